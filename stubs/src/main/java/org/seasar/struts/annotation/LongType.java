/*
 * Stand-in for SAStruts' @LongType (no registry serves SAStruts): validation rule "long" on a form field.
 * Message key errors.long, arg0 the field label.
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
@Validator("long")
public @interface LongType {
}
