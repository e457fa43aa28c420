/*
 * Backs the bulk-order screens: a paged search over past bulk-order uploads, an upload flow that
 * turns an Excel sheet into orders, and a template download. The upload path runs edit_init for
 * the select-box options, then saveBatchOrderW to copy sheet rows into a work table keyed by a new
 * batch ID, then a supplier check on those rows, then the service's order creation, and finally it
 * reads back that batch's orders and deletes its work rows. The public list fields hold
 * "value"/"label" maps that the JSPs read as select-box options, and the form object carries
 * conditions and defaults between the methods. search is also the follow-up view after batch.
 */
package jp.co.calnotro.fkecommerce.action.order;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.annotation.OrderAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StBatchOrderW;
import jp.co.calnotro.fkecommerce.entity.StCodeM;
import jp.co.calnotro.fkecommerce.entity.StJanM;
import jp.co.calnotro.fkecommerce.entity.StOfficeM;
import jp.co.calnotro.fkecommerce.entity.StOrderhD;
import jp.co.calnotro.fkecommerce.entity.StOrdermD;
import jp.co.calnotro.fkecommerce.entity.StSupplierUserM;
import jp.co.calnotro.fkecommerce.entity.StWarehouseM;
import jp.co.calnotro.fkecommerce.form.order.BatchOrderForm;
import jp.co.calnotro.fkecommerce.service.StBatchOrderDService;
import jp.co.calnotro.fkecommerce.service.StBatchOrderWService;
import jp.co.calnotro.fkecommerce.service.StCodeMService;
import jp.co.calnotro.fkecommerce.service.StCsCommentMService;
import jp.co.calnotro.fkecommerce.service.StCustomerMService;
import jp.co.calnotro.fkecommerce.service.StJanMService;
import jp.co.calnotro.fkecommerce.service.StOfficeMService;
import jp.co.calnotro.fkecommerce.service.StOrderhDService;
import jp.co.calnotro.fkecommerce.service.StOrdermDService;
import jp.co.calnotro.fkecommerce.service.StSupplierUserMService;
import jp.co.calnotro.fkecommerce.service.StWarehouseMService;
import jp.co.calnotro.fkecommerce.service.StWorkflowMService;
import jp.co.calnotro.fkecommerce.util.ConstUtil;
import jp.co.calnotro.fkecommerce.util.DateUtil;
import jp.co.calnotro.fkecommerce.util.ExcelUtil;
import jp.co.calnotro.fkecommerce.util.PagerUtil;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.struts.upload.FormFile;
import org.seasar.framework.beans.util.BeanMap;
import org.seasar.framework.exception.IORuntimeException;
import org.seasar.framework.util.InputStreamUtil;
import org.seasar.framework.util.ResourceUtil;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.exception.ActionMessagesException;
import org.seasar.struts.util.ResponseUtil;

/**
 * Handles the bulk-order requests; services and the logged-in user are injected, and the action
 * methods return the JSP to forward to.
 */
public class BatchOrderAction {
	@Resource
    @ActionForm
    public BatchOrderForm batchOrderForm;
	
	@Resource
	protected StCodeMService stCodeMService;
	
	@Resource
	protected StWorkflowMService stWorkflowMService;
	
	@Resource
	protected StOfficeMService stOfficeMService;
	
	@Resource
	protected StCustomerMService stCustomerMService;
	
	@Resource
	protected StWarehouseMService stWarehouseMService;
	
	@Resource
	protected StSupplierUserMService stSupplierUserMService;
	
	@Resource
	protected StJanMService stJanMService;
	
	@Resource
	protected StOrderhDService stOrderhDService;
	
	@Resource
	protected StOrdermDService stOrdermDService;

	@Resource
	protected StBatchOrderDService stBatchOrderDService;
	
	@Resource
	protected StBatchOrderWService stBatchOrderWService;

	@Resource
	protected StCsCommentMService stCsCommentMService;
	
	@Resource
	protected HttpServletRequest request;

	@Resource
	protected UserDto userDto;

	/**
	 * Each option list below holds maps with the keys "value" and "label", filled by the init
	 * methods before the JSP renders.
	 */
	public List<Map<String, String>> salesMethodList = new ArrayList<Map<String, String>>();

	public List<Map<String, String>> deliveryKbnList = new ArrayList<Map<String, String>>();

