/*
 * Stand-in for S2JDBC's AutoDelete (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: delete of one entity by its id (and version); used by S2AbstractService.delete.
 */
package org.seasar.extension.jdbc;

public interface AutoDelete<T> {

    int execute();
}
