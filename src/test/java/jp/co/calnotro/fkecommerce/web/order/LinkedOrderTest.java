/*
 * Seeds source rows in the AMZN schema's T_HACHU, then checks that the linked-order screen turns
 * them into order slips, one header per maker name, and writes each order number back onto its
 * source rows. data() rebuilds the suppliers, items, warehouse and source rows before each test,
 * and keeps customer 9998 when it already exists. The first test posts the creation form and
 * inspects the source rows and the headers and lines created from them. The second checks that
 * each blank required input is rejected and that no row gets a number.
 */
package jp.co.calnotro.fkecommerce.web.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** Linked orders: orders made from the rows of the Amazon schema's T_HACHU, one per maker, numbers written back. */
public class LinkedOrderTest extends WebTestBase {

    static final String AMAZON_CUST = "9998";
    static final String WH = "GL01";
    static final String USER = "glinked";

    @Before
    public void data() throws Exception {
        // Unlike the other seed rows, the customer is inserted only when absent, not deleted and
        // reinserted.
        if (queryValue("SELECT COUNT(*) FROM ST_CUSTOMER_M WHERE CUSTOMER_CD = ?", AMAZON_CUST).toString().equals("0")) {
            update("INSERT INTO ST_CUSTOMER_M (CUSTOMER_CD, CUSTOMER_NM, ORDER_NO_PREFIX, ORDER_NO_SUFFIX, VERSION_NO, CREATED_USER)"
                    + " VALUES (?, 'Amazon', 'AZ', 'A', 1, 'test')", AMAZON_CUST);
        }
        for (String[] s : new String[][] {{"GL1", "連携仕入先1"}, {"GL2", "連携仕入先2"}}) {
            update("DELETE FROM ST_SUPPLIER_M WHERE SUPPLIER_CD = ?", s[0]);
            update("INSERT INTO ST_SUPPLIER_M (SUPPLIER_CD, SUPPLIER_NM, ORDER_CHK, VERSION_NO, CREATED_USER)"
                    + " VALUES (?, ?, 0, 1, 'test')", s[0], s[1]);
        }
        // Each item row is {JAN, name, supplier, supply price}, and the whole array is passed as
        // the four parameters; prices 100, 250 and 80 feed the line amounts checked below, and
        // each item is mirrored into AMZN.M_SHOUHIN.
        Object[][] jans = {{"4900000000311", "連携商品1", "GL1", 100}, {"4900000000312", "連携商品2", "GL1", 250},
            {"4900000000313", "連携商品3", "GL2", 80}};
        for (Object[] j : jans) {
            update("DELETE FROM ST_JAN_M WHERE JAN_CD = ?", j[0]);
            update("INSERT INTO ST_JAN_M (JAN_CD, ITEM_NM, SUPPLIER_CD, SUPPLY_PRICE, VERSION_NO, CREATED_USER)"
                    + " VALUES (?, ?, ?, ?, 1, 'test')", j);
            update("DELETE FROM AMZN.M_SHOUHIN WHERE JAN_CD = ?", j[0]);
            update("INSERT INTO AMZN.M_SHOUHIN (JAN_CD, SHOUHIN_NM, HACCHUU_SUU, IRI_SUU) VALUES (?, ?, 1, '1')", j[0], j[1]);
        }
        update("DELETE FROM ST_WAREHOUSE_M WHERE WAREHOUSE_CD = ?", WH);
        update("INSERT INTO ST_WAREHOUSE_M (WAREHOUSE_CD, WAREHOUSE_NM, OFFICE_CD, ZIP_CD, ADDRESS1, VERSION_NO, CREATED_USER)"
                + " VALUES (?, '連携倉庫', '01', '100-0002', '東京都', 1, 'test')", WH);
        // Source rows are found by CREATED_USER, so clearing this user's rows also clears order
        // numbers written by an earlier run.
        update("DELETE FROM AMZN.T_HACHU WHERE CREATED_USER = ?", USER);
        // Maker A has two rows with GL1 items (quantities 10 and 4) and maker B one row with a GL2
        // item (quantity 6); all share one created timestamp and warehouse GL01.
        Object[][] hachu = {{9301, "メーカーA", "4900000000311", 10}, {9302, "メーカーA", "4900000000312", 4},
            {9303, "メーカーB", "4900000000313", 6}};
        for (Object[] h : hachu) {
            update("INSERT INTO AMZN.T_HACHU (HACHU_ID, CREATED_DATE, CREATED_USER, MAKER_NM, JAN_CD, HACHU_SUU, WAREHOUSE_CD)"
                    + " VALUES (?, TIMESTAMP '2024-05-01 10:20:30', ?, ?, ?, ?, ?)", h[0], USER, h[1], h[2], h[3], WH);
        }
        login("admin", "admin123");
    }

