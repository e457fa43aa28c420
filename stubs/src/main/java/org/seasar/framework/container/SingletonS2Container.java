// Stand-in for Seasar2's org.seasar.framework.container.SingletonS2Container (static lookups used by
// util/S2Util, util/JasperUtil and util/AuthRequestProcessor).
package org.seasar.framework.container;

import org.seasar.framework.container.factory.SingletonS2ContainerFactory;

public final class SingletonS2Container {

    private SingletonS2Container() {
    }

    /**
     * Gives null for an unknown name, whereas Seasar2 throws ComponentNotFoundRuntimeException.
     */
    public static Object getComponent(String name) {
        return SingletonS2ContainerFactory.getContainer().getComponent(name);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getComponent(Class<T> type) {
        return (T) SingletonS2ContainerFactory.getContainer().getComponent(type);
    }
}
