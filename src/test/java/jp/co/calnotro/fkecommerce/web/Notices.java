package jp.co.calnotro.fkecommerce.web;

import java.sql.SQLException;
import java.sql.Timestamp;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** Notice rows (ST_INFORMATION_D) for the web tests: the table is reset so SORT_NO stays 1..n without gaps. */
final class Notices {

    private Notices() {
    }

    static void clear() throws SQLException {
        WebTestBase.update("DELETE FROM ST_INFORMATION_D");
    }

    /** Inserts a notice; target "01" staff, "02" supplier, "03" outsource, "99" all. */
    static void add(String id, int sortNo, String title, String content, String target, boolean global,
            boolean enabled, String dispDate) throws SQLException {
        WebTestBase.update("INSERT INTO ST_INFORMATION_D (ID, DISP_DATE, TITLE, CONTENT, MESSAGE_TARGET, GLOBAL_FLG,"
                + " SORT_NO, ENABLE_FLG, VERSION_NO, CREATED_USER) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 1, 'test')",
                id, Timestamp.valueOf(dispDate.replace('/', '-') + " 00:00:00"), title, content, target,
                global ? 1 : 0, sortNo, enabled ? 1 : 0);
    }

    static int sortNo(String id) throws SQLException {
        return ((Number) WebTestBase.queryValue("SELECT SORT_NO FROM ST_INFORMATION_D WHERE ID = ?", id)).intValue();
    }
}
