/*
 * Stand-in for Seasar2's InputStreamUtil (no registry serves Seasar2): quiet close of a stream.
 */
package org.seasar.framework.util;

import java.io.IOException;
import java.io.InputStream;

import org.seasar.framework.exception.IORuntimeException;

public class InputStreamUtil {

    /** Closes the stream; a null stream is ignored. */
    public static void close(InputStream in) {
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (IOException e) {
            throw new IORuntimeException(e);
        }
    }
}
