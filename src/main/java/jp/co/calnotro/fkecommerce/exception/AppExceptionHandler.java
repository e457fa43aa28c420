/*
 * Logs any exception thrown from a Struts action, first the action's class name and then the
 * exception with its full stack trace. It then hands off to the standard Struts handler to choose
 * the forward, so error routing stays as configured.
 */
package jp.co.calnotro.fkecommerce.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ExceptionHandler;
import org.apache.struts.config.ExceptionConfig;
import org.seasar.framework.log.Logger;

/**
 * アクションでの例外をハンドリングするためのクラス。
 */
public class AppExceptionHandler extends ExceptionHandler {
    /**
     * One logger is shared by every handler instance; it only writes, so it holds no per-request
     * state.
     */
    private static Logger logger_ = Logger.getLogger(AppExceptionHandler.class);

    /*
     * (非 Javadoc)
     * @see
     * org.apache.struts.action.ExceptionHandler#execute(java.lang.Exception,
     * org.apache.struts.config.ExceptionConfig,
     * org.apache.struts.action.ActionMapping,
     * org.apache.struts.action.ActionForm,
     * javax.servlet.http.HttpServletRequest,
     * javax.servlet.http.HttpServletResponse)
     */
    @Override
    public ActionForward execute(Exception ex, ExceptionConfig config,
            ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ServletException {
        // エラーメッセージをログに出力
        logger_.error("対象アクション:" + mapping.getType());
        logger_.error(ex);

        // スタックトレースをログに出力
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // Printing into a StringWriter captures the trace, causes included, as text so it lands in
        // the same log as the message.
        ex.printStackTrace(pw);
        pw.close();
        logger_.error("エラー詳細:" + sw.toString());

        // 元となるStruts例外ハンドラの処理呼び出し
        ActionForward forward = super.execute(ex, config, mapping, form,
                request, response);

        // Struts例外ハンドラの実行結果を返す
        return forward;
    }
}
