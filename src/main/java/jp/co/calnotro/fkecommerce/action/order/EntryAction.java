/*
 * Runs the order-slip screens of a SAStruts web action: it loads code lists and delivery
 * warehouses into public fields for the JSPs, fills the shared entryForm from a stored order and
 * its detail rows, and saves the header and details with a status chosen by the calling action.
 * Most screen actions call edit_init to rebuild the select lists and then confInit to load
 * supplier users and warehouses for the current supplier and delivery kind. Both depend on
 * initOffice having filled entryForm.officesArray. commonSave copies the form into a header
 * entity, inserts or updates it depending on updateFlg, and then saves the detail rows; the order,
 * apply, approve, unapprove and cancel actions then send mail built from the saved form. A few
 * endpoints write HTML options, JSON, a PDF or a CSV straight to the response and return null, so
 * no page is forwarded.
 */
package jp.co.calnotro.fkecommerce.action.order;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.mail.internet.InternetAddress;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.annotation.OrderAuth;
import jp.co.calnotro.fkecommerce.dto.MailParamDto;
import jp.co.calnotro.fkecommerce.dto.OrdermDto;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StCodeM;
import jp.co.calnotro.fkecommerce.entity.StEnvM;
import jp.co.calnotro.fkecommerce.entity.StJanM;
import jp.co.calnotro.fkecommerce.entity.StOfficeM;
import jp.co.calnotro.fkecommerce.entity.StOrderhD;
import jp.co.calnotro.fkecommerce.entity.StOrdermD;
import jp.co.calnotro.fkecommerce.entity.StStaffM;
import jp.co.calnotro.fkecommerce.entity.StSupplierUserM;
import jp.co.calnotro.fkecommerce.entity.StWarehouseM;
import jp.co.calnotro.fkecommerce.entity.StWorkflowM;
import jp.co.calnotro.fkecommerce.form.order.EntryForm;
import jp.co.calnotro.fkecommerce.service.StCodeMService;
import jp.co.calnotro.fkecommerce.service.StCustomerMService;
import jp.co.calnotro.fkecommerce.service.StEnvMService;
import jp.co.calnotro.fkecommerce.service.StJanMService;
import jp.co.calnotro.fkecommerce.service.StOfficeMService;
import jp.co.calnotro.fkecommerce.service.StOrderhDService;
import jp.co.calnotro.fkecommerce.service.StOrdermDService;
import jp.co.calnotro.fkecommerce.service.StStaffMService;
import jp.co.calnotro.fkecommerce.service.StSupplierMService;
import jp.co.calnotro.fkecommerce.service.StSupplierUserMService;
import jp.co.calnotro.fkecommerce.service.StWarehouseMService;
import jp.co.calnotro.fkecommerce.service.StWarehouseStockDService;
import jp.co.calnotro.fkecommerce.service.StWorkflowMService;
import jp.co.calnotro.fkecommerce.util.ConstUtil;
import jp.co.calnotro.fkecommerce.util.DateUtil;
import jp.co.calnotro.fkecommerce.util.JasperUtil;
import jp.co.calnotro.fkecommerce.util.SendMail;
import jp.co.calnotro.fkecommerce.util.StringUtil;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;
import jp.sf.orangesignal.csv.Csv;
import jp.sf.orangesignal.csv.CsvConfig;
import jp.sf.orangesignal.csv.handlers.ColumnNameBeanMapListHandler;

import net.arnx.jsonic.JSON;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.seasar.framework.beans.converter.DateConverter;
import org.seasar.framework.beans.util.BeanMap;
import org.seasar.framework.beans.util.Beans;
import org.seasar.framework.beans.util.Copy;
import org.seasar.framework.exception.IORuntimeException;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;
import org.seasar.struts.util.ResponseUtil;

/**
 * Public fields are read by the JSPs after an action returns. Each list is refilled from the
 * services on every call that needs it, which is why the loading methods clear a list before
 * adding to it.
 */
public class EntryAction {
	/** 発注伝票の入力フォーム */
	@Resource
	@ActionForm
	public EntryForm entryForm;

	/**
	 * Code master lookups: value/label lists for the select boxes, and the delivery kind name
	 * shown on a new slip.
	 */
	@Resource
	protected StCodeMService stCodeMService;

	@Resource
	protected StWorkflowMService stWorkflowMService;

	@Resource
	protected StOfficeMService stOfficeMService;

	@Resource
	protected StCustomerMService stCustomerMService;

	/**
	 * Warehouse lookups by office code, or across all offices for the Other delivery kind, plus
	 * single-warehouse lookups by code.
	 */
	@Resource
	protected StWarehouseMService stWarehouseMService;

	@Resource
	protected StSupplierMService stSupplierMService;

	@Resource
	protected StSupplierUserMService stSupplierUserMService;

	/**
	 * Reads stock rows by warehouse and JAN code for getItemInfo.
	 */
	@Resource
	protected StWarehouseStockDService stWarehouseStockDService;

	@Resource
	protected StJanMService stJanMService;

	@Resource
	protected StStaffMService stStaffMService;

	/**
	 * Header reads and writes, approval checks, order number and id creation, and the workflow
	 * staff placed on mail cc lists.
	 */
	@Resource
	protected StOrderhDService stOrderhDService;

	/**
	 * Detail row reads, plus the bulk saves used by commonSave and answer.
	 */
	@Resource
	protected StOrdermDService stOrdermDService;

	/**
	 * Row 1 of this table supplies the mail settings used by every mail-sending action.
	 */
	@Resource
	protected StEnvMService stEnvMService;

	/** リクエスト */
	@Resource
	protected HttpServletRequest request;

	/**
	 * Read only by the two login URL builders, which take the forwarded context path from it.
	 */
	@Resource
	protected Map<String, Object> requestScope;

	/** ログインユーザー情報 */
	@Resource
	protected UserDto userDto;

	/**
	 * Each entry is a map with the keys "value" and "label", built in the master's order and
	 * rendered as select options.
	 */
	public List<Map<String, String>> salesMethodList = new ArrayList<Map<String, String>>();
	public List<Map<String, String>> deliveryKbnList = new ArrayList<Map<String, String>>();
	public List<StOfficeM> officeList = new ArrayList<StOfficeM>();
	public List<StSupplierUserM> supplierUserList = new ArrayList<StSupplierUserM>();
	/**
	 * Warehouse options for the chosen delivery kind; edit_init, confInit and edit/copy all add to
	 * it, and confInit clears it first.
	 */
	public List<Map<String, String>> deliveryList = new ArrayList<Map<String, String>>();
	/**
	 * Filled by confirm when checkApproval says an approver is needed; it is not cleared anywhere
	 * in this class.
	 */
	public List<Map<String, String>> approvalPersonList = new ArrayList<Map<String, String>>();
	/**
	 * Set by confirm: true when an approver has to be picked before ordering.
	 */
	public boolean approvalFlg;
	/**
	 * Set by confirm: true when the slip has no status yet or belongs to the logged-in user.
	 */
	public boolean orderableFlg;
	public List<Map<String, String>> orderStatusList = new ArrayList<Map<String, String>>();
	public List<Map<String, String>> deliveryAnswerStatusList = new ArrayList<Map<String, String>>();
	public List<Map<String, String>> receivingStatusList = new ArrayList<Map<String, String>>();
	/**
	 * Fixed options built in the constructor rather than read from the code master.
	 */
	public List<Map<String, String>> deliveryLimitTimeZoneList = new ArrayList<Map<String, String>>();
	public List<Map<String, String>> deliveryLimitFlgList = new ArrayList<Map<String, String>>();

	/**
	 * Builds the two fixed option lists once per instance: time zone values "0", "1" and "2", and
	 * limit flag values "0" and "1".
	 */
	public EntryAction() {
		Map<String, String> map = null;

		map = new HashMap<String, String>();
		map.put("value", "0");
		map.put("label", "指定なし");
		deliveryLimitTimeZoneList.add(map);

		map = new HashMap<String, String>();
		map.put("value", "1");
		map.put("label", "AM");
		deliveryLimitTimeZoneList.add(map);

		map = new HashMap<String, String>();
		map.put("value", "2");
		map.put("label", "PM");
		deliveryLimitTimeZoneList.add(map);

		map = new HashMap<String, String>();
		map.put("value", "0");
		map.put("label", "まで");
		deliveryLimitFlgList.add(map);

		map = new HashMap<String, String>();
		map.put("value", "1");
		map.put("label", "指定");
		deliveryLimitFlgList.add(map);
	}

