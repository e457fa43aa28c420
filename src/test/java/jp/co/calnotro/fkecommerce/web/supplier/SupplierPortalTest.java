/*
 * Exercises the supplier portal as the seeded supplier users: login and logout, menu notices, the
 * list of awaiting orders and confirmed batches, confirmation, paging through a batch, order
 * detail, PDF and CSV downloads, unanswered orders and the history search. Suppliers, users and
 * orders are inserted once per class load under a static flag and never removed, and each test
 * logs in as the user whose orders it needs. The confirmation test changes J2S1's orders, so the
 * others use J2S2 and J2S3; J2S9's order checks that another supplier's order is left out of
 * detail, PDF and confirmation.
 */
package jp.co.calnotro.fkecommerce.web.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import jp.co.calnotro.fkecommerce.WebTestBase;

import org.junit.Before;
import org.junit.Test;

/**
 * Supplier portal as supplier users, on suppliers and orders made here:
 * J2S1 three orders awaiting confirmation (confirmed by the confirmation test), J2S3 two awaiting and one batch (the awaiting list),
 * J2S2 a confirmed batch of three orders at 2026-02-03 10:20:30.456 plus one order of another batch, J2S9 another
 * supplier with one awaiting order.
 */
public class SupplierPortalTest extends WebTestBase {

    /**
     * The confirmation time of the J2S2 batch below, written as digits down to milliseconds, the
     * form the batch URLs take.
     */
    private static final String BATCH = "20260203102030456";

    private static boolean seeded;

    @Before
    public void seed() throws Exception {
        // Check and seed happen under the class lock, so the inserts run once even when tests run
        // in parallel.
        synchronized (SupplierPortalTest.class) {
            if (seeded) {
                return;
            }
            // For suffix s: supplier J2S<s> and user j2user<s> with password pass<sss>, e.g. 2
            // gives j2user2 and pass222.
            for (String s : new String[] {"1", "2", "3", "9"}) {
                update("INSERT INTO ST_SUPPLIER_M (SUPPLIER_CD, SUPPLIER_NM, ORDER_CHK, VERSION_NO) VALUES (?, ?, 0, 1)",
                        "J2S" + s, "J仕入先" + s);
                update("INSERT INTO ST_SUPPLIER_USER_M (USER_ID, USER_NM, PASSWORD, SUPPLIER_CD, VERSION_NO) VALUES (?, ?, ?, ?, 1)",
                        "j2user" + s, "J担当" + s, "pass" + s + s + s, "J2S" + s);
            }
            Timestamp batch = Timestamp.valueOf("2026-02-03 10:20:30.456");
            for (int i = 1; i <= 3; i++) {
                // Status 5 with no confirmation time: J2S1's three orders waiting to be confirmed.
                order("J2S1", "J2A-ID" + i, "J2A-00" + i, "5", null, "0", "0", "97", "2026-02-01");
            }
            order("J2S9", "J2Z-ID1", "J2Z-001", "5", null, "0", "0", "97", "2026-02-01");
            order("J2S3", "J2C-ID1", "J2C-001", "5", null, "0", "0", "97", "2026-02-01");
            order("J2S3", "J2C-ID2", "J2C-002", "5", null, "0", "0", "97", "2026-02-01");
            // J2S3 has two awaiting orders and one in the batch, so its list shows an unconfirmed
            // row with count 2 and the batch time.
            order("J2S3", "J2C-ID3", "J2C-003", "6", batch, "0", "0", "97", "2026-02-01");
            order("J2S2", "J2B-ID1", "J2B-001", "6", batch, "0", "0", "97", "2026-02-01");
            // J2B-ID2 is the only delivery kind 99 and has answer and receiving status 1; J2B-ID3
            // has status 2; both carry a later order date than ID1.
            order("J2S2", "J2B-ID2", "J2B-002", "6", batch, "1", "1", "99", "2026-02-02");
            order("J2S2", "J2B-ID3", "J2B-003", "6", batch, "2", "2", "97", "2026-02-02");
            // Fourth J2S2 order with its own confirmation time outside BATCH; it still appears in
            // the unanswered list and the history.
            order("J2S2", "J2B-ID4", "J2B-004", "6", Timestamp.valueOf("2026-03-05 08:00:00"), "0", "0", "97", "2026-03-01");
            seeded = true;
        }
    }

