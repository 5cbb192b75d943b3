/*
 * Searches one store's products by keyword, with pull-to-refresh and load-more paging. open
 * launches the screen with the org type and uuid. doBusiness wires the views, reads those extras
 * and sends the first request. Every later trigger goes through getStoreProduct, which reads the
 * current nowPage and search text. The shared nowPage field carries paging state between the
 * triggers and the request callbacks, which end whichever refresh or load-more animation is
 * running.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.nearby.adapter.StoreProductAdapter;

import java.util.HashMap;

public class StoreSearchActivity extends BaseActivity implements View.OnClickListener, StoreProductAdapter.ItemClickListener {
    private EditText etSearch;
    private StoreProductAdapter adapter;

    private String orgType;
    private String orgUuid;

    private PtrClassicFrameLayout refreshLayout;

    /**
     * The 1-based page number sent with the next request.
     */
    private int nowPage = 1;

    private BasePostRequest basePostRequest;

    /**
     * Starts the screen from the application context through ActivityUtils, so the caller needs no
     * Activity of its own. initIntent reads the extras back under the same keys.
     */
    public static void open(String type, String uuid) {
        Intent intent = new Intent(Utils.getApp(), StoreSearchActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("type", type);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void itemProduct() {

    }

    @Override
    public void doBusiness(Context mContext, View inflate) {
        etSearch = findViewById(R.id.et_store_search);
        refreshLayout = findViewById(R.id.refresh_store_search);
        RecyclerView rvContent = findViewById(R.id.rv_store_search);

        findViewById(R.id.img_head_left).setOnClickListener(this);
        findViewById(R.id.iv_store_search).setOnClickListener(this);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action restarts at page 1 with the current text and consumes
                // the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    nowPage = 1;
                    getStoreProduct();
                    return true;
                }
                return false;
            }
        });

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreProductAdapter(this);
        adapter.setItemClickListener(this);
        RecyclerAdapterWithHF recyclerAdapterWithHF = new RecyclerAdapterWithHF(adapter);
        rvContent.setAdapter(recyclerAdapterWithHF);

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_1dp));
        rvContent.addItemDecoration(divider);

        refreshLayout.setLoadMoreEnable(true);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh and a new search restart from page 1. Load-more advances
                // nowPage before requesting, and a failed load-more steps it back.
                nowPage = 1;
                getStoreProduct();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Example: after pages 1 and 2 have loaded, this requests page 3.
                nowPage++;
                getStoreProduct();
            }
        });

        // The extras must be read before the first request, because getStoreProduct sends orgType
        // and orgUuid exactly as initIntent sets them.
        initIntent();

        getStoreProduct();
    }

    @Override
    public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, this);
        // The back arrow closes the screen. The search icon does the same as the keyboard search
        // action: it resets to page 1 and searches again.
        switch (v.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.iv_store_search:
                nowPage = 1;
                getStoreProduct();
                break;
            default:
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    private void initIntent() {
        Intent intent = getIntent();
        orgUuid = intent.getStringExtra("uuid");
        orgType = intent.getStringExtra("type");
    }

    public void getStoreProduct() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(nowPage));
        // Ten results per page. The keyword is taken straight from the box, so an empty box sends
        // an empty keyword.
        params.put("pageShow", "10");
        params.put("keyword", etSearch.getText().toString());
        params.put("orgType", orgType);
        params.put("orgUuid", orgUuid);

        BasePostRequest.requestGet("https://shop-api.example/api/appinterface/appsuppliercontroller/searchSupplierProductList", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                // Both callbacks do nothing when etSearch is null. Otherwise they stop the refresh
                // spinner and the load-more footer if either is running.
                if (etSearch == null) {
                    return;
                }

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.refreshComplete();
                }

                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.loadMoreComplete(true);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (etSearch == null) {
                    return;
                }

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.refreshComplete();
                }

                // Only a failed load-more steps nowPage back. If page 3 fails, nowPage returns to
                // 2, so the next load-more asks for page 3 again. A failed refresh keeps page 1.
                if (refreshLayout.isLoadingMore()) {
                    nowPage--;
                    refreshLayout.loadMoreComplete(true);
                }

                // The failure message is shown as a toast after the indicators have been reset.
                ToastUtils.showShort(StoreSearchActivity.this, message);
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_store_search;
    }

    @Override
    public void onDestroyView() {

    }
}
