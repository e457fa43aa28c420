/*
 * Adds a password-format rule to the Struts validation framework on top of the Seasar field
 * checks. The field's value is read from the form bean, and ValidateUtil.isPassword decides
 * whether it is valid; on failure an error message is added for the field.
 */
package jp.co.calnotro.fkecommerce.validator;

import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.commons.validator.Field;
import org.apache.commons.validator.GenericValidator;
import org.apache.commons.validator.Validator;
import org.apache.commons.validator.ValidatorAction;
import org.apache.struts.action.ActionMessages;
import org.seasar.framework.log.Logger;
import org.seasar.struts.validator.S2FieldChecks;

public class CustomValidator extends S2FieldChecks {
    private static final long serialVersionUID = 1L;
    private static Logger logger_ = Logger.getLogger(CustomValidator.class);

    /**
     * パスワード形式チェック
     *
     * @return boolean / パスワード形式の文字列時true
     * @param bean
     * @param validatorAction
     * @param field
     * @param errors
     * @param validator
     * @param request
     */
    public static boolean validatePassword(Object bean, ValidatorAction validatorAction, Field field, ActionMessages errors, Validator validator,
            HttpServletRequest request) {
        String value = getValueAsString(bean, field);
        // A blank or null value gets false but no error message, so an empty field is reported
        // only if another rule on the field adds one.
        if (GenericValidator.isBlankOrNull(value)) {
            return false;
        }
        if (ValidateUtil.isPassword(value) == false) {
            // addError puts the message for this rule and field into errors, which the framework
            // then shows to the user.
            addError(errors, field, validator, validatorAction, request);
            return false;
        }
        return true;
    }

}
