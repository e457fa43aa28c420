package jp.co.calnotro.fkecommerce.form;

import jp.co.calnotro.fkecommerce.annotation.Password;

import org.seasar.struts.annotation.Arg;
import org.seasar.struts.annotation.Maxlength;
import org.seasar.struts.annotation.Minlength;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Required;
import org.seasar.struts.annotation.Validwhen;

/**
 * ユーザフォーム
 */
public class UserForm {

    /** パスワード。 */
    @Required
    @Minlength(minlength = 6)
    @Maxlength(maxlength = 24)
    @Password
    public String password;

    /** パスワード（確認）。 */
    @Required
    @Minlength(minlength = 6)
    @Maxlength(maxlength = 24)
    @Password
    @Validwhen(test = "(password == passwordConf)", msg = @Msg(key = "errors.equal.other"), args = {
        @Arg(key = "labels.password", position = 1, resource = true)})
    public String passwordConf;

    /** 社員ID。 */
    public String staffId;
    
    /** 社員名。 */
    public String staffNm;
    
    /** 注文権限。 */
    public boolean orderAuth;

}
