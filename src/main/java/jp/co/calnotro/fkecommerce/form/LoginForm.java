/*
 * Carries login input: staff ID is required, and password is required with a length of 6 to 24
 * characters.
 */
package jp.co.calnotro.fkecommerce.form;

import org.seasar.struts.annotation.Maxlength;
import org.seasar.struts.annotation.Minlength;
import org.seasar.struts.annotation.Required;

/** ログインフォーム */
public class LoginForm {

    @Required
    public String staffId;

    @Required
    @Minlength(minlength = 6)
    @Maxlength(maxlength = 24)
    public String password;

    public String autoLogin;

}
