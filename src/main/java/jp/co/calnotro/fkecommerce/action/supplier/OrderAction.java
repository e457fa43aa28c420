/*
 * Supplier-side order handling for a Seasar2 SAStruts web action. index lists orders awaiting
 * confirmation. confirm marks the pending orders as received under one shared timestamp and hands
 * over to detailByPage, which pages through that batch one order at a time. detail, unanswer,
 * history and historySearch are read-only views, and the remaining endpoints stream PDF or CSV
 * downloads. Two pieces of state carry data between steps: orderform holds request keys and
 * display values, and the session keeps the last history search for historycsv. Queries take the
 * logged-in supplier code from userDto, and setOrderInfo and initSearchIndex fill the code lists
 * that the JSPs render as select options.
 */
package jp.co.calnotro.fkecommerce.action.supplier;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpSession;

import jp.co.calnotro.fkecommerce.annotation.SupplierAuth;
import jp.co.calnotro.fkecommerce.dto.OrdermDto;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StCodeM;
import jp.co.calnotro.fkecommerce.entity.StOrderhD;
import jp.co.calnotro.fkecommerce.entity.StOrdermD;
import jp.co.calnotro.fkecommerce.entity.StSupplierUserM;
import jp.co.calnotro.fkecommerce.form.supplier.OrderForm;
import jp.co.calnotro.fkecommerce.service.StCodeMService;
import jp.co.calnotro.fkecommerce.service.StOrderhDService;
import jp.co.calnotro.fkecommerce.service.StOrdermDService;
import jp.co.calnotro.fkecommerce.service.StSupplierUserMService;
import jp.co.calnotro.fkecommerce.util.ConstUtil;
import jp.co.calnotro.fkecommerce.util.CsvUtil;
import jp.co.calnotro.fkecommerce.util.DateUtil;
import jp.co.calnotro.fkecommerce.util.JasperUtil;
import jp.co.calnotro.fkecommerce.util.PagerUtil;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;
import jp.sf.orangesignal.csv.Csv;
import jp.sf.orangesignal.csv.CsvConfig;
import jp.sf.orangesignal.csv.handlers.ColumnNameBeanMapListHandler;

import org.seasar.framework.beans.converter.DateConverter;
import org.seasar.framework.beans.util.BeanMap;
import org.seasar.framework.beans.util.Beans;
import org.seasar.framework.beans.util.Copy;
import org.seasar.framework.exception.IORuntimeException;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ResponseUtil;

/**
 * 受注管理Action
 *
 */
public class OrderAction {

	/**
	 * Holds the historySearch parameter map under the key "cond_report" so that a later historycsv
	 * request can rerun the same search.
	 */
	@Resource
    protected HttpSession session;
	
	/** 受注ヘッダサービス。 */
    @Resource
    protected StOrderhDService stOrderhDService;
    
    /** 受注明細サービス。 */
    @Resource
    protected StOrdermDService stOrdermDService;
    
    /** コードマスタサービス。 */
    @Resource
    protected StCodeMService stCodeMService;
    
    /** 卸ユーザーマスタサービス。 */
    @Resource
    protected StSupplierUserMService stSupplierUserMService;
    
    /**
     * Carries request keys such as orderId, orderConfDate, orderConfDateRef and pageNo. On the
     * detail screens it also receives the display values copied in by setOrderInfo.
     */
    @Resource
    @ActionForm
    public OrderForm orderform;
    
    /**
     * Rows rendered by the index, unanswer and history JSPs. Each action replaces or refills it,
     * so no rows carry over between requests.
     */
    public List<BeanMap> orders = new ArrayList<BeanMap>();
    
    /** ログインユーザー情報。 */
    @Resource
    protected UserDto userDto;
    
    /**
     * Built only by initLimitList, so it is filled only on the history screens.
     */
    public List<Map<String,String>> limitList;						/** 表示件数選択肢リスト。 */
    public String pagerLink;										/** ページャーリンク。 */
    public String csvLink;											/** CSVリンク。 */
    /**
     * In detailByPage this is the size of the confirmed batch, which equals the page count because
     * each page shows one order. In historySearch it is the total number of search matches.
     */
    public int recordCount;											/** 一覧件数。 */
    
