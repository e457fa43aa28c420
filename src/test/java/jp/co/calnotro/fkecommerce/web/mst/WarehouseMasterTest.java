/*
 * Drives the warehouse master screens as the administrator and checks pages and ST_WAREHOUSE_M
 * rows for a single warehouse, D2W1. save always posts that code with a fixed login ID and
 * password, and it takes the token and versionNo from the page it is given. Codes starting with D2
 * are deleted before and after each test.
 */
package jp.co.calnotro.fkecommerce.web.mst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** Warehouses: list, create/edit/save (outsourced-warehouse login id and password), delete. */
public class WarehouseMasterTest extends WebTestBase {

    @After
    public void cleanUp() throws Exception {
        update("DELETE FROM ST_WAREHOUSE_M WHERE WAREHOUSE_CD LIKE 'D2%'");
    }

    @Before
    public void setUp() throws Exception {
        update("DELETE FROM ST_WAREHOUSE_M WHERE WAREHOUSE_CD LIKE 'D2%'");
        loginAsAdmin();
    }

    private Page save(Page edit, String updateFlg, String nm, String telNo) throws Exception {
        return post("/mst/warehouse/", TOKEN_NAME, token(edit), "updateFlg", updateFlg,
                "versionNo", field(edit, "versionNo"), "warehouseCd", "D2W1", "warehouseNm", nm,
                "osFlg", "true", "shippingFlg", "true", "stockLocCd", "", "loginId", "d2wh1", "password", "wpass1",
                "mailAddress", "d2wh@example.com", "initSecureQty", "5", "amazonResv1", "1", "amazonResv2", "",
                "amazonResv9", "", "userNm", "倉庫担当D2", "officeCd", "", "zipCd", "100-0001", "address1", "東京都",
                "address2", "", "telNo", telNo, "faxNo", "", "person", "", "save", "登録");
    }

    @Test
    public void listCreateEditDelete() throws Exception {
        Page saved = save(post("/mst/warehouse/", "edit", "新規登録"), "0", "倉庫D2", "03-1234-5678");
        assertTrue(saved.toString(), saved.contains("倉庫の登録が完了しました。"));
        Map<String, Object> row = query("SELECT * FROM ST_WAREHOUSE_M WHERE WAREHOUSE_CD = 'D2W1'").get(0);
        assertEquals("d2wh1", row.get("LOGIN_ID"));
        assertEquals("wpass1", row.get("PASSWORD"));
        // osFlg was posted as true and is stored as 1; moveFlg was not posted and is stored as 0.
        assertEquals("1", row.get("OS_FLG"));
        assertEquals("0", row.get("MOVE_FLG"));
        assertEquals(5, ((Number) row.get("INIT_SECURE_QTY")).intValue());

        Page list = get("/mst/warehouse/");
        assertTrue(list.toString(), list.contains("/mst/warehouse/edit/D2W1\""));
        // Besides the edit link, the list shows the warehouse's login ID.
        assertTrue(list.toString(), list.contains("d2wh1"));

        Page edit = get("/mst/warehouse/edit/D2W1");
        // The edit page returns the stored password in its password field.
        assertEquals("wpass1", field(edit, "password"));
        Page updated = save(edit, "1", "倉庫D2改", "03-1234-5678");
        assertTrue(updated.toString(), updated.contains("倉庫の登録が完了しました。"));
        assertEquals("倉庫D2改", queryValue("SELECT WAREHOUSE_NM FROM ST_WAREHOUSE_M WHERE WAREHOUSE_CD = 'D2W1'"));
        // The update above spent edit's token, so this save is refused.
        Page again = save(edit, "1", "二度目", "03-1234-5678");
        MstPages.assertError(again, MstPages.TOKEN_ERROR);

        // A fresh edit page gives a valid token, so the only fault is the phone number without
        // hyphens, and the name stays 倉庫D2改.
        Page badTel = save(get("/mst/warehouse/edit/D2W1"), "1", "倉庫D2誤", "0312345678");
        MstPages.assertError(badTel, "電話番号は99-9999-9999の形式で入力してください。");
        assertEquals("倉庫D2改", queryValue("SELECT WAREHOUSE_NM FROM ST_WAREHOUSE_M WHERE WAREHOUSE_CD = 'D2W1'"));

        // Another fresh edit page supplies an unspent token and the current versionNo.
        edit = get("/mst/warehouse/edit/D2W1");
        Page deleted = post("/mst/warehouse/", TOKEN_NAME, token(edit), "updateFlg", "1",
                "versionNo", field(edit, "versionNo"), "warehouseCd", "D2W1", "delete", "削除");
        assertTrue(deleted.toString(), deleted.contains("倉庫の削除が完了しました。"));
        assertTrue(query("SELECT * FROM ST_WAREHOUSE_M WHERE WAREHOUSE_CD = 'D2W1'").isEmpty());
    }
}
