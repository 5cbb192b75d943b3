/*
 * Declares the work-account exchange: the presenter requests the account list and each account's
 * message count from parameter maps, and the view receives each answer as an unparsed string or a
 * failure.
 */
package com.netease.nim.yunduo.ui.mine.account;

import com.netease.nim.yunduo.base.BaseInf;

import java.util.Map;

/**
 * 工作账号：账号列表与各账号的未读消息数。
 */
public class WorkAccountContract {

    public interface view extends BaseInf.BaseView {
        /**
         * The list arrives as a raw string, unlike the parsed objects in the other contracts.
         */
        void workListData(String data);

        void workListMessageData(String data);

        void requestFail(String errMsg, String code);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestWorkList(Map<String, Object> params);

        void requestWorkListMessage(Map<String, Object> params);
    }
}
