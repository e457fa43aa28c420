/*
 * Stand-in for the Oracle package function ST_CRYPTO.DECODE_DATA that the application calls, bound in the
 * H2 database stand-in (src/main/resources/db/schema.sql) with CREATE ALIAS. The procedures are in
 * OsResultProcedures and OsStockProcedures.
 */
package stubs.oracle;

public final class OracleFunctions {

    private OracleFunctions() {
    }

    /**
     * ST_CRYPTO.DECODE_DATA(data, key): the application stores passwords as typed, so decoding
     * returns the stored value unchanged.
     */
    public static String decodeData(String data, String key) {
        return data;
    }
}
