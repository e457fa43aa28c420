/*
 * Tests the demand-forecast upload under /order/amazonOrder/. data() seeds two suppliers, three
 * JAN codes (two for GA1 and one for GA2) with their AMZN.M_SHOUHIN rows, and warehouse GA01
 * holding stock for the first JAN only, then logs in and opens the order menu. forecast builds a
 * file in the upload format and upload posts it. The main test then checks the stored
 * ST_A_DEMAND_FORECAST_D rows, the copy saved under DIR, the upload list, and the Excel decision
 * workbook for one supplier. uploadErrors covers a missing file and a file that fails to import.
 */
package jp.co.calnotro.fkecommerce.web.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.Before;
import org.junit.Test;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** Amazon demand forecast: UTF-16 TSV upload, the upload list, the decision workbook. */
public class AmazonOrderTest extends WebTestBase {

    /**
     * The upload is saved here as UPLOAD_DATE_STR plus .csv, and failed imports as err- files. The
     * key must be spelled exactly as in the conf_ja bundle, or getString throws.
     */
    static final String DIR = ResourceBundle.getBundle("conf_ja").getString("demand_forrecast.file_dir");
    static final String SUP1 = "GA1";
    static final String SUP2 = "GA2";
    static final String WH = "GA01";
    /**
     * Index i pairs with supplier sups[i] and ASIN B00G plus i in data().
     */
    static final String[] JANS = {"4900000000211", "4900000000212", "4900000000213"};

    @Before
    public void data() throws Exception {
        // Each seed row is deleted before it is inserted, so reruns start from the same state.
        for (String[] s : new String[][] {{SUP1, "予測仕入先1"}, {SUP2, "予測仕入先2"}}) {
            update("DELETE FROM ST_SUPPLIER_M WHERE SUPPLIER_CD = ?", s[0]);
            update("INSERT INTO ST_SUPPLIER_M (SUPPLIER_CD, SUPPLIER_NM, ORDER_CHK, VERSION_NO, CREATED_USER)"
                    + " VALUES (?, ?, 0, 1, 'test')", s[0], s[1]);
        }
        // JANS[0] and JANS[1] go to SUP1 and JANS[2] to SUP2, so the workbook for SUP1 holds
        // exactly two data rows.
        String[] sups = {SUP1, SUP1, SUP2};
        for (int i = 0; i < JANS.length; i++) {
            update("DELETE FROM ST_JAN_M WHERE JAN_CD = ?", JANS[i]);
            update("INSERT INTO ST_JAN_M (JAN_CD, ITEM_NM, SUPPLIER_CD, SUPPLY_PRICE, VERSION_NO, CREATED_USER)"
                    + " VALUES (?, ?, ?, 100, 1, 'test')", JANS[i], "予測商品" + i, sups[i]);
            update("DELETE FROM AMZN.M_SHOUHIN WHERE JAN_CD = ?", JANS[i]);
            // HACCHUU_SUU 6 and the text IRI_SUU '12' come back in workbook columns Q (as a
            // number) and R (as a string).
            update("INSERT INTO AMZN.M_SHOUHIN (JAN_CD, ASIN, SHOUHIN_NM, MAKER_NM, HACCHUU_SUU, IRI_SUU)"
                    + " VALUES (?, ?, ?, 'メーカー', 6, '12')", JANS[i], "B00G" + i, "アマゾン商品" + i);
        }
        update("DELETE FROM ST_WAREHOUSE_M WHERE WAREHOUSE_CD = ?", WH);
        update("INSERT INTO ST_WAREHOUSE_M (WAREHOUSE_CD, WAREHOUSE_NM, OFFICE_CD, VERSION_NO, CREATED_USER)"
                + " VALUES (?, '予測倉庫', '01', 1, 'test')", WH);
        // Only JANS[0] has stock in GA01: STOCK_QTY 40 and SHIPPING_QTY 5 come back as columns K
        // and M.
        update("DELETE FROM ST_WAREHOUSE_STOCK_D WHERE WAREHOUSE_CD = ?", WH);
        update("INSERT INTO ST_WAREHOUSE_STOCK_D (WAREHOUSE_CD, JAN_CD, STOCK_QTY, SHIPPING_QTY, VERSION_NO, CREATED_USER)"
                + " VALUES (?, ?, 40, 5, 1, 'test')", WH, JANS[0]);
        login("admin", "admin123");
        get("/order/menu/");
    }

