/*
 * Lets the user book a courier pickup for an order and pay its freight, using the order and
 * logistics-company ids passed in the Intent. doBusiness wires the views and then asks the
 * presenter for delivery data, and the presenter's replies come back through the view callbacks in
 * a chain: logisticsBeanData fills the receiver and payment options and requests an address,
 * setAddress stores the sender address and asks for freight, and setPayFreight stores the amount.
 * Every step writes its choice into the shared logisticsOrderMainBean, which
 * requestOrderSubscription serializes into the submitted order. A freight of zero ends the flow on
 * this screen, and any other amount opens the payment screen. EventBus is registered in doBusiness
 * and unregistered in onDestroyView.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_buy.bean.LogisticsOrderMainBean;
import com.galsalor.lib_buy.bean.OrderInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.event.VirtualPayEvent;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.AfterLogisticsTimePopupWindow;
import com.google.gson.Gson;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivitySubscribeLogisticsBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.adapter.AfterPayMethodAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.AfterLogisticsBean;
import com.netease.nim.yunduo.ui.mine.order.module.AfterPayFreightBean;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsListData;
import com.netease.nim.yunduo.ui.mine.order.module.RecognitionPicBean;
import com.netease.nim.yunduo.ui.order.AddressListActivity;
import com.netease.nim.yunduo.ui.order.OrderPayActivity;
import com.netease.nim.yunduo.ui.order.bean.AddressBean;
import com.netease.nim.yunduo.utils.ClipboardUtils;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscribeLogisticsActivity extends BaseActivity implements CheckLogisticsContract.view {
    private ActivitySubscribeLogisticsBinding dataBinding;
    private String stockOrderMain = "";//订单主键
    private String logisCompany = "";//物流公司主键
    /**
     * Clipboard text for the receiver. It is built in logisticsBeanData and stays empty until that
     * data arrives.
     */
    private String copy = "";//复制数据
    private String goodId = "";
    private String pickupPayMethod = "";//支付方式
    private String dayKey = "";//选择时间(天)
    private String timeKey = "";//选择时间(时段)
    private CheckLogisticsPresenter presenter;
    private AfterPayMethodAdapter adapter;
    private AfterLogisticsTimePopupWindow afterLogisticsTimePopupWindow;
    private BaseHttpRequest baseHttpRequest;
    /**
     * Collects the pickup fields across callbacks: order and company ids, day and time keys,
     * payer, payment method, sender address and buyer. It is sent whole as part of the order JSON.
     */
    private LogisticsOrderMainBean logisticsOrderMainBean = new LogisticsOrderMainBean();
    /**
     * Holds payFreight from setPayFreight and stays 0 until that arrives. The value 0 makes a
     * successful submit finish on this screen instead of opening payment.
     */
    private double orderMoney = 0;//订单金额
    /**
     * Null until logisticsBeanData runs. requestOrderSubscription reads its product list.
     */
    private AfterLogisticsBean afterLogisticsBean;
    /**
     * A null value blocks getFreight. It is replaced by the initial address from the presenter or
     * by a pick from the address list.
     */
    private AddressBean currentAddressBean;//当前发货地址
    /**
     * Translated labels read in initLanguage and used later in the copy text. When one is empty, a
     * string resource is used instead.
     */
    private String addressRcpt;
    private String mallMobile;

    @Override
    public int bindLayout() {
        // Sets the title before the layout id is returned.
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_subscribe_logistics;
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);
        // The guard avoids registering twice, because EventBus rejects a second registration of
        // the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (presenter == null) {
            presenter = new CheckLogisticsPresenter(this);
        }
        presenter.onCreate();
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }

        // Both extras are stored as given, and either may be null if the caller did not set it.
        stockOrderMain = getIntent().getStringExtra("order_id");
        logisCompany = getIntent().getStringExtra("logistics_id");
        logisticsOrderMainBean.setStockOrderMain(stockOrderMain);
        logisticsOrderMainBean.setLogisCompany(logisCompany);

        afterLogisticsTimePopupWindow = new AfterLogisticsTimePopupWindow(mContext, logisCompany);
        afterLogisticsTimePopupWindow.setOnDayListener(new AfterLogisticsTimePopupWindow.OnDayListener() {
            @Override
            public void OnClick(String day, String dayKey1, String time, String timeKey1) {
                // Only the keys go into the bean. The label shown is day and time joined with no
                // separator, so "Mon" and "9-12" display as "Mon9-12".
                dayKey = dayKey1;
                timeKey = timeKey1;
                logisticsOrderMainBean.setPickupDay(dayKey);
                logisticsOrderMainBean.setPickupTime(timeKey);
                dataBinding.timeText.setText(String.format("%s%s", day, time));
            }
        });

        adapter = new AfterPayMethodAdapter(mContext);
        dataBinding.payMethodRv.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.payMethodRv.setAdapter(adapter);
        //点击支付方式
        adapter.setOnItemClickListener((holder, position) -> {
            // Acts only when the adapter passes a null holder; a click with a non-null holder
            // changes nothing.
            if (holder == null) {
                // Single selection: the clicked row is checked, every other row is unchecked, and
                // each row is redrawn.
                for (int j = 0; j < adapter.getList().size(); j++) {
                    ItemBean itemBean = adapter.getList().get(j);
                    if (j == position) {
                        ((AfterLogisticsBean.PickupPayMethodDTO) itemBean.getObject()).setCheck(true);
                        pickupPayMethod = ((AfterLogisticsBean.PickupPayMethodDTO) itemBean.getObject()).getKey();//支付方式
                        logisticsOrderMainBean.setPickupPayMethod(pickupPayMethod);
                        // Freight is fetched again for each new method. Without a sender address,
                        // getFreight shows a toast and returns.
                        getFreight();//调用运费接口
                    } else {
                        ((AfterLogisticsBean.PickupPayMethodDTO) itemBean.getObject()).setCheck(false);
                    }
                    adapter.notifyItemChanged(j);
                }
            }
        });

        // Runs before getData, so addressRcpt and mallMobile are already read when the delivery
        // data is handled.
        initLanguage();

        getData();
        onClick();
    }

    //多语言
    private void initLanguage() {
        // Each label uses the cached translation for its group and key and falls back to the
        // bundled string when that is empty. For estimated_shipping, the full-width colon is added
        // only to the cached text.
        String common_submit = LocalCacheUtils.getLanguageKVSName("common", "common_submit");
        dataBinding.okText.setText(TextUtils.isEmpty(common_submit) ? getString(R.string.text_common_submit) : common_submit);
        String common_copy = LocalCacheUtils.getLanguageKVSName("common", "common_copy");
        dataBinding.receiveCopyText.setText(TextUtils.isEmpty(common_copy) ? getString(R.string.text_common_copy) : common_copy);
        String region_select = LocalCacheUtils.getLanguageKVSName("address", "region_select");
        dataBinding.timeText.setText(TextUtils.isEmpty(region_select) ? getString(R.string.text_region_select) : region_select);
        addressRcpt = LocalCacheUtils.getLanguageKVSName("address", "address_rcpt");
        String address_add_tip = LocalCacheUtils.getLanguageKVSName("address", "address_add_tip");
        dataBinding.sendAddressText.setText(TextUtils.isEmpty(address_add_tip) ? getString(R.string.text_address_add_tip) : address_add_tip);
        String order_shipping = LocalCacheUtils.getLanguageKVSName("orders", "order_shipping");
        dataBinding.tvOrderShipping.setText(TextUtils.isEmpty(order_shipping) ? getString(R.string.text_order_shipping) : order_shipping);
        mallMobile = LocalCacheUtils.getLanguageKVSName("mall", "mall_mobile");
        String order_successful = LocalCacheUtils.getLanguageKVSName("orders", "order_successful");
        dataBinding.tipsText.setText(TextUtils.isEmpty(order_successful) ? getString(R.string.text_order_successful) : order_successful);
        String estimated_shipping = LocalCacheUtils.getLanguageKVSName("orders", "estimated_shipping");
        dataBinding.tvEstimatedShipping.setText(TextUtils.isEmpty(estimated_shipping) ? getString(R.string.text_estimated_shipping) : estimated_shipping + "：");
        String preferred_time = LocalCacheUtils.getLanguageKVSName("orders", "preferred_time");
        dataBinding.tvPreferredTime.setText(TextUtils.isEmpty(preferred_time) ? getString(R.string.text_preferred_time) : preferred_time);
        String pickup_send = LocalCacheUtils.getLanguageKVSName("orders", "pickup_send");
        dataBinding.tvPickupSend.setText(TextUtils.isEmpty(pickup_send) ? getString(R.string.text_pickup_send) : pickup_send);
        String schedule_pickup = LocalCacheUtils.getLanguageKVSName("orders", "schedule_pickup");
        dataBinding.header.barTitle.setText(TextUtils.isEmpty(schedule_pickup) ? getString(R.string.text_schedule_pickup) : schedule_pickup);
        String map_rcv = LocalCacheUtils.getLanguageKVSName("orders", "map_rcv");
        dataBinding.tvMapRcv.setText(TextUtils.isEmpty(map_rcv) ? mContext.getString(R.string.text_map_rcv) : map_rcv);
    }

    /**
     * Requests delivery data keyed only by the order id. The reply is handled in
     * logisticsBeanData.
     */
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("stockOrderMain", stockOrderMain);
        presenter.requestDeliveryDataReturn(map);
    }

    //获取运费
    public void getFreight() {
        // The sender address is required because its uuid is part of the freight request.
        // pickupPayMethod can still be empty if the server offered no methods.
        if (currentAddressBean == null) {
            String address_delivery_add = LocalCacheUtils.getLanguageKVSName("address", "address_delivery_add");
            ToastUtils.showShort(mContext, TextUtils.isEmpty(address_delivery_add) ? getString(R.string.text_address_delivery_add) : address_delivery_add);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("stockOrderMain", stockOrderMain);
        map.put("logisCompany", logisCompany);
        map.put("senderAddress", currentAddressBean.uuid);//发货地址UUID（sender_address）
        map.put("pickupPayMethod", pickupPayMethod);
        // The result arrives in setPayFreight.
        presenter.requestGetPickupFreight(map);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in doBusiness so the destroyed screen no longer receives
        // VirtualPayEvent.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void onClick() {
        //返回
        dataBinding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //发货地址
        dataBinding.sendLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SubscribeLogisticsActivity.this, AddressListActivity.class);
                // Passes the current selection so the list can mark it. Without one, the list
                // opens with no selection extras.
                if (currentAddressBean != null) {
                    intent.putExtra("isSelect", true);
                    intent.putExtra("selId", currentAddressBean.uuid);
                }
                // Request code 100 must match the check in onActivityResult.
                startActivityForResult(intent, 100);
            }
        });

        //复制
        dataBinding.receiveCopyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.w("ftx", "receive_copy_text copy = " + copy);
                // Before the delivery data arrives, this copies an empty string and still shows
                // the success toast.
                ClipboardUtils.copyToClipboard(mContext, copy);
                ToastUtils.showLong(mContext, "复制成功");
            }
        });

        //选择时间
        dataBinding.timeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                afterLogisticsTimePopupWindow.showAtLocationBottom(dataBinding.mainLl);
            }
        });

        //确定
        dataBinding.okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestOrderSubscription();
            }
        });

    }

    //物流详细
    @Override
    public void logisticsBeanData(AfterLogisticsBean data) {
        // Stored even when null. The null case is then reported and the screen is closed.
        this.afterLogisticsBean = data;

        if (data != null && data.getTo() != null) {
            // The payer identity comes from the server and is only passed on to the order bean.
            logisticsOrderMainBean.setPickupPayer(data.getPickupPayer());//支付人身份
            //收货地址
            dataBinding.receiveNameText.setText(TextUtils.isEmpty(data.getTo().getContactPerson()) ? "" : data.getTo().getContactPerson());
            dataBinding.receivePhoneText.setText(TextUtils.isEmpty(data.getTo().getContactTel()) ? "" : data.getTo().getContactTel());
            dataBinding.receiveAddressText.setText(TextUtils.isEmpty(data.getTo().getAddress()) ? "" : data.getTo().getAddress());

            dataBinding.freightText.setText(TextUtils.isEmpty(data.getPickupPayerLabel()) ? "" : data.getPickupPayerLabel());

            String rcpt = TextUtils.isEmpty(addressRcpt) ?  getString(R.string.text_address_rcpt) : addressRcpt;
            String phone = TextUtils.isEmpty(mallMobile) ?  mContext.getString(R.string.text_mall_mobile) : mallMobile;
            String address = !TextUtils.isEmpty(data.getTo().getAddress()) ? data.getTo().getAddress() : "";
            // The text has three lines, each ending in a newline; with contact "A", tel "1" and
            // address "B" it reads rcpt + ":A", phone + ":1", "详细地址:B". Empty fields leave nothing
            // after the colon.
            copy = rcpt + ":" + (TextUtils.isEmpty(data.getTo().getContactPerson()) ? "" : data.getTo().getContactPerson()) + "\n" +
                    phone + ":" + (TextUtils.isEmpty(data.getTo().getContactTel()) ? "" : data.getTo().getContactTel()) + "\n" +
                    "详细地址:" + address + "\n";
            // The first method is preselected in both the bean and the list. No freight call is
            // made here, because freight is requested once the sender address arrives.
            if (data.getPickupPayMethod() != null && data.getPickupPayMethod().size() > 0) {
                dataBinding.payMethodRv.setVisibility(View.VISIBLE);
                for (int i = 0; i < data.getPickupPayMethod().size(); i++) {
                    if (i == 0) {
                        pickupPayMethod = data.getPickupPayMethod().get(i).getKey();//支付方式
                        logisticsOrderMainBean.setPickupPayMethod(pickupPayMethod);
                        data.getPickupPayMethod().get(i).setCheck(true);
                    }
                    // Items are appended to whatever the adapter already holds.
                    adapter.add(new ItemBean(0, data.getPickupPayMethod().get(i)));
                }
            } else {
                dataBinding.payMethodRv.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showLong(mContext, "获取数据异常");
            finish();
        }
        //请求地址
        presenter.requestAddress();
    }

    //发货地址
    @Override
    public void setAddress(AddressBean data) {
        // A null address is ignored, and any earlier address and freight stay as they were.
        if (data != null) {
            currentAddressBean = data;
            // requestOrderSubscription checks this uuid to decide whether an address has been
            // chosen.
            logisticsOrderMainBean.setSenderAddress(currentAddressBean.uuid);//发货地址UUID（sender_address）
            //发货地址
            dataBinding.sendNameText.setText(TextUtils.isEmpty(currentAddressBean.receiverName) ? "" : currentAddressBean.receiverName);
            dataBinding.sendPhoneText.setText(TextUtils.isEmpty(currentAddressBean.receiverTel) ? "" : currentAddressBean.receiverTel);
            dataBinding.sendAddressText.setText(!TextUtils.isEmpty(currentAddressBean.fullAddress) ? currentAddressBean.fullAddress : "");

            getFreight();//获取运费
        }
    }

    //获取运费
    @Override
    public void setPayFreight(AfterPayFreightBean data) {
        // A null result keeps the previous orderMoney and the text already shown.
        if (data != null) {
            orderMoney = data.getPayFreight();//运费
            // The shown amount is the predicted freight, while orderMoney holds payFreight, and
            // that value is what gets submitted. The value is rounded to the nearest cent before
            // formatting.
            dataBinding.moneyText.setText(String.format("¥%s", StringUtil.intToDoubleFormat("" + (int) Math.round(data.getPredictFreight() * 100))));//预计运费
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address-list result with code 100, RESULT_OK and an Intent is handled. Its
        // "data" extra is cast to AddressBean.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            currentAddressBean = (AddressBean) data.getSerializableExtra("data");
            setAddress(currentAddressBean);
        }

    }

    //预约
    public void requestOrderSubscription() {
        // The sender uuid in the bean is the only precondition checked here. No pickup day or time
        // is required.
        if(TextUtils.isEmpty(logisticsOrderMainBean.getSenderAddress())){
            String address_delivery_add = LocalCacheUtils.getLanguageKVSName("address", "address_delivery_add");
            ToastUtils.showLong(mContext, TextUtils.isEmpty(address_delivery_add) ? getString(R.string.text_address_delivery_add) : address_delivery_add);
            return;
        }

        Map<String, String> params = new HashMap<>();
        OrderInfo orderInfo = new OrderInfo();

        orderInfo.setOrderType("freight");
        orderInfo.setTemplateId("freight");
        List<OrderInfo.XnorderDetailVoBean> goods = new ArrayList<>();
        // Relies on logisticsBeanData having stored afterLogisticsBean, and adds one goods entry
        // per product id.
        for (AfterLogisticsBean.ProductInfoDTO item : afterLogisticsBean.getProductInfo()) {
            OrderInfo.XnorderDetailVoBean xnorderDetailVoBean = new OrderInfo.XnorderDetailVoBean();
            xnorderDetailVoBean.setGoodsId(item.getProductId());
            goods.add(xnorderDetailVoBean);
        }
        orderInfo.setXnorderDetailVo(goods);
        // The buyer is the logged-in user's uuid read from the "sp_user" preferences.
        String spUserId = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        logisticsOrderMainBean.setBuyer(spUserId);//购买人uuid，登陆用户uuid
        orderInfo.setIsRenew("0");
        orderInfo.setOrderCategory("5");
        // The double is sent as text, so a free pickup becomes "0.0" and 12.5 becomes "12.5".
        orderInfo.setOrderMoney(orderMoney + "");
        orderInfo.setOrderAmount("1");//数量
        orderInfo.setLogisticsOrderMain(logisticsOrderMainBean);

        String orderJson = new Gson().toJson(orderInfo);
        // The whole order is sent as one JSON string under the "data" parameter.
        params.put("data", orderJson);
        Log.w("ftx", "s = " + orderJson);
        //header
        Map<String, String> headers = new HashMap<>();
        // The proxy endpoint forwards to the module and path named in these headers, with the
        // user's token attached.
        headers.put("module", "order-center");
        headers.put("real-path", "/xnOrderMain/automaticStrategy");
        headers.put("token", SPUtils.getInstance("sp_user").getString("sp_tokenId"));
        baseHttpRequest.requestString1("https://app.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // Only code "200" leads to an action. Any other code reported as success does
                // nothing.
                if (code.equals("200")) {
                    // Zero freight needs no payment, so the form is hidden and VirtualPayEvent is
                    // posted, which this screen also receives in onPayResultEvent.
                    if (orderMoney == 0) {
                        dataBinding.mainLl.setVisibility(View.GONE);
                        dataBinding.tipsText.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new VirtualPayEvent());
                    } else {
                        // A non-zero freight opens the payment screen with the server's response
                        // data.
                        OrderPayActivity.startOrderVirtualFreightPayActivity(mContext, responseData.getData());
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Runs on the main thread for any VirtualPayEvent, whether this screen or another one posted
     * it, and swaps the form for the success tip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(VirtualPayEvent event) {
        dataBinding.mainLl.setVisibility(View.GONE);
        dataBinding.tipsText.setVisibility(View.VISIBLE);
    }

    /**
     * The contract callbacks from here to the end have empty bodies, so their results change
     * nothing on this screen.
     */
    @Override
    public void getLogisCompany(String data) {
    }

    @Override
    public void setSubmit(String message) {
    }

    @Override
    public void logisticsCompanyData(String data) {
    }

    @Override
    public void logisticsListData(List<LogisticsListData> logisticsOrderMain) {
    }


    @Override
    public void recognitionPicBeanData(RecognitionPicBean data) {
    }

    /**
     * Failures the presenter reports through this view method show no message. Only the submit
     * request in requestOrderSubscription shows its own toast.
     */
    @Override
    public void requestFail(String msg, String code) {

    }
}
