/*
 * Shows the paged delivery records of one order in a single-column list, fetched through
 * DeliveryPresenter and drawn by DeliveryListAdapter. doBusiness binds the view, reads order_type,
 * creates the presenter and calls initView, which reads order_id, creates the shared list and
 * wires pull-to-refresh and load-more. refreshData, also run from onResume, resets to page 0 and
 * empties the list, while load-more asks for the next page. receivedData parses each page into
 * that list, or opens a detail screen when the first page holds a single one-product record. An
 * empty list after any response or failure switches to the no-data layout.
 */
package com.netease.nim.yunduo.ui.mine.order.delivery;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityDeliveryRecordBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.adapter.DeliveryListAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryRecordActivity extends BaseActivity implements DeliveryContract.view {
    private ActivityDeliveryRecordBinding dataBinding;
    private DeliveryPresenter presenter;
    private DeliveryListAdapter deliveryListAdapter;
    /**
     * Created once in initView and afterwards only cleared or appended to, with
     * notifyDataSetChanged after each change; it is the list the adapter is built over.
     */
    private List<DeliveryData> allDeliveryDataList;
    private String orderId = "";
    /**
     * Page index sent as pageNum; 0 marks the first page, which receivedData uses to decide
     * whether the single-record shortcut applies.
     */
    private int pageNum = 0;
    private boolean isLoaddingMore = false;
    private String orderType = "";

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_delivery_record;
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);
        initLanguage();
        dataBinding.header.barTitle.setText("发货记录");
        // Selects the branch of the single-record shortcut in receivedData and is passed on to the
        // adapter.
        orderType = getIntent().getStringExtra("order_type");
        dataBinding.orderList.setLayoutManager(new GridLayoutManager(mContext, 1));
        // The presenter is created once, but onCreate runs on every doBusiness call.
        if (presenter == null) {
            presenter = new DeliveryPresenter(this);
        }
        presenter.onCreate();
        initView();
        Event();
    }
    private void initLanguage() {
        String text_no_orders=LocalCacheUtils.getLanguageKVSName("orders","no_orders");
        dataBinding.tvNoOrders.setText(TextUtils.isEmpty(text_no_orders)?getString(R.string.text_no_orders):text_no_orders);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }

    private void initView() {
        orderId = getIntent().getStringExtra("order_id");
        allDeliveryDataList = new ArrayList<>();
        dataBinding.refreshLayout.setEnableRefresh(true);
        dataBinding.refreshLayout.setEnableLoadMore(true);
        // Refresh always restarts from page 0 and drops the rows already shown.
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        // Pre-increment means pageNum already holds the requested page when receivedData runs:
        // from 0, the first load-more asks for page 1 and the second for page 2.
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData(++pageNum));
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Needs initView to have run, since it clears allDeliveryDataList; clearing before the
        // request keeps old rows from mixing with the new page 0 that receivedData appends.
        pageNum = 0;
        allDeliveryDataList.clear();
        if (deliveryListAdapter != null) {
            deliveryListAdapter.notifyDataSetChanged();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // Each request asks for 20 records of the order given by order_id.
        map.put("pageSize", 20);
        map.put("orderMain", orderId);
        presenter.requestReceived(map);
    }

    /**
     * 加载更多数据
     */
    public void loadMoreData(int currentPage) {
        isLoaddingMore = true;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", currentPage);
        map.put("pageSize", 20);
        map.put("orderMain", orderId);
        presenter.requestReceived(map);
    }

    private void Event() {
        dataBinding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v,DeliveryRecordActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }


    @Override
    public void receivedData(String data) {
        // Null or empty data skips parsing but still reaches the empty check and stops both
        // loading animations below.
        if (data != null && !data.isEmpty()) {
            List<DeliveryData> orderData = JSONArray.parseArray(data, DeliveryData.class);
            if (orderData != null && orderData.size() != 0) {
                // On the first page, a single record holding exactly one product skips the list. For "received" and
                // "returnGoods" this screen opens the detail screen and finishes, so Back returns
                // past it. For "return" it shows a one-row list. Any other orderType leaves the
                // list unchanged.
                if (pageNum == 0 && orderData.size() == 1 && orderData.get(0).getProductInfo().size() == 1) {
                    //如果详情直接跳转
                    switch (orderType) {
                        // Clears before adding, so the single record replaces any rows; the
                        // adapter is created here if this is the first data.
                        case "return":
                            dataBinding.orderList.setVisibility(View.VISIBLE);
                            dataBinding.nodataLayout.setVisibility(View.GONE);
                            allDeliveryDataList.clear();
                            allDeliveryDataList.addAll(orderData);
                            if (deliveryListAdapter == null) {
                                deliveryListAdapter = new DeliveryListAdapter(mContext, allDeliveryDataList, orderType);
                                dataBinding.orderList.setAdapter(deliveryListAdapter);
                            }
                            deliveryListAdapter.notifyDataSetChanged();
                            break;
                        case "received":
                            Intent intent = new Intent(mContext, DeliveryDetailActivity.class);
                            // The detail screen gets the deliveryMain of the record's only product
                            // as its order_id.
                            intent.putExtra("order_id", orderData.get(0).getProductInfo().get(0).getDeliveryMain());
                            startActivity(intent);
                            finish();
                            break;
                        case "returnGoods":
                            Intent returnIntent = new Intent(mContext, ReturnGoodsDetailActivity.class);
                            // The record id goes out as order_id; ReturnGoodsDetailActivity sends
                            // it as both id and deliveryMain.
                            returnIntent.putExtra("order_id", orderData.get(0).getId());
                            startActivity(returnIntent);
                            finish();
                            break;
                    }
                } else {
                    // Normal path: each page is appended to the shared list, and the adapter is
                    // created on the first data and reused for later pages.
                    dataBinding.orderList.setVisibility(View.VISIBLE);
                    dataBinding.nodataLayout.setVisibility(View.GONE);
                    allDeliveryDataList.addAll(orderData);
                    if (deliveryListAdapter == null) {
                        deliveryListAdapter = new DeliveryListAdapter(mContext, allDeliveryDataList, orderType);
                        dataBinding.orderList.setAdapter(deliveryListAdapter);
                    }
                    deliveryListAdapter.notifyDataSetChanged();
                }
            }
        }
        // Runs after every response, so an empty first page or a response that yields no records
        // shows the no-data layout.
        if (allDeliveryDataList.isEmpty()) {
            dataBinding.orderList.setVisibility(View.GONE);
            dataBinding.nodataLayout.setVisibility(View.VISIBLE);
        }
        // Both calls run whatever gesture started the request, so whichever animation is active
        // stops.
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void requestFail(String message, String code) {
        // On failure any rows already loaded stay visible; only an empty list switches to the
        // no-data layout.
        if (allDeliveryDataList.isEmpty()) {
            dataBinding.orderList.setVisibility(View.GONE);
            dataBinding.nodataLayout.setVisibility(View.VISIBLE);
        }
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroyView() {

    }
}
