package jp.co.calnotro.fkecommerce.form.order;

/**
 * 受注一覧フォーム
 */
public class ListForm {

    /* =============================================================
     * Form Property 
     * ============================================================= */
    /** 事業所コード　一括設定用 */
    public String officesStr;
    /** 事業所コード　一括設定用 */
    public String[] officesArray;
    
    /** 事業所コード */
    public String officeCd;
    /** 出荷先区分 */
    public String deliveryKbn;
    /** 出荷先コード */
    public String deliveryCd;
    /** 発注先コード */
    public String supplierCd;
    /** 発注先名 */
    public String supplierNm;
    /** お客様コード */
    public String customerCd;
    /** お客様名 */
    public String customerNm;
    /** 受注日From */
    public String orderDateFrom;
    /** 受注日To */
    public String orderDateTo;
    /** 受注NoFrom */
    public String orderNoFrom;
    /** 受注NoTo */
    public String orderNoTo;
    /** 最終更新日From */
    public String updatedDateFrom;
    /** 最終更新日To */
    public String updatedDateTo;
    /** 受注担当者ID */
    public String orderStaffId;
    /** 受注担当者名 */
    public String orderStaffNm;
    /** 承認者ID */
    public String approveStaffId;
    /** 承認者名 */
    public String approveStaffNm;
    /** 受注状態 */
    public String orderStatus;
    /** 納期回答状態 */
    public String deliveryAnswerStatus;
    /** 入荷状態 */
    public String receivingStatus;
    /** JANコード */
    public String janCd;
    /** 納品予定日From */
    public String deliveryExpectDateFrom;
    /** 納品予定日To */
    public String deliveryExpectDateTo;
    /** 品名 */
    public String itemNm;
    /** 一覧最大取得件数 */
    public int limit;
    /** 一覧表のページ数（ページング用）*/
    public String pageNo;

    /**
     * 初期化メソッド
     */
    public void initialize() {
    }
}
