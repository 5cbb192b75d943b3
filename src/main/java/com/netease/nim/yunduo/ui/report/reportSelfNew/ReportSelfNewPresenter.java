/*
 * Requests a report category list and a per-year list of health reports from a remote service, and
 * passes the parsed results to the view. onCreate creates the shared BasePostRequest and onDestroy
 * clears it. Both fetch methods use that request object, so they must run after onCreate and
 * before onDestroy. Each response is checked for the code "0000", then its JSON is parsed with
 * fastjson and mapped to beans through GsonUtil.
 */
package com.netease.nim.yunduo.ui.report.reportSelfNew;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.report.HealthReportCategory;
import com.netease.nim.yunduo.author.bean.report.HealthReportsBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.report.mvp.ReportModel;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportSelfNewPresenter implements ReportSelfNewContract.presenter {
    private ReportSelfNewContract.View mView;
    private BasePostRequest basePostRequest = null;
    private ReportModel reportModel = null;

    /**
     * Keeps the view so the asynchronous callbacks can deliver data or errors to it.
     */
    public ReportSelfNewPresenter(ReportSelfNewContract.View mView) {
        this.mView = mView;
        this.reportModel = new ReportModel();
    }

    @Override
    public void onCreate() {
        // The null check keeps a second onCreate call from replacing an existing request object.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (basePostRequest != null) {
            // After this, either fetch method would throw a NullPointerException until onCreate
            // runs again.
            basePostRequest = null;
        }
    }

    // 获取体检项目列表
    @Override
    public void getAllReportCategoryList(String showUuid) {
        String urlRequest = "https://reports.example/api/appinteface/appHealthReport/getAllReportCategoryList";
        Map<String, String> map = new HashMap<>();
        map.put("showUuid",showUuid);
        basePostRequest.requestString(urlRequest, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                System.out.println("--------------------------result:" + result);
                // When the code is "0000" but the result is empty, neither the view nor a toast is
                // notified.
                if (code.equals("0000")) {
                    if (StringUtil.isNotNull(result)) {
                        JSONObject jsStr = JSONObject.parseObject(result);
                        JSONArray allReportCategoryList = jsStr.getJSONArray("allReportCategoryList");
                        // The array is turned back into a JSON string because GsonUtil builds the
                        // list from text, not from a fastjson array.
                        String formatList = allReportCategoryList.toString();
                        List<HealthReportCategory> categoryList = GsonUtil.changeGsonToList(formatList, HealthReportCategory.class);
                        mView.reportAllCategoryListData(categoryList);
                    }
                } else {
                    // Any code other than "0000" shows the server's message as a toast, and the
                    // view gets no callback.
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }
            }
            @Override
            public void requestFail(String message, String code) {
                ToastUtils.showLong(AppGlobals.getsApplication(), message);
            }
        });
    }
    /**
     * The four arguments are sent unchanged as form fields with the same names.
     */
    @Override
    public void getAllYearsAllReportbyList(String showUuid,String basicTemp, String templateId , String jsonType ) {
        String urlRequest = "https://reports.example/api/appinteface/appHealthReport/getAllYearsAllReportbyList";
        Map<String, String> map = new HashMap<>();
        map.put("showUuid",showUuid);
        map.put("basicTemp",basicTemp);
        map.put("templateId",templateId);
        map.put("jsonType",jsonType);
        basePostRequest.requestString(urlRequest, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                System.out.println("--------------------------result:" + result);
                if (code.equals("0000")) {
                    if (StringUtil.isNotNull(result)) {
                        // Starts as an empty list, so the view always receives a non-null list on
                        // this path.
                        List<HealthReportsBean> healthReports=new ArrayList<>();
                        JSONObject jsStr = JSONObject.parseObject(result);
                        // Any haveReport value other than "yes" skips parsing, so the view gets an
                        // empty list; for example, "no" gives zero reports.
                        if(jsStr.getString("haveReport").equals("yes")){
                            JSONArray jsonArray = jsStr.getJSONArray("healthReports");
                            for(int i=0;i<jsonArray.size();i++){
                                JSONObject jsonChild = jsonArray.getJSONObject(i);
                                String healthReportsStr = jsonChild.toString();
                                // Each element is converted on its own, so the list keeps the
                                // server's order.
                                HealthReportsBean healthReportsBean = GsonUtil.changeGsonToBean(healthReportsStr, HealthReportsBean.class);
                                healthReports.add(healthReportsBean);
                            }
                        }
                        mView.reportAllYearsAllReportbyList(healthReports);
                    } else {
                        // An empty result with code "0000" is treated as a failure and shows a
                        // fixed network-error toast.
                        mView.fail("");
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                    }
                } else {
                    mView.fail("");
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                // A transport failure only calls fail with an empty string and shows no toast,
                // unlike the category request.
                mView.fail("");
            }
        });
    }

}