	/**
	 *
	 * @Descrip 入力できる在庫拠点
	 */
	private void initOffice() {
		// Fills the office code array only once, while it is still null, so later calls in the
		// same form reuse the first lookup.
		if(entryForm.officesArray==null) {
			List<StOfficeM> offices = stOfficeMService.findAllOrderById();
			entryForm.officesArray = new String[offices.size()];
			StringBuilder builder = new StringBuilder();

			int i = 0;
			StOfficeM ent;
			for (i=0; i<offices.size(); i++) {
				ent = offices.get(i);
				entryForm.officesArray[i] = ent.getOfficeCd();
				// Every code is followed by a comma, so for offices 01 and 02 the builder holds
				// "01,02,".
				builder.append(ent.getOfficeCd())
					.append(",");
			}
			// Drops the trailing comma, turning "01,02," into "01,02".
			entryForm.officesStr = builder.substring(0, builder.length() - 1);
		}
	}

	/**
	 * @Descrip 発注伝票修正
	 * @return 発注伝票入力画面へ
	 */
	@OrderAuth
	@FujiAuth
	@Execute(validator=false, urlPattern="edit/{orderId}", input="edit.jsp")
	public String edit(){
		// Lists are built first so that both the new-slip path and the existing-slip path render
		// with full select boxes.
		this.edit_init();
		// An empty orderId or "0" means a new slip; the form is reset and filled with defaults
		// from the logged-in user.
		if(ValidateUtil.isNullOrNochar(entryForm.orderId) || "0".equals(entryForm.orderId)) {
			entryForm.initialize();
			entryForm.orderStatus = "0";
			entryForm.updateFlg = 0;
			entryForm.title = "発注伝票入力-新規";
			entryForm.orderStaffId = userDto.getUserId();
			entryForm.orderStaffNm = userDto.getUserName();
			entryForm.officeCd = userDto.workflowDto.officeCd;

			// The delivery kind defaults to the user's office code, because an office code is
			// itself a valid delivery kind (see the officesArray checks).
			entryForm.deliveryKbn = userDto.workflowDto.officeCd;
			List<StWarehouseM> warehouses = this.stWarehouseMService.findAlByOfficeCd(entryForm.deliveryKbn, "1", false);
			StWarehouseM ent;
			Map<String, String> map = null;
			for (int i=0; i<warehouses.size(); i++){
				ent = warehouses.get(i);
				map = new HashMap<String, String>();
				map.put("value", ent.getWarehouseCd());
				map.put("label", ent.getWarehouseNm());
				deliveryList.add(map);
			}
			// The first warehouse of the office supplies the address defaults; with no warehouses
			// these fields keep the values initialize gave them.
			if(!warehouses.isEmpty()){
				ent = warehouses.get(0);
				// The delivery name comes from the code master entry of the DeliveryKbn class
				// keyed by the office code, or "" when there is none.
				StCodeM temp = this.stCodeMService.findById(ConstUtil.getProperty("Class.DeliveryKbn"), entryForm.deliveryKbn);
				entryForm.deliveryNm = ValidateUtil.isNull(temp) ? "" : temp.getName();
				entryForm.zipCd = ValidateUtil.isNullOrNochar(ent.getZipCd()) ? "" : ent.getZipCd();
				entryForm.address1 = ValidateUtil.isNullOrNochar(ent.getAddress1()) ? "" : ent.getAddress1();
				entryForm.address2 = ValidateUtil.isNullOrNochar(ent.getAddress2()) ? "" : ent.getAddress2();
				entryForm.telNo = ValidateUtil.isNullOrNochar(ent.getTelNo()) ? "" : ent.getTelNo();
				entryForm.faxNo = ValidateUtil.isNullOrNochar(ent.getFaxNo()) ? "" : ent.getFaxNo();
				entryForm.person = ValidateUtil.isNullOrNochar(ent.getPerson()) ? "" : ent.getPerson();
			}
			return "edit.jsp";
		}
		// Existing slip: asks for at most one header row, starting at row 0, through the list
		// query.
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("P_ORDER_ID", entryForm.orderId);
		paramMap.put("P_LIMIT", "1");
		paramMap.put("P_OFFSET", "0");
		List<BeanMap> list = this.stOrderhDService.findAllByOrderList(paramMap);
		// Copies the header row into the form; the converters give the three date properties fixed
		// string formats, such as "2024/01/31 09:05" for orderDate.
		Copy copyUtil = new Copy(list.get(0), entryForm);
		copyUtil
			.converter( new DateConverter( "yyyy/MM/dd HH:mm" ), new CharSequence[] {
			"orderDate" } )
			.converter( new DateConverter( "yyyy/MM/dd" ), new CharSequence[] {
			"deliveryLimitDate" } )
			.converter( new DateConverter( "yyyy/MM/dd HHmmssSSS" ), new CharSequence[] {
			"orderConfDate" } )
			.execute();

		// Must run after the copy, because it reads supplierCd and deliveryKbn from the loaded
		// header.
		this.confInit();

		// Each stored detail row becomes an OrdermDto with stock figures added for display.
		List<StOrdermD> detailList = this.stOrdermDService.findAllByOrderId(entryForm.orderId);
		StOrdermD m;
		OrdermDto mdto;
		BigDecimal total = BigDecimal.ZERO;
		for(int i=0; i<detailList.size(); i++){
			m = detailList.get(i);

			mdto = new OrdermDto();
			Copy cptn = Beans.copy(m, mdto);
			cptn.converter( new DateConverter( "yyyy/MM/dd" ), new CharSequence[] {
				"deliveryExpectDate" } ).execute();

			// getItemInfo reads the JAN code from entryForm, so it is set per row; afterwards
			// entryForm.janCd holds the last row's code.
			if(!ValidateUtil.isNullOrNochar(mdto.janCd)){
				entryForm.janCd = mdto.janCd;
				Map<String, String> map = this.getItemInfo();
				mdto.stockQty = map.get("stockQty");
				mdto.shippingQty = map.get("shippingQty");
				mdto.shippossibleQty = map.get("shippossibleQty");
				mdto.unitMultiple = map.get("unitMultiple");
				mdto.packingQty = map.get("packingQty");
				mdto.deliveryExpectQty = map.get("deliveryExpectQty");
			}
			// Marks the row as shown on the page.
			mdto.display = "1";
			entryForm.detailList.add(mdto);
			// A null supplyAmount counts as zero; rows of 1200 and null give a total of "1200".
			total = total.add(ValidateUtil.isNull(m.getSupplyAmount()) ? BigDecimal.ZERO : m.getSupplyAmount());
		}
		entryForm.totalAmount = total.toString();
		entryForm.rowCount = String.valueOf(detailList.size());
		entryForm.updateFlg = 1;
		entryForm.title = "発注伝票-更新";

		// Routing by viewer and status: anyone other than the order owner gets the read-only
		// confirm page, whatever the status.
		if (!userDto.getUserId().equals(entryForm.orderStaffId)) {
			entryForm.title = "発注伝票-参照";

			return this.confirm();
		} else if (
			ConstUtil.getProperty("OrderStatus.Apply").equals(entryForm.orderStatus)) {
			entryForm.title = "発注伝票-承認";

			return this.confirm();
		} else if (
			ConstUtil.getProperty("OrderStatus.Approve").equals(entryForm.orderStatus)) {
			entryForm.title = "発注伝票-発注";

			return this.confirm();
		} else if (ConstUtil.getProperty("OrderStatus.Order").compareTo(entryForm.orderStatus) <= 0) {
			entryForm.title = "発注伝票-納期回答";

			return this.preOrder();
		}

		// All other statuses, such as a slip the owner saved temporarily, reopen in the edit page.
		return "edit.jsp";
	}