    /**
     * These lists start empty and are only appended to. setOrderInfo fills all five, while
     * initSearchIndex fills three and puts a "00" no-filter option first.
     */
    public List<Map<String,String>> salesMethodList = new ArrayList<Map<String,String>>(); 			/** 営業方法コードリスト。 */
    public List<Map<String,String>> deliveryKbnList = new ArrayList<Map<String,String>>();       		/** 出荷区分コードリスト。 */
    public List<Map<String,String>> orderStatusList = new ArrayList<Map<String,String>>();       		/** 発注ステータスコードリスト。 */
    public List<Map<String,String>> deliveryAnswerStatusList = new ArrayList<Map<String,String>>(); 	/** 納期回答コードリスト。 */
    public List<Map<String,String>> receivingStatusList = new ArrayList<Map<String,String>>(); 		/** 入庫ステータスコードリスト。 */
    
    /**
     * Set to 1 by detailByPage and to 0 by detail, so the shared detail.jsp can tell which screen
     * it came from.
     */
    public int detailWay;													// 一覧　　　⇔　　詳細のWAY判定　　0:未回答　・　1:受注確認

    /**
	 * 受注確認一覧
	 *
	 * @return String
	 */
    @SupplierAuth
    @Execute(validator=false)
    public String index() {
    	orders = new ArrayList<BeanMap>();
    	
    	Map<String, Object> paramMap = new HashMap<String, Object>();
    	// Restricts the pending-order list to the logged-in supplier.
    	paramMap.put("P_SUPPLIER_CD",userDto.supplierCd);
    	
    	orders = stOrderhDService.findAllByOrderConfirm(paramMap);
    	
    	return "index.jsp";
    }
   
    @SupplierAuth
    @Execute(validator=false)
	public String confirm() {
    	Map<String, Object> paramMap = new HashMap<String, Object>();
    	paramMap.put("P_SUPPLIER_CD",userDto.supplierCd);
    	// Only orders still in the Order status are candidates for confirmation.
    	paramMap.put("P_ORDER_STATUS",ConstUtil.getProperty("OrderStatus.Order"));
    		
    	// If the form already carries a confirmation time, the query is told to match on it
    	// through the NONE flag set to false. Otherwise the NONE flag is true and no date is
    	// passed.
    	if(!ValidateUtil.isNullOrNochar(orderform.orderConfDate)){
    		paramMap.put("P_ORDER_CONF_DATE",DateUtil.cnvString2SqlTimestamp(orderform.orderConfDate,"yyyy/MM/dd HH:mm:ss.SSS"));
    		paramMap.put("P_ORDER_CONF_DATE_NONE",false);
    	}else{
    		paramMap.put("P_ORDER_CONF_DATE",null);
    		paramMap.put("P_ORDER_CONF_DATE_NONE",true);
    	}
    	
    	// No prior confirmation time means this is a new confirmation. The pending orders are
    	// stamped and saved, and their shared timestamp becomes the batch key.
    	if(ValidateUtil.isNullOrNochar(orderform.orderConfDate)){
    		// The database time is fetched once and written to every row. The whole batch then has
    		// the same orderConfDate, and detailByPage and the report endpoints rely on that exact
    		// value to find the batch again.
    		Timestamp timistamp = stOrderhDService.getSysTimeStamp();
    		
    		List<StOrderhD> list = stOrderhDService.findAllByOrderConfirmTarget(paramMap);
    		if(list.isEmpty()){
    			// Nothing is left to confirm, so the list screen is shown again instead of an
    			// empty detail page.
    			return index();
    		}
    		for(StOrderhD ent : list){
    			ent.setOrderStatus(ConstUtil.getProperty("OrderStatus.Receipt"));
    			ent.setOrderConfDate(timistamp);
    			ent.setUpdatedPgm("受注確認");
    			ent.setUpdatedUser(userDto.getUserId());
    			ent.setUpdatedTerm(userDto.getRemoteAddr());
    			ent.setUpdatedDate(timistamp);
    		}
    		
    		// All rows are written in one batch call after every row has been stamped.
    		stOrderhDService.updateBatch(list);
    		
    		/*
    		 * 入力パラメータを設定
    		 */
    		orderform.orderConfDateRef = DateUtil.cnvDate2String(timistamp,"yyyyMMddHHmmssSSS");
    	}else{
    		/*
    		 * 入力パラメータを設定
    		 */
    		orderform.orderConfDateRef = DateUtil.cnvDate2String(DateUtil.cnvString2SqlTimestamp(orderform.orderConfDate,"yyyy/MM/dd HH:mm:ss.SSS"),"yyyyMMddHHmmssSSS");
    	}
    	
    	// Confirmation always opens the first order of the batch.
    	orderform.pageNo = "1";
		// Called directly rather than redirected, so the updated orderform is used within the same
		// request.
		return detailByPage();
	}

