package com.netease.nim.yunduo.ui.home.employeeMvp;

import com.netease.nim.yunduo.author.bean.search.SearchProductBean;

import java.util.List;

/**
 * A product category's page of the home's product tabs (EmployeeFragment) and its presenter.
 */
public interface EmployeeContract {

    interface employeeView {
        void homeCategoryProductsData(List<SearchProductBean> data);
    }

    interface employeePresenter {
        void homeCategoryProductsDataRequest(String categoryUuid);

        void onCreate();

        void onDestroy();
    }
}
