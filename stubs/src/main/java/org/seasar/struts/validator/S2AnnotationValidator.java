// Stand-in for SAStruts' annotation validation (the part of SAStruts that turns @Required, @Mask, ...
// into commons-validator definitions): builds a commons-validator Form from the validation
// annotations (those meta-annotated with @Validator) on a bean's public fields, keeps the rules whose
// `target` names the execute method (or all when empty), and runs them with the rules of
// /WEB-INF/validator-rules.xml (Struts FieldChecks, ValidWhen, S2FieldChecks, CustomValidator).
// Message: the annotation's msg, else the rule's msg (errors.<rule>); arg0 defaults to labels.<field>.
package org.seasar.struts.validator;

import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.validator.Arg;
import org.apache.commons.validator.Form;
import org.apache.commons.validator.FormSet;
import org.apache.commons.validator.Msg;
import org.apache.commons.validator.Validator;
import org.apache.commons.validator.ValidatorException;
import org.apache.commons.validator.ValidatorResources;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.validator.Resources;

public final class S2AnnotationValidator {

    public static final String RULES_PATH = "/WEB-INF/validator-rules.xml";

    private static final List<String> RESERVED = Arrays.asList("msg", "args", "arg0", "target");

    private static final Map<String, ValidatorResources> CACHE = new ConcurrentHashMap<String, ValidatorResources>();

    private S2AnnotationValidator() {
    }

