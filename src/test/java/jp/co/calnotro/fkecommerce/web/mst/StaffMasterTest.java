/*
 * Drives the staff master screens over HTTP as the administrator and checks both the returned
 * pages and the ST_STAFF_M rows. Test rows all have IDs starting with D2S and are deleted before
 * and after each test. Every save first takes a token from a form page, and posting the same form
 * twice shows that a token works only once. In createSearchEditDelete each step relies on the rows
 * the previous steps left, so the steps can't be reordered freely.
 */
package jp.co.calnotro.fkecommerce.web.mst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** Staff: search with paging and filters, create/edit/save, delete, name lookup, popups. */
public class StaffMasterTest extends WebTestBase {

    @After
    public void cleanUp() throws Exception {
        // The prefix match removes every D2S row a test made, whether it came through the form or
        // through createStaff.
        update("DELETE FROM ST_STAFF_M WHERE STAFF_ID LIKE 'D2S%'");
    }

    @Before
    public void setUp() throws Exception {
        update("DELETE FROM ST_STAFF_M WHERE STAFF_ID LIKE 'D2S%'");
        loginAsAdmin();
    }

    /**
     * Opens the new-entry form for a token, then saves with updateFlg 0 and an empty versionNo,
     * the pair these tests use for a record not yet stored. No stockAuth is sent, and the
     * STOCK_AUTH of 0 checked afterwards shows that an absent checkbox is saved as off.
     */
    private Page saveNew(String staffId, String password, String mail) throws Exception {
        Page edit = post("/mst/staff/", "edit", "新規登録");
        assertNotNull(edit.toString(), token(edit));
        return post("/mst/staff/", TOKEN_NAME, token(edit), "updateFlg", "0", "versionNo", "",
                "staffId", staffId, "staffNm", "試験一郎D2", "password", password, "mailAddress", mail,
                "orderAuth", "true", "adminAuth", "true", "totalOrderable", "5000", "bossStaffId", "admin",
                "postCd", "", "officeCd", "01", "departmentCd", "", "sectionCd", "", "save", "登録");
    }

    @Test
    public void createSearchEditDelete() throws Exception {
        Page index = get("/mst/staff/");
        assertEquals(index.toString(), 200, index.status);
        assertTrue(index.toString(), index.contains("name=\"notification\""));

        Page saved = saveNew("D2S1", "pass123", "d2one@example.com");
        assertTrue(saved.toString(), saved.contains("社員の登録が完了しました。"));
        // get(0) throws if the save inserted nothing, so a failed save stops the test here.
        Map<String, Object> row = query("SELECT * FROM ST_STAFF_M WHERE STAFF_ID = 'D2S1'").get(0);
        assertEquals("試験一郎D2", row.get("STAFF_NM"));
        assertEquals("pass123", row.get("PASSWORD"));
        assertEquals("admin", row.get("BOSS_STAFF_ID"));
        assertEquals(1, ((Number) row.get("ORDER_AUTH")).intValue());
        assertEquals(0, ((Number) row.get("STOCK_AUTH")).intValue());
        assertEquals(5000L, ((Number) row.get("TOTAL_ORDERABLE")).longValue());

        // the same page sent twice: the token is spent
        Page edit = get("/mst/staff/edit/D2S1");
        String token = token(edit);
        assertEquals(edit.toString(), "pass123", field(edit, "password"));
        String[] form = {TOKEN_NAME, token, "updateFlg", "1", "versionNo", field(edit, "versionNo"),
            "staffId", "D2S1", "staffNm", "試験一郎D2改", "password", "pass123", "mailAddress", "d2one@example.com",
            "orderAuth", "true", "stockAuth", "true", "totalOrderable", "", "bossStaffId", "", "postCd", "",
            "officeCd", "01", "departmentCd", "", "sectionCd", "", "save", "登録"};
        Page updated = post("/mst/staff/", form);
        assertTrue(updated.toString(), updated.contains("社員の登録が完了しました。"));
        assertEquals("試験一郎D2改", queryValue("SELECT STAFF_NM FROM ST_STAFF_M WHERE STAFF_ID = 'D2S1'"));
        assertEquals(1, ((Number) queryValue("SELECT STOCK_AUTH FROM ST_STAFF_M WHERE STAFF_ID = 'D2S1'")).intValue());
        // The array holds name/value pairs, so index 9 is the staffNm value; only the name
        // changes, and the token at index 1 is already spent.
        form[9] = "二度目";
        Page again = post("/mst/staff/", form);
        MstPages.assertError(again, MstPages.TOKEN_ERROR);
        assertEquals("試験一郎D2改", queryValue("SELECT STAFF_NM FROM ST_STAFF_M WHERE STAFF_ID = 'D2S1'"));

        // search: name filter, paging, auth filter
        createStaff("D2S2", "pass123", false);
        createStaff("D2S3", "pass123", false);
        // STOCK_AUTH = 0 makes D2S3 the one match that the stock-authority search below must drop,
        // while D2S2 is expected to pass that filter.
        update("UPDATE ST_STAFF_M SET STAFF_NM = STAFF_NM || 'D2', STOCK_AUTH = 0 WHERE STAFF_ID = 'D2S3'");
        update("UPDATE ST_STAFF_M SET STAFF_NM = STAFF_NM || 'D2' WHERE STAFF_ID = 'D2S2'");
        // Three staff now match D2: D2S1, D2S2 and D2S3. With limit 1 there are three one-row
        // pages, so page 2 shows only D2S2, the total reads 3 件, and the pager links to page 3.
        Page page2 = post("/mst/staff/", "staffNm", "D2", "limit", "1", "pageNo", "2", "search", "検索");
        assertTrue(page2.toString(), page2.contains("3 件"));
        assertTrue(page2.toString(), page2.contains("/mst/staff/edit/D2S2\""));
        assertFalse(page2.toString(), page2.contains("/mst/staff/edit/D2S1\""));
        assertTrue(page2.toString(), page2.contains("onPageLinkFunc('form1', 3)"));
        // D2S1 gained stock authority in the update above and D2S3 lost it, so only D2S1 and D2S2
        // remain.
        Page stock = post("/mst/staff/", "staffNm", "D2", "stockAuth", "true", "limit", "10", "search", "検索");
        assertTrue(stock.toString(), stock.contains("/mst/staff/edit/D2S1\""));
        assertTrue(stock.toString(), stock.contains("/mst/staff/edit/D2S2\""));
        assertFalse(stock.toString(), stock.contains("/mst/staff/edit/D2S3\""));

        // delete from the edit page
        edit = get("/mst/staff/edit/D2S1");
        Page deleted = post("/mst/staff/", TOKEN_NAME, token(edit), "updateFlg", "1",
                "versionNo", field(edit, "versionNo"), "staffId", "D2S1", "delete", "削除");
        assertTrue(deleted.toString(), deleted.contains("社員の削除が完了しました。"));
        assertTrue(query("SELECT * FROM ST_STAFF_M WHERE STAFF_ID = 'D2S1'").isEmpty());

        // A new client carries no login, so the edit entry point must answer with the
        // invalid-session message and show no staff data.
        newClient();
        Page anonymous = get("/mst/staff/edit_init");
        assertTrue(anonymous.toString(), anonymous.contains("ログインセッションが無効です。ログインして下さい。")
                && !anonymous.contains("D2S2"));
    }

