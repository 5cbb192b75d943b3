/*
 * Draws one rounded label per tag at a fixed width, placed by its start time relative to the
 * present time at the view's horizontal middle, and turns taps into item or group callbacks. The
 * list order is the stacking order: index 0 is drawn last so it covers the rest, and findItemsAt
 * returns hits in that same order. A GestureDetector handles touches. A touch on no label is not
 * claimed; a tap on one label reports that item, and a tap where labels overlap reports all of
 * them. Path building, item width and text drawing are protected hooks that onDraw calls for each
 * item.
 */
package com.cyleto.video.timeline.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.cyleto.video.timeline.bean.TagLineViewData;
import com.cyleto.video.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The tag track: every item is a small label that starts at its start time. Items that overlap are
 * stacked; the first in the list is on top (z index 0). A tap on one item reports it, a tap on
 * stacked items reports the group.
 */
public class TagLineView extends View implements TimeLineBaseValue.TimeLineBaseView {

    /**
     * x is the tap position in this view's coordinates, and a group list is ordered top first.
     */
    public interface OnItemClickListener {
        void onItemClick(TagLineViewData data, float x);

        void onItemGroupClick(List<TagLineViewData> dataList, float x);
    }

    private TimeLineBaseValue timeLineValue;
    /**
     * This is the view's own copy of the tags, and its order decides both stacking and hit order.
     */
    private final List<TagLineViewData> data = new ArrayList<>();
    /**
     * onDraw matches this by reference, while setData and bringTagToTop compare items with equals.
     */
    private TagLineViewData activeItem;
    private OnItemClickListener onItemClickListener;
    private final GestureDetector gestureDetector;

    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Path path = new Path();
    protected final float normalWidth;
    protected final float normalTextPadding;
    protected final float activeTextPadding;
    protected final float textBaseY;
    protected final float corner;

    public TagLineView(Context context) {
        this(context, null);
    }