    @SupplierAuth
    @Execute(validator = false,urlPattern="detailByPage/{orderConfDateRef}/{pageNo}",input = "detail.jsp")
    public String detailByPage() {
    	Map<String, Object> paramMap = new HashMap<String, Object>();
    	paramMap.put("P_SUPPLIER_CD",userDto.supplierCd);
    	paramMap.put("P_ORDER_STATUS",ConstUtil.getProperty("OrderStatus.Receipt"));
    	// orderConfDateRef uses the compact yyyyMMddHHmmssSSS form: seventeen digits with no
    	// slashes, spaces or colons. That lets it travel as the single {orderConfDateRef} path
    	// segment of the URL.
    	paramMap.put("P_ORDER_CONF_DATE",DateUtil.cnvString2SqlTimestamp(orderform.orderConfDateRef,"yyyyMMddHHmmssSSS"));
    	paramMap.put("P_ORDER_CONF_DATE_NONE",false);
    	// With one row per page, pageNo selects which order of the confirmed batch is shown.
    	paramMap.put("P_LIMIT","1");				// 常に1件
		paramMap.put("P_OFFSET",String.valueOf(PagerUtil.getOffset(Integer.parseInt(orderform.pageNo),1)));
    	
    	// pageNo must point inside the batch. An empty result would make get(0) throw
    	// IndexOutOfBoundsException.
    	List<StOrderhD> list = stOrderhDService.findAllByOrderConfirmTarget(paramMap);
    	
    	setOrderInfo(list.get(0));
    	
    	// The count query uses the same map, so it counts the same confirmed batch for the pager.
    	recordCount = (int)stOrderhDService.getCountByOrderConfirmTarget(paramMap);
    	
    	detailWay = 1;
    	
    	return "detail.jsp";
    }
    
    /**
     * Accepts either an StOrderhD entity or a BeanMap row. The header is copied into orderform
     * with three date properties formatted as display strings. It then resolves the supplier user
     * name, fills the five code lists, and loads the detail lines with their total.
     */
    private void setOrderInfo(Object src){
    	Copy copyUtil = new Copy(src,orderform);
    	copyUtil.converter(new DateConverter("yyyy/MM/dd HH:mm"),"orderDate")
    	.converter(new DateConverter("yyyy/MM/dd"),"deliveryLimitDate")
    	.converter(new DateConverter("yyyy/MM/dd HH:mm"), "orderConfDate")
    	.execute();
    	
    	// A blank user id or an id with no master record both leave supplierUserNm as an empty
    	// string rather than null.
    	if(ValidateUtil.isNullOrNochar(orderform.supplierUserId)){
    		orderform.supplierUserNm = "";
    	}else{
	    	// 担当者名を設定
	    	StSupplierUserM suserM = stSupplierUserMService.findById(orderform.supplierUserId);
	    	
	    	if(!ValidateUtil.isNull(suserM)){
	    		orderform.supplierUserNm = suserM.getUserNm();
	    	}else{
	    		orderform.supplierUserNm = "";
	    	}
    	}
    	
    	// 営業方法コード
    	List<StCodeM> mastList = stCodeMService.findAllByClass(ConstUtil.getProperty("Class.SalesMethod"));
    	// Each code master row becomes a value/label map, the shape the JSP select options read.
    	for (StCodeM stCodeM : mastList) {
			Map<String,String> map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			salesMethodList.add(map);
		}
    	// 出荷区分コード
    	mastList = stCodeMService.findAllByClass(ConstUtil.getProperty("Class.DeliveryKbn"));
    	for (StCodeM stCodeM : mastList) {
			Map<String,String> map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			deliveryKbnList.add(map);
		}
    	// 発注ステータスコード
    	mastList = stCodeMService.findAllByClass(ConstUtil.getProperty("Class.OrderStatus"));
    	for (StCodeM stCodeM : mastList) {
			Map<String,String> map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			orderStatusList.add(map);
		}
    	// 納期回答ステータスコード
    	mastList = stCodeMService.findAllByClass(ConstUtil.getProperty("Class.DeliveryAnswerStatus"));
    	for (StCodeM stCodeM : mastList) {
			Map<String,String> map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			deliveryAnswerStatusList.add(map);
		}
    	// 入荷ステータスコード
    	mastList = stCodeMService.findAllByClass(ConstUtil.getProperty("Class.ReceivingStatus"));
    	for (StCodeM stCodeM : mastList) {
			Map<String,String> map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			receivingStatusList.add(map);
		}
    	
    	/*
    	 * 受注明細一覧を取得
    	 */
    	List<StOrdermD> detailList = stOrdermDService.findAllByOrderId(orderform.orderId);
    	
    	// BigDecimal keeps the sum exact. For example, amounts 1200, null and 300.50 give a total
    	// of 1500.50, and toString renders it as "1500.50".
    	BigDecimal total = BigDecimal.ZERO;
    	for(StOrdermD m : detailList){
    		OrdermDto mdto = new OrdermDto();
    		Beans.copy(m,mdto).execute();
			// Appended to the form's detailList. Each line is first copied into an OrdermDto for
			// display.
			orderform.detailList.add(mdto);
			
			// 供給金額合計算出
			if(!ValidateUtil.isNull(m.getSupplyAmount())){
				total = total.add(m.getSupplyAmount());
			}
    	}
    	orderform.totalAmount = total.toString();
    }

