/*
 * Stand-in for SAStruts' @ShortType (no registry serves SAStruts): validation rule "short" on a form field.
 * Message key errors.short, arg0 the field label.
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
@Validator("short")
public @interface ShortType {
}
