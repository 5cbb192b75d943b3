/*
 * Shows the subtitle audio clips as a horizontal row of frames drawn with an item decoration whose
 * border can be toggled, and keeps the row aligned with the timeline time in both directions.
 * rebindFrameInfo sizes each clip from the scale and calls updateTime to scroll to the current
 * time, while user scrolls are turned back into a time through getCurrentCursorTime and sent to
 * the parent ZoomFrameLayout. A clip's frame width comes from its frame duration when that is
 * non-zero, and the position math on both sides sums frame widths. findAudioByX marks the clip at
 * an x as selected and keeps the adapter's selected position in step.
 */
package com.cyleto.video.timeline.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.SystemUtil;
import com.cyleto.video.timeline.adapter.AudioSubtitleFrameAdapter;
import com.cyleto.video.timeline.bean.AudioSubtitleBean;
import com.cyleto.video.timeline.common.ItemConstants;
import com.cyleto.video.timeline.listener.OnFrameClickListener;

import java.util.ArrayList;
import java.util.List;

public class AudioFrameSubtitleRecyclerView extends RecyclerView implements TimeLineBaseValue.TimeLineBaseView {
    private ScaleGestureDetector scaleGestureDetector;
    private OnFrameClickListener frameClickListener;
    private boolean needUpdateTimeWhenScrollEnd = false;
    private TimeLineBaseValue timeLineValue;
    private AudioSubtitleFrameAdapter frameAdapter;
    private List<ItemBean> listData = new ArrayList<>();
    private OnItemViewClickListener mListener;

    private List<AudioSubtitleBean> audioData;

    private int decorationWidth;
    private int halfDurationSpace;
    private boolean hasBorder;
    private VideoFrameItemDecoration videoFrameItemDecoration;

    public AudioFrameSubtitleRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public AudioFrameSubtitleRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioFrameSubtitleRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 2 dp in pixels; halfDurationSpace is half of it by integer division, so 5 px gives 2.
        decorationWidth = SystemUtil.dp2px(context, 2);
        halfDurationSpace = decorationWidth / 2;
        videoFrameItemDecoration = new VideoFrameItemDecoration(context);
        addItemDecoration(videoFrameItemDecoration);
        // listData is handed to the adapter here and is afterwards only cleared and refilled,
        // never reassigned.
        frameAdapter = new AudioSubtitleFrameAdapter(context, listData);
        setAdapter(frameAdapter);
        // Passes the adapter's position, sub-position and data straight on to mListener.
        frameAdapter.setOnItemClickListener(new AudioSubtitleFrameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int subPosition, Object data) {
                if (mListener != null) {
                    mListener.onItemClick(position, subPosition, data);
                }
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll callbacks while idle, such as after updateTime's jump, are skipped so a
                // time set from outside is not sent back to the parent.
                if (getScrollState() == SCROLL_STATE_IDLE) {
                    return;
                } else {
                    ZoomFrameLayout parent = (ZoomFrameLayout) getParent();
                    if (parent != null) {
                        if (parent.isScrollIng()) {
                            // A drag on this list stops the parent's running fling, so only this
                            // scroll moves the time.
                            parent.getFlingAnimation().cancel();
                        }
                        Long time = getCurrentCursorTime();
                        if (time != null) {
                            parent.updateTimeMyByScroll(time);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (timeLineValue == null) {
                    return;
                }
                // The cast throws ClassCastException if the list sits in any other layout.
                ZoomFrameLayout parent = (ZoomFrameLayout) getParent();
                if (parent == null) {
                    return;
                }
                switch (newState) {
                    case SCROLL_STATE_IDLE:

                        parent.getTimeChangeListener().stopTrackingTouch(timeLineValue.getTime());
                        // Runs an updateTime that was deferred because the list was still moving.
                        if (needUpdateTimeWhenScrollEnd) {
                            updateTime();
                        }
                        break;
                    case SCROLL_STATE_DRAGGING:
                        // 开始拖动时的处理
                        parent.getTimeChangeListener().startTrackingTouch();
                        break;
                }
            }
        });
        // Keeps the list's scrolling from being dispatched to nested scrolling parents.
        setNestedScrollingEnabled(false);
    }

    public List<AudioSubtitleBean> getAudioData() {
        return audioData;
    }

    public void setAudioData(List<AudioSubtitleBean> audioData) {
        this.audioData = audioData;
    }

    public boolean getHasBorder() {
        // Reads the decoration's flag, not the hasBorder field.
        return videoFrameItemDecoration.getHasBorder();
    }

    public void setHasBorder(boolean hasBorder) {
        this.hasBorder = hasBorder;
        videoFrameItemDecoration.setHasBorder(hasBorder);
        // Redraws so the decoration paints with the new border setting.
        invalidate();
    }

