/*
 * Parses the report replies with fastjson and keeps the results as lists for the presenter to read
 * back. Each setter replaces its list with a new one built by list, so a later reply drops the
 * earlier data rather than adding to it.
 */
package com.netease.nim.yunduo.ui.report.mvp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.home.HomeGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps what the report pages were answered: the own-report page's categories (reportList), health
 * management ads (healthmanageAd) and hot goods (hotList); the reports of a year (reportList); the
 * doctors' advice list (adviceList) and one advice's details. Missing lists read as empty.
 */
public class ReportModel implements BaseInf.BaseModel {
    private List<ReportCatesBean> reportFirstCates = new ArrayList<>();
    private List<ReportCatesBean> healthmanageAd = new ArrayList<>();
    private List<HomeGoodsBean> hotData = new ArrayList<>();
    private List<ReportCatesBean> thirdReportList = new ArrayList<>();
    private List<ReportCatesBean> doctorAdviceList = new ArrayList<>();
    private ReportCatesBean inquireAdviceDetails;

    /**
     * Returns an empty list when the object is null, lacks the key or holds null under it, so
     * callers can iterate without a null check; for example, {"reportList":[]} and {} both give an
     * empty list.
     */
    private static <T> List<T> list(JSONObject object, String key, Class<T> type) {
        JSONArray array = object != null && object.containsKey(key) ? object.getJSONArray(key) : null;
        return array != null ? array.toJavaList(type) : new ArrayList<>();
    }

    public void setSelfReportData(String data) {
        // One reply fills three lists, and a key missing from the reply empties its list even if
        // an earlier reply had set it.
        JSONObject object = JSON.parseObject(data);
        reportFirstCates = list(object, "reportList", ReportCatesBean.class);
        healthmanageAd = list(object, "healthmanageAd", ReportCatesBean.class);
        hotData = list(object, "hotList", HomeGoodsBean.class);
    }

    public List<ReportCatesBean> getReportFirstCates() {
        return reportFirstCates;
    }

    public List<ReportCatesBean> getHealthmanageAd() {
        return healthmanageAd;
    }

    public List<HomeGoodsBean> getHotData() {
        return hotData;
    }

    public void setThirdReportList(String data) {
        thirdReportList = list(JSON.parseObject(data), "reportList", ReportCatesBean.class);
    }

    public List<ReportCatesBean> getThirdReportList() {
        return thirdReportList;
    }

    public void setDoctorAdviceList(String data) {
        doctorAdviceList = list(JSON.parseObject(data), "adviceList", ReportCatesBean.class);
    }

    public void setInquireAdviceDetails(String data) {
        inquireAdviceDetails = JSON.parseObject(data, ReportCatesBean.class);
    }
}
