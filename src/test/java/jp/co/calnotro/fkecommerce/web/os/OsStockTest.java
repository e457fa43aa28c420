/*
 * Checks the stock difference download and the reflect action for one uploaded OS stock file.
 * setUp clears the shared warehouse's stock rows and OS stock rows, then seeds three JAN items,
 * warehouse stock for two of them, three OS stock rows as the warehouse's import leaves them, and
 * the file itself. The test downloads the difference CSV, reflects, and asks for the difference
 * again; tearDown removes the rows and the warehouse.
 */
package jp.co.calnotro.fkecommerce.web.os;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jp.co.calnotro.fkecommerce.web.outsource.OutsourcePages;

/**
 * Stock difference CSV of an uploaded stock file, reflecting its counts into the warehouse stock
 * (procedure ST_OS_STOCK_REFLECT_PROC).
 */
public class OsStockTest extends OutsourcePages {

    static final String WH = OsFileExchangeTest.WH;

    /**
     * The file name without extension. Its stamp matches the seeded UPLOAD_DATE 2024-01-02
     * 03:04:05.678.
     */
    static final String NAME = "stock_data_20240102030405678";

    @Before
    public void setUp() throws Exception {
        createWarehouse(WH, "h9w1", "h9pass1");
        update("DELETE FROM ST_WAREHOUSE_STOCK_D WHERE WAREHOUSE_CD = ?", WH);
        update("DELETE FROM ST_OS_STOCK_D WHERE WAREHOUSE_CD = ?", WH);
        // Every JAN with this prefix is removed before the three are inserted, so the item master
        // holds only these.
        update("DELETE FROM ST_JAN_M WHERE JAN_CD LIKE '49990009%'");
        String[][] jans = {{"4999000900001", "商品H9一"}, {"4999000900002", "商品H9二"}, {"4999000900003", "商品H9三"}};
        for (String[] j : jans) {
            update("INSERT INTO ST_JAN_M (JAN_CD, ITEM_NM, VERSION_NO, CREATED_USER) VALUES (?, ?, 1, 'test')", j[0], j[1]);
        }
        // JAN 1 has stock 10 and shipping 2, JAN 2 has 5 and 1, and JAN 3 has no warehouse row.
        update("INSERT INTO ST_WAREHOUSE_STOCK_D (WAREHOUSE_CD, JAN_CD, STOCK_QTY, SHIPPING_QTY, VERSION_NO, CREATED_USER)"
                + " VALUES (?, '4999000900001', 10, 2, 1, 'test')", WH);
        update("INSERT INTO ST_WAREHOUSE_STOCK_D (WAREHOUSE_CD, JAN_CD, STOCK_QTY, SHIPPING_QTY, VERSION_NO, CREATED_USER)"
                + " VALUES (?, '4999000900002', 5, 1, 1, 'test')", WH);
        // the outsourced warehouse's upload of 2024-01-02 03:04:05.678 (as its import leaves it): file + rows
        Timestamp up = Timestamp.valueOf("2024-01-02 03:04:05.678");
        // The OS warehouse counts are 10, 7 and 4, with record and sequence numbers 1 to 3.
        String[][] rows = {{"4999000900001", "10"}, {"4999000900002", "7"}, {"4999000900003", "4"}};
        for (int i = 0; i < rows.length; i++) {
            update("INSERT INTO ST_OS_STOCK_D (WAREHOUSE_CD, UPLOAD_DATE, RECORDNUMBER, CREATION_DATETIME, SEQ_NO, JAN_CD,"
                    + " QTY, CREATED_USER) VALUES (?, ?, ?, '20240102030405', ?, ?, ?, 'h9w1')", WH, up, i + 1,
                    String.valueOf(i + 1), rows[i][0], rows[i][1]);
        }
        // The file must exist in the warehouse's stock folder for the screen to list it; its
        // content is not checked here.
        putFile("stock_data", WH, NAME + ".csv", sjis("x"));
        loginAsAdmin();
    }

    @After
    public void tearDown() throws Exception {
        update("DELETE FROM ST_WAREHOUSE_STOCK_D WHERE WAREHOUSE_CD = ?", WH);
        update("DELETE FROM ST_OS_STOCK_D WHERE WAREHOUSE_CD = ?", WH);
        deleteWarehouse(WH);
    }

    HttpResponse<byte[]> press(String button) throws Exception {
        // Posts the warehouse, the file name and the chosen button's name. The body is read as
        // bytes because difference returns a CSV and reflect returns a page.
        return postBytes("/os/stock/", "warehouseCd", WH, "fileNameNoExt", NAME, button, "x");
    }

    @Test
    public void differenceCsvThenReflectThenNoDifference() throws Exception {
        Page data = get("/os/stock/data");
        assertTrue(data.toString(), data.contains("value=\"" + NAME + "\"") && data.contains("name=\"difference\""));

        HttpResponse<byte[]> csv = press("difference");
        // Decoded as Shift_JIS, quotes stripped, and split on CRLF or LF.
        String text = new String(csv.body(), Charset.forName("Shift_JIS")).replace("\"", "");
        String[] lines = text.trim().split("\r?\n");
        assertEquals(text, 3, lines.length);
        assertEquals("JANコード,商品名,在庫数,出荷予定数,OS倉庫在庫数", lines[0]);
        // JAN 1 is absent because its stock 10 equals the OS count 10, even though 10 minus
        // shipping 2 would differ. So the comparison is stock against OS count. JAN 2 shows 5
        // against 7, and JAN 3 shows 0 and 0 against 4.
        assertEquals("4999000900002,商品H9二,5,1,7", lines[1]);
        assertEquals("4999000900003,商品H9三,0,0,4", lines[2]);

        String done = new String(press("reflect").body(), StandardCharsets.UTF_8);
        assertTrue(done, done.contains("倉庫在庫数の在庫調整が完了しました。") && done.contains(NAME));
        // After reflecting, each stock quantity equals the OS count, and JAN 3 now has a row.
        for (String[] want : new String[][] {{"4999000900001", "10"}, {"4999000900002", "7"}, {"4999000900003", "4"}}) {
            Map<String, Object> row = query("SELECT * FROM ST_WAREHOUSE_STOCK_D WHERE WAREHOUSE_CD = ? AND JAN_CD = ?",
                    WH, want[0]).get(0);
            assertEquals(want[0], want[1], String.valueOf(row.get("STOCK_QTY")));
        }
        Map<String, Object> changed = query("SELECT * FROM ST_WAREHOUSE_STOCK_D WHERE JAN_CD = '4999000900002'").get(0);
        assertEquals("アウトソーシング倉庫　在庫調整", changed.get("UPDATED_PGM"));
        assertEquals("admin", changed.get("UPDATED_USER"));
        // Only the stock quantity changes; shipping stays 1, and the row records the program name
        // and the admin user.
        assertEquals("1", String.valueOf(changed.get("SHIPPING_QTY")));

        // With stock now equal to the counts, difference returns a message page instead of a CSV.
        String none = new String(press("difference").body(), StandardCharsets.UTF_8);
        assertTrue(none, none.contains("差異データはありません。"));
    }
}
