package com.netease.nim.yunduo.ui.message;

import com.netease.nim.yunduo.base.BaseInf;

import java.util.Map;

/**
 * 消息首页：各类消息的未读数量。
 */
public class MessageContract {

    public interface view extends BaseInf.BaseView {
        /**
         * Unread counts by message type ("1", "2", "5", "6") and in all ("all").
         */
        void messageCountData(Map<String, Integer> map);

        void resultFail(String message);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestMessageCount();
    }
}
