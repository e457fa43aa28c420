/*
 * Checks the staff stock inquiry screens against rows inserted once per class load: two
 * warehouses, two suppliers, twelve items stocked in J1W1 and a short history for item 01. The
 * seed is guarded by a static flag and is never removed, so the tests count only rows carrying
 * this test's J1 codes. Each test logs in as staff, then searches, downloads CSV, opens the
 * history or calls the supplier lookup; the CSV download repeats the search posted just before it
 * by the same client.
 */
package jp.co.calnotro.fkecommerce.web.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.calnotro.fkecommerce.WebTestBase;

import org.junit.Before;
import org.junit.Test;

/** Stock inquiry (ST-1..ST-5) as a logged-in staff, on warehouse J1W1 / supplier J1S1 rows made here. */
public class StockInquiryTest extends WebTestBase {

    /**
     * Static, so the seed runs once for all tests of the class, not once per test.
     */
    private static boolean seeded;

    @Before
    public void seedAndLogin() throws Exception {
        // The class lock makes the check and the insert one step, so parallel tests cannot seed
        // twice.
        synchronized (StockInquiryTest.class) {
            if (!seeded) {
                seed();
                seeded = true;
            }
        }
        login("admin", "admin123");
    }

    /** 12 items in warehouse J1W1 (stock 10, 20, ..., 120), item 01 also in J1W2; J1S2 supplies item 12 only. */
    private static void seed() throws Exception {
        update("INSERT INTO ST_WAREHOUSE_M (WAREHOUSE_CD, WAREHOUSE_NM, VERSION_NO) VALUES ('J1W1', 'J倉庫一', 1)");
        update("INSERT INTO ST_WAREHOUSE_M (WAREHOUSE_CD, WAREHOUSE_NM, VERSION_NO) VALUES ('J1W2', 'J倉庫二', 1)");
        update("INSERT INTO ST_SUPPLIER_M (SUPPLIER_CD, SUPPLIER_NM, ORDER_CHK, VERSION_NO) VALUES ('J1S1', 'J在庫仕入先', 0, 1)");
        update("INSERT INTO ST_SUPPLIER_M (SUPPLIER_CD, SUPPLIER_NM, ORDER_CHK, VERSION_NO) VALUES ('J1S2', 'J別仕入先', 0, 1)");
        for (int i = 1; i <= 12; i++) {
            // Codes J100000000001 to J100000000012: a fixed prefix plus the index padded to four
            // digits.
            String jan = String.format("J10000000%04d", i);
            update("INSERT INTO ST_JAN_M (JAN_CD, ITEM_NM, SUPPLIER_CD, SUPPLY_PRICE, STOCK_PRICE, SECURE_QTY, VERSION_NO)"
                    + " VALUES (?, ?, ?, 100, 80, 0, 1)", jan, (i == 5 ? "J特選品" : "J商品") + i, i == 12 ? "J1S2" : "J1S1");
            update("INSERT INTO ST_JAN_WAREHOUSE_M (JAN_CD, WAREHOUSE_CD, SECURE_QTY, LOC, VERSION_NO) VALUES (?, 'J1W1', 2, ?, 1)",
                    jan, i == 7 ? "Z-99" : "A-" + i);
            // Every item in J1W1 gets stock i * 10 (10 to 120), shipping 3 and inventory quantity
            // 50.
            update("INSERT INTO ST_WAREHOUSE_STOCK_D (WAREHOUSE_CD, JAN_CD, STOCK_QTY, SHIPPING_QTY, INVENTORY_DATE, INVENTORY_TYPE,"
                    + " INVENTORY_QTY, VERSION_NO) VALUES ('J1W1', ?, ?, 3, ?, 0, 50, 1)",
                    jan, i * 10, Timestamp.valueOf("2026-01-10 00:00:00"));
        }
        // Item 01 also in J1W2 with stock 5, the one row of the J1W2 filter.
        update("INSERT INTO ST_WAREHOUSE_STOCK_D (WAREHOUSE_CD, JAN_CD, STOCK_QTY, SHIPPING_QTY, INVENTORY_TYPE, VERSION_NO)"
                + " VALUES ('J1W2', 'J100000000001', 5, 0, 0, 1)");
        // history of item 01 in J1W1: inventory lines of 2026-01-10 (30 + 20 = 50), a received order line (+10 on
        // 01-12) and an outsourcing shipment (-15 on 01-14); a receipt before the inventory date is not listed.
        String jan = "J100000000001";
        update("INSERT INTO ST_INVENTORYM_D (INVENTORY_DATE, TERM, RECORDNUMBER, JAN_CD, INVENTORY_QTY, LOC, WAREHOUSE_CD, VERSION_NO)"
                + " VALUES (?, 'JT1', 1, ?, 30, 'A-1', 'J1W1', 1)", Timestamp.valueOf("2026-01-10 00:00:00"), jan);
        update("INSERT INTO ST_INVENTORYM_D (INVENTORY_DATE, TERM, RECORDNUMBER, JAN_CD, INVENTORY_QTY, LOC, WAREHOUSE_CD, VERSION_NO)"
                + " VALUES (?, 'JT2', 2, ?, 20, 'B-1', 'J1W1', 1)", Timestamp.valueOf("2026-01-10 00:00:00"), jan);
        // Received order in J1W1 whose two lines feed the history: the first counts, the second,
        // received before the inventory date, is left out.
        update("INSERT INTO ST_ORDERH_D (ORDER_ID, ORDER_NO, SUPPLIER_CD, DELIVERY_KBN, DELIVERY_CD, ORDER_STATUS, VERSION_NO)"
                + " VALUES ('J1ORDER1', 'J1-NO-1', 'J1S1', '97', 'J1W1', '6', 1)");
        update("INSERT INTO ST_ORDERM_D (ORDERM_ID, ORDER_ID, JAN_CD, ORDER_QTY, RECEIVE_QTY, RECEIVE_DATE, RECORDNUMBER, VERSION_NO)"
                + " VALUES ('J1ORDERM1', 'J1ORDER1', ?, 10, 10, ?, 1, 1)", jan, Timestamp.valueOf("2026-01-12 00:00:00"));
        update("INSERT INTO ST_ORDERM_D (ORDERM_ID, ORDER_ID, JAN_CD, ORDER_QTY, RECEIVE_QTY, RECEIVE_DATE, RECORDNUMBER, VERSION_NO)"
                + " VALUES ('J1ORDERM0', 'J1ORDER1', ?, 7, 7, ?, 2, 1)", jan, Timestamp.valueOf("2026-01-05 00:00:00"));
        // Shipped quantity 15 is the -15 in the history; RESULTS_SUU and SYUKKA_DATE are given as
        // strings.
        update("INSERT INTO ST_OS_SHIPPING_D (WAREHOUSE_CD, UPLOAD_DATE, RECORDNUMBER, INSTRUCTION_NO, INSTRUCTION_D_NO, SHIP_CD,"
                + " JAN_CD, RESULTS_SUU, SYUKKA_DATE, VERSION_NO) VALUES ('J1W1', ?, 1, 'J1SHIP', '1', 'J1C', ?, '15', '20260114', 1)",
                Timestamp.valueOf("2026-01-14 09:00:00"), jan);
    }

