/*
 * Takes a product id from the last path segment of a URL and opens the product detail screen. For
 * messages it opens the screen directly. For pushes it posts an event and returns to MainActivity
 * when that activity is in the stack. Otherwise it puts "push_product_<id>" on the clipboard and
 * starts the splash screen.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.ui.welcome.SplashActivity;

public class GoToDetailPageUtils {
    public static void messageToProduct(String url, Context context){
        String productUuid = getUuid(url);
        // getUuid never returns null, so an isEmpty check is enough. A URL that ends in "/" opens
        // nothing.
        if(!productUuid.isEmpty()){
            ProductDetailActivity.startProductDetailActivity(context, productUuid);
        }
    }

    public static void pushToProduct(String url,Context context){
        String productUuid = getUuid(url);
        if(!TextUtils.isEmpty(productUuid)){
            // With MainActivity alive, the id is sent as a "push_product_<id>" event and the stack
            // unwinds to MainActivity. The clipboard text is then replaced with a single dot.
            if(ActivityUtils.isActivityExistsInStack(MainActivity.class)){
                EventBusUtils.productPush("push_product_"+productUuid);
                ActivityUtils.finishToActivity(MainActivity.class,false,true);

                ClipboardUtils.clearClipboard();
                ClipboardUtils.copyToClipboard(AppGlobals.getsApplication(),".");
            }else {
                // Without MainActivity the id goes onto the clipboard with the same prefix, and
                // the app is started again from the splash screen.
                ClipboardUtils.copyToClipboard(context,"push_product_"+productUuid);
                ActivityUtils.startActivity(SplashActivity.class);
            }
        }
    }

    /**
     * Takes the text after the last "/" before the first "?" up to that "?". For example,
     * ".../toProduct/abc123?x=1" gives "abc123". A trailing "/" gives "".
     */
    public static String getUuid(String url){
        String productUuid;
        if (url.contains("?")) {
            int queryIndex = url.indexOf("?");
            productUuid = url.substring(url.lastIndexOf("/", queryIndex) + 1, queryIndex);
        } else {
            productUuid = url.substring(url.lastIndexOf("/") + 1);
        }
        if (!productUuid.isEmpty()) {
            return productUuid;
        }
        return "";
    }

}
