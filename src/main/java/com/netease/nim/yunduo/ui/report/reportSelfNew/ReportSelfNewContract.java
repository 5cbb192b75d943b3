/*
 * Pairs the page showing one person's test reports with its presenter: the presenter is asked for
 * the report categories by showUuid, then for one category's reports across all years, and the
 * view receives each list, or a failure message, through its callbacks.
 */
package com.netease.nim.yunduo.ui.report.reportSelfNew;

import com.netease.nim.yunduo.author.bean.report.HealthReportCategory;
import com.netease.nim.yunduo.author.bean.report.HealthReportsBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

/**
 * One person's test reports: the report categories, then every year's reports of one category.
 */
public class ReportSelfNewContract {

    public interface View extends BaseInf.BaseView {
        void reportAllCategoryListData(List<HealthReportCategory> allReportCategoryList);

        void reportAllYearsAllReportbyList(List<HealthReportsBean> healthReports);

        void fail(String failMessage);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void getAllReportCategoryList(String showUuid);

        void getAllYearsAllReportbyList(String showUuid, String basicTemp, String templateId, String jsonType);
    }
}
