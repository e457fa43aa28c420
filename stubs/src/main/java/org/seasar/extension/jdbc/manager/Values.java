/*
 * Part of the stand-in for S2JDBC (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: value conversion between JDBC and property types, parameter binding, and mapping of
 * result rows to BeanMap / entity / DTO / scalar targets (column A_STOCK_QTY -> property AStockQty).
 */
package org.seasar.extension.jdbc.manager;

import java.beans.Introspector;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.persistence.Entity;

final class Values {

    private Values() {
    }

    /** JDBC driver objects to plain Java values (SYSTIMESTAMP's OffsetDateTime -> Timestamp). */
    static Object normalize(Object v) {
        return v instanceof OffsetDateTime o ? Timestamp.from(o.toInstant()) : v;
    }

    /** A column value as the property type: String, a Number type, or a Date type. */
    static Object convert(Object v, Class<?> t) {
        if (v == null) {
            return null;
        }
        v = normalize(v);
        if (t.isInstance(v)) {
            return v;
        }
        if (t == String.class) {
            return v instanceof BigDecimal b ? b.toPlainString() : v.toString();
        }
        // Only BigDecimal, Long, Integer and Short targets are converted here. For a Double, Float
        // or BigInteger property the value falls through to the end and is returned unchanged, so
        // a BigDecimal stays a BigDecimal. S2JDBC's value types read such columns as the
        // property's own type.
        if (Number.class.isAssignableFrom(t)) {
            BigDecimal n;
            if (v instanceof BigDecimal b) {
                n = b;
            } else if (v instanceof Number num) {
                n = new BigDecimal(num.toString());
            } else {
                String s = v.toString().trim();
                if (s.isEmpty()) {
                    return null;
                }
                n = new BigDecimal(s);
            }
            if (t == BigDecimal.class) {
                return n;
            }
            if (t == Long.class) {
                return n.longValue();
            }
            if (t == Integer.class) {
                return n.intValue();
            }
            if (t == Short.class) {
                return n.shortValue();
            }
        }
        if (java.util.Date.class.isAssignableFrom(t)) {
            long time;
            if (v instanceof java.util.Date d) {
                time = d.getTime();
            } else {
                String s = v.toString().trim();
                if (s.isEmpty()) {
                    return null;
                }
                time = s.length() <= 10 ? java.sql.Date.valueOf(s).getTime() : Timestamp.valueOf(s).getTime();
            }
            if (t == Timestamp.class) {
                Timestamp ts = new Timestamp(time);
                if (v instanceof Timestamp src) {
                    ts.setNanos(src.getNanos());
                }
                return ts;
            }
            if (t == java.sql.Date.class) {
                return new java.sql.Date(time);
            }
            return v instanceof java.util.Date ? v : new Timestamp(time);
        }
        return v;
    }

    /** A parameter as JDBC gets it: a plain java.util.Date becomes a Timestamp. */
    static Object toJdbc(Object v) {
        if (v instanceof java.util.Date d && !(v instanceof java.sql.Date) && !(v instanceof Timestamp)) {
            return new Timestamp(d.getTime());
        }
        return v;
    }

    static void bind(PreparedStatement ps, Object[] args, Class<?>[] types) throws SQLException {
        for (int i = 0; i < args.length; i++) {
            Object v = toJdbc(args[i]);
            if (v == null) {
                ps.setNull(i + 1, sqlType(types == null || i >= types.length ? null : types[i]));
            } else {
                ps.setObject(i + 1, v);
            }
        }
    }

    static int sqlType(Class<?> t) {
        if (t == null) {
            return Types.NULL;
        }
        if (t == String.class) {
            return Types.VARCHAR;
        }
        if (Number.class.isAssignableFrom(t)) {
            return Types.NUMERIC;
        }
        if (java.util.Date.class.isAssignableFrom(t)) {
            return Types.TIMESTAMP;
        }
        return Types.NULL;
    }

    /** SUPPLIER_CD -> supplierCd, A_STOCK_QTY -> AStockQty (camel case, then JavaBeans decapitalisation). */
    static String toProperty(String column) {
        StringBuilder sb = new StringBuilder();
        for (String part : column.toLowerCase().split("_")) {
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return Introspector.decapitalize(sb.toString());
    }

    static boolean isScalar(Class<?> t) {
        return t == String.class || Number.class.isAssignableFrom(t) || java.util.Date.class.isAssignableFrom(t);
    }

    /** Writes one named value into a bean: setter, then field, by name ignoring case and underscores. */
    interface Setter {
        void set(Object target, Object value) throws Exception;
    }

    private static final Map<Class<?>, Map<String, Setter>> SETTERS = new ConcurrentHashMap<>();

    private static String key(String name) {
        return name.replace("_", "").toLowerCase();
    }

    private static Map<String, Setter> setters(Class<?> type) {
        return SETTERS.computeIfAbsent(type, c -> {
            Map<String, Setter> map = new HashMap<>();
            for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) {
                        continue;
                    }
                    f.setAccessible(true);
                    map.putIfAbsent(key(f.getName()), (o, v) -> f.set(o, convert(v, f.getType())));
                }
            }
            for (Method m : c.getMethods()) {
                if (m.getName().startsWith("set") && m.getName().length() > 3 && m.getParameterCount() == 1
                        && !Modifier.isStatic(m.getModifiers())) {
                    Class<?> pt = m.getParameterTypes()[0];
                    map.put(key(m.getName().substring(3)), (o, v) -> m.invoke(o, convert(v, pt)));
                }
            }
            if (c.isAnnotationPresent(Entity.class)) {
                // entity columns whose names differ from the property (@Column(name=...)) win
                for (EntityMeta.Prop p : EntityMeta.of(c).columns) {
                    map.put(key(p.column()), p::set);
                }
            }
            return map;
        });
    }

    /** Maps the current row of rs to resultClass. */
    @SuppressWarnings("unchecked")
    static <T> T mapRow(ResultSet rs, Class<T> resultClass) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        int n = md.getColumnCount();
        if (isScalar(resultClass)) {
            return (T) convert(normalize(rs.getObject(1)), resultClass);
        }
        try {
            if (Map.class.isAssignableFrom(resultClass)) {
                Map<String, Object> map = (Map<String, Object>) resultClass.getDeclaredConstructor().newInstance();
                for (int i = 1; i <= n; i++) {
                    map.put(toProperty(md.getColumnLabel(i)), forMap(normalize(rs.getObject(i))));
                }
                return (T) map;
            }
            java.lang.reflect.Constructor<T> ctor = resultClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            T bean = ctor.newInstance();
            Map<String, Setter> setters = setters(resultClass);
            for (int i = 1; i <= n; i++) {
                Setter s = setters.get(key(md.getColumnLabel(i)));
                if (s != null) {
                    s.set(bean, normalize(rs.getObject(i)));
                }
            }
            return bean;
        } catch (SQLException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("cannot map a row to " + resultClass.getName(), e);
        }
    }

    /** Values in a BeanMap look like Oracle's: every number a BigDecimal, every DATE a Timestamp. */
    private static Object forMap(Object v) {
        if (v instanceof Number n && !(v instanceof BigDecimal)) {
            return new BigDecimal(n.toString());
        }
        if (v instanceof java.sql.Date d) {
            return new Timestamp(d.getTime());
        }
        return v;
    }
}
