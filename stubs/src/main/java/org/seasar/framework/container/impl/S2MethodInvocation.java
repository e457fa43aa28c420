// Stand-in for Seasar2's AOP method invocation (an aopalliance MethodInvocation over a javassist
// subclass proxy): runs the interceptor chain, then the original method.
package org.seasar.framework.container.impl;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

/**
 * Runs each interceptor in turn, passing itself, then reflectively calls proceedMethod on the
 * target, rethrowing the invoked method's own exception rather than the InvocationTargetException
 * wrapper.
 */
public class S2MethodInvocation implements MethodInvocation {

    private final Object target;
    private final Class<?> targetClass;
    private final Method method;
    private final Method proceedMethod;
    private final Object[] arguments;
    private final MethodInterceptor[] interceptors;
    private int index;

    S2MethodInvocation(Object target, Class<?> targetClass, Method method, Method proceedMethod, Object[] arguments,
            MethodInterceptor[] interceptors) {
        this.target = target;
        this.targetClass = targetClass;
        this.method = method;
        this.proceedMethod = proceedMethod;
        this.arguments = arguments;
        this.interceptors = interceptors;
    }

    @Override
    public Method getMethod() {
        return method;
    }

    @Override
    public Object[] getArguments() {
        return arguments;
    }

    @Override
    public Object getThis() {
        return target;
    }

    /** The component class (the proxy's superclass). */
    public Class<?> getTargetClass() {
        return targetClass;
    }

    @Override
    public AccessibleObject getStaticPart() {
        return method;
    }

    @Override
    public Object proceed() throws Throwable {
        if (index < interceptors.length) {
            return interceptors[index++].invoke(this);
        }
        try {
            return proceedMethod.invoke(target, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
