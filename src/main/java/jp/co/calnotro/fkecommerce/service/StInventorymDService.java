/*
 * Looks up ST_INVENTORYM_D rows, whose identifier combines inventoryDate, term and recordnumber,
 * through the S2JDBC select builder from AbstractService.
 */
package jp.co.calnotro.fkecommerce.service;

import static org.seasar.extension.jdbc.operation.Operations.asc;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import jp.co.calnotro.fkecommerce.entity.StInventorymD;
import jp.co.calnotro.fkecommerce.entity.StInventorymDNames;

import org.seasar.extension.jdbc.where.SimpleWhere;

/**
 * ST_INVENTORYM_Dに関するサービスです。
 * 
 */
public class StInventorymDService extends
		AbstractService<StInventorymD> {

	/**
	 * 指定されたIDのStInventorymDを返します。
	 * 
	 * @param inventoryDate
	 * @param term
	 * @param recordnumber 行番
	 * @return
	 */
	public StInventorymD findById(Date inventoryDate, String term, BigDecimal recordnumber){
		// The three key parts must be passed in the entity's identifier order.
		return select().id(inventoryDate, term, recordnumber).getSingleResult();
	}

	/**
	 * 指定されたIDとバージョンのStInventorymDを返します。
	 * 
	 * @param inventoryDate
	 * @param term
	 * @param recordnumber 行番
	 * @param versionNo
	 * @return
	 */
	public StInventorymD findByIdVersion(Date inventoryDate, String term, BigDecimal recordnumber, Long versionNo){
		// The version number is added as a further match condition on top of the three-part key.
		return select().id(inventoryDate, term, recordnumber).version(versionNo).getSingleResult();
	}

	/**
	 * すべてのStInventorymDをID順で返します。
	 * 
	 * @return
	 * 
	 */
	public List<StInventorymD> findAllOrderById(){
		// Sorts by the full key in the same order that findById takes it.
		return select().orderBy(asc(StInventorymDNames.inventoryDate()),
				asc(StInventorymDNames.term()),
				asc(StInventorymDNames.recordnumber())).getResultList();
	}
	
	/**
	 * 履歴取得
	 * 
	 */
	public List<StInventorymD> findByHistory(Date inventoryDate, String warehouseCd, String janCd){
		
		// Matches one inventory date, JAN code and warehouse, and returns the rows ordered by loc,
		// then by recordnumber within each loc.
		return select()
					.where(new SimpleWhere()
									.eq(StInventorymDNames.inventoryDate(),inventoryDate)
									
									.eq(StInventorymDNames.janCd(), janCd)
									.eq(StInventorymDNames.warehouseCd(), warehouseCd)
									)
					.orderBy(asc(StInventorymDNames.loc()),asc(StInventorymDNames.recordnumber())).getResultList();

		
	}

}
