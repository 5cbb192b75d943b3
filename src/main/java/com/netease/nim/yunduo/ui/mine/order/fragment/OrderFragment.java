/*
 * Shows one tab of a user's orders, fetched 20 per page through the presenter and shown in a
 * RecyclerView inside a pull-to-refresh layout; the tab is chosen by a status, a query type and a
 * category code. Row actions from the adapter arrive as numbered messages on the fragment's own
 * handler, which then asks the presenter to cancel, delete, hide, mark read, fetch logistics,
 * equity links or effective times. Presenter callbacks update the list, show tips or open
 * activities. The paging fields are shared between the request methods and these callbacks, and
 * the static messageHandler from newInstance gets empty message 0 after refreshes, detail loads
 * and reads.
 */
package com.netease.nim.yunduo.ui.mine.order.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.bean.event.VirtualPayEvent;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.order.RightAwayDateTimeBean;
import com.galsalor.lib_common.enums.OrderMessageEnum;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.EffectiveTimeOfEquityDialog;
import com.example.customview.widget.TipViewUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.databinding.LayoutOrderFragmentBinding;
import com.netease.nim.yunduo.ui.mine.order.adapter.OrderListAdapter;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryRecordActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.ReturnGoodsDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.module.CustomerEquitiesInfo;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryData;
import com.netease.nim.yunduo.ui.mine.order.module.OrderItem;
import com.netease.nim.yunduo.ui.mine.order.module.OrderList;
import com.netease.nim.yunduo.ui.mine.order.module.OrderTitle;
import com.netease.nim.yunduo.ui.reportcenter.entity.MassageDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表
 */
public class OrderFragment extends BaseFragment implements OrderContract.view {
    /**
     * Created in initView and set to null in DetoryViewAndThing. Most handler cases check it for
     * null, so messages that arrive after teardown do nothing.
     */
    private OrderPreseenter presenter;
    /**
     * Created lazily on the first non-empty page. It keeps a reference to orderItemList, so later
     * clear and addAll calls on that list change what it shows.
     */
    private OrderListAdapter orderListAdapter;
    private KProgressHUD kProgressHUD;
    private Context mContext;
    /**
     * Zero-based page index. refreshData resets it to 0. The load-more listener increments it
     * before each request. The result callbacks treat 0 as the first page, clearing old rows and
     * scrolling back to the top.
     */
    private int pageNum = 0;
    /**
     * True only while a load-more request is pending. An empty result then shows the no-more-data
     * toast instead of the empty-list view.
     */
    private boolean isLoaddingMore = false;
    private String status;

    private LayoutOrderFragmentBinding dataBinding;
    private String queryType;
    /**
     * Static, so it is shared by every instance, and each newInstance call replaces it. Empty
     * message 0 is sent here after pull-to-refresh starts, after message details load, and after a
     * successful read.
     */
    private static Handler messageHandler;
    /**
     * Set from the adapter's logistics message ("returnGoods" or "received"). receivedData reads
     * it later to choose the screen to open.
     */
    private String orderType = "";
    /**
     * Order id of the last logistics query. The multi-delivery path of receivedData passes it to
     * DeliveryRecordActivity.
     */
    private String orderMainId = "";
    private List<OrderItem> orderItemList;
    /**
     * Set when a pull-to-refresh starts and cleared by the list callbacks and by requestFail.
     * While it is true, the list's touch listener consumes all touches.
     */
    private boolean mIsRefreshing = false;
    private String orderid = "";
    private String code;
    private List<MassageDetails> detailsList;
    /**
     * Looked up from the category code. A version of 1 switches to the string-valued request map,
     * and its moduleId, orderKind and orderOneType take priority over the built-in defaults.
     */
    private OrderMessageEnum orderMessageEnum = null;

