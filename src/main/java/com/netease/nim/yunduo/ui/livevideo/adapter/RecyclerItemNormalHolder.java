/*
 * Binds one page of a vertical video pager. onBind copies a VideoInfoBean into a
 * LiveStartAudienceBean, hands it to a LiveAudiencePresenter and requests the video's info. The
 * presenter then calls back into the LiveAudienceContract.view methods here, which update the
 * bound layout. Click listeners on the layout pass follow, share, cart, coupon and like actions to
 * the same presenter. Several callbacks also post MessageEvent or MessageEventEntity objects on
 * the default EventBus so other screens can pick up updated counts and states. The context is cast
 * to Activity, and to VideoSmoothActivity in setAnchorInfo, so it must be such an activity.
 */
package com.netease.nim.yunduo.ui.livevideo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.live.CollectionBean;
import com.galsalor.lib_common.bean.live.SubtitleConfigBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.main.OnlineSignupBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoPlayInfoBean;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.apply.ApplyVidView;
import com.galsalor.lib_shared.api.ApiSharedServiceImpl;
import com.galsalor.lib_shared.dialog.SharedCommonActivity;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.LayoutViewpager2ItemBinding;
import com.netease.nim.yunduo.ui.livevideo.VideoSmoothActivity;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartAudienceBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudienceContract;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudiencePresenter;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.CouponDialog;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Pager item holder that is also the presenter's view: the presenter created in the constructor
 * drives this item's widgets through the contract methods below, most of which are left empty.
 */
