/*
 * Exercises the workflow master screens under /mst/workflow/ against the live database. setUp
 * clears workflows of staff IDs starting with D2F, creates staff D2F1 with a searchable name and
 * logs in as admin, and cleanUp removes those workflows and staff after each test. saveNew drives
 * the two-step create flow: it opens the new form, then posts the form with the token taken from
 * that page. The tests check both the rendered pages and the ST_WORKFLOW_M rows. One test walks a
 * record through save, search, edit, token reuse and delete; the other covers the required
 * target-work check and the popup search.
 */
package jp.co.calnotro.fkecommerce.web.mst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** Workflows: search, create/edit/save (boss list, next workflow number), delete, popup. */
public class WorkflowMasterTest extends WebTestBase {

    /**
     * Workflow rows are removed before the staff rows they belong to, and the same D2F prefix
     * limits both deletes to this class's data.
     */
    @After
    public void cleanUp() throws Exception {
        update("DELETE FROM ST_WORKFLOW_M WHERE STAFF_ID LIKE 'D2F%'");
        update("DELETE FROM ST_STAFF_M WHERE STAFF_ID LIKE 'D2F%'");
    }

    @Before
    public void setUp() throws Exception {
        // Clearing leftover workflows before creating the staff lets D2F1's workflow numbers start
        // again at 1 and 2, as the tests expect.
        update("DELETE FROM ST_WORKFLOW_M WHERE STAFF_ID LIKE 'D2F%'");
        createStaff("D2F1", "pass123", false);
        // The name is set so that a staff-name search for 承認D2 finds this staff.
        update("UPDATE ST_STAFF_M SET STAFF_NM = '承認D2' WHERE STAFF_ID = 'D2F1'");
        loginAsAdmin();
    }

    /**
     * The new form must already offer admin,1 as a boss choice. That value is sent as
     * bossWorkflowId, a staff ID and a workflow number joined by a comma, and the saved row holds
     * it as BOSS_STAFF_ID admin and BOSS_WORKFLOW_NO 1. updateFlg 0 with an empty versionNo marks
     * a new record.
     */
    private Page saveNew(String targetWork, String dispNm) throws Exception {
        Page edit = post("/mst/workflow/", "edit", "新規登録");
        assertTrue(edit.toString(), edit.contains("value=\"admin,1\""));
        return post("/mst/workflow/", TOKEN_NAME, token(edit), "updateFlg", "0", "versionNo", "",
                "staffId", "D2F1", "dispNm", dispNm, "targetWork", targetWork, "authorityCd", "01",
                "officeCd", "01", "departmentCd", "", "sectionCd", "", "bossWorkflowId", "admin,1", "save", "登録");
    }

    @Test
    public void createSearchEditDelete() throws Exception {
        assertEquals(200, get("/mst/workflow/").status);
        // No workflowNo is sent, yet the second save for the same staff is stored as number 2, so
        // the next number is counted per staff: 1, then 2.
        Page first = saveNew("001", "承認D2-1");
        assertTrue(first.toString(), first.contains("ワークフローの登録が完了しました。"));
        Page second = saveNew("001", "承認D2-2");
        assertTrue(second.toString(), second.contains("ワークフローの登録が完了しました。"));
        // get(0) fails the test if the second save did not create workflow number 2.
        Map<String, Object> row = query("SELECT * FROM ST_WORKFLOW_M WHERE STAFF_ID = 'D2F1' AND WORKFLOW_NO = 2").get(0);
        assertEquals("承認D2-2", row.get("DISP_NM"));
        assertEquals("admin", row.get("BOSS_STAFF_ID"));
        assertEquals(1, ((Number) row.get("BOSS_WORKFLOW_NO")).intValue());

        // The search must report 2 hits and show one edit link per workflow number.
        Page found = post("/mst/workflow/", "staffNm", "承認D2", "officeCd", "01", "authorityCd", "01",
                "targetWork", "001", "limit", "10", "search", "検索");
        assertTrue(found.toString(), found.contains("2 件"));
        assertTrue(found.toString(), found.contains("/mst/workflow/edit/D2F1/1\""));
        assertTrue(found.toString(), found.contains("/mst/workflow/edit/D2F1/2\""));

        Page edit = get("/mst/workflow/edit/D2F1/2");
        // The edit page preselects the boss stored for workflow 2.
        assertTrue(edit.toString(), edit.contains("value=\"admin,1\" selected"));
        // updateFlg 1 with the versionNo read from the edit page requests an update. The empty
        // bossWorkflowId clears the boss, which the row then stores as a null BOSS_STAFF_ID. Index
        // 11 of this array is the dispNm value.
        String[] form = {TOKEN_NAME, token(edit), "updateFlg", "1", "versionNo", field(edit, "versionNo"),
            "staffId", "D2F1", "workflowNo", "2", "dispNm", "承認D2改", "targetWork", "001", "authorityCd", "01",
            "officeCd", "01", "departmentCd", "", "sectionCd", "", "bossWorkflowId", "", "save", "登録"};
        Page updated = post("/mst/workflow/", form);
        assertTrue(updated.toString(), updated.contains("ワークフローの登録が完了しました。"));
        row = query("SELECT * FROM ST_WORKFLOW_M WHERE STAFF_ID = 'D2F1' AND WORKFLOW_NO = 2").get(0);
        assertEquals("承認D2改", row.get("DISP_NM"));
        assertEquals(null, row.get("BOSS_STAFF_ID"));
        // Only the display name changes and the same token is posted again; the refusal shows that
        // a token serves a single save.
        form[11] = "二度目";
        Page again = post("/mst/workflow/", form);
        MstPages.assertError(again, MstPages.TOKEN_ERROR);

        // The edit page is reloaded for a fresh token and the versionNo that the update has just
        // changed.
        edit = get("/mst/workflow/edit/D2F1/2");
        Page deleted = post("/mst/workflow/", TOKEN_NAME, token(edit), "updateFlg", "1",
                "versionNo", field(edit, "versionNo"), "staffId", "D2F1", "workflowNo", "2",
                "delete", "削除");
        assertTrue(deleted.toString(), deleted.contains("ワークフローの削除が完了しました。"));
        // Deleting number 2 leaves only workflow 1 for D2F1.
        assertEquals(1L, ((Number) queryValue("SELECT COUNT(*) FROM ST_WORKFLOW_M WHERE STAFF_ID = 'D2F1'")).longValue());
    }

    @Test
    public void requiredTargetWorkAndPopup() throws Exception {
        // An empty targetWork is refused, and no row is stored for the staff.
        Page missing = saveNew("", "承認D2-x");
        MstPages.assertError(missing, "対象業務は必須です。");
        assertTrue(query("SELECT * FROM ST_WORKFLOW_M WHERE STAFF_ID = 'D2F1'").isEmpty());

        saveNew("001", "承認D2-1");
        // The last path segment comes back as the popup's targetId. Popup search hits carry data-v
        // with the staff ID and the workflow number.
        Page popup = get("/mst/workflow/searchMin/approveStaffId");
        assertEquals("approveStaffId", field(popup, "targetId"));
        Page found = post("/mst/workflow/", "targetId", "approveStaffId", "staffNm", "承認D2", "limit", "10",
                "searchMinDo", "検索");
        assertTrue(found.toString(), found.contains("data-v=\"D2F1,1\""));
    }
}
