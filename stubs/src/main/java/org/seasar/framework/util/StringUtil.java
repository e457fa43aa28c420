/*
 * Stand-in for Seasar2's framework StringUtil (no registry serves Seasar2): literal text replacement.
 */
package org.seasar.framework.util;

public class StringUtil {

    /** Replaces every occurrence of fromText with toText; null text gives null. */
    public static String replace(String text, String fromText, String toText) {
        if (text == null || fromText == null || fromText.isEmpty() || toText == null) {
            return text;
        }
        return text.replace(fromText, toText);
    }
}