    /**
     * Counts history links, one per result row, so the result is the number of rows on the page
     * shown.
     */
    private static int rows(Page p) {
        return p.count("/stock/stock/history/");
    }

    /**
     * Fixed button and page size 10 go first, then the caller's filter pairs, as name and value
     * pairs for post.
     */
    private Page search(String... extra) throws Exception {
        String[] base = {"search", "検索", "limit", "10"};
        String[] all = new String[base.length + extra.length];
        System.arraycopy(base, 0, all, 0, base.length);
        System.arraycopy(extra, 0, all, base.length, extra.length);
        return post("/stock/stock/", all);
    }

    @Test
    public void menuLeadsToStockList() throws Exception {
        Page p = get("/stock/menu/");
        assertTrue(p.toString(), p.contains("在庫メニュー") && p.contains("/stock/stock/"));
        Page list = get("/stock/stock/");
        assertTrue(list.contains("J倉庫一") && list.contains("name=\"search\""));
    }

    @Test
    public void searchWithEachFilterAndPaging() throws Exception {
        Page p1 = search("warehouseCd", "J1W1");
        assertTrue(p1.toString(), p1.contains("12 件") && p1.contains("J在庫仕入先"));
        // 12 hits at 10 per page: page 1 shows 10 rows and page 2 the remaining 2, including item
        // 12.
        assertEquals(10, rows(p1));
        Page p2 = search("warehouseCd", "J1W1", "pageNo", "2");
        assertEquals(2, rows(p2));
        assertTrue(p2.contains("J100000000012") && !p2.contains("J100000000001<"));
        // each filter on its own (JAN prefix "J1" and the J1 codes are this test's own)
        assertEquals(1, rows(search("warehouseCd", "J1W2")));
        // Prefix J10000000001 matches items 10, 11 and 12, so the JAN filter is a prefix match.
        assertEquals(3, rows(search("janCd", "J10000000001")));
        assertEquals(1, rows(search("supplierCd", "J1S2")));
        assertEquals(1, rows(search("itemNm", "J特選")));
        // 3 of the stocks 10 to 120 pass: items 10, 11 and 12 at 100, 110 and 120, so the filter
        // keeps stock at or above the value.
        assertEquals(3, rows(search("warehouseCd", "J1W1", "stockQty", "100")));
        assertEquals(1, rows(search("warehouseCd", "J1W1", "loc", "Z-9")));
        // stock quantity outside 0..1,000,000,000: the range message, no list
        Page e = search("warehouseCd", "J1W1", "stockQty", "1000000001");
        assertTrue(e.toString(), e.contains("在庫数は0から1000000000の範囲で入力してください。"));
        assertEquals(0, rows(e));
    }

