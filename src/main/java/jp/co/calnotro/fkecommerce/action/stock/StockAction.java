/*
 * Handles the stock list screen and its related views. search turns the form into a parameter map,
 * stores that map in the session under cond_report, counts and fetches one page of rows, and
 * builds pager and CSV links. csv reads that stored map back, so it depends on search having run
 * earlier in the same session, and streams up to a configured number of rows as a Shift_JIS file.
 * history loads one stock record by warehouse and JAN code, then its monthly inventory lines and
 * its in/out movements with a running balance. supplier writes a supplier name or a not-registered
 * message straight to the response, and public fields carry the other results to the JSPs.
 */
package jp.co.calnotro.fkecommerce.action.stock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpSession;

import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.annotation.StockAuth;
import jp.co.calnotro.fkecommerce.dto.StockHistoryInventoryListDto;
import jp.co.calnotro.fkecommerce.dto.StockHistoryListDto;
import jp.co.calnotro.fkecommerce.dto.StockSearchListDto;
import jp.co.calnotro.fkecommerce.entity.StInventorymD;
import jp.co.calnotro.fkecommerce.entity.StLocInventorymD;
import jp.co.calnotro.fkecommerce.entity.StSupplierM;
import jp.co.calnotro.fkecommerce.entity.StWarehouseM;
import jp.co.calnotro.fkecommerce.form.stock.StockForm;
import jp.co.calnotro.fkecommerce.service.StInventorymDService;
import jp.co.calnotro.fkecommerce.service.StLocInventorymDService;
import jp.co.calnotro.fkecommerce.service.StSupplierMService;
import jp.co.calnotro.fkecommerce.service.StWarehouseMService;
import jp.co.calnotro.fkecommerce.service.StWarehouseStockDService;
import jp.co.calnotro.fkecommerce.util.ConstUtil;
import jp.co.calnotro.fkecommerce.util.CsvUtil;
import jp.co.calnotro.fkecommerce.util.DateUtil;
import jp.co.calnotro.fkecommerce.util.PagerUtil;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;
import jp.sf.orangesignal.csv.Csv;
import jp.sf.orangesignal.csv.CsvConfig;
import jp.sf.orangesignal.csv.handlers.ColumnNameBeanMapListHandler;

import org.seasar.framework.exception.IORuntimeException;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ResponseUtil;

/**
 * The result fields start empty or null, so a view reached through index alone shows no rows, no
 * pager and no CSV link.
 */
public class StockAction {

    /** セッション */
    @Resource
    protected HttpSession session;

    /** Formフィールド */
    @Resource
    @ActionForm
    public StockForm stockForm;

    /** サービス：倉庫在庫マスタ */
    @Resource
    protected StWarehouseStockDService stWarehouseStockDService;

    /** サービス：倉庫マスタ */
    @Resource
    protected StWarehouseMService stWarehouseMService;

    /** サービス：月間明細 */
    @Resource
    protected StInventorymDService stInventorymDService;

    /** サービス：ロケーション月間明細 */
    @Resource
    protected StLocInventorymDService stLocInventorymDService;

    /** サービス：仕入先マスタ */
    @Resource
    protected StSupplierMService stSupplierMService;

    /** 在庫一覧データ */
    public List<Map<String, Object>> stocks = new ArrayList<Map<String, Object>>();

    /** 倉庫リスト */
    public List<Map<String, String>> warehouseList;

    /** 件数リスト */
    public List<Map<String, String>> limitList;

    /** ページャーリンク */
    public String pagerLink;

    /** 件数 */
    public int recordCount;

    /** 在庫履歴情報 */
    public StockSearchListDto historyStockDto;

    /** 月間明細情報 */
    public List<StockHistoryInventoryListDto> historyInventoryList = new ArrayList<StockHistoryInventoryListDto>();

    /** 入出庫情報 */
    public List<StockHistoryListDto> inoutList = new ArrayList<StockHistoryListDto>();

    /** CSVリンク */
    public String csvLink;

    /**
     * 「在庫一覧」に遷移する。
     * @return 在庫一覧画面のforward参照。
     */
    @FujiAuth
    @StockAuth
    @Execute(validator = false)
    public String index() {
        // Only fills the warehouse drop-down and the page-size choices; no query runs here, so
        // stocks stays empty.
        initStockIndex();

        // Writes a marker line to standard output on each visit.
        System.out.println("在庫一覧☆");

        return "index.jsp";
    }

