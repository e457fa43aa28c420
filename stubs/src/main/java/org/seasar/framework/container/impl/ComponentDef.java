// Stand-in for Seasar2's component definition (org.seasar.framework.container.ComponentDef): one
// registered component, from a dicon file or from the naming convention.
package org.seasar.framework.container.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.seasar.framework.container.annotation.tiger.InstanceType;

public class ComponentDef {

    final String name;
    final Class<?> componentClass;
    final InstanceType instanceType;
    /** property name -> dicon expression */
    final Map<String, String> properties = new LinkedHashMap<String, String>();
    /** init method name -> argument expressions */
    final List<Object[]> initMethods = new ArrayList<Object[]>();
    /** namespace of the dicon file that defined it (null for convention components) */
    final String namespace;
    boolean aspect;
    /** attribute name used for request/session storage */
    String storageKey;
    volatile Object singleton;

    ComponentDef(String name, Class<?> componentClass, InstanceType instanceType, String namespace) {
        this.name = name;
        this.componentClass = componentClass;
        this.instanceType = instanceType;
        this.namespace = namespace;
        this.storageKey = name != null ? name : componentClass.getName();
    }
}
