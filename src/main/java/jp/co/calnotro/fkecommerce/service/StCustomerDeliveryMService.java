/*
 * Reads the customer delivery master, keyed by customer code plus delivery code: by key, by key
 * and version, in full, or for one customer with the customer master joined in. List results are
 * ordered by customer code and then by delivery code.
 */
package jp.co.calnotro.fkecommerce.service;

import java.util.List;

import jp.co.calnotro.fkecommerce.entity.StCustomerDeliveryM;
import jp.co.calnotro.fkecommerce.entity.StCustomerDeliveryMNames;

import static org.seasar.extension.jdbc.operation.Operations.asc;
import org.seasar.extension.jdbc.where.SimpleWhere;

public class StCustomerDeliveryMService extends AbstractService<StCustomerDeliveryM> {

		/**
     * 主キーで検索します。
     *
     * @param customerCd
     * @param deliveryCd
     * @return 該当するエンティティ
    */
    public StCustomerDeliveryM findById(String customerCd, String deliveryCd) {
        // Returns null when no delivery row has this key pair.
        return
	    select()
	    .id(customerCd, deliveryCd)
	    .getSingleResult();
    }

    /**
     * 主キーとバージョンで検索します。
     *
     * @param customerCd
     * @param deliveryCd
     * @param versionNo
     * @return 該当するエンティティ
    */
    public StCustomerDeliveryM findByIdVersion(String customerCd, String deliveryCd, Long versionNo) {
        return
	    select()
	    .id(customerCd, deliveryCd)
	    .version(versionNo)
	    .getSingleResult();
    }

    /**
     * すべてのエンティティを取得します。
     *
     * @return すべてのエンティティ
     * 
     */
    public List<StCustomerDeliveryM> findAllOrderById() {
        return select()
        .orderBy(asc(StCustomerDeliveryMNames.customerCd()),
				asc(StCustomerDeliveryMNames.deliveryCd()))
        .getResultList();
    }

    /**
     * 得意先配送先マスタ、得意先マスタを結合して得意先コードより取得します。
     *
     * @param customerCd
     * @return 該当するエンティティ
     * 
     */
    public List<StCustomerDeliveryM> findJoinAllOrderById(String customerCd) {
		// The left outer join fills the stCustomerM relation on each result, and delivery rows
		// with no matching customer are still returned. A null customerCd drops the filter, so
		// every customer's rows come back.
		return	select()
				.leftOuterJoin("stCustomerM") // 得意先マスタを左結合
		    	.where(new SimpleWhere()
		    				.eq(StCustomerDeliveryMNames.customerCd(), customerCd))
				.orderBy(asc(StCustomerDeliveryMNames.customerCd()),
						asc(StCustomerDeliveryMNames.deliveryCd()))
		    	.getResultList();
    }
}