	/**
	 * 発注伝票入力画面の初期化
	 */
	@FujiAuth
	@OrderAuth
	@Execute(validator = false)
	public String edit_init() {
		// Clears each list before refilling it so that repeated calls in one request, for example
		// edit and then confirm, do not duplicate options; supplierUserList and approvalPersonList
		// are not touched here.
		officeList.clear();
		officeList.addAll(this.stOfficeMService.findAllOrderById());
		salesMethodList.clear();
		deliveryKbnList.clear();
		orderStatusList.clear();
		deliveryAnswerStatusList.clear();
		receivingStatusList.clear();
		deliveryList.clear();

		// Each code class becomes a value/label list in the master's order; the same pattern
		// repeats for the other four classes.
		List<StCodeM> list = this.stCodeMService.findAllByClass(ConstUtil.getProperty("Class.SalesMethod"));
		StCodeM stCodeM;
		Map<String, String> map = null;
		for (int i = 0; i < list.size(); i++) {
			stCodeM = list.get(i);

			map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			salesMethodList.add(map);
		}

		list = this.stCodeMService.findAllByClass(ConstUtil.getProperty("Class.DeliveryKbn"));
		for (int i = 0; i < list.size(); i++) {
			stCodeM = list.get(i);

			map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			deliveryKbnList.add(map);
		}

		list = this.stCodeMService.findAllByClass(ConstUtil.getProperty("Class.OrderStatus"));
		for (int i = 0; i < list.size(); i++) {
			stCodeM = list.get(i);

			map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			orderStatusList.add(map);
		}

		list = this.stCodeMService.findAllByClass(ConstUtil.getProperty("Class.DeliveryAnswerStatus"));
		for (int i = 0; i < list.size(); i++) {
			stCodeM = list.get(i);

			map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			deliveryAnswerStatusList.add(map);
		}

		list = this.stCodeMService.findAllByClass(ConstUtil.getProperty("Class.ReceivingStatus"));
		for (int i = 0; i < list.size(); i++) {
			stCodeM = list.get(i);

			map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			receivingStatusList.add(map);
		}

		// Must run before officesArray is read below.
		this.initOffice();
		// A delivery kind equal to an office code lists that office's warehouses; the Other kind
		// lists warehouses across offices; any other kind leaves deliveryList empty.
		if (Arrays.asList(entryForm.officesArray).contains(entryForm.deliveryKbn)) {
			StWarehouseM ent;
			List<StWarehouseM> warehouses = this.stWarehouseMService.findAlByOfficeCd(entryForm.deliveryKbn, "1", false);
			for (int j=0; j<warehouses.size(); j++) {
				ent = warehouses.get(j);

				map = new HashMap<String, String>();
				map.put("value", ent.getWarehouseCd());
				map.put("label", ent.getWarehouseNm());
				deliveryList.add(map);
			}
		} else if (ConstUtil.getProperty("DeliveryKbn.Other").equals(entryForm.deliveryKbn)) {
			StWarehouseM ent;
			List<StWarehouseM> list2 = this.stWarehouseMService.findAlByOfficeCd(null, "1", true);
			for (int j=0; j < list2.size(); j++) {
				ent = list2.get(j);

				map = new HashMap<String, String>();
				map.put("value", ent.getWarehouseCd());
				map.put("label", ent.getWarehouseNm());
				deliveryList.add(map);
			}
		}
		return "edit.jsp";
	}

	/**
	 * @Descrip 入力画面の配送先選択
	 */
	@FujiAuth
	@Execute(validator=false, urlPattern="delivery/{deliveryKbn}")
	public String delivery(){
		// Ajax endpoint: the deliveryKbn path variable selects the warehouses, using the same
		// branching as edit_init, and the reply is raw option tags for the page to insert.
		StringBuffer stb = new StringBuffer();
		this.initOffice();
		if(Arrays.asList(entryForm.officesArray).contains(entryForm.deliveryKbn)){
			StWarehouseM ent;
			List<StWarehouseM> list = this.stWarehouseMService.findAlByOfficeCd(entryForm.deliveryKbn, "1", false);
			for (int j=0; j<list.size(); j++) {
				ent = list.get(j);
				stb.append("<option value='").append(ent.getWarehouseCd());
				stb.append("'>").append(ent.getWarehouseNm()).append("</option>");
			}
		}
		else if(ConstUtil.getProperty("DeliveryKbn.Other").equals(entryForm.deliveryKbn)){
			StWarehouseM ent;
			List<StWarehouseM> list = this.stWarehouseMService.findAlByOfficeCd(null, "1", true);
			for (int j=0; j<list.size(); j++) {
				ent = list.get(j);
				stb.append("<option value='").append(ent.getWarehouseCd());
				stb.append("'>").append(ent.getWarehouseNm()).append("</option>");
			}
		}
		// Writing the body directly and returning null ends the request without forwarding to a
		// JSP.
		ResponseUtil.write(stb.toString());
		return null;
	}

	/**
	 * @Descrip 入力画面の配送先選択後データ転送
	 */
	@FujiAuth
	@Execute(validator=false, urlPattern="deliveryData/{deliveryKbn}/{deliveryCd}")
	public String deliveryData(){
		// All six keys are always present, with "" defaults, and a LinkedHashMap keeps them in
		// this order in the JSON, so the client never sees a missing key even when no warehouse is
		// found.
		Map<String, String> map = new LinkedHashMap<String, String>();
		map.put("ZipCd", "");
		map.put("Address1", "");
		map.put("Address2", "");
		map.put("TelNo", "");
		map.put("FaxNo", "");
		map.put("Person", "");

		this.initOffice();
		if (Arrays.asList(entryForm.officesArray).contains(entryForm.deliveryKbn)
				|| ConstUtil.getProperty("DeliveryKbn.Other")
						.equals(entryForm.deliveryKbn)) {
			// Only office and Other delivery kinds have warehouse addresses; the warehouse is
			// looked up by deliveryCd alone.
			StWarehouseM ent = this.stWarehouseMService.findById(entryForm.deliveryCd);
			if(null!=ent){
				map.put("ZipCd", ValidateUtil.isNullOrNochar(ent.getZipCd())? "" : ent.getZipCd());
				map.put("Address1", ValidateUtil.isNullOrNochar(ent.getAddress1())? "" : ent.getAddress1());
				map.put("Address2", ValidateUtil.isNullOrNochar(ent.getAddress2())? "" : ent.getAddress2());
				map.put("TelNo", ValidateUtil.isNullOrNochar(ent.getTelNo())? "" : ent.getTelNo());
				map.put("FaxNo", ValidateUtil.isNullOrNochar(ent.getFaxNo())? "" : ent.getFaxNo());
				map.put("Person", ValidateUtil.isNullOrNochar(ent.getPerson())? "" : ent.getPerson());
			}
		}

		ResponseUtil.write(JSON.encode(map), "application/json");
		return null;
	}

	/**
	 * @Descrip JAN選択後商品情報を転送
	 */
	@FujiAuth
	@Execute(validator=false, urlPattern="itemData/{deliveryKbn}/{deliveryCd}/{customerCd}/{janCd}")
	public String itemData(){
		// The four path variables bind deliveryKbn, deliveryCd, customerCd and janCd into the
		// form, and getItemInfo reads them from there.
		ResponseUtil.write(JSON.encode(this.getItemInfo()), "application/json");
		return null;
	}

