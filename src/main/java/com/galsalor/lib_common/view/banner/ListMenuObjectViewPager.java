/*
 * A FrameLayout that pages through groups of items given as List<List<Object>>. It asks the
 * listener for one page view per group and can wrap around and advance itself on a timer. setData
 * builds the page list, with copy pages at both ends in cycle mode, then sizes the dot indicators
 * and binds a MagicIndicator line indicator to the same pager. The page callbacks map pager slots
 * back to real group indexes and jump silently off the copy pages. A Runnable and a Handler share
 * releaseTime, isScrolling and mCurrentPosition to advance one page every delay milliseconds.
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
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;

public class ListMenuObjectViewPager extends FrameLayout implements ViewPager.OnPageChangeListener {
    private static final String TAG = "CycleViewPager";
    // 轮播控件的监听事件
    private ImageCycleViewListener mImageCycleViewListener;
    // 指示器选中/未选中的资源
    private int mIndicatorSelected;
    private int mIndicatorUnselected;

    private Context mContext;
    /**
     * One dot per real group, rebuilt by setData. In cycle mode its length leaves out the two copy
     * pages.
     */
    private ImageView[] mIndicators;
    // 放圆点的View
    private LinearLayout mIndicatorLayout;
    // 放图片的View的list
    private List<View> mViews = new ArrayList<View>();
    private ViewPager mViewPager;
    private TextView mTitle;
    private ViewPagerAdapter mAdapter;
    // 滚动的msg的what
    private int WHEEL = 100;
    // 等待滚动的msg的what
    private int WHEEL_WAIT = 101;
    //每屏的宽度
    private float mPageWidth = 1f;
    /**
     * The groups as passed to setData, indexed by real position rather than pager slot.
     */
    private List<List<Object>> lists;
    private MagicIndicator topicIndicator;
    /**
     * Gap between pages in pixels. It goes to the pager and is also subtracted from the left
     * margin computed in onPreDraw.
     */
    private int pageMargin;

    public void setType(int type) {
        this.type = type;
    }

    private int type;

    public ListMenuObjectViewPager(Context context) {
        this(context, null);
    }

    public ListMenuObjectViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListMenuObjectViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    private void initView() {
        // The layout is inflated with this view as its parent, and the child views are looked up
        // by id. The handler is created here, before any setWheel call can post on it.
        LayoutInflater.from(mContext).inflate(R.layout.layout_list_menu, this, true);
        mViewPager = findViewById(R.id.list_menu_pager);
        mTitle = findViewById(R.id.list_menu_title);
        mIndicatorLayout = findViewById(R.id.list_menu_indicator);
        topicIndicator = findViewById(R.id.topicIndicator);

        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {

                super.handleMessage(msg);

                // Advances one slot unless the user is dragging. With 3 groups there are 5 slots,
                // so going from slot 3 lands on slot 4, the copy of the first group, and the idle
                // callback then jumps to slot 1. The modulo wraps slot 4 + 1 back to 0.
                if (msg.what == WHEEL && mViews.size() > 0) {

                    if (!isScrolling) {
                        int max = mCurrentPosition + 1;
                        int item = max % mViews.size();
                        mViewPager.setCurrentItem(item, true);
                    }
                    // Counting from now means the next move comes a full delay later.
                    releaseTime = System.currentTimeMillis();
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, delay);
                    return;
                }
                // A recent touch moves nothing here; the runnable is only scheduled again.
                if (msg.what == WHEEL_WAIT && mViews.size() > 0) {
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, delay);
                }
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Auto-advance resumes when the view is re-attached. The runnable is removed before
        // posting so only one copy is queued.
        if (handler != null && isWheel && isCycle && mViews.size() > 0) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, delay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (handler != null) {
            // Drops the queued runnable and any pending WHEEL messages so nothing fires while the
            // view is detached.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }

    public void setGravity(int gravity) {
        // Affects only the row of dots, not the whole widget.
        mIndicatorLayout.setGravity(gravity);
    }

    // 设置指示器
    public void setIndicators(int resIdSelected, int resIdUnselected) {
        mIndicatorSelected = resIdSelected;
        mIndicatorUnselected = resIdUnselected;
    }

    // 设置指示器显示
    public void setIsIndicators(boolean bl) {
        if (mIndicatorLayout != null) {
            mIndicatorLayout.setVisibility(bl ? VISIBLE : GONE);
        }
    }

    public void setData(List<List<Object>> data, ImageCycleViewListener imageCycleViewListener) {
        setData(data, imageCycleViewListener, 0);
    }

    /**
     * @param mPageWidth 设置每屏的宽度比例
     */
    public void setmPageWidth(float mPageWidth) {
        this.mPageWidth = mPageWidth;
        // Only values above 1 are clamped; smaller values are kept as given.
        if (this.mPageWidth > 1f) {
            this.mPageWidth = 1f;
        }
    }

    /**
     * 设置间距
     *
     * @param pageMargin The size of the page margin in pixels.
     */
    public void setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        if (mViewPager != null) {
            mViewPager.setPageMargin(pageMargin);
        }
    }

    /**
     * 设置ImageCycleView的数据源
     *
     * @param list                   数据
     * @param imageCycleViewListener 监听
     * @param position               初始位置
     */
    public void setData(List<List<Object>> list, ImageCycleViewListener imageCycleViewListener,
                        int position) {
        mImageCycleViewListener = imageCycleViewListener;
        // Null or empty input hides the whole widget and returns early, but the new listener has
        // already been stored.
        if (list == null || list.size() == 0) {
            this.setVisibility(View.GONE);
            return;
        }
        mViews.clear();
        lists = list;
        // 将最后一个ImageView添加进来
        if (isCycle) {
            // For groups A, B, C the pages become C, A, B, C, A.
            mViews.add(getImageView(mContext, list.get(list.size() - 1)));
            for (int i = 0; i < lists.size(); i++) {
                mViews.add(getImageView(mContext, lists.get(i)));
            }
            // 将第一个ImageView添加进来
            mViews.add(getImageView(mContext, list.get(0)));
        } else {
            for (int i = 0; i < lists.size(); i++) {
                mViews.add(getImageView(mContext, lists.get(i)));
            }
        }
        if (mViews == null || mViews.size() == 0) {
            this.setVisibility(View.GONE);// 设置隐藏
            return;
        }
        // The number of real groups, e.g. 5 slots minus 2 copies gives 3 dots.
        int count = isCycle ? mViews.size() - 2 : mViews.size();
        // 设置指示器
        mIndicators = new ImageView[count];
        mIndicatorLayout.removeAllViews();
        for (int i = 0; i < mIndicators.length; i++) {
            mIndicators[i] = new ImageView(mContext);
            // Dots start at zero size; setIndicator gives them their real size from the drawable's
            // minimum size.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), 0));
            layoutParams.setMargins(DensityUtil.dip2px(getContext(), 2.5f), 0, DensityUtil.dip2px(getContext(), 2.5f), 0);
            mIndicators[i].setLayoutParams(layoutParams);
            mIndicatorLayout.addView(mIndicators[i]);
        }
        mAdapter = new ViewPagerAdapter();
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setOnPageChangeListener(this);
        mViewPager.setAdapter(mAdapter);
        // 设置当前的页面
        if (position < 0 || position >= lists.size()) {
            position = 0;
        }
        setIndicator(position);
        position = isCycle ? position + 1 : position;
        mCurrentPosition = position;
        mViewPager.setCurrentItem(position);
        // 设置滚动
        if (isCycle && isWheel) {
            // setWheel posts the first timer tick.
            setWheel(true);
        }
        mViewPager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Runs once. Removing the listener first keeps it from running again on later
                // draws.
                mViewPager.getViewTreeObserver().removeOnPreDrawListener(this);

                // Left margin = screen width × (1 − mPageWidth) − pageMargin. For example, 1080 px
                // × 0.2 − 20 gives 196 px. The cast below requires the pager's layout params to be
                // LinearLayout ones.
                float v = ScreenUtil.getScreenWidth(mContext) * (1 - mPageWidth) - pageMargin;

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
                layoutParams.leftMargin = (int) v;
                mViewPager.setLayoutParams(layoutParams);
                return true;
            }
        });
        // The second indicator counts only real groups and uses empty titles. ViewPagerHelper.bind
        // forwards the pager's scroll and select events to it.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        final int finalPageNum = list.size();
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return finalPageNum;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                return new DummyPagerTitleView(context);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4d));
                // 34 / finalPageNum is integer division, so 4 groups give an 8 dp line and 3
                // groups give 11 dp.
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 34 / finalPageNum));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3d));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(3.0f));
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.red_d6000f));
                return linePagerIndicator;
            }
        });
        topicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(topicIndicator, mViewPager);
    }

    // 设置是否显示指示器
    public void setIndicatorVisibility(boolean isShow) {

        if (this.topicIndicator == null) {
            return;
        }
        if (isShow) {
            this.topicIndicator.setVisibility(View.VISIBLE);
        } else {
            this.topicIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * 获取ImageView view.
     *
     * @param context the context
     * @param object  the data
     * @return the image view
     */
    private View getImageView(Context context, List<Object> object) {
        // setData stores the listener before building pages, so the listener passed there has to
        // be non-null.
        return mImageCycleViewListener.getView(object);
    }

    /**
     * @param position 设置指示器
     */
    private void setIndicator(int position) {
        // When titles are shown, the title text is cleared on every page change.
        if (isShowTitle) {
            setText(mTitle, "");
        }
        try {
            // Every dot is first reset to the unselected size and background, then the selected
            // one is restyled. A position past the end leaves all dots unselected. A bad resource
            // id throws; the exception is caught and logged, and the dots are left partly styled.
            for (int i = 0; i < mIndicators.length; i++) {
                ViewGroup.LayoutParams para = mIndicators[i].getLayoutParams();
                para.width = getResources().getDrawable(
                        mIndicatorUnselected).getMinimumWidth();
                para.height = getResources().getDrawable(
                        mIndicatorUnselected).getMinimumHeight();
                mIndicators[i].setLayoutParams(para);
                mIndicators[i]
                        .setBackgroundResource(mIndicatorUnselected);
            }
            if (mIndicators.length > position) {
                ViewGroup.LayoutParams para = mIndicators[position].getLayoutParams();
                para.width = getResources().getDrawable(
                        mIndicatorSelected).getMinimumWidth();
                para.height = getResources().getDrawable(
                        mIndicatorSelected).getMinimumHeight();
                mIndicators[position].setLayoutParams(para);
                mIndicators[position]
                        .setBackgroundResource(mIndicatorSelected);
            }
        } catch (Exception e) {
            Log.i(TAG, "指示器路径不正确");
        }
    }

    int mCurrentPosition = 0;

    public void onPageSelected(int position) {
        // Maps a pager slot to the real group. With 3 groups, max is 4: slot 0 becomes slot 3,
        // slot 4 becomes slot 1, and the dot index is mCurrentPosition − 1. The idle callback uses
        // mCurrentPosition as the slot to jump to.
        int max = mViews.size();
        int min = 0;
        max = max - 1;
        mCurrentPosition = position;
        if (isCycle) {
            if (position == min) {
                mCurrentPosition = max - 1;
            } else if (position == max) {
                mCurrentPosition = 1;
            }
            position = mCurrentPosition - 1;
        }
        setIndicator(position);
    }

    /**
     * 是否正在滚动
     */
    private boolean isScrolling = false;
    private long releaseTime = 0;

    public void onPageScrollStateChanged(int state) {

        // While dragging, isScrolling stops the timer from moving pages. At idle, the view jumps
        // without animation from a copy slot to its matching real slot and restarts the wait from
        // now. The settling state only clears isScrolling.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {// 拖拽中
            isScrolling = true;
            return;
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {// 滚动结束
            releaseTime = System.currentTimeMillis();
            mViewPager.setCurrentItem(mCurrentPosition, false);
        }
        isScrolling = false;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * 轮播控件的监听事件
     */
    public interface ImageCycleViewListener {

        /**
         * 单击图片事件
         *
         * @param object
         * @param position
         * @param imageView
         */
        void onImageClick(List<Object> object, int position, View imageView);

        /**
         * 获取View
         *
         * @param object
         * @return
         */
        View getView(List<Object> object);
    }

    /**
     * Serves the prebuilt views from mViews rather than creating new ones. Returning POSITION_NONE
     * makes refreshData re-instantiate every page.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return (arg0 == arg1);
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
        public View instantiateItem(ViewGroup container, int position) {
            View view = mViews.get(position);
            // The pager slot is captured here, not the real group index.
            final int itemPosition = position;
            if (mImageCycleViewListener != null) {
                view.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, ListMenuObjectViewPager.class);

                        // The clicked item comes from the clicked view's slot.
                        // In cycle mode it is shifted back by the leading copy, the leading copy
                        // becomes the last item, and anything past the end becomes 0.
                        int realPosition = (lists.size() > 1 && isCycle) ? itemPosition - 1 : itemPosition;
                        if (realPosition < 0) {
                            realPosition = lists.size() - 1;
                        }
                        // With one group in cycle mode no shift is applied, so slots 0, 1 and 2
                        // each come out as 0 after this check.
                        if (realPosition >= lists.size()) {
                            realPosition = 0;
                        }
                        mImageCycleViewListener.onImageClick(lists.get(realPosition), realPosition, v);

                        MethodInfo.onClickEventEnd();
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

    /**
     * handler.
     */
    private Handler handler;
    /**
     * 默认3秒切换图片.
     */
    private int delay = 3000;
    // 是否循环,设置此参数时注意要在setData函数之前调用
    private boolean isCycle = true;
    // 是否是轮播
    private boolean isWheel = true;
    // 是否显示标题
    private boolean isShowTitle = false;

    public void setCycle(boolean cycle) {
        isCycle = cycle;
    }

    public boolean isCycle() {
        return isCycle;
    }

    // 设置是否是轮播
    public void setWheel(boolean wheel) {
        // Turning the timer on also forces cycle mode and posts a tick. Turning it off only makes
        // the runnable return early on its next run.
        isWheel = wheel;
        if (isWheel) {
            isCycle = true;
            handler.postDelayed(runnable, delay);
        }
    }

    public void refreshData() {
        // This has no effect until setData has created the adapter.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 是否处于轮播状态.
     *
     * @return true, if is wheel
     */
    public boolean isWheel() {
        return isWheel;
    }

    /**
     * 轮播间隔时间.
     *
     * @param time 毫秒
     */
    public void setDelay(int time) {
        // The new interval is used the next time the runnable is posted.
        delay = time;
    }

    /**
     * 是否显示指示器提示文字.
     *
     * @return true, if is show indicator
     */
    public boolean isShowTitle() {
        return isShowTitle;
    }

    /**
     * 设置是否显示指示器提示文字.
     */
    public void setShowTitle(boolean isShowIndicator) {
        this.isShowTitle = isShowIndicator;
    }

    /**
     * 图片轮播task.
     */
    final Runnable runnable = new Runnable() {
        public void run() {
            // Compares against the last release or advance. With the 3000 ms default, a drag
            // released 1000 ms ago is under 2500, so it waits; 2600 ms ago would advance.
            if (mContext != null) {
                // 开始轮播效果
                if (!isWheel) {
                    return;
                }
                long now = System.currentTimeMillis();
                if (now - releaseTime > delay - 500) {
                    handler.sendEmptyMessage(WHEEL);
                } else {
                    handler.sendEmptyMessage(WHEEL_WAIT);
                }
            }
        }
    };

    public static void setText(TextView textView, String label) {
        // Does nothing when either argument is null.
        if (label != null && textView != null) {
            textView.setText(label);
        }
    }

    public static void setText(TextView textView, int a) {
        if (textView != null) {
            // The int is shown as its decimal string.
            setText(textView, a + "");
        }
    }
}