    @SupplierAuth
    @Execute(validator = false,urlPattern="detail/{orderId}",input = "detail.jsp")
    public String detail(){
    	// A blank orderId skips the lookup, and detail.jsp is still rendered with detailWay 0.
    	if(!ValidateUtil.isNullOrNochar(orderform.orderId)){
    		Map<String, Object> paramMap = new HashMap<String, Object>();
    		paramMap.put("P_ORDER_ID", orderform.orderId);
    		// The supplier code limits the match to this supplier's own orders. Another supplier's
    		// orderId returns an empty list, and get(0) then throws.
    		paramMap.put("P_SUPPLIER_CD",userDto.supplierCd);
			paramMap.put("P_LIMIT","1");				// 常に1件
			paramMap.put("P_OFFSET","0");
    		List<BeanMap> list = stOrderhDService.findAllByOrderList(paramMap);
    		setOrderInfo(list.get(0));
    	}
    	
    	detailWay = 0;
    	
    	return "detail.jsp";
    }

	@SupplierAuth
    @Execute(validator = false,urlPattern="purchaseOrder/{orderId}")
    public String purchaseOrder() {
    	try {
    		/*
    		 * パラメータを設定
    		 */
    		HashMap<String, Object> paramMap = new HashMap<String, Object>();
    		// The report receives only the order id, so ownership is checked separately before it
    		// runs.
    		paramMap.put("P_ORDER_ID", orderform.orderId);
    		
    		// When the order does not belong to the logged-in supplier, the method returns with no
    		// download and no page.
    		if(!isSupplierOrder()){
    			return null;
    		}
    		
    		/*
    		 * レポート出力
    		 */
    		byte[] bytes = JasperUtil.runToPdfForByte("02purchaseOrder.jasper", paramMap);
    		
    		// The file name is encoded to Shift_JIS bytes and those bytes are re-read as
    		// ISO-8859-1. Each byte becomes one char, so the bytes pass unchanged into the
    		// download header. Returning null tells SAStruts the response has already been
    		// written.
    		ResponseUtil.download(new String("発注書.pdf".getBytes("Shift_JIS"), "ISO-8859-1"), bytes);
    		
    		return null;
    	} catch (IOException e) {
    		// getBytes can throw UnsupportedEncodingException, an IOException. It is wrapped in an
    		// unchecked exception because action methods do not declare checked exceptions.
    		throw new IORuntimeException(e);
    	}
	}
	
