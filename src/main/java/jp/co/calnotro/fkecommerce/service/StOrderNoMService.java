/*
 * Reads ST_ORDER_NO_M rows keyed by orderNoPrefix; findByIdForUpdate is the variant of findById
 * that locks the row it reads.
 */
package jp.co.calnotro.fkecommerce.service;

import static org.seasar.extension.jdbc.operation.Operations.asc;

import java.util.List;

import jp.co.calnotro.fkecommerce.entity.StOrderNoM;
import jp.co.calnotro.fkecommerce.entity.StOrderNoMNames;

/**
 * ST_ORDER_NO_Mに関するサービスです。
 * 
 */
public class StOrderNoMService extends AbstractService<StOrderNoM> {

	/**
	 * 指定されたIDのStOrderNoMを返します。
	 * 
	 * @param orderNoPrefix
	 * @return
	 */
	public StOrderNoM findById(String orderNoPrefix){
		return select().id(orderNoPrefix).getSingleResult();
	}

	/**
	 * 指定されたIDとバージョンのStOrderNoMを返します。
	 * 
	 * @param orderNoPrefix
	 * @param versionNo
	 * @return
	 */
	public StOrderNoM findByIdVersion(String orderNoPrefix, Long versionNo){
		// The version number is a second condition beside the prefix key.
		return select().id(orderNoPrefix).version(versionNo).getSingleResult();
	}

	/**
	 * すべてのStOrderNoMをID順で返します。
	 * 
	 * @return
	 * 
	 */
	public List<StOrderNoM> findAllOrderById(){
		return select().orderBy(asc(StOrderNoMNames.orderNoPrefix())).getResultList();
	}

	/**
	 * 指定されたIDのStOrderNoMを返します。<br />
	 * 取得する行にロックをかけます。<br />
	 * 
	 * @param orderNoPrefix
	 * @return ロックされた {@link StOrderNoM}
	 */
	public StOrderNoM findByIdForUpdate(String orderNoPrefix){
		// forUpdate issues SELECT ... FOR UPDATE, so the row stays locked until the surrounding
		// transaction ends. Another transaction that locks the same orderNoPrefix waits, which
		// lets a caller read and then update the row without it changing in between.
		return select()
				.id(orderNoPrefix)
				.forUpdate().getSingleResult();
	}
}
