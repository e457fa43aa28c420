package jp.co.calnotro.fkecommerce.form.outsource;

import jp.co.calnotro.fkecommerce.annotation.Password;

import org.seasar.struts.annotation.Arg;
import org.seasar.struts.annotation.Maxlength;
import org.seasar.struts.annotation.Minlength;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Required;
import org.seasar.struts.annotation.Validwhen;

/**
 * アプリケーションユーザフォーム
 */
public class UserForm {

    /* =============================================================
     * Form Property 
     * ============================================================= */

    /** パスワード */
    @Password
    @Required
    @Minlength(minlength = 6)
    @Maxlength(maxlength = 24)
    public String password;

    /** パスワード(確認) */
    @Password
    @Required
    @Minlength(minlength = 6)
    @Maxlength(maxlength = 24)
    @Validwhen(test="(password == passwordConf)", msg=@Msg(key="errors.equal.other"), args={@Arg(key="labels.password", resource=true, position=1)})
    public String passwordConf;
}
