/*
 * Drives the outsourced-warehouse portal over HTTP as warehouse I1, which is created fresh before
 * each test with three notices and removed afterwards. Each test logs in through osLogin, then
 * reads pages with get and post on the same client, so the login carries from one request to the
 * next until logout or newClient. The notices differ in target and enable flag, so the menu
 * assertions show which ones the portal lets through.
 */
package jp.co.calnotro.fkecommerce.web.outsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Login, logout, menu with notices, password change of an outsourced warehouse. */
public class OutsourceLoginTest extends OutsourcePages {

    /**
     * Login id and password of the created warehouse row; createWarehouse stores PASSWORD as
     * typed, so the test compares plain values after a change.
     */
    static final String WH = "I1";
    static final String LOGIN = "i1login";
    static final String PW = "i1pass01";

    @Before
    public void setUp() throws Exception {
        createWarehouse(WH, LOGIN, PW);
        // Only I1N1 has target "03" and ENABLE_FLG 1, the one notice the menu test expects; I1N2
        // differs from it by target only and I1N3 by flag only.
        notice("I1N1", -2, "OS倉庫向けのお知らせI1", "03", 1);
        notice("I1N2", -1, "仕入先向けのお知らせI1", "02", 1);
        notice("I1N3", -3, "無効なお知らせI1", "03", 0);
    }

    @After
    public void tearDown() throws Exception {
        // All three notice ids share the I1N prefix, so one LIKE pattern clears them.
        update("DELETE FROM ST_INFORMATION_D WHERE ID LIKE 'I1N%'");
        deleteWarehouse(WH);
    }

    /**
     * Inserts one notice with a fixed display date, GLOBAL_FLG 0 and a fixed body; the menu test
     * looks for that date written with slashes.
     */
    private static void notice(String id, int sortNo, String title, String target, int enabled) throws Exception {
        update("INSERT INTO ST_INFORMATION_D (ID, DISP_DATE, TITLE, CONTENT, MESSAGE_TARGET, GLOBAL_FLG, SORT_NO,"
                + " ENABLE_FLG, VERSION_NO, CREATED_USER) VALUES (?, ?, ?, '本文', ?, 0, ?, ?, 1, 'test')",
                id, Timestamp.valueOf("2024-01-05 00:00:00"), title, target, sortNo, enabled);
    }

    @Test
    public void loginShowsTheMenuWithItsNoticesAndLogoutEndsTheSession() throws Exception {
        Page menu = osLogin(LOGIN, PW);
        assertEquals(menu.toString(), "/outsource/menu/", menu.path());
        // The greeting carries USER_NM, which createWarehouse builds as a fixed prefix plus the
        // warehouse code.
        assertTrue(menu.toString(), menu.contains("倉庫担当I1 さん"));
        assertTrue(menu.toString(), menu.contains("2024/01/05") && menu.contains("OS倉庫向けのお知らせI1"));
        assertFalse(menu.toString(), menu.contains("仕入先向けのお知らせI1") || menu.contains("無効なお知らせI1"));
        assertTrue(menu.toString(), menu.contains("/outsource/receiving/results\""));

        Page out = get("/outsource/login/logout");
        assertTrue(out.toString(), out.contains("name=\"loginId\""));
        // The same client is reused after logout, so this request proves the login is gone: the
        // invalid-session message shows instead of the notices.
        Page again = get("/outsource/menu/");
        assertTrue(again.toString(), again.contains("ログインセッションが無効です。ログインして下さい。"));
        assertFalse(again.toString(), again.contains("OS倉庫向けのお知らせI1"));
    }

    @Test
    public void wrongPasswordAndAStaffLoginAreRefused() throws Exception {
        Page p = osLogin(LOGIN, "i1wrong1");
        assertTrue(p.toString(), p.contains("ログインIDまたはパスワードが正しくありません。"));
        Page menu = get("/outsource/menu/");
        assertTrue(menu.toString(), menu.contains("ログインセッションが無効です。ログインして下さい。"));
        // a staff login is not a warehouse login
        login("admin", "admin123");
        assertTrue(get("/outsource/item/").contains("ログインセッションが無効です。ログインして下さい。"));
    }

    @Test
    public void passwordChangeTakesEffectOnTheNextLogin() throws Exception {
        osLoginOk(LOGIN, PW);
        assertTrue(get("/outsource/user/passwordChange").contains("name=\"passwordConf\""));
        Page p = post("/outsource/user/", "password", "i1pass02", "passwordConf", "i1pass02", "doChange", "変更");
        assertTrue(p.toString(), p.contains("パスワードを変更しました。"));
        // Reads PASSWORD straight from the table: the change is stored as the plain typed value.
        assertEquals("i1pass02", queryValue("SELECT PASSWORD FROM ST_WAREHOUSE_M WHERE WAREHOUSE_CD = ?", WH));

        // A fresh client drops the old session, so both logins below start from scratch: the old
        // password no longer reaches the menu and the new one does.
        newClient();
        assertFalse(osLogin(LOGIN, PW).path().equals("/outsource/menu/"));
        osLoginOk(LOGIN, "i1pass02");
    }
}
