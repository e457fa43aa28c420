/*
 * Tests per-customer, per-supplier comments under /order/csComment/. setUp clears rows of
 * customers starting with FK, ensures suppliers FT01 and FT02 and customer FK01, rebuilds the FB
 * comments so FB01 is the sole comment with COMMON_FLG 1, then logs in. row and rows read
 * ST_CS_COMMENT_M for checks. The first test shows a search filling in one row per supplier, then
 * edits one row and reads comment texts as JSON. The second covers bulk setting for all suppliers
 * or for one, creating a missing row, and an empty customer code.
 */
package jp.co.calnotro.fkecommerce.web.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import jp.co.calnotro.fkecommerce.WebTestBase;

/**
 * Search (creates the customer's missing rows), edit one, bulk set, comment texts as JSON;
 * an empty customer code is refused.
 */
public class CsCommentTest extends WebTestBase {

    @Before
    public void setUp() throws Exception {
        update("DELETE FROM ST_CS_COMMENT_M WHERE CUSTOMER_CD LIKE 'FK%'");
        ListOrderTest.master("ST_SUPPLIER_M", "SUPPLIER_CD", "SUPPLIER_NM", "FT01", "仕入先T1");
        ListOrderTest.master("ST_SUPPLIER_M", "SUPPLIER_CD", "SUPPLIER_NM", "FT02", "仕入先T2");
        ListOrderTest.master("ST_CUSTOMER_M", "CUSTOMER_CD", "CUSTOMER_NM", "FK01", "得意先K1");
        // the common comment (flag 1) is the one new rows start with
        update("UPDATE ST_COMMENT_M SET COMMON_FLG = 0");
        // The flag was cleared on every comment above, so FB01 inserted here is the only flagged
        // one.
        update("DELETE FROM ST_COMMENT_M WHERE COMMENT_CD LIKE 'FB%'");
        String[][] comments = {{"FB01", "共通コメント", "1"}, {"FB02", "検品必須", "0"}, {"FB03", "午前着", "0"}};
        for (String[] c : comments) {
            // Integer.valueOf binds the flag as a number rather than as text.
            update("INSERT INTO ST_COMMENT_M (COMMENT_CD, COMMENT_TEXT, COMMON_FLG, VERSION_NO, CREATED_USER)"
                    + " VALUES (?, ?, ?, 1, 'test')", c[0], c[1], Integer.valueOf(c[2]));
        }
        loginAsAdmin();
    }

    /**
     * get(0) throws when the pair has no row, so each call also checks that the row exists.
     */
    static Map<String, Object> row(String customer, String supplier) throws Exception {
        return query("SELECT * FROM ST_CS_COMMENT_M WHERE CUSTOMER_CD = ? AND SUPPLIER_CD = ?", customer, supplier).get(0);
    }

    /**
     * Counts the customer's rows across all suppliers.
     */
    static long rows(String customer) throws Exception {
        return ((Number) queryValue("SELECT COUNT(*) FROM ST_CS_COMMENT_M WHERE CUSTOMER_CD = ?", customer)).longValue();
    }

