/*
 * Parses the hospital index answer with fastjson in one call that replaces all three lists;
 * hospitals and doctors go through the shared list helper, the banner strings through the same key
 * check inline.
 */
package com.netease.nim.yunduo.ui.health_examination;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the hospital index (hospitalindex): bannerList (picture addresses), hospitalList and
 * doctorList. Missing lists read as empty.
 */
public class HospitalDoctorModel implements BaseInf.BaseModel {
    /**
     * Start empty, so getters called before the first answer return empty lists.
     */
    private List<HospitalDoctorBean> hospitalList = new ArrayList<>();
    private List<HospitalDoctorBean> doctorList = new ArrayList<>();
    private List<String> bannerList = new ArrayList<>();

    public void setHospitalDoctorString(String result) {
        JSONObject object = JSON.parseObject(result);
        hospitalList = list(object, "hospitalList");
        doctorList = list(object, "doctorList");
        bannerList = object.containsKey("bannerList") ? object.getJSONArray("bannerList").toJavaList(String.class) : new ArrayList<>();
    }

    /**
     * A missing key yields a new empty list; otherwise fastjson maps each array element to a
     * HospitalDoctorBean by field name.
     */
    private static List<HospitalDoctorBean> list(JSONObject object, String key) {
        return object.containsKey(key) ? object.getJSONArray(key).toJavaList(HospitalDoctorBean.class) : new ArrayList<>();
    }

    public List<HospitalDoctorBean> getHospitalData() {
        return hospitalList;
    }

    public List<HospitalDoctorBean> getDoctorData() {
        return doctorList;
    }

    public List<String> getBannerData() {
        return bannerList;
    }
}
