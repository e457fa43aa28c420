package jp.co.calnotro.fkecommerce.form.order;

/**
 * 商品検索フォーム
 */
public class ItemForm {

    /* =============================================================
     * Form Property 
     * ============================================================= */
    /** 発注先コード */
    public String supplierCd;
    /** 発注先名 */
    public String supplierNm;
    /** JANCD */
    public String janCd;
    /** 商品名 */
    public String itemNm;
    /** 一覧最大取得件数 */
    public int limit;
    /** 一覧表のページ数（ページング用）*/
    public String pageNo;
    /** 入力ターゲットID（行No）*/
    public String rowNo;
    /** 入力ターゲットID */
    public String targetId;
    
}
