/*
 * Stand-in for S2JDBC's SqlLogRegistry (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: where the executed statements are recorded.
 */
package org.seasar.extension.jdbc;

public interface SqlLogRegistry {

    /** The statement executed last (in any thread), or null before the first. */
    SqlLog getLast();

    void add(SqlLog sqlLog);
}
