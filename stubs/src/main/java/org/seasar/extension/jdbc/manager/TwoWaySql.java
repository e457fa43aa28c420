// Part of the stand-in for S2JDBC (no registry serves Seasar2/S2JDBC), written from the callers in
// src/main/java and the project's SQL files: the two-way SQL comment syntax.
//   /*NAME*/'dummy'          bind variable; the literal right after the comment (no space) is dropped.
//                            A String[]/Collection value becomes "(?, ?, ...)" (IN /*P_LIST*/('a')).
//   /*$NAME*/dummy           the value's text embedded as is (table names).
//   /*IF expr*/ .. [/*ELSE*/ or -- ELSE] .. /*END*/
//   /*BEGIN*/ .. /*END*/     kept only if some IF inside is true (or some ELSE branch was taken).
// A WHERE left followed by AND/OR loses that AND/OR; a WHERE left with nothing after it is dropped.
// Names resolve against a Map (missing key = null), a bean (getter or field; "a.b" nests), or a
// single plain value (String, number, date) which answers to every name.
package org.seasar.extension.jdbc.manager;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class TwoWaySql {

    /** The SQL to run with its bind values. */
    record Bound(String sql, Object[] args, Class<?>[] types) {
    }

    private interface Node {
        void render(Ctx ctx);
    }

    private static final class Ctx {
        final Object param;
        final StringBuilder sql = new StringBuilder();
        final List<Object> args = new ArrayList<>();
        final List<Class<?>> types = new ArrayList<>();
        boolean anyIfTrue;

        Ctx(Object param) {
            this.param = param;
        }
    }

    private static final class Block {
        final List<Node> nodes = new ArrayList<>();
        List<Node> elseNodes;
        final String kind;
        final String expr;

        Block(String kind, String expr) {
            this.kind = kind;
            this.expr = expr;
        }

        List<Node> current() {
            return elseNodes != null ? elseNodes : nodes;
        }
    }

    private final List<Node> root;

    private TwoWaySql(List<Node> root) {
        this.root = root;
    }

    private static final Pattern NAME = Pattern.compile("[A-Za-z_][A-Za-z0-9_.]*");
    private static final Pattern EMBED = Pattern.compile("\\$[A-Za-z_][A-Za-z0-9_.]*");
    private static final Pattern LINE_ELSE = Pattern.compile("--\\s*ELSE\\s*");

    static TwoWaySql parse(String text) {
        List<Block> stack = new ArrayList<>();
        Block top = new Block("ROOT", null);
        stack.add(top);
        StringBuilder buf = new StringBuilder();
        int i = 0;
        int n = text.length();
        while (i < n) {
            char c = text.charAt(i);
            if (c == '\'') {
                int end = skipQuoted(text, i);
                buf.append(text, i, end);
                i = end;
            } else if (c == '-' && i + 1 < n && text.charAt(i + 1) == '-') {
                int end = text.indexOf('\n', i);
                end = end < 0 ? n : end;
                String line = text.substring(i, end);
                if (LINE_ELSE.matcher(line).matches() && "IF".equals(stack.get(stack.size() - 1).kind)) {
                    flush(buf, stack);
                    stack.get(stack.size() - 1).elseNodes = new ArrayList<>();
                } else {
                    buf.append(line);
                }
                i = end;
            } else if (c == '/' && i + 1 < n && text.charAt(i + 1) == '*') {
                int close = text.indexOf("*/", i + 2);
                if (close < 0) {
                    throw new IllegalArgumentException("unclosed comment in SQL: " + text);
                }
                String body = text.substring(i + 2, close);
                int after = close + 2;
                String trimmed = body.trim();
                if (body.startsWith("IF ")) {
                    flush(buf, stack);
                    Block b = new Block("IF", body.substring(3).trim());
                    stack.add(b);
                } else if (body.equals("BEGIN")) {
                    flush(buf, stack);
                    stack.add(new Block("BEGIN", null));
                } else if (body.equals("ELSE")) {
                    flush(buf, stack);
                    Block b = stack.get(stack.size() - 1);
                    if (!"IF".equals(b.kind)) {
                        throw new IllegalArgumentException("/*ELSE*/ outside /*IF*/ in SQL: " + text);
                    }
                    b.elseNodes = new ArrayList<>();
                } else if (body.equals("END")) {
                    flush(buf, stack);
                    if (stack.size() < 2) {
                        throw new IllegalArgumentException("/*END*/ without /*IF*/ or /*BEGIN*/ in SQL: " + text);
                    }
                    Block b = stack.remove(stack.size() - 1);
                    stack.get(stack.size() - 1).current().add(b.kind.equals("IF") ? ifNode(b) : beginNode(b));
                } else if (NAME.matcher(trimmed).matches() || EMBED.matcher(trimmed).matches()) {
                    flush(buf, stack);
                    boolean embed = trimmed.startsWith("$");
                    String name = embed ? trimmed.substring(1) : trimmed;
                    stack.get(stack.size() - 1).current().add(embed ? embedNode(name) : bindNode(name));
                    after = skipLiteral(text, after);
                } else {
                    buf.append(text, i, after);
                }
                i = after;
            } else {
                buf.append(c);
                i++;
            }
        }
        flush(buf, stack);
        if (stack.size() != 1) {
            throw new IllegalArgumentException("missing /*END*/ in SQL: " + text);
        }
        return new TwoWaySql(top.nodes);
    }

    private static void flush(StringBuilder buf, List<Block> stack) {
        if (buf.length() > 0) {
            String s = buf.toString();
            stack.get(stack.size() - 1).current().add(ctx -> ctx.sql.append(s));
            buf.setLength(0);
        }
    }

    private static int skipQuoted(String text, int start) {
        int i = start + 1;
        while (i < text.length()) {
            if (text.charAt(i) == '\'') {
                if (i + 1 < text.length() && text.charAt(i + 1) == '\'') {
                    i += 2;
                    continue;
                }
                return i + 1;
            }
            i++;
        }
        return text.length();
    }

    /** The test literal right after a bind comment: 'text', (list), or a bare token. */
    private static int skipLiteral(String text, int i) {
        if (i >= text.length()) {
            return i;
        }
        char c = text.charAt(i);
        if (c == '\'') {
            return skipQuoted(text, i);
        }
        if (c == '(') {
            int depth = 0;
            while (i < text.length()) {
                char d = text.charAt(i);
                if (d == '\'') {
                    i = skipQuoted(text, i);
                    continue;
                }
                if (d == '(') {
                    depth++;
                } else if (d == ')' && --depth == 0) {
                    return i + 1;
                }
                i++;
            }
            return i;
        }
        while (i < text.length()) {
            char d = text.charAt(i);
            if (Character.isWhitespace(d) || d == ',' || d == ')' || d == ';' || d == '|') {
                break;
            }
            i++;
        }
        return i;
    }

    private static Node bindNode(String name) {
        return ctx -> {
            Object v = value(ctx.param, name);
            List<Object> items = asList(v);
            if (items == null) {
                ctx.sql.append('?');
                ctx.args.add(v);
                ctx.types.add(v == null ? null : v.getClass());
            } else {
                ctx.sql.append('(');
                if (items.isEmpty()) {
                    ctx.sql.append("NULL");
                }
                for (int k = 0; k < items.size(); k++) {
                    Object item = items.get(k);
                    ctx.sql.append(k == 0 ? "?" : ", ?");
                    ctx.args.add(item);
                    ctx.types.add(item == null ? null : item.getClass());
                }
                ctx.sql.append(')');
            }
        };
    }

    private static Node embedNode(String name) {
        return ctx -> {
            Object v = value(ctx.param, name);
            ctx.sql.append(v == null ? "" : v.toString());
        };
    }

    private static Node ifNode(Block b) {
        List<Node> then = b.nodes;
        List<Node> otherwise = b.elseNodes;
        String expr = b.expr;
        return ctx -> {
            if (truthy(new Expr(expr, ctx.param).parse())) {
                ctx.anyIfTrue = true;
                then.forEach(node -> node.render(ctx));
            } else if (otherwise != null) {
                ctx.anyIfTrue = true; // an ELSE branch also gives its BEGIN block content
                otherwise.forEach(node -> node.render(ctx));
            }
        };
    }

    private static Node beginNode(Block b) {
        List<Node> body = b.nodes;
        return ctx -> {
            Ctx inner = new Ctx(ctx.param);
            body.forEach(node -> node.render(inner));
            if (inner.anyIfTrue) {
                ctx.anyIfTrue = true;
                ctx.sql.append(inner.sql);
                ctx.args.addAll(inner.args);
                ctx.types.addAll(inner.types);
            }
        };
    }

    private static final Pattern WHERE_ANDOR = Pattern.compile("(?i)\\bWHERE(\\s+)(AND|OR)\\b");
    private static final Pattern WHERE_EMPTY = Pattern.compile("(?i)\\bWHERE\\s*(?=$|\\)|;|ORDER\\s+BY\\b|GROUP\\s+BY\\b|UNION\\b|MINUS\\b|HAVING\\b|FOR\\s+UPDATE\\b)");

    Bound bind(Object param) {
        Ctx ctx = new Ctx(param);
        root.forEach(node -> node.render(ctx));
        String sql = ctx.sql.toString();
        sql = WHERE_ANDOR.matcher(sql).replaceAll("WHERE$1");
        sql = WHERE_EMPTY.matcher(sql).replaceAll("");
        sql = sql.trim();
        while (sql.endsWith(";")) {
            sql = sql.substring(0, sql.length() - 1).trim();
        }
        return new Bound(sql, ctx.args.toArray(), ctx.types.toArray(new Class<?>[0]));
    }

    // ---- parameter values ----

    private static List<Object> asList(Object v) {
        if (v instanceof Collection<?> c) {
            return new ArrayList<>(c);
        }
        if (v != null && v.getClass().isArray() && !(v instanceof byte[])) {
            List<Object> list = new ArrayList<>();
            for (int k = 0; k < Array.getLength(v); k++) {
                list.add(Array.get(v, k));
            }
            return list;
        }
        return null;
    }

    static Object value(Object param, String name) {
        if (param == null) {
            return null;
        }
        if (Values.isScalar(param.getClass())) {
            return param;
        }
        Object cur = param;
        for (String seg : name.split("\\.")) {
            if (cur == null) {
                return null;
            }
            cur = property(cur, seg);
        }
        return cur;
    }

    private static Object property(Object bean, String name) {
        if (bean instanceof Map<?, ?> m) {
            return m.get(name);
        }
        String cap = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        try {
            for (String prefix : new String[] { "get", "is" }) {
                try {
                    Method m = bean.getClass().getMethod(prefix + cap);
                    m.setAccessible(true);
                    return m.invoke(bean);
                } catch (NoSuchMethodException ignored) {
                    // try the next form
                }
            }
            for (Class<?> c = bean.getClass(); c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getName().equals(name)) {
                        f.setAccessible(true);
                        return f.get(bean);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + name + " of " + bean.getClass().getName(), e);
        }
        throw new IllegalArgumentException("SQL parameter " + name + " not found on " + bean.getClass().getName());
    }

    // ---- IF expressions: || && ! == != < <= > >= ( ) null true false 'text' "text" numbers names ----

    static boolean truthy(Object v) {
        return v instanceof Boolean b ? b : v != null && !(v instanceof Boolean);
    }

    private static final class Expr {
        private final String s;
        private final Object param;
        private int pos;

        Expr(String s, Object param) {
            this.s = s;
            this.param = param;
        }

        Object parse() {
            Object v = or();
            skipWs();
            if (pos < s.length()) {
                throw new IllegalArgumentException("cannot read IF condition: " + s);
            }
            return v;
        }

        private void skipWs() {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) {
                pos++;
            }
        }

        private boolean eat(String tok) {
            skipWs();
            if (s.startsWith(tok, pos)) {
                pos += tok.length();
                return true;
            }
            return false;
        }

        private Object or() {
            Object v = and();
            while (eat("||")) {
                Object r = and();
                v = truthy(v) || truthy(r);
            }
            return v;
        }

        private Object and() {
            Object v = unary();
            while (eat("&&")) {
                Object r = unary();
                v = truthy(v) && truthy(r);
            }
            return v;
        }

        private Object unary() {
            skipWs();
            if (s.startsWith("!", pos) && !s.startsWith("!=", pos)) {
                pos++;
                return !truthy(unary());
            }
            return comparison();
        }

        private Object comparison() {
            Object l = primary();
            for (String op : new String[] { "==", "!=", "<=", ">=", "<", ">" }) {
                if (eat(op)) {
                    Object r = primary();
                    return compare(l, op, r);
                }
            }
            return l;
        }

        private Object primary() {
            skipWs();
            if (pos >= s.length()) {
                throw new IllegalArgumentException("cannot read IF condition: " + s);
            }
            char c = s.charAt(pos);
            if (c == '(') {
                pos++;
                Object v = or();
                if (!eat(")")) {
                    throw new IllegalArgumentException("missing ) in IF condition: " + s);
                }
                return v;
            }
            if (c == '\'' || c == '"') {
                int end = s.indexOf(c, pos + 1);
                if (end < 0) {
                    throw new IllegalArgumentException("unclosed text in IF condition: " + s);
                }
                String text = s.substring(pos + 1, end);
                pos = end + 1;
                return text;
            }
            int start = pos;
            if (Character.isDigit(c) || c == '-') {
                pos++;
                while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) {
                    pos++;
                }
                return new BigDecimal(s.substring(start, pos));
            }
            while (pos < s.length() && (Character.isLetterOrDigit(s.charAt(pos)) || s.charAt(pos) == '_'
                    || s.charAt(pos) == '.')) {
                pos++;
            }
            String word = s.substring(start, pos);
            if (word.isEmpty()) {
                throw new IllegalArgumentException("cannot read IF condition: " + s);
            }
            switch (word) {
            case "null":
                return null;
            case "true":
                return Boolean.TRUE;
            case "false":
                return Boolean.FALSE;
            default:
                return value(param, word);
            }
        }

        private static Object compare(Object l, String op, Object r) {
            if (op.equals("==") || op.equals("!=")) {
                boolean eq;
                if (l == null || r == null) {
                    eq = l == r;
                } else if (l instanceof Number && r instanceof Number) {
                    eq = new BigDecimal(l.toString()).compareTo(new BigDecimal(r.toString())) == 0;
                } else {
                    eq = l.equals(r) || l.toString().equals(r.toString());
                }
                return op.equals("==") == eq;
            }
            if (l == null || r == null) {
                return false;
            }
            int cmp;
            try {
                cmp = new BigDecimal(l.toString().trim()).compareTo(new BigDecimal(r.toString().trim()));
            } catch (NumberFormatException e) {
                cmp = l.toString().compareTo(r.toString());
            }
            switch (op) {
            case "<":
                return cmp < 0;
            case "<=":
                return cmp <= 0;
            case ">":
                return cmp > 0;
            default:
                return cmp >= 0;
            }
        }
    }
}
