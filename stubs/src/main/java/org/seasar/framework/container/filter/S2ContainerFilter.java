// Stand-in for Seasar2's org.seasar.framework.container.filter.S2ContainerFilter: binds the current
// request/response to the thread so that the container can serve request/session scoped components
// and the servlet objects. Also sets the request character encoding (UTF-8) before parameters are read.
package org.seasar.framework.container.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.seasar.framework.container.impl.ExternalContext;

public class S2ContainerFilter implements Filter {

    private static final String ENCODING = "UTF-8";

    @Override
    public void init(FilterConfig config) {
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        if (request.getCharacterEncoding() == null) {
            request.setCharacterEncoding(ENCODING);
        }
        HttpServletRequest oldReq = ExternalContext.getRequest();
        HttpServletResponse oldRes = ExternalContext.getResponse();
        ExternalContext.bind((HttpServletRequest) request, (HttpServletResponse) response);
        try {
            chain.doFilter(request, response);
        } finally {
            if (oldReq != null) {
                ExternalContext.bind(oldReq, oldRes);
            } else {
                ExternalContext.unbind();
            }
        }
    }

    @Override
    public void destroy() {
    }
}
