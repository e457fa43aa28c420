/*
 * Uploads receiving results, shipping results and stock data CSV files as warehouse I2 and checks
 * what each upload leaves: staging rows, warehouse stock, the saved file name and one notification
 * mail. Each test starts logged in, with two items and one stock row for JAN1 (stock 10, shipping
 * 5); tearDown deletes four tables' rows by warehouse code, then the items and the warehouse. A
 * good file comes first in each test and faulty ones follow, so the later assertions show that
 * errors leave stock unchanged and send no further mail. Shipping results move stock in the
 * background, so that test polls.
 */
package jp.co.calnotro.fkecommerce.web.outsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Receiving results, shipping results, stock data uploaded by an outsourced warehouse:
 * rows stored, checked (by the procedures or chkStockErr), applied to the warehouse stock, mail to the OS address;
 * a faulty file shows the error and is renamed "err-...".
 */
public class OutsourceUploadTest extends OutsourcePages {

    /**
     * The codes share the 49I2 prefix so tearDown removes the items with one LIKE; UNKNOWN is
     * never inserted into ST_JAN_M.
     */
    static final String WH = "I2";
    static final String JAN1 = "49I2000000001";
    static final String JAN2 = "49I2000000002";
    static final String UNKNOWN = "49I2000000999";

    @Before
    public void setUp() throws Exception {
        // Empties the mailbox so receivedMails sees only this test's mails.
        resetMails();
        createWarehouse(WH, "i2login", "i2pass01");
        createJan(JAN1, "入出庫テスト商品1");
        createJan(JAN2, "入出庫テスト商品2");
        update("DELETE FROM ST_WAREHOUSE_STOCK_D WHERE WAREHOUSE_CD = ?", WH);
        // Only JAN1 gets a stock row (STOCK_QTY 10, SHIPPING_QTY 5); JAN2 has none, so an upload
        // that moves JAN2 has to create its row.
        update("INSERT INTO ST_WAREHOUSE_STOCK_D (WAREHOUSE_CD, JAN_CD, STOCK_QTY, SHIPPING_QTY, INVENTORY_TYPE,"
                + " VERSION_NO, CREATED_USER) VALUES (?, ?, 10, 5, 0, 1, 'test')", WH, JAN1);
        osLoginOk("i2login", "i2pass01");
    }

    @After
    public void tearDown() throws Exception {
        // The stock table and the three staging tables are all keyed by WAREHOUSE_CD, so one loop
        // clears them.
        for (String t : new String[] {"ST_WAREHOUSE_STOCK_D", "ST_OS_RECEIVING_D", "ST_OS_SHIPPING_D",
            "ST_OS_STOCK_D"}) {
            update("DELETE FROM " + t + " WHERE WAREHOUSE_CD = ?", WH);
        }
        update("DELETE FROM ST_JAN_M WHERE JAN_CD LIKE '49I2%'");
        deleteWarehouse(WH);
    }

