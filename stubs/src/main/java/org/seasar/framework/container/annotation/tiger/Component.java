// Stand-in for Seasar2's org.seasar.framework.container.annotation.tiger.Component (used by dto/UserDto).
package org.seasar.framework.container.annotation.tiger;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Component {
    /**
     * Seasar2's Component also declares name and autoBinding.
     */
    InstanceType instance() default InstanceType.SINGLETON;
}
