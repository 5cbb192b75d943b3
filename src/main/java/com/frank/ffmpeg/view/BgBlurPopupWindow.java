/*
 * Bottom popup with a seek bar for a background blur level. Seek positions 0 to 100 map to an odd
 * level up to 51, or to 0, and each change in that level is reported with index 0. Tapping the
 * mark image reports the current level with index 1 and closes the popup. show first positions the
 * bar from the level saved in SaveDataUtil.
 */
package com.frank.ffmpeg.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galsalor.lib_common.view.dialog.BaseBindingBottomPopupWindow;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.PopupBgBlurBinding;
import com.cyleto.video.util.SaveDataUtil;
import com.warkiz.widget.IndicatorSeekBar;

public class BgBlurPopupWindow extends BaseBindingBottomPopupWindow<PopupBgBlurBinding> {

    private OnViewChangeListener mOnViewChangeListener;

    /**
     * The last reported level; a progress change fires the listener only when the mapped level
     * differs from it.
     */
    private int progressValue = 0;

    public BgBlurPopupWindow(Context context) {
        super(context, R.layout.popup_bg_blur, false, false);
    }

    @Override
    protected void initData() {
        otherDismiss = false;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {
        dataBinding.indicatorSeekBar.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosition) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosition, String textBelowTick, boolean fromUserTouch) {

            }

            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                int curValue = mapToOddNumbers(progress);
                // Without a listener, progressValue is not updated either.
                if (mOnViewChangeListener != null && progressValue != curValue) {
                    progressValue = curValue;
                    mOnViewChangeListener.OnClick(progressValue, 0);
                }
            }
        });
        dataBinding.markImg.setOnClickListener((view) -> {
            if (mOnViewChangeListener != null) {
                // Confirming dismisses the popup only when a listener is set.
                mOnViewChangeListener.OnClick(progressValue, 1);
                dismiss();
            }
        });
    }

    public void show(View view) {
        setCurValue();
        showAtLocationBottom(view);
    }

    /**
     * 获取当前设置值
     */
    public void setCurValue() {
        // Turns a saved level back into a seek position with integer math: a saved 25 gives 2500 /
        // 51 = 49, which maps back to 25. A non-numeric saved value makes parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(SaveDataUtil.getInstance().bgBlur)) {
            int curPro = Integer.parseInt(SaveDataUtil.getInstance().bgBlur) * 100 / 51;
            dataBinding.indicatorSeekBar.setProgress(curPro);
        }
    }

    /**
     * Scales 0 to 100 onto 0 to 51, rounds, and moves an even result to the nearer odd number.
     * Example: 50 gives 25.5, which rounds to 26 and then becomes 25, since 25.5 is closer to 25
     * than to 27. An input of 4 gives 2.04, which rounds to 2 and returns 0. An input of 0 gives
     * 0, where -1 and 1 are equally close and the tie goes to 1.
     */
    public int mapToOddNumbers(int percentage) {
        // 确保缩放到0-51范围
        percentage = Math.max(0, Math.min(100, percentage));
        double value = (double) percentage * 51 / 100;

        // 四舍五入取整
        int roundedValue = (int) Math.round(value);

        // 确保结果是奇数（0除外）
        if (roundedValue % 2 == 0) {
            // 为2时直接返回0
            if (roundedValue == 2) return 0;
            // 为52时返回51
            if (roundedValue == 52) return 51;
            // 选择最接近的奇数
            int lower = roundedValue - 1;
            int higher = roundedValue + 1;
            return (Math.abs(value - lower) < Math.abs(value - higher)) ? lower : higher;
        }

        return roundedValue;
    }

    public void setOnChangeListener(OnViewChangeListener onChangeListener) {
        this.mOnViewChangeListener = onChangeListener;
    }

    public interface OnViewChangeListener {
        /**
         * index is 0 for live changes and 1 for confirmation; the first argument carries the level
         * as a boxed Integer.
         */
        void OnClick(Object selectAudioBean, int index);
    }
}
