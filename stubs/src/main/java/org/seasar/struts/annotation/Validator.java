/*
 * Stand-in for SAStruts' @Validator (no registry serves SAStruts): marks an annotation as a validation
 * rule; value is the rule name in validator-rules.xml.
 */
package org.seasar.struts.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.ANNOTATION_TYPE })
@Documented
public @interface Validator {
    String value();
}
