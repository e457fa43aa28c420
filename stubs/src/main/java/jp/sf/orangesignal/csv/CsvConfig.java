/*
 * Stand-in for OrangeSignal CSV 1.x CsvConfig (1.x is served by no registry): the CSV format settings,
 * handed on to com.orangesignal:orangesignal-csv 2.2.1's CsvConfig.
 */
package jp.sf.orangesignal.csv;

public class CsvConfig extends com.orangesignal.csv.CsvConfig {

    private static final long serialVersionUID = 1L;

    public CsvConfig(char separator) {
        super(separator);
    }

    public CsvConfig(char separator, char quote, char escape) {
        super(separator, quote, escape);
    }
}