	/**
	 * @Descrip JAN選択後商品情報を取得
	 * @return 商品情報
	 */
	private Map<String, String> getItemInfo(){
		// Which keys the map holds depends on the branch taken. A stock row gives all keys, a JAN
		// master fallback gives no quantity keys, and an unknown delivery kind gives none except
		// the special customer override below.
		Map<String, String> map = new LinkedHashMap<String, String>();

		this.initOffice();
		if (Arrays.asList(entryForm.officesArray).contains(entryForm.deliveryKbn)
				|| ConstUtil.getProperty("DeliveryKbn.Other")
						.equals(entryForm.deliveryKbn)) {
			Map<String, Object> paramMap = new HashMap<String, Object>();
			paramMap.put("P_WAREHOUSE_CD", entryForm.deliveryCd);
			paramMap.put("P_JAN_CD", entryForm.janCd);
			// Looks up the stock row for the selected warehouse and JAN code.
			BeanMap jBeanMap = this.stWarehouseStockDService.findOneByStockSearch(paramMap);
			if(null != jBeanMap) {
				map.put("janCd",((String) jBeanMap.get("janCd")));
				map.put("itemNm",((String) jBeanMap.get("itemNm")));
				map.put("supplierCd", ((String) jBeanMap.get("supplierCd")));
				// A null price becomes "0" rather than being left out.
				map.put("supplyPrice", (jBeanMap.get("supplyPrice") != null) ? jBeanMap.get("supplyPrice").toString() : "0");
				map.put("stockPrice", (jBeanMap.get("stockPrice") != null) ? jBeanMap.get("stockPrice").toString() : "0");
				// Unit multiple and packing quantity default to "1" unless the customer override
				// below replaces them.
				map.put("unitMultiple", "1");
				map.put("packingQty", "1");

				// Quantities are formatted by StringUtil.formatBigDecimal with a null second
				// argument.
				map.put("stockQty",
						StringUtil.formatBigDecimal((BigDecimal) jBeanMap
								.get("stockQty"), null));
				map.put("shippingQty",
						StringUtil.formatBigDecimal((BigDecimal) jBeanMap
								.get("shippingQty"), null));
				map.put("shippossibleQty",
						StringUtil.formatBigDecimal((BigDecimal) jBeanMap
								.get("shippossibleQty"), null));
				map.put("deliveryExpectQty", "0");
			}else{
				StJanM janM = this.stJanMService.findById(entryForm.janCd);
				if(null!=janM){
					map.put("janCd", janM.getJanCd());
					map.put("itemNm", janM.getItemNm());
					map.put("supplierCd", janM.getSupplierCd());
					map.put("supplyPrice", janM.getSupplyPrice() != null ? janM.getSupplyPrice().toString() : "0");
					map.put("stockPrice", janM.getStockPrice() != null ? janM.getStockPrice().toString() : "0");
					map.put("unitMultiple", "1");
					map.put("packingQty", "1");
				}
			}
		} else if (ConstUtil.getProperty("DeliveryKbn.Shop").equals(
				entryForm.deliveryKbn)
				||	ConstUtil.getProperty("DeliveryKbn.Direct").equals(entryForm.deliveryKbn)) {
			map.put("stockQty"			, "0");
			map.put("shippingQty"		, "0");
			map.put("shippossibleQty"	, "0");
			map.put("deliveryExpectQty", "0");
			StJanM ent = this.stJanMService.findById(entryForm.janCd);
			if(null!=ent){
				map.put("janCd", ent.getJanCd());
				map.put("itemNm", ent.getItemNm());
				map.put("supplierCd", ent.getSupplierCd());
				map.put("supplyPrice", ent.getSupplyPrice() != null ? ent.getSupplyPrice().toString() : "0");
				map.put("stockPrice", ent.getStockPrice() != null ? ent.getStockPrice().toString() : "0");
				map.put("unitMultiple", "1");
				map.put("packingQty", "1");
			}
		}

		// For this customer code only, a separate lookup by JAN code overrides the item name, unit
		// multiple and packing quantity, whichever branch ran above.
		if("9998".equals(entryForm.customerCd)){
			BeanMap mBeanMap = this.stJanMService.findAmazon(entryForm.janCd);
			if(mBeanMap!=null){
				map.put("itemNm", (String) mBeanMap.get("shouhinNm"));
				map.put("unitMultiple", StringUtil.formatBigDecimal((BigDecimal) mBeanMap.get("hacchuuSuu"), null));
				// A null packing quantity becomes "" here, not the "1" default used elsewhere.
				map.put("packingQty", ValidateUtil.isNull(mBeanMap.get("iriSuu")) ? "" : (String) mBeanMap.get("iriSuu"));
			}
		}

		return map;
	}

	/**
	 * @Descrip 発注伝票行追加
	 * @return 発注伝票入力画面へ
	 */
	@FujiAuth
	@OrderAuth
	@Execute(validator=false)
	public String addRow(){
		// The lists are rebuilt because this action re-renders the edit page with the posted form.
		this.edit_init();
		this.confInit();

		int addrow = 0;

		// An empty count adds no rows; a non-numeric count makes Integer.parseInt throw
		// NumberFormatException.
		if(ValidateUtil.isNullOrNochar(entryForm.addRowCount)){
			addrow = 0;
		}else{
			addrow = Integer.parseInt(entryForm.addRowCount);
		}

		// New rows are blank DTOs appended after the existing rows.
		OrdermDto dto;
		for(int i=0; i<addrow; i++){
			dto = new OrdermDto();
			entryForm.detailList.add(dto);
		}
		return "edit.jsp";
	}

	/**
	 * 発注伝票の登録確認画面の表示と
	 * 承認者の取得あるいは自分が承認者の時
	 *
	 * @return 確認画面へ
	 */
	@OrderAuth
	@FujiAuth
	@Execute(validator = true, input = "edit_init")
	public String confirm() {
		// A title already set by edit, such as the reference or approval title, is kept; only an
		// empty title gets the confirm title.
		if (ValidateUtil.isNullOrNochar(entryForm.title)) {
			entryForm.title = "発注伝票入力-確認";
		}
		// With validator=true and input edit_init, a failed validation returns to edit_init
		// instead of running this body.
		this.edit_init();

		this.confInit();

		//金額と指定先から承認者を取得するか否か
		if (stOrderhDService.checkApproval(userDto, entryForm.supplierCd, entryForm.totalAmount,
				entryForm.deliveryKbn, entryForm.orderStatus)) {
			approvalPersonList.addAll(stOrderhDService.
					getApprovalPersonList(entryForm.supplierCd, entryForm.totalAmount,
					entryForm.deliveryKbn,
					userDto.workflowDto.bossStaffId,
					userDto.workflowDto.bossWorkflowNo,
					userDto.workflowDto.officeCd));

			approvalFlg = true;
		} else {
			approvalFlg = false;
		}

		// A slip with no status yet, or one owned by the current user, can be ordered from the
		// confirm page.
		if(ValidateUtil.isNullOrNochar(entryForm.orderStatus) ) {
			orderableFlg = true;
		} else if (userDto.getUserId().equals(entryForm.orderStaffId)) {
			orderableFlg = true;
		} else {
			orderableFlg = false;
		}

		return "confirm.jsp";
	}

	/**
	 * Clears deliveryList before refilling it, so calling edit_init and then confInit leaves one
	 * copy of the warehouse options, not two.
	 */
	private void confInit() {
		this.supplierUserList.clear();
		this.deliveryList.clear();
		// Supplier contact choices for the slip's current supplier.
		this.supplierUserList.addAll(this.stSupplierUserMService.findBySupplierCd(entryForm.supplierCd));
		this.initOffice();
		if(Arrays.asList(entryForm.officesArray).contains(entryForm.deliveryKbn)){
			StWarehouseM ent;
			List<StWarehouseM> list = this.stWarehouseMService.findAlByOfficeCd(entryForm.deliveryKbn, "1", false);
			for (int j=0; j<list.size(); j++) {
				ent = list.get(j);

				Map<String, String> map = new HashMap<String, String>();
				map.put("value", ent.getWarehouseCd());
				map.put("label", ent.getWarehouseNm());
				deliveryList.add(map);
			}
		}else if(ConstUtil.getProperty("DeliveryKbn.Other").equals(entryForm.deliveryKbn)){
			StWarehouseM ent;
			List<StWarehouseM> list = this.stWarehouseMService.findAlByOfficeCd(null, "1", true);
			for (int j=0; j<list.size(); j++) {
				ent = list.get(j);

				Map<String, String> map = new HashMap<String, String>();
				map.put("value", ent.getWarehouseCd());
				map.put("label", ent.getWarehouseNm());
				deliveryList.add(map);
			}
		}
	}

