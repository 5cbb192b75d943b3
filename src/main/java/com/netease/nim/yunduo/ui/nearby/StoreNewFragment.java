/*
 * Lists a store's products in a two-column grid and opens a tapped product's store page in the
 * in-app browser. newInstance packs orgType and orgUuid into the arguments, and initView unpacks
 * them, builds the grid and sends one request. The success callback passes the parsed list to the
 * adapter. initView relies on dataBinding having been set by bindingLayout.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.FragmentStoreNewBinding;
import com.netease.nim.yunduo.ui.nearby.adapter.StoreAllAdapter;
import com.netease.nim.yunduo.ui.nearby.model.StoreAllProductModel;
import com.netease.nim.yunduo.ui.nearby.model.StoreAllProductResponse;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.HashMap;

public class StoreNewFragment extends BaseFragment implements StoreAllAdapter.OnItemClickListener {
    private FragmentStoreNewBinding dataBinding;
    private StoreAllAdapter adapter;
    /**
     * Stays 1: this fragment requests a single page and never advances it.
     */
    private int nowPage = 1;

    private String orgUuid;
    private String orgType;

    public static StoreNewFragment newInstance(String type, String uuid) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("uuid", uuid);

        StoreNewFragment fragment = new StoreNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Without arguments, both org ids stay null.
        Bundle args = getArguments();
        if (args != null) {
            orgUuid = args.getString("uuid");
            orgType = args.getString("type");
        }

        dataBinding.rvStoreNew.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new StoreAllAdapter(getContext());
        adapter.setItemClickListener(this);
        dataBinding.rvStoreNew.setAdapter(adapter);

        // Switches the status view to its content state before the request, so the empty grid
        // shows while loading.
        dataBinding.statusStoreNew.showContent();

        getStoreModels();
    }

    @Override
    public void bindingLayout(View view) {
        dataBinding = DataBindingUtil.bind(view);
    }

    public void getStoreModels() {
        HashMap<String, String> params = new HashMap<>();
        // Requests the first page of 20 with an empty keyword, unlike the search screen, which
        // sends the typed text to the same endpoint.
        params.put("pageNo", String.valueOf(nowPage));
        params.put("pageShow", "20");
        params.put("keyword", "");
        params.put("orgType", orgType);
        params.put("orgUuid", orgUuid);

        BasePostRequest.requestGet("https://shop-api.example/api/appinterface/appsuppliercontroller/searchSupplierProductList", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                // Both callbacks return early when the binding's list view is null.
                if (dataBinding.rvStoreNew == null) {
                    return;
                }

                // Replaces the adapter's models with the supplierProductList from this response.
                StoreAllProductResponse response = GsonUtil.changeGsonToBean(data, StoreAllProductResponse.class);
                adapter.setModels(response.supplierProductList);
            }

            @Override
            public void requestFail(String message, String code) {
                if (dataBinding.rvStoreNew == null) {
                    return;
                }

                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_new;
    }

    @Override
    public void productClick(StoreAllProductModel product) {
        // Appends a path of front/supplierStore/toStoreProduct/{product uuid} with the org type
        // and uuid as query values. Example: uuid p1, type 2 and org o9 give
        // toStoreProduct/p1?orgType=2&orgUuid=o9.
        BrowserActivity.open(String.format("%sfront/supplierStore/toStoreProduct/%s?orgType=%s&orgUuid=%s",
                "https://shop-api.example/api/", product.product.uuid, orgType, orgUuid));
    }
}
