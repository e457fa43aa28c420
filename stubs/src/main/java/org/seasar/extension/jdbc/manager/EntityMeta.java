/*
 * Part of the stand-in for S2JDBC (no registry serves Seasar2/S2JDBC), written from the entities in
 * src/main/java/.../entity: table/column metadata read from the javax.persistence annotations and the
 * naming convention (class StPostM -> table ST_POST_M, property postNm -> column POST_NM).
 */
package org.seasar.extension.jdbc.manager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Version;

final class EntityMeta {

    /** A mapped property: field and column. */
    record Prop(String name, String column, Field field) {
        Object get(Object entity) {
            try {
                return field.get(entity);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(Object entity, Object value) {
            try {
                field.set(entity, Values.convert(value, field.getType()));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A @ManyToOne relation: the field and pairs of (own column, referenced column). */
    record Relation(Field field, List<String[]> joinColumns) {
    }

    private static final Map<Class<?>, EntityMeta> CACHE = new ConcurrentHashMap<>();

    final Class<?> type;
    final String table;
    final List<Prop> columns = new ArrayList<>();
    final Map<String, Prop> byName = new LinkedHashMap<>();
    final List<Prop> ids = new ArrayList<>();
    final Map<String, Relation> relations = new LinkedHashMap<>();
    Prop version;

    static EntityMeta of(Class<?> type) {
        return CACHE.computeIfAbsent(type, EntityMeta::new);
    }

    private EntityMeta(Class<?> type) {
        this.type = type;
        // The table name always comes from the class's simple name, so @Table(name=...) has no
        // effect here. S2JDBC takes the name from that annotation.
        this.table = toSnake(type.getSimpleName());
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // Fields marked @Transient or declared with the transient modifier are not
                // skipped, so they are mapped and written as columns. S2JDBC leaves them out of
                // the mapping.
                if (Modifier.isStatic(m) || f.isSynthetic() || f.isAnnotationPresent(OneToMany.class)) {
                    continue;
                }
                f.setAccessible(true);
                if (f.isAnnotationPresent(ManyToOne.class)) {
                    List<String[]> pairs = new ArrayList<>();
                    JoinColumns jcs = f.getAnnotation(JoinColumns.class);
                    JoinColumn[] list = jcs != null ? jcs.value() : new JoinColumn[] { f.getAnnotation(JoinColumn.class) };
                    for (JoinColumn jc : list) {
                        pairs.add(new String[] { jc.name().toUpperCase(), jc.referencedColumnName().toUpperCase() });
                    }
                    relations.put(f.getName(), new Relation(f, pairs));
                    continue;
                }
                Column col = f.getAnnotation(Column.class);
                String column = col != null && !col.name().isEmpty() ? col.name().toUpperCase() : toSnake(f.getName());
                Prop p = new Prop(f.getName(), column, f);
                columns.add(p);
                byName.put(p.name(), p);
                if (f.isAnnotationPresent(Id.class)) {
                    ids.add(p);
                }
                if (f.isAnnotationPresent(Version.class)) {
                    version = p;
                }
            }
        }
    }

    /** StADemandForecastD -> ST_A_DEMAND_FORECAST_D, aStockQty -> A_STOCK_QTY, forecastQty1 -> FORECAST_QTY1. */
    static String toSnake(String name) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (i > 0 && Character.isUpperCase(c)) {
                char prev = name.charAt(i - 1);
                boolean nextLower = i + 1 < name.length() && Character.isLowerCase(name.charAt(i + 1));
                if (Character.isLowerCase(prev) || Character.isDigit(prev) || (Character.isUpperCase(prev) && nextLower)) {
                    sb.append('_');
                }
            }
            sb.append(Character.toUpperCase(c));
        }
        return sb.toString();
    }
}
