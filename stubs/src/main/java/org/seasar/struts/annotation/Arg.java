/*
 * Stand-in for SAStruts' @Arg (no registry serves SAStruts): a replacement argument {position} of a
 * validation message.
 */
package org.seasar.struts.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
@Documented
public @interface Arg {
    /** Message resource key, or the literal argument when resource is false. */
    String key();

    boolean resource() default true;

    /** Index of the placeholder ({0}, {1}, ...) the argument fills. */
    int position() default 0;
}
