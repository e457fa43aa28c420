/*
 * Part of the stand-in for S2JDBC (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java (AbstractService, StStaffMService, the batch imports): INSERT/UPDATE/DELETE of
 * entities built from their metadata, with the @Version optimistic lock (insert starts a null version
 * at 1; update/delete match the version, raise SOptimisticLockException on 0 rows, update adds 1).
 */
package org.seasar.extension.jdbc.manager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.seasar.extension.jdbc.AutoBatchDelete;
import org.seasar.extension.jdbc.AutoBatchInsert;
import org.seasar.extension.jdbc.AutoBatchUpdate;
import org.seasar.extension.jdbc.AutoDelete;
import org.seasar.extension.jdbc.AutoInsert;
import org.seasar.extension.jdbc.AutoUpdate;
import org.seasar.extension.jdbc.exception.SOptimisticLockException;

final class EntityWrites {

    enum Kind { INSERT, UPDATE, DELETE }

    private EntityWrites() {
    }

    /** Writes one entity; returns the row count. */
    static int write(JdbcManagerImpl jm, Kind kind, Object entity, Set<String> excludes, boolean ignoreVersion,
            boolean suppressLock) {
        EntityMeta meta = EntityMeta.of(entity.getClass());
        EntityMeta.Prop version = ignoreVersion ? null : meta.version;
        List<Object> args = new ArrayList<>();
        List<Class<?>> types = new ArrayList<>();
        StringBuilder sql = new StringBuilder();
        switch (kind) {
        case INSERT: {
            if (meta.version != null && meta.version.get(entity) == null) {
                meta.version.set(entity, 1L);
            }
            StringBuilder values = new StringBuilder();
            for (EntityMeta.Prop p : meta.columns) {
                if (excludes.contains(p.name())) {
                    continue;
                }
                sql.append(args.isEmpty() ? "" : ", ").append(p.column());
                values.append(args.isEmpty() ? "?" : ", ?");
                args.add(p.get(entity));
                types.add(p.field().getType());
            }
            sql.insert(0, "INSERT INTO " + meta.table + " (").append(") VALUES (").append(values).append(')');
            return jm.update(sql.toString(), args.toArray(), types.toArray(new Class<?>[0]), meta.type.getSimpleName());
        }
        case UPDATE: {
            sql.append("UPDATE ").append(meta.table).append(" SET ");
            boolean first = true;
            for (EntityMeta.Prop p : meta.columns) {
                if (excludes.contains(p.name()) || meta.ids.contains(p) || p == meta.version) {
                    continue;
                }
                sql.append(first ? "" : ", ").append(p.column()).append(" = ?");
                first = false;
                args.add(p.get(entity));
                types.add(p.field().getType());
            }
            if (meta.version != null) {
                sql.append(first ? "" : ", ").append(meta.version.column()).append(" = ")
                        .append(meta.version.column()).append(" + 1");
            }
            break;
        }
        default:
            sql.append("DELETE FROM ").append(meta.table);
        }
        if (meta.ids.isEmpty()) {
            throw new IllegalStateException(meta.type.getName() + " has no @Id");
        }
        String sep = " WHERE ";
        for (EntityMeta.Prop id : meta.ids) {
            sql.append(sep).append(id.column()).append(" = ?");
            sep = " AND ";
            args.add(id.get(entity));
            types.add(id.field().getType());
        }
        if (version != null) {
            sql.append(" AND ").append(version.column()).append(" = ?");
            args.add(version.get(entity));
            types.add(version.field().getType());
        }
        int count = jm.update(sql.toString(), args.toArray(), types.toArray(new Class<?>[0]), null);
        if (count == 0 && version != null && !suppressLock) {
            throw new SOptimisticLockException(kind + " of " + meta.type.getSimpleName() + " matched no row for id "
                    + args.subList(args.size() - meta.ids.size() - 1, args.size() - 1) + " and version "
                    + version.get(entity));
        }
        if (count > 0 && kind == Kind.UPDATE && meta.version != null) {
            Object v = meta.version.get(entity);
            meta.version.set(entity, v == null ? 1L : ((Number) v).longValue() + 1);
        }
        return count;
    }

    private static Set<String> names(CharSequence... names) {
        Set<String> set = new HashSet<>();
        for (CharSequence n : names) {
            set.add(n.toString());
        }
        return set;
    }

    static final class Single<T> implements AutoInsert<T>, AutoUpdate<T>, AutoDelete<T> {
        private final JdbcManagerImpl jm;
        private final Kind kind;
        private final T entity;
        private final Set<String> excludes = new HashSet<>();

        Single(JdbcManagerImpl jm, Kind kind, T entity) {
            this.jm = jm;
            this.kind = kind;
            this.entity = entity;
        }

        @Override
        public Single<T> excludes(CharSequence... propertyNames) {
            excludes.addAll(names(propertyNames));
            return this;
        }

        @Override
        public int execute() {
            return write(jm, kind, entity, excludes, false, false);
        }
    }

    static final class Batch<T> implements AutoBatchInsert<T>, AutoBatchUpdate<T>, AutoBatchDelete<T> {
        private final JdbcManagerImpl jm;
        private final Kind kind;
        private final List<T> entities;
        private final Set<String> excludes = new HashSet<>();
        private boolean ignoreVersion;
        private boolean suppressLock;

        Batch(JdbcManagerImpl jm, Kind kind, List<T> entities) {
            this.jm = jm;
            this.kind = kind;
            this.entities = entities;
        }

        @Override
        public Batch<T> excludes(CharSequence... propertyNames) {
            excludes.addAll(names(propertyNames));
            return this;
        }

        @Override
        public Batch<T> ignoreVersion() {
            ignoreVersion = true;
            return this;
        }

        @Override
        public Batch<T> suppresOptimisticLockException() {
            suppressLock = true;
            return this;
        }

        @Override
        public int[] execute() {
            int[] counts = new int[entities.size()];
            // Each entity is sent as its own statement through write rather than as one JDBC
            // batch, as S2JDBC's batch operations do. An exception stops the loop, so no counts
            // are returned for entities already written.
            for (int i = 0; i < counts.length; i++) {
                counts[i] = write(jm, kind, entities.get(i), excludes, ignoreVersion, suppressLock);
            }
            return counts;
        }
    }
}
