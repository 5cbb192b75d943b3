/*
 * Runs the order confirmation screen, turning server confirmation data into a reviewable order and
 * submitting it. onResume drives loading: requestAddress leads to initHasAddressUI, which calls
 * requestOrderData, whose response builds the `entities` rows shown by OrderConfirmGoodAdapter.
 * Data passed in through the "confirmData" extra is rendered by initConfirmOrderList instead.
 * Quantity, delivery, invoice, voucher and pay-mode choices change the shared `orderConfirmData`,
 * `invoiceInfos` and `isSelectVoucher` state, and the submit handler reads that state back. Submit
 * posts a store order with Base64-encoded store JSON, or, when a `source` extra is present, a
 * virtual order through requestOrderSubscription.
 */
package com.netease.nim.yunduo.ui.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.galsalor.lib_buy.bean.OrderInfo;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.order.InvoiceHead;
import com.galsalor.lib_common.bean.order.InvoiceInfo;
import com.galsalor.lib_common.bean.order.OrderConfirmData;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.BuyNumEditDialog;
import com.ftx.dialog.SimpleLoadingDialog;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.common.util.Base64Utils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.ActivityOrderConfirmBinding;
import com.netease.nim.yunduo.ui.livevideo.util.URLEncoded;
import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.order.adapter.OrderConfirmGoodAdapter;
import com.netease.nim.yunduo.ui.order.bean.AddressBean;
import com.netease.nim.yunduo.ui.order.bean.Invoice;
import com.netease.nim.yunduo.ui.order.bean.PayModeBean;
import com.netease.nim.yunduo.ui.order.dialog.CompanyDialog;
import com.netease.nim.yunduo.ui.order.dialog.DeliverWayDialog;
import com.netease.nim.yunduo.ui.order.dialog.EduAlert;
import com.netease.nim.yunduo.ui.order.dialog.InvoiceDialog;
import com.netease.nim.yunduo.ui.order.dialog.InvoiceNewDialog;
import com.netease.nim.yunduo.ui.order.dialog.NoAddressDialog;
import com.netease.nim.yunduo.ui.order.dialog.PayWayDialog;
import com.netease.nim.yunduo.ui.order.dialog.VoucherDialog;
import com.netease.nim.yunduo.ui.order.entity.ConfirmFailGoodDetail;
import com.netease.nim.yunduo.ui.order.entity.ConfirmFailMsg;
import com.netease.nim.yunduo.ui.order.entity.ConfirmGoodDeliver;
import com.netease.nim.yunduo.ui.order.entity.ConfirmGoodDetail;
import com.netease.nim.yunduo.ui.order.entity.ConfirmGoodInvoice;
import com.netease.nim.yunduo.ui.order.entity.ConfirmGoodRemark;
import com.netease.nim.yunduo.ui.order.entity.ConfirmGoodTitle;
import com.netease.nim.yunduo.ui.order.entity.ConfirmText;
import com.netease.nim.yunduo.ui.protocol_privacy.DetailProtocoPrivacyActivity;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单确认页
 */
public class OrderConfirmActivity extends BaseActivity {
    /**
     * Shared POST client for the address, confirm-data, pay-mode, quantity and submit requests. It
     * is assigned in doBusiness, and requestAddress and requestOrderData dereference it.
     */
    private BasePostRequest basePostRequest;
    /**
     * Loading dialog, shown before each long request and dismissed in both of its callbacks and in
     * the submit catch block.
     */
    private SimpleLoadingDialog dialog;
    /**
     * Read from the "userInfo" extra. On submit, a non-self binding supplies targetCustomer. For
     * "ed01" pages, pageShow shows its real name as the purchaser.
     */
    private FamilyBindInfo familyBindInfo;
    /**
     * Null until requestAddress succeeds or the address list returns under request code 100. Its
     * uuid is sent on submit when needAddress is "true". While it is non-null, onResume does not
     * reload the address in the default branch.
     */
    private AddressBean currentAddressBean;
    private Invoice.Company company;

    //购物车
    private OrderConfirmGoodAdapter goodAdapter;
    /**
     * Rows for the adapter. They are cleared and rebuilt on every confirm-data render, and the
     * same list object is handed to the adapter. The item-click handlers index this list by
     * adapter position, so the two must stay in step.
     */
    private ArrayList<BaseMultiItemEntity> entities = new ArrayList<>();


    private InvoiceDialog invoiceDialog;
    /**
     * At most one delivery dialog is kept. A previous one is dismissed before a new one is built.
     */
    private DeliverWayDialog deliverWayDialog;
    private CompanyDialog companyDialog;
    private InvoiceNewDialog invoiceNewDialog;

    /**
     * Recreated on every tap of the voucher row. It mirrors isSelectVoucher through setSelect.
     */
    private VoucherDialog voucherDialog;
    /**
     * Dismissed and replaced in showNoDialog, so only one no-address dialog is tracked at a time.
     */
    private NoAddressDialog noAddressDialog;

    /**
     * Replaced each time the pay-mode list comes back. Any previous instance is dismissed first.
     */
    private PayWayDialog payWayDialog;
    /**
     * Bound in doBusiness. All view access goes through this binding, so nothing may touch views
     * before the bind call.
     */
    private ActivityOrderConfirmBinding dataBinding;
    /**
     * goodId, priceUuid, articleId, orderId, payType, orderMoney and durationType come from
     * same-named intent extras. They stay null when an extra is absent, and
     * requestOrderSubscription reads them.
     */
    public String goodId;
    public String priceUuid;
    public String articleId;
    public String orderId;
    public String payType;
    public String orderMoney;
    public String durationType;
    private String priceType;
    /**
     * A non-empty value switches submit to requestOrderSubscription and switches onResume to
     * rendering the preloaded data through initConfirmOrderList.
     */
    public String source;
    /**
     * Forwarded to the confirm-list request only when non-empty.
     */
    private String productUuid;
    /**
     * Fallback purchaser text, used when the response lists no target customers.
     */
    private String relName;

    /**
     * The "PERSONAL" default is replaced in doBusiness by the stored "purchaseType". A value of
     * "COMPANY" makes submit send the stored purchaseCode as targetCustomer.
     */
    private String purchaserType = "PERSONAL";

    /**
     * Never null after doBusiness, which maps a missing extra to "". The values "xn01"–"xn04" and
     * "ed01" select the layout, the agreement requirement, the address rule and the reload path in
     * onResume.
     */
    private String detailType;
    /**
     * isQuick and isReserve are string flags compared with "true". They are forwarded to the
     * confirm and submit requests only when non-empty.
     */
    private String isQuick;
    private String isReserve;
    /**
     * Taken from the first store's invoiceInfo on the first load only. The same object then backs
     * every store's invoice row and is serialized into every store on submit.
     */
    public InvoiceInfo invoiceInfos;


    /**
     * Customer id from the "customerUuid" extra, sent with the confirm-list request.
     * requestAddress reads the stored customer uuid instead.
     */
    private String customerUuid;

    /**
     * platform, store and targetCustomer come from extras and are forwarded only when non-empty. A
     * non-empty targetCustomer overrides any other target on submit.
     */
    private String platform;
    private String store;
    /**
     * Holds the Base64 form of the store array last built by submit.
     */
    private String storeInfo;
    private String targetCustomer;

    /**
     * Overwritten on every render. Being static, the value outlives this activity instance and is
     * shared by all instances.
     */
    public static String purchaseCopy = "";
    /**
     * Cleared on the first render and never set back to true, so later reloads, such as after a
     * quantity change, keep the first invoiceInfos object.
     */
    public boolean isFirstLoading = true;
    /**
     * Comes either from the "confirmData" extra or from the confirm-list response, and is null
     * until one of them arrives. Submit, voucher, pay-mode and quantity code all read it.
     */
    private OrderConfirmData orderConfirmData;
    /**
     * These tip and label strings are loaded by initLanguage. An empty value means the matching
     * string resource is used instead.
     */
    private String incorrectOrderTip;
    private String readAndAgreeTip;
    private String mallMaxTip1; //数量超过
    private String mallMaxTip2; //件库存
    private String mallTotal;
    private String rulesBmxz;
    private String rulesJyxz;
    private String titleYjdj;
    private String minNumber;


    /**
     * Toggled by the check row. Submit requires it to be true for "xn01"–"xn03" and "ed01".
     */
    private boolean transactionCheck = false;//勾选协议

    /**
     * True means the voucher is applied: the total shows payAmt and submit sends the voucher
     * amount. A render sets it to true when no voucher is offered, so payAmt is shown.
     */
    private boolean isSelectVoucher = false;


