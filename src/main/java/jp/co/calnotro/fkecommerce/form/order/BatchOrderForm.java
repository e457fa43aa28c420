/*
 * Carries the batch order screen's inputs and results: shipping destination details, supplier and
 * customer codes, the uploaded file, search ranges for upload date and order number, the Amazon
 * import details, and the imported rows as a list of maps. The SAStruts annotations check
 * submitted values. @Required(target="upload") makes deliveryKbn and customerCd mandatory only
 * when the upload action runs. initialize() fills in defaults for the three shipping-availability
 * fields before first display.
 */
package jp.co.calnotro.fkecommerce.form.order;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.calnotro.fkecommerce.util.DateUtil;

import org.apache.struts.upload.FormFile;
import org.seasar.struts.annotation.Arg;
import org.seasar.struts.annotation.DateType;
import org.seasar.struts.annotation.Mask;
import org.seasar.struts.annotation.Maxbytelength;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Required;

/**
 * 一括受注管理フォーム
 */
public class BatchOrderForm {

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
    @Required(target="upload")
    public String deliveryKbn;
    /** 出荷先コード */
    public String deliveryCd;
    /** 出荷先名 */
    public String deliveryNm;
    /** 出荷先名2 */
    public String deliveryNm2;
    /** 出荷先郵便番号 */
    @Maxbytelength(maxbytelength=12)
    public String zipCd;
    /** 出荷先住所１ */
    @Maxbytelength(maxbytelength=128)
    public String address1;
    /** 出荷先住所２ */
    @Maxbytelength(maxbytelength=128)
    public String address2;
    /** 出荷先電話番号 */
    @Mask(mask="\\d{2,4}-\\d{2,4}-\\d{4}", msg=@Msg(key="errors.phone"), args={@Arg(key="99-9999-9999", resource=false, position=1)})
    public String telNo;
    /** 出荷先FAX番号 */
    @Mask(mask="\\d{2,4}-\\d{2,4}-\\d{4}", msg=@Msg(key="errors.fax"), args={@Arg(key="99-9999-9999", resource=false, position=1)})
    public String faxNo;
    /** 出荷先担当者 */
    @Maxbytelength(maxbytelength=128)
    public String person;
    /** 発注先コード */
    public String supplierCd;
    /** 発注先名 */
    public String supplierNm;
    /** お客様コード */
    @Required(target="upload")
    @Maxbytelength(maxbytelength=4)
    @Mask(mask="[0-9a-zA-Z]", msg=@Msg(key="errors.half"))
    public String customerCd;
    /** お客様名 */
    public String customerNm;
    
    /** Fileオブジェクト */
    public FormFile file;
    /** 登録日From */
    public String uploadDateFrom;
    /** 登録日To */
    public String uploadDateTo;
    /** 受注Noから */
    public String orderNoFrom;
    /** 受注Noまで */
    public String orderNoTo;
    /** 受注担当者 */
    public String orderStaffId;
    /**
     * Has no Javadoc of its own; it holds the display name that goes with orderStaffId and carries
     * no validation annotations.
     */
    public String orderStaffNm;
    /** 受注状態 */
    public String orderStatus;
    /** 出荷可能日 */
    @DateType(datePattern="yyyy/MM/dd")
    public String deliveryLimitDate;
    /** 出荷可能時間帯 */
    public String deliveryLimitTimeZone;
    /** 出荷可能フラグ */
    public String deliveryLimitFlg;
    /** 販売方法フラグ */
    public String salesMethod;
    
    /** AMAZON取込ファイル名 */
    public String uploadFileNm;
    /** AMAZON取込日 */
    public String amazonCreatedDate;
    /** AMAZON取込者 */
    public String amazonCreatedUser;
    /** AMAZONユーザID */
    public String amazonUserId;
    
    /** 取込データリスト */
    public List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

    /** 一覧最大取得件数 */
    public int limit;
    /** 一覧表のページ数（ページング用）*/
    public String pageNo;

    /**
     * 初期化メソッド
     */
    public void initialize() {
        
        // 出荷可能日の初期値
        DateUtil dateUtil = new DateUtil();
        // The default date comes from a fresh DateUtil moved forward with addDay(1), so the result
        // depends on the DateUtil instance's starting point when initialize() runs.
        dateUtil.addDay(1);
        // Formats with the same yyyy/MM/dd pattern that the field's @DateType checks, so an
        // untouched default passes date validation when submitted.
        deliveryLimitDate = DateUtil.cnvDate2String(dateUtil.getDate(), "yyyy/MM/dd");
        
        // 出荷可能時間帯の初期値（指定しない）
        deliveryLimitTimeZone = "1";
        // 出荷可能フラグの初期値（指定しない）
        deliveryLimitFlg = "1";
    }
}
