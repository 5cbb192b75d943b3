package com.cyleto.video.timeline.listener;

import android.content.Context;

import com.cyleto.video.timeline.bean.TagLineViewData;
import com.cyleto.video.timeline.widget.TagLineView;
import com.cyleto.video.timeline.widget.TimeLineBaseValue;

/**
 * Selection area listener of a tag: the handles change the start or the end of the selected tag,
 * kept between the edges and never shorter than the timeline's minimum clip time.
 */
public abstract class TagSelectAreaMagnetOnChangeListener extends SelectAreaMagnetOnChangeListener {

    private final TagLineView tagView;
    private TagLineViewData data;

    public TagSelectAreaMagnetOnChangeListener(TagLineView tagView, Context context) {
        super(context);
        this.tagView = tagView;
    }

    /**
     * The tag changed by {@code delta} ms; {@code isResizeTag}: one edge moved, not the whole tag.
     */
    public abstract void afterSelectAreaChange(long delta, boolean isResizeTag);

    /**
     * The tag the handles now work on.
     */
    public void updateTimeSetData(TagLineViewData data) {
        this.data = data;
    }

    private TagLineViewData currentData() {
        if (data != null) {
            return data;
        }
        return tagView == null ? null : tagView.getActiveItem();
    }

    @Override
    public boolean onChange(long deltaS, long deltaE, boolean isPause) {
        TagLineViewData item = currentData();
        if (item == null) {
            return false;
        }
        if (filterOnChange(deltaS, deltaE)) {
            return true;
        }
        TimeLineBaseValue timeLineValue = getTimeLineValue();
        long minTime = timeLineValue == null ? 0 : timeLineValue.getMinClipTime();
        if (deltaS != 0) {
            long start = checkTimeJump(item.getStartTime() + deltaS, deltaS < 0, true);
            start = Math.max(getStartTimeEdge(), Math.min(item.getEndTime() - minTime, start));
            long realDelta = start - item.getStartTime();
            item.setStartTime(start);
            afterSelectAreaChange(realDelta, true);
            return realDelta != 0;
        }
        if (deltaE != 0) {
            long end = checkTimeJump(item.getEndTime() + deltaE, deltaE < 0, true);
            end = Math.min(getEndTimeEdge(), Math.max(item.getStartTime() + minTime, end));
            long realDelta = end - item.getEndTime();
            item.setEndTime(end);
            afterSelectAreaChange(realDelta, true);
            return realDelta != 0;
        }
        return false;
    }
}
