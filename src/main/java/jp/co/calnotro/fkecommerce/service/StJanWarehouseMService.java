/*
 * Reads ST_JAN_WAREHOUSE_M rows, keyed by the pair janCd and warehouseCd, through the S2JDBC
 * select builder from AbstractService.
 */
package jp.co.calnotro.fkecommerce.service;

import static org.seasar.extension.jdbc.operation.Operations.asc;

import java.util.List;

import jp.co.calnotro.fkecommerce.entity.StJanWarehouseM;
import jp.co.calnotro.fkecommerce.entity.StJanWarehouseMNames;

/**
 * ST_JAN_WAREHOUSE_Mに関するサービスです。
 * 
 */
public class StJanWarehouseMService extends
		AbstractService<StJanWarehouseM> {

	/**
	 * 指定されたIDのStJanWarehouseMを返します。
	 * 
	 * @param janCd
	 * @param warehouseCd
	 * @return
	 */
	public StJanWarehouseM findById(String janCd, String warehouseCd){
		// Key values go in janCd, warehouseCd order, matching the entity's identifier.
		return select().id(janCd, warehouseCd).getSingleResult();
	}

	/**
	 * 指定されたIDとバージョンのStJanWarehouseMを返します。
	 * 
	 * @param janCd
	 * @param warehouseCd
	 * @param versionNo
	 * @return
	 */
	public StJanWarehouseM findByIdVersion(String janCd, String warehouseCd, Long versionNo){
		// The version number is an extra condition on top of the two-part key.
		return select().id(janCd, warehouseCd).version(versionNo).getSingleResult();
	}

	/**
	 * すべてのStJanWarehouseMをID順で返します。
	 * 
	 * @return
	 * 
	 */
	public List<StJanWarehouseM> findAllOrderById(){
		// Sorts by janCd first, then warehouseCd, so all warehouses for one JAN code come out next
		// to each other.
		return select().orderBy(asc(StJanWarehouseMNames.janCd()),
				asc(StJanWarehouseMNames.warehouseCd())).getResultList();
	}
}
