/*
 * Serves batch reservation detail rows: single-key lookups and a sorted listing, plus a count and
 * a paged search, both driven by SQL files with map parameters.
 */
package jp.co.calnotro.fkecommerce.service;

import java.util.List;
import java.util.Map;

import jp.co.calnotro.fkecommerce.entity.StBatchOrderD;
import jp.co.calnotro.fkecommerce.entity.StBatchOrderDNames;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.seasar.extension.jdbc.operation.Operations;
import org.seasar.framework.beans.util.BeanMap;

/**
 * バッチ予約詳細サービス
 * 
 */
public class StBatchOrderDService extends AbstractService<StBatchOrderD> {

	public StBatchOrderD findById(String batchOrderId) {
		return select().id(batchOrderId).getSingleResult();
	}

	public StBatchOrderD findByIdVersion(String batchOrderId,
			Long versionNo) {
		return select().id(batchOrderId).version(versionNo)
				.getSingleResult();
	}

	public List<StBatchOrderD> findAllOrderById() {
		return select().orderBy(Operations.asc(StBatchOrderDNames.batchOrderId()))
				.getResultList();
	}

	/**
	 * バッチ予約詳細の件数を取得します。
	 * 
	 * @param param
	 *          パラメータ
	 * @return 件数
	 */
	public long getCountByMap(Map<String, Object> param) {

		// The SQL file itself returns the count, read as a single Long.
		return selectBySqlFile(Long.class,
				"StBatchOrderDService/getCountByMap.sql", param)
				.getSingleResult();
	}

	/**
	 * バッチ予約詳細を取得します。
	 * 
	 * @param param
	 *          パラメータ
	 * @return 取得結果
	 */
	public List<BeanMap> findAllByMap(Map<String, Object> param) {

		// P_LIMIT and P_OFFSET must be numeric Strings: a non-numeric value throws
		// NumberFormatException and a non-String throws ClassCastException. When
		// ValidateUtil.isNull reports the value as null, 0 is used instead.
		return selectBySqlFile(BeanMap.class,
				"StBatchOrderDService/findAllByMap.sql", param).limit(
				ValidateUtil.isNull(param.get("P_LIMIT")) ? 0 : Integer
						.parseInt((String) param.get("P_LIMIT")))
				.offset(
						ValidateUtil.isNull(param.get("P_OFFSET")) ? 0
								: Integer.parseInt((String) param
										.get("P_OFFSET"))).getResultList();
	}

}
