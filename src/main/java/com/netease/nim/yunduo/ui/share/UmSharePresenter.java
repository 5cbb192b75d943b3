/*
 * Builds the request for a product share, sends it through BasePostRequest, and passes the parsed
 * JSON reply to the view; getProductInfo and getPostInfo differ only in which view callback
 * receives it. onCreate must run before either request, and onDestroy drops the view so later
 * replies are not delivered.
 */
package com.netease.nim.yunduo.ui.share;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonNet;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the app share service (doAppShare) for a product's share link or poster, by share type
 * ("productShare", "newProductShare", "productPosterShare"), while a loading dialog shows on the
 * page the share started from.
 */
public class UmSharePresenter implements UmShareContract.Presenter {
    private UmShareContract.View mView;
    private BasePostRequest basePostRequest;

    public UmSharePresenter(UmShareContract.View view) {
        this.mView = view;
    }

    @Override
    public void onCreate() {
        // Created once here and cleared in onDestroy; requestShare uses it without a null check,
        // so a request before onCreate or after onDestroy throws a NullPointerException.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void getProductInfo(String productUuid, String toUrl, String shareType, final SHARE_MEDIA share_media, Context context) {
        // The lambda keeps share_media so the view learns which platform the share was for.
        requestShare(productUuid, toUrl, shareType, context, data -> mView.getProductInfo(data, share_media));
    }

    @Override
    public void getPostInfo(String productUuid, String toUrl, String shareType, Context context) {
        requestShare(productUuid, toUrl, shareType, context, data -> mView.getPostInfo(data));
    }

    private interface ShareResult {
        void onShare(JSONObject data);
    }

    private void requestShare(String productUuid, String toUrl, String shareType, Context context, final ShareResult result) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        map.put("toUrl", toUrl);
        map.put("shareType", shareType);
        // The loading dialog needs a Context; with null the request still goes out, just without
        // the dialog.
        if (context != null) {
            ProgressDialogHelper.show(context);
        }
        basePostRequest.requestString(CommonNet.CREATE_POSTER_URL, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                // Dismissed first so the dialog closes on every reply, even one that fails to
                // parse.
                ProgressDialogHelper.dismissDialog();
                // Empty data counts as no result: the server's message is shown as a toast and
                // neither view callback runs.
                JSONObject object = TextUtils.isEmpty(data) ? null : JSON.parseObject(data);
                if (object == null) {
                    ToastUtils.showShort(AppGlobals.getsApplication(), message);
                    return;
                }
                // mView is null after onDestroy, so a reply arriving after the page is gone is
                // dropped here, though the toasts still show.
                if (mView != null) {
                    result.onShare(object);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                ProgressDialogHelper.dismissDialog();
                ToastUtils.showShort(AppGlobals.getsApplication(), errorMsg);
            }
        });
    }

    @Override
    public void onDestroy() {
        mView = null;
        basePostRequest = null;
    }
}