    public TagLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalWidth = Utils.dp2px(context, 24);
        normalTextPadding = Utils.dp2px(context, 4);
        activeTextPadding = Utils.dp2px(context, 6);
        corner = Utils.dp2px(context, 3);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(Utils.dp2px(context, 10));
        // This is the baseline offset from the vertical center that centers the text. For example,
        // ascent -20 and descent 5 give 7.5, so the baseline sits 7.5 px below the center.
        textBaseY = -(textPaint.ascent() + textPaint.descent()) / 2f;
        itemPaint.setColor(Color.parseColor("#5C6BC0"));
        activePaint.setColor(Color.parseColor("#FF3000"));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // DOWN is claimed only on a label, which lets the detector see the rest of that
                // gesture. Elsewhere onTouchEvent falls through to View's own handling.
                return !findItemsAt(e.getX()).isEmpty();
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                List<TagLineViewData> hit = findItemsAt(e.getX());
                if (hit.isEmpty() || onItemClickListener == null) {
                    return false;
                }
                // Several hits mean stacked labels, and they are passed in list order, top first.
                if (hit.size() == 1) {
                    onItemClickListener.onItemClick(hit.get(0), e.getX());
                } else {
                    onItemClickListener.onItemGroupClick(hit, e.getX());
                }
                return true;
            }
        });
    }

    /**
     * The entries are copied into the internal list, and null simply empties it. The active item
     * is dropped once no entry equals it.
     */
    public void setData(List<TagLineViewData> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        if (activeItem != null && !data.contains(activeItem)) {
            activeItem = null;
        }
        invalidate();
    }

    public List<TagLineViewData> getData() {
        // This returns the live internal list, so reordering it changes stacking and hit order
        // without a redraw.
        return data;
    }

    public TagLineViewData getActiveItem() {
        return activeItem;
    }

    public void setActiveItem(TagLineViewData activeItem) {
        this.activeItem = activeItem;
        invalidate();
    }

    /**
     * Puts the item on top of the items it overlaps.
     */
    public void bringTagToTop(TagLineViewData item) {
        // remove uses equals and takes out only the first match. An item not in the list is not
        // added, but the view redraws either way.
        if (data.remove(item)) {
            data.add(0, item);
        }
        invalidate();
    }

    /**
     * The times of an item changed.
     */
    public void dataChange() {
        invalidate();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    protected float getCursorX() {
        return getWidth() / 2f;
    }

    protected float getItemLeft(TagLineViewData item) {
        // timeLineValue must be set; every caller checks it first. Example: a width of 1080 puts
        // the cursor at 540. At 96 px per second, with time 2000 and start 3500, left = 540 + 336
        // - 192 = 684.
        return getCursorX() + timeLineValue.time2px(item.getStartTime()) - timeLineValue.time2px(timeLineValue.getTime());
    }

    /**
     * Width of an item's label on the track.
     */
    protected float getItemWidth(TagLineViewData item) {
        // The hit test, the path and the text clip all read this width, so an override changes all
        // three together.
        return normalWidth;
    }

    /**
     * Items (top first) whose label covers {@code x}.
     */
    public List<TagLineViewData> findItemsAt(float x) {
        List<TagLineViewData> hit = new ArrayList<>();
        if (timeLineValue == null) {
            return hit;
        }
        for (TagLineViewData item : data) {
            float left = getItemLeft(item);
            // Both edges are inclusive, so at an x where two labels touch, both count as hits.
            if (x >= left && x <= left + getItemWidth(item)) {
                hit.add(item);
            }
        }
        return hit;
    }

    protected void updateNormalPath(float width) {
        path.reset();
        // The path is built at the origin, and onDraw translates the canvas to the item's left
        // first.
        path.addRoundRect(new RectF(0, 0, width, getHeight()), corner, corner, Path.Direction.CW);
    }

    protected void updateActivePath(float width) {
        path.reset();
        // The active item gets square corners.
        path.addRoundRect(new RectF(0, 0, width, getHeight()), 0, 0, Path.Direction.CW);
    }

    /**
     * Builds {@link #path} for the item about to be drawn (in item coordinates).
     */
    protected void updatePathBeforeDraw(TagLineViewData item, Canvas canvas, int zIndex, boolean isActive) {
        if (isActive) {
            updateActivePath(getItemWidth(item));
        } else {
            updateNormalPath(getItemWidth(item));
        }
    }

    protected void drawContentText(String content, Canvas canvas, RectF rect, boolean isActive) {
        // The x padding is measured from the label's left edge because the canvas is already
        // translated; the active item uses the wider padding.
        canvas.drawText(content, isActive ? activeTextPadding : normalTextPadding, rect.centerY() + textBaseY, textPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (timeLineValue == null) {
            return;
        }
        // Bottom items first, so the top one is drawn last.
        for (int z = data.size() - 1; z >= 0; z--) {
            TagLineViewData item = data.get(z);
            // Identity comparison: an equal but different object is not drawn as active.
            boolean isActive = item == activeItem;
            float left = getItemLeft(item);
            // save and restore around each item undo the translate and the clip, so the next item
            // starts from view coordinates again.
            canvas.save();
            canvas.translate(left, 0);
            updatePathBeforeDraw(item, canvas, z, isActive);
            canvas.drawPath(path, isActive ? activePaint : itemPaint);
            // Only items of type 1 that have content get text, and clipRect keeps long text inside
            // the label width.
            if (item.getItemType() == 1 && item.getContent() != null) {
                RectF rect = new RectF(0, 0, getItemWidth(item), getHeight());
                canvas.clipRect(rect);
                drawContentText(item.getContent(), canvas, rect, isActive);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, and View's default handling runs only when it
        // declines.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public TimeLineBaseValue getTimeLineValue() {
        return timeLineValue;
    }

    @Override
    public void setTimeLineValue(TimeLineBaseValue timeLineValue) {
        this.timeLineValue = timeLineValue;
        invalidate();
    }

    @Override
    public void scaleChange() {
        invalidate();
    }

    @Override
    public void updateTime() {
        invalidate();
    }

    public float getNormalWidth() {
        return normalWidth;
    }

    public float getNormalTextPadding() {
        return normalTextPadding;
    }

    public float getActiveTextPadding() {
        return activeTextPadding;
    }

    public float getTextBaseY() {
        return textBaseY;
    }

    public Paint getTextPaint() {
        return textPaint;
    }
}
