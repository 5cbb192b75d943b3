/*
 * Abstract banner view that splits a list of items into pages of three, shows each page as a
 * GridView inside a ViewPager, and draws a row of dot indicators in a LinearLayout. Callers pass
 * data to setmDatas, which stores it and calls onCreateView to rebuild every page; onCreateView
 * then calls setOvalLayout to rebuild the dots. Subclasses supply each page's BaseAdapter through
 * getLayoutAdapter. setOvalLayout and the page listener share curIndex to remember which dot is
 * highlighted.
 */
package com.netease.nim.yunduo.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.home.adapter.ViewPagerAdapter;
import com.netease.nim.yunduo.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the item type; this class never inspects items, it only counts and slices them.
 */
public abstract class MyBannerLayout<T> extends RelativeLayout{
    private final String TAG = "IndexFragment";
    private Context context;
    //每页显示3个Item
    private int pageSize = 3;
    //默认显示第0页
    private int curIndex = 0;
    /**
     * Number of pages, computed in onCreateView and reused by setOvalLayout as the dot count.
     */
    private int pageCount;

    private LayoutInflater inflater;
    private List<View> mPagerList;
    private List<T> mDatas;

    ViewPager mPager;
    LinearLayout mLlDot;

    public MyBannerLayout(Context context) {
        this(context, null);
    }

    public MyBannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initView(context);
    }

    private void initView(Context context) {
        // Inflates layout_mybanner attached to this view, and both the pager and the dot container
        // are looked up in it, so both ids must exist in that layout.
        View view = XMLParseInstrumentation.inflate(context, R.layout.layout_mybanner, this);

        inflater = LayoutInflater.from(context);
        mDatas = new ArrayList<>();
        mPager = view.findViewById(R.id.vp_mybanner_banner_container);
        mLlDot = view.findViewById(R.id.ll_mybanner_dot_container);
    }

    public void onCreateView() {
        // Rounds up: 7 items give ceil(7 / 3.0) = 3 pages, 6 give 2, and an empty list gives 0,
        // leaving no pages and no dots. mDatas must be non-null here.
        pageCount = (int) Math.ceil(mDatas.size() * 1.0 / pageSize);
        mPagerList = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            GridView gridView = (GridView) XMLParseInstrumentation.inflate(inflater, R.layout.grv_layout, mPager, false);
            //封装每页的数据源
            List<T> list = new ArrayList<>();
            for (int j = 0; j < pageSize; j++) {
                // Example: with 7 items, the third page (i = 2) tries indexes 6, 7 and 8 and keeps
                // only 6.
                int index = i * pageSize + j;
                if (index < mDatas.size()) {
                    list.add(mDatas.get(index));
                }
            }
            // The adapter receives the full list plus the page index and page size, so the
            // subclass must pick out the page's items itself, for page i the indexes i*size
            // through i*size+size-1.
            gridView.setAdapter(getLayoutAdapter(mDatas, i, pageSize));
            //存入页卡集合
            mPagerList.add(gridView);
            //设置GridView条目点击事件
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MethodInfo.onItemClickEnter(parent, position, MyBannerLayout.class);
                    MethodInfo.onItemClickEnd();
                }
            });
        }
        //设置ViewPager适配器
        mPager.setAdapter(new ViewPagerAdapter(mPagerList));

        setOvalLayout();
    }

    public abstract BaseAdapter getLayoutAdapter(List<T> list, int i, int size);

    public void setOvalLayout() {
        // Clearing the old dots and resetting curIndex makes the listener's first deselect target
        // dot 0 of the new row.
        mLlDot.removeAllViews();
        curIndex = 0;
        for (int i = 0; i < pageCount; i++) {
            View ovalLayout = null;
            RelativeLayout.LayoutParams params;
            // The first dot starts wide at 17 dp and the others are 12 dp; all dots are 4 dp tall
            // with 5 dp margins on left and right.
            if (i == 0) {
                params = new RelativeLayout.LayoutParams(DensityUtil.dip2px(context,17), DensityUtil.dip2px(context,4));
            } else {
                params = new RelativeLayout.LayoutParams(DensityUtil.dip2px(context,12), DensityUtil.dip2px(context,4));
            }
            params.setMargins(DensityUtil.dip2px(context,5), 0, DensityUtil.dip2px(context,5), 0);
            ovalLayout = XMLParseInstrumentation.inflate(inflater, R.layout.layout_dot_view, null);
            ovalLayout.findViewById(R.id.v_dot).setLayoutParams(params);
            //存入LinearLayout容器中
            mLlDot.addView(ovalLayout);
        }
        // With zero pages no dot exists, so neither the first highlight nor the page listener is
        // set.
        if (mLlDot.getChildCount() > 0) {
            mLlDot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
            //给ViewPager设置滑动监听
            mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                //页卡被选中后重新设置，原选中页卡变暗，当前选择页卡点亮
                @Override
                public void onPageSelected(int position) {
                    //当前选择页恢复
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(DensityUtil.dip2px(context,12), DensityUtil.dip2px(context,4));
                    params1.setMargins(DensityUtil.dip2px(context,5), 0, DensityUtil.dip2px(context,5), 0);

                    // curIndex must index an existing dot here; it is reset to 0 whenever the dots
                    // are rebuilt.
                    View curDotView = mLlDot.getChildAt(curIndex).findViewById(R.id.v_dot);
                    curDotView.setLayoutParams(params1);
                    curDotView.setBackgroundResource(R.drawable.dot_normal);

                    //点亮选中页
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(DensityUtil.dip2px(context,17), DensityUtil.dip2px(context,4));
                    params2.setMargins(DensityUtil.dip2px(context,5), 0, DensityUtil.dip2px(context,5), 0);

                    curDotView = mLlDot.getChildAt(position).findViewById(R.id.v_dot);
                    curDotView.setLayoutParams(params2);
                    curDotView.setBackgroundResource(R.drawable.dot_selected);

                    // Remembered so the next selection can shrink and dim this dot.
                    curIndex = position;
                }
            });
        }
    }

    /**
     * Returns the held list itself; changes made to it show only after setmDatas or onCreateView
     * runs again.
     */
    public List<T> getmDatas() {
        return mDatas;
    }

    /**
     * Replaces the list by reference and rebuilds all pages and dots. The list must be non-null
     * because onCreateView reads its size.
     */
    public void setmDatas(List<T> mDatas) {
        this.mDatas = mDatas;
        onCreateView();
    }

}
