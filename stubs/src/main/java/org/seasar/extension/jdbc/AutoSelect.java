/*
 * Stand-in for S2JDBC's AutoSelect (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: a select built from the entity's annotations (select() in services).
 */
package org.seasar.extension.jdbc;

import java.util.List;

public interface AutoSelect<T> {

    AutoSelect<T> id(Object... idValues);

    AutoSelect<T> version(Object versionValue);

    AutoSelect<T> where(Where where);

    AutoSelect<T> orderBy(OrderByItem... items);

    /** Ascending by one property. */
    AutoSelect<T> orderBy(CharSequence propertyName);

    AutoSelect<T> leftOuterJoin(CharSequence relationName);

    AutoSelect<T> limit(int limit);

    AutoSelect<T> offset(int offset);

    AutoSelect<T> forUpdate();

    List<T> getResultList();

    /** null when no row; throws when more than one. */
    T getSingleResult();

    long getCount();
}
