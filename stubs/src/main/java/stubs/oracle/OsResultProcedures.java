/*
 * Stand-in for the Oracle procedures that take in the result uploads of an outsourced warehouse:
 * ST_OS_RECEIVING.RESULT (package ST_OS_RECEIVING, "入庫実績展開") and <Amazon.Schema>.AMZN_OS.PROC_CHK_SHIPPING /
 * PROC_IMP_SHIPPING (package AMZN_OS), bound in the H2 database stand-in (src/main/resources/db/schema.sql) with
 * CREATE ALIAS. Written from their callers (service/StOsReceivingDService.callReceivingResultProc and
 * service/StOsShippingDService.callProcChkShipping / callProcImpShipping <- action/outsource/ReceivingAction and
 * ShippingAction; parameters in the field order of dto/OsReceivingResultProcParamDto and
 * dto/OsShippingResultProcParamDto): they check the uploaded rows, write the first fault as ERR_TEXT on row 1 of the
 * upload (which the callers read back), and apply valid receipts and shipments to ST_WAREHOUSE_STOCK_D.
 * ST_CRYPTO.DECODE_DATA lives in OracleFunctions, ST_OS_STOCK_REFLECT_PROC in OsStockProcedures.
 */
package stubs.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.List;

public final class OsResultProcedures {

    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("uuuuMMdd")
            .withResolverStyle(ResolverStyle.STRICT);

    /** How long PROC_IMP_SHIPPING waits for the rows of its upload to be committed by the uploading request. */
    private static final long IMPORT_WAIT_MILLIS = 30000;

    private OsResultProcedures() {
    }

    /**
     * ST_OS_RECEIVING.RESULT(warehouseCd, uploadTime, pgm, term, user): checks the rows of the receiving-results
     * upload (every field present, JAN code in ST_JAN_M, quantity a whole number, receive date yyyyMMdd). On the
     * first faulty row, its message goes to ERR_TEXT of row 1 and nothing is applied; otherwise each row adds its
     * quantity to the warehouse stock of its JAN code and sets the last receive date.
     */
    public static void receivingResult(Connection con, String warehouseCd, Timestamp uploadTime, String pgm,
            String term, String user) throws SQLException {
        List<String[]> rows = rows(con, "SELECT CREATION_DATETIME, SEQ_NO, JAN_CD, TRIM(QTY), TRIM(RECEIVE_DATE)"
                + " FROM ST_OS_RECEIVING_D WHERE WAREHOUSE_CD = ? AND UPLOAD_DATE = ? ORDER BY RECORDNUMBER",
                warehouseCd, uploadTime);
        String err = null;
        for (int i = 0; i < rows.size() && err == null; i++) {
            String[] r = rows.get(i);
            int line = i + 1;
            if (blank(r[0]) || blank(r[1]) || blank(r[2]) || blank(r[3]) || blank(r[4])) {
                err = line + "行目のデータが不正です。ファイルのフォーマットが異なります。";
            } else if (!janExists(con, r[2])) {
                err = line + "行目のJANコードが商品マスタに登録されていません。JANコード:" + r[2];
            } else if (!r[3].matches("[0-9]{1,9}")) {
                err = line + "行目の数量に設定した値が数値として無効です。値:" + r[3];
            } else if (date(r[4]) == null) {
                err = line + "行目の入庫日に設定した値が日付として無効です。値:" + r[4];
            }
        }
        if (err != null) {
            writeError(con, "ST_OS_RECEIVING_D", warehouseCd, uploadTime, err, pgm, term, user);
            return;
        }
        for (String[] r : rows) {
            Timestamp day = Timestamp.valueOf(date(r[4]).atStartOfDay());
            int qty = Integer.parseInt(r[3]);
            int n = update(con, "UPDATE ST_WAREHOUSE_STOCK_D SET STOCK_QTY = NVL(STOCK_QTY, 0) + ?, RECEIVE_DATE = ?,"
                    + " VERSION_NO = NVL(VERSION_NO, 0) + 1, UPDATED_DATE = SYSTIMESTAMP, UPDATED_USER = ?,"
                    + " UPDATED_TERM = ?, UPDATED_PGM = ? WHERE WAREHOUSE_CD = ? AND JAN_CD = ?",
                    qty, day, user, term, pgm, warehouseCd, r[2]);
            if (n == 0) {
                update(con, "INSERT INTO ST_WAREHOUSE_STOCK_D (WAREHOUSE_CD, JAN_CD, STOCK_QTY, SHIPPING_QTY,"
                        + " RECEIVE_DATE, INVENTORY_TYPE, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM)"
                        + " VALUES (?, ?, ?, 0, ?, 0, 1, ?, ?, ?)", warehouseCd, r[2], qty, day, user, term, pgm);
            }
        }
    }

