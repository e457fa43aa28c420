/*
 * Stand-in for S2JDBC's OrderByItem (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: one ORDER BY entry (property name, direction) made by Operations.asc/desc.
 */
package org.seasar.extension.jdbc;

public class OrderByItem {

    private final String propertyName;
    private final boolean descending;

    public OrderByItem(CharSequence propertyName, boolean descending) {
        this.propertyName = propertyName.toString();
        this.descending = descending;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public boolean isDescending() {
        return descending;
    }
}