	public List<StOfficeM> officeList = new ArrayList<StOfficeM>();

	public List<StSupplierUserM> supplierUserList  = new ArrayList<StSupplierUserM>();

	public List<Map<String, String>> deliveryList  = new ArrayList<Map<String, String>>();

	/**
	 * Loaded when the action is constructed; search reads the date format "System.date.format"
	 * from it to parse the upload-date conditions.
	 */
	protected ResourceBundle resource = ResourceBundle.getBundle("conf_ja");

	public List<Map<String, String>> deliveryLimitTimeZoneList  = new ArrayList<Map<String, String>>();
	
	public List<Map<String, String>> deliveryLimitFlgList = new ArrayList<Map<String, String>>();

	public List<Map<String, String>> orderStatusList  = new ArrayList<Map<String, String>>();

	public List<BeanMap> orders = new ArrayList<BeanMap>();

	public BeanMap sum = new BeanMap();

	/**
	 * Rebuilt by initLimitList on every initSearchIndex call.
	 */
	public List<Map<String, String>> limitList;
	
	// ページャ出力用(ページ遷移に使用するため必須)
    public String pagerLink;
    public int recordCount;

	/**
	 * Fills the fixed option lists that don't come from the code master; the value "0" means 指定なし
	 * in the time-zone list but まで in the limit-flag list.
	 */
	public BatchOrderAction() {

		Map<String, String> nonmap = new HashMap<String, String>();
		nonmap.put("value", "0");
		nonmap.put("label", "指定なし");
		deliveryLimitTimeZoneList.add(nonmap);

		Map<String, String> am = new HashMap<String, String>();
		am.put("value", "1");
		am.put("label", "AM");
		deliveryLimitTimeZoneList.add(am);

		Map<String, String> pm = new HashMap<String, String>();
		pm.put("value", "2");
		pm.put("label", "PM");
		deliveryLimitTimeZoneList.add(pm);

		Map<String, String> to = new HashMap<String, String>();
		to.put("value", "0");
		to.put("label", "まで");
		deliveryLimitFlgList.add(to);

		Map<String, String> designation = new HashMap<String, String>();
		designation.put("value", "1");
		designation.put("label", "指定");
		deliveryLimitFlgList.add(designation);
	};

	// ----------------------------------------------------------------
	// 一覧画面検索ロジック（初期表示時）
	// ----------------------------------------------------------------
	@FujiAuth
	@OrderAuth
	@Execute(validator=false)
	public String index(){


		// 検索項目初期化処理
		initSearchIndex();
		
		// Pre-fills the staff-name condition with the logged-in user's name, so the first search
		// narrows to that user unless it is cleared.
		batchOrderForm.orderStaffNm = userDto.userName;
		return "index.jsp";
	}

	/**
	 * Appends code-master entries after one shared 指定なし entry with value "00"; search treats "00"
	 * in deliveryKbn and orderStatus as no filter.
	 */
	private void initSearchIndex() {

	    initLimitList();
		// 「指定なし」のmapを初期化
		Map<String, String> nonmap = new HashMap<String, String>();
		nonmap.put("value", "00");
		nonmap.put("label", "指定なし");

		// 発送区分クラス
		deliveryKbnList.add(nonmap);
		List<StCodeM> deliveryKbnMarray = stCodeMService.findAllByClass(ConstUtil.getProperty("Class.DeliveryKbn"));
		for(StCodeM stCodeM: deliveryKbnMarray){
			Map<String, String> map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			deliveryKbnList.add(map);
		}

		orderStatusList.add(nonmap);
		List<StCodeM> orderStatuseMarray = stCodeMService.findAllByClass(ConstUtil.getProperty("Class.OrderStatus"));
		for(StCodeM stCodeM: orderStatuseMarray){
			Map<String, String> map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			orderStatusList.add(map);
		}
		
	}

	private void initLimitList() {

		limitList = new ArrayList<Map<String,String>>();

		// Produces ten page-size options, 10, 20, … 100.
		for (int i = 10; i <= 100; i += 10) {
			Map<String,String> m = new HashMap<String,String>();
			m.put("value", String.valueOf(i));
			m.put("label", String.valueOf(i));
			limitList.add(m);
		}
	}

