/*
 * Stand-in for Seasar2's org.seasar.extension.dbcp.impl.XADataSourceImpl (no registry serves Seasar2),
 * written from the callers (util/JasperUtil reads driverClassName/URL/user/password) and the team
 * contract: a DataSource over DriverManager that runs init scripts once and binds a transaction's
 * connection to the current thread.
 */
package org.seasar.extension.dbcp.impl;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import javax.sql.DataSource;

import org.h2.tools.RunScript;
import org.seasar.framework.exception.SQLRuntimeException;

/**
 * Hands out DriverManager connections for the configured URL, user and password; between begin and
 * commit or rollback, getConnection instead returns a proxy over the thread's single transaction
 * connection whose close does nothing, so callers' closes leave it open until end closes it.
 */
public class XADataSourceImpl implements DataSource {

    /** URLs whose init scripts already ran in this JVM (an in-memory H2 database outlives the instance). */
    private static final Set<String> INITIALISED = new HashSet<>();

    private String driverClassName;
    private String url;
    private String user;
    private String password = "";
    private String initScripts;

    private final ThreadLocal<Connection> txConnection = new ThreadLocal<>();

    public String getDriverClassName() {
        return driverClassName;
    }

    public void setDriverClassName(String driverClassName) {
        this.driverClassName = driverClassName;
    }

    public String getURL() {
        return url;
    }

    public void setURL(String url) {
        this.url = url;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password == null ? "" : password;
    }

    public void setInitScripts(String initScripts) {
        this.initScripts = initScripts;
    }

    /** Loads the driver and runs the init scripts (classpath resources) once per URL and JVM. */
    public void init() {
        try {
            if (driverClassName != null && !driverClassName.isEmpty()) {
                Class.forName(driverClassName, true, Thread.currentThread().getContextClassLoader());
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("JDBC driver not found: " + driverClassName, e);
        }
        synchronized (INITIALISED) {
            if (initScripts == null || initScripts.isBlank() || !INITIALISED.add(url)) {
                return;
            }
            try (Connection con = DriverManager.getConnection(url, user, password)) {
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                for (String name : initScripts.split(",")) {
                    name = name.trim();
                    if (name.isEmpty()) {
                        continue;
                    }
                    InputStream in = cl.getResourceAsStream(name);
                    if (in == null) {
                        throw new IllegalStateException("init script not found on the classpath: " + name);
                    }
                    try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                        RunScript.execute(con, r);
                    }
                }
            } catch (SQLException e) {
                INITIALISED.remove(url);
                throw new SQLRuntimeException(e);
            } catch (java.io.IOException e) {
                INITIALISED.remove(url);
                throw new IllegalStateException(e);
            }
        }
    }

    public void begin() {
        if (txConnection.get() != null) {
            throw new IllegalStateException("a transaction is already open on this thread");
        }
        try {
            Connection con = DriverManager.getConnection(url, user, password);
            con.setAutoCommit(false);
            txConnection.set(con);
        } catch (SQLException e) {
            throw new SQLRuntimeException(e);
        }
    }

    public void commit() {
        Connection con = txConnection.get();
        if (con == null) {
            throw new IllegalStateException("no transaction on this thread");
        }
        try {
            con.commit();
        } catch (SQLException e) {
            throw new SQLRuntimeException(e);
        } finally {
            end(con);
        }
    }

    /** Rolls back the thread's transaction; does nothing when there is none. */
    public void rollback() {
        Connection con = txConnection.get();
        if (con == null) {
            return;
        }
        try {
            con.rollback();
        } catch (SQLException e) {
            throw new SQLRuntimeException(e);
        } finally {
            end(con);
        }
    }

    private void end(Connection con) {
        txConnection.remove();
        try {
            con.close();
        } catch (SQLException ignored) {
            // the transaction's outcome is already settled
        }
    }

    public boolean isInTransaction() {
        return txConnection.get() != null;
    }

    @Override
    public Connection getConnection() throws SQLException {
        Connection con = txConnection.get();
        if (con == null) {
            return DriverManager.getConnection(url, user, password);
        }
        Connection target = con;
        return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(),
                new Class<?>[] { Connection.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "close":
                        return null;
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        try {
                            return method.invoke(target, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                });
    }

    @Override
    public Connection getConnection(String username, String pw) throws SQLException {
        return getConnection();
    }

    @Override
    public PrintWriter getLogWriter() {
        return null;
    }

    @Override
    public void setLogWriter(PrintWriter out) {
    }

    /**
     * The timeout is dropped and getLoginTimeout always gives 0, whereas the DataSource contract
     * keeps the set value and uses it when connecting.
     */
    @Override
    public void setLoginTimeout(int seconds) {
    }

    @Override
    public int getLoginTimeout() {
        return 0;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        if (iface.isInstance(this)) {
            return iface.cast(this);
        }
        throw new SQLException("not a wrapper for " + iface);
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) {
        return iface.isInstance(this);
    }
}
