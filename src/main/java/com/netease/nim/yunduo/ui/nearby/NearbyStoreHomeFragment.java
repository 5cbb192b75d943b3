/*
 * Shows a store's home tab: a horizontal row of six fixed categories with icons above a two-column
 * grid of recommended products. The grid's data comes from outside through setModels, and the org
 * values used in product links come through setOrg. setModels writes to the adapter that initView
 * creates, so it relies on initView having run. Tapping a product opens its page in
 * BrowserActivity.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.nearby.NearbyStoreModel;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentStoreHomeBinding;
import com.netease.nim.yunduo.ui.nearby.adapter.NearbyHomeCateAdapter;
import com.netease.nim.yunduo.ui.nearby.adapter.StoreDetailAdapter;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

public class NearbyStoreHomeFragment extends BaseFragment implements StoreDetailAdapter.OnItemClickListener {
    private FragmentStoreHomeBinding dataBinding;
    private StoreDetailAdapter adapter;
    private NearbyHomeCateAdapter cateAdapter;
    private String orgType, orgUuid;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        initLanguage();
        dataBinding.rvStoreDetail.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Nested scrolling is turned off, so the grid does not handle nested scroll events itself.
        dataBinding.rvStoreDetail.setNestedScrollingEnabled(false);
        adapter = new StoreDetailAdapter(getContext());
        adapter.setItemClickListener(this);
        dataBinding.rvStoreDetail.setAdapter(adapter);
        dataBinding.rvStoreCate.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        dataBinding.rvStoreCate.setVisibility(View.VISIBLE);
        cateAdapter = new NearbyHomeCateAdapter(getContext());
        dataBinding.rvStoreCate.setAdapter(cateAdapter);
        // The category row is built from the local list in formatModels and does not wait for any
        // data from outside.
        cateAdapter.setModels(formatModels());
    }

    @Override
    public void bindingLayout(View rootView) {
        // initView and initLanguage both dereference dataBinding, so this has to run first.
        dataBinding = DataBindingUtil.bind(rootView);
    }

    private void initLanguage() {
        String tring_rec = LocalCacheUtils.getLanguageKVSName("mall", "trending_rec");
        // Uses the cached "trending_rec" text from the "mall" group and falls back to the string
        // resource when it is empty.
        dataBinding.tvTrendingRec.setText(TextUtils.isEmpty(tring_rec) ? getString(R.string.text_trending_rec) : tring_rec);
    }

    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_home;
    }

    /**
     * These values are only read when a product is tapped, so setOrg has to run before that to
     * fill the link.
     */
    public void setOrg(String orgType, String uuid) {
        this.orgType = orgType;
        orgUuid = uuid;
    }

    @Override
    public void productClick(NearbyStoreModel.GoodsModel model) {
        // Same store product link as the all-products tab, with referer=1 added to the query.
        String url = String.format("%sfront/supplierStore/toStoreProduct/%s?orgType=%s&orgUuid=%s&referer=1",
                "https://mall.example/api/", model.getProductMain().getUuid(), orgType, orgUuid);
        BrowserActivity.open(url);
    }

    public void setModels(List<NearbyStoreModel.GoodsModel> productModels) {
        // A null list hides both the divider view and the grid, while an empty list keeps them
        // visible.
        if (productModels != null) {
            adapter.setModels(productModels);
        } else {
            dataBinding.viewStoreDetail.setVisibility(View.GONE);
            dataBinding.rvStoreDetail.setVisibility(View.GONE);
        }
    }

    private List<NearbyHomeCateAdapter.CateModel> formatModels() {
        // The six entries pair a fixed label with its mipmap icon, in display order.
        List<NearbyHomeCateAdapter.CateModel> cateModels = new ArrayList<>();
        cateModels.add(new NearbyHomeCateAdapter.CateModel("电视", R.mipmap.icon_engineer_tv));
        cateModels.add(new NearbyHomeCateAdapter.CateModel("空调", R.mipmap.icon_engineer_kt));
        cateModels.add(new NearbyHomeCateAdapter.CateModel("冰箱", R.mipmap.icon_engineer_bx));
        cateModels.add(new NearbyHomeCateAdapter.CateModel("洗衣机", R.mipmap.icon_engineer_xyj));
        cateModels.add(new NearbyHomeCateAdapter.CateModel("洗碗机", R.mipmap.icon_engineer_xwj));
        cateModels.add(new NearbyHomeCateAdapter.CateModel("风扇", R.mipmap.icon_engineer_fs));
        return cateModels;
    }
}
