/*
 * Shows a list of IVideoBean items as a paged banner with optional looping, timed auto-advance,
 * dot or "n/total" indicators and a title. setData asks the listener for one page view per item.
 * In cycle mode it pads the pages with a copy of the last item in front and of the first item at
 * the end, and the page callbacks jump from a copy to its real twin without animation. A Runnable
 * and a Handler share releaseTime, isScrolling and mCurrentPosition to time each advance.
 * setCycle, setIndicators, setmPageWidth and setShowTitle are read inside setData, so they must be
 * called before it.
 */
package com.galsalor.lib_common.view.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.bean.IBean.IVideoBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered in setData as the pager's page change listener, so the three callbacks below keep
 * mCurrentPosition and the indicators in step with the pager.
 */
public class LiveCycleViewPager extends FrameLayout implements ViewPager.OnPageChangeListener {
    private static final String TAG = "CycleViewPager";
    /**
     * Message codes: WHEEL advances one page and restarts the timer, WHEEL_WAIT only restarts the
     * timer.
     */
    private int WHEEL = 100;
    private int WHEEL_WAIT = 101;
    private ViewPager mViewPager;
    private ViewPagerAdapter mAdapter;
    private List<IVideoBean> infos;
    /**
     * Fraction of the pager width each page takes, capped at 1 by setmPageWidth and returned by
     * the adapter's getPageWidth.
     */
    private float mPageWidth = 1.0f;
    /**
     * Page views in pager order; in cycle mode items A, B, C give [C, A, B, C, A], two more than
     * the data list.
     */
    private List<View> mViews = new ArrayList<View>();
    private Handler handler;
    private LiveCycleViewListener mImageCycleViewListener;
    private boolean isScrolling = false; // 滚动框是否滚动着
    private boolean isCycle = true; // 是否循环
    private boolean isWheel = true; // 是否轮播
    private boolean isShowTitle = false;//是否展示标题
    private int delay = 3000; // 轮播间隔（毫秒）
    /**
     * Pager index, not data index; in cycle mode the data index is mCurrentPosition - 1.
     */
    private int mCurrentPosition = 0; // 条目位置
    /**
     * Set when a drag settles and after each auto-advance, so a tick right after user input is
     * postponed.
     */
    private long releaseTime = 0; // 触摸松开屏幕时间
    private Context mContext;
    private ImageView[] mIndicators;
    private LinearLayout mIndicatorLayout;
    private TextView mTitle;
    private TextView rightTv;
    /**
     * Drawable resource ids; setIndicator also sizes each dot to its drawable's minimum size.
     */
    private int mIndicatorSelected;
    private int mIndicatorUnselected;
    private int pageMargin;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    // 触发handler消息
    final Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Ticks do nothing once wheeling is off. With delay 3000 the threshold is 2500 ms: a
            // tick 2000 ms after release sends WHEEL_WAIT, one 2600 ms after sends WHEEL.
            if (mContext != null && isWheel) {
                if (System.currentTimeMillis() - releaseTime > delay - 500) {
                    handler.sendEmptyMessage(WHEEL);
                } else {
                    handler.sendEmptyMessage(WHEEL_WAIT);
                }
            }
        }
    };

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_live_cycle_view, this, true);
        mViewPager = findViewById(R.id.cycle_view_pager);
        mTitle = findViewById(R.id.cycle_title);
        rightTv = findViewById(R.id.right_tv);
        mIndicatorLayout = findViewById(R.id.cycle_indicator);
        // A Handler built without a Looper uses the looper of the thread constructing the view.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Moves forward unless the user is dragging; with 5 cycle pages, index 3 goes to
                // 4, the trailing copy, which onPageSelected maps back to 1. Removing the runnable
                // first keeps a single pending tick.
                if (msg.what == WHEEL && mViews.size() > 0) {
                    if (!isScrolling) {
                        int position = (mCurrentPosition + 1)
                                % mViews.size();
                        mViewPager.setCurrentItem(position, true);
                    }
                    releaseTime = System.currentTimeMillis();
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, delay);
                    return;
                }
                if (msg.what == WHEEL_WAIT && mViews.size() > 0) {
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, delay);
                }
            }
        };
    }

    public LiveCycleViewPager(Context context) {
        this(context, null);
    }

    public LiveCycleViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveCycleViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer on reattach, because detaching drops every pending tick.
        if (isCycle && isWheel && mViews.size() > 0) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, delay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears all pending runnables and messages so no tick moves the pager after the view
        // leaves the window.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public void setGravity(int direction) {
        mIndicatorLayout.setGravity(direction);
    }

    public void setIndicators(int selected, int unselected) {
        mIndicatorSelected = selected;
        mIndicatorUnselected = unselected;
    }

    /**
     * Shows the "n/total" counter instead of dots; setIndicator picks the mode from rightTv's
     * visibility.
     */
    public void setRight() {
        rightTv.setVisibility(VISIBLE);
        mIndicatorLayout.setVisibility(GONE);
    }

    public void setHideIndicator() {
        rightTv.setVisibility(GONE);
        mIndicatorLayout.setVisibility(GONE);
    }

    public void setIsIndicators(boolean isIndicator) {
        if (mIndicatorLayout != null) {
            mIndicatorLayout.setVisibility(isIndicator ? VISIBLE : GONE);
        }
    }

    public void setData(List<IVideoBean> info,
                        LiveCycleViewListener listener) {
        setData(info, listener, 0);
    }

    /**
     * Values above 1 are clamped; 0.8 shows 80 percent of a page so part of the next page is
     * visible.
     */
    public void setmPageWidth(float mPageWidth) {
        this.mPageWidth = mPageWidth;
        if (mPageWidth > 1) this.mPageWidth = 1;
    }

    public void setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        if (null != mViewPager) {
            mViewPager.setPageMargin(pageMargin);
        }
    }

    public void setData(List<IVideoBean> info,
                        LiveCycleViewListener listener, int position) {
        mImageCycleViewListener = listener;
        // Null or empty data hides the whole banner, though the listener is still stored.
        if (null == info || info.size() == 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        mViews.clear();
        infos = info;
        // Padding needs at least one item, which the check above guarantees; every entry calls the
        // listener's getView, so one item in cycle mode yields three views.
        if (isCycle) {
            mViews.add(getView(mContext, infos.get(infos.size() - 1)));
            for (int i = 0; i < infos.size(); i++) {
                mViews.add(getView(mContext, infos.get(i)));
            }
            mViews.add(getView(mContext, infos.get(0)));
        } else {
            for (int i = 0; i < infos.size(); i++) {
                mViews.add(getView(mContext, infos.get(i)));
            }
        }

        if (null == mViews || mViews.size() == 0) {
            setVisibility(View.GONE);
            return;
        }
        // One indicator per data item, so cycle mode leaves out the two padding copies.
        int size = mViews.size();
        if (isCycle) {
            size = size - 2;
            mIndicators = new ImageView[size];
        } else {
            mIndicators = new ImageView[size];
        }
        mIndicatorLayout.removeAllViews();
        for (int i = 0; i < mIndicators.length; i++) {
            mIndicators[i] = new ImageView(mContext);
            // Dots start at 5dp with 2.5dp side margins; setIndicator later resizes them to the
            // drawable sizes.
            LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(DensityUtil.dip2px(getContext(), 5), DensityUtil.dip2px(getContext(), 5));
            linearLayout.setMargins(DensityUtil.dip2px(getContext(), 2.5f), 0, DensityUtil.dip2px(getContext(), 2.5f), 0);
            mIndicators[i].setLayoutParams(linearLayout);
            mIndicatorLayout.addView(mIndicators[i]);
        }
        mAdapter = new ViewPagerAdapter();
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setOnPageChangeListener(this);
        mViewPager.setAdapter(mAdapter);
        // Position is a 0-based data index. Negative values, or values at or past the item count,
        // fall back to 0. In cycle mode it is shifted by one to skip the leading copy.
        if (position < 0 || position >= infos.size()) {
            position = 0;
        }
        // setIndicator takes a data index, so it runs before the cycle shift; with position 2 in
        // cycle mode the pager opens at index 3.
        setIndicator(position);
        if (isCycle) {
            position++;
        }
        mCurrentPosition = position;
        mViewPager.setCurrentItem(position);
        // setWheel(true) posts the first tick.
        if (isCycle && isWheel) {
            setWheel(true);
        }

        // Runs once, removing itself first, after layout gives sizes. With screen width 1080, page
        // width 0.8 and margin 20, the left margin is 1080 * 0.2 - 20 = 196 px. The cast requires
        // the pager's parent to be a RelativeLayout.
        mViewPager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                mViewPager.getViewTreeObserver().removeOnPreDrawListener(this);
                float offset = ScreenUtil.getScreenWidth(mContext) * (1 - mPageWidth) - pageMargin;
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
                lp.leftMargin = (int) offset;
                mViewPager.setLayoutParams(lp);
                return true;
            }
        });
    }

    /**
     * Requires a listener, which setData stores before building any view.
     */
    private View getView(Context context, IVideoBean info) {
        return mImageCycleViewListener.getView(info);
    }

    /**
     * Reads the shared mViews. Returning POSITION_NONE makes refreshData's notifyDataSetChanged
     * drop and re-instantiate every page.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public float getPageWidth(int position) {
            return mPageWidth;
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            // Pages are reused from mViews rather than created here; destroyItem only detaches
            // them from the container so they can be added again.
            final View view = mViews.get(position);
            if (mImageCycleViewListener != null) {
                view.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The click index comes from mCurrentPosition at click time, not from this
                        // adapter position; cycle mode subtracts one for the leading copy, and an
                        // index past the end falls back to 0.
                        int pos;
                        if (infos.size() > 1 && isCycle)
                            pos = mCurrentPosition - 1;
                        else
                            pos = mCurrentPosition;
                        if (pos >= infos.size()) {
                            pos = 0;
                        }
                        mImageCycleViewListener.onItemClick(infos.get(pos), pos, view);
                    }
                });
            }
            container.addView(view);
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // With 3 items max is 4: selecting 0, the copy of C, sets mCurrentPosition to 3, the real
        // C; selecting 4 sets it to 1, the real A. The pager itself is moved once scrolling goes
        // idle.
        int max = mViews.size() - 1;
        mCurrentPosition = position;
        if (isCycle) {
            if (position == 0) {
                mCurrentPosition = max - 1;
            } else if (position == max) {
                mCurrentPosition = 1;
            }
            position = mCurrentPosition - 1;
        }
        setIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 1 is ViewPager dragging and 0 is idle; on idle the pager jumps without animation
        // to mCurrentPosition, finishing the swap from copy to real page. Settling only clears
        // isScrolling.
        if (state == 1) {
            isScrolling = true;
            return;
        }
        if (state == 0) {
            releaseTime = System.currentTimeMillis();
            mViewPager.setCurrentItem(mCurrentPosition, false);
        }
        isScrolling = false;
    }

    /**
     * nowIndex is a data index; the counter shows nowIndex + 1 over the item count, e.g. "2/5". In
     * dot mode every dot is reset to the unselected drawable before one is highlighted. An invalid
     * drawable id makes getDrawable throw, and the catch logs it and stops updating.
     */
    private void setIndicator(int nowIndex) {
        if (isShowTitle) {
            setText(mTitle, infos.get(nowIndex).getTitle());
        }
        try {
            if (rightTv.getVisibility() == VISIBLE) {
                rightTv.setText((nowIndex + 1) + "/" + mIndicators.length);
            } else {
                for (int i = 0; i < mIndicators.length; i++) {
                    ViewGroup.LayoutParams param = mIndicators[i].getLayoutParams();
                    param.width = getResources().getDrawable(mIndicatorUnselected).getMinimumWidth();
                    param.height = getResources().getDrawable(mIndicatorUnselected).getMinimumHeight();
                    mIndicators[i].setLayoutParams(param);
                    mIndicators[i].setBackgroundResource(mIndicatorUnselected);
                }
                // Skips highlighting when the index has no matching dot.
                if (mIndicators.length > nowIndex) {
                    ViewGroup.LayoutParams param = mIndicators[nowIndex].getLayoutParams();
                    param.width = getResources().getDrawable(mIndicatorSelected).getMinimumWidth();
                    param.height = getResources().getDrawable(mIndicatorSelected).getMinimumHeight();
                    mIndicators[nowIndex].setLayoutParams(param);
                    mIndicators[nowIndex].setBackgroundResource(mIndicatorSelected);
                }
            }
        } catch (Exception e) {
            Log.i(TAG, "指示器路径不正确");
        }
    }

    /**
     * Leaves the view unchanged when either argument is null.
     */
    public static void setText(TextView view, String value) {
        if (null != value && null != view) {
            view.setText(value);
        }
    }

    public static void setText(TextView view, int value) {
        if (null != view) {
            setText(view, "" + value);
        }
    }

    /**
     * getView is called once per page, so in cycle mode the first and last items are built twice;
     * onItemClick gets the data item, its data index and the page view.
     */
    public interface LiveCycleViewListener {
        /**
         * 单击图片事件
         *
         * @param info
         */
        void onItemClick(IVideoBean info, int position, View imageView);

        View getView(IVideoBean inId);
    }

    /**
     * Takes effect at the next setData call.
     */
    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public boolean isCycle() {
        return isCycle;
    }

    /**
     * 是否为轮播，若为轮播则设置isCycle为true
     *
     */
    public void setWheel(boolean isWheel) {
        // Turning wheeling on also forces cycle mode and posts a tick; turning it off stops
        // auto-advance because the runnable checks isWheel at each tick.
        this.isWheel = isWheel;
        if (isWheel) {
            isCycle = true;
            handler.postDelayed(runnable, delay);
        }

    }

    /**
     * Has no effect before setData creates the adapter.
     */
    public void refreshData() {
        if (null != mAdapter)
            mAdapter.notifyDataSetChanged();
    }

    public boolean isWheel() {
        return isWheel;
    }

    /**
     * Read each time a tick is scheduled, so a new value applies from the next reschedule.
     */
    public void setDelay(int delay) {
        this.delay = delay;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    /**
     * Read by setIndicator, which writes the current item's title into mTitle when this is on.
     */
    public void setShowTitle(boolean isShowTitle) {
        this.isShowTitle = isShowTitle;
    }
}
