/*
 * Shows the user's orders for one order category, taken from the "code" intent extra, as a strip
 * of status tabs backed by a ViewPager of OrderFragment pages, plus a separate search-result list
 * inside the refresh layout. Startup binds the views, picks the title, creates the presenter and
 * calls queryTitleData, which asks for tab titles and badge counts. Those replies arrive in
 * moduleTitleData and messageCountResult, which rebuild the tab strip. Submitting a search swaps
 * the tabs for the list and pages results through refreshData/loadMoreData into orderListData or
 * orderNewListData. The shared Handler receives row actions from the adapter and fragments; each
 * success callback reloads the list and posts what 0 to refresh the badges.
 */
package com.netease.nim.yunduo.ui.mine.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.enums.OrderMessageEnum;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.example.customview.widget.TipViewUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityOrderListBinding;
import com.netease.nim.yunduo.ui.home.widget.ViewPagerAdapter;
import com.netease.nim.yunduo.ui.mine.order.adapter.OrderListAdapter;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryRecordActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.ReturnGoodsDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.detail.OrderDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.fragment.OrderFragment;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryData;
import com.netease.nim.yunduo.ui.mine.order.module.OrderItem;
import com.netease.nim.yunduo.ui.mine.order.module.OrderList;
import com.netease.nim.yunduo.ui.mine.order.module.OrderNotice;
import com.netease.nim.yunduo.ui.mine.order.module.OrderTitle;
import com.netease.nim.yunduo.ui.reportcenter.entity.MassageDetails;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.KeyboardUtils;
import com.netease.nim.yunduo.view.MyGridLayoutManager;
import com.netease.nim.yunduo.widget.BadgeView;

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
public class OrderListActivity extends BaseActivity implements OrderListContract.view {

    /**
     * Set in doBusiness from the inflated layout; every view access goes through it, so no view
     * code may run before doBusiness.
     */
    private ActivityOrderListBinding dataBinding;
    /**
     * Created once in doBusiness and set to null in onDestroyView; the handler cases check it, so
     * action messages arriving after teardown are dropped.
     */
    private OrderListPreseenter presenter;

    /**
     * Backing list handed by reference to OrderListAdapter; pages are appended to it and
     * refreshData clears it, so notifyDataSetChanged is enough to show changes.
     */
    private List<OrderItem> orderItemList;
    private OrderListAdapter orderListAdapter;

    /**
     * Starts as the tab code from the intent, then follows the selected tab in onPageSelected;
     * after each list page it decides whether messageDetails is requested (only for COMPLETED,
     * EFFECTIVE or ALL).
     */
    private String status = "";//传参
    /**
     * Order category from the intent; it selects the title, the request parameters, the tab
     * endpoint and the default moduleId/orderKind.
     */
    private String code = "";//传参
    /**
     * Zero-based page index: refreshData resets it to 0 and the load-more listener pre-increments
     * it; a value of 0 means first page for the empty-state view and the detail-list reset.
     */
    private int pageNum = 0;//分页

    /**
     * Also cleared by requestFail, so a failed load-more does not make the next empty page show
     * the toast.
     */
    private boolean isLoaddingMore = false;

    /**
     * Trimmed text from the last IME search, sent as "search"; reset to "" when the box is
     * emptied.
     */
    private String searchKey = "";

    /**
     * Starts as "1" and is replaced by the queryType of the matched or selected tab; it goes to
     * the adapter and the recycle bin screen.
     */
    private String queryType = "1";
    /**
     * Tabs returned by the server; its indexes line up with the ViewPager pages and with the views
     * in orderModuleTab.
     */
    private List<OrderTitle> orderTitleList;//模块

    private List<LinearLayout> moduleTitleListLayout;
    /**
     * Index of the highlighted tab, set from the status match in moduleTitleData and from page
     * selection.
     */
    private int selectPosition = 0;

    /**
     * Rebuilt on every moduleTitleData call, with one new OrderFragment per title.
     */
    private ViewPagerAdapter viewPagerAdapter;//存储fragment
    /**
     * Kept so the previous listener can be removed before a new one is added when the titles
     * reload, e.g. after onResume, instead of stacking listeners.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Tab code to unread count, refilled by messageCountResult and read by moduleTitleSelect to
     * draw badges.
     */
    private Map<String, Integer> orderNoticeMap;