    /**
     * 缩放变化
     */
    @Override
    public void scaleChange() {
        Log.d("AudioFrameRecyclerView", "scaleChange");
        rebindFrameInfo();
    }


    public void updateInfo(int position) {
        // Rebinds a single frame, for example after findAudioByX changes its select model; the
        // position must be valid in listData.
        frameAdapter.notifyItemChanged(position);
    }

    public void rebindFrameInfo() {
        this.listData.clear();
        // With no scale or no clips the method stops right after clearing listData, without
        // notifying the adapter or calling updateTime.
        if (timeLineValue == null || audioData == null || audioData.isEmpty()) {
            return;
        }
        timeLineValue.getPxInSecond();
        for (int x = 0; x < audioData.size(); x++) {
            AudioSubtitleBean audio = audioData.get(x);
            long durationMs = audio.getDurationMs();
            long frameDurationMs = audio.getFrameDurationMs();

            //音频的像素宽度
            int audioWidthPx = (int) timeLineValue.time2px(durationMs);
            // Frame width uses frameDurationMs when non-zero, else the whole clip; audio width is
            // always the whole clip. Example: a 6000 ms clip with 2000 ms frames, at 50 px per
            // 1000 ms, gets frame width 100 px and audio width 300 px.
            if (frameDurationMs != 0) {
                int videoFrameWidthPx = (int) timeLineValue.time2px(frameDurationMs);
                audio.setFrameWidth(videoFrameWidthPx);
            } else {
                audio.setFrameWidth(audioWidthPx);
            }
            audio.setAudioWidth(audioWidthPx);
            listData.add(new ItemBean(ItemConstants.TYPE_AUDIO_FRAME, audio));
        }
        getAdapter().notifyDataSetChanged();
        updateTime();
    }

    /**
     * 更新时间
     */
    @Override
    public void updateTime() {
        // Finds the frame whose summed end first reaches the current time and scrolls there;
        // unlike the background row, the result is always applied by scrolling. If the time passes
        // all frames, position stays on the last one and offset stays time2px of the whole time:
        // with two 1000 ms frames and time 2500 ms, frame 1's left edge moves time2px(2500) px
        // before the start.
        if (listData.isEmpty()) {
            return;
        }
        if (getScrollState() == SCROLL_STATE_IDLE) {
            int position = listData.size() - 1;
            int offset = (int) timeLineValue.time2px(timeLineValue.getTime());
            long accumulatedTime = 0;
            for (int i = 0; i < listData.size(); ++i) {
                AudioSubtitleBean video = (AudioSubtitleBean) listData.get(i).getObject();
                // Only frame widths are summed, so a clip whose frame duration is shorter than its
                // duration counts for its frame width alone, the same measure getCurrentCursorTime
                // uses.
                long videoDuration = timeLineValue.px2time(video.getFrameWidth());
                accumulatedTime += videoDuration;
                if (accumulatedTime >= timeLineValue.getTime()) {
                    long remainingTime = timeLineValue.getTime() - (accumulatedTime - videoDuration);
                    offset = (int) timeLineValue.time2px(remainingTime);
                    position = i;
                    break;
                }
            }
            LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
            lm.scrollToPositionWithOffset(position, -offset);
            needUpdateTimeWhenScrollEnd = false;
        } else {
            needUpdateTimeWhenScrollEnd = true;
        }
    }

    /**
     * Probes at mid-height; the range check also rejects NO_POSITION (-1) for a child not yet
     * bound or being removed.
     */
    public AudioSubtitleBean findVideoByX(float xPx) {
        View view = findChildViewByX(xPx);
        if (view == null) {
            return null;
        }
        int position = this.getChildAdapterPosition(view);
        if (position >= 0 && position < listData.size()) {
            return (AudioSubtitleBean) listData.get(position).getObject();
        }
        return null;
    }


    /**
     * Selects the clip under x: an unselected clip (select model 0) becomes 1, the previously
     * selected clip drops back to 0, and the adapter records the new position. A clip already
     * selected is left alone. No notify is issued here, so the views change only when the adapter
     * is next notified.
     */
    public void findAudioByX(float xPx) {
        View view = findChildViewByX(xPx);
        if (view == null) {
            return;
        }
        int position = this.getChildAdapterPosition(view);
        if (position >= 0 && position < listData.size()) {
            AudioSubtitleFrameAdapter videoFrameAdapter = (AudioSubtitleFrameAdapter) this.getAdapter();
            AudioSubtitleBean audio = (AudioSubtitleBean) listData.get(position).getObject();
            if (videoFrameAdapter != null && audio.getSelectModel() == 0) {
                audio.setSelectModel(1);
                // -1 means no clip was selected before, so there is nothing to clear.
                if (videoFrameAdapter.getSelectPosition() != -1) {
                    ((AudioSubtitleBean) listData.get(videoFrameAdapter.getSelectPosition()).getObject()).setSelectModel(0);
                }
                videoFrameAdapter.setSelectPosition(position);
            }
        }
    }

