/*
 * Implements "buy again" for an order. A singleton turns the order's product list into
 * comma-joined product and quantity strings and posts them with fixed flags to a batch add-or-buy
 * endpoint. A response code of "200" opens the shopping cart screen; any other outcome shows the
 * server message as a long toast.
 */
package com.netease.nim.yunduo.ui.mine.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.cart.ShoppingCartActivity;
import com.netease.nim.yunduo.ui.mine.order.module.ProductInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderUtil {
    /**
     * Created on the first getInstance call under the class lock. The null check is repeated
     * inside the lock so that threads which both passed the outer check still create only one
     * instance.
     */
    private static OrderUtil sInstance;
    /**
     * Created lazily on the first onceAgain call and reused by every later call.
     */
    private BaseHttpRequest baseHttpRequest;

    public static OrderUtil getInstance() {
        if (sInstance == null) {
            synchronized (OrderUtil.class) {
                if (sInstance == null) {
                    sInstance = new OrderUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * 再次购买的逻辑实现
     */
    public void onceAgain(List<ProductInfo> data, String productDivision, Context mContext) {
        // The client is created before the inputs are checked, so even a rejected call leaves a
        // client in place.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }

        // A null or empty product list, or an empty division, returns silently with no request and
        // no toast.
        if (data == null || data.size() == 0 || TextUtils.isEmpty(productDivision)) {
            return;
        }

        Map<String, Object> parameterMap = new HashMap<>();
        StringBuffer productBuffer = new StringBuffer();
        StringBuffer buyCountsBuffer = new StringBuffer();
        // Item 0 is written bare and each later item is prefixed with a comma, keeping the two
        // strings aligned by position. For uuids A and B with quantities 1 and 3, this gives
        // products "A,B" and buyCounts "1,3".
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                productBuffer.append(data.get(i).getProductUuid());
                buyCountsBuffer.append(data.get(i).getProductDealQty());
            } else {
                productBuffer.append(",").append(data.get(i).getProductUuid());
                buyCountsBuffer.append(",").append(data.get(i).getProductDealQty());
            }
        }

        parameterMap.put("products",productBuffer.toString());
        parameterMap.put("buyCounts",buyCountsBuffer.toString());
        parameterMap.put("division",productDivision);
        // isQuick is sent as the string "false", checked as "true", and channelId and shareId as
        // empty strings. channelType is fixed to DEFAULT.
        parameterMap.put("isQuick",String.valueOf(false));
        parameterMap.put("channelType","DEFAULT");
        parameterMap.put("checked","true");
        parameterMap.put("channelId","");
        parameterMap.put("shareId","");

        baseHttpRequest.sendPostData("https://api.example/api/products/shop/v0/batchAddOrBuyProducts/app", parameterMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // The body's code string is compared with "200". Any other code leads to the
                // toast, even though the request itself completed.
                if ("200".equals(data.getCode())) {
                    Intent intent = new Intent(mContext, ShoppingCartActivity.class);
                    mContext.startActivity(intent);
                } else {
                    ToastUtils.showLong(mContext, msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // On failure the message is shown as a long toast and the cart screen is not
                // opened.
                ToastUtils.showLong(mContext, msg);
            }
        });
    }

}
