/*
 * Stand-in for SAStruts' @Execute (no registry serves SAStruts): marks an action method that serves
 * requests.
 */
package org.seasar.struts.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
@Documented
public @interface Execute {
    /** Whether the form's validation annotations are checked before the method runs. */
    boolean validator() default true;

    /** Name of an action method that validates and returns ActionMessages ("" = none). */
    String validate() default "";

    /** Where to go on validation errors: a JSP path or an execute method name ("" = none). */
    String input() default "";

    /** URL pattern after the action path, e.g. "edit/{postCd}" ("" = the method name). */
    String urlPattern() default "";
}
