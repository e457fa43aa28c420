/*
 * Stand-in for SAStruts' @Maxbytelength (no registry serves SAStruts): validation rule "maxbytelength" on a form field.
 * Message key errors.maxbytelength, arg0 the field label.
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
@Validator("maxbytelength")
public @interface Maxbytelength {
    int maxbytelength();
}
