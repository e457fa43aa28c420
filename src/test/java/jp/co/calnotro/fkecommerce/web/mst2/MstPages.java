package jp.co.calnotro.fkecommerce.web.mst2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** Reading the master pages: hidden/text field values and the error lines messages.jsp shows. */
final class MstPages {

    private MstPages() {
    }

    /** Logs in as the seeded administrator and checks that the top page came. */
    static void loginAdmin(WebTestBase t) throws Exception {
        WebTestBase.Page p = t.login("admin", "admin123");
        org.junit.Assert.assertEquals(p.toString(), "/top/", p.uri.getPath());
    }

    /** The value attribute of the input named {@code name} (first one), or null. */
    static String field(WebTestBase.Page page, String name) {
        Matcher m = Pattern.compile("<input[^>]*name=\"" + Pattern.quote(name) + "\"[^>]*value=\"([^\"]*)\"")
                .matcher(page.body);
        return m.find() ? m.group(1) : null;
    }

    static final String TOKEN_ERROR = "二重送信、または画面遷移が不正です。もう一度操作をやり直してください。";

    /** Checks that the page shows exactly this error line (among others). */
    static void assertError(WebTestBase.Page page, String text) {
        org.junit.Assert.assertTrue(page.toString(), errors(page).contains(text));
    }

    /** The texts of the error lines (class="error"). */
    static List<String> errors(WebTestBase.Page page) {
        List<String> out = new ArrayList<>();
        Matcher m = Pattern.compile("class=\"error\"[^>]*>([^<]*)<").matcher(page.body);
        while (m.find()) {
            out.add(m.group(1));
        }
        return out;
    }
}
