/*
 * Groups the presenter, view and model interfaces of the live audience screen, so one
 * implementation of each can be written against a shared set of calls. Every presenter method
 * returns void except checkProduct and getLiveAnchorBean, so other results can reach the screen
 * only through view callbacks such as setLiveInfo, setAnchorInfo or onError. The model side pairs
 * setters that take String input, many named json, with getters that return beans, as in
 * setVideoInfoBean and getVideoInfoBean.
 */
package com.netease.nim.yunduo.ui.livevideo.mvp.audience;

import android.view.View;

import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.live.CollectionBean;
import com.galsalor.lib_common.bean.live.SubtitleConfigBean;
import com.galsalor.lib_common.bean.main.OnlineSignupBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoPlayInfoBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveCouponBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartAudienceBean;
import com.netease.nim.yunduo.ui.mine.order.module.ProductInfo;

import java.util.List;

/**
 * Holds no state or behaviour of its own. Nested interfaces are implicitly static, so they are
 * referenced as LiveAudienceContract.presenter, view and model.
 */
public class LiveAudienceContract {


    /**
     * An implementing class must supply every method, including each form of every overloaded
     * call; the overloads differ only in their parameters, so the implementation decides what the
     * shorter forms assume.
     */
    public interface presenter extends BaseInf.BasePresenter {

        void setLiveId(String liveId);

        void initInfo(LiveStartAudienceBean data);

        void showProductList(View view);

        void showAnchorInfo(View view);

        void showAnchorInfo();

        void showCouponList(View view);

        void showComment(View view);

        /**
         * The one-argument form leaves the page size to the implementation, while the overload
         * below takes it explicitly.
         */
        void getRoomProduct(int page);

        void getRoomProduct(int page, int limit);

        void getRoomCoupon(int page);

        void requestLiveStatus();

        void requestComment(String id, String mediaType);

        void requestAnchorInfo();

        void requestAttentionAnchor();

        void likeVideo(String videoId);

        void requestLiveInfo(String liveId);

        void requestVideoInfo(String videoId);

        void requestVideoInfo(String videoId, String skipType);

        /**
         * Poster and share requests each come in two shapes: one keyed by a media type string, the
         * other by a live id with an int share type.
         */
        void requestSharePoster(String mediaType, String shareUrl);

        void requestSharePoster(String liveId, String shareUrl, int shareType);

        void requestShare(String mediaType);


        void requestShare(String liveId, int shareType);

        void goProductDetail(int skType);

        void goProductDetail(String goodsUuid, int skType);

        void likeLikeGet();

        void likeLikePost();

        void checkBlackList();

        void subtitleGet();

        void subtitleSettings(String uuid);

        void collectCoupon();

        void collectCoupon(String couponUuid);

        void handleCashGoodsOverMsg(String msg);

        void getProductData(String productUuid);

        void getCashProduct(String videoUuid, String couponUuid);

        void getCashProduct(String productUuid);

        void handleCashCouponMsg(String msg);

        void handleGoodsMsg(String msg);

        void createIntoLiveRoom();

        void createLiveVisitHistory();

        void updLiveVisitHistoryHeartbeat();

        void createQuitLiveRoom();

        void addPlayCount();

        void addForwardingCount();

        /**
         * One of the two presenter methods that return a value, so its answer reaches the caller
         * directly rather than through a view callback.
         */
        boolean checkProduct(ProductInfo theProduct);


        void requestAddToCart(String productUuid, String sku);

        /**
         * Hands the anchor bean straight to the caller, unlike requestAnchorInfo, which returns
         * nothing.
         */
        LiveAnchorBean getLiveAnchorBean();
    }

    /**
     * Callbacks the presenter drives. Several share a name but take different arguments, such as
     * setAttentionAnchorInfo with a VideoInfoBean or an int status, and setVideoLike with a bean
     * or a praise state and amount, so each overload is a separate method to implement.
     */
    public interface view extends BaseInf.BaseView {
        void onError(String msg);

        void onErrorPull(String msg);

        void setLiveState(int state);

        void setSubtitleConfig(SubtitleConfigBean subtitleConfig);

        /**
         * offline is a boxed Boolean, so an implementation must allow for null.
         */
        void setonLine(Boolean offline, String message);

        void setLiveLike(String likeCount);

        void setShowShare(SharedInfo data);

        void setShowSharePoster(SharedInfo data);

        void showSubtitleConfig();

        void setAttentionAnchorInfo(VideoInfoBean data);

        void setAttentionAnchorInfo(int status);

        void showCoupon();

        void showProduct();

        void setVideoLike(VideoInfoBean data);

        void setBlack(String isBlack);

        void setHlspullUrl(String data);

        void setInitView(LiveStartAudienceBean data);

        void showComment(String isShow, String total);

        /**
         * Takes sign-up details as eight separate arguments, so changing this signature means
         * updating every view implementation and every caller together.
         */
        void showApplyView(String uuid, int signUp, int signUpStatus, String mediaType, List<SignUpFieldBean> signUpFields, int disAgree, int signMethod, OnlineSignupBean onlineSignup);

        void showRelationView(String objectUuid, String mediaType, CollectionBean collectionBean, VideoPlayInfoBean videoPlayInfo);

        void showDialog(String money);

        void dismissDialog();

        void showUnionView(String videoId, int videoType);

        void setAnchorInfo(LiveAnchorBean data);

        void setVideoInfoBean(VideoInfoBean data);

        void setVideoLike(int praiseState, String praiseAmount);

        void openComment(String isOpen);

        void showProductIcon(boolean noProducts);

        void showPopupView(LivePopupBean bean);

        void dismissPopupView();

        void setLiveInfo(VideoLiveInfoBean data);
    }

    /**
     * Setters that take String input leave parsing, and handling of malformed input, to the
     * implementation, while the bean getters expose the result.
     */
    public interface model extends BaseInf.BaseModel {

        void setVideoInfoBean(String json);

        VideoInfoBean getVideoInfoBean();

        void setVideoLiveInfoBean(String json);

        VideoLiveInfoBean getVideoLiveInfoBean();

        void setStartInfoBean(LiveStartAudienceBean startInfoBean);

        LiveStartAudienceBean getStartInfoBean();

        void setFocusOn();

        String getReverseFocusOn();

        int getLiveState();

        void setLiveState(String liveState);

        void setAnchorData(String data);

        LiveAnchorBean getAnchorData();

        /**
         * Popup data and popup list data each have an overload with a userId and one without, so
         * all four setters must be implemented.
         */
        void setPopupData(String s, String userId);

        void setPopupListData(String s, String userId);

        void setPopupData(String s);

        void setPopupListData(String s);

        LivePopupBean getPopupBeanData();

        List<LivePopupBean> getProductData();

        void setCouponData(String json);

        List<LiveCouponBean> getCouponData();

        void setCouponBeanData(String json);

        LiveCouponBean getCouponBeanData();


        void setPraise();

        String getLiveLike(String LiveType);

        SharedInfo getSharedInfo();

        void setSharedInfo(String json);

        AuthorBean getAnchor();

        VideoInfoBean getVideoBean();
    }

}