    /**
     * Layout that doBusiness binds through DataBindingUtil.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_order_confirm;
    }

    /**
     * Reads the extras, localizes labels, picks the layout and wires every click handler. No data
     * is requested here; loading starts in onResume.
     */
    @Override
    public void doBusiness(Context context, View view) {
        // Must run first, because every later step writes through dataBinding.
        this.dataBinding = DataBindingUtil.bind(view);

        // Runs before pageShow and the isReserve branch so that rulesJyxz, rulesBmxz and titleYjdj
        // are already loaded when those pick their texts.
        initLanguage();


        // A stored purchase type overrides the default purchaser label that initLanguage just set,
        // showing the stored "purchase" text instead.
        if (SPUtils.getInstance().getString("purchaseType") != null && !SPUtils.getInstance().getString("purchaseType").isEmpty()) {
            dataBinding.purchaserInfo.setText(SPUtils.getInstance().getString("purchase"));
        }

        // Preloaded confirmation data. When `source` is also set, onResume renders it directly
        // without a request.
        if (getIntent().hasExtra("confirmData")) {
            orderConfirmData = (OrderConfirmData) getIntent().getSerializableExtra("confirmData");
        }

        if (getIntent().hasExtra("source")) {
            source = getIntent().getStringExtra("source");
        }
        if (getIntent().hasExtra("payType")) {
            payType = getIntent().getStringExtra("payType");
        }
        if (getIntent().hasExtra("goodId")) {
            goodId = getIntent().getStringExtra("goodId");
        }
        if (getIntent().hasExtra("priceUuid")) {
            priceUuid = getIntent().getStringExtra("priceUuid");
        }
        if (getIntent().hasExtra("articleId")) {
            articleId = getIntent().getStringExtra("articleId");
        }
        if (getIntent().hasExtra("orderId")) {
            orderId = getIntent().getStringExtra("orderId");
        }
        // nowPayType has the field default "0" when this extra is missing, and
        // requestOrderSubscription rewrites it anyway.
        if (getIntent().hasExtra("nowPayType")) {
            nowPayType = getIntent().getStringExtra("nowPayType");
        }
        if (getIntent().hasExtra("orderMoney")) {
            orderMoney = getIntent().getStringExtra("orderMoney");
        }
        if (getIntent().hasExtra("durationType")) {
            durationType = getIntent().getStringExtra("durationType");
        }
        if (getIntent().hasExtra("priceType")) {
            priceType = getIntent().getStringExtra("priceType");
        }
        if (getIntent().hasExtra("productUuid")) {
            productUuid = getIntent().getStringExtra("productUuid");
        }

        // Replaces the "PERSONAL" default with the stored value. Submit compares it to "COMPANY"
        // behind a null guard.
        purchaserType = SPUtils.getInstance().getString("purchaseType");

        // Runs after initLanguage, so a supplied title wins over the localized order-review title.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            dataBinding.titleCenterText.setText(title);
        }


        // Dark status-bar icons over a transparent status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();

        dialog = new SimpleLoadingDialog(this);

        customerUuid = getIntent().getStringExtra("customerUuid");
        // Missing extras leave these null, which TextUtils.isEmpty treats as absent when building
        // request params.
        isQuick = getIntent().getStringExtra("isQuick");
        isReserve = getIntent().getStringExtra("isReserve");
        if (getIntent().hasExtra("relName")) {
            relName = getIntent().getStringExtra("relName");
        }

        //我要询订
        if ("true".equals(isReserve)){
            dataBinding.menuCount.setVisibility(View.GONE);


            dataBinding.menuAllHint.setText((TextUtils.isEmpty(titleYjdj)) ? getString(R.string.text_title_yjdj) : titleYjdj);
            dataBinding.menuAllHint.setTextColor(Color.parseColor("#A0A0A0"));
        }

        // Normalized to "" below so that later equals checks never dereference null.
        detailType = getIntent().getStringExtra("detailType");
        if (null == detailType) {
            detailType = "";//防止空指针
        }
        // Stored under "detailType" so later reads of that key see this page's type.
        SPUtils.getInstance().put("detailType", detailType);
        // Read before pageShow, whose "ed01" branch shows this binding's real name.
        familyBindInfo = (FamilyBindInfo) getIntent().getSerializableExtra("userInfo");

        // Sets which sections are visible, before any data is loaded.
        pageShow(detailType);

        platform = getIntent().getStringExtra("platform");
        store = getIntent().getStringExtra("store");
        targetCustomer = getIntent().getStringExtra("targetCustomer");

        // companyDialog is refreshed under request code 888. basePostRequest must exist before
        // onResume issues requests.
        companyDialog = new CompanyDialog();
        basePostRequest = new BasePostRequest();

        dataBinding.imgHeadLeft.setOnClickListener(v -> {
            finish();
        });

