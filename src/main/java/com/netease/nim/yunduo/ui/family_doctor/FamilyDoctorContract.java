/*
 * Declares the family doctor MVP interfaces: presenter requests each keyed by a doctor or service
 * id, view callbacks that take untyped results or a failure message, and a model whose setters
 * take raw answer text and whose getters return typed lists and the doctor bean.
 */
package com.netease.nim.yunduo.ui.family_doctor;

import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

/**
 * 家庭医生：医生信息、服务窗口、直播与课件、签约与解约、服务时间和课件视频。
 */
public class FamilyDoctorContract {

    public interface view extends BaseInf.BaseView {
        /**
         * Object payloads, so the view casts to whatever type the presenter passes.
         */
        void resultFamilyDoctorVideoData(Object obj);

        void resultZhuanJiaVideoData(Object obj);

        void resultFail(String msg);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestFamilyDoctorList();

        void requestFamilyDoctorDetail(String doctorId);

        void requestServiceWindow(String doctorId);

        void requestLiveWithCourseware(String doctorId);

        void requestRecommendServiceWithGoods(String doctorId);

        void requestSignDoctor(String doctorId);

        void requestRemoveDoctor(String doctorId);

        /**
         * Keyed by docUuid, not doctorId.
         */
        void requestDoctorFreeze(String docUuid);

        void requestServiceTime(String doctorId, String serviceId);

        /**
         * serviceUuid comes first here, while requestServiceTime takes doctorId first.
         */
        void requestKeJianVideo(String serviceUuid, String doctorId);

        void requestZhuanJiaKeJianVideo(String serviceUuid, String doctorId);
    }

    public interface model extends BaseInf.BaseModel {
        void setFamilyDoctorDetailsData(String data);

        List<FamilyCardBean> getCardList();

        FamilyDoctorBean getFamilyDoctor();

        void setServiceWindow(String data);

        List<ServiceWindowBean> getServiceWindow();

        void setLiveWithCourseware(String data);

        List<LiveWithCoursewareBean> getLiveWithCourseware();

        void setRecommendServiceWithGoods(String data);
    }
}