	@SupplierAuth
    @Execute(validator = false,urlPattern="csv/{orderId}")
    public String csv() {
    	
    	/*
         * パラメータを設定
         */
    	HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("P_ORDER_ID",orderform.orderId);
        paramMap.put("P_SUPPLIER_CD",userDto.supplierCd);
        // The row cap comes from configuration, and the offset is fixed at 0, so the export is a
        // single unpaged slice.
        paramMap.put("P_LIMIT",ConstUtil.getProperty("Csv.Records.Max"));
        paramMap.put("P_OFFSET", "0");
        
    	try {
    		ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Comma separator, with double quote used as both the quote and the escape character,
            // so embedded quotes are doubled.
            CsvConfig cfg = new CsvConfig(',','"','"');
            cfg.setIgnoreEmptyLines(true);
    		// Records end with a bare LF.
    		cfg.setBreakString("\n");
    		 
    		// The handler writes one header row from the given names. Each record then takes the
    		// matching BeanMap keys in the listed column order.
    		Csv.save(stOrderhDService.findJoinAll(paramMap), out, "Shift_JIS", cfg,
            		new ColumnNameBeanMapListHandler()
    		.addColumn("発注日", "orderDate")
    		.addColumn("受注確認日時", "orderConfDate")
    		.addColumn("発注番号", "orderNo")
    		.addColumn("納入先", "deliveryNm")
    		.addColumn("JANコード", "janCd")
    		.addColumn("商品名", "itemNm")
    		.addColumn("発注数", "orderQty")
    		);
    		
    		// The file name is the current date in the configured format followed by ".csv". Two
    		// exports made in the same period therefore get the same name.
    		String fileName = new StringBuilder(String.valueOf(DateUtil.getCurrentDateString(ConstUtil.getProperty("File.date.format")))).append(".csv").toString();
    		
    		ResponseUtil.download(new String(fileName.getBytes("Shift_JIS"), "ISO-8859-1"), out.toByteArray());
    		
    		return null;
    	} catch (IOException e) {
    		throw new IORuntimeException(e);
    	}
    	
    	
    }
	
	@SupplierAuth
    @Execute(validator = false,urlPattern="orderSpreadsheet/{orderConfDateRef}")
    public String orderSpreadsheet() {
    	try {
    		/*
    		 * パラメータを設定
    		 */
    		HashMap<String, Object> paramMap = new HashMap<String, Object>();
    		paramMap.put("P_SUPPLIER_CD",userDto.supplierCd);
    		// Matches the exact shared timestamp written by confirm, so the report covers only
    		// that confirmed batch.
    		paramMap.put("P_ORDER_CONF_DATE", DateUtil.cnvString2SqlTimestamp(orderform.orderConfDateRef,"yyyyMMddHHmmssSSS")); // 受注確認日時を設定
    		
    		/*
    		 * レポート出力
    		 */
    		byte[] bytes = JasperUtil.runToPdfForByte("orderSpreadsheet.jasper", paramMap);
    		
    		ResponseUtil.download(new String("発注集計表.pdf".getBytes("Shift_JIS"), "ISO-8859-1"), bytes);
    		
    		return null;
    	} catch (IOException e) {
    		throw new IORuntimeException(e);
    	}
	}
	
