// Stand-in for SAStruts' org.seasar.struts.config.S2ActionMapping: a Struts ActionMapping made on the
// fly for an action class found by the naming convention (action.mst.PostAction <-> "/mst/post"),
// with its @Execute methods, its @ActionForm field and its view directory.
package org.seasar.struts.config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.config.ModuleConfig;
import org.seasar.framework.container.factory.SingletonS2ContainerFactory;
import org.seasar.framework.container.impl.NamingConvention;
import org.seasar.framework.container.impl.S2ContainerImpl;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;

public class S2ActionMapping extends ActionMapping {

    private static final long serialVersionUID = 1L;

    /** Prefix of the view files; a result "edit.jsp" of /mst/post goes to /WEB-INF/view/mst/post/edit.jsp. */
    public static final String VIEW_PREFIX = "/WEB-INF/view";

    private static final Map<String, Object> CACHE = new ConcurrentHashMap<String, Object>();
    private static final Object NONE = new Object();

    private final Class<?> actionClass;
    private final Map<String, S2ExecuteConfig> executeConfigs;
    private final Field actionFormField;
    private final String viewDir;

    private S2ActionMapping(String path, Class<?> actionClass, ModuleConfig moduleConfig) {
        this.actionClass = actionClass;
        setPath(path);
        setType(actionClass.getName());
        setScope("request");
        if (moduleConfig != null) {
            setModuleConfig(moduleConfig);
        }
        Map<String, S2ExecuteConfig> m = new LinkedHashMap<String, S2ExecuteConfig>();
        for (Method method : actionClass.getMethods()) {
            if (method.isAnnotationPresent(Execute.class) && method.getParameterCount() == 0
                    && !Modifier.isStatic(method.getModifiers())) {
                m.put(method.getName(), new S2ExecuteConfig(method));
            }
        }
        this.executeConfigs = Collections.unmodifiableMap(m);
        Field formField = null;
        for (Class<?> c = actionClass; c != null && c != Object.class && formField == null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(ActionForm.class)) {
                    f.setAccessible(true);
                    formField = f;
                    break;
                }
            }
        }
        this.actionFormField = formField;
        String simple = actionClass.getSimpleName();
        String base = simple.substring(0, simple.length() - "Action".length());
        String pkg = actionClass.getPackage().getName();
        String actionPkg = actionPackage();
        String sub = pkg.length() > actionPkg.length() ? pkg.substring(actionPkg.length() + 1).replace('.', '/') : "";
        String dir = sub.length() > 0 ? "/" + sub : "";
        if (!"Index".equals(base)) {
            dir = dir + "/" + S2ContainerImpl.decapitalize(base);
        }
        this.viewDir = dir;
    }

    /** The package holding the actions: the root package of convention.dicon + ".action". */
    private static String actionPackage() {
        NamingConvention nc = (NamingConvention) SingletonS2ContainerFactory.getContainer()
                .getComponent(NamingConvention.class);
        return nc.getRootPackageNames().get(0) + ".action";
    }

    /**
     * The mapping of a Struts path ("/mst/post", "/login", "/index"), or null when no action class
     * has that name.
     */
    public static S2ActionMapping getMapping(String path, ModuleConfig moduleConfig) {
        Object o = CACHE.get(path);
        if (o == null) {
            Class<?> c = findActionClass(path);
            o = c == null ? NONE : new S2ActionMapping(path, c, moduleConfig);
            CACHE.put(path, o);
        }
        if (o == NONE) {
            return null;
        }
        S2ActionMapping m = (S2ActionMapping) o;
        if (moduleConfig != null && m.getModuleConfig() != moduleConfig) {
            synchronized (m) {
                if (m.getModuleConfig() != moduleConfig) {
                    m.setModuleConfig(moduleConfig);
                }
            }
        }
        return m;
    }

    private static Class<?> findActionClass(String path) {
        List<String> segs = new ArrayList<String>();
        for (String s : path.split("/")) {
            if (s.length() > 0) {
                if (!isIdentifier(s)) {
                    return null;
                }
                segs.add(s);
            }
        }
        if (segs.isEmpty()) {
            return null;
        }
        StringBuilder name = new StringBuilder(actionPackage());
        for (int i = 0; i < segs.size() - 1; i++) {
            name.append('.').append(segs.get(i));
        }
        String last = segs.get(segs.size() - 1);
        name.append('.').append(Character.toUpperCase(last.charAt(0))).append(last.substring(1)).append("Action");
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class<?> c = Class.forName(name.toString(), false, cl != null ? cl : S2ActionMapping.class.getClassLoader());
            if (Modifier.isAbstract(c.getModifiers()) || c.isInterface()) {
                return null;
            }
            return c;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static boolean isIdentifier(String s) {
        if (!Character.isJavaIdentifierStart(s.charAt(0))) {
            return false;
        }
        for (int i = 1; i < s.length(); i++) {
            if (!Character.isJavaIdentifierPart(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public Class<?> getActionClass() {
        return actionClass;
    }

    public Map<String, S2ExecuteConfig> getExecuteConfigs() {
        return executeConfigs;
    }

    public S2ExecuteConfig getExecuteConfig(String methodName) {
        return methodName == null ? null : executeConfigs.get(methodName);
    }

    /** The @ActionForm field of the action, or null. */
    public Field getActionFormField() {
        return actionFormField;
    }

    /**
     * URL of the action, ending with "/": "/mst/post/", "/login/", "/" for the root IndexAction; also its
     * view directory under /WEB-INF/view.
     */
    public String getActionUrl() {
        return viewDir + "/";
    }
}
