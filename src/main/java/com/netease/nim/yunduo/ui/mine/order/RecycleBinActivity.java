/*
 * Shows a paged, searchable list of purchase orders and lets the user cancel, delete or remove an
 * order, or open its delivery and return records. Each refresh or load-more builds a request map
 * and sends it through the presenter to one of two list requests, chosen by the code extra and its
 * OrderMessageEnum version. The responses come back to orderListData or orderNewListData, which
 * fill the shared orderItemList behind one OrderListAdapter. The adapter reports row actions
 * through the Handler, and those calls lead back into presenter requests and the success
 * callbacks. pageNum, isLoaddingMore and mIsRefreshing are shared by the request, response and
 * failure paths.
 */
package com.netease.nim.yunduo.ui.mine.order;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.enums.OrderMessageEnum;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.example.customview.widget.TipViewUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.databinding.ActivityRecycleBinBinding;
import com.netease.nim.yunduo.ui.mine.order.adapter.OrderListAdapter;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryRecordActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.ReturnGoodsDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.fragment.OrderContract;
import com.netease.nim.yunduo.ui.mine.order.fragment.OrderPreseenter;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryData;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryProductInfo;
import com.netease.nim.yunduo.ui.mine.order.module.OrderItem;
import com.netease.nim.yunduo.ui.mine.order.module.OrderList;
import com.netease.nim.yunduo.ui.reportcenter.entity.MassageDetails;
import com.netease.nim.yunduo.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter callbacks land here: list pages go to orderListData or orderNewListData, order actions
 * go to cancelOrderData, deteleOrderData or removeOrderData, delivery lookups go to receivedData,
 * and any failure goes to requestFail.
 */
