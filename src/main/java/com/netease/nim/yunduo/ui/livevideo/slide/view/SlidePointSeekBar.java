package com.netease.nim.yunduo.ui.livevideo.slide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/**
 * The players' progress bar: a seek bar whose progress is the played time in ms. Two kinds of
 * listeners hear it: OnSeekBarChangeListener the user's dragging (start, move, stop), and
 * OnSeekBarChangeMainListener every change of the progress, the player's own ticks included. The
 * OnSeekBarPointClickListener is kept for the points (marks of the video) a bar may show.
 */
public class SlidePointSeekBar extends FrameLayout {

    public interface OnSeekBarChangeListener {
        void onProgressChanged(SlidePointSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(SlidePointSeekBar seekBar);

        void onStopTrackingTouch(SlidePointSeekBar seekBar);
    }

    public interface OnSeekBarChangeMainListener {
        void onProgressChanged(SlidePointSeekBar seekBar, int progress, boolean fromUser);
    }

    public interface OnSeekBarPointClickListener {
        void onSeekBarPointClick(View point, int index);
    }

    private final SeekBar mSeekBar;
    private OnSeekBarChangeListener mListener;
    private OnSeekBarChangeMainListener mMainListener;
    private OnSeekBarPointClickListener mPointClickListener;

    public SlidePointSeekBar(Context context) {
        this(context, null);
    }

    public SlidePointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSeekBar = new SeekBar(context);
        addView(mSeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mMainListener != null) {
                    mMainListener.onProgressChanged(SlidePointSeekBar.this, progress, fromUser);
                }
                if (mListener != null) {
                    mListener.onProgressChanged(SlidePointSeekBar.this, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStartTrackingTouch(SlidePointSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStopTrackingTouch(SlidePointSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    public void setOnSeekBarChangeMainListener(OnSeekBarChangeMainListener listener) {
        mMainListener = listener;
    }

    public void setOnPointClickListener(OnSeekBarPointClickListener listener) {
        mPointClickListener = listener;
    }

    /**
     * Shows (true) or hides (false) the round thumb of the bar.
     */
    public void setPsbThumbBackground(boolean show) {
        mSeekBar.getThumb().mutate().setAlpha(show ? 255 : 0);
    }

    public void setMax(int max) {
        mSeekBar.setMax(max);
    }

    public int getMax() {
        return mSeekBar.getMax();
    }

    public void setProgress(int progress) {
        mSeekBar.setProgress(progress);
    }

    public int getProgress() {
        return mSeekBar.getProgress();
    }
}
