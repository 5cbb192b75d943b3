/*
 * Shows one order's details and acts on them. loadData runs from doBusiness and again on every
 * onResume. It asks the presenter for either a virtual-order detail, keyed by the "orderType" and
 * "orderNo" extras, or a purchase detail, keyed by the "uuid" extra. The two detail callbacks
 * clear the screen and rebuild the product list, the action buttons and the label/value rows that
 * showData builds from string-array resources, reflected field maps and labels loaded by
 * initLanguage. Some buttons open other activities directly; "received" and "returnGoods" go
 * through handler, requestData and receivedData. Invoice downloads pass through storage-permission
 * checks before preShowInvoiceOrDownload opens or fetches the files.
 */
package com.netease.nim.yunduo.ui.mine.order.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IImService;
import com.galsalor.lib_common.provider.api.IMineService;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.order.VipCardInfoView;
import com.belraria.common.utils.MySpUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.databinding.ActivityOrderDetailBinding;
import com.netease.nim.yunduo.ui.mine.order.CheckLogisticsUtil;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.ShowOrderInfoUtils;
import com.netease.nim.yunduo.ui.mine.order.adapter.OrderButtonAdapter;
import com.netease.nim.yunduo.ui.mine.order.adapter.OrderMyselfAddressAdapter;
import com.netease.nim.yunduo.ui.mine.order.adapter.OrderProductInfoAdapter;
import com.netease.nim.yunduo.ui.mine.order.address.ChangeDetailAddressActivity;
import com.netease.nim.yunduo.ui.mine.order.aftersale.CheckAfterSaleActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryRecordActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.ReturnGoodsDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryData;
import com.netease.nim.yunduo.ui.mine.order.module.ExtInfo;
import com.netease.nim.yunduo.ui.mine.order.module.KefuInfo;
import com.netease.nim.yunduo.ui.mine.order.module.NewOrderDetail;
import com.netease.nim.yunduo.ui.mine.order.module.OrderData;
import com.netease.nim.yunduo.ui.mine.order.module.OrderDataBean;
import com.netease.nim.yunduo.ui.mine.order.module.OrderDetail;
import com.netease.nim.yunduo.ui.mine.order.module.OrderMyselfAddressBean;
import com.netease.nim.yunduo.ui.mine.order.module.Student;
import com.netease.nim.yunduo.ui.mine.order.others.OrderRefundActivity;
import com.netease.nim.yunduo.ui.order.OrderPayActivity;
import com.netease.nim.yunduo.ui.order.dialog.InvoiceDownloadDialog;
import com.netease.nim.yunduo.utils.ClipboardUtils;
import com.netease.nim.yunduo.utils.DownloadFileUtils;
import com.netease.nim.yunduo.utils.OpenResourceUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单明细
 *
 */
