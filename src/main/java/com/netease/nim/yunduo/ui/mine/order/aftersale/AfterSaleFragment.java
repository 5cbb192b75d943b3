/*
 * Shows one tab of after-sale orders for a single status and order as a paged list with
 * pull-to-refresh. initView reads the status and order id from the arguments, starts the presenter
 * and requests page 0. afterSaleListData appends each page to orderItemList, which the adapter
 * shares. Row actions come back through the handler: what 1 cancels an order, and what 2 fetches
 * delivery records, whose reply may open a delivery screen. A successful cancel posts a refresh
 * event, which this fragment also receives, and it reloads from page 0.
 */
package com.netease.nim.yunduo.ui.mine.order.aftersale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.example.customview.widget.TipViewUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.LayoutOrderFragmentBinding;
import com.netease.nim.yunduo.ui.mine.order.adapter.AfterSaleListAdapter;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryRecordActivity;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryData;
import com.netease.nim.yunduo.ui.mine.order.module.OrderItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  售后状态展示
 */
public class AfterSaleFragment extends BaseFragment implements AfterSaleContract.view {

    /**
     * Zero-based page index. refreshData resets it to 0 and the load-more listener pre-increments
     * it, so the first load-more asks for page 1.
     */
    private int pageNum = 0;
    private Context mContext;
    private AfterSalePresenter presenter;
    private List<OrderItem> orderItemList;
    private LayoutOrderFragmentBinding dataBinding;
    private AfterSaleListAdapter afterSaleListAdapter;
    private KProgressHUD kProgressHUD;
    /**
     * Set only while a load-more request is outstanding. It decides whether an empty page shows
     * the "no more data" toast.
     */
    private boolean isLoaddingMore = false; // 是否是加载更多操作
    private String status;
    private String orderId;
    /**
     * Set from the row JSON in the handler's what 2 case and read later in receivedData to choose
     * which delivery screen to open.
     */
    private String orderType = "";
    private String orderMainId = "";

    /**
     * 构造，外部提供静态方法调用
     */
    public AfterSaleFragment() { }

