/*
 * Stand-in for Seasar2's BeanMap (no registry serves Seasar2): an ordered map of property name to value,
 * used for SQL-file result rows and search conditions. A missing key reads as null.
 */
package org.seasar.framework.beans.util;

import java.util.LinkedHashMap;

public class BeanMap extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 1L;
}