    /** Validates the bean's annotated public fields for the execute method; the errors found. */
    public static ActionMessages validate(Object bean, String methodName, ServletContext context,
            HttpServletRequest request) {
        ActionMessages errors = new ActionMessages();
        String formName = bean.getClass().getName() + "#" + methodName;
        ValidatorResources resources = CACHE.get(formName);
        if (resources == null) {
            resources = build(bean.getClass(), methodName, formName, context);
            CACHE.put(formName, resources);
        }
        if (resources.getForm(java.util.Locale.getDefault(), formName) == null) {
            return errors;
        }
        Validator validator = new Validator(resources, formName);
        validator.setParameter(Validator.BEAN_PARAM, toMap(bean));
        validator.setParameter(Resources.SERVLET_CONTEXT_KEY, context);
        validator.setParameter(Resources.HTTP_SERVLET_REQUEST_KEY, request);
        validator.setParameter(Resources.ACTION_ERRORS_KEY, errors);
        validator.setParameter(Validator.LOCALE_PARAM, Resources.getLocale(request));
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl != null) {
            validator.setClassLoader(cl);
        }
        try {
            validator.validate();
        } catch (ValidatorException e) {
            throw new IllegalStateException(e);
        }
        return errors;
    }

    /** The public fields of the bean as a map (what the Struts rules read with PropertyUtils). */
    static Map<String, Object> toMap(Object bean) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (Field f : bean.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            try {
                map.put(f.getName(), f.get(bean));
            } catch (IllegalAccessException e) {
                // skipped
            }
        }
        return map;
    }

    private static ValidatorResources build(Class<?> beanClass, String methodName, String formName,
            ServletContext context) {
        ValidatorResources resources;
        try (InputStream in = context.getResourceAsStream(RULES_PATH)) {
            if (in == null) {
                throw new IllegalStateException(RULES_PATH + " not found");
            }
            resources = new ValidatorResources(in);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + RULES_PATH, e);
        }
        Form form = new Form();
        form.setName(formName);
        boolean any = false;
        for (Field f : publicFields(beanClass)) {
            org.apache.commons.validator.Field vf = toField(f, methodName);
            if (vf != null) {
                form.addField(vf);
                any = true;
            }
        }
        if (any) {
            FormSet fs = new FormSet();
            fs.addForm(form);
            resources.addFormSet(fs);
        }
        resources.process();
        return resources;
    }

    /** Public instance fields, superclass fields first, each class in declaration order. */
    private static List<Field> publicFields(Class<?> c) {
        List<Field> list = new ArrayList<Field>();
        if (c == null || c == Object.class) {
            return list;
        }
        list.addAll(publicFields(c.getSuperclass()));
        for (Field f : c.getDeclaredFields()) {
            if (Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())) {
                list.add(f);
            }
        }
        return list;
    }

    private static org.apache.commons.validator.Field toField(Field f, String methodName) {
        org.apache.commons.validator.Field vf = new org.apache.commons.validator.Field();
        vf.setProperty(f.getName());
        List<String> depends = new ArrayList<String>();
        for (Annotation a : f.getAnnotations()) {
            org.seasar.struts.annotation.Validator meta = a.annotationType()
                    .getAnnotation(org.seasar.struts.annotation.Validator.class);
            if (meta == null) {
                continue;
            }
            String rule = meta.value();
            Object target = attr(a, "target");
            if (target instanceof String && ((String) target).trim().length() > 0
                    && !Arrays.asList(((String) target).trim().split("\\s*,\\s*")).contains(methodName)) {
                continue;
            }
            if ("required".equals(rule)) {
                depends.add(0, rule);
            } else {
                depends.add(rule);
            }
            for (Method m : a.annotationType().getDeclaredMethods()) {
                if (RESERVED.contains(m.getName())) {
                    continue;
                }
                Object v = attr(a, m.getName());
                if (v != null && !"".equals(v) && !(v instanceof Annotation) && !v.getClass().isArray()) {
                    vf.addVar(m.getName(), String.valueOf(v), null);
                }
            }
            Object msg = attr(a, "msg");
            if (msg instanceof org.seasar.struts.annotation.Msg) {
                org.seasar.struts.annotation.Msg am = (org.seasar.struts.annotation.Msg) msg;
                if (am.key().length() > 0) {
                    Msg m = new Msg();
                    m.setName(rule);
                    m.setKey(am.key());
                    vf.addMsg(m);
                }
            }
            List<org.seasar.struts.annotation.Arg> args = new ArrayList<org.seasar.struts.annotation.Arg>();
            Object arr = attr(a, "args");
            if (arr instanceof org.seasar.struts.annotation.Arg[]) {
                args.addAll(Arrays.asList((org.seasar.struts.annotation.Arg[]) arr));
            }
            addVarArgs(vf, rule, a);
            for (org.seasar.struts.annotation.Arg x : args) {
                if (x.key().length() == 0) {
                    continue;
                }
                Arg arg = new Arg();
                arg.setName(rule);
                arg.setKey(x.key());
                arg.setResource(x.resource());
                arg.setPosition(x.position());
                vf.addArg(arg);
            }
        }
        if (depends.isEmpty()) {
            return null;
        }
        vf.setDepends(String.join(",", depends));
        Arg label = new Arg();
        label.setKey("labels." + f.getName());
        label.setResource(true);
        label.setPosition(0);
        vf.addArg(label);
        return vf;
    }

    /** Default {1}/{2} of the length and range rules: the limits themselves (given args override them). */
    private static void addVarArgs(org.apache.commons.validator.Field vf, String rule, Annotation a) {
        String[] vars;
        if ("minlength".equals(rule) || "maxlength".equals(rule) || "maxbytelength".equals(rule)) {
            vars = new String[] { rule };
        } else if ("intRange".equals(rule) || "longRange".equals(rule)) {
            vars = new String[] { "min", "max" };
        } else {
            return;
        }
        for (int i = 0; i < vars.length; i++) {
            Object v = attr(a, vars[i]);
            if (v != null) {
                Arg arg = new Arg();
                arg.setName(rule);
                arg.setKey(String.valueOf(v));
                arg.setResource(false);
                arg.setPosition(i + 1);
                vf.addArg(arg);
            }
        }
    }

    private static Object attr(Annotation a, String name) {
        try {
            Method m = a.annotationType().getMethod(name);
            return m.invoke(a);
        } catch (NoSuchMethodException e) {
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
