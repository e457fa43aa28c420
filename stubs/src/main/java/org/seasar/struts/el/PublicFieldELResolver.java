// Stand-in for the way SAStruts lets JSP EL read the public fields of forms and DTOs (e.g. ${row.janCd} on
// an OrdermDto, ${userDto.workflowDto.officeCd}): a property without a getter resolves to the public field of
// that name. Registered by PublicFieldELResolverListener; beans with getters are left to the JSP's BeanELResolver.
package org.seasar.struts.el;

import java.beans.FeatureDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ELResolver;

public class PublicFieldELResolver extends ELResolver {

    private static Field field(Object base, Object property) {
        if (base == null || property == null || base instanceof Map || base instanceof List
                || base.getClass().isArray()) {
            return null;
        }
        String name = property.toString();
        if (name.isEmpty()) {
            return null;
        }
        Field f;
        try {
            f = base.getClass().getField(name);
        } catch (NoSuchFieldException e) {
            return null;
        }
        if (Modifier.isStatic(f.getModifiers())) {
            return null;
        }
        String cap = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (String getter : new String[] {"get" + cap, "is" + cap}) {
            try {
                base.getClass().getMethod(getter);
                return null; // a bean property: BeanELResolver reads it
            } catch (NoSuchMethodException e) {
                // no getter: the field it is
            }
        }
        return f;
    }

    @Override
    public Object getValue(ELContext context, Object base, Object property) {
        Field f = field(base, property);
        if (f == null) {
            return null;
        }
        context.setPropertyResolved(true);
        try {
            return f.get(base);
        } catch (IllegalAccessException e) {
            throw new javax.el.ELException(e);
        }
    }

    @Override
    public Class<?> getType(ELContext context, Object base, Object property) {
        Field f = field(base, property);
        if (f == null) {
            return null;
        }
        context.setPropertyResolved(true);
        return f.getType();
    }

    @Override
    public void setValue(ELContext context, Object base, Object property, Object value) {
        Field f = field(base, property);
        if (f == null) {
            return;
        }
        context.setPropertyResolved(true);
        try {
            f.set(base, value);
        } catch (IllegalAccessException e) {
            throw new javax.el.ELException(e);
        }
    }

    @Override
    public boolean isReadOnly(ELContext context, Object base, Object property) {
        Field f = field(base, property);
        if (f == null) {
            return false;
        }
        context.setPropertyResolved(true);
        return Modifier.isFinal(f.getModifiers());
    }

    @Override
    public Iterator<FeatureDescriptor> getFeatureDescriptors(ELContext context, Object base) {
        return null;
    }

    @Override
    public Class<?> getCommonPropertyType(ELContext context, Object base) {
        return base == null ? null : Object.class;
    }
}
