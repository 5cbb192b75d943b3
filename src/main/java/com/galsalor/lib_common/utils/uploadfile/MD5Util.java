package com.galsalor.lib_common.utils.uploadfile;

/**
 * MD5 of a file, as 32 lower-case hex digits ("" when it cannot be read).
 */
public class MD5Util {

    public static String getFileMD5(String path) {
        return new MD5MoreUtil().getFileMD5(path);
    }
}
