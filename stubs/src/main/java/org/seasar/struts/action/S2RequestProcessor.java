// Stand-in for SAStruts' org.seasar.struts.action.S2RequestProcessor (a Struts RequestProcessor),
// written from the project's callers (util/AuthRequestProcessor overrides processRoles; actions use
// @Execute, @ActionForm, urlPattern, validate/input, ActionMessagesException, "?redirect=true").
// For a Struts path "/mst/post" it finds action.mst.PostAction, chooses the execute method (URL,
// then a parameter named after a method, then index), populates the action form (or the action's
// public fields), checks roles, validates, runs the method in a transaction of the
// jdbc.xaDataSource component and forwards to the view /WEB-INF/view/<action path>/<result>.
package org.seasar.struts.action;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.UndeclaredThrowableException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.action.RequestProcessor;
import org.apache.struts.upload.CommonsMultipartRequestHandler;
import org.apache.struts.upload.FormFile;
import org.apache.struts.upload.MultipartRequestHandler;
import org.apache.struts.upload.MultipartRequestWrapper;
import org.seasar.framework.container.S2Container;
import org.seasar.framework.container.factory.SingletonS2ContainerFactory;
import org.seasar.framework.container.impl.ExternalContext;
import org.seasar.struts.config.S2ActionMapping;
import org.seasar.struts.config.S2ExecuteConfig;
import org.seasar.struts.exception.ActionMessagesException;
import org.seasar.struts.filter.RoutingFilter;
import org.seasar.struts.util.ActionMessagesUtil;
import org.seasar.struts.util.S2ExecuteConfigUtil;
import org.seasar.struts.validator.S2AnnotationValidator;

/**
 * The thread's bound request, response and execute config are saved before the action runs and
 * restored afterwards, so a nested call leaves the outer values in place. Request parameters and
 * uploads are first collected into one ordered map, which both chooses the execute method and
 * fills public fields, including list elements such as "a[0].b". The begin, commit and rollback
 * calls on the data source are looked up reflectively by name. A validation failure or an
 * ActionMessagesException stores the errors and sends the request to the method's input: that
 * input is run as an execute method without validation when it names one, and is otherwise handled
 * as a result. Other exceptions go through Struts' processException.
 */
public class S2RequestProcessor extends RequestProcessor {

    /** Name of the data source component whose begin/commit/rollback bracket each execute method. */
    public static final String DATA_SOURCE_NAME = "jdbc.xaDataSource";

