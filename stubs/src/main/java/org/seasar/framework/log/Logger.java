/*
 * Stand-in for Seasar2's Logger (no registry serves Seasar2): a per-class logger writing through log4j 1.2.
 * A Throwable passed as the message is logged with its stack trace.
 */
package org.seasar.framework.log;

import org.apache.log4j.Level;

public class Logger {

    private final org.apache.log4j.Logger log;

    private Logger(Class<?> clazz) {
        this.log = org.apache.log4j.Logger.getLogger(clazz);
    }

    public static Logger getLogger(Class<?> clazz) {
        return new Logger(clazz);
    }

    public void info(Object message) {
        write(Level.INFO, message);
    }

    public void warn(Object message) {
        write(Level.WARN, message);
    }

    public void error(Object message) {
        write(Level.ERROR, message);
    }

    private void write(Level level, Object message) {
        if (message instanceof Throwable) {
            log.log(level, message.toString(), (Throwable) message);
        } else {
            log.log(level, message);
        }
    }
}
