/*
 * Tests batch ordering from an Excel sheet under /order/batchOrder/. data() seeds customer GB01
 * with order-number prefix GB and suffix X, suppliers GB1 and GB2, and three JAN codes with supply
 * prices, then logs in. filledTemplate downloads the template and writes rows below its header,
 * and upload posts it with fixed delivery fields. The main test follows one upload through
 * ST_BATCH_ORDER_D, ST_ORDERH_D and ST_ORDERM_D, searches the orders and runs the batch action.
 * uploadErrors checks three refusals and that the count of order headers is unchanged.
 */
package jp.co.calnotro.fkecommerce.web.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.Before;
import org.junit.Test;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** Batch orders from Excel: template, upload to one temporary order per supplier, search, batch. */
public class BatchOrderTest extends WebTestBase {

    static final String CUST = "GB01";
    static final String SUP1 = "GB1";
    static final String SUP2 = "GB2";
    /**
     * data() gives JAN1 and JAN2 to SUP1 and JAN3 to SUP2, so a single upload spans two suppliers.
     */
    static final String JAN1 = "4900000000111";
    static final String JAN2 = "4900000000112";
    static final String JAN3 = "4900000000113";

    @Before
    public void data() throws Exception {
        update("DELETE FROM ST_CUSTOMER_M WHERE CUSTOMER_CD = ?", CUST);
        update("INSERT INTO ST_CUSTOMER_M (CUSTOMER_CD, CUSTOMER_NM, ORDER_NO_PREFIX, ORDER_NO_SUFFIX, VERSION_NO, CREATED_USER)"
                + " VALUES (?, '一括得意先', 'GB', 'X', 1, 'test')", CUST);
        for (String[] s : new String[][] {{SUP1, "一括仕入先1"}, {SUP2, "一括仕入先2"}}) {
            update("DELETE FROM ST_SUPPLIER_M WHERE SUPPLIER_CD = ?", s[0]);
            update("INSERT INTO ST_SUPPLIER_M (SUPPLIER_CD, SUPPLIER_NM, ORDER_CHK, VERSION_NO, CREATED_USER)"
                    + " VALUES (?, ?, 0, 1, 'test')", s[0], s[1]);
        }
        // Each array j is passed whole as the four bind values in column order: code, name,
        // supplier and supply price (150, 200, 1000).
        for (Object[] j : new Object[][] {{JAN1, "一括商品1", SUP1, 150}, {JAN2, "一括商品2", SUP1, 200},
            {JAN3, "一括商品3", SUP2, 1000}}) {
            update("DELETE FROM ST_JAN_M WHERE JAN_CD = ?", j[0]);
            update("INSERT INTO ST_JAN_M (JAN_CD, ITEM_NM, SUPPLIER_CD, SUPPLY_PRICE, VERSION_NO, CREATED_USER)"
                    + " VALUES (?, ?, ?, ?, 1, 'test')", j);
        }
        login("admin", "admin123");
        get("/order/menu/"); // chooses the (only) order workflow
    }