    @Test
    public void csvHasTheSixteenColumnsOfTheLastSearch() throws Exception {
        // Sets the search the CSV download repeats; the J1S1 filter leaves out item 12.
        search("warehouseCd", "J1W1", "supplierCd", "J1S1");
        String[] lines = csvLines("/stock/stock/csv");
        assertEquals("\"倉庫コード\",\"倉庫名\",\"ロケーション\",\"仕入先コード\",\"仕入先名\",\"JANコード\",\"商品名\",\"在庫数\","
                + "\"予約数\",\"出荷予定数\",\"出荷可能数\",\"仕入単価\",\"仕入金額\",\"棚卸日付\",\"最終入庫日\",\"最終出庫日\"", lines[0]);
        assertEquals(12, lines.length); // items 01..11 of J1S1 (all pages)
        assertTrue(lines[1], lines[1].startsWith("\"J1W1\",\"J倉庫一\",\"A-1\",\"J1S1\",\"J在庫仕入先\",\"J100000000001\",\"J商品1\",\"10\""));
        // Splits on commas outside quotes, because the lookahead demands an even number of quotes
        // after the comma; limit -1 keeps trailing empty fields, so empty columns still count
        // toward 16.
        assertEquals(lines[1], 16, lines[1].split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)", -1).length);
    }

    @Test
    public void historyShowsInventoryLinesAndRunningBalance() throws Exception {
        // The path holds the warehouse code, then the JAN code.
        Page p = get("/stock/stock/history/J1W1/J100000000001");
        assertTrue(p.toString(), p.contains("在庫履歴") && p.contains("J商品1"));
        assertTrue(p.contains("JT1") && p.contains("JT2") && p.contains("B-1"));
        // inventory 50, +10 received on 01-12 (order J1-NO-1), -15 shipped on 01-14; the 01-05 receipt is before the count
        Matcher m = Pattern.compile("class=\"balance\">(-?\\d+)<").matcher(p.body);
        StringBuilder balances = new StringBuilder();
        while (m.find()) {
            balances.append(m.group(1)).append(' ');
        }
        assertEquals("60 45 ", balances.toString());
        // The early receipt's date is absent, so lines before the inventory date are left out.
        assertTrue(p.contains("2026/01/12") && p.contains("2026/01/14") && !p.contains("2026/01/05"));
    }

    @Test
    public void supplierNameLookup() throws Exception {
        // The lookup answers with the bare supplier name as the body, or a not-registered message
        // for an unknown code.
        assertEquals("J在庫仕入先", get("/stock/stock/supplier/J1S1").body.trim());
        assertEquals("未登録の仕入先コードです。", get("/stock/stock/supplier/J1ZZ").body.trim());
    }
}
