/*
 * Carries one order's header fields, its detail rows, and the search and paging criteria for order
 * lists. Several code fields are limited by byte length and a mask, and the two date fields must
 * parse as yyyy/MM/dd. initialize() sets a default delivery date and adds blank detail rows for a
 * new order entry.
 */
package jp.co.calnotro.fkecommerce.form.supplier;

import java.util.ArrayList;
import java.util.List;

import jp.co.calnotro.fkecommerce.dto.OrdermDto;
import jp.co.calnotro.fkecommerce.util.DateUtil;

import org.seasar.struts.annotation.DateType;
import org.seasar.struts.annotation.Mask;
import org.seasar.struts.annotation.Maxbytelength;
import org.seasar.struts.annotation.Msg;

/**
 * 注文詳細情報フォーム
 */
public class OrderForm {

	public String orderConfDate;
	public String orderConfDateRef;
	public String orderId;

	/**
	 * Validated as yyyy/MM/dd; deliveryLimitDate uses the same pattern, which is also the format
	 * initialize() writes.
	 */
	@DateType(datePattern = "yyyy/MM/dd")
	public String orderDate;

    @DateType(datePattern = "yyyy/MM/dd")
	public String deliveryLimitDate;
	public String deliveryLimitTimeZone;
	public String deliveryLimitFlg;
	public String orderNo;

	/**
	 * Allows at most 4 bytes and must match the mask; a mismatch reports the errors.half key. The
	 * other masked fields below follow the same scheme with their own byte limits.
	 */
	@Maxbytelength(maxbytelength = 4)
	@Mask(mask = "[0-9a-zA-Z]",
			msg = @Msg(key = "errors.half"))
	public String supplierCd;

	public String supplierNm;

	@Maxbytelength(maxbytelength = 4)
	@Mask(mask = "[0-9a-zA-Z]",
			msg = @Msg(key = "errors.half"))
	public String customerCd;

	public String customerNm;

	@Maxbytelength(maxbytelength = 20)
	@Mask(mask = "[0-9a-zA-Z]",
			msg = @Msg(key = "errors.half"))
	public String supplierUserId;

	public String supplierUserNm;
	public String salesMethod;
	
	@Maxbytelength(maxbytelength = 20)
	@Mask(mask = "[0-9a-zA-Z]",
			msg = @Msg(key = "errors.half"))
	public String orderStaffId;

	public String orderStaffWorkflowNo;
	public String orderStaffNm;
	public String approveStaffId;
	public String approveStaffWorkflowNo;
	public String officeCd;
	public String deliveryKbn;
	public String deliveryCd;
	public String deliveryNm;
	public String deliveryNm2;
	public String zipCd;
	public String address1;
	public String address2;
	public String telNo;
	public String faxNo;
	public String person;
	public String orderStatus;
	public String deliveryAnswerStatus;
	public String receivingStatus;

	public String note1;
	public String note2;
	public String note3;
	public String note4;

	public String unapproveReason;
	
	public String versionNo;
	public String totalAmount;

	/**
	 * Starts as an empty list rather than null, so initialize() can append to it directly.
	 */
	public List<OrdermDto> detailList = new ArrayList<OrdermDto>();

	
	// for search
	public String orderDateFrom;
	public String orderDateTo;
	public String orderConfDateFrom;
	public String orderConfDateTo;
	public String orderNoFrom;
	public String orderNoTo;
	public String janCd;
	public String itemNm;

	public int limit;
	public String pageNo;

	
	/**
	 * 初期処理
	 */
	public void initialize() {
	
		DateUtil du = new DateUtil();
		// Formats the DateUtil's date after addDay(1) with the same yyyy/MM/dd pattern that the
		// @DateType check expects.
		du.addDay(1);
		deliveryLimitDate = DateUtil.cnvDate2String(du.getDate(), "yyyy/MM/dd");
		
		// Appends 18 empty rows without clearing the list first, so a second call would leave 36.
		int detailRows = 18;
		for(int i = 0; i < detailRows; i++) {
			OrdermDto dto = new OrdermDto();
			detailList.add(dto);
		}
	}
}
