/*
 * Drives login over HTTP: credential checks, form validation, the auto-login cookie, logout, and
 * the pages that guard on a session or on admin rights. Before each test one admin and one plain
 * staff member are created with the same password. newClient starts a fresh session wherever a
 * scenario must drop the current one, and the cookie helper reads the current client's cookie
 * store.
 */
package jp.co.calnotro.fkecommerce.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.HttpCookie;
import java.net.URI;

import org.junit.Before;
import org.junit.Test;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** Login (with the auto-login cookie), logout, and the login / admin guards. */
public class LoginTest extends WebTestBase {

    static final String STAFF = "h5login";
    static final String PASSWORD = "h5pass01";
    static final String NOT_ADMIN = "h5plain";

    @Before
    public void staff() throws Exception {
        createStaff(STAFF, PASSWORD, true);
        createStaff(NOT_ADMIN, PASSWORD, false);
    }

    @Test
    public void goodLoginLeadsToTopAndRecordsTheLogin() throws Exception {
        // A good login ends on /top/, greets the staff member as テスト plus the id, and writes
        // LAST_LOGIN_DATE.
        Page p = login(STAFF, PASSWORD);
        assertEquals(p.toString(), 200, p.status);
        assertEquals(p.toString(), "/top/", p.path());
        assertTrue(p.toString(), p.contains("テスト" + STAFF));
        assertNotNull(queryValue("SELECT LAST_LOGIN_DATE FROM ST_STAFF_M WHERE STAFF_ID = ?", STAFF));
        // the administrator the seed data gives (README)
        newClient();
        loginAsAdmin();
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Page p = login(STAFF, "wrongpass");
        // After the refusal the form comes back and no session remains, so the top page then asks
        // for a login.
        assertTrue(p.toString(), p.contains("社員IDまたはパスワードが正しくありません。"));
        assertTrue(p.toString(), p.contains("name=\"staffId\""));
        Page top = get("/top/");
        assertTrue(top.toString(), top.contains("ログインセッションが無効です。ログインして下さい。"));
    }

    @Test
    public void emptyStaffIdAndTooShortPasswordAreRefusedByTheForm() throws Exception {
        // An empty id fails form validation before any credential check, so the wrong-credentials
        // message is absent; h5p has three characters, short of the six-character minimum.
        Page p = login("", PASSWORD);
        assertTrue(p.toString(), p.contains("IDは必須です。"));
        assertFalse(p.toString(), p.contains("社員IDまたはパスワードが正しくありません。"));
        p = login(STAFF, "h5p");
        assertTrue(p.toString(), p.contains("パスワードは6文字以上で入力してください。"));
    }

    @Test
    public void autoLoginCookieLogsInWithoutPassword() throws Exception {
        Page p = post("/login/", "staffId", STAFF, "password", PASSWORD, "autoLogin", "1", "login", "ログイン");
        assertEquals(p.toString(), "/top/", p.path());
        HttpCookie c = cookie("userId");
        assertNotNull("userId cookie", c);
        // The cookie value is the staff id followed by a colon and more, which the bare-id case
        // below relies on.
        assertTrue(c.getValue(), c.getValue().startsWith(STAFF + ":"));

        // a new session holding only the cookie
        newClient();
        ((java.net.CookieManager) client.cookieHandler().get()).getCookieStore().add(URI.create(url("/")), c);
        Page again = get("/login/");
        // Holding only the cookie, opening the login page lands on /top/ as that staff member.
        assertEquals(again.toString(), "/top/", again.path());
        assertTrue(again.toString(), again.contains("テスト" + STAFF));

        // a cookie holding only the staff id logs nobody in
        newClient();
        // The same cookie object is reused with its value cut down to the bare staff id.
        c.setValue(STAFF);
        ((java.net.CookieManager) client.cookieHandler().get()).getCookieStore().add(URI.create(url("/")), c);
        Page bare = get("/login/");
        assertTrue(bare.toString(), bare.contains("name=\"staffId\"") && !bare.contains("テスト" + STAFF));
    }

    @Test
    public void logoutEndsTheSessionAndShowsTheLoginPage() throws Exception {
        post("/login/", "staffId", STAFF, "password", PASSWORD, "autoLogin", "1", "login", "ログイン");
        Page p = get("/login/logout");
        assertEquals(p.toString(), 200, p.status);
        assertTrue(p.toString(), p.contains("name=\"staffId\""));
        HttpCookie c = cookie("userId");
        // Logout may either drop the userId cookie or empty its value, and both are accepted.
        assertTrue("cookie cleared: " + c, c == null || c.getValue() == null || c.getValue().isEmpty());

        Page top = get("/top/");
        assertTrue(top.toString(), top.contains("ログインセッションが無効です。ログインして下さい。"));
    }

    @Test
    public void protectedPageWithoutLoginShowsTheLoginPage() throws Exception {
        // With no session, a protected page comes back with the login form and the session
        // message.
        Page p = get("/top/");
        assertEquals(p.toString(), 200, p.status);
        assertTrue(p.toString(), p.contains("ログインセッションが無効です。ログインして下さい。"));
        assertTrue(p.toString(), p.contains("name=\"staffId\""));
    }

    @Test
    public void adminPageByANonAdminStaffShowsTopWithTheReason() throws Exception {
        login(NOT_ADMIN, PASSWORD);
        // A non-admin asking for the admin menu gets the top page with the reason, and that page
        // has no link to the admin menu.
        Page p = get("/mst/menu/");
        assertTrue(p.toString(), p.contains("管理者権限がありません。"));
        assertTrue(p.toString(), p.contains("<h1>トップ</h1>"));
        assertFalse(p.toString(), p.contains("href=\"/mst/menu/\""));
    }

    /**
     * Returns the first cookie of that name in the current client's store, or null if there is
     * none. The cast requires the client's handler to be a CookieManager.
     */
    private HttpCookie cookie(String name) {
        for (HttpCookie c : ((java.net.CookieManager) client.cookieHandler().get()).getCookieStore().getCookies()) {
            if (c.getName().equals(name)) {
                return c;
            }
        }
        return null;
    }
}