public class RecycleBinActivity extends BaseActivity implements OrderContract.view {
    private ActivityRecycleBinBinding dataBinding;
    private OrderPreseenter presenter;

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_recycle_bin;
    }

    /**
     * Zero-based page index. refreshData resets it to 0, the load-more listener raises it before
     * each request, and requestFail lowers it again after a failed load-more.
     */
    private int pageNum = 0;
    private String status = "";
    private String code = "";
    private String searchKey = "";
    /**
     * Overwritten in doBusiness by the intent extra, so it can be null when the extra is absent.
     * It is handed to the adapter as is.
     */
    private String queryType = "1";
    /**
     * Stays true from the start of a pull-to-refresh until a response or failure arrives. While it
     * is true the list's touch listener swallows touches.
     */
    private boolean mIsRefreshing = false;
    private boolean isLoaddingMore = false;
    /**
     * Set by Handler messages 2 and 3 and read later by receivedData to pick which screen to open.
     */
    private String orderType = "";

    /**
     * Order id from the last delivery lookup, forwarded by receivedData to DeliveryRecordActivity.
     */
    private String orderMainId = "";

    /**
     * From the intent. Only loadMoreData sends it; refreshData derives the category from code
     * instead.
     */
    private String orderCategory = "";

    /**
     * A version of 1 sends list requests down the newer requestNewOrderList path.
     */
    private OrderMessageEnum orderMessageEnum = null;

    private KProgressHUD kProgressHUD;
    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);

        EventBus.getDefault().register(this);

        // getStringExtra returns null for a missing extra, so status, code and queryType can all
        // be null here.
        status = getIntent().getStringExtra("status");
        code = getIntent().getStringExtra("code");
        queryType = getIntent().getStringExtra("queryType");
        // Must be resolved before the first refreshData call, because both request builders read
        // it.
        orderMessageEnum =  OrderMessageEnum.getOrderTypeEnum(code);
        orderCategory = getIntent().getStringExtra("orderCategory");
        if (presenter == null) {
            presenter = new OrderPreseenter(this);
        }
        // The presenter has to exist and be started before refreshData, which only sends a request
        // when presenter is non-null.
        presenter.onCreate();

        kProgressHUD = KProgressHUD.create(mContext);

        // Both helpers touch views through dataBinding, so they run only after
        // DataBindingUtil.bind has filled it.
        initLanguage();

        Event();

        // Created before the first request so a response can append to it without a null check.
        orderItemList = new ArrayList<>();
        dataBinding.refreshLayout.setEnableRefresh(true);
        dataBinding.refreshLayout.setEnableLoadMore(true);
        // Returning true consumes the event, so the list ignores drags and taps while a
        // pull-to-refresh is in progress.
        dataBinding.orderList.setOnTouchListener((v, event) -> mIsRefreshing);
        dataBinding.orderList.setLayoutManager(new GridLayoutManager(mContext, 1));
        dataBinding.orderList.setLayoutFrozen(true);

        // The first page loads right away, with an empty searchKey.
        refreshData();

        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mIsRefreshing = true;
            refreshData();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page advances before the request goes out. If the request fails, requestFail
            // rolls it back so the same page is asked for again.
            pageNum++;
            loadMoreData(pageNum);
        });
    }


    /**
     * For each label, a cached translation from LocalCacheUtils wins, and the bundled string
     * resource is used when that lookup is empty.
     */
    private void initLanguage() {
        String keywordsPlaceholder = LocalCacheUtils.getLanguageKVSName("orders", "keywords_placeholder");
        dataBinding.searchKey.setHint(TextUtils.isEmpty(keywordsPlaceholder)?getString(R.string.text_keywords_placeholder):keywordsPlaceholder);

        String noOrders = LocalCacheUtils.getLanguageKVSName("orders", "no_orders");
        dataBinding.tvNodata.setText(TextUtils.isEmpty(noOrders)?getString(R.string.text_no_orders):noOrders);

        String orderRecycle = LocalCacheUtils.getLanguageKVSName("orders", "order_recycle");
        dataBinding.header.barTitle.setText(TextUtils.isEmpty(orderRecycle)?getString(R.string.text_order_recycle):orderRecycle);

    }


    private void Event() {
        dataBinding.header.backBtn.setOnClickListener(v -> finish());

        // 监听搜索框的文本变化
        dataBinding.searchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box hides the list and empties searchKey but fetches nothing. The
                // next search or refresh then runs unfiltered.
                String content = dataBinding.searchKey.getText().toString().trim();
                if (content.isEmpty()) {
                    dataBinding.refreshLayout.setVisibility(View.GONE);
                    searchKey = "";
                }
            }
        });

        // 搜索键按下
        dataBinding.searchKey.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is handled. Other actions return false so the editor
            // keeps its default behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String query = dataBinding.searchKey.getText().toString().trim();
                searchKey = query;
                KeyboardUtils.hideKeyboard(dataBinding.searchKey);
                dataBinding.refreshLayout.setVisibility(View.VISIBLE);
                refreshData();
                return true;
            }
            return false;
        });
    }


    /**
     * Picks the request path. The legacy requestOrderList path is used when code is not "virtual"
     * and the enum is null or its version is not 1; otherwise requestNewOrderList is used.
     * Example: code "EDU" with no version-1 enum sends the legacy map with orderCategory "EDU".
     * Code "virtual" sends the string-valued map with orderType "virtual".
     */
    public void refreshData() {
        // Resetting to 0 makes the response handler clear the list before it appends.
        pageNum = 0;
        if ((TextUtils.isEmpty(code) || !code.equals("virtual")) && (orderMessageEnum == null || orderMessageEnum.getVersion() != 1)) {
            Map<String, Object> map = new HashMap<>();
            map.put("pageNum", pageNum);
            map.put("pageSize", 20);
            map.put("status", "ALL");
            map.put("type", "PURCHASE");
            map.put("search", searchKey);
            map.put("queryType", "1");
            map.put("btnVersion", "1");
            map.put("flags", String.valueOf(10));
            // Only these three codes add orderCategory. Every other code asks for all purchase
            // orders.
            if("NFT".equals(code) || "EDU".equals(code) || "VIP_CARD".equals(code)){
                map.put("orderCategory", code);
            }
            if (presenter != null)
                presenter.requestOrderList(map);
        } else {
            // This path sends every value as a String, including the page number and page size.
            Map<String, String> map = new HashMap<>();
            map.put("pageNum", String.valueOf(pageNum));
            map.put("pageSize", String.valueOf(20));
            map.put("codeType", "ALL");
            map.put("orderType", code);
            map.put("search", searchKey);
            map.put("btnVersion", "1");
            map.put("flags", String.valueOf(10));
            if (presenter != null)
                presenter.requestNewOrderList(map);
        }
    }

    /**
     * Mirrors refreshData but takes the page from its argument. It sets isLoaddingMore so that
     * requestFail knows to roll pageNum back. The legacy branch here always sends the
     * orderCategory intent extra.
     */
    public void loadMoreData(int pageNum) {
        isLoaddingMore = true;
        if (!"virtual".equals(code) && (orderMessageEnum == null || orderMessageEnum.getVersion() != 1)) {
            Map<String, Object> map = new HashMap<>();
            map.put("pageNum", pageNum);
            map.put("pageSize", 20);
            map.put("status", "ALL");
            map.put("type", "PURCHASE");
            map.put("search", searchKey);
            map.put("queryType", "1");
            map.put("btnVersion", "1");
            map.put("flags", String.valueOf(10));
            map.put("orderCategory", orderCategory);
            presenter.requestOrderList(map);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("pageNum", String.valueOf(pageNum));
            map.put("pageSize", String.valueOf(20));
            map.put("codeType", "ALL");
            map.put("orderType", code);
            map.put("search", searchKey);
            map.put("btnVersion", "1");
            map.put("flags", String.valueOf(10));
            if (presenter != null)
                presenter.requestNewOrderList(map);
        }
    }

    /**
     * Tears down what doBusiness set up: it stops the presenter, cancels the adapter's timers and
     * unregisters from EventBus.
     */
    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        if (orderListAdapter != null) {
            orderListAdapter.cancelTimer();
        }
        EventBus.getDefault().unregister(this);
    }

    private OrderListAdapter orderListAdapter;
    private List<OrderItem> orderItemList;

    /**
     * Parses the legacy response as an OrderList object. On page 0 it clears the old rows first.
     * An empty first page shows the no-data view and returns early. A later page is appended
     * whatever its size, so an empty page 3 adds nothing and just stops the spinners.
     */
    @Override
    public void orderListData(String data) {
        //如果当前为第一页，则清空一局
        if (pageNum == 0) {
            if (orderItemList != null) {
                orderItemList.clear();
            } else {
                orderItemList = new ArrayList<>();
            }
            if (orderListAdapter != null) {
                orderListAdapter.notifyDataSetChanged();
            }
        }
        mIsRefreshing = false;
        if (dataBinding.orderList == null) return;
        OrderList orderList = JSONObject.parseObject(data, OrderList.class);
        if (orderList != null && orderList.getList() != null) {
            if (orderList.getList().size() == 0 && pageNum == 0) {//没有数据了
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
                if (isLoaddingMore) {
                    ToastUtils.showShort(mContext, getResources().getString(R.string.no_more_data));
                }
                // isLoaddingMore is set by loadMoreData and reset once a response or failure
                // arrives.
                isLoaddingMore = false;

                if (pageNum == 0) {
                    dataBinding.nodataLayout.setVisibility(View.VISIBLE);
                    dataBinding.orderList.setVisibility(View.GONE);
                }
                return;
            } else {
                dataBinding.orderList.setVisibility(View.VISIBLE);
                dataBinding.nodataLayout.setVisibility(View.GONE);
            }

            orderItemList.addAll(orderList.getList());

            sendMessageBuyProduct(orderList);

            // The adapter is built once, on the first non-empty page, and shares orderItemList.
            // Later pages only notify it.
            if (orderListAdapter == null) {
                orderListAdapter = new OrderListAdapter(mContext, orderItemList, queryType, handler, "mall", status, code);
                dataBinding.orderList.setAdapter(orderListAdapter);
                dataBinding.orderList.setItemViewCacheSize(100);
            }
            orderListAdapter.notifyDataSetChanged();
        }
        // A fresh first page jumps back to the top, so after a search the newest results are shown
        // from the start.
        if (pageNum == 0) {

            if (orderList != null && orderList.getList() != null && orderList.getList().size() > 0) {
                dataBinding.orderList.scrollToPosition(0);
            }
        }

        isLoaddingMore = false;
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();
    }

    //待发货状态，拉取第一页数据时通过EventBus发送首个下单时间的商品信息
    private void sendMessageBuyProduct(OrderList orderList) {
        // Only runs for the first page of a WAIT_DELIVERY list. Example: if the first order's
        // createTime is T, the products of every order on the page with createTime T are gathered.
        // If the first order has no createTime, only its own products are used.
        if (pageNum == 0) {
            if (status.equals("WAIT_DELIVERY")) {
                if (orderList != null && orderList.getList() != null && orderList.getList().size() > 0) {
                    List<DeliveryProductInfo> deliveryProductInfos = new ArrayList<>();
                    String createTime = orderList.getList().get(0).getCreateTime();
                    if (TextUtils.isEmpty(createTime)) {
                        deliveryProductInfos.addAll(orderList.getList().get(0).getProductInfo());
                    } else {
                        List<OrderItem> orderItems = orderList.getList();
                        for (OrderItem item : orderItems) {
                            if (createTime.equals(item.getCreateTime())) {
                                deliveryProductInfos.addAll(item.getProductInfo());
                            }
                        }
                    }

                    if (deliveryProductInfos.size() > 0) {
                        // Posted with LIVE_BUY_PRODUCT, and only when at least one product was
                        // gathered.
                        EventBus.getDefault().post(new MessageEventEntity(true, deliveryProductInfos, CommonEvent.LIVE_BUY_PRODUCT));
                    }
                }
            }
        }
    }

    @Override
    public void requestFail(String message, String errorCode) {
        mIsRefreshing = false;
        // Undoes the increment made by the load-more listener. Example: a failed request for page
        // 3 leaves pageNum at 2, so the next load-more asks for 3 again.
        if (isLoaddingMore && pageNum > 0) {
            pageNum--;
        }
        isLoaddingMore = false;
        // Hides the loading HUD that the Handler shows before cancel, delete or remove requests.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void cancelOrderData(String data) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        String suc = LocalCacheUtils.getLanguageKVSName("common", "common_success");
        TipViewUtils.showSuccess(mContext,TextUtils.isEmpty(suc)?mContext.getString(R.string.text_common_success):suc);
        // After a successful action the list reloads from page 0, and EVENT_REFRESH_ORDER goes to
        // the EventBus subscribers.
        refreshData();
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_REFRESH_ORDER));
    }


    /**
     * Routes to a screen based on the delivery records and orderType. One record with one product
     * opens DeliveryDetailActivity for "received" and ReturnGoodsDetailActivity for "returnGoods".
     * Several records always open DeliveryRecordActivity. A single record with zero or several
     * products opens the record list for "received" and the return detail for "returnGoods". Any
     * other orderType opens nothing in the single-record cases.
     */
    @Override
    public void receivedData(String detailsData) {
        if (detailsData == null || detailsData.isEmpty()) return;
        List<DeliveryData> deliveryDataList = JSONArray.parseArray(detailsData, DeliveryData.class);
        if (deliveryDataList == null || deliveryDataList.size() == 0) return;
        if (deliveryDataList.size() == 1 && deliveryDataList.get(0).getProductInfo().size() == 1) {
            switch (orderType) {
                case "received":
                    Intent intent = new Intent(mContext, DeliveryDetailActivity.class);
                    // For a received item the detail screen is keyed by the product's
                    // delivery-main id, not by the record id.
                    intent.putExtra("order_id", deliveryDataList.get(0).getProductInfo().get(0).getDeliveryMain());
                    startActivity(intent);
                    break;
                case "returnGoods":
                    Intent returnGoodsIntent = new Intent(mContext, ReturnGoodsDetailActivity.class);
                    returnGoodsIntent.putExtra("order_id", deliveryDataList.get(0).getId());
                    startActivity(returnGoodsIntent);
                    break;
            }
        } else if (deliveryDataList.size() > 1) {
            Intent intent = new Intent(mContext, DeliveryRecordActivity.class);
            intent.putExtra("order_id", orderMainId);
            intent.putExtra("order_type", orderType);
            startActivity(intent);
        } else {
            switch (orderType) {
                case "received":
                    Intent intent = new Intent(mContext, DeliveryRecordActivity.class);
                    intent.putExtra("order_id", orderMainId);
                    intent.putExtra("order_type", orderType);
                    startActivity(intent);
                    break;
                case "returnGoods":
                    Intent returnGoodsIntent = new Intent(mContext, ReturnGoodsDetailActivity.class);
                    returnGoodsIntent.putExtra("order_id", deliveryDataList.get(0).getId());
                    startActivity(returnGoodsIntent);
                    break;
            }
        }
    }

    /**
     * Same success flow as cancelOrderData, used after a delete request.
     */
    @Override
    public void deteleOrderData(String data) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        String suc = LocalCacheUtils.getLanguageKVSName("common", "common_success");
        TipViewUtils.showSuccess(mContext,TextUtils.isEmpty(suc)?mContext.getString(R.string.text_common_success):suc);
        refreshData();
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_REFRESH_ORDER));
    }

    /**
     * Same success flow as cancelOrderData, used after a remove request.
     */
    @Override
    public void removeOrderData(String data) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        String suc = LocalCacheUtils.getLanguageKVSName("common", "common_success");
        TipViewUtils.showSuccess(mContext,TextUtils.isEmpty(suc)?mContext.getString(R.string.text_common_success):suc);
        refreshData();
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_REFRESH_ORDER));
    }

    /**
     * Counterpart of orderListData for the newer path. It parses a bare JSON array of OrderItem
     * with Gson and sends no buy-product event. A new adapter is tagged "virtual", but an adapter
     * already created by the legacy path keeps its "mall" tag.
     */
    @Override
    public void orderNewListData(String data) {
        mIsRefreshing = false;
        if (dataBinding.orderList == null) return;
        //如果当前为第一页，则清空一局
        if (pageNum == 0) {
            if (orderItemList != null) {
                orderItemList.clear();
            } else {
                orderItemList = new ArrayList<>();
            }
            if (orderListAdapter != null) {
                orderListAdapter.notifyDataSetChanged();
            }
        }
        List<OrderItem> orderList = GsonUtil.changeGsonToList(data, OrderItem.class);
        if (orderList != null) {
            if (orderList.size() == 0 && pageNum == 0) {//没有数据了
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
                if (isLoaddingMore) {
                    ToastUtils.showShort(mContext, getResources().getString(R.string.no_more_data));
                }
                isLoaddingMore = false;

                if (pageNum == 0) {
                    dataBinding.nodataLayout.setVisibility(View.VISIBLE);
                    dataBinding.orderList.setVisibility(View.GONE);
                }
                return;
            } else {
                dataBinding.orderList.setVisibility(View.VISIBLE);
                dataBinding.nodataLayout.setVisibility(View.GONE);
            }

            orderItemList.addAll(orderList);

            if (orderListAdapter == null) {
                orderListAdapter = new OrderListAdapter(mContext, orderItemList, queryType, handler, "virtual", status, code);
                dataBinding.orderList.setAdapter(orderListAdapter);
                dataBinding.orderList.setItemViewCacheSize(100);
            }
            orderListAdapter.notifyDataSetChanged();
        }
        if (pageNum == 0) {

            if (orderList != null && orderList.size() > 0) {
                dataBinding.orderList.scrollToPosition(0);
            }
        }

        isLoaddingMore = false;
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void CustomerEquitiesInfo(String data) {

    }

    @Override
    public void ReadMessageData(String data) {

    }

    @Override
    public void RightAwayDateTimeData(String data) {

    }


    @Override
    public void MessageDetailsData(List<MassageDetails> data) {

    }



    /**
     * Stores the order id for receivedData, then asks for the first 20 delivery records of that
     * order. The answer comes back through receivedData.
     */
    public void requestData(String api) {
        orderMainId = api;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", 0);
        map.put("pageSize", 20);
        map.put("orderMain", orderMainId);
        presenter.requestReceived(map);
    }


    /**
     * Receives row actions from OrderListAdapter. Messages 1, 4 and 5 show the loading HUD and
     * pass msg.obj's string form as the order id. Messages 2 and 3 start a delivery lookup.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://取消订单
                    if (presenter != null) {
                        String commonLoading2 = LocalCacheUtils.getLanguageKVSName("common", "common_loading2");
                        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(commonLoading2)?getString(R.string.text_common_loading2):commonLoading2);
                        presenter.cancelOrder(msg.obj.toString());
                    }
                    break;
                case 2:
                case 3:
                    // For messages 2 and 3, msg.obj must be a fastjson JSONObject carrying
                    // order_type and order_id. orderType is set first so that receivedData can
                    // read it.
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    orderType = jsonObject.getString("order_type");
                    requestData(jsonObject.getString("order_id"));
                    break;
                case 4://删除订单
                    if (presenter != null) {
                        String commonLoading2 = LocalCacheUtils.getLanguageKVSName("common", "common_loading2");
                        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(commonLoading2)?getString(R.string.text_common_loading2):commonLoading2);
                        presenter.deteleOrder(msg.obj.toString());

                    }
                    break;
                case 5://移除订单
                    if (presenter != null) {
                        String commonLoading2 = LocalCacheUtils.getLanguageKVSName("common", "common_loading2");
                        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(commonLoading2)?getString(R.string.text_common_loading2):commonLoading2);
                        presenter.removeOrder(msg.obj.toString());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
        int type = event.getType();

    }
}