    @Override
    public void addOnItemTouchListener(@NonNull OnItemTouchListener listener) {
        super.addOnItemTouchListener(listener);
        // Remembers the last OnFrameClickListener so disableLongPress can reach its gesture
        // detector.
        if (listener instanceof OnFrameClickListener) {
            frameClickListener = (OnFrameClickListener) listener;
        }
    }

    /**
     * 去除长按事件处理
     */
    private void disableLongPress() {
        if (frameClickListener != null) {
            frameClickListener.getGestureDetector().setIsLongpressEnabled(false);
        }
    }

    private View findChildViewByX(float xPx) {
        float midY = getHeight() / 2.0F;
        return findChildViewUnder(xPx, midY);
    }

    /**
     * 获取左侧游标处的子 View
     */
    private View getCurrentCursorView() {
        // Unlike findChildViewByX, the cursor probe sits 5 dp from the top at the left padding
        // edge.
        int probeY = SystemUtil.dp2px(getContext(), 5);
        View view = findChildViewUnder(getPaddingLeft(), probeY);
        if (view != null) {
            return view;
        }
        return null;
    }

    /**
     * 判断是否滚动到了尾部
     */
    private boolean isAtEnd() {
        if (listData.isEmpty()) {
            return false;
        }
        return false;
    }

    /**
     * Sums px2time of the frame widths of every clip before the cursor's clip, then adds the part
     * of the cursor's child scrolled past the left padding. Example: earlier frames of 100 px and
     * 100 px and a child whose left edge is 30 px before the padding give px2time(100) +
     * px2time(100) + px2time(30).
     */
    private Long getCurrentCursorTime() {
        View cursorView = getCurrentCursorView();
        if (cursorView == null || audioData == null || timeLineValue == null) {
            return null;
        }
        if (isAtEnd()) {
            return timeLineValue.getDuration();
        }
        int cursorPosition = getChildAdapterPosition(cursorView);
        if (cursorPosition >= 0 && cursorPosition < listData.size()) {
            //左侧视频 求左侧播放 时长累计
            long numerator = 0;
            ItemBean item = listData.get(cursorPosition);
            // Maps the item back to audioData; a clip missing from it gives -1, so only the
            // in-frame offset is counted.
            int rePosition = this.audioData.indexOf(item.getObject());
            for (int i = 0; i < rePosition; ++i) {
                AudioSubtitleBean video = this.audioData.get(i);
                numerator += timeLineValue.px2time(video.getFrameWidth());
            }
            // Positive once the child's left edge has scrolled past the padding.
            int offset = getPaddingLeft() - cursorView.getLeft();
            numerator += timeLineValue.px2time(offset);
            return numerator;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int count = e.getPointerCount();
        if (count > 1) {
            disableLongPress();
        }
        if (getScrollState() != SCROLL_STATE_IDLE) {
            disableLongPress();
            return super.onTouchEvent(e);
        }
        // Built lazily because the parent is not reachable in the constructor; it stays null, and
        // is retried on the next event, until a parent exists.
        if (scaleGestureDetector == null) {
            ZoomFrameLayout parent = (ZoomFrameLayout) getParent();
            if (parent != null) {
                scaleGestureDetector = new ScaleGestureDetector(getContext(), parent.getScaleGestureListener());
            }
        }
        // Multi-pointer events go to the detector, and while a scale is in progress its result is
        // returned instead of scrolling.
        if (scaleGestureDetector != null && getScrollState() == SCROLL_STATE_IDLE) {
            if (e.getPointerCount() > 1) {
                boolean scale = scaleGestureDetector.onTouchEvent(e);
                if (scaleGestureDetector.isInProgress()) {
                    return scale;
                }
            }
        }
        // Multi-pointer events are consumed here, so a pinch does not also scroll the list. A
        // finger coming or going still reaches super, so the list follows the finger left on the
        // screen from where it is.
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            super.onTouchEvent(e);
        }
        if (e.getPointerCount() > 1 || super.onTouchEvent(e)) {
            return true;
        }
        return false;
    }

    @Override
    public TimeLineBaseValue getTimeLineValue() {
        return timeLineValue;
    }

    @Override
    public void setTimeLineValue(TimeLineBaseValue timeLineValue) {
        // Setting the scale does not rebuild the frames here; rebindFrameInfo must run for the new
        // scale to take effect.
        frameAdapter.setTimeLineValue(timeLineValue);
        this.timeLineValue = timeLineValue;
    }

    public void setOnItemViewClickListener(OnItemViewClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnItemViewClickListener {
        void onItemClick(int position, int subPosition, Object data);
    }
}
