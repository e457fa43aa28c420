/*
 * Stand-in for S2JDBC's name.PropertyName (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: a property name usable as a CharSequence; nested names read "parent.child".
 */
package org.seasar.extension.jdbc.name;

public class PropertyName<T> implements CharSequence {

    private final String name;

    public PropertyName() {
        this.name = "";
    }

    public PropertyName(String name) {
        this.name = name;
    }

    public PropertyName(PropertyName<?> parent, String name) {
        String p = parent == null ? "" : parent.toString();
        this.name = p.isEmpty() ? name : p + "." + name;
    }

    @Override
    public int length() {
        return name.length();
    }

    @Override
    public char charAt(int index) {
        return name.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return name.subSequence(start, end);
    }

    @Override
    public String toString() {
        return name;
    }
}