    /** One order header with two lines (JAN <orderNo>-1 / -2, 3 x 100 and 4 x 50). */
    private static void order(String supplier, String id, String no, String status, Timestamp conf, String answer,
            String receiving, String kbn, String orderDate) throws Exception {
        update("INSERT INTO ST_ORDERH_D (ORDER_ID, ORDER_NO, ORDER_DATE, DELIVERY_LIMIT_DATE, SUPPLIER_CD, SUPPLIER_USER_ID,"
                + " SALES_METHOD, DELIVERY_KBN, DELIVERY_NM, ORDER_STATUS, ORDER_CONF_DATE, DELIVERY_ANSWER_STATUS,"
                + " RECEIVING_STATUS, VERSION_NO) VALUES (?, ?, ?, ?, ?, ?, 1, ?, ?, ?, ?, ?, ?, 1)",
                id, no, Timestamp.valueOf(orderDate + " 09:00:00"), Timestamp.valueOf("2026-04-01 00:00:00"), supplier,
                "j2user" + supplier.substring(3), kbn, "J納入先" + no, status, conf, answer, receiving);
        // Two lines, 3 x 100 = 300 and 4 x 50 = 200, for an order total of 500; each line's JAN is
        // the order number plus -1 or -2.
        for (int r = 1; r <= 2; r++) {
            update("INSERT INTO ST_ORDERM_D (ORDERM_ID, ORDER_ID, JAN_CD, ITEM_NM, ORDER_QTY, SUPPLY_PRICE, SUPPLY_AMOUNT,"
                    + " RECORDNUMBER, VERSION_NO) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 1)",
                    id + "-" + r, id, no + "-" + r, "J品" + r, r == 1 ? 3 : 4, r == 1 ? 100 : 50, r == 1 ? 300 : 200, r);
        }
    }

    private Page supplierLogin(String userId, String password) throws Exception {
        return post("/supplier/login/", "userId", userId, "password", password, "login", "ログイン");
    }

    private static String pdfText(byte[] pdf) throws Exception {
        // Checks the %PDF header bytes before parsing, so a response that is not a PDF fails with
        // a plain message.
        assertTrue("not a PDF", pdf.length > 4 && new String(pdf, 0, 4, "ISO-8859-1").equals("%PDF"));
        PdfReader reader = new PdfReader(pdf);
        StringBuilder sb = new StringBuilder();
        // PdfReader numbers pages from 1.
        for (int i = 1; i <= reader.getNumberOfPages(); i++) {
            sb.append(new PdfTextExtractor(reader).getTextFromPage(i)).append('\n');
        }
        reader.close();
        return sb.toString();
    }

    @Test
    public void loginRefusesAWrongPasswordAndLeadsToTheMenu() throws Exception {
        // Without a login the order list shows the login page, not the order columns.
        Page guard = get("/supplier/order/");
        assertTrue(guard.toString(), guard.contains("仕入先ログイン") && !guard.contains("受注確認日時"));
        Page wrong = supplierLogin("j2user2", "pass999");
        assertTrue(wrong.toString(), wrong.contains("ログインIDまたはパスワードが正しくありません。"));
        Page ok = supplierLogin("j2user2", "pass222");
        assertEquals("/supplier/menu/", ok.path());
        assertTrue(ok.toString(), ok.contains("J担当2") && ok.contains("/supplier/order/unanswer"));
    }

    @Test
    public void menuShowsSupplierNotices() throws Exception {
        // Both notices are displayed from now; the target 02 one is expected on the supplier menu
        // and the target 01 one not.
        update("INSERT INTO ST_INFORMATION_D (ID, DISP_DATE, TITLE, MESSAGE_TARGET, SORT_NO, ENABLE_FLG, VERSION_NO)"
                + " VALUES ('J2INFO1', SYSTIMESTAMP, 'J2仕入先向けのお知らせ', '02', -10, 1, 1)");
        update("INSERT INTO ST_INFORMATION_D (ID, DISP_DATE, TITLE, MESSAGE_TARGET, SORT_NO, ENABLE_FLG, VERSION_NO)"
                + " VALUES ('J2INFO2', SYSTIMESTAMP, 'J2社内向けのお知らせ', '01', -9, 1, 1)");
        // The finally removes both notices even when an assertion fails, since the data is shared
        // with the other tests.
        try {
            supplierLogin("j2user2", "pass222");
            Page menu = get("/supplier/menu/");
            assertTrue(menu.toString(), menu.contains("J2仕入先向けのお知らせ"));
            assertFalse(menu.contains("J2社内向けのお知らせ"));
        } finally {
            update("DELETE FROM ST_INFORMATION_D WHERE ID IN ('J2INFO1', 'J2INFO2')");
        }
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        supplierLogin("j2user2", "pass222");
        Page out = get("/supplier/login/logout");
        assertTrue(out.toString(), out.contains("仕入先ログイン"));
        Page after = get("/supplier/menu/");
        assertTrue(after.toString(), after.contains("仕入先ログイン") && !after.contains("仕入先メニュー"));
    }