    /**
     * 「在庫一覧」検索を行う。
     * @return 在庫一覧画面のforward参照。
     */
    @FujiAuth
    @StockAuth
    @Execute(validator = true, input = "index")
    public String search() {
        // 検索条件をセッションに格納
        initStockIndex();
        // Starts from a fresh list so rows from any earlier search are not kept.
        stocks = new ArrayList<Map<String, Object>>();
        Map<String, Object> paramMap = new HashMap<String, Object>();

        // Warehouse is put only when given, while the other keys are stored as explicit nulls when
        // blank; either way, looking up the key yields null.
        if (!ValidateUtil.isNullOrNochar(stockForm.warehouseCd)) {
            paramMap.put("P_WAREHOUSE_CD", stockForm.warehouseCd);
        }

        if (!ValidateUtil.isNullOrNochar(stockForm.janCd)) {
            String janCd = stockForm.janCd;
            // Wraps the text in % on both sides for a contains-style match, e.g. 4901 becomes
            // %4901%.
            janCd = "%".concat(janCd.concat("%"));
            paramMap.put("P_JAN_CD", janCd);
        } else {
            paramMap.put("P_JAN_CD", null);
        }

        if (!ValidateUtil.isNullOrNochar(stockForm.supplierCd)) {
            paramMap.put("P_SUPPLIER_CD", stockForm.supplierCd);
        } else {
            paramMap.put("P_SUPPLIER_CD", null);
        }

        if (!ValidateUtil.isNullOrNochar(stockForm.itemNm)) {
            String itemNm = stockForm.itemNm;
            itemNm = "%".concat(itemNm.concat("%"));
            paramMap.put("P_ITEM_NM", itemNm);
        } else {
            paramMap.put("P_ITEM_NM", null);
        }

        if (!ValidateUtil.isNullOrNochar(stockForm.stockQty)) {
            paramMap.put("P_STOCK_QTY", stockForm.stockQty);
        } else {
            paramMap.put("P_STOCK_QTY", null);
        }

        // Location uses the same %text% pattern, while supplier code and stock quantity above are
        // passed through unchanged.
        if (!ValidateUtil.isNullOrNochar(stockForm.loc)) {
            String loc = stockForm.loc;
            loc = "%".concat(loc.concat("%"));
            paramMap.put("P_LOC", loc);
        } else {
            paramMap.put("P_LOC", null);
        }

        // Stored before the paging keys are added; csv reads this attribute back and puts its own
        // limit and offset.
        session.setAttribute("cond_report", paramMap);

        // 件数取得
        recordCount = (int) stWarehouseStockDService
                .getCountByStockSearch(paramMap);

        // ページャーリンクの作成
        if (ValidateUtil.isNullOrNochar(stockForm.pageNo)) {
            // A blank page number defaults to the first page, so the parseInt calls below never
            // see an empty string.
            stockForm.pageNo = "1";
        }
        // The link is built from the requested page, the total count and the page size chosen in
        // the form.
        pagerLink = PagerUtil.makePagingLink(
                Integer.parseInt(stockForm.pageNo), recordCount,
                stockForm.limit);

        // CSV出力リンク作成
        csvLink = CsvUtil.makeCsvLink(recordCount, "csv");

        // Paging values go in as strings, with the offset derived by PagerUtil from the page
        // number and the limit.
        paramMap.put("P_LIMIT", String.valueOf(stockForm.limit));
        paramMap.put("P_OFFSET", String.valueOf(PagerUtil.getOffset(Integer
                .parseInt(stockForm.pageNo), stockForm.limit)));
        // Fetches only the requested page, using the same filters that produced recordCount.
        stocks.addAll(stWarehouseStockDService.findByStockSearch(paramMap));

        // ページ番号の初期化
        stockForm.pageNo = "1";

        // pageNo was reset to 1 just above, so a new search submitted from the returned page
        // begins at page 1.
        return "index.jsp";
    }

