// Stand-in for SAStruts' org.seasar.struts.validator.S2FieldChecks (written from the project's callers:
// validator/CustomValidator and validator-rules.xml). Adds the static helpers the project calls plus
// the rules Struts 1.2.9 FieldChecks lacks (maxbytelength, longRange).
package org.seasar.struts.validator;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.validator.GenericValidator;
import org.apache.commons.validator.Validator;
import org.apache.commons.validator.ValidatorAction;
import org.apache.commons.validator.util.ValidatorUtils;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.validator.FieldChecks;
import org.apache.struts.validator.Resources;

public class S2FieldChecks extends FieldChecks {

    private static final long serialVersionUID = 1L;

    /** Charset in which maxbytelength counts bytes (the forms name none). */
    private static final String BYTE_CHARSET = "MS932";

    /** The value of the validated property as a String (null when absent). */
    public static String getValueAsString(Object bean, org.apache.commons.validator.Field field) {
        String property = field.getProperty();
        if (bean == null) {
            return null;
        }
        if (bean instanceof String) {
            return (String) bean;
        }
        Object value;
        if (bean instanceof Map) {
            value = ((Map<?, ?>) bean).get(property);
        } else {
            value = readProperty(bean, property);
        }
        if (value == null) {
            return null;
        }
        if (value instanceof String[]) {
            String[] a = (String[]) value;
            return a.length > 0 ? a[0] : "";
        }
        return value.toString();
    }

    private static Object readProperty(Object bean, String property) {
        try {
            Field f = bean.getClass().getField(property);
            return f.get(bean);
        } catch (NoSuchFieldException e) {
            return ValidatorUtils.getValueAsString(bean, property);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    /** Adds the rule's message for the field to errors. */
    public static void addError(ActionMessages errors, org.apache.commons.validator.Field field, Validator validator,
            ValidatorAction va, HttpServletRequest request) {
        errors.add(field.getKey(), Resources.getActionMessage(validator, request, va, field));
    }

    /** Rule "maxbytelength": var maxbytelength, bytes counted in MS932. */
    public static boolean validateMaxByteLength(Object bean, ValidatorAction va, org.apache.commons.validator.Field field,
            ActionMessages errors, Validator validator, HttpServletRequest request) {
        String value = getValueAsString(bean, field);
        if (GenericValidator.isBlankOrNull(value)) {
            return true;
        }
        int max = Integer.parseInt(field.getVarValue("maxbytelength"));
        int len;
        try {
            len = value.getBytes(BYTE_CHARSET).length;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(BYTE_CHARSET, e);
        }
        if (len > max) {
            addError(errors, field, validator, va, request);
            return false;
        }
        return true;
    }

    /** Rule "longRange": vars min and max. */
    public static boolean validateLongRange(Object bean, ValidatorAction va, org.apache.commons.validator.Field field,
            ActionMessages errors, Validator validator, HttpServletRequest request) {
        String value = getValueAsString(bean, field);
        if (GenericValidator.isBlankOrNull(value)) {
            return true;
        }
        try {
            long v = Long.parseLong(value.trim());
            long min = Long.parseLong(field.getVarValue("min"));
            long max = Long.parseLong(field.getVarValue("max"));
            if (v >= min && v <= max) {
                return true;
            }
        } catch (NumberFormatException e) {
            // reported below
        }
        addError(errors, field, validator, va, request);
        return false;
    }
}
