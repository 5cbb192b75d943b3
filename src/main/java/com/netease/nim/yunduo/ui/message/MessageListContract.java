/*
 * The view and presenter roles of one message type's list. The presenter pages through messages by
 * mailType and marks one or all of them as read. The view receives the page, each read result, or
 * a failure message.
 */
package com.netease.nim.yunduo.ui.message;

import com.netease.nim.yunduo.author.bean.message.MessaeDetailsBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

/**
 * 某一类消息的列表：分页查询、单条已读、全部已读。
 */
public class MessageListContract {

    public interface view extends BaseInf.BaseView {
        void resultMessageList(List<MessaeDetailsBean> data);

        void resultReadMessage(Object data);

        void resultReadAllMessage(Object data);

        void resultFail(String data);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestMessageData(String mailType, int pageNum, int pageSize);

        void readMessage(String mailType, String messageUuid);

        void readAllMessage(String mailType);
    }
}