    /** The downloaded template with the given rows (JAN, name, qty) filled in below its header. */
    byte[] filledTemplate(Object[]... rows) throws Exception {
        // Before filling it, the test checks the template: an .xls (HSSF) workbook with the sheet
        // 一括発注 and JANコード in cell A1.
        HttpResponse<byte[]> res = getBytes("/order/batchOrder/template_download");
        assertEquals(200, res.statusCode());
        String cd = res.headers().firstValue("Content-Disposition").orElse("");
        // As in AmazonOrderTest, the header is re-encoded from ISO-8859-1 to Shift_JIS to read the
        // Japanese file name.
        assertTrue(cd, new String(cd.getBytes(StandardCharsets.ISO_8859_1), "Shift_JIS").contains("一括発注テンプレートファイル.xls"));
        try (Workbook wb = WorkbookFactory.create(new ByteArrayInputStream(res.body()))) {
            assertTrue(wb instanceof HSSFWorkbook);
            Sheet sheet = wb.getSheet("一括発注");
            assertNotNull(sheet);
            assertEquals("JANコード", sheet.getRow(0).getCell(0).getStringCellValue());
            // Entry i of rows goes to sheet row i + 1, below the header. Numbers become numeric
            // cells through doubleValue, strings become text cells, and a null leaves that cell
            // absent.
            for (int i = 0; i < rows.length; i++) {
                Row r = sheet.createRow(i + 1);
                for (int c = 0; c < rows[i].length; c++) {
                    if (rows[i][c] instanceof Number) {
                        r.createCell(c).setCellValue(((Number) rows[i][c]).doubleValue());
                    } else if (rows[i][c] != null) {
                        r.createCell(c).setCellValue((String) rows[i][c]);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            wb.write(out);
            return out.toByteArray();
        }
    }

    /**
     * The delivery fields are fixed; only the customer code, the file name and the content vary
     * between calls.
     */
    Page upload(String customerCd, String fileName, byte[] xls) throws Exception {
        return upload("/order/batchOrder/upload", "file", fileName, xls, "officeCd", "01", "customerCd", customerCd,
                "salesMethod", "1", "deliveryKbn", "01", "deliveryCd", "", "deliveryNm", "本社倉庫", "zipCd", "100-0001",
                "address1", "東京都千代田区", "telNo", "03-1234-5678", "faxNo", "", "person", "担当",
                "deliveryLimitDate", "2030/01/15", "deliveryLimitTimeZone", "1", "deliveryLimitFlg", "1",
                "orderStaffId", "admin", "upload", "アップロード");
    }

    /** Template, upload, search, batch (prints only: nothing changes). */
    @Test
    public void uploadCreatesOneTemporaryOrderPerSupplierThenSearchAndBatch() throws Exception {
        assertTrue(get("/order/batchOrder/newupload").contains("name=\"customerCd\""));
        // JAN1 as a number cell, JAN2 as text without a name (the master's name is used), JAN3 of the 2nd supplier
        byte[] xls = filledTemplate(new Object[] {4900000000111d, "シートの名前", 12}, new Object[] {JAN2, null, "3"},
                new Object[] {JAN3, "商品3", 2});
        // nanoTime makes the file name unique, so the link-row queries see only this upload.
        String file = "gbatch-" + System.nanoTime() + ".xls";
        Page res = upload(CUST, file, xls);
        String page = res.body;
        assertEquals(page, 200, res.status);
        assertTrue(page, page.contains("一括発注完了"));

        // Orders are reached through the link rows by file name and sorted by supplier, so index 0
        // is SUP1's order and index 1 is SUP2's.
        List<Map<String, Object>> orders = query("SELECT H.* FROM ST_BATCH_ORDER_D B JOIN ST_ORDERH_D H ON H.ORDER_ID = B.ORDER_ID"
                + " WHERE B.UPLOAD_FILE_NM = ? ORDER BY H.SUPPLIER_CD", file);
        // Three lines from two suppliers give exactly two orders.
        assertEquals(2, orders.size());
        assertEquals("the link rows name who created them", 2L, ((Number) queryValue("SELECT COUNT(*) FROM ST_BATCH_ORDER_D"
                + " WHERE UPLOAD_FILE_NM = ? AND CREATED_USER = 'admin' AND CREATED_PGM = '一括発注登録'", file)).longValue());
        assertEquals(SUP1, orders.get(0).get("SUPPLIER_CD"));
        assertEquals(SUP2, orders.get(1).get("SUPPLIER_CD"));
        for (Map<String, Object> o : orders) {
            assertEquals("1", o.get("ORDER_STATUS")); // temporary
            assertEquals(CUST, o.get("CUSTOMER_CD"));
            // Order numbers are the customer's prefix GB, six digits and the suffix X.
            assertTrue(String.valueOf(o.get("ORDER_NO")).matches("GB\\d{6}X"));
            assertTrue(page, page.contains((String) o.get("ORDER_NO")));
        }
        assertTrue(page, page.contains(file) && page.contains("一括仕入先1") && page.contains("一括仕入先2"));
        List<Map<String, Object>> lines = query("SELECT JAN_CD, ITEM_NM, ORDER_QTY, SUPPLY_AMOUNT FROM ST_ORDERM_D"
                + " WHERE ORDER_ID = ? ORDER BY JAN_CD", orders.get(0).get("ORDER_ID"));
        assertEquals(2, lines.size());
        // JAN1's line keeps the name from the sheet, while JAN2, which had no name, takes the
        // master's name.
        assertEquals("シートの名前", lines.get(0).get("ITEM_NM"));
        // JAN1's amount is 12 × 150 = 1800. compareTo ignores scale, so a stored 1800.00 also
        // passes.
        assertEquals(0, new java.math.BigDecimal("1800").compareTo((java.math.BigDecimal) lines.get(0).get("SUPPLY_AMOUNT")));
        assertEquals("一括商品2", lines.get(1).get("ITEM_NM"));
        // SUP2's order holds only the JAN3 line.
        assertEquals(1L, ((Number) queryValue("SELECT COUNT(*) FROM ST_ORDERM_D WHERE ORDER_ID = ?",
                orders.get(1).get("ORDER_ID"))).longValue());
        // Once the upload completes, ST_BATCH_ORDER_W holds no rows joined to it.
        assertEquals(0L, ((Number) queryValue("SELECT COUNT(*) FROM ST_BATCH_ORDER_W W JOIN ST_BATCH_ORDER_D D"
                + " ON D.BATCH_ORDER_ID = W.BATCH_ORDER_ID WHERE D.UPLOAD_FILE_NM = ?", file)).longValue());

        // search by file name (and supplier)
        String[] search = {"supplierCd", "", "customerCd", CUST, "deliveryKbn", "00", "orderStatus", "00",
            "orderStaffNm", "管理", "uploadFileNm", file, "limit", "10", "search", "検索"};
        String list = post("/order/batchOrder/", search).body;
        assertTrue(list, list.contains((String) orders.get(0).get("ORDER_NO")) && list.contains((String) orders.get(1).get("ORDER_NO")));
        assertTrue(list, list.contains("2 件"));
        // Adding supplier SUP2 to the same filters leaves only its order.
        String one = post("/order/batchOrder/", "supplierCd", SUP2, "deliveryKbn", "00", "orderStatus", "00",
                "uploadFileNm", file, "limit", "10", "search", "検索").body;
        assertTrue(one.contains((String) orders.get(1).get("ORDER_NO")));
        assertFalse(one.contains((String) orders.get(0).get("ORDER_NO")));

        // process the ticked order (row 0 left unticked): the code only computes the approval check and
        // prints its outcome (the app runs in this JVM), then shows the search again; nothing changes
        java.io.PrintStream stdout = System.out;
        // The batch post prints to System.out of this JVM, so output is redirected to a UTF-8
        // buffer. The finally block restores the stream even if the post throws, so later output
        // does not land in the buffer.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        String after;
        System.setOut(new java.io.PrintStream(printed, true, "UTF-8"));
        try {
            // Only list[1] is ticked, carrying the ID of SUP2's order.
            after = post("/order/batchOrder/", "customerCd", CUST, "deliveryKbn", "00", "orderStatus", "00",
                    "orderStaffNm", "管理", "uploadFileNm", file, "limit", "10",
                    "list[1].target", (String) orders.get(1).get("ORDER_ID"), "batch", "一括発注処理").body;
        } finally {
            System.setOut(stdout);
        }
        String out = printed.toString("UTF-8");
        // The printed text must name 発注処理 and must not name 発注申請処理.
        assertTrue(out, out.contains("発注処理") && !out.contains("発注申請処理"));
        assertTrue(after, after.contains((String) orders.get(1).get("ORDER_NO")));
        // The status is still 1 (temporary), so the batch action left the order as it was.
        assertEquals("1", queryValue("SELECT ORDER_STATUS FROM ST_ORDERH_D WHERE ORDER_ID = ?", orders.get(1).get("ORDER_ID")));
    }

    /** An unknown JAN is refused with its row number; the customer code is required; a file must be chosen. */
    @Test
    public void uploadErrors() throws Exception {
        // Counting every order header before and after shows that none of the three refused
        // uploads creates an order.
        long before = ((Number) queryValue("SELECT COUNT(*) FROM ST_ORDERH_D")).longValue();
        // The second data row, sheet row index 2, holds an unregistered JAN and is reported as
        // 行番:2.
        byte[] xls = filledTemplate(new Object[] {JAN1, null, 1}, new Object[] {"4900000000999", "未登録", 5});
        String page = upload(CUST, "gbad.xls", xls).body;
        assertTrue(page, page.contains("行番:2,がJANマスタに未登録のJANコードです。"));
        assertTrue(page, page.contains("name=\"customerCd\"")); // back on the upload page

        // The file is valid here; only the customer code is missing.
        page = upload("", "gbad.xls", filledTemplate(new Object[] {JAN1, null, 1})).body;
        assertTrue(page, page.contains("得意先コードは必須です。"));

        // No file name and no content stand for no file chosen.
        page = upload(CUST, "", new byte[0]).body;
        assertTrue(page, page.contains("一括発注ファイルを選択してください。"));
        assertEquals(before, ((Number) queryValue("SELECT COUNT(*) FROM ST_ORDERH_D")).longValue());
    }
}
