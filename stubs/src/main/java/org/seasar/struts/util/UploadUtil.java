// Stand-in for SAStruts' org.seasar.struts.util.UploadUtil: saves an uploaded FormFile to a path on
// disk (parent directories are created).
package org.seasar.struts.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.struts.upload.FormFile;
import org.seasar.framework.exception.IORuntimeException;

public final class UploadUtil {

    private UploadUtil() {
    }

    public static void write(String path, FormFile formFile) {
        File file = new File(path);
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = formFile.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        } catch (IOException e) {
            throw new IORuntimeException(e);
        }
    }
}
