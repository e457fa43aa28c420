/*
 * Holds login input: both fields are required, and the password must be 6 to 24 characters long.
 */
package jp.co.calnotro.fkecommerce.form.supplier;

import org.seasar.struts.annotation.Maxlength;
import org.seasar.struts.annotation.Minlength;
import org.seasar.struts.annotation.Required;

public class LoginForm {

    @Required
    public String userId;
    
	@Required
    @Minlength(minlength = 6)
	@Maxlength(maxlength = 24)
	public String password;
}
