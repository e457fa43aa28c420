/*
 * Converts SQL failures from intercepted calls into an ActionMessagesException that carries the
 * original exception as its argument: SQLRuntimeException maps to errors.runtime and
 * SEntityExistsException to errors.lock. ThrowsInterceptor picks the handler by the thrown type,
 * and the duplicate-entity handler can instead return normally for excluded class and method
 * names.
 */
package jp.co.calnotro.fkecommerce.interceptor;

import java.util.Arrays;

import jp.co.calnotro.fkecommerce.util.S2Util;

import org.aopalliance.intercept.MethodInvocation;
import org.apache.log4j.Logger;
import org.seasar.extension.jdbc.exception.SEntityExistsException;
import org.seasar.framework.aop.interceptors.ThrowsInterceptor;
import org.seasar.framework.exception.SQLRuntimeException;
import org.seasar.struts.exception.ActionMessagesException;

public class SqlThrowsInterceptor extends ThrowsInterceptor {

	private static final long serialVersionUID = 1L;
	private static Logger logger_ = Logger.getLogger(SqlThrowsInterceptor.class);
	
	/**
	 * These exclusion lists are searched by binary search in the duplicate-entity handler.
	 */
	static final String[] excludeClasses = new String[]{""};
	static final String[] excludeMethods = new String[]{""};


    /**
     * SQLRuntimeExceptionのインターセプター
     * 
     * @param t SQLRuntimeException
     * 			Exceptionオブジェクト
     * @param invocation 
     * 			MethodInvocation
     *            メソッドインボイクのオブジェクト
     * @throws Throwable 
     * 			ActionMessagesException
     */
    public void handleThrowable(SQLRuntimeException t, MethodInvocation invocation)
            throws Throwable {
		logger_.error(t.getMessage());
		throw new ActionMessagesException("errors.runtime", new Object[] { t });
    }


    /**
     * SEntityExistsExceptionのインターセプター
     * 
     * @param t SEntityExistsException
     * 			Exceptionオブジェクト
     * @param invocation 
     * 			MethodInvocation
     *          メソッドインボイクのオブジェクト
     * @throws Throwable ActionMessagesException
     */
    public void handleThrowable(SEntityExistsException t,
            MethodInvocation invocation) throws Throwable {
    	
    	String className = S2Util.getClassName(getTargetClass(invocation));
		String methodName = S2Util.getMethodName(invocation.getMethod());
		
		// 除外対象のクラス・メソッドの場合はエラーにしない
		Arrays.sort(excludeClasses);
		// binarySearch needs sorted input, so both lists are sorted in place before each lookup.
		Arrays.sort(excludeMethods);
		int findClassResultNo = Arrays.binarySearch(excludeClasses,className);
		int findMethodResultNo = Arrays.binarySearch(excludeMethods,methodName);
		// Class and method are looked up separately, so the exception is swallowed when each name
		// appears anywhere in its own list, not as a matched pair.
		if (findClassResultNo >= 0 && findMethodResultNo >= 0) return;
		
		logger_.error(t.getMessage());
		throw new ActionMessagesException("errors.lock", new Object[] { t });
    }
}
