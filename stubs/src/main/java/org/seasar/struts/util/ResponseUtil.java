// Stand-in for SAStruts' org.seasar.struts.util.ResponseUtil: writes downloads and text directly to
// the current response (thread-bound by the container filter / request processor).
package org.seasar.struts.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletResponse;

import org.seasar.framework.container.impl.ExternalContext;
import org.seasar.framework.exception.IORuntimeException;

public final class ResponseUtil {

    private ResponseUtil() {
    }

    private static HttpServletResponse getResponse() {
        HttpServletResponse res = ExternalContext.getResponse();
        if (res == null) {
            throw new IllegalStateException("no response bound to this thread");
        }
        return res;
    }

    /**
     * Sends data as an attachment. The file name goes into the header as given: callers pre-encode
     * it (e.g. Shift_JIS bytes as ISO-8859-1 chars), and the header is written in ISO-8859-1.
     */
    public static void download(String fileName, byte[] data) {
        HttpServletResponse res = prepareDownload(fileName);
        res.setContentLength(data.length);
        try {
            OutputStream out = res.getOutputStream();
            out.write(data);
            out.flush();
        } catch (IOException e) {
            throw new IORuntimeException(e);
        }
    }

    /** Sends the stream as an attachment and closes it. */
    public static void download(String fileName, InputStream in) {
        HttpServletResponse res = prepareDownload(fileName);
        try {
            OutputStream out = res.getOutputStream();
            in.transferTo(out);
            out.flush();
        } catch (IOException e) {
            throw new IORuntimeException(e);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }

    private static HttpServletResponse prepareDownload(String fileName) {
        HttpServletResponse res = getResponse();
        res.setContentType("application/octet-stream");
        res.setHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
        return res;
    }

    /** Writes text as text/plain in UTF-8. */
    public static void write(String text) {
        write(text, "text/plain");
    }

    /** Writes text with the given content type in UTF-8. */
    public static void write(String text, String contentType) {
        HttpServletResponse res = getResponse();
        res.setContentType(contentType + "; charset=UTF-8");
        try {
            byte[] bytes = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
            res.setContentLength(bytes.length);
            OutputStream out = res.getOutputStream();
            out.write(bytes);
            out.flush();
        } catch (IOException e) {
            throw new IORuntimeException(e);
        }
    }
}
