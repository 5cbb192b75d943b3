/*
 * Shows a paged list of customer orders for the order passed in the "order_id" intent extra,
 * loading each page through CustomerOrderPresenter and receiving results back through the
 * CustomerContract.view callbacks. doBusiness binds the layout, then creates the presenter and
 * calls its onCreate before initView sends the first request, because the presenter builds its
 * request helper only in onCreate. Pull-to-refresh restarts at page 0 and load-more advances the
 * shared pageNum counter; both send the same request parameters. Each result is appended to a
 * single list that is also handed to the adapter, while requestFail only stops the refresh and
 * load-more indicators.
 */
package com.netease.nim.yunduo.ui.mine.order.customer;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityCustomerOrderBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.adapter.CustomerOrderAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.CustomerOrderData;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户订单
 */
public class CustomerOrderActivity extends BaseActivity implements CustomerContract.view {

    private ActivityCustomerOrderBinding dataBinding;
    private CustomerOrderPresenter presenter;

    private CustomerOrderAdapter adapter;
    /**
     * Created in initView and passed to the adapter when the adapter is first built; refreshData
     * and CustomerOrderData change this same list object in place and then notify the adapter, so
     * it must not be reassigned.
     */
    private List<CustomerOrderData> customerOrderDataList;

    /**
     * Replaced in initView by the intent extra, which is null when the extra is absent; sent to
     * the server as "orderMain".
     */
    private String orderId = "";
    /**
     * Zero-based page index. refreshData resets it to 0 and load-more pre-increments it;
     * CustomerOrderData checks for 0 to decide whether to clear the list before appending.
     */
    private int pageNum = 0;


    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_customer_order;
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);

        initLanguage();

        dataBinding.header.barTitle.setText("客户订单");

        dataBinding.orderList.setLayoutManager(new GridLayoutManager(mContext, 1));

        // The presenter must exist and have run onCreate before initView runs, since initView
        // immediately sends the first request through it.
        if (presenter == null)
            presenter = new CustomerOrderPresenter(this);
        presenter.onCreate();

        initView();

        Event();

        dataBinding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initLanguage() {
        String no_orders = getString(R.string.text_no_orders);
        String no_orders1 = LocalCacheUtils.getLanguageKVSName("orders", "no_orders");
        dataBinding.tvNoOrders.setText(TextUtils.isEmpty(no_orders1) ? no_orders : no_orders1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 0 only when the app-wide flag is set; this activity reads
        // App.orderListReload but never changes it.
        if (App.orderListReload) {
            refreshData();
        }
    }

    @Override
    public void onDestroyView() {
        // After the presenter's onDestroy, its view reference is null, so responses that arrive
        // later are dropped instead of reaching this activity.
        if (presenter != null)
            presenter.onDestroy();
    }

    /**
     * True only while a load-more request is pending, so an empty page shows the "no more data"
     * toast after load-more but not after a refresh.
     */
    private boolean isLoaddingMore = false;

    private void initView() {
        orderId = getIntent().getStringExtra("order_id");

        // Must be created before refreshData, which clears it.
        customerOrderDataList = new ArrayList<>();

        dataBinding.refreshLayout.setEnableRefresh(true);
        dataBinding.refreshLayout.setEnableLoadMore(true);

        refreshData();

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment: with pageNum at 0 after a refresh, the first load-more asks for
                // page 1 and the next one for page 2.
                loadMoreData(++pageNum);
            }
        });
    }

    /**
     * 刷新跟新
     */
    public void refreshData() {
        // Resets to the first page and empties the list before the request. The notify call runs
        // only once the adapter exists, which happens after the first non-empty page, so the old
        // rows disappear while the request is pending.
        pageNum = 0;
        customerOrderDataList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Map<String, Object> arg = new HashMap<>();
        arg.put("pageNum", pageNum);
        arg.put("pageSize", 20);
        arg.put("orderMain", orderId);
        arg.put("type", "OUTPUT");
        arg.put("status", "ALL");
        presenter.requestCustomerOrder(arg);
    }

    /**
     * 更多刷新跟新
     *
     * @param pageNum
     */
    public void loadMoreData(int pageNum) {
        // Set before the request so that CustomerOrderData can tell that this response came from
        // load-more.
        isLoaddingMore = true;
        Map<String, Object> arg = new HashMap<>();
        arg.put("pageNum", pageNum);
        arg.put("pageSize", 20);
        arg.put("orderMain", orderId);
        arg.put("type", "OUTPUT");
        arg.put("status", "ALL");
        presenter.requestCustomerOrder(arg);
    }


    private void Event() {

        dataBinding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void requestFail(String msg, String code) {
        // Both indicators are stopped because this callback does not know whether a refresh or a
        // load-more failed.
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();
        isLoaddingMore = false;
    }

    @Override
    public void CustomerOrderData(List<CustomerOrderData> data) {
        if (data != null) {
            // An empty page stops both indicators, shows the toast only during load-more, shows
            // the no-data layout and returns without touching the list. For example, a refresh
            // that returns [] shows the no-data layout with no toast.
            if (data.size() == 0) {
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
                if (isLoaddingMore) {
                    ToastUtils.showShort(mContext, getResources().getString(R.string.no_more_data));
                }
                isLoaddingMore = false;
                dataBinding.nodataLayout.setVisibility(View.VISIBLE);
                return;
            }
            dataBinding.orderList.setVisibility(View.VISIBLE);
            dataBinding.nodataLayout.setVisibility(View.GONE);
            // On page 0 the list is cleared again, so a refresh replaces rows instead of appending
            // them. For example, after two pages (40 rows) a refresh leaves only the 20 new rows.
            if (pageNum == 0) {
                customerOrderDataList.clear();
            }
            customerOrderDataList.addAll(data);
            // The adapter is created lazily on the first non-empty page, using the shared list;
            // later pages reuse it and only notify it.
            if (adapter == null) {
                adapter = new CustomerOrderAdapter(mContext, customerOrderDataList, false, true);
                dataBinding.orderList.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
            dataBinding.refreshLayout.finishRefresh();
            dataBinding.refreshLayout.finishLoadMore();
            isLoaddingMore = false;
        }
    }


}