	@SupplierAuth
    @Execute(validator = false,urlPattern="csvAll/{orderConfDateRef}")
    public String csvAll() {
    	
    	/*
         * パラメータを設定
         */
    	HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("P_SUPPLIER_CD",userDto.supplierCd);
        paramMap.put("P_ORDER_CONF_DATE_FROM",DateUtil.cnvString2SqlTimestamp(orderform.orderConfDateRef,"yyyyMMddHHmmssSSS"));
        // The upper bound is built from the batch timestamp moved one day forward and converted to
        // a SQL date. The lower bound is the timestamp itself.
        DateUtil temp = new DateUtil(DateUtil.cnvString2SqlTimestamp(orderform.orderConfDateRef,"yyyyMMddHHmmssSSS"));
        temp.addDay(1);
        paramMap.put("P_ORDER_CONF_DATE_TO",DateUtil.cnvUtilDate2SqlDate(temp.getDate()));
        paramMap.put("P_LIMIT",ConstUtil.getProperty("Csv.Records.Max"));
        paramMap.put("P_OFFSET", "0");
        
    	try {
    		ByteArrayOutputStream out = new ByteArrayOutputStream();
            CsvConfig cfg = new CsvConfig(',','"','"');
            cfg.setIgnoreEmptyLines(true);
    		cfg.setBreakString("\n");
    		 
    		Csv.save(stOrderhDService.findJoinAll(paramMap), out, "Shift_JIS", cfg,
            		new ColumnNameBeanMapListHandler()
    		.addColumn("発注日", "orderDate")
    		.addColumn("受注確認日時", "orderConfDate")
    		.addColumn("発注番号", "orderNo")
    		.addColumn("納入先", "deliveryNm")
    		.addColumn("JANコード", "janCd")
    		.addColumn("商品名", "itemNm")
    		.addColumn("発注数", "orderQty")
    		);
    		
    		String fileName = new StringBuilder(String.valueOf(DateUtil.getCurrentDateString(ConstUtil.getProperty("File.date.format")))).append(".csv").toString();
    		
    		ResponseUtil.download(new String(fileName.getBytes("Shift_JIS"), "ISO-8859-1"), out.toByteArray());
    		
    		return null;
    	} catch (IOException e) {
    		throw new IORuntimeException(e);
    	}
    }
	
	
	@SupplierAuth
    @Execute(validator = false)
    public String unanswer() {
    	Map<String, Object> paramMap = new HashMap<String, Object>();
    	paramMap.put("P_SUPPLIER_CD",userDto.supplierCd);
    	// Lists confirmed orders whose delivery answer is either missing or partial. The two
    	// statuses are passed together as a list.
    	paramMap.put("P_ORDER_STATUS",ConstUtil.getProperty("OrderStatus.Receipt"));
    	List<String> statuses = new ArrayList<String>();
    	statuses.add(ConstUtil.getProperty("DeliveryAnswerStatus.No"));
    	statuses.add(ConstUtil.getProperty("DeliveryAnswerStatus.Some"));
    	paramMap.put("P_DELIVERY_ANSWER_STATUSES",statuses);
    	
    	orders = stOrderhDService.findAllByOrderList(paramMap);
    	
    	return "unanswer.jsp";
    }
	
	@SupplierAuth
    @Execute(validator = false)
    public String history(){
    	// Builds only the select options. No search runs until historySearch.
    	initSearchIndex();
    	return "history.jsp";
    }
	