    /**
     * Arguments go into a Bundle and are read back in initView. The handler, though, is stored in
     * the static field right away instead of in the arguments.
     */
    public static OrderFragment newInstance(OrderTitle orderTitle, Handler handler, String code) {
        Bundle args = new Bundle();
        args.putCharSequence("status", orderTitle.getCode());
        args.putCharSequence("queryType", orderTitle.getQueryType());
        args.putString("code", code);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        messageHandler = handler;
        return fragment;
    }

    /**
     * Per-instance handler given to OrderListAdapter. msg.what picks the row action and msg.obj
     * carries its payload, usually an order id string. Cases 2 and 3 instead carry a JSONObject
     * with order_type and order_id.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //取消订单
                case 1:
                    if (presenter != null) {
                        String text = LocalCacheUtils.getLanguageKVSName("common", "common_loading2");
                        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(text) ? getString(R.string.text_common_loading2) : text);
                        // The loading HUD shown above is dismissed in cancelOrderData or
                        // requestFail.
                        presenter.cancelOrder(msg.obj.toString());
                    }
                    break;
                //查看物流
                case 2:
                case 3:
                    // Both logistics codes store the order type first, because receivedData
                    // branches on it when the delivery list comes back.
                    JSONObject json = (JSONObject) msg.obj;
                    orderType = json.getString("order_type");
                    requestData(json.getString("order_id"));
                    break;
                //删除订单
                case 4:
                    if (presenter != null) {
                        //读取该订单消息
                        presenter.requestReadMessage("noticeMessageOrder" + msg.obj.toString());
                        String text = LocalCacheUtils.getLanguageKVSName("common", "common_loading2");
                        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(text) ? getString(R.string.text_common_loading2) : text);
                        presenter.deteleOrder(msg.obj.toString());
                    }
                    break;
                //隐藏删除订单
                case 5:
                    if (presenter != null) {
                        //读取该订单消息
                        presenter.requestReadMessage("noticeMessageOrder" + msg.obj.toString());
                        String text = LocalCacheUtils.getLanguageKVSName("common", "common_loading2");
                        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(text) ? getString(R.string.text_common_loading2) : text);
                        presenter.removeOrder(msg.obj.toString());
                    }
                    break;
                //读取消息
                case 6:
                    if (presenter != null) {
                        presenter.requestReadMessage(msg.obj.toString());
                    }
                    break;
                //查看消息详情
                case 7:
                    if (presenter != null) {
                        // Sent with a 500 ms delay from both list callbacks, so message details
                        // are fetched only after the list has been bound.
                        messageDetails();
                    }
                    break;
                case 8:
                    if (presenter != null) {
                        presenter.requestCustomerEquitiesInfo(msg.obj.toString());
                    }
                    break;
                case 9:
                    if (presenter != null) {
                        presenter.requestQueryRightAwayDateTime(msg.obj.toString());
                    }
                    break;
                default:
                    break;

            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.layout_order_fragment;
    }

    @Override
    public void bindingLayout(View contentView) {
        dataBinding = DataBindingUtil.bind(contentView);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The isRegistered check avoids a duplicate registration when the view is recreated.
        // onDestroyView does the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // mContext is assigned inline here, and every later toast, intent and adapter uses it.
        kProgressHUD = KProgressHUD.create(mContext = getContext());
        orderItemList = new ArrayList<>();
        detailsList = new ArrayList<>();

        initLanguage();

        dataBinding.orderListFra.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing)
                    return true;
                return false;
            }
        });
        dataBinding.orderListFra.setLayoutManager(new GridLayoutManager(mContext, 1));
        // Freezes layout and scroll of the RecyclerView.
        dataBinding.orderListFra.setLayoutFrozen(true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // toString is called straight on the stored values, so newInstance must have put
            // non-null status and queryType values.
            status = bundle.getCharSequence("status").toString();
            queryType = bundle.getCharSequence("queryType").toString();
            code = bundle.getString("code");
            orderMessageEnum = OrderMessageEnum.getOrderTypeEnum(code);
        }
        if (presenter == null) {
            presenter = new OrderPreseenter(this);
        }
        // Presenter setup has to finish before refreshData below, because refreshData skips the
        // request when presenter is null.
        presenter.onCreate();

        dataBinding.refreshLayout.setEnableRefresh(true);
        dataBinding.refreshLayout.setEnableLoadMore(true);
        refreshData();

        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mIsRefreshing = true;
            // Tells the host through message 0 that a refresh has begun, then reloads page 0.
            messageHandler.sendEmptyMessage(0);
            refreshData();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Pre-increments, so the first load-more after a refresh asks for page 1.
            loadMoreData(++pageNum);
        });
    }

    private void initLanguage() {
        String text = LocalCacheUtils.getLanguageKVSName("orders", "no_orders");
        // Uses the cached localized text if there is one, otherwise the bundled string resource.
        // The other tip texts in this class fall back the same way.
        dataBinding.tvNodata.setText(TextUtils.isEmpty(text) ? getString(R.string.text_no_orders) : text);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // code is only set in initView, so a visibility change before the view is created sees
            // it empty and skips the refresh.
            if (!TextUtils.isEmpty(code)) {
                refreshData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 0 on every resume, so the list reflects actions taken on other screens.
        refreshData();
    }

    /**
     * Resets to the first page and builds one of two request shapes. Version-1 categories send
     * string values with codeType and orderType. All others send typed values with status, type
     * PURCHASE and queryType.
     */
    public void refreshData() {
        pageNum = 0;
        isLoaddingMore = false;
        if (orderMessageEnum != null && orderMessageEnum.getVersion() == 1) {
            Map<String, String> PostTaskMap = new HashMap<>();
            PostTaskMap.put("pageNum", String.valueOf(pageNum));
            PostTaskMap.put("pageSize", String.valueOf(20));
            PostTaskMap.put("codeType", status);
            PostTaskMap.put("orderType", code);
            PostTaskMap.put("search", "");
            PostTaskMap.put("btnVersion", "1");
            if (presenter != null) {
                presenter.requestNewOrderList(PostTaskMap);
            }
        } else {
            Map<String, Object> PostTaskMap = new HashMap<>();
            PostTaskMap.put("pageNum", pageNum);
            PostTaskMap.put("pageSize", 20);
            PostTaskMap.put("status", status);
            PostTaskMap.put("type", "PURCHASE");
            PostTaskMap.put("search", "");
            PostTaskMap.put("queryType", queryType);
            PostTaskMap.put("btnVersion", "1");
            // orderCategory is sent only for specific categories. For example, code "EDU" adds
            // orderCategory=EDU, while "mall", "all" or an empty code leave it out.
            if (!TextUtils.isEmpty(code) && !code.equals("mall") && !code.equals("all")) {
                PostTaskMap.put("orderCategory", code);
            }
            if (presenter != null) {
                presenter.requestOrderList(PostTaskMap);
            }
        }
    }

