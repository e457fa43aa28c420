// Stand-in for Seasar2's org.seasar.framework.container.S2Container (only what the project calls:
// util/S2Util getComponent(Object)).
package org.seasar.framework.container;

public interface S2Container {

    /** A component by name (String) or by type (Class); null when there is none. */
    Object getComponent(Object componentKey);

    /** True when a component is registered under that name or type. */
    boolean hasComponentDef(Object componentKey);

    /** Injects @Resource fields of an object created outside the container. */
    void injectDependency(Object target);

    void destroy();
}
