// Stand-in for the share SDK's UMImage (com.umeng.socialize.media), not served: an image to share, from
// a url or file path, a drawable resource or a bitmap, with an optional thumbnail.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class UMImage {
    private final Context context;
    private String path;
    private int resId;
    private Bitmap bitmap;
    private UMImage thumb;

    public UMImage(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    /** A web url of the image, or null when it is local. */
    public String getUrl() {
        return path != null && (path.startsWith("http://") || path.startsWith("https://")) ? path : null;
    }

    /** The image as a bitmap, for a local path, a resource or a bitmap. */
    public Bitmap toBitmap() {
        if (bitmap != null) {
            return bitmap;
        }
        if (resId != 0) {
            return BitmapFactory.decodeResource(context.getResources(), resId);
        }
        if (path != null && getUrl() == null) {
            return BitmapFactory.decodeFile(path);
        }
        return null;
    }
}
