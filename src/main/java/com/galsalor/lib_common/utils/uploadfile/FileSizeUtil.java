package com.galsalor.lib_common.utils.uploadfile;

import java.io.File;

/**
 * Size of a file in bytes (0 when there is no such file).
 */
public class FileSizeUtil {

    public static long getFileSize(String path) {
        File file = new File(path);
        return file.exists() ? file.length() : 0;
    }
}
