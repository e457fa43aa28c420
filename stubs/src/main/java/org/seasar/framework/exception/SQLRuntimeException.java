/*
 * Stand-in for Seasar2's SQLRuntimeException (no registry serves Seasar2): an unchecked wrapper of a SQLException.
 */
package org.seasar.framework.exception;

import java.sql.SQLException;

public class SQLRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SQLRuntimeException(SQLException cause) {
        super(cause.getMessage(), cause);
    }
}
