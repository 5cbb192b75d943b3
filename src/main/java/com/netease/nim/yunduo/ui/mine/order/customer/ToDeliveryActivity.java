/*
 * Runs the shipment registration screen for one customer order, whose id arrives as the "order_id"
 * intent extra. On start it asks the presenter for the order's delivery data.
 * deliveryDataReturnData then fills the product list and address fields, builds one submit entry
 * per product, and switches the two input fields between courier mode and pickup mode. Tapping the
 * company field in courier mode fetches the courier list once and opens a picker activity, whose
 * choice returns through onActivityResult. Commit validates the fields with checkData, posts them
 * through the presenter, and closes the screen when the reply reports success.
 */
package com.netease.nim.yunduo.ui.mine.order.customer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityToDeliveryBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.actionsheet.LogisticsCompanyActionSheetActivity;
import com.netease.nim.yunduo.ui.mine.order.adapter.CustomerOrderProductInfoAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.CustomerOrder;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryDataSubmit;
import com.netease.nim.yunduo.ui.mine.order.module.Distribution;
import com.netease.nim.yunduo.ui.mine.order.module.LogisCompany;
import com.netease.nim.yunduo.ui.mine.order.module.ToDeliveryData;
import com.netease.nim.yunduo.utils.PixAndDpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ToDeliveryActivity extends BaseActivity implements CustomerContract.toDeliveryView {

    private ActivityToDeliveryBinding dataBinding;
    private ToDeliveryPresenter presenter;
    private CustomerOrderProductInfoAdapter adapter;

    /**
     * One entry per product line, filled in deliveryDataReturnData and sent as the JSON "values"
     * field on commit.
     */
    private List<DeliveryDataSubmit> deliveryDataSubmitList;

    private KProgressHUD kProgressHUD;

    /**
     * Courier companies cached after the first fetch, so later taps open the picker without a new
     * request.
     */
    private List<LogisCompany> logisCompanyList;
    /**
     * Courier picked in the action sheet; checkData requires it before commitData reads its id in
     * ship method "0".
     */
    private LogisCompany logisCompany;

    // 物流格式
    private Distribution distribution;
    /**
     * Localized texts read in initLanguage; wherever one is empty, the code falls back to the
     * matching string resource.
     */
    private String regionSelect,// 要选择
            toastCarrier, // 请选择xxx提示
            toastTracking; // 请填写xxx提示
    

    @Override
    public int bindLayout() {
        // Called before the layout id is returned, so the title setup runs before the view exists.
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_to_delivery;
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);
        dataBinding.header.barTitle.setText("发货登记");

        kProgressHUD = KProgressHUD.create(mContext);

        // The presenter is created once, and onCreate must run before any request because it
        // creates the HTTP helper the requests use.
        if (presenter == null) {
            presenter = new ToDeliveryPresenter(this);
        }
        presenter.onCreate();
        initLanguage();

        dataBinding.productInfo.setLayoutManager(new GridLayoutManager(mContext, 1));

        // Both lists must exist before loadData, because the response handlers append to them.
        deliveryDataSubmitList = new ArrayList<>();
        logisCompanyList = new ArrayList<>();

        loadData();
        Event();
    }

    private void initLanguage(){
        regionSelect = LocalCacheUtils.getLanguageKVSName("address", "region_select");
        toastCarrier = LocalCacheUtils.getLanguageKVSName("orders", "toast_carrier");
        toastTracking = LocalCacheUtils.getLanguageKVSName("orders", "toast_tracking");
    }

    /**
     * Sends the order id extra under the key "id"; the result comes back in deliveryDataReturnData
     * or requestFail.
     */
    public void loadData() {
        Map<String, Object> data = new HashMap<>();
        data.put("id",getIntent().getStringExtra("order_id"));
        presenter.requestdeliveryDataReturn(data);
    }

    /**
     * Builds the submit map after checkData has passed; the loading HUD stays up until
     * deliveryDataSubmit or requestFail dismisses it.
     */
    private void commitData(){
        String loadingStr = LocalCacheUtils.getLanguageKVSName("common", "common_loading2");
        AlertViewUtils.loadingShow(kProgressHUD,TextUtils.isEmpty(loadingStr) ? getString(R.string.text_common_loading2) : loadingStr);
        Map<String,Object> map=new HashMap<>();
        map.put("stockOrderMain",getIntent().getStringExtra("order_id"));
        if (distribution != null) {
            // For method "0" the two fields hold the courier and the tracking code; for "1" the
            // same two views hold the pickup person and phone; any other type sends only the order
            // id and "values".
            switch (distribution.getShipMethodType()) {
                case "0":
                    map.put("logisCompany", logisCompany.getId());
                    map.put("logisCode", dataBinding.logisticsCode.getText().toString().trim());
                    break;
                case "1":
                    map.put("pickPerson", dataBinding.logisticsCompany.getText().toString().trim());
                    map.put("pickTel", dataBinding.logisticsCode.getText().toString().trim());
                    break;
            }
        }

        // fastjson turns each DeliveryDataSubmit into a JSON object, so a two-product order sends
        // a two-element array string.
        map.put("values", JSONArray.toJSON(deliveryDataSubmitList).toString());
        presenter.requestDeliveryDataSubmit(map);
    }

    /**
     * Returns true when no distribution data has arrived, so the form is then submitted without
     * courier or pickup fields. Otherwise the first missing field is reported in a toast and false
     * is returned.
     */
    public boolean checkData(){
        if (distribution == null) {
            return true;
        }
        switch (distribution.getShipMethodType()){
            case "0":
                if (logisCompany == null) {
                    ToastUtils.showShort(mContext,TextUtils.isEmpty(toastCarrier) ? mContext.getString(R.string.text_toast_carrier) : toastCarrier);
                    return false;
                }
                if (dataBinding.logisticsCode.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort(mContext, TextUtils.isEmpty(toastTracking) ? mContext.getString(R.string.text_toast_tracking) : toastTracking);
                    return false;
                }
                break;
            case "1": // 取货
                if (dataBinding.logisticsCompany.getText().toString().trim().isEmpty()){
                    // Pickup hints and toasts are built from "请输入" plus the server-provided field
                    // title rather than from localized texts.
                    ToastUtils.showShort(mContext,"请输入" + distribution.getTitleContactPerson());
                    return false;
                }

                if (dataBinding.logisticsCode.getText().toString().trim().isEmpty()){
                    ToastUtils.showShort(mContext,"请输入" + distribution.getTitleCode());
                    return false;
                }
                break;
        }
        return true;
    }



    private void Event() {
        dataBinding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ToDeliveryActivity.class);
                if (checkData()) {
                    commitData();
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ToDeliveryActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        // In pickup mode the field is typed into directly. Otherwise the first tap fetches the
        // courier list, and logisticsCompanyData then opens the picker, while later taps reuse the
        // cached list.
        dataBinding.logisticsCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ToDeliveryActivity.class);
                // 要发货弹框
                if (distribution != null && "1".equals(distribution.getShipMethodType())) {
                    // 取货: the field takes typed input, so no picker opens
                } else if (logisCompanyList == null || logisCompanyList.isEmpty()) {
                    if (presenter != null) {
                        presenter.requestLogisticsCompany(new HashMap<>());
                    }
                } else {
                    toShowActionSheet(logisCompanyList);
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }


    /**
     * Ignores null or empty payloads. A parse that yields null leaves the screen unchanged.
     */
    @Override
    public void deliveryDataReturnData(String data) {
        if (data != null && !data.isEmpty()) {
            ToDeliveryData toDeliveryData = FastJsonInstrumentation.parseObject(data, ToDeliveryData.class);
            if (toDeliveryData != null) {
                // 订单信息
                if (toDeliveryData.getProductInfo() != null && toDeliveryData.getProductInfo().size() > 0) {
                    // The adapter is created only on the first response. The list height is fixed
                    // at 95dp per product, so 3 products give 285dp, converted to pixels.
                    if (adapter == null) {
                        adapter = new CustomerOrderProductInfoAdapter(mContext, toDeliveryData.getProductInfo(), false, false);
                        dataBinding.productInfo.setAdapter(adapter);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                PixAndDpUtil.dip2px(mContext, 95) * toDeliveryData.getProductInfo().size());
                        dataBinding.productInfo.setLayoutParams(layoutParams);
                        adapter.notifyDataSetChanged();
                    }
                    adapter.notifyDataSetChanged();

                    // Each product line maps to a submit entry carrying its detail id, product id
                    // and traded quantity.
                    for (CustomerOrder customerOrder : toDeliveryData.getProductInfo()) {
                        DeliveryDataSubmit deliveryDataSubmit = new DeliveryDataSubmit();
                        deliveryDataSubmit.setStockOrderDetail(customerOrder.getDeliveryMain());
                        deliveryDataSubmit.setProduct(customerOrder.getProductId());
                        deliveryDataSubmit.setQuantity(customerOrder.getTradeQty());
                        deliveryDataSubmitList.add(deliveryDataSubmit);
                    }
                }

                dataBinding.toContactPerson.setText(toDeliveryData.getTo().getContactPerson());
                dataBinding.toAddress.setText(toDeliveryData.getTo().getAddress());
                dataBinding.code.setText(toDeliveryData.getCode());
                dataBinding.productState.setText(toDeliveryData.getProductState());
                dataBinding.remark.setText(toDeliveryData.getRemark());
                dataBinding.time.setText(toDeliveryData.getTime());

                // The distribution sets the form mode. In "0" the company field is not focusable
                // and shows the arrow, so it acts as a picker trigger. In "1" it becomes an
                // editable text field and the arrow is hidden.
                distribution = toDeliveryData.getDistribution();
                if (distribution != null) {
                    switch (distribution.getShipMethodType()) {
                        case "0":
                            dataBinding.titleContactPerson.setText(distribution.getTitleContactPerson());
                            dataBinding.logisticsCompany.setHint((TextUtils.isEmpty(regionSelect) ? getString(R.string.text_region_select) : regionSelect) + distribution.getTitleContactPerson());
                            dataBinding.titleCode.setText(distribution.getTitleCode());
                            dataBinding.logisticsCode.setHint("请输入" + distribution.getTitleCode());
                            dataBinding.more.setVisibility(View.VISIBLE);
                            dataBinding.logisticsCompany.setFocusable(false);
                            break;
                        case "1":
                            dataBinding.titleContactPerson.setText(distribution.getTitleContactPerson());
                            dataBinding.logisticsCompany.setHint("请输入" + distribution.getTitleContactPerson());
                            dataBinding.titleCode.setText(distribution.getTitleCode());
                            dataBinding.logisticsCode.setHint("请输入" + distribution.getTitleCode());
                            dataBinding.more.setVisibility(View.GONE);
                            dataBinding.logisticsCompany.setFocusable(true);
                            break;
                    }
                }

            }

        }
    }

    /**
     * Appends the fetched companies and opens the picker at once, so the tap that triggered the
     * fetch ends with the sheet shown.
     */
    @Override
    public void logisticsCompanyData(String data) {
        if (data != null && !data.isEmpty()) {
            List<LogisCompany> logisCompanies = JSON.parseArray(data, LogisCompany.class);
            if (logisCompanies != null && logisCompanies.size() > 0) {
                logisCompanyList.addAll(logisCompanies);
                toShowActionSheet(logisCompanyList);
            }
        }
    }

    /**
     * Marks the entry whose name equals the current choice as checked and clears every other
     * entry, so the sheet reopens on the previous pick. With no pick yet, the flags are left as
     * they are.
     */
    private void toShowActionSheet(List<LogisCompany> data) {
        if (logisCompany != null) {
            for (LogisCompany logisticsCompany : data) {
                logisticsCompany.setCheck(false);
                if (logisticsCompany.getName().equals(logisCompany.getName())) {
                    logisticsCompany.setCheck(true);
                }
            }
        }

        Intent intent = new Intent(mContext, LogisticsCompanyActionSheetActivity.class);
        // The cast holds because logisCompanyList is created as an ArrayList in doBusiness.
        intent.putParcelableArrayListExtra("action_sheet_data", (ArrayList<LogisCompany>)data);
        // ACTION_SHEET_CODE must match the check in onActivityResult.
        startActivityForResult(intent, CommonConstants.ACTION_SHEET_CODE);
    }

    /**
     * Always dismisses the loading HUD. Only a reply whose "message" equals the success text
     * "请求成功" flags the order list for reload and closes the screen. Any other reply leaves the
     * form open.
     */
    @Override
    public void deliveryDataSubmit(String data) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        if (data!=null&&!data.isEmpty()) {
            JSONObject jsonObject = JSON.parseObject(data);
            if (jsonObject.getString("message").equals("请求成功")){
                App.orderListReload = true;
                finish();
            }
        }
    }

    /**
     * Detaches the presenter so callbacks arriving after teardown are dropped.
     */
    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Shared failure path for all three requests: it hides the HUD and shows the server message if
     * one is present.
     */
    @Override
    public void requestFail(String error_msg, String error_code) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        if (!TextUtils.isEmpty(error_msg)) {
            ToastUtils.showShort(mContext, error_msg);
        }
    }

    /**
     * The request code must be the one toShowActionSheet uses. The picked company fills the field
     * and becomes the value commitData sends.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CommonConstants.ACTION_SHEET_CODE && resultCode == RESULT_OK) {
            logisCompany = (LogisCompany) data.getExtras().getParcelable("select_sheet");
            dataBinding.logisticsCompany.setText(logisCompany.getName());
        }
    }
}
