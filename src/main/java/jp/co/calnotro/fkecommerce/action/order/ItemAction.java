/*
 * Backs the product lookups used from order screens: a plain-text name lookup by JAN code and a
 * small paged search window. The header and detail entry points differ only in their URL patterns,
 * and both only prepare the page-size choices. search builds a filter map from itemForm and counts
 * the matches. It then builds the pager link, fetches one page and reduces each entity to a janCd
 * and itemNm map in items for searchMin.jsp.
 */
package jp.co.calnotro.fkecommerce.action.order;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.entity.StJanM;
import jp.co.calnotro.fkecommerce.entity.StSupplierM;
import jp.co.calnotro.fkecommerce.form.order.ItemForm;
import jp.co.calnotro.fkecommerce.service.StJanMService;
import jp.co.calnotro.fkecommerce.service.StSupplierMService;
import jp.co.calnotro.fkecommerce.util.PagerUtil;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ResponseUtil;

/**
 * 商品関連Actionクラス
 */
public class ItemAction {

    /** formオブジェクト */
    @ActionForm
    @Resource
    public ItemForm itemForm;
    
    /** サービスクラス 商品マスタService */
    @Resource
    protected StJanMService stJanMService;
    /** サービスクラス 仕入先マスターService */
    @Resource
    protected StSupplierMService stSupplierMService;
    
    /** 仕入先検索選択肢 */
    public List<StSupplierM> supplierList = new ArrayList<StSupplierM>();
    /** 1ページあたりのレコード数選択肢 */
    public List<Map<String, String>> limitList;
    /** 検索結果 */
    public List<Map<String, Object>> items = new ArrayList<Map<String,Object>>();
    /** ページャ用総レコード数 */
    public int recordCount;
    /** ページャ用リンク */
    public String pagerLink;
    
    
    /**
     * 商品名取得アクション
     * @return null
     */
    @FujiAuth
    @Execute(validator = false, urlPattern="item/{janCd}")
    public String item() {
        // janCd comes from the item/{janCd} path; the caller always gets text, either the item
        // name or a fixed not-registered message.
        StJanM ent = stJanMService.findById(itemForm.janCd);
        if (ent != null) {
            ResponseUtil.write(ent.getItemNm());
        } else {
            ResponseUtil.write("未登録のJANコードです。");
        }
        // null means no forward, because the text is already written to the response.
        return null;
    }
    
    /**
     * 明細商品検索indexアクション
     * @return 'searchMin.jsp'
     */
    @FujiAuth
    @Execute(validator = false, urlPattern="searchMinDetail/{rowNo}")
    public String searchMinDetail() {
        // Preparation is identical to searchMin; only the URL pattern differs.
        initSearchIndex();
        return "searchMin.jsp";
    }

    /**
     * ヘッダ商品検索indexアクション
     * @return 'searchMin.jsp'
     */
    @FujiAuth
    @Execute(validator = false, urlPattern="searchMin/{targetId}")
    public String searchMin() {
        initSearchIndex();
        return "searchMin.jsp";
    }

    /**
     * 商品名検索アクション
     * @return 'searchMin.jsp'
     */
    @FujiAuth
    @Execute(validator = true,input="searchMin.jsp")
    public String search() {
        // Prepared again so the limit choices exist when searchMin.jsp is rendered with results.
        initSearchIndex();
        
        items = new ArrayList<Map<String,Object>>();
        Map<String,String> paramMap = new HashMap<String,String>();
        // A non-blank JAN code or item name is wrapped in %, e.g. 4901 becomes %4901%, the
        // wildcard form for a contains match; the supplier code is passed unchanged, and blank
        // inputs become null.
        if (!ValidateUtil.isNullOrNochar(itemForm.janCd)) {
            String janCd = itemForm.janCd;
            janCd = "%".concat(janCd.concat("%"));
            paramMap.put("P_JAN_CD", janCd);            
        } else {
            paramMap.put("P_JAN_CD", null);            
        }
        if (!ValidateUtil.isNullOrNochar(itemForm.supplierCd)) {
            paramMap.put("P_SUPPLIER_CD", itemForm.supplierCd);            
        } else {
            paramMap.put("P_SUPPLIER_CD", null);            
        }
        if (!ValidateUtil.isNullOrNochar(itemForm.itemNm)) {
            String itemNm = itemForm.itemNm;
            itemNm = "%".concat(itemNm.concat("%"));
            paramMap.put("P_ITEM_NM", itemNm);            
        } else {
            paramMap.put("P_ITEM_NM", null);            
        }
        // Counted with only the three filters in the map, before limit and offset are added.
        recordCount = (int) stJanMService.getCountByItemSearch(paramMap);
        
        // ページ指定を初期化します。
        if (ValidateUtil.isNullOrNochar(itemForm.pageNo)) {
            itemForm.pageNo = "1";
        }
        // ただしpageNoがリクエストに含まれる場合はその限りではありません。
        pagerLink = PagerUtil.makePagingLink(
                Integer.parseInt(itemForm.pageNo),
                recordCount,
                itemForm.limit);
            
        // pageNo was defaulted to 1 above; a non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        paramMap.put("P_LIMIT", String.valueOf(itemForm.limit));
        paramMap.put("P_OFFSET", String.valueOf(PagerUtil.getOffset(Integer.parseInt(itemForm.pageNo), itemForm.limit)));
        
        // Only janCd and itemNm are copied from each entity, and items was replaced above, so
        // earlier results are dropped.
        for (StJanM ent : stJanMService.findAllByItemSearch(paramMap)) {
            Map<String,Object> m = new HashMap<String,Object>();
            m.put("janCd", ent.getJanCd());
            m.put("itemNm", ent.getItemNm());
            items.add(m);
        }
        // 次回の検索時にはページを１にリセットしておく
        itemForm.pageNo = "1";
        
        return "searchMin.jsp";
    }
    
    
    /**
     * 商品検索画面の初期化(ヘッダ・明細商品検索の共通ロジック)
     */
    private void initSearchIndex() {
        // Shared setup for searchMin, searchMinDetail and search; it only builds the limit
        // choices.
        initLimitList();        
    }
    
    /**
     * 1ページあたりのレコード数プルダウン共通ロジック
     */
    private void initLimitList() {
        // Ten options, 10 to 100 in steps of 10, each with the value equal to the label; a new
        // list is built on each call.
        this.limitList = new ArrayList<Map<String, String>>();
        for (int i = 10; i <= 100; i += 10) {
            Map<String, String> m = new HashMap<String, String>();
            m.put("value", String.valueOf(i));
            m.put("label", String.valueOf(i));
            limitList.add(m);
        }
    
    }
}
