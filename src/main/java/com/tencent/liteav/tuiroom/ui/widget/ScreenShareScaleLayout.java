/*
 * Wraps a single target child view and turns touch gestures into scale and translation on that
 * child, so shared-screen content can be pinched, dragged and reset. The layout intercepts every
 * touch event, so its children never receive touches directly. Each event goes first to a
 * ScaleGestureDetector and a GestureDetector, then through a manual pointer state machine that
 * pans the view. All paths share one scale/translation state that constrainTranslation bounds and
 * applyTransform writes onto the target. Nothing is applied until setTargetView supplies a child.
 */
package com.tencent.liteav.tuiroom.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 用于屏幕分享手势放大缩小
 */
public class ScreenShareScaleLayout extends FrameLayout {

    /**
     * Scale is kept in [1, 5]; at 1 the content is at its laid-out size and panning is disabled.
     */
    private static final float MIN_SCALE           = 1.0f;
    private static final float MAX_SCALE           = 5.0f;
    /**
     * Milliseconds between two ACTION_DOWN events for the manual double-tap check in onTouchEvent.
     */
    private static final long  DOUBLE_TAP_INTERVAL = 200;

    private ScaleGestureDetector mScaleDetector;
    private GestureDetector      mGestureDetector;

    /**
     * Scale and translation are the source of truth; the target view's own properties are only
     * overwritten from them.
     */
    private float   mCurrentScale = MIN_SCALE;
    private float   mTransX       = 0f;
    private float   mTransY       = 0f;

    private float mLastTouchX;
    private float mLastTouchY;

    /**
     * Becomes true once a single-finger move exceeds the 5-pixel threshold, and is cleared on the
     * next down, up or cancel.
     */
    private boolean mIsDragging   = false;

    private long mLastTapTime = 0;

