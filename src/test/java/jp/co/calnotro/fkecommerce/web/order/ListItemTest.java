package jp.co.calnotro.fkecommerce.web.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** Order-line search with per-item totals, order-line CSV, the last three orders of an item. */
public class ListItemTest extends WebTestBase {

    static final String JAN1 = "F220000000001";
    static final String JAN2 = "F220000000002";

    static void line(String id, String orderId, String jan, int qty, Integer received, String expect, int no)
            throws Exception {
        update("INSERT INTO ST_ORDERM_D (ORDERM_ID, ORDER_ID, JAN_CD, ITEM_NM, ORDER_QTY, RECEIVE_QTY,"
                + " DELIVERY_EXPECT_DATE, RECORDNUMBER, VERSION_NO, CREATED_USER)"
                + " VALUES (?, ?, ?, ?, ?, ?, CAST(? AS TIMESTAMP), ?, 1, 'test')",
                id, orderId, jan, JAN1.equals(jan) ? "商品F22一" : "商品F22二", qty, received, expect, no);
    }

    @Before
    public void setUp() throws Exception {
        update("DELETE FROM ST_ORDERM_D WHERE ORDERM_ID LIKE 'F22%'");
        // orders: F22A..F22E ordered (status 5) on the 1st..5th, F22F approved only (status 3), F22G received (6)
        String[][] orders = {{"F22A", "5", "01"}, {"F22B", "5", "02"}, {"F22C", "5", "03"}, {"F22D", "5", "04"},
            {"F22E", "5", "05"}, {"F22F", "3", "06"}, {"F22G", "6", "07"}};
        for (String[] o : orders) {
            ListOrderTest.order(o[0], "F22000" + o[2], "FS01", "FC01", "2031-05-" + o[2] + " 09:00:00", o[1], "0",
                    "0", "01", null, null, "2031-05-" + o[2] + " 09:00:00");
        }
        line("F22A1", "F22A", JAN1, 10, 4, "2031-06-01 00:00:00", 1);
        line("F22A2", "F22A", JAN2, 3, null, "2031-06-10 00:00:00", 2);
        line("F22B1", "F22B", JAN1, 5, null, "2031-06-02 00:00:00", 1);
        line("F22C1", "F22C", JAN1, 1, null, null, 1);
        line("F22D1", "F22D", JAN1, 2, null, null, 1);
        line("F22F1", "F22F", JAN1, 100, null, null, 1);
        line("F22G1", "F22G", JAN2, 7, 7, "2031-06-03 00:00:00", 1);
        loginAsAdmin();
    }

    Page search(String... extra) throws Exception {
        // the values given first win (a form field takes the first value of its parameter)
        String[] base = {"janCd", "F22", "limit", "10", "itemSearch", "検索"};
        String[] all = Arrays.copyOf(extra, extra.length + base.length);
        System.arraycopy(base, 0, all, extra.length, base.length);
        return post("/order/list/", all);
    }

    @Test
    public void searchWithTotalsAndCsv() throws Exception {
        assertTrue(get("/order/list/item").contains("name=\"itemSearch\""));
        Page p = search();
        assertTrue(p.toString(), p.contains("7 件"));
        assertEquals(5, p.count("/order/list/itemHistory/" + JAN1 + "'"));
        // totals over ordered (5) and received (6) lines only: JAN1 10+5+1+2 ordered, 4 received, 14 remaining
        assertTrue(p.toString(), p.contains("<tr><td>" + JAN1 + "</td><td>商品F22一</td><td>18</td><td>4</td><td>14</td></tr>"));
        assertTrue(p.toString(), p.contains("<tr><td>" + JAN2 + "</td><td>商品F22二</td><td>10</td><td>7</td><td>3</td></tr>"));
        assertTrue(p.toString(), p.contains("<a href='/order/list/itemCsv'>CSVダウンロード</a>"));

        // filters: the JAN prefix, the order date and the expected delivery date (both "to" dates inclusive)
        assertEquals(2, search("janCd", "F220000000002").count("/order/list/itemHistory/"));
        assertEquals(3, search("orderDateFrom", "2031/05/02", "orderDateTo", "2031/05/04").count("/order/list/itemHistory/"));
        Page expect = search("deliveryExpectDateFrom", "2031/06/02", "deliveryExpectDateTo", "2031/06/03");
        assertEquals(2, expect.count("/order/list/itemHistory/"));
        assertTrue(expect.contains(">F2200002</a>") && expect.contains(">F2200007</a>"));
        // paging: 3 a page, page 3 holds the last line
        assertEquals(1, search("limit", "3", "pageNo", "3").count("/order/list/itemHistory/"));

        // the CSV of the last search (every page), 10 columns, Shift_JIS
        search("orderDateFrom", "2031/05/01", "orderDateTo", "2031/05/01", "limit", "1");
        List<String> lines = Arrays.asList(String.join("\n", csvLines("/order/list/itemCsv")).replace("\"", "").split("\n"));
        assertEquals(lines.toString(), 3, lines.size());
        assertEquals("JANコード,商品名,発注日,発注番号,発注数,入庫数,発注状態,納期回答状態,入庫状態,納入予定日", lines.get(0));
        assertTrue(lines.get(1), lines.get(1).startsWith(JAN1 + ",商品F22一,2031-05-01 09:00"));
        assertTrue(lines.get(1), lines.get(1).contains(",F2200001,10,4,発注済,未回答,未入庫,2031-06-01"));
        assertTrue(lines.get(2), lines.get(2).startsWith(JAN2 + ",商品F22二,"));
    }

    @Test
    public void lastThreeOrdersOfAnItem() throws Exception {
        Page p = get("/order/list/itemHistory/" + JAN1);
        assertEquals(200, p.status);
        // newest three of the ordered (status 5) lines: D, C, B — not A (older), F (not ordered)
        assertTrue(p.toString(), p.contains(">F2200004</a>") && p.contains(">F2200003</a>") && p.contains(">F2200002</a>"));
        assertFalse(p.toString(), p.contains(">F2200001</a>") || p.contains(">F2200006</a>"));
        assertTrue(p.body.indexOf("F2200004") < p.body.indexOf("F2200002"));
        Page none = get("/order/list/itemHistory/F229999999999");
        assertTrue(none.toString(), none.contains("発注済みの明細はありません。"));
    }
}
