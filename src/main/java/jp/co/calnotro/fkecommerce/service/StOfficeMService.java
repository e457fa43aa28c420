/*
 * Reads ST_OFFICE_M rows by their single officeCd key, optionally with a version number, or lists
 * them all in ascending officeCd order.
 */
package jp.co.calnotro.fkecommerce.service;

import static org.seasar.extension.jdbc.operation.Operations.asc;

import java.util.List;

import jp.co.calnotro.fkecommerce.entity.StOfficeM;
import jp.co.calnotro.fkecommerce.entity.StOfficeMNames;

/**
 * ST_OFFICE_Mに関するサービスです。
 * 
 */
public class StOfficeMService extends AbstractService<StOfficeM> {

	/**
	 * 指定されたIDのStOfficeMを返します。
	 * 
	 * @param officeCd
	 * @return
	 */
	public StOfficeM findById(String officeCd){
		return select().id(officeCd).getSingleResult();
	}

	/**
	 * 指定されたIDとバージョンのStOfficeMを返します。
	 * 
	 * @param officeCd
	 * @param versionNo
	 * @return
	 */
	public StOfficeM findByIdVersion(String officeCd, Long versionNo){
		// Matches both the officeCd and the version number.
		return select().id(officeCd).version(versionNo).getSingleResult();
	}

	/**
	 * すべてのStOfficeMをID順で返します。
	 * 
	 * @return
	 * 
	 */
	public List<StOfficeM> findAllOrderById(){
		return select().orderBy(asc(StOfficeMNames.officeCd())).getResultList();
	}
}
