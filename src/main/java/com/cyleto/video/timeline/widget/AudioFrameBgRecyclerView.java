/*
 * Shows the background audio clips as one horizontal row of frames, each as wide as its clip's
 * duration under the current time-to-pixel scale, and keeps the row's position in step with the
 * timeline time. rebindFrameInfo turns audioData into listData, the list the adapter was built on,
 * and then calls updateTime, which scrolls so the current time lines up with the list's start. In
 * the other direction, a user scroll goes through getCurrentCursorTime, which turns the child
 * under the left padding and its offset into a time that is pushed to the parent. The parent must
 * be a ZoomFrameLayout, and rebindFrameInfo yields items only after setTimeLineValue and
 * setAudioData have both been called. Pinch gestures are handed to the parent's scale listener.
 */
package com.cyleto.video.timeline.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.cyleto.video.timeline.adapter.AudioBgFrameAdapter;
import com.cyleto.video.timeline.bean.AudioSubtitleBean;
import com.cyleto.video.timeline.common.ItemConstants;
import com.cyleto.video.timeline.listener.OnFrameClickListener;

import java.util.ArrayList;
import java.util.List;

public class AudioFrameBgRecyclerView extends RecyclerView implements TimeLineBaseValue.TimeLineBaseView {

    private ScaleGestureDetector scaleGestureDetector;
    private OnFrameClickListener frameClickListener;
    /**
     * Set when updateTime is called while the list is moving; the idle branch of the scroll
     * listener then runs updateTime once, so the jump lands after scrolling stops.
     */
    private boolean needUpdateTimeWhenScrollEnd = false;
    private TimeLineBaseValue timeLineValue;
    private AudioBgFrameAdapter frameAdapter;
    /**
     * Handed to the adapter at construction and afterwards only cleared and refilled, never
     * reassigned, so changes reach the adapter through notifyDataSetChanged.
     */
    private List<ItemBean> listData = new ArrayList<>();
    private OnItemViewClickListener mListener;

    private List<AudioSubtitleBean> audioData;

