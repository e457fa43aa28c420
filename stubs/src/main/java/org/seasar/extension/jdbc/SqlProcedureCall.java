/*
 * Stand-in for S2JDBC's SqlProcedureCall (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: a {call ...} whose ? are the parameter DTO's fields in declaration order.
 */
package org.seasar.extension.jdbc;

public interface SqlProcedureCall {

    void execute();
}