    /**
     * Message details gathered across pages and handed to the adapter as one list.
     */
    private List<MassageDetails> detailsList;

    /**
     * Set from handler messages 2 and 3 before the record request goes out, so receivedData can
     * branch on "returnGoods" or "received" when the reply arrives.
     */
    private String orderType = "";//订单的类型
    /**
     * Looked up from code and null for codes it does not know; version 1 selects the newer
     * endpoints that use string-valued parameters.
     */
    private OrderMessageEnum orderMessageEnum = null;
    private KProgressHUD kProgressHUD;

    /**
     * Runs on the main thread and is passed to OrderListAdapter and to every OrderFragment;
     * msg.what picks the action, and unknown codes such as 7 fall through untouched.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            switch (msg.what) {
                case 0://请求通知信息
                    if (presenter != null) {
                        queryMessageCountData();
                    }
                    break;
                case 1://取消订单
                    if (presenter != null) {
                        String languageKVSName = LocalCacheUtils.getLanguageKVSName("common", "common_loading2");
                        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(languageKVSName) ? getString(R.string.text_common_loading2) : languageKVSName);
                        // msg.obj carries the order id; the loading HUD stays up until
                        // cancelOrderData or requestFail dismisses it.
                        presenter.cancelOrder(msg.obj.toString());
                    }
                    break;
                case 2://确认收货
                case 3://申请退货
                    //根据订单id 请求交易明细list
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    // msg.obj must be a fastjson JSONObject holding order_type and order_id;
                    // orderType is stored first because the receivedData reply reads it.
                    orderType = jsonObject.getString("order_type");
                    requestData(jsonObject.getString("order_id"));
                    break;
                case 4://订单删除
                    if (presenter != null) {
                        // Marks that order's notice read before deleting it, so the
                        // ReadMessageData reply refreshes badges; for id "A1" the key is
                        // "noticeMessageOrderA1".
                        presenter.requestReadMessage("noticeMessageOrder" + msg.obj.toString());
                        String languageKVSName = LocalCacheUtils.getLanguageKVSName("common", "common_loading2");
                        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(languageKVSName) ? getString(R.string.text_common_loading2) : languageKVSName);
                        presenter.deteleOrder(msg.obj.toString());
                    }
                    break;
                case 5://移除订单
                    if (presenter != null) {
                        // Same read-then-act sequence as delete, but for removing the order.
                        presenter.requestReadMessage("noticeMessageOrder" + msg.obj.toString());
                        String languageKVSName = LocalCacheUtils.getLanguageKVSName("common", "common_loading2");
                        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(languageKVSName) ? getString(R.string.text_common_loading2) : languageKVSName);
                        presenter.removeOrder(msg.obj.toString());
                    }
                    break;
                case 6://消息标记已读
                    if (presenter != null) {
                        // Here msg.obj is already the full message key, with no prefix added.
                        presenter.requestReadMessage(msg.obj.toString());
                    }
                    break;
                case 8://查询会员权益
                    if (null != presenter) {
                        // The id string in msg.obj is forwarded as it stands.
                        presenter.requestCustomerEquitiesInfo(msg.obj.toString());
                    }

                    break;
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };
    /**
     * Saved by requestData so receivedData can pass the order id to DeliveryRecordActivity.
     */
    private String orderMainId = "";

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_order_list;
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);
        //订阅广播（推送）
        EventBus.getDefault().register(this);
        // Fallback titles keyed by category code, built from the module_title string array and
        // used when no localized module name exists.
        Map<String, String> handleModuleTitle = ShowOrderInfoUtils.convertMapData(mContext.getResources().getStringArray(R.array.module_title));
        status = getIntent().getStringExtra("status");
        code = getIntent().getStringExtra("code");
        // Runs after binding because it writes hints and texts into bound views.
        initLanguage();
        orderMessageEnum = OrderMessageEnum.getOrderTypeEnum(code);
        // A localized name under "mine" for the enum's module name wins; otherwise the title comes
        // from the array map keyed by code.
        if (null != orderMessageEnum && !TextUtils.isEmpty(orderMessageEnum.getModuleName()) && !TextUtils.isEmpty(LocalCacheUtils.getLanguageKVSName("mine", orderMessageEnum.getModuleName()))) {
            dataBinding.header.barTitle.setText(LocalCacheUtils.getLanguageKVSName("mine", orderMessageEnum.getModuleName()));
        } else {
            dataBinding.header.barTitle.setText(handleModuleTitle.get(code));
        }
        dataBinding.header.rightBtn.setVisibility(View.VISIBLE);
        dataBinding.header.rightImg.setVisibility(View.VISIBLE);
        dataBinding.header.rightImg.setImageResource(R.mipmap.recycle_bin);
        // All collections exist before the presenter is created, so callbacks that arrive early
        // find them ready.
        orderItemList = new ArrayList<>();
        orderTitleList = new ArrayList<>();
        detailsList = new ArrayList<>();
        moduleTitleListLayout = new ArrayList<>();
        orderNoticeMap = new HashMap<>();
        if (presenter == null) {
            presenter = new OrderListPreseenter(this);
        }
        presenter.onCreate();
        kProgressHUD = KProgressHUD.create(mContext);
        // One-column grid, so orders show as a single vertical list.
        dataBinding.orderList.setLayoutManager(new MyGridLayoutManager(mContext, 1));
        Event();
        dataBinding.refreshLayout.setEnableRefresh(true);//启用刷新
        dataBinding.refreshLayout.setEnableLoadMore(true);//启用加载
        // Pull-to-refresh always restarts from page 0 with the current searchKey.
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The pre-increment updates the field before the call, so the first load-more after a
            // refresh asks for page 1.
            loadMoreData(++pageNum);
        });
        // Tabs and badge counts load here on start and again in onResume when App.orderListReload
        // is set.
        queryTitleData(code);
        // Only the "mall" category gets a 10-pixel right margin on the tab strip.
        if (code.equals("mall")) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) dataBinding.orderModuleTab.getLayoutParams();
            layoutParams.setMargins(0, 0, 10, 0);
            dataBinding.orderModuleTab.setLayoutParams(layoutParams);
        }
    }

    private void initLanguage() {
        // Each text takes the cached localized value when one exists and falls back to the bundled
        // string resource when it is empty.
        String languageKVSName = LocalCacheUtils.getLanguageKVSName("orders", "keywords_placeholder");
        dataBinding.searchKey.setHint(TextUtils.isEmpty(languageKVSName) ? getString(R.string.text_keywords_placeholder) : languageKVSName);
        String recycle = LocalCacheUtils.getLanguageKVSName("orders", "recycle");
        dataBinding.header.rightBtn.setText(TextUtils.isEmpty(recycle) ? getString(R.string.text_recycle) : recycle);
        String noOrders = LocalCacheUtils.getLanguageKVSName("orders", "no_orders");
        dataBinding.tvNoOrders.setText(TextUtils.isEmpty(noOrders) ? getString(R.string.text_no_orders) : noOrders);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // A static flag on App; it is cleared after reloading, so each setting of the flag causes
        // exactly one reload.
        if (App.orderListReload) {
            //页面更新数据
            queryTitleData(code);
            App.orderListReload = false;
        }
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    /**
     * 请求消息
     */
    private void queryMessageCountData() {
        // Version 1 enums ask for counts by orderKind; everything else uses the legacy count
        // request keyed by code.
        if (null != orderMessageEnum && orderMessageEnum.getVersion() == 1) {
            //新版数据
            presenter.requestVirMessageCountData(orderMessageEnum.getOrderKind());
        } else {
            //原版逻辑
            presenter.requestMessageCountData(code);
        }
    }

    /**
     * 请求title_tab
     *
     * @param moduleCode 模块代码
     */
    private void queryTitleData(String moduleCode) {
        // Three paths: version 1 enums use the new title endpoint with counts by orderKind; codes
        // "virtual" and "VID" use the new endpoint with counts by code; any other code, e.g.
        // "mall", uses requestMessageCountData plus the legacy requestModuleTitle with an
        // Object-valued map.
        if (null != orderMessageEnum && orderMessageEnum.getVersion() == 1) {
            //新版数据
            presenter.requestVirMessageCountData(orderMessageEnum.getOrderKind());
            Map<String, String> params = new HashMap<>();
            params.put("moduleCode", moduleCode);
            presenter.requestNewModuleTitle(params);
        } else {
            if (moduleCode.equals("virtual") || moduleCode.equals("VID")) {
                presenter.requestVirMessageCountData(code);
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("moduleCode", moduleCode);
                presenter.requestNewModuleTitle(hashMap);
            } else {
                presenter.requestMessageCountData(code);
                Map<String, Object> params = new HashMap<>();
                params.put("moduleCode", moduleCode);
                presenter.requestModuleTitle(params);
            }
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Order matters: state is reset and the old adapter's timer cancelled before the adapter
        // is dropped, so the next non-empty page builds a fresh adapter over the cleared list.
        pageNum = 0;
        isLoaddingMore = false;
        orderItemList.clear();
        if (orderListAdapter != null) {
            // Notifying with the already-cleared list empties the visible rows at once, before the
            // new page arrives.
            orderListAdapter.notifyDataSetChanged();
            orderListAdapter.cancelTimer();
        }
        orderListAdapter = null;
        // The new endpoint takes every value as a string with codeType/orderType keys; the legacy
        // one takes numbers and status/type keys. Both ask for 20 per page.
        if (null != orderMessageEnum && orderMessageEnum.getVersion() == 1) {
            //新版数据
            Map<String, String> params = new HashMap<>();
            params.put("pageNum", String.valueOf(pageNum));
            params.put("pageSize", String.valueOf(20));
            params.put("codeType", "ALL");
            params.put("orderType",code);
            params.put("search", searchKey);
            params.put("btnVersion", "1");
            if (null != presenter) {
                presenter.requestNewOrderList(params);
            }
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("pageNum", pageNum);
            params.put("pageSize", 20);
            params.put("status", "ALL");
            params.put("type", "PURCHASE");
            params.put("search", searchKey);
            params.put("queryType", "1");
            params.put("btnVersion", "1");
            // An empty code, "mall" or "all" means no category filter; any other code, e.g. "EDU",
            // is sent as orderCategory.
            if (!TextUtils.isEmpty(code) && !code.equals("mall") && !code.equals("all"))
                params.put("orderCategory", code);
            if (null != presenter) {
                presenter.requestOrderList(params);
            }
        }
    }

    /**
     * 加载更多数据
     */
    public void loadMoreData(int pageNum) {
        // This flag only decides whether an empty response shows the "no more data" toast. It is
        // cleared when an empty page arrives and on refresh.
        isLoaddingMore = true;
        // Same parameters as refreshData, but the list and adapter are kept so the new page is
        // appended.
        if (null != orderMessageEnum && orderMessageEnum.getVersion() == 1) {
            //新版数据
            Map<String, String> params = new HashMap<>();
            params.put("pageNum", String.valueOf(pageNum));
            params.put("pageSize", String.valueOf(20));
            params.put("codeType", "ALL");
            params.put("orderType",code);
            params.put("search", searchKey);
            params.put("btnVersion", "1");
            if (null != presenter) {
                presenter.requestNewOrderList(params);
            }
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("pageNum", pageNum);
            params.put("pageSize", 20);
            params.put("status", "ALL");
            params.put("type", "PURCHASE");
            params.put("search", searchKey);
            params.put("queryType", "1");
            params.put("btnVersion", "1");
            if (!TextUtils.isEmpty(code) && !code.equals("mall") && !code.equals("all"))
                params.put("orderCategory", code);
            presenter.requestOrderList(params);
        }
    }

    private void Event() {
        dataBinding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, OrderListActivity.class);
                // Back button closes the screen; onDestroyView then releases the presenter and
                // timer.
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        //监听输入框的状态
        dataBinding.searchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box (text that trims to empty) brings back the tabs and pager and
                // hides the search list, but does not reload anything.
                String key = s.toString().trim();
                if (key.isEmpty()) {
                    dataBinding.orderModuleTab.setVisibility(View.VISIBLE);
                    dataBinding.orderViewpager.setVisibility(View.VISIBLE);
                    dataBinding.refreshLayout.setVisibility(View.GONE);
                    searchKey = "";
                }
            }
        });
        //监听输入框回车
        dataBinding.searchKey.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is consumed; other editor actions return false and keep
            // their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = dataBinding.searchKey.getText().toString().trim();
                KeyboardUtils.hideKeyboard(dataBinding.searchKey);
                dataBinding.orderModuleTab.setVisibility(View.GONE);
                dataBinding.orderViewpager.setVisibility(View.GONE);
                dataBinding.refreshLayout.setVisibility(View.VISIBLE);
                // Runs a search from page 0 with the new key now stored in searchKey.
                refreshData();
                return true;
            }
            return false;
        });
        dataBinding.header.rightLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, OrderListActivity.class);
                //点击跳转到回收站
                Intent intent = new Intent(mContext, RecycleBinActivity.class);
                // The recycle bin screen gets the same status, category and current queryType.
                intent.putExtra("status", status);
                intent.putExtra("code", code);
                intent.putExtra("queryType", queryType);
                // Unlike the list request, orderCategory is sent here for every non-empty code,
                // including "mall" and "all".
                if (!TextUtils.isEmpty(code))
                    intent.putExtra("orderCategory", code);
                startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // Setting it to null makes the later null checks in the handler and elsewhere skip
            // presenter calls.
            presenter.onDestroy();
            presenter = null;
        }
        if (orderListAdapter != null) {
            // Stops the adapter's timer so it stops running once the screen is gone.
            orderListAdapter.cancelTimer();
        }
        // Pairs with the register call in doBusiness.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requestFail(String error, String code) {
        // Every failure dismisses the HUD and stops both refresh animations, whichever request
        // failed.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();
        isLoaddingMore = false;
    }

    /**
     * 针对订单更新
     *
     * @param body 接口数据
     */
    @SuppressLint({"DefaultLocale", "NewApi"})
    @Override
    public void orderListData(String body) {
        // Legacy reply: an object whose list holds the orders, unlike the bare array that
        // orderNewListData reads.
        OrderList orderList = JSONObject.parseObject(body, OrderList.class);
        if (orderList != null && orderList.getList() != null) {
            // Empty page: the toast shows only during load-more, and the empty view only when
            // pageNum is 0; e.g. a search with no hits on page 0 shows nodataLayout, while an
            // empty page 2 keeps the rows and shows the toast.
            if (orderList.getList().size() == 0) {
                dataBinding.refreshLayout.finishRefresh(); // 停止刷新动画
                dataBinding.refreshLayout.finishLoadMore();//停止加载动画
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
            // Appends to the shared list; the adapter is only built on the first non-empty page
            // after a refresh.
            orderItemList.addAll(orderList.getList());
            if (orderListAdapter == null) {
                // The adapter's order type comes from the enum when it has one, otherwise "mall";
                // the new-endpoint path defaults to "virtual".
                if (null != orderMessageEnum && !TextUtils.isEmpty(orderMessageEnum.getOrderOneType())) {
                    orderListAdapter = new OrderListAdapter(mContext, orderItemList, queryType, handler, orderMessageEnum.getOrderOneType(), status, code);
                } else {
                    orderListAdapter = new OrderListAdapter(mContext, orderItemList, queryType, handler, "mall", status, code);
                }
                dataBinding.orderList.setAdapter(orderListAdapter);
            }
            orderListAdapter.notifyDataSetChanged();
            // Set again on every page; it looks the position up in the shared list and opens the
            // detail screen with that order's id and store uuid.
            orderListAdapter.setOnItemClickListener(pos -> {
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("uuid", orderItemList.get(pos).getId());
                intent.putExtra("store_uuid", orderItemList.get(pos).getStoreUuid());
                mContext.startActivity(intent);
            });
        }
        //请求推送
        if(status.equals("COMPLETED") || status.equals("EFFECTIVE") || status.equals("ALL")) {
            messageDetails();
        }
        dataBinding.refreshLayout.finishRefresh(); // 停止刷新动画
        dataBinding.refreshLayout.finishLoadMore();//停止加载动画
    }

    /**
     * 请求title_tab
     *
     * @param data 接口数据
     */
    @SuppressLint("NewApi")
    @Override
    public void moduleTitleData(List<OrderTitle> data) {
        // A null or empty reply leaves the existing tabs and pager untouched.
        orderTitleList = data;
        if (orderTitleList == null || orderTitleList.size() == 0)
            return;
        if (orderTitleList.size() != 0) {
            // A new adapter with a fresh OrderFragment per title, each given the shared handler
            // and code.
            viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
            for (int i = 0; i < orderTitleList.size(); i++) {
                OrderTitle module_entity = orderTitleList.get(i);
                // The tab whose code equals status becomes selected; e.g. titles ALL, EFFECTIVE,
                // COMPLETED with status "EFFECTIVE" give selectPosition 1 and that tab's
                // queryType. With no match, the previous selectPosition stays.
                if (module_entity.getCode().equals(status)) {
                    queryType = module_entity.getQueryType();
                    selectPosition = i;
                }
                OrderFragment fragment = OrderFragment.newInstance(module_entity, handler, code);
                viewPagerAdapter.addItem(fragment, module_entity.getName());
            }
            dataBinding.orderViewpager.setAdapter(viewPagerAdapter);
            viewPagerAdapter.notifyDataSetChanged();
        }
        // Called before the new listener is attached, so the tab strip is redrawn directly here
        // instead of through onPageSelected.
        dataBinding.orderViewpager.setCurrentItem(selectPosition);
        moduleTitleSelect(selectPosition);
        if (pageChangeListener != null) {
            // Drops the listener left from an earlier reload so that only one listener stays on
            // the pager.
            dataBinding.orderViewpager.removeOnPageChangeListener(pageChangeListener);
        }
        dataBinding.orderViewpager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("NewApi")
            @Override
            public void onPageSelected(int pos) {
                // When the page changes, the fragment at the old selectPosition is told to refresh
                // before the index moves to the new page.
                if (selectPosition != pos) {
                    OrderFragment fragment = (OrderFragment) viewPagerAdapter.getItem(selectPosition);
                    fragment.refreshData();
                }
                queryType = orderTitleList.get(pos).getQueryType();
                selectPosition = pos;
                moduleTitleSelect(selectPosition);
                // status follows the tab, so the recycle bin and the message-detail check use the
                // current tab.
                status = orderTitleList.get(pos).getCode();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @SuppressLint({"NewApi", "DefaultLocale"})
    @Override
    public void messageCountResult(String body) {
        // A null reply is ignored; otherwise the whole map is replaced, and for a repeated code
        // the last value wins.
        if (body == null)
            return;
        List<OrderNotice> result_data = JSONArray.parseArray(body, OrderNotice.class);
        if (orderNoticeMap != null) {
            orderNoticeMap.clear();
        }
        for (OrderNotice entity : result_data) {
            orderNoticeMap.put(entity.getCode(), entity.getValue());
        }
        // Redraws the tabs so the new counts appear as badges.
        moduleTitleSelect(selectPosition);
    }

    //点击处理
    @SuppressLint("NewApi")
    public void moduleTitleSelect(int position) {
        // The strip is rebuilt from scratch on each call: one inflated view, style, badge and
        // click listener per title.
        dataBinding.orderModuleTab.removeAllViews();
        if (orderTitleList == null)
            return;
        for (int i = 0; i < orderTitleList.size(); i++) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = XMLParseInstrumentation.inflate(inflater, R.layout.order_module_title, null);
            LinearLayout module_title_layout = view.findViewById(R.id.module_title_layout);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) module_title_layout.getLayoutParams();
            // The first tab also gets 18dp of left padding; the others get only right padding.
            if (i == 0) {
                module_title_layout.setPadding(DensityUtil.dip2px(mContext, 18), 0, DensityUtil.dip2px(mContext, 18), 0);
            } else {
                module_title_layout.setPadding(0, 0, DensityUtil.dip2px(mContext, 18), 0);
            }
            module_title_layout.setLayoutParams(layoutParams);
            TextView module_title = view.findViewById(R.id.module_title);
            TextView indicator = view.findViewById(R.id.indicator);
            module_title.setText(orderTitleList.get(i).getName());
            // Both states use size 13; only the color and the indicator differ.
            if (i == position) {
                /* 按钮文本样式之 文本大小*/
                module_title.setTextSize(13);
                /* 按钮文本样式之 文本颜色*/
                module_title.setTextColor(getResources().getColor(R.color.night_33));
                indicator.setVisibility(View.VISIBLE);
            } else {
                /* 按钮文本样式之 文本大小*/
                module_title.setTextSize(13);
                /* 按钮文本样式之 文本颜色*/
                module_title.setTextColor(getResources().getColor(R.color.black_9));
                indicator.setVisibility(View.GONE);
            }
            //处理小红点
            if (orderNoticeMap.containsKey(orderTitleList.get(i).getCode())) {
                BadgeView badgeView = new BadgeView(mContext);
                badgeView.setBadgeMargin(0, 2, 2, 0);
                badgeView.setTargetView(module_title_layout);
                badgeView.setNewBadgeCount(orderNoticeMap.get(orderTitleList.get(i).getCode()));
            }
            dataBinding.orderModuleTab.addView(view);
            // Copied into a final local so the anonymous listener can capture this tab's index.
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, OrderListActivity.class);
                    // Redraws the strip, then moves the pager; the pager's onPageSelected then
                    // redraws again and refreshes the page being left.
                    moduleTitleSelect(finalI);
                    dataBinding.orderViewpager.setCurrentItem(finalI);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    @Override
    public void orderNewListData(String body) {
        // New-endpoint reply is a bare JSON array of OrderItem parsed with Gson; the empty-page
        // and append rules match orderListData.
        List<OrderItem> orderList = GsonUtil.changeGsonToList(body, OrderItem.class);
        if (orderList != null) {
            if (orderList.size() == 0) {
                dataBinding.refreshLayout.finishRefresh(); // 停止刷新动画
                dataBinding.refreshLayout.finishLoadMore();//停止加载动画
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
                if (null != orderMessageEnum && !TextUtils.isEmpty(orderMessageEnum.getOrderOneType())) {
                    orderListAdapter = new OrderListAdapter(mContext, orderItemList, queryType, handler, orderMessageEnum.getOrderOneType(), status, code);
                } else {
                    // Without an enum order type, this path labels the adapter "virtual" instead
                    // of "mall".
                    orderListAdapter = new OrderListAdapter(mContext, orderItemList, queryType, handler, "virtual", status, code);
                }
                dataBinding.orderList.setAdapter(orderListAdapter);
            }
            orderListAdapter.notifyDataSetChanged();
            orderListAdapter.setOnItemClickListener(pos -> {
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("uuid", orderItemList.get(pos).getId());
                intent.putExtra("store_uuid", orderItemList.get(pos).getStoreUuid());
                mContext.startActivity(intent);
            });
        }
        //请求推送
        if(status.equals("COMPLETED") || status.equals("EFFECTIVE") || status.equals("ALL")) {
            messageDetails();
        }
        // Animations stop on every non-empty reply, whether or not details were requested.
        dataBinding.refreshLayout.finishRefresh(); // 停止刷新动画
        dataBinding.refreshLayout.finishLoadMore();//停止加载动画
    }

    /**
     * 请求推送
     */
    private void messageDetails() {
        // An enum with both moduleId and orderKind wins; otherwise a fixed table keyed by code
        // applies, e.g. "NFT" gives moduleId "nft" and orderKind "NFT". Any other code sends an
        // empty map.
        Map<String, Object> params = new HashMap<>();
        if (null != orderMessageEnum && !TextUtils.isEmpty(orderMessageEnum.getModuleId()) && !TextUtils.isEmpty(orderMessageEnum.getOrderKind())) {
            params.put("moduleId", orderMessageEnum.getModuleId());
            params.put("orderKind", orderMessageEnum.getOrderKind());
        } else if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case "mall":
                    params.put("moduleId", "phy");
                    params.put("orderKind", "PHY");
                    break;
                case "virtual":
                    params.put("moduleId", "vir");
                    params.put("orderKind", "VIR");
                    break;
                case "NFT":
                    params.put("moduleId", "nft");
                    params.put("orderKind", "NFT");
                    break;
                case "VID":
                    params.put("moduleId", "vid");
                    params.put("orderKind", "VID");
                    break;
                case "EDU":
                    params.put("moduleId", "edu");
                    params.put("orderKind", "EDU");
                    break;
            }
        }
        if (null != presenter) {
            presenter.requestMessageDetails(params);
        }
    }

    @Override
    public void cancelOrderData(String body) {
        // Cancel, delete and remove share this path: dismiss the HUD, show success, reload from
        // page 0, then post what 0 to requery the badge counts.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        String languageKVSName = LocalCacheUtils.getLanguageKVSName("common", "common_success");
        TipViewUtils.showSuccess(mContext, TextUtils.isEmpty(languageKVSName) ? mContext.getString(R.string.text_common_success) : languageKVSName);
        //更新列表
        refreshData();
        //更新小红点
        AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
    }

    @Override
    public void deteleOrderData(String body) {
        // Same success handling as cancelOrderData, for a deleted order.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        String languageKVSName = LocalCacheUtils.getLanguageKVSName("common", "common_success");
        TipViewUtils.showSuccess(mContext, TextUtils.isEmpty(languageKVSName) ? mContext.getString(R.string.text_common_success) : languageKVSName);
        //更新列表
        refreshData();
        //更新小红点
        AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
    }

    @Override
    public void removeOrderData(String body) {
        // Same success handling as cancelOrderData, for a removed order.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        String languageKVSName = LocalCacheUtils.getLanguageKVSName("common", "common_success");
        TipViewUtils.showSuccess(mContext, TextUtils.isEmpty(languageKVSName) ? mContext.getString(R.string.text_common_success) : languageKVSName);
        //更新列表
        refreshData();
        //更新小红点
        AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
    }

    @Override
    public void receivedData(String body) {
        // An empty or null body, or an empty array, opens nothing.
        if (body == null || body.isEmpty())
            return;
        List<DeliveryData> deliveryDataList = JSONArray.parseArray(body, DeliveryData.class);
        if (deliveryDataList == null || deliveryDataList.size() == 0)
            return;
        // One record with one product opens the single-item page. More than one record opens the
        // record list for orderMainId. One record with any other product count sends returnGoods
        // to that record's detail and received to the record list. Any other orderType opens
        // nothing.
        if (deliveryDataList.size() == 1 && deliveryDataList.get(0).getProductInfo().size() == 1) {
            switch (orderType) {
                case "returnGoods":
                    //跳转到退货详情页面
                    Intent Intent = new Intent(mContext, ReturnGoodsDetailActivity.class);
                    Intent.putExtra("order_id", deliveryDataList.get(0).getId());
                    startActivity(Intent);
                    break;
                case "received":
                    //跳转交易详情页面
                    Intent intent = new Intent(mContext, DeliveryDetailActivity.class);
                    // The received path passes the first product's deliveryMain, while the
                    // returnGoods path passes the record's own id.
                    intent.putExtra("order_id", deliveryDataList.get(0).getProductInfo().get(0).getDeliveryMain());
                    startActivity(intent);
                    break;
            }
        } else if (deliveryDataList.size() > 1) {
            //提示前往 交易明细页面
            Intent intent = new Intent(mContext, DeliveryRecordActivity.class);
            intent.putExtra("order_id", orderMainId);
            intent.putExtra("order_type", orderType);
            startActivity(intent);
        } else {
            switch (orderType) {
                case "returnGoods":
                    //跳转到退货详情页面
                    Intent Intent = new Intent(mContext, ReturnGoodsDetailActivity.class);
                    Intent.putExtra("order_id", deliveryDataList.get(0).getId());
                    startActivity(Intent);
                    break;
                case "received":
                    //跳转交易明细页面
                    Intent intent = new Intent(mContext, DeliveryRecordActivity.class);
                    intent.putExtra("order_id", orderMainId);
                    intent.putExtra("order_type", orderType);
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    public void MessageDetailsData(List<MassageDetails> data) {
        // The list is cleared only on page 0, so details from later pages accumulate.
        if (pageNum == 0) {
            if (null != detailsList) {
                detailsList.clear();
            }
        }
        if (null != data && data.size() > 0) {
            // Details are attached only when an adapter exists; with no adapter they are not
            // stored, but the badge refresh below still runs.
            if (null != orderListAdapter) {
                for (MassageDetails licpDetails : data) {
                    detailsList.add(licpDetails);
                }
                orderListAdapter.setMassageDetails(detailsList);
                orderListAdapter.notifyDataSetChanged();
            }
        }
        //更新小红点
        AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
    }

    @SuppressLint("NewApi")
    @Override
    public void ReadMessageData(String body) {
        // Any reply containing the text "success" triggers a badge refresh; other replies change
        // nothing.
        if (body.contains("success")) {
            //更新小红点
            AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEvent) {
        // Only EVENT_REFRESH_ORDER is handled. It re-queries badge counts on the main thread.
        if (messageEvent.getType() == CommonEvent.EVENT_REFRESH_ORDER) {
            //查询一下messageCount
            queryMessageCountData();
        }
    }

    /**
     * 获取收货记录或者申请退换货记录
     *
     * @param orderMainId 订单id
     */
    public void requestData(String orderMainId) {
        // Stored before the request so receivedData can use it; the request asks for the first 20
        // records of that order.
        this.orderMainId = orderMainId;
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", 0);
        params.put("pageSize", 20);
        params.put("orderMain", orderMainId);
        presenter.requestReceived(params);
    }
}
