/*
 * Stand-in for S2JDBC's Where (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: the condition set passed to AutoSelect.where (property names, resolved to columns by the select).
 */
package org.seasar.extension.jdbc;

import java.util.List;

public interface Where {

    /** One condition: property name, SQL operator and its values. */
    record Condition(String propertyName, String operator, Object[] values) {
    }

    List<Condition> getConditions();
}
