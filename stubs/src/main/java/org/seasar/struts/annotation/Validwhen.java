/*
 * Stand-in for SAStruts' @Validwhen (no registry serves SAStruts): validation rule "validwhen" on a form field.
 * msg/args override the message (default key errors.validwhen, arg0 the field label).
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
@Validator("validwhen")
public @interface Validwhen {
    /** validwhen expression, e.g. "(password == passwordConf)". */
    String test();

    Msg msg() default @Msg(key = "");

    Arg[] args() default {};
}
