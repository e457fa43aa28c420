/*
 * Stand-in for OrangeSignal CSV 1.x Csv (1.x is served by no registry): loads a CSV file and saves CSV to
 * a stream through a handler, using com.orangesignal:orangesignal-csv 2.2.1's reader and writer.
 */
package jp.sf.orangesignal.csv;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.nio.file.Files;

public abstract class Csv {

    protected Csv() {
    }

    /** Reads the file in the encoding with the settings and returns what the handler makes of it. */
    public static <T> T load(File file, String encoding, CsvConfig cfg, CsvHandler<T> handler) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), encoding);
        if (cfg.getNullString() != null) {
            // 2.2.1's reader throws a NullPointerException on the empty last line that a final line break leaves
            // when a null string is set, so the line breaks at the end of the file are left out.
            text = text.replaceAll("[\\r\\n]+$", "");
        }
        try (CsvReader reader = new CsvReader(new StringReader(text), cfg)) {
            return handler.load(reader);
        }
    }

    /** Writes obj through the handler to the stream in the encoding; the stream is flushed, not closed. */
    public static <T> void save(T obj, OutputStream out, String encoding, CsvConfig cfg, CsvHandler<T> handler)
            throws IOException {
        CsvWriter writer = new CsvWriter(new OutputStreamWriter(out, encoding), cfg);
        handler.save(obj, writer);
        writer.flush();
    }
}
