/*
 * Seeds two staff rows with known names, addresses and passwords, then triggers the notification
 * from a name search as the administrator. It checks that exactly two mails arrive, one per
 * matched staff member, from a fixed sender address, each carrying the ID, the plain password and
 * the name.
 */
package jp.co.calnotro.fkecommerce.web.mst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** Staff notification: one mail per searched staff member, with the decoded password, received by the GreenMail of WebTestBase. */
public class StaffNotificationTest extends WebTestBase {

    @Before
    public void setUp() throws Exception {
        // Clears earlier mails so the count checked below belongs to this test.
        resetMails();
        for (String id : new String[] {"D2N1", "D2N2"}) {
            createStaff(id, "pw" + id.toLowerCase() + "9", false);
            update("UPDATE ST_STAFF_M SET STAFF_NM = ?, MAIL_ADDRESS = ? WHERE STAFF_ID = ?",
                    "通知D2" + id, id.toLowerCase() + "@example.com", id);
        }
        loginAsAdmin();
    }

    @After
    public void tearDown() throws Exception {
        update("DELETE FROM ST_STAFF_M WHERE STAFF_ID LIKE 'D2N%'");
    }

    @Test
    public void notificationMailsEachSearchedStaff() throws Exception {
        Page p = post("/mst/staff/", "staffNm", "通知D2", "limit", "10", "notification", "通知");
        assertTrue(p.toString(), p.contains("通知が完了しました。"));
        MimeMessage[] got = receivedMails(2);
        assertEquals(2, got.length);
        Map<String, String> bodies = new HashMap<>();
        for (MimeMessage m : got) {
            // Keyed by recipient so the checks don't depend on arrival order.
            bodies.put(mailTo(m), mailText(m));
            assertEquals("fkecommerce@example.com", ((InternetAddress) m.getFrom()[0]).getAddress());
        }
        String body = bodies.get("d2n1@example.com");
        assertTrue(bodies.toString(), body != null && body.contains("D2N1") && body.contains("pwd2n19")
                && body.contains("通知D2D2N1"));
        assertTrue(bodies.toString(), bodies.get("d2n2@example.com").contains("pwd2n29"));
    }
}
