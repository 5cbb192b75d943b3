/*
 * Shows the detail page of one after-sale order and runs the actions offered on it. doBusiness
 * binds the layout, registers for EventBus, loads localized labels and info keys, and asks the
 * presenter for the details of the "uuid" intent extra. The presenter answers through the view
 * callbacks. orderDetailsData fills the header, product list, action buttons, info rows and audit
 * nodes, and it stores ids such as orderUuid, stockOrderMain and typeCode that later button
 * handlers, showData and the chat flow read. A VirtualPayEvent repeats the same detail request, so
 * the filling code must cope with being run again on an existing screen.
 */
package com.netease.nim.yunduo.ui.mine.order.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.event.VirtualPayEvent;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IImService;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.AfterLogisticsPopupWindow;
import com.example.customview.widget.TipViewUtils;
import com.belraria.common.utils.MySpUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityAfterOrderDetailBinding;
import com.netease.nim.yunduo.ui.mine.order.CheckLogisticsUtil;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.ShowOrderInfoUtils;
import com.netease.nim.yunduo.ui.mine.order.adapter.AfterDetailNodesAdapter;
import com.netease.nim.yunduo.ui.mine.order.adapter.AfterDetailNodesDetailAdapter;
import com.netease.nim.yunduo.ui.mine.order.adapter.AfterDetailNodesTextAdapter;
import com.netease.nim.yunduo.ui.mine.order.adapter.OrderButtonAdapter;
import com.netease.nim.yunduo.ui.mine.order.adapter.OrderProductInfoAdapter;
import com.netease.nim.yunduo.ui.mine.order.customer.OutBoundActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryRecordActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.ReturnGoodsDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.logistics.EditAfterLogisticsActivity;
import com.netease.nim.yunduo.ui.mine.order.logistics.SubscribeLogisticsActivity;
import com.netease.nim.yunduo.ui.mine.order.module.AfterSaleDetail;
import com.netease.nim.yunduo.ui.mine.order.module.AfterSaleOrderData;
import com.netease.nim.yunduo.ui.mine.order.module.AuditInfoBean;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryData;
import com.netease.nim.yunduo.ui.mine.order.module.KefuInfo;
import com.netease.nim.yunduo.utils.ClipboardUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 售后单详情
 */
public class AfterOrderDetailActivity extends BaseActivity implements AfterOrderDetailContract.view {

    /**
     * Number of node detail rows shown while the list is collapsed; a toggle row is added only
     * when there are more details than this.
     */
    private static final int MAX_NODE = 2;
    private AfterOrderDetailPresenter presenter;
    private ActivityAfterOrderDetailBinding dataBinding;
    private LayoutInflater mInflater = null;
    private Context mContext;
    private KProgressHUD kProgressHUD;
    /**
     * Info row keys from the aftersale_info resource array. showData takes the part before the
     * first "-" of each entry as the key, and this array's order sets the order of the rows.
     */
    private String[] afterSaleOrderInfo;
    /**
     * Built from afterSaleOrderInfo and used by showData as the fallback title lookup, keyed the
     * same way as the value map.
     */
    private Map<String, String> afterSaleOrderMap;

    private OrderProductInfoAdapter productInfoAdapter;
    private OrderButtonAdapter buttonAdapter;
    private AfterDetailNodesAdapter afterDetailNodesAdapter;
    private AfterDetailNodesTextAdapter afterDetailNodesTextAdapter;
    private AfterDetailNodesDetailAdapter afterDetailNodesDetailAdapter;
    /**
     * Set to "received" by the received button just before requestData, so receivedData knows
     * which screen to open; it stays empty until then.
     */
    private String orderType = "";
    /**
     * Passed to DeliveryRecordActivity by receivedData; requestData and the received button both
     * set it to the order id.
     */
    private String orderMainId = "";
    /**
     * Order id taken from the loaded details. The customer service button and kefuData send it to
     * requestOrderInfo, and orderInfoData passes it to the chat, so it is an empty string until
     * the details arrive.
     */
    private String orderUuid = "";
    /**
     * Only set when the details carry buttons. The logistics popup listener sends it as
     * "order_id", and that popup is opened only from the delivery button, so it is filled by then.
     */
    private String stockOrderMain = "";
    private AfterLogisticsPopupWindow afterLogisticsPopupWindow;
    private KefuInfo kefuInfo = null;
    /**
     * Order type code from the details; showData reads it to hide refund rows for the two exchange
     * types, so it must be set before showData runs.
     */
    private String typeCode = "";
    /**
     * These label fields, through tipDescription, hold localized texts from LocalCacheUtils; an
     * empty value means the code falls back to a string resource or to the afterSaleOrderMap
     * title.
     */
    private String commonCollapse;
    private String commonExpand;
    private String refundTip;
    private String approvalResult;
    private String approvalTime;
    private String requestTime;
    private String requestQty;
    private String actualRefund;
    private String deductedFee;
    private String totalRefund;
    private String requestReason;
    private String originalOrderId;
    private String serviceTicketId;
    private String afterSalesDetails;
    private String receivedQty;
    private String shippedQty;
    private String promoDiscount;
    private String shippingRefund;
    private String voucherRefund;
    private String tipDescription;
    /**
     * Set by showData when it builds the "code" and "oldCode" rows; each rebuild of the rows
     * replaces the reference.
     */
    private Button copyBtn;
    private Button copyBtnOld;
    private String queryType;

