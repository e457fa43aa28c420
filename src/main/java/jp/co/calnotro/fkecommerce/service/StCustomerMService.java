/*
 * Reads the customer master by customer code, and supports a paged search by customer name. Its
 * count query uses the same name condition, so a page and its total agree. The name term, limit
 * and offset arrive as strings in one map.
 */
package jp.co.calnotro.fkecommerce.service;

import java.util.List;
import java.util.Map;

import jp.co.calnotro.fkecommerce.entity.StCustomerM;
import jp.co.calnotro.fkecommerce.entity.StCustomerMNames;

import org.seasar.extension.jdbc.AutoSelect;
import static org.seasar.extension.jdbc.operation.Operations.asc;
import org.seasar.extension.jdbc.where.SimpleWhere;

public class StCustomerMService extends AbstractService<StCustomerM> {

		/**
     * 主キーで検索します。
     *
     * @param customerCd
     * @return 該当するエンティティ
    */
    public StCustomerM findById(String customerCd) {
        return
	    select()
	    .id(customerCd)
	    .getSingleResult();
    }

    /**
     * 主キーとバージョンで検索します。
     *
     * @param customerCd
     * @param versionNo
     * @return 該当するエンティティ
    */
    public StCustomerM findByIdVersion(String customerCd, Long versionNo) {
        return
	    select()
	    .id(customerCd)
	    .version(versionNo)
	    .getSingleResult();
    }

    /**
     * すべてのエンティティを取得します。
     *
     * @return すべてのエンティティ
     * 
     */
    public List<StCustomerM> findAllOrderById() {
        return select()
        .orderBy(asc(StCustomerMNames.customerCd()))
        .getResultList();
    }

    /**
     * 得意先マスタより検索します。
     *
     * @param paramMap
     * @return 該当するエンティティ
     * 
     */
    @SuppressWarnings("unchecked")
	public List<StCustomerM> findAllByCustomerSearch(
    		Map<String, String> paramMap) {

        // like() uses P_CUSTOMER_NM as given, so any wildcards must already be in the value. Limit
        // and offset are parsed from P_LIMIT and P_OFFSET, and a missing or non-numeric entry
        // throws NumberFormatException. For example, P_LIMIT "20" with P_OFFSET "40" returns the
        // third page of 20 customers in customer code order.
        return ((AutoSelect<StCustomerM>)
        		((AutoSelect<StCustomerM>)
        				select()
				    	.where(new SimpleWhere()
				    				.like(StCustomerMNames.customerNm(), paramMap.get("P_CUSTOMER_NM")))
						.orderBy(asc(StCustomerMNames.customerCd())))
                .limit(Integer.parseInt(paramMap.get("P_LIMIT"))))
                .offset(Integer.parseInt(paramMap.get("P_OFFSET")))                
            .getResultList();

    }

    /**
     * 得意先マスタより検索件数を取得します。
     *
     * @param paramMap
     * @return 件数
     * 
     */
    public long getCountByCustomerSearch(
    		Map<String, String> paramMap) {

        // Applies the same name condition as findAllByCustomerSearch with no ordering or paging,
        // so it gives the total across all pages.
        return
        select()
    	.where(new SimpleWhere()
				.like(StCustomerMNames.customerNm(), paramMap.get("P_CUSTOMER_NM")))
        .getCount();
    }

}
