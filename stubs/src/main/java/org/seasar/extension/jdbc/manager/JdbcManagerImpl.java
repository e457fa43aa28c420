/*
 * Stand-in for S2JDBC's org.seasar.extension.jdbc.manager.JdbcManagerImpl (no registry serves
 * Seasar2/S2JDBC), written from the callers in src/main/java (services, S2AbstractService): runs the
 * statements on connections taken from the DataSource (closed after each statement; inside an
 * XADataSourceImpl transaction that close does nothing), records each in the SqlLogRegistry and turns
 * SQLExceptions into SEntityExistsException (duplicate key on insert) or SQLRuntimeException.
 */
package org.seasar.extension.jdbc.manager;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

import org.seasar.extension.jdbc.AutoBatchDelete;
import org.seasar.extension.jdbc.AutoBatchInsert;
import org.seasar.extension.jdbc.AutoBatchUpdate;
import org.seasar.extension.jdbc.AutoDelete;
import org.seasar.extension.jdbc.AutoInsert;
import org.seasar.extension.jdbc.AutoSelect;
import org.seasar.extension.jdbc.AutoUpdate;
import org.seasar.extension.jdbc.BeanSelect;
import org.seasar.extension.jdbc.JdbcManager;
import org.seasar.extension.jdbc.SqlFileBatchUpdate;
import org.seasar.extension.jdbc.SqlFileSelect;
import org.seasar.extension.jdbc.SqlFileUpdate;
import org.seasar.extension.jdbc.SqlLog;
import org.seasar.extension.jdbc.SqlLogRegistryLocator;
import org.seasar.extension.jdbc.SqlProcedureCall;
import org.seasar.extension.jdbc.SqlUpdate;
import org.seasar.extension.jdbc.exception.SEntityExistsException;
import org.seasar.framework.exception.SQLRuntimeException;

public class JdbcManagerImpl implements JdbcManager {

    private DataSource dataSource;

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    // ---------------------------------------------------------------- JdbcManager

    @Override
    public <T> AutoSelect<T> from(Class<T> entityClass) {
        return new AutoSelectImpl<>(this, entityClass);
    }

    @Override
    public <T> BeanSelect<T> selectBySql(Class<T> resultClass, String sql, Object... params) {
        return () -> single(query(sql, params, null, resultClass), sql);
    }

    @Override
    public <T> SqlFileSelect<T> selectBySqlFile(Class<T> resultClass, String path, Object param) {
        TwoWaySql.Bound b = sqlFile(path).bind(param);
        return new SqlFileSelect<T>() {
            private int limit;
            private int offset;

            @Override
            public SqlFileSelect<T> limit(int limit) {
                this.limit = limit;
                return this;
            }

            @Override
            public SqlFileSelect<T> offset(int offset) {
                this.offset = offset;
                return this;
            }

            @Override
            public List<T> getResultList() {
                return query(b.sql() + pagination(limit, offset), b.args(), b.types(), resultClass);
            }

            @Override
            public T getSingleResult() {
                String sql = b.sql() + pagination(limit, offset);
                return single(query(sql, b.args(), b.types(), resultClass), sql);
            }
        };
    }

    @Override
    public long getCountBySqlFile(String path, Object param) {
        TwoWaySql.Bound b = sqlFile(path).bind(param);
        Long count = single(query("SELECT COUNT(*) FROM (\n" + b.sql() + "\n) COUNT_", b.args(), b.types(), Long.class),
                path);
        return count == null ? 0L : count;
    }

    @Override
    public <T> AutoInsert<T> insert(T entity) {
        return new EntityWrites.Single<>(this, EntityWrites.Kind.INSERT, entity);
    }

    @Override
    public <T> AutoUpdate<T> update(T entity) {
        return new EntityWrites.Single<>(this, EntityWrites.Kind.UPDATE, entity);
    }

    @Override
    public <T> AutoDelete<T> delete(T entity) {
        return new EntityWrites.Single<>(this, EntityWrites.Kind.DELETE, entity);
    }

    @Override
    public <T> AutoBatchInsert<T> insertBatch(List<T> entities) {
        return new EntityWrites.Batch<>(this, EntityWrites.Kind.INSERT, entities);
    }

    @Override
    public <T> AutoBatchUpdate<T> updateBatch(List<T> entities) {
        return new EntityWrites.Batch<>(this, EntityWrites.Kind.UPDATE, entities);
    }

    @Override
    public <T> AutoBatchDelete<T> deleteBatch(List<T> entities) {
        return new EntityWrites.Batch<>(this, EntityWrites.Kind.DELETE, entities);
    }

    @Override
    public SqlUpdate updateBySql(String sql, Class<?>... paramTypes) {
        return new SqlUpdate() {
            private Object[] params = new Object[0];

            @Override
            public SqlUpdate params(Object... values) {
                this.params = values;
                return this;
            }

            @Override
            public int execute() {
                return update(sql, params, paramTypes, null);
            }
        };
    }

    @Override
    public SqlFileUpdate updateBySqlFile(String path, Object param) {
        return () -> {
            TwoWaySql.Bound b = sqlFile(path).bind(param);
            return update(b.sql(), b.args(), b.types(), null);
        };
    }

    @Override
    @SafeVarargs
    public final <T> SqlFileBatchUpdate updateBatchBySqlFile(String path, T... params) {
        // Each parameter object is bound and run as a separate statement rather than as one JDBC
        // batch, as in S2JDBC.
        return () -> {
            TwoWaySql sql = sqlFile(path);
            int[] counts = new int[params.length];
            for (int i = 0; i < params.length; i++) {
                TwoWaySql.Bound b = sql.bind(params[i]);
                counts[i] = update(b.sql(), b.args(), b.types(), null);
            }
            return counts;
        };
    }