    @Test
    public void searchCreatesRowsThenEditOne() throws Exception {
        // Every supplier in the table counts, not only FT01 and FT02, because a search creates one
        // row per supplier.
        long suppliers = ((Number) queryValue("SELECT COUNT(*) FROM ST_SUPPLIER_M")).longValue();
        assertEquals(200, get("/order/csComment/").status);
        Page p = post("/order/csComment/", "customerCd", "FK01", "supplierCd", "", "limit", "100", "search", "検索");
        assertEquals(suppliers, rows("FK01"));
        assertTrue(p.toString(), p.contains("/order/csComment/edit/FK01/FT01\"") && p.contains("仕入先T2"));
        assertTrue(p.toString(), p.contains("FB01 共通コメント"));
        // New rows start with the common comment FB01 in slot 1 and record the creating program
        // 得意先仕入先別コメント初期.
        assertEquals("FB01", row("FK01", "FT01").get("COMMENT_CD1"));
        assertEquals("得意先仕入先別コメント初期", row("FK01", "FT01").get("CREATED_PGM"));
        // searching again adds nothing; a supplier code narrows the list
        Page one = post("/order/csComment/", "customerCd", "FK01", "supplierCd", "FT02", "limit", "10", "search", "検索");
        // A repeated search finds every row already present and adds none.
        assertEquals(suppliers, rows("FK01"));
        assertTrue(one.toString(), one.contains("1 件") && one.contains("/order/csComment/edit/FK01/FT02\"")
                && !one.contains("/order/csComment/edit/FK01/FT01\""));

        Page edit = get("/order/csComment/edit/FK01/FT01");
        assertTrue(edit.toString(), edit.contains("得意先K1") && edit.contains("仕入先T1")
                && edit.contains("<option value=\"FB01\" selected>"));
        // FB03 goes to slot 1 and FB02 to slot 2; slots 3 and 4 are sent empty.
        Page saved = post("/order/csComment/", "updateFlg", "1", "versionNo", field(edit, "versionNo"),
                "customerCd", "FK01", "supplierCd", "FT01", "commentCd1", "FB03", "commentCd2", "FB02", "commentCd3", "",
                "commentCd4", "", "save", "登録");
        assertTrue(saved.toString(), saved.contains("コメントの登録が完了しました。")
                && saved.contains("<option value=\"FB03\" selected>"));
        Map<String, Object> r = row("FK01", "FT01");
        assertEquals("FB03", r.get("COMMENT_CD1"));
        assertEquals("FB02", r.get("COMMENT_CD2"));
        // The edit touched only FT01; FT02 still has the initial FB01.
        assertEquals("FB01", row("FK01", "FT02").get("COMMENT_CD1"));

        // the comment texts of one customer/supplier pair as JSON
        String json = get("/order/csComment/commentData/FK01/FT01").body;
        // Empty slots appear as empty strings rather than null; trim drops surrounding whitespace
        // in the body.
        assertEquals("{\"comment1\":\"午前着\",\"comment2\":\"検品必須\",\"comment3\":\"\",\"comment4\":\"\"}", json.trim());
        // A customer with no rows gets four empty texts rather than an error.
        String none = get("/order/csComment/commentData/FK99/FT01").body;
        assertEquals("{\"comment1\":\"\",\"comment2\":\"\",\"comment3\":\"\",\"comment4\":\"\"}", none.trim());
    }

    @Test
    public void bulkSetAndRequiredCustomer() throws Exception {
        // The customerCd query parameter prefills the form, and the page lists the comment
        // choices.
        Page batch = get("/order/csComment/batch?customerCd=FK02");
        assertTrue(batch.toString(), batch.contains("name=\"customerCd\" id=\"customerCd\" value=\"FK02\"")
                && batch.contains("FB02 検品必須"));
        // all suppliers: the customer's missing rows are created first, then every row gets the comments
        Page done = post("/order/csComment/", "customerCd", "FK02", "supplierCd", "", "commentCd1", "FB02",
                "commentCd2", "FB03", "commentCd3", "", "commentCd4", "", "batchSave", "一括設定");
        assertTrue(done.toString(), done.contains("コメント一括設定が完了しました。"));
        long suppliers = ((Number) queryValue("SELECT COUNT(*) FROM ST_SUPPLIER_M")).longValue();
        // Every supplier's row must match, and an empty commentCd3 is stored as NULL.
        assertEquals(suppliers, ((Number) queryValue("SELECT COUNT(*) FROM ST_CS_COMMENT_M WHERE CUSTOMER_CD = 'FK02'"
                + " AND COMMENT_CD1 = 'FB02' AND COMMENT_CD2 = 'FB03' AND COMMENT_CD3 IS NULL")).longValue());
        // one supplier only
        post("/order/csComment/", "customerCd", "FK02", "supplierCd", "FT02", "commentCd1", "FB01", "commentCd2", "",
                "commentCd3", "", "commentCd4", "FB03", "batchSave", "一括設定");
        assertEquals("FB01", row("FK02", "FT02").get("COMMENT_CD1"));
        assertNull(row("FK02", "FT02").get("COMMENT_CD2"));
        assertEquals("FB03", row("FK02", "FT02").get("COMMENT_CD4"));
        assertEquals("FB02", row("FK02", "FT01").get("COMMENT_CD1"));
        // one supplier that has no row for the customer yet: the row is created
        ListOrderTest.master("ST_SUPPLIER_M", "SUPPLIER_CD", "SUPPLIER_NM", "FT03", "仕入先T3");
        Page added = post("/order/csComment/", "customerCd", "FK02", "supplierCd", "FT03", "commentCd1", "FB03",
                "commentCd2", "", "commentCd3", "", "commentCd4", "", "batchSave", "一括設定");
        assertTrue(added.toString(), added.contains("コメント一括設定が完了しました。"));
        assertEquals("FB03", row("FK02", "FT03").get("COMMENT_CD1"));

        // an empty customer code: the required message, nothing created
        Page empty = post("/order/csComment/", "customerCd", "", "supplierCd", "", "limit", "10", "search", "検索");
        assertTrue(empty.toString(), empty.contains("得意先コードは必須です。"));
        assertFalse(empty.contains("/order/csComment/edit/"));
        // No row was created with an empty customer code.
        assertEquals(0L, rows(""));
    }
}
