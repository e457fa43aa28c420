/*
 * Stand-in for OrangeSignal CSV 1.x handlers.ColumnPositionMappingBeanListHandler (1.x is served by no
 * registry): maps CSV columns by position to bean properties; hands on to
 * com.orangesignal:orangesignal-csv 2.2.1's handler of the same name.
 */
package jp.sf.orangesignal.csv.handlers;

import java.io.IOException;
import java.util.List;

import jp.sf.orangesignal.csv.CsvListHandler;
import jp.sf.orangesignal.csv.CsvReader;
import jp.sf.orangesignal.csv.CsvWriter;

public class ColumnPositionMappingBeanListHandler<T> implements CsvListHandler<T> {

    private final com.orangesignal.csv.handlers.ColumnPositionMappingBeanListHandler<T> delegate;

    public ColumnPositionMappingBeanListHandler(Class<T> type) {
        delegate = new com.orangesignal.csv.handlers.ColumnPositionMappingBeanListHandler<T>(type);
    }

    /** Maps the column at position (0-based) to the property. */
    public ColumnPositionMappingBeanListHandler<T> addColumn(int position, String property) {
        delegate.addColumn(position, property);
        return this;
    }

    @Override
    public List<T> load(CsvReader reader) throws IOException {
        return delegate.load(reader);
    }

    @Override
    public List<T> load(CsvReader reader, boolean ignoreScalar) throws IOException {
        return delegate.load(reader, ignoreScalar);
    }

    @Override
    public void save(List<T> list, CsvWriter writer) throws IOException {
        delegate.save(list, writer);
    }
}
