package com.evrevex.imagezoom.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Opens the full-screen picture viewer (ImageZoomActivity) on a list of pictures, at the one
 * tapped.
 */
public class ImageZoom {
    public static final String KEY_URLS = "image_zoom_urls";
    public static final String KEY_POSITION = "image_zoom_position";

    public static void show(Context context, String url) {
        show(context, 0, Collections.singletonList(url));
    }

    public static void show(Context context, int position, List<String> urls) {
        if (context == null || urls == null || urls.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ImageZoomActivity.class);
        intent.putStringArrayListExtra(KEY_URLS, new ArrayList<>(urls));
        intent.putExtra(KEY_POSITION, Math.max(0, Math.min(position, urls.size() - 1)));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * canSave: the app's "screen_image" control, whether the pictures may be saved. The viewer
     * offers no saving, so it opens the same way either way.
     */
    public static void show(Context context, int position, List<String> urls, boolean canSave) {
        show(context, position, urls);
    }
}
