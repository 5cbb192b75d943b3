/*
 * Groups the view callbacks of the capacity detection screens and one presenter interface, so each
 * presenter talks to its screen only through these methods.
 */
package com.netease.nim.yunduo.ui.capacity_detection.mvp;

import com.netease.nim.yunduo.base.BaseInf;

/**
 * 体能检测：检测客户的查找与添加、检测设备的绑定与测量、生成检测报告。
 */
public class CapacityDetectionContract {

    /**
     * Implemented by the screen that ClientDetectionPresenter reports to: resultData gets the
     * parsed client list, and resultFail gets a message.
     */
    public interface clientDetectionView extends BaseInf.BaseView {
        void resultData(Object data);

        void resultFail(String error);
    }

    public interface clientDetectionPresenter extends BaseInf.BasePresenter {
        void search(String keyword, String type, String workDoctorId);
    }

    public interface createreportView extends BaseInf.BaseView {
        void resultData(Object bean);

        void resultFail(String error);
    }

    /**
     * Implemented by the screen that CapacityDetectionPresenter reports to; its query, bind,
     * remove and family requests all share resultFail.
     */
    public interface devicesView extends BaseInf.BaseView {
        void resultQuery(Object message);

        void resultBind(Object message);

        void resultRemove(Object message);

        void resultFail(String message);

        void resultFamily(Object message);

        void call(String strJson);

        void callStop(String strtype);
    }

    public interface saveClientView extends BaseInf.BaseView {
        void resultSearchData(Object object);

        void resultData(Object object);

        void resultFail(String msg);
    }

    public interface timeView extends BaseInf.BaseView {
        void resultData(Object o);

        void resultFail(String msg);

        void call(String strSql);

        void callStop(String deviceCode);
    }
}
