package com.cyleto.video.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyleto.video.timeline.bean.TagLineViewData;
import com.cyleto.video.timeline.listener.SelectAreaMagnetOnChangeListener;
import com.cyleto.video.timeline.listener.TagSelectAreaMagnetOnChangeListener;
import com.cyleto.video.timeline.widget.RulerView;
import com.cyleto.video.timeline.widget.TimeLineBaseValue;

import org.junit.Test;

/**
 * The rules of the editor's timeline: time and pixels at a scale, how far the scale may go, the
 * ruler's label steps, and how the selection handles snap and stay inside their limits.
 */
public class TimeLineRulesTest {

    /** A 1000 px wide screen, 100 px per second at scale 1. */
    private static TimeLineBaseValue timeline(long duration) {
        TimeLineBaseValue value = new TimeLineBaseValue(1000, 100f);
        value.setDuration(duration);
        return value;
    }

    @Test
    public void timeAndPixelsFollowTheScale() {
        TimeLineBaseValue value = timeline(60000);
        assertEquals(250f, value.time2px(2500), 0.01f);
        assertEquals(2500, value.px2time(250));
        value.setScale(2f);
        assertEquals(500f, value.time2px(2500), 0.01f);
        assertEquals(1250, value.px2time(250));
    }

    @Test
    public void zoomingStopsWhereTheWholeVideoSpansHalfTheScreen() {
        // 60 s at 100 px/s is 6000 px; half the screen (500 px) is reached at scale 1/12.
        TimeLineBaseValue value = timeline(60000);
        value.setScale(0.01f);
        assertEquals(500f, value.time2px(value.getDuration()), 0.5f);
        value.setScale(100f);
        assertEquals(TimeLineBaseValue.MAX_SCALE, value.getScale(), 0.001f);
    }

    @Test
    public void aShortVideoIsStretchedToHalfTheScreenWhenItIsFirstShown() {
        // 2 s would be only 200 px at scale 1.
        TimeLineBaseValue value = timeline(2000);
        value.resetStandPxInSecond();
        assertEquals(500f, value.time2px(2000), 0.5f);
    }

    @Test
    public void theRulerLabelsStandFarEnoughApart() {
        assertEquals(1000, RulerView.getLabelInterval(100f, 60f));
        assertEquals(5000, RulerView.getLabelInterval(20f, 60f));
        assertEquals(60000, RulerView.getLabelInterval(1.5f, 60f));
        assertEquals("01:05", RulerView.formatTime(65400));
    }

    private static SelectAreaMagnetOnChangeListener magnet(TimeLineBaseValue value, long jumpOffset) {
        return new SelectAreaMagnetOnChangeListener(null) {
            @Override
            public long getTimeJumpOffset() {
                return jumpOffset;
            }

            @Override
            public TimeLineBaseValue getTimeLineValue() {
                return value;
            }

            @Override
            public boolean onChange(long deltaS, long deltaE, boolean isPause) {
                return false;
            }
        };
    }

    @Test
    public void aDraggedEdgeSnapsToThePlayheadAheadOfItAndHoldsThere() {
        TimeLineBaseValue value = timeline(60000);
        value.setTime(5000);
        SelectAreaMagnetOnChangeListener listener = magnet(value, 100);
        // Moving right towards the playhead 80 ms ahead: it jumps onto it.
        assertEquals(5000, listener.checkTimeJump(4920, false, true));
        // The next small moves are taken but change nothing, until they add up to the offset.
        assertTrue(listener.filterOnChange(0, 60));
        assertFalse(listener.filterOnChange(0, 60));
        // Moving away from a mark behind it, or from one too far, does not snap.
        assertEquals(5080, listener.checkTimeJump(5080, false, true));
        assertEquals(4800, listener.checkTimeJump(4800, false, true));
    }

    @Test
    public void aTagKeepsItsMinimumLengthAndStaysInsideTheTimeline() {
        TimeLineBaseValue value = timeline(10000);
        TagLineViewData tag = new TagLineViewData(2000, 5000, 1, "片头");
        long[] changed = new long[1];
        TagSelectAreaMagnetOnChangeListener listener = new TagSelectAreaMagnetOnChangeListener(null, null) {
            @Override
            public void afterSelectAreaChange(long delta, boolean isResizeTag) {
                changed[0] += delta;
            }

            @Override
            public TimeLineBaseValue getTimeLineValue() {
                return value;
            }

            @Override
            public long getTimeJumpOffset() {
                return 0;
            }
        };
        listener.updateTimeSetData(tag);
        listener.setEndTimeEdge(value.getDuration());
        // The start can't pass the end less the minimum clip time.
        assertTrue(listener.onChange(4000, 0, true));
        assertEquals(5000 - value.getMinClipTime(), tag.getStartTime());
        // The end can't go past the timeline's end.
        assertTrue(listener.onChange(0, 9000, true));
        assertEquals(10000, tag.getEndTime());
        // The start can't go before 0.
        listener.onChange(-9000, 0, true);
        assertEquals(0, tag.getStartTime());
        // Every change was reported: +2800, +5000, -4800.
        assertEquals(3000, changed[0]);
    }
}
