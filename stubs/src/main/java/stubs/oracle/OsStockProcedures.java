/*
 * Stand-in for the Oracle standalone procedure ST_OS_STOCK_REFLECT_PROC ("OS在庫反映"), bound in the H2
 * database stand-in (src/main/resources/db/schema.sql) with CREATE ALIAS. Written from its caller
 * (service/StOsStockDService.callOsStockReflectProc <- action/os/StockAction.reflect, parameters in the
 * field order of dto/OsStockReflectProcParamDto): the warehouse stock rows take the counts of the
 * outsourced warehouse's stock upload.
 */
package stubs.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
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
        try (PreparedStatement ps = con.prepareStatement("SELECT JAN_CD, TRIM(QTY), ERR_TEXT FROM ST_OS_STOCK_D"
                + " WHERE WAREHOUSE_CD = ? AND UPLOAD_DATE = ? ORDER BY RECORDNUMBER")) {
            ps.setString(1, warehouseCd);
            ps.setTimestamp(2, uploadTime);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    String err = rs.getString(3);
                    if (err != null && !err.trim().isEmpty()) {
                        return;
                    }
                    String jan = rs.getString(1);
                    String qty = rs.getString(2);
                    if (jan != null && qty != null && qty.matches("-?[0-9]{1,9}")) {
                        counts.put(jan, Integer.valueOf(qty));
                    }
                }
            }
        }
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            int updated;
            try (PreparedStatement ps = con.prepareStatement("UPDATE ST_WAREHOUSE_STOCK_D SET STOCK_QTY = ?,"
                    + " VERSION_NO = NVL(VERSION_NO, 0) + 1, UPDATED_DATE = SYSTIMESTAMP, UPDATED_USER = ?,"
                    + " UPDATED_TERM = ?, UPDATED_PGM = ? WHERE WAREHOUSE_CD = ? AND JAN_CD = ?")) {
                ps.setInt(1, e.getValue());
                ps.setString(2, user);
                ps.setString(3, term);
                ps.setString(4, pgm);
                ps.setString(5, warehouseCd);
                ps.setString(6, e.getKey());
                updated = ps.executeUpdate();
            }
            if (updated == 0) {
                try (PreparedStatement ps = con.prepareStatement("INSERT INTO ST_WAREHOUSE_STOCK_D (WAREHOUSE_CD,"
                        + " JAN_CD, STOCK_QTY, SHIPPING_QTY, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM)"
                        + " VALUES (?, ?, ?, 0, 1, ?, ?, ?)")) {
                    ps.setString(1, warehouseCd);
                    ps.setString(2, e.getKey());
                    ps.setInt(3, e.getValue());
                    ps.setString(4, user);
                    ps.setString(5, term);
                    ps.setString(6, pgm);
                    ps.executeUpdate();
                }
            }
        }
    }
}
