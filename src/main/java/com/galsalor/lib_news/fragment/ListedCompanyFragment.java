/*
 * Shows a horizontal menu of listed-company tables above a ViewPager that holds one
 * ListedChannelFragment per table. initData creates a view model scoped to this fragment and
 * requests the page config. The observer set in onListener then rebuilds the menu and pages from
 * the "success" result. Menu taps, page swipes and the channel picker result all move the same
 * index on both the menu selector and the pager, which keeps the two in step.
 */
package com.galsalor.lib_news.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.CommonStatePagerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.activity.NewsChanneleActivity;
import com.galsalor.lib_news.adapter.ListedChannelAdapter;
import com.galsalor.lib_news.bean.ListedCompanyBean;
import com.galsalor.lib_news.databinding.FragmentListedCompanyBinding;
import com.galsalor.lib_news.view_model.ListedCompanyActivityViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ListedCompanyFragment  extends MBaseFragment<FragmentListedCompanyBinding> {

    private List<Fragment> mFragments;
    private ListedChannelAdapter adapter;
    private ListedCompanyActivityViewModel viewModel;
    /**
     * Holds the last successful config. It is null until the first result arrives, and while it is
     * null the menu button and the activity result do nothing.
     */
    private ListedCompanyBean channelListResults;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_listed_company;
    }

    @Override
    protected void initView() {
        adapter = new ListedChannelAdapter(mContext);
        LinearLayoutManager ms = new LinearLayoutManager(mContext);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvMenu.setLayoutManager(ms);
        dataBinding.rvMenu.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        // Scoped to this fragment, so this config result is separate from view models owned by
        // other fragments.
        viewModel = new ViewModelProvider(this).get(ListedCompanyActivityViewModel.class);
        viewModel.requestGetPageConfig();
    }

    @Override
    protected void onListener() {

        dataBinding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (channelListResults == null) {
                    return;
                }
                Intent intent = new Intent(mContext, NewsChanneleActivity.class);
                // The tabs list is cast to Serializable so it can travel as an extra. The picker
                // answers through onActivityResult, with request code 200.
                intent.putExtra("tabs",(Serializable) channelListResults.getTabs());
                startActivityForResult(intent,200);
            }

        });

        viewModel.getResult().observe(this, new Observer<Map<String, ListedCompanyBean>>() {
            @Override
            public void onChanged(Map<String, ListedCompanyBean> mapData) {
                if (mapData.containsKey("success")) {
                    channelListResults = mapData.get("success");

                    if(channelListResults == null || channelListResults.getTables() == null){
                        return;
                    }
                    // Each result replaces the menu items and the pager adapter wholesale, so page
                    // i always matches menu item i; e.g. three tables give three menu items and
                    // three pages at indexes 0, 1 and 2.
                    mFragments = new ArrayList<>();
                    adapter.clear();
                    for(int i = 0 ; i < channelListResults.getTables().size() ;i ++){
                        adapter.add(new ItemBean(1,channelListResults.getTables().get(i)));
                        // Every page gets the same exchanges and industry tree; only the table
                        // differs.
                        mFragments.add(ListedChannelFragment.createChannelFragment(channelListResults.getTables().get(i),channelListResults.getExchanges(),channelListResults.getIndustryTree()));
                    }

                    CommonStatePagerAdapter pagerAdapter = new CommonStatePagerAdapter(getChildFragmentManager(), mFragments);
                    // Keeps one page alive on either side of the current one.
                    dataBinding.viewPager.setOffscreenPageLimit(1);
                    dataBinding.viewPager.setAdapter(pagerAdapter);
                }
            }
        });

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int pisition) {
                // Selects the tapped item and moves the pager; the page change listener then sets
                // the same selector again.
                adapter.setSetSelector(pisition);
                dataBinding.viewPager.setCurrentItem(pisition);
            }
        });

        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the menu highlight following swipes.
                adapter.setSetSelector(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Whether the device is made by Huawei (manufacturer or brand).
     */
    public static boolean isHuaweiDevice() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HUAWEI".equalsIgnoreCase(Build.BRAND);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is handled, whatever the request code.
        if (resultCode ==Activity.RESULT_OK){
            if (channelListResults == null || channelListResults.getTables() == null) {
                return;
            }
            String channelId = data.getStringExtra("channelId");
            int index = 0;
            // The first table whose id equals the returned channelId wins. If none matches, index
            // stays 0 and the first tab is shown.
            for (int i = 0 ; i< channelListResults.getTables().size();i++){
                if(channelListResults.getTables().get(i).getId().equals(channelId)){
                    index = i ;
                    break;
                }
            }
            adapter.setSetSelector(index);
            // Scrolls the menu so the chosen item is visible before switching the page.
            dataBinding.rvMenu.smoothScrollToPosition(index);
            dataBinding.viewPager.setCurrentItem(index);
        }
    }

}
