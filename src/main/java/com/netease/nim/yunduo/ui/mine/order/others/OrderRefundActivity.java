/*
 * Lets the user pick refund quantities for an order's items, choose a reason and submit a refund
 * request. doBusiness loads localized labels and asks OrderRefundPresenter for the refundable
 * items of the "order_id" extra. listRefundData filters them, moves stray freight onto the first
 * kept row, and hands the list and a Handler to OrderRefundItemAdapter. A what-0 message on that
 * handler recomputes totals in caculateMoney, which also serializes the chosen quantities into
 * detailsData. commitOrderRefundData sends detailsData with the mapped reason, and
 * refundSubmitData closes the screen on success.
 */
package com.netease.nim.yunduo.ui.mine.order.others;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.example.customview.widget.TipViewUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.databinding.ActivityOrderRefundBinding;
import com.netease.nim.yunduo.ui.mine.model.OrderDetails;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.actionsheet.ActionSheetActivity;
import com.netease.nim.yunduo.ui.mine.order.adapter.OrderRefundItemAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.ActionSheet;
import com.netease.nim.yunduo.ui.mine.order.module.OrderRefund;
import com.netease.nim.yunduo.utils.DataConvertUtils;
import com.netease.nim.yunduo.utils.FloatConvertUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.PixAndDpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des:订单退款列表
 */
public class OrderRefundActivity extends BaseActivity implements OrderButtonContract.refundView {

    private ActivityOrderRefundBinding dataBinding;
    private OrderRefundPresenter presenter;
    private KProgressHUD kProgressHUD;
    /**
     * Reason options built from R.array.action_sheet; the same array feeds actionMap, so a
     * displayed reason name can be mapped back to the value that is submitted.
     */
    private List<ActionSheet> actionSheet;
    private Map<String, String> actionMap;
    private List<OrderRefund> orderRefundList;
    private OrderRefundItemAdapter adapter;
    /**
     * JSON of the OrderDetails list rebuilt on every recalculation; it stays an empty string until
     * caculateMoney first runs.
     */
    private String detailsData = "";
    /**
     * Item total from the first recalculation that produced a non-zero amount; a later total below
     * it drops freight from the displayed total.
     */
    private int amtMoneyFirst = 0;//第一次金额

