/*
 * Stand-in for OrangeSignal CSV 1.x CsvReader (1.x is served by no registry): reads CSV values through
 * com.orangesignal:orangesignal-csv 2.2.1's CsvReader.
 */
package jp.sf.orangesignal.csv;

import java.io.Reader;

public class CsvReader extends com.orangesignal.csv.CsvReader {

    public CsvReader(Reader reader, CsvConfig cfg) {
        super(reader, cfg);
    }
}
