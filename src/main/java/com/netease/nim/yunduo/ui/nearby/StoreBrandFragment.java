/*
 * Lists a supplier's products in two side-by-side lists: the left holds one fixed brand label and
 * the right is filled from a product search request. newInstance packs the organisation type and
 * uuid into the arguments. initView reads them back, builds both lists, then calls getStoreModels,
 * which fills the right list when the response arrives. Tapping a product in the right list opens
 * its store page in BrowserActivity, using the same type and uuid.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.FragmentStoreBrandBinding;
import com.netease.nim.yunduo.ui.nearby.adapter.StoreBrandLeftAdapter;
import com.netease.nim.yunduo.ui.nearby.adapter.StoreBrandRightAdapter;
import com.netease.nim.yunduo.ui.nearby.model.StoreAllProductModel;
import com.netease.nim.yunduo.ui.nearby.model.StoreAllProductResponse;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreBrandFragment extends BaseFragment implements StoreBrandRightAdapter.OnItemClickListener {

    private FragmentStoreBrandBinding dataBinding;
    private StoreBrandLeftAdapter leftAdapter;
    private StoreBrandRightAdapter rightAdapter;
    private String orgUuid;
    /**
     * Sent as pageNo. It starts at 1 and nothing here changes it, so each request fetches the
     * first page of 20 items.
     */
    private int nowPage = 1;
    private String orgType;

    public static StoreBrandFragment newInstance(String orgType, String orgUuid) {
        Bundle args = new Bundle();
        args.putString("type", orgType);
        args.putString("uuid", orgUuid);
        StoreBrandFragment fragment = new StoreBrandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_brand;
    }

    @Override
    public void bindingLayout(View view) {
        dataBinding = DataBindingUtil.bind(view);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // Arguments are null only when the fragment was built without newInstance; orgType and
        // orgUuid then stay null for both the request and the product URL.
        Bundle bundle = getArguments();
        if (bundle != null) {
            orgUuid = bundle.getString("uuid");
            orgType = bundle.getString("type");
        }

        dataBinding.rvStoreLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new StoreBrandLeftAdapter();
        dataBinding.rvStoreLeft.setAdapter(leftAdapter);

        dataBinding.rvStoreRight.setLayoutManager(new LinearLayoutManager(getContext()));
        rightAdapter = new StoreBrandRightAdapter(getContext());
        rightAdapter.setItemClickListener(this);
        dataBinding.rvStoreRight.setAdapter(rightAdapter);


        // The left list is filled at once from the fixed labels; the right list stays empty until
        // the request below succeeds.
        leftAdapter.setModels(formatLeftModels());
        getStoreModels();

    }

    @Override
    public void DetoryViewAndThing() {

    }

    public void getStoreModels() {

        // The query asks for page nowPage with 20 items, an empty keyword and the organisation
        // type and uuid from the arguments.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("pageNo", String.valueOf(nowPage));
        paramMap.put("pageShow", "20");
        paramMap.put("keyword", "");
        paramMap.put("orgType", orgType);
        paramMap.put("orgUuid", orgUuid);
        BasePostRequest.requestGet("https://api.example/api/appinterface/appsuppliercontroller/searchSupplierProductList",
                paramMap, new BasePostRequest.CallBackString() {

            @Override
            public void requestSuccess(String retString, String msg, String code) {
                // Returns early when the binding's left list is null, so neither adapter is
                // touched; requestFail makes the same check before its toast.
                if (dataBinding.rvStoreLeft == null) return;
                // Parses the JSON body; only its supplierProductList is handed to the right
                // adapter.
                StoreAllProductResponse dataModel = GsonUtil.changeGsonToBean(retString, StoreAllProductResponse.class);
                rightAdapter.setModels(dataModel.supplierProductList);
            }

            @Override
            public void requestFail(String errot, String code) {
                if (dataBinding.rvStoreLeft == null) return;
                // Shows the failure text passed by the request layer as a short toast.
                ToastUtils.showShort(errot);
            }
        });

    }

    private List<String> formatLeftModels() {
        List<String> leftModels = new ArrayList<>();
        leftModels.add("TCL");
        return leftModels;
    }

    @Override
    public void productClick(StoreAllProductModel storeProductModel) {

        // For example, product uuid p1, orgType 2 and orgUuid o9 give the path
        // front/supplierStore/toStoreProduct/p1?orgType=2&orgUuid=o9 after the base address.
        BrowserActivity.open(String.format("%sfront/supplierStore/toStoreProduct/%s?orgType=%s&orgUuid=%s",
                "https://api.example/api/",
                storeProductModel.product.uuid,
                orgType,
                orgUuid)
        );
    }
}
