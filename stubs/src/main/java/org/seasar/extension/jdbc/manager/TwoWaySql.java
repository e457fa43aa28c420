// Part of the stand-in for S2JDBC (no registry serves Seasar2/S2JDBC), written from the callers in
// src/main/java and the project's SQL files: the two-way SQL comment syntax.
//   /*NAME*/'dummy'          bind variable; the literal right after the comment (no space) is dropped.
//                            A String[]/Collection value becomes "(?, ?, ...)" (IN /*P_LIST*/('a')).
//   /*$NAME*/dummy           the value's text embedded as is (table names).
//   /*IF NAME != null*/ .. /*END*/
//   /*BEGIN*/ .. /*END*/     kept only if some IF inside is true.
// A WHERE left followed by AND/OR loses that AND/OR.
// Names resolve against a Map (missing key = null), a bean's field, or a single plain value
// (String, number, date) which answers to every name.
package org.seasar.extension.jdbc.manager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses the SQL once into a tree of nodes (plain text, bind, embed, IF and BEGIN), tracking open
 * IF/BEGIN blocks on a stack that each END pops into its parent. Each bind(param) call renders the
 * tree afresh into SQL with ? placeholders and matching argument and type lists. A BEGIN body
 * renders into its own context and is kept only when an IF inside it was true; an IF records its
 * own success in whichever context renders it.
 */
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
        final String kind;
        /** For an IF: the name that must not be null. */
        final String name;

        Block(String kind, String name) {
            this.kind = kind;
            this.name = name;
        }
    }

    private final List<Node> root;

    private TwoWaySql(List<Node> root) {
        this.root = root;
    }

    private static final Pattern NAME = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");
    private static final Pattern EMBED = Pattern.compile("\\$[A-Za-z_][A-Za-z0-9_]*");
    private static final Pattern IF_NOT_NULL = Pattern.compile("IF\\s+([A-Za-z_][A-Za-z0-9_]*)\\s*!=\\s*null\\s*");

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
            } else if (c == '/' && i + 1 < n && text.charAt(i + 1) == '*') {
                int close = text.indexOf("*/", i + 2);
                if (close < 0) {
                    throw new IllegalArgumentException("unclosed comment in SQL: " + text);
                }
                String body = text.substring(i + 2, close);
                int after = close + 2;
                String trimmed = body.trim();
                // Seasar2's two-way SQL evaluates an OGNL expression in an IF comment, while this
                // stub only reads the "NAME != null" form and rejects any other IF.
                if (body.startsWith("IF ")) {
                    Matcher ifNotNull = IF_NOT_NULL.matcher(body);
                    if (!ifNotNull.matches()) {
                        throw new IllegalArgumentException("only /*IF NAME != null*/ is read, not /*" + body + "*/");
                    }
                    flush(buf, stack);
                    stack.add(new Block("IF", ifNotNull.group(1)));
                } else if (body.equals("BEGIN")) {
                    flush(buf, stack);
                    stack.add(new Block("BEGIN", null));
                } else if (body.equals("END")) {
                    flush(buf, stack);
                    if (stack.size() < 2) {
                        throw new IllegalArgumentException("/*END*/ without /*IF*/ or /*BEGIN*/ in SQL: " + text);
                    }
                    Block b = stack.remove(stack.size() - 1);
                    stack.get(stack.size() - 1).nodes.add(b.kind.equals("IF") ? ifNode(b) : beginNode(b));
                } else if (NAME.matcher(trimmed).matches() || EMBED.matcher(trimmed).matches()) {
                    flush(buf, stack);
                    boolean embed = trimmed.startsWith("$");
                    String name = embed ? trimmed.substring(1) : trimmed;
                    stack.get(stack.size() - 1).nodes.add(embed ? embedNode(name) : bindNode(name));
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
            stack.get(stack.size() - 1).nodes.add(ctx -> ctx.sql.append(s));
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
            List<?> items = asList(v);
            if (items == null) {
                ctx.sql.append('?');
                ctx.args.add(v);
                ctx.types.add(v == null ? null : v.getClass());
            } else {
                ctx.sql.append('(');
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
        String name = b.name;
        return ctx -> {
            if (value(ctx.param, name) != null) {
                ctx.anyIfTrue = true;
                then.forEach(node -> node.render(ctx));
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

    Bound bind(Object param) {
        Ctx ctx = new Ctx(param);
        root.forEach(node -> node.render(ctx));
        String sql = WHERE_ANDOR.matcher(ctx.sql).replaceAll("WHERE$1").trim();
        return new Bound(sql, ctx.args.toArray(), ctx.types.toArray(new Class<?>[0]));
    }

    // ---- parameter values ----

    private static List<?> asList(Object v) {
        if (v instanceof Collection<?> c) {
            return new ArrayList<>(c);
        }
        return v instanceof Object[] a ? Arrays.asList(a) : null;
    }

    static Object value(Object param, String name) {
        if (param == null) {
            return null;
        }
        if (Values.isScalar(param.getClass())) {
            return param;
        }
        if (param instanceof Map<?, ?> m) {
            return m.get(name);
        }
        for (Class<?> c = param.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name)) {
                    f.setAccessible(true);
                    try {
                        return f.get(param);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("SQL parameter " + name + " not found on " + param.getClass().getName());
    }
}