        // Both address rows open the address list in selection mode under request code 100,
        // passing the current uuid, or null, as selId. onActivityResult applies the result.
        dataBinding.noAddressLayout.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddressListActivity.class);
            intent.putExtra("isSelect", true);

            intent.putExtra("selId", currentAddressBean != null ? currentAddressBean.uuid : null);
            startActivityForResult(intent, 100);

        });

        dataBinding.hasAddressLayout.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddressListActivity.class);
            intent.putExtra("isSelect", true);
            intent.putExtra("selId", currentAddressBean != null ? currentAddressBean.uuid : null);
            startActivityForResult(intent, 100);
        });

        // Submit runs three stages in order: the agreement gate, then either the store order (no
        // source) or the subscription order (source set).
        dataBinding.orderconfirmSubmit.setOnClickListener(v -> {
            //是否勾选教育协议
            if (detailType != null && (detailType.equals("xn01") || detailType.equals("xn02") || detailType.equals("xn03") || detailType.equals("ed01"))) {
                if (!transactionCheck) {
                    String tip;
                    switch (detailType){
                        case "xn01":
                        case "xn02":
                        case "xn03":
                            tip = (TextUtils.isEmpty(readAndAgreeTip)) ? mContext.getString(R.string.text_read_and_agreeTip) : readAndAgreeTip;
                            ToastUtil.showToast(tip);
                            break;
                        case "ed01":
                            tip = (TextUtils.isEmpty(readAndAgreeTip)) ? mContext.getString(R.string.text_read_and_agreeTip) : readAndAgreeTip;
                            ToastUtil.showToast(tip);
                            break;
                    }
                    return;
                }
            }
            //购买类型不存在才走原来的逻辑
            if (TextUtils.isEmpty(source)) {
                try {
                    // The click submits only after confirm data has loaded and there are no failed
                    // orders. Otherwise it returns silently. Any exception while building the
                    // params is caught by the outer catch, which closes the loading dialog and
                    // shows a tip.
                    if (null != orderConfirmData && (orderConfirmData.failedOrders == null || orderConfirmData.failedOrders.size() == 0)) {
                        dialog.show();
                        SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                        Map<String, Object> params = new HashMap<>();
                        // The address is sent only for non-virtual types and only when needAddress
                        // is "true". A null currentAddressBean at this point throws, and the outer
                        // catch shows the incorrect-order tip.
                        if (detailType == null ||
                                (!detailType.equals("xn01") && !detailType.equals("xn02") && !detailType.equals("xn03") && !detailType.equals("xn04") && !detailType.equals("ed01"))) {
                            if (!TextUtils.isEmpty(orderConfirmData.confirmInfo.needAddress)
                                    && orderConfirmData.confirmInfo.needAddress.equals("true")) {
                                params.put("addressUuid", currentAddressBean.uuid);
                            }
                        }
                        // targetCustomer may be put up to three times, and the last put wins.
                        // Order of precedence: the family binding, then the stored purchaseCode
                        // when purchaserType is "COMPANY", then a non-empty targetCustomer extra.
                        if (orderConfirmData.confirmInfo.orderCategory != null) {
                            if (familyBindInfo != null && !familyBindInfo.isSelf()) {
                                params.put("targetCustomer", familyBindInfo.getCustomerUuid());
                            }
                        }
                        if (purchaserType != null && purchaserType.equals("COMPANY")) {
                            params.put("targetCustomer", SPUtils.getInstance().getString("purchaseCode"));
                        }
                        // May be null here, and is then put into the map as a null value.
                        params.put("orderCategory", orderConfirmData.confirmInfo.orderCategory);

                        // This local array shadows the storeInfo field, and the field is assigned
                        // explicitly through `this` after the loop.
                        JSONArray storeInfo = new JSONArray();
                        // One JSON object per store: store uuid, ship method and logistics company
                        // from defaultDeliveryMethod, and the remark. The delivery dialog's choice
                        // reaches the request through defaultDeliveryMethod.
                        for (OrderConfirmData.Store store : orderConfirmData.storeList) {
                            JSONObject storeObject = new JSONObject();
                            storeObject.put("storeUuid", store.storeUuid);
                            storeObject.put("shipMethod", store.productInfo.orderDelivery.defaultDeliveryMethod.shipMethod);
                            storeObject.put("logisCompany", store.productInfo.orderDelivery.defaultDeliveryMethod.companyId);
                            storeObject.put("remark", store.productInfo.remark);

                            JSONArray products = new JSONArray();
                            for (OrderConfirmData.Store.ProductInfo.Product product : store.productInfo.productList) {
                                JSONObject proObject = new JSONObject();
                                proObject.put("uuid", product.productUuid);
                                // Joins specification uuids with commas and drops the trailing
                                // comma. For example, "a" and "b" give "a,b,", which becomes
                                // "a,b". No specifications give "".
                                StringBuilder sb = new StringBuilder();
                                for (OrderConfirmData.Store.ProductInfo.Product.Specifications specifications : product.specifications) {
                                    sb.append(specifications.uuid).append(",");
                                }
                                if (sb.length() > 0) {
                                    sb.deleteCharAt(sb.length() - 1);
                                }
                                proObject.put("specificationId", sb.toString());
                                proObject.put("serverId", product.serverItem.id);
                                products.put(proObject);
                            }
                            storeObject.put("products", products);


                            // Missing invoice data defaults to type "NONE". This mutates the
                            // shared invoiceInfos, so every store in the loop sends the same
                            // invoice object.
                            if (null == invoiceInfos.currentInvoiceValue) {
                                invoiceInfos.currentInvoiceValue = new InvoiceHead();
                                invoiceInfos.currentInvoiceValue.type = "NONE";
                            } else if (StringUtil.isNull(invoiceInfos.currentInvoiceValue.type)) {
                                invoiceInfos.currentInvoiceValue.type = "NONE";
                            }
                            // Serialized with Gson and reparsed so the invoice nests as a JSON
                            // object, not as a quoted string.
                            String invoiceString = GsonUtil.createGsonString(invoiceInfos.currentInvoiceValue);
                            JSONObject object = new JSONObject(invoiceString);
                            storeObject.put("invoice", object);
                            Log.e("SYK", invoiceString);


                            storeInfo.put(storeObject);
                        }
                        Log.e("SYK", storeInfo.toString());
                        // Store JSON text is encoded with Base64 from the platform default
                        // charset, kept in the field, and then URL-encoded for the request.
                        this.storeInfo = Base64Utils.encode(storeInfo.toString().getBytes());

                        params.put("storeInfo", URLEncoded.toURLEncoded(this.storeInfo));
                        // Sends the voucher amount only when the voucher is applied, otherwise
                        // "0".
                        if (isSelectVoucher) {
                            params.put("vchAmount", orderConfirmData.priceInfo.voucher);
                        } else {
                            params.put("vchAmount", "0");
                        }
                        if (!TextUtils.isEmpty(platform)) {
                            params.put("platform", platform);
                        }
                        if (!TextUtils.isEmpty(isQuick)) {
                            params.put("isQuick", isQuick);
                        }
                        if (!TextUtils.isEmpty(isReserve)) {
                            params.put("isReserve", isReserve);
                        }
                        // Reads the pay mode the pay-way dialog may have replaced. A null
                        // defaultPaymode throws here, and the catch block handles it.
                        params.put("payMethod", orderConfirmData.defaultPaymode.value);
                        if (!TextUtils.isEmpty(store)) {
                            params.put("store", store);
                        }
                        if (!TextUtils.isEmpty(targetCustomer)) {
                            params.put("targetCustomer", targetCustomer);
                        }

                        basePostRequest.requestPost("https://shop.example/api/user/order/v0/doSubmitOrder/app", params, new BasePostRequest.CallBackString() {
                            @Override
                            public void requestSuccess(String listData, String msg, String code) {
                                dialog.dismiss();
                                // The codes "1" and "-1" are treated as terminal: the server
                                // message is shown and the page closes without opening payment.
                                if (code.equals("1") || code.equals("-1")) {
                                    ToastUtils.showLong(mContext, msg);
                                    finish();
                                    return;
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject(listData);
                                    // The "ids" value from the response is passed on to the
                                    // payment screen.
                                    String id = jsonObject.getString("ids");

                                    //是否要预约 && 是0元询订单 则不需跳转支付页
                                    if ("true".equals(isReserve)) {
                                        // Reads the displayed total back as a number. For example,
                                        // "¥1,234.50" becomes "1,234.50" after substring(1), then
                                        // "1234.50". A zero total skips payment and opens the
                                        // order list on the waiting-for-payment tab.
                                        if (Double.parseDouble(dataBinding.menuTotalAmount.getText().toString().substring(1).replaceAll(",", "")) == 0) {
                                            //0元询订单
                                            Intent intent = new Intent(mContext, OrderListActivity.class);
                                            intent.putExtra("status", "WAIT_PAY");
                                            intent.putExtra("code", "mall");
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            OrderPayActivity.startOrderPayActivity(mContext, id, isReserve, detailType);
                                        }
                                    } else {
                                        OrderPayActivity.startOrderPayActivity(mContext, id, detailType);
                                    }
                                    // Closes this page after any of the branches above have
                                    // started their next screen.
                                    finish();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            }

                            @Override
                            public void requestFail(String msg, String code) {
                                dialog.dismiss();

                                // Codes "1" and "-1" close the page. Any other failure only shows
                                // the message, so the user can retry.
                                if (code.equals("1") || code.equals("-1")) {
                                    ToastUtils.showLong(mContext, msg);
                                    finish();
                                } else {
                                    ToastUtil.showToast(msg);
                                }
                            }
                        });
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    dialog.dismiss();
                    ToastUtil.showToast((TextUtils.isEmpty(incorrectOrderTip)) ? getString(R.string.text_incorrect_order_tip) : incorrectOrderTip);
                }
            } else {//购买类型存在的处理
                // Virtual orders always use an order amount of "1" and the money and duration
                // taken from the extras.
                requestOrderSubscription(orderMoney, "1", durationType);
            }
        });

        // Toggles the flag and its checkbox image together, so the image always matches what
        // submit checks.
        dataBinding.checkLayout.setOnClickListener(v -> {
            if (!transactionCheck) {
                transactionCheck = true;
                dataBinding.checkBtn.setImageResource(R.mipmap.check_checked);
            } else {
                transactionCheck = false;
                dataBinding.checkBtn.setImageResource(R.mipmap.check_unchecked);
            }
        });



        // Does nothing until confirm data exists. EDU and NFT categories get a title and an
        // agreement URL. Any other category opens the protocol page without those extras.
        dataBinding.transactionInfo.setOnClickListener(v -> {

            if (orderConfirmData == null) {
                return;
            }
            Intent intent = new Intent(context, DetailProtocoPrivacyActivity.class);
            if (orderConfirmData.confirmInfo.orderCategory.equals("EDU")) {
                intent.putExtra("title", dataBinding.transactionInfo.getText());
                intent.putExtra("url","https://shop.example/api/ydcustomer/toAgreement2?key=setting.agreement.signUpNotes");
            }  else if (orderConfirmData.confirmInfo.orderCategory.equals("NFT")) {
                intent.putExtra("title", dataBinding.transactionInfo.getText());
                intent.putExtra("url","https://shop.example/api/ydcustomer/toAgreement2?key=setting.agreement.buyNotes");
            }
            startActivity(intent);
        });

        // Opens only when price info exists. The selection updates the flag, the voucher row and
        // the total, so submit and the display agree.
        dataBinding.voucherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voucherDialog = new VoucherDialog();
                if (null != orderConfirmData && null != orderConfirmData.priceInfo) {
                    voucherDialog.setVoucherData(orderConfirmData.priceInfo);
                    voucherDialog.setSelect(isSelectVoucher);
                    voucherDialog.setVoucherSelectListener(new VoucherDialog.VoucherSelectListener() {
                        @Override
                        public void select(boolean select) {
                            if (select) {
                                // The server's voucher string is shown as is, after "-¥".
                                dataBinding.voucherAmount.setText("-¥" + orderConfirmData.priceInfo.voucher);
                                isSelectVoucher = true;
                            } else {
                                dataBinding.voucherAmount.setText("-¥0.00");
                                isSelectVoucher = false;
                            }
                            // Feeds the new state back so the dialog reflects it.
                            voucherDialog.setSelect(isSelectVoucher);
                            // The server supplies both totals: payAmt applies the voucher and
                            // canNotUseVoucherPrice does not. No amount is computed on the client.
                            if (isSelectVoucher) {
                                dataBinding.menuTotalAmount.setText(orderConfirmData.confirmInfo.payAmt);
                            } else {
                                dataBinding.menuTotalAmount.setText(orderConfirmData.confirmInfo.canNotUseVoucherPrice);
                            }

                        }
                    });

                    voucherDialog.show(getSupportFragmentManager(), "VoucherDialog");
                }
            }
        });


    }

    /**
     * Each label takes cached text by group and key and falls back to the string resource when
     * that text is empty. The tip strings are only stored in fields for later toasts.
     */
    private void initLanguage() {

        //代金券
        String t_video_voucher = LocalCacheUtils.getLanguageKVSName("videoLive", "voucher");
        dataBinding.tvVoucher.setText((TextUtils.isEmpty(t_video_voucher)) ? mContext.getString(R.string.text_voucher) : t_video_voucher);

        //支付方式
        String t_mall_pay_mthd = LocalCacheUtils.getLanguageKVSName("mall", "mall_payMthd");
        dataBinding.tvPaymentMethod.setText((TextUtils.isEmpty(t_mall_pay_mthd)) ? getString(R.string.text_mall_pay_mthd) : t_mall_pay_mthd);

        //共计

        mallTotal = LocalCacheUtils.getLanguageKVSName("mall", "mall_total");
        // The full-width colon is appended only to cached text. For example, cached "Total" shows
        // "Total：", while an empty cache shows the resource text unchanged.
        dataBinding.menuAllHint.setText((TextUtils.isEmpty(mallTotal)) ? getString(R.string.text_mall_total) : mallTotal + "：");

        //小计
        String t_mall_shpjine = LocalCacheUtils.getLanguageKVSName("mall", "mall_shpjine");
        dataBinding.tvItemSubtotal.setText((TextUtils.isEmpty(t_mall_shpjine)) ? getString(R.string.text_mall_shpjine) : t_mall_shpjine);

        //提交订单
        String t_order_submit = LocalCacheUtils.getLanguageKVSName("mall", "order_submit");
        dataBinding.orderconfirmSubmit.setText((TextUtils.isEmpty(t_order_submit)) ? getString(R.string.text_order_submit) : t_order_submit);

        //订单确认
        String t_order_review = LocalCacheUtils.getLanguageKVSName("mall", "order_review");
        dataBinding.titleCenterText.setText((TextUtils.isEmpty(t_order_review)) ? getString(R.string.text_order_review) : t_order_review);

        //收货地址
        String t_address_delivery_add = LocalCacheUtils.getLanguageKVSName("address", "address_delivery_add");
        dataBinding.tvAddressDeliveryAdd.setText((TextUtils.isEmpty(t_address_delivery_add)) ? getString(R.string.text_address_delivery_add) : t_address_delivery_add);

        //优惠
        String t_order_discount = LocalCacheUtils.getLanguageKVSName("orders", "order_discount");
        dataBinding.tvOrderDiscount.setText((TextUtils.isEmpty(t_order_discount)) ? getString(R.string.text_order_discount) : t_order_discount);

        //优惠券
        String t_order_coupon = LocalCacheUtils.getLanguageKVSName("orders", "order_coupon");
        dataBinding.tvOrderCoupon.setText((TextUtils.isEmpty(t_order_coupon)) ? getString(R.string.text_order_coupon) : t_order_coupon);

        //配送费
        String t_order_shipping = LocalCacheUtils.getLanguageKVSName("orders", "order_shipping");
        dataBinding.tvOrderShipping.setText((TextUtils.isEmpty(t_order_shipping)) ? getString(R.string.text_order_shipping) : t_order_shipping);


        //数据无效，请刷新重试
        incorrectOrderTip = LocalCacheUtils.getLanguageKVSName("orders", "incorrect_order_tip");
        //请阅读并且同意协议
        readAndAgreeTip = LocalCacheUtils.getLanguageKVSName("common", "read_and_agreeTip");

        //件库存
        mallMaxTip2 = LocalCacheUtils.getLanguageKVSName("mall", "mall_maxTip2");

        //数量超过
        mallMaxTip1 = LocalCacheUtils.getLanguageKVSName("mall", "mall_maxTip1");
        //报名须知
        rulesBmxz = LocalCacheUtils.getLanguageKVSName("mall", "rules_bmxz");
        //交易须知
        rulesJyxz = LocalCacheUtils.getLanguageKVSName("mall", "rules_jyxz");
        // Default agreement text. pageShow later switches it to the sign-up notice for "ed01".
        dataBinding.transactionInfo.setText((TextUtils.isEmpty(rulesJyxz)) ? getString(R.string.text_rules_jyxz) : rulesJyxz);
        //我要询订
        titleYjdj = LocalCacheUtils.getLanguageKVSName("mall", "title_yjdj");

        String t_purchasing_dept = LocalCacheUtils.getLanguageKVSName("mall", "purchasing_dept");
        dataBinding.purchaserTip.setText((TextUtils.isEmpty(t_purchasing_dept)) ? getString(R.string.text_purchasing_dept) : t_purchasing_dept);

        String t_gr_purchase = LocalCacheUtils.getLanguageKVSName("mall", "gr_purchase");
        // This default purchaser text may be replaced by doBusiness, pageShow or the confirm
        // response.
        dataBinding.purchaserInfo.setText((TextUtils.isEmpty(t_gr_purchase)) ? getString(R.string.text_gr_purchase) : t_gr_purchase);

        minNumber = LocalCacheUtils.getLanguageKVSName("mall", "minNumber");

        // The submit button uses a 16sp font when LocalCacheUtils.isChinese is true and 14sp
        // otherwise.
        if (LocalCacheUtils.isChinese(mContext)) {
            dataBinding.orderconfirmSubmit.setTextSize(16);
        } else {
            dataBinding.orderconfirmSubmit.setTextSize(14);
        }
    }

    //自动重新加载数据和首次请求数据走同一个方法，保证数据一致性
    @Override
    protected void onResume() {
        // The ActivityInfo calls bracket the resume work.
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        // Virtual types load without an address. They reload unless the loaded data carries
        // redirectInfo, so returning from the redirect alert does not reload.
        if (detailType != null && (detailType.equals("xn01") || detailType.equals("xn02") || detailType.equals("xn03") || detailType.equals("xn04") || detailType.equals("ed01"))) {
            if (null == orderConfirmData || orderConfirmData.redirectInfo == null) {
                requestOrderData("");
            }
        } else if (!TextUtils.isEmpty(source)) {
            if (null != orderConfirmData && orderConfirmData.redirectInfo != null) {
                initConfirmOrderList(orderConfirmData);
            }
        } else if (currentAddressBean == null) {
            requestAddress();
        }
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    /**
     * 地址查询
     */
    private void requestAddress() {
        // Queries the default delivery address for the stored customer uuid, not the customerUuid
        // extra. A missing or uuid-less result shows the no-address state. Otherwise
        // initHasAddressUI fills the header and loads the confirm data. Failures are ignored, so
        // the page stays without details.
        Map<String, Object> params = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        params.put("customerUuid", customerUuid);
        basePostRequest.requestPost("https://shop.example/api/user/center/v0/getDeliveryAddress/app", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String listData, String msg, String code) {
                currentAddressBean = GsonUtil.changeGsonToBean(listData, AddressBean.class);

                if (currentAddressBean == null || TextUtils.isEmpty(currentAddressBean.uuid)) {
                    showNoDialog();
                } else {
                    initHasAddressUI();
                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    /**
     * Public. For "xn01"–"xn03" it shows the purchaser and agreement rows and hides the address.
     * For "xn04" it hides purchaser, agreement and both address rows. "ed01" shows the applicant
     * row and the sign-up agreement. Every other type shows the address row and hides the rest.
     */
    public void pageShow(String detailType) {
        if (detailType != null && (detailType.equals("xn01") || detailType.equals("xn02") || detailType.equals("xn03"))) {
            dataBinding.companyLayout.setVisibility(View.VISIBLE);
            dataBinding.hasAddressLayout.setVisibility(View.GONE);
            dataBinding.transactionLayout.setVisibility(View.VISIBLE);

            String t_purchasing_dept = LocalCacheUtils.getLanguageKVSName("mall", "purchasing_dept");
            dataBinding.purchaserTip.setText((TextUtils.isEmpty(t_purchasing_dept)) ? getString(R.string.text_purchasing_dept) : t_purchasing_dept);

            dataBinding.transactionInfo.setText((TextUtils.isEmpty(rulesJyxz)) ? getString(R.string.text_rules_jyxz) : rulesJyxz);
        } else if (detailType != null && detailType.equals("xn04")) {
            dataBinding.companyLayout.setVisibility(View.GONE);
            dataBinding.transactionLayout.setVisibility(View.GONE);
            dataBinding.noAddressLayout.setVisibility(View.GONE);
            dataBinding.hasAddressLayout.setVisibility(View.GONE);
        } else if (detailType != null && detailType.equals("ed01")) {
            if (familyBindInfo != null) {
                dataBinding.purchaserInfo.setText(familyBindInfo.getRealName());
            }
            dataBinding.companyLayout.setVisibility(View.VISIBLE);

            String t_target_applicant = LocalCacheUtils.getLanguageKVSName("mall", "target_applicant");
            dataBinding.purchaserTip.setText((TextUtils.isEmpty(t_target_applicant)) ? getString(R.string.text_target_applicant) : t_target_applicant);

            // Uses INVISIBLE rather than GONE, so the arrow keeps its space while the purchaser
            // row cannot be changed.
            dataBinding.purchaserMore.setVisibility(View.INVISIBLE);
            dataBinding.hasAddressLayout.setVisibility(View.GONE);
            dataBinding.transactionLayout.setVisibility(View.VISIBLE);
            dataBinding.transactionInfo.setText((TextUtils.isEmpty(rulesBmxz)) ? getString(R.string.text_rules_bmxz) : rulesBmxz);

        } else {
            dataBinding.companyLayout.setVisibility(View.GONE);
            dataBinding.transactionLayout.setVisibility(View.GONE);
            dataBinding.noAddressLayout.setVisibility(View.GONE);
            dataBinding.hasAddressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results: 999 refreshes invoice heads, 110 passes an address to the invoice dialog, 100
        // replaces the order address, and 888 requeries companies.
        switch (requestCode) {
            case 999://添加发票信息 刷新
                if (resultCode == RESULT_OK) {
                    invoiceDialog.updateHeadData();
                }
                break;
            case 110://地址 刷新
                // Only a returned address with a uuid reaches the invoice dialog. Cancelling shows
                // the no-address state only when the order has no address yet.
                if (resultCode == RESULT_OK) {
                    if (null != data) {
                        AddressBean addressBean = (AddressBean) data.getSerializableExtra("data");
                        if (addressBean == null || TextUtils.isEmpty(addressBean.uuid)) {
                            showNoDialog();
                        } else {
                            if (null != invoiceDialog) {
                                invoiceDialog.updateAddress(addressBean);
                            }
                        }
                    }
                } else {
                    if (currentAddressBean == null) {
                        showNoDialog();
                    }
                }
                break;
            case 100:
                // An OK result with data replaces the address and reloads the confirm data through
                // initHasAddressUI. An OK result without data changes nothing. Cancelling while no
                // address is held shows the no-address state.
                if (resultCode == RESULT_OK) {
                    if (null != data) {
                        currentAddressBean = (AddressBean) data.getSerializableExtra("data");
                        if (currentAddressBean == null || TextUtils.isEmpty(currentAddressBean.uuid)) {
                            showNoDialog();
                        } else {
                            initHasAddressUI();
                        }
                    }
                } else {
                    if (currentAddressBean == null) {
                        showNoDialog();
                    }
                }
                break;
            case 888:
                if (resultCode == RESULT_OK) {
                    companyDialog.queryCompany();
                }
                break;
        }
    }

    /**
     * 没有默认地址时的弹窗
     */
    private void showNoDialog() {
        dataBinding.noAddressLayout.setVisibility(View.VISIBLE);
        dataBinding.hasAddressLayout.setVisibility(View.GONE);
        dataBinding.confirmDetailLayout.setVisibility(View.GONE);
        if (invoiceDialog != null) {
            invoiceDialog.dismiss();
            invoiceDialog = null;
        }
        if (noAddressDialog != null) {
            noAddressDialog.dismiss();
            noAddressDialog = null;
        }
        noAddressDialog = new NoAddressDialog();
        noAddressDialog.show(getSupportFragmentManager(), "NoAddressDialog");

    }

    /**
     * 有默认地址后界面
     */
    private void initHasAddressUI() {
        dataBinding.confirmDetailLayout.setVisibility(View.VISIBLE);

        if (null != currentAddressBean) {
            // An empty label hides the tag view.
            if (TextUtils.isEmpty(currentAddressBean.label)) {
                dataBinding.addressTag.setVisibility(View.GONE);
            } else {
                dataBinding.addressTag.setVisibility(View.VISIBLE);
            }

            if (currentAddressBean != null) {
                dataBinding.noAddressLayout.setVisibility(View.GONE);
                dataBinding.hasAddressLayout.setVisibility(View.VISIBLE);

                dataBinding.addressTag.setText(currentAddressBean.label);
            }
            dataBinding.addressName.setText(currentAddressBean.receiverName);
            dataBinding.addressTel.setText(currentAddressBean.receiverTel);
            dataBinding.addressDetail.setText(currentAddressBean.fullAddress);

            requestOrderData(currentAddressBean.uuid);
        } else {
            requestOrderData("");
        }
    }

    /**
     * 请求确认页数据
     *
     * @param addressUuid 地址 uuid
     */
    private void requestOrderData(String addressUuid) {
        Map<String, Object> params = new HashMap<>();
        if (!addressUuid.isEmpty()) {
            params.put("addressUuid", addressUuid);
        }
        if (!TextUtils.isEmpty(customerUuid)) {
            params.put("customerUuid", customerUuid);
        }
        if (!TextUtils.isEmpty(isQuick)) {
            params.put("isQuick", isQuick);
        }
        if (!TextUtils.isEmpty(isReserve)) {
            params.put("isReserve", isReserve);
        }
        if (!TextUtils.isEmpty(platform)) {
            params.put("platform", platform);
        }
        if (!TextUtils.isEmpty(store)) {
            params.put("store", store);
        }
        if (!TextUtils.isEmpty(targetCustomer)) {
            params.put("targetCustomer", targetCustomer);
        }
        if (!TextUtils.isEmpty(productUuid)) {
            params.put("productUuid", productUuid);
        }

        dialog.show();
        basePostRequest.requestPost("https://shop.example/api/user/order/v0/confirmOrderList/app", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String listData, String msg, String code) {
                dialog.dismiss();
                Log.w("ftx", "code = " + code);
                Log.w("ftx", "msg = " + msg);
                // Codes "1" and "-1" show the server message, close the page and stop here.
                if (code.equals("1") || code.equals("-1")) {
                    ToastUtils.showLong(mContext, msg);
                    finish();
                    return;
                }

                // Replaces the shared data that submit, voucher, pay-mode and quantity handlers
                // all read.
                orderConfirmData = GsonUtil.changeGsonToBean(listData, OrderConfirmData.class);

                // Shows the redirect alert and keeps rendering below. Buttons 0 and 1 supply the
                // cancel and OK titles, so at least two buttons are expected. The static listener
                // posts handler message 1 for "goto" and 0 otherwise, each after 100 ms.
                if (orderConfirmData.redirectInfo != null) {
                    Intent intent = new Intent(mContext, EduAlert.class);
                    intent.putExtra("cancelBtnTitle", orderConfirmData.redirectInfo.buttons.get(0).text);
                    intent.putExtra("okBtnTitle", orderConfirmData.redirectInfo.buttons.get(1).text);
                    intent.putExtra("title", orderConfirmData.redirectInfo.message);
                    EduAlert.setOnAlertBtnClick(action -> {
                        if (action.equals("goto")) {
                            handler.sendEmptyMessageDelayed(1, 100);
                        } else {
                            handler.sendEmptyMessageDelayed(0, 100);
                        }
                    });
                    startActivity(intent);
                }
                purchaseCopy = orderConfirmData.getPurchaseCopy();
                // Rows are rebuilt from scratch on each response, so nothing from an earlier load
                // remains.
                entities.clear();
                // An explicit "false" hides the address row. Any other value leaves it as it was.
                if (!TextUtils.isEmpty(orderConfirmData.confirmInfo.needAddress)
                        && orderConfirmData.confirmInfo.needAddress.equals("false")) {
                    dataBinding.hasAddressLayout.setVisibility(View.GONE);

                }
                // Joins target customer names with "、". For example, "A" and "B" give "、A、B", and
                // replaceFirst drops the leading separator to give "A、B". targetType ends up as
                // the last customer's type.
                String targetType = "";
                if (orderConfirmData.extInfo != null && orderConfirmData.extInfo.targetCustomers != null && orderConfirmData.extInfo.targetCustomers.size() > 0) {
                    String rel = "";
                    for (int i = 0; i < orderConfirmData.extInfo.targetCustomers.size(); i++) {
                        rel = rel + "、" + orderConfirmData.extInfo.targetCustomers.get(i).name;
                        targetType = orderConfirmData.extInfo.targetCustomers.get(i).type;
                    }
                    if (rel.contains("、")) {
                        rel = rel.replaceFirst("、", "");
                    }
                    dataBinding.purchaserInfo.setText(rel);

                } else if (SPUtils.getInstance().getString("purchaseType") != null && !SPUtils.getInstance().getString("purchaseType").isEmpty()) {
                    dataBinding.purchaserInfo.setText(SPUtils.getInstance().getString("purchase"));
                } else {
                    dataBinding.purchaserInfo.setText(TextUtils.isEmpty(relName) ? "" : relName);
                }
                if (!TextUtils.isEmpty(orderConfirmData.confirmInfo.fixedQuantity)) {
                    boolean fixedQuantity = orderConfirmData.confirmInfo.fixedQuantity.equals("false");
                }
                // Each price row is shown only when the server sent a value, and that value is
                // shown as text without parsing.
                if (!TextUtils.isEmpty(orderConfirmData.priceInfo.productPrice)) {
                    dataBinding.goodAmountLayout.setVisibility(View.VISIBLE);
                    dataBinding.allAmount.setText("¥" + orderConfirmData.priceInfo.productPrice);
                } else {
                    dataBinding.goodAmountLayout.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(orderConfirmData.priceInfo.freight)) {
                    dataBinding.postageLayout.setVisibility(View.VISIBLE);
                    dataBinding.postAmount.setText("¥" + orderConfirmData.priceInfo.freight);
                } else {
                    dataBinding.postageLayout.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(orderConfirmData.priceInfo.cutPrice)) {
                    dataBinding.reduceLayout.setVisibility(View.VISIBLE);
                    dataBinding.reduceAmount.setText("-¥" + orderConfirmData.priceInfo.cutPrice);
                } else {
                    dataBinding.reduceLayout.setVisibility(View.GONE);
                }

                // A voucher counts as offered when non-empty and not exactly "0", so "0.00" still
                // shows the row. An offered voucher starts unselected at "-¥0.00".
                if (!TextUtils.isEmpty(orderConfirmData.priceInfo.voucher) && !orderConfirmData.priceInfo.voucher.equals("0")) {
                    dataBinding.voucherLayout.setVisibility(View.VISIBLE);
                    dataBinding.voucherAmount.setText("-¥0.00");
                    isSelectVoucher = false;
                } else {
                    // With no voucher offered, the flag is set so the total uses payAmt and submit
                    // sends the voucher field as it is.
                    isSelectVoucher = true;
                    dataBinding.voucherLayout.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(orderConfirmData.priceInfo.coupon)) {
                    dataBinding.couponLayout.setVisibility(View.VISIBLE);
                    dataBinding.couponAmount.setText("-¥" + orderConfirmData.priceInfo.coupon);
                } else {
                    dataBinding.couponLayout.setVisibility(View.GONE);
                }

                // The pay-mode row appears only when both label and value exist. Each tap fetches
                // the modes again and preselects the entry whose label matches. A choice writes
                // label and value back into defaultPaymode, which submit sends as payMethod.
                if (orderConfirmData.defaultPaymode == null || TextUtils.isEmpty(orderConfirmData.defaultPaymode.label) || TextUtils.isEmpty(orderConfirmData.defaultPaymode.value)) {
                    dataBinding.paywayLayout.setVisibility(View.GONE);
                } else {
                    dataBinding.payway.setText(orderConfirmData.defaultPaymode.label);
                    dataBinding.paywayLayout.setVisibility(View.VISIBLE);

                    dataBinding.paywayLayout.setOnClickListener(v -> {
                        Map<String, Object> params1 = new HashMap<>();
                        basePostRequest.requestPost("https://shop.example/api/user/order/v0/getOrderPayMode/app", params1, new BasePostRequest.CallBackString() {
                            @Override
                            public void requestSuccess(String listData, String msg, String code) {
                                List<PayModeBean> payModeBeans = GsonUtil.changeGsonToList(listData, PayModeBean.class);
                                if (payWayDialog != null) {
                                    payWayDialog.dismiss();
                                    payWayDialog = null;
                                }

                                for (PayModeBean p : payModeBeans) {
                                    if (p.label.equals(orderConfirmData.defaultPaymode.label)) {
                                        p.isSelect = true;
                                    }
                                }

                                payWayDialog = new PayWayDialog();
                                payWayDialog.setPayModeBeanList(payModeBeans);
                                payWayDialog.setPayModeSelectListener(payModeBean -> {
                                    orderConfirmData.defaultPaymode.label = payModeBean.label;
                                    orderConfirmData.defaultPaymode.value = payModeBean.value;
                                    dataBinding.payway.setText(payModeBean.label);
                                });
                                payWayDialog.show(getSupportFragmentManager(), "PayWayDialog");
                            }

                            @Override
                            public void requestFail(String msg, String code) {

                            }
                        });
                    });
                }

                dataBinding.menuCount.setText(orderConfirmData.confirmInfo.totalNum);
                // With no failed orders, the button is styled active and the total follows the
                // voucher state. Otherwise the button is greyed, the total shows "¥0" and each
                // failed order adds a detail row and a message row ahead of the store rows. Submit
                // also refuses while failed orders exist.
                if (orderConfirmData.failedOrders == null || orderConfirmData.failedOrders.size() == 0) {
                    dataBinding.orderconfirmSubmit.setBackgroundResource(R.drawable.bg_address_tag);
                    dataBinding.orderconfirmSubmit.setTextColor(getResources().getColor(R.color.white));

                    if (isSelectVoucher) {
                        dataBinding.menuTotalAmount.setText(orderConfirmData.confirmInfo.payAmt);
                    } else {
                        dataBinding.menuTotalAmount.setText(orderConfirmData.confirmInfo.canNotUseVoucherPrice);
                    }

                } else {//送达方式有不符合 则无法提交 给用户提示 给按钮变灰
                    dataBinding.orderconfirmSubmit.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
                    dataBinding.menuTotalAmount.setText("¥0");
                    dataBinding.menuTotalAmount.setTextColor(getResources().getColor(R.color.night_ff_E6));
                    for (OrderConfirmData.FailedOrders failedOrders : orderConfirmData.failedOrders) {
                        entities.add(new ConfirmFailGoodDetail(failedOrders));
                        entities.add(new ConfirmFailMsg(failedOrders.errorMsg));
                    }
                }

                // Rows per store, in order: title, one detail per product, subjoin notes, delivery
                // (skipped for EDU, NFT and VIP_CARD, kept when the category is null), invoice,
                // then remark.
                for (OrderConfirmData.Store store : orderConfirmData.storeList) {//商品类
                    entities.add(new ConfirmGoodTitle(store));
                    for (OrderConfirmData.Store.ProductInfo.Product product : store.productInfo.productList) {
                        double price = Double.parseDouble(product.price);
                        //add num click
                        ConfirmGoodDetail detail;
                        // When the last target customer's type is "COMPANY", that type is appended
                        // to orderCategory for the row's third argument.
                        if (!TextUtils.isEmpty(targetType) && "COMPANY".equals(targetType)) {//判断是企业
                            detail = new ConfirmGoodDetail(product, isQuick, orderConfirmData.confirmInfo.orderCategory + targetType);
                        } else {//个人
                            detail = new ConfirmGoodDetail(product, isQuick, orderConfirmData.confirmInfo.orderCategory);
                        }
                        entities.add(detail);
                        // Plus and minus request the summed quantity for that product id plus or
                        // minus one. The input click opens showInput with the row's shown
                        // quantity.
                        detail.setNumClickListener((productId, num) -> {
                            syncNum((String) productId, getNum((String) productId, true));
                        });
                        detail.setSubtractClickListener((productId, num) -> {
                            syncNum((String) productId, getNum((String) productId, false));
                        });
                        detail.setInputClickListener((productId, num) -> {
                            String id = (String) productId;
                            Log.w("ftx", "ob = " + id);
                            showInput(id, num);
                        });
                    }
                    for (OrderConfirmData.Store.ProductInfo.Subjoin subjoin : store.productInfo.subjoinList) {//商品说明类
                        entities.add(new ConfirmText(subjoin));
                    }

                    if (orderConfirmData.confirmInfo.orderCategory != null) {
                        if (!orderConfirmData.confirmInfo.orderCategory.equals("EDU")
                                && !orderConfirmData.confirmInfo.orderCategory.equals("NFT")
                                && !orderConfirmData.confirmInfo.orderCategory.equals("VIP_CARD")) {
                            entities.add(new ConfirmGoodDeliver(store.productInfo.orderDelivery.defaultDeliveryMethod, store.productInfo.orderDelivery.deliveryMethods, store.productInfo.selfList));
                        }
                    } else {
                        entities.add(new ConfirmGoodDeliver(store.productInfo.orderDelivery.defaultDeliveryMethod, store.productInfo.orderDelivery.deliveryMethods, store.productInfo.selfList));
                    }
                    // Only the first render captures invoice info from the first store, and every
                    // later store and reload reuses it.
                    if (isFirstLoading) {
                        isFirstLoading = false;
                        invoiceInfos = store.productInfo.invoiceInfo;
                    }
                    entities.add(new ConfirmGoodInvoice(invoiceInfos));//默认为第一个
                    entities.add(new ConfirmGoodRemark(store.productInfo));
                }

                // The adapter and its click handling are created once. Later renders pass the same
                // list through setNewData.
                if (null == goodAdapter) {
                    goodAdapter = new OrderConfirmGoodAdapter(entities);
                    goodAdapter.setOnItemClickListener((adapter, view, position) -> {
                        BaseMultiItemEntity baseMultiItemEntity = entities.get(position);
                        // The delivery choice adjusts the shown total by the freight change. For
                        // example, total "¥100.00", post "¥10.00" and new freight 15 give 100 − 10
                        // + 15 = 105, shown as "¥105.00". A parse failure is caught and leaves
                        // both texts unchanged, but the row's fields are still updated.
                        if (baseMultiItemEntity instanceof ConfirmGoodDeliver) {//送货
                            if (deliverWayDialog != null) {
                                deliverWayDialog.dismiss();
                                deliverWayDialog = null;
                            }
                            deliverWayDialog = new DeliverWayDialog();
                            deliverWayDialog.setPayModeBeanList(((ConfirmGoodDeliver) baseMultiItemEntity).deliveryMethods,((ConfirmGoodDeliver) baseMultiItemEntity).selfList);
                            deliverWayDialog.setPayModeSelectListener(deliveryMethod -> {
                                if (null != deliveryMethod) {
                                    /*已选中的*/
                                    try {
                                        String menuTotalAmountStr = dataBinding.menuTotalAmount.getText().toString();
                                        String postAmountStr = dataBinding.postAmount.getText().toString();
                                        menuTotalAmountStr = menuTotalAmountStr.substring(1).replaceAll(",", "");
                                        postAmountStr = postAmountStr.substring(1).replaceAll(",", "");
                                        double newTotal = Double.parseDouble(menuTotalAmountStr) - Double.parseDouble(postAmountStr) + deliveryMethod.freight;
                                        dataBinding.menuTotalAmount.setText("¥" + formatMoney(newTotal));
                                        dataBinding.postAmount.setText("¥" + formatMoney(deliveryMethod.freight));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    ((ConfirmGoodDeliver) baseMultiItemEntity).deliveryMethod.freight = deliveryMethod.freight;
                                    ((ConfirmGoodDeliver) baseMultiItemEntity).deliveryMethod.companyName = deliveryMethod.companyName;
                                    ((ConfirmGoodDeliver) baseMultiItemEntity).deliveryMethod.companyId = deliveryMethod.companyId;
                                    ((ConfirmGoodDeliver) baseMultiItemEntity).deliveryMethod.deliveryTypeName = deliveryMethod.deliveryTypeName;
                                    ((ConfirmGoodDeliver) baseMultiItemEntity).deliveryMethod.shipMethod = deliveryMethod.shipMethod;
                                    ((ConfirmGoodDeliver) baseMultiItemEntity).deliveryMethod.shipMethodName = deliveryMethod.shipMethodName;
                                    ((ConfirmGoodDeliver) baseMultiItemEntity).deliveryMethod.remark = deliveryMethod.remark;
                                    ((ConfirmGoodDeliver) baseMultiItemEntity).deliveryMethod.freeType = deliveryMethod.freeType;
                                    ((ConfirmGoodDeliver) baseMultiItemEntity).deliveryMethod.freeTypeName = deliveryMethod.freeTypeName;
                                    // Redraws the rows so the delivery row shows the copied
                                    // choice.
                                    goodAdapter.notifyDataSetChanged();
                                }
                            });
                            deliverWayDialog.show(getSupportFragmentManager(), "DeliverWayDialog");
                        } else if (baseMultiItemEntity instanceof ConfirmGoodInvoice) {
                            //发票
                            ConfirmGoodInvoice confirmGoodInvoice = (ConfirmGoodInvoice) baseMultiItemEntity;
                            // With no current invoice, only types valued "NONE" are marked
                            // selected, so the dialog opens on the no-invoice option.
                            if (confirmGoodInvoice.invoiceInfo.currentInvoiceValue == null) {
                                for (InvoiceInfo.InvoiceTypes types : confirmGoodInvoice.invoiceInfo.invoiceTypes) {
                                    types.isSelect = false;
                                }
                                for (InvoiceInfo.InvoiceTypes types : confirmGoodInvoice.invoiceInfo.invoiceTypes) {
                                    if (types.value.equals("NONE")) {
                                        types.isSelect = true;
                                    }
                                }
                            }
                            invoiceNewDialog = new InvoiceNewDialog();
                            invoiceNewDialog.setInitInvoiceValue(confirmGoodInvoice.invoiceInfo);
                            invoiceNewDialog.setDtailType(detailType);
                            invoiceNewDialog.show(getSupportFragmentManager(), "InvoiceDialog");

                            //确保数据一致性 以及图标更换
                            invoiceNewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    if (StringUtil.isNotNull(confirmGoodInvoice.invoiceInfo.defaultLabel)) {
                                        confirmGoodInvoice.setInvoiceInfo(confirmGoodInvoice.invoiceInfo);
                                        goodAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    });
                    dataBinding.confirmGoodList.setNestedScrollingEnabled(false);
                    dataBinding.confirmGoodList.setLayoutManager(new LinearLayoutManager(OrderConfirmActivity.this));
                    dataBinding.confirmGoodList.setAdapter(goodAdapter);
                } else {
                    goodAdapter.setNewData(entities);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // Codes "1" and "-1" close the page. Other failures only hide the loading dialog
                // and keep the previous render.
                dialog.dismiss();

                if (code.equals("1") || code.equals("-1")) {
                    ToastUtils.showLong(mContext, msg);
                    finish();
                }
            }
        });
    }

    /**
     * 针对 价格显示进行千位符，以及保留小数点后2位
     *
     * @param amount double
     */
    public String formatMoney(double amount) {
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMinimumFractionDigits(2);//保留两位小数
        numberFormat.setMaximumFractionDigits(2);//保留两位小数
        numberFormat.setMaximumIntegerDigits(10);//整数部分最大10位
        numberFormat.setMinimumIntegerDigits(1);//不足1位则补0
        return numberFormat.format(amount);
    }


    /**
     * Rejects quantities of zero or less with the minimum tip. A quantity above the cached limit
     * from LocalCacheUtils.getCarNum() is clamped with a tip: for example, limit 5 and request 7
     * send 5. Success reloads everything through initHasAddressUI, and failure is ignored.
     */
    private void syncNum(String productId, int num) {
        int carNum = LocalCacheUtils.getCarNum();
        if (num <= 0) {
            ToastUtils.showLong(mContext, (TextUtils.isEmpty(minNumber)) ? getString(R.string.text_min_number) : minNumber);

            return;
        }
        if (num > carNum) {

            StringBuilder numTip = new StringBuilder();
            numTip.append((TextUtils.isEmpty(mallMaxTip1)) ? getString(R.string.text_mall_max_tip1) : mallMaxTip1); //数量超过
            numTip.append(carNum);
            numTip.append((TextUtils.isEmpty(mallMaxTip2)) ? getString(R.string.text_mall_max_tip2) : mallMaxTip2); //件库存

            ToastUtils.showShort(getActivity(), numTip.toString());
            num = carNum;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", productId);
        // The quantity is sent as a decimal string.
        params.put("quantity", num + "");
        basePostRequest.requestPost("https://shop.example/api/products/shop/v0/modifyProductQuantity/app", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String listData, String msg, String code) {
                initHasAddressUI();
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    /**
     * Shorthand for a step of one.
     */
    private int getNum(String uuid, boolean isPlus) {
        return getNum(uuid, 1, isPlus);
    }

    /**
     * Sums productNum over every product with this uuid across all stores, then adds or subtracts
     * plusnum. For example, two rows at 2 and 3 with plus one give 6. A non-integer productNum
     * throws NumberFormatException.
     */
    private int getNum(String uuid, int plusnum, boolean isPlus) {
        int product_num = 0;
        for (OrderConfirmData.Store store : orderConfirmData.storeList) {
            for (OrderConfirmData.Store.ProductInfo.Product product : store.productInfo.productList) {
                if (uuid.equals(product.productUuid)) {
                    product_num += Integer.parseInt(product.productNum);
                }
            }
        }
        return isPlus ? product_num + plusnum : product_num - plusnum;
    }

    /**
     * The item's input click handler passes the row's shown quantity as num. The dialog starts
     * from that value, and the change is measured against it. The cancel text goes on the
     * positive button and the confirm text on the negative one. Only the negative button's
     * handler submits.
     */
    private void showInput(String uuid, int num) {
        // The dialog receives the same limit that syncNum enforces, so both agree.
        int carNum = LocalCacheUtils.getCarNum();

        String sure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");

        new BuyNumEditDialog
                .Builder(mContext)//填充数据
                .setNum(num)
                .setStock(carNum)
                .setPositiveButton((TextUtils.isEmpty(cancel)) ? getString(R.string.text_common_cancel) : cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton((TextUtils.isEmpty(sure)) ? getString(R.string.text_common_sure) : sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // The handler treats its int argument as the entered quantity. For
                        // example, shown 3, entered 5 and limit 10 call syncNum with the summed
                        // quantity plus 2. An unchanged value only dismisses. Over the limit, the
                        // dialog stays open, since it is not cancelable, and shows the limit tip.
                        if (i <= carNum) {
                            if (i != num) {
                                if (i > num) {
                                    syncNum(uuid, getNum(uuid, i - num, true));
                                } else {
                                    syncNum(uuid, getNum(uuid, num - i, false));
                                }
                            }
                            dialog.dismiss();
                        } else {
                            ToastUtils.showShort(getActivity(), ((TextUtils.isEmpty(mallMaxTip1)) ? getString(R.string.text_mall_max_tip1) : mallMaxTip1) + carNum + ((TextUtils.isEmpty(mallMaxTip2)) ? getString(R.string.text_mall_max_tip2) : mallMaxTip2));
                        }

                    }
                })
                .setCancelable(false)
                .show();
    }


    /**
     * Renders preloaded data much like requestOrderData, with these differences: no stored
     * purchaser fallback, no quantity listeners, details get an extra "false" argument, each store
     * shows only title, details and its own invoice row, and taps handle invoice rows only. The
     * parameter shadows the field, so the pay-mode choice writes into the passed object.
     */
    private void initConfirmOrderList(OrderConfirmData orderConfirmData) {
        purchaseCopy = orderConfirmData.getPurchaseCopy();
        entities.clear();
        if (!TextUtils.isEmpty(orderConfirmData.confirmInfo.needAddress)
                && orderConfirmData.confirmInfo.needAddress.equals("false")) {
            dataBinding.hasAddressLayout.setVisibility(View.GONE);

        }
        String targetType = "";
        if (orderConfirmData.extInfo != null && orderConfirmData.extInfo.targetCustomers != null && orderConfirmData.extInfo.targetCustomers.size() > 0) {
            String rel = "";
            for (int i = 0; i < orderConfirmData.extInfo.targetCustomers.size(); i++) {
                rel = rel + "、" + orderConfirmData.extInfo.targetCustomers.get(i).name;
                targetType = orderConfirmData.extInfo.targetCustomers.get(i).type;
            }
            if (rel.contains("、")) {
                rel = rel.replaceFirst("、", "");
            }
            dataBinding.purchaserInfo.setText(rel);

        } else {
            dataBinding.purchaserInfo.setText(TextUtils.isEmpty(relName) ? "" : relName);
        }
        if (!TextUtils.isEmpty(orderConfirmData.confirmInfo.fixedQuantity)) {
            boolean fixedQuantity = orderConfirmData.confirmInfo.fixedQuantity.equals("false");
        }
        if (!TextUtils.isEmpty(orderConfirmData.priceInfo.productPrice)) {
            dataBinding.goodAmountLayout.setVisibility(View.VISIBLE);
            dataBinding.allAmount.setText("¥" + orderConfirmData.priceInfo.productPrice);
        } else {
            dataBinding.goodAmountLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(orderConfirmData.priceInfo.freight)) {
            dataBinding.postageLayout.setVisibility(View.VISIBLE);
            dataBinding.postAmount.setText("¥" + orderConfirmData.priceInfo.freight);
        } else {
            dataBinding.postageLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(orderConfirmData.priceInfo.cutPrice)) {
            dataBinding.reduceLayout.setVisibility(View.VISIBLE);
            dataBinding.reduceAmount.setText("-¥" + orderConfirmData.priceInfo.cutPrice);
        } else {
            dataBinding.reduceLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderConfirmData.priceInfo.voucher) && !orderConfirmData.priceInfo.voucher.equals("0")) {
            dataBinding.voucherLayout.setVisibility(View.VISIBLE);
            dataBinding.voucherAmount.setText("-¥0.00");
            isSelectVoucher = false;
        } else {
            isSelectVoucher = true;
            dataBinding.voucherLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderConfirmData.priceInfo.coupon)) {
            dataBinding.couponLayout.setVisibility(View.VISIBLE);
            dataBinding.couponAmount.setText("-¥" + orderConfirmData.priceInfo.coupon);
        } else {
            dataBinding.couponLayout.setVisibility(View.GONE);
        }

        if (orderConfirmData.defaultPaymode == null || TextUtils.isEmpty(orderConfirmData.defaultPaymode.label) || TextUtils.isEmpty(orderConfirmData.defaultPaymode.value)) {
            dataBinding.paywayLayout.setVisibility(View.GONE);
        } else {
            dataBinding.payway.setText(orderConfirmData.defaultPaymode.label);
            dataBinding.paywayLayout.setVisibility(View.VISIBLE);

            dataBinding.paywayLayout.setOnClickListener(v -> {
                Map<String, Object> params1 = new HashMap<>();
                basePostRequest.requestPost("https://shop.example/api/user/order/v0/getOrderPayMode/app", params1, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String listData, String msg, String code) {
                        List<PayModeBean> payModeBeans = GsonUtil.changeGsonToList(listData, PayModeBean.class);
                        if (payWayDialog != null) {
                            payWayDialog.dismiss();
                            payWayDialog = null;
                        }

                        for (PayModeBean p : payModeBeans) {
                            if (p.label.equals(orderConfirmData.defaultPaymode.label)) {
                                p.isSelect = true;
                            }
                        }

                        payWayDialog = new PayWayDialog();
                        payWayDialog.setPayModeBeanList(payModeBeans);
                        payWayDialog.setPayModeSelectListener(payModeBean -> {
                            orderConfirmData.defaultPaymode.label = payModeBean.label;
                            orderConfirmData.defaultPaymode.value = payModeBean.value;
                            dataBinding.payway.setText(payModeBean.label);
                        });
                        payWayDialog.show(getSupportFragmentManager(), "PayWayDialog");
                    }

                    @Override
                    public void requestFail(String msg, String code) {

                    }
                });
            });
        }

        dataBinding.menuCount.setText(orderConfirmData.confirmInfo.totalNum);
        if (orderConfirmData.failedOrders == null || orderConfirmData.failedOrders.size() == 0) {
            dataBinding.orderconfirmSubmit.setBackgroundResource(R.drawable.bg_address_tag);
            dataBinding.orderconfirmSubmit.setTextColor(getResources().getColor(R.color.white));

            if (isSelectVoucher) {
                dataBinding.menuTotalAmount.setText(orderConfirmData.confirmInfo.payAmt);
            } else {
                dataBinding.menuTotalAmount.setText(orderConfirmData.confirmInfo.canNotUseVoucherPrice);
            }

        } else {//送达方式有不符合 则无法提交 给用户提示 给按钮变灰
            // Failed orders grey the button and its text and zero the total, as in the request
            // path.
            dataBinding.orderconfirmSubmit.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
            dataBinding.menuTotalAmount.setText("¥0");
            dataBinding.orderconfirmSubmit.setTextColor(getResources().getColor(R.color.night_ff_E6));
            for (OrderConfirmData.FailedOrders failedOrders : orderConfirmData.failedOrders) {
                entities.add(new ConfirmFailGoodDetail(failedOrders));
                entities.add(new ConfirmFailMsg(failedOrders.errorMsg));
            }
        }

        for (OrderConfirmData.Store store : orderConfirmData.storeList) {//商品类
            entities.add(new ConfirmGoodTitle(store));
            for (OrderConfirmData.Store.ProductInfo.Product product : store.productInfo.productList) {
                double price = Double.parseDouble(product.price);
                ConfirmGoodDetail detail;
                if (!TextUtils.isEmpty(targetType) && "COMPANY".equals(targetType)) {//判断是企业
                    detail = new ConfirmGoodDetail(product, isQuick, orderConfirmData.confirmInfo.orderCategory + targetType, "false");
                } else {//个人
                    detail = new ConfirmGoodDetail(product, isQuick, orderConfirmData.confirmInfo.orderCategory, "false");
                }
                entities.add(detail);
            }
            // Uses each store's own invoiceInfo rather than the shared invoiceInfos.
            entities.add(new ConfirmGoodInvoice(store.productInfo.invoiceInfo));
        }

        // The click listener is attached only when the adapter is first created, so an adapter
        // created by an earlier render keeps that render's handler.
        if (null == goodAdapter) {
            goodAdapter = new OrderConfirmGoodAdapter(entities);
            goodAdapter.setOnItemClickListener((adapter, view, position) -> {
                BaseMultiItemEntity baseMultiItemEntity = entities.get(position);
                if (baseMultiItemEntity instanceof ConfirmGoodInvoice) {
                    //发票
                    ConfirmGoodInvoice confirmGoodInvoice = (ConfirmGoodInvoice) baseMultiItemEntity;
                    if (confirmGoodInvoice.invoiceInfo.currentInvoiceValue == null) {
                        for (InvoiceInfo.InvoiceTypes types : confirmGoodInvoice.invoiceInfo.invoiceTypes) {
                            types.isSelect = false;
                        }
                        for (InvoiceInfo.InvoiceTypes types : confirmGoodInvoice.invoiceInfo.invoiceTypes) {
                            if (types.value.equals("NONE")) {
                                types.isSelect = true;
                            }
                        }
                    }
                    invoiceNewDialog = new InvoiceNewDialog();
                    invoiceNewDialog.setInitInvoiceValue(confirmGoodInvoice.invoiceInfo);
                    invoiceNewDialog.show(getSupportFragmentManager(), "InvoiceDialog");

                    //确保数据一致性 以及图标更换
                    invoiceNewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (StringUtil.isNotNull(confirmGoodInvoice.invoiceInfo.defaultLabel)) {
                                confirmGoodInvoice.setInvoiceInfo(confirmGoodInvoice.invoiceInfo);
                                goodAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            });
            dataBinding.confirmGoodList.setNestedScrollingEnabled(false);
            dataBinding.confirmGoodList.setLayoutManager(new LinearLayoutManager(OrderConfirmActivity.this));
            dataBinding.confirmGoodList.setAdapter(goodAdapter);
        } else {
            goodAdapter.setNewData(entities);
        }
    }


    /**
     * Starts as "0" or the "nowPayType" extra. requestOrderSubscription overwrites it and passes
     * it to the payment screen.
     */
    private String nowPayType = "0";
    private String payTypeBase = "";

    /**
     * Builds one virtual OrderInfo with a single detail line and posts it as JSON under "data"
     * through a proxy call. It reads orderConfirmData for the voucher and invoice, so confirm data
     * must already be present, usually from the "confirmData" extra.
     */
    private void requestOrderSubscription(String orderMoney, String orderAmount, String durationType) {
        dialog.show();
        Map<String, String> params = new HashMap<>();
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setOrderType("virtual");
        OrderInfo.XnorderDetailVoBean xnorderDetailVo = new OrderInfo.XnorderDetailVoBean();
        // Template and goods id follow payType. "0" uses goodId. "15" and "16" also send
        // priceUuid. For "2" and "1", a "Single" duration uses articleId, and any other duration
        // needs goodId or it stops with the incorrect-order tip. Other types use goodId for "50"
        // Single and articleId for the other Single cases.
        if (payType.equals("0")) {
            orderInfo.setTemplateId("dzbmb");
            xnorderDetailVo.setGoodsId(goodId);
        } else if (payType.equals("15") || payType.equals("16")) {
            orderInfo.setTemplateId("spthymb");
            xnorderDetailVo.setGoodsId(goodId);
            xnorderDetailVo.setChargeSettingUuid(priceUuid);
        } else if (payType.equals("2")) {
            orderInfo.setTemplateId("ztzlmb");
            if (durationType.equals("Single")) {
                xnorderDetailVo.setGoodsId(articleId);
            } else {
                if (TextUtils.isEmpty(goodId)) {
                    ToastUtil.showToast((TextUtils.isEmpty(incorrectOrderTip)) ? getString(R.string.text_incorrect_order_tip) : incorrectOrderTip);
                    dialog.dismiss();
                    return;
                }
                xnorderDetailVo.setGoodsId(goodId);
            }
        } else if (payType.equals("1")) {
            orderInfo.setTemplateId("zzzlmb");
            if (durationType.equals("Single")) {
                xnorderDetailVo.setGoodsId(articleId);
            } else {
                if (TextUtils.isEmpty(goodId)) {
                    ToastUtil.showToast((TextUtils.isEmpty(incorrectOrderTip)) ? getString(R.string.text_incorrect_order_tip) : incorrectOrderTip);
                    dialog.dismiss();
                    return;
                }
                xnorderDetailVo.setGoodsId(goodId);
            }
        } else {
            orderInfo.setTemplateId("ztzlmb");
            if (durationType.equals("Single")) {
                if (payType.equals("50")) {
                    xnorderDetailVo.setGoodsId(goodId);
                } else {
                    xnorderDetailVo.setGoodsId(articleId);
                }
            } else {
                if (TextUtils.isEmpty(goodId)) {
                    ToastUtil.showToast((TextUtils.isEmpty(incorrectOrderTip)) ? getString(R.string.text_incorrect_order_tip) : incorrectOrderTip);
                }
                xnorderDetailVo.setGoodsId(goodId);
            }
        }
        // The same voucher rule as the store submit: the amount is sent only when applied,
        // otherwise "0".
        if (isSelectVoucher) {
            xnorderDetailVo.setVchAmt(orderConfirmData.priceInfo.voucher);
        } else {
            xnorderDetailVo.setVchAmt("0");
        }
        xnorderDetailVo.setDurationType(durationType);
        List<OrderInfo.XnorderDetailVoBean> list = new ArrayList<>();
        list.add(xnorderDetailVo);
        orderInfo.setXnorderDetailVo(list);
        // The renew id is set only when an order id was passed in, while the renew flag is always
        // "0".
        if (!TextUtils.isEmpty(orderId)) {
            orderInfo.setRenewId(orderId);
        }
        orderInfo.setIsRenew("0");

        //OrderCategory需要先做判断
        if (durationType.equals("Single")) {
            if (!TextUtils.isEmpty(priceType)) {
                if (priceType.equals("Article")) {//图文单次购买
                    nowPayType = "10";
                    orderInfo.setOrderCategory("10");
                } else if (priceType.equals("Vid")) {//音视频单次购买
                    nowPayType = "11";
                    orderInfo.setOrderCategory("11");
                } else {
                    nowPayType = payType;
                    orderInfo.setOrderCategory(payType);
                }
            } else {
                nowPayType = payType;
                orderInfo.setOrderCategory(payType);
            }
        } else {
            nowPayType = payType;
            orderInfo.setOrderCategory(payType);
        }
        // Defaults each store's missing invoice to "NONE". setInvoiceModel is called once per
        // store, so with two stores the second store's invoice JSON is the one kept.
        for (OrderConfirmData.Store store : orderConfirmData.storeList) {
            if (null == store.productInfo.invoiceInfo.currentInvoiceValue) {
                store.productInfo.invoiceInfo.currentInvoiceValue = new InvoiceHead();
                store.productInfo.invoiceInfo.currentInvoiceValue.type = "NONE";
            } else if (StringUtil.isNull(store.productInfo.invoiceInfo.currentInvoiceValue.type)) {
                store.productInfo.invoiceInfo.currentInvoiceValue.type = "NONE";
            }
            orderInfo.setInvoiceModel(GsonUtil.createGsonString(store.productInfo.invoiceInfo.currentInvoiceValue));
        }

        orderInfo.setOrderMoney(orderMoney);
        orderInfo.setOrderAmount(orderAmount);
        //分享人uuid
        orderInfo.setShareId(com.galsalor.lib_common.utils.SPUtils.getInstance("sp_user").getString("sp_inviterId"));
        Gson gson = new Gson();
        params.put("data", gson.toJson(orderInfo));
        // The proxy routes by the module and real-path headers and authenticates with the stored
        // token.
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "order-center");
        headers.put("real-path", "/xnOrderMain/automaticStrategy");
        headers.put("token", com.galsalor.lib_common.utils.SPUtils.getInstance("sp_user").getString("sp_tokenId"));

        new BaseHttpRequest()
                .requestString1("https://shop.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData response, String msg, String code) {
                        dialog.dismiss();

                        // Only code "200" continues. Clearing sp_inviterId limits the sharer id to
                        // this one order. Other codes only close the loading dialog. Failures
                        // close it and show the message.
                        if (code.equals("200")) {
                            com.galsalor.lib_common.utils.SPUtils.getInstance("sp_user").put("sp_inviterId", "");
                            IMainService mainService = JGServiceFactory.getInstance().getService(IMainService.class);
                            // Hands the response data and the chosen category code to the main
                            // service's payment screen, then closes this page.
                            mainService.startOrderPayActivity(mContext, response.getData(), nowPayType, false);
                            finish();
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        dialog.dismiss();
                        ToastUtil.showToast(msg);
                    }
                });
    }

    @Override
    public void onDestroyView() {
    }

    /**
     * Created during field setup without an explicit looper, so it uses the looper of the thread
     * that builds the activity. It receives the delayed messages from the redirect alert.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 0 closes the page. Message 1 opens the order list on the
                // waiting-for-payment tab with code "EDU", then closes the page.
                case 0:
                    finish();
                    break;
                case 1:
                    Intent intent = new Intent(mContext, OrderListActivity.class);
                    intent.putExtra("status", "WAIT_PAY");
                    intent.putExtra("code", "EDU");
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    };


}
