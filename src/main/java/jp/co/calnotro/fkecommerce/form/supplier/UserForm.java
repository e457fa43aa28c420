/*
 * Validates a password change: both entries are required, must be 6 to 24 characters, and carry
 * the project's @Password check. The confirmation must equal password; otherwise
 * errors.equal.other is reported with labels.password as its argument.
 */
package jp.co.calnotro.fkecommerce.form.supplier;

import jp.co.calnotro.fkecommerce.annotation.Password;

import org.seasar.struts.annotation.Arg;
import org.seasar.struts.annotation.Maxlength;
import org.seasar.struts.annotation.Minlength;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Required;
import org.seasar.struts.annotation.Validwhen;

public class UserForm {

	/*
	 * パスワード
	 */
	@Password
	@Required
	@Minlength(minlength = 6)
	@Maxlength(maxlength = 24)
	public String password;

	/*
	 * パスワード(確認)
	 */
	@Password
	@Required
	@Minlength(minlength = 6)
	@Maxlength(maxlength = 24)
	@Validwhen(test = "(password == passwordConf)",
			msg = @Msg(key = "errors.equal.other"),
			args = @Arg(resource = true, key = "labels.password", position = 1))
	public String passwordConf;
	
}
