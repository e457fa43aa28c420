/*
 * Backs the order search screens: header search (index/listSearch), pending-approval search
 * (pending/pendingSearch), item-line search (item/itemSearch), a three-row item history, and an
 * AJAX warehouse dropdown. Each search method rebuilds the dropdown lists, turns the form fields
 * into a parameter map of P_* keys, and stores that map in the session under "cond_report". It
 * then counts the matching rows, adds P_LIMIT and P_OFFSET for the current page, and fills public
 * fields that the JSP reads. The matching csv, pendingCsv and itemCsv actions read that session
 * map back, so a CSV download only works after a search of the same kind in the same session.
 */
package jp.co.calnotro.fkecommerce.action.order;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.Resource;
import javax.servlet.http.HttpSession;

import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.annotation.OrderAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StCodeM;
import jp.co.calnotro.fkecommerce.entity.StOfficeM;
import jp.co.calnotro.fkecommerce.entity.StWarehouseM;
import jp.co.calnotro.fkecommerce.form.order.ListForm;
import jp.co.calnotro.fkecommerce.service.StCodeMService;
import jp.co.calnotro.fkecommerce.service.StCustomerDeliveryMService;
import jp.co.calnotro.fkecommerce.service.StOfficeMService;
import jp.co.calnotro.fkecommerce.service.StOrderhDService;
import jp.co.calnotro.fkecommerce.service.StOrdermDService;
import jp.co.calnotro.fkecommerce.service.StWarehouseMService;
import jp.co.calnotro.fkecommerce.util.ConstUtil;
import jp.co.calnotro.fkecommerce.util.CsvUtil;
import jp.co.calnotro.fkecommerce.util.DateUtil;
import jp.co.calnotro.fkecommerce.util.PagerUtil;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;
import jp.sf.orangesignal.csv.Csv;
import jp.sf.orangesignal.csv.CsvConfig;
import jp.sf.orangesignal.csv.handlers.ColumnNameBeanMapListHandler;

import org.seasar.framework.beans.util.BeanMap;
import org.seasar.framework.exception.IORuntimeException;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ResponseUtil;

/**
 * @title ListAction.java
 * @description order/listアクションクラス
 *
 */
public class ListAction {

	/**
	 * Carries the search conditions from each search action to its CSV action under the
	 * "cond_report" key.
	 */
	@Resource
	protected HttpSession session;

	/**
	 * 一覧画面フォーム
	 */
	@ActionForm
	@Resource
	public ListForm listForm;

	/**
	 * 営業所サービスクラス
	 */
	@Resource
	protected StOfficeMService stOfficeMService;

	/**
	 * コードマスタサービスクラス
	 */
	@Resource
	protected StCodeMService stCodeMService;

	/**
	 * 発注認識データサービスクラス
	 */
	@Resource
	protected StOrderhDService stOrderhDService;

	/**
	 * 発注明細データサービスクラス
	 */
	@Resource
	protected StOrdermDService stOrdermDService;

	/**
	 * 倉庫マスタサービスクラス
	 */
	@Resource
	protected StWarehouseMService stWarehouseMService;

	/**
	 * 出荷先マスタサービスクラス
	 */
	@Resource
	protected StCustomerDeliveryMService stCustomerDeliveryMService;

	/**
	 * ユーザーDto
	 */
	@Resource
	protected UserDto userDto;

	/**
	 * 受注情報(List)
	 */
	public List<BeanMap> orders = new ArrayList<BeanMap>();

	/**
	 * 受注情報(合計値)
	 */
	public List<BeanMap> sum = new ArrayList<BeanMap>();

	/**
	 * limit句制限件数
	 */
	public List<Map<String, String>> limitList;

	/**
	 * ページャリンク
	 */
	public String pagerLink;

	/**
	 * CSVリンク
	 */
	public String csvLink;

	/**
	 * 検索件数
	 */
	public int recordCount;

	/**
	 * 出荷先プルダウン
	 */
	public List<Map<String, String>> deliveryList = new ArrayList<Map<String, String>>();

	/**
	 * 設定ファイル
	 */
	protected ResourceBundle resource = ResourceBundle.getBundle("conf_ja");

	/**
	 * 出荷区分List
	 */
	public List<Map<String, String>> deliveryKbnList = new ArrayList<Map<String, String>>();

	/**
	 * 発注状態List
	 */
	public List<Map<String, String>> orderStatusList = new ArrayList<Map<String, String>>();

	/**
	 * 納期回答状態List
	 */
	public List<Map<String, String>> deliveryAnswerStatusList = new ArrayList<Map<String, String>>();

	/**
	 * 入荷状態List
	 */
	public List<Map<String, String>> receivingStatusList = new ArrayList<Map<String, String>>();

	/**
	 * 営業所(List)
	 */
	public List<StOfficeM> officeList = new ArrayList<StOfficeM>();

