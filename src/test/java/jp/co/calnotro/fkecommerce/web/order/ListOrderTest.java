/*
 * Exercises the order list screens against a seeded database. setUp writes two suppliers, two
 * customers, an approver staff, four order headers and two warehouses, then logs in as admin and
 * opens the order menu. listSearch posts the search form with a full set of default fields, which
 * a test can override or extend. shown reduces a page to the seeded order numbers that appear as
 * links. The CSV helper reads a download made after a search in the same session, because the
 * download holds the rows of the last search, not of the page shown.
 */
package jp.co.calnotro.fkecommerce.web.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** Order list search (filters, paging, CSV link), delivery options, list CSV, pending list + CSV. */
public class ListOrderTest extends WebTestBase {

    /**
     * The four seeded order numbers in ascending order. shown tests them in this array's order, so
     * its result always follows this order rather than the order of the rows on the page.
     */
    static final String[] NO = {"F170001", "F170002", "F170003", "F170004"};

    /** One order header; dates as 'yyyy-MM-dd HH:mm:ss' text. */
    static void order(String id, String no, String supplier, String customer, String orderDate, String status,
            String answer, String receiving, String kbn, String deliveryCd, String approver, String updated)
            throws Exception {
        // The order's detail rows are deleted before its header, so reseeding an id starts from a
        // header with no lines left over from an earlier run.
        update("DELETE FROM ST_ORDERM_D WHERE ORDER_ID = ?", id);
        update("DELETE FROM ST_ORDERH_D WHERE ORDER_ID = ?", id);
        // Office '01', order staff 'admin' and the delivery name are fixed for every seeded order.
        // A null orderDate casts to a null ORDER_DATE, which F17C and F17D rely on.
        update("INSERT INTO ST_ORDERH_D (ORDER_ID, ORDER_NO, SUPPLIER_CD, CUSTOMER_CD, ORDER_DATE, ORDER_STATUS,"
                + " DELIVERY_ANSWER_STATUS, RECEIVING_STATUS, OFFICE_CD, DELIVERY_KBN, DELIVERY_CD, DELIVERY_NM,"
                + " ORDER_STAFF_ID, APPROVE_STAFF_ID, UPDATED_DATE, VERSION_NO, CREATED_USER)"
                + " VALUES (?, ?, ?, ?, CAST(? AS TIMESTAMP), ?, ?, ?, '01', ?, ?, '納入先F', 'admin', ?,"
                + " CAST(? AS TIMESTAMP), 1, 'test')",
                id, no, supplier, customer, orderDate, status, answer, receiving, kbn, deliveryCd, approver, updated);
    }

    /**
     * Replaces one code/name master row by deleting and then inserting it. The table and column
     * names are concatenated into the SQL, so only the literal names passed by setUp reach it.
     */
    static void master(String table, String cdCol, String nmCol, String cd, String nm) throws Exception {
        update("DELETE FROM " + table + " WHERE " + cdCol + " = ?", cd);
        update("INSERT INTO " + table + " (" + cdCol + ", " + nmCol + ", VERSION_NO, CREATED_USER) VALUES (?, ?, 1, 'test')",
                cd, nm);
    }

    @Before
    public void setUp() throws Exception {
        master("ST_SUPPLIER_M", "SUPPLIER_CD", "SUPPLIER_NM", "FS01", "仕入先F1");
        master("ST_SUPPLIER_M", "SUPPLIER_CD", "SUPPLIER_NM", "FS02", "仕入先F2");
        master("ST_CUSTOMER_M", "CUSTOMER_CD", "CUSTOMER_NM", "FC01", "得意先F1");
        master("ST_CUSTOMER_M", "CUSTOMER_CD", "CUSTOMER_NM", "FC02", "得意先F2");
        createStaff("FAPPR", "fappr123", false);
        // F17A is status 5, delivery class 01 to FW01, updated 03-11. F17B is status 6, answer 2,
        // receiving 1, class 97 to FW97, updated 03-20. F17C and F17D have no order date, status 2
        // and class 99, and differ only in approver (admin, FAPPR). The pending search depends on
        // that difference.
        order("F17A", NO[0], "FS01", "FC01", "2031-03-10 09:00:00", "5", "0", "0", "01", "FW01", null, "2031-03-11 10:00:00");
        order("F17B", NO[1], "FS02", "FC01", "2031-03-12 09:00:00", "6", "2", "1", "97", "FW97", null, "2031-03-20 10:00:00");
        order("F17C", NO[2], "FS01", "FC02", null, "2", "0", "0", "99", null, "admin", "2031-03-21 10:00:00");
        order("F17D", NO[3], "FS02", "FC02", null, "2", "0", "0", "99", null, "FAPPR", "2031-03-21 10:00:00");
        // FW01 belongs to office 01 and FW97 to no office. deliveryOptions relies on this to tell
        // the class 01 list from the class 97 list.
        for (String[] w : new String[][] {{"FW01", "倉庫F01", "01"}, {"FW97", "倉庫F97", null}}) {
            update("DELETE FROM ST_WAREHOUSE_M WHERE WAREHOUSE_CD = ?", w[0]);
            update("INSERT INTO ST_WAREHOUSE_M (WAREHOUSE_CD, WAREHOUSE_NM, OFFICE_CD, SHIPPING_FLG, VERSION_NO, CREATED_USER)"
                    + " VALUES (?, ?, ?, '1', 1, 'test')", w[0], w[1], w[2]);
        }
        loginAsAdmin();
        assertEquals(200, get("/order/menu/").status); // puts the workflow into the session
    }

