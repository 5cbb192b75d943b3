/*
 * Plays one media URI muted and on repeat inside a StyledPlayerView, and can paint a blurred copy
 * of the current video frame into a separate ImageView. The player is built once in the
 * constructor. setUrl must run before play or resume do anything, because both check the
 * isPrepared flag that setUrl sets and that stop and release clear. The blur loop runs on the main
 * looper about every 100 ms: it reads the frame from the view's TextureView, shrinks it and hands
 * it to BlurHelper. release stops that loop before it frees the player.
 */
package com.frank.ffmpeg.play;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import com.frank.ffmpeg.util.BlurHelper;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.cyleto.video.util.SaveDataUtil;

public class LoopingVideoPlayer {
    private final Context context;
    private final StyledPlayerView playerView;
    private ExoPlayer player;
    private boolean isPrepared = false;
    private Activity activity;
    private String cachedUrl;

    public LoopingVideoPlayer(Context context, Activity activity, StyledPlayerView playerView) {
        // The application context is used to build the player; the Activity is kept separately and
        // used only for BlurHelper calls.
        this.context = context.getApplicationContext();
        this.playerView = playerView;
        this.activity = activity;
        initPlayer();
    }

    private void initPlayer() {
        player = new SimpleExoPlayer.Builder(context).build();
        // Volume 0 with REPEAT_MODE_ONE makes the clip play silently and restart from the
        // beginning each time it ends.
        player.setVolume(0);
        player.setRepeatMode(Player.REPEAT_MODE_ONE);

        // 初始化 PlayerView
        playerView.setPlayer(player);
    }

    public void setUrl(String url) {

        // The URL is stored even when it is null or empty. In that case nothing is loaded,
        // visibility is untouched, isPrepared keeps its previous value and applyBlurFrame skips
        // every frame.
        cachedUrl = url;
        if (cachedUrl != null && !cachedUrl.isEmpty()) {
            playerView.setVisibility(View.VISIBLE);

            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(cachedUrl));
            player.setMediaItem(mediaItem);


            player.prepare();

            // The flag is set as soon as prepare() returns, not when the player reaches the ready
            // state; it only records that a media item was handed over.
            isPrepared = true;
        }
    }

    public void play() {
        if (isPrepared && player != null) {
            player.play();
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
            // The player keeps its media item after stop, but play and resume do nothing until
            // setUrl is called again.
            isPrepared = false;
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null && isPrepared) {
            player.play();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void release() {
        stopBlurLoop();
        if (player != null) {
            player.release();
            // With the player nulled, every other playback method becomes a no-op; initPlayer runs
            // only from the constructor, so this instance cannot play again.
            player = null;
            isPrepared = false;
        }
    }

    public String getCachedUrl() {
        return cachedUrl;
    }

    private ImageView blurLayer;
    private Handler blurHandler;
    private Runnable blurRunnable;
    private float blurRadius = 20f;

    public void setBlurLayer(ImageView imageView) {
        this.blurLayer = imageView;
    }

    public void setBlurRadius(float radius) {
        this.blurRadius = radius;
    }

    public void startBlurLoop() {
        if (blurHandler == null) {
            blurHandler = new Handler(Looper.getMainLooper());
        }
        // Removes the previously posted runnable, so repeated calls never leave two loops running.
        stopBlurLoop();
        blurRunnable = new Runnable() {
            @Override
            public void run() {
                applyBlurFrame();
                // Re-posting itself keeps the loop going until stopBlurLoop removes it.
                blurHandler.postDelayed(this, 100); // 100ms 一次
            }
        };
        blurHandler.post(blurRunnable);
    }

    public void stopBlurLoop() {
        if (blurHandler != null && blurRunnable != null) {
            blurHandler.removeCallbacks(blurRunnable);
        }
    }


    private void applyBlurFrame() {
        if (playerView == null || blurLayer == null) return;

        // Only a TextureView surface can be read back with getBitmap; with any other surface type
        // no blur is drawn.
        View videoSurfaceView = playerView.getVideoSurfaceView();
        if (videoSurfaceView instanceof TextureView) {
            Bitmap bitmap = ((TextureView) videoSurfaceView).getBitmap();
            if (bitmap != null && !TextUtils.isEmpty(cachedUrl) ) {
                // Both sides are divided by 8 before blurring, e.g. a 1080x1920 frame becomes
                // 135x240.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 8, bitmap.getHeight() / 8, false);
                // The blur amount comes from SaveDataUtil's bgBlur setting parsed with
                // Integer.parseInt, which throws NumberFormatException on non-numeric text.
                BlurHelper.applyBlur(activity, scaledBitmap, blurLayer, Integer.parseInt(SaveDataUtil.getInstance().bgBlur));
            }
        }
    }

}
