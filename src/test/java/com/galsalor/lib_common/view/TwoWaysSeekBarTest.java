/*
 * Drives TwoWaysSeekBar with raw touch events on a 1000-px-wide bar and records the listener calls
 * in order. The assertions show that a press at the centre reports 0, that positions past either
 * end are held at +100 or -100, and that each press and release is bracketed by before and after
 * calls. With sliding turned off, the bar neither consumes touches nor reports them.
 */
package com.galsalor.lib_common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TwoWaysSeekBarTest {

    @Test
    public void touchReportsTheOffsetFromTheCentreWithinPlusMinusHundred() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TwoWaysSeekBar bar = new TwoWaysSeekBar(activity);
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(bar);
        // The bar is laid out by hand at 1000 by 60, so its centre is at x 500.
        bar.layout(0, 0, 1000, 60);
        List<String> events = new ArrayList<>();
        bar.setOnSeekBarChangeListener(new TwoWaysSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(TwoWaysSeekBar seek, double progress) {
                events.add("changed " + Math.round(progress));
            }

            @Override
            public void onProgressBefore() {
                events.add("before");
            }

            @Override
            public void onProgressAfter(double progress) {
                events.add("after " + Math.round(progress));
            }
        });

        // A press at x 500 gives "before" and then "changed 0".
        touch(bar, MotionEvent.ACTION_DOWN, 500);
        // x 5000 lies far past the right end and is reported as 100.
        touch(bar, MotionEvent.ACTION_MOVE, 5000);
        // Releasing gives only "after 100", with no further change event.
        touch(bar, MotionEvent.ACTION_UP, 5000);
        // x -300 lies left of the bar and is reported as -100, after a new "before".
        touch(bar, MotionEvent.ACTION_DOWN, -300);
        assertEquals(Arrays.asList("before", "changed 0", "changed 100", "after 100", "before", "changed -100"), events);

        bar.setSlide(false);
        assertFalse(touch(bar, MotionEvent.ACTION_DOWN, 500));
        // No event was added after sliding was turned off.
        assertEquals(6, events.size());
    }

    private static boolean touch(TwoWaysSeekBar bar, int action, float x) {
        // y 30 is half the bar's height, so the touch lands inside the bar.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, 30, 0);
        try {
            return bar.dispatchTouchEvent(event);
        } finally {
            event.recycle();
        }
    }
}