    /** Order numbers of this class's orders shown on the page. */
    static List<String> shown(Page p) {
        // A number counts only when it is the whole text of a link, so the same number appearing
        // elsewhere in the page is ignored.
        List<String> found = new ArrayList<>();
        for (String no : NO) {
            if (p.contains(">" + no + "</a>")) {
                found.add(no);
            }
        }
        return found;
    }

    Page listSearch(String... extra) throws Exception {
        // The defaults span the whole seeded range F170001–F179999 and use "00" for every status
        // select. The all-rows search shows that "00" means no restriction, and limit 10 fits all
        // four orders.
        List<String> args = new ArrayList<>(Arrays.asList("orderNoFrom", "F170001", "orderNoTo", "F179999",
                "orderStaffNm", "", "officeCd", "", "deliveryKbn", "00", "orderStatus", "00",
                "deliveryAnswerStatus", "00", "receivingStatus", "00", "limit", "10"));
        // extra holds name/value pairs. A name already present has its value replaced; otherwise
        // the pair is appended. Checking at % 2 == 0 matches names only at key positions, so a
        // value such as "" is never taken for a key. For example, ("limit","2","pageNo","2") sets
        // limit to 2 and appends pageNo=2.
        for (int i = 0; i < extra.length; i += 2) {
            int at = args.indexOf(extra[i]);
            if (at >= 0 && at % 2 == 0) {
                args.set(at + 1, extra[i + 1]);
            } else {
                args.add(extra[i]);
                args.add(extra[i + 1]);
            }
        }
        // The submit button's name picks the list search action on the shared /order/list/
        // endpoint; the pending test posts pendingSearch instead.
        args.add("listSearch");
        args.add("検索");
        return post("/order/list/", args.toArray(new String[0]));
    }

    /** The lines of a CSV download without the quote characters. */
    List<String> csv(String path) throws Exception {
        // Lines are joined and split again so the quote removal runs once over the whole download.
        return Arrays.asList(String.join("\n", csvLines(path)).replace("\"", "").split("\n"));
    }

    @Test
    public void searchEachFilterPageAndCsv() throws Exception {
        // The empty search page prefills the order staff with the logged-in admin's name and wires
        // the staff and customer lookups.
        Page index = get("/order/list/");
        assertTrue(index.toString(), index.contains("id=\"orderStaffNm\" value=\"管理者\"")
                && index.contains("/mst/staff/searchMin/orderStaffNm") && index.contains("lookupName(this, '/mst/customer/customer/')"));

        // With only the defaults all four orders match. The page shows the count "4 件" and a row
        // whose order date 2031/03/10 is formatted with slashes.
        Page all = listSearch();
        assertEquals(Arrays.asList(NO), shown(all));
        assertTrue(all.contains("4 件") && all.contains("仕入先F1") && all.contains("得意先F2") && all.contains("発注済")
                && all.contains("/order/entry/edit/F17A\"") && all.contains("<tr><td>2031/03/10</td>"));
        // Each row gives a field, its value and the expected numbers joined in NO order. For
        // example, orderDateFrom 2031/03/11 keeps only F170002, since F17A was ordered on 03-10
        // and F17C/F17D have no date. updatedDateTo 2031/03/20 still keeps F17B, updated 03-20
        // 10:00, so the bound covers the whole day.
        String[][] filters = {
            {"supplierCd", "FS01", "F170001,F170003"},
            {"customerCd", "FC02", "F170003,F170004"},
            {"deliveryKbn", "97", "F170002"},
            {"deliveryCd", "FW01", "F170001"},
            {"orderDateFrom", "2031/03/11", "F170002"},
            {"orderDateTo", "2031/03/10", "F170001"},
            {"orderNoTo", "F170002", "F170001,F170002"},
            {"orderStaffNm", "管理", "F170001,F170002,F170003,F170004"},
            {"orderStatus", "2", "F170003,F170004"},
            {"deliveryAnswerStatus", "2", "F170002"},
            {"receivingStatus", "1", "F170002"},
            {"updatedDateFrom", "2031/03/20", "F170002,F170003,F170004"},
            {"updatedDateTo", "2031/03/20", "F170001,F170002"},
            {"officeCd", "01", "F170001,F170002,F170003,F170004"},
        };
        // Each search starts from the defaults again, so exactly one filter differs from the
        // all-rows search.
        for (String[] f : filters) {
            Page p = listSearch(f[0], f[1]);
            assertEquals(f[0] + "=" + f[1], f[2], String.join(",", shown(p)));
        }

        // paging: 2 a page, page 2 holds the 3rd and 4th (newest order id first), with the pager and CSV links
        Page page2 = listSearch("limit", "2", "pageNo", "2");
        // With the newest id first, page 1 holds F17D and F17C and page 2 holds F17B and F17A.
        // shown reports them in NO order.
        assertEquals(Arrays.asList("F170001", "F170002"), shown(page2));
        // The pager links back to page 1 and renders the current page 2 as emphasis.
        assertTrue(page2.toString(), page2.contains("onPageLinkFunc('form1', 1)") && page2.contains("<em>2</em>"));
        assertTrue(page2.toString(), page2.contains("<a href='/order/list/csv'>CSVダウンロード</a>"));

        // the CSV holds every row of the last search (not just the page), 12 columns, Shift_JIS
        listSearch("supplierCd", "FS02", "limit", "1");
        List<String> lines = csv("/order/list/csv");
        assertEquals(lines.toString(), 3, lines.size());
        assertEquals(12, lines.get(0).split(",").length);
        assertTrue(lines.get(0), lines.get(0).startsWith("発注日,登録日,更新日,発注番号,仕入先コード"));
        assertTrue(lines.get(0), lines.get(0).endsWith("発注担当,発注状態,納期回答状態,入庫状態"));
        // Rows follow the newest-id-first order, so F170004 comes before F170002. Status codes
        // come out as names, e.g. 2 as 申請中.
        assertTrue(lines.get(1), lines.get(1).contains("F170004,FS02,仕入先F2,FC02,得意先F2,管理者,申請中,未回答,未入庫"));
        assertTrue(lines.get(2), lines.get(2).contains("F170002") && lines.get(2).contains("受注確認済,回答済,一部入庫"));
        // In the CSV, F17B's order date is written with dashes and a time, unlike the slash date
        // on the page.
        assertTrue(lines.get(2), lines.get(2).startsWith("2031-03-12 09:00"));
    }

