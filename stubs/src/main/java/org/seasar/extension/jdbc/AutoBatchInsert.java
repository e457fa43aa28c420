/*
 * Stand-in for S2JDBC's AutoBatchInsert (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: insert of a list of entities.
 */
package org.seasar.extension.jdbc;

public interface AutoBatchInsert<T> {

    AutoBatchInsert<T> excludes(CharSequence... propertyNames);

    int[] execute();
}
