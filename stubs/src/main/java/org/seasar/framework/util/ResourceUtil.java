/*
 * Stand-in for Seasar2's ResourceUtil (no registry serves Seasar2): the classpath root that holds a class,
 * and properties files read through the class loader.
 */
package org.seasar.framework.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Properties;

import org.seasar.framework.exception.IORuntimeException;

public class ResourceUtil {

    /** The directory on the classpath from which the class was loaded (e.g. target/classes). */
    public static File getBuildDir(Class<?> clazz) {
        String classFile = clazz.getName().replace('.', '/') + ".class";
        URL url = clazz.getResource("/" + classFile);
        if (url == null || !"file".equals(url.getProtocol())) {
            throw new IllegalStateException("Class " + clazz.getName() + " is not loaded from a directory: " + url);
        }
        try {
            File file = new File(url.toURI());
            for (int i = clazz.getName().split("\\.").length; i > 0; i--) {
                file = file.getParentFile();
            }
            return file;
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Loads a properties file found on the classpath by its resource name. */
    public static Properties getProperties(String path) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = ResourceUtil.class.getClassLoader();
        }
        InputStream in = loader.getResourceAsStream(path);
        if (in == null) {
            throw new IllegalArgumentException("Resource not found on the classpath: " + path);
        }
        try {
            Properties properties = new Properties();
            properties.load(in);
            return properties;
        } catch (IOException e) {
            throw new IORuntimeException(e);
        } finally {
            InputStreamUtil.close(in);
        }
    }
}
