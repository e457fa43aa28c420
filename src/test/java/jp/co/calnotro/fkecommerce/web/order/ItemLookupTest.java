/*
 * Checks the item name lookup and the item search popup against three seeded F41 items, logged in
 * as the admin.
 */
package jp.co.calnotro.fkecommerce.web.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** Item name lookup, item search popup. */
public class ItemLookupTest extends WebTestBase {

    @Before
    public void setUp() throws Exception {
        // Two items belong to supplier FS41 and one to FS42, and two names contain 石鹸F41; the
        // filter checks below count on this split.
        update("DELETE FROM ST_JAN_M WHERE JAN_CD LIKE 'F41%'");
        String[][] items = {{"F410000000001", "石鹸F41", "FS41"}, {"F410000000002", "洗剤F41", "FS41"},
            {"F410000000003", "石鹸F41大", "FS42"}};
        for (String[] i : items) {
            update("INSERT INTO ST_JAN_M (JAN_CD, ITEM_NM, SUPPLIER_CD, VERSION_NO, CREATED_USER) VALUES (?, ?, ?, 1, 'test')",
                    i[0], i[1], i[2]);
        }
        loginAsAdmin();
    }

    Page search(String janCd, String supplierCd, String itemNm, String limit, String pageNo) throws Exception {
        // Posts the popup's search with target field janCd and an empty row number; blank filter
        // values leave that filter out, as the three-hit search shows.
        return post("/order/item/", "targetId", "janCd", "rowNo", "", "janCd", janCd, "supplierCd", supplierCd,
                "itemNm", itemNm, "limit", limit, "pageNo", pageNo, "search", "検索");
    }

    static int hits(Page p) {
        // Counts result rows by their data-cd attribute, so only the seeded F41 items are counted.
        return p.count("data-cd=\"F41");
    }

    @Test
    public void nameLookup() throws Exception {
        assertEquals("石鹸F41", get("/order/item/item/F410000000001").body.trim());
        assertEquals("未登録のJANコードです。", get("/order/item/item/F419999999999").body.trim());
    }

    @Test
    public void searchPopup() throws Exception {
        Page popup = get("/order/item/searchMin/janCd");
        assertTrue(popup.toString(), popup.contains("name=\"targetId\" value=\"janCd\""));
        Page detail = get("/order/item/searchMinDetail/3");
        assertTrue(detail.toString(), detail.contains("name=\"rowNo\" value=\"3\""));

        Page all = search("F41", "", "", "10", "");
        assertEquals(3, hits(all));
        assertTrue(all.toString(), all.contains("data-cd=\"F410000000002\" data-nm=\"洗剤F41\"")
                && all.contains("name=\"targetId\" value=\"janCd\""));
        // Supplier FS41 gives 2 hits; the name filter matches 石鹸F41 and 石鹸F41大 but not
        // F410000000002; limit 2 on page 2 leaves only the third item, with a link back to page 1.
        assertEquals(2, hits(search("F41", "FS41", "", "10", "")));
        Page byName = search("", "", "石鹸F41", "10", "");
        assertEquals(2, hits(byName));
        assertFalse(byName.contains("F410000000002"));
        Page page2 = search("F41", "", "", "2", "2");
        assertEquals(1, hits(page2));
        assertTrue(page2.toString(), page2.contains("F410000000003") && page2.contains("onPageLinkFunc('form1', 1)"));
    }
}
