/*
 * Looks up authority master rows by their single key, authorityCd, optionally checking a version
 * number, or lists all rows sorted by that key.
 */
package jp.co.calnotro.fkecommerce.service;

import java.util.List;

import jp.co.calnotro.fkecommerce.entity.StAuthorityM;
import jp.co.calnotro.fkecommerce.entity.StAuthorityMNames;

import org.seasar.extension.jdbc.operation.Operations;

/**
 * 権限マスタサービス
 * 
 */
public class StAuthorityMService extends AbstractService<StAuthorityM> {

	public StAuthorityM findById(String authorityCd) {
		return select().id(authorityCd).getSingleResult();
	}

	public StAuthorityM findByIdVersion(String authorityCd,
			Long versionNo) {
		// A row matches only when its stored version equals versionNo.
		return select().id(authorityCd).version(versionNo)
				.getSingleResult();
	}

	public List<StAuthorityM> findAllOrderById() {
		return select().orderBy(Operations.asc(StAuthorityMNames.authorityCd()))
				.getResultList();
	}

}