    /**
     * 「CSV」出力を行う。
     * @return null。
     */
    @FujiAuth
    @StockAuth
    @Execute(validator = false)
    public String csv() {

        // 在庫テーブルからCSV出力するデータを取得するためのパラメータの設定
        Map<String, Object> paramMap = (Map<String, Object>) session
        .getAttribute("cond_report");
        // Replaces the page size with the configured CSV maximum and starts at row 0, so the
        // export covers matching rows up to that cap rather than the current page; this needs
        // cond_report from an earlier search.
        paramMap.put("P_LIMIT", ConstUtil.getProperty("Csv.Records.Max"));
        paramMap.put("P_OFFSET", "0");

        try {
            // ByteArrayOutputStreamにcsvファイル情報を格納する。
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Fields are comma separated and wrapped in double quotes, and a quote inside a field
            // is escaped by doubling it.
            CsvConfig cfg = new CsvConfig(',', '"', '"'); // 区切り文字、囲み文字、エスケープ文字
            cfg.setIgnoreEmptyLines(true); // 空行を無視
            // Each row map is written under the Japanese header on the left, taking its value from
            // the map key on the right, in the order listed, and the whole file is encoded as
            // Shift_JIS in memory.
            Csv.save(stWarehouseStockDService.findByStockSearch(paramMap), out,
                    "Shift_JIS", cfg, new ColumnNameBeanMapListHandler()
                    .addColumn("倉庫コード", "warehouseCd")
                    .addColumn("倉庫名", "warehouseNm").addColumn(
                            "ロケーション", "loc").addColumn("仕入先コード",
                    "supplierCd").addColumn("仕入先名", "supplierNm")
                    .addColumn("JANコード", "janCd").addColumn("商品名",
                    "itemNm").addColumn("在庫数", "stockQty")
                    .addColumn("予約数", "resvQty").addColumn("出荷予定数",
                    "shippingQty").addColumn("出荷可能数", "shippossibleQty")
                    .addColumn("仕入単価", "supplyPrice").addColumn("仕入金額",
                    "supplyAmount").addColumn("棚卸日付", "inventoryDate")
                    .addColumn("最終入庫日", "receiveDate").addColumn(
                            "最終出庫日", "shippingDate"));

            // The file name is the current date formatted with the File.date.format property, plus
            // .csv.
            String fileName = DateUtil.getCurrentDateString(ConstUtil
                    .getProperty("File.date.format"))
                    + ".csv";
            // The name's Shift_JIS bytes are re-read as ISO-8859-1 so that each byte passes into
            // the download header unchanged.
            ResponseUtil.download(new String(fileName.getBytes("Shift_JIS"),
                    "ISO-8859-1"), out.toByteArray());
        } catch (IOException e) {
            // Wraps the checked exception so the action method need not declare it.
            throw new IORuntimeException(e);
        }

        // Returns null because the response body is already written, so no JSP is forwarded.
        return null;
    }