    @Override
    public int bindLayout() {
        // Sets the title through OrderStatusUtils before the layout id is handed back to the base
        // class.
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_after_order_detail;
    }

    /**
     * Setup order matters. The binding must exist before initLanguage writes labels, and the
     * presenter must exist before any request. The inflater and info keys are ready before
     * requestOrderDetails, so showData has what it needs when the details come back.
     */
    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);
        queryType = getIntent().getStringExtra("queryType");
        // The guard keeps a second call from registering the same subscriber twice; onDestroyView
        // does the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mContext = this;
        kProgressHUD = KProgressHUD.create(this);
        // The presenter is created only once, so a repeat call reuses it before calling onCreate.
        if (presenter == null) {
            presenter = new AfterOrderDetailPresenter(this);
        }
        presenter.onCreate();
        initLanguage();
        Event();
        mInflater = LayoutInflater.from(mContext);
        //采购单详情
        afterSaleOrderInfo = mContext.getResources().getStringArray(R.array.aftersale_info);
        // Title map keyed by the part before "-" of each resource entry, the same keys showData
        // looks up.
        afterSaleOrderMap = ShowOrderInfoUtils.convertMapData(afterSaleOrderInfo);

        // The same "PURCHASE" type and uuid request is sent again by onPayResultEvent to refresh
        // the page.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("type", "PURCHASE");
        requestMap.put("id", getIntent().getStringExtra("uuid"));
        presenter.requestOrderDetails(requestMap);
        // One column makes the product list a single vertical list.
        dataBinding.productInfo.setLayoutManager(new GridLayoutManager(mContext, 1));

        // The popup is built once and shown by the delivery button. Its listener picks the screen
        // from the id it gets back.
        afterLogisticsPopupWindow = new AfterLogisticsPopupWindow(mContext);
        afterLogisticsPopupWindow.setOnChangeListener(id -> {
            Log.w("ftx", "id = " + id);
            // An empty or null id opens the edit screen with only the order id. A non-empty id
            // opens the subscribe screen with both the order id and that logistics id.
            if (TextUtils.isEmpty(id)) {
                Intent editIntent = new Intent(mContext, EditAfterLogisticsActivity.class);
                editIntent.putExtra("order_id", stockOrderMain);
                mContext.startActivity(editIntent);
            } else {
                Intent editIntent = new Intent(mContext, SubscribeLogisticsActivity.class);
                editIntent.putExtra("order_id", stockOrderMain);
                editIntent.putExtra("logistics_id", id);
                mContext.startActivity(editIntent);
            }
        });
    }

    /**
     * Reads every localized label once. For the title, refund tip and customer service button it
     * sets the text right away and falls back to the string resource when the cached text is
     * empty. The other labels are kept for showData and the node toggle.
     */
    private void initLanguage() {
        commonCollapse = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
        commonExpand = LocalCacheUtils.getLanguageKVSName("common", "common_expand");
        refundTip = LocalCacheUtils.getLanguageKVSName("orders", "refund_tip");
        dataBinding.tvRefundTip.setText(TextUtils.isEmpty(refundTip) ? getString(R.string.text_refund_tip) : refundTip);
        approvalResult = LocalCacheUtils.getLanguageKVSName("orders", "approval_result");
        approvalTime = LocalCacheUtils.getLanguageKVSName("orders", "approval_time");
        requestTime = LocalCacheUtils.getLanguageKVSName("orders", "request_time");
        requestQty = LocalCacheUtils.getLanguageKVSName("orders", "request_qty");
        actualRefund = LocalCacheUtils.getLanguageKVSName("orders", "actual_refund");
        deductedFee = LocalCacheUtils.getLanguageKVSName("orders", "deducted_fee");
        totalRefund = LocalCacheUtils.getLanguageKVSName("orders", "total_refund");
        requestReason = LocalCacheUtils.getLanguageKVSName("orders", "request_reason");
        originalOrderId = LocalCacheUtils.getLanguageKVSName("orders", "original_orderID");
        serviceTicketId = LocalCacheUtils.getLanguageKVSName("orders", "service_ticketID");
        afterSalesDetails = LocalCacheUtils.getLanguageKVSName("orders", "after_sales_details");
        dataBinding.header.barTitle.setText(TextUtils.isEmpty(afterSalesDetails) ? getString(R.string.text_after_sales_details) : afterSalesDetails);
        receivedQty = LocalCacheUtils.getLanguageKVSName("orders", "received_qty");
        shippedQty = LocalCacheUtils.getLanguageKVSName("orders", "shipped_qty");
        promoDiscount = LocalCacheUtils.getLanguageKVSName("orders", "promo_discount");
        shippingRefund = LocalCacheUtils.getLanguageKVSName("orders", "shipping_refund");
        voucherRefund = LocalCacheUtils.getLanguageKVSName("orders", "voucher_refund");
        tipDescription = LocalCacheUtils.getLanguageKVSName("orders", "tip_description");
        String lxkf = LocalCacheUtils.getLanguageKVSName("orders", "button_lxkf");
        dataBinding.tvToKefu.setText(TextUtils.isEmpty(lxkf) ? getString(R.string.text_button_lxkf) : lxkf);
    }

    /**
     * Wires the header back button to close the page and the customer service row to request order
     * info, which orderInfoData then uses to open the chat.
     */
    private void Event() {
        dataBinding.header.backBtn.setOnClickListener(v -> {
            finish();
        });
        dataBinding.orderToKefu.setOnClickListener(v -> {
            presenter.requestOrderInfo(orderUuid);
        });
    }

    /**
     * Asks for the first page of up to 20 delivery records of the order; the presenter answers
     * through receivedData, which also reads orderType.
     */
    public void requestData(String orderId) {
        orderMainId = orderId;
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("pageNum", 0);
        requestMap.put("pageSize", 20);
        requestMap.put("orderMain", orderId);
        presenter.requestReceived(requestMap);
    }

    /**
     * Shared failure callback for every request. It always hides the loading dialog that the
     * cancel action may have shown and toasts only when there is a message.
     */
    @Override
    public void requestFail(String errMsg, String errCode) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtils.showShort(mContext, errMsg);
        }
    }

    /**
     * Undoes the registration from doBusiness so the event bus no longer calls onPayResultEvent
     * for this page.
     */
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Fills every section from one detail object. Each section is filled only when its data is
     * present, so a refresh with missing parts leaves earlier content as it was, except the info
     * rows and node lists, which are cleared or hidden.
     */
    @Override
    public void orderDetailsData(AfterSaleDetail afterSaleDetail) {
        // A null result leaves the page unchanged.
        if (afterSaleDetail == null) {
            return;
        }
        if (afterSaleDetail.getOrderData() != null) {
            AfterSaleOrderData orderData = afterSaleDetail.getOrderData();
            // typeCode and orderUuid are stored here because showData and the customer service
            // flow read them later.
            typeCode = orderData.getTypeCode();
            orderUuid = orderData.getOrderId();
            dataBinding.orderCode.setText(orderData.getCode());
            dataBinding.typeLabel.setText(orderData.getTypeLabel());
            dataBinding.statusLabel.setText(orderData.getStatusLabel());
            // The "RED" type gets a different background and text colour on the type label; the
            // other types keep the layout's style.
            if (afterSaleDetail.getOrderData().getTypeCode() != null
                    && afterSaleDetail.getOrderData().getTypeCode().equals("RED")) {
                dataBinding.typeLabel.setBackgroundResource(R.drawable.ng_bg_circle);
                dataBinding.typeLabel.setTextColor(mContext.getResources().getColor(R.color.ng_font));
            }
        }

//采购单商品信息
        if (afterSaleDetail.getProductInfo() != null && afterSaleDetail.getProductInfo().size() != 0) {
            // A new adapter is made on each load. An empty product list keeps whatever adapter was
            // set before.
            productInfoAdapter = new OrderProductInfoAdapter(mContext, afterSaleDetail.getProductInfo(), "", "");
            dataBinding.productInfo.setAdapter(productInfoAdapter);
            productInfoAdapter.notifyDataSetChanged();
        }
//采购单按钮
        if (afterSaleDetail.getButtons() != null && afterSaleDetail.getButtons().size() != 0) {
            // Read together with the buttons, because the delivery and afterOrderCheckDetails
            // actions need the stock order id.
            stockOrderMain = afterSaleDetail.getOrderData().getStockOrderMain();
            dataBinding.buttonContainer.setVisibility(View.VISIBLE);
            // The column count equals the number of buttons, so all buttons sit in one row; with 3
            // buttons each gets a third of the width.
            dataBinding.buttonRecycler.setLayoutManager(new GridLayoutManager(mContext, afterSaleDetail.getButtons().size()));
            buttonAdapter = new OrderButtonAdapter(mContext, afterSaleDetail.getButtons());
            dataBinding.buttonRecycler.setAdapter(buttonAdapter);
            buttonAdapter.notifyDataSetChanged();
            buttonAdapter.setOnItemClickListener(new OrderButtonAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    AfterSaleOrderData orderData = afterSaleDetail.getOrderData();
                    // The click is routed by the button's code; codes not listed in the switch do
                    // nothing.
                    String actionCode = afterSaleDetail.getButtons().get(position).getCode();

                    switch (actionCode) {
                        case "checkLogistics":
                            CheckLogisticsUtil.getInstance().toNext(orderData.getOrderId(), mContext);
                            break;
                        // orderType and orderMainId are set before the request, because
                        // receivedData reads them to choose which screen to open.
                        case "received":
                            orderType = "received";
                            orderMainId = orderData.getOrderId();
                            requestData(orderData.getOrderId());
                            break;
                        case "delivery":
                            // The node details list is only the anchor passed to the popup's
                            // bottom placement.
                            afterLogisticsPopupWindow.showAtLocationBottom(dataBinding.nodeDetailsNrv);
                            break;
                        case "cancel":
                            String common_loading2 = LocalCacheUtils.getLanguageKVSName("common", "common_loading2");
                            // The loading dialog stays up until cancelOrderData or requestFail
                            // dismisses it.
                            AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(common_loading2) ? getString(R.string.text_common_loading2) : common_loading2);
                            presenter.cancelOrder(orderData.getOrderId());
                            break;
                        case "afterOrderCheckDetails":
                            Intent intent = new Intent(mContext, OutBoundActivity.class);
                            intent.putExtra("order_id", orderData.getStockOrderMain());
                            mContext.startActivity(intent);
                            break;
                    }
                }
            });
        }