    @Test
    public void createsOneOrderPerMakerAndWritesTheNumberBack() throws Exception {
        assertTrue(get("/order/linkedOrder/").contains("name=\"amazonCreatedDate\""));
        // The posted created date and user select the source rows, with the date in the form's
        // slash format matching the inserted timestamp; admin-1 fills the staff id and workflow
        // number pair named in the form's error message.
        String page = post("/order/linkedOrder/", "amazonCreatedDate", "2024/05/01 10:20:30", "amazonCreatedUser", USER,
                "amazonUserId", "admin-1", "aOrder", "発注作成").body;
        assertTrue(page, page.contains("連携発注"));

        List<Map<String, Object>> hachu = query("SELECT MAKER_NM, ORDER_NO FROM AMZN.T_HACHU WHERE CREATED_USER = ? ORDER BY HACHU_ID", USER);
        // Rows come back ordered by HACHU_ID: rows 0 and 1 belong to maker A and must share one
        // number, and row 2 belongs to maker B and has its own.
        String noA = (String) hachu.get(0).get("ORDER_NO");
        String noB = (String) hachu.get(2).get("ORDER_NO");
        assertNotNull(noA);
        assertNotNull(noB);
        assertEquals(noA, hachu.get(1).get("ORDER_NO"));
        assertTrue(!noA.equals(noB));

        // Maker A's header: customer 9998, supplier GL1, status 1, delivery kind 01 to warehouse
        // GL01, ordered by the logged-in admin.
        Map<String, Object> a = query("SELECT * FROM ST_ORDERH_D WHERE ORDER_NO = ?", noA).get(0);
        assertEquals(AMAZON_CUST, a.get("CUSTOMER_CD"));
        assertEquals("GL1", a.get("SUPPLIER_CD"));
        assertEquals("1", a.get("ORDER_STATUS"));
        assertEquals("01", a.get("DELIVERY_KBN"));
        assertEquals(WH, a.get("DELIVERY_CD"));
        assertEquals("admin", a.get("ORDER_STAFF_ID"));
        // With lines sorted by JAN, the first has quantity 10, and the second's amount is 4 × 250
        // = 1000.
        List<Map<String, Object>> lines = query("SELECT JAN_CD, ORDER_QTY, SUPPLY_AMOUNT FROM ST_ORDERM_D WHERE ORDER_ID = ? ORDER BY JAN_CD",
                a.get("ORDER_ID"));
        assertEquals(2, lines.size());
        assertEquals(10, ((Number) lines.get(0).get("ORDER_QTY")).intValue());
        assertEquals(1000, ((Number) lines.get(1).get("SUPPLY_AMOUNT")).intValue());
        assertEquals("GL2", queryValue("SELECT SUPPLIER_CD FROM ST_ORDERH_D WHERE ORDER_NO = ?", noB));

        // numbered rows are not ordered again
        long orders = ((Number) queryValue("SELECT COUNT(*) FROM ST_ORDERH_D")).longValue();
        // The same selection is posted again, and the header count must not change.
        post("/order/linkedOrder/", "amazonCreatedDate", "2024/05/01 10:20:30", "amazonCreatedUser", USER,
                "amazonUserId", "admin-1", "aOrder", "発注作成");
        assertEquals(orders, ((Number) queryValue("SELECT COUNT(*) FROM ST_ORDERH_D")).longValue());
    }

    @Test
    public void requiredInputs() throws Exception {
        // Each post blanks one of the three inputs and expects that input's own message.
        assertTrue(post("/order/linkedOrder/", "amazonCreatedDate", "", "amazonCreatedUser", USER, "amazonUserId", "admin-1",
                "aOrder", "発注作成").contains("登録日時を指定してください。"));
        assertTrue(post("/order/linkedOrder/", "amazonCreatedDate", "2024/05/01 10:20:30", "amazonCreatedUser", "",
                "amazonUserId", "admin-1", "aOrder", "発注作成").contains("登録ユーザーを指定してください。"));
        assertTrue(post("/order/linkedOrder/", "amazonCreatedDate", "2024/05/01 10:20:30", "amazonCreatedUser", USER,
                "amazonUserId", "", "aOrder", "発注作成").contains("発注担当者ID-ワークフローNoを指定してください。"));
        // None of the rejected posts may have written an order number onto a source row.
        assertEquals(0L, ((Number) queryValue("SELECT COUNT(*) FROM AMZN.T_HACHU WHERE CREATED_USER = ? AND ORDER_NO IS NOT NULL",
                USER)).longValue());
    }
}
