/*
 * Draws a white frame over a selected time span of the timeline, with a filled handle outside each
 * side, and turns drags on those handles into time deltas. The frame's position is worked out
 * again on every call from the shared TimeLineBaseValue. The present time sits at the horizontal
 * middle of the view, and startTime and endTime are placed relative to it at the current px per
 * second. EventHandle owns the drag state, and the view's onTouchEvent forwards to it. The
 * listener decides whether each delta is taken, and the view never changes its own times on a
 * drag: new times arrive only through the setters. Nothing is drawn until a TimeLineBaseValue is
 * set, and touches are ignored without one or without a listener.
 */
package com.cyleto.video.timeline.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.cyleto.video.util.Utils;

/**
 * The selection over the tracks (a clip or a tag) from {@code startTime} to {@code endTime}, with a
 * handle on each side. Dragging a handle reports the time it moved to the {@link OnChangeListener},
 * which changes the selected item and sets the new times back. The present time is in the middle
 * of the view, where the tracks have their cursor.
 */
public class SelectAreaView extends View implements TimeLineBaseValue.TimeLineBaseView {

    /**
     * onTouchDown comes once when a handle is grabbed. onChange comes for each move of at least
     * one whole millisecond, and onTouchUp comes when the finger lifts or the gesture is
     * cancelled.
     */
    public interface OnChangeListener {
        void onTouchDown();

        void onTouchUp();

        /**
         * A handle moved: {@code deltaS} ms at the start or {@code deltaE} ms at the end. Returns
         * true when the move was taken (the handle then starts from the finger again).
         */
        boolean onChange(long deltaS, long deltaE, boolean isPause);
    }

    /**
     * DRAG_NONE means the gesture began off both handles, so this view does not handle it.
     */
    private static final int DRAG_NONE = 0;
    private static final int DRAG_START = 1;
    private static final int DRAG_END = 2;

    private TimeLineBaseValue timeLineValue;
    private long startTime = 0;
    private long endTime = 0;
    /**
     * These are pixel insets on the frame edges: offsetStart moves the left edge right and
     * offsetEnd moves the right edge left, while the stored times stay the same.
     */
    private int offsetStart = 0;
    private int offsetEnd = 0;
    private OnChangeListener onChangeListener;
    private final EventHandle eventHandle = new EventHandle();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Each handle is drawn outside its frame edge, and its hit zone is tested there too.
     */
    private final float handleWidth;
    private final float magnetPx;

    public SelectAreaView(Context context) {
        this(context, null);
    }

