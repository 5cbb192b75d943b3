/*
 * Defines the view and presenter interfaces for the profile settings screens. Each presenter
 * request has a matching view callback, and failures go to requestFail. PersonalProfileActivity
 * implements the view side.
 */
package com.netease.nim.yunduo.ui.mine.settings;

import android.content.Context;
import android.graphics.Bitmap;

import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.io.File;
import java.util.List;
import java.util.Map;

public class PersonalProfileContract {
    /**
     * The view receives results; this screen acts on responseMineSettingData and responseFile.
     */
    public interface view extends BaseInf.BaseView {
        void responseMineSettingData(List<List<SettingListData>> settingList);

        void requestFail(String msg, String code);
        void responseFile(List<FileUploadBean> fileUploadBeans);

        void responsePictureCode(Bitmap bitmap);
        void responseCustomerWebsiteOperate(List<List<AgreementListBean>> agreementLists);
        void responseFindContentByContentKey(AgreementBean bean);
        void responseLogout();
        void responseUpdateCustomerPassword();
        void responseSaveCustomerAdvice();
    }

    /**
     * Request methods taking a Map send its entries as the request's parameters.
     */
    public interface presenter extends BaseInf.BasePresenter {
        void requestMineSetting();
        void requestEditCustomerInfo(Map<String, String> params);
        /**
         * Uploads the given files; a successful upload is delivered to view.responseFile.
         */
        void setFile(Context context, Map<String, File> params);
        void requestCode();
        void requestCustomerWebsiteOperate();
        void requestFindContentByContentKey(Map<String, String> params);
        void requestLogout();
        void requestUpdateCustomerPassword(Map<String, String> params);
        void requestSaveCustomerAdvice(Map<String, String> params);
    }
}
