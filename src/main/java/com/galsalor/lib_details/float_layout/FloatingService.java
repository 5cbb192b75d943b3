/*
 * Shows a draggable floating overlay for audio playback, with a cover image, a play/pause button
 * and a close button, driven by AudioPlayerInstance status callbacks. Each onStartCommand reads
 * the optional cover extra and calls showFloatingWindow. That method acts only on Android M and
 * later, and only with overlay permission granted. If the overlay is already added, it just
 * refreshes the cover and re-registers the saved playback listener. Otherwise it inflates the
 * view, builds the window parameters, adds the window and registers a new listener. The static
 * isAdded flag is cleared when playback reports the no-play status, which also removes the view.
 */
package com.galsalor.lib_details.float_layout;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.AudioPlayerInstance;
import com.galsalor.lib_common.utils.AudioRecordPlayerUtil;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_details.R;
import com.galsalor.lib_details.databinding.LayoutFloatAudioBinding;

/**
 * @Description: 播放音频-悬浮框
 */
public class FloatingService extends Service {
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Last raw touch position; ACTION_UP sets x to 0 and y to the release point, and the next
     * ACTION_DOWN uses that y to shift the vertical touch offset.
     */
    private float x, y;
    /**
     * False until the first ACTION_DOWN. That first press computes the offset from the window
     * origin, and later presses use the snapped-to-left rule.
     */
    private boolean initViewPlace;//初始化View在屏幕中的位置

    /**
     * Finger offset inside the window, subtracted from raw touch coordinates to get the window's
     * top-left corner.
     */
    private float mTouchStartX;
    private float mTouchStartY;

    /**
     * Static, so it is shared by every instance of this service class; set before addView and
     * cleared before removeView.
     */
    private static boolean isAdded = false; // 是否已增加悬浮窗

    private LayoutFloatAudioBinding dataBinding;

    /**
     * Empty when the start intent has no cover extra or an empty one.
     */
    private String mCover = "";  //音频图片

