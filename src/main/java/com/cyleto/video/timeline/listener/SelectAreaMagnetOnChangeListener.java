package com.cyleto.video.timeline.listener;

import android.content.Context;

import com.cyleto.video.timeline.widget.SelectAreaView;
import com.cyleto.video.timeline.widget.TimeLineBaseValue;

/**
 * Base of the selection area listeners: a dragged edge that comes within
 * {@link #getTimeJumpOffset()} ms of a mark (the edges set here, or the present time) jumps onto it
 * and then holds there until the drag has gone that far again.
 */
public abstract class SelectAreaMagnetOnChangeListener implements SelectAreaView.OnChangeListener {

    protected final Context context;
    private long startTimeEdge = 0;
    private long endTimeEdge = Long.MAX_VALUE;
    private boolean holding = false;
    private long held = 0;

    public SelectAreaMagnetOnChangeListener(Context context) {
        this.context = context;
    }

    public abstract long getTimeJumpOffset();

    public abstract TimeLineBaseValue getTimeLineValue();

    public long getStartTimeEdge() {
        return startTimeEdge;
    }

    public void setStartTimeEdge(long startTimeEdge) {
        this.startTimeEdge = startTimeEdge;
    }

    public long getEndTimeEdge() {
        return endTimeEdge;
    }

    public void setEndTimeEdge(long endTimeEdge) {
        this.endTimeEdge = endTimeEdge;
    }

    @Override
    public void onTouchDown() {
    }

    @Override
    public void onTouchUp() {
        holding = false;
        held = 0;
    }

    /**
     * True while an edge that just jumped onto a mark holds there: the move is taken but changes
     * nothing until it adds up to the jump offset.
     */
    public boolean filterOnChange(long deltaS, long deltaE) {
        if (!holding) {
            return false;
        }
        held += deltaS != 0 ? deltaS : deltaE;
        if (Math.abs(held) < getTimeJumpOffset()) {
            return true;
        }
        holding = false;
        held = 0;
        return false;
    }

    /**
     * The time an edge at {@code time} goes to: the nearest mark ahead of it in the direction of
     * the drag ({@code toLeft}: towards 0) within the jump offset, else {@code time} itself.
     * {@code withCursor} adds the present time to the marks.
     */
    public long checkTimeJump(long time, boolean toLeft, boolean withCursor) {
        long offset = getTimeJumpOffset();
        if (offset <= 0) {
            return time;
        }
        long best = time;
        long bestDistance = Long.MAX_VALUE;
        long[] marks;
        TimeLineBaseValue timeLineValue = getTimeLineValue();
        if (withCursor && timeLineValue != null) {
            marks = new long[]{startTimeEdge, endTimeEdge, timeLineValue.getTime()};
        } else {
            marks = new long[]{startTimeEdge, endTimeEdge};
        }
        for (long mark : marks) {
            if (mark == Long.MAX_VALUE || mark == time) {
                continue;
            }
            long distance = toLeft ? time - mark : mark - time;
            if (distance > 0 && distance <= offset && distance < bestDistance) {
                best = mark;
                bestDistance = distance;
            }
        }
        if (best != time) {
            holding = true;
            held = 0;
        }
        return best;
    }
}