    @Override
    public SqlProcedureCall callBySql(String sql, Object param) {
        return () -> {
            List<Object> args = new ArrayList<>();
            List<Class<?>> types = new ArrayList<>();
            // Every non-static instance field of param is bound as an input parameter, and nothing
            // is read back after execute. S2JDBC maps @Out and @InOut fields to output parameters
            // and copies their values back into the parameter object.
            for (Field f : param.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) {
                    continue;
                }
                f.setAccessible(true);
                try {
                    args.add(f.get(param));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                types.add(f.getType());
            }
            Object[] a = args.toArray();
            Class<?>[] t = types.toArray(new Class<?>[0]);
            execute(sql, a, t, null, con -> {
                try (CallableStatement cs = con.prepareCall(sql)) {
                    Values.bind(cs, a, t);
                    cs.execute();
                    return null;
                }
            });
        };
    }

    // ---------------------------------------------------------------- execution

    interface Work<R> {
        R run(Connection con) throws SQLException;
    }

    <T> List<T> query(String sql, Object[] args, Class<?>[] types, Class<T> resultClass) {
        return execute(sql, args, types, null, con -> {
            try (PreparedStatement ps = con.prepareStatement(sql)) {
                Values.bind(ps, args, types);
                try (ResultSet rs = ps.executeQuery()) {
                    List<T> list = new ArrayList<>();
                    while (rs.next()) {
                        list.add(Values.mapRow(rs, resultClass));
                    }
                    return list;
                }
            }
        });
    }

    /** Runs an INSERT/UPDATE/DELETE; insertOf names the entity when a duplicate key means SEntityExistsException. */
    int update(String sql, Object[] args, Class<?>[] types, String insertOf) {
        return execute(sql, args, types, insertOf, con -> {
            try (PreparedStatement ps = con.prepareStatement(sql)) {
                Values.bind(ps, args, types);
                return ps.executeUpdate();
            }
        });
    }

    <R> R execute(String sql, Object[] args, Class<?>[] types, String insertOf, Work<R> work) {
        if (dataSource == null) {
            throw new IllegalStateException("JdbcManagerImpl has no dataSource");
        }
        SqlLogRegistryLocator.getInstance().add(log(sql, args, types));
        try (Connection con = dataSource.getConnection()) {
            return work.run(con);
        } catch (SQLException e) {
            if (insertOf != null && ("23505".equals(e.getSQLState()) || e.getErrorCode() == 1)) {
                throw new SEntityExistsException(insertOf, e);
            }
            throw new SQLRuntimeException(e);
        }
    }

    /**
     * Shared by getSingleResult, selectBySql and getCountBySqlFile. An empty list gives null, but
     * more than one row gives SQLRuntimeException wrapping an SQLException, where S2JDBC throws
     * SNonUniqueResultException.
     */
    static <T> T single(List<T> list, String what) {
        if (list.isEmpty()) {
            return null;
        }
        if (list.size() > 1) {
            throw new SQLRuntimeException(new SQLException("more than one row (" + list.size() + ") for: " + what));
        }
        return list.get(0);
    }

    static String pagination(int limit, int offset) {
        StringBuilder sb = new StringBuilder();
        if (offset > 0) {
            sb.append("\nOFFSET ").append(offset).append(" ROWS");
        }
        if (limit > 0) {
            sb.append(offset > 0 ? " FETCH NEXT " : "\nFETCH FIRST ").append(limit).append(" ROWS ONLY");
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- SQL files

    private final Map<String, TwoWaySql> sqlFiles = new ConcurrentHashMap<>();

    TwoWaySql sqlFile(String path) {
        return sqlFiles.computeIfAbsent(path, p -> {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            if (cl == null) {
                cl = JdbcManagerImpl.class.getClassLoader();
            }
            try (InputStream in = cl.getResourceAsStream(p)) {
                if (in == null) {
                    throw new IllegalArgumentException("SQL file not found on the classpath: " + p);
                }
                return TwoWaySql.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    // ---------------------------------------------------------------- SQL log

    private record Log(String rawSql, String completeSql, Object[] bindArgs, Class<?>[] bindArgTypes) implements SqlLog {
        @Override
        public String getRawSql() {
            return rawSql;
        }

        @Override
        public String getCompleteSql() {
            return completeSql;
        }

        @Override
        public Object[] getBindArgs() {
            return bindArgs;
        }

        @Override
        public Class<?>[] getBindArgTypes() {
            return bindArgTypes;
        }
    }

    private static SqlLog log(String sql, Object[] args, Class<?>[] declared) {
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            types[i] = declared != null && i < declared.length && declared[i] != null ? declared[i]
                    : args[i] == null ? null : args[i].getClass();
        }
        StringBuilder sb = new StringBuilder();
        int k = 0;
        boolean quoted = false;
        for (int i = 0; i < sql.length(); i++) {
            char c = sql.charAt(i);
            if (c == '\'') {
                quoted = !quoted;
            }
            if (c == '?' && !quoted && k < args.length) {
                sb.append(literal(args[k++]));
            } else {
                sb.append(c);
            }
        }
        return new Log(sql, sb.toString(), args.clone(), types);
    }

    private static String literal(Object v) {
        v = Values.toJdbc(v);
        if (v == null) {
            return "NULL";
        }
        if (v instanceof Number || v instanceof Boolean) {
            return v.toString();
        }
        if (v instanceof java.util.Date d) {
            return "TIMESTAMP '" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(d) + "'";
        }
        return "'" + v.toString().replace("'", "''") + "'";
    }
}
