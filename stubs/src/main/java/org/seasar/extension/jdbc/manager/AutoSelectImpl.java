/*
 * Part of the stand-in for S2JDBC's AutoSelect (no registry serves Seasar2/S2JDBC), written from the
 * callers in src/main/java/.../service: a SELECT built from entity metadata, with id/version/where/
 * orderBy/leftOuterJoin (fills the @ManyToOne property)/limit/offset/forUpdate, in SQL that H2's
 * Oracle mode accepts (OFFSET n ROWS FETCH NEXT m ROWS ONLY, FOR UPDATE).
 */
package org.seasar.extension.jdbc.manager;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.seasar.extension.jdbc.AutoSelect;
import org.seasar.extension.jdbc.OrderByItem;
import org.seasar.extension.jdbc.Where;

final class AutoSelectImpl<T> implements AutoSelect<T> {

    /** A table in the FROM clause: the base entity (path "") or a relation of it joined by name. */
    private record Join(String path, EntityMeta meta, String alias, Join parent, EntityMeta.Relation relation) {
    }

    private final JdbcManagerImpl jm;
    private final Class<T> entityClass;
    private final Map<String, Join> joins = new LinkedHashMap<>();
    private final List<String> conditions = new ArrayList<>();
    private final List<Object> args = new ArrayList<>();
    private final List<Class<?>> types = new ArrayList<>();
    private final List<String> orderBy = new ArrayList<>();
    private int limit;
    private int offset;
    private boolean forUpdate;

    AutoSelectImpl(JdbcManagerImpl jm, Class<T> entityClass) {
        this.jm = jm;
        this.entityClass = entityClass;
        joins.put("", new Join("", EntityMeta.of(entityClass), "T1_", null, null));
    }

    private Join base() {
        return joins.get("");
    }

    private Join join(String path) {
        Join j = joins.get(path);
        if (j != null) {
            return j;
        }
        Join parent = base();
        EntityMeta.Relation r = parent.meta().relations.get(path);
        if (r == null) {
            throw new IllegalArgumentException("no @ManyToOne property " + path + " on " + parent.meta().type.getName());
        }
        j = new Join(path, EntityMeta.of(r.field().getType()), "T" + (joins.size() + 1) + "_", parent, r);
        joins.put(path, j);
        return j;
    }

    /** A property of the base entity to T1_.COLUMN. */
    private String column(String property) {
        EntityMeta.Prop p = base().meta().byName.get(property);
        if (p == null) {
            throw new IllegalArgumentException("no property " + property + " on " + entityClass.getName());
        }
        return "T1_." + p.column();
    }

    private void addCondition(String sql, Object value, Class<?> type) {
        conditions.add(sql);
        args.add(value);
        types.add(type);
    }

    @Override
    public AutoSelect<T> id(Object... idValues) {
        List<EntityMeta.Prop> ids = base().meta().ids;
        if (idValues.length != ids.size()) {
            throw new IllegalArgumentException(entityClass.getSimpleName() + " has " + ids.size() + " id properties, got "
                    + idValues.length + " values");
        }
        for (int i = 0; i < ids.size(); i++) {
            addCondition("T1_." + ids.get(i).column() + " = ?", idValues[i], ids.get(i).field().getType());
        }
        return this;
    }

    @Override
    public AutoSelect<T> version(Object versionValue) {
        EntityMeta.Prop v = base().meta().version;
        if (v == null) {
            throw new IllegalArgumentException(entityClass.getSimpleName() + " has no @Version");
        }
        addCondition("T1_." + v.column() + " = ?", versionValue, v.field().getType());
        return this;
    }

    @Override
    public AutoSelect<T> where(Where where) {
        if (where == null) {
            return this;
        }
        for (Where.Condition c : where.getConditions()) {
            String col = column(c.propertyName());
            switch (c.operator()) {
            case "IS NULL":
            case "IS NOT NULL":
                conditions.add(col + " " + c.operator());
                break;
            case "IN": {
                StringBuilder sb = new StringBuilder(col).append(" IN (");
                for (int i = 0; i < c.values().length; i++) {
                    sb.append(i == 0 ? "?" : ", ?");
                    args.add(c.values()[i]);
                    types.add(c.values()[i] == null ? null : c.values()[i].getClass());
                }
                conditions.add(sb.append(')').toString());
                break;
            }
            default:
                addCondition(col + " " + c.operator() + " ?", c.values()[0], c.values()[0].getClass());
            }
        }
        return this;
    }

