package com.galsalor.lib_common.utils;

import android.content.Context;
import android.net.Uri;

/**
 * File path of a content or file Uri.
 */
public class ContentUriUtil {

    public static String getPath(Context context, Uri uri) {
        return FileHelper.getFileAbsolutePath(context, uri);
    }
}
