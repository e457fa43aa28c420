/*
 * Serves the master that holds up to four note comments for each customer and supplier pair.
 * getCommentDataMap builds on findJoinById to give callers, such as bulk order creation, a fixed
 * map of four non-null note strings. The other methods are key lookups, a per-customer list, and
 * SQL-file count, search and insert calls driven by a parameter map the caller builds.
 */
package jp.co.calnotro.fkecommerce.service;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.co.calnotro.fkecommerce.entity.StCsCommentM;
import jp.co.calnotro.fkecommerce.entity.StCsCommentMNames;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import static org.seasar.extension.jdbc.operation.Operations.asc;
import org.seasar.extension.jdbc.where.SimpleWhere;
import org.seasar.framework.beans.util.BeanMap;

public class StCsCommentMService extends AbstractService<StCsCommentM> {

		/**
     * 主キーで検索します。
     *
     * @param customerCd
     * @param supplierCd
     * @return 該当するエンティティ
    */
    public StCsCommentM findById(String customerCd, String supplierCd) {
        // Keyed by customer code and supplier code together, and returns null when the pair has no
        // row.
        return
	    select()
	    .id(customerCd, supplierCd)
	    .getSingleResult();
    }

    /**
     * 主キーとバージョンで検索します。
     *
     * @param customerCd
     * @param supplierCd
     * @param versionNo
     * @return 該当するエンティティ
    */
    public StCsCommentM findByIdVersion(String customerCd, String supplierCd, Long versionNo) {
        return
	    select()
	    .id(customerCd, supplierCd)
	    .version(versionNo)
	    .getSingleResult();
    }

    /**
     * すべてのエンティティを取得します。
     *
     * @return すべてのエンティティ
     * 
     */
    public List<StCsCommentM> findAllOrderById() {
        return select()
        .orderBy(asc(StCsCommentMNames.customerCd()),
				asc(StCsCommentMNames.supplierCd()))
        .getResultList();
    }

	/**
	 * One customer's suppliers in supplier code order. A null customerCd drops the condition.
	 */
	public List<StCsCommentM> findAllByCustomerCd(String customerCd) {
		return select()
		    	.where(new SimpleWhere()
		    				.eq(StCsCommentMNames.customerCd(), customerCd))
				.orderBy(asc(StCsCommentMNames.customerCd()),
						asc(StCsCommentMNames.supplierCd()))
		    	.getResultList();
	}

	/**
     * 得意先CDと仕入先CDで結合検索します。
     *
     * @param customerCd
     * @param supplierCd
    */
    public BeanMap findJoinById(String customerCd, String supplierCd) {

    	// The SQL file binds its values by these two key names.
    	Map<String, Object> paramMap = new HashMap<String, Object>();
    	paramMap.put("P_CUSTOMER_CD", customerCd);
    	paramMap.put("P_SUPPLIER_CD", supplierCd);

        // getSingleResult returns null when the joined query finds no row, and getCommentDataMap
        // checks for that.
        return
        this.selectBySqlFile(BeanMap.class,
				"StCsCommentMService/findJoinById.sql",
				paramMap)
				.getSingleResult();
    }

    /**
     * 備考1～4の文字列を取得します。未登録の項目は空文字になります。
     */
    public Map<String, String> getCommentDataMap(String customerCd, String supplierCd) {
		// LinkedHashMap keeps comment1 to comment4 in order, and presetting each to an empty
		// string keeps every key present even when no master row exists.
		Map<String, String> map=new LinkedHashMap<String, String>();
		map.put("comment1","");
		map.put("comment2","");
		map.put("comment3","");
		map.put("comment4","");
		BeanMap bean =  findJoinById(customerCd, supplierCd);
		if (bean!=null) {
			// A value that ValidateUtil.isNull flags is stored as an empty string, and any other
			// value is cast to String.
			map.put("comment1",ValidateUtil.isNull(bean.get("comment1"))?"":(String)bean.get("comment1"));
			map.put("comment2",ValidateUtil.isNull(bean.get("comment2"))?"":(String)bean.get("comment2"));
			map.put("comment3",ValidateUtil.isNull(bean.get("comment3"))?"":(String)bean.get("comment3"));
			map.put("comment4",ValidateUtil.isNull(bean.get("comment4"))?"":(String)bean.get("comment4"));
		}
		return map;
    }
	/**
     * 条件で件数を取得します。
     *
     * @param paramMap
     * @return 件数
     * 
     */
    public long getCountByMap(Map<String, Object> paramMap) {
        // Takes the same kind of caller-built parameter map as findAllByMap and passes it to the
        // SQL file unchanged.
        return
        this.selectBySqlFile(Long.class,
				"StCsCommentMService/getCountByMap.sql",
				paramMap)
				.getSingleResult();
    }

    /**
     * 条件で取得します。
     *
     * @param paramMap
     * @return 検索結果
     * 
     */
    public List<BeanMap> findAllByMap(Map<String, Object> paramMap) {
    	return
        this.selectBySqlFile(BeanMap.class,
				"StCsCommentMService/findAllByMap.sql",
				paramMap)
				.getResultList();
    }

	/**
	 * Runs an insert SQL file with paramMap and returns the number of rows affected.
	 */
	public int initInsert(Map<String, Object> paramMap) {
        return this.updateBySqlFile("StCsCommentMService/initInsert.sql", paramMap)
		        .execute();
	}
}
