/*
 * Stand-in for S2JDBC's AutoBatchUpdate (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: update of a list of entities.
 */
package org.seasar.extension.jdbc;

public interface AutoBatchUpdate<T> {

    AutoBatchUpdate<T> excludes(CharSequence... propertyNames);

    int[] execute();
}