    /** The seeded administrator, as its edit page shows it, saves unchanged. */
    @Test
    public void seededAdministratorSavesUnchanged() throws Exception {
        // Captured before saving, so the comparison below shows that values the edit page renders,
        // posted back unchanged, are stored exactly as before.
        Map<String, Object> before = query("SELECT * FROM ST_STAFF_M WHERE STAFF_ID = 'admin'").get(0);
        Page edit = get("/mst/staff/edit/admin");
        Page saved = post("/mst/staff/", TOKEN_NAME, token(edit), "updateFlg", "1",
                "versionNo", field(edit, "versionNo"), "staffId", "admin", "staffNm", field(edit, "staffNm"),
                "password", field(edit, "password"), "mailAddress", field(edit, "mailAddress"),
                "orderAuth", "true", "approveAuth", "true", "osAuth", "true", "stockAuth", "true", "adminAuth", "true",
                "totalOrderable", field(edit, "totalOrderable"), "bossStaffId", "", "postCd", "", "officeCd", "01",
                "departmentCd", "", "sectionCd", "", "save", "登録");
        assertTrue(saved.toString(), saved.contains("社員の登録が完了しました。"));
        Map<String, Object> after = query("SELECT * FROM ST_STAFF_M WHERE STAFF_ID = 'admin'").get(0);
        assertEquals(before.get("MAIL_ADDRESS"), after.get("MAIL_ADDRESS"));
        assertEquals(before.get("TOTAL_ORDERABLE"), after.get("TOTAL_ORDERABLE"));
    }

    @Test
    public void formChecksLookupAndPopups() throws Exception {
        // abcdefg has letters but no digit, so the password rule rejects it and no D2S4 row is
        // written.
        Page noDigit = saveNew("D2S4", "abcdefg", "d2four@example.com");
        MstPages.assertError(noDigit, "パスワードは半角英数字を組み合わせて入力してください。");
        assertTrue(query("SELECT * FROM ST_STAFF_M WHERE STAFF_ID = 'D2S4'").isEmpty());

        createStaff("D2S5", "pass123", false);
        // The name lookup answers with bare text: the staff name, which for createStaff rows is
        // テスト plus the ID, or a not-registered message for an unknown ID.
        assertEquals("テストD2S5", get("/mst/staff/staff/D2S5").body.trim());
        assertEquals("未登録の社員IDです。", get("/mst/staff/staff/D2NONE").body.trim());

        // The popup echoes the last path segment into its targetId field, and the popup search
        // posts that targetId back.
        Page popup = get("/mst/staff/searchMin/orderStaffNm");
        assertEquals("orderStaffNm", field(popup, "targetId"));
        Page found = post("/mst/staff/", "targetId", "orderStaffNm", "staffNm", "テストD2S5", "limit", "10",
                "searchMinDo", "検索");
        assertTrue(found.toString(), found.contains("data-id=\"D2S5\""));
        Page popupId = get("/mst/staff/searchMinForId/orderStaffId");
        assertEquals("orderStaffId", field(popupId, "targetId"));
        Page foundId = post("/mst/staff/", "targetId", "orderStaffId", "staffNm", "テストD2S5", "limit", "10",
                "searchMinDoForId", "検索");
        assertTrue(foundId.toString(), foundId.contains("data-id=\"D2S5\""));
        assertTrue(foundId.toString(), foundId.contains("name=\"searchMinDoForId\""));
    }
}