    public AudioFrameBgRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public AudioFrameBgRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioFrameBgRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        frameAdapter = new AudioBgFrameAdapter(context, listData);
        setAdapter(frameAdapter);
        // Forwards adapter clicks to mListener without the view holder; the adapter's id becomes
        // the listener's second argument.
        frameAdapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(BaseRecyclerAdapter.BaseRecyclerViewHolder baseRecyclerViewHolder, int position, int id, Object tag) {
                if (mListener != null) {
                    mListener.onItemClick(position, id, tag);
                }
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Callbacks that arrive while idle, such as after the jump made by updateTime, are
                // not turned back into a time, so a time set from outside is not echoed to the
                // parent.
                if (getScrollState() == SCROLL_STATE_IDLE) {
                    return;
                } else {
                    ZoomFrameLayout parent = (ZoomFrameLayout) getParent();
                    if (parent != null) {
                        if (parent.isScrollIng()) {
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
                ZoomFrameLayout parent = (ZoomFrameLayout) getParent();
                if (parent == null) {
                    return;
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:

                        parent.getTimeChangeListener().stopTrackingTouch(timeLineValue.getTime());
                        if (needUpdateTimeWhenScrollEnd) {
                            updateTime();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 开始拖动时的处理
                        parent.getTimeChangeListener().startTrackingTouch();
                        break;
                }
            }
        });
    }

    public List<AudioSubtitleBean> getAudioData() {
        return audioData;
    }

    public void setAudioData(List<AudioSubtitleBean> audioData) {
        this.audioData = audioData;
    }

    /**
     * 缩放变化
     */
    @Override
    public void scaleChange() {
        Log.d("AudioFrameRecyclerView", "scaleChange");
        rebindFrameInfo();
    }

    /**
     * Each clip gets frame and audio width time2px(durationMs), cast to int so fractions are
     * dropped; for example if 1000 ms maps to 100 px, a 2550 ms clip is 255 px wide. The list is
     * rebuilt from scratch each time, so after a zoom every frame is resized.
     */
    public void rebindFrameInfo() {
        this.listData.clear();
        // With no scale or no clips the adapter is still notified so old frames disappear;
        // updateTime then returns at once because listData is empty.
        if (timeLineValue == null || audioData == null || audioData.isEmpty()) {
            getAdapter().notifyDataSetChanged();
            updateTime();
            return;
        }
        for (int x = 0; x < audioData.size(); x++) {
            AudioSubtitleBean audio = audioData.get(x);
            long durationMs = audio.getDurationMs();
            //一帧的像素宽度
            int videoFrameWidthPx = (int) timeLineValue.time2px(durationMs);
            audio.setFrameWidth(videoFrameWidthPx);
            audio.setAudioWidth(videoFrameWidthPx);
            listData.add(new ItemBean(ItemConstants.TYPE_AUDIO_BG_FRAME, audio));
        }
        getAdapter().notifyDataSetChanged();
        updateTime();
    }

    /**
     * 更新时间
     */
    @Override
    public void updateTime() {
        // Sums px2time of each stored width until a frame's end reaches the current time. Example:
        // frames worth 3000 ms and 2000 ms with time 4000 ms; the sum reaches 3000, then 5000, so
        // position 1 is chosen with remainingTime 1000, and that frame's left edge is placed
        // time2px(1000) px before the start.
        if (listData.isEmpty()) {
            return;
        }
        if (getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            int position = listData.size() - 1;
            int offset = (int) timeLineValue.time2px(timeLineValue.getTime());
            long accumulatedTime = 0;
            boolean found = false;
            for (int i = 0; i < listData.size(); ++i) {
                AudioSubtitleBean video = (AudioSubtitleBean) listData.get(i).getObject();
                // Summing converted widths rather than clip durations matches
                // getCurrentCursorTime, which also measures in stored widths, so both directions
                // use the same rounded lengths.
                long videoDuration = timeLineValue.px2time(video.getFrameWidth());
                accumulatedTime += videoDuration;
                if (accumulatedTime >= timeLineValue.getTime()) {
                    long remainingTime = timeLineValue.getTime() - (accumulatedTime - videoDuration);
                    offset = (int) timeLineValue.time2px(remainingTime);
                    position = i;
                    found = true;
                    break;
                }
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.getLayoutParams();
            // When the time lies beyond the last frame, offset still holds time2px of the whole
            // time and the row is moved by a negative left margin instead of a scroll; this needs
            // FrameLayout.LayoutParams, or the cast throws.
            if (!found) {
                layoutParams.leftMargin = -offset;
            } else {
                LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
                lm.scrollToPositionWithOffset(position, -offset);
                // 当跳转到对应位置后，设置leftMargin为0
                layoutParams.leftMargin = 0;
            }
            this.setLayoutParams(layoutParams);
            needUpdateTimeWhenScrollEnd = false;
        } else {
            needUpdateTimeWhenScrollEnd = true;
        }
    }

    /**
     * Probes at mid-height so the hit falls inside the row; the range check also rejects
     * NO_POSITION (-1), which a child being removed or not yet bound reports.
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


    public AudioSubtitleBean findAudioByX(float xPx) {
        View view = findChildViewByX(xPx);
        if (view == null) {
            return null;
        }
        int position = this.getChildAdapterPosition(view);
        AudioSubtitleBean audio = null;
        if (position >= 0 && position < listData.size()) {
            AudioBgFrameAdapter videoFrameAdapter = (AudioBgFrameAdapter) this.getAdapter();
            audio = (AudioSubtitleBean) listData.get(position).getObject();
        }
        return audio;
    }

    /**
     * Keeps the last OnFrameClickListener added so disableLongPress can reach its gesture
     * detector; other listener types are only passed on.
     */
    @Override
    public void addOnItemTouchListener(@NonNull OnItemTouchListener listener) {
        super.addOnItemTouchListener(listener);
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
        View view = findChildViewByX(getPaddingLeft());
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
     * Reverse of updateTime: sums px2time of the stored widths of every clip before the cursor's
     * clip, then adds the part of the cursor's child already scrolled past the left padding.
     * Example: earlier frames of 300 px and 200 px and a child whose left edge is 50 px before the
     * padding give px2time(300) + px2time(200) + px2time(50).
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
            // indexOf maps the item back to audioData; if the clip is missing the result is -1,
            // the loop adds nothing, and only the in-frame offset counts.
            int rePosition = this.audioData.indexOf(item.getObject());
            for (int i = 0; i < rePosition; ++i) {
                AudioSubtitleBean video = this.audioData.get(i);
                numerator += timeLineValue.px2time(video.getFrameWidth());
            }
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
        if (getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            disableLongPress();
            return super.onTouchEvent(e);
        }
        // Created on first touch because the parent is not reachable in the constructor; with no
        // parent yet, creation is tried again on the next event.
        if (scaleGestureDetector == null) {
            ZoomFrameLayout parent = (ZoomFrameLayout) getParent();
            if (parent != null) {
                scaleGestureDetector = new ScaleGestureDetector(getContext(), parent.getScaleGestureListener());
            }
        }
        // Only multi-pointer events reach the detector, and while a scale is in progress its
        // result is returned so the list does not scroll.
        if (scaleGestureDetector != null && getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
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
        // The adapter gets the new scale first; this method itself does not rebuild the frames, so
        // rebindFrameInfo must run for widths to follow the new scale.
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
