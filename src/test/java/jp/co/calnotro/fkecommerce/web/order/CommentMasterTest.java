/*
 * Tests the comment master under /order/comment/. setUp clears codes starting with FA and logs in.
 * save posts the edit form using the updateFlg and versionNo read from the page it is given, and
 * common reads COMMENT_CD's COMMON_FLG. The single test creates a comment, refuses a duplicate
 * code, moves the common flag between two comments, edits with a version check and deletes.
 */
package jp.co.calnotro.fkecommerce.web.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** Comment list, create/edit (the common flag stays on one comment only; a code in use), delete. */
public class CommentMasterTest extends WebTestBase {

    @Before
    public void setUp() throws Exception {
        update("DELETE FROM ST_COMMENT_M WHERE COMMENT_CD LIKE 'FA%'");
        loginAsAdmin();
    }

    /**
     * A checked box is sent as "true" and an unchecked one as an empty string.
     */
    Page save(Page edit, String cd, String text, boolean common) throws Exception {
        return post("/order/comment/", "updateFlg", field(edit, "updateFlg"), "versionNo", field(edit, "versionNo"),
                "commentCd", cd, "commentText", text, "commonFlg", common ? "true" : "", "save", "登録");
    }

    /**
     * The value is turned into an Integer, so assertEquals(1, common(cd)) compares two Integers.
     * Returning the driver's own Number type, such as a BigDecimal, would fail equals against 1.
     */
    static Object common(String cd) throws Exception {
        return ((Number) queryValue("SELECT COMMON_FLG FROM ST_COMMENT_M WHERE COMMENT_CD = ?", cd)).intValue();
    }

    @Test
    public void createEditCommonFlagDuplicateAndDelete() throws Exception {
        Page created = save(post("/order/comment/", "edit", "新規登録"), "FA1", "午前着でお願いします", true);
        assertTrue(created.toString(), created.contains("コメントの登録が完了しました。"));
        // After a create the page switches to update mode, so another save from it would update
        // the row.
        assertEquals("1", field(created, "updateFlg"));
        assertEquals("午前着でお願いします", queryValue("SELECT COMMENT_TEXT FROM ST_COMMENT_M WHERE COMMENT_CD = 'FA1'"));
        assertEquals(1, common("FA1"));
        // The duplicate code is refused, and FA1 keeps its flag.
        Page dup = save(post("/order/comment/", "edit", "新規登録"), "FA1", "二", false);
        assertTrue(dup.toString(), dup.contains("既に使われているコードです。"));
        assertEquals(1, common("FA1"));

        // a second common comment takes the flag from the first
        save(post("/order/comment/", "edit", "新規登録"), "FA2", "伝票同梱", true);
        assertEquals(1, common("FA2"));
        assertEquals(0, common("FA1"));
        // After FA2 takes the flag, no other row in the table has COMMON_FLG 1.
        assertEquals(0L, ((Number) queryValue("SELECT COUNT(*) FROM ST_COMMENT_M WHERE COMMON_FLG = 1 AND COMMENT_CD <> 'FA2'")).longValue());

        Page list = get("/order/comment/");
        assertTrue(list.toString(), list.contains("/order/comment/edit/FA1\"") && list.contains("伝票同梱"));

        // edit FA1: the page shows the row; the save updates it (version checked) and makes it the common one
        Page edit = get("/order/comment/edit/FA1");
        // FA1 has lost the flag, so no checkbox on its page is checked.
        assertTrue(edit.toString(), edit.contains("value=\"午前着でお願いします\"") && !edit.contains("checked"));
        // Saving FA1 as common takes the flag back from FA2.
        Page updated = save(edit, "FA1", "午後着", true);
        assertTrue(updated.toString(), updated.contains("コメントの登録が完了しました。") && updated.contains("checked"));
        assertEquals("午後着", queryValue("SELECT COMMENT_TEXT FROM ST_COMMENT_M WHERE COMMENT_CD = 'FA1'"));
        assertEquals(1, common("FA1"));
        assertEquals(0, common("FA2"));

        Page toDelete = get("/order/comment/edit/FA2");
        // The delete sends FA2's current versionNo, read from its edit page just before.
        Page deleted = post("/order/comment/", "updateFlg", "1", "versionNo", field(toDelete, "versionNo"),
                "commentCd", "FA2", "delete", "削除");
        assertTrue(deleted.toString(), deleted.contains("コメントの削除が完了しました。"));
        assertFalse(deleted.contains("/order/comment/edit/FA2\""));
        assertTrue(query("SELECT * FROM ST_COMMENT_M WHERE COMMENT_CD = 'FA2'").isEmpty());
    }
}
