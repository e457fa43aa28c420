/*
 * Stand-in for the millisecond clock of the Oracle server the application was written against: there
 * SYSTIMESTAMP carried milliseconds only, so a batch stamp taken from it (supplier/OrderAction.confirm,
 * ORDER_CONF_DATE) survives the round trip through "yyyyMMddHHmmssSSS" text. H2's SYSTIMESTAMP carries
 * microseconds, and a TIMESTAMP(3) column would round them (.1237 -> .124) where the text truncates (.123).
 * This BEFORE INSERT/UPDATE trigger cuts the named TIMESTAMP column down to whole milliseconds instead
 * (db/schema.sql: CREATE TRIGGER ... FOR EACH ROW CALL "stubs.oracle.MillisecondTrigger").
 */
package stubs.oracle;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDateTime;

import org.h2.api.Trigger;

public class MillisecondTrigger implements Trigger {

    /** Column names that are cut to milliseconds. */
    private static final String[] COLUMNS = {"ORDER_CONF_DATE"};

    private int[] indexes = new int[0];

    @Override
    public void init(Connection conn, String schemaName, String triggerName, String tableName, boolean before,
            int type) throws SQLException {
        java.util.List<Integer> found = new java.util.ArrayList<>();
        try (java.sql.ResultSet rs = conn.getMetaData().getColumns(null, schemaName, tableName, null)) {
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
            Object v = newRow[i];
            if (v instanceof Timestamp ts) {
                Timestamp cut = new Timestamp(ts.getTime());
                cut.setNanos(ts.getNanos() / 1_000_000 * 1_000_000);
                newRow[i] = cut;
            } else if (v instanceof LocalDateTime ldt) {
                newRow[i] = ldt.withNano(ldt.getNano() / 1_000_000 * 1_000_000);
            }
        }
    }
}
