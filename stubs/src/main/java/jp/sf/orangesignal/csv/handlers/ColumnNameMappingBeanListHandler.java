/*
 * Stand-in for OrangeSignal CSV 1.x handlers.ColumnNameMappingBeanListHandler (1.x is served by no
 * registry): maps CSV header names to bean properties; hands on to com.orangesignal:orangesignal-csv
 * 2.2.1's handler of the same name (1.x addColumn = 2.2.1 column).
 */
package jp.sf.orangesignal.csv.handlers;

import java.io.IOException;
import java.util.List;

import jp.sf.orangesignal.csv.CsvListHandler;
import jp.sf.orangesignal.csv.CsvReader;
import jp.sf.orangesignal.csv.CsvWriter;

public class ColumnNameMappingBeanListHandler<T> implements CsvListHandler<T> {

    private final com.orangesignal.csv.handlers.ColumnNameMappingBeanListHandler<T> delegate;

    public ColumnNameMappingBeanListHandler(Class<T> type) {
        delegate = new com.orangesignal.csv.handlers.ColumnNameMappingBeanListHandler<T>(type);
    }

    /** Maps the column with the header name to the property. */
    public ColumnNameMappingBeanListHandler<T> addColumn(String column, String property) {
        delegate.column(column, property);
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