	/**
	 * order/list初期表示
	 *
	 * @return URL
	 */
	@OrderAuth
	@FujiAuth
	@Execute(validator = false)
	public String index() {
		// Resets the form first so that no earlier search input is shown. The login user's name
		// and office are then written over the reset values as defaults.
		listForm.initialize();
		initSearchIndex();
		// ログインユーザの名前と営業所を画面表示する
		listForm.orderStaffNm = userDto.userName;
		// Sets the office to the login user's workflow office, so the first search filters on that
		// office unless the user changes it.
		listForm.officeCd = userDto.workflowDto.officeCd;
		return "index.jsp";
	}

	/**
	 * order/list検索表示
	 *
	 * @return URL
	 */
	@OrderAuth
	@FujiAuth
	@Execute(validator = true, input = "index")
	public String listSearch() {
		// Rebuilds the limit and code-master dropdowns, because a validation error or a new render
		// of index.jsp needs them filled again.
		this.initSearchIndex();
		// The shipping-destination dropdown always starts with an empty-value entry. Its value is
		// "" rather than "00", so an empty deliveryCd becomes a null P_DELIVERY_CD.
		Map<String, String> nonMap = new HashMap<String, String>();
		nonMap.put("value", "");
		nonMap.put("label", "\u6307\u5b9a\u306a\u3057");
		deliveryList.add(nonMap);
		// 選択された出荷区分が営業所の区分の場合、その営業所に関わりある倉庫をプルダウンにセットする
		this.initOffice();
		// initOffice has just filled officesArray, so it is not null here. If the chosen delivery
		// division is one of the office codes, only that office's warehouses are listed. If it
		// equals DeliveryKbn.Other, every warehouse is listed. Any other value leaves only the
		// empty entry.
		if (Arrays.asList(listForm.officesArray).contains(listForm.deliveryKbn)) {
			// The same lookup as in delivery(), so the dropdown rendered by the server matches
			// what the AJAX call would produce for the same division.
			for (StWarehouseM ent : stWarehouseMService.findAlByOfficeCd(listForm.deliveryKbn, "1", false)) {
				Map<String, String> map = new HashMap<String, String>();
				map.put("value", ent.getWarehouseCd());
				map.put("label", ent.getWarehouseNm());
				deliveryList.add(map);
			}
		} else if(ConstUtil.getProperty("DeliveryKbn.Other").equals(listForm.deliveryKbn)) {
			// 選択された出荷区分が「その他」の場合、すべての倉庫をプルダウンにセットする
			List<StWarehouseM> list = stWarehouseMService.findAlByOfficeCd(null, "1", true);
			for (StWarehouseM ent : list) {
				Map<String, String> map = new HashMap<String, String>();
				map.put("value", ent.getWarehouseCd());
				map.put("label", ent.getWarehouseNm());
				deliveryList.add(map);
			}
		}
		// 発注情報List初期化
		orders = new ArrayList<BeanMap>();
		// 検索条件マップを作成
		Map<String, Object> paramMap = new HashMap<String, Object>();
		// Every optional condition follows the same pattern: a non-empty value is passed as
		// entered, and an empty one is stored as an explicit null key.
		if (!ValidateUtil.isNullOrNochar(listForm.supplierCd)) {
			paramMap.put("P_SUPPLIER_CD", listForm.supplierCd);
		} else {
			paramMap.put("P_SUPPLIER_CD", null);
		}
		if (!ValidateUtil.isNullOrNochar(listForm.customerCd)) {
			paramMap.put("P_CUSTOMER_CD", listForm.customerCd);
		} else {
			paramMap.put("P_CUSTOMER_CD", null);
		}
		if (!ValidateUtil.isNullOrNochar(listForm.deliveryKbn)) {
			// "00" is the no-selection value added by initSearchIndex. For it the key is not put
			// at all, while an empty value puts null.
			if(!"00".equals(listForm.deliveryKbn)) {
				paramMap.put("P_DELIVERY_KBN", listForm.deliveryKbn);
			}
		} else {
			paramMap.put("P_DELIVERY_KBN", null);
		}
		if (!ValidateUtil.isNullOrNochar(listForm.deliveryCd)) {
			paramMap.put("P_DELIVERY_CD", listForm.deliveryCd);
		} else {
			paramMap.put("P_DELIVERY_CD", null);
		}
		// Date strings are parsed with the System.date.format pattern from conf_ja and passed as
		// SQL dates.
		if (!ValidateUtil.isNullOrNochar(listForm.orderDateFrom)) {
			paramMap.put("P_ORDER_DATE_FROM",DateUtil.cnvString2SqlDate(listForm.orderDateFrom,resource.getString("System.date.format")));
		} else {
			paramMap.put("P_ORDER_DATE_FROM", null);
		}
		if (!ValidateUtil.isNullOrNochar(listForm.orderDateTo)) {
			// The To date is moved forward one day before it is stored. An entered To of day N is
			// passed as day N+1, so a less-than comparison still covers all of day N.
			DateUtil temp = new DateUtil(DateUtil.cnvString2SqlDate(listForm.orderDateTo,resource.getString("System.date.format")));
			temp.addDay(1);
			paramMap.put("P_ORDER_DATE_TO",DateUtil.cnvUtilDate2SqlDate(temp.getDate()));
		} else {
			paramMap.put("P_ORDER_DATE_TO", null);
		}
		if (!ValidateUtil.isNullOrNochar(listForm.orderNoFrom)) {
			paramMap.put("P_ORDER_NO_FROM", listForm.orderNoFrom);
		} else {
			paramMap.put("P_ORDER_NO_FROM", null);
		}
		if (!ValidateUtil.isNullOrNochar(listForm.orderNoTo)) {
			paramMap.put("P_ORDER_NO_TO", listForm.orderNoTo);
		} else {
			paramMap.put("P_ORDER_NO_TO", null);
		}
		// The staff name is wrapped in % on both sides for a partial match, e.g. "Sato" becomes
		// "%Sato%".
		if (!ValidateUtil.isNullOrNochar(listForm.orderStaffNm)) {
			String staffNm = listForm.orderStaffNm;
			staffNm = new StringBuilder("%").append(staffNm.concat("%")).toString();
			paramMap.put("P_ORDER_STAFF_NM", staffNm);
		} else {
			paramMap.put("P_ORDER_STAFF_NM", null);
		}
		// For the three status dropdowns, both empty and "00" are stored as null.
		if (!ValidateUtil.isNullOrNochar(listForm.orderStatus) && !"00".equals(listForm.orderStatus)) {
			paramMap.put("P_ORDER_STATUS", listForm.orderStatus);
		} else {
			paramMap.put("P_ORDER_STATUS", null);
		}
		if (!ValidateUtil.isNullOrNochar(listForm.deliveryAnswerStatus) && !"00".equals(listForm.deliveryAnswerStatus)) {
			paramMap.put("P_DELIVERY_ANSWER_STATUS", listForm.deliveryAnswerStatus);
		} else {
			paramMap.put("P_DELIVERY_ANSWER_STATUS", null);
		}
		if (!ValidateUtil.isNullOrNochar(listForm.receivingStatus) && !"00".equals(listForm.receivingStatus)) {
			paramMap.put("P_RECEIVING_STATUS", listForm.receivingStatus);
		} else {
			paramMap.put("P_RECEIVING_STATUS", null);
		}
		if (!ValidateUtil.isNullOrNochar(listForm.updatedDateFrom)) {
			paramMap.put("P_UPDATED_DATE_FROM",DateUtil.cnvString2SqlDate(listForm.updatedDateFrom,resource.getString("System.date.format")));
		} else {
			paramMap.put("P_UPDATED_DATE_FROM", null);
		}
		if (!ValidateUtil.isNullOrNochar(listForm.updatedDateTo)) {
			DateUtil temp = new DateUtil(DateUtil.cnvString2SqlDate(listForm.updatedDateTo,resource.getString("System.date.format")));
			temp.addDay(1);
			paramMap.put("P_UPDATED_DATE_TO",DateUtil.cnvUtilDate2SqlDate(temp.getDate()));
		} else {
			paramMap.put("P_UPDATED_DATE_TO", null);
		}
		// The office code comes from the form. index() preset it to the login user's office.
		if (!ValidateUtil.isNullOrNochar(listForm.officeCd)) {
			paramMap.put("P_OFFICE_CD", listForm.officeCd);
		} else {
			paramMap.put("P_OFFICE_CD", null);
		}
		// 検索条件をセッションに保持させる（CSVで利用する）
		session.setAttribute("cond_report", paramMap);
		// Counted before P_LIMIT and P_OFFSET are added, so recordCount is the total number of
		// hits across all pages.
		recordCount = (int) stOrderhDService.getCountByOrderList(paramMap);
		// A missing page number means page 1. Any other value must parse as an integer, or
		// Integer.parseInt below throws.
		if (ValidateUtil.isNullOrNochar(listForm.pageNo)) {
			listForm.pageNo = "1";
		}
		// The pager links and CSV link are built from the total count. The CSV link points at the
		// "csv" action of this class.
		pagerLink = PagerUtil.makePagingLink(Integer.parseInt(listForm.pageNo),recordCount, listForm.limit);
		csvLink = CsvUtil.makeCsvLink(recordCount,"csv");
		// Paging keys are added as strings after the count query and after the map was put in the
		// session.
		paramMap.put("P_LIMIT", String.valueOf(listForm.limit));
		paramMap.put("P_OFFSET", String.valueOf(PagerUtil.getOffset(Integer.parseInt(listForm.pageNo), listForm.limit)));
		orders.addAll(stOrderhDService.findAllByOrderList(paramMap));
		// Reset after the query, so a search submitted from the form without a page link starts
		// again at page 1.
		listForm.pageNo = "1";
		return "index.jsp";
	}

