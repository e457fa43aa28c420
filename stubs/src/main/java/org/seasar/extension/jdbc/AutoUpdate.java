/*
 * Stand-in for S2JDBC's AutoUpdate (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: update of one entity by its id (and version).
 */
package org.seasar.extension.jdbc;

public interface AutoUpdate<T> {

    AutoUpdate<T> excludes(CharSequence... propertyNames);

    int execute();
}
