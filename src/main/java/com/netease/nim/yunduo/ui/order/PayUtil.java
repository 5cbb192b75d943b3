/*
 * Starts payments with two providers, and neither method returns a result directly. An Alipay
 * order string is paid on a background thread, and the result map is posted to the caller's
 * Handler. WeChat Pay is launched by copying a prepared payment bean field by field into a request
 * that is sent through the WeChat API.
 */
package com.netease.nim.yunduo.ui.order;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.galsalor.lib_common.utils.Logs;
import com.netease.nim.yunduo.ui.order.bean.WxPayDataBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayUtil {

    /**
     * 支付宝支付
     */
    public static void AliPay(Context mContext, String orderInfo, Handler handler) {
        // PayTask.payV2 blocks until the payment screen finishes, so it runs off the calling
        // thread. The context must be an Activity or the cast inside the thread fails.
        Thread alipayThread = new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Logs.w(result.toString());
                Message msg = new Message();
                // The Handler tells the Alipay result apart by this what value, 8000, and gets the
                // raw result map as obj.
                msg.what = 8000;
                msg.obj = result;
                AsynchronousInstrumentation.sendMessage(handler, msg);
            }
        });
        AsynchronousInstrumentation.threadStart(alipayThread);
    }

    /**
     * 微信支付
     */
    public static void wechatPay(Context context, WxPayDataBean data) {
        //判断有无支付信息
        if (data == null) {
            Log.w("ftx", "微信支付信息为空，暂时无法支付");
            return;
        }
        // The app is registered under the bean's app id before the request is sent, and the same
        // id goes into the request.
        IWXAPI api = WXAPIFactory.createWXAPI(context, data.getAppId());
        api.registerApp(data.getAppId());
        PayReq request = new PayReq();
        request.appId = data.getAppId();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.packageValue = data.getPackageValue();
        request.nonceStr = data.getNonceStr();
        request.timeStamp = data.getTimeStamp();
        request.sign = data.getPaySign();
        request.signType = data.getSignType();
        api.sendReq(request);
    }
}
