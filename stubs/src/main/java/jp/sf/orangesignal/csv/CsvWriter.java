/*
 * Stand-in for OrangeSignal CSV 1.x CsvWriter (1.x is served by no registry): writes CSV values through
 * com.orangesignal:orangesignal-csv 2.2.1's CsvWriter.
 */
package jp.sf.orangesignal.csv;

import java.io.Writer;

public class CsvWriter extends com.orangesignal.csv.CsvWriter {

    public CsvWriter(Writer writer, CsvConfig cfg) {
        super(writer, cfg);
    }
}
