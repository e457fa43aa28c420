/*
 * Stand-in for OrangeSignal CSV 1.x handlers.SimpleCsvValueConverter (1.x is served by no registry):
 * com.orangesignal:orangesignal-csv 2.2.1's SimpleCsvValueConverter under its 1.x name.
 */
package jp.sf.orangesignal.csv.handlers;

public class SimpleCsvValueConverter extends com.orangesignal.csv.bean.SimpleCsvValueConverter
        implements CsvValueConverter {
}
