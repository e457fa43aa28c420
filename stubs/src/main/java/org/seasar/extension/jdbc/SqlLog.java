/*
 * Stand-in for S2JDBC's SqlLog (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: one executed statement as read by ServiceTraceInterceptor.
 */
package org.seasar.extension.jdbc;

public interface SqlLog {

    String getRawSql();

    String getCompleteSql();

    Object[] getBindArgs();

    Class<?>[] getBindArgTypes();
}
