/*
 * Changes the password of a logged-in staff member through /user/ and checks the page message, the
 * stored PASSWORD column, and which password logs in afterwards. Each test starts with a plain
 * staff member logged in with OLD.
 */
package jp.co.calnotro.fkecommerce.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** Staff password change. */
public class PasswordChangeTest extends WebTestBase {

    static final String STAFF = "h5pwd";
    static final String OLD = "h5pass01";
    static final String NEW = "h5pass02";

    @Before
    public void staff() throws Exception {
        createStaff(STAFF, OLD, false);
        login(STAFF, OLD);
    }

    private String storedPassword() throws Exception {
        // The tests compare this value with the text as typed.
        return (String) queryValue("SELECT PASSWORD FROM ST_STAFF_M WHERE STAFF_ID = ?", STAFF);
    }

    @Test
    public void changeThenLogInWithTheNewPassword() throws Exception {
        Page form = get("/user/passwordChange");
        assertEquals(form.toString(), 200, form.status);
        assertTrue(form.toString(), form.contains("name=\"passwordConf\""));

        Page p = post("/user/", "password", NEW, "passwordConf", NEW, "doChange", "変更");
        assertTrue(p.toString(), p.contains("パスワードを変更しました。"));
        assertEquals(NEW, storedPassword());

        // A new client drops the session, so each login starts from scratch: OLD no longer reaches
        // /top/, and NEW does.
        newClient();
        assertFalse(login(STAFF, OLD).path().equals("/top/"));
        newClient();
        assertEquals("/top/", login(STAFF, NEW).path());
    }

    @Test
    public void mismatchIsRefused() throws Exception {
        // Two different entries are refused, and the stored password stays OLD.
        Page p = post("/user/", "password", NEW, "passwordConf", "h5pass03", "doChange", "変更");
        assertTrue(p.toString(), p.contains("一致しません。"));
        assertFalse(p.toString(), p.contains("パスワードを変更しました。"));
        assertEquals(OLD, storedPassword());
    }

    @Test
    public void passwordBreakingTheRuleIsRefused() throws Exception {
        String bad = "abcdef"; // see ValidateUtil.isPassword
        // Six letters with no digit are refused with the letters-and-digits message.
        Page p = post("/user/", "password", bad, "passwordConf", bad, "doChange", "変更");
        assertTrue(p.toString(), p.contains("半角英数字を組み合わせて入力してください。"));
        assertFalse(p.toString(), p.contains("パスワードを変更しました。"));
        assertEquals(OLD, storedPassword());
    }
}
