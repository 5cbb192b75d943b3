// Stand-in for the LiteAV SDK's TXVodPlayer (com.tencent.rtmp): the served class hands playback to the
// SDK's native engine, which can't run here, so this one replaces it. It keeps the player's state (the
// url, playing or paused, position, settings) and reports to its listener, on the main thread, the play
// events the code reads: PLAY_EVT_PLAY_BEGIN when playing starts or resumes, PLAY_EVT_PLAY_PROGRESS every
// half second while it plays (its position and length; the length read by the FFmpeg program's probe of
// the fetched video, through FFmpegCmd), PLAY_EVT_PLAY_END at its end unless it loops.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.frank.ffmpeg.FFmpegCmd;
import com.frank.ffmpeg.model.MediaBean;
import com.frank.ffmpeg.tool.JsonParseTool;
import com.frank.ffmpeg.util.FFmpegUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class TXVodPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private String url;
    private boolean autoPlay = true;
    private boolean playing;
    private boolean loop;
    private boolean mute;
    private int renderMode;
    private float position;
    private volatile int duration;
    private final Runnable tick = this::tick;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Loads url from its start; plays at once when auto play is on. 0: started, -1: no url. */
    public int startPlay(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        this.url = url;
        position = 0;
        playing = false;
        readDuration(url);
        if (autoPlay) {
            begin();
        }
        return 0;
    }

    public void pause() {
        playing = false;
        main.removeCallbacks(tick);
    }

    public void resume() {
        if (url != null && !playing) {
            begin();
        }
    }

    public void seek(float seconds) {
        position = Math.max(0, seconds);
    }

    public void seek(int seconds) {
        seek((float) seconds);
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        main.removeCallbacks(tick);
        url = null;
        position = 0;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** The current frame: nothing is rendered here, so a black frame of the player view's size. */
    public void snapshot(final TXLivePlayer.ITXSnapshotListener snapshotListener) {
        int width = view == null ? 0 : view.getWidth();
        int height = view == null ? 0 : view.getHeight();
        final Bitmap frame = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        main.post(() -> snapshotListener.onSnapshot(frame));
    }

    private void begin() {
        playing = true;
        final ITXVodPlayListener target = listener;
        if (target != null) {
            main.post(() -> target.onPlayEvent(this, TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle()));
        }
        main.removeCallbacks(tick);
        main.postDelayed(tick, 500);
    }

    /** Half a second played: the position and length reported, or the end when it does not loop. */
    private void tick() {
        if (!playing) {
            return;
        }
        if (duration > 0) {
            position += 0.5f;
            if (position * 1000 >= duration) {
                if (!loop) {
                    playing = false;
                    if (listener != null) {
                        listener.onPlayEvent(this, TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
                    }
                    return;
                }
                position = 0;
            }
            Bundle param = new Bundle();
            param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) (position * 1000));
            param.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, duration);
            if (listener != null) {
                listener.onPlayEvent(this, TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, param);
            }
        }
        main.postDelayed(tick, 500);
    }

    /** The video's length (ms), read on a thread of its own: fetched, then probed. */
    private void readDuration(final String address) {
        duration = 0;
        Thread thread = new Thread(() -> {
            try {
                File file = File.createTempFile("vod", ".mp4");
                try (InputStream in = new URL(address).openStream()) {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                MediaBean media = JsonParseTool.parseMediaFormat(FFmpegCmd.executeProbeSynchronize(FFmpegUtil.probeFormat(file.getPath())));
                file.delete();
                if (media != null && address.equals(url)) {
                    duration = (int) (media.getDuration() * 1000);
                }
            } catch (Exception e) {
                System.err.println("TXVodPlayer: no length of " + address + ": " + e);
            }
        }, "vod-probe");
        thread.setDaemon(true);
        thread.start();
    }
}
