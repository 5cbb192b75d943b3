// Stand-in for the audio-settings kit's AudioEffectPanel (com.tencent.liteav.audiosettingkit), which
// no registry serves: a plain panel with the capture-volume slider and a close button, handing the
// volume to the audio-effect manager.
package com.tencent.liteav.audiosettingkit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.liteav.audio.TXAudioEffectManager;

/**
 * Only the capture-volume slider and a close button exist in this stub, unlike the audio-settings
 * kit's panel, which also offers voice-change, reverb and background-music controls.
 */
public class AudioEffectPanel extends LinearLayout {
    private TXAudioEffectManager audioEffectManager;
    private OnAudioEffectPanelHideListener hideListener;

    public AudioEffectPanel(Context context) {
        this(context, null);
    }

    public AudioEffectPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(24, 12, 24, 12);
        TextView label = new TextView(context);
        label.setText("人声音量");
        label.setTextColor(Color.WHITE);
        row.addView(label);
        SeekBar volume = new SeekBar(context);
        volume.setMax(100);
        volume.setProgress(100);
        volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && audioEffectManager != null) {
                    audioEffectManager.setVoiceCaptureVolume(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        row.addView(volume, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(row);
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        close.setPadding(0, 24, 0, 24);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAudioPanel();
                if (hideListener != null) hideListener.onClosePanel();
            }
        });
        addView(close);
    }

    public void setAudioEffectManager(TXAudioEffectManager audioEffectManager) {
        this.audioEffectManager = audioEffectManager;
    }

    public void setOnAudioEffectPanelHideListener(OnAudioEffectPanelHideListener listener) {
        this.hideListener = listener;
    }

    public void hideAudioPanel() {
        setVisibility(GONE);
    }

    /** Lets go of the audio-effect manager. */
    public void unInit() {
        audioEffectManager = null;
    }

    public interface OnAudioEffectPanelHideListener {
        void onClosePanel();
    }
}
