/*
 * Reads the department master, keyed by office code plus department code. Besides key and version
 * lookups, it lists one office's departments and lists every department with its office master row
 * joined in.
 */
package jp.co.calnotro.fkecommerce.service;

import java.util.List;

import jp.co.calnotro.fkecommerce.entity.StDepartmentM;
import jp.co.calnotro.fkecommerce.entity.StDepartmentMNames;

import static org.seasar.extension.jdbc.operation.Operations.asc;
import org.seasar.extension.jdbc.where.SimpleWhere;

public class StDepartmentMService extends AbstractService<StDepartmentM> {

		/**
     * 主キーで検索します。
     *
     * @param officeCd
     * @param departmentCd
     * @return 該当するエンティティ
    */
    public StDepartmentM findById(String officeCd, String departmentCd) {
        // Returns null when the office code and department code pair has no row.
        return
	    select()
	    .id(officeCd, departmentCd)
	    .getSingleResult();
    }

    /**
     * 主キーとバージョンで検索します。
     *
     * @param officeCd
     * @param departmentCd
     * @param versionNo
     * @return 該当するエンティティ
    */
    public StDepartmentM findByIdVersion(String officeCd, String departmentCd, Long versionNo) {
        return
	    select()
	    .id(officeCd, departmentCd)
	    .version(versionNo)
	    .getSingleResult();
    }

    /**
     * すべてのエンティティを取得します。
     *
     * @return すべてのエンティティ
     * 
     */
    public List<StDepartmentM> findAllOrderById() {
        return select()
        .orderBy(asc(StDepartmentMNames.officeCd()),
				asc(StDepartmentMNames.departmentCd()))
        .getResultList();
    }

    /**
     * 事業所コードより配下の部署を取得します。
     *
     * @param officeCd
     * @return 該当するエンティティ
     */
    public List<StDepartmentM> findByOffieceCd(String officeCd) {
		// Every returned row shares officeCd, so ordering by department code alone is enough. A
		// null officeCd drops the filter, and the list then mixes offices ordered only by
		// department code.
		return
    	     	select()
    	     	.where(new SimpleWhere()
				.eq(StDepartmentMNames.officeCd(), officeCd))
				.orderBy(asc(StDepartmentMNames.departmentCd()))
				.getResultList();
    }

    /**
     * 部署マスタ、事業所マスタを結合して取得します。
     *
     * @return すべてのエンティティ
     */
    public List<StDepartmentM> findJoinAllOrderById() {
    	// The left outer join fills the stOfficeM relation where an office row exists, and
    	// departments without one are still listed, in office code and then department code order.
    	return select()
    			.leftOuterJoin("stOfficeM")
 				.orderBy(asc(StDepartmentMNames.officeCd()),
 						asc(StDepartmentMNames.departmentCd()))
 				.getResultList();
 	}
}
