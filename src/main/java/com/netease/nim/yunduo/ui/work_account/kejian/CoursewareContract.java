/*
 * Declares paired view and presenter interfaces for four courseware screens: the list, the detail,
 * the upload and the edit screen. Each presenter method starts a request, and the matching view
 * receives the outcome through a result callback or through resultFail. Most results come back as
 * Object, so the view implementation must cast them to the type it expects. No interface here
 * fixes the order of calls; that order lives in the classes that implement them.
 */
package com.netease.nim.yunduo.ui.work_account.kejian;

import com.netease.nim.yunduo.author.bean.UpLoadCoursewareBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

/**
 * 课件：列表与删除、详情、上传（网易云点播的用户、上传初始化、转码、封面）与编辑。
 */
public class CoursewareContract {

    /**
     * Callbacks for the list screen: one delivers a loaded page, another reports that a deletion
     * succeeded, and resultFail carries an error message.
     */
    public interface courseListView extends BaseInf.BaseView {
        void resultDeleteListData(Object messageList);

        void resultListData(Object messageList);

        void resultFail(String msg);
    }

    /**
     * The list has one delete for each user type: deleteFamily and deleteZhuanJia both take the
     * service id of the entry to remove.
     */
    public interface courseListPresenter extends BaseInf.BasePresenter {
        void getVideoCourseList(String serviceId, String doctorId, String userType);

        void deleteFamily(String serviceId);

        void deleteZhuanJia(String serviceId);
    }

    public interface courseDetailListView extends BaseInf.BaseView {
        void resultFail(String err);

        void resultDetailData(Object bean);
    }

    /**
     * Detail loading is split the same way, with a family variant and a ZhuanJia variant, each
     * keyed by the service uuid.
     */
    public interface courseDetailListPresenter extends BaseInf.BasePresenter {
        void getDetailList(String serviceUuid);

        void getZhuanJiaDetailList(String serviceUuid);
    }

    /**
     * Upload callbacks, one for each presenter step, so the view can tell which step has answered.
     */
    public interface createUserView extends BaseInf.BaseView {
        void resultUpLoadCourData(Object result);

        void resultGetVideoPicData(Object result);

        void resultGetVideoData(Object result);

        void resultInitData(Object result);

        void resultData(Object result);

        void resultFail(String code);

        void resultPresetData(Object result);

        void resultPresetVideoData(Object result);
    }

    /**
     * uploadInit and zhuanMa both take a presetId, so the preset must be known before the file is
     * initialised or transcoded.
     */
    public interface createUserPresenter extends BaseInf.BasePresenter {
        void wangyiCreateuser();

        void uploadInit(String originFileName, int presetId);

        void getVideoList(String vid);

        void getVideoPic(String videoID);

        void uploadCourseware(UpLoadCoursewareBean upLoadCoursewareBean, String upLoadData, String extraMsg, String identification);

        void uploadZhuanJiaCourseware(UpLoadCoursewareBean upLoadCoursewareBean, String upLoadData, String extraMsg, String identification);

        void zhuanMa(List<Long> vids, int presetId);

        void wangyiBacnk(String callbackUrl);

        /**
         * The parameter names here differ from those of preset in videoEditInfoPresenter, although
         * both methods share the same name.
         */
        void preset(String wangYiUuid, String idCard);
    }

    public interface videoEditInfoView extends BaseInf.BaseView {
        void resultFail(String message);

        void resultEditInfoData(Object data);

        void resultUpdate(Object data);

        void resultPresetData(Object data);

        void resultGetVideoPicData(Object data);

        void resultGetVideoData(Object data);

        void resultInitData(Object data);

        void resultCreateData(Object data);
    }

    /**
     * Offers the upload steps of createUserPresenter again, plus loading and updating an existing
     * entry for each user type.
     */
    public interface videoEditInfoPresenter extends BaseInf.BasePresenter {
        void getEditInfo(String serviceUuid);

        void getZhuanJiaEditInfo(String serviceUuid);

        void wangyiCreateuser();

        void uploadInit(String originFileName, int presetId);

        void getVideoList(String vid);

        void getVideoPic(String vid);

        void updateVideo(UpLoadCoursewareBean serviceSet, String url1, String doctorId);

        void updateZhuanJiaVideo(UpLoadCoursewareBean serviceSet, String url1, String doctorId);

        void preset(String presetName, String desc);
    }
}
