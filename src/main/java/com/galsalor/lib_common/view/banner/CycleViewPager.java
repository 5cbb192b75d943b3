/*
 * Builds a banner carousel: a ViewPager filled with views from ImageCycleViewListener.getView, a
 * row of dot indicators and an optional title. In cycle mode setData pads the pages with a copy of
 * the last item in front and a copy of the first item at the end. The page callbacks map those
 * copies back to real items and jump silently to the real page once scrolling stops. Auto-play is
 * a loop: the Runnable checks how long ago the user let go and sends an advance or a wait message,
 * and either message reposts the Runnable after the delay. Window attach, detach and focus events
 * start and stop this loop, and every settled page is recorded with two banner record utilities.
 */
package com.galsalor.lib_common.view.banner;

import android.content.Context;
import android.graphics.Rect;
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
import com.galsalor.lib_common.provider.utils.HomeBannerRecordUtils;
import com.galsalor.lib_common.provider.utils.ProductCategoryBannerRecordUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.view.banner.bean.Info;

import java.util.ArrayList;
import java.util.List;

public class CycleViewPager extends FrameLayout implements ViewPager.OnPageChangeListener {

    private final static String TAG = "CycleViewPager";
    /**
     * Message code that makes the handler advance one page and then reschedule.
     */
    private int WHEEL = 100;//转动
    /**
     * Message code that only reschedules, used when the user let go too recently to advance.
     */
    private int WHEEL_WAIT = 101;//等待
    private ViewPager mViewPager;
    /**
     * Share of the pager width each page takes; setmPageWidth caps it at 1, and below 1 the
     * neighbouring pages show at the edge.
     */
    private float mPageWidth = 1f;
    private ViewPagerAdapter mAdapter;
    /**
     * Holds one dot per real item, so the padding copies used in cycle mode get no dot.
     */
    private ImageView[] mIndicators;
    private ImageCycleViewListener mImageCycleViewListener;
    private List<Info> infos;
    /**
     * Page views in pager order; in cycle mode it is two longer than infos.
     */
    private List<View> mViews = new ArrayList<>();
    private LinearLayout mIndicatorLayout; //指示器的布局文件
    private TextView mTitle; //显示的标题
    /**
     * True while the user drags, which makes the handler skip its advance.
     */
    private boolean isScrolling = false;
    private boolean isCycle = true; //是否循环显示
    private boolean isWheel = true; //是否轮播
    private boolean isShowTitle = false; //是否显示标题
    private int delay = 3000; //轮播间隔
    private int pageMargin;//ViewPager的左右间距
    private int mIndicatorSelected;//被选中后指示器显示的图片
    private int mIndicatorUnselected;//未被选中后指示器显示的图片
    /**
     * Pager page index, not item index; in cycle mode item i sits on page i + 1.
     */
    private int mCurrentPosition = 0; //当前位置
    /**
     * Set when the pager settles and when the handler advances; the Runnable measures elapsed time
     * against it.
     */
    private long releaseTime = 0; //手指松开、页面不卷动后的时间

    private Context mContext;
    private int type;
    private Handler handler;
    /**
     * Last settled page index above 0, returned as is by getIndexes, so in cycle mode it is the
     * page index, not the item index.
     */
    private int Indexs;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * With delay 3000 the threshold is 2500 ms: a release 2600 ms ago sends WHEEL, one 1000 ms ago
     * sends WHEEL_WAIT, which only waits another full delay.
     */
    final Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (mContext == null || !isWheel) {
                return;
            }

