/*
 * Stand-in for the Oracle package functions and procedures that the application calls
 * (the PL/SQL packages ST_CRYPTO, ST_OS_RECEIVING, AMZN_OS and the standalone procedures).
 * The H2 database stand-in (src/main/resources/db/schema.sql) binds them with CREATE ALIAS.
 * Later issues add the procedures here; for now only ST_CRYPTO.DECODE_DATA exists.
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
