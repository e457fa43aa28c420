/*
 * Drives the supplier user master screens as the administrator and checks pages and
 * ST_SUPPLIER_USER_M rows. Each test starts from a freshly inserted supplier D2B1, which every
 * saved user belongs to, and user IDs starting with D2U are removed before and after. Besides
 * create, edit, reuse of a spent token, paging and delete, it checks that a second new entry with
 * a taken user ID is refused and that the options endpoint lists a supplier's users.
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

/** Supplier users: search, create/edit/save (duplicate user id), delete, user options of a supplier. */
public class SupplierUserMasterTest extends WebTestBase {

    @After
    public void cleanUp() throws Exception {
        update("DELETE FROM ST_SUPPLIER_USER_M WHERE USER_ID LIKE 'D2U%'");
        update("DELETE FROM ST_SUPPLIER_M WHERE SUPPLIER_CD = 'D2B1'");
    }

    @Before
    public void setUp() throws Exception {
        // The users go first, then the supplier; D2B1 is inserted again so that every test begins
        // with the same supplier row.
        update("DELETE FROM ST_SUPPLIER_USER_M WHERE USER_ID LIKE 'D2U%'");
        update("DELETE FROM ST_SUPPLIER_M WHERE SUPPLIER_CD = 'D2B1'");
        update("INSERT INTO ST_SUPPLIER_M (SUPPLIER_CD, SUPPLIER_NM, VERSION_NO, CREATED_USER) VALUES ('D2B1', '担当先D2', 1, 'test')");
        loginAsAdmin();
    }

    /**
     * Always saves under supplier D2B1 with mail sending on; the token and versionNo come from the
     * page passed in, so reusing a page replays its token.
     */
    private Page save(Page edit, String updateFlg, String userId, String nm, String password) throws Exception {
        return post("/mst/supplierUser/", TOKEN_NAME, token(edit), "updateFlg", updateFlg,
                "versionNo", field(edit, "versionNo"), "userId", userId, "userNm", nm,
                "password", password, "supplierCd", "D2B1", "mailAddress", "d2u@example.com",
                "sendMailFlg", "true", "save", "登録");
    }

    @Test
    public void createSearchEditDuplicateDelete() throws Exception {
        assertEquals(200, get("/mst/supplierUser/").status);
        Page saved = save(post("/mst/supplierUser/", "edit", "新規登録"), "0", "D2U1", "担当D2一", "pass123");
        assertTrue(saved.toString(), saved.contains("仕入先担当者の登録が完了しました。"));
        Map<String, Object> row = query("SELECT * FROM ST_SUPPLIER_USER_M WHERE USER_ID = 'D2U1'").get(0);
        assertEquals("D2B1", row.get("SUPPLIER_CD"));
        assertEquals("pass123", row.get("PASSWORD"));
        // The checked sendMailFlg box is stored as the string 1.
        assertEquals("1", row.get("SEND_MAIL_FLG"));

        // A new-entry save (updateFlg 0) with the existing ID D2U1 is refused, and the stored name
        // stays 担当D2一.
        Page dup = save(post("/mst/supplierUser/", "edit", "新規登録"), "0", "D2U1", "別人", "pass456");
        MstPages.assertError(dup, "入力されたユーザーIDは既に登録されています。");
        assertEquals("担当D2一", queryValue("SELECT USER_NM FROM ST_SUPPLIER_USER_M WHERE USER_ID = 'D2U1'"));

        Page edit = get("/mst/supplierUser/edit/D2U1");
        Page updated = save(edit, "1", "D2U1", "担当D2改", "pass123");
        assertTrue(updated.toString(), updated.contains("仕入先担当者の登録が完了しました。"));
        assertEquals("担当D2改", queryValue("SELECT USER_NM FROM ST_SUPPLIER_USER_M WHERE USER_ID = 'D2U1'"));
        Page again = save(edit, "1", "D2U1", "二度目", "pass123");
        MstPages.assertError(again, MstPages.TOKEN_ERROR);

        // D2U2 is added directly, with mail sending off, as a second user of D2B1.
        update("INSERT INTO ST_SUPPLIER_USER_M (USER_ID, USER_NM, PASSWORD, SUPPLIER_CD, SEND_MAIL_FLG, VERSION_NO,"
                + " CREATED_USER) VALUES ('D2U2', '担当D2二', 'pass123', 'D2B1', '0', 1, 'test')");

        // Both users match supplier D2B1, ID prefix D2U and name 担当D2, so the total is 2 件; with
        // limit 1, page 2 shows only D2U2.
        Page page2 = post("/mst/supplierUser/", "supplierCd", "D2B1", "userId", "D2U", "userNm", "担当D2",
                "limit", "1", "pageNo", "2", "search", "検索");
        assertTrue(page2.toString(), page2.contains("2 件"));
        assertTrue(page2.toString(), page2.contains("/mst/supplierUser/edit/D2U2\""));
        assertFalse(page2.toString(), page2.contains("/mst/supplierUser/edit/D2U1\""));

        // The options reply lists each user of D2B1 as an option element, with D2U1 already under
        // its updated name.
        String options = get("/mst/supplierUser/supplierUser/D2B1").body;
        assertTrue(options, options.contains("<option value='D2U1'>担当D2改</option>"));
        assertTrue(options, options.contains("<option value='D2U2'>担当D2二</option>"));

        edit = get("/mst/supplierUser/edit/D2U2");
        Page deleted = post("/mst/supplierUser/", TOKEN_NAME, token(edit), "updateFlg", "1",
                "versionNo", field(edit, "versionNo"), "userId", "D2U2", "delete", "削除");
        assertTrue(deleted.toString(), deleted.contains("仕入先担当者の削除が完了しました。"));
        assertTrue(query("SELECT * FROM ST_SUPPLIER_USER_M WHERE USER_ID = 'D2U2'").isEmpty());
    }
}
