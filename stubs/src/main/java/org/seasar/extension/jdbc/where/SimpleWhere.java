/*
 * Stand-in for S2JDBC's where.SimpleWhere (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: AND-ed conditions; a null value (or isNull/isNotNull(.., false/null), in() with no values) skips the condition. Each method adds to this object and returns it.
 */
package org.seasar.extension.jdbc.where;

import java.util.ArrayList;
import java.util.List;

import org.seasar.extension.jdbc.Where;

public class SimpleWhere implements Where {

    private final List<Condition> conditions = new ArrayList<>();

    private SimpleWhere add(CharSequence property, String operator, Object... values) {
        conditions.add(new Condition(property.toString(), operator, values));
        return this;
    }

    public SimpleWhere eq(CharSequence property, Object value) {
        return value == null ? this : add(property, "=", value);
    }

    public SimpleWhere ne(CharSequence property, Object value) {
        return value == null ? this : add(property, "<>", value);
    }

    public SimpleWhere like(CharSequence property, String value) {
        return value == null ? this : add(property, "LIKE", value);
    }

    public SimpleWhere ge(CharSequence property, Object value) {
        return value == null ? this : add(property, ">=", value);
    }

    public SimpleWhere le(CharSequence property, Object value) {
        return value == null ? this : add(property, "<=", value);
    }

    public SimpleWhere in(CharSequence property, Object... values) {
        return values == null || values.length == 0 ? this : add(property, "IN", values);
    }

    public SimpleWhere isNull(CharSequence property, Boolean value) {
        return Boolean.TRUE.equals(value) ? add(property, "IS NULL") : this;
    }

    public SimpleWhere isNotNull(CharSequence property, Boolean value) {
        return Boolean.TRUE.equals(value) ? add(property, "IS NOT NULL") : this;
    }

    @Override
    public List<Condition> getConditions() {
        return conditions;
    }
}
