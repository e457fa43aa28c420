/*
 * Stand-in for S2JDBC's SqlLogRegistryLocator (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: the process-wide SqlLogRegistry.
 */
package org.seasar.extension.jdbc;

import java.util.concurrent.atomic.AtomicReference;

public final class SqlLogRegistryLocator {

    private static final SqlLogRegistry INSTANCE = new SqlLogRegistry() {

        private final AtomicReference<SqlLog> last = new AtomicReference<>();

        @Override
        public SqlLog getLast() {
            return last.get();
        }

        @Override
        public void add(SqlLog sqlLog) {
            last.set(sqlLog);
        }
    };

    private SqlLogRegistryLocator() {
    }

    public static SqlLogRegistry getInstance() {
        return INSTANCE;
    }
}
