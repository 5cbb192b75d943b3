/*
 * Covers a playing video with a blurred copy of its current frame, refreshed about every 100 ms on
 * the main thread. setVodPlayer and setImageViewCover supply the source and the target.
 * startBlurLoop posts a self-repeating task that snapshots the player, shrinks and blurs the frame
 * into the cover and makes it visible. stopBlurLoop hides the cover and ends the loop.
 */
package com.galsalor.lib_common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;

import jp.wasabeef.blurry.Blurry;

public class VideoBlurMask {

    private Context context;
    private Handler blurHandler;
    private Runnable blurRunnable;
    private TXVodPlayer VodPlayer;
    private ImageView ImageViewCover;

    public VideoBlurMask(Context context) {
        this.context = context;
    }
    public TXVodPlayer getVodPlayer() { return VodPlayer; }
    public void setVodPlayer(TXVodPlayer vodPlayer) { VodPlayer = vodPlayer; }
    public void setImageViewCover(ImageView imageViewCover) { ImageViewCover = imageViewCover; }


    /**
     * 开始循环截帧模糊
     */
    public void startBlurLoop() {
        if (blurHandler == null) {
            blurHandler = new Handler(Looper.getMainLooper());
        }
        // Removing the old task first keeps a repeated start from running two loops at once.
        if (blurRunnable != null) {
            blurHandler.removeCallbacks(blurRunnable);
        }
        // The task reposts itself after each frame, so the loop runs until stopBlurLoop removes
        // it; a missing player or cover only skips that tick.
        blurRunnable = new Runnable() {
            @Override
            public void run() {
                // 截帧并模糊
                applyBlurFrame();

                // 继续循环
                blurHandler.postDelayed(this, 100); // 每 100 毫秒调用一次
            }
        };

        // 开启循环
        blurHandler.post(blurRunnable);
    }

    /**
     * 停止循环截帧模糊
     */
    public void stopBlurLoop() {
        if (ImageViewCover != null) {
            ImageViewCover.setVisibility(View.GONE);
        }
        if (blurHandler != null && blurRunnable != null) {
            blurHandler.removeCallbacks(blurRunnable); // 停止循环
            // Nulling the task also tells snapshot callbacks still pending to do nothing.
            blurRunnable = null;
        }
    }

    /**
     * 核心逻辑：截帧 + 模糊并设置到 ImageView
     */
    private void applyBlurFrame() {
        // 获取当前视频帧
        if (VodPlayer == null || ImageViewCover == null) return;

        // The frame arrives in a callback, and each side is divided by eight before blurring, so a
        // 1280x720 frame is blurred at 160x90.
        VodPlayer.snapshot(new TXLivePlayer.ITXSnapshotListener() {
            @Override
            public void onSnapshot(Bitmap bitmap) {
                // blurRunnable is null after stopBlurLoop, so a late frame cannot show the cover
                // again.
                if (bitmap == null || blurRunnable == null) return;

                // 缩小图像以提升模糊效率
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                        bitmap,
                        bitmap.getWidth() / 8,
                        bitmap.getHeight() / 8,
                        false
                );

                // 应用模糊并加载到 ImageView
                Blurry.with(context)
                        .radius(25) // 设置模糊半径
                        .from(scaledBitmap)
                        .into(ImageViewCover);
                ImageViewCover.setVisibility(View.VISIBLE);

            }
        });
    }
}
