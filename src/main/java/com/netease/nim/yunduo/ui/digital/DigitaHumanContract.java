/*
 * Pairs the presenter calls for file upload, digital human saving and voice list paging with the
 * view callbacks that receive their results, so the activity and presenter meet only through these
 * interfaces.
 */
package com.netease.nim.yunduo.ui.digital;

import android.content.Context;

import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.io.File;
import java.util.List;
import java.util.Map;

public class DigitaHumanContract {

    public interface presenter extends BaseInf.BasePresenter {
        void setFile(Context context, Map<String, File> data);


        void requestDigitaHumanSave(String customerUuid, String data);

        /**
         * page is a zero-based page number passed as text.
         */
        void requestVoiceList(String customerUuid, String voiceType,String filter,String page);

    }


    public interface digitahumanContractView extends BaseInf.BaseView {

        void fileResult(List<FileUploadBean> fileUploadBean);


        void digitahumanSaveResult(String msg);

        void VoiceListResult(List<VoiceBean> voiceBeans);

        /**
         * The voice list request failed or was refused; no list came.
         */
        void VoiceListFail();

    }
}
