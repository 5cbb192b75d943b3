/*
 * Turns touch on this layout into timeline moves and zoom, and pushes the shared TimeLineBaseValue
 * to every TimeLineBaseView nested anywhere below it. A one-finger drag shifts the time by the
 * dragged pixels. A fling hands over to a FlingAnimation that runs in pixel space and is turned
 * back into time on each frame. A two-finger pinch multiplies the scale, but only when scaleEnable
 * is set. Every time change is clamped to 0..duration, stored in timeLineValue, then pushed down
 * by a recursive walk of the child tree. setTimeLineValue must come first; until then every
 * gesture and time setter does nothing.
 */
package com.cyleto.video.timeline.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.FlingAnimation;
import androidx.dynamicanimation.animation.FloatValueHolder;

import com.cyleto.video.timeline.listener.VideoPlayerOperate;

/**
 * Holds the timeline tracks. A drag on its free area scrolls the time (with fling), a pinch
 * changes the scale; both are passed to every {@link TimeLineBaseValue.TimeLineBaseView} inside
 * it and reported to the {@link VideoPlayerOperate}.
 */
public class ZoomFrameLayout extends FrameLayout {

    /**
     * Shared time, scale and duration. While this is null, every gesture callback and time setter
     * returns without effect.
     */
    private TimeLineBaseValue timeLineValue;
    private VideoPlayerOperate timeChangeListener;
    /**
     * Off by default. While it is off, pinches are ignored and multi-finger events go to the
     * gesture detector just like single-finger ones.
     */
    private boolean scaleEnable = false;
    /**
     * True from the first scroll or fling of a gesture until stopScroll. It makes
     * startTrackingTouch and stopTrackingTouch each fire once per gesture.
     */
    private boolean isScrollIng = false;
    /**
     * Holds the fling position in pixels, not in ms. Each fling resets it to the current time's
     * pixel offset.
     */
    private final FloatValueHolder flingHolder = new FloatValueHolder();
    private final FlingAnimation flingAnimation;
    private final ScaleGestureDetector.SimpleOnScaleGestureListener scaleGestureListener;
    private final ScaleGestureDetector scaleGestureDetector;
    private final GestureDetector gestureDetector;

