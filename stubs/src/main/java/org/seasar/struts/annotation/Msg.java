/*
 * Stand-in for SAStruts' @Msg (no registry serves SAStruts): the message of a validation rule.
 * key "" = the rule's default key (errors.<rule>).
 */
package org.seasar.struts.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
@Documented
public @interface Msg {
    /** Message resource key. */
    String key();
}
