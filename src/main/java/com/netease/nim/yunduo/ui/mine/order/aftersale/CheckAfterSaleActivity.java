/*
 * Hosts the after-sale tabs for one order. Each entry of the check_after_sale_title array has the
 * form "STATUS-title" and becomes one AfterSaleFragment for that status and the order_id extra,
 * placed in a ViewPager that the tab layout follows. Tab titles come from the cached language
 * table first and from the array's own text otherwise. initLanguage has to run before the loop
 * because the loop reads the strings it stores.
 */
package com.netease.nim.yunduo.ui.mine.order.aftersale;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityCheckAfterSaleBinding;
import com.netease.nim.yunduo.ui.home.widget.ViewPagerAdapter;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckAfterSaleActivity extends BaseActivity {
    private ActivityCheckAfterSaleBinding dataBinding;
    /**
     * Entry i holds the title of pager page i, and statusList holds its status in the same order.
     * Both are written only in initView.
     */
    private List<String> titleList;
    private List<String> statusList;
    private String statusInPrigress;
    private String statusApproval;
    private String statusCompleted;
    private String commonAll;

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_check_after_sale;
    }

    @Override
    public void doBusiness(Context mContext, View inflate) {
        dataBinding = DataBindingUtil.bind(inflate);
        initView();
        Event();
    }

    private void initView() {
        initLanguage();
        titleList = new ArrayList<>();
        statusList = new ArrayList<>();
        // Each item needs a "-". The part before it is the status sent to the server, and the part
        // after it is the default tab title.
        String[] currentArray = mContext.getResources().getStringArray(R.array.check_after_sale_title);
        // The tab count is zeroed while pages are added, then set to the final count once the
        // adapter is attached.
        dataBinding.tabLayout.setxTabDisplayNum(0);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        for(String item :currentArray){
            String[] title = item.split("-");
            statusList.add(title[0]);
            // The three known statuses use a cached localized title when one exists; for example,
            // "PROCESSING" uses status_inProgress.
            if(title[0].equals("PROCESSING")){
                titleList.add(TextUtils.isEmpty(statusInPrigress)?title[1]:statusInPrigress);
                viewPagerAdapter.addItem(AfterSaleFragment.newInstance(title[0],getIntent().getStringExtra("order_id")),TextUtils.isEmpty(statusInPrigress)?title[1]:statusInPrigress);
            }else if(title[0].equals("PENDING")){
                titleList.add(TextUtils.isEmpty(statusApproval)?title[1]:statusApproval);
                viewPagerAdapter.addItem(AfterSaleFragment.newInstance(title[0],getIntent().getStringExtra("order_id")),TextUtils.isEmpty(statusApproval)?title[1]:statusApproval);
            }else if(title[0].equals("COMPLETED")){
                titleList.add(TextUtils.isEmpty(statusCompleted)?title[1]:statusCompleted);
                viewPagerAdapter.addItem(AfterSaleFragment.newInstance(title[0],getIntent().getStringExtra("order_id")),TextUtils.isEmpty(statusCompleted)?title[1]:statusCompleted);
            }else{
                // For any other status, titleList keeps the array's text while the pager tab
                // prefers the cached common_all text, so the two can differ.
                titleList.add(title[1]);
                viewPagerAdapter.addItem(AfterSaleFragment.newInstance(title[0],getIntent().getStringExtra("order_id")),TextUtils.isEmpty(commonAll)?title[1]:commonAll);
            }
        }
        dataBinding.afterSaleViewpager.setAdapter(viewPagerAdapter);
        viewPagerAdapter.notifyDataSetChanged();
        // There is one tab per array entry, so four entries give four tabs.
        dataBinding.tabLayout.setxTabDisplayNum(currentArray.length);
        // The tabs are linked last, so they take their titles from an adapter that already holds
        // every page.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.afterSaleViewpager);
    }

    private void initLanguage() {
        // Each value may be null or empty when the language table lacks the key, and the callers
        // then fall back to string resources.
        statusInPrigress = LocalCacheUtils.getLanguageKVSName("orders", "status_inProgress");
        statusApproval = LocalCacheUtils.getLanguageKVSName("orders", "status_approval");
        statusCompleted = LocalCacheUtils.getLanguageKVSName("orders", "status_completed");
        commonAll = LocalCacheUtils.getLanguageKVSName("common", "common_all");
        String afterSalesExchange = LocalCacheUtils.getLanguageKVSName("orders", "after_sales_exchange");
        dataBinding.header.barTitle.setText(TextUtils.isEmpty(afterSalesExchange)?getString(R.string.text_after_sales_exchange):afterSalesExchange);
    }

    private void Event() {
        dataBinding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, CheckAfterSaleActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }


    @Override
    public void onDestroyView() {

    }
}
