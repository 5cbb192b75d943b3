/*
 * Fetches the product list for one home category and hands it to the employee view. Requests go
 * through a lazily built BasePostRequest. The view reference lives until onDestroy clears both
 * fields, and after that late replies are dropped.
 */
package com.netease.nim.yunduo.ui.home.employeeMvp;

import com.alibaba.fastjson.JSONArray;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.HashMap;
import java.util.List;

public class EmployeePresenter implements EmployeeContract.employeePresenter {
    private EmployeeContract.employeeView mView;

    private BasePostRequest basePostRequest;

    @Override
    public void homeCategoryProductsDataRequest(String categoryUuid) {
        // If no customer uuid is stored, whether null or empty, no request is sent and the view
        // gets no callback.
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (customerUuid == null || customerUuid.isEmpty()) {
            return;
        }
        // The helper is also built here, so a request works even if onCreate was not called first.
        if (basePostRequest == null)
            basePostRequest = new BasePostRequest();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("categoryUuid", categoryUuid);
        basePostRequest.requestString("https://api.example/api/index/v0/homeGoodsList/app",
                maps, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String data, String msg, String code) {
                        // The reply body is parsed as a JSON array of SearchProductBean. The view
                        // is called only when parsing gives a list and the view is still attached.
                        List<SearchProductBean> dataList = JSONArray.parseArray(data, SearchProductBean.class);
                        if (dataList != null && mView != null) {
                            mView.homeCategoryProductsData(dataList);
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {

                    }
                });
    }

    public EmployeePresenter(EmployeeContract.employeeView mView) {
        this.mView = mView;
    }

    @Override
    public void onCreate() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {

        if (basePostRequest != null) {
            basePostRequest = null;
        }
        if (mView != null) {
            mView = null;
        }

    }
}
