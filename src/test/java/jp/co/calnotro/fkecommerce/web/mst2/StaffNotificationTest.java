package jp.co.calnotro.fkecommerce.web.mst2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** M-35: one mail per searched staff member, with the decoded password, received by GreenMail (SMTP 3025). */
public class StaffNotificationTest extends WebTestBase {

    private GreenMail greenMail;

    @Before
    public void setUp() throws Exception {
        greenMail = new GreenMail(ServerSetupTest.SMTP);
        greenMail.start();
        for (String id : new String[] {"D2N1", "D2N2"}) {
            createStaff(id, "pw" + id.toLowerCase() + "9", false);
            update("UPDATE ST_STAFF_M SET STAFF_NM = ?, MAIL_ADDRESS = ? WHERE STAFF_ID = ?",
                    "通知D2" + id, id.toLowerCase() + "@example.com", id);
        }
        MstPages.loginAdmin(this);
    }

    @After
    public void tearDown() throws Exception {
        greenMail.stop();
        update("DELETE FROM ST_STAFF_M WHERE STAFF_ID LIKE 'D2N%'");
    }

    @Test
    public void notificationMailsEachSearchedStaff() throws Exception {
        Page p = post("/mst/staff/", "staffNm", "通知D2", "limit", "10", "notification", "通知");
        assertTrue(p.toString(), p.contains("通知が完了しました。"));
        assertTrue(greenMail.waitForIncomingEmail(10000, 2));
        MimeMessage[] got = greenMail.getReceivedMessages();
        assertEquals(2, got.length);
        Map<String, String> bodies = new HashMap<>();
        for (MimeMessage m : got) {
            String to = ((InternetAddress) m.getRecipients(MimeMessage.RecipientType.TO)[0]).getAddress();
            bodies.put(to, (String) ((MimeMultipart) m.getContent()).getBodyPart(0).getContent());
            assertEquals("fkecommerce@localhost", ((InternetAddress) m.getFrom()[0]).getAddress());
        }
        String body = bodies.get("d2n1@example.com");
        assertTrue(bodies.toString(), body != null && body.contains("D2N1") && body.contains("pwd2n19")
                && body.contains("通知D2D2N1"));
        assertTrue(bodies.toString(), bodies.get("d2n2@example.com").contains("pwd2n29"));
    }
}
