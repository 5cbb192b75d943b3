package com.frank.ffmpeg.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.PixelCopy;
import android.view.View;

/**
 * Android 8.0 精准截图工具类
 * 使用 PixelCopy 实现硬件加速视图的无缝截图
 */
public class ScreenshotUtil {

    /**
     * onFailure receives a PixelCopy error code. ERROR_SOURCE_INVALID also covers a system below
     * 8.0 and a view with no size.
     */
    public interface OnBitmapReadyCallback {
        void onBitmapReady(Bitmap bitmap);
        void onFailure(int errorCode);
    }

    /**
     * 精准截取指定 View 的内容
     * @param activity 当前 Activity
     * @param targetView 需要截取的 View
     * @param callback 结果回调
     */
    public static void captureExactViewByPixelCopy(Activity activity, final View targetView, final OnBitmapReadyCallback callback) {
        // 检查系统版本，低于 8.0 无法使用此 API
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // This failure is reported at once on the calling thread. Every other result arrives
            // later on the main thread.
            callback.onFailure(PixelCopy.ERROR_SOURCE_INVALID); // 使用错误码表示不支持
            return;
        }

        // 确保在 View 布局完成后获取坐标和宽高
        targetView.post(() -> {
            final int width = targetView.getWidth();
            final int height = targetView.getHeight();

            // Bitmap.createBitmap throws for a zero or negative size, so an unmeasured or
            // collapsed view is reported as a failure.
            if (width <= 0 || height <= 0) {
                callback.onFailure(PixelCopy.ERROR_SOURCE_INVALID);
                return;
            }

            // 1. 计算 View 在 Window 中的绝对坐标
            // getLocationInWindow 获取的是相对于当前 Window 的坐标，这正是我们需要的
            final int[] location = new int[2];
            targetView.getLocationInWindow(location);

            // 2. 定义截图源区域 (Left, Top, Right, Bottom)
            final Rect sourceRect = new Rect(location[0], location[1],
                    location[0] + width, location[1] + height);

            // 3. 创建用于存放截图的 Bitmap
            final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            // 4. 调用 PixelCopy 请求
            PixelCopy.request(activity.getWindow(), sourceRect, bitmap, copyResult -> {
                // The bitmap reaches the caller only on success. On any other code it is never
                // handed out.
                if (copyResult == PixelCopy.SUCCESS) {
                    callback.onBitmapReady(bitmap);
                } else {
                    Log.e("PixelCopy", "Capture failed with code " + copyResult);
                    callback.onFailure(copyResult);
                }
            }, new Handler(Looper.getMainLooper())); // 回调在主线程执行
        });
    }
}