    /**
     * Same two request shapes as refreshData, but for the given page, and it marks the load as a
     * load-more so an empty answer shows the no-more-data toast.
     */
    public void loadMoreData(int pageNum) {
        isLoaddingMore = true;
        if (orderMessageEnum != null && orderMessageEnum.getVersion() == 1) {
            Map<String, String> PostTaskMap = new HashMap<>();
            PostTaskMap.put("pageNum", String.valueOf(pageNum));
            PostTaskMap.put("pageSize", String.valueOf(20));
            PostTaskMap.put("codeType", status);
            PostTaskMap.put("orderType", code);
            PostTaskMap.put("search", "");
            PostTaskMap.put("btnVersion", "1");
            if (presenter != null) {
                presenter.requestNewOrderList(PostTaskMap);
            }
        } else {
            Map<String, Object> PostTaskMap = new HashMap<>();
            PostTaskMap.put("pageNum", pageNum);
            PostTaskMap.put("pageSize", 20);
            PostTaskMap.put("status", status);
            PostTaskMap.put("type", "PURCHASE");
            PostTaskMap.put("search", "");
            PostTaskMap.put("queryType", queryType);
            if (!TextUtils.isEmpty(code) && !code.equals("mall") && !code.equals("all")) {
                PostTaskMap.put("orderCategory", code);
            }
            PostTaskMap.put("btnVersion", "1");
            presenter.requestOrderList(PostTaskMap);
        }
    }

