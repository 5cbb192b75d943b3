/*
 * Hosts the self-service screen: a scrollable row of five text tabs above one container, where
 * each tab shows a fragment built the first time it is needed. startSelfServiceActivity turns one
 * category type into three category extras. doBusiness reads them back, fills in defaults, builds
 * the tabs and wires the back button. Selecting a tab restyles every tab label through
 * onTabSelectedOps, then swaps the matching fragment into the container through
 * setSelectTabnNormal. The fragment fields are the shared state: each is created on the first
 * visit to its tab and reused afterwards, and the description fragment also receives forwarded
 * activity results.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.ActivitySelfServiceBinding;
import com.netease.nim.yunduo.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自助查询
 */
public class SelfServiceActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = "SelfServiceActivity";
    /**
     * Bound in doBusiness; every method below that touches views relies on that having run first.
     */
    private ActivitySelfServiceBinding dataBinding;
    /**
     * Raw category handed to the fault, video and manual tabs; the same value the two pickers map
     * from in startSelfServiceActivity.
     */
    private String failureCatType = "";//故障自查
    /**
     * Holds a code from pickServiceCategory or pickTollCategory, or a default from doBusiness.
     */
    private String serviceCatType = "";//服务政策
    private String tollCatType = "";//收费标准

    /**
     * Packs all three categories into extras so the caller passes only the raw type: for "kt" this
     * sends failureCatType "kt", serviceCatType "4" and tollCatType "8". categoryType must be
     * non-null, because both pickers switch on it and a switch on a null String throws
     * NullPointerException.
     */
    public static void startSelfServiceActivity(Activity activity, String categoryType) {
        Intent intent = new Intent(activity, SelfServiceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("failureCatType", categoryType);
        bundle.putString("serviceCatType", pickServiceCategory(categoryType));
        bundle.putString("tollCatType", pickTollCategory(categoryType));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 收费标准分类，未匹配时为 "7"
     */
    public static String pickTollCategory(String categoryType) {
        // Starts at the fallback, so any type other than the three cases returns "7".
        String result = "7";
        switch (categoryType) {
            case "xyj":
                result = "9";
                break;
            case "kt":
                result = "8";
                break;
            case "bx":
                result = "10";
                break;
        }
        return result;
    }

    /**
     * 服务政策分类，未匹配时为 "3"
     */
    public static String pickServiceCategory(String categoryType) {
        // Same shape as pickTollCategory with its own code set: for "bx" this returns "6", and for
        // any unmatched type "3".
        String result = "3";
        switch (categoryType) {
            case "xyj":
                result = "5";
                break;
            case "kt":
                result = "4";
                break;
            case "bx":
                result = "6";
                break;
        }
        return result;
    }

    /**
     * Tab titles in display order. The index of each title is the position setSelectTabnNormal
     * switches on, so reordering or adding titles needs matching changes there.
     */
    private List<String> tabList = new ArrayList<String>() {
        {
            add("故障自查");
            add("视频教程");
            add("服务政策");
            add("收费标准");
            add("说明书");
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_self_service;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        dataBinding.lySelfServiceHeader.tvHeadCenter.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.defaultFontPath)));
        dataBinding.lySelfServiceHeader.tvHeadCenter.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        dataBinding.lySelfServiceHeader.tvHeadCenter.setText(getString(R.string.selfService));
        dataBinding.lySelfServiceHeader.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.lySelfServiceHeader.imgHeadLeft.setImageDrawable(getResources().getDrawable(R.mipmap.icon_back_gray));
        // Extras can be absent when the activity is started without startSelfServiceActivity; the
        // defaults below then apply.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                failureCatType = bundle.getString("failureCatType");
                serviceCatType = bundle.getString("serviceCatType");
                tollCatType = bundle.getString("tollCatType");
            }
        }
        // An empty or missing value falls back to the same codes the pickers use when nothing
        // matches ("3" and "7"), and the fault category falls back to "cd".
        if (TextUtils.isEmpty(failureCatType)) {
            failureCatType = "cd";
        }
        if (TextUtils.isEmpty(serviceCatType)) {
            serviceCatType = "3";
        }
        if (TextUtils.isEmpty(tollCatType)) {
            tollCatType = "7";
        }
        // Tabs are built only after the categories are final, because showing the first tab
        // creates its fragment with failureCatType straight away.
        initTabs(tabList);
        onListener();
    }

    private void initTabs(List<String> tabList) {
        // Clears earlier tabs so a second call does not duplicate them. Each custom view is a
        // TextView from createTab, which onTabSelectedOps later casts back.
        dataBinding.tlSelfServiceTitleContainer.removeAllTabs();
        for (String s : tabList) {
            dataBinding.tlSelfServiceTitleContainer.addTab(dataBinding.tlSelfServiceTitleContainer.newTab().setCustomView(createTab(s)));
        }
        // Selection drives both the styling and the page swap. Unselect and reselect do nothing,
        // so tapping the current tab does not reload its fragment.
        dataBinding.tlSelfServiceTitleContainer.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtil.e(TAG, "onTabSelected:" + dataBinding.tlSelfServiceTitleContainer.getSelectedTabPosition() + ", tab pos:" + tab.getPosition());
                onTabSelectedOps(dataBinding.tlSelfServiceTitleContainer, tab.getPosition());
                setSelectTabnNormal(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        dataBinding.tlSelfServiceTitleContainer.setTabMode(TabLayout.MODE_SCROLLABLE);
        // TabLayout selects the first tab as it is added, before the listener above exists, so no
        // callback fires for it; this styles and shows tab 0 by hand.
        if (dataBinding.tlSelfServiceTitleContainer.getTabCount() != 0) {
            onTabSelectedOps(dataBinding.tlSelfServiceTitleContainer, 0);
            setSelectTabnNormal(0);
        }
    }

    /**
     * Fragment cache, one field per tab. Each stays null until its tab is first selected and is
     * then reused, so a revisited tab gets the same instance.
     */
    FailuerSelfCheckFragment failuerSelfCheckFragment;
    /**
     * The service and toll tabs reuse FailuerSelfCheckFragment with a different page type and
     * category code.
     */
    FailuerSelfCheckFragment serviceFragment;
    FailuerSelfCheckFragment tollFragment;
    VideoGuideFragment videoGuideFragment;
    DescGuideFragment descGuideFragment;

    private TextView createTab(String name) {
        TextView textView = new TextView(this);
        textView.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.defaultFontPath)));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.black_4));
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(13);
        textView.setText(name);
        return textView;
    }

    private void setSelectTabnNormal(int position) {
        BaseFragment toFragment = null;
        // A transaction is begun on every call but committed only when the position matched a tab;
        // positions outside 0 to 4 leave the container as it was.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (position) {
            case 0:
                //故障自查
                if (failuerSelfCheckFragment == null) {
                    failuerSelfCheckFragment = failuerSelfCheckFragment.instanceFragment(FailuerSelfCheckFragment.PageType.FAILUER, failureCatType);
                }
                toFragment = failuerSelfCheckFragment;
                break;
            case 1:
                //视频引导
                if (videoGuideFragment == null) {
                    // The video and manual tabs take the raw failure category, not the derived
                    // service or toll codes.
                    videoGuideFragment = VideoGuideFragment.instanceFragment(failureCatType);
                }
                toFragment = videoGuideFragment;
                break;
            case 2:
                //服务政策
                if (serviceFragment == null) {
                    serviceFragment = FailuerSelfCheckFragment.instanceFragment(FailuerSelfCheckFragment.PageType.SERVICE, serviceCatType);
                }
                toFragment = serviceFragment;
                break;
            case 3:
                //收费标准
                if (tollFragment == null) {
                    tollFragment = FailuerSelfCheckFragment.instanceFragment(FailuerSelfCheckFragment.PageType.TOLL, tollCatType);
                }
                toFragment = tollFragment;
                break;
            case 4:
                //说明书
                if (descGuideFragment == null) {
                    descGuideFragment = DescGuideFragment.instanceFragment(failureCatType);
                }
                toFragment = descGuideFragment;
                break;
        }
        if (toFragment != null) {
            // replace removes whatever fragment the container held, so one tab page is attached at
            // a time; the cached instance is attached again on its next visit.
            transaction.replace(R.id.fl_self_service_page_container, toFragment);
            transaction.commit();
        }
    }

    /**
     * 检索项按钮点击情况
     */
    private void onTabSelectedOps(TabLayout tabLayout, int position) {
        // Restyles every tab rather than only the old and new ones, so no record of the previous
        // selection is needed; the chosen tab differs only by its red text.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // The cast holds because createTab supplies every tab view built here.
            TextView t = (TextView) tabLayout.getTabAt(i).getCustomView();
            if (i == position) {
                t.setTextSize(13);
                t.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                t.setTextColor(getResources().getColor(R.color.red_4));
            } else {
                t.setTextColor(getResources().getColor(R.color.black_4));
                t.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                t.setTextSize(13);
            }
            t.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.defaultFontPath)));
        }
    }

    public void onListener() {
        // The header back image closes the activity; the MethodInfo calls wrap the click.
        dataBinding.lySelfServiceHeader.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, SelfServiceActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the manual page, and only once it has been created; the other tabs
        // never receive them.
        if (descGuideFragment != null) {
            descGuideFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, this);
        MethodInfo.onClickEventEnd();
    }

    @Override
    public void onDestroyView() {

    }
}
