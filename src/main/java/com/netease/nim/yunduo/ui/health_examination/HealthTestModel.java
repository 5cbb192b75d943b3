/*
 * Parses health examination answers with fastjson: setHealthTestList replaces the banner and
 * category lists, setExaminationString replaces only the item list, and the getters hand back the
 * stored lists themselves.
 */
package com.netease.nim.yunduo.ui.health_examination;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps what the health examination index (bannerList, parentCategory) and a category's item list
 * (examinationList) answered. Missing lists read as empty.
 */
public class HealthTestModel implements BaseInf.BaseModel {
    /**
     * All three start empty, so getters called before any answer return empty lists, not null.
     */
    private List<String> bannerList = new ArrayList<>();
    private List<HeathTestBean> parentCategory = new ArrayList<>();
    private List<HeathTestBean> examination = new ArrayList<>();

    public void setHealthTestList(String result) {
        JSONObject object = JSON.parseObject(result);
        // Only a missing key falls back to an empty list; a present array maps each element to
        // String.
        bannerList = object.containsKey("bannerList") ? object.getJSONArray("bannerList").toJavaList(String.class) : new ArrayList<>();
        parentCategory = object.containsKey("parentCategory") ? object.getJSONArray("parentCategory").toJavaList(HeathTestBean.class) : new ArrayList<>();
    }

    public List<String> getBannerData() {
        return bannerList;
    }

    public List<HeathTestBean> getParentCategory() {
        return parentCategory;
    }

    public void setExaminationString(String result) {
        JSONObject object = JSON.parseObject(result);
        examination = object.containsKey("examinationList") ? object.getJSONArray("examinationList").toJavaList(HeathTestBean.class) : new ArrayList<>();
    }

    /**
     * Returns the stored list, so changes made by the caller show here until the next set call.
     */
    public List<HeathTestBean> getExamination() {
        return examination;
    }
}
