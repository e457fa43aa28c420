/*
 * Checks that the order menu reads the logged-in staff's order workflows (target work 001). With
 * none it shows a message and no select button; with two it lists both display names, and posting
 * a workflowNo makes that one current for the order slip.
 */
package jp.co.calnotro.fkecommerce.web.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** The order menu picks the staff's active workflow (target work 001). */
public class MenuWorkflowTest extends WebTestBase {

    /**
     * Replaces one workflow row with authority 01 and office 01 by delete-then-insert, so reruns
     * leave exactly the rows each test names.
     */
    private static void workflow(String staffId, int no, String dispNm) throws Exception {
        update("DELETE FROM ST_WORKFLOW_M WHERE STAFF_ID = ? AND WORKFLOW_NO = ?", staffId, no);
        update("INSERT INTO ST_WORKFLOW_M (STAFF_ID, WORKFLOW_NO, TARGET_WORK, AUTHORITY_CD, OFFICE_CD, DISP_NM,"
                + " VERSION_NO, CREATED_USER) VALUES (?, ?, '001', '01', '01', ?, 1, 'test')", staffId, no, dispNm);
    }

    @Test
    public void staffWithoutWorkflowIsTold() throws Exception {
        createStaff("E1NOWF", "pwe1nowf", false);
        login("E1NOWF", "pwe1nowf");
        Page p = get("/order/menu/");
        assertTrue(p.toString(), p.contains("ワークフローが設定されていません。"));
        // Without a workflow there is nothing to choose, so no select button is rendered.
        assertFalse(p.contains("name=\"select\""));
    }

    @Test
    public void staffWithTwoWorkflowsChoosesOne() throws Exception {
        createStaff("E1TWO", "pwe1two", false);
        workflow("E1TWO", 1, "E1発注A");
        workflow("E1TWO", 2, "E1発注B");
        login("E1TWO", "pwe1two");
        Page p = get("/order/menu/");
        assertTrue(p.toString(), p.contains(">E1発注A</option>") && p.contains(">E1発注B</option>"));
        // Posting the select button with workflowNo 2 makes the second workflow current, and the
        // menu echoes its number.
        p = post("/order/menu/", "workflowNo", "2", "select", "選択");
        assertTrue(p.toString(), p.contains("選択中のワークフローNo: <span id=\"workflowNo\">2</span>"));
        // the chosen workflow is the one the order slip now uses: a new slip opens for its office
        p = get("/order/entry/edit/0");
        assertEquals(200, p.status);
        assertTrue(p.toString(), p.contains("発注伝票入力-新規"));
    }
}
