package jp.co.calnotro.fkecommerce.form.outsource;

import org.seasar.struts.annotation.Maxlength;
import org.seasar.struts.annotation.Minlength;
import org.seasar.struts.annotation.Required;

/**
 * ログインフォーム
 */
public class LoginForm {

    /* =============================================================
     * Form Property 
     * ============================================================= */
    /** ユーザID */
    @Required
    public String loginId;

    /** パスワード */
    @Required
    @Minlength(minlength = 6)
    @Maxlength(maxlength = 24)
    public String password;

}
