/*
 * Declares the view and presenter interfaces that the voice screens share. Each presenter request
 * has one matching view callback, which the presenter calls with the parsed response. setFile
 * answers through fileResult and requestVoiceSave answers through voiceSaveResult.
 * requestVoiceInfo, requestVoiceSetting and requestPlaylist answer through VoiceInfoResult,
 * voiceSettingResult and playlistResult.
 */
package com.netease.nim.yunduo.ui.voice;

import android.content.Context;

import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.bean.voice.VoiceAuditionBean;
import com.galsalor.lib_common.bean.voice.VoiceInfo;
import com.galsalor.lib_common.bean.voice.VoiceSettingBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.io.File;
import java.util.List;
import java.util.Map;

public class VoiceContract {
    public interface voiceView extends BaseInf.BaseView {

        void fileResult(List<FileUploadBean> bean);

        /**
         * VoicePresenter passes the response code string, which is always "200" here, rather than
         * a payload.
         */
        void voiceSaveResult(String bean);

        void VoiceInfoResult(VoiceInfo bean);

        void voiceSettingResult(VoiceSettingBean bean);

        void playlistResult(List<VoiceAuditionBean> bean);
    }

    /**
     * Every request except setFile sends customerUuid to the server as the customerUuid body
     * field.
     */
    public interface presenter extends BaseInf.BasePresenter {

        /**
         * Uploads every file in the map in one request, and the parsed upload list comes back
         * through fileResult.
         */
        void setFile(Context context, Map<String, File> mapFile);

        void requestVoiceSave(String customerUuid,String body);

        void requestVoiceInfo(String customerUuid,String id);

        void requestVoiceSetting(String customerUuid);

        void requestPlaylist(String customerUuid,String id);

    }
}
