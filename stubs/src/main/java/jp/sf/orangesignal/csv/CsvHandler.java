/*
 * Stand-in for OrangeSignal CSV 1.x CsvHandler (1.x is served by no registry): turns CSV read from a
 * CsvReader into T and writes T to a CsvWriter.
 */
package jp.sf.orangesignal.csv;

import java.io.IOException;

public interface CsvHandler<T> {

    T load(CsvReader reader) throws IOException;

    void save(T obj, CsvWriter writer) throws IOException;
}
