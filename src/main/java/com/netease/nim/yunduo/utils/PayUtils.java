package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.util.Log;

import com.netease.nim.yunduo.author.bean.WxPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts the payments the web pages order.
 */
public class PayUtils {

    /**
     * Hands a signed WeChat order to WeChat, which shows the payment; the result comes back to
     * the app's WeChat pay callback.
     */
    public static void wxpay(Context context, WxPayBean bean) {
        if (bean == null) {
            Log.w("PayUtils", "微信支付信息为空，暂时无法支付");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, bean.getAppId());
        api.registerApp(bean.getAppId());
        PayReq request = new PayReq();
        request.appId = bean.getAppId();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.packageValue = bean.getPackageValue();
        request.nonceStr = bean.getNonceStr();
        request.timeStamp = bean.getTimeStamp();
        request.sign = bean.getPaySign();
        request.signType = bean.getSignType();
        api.sendReq(request);
    }
}
