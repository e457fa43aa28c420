/*
 * Reads the code master, whose rows are keyed by class code plus code: by key, by key and version,
 * in full, or for one class. List results are ordered by class code and then by code.
 */
package jp.co.calnotro.fkecommerce.service;

import java.util.List;

import jp.co.calnotro.fkecommerce.entity.StCodeM;
import jp.co.calnotro.fkecommerce.entity.StCodeMNames;

import static org.seasar.extension.jdbc.operation.Operations.asc;
import org.seasar.extension.jdbc.where.SimpleWhere;

public class StCodeMService extends AbstractService<StCodeM> {

		/**
     * 主キーで検索します。
     *
     * @param classCd
     * @param code
     * @return 該当するエンティティ
    */
    public StCodeM findById(String classCd, String code) {
        // Returns null when the class code and code pair has no row.
        return
	    select()
	    .id(classCd, code)
	    .getSingleResult();
    }

    /**
     * 主キーとバージョンで検索します。
     *
     * @param classCd
     * @param code
     * @param versionNo
     * @return 該当するエンティティ
    */
    public StCodeM findByIdVersion(String classCd, String code, Long versionNo) {
        return
	    select()
	    .id(classCd, code)
	    .version(versionNo)
	    .getSingleResult();
    }

    /**
     * すべてのエンティティを取得します。
     *
     * @return すべてのエンティティ
     * 
     */
    public List<StCodeM> findAllOrderById() {
        return select()
        .orderBy(asc(StCodeMNames.classCd()),
				asc(StCodeMNames.code()))
        .getResultList();
    }

	/**
	 * Lists one class's codes in code order. A null classCd makes SimpleWhere drop the condition,
	 * so every class is returned.
	 */
	public List<StCodeM> findAllByClass(String classCd) {
		return select()
		    	.where(new SimpleWhere()
		    				.eq(StCodeMNames.classCd(), classCd))
				.orderBy(asc(StCodeMNames.classCd()),
						asc(StCodeMNames.code()))
		    	.getResultList();
	}
}