    public SelectAreaView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectAreaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handleWidth = Utils.dp2px(context, 14);
        magnetPx = Utils.dp2px(context, 8);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(Utils.dp2px(context, 2));
        framePaint.setColor(Color.WHITE);
        handlePaint.setColor(Color.WHITE);
    }

    /**
     * Touch handling of the handles; also tells how near (in ms) a dragged edge snaps to a mark.
     */
    public class EventHandle {
        private int dragging = DRAG_NONE;
        /**
         * This is the x of the last accepted finger position, and deltas are measured from it
         * rather than from the previous event.
         */
        private float lastX;

        public long getTimeJumpOffset() {
            // The snap distance in ms shrinks as the scale grows. For example, 16 px at 96 px per
            // second gives (long) (16 * 1000 / 96) = 166 ms, while at 960 px per second it gives
            // 16 ms.
            return timeLineValue == null ? 0 : timeLineValue.px2time(magnetPx);
        }

        public int getDragging() {
            return dragging;
        }

        /**
         * Returns true while this object owns the gesture; only a false result lets the view fall
         * back to View's default handling.
         */
        boolean onTouchEvent(MotionEvent event) {
            if (timeLineValue == null || onChangeListener == null) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    RectF area = getAreaRect();
                    float x = event.getX();
                    // Both edges are inclusive. With a zero-width frame the start zone is tested
                    // first, so a touch exactly on the shared edge grabs the start.
                    if (x >= area.left - handleWidth && x <= area.left) {
                        dragging = DRAG_START;
                    } else if (x >= area.right && x <= area.right + handleWidth) {
                        dragging = DRAG_END;
                    } else {
                        dragging = DRAG_NONE;
                        // DOWN is not claimed here, so the gesture goes to the default handling
                        // instead.
                        return false;
                    }
                    lastX = x;
                    onChangeListener.onTouchDown();
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (dragging == DRAG_NONE) {
                        return false;
                    }
                    // px2time truncates toward zero, so a move under one millisecond gives 0 and
                    // is skipped without moving lastX. The distance then keeps growing until it
                    // reaches a whole millisecond.
                    long delta = timeLineValue.px2time(event.getX() - lastX);
                    if (delta == 0) {
                        return true;
                    }
                    boolean taken = dragging == DRAG_START
                            ? onChangeListener.onChange(delta, 0, true)
                            : onChangeListener.onChange(0, delta, true);
                    // lastX advances only on an accepted move, so rejected movement is offered
                    // again as part of the total from the last accepted point. For example, if a
                    // 10 px move is refused, the next 10 px move is sent as px2time(20).
                    if (taken) {
                        lastX = event.getX();
                    }
                    // The view redraws even after a refusal, but the frame only moves once new
                    // times have been set.
                    invalidate();
                    return true;
                }
                // UP and CANCEL end the drag the same way, so every onTouchDown is paired with one
                // onTouchUp.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging == DRAG_NONE) {
                        return false;
                    }
                    dragging = DRAG_NONE;
                    onChangeListener.onTouchUp();
                    invalidate();
                    return true;
                default:
                    // Other actions, such as extra pointers, are consumed only while a handle is
                    // held.
                    return dragging != DRAG_NONE;
            }
        }
    }

    public EventHandle getEventHandle() {
        return eventHandle;
    }

    /**
     * The frame of the area in view coordinates, inset by the offsets on the sides.
     */
    public RectF getAreaRect() {
        // Example: a width of 1080 puts the cursor at 540. At 96 px per second, with time 2000,
        // start 1000 and offsetStart 2, left = 540 + 96 - 192 + 2 = 446. With end 5000 and
        // offsetEnd 2, right = 540 + 480 - 192 - 2 = 826.
        float cursorX = getWidth() / 2f;
        float now = timeLineValue == null ? 0 : timeLineValue.time2px(timeLineValue.getTime());
        float left = timeLineValue == null ? cursorX : cursorX + timeLineValue.time2px(startTime) - now + offsetStart;
        float right = timeLineValue == null ? cursorX : cursorX + timeLineValue.time2px(endTime) - now - offsetEnd;
        // If the insets or times cross, Math.max collapses the rect to zero width at left instead
        // of letting it turn negative.
        return new RectF(left, 0, Math.max(left, right), getHeight());
    }

    /**
     * Whether the present time lies inside the area (edges included).
     */
    public boolean timeInArea() {
        if (timeLineValue == null) {
            return false;
        }
        long time = timeLineValue.getTime();
        return time >= startTime && time <= endTime;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A hidden view claims no touches.
        if (getVisibility() != VISIBLE) {
            return false;
        }
        return eventHandle.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (timeLineValue == null) {
            return;
        }
        RectF area = getAreaRect();
        // The frame is inset by half the stroke at top and bottom so the view bounds do not cut
        // the stroke; its sides are not inset.
        float half = framePaint.getStrokeWidth() / 2f;
        canvas.drawRect(area.left, area.top + half, area.right, area.bottom - half, framePaint);
        canvas.drawRect(area.left - handleWidth, area.top, area.left, area.bottom, handlePaint);
        canvas.drawRect(area.right, area.top, area.right + handleWidth, area.bottom, handlePaint);
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * The time and offset setters only store values; the frame moves on the next invalidate, such
     * as from updateTime or scaleChange.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setOffsetStart(int offsetStart) {
        this.offsetStart = offsetStart;
    }

    public void setOffsetEnd(int offsetEnd) {
        this.offsetEnd = offsetEnd;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @Override
    public TimeLineBaseValue getTimeLineValue() {
        return timeLineValue;
    }

    @Override
    public void setTimeLineValue(TimeLineBaseValue timeLineValue) {
        // Setting the value does not redraw by itself.
        this.timeLineValue = timeLineValue;
    }

    @Override
    public void scaleChange() {
        invalidate();
    }

    @Override
    public void updateTime() {
        invalidate();
    }
}
