/*
 * Runs the checkout screen where the user pays one or more orders, given as one ids string, and
 * then routes them to the order list. Static launchers put intent extras that doBusiness reads
 * into fields, and then the presenter fetches pay info into setPayInfoView, which shows each
 * offered way through showWay. The user's taps set paySelect and isWalletPay, the pay button sends
 * them through setPayWay and doPayOrder, and setPayResult either starts the Alipay or WeChat
 * client step or asks the server for the status. setPayStatus and the result and back dialogs end
 * in goNextPage, which picks the list's status and code extras from the launch flags and
 * strictMode. The EventBus subscription made in doBusiness is dropped in onDestroy.
 */
package com.netease.nim.yunduo.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.bean.event.VirtualPayEvent;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.Logs;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.databinding.ActivityOrderPayBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.order.bean.PayDetailBean;
import com.netease.nim.yunduo.ui.order.bean.PayResultBean;
import com.netease.nim.yunduo.ui.order.bean.PayWayBean;
import com.netease.nim.yunduo.ui.order.dialog.PayBackDialog;
import com.netease.nim.yunduo.ui.order.dialog.PayResultDialog;
import com.netease.nim.yunduo.ui.order.mvp.OrderPayContract;
import com.netease.nim.yunduo.ui.order.mvp.OrderPayPresenter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view contract, so the presenter calls back into setPayInfoView,
 * setPayResult, setPayStatus and onError.
 */
public class OrderPayActivity extends BaseActivity implements OrderPayContract.view {
    /**
     * Extra key for the order ids string, passed unchanged to every presenter call.
     */
    public static final String IDS = "ids";

    public static final String ORDER = "order";

    /**
     * A string extra, not a boolean: goNextPage only compares it with "true".
     */
    public static final String IS_RESERVE = "isReserve";


    /**
     * Read into isVirtual, which is also passed to the presenter's constructor.
     */
    public static final String VIRTUAL = "Virtual";

    /**
     * Virtual type string; "11" and "50" make the order list code VID, and any other value makes
     * it virtual.
     */
    public static final String TYPE = "Type";

    /**
     * When true, a finished payment only closes this screen, and a cancelled one opens the list
     * with code mall.
     */
    public static final String FREIGHT = "freight";

    /**
     * When the wallet way's type equals this, the wallet becomes an exclusive choice in setCb;
     * otherwise it is an add-on combined with another way.
     */
    private static final String MAIN = "MAIN";

    private ActivityOrderPayBinding dataBinding;

    private KProgressHUD kProgressHUD;

    private OrderPayPresenter presenter;

    private PayDetailBean payDetailBean;

    /**
     * Starts as WXPAY, but showWay overwrites it for each WeChat, Alipay or voucher way it shows,
     * so the last such way in the server list ends up selected.
     */
    private PayTypeEnum paySelect = PayTypeEnum.WXPAY;

    private String ids;

    /**
     * When true, the order list is opened with FLAG_ACTIVITY_CLEAR_TOP.
     */
    private boolean isOrder = false;

    private boolean isVirtual = false;

    private boolean isFreight = false;

    /**
     * Copied from the pay info; when true, leaving the screen expires the order through
     * doExpireOrder, both in goNextPage and in onDestroy.
     */
    private boolean strictMode = false;

    private PayResultDialog payResultDialog;

    /**
     * Shown from both the nav back icon and the back key; each show uses the current time as its
     * fragment tag.
     */
    private PayBackDialog payBackDialog = new PayBackDialog();

    /**
     * Localized label for the discount line; when empty, the R.string.text_deduction resource is
     * used.
     */
    private String deduction;

    private String commonLoading;

    /**
     * Holds a mapped category such as EDU, or null when the launcher added none; a non-null value
     * changes the extras goNextPage sends.
     */
    private String orderCategory = "";

    private String virtualType = "";


