/*
 * Runs every master maintenance screen through one scripted round in master: a refused mistake, an
 * insert, a replayed form refused by its one-time token, extra list checks, an update and a
 * delete, each followed by a database check. All steps share the admin session opened before each
 * test. Forms are built as flat name/value arrays with cat, where a later name overrides an
 * earlier one. Expected error text comes from msg, which loads the message properties once for the
 * class. Settings and the optimistic-lock test take their own paths with the same helpers.
 */
package jp.co.calnotro.fkecommerce.web.mst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.http.HttpClient;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;

import jp.co.calnotro.fkecommerce.WebTestBase;

/**
 * Masters: admin menu; authority, customer (+ name lookup, search popup), customer delivery,
 * department (+ options), office, order numbers, post, section (+ options), settings, JAN (+ paged search).
 * Each master: one harmless mistake, new record, the same form again (token), list, edit, delete.
 * Codes used here start with "Q" (the DB is shared by every test of the JVM).
 */
public class MasterTest extends WebTestBase {

    /**
     * msg loads this on first use and then shares it with every test of the class.
     */
    private static Properties messages;

    /**
     * Extra assertions that master runs after the update and before the delete; they may throw
     * like any test step.
     */
    interface Check {
        void run() throws Exception;
    }

    @Before
    public void logIn() throws Exception {
        loginAsAdmin();
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void adminMenuLinksEveryMaster() throws Exception {
        Page p = get("/mst/menu/");
        assertEquals(p.toString(), 200, p.status);
        for (String s : new String[] {"staff/", "authority/", "workflow/", "office/", "department/", "section/",
            "post/", "customer/", "customerDelivery/", "supplier/", "supplierUser/", "warehouse/", "jan/", "orderNo/",
            "env/edit"}) {
            assertTrue(s, p.contains("href=\"/mst/" + s + "\""));
        }
    }

    @Test
    public void post() throws Exception {
        // The mistake here is an empty code; Q1 is inserted, renamed from 部長Q to 課長Q, and deleted.
        master("/mst/post/", "/mst/post/edit/Q1", "ST_POST_M", "POST_CD = ?", new Object[] {"Q1"},
                new String[] {"postCd", "Q1"}, new String[] {"postNm", "部長Q"}, "postNm", "課長Q", "POST_NM",
                new String[] {"postCd", ""}, "errors.required", () -> {
                    assertTrue(get("/mst/post/").contains("課長Q"));
                });
    }

    @Test
    public void authority() throws Exception {
        // QQQ is refused for its byte length while Q1 passes. directDeliverOrderAuth is sent as
        // true and the other order flag is not sent at all, which the check reads back as 1 and 0.
        master("/mst/authority/", "/mst/authority/edit/Q1", "ST_AUTHORITY_M", "AUTHORITY_CD = ?",
                new Object[] {"Q1"}, new String[] {"authorityCd", "Q1"},
                new String[] {"authorityNm", "承認Q", "directDeliverOrderAuth", "true", "maxOrderAmount", "50000"},
                "authorityNm", "申請Q", "AUTHORITY_NM", new String[] {"authorityCd", "QQQ"}, "errors.maxbytelength",
                () -> {
                    Map<String, Object> row = query("SELECT * FROM ST_AUTHORITY_M WHERE AUTHORITY_CD = 'Q1'").get(0);
                    assertEquals(1, ((Number) row.get("DIRECT_DELIVER_ORDER_AUTH")).intValue());
                    assertEquals(0, ((Number) row.get("SPECIFIC_SUPPLIER_ORDER_AUTH")).intValue());
                    assertEquals(50000L, ((Number) row.get("MAX_ORDER_AMOUNT")).longValue());
                    assertTrue(get("/mst/authority/").contains("申請Q"));
                });
    }

    @Test
    public void office() throws Exception {
        // The mistake repeats the key and swaps in a telNo made only of digits, so the phone
        // format is its only fault.
        master("/mst/office/", "/mst/office/edit/Q1", "ST_OFFICE_M", "OFFICE_CD = ?", new Object[] {"Q1"},
                new String[] {"officeCd", "Q1"},
                new String[] {"officeNm", "Q本社", "zipCd", "100-0001", "address1", "東京都", "address2", "千代田",
                    "telNo", "03-1234-5678", "faxNo", "03-1234-5679"},
                "officeNm", "Q支社", "OFFICE_NM",
                new String[] {"officeCd", "Q1", "telNo", "0312345678"}, "errors.phone", () -> {
                    assertTrue(get("/mst/office/").contains("Q支社"));
                });
    }

    @Test
    public void orderNo() throws Exception {
        // The edited column is numeric, so master compares it through str: 250 read back as a
        // number becomes the string 250.
        master("/mst/orderNo/", "/mst/orderNo/edit/Q1", "ST_ORDER_NO_M", "ORDER_NO_PREFIX = ?",
                new Object[] {"Q1"}, new String[] {"orderNoPrefix", "Q1"}, new String[] {"currentOrderNo", "100"},
                "currentOrderNo", "250", "CURRENT_ORDER_NO", new String[] {"orderNoPrefix", "@@"}, "errors.half",
                () -> {
                    assertTrue(get("/mst/orderNo/").contains("250"));
                });
    }

    @Test
    public void customerWithLookupAndSearchPopup() throws Exception {
        // Q002 and Q003 are seeded so that, once Q001 is inserted, a name search for Q商事 matches
        // three rows.
        update("DELETE FROM ST_CUSTOMER_M WHERE CUSTOMER_CD IN ('Q002', 'Q003')");
        update("INSERT INTO ST_CUSTOMER_M (CUSTOMER_CD, CUSTOMER_NM, VERSION_NO) VALUES ('Q002', 'Q商事二', 1)");
        update("INSERT INTO ST_CUSTOMER_M (CUSTOMER_CD, CUSTOMER_NM, VERSION_NO) VALUES ('Q003', 'Q商事三', 1)");
        master("/mst/customer/", "/mst/customer/edit/Q001", "ST_CUSTOMER_M", "CUSTOMER_CD = ?",
                new Object[] {"Q001"}, new String[] {"customerCd", "Q001"},
                new String[] {"customerNm", "Q商事", "zipCd", "100-0001", "address1", "東京都", "address2", "",
                    "telNo", "03-1111-2222", "faxNo", "", "orderNoPrefix", "QA", "orderNoSuffix", "Z"},
                "customerNm", "Q商事一", "CUSTOMER_NM", new String[] {"customerCd", "Q0001"},
                "errors.maxbytelength", () -> {
                    Page list = get("/mst/customer/");
                    assertTrue(list.contains("Q商事一") && list.contains("Q商事二"));
                    // name lookup
                    assertEquals("Q商事一", get("/mst/customer/customer/Q001").body.trim());
                    // The known code Q001 answers with only its renamed name, and an unknown code
                    // answers with a not-registered message.
                    assertEquals("未登録の得意先コードです。", get("/mst/customer/customer/QXXX").body.trim());
                    // search popup, one row a page
                    Page pop = get("/mst/customer/searchMin/customerCd");
                    assertTrue(pop.toString(), pop.contains("name=\"searchMinDo\""));
                    // With one row per page, page 2 holds only Q商事二 and a link to page 3 follows,
                    // which matches the three hits.
                    Page hit = post("/mst/customer/", "targetId", "customerCd", "customerNm", "Q商事", "limit", "1",
                            "pageNo", "2", "searchMinDo", "検索");
                    assertTrue(hit.toString(), hit.contains("Q商事二") && !hit.contains("Q商事三"));
                    assertTrue(hit.toString(), hit.contains("onPageLinkFunc('form1', 3)"));
                });
    }

    @Test
    public void customerDelivery() throws Exception {
        // Deliveries of Q009 are removed before the customer itself. D2 is seeded so that the list
        // shows two deliveries.
        update("DELETE FROM ST_CUSTOMER_DELIVERY_M WHERE CUSTOMER_CD = 'Q009'");
        update("DELETE FROM ST_CUSTOMER_M WHERE CUSTOMER_CD = 'Q009'");
        update("INSERT INTO ST_CUSTOMER_M (CUSTOMER_CD, CUSTOMER_NM, VERSION_NO) VALUES ('Q009', 'Q納品得意先', 1)");
        update("INSERT INTO ST_CUSTOMER_DELIVERY_M (CUSTOMER_CD, DELIVERY_CD, DELIVERY_NM, VERSION_NO)"
                + " VALUES ('Q009', 'D2', 'Q第二倉庫', 1)");
        master("/mst/customerDelivery/", "/mst/customerDelivery/edit/Q009/D1", "ST_CUSTOMER_DELIVERY_M",
                "CUSTOMER_CD = ? AND DELIVERY_CD = ?", new Object[] {"Q009", "D1"},
                new String[] {"customerCd", "Q009", "deliveryCd", "D1"},
                new String[] {"deliveryNm", "Q第一倉庫", "zipCd", "100-0001", "address1", "東京都", "address2", "",
                    "telNo", "03-1111-3333", "faxNo", "", "person", "山田"},
                "deliveryNm", "Q第一センター", "DELIVERY_NM",
                new String[] {"customerCd", "Q009", "deliveryCd", "D1", "telNo", "03-1111"}, "errors.phone", () -> {
                    // Posting the customer code opens the delivery list, which also shows the
                    // customer's name.
                    Page list = post("/mst/customerDelivery/", "customerCd", "Q009", "index", "表示");
                    assertTrue(list.toString(), list.contains("Q第一センター") && list.contains("Q第二倉庫"));
                    assertTrue(list.contains("Q納品得意先"));
                });
    }

    @Test
    public void departmentWithOptions() throws Exception {
        // office adds Q5 only if it is missing, so the department has a parent office.
        office("Q5", "Q営業所");
        // The new name holds angle brackets: master's name check shows the database keeps them as
        // typed, while the list and the options show &lt; and &gt;.
        master("/mst/department/", "/mst/department/edit/Q5/Q01", "ST_DEPARTMENT_M",
                "OFFICE_CD = ? AND DEPARTMENT_CD = ?", new Object[] {"Q5", "Q01"},
                new String[] {"officeCd", "Q5", "departmentCd", "Q01"}, new String[] {"departmentNm", "Q営業部"},
                "departmentNm", "Q<販売>部", "DEPARTMENT_NM",
                new String[] {"officeCd", "Q5", "departmentCd", ""}, "errors.required", () -> {
                    Page list = get("/mst/department/");
                    assertTrue(list.contains("Q&lt;販売&gt;部") && list.contains("Q営業所"));
                    // options of the office, names escaped
                    assertEquals("<option value=''></option><option value='Q01'>Q&lt;販売&gt;部</option>",
                            get("/mst/department/department/Q5").body.trim());
                });
    }

    @Test
    public void sectionWithOptions() throws Exception {
        office("Q6", "Q工場");
        // Sections of Q6 are removed before its departments. Section Q22 under Q02 is seeded so
        // that the list and the options show two sections.
        update("DELETE FROM ST_SECTION_M WHERE OFFICE_CD = 'Q6'");
        update("DELETE FROM ST_DEPARTMENT_M WHERE OFFICE_CD = 'Q6'");
        update("INSERT INTO ST_DEPARTMENT_M (OFFICE_CD, DEPARTMENT_CD, DEPARTMENT_NM, VERSION_NO)"
                + " VALUES ('Q6', 'Q02', 'Q製造部', 1)");
        update("INSERT INTO ST_SECTION_M (OFFICE_CD, DEPARTMENT_CD, SECTION_CD, SECTION_NM, VERSION_NO)"
                + " VALUES ('Q6', 'Q02', 'Q22', 'Q検査課', 1)");
        master("/mst/section/", "/mst/section/edit/Q6/Q02/Q21", "ST_SECTION_M",
                "OFFICE_CD = ? AND DEPARTMENT_CD = ? AND SECTION_CD = ?", new Object[] {"Q6", "Q02", "Q21"},
                new String[] {"officeCd", "Q6", "departmentCd", "Q02", "sectionCd", "Q21"},
                new String[] {"sectionNm", "Q組立課"}, "sectionNm", "Q塗装課", "SECTION_NM",
                new String[] {"officeCd", "Q6", "departmentCd", "Q02", "sectionCd", "@#"}, "errors.half", () -> {
                    // In the options, a blank option comes first and Q21 precedes Q22, although
                    // Q22 was inserted first.
                    Page list = get("/mst/section/");
                    assertTrue(list.contains("Q塗装課") && list.contains("Q検査課") && list.contains("Q製造部"));
                    // options of the department
                    assertEquals("<option value=''></option><option value='Q21'>Q塗装課</option>"
                            + "<option value='Q22'>Q検査課</option>", get("/mst/section/section/Q6/Q02").body.trim());
                });
    }

    @Test
    public void janWithPagedSearch() throws Exception {
        // LIKE 4999% clears both the eleven search rows and the edited code 4999100000001.
        update("DELETE FROM ST_JAN_M WHERE JAN_CD LIKE '4999%'");
        for (int i = 1; i <= 11; i++) {
            // %02d pads i to two digits, so the codes run from 4999000000001 to 4999000000011,
            // each thirteen digits long. The master's own code starts with 49991, which keeps it
            // out of the 49990 search.
            update("INSERT INTO ST_JAN_M (JAN_CD, ITEM_NM, VERSION_NO) VALUES (?, ?, 1)",
                    String.format("49990000000%02d", i), "Q商品" + i);
        }
        master("/mst/jan/", "/mst/jan/edit/4999100000001", "ST_JAN_M", "JAN_CD = ?",
                new Object[] {"4999100000001"}, new String[] {"janCd", "4999100000001"},
                new String[] {"itemNm", "Q新商品", "supplierCd", ""}, "itemNm", "Q改商品", "ITEM_NM",
                new String[] {"janCd", "ABCDE"}, "errors.half", () -> {
                    // At ten rows per page, the first page holds 01 to 10 and links page 2, and
                    // the second page holds only 11.
                    Page first = post("/mst/jan/", "janCd", "49990", "itemNm", "Q商品", "supplierCd", "", "limit", "10",
                            "pageNo", "", "search", "検索");
                    assertTrue(first.toString(), first.contains("4999000000001") && first.contains("4999000000010"));
                    assertFalse(first.contains("4999000000011"));
                    assertTrue(first.toString(), first.contains("onPageLinkFunc('form1', 2)"));
                    Page second = post("/mst/jan/", "janCd", "49990", "itemNm", "Q商品", "supplierCd", "",
                            "limit", "10", "pageNo", "2", "search", "検索");
                    assertTrue(second.toString(), second.contains("4999000000011"));
                    // The trailing < keeps this check from matching 4999000000010 or
                    // 4999000000011, which begin with the same digits.
                    assertFalse(second.contains("4999000000001<"));
                    // A search on the 49991 prefix finds the row that master renamed.
                    Page edited = post("/mst/jan/", "janCd", "49991", "limit", "10", "search", "検索");
                    assertTrue(edited.toString(), edited.contains("Q改商品"));
                });
    }

    @Test
    public void settings() throws Exception {
        // The row is read before any post, so each save can be compared with it.
        Map<String, Object> before = query("SELECT * FROM ST_ENV_M WHERE SEQ_NO = 1").get(0);
        Page e = get("/mst/env/edit");
        assertEquals(e.toString(), 200, e.status);
        assertTrue(e.toString(), e.contains("value=\"" + before.get("SMTP_HOST") + "\""));
        // the seeded settings, as the page shows them, save unchanged
        String[] fields = {"versionNo", null, TOKEN_NAME, null, "smtpHost", null, "smtpPort", null, "mailUser", null,
            "mailPass", null, "forOsMailAddress", null, "corpName", null, "corpAbbrname", null,
            "systemSendMailAddress", null};
        // Fills each null slot with the value the form shows, the token included, so the pairs
        // replay the page as it stands.
        for (int i = 0; i < fields.length; i += 2) {
            fields[i + 1] = field(e, fields[i]);
        }
        // mistake: a malformed mail address
        Page bad = post("/mst/env/save", cat(fields, "forOsMailAddress", "not-a-mail", "save", "登録"));
        // UPDATED_PGM stays unchanged, which shows that the refused save wrote nothing.
        assertTrue(bad.toString(), bad.contains(msg("errors.email")));
        assertEquals(before.get("UPDATED_PGM"), queryValue("SELECT UPDATED_PGM FROM ST_ENV_M WHERE SEQ_NO = 1"));

        // The same token is accepted here after the refused post, so a validation failure leaves
        // it usable. The success sets UPDATED_PGM and leaves the compared columns as they were.
        Page ok = post("/mst/env/save", cat(fields, "save", "登録"));
        assertTrue(ok.toString(), ok.contains("環境設定の登録が完了しました。"));
        Map<String, Object> after = query("SELECT * FROM ST_ENV_M WHERE SEQ_NO = 1").get(0);
        assertEquals("環境設定登録", after.get("UPDATED_PGM"));
        for (String column : new String[] {"SMTP_HOST", "SMTP_PORT", "FOR_OS_MAIL_ADDRESS", "CORP_NAME"}) {
            assertEquals(column, before.get(column), after.get(column));
        }
        // Replaying the successful body is refused with the token message.
        Page again = post("/mst/env/save", cat(fields, "save", "登録"));
        assertTrue(again.toString(), again.contains(msg("errors.token")));
    }

    /** The same row edited in two browsers: the second save is refused with errors.lock; so is a duplicate code. */
    @Test
    public void secondSaveOfTheSameRowIsLocked() throws Exception {
        // Q9 is recreated at VERSION_NO 1, so both sessions read the same version.
        update("DELETE FROM ST_POST_M WHERE POST_CD = 'Q9'");
        update("INSERT INTO ST_POST_M (POST_CD, POST_NM, VERSION_NO) VALUES ('Q9', 'Q係長', 1)");
        // client is the field every get and post uses, so keeping it and assigning it switches
        // which session sends the next request.
        HttpClient first = client;
        Page a = get("/mst/post/edit/Q9");
        newClient();
        login("admin", "admin123");
        HttpClient second = client;
        Page b = get("/mst/post/edit/Q9");

        client = first;
        Page savedA = post("/mst/post/", "postCd", "Q9", "postNm", "Q主任", "updateFlg", "1", "versionNo",
                field(a, "versionNo"), TOKEN_NAME, token(a), "save", "登録");
        assertTrue(savedA.toString(), savedA.contains("役職の登録が完了しました。"));
        client = second;
        // The second session still sends the version it read, which the first save made stale.
        Page savedB = post("/mst/post/", "postCd", "Q9", "postNm", "Q班長", "updateFlg", "1", "versionNo",
                field(b, "versionNo"), TOKEN_NAME, token(b), "save", "登録");
        assertTrue(savedB.toString(), savedB.contains(msg("errors.lock")));
        assertEquals("Q主任", queryValue("SELECT POST_NM FROM ST_POST_M WHERE POST_CD = 'Q9'"));
        // a new record under a code that exists: the duplicate key is refused the same way
        Page nw = post("/mst/post/", "edit", "新規登録");
        // An insert with updateFlg 0 under the existing code Q9 is refused with the same lock
        // message and changes nothing.
        Page dup = post("/mst/post/", "postCd", "Q9", "postNm", "Q重複", "updateFlg", "0", "versionNo", "",
                TOKEN_NAME, token(nw), "save", "登録");
        assertTrue(dup.toString(), dup.contains(msg("errors.lock")));
        assertEquals("Q主任", queryValue("SELECT POST_NM FROM ST_POST_M WHERE POST_CD = 'Q9'"));
    }

    // ---------------------------------------------------------------- the common master path

    /**
     * A mistake refused with its message; new record (insert) through the new-record button; the same form a
     * second time refused with errors.token; the list (extra checks); edit and save (update); delete.
     */
    private void master(String base, String editPath, String table, String where, Object[] keys,
            String[] keyForm, String[] fields, String nameField, String newName, String nameCol,
            String[] mistake, String mistakeKey, Check afterSave) throws Exception {
        // Removes any leftover row under the same key, so the counts below start at 0; keys fill
        // the placeholders of where in order.
        update("DELETE FROM " + table + " WHERE " + where, keys);
        String count = "SELECT COUNT(*) FROM " + table + " WHERE " + where;

        Page nw = post(base, "edit", "新規登録");
        assertEquals(nw.toString(), 200, nw.status);
        assertTrue(nw.toString(), nw.contains("name=\"updateFlg\" value=\"0\""));
        // keyForm and fields make a valid form, and the mistake pairs then replace or add values.
        // Posted with the new form's token, the save is refused and no row is written.
        Page bad = post(base, cat(cat(keyForm, fields), cat(mistake, "updateFlg", "0", "versionNo", "",
                TOKEN_NAME, token(nw), "save", "登録")));
        assertTrue(bad.toString(), bad.contains(msg(mistakeKey)));
        assertEquals(0L, ((Number) queryValue(count, keys)).longValue());

        // A new form is opened again, and its token goes with the insert.
        nw = post(base, "edit", "新規登録");
        String[] create = cat(cat(keyForm, fields), "updateFlg", "0", "versionNo", "", TOKEN_NAME, token(nw),
                "save", "登録");
        Page saved = post(base, create);
        assertTrue(saved.toString(), saved.contains("の登録が完了しました。"));
        assertEquals(1L, ((Number) queryValue(count, keys)).longValue());
        // Posting the identical body, token included, is refused, because the insert already used
        // the token.
        Page again = post(base, create);
        assertTrue(again.toString(), again.contains(msg("errors.token")));

        Page e = get(editPath);
        assertTrue(e.toString(), e.contains("name=\"updateFlg\" value=\"1\""));
        // cat replaces only the value of the name field in the valid form.
        String[] changed = cat(cat(keyForm, fields), nameField, newName);
        saved = post(base, cat(changed, "updateFlg", "1", "versionNo", field(e, "versionNo"), TOKEN_NAME, token(e),
                "save", "登録"));
        assertTrue(saved.toString(), saved.contains("の登録が完了しました。"));
        // str turns a null or numeric column into text so it can be compared with the posted
        // string.
        assertEquals(newName, str(queryValue("SELECT " + nameCol + " FROM " + table + " WHERE " + where, keys)));
        afterSave.run();

        // The delete posts the key fields with the versionNo and token read from the save result
        // page.
        Page gone = post(base, cat(keyForm, "versionNo", field(saved, "versionNo"), TOKEN_NAME, token(saved),
                "delete", "削除"));
        assertTrue(gone.toString(), gone.contains("の削除が完了しました。"));
        assertEquals(0L, ((Number) queryValue(count, keys)).longValue());
        e = get(editPath);
        assertTrue("the deleted code opens as a new entry: " + e, e.contains("name=\"updateFlg\" value=\"0\""));
    }

    // ---------------------------------------------------------------- small helpers

    private static void office(String cd, String nm) throws Exception {
        // Inserts only when the office is missing, so an existing office keeps its name and reruns
        // do not hit the key.
        if (queryValue("SELECT OFFICE_CD FROM ST_OFFICE_M WHERE OFFICE_CD = ?", cd) == null) {
            update("INSERT INTO ST_OFFICE_M (OFFICE_CD, OFFICE_NM, VERSION_NO) VALUES (?, ?, 1)", cd, nm);
        }
    }

    /** The longest literal part of a message of application_ja.properties (the part between its {n} args). */
    private static String msg(String key) throws Exception {
        synchronized (MasterTest.class) {
            // Checks and loads under the class lock, so the file is read once; a missing resource
            // gives a null stream, and load then fails.
            if (messages == null) {
                messages = new Properties();
                try (InputStream in = MasterTest.class.getResourceAsStream("/application_ja.properties")) {
                    messages.load(in);
                }
            }
        }
        // A key missing from the file fails the test here instead of returning null.
        String text = messages.getProperty(key);
        assertTrue("message " + key, text != null);
        String best = "";
        // Splits on single-digit placeholders and keeps the longest piece; on a tie the first
        // wins, and a message with no placeholder comes back whole. For example, x {0} must be at
        // most {1} bytes gives the pieces x, must be at most, and bytes, so the middle piece is
        // returned.
        for (String part : text.split("\\{\\d\\}")) {
            if (part.length() > best.length()) {
                best = part;
            }
        }
        return best;
    }

    private static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    /** name/value pairs of a, with those of b appended; a later pair of a name replaces an earlier one. */
    private static String[] cat(String[] a, String... b) {
        // Copies a into a new list, so a itself is left unchanged.
        List<String> out = new ArrayList<>(Arrays.asList(a));
        // b must hold an even count. Each name in b is looked for at the even slots of out, the
        // last match takes the new value, and a new name is appended with its value. For example,
        // a {telNo, 03-1, x, 1} with b {telNo, 0312} gives {telNo, 0312, x, 1}.
        for (int i = 0; i < b.length; i += 2) {
            int at = -1;
            for (int j = 0; j < out.size(); j += 2) {
                if (out.get(j).equals(b[i])) {
                    at = j;
                }
            }
            if (at >= 0) {
                out.set(at + 1, b[i + 1]);
            } else {
                out.add(b[i]);
                out.add(b[i + 1]);
            }
        }
        return out.toArray(new String[0]);
    }
}
