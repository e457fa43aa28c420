/*
 * Reads the post master ST_POST_M by post code, by post code plus version number, or in full
 * sorted by post code.
 */
package jp.co.calnotro.fkecommerce.service;

import java.util.List;

import jp.co.calnotro.fkecommerce.entity.StPostM;
import jp.co.calnotro.fkecommerce.entity.StPostMNames;

import static org.seasar.extension.jdbc.operation.Operations.asc;

/**
 * 役職マスタ(ST_POST_M)に対する操作を提供するサービスです。
 * 
 */
public class StPostMService extends AbstractService<StPostM> {
    
    /**
     * 役職情報を取得します。
     * 
     * @param postCd 役職コード
     */
    public StPostM findById(String postCd) {
        // Returns null when no post has this code.
        return select().id(postCd).getSingleResult();
    }
    
    /**
     * 役職情報を取得します。
     * 
     * @param postCd 役職コード
     * @param versionNo バージョン番号
     */
    public StPostM findByIdVersion(String postCd,Long versionNo) {
        // Adds the given version number to the key condition, so the lookup matches the row only
        // at that version.
        return select().id(postCd).version(versionNo).getSingleResult();
    }    
    
    /**
     * 全役職情報を主キー順で取得します。
     * 
     * @return 取得した全役職情報
     */
    public List<StPostM> findAllOrderById() {
    	return 	select().orderBy(asc(StPostMNames.postCd())).getResultList();
    }
    
}
