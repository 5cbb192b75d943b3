/*
 * Blurs either a snapshot of a live view or a given bitmap into a separate ImageView with the
 * Blurry library, driven by an integer progress value. Both applyBlur overloads map progress to a
 * radius along the same curve, differing only in slope and source, and hide the blur layer when
 * the radius is zero.
 */
package com.frank.ffmpeg.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import jp.wasabeef.blurry.Blurry;

public class BlurHelper {
    /**
     * progress 0-1 隐藏模糊层，背景是黑色
     * 大于 1 时按进度计算模糊半径
     */
    public static void applyBlur(Activity activity, View mainContent, ImageView backgroundBlurView, int progress) {
        // 计算模糊半径 (这里的映射关系可以根据需要调整)
        int blurRadius = 0;
        // Progress of 1 or less, including negative values, gives radius 0. From 2 up the radius
        // starts at 1 and grows by 20 per 49 steps, e.g. progress 10 gives 1 + (int)(8 * 20 /
        // 49.0) = 1 + 3 = 4, and progress 51 gives 21.
        if (progress <= 1) {
            blurRadius = 0;
        } else {
            blurRadius = 1 + (int) ((progress - 2) * 20.0f / 49.0f);
        }
        // This check runs before the snapshot, so hiding the layer never captures the view.
        if (blurRadius == 0) {
            backgroundBlurView.setImageBitmap(null); // 清除模糊图片
            backgroundBlurView.setVisibility(View.GONE); // 不显示模糊层，直接显示底层黑色背景
            return;
        }
        // 获取要模糊的视图的截图
        Bitmap bitmapToBlur = getScreenshotFromView(mainContent);

        if (bitmapToBlur == null) {
            return; // 截图失败
        }
        backgroundBlurView.setVisibility(View.VISIBLE);
        Blurry.with(activity)
                .radius(blurRadius)
                .from(bitmapToBlur)
                .into(backgroundBlurView);
    }

    public static void applyBlur(Activity activity, Bitmap mainContent, ImageView backgroundBlurView, int progress) {
        // 计算模糊半径 (这里的映射关系可以根据需要调整)
        int blurRadius = 0;
        if (progress <= 1) {
            blurRadius = 0;
        } else {
            // Same curve as the view variant but a quarter as steep: progress 51 gives 1 + 5 = 6,
            // while progress 11 gives 1 + (int)0.92 = 1.
            blurRadius = 1 + (int) ((progress - 2) * 5.0f / 49.0f);
        }
        if (blurRadius == 0) {
            backgroundBlurView.setImageBitmap(null); // 清除模糊图片
            backgroundBlurView.setVisibility(View.GONE); // 不显示模糊层，直接显示底层黑色背景
            return;
        }
        if (mainContent == null) {
            return; // 没有可模糊的图片
        }
        backgroundBlurView.setVisibility(View.VISIBLE);
        Blurry.with(activity)
                .radius(blurRadius)
                .from(mainContent)
                .into(backgroundBlurView);
    }

    // 从视图获取 Bitmap 的方法
    private static Bitmap getScreenshotFromView(View v) {
        v.setDrawingCacheEnabled(true); // 启用绘图缓存，让视图绘制到缓存中
        v.buildDrawingCache(true);      // 构建绘图缓存

        // 复制视图的绘图缓存作为 Bitmap，缓存不可用时返回 null
        Bitmap cache = v.getDrawingCache();
        Bitmap bitmap = cache == null ? null : Bitmap.createBitmap(cache);

        // The copy has to be taken before this line, because disabling the cache discards the
        // cached bitmap.
        v.setDrawingCacheEnabled(false); // 使用完后关闭，释放缓存内存
        return bitmap;
    }

}
