/*
 * Drives the notice screens over HTTP and checks both the rendered pages and the ST_INFORMATION_D
 * rows. Before each test it creates one staff member with admin rights and one without, and resets
 * the table to notices A to D with sort numbers 1 to 4, so every position check starts from that
 * order. The admin tests log in first, and the public site pages are fetched with no session.
 * Reorder, create and delete are each verified through Notices.sortNo after the post.
 */
package jp.co.calnotro.fkecommerce.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** Notices: admin list, reorder, create/edit, delete, public notices of a site, notices of the staff site. */
public class InformationTest extends WebTestBase {

    static final String ADMIN = "h5info";
    static final String PLAIN = "h5infoplain";
    static final String PASSWORD = "h5pass01";

    @Before
    public void data() throws Exception {
        createStaff(ADMIN, PASSWORD, true);
        createStaff(PLAIN, PASSWORD, false);
        // The four rows cover each filter the pages apply: A is a global, enabled staff notice; B
        // targets everyone but is not global; C targets suppliers; D is disabled.
        Notices.clear();
        Notices.add("A", 1, "お知らせA", "内容A", "01", true, true, "2024/04/01");
        Notices.add("B", 2, "お知らせB", "内容B", "99", false, true, "2024/04/02");
        Notices.add("C", 3, "お知らせC", "内容C", "02", true, true, "2024/04/03");
        Notices.add("D", 4, "お知らせD", "内容D", "01", true, false, "2024/04/04");
    }

    // admin list
    @Test
    public void adminListShowsEveryNoticeInSortOrder() throws Exception {
        login(ADMIN, PASSWORD);
        Page p = get("/information/");
        assertEquals(p.toString(), 200, p.status);
        int a = p.body.indexOf("お知らせA"), b = p.body.indexOf("お知らせB"), c = p.body.indexOf("お知らせC"),
            d = p.body.indexOf("お知らせD");
        // indexOf gives -1 for a missing title, so a > 0 and the rising chain together prove that
        // all four titles are present and listed in sort order, with the disabled D included.
        assertTrue(p.toString(), a > 0 && a < b && b < c && c < d);
        assertTrue(p.toString(), p.contains("href=\"/information/edit/A\""));
        // The list shows content followed by an ellipsis, marks D with 無効 and shows the supplier
        // target label for C.
        assertTrue(p.toString(), p.contains("内容A..."));
        assertTrue(p.toString(), p.contains("無効"));
        assertTrue(p.toString(), p.contains("仕入先"));
    }

    // reorder
    @Test
    public void reorderUpDownAndMove() throws Exception {
        login(ADMIN, PASSWORD);
        // Starting from A1 B2 C3 D4, moving C up swaps it with B, which gives A1 C2 B3 D4.
        post("/information/", "id", "C", "mode", "up", "sortmove", "上へ");
        assertEquals(2, Notices.sortNo("C"));
        assertEquals(3, Notices.sortNo("B"));

        // Moving A down swaps it with its neighbour C, which gives C1 A2 B3 D4.
        post("/information/", "id", "A", "mode", "down", "sortmove", "下へ");
        assertEquals(1, Notices.sortNo("C"));
        assertEquals(2, Notices.sortNo("A"));

        // Moving D to position 1 pushes positions 1 to 3 down by one, which gives D1 C2 A3 B4, and
        // the returned list already shows the new order.
        Page p = post("/information/", "id", "D", "mode", "move", "moveSortNo", "1", "sortmove", "移動");
        assertEquals(p.toString(), 200, p.status);
        assertEquals(1, Notices.sortNo("D"));
        assertEquals(2, Notices.sortNo("C"));
        assertEquals(3, Notices.sortNo("A"));
        assertEquals(4, Notices.sortNo("B"));
        assertTrue(p.toString(), p.body.indexOf("お知らせD") < p.body.indexOf("お知らせC"));
    }

    @Test
    public void moveNeedsAnIntegerPosition() throws Exception {
        login(ADMIN, PASSWORD);
        // A non-integer position is refused with a message asking for an integer, and D keeps sort
        // number 4.
        Page p = post("/information/", "id", "D", "mode", "move", "moveSortNo", "x", "sortmove", "移動");
        assertTrue(p.toString(), p.contains("整数で入力してください。"));
        assertEquals(4, Notices.sortNo("D"));
    }

