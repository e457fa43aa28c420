/*
 * Stand-in for SAStruts' @EmailType (no registry serves SAStruts): validation rule "email" on a form field.
 * Message key errors.email, arg0 the field label.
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
@Validator("email")
public @interface EmailType {
}