    @Override
    public void process(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        String path = processPath(request, response);
        if (path == null) {
            return;
        }
        processLocale(request, response);
        processContent(request, response);
        processNoCache(request, response);
        S2ActionMapping mapping = S2ActionMapping.getMapping(path, moduleConfig);
        if (mapping == null) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND, path);
            return;
        }
        request.setAttribute(Globals.MAPPING_KEY, mapping);

        Map<String, Object[]> params = new LinkedHashMap<String, Object[]>();
        request = readParameters(request, mapping, params);

        HttpServletRequest oldReq = ExternalContext.getRequest();
        HttpServletResponse oldRes = ExternalContext.getResponse();
        S2ExecuteConfig oldConfig = S2ExecuteConfigUtil.getExecuteConfig();
        ExternalContext.bind(request, response);
        try {
            S2ExecuteConfig config = chooseExecuteConfig(request, mapping, params);
            if (config == null) {
                response.sendError(HttpServletResponse.SC_NOT_FOUND, path);
                return;
            }
            S2ExecuteConfigUtil.setExecuteConfig(config);
            S2Container container = SingletonS2ContainerFactory.getContainer();
            Object action = container.getComponent(mapping.getActionClass());
            if (action == null) {
                throw new ServletException("action is not a component: " + mapping.getActionClass().getName());
            }
            Object form = getActionForm(action, mapping);
            populate(form != null ? form : action, params);
            if (!processRoles(request, response, mapping)) {
                return;
            }
            execute(request, response, mapping, config, action, form, true);
        } finally {
            S2ExecuteConfigUtil.setExecuteConfig(oldConfig);
            if (oldReq != null) {
                ExternalContext.bind(oldReq, oldRes);
            } else {
                ExternalContext.unbind();
            }
        }
    }

    /** The application is Japanese only: messages come from application_ja.properties. */
    @Override
    protected void processLocale(HttpServletRequest request, HttpServletResponse response) {
        // Unlike Struts' own processLocale, which stores the request's locale only when the
        // controller's locale setting is on, this always opens a session and stores Japanese when
        // no locale is set.
        javax.servlet.http.HttpSession session = request.getSession(true);
        if (session.getAttribute(Globals.LOCALE_KEY) == null) {
            session.setAttribute(Globals.LOCALE_KEY, java.util.Locale.JAPANESE);
        }
    }

    // ------------------------------------------------------------------ parameters

    /** Collects the request parameters (and uploaded files); returns the request to use further. */
    protected HttpServletRequest readParameters(HttpServletRequest request, S2ActionMapping mapping,
            Map<String, Object[]> params) throws ServletException {
        String ct = request.getContentType();
        if (ct != null && ct.toLowerCase().startsWith("multipart/form-data")
                && "POST".equalsIgnoreCase(request.getMethod())) {
            MultipartRequestHandler handler = new CommonsMultipartRequestHandler();
            handler.setServlet(servlet);
            handler.setMapping(mapping);
            handler.handleRequest(request);
            MultipartRequestWrapper wrapper = new MultipartRequestWrapper(request);
            for (Enumeration<?> en = request.getParameterNames(); en.hasMoreElements();) {
                String n = (String) en.nextElement();
                params.put(n, request.getParameterValues(n));
            }
            Hashtable<?, ?> all = handler.getAllElements();
            for (Map.Entry<?, ?> e : all.entrySet()) {
                String n = (String) e.getKey();
                Object v = e.getValue();
                if (v instanceof String[]) {
                    params.put(n, (String[]) v);
                    for (String s : (String[]) v) {
                        wrapper.setParameter(n, s);
                    }
                } else if (v instanceof FormFile) {
                    params.put(n, new Object[] { v });
                }
            }
            request.setAttribute(Globals.MULTIPART_KEY, handler);
            return wrapper;
        }
        for (Enumeration<?> en = request.getParameterNames(); en.hasMoreElements();) {
            String n = (String) en.nextElement();
            params.put(n, request.getParameterValues(n));
        }
        return request;
    }

    /**
     * The execute method: the one the routing filter chose from the URL, else the first request
     * parameter named after an execute method (a submit button), else index.
     */
    protected S2ExecuteConfig chooseExecuteConfig(HttpServletRequest request, S2ActionMapping mapping,
            Map<String, Object[]> params) {
        if (mapping.getPath().equals(request.getAttribute(RoutingFilter.ROUTED_PATH_ATTR))) {
            Object[] m = params.get(RoutingFilter.METHOD_PARAM);
            if (m != null && m.length > 0) {
                S2ExecuteConfig c = mapping.getExecuteConfig(String.valueOf(m[0]));
                if (c != null) {
                    return c;
                }
            }
        }
        for (String name : params.keySet()) {
            S2ExecuteConfig c = mapping.getExecuteConfig(name);
            if (c != null) {
                return c;
            }
        }
        return mapping.getExecuteConfig("index");
    }

    protected Object getActionForm(Object action, S2ActionMapping mapping) {
        Field f = mapping.getActionFormField();
        if (f == null) {
            return null;
        }
        try {
            Object form = f.get(action);
            if (form == null) {
                form = SingletonS2ContainerFactory.getContainer().getComponent(f.getType());
                f.set(action, form);
            }
            return form;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets public fields of the target from the parameters ("a", "a[0].b"). */
    protected void populate(Object target, Map<String, Object[]> params) {
        for (Map.Entry<String, Object[]> e : params.entrySet()) {
            try {
                setProperty(target, e.getKey(), e.getValue());
            } catch (RuntimeException ex) {
                // a parameter that fits no property is ignored
            }
        }
    }

    private void setProperty(Object target, String name, Object[] values) throws RuntimeException {
        int bracket = name.indexOf('[');
        if (bracket < 0) {
            if (target instanceof Map) {
                // an element of a List<Map> form field (e.g. "list[0].target"): the value under its name
                @SuppressWarnings("unchecked")
                Map<String, Object> map = (Map<String, Object>) target;
                map.put(name, values.length == 1 ? values[0] : values);
                return;
            }
            Field f = publicField(target.getClass(), name);
            if (f == null) {
                return;
            }
            Object v = convert(values, f.getType());
            if (v != NO_VALUE) {
                set(f, target, v);
            }
            return;
        }
        int close = name.indexOf(']', bracket);
        Field f = publicField(target.getClass(), name.substring(0, bracket));
        if (f == null || close < 0 || !List.class.isAssignableFrom(f.getType())) {
            return;
        }
        int index = Integer.parseInt(name.substring(bracket + 1, close));
        String rest = name.substring(close + 1);
        if (rest.startsWith(".")) {
            rest = rest.substring(1);
        }
        @SuppressWarnings("unchecked")
        List<Object> list = (List<Object>) get(f, target);
        if (list == null) {
            list = new ArrayList<Object>();
            set(f, target, list);
        }
        Class<?> elementType = elementType(f.getGenericType());
        while (list.size() <= index) {
            list.add(rest.length() > 0 ? newInstance(elementType) : null);
        }
        if (rest.length() == 0) {
            Object v = convert(values, elementType);
            list.set(index, v == NO_VALUE ? null : v);
        } else {
            Object elem = list.get(index);
            if (elem == null) {
                elem = newInstance(elementType);
                list.set(index, elem);
            }
            setProperty(elem, rest, values);
        }
    }

    private static Class<?> elementType(Type t) {
        if (t instanceof ParameterizedType) {
            Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (a instanceof Class) {
                return (Class<?>) a;
            }
            if (a instanceof ParameterizedType) {
                return (Class<?>) ((ParameterizedType) a).getRawType();
            }
        }
        return String.class;
    }

    private static Field publicField(Class<?> c, String name) {
        try {
            Field f = c.getField(name);
            int mod = f.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isFinal(mod)) {
                return null;
            }
            return f;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    private static Object get(Field f, Object target) {
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object target, Object value) {
        try {
            f.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> c) {
        try {
            if (c == String.class) {
                return null;
            }
            if (c == Map.class) {
                return new LinkedHashMap<Object, Object>();
            }
            return c.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + c.getName(), e);
        }
    }

    private static final Object NO_VALUE = new Object();

    /** Converts parameter values to a field type; NO_VALUE leaves the field unchanged. */
    private static Object convert(Object[] values, Class<?> type) {
        if (values == null) {
            return NO_VALUE;
        }
        if (type == FormFile.class) {
            return values.length > 0 && values[0] instanceof FormFile ? values[0] : NO_VALUE;
        }
        if (type == String[].class) {
            String[] a = new String[values.length];
            for (int i = 0; i < a.length; i++) {
                a[i] = values[i] instanceof String ? (String) values[i] : null;
            }
            return a;
        }
        if (values.length == 0 || !(values[0] instanceof String)) {
            return NO_VALUE;
        }
        String s = (String) values[0];
        if (type == String.class || type == Object.class) {
            return s;
        }
        String t = s.trim();
        boolean blank = t.length() == 0;
        try {
            if (type == int.class) {
                return blank ? NO_VALUE : Integer.valueOf(t);
            }
            if (type == Integer.class) {
                return blank ? null : Integer.valueOf(t);
            }
            if (type == long.class) {
                return blank ? NO_VALUE : Long.valueOf(t);
            }
            if (type == Long.class) {
                return blank ? null : Long.valueOf(t);
            }
            if (type == short.class) {
                return blank ? NO_VALUE : Short.valueOf(t);
            }
            if (type == Short.class) {
                return blank ? null : Short.valueOf(t);
            }
            if (type == BigDecimal.class) {
                return blank ? null : new BigDecimal(t);
            }
            if (type == boolean.class || type == Boolean.class) {
                if (blank) {
                    return type == Boolean.class ? null : NO_VALUE;
                }
                return "true".equalsIgnoreCase(t) || "on".equalsIgnoreCase(t) || "1".equals(t);
            }
        } catch (NumberFormatException e) {
            return NO_VALUE;
        }
        return NO_VALUE;
    }

    // ------------------------------------------------------------------ execution

    /**
     * Validates (when asked), runs the execute method in a transaction and handles its result.
     */
    protected void execute(HttpServletRequest request, HttpServletResponse response, S2ActionMapping mapping,
            S2ExecuteConfig config, Object action, Object form, boolean validate)
            throws IOException, ServletException {
        S2ExecuteConfigUtil.setExecuteConfig(config);
        if (validate) {
            ActionMessages errors = new ActionMessages();
            if (config.isValidator()) {
                errors.add(S2AnnotationValidator.validate(form != null ? form : action, config.getMethodName(),
                        getServletContext(), request));
            }
            if (errors.isEmpty() && config.getValidate().length() > 0) {
                Object r = invoke(action, config.getValidate());
                if (r instanceof ActionMessages) {
                    errors.add((ActionMessages) r);
                }
            }
            if (!errors.isEmpty()) {
                ActionMessagesUtil.addErrors(request, errors);
                forwardToInput(request, response, mapping, config, action, form, null);
                return;
            }
        }
        Object result;
        try {
            result = invokeInTransaction(action, config.getMethod());
        } catch (Exception e) {
            ActionMessagesException ame = findActionMessagesException(e);
            if (ame != null) {
                ActionMessagesUtil.addErrors(request, toMessages(ame));
                forwardToInput(request, response, mapping, config, action, form, ame);
                return;
            }
            handleException(request, response, mapping, form, e);
            return;
        }
        handleResult(request, response, mapping, action, form, (String) result);
    }

    private void handleException(HttpServletRequest request, HttpServletResponse response,
            S2ActionMapping mapping, Object form, Exception e) throws IOException, ServletException {
        ActionForward forward = processException(request, response, e, null, mapping);
        if (forward != null) {
            String path = forward.getPath();
            if (forward.getRedirect()) {
                response.sendRedirect(request.getContextPath() + path);
            } else {
                exposeAttributes(request, mapping, null, form);
                doForward(path, request, response);
            }
        }
    }

    protected void forwardToInput(HttpServletRequest request, HttpServletResponse response,
            S2ActionMapping mapping, S2ExecuteConfig config, Object action, Object form, Exception cause)
            throws IOException, ServletException {
        String input = config.getInput();
        if (input == null || input.length() == 0) {
            Exception e = cause != null ? cause
                    : new IllegalStateException("validation failed and " + config.getMethodName() + " has no input");
            handleException(request, response, mapping, form, e);
            return;
        }
        S2ExecuteConfig target = mapping.getExecuteConfig(input);
        if (target != null) {
            execute(request, response, mapping, target, action, form, false);
            return;
        }
        handleResult(request, response, mapping, action, form, input);
    }

    private static ActionMessagesException findActionMessagesException(Throwable t) {
        for (int i = 0; t != null && i < 10; i++) {
            if (t instanceof ActionMessagesException) {
                return (ActionMessagesException) t;
            }
            t = t instanceof InvocationTargetException ? ((InvocationTargetException) t).getTargetException()
                    : t instanceof UndeclaredThrowableException
                            ? ((UndeclaredThrowableException) t).getUndeclaredThrowable() : t.getCause();
        }
        return null;
    }

    private static ActionMessages toMessages(ActionMessagesException e) {
        ActionMessages messages = new ActionMessages();
        ActionMessage m = e.isResource() ? new ActionMessage(e.getKey(), e.getValues())
                : new ActionMessage(e.getKey(), false);
        messages.add(ActionMessages.GLOBAL_MESSAGE, m);
        return messages;
    }

    /** Calls a no-argument public method of the action, rethrowing what it throws. */
    protected Object invoke(Object action, String methodName) throws ServletException {
        Method m;
        try {
            m = action.getClass().getMethod(methodName);
        } catch (NoSuchMethodException e) {
            throw new ServletException("no method " + methodName + " on " + action.getClass().getName());
        }
        try {
            return m.invoke(action);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof RuntimeException) {
                throw (RuntimeException) c;
            }
            if (c instanceof Error) {
                throw (Error) c;
            }
            throw new ServletException(c);
        } catch (IllegalAccessException e) {
            throw new ServletException(e);
        }
    }

    /** Runs the method; begins, commits or rolls back the data source's transaction around it. */
    protected Object invokeInTransaction(Object action, Method method) throws Exception {
        Object ds = SingletonS2ContainerFactory.getContainer().getComponent(DATA_SOURCE_NAME);
        boolean began = false;
        if (ds != null && !Boolean.TRUE.equals(call(ds, "isInTransaction"))) {
            call(ds, "begin");
            began = true;
        }
        Object result;
        try {
            result = method.invoke(action);
        } catch (InvocationTargetException e) {
            if (began) {
                rollbackQuietly(ds);
            }
            Throwable c = e.getCause();
            if (c instanceof Exception) {
                throw (Exception) c;
            }
            throw (Error) c;
        } catch (RuntimeException e) {
            if (began) {
                rollbackQuietly(ds);
            }
            throw e;
        }
        if (began) {
            call(ds, "commit");
        }
        return result;
    }

    private static void rollbackQuietly(Object ds) {
        try {
            call(ds, "rollback");
        } catch (RuntimeException e) {
            // the original exception matters more
        }
    }

    private static Object call(Object target, String name) {
        try {
            return target.getClass().getMethod(name).invoke(target);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof RuntimeException) {
                throw (RuntimeException) c;
            }
            throw new IllegalStateException(name + " failed", c);
        } catch (Exception e) {
            throw new IllegalStateException(name + " failed", e);
        }
    }

    // ------------------------------------------------------------------ results

    /**
     * null: nothing (the response is written); "/path?redirect=true": context-relative redirect;
     * "x.jsp": forward to the view of the action; another path (an input naming no execute method):
     * forward through the routing.
     */
    protected void handleResult(HttpServletRequest request, HttpServletResponse response, S2ActionMapping mapping,
            Object action, Object form, String result) throws IOException, ServletException {
        if (result == null) {
            return;
        }
        String redirect = "?redirect=true";
        if (result.endsWith(redirect)) {
            response.sendRedirect(request.getContextPath() + result.substring(0, result.length() - redirect.length()));
            return;
        }
        if (result.endsWith(".jsp")) {
            exposeAttributes(request, mapping, action, form);
            doForward(S2ActionMapping.VIEW_PREFIX + mapping.getActionUrl() + result, request, response);
            return;
        }
        String target = mapping.getActionUrl() + result;
        RoutingFilter.Route route = RoutingFilter.route(target);
        exposeAttributes(request, mapping, action, form);
        if (route != null) {
            request.setAttribute(RoutingFilter.ROUTED_PATH_ATTR, route.strutsPath);
            doForward(route.forwardPath, request, response);
        } else {
            doForward(target, request, response);
        }
    }

    /**
     * Request attributes for the view: each public field of the form, the form under its field
     * name, then each public field of the action (overriding same-named form fields).
     */
    protected void exposeAttributes(HttpServletRequest request, S2ActionMapping mapping, Object action,
            Object form) {
        if (form != null) {
            exposeFields(request, form);
            request.setAttribute(mapping.getActionFormField().getName(), form);
        }
        if (action != null) {
            exposeFields(request, action);
        }
    }

    private static void exposeFields(HttpServletRequest request, Object bean) {
        for (Field f : bean.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            try {
                request.setAttribute(f.getName(), f.get(bean));
            } catch (IllegalAccessException e) {
                // skipped
            }
        }
    }
}
