/*
 * Lets the user request an exchange for the items of one delivery: it loads the exchangeable
 * lines, lists them, totals their quantities and submits them with a chosen reason and a
 * description. doBusiness binds the layout and gives the list a one-column grid. Then initView
 * creates the presenter and builds the reason lists before loadData asks for the details.
 * exchangeDetailData stores the lines, sets each quantity to its exchangeable amount, and hands
 * the list and a Handler to DeliveryExchangeAdapter; a message with what 0 on that Handler reruns
 * caculateNumber. The reason is picked in ActionSheetActivity and comes back through
 * onActivityResult.
 */
package com.netease.nim.yunduo.ui.mine.order.delivery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.example.customview.widget.TipViewUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.databinding.ActivityDeliveryExchangeDetailBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.actionsheet.ActionSheetActivity;
import com.netease.nim.yunduo.ui.mine.order.adapter.DeliveryExchangeAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.ActionSheet;
import com.netease.nim.yunduo.ui.mine.order.module.ExchangeDetail;
import com.netease.nim.yunduo.utils.DataConvertUtils;
import com.netease.nim.yunduo.utils.PixAndDpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryExchangeActivity extends BaseActivity implements DeliveryContract.exchangeView {

    private ActivityDeliveryExchangeDetailBinding dataBinding;

    private KProgressHUD kProgressHUD;
    private DeliveryExchangePresenter presenter;

    /**
     * Starts empty in initView and is replaced by the list from the presenter. The same list
     * object is then passed to the adapter and read by caculateNumber.
     */
    private List<ExchangeDetail> exchangeDetailList;
    /**
     * Maps each displayed reason text to the value sent as reason; built from the exchange array
     * resource.
     */
    private Map<String, String> reasonMap;
    /**
     * The same reasons as ActionSheet items for the picker; the current choice is marked before
     * the picker opens.
     */
    private List<ActionSheet> reasonActionList;

    private DeliveryExchangeAdapter adapter;

    /**
     * JSON array of objects holding deliveryDetail and quantity. caculateNumber rebuilds it and
     * commitData sends it as details; it stays empty until the details load.
     */
    private String detailsData = "";
    /**
     * Localised words placed before and after the total count. Null or empty values fall back to
     * string resources.
     */
    private String orderPcs, orderTtl;

    private Map<String, String> statusMap;

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_delivery_exchange_detail;
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = (ActivityDeliveryExchangeDetailBinding) DataBindingUtil.bind(view);
        dataBinding.header.barTitle.setText("申请换货");

        kProgressHUD = KProgressHUD.create(mContext);

        dataBinding.refundProductList.setLayoutManager(new GridLayoutManager(mContext, 1));

        initView();
        Event();
        loadData();
    }

    private void initView() {
        if(presenter == null){
            presenter = new DeliveryExchangePresenter(this);
        }
        // onCreate must come before loadData so the presenter has its HTTP helper when the request
        // is sent.
        presenter.onCreate();
        initLanguage();
        reasonMap = DataConvertUtils.arrayToMap(mContext,R.array.exchange);
        exchangeDetailList = new ArrayList<>();
        reasonActionList = DataConvertUtils.arrayToActionList(mContext, R.array.exchange);
    }

    private void initLanguage() {
        orderPcs = LocalCacheUtils.getLanguageKVSName("orders", "order_pcs");
        orderTtl = LocalCacheUtils.getLanguageKVSName("orders", "order_ttl");

        String submitRequestStr = LocalCacheUtils.getLanguageKVSName("orders", "submit_request");
        dataBinding.commitBtn.setText(TextUtils.isEmpty(submitRequestStr) ? getString(R.string.text_submit_request) : submitRequestStr);

        String tipDetailsStr = LocalCacheUtils.getLanguageKVSName("orders", "tip_details");
        dataBinding.tvTipDetails.setText(TextUtils.isEmpty(tipDetailsStr) ? getString(R.string.text_tip_details) : tipDetailsStr);
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        // Asks for the PURCHASE-type record of this order id, with master set to true.
        map.put("id", getIntent().getStringExtra("order_id"));
        map.put("type", "PURCHASE");
        map.put("master", "true");
        presenter.requestExchangeDetail(map);
    }

    private void commitData() {

        String viewCardAddLoading = LocalCacheUtils.getLanguageKVSName("common", "common_loading2");
        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(viewCardAddLoading) ? getString(R.string.text_common_loading2) : viewCardAddLoading);

        Map<String, Object> map = new HashMap<>();
        map.put("deliveryMain", getIntent().getStringExtra("order_id"));
        map.put("details", detailsData);
        // The reason field holds display text, so it is looked up in reasonMap to get the value
        // sent to the server.
        map.put("reason", reasonMap.get(dataBinding.exchangeReason.getText()));
        map.put("description", dataBinding.description.getText().toString().trim());
        presenter.requestExchangeCommit(map);
    }

    private void Event() {
        dataBinding.exchangeReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the item matching the current reason text so the picker can show it as
                // chosen.
                DataConvertUtils.actionSheetDataSelect(reasonActionList, dataBinding.exchangeReason.getText().toString());
                Intent intent = new Intent(mContext, ActionSheetActivity.class);
                intent.putParcelableArrayListExtra("action_sheet_data", (ArrayList<? extends Parcelable>) reasonActionList);
                // ACTION_SHEET_CODE is the request code onActivityResult checks for the reason result.
                startActivityForResult(intent,CommonConstants.ACTION_SHEET_CODE);
            }
        });
        dataBinding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitData();
            }
        });
        dataBinding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (presenter != null){
            presenter = null;
        }
    }

    @Override
    public void exchangeDetailData(List<ExchangeDetail> exchangeDetailList) {
        // A null or empty list keeps the empty list from initView, so no adapter is set and no
        // total is shown.
        if (exchangeDetailList == null || exchangeDetailList.size() <= 0)
            return;
        this.exchangeDetailList = exchangeDetailList;
        // reSetData must come before caculateNumber so the first total and details JSON use the
        // exchangeable quantities.
        reSetData();
        caculateNumber();
        adapter = new DeliveryExchangeAdapter(mContext, this.exchangeDetailList, handler);
        dataBinding.refundProductList.setAdapter(adapter);
        // The list height is fixed at 95dp per row, so for 3 lines it is dip2px(95) * 3, which
        // fits every row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PixAndDpUtil.dip2px(mContext, 95) * this.exchangeDetailList.size());
        dataBinding.refundProductList.setLayoutParams(params);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets every line's quantity to its exchangeable amount, so each item starts at that amount.
     */
    public void reSetData() {
        for (ExchangeDetail exchangeDetail : exchangeDetailList) {
            exchangeDetail.setQuantity(exchangeDetail.getaXchgQty());
        }
    }

    /**
     * For each line, adds its quantity to the total and appends an object holding the detail id
     * and quantity. For two lines with 2 and 1, this gives a total of 3 and a two-object array. A
     * total of 0 disables and greys the commit button; any other total enables it.
     */
    public void caculateNumber() {
        JSONArray jsonArray = new JSONArray();
        int num = 0;
        for (ExchangeDetail exchangeDetail : exchangeDetailList) {
            num += exchangeDetail.getQuantity();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deliveryDetail", exchangeDetail.getDetailId());
            jsonObject.put("quantity", exchangeDetail.getQuantity());
            jsonArray.add(jsonObject);
        }
        detailsData = jsonArray.toJSONString();
        // The label is prefix, then number, then suffix, each word taken from the language cache
        // or its string resource.
        dataBinding.totalNum.setText((TextUtils.isEmpty(orderTtl) ? getString(R.string.text_order_ttl) : orderTtl) + num + (TextUtils.isEmpty(orderPcs) ? getString(R.string.text_order_pcs) : orderPcs));
        if (num == 0) {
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
    public void exchangeCommitData(String result) {
        // The HUD is closed first, so it goes away even when the body is empty.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        if (result == null || result.isEmpty())
            return;
        // Only the fixed success message closes the screen; App.orderListReload is set before
        // finish.
        if (JSON.parseObject(result).getString("message").equals("请求成功")) {
            App.orderListReload = true;
            finish();
        }
    }

    /**
     * The adapter gets this Handler in exchangeDetailData. A message with what 0 recalculates the
     * total and details; other values are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                caculateNumber();
            }
        }
    };


    @Override
    public void requestFail(String message, String code) {
        // Also reached for a failed detail load, where no HUD is showing.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        TipViewUtils.showError(mContext, message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks leave the reason unchanged.
        if (requestCode == CommonConstants.ACTION_SHEET_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            // The picker returns its choice under select_sheet, and the choice's name becomes the
            // reason shown.
            ActionSheet actionSheet = bundle.getParcelable("select_sheet");
            dataBinding.exchangeReason.setText(actionSheet.getName());
        }
    }

}