    /** A forecast file as Amazon exports it: UTF-16LE with BOM, tab-separated, a header line, 30 columns. */
    static byte[] forecast(String[]... rows) throws Exception {
        // The header line is col0 to col29 separated by tabs. Three data rows upload and three
        // rows are stored, so this line is not imported.
        StringBuilder sb = new StringBuilder();
        for (int c = 0; c < 30; c++) {
            sb.append(c == 0 ? "" : "\t").append("col").append(c);
        }
        sb.append("\r\n");
        for (String[] r : rows) {
            // Every column starts as an empty string, so each line has exactly 30 fields and
            // String.join never writes the text null. r holds asin, name, JAN, stock, 1-week
            // forecast and 4-week forecast in that order.
            String[] cols = new String[30];
            java.util.Arrays.fill(cols, "");
            cols[0] = r[0]; // asin
            cols[1] = r[1]; // item name
            cols[4] = r[2]; // JAN
            cols[10] = r[3]; // Amazon stock
            cols[17] = "3"; // remaining
            cols[18] = "1"; // backordered
            cols[20] = r[4]; // forecast 1 week
            cols[21] = r[5]; // forecast 4 weeks
            cols[29] = "R1"; // supplement code
            sb.append(String.join("\t", cols)).append("\r\n");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The UTF_16LE charset writes no byte-order mark, so FF FE is written by hand before the
        // text.
        out.write(new byte[] {(byte) 0xFF, (byte) 0xFE});
        out.write(sb.toString().getBytes(StandardCharsets.UTF_16LE));
        return out.toByteArray();
    }

    Page upload(String name, byte[] content) throws Exception {
        return upload("/order/amazonOrder/upload", "file", name, content, "upload", "アップロード");
    }

    /** Upload (rows stored, count shown), list, decision workbook of one chosen supplier. */
    @Test
    public void uploadListAndDecisionWorkbook() throws Exception {
        assertTrue(get("/order/amazonOrder/newupload").contains("name=\"file\""));
        // nanoTime makes the name unique per run, so the row query and the list filter see only
        // this upload.
        String name = "gforecast-" + System.nanoTime() + ".txt";
        String page = upload(name, forecast(new String[] {"B00G0", "商品0", JANS[0], "7", "10", "40"},
                new String[] {"B00G1", "商品1", JANS[1], "0", "2", "8"}, new String[] {"B00G2", "商品2", JANS[2], "1", "3", "12"})).body;
        // The completion message includes the row count, 3.
        assertTrue(page, page.contains("需要予測のアップロードが完了しました。(3件)"));
        List<Map<String, Object>> rows = query("SELECT * FROM ST_A_DEMAND_FORECAST_D WHERE UPLOAD_FILE_NM = ? ORDER BY RECORDNUMBER", name);
        assertEquals(3, rows.size());
        // UPLOAD_DATE_STR of the stored rows is the key shared by the saved file name, the list
        // link and the decision page.
        String key = (String) rows.get(0).get("UPLOAD_DATE_STR");
        assertEquals("B00G0", rows.get(0).get("ASIN"));
        assertEquals(JANS[2], rows.get(2).get("JAN_CD"));
        // FORECAST_QTY_4 holds column 21 of the file: 40 for B00G0.
        assertEquals(40, ((Number) rows.get(0).get("FORECAST_QTY_4")).intValue());
        assertEquals("R1", rows.get(1).get("SUPPLEMENT_CD"));
        File saved = new File(DIR + key + ".csv");
        assertTrue(saved.getPath(), saved.isFile());

        // the upload list, filtered by file name, links to the decision page
        String list = post("/order/amazonOrder/", "staffNm", "管理", "uploadFileNm", name, "limit", "10", "search", "検索").body;
        assertTrue(list, list.contains(name) && list.contains("/order/amazonOrder/decision/" + key) && list.contains("1 件"));

        // the suppliers of the upload and the warehouses to choose from; supplier 1 only
        String decision = get("/order/amazonOrder/decision/" + key).body;
        assertTrue(decision, decision.contains("value=\"" + SUP1 + "\"") && decision.contains("value=\"" + SUP2 + "\"")
                && decision.contains("予測倉庫"));
        // postBytes fetches the raw workbook for SUP1 and warehouse GA01 instead of a page.
        HttpResponse<byte[]> xlsx = postBytes("/order/amazonOrder/", "uploadDateStr", key, "supplier", SUP1,
                "warehouseCd", WH, "decisionDownload", "ダウンロード");
        assertEquals(200, xlsx.statusCode());
        String cd = xlsx.headers().firstValue("Content-Disposition").orElse("");
        // The header's characters are turned back into ISO-8859-1 bytes and decoded as Shift_JIS
        // to recover the Japanese file name.
        assertTrue(new String(cd.getBytes(StandardCharsets.ISO_8859_1), "Shift_JIS").contains("意思決定ファイル.xlsx"));
        try (Workbook wb = WorkbookFactory.create(new ByteArrayInputStream(xlsx.body()))) {
            Sheet s = wb.getSheetAt(0);
            // Column X (index 23) of the header row carries the decision heading.
            assertEquals("意思決定", s.getRow(0).getCell(23).getStringCellValue());
            // Sheet row index 1 is JANS[0]: a 4-week forecast of 40, GA01 stock 40 and shipping 5,
            // an order unit of 6 and a case count of "12".
            Row r = s.getRow(1);
            assertEquals("予測仕入先1", r.getCell(0).getStringCellValue());
            assertEquals("B00G0", r.getCell(1).getStringCellValue());
            assertEquals(JANS[0], r.getCell(2).getStringCellValue());
            assertEquals("アマゾン商品0", r.getCell(3).getStringCellValue());
            assertEquals(40d, r.getCell(8).getNumericCellValue(), 0); // I forecast 4 weeks
            assertEquals(40d, r.getCell(10).getNumericCellValue(), 0); // K stock of the warehouse
            assertEquals(5d, r.getCell(12).getNumericCellValue(), 0); // M shipping
            assertEquals(6d, r.getCell(16).getNumericCellValue(), 0); // Q order unit
            assertEquals("12", r.getCell(17).getStringCellValue()); // R pieces per case
            assertEquals(0.5d, r.getCell(21).getNumericCellValue(), 0); // V
            Cell f = r.getCell(14);
            assertEquals(CellType.FORMULA, f.getCellTypeEnum());
            // The formula is the stock of the row minus its shipping minus its column N. The row
            // number 2 is sheet row index 1, so each row refers to its own cells.
            assertEquals("$K2-$M2-$N2", f.getCellFormula());
            // Row index 2 is JANS[1], which has no GA01 stock; its column T holds a CEILING
            // formula.
            assertTrue(s.getRow(2).getCell(19).getCellFormula(), s.getRow(2).getCell(19).getCellFormula().startsWith("CEILING("));
            assertEquals("B00G1", s.getRow(2).getCell(1).getStringCellValue());
            Row third = s.getRow(3); // the 3rd forecast row belongs to supplier 2: not in the workbook
            // A missing row, a missing cell B or a blank cell all count as absent.
            assertTrue(third == null || third.getCell(1) == null || third.getCell(1).getCellTypeEnum() == CellType.BLANK);
        }
        // Removing the saved copy keeps DIR from growing across runs; the result of delete is not
        // checked.
        saved.delete();
    }

    /** No file chosen; a file that does not import is kept as err-… with a message and no rows. */
    @Test
    public void uploadErrors() throws Exception {
        // An empty name with no bytes stands for no file chosen.
        assertTrue(upload("", new byte[0]).body.contains("需要予測ファイルを選択してください。"));
        String name = "gbad-" + System.nanoTime() + ".txt";
        // The stock column holds the text many instead of digits, and the page reports that the
        // import failed.
        String page = upload(name, forecast(new String[] {"B00GX", "x", JANS[0], "many", "1", "2"})).body;
        assertTrue(page, page.contains("需要予測テーブルにインポート出来ません。"));
        // A failed import leaves no rows for its file name.
        assertEquals(0L, ((Number) queryValue("SELECT COUNT(*) FROM ST_A_DEMAND_FORECAST_D WHERE UPLOAD_FILE_NM = ?", name)).longValue());
        // Every err- file in DIR counts, including those from earlier runs, and all of them are
        // deleted here.
        File[] errs = new File(DIR).listFiles((d, n) -> n.startsWith("err-"));
        assertTrue(errs != null && errs.length > 0);
        for (File e : errs) {
            e.delete();
        }
    }
}
