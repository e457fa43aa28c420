package jp.co.calnotro.fkecommerce.web.outsource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.SQLException;
import java.util.ResourceBundle;

import org.junit.Assert;

import jp.co.calnotro.fkecommerce.WebTestBase;

/**
 * Shared steps of the outsourced-warehouse tests (portal and staff side): the warehouse row, its login, uploads,
 * its folders.
 */
public abstract class OutsourcePages extends WebTestBase {

    /** The os.* folders of conf_ja.properties (one sub-folder per warehouse). */
    static final String[] DIRS = {"item", "receiving_plan", "receiving_results", "shipping_instruction",
        "shipping_results", "shipping_slip", "stock_data"};

    /** An outsourced warehouse (OS_FLG '1') with its portal login, password stored as typed. */
    public static void createWarehouse(String cd, String loginId, String password) throws Exception {
        update("DELETE FROM ST_WAREHOUSE_M WHERE WAREHOUSE_CD = ?", cd);
        update("INSERT INTO ST_WAREHOUSE_M (WAREHOUSE_CD, WAREHOUSE_NM, OS_FLG, LOGIN_ID, PASSWORD, MAIL_ADDRESS,"
                + " USER_NM, VERSION_NO, CREATED_USER) VALUES (?, ?, '1', ?, ?, ?, ?, 1, 'test')",
                cd, "OS倉庫" + cd, loginId, password, cd.toLowerCase() + "@example.com", "倉庫担当" + cd);
        deleteFolders(cd);
    }

    public static void deleteWarehouse(String cd) throws Exception {
        update("DELETE FROM ST_WAREHOUSE_M WHERE WAREHOUSE_CD = ?", cd);
        deleteFolders(cd);
    }

    public static File folder(String dir, String cd) {
        return new File(ResourceBundle.getBundle("conf_ja").getString("os." + dir + ".file_dir") + cd);
    }

    static void deleteFolders(String cd) {
        for (String d : DIRS) {
            File f = folder(d, cd);
            File[] files = f.listFiles();
            if (files != null) {
                for (File x : files) {
                    x.delete();
                }
            }
            f.delete();
        }
    }

    /** A file as the outsourced warehouse (or an upload) would have left it in the warehouse's folder. */
    public static File putFile(String dir, String cd, String name, byte[] content) throws IOException {
        File f = new File(folder(dir, cd), name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), content);
        return f;
    }

    static void createJan(String janCd, String itemNm) throws SQLException {
        update("DELETE FROM ST_JAN_M WHERE JAN_CD = ?", janCd);
        update("INSERT INTO ST_JAN_M (JAN_CD, ITEM_NM, VERSION_NO, CREATED_USER) VALUES (?, ?, 1, 'test')",
                janCd, itemNm);
    }

    Page osLogin(String loginId, String password) throws Exception {
        return post("/outsource/login/", "loginId", loginId, "password", password, "login", "ログイン");
    }

    void osLoginOk(String loginId, String password) throws Exception {
        Page p = osLogin(loginId, password);
        Assert.assertEquals(p.toString(), "/outsource/menu/", p.path());
    }

    /**
     * Posts a file as the page's upload form does (multipart, field "file", submit named after the method);
     * returns the page's HTML after checking the status is 200.
     */
    String upload(String path, String method, String fileName, byte[] content) throws Exception {
        Page p = upload(path, "file", fileName, content, method, "アップロード");
        Assert.assertEquals(p.body, 200, p.status);
        return p.body;
    }

    public static byte[] sjis(String csv) {
        return csv.getBytes(java.nio.charset.Charset.forName("Shift_JIS"));
    }

    /** The names of the warehouse's files in a folder, e.g. after an upload. */
    static String[] names(String dir, String cd) {
        String[] n = folder(dir, cd).list();
        return n == null ? new String[0] : n;
    }
}
