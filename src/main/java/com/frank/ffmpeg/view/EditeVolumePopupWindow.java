/*
 * A bottom popup with a seek bar that sets a volume for one of several targets, each identified by
 * an integer type. The progress last confirmed for each type is kept in a map and restored when
 * the popup is shown again for that type. Confirming reports the progress divided by 100 through
 * the listener.
 */
package com.frank.ffmpeg.view;

import android.content.Context;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.view.dialog.BaseBindingBottomPopupWindow;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.PopupEditeVolumeBinding;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.HashMap;
import java.util.Map;

public class EditeVolumePopupWindow extends BaseBindingBottomPopupWindow<PopupEditeVolumeBinding> {
    private OnViewChangeListener mOnViewChangeListener;


    public EditeVolumePopupWindow(Context context) {
        super(context, R.layout.popup_edite_volume, true, false);
    }
    /**
     * Stays −1 until show sets it.
     */
    private int type =-1;
    /**
     * Saved seek progress per type; types 0 and 1 both start at 5.
     */
    private Map<Integer,Integer> map;
    @Override
    protected void initData() {
        map =  new HashMap<>();
        map.put(0,5);
        map.put(1,5);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {
        dataBinding.indicatorSeekBar.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                // Label mapping: 0 shows "0%", 10 shows "100%", and any other value shows its
                // number, so 5 shows "5%".
                if (progress == 0) {
                    dataBinding.seekBarEndTv.setText("0%");
                } else if (progress == 10) {
                    dataBinding.seekBarEndTv.setText("100%");
                } else {
                    dataBinding.seekBarEndTv.setText(progress + "%");
                }

            }
            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {
            }
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosition) {
            }
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }
        });
        dataBinding.markImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EditeVolumePopupWindow.class);
                if (mOnViewChangeListener != null) {
                    // Runs only when a listener is set: it saves the progress for the current
                    // type, reports it as a float divided by 100 (progress 5 gives 0.05f) and
                    // closes the popup. With no listener, the click does nothing and the popup
                    // stays open.
                    map.put(type, dataBinding.indicatorSeekBar.getProgress());
                    mOnViewChangeListener.OnClick(((float) dataBinding.indicatorSeekBar.getProgress()/100),type);
                    dismiss();
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * The type is stored first so that the confirm click saves and reports under it; the saved
     * progress is restored before the popup is shown.
     */
    public void show(View parent,int type) {
        this.type = type;
        dataBinding.indicatorSeekBar.setProgress(map.get(type));
        showAtLocationBottom(parent);
    }


    /**
     * Holds one listener and replaces any earlier one.
     */
    public void setOnChangeListener(OnViewChangeListener listener) {
        mOnViewChangeListener = listener;
    }

    public interface OnViewChangeListener {
        void OnClick(Object value, int view);
    }
}