	/**
	 * @Descrip 発注伝票発注
	 * @return 完了画面へ
	 */
	@OrderAuth
	@FujiAuth
	@Execute(validator=false, input="confirm")
	public String order(){
		// Saves first, so orderNo, orderId and orderDate exist before the mail body is built.
		this.commonSave(ConstUtil.getProperty("OrderStatus.Order"));

		//担当者の指定がある場合、指定の担当にメールを送信
		if(!ValidateUtil.isNullOrNochar(entryForm.supplierUserId)){
			StEnvM stEnvM = stEnvMService.findById(BigDecimal.ONE);
			SendMail sendMail = new SendMail(stEnvM);
			MailParamDto paramDto = new MailParamDto();

			StStaffM orderStaff = stStaffMService.findById(entryForm.orderStaffId);
			//送信者
			paramDto.setSenderAddress(stEnvM.getSystemSendMailAddress());
			paramDto.setSenderName(orderStaff.getStaffNm());
			//返信TO
			paramDto.setReplyTo(sendMail.getInternetAddress(orderStaff.getMailAddress(), orderStaff.getStaffNm()));
			//発注先にメール
			StSupplierUserM supplierUserM = this.stSupplierUserMService.findById(entryForm.supplierUserId);
			if (supplierUserM != null
					&& !ValidateUtil
							.isNullOrNochar(supplierUserM.getMailAddress())) {
				paramDto.setSendTo(sendMail.getInternetAddress(supplierUserM.getMailAddress(), supplierUserM.getUserNm()));
				paramDto.setMailTitle(ConstUtil.getProperty("order.mail.title"));
				paramDto.setBodyFile(ConstUtil.getProperty("order.mail.file"));

				// Position matters: the template named by order.mail.file uses the values in this
				// order (contact, orderer, order number, supplier login URL, system address,
				// orderer address).
				String[] bodyValues = new String[6];
				bodyValues[0] =supplierUserM.getUserNm();
				bodyValues[1] =orderStaff.getStaffNm();
				bodyValues[2] =entryForm.orderNo;
				bodyValues[3] =this.getSupplierLoginUrl();
				bodyValues[4] =stEnvM.getSystemSendMailAddress();
				bodyValues[5] =orderStaff.getMailAddress();
				paramDto.setBodyValues(bodyValues);
				sendMail.mail(paramDto);

			}
		}
		ActionMessages messages = new ActionMessages();
		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("発注が完了しました。", false));
		ActionMessagesUtil.addMessages(request, messages);
		return "complete.jsp";
	}

	/**
	 * @Descrip 発注伝票承認
	 * @return 完了画面へ
	 */
	@OrderAuth
	@FujiAuth
	@Execute(validator = false)
	public String approve() {
		// The Approve status is saved first; commonSave also rewrites entryForm.approveStaffId to
		// a plain staff id, which the lookup below depends on.
		this.commonSave(ConstUtil.getProperty("OrderStatus.Approve"));

		//承認者から発注者にメール
		StEnvM stEnvM = stEnvMService.findById(BigDecimal.ONE);
		SendMail sendMail = new SendMail(stEnvM);
		MailParamDto paramDto = new MailParamDto();
		//担当者情報
		StStaffM approveStaff = stStaffMService.findById(entryForm.approveStaffId);
		//送信者
		paramDto.setSenderAddress(stEnvM.getSystemSendMailAddress());
		paramDto.setSenderName(approveStaff.getStaffNm());
		//返信TO
		paramDto.setReplyTo(sendMail.getInternetAddress(approveStaff.getMailAddress(), approveStaff.getStaffNm()));

		StStaffM orderStaff = stStaffMService.findById(entryForm.orderStaffId);
		paramDto.setSendTo(sendMail.getInternetAddress(orderStaff.getMailAddress(), orderStaff.getStaffNm()));

		//発注者と承認者との間にメールで抄録する人を取得
		List<StWorkflowM> ccList = stOrderhDService.getBetweenApproveStaff(entryForm.orderStaffId, entryForm.orderStaffWorkflowNo, entryForm.approveStaffId, entryForm.approveStaffWorkflowNo);
		// One cc address per workflow entry, built from the staff record each entry carries.
		InternetAddress[] sendCc = new InternetAddress[ccList.size()];
		for(int i=0; i<ccList.size(); i++) {
			sendCc[i] = sendMail.getInternetAddressOne(ccList.get(i).getStStaffM().getMailAddress(), ccList.get(i).getStStaffM().getStaffNm());
		}
		paramDto.setSendCc(sendCc);

		paramDto.setMailTitle(ConstUtil.getProperty("approve.mail.title"));
		paramDto.setBodyFile(ConstUtil.getProperty("approve.mail.file"));

		// The body values follow the approve template's order: orderer, approver, order number,
		// login URL, system address, approver address.
		String[] bodyValues = new String[6];
		bodyValues[0] =orderStaff.getStaffNm();
		bodyValues[1] =approveStaff.getStaffNm();
		bodyValues[2] =entryForm.orderNo;
		bodyValues[3] =this.getLoginUrl();
		bodyValues[4] =stEnvM.getSystemSendMailAddress();
		bodyValues[5] =approveStaff.getMailAddress();
		paramDto.setBodyValues(bodyValues);

		sendMail.mail(paramDto);
		ActionMessages messages = new ActionMessages();
		messages.add(ActionMessages.GLOBAL_MESSAGE,
				new ActionMessage("承認しました。", false));
		ActionMessagesUtil.addMessages(request, messages);
		return "complete.jsp";
	}

	/**
	 * 発注伝票の共通保存処理
	 */
	private void commonSave(String status) {
		StOrderhD stOrderhD = new StOrderhD();
		// Setting the status on the form before the copy makes the entity and the form agree on
		// it.
		entryForm.orderStatus = status;
		Copy cptn = Beans.copy(entryForm, stOrderhD);
		cptn
			.converter( new DateConverter( "yyyy/MM/dd HH:mm" ), new CharSequence[] {
			"orderDate" } )
			.converter(
				new DateConverter("yyyy/MM/dd"), new CharSequence[] {
						"deliveryLimitDate" })
			.converter( new DateConverter( "yyyy/MM/dd HHmmssSSS" ), new CharSequence[] {
			"orderConfDate" } )
			.execute();

		// New slip: a fresh id is written to the form as well, so the detail save and later edits
		// use it.
		if(entryForm.updateFlg == 0){
			String orderId = this.stOrderhDService.createId();
			entryForm.orderId = orderId;
			stOrderhD.setOrderId(orderId);
			stOrderhD.setOrderStatus(status);
			// New headers start with the No codes for delivery answer and receiving status.
			stOrderhD.setDeliveryAnswerStatus(ConstUtil.getProperty("DeliveryAnswerStatus.No"));
			stOrderhD.setReceivingStatus(ConstUtil.getProperty("ReceivingStatus.No"));

			// Only the Apply, Approve and Deny statuses record an approver.
			if(ConstUtil.getProperty("OrderStatus.Apply").equals(status)
					|| ConstUtil.getProperty("OrderStatus.Approve").equals(status)
					|| ConstUtil.getProperty("OrderStatus.Deny").equals(status)){
				// An empty choice makes the current user the approver.
				if(ValidateUtil.isNullOrNochar(entryForm.approveStaffId)){
					stOrderhD.setApproveStaffId(userDto.getUserId());
					stOrderhD.setApproveStaffWorkflowNo(userDto.workflowDto.workflowNo);
				}
				else{
					// The approver option carries "staffId,workflowNo"; for "abc,3" the id is abc
					// and the workflow number is 3. Any other number of parts falls back to the
					// current user, and a non-numeric second part makes Short.valueOf throw.
					String[] approveAry = entryForm.approveStaffId.split(",");
					if(approveAry.length==2){
						stOrderhD.setApproveStaffId(approveAry[0]);
						stOrderhD.setApproveStaffWorkflowNo(Short.valueOf(approveAry[1]));
					}else{
						stOrderhD.setApproveStaffId(userDto.getUserId());
						stOrderhD.setApproveStaffWorkflowNo(userDto.workflowDto.workflowNo);
					}
				}

				// When the staff record exists, the plain id, the name and the workflow number are
				// written back to the form so the mail step can look the approver up directly.
				StStaffM approveStaffM = stStaffMService.findById(stOrderhD.getApproveStaffId());
				if(!ValidateUtil.isNull(approveStaffM)){
					entryForm.approveStaffNm = approveStaffM.getStaffNm();
					entryForm.approveStaffId = stOrderhD.getApproveStaffId();
					entryForm.approveStaffWorkflowNo = stOrderhD.getApproveStaffWorkflowNo().toString();
				}
			}

			// The order date is stamped only when the slip is saved as ordered.
			if(ConstUtil.getProperty("OrderStatus.Order").equals(status) ){
				stOrderhD.setOrderDate(DateUtil.getCurrentSqlTimestamp());
			}
			stOrderhD.setOrderStaffWorkflowNo(userDto.workflowDto.workflowNo);
			entryForm.orderStaffWorkflowNo = stOrderhD.getOrderStaffWorkflowNo().toString();
			// The order number is made from the customer code, the sales method and the user, and
			// is kept on the form for mails and the complete page.
			entryForm.orderNo = this.stOrderhDService.
					createOrderNo(stOrderhD.getCustomerCd(), stOrderhD.getSalesMethod(), userDto);
			stOrderhD.setOrderNo(entryForm.orderNo);
			// Audit fields record this program name, the user and the client address.
			stOrderhD.setCreatedPgm("発注伝票登録");
			stOrderhD.setCreatedUser(userDto.getUserId());
			stOrderhD.setCreatedTerm(userDto.getRemoteAddr());
			stOrderhDService.insert(stOrderhD);
		}
		else{
			if(ConstUtil.getProperty("OrderStatus.Apply").equals(status)
					|| ConstUtil.getProperty("OrderStatus.Approve").equals(status)
					|| ConstUtil.getProperty("OrderStatus.Deny").equals(status)){
				if(ValidateUtil.isNullOrNochar(entryForm.approveStaffId)){
					stOrderhD.setApproveStaffId(userDto.getUserId());
					stOrderhD.setApproveStaffWorkflowNo(userDto.workflowDto.workflowNo);
				}
				else{
					String[] approveAry = entryForm.approveStaffId.split(",");
					if(approveAry.length==2){
						stOrderhD.setApproveStaffId(approveAry[0]);
						stOrderhD.setApproveStaffWorkflowNo(Short.valueOf(approveAry[1]));
					}else{
						stOrderhD.setApproveStaffId(userDto.getUserId());
						stOrderhD.setApproveStaffWorkflowNo(userDto.workflowDto.workflowNo);
					}
				}

				StStaffM approveStaffM = stStaffMService.findById(stOrderhD.getApproveStaffId());
				if(!ValidateUtil.isNull(approveStaffM)){
					entryForm.approveStaffNm = approveStaffM.getStaffNm();
					entryForm.approveStaffId = stOrderhD.getApproveStaffId();
					entryForm.approveStaffWorkflowNo = stOrderhD.getApproveStaffWorkflowNo().toString();
				}
			}

			// On update, the new order date is also formatted back onto the form in the
			// "yyyy/MM/dd HH:mm" form edit reads.
			if(ConstUtil.getProperty("OrderStatus.Order").equals(status) ){
				stOrderhD.setOrderDate(DateUtil.getCurrentSqlTimestamp());
				entryForm.orderDate = DateUtil.cnvDate2String(stOrderhD.getOrderDate(), "yyyy/MM/dd HH:mm");
			}
			// A rejection reason survives only while the status is Deny; any other status clears
			// it.
			if(!ConstUtil.getProperty("OrderStatus.Deny").equals(status) ){
				stOrderhD.setUnapproveReason(null);
			}
			stOrderhD.setOrderStatus(status);
			stOrderhD.setUpdatedPgm("発注伝票登録");
			stOrderhD.setUpdatedUser(userDto.getUserId());
			stOrderhD.setUpdatedTerm(userDto.getRemoteAddr());
			// The update timestamp comes from the database clock via the customer service.
			stOrderhD.setUpdatedDate(stCustomerMService.getSysTimeStamp());
			stOrderhDService.update(stOrderhD);
		}
		// Detail rows are saved under entryForm.orderId, which for a new slip is the id assigned
		// above.
		stOrdermDService.doSave(entryForm.detailList, entryForm.orderId, userDto, "発注伝票登録");
		// Lists are rebuilt because the form has changed and the complete page renders them.
		this.edit_init();
		this.confInit();
	}

	/**
	 * 否認
	 * @return 完了画面へ
	 */
	@OrderAuth
	@FujiAuth
	@Execute(validator=false)
	public String unapprove(){
		// Same flow as approve, but saves the Deny status and uses the unapprove mail template.
		this.commonSave(ConstUtil.getProperty("OrderStatus.Deny"));

		//承認者から発注者にメール
		StEnvM stEnvM = stEnvMService.findById(BigDecimal.ONE);
		SendMail sendMail = new SendMail(stEnvM);
		MailParamDto paramDto = new MailParamDto();
		//担当者情報
		StStaffM approveStaff = stStaffMService.findById(entryForm.approveStaffId);
		//送信者
		paramDto.setSenderAddress(stEnvM.getSystemSendMailAddress());
		paramDto.setSenderName(approveStaff.getStaffNm());
		//返信TO
		paramDto.setReplyTo(sendMail.getInternetAddress(approveStaff.getMailAddress(), approveStaff.getStaffNm()));

		StStaffM orderStaff = stStaffMService.findById(entryForm.orderStaffId);
		paramDto.setSendTo(sendMail.getInternetAddress(orderStaff.getMailAddress(), orderStaff.getStaffNm()));

		//発注者と承認者との間にメールで抄録する人を取得
		List<StWorkflowM> ccList = stOrderhDService.getBetweenApproveStaff(entryForm.orderStaffId, entryForm.orderStaffWorkflowNo, entryForm.approveStaffId, entryForm.approveStaffWorkflowNo);
		InternetAddress[] sendCc = new InternetAddress[ccList.size()];
		for(int i=0; i<ccList.size(); i++) {
			sendCc[i] = sendMail.getInternetAddressOne(ccList.get(i).getStStaffM().getMailAddress(), ccList.get(i).getStStaffM().getStaffNm());
		}
		paramDto.setSendCc(sendCc);

		paramDto.setMailTitle(ConstUtil.getProperty("unapprove.mail.title"));
		paramDto.setBodyFile(ConstUtil.getProperty("unapprove.mail.file"));

		// Seven values here: the rejection reason sits at index 3, ahead of the login URL, system
		// address and approver address.
		String[] bodyValues = new String[7];
		bodyValues[0] =orderStaff.getStaffNm();
		bodyValues[1] =approveStaff.getStaffNm();
		bodyValues[2] =entryForm.orderNo;
		bodyValues[3] =entryForm.unapproveReason;
		bodyValues[4] =this.getLoginUrl();
		bodyValues[5] =stEnvM.getSystemSendMailAddress();
		bodyValues[6] =approveStaff.getMailAddress();

		paramDto.setBodyValues(bodyValues);

		sendMail.mail(paramDto);
		ActionMessages messages = new ActionMessages();
		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("否認しました。", false));
		ActionMessagesUtil.addMessages(request, messages);
		return "complete.jsp";
	}

	/**
	 * @Descrip 発注伝票保存
	 * @return 完了画面へ
	 */
	@OrderAuth
	@FujiAuth
	@Execute(validator=false, input="confirm")
	public String save(){
		// A temporary save stores the Temp status and sends no mail.
		this.commonSave(ConstUtil.getProperty("OrderStatus.Temp"));

		ActionMessages messages = new ActionMessages();
		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("一時保存しました。", false));
		ActionMessagesUtil.addMessages(request, messages);
		return "complete.jsp";
	}

	/**
	 * @Descrip 発注伝票承認申請
	 * @return 完了画面へ
	 */
	@OrderAuth
	@FujiAuth
	@Execute(validator=false, input="confirm")
	public String apply(){
		// Application mail goes from the orderer to the chosen approver; commonSave has already
		// reduced approveStaffId to a plain id.
		this.commonSave(ConstUtil.getProperty("OrderStatus.Apply"));
		StEnvM stEnvM = stEnvMService.findById(BigDecimal.ONE);
		SendMail sendMail = new SendMail(stEnvM);
		MailParamDto paramDto = new MailParamDto();

		StStaffM orderStaff = stStaffMService.findById(entryForm.orderStaffId);
		//送信者
		paramDto.setSenderAddress(stEnvM.getSystemSendMailAddress());
		paramDto.setSenderName(orderStaff.getStaffNm());
		//返信TO
		paramDto.setReplyTo(sendMail.getInternetAddress(orderStaff.getMailAddress(), orderStaff.getStaffNm()));

		StStaffM approveStaff = stStaffMService.findById(entryForm.approveStaffId);
		paramDto.setSendTo(sendMail.getInternetAddress(approveStaff.getMailAddress(), approveStaff.getStaffNm()));

		//発注者と承認者との間にメールで抄録する人を取得
		List<StWorkflowM> ccList = stOrderhDService.getBetweenApproveStaff(entryForm.orderStaffId, entryForm.orderStaffWorkflowNo, entryForm.approveStaffId, entryForm.approveStaffWorkflowNo);
		InternetAddress[] sendCc = new InternetAddress[ccList.size()];
		for(int i=0; i<ccList.size(); i++) {
			sendCc[i] = sendMail.getInternetAddressOne(ccList.get(i).getStStaffM().getMailAddress(), ccList.get(i).getStStaffM().getStaffNm());
		}
		paramDto.setSendCc(sendCc);

		paramDto.setMailTitle(ConstUtil.getProperty("apply.mail.title"));
		paramDto.setBodyFile(ConstUtil.getProperty("apply.mail.file"));
		// Body order for the apply template: approver, orderer, order number, login URL, system
		// address, orderer address.
		String[] bodyValues = new String[6];
		bodyValues[0] =approveStaff.getStaffNm();
		bodyValues[1] =orderStaff.getStaffNm();
		bodyValues[2] =entryForm.orderNo;
		bodyValues[3] =this.getLoginUrl();
		bodyValues[4] =stEnvM.getSystemSendMailAddress();
		bodyValues[5] =orderStaff.getMailAddress();
		paramDto.setBodyValues(bodyValues);
		sendMail.mail(paramDto);
		ActionMessages messages = new ActionMessages();
		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("発注申請しました。", false));
		ActionMessagesUtil.addMessages(request, messages);
		return "complete.jsp";
	}

	@OrderAuth
	@FujiAuth
	@Execute(validator=false)
	public String preOrder(){
		// Only the lists are prepared here; the delivery answer page renders the form as it
		// stands.
		this.edit_init();
		this.confInit();
    	return "preOrder.jsp";
	}

	/**
	 * 発注書発行
	 */
	@OrderAuth
	@FujiAuth
	@Execute(validator=false, urlPattern="purchaseOrder/{orderId}")
	public String purchaseOrder(){
		// Fills the compiled report with the order id and streams the resulting PDF bytes as a
		// download.
		try {
			HashMap<String, Object> paramMap = new HashMap<String, Object>();
			paramMap.put("P_ORDER_ID", entryForm.orderId);
			byte[] bytes = JasperUtil.runToPdfForByte("02purchaseOrder.jasper", paramMap);
			// The file name's Shift_JIS bytes are wrapped in an ISO-8859-1 string, so each byte
			// passes one-to-one into the response header.
			ResponseUtil.download(new String("発注書.pdf".getBytes("Shift_JIS"),"ISO-8859-1"), bytes);
			return null;
		} catch (IOException e) {
				// The checked IOException is rethrown unchecked so the action signature stays free
				// of throws clauses.
				throw new IORuntimeException(e);
		}
	}

	/**
	 * 発注伝票csv出力
	 */
 	@OrderAuth
	@FujiAuth
	@Execute(validator=false, urlPattern="csv/{orderId}")
	public String csv(){
 		// The header and detail join is limited to the configured maximum record count, starting
 		// at row 0.
 		HashMap<String, Object> paramMap = new HashMap<String, Object>();
 		paramMap.put("P_ORDER_ID", entryForm.orderId);
		paramMap.put("P_LIMIT", ConstUtil.getProperty("Csv.Records.Max"));
 		paramMap.put("P_OFFSET", "0");
 		try{
 			ByteArrayOutputStream out = new ByteArrayOutputStream();
 	        // Comma separator, with the double quote used both to quote fields and to escape
 	        // quotes inside them.
 	        CsvConfig cfg = new CsvConfig(',', '"', '"');
 	        // Blank lines are skipped and records end with a bare LF.
 	        cfg.setIgnoreEmptyLines(true);
 	        cfg.setBreakString("\n");
 	        // Columns are written in this order, each header mapped to a BeanMap key; the file is
 	        // encoded as Shift_JIS.
 	        Csv.save(this.stOrderhDService.findJoinAll(paramMap), out, "Shift_JIS", cfg, new ColumnNameBeanMapListHandler()
 	        .addColumn("発注日", "orderDate")
 	        .addColumn("受注確認日時", "orderConfDate")
 	        .addColumn("発注番号", "orderNo")
 	        .addColumn("納入先", "deliveryNm")
 	        .addColumn("JANコード", "janCd")
 	        .addColumn("商品名", "itemNm")
 	        .addColumn("発注数", "orderQty"));

 	 	    // The file name is the current date in the configured format plus ".csv".
 	 	    String fileName = DateUtil.getCurrentDateString(ConstUtil.getProperty("File.date.format")) + ".csv";
 	        ResponseUtil.download(new String(fileName.getBytes("Shift_JIS"),"ISO-8859-1"), out.toByteArray());
 	        return null;
 		} catch (IOException e) {
            throw new IORuntimeException(e);
        }
    }

 	/**
	 * 発注取消
	 * @return 完了画面へ
	 */
	@OrderAuth
	@FujiAuth
	@Execute(validator=false)
	public String cancel(){
		// Copies the form into the header with the same date formats as commonSave, then sets the
		// Approve status code and updates only the header.
		StOrderhD stOrderhD = new StOrderhD();
		Copy cptn = Beans.copy(entryForm, stOrderhD);
		cptn.converter( new DateConverter( "yyyy/MM/dd HH:mm" ), new CharSequence[] {
				"orderDate" } )
				.converter(
					new DateConverter("yyyy/MM/dd"), new CharSequence[] {
							"deliveryLimitDate" })
				.converter( new DateConverter( "yyyy/MM/dd HHmmssSSS" ), new CharSequence[] {
				"orderConfDate" } )
				.execute();

		stOrderhD.setOrderStatus(ConstUtil.getProperty("OrderStatus.Approve"));
		stOrderhD.setUpdatedPgm("発注伝票登録");
		stOrderhD.setUpdatedUser(userDto.getUserId());
		stOrderhD.setUpdatedTerm(userDto.getRemoteAddr());
		stOrderhD.setUpdatedDate(stCustomerMService.getSysTimeStamp());
		stOrderhDService.update(stOrderhD);

		//担当者の指定がある場合、指定の担当にメールを送信
		if(!ValidateUtil.isNullOrNochar(entryForm.supplierUserId)){
			StEnvM stEnvM = stEnvMService.findById(BigDecimal.ONE);
			SendMail sendMail = new SendMail(stEnvM);
			MailParamDto paramDto = new MailParamDto();

			StStaffM orderStaff = stStaffMService.findById(entryForm.orderStaffId);
			//送信者
			paramDto.setSenderAddress(stEnvM.getSystemSendMailAddress());
			paramDto.setSenderName(orderStaff.getStaffNm());
			//返信TO
			paramDto.setReplyTo(sendMail.getInternetAddress(orderStaff.getMailAddress(), orderStaff.getStaffNm()));
			//発注先にメール
			StSupplierUserM supplierUserM = this.stSupplierUserMService.findById(entryForm.supplierUserId);
			if (supplierUserM != null
					&& !ValidateUtil
							.isNullOrNochar(supplierUserM.getMailAddress())) {
				paramDto.setSendTo(sendMail.getInternetAddress(supplierUserM.getMailAddress(), supplierUserM.getUserNm()));
				paramDto.setMailTitle(ConstUtil.getProperty("cancel.mail.title"));
				paramDto.setBodyFile(ConstUtil.getProperty("cancel.mail.file"));

				String[] bodyValues = new String[6];
				bodyValues[0] =supplierUserM.getUserNm();
				bodyValues[1] =orderStaff.getStaffNm();
				bodyValues[2] =entryForm.orderNo;
				bodyValues[3] =this.getSupplierLoginUrl();
				bodyValues[4] =stEnvM.getSystemSendMailAddress();
				bodyValues[5] =orderStaff.getMailAddress();
				paramDto.setBodyValues(bodyValues);
				sendMail.mail(paramDto);
			}
		}

		ActionMessages messages = new ActionMessages();
		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("発注を取消しました。", false));
		ActionMessagesUtil.addMessages(request, messages);
		return "complete.jsp";
	}

	@Execute(validator=false)
	public String copy(){
		// Starts a new slip from an existing one; the source id is kept before initialize clears
		// the form.
		this.edit_init();

		String fromOrderId = entryForm.orderId;
		entryForm.initialize();
		entryForm.orderStatus = "0";
		entryForm.updateFlg = 0;
		entryForm.title = "発注伝票入力-新規";
		entryForm.orderStaffId = userDto.getUserId();
		entryForm.orderStaffNm = userDto.getUserName();
		entryForm.officeCd = userDto.workflowDto.officeCd;

		// Delivery defaults follow edit's new-slip path, and here deliveryCd is also set to the
		// first warehouse.
		entryForm.deliveryKbn = userDto.workflowDto.officeCd;
		List<StWarehouseM> warehouses = this.stWarehouseMService.findAlByOfficeCd(entryForm.deliveryKbn, "1", false);
		StWarehouseM ent;
		Map<String, String> map = null;
		for (int i=0; i<warehouses.size(); i++){
			ent = warehouses.get(i);
			map = new HashMap<String, String>();
			map.put("value", ent.getWarehouseCd());
			map.put("label", ent.getWarehouseNm());
			deliveryList.add(map);
		}
		if(!warehouses.isEmpty()){
			ent = warehouses.get(0);
			StCodeM temp = this.stCodeMService.findById(ConstUtil.getProperty("Class.DeliveryKbn"), entryForm.deliveryKbn);
			entryForm.deliveryCd = ent.getWarehouseCd();
			entryForm.deliveryNm = ValidateUtil.isNull(temp)?"":temp.getName();
			entryForm.zipCd = ValidateUtil.isNullOrNochar(ent.getZipCd()) ? "" : ent.getZipCd();
			entryForm.address1 = ValidateUtil.isNullOrNochar(ent.getAddress1()) ? "" : ent.getAddress1();
			entryForm.address2 = ValidateUtil.isNullOrNochar(ent.getAddress2()) ? "" : ent.getAddress2();
			entryForm.telNo = ValidateUtil.isNullOrNochar(ent.getTelNo()) ? "" : ent.getTelNo();
			entryForm.faxNo = ValidateUtil.isNullOrNochar(ent.getFaxNo()) ? "" : ent.getFaxNo();
			entryForm.person = ValidateUtil.isNullOrNochar(ent.getPerson()) ? "" : ent.getPerson();
		}

		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("P_ORDER_ID", fromOrderId);
		paramMap.put("P_LIMIT", "1");
		paramMap.put("P_OFFSET", "0");
		List<BeanMap> list = this.stOrderhDService.findAllByOrderList(paramMap);
		// Only the supplier code and name come from the source header; the delivery details stay
		// at the user's defaults.
		entryForm.supplierCd = (String) list.get(0).get("supplierCd");
		entryForm.supplierNm = (String) list.get(0).get("supplierNm");

		// Runs after supplierCd is set so the supplier contact list matches the copied supplier.
		this.confInit();
		entryForm.detailList.clear();

		List<StOrdermD> detailList = this.stOrdermDService.findAllByOrderId(fromOrderId);
		StOrdermD m;
		OrdermDto mdto;
		BigDecimal total = BigDecimal.ZERO;
		for(int i=0; i<detailList.size(); i++){
			m = detailList.get(i);

			mdto = new OrdermDto();
			Copy cptn = Beans.copy(m, mdto);
			// Copies without date converters, then clears ids, answers and receipt data, so the
			// rows look like new entries when they are saved.
			cptn.execute();
			mdto.orderId = null;
			mdto.ordermId = null;
			mdto.parentId = null;
			mdto.answerQty = null;
			mdto.deliveryExpectDate = null;
			mdto.deliveryAccuracyFlg = false;
			mdto.receiveQty = null;
			mdto.receiveDate = null;
			mdto.invoiceNo = null;
			mdto.recordnumber = null;
			// Stock figures are looked up per row against the new slip's delivery settings; rows
			// with no stock row get null quantities.
			entryForm.janCd = mdto.janCd;
			map = this.getItemInfo();
			mdto.stockQty = map.get("stockQty");
			mdto.shippingQty = map.get("shippingQty");
			mdto.shippossibleQty = map.get("shippossibleQty");
			mdto.unitMultiple = map.get("unitMultiple");
			mdto.packingQty = map.get("packingQty");
			mdto.deliveryExpectQty = map.get("deliveryExpectQty");

			mdto.display = "1";
			entryForm.detailList.add(mdto);
			total = total.add(ValidateUtil.isNull(m.getSupplyAmount()) ? BigDecimal.ZERO : m.getSupplyAmount());
		}
		// The total sums the source rows' supply amounts, with nulls counted as zero.
		entryForm.totalAmount = total.toString();
		entryForm.rowCount = String.valueOf(detailList.size());
		return "edit.jsp";
	}

	/**
	 * 納期回答確認
	 * @return 納期回答画面へ
	 */
	@Execute(validator = false)
	public String answerConfirm() {
		// As in confirm, a title that is already set is kept.
		if (ValidateUtil.isNullOrNochar(entryForm.title)) {
			entryForm.title = "発注伝票納期回答-確認";
		}
		this.edit_init();

		this.confInit();

		return "answer.jsp";
	}

	/**
	 * 納期回答
	 * @return 納期回答完了画面へ
	 */
	@OrderAuth
	@FujiAuth
	@Execute(validator=false)
	public String answer(){
		StOrderhD stOrderhD = new StOrderhD();
		// Toggles the answer status: a slip already answered becomes Modify, and any other status
		// becomes Answer, so the first answer records Answer and the second records Modify.
		if(ConstUtil.getProperty("DeliveryAnswerStatus.Answer").equals(entryForm.deliveryAnswerStatus) ){
			entryForm.deliveryAnswerStatus = ConstUtil.getProperty("DeliveryAnswerStatus.Modify");
		}
		else{
			entryForm.deliveryAnswerStatus = ConstUtil.getProperty("DeliveryAnswerStatus.Answer");
		}
		// The header is updated from the whole form, including the toggled status.
		Copy cptn = Beans.copy(entryForm, stOrderhD);
		cptn.converter( new DateConverter( "yyyy/MM/dd HH:mm" ), new CharSequence[] {
				"orderDate" } )
				.converter(
					new DateConverter("yyyy/MM/dd"), new CharSequence[] {
							"deliveryLimitDate" })
				.converter( new DateConverter( "yyyy/MM/dd HHmmssSSS" ), new CharSequence[] {
				"orderConfDate" } )
				.execute();

		stOrderhD.setUpdatedPgm("納期回答");
		stOrderhD.setUpdatedUser(userDto.getUserId());
		stOrderhD.setUpdatedTerm(userDto.getRemoteAddr());
		stOrderhD.setUpdatedDate(stCustomerMService.getSysTimeStamp());
		stOrderhDService.update(stOrderhD);

		// Detail rows go through the answer-specific save, not doSave.
		stOrdermDService.doSave4Answer(entryForm.detailList, entryForm.orderId, userDto, "納期回答");

		// The complete title is used only when no title has been set on the form.
		if (ValidateUtil.isNullOrNochar(entryForm.title)) {
			entryForm.title = "発注伝票納期回答-完了";
		}
		this.edit_init();

		this.confInit();

		ActionMessages messages = new ActionMessages();
		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("納期回答を登録しました。", false));
		ActionMessagesUtil.addMessages(request, messages);

		return "answer_complete.jsp";
	}

	protected String getLoginUrl(){
		StringBuffer loginUrl = new StringBuffer();
		loginUrl.append("http://");
		loginUrl.append(request.getServerName()).append(":").append(request.getServerPort());
		loginUrl.append(requestScope.get("javax.servlet.forward.context_path"));
		loginUrl.append("/login");
		return loginUrl.toString();
	}

	/**
	 * Same as getLoginUrl, but it points at the supplier login path and is used in the mails to
	 * supplier contacts.
	 */
	protected String getSupplierLoginUrl() {
		StringBuffer loginUrl = new StringBuffer();
		loginUrl.append("http://");
		loginUrl.append(request.getServerName()).append(":")
				.append(request.getServerPort());
		loginUrl.append(requestScope
				.get("javax.servlet.forward.context_path"));
		loginUrl.append("/supplier/login");
		return loginUrl.toString();
	}

	@Execute(validator=false)
	public String edit2(){
		return "edit2.jsp";
	}

	@Execute(validator=false)
	public String edit3(){
		return "edit3.jsp";
	}

    @Execute(validator=false)
	public String edit4(){
    	return "edit4.jsp";
	}

    @Execute(validator=false)
	public String edit5(){
    	return "edit5.jsp";
	}

    @Execute(validator=false)
	public String edit6(){
    	return "edit6.jsp";
	}
}