            long now = System.currentTimeMillis();
            //检测上一次滑动时间与本次之间是否有触击(手滑动)操作
            if (now - releaseTime > delay - 500) {
                handler.sendEmptyMessage(WHEEL);
            } else {
                handler.sendEmptyMessage(WHEEL_WAIT);
            }
        }
    };

    public CycleViewPager(Context context) {
        this(context, null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CycleViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_cycle_view, this, true);
        mViewPager = inflate.findViewById(R.id.cycle_view_pager);
        mTitle = inflate.findViewById(R.id.cycle_title);
        mIndicatorLayout = inflate.findViewById(R.id.cycle_indicator);
        // The no-argument Handler binds to the looper of the thread running the constructor, so
        // the pager is driven on that thread.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == WHEEL && mViews.size() > 0) {
                    if (!isScrolling) {
                        int max = mViews.size();
                        // With 3 items in cycle mode there are 5 pages; from page 3 (the last
                        // item) this moves to page 4, the copy of the first item, which
                        // onPageSelected maps back to page 1.
                        int position = (mCurrentPosition + 1) % max;
                        mViewPager.setCurrentItem(position, true);
                    }
                    // After an advance the next run fires a full delay later, which passes the
                    // delay - 500 check; the 500 ms slack covers a slightly early run.
                    releaseTime = System.currentTimeMillis();
                    // Removing before posting keeps at most one pending run from this path.
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, delay);
                    return;
                } else if (msg.what == WHEEL_WAIT && mViews.size() > 0) {
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, delay);
                }

            }

        };
    }

    public void setGravity(int gravity) {
        mIndicatorLayout.setGravity(gravity);
    }

    /**
     * 设置指示器的属性
     *
     * @param indicatorSelected   被选中后指示器显示的图片
     * @param indicatorUnselected 未被选中后指示器显示的图片
     */
    public void setIndicators(int indicatorSelected, int indicatorUnselected) {
        this.mIndicatorSelected = indicatorSelected;
        this.mIndicatorUnselected = indicatorUnselected;
    }

    /**
     * 设置指示器是否可见
     */
    public void setIsIndicators(boolean bool) {
        if (null != mIndicatorLayout) {
            mIndicatorLayout.setVisibility(bool ? VISIBLE : GONE);
        }
    }

    /**
     * 设置数据
     *
     * @param info                    型对象
     */
    public void setData(List<Info> info, ImageCycleViewListener imageCycleViewListener) {
        setData(info, imageCycleViewListener, 0);
    }

    public void setmPageWidth(float mPageWidth) {
        this.mPageWidth = mPageWidth;
        if (mPageWidth > 1) {
            this.mPageWidth = 1;
        }
    }

    /**
     * Also read in onPreDraw, where it is subtracted from the pager's left margin.
     */
    public void setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        if (mViewPager != null) {
            mViewPager.setPageMargin(pageMargin);
        }
    }


    /**
     * @param info                     信息实体
     * @param imageCycleViewListener  lsn
     * @param mCurrentPosition        位置
     */
    public void setData(List<Info> info, ImageCycleViewListener imageCycleViewListener,
                        int mCurrentPosition) {
        // Stored first because getImageView asks this listener for every page view, so it must be
        // non-null whenever info has items.
        this.mImageCycleViewListener = imageCycleViewListener;
        if (info == null) {
            setVisibility(GONE);
            return;
        }
        if (info.size() == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        mViews.clear();

        this.infos = info;
        // For items A, B, C this builds the pages C, A, B, C, A.
        if (isCycle) {
            mViews.add(getImageView(mContext, info.get(info.size() - 1)));
            int len = this.infos.size();
            for (int i = 0; i < len; i++) {
                mViews.add(getImageView(mContext, this.infos.get(i)));
            }
            mViews.add(getImageView(mContext, info.get(0)));
        } else {
            int len = this.infos.size();
            for (int i = 0; i < len; i++) {
                mViews.add(getImageView(mContext, this.infos.get(i)));
            }
        }

        if (mViews == null) {
            setVisibility(GONE);
            return;
        }
        if (mViews.size() == 0) {
            setVisibility(GONE);
            return;
        }

        // Drops the two copies in cycle mode, so there is one dot per item.
        int length = mViews.size();
        if (isCycle) {
            length -= 2;
            mIndicators = new ImageView[length];
        } else {
            mIndicators = new ImageView[length];
        }

        // 加指示器
        mIndicatorLayout.removeAllViews();
        for (int i = 0; i < mIndicators.length; i++) {
            mIndicators[i] = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(getContext(), 5), DensityUtil.dip2px(getContext(), 5));
            params.setMargins(DensityUtil.dip2px(getContext(), 2.5f), 0, DensityUtil.dip2px(getContext(), 2.5f), 0);
            mIndicators[i].setLayoutParams(params);
            mIndicatorLayout.addView(mIndicators[i]);
        }
        mAdapter = new ViewPagerAdapter();
        // Keeps up to three pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setOnPageChangeListener(this);

        mViewPager.setAdapter(mAdapter);

        // The start position is an item index; any value outside the list falls back to the first
        // item.
        if (mCurrentPosition < 0 || mCurrentPosition >= info.size())
            mCurrentPosition = 0;

        // The indicator takes the item index, so it is set before the shift to a page index.
        setIndicator(mCurrentPosition);
        if (isCycle) {
            mCurrentPosition = mCurrentPosition + 1;
        }
        this.mCurrentPosition = mCurrentPosition;
        Indexs = mCurrentPosition;
        mViewPager.setCurrentItem(mCurrentPosition);

        if (isCycle && isWheel) {
            setWheel(true);
        }
        // One-shot listener, removed on its first call, that sets the pager's left margin once it
        // is laid out.
        mViewPager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mViewPager.getViewTreeObserver().removeOnPreDrawListener(this);
                // Screen width 1080, mPageWidth 0.9 and pageMargin 20 give 108 - 20 = 88 px; the
                // cast that follows requires the pager's parent in the layout to be a
                // RelativeLayout.
                float left = ScreenUtil.getScreenWidth(mContext) * (1 - mPageWidth) - pageMargin;

                //得到当前ViewPager的布局参数
                RelativeLayout.LayoutParams pp = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
                //修改左边距
                pp.leftMargin = (int) left;
                //把修改后的布局参数设置回去
                mViewPager.setLayoutParams(pp);
                return true;
            }
        });
    }

    /**
     * 获取顶部图片对应的View
     *
     * @param context 上下文环境
     * @param info    单个轮播条目对象
     * @return 获取顶部图片对应的View
     */
    private View getImageView(Context context, Info info) {
        return mImageCycleViewListener.getView(info);
    }


    /**
     * 设置选中的tip的背景
     */
    private void setIndicator(int selectItems) {
        // selectItems is an item index, so it indexes infos directly.
        if (isShowTitle) {
            setText(mTitle, infos.get(selectItems).getTitle());
        }
        try {
            for (int i = 0; i < mIndicators.length; i++) {
                ViewGroup.LayoutParams layoutParams = mIndicators[i].getLayoutParams();
                // Every dot is first reset to the unselected drawable's minimum size and image,
                // then the chosen one is restyled; a failed resource lookup is caught and only
                // logged.
                layoutParams.width = getResources().getDrawable(mIndicatorUnselected).getMinimumWidth();
                layoutParams.height = getResources().getDrawable(mIndicatorUnselected).getMinimumHeight();
                mIndicators[i].setLayoutParams(layoutParams);
                mIndicators[i].setBackgroundResource(mIndicatorUnselected);
            }

            // Skips restyling when the index is past the last dot.
            if (mIndicators.length > selectItems) {
                ViewGroup.LayoutParams layoutParams = mIndicators[selectItems].getLayoutParams();
                layoutParams.width = getResources().getDrawable(mIndicatorSelected).getMinimumWidth();
                layoutParams.height = getResources().getDrawable(mIndicatorSelected).getMinimumHeight();
                mIndicators[selectItems].setLayoutParams(layoutParams);
                mIndicators[selectItems].setBackgroundResource(mIndicatorSelected);
            }
        } catch (Exception e) {
            Log.i(TAG, "指示器路径不正确");
        }
    }

    @Override
    public void dispatchWindowFocusChanged(boolean hasFocus) {
        super.dispatchWindowFocusChanged(hasFocus);
        // On regaining focus, auto-play restarts only if the page index is not 0 and isdisplay
        // reports at least two thirds of the pager visible; losing focus clears isWheel, so the
        // next run returns early and the loop ends.
        if (hasFocus) {
            if (mCurrentPosition != 0 && !isdisplay()) {
                setWheel(true);
            }
        } else {
            setWheel(false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach restarts the loop from a single pending run after one delay.
        if (isWheel) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, delay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops every pending run and message, so auto-play stays off until it is attached again
        // or setWheel(true) is called.
        handler.removeCallbacksAndMessages(null);
    }

    private SlidingMonitorListener slidingMonitorListener;

    public void setSlidingMonitorListener(SlidingMonitorListener slidingMonitorListener) {
        this.slidingMonitorListener = slidingMonitorListener;
    }

    private boolean isSmallToBig = true;
    private boolean isBigToSmall = false;
    private int lastValue = -1;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Passes the offset and whether the pixel offset grew since the last callback; lastValue
        // starts at -1, so the first call counts as growing.
        if (positionOffset != 0) {
            setIndiactorView(positionOffset, lastValue < positionOffsetPixels);
        }
        lastValue = positionOffsetPixels;
    }

    private void setIndiactorView(float outPect, boolean isSmallToBig) {
    }

    @Override
    public void onPageSelected(int position) {
        int max = mViews.size() - 1;
        int min = 0;
        this.mCurrentPosition = position;
        int newPos = position;
        // With 5 pages (3 items), page 0 maps to page 3 and page 4 maps to page 1, giving item
        // indices 2 and 0.
        if (isCycle) {

            if (position == min) {
                mCurrentPosition = mViews.size() - 2;
            } else if (position == max) {
                mCurrentPosition = 1;
            }
            newPos = mCurrentPosition - 1;
        }
        setIndicator(newPos);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 1 is ViewPager's dragging state and state 0 is its idle state.
        if (state == 1) {
            isScrolling = true;
        } else if (state == 0) {
            isScrolling = false;
            if (isCycle && mViewPager.getCurrentItem() != mCurrentPosition) {
                // Moves from a padding copy to the real page it mirrors without animation.
                mViewPager.setCurrentItem(mCurrentPosition, false);
            }
            // Restarts the wait so auto-play does not advance right after the user lets go.
            releaseTime = System.currentTimeMillis();
            if (null != slidingMonitorListener) {
                // Reports the real item index, which in cycle mode is the page index less the leading copy.
                slidingMonitorListener.monitor(isCycle ? mCurrentPosition - 1 : mCurrentPosition);
            }
            // Page 0 is never stored, so after a wrap Indexs keeps the real page the pager jumped
            // to.
            if (mCurrentPosition > 0) {
                Indexs = mCurrentPosition;
            }
            if (isCycle && mCurrentPosition > 0) {
                // In cycle mode, page indices above 0 are shifted down by one to index infos.
                HomeBannerRecordUtils.getInstance().recordData(infos.get(mCurrentPosition - 1).getChannelId(), infos.get(mCurrentPosition - 1).getAdUuid());
                ProductCategoryBannerRecordUtils.getInstance().recordData(infos.get(mCurrentPosition - 1).getChannelId(), infos.get(mCurrentPosition - 1).getAdUuid());
            } else {
                // Without cycle mode the page index is already the item index.
                HomeBannerRecordUtils.getInstance().recordData(infos.get(mCurrentPosition).getChannelId(), infos.get(mCurrentPosition).getAdUuid());
                ProductCategoryBannerRecordUtils.getInstance().recordData(infos.get(mCurrentPosition).getChannelId(), infos.get(mCurrentPosition).getAdUuid());
            }
        }
    }

    public interface ImageCycleViewListener {
        void onImageClick(Info info, int postion, View view);

        View getView(Info info);
    }

    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // In cycle mode this includes the two padding copies.
            return mViews.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in mViews and is added back when the page is
            // created again.
            container.removeView((View) object);
        }

        @Override
        public float getPageWidth(int position) {
            return mPageWidth;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {

            View imageView = mViews.get(position);
            final int itemPosition = position;

            if (mImageCycleViewListener != null) {
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = 0;
                        // The index comes from this view's own page. It is shifted by one only in
                        // cycle mode with more than one item; the leading copy is the last item.
                        if (infos.size() > 1 && isCycle) {
                            index = itemPosition - 1;
                        } else {
                            index = itemPosition;
                        }
                        // Wraps the copies: with 3 items, page 0 gives -1 and becomes 2, and page
                        // 4 gives 3 and becomes 0.
                        if (index < 0) {
                            index = infos.size() - 1;
                        }
                        if (index >= infos.size()) {
                            index = 0;
                        }
                        mImageCycleViewListener.onImageClick(infos.get(index), index, v);
                    }
                });
            }
            container.addView(imageView);
            return imageView;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager destroy and rebuild every page on
            // notifyDataSetChanged, which refreshData relies on.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Pages are keyed by their view, since instantiateItem returns the view itself.
            return arg0 == arg1;
        }

    }

    public interface SlidingMonitorListener {
        void monitor(int position);
    }

    /**
     * 判断当前广告位的展示状态
     *
     * @return true 可见高度不足控件高度的三分之二 false 否则
     */
    public boolean isdisplay() {

        Rect rect = new Rect();
        mViewPager.getGlobalVisibleRect(rect);
        // For a measured height of 300 the threshold is 200, so a visible height of 199 or less
        // returns true.
        return rect.height() < mViewPager.getMeasuredHeight() / 1.5;
    }

    public int getIndexes() {
        return Indexs;
    }

    public static void setText(TextView textView, String value) {
        if (null == value)
            return;
        if (null != textView) {
            textView.setText(value);
        }
    }

    public static void setText(TextView textView, int value) {
        if (null != textView) {
            // Goes through the String overload, so the text is set only when the view is non-null.
            setText(textView, "" + value);
        }
    }

    /**
     * Takes effect only on the next setData, which builds the pages and dots.
     */
    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public boolean isCycle() {
        return isCycle;
    }

    /**
     * Enabling also turns cycle mode on and posts one run after the delay; disabling only clears
     * the flag, which the Runnable checks before doing anything.
     */
    public void setWheel(boolean isWheel) {
        this.isWheel = isWheel;
        if (isWheel) {
            isCycle = true;
            handler.postDelayed(runnable, delay);
        }
    }

    public void refreshData() {
        if (mAdapter != null) {
            // Rebuilds the pages from mViews; the view list and dots are not rebuilt.
            mAdapter.notifyDataSetChanged();
        }
    }


    public boolean isWheel() {
        return isWheel;
    }

    /**
     * Read on each repost and by the Runnable's elapsed-time check, so it applies from the next
     * scheduled run.
     */
    public void setDelay(int delay) {
        this.delay = delay;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }
}
