/*
 * Shows one store's detail screen: a header filled from the store request, a five-tab strip whose
 * first four tabs swap fragments inside container_store, and a search box that sends its query to
 * the all-products tab. doBusiness must run initTab before initData. The store-detail callback
 * casts fragments[0], which exists only after selectTab(0) has created it. initData reads orgType
 * and orgUuid from the launching intent and sends two independent requests. One fills storeInfo
 * and the home fragment; the other fills kefuInfo for the fifth tab, which opens the
 * customer-service page instead of showing a fragment.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.nearby.NearbyStoreModel;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.ActivityNearbyStoreDetailBinding;
import com.netease.nim.yunduo.ui.nearby.model.KefuInfo;
import com.netease.nim.yunduo.ui.product.CustomerService2Activity;
import com.netease.nim.yunduo.ui.report_new.DevelopActivity;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

public class StoreDetailActivity extends BaseActivity {

    /**
     * One slot per tab position. selectTab fills slots 0 to 3 on first use and keeps them for
     * reuse; slot 4 stays null because the service tab never gets a fragment.
     */
    private Fragment[] fragments = new Fragment[5];
    private ActivityNearbyStoreDetailBinding dataBinding;
    /**
     * Header data for the store. It is null until the store request succeeds, and the location
     * button checks this before navigating.
     */
    private NearbyStoreModel.StoreModel storeInfo;
    private String orgUuid;
    private String orgType;

    /**
     * Customer-service settings from getKefuInfo. The field stays null if that request fails or
     * returns a code other than "0".
     */
    private KefuInfo kefuInfo = null;

    /**
     * The fragment tab (0 to 3) the user was last on, so the service tab can move the selection
     * back there.
     */
    private int lastIndex = 0;

    @Override
    public void doBusiness(Context mContext, View inflate) {
        // Binds the already inflated layout. Every other method reaches its views through this
        // binding, so it must be set before initTab runs.
        dataBinding = DataBindingUtil.bind(inflate);

        initTab();

        initData();

        // The keyboard search action runs the search and then hides the keyboard. Returning true
        // consumes that action; any other action is left to the default handling.
        dataBinding.etSearchStore.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();

                    KeyboardUtils.hideSoftInput(StoreDetailActivity.this);
                    return true;
                }
                return false;
            }
        });

        // The right-hand search icon starts hidden, and the focus listener below shows it only
        // while the box has focus. Tapping it is a second way to run the same search.
        dataBinding.ivSearchRight.setVisibility(View.GONE);

        dataBinding.etSearchStore.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Gaining focus clears the hint and swaps the left icon for the clickable
                    // right one. Losing focus swaps the icons back but leaves the hint empty.
                    dataBinding.etSearchStore.setHint("");
                    dataBinding.ivSearchLeft.setVisibility(View.GONE);
                    dataBinding.ivSearchRight.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.ivSearchLeft.setVisibility(View.VISIBLE);
                    dataBinding.ivSearchRight.setVisibility(View.GONE);
                }
            }
        });

        onViewClick(inflate);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_nearby_store_detail;
    }

    public void onViewClick(View view) {
        //分类
        dataBinding.ivStoreNearbyCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click handler is wrapped in the MethodInfo enter/end calls. The category,
                // collect and more buttons all open DevelopActivity.
                MethodInfo.onClickEventEnter(v, StoreDetailActivity.class);
                ActivityUtils.startActivity(DevelopActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });

        //收藏
        dataBinding.ivStoreNearbyCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, StoreDetailActivity.class);
                ActivityUtils.startActivity(DevelopActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });

        //更多
        dataBinding.ivStoreNearbyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, StoreDetailActivity.class);
                ActivityUtils.startActivity(DevelopActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });

        //GPS 跳转
        dataBinding.viewLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, StoreDetailActivity.class);
                // Navigation needs a loaded store with both coordinates. If the store is null, or
                // the latitude or longitude is empty, a toast is shown instead.
                if (storeInfo == null
                        || TextUtils.isEmpty(storeInfo.getLatitude())
                        || TextUtils.isEmpty(storeInfo.getLongitude())) {
                    ToastUtils.showShort(getApplicationContext(), "暂无专卖店位置信息，无法导航");
                } else {
                    // Passes the name, address and coordinates as the strings the store model
                    // holds.
                    Intent intent = new Intent(StoreDetailActivity.this, NearbyLocationActivity.class);
                    intent.putExtra("name", storeInfo.getOrgName());
                    intent.putExtra("address", storeInfo.getAddress());
                    intent.putExtra("latitude", storeInfo.getLatitude());
                    intent.putExtra("longitude", storeInfo.getLongitude());

                    ActivityUtils.startActivity(intent);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.ivStoreNearbyLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, StoreDetailActivity.class);
                StoreDetailActivity.this.finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.ivSearchRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, StoreDetailActivity.class);
                doSearch();
                MethodInfo.onClickEventEnd();
            }
        });

    }

    /**
     * Adds five custom-view tabs in a fixed order: home, all, new, brand, service. Positions 0 to
     * 4 therefore match createFragment's cases and the service check in the listener.
     */
    private void initTab() {
        dataBinding.tabStoreDetail.addTab(dataBinding.tabStoreDetail.newTab().setCustomView(R.layout.tab_store_home));
        dataBinding.tabStoreDetail.addTab(dataBinding.tabStoreDetail.newTab().setCustomView(R.layout.tab_store_all));
        dataBinding.tabStoreDetail.addTab(dataBinding.tabStoreDetail.newTab().setCustomView(R.layout.tab_store_new));
        dataBinding.tabStoreDetail.addTab(dataBinding.tabStoreDetail.newTab().setCustomView(R.layout.tab_store_brand));
        dataBinding.tabStoreDetail.addTab(dataBinding.tabStoreDetail.newTab().setCustomView(R.layout.tab_store_service));
        dataBinding.tabStoreDetail.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: with lastIndex 2, tapping service selects tab 2 again. That re-enters
                // this listener with index 2, which shows fragment 2 again, and then the service
                // page opens.
                int index = dataBinding.tabStoreDetail.getSelectedTabPosition();

                if (index < 4) {
                    selectTab(index);
                    lastIndex = index;
                } else {
                    // The service tab opens the customer service page and keeps the previous tab selected
                    TabLayout.Tab tabAt = dataBinding.tabStoreDetail.getTabAt(lastIndex);
                    tabAt.select();

                    gotoKeFuPage();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Creates and shows the home fragment before either request is sent.
        selectTab(0);
    }

    /**
     * Builds the chat page address from kefuInfo and the current customer uuid. It then opens that
     * address in CustomerService2Activity, titled with the app name plus a service suffix.
     */
    public void gotoKeFuPage() {
        try {
            // The user name, base uri and empty order list are URL-encoded as UTF-8, since they
            // can hold reserved characters. The uid joins a fixed prefix to the kefu user id with
            // an underscore. The rnd value is the current time in milliseconds, so each opened
            // address is different.
            StringBuffer sb = new StringBuffer();

            sb.append("https://bj-kfkj1000.ntalker.com/downt/t2d/chat.php?v=2020.09.14")
                    .append("&siteid=")
                    .append(kefuInfo.getSiteId())
                    .append("&sellerid=")
                    .append(kefuInfo.getSellerId())
                    .append("&itemid=")
                    .append("_" + App.customerUuid)
                    .append("&uid=")
                    .append("kj_1000_ISME9754" + "_" + kefuInfo.getUserId())
                    .append("&uname=")
                    .append(URLEncoder.encode(kefuInfo.getName(), "UTF-8"))
                    .append("&settingid=")
                    .append(kefuInfo.getId())
                    .append("&baseuri=")
                    .append(URLEncoder.encode("https://dl.ntalker.com/js/b2b/", "UTF-8"))
                    .append("?mobile=1&iframechat=0&header=0&orderid=")
                    .append(URLEncoder.encode("[]", "UTF-8"))
                    .append("&rnd=")
                    .append(System.currentTimeMillis());

            Intent i = new Intent(mContext, CustomerService2Activity.class);
            i.putExtra("title", mContext.getResources().getString(R.string.app_name) + "客服");
            i.putExtra("url", sb.toString());
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The first visit to a tab creates its fragment and adds it to container_store; later visits
     * only show the kept instance. Either way, every fragment already in the manager is hidden in
     * the same transaction. Example: home, then all, then home again adds home, adds all, and then
     * shows home.
     */
    private void selectTab(int index) {
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            hideFragments().add(R.id.container_store, fragments[index]).commit();
        } else {
            hideFragments().show(fragments[index]).commit();
        }
    }

    /**
     * Maps tab positions 0 to 3 to their fragments. The three list tabs receive orgType and
     * orgUuid here; the home tab receives them later through setOrg. Position 4 returns null but
     * is never requested, because onTabSelected handles the service tab separately.
     */
    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return new NearbyStoreHomeFragment();
            case 1:
                return NearbyStoreAllFragment.newInstance(orgType, orgUuid);
            case 2:
                return StoreNewFragment.newInstance(orgType, orgUuid);
            case 3:
                return StoreBrandFragment.newInstance(orgType, orgUuid);
        }
        return null;
    }

    /**
     * Starts a new transaction that hides every fragment the manager currently holds. It returns
     * the transaction uncommitted, so the caller can add or show one fragment in the same commit.
     */
    private FragmentTransaction hideFragments() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        return transaction;
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * The list fragments capture these values when they are created, so they must be read before
     * any tab other than home is opened.
     */
    private void initData() {
        orgType = getIntent().getStringExtra("orgType");
        orgUuid = getIntent().getStringExtra("orgUuid");

        getStoreDetail(orgType, orgUuid);
        getKefuInfo(orgType, orgUuid);
    }

    public void getKefuInfo(String type, String uuid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orgType", type);
        params.put("orgUuid", uuid);

        new BasePostRequest().kefuRequest("https://shop-api.example/api/appinterface/appsuppliercontroller/getKefuInfo", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                try {
                    // Parses only when the code is "0" and data is non-empty; anything else leaves
                    // kefuInfo unchanged. A null code or null data throws here, and the exception
                    // is caught and printed.
                    if (code.equals("0") && data.length() != 0) {
                        kefuInfo = JSONObject.parseObject(data, KefuInfo.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    /**
     * Selecting position 1 first makes sure fragments[1] exists before the cast below. Selecting
     * the tab also moves the strip and lastIndex to the all-products tab. The current text, which
     * may be empty, is then passed to that fragment as its keyword.
     */
    private void doSearch() {
        selectTab(1);
        TabLayout.Tab tabAt = dataBinding.tabStoreDetail.getTabAt(1);
        tabAt.select();
        ((NearbyStoreAllFragment) fragments[1]).setKeyword(dataBinding.etSearchStore.getText().toString());
    }

    /**
     * Does nothing while storeInfo is null. Otherwise it shows the store name, the round logo with
     * a default image, and the address in the count text view.
     */
    private void setStoreDetail() {
        if (storeInfo != null) {
            dataBinding.tvStoreNearbyName.setText(storeInfo.getOrgName());
            ImageUtils.setRoundImageWithDefault(this, storeInfo.getImageUrl(), R.mipmap.icon_temp_default_store, dataBinding.ivStoreNearbyLogo);
            dataBinding.tvStoreNearbyCount.setText(storeInfo.getAddress());
        }

    }

    private void getStoreDetail(final String type, final String uuid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orgType", type);
        params.put("orgUuid", uuid);

        BasePostRequest request = new BasePostRequest();
        request.storeRequest("https://shop-api.example/api/appinterface/appsuppliercontroller/toSupplierShopIndex", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

                // Code "0004" or null data means the store is missing, so only a toast is shown
                // and the header and home tab stay unfilled.
                if (code.equals("0004") || data == null) {
                    ToastUtils.showShort(mContext, "该专卖店不存在，请访问其他专卖店！");
                } else {
                    // Otherwise the Gson-parsed model supplies the header, plus the home
                    // fragment's org ids and product list. fragments[0] is non-null here because
                    // initTab ran before this request was sent.
                    NearbyStoreModel model = GsonUtil.changeGsonToBean(data, NearbyStoreModel.class);
                    storeInfo = model.getSupplierInfo();
                    setStoreDetail();

                    ((NearbyStoreHomeFragment) fragments[0]).setOrg(type, uuid);
                    ((NearbyStoreHomeFragment) fragments[0]).setModels(model.getProducts());
                }
            }

            @Override
            public void requestFail(String message, String code) {
                // A failed request shows the message it returns.
                ToastUtils.showShort(StoreDetailActivity.this, message);
            }
        });
    }
}
