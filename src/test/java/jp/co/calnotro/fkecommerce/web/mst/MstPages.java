package jp.co.calnotro.fkecommerce.web.mst;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.calnotro.fkecommerce.WebTestBase;

/** Reading the master pages: the error lines messages.jsp shows. */
final class MstPages {

    private MstPages() {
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
