/*
 * Stand-in for Seasar2's DateConverter (no registry serves Seasar2): java.util.Date (and subclasses) <-> text
 * with a SimpleDateFormat pattern.
 */
package org.seasar.framework.beans.converter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Strictly (non-lenient) parses text into a Date and formats a Date, building a fresh
 * SimpleDateFormat on each call.
 */
public class DateConverter implements Converter {

    private final String pattern;

    public DateConverter(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public Object getAsObject(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        try {
            return format.parse(value);
        } catch (ParseException e) {
            throw new IllegalArgumentException("'" + value + "' does not match " + pattern, e);
        }
    }

    @Override
    public String getAsString(Object value) {
        if (value == null) {
            return null;
        }
        return new SimpleDateFormat(pattern).format((Date) value);
    }
}
