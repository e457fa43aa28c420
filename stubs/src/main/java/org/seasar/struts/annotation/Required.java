/*
 * Stand-in for SAStruts' @Required (no registry serves SAStruts): validation rule "required" on a form field.
 * Message key errors.required, arg0 the field label.
 * target limits the rule to the named execute methods (comma-separated; "" = all).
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
@Validator("required")
public @interface Required {
    String target() default "";
}