public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.view {

    /**
     * Request code passed to requestPermissions in checkPerMission. onRequestPermissionsResult
     * never compares it, so any result whose first entry is granted retries the pending invoice
     * download.
     */
    private final static int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both read and write storage are requested together, but checkPerMission only tests whether
     * the write permission is granted before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set to this in doBusiness and used for intents, adapters and toasts. checkPerMission casts
     * it to Activity, which holds because it is always the activity itself.
     */
    private Context mContext;
    /**
     * Bound at the start of doBusiness. initLanguage, loadData and both detail callbacks write
     * into it, so none of them may run before the bind.
     */
    private ActivityOrderDetailBinding dataBinding;
    /**
     * Replaced with a new adapter on every detail callback, so each refresh shows only the latest
     * product list.
     */
    private OrderProductInfoAdapter productInfoAdapter;
    /**
     * Stays null until doBusiness assigns it. showData inflates every row with it, so rows can
     * only be built after doBusiness has run.
     */
    private LayoutInflater mInflater = null;
    /**
     * Raw string-array resources, read in doBusiness. showData walks each array in order and takes
     * the text before the first "-" of each item as the field key, so the order of items in an
     * array sets the order of rows on screen.
     */
    private String[] invoice_general_electronic, invoice_general_paper, invoice_special_electronic, invoice_special_paper, orderInfo, eduInfo, invoiceSpecialOther, invoiceGeneralOther;
    /**
     * Built from the matching arrays by ShowOrderInfoUtils.convertMapData. showData looks up the
     * default row title in them by field key. invoiceInfoMap is used differently: it maps raw
     * values such as "PERSONAL" or "BILLED" to display text.
     */
    private Map<String, String> orderInfoMap, eduInfoMap, invoiceSpecialMapElectronic, invoiceSpecialMapPaper,
            invoiceGeneralMapElectronic, invoiceGeneralMapPaper, invoiceSpecialOtherMap, invoiceGeneralOtherMap, invoiceInfoMap;
    /**
     * Set by handler to "received" or "returnGoods" just before requestData is called, then read
     * by receivedData to choose the next screen. It starts as "", which matches no case there, so
     * nothing opens until a button has set it.
     */
    private String orderType;
    /**
     * Id of the order whose delivery records were last requested. receivedData hands it to
     * DeliveryRecordActivity whenever it shows a list of records.
     */
    private String orderMainId;
    private String sessionId = "";
    private OrderButtonAdapter buttonAdapter;
    /**
     * Localized labels filled by initLanguage from the language cache. Any of them may come back
     * empty, and every place that uses one then falls back to a resource string or an array title.
     */
    private String mineInvoice, typeIndividual, typeCpy, typeElectronic,
            typePaper, invoiceVatSpecial, invoiceStatusPeocessed, invoiceStatusError, invoiceStatusIssuing, invoiceStatusApply,
            invoiceStatusFailed, invoiceStatusExpired, invoiceStatusIssued, invoiceStatusNotIssued, invoiceCode, invoiceNum,
            remarks, invoiceTitle, registeredMobile, invoiceTaxId1, bankAccount1, recipientName, recipientEmail,
            recipientMobile, invoiceIssuanceMtd, bankName, registeredAddress, invoiceCmpTitle, invoiceStatus,
            invoiceNormal, invoiceType, paymentMethod, orderShipping, approvalResult, approvalTime, orderView, orderNo,
            returnedQty, rejectedQty, refundedQty, cancelledQty, receivedQty, shippedQty, orderedQty, amountPaid,
            promoDiscount, shippingFee, orderTotal, orderStore, tipDescription, orderDate
            , invoiceDownLoad, voucher, mallDdbz, trackingNumber, courier, recipientAddress, bdxyxx;
    /**
     * Created once in doBusiness and kept if already present. Every server request on this screen
     * goes through it.
     */
    private OrderDetailPresenter presenter;
    /**
     * Order id taken from whichever detail callback ran last. The customer-service tap and
     * kefuData send it, so it is "" until a detail has arrived.
     */
    private String orderUuid;
    private KefuInfo kefuInfo;
    /**
     * Category from the purchase detail. It is read as "EDU", "NFT" or "VIP_CARD", or as null when
     * the server sends none. The virtual path never updates it, so there it stays at the
     * constructor's "".
     */
    private String orderCategory;
    /**
     * Extra data for EDU and NFT orders. orderDetailsData copies the first product's name, image
     * and uuid into it before the NFT product adapter receives it.
     */
    private ExtInfo extInfo;
    /**
     * Download URLs from the last tap on an invoice download row. They are kept here so that
     * onRequestPermissionsResult can resume with the same list after the permission prompt. The
     * field starts as an empty array rather than null.
     */
    private String[] invoiceUrlArray;
    /**
     * One dialog instance, reused for every multi-file download. Its list is replaced through
     * setData before each show.
     */
    private InvoiceDownloadDialog invoiceDownloadDialog;

    /**
     * Gives the fields that are read before the first server response defined values: "" for ids
     * and types, null for the objects.
     */
    public OrderDetailActivity() {
        invoiceUrlArray = new String[]{};
        kefuInfo = null;
        orderUuid = "";
        orderType = "";
        orderMainId = "";
        orderCategory = "";
        extInfo = null;
    }

    /**
     * Sets the title through OrderStatusUtils every time the layout id is asked for, then returns
     * the order-detail layout.
     */
    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_order_detail;
    }

    /**
     * The order of steps matters. The binding must exist before loadData and initLanguage touch
     * views, and the presenter must exist before loadData sends a request. The title lines at the
     * end read mineInvoice and orderView, so initLanguage has to run before them.
     */
    @Override
    public void doBusiness(Context context, View parentView) {
        dataBinding = DataBindingUtil.bind(parentView);
        mContext = this;
        if (presenter == null) {
            presenter = new OrderDetailPresenter(this);
        }
        // Lets the presenter prepare before the first request below is sent.
        presenter.onCreate();
        // The request starts before the resource arrays and maps below are read. The detail
        // callbacks pass those arrays to showData, so they need to be filled before a response is
        // handled.
        loadData();
        initLanguage();
        // A grid with a span count of 1 lays the products out as a single vertical column.
        dataBinding.productInfo.setLayoutManager(new GridLayoutManager(mContext, 1));
        Event();

        // Must be set before any detail callback reaches showData, which inflates every row
        // through it.
        mInflater = LayoutInflater.from(mContext);
        orderInfo = mContext.getResources().getStringArray(R.array.order_info);
        // showData looks up each row's default title here, using the text before the first "-" of
        // the item as the key.
        orderInfoMap = ShowOrderInfoUtils.convertMapData(orderInfo);

        //edu
        eduInfo = mContext.getResources().getStringArray(R.array.order_edu);
        eduInfoMap = ShowOrderInfoUtils.convertMapData(eduInfo);

        invoice_special_electronic = mContext.getResources().getStringArray(R.array.invoice_special_electronic);
        invoice_special_paper = mContext.getResources().getStringArray(R.array.invoice_special_paper);
        invoiceSpecialMapElectronic = ShowOrderInfoUtils.convertMapData(invoice_special_electronic);
        invoiceSpecialMapPaper = ShowOrderInfoUtils.convertMapData(invoice_special_paper);
        invoiceSpecialOther = mContext.getResources().getStringArray(R.array.invoice_special_other);
        invoiceSpecialOtherMap = ShowOrderInfoUtils.convertMapData(invoiceSpecialOther);

        invoice_general_electronic = mContext.getResources().getStringArray(R.array.invoice_general_electronic);
        invoice_general_paper = mContext.getResources().getStringArray(R.array.invoice_general_paper);
        invoiceGeneralMapElectronic = ShowOrderInfoUtils.convertMapData(invoice_general_electronic);
        invoiceGeneralMapPaper = ShowOrderInfoUtils.convertMapData(invoice_general_paper);
        invoiceGeneralOther = mContext.getResources().getStringArray(R.array.invoice_general_other);
        invoiceGeneralOtherMap = ShowOrderInfoUtils.convertMapData(invoiceGeneralOther);

        // Translates raw enum values from the server into display text. showData replaces a row's
        // value only when that value has an entry in this map.
        invoiceInfoMap = ShowOrderInfoUtils.convertMapData(mContext.getResources().getStringArray(R.array.invoice_info));

        // In the "billManagement" mode the product list and its label are hidden and the title
        // switches to the invoice label. Any non-null "type" extra also stops the detail callbacks
        // from filling the order-info block.
        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("billManagement")) {
            dataBinding.productInfo.setVisibility(View.GONE);
            findViewById(R.id.ll_product_lable).setVisibility(View.GONE);// 隐藏商品信息标签
            dataBinding.header.barTitle.setText(TextUtils.isEmpty(mineInvoice) ? getString(R.string.text_mine_invoice) : mineInvoice);
        } else {
            dataBinding.header.barTitle.setText(TextUtils.isEmpty(orderView) ? getString(R.string.text_order_view) : orderView);
        }
        // Created here so preShowInvoiceOrDownload can show it whenever a download row holds more
        // than one URL.
        invoiceDownloadDialog = new InvoiceDownloadDialog();
    }

    /**
     * Reads every label from the language cache by a (group, key) pair. Labels kept in fields are
     * applied later in showData and in the title lines. Labels written straight into views here
     * use the pattern "cached text, or the resource string when the cache returns empty". It
     * writes into dataBinding, so it needs the bind from doBusiness.
     */
    private void initLanguage() {
        mineInvoice = LocalCacheUtils.getLanguageKVSName("mine", "mine_invoice");
        typeIndividual = LocalCacheUtils.getLanguageKVSName("invoice", "type_individual");
        typeCpy = LocalCacheUtils.getLanguageKVSName("invoice", "type_cpy");
        typeElectronic = LocalCacheUtils.getLanguageKVSName("invoice", "type_electronic");
        typePaper = LocalCacheUtils.getLanguageKVSName("invoice", "type_paper");
        invoiceVatSpecial = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_VAT_Special");
        invoiceStatusPeocessed = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_status_processed");
        invoiceStatusError = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_status_error");
        invoiceStatusIssuing = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_status_issuing");
        invoiceStatusApply = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_status_apply");
        invoiceStatusFailed = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_status_failed");
        invoiceStatusExpired = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_status_expired");
        invoiceStatusIssued = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_status_issued");
        invoiceStatusNotIssued = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_status_notIssued");
        invoiceCode = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_code");
        invoiceNum = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_num");
        remarks = LocalCacheUtils.getLanguageKVSName("invoice", "remarks");
        invoiceTitle = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_title");
        registeredMobile = LocalCacheUtils.getLanguageKVSName("invoice", "registered_mobile");
        invoiceTaxId1 = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_taxID1");
        bankAccount1 = LocalCacheUtils.getLanguageKVSName("invoice", "bank_account1");
        recipientName = LocalCacheUtils.getLanguageKVSName("invoice", "recipient_name");
        recipientEmail = LocalCacheUtils.getLanguageKVSName("invoice", "recipient_email");
        recipientMobile = LocalCacheUtils.getLanguageKVSName("invoice", "recipient_mobile");
        invoiceIssuanceMtd = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_issuance_mtd");
        bankName = LocalCacheUtils.getLanguageKVSName("invoice", "bank_name");
        registeredAddress = LocalCacheUtils.getLanguageKVSName("invoice", "registered_address");
        invoiceCmpTitle = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_cmp_title");
        invoiceStatus = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_status");
        invoiceNormal = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_normal");
        invoiceType = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_type");
        // The payment-method label sits in the "orders" group, unlike the invoice labels above it.
        paymentMethod = LocalCacheUtils.getLanguageKVSName("orders", "payment_method");

        orderShipping = LocalCacheUtils.getLanguageKVSName("orders", "order_shipping");
        approvalResult = LocalCacheUtils.getLanguageKVSName("orders", "approval_result");
        approvalTime = LocalCacheUtils.getLanguageKVSName("orders", "approval_time");
        orderView = LocalCacheUtils.getLanguageKVSName("orders", "order_view");
        orderNo = LocalCacheUtils.getLanguageKVSName("orders", "order_no");

        returnedQty = LocalCacheUtils.getLanguageKVSName("orders", "returned_qty");
        rejectedQty = LocalCacheUtils.getLanguageKVSName("orders", "rejected_qty");
        refundedQty = LocalCacheUtils.getLanguageKVSName("orders", "refunded_qty");
        cancelledQty = LocalCacheUtils.getLanguageKVSName("orders", "cancelled_qty");
        receivedQty = LocalCacheUtils.getLanguageKVSName("orders", "received_qty");
        shippedQty = LocalCacheUtils.getLanguageKVSName("orders", "shipped_qty");
        orderedQty = LocalCacheUtils.getLanguageKVSName("orders", "ordered_qty");
        amountPaid = LocalCacheUtils.getLanguageKVSName("orders", "amount_paid");
        promoDiscount = LocalCacheUtils.getLanguageKVSName("orders", "promo_discount");
        shippingFee = LocalCacheUtils.getLanguageKVSName("orders", "shipping_fee");
        orderTotal = LocalCacheUtils.getLanguageKVSName("orders", "order_total");
        orderStore = LocalCacheUtils.getLanguageKVSName("orders", "order_store");
        String languageKVSName = LocalCacheUtils.getLanguageKVSName("orders", "participant");
        // Example of the fallback: an empty cache entry for "participant" shows
        // R.string.text_participant instead.
        dataBinding.signUpTip.setText(TextUtils.isEmpty(languageKVSName) ? getString(R.string.text_participant) : languageKVSName);
        String trackingInfo = LocalCacheUtils.getLanguageKVSName("orders", "tracking_info");
        dataBinding.logistics.setText(TextUtils.isEmpty(trackingInfo) ? getString(R.string.text_tracking_info) : trackingInfo);
        String checkStatus = LocalCacheUtils.getLanguageKVSName("orders", "check_status");
        dataBinding.tvCheckStatus.setText(TextUtils.isEmpty(checkStatus) ? getString(R.string.text_check_status) : checkStatus);
        String eduSkdz = LocalCacheUtils.getLanguageKVSName("orders", "edu_skdz");
        dataBinding.tvEduSkdz.setText(TextUtils.isEmpty(eduSkdz) ? getString(R.string.text_edu_skdz) : eduSkdz);

        // These field labels are used only as row titles in showData, under the keys
        // "description", "time", "downloadUrl" and "vchAmt".
        tipDescription = LocalCacheUtils.getLanguageKVSName("orders", "tip_description");
        orderDate = LocalCacheUtils.getLanguageKVSName("orders", "order_date");
        invoiceDownLoad = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_download");
        voucher = LocalCacheUtils.getLanguageKVSName("videoLive", "voucher");
        String purchasingDept = LocalCacheUtils.getLanguageKVSName("mall", "purchasing_dept");
        dataBinding.purchaserTip.setText(TextUtils.isEmpty(purchasingDept) ? getString(R.string.text_purchasing_dept) : purchasingDept);
        // Used in showData as the "remark" title whenever the array's own title is not the
        // invoice-remark literal.
        mallDdbz = LocalCacheUtils.getLanguageKVSName("mall", "mall_ddbz");
        String grPurchase = LocalCacheUtils.getLanguageKVSName("mall", "gr_purchase");
        dataBinding.purchaserInfo.setText(TextUtils.isEmpty(grPurchase) ? getString(R.string.text_gr_purchase) : grPurchase);
        // Row titles for the keys "logisCode", "logisCompany" and "buyerAddress" in showData.
        trackingNumber = LocalCacheUtils.getLanguageKVSName("invoice", "tracking_number");
        courier = LocalCacheUtils.getLanguageKVSName("invoice", "courier");
        recipientAddress = LocalCacheUtils.getLanguageKVSName("invoice", "recipient_address");

        String orderXdr = LocalCacheUtils.getLanguageKVSName("orders", "order_xdr");
        dataBinding.payerTip.setText(TextUtils.isEmpty(orderXdr) ? getString(R.string.text_order_xdr) : orderXdr);
        String orderXyxx = LocalCacheUtils.getLanguageKVSName("orders", "order_xyxx");
        dataBinding.studentTip.setText(TextUtils.isEmpty(orderXyxx) ? getString(R.string.text_order_xyxx) : orderXyxx);

        // Becomes the hint of the student field for EDU orders whose extInfo type is 3.
        bdxyxx = LocalCacheUtils.getLanguageKVSName("orders", "order_bdxyxx");
        String buttonLxkf = LocalCacheUtils.getLanguageKVSName("orders", "button_lxkf");
        dataBinding.tvToKefu.setText(TextUtils.isEmpty(buttonLxkf) ? getString(R.string.text_button_lxkf) : buttonLxkf);
    }

    /**
     * Chooses between two requests. Virtual orders hide the address block, the customer-service
     * row and the spacer view, then send a String map with orderType and orderNo to
     * requestNewOrderDetails; the NewOrderDetail callback renders the result. Any other order
     * sends type "PURCHASE" with the "uuid" extra as id to requestOrderDetails, whose OrderDetail
     * callback renders it.
     */
    public void loadData() {
        if ((getIntent().hasExtra("orderType") && getIntent().getStringExtra("orderType").equals("virtual"))) {
            dataBinding.orderAddressLl.setVisibility(View.GONE);
            findViewById(R.id.ll_kefu).setVisibility(View.GONE);
            findViewById(R.id.temp_view).setVisibility(View.GONE);
            Map<String, String> params = new HashMap<>();
            params.put("orderType", getIntent().getStringExtra("orderType"));
            params.put("orderNo", getIntent().getStringExtra("orderNo"));
            presenter.requestNewOrderDetails(params);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("type", "PURCHASE");
            params.put("id", getIntent().getStringExtra("uuid"));
            presenter.requestOrderDetails(params);
        }
    }

    /**
     * Asks for self-pickup addresses only when a "store_uuid" extra exists. It sends the order
     * uuid and an empty addressUuid with it, and does nothing otherwise.
     */
    public void loadGetSelfsData() {
        if (getIntent().hasExtra("store_uuid")) {
            Map<String, Object> params = new HashMap<>();
            params.put("storeUuid", getIntent().getStringExtra("store_uuid"));
            params.put("id", getIntent().getStringExtra("uuid"));
            params.put("addressUuid", "");
            presenter.requestGetSelfs(params);
        }
    }

    /**
     * Reloads the detail every time the screen comes back, so changes made in the refund, address
     * or after-sale screens opened from here show up. The instrumentation calls bracket the resume
     * work.
     */
    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        loadData();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    /**
     * Back simply finishes the activity. The customer-service tap sends orderUuid to
     * requestOrderInfo and does no other work; the answer is handled by orderInfoData. Before any
     * detail has loaded the id sent is "".
     */
    private void Event() {
        dataBinding.header.backBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, OrderDetailActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.orderToKefu.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, OrderDetailActivity.class);
            presenter.requestOrderInfo(orderUuid);
            MethodInfo.onClickEventEnd();
        });
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Failures are ignored, so the screen keeps whatever it last showed.
     */
    @Override
    public void requestFail(String message, String code) {
    }

    /**
     * Stores the id for receivedData, then asks for the first page (pageNum 0) of up to 20
     * delivery records for that order. receivedData decides what to open based on how many records
     * come back.
     */
    public void requestData(String orderMainId) {
        this.orderMainId = orderMainId;
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", 0);
        params.put("pageSize", 20);
        params.put("orderMain", orderMainId);
        presenter.requestReceived(params);
    }

    /**
     * Handler created when the activity object is built, on the thread that builds it. Button taps
     * post to it instead of calling requestData directly, so the request runs on a later pass of
     * that thread's message loop. Messages 2 and 3 carry a JSONObject with order_type and order_id
     * and are handled the same way; only the order_type value differs. Other message codes are
     * ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            switch (msg.what) {
                case 2:
                    JSONObject object = (JSONObject) msg.obj;
                    orderType = object.getString("order_type");
                    requestData(object.getString("order_id"));
                    break;
                //退货
                case 3:
                    JSONObject object1 = (JSONObject) msg.obj;
                    orderType = object1.getString("order_type");
                    requestData(object1.getString("order_id"));
                    break;
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };

    /**
     * Renders a purchase-order detail. The four info containers are emptied first because this
     * runs after every onResume, and rows would pile up otherwise. A null detail returns right
     * after clearing, leaving those sections empty. After that come the category-specific views,
     * the contact info, products, buttons, order info, invoices and pickup addresses, in that
     * order.
     */
    @Override
    public void orderDetailsData(OrderDetail orderDetail) {
        dataBinding.orderInfo.removeAllViews();
        dataBinding.invoiceInfo.removeAllViews();
        dataBinding.invoiceOther.removeAllViews();
        dataBinding.orderEduInfo.removeAllViews();
        // 为 true 时不显示订单、发票与自提信息
        boolean edu = false;

        if (orderDetail == null) {
            return;
        }
        orderCategory = orderDetail.getOrderData().getOrderCategory();
        extInfo = orderDetail.getOrderData().getExtInfo();
        // The first product's name, image and uuid are copied in so the NFT product adapter can
        // get them from extInfo.
        if (extInfo != null) {
            extInfo.setProductName(orderDetail.getProductInfo().get(0).getProductName());
            extInfo.setProductImage(orderDetail.getProductInfo().get(0).getProductImage());
            extInfo.setProductUuid(orderDetail.getProductInfo().get(0).getProductUuid());
        }

        if (orderDetail.getOrderData() != null && !TextUtils.isEmpty(orderDetail.getOrderData().getOrderCategory())) {
            // Only EDU, NFT and VIP_CARD change the layout; any other category keeps the default
            // address and logistics views.
            switch (orderDetail.getOrderData().getOrderCategory()) {
                case "EDU": {
                    // An EDU order without a students list keeps the default layout; this break
                    // leaves the category switch.
                    if (extInfo == null || extInfo.getStudents() == null) {
                        break;
                    }
                    dataBinding.logisticsViewBtn.setVisibility(View.GONE);
                    dataBinding.locationLayout.setVisibility(View.GONE);
                    dataBinding.courseLl.setVisibility(View.VISIBLE);
                    dataBinding.addressMore.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(extInfo.getAddress())) {
                        dataBinding.courseInfo.setText(extInfo.getAddress());
                    }


                    // The type chooses which people rows appear. Types 0 and 1 show only the
                    // sign-up person. Types 2 and 4 add the payer and hide the order, invoice and
                    // pickup sections. Type 3 adds the student list. Any other value shows none of
                    // these rows.
                    switch (extInfo.getType()) {
                        case 0:
                        case 1:
                            dataBinding.signUpRl.setVisibility(View.VISIBLE);
                            if (extInfo.getBuyer() != null && !TextUtils.isEmpty(extInfo.getBuyer().getName())) {
                                dataBinding.signUpInfo.setText(extInfo.getBuyer().getName());
                            }
                            break;
                        case 2:
                        case 4:
                            dataBinding.signUpRl.setVisibility(View.VISIBLE);
                            dataBinding.payerRl.setVisibility(View.VISIBLE);
                            edu = true;

                            if (extInfo.getPayer() != null && !TextUtils.isEmpty(extInfo.getPayer().getName())) {
                                dataBinding.payerInfo.setText(extInfo.getPayer().getName());
                            }
                            if (extInfo.getBuyer() != null && !TextUtils.isEmpty(extInfo.getBuyer().getName())) {
                                dataBinding.signUpInfo.setText(extInfo.getBuyer().getName());
                            }
                            break;
                        case 3:
                            dataBinding.signUpRl.setVisibility(View.VISIBLE);
                            dataBinding.orderStudentInfo.setVisibility(View.VISIBLE);
                            // Names are joined with a leading "、" each, and the first one is
                            // removed afterwards. For students A and B this builds "、A、B", which
                            // becomes "A、B". A student with no real name is listed by mobile
                            // number instead.
                            StringBuffer students = new StringBuffer();
                            dataBinding.studentInfo.setHint(TextUtils.isEmpty(bdxyxx) ? getString(R.string.text_order_bdxyxx) : bdxyxx);
                            if (extInfo.getStudents() != null && extInfo.getStudents().size() > 0) {
                                for (Student student : extInfo.getStudents()) {
                                    students.append("、").append(student.getRealName() == null ? student.getMobile() : student.getRealName());
                                }
                                dataBinding.studentInfo.setText(students.toString().replaceFirst("、", ""));
                            }
                            if (extInfo.getBuyer() != null && !TextUtils.isEmpty(extInfo.getBuyer().getName())) {
                                dataBinding.signUpInfo.setText(extInfo.getBuyer().getName());
                            }
                            if (extInfo.getBuyer() != null && !TextUtils.isEmpty(extInfo.getBuyer().getType())) {
                                // The student-binding link appears only when the buyer type is
                                // "COMPANY" and the order status is "COMPLETED". Any other buyer
                                // type hides the student row, even though it was made visible
                                // above.
                                if ("COMPANY".equals(extInfo.getBuyer().getType()) && orderDetail.getOrderData().getStatus().equals("COMPLETED")) {
                                    dataBinding.moreStudentInfo.setVisibility(View.VISIBLE);
                                    dataBinding.orderStudentInfo.setVisibility(View.VISIBLE);
                                    dataBinding.orderStudentInfo.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            MethodInfo.onClickEventEnter(v, OrderDetailActivity.class);

                                            // The first product's uuid limits the binding screen;
                                            // with no products an empty string is sent.
                                            String limitProduct = orderDetail.getProductInfo() == null || orderDetail.getProductInfo().size() == 0 ? "" : orderDetail.getProductInfo().get(0).getProductUuid();

                                            if (JGServiceFactory.getInstance().getService(IMineService.class) != null) {
                                                // The binding screen gets the remaining seats as
                                                // quantity minus refunded quantity; for example, 5
                                                // bought with 2 refunded passes 3. The service is
                                                // looked up through the factory and skipped when
                                                // none is registered.
                                                JGServiceFactory.getInstance().getService(IMineService.class).startBindingOrderUserActivity(mContext, extInfo.getStarted(), orderDetail.getOrderData().getDivisionUuid(), orderUuid, limitProduct, orderDetail.getOrderData().getQuantity() - orderDetail.getOrderData().getRefQty());
                                            }
                                            MethodInfo.onClickEventEnd();
                                        }
                                    });
                                } else {
                                    dataBinding.orderStudentInfo.setVisibility(View.GONE);
                                }
                            }
                            break;
                    }
                }
                break;
                // The collector type chooses the avatar. Any type other than "PERSONAL" or
                // "COMPANY" leaves the image as it was. The two text views then show the order's
                // address and contact-person fields, and the normal address blocks are hidden.
                case "NFT": {
                    if (extInfo != null) {
                        switch (extInfo.getCollector().getType()) {
                            case "PERSONAL":
                                dataBinding.nftHeadImage.setImageResource(R.mipmap.personal_icon);
                                break;
                            case "COMPANY":
                                dataBinding.nftHeadImage.setImageResource(R.mipmap.company_icon);
                                break;
                        }
                        dataBinding.companyCode.setText(orderDetail.getOrderData().getAddress());
                        dataBinding.companyName.setText(orderDetail.getOrderData().getContactPerson());
                        dataBinding.locationLayout.setVisibility(View.GONE);
                        dataBinding.orderAddressLl.setVisibility(View.GONE);
                        dataBinding.nftTitleLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
                // VIP cards hide both address blocks and the spacer view. The card view is built
                // directly into the vipCardInfo container from the order id, and the instance is
                // not kept.
                case "VIP_CARD": {
                    dataBinding.locationLayout.setVisibility(View.GONE);
                    dataBinding.orderAddressLl.setVisibility(View.GONE);
                    dataBinding.vipCardInfo.setVisibility(View.VISIBLE);
                    new VipCardInfoView(mContext, dataBinding.vipCardInfo, orderDetail.getOrderData().getOrderId());
                    findViewById(R.id.temp_view).setVisibility(View.GONE);
                }
                break;
            }
        }


        if (orderDetail.getOrderData() != null) {
            OrderData orderData = orderDetail.getOrderData();
            if (orderData.getContactPerson() != null) {
                // The contact field is read as "name,phone". Only a split into exactly two parts
                // fills the views: "A,123" gives name "A" and phone "123", while "A" or "A,1,2"
                // leaves both views unchanged.
                String[] info = orderData.getContactPerson().split(",");
                if (info.length == 2) {
                    dataBinding.name.setText(info[0]);
                    dataBinding.phoneNumber.setText(info[1]);
                }
            }
            // The address text is set only when the server sent no category at all. Any category,
            // including an empty string, leaves it alone; the EDU course address is shown
            // elsewhere.
            if (orderCategory == null) {
                dataBinding.address.setText(orderData.getAddress());
            }
            dataBinding.storeName.setText(orderData.getStoreName());
            dataBinding.statusLabel.setText(orderData.getStatusLabel());
            // This id is what the customer-service tap and kefuData send later.
            orderUuid = orderData.getOrderId();
        }

        // NFT orders get the adapter form that takes extInfo and the fixed "4" arguments. All
        // other orders pass the intent's orderType, orderNo and code extras through to the
        // adapter.
        if (orderDetail.getProductInfo() != null && orderDetail.getProductInfo().size() != 0) {
            if (orderCategory != null && orderCategory.equals("NFT")) {
                productInfoAdapter = new OrderProductInfoAdapter(mContext, orderDetail.getProductInfo(), extInfo, "4", "4", orderDetail.getOrderData().getStatusLabel());
            } else {
                productInfoAdapter = new OrderProductInfoAdapter(mContext, orderDetail.getProductInfo(), "", "", getIntent().getStringExtra("orderType"), getIntent().getStringExtra("orderNo"), getIntent().getStringExtra("code"));
            }

            dataBinding.productInfo.setAdapter(productInfoAdapter);
            productInfoAdapter.setStatusLabel(orderDetail.getOrderData().getStatusLabel());
            productInfoAdapter.notifyDataSetChanged();
        }

        if (orderDetail.getButtons() != null && orderDetail.getButtons().size() != 0) {
            dataBinding.buttonContainer.setVisibility(View.VISIBLE);
            // The span count equals the number of buttons, so they all share one row. With three
            // buttons, each button takes one of three equal columns.
            dataBinding.buttonRecycler.setLayoutManager(new GridLayoutManager(mContext, orderDetail.getButtons().size()));
            buttonAdapter = new OrderButtonAdapter(mContext, orderDetail.getButtons());
            dataBinding.buttonRecycler.setAdapter(buttonAdapter);
            buttonAdapter.notifyDataSetChanged();
            buttonAdapter.setOnItemClickListener(new OrderButtonAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Taps are dispatched on the server-sent button code. A code not listed here
                    // does nothing.
                    switch (orderDetail.getButtons().get(position).getCode()) {
                        case "returnGoods":
                            // Posted as message 3 with order_type "returnGoods". handler then
                            // stores that type and calls requestData, and receivedData later opens
                            // the return screen.
                            if (handler != null) {
                                Message msg = Message.obtain();
                                JSONObject object = new JSONObject();
                                object.put("order_type", "returnGoods");
                                object.put("order_id", orderDetail.getOrderData().getOrderId());
                                msg.what = 3;
                                msg.obj = object;
                                AsynchronousInstrumentation.sendMessage(handler, msg);
                            }
                            break;
                        case "refund":
                            Intent refundIntent = new Intent(mContext, OrderRefundActivity.class);
                            refundIntent.putExtra("title_str", orderDetail.getButtons().get(position).getName());
                            refundIntent.putExtra("order_id", orderDetail.getOrderData().getOrderId());
                            startActivity(refundIntent);
                            break;
                        case "return":
                            Intent returnIntent = new Intent(mContext, DeliveryRecordActivity.class);
                            returnIntent.putExtra("order_type", "return");
                            returnIntent.putExtra("order_id", orderDetail.getOrderData().getOrderId());
                            mContext.startActivity(returnIntent);
                            break;
                        // Posted as message 2 with order_type "received". The delivery records
                        // fetched for the order decide between the single-delivery detail and the
                        // record list.
                        case "received":
                            if (handler != null) {
                                Message msg = Message.obtain();
                                JSONObject object = new JSONObject();
                                object.put("order_type", "received");
                                object.put("order_id", orderDetail.getOrderData().getOrderId());
                                msg.what = 2;
                                msg.obj = object;
                                AsynchronousInstrumentation.sendMessage(handler, msg);
                            }
                            break;
                        case "modifyAddress":
                            Intent modifyAddressIntent = new Intent(mContext, ChangeDetailAddressActivity.class);
                            modifyAddressIntent.putExtra("title_str", orderDetail.getButtons().get(position).getName());
                            modifyAddressIntent.putExtra("order_id", orderDetail.getOrderData().getOrderId());
                            startActivity(modifyAddressIntent);
                            break;
                        case "checkAfterSale":
                            Intent checkAfterSaleIntent = new Intent(mContext, CheckAfterSaleActivity.class);
                            checkAfterSaleIntent.putExtra("order_id", orderDetail.getOrderData().getOrderId());
                            startActivity(checkAfterSaleIntent);
                            break;
                        case "payment":
                            if (orderDetail.getOrderData() != null) {
                                // The third argument is "true" only when the button name equals
                                // that literal exactly; any other name sends "false".
                                OrderPayActivity.startFromOrderPayActivity(mContext, orderDetail.getOrderData().getOrderId(), orderDetail.getButtons().get(position).getName().equals("支付定金")?"true":"false");
                            }
                            break;
                        case "checkLogistics":
                            CheckLogisticsUtil.getInstance().toNext(orderDetail.getOrderData().getOrderId(), mContext);
                            break;
                    }
                }
            });
        } else {
            dataBinding.buttonContainer.setVisibility(View.GONE);
        }
        // Set on every render whatever the category, so the logistics button always looks up the
        // current order id.
        dataBinding.logisticsViewBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, OrderDetailActivity.class);
            CheckLogisticsUtil.getInstance().toNext(orderDetail.getOrderData().getOrderId(), mContext);
            MethodInfo.onClickEventEnd();
        });

        //显示订单信息
        if (orderDetail.getOrderData() != null && getIntent().getStringExtra("type") == null) {
            if (!edu) {
                Map<String, String> orderData = (Map<String, String>) ShowOrderInfoUtils.reflectFields(orderDetail.getOrderData());
                showData(orderInfo, orderInfoMap, orderData, dataBinding.orderInfo);
                dataBinding.orderInfo.setVisibility(View.VISIBLE);
            }
        }
        //显示发票信息
        if (orderDetail.getInvoiceObject() != null && !edu) {
            if (orderDetail.getInvoiceObject().getSpecialTicket() != null) {
                if (orderDetail.getInvoiceObject().getSpecialTicket().getIssuingMethod().equals("ELECTRONIC")) {
                    Map<String, String> invoiceSpecialObject = (Map<String, String>) ShowOrderInfoUtils.reflectFields(orderDetail.getInvoiceObject().getSpecialTicket());
                    showData(invoice_special_electronic, invoiceSpecialMapElectronic, invoiceSpecialObject, dataBinding.invoiceInfo);
                    showData(invoiceSpecialOther, invoiceSpecialOtherMap, invoiceSpecialObject, dataBinding.invoiceOther);
                    dataBinding.invoiceInfo.setVisibility(View.VISIBLE);
                } else {
                    Map<String, String> invoiceSpecialObject = (Map<String, String>) ShowOrderInfoUtils.reflectFields(orderDetail.getInvoiceObject().getSpecialTicket());
                    showData(invoice_special_paper, invoiceSpecialMapPaper, invoiceSpecialObject, dataBinding.invoiceInfo);
                    showData(invoiceSpecialOther, invoiceSpecialOtherMap, invoiceSpecialObject, dataBinding.invoiceOther);
                    dataBinding.invoiceInfo.setVisibility(View.VISIBLE);
                }
            }
            if (orderDetail.getInvoiceObject().getGeneralTicket() != null) {
                Map<String, String> invoiceGeneralObject = (Map<String, String>) ShowOrderInfoUtils.reflectFields(orderDetail.getInvoiceObject().getGeneralTicket());
                if (orderDetail.getInvoiceObject().getGeneralTicket().getIssuingMethod().equals("ELECTRONIC")) {
                    showData(invoice_general_electronic, invoiceGeneralMapElectronic, invoiceGeneralObject, dataBinding.invoiceInfo);
                } else {
                    showData(invoice_general_paper, invoiceGeneralMapPaper, invoiceGeneralObject, dataBinding.invoiceInfo);
                }
                showData(invoiceGeneralOther, invoiceGeneralOtherMap, invoiceGeneralObject, dataBinding.invoiceOther);
                dataBinding.invoiceInfo.setVisibility(View.VISIBLE);
            }
        }
        // Pickup addresses are shown only when the detail holds a list and the order is not an EDU
        // type 2 or 4.
        if (orderDetail != null && orderDetail.getSelfList() != null && !edu) {
            orderGetSelfs(orderDetail.getSelfList());
        }
    }

    /**
     * With a category set, only EDU does anything, and that is to show the delivery address.
     * Without a category, an empty or null list means no pickup, so the address is shown instead;
     * otherwise the pickup list replaces the address.
     */
    @Override
    public void orderGetSelfs(List<OrderMyselfAddressBean> datas) {
        if (orderCategory != null) {
            if (orderCategory.equals("EDU")) {//EDU商品
                dataBinding.orderAddressLl.setVisibility(View.VISIBLE);
            }
        } else {
            //自提地址
            if (datas == null || datas.size() == 0) {
                dataBinding.orderMyselfLl.setVisibility(View.GONE);
                dataBinding.orderAddressLl.setVisibility(View.VISIBLE);
                return;
            } else {
                dataBinding.orderMyselfLl.setVisibility(View.VISIBLE);
                dataBinding.orderAddressLl.setVisibility(View.GONE);
            }
            dataBinding.orderMyselfRl.setLayoutManager(new LinearLayoutManager(mContext));
            OrderMyselfAddressAdapter mAdapter = new OrderMyselfAddressAdapter(mContext, datas);
            dataBinding.orderMyselfRl.setAdapter(mAdapter);
        }
    }

    /**
     * Builds one row per array item and adds it to layout only when it passes the filters. The
     * title is the language label when one exists, otherwise the array title. The value comes from
     * dataMap, is formatted as money or translated through invoiceInfoMap, and any row whose value
     * is empty, zero or "null" is dropped unless a fallback rule below keeps it.
     */
    private void showData(String[] items, Map<String, String> map, Map<String, String> dataMap, LinearLayout layout) {
        for (int i = 0; i < items.length; i++) {
            // The field key is everything before the first "-": an item "time-x" gives "time", and
            // an item without "-" is used whole.
            String key = items[i].split("-")[0];
            View view = null;
            if (mInflater == null) {
                view = mInflater.inflate(R.layout.order_detail_info_item, null);
            } else {
                view = XMLParseInstrumentation.inflate(mInflater, R.layout.order_detail_info_item, null);
            }
            TextView textView = view.findViewById(R.id.title);
            TextView valueView = view.findViewById(R.id.value);
            Button copyView = view.findViewById(R.id.copy_btn);
            TextView downView = view.findViewById(R.id.download_btn);
            // The copy and download captions are looked up again for every row, with
            // string-resource fallbacks.
            String copyStr = LocalCacheUtils.getLanguageKVSName("common", "common_copy");
            copyView.setText(TextUtils.isEmpty(copyStr) ? getString(R.string.text_common_copy) : copyStr);
            String tipStr = LocalCacheUtils.getLanguageKVSName("invoice", "download_tip");
            downView.setText(TextUtils.isEmpty(tipStr) ? mContext.getString(R.string.text_download_tip) : tipStr);
            // Only order-number rows get a copy button. It copies the dataMap value at the moment
            // of the tap, then shows a toast.
            if (key.equals("code") || key.equals("orderNo")) {
                copyView.setVisibility(View.VISIBLE);
                copyView.setOnClickListener(v -> {
                    MethodInfo.onClickEventEnter(v, OrderDetailActivity.class);
                    try {
                        ClipboardUtils.copy(dataMap.get(key));
                        ToastUtils.showShort(mContext, "复制成功!");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MethodInfo.onClickEventEnd();
                });
            }

            // A non-empty download value hides the value text and shows a download link instead.
            // On tap the value is split on ";" into URLs, so "a.pdf;b.pdf" gives two URLs and the
            // picker dialog.
            if (key.equals("downloadUrl")) {
                if (dataMap.get(key) != null && !dataMap.get(key).isEmpty()) {
                    downView.setVisibility(View.VISIBLE);
                    valueView.setVisibility(View.GONE);
                    downView.setOnClickListener(v -> {
                        MethodInfo.onClickEventEnter(v, OrderDetailActivity.class);
                        if (dataMap.get(key) != null && !dataMap.get(key).isEmpty()) {
                            invoiceUrlArray = dataMap.get(key).split(";");
                            // From API 30 on, without all-files access the app's own settings page
                            // is opened; if that fails, the general settings page is opened. A
                            // toast follows and no download starts, so the user has to tap again
                            // after granting. With access granted, checkPerMission still runs.
                            if (Build.VERSION.SDK_INT >= 30) {
                                if (!Environment.isExternalStorageManager()) {
                                    try {
                                        //跳到设置 开启文件管理权限
                                        Intent appSettingsIntent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                        appSettingsIntent.setData(Uri.parse("package:" + getPackageName()));
                                        startActivity(appSettingsIntent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        try {
                                            Intent allFilesSettingsIntent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                                            startActivity(allFilesSettingsIntent);
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                    Toast.makeText(this, "温馨提示:需手动授予文件管理权限", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (checkPerMission()) {
                                        preShowInvoiceOrDownload(invoiceUrlArray);
                                    }
                                }
                            } else {
                                if (checkPerMission()) {
                                    preShowInvoiceOrDownload(invoiceUrlArray);
                                }
                            }
                        }
                        MethodInfo.onClickEventEnd();
                    });
                }
            }

            // Each known key takes its language label when that label is non-empty and the array
            // title otherwise. Keys not listed here always use the array title. Both "code" and
            // "orderNo" use the order-number label.
            if (key.equals("invoiceCode")) {
                textView.setText(TextUtils.isEmpty(invoiceCode) ? map.get(key) : invoiceCode);
            } else if (key.equals("invoiceNumber")) {
                textView.setText(TextUtils.isEmpty(invoiceNum) ? map.get(key) : invoiceNum);
            } else if (key.equals("remark")) {
                if (!TextUtils.isEmpty(map.get(key))) {
                    // A remark whose array title is exactly this literal uses the invoice remark
                    // label. Any other remark title uses the mall order-remark label, and an empty
                    // title leaves the text unset.
                    if (map.get(key).equals("开票备注")) {
                        textView.setText(TextUtils.isEmpty(remarks) ? map.get(key) : remarks);
                    } else {
                        textView.setText(TextUtils.isEmpty(mallDdbz) ? map.get(key) : mallDdbz);
                    }
                }
            } else if (key.equals("header")) {
                textView.setText(TextUtils.isEmpty(invoiceTitle) ? map.get(key) : invoiceTitle);
            } else if (key.equals("companyTel")) {
                textView.setText(TextUtils.isEmpty(registeredMobile) ? map.get(key) : registeredMobile);
            } else if (key.equals("taxCode")) {
                textView.setText(TextUtils.isEmpty(invoiceTaxId1) ? map.get(key) : invoiceTaxId1);
            } else if (key.equals("companyBankCode")) {
                textView.setText(TextUtils.isEmpty(bankAccount1) ? map.get(key) : bankAccount1);
            } else if (key.equals("contactPerson")) {
                textView.setText(TextUtils.isEmpty(recipientName) ? map.get(key) : recipientName);
            } else if (key.equals("realName")) {
                textView.setText(TextUtils.isEmpty(recipientName) ? map.get(key) : recipientName);
            } else if (key.equals("email")) {
                textView.setText(TextUtils.isEmpty(recipientEmail) ? map.get(key) : recipientEmail);
            } else if (key.equals("phone")) {
                textView.setText(TextUtils.isEmpty(recipientMobile) ? map.get(key) : recipientMobile);
            } else if (key.equals("contactTel")) {//手机号
                textView.setText(TextUtils.isEmpty(recipientMobile) ? map.get(key) : recipientMobile);
            } else if (key.equals("issuingMethod")) {
                textView.setText(TextUtils.isEmpty(invoiceIssuanceMtd) ? map.get(key) : invoiceIssuanceMtd);
            } else if (key.equals("companyBank")) {
                textView.setText(TextUtils.isEmpty(bankName) ? map.get(key) : bankName);
            } else if (key.equals("companyAddress")) {
                textView.setText(TextUtils.isEmpty(registeredAddress) ? map.get(key) : registeredAddress);
            } else if (key.equals("companyName")) {
                textView.setText(TextUtils.isEmpty(invoiceCmpTitle) ? map.get(key) : invoiceCmpTitle);
            } else if (key.equals("status")) {
                textView.setText(TextUtils.isEmpty(invoiceStatus) ? map.get(key) : invoiceStatus);
            } else if (key.equals("type")) {
                textView.setText(TextUtils.isEmpty(invoiceType) ? map.get(key) : invoiceType);
            } else if (key.equals("payMethod")) {
                textView.setText(TextUtils.isEmpty(paymentMethod) ? map.get(key) : paymentMethod);
            } else if (key.equals("freight")) {
                textView.setText(TextUtils.isEmpty(orderShipping) ? map.get(key) : orderShipping);
            } else if (key.equals("appComment")) {
                textView.setText(TextUtils.isEmpty(approvalResult) ? map.get(key) : approvalResult);
            } else if (key.equals("appTime")) {
                textView.setText(TextUtils.isEmpty(approvalTime) ? map.get(key) : approvalTime);
            } else if (key.equals("code")) {
                textView.setText(TextUtils.isEmpty(orderNo) ? map.get(key) : orderNo);
            } else if (key.equals("orderNo")) {
                textView.setText(TextUtils.isEmpty(orderNo) ? map.get(key) : orderNo);
            } else if (key.equals("retQty")) {
                textView.setText(TextUtils.isEmpty(returnedQty) ? map.get(key) : returnedQty);
            } else if (key.equals("rejQty")) {
                textView.setText(TextUtils.isEmpty(rejectedQty) ? map.get(key) : rejectedQty);
            } else if (key.equals("refQty")) {
                textView.setText(TextUtils.isEmpty(refundedQty) ? map.get(key) : refundedQty);
            } else if (key.equals("cancelQty")) {
                textView.setText(TextUtils.isEmpty(cancelledQty) ? map.get(key) : cancelledQty);
            } else if (key.equals("recvQty")) {
                textView.setText(TextUtils.isEmpty(receivedQty) ? map.get(key) : receivedQty);
            } else if (key.equals("deliveQty")) {
                textView.setText(TextUtils.isEmpty(shippedQty) ? map.get(key) : shippedQty);
            } else if (key.equals("quantity")) {
                textView.setText(TextUtils.isEmpty(orderedQty) ? map.get(key) : orderedQty);
            } else if (key.equals("payAmt")) {
                textView.setText(TextUtils.isEmpty(amountPaid) ? map.get(key) : amountPaid);
            } else if (key.equals("disAmt")) {
                textView.setText(TextUtils.isEmpty(promoDiscount) ? map.get(key) : promoDiscount);
            } else if (key.equals("freight")) {
                textView.setText(TextUtils.isEmpty(shippingFee) ? map.get(key) : shippingFee);
            } else if (key.equals("amount")) {
                textView.setText(TextUtils.isEmpty(orderTotal) ? map.get(key) : orderTotal);
            } else if (key.equals("storeName")) {
                textView.setText(TextUtils.isEmpty(orderStore) ? map.get(key) : orderStore);
            } else if (key.equals("description")) {
                textView.setText(TextUtils.isEmpty(tipDescription) ? map.get(key) : tipDescription);
            } else if (key.equals("time")) {
                textView.setText(TextUtils.isEmpty(orderDate) ? map.get(key) : orderDate);
            } else if (key.equals("downloadUrl")) {
                textView.setText(TextUtils.isEmpty(invoiceDownLoad) ? map.get(key) : invoiceDownLoad);
            } else if (key.equals("vchAmt")) {
                textView.setText(TextUtils.isEmpty(voucher) ? map.get(key) : voucher);
            } else if (key.equals("logisCode")) {
                textView.setText(TextUtils.isEmpty(trackingNumber) ? map.get(key) : trackingNumber);
            } else if (key.equals("logisCompany")) {
                textView.setText(TextUtils.isEmpty(courier) ? map.get(key) : courier);
            } else if (key.equals("buyerAddress")) {
                textView.setText(TextUtils.isEmpty(recipientAddress) ? map.get(key) : recipientAddress);
            } else {
                textView.setText(map.get(key));
            }
            // Values that are null, empty, "0", "null" or "0.0" fall through to the fallback
            // branch. Other spellings such as "0.00" pass and are shown.
            if ((dataMap.get(key) != null) && (!dataMap.get(key).isEmpty()) && (!dataMap.get(key).equals("0")) && (!dataMap.get(key).equals("null")) && !dataMap.get(key).equals("0.0")) {
                // An "ONLINE" pay method builds the row but never adds it, so that row is hidden.
                if (key.equals("payMethod") && dataMap.get(key).equals("ONLINE")) {

                } else {
                    // Totals get a "￥" prefix and discounts a "-￥" prefix, so a disAmt of "5"
                    // shows as "-￥5".
                    if (key.equals("amount") || key.equals("payAmt")) {
                        valueView.setText("￥" + dataMap.get(key));
                    } else if (key.equals("vchAmt") || key.equals("disAmt")) {
                        valueView.setText("-￥" + dataMap.get(key));
                    } else {
                        valueView.setText(dataMap.get(key));
                    }
                    // A value with an entry in invoiceInfoMap is replaced by its translation; the
                    // cached language label is preferred when it is non-empty. This overwrites the
                    // text set just above.
                    if (dataMap.get(key) != null && invoiceInfoMap.get(dataMap.get(key)) != null) {
                        if (dataMap.get(key).equals("PERSONAL")) {
                            valueView.setText(TextUtils.isEmpty(typeIndividual) ? invoiceInfoMap.get(dataMap.get(key)) : typeIndividual);
                        } else if (dataMap.get(key).equals("COMPANY")) {
                            valueView.setText(TextUtils.isEmpty(typeCpy) ? invoiceInfoMap.get(dataMap.get(key)) : typeCpy);
                        } else if (dataMap.get(key).equals("ELECTRONIC")) {
                            valueView.setText(TextUtils.isEmpty(typeElectronic) ? invoiceInfoMap.get(dataMap.get(key)) : typeElectronic);
                        } else if (dataMap.get(key).equals("PAPER")) {
                            valueView.setText(TextUtils.isEmpty(typePaper) ? invoiceInfoMap.get(dataMap.get(key)) : typePaper);
                        } else if (dataMap.get(key).equals("VAT")) {
                            valueView.setText(TextUtils.isEmpty(invoiceVatSpecial) ? invoiceInfoMap.get(dataMap.get(key)) : invoiceVatSpecial);
                        } else if (dataMap.get(key).equals("HANDLE")) {
                            valueView.setText(TextUtils.isEmpty(invoiceStatusPeocessed) ? invoiceInfoMap.get(dataMap.get(key)) : invoiceStatusPeocessed);
                        } else if (dataMap.get(key).equals("ERROR")) {
                            valueView.setText(TextUtils.isEmpty(invoiceStatusError) ? invoiceInfoMap.get(dataMap.get(key)) : invoiceStatusError);
                        } else if (dataMap.get(key).equals("BILLING")) {
                            valueView.setText(TextUtils.isEmpty(invoiceStatusIssuing) ? invoiceInfoMap.get(dataMap.get(key)) : invoiceStatusIssuing);
                        } else if (dataMap.get(key).equals("APPLYING")) {
                            valueView.setText(TextUtils.isEmpty(invoiceStatusApply) ? invoiceInfoMap.get(dataMap.get(key)) : invoiceStatusApply);
                        } else if (dataMap.get(key).equals("FAILURE")) {
                            valueView.setText(TextUtils.isEmpty(invoiceStatusFailed) ? invoiceInfoMap.get(dataMap.get(key)) : invoiceStatusFailed);
                        } else if (dataMap.get(key).equals("EXPIRED")) {
                            valueView.setText(TextUtils.isEmpty(invoiceStatusExpired) ? invoiceInfoMap.get(dataMap.get(key)) : invoiceStatusExpired);
                        } else if (dataMap.get(key).equals("BILLED")) {
                            valueView.setText(TextUtils.isEmpty(invoiceStatusIssued) ? invoiceInfoMap.get(dataMap.get(key)) : invoiceStatusIssued);
                        } else if (dataMap.get(key).equals("UNBILLED")) {
                            valueView.setText(TextUtils.isEmpty(invoiceStatusNotIssued) ? invoiceInfoMap.get(dataMap.get(key)) : invoiceStatusNotIssued);
                        } else if (dataMap.get(key).equals("GENERAL")) {
                            valueView.setText(TextUtils.isEmpty(invoiceNormal) ? invoiceInfoMap.get(dataMap.get(key)) : invoiceNormal);
                        } else {
                            valueView.setText(invoiceInfoMap.get(dataMap.get(key)));
                        }

                        // This is the only place in this class that makes invoiceOther visible,
                        // and it happens only when a row's value is "BILLED".
                        if (dataMap.get(key).equals("BILLED")) {
                            dataBinding.invoiceOther.setVisibility(View.VISIBLE);
                        }
                    }
                    layout.addView(view);
                }

            } else {
                // The fallback rows below are reached only for empty, zero or "null" values. Of
                // those, only address, a method of "0", payAmt on virtual orders and freight on
                // categories other than EDU, NFT and VIP_CARD are still added.
                if (key.equals("address")) {
                    valueView.setText(dataMap.get(key));
                    layout.addView(view);
                }
                // The condition already requires "0", so the parse always gives index 0 of METHOD.
                if (key.equals("method") && "0".equals(dataMap.get(key))) {
                    valueView.setText(CommonConstants.METHOD[Integer.parseInt(dataMap.get(key))]);
                    layout.addView(view);
                }
                // For virtual orders the paid amount is shown even when it is zero or empty; "0"
                // shows as "￥0".
                if ((getIntent().hasExtra("orderType") && getIntent().getStringExtra("orderType").equals("virtual")) && key.equals("payAmt")) {
                    valueView.setText("￥" + dataMap.get(key));
                    layout.addView(view);
                }
                // Freight stays visible when it is zero, so "0" shows as "￥0", except for EDU, NFT
                // and VIP_CARD orders. A null freight is still skipped.
                if ((orderCategory == null || !(orderCategory.equals("EDU") || orderCategory.equals("NFT") || orderCategory.equals("VIP_CARD"))) && key.equals("freight") && dataMap.get(key) != null) {
                    valueView.setText("￥" + dataMap.get(key));
                    layout.addView(view);
                }
            }
        }
    }

    /**
     * The parameter has the same name as the kefuInfo field and hides it, so the field is never
     * changed. The JSON is parsed into an OrderCard with fastjson; a card that does not parse
     * gives an error toast. The card is marked with source 2, saved under "sp_customer_card", and
     * the chat is opened for orderUuid. A null or empty string does nothing.
     */
    @Override
    public void orderInfoData(String kefuInfo) {
        if (kefuInfo != null && !kefuInfo.isEmpty()) {
            OrderCard card = JSONObject.parseObject(kefuInfo, OrderCard.class);
            if (card == null) {
                ToastUtils.showShort(mContext, R.string.kefu_error);
                return;
            }
            card.setIsFrom(2);
            MySpUtils.setPrefString(AppGlobals.getsApplication(), "sp_customer_card", FastJsonInstrumentation.toJSONString(card));
            JGServiceFactory.getInstance().getService(IImService.class).startOrderChart(mContext, orderUuid, card);
        }
    }

    /**
     * Routes by the parsed delivery records. One record with exactly one product opens that
     * delivery or return directly. More than one record opens the record list. One record with any
     * other product count opens the list for "received", or that record's return detail for
     * "returnGoods". An empty list, or an orderType outside these two, opens nothing.
     */
    @Override
    public void receivedData(String data) {
        if (data != null && !data.isEmpty()) {
            List<DeliveryData> list = JSONArray.parseArray(data, DeliveryData.class);
            if (list != null && list.size() != 0) {
                if (list.size() == 1 && list.get(0).getProductInfo().size() == 1) {
                    switch (orderType) {
                        case "received":
                            Intent receivedIntent = new Intent(mContext, DeliveryDetailActivity.class);
                            // The delivery detail is keyed by the product's delivery-main id,
                            // whereas the return detail below uses the record's own id.
                            receivedIntent.putExtra("order_id", list.get(0).getProductInfo().get(0).getDeliveryMain());
                            startActivity(receivedIntent);
                            break;
                        case "returnGoods":
                            Intent returnGoodsIntent = new Intent(mContext, ReturnGoodsDetailActivity.class);
                            returnGoodsIntent.putExtra("order_id", list.get(0).getId());
                            startActivity(returnGoodsIntent);
                            break;
                    }
                } else if (list.size() > 1) {
                    Intent recordIntent = new Intent(mContext, DeliveryRecordActivity.class);
                    recordIntent.putExtra("order_id", orderMainId);
                    recordIntent.putExtra("order_type", orderType);
                    startActivity(recordIntent);
                } else {
                    switch (orderType) {
                        case "received":
                            Intent receivedIntent = new Intent(mContext, DeliveryRecordActivity.class);
                            receivedIntent.putExtra("order_id", orderMainId);
                            receivedIntent.putExtra("order_type", orderType);
                            startActivity(receivedIntent);
                            break;
                        case "returnGoods":
                            Intent returnGoodsIntent = new Intent(mContext, ReturnGoodsDetailActivity.class);
                            returnGoodsIntent.putExtra("order_id", list.get(0).getId());
                            startActivity(returnGoodsIntent);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Sends the same order-info request as the customer-service tap, with the current orderUuid.
     */
    @Override
    public void kefuData(String data) {
        presenter.requestOrderInfo(orderUuid);
    }

    /**
     * Renders a virtual-order detail. It clears the same containers first, so repeated onResume
     * calls do not stack rows. Unlike the purchase path it has no category handling, no edu flag
     * and no pickup addresses. Name, phone and address come from member info, the status from
     * getOrderStatus, and every id from getId.
     */
    @Override
    public void orderNewDetailsData(NewOrderDetail orderDetail) {
        dataBinding.orderInfo.removeAllViews();
        dataBinding.invoiceInfo.removeAllViews();
        dataBinding.invoiceOther.removeAllViews();
        dataBinding.orderEduInfo.removeAllViews();

        if (orderDetail == null) {
            return;
        }

        if (orderDetail.getMemberInfo() != null) {
            OrderMyselfAddressBean memberInfo = orderDetail.getMemberInfo();
            dataBinding.name.setText(memberInfo.getUserName());
            dataBinding.phoneNumber.setText(memberInfo.getMobile());
            dataBinding.address.setText(memberInfo.getAddress());
        }

        if (orderDetail.getOrderData() != null) {
            OrderDataBean orderData = orderDetail.getOrderData();
            dataBinding.storeName.setText(orderData.getStoreName());
            dataBinding.statusLabel.setText(orderData.getOrderStatus());
            // Kept for the customer-service request, as in the purchase path.
            orderUuid = orderData.getId();
        }

        if (orderDetail.getProductInfo() != null && orderDetail.getProductInfo().size() != 0) {
            // Virtual orders always use the adapter form that takes the intent extras; there is no
            // NFT variant here.
            productInfoAdapter = new OrderProductInfoAdapter(mContext, orderDetail.getProductInfo(), "", "", getIntent().getStringExtra("orderType"), getIntent().getStringExtra("orderNo"), getIntent().getStringExtra("code"));
            dataBinding.productInfo.setAdapter(productInfoAdapter);
            productInfoAdapter.setStatusLabel(orderDetail.getOrderData().getOrderStatus());
            productInfoAdapter.notifyDataSetChanged();
        }

        if (orderDetail.getButtons() != null && orderDetail.getButtons().size() != 0) {
            dataBinding.buttonContainer.setVisibility(View.VISIBLE);
            dataBinding.buttonRecycler.setLayoutManager(new GridLayoutManager(mContext, orderDetail.getButtons().size()));
            buttonAdapter = new OrderButtonAdapter(mContext, orderDetail.getButtons());
            dataBinding.buttonRecycler.setAdapter(buttonAdapter);
            buttonAdapter.notifyDataSetChanged();
            buttonAdapter.setOnItemClickListener(new OrderButtonAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    switch (orderDetail.getButtons().get(position).getCode()) {
                        case "returnGoods":
                            if (handler != null) {
                                Message msg = Message.obtain();
                                JSONObject object = new JSONObject();
                                object.put("order_type", "returnGoods");
                                object.put("order_id", orderDetail.getOrderData().getId());
                                msg.what = 3;
                                msg.obj = object;
                                AsynchronousInstrumentation.sendMessage(handler, msg);
                            }
                            break;
                        case "refund":
                            Intent refundIntent = new Intent(mContext, OrderRefundActivity.class);
                            refundIntent.putExtra("title_str", orderDetail.getButtons().get(position).getName());
                            refundIntent.putExtra("order_id", orderDetail.getOrderData().getId());
                            startActivity(refundIntent);
                            break;
                        case "return":
                            Intent returnIntent = new Intent(mContext, DeliveryRecordActivity.class);
                            returnIntent.putExtra("order_type", "return");
                            returnIntent.putExtra("order_id", orderDetail.getOrderData().getId());
                            mContext.startActivity(returnIntent);
                            break;
                        case "received":
                            if (handler != null) {
                                Message msg = Message.obtain();
                                JSONObject object = new JSONObject();
                                object.put("order_type", "received");
                                object.put("order_id", orderDetail.getOrderData().getId());
                                msg.what = 2;
                                msg.obj = object;
                                AsynchronousInstrumentation.sendMessage(handler, msg);
                            }
                            break;
                        case "modifyAddress":
                            Intent modifyAddressIntent = new Intent(mContext, ChangeDetailAddressActivity.class);
                            modifyAddressIntent.putExtra("title_str", orderDetail.getButtons().get(position).getName());
                            modifyAddressIntent.putExtra("order_id", orderDetail.getOrderData().getId());
                            startActivity(modifyAddressIntent);
                            break;
                        case "checkAfterSale":
                            Intent checkAfterSaleIntent = new Intent(mContext, CheckAfterSaleActivity.class);
                            checkAfterSaleIntent.putExtra("order_id", orderDetail.getOrderData().getId());
                            startActivity(checkAfterSaleIntent);
                            break;
                        case "payment":
                            if (orderDetail.getOrderData() != null) {
                                // Virtual payment always goes through the virtual pay screen with
                                // true, whatever the button is named.
                                OrderPayActivity.startOrderVirtualPayActivity(mContext, orderDetail.getOrderData().getId(),true);
                            }
                            break;
                        case "checkLogistics":
                            CheckLogisticsUtil.getInstance().toNext(orderDetail.getOrderData().getId(), mContext);
                            break;
                    }
                }
            });
        } else {
            dataBinding.buttonContainer.setVisibility(View.GONE);
        }
        dataBinding.logisticsViewBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, OrderDetailActivity.class);
            CheckLogisticsUtil.getInstance().toNext(orderDetail.getOrderData().getId(), mContext);
            MethodInfo.onClickEventEnd();
        });

        //显示订单信息
        if (orderDetail.getOrderData() != null && getIntent().getStringExtra("type") == null) {
            // Order info is shown whenever order data exists and there is no "type" extra; this
            // path has no edu flag.
            Map<String, String> orderData = (Map<String, String>) ShowOrderInfoUtils.reflectFields(orderDetail.getOrderData());
            showData(orderInfo, orderInfoMap, orderData, dataBinding.orderInfo);
            dataBinding.orderInfo.setVisibility(View.VISIBLE);
        }
        //显示发票信息
        if (orderDetail.getInvoiceObject() != null) {
            if (orderDetail.getInvoiceObject().getSpecialTicket() != null) {
                if (orderDetail.getInvoiceObject().getSpecialTicket().getIssuingMethod().equals("ELECTRONIC")) {
                    Map<String, String> invoiceSpecialObject = (Map<String, String>) ShowOrderInfoUtils.reflectFields(orderDetail.getInvoiceObject().getSpecialTicket());
                    showData(invoice_special_electronic, invoiceSpecialMapElectronic, invoiceSpecialObject, dataBinding.invoiceInfo);
                    showData(invoiceSpecialOther, invoiceSpecialOtherMap, invoiceSpecialObject, dataBinding.invoiceOther);
                    dataBinding.invoiceInfo.setVisibility(View.VISIBLE);
                } else {
                    Map<String, String> invoiceSpecialObject = (Map<String, String>) ShowOrderInfoUtils.reflectFields(orderDetail.getInvoiceObject().getSpecialTicket());
                    showData(invoice_special_paper, invoiceSpecialMapPaper, invoiceSpecialObject, dataBinding.invoiceInfo);
                    showData(invoiceSpecialOther, invoiceSpecialOtherMap, invoiceSpecialObject, dataBinding.invoiceOther);
                    dataBinding.invoiceInfo.setVisibility(View.VISIBLE);
                }
            }
            if (orderDetail.getInvoiceObject().getGeneralTicket() != null) {
                Map<String, String> invoiceGeneralObject = (Map<String, String>) ShowOrderInfoUtils.reflectFields(orderDetail.getInvoiceObject().getGeneralTicket());
                if (orderDetail.getInvoiceObject().getGeneralTicket().getIssuingMethod().equals("ELECTRONIC")) {
                    showData(invoice_general_electronic, invoiceGeneralMapElectronic, invoiceGeneralObject, dataBinding.invoiceInfo);
                } else {
                    showData(invoice_general_paper, invoiceGeneralMapPaper, invoiceGeneralObject, dataBinding.invoiceInfo);
                }
                showData(invoiceGeneralOther, invoiceGeneralOtherMap, invoiceGeneralObject, dataBinding.invoiceOther);
                dataBinding.invoiceInfo.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * With exactly one URL, the file name is the last "/" segment; ".../inv/123.pdf" gives
     * "123.pdf". A file with that name in the external storage root is opened as it is. Otherwise
     * the file is downloaded there and opened on success. Progress and failure are ignored, so a
     * failed download shows nothing. Zero or several URLs go to the picker dialog.
     */
    public void preShowInvoiceOrDownload(String[] urls) {
        if (urls.length == 1) {
            String[] temp = urls[0].split("/");
            String fileName = temp[temp.length - 1];
            File file = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath(), fileName);
            // Only the name is compared, so two URLs ending in the same file name open the same
            // local file.
            if (file.exists()) {
                OpenResourceUtils.openPdf(mContext, file);
            } else {
                DownloadFileUtils.get().download(urls[0], Environment.getExternalStorageDirectory().getAbsolutePath(),
                        fileName, new DownloadFileUtils.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(File file) {
                                OpenResourceUtils.openPdf(mContext, file);
                            }

                            @Override
                            public void onDownloading(int progress) {

                            }

                            @Override
                            public void onDownloadFailed(Exception e) {

                            }
                        });
            }
        } else {
            invoiceDownloadDialog.setData(Arrays.asList(urls));
            invoiceDownloadDialog.show(getSupportFragmentManager(), "InvoiceDownloadDialog");
        }

    }

    /**
     * Only the first result is checked, and the request code is not. A grant resumes with the URLs
     * saved by the last download tap.
     */
    @Override
    public void onRequestPermissionsResult(int requestcode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestcode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            preShowInvoiceOrDownload(invoiceUrlArray);
        }
    }

    /**
     * From API 33 on this returns true without asking. Below that, a missing write permission
     * triggers a request for both storage permissions and returns false; the download then
     * continues in onRequestPermissionsResult. The cast works because mContext is this activity.
     */
    public boolean checkPerMission() {
        if (Build.VERSION.SDK_INT >= 33) {
            return true;
        }
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            return false;
        } else {
            return true;
        }
    }
}