	@SupplierAuth
    @Execute(validator = true,input="index")
    public String historySearch(){
		// Options are rebuilt on every search so that the re-rendered history.jsp still has its
		// dropdowns.
		initSearchIndex();
	    
    	orders = new ArrayList<BeanMap>();
    	
    	Map<String, Object> paramMap = new HashMap<String, Object>();
    	paramMap.put("P_SUPPLIER_CD",userDto.supplierCd);
    	
    	// 出荷区分
    	if(!ValidateUtil.isNullOrNochar(orderform.deliveryKbn)){
    		// "00" is the no-filter value added by initSearchIndex. For delivery kind, "00" leaves
    		// the key out of the map, while a blank value stores null under it.
    		if(!"00".equals(orderform.deliveryKbn)){
    			paramMap.put("P_DELIVERY_KBN",orderform.deliveryKbn);
    		}
    	}else{
    		paramMap.put("P_DELIVERY_KBN",null);
    	}
    	
    	// 発注日From
    	if(!ValidateUtil.isNullOrNochar(orderform.orderDateFrom)){
    		paramMap.put("P_ORDER_DATE_FROM",DateUtil.cnvString2SqlDate(orderform.orderDateFrom, ConstUtil.getProperty("System.date.format")));
    	}else{
    		paramMap.put("P_ORDER_DATE_FROM",null);
    	}
    	
    	// 発注日To
    	if(!ValidateUtil.isNullOrNochar(orderform.orderDateTo)){
    		// The entered To date is shifted one day forward before it is sent. For example, an
    		// entered day D is sent as D+1.
    		DateUtil temp = new DateUtil(DateUtil.cnvString2SqlDate(orderform.orderDateTo, ConstUtil.getProperty("System.date.format")));
			temp.addDay(1);
    		paramMap.put("P_ORDER_DATE_TO",DateUtil.cnvUtilDate2SqlDate(temp.getDate()));
    	}else{
    		paramMap.put("P_ORDER_DATE_TO",null);
    	}
    	
    	// 発注番号From
    	if(!ValidateUtil.isNullOrNochar(orderform.orderNoFrom)){
    		paramMap.put("P_ORDER_NO_FROM",orderform.orderNoFrom);
    	}else{
    		paramMap.put("P_ORDER_NO_FROM",null);
    	}
    	
    	// 発注番号To
    	if(!ValidateUtil.isNullOrNochar(orderform.orderNoTo)){
    		paramMap.put("P_ORDER_NO_TO",orderform.orderNoTo);
    	}else{
    		paramMap.put("P_ORDER_NO_TO",null);
    	}
    	
    	// 受注確認日From
    	if(!ValidateUtil.isNullOrNochar(orderform.orderConfDateFrom)){
    		paramMap.put("P_ORDER_CONF_DATE_FROM",DateUtil.cnvString2SqlDate(orderform.orderConfDateFrom, ConstUtil.getProperty("System.date.format")));
    	}else{
    		paramMap.put("P_ORDER_CONF_DATE_FROM",null);
    	}
    	
    	// 受注確認日To
    	if(!ValidateUtil.isNullOrNochar(orderform.orderConfDateTo)){
    		// The confirmation To date is shifted forward by one day in the same way as the order
    		// date To bound.
    		DateUtil temp = new DateUtil(DateUtil.cnvString2SqlDate(orderform.orderConfDateTo, ConstUtil.getProperty("System.date.format")));
			temp.addDay(1);
    		paramMap.put("P_ORDER_CONF_DATE_TO",DateUtil.cnvUtilDate2SqlDate(temp.getDate()));
    	}else{
    		paramMap.put("P_ORDER_CONF_DATE_TO",null);
    	}
    	
    	// 発注ステータス
    	paramMap.put("P_ORDER_STATUS",ConstUtil.getProperty("OrderStatus.Receipt"));
    	
    	// 納期回答ステータス
    	if(!ValidateUtil.isNullOrNochar(orderform.deliveryAnswerStatus)){
    		// Here "00" and blank both store null, unlike the delivery kind filter above.
    		if(!"00".equals(orderform.deliveryAnswerStatus)){
    			paramMap.put("P_DELIVERY_ANSWER_STATUS",orderform.deliveryAnswerStatus);
    		}else{
    			paramMap.put("P_DELIVERY_ANSWER_STATUS",null);
    		}
    	}else{
    		paramMap.put("P_DELIVERY_ANSWER_STATUS",null);
    	}
    	
    	// 入庫ステータス
    	if(!ValidateUtil.isNullOrNochar(orderform.receivingStatus)){
    		if(!"00".equals(orderform.receivingStatus)){
    			paramMap.put("P_RECEIVING_STATUS",orderform.receivingStatus);
    		}else{
    			paramMap.put("P_RECEIVING_STATUS",null);
    		}
    	}else{
    		paramMap.put("P_RECEIVING_STATUS",null);
    	}
    	
    	/*
    	 * レポート検索条件を保存
    	 */
    	session.setAttribute("cond_report",paramMap);
    	
    	/*
    	 * 総件数を取得
    	 */
    	recordCount = (int)stOrderhDService.getCountByOrderList(paramMap);
    	
    	if(ValidateUtil.isNullOrNochar(orderform.pageNo)){
			orderform.pageNo = "1";
		}
		
		// The pager is built from the requested page, the total count and the page size chosen
		// from limitList.
		pagerLink = PagerUtil.makePagingLink(Integer.parseInt(orderform.pageNo),recordCount,orderform.limit);		// ページャーリンクを生成
		csvLink = CsvUtil.makeCsvLink(recordCount, "historycsv");
		
		paramMap.put("P_LIMIT",String.valueOf(orderform.limit));
		// The offset is derived from the page number and the page size, so only one page of rows
		// is fetched.
		paramMap.put("P_OFFSET",String.valueOf(PagerUtil.getOffset(Integer.parseInt(orderform.pageNo),orderform.limit)));
		
		orders.addAll(stOrderhDService.findAllByOrderList(paramMap));
		
		// Reset after the query so the form does not carry the current page into the next search.
		orderform.pageNo = "1";
		
		return "history.jsp";
	}
	
