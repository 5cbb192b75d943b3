/*
 * Shrinks a Bitmap until its in-memory allocation is smaller than a given byte count. It first
 * tries one 0.8 scale, then a chain of rescales that each start from the previous result, and
 * finally a one-fifth reduction. Every step makes a new bitmap and measures it with
 * getAllocationByteCount.
 */
package com.galsalor.lib_common.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {

    public static Bitmap getBitmap(Bitmap bitmap, int size) {
        Log.w("ftx","getBitmapSize(bitmap) size = "+size);
        Log.w("ftx","getBitmapSize(bitmap) 2 = "+getBitmapSize(bitmap));
        // The input itself is returned when it is already under the limit; every check is strict.
        if (getBitmapSize(bitmap)<size){
            return bitmap;
        }
        Bitmap compressed = compressMatrix(bitmap);
        Log.w("ftx","getBitmapSize(bitmap) 3 = "+getBitmapSize(compressed));
        if (getBitmapSize(compressed)<size){
            return compressed;
        }
        // 逐步缩小，每次在上一次结果的基础上继续缩放
        for (int i=6;i<100;i++){
            compressed = compressScaleBitmap(compressed,i);
            Log.w("ftx","getBitmapSize(bitmap) 5 = "+getBitmapSize(compressed));
            if (getBitmapSize(compressed)<size){
                return compressed;
            }
        }
        // Reached only when the loop never gets under the limit; this result is returned without a
        // size check.
        Bitmap scaleBitmap = compressScaleBitmap(compressed);
        Log.w("ftx","getBitmapSize(bitmap) 6 = "+getBitmapSize(scaleBitmap));
        return scaleBitmap;
    }



    public static int getBitmapSize(Bitmap bitmap) {
        // Counts bytes held in memory, not encoded file size; a 1000x800 ARGB_8888 bitmap takes at
        // least 3,200,000.
        return bitmap.getAllocationByteCount();
    }

    private static Bitmap compressQuality(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);// 50代表压缩质量
        byte[] bytes = baos.toByteArray();
        Bitmap decodeByteArray = BitmapFactoryInstrumentation
                .decodeByteArray(bytes, 0, bytes.length);
        return decodeByteArray;
    }

    /**
     * bitmap 压缩
     */
    private static Bitmap compressMatrix(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // Scaling both sides by 0.8 leaves 64% of the pixels, so 1000x800 becomes 800x640.
        matrix.setScale(0.8f, 0.8f);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * bitmap 压缩
     */
    private static Bitmap compressScaleBitmap(Bitmap bitmap) {
        final int picHeight = bitmap.getHeight();
        final int picWidth = bitmap.getWidth();
        // Each side is cut to a fifth with integer division, e.g. 250x200 becomes 50x40.
        final int minificationPic= picHeight / 5;
        final int minificationPic1= picWidth / 5;
        bitmap = Bitmap.createScaledBitmap(bitmap, minificationPic1, minificationPic, true);
        return bitmap;
    }
    /**
     * bitmap 压缩
     */
    private static Bitmap compressScaleBitmap(Bitmap bitmap,int size) {
        final int picHeight = bitmap.getHeight();
        final int picWidth = bitmap.getWidth();
        // Multiplying before dividing keeps precision: 1000 * 5 / 6 gives 833.
        final int minificationPic= picHeight * 5/ size;
        final int minificationPic1= picWidth * 5/ size;
        bitmap = Bitmap.createScaledBitmap(bitmap, minificationPic1, minificationPic, true);
        return bitmap;
    }

}
