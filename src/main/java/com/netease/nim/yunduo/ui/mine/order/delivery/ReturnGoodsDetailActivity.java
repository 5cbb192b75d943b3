/*
 * Return-request form for one delivery: it loads the refundable items, which come in a received
 * group (RECVED) and an unreceived group (UNRECV). The user picks a group and a reason through
 * ActionSheetActivity, sets quantities in OrderRefundItemAdapter and submits. doBusiness runs
 * initView, which creates the presenter, status labels and empty lists, then wires the clicks and
 * calls loadData. returnDetailData stores the non-empty groups and builds the state sheet, and
 * showData fills the reasons and the adapter for one group. The adapter gets the handler, and a
 * message with what 0 makes caculateMoney rebuild the totals and the detailsData JSON that
 * commitData submits.
 */
package com.netease.nim.yunduo.ui.mine.order.delivery;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.example.customview.widget.TipViewUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityReturnGoodsDetailBinding;
import com.netease.nim.yunduo.ui.mine.model.OrderDetails;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.actionsheet.ActionSheetActivity;
import com.netease.nim.yunduo.ui.mine.order.adapter.OrderRefundItemAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.ActionSheet;
import com.netease.nim.yunduo.ui.mine.order.module.OrderRefund;
import com.netease.nim.yunduo.ui.mine.order.module.OrderRefundData;
import com.netease.nim.yunduo.utils.DataConvertUtils;
import com.netease.nim.yunduo.utils.FloatConvertUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.PixAndDpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ReturnGoodsDetailActivity extends BaseActivity implements DeliveryContract.returnView {
    private ActivityReturnGoodsDetailBinding dataBinding;
    private ReturnGoodsDetailPresenter presenter;
    private List<OrderRefund> orderRefundList;
    private OrderRefundItemAdapter adapter;
    private KProgressHUD kProgressHUD;
    /**
     * Maps state codes such as RECVED and UNRECV to display labels from R.array.order_state; used
     * both for the state sheet entries and for the state text.
     */
    private Map<String, String> statusMap;
    /**
     * Built in showData for the chosen group; commitData looks it up with the text shown in the
     * reason field and sends the value found as reason.
     */
    private Map<String, String> reasonMap;
    private List<ActionSheet> stateActionSheetList;
    private List<ActionSheet> reasonActionList;
    /**
     * Empty until caculateMoney runs; then a JSON array with one deliveryDetail and quantity entry
     * per item, sent as details.
     */
    private String detailsData = "";
    /**
     * Order state of the first item in the chosen group, set by showData and sent as recvStatus.
     */
    private String status;
    /**
     * Localized prefix and suffix of the item count text; when empty, caculateMoney falls back to
     * string resources.
     */
    private String orderPcs;
    private String orderTtl;
    /**
     * Holds only non-empty groups, keyed RECVED or UNRECV, so it has at most two entries.
     */
    private Map<String, List<OrderRefund>> orderRefundMap;
    private OrderRefundData orderRefundData;
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity; only what 0 recalculates and other messages are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            super.handleMessage(msg);
            if (msg.what == 0) {
                caculateMoney();
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_return_goods_detail;
    }


    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);
        initLanguage();
        dataBinding.header.barTitle.setText("申请退货");
        // Shown by commitData and dismissed in returnCommitData or requestFail.
        kProgressHUD = KProgressHUD.create(mContext);
        dataBinding.refundProductList.setLayoutManager(new GridLayoutManager(mContext, 1));
        initView();
        Event();
        // Runs last because it uses the presenter created in initView.
        loadData();
    }


    private void initLanguage() {
        orderPcs = LocalCacheUtils.getLanguageKVSName("orders", "order_pcs");
        orderTtl = LocalCacheUtils.getLanguageKVSName("orders", "order_ttl");
        String text_submit_request = LocalCacheUtils.getLanguageKVSName("orders", "submit_request");
        dataBinding.commitBtn.setText(TextUtils.isEmpty(text_submit_request) ? getString(R.string.text_submit_request) : text_submit_request);
        String text_voucher_refund = LocalCacheUtils.getLanguageKVSName("orders", "voucher_refund");
        dataBinding.tvVoucherRefund.setText(TextUtils.isEmpty(text_voucher_refund) ? getString(R.string.text_voucher_refund) : text_voucher_refund);
        String text_tip_details = LocalCacheUtils.getLanguageKVSName("orders", "tip_details");
        dataBinding.tvTipDetails.setText(TextUtils.isEmpty(text_tip_details) ? getString(R.string.text_tip_details) : text_tip_details);
        String text_refund_amount = LocalCacheUtils.getLanguageKVSName("orders", "refund_amount");
        dataBinding.tvRefundAmount.setText(TextUtils.isEmpty(text_refund_amount) ? getString(R.string.text_refund_amount) : text_refund_amount);
        String text_refund_reson = LocalCacheUtils.getLanguageKVSName("orders", "refund_reson");
        dataBinding.tvRefundReson.setText(TextUtils.isEmpty(text_refund_reson) ? getString(R.string.text_refund_reson) : text_refund_reson);

    }

    private void initView() {
        if (presenter == null) {
            presenter = new ReturnGoodsDetailPresenter(this);
        }
        presenter.onCreate();
        statusMap = DataConvertUtils.arrayToMap2(mContext, R.array.order_state);
        stateActionSheetList = new ArrayList<>();
        reasonActionList = new ArrayList<>();
        orderRefundMap = new HashMap<>();
    }

    /**
     * 请求数据
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        // The order_id extra is sent as id, together with the fixed type PURCHASE and master
        // "true".
        map.put("id", getIntent().getStringExtra("order_id"));
        map.put("type", "PURCHASE");
        map.put("master", "true");
        presenter.requestReturnDetail(map);
    }

    /**
     * 提交数据
     */
    private void commitData() {
        String text_common_loading2=LocalCacheUtils.getLanguageKVSName("common","common_loading2");
        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(text_common_loading2)?getString(R.string.text_common_loading2):text_common_loading2);
        Map<String, Object> map = new HashMap<>();
        // The same order_id extra that loadData sent as id goes out here as deliveryMain.
        map.put("deliveryMain", getIntent().getStringExtra("order_id"));
        map.put("details", detailsData);
        map.put("recvStatus", status);
        String reason = reasonMap.get(dataBinding.reason.getText());
        map.put("reason", reason);
        String message = dataBinding.description.getText().toString().trim();
        map.put("description", message);
        presenter.requestReturnCommit(map);
    }

    private void Event() {
        dataBinding.orderState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v,ReturnGoodsDetailActivity.class);
                // The current field text is passed in with the list before the sheet opens; the
                // choice comes back in onActivityResult under ORDER_STATUS_CODE.
                DataConvertUtils.actionSheetDataSelect(stateActionSheetList, dataBinding.orderState.getText().toString());
                Intent intent = new Intent(mContext, ActionSheetActivity.class);
                // The cast holds because initView creates stateActionSheetList as an ArrayList.
                intent.putParcelableArrayListExtra("action_sheet_data", (ArrayList<? extends Parcelable>) stateActionSheetList);
                startActivityForResult(intent, CommonConstants.ORDER_STATUS_CODE);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v,ReturnGoodsDetailActivity.class);
                DataConvertUtils.actionSheetDataSelect(reasonActionList, dataBinding.reason.getText().toString());
                Intent intent = new Intent(mContext, ActionSheetActivity.class);
                intent.putParcelableArrayListExtra("action_sheet_data", (ArrayList<? extends Parcelable>) reasonActionList);
                // The reason choice returns under ACTION_SHEET_CODE and only updates the reason
                // text.
                startActivityForResult(intent, CommonConstants.ACTION_SHEET_CODE);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v,ReturnGoodsDetailActivity.class);
                // Once caculateMoney has run, the button is enabled only when at least one item
                // has a quantity of 1 or more.
                commitData();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v,ReturnGoodsDetailActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }


    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter = null;
        }
    }

    @Override
    public void returnDetailData(OrderRefundData data) {
        if (data != null) {
            orderRefundData = data;
            // RECVED is checked before UNRECV, so when both groups have items the state sheet
            // lists RECVED first.
            if (orderRefundData.getRecved().size() != 0) {
                orderRefundMap.put("RECVED", orderRefundData.getRecved());
                ActionSheet actionSheet = new ActionSheet("RECVED", statusMap.get("RECVED"));
                stateActionSheetList.add(actionSheet);
            }
            if (orderRefundData.getUnrecv().size() != 0) {
                orderRefundMap.put("UNRECV", orderRefundData.getUnrecv());
                ActionSheet actionSheet = new ActionSheet("UNRECV", statusMap.get("UNRECV"));
                stateActionSheetList.add(actionSheet);
            }
            // Takes the first key from the map's iterator, marks the first sheet entry checked and
            // shows that group; for example, with only UNRECV items the map and the sheet each
            // hold just UNRECV.
            if (orderRefundMap.keySet().size() > 0) {
                Iterator<String> iterator = orderRefundMap.keySet().iterator();
                if (iterator.hasNext()) {
                    String key = iterator.next();
                    stateActionSheetList.get(0).setCheck(true);
                    showData(key);
                }
            }
        }
    }

    /**
     * 展示数据
     */
    public void showData(String key) {
        // Only RECVED and UNRECV change the reason data; any other key keeps the reasonMap and
        // reasonActionList already set.
        switch (key) {
            case "RECVED"://已收货
                reasonMap = DataConvertUtils.arrayToMap(mContext, R.array.received);
                reasonActionList = DataConvertUtils.arrayToActionList(mContext, R.array.received);
                break;
            case "UNRECV"://未收货
                reasonMap = DataConvertUtils.arrayToMap(mContext, R.array.un_received);
                reasonActionList = DataConvertUtils.arrayToActionList(mContext, R.array.un_received);
                break;
        }
        // The first reason is pre-checked, matching the text set in the reason field below.
        reasonActionList.get(0).setCheck(true);
        List<OrderRefund> refundList = orderRefundMap.get(key);
        if (refundList != null && refundList.size() > 0) {
            orderRefundList = refundList;
            // The group's state is taken from its first item and shown through statusMap.
            status = orderRefundList.get(0).getOrderState();
            dataBinding.orderState.setText(statusMap.get(status));
            dataBinding.reason.setText(reasonActionList.get(0).getName());
            // A new adapter is built each time a group is shown; it gets the handler so quantity
            // changes can post the recalculation message.
            adapter = new OrderRefundItemAdapter(mContext, orderRefundList, handler, "returnGoods");
            dataBinding.refundProductList.setAdapter(adapter);
            // Height is 95dp per row times the item count, e.g. 3 items give 285dp converted to
            // pixels, so the list is sized to hold every row.
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixAndDpUtil.dip2px(mContext, 95) * refundList.size());
            dataBinding.refundProductList.setLayoutParams(layoutParam);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 计算金额
     */
    private void caculateMoney() {
        String amt = "";
        String vchAmt = "";
        int orderRefundAmt = 0;
        int orderRefundVchAmt = 0;
        int refundTotalNum = 0;
        List<OrderDetails> orderDetailsList = new ArrayList<>();
        // Amounts are turned into integers by floatToIntFormat, multiplied by quantity and summed,
        // then turned back by intToDoubleFormat; an item with quantity 0 adds nothing to the
        // totals.
        for (OrderRefund info : orderRefundList) {
            // Only quantities of 1 or more are counted, e.g. quantities 2, 0 and 1 give a total of
            // 3.
            if (info.getQuantity() >= 1) {
                refundTotalNum += info.getQuantity();
            }
            orderRefundAmt += FloatConvertUtils.floatToIntFormat(info.getAmt()) * info.getQuantity();
            orderRefundVchAmt += FloatConvertUtils.floatToIntFormat(info.getVchAmt()) * info.getQuantity();
            // Every item goes into the details list, including those with quantity 0.
            OrderDetails details = new OrderDetails();
            details.setDeliveryDetail(info.getDetailId());
            details.setQuantity(info.getQuantity());
            orderDetailsList.add(details);
        }
        amt = FloatConvertUtils.intToDoubleFormat(orderRefundAmt + "");
        vchAmt = FloatConvertUtils.intToDoubleFormat(orderRefundVchAmt + "");
        // Rebuilt on each recalculation, so commitData always sends the latest quantities.
        detailsData = FastJsonInstrumentation.toJSONString(orderDetailsList);
        // Count text is the orderTtl label, the count, then the orderPcs label and a comma.
        dataBinding.totalNum.setText(String.format((TextUtils.isEmpty(orderTtl) ? getString(R.string.text_order_ttl) : orderTtl) + "%1$s" + (TextUtils.isEmpty(orderPcs) ? getString(R.string.text_order_pcs) : orderPcs) + ",", refundTotalNum + ""));//总计
        String text_mall_total = LocalCacheUtils.getLanguageKVSName("mall", "mall_total");
        // When mall_total is empty, the resource string is used as the format; otherwise that
        // label plus "：￥%1$s" is.
        dataBinding.totalMoney.setText(String.format(TextUtils.isEmpty(text_mall_total) ? getString(R.string.order_refund_total_money) : text_mall_total + "：￥%1$s", amt));
        dataBinding.amt.setText(amt);
        dataBinding.vchAmt.setText(vchAmt);
        // A zero total disables the submit button and greys it; any positive total restores the
        // enabled style.
        if (refundTotalNum == 0) {
            dataBinding.commitBtn.setEnabled(false);
            dataBinding.commitBtn.setBackgroundResource(R.drawable.bg_grey_circle_corner2);
            dataBinding.commitBtn.setTextColor(getResources().getColor(R.color.black_4));
        } else {
            dataBinding.commitBtn.setEnabled(true);
            dataBinding.commitBtn.setBackgroundResource(R.drawable.order_button_payment);
            dataBinding.commitBtn.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void returnCommitData(ResponseData data) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        // On code "200" the screen closes only when data is non-empty: its message is shown,
        // App.orderListReload is set and the activity finishes. Otherwise the form stays open.
        if (data.getCode().equals("200")) {
            if (data.getData() != null && !data.getData().isEmpty()) {
                JSONObject object = JSON.parseObject(data.getData());
                ToastUtils.showShort(mContext, object.getString("message"));
                App.orderListReload = true;
                finish();
            }
        } else {
            // For any other code, the server message, if present, is shown through submitFailText.
            if (data.getMessage() != null && !data.getMessage().isEmpty()) {
                ToastUtils.showLong(mContext, StringUtil.submitFailText(data.getMessage()));
            }
        }
    }

    @Override
    public void requestFail(String message, String code) {
        // Shared by detail-load and commit failures; the HUD is dismissed either way and the
        // message is shown as an error tip.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        TipViewUtils.showError(mContext, message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ORDER_STATUS_CODE is the order-state sheet and ACTION_SHEET_CODE is the reason sheet. Picking a state
        // re-runs showData, which also resets the reason to the first entry.
        if (requestCode == CommonConstants.ORDER_STATUS_CODE && resultCode == RESULT_OK) {
            // The sheet returns the picked entry under select_sheet; its code picks the group, and
            // showData also resets the reason.
            ActionSheet sheet = data.getExtras().getParcelable("select_sheet");
            dataBinding.orderState.setText(sheet.getName());
            showData(sheet.getCode());
        }
        if (requestCode == CommonConstants.ACTION_SHEET_CODE && resultCode == RESULT_OK) {
            ActionSheet sheet = data.getExtras().getParcelable("select_sheet");
            // Only the shown text changes; commitData later maps this text through reasonMap.
            dataBinding.reason.setText(sheet.getName());
        }
    }
}
