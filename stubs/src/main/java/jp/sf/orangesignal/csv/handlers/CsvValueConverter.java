/*
 * Stand-in for OrangeSignal CSV 1.x handlers.CsvValueConverter (1.x is served by no registry): the value
 * converter of com.orangesignal:orangesignal-csv 2.2.1 (com.orangesignal.csv.bean.CsvValueConverter)
 * under its 1.x name.
 */
package jp.sf.orangesignal.csv.handlers;

public interface CsvValueConverter extends com.orangesignal.csv.bean.CsvValueConverter {
}