    public ZoomFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public ZoomFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        flingAnimation = new FlingAnimation(flingHolder);
        // Each fling frame turns the pixel position back into time and goes through
        // updateTimeByScroll, so the listener hears every step.
        flingAnimation.addUpdateListener(new DynamicAnimation.OnAnimationUpdateListener() {
            @Override
            public void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
                if (timeLineValue != null) {
                    updateTimeByScroll(timeLineValue.px2time(value));
                }
            }
        });
        // Fires when the fling settles and also when onDown cancels it. A touch during a fling
        // therefore ends the tracking before the new gesture starts it again.
        flingAnimation.addEndListener(new DynamicAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
                stopScroll();
            }
        });
        scaleGestureListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Changes nothing when scaling is off or no value is set.
                if (!scaleEnable || timeLineValue == null) {
                    return false;
                }
                // Scaling multiplies: a pinch factor of 1.1 on a scale of 2 gives 2.2, and this
                // code applies no bound itself. The tracks then learn of the new scale through
                // dispatchScaleChange.
                timeLineValue.setScale(timeLineValue.getScale() * detector.getScaleFactor());
                dispatchScaleChange();
                return true;
            }
        };
        scaleGestureDetector = new ScaleGestureDetector(context, scaleGestureListener);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops a running fling where it is. Returning true makes onTouchEvent
                // return true for ACTION_DOWN, so this view keeps receiving the rest of the
                // gesture.
                if (isScrollIng) {
                    flingAnimation.cancel();
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap counts as a click of this layout, so an OnClickListener set on it fires.
                performClick();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (timeLineValue == null) {
                    return false;
                }
                startScroll();
                // distanceX is the previous x minus the new x, so dragging the finger left
                // (positive distance) moves the time forward. E.g. 30 px where 1 px is 10 ms adds
                // 300 ms.
                updateTimeByScroll(timeLineValue.getTime() + timeLineValue.px2time(distanceX));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (timeLineValue == null) {
                    return false;
                }
                startScroll();
                // The fling runs in pixels. It starts at the current time's offset and is bounded
                // by 0 and the duration's offset. Flooring at 0 keeps the range valid when that
                // offset is negative.
                flingHolder.setValue(timeLineValue.time2px(timeLineValue.getTime()));
                flingAnimation.setMinValue(0);
                flingAnimation.setMaxValue(Math.max(0, timeLineValue.time2px(timeLineValue.getDuration())));
                // Negated for the same reason as distanceX in onScroll: a leftward fling (negative
                // velocityX) moves the time forward.
                flingAnimation.setStartVelocity(-velocityX);
                flingAnimation.start();
                return true;
            }
        });
    }

    private void startScroll() {
        if (!isScrollIng) {
            isScrollIng = true;
            if (timeChangeListener != null) {
                timeChangeListener.startTrackingTouch();
            }
        }
    }

    /**
     * Reports the settled time once, and only if a drag or fling started. It runs on finger up
     * when no fling is running, and from the fling's end listener.
     */
    private void stopScroll() {
        if (isScrollIng) {
            isScrollIng = false;
            if (timeChangeListener != null && timeLineValue != null) {
                timeChangeListener.stopTrackingTouch(timeLineValue.getTime());
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With scaling on, a multi-finger event goes to the scale detector. The gesture detector
        // also sees pointer down and up, so its state follows the change in finger count.
        if (scaleEnable && event.getPointerCount() > 1) {
            scaleGestureDetector.onTouchEvent(event);
            int pointerAction = event.getActionMasked();
            if (pointerAction == MotionEvent.ACTION_POINTER_DOWN || pointerAction == MotionEvent.ACTION_POINTER_UP) {
                gestureDetector.onTouchEvent(event);
            }
            return true;
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // onFling runs inside the gestureDetector call above. After a fling on this same UP the
        // animation is already running, so tracking is left for its end listener to close.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flingAnimation.isRunning()) {
            stopScroll();
        }
        // Events the detector did not handle fall back to FrameLayout's own handling.
        return handled || super.onTouchEvent(event);
    }

    /**
     * Moves the time without telling the listener; used for the player's progress.
     */
    public void scrollByPressTime(int time) {
        scrollByPressTime((long) time);
    }

    public void scrollByPressTime(long time) {
        if (timeLineValue == null) {
            return;
        }
        // Clamps and dispatches like updateTimeByScroll but never calls the listener, so progress
        // fed in by the player is not reported back to it.
        timeLineValue.setTime(clamp(time));
        dispatchUpdateTime();
    }

    /**
     * The time moved by a scroll of this layout or of the video frame track.
     */
    public void updateTimeByScroll(long time) {
        if (timeLineValue == null) {
            return;
        }
        timeLineValue.setTime(clamp(time));
        dispatchUpdateTime();
        // The listener gets the value read back from timeLineValue, not the raw argument. E.g.
        // -500 with a duration of 10000 is reported as 0.
        if (timeChangeListener != null) {
            timeChangeListener.updateTimeByScroll(timeLineValue.getTime());
        }
    }

    /**
     * The time moved by a scroll of one of the audio tracks.
     */
    public void updateTimeMyByScroll(long time) {
        if (timeLineValue == null) {
            return;
        }
        timeLineValue.setTime(clamp(time));
        dispatchUpdateTime();
        // Same steps as updateTimeByScroll; only the listener method differs, so the receiver can
        // tell which source moved the time.
        if (timeChangeListener != null) {
            timeChangeListener.updateTimeMyByScroll(timeLineValue.getTime());
        }
    }

    private long clamp(long time) {
        // Needs timeLineValue set; every caller checks it first. E.g. 12000 with a duration of
        // 10000 gives 10000. A negative duration always yields 0, because the outer max wins.
        return Math.max(0, Math.min(timeLineValue.getDuration(), time));
    }

    /**
     * Only children attached at the moment of the call receive the value. Call it after
     * setTimeLineValue and after the tracks are added.
     */
    public void dispatchTimeLineValue() {
        dispatchTimeLineValue(this);
    }

    /**
     * Depth-first walk. A TimeLineBaseView receives the call and its own children are not
     * searched; any other ViewGroup is walked into. The two walks below follow the same rule.
     */
    private void dispatchTimeLineValue(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TimeLineBaseValue.TimeLineBaseView) {
                ((TimeLineBaseValue.TimeLineBaseView) child).setTimeLineValue(timeLineValue);
            } else if (child instanceof ViewGroup) {
                dispatchTimeLineValue((ViewGroup) child);
            }
        }
    }

    /**
     * Runs after each pinch step so every track learns of the new scale.
     */
    public void dispatchScaleChange() {
        dispatchScaleChange(this);
    }

    private void dispatchScaleChange(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TimeLineBaseValue.TimeLineBaseView) {
                ((TimeLineBaseValue.TimeLineBaseView) child).scaleChange();
            } else if (child instanceof ViewGroup) {
                dispatchScaleChange((ViewGroup) child);
            }
        }
    }

    /**
     * Public so code that changes the time elsewhere can refresh all tracks.
     */
    public void dispatchUpdateTime() {
        dispatchUpdateTime(this);
    }

    private void dispatchUpdateTime(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TimeLineBaseValue.TimeLineBaseView) {
                ((TimeLineBaseValue.TimeLineBaseView) child).updateTime();
            } else if (child instanceof ViewGroup) {
                dispatchUpdateTime((ViewGroup) child);
            }
        }
    }

    public TimeLineBaseValue getTimeLineValue() {
        return timeLineValue;
    }

    /**
     * Only stores the value; the tracks get it when dispatchTimeLineValue runs.
     */
    public void setTimeLineValue(TimeLineBaseValue timeLineValue) {
        this.timeLineValue = timeLineValue;
    }

    public VideoPlayerOperate getTimeChangeListener() {
        return timeChangeListener;
    }

    /**
     * May be null; every use checks it first.
     */
    public void setTimeChangeListener(VideoPlayerOperate timeChangeListener) {
        this.timeChangeListener = timeChangeListener;
    }

    public void setScaleEnable(boolean scaleEnable) {
        this.scaleEnable = scaleEnable;
    }

    public boolean isScaleEnable() {
        return scaleEnable;
    }

    public boolean isScrollIng() {
        return isScrollIng;
    }

    /**
     * Cancelling this animation from outside still ends tracking, through the end listener set in
     * the constructor.
     */
    public FlingAnimation getFlingAnimation() {
        return flingAnimation;
    }

    public ScaleGestureDetector.OnScaleGestureListener getScaleGestureListener() {
        return scaleGestureListener;
    }
}
