/*
 * Stand-in for S2JDBC's exception.SOptimisticLockException (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: an update/delete that matched no row for the entity's key and version.
 */
package org.seasar.extension.jdbc.exception;

public class SOptimisticLockException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SOptimisticLockException(String message) {
        super(message);
    }
}
