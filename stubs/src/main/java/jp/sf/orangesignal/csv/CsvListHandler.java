/*
 * Stand-in for OrangeSignal CSV 1.x CsvListHandler (1.x is served by no registry): a CsvHandler whose
 * data is a list of rows.
 */
package jp.sf.orangesignal.csv;

import java.io.IOException;
import java.util.List;

public interface CsvListHandler<T> extends CsvHandler<List<T>> {

    List<T> load(CsvReader reader, boolean ignoreScalar) throws IOException;
}
