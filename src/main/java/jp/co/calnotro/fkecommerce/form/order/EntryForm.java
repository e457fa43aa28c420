/*
 * Backs the order entry screen with order header fields, approval fields, shipping destination
 * fields, four notes and the order detail rows, kept as a list of OrdermDto. The SAStruts
 * annotations check submitted values for required entries, byte lengths, alphanumeric masks, phone
 * and fax patterns, and date patterns. initialize() prepares the form for first display. It sets
 * updateFlg to 0, nulls most header and destination fields, sets the shipping-availability
 * defaults and computes deliveryLimitDate. It then rebuilds detailList as blank rows, so the
 * screen always starts with an empty grid.
 */
package jp.co.calnotro.fkecommerce.form.order;

import java.util.ArrayList;
import java.util.List;

import jp.co.calnotro.fkecommerce.dto.OrdermDto;
import jp.co.calnotro.fkecommerce.util.DateUtil;

import org.seasar.struts.annotation.Arg;
import org.seasar.struts.annotation.DateType;
import org.seasar.struts.annotation.Mask;
import org.seasar.struts.annotation.Maxbytelength;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Required;

/**
 * 受注登録フォーム
 */
public class EntryForm {

    /* =============================================================
     * Form Property 
     * ============================================================= */
    /** 事業所コード　一括設定用 */
    public String officesStr;
    /** 事業所コード　一括設定用 */
    public String[] officesArray;
    
    /** 更新フラグ */
    public int updateFlg;
    
    /** 画面タイトル */
    public String title;
    
    /** 受注ID */
    public String orderId;
    
    /** 受注日 */
    @DateType(datePattern="yyyy/MM/dd")
    public String orderDate;
    
    /** 出荷可能日 */
    @DateType(datePattern="yyyy/MM/dd")
    public String deliveryLimitDate;
    
    /** 出荷可能時間帯 */
    public String deliveryLimitTimeZone;
    
    /** 出荷可能フラグ */
    public String deliveryLimitFlg;
    
    /** 受注確定日時 */
    @DateType(datePattern="yyyy/MM/dd HHmmssSSS")
    public String orderConfDate;
    
    /** 受注No */
    public String orderNo;
    
    /** 発注先コード */
    @Required
    @Maxbytelength(maxbytelength=4)
    @Mask(mask="[0-9a-zA-Z]", msg=@Msg(key="errors.half"))
    public String supplierCd;
    /** 発注先名 */
    public String supplierNm;
    /** お客様コード */
    @Required
    @Maxbytelength(maxbytelength=4)
    @Mask(mask="[0-9a-zA-Z]", msg=@Msg(key="errors.half"))
    public String customerCd;
    /** お客様名 */
    public String customerNm;
    /** 発注者ユーザID */
    @Maxbytelength(maxbytelength=20)
    @Mask(mask="[0-9a-zA-Z]", msg=@Msg(key="errors.half"))
    public String supplierUserId;
    /** 発注者ユーザ名 */
    public String supplierUserNm;
    /** 販売方法 */
    public String salesMethod;
    /** 受注担当者コード */
    @Required
    @Maxbytelength(maxbytelength=20)
    @Mask(mask="[0-9a-zA-Z]", msg=@Msg(key="errors.half"))
    public String orderStaffId;
    /** 受注担当者ワークフローNo */
    public String orderStaffWorkflowNo;
    /** 受注担当者名 */
    public String orderStaffNm;
    /** 承認者コード */
    @Maxbytelength(maxbytelength=20)
    @Mask(mask="[0-9a-zA-Z]", msg=@Msg(key="errors.half"))
    public String approveStaffId;
    /** 承認者ワークフローNo */
    public String approveStaffWorkflowNo;
    /** 承認者名 */
    public String approveStaffNm;
    /** 事業所コード */
    @Required
    @Maxbytelength(maxbytelength=2)
    @Mask(mask="[0-9a-zA-Z]", msg=@Msg(key="errors.half"))
    public String officeCd;
    /** 発送先区分 */
    @Required
    public String deliveryKbn;
    /** 発送先コード */
    @Maxbytelength(maxbytelength=8)
    @Mask(mask="[0-9a-zA-Z]", msg=@Msg(key="errors.half"))
    public String deliveryCd;
    /** 発送先名 */
    public String deliveryNm;
    /** 発送先名2 */
    public String deliveryNm2;
    /** 発送先郵便番号 */
    @Maxbytelength(maxbytelength=12)
    public String zipCd;
    /** 発送先住所１ */
    @Maxbytelength(maxbytelength=128)
    public String address1;
    /** 発送先住所２ */
    @Maxbytelength(maxbytelength=128)
    public String address2;
    /** 発送先電話番号 */
    @Mask(mask="\\d{2,4}-\\d{2,4}-\\d{4}", msg=@Msg(key="errors.phone"), args={@Arg(key="99-9999-9999", resource=false, position=1)})
    public String telNo;
    /** 発送先FAX番号 */
    @Mask(mask="\\d{2,4}-\\d{2,4}-\\d{4}", msg=@Msg(key="errors.fax"), args={@Arg(key="99-9999-9999", resource=false, position=1)})
    public String faxNo;
    /** 発送先担当者 */
    @Maxbytelength(maxbytelength=128)
    public String person;
    /** 受注状態 */
    public String orderStatus = "0";
    /** 納期回答状態 */
    public String deliveryAnswerStatus;
    /** 入荷状態 */
    public String receivingStatus;
    /** 備考１ */
    @Maxbytelength(maxbytelength=256)
    public String note1;
    /** 備考２ */
    @Maxbytelength(maxbytelength=256)
    public String note2;
    /** 備考３ */
    @Maxbytelength(maxbytelength=256)
    public String note3;
    /** 備考４ */
    @Maxbytelength(maxbytelength=256)
    public String note4;
    
