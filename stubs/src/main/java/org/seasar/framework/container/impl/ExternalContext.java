// Stand-in for Seasar2's external context (org.seasar.framework.container.ExternalContext): the
// request/response bound to the current thread, from which the container serves `request`,
// `response`, `session`, `requestScope`, `cookie` and request/session scoped components.
package org.seasar.framework.container.impl;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class ExternalContext {

    private static final ThreadLocal<HttpServletRequest> REQUEST = new ThreadLocal<HttpServletRequest>();
    private static final ThreadLocal<HttpServletResponse> RESPONSE = new ThreadLocal<HttpServletResponse>();
    /** Request/session scoped components when no servlet request is bound (e.g. unit tests). */
    private static final ThreadLocal<Map<String, Object>> LOCAL = ThreadLocal.withInitial(HashMap::new);

    private ExternalContext() {
    }

    public static void bind(HttpServletRequest request, HttpServletResponse response) {
        REQUEST.set(request);
        RESPONSE.set(response);
    }

    public static void unbind() {
        REQUEST.remove();
        RESPONSE.remove();
    }

    public static HttpServletRequest getRequest() {
        return REQUEST.get();
    }

    public static HttpServletResponse getResponse() {
        return RESPONSE.get();
    }

    static Map<String, Object> localScope() {
        return LOCAL.get();
    }

    /** Drops the request/session stand-in scope of the current thread (no servlet request). */
    public static void clearLocalScope() {
        LOCAL.remove();
    }
}