    /**
     * Localized label texts cached by initLanguage; each is checked for emptiness where used and
     * replaced by a string resource when blank.
     */
    private String mallTotal;//总金额文案
    private String orderPcs;
    private String orderTtl;
    private String loading2;

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_order_refund;
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);

        kProgressHUD = KProgressHUD.create(mContext);

        dataBinding.header.barTitle.setText(getIntent().getStringExtra("title_str"));

        actionSheet = DataConvertUtils.arrayToActionList(mContext, R.array.action_sheet);
        actionMap = DataConvertUtils.arrayToMap(mContext, R.array.action_sheet);

        Event();

        // The presenter is created only once, and its onCreate must run before any request because
        // it creates the HTTP helper that the request methods use.
        if (presenter == null) {
            presenter = new OrderRefundPresenter(this);
        }

        presenter.onCreate();

        initLanguage();

        // Request body for the refundable-item list: a fixed PURCHASE type plus the order id.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "PURCHASE");
        map.put("id", getIntent().getStringExtra("order_id"));
        presenter.requestListRefund(map);

        dataBinding.refundProductList.setLayoutManager(new GridLayoutManager(mContext, 1));
    }

    /**
     * 初始化多语言
     */
    private void initLanguage() {
        mallTotal = LocalCacheUtils.getLanguageKVSName("mall", "mall_total");
        // The "：￥" suffix is added only to the cached text; the resource fallback is used as it
        // is.
        dataBinding.totalMoney.setText(TextUtils.isEmpty(mallTotal) ? getString(R.string.text_mall_total) : mallTotal + "：￥");

        orderPcs = LocalCacheUtils.getLanguageKVSName("orders", "order_pcs");
        orderTtl = LocalCacheUtils.getLanguageKVSName("orders", "order_ttl");

        String submit_request = LocalCacheUtils.getLanguageKVSName("orders", "submit_request");
        dataBinding.commitBtn.setText(TextUtils.isEmpty(submit_request) ? getString(R.string.text_submit_request) : submit_request);

        String shipping_refund = LocalCacheUtils.getLanguageKVSName("orders", "shipping_refund");
        dataBinding.tvShippingRefund.setText(TextUtils.isEmpty(shipping_refund) ? getString(R.string.text_shipping_refund) : shipping_refund);

        String voucher_refund = LocalCacheUtils.getLanguageKVSName("orders", "voucher_refund");
        dataBinding.tvVoucherRefund.setText(TextUtils.isEmpty(voucher_refund) ? getString(R.string.text_voucher_refund) : voucher_refund);

        String tip_details = LocalCacheUtils.getLanguageKVSName("orders", "tip_details");
        dataBinding.tvTipDetails.setText(TextUtils.isEmpty(tip_details) ? getString(R.string.text_tip_details) : tip_details);

        String refund_amount = LocalCacheUtils.getLanguageKVSName("orders", "refund_amount");
        dataBinding.tvRefundAmount.setText(TextUtils.isEmpty(refund_amount) ? getString(R.string.text_refund_amount) : refund_amount);

        String changed_mind = LocalCacheUtils.getLanguageKVSName("orders", "changed_mind");
        dataBinding.reason.setText(TextUtils.isEmpty(changed_mind) ? getString(R.string.text_changed_mind) : changed_mind);

        String refund_reason = LocalCacheUtils.getLanguageKVSName("orders", "refund_reson");
        dataBinding.tvRefundReson.setText(TextUtils.isEmpty(refund_reason) ? getString(R.string.text_refund_reson) : refund_reason);

        String refund_list = LocalCacheUtils.getLanguageKVSName("orders", "refund_list");
        dataBinding.storeName.setText(TextUtils.isEmpty(refund_list) ? getString(R.string.text_refund_list) : refund_list);

        loading2 = LocalCacheUtils.getLanguageKVSName("common", "common_loading2");
    }

    private void Event() {
        //退款原因
        dataBinding.reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectResult = dataBinding.reason.getText().toString();
                // The current reason text is marked as the selected option before the picker
                // opens, so the picker shows the existing choice.
                DataConvertUtils.actionSheetDataSelect(actionSheet, selectResult);
                Intent intent = new Intent(mContext, ActionSheetActivity.class);
                intent.putParcelableArrayListExtra("action_sheet_data", (ArrayList<? extends Parcelable>) actionSheet);
                // ACTION_SHEET_CODE is matched in onActivityResult.
                startActivityForResult(intent, CommonConstants.ACTION_SHEET_CODE);
            }
        });

        //提交退款申请
        dataBinding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitOrderRefundData();
            }
        });

        dataBinding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * 提交退款数据
     */
    public void commitOrderRefundData() {
        // The loading dialog is dismissed by requestFail or refundSubmitData, whichever answers.
        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(loading2) ? getString(R.string.text_common_loading2) : loading2);
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("orderMain", getIntent().getStringExtra("order_id"));
        loginMap.put("details", detailsData);
        // The displayed reason text is looked up in actionMap, which is built from the same array
        // as the options, to get the submitted value; the description is trimmed.
        loginMap.put("reason", actionMap.get(dataBinding.reason.getText()));
        loginMap.put("description", dataBinding.description.getText().toString().trim());
        presenter.requestRefundSubmit(loginMap);
    }

    @Override
    public void requestFail(String message, String code) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        TipViewUtils.showError(mContext, message);
    }

    /**
     * 获取退款商品列表
     */
    @Override
    public void listRefundData(List<OrderRefund> data) {
        // A null or empty list leaves the screen untouched: no adapter is set and no totals are
        // computed.
        if (data == null || data.size() <= 0) {
            return;
        }

        // Rows with aRefQty 0 are dropped, but their non-zero freight is remembered, with the last
        // such row winning. For example, rows A (aRefQty 0, freight 8) and B (aRefQty 2, freight
        // 0) give the list [B] with B's freight set to 8.
        List<OrderRefund> orderRefund = new ArrayList<>();
        float freight = 0;
        for (OrderRefund value : data) {
            if (value.getaRefQty() == 0 && value.getPayFreight() != 0) {
                freight = value.getPayFreight();
            }

            if (value.getaRefQty() != 0) {
                orderRefund.add(value);
            }

        }

        // Freight is moved only when the first kept row has none, so an existing freight value
        // there is never overwritten.
        if (orderRefund.size() > 0 && orderRefund.get(0).getPayFreight() == 0 && freight != 0) {
            orderRefund.get(0).setPayFreight(freight);
        }

        orderRefundList = orderRefund;
        adapter = new OrderRefundItemAdapter(mContext, orderRefund, handler, "refund");
        dataBinding.refundProductList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The list height is fixed at 95dp per row; for example, 3 rows give 285dp converted to
        // pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                PixAndDpUtil.dip2px(mContext, 95) * orderRefund.size());
        dataBinding.refundProductList.setLayoutParams(params);
    }

    /**
     * The adapter receives this handler. Only messages with what 0 are acted on, and each one
     * triggers a full recalculation over orderRefundList.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                caculateMoney();
            }
        }
    };

    /**
     * 计算金额
     */
    private void caculateMoney() {
        int taQty = 0;//商品总数量
        int amt = 0;//商品总计
        int freight = 0;//配送费
        int vchAmt = 0;//优惠券额度
        int diffAmt = 0;//额度-差额
        List<OrderDetails> listDetails = new ArrayList<>();
        // Quantities below 1 are left out of the item count, but the row still enters detailsData
        // and the amount sums, where it multiplies by its quantity.
        for (OrderRefund refund : orderRefundList) {
            if (refund.getQuantity() >= 1) {
                taQty += refund.getQuantity();
            }

            amt += FloatConvertUtils.floatToIntFormat(refund.getAmt()) * refund.getQuantity();
            freight += FloatConvertUtils.floatToIntFormat(refund.getPayFreight());
            // A row's diffAmt is added once, not per unit, and only while its quantity differs
            // from diffLimit; at a quantity equal to diffLimit it adds 0.
            diffAmt += FloatConvertUtils.floatToIntFormat(refund.getDiffAmt()) * (refund.getQuantity() == refund.getDiffLimit() ? 0 : 1);
            vchAmt += FloatConvertUtils.floatToIntFormat(refund.getVchAmt()) * refund.getQuantity();
            OrderDetails details = new OrderDetails();
            details.setOrderDetail(refund.getDetailId());
            details.setQuantity(refund.getQuantity());
            listDetails.add(details);
        }

        // If the first calculation gives 0, the baseline stays unset and the next non-zero total
        // becomes the baseline.
        if (amtMoneyFirst == 0) {
            amtMoneyFirst = amt;
        }

        String totalMoney = FloatConvertUtils.intToDoubleFormat(amt + diffAmt + "");
        String totalPrice;
        // Example: a first run with amt 2500, freight 300 and diffAmt 0 shows the formatted value
        // of 2800. Lowering quantities so amt becomes 2000 makes amtMoneyFirst greater, so the
        // total shows the formatted 2000 and freight is zeroed, which also hides the freight rows
        // below.
        if (amtMoneyFirst > amt) {
            totalPrice = totalMoney;
            freight = 0;
        } else {
            totalPrice = FloatConvertUtils.intToDoubleFormat((amt + freight + diffAmt) + "");
        }
        // detailsData is replaced here, so a submit carries the quantities from the latest
        // recalculation.
        detailsData = JSON.toJSONString(listDetails);
        // The count text is order_ttl, then the quantity, then order_pcs, then ",", with each
        // label falling back to its resource.
        dataBinding.totalNum.setText(String.format((TextUtils.isEmpty(orderTtl) ? getString(R.string.text_order_ttl) : orderTtl)
                + "%1$s" + (TextUtils.isEmpty(orderPcs) ? getString(R.string.text_order_pcs) : orderPcs) + ",", taQty + ""));

        // When mallTotal is blank, the resource string itself serves as the format pattern for the
        // total.
        dataBinding.totalMoney.setText(String.format(TextUtils.isEmpty(mallTotal) ? getString(R.string.order_refund_total_money) : mallTotal + "：￥%1$s", totalPrice));
        dataBinding.amt.setText(totalMoney);

        // Voucher and freight rows are shown only when their totals are non-zero.
        if (vchAmt != 0) {
            dataBinding.vchAmt.setText(FloatConvertUtils.intToDoubleFormat(vchAmt + ""));
            findViewById(R.id.vchAmt_l).setVisibility(View.VISIBLE);
            findViewById(R.id.vchAmt_rl).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.vchAmt_l).setVisibility(View.GONE);
            findViewById(R.id.vchAmt_rl).setVisibility(View.GONE);
        }

        if (freight != 0) {
            dataBinding.freight.setText(FloatConvertUtils.intToDoubleFormat(freight + ""));
            findViewById(R.id.freight_l).setVisibility(View.VISIBLE);
            findViewById(R.id.freight_rl).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.freight_l).setVisibility(View.GONE);
            findViewById(R.id.freight_rl).setVisibility(View.GONE);
        }

        // The submit button is enabled only when at least one unit is selected, and its background
        // and text colour are restyled to match.
        if (taQty == 0) {
            dataBinding.commitBtn.setEnabled(false);
            dataBinding.commitBtn.setBackgroundResource(R.drawable.bg_grey_circle_corner2);
            dataBinding.commitBtn.setTextColor(getResources().getColor(R.color.black_4));
        } else {
            dataBinding.commitBtn.setEnabled(true);
            dataBinding.commitBtn.setBackgroundResource(R.drawable.order_button_payment);
            dataBinding.commitBtn.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 返回退款结果
     */
    @Override
    public void refundSubmitData(ResponseData data) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        // Only a 200 response whose data is a non-empty JSON object flags the order list for
        // reload and closes the screen; a parse failure leaves the user here with no message.
        if (data.getCode().equals("200")) {
            //提交成功
            if (data.getData() != null && !data.getData().isEmpty()) {
                try {
                    JSON.parseObject(data.getData());
                    App.orderListReload = true;
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (data.getCode().equals("400")) {
            if (data.getMessage() != null && !data.getMessage().isEmpty()) {
                ToastUtils.showShort(mContext, data.getMessage());
            }
        } else {
            if (data.getMessage() != null && !data.getMessage().isEmpty()) {
                ToastUtils.showLong(mContext, StringUtil.submitFailText(data.getMessage()));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed selection from the reason picker replaces the reason text; a cancelled
        // picker leaves it unchanged.
        if (requestCode == CommonConstants.ACTION_SHEET_CODE && resultCode == RESULT_OK) {
            ActionSheet actionSheet = data.getExtras().getParcelable("select_sheet");
            dataBinding.reason.setText(actionSheet.getName());
        }
    }

    @Override
    public void onDestroyView() {

    }
}
