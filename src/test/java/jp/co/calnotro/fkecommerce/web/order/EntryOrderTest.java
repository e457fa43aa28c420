/*
 * Drives the order-slip screens end to end against a seeded database. masters() deletes and
 * reinserts one office with its orderer, boss, customer, supplier, supplier user, two items and
 * one stocked warehouse; each test then logs in through as() and walks the pages as a browser
 * would. fields() scrapes the form a page shows, newSlip() fills a blank slip on top of it, and
 * press() posts the map back with one button, so each step submits what the previous page
 * rendered. Results are checked in the returned HTML, in the ST_ORDERH_D and ST_ORDERM_D rows, and
 * in the mails counted since resetMail() cleared them before each test.
 */
package jp.co.calnotro.fkecommerce.web.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import jp.co.calnotro.fkecommerce.WebTestBase;

/**
 * The order slip of office E5 (orderer E5ORD, limit 10,000; boss E5BOSS), customer E501 (order numbers
 * E5nnnnnnZ), supplier E501 with supplier user e5sup, JANs 4900000000501 (stock in warehouse E501) and ...502.
 * Pages are driven as a browser would: the fields a page shows are posted back with the button pressed.
 */
public class EntryOrderTest extends WebTestBase {

    /**
     * Supply prices are 1,000 for A and 500 for B, and the tests post those same prices in their
     * slip lines; only A has a stock row.
     */
    static final String JAN_A = "4900000000501";
    static final String JAN_B = "4900000000502";

