/*
 * Shows the products of one order being cancelled, lets the user pick a cancellation reason and
 * add a description, and submits the request. doBusiness binds the views, creates the presenter,
 * loads localized labels and the reason list, then asks the presenter for the order data. The
 * reply fills cancelOrderInfoList and the adapter. caculateNumber rebuilds detailsData and the
 * total count on first load and whenever message 0 reaches the handler. The intent extra orderType
 * chooses the path: "virtual" uses requestNewCancelOrder and commitNewData, other values use the
 * older pair, which also sends the per-item details JSON.
 */
package com.netease.nim.yunduo.ui.mine.order.cancel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.databinding.ActivityCancelOrderBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.actionsheet.ActionSheetActivity;
import com.netease.nim.yunduo.ui.mine.order.adapter.CancelOrderAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.ActionSheet;
import com.netease.nim.yunduo.ui.mine.order.module.CancelOrder;
import com.netease.nim.yunduo.ui.mine.order.module.CancelOrderInfo;
import com.netease.nim.yunduo.utils.DataConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CancelOrderActivity extends BaseActivity implements CancelOrderContract.view {
    private ActivityCancelOrderBinding dataBinding;
    private KProgressHUD kProgressHUD;
    /**
     * Starts empty and is filled only by caculateNumber, so a submit before any data has loaded
     * sends an empty string as details.
     */
    private String   detailsData = "";
    private List<ActionSheet>  reasonActionSheet;
    /**
     * reasonMap is looked up by the reason label shown in exchangeReason to get the reason value
     * sent on submit.
     */
    private Map<String, String> statusMap, reasonMap;
    private CancelOrderAdapter  adapter;
    /**
     * Replaced by the server's product list and handed to the adapter, so caculateNumber reads
     * whatever cancel quantities the items hold when it runs.
     */
    private      List<CancelOrderInfo>  cancelOrderInfoList;
    private      String                 orderType;
    private      String                 mOrderType;
    private CancelOrderPresenter presenter;
    /**
     * Localized text placed before and after the total count; an empty value falls back to the
     * bundled string resources.
     */
    private String orderPcs, orderTtl;
    //收到消息后重新统计商品件数
    private Handler  handler     = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 0 triggers a recount. The adapter receives this handler when it is
            // constructed.
            if (msg.what == 0) {
                caculateNumber();
            }
        }
    };

    @Override
    public int bindLayout() {
        //设置标题
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_cancel_order;
    }

    @Override
    public void doBusiness(Context context, View view) {
        // Attaches the binding to the root view already inflated from bindLayout; every later step
        // reaches views through dataBinding, so this must run first.
        dataBinding = DataBindingUtil.bind(view);
        kProgressHUD = KProgressHUD.create(mContext);
        dataBinding.refundProductList.setLayoutManager(new GridLayoutManager(mContext, 1));

        // initView must run before Event and loadData, because it creates the presenter and reads
        // orderType, which both of them use.
        initView();
        Event();
        //加载数据
        loadData();
    }

    private void initView() {

        if(presenter == null){
            presenter = new CancelOrderPresenter(this);
        }
        // Creates the presenter's HTTP helper that the non-virtual requests post through, so it
        // must happen before loadData.
        presenter.onCreate();

        initLanguage();
        // The sheet items and the label-to-value map come from the same array, so a label picked
        // in the sheet can be found in reasonMap at submit.
        reasonActionSheet = DataConvertUtils.arrayToActionList(mContext,R.array.cancel_order);
        reasonMap = DataConvertUtils.arrayToMap(mContext,R.array.cancel_order);
        cancelOrderInfoList = new ArrayList<>();
        orderType = getIntent().getStringExtra("orderType");

    }

    /**
     * Each label uses the cached localized text for its key and falls back to the string resource
     * when that text is null or empty, since TextUtils.isEmpty covers both cases.
     */
    private void initLanguage() {
        orderPcs = LocalCacheUtils.getLanguageKVSName("orders", "order_pcs");
        orderTtl = LocalCacheUtils.getLanguageKVSName("orders", "order_ttl");
        String stMitRequest = LocalCacheUtils.getLanguageKVSName("orders", "submit_request");
        dataBinding.commitBtn.setText(TextUtils.isEmpty(stMitRequest)?getString(R.string.text_submit_request):stMitRequest);
        String stIPTipDetails = LocalCacheUtils.getLanguageKVSName("orders", "tip_details");
        dataBinding.tvTipDetails.setText(TextUtils.isEmpty(stIPTipDetails)?getString(R.string.text_tip_details):stIPTipDetails);
        String stMyChangeMind = LocalCacheUtils.getLanguageKVSName("orders", "changed_mind");
        dataBinding.exchangeReason.setText(TextUtils.isEmpty(stMyChangeMind)?getString(R.string.text_changed_mind):stMyChangeMind);
        String stOrderQxqd = LocalCacheUtils.getLanguageKVSName("orders", "order_qxqd");
        dataBinding.storeName.setText(TextUtils.isEmpty(stOrderQxqd)?getString(R.string.text_order_qxqd):stOrderQxqd);
        String stOrderQXDD= LocalCacheUtils.getLanguageKVSName("orders", "order_qxdd");
        dataBinding.header.barTitle.setText(TextUtils.isEmpty(stOrderQXDD)?getString(R.string.text_order_qxdd):stOrderQXDD);
        String stCancelReason = LocalCacheUtils.getLanguageKVSName("orders", "cancellation_reason");
        dataBinding.tvCancellationReason.setText(TextUtils.isEmpty(stCancelReason)?getString(R.string.text_cancellation_reason):stCancelReason);
    }

    private void loadData() {
        // Virtual orders send string-only params that also carry orderType. Other orders send only
        // the id.
        if(orderType.equals("virtual")){
            Map<String, String> params = new HashMap<>();
            params.put("id", getIntent().getStringExtra("order_id"));
            params.put("orderType", getIntent().getStringExtra("orderType"));
            presenter.requestNewCancelOrder(params);
        }else{
            Map<String, Object> params = new HashMap<>();
            params.put("id", getIntent().getStringExtra("order_id"));
            presenter.requestCancelOrder(params);
        }

    }

    private void commitData() {
        String stCommonLoading = LocalCacheUtils.getLanguageKVSName("common", "common_loading2");
        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(stCommonLoading)?getString(R.string.text_common_loading2):stCommonLoading);
        Map<String, Object> params = new HashMap<>();
        params.put("orderMain", getIntent().getStringExtra("order_id"));
        params.put("details", detailsData);
        // The key is the reason label currently displayed; a label with no entry in reasonMap puts
        // null as the reason.
        params.put("reason", reasonMap.get(dataBinding.exchangeReason.getText()));
        params.put("description", dataBinding.description.getText().toString().trim());
        presenter.requestCancelOrderCommit(params);
    }

    /**
     * Same as commitData but for virtual orders: String-valued params and no per-item details.
     */
    private void commitNewData() {
        String stCommonLoading = LocalCacheUtils.getLanguageKVSName("common", "common_loading2");
        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(stCommonLoading)?getString(R.string.text_common_loading2):stCommonLoading);
        Map<String, String> params = new HashMap<>();
        params.put("orderMain", getIntent().getStringExtra("order_id"));
        params.put("reason", reasonMap.get(dataBinding.exchangeReason.getText()));
        params.put("description", dataBinding.description.getText().toString().trim());
        presenter.requestNewCancelOrderCommit(params);
    }

    private void Event() {
        dataBinding.exchangeReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataConvertUtils.actionSheetDataSelect(reasonActionSheet, dataBinding.exchangeReason.getText().toString());
                Intent intent = new Intent(mContext, ActionSheetActivity.class);
                // The cast needs reasonActionSheet to be an ArrayList at runtime; its items must
                // be Parcelable to travel in the intent.
                intent.putParcelableArrayListExtra("action_sheet_data", (ArrayList<? extends Parcelable>) reasonActionSheet);
                // ACTION_SHEET_CODE is the request code onActivityResult checks for the chosen reason.
                startActivityForResult(intent, CommonConstants.ACTION_SHEET_CODE);

            }
        });
        dataBinding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderType.equals("virtual")) {
                    commitNewData();
                } else {
                    commitData();
                }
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
     * 统计件数
     */
    public void caculateNumber() {
        // Walks every item, adding aCancelQty to the total and writing one {orderDetail, quantity}
        // object per item into detailsData. Example: items with quantities 1 and 2 give a
        // two-element array and the text orderTtl + "3" + orderPcs. Items whose quantity is 0 are
        // still included.
        int quantity = 0;
        JSONArray jsonArray = new JSONArray();
        for (CancelOrderInfo info : cancelOrderInfoList) {
            quantity += info.getaCancelQty();
            JSONObject json = new JSONObject();
            json.put("orderDetail", info.getOrderDetail());
            json.put("quantity", info.getaCancelQty());
            jsonArray.add(json);
        }
        detailsData = jsonArray.toJSONString();
        dataBinding.totalNum.setText((TextUtils.isEmpty(orderTtl)?getString(R.string.text_order_ttl):orderTtl) + quantity + (TextUtils.isEmpty(orderPcs)?getString(R.string.text_order_pcs):orderPcs));
    }

    @Override
    public void onDestroyView() {
        // Clearing the presenter's view reference makes replies that arrive later return without
        // touching this screen.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void receivedCancelOrderData(CancelOrder mRefundData) {
        // A null reply or an empty product list leaves the previous list, total and details
        // unchanged.
        if (mRefundData == null || mRefundData.getProductInfo().size() <= 0) {
            return;
        }
        cancelOrderInfoList = mRefundData.getProductInfo();
        // Counting before the adapter exists fills detailsData and the total from the initial
        // quantities.
        caculateNumber();
        // A new adapter is built on each reply and given the handler, so quantity changes posted
        // as message 0 trigger a recount.
        adapter = new CancelOrderAdapter(mContext, cancelOrderInfoList, handler);
        dataBinding.refundProductList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void receivedCancelOrderCommitData(String commitData) {
        // The loading indicator is dismissed before any check, so it also closes on an empty
        // reply.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        if (commitData == null || commitData.isEmpty()) {
            return;
        }
        JSONObject jsonObject = JSON.parseObject(commitData);
        // Success means the parsed payload's message field equals one fixed text. Any other reply
        // keeps the screen open with no further feedback.
        if (jsonObject.getString("message").equals("请求成功")) {
            // Sets the shared flag App.orderListReload before closing this screen.
            App.orderListReload = true;
            finish();
        }
    }

    @Override
    public void requestFail(String msg, String code) {
        // A failure only hides the loading indicator; msg and code are not shown to the user.
        AlertViewUtils.loadingDismiss(kProgressHUD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the reason sheet changes the label. The chosen sheet's name
        // becomes the text later looked up in reasonMap.
        if (requestCode == CommonConstants.ACTION_SHEET_CODE && resultCode == Activity.RESULT_OK) {
            Bundle  extras = data.getExtras();
            ActionSheet sheet  = extras.getParcelable("select_sheet");
            dataBinding.exchangeReason.setText(sheet.getName());
        }

    }
}
