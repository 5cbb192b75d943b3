/*
 * Hosts a ViewPager and a MagicIndicator from an inflated layout. setData asks the listener for
 * one view per page, adding wrap-around copies in cycle mode, and sets a private adapter over
 * those views. It also starts the auto-advance runnable on a main-thread handler. Once scrolling
 * settles, onPageSelected and onPageScrollStateChanged move the pager from a copy to its real
 * page, and the runnable pauses while the user drags. Clicks map the pager index back to an index
 * in lists.
 */
package com.galsalor.lib_common.view.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.view.banner.bean.VideoRecommendBean;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of menu pages; each page shows one list of VideoRecommendBean, built by the listener's
 * getView. In cycle mode a copy of the last page goes before the first and a copy of the first
 * after the last, so swiping wraps around; with wheel on, the pages also advance by themselves.
 */
public class ListMenuViewPager extends FrameLayout implements ViewPager.OnPageChangeListener {
    private ImageCycleViewListener mImageCycleViewListener;
    private final List<View> mViews = new ArrayList<>();
    /**
     * The pages as given. mViews holds the built page views, which number two more than these in
     * cycle mode.
     */
    private List<List<VideoRecommendBean>> lists = new ArrayList<>();
    private ViewPager mViewPager;
    private MagicIndicator topicIndicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pager index of the real page shown; in cycle mode, 1 is the first real page.
     */
    private int mCurrentPosition = 0;
    private boolean isCycle = true;
    private boolean isWheel = true;
    private boolean isScrolling = false;
    /**
     * Auto-advance interval, in milliseconds.
     */
    private final int delay = 3000;

    public ListMenuViewPager(Context context) {
        this(context, null);
    }

    public ListMenuViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListMenuViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.layout_list_menu, this, true);
        mViewPager = findViewById(R.id.list_menu_pager);
        topicIndicator = findViewById(R.id.topicIndicator);
    }

    public void setData(List<List<VideoRecommendBean>> list, ImageCycleViewListener imageCycleViewListener) {
        mImageCycleViewListener = imageCycleViewListener;
        // Null or empty data hides the whole view and keeps the previous pages.
        if (list == null || list.size() == 0) {
            setVisibility(View.GONE);
            return;
        }
        lists = list;
        mViews.clear();
        if (isCycle) {
            // Pages A, B and C give the views C', A, B, C and A', where each copy is a separate
            // view from getView.
            mViews.add(imageCycleViewListener.getView(list.get(list.size() - 1)));
        }
        for (List<VideoRecommendBean> page : list) {
            mViews.add(imageCycleViewListener.getView(page));
        }
        if (isCycle) {
            mViews.add(imageCycleViewListener.getView(list.get(0)));
        }
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setAdapter(new MenuPagerAdapter());
        // Starts on the first real page, skipping the leading copy.
        mCurrentPosition = isCycle ? 1 : 0;
        mViewPager.setCurrentItem(mCurrentPosition);
        if (isWheel) {
            // Removing first keeps a single pending advance if setData runs again.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, delay);
        }
    }

    public void setIndicatorVisibility(boolean isShow) {
        if (topicIndicator != null) {
            topicIndicator.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public void setCycle(boolean cycle) {
        isCycle = cycle;
    }

    /**
     * Turning the wheel on also turns cycling on; turning it off stops the automatic advance.
     */
    public void setWheel(boolean wheel) {
        isWheel = wheel;
        handler.removeCallbacks(runnable);
        if (isWheel) {
            isCycle = true;
            handler.postDelayed(runnable, delay);
        }
    }

    /**
     * Advances one index and reposts itself every 3s. While the user drags, it skips the step but
     * keeps reposting. The modulo wraps to 0 after the last view; in cycle mode that view is a
     * copy, which is replaced by its real page once scrolling settles.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isWheel || mViews.size() == 0) {
                return;
            }
            if (!isScrolling) {
                mViewPager.setCurrentItem((mCurrentPosition + 1) % mViews.size(), true);
            }
            handler.postDelayed(this, delay);
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isWheel && mViews.size() > 0) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, delay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the runnable while detached; onAttachedToWindow posts it again if there are pages.
        handler.removeCallbacks(runnable);
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPosition = position;
        // This needs at least three views. With C', A, B, C, A' (max 4), landing on 0 records 3,
        // the real C, and landing on 4 records 1, the real A. onPageScrollStateChanged then moves
        // the pager there.
        if (isCycle && mViews.size() > 2) {
            int max = mViews.size() - 1;
            if (position == 0) {
                mCurrentPosition = max - 1;
            } else if (position == max) {
                mCurrentPosition = 1;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // isScrolling pauses the auto advance only while the user drags, and any other state
        // clears it.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            isScrolling = true;
            return;
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            // Once scrolling stops, the pager jumps without animation to mCurrentPosition. That
            // jump only has an effect when a copy was reached.
            mViewPager.setCurrentItem(mCurrentPosition, false);
        }
        isScrolling = false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public interface ImageCycleViewListener {
        void onImageClick(List<VideoRecommendBean> object, int position, View imageView);

        View getView(List<VideoRecommendBean> object);
    }

    private class MenuPagerAdapter extends PagerAdapter {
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
        public Object instantiateItem(ViewGroup container, int position) {
            // Each index has one prebuilt view that is added and removed as the pager needs it,
            // and its click listener is set again on each add.
            View view = mViews.get(position);
            view.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, ListMenuViewPager.class);
                // Uses the recorded current position rather than this item's position, minus the
                // leading copy in cycle mode; an index out of range falls back to page 0.
                int realPosition = isCycle ? mCurrentPosition - 1 : mCurrentPosition;
                if (realPosition < 0 || realPosition >= lists.size()) {
                    realPosition = 0;
                }
                if (mImageCycleViewListener != null) {
                    mImageCycleViewListener.onImageClick(lists.get(realPosition), realPosition, v);
                }
                MethodInfo.onClickEventEnd();
            });
            container.addView(view);
            return view;
        }
    }
}
