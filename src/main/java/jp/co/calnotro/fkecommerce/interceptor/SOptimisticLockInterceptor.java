/*
 * Turns an optimistic lock failure from an intercepted call into an ActionMessagesException with
 * the errors.lock key, passing the original exception as the message argument.
 */
package jp.co.calnotro.fkecommerce.interceptor;

import org.aopalliance.intercept.MethodInvocation;
import org.apache.log4j.Logger;
import org.seasar.extension.jdbc.exception.SOptimisticLockException;
import org.seasar.framework.aop.interceptors.ThrowsInterceptor;
import org.seasar.struts.exception.ActionMessagesException;

/**
 * 排他エラーのインターセプター
 */
public class SOptimisticLockInterceptor extends ThrowsInterceptor {

	private static final long serialVersionUID = 1L;
	private static Logger logger_ = Logger.getLogger(SOptimisticLockInterceptor.class);

    /**
     * SOptimisticLockExceptionのインターセプター
     * @param t
     * @param invocation
     * @throws Throwable
     */
    public void handleThrowable(SOptimisticLockException t, 
    		MethodInvocation invocation) throws Throwable {
		// Logs at info level and then rethrows, so this handler never returns normally.
		logger_.info(t.getMessage());
		throw new ActionMessagesException("errors.lock", new Object[] { t });
    }
}