    @Test
    public void awaitingOrdersAndBatchesListed() throws Exception {
        supplierLogin("j2user3", "pass333");
        Page p = get("/supplier/order/");
        // The batch time is shown down to milliseconds.
        assertTrue(p.toString(), p.contains("未確認") && p.contains("2026/02/03 10:20:30.456"));
        // Whitespace is stripped so the check finds the unconfirmed cell followed by its count 2
        // whatever the HTML layout.
        assertTrue(p.body.replaceAll("\\s+", "").contains("未確認</td><tdalign=\"right\">2</td>"));
    }

    @Test
    public void confirmMovesEveryAwaitingOrderToReceiptAtOneTime() throws Exception {
        supplierLogin("j2user1", "pass111");
        // An empty orderConfDate with the confirm button confirms every awaiting order and opens
        // the first of the new batch.
        Page p = post("/supplier/order/", "orderConfDate", "", "confirm", "受注確認");
        assertTrue(p.toString(), p.contains("受注詳細") && p.contains("3 件中 1 件目") && p.contains("J2A-00"));
        // All three J2S1 orders are now status 6 with a confirmation time, and they share one
        // time, so they form a single batch.
        assertEquals(3L, ((Number) queryValue("SELECT COUNT(*) FROM ST_ORDERH_D WHERE SUPPLIER_CD = 'J2S1'"
                + " AND ORDER_STATUS = '6' AND ORDER_CONF_DATE IS NOT NULL")).longValue());
        assertEquals(1L, ((Number) queryValue("SELECT COUNT(DISTINCT ORDER_CONF_DATE) FROM ST_ORDERH_D"
                + " WHERE SUPPLIER_CD = 'J2S1'")).longValue());
        // J2S9's order is untouched at status 5.
        assertEquals("5", queryValue("SELECT ORDER_STATUS FROM ST_ORDERH_D WHERE ORDER_ID = 'J2Z-ID1'"));
        // the batch now shows on the list of confirmations instead of the unconfirmed row
        Page list = get("/supplier/order/");
        assertFalse(list.toString(), list.contains("未確認"));
        // a second press finds nothing awaiting and shows the list again
        Page second = post("/supplier/order/", "orderConfDate", "", "confirm", "受注確認");
        assertTrue(second.toString(), second.contains("<h1>受注確認</h1>"));
    }

    @Test
    public void browseConfirmedBatchOneOrderPerPage() throws Exception {
        supplierLogin("j2user2", "pass222");
        StringBuilder seen = new StringBuilder();
        // Pages 1 to 3 of BATCH show one order each; the loop gathers the numbers so the check
        // below does not depend on their order.
        for (int page = 1; page <= 3; page++) {
            Page p = get("/supplier/order/detailByPage/" + BATCH + "/" + page);
            assertTrue(p.toString(), p.contains("3 件中 " + page + " 件目"));
            Matcher m = Pattern.compile("class=\"orderNo\">(J2B-00\\d)<").matcher(p.body);
            assertTrue(p.toString(), m.find());
            seen.append(m.group(1)).append(' ');
        }
        for (String no : new String[] {"J2B-001", "J2B-002", "J2B-003"}) {
            assertTrue(seen.toString(), seen.indexOf(no) >= 0);
        }
        // re-opening the batch from the confirmation list shows its first page
        Page again = post("/supplier/order/", "orderConfDate", "2026/02/03 10:20:30.456", "confirm", "表示");
        assertTrue(again.toString(), again.contains("3 件中 1 件目"));
    }

    @Test
    public void orderDetailOfOwnOrderOnly() throws Exception {
        supplierLogin("j2user2", "pass222");
        Page p = get("/supplier/order/detail/J2B-ID1");
        assertTrue(p.toString(), p.contains("J2B-001") && p.contains("J2B-001-1") && p.contains("J2B-001-2"));
        // 300 + 200 from the two seeded lines.
        assertTrue(p.contains("class=\"total\">500"));
        // Another supplier's order id: its order number does not appear.
        Page other = get("/supplier/order/detail/J2Z-ID1");
        assertFalse(other.toString(), other.contains("J2Z-001"));
    }

    @Test
    public void purchaseOrderPdfOfOwnOrderOnly() throws Exception {
        supplierLogin("j2user2", "pass222");
        String text = pdfText(download("/supplier/order/purchaseOrder/J2B-ID1"));
        assertTrue(text, text.contains("J2B-001") && text.contains("J2B-001-2"));
        // Another supplier's order gives an empty download.
        assertEquals(0, download("/supplier/order/purchaseOrder/J2Z-ID1").length);
    }

