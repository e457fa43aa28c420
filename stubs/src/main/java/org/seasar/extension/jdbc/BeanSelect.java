/*
 * Stand-in for S2JDBC's BeanSelect (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: a select given as SQL text with ? parameters (jdbcManager.selectBySql).
 */
package org.seasar.extension.jdbc;

public interface BeanSelect<T> {

    /** null when no row; throws when more than one. */
    T getSingleResult();
}