    @BeforeClass
    public static void masters() throws Exception {
        // Order lines are deleted before their headers because they are found through the headers'
        // ORDER_ID; the other deletes clear the master rows inserted below, so the class can run
        // again on the same database.
        String[] cleanup = {"DELETE FROM ST_ORDERM_D WHERE ORDER_ID IN (SELECT ORDER_ID FROM ST_ORDERH_D WHERE CUSTOMER_CD = 'E501')",
            "DELETE FROM ST_ORDERH_D WHERE CUSTOMER_CD = 'E501'", "DELETE FROM ST_OFFICE_M WHERE OFFICE_CD = 'E5'",
            "DELETE FROM ST_CODE_M WHERE CLASS_CD = '002' AND CODE = 'E5'", "DELETE FROM ST_AUTHORITY_M WHERE AUTHORITY_CD IN ('E5', 'E6')",
            "DELETE FROM ST_CUSTOMER_M WHERE CUSTOMER_CD = 'E501'", "DELETE FROM ST_ORDER_NO_M WHERE ORDER_NO_PREFIX = 'E5'",
            "DELETE FROM ST_SUPPLIER_M WHERE SUPPLIER_CD = 'E501'", "DELETE FROM ST_SUPPLIER_USER_M WHERE USER_ID = 'e5sup'",
            "DELETE FROM ST_JAN_M WHERE JAN_CD IN ('" + JAN_A + "', '" + JAN_B + "')", "DELETE FROM ST_WAREHOUSE_M WHERE WAREHOUSE_CD = 'E501'",
            "DELETE FROM ST_WAREHOUSE_STOCK_D WHERE WAREHOUSE_CD = 'E501'", "DELETE FROM ST_WORKFLOW_M WHERE STAFF_ID IN ('E5ORD', 'E5BOSS')"};
        for (String sql : cleanup) {
            update(sql);
        }
        update("INSERT INTO ST_OFFICE_M (OFFICE_CD, OFFICE_NM, VERSION_NO, CREATED_USER) VALUES ('E5', 'E5事業所', 1, 'test')");
        update("INSERT INTO ST_CODE_M (CLASS_CD, CODE, NAME, VERSION_NO, CREATED_USER) VALUES ('002', 'E5', 'E5事業所', 1, 'test')");
        // E5 is the orderer's authority, with a 10,000 maximum and neither special right; E6 is
        // the boss's, with 10,000,000 and both rights. The tests choose quantities on either side
        // of 10,000 to decide whether a slip needs approval.
        update("INSERT INTO ST_AUTHORITY_M (AUTHORITY_CD, AUTHORITY_NM, MAX_ORDER_AMOUNT, DIRECT_DELIVER_ORDER_AUTH,"
                + " SPECIFIC_SUPPLIER_ORDER_AUTH, VERSION_NO, CREATED_USER) VALUES ('E5', 'E5担当', 10000, 0, 0, 1, 'test'),"
                + " ('E6', 'E5課長', 10000000, 1, 1, 1, 'test')");
        update("INSERT INTO ST_CUSTOMER_M (CUSTOMER_CD, CUSTOMER_NM, ORDER_NO_PREFIX, ORDER_NO_SUFFIX, VERSION_NO, CREATED_USER)"
                + " VALUES ('E501', 'E5得意先', 'E5', 'Z', 1, 'test')");
        // The counter for prefix E5 starts at 41, but the save test reads the current value
        // instead of assuming it, because the other test may already have used numbers.
        update("INSERT INTO ST_ORDER_NO_M (ORDER_NO_PREFIX, CURRENT_ORDER_NO, VERSION_NO, CREATED_USER) VALUES ('E5', 41, 1, 'test')");
        update("INSERT INTO ST_SUPPLIER_M (SUPPLIER_CD, SUPPLIER_NM, ORDER_CHK, VERSION_NO, CREATED_USER) VALUES ('E501', 'E5仕入先', 0, 1, 'test')");
        update("INSERT INTO ST_SUPPLIER_USER_M (USER_ID, USER_NM, PASSWORD, SUPPLIER_CD, MAIL_ADDRESS, SEND_MAIL_FLG, VERSION_NO,"
                + " CREATED_USER) VALUES ('e5sup', 'E5仕入担当', 'e5suppw', 'E501', 'e5sup@example.com', '1', 1, 'test')");
        update("INSERT INTO ST_JAN_M (JAN_CD, ITEM_NM, SUPPLIER_CD, SUPPLY_PRICE, STOCK_PRICE, VERSION_NO, CREATED_USER)"
                + " VALUES (?, 'E5商品A', 'E501', 1000, 1200, 1, 'test'), (?, 'E5商品B', 'E501', 500, 600, 1, 'test')", JAN_A, JAN_B);
        // The shipping flag and office E5 put this warehouse in office E5's delivery list; its zip
        // code and person are what the delivery-data call returns.
        update("INSERT INTO ST_WAREHOUSE_M (WAREHOUSE_CD, WAREHOUSE_NM, SHIPPING_FLG, OFFICE_CD, ZIP_CD, ADDRESS1, ADDRESS2, TEL_NO,"
                + " FAX_NO, PERSON, VERSION_NO, CREATED_USER) VALUES ('E501', 'E5倉庫', '1', 'E5', '100-0005', '東京都千代田区E5',"
                + " '5F', '03-5555-0005', '03-5555-0006', 'E5倉庫係', 1, 'test')");
        // Stock 100 with 10 already shipping, so item data reports 90 (100 − 10) as possible to
        // ship.
        update("INSERT INTO ST_WAREHOUSE_STOCK_D (WAREHOUSE_CD, JAN_CD, STOCK_QTY, SHIPPING_QTY, VERSION_NO, CREATED_USER)"
                + " VALUES ('E501', ?, 100, 10, 1, 'test')", JAN_A);
        // Passwords follow the pw plus lower-case id rule that as() logs in with, e.g. E5ORD gets
        // pwe5ord; the mail addresses set here receive the approval and result mails.
        for (String id : new String[] {"E5ORD", "E5BOSS"}) {
            createStaff(id, "pw" + id.toLowerCase(), false);
            update("UPDATE ST_STAFF_M SET STAFF_NM = ?, MAIL_ADDRESS = ?, OFFICE_CD = 'E5' WHERE STAFF_ID = ?",
                    "E5" + id, id.toLowerCase() + "@example.com", id);
        }
        // E5ORD's workflow 1 names E5BOSS workflow 1 as its approver; the boss row has no boss,
        // which ends the chain.
        update("INSERT INTO ST_WORKFLOW_M (STAFF_ID, WORKFLOW_NO, TARGET_WORK, AUTHORITY_CD, OFFICE_CD, BOSS_STAFF_ID,"
                + " BOSS_WORKFLOW_NO, VERSION_NO, CREATED_USER) VALUES ('E5ORD', 1, '001', 'E5', 'E5', 'E5BOSS', 1, 1, 'test'),"
                + " ('E5BOSS', 1, '001', 'E6', 'E5', NULL, NULL, 1, 'test')");
    }

