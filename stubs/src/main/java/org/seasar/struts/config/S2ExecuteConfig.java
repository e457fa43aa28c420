// Stand-in for SAStruts' org.seasar.struts.config.S2ExecuteConfig: one @Execute method of an action
// with its settings (validator, validate, input, urlPattern). The project calls getMethod().
package org.seasar.struts.config;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.seasar.struts.annotation.Execute;

public class S2ExecuteConfig {

    private final Method method;
    private final boolean validator;
    private final String validate;
    private final String input;
    private final Pattern regex;
    private final List<String> paramNames = new ArrayList<String>();

    public S2ExecuteConfig(Method method) {
        this.method = method;
        Execute e = method.getAnnotation(Execute.class);
        this.validator = e.validator();
        this.validate = e.validate();
        this.input = e.input();
        this.regex = compile(e.urlPattern().length() > 0 ? e.urlPattern() : method.getName());
    }

    /**
     * "edit/{postCd}" matches "edit/01" (postCd=01) and "edit" (no postCd): trailing {name}
     * segments may be left out.
     */
    private Pattern compile(String pattern) {
        String[] segs = pattern.split("/");
        int firstTrailingParam = segs.length;
        while (firstTrailingParam > 1 && isParam(segs[firstTrailingParam - 1])) {
            firstTrailingParam--;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < segs.length; i++) {
            String s = segs[i];
            String sep = i == 0 ? "" : "/";
            if (isParam(s)) {
                paramNames.add(s.substring(1, s.length() - 1));
                if (i >= firstTrailingParam) {
                    sb.append("(?:").append(sep).append("([^/]*))?");
                } else {
                    sb.append(sep).append("([^/]*)");
                }
            } else {
                sb.append(sep).append(Pattern.quote(s));
            }
        }
        return Pattern.compile(sb.toString());
    }

    private static boolean isParam(String s) {
        return s.startsWith("{") && s.endsWith("}");
    }

    /** The urlPattern parameters when the path (after the action path) matches, else null. */
    public Map<String, String> match(String remainder) {
        Matcher m = regex.matcher(remainder);
        if (!m.matches()) {
            return null;
        }
        Map<String, String> params = new LinkedHashMap<String, String>();
        for (int i = 0; i < paramNames.size(); i++) {
            String v = m.group(i + 1);
            if (v != null) {
                params.put(paramNames.get(i), v);
            }
        }
        return params;
    }

    public Method getMethod() {
        return method;
    }

    public String getMethodName() {
        return method.getName();
    }

    public boolean isValidator() {
        return validator;
    }

    public String getValidate() {
        return validate;
    }

    public String getInput() {
        return input;
    }
}
