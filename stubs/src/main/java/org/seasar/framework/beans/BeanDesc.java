/*
 * Stand-in for Seasar2's BeanDesc (no registry serves Seasar2): reflective access to a class's methods,
 * used to call a method by name (util/AuthRequestProcessor).
 */
package org.seasar.framework.beans;

public interface BeanDesc {

    /**
     * Calls the public method of the given name whose parameter count matches args (null = no arguments).
     */
    Object invoke(Object target, String methodName, Object[] args);
}
