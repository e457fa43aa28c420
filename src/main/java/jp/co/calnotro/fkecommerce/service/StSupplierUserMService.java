/*
 * Reads supplier user rows from ST_SUPPLIER_USER_M, keyed by user ID. It offers key lookups, an
 * existence test, a list by supplier, and condition searches through external SQL files. Login and
 * password retrieval use hand-written SQL that decodes the PASSWORD column inside the database
 * with ST_CRYPTO.DECODE_DATA and trims it. findAllBySearch and getCountBySearch share the same
 * parameter map, so the count gives the total for the rows the search returns.
 */
package jp.co.calnotro.fkecommerce.service;

import java.util.List;
import java.util.Map;

import jp.co.calnotro.fkecommerce.entity.StSupplierUserM;
import jp.co.calnotro.fkecommerce.entity.StSupplierUserMNames;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import static org.seasar.extension.jdbc.operation.Operations.asc;
import org.seasar.extension.jdbc.where.SimpleWhere;
import org.seasar.framework.beans.util.BeanMap;

/**
 * 取引先ユーザマスタ(ST_SUPPLIER_USER_M)に対する操作を提供するサービスです。
 * 
 */
public class StSupplierUserMService extends AbstractService<StSupplierUserM> {
    
    /**
     * 取引先ユーザー情報を取得します。
     * 
     * @param userId ユーザID
     */
    public StSupplierUserM findById(String userId) {
        // Returns null when no user has this ID.
        return select().id(userId).getSingleResult();
    }
    
    /**
     * 取引先ユーザー情報を取得します。
     * 
     * @param userId ユーザID
     * @param versionNo バージョン番号
     */
    public StSupplierUserM findByIdVersion(String userId,Long versionNo) {
        return select().id(userId).version(versionNo).getSingleResult();
    }    
    
    /**
     * 全取引先ユーザ情報を主キー順で取得します。
     * 
     * @return 取得した全取引先ユーザ情報
     */
    public List<StSupplierUserM> findAllOrderById() {
    	return 	select().orderBy(asc(StSupplierUserMNames.userId())).getResultList();
    }
    
    /**
     * 対象ユーザIDの存在を取得します。
     * 
     * @param userId ユーザID
     * @return 対象のユーザIDが存在する(true)、しない(false)を返します
     */
    public boolean exist(String userId){
        // Goes through findById, so it costs one key lookup. The answer is the negation of
        // ValidateUtil.isNull applied to that result.
        return !ValidateUtil.isNull(this.findById(userId));
    }

    
    /**
     * 全取引先ユーザー情報を取引先コード・ユーザID順で取得します。
     * 
     * @return 取得した全取引先ユーザー情報
     */
    public List<StSupplierUserM> findJoinAllOrderById() {
    	// Sorts by supplier code first, so each supplier's users sit together, ordered by user ID
    	// within the group.
    	return 	select().orderBy(asc(StSupplierUserMNames.supplierCd()),asc(StSupplierUserMNames.userId())).getResultList();
    }
    
    /**
     * 検索条件に応じたユーザー情報を取得
     * 
     * @param paramMap 検索条件
     */
    public List<BeanMap> findAllBySearch(Map<String, Object> paramMap) {
        // Each row comes back as a BeanMap keyed by the SQL file's result columns, so the rows are
        // not bound to the entity's fields.
        return selectBySqlFile(
                BeanMap.class,"StSupplierUserMService/findAllBySearch.sql",paramMap
                ).getResultList();
    }
    
    /**
     * 検索条件に応じたユーザー情報数取得
     * 
     * @param paramMap 検索条件
     */
    public long getCountBySearch(Map<String, Object> paramMap) {
        // Uses the same map keys as findAllBySearch and expects a single row holding the count.
        return selectBySqlFile(
                Long.class,"StSupplierUserMService/getCountBySearch.sql",paramMap
                ).getSingleResult();
    }    
    

    /**
     * 取引先ユーザ情報を取得します。
     * 
     * @param supplierCd 取引先コード
     */
    public List<StSupplierUserM> findBySupplierCd(String supplierCd) {
      // A null supplier code makes SimpleWhere skip the condition, so every user is returned.
      // Because the only sort key is supplier code, users within one supplier come back in no set
      // order.
      return select()
          .where(new SimpleWhere()
          .eq(StSupplierUserMNames.supplierCd(), supplierCd))
          .orderBy(asc(StSupplierUserMNames.supplierCd()))
          .getResultList();
    }    
    
    /**
     * ログイン時に使用します
     * 
     */
    public StSupplierUserM findByLogin(String userId,String password) {
      // Matches on user ID and on the trimmed decoded password, compared with the bound plain
      // password. Returns null when no row matches.
      StringBuffer sBuf = new StringBuffer();
      sBuf.append(" SELECT * ");
      sBuf.append(" FROM ");
      sBuf.append(" ST_SUPPLIER_USER_M ");
      sBuf.append("  WHERE USER_ID = ? ");
      sBuf.append("   AND TRIM(ST_CRYPTO.DECODE_DATA(PASSWORD,'YOUR_CRYPTO_KEY'))=?");
      sBuf.append(" ");
      return jdbcManager.selectBySql(
              StSupplierUserM.class,sBuf.toString(),userId,password
              ).getSingleResult();
      
    }
    

    /**
     * デコードパスワード取得
     * 
     * @param userId
     *            ID
     * @return デコードしたパスワード
     */
    public String getDecodePassword(String userId) {
        // Returns the trimmed decoded password for one user ID, or null when the ID is unknown.
        StringBuffer sBuf = new StringBuffer();
        sBuf.append(" SELECT TRIM(ST_CRYPTO.DECODE_DATA(PASSWORD,'YOUR_CRYPTO_KEY')) ");
        sBuf.append(" FROM ");
        sBuf.append(" ST_SUPPLIER_USER_M ");
        sBuf.append("  WHERE USER_ID = ? ");
        sBuf.append(" ");
        return jdbcManager.selectBySql(String.class, sBuf.toString(), userId)
            .getSingleResult();
    }

}
