/*
 * Stand-in for Seasar2's AbstractInterceptor (no registry serves Seasar2): base of the project's
 * aopalliance interceptors.
 */
package org.seasar.framework.aop.interceptors;

import java.io.Serializable;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

public abstract class AbstractInterceptor implements MethodInterceptor, Serializable {

    private static final long serialVersionUID = 1L;

    /** The class of the intercepted component (getThis()), or the method's declaring class if there is none. */
    protected Class getTargetClass(MethodInvocation invocation) {
        Object target = invocation.getThis();
        return target != null ? target.getClass() : invocation.getMethod().getDeclaringClass();
    }
}