    /**
     * 「在庫履歴」に遷移する。
     * @return 在庫履歴画面のforward参照。
     */
    @FujiAuth
    @StockAuth
    @Execute(validator = false, urlPattern = "history/{warehouseCd}/{janCd}")
    public String history() {

        // 在庫履歴情報の取得（万が一、複数のレコードがある想定はするが一件取得とする）
        Map<String, Object> paramMap = new HashMap<String, Object>();
        // warehouseCd and janCd are bound into the form from the URL path
        // history/{warehouseCd}/{janCd}.
        if (!ValidateUtil.isNullOrNochar(stockForm.warehouseCd)) {
            paramMap.put("P_WAREHOUSE_CD", stockForm.warehouseCd);
        }
        if (!ValidateUtil.isNullOrNochar(stockForm.janCd)) {
            paramMap.put("P_JAN_CD", stockForm.janCd);
        }
        paramMap.put("P_LIMIT", "1");
        paramMap.put("P_OFFSET", "0");
        historyStockDto = stWarehouseStockDService
        .findOneDtoByStockSearch(paramMap);
        // When nothing matches, the view gets a null record and both lists left as they were, and
        // both lookups below are skipped.
        if (historyStockDto == null) {
            return "history.jsp";
        }

        // 月間明細情報の取得
        historyInventoryList.clear();
        // The inventory type decides which monthly table is read; a value other than 0 or 1 leaves
        // historyInventoryList empty.
        if (historyStockDto.getInventoryType().shortValue() == 0) {
            // 棚卸区分：0(通常)の場合
            List<StInventorymD> ents = stInventorymDService.findByHistory(
                    historyStockDto.getInventoryDate(), historyStockDto
                    .getWarehouseCd(), historyStockDto.getJanCd());
            // Copies period, location and counted quantity into the view DTO.
            for (StInventorymD stInventorymD : ents) {
                StockHistoryInventoryListDto dto = new StockHistoryInventoryListDto();
                dto.setTerm(stInventorymD.getTerm());
                dto.setLoc(stInventorymD.getLoc());
                dto.setInventoryQty(stInventorymD.getInventoryQty());
                historyInventoryList.add(dto);
            }

        } else if (historyStockDto.getInventoryType().shortValue() == 1) {
            // 棚卸区分：1(ロケーション)の場合
            List<StLocInventorymD> ents = stLocInventorymDService
            .findByHistory(historyStockDto.getInventoryDate(),
                    historyStockDto.getWarehouseCd(), historyStockDto
                    .getJanCd());
            // Copies the same three fields from the location-level entity, so the view treats both
            // types alike.
            for (StLocInventorymD stInventorymD : ents) {
                StockHistoryInventoryListDto dto = new StockHistoryInventoryListDto();
                dto.setTerm(stInventorymD.getTerm());
                dto.setLoc(stInventorymD.getLoc());
                dto.setInventoryQty(stInventorymD.getInventoryQty());
                historyInventoryList.add(dto);
            }

        }

        // 入出庫情報の取得
        Map<String, Object> inoutParamMap = new HashMap<String, Object>();
        // Movements are filtered by warehouse, JAN code, inventory date and delete flag 0.
        inoutParamMap.put("P_WAREHOUSE_CD", historyStockDto.getWarehouseCd());
        inoutParamMap.put("P_JAN_CD", historyStockDto.getJanCd());
        inoutParamMap.put("P_INVENTORY_DATE", historyStockDto
                .getInventoryDate());
        inoutParamMap.put("P_DEL_FLG", "0");
        inoutList.clear();
        // The running balance starts from the record's inventory quantity.
        Integer stockQty = historyStockDto.getInventoryQty();

        List<StockHistoryListDto> tempList = stWarehouseStockDService
        .findByHistory(inoutParamMap);

        for (StockHistoryListDto stockHistoryListDto : tempList) {
            // Each movement subtracts shipped and adds received quantity, in the order the service
            // returns them; e.g. start 100, ship 30, receive 10 gives 80 on that row.
            stockQty = stockQty - stockHistoryListDto.getShippingQty()
            + stockHistoryListDto.getReceiveQty();
            // Stores the balance after this movement on the row itself, so each listed row shows
            // stock as of that movement.
            stockHistoryListDto.setStockQty(stockQty);
            inoutList.add(stockHistoryListDto);
        }

        return "history.jsp";
    }

    /**
     * 仕入先情報を取得する。
     * @return null。
     */
    @FujiAuth
    @StockAuth
    @Execute(validator = false, urlPattern = "supplier/{supplierCd}")
    public String supplier() {
        // 文字列でレスポンスを返します。
        StSupplierM ent = stSupplierMService.findById(stockForm.supplierCd);
        // The name is written as plain text for a caller looking up a supplier code; an unknown
        // code gets the message instead.
        if (ent != null) {
            ResponseUtil.write(ent.getSupplierNm());
        } else {
            ResponseUtil.write("未登録の仕入先コードです。");
        }

        // Null forwards nowhere, since the text is already in the response.
        return null;
    }

    /**
     * 「在庫一覧」初期化する。
     */
    private void initStockIndex() {
        // 初期データの作成
        initWarehouseList();
        initLimitList();
    }

    /**
     * 倉庫リストを初期化する。
     */
    private void initWarehouseList() {
        // Rebuilt on each call; the first entry has a null value labelled as no selection, so the
        // warehouse filter can be left empty.
        warehouseList = new ArrayList<Map<String, String>>();

        Map<String, String> not = new HashMap<String, String>();
        not.put("value", null);
        not.put("label", "指定なし");
        warehouseList.add(not);

        // Then adds one entry per warehouse in the order findAllOrderById returns, with the code
        // as value and the name as label.
        for (StWarehouseM stWarehouseM : stWarehouseMService
                .findAllOrderById()) {
            Map<String, String> m = new HashMap<String, String>();
            m.put("value", stWarehouseM.getWarehouseCd());
            m.put("label", stWarehouseM.getWarehouseNm());
            warehouseList.add(m);
        }
    }

    /**
     * 制限リストを初期化する。
     */
    private void initLimitList() {
        limitList = new ArrayList<Map<String, String>>();

        // Produces ten choices, 10, 20, ..., 100, each with the same value and label.
        int i = 10;
        while (i <= 100) {
            Map<String, String> m = new HashMap<String, String>();
            m.put("value", String.valueOf(i));
            m.put("label", String.valueOf(i));
            limitList.add(m);
            i += 10;
        }
    }
}
