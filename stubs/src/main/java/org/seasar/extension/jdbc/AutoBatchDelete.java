/*
 * Stand-in for S2JDBC's AutoBatchDelete (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: delete of a list of entities (the spelling suppresOptimisticLockException is the callers').
 */
package org.seasar.extension.jdbc;

public interface AutoBatchDelete<T> {

    AutoBatchDelete<T> ignoreVersion();

    AutoBatchDelete<T> suppresOptimisticLockException();

    int[] execute();
}