    private View mTargetView;

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            // Pinch factors compound multiplicatively: at scale 2 a factor of 1.5 gives 3, and 3 *
            // 2 = 6 is clamped to 5.
            float newScale = mCurrentScale * scaleFactor;
            newScale = clamp(newScale, MIN_SCALE, MAX_SCALE);
            mCurrentScale = newScale;
            // Re-bound the translation after the scale changes, since a smaller scale shrinks the
            // allowed pan range and can leave the view off-centre.
            constrainTranslation();
            applyTransform();
            return true;
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A detected double tap returns to scale 1 with no translation.
            resetTransform();
            return true;
        }
    }

    public ScreenShareScaleLayout(Context context) {
        this(context, null);
    }

    public ScreenShareScaleLayout(Context context,
                                  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScreenShareScaleLayout(Context context,
                                  AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        mScaleDetector = new ScaleGestureDetector(ctx, new ScaleListener());
        mGestureDetector = new GestureDetector(ctx, new GestureListener());
    }

    /**
     * 由外部传入需要处理手势的目标子 View（它负责被缩放/变换）
     */
    public void setTargetView(View child) {
        // Switching targets resets state so the new view starts unscaled and unshifted, and the
        // old scale is not applied to it.
        mTargetView = child;
        resetTransform();
    }

    public View getTargetView() {
        return mTargetView;
    }

    /**
     * 重置缩放和平移（恢复原始状态）
     */
    public void resetTransform() {
        mCurrentScale = MIN_SCALE;
        mTransX = 0f;
        mTransY = 0f;
        // With no target set this only resets the fields; applyTransform returns early.
        applyTransform();
    }

    /**
     * 直接设置 scale（会被 clamp）
     */
    public void setScale(float s) {
        // Clamps the incoming value to [1, 5] and then re-bounds the translation, for example
        // setScale(10) yields 5.
        mCurrentScale = clamp(s, MIN_SCALE, MAX_SCALE);
        constrainTranslation();
        applyTransform();
    }

    public float getCurrentScale() {
        return mCurrentScale;
    }

    private void applyTransform() {
        if (mTargetView == null) {
            return;
        }
        // Scaling uses the view's default pivot, its centre, which is what makes the symmetric
        // bound in constrainTranslation fit.
        mTargetView.setScaleX(mCurrentScale);
        mTargetView.setScaleY(mCurrentScale);

        // 始终使用 Translation（不修改 LayoutParams.margin）
        mTargetView.setTranslationX(mTransX);
        mTargetView.setTranslationY(mTransY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 让 ScreenShareScaleLayout 拦截触点事件以实现缩放/拖动逻辑
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTargetView == null) {
            // With no target there is nothing to transform, so default FrameLayout handling is
            // used.
            return super.onTouchEvent(event);
        }

        // 先让 ScaleGestureDetector 与 GestureDetector 处理
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);

        int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mLastTouchX = event.getX();
                mLastTouchY = event.getY();
                mIsDragging = false;

                // 双击快速检测，手动实现一次判断
                long now = System.currentTimeMillis();
                // A second down within 200 ms resets the transform, and mLastTapTime is zeroed so
                // a third quick tap does not count as another double tap.
                if (now - mLastTapTime < DOUBLE_TAP_INTERVAL) {
                    resetTransform();
                    mLastTapTime = 0;
                    return true;
                } else {
                    mLastTapTime = now;
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // While a pinch is active, finger movement belongs to scaling, so panning is
                // skipped.
                if (mScaleDetector.isInProgress()) {
                    break;
                }

                // 单指拖动平移
                float x = event.getX();
                float y = event.getY();
                float dx = x - mLastTouchX;
                float dy = y - mLastTouchY;

                // 轻微阈值避免误拖
                if (!mIsDragging && (Math.abs(dx) > 5 || Math.abs(dy) > 5)) {
                    mIsDragging = true;
                }

                // Panning applies only when zoomed in; at scale 1 the allowed range is zero
                // anyway.
                if (mIsDragging && mCurrentScale > MIN_SCALE) {
                    mTransX += dx;
                    mTransY += dy;
                    constrainTranslation();
                    applyTransform();
                }

                // The last position is updated even below the threshold, so deltas are always per
                // move event and never cumulative.
                mLastTouchX = x;
                mLastTouchY = y;
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                // When a finger lifts, panning continues from the finger that stays down, which
                // prevents a jump in the next move delta. If index 0 lifts, index 1 remains;
                // otherwise index 0 is used.
                int remain = event.getActionIndex() == 0 ? 1 : 0;
                mLastTouchX = event.getX(remain);
                mLastTouchY = event.getY(remain);
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                mIsDragging = false;
                break;
            }
        }

        // 如果已经放大，请求父布局不要拦截后续手势
        if (mCurrentScale > MIN_SCALE) {
            // Once zoomed in, ancestors are asked not to intercept, so a scrolling parent cannot
            // take over drags meant for panning.
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        // Every event is consumed so the gesture stream continues to this view.
        return true;
    }

    /**
     * 约束 translation：防止图片完全移出可视区域
     */
    private void constrainTranslation() {
        if (mTargetView == null) {
            return;
        }

        int w = mTargetView.getWidth();
        int h = mTargetView.getHeight();
        // Before the first layout the size is 0 and no bound can be computed, so the translation
        // is left unchanged.
        if (w == 0 || h == 0) {
            return;
        }

        float scaledW = w * mCurrentScale;
        float scaledH = h * mCurrentScale;

        // 当缩放后比控件大，允许最多移动 (scaled - view)/2
        float maxX = Math.max(0, (scaledW - w) / 2.0f);
        float maxY = Math.max(0, (scaledH - h) / 2.0f);

        mTransX = clamp(mTransX, -maxX, maxX);
        mTransY = clamp(mTransY, -maxY, maxY);
    }

    private float clamp(float v, float min, float max) {
        // Returns v limited to [min, max]; the caller must pass min <= max.
        return Math.max(min, Math.min(max, v));
    }
}