    /**
     * Kept so that a later start with the window already shown can re-register the same listener
     * on the player.
     */
    private AudioRecordPlayerUtil.OnRerocdAndPlayTimeChange playTimeChange;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing, null or empty cover extra resets mCover to empty instead of keeping the
        // previous cover.
        if (intent != null && intent.hasExtra("cover") && !TextUtils.isEmpty(intent.getStringExtra("cover")))
            mCover = intent.getStringExtra("cover");
        else mCover = "";
        showFloatingWindow();
        return super.onStartCommand(intent, flags, startId);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void showFloatingWindow(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (Settings.canDrawOverlays(this)){
                // Reuse path: a new start while the window is showing only swaps the cover and
                // listener, and the window keeps its current position.
                if (isAdded && dataBinding != null) {
                    ImageUtils.setRoundCornerImage(this, mCover, dataBinding.ivCover);
                    AudioPlayerInstance.getInstance().setOnPlayTimeChange(playTimeChange);
                    return;
                }
                windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                // Inflated with no parent because the root is attached to the window manager, not
                // to a view hierarchy.
                dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_float_audio, null, false);
                ImageUtils.setRoundCornerImage(this, mCover, dataBinding.ivCover);
                dataBinding.ivAudioStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, FloatingService.class);
                        AudioPlayerInstance.getInstance().changeAudioStatus();
                        MethodInfo.onClickEventEnd();
                    }
                });

                dataBinding.ivAudioClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, FloatingService.class);
                        // Close hides the panel and stops the player; the window itself is removed
                        // only in the listener's no-play branch.
                        dataBinding.layoutAudio.setVisibility(View.GONE);
                        AudioPlayerInstance.getInstance().stopPlayer();
                        MethodInfo.onClickEventEnd();
                    }
                });

                layoutParams = new WindowManager.LayoutParams();
                //兼容Android O
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                }else {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                }
                // Not focusable, so key input keeps going to whatever is underneath while the
                // overlay still receives touches.
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                layoutParams.format = PixelFormat.RGBA_8888;
                layoutParams.gravity = Gravity.START | Gravity.TOP;
                //设置悬浮窗的宽高
                layoutParams.width = DensityUtil.dip2px(this, 200);
                layoutParams.height = DensityUtil.dip2px(this, 56);
                layoutParams.x = 0;
                layoutParams.y = 300;
                // Replaces the RGBA_8888 format set above, so the transparent format is the one in
                // effect.
                layoutParams.format = PixelFormat.TRANSPARENT;
                // When isAdded is already set, addView is skipped so the window is not added
                // twice.
                if (!isAdded) {
                    isAdded = true;
                    windowManager.addView(dataBinding.getRoot(),layoutParams);
                }

                dataBinding.layoutAudio.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()){
                            // The window follows the finger: raw (150, 700) with offset (20, 10)
                            // moves its corner to (130, 690).
                            case MotionEvent.ACTION_MOVE:
                                x = event.getRawX();
                                y = event.getRawY();
                                //根据按下的点的位置及x,y的变换进行移动位置的动态调整
                                layoutParams.x = (int) (x - mTouchStartX);
                                layoutParams.y = (int) (y - mTouchStartY);
                                //手指移动更新view
                                windowManager.updateViewLayout(dataBinding.layoutAudio,layoutParams);
                                break;
                            case MotionEvent.ACTION_DOWN:
                                if (!initViewPlace){
                                    initViewPlace = true;
                                    //手指按下点减去窗口左上角坐标，得到手指在View内部的坐标
                                    mTouchStartX += event.getRawX() - layoutParams.x;
                                    mTouchStartY += event.getRawY() - layoutParams.y;
                                }else {
                                    //窗口已贴靠屏幕左边，手指的X即为在View内部的X
                                    mTouchStartX = event.getRawX();
                                    //按上次抬起时的Y累加偏移
                                    mTouchStartY = mTouchStartY + (event.getRawY() - y);
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                                // On release the window snaps to the left edge and keeps its
                                // vertical position; y is saved for the next press.
                                x = 0.0f;
                                y = event.getRawY();

                                layoutParams.x = 0;
                                layoutParams.y = (int) (y - mTouchStartY);
                                windowManager.updateViewLayout(dataBinding.layoutAudio,layoutParams);
                                break;
                        }
                        // Returning false leaves the event unconsumed, so the view's own touch
                        // handling also runs.
                        return false;
                    }
                });

                //音频播放状态监听
                AudioPlayerInstance.getInstance().setOnPlayTimeChange(playTimeChange = new AudioRecordPlayerUtil.OnRerocdAndPlayTimeChange() {
                    @Override
                    public void onPlayTimeChange(int playStatus, long playMilliss) {
                        // Playing shows the stop icon, and complete or paused show the start icon.
                        // No-play hides the panel and removes the window once, clearing isAdded so
                        // the next start rebuilds the window.
                        if (playStatus == AudioRecordPlayerUtil.RECORD_OR_PLAY_ING) {
                            dataBinding.layoutAudio.setVisibility(View.VISIBLE);
                            dataBinding.ivAudioStatus.setImageResource(R.mipmap.icon_audio_stop);
                        } else if (playStatus == AudioRecordPlayerUtil.RECORD_OR_PLAY_COMPLETE ||
                                playStatus == AudioRecordPlayerUtil.RECORD_OR_PLAY_PAUSE) {
                            dataBinding.layoutAudio.setVisibility(View.VISIBLE);
                            dataBinding.ivAudioStatus.setImageResource(R.mipmap.icon_audio_start);
                        } else if (playStatus == AudioRecordPlayerUtil.RECORD_OR_PLAY_NO) {
                            dataBinding.layoutAudio.setVisibility(View.GONE);
                            if (isAdded) {
                                isAdded = false;
                                windowManager.removeView(dataBinding.layoutAudio);
                            }
                        }
                    }

                    @Override
                    public void onRerocdTimeChange(int reocrdStatus, long recordMilliss) {

                    }
                });
            }
        }
    }
}
