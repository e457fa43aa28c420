/*
 * Checks the staff top page: which notices it lists, how many, and which menu links it shows for a
 * staff member's rights. Before each test it creates an admin and a plain staff member with
 * STOCK_AUTH cleared, and seeds four notices, one for each filter.
 */
package jp.co.calnotro.fkecommerce.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** Staff top page: the notices for staff and the menus the staff may use. */
public class TopTest extends WebTestBase {

    @Before
    public void data() throws Exception {
        createStaff("h5top", "h5pass01", true);
        createStaff("h5topplain", "h5pass01", false);
        update("UPDATE ST_STAFF_M SET STOCK_AUTH = 0 WHERE STAFF_ID = 'h5topplain'");
        Notices.clear();
        // T1 is a staff notice that is not global, T2 targets everyone, T3 targets suppliers and
        // T4 is disabled, so only T1 and T2 should show.
        Notices.add("T1", 1, "社員向けのお知らせ", "本文1", "01", false, true, "2024/04/01");
        Notices.add("T2", 2, "全員向けのお知らせ", "本文2", "99", true, true, "2024/04/02");
        Notices.add("T3", 3, "仕入先向けのお知らせ", "本文3", "02", true, true, "2024/04/03");
        Notices.add("T4", 4, "無効のお知らせ", "本文4", "01", true, false, "2024/04/04");
    }

    @Test
    public void topShowsStaffNoticesAndMenus() throws Exception {
        login("h5top", "h5pass01");
        Page p = get("/top/");
        assertEquals(p.toString(), 200, p.status);
        assertTrue(p.toString(), p.contains("社員向けのお知らせ"));
        assertTrue(p.toString(), p.contains("2024/04/01"));
        assertTrue(p.toString(), p.contains("全員向けのお知らせ"));
        assertFalse(p.toString(), p.contains("仕入先向けのお知らせ"));
        assertFalse(p.toString(), p.contains("無効のお知らせ"));
        for (String link : new String[] {"/order/menu/", "/stock/menu/", "/os/menu/", "/mst/menu/", "/information/",
            "/user/passwordChange", "/information/fuji_info", "/login/logout"}) {
            assertTrue(link, p.contains("href=\"" + link + "\""));
        }
    }

    @Test
    public void topShowsAtMostSixNotices() throws Exception {
        Notices.clear();
        for (int i = 1; i <= 8; i++) {
            // The sort numbers and the dates both rise from 1 to 8, so the sixth-is-shown,
            // seventh-is-not check cannot tell which of the two picks the six. The date literal
            // works only for single-digit i.
            Notices.add("N" + i, i, "お知らせ" + i + "件目", "本文", "01", false, true, "2024/05/0" + i);
        }
        login("h5top", "h5pass01");
        Page p = get("/top/");
        assertTrue(p.toString(), p.contains("お知らせ6件目"));
        assertFalse(p.toString(), p.contains("お知らせ7件目"));
    }

    @Test
    public void menusFollowTheStaffAuths() throws Exception {
        login("h5topplain", "h5pass01");
        Page p = get("/top/");
        // Without admin rights and with STOCK_AUTH 0, the plain staff member keeps the order menu
        // but loses the stock, master and notice-admin links.
        assertTrue(p.toString(), p.contains("href=\"/order/menu/\""));
        assertFalse(p.toString(), p.contains("href=\"/stock/menu/\""));
        assertFalse(p.toString(), p.contains("href=\"/mst/menu/\""));
        assertFalse(p.toString(), p.contains("href=\"/information/\""));
    }
}
