/*
 * Three nested interfaces set the contract for the anchor's start-live screen. The presenter takes
 * an Intent and issues requests. The model stores data parsed from reply bodies and hands back
 * beans. The view receives results such as push addresses, start info, member lists, share data,
 * like counts and errors. The contract fixes no call order; it only names what each side offers.
 */
package com.netease.nim.yunduo.ui.livevideo.mvp.start_anchor;

import android.content.Intent;

import com.galsalor.lib_common.bean.SharedInfo;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveMoreAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartRoomBean;
import com.tencent.liteav.tuiroom.ui.UserInfoEntity;

import java.util.List;

/**
 * Holds no state; the three public nested interfaces are its only members.
 */
public class LiveStartContract {
    public interface view extends BaseInf.BaseView {
        void startPush(String pushUrl, String streamName, String mediaStatus);

        void setStartInfo(LiveStartInfoBean startInfo);

        void endLive();

        void onError(String error);

        void onAuthorError(String error);

        /**
         * Receives the room reply, the start info and the anchor data together, so the view gets
         * all three beans in one call.
         */
        void goToRoom(LiveStartRoomBean startBean, LiveStartInfoBean liveStartInfoBean, LiveAnchorBean liveAnchorBean);

        void setAnchorInfo(LiveAnchorBean anchorBean, LiveStartInfoBean startInfoBean);

        void UpdateUserInfoList(List<UserInfoEntity> userInfoEntityList);

        void removeUser(String userId);

        /**
         * The status arrives as an int paired with the start info; the model's getLiveState
         * produces such an int.
         */
        void setLiveState(int status,  LiveStartInfoBean startInfoBean);

        void setShowShare(SharedInfo sharedInfo);

        void setShowSharePoster(SharedInfo sharedInfo);
         void showCoupon(String url);
         void showProduct(String url);
         void showSet(String url);
         void setLiveLike(String likeNum);
         /**
          * Takes a boolean and six strings that describe an anchor and a room, passed as separate
          * values rather than as a bean.
          */
         void onMoreAnchor(boolean can,String uid, String nickName,String headUrl,String roomId,String title,String status);
    }

    /**
     * Most request methods take no arguments, so any data they need comes from state the presenter
     * already holds, such as what initInfo or initLiveInfo read from an Intent.
     */
    public interface presenter extends BaseInf.BasePresenter {
        void initInfo(Intent intent);

        void requestInitLive();

        void requestLiveStatus();

        void requestLiveStatistics();

        void requestAnchorInfo();
        void requestMoreAnchorInfo();

        void requestStartLive();

        void requestEndLive();

        void setCloseChat(String chatId);

        /**
         * There are two forms. This one takes the top and center user location lists explicitly.
         * The no-argument form sends neither.
         */
        void startMCUMixTranscode(String topUserInfos, String centerUserInfos);
        void startMCUMixTranscode();

        void stopMCUMixTranscode();

        void transferRoomMaster( String userId);

        void getUserInfo(String userId);

        void deleteUser(String userId);

        void getQuitLink();

        void requestUploadLocation();

        void requestShare(String id);
        void requestSharePoster(String id, String toUrl);

        void initLiveInfo(Intent intent);

        void showCoupon();

        void showSet(boolean canSee);
        void showProduct(String id);

        void likeLikeGet();
    }

    /**
     * Each set method takes a raw body or field values, and the matching getter returns what was
     * stored last.
     */
    public interface model extends BaseInf.BaseModel {
        void setStartInfo(String chatRoomId, String lvbName, String masterTag, String masterName, String masterUrl,
                          int listenNum);

        LiveStartInfoBean getStartInfo();

        LiveAnchorBean getAnchorData();

        LiveMoreAnchorBean getLiveMoreAnchorBean();

        void setAnchorData(String msg);
        void setLiveMoreAnchorBean(String msg);

        void setSharedInfo(String body);
        SharedInfo getSharedInfo();

        /**
         * Takes a raw body while getLiveState returns an int, so the implementation converts
         * between the two.
         */
        void setLiveState(String body);

        int getLiveState();

        /**
         * Unlike the other getters, this one takes the body itself and returns the like count as a
         * string.
         */
        String getLiveLike(String body);
    }
}
