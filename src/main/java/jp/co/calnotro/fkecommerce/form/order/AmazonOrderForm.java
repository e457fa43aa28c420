package jp.co.calnotro.fkecommerce.form.order;

import org.apache.struts.upload.FormFile;

/**
 * AMAZON受注管理フォーム
 */
public class AmazonOrderForm {

    /* =============================================================
     * Form Property 
     * ============================================================= */
    /** Fileオブジェクト */
    public FormFile file;

    /** 登録日From */
    public String uploadDateFrom;
    /** 登録日To */
    public String uploadDateTo;
    /** 登録日（画面表示用） */
    public String uploadDateStr;
    /** 担当者ID */
    public String staffId;
    /** 担当者名 */
    public String staffNm;
    /** 倉庫コード */
    public String warehouseCd;
    /** 発注先コード */
    public String[] supplier;
    /** ファイル名 */
    public String uploadFileNm;
    /** 一覧出力件数 */
    public int limit;
    /** 一覧表のページ数（ページング用）*/
    public String pageNo;


    /**
     * 初期化メソッド
     */
    public void initialize() {
    }
}