    // create
    @Test
    public void createANotice() throws Exception {
        login(ADMIN, PASSWORD);
        // An empty id with the new-record button opens a blank form whose hidden updateFlg is 0.
        Page form = post("/information/", "id", "", "edit", "新規登録");
        assertEquals(form.toString(), 200, form.status);
        assertTrue(form.toString(), form.contains("name=\"title\""));
        assertEquals("0", field(form, "updateFlg"));
        assertTrue(form.toString(), form.contains("<option value=\"99\""));

        // updateFlg 0 with an empty versionNo and sortNo makes an insert, and each checked box is
        // posted as the value true.
        Page p = post("/information/", "id", "", "updateFlg", "0", "versionNo", "", "sortNo", "",
                "title", "新しいお知らせ", "content", "新しい内容", "dispDate", "2024/06/01", "messageTarget", "01",
                "globalFlg", "true", "enableFlg", "true", "save", "登録");
        assertTrue(p.toString(), p.contains("お知らせの登録が完了しました。"));
        assertTrue(p.toString(), p.contains("name=\"globalFlg\" value=\"true\" checked"));

        List<Map<String, Object>> rows = query("SELECT * FROM ST_INFORMATION_D WHERE TITLE = ?", "新しいお知らせ");
        assertEquals(1, rows.size());
        Map<String, Object> row = rows.get(0);
        // The new notice takes sort number 1 and every existing notice moves up by one, so A goes
        // from 1 to 2 and D from 4 to 5. The boolean flags are stored as 1, and the creator is the
        // logged-in admin.
        assertEquals(1, ((Number) row.get("SORT_NO")).intValue());
        assertEquals("新しい内容", row.get("CONTENT"));
        assertEquals("01", row.get("MESSAGE_TARGET"));
        assertEquals(1, ((Number) row.get("ENABLE_FLG")).intValue());
        assertEquals(1, ((Number) row.get("GLOBAL_FLG")).intValue());
        assertEquals(ADMIN, row.get("CREATED_USER"));
        assertEquals(2, Notices.sortNo("A"));
        assertEquals(5, Notices.sortNo("D"));
    }

    @Test
    public void saveNeedsTitleContentAndADate() throws Exception {
        login(ADMIN, PASSWORD);
        // An empty title, empty content and a hyphenated date are all refused in one post, the
        // form comes back, and the row count stays at the four seeded notices.
        Page p = post("/information/", "id", "", "updateFlg", "0", "title", "", "content", "",
                "dispDate", "2024-06-01", "messageTarget", "01", "save", "登録");
        assertTrue(p.toString(), p.contains("タイトルは必須です。"));
        assertTrue(p.toString(), p.contains("(yyyy/MM/dd)で入力してください。"));
        assertTrue(p.toString(), p.contains("name=\"title\""));
        assertFalse(p.toString(), p.contains("お知らせの登録が完了しました。"));
        assertEquals(4L, ((Number) queryValue("SELECT COUNT(*) FROM ST_INFORMATION_D")).longValue());
    }

    // edit
    @Test
    public void editANoticeShowsItsFlagsAndSavesTheChange() throws Exception {
        login(ADMIN, PASSWORD);
        Page form = get("/information/edit/B"); // enabled, not global, to everyone
        assertEquals(form.toString(), 200, form.status);
        assertTrue(form.toString(), form.contains("value=\"お知らせB\""));
        assertTrue(form.toString(), form.contains("value=\"2024/04/02\""));
        // Only enableFlg is checked and 99 is the selected target, which matches the seeded B.
        assertTrue(form.toString(), form.contains("name=\"enableFlg\" value=\"true\" checked"));
        assertFalse(form.toString(), form.contains("name=\"globalFlg\" value=\"true\" checked"));
        assertTrue(form.toString(), form.contains("<option value=\"99\" selected>"));
        // updateFlg 1 marks an existing row, and versionNo carries the 1 that Notices.add writes,
        // to be sent back with the save.
        assertEquals("1", field(form, "updateFlg"));
        String version = field(form, "versionNo");
        assertEquals("1", version);

        // globalFlg is left out, as an unchecked box would be, so GLOBAL_FLG is stored as 0.
        Page p = post("/information/", "id", "B", "updateFlg", "1", "versionNo", version, "sortNo", "2",
                "title", "お知らせB改", "content", "内容B改", "dispDate", "2024/04/20", "messageTarget", "99",
                "enableFlg", "true", "save", "登録");
        assertTrue(p.toString(), p.contains("お知らせの登録が完了しました。"));
        Map<String, Object> row = query("SELECT * FROM ST_INFORMATION_D WHERE ID = 'B'").get(0);
        assertEquals("お知らせB改", row.get("TITLE"));
        // The save raises VERSION_NO from 1 to 2 and records the admin as the updater.
        assertEquals(2L, ((Number) row.get("VERSION_NO")).longValue());
        assertEquals(ADMIN, row.get("UPDATED_USER"));
        assertEquals(1, ((Number) row.get("ENABLE_FLG")).intValue());
        assertEquals(0, ((Number) row.get("GLOBAL_FLG")).intValue());
    }

