/*
 * Stand-in for SAStruts' @DateType (no registry serves SAStruts): validation rule "date" on a form field.
 * Message key errors.date, arg0 the field label.
 */
package org.seasar.struts.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
@Documented
@Validator("date")
public @interface DateType {
    /** SimpleDateFormat pattern; "" = the validator's default. */
    String datePattern() default "";
}
