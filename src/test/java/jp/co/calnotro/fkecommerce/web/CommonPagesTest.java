/*
 * Requests the landing page and the help page with no session and checks that each answers 200 and
 * carries the expected login and help links or the help heading. Every assertion uses the page's
 * string form as its failure message.
 */
package jp.co.calnotro.fkecommerce.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** The landing page and the help page (no login). */
public class CommonPagesTest extends WebTestBase {

    @Test
    public void landingPageLinksToTheLogins() throws Exception {
        Page p = get("/");
        assertEquals(p.toString(), 200, p.status);
        assertTrue(p.toString(), p.contains("href=\"/login/\""));
        assertTrue(p.toString(), p.contains("href=\"/help/\""));
    }

    @Test
    public void helpPage() throws Exception {
        Page p = get("/help/");
        assertEquals(p.toString(), 200, p.status);
        assertTrue(p.toString(), p.contains("<h1>ヘルプ</h1>"));
    }
}
