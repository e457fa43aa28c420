/*
 * Stand-in for S2JDBC's SqlFileUpdate (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: an update read from a two-way SQL file.
 */
package org.seasar.extension.jdbc;

public interface SqlFileUpdate {

    int execute();
}
