/*
 * Posts the two insurance requests through BasePostRequest, parses each answer with fastjson and
 * hands the lists to whichever view the constructor set; an answer meant for the other view is
 * dropped because its field is null. Failures show a short toast of the error message. onDestroy
 * clears both views and the request object, so answers arriving later are ignored, and onCreate
 * must run again before any new request.
 */
package com.netease.nim.yunduo.ui.health_insurance;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonNet;

import java.util.HashMap;
import java.util.Map;

/**
 * The insurance index (bannerList, typeList) for the insurance page, and the products of a kind
 * (productList), page by page, for the kind's list. The constructor used tells which page it serves.
 */
public class InsurancePresenter implements InsuranceContract.presenter {
    /**
     * Exactly one of the two view fields is set, by the constructor used; the other stays null.
     */
    private InsuranceContract.view mView;
    private InsuranceContract.view_main mViewMain;
    private BasePostRequest basePostRequest = new BasePostRequest();
    /** Page of the next product request; it advances on each non-empty page. */
    private int nowPage = 1;

    public InsurancePresenter(InsuranceContract.view view) {
        mView = view;
    }

    public InsurancePresenter(InsuranceContract.view_main view) {
        mViewMain = view;
    }

    @Override
    public void onCreate() {
        // Only needed after onDestroy nulled the field; the initializer covers first use.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void requestTypeData() {
        basePostRequest.requestString(CommonNet.INSURANCE_LIST, new HashMap<String, String>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                // Nothing to show for an empty answer or a missing view.
                if (TextUtils.isEmpty(result) || mView == null) {
                    return;
                }
                JSONObject object = JSON.parseObject(result);
                // Each list is passed on only when its key is present, so the view may get one
                // call, both or none.
                if (object.containsKey("bannerList")) {
                    mView.resultBannerList(object.getJSONArray("bannerList").toJavaList(String.class));
                }
                if (object.containsKey("typeList")) {
                    mView.resultTypeList(object.getJSONArray("typeList").toJavaList(InsuranceBean.class));
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                ToastUtils.showShort(AppGlobals.getsApplication(), errorMsg);
            }
        });
    }

    @Override
    public void requestProductData(String categoryUuid, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("categoryUuid", categoryUuid);
        // nowPage starts at 1 and is never reset here, so it carries over when categoryUuid
        // changes; the first call sends nowPage 1 and pageShow equal to pageSize, both as text.
        map.put("nowPage", nowPage + "");
        map.put("pageShow", pageSize + "");
        basePostRequest.requestString(CommonNet.INSURANCE_PRODUCT, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                if (TextUtils.isEmpty(result) || mViewMain == null) {
                    return;
                }
                JSONObject object = JSON.parseObject(result);
                if (object.containsKey("productList")) {
                    // Advances whenever the key is present, even for an empty array; an answer
                    // without it leaves the page unchanged, so the same page is asked for again.
                    nowPage++;
                    mViewMain.resultProductList(object.getJSONArray("productList").toJavaList(InsuranceBean.class));
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                ToastUtils.showShort(AppGlobals.getsApplication(), errorMsg);
            }
        });
    }

    @Override
    public void onDestroy() {
        mView = null;
        mViewMain = null;
        basePostRequest = null;
    }
}