	// ----------------------------------------------------------------
	// 一覧画面検索ロジック（検索ボタン押下時）
	// ----------------------------------------------------------------
	@FujiAuth
	@OrderAuth
	@Execute(validator=true, input="index")
	public String search() {

		//検索項目初期化
		initSearchIndex();
		
		// The empty value makes a 指定なし choice arrive blank, which becomes a null P_DELIVERY_CD
		// below.
		Map<String, String> nonMap = new HashMap<String, String>();
		nonMap.put("value", "");
		nonMap.put("label", "指定なし");
		deliveryList.add(nonMap);

		//検索セレクトボックスの初期化

		if ("01".equals(batchOrderForm.deliveryKbn) || "02".equals(batchOrderForm.deliveryKbn)
				|| "03".equals(batchOrderForm.deliveryKbn)	 || "04".equals(batchOrderForm.deliveryKbn)
				|| "97".equals(batchOrderForm.deliveryKbn)) {
			// Warehouses are listed only for delivery kinds 01, 02, 03, 04 and 97; any other kind
			// leaves just the 指定なし entry.
			List<StWarehouseM> listM = stWarehouseMService.findAlByOfficeCd(batchOrderForm.deliveryKbn,"1",false);
			for(StWarehouseM ent: listM) {
				Map<String, String> map = new HashMap<String, String>();
				map.put("value", ent.getWarehouseCd());
				map.put("label", ent.getWarehouseNm());
				this.deliveryList.add(map);
			};
		}

		orders = new ArrayList<BeanMap>();

		// 検索条件設定
		Map<String, Object> paramMap = new HashMap<String, Object>();

		// Each optional condition is sent as null when the form field is null or empty, so a blank
		// field adds no filter value.
		if (!ValidateUtil.isNullOrNochar(batchOrderForm.supplierCd)) {
			paramMap.put("P_SUPPLIER_CD", batchOrderForm.supplierCd);
		} else {
			paramMap.put("P_SUPPLIER_CD", null);
		}

		if (!ValidateUtil.isNullOrNochar(batchOrderForm.customerCd)) {
			paramMap.put("P_CUSTOMER_CD", batchOrderForm.customerCd);
		} else {
			paramMap.put("P_CUSTOMER_CD", null);
		}

		// A deliveryKbn of "00" (指定なし) leaves the key out of the map entirely, while a blank value
		// puts an explicit null.
		if (!ValidateUtil.isNullOrNochar(batchOrderForm.deliveryKbn)) {
			if (!"00".equals(batchOrderForm.deliveryKbn)) {
				paramMap.put("P_DELIVERY_KBN", batchOrderForm.deliveryKbn);
			}
		} else {
			paramMap.put("P_DELIVERY_KBN", null);
		}

		if (!ValidateUtil.isNullOrNochar(batchOrderForm.deliveryCd)) {
			paramMap.put("P_DELIVERY_CD", batchOrderForm.deliveryCd);
		} else {
			paramMap.put("P_DELIVERY_CD", null);
		}

		if (!ValidateUtil.isNullOrNochar(batchOrderForm.uploadDateFrom)) {
			paramMap.put("P_UPLOAD_DATE_FROM",
					DateUtil.cnvString2SqlDate(batchOrderForm.uploadDateFrom, resource.getString("System.date.format")));
		} else {
			paramMap.put("P_UPLOAD_DATE_FROM", null);
		}

		// The end date is moved one day forward, so an entered day D is sent as D+1 and the bound
		// reaches past all of day D.
		if (!ValidateUtil.isNullOrNochar(batchOrderForm.uploadDateTo)) {
			DateUtil temp = new DateUtil(DateUtil.cnvString2SqlDate(batchOrderForm.uploadDateTo, resource.getString("System.date.format")));
			temp.addDay(1);
			paramMap.put("P_UPLOAD_DATE_TO", DateUtil.cnvUtilDate2SqlDate(temp.getDate()));
		} else {
			paramMap.put("P_UPLOAD_DATE_TO", null);
		}

		// Wrapped for a partial match: "abc" becomes "%abc%".
		if (!ValidateUtil.isNullOrNochar(batchOrderForm.orderStaffNm)) {
			String staffNm = batchOrderForm.orderStaffNm;
			staffNm = "%".concat(staffNm.concat("%"));
			paramMap.put("P_ORDER_STAFF_NM", staffNm);
		} else {
			paramMap.put("P_ORDER_STAFF_NM", null);
		}

		// orderStatus "00" is the 指定なし option and is sent as null, like a blank value.
		if (!ValidateUtil.isNullOrNochar(batchOrderForm.orderStatus) && !"00".equals(batchOrderForm.orderStatus)) {
			paramMap.put("P_ORDER_STATUS", batchOrderForm.orderStatus);
		} else {
			paramMap.put("P_ORDER_STATUS", null);
		}

		if (!ValidateUtil.isNullOrNochar(batchOrderForm.uploadFileNm)) {
			String uploadFileNm = batchOrderForm.uploadFileNm;
			uploadFileNm = "%".concat(uploadFileNm.concat("%"));
			paramMap.put("P_UPLOAD_FILE_NM", uploadFileNm);
		} else {
			paramMap.put("P_UPLOAD_FILE_NM", null);
		}

   		// ページング対応
		this.recordCount = (int) stBatchOrderDService.getCountByMap(paramMap);
		// A blank page number means page 1; a non-numeric value makes Integer.parseInt throw.
		if (ValidateUtil.isNullOrNochar(batchOrderForm.pageNo)) {
			batchOrderForm.pageNo = "1";
		}
		this.pagerLink = PagerUtil.makePagingLink(Integer.parseInt(batchOrderForm.pageNo), this.recordCount, batchOrderForm.limit);
		paramMap.put("P_LIMIT", String.valueOf(batchOrderForm.limit));
		// PagerUtil computes the offset from the page number and the page size chosen in the form.
		paramMap.put("P_OFFSET", String.valueOf(PagerUtil.getOffset(Integer.parseInt(batchOrderForm.pageNo), batchOrderForm.limit)));

		this.orders.addAll(stBatchOrderDService.findAllByMap(paramMap));
		// Reset only after the page has been fetched, so the rows loaded above are unaffected.
		batchOrderForm.pageNo = "1";

		return "index.jsp";
	}

