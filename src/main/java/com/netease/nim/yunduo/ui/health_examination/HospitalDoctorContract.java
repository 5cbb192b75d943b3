/*
 * One presenter request loads the whole index, and two views each take part of it: view_hospital
 * gets the hospitals and view_doctor the doctors, each with a string list.
 */
package com.netease.nim.yunduo.ui.health_examination;

import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

/**
 * 医院与医生：首页数据（轮播图、医院列表、医生列表），医院页与医生页各取其一。
 */
public class HospitalDoctorContract {

    public interface view_hospital extends BaseInf.BaseView {
        void resultHospitalList(List<HospitalDoctorBean> list, List<String> stringList);
    }

    public interface view_doctor extends BaseInf.BaseView {
        void resultDoctorList(List<HospitalDoctorBean> hospitalDoctorBeans, List<String> list);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestHospitalDoctorData();
    }
}
