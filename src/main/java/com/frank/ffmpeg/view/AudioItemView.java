/*
 * A single timeline bar for one background audio clip. It inflates its layout, shows or hides its
 * selection frame and resize handles, and redraws the waveform for the clip's current source
 * range. The strip's gesture listeners call moveData, setLeftData or setRightData on release. Each
 * converts pixels to time through timeLineValue, updates the bean in place, and then asks
 * HistoryDataManager to save a state.
 */
package com.frank.ffmpeg.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_video_edit.R;
import com.frank.ffmpeg.util.HistoryDataManager;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.cyleto.video.databinding.ItemAudioBgViewBinding;
import com.cyleto.video.timeline.bean.AudioSubtitleBean;
import com.cyleto.video.timeline.widget.TimeLineBaseValue;
import com.cyleto.video.timeline.widget.WaveformView;
import com.cyleto.video.util.SaveDataUtil;

import java.util.ArrayList;
import java.util.List;

public class AudioItemView extends FrameLayout {

    private ItemAudioBgViewBinding dataBinding;
    public ImageView rightResizeHandle;
    public ImageView leftResizeHandle;

    private int position;
    private AudioSubtitleBean audioSubtitleBean;
    private TimeLineBaseValue timeLineValue;
    private VideoEditorViewModel viewModel;

    public AudioItemView(Context context, VideoEditorViewModel viewModel, AudioSubtitleBean audioSubtitleBean, TimeLineBaseValue timeLineValue) {
        super(context);
        // 使用DataBinding加载布局
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_audio_bg_view, this, true);
        // The handles are exposed so the enclosing strip can attach its resize listeners to them.
        rightResizeHandle = dataBinding.rightImg;
        leftResizeHandle = dataBinding.leftImg;
        this.audioSubtitleBean = audioSubtitleBean;
        this.timeLineValue = timeLineValue;
        this.viewModel = viewModel;
        setWaveformView(dataBinding.waveFormView, audioSubtitleBean);
        // position is still 0 here, so -1 never matches and the frame and handles start hidden.
        selectView(-1);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setText(String text) {
        dataBinding.main.setText(text);
    }

    /**
     * The frame and handles are shown only when the given position equals this bar's own, so
     * callers pass -1 to deselect.
     */
    public void selectView(int position) {
        if (position == this.position) {
            dataBinding.rectV.setVisibility(VISIBLE);
            dataBinding.rightImg.setVisibility(VISIBLE);
            dataBinding.leftImg.setVisibility(VISIBLE);
        } else {
            dataBinding.rectV.setVisibility(GONE);
            dataBinding.rightImg.setVisibility(GONE);
            dataBinding.leftImg.setVisibility(GONE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Converts the bar's left edge to a time and stores it as the clip's timeline start, leaving
     * the source range as it is.
     */
    public void moveData(int left) {
        long audioLeft = timeLineValue.px2time(left);
        audioSubtitleBean.setCutStartAtMs(audioLeft);
        HistoryDataManager.getInstance().saveState();
    }

    /**
     * Moves the timeline start and the source start by the same difference. Example: timeline
     * start 2000 ms, source start 500 ms, and a new left worth 2600 ms give a difference of 600,
     * so the source start becomes 1100 ms.
     */
    public void setLeftData(int left) {
        long audioLeft = timeLineValue.px2time(left);
        long dis = audioLeft - audioSubtitleBean.getCutStartAtMs();
        long newStart = audioSubtitleBean.getStartAtMs() + dis;
        audioSubtitleBean.setCutStartAtMs(audioLeft);
        audioSubtitleBean.setStartAtMs(newStart);
        // 重新设置声音波动数据
        setWaveformView();
        HistoryDataManager.getInstance().saveState();
    }

    /**
     * The argument is used as a width: it becomes a time, is compared with the current duration,
     * and the difference lengthens or shortens the source end. Example: duration 4000 ms, end 6000
     * ms, and a width worth 4500 ms give an end of 6500 ms.
     */
    public void setRightData(int right) {
        long audioRight = timeLineValue.px2time(right);
        long dis = audioRight - audioSubtitleBean.getDurationMs();
        long newEnd = audioSubtitleBean.getEndAtMs() + dis;
        Log.w("ftx", "time = " + audioRight);
        Log.w("ftx", "dis = " + dis);
        Log.w("ftx", "newStart = " + newEnd);
        audioSubtitleBean.setEndAtMs(newEnd);
        // 重新设置声音波动数据
        setWaveformView();
        viewModel.updateTime(0);
        HistoryDataManager.getInstance().saveState();
    }

    public void setWaveformView() {
        dataBinding.waveFormView.setColor("#249152", "#2BB365");
        setWaveformView(dataBinding.waveFormView, audioSubtitleBean);
    }

    public void setWaveformView(AudioSubtitleBean bean) {
        dataBinding.waveFormView.setColor("#249152", "#2BB365");
        setWaveformView(dataBinding.waveFormView, bean);
    }

    /**
     * Uses the bean's own wave data, or else the cached entry for its source file URL, which is
     * then stored on the bean. With neither, nothing is drawn and the widths stay unchanged.
     */
    public void setWaveformView(WaveformView waveformView, AudioSubtitleBean bean) {
        List<Integer> list = new ArrayList<>();
        if (bean.getWaveBean() != null || SaveDataUtil.getInstance().audioWaveBean.containsKey(bean.getOriginalFileUrl())) {
            if (bean.getWaveBean() == null) {
                bean.setWaveBean(SaveDataUtil.getInstance().audioWaveBean.get(bean.getOriginalFileUrl()));
            }
            for (int i = 0; i < bean.getWaveBean().getData().size(); i++) {
                Float[] floats = (Float[]) bean.getWaveBean().getData().get(i);
                // Each sample's first value, times 1000, is compared with the millisecond source
                // range, keeping start inclusive and end exclusive. The second value is truncated
                // to an int height.
                if ((floats[0] * 1000.0f) >= bean.getStartAtMs() && (floats[0] * 1000.0f) < bean.getEndAtMs()) {
                    list.add((int) (floats[1].floatValue()));
                }
            }
            int[] x = new int[list.size()];
            for (int i = 0; i < list.size(); i++) {
                x[i] = list.get(i);
            }

            // Both widths are the pixel length of the clip's duration at the current timeline
            // scale.
            bean.setFrameWidth((int) (timeLineValue.time2px(bean.getDurationMs())));
            bean.setAudioWidth((int) (timeLineValue.time2px(bean.getDurationMs())));
            // This replaces the color set by the one-argument overloads; the choice depends on
            // whether the clip has a type.
            if (TextUtils.isEmpty(bean.getType())) {
                waveformView.setColor("#208141", "#28A852");
            } else {
                waveformView.setColor("#003A3E", "#00A5B2");
            }
            waveformView.updateAudioData(x, bean.getFrameWidth());
        }
    }
}