    // delete
    @Test
    public void deleteANoticeClosesTheSortGap() throws Exception {
        login(ADMIN, PASSWORD);
        Page form = get("/information/edit/B");
        assertTrue(form.toString(), form.contains("name=\"delete\""));
        // Deleting B at position 2 moves C and D up by one each, so the numbers stay 1 to 3, and
        // the returned list no longer shows B.
        Page p = post("/information/", "id", "B", "updateFlg", "1", "versionNo", "1", "delete", "削除");
        assertTrue(p.toString(), p.contains("お知らせの削除が完了しました。"));
        assertNull(queryValue("SELECT ID FROM ST_INFORMATION_D WHERE ID = 'B'"));
        assertEquals(1, Notices.sortNo("A"));
        assertEquals(2, Notices.sortNo("C"));
        assertEquals(3, Notices.sortNo("D"));
        assertFalse(p.toString(), p.contains("お知らせB"));
    }

    @Test
    public void listEditAndDeleteRefuseAStaffWithoutAdminAuth() throws Exception {
        login(PLAIN, PASSWORD);
        Page p = get("/information/");
        // The refusal names the staff member as テスト followed by the id, and no list or form data
        // is shown; the delete post leaves the row in place.
        assertTrue(p.toString(), p.contains("テスト" + PLAIN + "さんはこの操作の権限がありません。"));
        assertFalse(p.toString(), p.contains("お知らせA"));
        p = get("/information/edit/B");
        assertTrue(p.toString(), p.contains("さんはこの操作の権限がありません。"));
        assertFalse(p.toString(), p.contains("value=\"お知らせB\""));
        p = post("/information/", "id", "B", "delete", "削除");
        assertTrue(p.toString(), p.contains("さんはこの操作の権限がありません。"));
        assertNotNull(queryValue("SELECT ID FROM ST_INFORMATION_D WHERE ID = 'B'"));
    }

    // public notices of a site
    @Test
    public void publicNoticesOfASiteNeedNoLogin() throws Exception {
        // With no login, the page for target 01 shows only notices that are global, enabled and
        // aimed at that target, with their content, and the page for 02 shows C instead.
        Page p = get("/information/global/01");
        assertEquals(p.toString(), 200, p.status);
        assertTrue(p.toString(), p.contains("お知らせA"));
        assertTrue(p.toString(), p.contains("内容A"));
        assertFalse(p.toString(), p.contains("お知らせB")); // not global
        assertFalse(p.toString(), p.contains("お知らせC")); // supplier site
        assertFalse(p.toString(), p.contains("お知らせD")); // disabled

        Page s = get("/information/global/02");
        assertTrue(s.toString(), s.contains("お知らせC"));
        assertFalse(s.toString(), s.contains("お知らせA"));
    }

    @Test
    public void loginPageShowsTheFormAndThePublicStaffNotices() throws Exception {
        // Of the seeded rows only A appears on the login page, because B is not global and C
        // targets suppliers.
        Page p = get("/login/");
        assertTrue(p.toString(), p.contains("name=\"staffId\"") && p.contains("name=\"autoLogin\""));
        assertTrue(p.toString(), p.contains("href=\"/information/global/01\""));
        assertTrue(p.toString(), p.contains("お知らせA"));
        assertFalse(p.toString(), p.contains("お知らせB"));
        assertFalse(p.toString(), p.contains("お知らせC"));
    }

    // notices of the staff site
    @Test
    public void noticesOfTheStaffSite() throws Exception {
        login(PLAIN, PASSWORD);
        // Here B shows with its content, so unlike the public page this one does not require the
        // global flag and includes target 99, while C and D stay hidden.
        Page p = get("/information/fuji_info");
        assertEquals(p.toString(), 200, p.status);
        assertTrue(p.toString(), p.contains("お知らせA"));
        assertTrue(p.toString(), p.contains("お知らせB"));
        assertTrue(p.toString(), p.contains("内容B"));
        assertFalse(p.toString(), p.contains("お知らせC"));
        assertFalse(p.toString(), p.contains("お知らせD"));
    }
}
