/*
 * Shows a two-tab screen: a horizontal strip of tab titles above a ViewPager of fragments.
 * initData fills two parallel lists, titles and fragments, that share the same indexes. initView
 * then builds both adapters from those lists and attaches listeners. A tab tap and a page swipe
 * both go through changeTab, so the highlighted tab and the visible page stay in step whichever
 * one the user moves.
 */
package com.galsalor.lib_digital_newspaper.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.adapter.TitleTypeAdapter;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ScreenUtils;
import com.galsalor.lib_digital_newspaper.R;
import com.galsalor.lib_digital_newspaper.databinding.DigitalNewspaperActivityBinding;
import com.galsalor.lib_digital_newspaper.fragment.HomeNewspaperFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子报界面
 */
public class DigitalNewspaperActivity extends MBaseActivity<DigitalNewspaperActivityBinding, ViewModel> {

    /**
     * Tab-strip adapter; its selector position is the index of the highlighted tab and is read and
     * replaced by changeTab.
     */
    private TitleTypeAdapter mTypeAdapter;
    /**
     * Tab titles; entry i labels fragments entry i, so both lists must keep the same length and
     * order.
     */
    private List<String> mTypeList;
    /**
     * Pages handed to the pager adapter; index i pairs with title i in mTypeList.
     */
    private List<Fragment> fragments;
    private CommonPagerAdapter mCommonPagerAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.digital_newspaper_activity;
    }

    /**
     * Builds the two titles and two page instances; initTypes reads both lists, so they must be
     * filled before it runs.
     */
    @Override
    protected void initData() {
        mTypeList = new ArrayList<>();
        fragments = new ArrayList<>();
        mTypeList.add("样本日刊");
        mTypeList.add("样本月刊");
        fragments.add(new HomeNewspaperFragment());
        fragments.add(new HomeNewspaperFragment());
    }

    private void initTypes() {
        // 创建一个线性布局管理器
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        // 设置为横向滑动
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A horizontal layout manager makes the tabs lie in one scrollable row.
        dataBinding.rvTab.setLayoutManager(mLinearLayoutManager);

        mTypeAdapter = new TitleTypeAdapter(this);
        mTypeAdapter.setmTextSize(16f);

        // Left margin is the screen width minus 180dp in pixels, e.g. a 1080px-wide screen at
        // density 3 gives 1080 - 540 = 540.
        mTypeAdapter.setMarginLeft(ScreenUtils.getScreenWidth(mContext) - DensityUtil.dip2px(this, 180f));
        dataBinding.rvTab.setAdapter(mTypeAdapter);
        mTypeAdapter.setList(mTypeList);

        // The pager adapter gets the same fragments list, so page i matches tab i.
        mCommonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments);
        dataBinding.vpList.setAdapter(mCommonPagerAdapter);
    }

    @Override
    protected void initView() {
        // initTypes must run first: onListener calls mTypeAdapter.setOnItemClickListener, which
        // would fail on a null adapter.
        initTypes();
        onListener();
    }

    @Override
    protected void onListener() {
        // 导航点击
        mTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder,
                                    int position) {
                // The highlight is updated before the page moves; if the pager then reports
                // onPageSelected for the same position, changeTab runs again with no visible
                // change.
                changeTab(position);
                dataBinding.vpList.setCurrentItem(position);
            }
        });
        // 滑动适配显示tab
        dataBinding.vpList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes pages instead of tapping
                // tabs.
                changeTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



    // 界面选项更新
    private void changeTab(int position) {
        // The old selection is read before it is overwritten so both rows are rebound, e.g. moving
        // from 0 to 1 refreshes row 0 (unhighlight) and row 1 (highlight).
        int seletorPosition = mTypeAdapter.getSeletorPosition();
        mTypeAdapter.setSeletorPosition(position);
        mTypeAdapter.notifyItemChanged(seletorPosition);
        mTypeAdapter.notifyItemChanged(position);
    }

    /**
     * Left empty: nothing in this screen reads a view model.
     */
    @Override
    protected void createViewModel() {

    }
}
