/*
 * Stand-in for S2JDBC's SqlFileBatchUpdate (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: a two-way SQL file run once per parameter object.
 */
package org.seasar.extension.jdbc;

public interface SqlFileBatchUpdate {

    int[] execute();
}
