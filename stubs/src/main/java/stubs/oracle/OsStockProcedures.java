/*
 * Stand-in for the Oracle standalone procedure ST_OS_STOCK_REFLECT_PROC ("OS在庫反映"), bound in the H2
 * database stand-in (src/main/resources/db/schema.sql) with CREATE ALIAS. Written from its caller
 * (service/StOsStockDService.callOsStockReflectProc <- action/os/StockAction.reflect, parameters in the
 * field order of dto/OsStockReflectProcParamDto): the warehouse stock rows take the counts of the
 * outsourced warehouse's stock upload.
 */
package stubs.oracle;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OsStockProcedures {

    private OsStockProcedures() {
    }

    /**
     * ST_OS_STOCK_REFLECT_PROC(warehouseCd, uploadTime, pgm, term, user): sets ST_WAREHOUSE_STOCK_D.STOCK_QTY
     * of the warehouse to ST_OS_STOCK_D.QTY of that upload (a JAN without a stock row gets one), with the
     * audit columns from pgm/term/user. An upload whose import check left an error text (row 1 ERR_TEXT) and
     * rows whose count is not a whole number are not reflected.
     */
    public static void reflect(Connection con, String warehouseCd, Timestamp uploadTime, String pgm, String term,
            String user) throws SQLException {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String[] r : OsResultProcedures.rows(con, "SELECT JAN_CD, TRIM(QTY), ERR_TEXT FROM ST_OS_STOCK_D"
                + " WHERE WAREHOUSE_CD = ? AND UPLOAD_DATE = ? ORDER BY RECORDNUMBER", warehouseCd, uploadTime)) {
            if (!OsResultProcedures.blank(r[2])) {
                return;
            }
            if (r[0] != null && r[1] != null && r[1].matches("-?[0-9]{1,9}")) {
                counts.put(r[0], Integer.valueOf(r[1]));
            }
        }
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            int updated = OsResultProcedures.update(con, "UPDATE ST_WAREHOUSE_STOCK_D SET STOCK_QTY = ?,"
                    + " VERSION_NO = NVL(VERSION_NO, 0) + 1, UPDATED_DATE = SYSTIMESTAMP, UPDATED_USER = ?,"
                    + " UPDATED_TERM = ?, UPDATED_PGM = ? WHERE WAREHOUSE_CD = ? AND JAN_CD = ?",
                    e.getValue(), user, term, pgm, warehouseCd, e.getKey());
            if (updated == 0) {
                OsResultProcedures.update(con, "INSERT INTO ST_WAREHOUSE_STOCK_D (WAREHOUSE_CD,"
                        + " JAN_CD, STOCK_QTY, SHIPPING_QTY, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM)"
                        + " VALUES (?, ?, ?, 0, 1, ?, ?, ?)", warehouseCd, e.getKey(), e.getValue(), user, term, pgm);
            }
        }
    }
}
