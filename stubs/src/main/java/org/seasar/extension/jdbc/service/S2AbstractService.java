/*
 * Stand-in for S2JDBC's org.seasar.extension.jdbc.service.S2AbstractService (no registry serves
 * Seasar2/S2JDBC), written from its subclasses in src/main/java/.../service (AbstractService and the
 * St*Service classes): resolves ENTITY through the generic superclass chain and hands it to the
 * overridable setEntityClass; select/SQL-file helpers and the basic entity operations.
 */
package org.seasar.extension.jdbc.service;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.seasar.extension.jdbc.AutoSelect;
import org.seasar.extension.jdbc.JdbcManager;
import org.seasar.extension.jdbc.SqlFileSelect;
import org.seasar.extension.jdbc.SqlFileUpdate;
import org.seasar.extension.jdbc.where.SimpleWhere;
import org.seasar.framework.beans.util.BeanMap;

public abstract class S2AbstractService<ENTITY> {

    @Resource
    public JdbcManager jdbcManager;

    protected Class<ENTITY> entityClass;

    protected String sqlFilePathPrefix;

    @SuppressWarnings("unchecked")
    protected S2AbstractService() {
        Class<?> resolved = resolveEntityClass(getClass());
        if (resolved != null) {
            setEntityClass((Class<ENTITY>) resolved);
        }
    }

    /** The class bound to ENTITY by the subclass chain (also through a proxy subclass), or null. */
    static Class<?> resolveEntityClass(Class<?> type) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        // from the most derived class upwards, so a superclass's type variable is bound before it is used
        for (Class<?> c = type; c != null && c != S2AbstractService.class; c = c.getSuperclass()) {
            Type g = c.getGenericSuperclass();
            if (g instanceof ParameterizedType p) {
                TypeVariable<?>[] vars = ((Class<?>) p.getRawType()).getTypeParameters();
                Type[] actual = p.getActualTypeArguments();
                for (int i = 0; i < vars.length; i++) {
                    Type a = actual[i];
                    bound.put(vars[i], a instanceof TypeVariable<?> tv && bound.containsKey(tv) ? bound.get(tv) : a);
                }
            }
        }
        Type t = bound.get(S2AbstractService.class.getTypeParameters()[0]);
        if (t instanceof ParameterizedType p) {
            t = p.getRawType();
        }
        return t instanceof Class<?> c ? c : null;
    }

    protected void setEntityClass(Class<ENTITY> entityClass) {
        this.entityClass = entityClass;
    }

    protected AutoSelect<ENTITY> select() {
        return jdbcManager.from(entityClass);
    }

    protected <T> SqlFileSelect<T> selectBySqlFile(Class<T> resultClass, String path, Object param) {
        return jdbcManager.selectBySqlFile(resultClass, prefix() + path, param);
    }

    protected SqlFileUpdate updateBySqlFile(String path, Object param) {
        return jdbcManager.updateBySqlFile(prefix() + path, param);
    }

    private String prefix() {
        return sqlFilePathPrefix == null ? "" : sqlFilePathPrefix;
    }

    public List<ENTITY> findAll() {
        return select().getResultList();
    }

    /** Rows whose properties equal every entry of the map (null values are skipped). */
    public List<ENTITY> findByCondition(BeanMap conditions) {
        SimpleWhere where = new SimpleWhere();
        for (Map.Entry<String, Object> e : conditions.entrySet()) {
            where.eq(e.getKey(), e.getValue());
        }
        return select().where(where).getResultList();
    }

    public int insert(ENTITY entity) {
        return jdbcManager.insert(entity).execute();
    }

    public int update(ENTITY entity) {
        return jdbcManager.update(entity).execute();
    }

    public int delete(ENTITY entity) {
        return jdbcManager.delete(entity).execute();
    }
}