    /** 非承認理由 */
    @Maxbytelength(maxbytelength=1024)
    public String unapproveReason;
    
    /** バージョン番号 */
    public String versionNo;
    
    /** 合計金額 */
    public String totalAmount;
    
    /** 発注明細データリスト */
    public List<OrdermDto> detailList = new ArrayList<OrdermDto>();
    
    /** 行数*/
    public String rowCount;
    
    /** 送信用追加行数*/
    public String addRowCount;
    
    /** JANCD*/
    public String janCd;
    
    /** 画面初期表示時の処理 */
    public void initialize() {
        
        // デフォルト値で初期化
        updateFlg = 0;
        
        // レスポンスで必要な項目を初期化
        title = null;
        // Only the fields listed here are reset. orderConfDate, janCd,
        // addRowCount, officesStr and officesArray keep whatever value the instance already held.
        orderId = null;
        // Clearing orderDate leaves the screen to supply it; no default is computed here, unlike
        // deliveryLimitDate.
        orderDate = null;
        // This null is temporary, because the same method later overwrites deliveryLimitDate with
        // the computed default.
        deliveryLimitDate = null;
        // Uses the same "1" default for the time zone and the flag that
        // BatchOrderForm.initialize() sets.
        deliveryLimitTimeZone = "1";
        deliveryLimitFlg = "1";
        orderNo = null;
        // supplierCd, customerCd, orderStaffId, officeCd and deliveryKbn carry @Required, so after
        // this reset a submit passes validation only if the request supplies them.
        supplierCd = null;
        supplierNm = null;
        customerCd = null;
        customerNm = null;
        supplierUserId = null;
        supplierUserNm = null;
        salesMethod = null;
        orderStaffId = null;
        orderStaffWorkflowNo = null;
        orderStaffNm = null;
        approveStaffId = null;
        approveStaffWorkflowNo = null;
        approveStaffNm = null;
        officeCd = null;
        deliveryKbn = null;
        deliveryCd = null;
        deliveryNm = null;
        deliveryNm2 = null;
        zipCd = null;
        address1 = null;
        address2 = null;
        telNo = null;
        faxNo = null;
        person = null;
        // The declaration gives orderStatus "0" on a new instance, but after initialize() it is
        // null, so code that reads it must allow for either value.
        orderStatus = null;
        deliveryAnswerStatus = null;
        receivingStatus = null;
        note1 = null;
        note2 = null;
        note3 = null;
        note4 = null;
        unapproveReason = null;
        versionNo = null;
        totalAmount = null;
        // rowCount is cleared but not set to match the detail rows created below; it stays null
        // after this method.
        rowCount = null;
        
        // 出荷可能日の初期値
        DateUtil dateUtil = new DateUtil();
        // Takes a DateUtil and moves it forward one day with addDay(1) to get the default
        // shipping-availability date.
        dateUtil.addDay(1);
        // The yyyy/MM/dd pattern matches the field's @DateType, so the default value validates
        // unchanged.
        deliveryLimitDate = DateUtil.cnvDate2String(dateUtil.getDate(), "yyyy/MM/dd");
        
        // 受注明細初期表示用データ作成
        detailList.clear();
        // The loop runs for idx 0 through 17, adding one row per pass.
        for( int idx = 0; idx < 18; idx++ ) {
            // Rows are appended to detailList, which is cleared just before this loop, so the
            // form holds 18 empty OrdermDto rows after every call. The screen's starting row count
            // depends on the loop bound of 18.
            OrdermDto ordermDto = new OrdermDto();
            // A new OrdermDto is created on each pass, so no two rows share an instance, and
            // editing one row leaves the others untouched.
            detailList.add(ordermDto);
        }

    }
    
}