    /**
     * Maps raw category codes to list codes: "ed01" gives EDU, "xn01" to "xn03" give NFT, and
     * "xn04" gives VIP_CARD. Any other code, or null, adds no extra, so doBusiness reads
     * orderCategory as null.
     */
    public static void startOrderPayActivity(Context context, String ids, String orderCategory) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra(OrderPayActivity.IDS, ids);
        if (orderCategory != null) {
            if (orderCategory.equals("ed01")) {
                intent.putExtra("orderCategory", "EDU");
            }
            if (orderCategory.equals("xn01") ||
                    orderCategory.equals("xn02") ||
                    orderCategory.equals("xn03")) {
                intent.putExtra("orderCategory", "NFT");
            }
            if (orderCategory.equals("xn04")) {
                intent.putExtra("orderCategory", "VIP_CARD");
            }
        }
        context.startActivity(intent);
    }

    /**
     * Same category mapping as the launcher above, plus the reserve flag, which makes a finished
     * payment open the list at WAIT_PAY.
     */
    public static void startOrderPayActivity(Context context, String ids, String isReserve, String orderCategory) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra(OrderPayActivity.IDS, ids);
        intent.putExtra(OrderPayActivity.IS_RESERVE, isReserve);
        if (orderCategory != null) {
            if (orderCategory.equals("ed01")) {
                intent.putExtra("orderCategory", "EDU");
            }
            if (orderCategory.equals("xn01") ||
                    orderCategory.equals("xn02") ||
                    orderCategory.equals("xn03")) {
                intent.putExtra("orderCategory", "NFT");
            }
            if (orderCategory.equals("xn04")) {
                intent.putExtra("orderCategory", "VIP_CARD");
            }
        }
        context.startActivity(intent);
    }

    /**
     * 虚拟类支付跳转
     *
     * @param isOrder 是否来自订单
     */
    public static void startOrderVirtualPayActivity(Context context, String ids, boolean isOrder) {
        // No TYPE extra is put here, so virtualType ends up empty and goNextPage uses the code
        // virtual.
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra(OrderPayActivity.IDS, ids);
        intent.putExtra(OrderPayActivity.VIRTUAL, true);
        intent.putExtra(OrderPayActivity.ORDER, isOrder);
        context.startActivity(intent);
    }

    public static void startOrderVirtualPayActivity(Context context, String ids, String virtualType, boolean isOrder) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra(OrderPayActivity.IDS, ids);
        intent.putExtra(OrderPayActivity.VIRTUAL, true);
        intent.putExtra(OrderPayActivity.TYPE, virtualType);
        intent.putExtra(OrderPayActivity.ORDER, isOrder);
        context.startActivity(intent);
    }

    /**
     * 虚拟运费跳转
     */
    public static void startOrderVirtualFreightPayActivity(Context context, String ids) {
        // ORDER is false here, so the order list is opened without CLEAR_TOP.
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra(OrderPayActivity.IDS, ids);
        intent.putExtra(OrderPayActivity.VIRTUAL, true);
        intent.putExtra(OrderPayActivity.ORDER, false);
        intent.putExtra(OrderPayActivity.FREIGHT, true);
        context.startActivity(intent);
    }

    /**
     * 订单跳转
     */
    public static void startFromOrderPayActivity(Context context, String ids) {
        // Sets ORDER true, so the order list is reopened with CLEAR_TOP.
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra(OrderPayActivity.IDS, ids);
        intent.putExtra(OrderPayActivity.ORDER, true);
        context.startActivity(intent);
    }

    public static void startFromOrderPayActivity(Context context, String ids, String isReserve) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra(OrderPayActivity.IDS, ids);
        intent.putExtra(OrderPayActivity.ORDER, true);
        intent.putExtra(OrderPayActivity.IS_RESERVE, isReserve);
        context.startActivity(intent);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void doBusiness(Context context, View view1) {
        // The binding must exist before initLanguage, which writes into the bound views.
        dataBinding = DataBindingUtil.bind(view1);
        initLanguage();

        // Registered here and unregistered in onDestroy; userEventBus receives the pay result
        // events.
        EventBus.getDefault().register(this);
        kProgressHUD = KProgressHUD.create(mContext);
        dataBinding.layTopNav.imgvNavLeftIcon.setOnClickListener(v -> {
            payBackDialog.show(getSupportFragmentManager(), System.currentTimeMillis() + "");
        });
        // Null when the launcher added no category, which sends goNextPage down its non-category
        // branches.
        orderCategory = getIntent().getStringExtra("orderCategory");
        Intent intent = getIntent();
        if (intent.hasExtra(OrderPayActivity.IDS)) {
            ids = intent.getStringExtra(OrderPayActivity.IDS);
        } else {
            ToastUtil.showToast("参数错误");
            finish();
        }
        if (intent.hasExtra(OrderPayActivity.ORDER)) {
            isOrder = intent.getBooleanExtra(OrderPayActivity.ORDER, false);
        } else {
            isOrder = false;
        }

        if (intent.hasExtra(OrderPayActivity.VIRTUAL)) {
            isVirtual = intent.getBooleanExtra(OrderPayActivity.VIRTUAL, false);
        } else {
            isVirtual = false;
        }

        if (intent.hasExtra(OrderPayActivity.TYPE)) {
            virtualType = intent.getStringExtra(OrderPayActivity.TYPE);
        } else {
            virtualType = "";
        }

        if (intent.hasExtra(OrderPayActivity.IS_RESERVE)) {
            isReserve = intent.getStringExtra(OrderPayActivity.IS_RESERVE);
        } else {
            isReserve = "";
        }

        if (intent.hasExtra(OrderPayActivity.FREIGHT)) {
            isFreight = intent.getBooleanExtra(OrderPayActivity.FREIGHT, false);
        } else {
            isFreight = false;
        }

        // isVirtual must already be read, since the presenter takes it at construction; the
        // getPayInfo answer comes back through setPayInfoView or onError.
        presenter = new OrderPayPresenter(this, this, isVirtual);
        presenter.getPayInfo(ids);

        // The result dialog's choice goes to goNextPage with expiry sync on, so in strict mode the
        // order is expired before navigating.
        payResultDialog = new PayResultDialog();
        payResultDialog.setViewOnChangeListener(selected -> {
            goNextPage(selected);
        });
        // Back dialog codes: 1 closes the screen with no navigation, and 2 is the same path as
        // cancelling, through goNextPage(PAY_NEXT).
        payBackDialog.setViewOnChangeListener(new PayBackDialog.OnViewChangeListener() {
            @Override
            public void OnClick(int selected) {
                switch (selected) {
                    case 1:
                        finish();
                        break;
                    case 2:
                        goNextPage(PayResultDialog.PAY_NEXT);
                        break;
                }
            }
        });
        // Click listeners are wired only after the dialogs and presenter exist, because the
        // handlers use both.
        onClick();
    }


    private void initLanguage() {
        // Cached language strings may be empty; each place that uses them falls back to a string
        // resource.
        commonLoading = LocalCacheUtils.getLanguageKVSName("common", "common_loading");
        String mCheckOut = LocalCacheUtils.getLanguageKVSName("mall", "checkout");
        dataBinding.layTopNav.tvNavCentreText.setText(TextUtils.isEmpty(mCheckOut) ? getString(R.string.text_checkout) : mCheckOut);
        deduction = LocalCacheUtils.getLanguageKVSName("mall", "deduction");
        // The wallet tip uses size 12 for Chinese and 8 for any other language.
        if (LocalCacheUtils.isChinese(mContext)) {
            dataBinding.wayWalletTip.setTextSize(12);
        }else {
            dataBinding.wayWalletTip.setTextSize(8);
        }

    }


    @Override
    public void onDestroyView() {
        // Lets the presenter release its resources when the view is torn down.
        presenter.onDestroy();
    }

    /**
     * Set by showWay: true when the server offered WXPAY, false for WXSFT; the WeChat row uses it
     * to pick between the two.
     */
    private boolean isWxPay = false;

    /**
     * Same role as isWxPay, choosing between ALIPAY and ALIZFT.
     */
    private boolean isAliPay = false;

    /**
     * True when the wallet balance is to be added; setPayWay then appends BALANCE to the chosen
     * way.
     */
    private boolean isWalletPay = false;

    /**
     * Type of the BALANCE way from the server; compared with MAIN to decide whether the wallet is
     * exclusive.
     */
    private String isWalletType = "";

    private String isReserve = "";//是否是预购订单

    public void onClick() {
        // Flips isWalletPay. With a MAIN wallet, setCb makes the wallet the only checked box, sets
        // isWalletPay from that, and paySelect becomes BALANCE. Otherwise only the wallet box
        // mirrors the flag, and paySelect stays unchanged so the wallet combines with it.
        dataBinding.wayWalletLl.setOnClickListener(new View.OnClickListener() {
            @Override
            
            public void onClick(View v) {

                if (!isWalletPay) {
                    isWalletPay = true;
                } else {
                    isWalletPay = false;
                }
                if (!TextUtils.isEmpty(isWalletType) && isWalletType.equals(MAIN)) {
                    setCb(dataBinding.wayWalletCb);
                    paySelect = PayTypeEnum.BALANCE;
                }else {
                    dataBinding.wayWalletCb.setChecked(isWalletPay);
                }


            }
        });
        dataBinding.wayWxLl.setOnClickListener(new View.OnClickListener() {
            @Override
            
            public void onClick(View v) {
                Log.w("ftx", "way_wx_ll");
                // setCb unchecks the other rows; isWxPay decides whether the tap selects WXPAY or
                // WXSFT.
                setCb(dataBinding.wayWxCb);
                paySelect = isWxPay ? PayTypeEnum.WXPAY : PayTypeEnum.WXSFT;
            }
        });
        dataBinding.wayAliLl.setOnClickListener(new View.OnClickListener() {
            @Override
            
            public void onClick(View v) {
                Log.w("ftx", "way_ali_ll");
                setCb(dataBinding.wayAliCb);
                paySelect = isAliPay ? PayTypeEnum.ALIPAY : PayTypeEnum.ALIZFT;
            }
        });
        dataBinding.wayBankLl.setOnClickListener(new View.OnClickListener() {
            @Override
            
            public void onClick(View v) {
                Log.w("ftx", "way_bank_ll");
                setCb(dataBinding.wayBankCb);
                // ICBC, IOS and HELP can be selected, but setPayWay has no case for them and only
                // shows its not-available toast.
                paySelect = PayTypeEnum.ICBC;
            }
        });
        dataBinding.wayIosLl.setOnClickListener(new View.OnClickListener() {
            @Override
            
            public void onClick(View v) {
                Log.w("ftx", "way_ios_ll");
                setCb(dataBinding.wayIosCb);
                paySelect = PayTypeEnum.IOS;
            }
        });
        dataBinding.wayHelpLl.setOnClickListener(new View.OnClickListener() {
            @Override
            
            public void onClick(View v) {
                Log.w("ftx", "way_help_ll");
                setCb(dataBinding.wayHelpCb);
                paySelect = PayTypeEnum.HELP;
            }
        });
        dataBinding.wayVoucherLl.setOnClickListener(new View.OnClickListener() {
            @Override
            
            public void onClick(View v) {
                Log.w("ftx", "way_voucher_ll");
                setCb(dataBinding.wayVoucherCb);
                paySelect = PayTypeEnum.VOUCHER;
            }
        });
        dataBinding.waySkipLl.setOnClickListener(new View.OnClickListener() {
            @Override
            
            public void onClick(View v) {
                Log.w("ftx", "way_skip_ll");
                setCb(dataBinding.waySkipCb);
                // The skip row selects TEST, which setPayWay sends like the other online ways.
                paySelect = PayTypeEnum.TEST;
            }
        });

        dataBinding.goPayText.setOnClickListener(new View.OnClickListener() {
            @Override
            
            public void onClick(View v) {
                Log.w("ftx", "go_pay_text");
                // Every payment attempt starts here; setPayWay shows the loading HUD and calls the
                // presenter.
                setPayWay();
            }
        });

    }

    // 支付宝 SDK 支付结果消息
    private static final int SDK_PAY_FLAG = 8000;

    /**
     * Created on the thread that builds the activity, so both the Alipay result and goNextPage's
     * delayed message are handled there.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is expected to be the result map produced for the Alipay SDK call
                    // started in setPayResult.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Logs.w("resultInfo = " + payResult.getResult());
                    String resultStatus = payResult.getResultStatus();
                    // Status "9000" confirms the payment with the server through getPayStatus,
                    // which ends in setPayStatus; any other status only hides the HUD so the user
                    // can try again.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Logs.w("支付成功");
                        presenter.getPayStatus(ids);
                    } else {
                        Logs.w("支付已取消");
                        AlertViewUtils.loadingDismiss(kProgressHUD);
                    }
                    Logs.w("payResult = " + payResult);
                    break;
                default:
                    // Re-entry after the 1.5 second delay; syncExpired is false so the call
                    // navigates instead of expiring the order again.
                    goNextPage(msg.what, false);
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        // Only EVENT_PAY_RESULT carrying an Integer is handled. -2 only hides the loading HUD, and
        // any other integer asks the server for the pay status.
        if (messageEventEntity.getType() == CommonEvent.EVENT_PAY_RESULT && messageEventEntity.getObject() instanceof Integer) {
            if ((int) messageEventEntity.getObject() != -2) {
                presenter.getPayStatus(ids);
            } else {
                AlertViewUtils.loadingDismiss(kProgressHUD);
            }
        }
    }

    @Override
    public void setPayInfoView(PayDetailBean bean) {
        // Kept for strictMode, which later decides expiry and the list status on cancel.
        payDetailBean = bean;
        strictMode = bean.isStrictMode();
        // An empty amount is treated as bad data, and the screen closes.
        if (!TextUtils.isEmpty(bean.getPayAmt())) {
            dataBinding.payNumText.setText(String.format("%s", bean.getPayAmt()));
            String mConfirm_payment = LocalCacheUtils.getLanguageKVSName("mall", "confirm_payment");
            // The button reads label plus "：" plus amount; for example, label L and amount 12.00
            // give "L：12.00".
            dataBinding.goPayText.setText(String.format((TextUtils.isEmpty(mConfirm_payment) ? getString(R.string.text_confirm_payment) : mConfirm_payment) + "：%s", bean.getPayAmt()));
        } else {
            ToastUtil.showToast("支付金额错误");
            finish();
        }
        // The server's voucher wording wins over the localized deduction label, which wins over
        // the resource; a missing voucher amount shows ¥0, giving for example "（L：¥0）".
        dataBinding.discountsNumText.setText(String.format("（%s：%s）", TextUtils.isEmpty(bean.getVoucherCopy()) ? (TextUtils.isEmpty(deduction) ? mContext.getString(R.string.text_deduction) : deduction) : bean.getVoucherCopy(), TextUtils.isEmpty(bean.getVchAmt()) ? "¥0" : bean.getVchAmt()));
        // An expired flag of "true" hides the pay button and closes the screen.
        if (!TextUtils.isEmpty(bean.getExpired()) && bean.getExpired().equals("true")) {
            dataBinding.goPayText.setVisibility(View.GONE);
            ToastUtil.showToast("支付已过期，请重新加载");
            finish();
        } else {
            dataBinding.goPayText.setVisibility(View.VISIBLE);
        }
        // The pay-for-me row stays visible only when payForMe is exactly "true".
        if (TextUtils.isEmpty(bean.getPayForMe()) || !bean.getPayForMe().equals("true")) {
            dataBinding.wayHelpLl.setVisibility(View.GONE);
        }
        if (bean != null && bean.getPayWays() != null && bean.getPayWays().size() > 0) {
            // Ways are applied in server order, so later WeChat, Alipay or voucher entries
            // override the default selection made by earlier ones.
            for (PayWayBean payWayBean : bean.getPayWays()) {
                showWay(payWayBean);
            }
        } else {
            ToastUtil.showToast("支付方式错误");
        }

    }

    @Override
    public void setPayResult(PayResultBean bean) {
        if (bean != null) {
            if (paySelect == null) {
                return;
            }
            // Branches on the way chosen when pay was pressed; paySelect could have changed since
            // then if the user tapped another row.
            switch (paySelect) {
                case ALIPAY:
                case ALIZFT:
                    if (!TextUtils.isEmpty(bean.getOperationInfo())) {
                        // Hands the server's order string to the Alipay SDK; its result returns to
                        // handler as SDK_PAY_FLAG. With no string, the server status is checked
                        // directly.
                        PayUtil.AliPay(mContext, bean.getOperationInfo(), handler);
                    }else {
                        presenter.getPayStatus(ids);
                    }
                    break;
                case WXPAY:
                case WXSFT:
                    if (bean.getPaymentParams() != null) {
                        // The WeChat step gets no callback here; userEventBus queries the status
                        // when an EVENT_PAY_RESULT arrives.
                        PayUtil.wechatPay(mContext, bean.getPaymentParams());
                    }else {
                        presenter.getPayStatus(ids);
                    }
                    break;
                case BALANCE:
                case TEST:
                case VOUCHER:
                    // These ways need no client-side SDK step, so the status is checked at once.
                    presenter.getPayStatus(ids);
                    break;
                default:
                    ToastUtil.showToast("暂未开通该支付方式");
                    break;
            }

        }else {
            // A null pay result still checks the status, so setPayStatus decides what the user
            // sees.
            presenter.getPayStatus(ids);
        }
    }

    @Override
    public void setPayStatus(String status) {
        // Only "PAY_SUCCESS" counts as paid; any other status, or an empty one, shows the result
        // dialog so the user can choose to retry or leave.
        if (!TextUtils.isEmpty(status) && status.equals("PAY_SUCCESS")) {
            goNextPage(PayResultDialog.PAY_OVER);
        } else {
            AlertViewUtils.loadingDismiss(kProgressHUD);
            // isAdded keeps a second status reply from showing the same dialog fragment twice.
            if (!payResultDialog.isAdded()) {
                payResultDialog.show(getSupportFragmentManager(), System.currentTimeMillis() + "");
            }
        }
    }

    @Override
    public void onError(String message) {
        Log.w("ftx", "数据错误");
        ToastUtil.showToast("服务开小差了，请稍后访问");
        finish();
    }

    private void setPayWay() {
        if (paySelect == null) {
            return;
        }
        // The HUD shown here is hidden by the handler, setPayStatus, goNextPage or the default
        // branch below.
        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(commonLoading) ? mContext.getString(R.string.text_common_loading) : commonLoading);
        switch (paySelect) {
            case WXPAY:
            case WXSFT:
            case ALIPAY:
            case ALIZFT:
            case TEST:
            case VOUCHER:
                // The wallet is added as a second way; for example, WeChat plus wallet sends
                // "WXPAY,BALANCE" when the enum's string is its name.
                if (isWalletPay) {
                    presenter.doPayOrder(ids, paySelect.toString() + "," + PayTypeEnum.BALANCE);
                } else {
                    presenter.doPayOrder(ids, paySelect.toString());
                }
                break;
            case BALANCE:
                // BALANCE is sent alone, since a MAIN wallet is exclusive.
                presenter.doPayOrder(ids, paySelect.toString());
                break;
            default:
                AlertViewUtils.loadingDismiss(kProgressHUD);
                ToastUtil.showToast("暂未开通该支付方式");
                break;
        }

    }

    private void showWay(PayWayBean bean) {
        // Unknown or empty codes are skipped before valueOf, which would throw
        // IllegalArgumentException on a name the enum lacks.
        if (TextUtils.isEmpty(bean.getCode()) || !PayTypeEnum.contains(bean.getCode())) {
            return;
        }
        PayTypeEnum type = PayTypeEnum.valueOf(bean.getCode());
        switch (type) {
            case WXPAY:
                // WXPAY takes the server's display name; WXSFT keeps the layout's label.
                isWxPay = true;
                paySelect = PayTypeEnum.WXPAY;
                dataBinding.wayWxLl.setVisibility(View.VISIBLE);
                dataBinding.wayWxText.setText(bean.getName());
                setCb(dataBinding.wayWxCb);
                break;
            case WXSFT:
                isWxPay = false;
                paySelect = PayTypeEnum.WXSFT;
                dataBinding.wayWxLl.setVisibility(View.VISIBLE);
                setCb(dataBinding.wayWxCb);
                break;
            case ALIPAY:
                isAliPay = true;
                paySelect = PayTypeEnum.ALIPAY;
                dataBinding.wayAliLl.setVisibility(View.VISIBLE);
                dataBinding.wayAliText.setText(bean.getName());
                setCb(dataBinding.wayAliCb);
                break;
            case ALIZFT:
                isAliPay = false;
                paySelect = PayTypeEnum.ALIZFT;
                dataBinding.wayAliLl.setVisibility(View.VISIBLE);
                setCb(dataBinding.wayAliCb);
                break;
            case TEST:
                // TEST is shown but not preselected, unlike the WeChat, Alipay and voucher rows.
                dataBinding.waySkipText.setText(bean.getName());
                dataBinding.waySkipLl.setVisibility(View.VISIBLE);
                break;
            case VOUCHER:
                paySelect = PayTypeEnum.VOUCHER;
                dataBinding.wayVoucherLl.setVisibility(View.VISIBLE);
                setCb(dataBinding.wayVoucherCb);
                break;
            case BALANCE:
                // The wallet row is shown but never preselected; its type decides whether it is
                // exclusive or an add-on.
                dataBinding.wayWalletText.setText(bean.getName());
                dataBinding.wayWalletTip.setText(bean.getDesc());
                dataBinding.wayWalletLl.setVisibility(View.VISIBLE);
                isWalletType = bean.getType();
                break;
        }
    }

    /**
     * Makes the way checkboxes act as one radio group. The wallet joins the group only when it is
     * MAIN; otherwise its box is left alone so it can stay checked beside another way.
     */
    private void setCb(CheckBox cb) {
        dataBinding.wayWxCb.setChecked(dataBinding.wayWxCb == cb);
        dataBinding.wayAliCb.setChecked(dataBinding.wayAliCb == cb);
        dataBinding.wayBankCb.setChecked(dataBinding.wayBankCb == cb);
        dataBinding.wayIosCb.setChecked(dataBinding.wayIosCb == cb);
        dataBinding.wayHelpCb.setChecked(dataBinding.wayHelpCb == cb);
        dataBinding.waySkipCb.setChecked(dataBinding.waySkipCb == cb);
        dataBinding.wayVoucherCb.setChecked(dataBinding.wayVoucherCb == cb);

        if (!TextUtils.isEmpty(isWalletType) && isWalletType.equals(MAIN)) {
            dataBinding.wayWalletCb.setChecked(dataBinding.wayWalletCb == cb);
            isWalletPay = dataBinding.wayWalletCb == cb;
        }
    }

    private void goNextPage(int i) {
        // Navigation from the dialogs syncs expiry; only the handler's delayed re-entry passes
        // false.
        goNextPage(i, true);
    }

    private void goNextPage(int i, boolean syncExpired) {
        // Runs on every call, so in strict mode the HUD is dismissed and VirtualPayEvent is posted
        // on both the first call and the delayed one.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        EventBus.getDefault().post(new VirtualPayEvent());
        // For strict orders on the first call, with any code except 1: expire the order, then
        // re-enter after 1500 ms through handler's default case. Example: strict cancel calls
        // doExpireOrder, and 1.5 s later the handler calls goNextPage(PAY_NEXT, false), which
        // opens the list.
        if ((i != 1) && (strictMode && syncExpired)) {
            presenter.doExpireOrder(ids);
            handler.sendEmptyMessageDelayed(i, 1500);//延迟1.5秒发送消息
        } else {
            Intent intent = new Intent(mContext, OrderListActivity.class);
            if (isOrder) {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            switch (i) {
                case PayResultDialog.PAY_OVER:
                    Log.w("ftx", "支付完成");
                    // Freight payments return straight to the caller without opening the order
                    // list.
                    if (isFreight) {
                        finish();
                        return;
                    }
                    // Category orders open the list with their mapped code, for example NFT, at
                    // WAIT_PAY if reserved and COMPLETED otherwise.
                    if (orderCategory != null) {
                        if ("true".equals(isReserve)) {
                            intent.putExtra("status", "WAIT_PAY");
                        } else {
                            intent.putExtra("status", "COMPLETED");
                        }
                        intent.putExtra("code", orderCategory);
                    } else {
                        if ("true".equals(isReserve)) {
                            intent.putExtra("status", "WAIT_PAY");
                        } else {
                            // Without a category, non-reserved virtual orders open at EFFECTIVE
                            // and goods at WAIT_DELIVERY.
                            intent.putExtra("status", isVirtual ? "EFFECTIVE" : "WAIT_DELIVERY");
                        }
                        if (isVirtual) {
                            // After a virtual purchase, any open video slide screens found by
                            // class name in the activity stack are closed, and a refresh event is
                            // posted for the video list.
                            for (int ai = 0; ai < ActivityUtils.getActivityList().size(); ai++) {
                                if (ActivityUtils.getActivityList().get(ai).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity") || ActivityUtils.getActivityList().get(ai).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideRelationActivity")) {
                                    ActivityUtils.getActivityList().get(ai).finish();
                                }
                            }
                            EventBus.getDefault().post(new MessageEventEntity(true, "", CommonEvent.EVENT_REFRESH_VIDEO_LIST));
                            switch (virtualType) {
                                case "11":
                                case "50":
                                    intent.putExtra("code", "VID");
                                    break;
                                default:
                                    intent.putExtra("code", "virtual");
                                    break;
                            }
                        } else {
                            intent.putExtra("code", "mall");
                        }
                    }
                    startActivity(intent);
                    finish();
                    break;
                case PayResultDialog.PAY_PROBLEM:
                    // The screen stays open so the user can pick a way and pay again.
                    Log.w("ftx", "支付遇到问题，重新支付");
                    break;
                case PayResultDialog.PAY_NEXT:
                    Log.w("ftx", "取消支付，跳到订单");
                    if (orderCategory != null) {
                        // For category orders, strict mode opens the ALL tab, since the order has
                        // been expired and no longer waits for pay.
                        if (strictMode) {
                            intent.putExtra("status", "ALL");
                        } else {
                            intent.putExtra("status", "WAIT_PAY");
                        }
                        intent.putExtra("code", orderCategory);
                    } else {
                        intent.putExtra("status", "WAIT_PAY");
                        if (isVirtual) {
                            switch (virtualType) {
                                case "11":
                                case "50":
                                    intent.putExtra("code", "VID");
                                    break;
                                default:
                                    // Freight cancels go to the mall list even though the flow is
                                    // marked virtual.
                                    intent.putExtra("code", isFreight ? "mall" : "virtual");
                                    break;
                            }
                        } else {
                            intent.putExtra("code", "mall");
                        }
                    }
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Strict orders are expired again on destroy, even after goNextPage has already expired
        // them.
        if (strictMode) {
            presenter.doExpireOrder(ids);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The back key never closes the screen directly; only the dialog's choices leave it.
        payBackDialog.show(getSupportFragmentManager(), System.currentTimeMillis() + "");
    }

}
