/*
 * Drives the supplier master screens as the administrator and checks pages and ST_SUPPLIER_M rows.
 * Supplier codes starting with D2 are deleted before and after each test. save posts a complete
 * form using the token and versionNo of the page it is given, so passing a page whose token was
 * already used replays that token. The tests also check that special characters in names are
 * stored literally but escaped in the lookup reply.
 */
package jp.co.calnotro.fkecommerce.web.mst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** Suppliers: search, create/edit/save, delete, name lookup, popup. */
public class SupplierMasterTest extends WebTestBase {

    @After
    public void cleanUp() throws Exception {
        update("DELETE FROM ST_SUPPLIER_M WHERE SUPPLIER_CD LIKE 'D2%'");
    }

    @Before
    public void setUp() throws Exception {
        update("DELETE FROM ST_SUPPLIER_M WHERE SUPPLIER_CD LIKE 'D2%'");
        loginAsAdmin();
    }

    /**
     * In these calls updateFlg 0 stands for a new record and 1 for an existing one; only the code,
     * the name and the delivery-date hour vary, and every other field is fixed.
     */
    private Page save(Page edit, String updateFlg, String cd, String nm, String hour) throws Exception {
        return post("/mst/supplier/", TOKEN_NAME, token(edit), "updateFlg", updateFlg,
                "versionNo", field(edit, "versionNo"), "supplierCd", cd, "supplierNm", nm,
                "calcDeliverDateHour", hour, "calcDeliverDateMinute", "30", "calcReadTimeBefore", "2",
                "calcReadTimeAfter", "3", "orderChk", "true", "save", "登録");
    }

    @Test
    public void createSearchEditDelete() throws Exception {
        assertEquals(200, get("/mst/supplier/").status);
        // The name includes < and >, and the row check below shows they are stored as typed, not
        // escaped.
        Page saved = save(post("/mst/supplier/", "edit", "新規登録"), "0", "D2A1", "仕入先D2<A>", "17");
        assertTrue(saved.toString(), saved.contains("仕入先の登録が完了しました。"));
        Map<String, Object> row = query("SELECT * FROM ST_SUPPLIER_M WHERE SUPPLIER_CD = 'D2A1'").get(0);
        assertEquals("仕入先D2<A>", row.get("SUPPLIER_NM"));
        assertEquals(17, ((Number) row.get("CALC_DELIVER_DATE_HOUR")).intValue());
        assertEquals(1, ((Number) row.get("ORDER_CHK")).intValue());

        Page edit = get("/mst/supplier/edit/D2A1");
        Page updated = save(edit, "1", "D2A1", "仕入先D2改", "9");
        assertTrue(updated.toString(), updated.contains("仕入先の登録が完了しました。"));
        assertEquals("仕入先D2改", queryValue("SELECT SUPPLIER_NM FROM ST_SUPPLIER_M WHERE SUPPLIER_CD = 'D2A1'"));
        // The update just above spent edit's token, so this save is rejected and the name stays
        // 仕入先D2改.
        Page again = save(edit, "1", "D2A1", "二度目", "9");
        MstPages.assertError(again, MstPages.TOKEN_ERROR);
        assertEquals("仕入先D2改", queryValue("SELECT SUPPLIER_NM FROM ST_SUPPLIER_M WHERE SUPPLIER_CD = 'D2A1'"));

        // Inserted directly with only code, name, version and creator, without going through the
        // form.
        update("INSERT INTO ST_SUPPLIER_M (SUPPLIER_CD, SUPPLIER_NM, VERSION_NO, CREATED_USER) VALUES ('D2A2', '仕入先D2二', 1, 'test')");
        // 仕入先D2 matches D2A1 (now 仕入先D2改) and D2A2, so the total is 2 件; with limit 1, page 2
        // holds only D2A2.
        Page page2 = post("/mst/supplier/", "supplierNm", "仕入先D2", "limit", "1", "pageNo", "2", "search", "検索");
        assertTrue(page2.toString(), page2.contains("2 件"));
        assertTrue(page2.toString(), page2.contains("/mst/supplier/edit/D2A2\""));
        assertFalse(page2.toString(), page2.contains("/mst/supplier/edit/D2A1\""));

        edit = get("/mst/supplier/edit/D2A2");
        Page deleted = post("/mst/supplier/", TOKEN_NAME, token(edit), "updateFlg", "1",
                "versionNo", field(edit, "versionNo"), "supplierCd", "D2A2", "delete", "削除");
        assertTrue(deleted.toString(), deleted.contains("仕入先の削除が完了しました。"));
        assertTrue(query("SELECT * FROM ST_SUPPLIER_M WHERE SUPPLIER_CD = 'D2A2'").isEmpty());
    }

    @Test
    public void outOfRangeHourLookupAndPopup() throws Exception {
        // 24 is one past the range of 0 to 23, so the save fails and no D2A3 row exists.
        Page bad = save(post("/mst/supplier/", "edit", "新規登録"), "0", "D2A3", "仕入先D2三", "24");
        MstPages.assertError(bad, "納期計算(時)は0から23の範囲で入力してください。");
        assertTrue(query("SELECT * FROM ST_SUPPLIER_M WHERE SUPPLIER_CD = 'D2A3'").isEmpty());

        update("INSERT INTO ST_SUPPLIER_M (SUPPLIER_CD, SUPPLIER_NM, VERSION_NO, CREATED_USER) VALUES ('D2A4', 'D2&四', 1, 'test')");
        // The lookup replies with the name HTML-escaped, so & becomes &amp;; an unknown code gets
        // a message instead.
        assertEquals("D2&amp;四", get("/mst/supplier/supplier/D2A4").body.trim());
        assertEquals("未登録の仕入先コードです。", get("/mst/supplier/supplier/D2ZZ").body.trim());

        Page popup = get("/mst/supplier/searchMin/supplierCd");
        assertEquals("supplierCd", field(popup, "targetId"));
        Page found = post("/mst/supplier/", "targetId", "supplierCd", "supplierNm", "D2&四", "limit", "10",
                "searchMinDo", "検索");
        // Popup result rows carry the supplier code in a data-cd attribute.
        assertTrue(found.toString(), found.contains("data-cd=\"D2A4\""));
    }
}
