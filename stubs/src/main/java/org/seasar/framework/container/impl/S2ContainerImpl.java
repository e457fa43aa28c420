// Stand-in for Seasar2's container (org.seasar.framework.container.impl.S2ContainerImpl with its
// dicon reader and SMART-deploy style convention registration), written from the project's callers:
// dicon components (name, class, <property>, <initMethod>, <include>, namespace; singletons),
// convention components under the root package, @javax.annotation.Resource field injection by name
// then type, servlet objects, request/session/singleton scopes, and javassist subclass
// proxies that wrap *Service public methods with the configured interceptors.
package org.seasar.framework.container.impl;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLDecoder;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import javassist.util.proxy.MethodHandler;
import javassist.util.proxy.ProxyFactory;
import javassist.util.proxy.ProxyObject;

import org.aopalliance.intercept.MethodInterceptor;
import org.seasar.framework.container.S2Container;
import org.seasar.framework.container.annotation.tiger.Component;
import org.seasar.framework.container.annotation.tiger.InstanceType;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class S2ContainerImpl implements S2Container {

    private static final String[] SUFFIXES = { "Action", "Form", "Service", "Dto", "Interceptor" };

    private final List<ComponentDef> defs = new ArrayList<ComponentDef>();
    private final Map<String, List<ComponentDef>> byName = new HashMap<String, List<ComponentDef>>();
    private final Map<Class<?>, ComponentDef> byType = new ConcurrentHashMap<Class<?>, ComponentDef>();
    private final Set<String> loadedPaths = new HashSet<String>();
    private final Map<Class<?>, Class<?>> proxyClasses = new ConcurrentHashMap<Class<?>, Class<?>>();
    private volatile MethodInterceptor[] serviceInterceptors;
    private final ClassLoader loader;

    private S2ContainerImpl(ClassLoader loader) {
        this.loader = loader;
    }

    /** Reads the dicon file (a classpath resource) and registers the convention components. */
    public static S2ContainerImpl create(String path) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) {
            cl = S2ContainerImpl.class.getClassLoader();
        }
        S2ContainerImpl c = new S2ContainerImpl(cl);
        c.include(path);
        NamingConvention nc = null;
        for (ComponentDef d : c.defs) {
            if (d.componentClass == NamingConvention.class) {
                nc = (NamingConvention) c.getInstance(d);
            }
        }
        if (nc != null) {
            for (String root : nc.getRootPackageNames()) {
                c.registerConvention(root);
            }
        }
        c.finishRegistration();
        if (nc != null) {
            List<MethodInterceptor> list = new ArrayList<MethodInterceptor>();
            for (String n : nc.getServiceInterceptorNames()) {
                Object i = c.getComponent(n);
                if (!(i instanceof MethodInterceptor)) {
                    throw new IllegalStateException("interceptor not found: " + n);
                }
                list.add((MethodInterceptor) i);
            }
            c.serviceInterceptors = list.toArray(new MethodInterceptor[0]);
        } else {
            c.serviceInterceptors = new MethodInterceptor[0];
        }
        // singletons from dicon files are created eagerly (init methods such as the data source's)
        for (ComponentDef d : new ArrayList<ComponentDef>(c.defs)) {
            if (d.namespace != null && d.instanceType == InstanceType.SINGLETON) {
                c.getInstance(d);
            }
        }
        return c;
    }

    // ------------------------------------------------------------------ dicon reading

    private void include(String path) {
        if (!loadedPaths.add(path)) {
            return;
        }
        URL url = loader.getResource(path);
        if (url == null) {
            throw new IllegalStateException("dicon not found on the classpath: " + path);
        }
        Document doc;
        try (InputStream in = url.openStream()) {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setValidating(false);
            f.setNamespaceAware(false);
            f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder b = f.newDocumentBuilder();
            b.setEntityResolver((publicId, systemId) -> new InputSource(new java.io.StringReader("")));
            doc = b.parse(in);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + path, e);
        }
        Element root = doc.getDocumentElement();
        String ns = root.getAttribute("namespace");
        for (Element e : children(root)) {
            if ("include".equals(e.getTagName())) {
                include(e.getAttribute("path"));
            }
        }
        for (Element e : children(root)) {
            if ("component".equals(e.getTagName())) {
                readComponent(e, ns);
            }
        }
    }

    private void readComponent(Element e, String ns) {
        String className = e.getAttribute("class");
        Class<?> type;
        try {
            type = Class.forName(className, false, loader);
        } catch (ClassNotFoundException ex) {
            throw new IllegalStateException("class of dicon component not found: " + className, ex);
        }
        String name = e.getAttribute("name");
        if (name.length() == 0) {
            name = null;
        }
        // Every dicon component is a singleton here, and its instance attribute is ignored;
        // Seasar2 honours instance values such as prototype, request and session.
        ComponentDef d = new ComponentDef(name, type, InstanceType.SINGLETON, ns);
        for (Element c : children(e)) {
            if ("property".equals(c.getTagName())) {
                d.properties.put(c.getAttribute("name"), c.getTextContent().trim());
            } else if ("initMethod".equals(c.getTagName())) {
                List<String> args = new ArrayList<String>();
                for (Element a : children(c)) {
                    if ("arg".equals(a.getTagName())) {
                        args.add(a.getTextContent().trim());
                    }
                }
                d.initMethods.add(new Object[] { c.getAttribute("name"), args });
            }
        }
        addDef(d);
        if (name != null && ns.length() > 0) {
            addName(ns + "." + name, d);
        }
    }

    private static List<Element> children(Element e) {
        List<Element> list = new ArrayList<Element>();
        NodeList nl = e.getChildNodes();
        for (int i = 0; i < nl.getLength(); i++) {
            Node n = nl.item(i);
            if (n instanceof Element) {
                list.add((Element) n);
            }
        }
        return list;
    }

    private void addDef(ComponentDef d) {
        defs.add(d);
        if (d.name != null) {
            addName(d.name, d);
        }
    }

    private void addName(String name, ComponentDef d) {
        byName.computeIfAbsent(name, k -> new ArrayList<ComponentDef>()).add(d);
    }

    // ------------------------------------------------------------------ convention

    private void registerConvention(String rootPackage) {
        Set<String> classNames = new TreeSet<String>();
        String dir = rootPackage.replace('.', '/');
        try {
            Enumeration<URL> urls = loader.getResources(dir);
            while (urls.hasMoreElements()) {
                URL u = urls.nextElement();
                // Only file: URLs are scanned, so classes packed in a jar are never registered;
                // Seasar2's class traversal also reads jar files.
                if ("file".equals(u.getProtocol())) {
                    scanDir(new File(URLDecoder.decode(u.getPath(), "UTF-8")), rootPackage, classNames);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (String cn : classNames) {
            if (cn.indexOf('$') >= 0) {
                continue;
            }
            String simple = cn.substring(cn.lastIndexOf('.') + 1);
            String suffix = null;
            for (String s : SUFFIXES) {
                if (simple.endsWith(s) && simple.length() > s.length()) {
                    suffix = s;
                }
            }
            if (suffix == null) {
                continue;
            }
            Class<?> type;
            try {
                type = Class.forName(cn, false, loader);
            } catch (Throwable t) {
                continue;
            }
            if (type.isInterface() || Modifier.isAbstract(type.getModifiers()) || type.isAnnotation()
                    || type.isEnum() || !Modifier.isPublic(type.getModifiers())) {
                continue;
            }
            InstanceType it;
            Component comp = type.getAnnotation(Component.class);
            if (comp != null) {
                it = comp.instance();
            } else if ("Action".equals(suffix) || "Form".equals(suffix)) {
                it = InstanceType.REQUEST;
            } else {
                it = InstanceType.SINGLETON;
            }
            ComponentDef d = new ComponentDef(decapitalize(simple), type, it, null);
            d.aspect = "Service".equals(suffix);
            addDef(d);
        }
    }

    private static void scanDir(File dir, String pkg, Set<String> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                scanDir(f, pkg + "." + f.getName(), out);
            } else if (f.getName().endsWith(".class")) {
                out.add(pkg + "." + f.getName().substring(0, f.getName().length() - 6));
            }
        }
    }

    /** Decapitalised simple class name: StPostMService -> stPostMService. */
    public static String decapitalize(String s) {
        return s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    private void finishRegistration() {
        // a name shared by several components is stored under the class name to keep scopes apart
        for (ComponentDef d : defs) {
            List<ComponentDef> same = d.name == null ? null : byName.get(d.name);
            if (same != null && same.size() > 1) {
                d.storageKey = d.componentClass.getName();
            }
        }
    }

    // ------------------------------------------------------------------ lookup

    @Override
    public Object getComponent(Object key) {
        if (key instanceof String) {
            String name = (String) key;
            if (isServletName(name)) {
                return servletObject(name);
            }
            List<ComponentDef> list = byName.get(name);
            // The first registration under a name wins, and an unknown name gives null; Seasar2
            // throws ComponentNotFoundRuntimeException for a missing key and
            // TooManyRegistrationRuntimeException for an ambiguous one.
            return list == null ? null : getInstance(list.get(0));
        }
        if (key instanceof Class) {
            Class<?> type = (Class<?>) key;
            Object s = servletObjectByType(type);
            if (s != null) {
                return s;
            }
            ComponentDef d = findByType(type);
            return d == null ? null : getInstance(d);
        }
        throw new IllegalArgumentException(String.valueOf(key));
    }

    private ComponentDef findByType(Class<?> type) {
        ComponentDef cached = byType.get(type);
        if (cached != null) {
            return cached;
        }
        ComponentDef found = null;
        // An exact class match beats the first assignable component; where several components fit
        // a type, Seasar2 throws TooManyRegistrationRuntimeException instead of choosing one.
        for (ComponentDef d : defs) {
            if (d.componentClass == type) {
                found = d;
                break;
            }
            if (found == null && type.isAssignableFrom(d.componentClass)) {
                found = d;
            }
        }
        if (found != null) {
            byType.put(type, found);
        }
        return found;
    }

    private static boolean isServletName(String name) {
        // Only these five names are served; Seasar2 also provides application, sessionScope,
        // param, header and others.
        return "request".equals(name) || "response".equals(name) || "session".equals(name)
                || "requestScope".equals(name) || "cookie".equals(name);
    }

    private Object servletObject(String name) {
        HttpServletRequest req = ExternalContext.getRequest();
        if ("response".equals(name)) {
            return ExternalContext.getResponse();
        }
        if (req == null) {
            return null;
        }
        if ("request".equals(name)) {
            return req;
        }
        if ("session".equals(name)) {
            return req.getSession(true);
        }
        if ("requestScope".equals(name)) {
            return new RequestScopeMap(req);
        }
        Map<String, Cookie> cookies = new LinkedHashMap<String, Cookie>();
        Cookie[] cs = req.getCookies();
        if (cs != null) {
            for (Cookie c : cs) {
                if (!cookies.containsKey(c.getName())) {
                    cookies.put(c.getName(), c);
                }
            }
        }
        return cookies;
    }

    private Object servletObjectByType(Class<?> type) {
        if (type == HttpServletRequest.class) {
            return servletObject("request");
        }
        if (type == HttpServletResponse.class) {
            return servletObject("response");
        }
        if (type == HttpSession.class) {
            return servletObject("session");
        }
        return null;
    }

    // ------------------------------------------------------------------ scopes and creation

    Object getInstance(ComponentDef d) {
        switch (d.instanceType) {
        case SINGLETON:
            Object s = d.singleton;
            if (s != null) {
                return s;
            }
            synchronized (this) {
                if (d.singleton == null) {
                    create(d, o -> d.singleton = o);
                }
                return d.singleton;
            }
        case REQUEST: {
            HttpServletRequest req = boundRequest(d);
            Object o = req.getAttribute(d.storageKey);
            if (d.componentClass.isInstance(o)) {
                return o;
            }
            return create(d, x -> req.setAttribute(d.storageKey, x));
        }
        case SESSION: {
            HttpSession session = boundRequest(d).getSession(true);
            Object o = session.getAttribute(d.storageKey);
            if (d.componentClass.isInstance(o)) {
                return o;
            }
            return create(d, x -> session.setAttribute(d.storageKey, x));
        }
        default:
            throw new IllegalStateException();
        }
    }

    private static HttpServletRequest boundRequest(ComponentDef d) {
        HttpServletRequest req = ExternalContext.getRequest();
        if (req == null) {
            throw new IllegalStateException("no request bound for " + d.componentClass.getName());
        }
        return req;
    }

    private interface Store {
        void put(Object o);
    }

    private Object create(ComponentDef d, Store store) {
        Object o = instantiate(d);
        store.put(o);
        injectDependency(o);
        for (Map.Entry<String, String> p : d.properties.entrySet()) {
            setProperty(o, p.getKey(), p.getValue(), d);
        }
        for (Object[] im : d.initMethods) {
            invokeInit(o, (String) im[0], (List<?>) im[1], d);
        }
        return o;
    }

    private Object instantiate(ComponentDef d) {
        try {
            if (d.aspect && serviceInterceptors != null && serviceInterceptors.length > 0) {
                Class<?> pc = proxyClasses.computeIfAbsent(d.componentClass, this::createProxyClass);
                Object o = pc.getDeclaredConstructor().newInstance();
                ((ProxyObject) o).setHandler(new AspectHandler(d.componentClass, serviceInterceptors));
                return o;
            }
            Constructor<?> c = d.componentClass.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("cannot create component " + d.componentClass.getName(), e);
        }
    }

    private Class<?> createProxyClass(Class<?> type) {
        ProxyFactory f = new ProxyFactory();
        f.setSuperclass(type);
        f.setFilter(m -> Modifier.isPublic(m.getModifiers()) && !Modifier.isStatic(m.getModifiers())
                && !Modifier.isFinal(m.getModifiers()) && m.getDeclaringClass() != Object.class);
        return f.createClass();
    }

    private static final class AspectHandler implements MethodHandler {
        private final Class<?> targetClass;
        private final MethodInterceptor[] interceptors;

        AspectHandler(Class<?> targetClass, MethodInterceptor[] interceptors) {
            this.targetClass = targetClass;
            this.interceptors = interceptors;
        }

        @Override
        public Object invoke(Object self, Method thisMethod, Method proceed, Object[] args) throws Throwable {
            return new S2MethodInvocation(self, targetClass, thisMethod, proceed, args, interceptors).proceed();
        }
    }

    // ------------------------------------------------------------------ injection

    private void injectDependency(Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || !f.isAnnotationPresent(Resource.class)) {
                    continue;
                }
                Object value = resolve(f.getName(), f.getType());
                if (value != null) {
                    try {
                        f.setAccessible(true);
                        f.set(target, value);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    private Object resolve(String name, Class<?> type) {
        if (isServletName(name)) {
            Object v = servletObject(name);
            if (v == null || type.isInstance(v)) {
                return v;
            }
        }
        Object s = servletObjectByType(type);
        if (s != null) {
            return s;
        }
        List<ComponentDef> named = byName.get(name);
        if (named != null) {
            for (ComponentDef d : named) {
                if (type.isAssignableFrom(d.componentClass)) {
                    return getInstance(d);
                }
            }
        }
        ComponentDef d = findByType(type);
        return d == null ? null : getInstance(d);
    }

    // ------------------------------------------------------------------ dicon expressions

    /** A dicon value: a quoted string or the name of a component. */
    private Object evaluate(String expr) {
        // Accepts only a quoted string or a component name, whereas Seasar2 evaluates dicon values
        // as OGNL expressions such as numbers or method calls.
        String e = expr.trim();
        if (e.length() >= 2 && e.startsWith("\"") && e.endsWith("\"")) {
            return e.substring(1, e.length() - 1);
        }
        List<ComponentDef> list = byName.get(e);
        if (list == null) {
            throw new IllegalStateException("unknown dicon expression: " + expr);
        }
        return getInstance(list.get(0));
    }

    private void setProperty(Object o, String prop, String expr, ComponentDef d) {
        for (Method m : o.getClass().getMethods()) {
            if (m.getParameterCount() == 1 && m.getName().equalsIgnoreCase("set" + prop)) {
                try {
                    m.invoke(o, evaluate(expr));
                    return;
                } catch (Exception e) {
                    throw new IllegalStateException("cannot set " + prop + " of " + d.componentClass.getName(), e);
                }
            }
        }
        throw new IllegalStateException("no property " + prop + " on " + d.componentClass.getName());
    }

    private void invokeInit(Object o, String name, List<?> args, ComponentDef d) {
        for (Method m : o.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.size()) {
                Object[] values = new Object[args.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = evaluate((String) args.get(i));
                }
                try {
                    m.invoke(o, values);
                    return;
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable c = e.getCause();
                    if (c instanceof RuntimeException) {
                        throw (RuntimeException) c;
                    }
                    throw new IllegalStateException(name + " failed on " + d.componentClass.getName(), c);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no init method " + name + " on " + d.componentClass.getName());
    }

    @Override
    public void destroy() {
        // Only drops the cached singletons; Seasar2 also runs each component's destroyMethod,
        // which readComponent does not read.
        for (ComponentDef d : defs) {
            d.singleton = null;
        }
    }

    /** Map view of the request attributes (the `requestScope` component). */
    private static final class RequestScopeMap extends AbstractMap<String, Object> {
        private final HttpServletRequest request;

        RequestScopeMap(HttpServletRequest request) {
            this.request = request;
        }

        /**
         * The map is read-only because AbstractMap's put throws UnsupportedOperationException,
         * whereas Seasar2's requestScope map writes request attributes.
         */
        @Override
        public Object get(Object key) {
            return key == null ? null : request.getAttribute(key.toString());
        }

        @Override
        public Set<Map.Entry<String, Object>> entrySet() {
            return new AbstractSet<Map.Entry<String, Object>>() {
                @Override
                public Iterator<Map.Entry<String, Object>> iterator() {
                    List<Map.Entry<String, Object>> list = new ArrayList<Map.Entry<String, Object>>();
                    for (Enumeration<String> en = request.getAttributeNames(); en.hasMoreElements();) {
                        String n = en.nextElement();
                        list.add(new SimpleEntry<String, Object>(n, request.getAttribute(n)));
                    }
                    return Collections.unmodifiableList(list).iterator();
                }

                @Override
                public int size() {
                    return Collections.list(request.getAttributeNames()).size();
                }
            };
        }
    }
}