    /**
     * Always asks for the first 20 delivery records of the order. The response is handled in
     * receivedData.
     */
    public void requestData(String order_id) {
        orderMainId = order_id;
        Map<String, Object> PostTaskMap = new HashMap<>();
        PostTaskMap.put("pageNum", 0);
        PostTaskMap.put("pageSize", 20);
        PostTaskMap.put("orderMain", order_id);
        presenter.requestReceived(PostTaskMap);
    }

    //查看消息详情
    private void messageDetails() {
        // Chooses the message module for the current tab. The enum's moduleId and orderKind win
        // when both are non-empty, otherwise the code is mapped here. For example, "virtual" gives
        // vir/VIR. An unknown or empty code sends an empty map.
        Map<String, Object> PostTaskMap = new HashMap<>();
        if (orderMessageEnum != null && !TextUtils.isEmpty(orderMessageEnum.getModuleId()) && !TextUtils.isEmpty(orderMessageEnum.getOrderKind())) {
            PostTaskMap.put("moduleId", orderMessageEnum.getModuleId());
            PostTaskMap.put("orderKind", orderMessageEnum.getOrderKind());
        } else if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case "mall":
                    //实体商品
                    PostTaskMap.put("moduleId", "phy");
                    PostTaskMap.put("orderKind", "PHY");
                    break;
                case "virtual":
                    PostTaskMap.put("moduleId", "vir");
                    PostTaskMap.put("orderKind", "VIR");
                    break;
                case "VID":
                    //视频
                    PostTaskMap.put("moduleId", "vid");
                    PostTaskMap.put("orderKind", "VID");
                    break;
                case "EDU":
                    //教育
                    PostTaskMap.put("moduleId", "edu");
                    PostTaskMap.put("orderKind", "EDU");
                    break;
                case "NFT":
                    //NFT
                    PostTaskMap.put("moduleId", "nft");
                    PostTaskMap.put("orderKind", "NFT");
                    break;
                case "VIP_CARD":
                    //会员卡
                    PostTaskMap.put("moduleId", "vip_card");
                    PostTaskMap.put("orderKind", "VIP_CARD");
                    break;
                default:
                    break;
            }
        }
        if (presenter != null) {
            presenter.requestMessageDetails(PostTaskMap);
        }
    }

    @Override
    public void DetoryViewAndThing() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        if (orderListAdapter != null) {
            orderListAdapter.cancelTimer();
        }
    }

    /**
     * 虚拟商品订单列表数据
     */

    @Override
    public void orderNewListData(String result) {
        // Parses a plain JSON array of OrderItem. On page 0 the shared list is cleared first and
        // the adapter is notified, so stale rows are not shown while the new ones bind.
        mIsRefreshing = false;
        // mIsRefreshing is cleared before this check, so touches are unblocked even when the
        // method returns early.
        if (dataBinding.orderListFra == null) {
            return;
        }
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
        List<OrderItem> list = com.galsalor.lib_common.utils.GsonUtil.changeGsonToList(result, OrderItem.class);
        if (list != null) {
            // An empty page finishes both refresh and load-more spinners and returns early, which
            // also skips the delayed message-details request. Only page 0 switches to the no-data
            // view, so an empty later page keeps the rows already shown.
            if (list.size() == 0) {
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
                if (isLoaddingMore) {
                    ToastUtils.showShort(mContext, getResources().getString(R.string.no_more_data));
                }
                isLoaddingMore = false;
                if (pageNum == 0) {
                    dataBinding.nodataLayout.setVisibility(View.VISIBLE);
                    dataBinding.orderListFra.setVisibility(View.GONE);
                }
                return;
            } else {
                dataBinding.orderListFra.setVisibility(View.VISIBLE);
                dataBinding.nodataLayout.setVisibility(View.GONE);
                orderItemList.addAll(list);
                if (orderListAdapter == null) {
                    // The adapter type comes from the enum's orderOneType, with "virtual" as the
                    // default in this callback.
                    if (orderMessageEnum != null && !TextUtils.isEmpty(orderMessageEnum.getOrderOneType())) {
                        orderListAdapter = new OrderListAdapter(mContext, orderItemList, queryType, handler, orderMessageEnum.getOrderOneType(), status, code);
                    } else {
                        orderListAdapter = new OrderListAdapter(mContext, orderItemList, queryType, handler, "virtual", status, code);
                    }
                    dataBinding.orderListFra.setAdapter(orderListAdapter);
                    // Keeps up to 100 off-screen row views around instead of rebinding them.
                    dataBinding.orderListFra.setItemViewCacheSize(100);
                }
                orderListAdapter.notifyDataSetChanged();
            }
        }
        // Only these three statuses load message details, 500 ms later through handler case 7.
        // This step also runs when parsing returned null.
        if (status.equals("COMPLETED") || status.equals("EFFECTIVE") || status.equals("ALL")) {
            handler.sendEmptyMessageDelayed(7, 500);
        }
        // Scrolls back to the top only when the first page actually has rows.
        if (pageNum == 0 && list != null && list.size() > 0) {
            dataBinding.orderListFra.scrollToPosition(0);
        }
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();
    }

    /**
     * 订单列表数据
     */
    @Override
    public void orderListData(String result) {
        // Here the first-page clear happens before the view check and before mIsRefreshing is
        // reset, unlike in orderNewListData. The result is parsed as an OrderList wrapper whose
        // getList holds the rows.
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
        if (dataBinding.orderListFra == null) {
            return;
        }
        OrderList list = JSONObject.parseObject(result, OrderList.class);
        if (list != null && list.getList() != null) {
            if (list.getList().size() == 0) {
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
                if (isLoaddingMore) {
                    ToastUtils.showShort(mContext, getResources().getString(R.string.no_more_data));
                }
                isLoaddingMore = false;
                if (pageNum == 0) {
                    dataBinding.nodataLayout.setVisibility(View.VISIBLE);
                    dataBinding.orderListFra.setVisibility(View.GONE);
                }
                return;
            } else {
                dataBinding.orderListFra.setVisibility(View.VISIBLE);
                dataBinding.nodataLayout.setVisibility(View.GONE);
                orderItemList.addAll(list.getList());
                // Runs after the rows are added. It only posts anything for the first page of the
                // WAIT_DELIVERY tab.
                sendMessageBuyProduct(list);
                if (orderListAdapter == null) {
                    if (orderMessageEnum != null && !TextUtils.isEmpty(orderMessageEnum.getOrderOneType())) {
                        orderListAdapter = new OrderListAdapter(mContext, orderItemList, queryType, handler, orderMessageEnum.getOrderOneType(), status, code);
                    } else {
                        // The default adapter type in this callback is "mall".
                        orderListAdapter = new OrderListAdapter(mContext, orderItemList, queryType, handler, "mall", status, code);
                    }
                    dataBinding.orderListFra.setAdapter(orderListAdapter);
                    dataBinding.orderListFra.setItemViewCacheSize(100);
                }
                orderListAdapter.notifyDataSetChanged();
            }
        }
        if (status.equals("COMPLETED") || status.equals("EFFECTIVE") || status.equals("ALL")) {
            handler.sendEmptyMessageDelayed(7, 500);
        }
        if (pageNum == 0 && list != null && list.getList() != null && list.getList().size() > 0) {
            dataBinding.orderListFra.scrollToPosition(0);
        }
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();

    }

    /**
     * 将最新一批待发货订单的商品通过事件总线发出
     */
    private void sendMessageBuyProduct(OrderList list) {
        // Collects the products of the newest orders, taken as every item whose createTime equals
        // that of the first item. For example, if three items have times T, T and U, the products
        // of the first two are posted. If the first item has no time, only its products are
        // posted.
        if (pageNum == 0 && status.equals("WAIT_DELIVERY") && list != null && list.getList() != null
                && list.getList().size() > 0) {
            List latestProducts = new ArrayList<>();
            String creatTime = list.getList().get(0).getCreateTime();
            if (TextUtils.isEmpty(creatTime)) {
                latestProducts.addAll(list.getList().get(0).getProductInfo());
            } else {
                for (OrderItem item : list.getList()) {
                    if (creatTime.equals(item.getCreateTime())) {
                        latestProducts.addAll(item.getProductInfo());
                    }
                }
            }
            if (latestProducts.size() > 0) {
                // LIVE_BUY_PRODUCT identifies this event to subscribers.
                EventBus.getDefault().post(new MessageEventEntity(true, latestProducts, CommonEvent.LIVE_BUY_PRODUCT));
            }
        }
    }

    @Override
    public void requestFail(String error, String code) {
        // Resets every pending state that the success callbacks would reset: the touch block, the
        // loading HUD and both refresh spinners.
        mIsRefreshing = false;
        AlertViewUtils.loadingDismiss(kProgressHUD);
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();
    }

    /**
     * 取消订单
     */
    @Override
    public void cancelOrderData(String result) {
        // Dismisses the HUD started by handler case 1, shows a localized success tip and reloads
        // the first page.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        String text = LocalCacheUtils.getLanguageKVSName("common", "common_success");
        TipViewUtils.showSuccess(mContext, TextUtils.isEmpty(text) ? mContext.getString(R.string.text_common_success) : text);
        refreshData();
        // EVENT_REFRESH_ORDER is posted so other subscribers update after a cancellation.
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_REFRESH_ORDER));
    }

    /**
     * 收货
     */
    @Override
    public void receivedData(String result) {
        // Picks a screen from the delivery list. Exactly one delivery holding exactly one product
        // opens that delivery's detail screen directly. More than one delivery opens the record
        // list for orderMainId. Any other single delivery takes the third branch.
        if (result != null && !result.isEmpty()) {
            List<DeliveryData> deliveryDatas = JSONArray.parseArray(result, DeliveryData.class);
            if (deliveryDatas != null && deliveryDatas.size() != 0) {
                // For "returnGoods" the detail screen gets the delivery's own id. For "received"
                // it gets the product's deliveryMain value. Any other orderType opens nothing.
                if (deliveryDatas.size() == 1 && deliveryDatas.get(0).getProductInfo().size() == 1) {
                    //只有一个物流
                    switch (orderType) {
                        //退货
                        case "returnGoods":
                            Intent intent = new Intent(mContext, ReturnGoodsDetailActivity.class);
                            intent.putExtra("order_id", deliveryDatas.get(0).getId());
                            startActivity(intent);
                            break;
                        //订单
                        case "received":
                            Intent receivedIntent = new Intent(mContext, DeliveryDetailActivity.class);
                            receivedIntent.putExtra("order_id", deliveryDatas.get(0).getProductInfo().get(0).getDeliveryMain());
                            startActivity(receivedIntent);
                            break;
                        default:
                            break;
                    }
                } else if (deliveryDatas.size() > 1) {
                    //多个物流
                    Intent intentList = new Intent(mContext, DeliveryRecordActivity.class);
                    intentList.putExtra("order_id", orderMainId);
                    intentList.putExtra("order_type", orderType);
                    startActivity(intentList);
                } else {
                    //只有一个物流
                    switch (orderType) {
                        //退货
                        case "returnGoods":
                            Intent intent = new Intent(mContext, ReturnGoodsDetailActivity.class);
                            intent.putExtra("order_id", deliveryDatas.get(0).getId());
                            startActivity(intent);
                            break;
                        //订单
                        case "received":
                            Intent intentList = new Intent(mContext, DeliveryRecordActivity.class);
                            intentList.putExtra("order_id", orderMainId);
                            intentList.putExtra("order_type", orderType);
                            startActivity(intentList);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void deteleOrderData(String result) {
        // Handles hard deletion, which was started by handler case 4. It dismisses the HUD, shows
        // a success tip and reloads page 0.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        String text = LocalCacheUtils.getLanguageKVSName("common", "common_success");
        TipViewUtils.showSuccess(mContext, TextUtils.isEmpty(text) ? mContext.getString(R.string.text_common_success) : text);
        refreshData();
    }

    /**
     * 消息详情
     */
    @Override
    public void MessageDetailsData(List<MassageDetails> massageDetails) {
        // Details are unpaged, so each result replaces the previous one.
        if (detailsList != null) {
            detailsList.clear();
        }
        // Rows are copied into detailsList, the list given to the adapter, only when the adapter
        // exists. Before the first page is bound, the details are dropped.
        if (massageDetails != null && massageDetails.size() > 0) {
            if (orderListAdapter != null) {
                for (MassageDetails details : massageDetails) {
                    detailsList.add(details);
                }
                orderListAdapter.setMassageDetails(detailsList);
                orderListAdapter.notifyDataSetChanged();
            }
        }
        // The host is notified with message 0 even when no details arrived.
        messageHandler.sendEmptyMessage(0);
    }

    @Override
    public void removeOrderData(String result) {
        // Handles hiding an order, which was started by handler case 5. The steps match
        // deteleOrderData.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        String text = LocalCacheUtils.getLanguageKVSName("common", "common_success");
        TipViewUtils.showSuccess(mContext, TextUtils.isEmpty(text) ? mContext.getString(R.string.text_common_success) : text);
        refreshData();
    }

    /**
     * 已读消息
     */
    @Override
    public void ReadMessageData(String result) {
        // Success is judged by a plain substring test on the raw response text, and only then is
        // the host notified with message 0.
        if (result.contains("success")) {
            messageHandler.sendEmptyMessage(0);
        }
    }

    /**
     * 会员商品链接
     */
    @Override
    public void CustomerEquitiesInfo(String result) {
        // Parses the equity info fetched by handler case 8 and opens the share screen through the
        // main service with the card's URL, name and image. A result that does not parse opens
        // nothing.
        CustomerEquitiesInfo bean = GsonUtil.changeGsonToBean(result, CustomerEquitiesInfo.class);
        if (bean != null) {
            JGServiceFactory.getInstance().getService(IMainService.class).startUmShareCommodityInfoActivity(mContext, bean.getShareUrl(), bean.getCardName(), "", bean.getCardImage(), "9", "");
        }
    }

    /**
     * 立即生效时间
     */
    @Override
    public void RightAwayDateTimeData(String result) {
        // Parses the result of handler case 9 and shows the effective-time dialog. A result that
        // does not parse shows nothing.
        RightAwayDateTimeBean dateTimeBean = GsonUtil.changeGsonToBean(result, RightAwayDateTimeBean.class);
        if (dateTimeBean != null) {
            EffectiveTimeOfEquityDialog.startEffectiveTimeOfEquityDialog(mContext, EffectiveTimeOfEquityDialog.class, dateTimeBean);
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the guarded registration in initView, so events stop once the view is gone
        // even though the fragment object may be reused.
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 支付成功回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(VirtualPayEvent event) {
        // Runs on the main thread because refreshData goes through the presenter and then updates
        // views. A successful payment reloads the first page of this tab.
        refreshData();
    }
}
