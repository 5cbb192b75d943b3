/*
 * Hosts a two-page horizontal pager whose left panel and anchor list are each one container-width
 * wide and sit side by side, with the scroll offset choosing which one shows. Page 0 sits at
 * scrollX 0 and page 1 at scrollX mPageWidth, so every jump, snap and cancel goes to mCurrentPage
 * * mPageWidth. Touch handling starts in onInterceptTouchEvent, which takes over a horizontal
 * drag, and continues in onTouchEvent, which scrolls with the finger and snaps on release. The
 * overridden scrollTo keeps the page indicator over the visible page and updates its text. Paging
 * only works while the left panel is visible; otherwise only the anchor list is laid out, at
 * offset 0.
 */
package com.tencent.liteav.tuiroom.ui.widget.page;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.tencent.liteav.tuiroom.R;

/**
 * 屏幕水平滑动跳转到当前页签/下一个页签 可以滚动的容器
 */
public class MeetingContainerLayout extends FrameLayout {

    /**
     * Length in milliseconds of every animated page change run through animateToScroll.
     */
    private static final int   ANIM_DURATION            = 250;
    /**
     * Compared against fling and release velocities in pixels per second; a faster horizontal
     * speed picks the page by direction alone.
     */
    private static final int   SNAP_VELOCITY_THRESHOLD  = 500;

    /**
     * Page indexes double as multipliers of mPageWidth to get the scroll offset for each page.
     */
    public static final int PAGE_LEFT  = 0;
    public static final int PAGE_RIGHT = 1;

    /**
     * Width of one page, taken from the width spec on each measure; layout is skipped while it is
     * zero.
     */
    private int                mPageWidth;
    private ValueAnimator      mPageAnimator;

    private TextView           mPageIndicator;
    private FrameLayout        mLeftPanel;           // 左侧面板
    private MeetingListView    mAnchorList;      // 右侧面板

    private GestureDetector    mGestureDetector;
    private VelocityTracker    mVelocityTracker;
    private int                mTouchSlop;

    /**
     * Set when a gesture starts inside the anchor list's list_ll area and kept until up or cancel,
     * so that gesture is never taken over as a page drag.
     */
    private boolean            mIsUnableToDrag;
    private boolean mIsDragging;
    private float              mDownX;
    private float mDownY;
    private float              mLastX;

    // 当前页码：0=左侧面板，1=右侧面板
    private int                mCurrentPage         = 1; // PAGE_RIGHT
    /**
     * Controls measuring, layout and every touch path; while false the container is one page wide
     * and never scrolls.
     */
    private boolean            mLeftPanelVisible   = false;// 左侧面板是否可见
    /**
     * Only takes effect together with mLeftPanelVisible, see updatePageIndicatorVisibility.
     */
    private boolean          mPageIndicatorVisible = true;// 是否显示页签指标（左右滑动时）

    public MeetingContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MeetingContainerLayout(Context context) {
        this(context, null);
    }

