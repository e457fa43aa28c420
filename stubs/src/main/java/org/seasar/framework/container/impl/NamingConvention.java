// Stand-in for Seasar2's naming convention settings (convention.dicon): the root packages whose
// *Action, *Form, *Service, *Dto and *Interceptor classes are registered, and the interceptors
// (by component name, outermost first) that wrap every public method of *Service components.
package org.seasar.framework.container.impl;

import java.util.ArrayList;
import java.util.List;

public class NamingConvention {

    private final List<String> rootPackageNames = new ArrayList<String>();

    private final List<String> serviceInterceptorNames = new ArrayList<String>();

    public void addRootPackageName(String name) {
        rootPackageNames.add(name);
    }

    public void addServiceInterceptor(String componentName) {
        serviceInterceptorNames.add(componentName);
    }

    public List<String> getRootPackageNames() {
        return rootPackageNames;
    }

    public List<String> getServiceInterceptorNames() {
        return serviceInterceptorNames;
    }
}
