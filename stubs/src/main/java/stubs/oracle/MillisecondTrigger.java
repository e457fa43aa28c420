/*
 * Part of the H2 stand-in for the Oracle database: keeps ST_ORDERH_D.ORDER_CONF_DATE at whole milliseconds,
 * so the batch stamp that supplier/OrderAction.confirm takes from SYSTIMESTAMP equals its own
 * "yyyyMMddHHmmssSSS" text, by which detailByPage finds the batch again. H2's SYSTIMESTAMP carries
 * microseconds, and a TIMESTAMP(3) column would round them (.1237 -> .124) where the text truncates (.123).
 * This BEFORE INSERT/UPDATE trigger cuts the named TIMESTAMP column down to whole milliseconds instead
 * (db/schema.sql: CREATE TRIGGER ... FOR EACH ROW CALL "stubs.oracle.MillisecondTrigger").
 */
package stubs.oracle;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.h2.api.Trigger;

public class MillisecondTrigger implements Trigger {

    /** Column names that are cut to milliseconds. */
    private static final String[] COLUMNS = {"ORDER_CONF_DATE"};

    private int[] indexes = new int[0];

    @Override
    public void init(Connection conn, String schemaName, String triggerName, String tableName, boolean before,
            int type) throws SQLException {
        List<Integer> found = new ArrayList<>();
        try (ResultSet rs = conn.getMetaData().getColumns(null, schemaName, tableName, null)) {
            while (rs.next()) {
                for (String c : COLUMNS) {
                    if (c.equalsIgnoreCase(rs.getString("COLUMN_NAME"))) {
                        found.add(rs.getInt("ORDINAL_POSITION") - 1);
                    }
                }
            }
        }
        indexes = found.stream().mapToInt(Integer::intValue).toArray();
    }

    @Override
    public void fire(Connection conn, Object[] oldRow, Object[] newRow) throws SQLException {
        if (newRow == null) {
            return;
        }
        for (int i : indexes) {
            // H2 hands a TIMESTAMP column to triggers as a LocalDateTime
            if (newRow[i] instanceof LocalDateTime ldt) {
                newRow[i] = ldt.withNano(ldt.getNano() / 1_000_000 * 1_000_000);
            }
        }
    }
}
