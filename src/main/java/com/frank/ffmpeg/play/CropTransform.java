/*
 * Glide bitmap transformation that cuts one fixed rectangle out of each decoded bitmap. The same
 * four crop values feed the disk-cache key, so each distinct rectangle gets its own cached result.
 */
package com.frank.ffmpeg.play;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class CropTransform extends BitmapTransformation {
    private final int cropX;
    private final int cropY;
    private final int cropW;
    private final int cropH;

    public CropTransform(int cropX, int cropY, int cropW, int cropH) {
        this.cropX = cropX;
        this.cropY = cropY;
        this.cropW = cropW;
        this.cropH = cropH;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The underscores keep the values apart, so crops such as 1,23 and 12,3 produce different
        // keys.
        messageDigest.update(("crop_" + cropX + "_" + cropY + "_" + cropW + "_" + cropH).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Negative origins clamp to 0, and width and height shrink to what is left of the bitmap;
        // for example, cropX 50 and cropW 200 on a 180-pixel-wide bitmap give w = min(200, 130) =
        // 130.
        int x = Math.max(0, cropX);
        int y = Math.max(0, cropY);
        int w = Math.min(cropW, toTransform.getWidth() - x);
        int h = Math.min(cropH, toTransform.getHeight() - y);
        return Bitmap.createBitmap(toTransform, x, y, w, h);
    }
}
