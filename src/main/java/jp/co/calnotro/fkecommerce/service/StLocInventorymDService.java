/*
 * Reads ST_LOC_INVENTORYM_D rows, whose identifier has five parts: inventoryDate, warehouseCd,
 * seqNo, term and recordnumber. Key lookups and the full listing follow that order. findByHistory
 * has the same shape as the one in StInventorymDService.
 */
package jp.co.calnotro.fkecommerce.service;

import static org.seasar.extension.jdbc.operation.Operations.asc;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import jp.co.calnotro.fkecommerce.entity.StLocInventorymD;
import jp.co.calnotro.fkecommerce.entity.StLocInventorymDNames;

import org.seasar.extension.jdbc.where.SimpleWhere;

/**
 * ST_LOC_INVENTORYM_Dに関するサービスです。
 * 
 */
public class StLocInventorymDService extends
		AbstractService<StLocInventorymD> {

	/**
	 * 指定されたIDのStLocInventorymDを返します。
	 * 
	 * @param inventoryDate
	 * @param warehouseCd
	 * @param seqNo
	 * @param term
	 * @param recordnumber 行番
	 * @return
	 */
	public StLocInventorymD findById(Date inventoryDate, String warehouseCd, BigDecimal seqNo, String term, BigDecimal recordnumber){
		// All five key parts are required, in the entity's identifier order.
		return select().id(inventoryDate, warehouseCd, seqNo, term, recordnumber).getSingleResult();
	}

	/**
	 * 指定されたIDとバージョンのStLocInventorymDを返します。
	 * 
	 * @param inventoryDate
	 * @param warehouseCd
	 * @param seqNo
	 * @param term
	 * @param recordnumber 行番
	 * @param versionNo
	 * @return
	 */
	public StLocInventorymD findByIdVersion(Date inventoryDate, String warehouseCd, BigDecimal seqNo, String term, BigDecimal recordnumber, Long versionNo){
		// The version number is an extra condition on top of the five-part key.
		return select().id(inventoryDate, warehouseCd, seqNo, term, recordnumber).version(versionNo).getSingleResult();
	}

	/**
	 * すべてのStLocInventorymDをID順で返します。
	 * 
	 * @return
	 * 
	 */
	public List<StLocInventorymD> findAllOrderById(){
		// Sorts by the key parts in identifier order, so rows for one date and warehouse come out
		// together.
		return select().orderBy(asc(StLocInventorymDNames.inventoryDate()),
				asc(StLocInventorymDNames.warehouseCd()),
				asc(StLocInventorymDNames.seqNo()),
				asc(StLocInventorymDNames.term()),
				asc(StLocInventorymDNames.recordnumber())).getResultList();
	}
	
	/**
	 * 履歴取得
	 * 
	 */
	public List<StLocInventorymD> findByHistory(Date inventoryDate, String warehouseCd, String janCd){
		
		// Filters on inventory date, JAN code and warehouse but leaves seqNo and term
		// unconstrained, so rows from several of them can come back. Results are ordered by loc,
		// then recordnumber.
		return select()
					.where(new SimpleWhere()
									.eq(StLocInventorymDNames.inventoryDate(),inventoryDate)
									
									.eq(StLocInventorymDNames.janCd(), janCd)
									.eq(StLocInventorymDNames.warehouseCd(), warehouseCd)
									)
					.orderBy(asc(StLocInventorymDNames.loc()),asc(StLocInventorymDNames.recordnumber())).getResultList();

		
	}

}