    /**
     * 外部提供该fragment的调用，便于调用传参
     */
    public static AfterSaleFragment newInstance(String state, String orderId) {
        // The status and order id travel as fragment arguments, and initView reads them back under
        // the same keys.
        Bundle args = new Bundle();

        args.putCharSequence("status", state);
        args.putCharSequence("orderId", orderId);

        AfterSaleFragment fragment = new AfterSaleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The registration lets userEventBus receive refresh events; DetoryViewAndThing undoes it.
        EventBus.getDefault().register(this);
        // 界面元素初始化
        kProgressHUD = KProgressHUD.create(mContext =getContext());

        orderItemList = new ArrayList<>();
        dataBinding.orderListFra.setLayoutManager(new GridLayoutManager(mContext, 1));
        dataBinding.orderListFra.setLayoutFrozen(true);

        Bundle bundle = getArguments();
        if (bundle != null) {
            status =  bundle.getCharSequence("status").toString();
            orderId =  bundle.getCharSequence("orderId").toString();
        }
        if(presenter == null){
            presenter = new AfterSalePresenter(this);
        }
        // onCreate builds the presenter's HTTP helper, so it has to run before refreshData below
        // sends the first request.
        presenter.onCreate();

        initLanguage();

        dataBinding.refreshLayout.setEnableRefresh(true); // 启用下拉刷新功能
        dataBinding.refreshLayout.setEnableLoadMore(true); // 启用上拉加载更多功能

        refreshData();
        // 下拉刷新监听
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        // 上拉加载监听
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData(++pageNum));
    }

    @Override
    public void bindingLayout(View view) {
        dataBinding = DataBindingUtil.bind(view);

    }

    private void initLanguage() {
        String noOrder = LocalCacheUtils.getLanguageKVSName("orders", "no_orders");
        // If the cached language table has no entry (null or empty), the bundled string resource
        // is used.
        dataBinding.tvNodata.setText(TextUtils.isEmpty(noOrder)?getString(R.string.text_no_orders):noOrder);
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // A refresh restarts paging. The page goes back to 0 and the list is emptied, and the
        // adapter is told at once so stale rows disappear before the reply arrives.
        pageNum = 0;
        isLoaddingMore = false;
        orderItemList.clear();
        if (afterSaleListAdapter != null) {
            afterSaleListAdapter.notifyDataSetChanged();
        }
        Map<String,Object> map = new HashMap<>();
        // For example, the first page sends pageNum 0, pageSize 20, the tab's status, type
        // PURCHASE and orderMain set to the order id from the arguments.
        map.put("pageNum",pageNum);
        map.put("pageSize",20);
        map.put("status",status);
        map.put("type","PURCHASE");
        map.put("orderMain",orderId);

        presenter.requestAfterSaleList(map);
    }

    /**
     * 加载更多数据
     *
     * @param pageNum 加载第几页数据
     */
    public void loadMoreData(int pageNum) {
        // The caller passes the already incremented index, so the field and the parameter agree.
        isLoaddingMore = true;

        Map<String,Object> map = new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",20);
        map.put("status",status);
        map.put("type","PURCHASE");
        map.put("orderMain",orderId);


        presenter.requestAfterSaleList(map);
    }
    /**
     * Asks for the delivery records of one order (page 0, size 20) with no status or type, and the
     * reply arrives in receivedData.
     */
    public void requestData(String orderId) {
        Map<String,Object> map = new HashMap<>();
        map.put("pageNum",0);
        map.put("pageSize",20);
        map.put("orderMain",orderId);
        presenter.requestReceived(map);
    }

    @Override
    public void DetoryViewAndThing() {

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requestFail(String msg, String code) {
        // Every failure, whether from a list, delivery or cancel request, ends here: it hides the
        // progress dialog, stops both spinners and clears the load-more flag.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();
        isLoaddingMore = false;
    }

    @Override
    public void afterSaleListData(String entity) {
        // The data string is parsed as a JSON array of OrderItem. If the result is null, the code
        // skips straight to stopping the spinners below.
        List<OrderItem> orderList = JSONArray.parseArray(entity, OrderItem.class);
        if(orderList!=null){
            if (orderList.size() == 0) { // 没有数据需要加载，上拉加载或者初次进入没有数据，则停止刷新
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
                // 如果是上拉加载
                if(isLoaddingMore){
                    ToastUtils.showShort(mContext, getResources().getString(R.string.no_more_data));
                }
                isLoaddingMore = false; // 重置上拉加载更多标志
                // 初次进入就没有数据
                if (pageNum == 0) {
                    // An empty first page, such as a tab with no records, swaps the list for the
                    // no-data view. An empty later page keeps the rows already shown.
                    dataBinding.nodataLayout.setVisibility(View.VISIBLE);
                    dataBinding.orderListFra.setVisibility(View.GONE);
                }
                return;
            }
            // 有数据的情况
            dataBinding.orderListFra.setVisibility(View.VISIBLE);
            dataBinding.nodataLayout.setVisibility(View.GONE);

            // Rows are appended, never replaced, so page n+1 lands after page n; only refreshData
            // clears them.
            orderItemList.addAll(orderList);

            if (afterSaleListAdapter == null) {
                // The adapter is built once over orderItemList itself, so later pages only need
                // notifyDataSetChanged. It receives the handler so that row actions come back
                // here.
                afterSaleListAdapter = new AfterSaleListAdapter(mContext, orderItemList,"3",handler);
                dataBinding.orderListFra.setAdapter(afterSaleListAdapter);
                // 加大item缓存
                dataBinding.orderListFra.setItemViewCacheSize(100);


            }
            afterSaleListAdapter.notifyDataSetChanged();
        }
        // This is also reached when parsing gives null, so a reply that doesn't parse still ends
        // the spinners.
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();
    }
    @Override
    public void cancelOrderData(String data) {
        // Hides the loader shown in the handler's what 1 case, then shows a localized success tip.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        String common_success = LocalCacheUtils.getLanguageKVSName("common", "common_success");
        TipViewUtils.showSuccess(mContext,TextUtils.isEmpty(common_success)?mContext.getString(R.string.text_common_success):common_success);
        // Posting the event instead of calling refreshData reaches every subscriber of this event
        // type, including this fragment through userEventBus.
        EventBus.getDefault().post(new MessageEventEntity((true),null, CommonEvent.EVENT_REFRESH_ORDER));

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity){
        // Runs on the main thread as the annotation asks, so refreshData can touch views. Other
        // event types are ignored.
        if (messageEventEntity.getType() == CommonEvent.EVENT_REFRESH_ORDER) {
            refreshData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_order_fragment;
    }
    /**
     * what 1 carries the order id to cancel, and what 2 carries a JSONObject with order_type and
     * order_id.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {    //定义Handler接受主线程消息的方法
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            switch (msg.what) {
                case 1:

                    // A cancel is sent only while a presenter exists, and a loading dialog is
                    // shown that cancelOrderData or requestFail dismisses later.
                    if (presenter != null) {
                        String loading = LocalCacheUtils.getLanguageKVSName("common", "common_loading2");
                        AlertViewUtils.loadingShow(kProgressHUD,TextUtils.isEmpty(loading)?getString(R.string.text_common_loading2):loading);
                        presenter.cancelOrder(msg.obj.toString());
                    }
                    break;
                case 2:
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    // Both values are kept in fields because receivedData needs them after the
                    // delivery query returns.
                    orderType = jsonObject.getString("order_type");
                    orderMainId = jsonObject.getString("order_id");
                    requestData(jsonObject.getString("order_id"));
                default:
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };
    @Override
    public void receivedData(String entity) {
        if(entity==null||entity.isEmpty()){
            return;
        }
        List<DeliveryData> deliveryDataList = JSONArray.parseArray(entity,DeliveryData.class);
        if(deliveryDataList==null||deliveryDataList.size()==0){
            return;
        }else if(deliveryDataList.size()==1&&deliveryDataList.get(0).getProductInfo().size()==1){
            switch (orderType){
                case "received":
                    Intent intent = new Intent(mContext, DeliveryDetailActivity.class);
                    intent.putExtra("order_id",deliveryDataList.get(0).getProductInfo().get(0).getDeliveryMain());
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }else if(deliveryDataList.size()>1){
            Intent intent = new Intent(mContext, DeliveryRecordActivity.class);
            intent.putExtra("order_id",orderMainId);
            intent.putExtra("order_type",orderType);
            startActivity(intent);
        }else{
            switch (orderType){
                case "received":
                    Intent intent = new Intent(mContext, DeliveryRecordActivity.class);
                    intent.putExtra("order_id",orderMainId);
                    intent.putExtra("order_type",orderType);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

}
