/*
 * Stand-in for Seasar2's bean Converter (no registry serves Seasar2): converts a property value between
 * its text form and its object form while Copy copies it.
 */
package org.seasar.framework.beans.converter;

public interface Converter {

    /** Text to object (e.g. a java.util.Date); blank text gives null. */
    Object getAsObject(String value);

    /** Object to text; null gives null. */
    String getAsString(Object value);
}