    @Test
    public void deliveryOptions() throws Exception {
        // The path segments are the delivery class and the customer code. Class 01 lists office
        // 01's warehouses (FW01 only), class 97 lists FW97, and class 99 gives only the blank
        // choice.
        String office = get("/order/list/delivery/01/FC01").body;
        assertTrue(office, office.startsWith("<option value=''>指定なし</option>"));
        assertTrue(office, office.contains("<option value='FW01'>倉庫F01</option>") && !office.contains("FW97"));
        String other = get("/order/list/delivery/97/FC01").body;
        assertTrue(other, other.contains("<option value='FW97'>倉庫F97</option>") && !other.contains("FW01"));
        assertEquals("<option value=''>指定なし</option>", get("/order/list/delivery/99/FC01").body.trim());
        // a search with an office delivery class lists that office's warehouses in the delivery select
        Page p = listSearch("deliveryKbn", "01", "deliveryCd", "FW01");
        // The chosen delivery code comes back as the selected option, so the select was rebuilt
        // for class 01.
        assertTrue(p.toString(), p.contains("<option value=\"FW01\" selected>倉庫F01</option>"));
    }

    @Test
    public void pendingOfTheApproverAndCsv() throws Exception {
        // The pending page prefills the approver with the logged-in admin's name.
        Page pending = get("/order/list/pending");
        assertTrue(pending.toString(), pending.contains("name=\"approveStaffNm\" value=\"管理者\""));
        // Only F17C has admin as approver; F17A and F17B have none, and F17D belongs to FAPPR. The
        // approver is matched by staff name, not by id.
        Page mine = post("/order/list/", "approveStaffNm", "管理者", "orderStaffNm", "", "deliveryKbn", "00",
                "limit", "10", "pendingSearch", "検索");
        assertEquals(Arrays.asList("F170003"), shown(mine));
        assertTrue(mine.toString(), mine.contains("<a href='/order/list/pendingCsv'>CSVダウンロード</a>"));
        // This search replaces the previous one for the pending CSV. Supplier FS02 also narrows
        // it, though FAPPR approves only F17D anyway.
        Page other = post("/order/list/", "approveStaffNm", "テストFAPPR", "supplierCd", "FS02", "limit", "10",
                "pendingSearch", "検索");
        assertEquals(Arrays.asList("F170004"), shown(other));

        // The pending CSV follows the last pending search, so it holds F170004 only, under a
        // nine-column header with no order date or statuses.
        List<String> lines = csv("/order/list/pendingCsv");
        assertEquals(lines.toString(), 2, lines.size());
        assertEquals("登録日,更新日,発注番号,仕入先コード,仕入先名,得意先コード,得意先名,発注担当,承認担当",
                lines.get(0));
        assertTrue(lines.get(1), lines.get(1).endsWith("F170004,FS02,仕入先F2,FC02,得意先F2,管理者,テストFAPPR"));
        assertFalse(lines.toString(), lines.toString().contains("F170003"));
    }
}
