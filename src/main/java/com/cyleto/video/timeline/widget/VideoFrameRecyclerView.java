/*
 * Shows the video clips as a horizontal RecyclerView of thumbnails and keeps its scroll position
 * and the shared time in step. rebindFrameInfo turns videoData and the present scale into
 * listData: one FrameItem per thumbnail, each with its track position startPx. The adapter, the
 * item decoration (through ClipEndProvider) and the time lookups all read that list. updateTime
 * maps the time to a position and offset and scrolls there, waiting while a scroll runs. User
 * scrolls go the other way: they read the time under the cursor and hand it to the parent
 * ZoomFrameLayout. Touches with two or more pointers go to a scale detector built from the
 * parent's listener instead of scrolling.
 */
package com.cyleto.video.timeline.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyleto.video.timeline.bean.VideoClip;
import com.cyleto.video.timeline.helper.AvFrameHelper;
import com.cyleto.video.timeline.listener.OnFrameClickListener;
import com.cyleto.video.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The video track: every clip is shown as a row of frame thumbnails as wide as its duration at the
 * present scale, with a small gap between clips. The left padding edge is the cursor; scrolling
 * the track moves the time, and a time change scrolls the track. The parent must be a
 * ZoomFrameLayout.
 */
public class VideoFrameRecyclerView extends RecyclerView implements TimeLineBaseValue.TimeLineBaseView,
        VideoFrameItemDecoration.ClipEndProvider {

    /**
     * One thumbnail: part of a clip, {@code width} px wide, showing the source frame at
     * {@code frameAtMs}. {@code startPx} is where it starts on the whole track.
     */
    public static class FrameItem {
        /**
         * clip is the source clip, and clipIndex is its index in videoData, which isLastClip
         * compares.
         */
        public VideoClip clip;
        public int clipIndex;
        /**
         * clipStart and clipEnd mark the first and last thumbnail of its clip, and the decoration
         * reads them.
         */
        public boolean clipStart;
        public boolean clipEnd;
        public int width;
        /**
         * startPx includes the gaps after all earlier clips.
         */
        public int startPx;
        public long frameAtMs;
    }

    /**
     * Adapter positions equal the indexes in this list, which only rebindFrameInfo fills.
     */
    private final List<FrameItem> listData = new ArrayList<>();
    private List<VideoClip> videoData;
    private TimeLineBaseValue timeLineValue;
    private final VideoFrameItemDecoration videoFrameItemDecoration;
    /**
     * The gap is read from the decoration so that layout offsets and startPx use the same width.
     */
    private final int decorationWidth;
    /**
     * The thumbnail width is fixed in px, so at a higher scale each thumbnail covers less time.
     */
    private final int frameWidth;
    private final AvFrameHelper avFrameHelper;
    private OnFrameClickListener frameClickListener;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Set when updateTime was called during a scroll; the next idle state runs it again.
     */
    private boolean needUpdateTimeWhenScrollEnd = false;

    public VideoFrameRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public VideoFrameRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoFrameRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This uses the same dp value as DEFAULT_PX_IN_SECOND_DP, so at scale 1 with a matching
        // standPxInSecond one thumbnail spans one second.
        frameWidth = (int) Utils.dp2px(context, TimeLineBaseValue.DEFAULT_PX_IN_SECOND_DP);
        videoFrameItemDecoration = new VideoFrameItemDecoration(context);
        // The decoration asks this view for clip boundaries.
        videoFrameItemDecoration.setClipEndProvider(this);
        decorationWidth = videoFrameItemDecoration.getDecorationWidth();
        avFrameHelper = new AvFrameHelper(this);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new FrameAdapter());
        addItemDecoration(videoFrameItemDecoration);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolls while idle come from updateTime and must not be fed back as a new time.
                if (getScrollState() == SCROLL_STATE_IDLE) {
                    return;
                }
                if (getParent() instanceof ZoomFrameLayout) {
                    ZoomFrameLayout parent = (ZoomFrameLayout) getParent();
                    if (parent.isScrollIng()) {
                        // A user scroll cancels the parent's fling animation while the parent
                        // reports it is scrolling.
                        parent.getFlingAnimation().cancel();
                    }
                    // The result is null when no thumbnail is under the cursor, and then no time
                    // is sent.
                    Long time = getCurrentCursorTime();
                    if (time != null) {
                        parent.updateTimeByScroll(time);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (timeLineValue == null || !(getParent() instanceof ZoomFrameLayout)) {
                    return;
                }
                ZoomFrameLayout parent = (ZoomFrameLayout) getParent();
                // With no time change listener, only the deferred updateTime is handled.
                if (parent.getTimeChangeListener() == null) {
                    if (newState == SCROLL_STATE_IDLE && needUpdateTimeWhenScrollEnd) {
                        updateTime();
                    }
                    return;
                }
                if (newState == SCROLL_STATE_IDLE) {
                    // Reports the time stored in timeLineValue, not one read from the scroll
                    // position, before running any deferred updateTime.
                    parent.getTimeChangeListener().stopTrackingTouch(timeLineValue.getTime());
                    if (needUpdateTimeWhenScrollEnd) {
                        updateTime();
                    }
                } else if (newState == SCROLL_STATE_DRAGGING) {
                    // Only a finger drag starts tracking; SETTLING does nothing here.
                    parent.getTimeChangeListener().startTrackingTouch();
                }
            }
        });
    }

    public void setVideoData(List<VideoClip> videoData) {
        this.videoData = videoData;
        // The list is kept by reference, so later edits to it show only after the next rebind.
        rebindFrameInfo();
    }

    public List<VideoClip> getVideoData() {
        return videoData;
    }

    public List<FrameItem> getListData() {
        return listData;
    }

    public AvFrameHelper getAvFrameHelper() {
        return avFrameHelper;
    }

    /**
     * Half the gap between two clips, in px: the selection area of a clip leaves it out.
     */
    public int getHalfDurationSpace() {
        // For example, a 4 px gap gives 2.
        return decorationWidth / 2;
    }

    public void setHasBorder(boolean hasBorder) {
        videoFrameItemDecoration.setHasBorder(hasBorder);
        invalidate();
    }

    public boolean getHasBorder() {
        return videoFrameItemDecoration.getHasBorder();
    }

    public void setBorderColor(boolean borderColor) {
        videoFrameItemDecoration.setBorderColor(borderColor);
        invalidate();
    }

    @Override
    public void scaleChange() {
        // Thumbnail widths and counts depend on the scale, so the whole list is rebuilt.
        rebindFrameInfo();
    }

    /**
     * Splits every clip into thumbnails. The gap after a clip is taken off the clip's width (half
     * of it from the first and the last clip), so the widths plus the gaps add up to the whole
     * duration in px.
     */
    public void rebindFrameInfo() {
        listData.clear();
        if (timeLineValue == null || videoData == null || videoData.isEmpty()) {
            // Empty data still notifies the adapter, so old thumbnails disappear.
            getAdapter().notifyDataSetChanged();
            return;
        }
        // This is the gap expressed in ms at the present scale; for example, 4 px at 96 px per
        // second is about 41.67 ms.
        float durationSpace = decorationWidth * 1000f / timeLineValue.getPxInSecond();
        int startPx = 0;
        int size = videoData.size();
        for (int i = 0; i < size; i++) {
            VideoClip clip = videoData.get(i);
            float space;
            if (size == 1) {
                space = 0;
            } else if (i == 0 || i == size - 1) {
                space = durationSpace / 2;
            } else {
                space = durationSpace;
            }
            // Example: a 3000 ms middle clip at 96 px per second gets space 41.67, which (long)
            // cuts to 41 ms, or 3.94 px. 288 - 3.94 = 284.06 then truncates to 284 px, and
            // Math.max gives a very short clip at least 1 px.
            int clipWidth = Math.max(1, (int) (timeLineValue.time2px(clip.getDurationMs()) - timeLineValue.time2px((long) space)));
            // Ceiling division: (284 + 95) / 96 = 3 thumbnails.
            int count = (clipWidth + frameWidth - 1) / frameWidth;
            for (int k = 0; k < count; k++) {
                FrameItem item = new FrameItem();
                item.clip = clip;
                item.clipIndex = i;
                item.clipStart = k == 0;
                item.clipEnd = k == count - 1;
                // Each thumbnail is a full frameWidth except the last, which takes what remains:
                // 96, 96 and 92.
                item.width = Math.min(frameWidth, clipWidth - k * frameWidth);
                item.startPx = startPx;
                // The frame is sampled at the middle of the thumbnail, counted from the clip's
                // start in its source. For k = 2, that is px2time(192 + 46) = 2479 ms after
                // getStartAtMs().
                item.frameAtMs = clip.getStartAtMs() + timeLineValue.px2time(k * frameWidth + item.width / 2f);
                startPx += item.width;
                listData.add(item);
            }
            // A gap is added only between clips, matching the offsets from getItemOffsets.
            if (i < size - 1) {
                startPx += decorationWidth;
            }
        }
        getAdapter().notifyDataSetChanged();
        // After a rebuild the present time is scrolled back under the cursor.
        updateTime();
    }

    /**
     * Scrolls so that the present time sits at the cursor; put off while the track scrolls.
     */
    @Override
    public void updateTime() {
        if (listData.isEmpty() || timeLineValue == null) {
            return;
        }
        if (getScrollState() != SCROLL_STATE_IDLE) {
            needUpdateTimeWhenScrollEnd = true;
            return;
        }
        // target is the time's px position on the whole track; scrollToPositionWithOffset with
        // -offset puts that px at the cursor.
        int target = (int) timeLineValue.time2px(timeLineValue.getTime());
        // If target lies past every item, the default is the last thumbnail scrolled to its right
        // edge.
        int position = listData.size() - 1;
        int offset = listData.get(position).width;
        for (int i = 0; i < listData.size(); i++) {
            FrameItem item = listData.get(i);
            // A clip-end item's range also covers the gap after it, so a time inside a gap lands
            // on the end of that clip because offset is clamped to the width.
            int end = item.startPx + item.width + (item.clipEnd && i < listData.size() - 1 ? decorationWidth : 0);
            if (target < end) {
                position = i;
                // Clamping keeps the offset between 0 and width; a negative target gives offset 0
                // on the first item.
                offset = Math.min(item.width, Math.max(0, target - item.startPx));
                break;
            }
        }
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, -offset);
        needUpdateTimeWhenScrollEnd = false;
    }

    /**
     * The clip under {@code xPx}, or null over a gap or outside the track.
     */
    public VideoClip findVideoByX(float xPx) {
        // The probe is at mid-height. The gap between clips lies outside every child's bounds, so
        // a point there finds no view.
        View view = findChildViewUnder(xPx, getHeight() / 2f);
        if (view == null) {
            return null;
        }
        int position = getChildAdapterPosition(view);
        if (position >= 0 && position < listData.size()) {
            return listData.get(position).clip;
        }
        return null;
    }

    /**
     * Time under the cursor: where the thumbnail at the cursor starts on the track plus how far the
     * cursor is into it; the full duration once the track is scrolled to its end.
     */
    private Long getCurrentCursorTime() {
        if (timeLineValue == null || listData.isEmpty()) {
            return null;
        }
        ViewHolder last = findViewHolderForAdapterPosition(listData.size() - 1);
        // Once the last thumbnail's right edge has reached the cursor, the whole duration is
        // returned rather than a position past the items.
        if (last != null && last.itemView.getRight() <= getPaddingLeft()) {
            return timeLineValue.getDuration();
        }
        // The left padding edge is the cursor.
        View view = findChildViewUnder(getPaddingLeft(), getHeight() / 2f);
        if (view == null) {
            return null;
        }
        int position = getChildAdapterPosition(view);
        if (position < 0 || position >= listData.size()) {
            return null;
        }
        FrameItem item = listData.get(position);
        // Example: with startPx 288, paddingLeft 540 and the view's left at 500, the result is 288
        // + 40 = 328 px, which is 3416 ms at 96 px per second.
        return timeLineValue.px2time(item.startPx + getPaddingLeft() - view.getLeft());
    }

    @Override
    public boolean isClipStart(int position) {
        return position >= 0 && position < listData.size() && listData.get(position).clipStart;
    }

    @Override
    public boolean isClipEnd(int position) {
        return position >= 0 && position < listData.size() && listData.get(position).clipEnd;
    }

    @Override
    public boolean isLastClip(int position) {
        // Every thumbnail of the final clip counts as last, so none of them gets a gap.
        return position >= 0 && position < listData.size() && videoData != null
                && listData.get(position).clipIndex == videoData.size() - 1;
    }

    @Override
    public void addOnItemTouchListener(@NonNull OnItemTouchListener listener) {
        super.addOnItemTouchListener(listener);
        // The last OnFrameClickListener added is kept so its long press can be turned off during
        // scrolls and multi-touch.
        if (listener instanceof OnFrameClickListener) {
            frameClickListener = (OnFrameClickListener) listener;
        }
    }

    private void disableLongPress() {
        if (frameClickListener != null) {
            frameClickListener.getGestureDetector().setIsLongpressEnabled(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // With a second finger down, long press is turned off.
        if (e.getPointerCount() > 1) {
            disableLongPress();
        }
        // During a scroll every event goes straight to RecyclerView.
        if (getScrollState() != SCROLL_STATE_IDLE) {
            disableLongPress();
            return super.onTouchEvent(e);
        }
        // The detector is built lazily, because the parent is only known once the view is
        // attached; it uses the parent's scale listener.
        if (scaleGestureDetector == null && getParent() instanceof ZoomFrameLayout) {
            scaleGestureDetector = new ScaleGestureDetector(getContext(), ((ZoomFrameLayout) getParent()).getScaleGestureListener());
        }
        // Only multi-pointer events are fed to the detector, and its result is returned while a
        // scale is in progress.
        if (scaleGestureDetector != null && e.getPointerCount() > 1) {
            boolean scale = scaleGestureDetector.onTouchEvent(e);
            if (scaleGestureDetector.isInProgress()) {
                return scale;
            }
        }
        // A second finger scales, it does not scroll. A finger coming or going still reaches
        // super, so the list follows the finger left on the screen from where it is.
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            super.onTouchEvent(e);
        }
        // POINTER_DOWN and POINTER_UP count the changing finger too, so their pointer count is at
        // least 2 and they are not passed to super a second time. Other multi-pointer events are
        // consumed without scrolling.
        return e.getPointerCount() > 1 || super.onTouchEvent(e);
    }

    /**
     * Drops the track's thumbnails when its screen closes.
     */
    public void release() {
        listData.clear();
        // With the adapter removed, the track shows no thumbnails.
        setAdapter(null);
    }

    @Override
    public TimeLineBaseValue getTimeLineValue() {
        return timeLineValue;
    }

    @Override
    public void setTimeLineValue(TimeLineBaseValue timeLineValue) {
        // Setting the value does not rebuild; the thumbnails follow the new value only after
        // rebindFrameInfo or scaleChange.
        this.timeLineValue = timeLineValue;
    }

    private class FrameAdapter extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // frameWidth is only the starting width; onBindViewHolder sets each item's real width.
            imageView.setLayoutParams(new RecyclerView.LayoutParams(frameWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            return new ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FrameItem item = listData.get(position);
            ImageView imageView = (ImageView) holder.itemView;
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // Holders are recycled and a clip's last thumbnail can be narrower, so the width is
            // set on every bind.
            params.width = item.width;
            imageView.setLayoutParams(params);
            String path = item.clip.getOriginalFilePath();
            if (TextUtils.isEmpty(path)) {
                // A filler clip without a file.
                Glide.with(imageView).clear(imageView);
                imageView.setImageDrawable(null);
                imageView.setBackgroundColor(Color.DKGRAY);
            } else {
                imageView.setBackgroundColor(Color.BLACK);
                Glide.with(imageView).load(path)
                        .apply(RequestOptions.frameOf(item.frameAtMs * 1000).centerCrop())
                        .into(imageView);
            }
        }

        @Override
        public int getItemCount() {
            return listData.size();
        }
    }
}
