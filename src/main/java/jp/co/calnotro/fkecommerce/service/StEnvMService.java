/*
 * Reads environment master rows keyed by a single sequence number, either one by key or all in
 * sequence order.
 */
package jp.co.calnotro.fkecommerce.service;

import java.math.BigDecimal;
import java.util.List;

import jp.co.calnotro.fkecommerce.entity.StEnvM;
import jp.co.calnotro.fkecommerce.entity.StEnvMNames;

import static org.seasar.extension.jdbc.operation.Operations.asc;

public class StEnvMService extends AbstractService<StEnvM> {

		/**
     * 主キーで検索します。
     *
     * @param seqNo
     * @return 該当するエンティティ
    */
    public StEnvM findById(BigDecimal seqNo) {
        // Returns null when no row has this seqNo.
        return
	    select()
	    .id(seqNo)
	    .getSingleResult();
    }

    /**
     * すべてのエンティティを取得します。
     *
     * @return すべてのエンティティ

     */
    public List<StEnvM> findAllOrderById() {
        return select()
        .orderBy(asc(StEnvMNames.seqNo()))
        .getResultList();
    }

}