    @Override
    public AutoSelect<T> orderBy(OrderByItem... items) {
        for (OrderByItem item : items) {
            orderBy.add(column(item.getPropertyName()) + (item.isDescending() ? " DESC" : " ASC"));
        }
        return this;
    }

    /**
     * Takes exactly one bare property name and appends no direction. S2JDBC's
     * orderBy(CharSequence) accepts a clause such as "name desc, id", which column() here rejects
     * with IllegalArgumentException.
     */
    @Override
    public AutoSelect<T> orderBy(CharSequence propertyName) {
        orderBy.add(column(propertyName.toString()));
        return this;
    }

    @Override
    public AutoSelect<T> leftOuterJoin(CharSequence relationName) {
        join(relationName.toString());
        return this;
    }

    @Override
    public AutoSelect<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    @Override
    public AutoSelect<T> offset(int offset) {
        this.offset = offset;
        return this;
    }

    @Override
    public AutoSelect<T> forUpdate() {
        this.forUpdate = true;
        return this;
    }

    private String fromAndWhere() {
        StringBuilder sb = new StringBuilder(" FROM ").append(base().meta().table).append(" T1_");
        for (Join j : joins.values()) {
            if (j.parent() == null) {
                continue;
            }
            sb.append(" LEFT OUTER JOIN ").append(j.meta().table).append(' ').append(j.alias()).append(" ON ");
            String sep = "";
            for (String[] pair : j.relation().joinColumns()) {
                sb.append(sep).append(j.parent().alias()).append('.').append(pair[0]).append(" = ").append(j.alias())
                        .append('.').append(pair[1]);
                sep = " AND ";
            }
        }
        if (!conditions.isEmpty()) {
            sb.append(" WHERE ").append(String.join(" AND ", conditions));
        }
        return sb.toString();
    }

    private String selectSql() {
        StringBuilder sb = new StringBuilder("SELECT ");
        String sep = "";
        for (Join j : joins.values()) {
            for (EntityMeta.Prop p : j.meta().columns) {
                sb.append(sep).append(j.alias()).append('.').append(p.column());
                sep = ", ";
            }
        }
        sb.append(fromAndWhere());
        if (!orderBy.isEmpty()) {
            sb.append(" ORDER BY ").append(String.join(", ", orderBy));
        }
        sb.append(JdbcManagerImpl.pagination(limit, offset).replace('\n', ' '));
        if (forUpdate) {
            sb.append(" FOR UPDATE");
        }
        return sb.toString();
    }

    @Override
    public List<T> getResultList() {
        String sql = selectSql();
        Object[] a = args.toArray();
        Class<?>[] t = types.toArray(new Class<?>[0]);
        return jm.execute(sql, a, t, null, con -> {
            try (var ps = con.prepareStatement(sql)) {
                Values.bind(ps, a, t);
                try (ResultSet rs = ps.executeQuery()) {
                    List<T> list = new ArrayList<>();
                    while (rs.next()) {
                        list.add(entityClass.cast(readRow(rs)));
                    }
                    return list;
                }
            }
        });
    }

    private Object readRow(ResultSet rs) throws SQLException {
        Map<String, Object> objects = new LinkedHashMap<>();
        int col = 1;
        for (Join j : joins.values()) {
            Object obj = newInstance(j.meta().type);
            boolean keyFound = j.meta().ids.isEmpty();
            for (EntityMeta.Prop p : j.meta().columns) {
                Object v = Values.normalize(rs.getObject(col++));
                p.set(obj, v);
                if (v != null && j.meta().ids.contains(p)) {
                    keyFound = true;
                }
            }
            if (j.parent() == null || keyFound) {
                objects.put(j.path(), obj);
            }
        }
        for (Join j : joins.values()) {
            Object obj = objects.get(j.path());
            Object owner = j.parent() == null ? null : objects.get(j.parent().path());
            if (obj != null && owner != null) {
                try {
                    j.relation().field().set(owner, obj);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return objects.get("");
    }

    private static Object newInstance(Class<?> type) {
        try {
            var ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }

    @Override
    public T getSingleResult() {
        // No row gives null, as in S2JDBC by default, but more than one row gives
        // SQLRuntimeException from JdbcManagerImpl.single, where S2JDBC throws
        // SNonUniqueResultException.
        return JdbcManagerImpl.single(getResultList(), entityClass.getSimpleName());
    }

    @Override
    public long getCount() {
        String sql = "SELECT COUNT(*)" + fromAndWhere();
        Long n = JdbcManagerImpl.single(
                jm.query(sql, args.toArray(), types.toArray(new Class<?>[0]), Long.class), sql);
        return n == null ? 0L : n;
    }
}
