// Stand-in for SAStruts' org.seasar.struts.filter.RoutingFilter: maps a URL such as /mst/post/ or
// /mst/post/edit/01 to the action (action.mst.PostAction) and forwards to its Struts path
// (/mst/post.do?SAStruts.method=edit&postCd=01) so that javax.servlet.forward.* attributes exist.
// Requests for files (a dot in the last segment, e.g. .jsp, .do, .css) pass through.
package org.seasar.struts.filter;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.seasar.struts.config.S2ActionMapping;
import org.seasar.struts.config.S2ExecuteConfig;

public class RoutingFilter implements Filter {

    /** Request parameter naming the execute method chosen by the URL. */
    public static final String METHOD_PARAM = "SAStruts.method";

    /** Request attribute: the Struts path the routing forwarded to (the method parameter is meant for it). */
    public static final String ROUTED_PATH_ATTR = "org.seasar.struts.ROUTED_PATH";

    /**
     * The filter reads no init parameters, so the jspDirectAccess setting of SAStruts'
     * RoutingFilter has no effect in this stub: SAStruts, with that setting false, answers a
     * direct request for a .jsp with an error, while here route returns null for any last segment
     * holding a dot and the .jsp request goes on down the chain.
     */
    @Override
    public void init(FilterConfig config) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        HttpServletRequest req = (HttpServletRequest) request;
        HttpServletResponse res = (HttpServletResponse) response;
        String path = req.getServletPath() + (req.getPathInfo() != null ? req.getPathInfo() : "");
        Route route = route(path);
        if (route == null) {
            chain.doFilter(request, response);
            return;
        }
        if (route.needsSlash && "GET".equals(req.getMethod())) {
            String q = req.getQueryString();
            res.sendRedirect(req.getContextPath() + path + "/" + (q != null ? "?" + q : ""));
            return;
        }
        req.setAttribute(ROUTED_PATH_ATTR, route.strutsPath);
        req.getRequestDispatcher(route.forwardPath).forward(req, res);
    }

    /** A resolved URL. */
    public static final class Route {
        /** "/mst/post" */
        public final String strutsPath;
        /** "/mst/post.do?SAStruts.method=edit&postCd=01" */
        public final String forwardPath;
        final boolean needsSlash;

        Route(String strutsPath, String forwardPath, boolean needsSlash) {
            this.strutsPath = strutsPath;
            this.forwardPath = forwardPath;
            this.needsSlash = needsSlash;
        }
    }

    /** The route of a context-relative path (query string allowed), or null when no action serves it. */
    public static Route route(String path) {
        String query = null;
        int q = path.indexOf('?');
        if (q >= 0) {
            query = path.substring(q + 1);
            path = path.substring(0, q);
        }
        int lastSlash = path.lastIndexOf('/');
        if (path.indexOf('.', lastSlash + 1) >= 0) {
            return null;
        }
        boolean trailingSlash = path.endsWith("/");
        List<String> segs = new ArrayList<String>();
        for (String s : path.split("/")) {
            if (s.length() > 0) {
                segs.add(s);
            }
        }
        for (int i = segs.size(); i >= 0; i--) {
            String prefix = "/" + String.join("/", segs.subList(0, i));
            String remainder = String.join("/", segs.subList(i, segs.size()));
            String[] candidates = i == 0 ? new String[] { "/index" }
                    : new String[] { prefix, prefix + "/index" };
            for (String strutsPath : candidates) {
                S2ActionMapping mapping = S2ActionMapping.getMapping(strutsPath, null);
                if (mapping == null) {
                    continue;
                }
                StringBuilder fwd = new StringBuilder(strutsPath).append(".do");
                if (remainder.length() == 0) {
                    appendQuery(fwd, query);
                    return new Route(strutsPath, fwd.toString(), !trailingSlash && i > 0);
                }
                for (S2ExecuteConfig ec : mapping.getExecuteConfigs().values()) {
                    Map<String, String> params = ec.match(remainder);
                    if (params == null) {
                        continue;
                    }
                    fwd.append('?').append(METHOD_PARAM).append('=').append(ec.getMethodName());
                    for (Map.Entry<String, String> p : params.entrySet()) {
                        fwd.append('&').append(encode(p.getKey())).append('=').append(encode(p.getValue()));
                    }
                    if (query != null && query.length() > 0) {
                        fwd.append('&').append(query);
                    }
                    return new Route(strutsPath, fwd.toString(), false);
                }
            }
        }
        return null;
    }

    private static void appendQuery(StringBuilder sb, String query) {
        if (query != null && query.length() > 0) {
            sb.append('?').append(query);
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
