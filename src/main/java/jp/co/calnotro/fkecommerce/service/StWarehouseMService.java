/*
 * Reads the warehouse master ST_WAREHOUSE_M with key lookups by warehouse code, the full list, a
 * filter by office code and shipping flag, and warehouse logins. A warehouse logs in with its
 * LOGIN_ID rather than its warehouse code, while getDecodePassword looks up by warehouse code.
 * Both decode PASSWORD in the database with ST_CRYPTO.DECODE_DATA and trim the result.
 */
package jp.co.calnotro.fkecommerce.service;

import java.util.List;

import jp.co.calnotro.fkecommerce.entity.StWarehouseM;
import jp.co.calnotro.fkecommerce.entity.StWarehouseMNames;

import static org.seasar.extension.jdbc.operation.Operations.asc;
import org.seasar.extension.jdbc.where.SimpleWhere;

/**
 * 倉庫マスタ(ST_WAREHOUSE_M)に対する操作を提供するサービスです。
 * 
 */
public class StWarehouseMService extends AbstractService<StWarehouseM> {
    
    /**
     * 倉庫情報を取得します。
     * 
     * @param warehouseCd 倉庫コード
     */
    public StWarehouseM findById(String warehouseCd) {
        // Returns null when no warehouse has this code.
        return select().id(warehouseCd).getSingleResult();
    }
    
    /**
     * 倉庫情報を取得します。
     * 
     * @param warehouseCd 倉庫コード
     * @param versionNo バージョン番号
     */
    public StWarehouseM findByIdVersion(String warehouseCd,Long versionNo) {
        return select().id(warehouseCd).version(versionNo).getSingleResult();
    }    
    
    /**
     * 全倉庫情報を主キー順で取得します。
     * 
     * @return 取得した全倉庫情報
     */
    public List<StWarehouseM> findAllOrderById() {
    	return 	select().orderBy(asc(StWarehouseMNames.warehouseCd())).getResultList();
    }
    
    /**
     * ログイン時に使用します
     * 
     */
    public StWarehouseM findByLogin(String loginID,String password) {
      // Matches LOGIN_ID and the trimmed decoded password against the bound plain password.
      // Returns null when no warehouse matches.
      StringBuffer sBuf = new StringBuffer();
      sBuf.append(" SELECT * ");
      sBuf.append(" FROM ");
      sBuf.append(" ST_WAREHOUSE_M ");
      sBuf.append("  WHERE LOGIN_ID = ? ");
      sBuf.append("   AND TRIM(ST_CRYPTO.DECODE_DATA(PASSWORD,'YOUR_CRYPTO_KEY'))=?");
      sBuf.append(" ");
      return jdbcManager.selectBySql(
              StWarehouseM.class,sBuf.toString(),loginID,password
              ).getSingleResult();
      
    }    
    
    /**
     * デコードパスワード取得
     * 
     * @param warehouseCd
     *            倉庫CD
     * @return デコードしたパスワード
     */
    public String getDecodePassword(String warehouseCd) {
        // Looks up by WAREHOUSE_CD and returns the trimmed decoded password, or null when the code
        // is unknown.
        StringBuffer sBuf = new StringBuffer();
        sBuf.append(" SELECT TRIM(ST_CRYPTO.DECODE_DATA(PASSWORD,'YOUR_CRYPTO_KEY')) ");
        sBuf.append(" FROM ");
        sBuf.append(" ST_WAREHOUSE_M ");
        sBuf.append("  WHERE WAREHOUSE_CD = ? ");
        sBuf.append(" ");
        return jdbcManager.selectBySql(String.class, sBuf.toString(), warehouseCd)
            .getSingleResult();
    }

    /**
     * 事業コードで全倉庫情報を主キー順で取得します。
     * 
     * @param officeCd 事業コード
     * @param shippingFlg 出荷倉庫フラグ
     * @param officeNull 事業コードProperty(true:is null/false:is not null)
     * @return 取得した全倉庫情報
     */
    public List<StWarehouseM> findAlByOfficeCd(String officeCd, String shippingFlg, boolean officeNull) {
    	// SimpleWhere skips eq conditions whose value is null, and it adds isNull or isNotNull
    	// only when that flag is true, so exactly one of the two null tests applies. With
    	// officeNull true, the result is warehouses without an office code. With officeNull false
    	// and a null officeCd, it is every warehouse that has an office code. A null shippingFlg
    	// leaves the flag unfiltered.
    	return 	select()
        		.where(new SimpleWhere()
        				.eq(StWarehouseMNames.officeCd(), officeCd)
        				.eq(StWarehouseMNames.shippingFlg(), shippingFlg)
        				.isNull(StWarehouseMNames.officeCd(), officeNull)
        				.isNotNull(StWarehouseMNames.officeCd(), !officeNull)
        		)
        		.orderBy(asc(StWarehouseMNames.warehouseCd()))
        		.getResultList();
    }

}
