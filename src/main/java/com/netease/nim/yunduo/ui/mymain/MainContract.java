/*
 * Declares the home screen's contract. The presenter side issues requests for message and mine
 * counts, logins, live and advertisement data, coupons, cards, equities, opinion details and
 * account switching. The view side receives each outcome through a matching callback, plus a
 * general resultFail callback that takes text. Both sides extend the base view and presenter
 * interfaces.
 */
package com.netease.nim.yunduo.ui.mymain;

import android.content.Context;

import com.galsalor.lib_common.bean.opinion.DetailBean;
import com.galsalor.lib_common.bean.videolive.UnReadLiveBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;

import java.util.Map;

/**
 * 首页 - 契约类
 */
public class MainContract {
    public interface mainView extends BaseInf.BaseView {

        void dataForMine(int unReadCount);

        /**
         * Message counts arrive as a map of string keys to integer counts rather than as a single
         * total.
         */
        void dataForMessage(Map<String, Integer> map);

        void setReportCount(String id, String count);

        void resultFail(String text);

        void wxLoginResult(String text);

        void accountLoginResult(String text);

        void unReadLiveResult(UnReadLiveBean liveBean);

        void goLive(VideoLiveInfoBean liveBean);

        void vipCardData(String data);

        void nftReceiveData(String data);

        void cashCouponData(String data);

        void personInfoResult(PersonInfo info);
        //查询当前客户是否有未领取的权益
        void appHaveUnUseEquities(String data);
        //一键领取权益回调
        void receiveCustomerEquitiesResult(String data);
        //观点详情数据回调
        void oinionDetailResult(DetailBean data,String id,String countNum);
        /**
         * Receives the outcome of appToChangeAccounts as text.
         */
        void appToChangeAccountsResult(String text);
    }

    public interface presenter extends BaseInf.BasePresenter {

        void requestMessageCount();

        void requestMineCount(String unReadWebCount, String unGiveLikeCount);

        /**
         * 接收免费知识卡券
         */
        void requestCashCoupon(String codeChar);

        void wxLogin(Map<String, String> params);

        void accountLogin(Map<String, String> params);

        void requestUnReadLive();

        /**
         * 获取广告图
         */
        void requestAdvertisementPictureData(int screenW, int screenH);

        /**
         * requestLive and requestNFT take a Context alongside their data, unlike the other
         * requests.
         */
        void requestLive(Context mContext, String liveData);

        void requestVipCard(String id);

        void requestNFT(Context mContext, String codeChar);
        void requestPersonInfoData();
        //查询当前客户是否有未领取的权益
        void requestQureyCustomerHaveUnUseEquities();
        //领取权益
        void requestReceiveCustomerEquities(String equityCode);

        void requestComponentsData();

        //観點詳情
        void requestOinionDetail(String opinionId);

        void appToChangeAccounts(String account);
    }
}
