// Stand-in for Seasar2's org.seasar.framework.container.annotation.tiger.InstanceType (used by dto/UserDto).
package org.seasar.framework.container.annotation.tiger;

public enum InstanceType {
    SINGLETON, REQUEST, SESSION
}