	/**
	 * order/list CSV出力
	 *
	 * @return URL
	 */
	@OrderAuth
	@FujiAuth
	@Execute(validator = false)
	public String csv() {
		// セッションから、CSV出力に必要な情報を取り出す
		@SuppressWarnings("unchecked")
		Map<String, Object> paramMap = (Map<String, Object>) session.getAttribute("cond_report");
		// 必要件数のみ出力させるために条件を変更する
		paramMap.put("P_LIMIT", ConstUtil.getProperty("Csv.Records.Max"));
		// Whatever page the screen was on, the CSV starts at the first row and holds at most
		// Csv.Records.Max rows.
		paramMap.put("P_OFFSET", "0");
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Comma separator, with the double quote as both the quote and the escape character.
			// Lines end with a bare "\n", and empty lines are skipped.
			CsvConfig cfg = new CsvConfig(',', '"', '"');
			cfg.setIgnoreEmptyLines(true);
			cfg.setBreakString("\n");
			// Rows are BeanMaps from the same header query as the screen. Each addColumn pairs a
			// header text with a BeanMap key, in output order, and the file is written in
			// Shift_JIS.
			Csv.save(stOrderhDService.findAllByOrderList(paramMap), out, "Shift_JIS", cfg,
					new ColumnNameBeanMapListHandler()
						.addColumn("\u767a\u6ce8\u65e5", "orderDate")
						.addColumn("\u767b\u9332\u65e5", "createdDate")
						.addColumn("\u66f4\u65b0\u65e5", "updatedDate")
						.addColumn("\u767a\u6ce8\u756a\u53f7", "orderNo")
						.addColumn("\u4ed5\u5165\u5148\u30b3\u30fc\u30c9", "supplierCd")
						.addColumn("\u4ed5\u5165\u5148\u540d", "supplierNm")
						.addColumn("\u5f97\u610f\u5148\u30b3\u30fc\u30c9", "customerCd")
						.addColumn("\u5f97\u610f\u5148\u540d", "customerNm")
						.addColumn("\u767a\u6ce8\u62c5\u5f53", "orderStaffNm")
						.addColumn("\u767a\u6ce8\u72b6\u614b", "orderStatusNm")
						.addColumn("\u7d0d\u671f\u56de\u7b54\u72b6\u614b", "deliveryAnswerStatusNm")
						.addColumn("\u5165\u5eab\u72b6\u614b", "receivingStatusNm")
					);
			// The file name is the current time formatted with File.date.format plus ".csv".
			String fileName = new StringBuilder(DateUtil.getCurrentDateString(ConstUtil.getProperty("File.date.format"))).
					append(".csv").toString();
			// Encodes the name in Shift_JIS and reads those bytes back as ISO-8859-1, so each byte
			// passes unchanged into the download header.
			ResponseUtil.download(new String(fileName.getBytes("Shift_JIS"), "ISO-8859-1"),out.toByteArray());
		} catch (IOException e) {
			// Wraps the checked exception from the string conversion or CSV writing in the
			// unchecked IORuntimeException.
			throw new IORuntimeException(e);
		}
		// Returns null because the response body has already been written, so no JSP is forwarded
		// to.
		return null;
	}

	/**
	 * リミットリスト 初期化
	 */
	private void initLimitList() {
		// Builds ten entries from 10 to 100 in steps of 10, with value and label the same, e.g.
		// {value:"30", label:"30"}.
		limitList = new ArrayList<Map<String, String>>();
		for (int i = 10; i <= 100; i += 10) {
			Map<String, String> m = new HashMap<String, String>();
			m.put("value", String.valueOf(i));
			m.put("label", String.valueOf(i));
			limitList.add(m);
		}
	}

	/**
	 * 一覧画面初期化
	 */
	private void initSearchIndex(){
		// リミットリストの作成
		this.initLimitList();
		// 営業所リスト作成
		officeList.clear();
		// officeList is cleared first, so it holds only the current master rows.
		officeList.addAll(stOfficeMService.findAllOrderById());
		// コードマスタ 出荷区分 & 「指定なし」のコンボボックスを作成
		Map<String, String> nonmap = new HashMap<String, String>();
		// The same nonmap instance, with value "00", heads all four status and division lists. The
		// search methods treat that value as no condition.
		nonmap.put("value", "00");
		nonmap.put("label", "\u6307\u5b9a\u306a\u3057");
		deliveryKbnList.add(nonmap);
		for (StCodeM stCodeM : stCodeMService.findAllByClass(ConstUtil.getProperty("Class.DeliveryKbn"))) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			deliveryKbnList.add(map);
		}
		// コードマスタ 発注状態 & 「指定なし」のコンボボックスを作成
		orderStatusList.add(nonmap);
		for (StCodeM stCodeM : stCodeMService.findAllByClass(ConstUtil.getProperty("Class.OrderStatus"))) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			orderStatusList.add(map);
		}
		// コードマスタ 納期回答状態 & 「指定なし」のコンボボックスを作成
		deliveryAnswerStatusList.add(nonmap);
		for (StCodeM stCodeM : stCodeMService.findAllByClass(ConstUtil.getProperty("Class.DeliveryAnswerStatus"))) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			deliveryAnswerStatusList.add(map);
		}
		// コードマスタ 入荷状態 & 「指定なし」のコンボボックスを作成
		receivingStatusList.add(nonmap);
		for (StCodeM stCodeM : stCodeMService.findAllByClass(ConstUtil.getProperty("Class.ReceivingStatus"))) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			receivingStatusList.add(map);
		}
	}

	/**
	 * 出荷先プルダウン作成 ajax通信
	 *
	 * @return null
	 */
	@FujiAuth
	@Execute(validator = false, urlPattern = "delivery/{deliveryKbn}/{customerCd}")
	public String delivery() {
		// 選択された出荷区分が営業所の区分の場合、その営業所に関わりある倉庫をプルダウンにセットする
		StringBuffer stb = new StringBuffer();
		// Writes the empty-value entry first as a literal HTML option, so the client can replace
		// the dropdown's options with this text as it stands.
		stb.append("<option value='");
		stb.append("'>");
		stb.append("\u6307\u5b9a\u306a\u3057");
		stb.append("</option>");
		// The form fields deliveryKbn and customerCd come from the URL path by way of urlPattern.
		// The office list still has to be loaded here, because this request bypasses the search
		// actions.
		this.initOffice();
		if (Arrays.asList(listForm.officesArray).contains(listForm.deliveryKbn)) {
			List<StWarehouseM>list = stWarehouseMService.findAlByOfficeCd(listForm.deliveryKbn, "1", false);
			for(StWarehouseM ent:list){
				stb.append("<option value='");
				stb.append(ent.getWarehouseCd());
				stb.append("'>");
				stb.append(ent.getWarehouseNm());
				stb.append("</option>");
			}
		} else if(ConstUtil.getProperty("DeliveryKbn.Other").equals(listForm.deliveryKbn)) {
			// 選択された出荷区分が「その他」の場合、すべての倉庫をプルダウンにセットする
			List<StWarehouseM>list = stWarehouseMService.findAlByOfficeCd(null, "1", true);
			for(StWarehouseM ent:list){
				stb.append("<option value='");
				stb.append(ent.getWarehouseCd());
				stb.append("'>");
				stb.append(ent.getWarehouseNm());
				stb.append("</option>");
			}
		}
		// Writes the option HTML straight into the response. Returning null means no JSP is
		// rendered.
		ResponseUtil.write(stb.toString());
		return null;
	}

	/**
	 * order/pending初期表示
	 *
	 * @return URL
	 */
	@OrderAuth
	@FujiAuth
	@Execute(validator = false)
	public String pending() {
		// Fills only the limit list and the delivery division list, which are all that the first
		// pending screen needs.
		listForm.initialize();
		initSearchPending();
		// ログインユーザの承認名前を画面表示する
		listForm.approveStaffNm = userDto.userName;
		return "pending.jsp";
	}

	/**
	 * 承認一覧画面初期化
	 */
	private void initSearchPending() {
		// リミットリストの作成
		this.initLimitList();
		// コードマスタ 出荷区分 & 「指定なし」のコンボボックスを作成
		Map<String, String> nonmap = new HashMap<String, String>();
		// Builds the same "00" no-selection entry as initSearchIndex for the delivery division
		// list.
		nonmap.put("value", "00");
		nonmap.put("label", "\u6307\u5b9a\u306a\u3057");
		deliveryKbnList.add(nonmap);
		for (StCodeM stCodeM : stCodeMService.findAllByClass(ConstUtil.getProperty("Class.DeliveryKbn"))) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			deliveryKbnList.add(map);
		}
	}

	/**
	 * order/pending検索表示
	 *
	 * @return URL
	 */
	@OrderAuth
	@FujiAuth
	@Execute(validator = true, input = "pending")
	public String pendingSearch() {
		// Uses the full index initialisation, so the office list and all status lists are filled
		// even on the pending screen.
		this.initSearchIndex();
		Map<String, String> nonMap = new HashMap<String, String>();
		nonMap.put("value", "");
		nonMap.put("label", "\u6307\u5b9a\u306a\u3057");
		deliveryList.add(nonMap);
		// 選択された出荷区分が営業所の区分の場合、その営業所に関わりある倉庫をプルダウンにセットする
		this.initOffice();
		if (Arrays.asList(listForm.officesArray).contains(listForm.deliveryKbn)) {
			for (StWarehouseM ent : stWarehouseMService.findAlByOfficeCd(listForm.deliveryKbn, "1", false)) {
				Map<String, String> map = new HashMap<String, String>();
				map.put("value", ent.getWarehouseCd());
				map.put("label", ent.getWarehouseNm());
				deliveryList.add(map);
			}
		} else if(ConstUtil.getProperty("DeliveryKbn.Other").equals(listForm.deliveryKbn)) {
			// 選択された出荷区分が「その他」の場合、すべての倉庫をプルダウンにセットする
			List<StWarehouseM> list = stWarehouseMService.findAlByOfficeCd(null, "1", true);
			for (StWarehouseM ent : list) {
				Map<String, String> map = new HashMap<String, String>();
				map.put("value", ent.getWarehouseCd());
				map.put("label", ent.getWarehouseNm());
				deliveryList.add(map);
			}
		}
		// 発注情報List初期化
		orders = new ArrayList<BeanMap>();
		// 検索条件マップを作成
		Map<String, Object> paramMap = new HashMap<String, Object>();
		if (!ValidateUtil.isNullOrNochar(listForm.supplierCd)) {
			paramMap.put("P_SUPPLIER_CD", listForm.supplierCd);
		} else {
			paramMap.put("P_SUPPLIER_CD", null);
		}
		if (!ValidateUtil.isNullOrNochar(listForm.customerCd)) {
			paramMap.put("P_CUSTOMER_CD", listForm.customerCd);
		} else {
			paramMap.put("P_CUSTOMER_CD", null);
		}
		if (!ValidateUtil.isNullOrNochar(listForm.deliveryKbn)) {
			if(!"00".equals(listForm.deliveryKbn)) {
				paramMap.put("P_DELIVERY_KBN", listForm.deliveryKbn);
			}
		} else {
			paramMap.put("P_DELIVERY_KBN", null);
		}
		if (!ValidateUtil.isNullOrNochar(listForm.deliveryCd)) {
			paramMap.put("P_DELIVERY_CD", listForm.deliveryCd);
		} else {
			paramMap.put("P_DELIVERY_CD", null);
		}
		if (!ValidateUtil.isNullOrNochar(listForm.orderStaffNm)) {
			String staffNm = listForm.orderStaffNm;
			staffNm = new StringBuilder("%").append(staffNm.concat("%")).toString();
			paramMap.put("P_ORDER_STAFF_NM", staffNm);
		} else {
			paramMap.put("P_ORDER_STAFF_NM", null);
		}
		// The approver name uses the same %name% partial match as the order staff name.
		if (!ValidateUtil.isNullOrNochar(listForm.approveStaffNm)) {
			String staffNm = listForm.approveStaffNm;
			staffNm = new StringBuilder("%").append(staffNm.concat("%")).toString();
			paramMap.put("P_APPROVE_STAFF_NM", staffNm);
		} else {
			paramMap.put("P_APPROVE_STAFF_NM", null);
		}
		// 発注状態 = 申請中で固定
		paramMap.put("P_ORDER_STATUS", ConstUtil.getProperty("OrderStatus.Apply"));
		// 検索条件をセッションに保持させる（CSVで利用する）
		session.setAttribute("cond_report", paramMap);
		// Counts header rows with the pending conditions. The order status key was set above to
		// the fixed OrderStatus.Apply value, not to any form input.
		recordCount = (int) stOrderhDService.getCountByOrderList(paramMap);
		if (ValidateUtil.isNullOrNochar(listForm.pageNo)) {
			listForm.pageNo = "1";
		}
		pagerLink = PagerUtil.makePagingLink(Integer.parseInt(listForm.pageNo),recordCount, listForm.limit);
		// The CSV link targets pendingCsv, which reads the same "cond_report" map back.
		csvLink = CsvUtil.makeCsvLink(recordCount,"pendingCsv");
		paramMap.put("P_LIMIT", String.valueOf(listForm.limit));
		paramMap.put("P_OFFSET", String.valueOf(PagerUtil.getOffset(Integer.parseInt(listForm.pageNo), listForm.limit)));
		orders.addAll(stOrderhDService.findAllByOrderList(paramMap));
		listForm.pageNo = "1";
		return "pending.jsp";
	}

	/**
	 * order/pending CSV出力
	 *
	 * @return URL
	 */
	@OrderAuth
	@FujiAuth
	@Execute(validator = false)
	public String pendingCsv() {
		// セッションから、CSV出力に必要な情報を取り出す
		@SuppressWarnings("unchecked")
		Map<String, Object> paramMap = (Map<String, Object>) session.getAttribute("cond_report");
		// 必要件数のみ出力させるために条件を変更する
		paramMap.put("P_LIMIT", ConstUtil.getProperty("Csv.Records.Max"));
		// As in csv(), the download starts at the first row and holds at most Csv.Records.Max
		// rows.
		paramMap.put("P_OFFSET", "0");
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			CsvConfig cfg = new CsvConfig(',', '"', '"');
			cfg.setIgnoreEmptyLines(true);
			cfg.setBreakString("\n");
			// Writes the same kind of file as csv(), with a different column set that includes
			// approveStaffNm.
			Csv.save(stOrderhDService.findAllByOrderList(paramMap), out, "Shift_JIS", cfg,
					new ColumnNameBeanMapListHandler()
						.addColumn("\u767b\u9332\u65e5", "createdDate")
						.addColumn("\u66f4\u65b0\u65e5", "updatedDate")
						.addColumn("\u767a\u6ce8\u756a\u53f7", "orderNo")
						.addColumn("\u4ed5\u5165\u5148\u30b3\u30fc\u30c9", "supplierCd")
						.addColumn("\u4ed5\u5165\u5148\u540d", "supplierNm")
						.addColumn("\u5f97\u610f\u5148\u30b3\u30fc\u30c9", "customerCd")
						.addColumn("\u5f97\u610f\u5148\u540d", "customerNm")
						.addColumn("\u767a\u6ce8\u62c5\u5f53", "orderStaffNm")
						.addColumn("\u627f\u8a8d\u62c5\u5f53", "approveStaffNm")
					);
			String fileName = new StringBuilder(DateUtil.getCurrentDateString(ConstUtil.getProperty("File.date.format"))).
					append(".csv").toString();
			ResponseUtil.download(new String(fileName.getBytes("Shift_JIS"), "ISO-8859-1"),out.toByteArray());
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}
		return null;
	}

	/**
	 * order/item初期表示
	 *
	 * @return URL
	 */
	@OrderAuth
	@FujiAuth
	@Execute(validator = false)
	public String item() {
		// リミットリストの作成
		this.initLimitList();
		return "item.jsp";
	}

	/**
	 * order/item検索表示
	 *
	 * @return URL
	 */
	@OrderAuth
	@FujiAuth
	@Execute(validator = true, input = "item")
	public String itemSearch() {
		// リミットリストの作成
		this.initLimitList();
		// 発注情報List初期化
		orders = new ArrayList<BeanMap>();
		// 検索条件マップを作成
		Map<String, Object> paramMap = new HashMap<String, Object>();
		// The JAN code gets a trailing % only, for a prefix match: "4901" becomes "4901%".
		if (!ValidateUtil.isNullOrNochar(listForm.janCd)) {
			String janCd = listForm.janCd;
			janCd = janCd.concat("%");
			paramMap.put("P_JAN_CD", janCd);
		} else {
			paramMap.put("P_JAN_CD", null);
		}
		if (!ValidateUtil.isNullOrNochar(listForm.orderDateFrom)) {
			paramMap.put("P_ORDER_DATE_FROM",DateUtil.cnvString2SqlDate(listForm.orderDateFrom,resource.getString("System.date.format")));
		} else {
			paramMap.put("P_ORDER_DATE_FROM", null);
		}
		// These date ranges use the same next-day rule for the To value as listSearch.
		if (!ValidateUtil.isNullOrNochar(listForm.orderDateTo)) {
			DateUtil temp = new DateUtil(DateUtil.cnvString2SqlDate(listForm.orderDateTo,resource.getString("System.date.format")));
			temp.addDay(1);
			paramMap.put("P_ORDER_DATE_TO",DateUtil.cnvUtilDate2SqlDate(temp.getDate()));
		} else {
			paramMap.put("P_ORDER_DATE_TO", null);
		}
		// The expected delivery date range follows the same From/To rules as the order date.
		if (!ValidateUtil.isNullOrNochar(listForm.deliveryExpectDateFrom)) {
			paramMap.put("P_DELIVERY_EXPECT_DATE_FROM",DateUtil.cnvString2SqlDate(listForm.deliveryExpectDateFrom,resource.getString("System.date.format")));
		} else {
			paramMap.put("P_DELIVERY_EXPECT_DATE_FROM", null);
		}
		if (!ValidateUtil.isNullOrNochar(listForm.deliveryExpectDateTo)) {
			DateUtil temp = new DateUtil(DateUtil.cnvString2SqlDate(listForm.deliveryExpectDateTo,resource.getString("System.date.format")));
			temp.addDay(1);
			paramMap.put("P_DELIVERY_EXPECT_DATE_TO",DateUtil.cnvUtilDate2SqlDate(temp.getDate()));
		} else {
			paramMap.put("P_DELIVERY_EXPECT_DATE_TO", null);
		}
		// 検索条件をセッションに保持させる（CSVで利用する）
		session.setAttribute("cond_report", paramMap);
		// Item mode counts and reads detail rows through stOrdermDService, not the header service.
		recordCount = (int) stOrdermDService.getCountByParam(paramMap);
		if (ValidateUtil.isNullOrNochar(listForm.pageNo)) {
			listForm.pageNo = "1";
		}
		pagerLink = PagerUtil.makePagingLink(Integer.parseInt(listForm.pageNo),recordCount, listForm.limit);
		csvLink = CsvUtil.makeCsvLink(recordCount,"itemCsv");
		paramMap.put("P_LIMIT", String.valueOf(listForm.limit));
		paramMap.put("P_OFFSET", String.valueOf(PagerUtil.getOffset(Integer.parseInt(listForm.pageNo), listForm.limit)));
		// The page of detail rows comes from the same map that is held in the session. itemCsv
		// later overwrites its paging keys.
		orders.addAll(stOrdermDService.findAllByParam(paramMap));
		listForm.pageNo = "1";
		// 合計のリスト作成
		sum = new ArrayList<BeanMap>();
		// The totals query gets the map with P_LIMIT and P_OFFSET already set. Its result replaces
		// the list created on the line before.
		sum = stOrdermDService.findSumOrderQtyByParam(paramMap);
		return "item.jsp";
	}

	/**
	 * order/item CSV出力
	 *
	 * @return URL
	 */
	@OrderAuth
	@FujiAuth
	@Execute(validator = false)
	public String itemCsv() {
		// セッションから、CSV出力に必要な情報を取り出す
		@SuppressWarnings("unchecked")
		Map<String, Object> paramMap = (Map<String, Object>) session.getAttribute("cond_report");
		// 必要件数のみ出力させるために条件を変更する
		paramMap.put("P_LIMIT", ConstUtil.getProperty("Csv.Records.Max"));
		paramMap.put("P_OFFSET", "0");
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			CsvConfig cfg = new CsvConfig(',', '"', '"');
			cfg.setIgnoreEmptyLines(true);
			cfg.setBreakString("\n");
			Csv.save(stOrdermDService.findAllByParam(paramMap), out, "Shift_JIS", cfg,
					new ColumnNameBeanMapListHandler()
						.addColumn("JAN\u30b3\u30fc\u30c9", "janCd")
						.addColumn("\u5546\u54c1\u540d", "itemNm")
						.addColumn("\u767a\u6ce8\u65e5", "orderDate")
						.addColumn("\u767a\u6ce8\u756a\u53f7", "orderNo")
						.addColumn("\u767a\u6ce8\u6570", "orderQty")
						.addColumn("\u5165\u5eab\u6570", "receiveQty")
						.addColumn("\u767a\u6ce8\u72b6\u614b", "orderStatusNm")
						.addColumn("\u7d0d\u671f\u56de\u7b54\u72b6\u614b", "deliveryAnswerStatusNm")
						.addColumn("\u5165\u5eab\u72b6\u614b", "receivingStatusNm")
						.addColumn("\u7d0d\u5165\u4e88\u5b9a\u65e5", "deliveryExpectDate")
					);
			String fileName = new StringBuilder(DateUtil.getCurrentDateString(ConstUtil.getProperty("File.date.format"))).
					append(".csv").toString();
			ResponseUtil.download(new String(fileName.getBytes("Shift_JIS"), "ISO-8859-1"),out.toByteArray());
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}
		return null;
	}

	/**
	 * 商品発注ダイアログ画面表示
	 *
	 * @return URL
	 */
	@OrderAuth
	@FujiAuth
	@Execute(validator = false, urlPattern = "itemHistory/{janCd}")
	public String itemHistory() {
		// 発注情報List初期化
		orders = new ArrayList<BeanMap>();
		// 検索条件マップを作成
		Map<String, Object> paramMap = new HashMap<String, Object>();
		// An exact JAN code from the URL path, without the % added in itemSearch.
		if (!ValidateUtil.isNullOrNochar(listForm.janCd)) {
			paramMap.put("P_JAN_CD", listForm.janCd);
		} else {
			paramMap.put("P_JAN_CD", null);
		}
		// 発注状態 = 発注済み で表示
		paramMap.put("P_ORDER_STATUS", ConstUtil.getProperty("OrderStatus.Order"));
		// Fixed at offset 0 and limit 3, so the dialog shows at most three detail rows with the
		// fixed ordered status.
		paramMap.put("P_LIMIT", "3");
		paramMap.put("P_OFFSET", "0");
		orders.addAll(stOrdermDService.findAllByParam(paramMap));
		return "itemHistory.jsp";
	}

	/**
	 * 営業所作成
	 */
	private void initOffice(){
		// Fills the office codes only once per form. Later calls reuse the array and the joined
		// string.
		if(listForm.officesArray == null){
			List<StOfficeM> offices = stOfficeMService.findAllOrderById();
			// The array keeps the master order. delivery, listSearch and pendingSearch test the
			// chosen division against this array.
			listForm.officesArray = new String[offices.size()];
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < offices.size(); i++) {
				StOfficeM ent = offices.get(i);
				listForm.officesArray[i] = ent.getOfficeCd();
				builder.append(ent.getOfficeCd()).append(",");
			}
			// Drops the trailing comma, e.g. offices "01" and "02" give "01,02,", which becomes
			// "01,02".
			listForm.officesStr = builder.substring(0,builder.length() - 1);
		}
	}
}
