/*
 * Stand-in for Seasar2's BeanDescFactory (no registry serves Seasar2): hands out a BeanDesc per class.
 */
package org.seasar.framework.beans.factory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.seasar.framework.beans.BeanDesc;

public class BeanDescFactory {

    private static final Map<Class<?>, BeanDesc> CACHE = new ConcurrentHashMap<Class<?>, BeanDesc>();

    public static BeanDesc getBeanDesc(Class<?> clazz) {
        return CACHE.computeIfAbsent(clazz, SimpleBeanDesc::new);
    }

    private static final class SimpleBeanDesc implements BeanDesc {

        private final Class<?> beanClass;

        SimpleBeanDesc(Class<?> beanClass) {
            this.beanClass = beanClass;
        }

        @Override
        public Object invoke(Object target, String methodName, Object[] args) {
            Object[] actual = args == null ? new Object[0] : args;
            for (Method m : beanClass.getMethods()) {
                // Only the name and argument count pick the method, and the first match wins;
                // Seasar2's BeanDesc also checks the argument types.
                if (m.getName().equals(methodName) && m.getParameterCount() == actual.length) {
                    try {
                        return m.invoke(target, actual);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new IllegalStateException(cause);
                    } catch (IllegalAccessException | IllegalArgumentException e) {
                        throw new IllegalStateException(beanClass.getName() + "#" + methodName, e);
                    }
                }
            }
            // Seasar2 throws MethodNotFoundRuntimeException here.
            throw new IllegalArgumentException("No method " + methodName + " with " + actual.length
                    + " argument(s) on " + beanClass.getName());
        }
    }
}
