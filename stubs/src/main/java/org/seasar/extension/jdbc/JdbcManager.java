/*
 * Stand-in for S2JDBC's JdbcManager (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: the type of S2AbstractService.jdbcManager; implemented by manager.JdbcManagerImpl.
 */
package org.seasar.extension.jdbc;

import java.util.List;

public interface JdbcManager {

    <T> AutoSelect<T> from(Class<T> entityClass);

    <T> BeanSelect<T> selectBySql(Class<T> resultClass, String sql, Object... params);

    <T> SqlFileSelect<T> selectBySqlFile(Class<T> resultClass, String path, Object param);

    long getCountBySqlFile(String path, Object param);

    <T> AutoInsert<T> insert(T entity);

    <T> AutoUpdate<T> update(T entity);

    <T> AutoDelete<T> delete(T entity);

    <T> AutoBatchInsert<T> insertBatch(List<T> entities);

    <T> AutoBatchUpdate<T> updateBatch(List<T> entities);

    <T> AutoBatchDelete<T> deleteBatch(List<T> entities);

    SqlUpdate updateBySql(String sql, Class<?>... paramTypes);

    SqlFileUpdate updateBySqlFile(String path, Object param);

    <T> SqlFileBatchUpdate updateBatchBySqlFile(String path, T... params);

    SqlProcedureCall callBySql(String sql, Object param);
}
