// Stand-in for Seasar2's external context (org.seasar.framework.container.ExternalContext): the
// request/response bound to the current thread, from which the container serves `request`,
// `response`, `session`, `requestScope`, `cookie` and request/session scoped components.
package org.seasar.framework.container.impl;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class ExternalContext {

    private static final ThreadLocal<HttpServletRequest> REQUEST = new ThreadLocal<HttpServletRequest>();
    private static final ThreadLocal<HttpServletResponse> RESPONSE = new ThreadLocal<HttpServletResponse>();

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
}
