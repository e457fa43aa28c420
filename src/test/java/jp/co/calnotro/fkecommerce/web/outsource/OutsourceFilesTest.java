/*
 * Runs the warehouse-side file screens logged in as outsourced warehouse I3, while warehouse I4
 * has a file of its own in the same folder. listAndDownload puts one file for each warehouse, then
 * checks three things: the list links only I3's file by name without extension, that file
 * downloads as the same text, and asking for I4's file name returns none of its content. Each test
 * runs the helper for one of seven folders.
 */
package jp.co.calnotro.fkecommerce.web.outsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Each file list shows the files of the logged-in warehouse only, and each file
 * downloads; a file of another warehouse can't be fetched by its name.
 */
public class OutsourceFilesTest extends OutsourcePages {

    static final String WH = "I3";
    static final String OTHER = "I4";

    @Before
    public void setUp() throws Exception {
        createWarehouse(WH, "i3login", "i3pass01");
        createWarehouse(OTHER, "i4login", "i4pass01");
        // Only I3 logs in; I4 exists just to own the other file.
        osLoginOk("i3login", "i3pass01");
    }

    @After
    public void tearDown() throws Exception {
        deleteWarehouse(WH);
        deleteWarehouse(OTHER);
    }

    private void listAndDownload(String listPath, String dir, String downloadPath) throws Exception {
        // Names carry own_/other_ and the folder name, so each folder's two files are distinct.
        putFile(dir, WH, "own_" + dir + ".csv", sjis("JAN,qty\n4900000000001,5\n"));
        putFile(dir, OTHER, "other_" + dir + ".csv", sjis("secret of " + OTHER));
        Page list = get(listPath);
        assertEquals(list.toString(), 200, list.status);
        assertTrue(list.toString(), list.contains(downloadPath + "/own_" + dir + "\""));
        assertFalse(list.toString(), list.contains("other_" + dir));

        Page file = get(downloadPath + "/own_" + dir);
        assertEquals(file.toString(), 200, file.status);
        // The content is ASCII, so its Shift_JIS bytes read back as the same text.
        assertEquals("JAN,qty\n4900000000001,5\n", file.body);
        // I4's name is requested in I3's session. Only the absence of its text is checked,
        // whatever the status.
        assertFalse(get(downloadPath + "/other_" + dir).contains("secret of"));
    }

    @Test
    public void itemMaster() throws Exception {
        listAndDownload("/outsource/item/", "item", "/outsource/item/item_download");
    }

    @Test
    public void receivingPlan() throws Exception {
        listAndDownload("/outsource/receiving/plan", "receiving_plan", "/outsource/receiving/plan_download");
    }

    @Test
    public void receivingResults() throws Exception {
        listAndDownload("/outsource/receiving/results", "receiving_results", "/outsource/receiving/results_download");
    }

    @Test
    public void shippingInstruction() throws Exception {
        listAndDownload("/outsource/shipping/instruction", "shipping_instruction",
                "/outsource/shipping/instruction_download");
    }

    @Test
    public void shippingResults() throws Exception {
        listAndDownload("/outsource/shipping/results", "shipping_results", "/outsource/shipping/results_download");
    }

    @Test
    public void shippingSlip() throws Exception {
        listAndDownload("/outsource/shipping/slip", "shipping_slip", "/outsource/shipping/slip_download");
    }

    @Test
    public void stockData() throws Exception {
        listAndDownload("/outsource/stock/data", "stock_data", "/outsource/stock/data_download");
    }
}
