/*
 * Presenter that fetches health mall data over POST requests and pushes the results into a view.
 * Requests go through a BasePostRequest created in onCreate. Successful mall responses are parsed
 * into HeathMallModel, whose getters then feed either the main view (banner, type list, notices)
 * or the search view (medicine list and banner). Non-zero codes, empty bodies and transport
 * failures become toasts plus resultHealthFail on the main view. Only one of the two view fields
 * is set, depending on which constructor was used.
 */
package com.netease.nim.yunduo.ui.health_mall;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.report.ReportSelfBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class HeathMallPresenter implements HeathMallContract.presenter {
    /**
     * Main view; set only by the first constructor and used by requestHealthMall and getForum.
     */
    private HeathMallContract.view mView;
    /**
     * Search view; set only by the second constructor and used only by requestYao.
     */
    private HeathMallContract.view_search mViewSearch;
    /**
     * Holds the last parsed mall response between setHealthMallData and the getters that read from
     * it.
     */
    private HeathMallModel model = new HeathMallModel();
    private BasePostRequest basePostRequest;

    public HeathMallPresenter(HeathMallContract.view mView) {
        this.mView = mView;
    }

    public HeathMallPresenter(HeathMallContract.view_search mView) {
        this.mViewSearch = mView;
    }


    @Override
    public void onCreate() {
        // Must run before any request method, since each one calls basePostRequest directly; the
        // null check keeps a repeated call from replacing the helper.
        if (basePostRequest == null) basePostRequest = new BasePostRequest();
    }

    @Override
    public void onDestroy() {
        if (model != null) model = null;
        if (basePostRequest != null) basePostRequest = null;
    }

    @Override
    public void requestYao() {
        Map<String, String> params = new HashMap<>();
        // Same endpoint as requestHealthMall, but here the parsed model feeds the search view with
        // the medicine list and the banner.
        basePostRequest.requestString("https://mall.example/api/appinteface/appshopmall/tomedicinemall?", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                if (StringUtil.isNotNull(result)) {
                    if (code.equals("0")) {
                        model.setHealthMallData(result);
                        mViewSearch.resultMedicine(model.getMedicineList(), model.getBannerData());
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                    }
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    @Override
    public void requestHealthMall() {
        Map<String, String> params = new HashMap<>();
        basePostRequest.requestString("https://mall.example/api/appinteface/appshopmall/tomedicinemall?", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                if (StringUtil.isNotNull(result)) {
                    // Code "0" marks success; the model is filled before its getters are read, so
                    // the banner and the type list both come from this same response.
                    if (code.equals("0")) {
                        model.setHealthMallData(result);
                        mView.resultBanner(model.getBannerData());
                        mView.resultHealth(model.getDataInfo().getTypeList());
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                        mView.resultHealthFail(message);
                    }
                } else {
                    // Empty body: a fixed toast is shown, and the view receives the server message
                    // for its failure state.
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                    mView.resultHealthFail(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                // Transport failure: no toast here, only the view's failure callback, which shows
                // the message itself.
                mView.resultHealthFail(message);
            }
        });
    }

    @Override
    public void getForum(String showType, String terminal) {
        Map<String, String> params = new HashMap<>();
        // Both values go in as form parameters; HealthShopActivity passes "21" and "APP".
        params.put("showType", showType);
        params.put("terminal", terminal);
        basePostRequest.requestString("https://mall.example/api/appinteface/apphomePage/toIndexTwoForPc", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                // Unlike the other two requests, the code is checked before the body.
                if (code.equals("0")) {
                    if (StringUtil.isNotNull(result)) {//正确
                        ReportSelfBean bean = GsonUtil.changeGsonToBean(result, ReportSelfBean.class);
                        if (bean != null) {
                            // A parsed bean with a null or empty content list triggers neither a
                            // notice nor a failure, so the notice strip simply stays empty.
                            if (bean.getContentList() != null && bean.getContentList().size() > 0) {
                                mView.resultNotice(bean.getContentList());
                            }
                        } else {
                            ToastUtils.showLong(AppGlobals.getsApplication(), message);
                            mView.resultHealthFail(code);
                        }
                    } else {//无数据,异常
                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                        mView.resultHealthFail(code);
                    }
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                    mView.resultHealthFail(code);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                ToastUtils.showLong(AppGlobals.getsApplication(), message);
                mView.resultHealthFail(code);
            }
        });
    }
}
