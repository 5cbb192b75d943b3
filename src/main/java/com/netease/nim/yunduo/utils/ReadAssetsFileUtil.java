package com.netease.nim.yunduo.utils;

import android.content.Context;

import java.io.IOException;

/**
 * Reads text files shipped in the app's assets.
 */
public class ReadAssetsFileUtil {

    /** The whole asset file as UTF-8 text; "" when it can't be read. */
    public static String getJson(Context context, String fileName) {
        try {
            return StringUtil.toString(context.getAssets().open(fileName));
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
