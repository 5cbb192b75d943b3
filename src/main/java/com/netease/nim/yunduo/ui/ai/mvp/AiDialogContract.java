/*
 * Defines the MVP pair for the AI chat screen: each request method on presenter has a matching
 * callback on view that the presenter calls with the parsed result, and view's requestFail carries
 * an error message.
 */
package com.netease.nim.yunduo.ui.ai.mvp;

import com.galsalor.lib_common.bean.ai.AiDialogHistoryBean;
import com.galsalor.lib_common.bean.ai.AiModelBean;
import com.galsalor.lib_common.bean.ai.ChatApiBean;
import com.galsalor.lib_common.bean.ai.CreateDialogBean;
import com.galsalor.lib_common.bean.ai.ReadAiDialogBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.ArrayList;

public class AiDialogContract {
    public interface view extends BaseInf.BaseView {
        void getAiModel(ArrayList<AiModelBean> list);

        void getCreateDialog(CreateDialogBean bean);

        void getDialogMessage(String reply);

        void getAiDialogHistoryList(ArrayList<AiDialogHistoryBean> list);

        void getReadAiDialogBean(ReadAiDialogBean bean);

        void deleteAiDialogHistory();

        void requestFail(String message);

        /**
         * dialogId is the value passed to refreshChatApi, handed back unchanged so the view can
         * match the refreshed API data to its dialog.
         */
        void getChatApi(ChatApiBean chatApiBean, String dialogId);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestAiModel();

        void requestCreateDialog();

        void sendDialogMessage(String chatId, String content, String name);

        void requestAiDialogHistory(int page);

        void requestReadAiDialog(String id);

        void requestDeleteAiDialogHistory(String id);

        void refreshChatApi(String id,String dialogId);
    }
}