    @Before
    public void resetMail() throws Exception {
        // Mail counts start from zero in each test, so mail(n) indexes only the mails that test
        // caused.
        resetMails();
    }

    // ---- helpers ----

    /** Logs in (fresh client) and opens the order menu, which sets the active workflow. */
    private void as(String staffId) throws Exception {
        // A new client drops the session cookie, so switching staff does not carry over the
        // previous user's login.
        newClient();
        login(staffId, "pw" + staffId.toLowerCase());
        assertTrue(get("/order/menu/").status == 200);
    }

    private static String unescape(String s) {
        // &amp; is replaced last; replacing it first would turn an escaped &amp;lt; into < instead
        // of the literal &lt;.
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&#034;", "\"").replace("&#039;", "'")
                .replace("&quot;", "\"").replace("&amp;", "&");
    }

    /** The fields the page's form would send (inputs but buttons and unticked boxes, selected options, textareas). */
    static Map<String, String> fields(Page page) {
        // Only the first form is read, and a page without <form or </form> makes substring throw.
        String html = page.body.substring(page.body.indexOf("<form"), page.body.indexOf("</form>"));
        Map<String, String> out = new LinkedHashMap<>();
        // One pattern alternates over the three field kinds: group 1 holds an input's attributes,
        // groups 2 and 3 a select's name and option markup, and groups 4 and 5 a textarea's name
        // and content. DOTALL lets the select and textarea bodies span lines.
        Matcher m = Pattern.compile("<input([^>]*)>|<select[^>]*name=\"([^\"]*)\"[^>]*>(.*?)</select>"
                + "|<textarea[^>]*name=\"([^\"]*)\"[^>]*>(.*?)</textarea>", Pattern.DOTALL).matcher(html);
        while (m.find()) {
            if (m.group(1) != null) {
                String attrs = m.group(1);
                String type = attr(attrs, "type");
                // Buttons are left out so that press() can add just the one pressed, and a
                // checkbox counts only when its tag carries checked.
                if ("submit".equals(type) || ("checkbox".equals(type) && !attrs.contains(" checked"))) {
                    continue;
                }
                // A repeated name overwrites the earlier value, but the map keeps the position of
                // its first appearance; an input without a value posts an empty string.
                out.put(unescape(attr(attrs, "name")), unescape(attr(attrs, "value") == null ? "" : attr(attrs, "value")));
            } else if (m.group(2) != null) {
                // Only double-quoted option values are matched, and selected must follow the value
                // directly.
                Matcher o = Pattern.compile("<option value=\"([^\"]*)\"( selected)?").matcher(m.group(3));
                String value = null;
                while (o.find()) {
                    // The first option is kept as a fallback until a selected one replaces it, and
                    // the loop stops there: options A, B selected, C give B, and with none
                    // selected A.
                    if (value == null || o.group(2) != null) {
                        value = o.group(1);
                    }
                    if (o.group(2) != null) {
                        break;
                    }
                }
                // A select with no options posts an empty value.
                out.put(unescape(m.group(2)), value == null ? "" : unescape(value));
            } else {
                out.put(unescape(m.group(4)), unescape(m.group(5)));
            }
        }
        return out;
    }

