package jp.co.calnotro.fkecommerce.form.os;

import org.apache.struts.upload.FormFile;
import org.seasar.struts.annotation.Required;

/**
 * OS在庫数入力フォーム
 */
public class StockForm {

    /* =============================================================
     * Form Property 
     * ============================================================= */
    /** Fileオブジェクト */
    public FormFile file;
    
    /** ファイル名 */
    public String fileName;
    
    /** ファイル名（拡張子なし） */
    public String fileNameNoExt;
    
    /** 倉庫コード */
    @Required
    public String warehouseCd;

}
