/*
 * Stand-in for S2JDBC's SqlUpdate (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: an update given as SQL text with ? parameters.
 */
package org.seasar.extension.jdbc;

public interface SqlUpdate {

    SqlUpdate params(Object... params);

    int execute();
}