public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder implements LiveAudienceContract.view {

    /**
     * Generated binding for the item layout; every widget reference in this class goes through it.
     */
    private final LayoutViewpager2ItemBinding dataBinding;
    protected Context context;
    /**
     * setShowSharePoster shows a poster on this dialog only when it is non-null.
     */
    private SharedCommonActivity dialog;
    public static final String TAG = "ftx";

    /**
     * Created once per holder and reused across rebinds; onBind gives it a new
     * LiveStartAudienceBean through initInfo each time.
     */
    private LiveAudiencePresenter presenter;
    /**
     * Signup view last built by showApplyView, kept so that a later call with signUp other than 1
     * can remove it.
     */
    private ApplyVidView applyView;

    /**
     * DataBindingUtil.bind attaches the generated binding to itemView, so the item layout must be
     * a data-binding layout. The presenter gets this holder as its view before any bind.
     */
    public RecyclerItemNormalHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        dataBinding  = DataBindingUtil.bind(itemView);
        presenter    = new LiveAudiencePresenter(this, context);
    }

    /**
     * Builds a fresh LiveStartAudienceBean from videoBean, then asks the presenter for the video's
     * info and sets state 2; the presenter's callbacks fill the views later. The video id serves
     * as both videoId and liveRoomId, and position is not used. Listeners are set again on every
     * bind, replacing the previous ones.
     */
    public void onBind(int position, VideoInfoBean videoBean) {

        LiveStartAudienceBean bean = new LiveStartAudienceBean();

        bean.setVideoId(videoBean.getId());
        bean.setTitleName(videoBean.getTitle());
        bean.setAuthorId(videoBean.getAuthorId());
        bean.setLiveRoomId(videoBean.getId());
        // videoBean itself is overwritten with StringUtil.isIntegerAddOne's result before the
        // value is copied into bean, so binding the same object again applies isIntegerAddOne
        // again.
        videoBean.setPlayAmount(StringUtil.isIntegerAddOne(videoBean.getPlayAmount()));
        bean.setPlayNumber(videoBean.getPlayAmount());
        bean.setCommentAmount(videoBean.getCommentsAmount());
        bean.setPraiseAmount(videoBean.getPraiseAmount());
        bean.setPraiseState(videoBean.getPraiseState());
        bean.setFrom(videoBean.getFrom());
        bean.setFromId(videoBean.getFromId());
        bean.setFileId(videoBean.getFileId());
        bean.setIsLive(0);
        bean.setHaveProduct(1);
        bean.setIsLive(0);
        bean.setHaveProduct(1);
        presenter.initInfo(bean);

        presenter.requestVideoInfo(videoBean.getId());
        presenter.setState(2);
        // Like count, comment icon and comment count start hidden; setVideoLike shows the like
        // count again when it is not "0".
        dataBinding.layoutLiveRightFunction.liveLikeNumText.setVisibility(View.GONE);
        dataBinding.layoutLiveRightFunction.liveCommentImg.setVisibility(View.GONE);
        dataBinding.layoutLiveRightFunction.liveCommentNumText.setVisibility(View.GONE);
        onListener();
    }

    /**
     * Each handler wraps its work in MethodInfo.onClickEventEnter and onClickEventEnd; most only
     * forward to the presenter.
     */
    private void onListener() {
         /**
          *  头像
          */
        dataBinding.layoutLivePusherInfo.llAnchor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RecyclerItemNormalHolder.class);
                presenter.showAnchorInfo();
                MethodInfo.onClickEventEnd();
            }
        });

        /**
         * 关注
         */
        dataBinding.layoutLivePusherInfo.rlAnchorAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RecyclerItemNormalHolder.class);
                presenter.requestAttentionAnchor();
                MethodInfo.onClickEventEnd();
            }
        });
        /**
         * 返回
         */
        dataBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RecyclerItemNormalHolder.class);
                ((Activity)context).finish();
                // The activity is finished first; then the player callback is cleared and the
                // player released, guarded by a null check on the player view.
                if (dataBinding.superVodPlayerView != null) {
                    dataBinding.superVodPlayerView.setPlayerCallback(null); // 销毁回调
                    dataBinding.superVodPlayerView.release();//销毁播放器
                }
                MethodInfo.onClickEventEnd();
            }
        });
        /**
         * 分享
         */
        dataBinding.layoutLiveRightFunction.liveShareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RecyclerItemNormalHolder.class);
                // A from value of "1" shares through the service from JGServiceFactory with
                // presenter.getFromId(). Null, empty or any other value uses ApiSharedServiceImpl
                // with the live room id. The isEmpty check keeps equals from running on null.
                if(!TextUtils.isEmpty(presenter.getFrom())&&presenter.getFrom().equals("1")){
                    JGServiceFactory.getInstance().getService(ISharedService.class)
                            .showSharedBoard(context, presenter.getFromId(), "https://share.example/api/homePage/v1/toArticleShare/app", "https://share.example/api/homePage/v0/doAppArticleShare/app", "Article");
                }else{
                    // The listener is set on the shared ApiSharedServiceImpl instance before the
                    // board opens, so picking a target requests a "VIDEO" poster for the returned
                    // shareId. A later holder that shares replaces it. The int variant does
                    // nothing.
                    ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(new ApiSharedServiceImpl.OnViewChangeListener() {
                        @Override
                        public void OnClick(String type, String shareId) {
                            presenter.requestSharePoster("VIDEO",shareId);
                        }

                        @Override
                        public void OnClick(int likeState) {

                        }
                    });
                    ApiSharedServiceImpl.getInstance().showSharedBoard(context, presenter.getLiveRoomId(), "https://share.example/api/CTerminalStudio/v1/toVideoShare/app", "https://share.example/api/CTerminalStudio/v0/doAppVideoShare/app", "Vid");
                }
                MethodInfo.onClickEventEnd();
            }
        });
        /**
         * 商品
         */
        dataBinding.layoutLiveRightFunction.liveCartRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RecyclerItemNormalHolder.class);
                // Loading of the room's products is left to the presenter, with both arguments 0.
                presenter.getRoomProduct(0, 0);
                MethodInfo.onClickEventEnd();
            }
        });
        /**
         * 优惠券
         */
        dataBinding.layoutLiveRightFunction.liveCouponImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RecyclerItemNormalHolder.class);
                presenter.getRoomCoupon(0);
                MethodInfo.onClickEventEnd();
            }
        });
        /**
         * 喜欢
         */
        dataBinding.layoutLiveRightFunction.btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RecyclerItemNormalHolder.class);
                // 点赞
                presenter.likeVideo("");
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.liveBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RecyclerItemNormalHolder.class);
                // Leaving landscape: the button hides itself and the activity is forced back to
                // portrait; showBack makes it visible again.
                dataBinding.liveBack.setVisibility(View.GONE);
                ((Activity)context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Returns the item's player view for callers outside the holder.
     */
    public SuperPlayerView getPlayer() {
        return dataBinding.superVodPlayerView;
    }
    /**
     * Does the same as tapping the anchor avatar: asks the presenter to show the anchor's info.
     */
    public void getAutor() {
        presenter.showAnchorInfo();
    }

    public void hideCoverImg() {
        if (dataBinding.coverUrlImg != null) {
            dataBinding.coverUrlImg.setVisibility(View.GONE);
        }
    }

    public void showCoverImg() {
        if (dataBinding.coverUrlImg != null) {
            dataBinding.coverUrlImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Full screen adds 28 dp of top padding to the pusher info row, converted to px by
     * SystemUtil.dp2px; otherwise all four paddings are set to 0.
     */
    public void setOrientation(boolean isFullScreen) {

        //横竖屏
        if (isFullScreen) {
            dataBinding.livePusherInfoLl.setPadding(0, SystemUtil.dp2px(context, 28), 0, 0);
        } else {
            dataBinding.livePusherInfoLl.setPadding(0, 0, 0, 0);
        }

    }

    /**
     * true shows the landscape back button and false hides it; the click handler above hides it
     * again.
     */
    public void showBack(boolean isBack) {
        if (dataBinding.liveBack != null) {
            dataBinding.liveBack.setVisibility(isBack ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setLiveLike(String likeCount) {

    }

    @Override
    public void dismissPopupView() {

    }

    @Override
    public void setonLine(Boolean offline, String message) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void setLiveInfo(VideoLiveInfoBean liveInfoBean) {

    }

    @Override
    public void setHlspullUrl(String url) {

    }

    @Override
    public void setSubtitleConfig(SubtitleConfigBean subtitle) {

    }

    @Override
    public void setBlack(String isBlack) {

    }

    /**
     * A null bean leaves every view unchanged. Author type "org" hides the follow button with
     * INVISIBLE, which keeps its space; any other or empty type shows it.
     */
    @Override
    public void setAnchorInfo(LiveAnchorBean bean) {

        if (bean == null) return;

        if (!TextUtils.isEmpty(bean.getAuthorType())&&bean.getAuthorType().equals("org")) {
            dataBinding.layoutLivePusherInfo.rlAnchorAttention.setVisibility(View.INVISIBLE);

        } else {
            dataBinding.layoutLivePusherInfo.rlAnchorAttention.setVisibility(View.VISIBLE);
        }

        //设置主播信息
        String anchorName;
        if (TextUtils.isEmpty(bean.getNickName())) {
            anchorName = "";
        } else {
            anchorName = bean.getNickName();
        }

        // 設置頭像
        if (!TextUtils.isEmpty(bean.getImageUrl())) {
            if (dataBinding.layoutLivePusherInfo.anchorIvHeadIcon != null) {
                ImageUtils.setHeadImage(context, bean.getImageUrl(), dataBinding.layoutLivePusherInfo.anchorIvHeadIcon);
            }
        }

        // 主播名
        if (TextUtils.isEmpty(anchorName)) {
            dataBinding.liveAnchorNameText.setText("");
        } else {
            dataBinding.liveAnchorNameText.setText(String.format("@%s", anchorName));
        }
        // The same name, cut by TCUtils.getLimitString with limit 10, goes into the
        // broadcasting-time text.
        dataBinding.layoutLivePusherInfo.anchorTvBroadcastingTime.setText(TCUtils.getLimitString(anchorName, 10));
        // 主播是否已关注
        setAttentionAnchorInfo(bean.getIsFocusOn());

        // OnLine "0" switches the page to the offline empty state. The side functions and
        // description are hidden, and the tip text comes from the bean's message, else the cached
        // "video_offline" text, else R.string.text_video_offline. The activity is then told
        // offLine(true). Null, empty or any other value counts as online.
        if (!TextUtils.isEmpty(bean.getOnLine()) && bean.getOnLine().equals("0")) {
            dataBinding.rightFunctionLl.setVisibility(View.GONE);
            dataBinding.liveAnchorDesLl.setVisibility(View.GONE);
            dataBinding.emptyLl.setVisibility(View.VISIBLE);
            dataBinding.includeEmpty.tvTips.setTextColor(context.getResources().getColor(R.color.white));
            String videoLivestr = LocalCacheUtils.getLanguageKVSName("videoLive", "video_offline");
            dataBinding.includeEmpty.tvTips.setText(TextUtils.isEmpty(bean.getMessage()) ? (TextUtils.isEmpty(videoLivestr) ? context.getString(R.string.text_video_offline) : videoLivestr) : bean.getMessage());
            dataBinding.includeEmpty.icon.setImageResource(R.mipmap.icon_offline_video);
            ((VideoSmoothActivity) (context)).offLine(true);
        } else {
            ((VideoSmoothActivity) (context)).offLine(false);
            dataBinding.emptyLl.setVisibility(View.GONE);
            dataBinding.rightFunctionLl.setVisibility(View.VISIBLE);
            dataBinding.liveAnchorDesLl.setVisibility(View.VISIBLE);
            // An empty cover URL hides the cover image; otherwise it is shown and loaded.
            if (TextUtils.isEmpty(bean.getCoverUrl())) {
                dataBinding.coverUrlImg.setVisibility(View.GONE);
            } else {
                dataBinding.coverUrlImg.setVisibility(View.VISIBLE);
                ImageUtils.setImage(context, bean.getCoverUrl(), dataBinding.coverUrlImg);
            }
            String strviews = LocalCacheUtils.getLanguageKVSName("videoLive", "views2");

            // Posts event 81400 with the video id and play amount, just as setInitView does, so
            // subscribers also get the count that arrives with anchor info.
            EventBus.getDefault().post(new MessageEvent(true, 81400, bean.getVideoId(), bean.getPlayAmount()));
            // The count text is the formatted play amount followed by the cached "views2" suffix,
            // or R.string.text_views2 when no cached text exists.
            dataBinding.layoutLivePusherInfo.anchorTvMemberCounts.setText(String.format(Locale.CHINA, "%s" + (TextUtils.isEmpty(strviews) ? context.getString(R.string.text_views2) : strviews), RelativeNumberFormatTool.relativeNumberFormat(bean.getPlayAmount(), "PY")));
        }
    }

    @Override
    public void setInitView(LiveStartAudienceBean bean) {
        // haveProduct 0 hides the cart. onBind sets haveProduct to 1 on the bean it builds.
        showProductIcon(bean.getHaveProduct() == 0);
        EventBus.getDefault().post(new MessageEvent(true, 81400, bean.getVideoId(), bean.getPlayNumber()));
        String strviews = LocalCacheUtils.getLanguageKVSName("videoLive", "views2");
        dataBinding.layoutLivePusherInfo.anchorTvMemberCounts.setText(String.format(Locale.CHINA, "%s" + (TextUtils.isEmpty(strviews) ? context.getString(R.string.text_views2) : strviews), RelativeNumberFormatTool.relativeNumberFormat(bean.getPlayNumber(), "PY")));
        // The comment count is filled in even though onBind hides this text.
        dataBinding.layoutLiveRightFunction.liveCommentNumText.setText(RelativeNumberFormatTool.relativeNumberFormat(bean.getCommentAmount(), "PY"));
        dataBinding.liveAnchorDesText.setText(TextUtils.isEmpty(bean.getTitleName()) ? "" : bean.getTitleName());
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void setVideoLike(int state, String likeCount) {
        // State 0 shows the plain praise icon; any other state shows the selected one.
        dataBinding.layoutLiveRightFunction.btnLike.setImageResource(state==0?R.mipmap.live_icon_praise:R.mipmap.live_icon_select_praise);
        // Only a count of exactly "0" hides the number. likeCount must not be null, since equals
        // is called on it.
        if (likeCount.equals("0")) {
            dataBinding.layoutLiveRightFunction.liveLikeNumText.setVisibility(View.GONE);
        } else {
            dataBinding.layoutLiveRightFunction.liveLikeNumText.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveRightFunction.liveLikeNumText.setText(RelativeNumberFormatTool.relativeNumberFormat(likeCount, "PY"));
        }
    }

    @Override
    public void setVideoLike(VideoInfoBean videoInfoBean) {
        // Passes the updated video to EventBus subscribers under code 66000.
        EventBus.getDefault().post(new MessageEventEntity(true, videoInfoBean, 66000));
    }

    @Override
    public void showComment(String isShow, String total) {

    }

    @Override
    public void openComment(String isOpen) {

    }

    @Override
    public void setLiveState(int liveState) {

    }

    @Override
    public void showSubtitleConfig() {

    }

    @Override
    public void setAttentionAnchorInfo(int state) {
        // State 0 means not followed: the follow label shows the cached "common_follow" text or
        // R.string.text_common_follow, and the followed image is hidden. Any other state hides the
        // label with INVISIBLE, which keeps its width, and shows the image.
        if (state == 0) {
            dataBinding.layoutLivePusherInfo.llAnchorAttention.setVisibility(View.VISIBLE);
            dataBinding.layoutLivePusherInfo.anchorAttentionImg.setVisibility(View.GONE);
            String strfollow = LocalCacheUtils.getLanguageKVSName("common", "common_follow");
            dataBinding.layoutLivePusherInfo.tvFollow.setText((TextUtils.isEmpty(strfollow) ? context.getString(R.string.text_common_follow) : strfollow));
        } else {
            dataBinding.layoutLivePusherInfo.llAnchorAttention.setVisibility(View.INVISIBLE);
            dataBinding.layoutLivePusherInfo.anchorAttentionImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 关注主播后再次刷新
     * @param videoInfoBean
     */
    @Override
    public void setAttentionAnchorInfo(VideoInfoBean videoInfoBean) {
        // Passes the refreshed video to EventBus subscribers under code 64900.
        EventBus.getDefault().post(new MessageEventEntity(true, videoInfoBean, 64900));
    }

    @Override
    public void setShowShare(SharedInfo share) {
        // Only a null share is acted on, with a short toast; a non-null share is ignored here.
        if (share == null) {
            ToastUtils.showShort("网络连接失败");
        }
    }

    @Override
    public void setShowSharePoster(SharedInfo share) {
        // The poster is shown only if the dialog field has been set; otherwise the call has no
        // effect.
        if (dialog != null) {
            dialog.showPoster(share);
        }
    }

    @Override
    public void setVideoInfoBean(VideoInfoBean videoInfoBean) {
        // Video type 2 shows the part name, or empty text when it is missing; any other type hides
        // it.
        if (videoInfoBean.getVideoType() == 2) {
            dataBinding.partNameText.setVisibility(View.VISIBLE);
            dataBinding.partNameText.setText(TextUtils.isEmpty(videoInfoBean.getPartName()) ? "" : videoInfoBean.getPartName());
        } else {
            dataBinding.partNameText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUnionView(String dataId, int type) {

    }

    @Override
    public void showRelationView(String objectUuid,String mediaType,CollectionBean bean,VideoPlayInfoBean videoPlayInfoBean) {

    }

    @Override
    public void showCoupon() {
        // The presenter shows the coupon list, getting rlAnchorAttention as the view to use.
        presenter.showCouponList(dataBinding.layoutLivePusherInfo.rlAnchorAttention);
    }

    @Override
    public void showProduct() {
        presenter.showProductList(dataBinding.layoutLivePusherInfo.rlAnchorAttention);
    }

    @Override
    public void showProductIcon(boolean noProducts) {
        // The coupon icon is hidden in both cases, so only the cart depends on noProducts.
        if (noProducts) {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.GONE);
        } else {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.VISIBLE);
        }
        dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.GONE);
    }

    @Override
    public void showApplyView(String uuid,int signUp,int signUpStatus, String mediaType, List<SignUpFieldBean> signUpFields, int disAgree, int signMethod, OnlineSignupBean onlineSignup) {
        // signUp 1 builds a new signup view in applySaveLl. signMethod is passed only when
        // signUpStatus is 0 and is 0 otherwise. Any other signUp removes an existing view, if there
        // is one.
        if(signUp==1){
            // Each call with signUp 1 builds another ApplyVidView and overwrites the field, so a
            // later removal acts only on the latest one.
            applyView = new ApplyVidView(context,
                    dataBinding.applySaveLl, uuid, mediaType
                    , true, disAgree, signUpStatus == 0 ? signMethod : 0,onlineSignup);
            applyView.setState(signUpStatus, signUpFields);
        }else{
            if(null!=applyView){
                applyView.removeView();
            }
        }
    }

    @Override
    public void showPopupView(LivePopupBean livePopupBean) {
        // A non-null popup shows the goods card with image, name and price, using empty text where
        // a field is missing, and hides the rank number with INVISIBLE. getProduct() must not
        // return null here. A null popup hides the card.
        if (livePopupBean != null) {
            dataBinding.layoutLiveGoods.setVisibility(View.VISIBLE);
            ImageUtils.setRoundCorner8Image(context, livePopupBean.getProduct().getProductImg(), dataBinding.liveGoods.liveGoodsImg);
            dataBinding.liveGoods.liveRankNumText.setVisibility(View.INVISIBLE);
            dataBinding.liveGoods.liveGoodsNameText.setText(TextUtils.isEmpty(livePopupBean.getProduct().getProductName()) ? "" : livePopupBean.getProduct().getProductName());
            dataBinding.liveGoods.liveGoodsMoneyText.setText(TextUtils.isEmpty(livePopupBean.getProduct().getUnityPrice()) ? "" : livePopupBean.getProduct().getUnityPrice());
        } else {
            dataBinding.layoutLiveGoods.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissDialog() {
        // The shared coupon dialog is dismissed only while it is shown.
        CouponDialog couponDialog = CouponDialog.newInstance(presenter);
        if (couponDialog.isAdded()) {
            couponDialog.dismiss();
        }
    }

    @Override
    public void onErrorPull(String msg) {

    }
}
