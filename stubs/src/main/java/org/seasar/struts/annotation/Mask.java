/*
 * Stand-in for SAStruts' @Mask (no registry serves SAStruts): validation rule "mask" on a form field.
 * msg/args override the message (default key errors.mask, arg0 the field label).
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
@Validator("mask")
public @interface Mask {
    /** Regular expression the value must contain a match of (commons-validator 1.3 find semantics). */
    String mask();

    Msg msg() default @Msg(key = "");

    Arg[] args() default {};
}
