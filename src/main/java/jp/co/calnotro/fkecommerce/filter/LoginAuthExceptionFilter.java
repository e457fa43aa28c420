/*
 * Wraps the rest of the filter chain and turns two runtime exceptions into forwards. A
 * LoginAuthException sends the request to a login page chosen from its target, and a
 * FujiAuthException sends it to the top page. In both cases the exception's message is added as a
 * global Struts message, logged at info level, and the request is forwarded through the servlet
 * context captured in init, which must run before doFilter. Any other exception passes through
 * unchanged.
 */
package jp.co.calnotro.fkecommerce.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.exception.FujiAuthException;
import jp.co.calnotro.fkecommerce.exception.LoginAuthException;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.seasar.framework.log.Logger;
import org.seasar.struts.util.ActionMessagesUtil;

/**
 * 認証例外がおきたときにログインページへ、使用権限違反のときにトップページへ飛ばすクラス。
 */
public class LoginAuthExceptionFilter implements Filter {
    /** ロガー。 */
    private static Logger logger_ = Logger
            .getLogger(LoginAuthExceptionFilter.class);

    /** サーブレットコンテキスト。 */
    private ServletContext context;

    /*
     * (非 Javadoc)
     * @see javax.servlet.Filter#destroy()
     */
    @Override
    public void destroy() {
    }

    /*
     * (非 Javadoc)
     * @see
     * javax.servlet.Filter#doFilter(javax.servlet.ServletRequest,
     * javax.servlet.ServletResponse, javax.servlet.FilterChain)
     */
    @Override
    public void doFilter(ServletRequest request, ServletResponse response,
            FilterChain filterChain) throws IOException, ServletException {
        try {
            filterChain.doFilter(request, response);
        } catch (LoginAuthException e) {
            String target = e.getTarget();
            String redirectUrl = "";

            // The target "fuji", or no target at all, goes to the root login. Any other value
            // becomes a path segment, for example "abc" gives "/abc/login.do".
            if (target == null || "fuji".equals(target)) {
                redirectUrl = "/login.do";
            } else {
                redirectUrl = "/" + target + "/login.do";
            }

            ActionMessages messages = new ActionMessages();
            // The false flag makes Struts treat the exception text as the literal message rather
            // than a resource key, so it is shown exactly as given.
            messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(e
                    .getMessage(), false));

            // Stored on the request, so the messages reach the page this request is forwarded to.
            ActionMessagesUtil.addMessages((HttpServletRequest) request,
                    messages);

            logger_.info(e.getMessage());

            RequestDispatcher rd = context.getRequestDispatcher(redirectUrl);

            // Forwarding rather than redirecting keeps the same request, so the messages added
            // above stay visible. The response must not be committed yet, or forward throws
            // IllegalStateException.
            rd.forward(request, response);
        } catch (FujiAuthException e) {
            // Authority errors always go to the top page, whatever target the exception carries.
            String redirectUrl = "/top.do";

            ActionMessages messages = new ActionMessages();
            messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(e
                    .getMessage(), false));

            ActionMessagesUtil.addMessages((HttpServletRequest) request,
                    messages);

            logger_.info(e.getMessage());

            RequestDispatcher rd = context.getRequestDispatcher(redirectUrl);

            rd.forward(request, response);
        }
    }

    /*
     * (非 Javadoc)
     * @see javax.servlet.Filter#init(javax.servlet.FilterConfig)
     */
    @Override
    public void init(FilterConfig config) throws ServletException {
        // Captured once; doFilter relies on it to obtain dispatchers.
        context = config.getServletContext();
    }

}
