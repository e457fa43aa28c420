/*
 * Stand-in for Seasar2's Env (no registry serves Seasar2): the environment name (ut, ct, it, product),
 * read from the first non-blank line of env.txt on the classpath.
 */
package org.seasar.framework.env;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.seasar.framework.exception.IORuntimeException;

/**
 * Reads env.txt through the context class loader on first use, keeps its first non-blank trimmed
 * line, and throws IllegalStateException when the file is missing or blank.
 */
public class Env {

    public static final String FILE = "env.txt";

    private static volatile String value;

    public static String getValue() {
        if (value == null) {
            value = load();
        }
        return value;
    }

    private static String load() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = Env.class.getClassLoader();
        }
        InputStream in = loader.getResourceAsStream(FILE);
        if (in == null) {
            throw new IllegalStateException(FILE + " is not on the classpath");
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    return line.trim();
                }
            }
        } catch (IOException e) {
            throw new IORuntimeException(e);
        }
        throw new IllegalStateException(FILE + " holds no value");
    }
}
