/*
 * Reads warehouse stock rows, either as entities found by the two-part key of warehouse code and
 * JAN code, or through SQL files run with a caller-supplied parameter map. The paged list, its
 * count and both single-row searches share one SQL file, so they all filter the same way.
 * findByHistory runs a second file.
 */
package jp.co.calnotro.fkecommerce.service;

import java.util.List;
import java.util.Map;

import jp.co.calnotro.fkecommerce.dto.StockHistoryListDto;
import jp.co.calnotro.fkecommerce.dto.StockSearchListDto;
import jp.co.calnotro.fkecommerce.entity.StWarehouseStockD;
import jp.co.calnotro.fkecommerce.entity.StWarehouseStockDNames;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.seasar.extension.jdbc.operation.Operations;
import org.seasar.framework.beans.util.BeanMap;

/**
 * 倉庫在庫サービスクラスです。
 * 
 */
public class StWarehouseStockDService extends AbstractService<StWarehouseStockD> {

    /**
     * 指定した主キーのエンティティを返します。
     * 
     * @param warehouseCd
     * @param janCd
     * @return 指定した主キーのエンティティ
     */
    public StWarehouseStockD findById(String warehouseCd, String janCd) {
        return select().id(warehouseCd, janCd).getSingleResult();
    }

    /**
     * 指定した主キーおよびバージョン値のエンティティを返します。
     * 
     * @param warehouseCd
     * @param janCd
     * @param versionNo
     * @return 指定した主キーおよびバージョン値のエンティティ
     */
    public StWarehouseStockD findByIdVersion(String warehouseCd, String janCd,
            Long versionNo) {
        // version(versionNo) adds the optimistic-lock version to the key match, so a row whose
        // version has since changed is not returned.
        return select().id(warehouseCd, janCd).version(versionNo)
                .getSingleResult();
    }

    /**
     * 全てのエンティティを主キーの昇順で返します。
     * 
     * @return 全てのエンティティ
     */
    public List<StWarehouseStockD> findAllOrderById() {
        return select().orderBy(Operations.asc(StWarehouseStockDNames.warehouseCd()),
                Operations.asc(StWarehouseStockDNames.janCd())).getResultList();
    }

    
    /**
     * 在庫画面用在庫検索
     * 
     * @param paramMap
     * @return
     */
    public List<BeanMap> findByStockSearch(Map<String, Object> paramMap) {
        // P_LIMIT and P_OFFSET must be Strings holding integers when present: a value
        // ValidateUtil.isNull accepts passes 0, otherwise the cast and Integer.parseInt run, so a
        // non-String or non-numeric value throws before any query.
        return 
        selectBySqlFile(BeanMap.class, "StWarehouseStockDService/findByStockSearch.sql", paramMap)
        .limit(ValidateUtil.isNull(paramMap.get("P_LIMIT")) 
                ? 0 : Integer.parseInt((String)paramMap.get("P_LIMIT")))
        .offset(ValidateUtil.isNull(paramMap.get("P_OFFSET")) 
                ? 0 : Integer.parseInt((String)paramMap.get("P_OFFSET")))
        .getResultList();
    }

    /**
     * 在庫画面用在庫検索カウント
     * 
     * @param paramMap
     * @return
     */
    public long getCountByStockSearch(Map<String, Object> paramMap) {
        // This goes to jdbcManager directly, so the path must carry sqlFilePathPrefix here, unlike
        // the relative path given to selectBySqlFile.
        return jdbcManager.getCountBySqlFile(sqlFilePathPrefix + "StWarehouseStockDService/findByStockSearch.sql", paramMap);
    }
    
    /**
     * 在庫詳細画面用在庫検索
     * 
     * @return
     */
    public BeanMap findOneByStockSearch(Map<String, Object> paramMap) {
        // Reuses the list search SQL without paging, so the parameters must narrow the match to
        // one row for getSingleResult.
        return selectBySqlFile(BeanMap.class, "StWarehouseStockDService/findByStockSearch.sql", paramMap)
        .getSingleResult();
    }
    
    /**
     * 在庫検索の結果を1件DTOで返す
     * 
     * @param paramMap
     * @return
     */
    public StockSearchListDto findOneDtoByStockSearch(Map<String, Object> paramMap) {
        return selectBySqlFile(StockSearchListDto.class, "StWarehouseStockDService/findByStockSearch.sql", paramMap)
        .getSingleResult();
    }
    
    /**
     * 在庫詳細画面用入庫出庫履歴
     * @param paramMap
     * @return
     */
    public List<StockHistoryListDto> findByHistory(Map<String, Object> paramMap ){
        return selectBySqlFile(StockHistoryListDto.class, "StWarehouseStockDService/findByHistory.sql", paramMap)
        .getResultList();
    }
}