	// ----------------------------------------------------------------
	// 一括発注ロジック
	// ----------------------------------------------------------------
	@FujiAuth
	@OrderAuth
	@Execute(validator=false)
	public String batch(){


		// リストからオーダーIDを取得
		List<String> orderIds = new ArrayList<String>();
		// Each row whose "target" entry is non-null contributes its value as an order ID; the
		// value is cast to String.
		for (Map<String, Object> map: batchOrderForm.list){
			if (!ValidateUtil.isNull(map.get("target"))) {
				orderIds.add((String)map.get("target"));
			}

		}


		for (String orderId : orderIds) {

			// オーダーID毎の明細金額集計
			List<StOrdermD> detailList = stOrdermDService.findAllByOrderId(orderId);
			// Sums the supply amounts of the order's detail lines, e.g. 1200 and 800 give "2000",
			// which is passed as a string to the approval check.
			BigDecimal total = BigDecimal.ZERO;
			for (StOrdermD m : detailList) {
				total = total.add(m.getSupplyAmount());
			}

			String totalAmount = total.toString();
			// The header supplies the supplier, delivery kind and status that the approval check
			// needs alongside the total.
			StOrderhD orderH = stOrderhDService.findById(orderId);

			// 承認チェック
			if (this.stOrderhDService.checkApproval(userDto, orderH.getSupplierCd(), totalAmount,
									orderH.getDeliveryKbn(), orderH.getOrderStatus())) {
			    System.out.println("発注申請処理");
			} else {
			    // 発注処理
			    System.out.println("発注処理");
			}

		}

		// Redisplays the list through search, which rebuilds the options and reruns the query with
		// the conditions still in the form.
		return this.search();
	}


	// ----------------------------------------------------------------
	// 新規アップロード画面ロジック
	// ----------------------------------------------------------------
	@FujiAuth
	@OrderAuth
	@Execute(validator=false)
	public String newupload(){

		// Fills the office, sales-method and delivery-kind options; its return value is not used
		// here.
		edit_init();

		// Runs before the defaults below are set, so those defaults are what the page shows.
		batchOrderForm.initialize();

		batchOrderForm.orderStaffId = userDto.getUserId();
		batchOrderForm.orderStaffNm = userDto.getUserName();
		batchOrderForm.officeCd = userDto.workflowDto.officeCd;
		// The delivery kind is set to the user's office code; edit_init relies on the same
		// equality when it checks deliveryKbn against the office codes.
		batchOrderForm.deliveryKbn = userDto.workflowDto.officeCd;

		// edit_init may already have filled this list, so it is cleared and rebuilt for the user's
		// office.
		deliveryList.clear();
		List<StWarehouseM> warehouses = stWarehouseMService.findAlByOfficeCd(batchOrderForm.deliveryKbn, "1", false);
		for(StWarehouseM ent: warehouses) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("value", ent.getWarehouseCd());
			map.put("label", ent.getWarehouseNm());
			this.deliveryList.add(map);
		}

