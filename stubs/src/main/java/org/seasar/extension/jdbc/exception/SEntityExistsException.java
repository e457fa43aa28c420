/*
 * Stand-in for S2JDBC's exception.SEntityExistsException (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: a duplicate key on insert (caught by SqlThrowsInterceptor).
 */
package org.seasar.extension.jdbc.exception;

public class SEntityExistsException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SEntityExistsException(String entityName, Throwable cause) {
        super("Entity " + entityName + " already exists: " + cause.getMessage(), cause);
    }
}
