/*
 * Timeline block for one VideoFrameBean that shows either its text or its image and turns drags of
 * the block or its edge handles into new start and end times. Pixel values passed in are converted
 * to milliseconds by TimeLineBaseValue.px2time and written onto the bean, and each change is
 * followed by a HistoryDataManager snapshot. Whether the block looks selected is decided by
 * comparing a passed position with this view's own position field.
 */
package com.frank.ffmpeg.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_video_edit.R;
import com.frank.ffmpeg.util.HistoryDataManager;
import com.cyleto.video.databinding.ItemTagBgViewBinding;
import com.cyleto.video.timeline.bean.VideoFrameBean;
import com.cyleto.video.timeline.widget.TimeLineBaseValue;

public class TagItemView extends FrameLayout {

    private ItemTagBgViewBinding dataBinding;
    public ImageView leftResizeHandle;
    public ImageView rightResizeHandle;
    /**
     * Index compared in selectView; it is 0 until setPosition is called.
     */
    private int position;

    private VideoFrameBean audioSubtitleBean;
    private TimeLineBaseValue timeLineValue;

    public TagItemView(Context context, VideoFrameBean audioSubtitleBean, TimeLineBaseValue timeLineValue) {

        super(context);
        dataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_tag_bg_view, this, true);
        rightResizeHandle = dataBinding.rightImg;
        leftResizeHandle = dataBinding.leftImg;
        this.audioSubtitleBean = audioSubtitleBean;
        this.timeLineValue = timeLineValue;

        // position is still 0 here, so passing -1 hides the outline and both handles on creation.
        selectView(-1);

    }

    public VideoFrameBean getAudioSubtitleBean() {
        return audioSubtitleBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setImg(String path) {
        ImageUtils.setImage(getContext(), path, dataBinding.tag);
    }


    public void selectView(int position) {
        // Type "artistic" shows the bean's text (empty when it has none) and hides the image; any
        // other type shows the image instead.
        if (audioSubtitleBean.getType().equals("artistic")) {
            dataBinding.tag.setVisibility(GONE);
            dataBinding.tagText.setVisibility(VISIBLE);
            dataBinding.tagText.setText(TextUtils.isEmpty(audioSubtitleBean.getText()) ? "" : audioSubtitleBean.getText());
        } else {
            dataBinding.tag.setVisibility(VISIBLE);
            dataBinding.tagText.setVisibility(GONE);

        }
        // Only the item whose stored position equals the argument shows its outline and handles;
        // every other item hides them.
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

    public void moveData(int left) {
        /**
         * 拖动当前 整个view
         */
        long newStart = timeLineValue.px2time(left);
        // Duration is captured before the start changes and reused for the end, so a 2000 ms block
        // dragged to start 5000 ends at 7000.
        long duration = audioSubtitleBean.getDurationMs();

        audioSubtitleBean.setStartMs(newStart);
        audioSubtitleBean.setEndMs(newStart + duration);

        HistoryDataManager.getInstance().saveState();
    }

    public void setLeftData(int left) {
        /**
         * 拖动当前 整个view 左侧
         */

        long newStart = timeLineValue.px2time(left);
        // Only the start moves; the end stays, so the block's length changes by the same amount.
        audioSubtitleBean.setStartMs(newStart);
        HistoryDataManager.getInstance().saveState();
    }

    public void setRightData(int right) {
        /**
         * 拖动当前 整个view 右侧
         */
        long new_duration = timeLineValue.px2time(right);
        long old_duration = audioSubtitleBean.getDurationMs();
        // The right value is read as the new duration; with an old duration of 3000 ms and px2time
        // returning 4000, the end moves 1000 ms later while the start stays.
        long changTime = new_duration - old_duration;
        audioSubtitleBean.setEndMs(audioSubtitleBean.getEndMs() + changTime);
        HistoryDataManager.getInstance().saveState();


    }
}
