/*
 * Writes a list of BeanMap rows to CSV, under a header of column names that each map to a key in
 * the row maps. Columns come from addColumn calls, in the order they were added, or, when none
 * were added, from the keys of the first non-null row. Each row value is turned into text by the
 * value converter, and an optional named-value filter decides which rows are written. Reading is
 * not done: load always returns an empty list.
 */
package jp.sf.orangesignal.csv.handlers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.sf.orangesignal.csv.CsvReader;
import jp.sf.orangesignal.csv.CsvWriter;
import jp.sf.orangesignal.csv.filters.CsvNamedValueFilter;

import org.seasar.framework.beans.util.BeanMap;

/**
 * CSVデータをBeanMapのリストとして処理するカスタムCSV処理ハンドラクラス.
 *
 */
public class ColumnNameBeanMapListHandler extends AbstractCsvListHandler<BeanMap, ColumnNameBeanMapListHandler> {

    /** 列名とプロパティ名のマッピング */
    private LinkedHashMap<String, String> columnMapping = new LinkedHashMap<String, String>();

    /** 値変換器 */
    private CsvValueConverter valueConverter = new SimpleCsvValueConverter();

    /** フィルター */
    private CsvNamedValueFilter valueFilter;

    /**
     * 列を追加します。
     *
     * @param columnName 列名
     * @return 本ハンドラー
     */
    public ColumnNameBeanMapListHandler addColumn(final String columnName) {
        // The column name is also used as the map key; adding a name that is already present keeps
        // its first position but replaces its key.
        columnMapping.put(columnName, columnName);
        return this;
    }

    /**
     * 列を追加します。
     * @param column
     * @param key
     * @return ColumnNameBeanMapListHandler
     */
    public ColumnNameBeanMapListHandler addColumn(final String column, final String key) {
        columnMapping.put(column, key);
        System.out.println(column + "::::" + key);
        return this;
    }

    /**
     * フィルタを設定します。
     *
     * @param filter フィルタ
     * @return 本ハンドラ
     */
    public ColumnNameBeanMapListHandler filter(final CsvNamedValueFilter filter) {
        this.valueFilter = filter;
        return this;
    }

    /**
     * CSVデータの読み込みは行わず、空のリストを返します。
     *
     * @param reader CsvReader
     * @param ignoreScalar 未使用
     * @return 空のリスト (List<BeanMap>)
     * @throws IOException 入出力エラーが発生した場合
     */
    public List<BeanMap> load(final CsvReader reader, final boolean ignoreScalar) throws IOException {
        // The reader is not read from; callers always get a new, empty, modifiable list.
        List<BeanMap> results = new ArrayList<BeanMap>();
        return results;
    }

    /**
     * CSVデータをCSVファイルに書き込みます。
     *
     * @param values 対象データ
     * @param writer CsvWriter
     * @throws IOException 入出力エラーが発生した場合
     */
    @Override
    public void save(final List<BeanMap> values, final CsvWriter writer) throws IOException {
        // This must run before the lists below are built, so that default columns exist when none
        // were added.
        prepare(values);

        List<String> columnNames = new ArrayList<String>();
        List<String> fields = new ArrayList<String>();
        // The mapping is split into two parallel lists: for index i, columnNames holds the header
        // text and fields holds the map key, so addColumn("商品名", "name") writes "商品名" in the
        // header and map.get("name") in each row.
        for (Map.Entry<String, String> entry : columnMapping.entrySet()) {
            columnNames.add(entry.getKey());
            fields.add(entry.getValue());
        }
        // The header is written even when values is empty; if no columns could be found, it is an
        // empty row.
        writer.writeValues(columnNames);

        int columnCount = columnNames.size();
        for (BeanMap map : values) {
            if (map == null) {
                // A null row is passed to the writer as null and is not checked by the filter.
                writer.writeValues((List<String>) null);
            } else {
                String[] values_ = new String[columnCount];
                for (int i = 0; i < columnCount; i++) {
                    values_[i] = objectToString(map.get(fields.get(i)));
                }
                List<String> _values = Arrays.asList(values_);
                // The filter sees the header names and this row's text values, and a rejected row
                // is simply skipped.
                if (valueFilter == null || valueFilter.accept(columnNames, _values)) {
                    writer.writeValues(_values);
                }
            }
        }
    }

    /**
     * 列が未設定の場合、最初の null でない要素のキーから列を設定します。
     *
     * @param values 対象データ
     */
    private void prepare(final List<BeanMap> values) {
        // Default columns are stored in columnMapping, so a later save on the same handler reuses
        // them instead of reading keys again; null rows before the first map are skipped when
        // looking for keys.
        if (columnMapping.size() == 0) {
            for (BeanMap map : values) {
                if (map != null) {
                    List<String> columnNm = new ArrayList<String>(map.keySet());
                    for (String column : columnNm) {
                        addColumn(column, column);
                    }
                    return;
                }
            }
        }
    }

    /**
     * 文字列をオブジェクトに変換します。
     *
     * @param field フィールド
     * @param value 文字列
     * @return オブジェクト
     */
    protected Object stringToObject(final Field field, final String value) {
        // The text is converted to the declared type of the given field by the same converter used
        // for writing.
        return valueConverter.convert(value, field.getType());
    }

    /**
     * オブジェクトを文字列に変換します。
     *
     * @param value オブジェクト
     * @return 文字列
     */
    protected String objectToString(final Object value) {
        return valueConverter.convert(value);
    }
}