//采购单订单信息
        Map<String, String> valueMap;
        if (afterSaleDetail.getOrderData() != null) {
            valueMap = ShowOrderInfoUtils.reflectFields(afterSaleDetail.getOrderData());
            // Old rows are removed first so a refresh from a pay event does not add a second copy
            // of every row.
            dataBinding.orderInfo.removeAllViews();
            // Rows follow afterSaleOrderInfo's order, titles come from afterSaleOrderMap and
            // values from the reflected order fields.
            showData(afterSaleOrderInfo, afterSaleOrderMap, valueMap, dataBinding.orderInfo);
            dataBinding.orderInfo.setVisibility(View.VISIBLE);
        }
//节点信息
        if (afterSaleDetail.getAuditInfo() != null) {
            // Inside the audit block, each of the three parts shows or hides itself on its own
            // data.
            dataBinding.nodesLl.setVisibility(View.VISIBLE);
            //现在节点
            if (!TextUtils.isEmpty(afterSaleDetail.getAuditInfo().getCurrentNodeName())) {
                dataBinding.nodesText.setVisibility(View.VISIBLE);
                dataBinding.nodesText.setText(afterSaleDetail.getAuditInfo().getCurrentNodeName());
            } else {
                dataBinding.nodesText.setVisibility(View.GONE);
            }
            if (afterSaleDetail.getAuditInfo().getNodes() != null && afterSaleDetail.getAuditInfo().getNodes().size() > 0) {
                dataBinding.nodesNrv.setVisibility(View.VISIBLE);
                dataBinding.nodesTextNrv.setVisibility(View.VISIBLE);
                LinearLayoutManager managerOrder = new LinearLayoutManager(mContext);
                managerOrder.setOrientation(LinearLayoutManager.HORIZONTAL);
                dataBinding.nodesNrv.setLayoutManager(managerOrder);
                LinearLayoutManager managerOrderText = new LinearLayoutManager(mContext);
                managerOrderText.setOrientation(LinearLayoutManager.HORIZONTAL);
                dataBinding.nodesTextNrv.setLayoutManager(managerOrderText);

                // Each node cell gets an equal share of the screen width plus 24dp. For example, a
                // 1080px screen where dp2px(12) gives 36 and 4 nodes gives (1080 + 72) / 4 = 288px
                // per cell; the size is above 0 here, so the division is safe.
                int w = (SystemUtil.getWidthPixels(this) + SystemUtil.dp2px(mContext, 12) * 2) / afterSaleDetail.getAuditInfo().getNodes().size();
                afterDetailNodesAdapter = new AfterDetailNodesAdapter(mContext, w);
                dataBinding.nodesNrv.setAdapter(afterDetailNodesAdapter);
                afterDetailNodesTextAdapter = new AfterDetailNodesTextAdapter(mContext, w);
                dataBinding.nodesTextNrv.setAdapter(afterDetailNodesTextAdapter);

                // The same ItemBean goes into both adapters, so the node row and its text row line
                // up item for item.
                for (AuditInfoBean.NodesDTO nodes : afterSaleDetail.getAuditInfo().getNodes()) {
                    ItemBean<AuditInfoBean.NodesDTO> itemBean = new ItemBean<>();
                    itemBean.setObject(nodes);
                    afterDetailNodesAdapter.add(itemBean);
                    afterDetailNodesTextAdapter.add(itemBean);
                }
            } else {
                dataBinding.nodesNrv.setVisibility(View.GONE);
                dataBinding.nodesTextNrv.setVisibility(View.GONE);
            }

            // Node details start collapsed. Only the first MAX_NODE rows are shown, plus a toggle
            // row whose text is the expand label.
            if (afterSaleDetail.getAuditInfo().getNodeDetails() != null && afterSaleDetail.getAuditInfo().getNodeDetails().size() > 0) {
                dataBinding.nodeDetailsNrv.setVisibility(View.VISIBLE);
                dataBinding.nodeDetailsNrv.setLayoutManager(new GridLayoutManager(mContext, 1));
                afterDetailNodesDetailAdapter = new AfterDetailNodesDetailAdapter(mContext);
                // Only a click on a toggle row does anything. The adapter is rebuilt from the full
                // node detail list each time instead of adding or removing single rows.
                afterDetailNodesDetailAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                        // item type 1 is the expand/collapse toggle row
                        if (afterDetailNodesDetailAdapter.getItemViewType(position) == 1) {
                            // The toggle's current text must be read before clear, because clear
                            // drops the item it came from.
                            String objectStr = (String) afterDetailNodesDetailAdapter.getItem(position).getObject();
                            afterDetailNodesDetailAdapter.clear();
                            int size = afterSaleDetail.getAuditInfo().getNodeDetails().size();
                            // If the clicked toggle showed the collapse label, the rebuild keeps
                            // only MAX_NODE rows. Otherwise every detail is shown; for example, 5
                            // details with "expand" clicked gives 5 rows.
                            if (size > MAX_NODE && objectStr.equals(TextUtils.isEmpty(commonCollapse) ? getString(R.string.text_common_collapse) : commonCollapse)) {
                                size = MAX_NODE;
                            }
                            for (int i = 0; i < size; i++) {
                                ItemBean<AuditInfoBean.NodeDetailsDTO> nodeDetailItem = new ItemBean<>();
                                nodeDetailItem.setItem_type(0);
                                nodeDetailItem.setObject(afterSaleDetail.getAuditInfo().getNodeDetails().get(i));
                                afterDetailNodesDetailAdapter.add(nodeDetailItem);
                            }
                            if (afterSaleDetail.getAuditInfo().getNodeDetails().size() > MAX_NODE) {
                                ItemBean<String> toggleItem = new ItemBean<>();
                                toggleItem.setItem_type(1);
                                // The new toggle text is the opposite of the clicked one: expand
                                // becomes collapse and anything else becomes expand. Both labels
                                // use the same fallback expression as the first build, so the
                                // comparisons match.
                                toggleItem.setObject(objectStr.equals(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand) ?
                                        (TextUtils.isEmpty(commonCollapse) ? getString(R.string.text_common_collapse) : commonCollapse) :
                                        (TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand));
                                afterDetailNodesDetailAdapter.add(toggleItem);
                            }
                        }
                    }
                });
                dataBinding.nodeDetailsNrv.setAdapter(afterDetailNodesDetailAdapter);

                // First build of the detail rows. With 5 details only 2 rows are added, then the
                // expand toggle; with 2 or fewer every row is shown and no toggle is added.
                int size = afterSaleDetail.getAuditInfo().getNodeDetails().size();
                if (size > MAX_NODE) {
                    size = MAX_NODE;
                }
                for (int i = 0; i < size; i++) {
                    ItemBean<AuditInfoBean.NodeDetailsDTO> nodeDetailItem = new ItemBean<>();
                    nodeDetailItem.setItem_type(0);
                    nodeDetailItem.setObject(afterSaleDetail.getAuditInfo().getNodeDetails().get(i));
                    afterDetailNodesDetailAdapter.add(nodeDetailItem);
                }
                if (afterSaleDetail.getAuditInfo().getNodeDetails().size() > MAX_NODE) {
                    ItemBean<String> toggleItem = new ItemBean<>();
                    toggleItem.setItem_type(1);
                    toggleItem.setObject(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
                    afterDetailNodesDetailAdapter.add(toggleItem);
                }
            } else {
                dataBinding.nodeDetailsNrv.setVisibility(View.GONE);
            }
        } else {
            dataBinding.nodesLl.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one info row per key entry, in keyItems order, and appends it to linearLayout. Each
     * row gets a title from the localized labels or the keys map and a value from values,
     * formatted as money for the amount keys.
     */
    private void showData(String[] keyItems, Map<String, String> keys, Map<String, String> values, LinearLayout linearLayout) {
        for (int i = 0; i < keyItems.length; i++) {
            // Only item[0], the text before the first "-", is used; it is the lookup key in both
            // maps.
            String[] item = keyItems[i].split("-");
            // Inflated without a parent, so the row keeps no layout params from the container
            // until addView adds it.
            View view = mInflater.inflate(R.layout.order_detail_info_item, null);
            TextView itemTitle = view.findViewById(R.id.title);
            TextView itemValue = view.findViewById(R.id.value);
            TextView itemButton = view.findViewById(R.id.download_btn);
            itemTitle.setText(keys.get(item[0]));
            itemValue.setText(values.get(item[0]));
            String downloadTip = LocalCacheUtils.getLanguageKVSName("invoice", "download_tip");
            itemButton.setText(TextUtils.isEmpty(downloadTip) ? mContext.getString(R.string.text_download_tip) : downloadTip);
            String commonCopy = LocalCacheUtils.getLanguageKVSName("common", "common_copy");
            // The copy buttons are wired before the empty check below. A row with an empty code is
            // skipped and never added, so its button never shows.
            if (item[0].equals("code")) {
                copyBtn = view.findViewById(R.id.copy_btn);
                copyBtn.setText(TextUtils.isEmpty(commonCopy) ? getString(R.string.text_common_copy) : commonCopy);
                copyBtn.setVisibility(View.VISIBLE);
                copyBtn.setOnClickListener(v -> {
                    try {
                        ClipboardUtils.copy(values.get(item[0]));
                        ToastUtils.showShort(mContext, R.string.copy_success);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
            if (item[0].equals("oldCode")) {
                copyBtnOld = view.findViewById(R.id.copy_btn_old);
                copyBtnOld.setVisibility(View.VISIBLE);
                copyBtnOld.setText(TextUtils.isEmpty(commonCopy) ? getString(R.string.text_common_copy) : commonCopy);
                copyBtnOld.setOnClickListener(v -> {
                    try {
                        ClipboardUtils.copy(values.get(item[0]));
                        ToastUtils.showShort(mContext, R.string.copy_success);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
            // Rows whose value is null, empty, "0" or "0.0" are not added at all, so zero amounts
            // disappear. A value such as "0.00" is not caught here and is still shown.
            if (values.get(item[0]) == null || values.get(item[0]).isEmpty()
                    || values.get(item[0]).equals("0") || (values.get(item[0]).equals("0.0"))) {
                continue;
            }
            // Known keys use their localized title when it is loaded; otherwise, and for any other
            // key, the title from the keys map is used.
            if (item[0].equals("appComment")) {
                itemTitle.setText(TextUtils.isEmpty(approvalResult) ? keys.get(item[0]) : approvalResult);
            } else if (item[0].equals("appTime")) {
                itemTitle.setText(TextUtils.isEmpty(approvalTime) ? keys.get(item[0]) : approvalTime);
            } else if (item[0].equals("time")) {
                itemTitle.setText(TextUtils.isEmpty(requestTime) ? keys.get(item[0]) : requestTime);
            } else if (item[0].equals("dealQty")) {
                itemTitle.setText(TextUtils.isEmpty(requestQty) ? keys.get(item[0]) : requestQty);
            } else if (item[0].equals("payAmt")) {
                itemTitle.setText(TextUtils.isEmpty(actualRefund) ? keys.get(item[0]) : actualRefund);
            } else if (item[0].equals("amount")) {
                itemTitle.setText(TextUtils.isEmpty(totalRefund) ? keys.get(item[0]) : totalRefund);
            } else if (item[0].equals("reasonLabel")) {
                itemTitle.setText(TextUtils.isEmpty(requestReason) ? keys.get(item[0]) : requestReason);
            } else if (item[0].equals("oldCode")) {
                itemTitle.setText(TextUtils.isEmpty(originalOrderId) ? keys.get(item[0]) : originalOrderId);
            } else if (item[0].equals("code")) {
                itemTitle.setText(TextUtils.isEmpty(serviceTicketId) ? keys.get(item[0]) : serviceTicketId);
            } else if (item[0].equals("recvQty")) {
                itemTitle.setText(TextUtils.isEmpty(receivedQty) ? keys.get(item[0]) : receivedQty);
            } else if (item[0].equals("deliveQty")) {
                itemTitle.setText(TextUtils.isEmpty(shippedQty) ? keys.get(item[0]) : shippedQty);
            } else if (item[0].equals("disAmt")) {
                itemTitle.setText(TextUtils.isEmpty(promoDiscount) ? keys.get(item[0]) : promoDiscount);
            } else if (item[0].equals("payFreight")) {
                itemTitle.setText(TextUtils.isEmpty(shippingRefund) ? keys.get(item[0]) : shippingRefund);
            } else if (item[0].equals("vchAmt")) {
                itemTitle.setText(TextUtils.isEmpty(voucherRefund) ? keys.get(item[0]) : voucherRefund);
            } else if (item[0].equals("description")) {
                itemTitle.setText(TextUtils.isEmpty(tipDescription) ? keys.get(item[0]) : tipDescription);
            } else {
                itemTitle.setText(keys.get(item[0]));
            }

            // Money rows get the fullwidth yen sign. For amount, vchAmt and payAmt it is simply
            // put in front of the value; payFreight chooses its title and sign from the parsed
            // number.
            if (item[0].equals("payFreight") || item[0].equals("amount") || item[0].equals("vchAmt") || item[0].equals("payAmt")) {
                if (item[0].equals("payFreight")) {
                    String str = values.get(item[0]);
                    if (str != null) {
                        // A positive freight is a shipping refund: "3.5" shows as ¥3.5. Zero or a
                        // negative number shows as a deducted fee with the minus sign moved before
                        // the symbol: "-5.00" gives -¥5.00.
                        float v = Float.parseFloat(str);
                        if (v > 0) {
                            itemTitle.setText(TextUtils.isEmpty(shippingRefund) ? getString(R.string.text_shipping_refund) : shippingRefund);
                            itemValue.setText("\uFFE5" + (values.get(item[0]).contains("-") ? values.get(item[0]).replace("-", "") : values.get(item[0])));
                        } else {
                            itemTitle.setText(TextUtils.isEmpty(deductedFee) ? getString(R.string.text_deducted_fee) : deductedFee);
                            itemValue.setText("-\uFFE5" + (values.get(item[0]).contains("-") ? values.get(item[0]).replace("-", "") : values.get(item[0])));
                        }
                    }
                } else {
                    itemValue.setText("\uFFE5" + values.get(item[0]));
                }
            } else if (item[0].equals("disAmt")) {
                // A discount is always shown as a deduction: "2" shows as -¥2.
                itemValue.setText("-\uFFE5" + values.get(item[0]));
            } else {
                itemValue.setText(values.get(item[0]));
            }
            // 换货订单详情，隐藏退款相关
            if (("XCHG_DELIVERY".equals(typeCode) || "XCHG_RECEIVING".equals(typeCode)) &&
                    (item[0].equals("amount") ||
                            item[0].equals("vchAmt") ||
                            item[0].equals("payAmt") ||
                            item[0].equals("disAmt"))) {
                // The row is still added to the layout but stays hidden, so the row order does not
                // change between order types.
                view.setVisibility(View.GONE);
            }

            linearLayout.addView(view);
        }
    }


    /**
     * Reply to the cancel action. It hides the loading dialog, sets the status label to a fixed
     * text and hides every action button so no further action can be sent, then shows a success
     * tip.
     */
    @Override
    public void cancelOrderData(String data) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        dataBinding.statusLabel.setText("已取消");
        dataBinding.buttonContainer.setVisibility(View.GONE);
        String common_success = LocalCacheUtils.getLanguageKVSName("common", "common_success");
        TipViewUtils.showSuccess(mContext, TextUtils.isEmpty(common_success) ? mContext.getString(R.string.text_common_success) : common_success);
        // Global flag that is only set here, marking that the order list needs reloading.
        App.orderListReload = true;
    }

    /**
     * Reply to requestData. It parses the delivery records and opens a screen chosen by the record
     * count, the product count of the first record and orderType; an empty or unparsable reply
     * does nothing.
     */
    @Override
    public void receivedData(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        List<DeliveryData> listData = JSONArray.parseArray(json, DeliveryData.class);
        if (listData == null || listData.size() == 0) {
            return;
        }
        // One record with one product opens that delivery's detail directly, using the product's
        // deliveryMain id, but only when orderType is "received".
        if (listData.size() == 1 && listData.get(0).getProductInfo().size() == 1) {
            switch (orderType) {
                case "received":
                    Intent receivedIntent = new Intent(mContext, DeliveryDetailActivity.class);
                    receivedIntent.putExtra("order_id", listData.get(0).getProductInfo().get(0).getDeliveryMain());
                    startActivity(receivedIntent);
                    break;
            }
        } else if (listData.size() > 1) {
            Intent recordIntent = new Intent(mContext, DeliveryRecordActivity.class);
            recordIntent.putExtra("order_id", orderMainId);
            recordIntent.putExtra("order_type", orderType);
            startActivity(recordIntent);
        } else {
            // One record whose product count is not 1 is handled by orderType: the return goods
            // detail for that record's id, or the record list for "received".
            switch (orderType) {
                case "returnGoods":
                    Intent returnGoodsIntent = new Intent(mContext, ReturnGoodsDetailActivity.class);
                    returnGoodsIntent.putExtra("order_id", listData.get(0).getId());
                    startActivity(returnGoodsIntent);
                    break;
                case "received":
                    Intent order_type = new Intent(mContext, DeliveryRecordActivity.class);
                    order_type.putExtra("order_id", orderMainId);
                    order_type.putExtra("order_type", orderType);
                    startActivity(order_type);
                    break;
            }
        }
    }

    /**
     * Answers by asking for the order info again, which ends in orderInfoData opening the chat.
     */
    @Override
    public void kefuData(String json) {
        presenter.requestOrderInfo(orderUuid);
    }

    /**
     * Builds an order card from the reply and opens the chat for the order with it; an empty reply
     * does nothing, and a card that does not parse only shows an error toast.
     */
    @Override
    public void orderInfoData(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        OrderCard orderCard = JSONObject.parseObject(json, OrderCard.class);
        if (orderCard == null) {
            ToastUtils.showShort(mContext, R.string.kefu_error);
            return;
        }
        // The card is marked with source 2 before it is saved and sent.
        orderCard.setIsFrom(2);
        // The card is saved as JSON under "sp_customer_card" before the chat starts.
        MySpUtils.setPrefString(AppGlobals.getsApplication(), "sp_customer_card", FastJsonInstrumentation.toJSONString(orderCard));
        IImService imService = JGServiceFactory.getInstance().getService(IImService.class);
        imService.startOrderChart(mContext, orderUuid, orderCard);
    }


    /**
     * Runs on the main thread because it leads to view updates. A pay result reloads the details
     * with the same request doBusiness sent, and the fill code then replaces the info rows and
     * lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(VirtualPayEvent resultEvent) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("type", "PURCHASE");
        requestMap.put("id", getIntent().getStringExtra("uuid"));
        presenter.requestOrderDetails(requestMap);
    }
}