    /**
     * First stock row of WH and jan, or null when none exists; callers chain get on it, so a
     * missing row fails with a NullPointerException.
     */
    private static Map<String, Object> stock(String jan) throws Exception {
        List<Map<String, Object>> rows = query("SELECT STOCK_QTY, SHIPPING_QTY, RECEIVE_DATE, SHIPPING_DATE"
                + " FROM ST_WAREHOUSE_STOCK_D WHERE WAREHOUSE_CD = ? AND JAN_CD = ?", WH, jan);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Accepts whichever Number type a column or COUNT comes back as, so assertions compare plain
     * ints.
     */
    private static int num(Object o) {
        return ((Number) o).intValue();
    }

    /** The one mail received: to the OS address of ST_ENV_M, naming the saved file; returns its subject. */
    private String mailNaming(String fileName) throws Exception {
        // Asks for one mail and checks exactly one arrived; its recipient has to equal
        // FOR_OS_MAIL_ADDRESS of the SEQ_NO 1 environment row.
        MimeMessage[] got = receivedMails(1);
        assertEquals(1, got.length);
        assertEquals(queryValue("SELECT FOR_OS_MAIL_ADDRESS FROM ST_ENV_M WHERE SEQ_NO = 1"), mailTo(got[0]));
        String body = mailText(got[0]);
        assertTrue(body, body.contains(fileName));
        return got[0].getSubject();
    }

    /**
     * Asserts the folder holds exactly one file, named prefix plus .csv, and returns it for the
     * page and mail checks; it must run before a faulty upload adds err- files.
     */
    private static String saved(String dir, String prefix) {
        String[] n = names(dir, WH);
        assertEquals(Arrays.toString(n), 1, n.length);
        assertTrue(n[0], n[0].startsWith(prefix) && n[0].endsWith(".csv"));
        return n[0];
    }

    @Test
    public void receivingResultsAreStoredAppliedAndMailed() throws Exception {
        // Two rows, JAN1 quantity 3 and JAN2 quantity 4, encoded Shift_JIS with CRLF line ends.
        String html = upload("/outsource/receiving/", "results_upload", "入庫実績.csv", sjis(
                "作成日時,連番,JANコード,数量,入庫日\r\n"
                + "20240105090000,0001," + JAN1 + ",3,20240105\r\n"
                + "20240105090000,0002," + JAN2 + ",4,20240106\r\n"));
        assertTrue(html, html.contains("入庫実績のアップロードが完了しました。"));
        String file = saved("receiving_results", "receiving_results_");
        assertTrue(html, html.contains(file));
        // QTY is compared as text, so the staging table keeps the values as uploaded.
        assertEquals(2, num(queryValue("SELECT COUNT(*) FROM ST_OS_RECEIVING_D WHERE WAREHOUSE_CD = ?"
                + " AND ERR_TEXT IS NULL AND QTY IN ('3', '4')", WH)));
        // 10 + 3 = 13 for JAN1, and RECEIVE_DATE takes the row's receive date at midnight.
        assertEquals(13, num(stock(JAN1).get("STOCK_QTY")));
        assertEquals(Timestamp.valueOf("2024-01-05 00:00:00"), stock(JAN1).get("RECEIVE_DATE"));
        // JAN2 had no stock row, so its stock is just the uploaded 4.
        assertEquals(4, num(stock(JAN2).get("STOCK_QTY")));
        assertTrue(mailNaming(file).contains("入庫実績"));

        // an unknown JAN code and a quantity that is no number: the procedure's error, the file renamed
        html = upload("/outsource/receiving/", "results_upload", "入庫実績2.csv", sjis(
                "作成日時,連番,JANコード,数量,入庫日\r\n"
                + "20240107090000,0001," + JAN1 + ",1,20240107\r\n"
                + "20240107090000,0002," + UNKNOWN + ",1,20240107\r\n"));
        // Row numbers in messages count data rows, header excluded: UNKNOWN is on the second data
        // row.
        assertTrue(html, html.contains("2行目のJANコードが商品マスタに登録されていません。JANコード:" + UNKNOWN));
        assertTrue(Arrays.asList(names("receiving_results", WH)).stream().anyMatch(n -> n.startsWith("err-")));
        html = upload("/outsource/receiving/", "results_upload", "入庫実績3.csv", sjis(
                "作成日時,連番,JANコード,数量,入庫日\r\n20240107090000,0001," + JAN1 + ",三,20240107\r\n"));
        assertTrue(html, html.contains("1行目の数量に設定した値が数値として無効です。値:三"));
        // Still 13 although the second file's first row was a valid JAN1 receipt of 1: a file with
        // any bad row moves no stock.
        assertEquals(13, num(stock(JAN1).get("STOCK_QTY")));
        // Still a single mail, so neither faulty upload sent one.
        assertEquals(1, receivedMails(1).length);
    }

    @Test
    public void shippingResultsAreCheckedImportedInTheBackgroundAndMailed() throws Exception {
        String head = "作成日時,連番,指示番号,指示明細番号,配送先コード,JANコード,出荷実績数,梱包数,追跡ID,出荷日\r\n";
        String html = upload("/outsource/shipping/", "results_upload", "出荷実績.csv", sjis(head
                + "20240110120000,0001,I2000001,1,SHP001," + JAN1 + ",2,1,01,20240110\r\n"
                + "20240110120000,0002,I2000001,2,SHP001," + JAN2 + ",1,1,01,20240111\r\n"));
        assertTrue(html, html.contains("出荷実績のアップロードが完了しました。"));
        String file = saved("shipping_results", "shipping_results_");
        assertEquals(2, num(queryValue("SELECT COUNT(*) FROM ST_OS_SHIPPING_D WHERE WAREHOUSE_CD = ?"
                + " AND ERR_TEXT IS NULL", WH)));
        assertTrue(mailNaming(file).contains("出荷実績"));
        // PROC_IMP_SHIPPING runs in its own thread: wait for the stock to move
        long until = System.currentTimeMillis() + 15000;
        while (num(stock(JAN1).get("STOCK_QTY")) == 10 && System.currentTimeMillis() < until) {
            Thread.sleep(100);
        }
        // Stock 10 - 2 = 8 and shipping 5 - 2 = 3 for JAN1; JAN2 had no row, so it ends at 0 - 1 =
        // -1.
        assertEquals(8, num(stock(JAN1).get("STOCK_QTY")));
        assertEquals(3, num(stock(JAN1).get("SHIPPING_QTY")));
        assertEquals(Timestamp.valueOf("2024-01-10 00:00:00"), stock(JAN1).get("SHIPPING_DATE"));
        assertEquals(-1, num(stock(JAN2).get("STOCK_QTY")));

        // a shipped quantity that is no number, an unknown JAN code: PROC_CHK_SHIPPING's error, file renamed
        html = upload("/outsource/shipping/", "results_upload", "出荷実績2.csv", sjis(head
                + "20240112120000,0001,I2000002,1,SHP001," + JAN1 + ",x2,1,01,20240112\r\n"));
        assertTrue(html, html.contains("1行目の出荷実績数に設定した値が数値として無効です。値:x2"));
        assertTrue(Arrays.asList(names("shipping_results", WH)).stream().anyMatch(n -> n.startsWith("err-")));
        html = upload("/outsource/shipping/", "results_upload", "出荷実績3.csv", sjis(head
                + "20240112120000,0001,I2000002,1,SHP001," + JAN1 + ",1,1,01,20240112\r\n"
                + "20240112120000,0002,I2000002,2,SHP001," + UNKNOWN + ",1,1,01,20240112\r\n"));
        assertTrue(html, html.contains("2行目のJANコードが商品マスタに登録されていません。JANコード:" + UNKNOWN));
        // Leaves time for a background import to run, had the faulty file started one, before
        // checking stock stayed at 8.
        Thread.sleep(500);
        assertEquals(8, num(stock(JAN1).get("STOCK_QTY")));
        assertEquals(1, receivedMails(1).length);
    }

    @Test
    public void stockDataIsStoredOrItsFaultReported() throws Exception {
        // JAN1 quantity 7 and JAN2 quantity 0; the rows are stored in ST_OS_STOCK_D, and warehouse
        // stock is not checked here.
        String html = upload("/outsource/stock/", "data_upload", "在庫.csv", sjis("作成日時,連番,JANコード,数量\r\n"
                + "20240115080000,0001," + JAN1 + ",7\r\n20240115080000,0002," + JAN2 + ",0\r\n"));
        assertTrue(html, html.contains("在庫データのアップロードが完了しました。"));
        String file = saved("stock_data", "stock_data_");
        List<Map<String, Object>> rows = query("SELECT JAN_CD, QTY, ERR_TEXT FROM ST_OS_STOCK_D"
                + " WHERE WAREHOUSE_CD = ? ORDER BY RECORDNUMBER", WH);
        assertEquals(2, rows.size());
        assertEquals(JAN1, rows.get(0).get("JAN_CD"));
        assertEquals("7", rows.get(0).get("QTY"));
        assertNull(rows.get(0).get("ERR_TEXT"));
        assertTrue(mailNaming(file).contains("在庫データ"));

        html = upload("/outsource/stock/", "data_upload", "在庫2.csv", sjis("作成日時,連番,JANコード,数量\r\n"
                + "20240116080000,0001," + JAN1 + ",7\r\n20240116080000,0002,," + "5\r\n"));
        assertTrue(html, html.contains("2行目のデータが不正です。ファイルのフォーマットが異なります。"));
        html = upload("/outsource/stock/", "data_upload", "在庫3.csv", sjis("作成日時,連番,JANコード,数量\r\n"
                + "20240116080000,0001," + JAN1 + ",7個\r\n"));
        assertTrue(html, html.contains("1行目の数量に設定した値が数値として無効です。値:7個"));
        // Both faulty stock files are kept with the err- prefix beside the good one.
        assertEquals(2, Arrays.stream(names("stock_data", WH)).filter(n -> n.startsWith("err-")).count());
        assertEquals(1, receivedMails(1).length);

        // the staff side lists the warehouse's upload
        newClient();
        login("admin", "admin123");
        Page staff = get("/os/stock/data");
        assertTrue(staff.toString(), staff.contains(file));
    }
}
