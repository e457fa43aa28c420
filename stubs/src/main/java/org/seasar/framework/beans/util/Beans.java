/*
 * Stand-in for Seasar2's Beans (no registry serves Seasar2): entry point of the property copy.
 */
package org.seasar.framework.beans.util;

public class Beans {

    /** Prepares a copy of the same-named properties of src to dest; run it with {@link Copy#execute()}. */
    public static Copy copy(Object src, Object dest) {
        return new Copy(src, dest);
    }
}
