package jp.co.calnotro.fkecommerce.form.outsource;

import org.apache.struts.upload.FormFile;

/**
 * OS入荷入力フォーム
 */
public class ReceivingForm {

    /* =============================================================
     * Form Property 
     * ============================================================= */
    /** Fileオブジェクト */
    public FormFile file;
    
    /** ファイル名 */
    public String fileName;
    
    /** ファイル名（拡張子なし） */
    public String fileNameNoExt;

}
