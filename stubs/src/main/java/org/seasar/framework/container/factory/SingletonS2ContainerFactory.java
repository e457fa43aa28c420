// Stand-in for Seasar2's org.seasar.framework.container.factory.SingletonS2ContainerFactory
// (getContainer() is called by util/S2Util; init()/destroy() start and stop the container from
// web.xml's listener).
package org.seasar.framework.container.factory;

import org.seasar.framework.container.S2Container;
import org.seasar.framework.container.impl.S2ContainerImpl;

public final class SingletonS2ContainerFactory {

    /**
     * Fixed here, whereas Seasar2's setConfigPath can replace this path.
     */
    private static final String CONFIG_PATH = "app.dicon";

    private static volatile S2Container container;

    private SingletonS2ContainerFactory() {
    }

    public static synchronized void init() {
        if (container != null) {
            return;
        }
        container = S2ContainerImpl.create(CONFIG_PATH);
    }

    public static synchronized void destroy() {
        if (container != null) {
            container.destroy();
            container = null;
        }
    }

    public static S2Container getContainer() {
        S2Container c = container;
        if (c == null) {
            throw new IllegalStateException("S2Container is not initialized (SingletonS2ContainerFactory.init())");
        }
        return c;
    }
}
