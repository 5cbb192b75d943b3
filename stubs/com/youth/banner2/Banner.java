// Stand-in for the banner library's 2.x Banner as the code imports it (com.youth.banner2, its 2.x
// classes under another package). The served 2.x Banner (com.youth.banner.Banner) can't be used:
// that name is taken by the 1.x Banner the code also imports (see com/youth/banner/Banner.java).
// So the view is written here on ViewPager2, handing on to the served 2.x pieces: the adapter
// (looped copies, real positions, clicks), the indicators and their config, ScaleInTransformer and
// BannerUtils.setBannerRound.
package com.youth.banner2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.config.BannerConfig;
import com.youth.banner.indicator.Indicator;
import com.youth.banner.transformer.ScaleInTransformer;
import com.youth.banner.util.BannerUtils;
import com.youth.banner2.adapter.BannerAdapter;
import com.youth.banner2.listener.OnBannerListener;
import com.youth.banner2.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final ViewPager2 mViewPager2;
    private final CompositePageTransformer mCompositePageTransformer = new CompositePageTransformer();
    private final List<OnPageChangeListener> mOnPageChangeListeners = new ArrayList<>();
    private BannerAdapter mAdapter;
    private Indicator mIndicator;
    private boolean mIsInfiniteLoop = BannerConfig.IS_INFINITE_LOOP;
    private boolean mIsAutoLoop = BannerConfig.IS_AUTO_LOOP;
    private long mLoopTime = BannerConfig.LOOP_TIME;
    private int mStartPosition = 1;

    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            if (isAutoLoop()) {
                int count = getItemCount();
                if (count == 0) {
                    return;
                }
                int next = (getCurrentItem() + 1) % count;
                setCurrentItem(next);
                postDelayed(this, mLoopTime);
            }
        }
    };

    private final RecyclerView.AdapterDataObserver mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (getItemCount() <= 1) {
                stop();
            } else {
                start();
            }
            setIndicatorPageChange();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the plain ViewPager2 is set up here and no banner_ XML attributes are read. The
     * library's Banner reads loop time, auto and infinite loop, radius and indicator settings from
     * them, so a layout that sets those gets the BannerConfig defaults here instead.
     */
    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager2 = new ViewPager2(context);
        mViewPager2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager2.setOffscreenPageLimit(2);
        mViewPager2.registerOnPageChangeCallback(new BannerOnPageChangeCallback());
        mViewPager2.setPageTransformer(mCompositePageTransformer);
        addView(mViewPager2);
    }

    private class BannerOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        /** Set while the pager is dragged or settles; a page reached otherwise is not reported. */
        private boolean isScrolled;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int realPosition = BannerUtils.getRealPosition(isInfiniteLoop(), position, getRealCount());
            for (OnPageChangeListener listener : mOnPageChangeListeners) {
                listener.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
            }
            if (mIndicator != null) {
                mIndicator.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (!isScrolled) {
                return;
            }
            int realPosition = BannerUtils.getRealPosition(isInfiniteLoop(), position, getRealCount());
            for (OnPageChangeListener listener : mOnPageChangeListeners) {
                listener.onPageSelected(realPosition);
            }
            if (mIndicator != null) {
                mIndicator.onPageSelected(realPosition);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager2.SCROLL_STATE_DRAGGING || state == ViewPager2.SCROLL_STATE_IDLE) {
                isScrolled = false;
                // A looped copy at either end is swapped, unreported, for the page it copies.
                wrapPosition();
            }
            if (state == ViewPager2.SCROLL_STATE_DRAGGING || state == ViewPager2.SCROLL_STATE_SETTLING) {
                isScrolled = true;
            }
            for (OnPageChangeListener listener : mOnPageChangeListeners) {
                listener.onPageScrollStateChanged(state);
            }
            if (mIndicator != null) {
                mIndicator.onPageScrollStateChanged(state);
            }
        }

        private void wrapPosition() {
            if (!isInfiniteLoop() || getRealCount() <= 1) {
                return;
            }
            int current = mViewPager2.getCurrentItem();
            if (current == 0) {
                mViewPager2.setCurrentItem(getRealCount(), false);
            } else if (current == getItemCount() - 1) {
                mViewPager2.setCurrentItem(1, false);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mViewPager2.isUserInputEnabled()) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                start();
            } else if (action == MotionEvent.ACTION_DOWN) {
                stop();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getCurrentItem() {
        return mViewPager2.getCurrentItem();
    }

    private int getItemCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    private int getRealCount() {
        return mAdapter == null ? 0 : mAdapter.getRealCount();
    }

    private boolean isInfiniteLoop() {
        return mIsInfiniteLoop;
    }

    private boolean isAutoLoop() {
        return mIsAutoLoop;
    }

    public Banner isAutoLoop(boolean isAutoLoop) {
        this.mIsAutoLoop = isAutoLoop;
        return this;
    }

    public Banner setLoopTime(long loopTime) {
        this.mLoopTime = loopTime;
        return this;
    }

    public Banner setStartPosition(int startPosition) {
        this.mStartPosition = startPosition;
        return this;
    }

    public Banner setCurrentItem(int position) {
        return setCurrentItem(position, true);
    }

    public Banner setCurrentItem(int position, boolean smoothScroll) {
        mViewPager2.setCurrentItem(position, smoothScroll);
        return this;
    }

    public Banner setAdapter(BannerAdapter adapter, boolean isInfiniteLoop) {
        mIsInfiniteLoop = isInfiniteLoop;
        if (!isInfiniteLoop) {
            isAutoLoop(false);
        }
        setStartPosition(isInfiniteLoop ? mStartPosition : 0);
        return setAdapter(adapter);
    }

    /**
     * This one-argument form is private here, unlike the library's Banner, where
     * setAdapter(adapter) is public. Callers go through setAdapter(adapter, isInfiniteLoop), which
     * sets the loop mode and start position first.
     */
    private Banner setAdapter(BannerAdapter adapter) {
        if (adapter == null) {
            throw new NullPointerException("adapter is null");
        }
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mAdapterDataObserver);
        }
        mAdapter = adapter;
        if (!isInfiniteLoop()) {
            mAdapter.setIncreaseCount(0);
        }
        mAdapter.registerAdapterDataObserver(mAdapterDataObserver);
        mViewPager2.setAdapter(adapter);
        setCurrentItem(mStartPosition, false);
        initIndicator();
        return this;
    }

    /** New data for the adapter; the banner goes back to its start page and turns again. */
    public Banner setDatas(List datas) {
        if (mAdapter != null) {
            mAdapter.setDatas(datas);
            setCurrentItem(mStartPosition, false);
            setIndicatorPageChange();
            start();
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        if (mAdapter != null) {
            mAdapter.setOnBannerListener(listener);
        }
        return this;
    }

    public Banner addOnPageChangeListener(OnPageChangeListener pageListener) {
        mOnPageChangeListeners.add(pageListener);
        return this;
    }

    /**
     * Shows leftItemWidth/rightItemWidth dp of the neighbouring pages, pageMargin dp apart, the
     * side pages scaled to scale.
     */
    public Banner setBannerGalleryEffect(int leftItemWidth, int rightItemWidth, int pageMargin, float scale) {
        if (pageMargin > 0) {
            mCompositePageTransformer.addTransformer(new MarginPageTransformer(BannerUtils.dp2px(pageMargin)));
        }
        if (scale < 1 && scale > 0) {
            mCompositePageTransformer.addTransformer(new ScaleInTransformer(scale));
        }
        RecyclerView recyclerView = (RecyclerView) mViewPager2.getChildAt(0);
        recyclerView.setPadding(leftItemWidth > 0 ? BannerUtils.dp2px(leftItemWidth + pageMargin) : 0, 0,
                rightItemWidth > 0 ? BannerUtils.dp2px(rightItemWidth + pageMargin) : 0, 0);
        recyclerView.setClipToPadding(false);
        return this;
    }

    public Banner setBannerRound(float radius) {
        if (radius > 0) {
            BannerUtils.setBannerRound(this, radius);
        }
        return this;
    }

    public Banner addBannerLifecycleObserver(LifecycleOwner owner) {
        if (owner != null) {
            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onStart(@NonNull LifecycleOwner owner) {
                    start();
                }

                @Override
                public void onStop(@NonNull LifecycleOwner owner) {
                    stop();
                }

                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    destroy();
                }
            });
        }
        return this;
    }

    public Banner start() {
        stop();
        if (mIsAutoLoop) {
            postDelayed(mLoopTask, mLoopTime);
        }
        return this;
    }

    public Banner stop() {
        removeCallbacks(mLoopTask);
        return this;
    }

    public void destroy() {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mAdapterDataObserver);
            mAdapter = null;
        }
        stop();
    }

    public Banner setIndicator(Indicator indicator, boolean attachToBanner) {
        removeIndicator();
        indicator.getIndicatorConfig().setAttachToBanner(attachToBanner);
        this.mIndicator = indicator;
        initIndicator();
        return this;
    }

    private void removeIndicator() {
        if (mIndicator != null && mIndicator.getIndicatorConfig().isAttachToBanner()) {
            removeView(mIndicator.getIndicatorView());
        }
    }

    private void initIndicator() {
        if (mIndicator == null || mAdapter == null) {
            return;
        }
        if (mIndicator.getIndicatorConfig().isAttachToBanner()) {
            View indicatorView = mIndicator.getIndicatorView();
            if (indicatorView.getParent() == null) {
                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                params.bottomMargin = BannerConfig.INDICATOR_MARGIN;
                addView(indicatorView, params);
            }
        }
        setIndicatorPageChange();
    }

    private void setIndicatorPageChange() {
        if (mIndicator != null) {
            int realPosition = BannerUtils.getRealPosition(isInfiniteLoop(), getCurrentItem(), getRealCount());
            mIndicator.onPageChanged(getRealCount(), realPosition);
        }
    }

    private Banner refreshIndicator() {
        if (mIndicator != null) {
            mIndicator.getIndicatorView().requestLayout();
            mIndicator.getIndicatorView().invalidate();
        }
        return this;
    }

    public Banner setIndicatorNormalColorRes(int color) {
        if (mIndicator != null) {
            mIndicator.getIndicatorConfig().setNormalColor(ContextCompat.getColor(getContext(), color));
        }
        return refreshIndicator();
    }

    public Banner setIndicatorSelectedColorRes(int color) {
        if (mIndicator != null) {
            mIndicator.getIndicatorConfig().setSelectedColor(ContextCompat.getColor(getContext(), color));
        }
        return refreshIndicator();
    }

    public Banner setIndicatorSpace(int indicatorSpace) {
        if (mIndicator != null) {
            mIndicator.getIndicatorConfig().setIndicatorSpace(indicatorSpace);
        }
        return refreshIndicator();
    }

    public Banner setIndicatorNormalWidth(int normalWidth) {
        if (mIndicator != null) {
            mIndicator.getIndicatorConfig().setNormalWidth(normalWidth);
        }
        return refreshIndicator();
    }

    public Banner setIndicatorSelectedWidth(int selectedWidth) {
        if (mIndicator != null) {
            mIndicator.getIndicatorConfig().setSelectedWidth(selectedWidth);
        }
        return refreshIndicator();
    }

    public Banner setIndicatorHeight(int height) {
        if (mIndicator != null) {
            mIndicator.getIndicatorConfig().setHeight(height);
        }
        return refreshIndicator();
    }

    public Banner setIndicatorRadius(int radius) {
        if (mIndicator != null) {
            mIndicator.getIndicatorConfig().setRadius(radius);
        }
        return refreshIndicator();
    }
}
