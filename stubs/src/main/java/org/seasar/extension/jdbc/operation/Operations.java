/*
 * Stand-in for S2JDBC's operation.Operations (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: the static asc/desc factories for orderBy.
 */
package org.seasar.extension.jdbc.operation;

import org.seasar.extension.jdbc.OrderByItem;

public final class Operations {

    private Operations() {
    }

    public static OrderByItem asc(CharSequence propertyName) {
        return new OrderByItem(propertyName, false);
    }

    public static OrderByItem desc(CharSequence propertyName) {
        return new OrderByItem(propertyName, true);
    }
}
