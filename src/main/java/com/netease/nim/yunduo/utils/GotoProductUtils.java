/*
 * Routes a URL to the matching screen. A share link that carries a "v3.0" object in Base64 JSON
 * opens product details with the decoded data. Product URLs open product details by id, and
 * promotion lists open the promotion page. Any other URL opens in the H5 page. toPushOpen handles
 * the "push_product_<id>" text produced by push handling.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.UrlUtil;
import com.netease.nim.yunduo.entity.AnalysisShareBean;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.ui.product.ProductPromotionActivity;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.io.UnsupportedEncodingException;

public class GotoProductUtils {

    public static void toOpen(Context context, String url) {
        // Defaults the type passed to the product screen to 0.
        toOpen(context, url, 0);
    }

    public static void toOpen(Context context, String url, int type) {
        Log.w("ftx", "url = " +url);
        if (TextUtils.isEmpty(url)) return;

        // Share decoding is tried first, so a share link that also contains a product marker still
        // takes the share path.
        AnalysisShareBean analysisShareBean = analysisShare(url);

        if (analysisShareBean != null) {
            ProductDetailActivity.startProductDetailActivity(context, analysisShareBean.getProductUuid(), analysisShareBean, type);
        } else if (url.contains("front/product/toProduct/")) {
            String productUuid = GoToDetailPageUtils.getUuid(url);
            ProductDetailActivity.startProductDetailActivity(context, productUuid, type);
        } else if (url.contains("productUuid=")) {
            String productUuid = UrlUtil.getUrl(url, "productUuid");
            ProductDetailActivity.startProductDetailActivity(context, productUuid, type);
        } else if (url.contains("promotionList")) {
            String promotionId = UrlUtil.getUrl(url, "promotionId");
            ProductPromotionActivity.startProductPromotionActivity(context, promotionId);
        } else {
            GoToH5PageUtils.startWithReferer(context, url, "1");
        }
    }

    public static void toPushOpen(Context context, String url){
        Log.w("ftx", "url = " +url);
        if (TextUtils.isEmpty(url)) return;
        if(url.contains("push_product_")){
            // replace removes every occurrence of the prefix, so "push_product_abc" gives "abc",
            // which is opened with type 1.
            String id = url.replace("push_product_", "");
            Log.w("ftx", "url id = " +id);
            ProductDetailActivity.startProductDetailActivity(context, id, 1);
        }
    }

    public static AnalysisShareBean analysisShare(String url) {
        if (TextUtils.isEmpty(url)) return null;

        if (url.contains("/front/")) {
            // Needs the marker at least twice, as in "host/front/<base64>/front/awards", where
            // beans[1] is the Base64 text and beans[2] is the rest. Trailing empty parts are
            // dropped by split, so the third part must be non-empty.
            String[] beans = url.split("/front/");
            if (beans.length >= 3) {
                try {
                    // Invalid Base64 and non-JSON text both throw RuntimeException subclasses.
                    // These are caught below, and the method then returns null.
                    byte[] bytes = Base64.decode(beans[1], Base64.DEFAULT);
                    JSONObject jsonObject = JSONObject.parseObject(new String(bytes, "UTF-8"));

                    if (jsonObject.containsKey("v3.0")) {
                        AnalysisShareBean shareBean = JSONObject.parseObject(jsonObject.getString("v3.0"), AnalysisShareBean.class);
                        // The type is set to "awards" when the text after the second marker
                        // contains that word. Otherwise the decoded type is kept.
                        if (beans[2].contains("awards")) shareBean.setType("awards");
                        return shareBean;
                    }
                } catch (UnsupportedEncodingException | RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

}