    public MeetingContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        // The detector is fed from onTouchEvent and only handles flings that were not already
        // turned into a drag, because a dragged release is snapped by handlePageSnap instead.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // On the up event the detector runs before onTouchEvent clears mIsDragging, so a
                // fling that ends a drag is ignored here.
                if (!mLeftPanelVisible || mIsDragging) {
                    return false;
                }
                // A positive velocityX means the finger moved right, which reveals the left page.
                if (Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > SNAP_VELOCITY_THRESHOLD) {
                    int targetPage = velocityX > 0 ? PAGE_LEFT : PAGE_RIGHT;
                    setCurrentPage(targetPage, true);
                    return true;
                }
                return false;
            }
        });
        // Makes the container consume touches even when no child does, so drags that start on
        // empty space still reach onTouchEvent.
        setClickable(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mLeftPanel = findViewById(R.id.left_panel);
        mAnchorList  = findViewById(R.id.anchor_list);
        mPageIndicator = findViewById(R.id.tv_page_indicator);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int screenWidth = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Each page is exactly as wide as the space the parent offers.
        mPageWidth = screenWidth;

        // Both panels get the full page width with EXACTLY, and the indicator may be any size up
        // to the container.
        if (mLeftPanelVisible && mLeftPanel != null) {
            measureChildWithMargins(mLeftPanel,
                    MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.EXACTLY), 0,
                    heightMeasureSpec, 0);
            measureChildWithMargins(mAnchorList,
                    MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.EXACTLY), 0,
                    heightMeasureSpec, 0);

            if (mPageIndicator != null) {
                measureChild(mPageIndicator,
                        MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            }
        } else {
            // With the left panel hidden, only the anchor list is measured, and it is later laid
            // out at offset 0.
            if (mLeftPanel != null) {
                mLeftPanel.setVisibility(GONE);
            }
            measureChildWithMargins(mAnchorList,
                    MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.EXACTLY), 0,
                    heightMeasureSpec, 0);
        }

        // Two pages side by side need twice the page width, e.g. 1080 px becomes 2160 px.
        int totalWidth = mLeftPanelVisible ? screenWidth * 2 : screenWidth;
        setMeasuredDimension(resolveSize(totalWidth, widthMeasureSpec),
                resolveSize(heightMeasureSpec, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Skips layout until a measure pass has set a page width, since every child position
        // depends on it.
        if (mPageWidth <= 0) {
            return;
        }

        if (mLeftPanelVisible && mLeftPanel != null && mLeftPanel.getVisibility() != GONE) {
            layoutChild(mLeftPanel, 0, 0);
            layoutChild(mAnchorList, mPageWidth, 0);

            if (mPageIndicator != null && mPageIndicator.getVisibility() != GONE) {
                int indicatorWidth = mPageIndicator.getMeasuredWidth();
                int indicatorHeight = mPageIndicator.getMeasuredHeight();
                // A 110 dp bottom margin converted to pixels; at density 3 this is 330 px.
                int margin = (int) (110 * getResources().getDisplayMetrics().density);
                
                // 我们希望它相对于可见的屏幕居中
                int indicatorLeft = (mPageWidth - indicatorWidth) / 2;
                // The indicator is placed at the left page's centre, and the translation below
                // moves it by the scroll offset onto whichever page is showing.
                int indicatorTop = bottom - top - indicatorHeight - margin;
                
                mPageIndicator.layout(indicatorLeft, indicatorTop,
                        indicatorLeft + indicatorWidth, indicatorTop + indicatorHeight);
                        
                // 按当前滚动位置平移，使其保持在可见页面内
                mPageIndicator.setTranslationX(getScrollX());
            }
        } else {
            layoutChild(mAnchorList, 0, 0);
        }

        // Runs on every layout so the scroll offset matches the current page even after the page
        // width changes, e.g. on page 1 a new width of 2340 px moves scrollX to 2340.
        ensureScrollPosition();
    }

    /**
     * Places a measured child at a page origin plus its margins; gone or missing children take no
     * space.
     */
    private void layoutChild(View child, int baseLeft, int baseTop) {
        if (child == null || child.getVisibility() == GONE) {
            return;
        }
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int childLeft = baseLeft + lp.leftMargin;
        int childTop = baseTop + lp.topMargin;
        int childRight = childLeft + child.getMeasuredWidth();
        int childBottom = childTop + child.getMeasuredHeight();
        child.layout(childLeft, childTop, childRight, childBottom);
    }

    /**
     * With one page the list sits at 0, so the offset is reset whatever mCurrentPage holds.
     */
    private void ensureScrollPosition() {
        if (!mLeftPanelVisible) {
            scrollTo(0, 0);
        } else {
            int targetX = mCurrentPage * mPageWidth;
            if (getScrollX() != targetX) {
                scrollTo(targetX, 0);
            }
        }
    }

    /**
     * 设置左侧面板可见性
     */
    public void setLeftPanelVisible(boolean visible) {
        // Repeated calls with the same value do nothing, so the page is not reset to the left.
        if (mLeftPanelVisible == visible) {
            return;
        }
        
        mLeftPanelVisible = visible;
        
        if (visible) {
            // 显示左侧面板
            if (mLeftPanel != null) {
                mLeftPanel.setVisibility(VISIBLE);
            }
            // 更新页签指示器可见性
            updatePageIndicatorVisibility();
            // 重置文本内容
            if (mPageIndicator != null && mPageIndicator.getVisibility() != GONE) {
                mPageIndicator.setText("1/2");
                mPageIndicator.setTranslationX(0);
            }
            // Showing the panel always opens on the left page, which matches scroll offset 0 and
            // the "1/2" text.
            mCurrentPage = 0;
            // 请求重新布局和滚动位置
            requestLayout();
            // The scroll and listener call are posted so they run after this call returns, and
            // listeners hear about page 0 from the posted runnable, not right away.
            post(() -> {
                scrollTo(0, 0);
                notifyPageChanged(mCurrentPage);
            });
        } else {
            // 隐藏左侧面板
            if (mLeftPanel != null) {
                mLeftPanel.setVisibility(GONE);
            }
            // 隐藏页签指示器
            updatePageIndicatorVisibility();
            // Page 1 is stored even though the offset becomes 0, because with one page the anchor
            // list is laid out at 0.
            mCurrentPage = 1;
            cancelAnimator();
            mIsDragging = false;
            
            // Post to ensure scroll happens after relayout
            requestLayout();
            post(() -> {
                scrollTo(0, 0);
                notifyPageChanged(mCurrentPage);
            });
        }
    }

    /**
     * 左侧面板是否可见
     */
    public boolean isLeftPanelVisible() {
        return mLeftPanelVisible;
    }

    /**
     * 设置页签指示器可见性
     */
    public void setPageIndicatorVisible(boolean visible) {
        // The indicator is shown only when both this flag and mLeftPanelVisible are true.
        if (mPageIndicatorVisible == visible) {
            return;
        }
        mPageIndicatorVisible = visible;
        updatePageIndicatorVisibility();
    }

    /**
     * 更新页签指示器可见性
     */
    private void updatePageIndicatorVisibility() {

        if (mPageIndicator == null) {
            return;
        }
        if (mLeftPanelVisible && mPageIndicatorVisible) {
            mPageIndicator.setVisibility(VISIBLE);
        } else {
            mPageIndicator.setVisibility(GONE);
        }
    }

    public FrameLayout getLeftPanel() {
        return mLeftPanel;
    }

    public interface OnPageChangeListener {
        void onPageChanged(int currentPage);
    }

    private OnPageChangeListener mOnPageChangeListener;

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.mOnPageChangeListener = listener;
    }

    /**
     * Called on every page change made by setCurrentPage, a drag snap or setLeftPanelVisible; a
     * snap back to the same page still notifies.
     */
    private void notifyPageChanged(int page) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageChanged(page);
        }
    }

    public void setCurrentPage(int page) {
        setCurrentPage(page, true);
    }

    /**
     * Does nothing while the left panel is hidden, when page is already current, or when it is
     * outside 0..1.
     */
    public void setCurrentPage(int page, boolean animated) {
        if (!mLeftPanelVisible) {
            return;
        }
        if (page == mCurrentPage) {
            return;
        }
        if (page < PAGE_LEFT || page > PAGE_RIGHT) {
            return;
        }
        mCurrentPage = page;
        int targetX = mCurrentPage * mPageWidth;
        if (animated) {
            animateToScroll(targetX);
        } else {
            cancelAnimator();
            scrollTo(targetX, 0);
        }
        // Listeners are told at once, while an animated scroll is still running.
        notifyPageChanged(mCurrentPage);
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    /**
     * Animates from the present offset, so a snap after a partial drag continues from where the
     * finger left the content.
     */
    private void animateToScroll(int targetX) {
        // Stops any earlier animation so two animators never drive scrollTo at the same time.
        cancelAnimator();
        mPageAnimator = ValueAnimator.ofInt(getScrollX(), targetX);
        mPageAnimator.setDuration(ANIM_DURATION);
        mPageAnimator.setInterpolator(new FastOutSlowInInterpolator());
        mPageAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            scrollTo(value, 0);
        });
        mPageAnimator.start();
    }

    /**
     * Cancelling stops the animator's calls to scrollTo and leaves the offset where it was.
     */
    private void cancelAnimator() {
        if (mPageAnimator != null && mPageAnimator.isRunning()) {
            mPageAnimator.cancel();
        }
    }

    /**
     * Every scroll, whether from a drag, an animator or layout, goes through here, which keeps the
     * indicator in step.
     */
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
        // Moving the indicator by the same x cancels the scroll, so it stays fixed on screen while
        // the pages move under it.
        if (mPageIndicator != null && mPageIndicator.getVisibility() != GONE && mPageWidth > 0) {
            // 使用 translationX 让页签指示器跟随滚动，保持在可见页面内
            mPageIndicator.setTranslationX(x);

            // 根据滚动位置更新文本："1/2" 或 "2/2"
            String newText = (x < mPageWidth / 2) ? "1/2" : "2/2";
            // With a 1080 px page, x of 539 shows "1/2" and 540 shows "2/2".
            mPageIndicator.setText(newText);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mLeftPanelVisible) {
            return false;
        }

        // Page dragging is turned off in landscape; children then get every touch.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) return false;

        // Down, move, up and cancel are handled; other actions keep the current drag state.
        final int action = ev.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastX = ev.getX();
                mIsDragging = false;
                mIsUnableToDrag = false;

                // 检查触摸点是否在 top-list 区域
                if (isInTopListArea(ev)) {
                    mIsUnableToDrag = true;
                }

                // One tracker is reused across gestures and cleared on each down so velocity only
                // covers the current gesture.
                if (mVelocityTracker == null) {
                    mVelocityTracker = VelocityTracker.obtain();
                } else {
                    mVelocityTracker.clear();
                }
                mVelocityTracker.addMovement(ev);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mIsUnableToDrag) {
                    return false;
                }

                // 如果有多于一个手指，不拦截
                if (ev.getPointerCount() > 1) {
                    // A second finger stops any takeover, which leaves pinch and other multi-touch
                    // gestures to the children.
                    return false;
                }

                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;

                // A takeover needs a move past the system touch slop that is more horizontal than
                // vertical; vertical moves stay with the children.
                if (!mIsDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mIsDragging = true;
                    // A rightward move asks about scrolling toward the left page. The parent
                    // is only kept from intercepting when this view can move that way.
                    if (dx > 0 ? getScrollX() > 0 : getScrollX() < mPageWidth) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                mIsDragging = false;
                mIsUnableToDrag = false;
                break;
            }
        }

        // Returning true once dragging starts sends a cancel to the child and routes later events
        // to onTouchEvent; mLastX is still the down position, so the first scroll step includes
        // the slop distance.
        return mIsDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mLeftPanelVisible) {
            return super.onTouchEvent(ev);
        }

        // Every event is also sent to the gesture detector and velocity tracker, which later give
        // the fling and release speeds.
        mGestureDetector.onTouchEvent(ev);
        if (mVelocityTracker != null) {
            mVelocityTracker.addMovement(ev);
        }
        int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastX = ev.getX();
                mIsDragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!mIsDragging) {
                    float dx = ev.getX() - mDownX;
                    float dy = ev.getY() - mDownY;
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mIsDragging = true;
                    }
                }
                if (mIsDragging) {
                    float x = ev.getX();
                    float offsetX = x - mLastX;
                    // Moving the finger right lowers the offset, e.g. scrollX 1080 and a 30 px
                    // move right gives 1050.
                    int targetScrollX = (int) (getScrollX() - offsetX);
                    // Clamped to 0..mPageWidth so a drag cannot go past either page.
                    targetScrollX = Math.max(0, Math.min(targetScrollX, mPageWidth));
                    scrollTo(targetScrollX, 0);
                    mLastX = x;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (mIsDragging) {
                    mIsDragging = false;
                    if (mVelocityTracker != null) {
                        // Units of 1000 give pixels per second, the same unit as
                        // SNAP_VELOCITY_THRESHOLD.
                        mVelocityTracker.computeCurrentVelocity(1000);
                        float velocityX = mVelocityTracker.getXVelocity();
                        handlePageSnap(velocityX);
                    } else {
                        handlePageSnap(0);
                    }
                    if (mVelocityTracker != null) {
                        mVelocityTracker.recycle();
                        mVelocityTracker = null;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // 取消时回到当前页
                if (mIsDragging) {
                    mIsDragging = false;
                    animateToScroll(mCurrentPage * mPageWidth);
                }
                break;
            }
        }
        return true;
    }

    /**
     * Chooses the page after a drag, by direction for a fast release or by position otherwise,
     * then animates there and notifies.
     */
    private void handlePageSnap(float velocityX) {
        float scrollXPosition = getScrollX();
        boolean snapToLeft;
        // For example a release at 800 px/s to the right picks the left page wherever the offset
        // is.
        if (Math.abs(velocityX) > SNAP_VELOCITY_THRESHOLD) {
            snapToLeft = velocityX > 0;
        } else {
            // With a 1080 px page, a slow release at scrollX 600 is past 540 and snaps to the
            // right page, while 540 or less snaps left.
            int threshold = mPageWidth / 2;
            snapToLeft = scrollXPosition <= threshold;
        }
        mCurrentPage = snapToLeft ? PAGE_LEFT : PAGE_RIGHT;
        animateToScroll(mCurrentPage * mPageWidth);
        notifyPageChanged(mCurrentPage);
    }

    /**
     * 检查触摸点是否在 top-list 区域内
     */
    private boolean isInTopListArea(MotionEvent ev) {
        // The list area only blocks dragging on the right page; on the left page drags start
        // anywhere.
        if (mCurrentPage == PAGE_LEFT) {
            return false;
        }
        if (mAnchorList == null) {
            return false;
        }
        View listLl = mAnchorList.findViewById(R.id.list_ll);
        if (listLl == null || listLl.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Both the area and the touch use screen coordinates, so the container's own scroll offset
        // does not affect the test.
        int[] location = new int[2];
        listLl.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + listLl.getWidth();
        int bottom = top + listLl.getHeight();
        Rect rect = new Rect(left, top, right, bottom);
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }

    /**
     * Stops any page animation and returns the velocity tracker to the system pool when the view
     * leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimator();
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
