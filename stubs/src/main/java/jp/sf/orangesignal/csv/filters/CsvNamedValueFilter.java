/*
 * Stand-in for OrangeSignal CSV 1.x filters.CsvNamedValueFilter (1.x is served by no registry): the same
 * row filter as com.orangesignal:orangesignal-csv 2.2.1's, accept(header, values).
 */
package jp.sf.orangesignal.csv.filters;

public interface CsvNamedValueFilter extends com.orangesignal.csv.filters.CsvNamedValueFilter {
}
