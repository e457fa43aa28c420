/*
 * Stand-in for OrangeSignal CSV 1.x handlers.AbstractCsvListHandler (1.x is served by no registry): base
 * of list handlers; a subclass reads rows in load(reader, ignoreScalar) and writes them in save.
 */
package jp.sf.orangesignal.csv.handlers;

import java.io.IOException;
import java.util.List;

import jp.sf.orangesignal.csv.CsvListHandler;
import jp.sf.orangesignal.csv.CsvReader;
import jp.sf.orangesignal.csv.CsvWriter;

public abstract class AbstractCsvListHandler<T, H extends AbstractCsvListHandler<T, H>> implements CsvListHandler<T> {

    @Override
    public List<T> load(CsvReader reader) throws IOException {
        return load(reader, false);
    }

    @Override
    public abstract List<T> load(CsvReader reader, boolean ignoreScalar) throws IOException;

    @Override
    public abstract void save(List<T> list, CsvWriter writer) throws IOException;
}