    @Test
    public void orderCsv() throws Exception {
        supplierLogin("j2user2", "pass222");
        String[] lines = csvLines("/supplier/order/csv/J2B-ID2");
        assertEquals("\"発注日\",\"受注確認日時\",\"発注番号\",\"納入先\",\"JANコード\",\"商品名\",\"発注数\"", lines[0]);
        // The header plus the order's two lines.
        assertEquals(3, lines.length);
        assertTrue(lines[1], lines[1].contains("\"J2B-002\",\"J納入先J2B-002\",\"J2B-002-1\",\"J品1\",\"3\""));
    }

    @Test
    public void batchSummaryPdfHoldsTheOrdersOfTheBatch() throws Exception {
        supplierLogin("j2user2", "pass222");
        String text = pdfText(download("/supplier/order/orderSpreadsheet/" + BATCH));
        assertTrue(text, text.contains("J2B-001") && text.contains("J2B-002") && text.contains("J2B-003"));
        assertFalse(text, text.contains("J2B-004"));
    }

    @Test
    public void batchCsv() throws Exception {
        supplierLogin("j2user2", "pass222");
        String[] lines = csvLines("/supplier/order/csvAll/" + BATCH);
        assertEquals(7, lines.length); // header + 3 orders x 2 lines
        // lines[6] is the last line, so J2B-003's second line ends the file.
        assertTrue(lines[1], lines[1].contains("\"J2B-001\"") && lines[6].contains("\"J2B-003-2\""));
    }

    @Test
    public void unansweredOrders() throws Exception {
        supplierLogin("j2user2", "pass222");
        Page p = get("/supplier/order/unanswer");
        // J2B-003, the one J2S2 order with answer status 2, is left out.
        assertTrue(p.toString(), p.contains("J2B-001") && p.contains("J2B-002") && p.contains("J2B-004"));
        assertFalse(p.contains("J2B-003"));
    }

    private Page history(String... filters) throws Exception {
        // 00 for delivery kind, answer and receiving status applies no restriction: the unfiltered
        // search finds all 4 J2S2 orders.
        String[] base = {"historySearch", "検索", "limit", "10", "deliveryKbn", "00", "deliveryAnswerStatus", "00",
            "receivingStatus", "00"};
        // the filters go first: a parameter given twice takes its first value
        String[] all = new String[base.length + filters.length];
        System.arraycopy(filters, 0, all, 0, filters.length);
        System.arraycopy(base, 0, all, filters.length, base.length);
        return post("/supplier/order/", all);
    }

    private int historyRows(String... filters) throws Exception {
        // Counts detail links, one per result row.
        return history(filters).count("/supplier/order/detail/");
    }

    @Test
    public void historySearchWithEachFilter() throws Exception {
        supplierLogin("j2user2", "pass222");
        Page all = history();
        assertTrue(all.toString(), all.contains("4 件") && all.contains("historycsv"));
        // The order number range includes both ends: 002 and 003.
        assertEquals(2, historyRows("orderNoFrom", "J2B-002", "orderNoTo", "J2B-003"));
        assertEquals(1, historyRows("deliveryKbn", "99"));
        // A one-day order date range matches ID2 and ID3, ordered on the same day.
        assertEquals(2, historyRows("orderDateFrom", "2026/02/02", "orderDateTo", "2026/02/02"));
        // Only J2B-ID4 was confirmed on or after this day.
        assertEquals(1, historyRows("orderConfDateFrom", "2026/03/01"));
        // The three BATCH orders pass though confirmed after midnight, so the upper bound takes in
        // the whole day.
        assertEquals(3, historyRows("orderConfDateTo", "2026/02/03"));
        assertEquals(1, historyRows("deliveryAnswerStatus", "2"));
        assertEquals(1, historyRows("receivingStatus", "1"));
    }

    @Test
    public void historyCsvOfTheLastSearch() throws Exception {
        supplierLogin("j2user2", "pass222");
        // The search the CSV download then repeats.
        history("orderConfDateTo", "2026/02/03");
        String[] lines = csvLines("/supplier/order/historycsv");
        assertEquals("\"発注日\",\"受注確認日時\",\"発注番号\",\"納入先\",\"仕入先名\",\"納期回答状態\",\"入庫状態\"", lines[0]);
        // The header plus the three BATCH orders.
        assertEquals(4, lines.length);
        // The J2B-ID2 row, whose statuses 1 show as partly answered and partly received.
        assertTrue(String.join("\n", lines), String.join("\n", lines).contains("\"J2B-002\",\"J納入先J2B-002\",\"J仕入先2\",\"一部回答\",\"一部入庫\""));
    }
}
