/*
 * Groups the MVP contracts of the health report screens. Each nested view interface lists the
 * callbacks one screen receives, and the presenter interfaces list the requests a screen may send.
 * Several views share method names such as fail and setReportCount but take different parameters.
 * The presenter interfaces extend BaseInf.BasePresenter, so they also carry its onCreate and
 * onDestroy.
 */
package com.netease.nim.yunduo.ui.report.mvp;

import android.graphics.Bitmap;
import android.widget.EditText;
import com.netease.nim.yunduo.author.bean.DialogListBean;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.author.bean.report.ReportPersonalAllBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.home.HomeGoodsBean;
import java.io.File;
import java.util.List;
import org.devio.takephoto.model.TResult;

/**
 * 健康报告：报告分类与列表、年度报告、绑定与代注册家人账号、拍照上传报告、医生建议与家庭医生地址。
 */
public class ReportContract {

    public interface doctorAdvice extends BaseInf.BaseView {
        void getDoctorAdviceList(List<ReportCatesBean> reportCatesBean);

        /**
         * Receives the details as an untyped object, so the implementing screen must cast it to
         * whatever its presenter sends.
         */
        void getDoctorAdviceInfo(Object object);

        void resultFail(Object string);
    }

    /**
     * DoctorAdvicePresenter is built with a doctorAdvice view and hands that view to
     * HealthJianChaPresenter.
     */
    public interface doctorAdvicePresenter extends BaseInf.BasePresenter {
        void getDoctorAdviceList(String doctorUuid);

        void getDoctorAdviceInfo(String messageUuid);
    }

    /**
     * Implemented by the screen that FamilyDoctorsAddressPresenter drives. addressData gets a
     * UserInfoBean, getAreaData gets the mapped place list, and isEdit and edit get the raw reply
     * text.
     */
    public interface familyAddress extends BaseInf.BaseView {
        void addressData(Object object);

        void getAreaData(List<DialogListBean> list);

        void isEdit(Object object);

        void edit(Object object);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestStmartMessage(int position, String type, String isFindSys, String readState, String messageKey, String customerBindUuid);

        void requestReportType();

        void requestReportFirstCates(String customerUuid, String showType);

        void requestReportSecondCates(String customerUuid, String parentMenuName);

        void requestThirdYear(String customerUuid, String basicTemp, String templateId);

        /**
         * Overload of the call above with an added jsonType argument; any implementation must
         * provide both forms.
         */
        void requestThirdYear(String customerUuid, String basicTemp, String templateId, String jsonType);

        void requestReportByYears(String customerUuid, String year, String mChooseState);

        void requestBindList(int position);

        void requestHandleBindApply(String mType, String masterUser, String messUuid);

        void requestBindsInfo(int position, String idCard);

        void requestApplyBind(int mStatus, String idCard, String realName, String subUserUuid, EditText editText);

        void requestUnbind(String subUserUuid);

        void requestReportSendCode(EditText etPictureCode, EditText etPhone);

        void requestPicCode(int mStatus);

        void startTimer();

        void stopTimer();

        void requestRegisterForOther(String mobile, String realName, String idCard, String mobileCode, String pictureCode, int mStatus);

        void requestNewDoctorAdviceWithOrder(String physicalReportUuid);

        void requestDoctorAdviceList();

        void requestInquireAdviceDetails(String physicalReportUuid);

        void requestEditBindNickName(String subUserUuid, EditText editText);

        void terminate(String customerUuid, String uuid);

        /**
         * The pictures arrive here as one string, unlike upload_report, which takes the files
         * themselves.
         */
        void addPhotoReport(String mTestTime, String mTestPlace, String mChooseId, String mReportPictures);

        void upload_report(List<File> mFileList);

        void requestTestTypeList(String templateId);
    }

    /**
     * takeSuccess, takeFail and takeCancel carry the outcome of a takephoto capture as its
     * TResult; view_submit declares the same three callbacks.
     */
    public interface view_info extends BaseInf.BaseView {
        void fail();

        void resultInfo(ReportPersonalAllBean reportPersonalAllBean);

        void resultBind();

        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }

    public interface view_other extends BaseInf.BaseView {
        void resultBindList(List<ReportCatesBean> customerInfos, List<ReportCatesBean> masterCustomerInfos, List<ReportCatesBean> subCustomerInfos);

        void resultHandRequest();

        void reportFail();

        void setReportCount(String count, String uuid);
    }

    public interface view_register extends BaseInf.BaseView {
        void resultPicCode(Bitmap bitmap);

        void showPictureCode();

        void fail(String key, String value);

        void retureTimers(String times);

        void startTimer();

        void resultRegister();
    }

    public interface view_second extends BaseInf.BaseView {
        void fail(String msg);

        void setReportCount(String firstCount, String threeCount);

        void getSecondListData(List<ReportCatesBean> mSecondList);
    }

    public interface view_self extends BaseInf.BaseView {
        void reportFirstCatesData(List<ReportCatesBean> reportCatesBeans);

        void setReportCount(String allCount, String checkCount);

        void HealthManagerData(List<ReportCatesBean> bean);

        void hotGoodsData(List<HomeGoodsBean> bean);

        void familyDoctorData(List<ReportCatesBean> bean);

        void healthMessageData(List<ReportCatesBean> bean);

        void healthTop(List<ReportHealthTopBean> list);

        void terminate(Object o);
    }

    public interface view_submit extends BaseInf.BaseView {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();

        void resultReportSubmit(List<ReportCatesBean> beans);

        void addReportPicture(List<ReportCatesBean> beans);

        void saveResult(Object result);

        void fail(String value);
    }

    public interface view_third extends BaseInf.BaseView {
        void resultReportYears(ReportCatesBean reportCatesBean);

        void fail(String msg);
    }

    public interface view_type extends BaseInf.BaseView {
        void reportTypeData(List<ReportCatesBean> beans);

        void setReportCount(String total, String allTotal);

        void loadDataFail();

        /**
         * ReportCountPresenter.getOtherReport calls this with the whole reply text as the first
         * argument and the reply code as the second, and it calls loadDataFail instead when the
         * request fails.
         */
        void setTempReportType(String uuid, String name);
    }

    public interface view_year extends BaseInf.BaseView {
        void resultReportListByYears(List<ReportCatesBean> list);
    }
}
