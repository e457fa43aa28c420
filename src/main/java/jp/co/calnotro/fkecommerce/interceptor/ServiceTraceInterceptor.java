/*
 * Logs the method name and the most recent SQL (raw, completed, bind values and bind types) at
 * debug level after a service method returns. The call's result is returned unchanged. Nothing is
 * logged when the registry holds no SQL or when the environment name is not one of the four
 * listed.
 */
package jp.co.calnotro.fkecommerce.interceptor;

import java.util.Arrays;

import org.aopalliance.intercept.MethodInvocation;
import org.apache.log4j.Logger;
import org.seasar.extension.jdbc.SqlLog;
import org.seasar.extension.jdbc.SqlLogRegistry;
import org.seasar.extension.jdbc.SqlLogRegistryLocator;
import org.seasar.framework.aop.interceptors.AbstractInterceptor;
import org.seasar.framework.env.Env;

/**
 * サービスのトレースログを出力するインターセプター
 */
public class ServiceTraceInterceptor extends AbstractInterceptor {

	private static final long serialVersionUID = 1L;
	private static Logger logger_ = Logger.getLogger(ServiceTraceInterceptor.class);

    public Object invoke(MethodInvocation invocation) throws Throwable {
        // Proceeds first so that any SQL the method runs is already in the registry; if the call
        // throws, the exception passes straight through and nothing is logged.
        Object ret = invocation.proceed();
        String methodName = invocation.getMethod().getName();
        
        SqlLogRegistry sqlLogRegistry = SqlLogRegistryLocator.getInstance();
        // getLast returns the newest registry entry; the registry is not cleared here, so the
        // entry may hold SQL run before this call.
        SqlLog sqlLog = sqlLogRegistry.getLast();
        // SQLが実行されていない場合は出力しない
        if (sqlLog == null) {
        	return ret;
        }
        String cond = Env.getValue();
        
        // Each of ut, ct, it and product gets the same five debug lines; an unrecognized
        // environment name logs nothing.
        if(cond.equals("ut")) {
        	logger_.debug("実行METHOD:::" + methodName);
        	logger_.debug("未加工のSQL:::" + sqlLog.getRawSql());
        	logger_.debug("完全なSQL:::" + sqlLog.getCompleteSql());
        	logger_.debug("バインドされる値の配列:::" + Arrays.toString(sqlLog.getBindArgs()));
        	logger_.debug("バインドされる値の型の配列:::" + Arrays.toString(sqlLog.getBindArgTypes()));
        }
        if(cond.equals("ct")) {
        	logger_.debug("実行METHOD:::" + methodName);
        	logger_.debug("未加工のSQL:::" + sqlLog.getRawSql());
        	logger_.debug("完全なSQL:::" + sqlLog.getCompleteSql());
        	logger_.debug("バインドされる値の配列:::" + Arrays.toString(sqlLog.getBindArgs()));
        	logger_.debug("バインドされる値の型の配列:::" + Arrays.toString(sqlLog.getBindArgTypes()));
        }
        if(cond.equals("it")) {
        	logger_.debug("実行METHOD:::" + methodName);
        	logger_.debug("未加工のSQL:::" + sqlLog.getRawSql());
        	logger_.debug("完全なSQL:::" + sqlLog.getCompleteSql());
        	logger_.debug("バインドされる値の配列:::" + Arrays.toString(sqlLog.getBindArgs()));
        	logger_.debug("バインドされる値の型の配列:::" + Arrays.toString(sqlLog.getBindArgTypes()));
        }
        if(cond.equals("product")) {
	        logger_.debug("実行METHOD:::" + methodName);
	        logger_.debug("未加工のSQL:::" + sqlLog.getRawSql());
	        logger_.debug("完全なSQL:::" + sqlLog.getCompleteSql());
	        logger_.debug("バインドされる値の配列:::" + Arrays.toString(sqlLog.getBindArgs()));
	        logger_.debug("バインドされる値の型の配列:::" + Arrays.toString(sqlLog.getBindArgTypes()));
        }

        return ret;
    }
}
