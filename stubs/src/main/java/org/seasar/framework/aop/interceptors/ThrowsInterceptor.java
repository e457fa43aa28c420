/*
 * Stand-in for Seasar2's ThrowsInterceptor (no registry serves Seasar2): when the call throws, hands the
 * exception to the subclass's public handleThrowable(<exception type>, MethodInvocation) declared for the
 * nearest type in the exception's class hierarchy. What that handler returns (null for void) becomes the
 * result of the call; what it throws is thrown. Without a matching handler the exception passes through.
 */
package org.seasar.framework.aop.interceptors;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aopalliance.intercept.MethodInvocation;

public abstract class ThrowsInterceptor extends AbstractInterceptor {

    private static final long serialVersionUID = 1L;

    public static final String METHOD_NAME = "handleThrowable";

    @Override
    public Object invoke(MethodInvocation invocation) throws Throwable {
        try {
            return invocation.proceed();
        } catch (Throwable t) {
            Method handler = findHandler(t.getClass());
            if (handler == null) {
                throw t;
            }
            try {
                return handler.invoke(this, t, invocation);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    private Method findHandler(Class<?> thrown) {
        for (Class<?> c = thrown; c != null; c = c.getSuperclass()) {
            try {
                return getClass().getMethod(METHOD_NAME, c, MethodInvocation.class);
            } catch (NoSuchMethodException e) {
                // look for a handler of the superclass
            }
        }
        return null;
    }
}
