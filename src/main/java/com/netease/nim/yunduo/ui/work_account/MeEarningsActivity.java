/*
 * Builds the earnings screen as four tabbed pages (today, month, year and total) inside a
 * ViewPager. The tab titles come from the R.array.earning string array, which is passed to the
 * adapter together with the fragment list.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.TabViewPagerAdapter;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityFamilyEarningBinding;
import com.netease.nim.yunduo.ui.work_account.fragment.MonthEarningFragment;
import com.netease.nim.yunduo.ui.work_account.fragment.TodayEarningFragment;
import com.netease.nim.yunduo.ui.work_account.fragment.TotalFragment;
import com.netease.nim.yunduo.ui.work_account.fragment.YearEarningFragment;

import java.util.ArrayList;
import java.util.List;

public class MeEarningsActivity extends BaseActivity {

    private List<Fragment> fragments = new ArrayList<>();

    private ActivityFamilyEarningBinding dataBinding;
    private TabViewPagerAdapter  mVierPagerAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_family_earning;
    }

    @Override
    public void onDestroyView() {

    }
    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);

        // This order is the page order, and the titles array is passed alongside it, so the two
        // should line up. Each call to doBusiness appends four more fragments.
        fragments.add(new TodayEarningFragment());
        fragments.add(new MonthEarningFragment());
        fragments.add(new YearEarningFragment());
        fragments.add(new TotalFragment());

        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText("我的收益");

        String[] earning = getResources().getStringArray(R.array.earning);

        // A limit of 3 keeps three pages alive on each side of the visible one, so with four pages
        // every fragment stays created while the user switches tabs.
        dataBinding.viewpagerEarning.setOffscreenPageLimit(3);
        mVierPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments,earning);
        dataBinding.viewpagerEarning.setAdapter(mVierPagerAdapter);
        // Links the TabLayout to the ViewPager, so tapping a tab changes the page and swiping
        // moves the tab selection.
        dataBinding.tabEarning.setupWithViewPager(dataBinding.viewpagerEarning);

    }


}