		// The first warehouse returned pre-fills the delivery contact fields, with null or empty
		// values turned into "".
		if (!warehouses.isEmpty()) {
			StWarehouseM ent = warehouses.get(0);
			batchOrderForm.zipCd = ValidateUtil.isNullOrNochar(ent.getZipCd()) ? "": ent.getZipCd();
			batchOrderForm.address1 = ValidateUtil.isNullOrNochar(ent.getAddress1()) ? "" : ent.getAddress1();
			batchOrderForm.address2 = ValidateUtil.isNullOrNochar(ent.getAddress2()) ? "" : ent.getAddress2();
			batchOrderForm.telNo = ValidateUtil.isNullOrNochar(ent.getTelNo()) ? "" : ent.getTelNo();
			batchOrderForm.faxNo = ValidateUtil.isNullOrNochar(ent.getFaxNo()) ? "" : ent.getFaxNo();
			batchOrderForm.person = ValidateUtil.isNullOrNochar(ent.getPerson()) ? "" : ent.getPerson();
		}

		return "newupload.jsp";
	}

	/**
	 * Serves both as the upload screen's validation-failure target and as the option loader that
	 * newupload and upload call first.
	 */
	@FujiAuth
	@OrderAuth
	@Execute(validator=false)
	public String edit_init() {

		// 部署コード
		officeList.clear();
		officeList.addAll(stOfficeMService.findAllOrderById());

		// 発注方法クラス
		salesMethodList.clear();
		List<StCodeM> salesMethodMarray = stCodeMService.findAllByClass(ConstUtil.getProperty("Class.SalesMethod"));
		for(StCodeM stCodeM: salesMethodMarray){
			Map<String, String> map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			salesMethodList.add(map);
		}

		// 発送区分クラス
		deliveryKbnList.clear();
		List<StCodeM> deliveryKbnMarray = stCodeMService.findAllByClass(ConstUtil.getProperty("Class.DeliveryKbn"));
		for(StCodeM stCodeM: deliveryKbnMarray){
			Map<String, String> map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			deliveryKbnList.add(map);
		}

		// Office codes are kept as an array and as a comma-joined string, e.g. offices "01" and
		// "02" give "01,02"; the substring drops the trailing comma.
		batchOrderForm.officesArray = new String[officeList.size()];
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < officeList.size(); i++) {
			StOfficeM ent = officeList.get(i);
			batchOrderForm.officesArray[i] = ent.getOfficeCd();
			builder.append(ent.getOfficeCd()).append(",");
		}

		batchOrderForm.officesStr = builder.substring(0, builder.length() -1);

		deliveryList.clear();

		// If deliveryKbn matches an office code, that office's warehouses are listed; if it equals
		// DeliveryKbn.Other, the other lookup with null and true is used; otherwise the delivery
		// list stays empty.
		if (Arrays.asList(batchOrderForm.officesArray).contains(batchOrderForm.deliveryKbn)) {
			List<StWarehouseM> list = stWarehouseMService.findAlByOfficeCd(batchOrderForm.deliveryKbn,"1",false);
			for (StWarehouseM ent: list) {
				Map<String, String> map = new HashMap<String, String>();
				map.put("value", ent.getWarehouseCd());
				map.put("label", ent.getWarehouseNm());
				this.deliveryList.add(map);
			}

			return "newupload.jsp";
		} else if (ConstUtil.getProperty("DeliveryKbn.Other").equals(batchOrderForm.deliveryKbn)) {
			List<StWarehouseM> list = stWarehouseMService.findAlByOfficeCd(null,"1",true);
			for (StWarehouseM ent: list) {
				Map<String, String> map = new HashMap<String, String>();
				map.put("value", ent.getWarehouseCd());
				map.put("label", ent.getWarehouseNm());
				this.deliveryList.add(map);
			}

		}

		return "newupload.jsp";
	}

	@FujiAuth
	@OrderAuth
	@Execute(validator=true, input="edit_init")
	public String upload(){

		// Runs first so the options are already in place when one of the exceptions below sends
		// the user back to the upload page.
		edit_init();

		// アップロードファイル検証
        if (!ValidateUtil.isNull(batchOrderForm.file)
        		&& ValidateUtil.isNullOrNochar(batchOrderForm.file.getFileName())) {
        	// Rejects a file whose name is blank; a null file passes here, and saveBatchOrderW
        	// then writes no rows.
        	throw new ActionMessagesException("一括発注ファイルを選択してください。", false);
        }

		// A new ID that ties together every work row of this upload and, later, the orders read
		// back for it.
		String batchOrderId = stBatchOrderWService.createId();

		try {
			// Format errors and quantity parse errors both show the same message; an IOException
			// arrives as IORuntimeException from saveBatchOrderW.
			this.saveBatchOrderW(batchOrderForm.file, batchOrderId);
		} catch (InvalidFormatException e) {
			throw new ActionMessagesException("EXCEL読込でエラーが発生しました。", false);
		} catch (ParseException e) {
			throw new ActionMessagesException("EXCEL読込でエラーが発生しました。", false);
		}

		// A positive count means at least one work row has no supplier, which saveBatchOrderW sets
		// when the JAN code is not in the master; if rows 3 and 5 lack one, the message reads
		// "行番:3,5,がJANマスタに未登録のJANコードです。".
		int chk = (int) stBatchOrderWService.chkSupplier(batchOrderId);
		if (chk > 0) {
			StringBuilder stb = new StringBuilder("行番:");
			for(StBatchOrderW ent: stBatchOrderWService.findAllByBatchOrderId(batchOrderId) ) {
				if (ValidateUtil.isNullOrNochar(ent.getSupplierCd())) {
					stb.append(ent.getSeqNo());
					stb.append(",");
				}
			}
			throw new ActionMessagesException(new StringBuilder(stb.toString()).append("がJANマスタに未登録のJANコードです。").toString(),false);
		}

		// Creates the orders from this batch's work rows, using the form's delivery settings and
		// the user.
		stBatchOrderWService.doBacthOrder(batchOrderId, batchOrderForm, userDto);

		orders = new ArrayList<BeanMap>();

		// 検索条件設定
		Map<String, Object> paramMap = new HashMap<String, Object>();
		// Filters by batch ID only; the limit is set to the count and the offset to 0 so that
		// every order of this batch comes back in one page.
		paramMap.put("P_SUPPLIER_CD", null);
		paramMap.put("P_BATCH_ORDER_ID", batchOrderId);

   		// 今回の一括発注分を全件取得
		recordCount = (int) stBatchOrderDService.getCountByMap(paramMap);
		paramMap.put("P_LIMIT", String.valueOf(this.recordCount));
		paramMap.put("P_OFFSET", String.valueOf(0));

		orders.addAll(stBatchOrderDService.findAllByMap(paramMap));

		// The work rows are deleted only after the created orders have been read back.
		stBatchOrderWService.deleteBatch(stBatchOrderWService.findAllByBatchOrderId(batchOrderId));
		return "complete.jsp";
	}

	/**
	 * Reads the sheet named 一括発注 and inserts one work row per data row; a null or zero-size file
	 * writes nothing.
	 */
	public void saveBatchOrderW(FormFile formFile, String batchOrderId) throws InvalidFormatException, ParseException {
    	if (formFile != null && formFile.getFileSize() != 0) {
			InputStream in = null;
	    	Workbook book;
			try {
				// excelシート取得
				in = formFile.getInputStream();
				book = WorkbookFactory.create(in);
				Sheet sheet = book.getSheet("一括発注");

				// ワークテーブル登録
				BigDecimal seqNo = BigDecimal.ZERO;
				for (Row row : sheet) {
					// Row 0 is the header.
					if (row.getRowNum() == 0) { continue; }
					StBatchOrderW batchOrderW = new StBatchOrderW();
					// seqNo counts every non-header row the sheet iterator returns, including rows
					// not inserted below, so it numbers those rows in order and is what the error
					// message in upload reports.
					seqNo = seqNo.add(BigDecimal.ONE);
					batchOrderW.setSeqNo(seqNo);
					for (Iterator iterator = row.iterator(); iterator.hasNext();) {
						Cell cell = (Cell) iterator.next();
						// Column A is the JAN code, B the item name and C the quantity; any other
						// column is ignored.
						switch (cell.getColumnIndex()) {
						case 0:	// A列
							batchOrderW.setJanCd(ExcelUtil.getCellValue(cell));
							break;
						case 1: // B列
							batchOrderW.setItemNm(ExcelUtil.getCellValue(cell));
							break;
						case 2:	// C列
							// Parsed with the default locale's NumberFormat, so "1,200" gives 1200
							// and "12.7" gives 12 after intValue; text with no leading number
							// throws ParseException.
							NumberFormat nf = NumberFormat.getInstance();
						    int value = nf.parse(ExcelUtil.getCellValue(cell)).intValue();
						    batchOrderW.setOrderQty(value);
							break;
						default :
							break;
						}
					}
					// Rows without both a JAN code and a quantity are not inserted.
					if (!ValidateUtil.isNullOrNochar(batchOrderW.getJanCd()) && !ValidateUtil.isNull(batchOrderW.getOrderQty())) {
						StJanM janM = stJanMService.findById(batchOrderW.getJanCd());
						if (janM != null) {
							batchOrderW.setSupplierCd(janM.getSupplierCd());	// 仕入先会社
							batchOrderW.setSupplyPrice(janM.getSupplyPrice());	// 商品単価
							// The amount is unit price times quantity, e.g. 150 × 12 = 1800; a
							// missing price counts as 0.
							BigDecimal price = ValidateUtil.isNull(janM.getSupplyPrice()) ? BigDecimal.ZERO : janM.getSupplyPrice();
							BigDecimal qty = ValidateUtil.isNull(batchOrderW.getOrderQty()) ? BigDecimal.ZERO : new BigDecimal(batchOrderW.getOrderQty().intValue());
							batchOrderW.setSupplyAmount(price.multiply(qty));	// 金額
							// The master's item name is used only when column B was blank.
							if (ValidateUtil.isNullOrNochar(batchOrderW.getItemNm())) {
								batchOrderW.setItemNm(janM.getItemNm());
							}
						} else {
							// An unknown JAN code is still inserted, with no supplier, so that
							// upload's supplier check can report its row.
							batchOrderW.setSupplierCd(null);
							batchOrderW.setSupplyPrice(null);
							batchOrderW.setSupplyAmount(null);
						}
						batchOrderW.setBatchOrderId(batchOrderId);
						batchOrderW.setCreatedPgm("一括発注");
						batchOrderW.setCreatedUser(userDto.getUserId());
						batchOrderW.setCreatedTerm(userDto.getRemoteAddr());
						stBatchOrderWService.insert(batchOrderW);
					}
				}
			} catch (IOException e) {
				// IOException is wrapped as unchecked; the two checked parse exceptions are
				// rethrown for upload to turn into a message.
				throw new IORuntimeException(e);
			} catch (InvalidFormatException e) {
				throw e;
			} catch ( ParseException e) {
				throw e;
			} finally {
				// Closes the stream whether or not the sheet was read successfully.
				InputStreamUtil.close(in);
			}
		}
	}

	@FujiAuth
	@OrderAuth
	@Execute(validator=false)
	public String template_download(){

		try {
			// The template is read from the template folder under the build directory that holds
			// StBatchOrderWService.
			String templatePath = ResourceUtil.getBuildDir(StBatchOrderWService.class).getCanonicalPath();
			templatePath = new StringBuilder(templatePath).append("/template/").toString();
			String templateFile = new StringBuilder(templatePath).append("batchOrder_template.xls").toString();
			FileInputStream in = new FileInputStream(templateFile);
			// The Japanese download name is turned into Shift_JIS bytes and carried as ISO-8859-1
			// characters, so each header character holds one Shift_JIS byte.
			ResponseUtil.download(new String("一括発注テンプレートファイル.xls".getBytes("Shift_JIS"),"ISO-8859-1"), in);
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}
		// Returns null because the file has already been written to the response and there is no
		// JSP to forward to.
		return null;
	}
}
