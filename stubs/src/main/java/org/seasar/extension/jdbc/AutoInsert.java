/*
 * Stand-in for S2JDBC's AutoInsert (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: insert of one entity.
 */
package org.seasar.extension.jdbc;

public interface AutoInsert<T> {

    AutoInsert<T> excludes(CharSequence... propertyNames);

    int execute();
}