	@SupplierAuth
    @Execute(validator = false)
    public String historycsv() {
    	/*
    	 * セッションから検索条件を復元しパラメータに追加
    	 */
		@SuppressWarnings("unchecked")
		Map<String, Object> paramMap = (Map<String, Object>)session.getAttribute("cond_report");
		        
        // Replaces the stored page values, so the CSV holds every match up to the configured cap
        // rather than only the current page.
        paramMap.put("P_LIMIT",ConstUtil.getProperty("Csv.Records.Max"));
        paramMap.put("P_OFFSET", "0");
        
    	try {
    		ByteArrayOutputStream out = new ByteArrayOutputStream();
            CsvConfig cfg = new CsvConfig(',','"','"');
            cfg.setIgnoreEmptyLines(true);
    		cfg.setBreakString("\n");
    		 
    		// Unlike the batch exports, these columns show supplier and status names instead of
    		// item lines.
    		Csv.save(stOrderhDService.findAllByOrderList(paramMap), out, "Shift_JIS", cfg,
            		new ColumnNameBeanMapListHandler()
            		.addColumn("発注日","orderDate")
            		.addColumn("受注確認日時","orderConfDate")
            		.addColumn("発注番号","orderNo")
            		.addColumn("納入先","deliveryNm")
            		.addColumn("仕入先名","supplierNm")
            		.addColumn("納期回答状態","deliveryAnswerStatusNm")
            		.addColumn("入庫状態","receivingStatusNm")
            		);
    		
    		String fileName = new StringBuilder(String.valueOf(DateUtil.getCurrentDateString(ConstUtil.getProperty("File.date.format")))).append(".csv").toString();
    		
    		ResponseUtil.download(new String(fileName.getBytes("Shift_JIS"), "ISO-8859-1"), out.toByteArray());
    		
    		return null;
    	} catch (IOException e) {
    		throw new IORuntimeException(e);
    	}
    }
	
	private void initSearchIndex(){
		initLimitList();
		
		// One shared map instance is placed first in all three lists as the "00" no-filter choice.
		Map<String,String> nonmap = new HashMap<String, String>();
		nonmap.put("value", "00");
		nonmap.put("label", "指定なし");
		
		deliveryKbnList.add(nonmap);
    	List<StCodeM> mastList = stCodeMService.findAllByClass(ConstUtil.getProperty("Class.DeliveryKbn"));
    	for (StCodeM stCodeM : mastList) {
			Map<String,String> map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			deliveryKbnList.add(map);
		}
    	
    	deliveryAnswerStatusList.add(nonmap);
    	mastList = stCodeMService.findAllByClass(ConstUtil.getProperty("Class.DeliveryAnswerStatus"));
    	for (StCodeM stCodeM : mastList) {
			Map<String,String> map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			deliveryAnswerStatusList.add(map);
		}
    	
    	receivingStatusList.add(nonmap);
    	mastList = stCodeMService.findAllByClass(ConstUtil.getProperty("Class.ReceivingStatus"));
    	for (StCodeM stCodeM : mastList) {
			Map<String,String> map = new HashMap<String, String>();
			map.put("value", stCodeM.getCode());
			map.put("label", stCodeM.getName());
			receivingStatusList.add(map);
		}
	}
	
	/**
	 * Returns true only when the order id is found under the logged-in supplier code. A null or
	 * empty result gives false.
	 */
	private boolean isSupplierOrder(){
		Map<String, Object> checkMap = new HashMap<String, Object>();
		checkMap.put("P_ORDER_ID", orderform.orderId);
		checkMap.put("P_SUPPLIER_CD",userDto.supplierCd);
		checkMap.put("P_LIMIT","1");
		checkMap.put("P_OFFSET","0");
		List<BeanMap> list = stOrderhDService.findAllByOrderList(checkMap);
		return list != null && !list.isEmpty();
	}
	
	private void initLimitList(){
		/*
		 * 表示件数チェックボックスリスト生成
		 */
		limitList = new ArrayList<Map<String,String>>();
		
		// Produces ten page-size options: 10, 20 and so on up to 100.
		for(int i = 10; i <= 100; i+=10){
			Map<String,String> m = new HashMap<String, String>();
			m.put("value", String.valueOf(i));
			m.put("label", String.valueOf(i));
			limitList.add(m);
		}
	}
}
