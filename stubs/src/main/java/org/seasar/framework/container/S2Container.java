// Stand-in for Seasar2's org.seasar.framework.container.S2Container (only what the project calls:
// util/S2Util getComponent(Object); destroy() when the webapp stops).
package org.seasar.framework.container;

public interface S2Container {

    /** A component by name (String) or by type (Class); null when there is none. */
    Object getComponent(Object componentKey);

    void destroy();
}
