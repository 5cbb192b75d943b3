/*
 * A bottom popup with a seek bar that edits one shared size value in SaveDataUtil and reports each
 * change to an OnViewChangeListener. The location passed to show() picks the value: 2 reads and
 * writes the border player font size, and any other value reads subSize, though only 0 writes
 * subSize back. Progress changes are only stored and reported while a listener is set. A tap on
 * the mark image reports the current value with position 1 and closes the popup.
 */
package com.frank.ffmpeg.view;

import android.content.Context;
import android.view.View;

import com.galsalor.lib_common.view.dialog.BaseBindingBottomPopupWindow;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.PopupTextSizeBinding;
import com.cyleto.video.util.SaveDataUtil;
import com.warkiz.widget.IndicatorSeekBar;

public class TextSizePopupWindow extends BaseBindingBottomPopupWindow<PopupTextSizeBinding> {

    /**
     * Receives size changes and the mark-image tap; while it is null, seek moves update only the
     * label.
     */
    private OnViewChangeListener mOnViewChangeListener;
    /**
     * Last value reported; it is not reset between shows.
     */
    private int progressValue = 0;
    /**
     * Target chosen by show(); onProgressChanged branches on it.
     */
    private int location = 0;

    public TextSizePopupWindow(Context context) {
        super(context, R.layout.popup_text_size, false, false);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        otherDismiss = false;
    }

    @Override
    protected void onListener() {
        dataBinding.indicatorSeekBar.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onSectionChanged(IndicatorSeekBar indicatorSeekBar, int i, String s, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar, int i) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

            }

            @Override
            public void onProgressChanged(IndicatorSeekBar indicatorSeekBar, int i, float v, boolean b) {
                // The label follows the bar even when no listener is set.
                dataBinding.seekBarTv.setText(i + "");
                if (mOnViewChangeListener != null) {
                    // Skips repeated callbacks with an unchanged value, so each distinct size is
                    // stored and reported once.
                    if (progressValue != i) {
                        progressValue = i;
                        // A location other than 2 or 0 stores nothing but is still reported below.
                        if (location == 2) {
                            SaveDataUtil.getInstance().borderPlayerBean.setFontSize(progressValue);
                        } else if (location == 0) {
                            SaveDataUtil.getInstance().subSize = progressValue;
                        }
                        // The listener gets the location as its position, which tells it which
                        // size changed.
                        mOnViewChangeListener.OnClick(progressValue, location);
                    }
                }
            }
        });

        dataBinding.markImg.setOnClickListener(view -> {
            if (mOnViewChangeListener != null) {
                // Position 1 is fixed here; with no listener, the tap neither reports nor
                // dismisses.
                mOnViewChangeListener.OnClick(progressValue, 1);
                dismiss();
            }
        });
    }

    /**
     * The location must be set before the popup appears, because the seek callback reads it to
     * decide where to write.
     */
    public void show(View view, int location) {
        this.location = location;
        if (location == 2) {
            dataBinding.seekBarTv.setText(String.valueOf(SaveDataUtil.getInstance().borderPlayerBean.getFontSize()));
            dataBinding.indicatorSeekBar.setProgress(SaveDataUtil.getInstance().borderPlayerBean.getFontSize());
        } else {
            dataBinding.seekBarTv.setText(String.valueOf(SaveDataUtil.getInstance().subSize));
            dataBinding.indicatorSeekBar.setProgress(SaveDataUtil.getInstance().subSize);
        }
        showAtLocationBottom(view);
    }

    public void setOnChangeListener(OnViewChangeListener onViewChangeListener) {
        this.mOnViewChangeListener = onViewChangeListener;
    }

    public interface OnViewChangeListener {
        /**
         * The object carries the Integer progress value.
         */
        void OnClick(Object object, int position);
    }
}
