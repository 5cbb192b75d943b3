package com.netease.nim.yunduo.ui.login;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.netease.nim.yunduo.author.bean.message.MessageNewListBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;
import java.util.Map;

/**
 * Contract of LoginCheckPresenter: the check that the stored login is still valid (loginView),
 * and the version, message-count and coupon queries of the screens that show them (messageView).
 */
public class LoginCheckContract {

    public interface loginPresenter extends BaseInf.BasePresenter {
        void loginCheck();

        void addUm(Context context, String customerRealName, String idCard, String youmengToken, String youmengTag, String bindType, String result, String resultCode, String resultMsg);
    }

    public interface messagePresenter extends BaseInf.BasePresenter {
        void getVersion(String now);

        void addAddress(String customerRealName, String idCard, AMapLocation aMapLocation);

        void getMessageAllCount();

        void getMessageAllNewCount();

        void getMessageForMe(String idCard, String mobile);
    }

    public interface loginView extends BaseInf.BaseView {
        void resultData(Object data);

        void resultFail(String msg);
    }

    public interface messageView extends BaseInf.BaseView {
        void resultVersionData(Object data);

        /** Unread counts by message type ("1", "2", "5", "6") and "all". */
        void resultAllData(Map<String, Integer> countMap);

        void resultAllNewData(List<MessageNewListBean> list);

        void resultForMeData(String total);

        /** hasCoupon: whether the user has a cash coupon for type, and its page. */
        void resultCouponData(boolean hasCoupon, String url, String type);

        void resultFail(String msg);
    }
}