    private static String attr(String attrs, String name) {
        // Returns the first double-quoted value of the attribute, or null when there is none; the
        // caller unescapes it.
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(attrs);
        return m.find() ? m.group(1) : null;
    }

    /** Posts the fields to the slip's action with the named button; extra name/value pairs override fields. */
    private Page press(Map<String, String> fields, String button, String... overrides) throws Exception {
        // Works on a copy, so one captured map can be pressed again, as the cancel steps do.
        Map<String, String> f = new LinkedHashMap<>(fields);
        // Overrides come as name, value pairs; an odd count throws on the missing value.
        for (int i = 0; i < overrides.length; i += 2) {
            f.put(overrides[i], overrides[i + 1]);
        }
        // The pressed button is added after the overrides, with the fixed value x.
        f.put(button, "x");
        // post() takes a flat array of alternating names and values, built here in map order.
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, String> e : f.entrySet()) {
            pairs.add(e.getKey());
            pairs.add(e.getValue());
        }
        return post("/order/entry/", pairs.toArray(new String[0]));
    }

    /** A new slip with the given lines (jan, qty, price), the supplier user set. */
    private Map<String, String> newSlip(String[]... lines) throws Exception {
        // Starts from the blank new-slip form, so the hidden fields the page renders are posted
        // too.
        Map<String, String> f = fields(get("/order/entry/edit/0"));
        f.put("supplierCd", "E501");
        f.put("customerCd", "E501");
        f.put("supplierUserId", "e5sup");
        long total = 0;
        for (int i = 0; i < lines.length; i++) {
            // Each line is {jan, qty, price} and its amount is qty × price as a long, e.g. {JAN_A,
            // 30, 1000} gives 30000; totalAmount sums the lines, so 30×1000 + 20×500 = 40000.
            long amount = Long.parseLong(lines[i][1]) * Long.parseLong(lines[i][2]);
            f.put("detailList[" + i + "].janCd", lines[i][0]);
            f.put("detailList[" + i + "].itemNm", JAN_A.equals(lines[i][0]) ? "E5商品A" : "E5商品B"); // as itemData fills it
            f.put("detailList[" + i + "].orderQty", lines[i][1]);
            f.put("detailList[" + i + "].supplyPrice", lines[i][2]);
            f.put("detailList[" + i + "].supplyAmount", String.valueOf(amount));
            total += amount;
        }
        f.put("totalAmount", String.valueOf(total));
        return f;
    }

    private static Map<String, Object> order(String orderNo) throws Exception {
        // get(0) throws when no header has this number.
        return query("SELECT * FROM ST_ORDERH_D WHERE ORDER_NO = ?", orderNo).get(0);
    }

    private static String orderNoOf(Page complete) {
        // Reads the number in the element with id orderNo on a completion page, and fails the test
        // with the page printed when it is missing.
        Matcher m = Pattern.compile("id=\"orderNo\">([^<]*)<").matcher(complete.body);
        assertTrue(complete.toString(), m.find());
        return m.group(1);
    }

    /** The last mail GreenMail holds after n arrived: its To address and its text. */
    private String[] mail(int n) throws Exception {
        // At least n mails must have arrived since the reset; the n-th by arrival is taken.
        MimeMessage m = receivedMails(n)[n - 1];
        return new String[] {mailTo(m), mailText(m)};
    }

    // ---- jobs ----

    /** Delivery options, delivery address and item data for a line. */
    @Test
    public void deliveryAddressAndItemCalls() throws Exception {
        as("E5ORD");
        // Office E5's delivery list holds just warehouse E501, returned as a bare option tag with
        // single quotes.
        assertEquals("<option value='E501'>E5倉庫</option>", get("/order/entry/delivery/E5").body);
        Page p = get("/order/entry/deliveryData/E5/E501");
        assertTrue(p.body, p.contains("\"ZipCd\":\"100-0005\"") && p.contains("\"Person\":\"E5倉庫係\""));
        p = get("/order/entry/itemData/E5/E501/E501/" + JAN_A);
        // Item A's data come from its stock row: 100 in stock and 90 possible to ship.
        assertTrue(p.body, p.contains("\"itemNm\":\"E5商品A\"") && p.contains("\"stockQty\":\"100\"")
                && p.contains("\"shippossibleQty\":\"90\""));
        p = get("/order/entry/itemData/E5/E501/E501/" + JAN_B); // no stock row: from the JAN master
        assertTrue(p.body, p.contains("\"itemNm\":\"E5商品B\"") && p.contains("\"supplierCd\":\"E501\""));
    }

    /** New slip, confirm (over the limit, empty required field), save as temporary, apply, approve, order with the mails. */
    @Test
    public void slipSavedAppliedApprovedAndOrdered() throws Exception {
        as("E5ORD");
        Page p = get("/order/entry/edit/0");
        // A new slip renders 18 detail rows, indices 0 to 17, and shows the zip code of the
        // default delivery warehouse.
        assertTrue(p.toString(), p.contains("発注伝票入力-新規") && p.contains("name=\"detailList[17].janCd\"")
                && !p.contains("name=\"detailList[18].janCd\"") && p.contains("value=\"100-0005\""));
        assertEquals("E501", fields(p).get("deliveryCd")); // the first shipping warehouse, whose address is shown
        // Changing the supplier code looks up its name and then runs changeSupplier(); the
        // supplier-user lookup path is also on the page.
        assertTrue(p.toString(), p.contains("lookupName(this, '/mst/supplier/supplier/', true); changeSupplier()")
                && p.contains("/mst/supplierUser/supplierUser/"));

        Map<String, String> slip = newSlip(new String[] {JAN_A, "30", "1000"}, new String[] {JAN_B, "20", "500"});
        // Blanking supplierCd for this post alone leaves the slip map intact; the page stays on
        // input, with the required-field message and the confirm button.
        p = press(slip, "confirm", "supplierCd", "");
        assertTrue(p.toString(), p.contains("仕入先コードは必須です。") && p.contains("name=\"confirm\""));

        p = press(slip, "confirm");
        // 40,000 is over the orderer's 10,000 limit, so the confirm page asks for approval and
        // offers the boss's workflow as E5BOSS,1 (staff id, workflow number).
        assertTrue(p.toString(), p.contains("この発注には承認が必要です。") && p.contains("<option value=\"E5BOSS,1\">"));
        String counter = "SELECT CURRENT_ORDER_NO FROM ST_ORDER_NO_M WHERE ORDER_NO_PREFIX = 'E5'";
        // The counter is read before saving; the saved number must use its next value, and the
        // counter must now equal that value.
        int next = ((BigDecimal) queryValue(counter)).intValue() + 1;
        p = press(fields(p), "save");
        assertTrue(p.toString(), p.contains("一時保存しました。"));
        String orderNo = orderNoOf(p);
        // %06d zero-pads the counter between prefix E5 and suffix Z, e.g. a counter of 41 gives
        // E5000042Z.
        assertEquals(String.format("E5%06dZ", next), orderNo);
        assertEquals(next, ((BigDecimal) queryValue(counter)).intValue());
        Map<String, Object> h = order(orderNo);
        String orderId = (String) h.get("ORDER_ID");
        // A temporary save leaves status 1, with both lines stored.
        assertEquals("1", h.get("ORDER_STATUS"));
        assertEquals(2L, ((Number) queryValue("SELECT COUNT(*) FROM ST_ORDERM_D WHERE ORDER_ID = ?", orderId)).longValue());

        p = get("/order/entry/edit/" + orderId); // own temporary slip: editable, two lines
        assertTrue(p.toString(), p.contains("発注伝票-更新") && p.contains("value=\"" + JAN_B + "\"")
                && !p.contains("name=\"detailList[2].janCd\""));
        // addRow with count 2 on a two-line slip gives rows 0 to 3 and no more.
        p = press(fields(p), "addRow", "addRowCount", "2");
        assertTrue(p.toString(), p.contains("name=\"detailList[3].janCd\"") && !p.contains("name=\"detailList[4].janCd\""));

        // Confirm and apply are posted in turn, each from the fields the previous page rendered.
        p = press(fields(p), "confirm");
        p = press(fields(p), "apply");
        assertTrue(p.toString(), p.contains("発注申請しました。"));
        h = order(orderNo);
        // Applying sets status 2 with the boss as approver, and mails the boss a text naming the
        // order number.
        assertEquals("2", h.get("ORDER_STATUS"));
        assertEquals("E5BOSS", h.get("APPROVE_STAFF_ID"));
        String[] m = mail(1);
        assertEquals("e5boss@example.com", m[0]);
        assertTrue(m[1], m[1].contains(orderNo));

        as("E5BOSS");
        p = get("/order/entry/edit/" + orderId);
        // The boss sees the slip read-only with an approve button, and the applied status label
        // must appear exactly once.
        assertTrue(p.toString(), p.contains("発注伝票-参照") && p.contains("name=\"approve\""));
        assertEquals("the status shows once", 1, p.count("申請中"));
        p = press(fields(p), "approve");
        assertTrue(p.toString(), p.contains("承認しました。"));
        // Approval moves the status to 3 and mails the orderer.
        assertEquals("3", order(orderNo).get("ORDER_STATUS"));
        m = mail(2);
        assertEquals("e5ord@example.com", m[0]);
        assertTrue(m[1], m[1].contains(orderNo));

        as("E5ORD");
        p = get("/order/entry/edit/" + orderId);
        // Back as orderer, the approved slip opens for ordering; ordering sets status 5 and an
        // order date, and mails the supplier user the order number and the supplier login path.
        assertTrue(p.toString(), p.contains("発注伝票-発注") && p.contains("name=\"order\""));
        p = press(fields(p), "order");
        assertTrue(p.toString(), p.contains("発注が完了しました。"));
        h = order(orderNo);
        assertEquals("5", h.get("ORDER_STATUS"));
        assertNotNull(h.get("ORDER_DATE"));
        m = mail(3);
        assertEquals("e5sup@example.com", m[0]);
        assertTrue(m[1], m[1].contains(orderNo) && m[1].contains("/supplier/login"));
    }

    /** Confirm within the limit and order directly, PDF, CSV, delivery answer, cancel, copy, deny. */
    @Test
    public void directOrderThenDocumentsAnswerCancelCopyAndDeny() throws Exception {
        as("E5ORD");
        // 2×1000 + 4×500 = 4000 stays within the 10,000 limit, so the confirm page asks for no
        // approval and the order is placed straight from it.
        Page p = press(newSlip(new String[] {JAN_A, "2", "1000"}, new String[] {JAN_B, "4", "500"}), "confirm");
        assertFalse(p.toString(), p.contains("この発注には承認が必要です。"));
        p = press(fields(p), "order");
        assertTrue(p.toString(), p.contains("発注が完了しました。"));
        String orderNo = orderNoOf(p);
        String orderId = (String) order(orderNo).get("ORDER_ID");
        // The first mail of this test goes to the supplier user.
        assertEquals("e5sup@example.com", mail(1)[0]);

        byte[] pdf = download("/order/entry/purchaseOrder/" + orderId);
        // The text of the purchase-order PDF's first page must hold the order number and both
        // JANs.
        String text = new PdfTextExtractor(new PdfReader(pdf)).getTextFromPage(1);
        assertTrue(text, text.contains(orderNo) && text.contains(JAN_A) && text.contains(JAN_B));

        String[] csv = csvLines("/order/entry/csv/" + orderId);
        // A header plus one line per JAN makes three lines.
        assertEquals(3, csv.length);
        assertTrue(csv[0], csv[0].replace("\"", "").equals("発注日,受注確認日時,発注番号,納入先,JANコード,商品名,発注数"));
        assertTrue(csv[1], csv[1].contains(orderNo) && csv[1].contains(JAN_A) && csv[1].contains("E5商品A"));

        p = get("/order/entry/edit/" + orderId); // ordered: delivery answer page
        assertTrue(p.toString(), p.contains("発注伝票-納期回答") && p.contains("/order/entry/purchaseOrder/" + orderId));
        p = press(fields(p), "answerConfirm");
        // Each line's answer quantity and expected date are overridden; JAN_B is answered 3 of its
        // 4 ordered, and the header's answer status becomes 2.
        p = press(fields(p), "answer", "detailList[0].answerQty", "2", "detailList[0].deliveryExpectDate", "2031/01/15",
                "detailList[1].answerQty", "3", "detailList[1].deliveryExpectDate", "2031/01/20");
        assertTrue(p.toString(), p.contains("納期回答を登録しました。"));
        assertEquals("2", order(orderNo).get("DELIVERY_ANSWER_STATUS"));
        Map<String, Object> line = query("SELECT * FROM ST_ORDERM_D WHERE ORDER_ID = ? AND JAN_CD = ?", orderId, JAN_B).get(0);
        assertEquals(3, ((Number) line.get("ANSWER_QTY")).intValue());
        assertTrue(String.valueOf(line.get("DELIVERY_EXPECT_DATE")).startsWith("2031-01-20"));

        // The slip's fields are captured while logged in, then the session is dropped; the cancel
        // post is refused with the session message, and the order stays at 5.
        Map<String, String> slip = fields(get("/order/entry/edit/" + orderId));
        newClient();
        p = press(slip, "cancel");
        assertTrue(p.toString(), p.contains("ログインセッションが無効です。ログインして下さい。"));
        assertEquals("5", order(orderNo).get("ORDER_STATUS"));
        as("E5ORD");
        // After logging in again, the same captured fields cancel the order, which returns it to
        // status 3 and mails the supplier user.
        p = press(slip, "cancel");
        assertTrue(p.toString(), p.contains("発注を取消しました。"));
        assertEquals("3", order(orderNo).get("ORDER_STATUS"));
        String[] m = mail(2);
        assertEquals("e5sup@example.com", m[0]);
        assertTrue(m[1], m[1].contains(orderNo));

        // Copy opens a new-slip page that keeps the lines but has an empty orderId.
        p = press(fields(get("/order/entry/edit/" + orderId)), "copy");
        assertTrue(p.toString(), p.contains("発注伝票入力-新規") && p.contains("value=\"" + JAN_B + "\"")
                && p.contains("name=\"orderId\" value=\"\""));
        // The copy's delivery select lists warehouse E501 once and has it selected.
        assertEquals("each warehouse is offered once", 1,
                p.count("<option value=\"E501\""));
        assertTrue("the copy delivers to its first warehouse", p.contains("<option value=\"E501\" selected>"));

        // a slip over the limit, applied for and denied with a reason
        p = press(newSlip(new String[] {JAN_A, "50", "1000"}), "confirm");
        // 50×1000 = 50000 is over the limit again, so this slip is applied for, and the boss gets
        // the third mail.
        p = press(fields(p), "apply");
        String denied = orderNoOf(p);
        assertEquals("e5boss@example.com", mail(3)[0]);
        as("E5BOSS");
        // The boss denies it with a reason, which gives status 4, stores the reason on the header
        // and sends a fourth mail to the orderer with the reason and the order number.
        p = press(fields(get("/order/entry/edit/" + order(denied).get("ORDER_ID"))), "unapprove",
                "unapproveReason", "E5数量過多");
        assertTrue(p.toString(), p.contains("否認しました。"));
        Map<String, Object> h = order(denied);
        assertEquals("4", h.get("ORDER_STATUS"));
        assertEquals("E5数量過多", h.get("UNAPPROVE_REASON"));
        m = mail(4);
        assertEquals("e5ord@example.com", m[0]);
        assertTrue(m[1], m[1].contains("E5数量過多") && m[1].contains(denied));
    }
}
