/*
 * Stand-in for S2JDBC's SqlFileSelect (no registry serves Seasar2/S2JDBC), written from the callers in
 * src/main/java: a select read from a two-way SQL file; limit/offset change this object (0 = none).
 */
package org.seasar.extension.jdbc;

import java.util.List;

public interface SqlFileSelect<T> {

    SqlFileSelect<T> limit(int limit);

    SqlFileSelect<T> offset(int offset);

    List<T> getResultList();

    /** null when no row; throws when more than one. */
    T getSingleResult();
}