    /**
     * AMZN_OS.PROC_CHK_SHIPPING(warehouseCd, uploadTime): checks the rows of the shipping-results upload
     * (instruction number, JAN code, shipped quantity and shipping date present; JAN code in ST_JAN_M; shipped and
     * packed quantities whole numbers; shipping date yyyyMMdd) and writes the first fault to ERR_TEXT of row 1.
     */
    public static void chkShipping(Connection con, String warehouseCd, Timestamp uploadTime) throws SQLException {
        List<String[]> rows = shippingRows(con, warehouseCd, uploadTime);
        for (int i = 0; i < rows.size(); i++) {
            String[] r = rows.get(i);
            int line = i + 1;
            String err = null;
            if (blank(r[0]) || blank(r[1]) || blank(r[2]) || blank(r[4])) {
                err = line + "行目のデータが不正です。ファイルのフォーマットが異なります。";
            } else if (!janExists(con, r[1])) {
                err = line + "行目のJANコードが商品マスタに登録されていません。JANコード:" + r[1];
            } else if (!r[2].matches("[0-9]{1,9}")) {
                err = line + "行目の出荷実績数に設定した値が数値として無効です。値:" + r[2];
            } else if (!blank(r[3]) && !r[3].matches("[0-9]{1,9}")) {
                err = line + "行目の梱包数に設定した値が数値として無効です。値:" + r[3];
            } else if (date(r[4]) == null) {
                err = line + "行目の出荷日に設定した値が日付として無効です。値:" + r[4];
            }
            if (err != null) {
                writeError(con, "ST_OS_SHIPPING_D", warehouseCd, uploadTime, err, "PROC_CHK_SHIPPING", null, null);
                return;
            }
        }
    }

    /**
     * AMZN_OS.PROC_IMP_SHIPPING(warehouseCd, uploadTime): takes the checked shipping results into the warehouse
     * stock: each row lowers the stock and the quantity planned for shipping (not below 0) of its JAN code and sets
     * the last shipping date. Its caller starts it in a new thread while the upload is still uncommitted, so it
     * first waits for the rows to become visible. An upload with an error text is not imported.
     */
    public static void impShipping(Connection con, String warehouseCd, Timestamp uploadTime) throws SQLException {
        List<String[]> rows = shippingRows(con, warehouseCd, uploadTime);
        long until = System.currentTimeMillis() + IMPORT_WAIT_MILLIS;
        while (rows.isEmpty() && System.currentTimeMillis() < until) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            rows = shippingRows(con, warehouseCd, uploadTime);
        }
        for (String[] r : rows) {
            if (!blank(r[5])) {
                return;
            }
        }
        for (String[] r : rows) {
            if (blank(r[1]) || blank(r[2]) || !r[2].matches("[0-9]{1,9}") || date(r[4]) == null) {
                continue;
            }
            Timestamp day = Timestamp.valueOf(date(r[4]).atStartOfDay());
            int qty = Integer.parseInt(r[2]);
            int n = update(con, "UPDATE ST_WAREHOUSE_STOCK_D SET STOCK_QTY = NVL(STOCK_QTY, 0) - ?,"
                    + " SHIPPING_QTY = GREATEST(NVL(SHIPPING_QTY, 0) - ?, 0), SHIPPING_DATE = ?,"
                    + " VERSION_NO = NVL(VERSION_NO, 0) + 1, UPDATED_DATE = SYSTIMESTAMP, UPDATED_USER = ?,"
                    + " UPDATED_PGM = 'PROC_IMP_SHIPPING' WHERE WAREHOUSE_CD = ? AND JAN_CD = ?",
                    qty, qty, day, r[6], warehouseCd, r[1]);
            if (n == 0) {
                update(con, "INSERT INTO ST_WAREHOUSE_STOCK_D (WAREHOUSE_CD, JAN_CD, STOCK_QTY, SHIPPING_QTY,"
                        + " SHIPPING_DATE, INVENTORY_TYPE, VERSION_NO, CREATED_USER, CREATED_PGM)"
                        + " VALUES (?, ?, ?, 0, ?, 0, 1, ?, 'PROC_IMP_SHIPPING')", warehouseCd, r[1], -qty, day, r[6]);
            }
        }
    }

    /** instructionNo, janCd, resultsSuu, packSuu, syukkaDate, errText, createdUser of the upload, in file order. */
    private static List<String[]> shippingRows(Connection con, String warehouseCd, Timestamp uploadTime)
            throws SQLException {
        return rows(con, "SELECT INSTRUCTION_NO, JAN_CD, TRIM(RESULTS_SUU), TRIM(PACK_SUU), TRIM(SYUKKA_DATE),"
                + " ERR_TEXT, CREATED_USER FROM ST_OS_SHIPPING_D WHERE WAREHOUSE_CD = ? AND UPLOAD_DATE = ?"
                + " ORDER BY RECORDNUMBER", warehouseCd, uploadTime);
    }

    private static void writeError(Connection con, String table, String warehouseCd, Timestamp uploadTime,
            String err, String pgm, String term, String user) throws SQLException {
        update(con, "UPDATE " + table + " SET ERR_TEXT = ?, UPDATED_DATE = SYSTIMESTAMP, UPDATED_PGM = ?,"
                + " UPDATED_TERM = ?, UPDATED_USER = ? WHERE WAREHOUSE_CD = ? AND UPLOAD_DATE = ? AND RECORDNUMBER = 1",
                err.length() > 256 ? err.substring(0, 256) : err, pgm, term, user, warehouseCd, uploadTime);
    }

    private static boolean janExists(Connection con, String janCd) throws SQLException {
        return !rows(con, "SELECT JAN_CD FROM ST_JAN_M WHERE JAN_CD = ?", janCd).isEmpty();
    }

    private static LocalDate date(String ymd) {
        if (ymd == null || !ymd.matches("[0-9]{8}")) {
            return null;
        }
        try {
            return LocalDate.parse(ymd, YMD);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static List<String[]> rows(Connection con, String sql, Object... params) throws SQLException {
        List<String[]> list = new ArrayList<>();
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                int cols = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    String[] r = new String[cols];
                    for (int i = 0; i < cols; i++) {
                        r[i] = rs.getString(i + 1);
                    }
                    list.add(r);
                }
            }
        }
        return list;
    }

    static int update(Connection con, String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            return ps.executeUpdate();
        }
    }
}
