/*
 * Wraps a SeekBar that follows video playback in milliseconds. init reads the video's duration as
 * the maximum and resets the progress to 0. updateProgress moves the thumb only while the user is
 * not dragging, and the position is passed to the callback when a drag ends. The tracking flag,
 * set and cleared by the seek listener, is the state shared between playback updates and the
 * user's drag.
 */
package com.frank.ffmpeg.view;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

/**
 * Progress bar under a playing video: it follows the playback and reports where the user dragged
 * it to (ms).
 */
public class VideoPreviewBar extends FrameLayout {

    public interface PreviewBarCallback {
        void onStopTracking(long progress);
    }

    private final SeekBar seekBar;
    private PreviewBarCallback callback;
    /**
     * True from the start to the end of a touch drag; while it is set, playback updates are
     * dropped so they do not pull the thumb away from under the finger.
     */
    private boolean tracking = false;

    public VideoPreviewBar(Context context) {
        this(context, null);
    }

    public VideoPreviewBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPreviewBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                if (callback != null) {
                    callback.onStopTracking(seekBar.getProgress());
                }
            }
        });
    }

    /**
     * Takes the length of the video at {@code path} as the bar's end.
     */
    public void init(String path, PreviewBarCallback callback) {
        this.callback = callback;
        // Stays 0 when the path cannot be read or has no duration metadata, which leaves the bar
        // with a maximum of 0.
        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (value != null) {
                duration = Long.parseLong(value);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // Releasing in finally frees the retriever on failure too; errors thrown by
                // release itself are ignored.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        seekBar.setMax((int) duration);
        seekBar.setProgress(0);
    }

    public void updateProgress(int progress) {
        if (!tracking) {
            seekBar.setProgress(progress);
        }
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public void release() {
        // Drops the callback, so later drags still move the bar but report nothing.
        callback = null;
    }
}
