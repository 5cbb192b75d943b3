/*
 * Opens logistics tracking for an order. A lazily created singleton posts the order id to the
 * logistics endpoint, and the response decides whether a detail screen or a list screen starts.
 * The HTTP helper is built on the first toNext call and reused afterwards. The Context passed in
 * is held by the callback and used to start the activity after the request returns.
 */
package com.netease.nim.yunduo.ui.mine.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.logistics.CheckLogisticsActivity;
import com.netease.nim.yunduo.ui.mine.order.logistics.LogisticsDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsListData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckLogisticsUtil {
    private static CheckLogisticsUtil sInstance;
    private BaseHttpRequest baseHttpRequest;

    /**
     * The second null check inside the lock keeps two threads that both saw null from each
     * creating an instance.
     */
    public static CheckLogisticsUtil getInstance() {
        if (sInstance == null) {
            synchronized (CheckLogisticsUtil.class) { //保证异步处理安全操作
                if (sInstance == null) {
                    sInstance = new CheckLogisticsUtil(); //保证单例你对象
                }
            }
        }
        return sInstance;
    }

    public void toNext(String orderId, Context mContext) {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        Map<String, Object> mapParameter = new HashMap<>();
        // The success branch only tells exactly one shipment apart from any other count, so two
        // records per page is enough for that check.
        mapParameter.put("pageNum",0);
        mapParameter.put("pageSize",2);
        mapParameter.put("orderMain",orderId);
        baseHttpRequest.sendPostData("https://app.example/api/user/center/v0/checkLogistics/app", mapParameter, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // Zero shipments, a null parse result or two or more shipments all lead to the
                // list screen, which gets the order id. Only a single shipment goes straight to
                // the detail screen with its deliveryMain.
                List<LogisticsListData> list = JSONArray.parseArray(data.getData(), LogisticsListData.class);
                if (list != null && list.size() == 1) {//只有一个物流单，直接跳转物流详情
                    Intent intent = new Intent(mContext, LogisticsDetailActivity.class);
                    intent.putExtra("deliveryMain",list.get(0).getDeliveryMain());
                    mContext.startActivity(intent);
                }else{//否则跳转物流列表
                    // The list title comes from the cached language string in group "orders" and
                    // falls back to the bundled resource when that string is empty.
                    String tv_tracking_info = LocalCacheUtils.getLanguageKVSName("orders", "tracking_info");
                    Intent intent = new Intent(mContext, CheckLogisticsActivity.class);
                    intent.putExtra("title_str", !TextUtils.isEmpty(tv_tracking_info) ?
                            tv_tracking_info : mContext.getString(R.string.text_tracking_info));
                    intent.putExtra("order_id", orderId);
                    mContext.startActivity(intent);
                }

            }

            // On failure no screen is opened; the user is told why.
            @Override
            public void requestFail(String message, String code) {
                ToastUtils.showShort(mContext, message);
            }
        });
    }

}
