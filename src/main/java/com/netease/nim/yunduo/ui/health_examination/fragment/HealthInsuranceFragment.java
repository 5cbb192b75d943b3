/*
 * Shows insurance products as four tabbed list pages under a banner. initView starts an
 * InsurancePresenter and asks for the category types. The presenter answers through
 * resultBannerList for the banner images and resultTypeList for the categories. resultTypeList
 * builds one list fragment per category, and each fragment loads its own products from that
 * category's uuid.
 */
package com.netease.nim.yunduo.ui.health_examination.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.TabLayoutAdapter;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentHealthInsuranceBinding;
import com.netease.nim.yunduo.ui.health_insurance.InsuranceBean;
import com.netease.nim.yunduo.ui.health_insurance.InsuranceContract;
import com.netease.nim.yunduo.ui.health_insurance.InsurancePresenter;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class HealthInsuranceFragment extends BaseFragment implements  InsuranceContract.view {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_insurance;

    }

    private FragmentHealthInsuranceBinding  dataBinding;
    private TabLayoutAdapter mVierPagerAdapter;
    /**
     * Holds the four tab pages in tab order. It is cleared before every rebuild, so repeated
     * results do not add extra pages.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        InsurancePresenter presenter = new InsurancePresenter(this);
        presenter.onCreate();
        presenter.requestTypeData();


    }

    @Override
    public void bindingLayout(View rootView) {
        dataBinding= DataBindingUtil.bind(rootView);
    }

    @Override
    public void DetoryViewAndThing() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void resultBannerList(List<String> bannerlist) {
        // Images are loaded through GlideImageLoader, and the banner auto-plays every 3000 ms.
        dataBinding.banner.homeBanner
                .setImages(bannerlist)
                .setImageLoader(new GlideImageLoader())
                .isAutoPlay(true)
                .setDelayTime(3000)
                .setIndicatorGravity(6)
                .setBannerAnimation(Transformer.Default)
                .setBannerStyle(1)
                .start();


    }

    @Override
    public void resultTypeList(List<InsuranceBean> result) {
        // A null or empty type list leaves the tabs as they were.
        if (result==null||result.isEmpty()){
            return;
        }
        fragments.clear();
        // Tab order follows result order: entries 0 to 3 become the synthesize, reimbursement,
        // compensate and manage-money pages. The list must therefore hold at least four entries,
        // and each fragment starts its own product request as soon as it gets its uuid.
        SynthesizeFragment synthesizeFragment = new SynthesizeFragment();
        synthesizeFragment.setcategoryUuid(result.get(0).getUuid());
        fragments.add(synthesizeFragment);

        ReimbursementFragment reimbursementFragment = new ReimbursementFragment();
        reimbursementFragment.setcategoryUuid(result.get(1).getUuid());
        fragments.add(reimbursementFragment);
        CompensateFragment compensateFragment = new CompensateFragment();
        compensateFragment.setcategoryUuid(result.get(2).getUuid());
        fragments.add(compensateFragment);
        ManagemoneyFragment managemoneyFragment = new ManagemoneyFragment();
        managemoneyFragment.setcategoryUuid(result.get(3).getUuid());
        fragments.add(managemoneyFragment);
        // Tab titles come from the insurance string array and are matched to the fragments by
        // position.
        String[] typeStr = getResources().getStringArray(R.array.insurance);
        // With four pages, a limit of 3 keeps every page alive whichever tab is showing, so
        // switching tabs does not reload the lists.
        dataBinding.viewpagerInsurance.setOffscreenPageLimit(3);
        dataBinding.tabInsurance.setTabMode(TabLayout.MODE_FIXED);
        mVierPagerAdapter = new TabLayoutAdapter(getChildFragmentManager(), fragments, typeStr);
        dataBinding.viewpagerInsurance.setAdapter(mVierPagerAdapter);
        dataBinding.tabInsurance.setupWithViewPager(dataBinding.viewpagerInsurance);
        dataBinding.tabInsurance.setTabsFromPagerAdapter(mVierPagerAdapter);
        // Moves the pager to the position of the selected tab.
        dataBinding.tabInsurance.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                dataBinding.viewpagerInsurance.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}
