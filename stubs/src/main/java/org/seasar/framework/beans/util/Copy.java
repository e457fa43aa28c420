/*
 * Stand-in for Seasar2's Copy (no registry serves Seasar2): copies the properties present on both sides
 * from a source (bean or Map such as BeanMap) to a destination bean. A property is a getter/setter pair or
 * a public field. String <-> number/boolean/date and boolean <-> number (1/0) values are converted; blank text becomes null for
 * non-String targets; dates without a converter use yyyy/MM/dd (Timestamp: yyyy/MM/dd HH:mm:ss).
 * Properties whose values cannot be converted are left alone.
 */
package org.seasar.framework.beans.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.seasar.framework.beans.converter.Converter;
import org.seasar.framework.beans.converter.DateConverter;

public class Copy {

    static final String DATE_PATTERN = "yyyy/MM/dd";
    static final String TIMESTAMP_PATTERN = "yyyy/MM/dd HH:mm:ss";

    private static final Object SKIP = new Object();

    private final Object src;
    private final Object dest;
    private final Map<String, Converter> converters = new HashMap<String, Converter>();

    public Copy(Object src, Object dest) {
        if (src == null || dest == null) {
            throw new IllegalArgumentException("src and dest must not be null");
        }
        this.src = src;
        this.dest = dest;
    }

    /** Uses the converter for the named properties. */
    public Copy converter(Converter converter, CharSequence... propertyNames) {
        // With no names, nothing is registered here, whereas Seasar2 then applies the converter to
        // every property of the type it handles.
        for (CharSequence name : propertyNames) {
            converters.put(name.toString(), converter);
        }
        return this;
    }

    /** Uses a DateConverter with the pattern for the named properties. */
    public Copy dateConverter(String pattern, CharSequence... propertyNames) {
        return converter(new DateConverter(pattern), propertyNames);
    }

    public void execute() {
        Map<String, Object> values = readSource();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Writer writer = findWriter(dest.getClass(), e.getKey());
            if (writer == null) {
                continue;
            }
            Object value = convert(e.getValue(), writer.type, converters.get(e.getKey()));
            if (value == SKIP || (value == null && writer.type.isPrimitive())) {
                continue;
            }
            writer.write(dest, value);
        }
    }

    private Map<String, Object> readSource() {
        Map<String, Object> values = new LinkedHashMap<String, Object>();
        if (src instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) src).entrySet()) {
                if (e.getKey() != null) {
                    values.put(e.getKey().toString(), e.getValue());
                }
            }
            return values;
        }
        try {
            for (Field f : src.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    values.put(f.getName(), f.get(src));
                }
            }
            for (Method m : src.getClass().getMethods()) {
                String property = getterProperty(m);
                if (property != null) {
                    values.put(property, m.invoke(src));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
        return values;
    }

    private static String getterProperty(Method m) {
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.getDeclaringClass() == Object.class) {
            return null;
        }
        String name = m.getName();
        if (name.startsWith("get") && name.length() > 3 && m.getReturnType() != void.class) {
            return decapitalize(name.substring(3));
        }
        if (name.startsWith("is") && name.length() > 2
                && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
            return decapitalize(name.substring(2));
        }
        return null;
    }

    private static String decapitalize(String s) {
        if (s.length() > 1 && Character.isUpperCase(s.charAt(0)) && Character.isUpperCase(s.charAt(1))) {
            return s;
        }
        return Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    private static Writer findWriter(Class<?> clazz, String property) {
        String setter = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
        for (Method m : clazz.getMethods()) {
            if (m.getName().equals(setter) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())) {
                return new Writer(m.getParameterTypes()[0], m, null);
            }
        }
        try {
            Field f = clazz.getField(property);
            int mod = f.getModifiers();
            if (!Modifier.isStatic(mod) && !Modifier.isFinal(mod)) {
                return new Writer(f.getType(), null, f);
            }
        } catch (NoSuchFieldException e) {
            // no such property on the destination
        }
        return null;
    }

    private static Object convert(Object value, Class<?> target, Converter converter) {
        Class<?> type = wrap(target);
        if (converter != null) {
            if (value instanceof String && type != String.class) {
                String text = (String) value;
                return text.isEmpty() ? null : adapt(converter.getAsObject(text), type);
            }
            if (type == String.class && value != null && !(value instanceof String)) {
                return converter.getAsString(value);
            }
        }
        if (value == null) {
            return null;
        }
        if (type.isInstance(value)) {
            return value;
        }
        if (type == String.class) {
            return toText(value);
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            if (text.isEmpty()) {
                return null;
            }
            if (Number.class.isAssignableFrom(type)) {
                return adapt(new BigDecimal(text), type);
            }
            if (type == Boolean.class) {
                return Boolean.valueOf(text) || "1".equals(text);
            }
            if (Date.class.isAssignableFrom(type)) {
                return adapt(parseDate(text, type), type);
            }
            return SKIP;
        }
        return adapt(value, type);
    }

    /** Number -> Number and Date -> Date between the concrete types; SKIP if not convertible. */
    private static Object adapt(Object value, Class<?> type) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (value instanceof Boolean && Number.class.isAssignableFrom(type)) {
            value = ((Boolean) value) ? 1 : 0;
        }
        if (value instanceof Number && type == Boolean.class) {
            return ((Number) value).intValue() != 0;
        }
        if (value instanceof Number && Number.class.isAssignableFrom(type)) {
            BigDecimal n = value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString());
            if (type == BigDecimal.class) {
                return n;
            }
            if (type == Long.class) {
                return n.longValue();
            }
            if (type == Integer.class) {
                return n.intValue();
            }
            if (type == Short.class) {
                return n.shortValue();
            }
            if (type == BigInteger.class) {
                return n.toBigInteger();
            }
            // Double, Float and Byte targets end here as SKIP, so the property is left alone,
            // whereas Seasar2's conversion also fills those number types.
            return SKIP;
        }
        if (value instanceof Date && Date.class.isAssignableFrom(type)) {
            long time = ((Date) value).getTime();
            if (type == Timestamp.class) {
                return new Timestamp(time);
            }
            if (type == java.sql.Date.class) {
                return new java.sql.Date(time);
            }
            return new Date(time);
        }
        return SKIP;
    }

    private static String toText(Object value) {
        if (value instanceof Timestamp) {
            return new SimpleDateFormat(TIMESTAMP_PATTERN).format((Date) value);
        }
        if (value instanceof Date) {
            return new SimpleDateFormat(DATE_PATTERN).format((Date) value);
        }
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).toPlainString();
        }
        return value.toString();
    }

    private static Date parseDate(String text, Class<?> type) {
        String[] patterns = type == Timestamp.class
                ? new String[] { TIMESTAMP_PATTERN, DATE_PATTERN }
                : new String[] { DATE_PATTERN, TIMESTAMP_PATTERN };
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        throw new IllegalArgumentException("'" + text + "' is not a date in " + patterns[0]);
    }

    /** The wrapper of a primitive property type: the project's beans use int, long, short and boolean. */
    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == short.class) {
            return Short.class;
        }
        return Boolean.class;
    }

    private static final class Writer {

        final Class<?> type;
        final Method setter;
        final Field field;

        Writer(Class<?> type, Method setter, Field field) {
            this.type = type;
            this.setter = setter;
            this.field = field;
        }

        void write(Object target, Object value) {
            try {
                if (setter != null) {
                    setter.invoke(target, value);
                } else {
                    field.set(target, value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e.getCause());
            }
        }
    }
}
