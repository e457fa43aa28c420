/*
 * Reads the supplier master ST_SUPPLIER_M by supplier code, by code plus version, or in full
 * sorted by code. Two external SQL files back a condition search and its count. Both take the same
 * parameter map, so the count gives the total behind the rows the search returns.
 */
package jp.co.calnotro.fkecommerce.service;

import java.util.List;
import java.util.Map;

import jp.co.calnotro.fkecommerce.entity.StSupplierM;
import jp.co.calnotro.fkecommerce.entity.StSupplierMNames;

import static org.seasar.extension.jdbc.operation.Operations.asc;

/**
 * 取引先マスタ(ST_SUPPLIER_M)に対する操作を提供するサービスです。
 * 
 */
public class StSupplierMService extends AbstractService<StSupplierM> {
    
    /**
     * 取引先情報を取得します。
     * 
     * @param supplierCd 取引先コード
     */
    public StSupplierM findById(String supplierCd) {
        // Returns null when no supplier has this code.
        return select().id(supplierCd).getSingleResult();
    }
    
    /**
     * 取引先情報を取得します。
     * 
     * @param supplierCd 取引先コード
     * @param versionNo バージョン番号
     */
    public StSupplierM findByIdVersion(String supplierCd,Long versionNo) {
        return select().id(supplierCd).version(versionNo).getSingleResult();
    }    
    
    /**
     * 全取引先情報を主キー順で取得します。
     * 
     * @return 取得した全取引先情報
     */
    public List<StSupplierM> findAllOrderById() {
    	return 	select().orderBy(asc(StSupplierMNames.supplierCd())).getResultList();
    }

    /**
     * 検索条件に応じた取引先情報を取得します。
     * 
     * @param paramMap 検索条件
     * @return 取得した取引先情報
     */
    public List<StSupplierM> findAllBySupplierSearch(Map<String, String> paramMap) {
        // The map keys are the parameter names that the SQL file refers to; the conditions and
        // sort order are set in that file.
        return selectBySqlFile(StSupplierM.class,
    "StSupplierMService/findAllBySupplierSearch.sql", paramMap).
        getResultList();
    }
    
    /**
     * 検索条件に応じた取引先情報の件数を取得します。
     * 
     * @param paramMap 検索条件
     * @return 取引先情報の件数
     */
    public long getCountBySupplierSearch(Map<String, String> paramMap) {
        // Expects the count SQL file to return a single row holding the number of matches.
        return selectBySqlFile(Long.class,
    "StSupplierMService/getCountBySupplierSearch.sql", paramMap)
        .getSingleResult();
    }

    
}
