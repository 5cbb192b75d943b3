/*
 * Plays one on-demand video in a SuperPlayerView and layers anchor info, like, follow, product,
 * coupon and share controls over it. The player is either taken over from the VideoUtil singleton
 * or built fresh from a file id passed in the Intent. doBusiness picks that path and fills a
 * LiveStartAudienceBean from Intent extras or from a VideoInfoBean, then hands it to
 * LiveAudiencePresenter, which drives the view methods below. The isSynchronized flag is shared by
 * doBusiness, onResume, finish and onDestroyView, and decides whether playback restarts from the
 * model and whether the player is released. The type field picks which share endpoint and poster
 * request the share button uses.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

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
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.video.VideoUtil;
import com.galsalor.lib_shared.api.ApiSharedServiceImpl;
import com.galsalor.lib_shared.dialog.SharedCommonActivity;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityVideoPlayerBinding;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartAudienceBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudienceContract;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudiencePresenter;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.CouponDialog;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the player's callback and as the presenter's view, so the presenter updates the
 * overlay only through these overridden methods.
 */
public class VideoPlayerActivity extends BaseActivity implements SuperPlayerView.OnSuperPlayerViewCallback, LiveAudienceContract.view {
    /**
     * Points either at the VideoUtil singleton's player (shared mode) or at the layout's own
     * superVodPlayerView; every lifecycle method below assumes it is set by doBusiness.
     */
    SuperPlayerView mSuperPlayerView;
    /**
     * In shared mode this is VideoUtil's model, and its videoId.uuid decides whether type becomes
     * 1 or 2; otherwise it is built here with only a file id.
     */
    private SuperPlayerModel model;
    private LiveAudiencePresenter presenter;
    private boolean isSynchronized;// 是否复用 VideoUtil 中的播放器
    private ActivityVideoPlayerBinding dataBinding;
    /**
     * Stays 0 only on the non-shared path, where the share board uses the presenter's live room id
     * instead of uuid.
     */
    private int type = 0;// 分享类型：0 视频，1 文章，2 活动
    /**
     * Filled from the UUID extra when present and otherwise kept as the empty string; used as the
     * share id when type is 1 or 2.
     */
    private String uuid = "";
    private SharedCommonActivity dialog;
    /**
     * Kept so dismissDialog can close the dialog opened by showDialog; reset to null after
     * dismissal.
     */
    private CouponDialog couponDialog;
    /**
     * Shown by the share listener callbacks and dismissed by onError, setShowShare,
     * setShowSharePoster and onPause.
     */
    private KProgressHUD kProgressHUD;

    @Override
    public int bindLayout() {
        return R.layout.activity_video_player;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // Binds to the already inflated layout view; every dataBinding access below, including
        // onUserClick at the end of this method, depends on this running first.
        dataBinding = DataBindingUtil.bind(view);
        // Paired with the unregister call in onDestroyView; registration needs at least one
        // @Subscribe method, which userEventBus provides.
        EventBus.getDefault().register(VideoPlayerActivity.this);
        kProgressHUD = KProgressHUD.create(this.mContext);
        Intent intent = getIntent();
        isSynchronized = intent.getBooleanExtra("isSynchronized", false);
        // Created before the branch because both paths call presenter methods, directly or through
        // setThisIntent.
        presenter = new LiveAudiencePresenter(this, this);
        if (isSynchronized) {
            ViewParent preView;
            // A view that still has a parent cannot be added to another ViewGroup, so the shared
            // player is detached first. The layout's own child at index 0 is dropped only in this
            // case, which leaves the slot for the shared player.
            preView = VideoUtil.getInstance().getMsuperPlayerView().getParent();
            if (preView != null) {
                ViewGroup parent = (ViewGroup) VideoUtil.getInstance().getMsuperPlayerView().getParent();
                parent.removeAllViews();
                dataBinding.rlLayout.removeViewAt(0);
            }

            mSuperPlayerView = VideoUtil.getInstance().getMsuperPlayerView();
            model = VideoUtil.getInstance().getModel();
            // Matches the setFullScreen(true) done in onPause, so the shared player comes back in
            // normal mode.
            mSuperPlayerView.setFullScreen(false);
            // Index 0 is drawn first, so every other child of rlLayout stays on top of the video.
            dataBinding.rlLayout.addView(mSuperPlayerView, 0,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            Log.e("ftx", "------uuid-------" + model.videoId.uuid);
            // A non-empty uuid means the info is fetched by uuid and type becomes 2. Otherwise the
            // bean is built from Intent extras and type becomes 1.
            if (!TextUtils.isEmpty(model.videoId.uuid)) {
                presenter.requestVideoInfo(model.videoId.uuid);
                type = 2;
                if (intent.hasExtra("UUID")) {
                    uuid = intent.getStringExtra("UUID");
                }
            } else {
                type = 1;
                setThisIntent(intent);
            }

        } else {
            // Non-shared path: the layout's own player is shown, and this activity gets its
            // full-screen and float callbacks.
            mSuperPlayerView = findViewById(R.id.superVodPlayerView);
            mSuperPlayerView.setVisibility(View.VISIBLE);
            mSuperPlayerView.setPlayerViewCallback(this);

            model = new SuperPlayerModel();
            model.appId = 1258661566;           // 配置 AppId
            model.videoId = new SuperPlayerVideoId();
            model.playDefaultIndex = 1;
            // Only onPlayStop acts: it calls reStart, so the video starts over each time playback
            // stops.
            mSuperPlayerView.setPlayerCallback(new SuperPlayerView.OnSuperPlayerCallback() {
                @Override
                public void onPlayStop() {
                    mSuperPlayerView.reStart();
                }

                @Override
                public void onStartPlayer() {
                }

                @Override
                public void onPlayProgress(long currentTime, long duration) {
                }
            });
            // A missing file_id extra and an empty one both lead to the same toast and finish
            // call.
            if (intent.hasExtra("file_id")) {
                String mFileId = intent.getStringExtra("file_id");
                if (TextUtils.isEmpty(mFileId)) {
                    ToastUtil.showToast("error fileId is null");
                    finish();
                }
                model.videoId.fileId = mFileId;
            } else {
                ToastUtil.showToast("error fileId is null");
                finish();
            }
            // Runs on this path too, so the overlay is filled from the same extras as the shared
            // path with an empty uuid.
            setThisIntent(intent);
        }
        // Keeps the display awake while this window is visible; the flag goes away with the
        // window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        onUserClick();
    }

    /**
     * Builds the start bean from optional Intent extras and then hands it to setBaseInfo. Each
     * extra is copied only when present, so absent fields keep the bean's defaults. A room_id
     * extra also triggers the two-argument requestVideoInfo with the room id it just stored.
     */
    private void setThisIntent(Intent intent) {
        LiveStartAudienceBean bean = new LiveStartAudienceBean();
        // Overwrites uuid only when the extra exists, so on the shared path with an empty model
        // uuid it may stay as the empty string.
        if (intent.hasExtra("UUID")) {
            uuid = intent.getStringExtra("UUID");
        }
        if (intent.hasExtra("title_name")) {
            bean.setTitleName(intent.getStringExtra("title_name"));
        }
        if (intent.hasExtra("pusher_id")) {
            bean.setAuthorId(intent.getStringExtra("pusher_id"));
        }
        if (intent.hasExtra("room_id")) {
            bean.setLiveRoomId(intent.getStringExtra("room_id"));
            presenter.requestVideoInfo(bean.getLiveRoomId(), "2");
        }
        // A play count of zero is used when the extra is missing or holds null or "". For example,
        // member_count "" becomes "0" before setPlayNumber.
        String number;
        if (intent.hasExtra("member_count")) {
            number = intent.getStringExtra("member_count");
        } else {
            number = "0";
        }
        if (TextUtils.isEmpty(number))
            number = "0";
        bean.setPlayNumber(number);
        if (intent.hasExtra("comment")) {
            bean.setCommentAmount(intent.getStringExtra("comment"));
        }
        if (intent.hasExtra("praise")) {
            bean.setPraiseAmount(intent.getStringExtra("praise"));
        }
        if (intent.hasExtra("isPraise")) {
            // getIntExtra falls back to 0 when the stored value is not an int, even though the key
            // exists.
            bean.setPraiseState(intent.getIntExtra("isPraise", 0));
        }
        // Copies the file id from the model, so on the shared path it is whatever the VideoUtil
        // model already holds.
        bean.setFileId(model.videoId.fileId);
        bean.setIsLive(0);
        // haveProduct is fixed at 1. If setInitView receives this bean, that gives
        // showProductIcon(false), so the cart and coupon buttons become visible.
        bean.setHaveProduct(1);
        setBaseInfo(bean);
    }

    /**
     * Shared final step of both bean builders. It passes the bean to the presenter, then asks for
     * anchor data and counts a play. It also shows the like count and hides the comment icon and
     * count, so comments stay hidden whatever showComment or openComment receive.
     */
    private void setBaseInfo(LiveStartAudienceBean bean) {
        presenter.initInfo(bean);
        presenter.requestAnchorInfo();

        presenter.addPlayCount();
        dataBinding.layoutLiveRightFunction.liveLikeNumText.setVisibility(View.VISIBLE);
        dataBinding.layoutLiveRightFunction.liveCommentImg.setVisibility(View.GONE);
        dataBinding.layoutLiveRightFunction.liveCommentNumText.setVisibility(View.GONE);

    }


    @Override
    public void onError(String errorMsg) {

        // Only clears the loading indicator; no message is shown to the user.
        AlertViewUtils.loadingDismiss(kProgressHUD);
    }

    @Override
    public void setInitView(LiveStartAudienceBean bean) {
        // haveProduct 0 hides the product and coupon buttons, and any other value shows them.
        showProductIcon(bean.getHaveProduct() == 0);
        // Uses the cached localized label when one exists, falling back to the string resource.
        // The label is appended after the formatted play count.
        String common = LocalCacheUtils.getLanguageKVSName("videoLive", "views2");
        dataBinding.layoutLivePusherInfo.anchorTvMemberCounts.setText(String.format("%s"
                + (TextUtils.isEmpty(common) ? getString(R.string.text_views2) : common),
                RelativeNumberFormatTool.relativeNumberFormat(bean.getPlayNumber(), "PY")));
        setVideoLike(bean.getPraiseState(), bean.getPraiseAmount());

        dataBinding.layoutLiveRightFunction.liveCommentNumText.setText(RelativeNumberFormatTool.relativeNumberFormat(bean.getCommentAmount(), "PY"));
        // A null or empty title shows as blank text rather than the string "null".
        dataBinding.liveAnchorDesText.setText(TextUtils.isEmpty(bean.getTitleName()) ? "" : bean.getTitleName());
    }

    @Override
    public void setAnchorInfo(LiveAnchorBean bean) {
        // A null bean leaves the current anchor views untouched.
        if (bean == null) return;
        ImageUtils.setHeadImage(mContext, bean.getImageUrl(), dataBinding.layoutLivePusherInfo.anchorIvHeadIcon);
        dataBinding.layoutLivePusherInfo.anchorTvBroadcastingTime.setText(TCUtils.getLimitString(bean.getName(), 10));
        setAttentionAnchorInfo(bean.getIsFocusOn());
        // Prefixes the name with @; for example "Ann" becomes "@Ann", and a null or empty name
        // shows just "@".
        dataBinding.liveAnchorNameText.setText(String.format("@%s", TextUtils.isEmpty(bean.getName()) ? "" : bean.getName()));
    }

    @Override
    public void setAttentionAnchorInfo(int isAttention) {
        // 0 shows the follow button with its localized text, falling back to the string resource.
        // Any other value hides it and shows the followed icon instead.
        if (isAttention == 0) {
            dataBinding.layoutLivePusherInfo.llAnchorAttention.setVisibility(View.VISIBLE);
            dataBinding.layoutLivePusherInfo.anchorAttentionImg.setVisibility(View.GONE);
            String common_follow = LocalCacheUtils.getLanguageKVSName("common", "common_follow");
            dataBinding.layoutLivePusherInfo.tvFollow.setText(TextUtils.isEmpty(common_follow)
                    ? mContext.getString(R.string.text_common_follow) : common_follow);
        } else {
            dataBinding.layoutLivePusherInfo.llAnchorAttention.setVisibility(View.GONE);
            dataBinding.layoutLivePusherInfo.anchorAttentionImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setAttentionAnchorInfo(VideoInfoBean info) {

        // Sends the info to EventBus subscribers with a fixed code; this activity's own
        // userEventBus receives it but does nothing.
        EventBus.getDefault().post(new MessageEventEntity(true, info, 64900));
    }

    @Override
    public void openComment(String isOpen) {

    }

    @Override
    public void showComment(String isShow, String total) {

    }

    @Override
    public void showPopupView(LivePopupBean popupBean) {
        // A null popup hides the whole goods strip; otherwise the strip shows the product's image,
        // name and price.
        if (popupBean != null) {
            dataBinding.llLiveGoods.setVisibility(View.VISIBLE);
            ImageUtils.setRoundCorner8Image(mContext, popupBean.getProduct().getProductImg(), dataBinding.layoutLiveGoods.liveGoodsImg);
            // INVISIBLE rather than GONE keeps the rank slot's space, so the other goods views do
            // not shift.
            dataBinding.layoutLiveGoods.liveRankNumText.setVisibility(View.INVISIBLE);
            dataBinding.layoutLiveGoods.liveGoodsNameText.setText(TextUtils.isEmpty(popupBean.getProduct().getProductName()) ? "" : popupBean.getProduct().getProductName());
            dataBinding.layoutLiveGoods.liveGoodsMoneyText.setText(!TextUtils.isEmpty(popupBean.getProduct().getUnityPrice()) ? popupBean.getProduct().getUnityPrice() : "");
        } else
            dataBinding.llLiveGoods.setVisibility(View.GONE);
    }

    @Override
    public void dismissPopupView() {

    }

    @Override
    public void setSubtitleConfig(SubtitleConfigBean bean) {

    }

    @Override
    public void showUnionView(String videoId, int videoType) {

    }

    @Override
    public void setonLine(Boolean offline, String message) {

    }

    @Override
    public void showRelationView(String objectUuid, String mediaType, CollectionBean collectionBean, VideoPlayInfoBean videoPlayInfoBean) {

    }

    @Override
    public void showDialog(String money) {

        // Builds a new dialog on every call and keeps only the latest reference for dismissDialog.
        couponDialog = CouponDialog.newInstance(presenter);
        couponDialog.setMoney(money).setOutCancel(true).show(getSupportFragmentManager());
    }

    @Override
    public void dismissDialog() {

        // The null check makes repeated dismiss calls harmless.
        if (couponDialog != null) {
            couponDialog.dismiss();
            couponDialog = null;
        }
    }

    @Override
    public void setVideoInfoBean(VideoInfoBean info) {
        // Maps the fetched video info onto the same bean fields that setThisIntent fills, using
        // the info id as the live room id, and then goes through setBaseInfo.
        LiveStartAudienceBean startAudienceBean = new LiveStartAudienceBean();
        startAudienceBean.setTitleName(info.getTitle());
        startAudienceBean.setAuthorId(info.getAuthorId());
        startAudienceBean.setLiveRoomId(info.getId());
        startAudienceBean.setPlayNumber(info.getPlayAmount());
        startAudienceBean.setCommentAmount(info.getCommentsAmount());
        startAudienceBean.setPraiseAmount(info.getPraiseAmount());
        startAudienceBean.setPraiseState(info.getPraiseState());
        startAudienceBean.setFileId(info.getFileId());
        startAudienceBean.setIsLive(0);
        startAudienceBean.setHaveProduct(1);
        startAudienceBean.setIsLive(0);
        startAudienceBean.setHaveProduct(1);
        setBaseInfo(startAudienceBean);
    }

    @Override
    public void setVideoLike(int isLike, String likeAmount) {
        // 0 shows the not-yet-praised icon, and any other state shows the praised icon.
        dataBinding.layoutLiveRightFunction.btnLike.setImageResource(isLike == 0 ? R.mipmap.live_icon_praise : R.mipmap.live_icon_already_attention);
        dataBinding.layoutLiveRightFunction.liveLikeNumText.setText(RelativeNumberFormatTool.relativeNumberFormat(likeAmount, "PY"));

    }

    @Override
    public void setVideoLike(VideoInfoBean info) {
        // Forwards the info to EventBus subscribers with a different fixed code from the follow
        // event.
        EventBus.getDefault().post(new MessageEventEntity(true, info, 66000));
    }

    @Override
    public void setLiveState(int state) {

    }

    @Override
    public void setLiveInfo(VideoLiveInfoBean bean) {

    }

    @Override
    public void setBlack(String result) {

    }

    @Override
    public void setHlspullUrl(String msg) {

    }

    @Override
    public void onErrorPull(String msg) {

    }

    @Override
    public void setLiveLike(String likeCount) {

    }

    @Override
    public void showProduct() {
        // The product list is anchored to the follow area of the anchor header.
        presenter.showProductList(dataBinding.layoutLivePusherInfo.rlAnchorAttention);
    }

    @Override
    public void showProductIcon(boolean noProducts) {
        if (noProducts) {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.GONE);
            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.GONE);
        } else {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showApplyView(String uuid, int signUp, int signUpStatus, String mediaType, List<SignUpFieldBean> signUpFields, int disAgree, int signMethod, OnlineSignupBean onlineSignup) {

    }

    @Override
    public void showCoupon() {
        // Uses the same anchor view as the product list.
        presenter.showCouponList(dataBinding.layoutLivePusherInfo.rlAnchorAttention);
    }

    @Override
    public void showSubtitleConfig() {

    }

    @Override
    public void setShowShare(SharedInfo info) {
        // A null info means the share data did not arrive, so a short toast is shown after the
        // loading indicator closes.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        if (info == null) {
            ToastUtils.showShort("网络连接失败");
        }
    }

    @Override
    public void setShowSharePoster(SharedInfo info) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        // The poster is shown only when a share dialog reference is set.
        if (dialog != null) {
            dialog.showPoster(info);
        }
    }

    /**
     * Delivered on the main thread; the body is empty, but the method lets the register call in
     * doBusiness succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity metaData) {
    }

    /**
     * Wires every overlay button. Each handler brackets its action between
     * MethodInfo.onClickEventEnter and onClickEventEnd.
     */
    public void onUserClick() {

        dataBinding.layoutLivePusherInfo.llAnchor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, VideoPlayerActivity.class);
                presenter.showAnchorInfo();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.layoutLivePusherInfo.llAnchorAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, VideoPlayerActivity.class);
                presenter.requestAttentionAnchor();
                MethodInfo.onClickEventEnd();
            }
        });

        // Goes through the overridden finish, so the shared player is detached before the activity
        // closes.
        dataBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, VideoPlayerActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.layoutLiveRightFunction.liveShareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, VideoPlayerActivity.class);
                // Looked up once per share click and captured by both listener callbacks.
                String common_loading = LocalCacheUtils.getLanguageKVSName("common", "common_loading");
                // Set on the singleton before the board opens, and cleared in onDestroyView so the
                // singleton stops holding this activity.
                ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(new ApiSharedServiceImpl.OnViewChangeListener() {
                    @Override
                    public void OnClick(String findType, String id) {
                        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(common_loading) ? getString(R.string.text_common_loading) : common_loading);

                        // Type 0 asks for a "VIDEO" poster by the chosen id, and other types pass
                        // uuid and the type.
                        if (type == 0)
                            presenter.requestSharePoster("VIDEO", id);
                        else
                            presenter.requestSharePoster(uuid, id, type);
                    }

                    @Override
                    public void OnClick(int state) {
                        // States 1 and 2 show the loading indicator; any other state does nothing
                        // here.
                        if (state == 1 || state == 2)
                            AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(common_loading) ? getString(R.string.text_common_loading) : common_loading);
                    }
                });
                // Type decides the share id and endpoint: 0 uses the presenter's live room id,
                // while 1 and 2 use uuid. Any other value opens no board.
                switch (type) {
                    case 0:
                        ApiSharedServiceImpl.getInstance().showSharedBoard(mContext, presenter.getLiveRoomId(), "https://app.example/api/CTerminalStudio/v1/toVideoShare/app", "Vid");
                        break;
                    case 1:
                        ApiSharedServiceImpl.getInstance().showSharedBoard(mContext, uuid, "https://app.example/api/homePage/v0/toArticleShare/app", "Article");
                        break;
                    case 2:
                        ApiSharedServiceImpl.getInstance().showSharedBoard(mContext, uuid, "https://app.example/api/topicAndActive/v0/activityShare/app", "Activity");
                        break;
                }
                MethodInfo.onClickEventEnd();
            }

        });

        dataBinding.layoutLiveRightFunction.liveCartRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, VideoPlayerActivity.class);
                presenter.getRoomProduct(0, 0);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.layoutLiveRightFunction.liveCouponImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, VideoPlayerActivity.class);
                presenter.getRoomCoupon(0);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.layoutLiveRightFunction.btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, VideoPlayerActivity.class);
                presenter.likeVideo("");
                MethodInfo.onClickEventEnd();
            }
        });

    }

    /**
     * Resumes an active player, restores immersive mode when full screen, and lays out the
     * right-hand buttons for the current orientation. It then restarts playback from the model on
     * the non-shared path or resumes the shared player.
     */
    @Override
    protected void onResume() {
        super.onResume();

        mSuperPlayerView.setFullScreen(false);


        // Only a playing or paused player is resumed; a floating player is also switched back into
        // this window.
        if (mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING
                || mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
            Log.i("ftx", "onResume state :" + mSuperPlayerView.getPlayerState());
            mSuperPlayerView.onResume();
            if (mSuperPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                mSuperPlayerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        }

        if (mSuperPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            View decorView = getWindow().getDecorView();
            if (decorView == null) {
                return;
            }
            // Hides the status and navigation bars; IMMERSIVE_STICKY lets them reappear briefly on
            // a swipe and then hide again.
            int uiOptions =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

            decorView.setSystemUiVisibility(uiOptions);
        }


        // Landscape uses 10dp bottom padding and INVISIBLE, which keeps the layout space. Portrait
        // uses 55dp and shows the buttons. Any other orientation value leaves them as they were.
        int orientation = getResources().getConfiguration().orientation;

        Log.i("ftx", "ori :" + orientation);

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dataBinding.rightFunctionLl.setPadding(0, 0, 0, SystemUtil.dp2px(mContext, 10));
            dataBinding.rightFunctionLl.setVisibility(View.INVISIBLE);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            dataBinding.rightFunctionLl.setPadding(0, 0, 0, SystemUtil.dp2px(mContext, 55));
            dataBinding.rightFunctionLl.setVisibility(View.VISIBLE);
        }
        // On the non-shared path playWithModel runs on every resume, including the first one after
        // doBusiness.
        if (!isSynchronized) {
            mSuperPlayerView.playWithModel(model);
        } else {
            mSuperPlayerView.onResume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // A floating-window player keeps playing while this activity is paused.
        if (mSuperPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            mSuperPlayerView.onPause();
        }

        // Reversed by setFullScreen(false) in onResume.
        mSuperPlayerView.setFullScreen(true);
        AlertViewUtils.loadingDismiss(kProgressHUD);

    }

    @Override
    public void finish() {
        // Detaching the shared player keeps it from staying inside this layout, so VideoUtil can
        // attach it to another parent.
        if (isSynchronized) {
            dataBinding.rlLayout.removeAllViews();
        }
        super.finish();
    }

    @Override
    public void onStartFullScreenPlay() {

    }

    @Override
    public void onStopFullScreenPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    /**
     * Only a player this activity created is paused and released; the shared one belongs to
     * VideoUtil and is left running. This also undoes the presenter, the EventBus registration and
     * the share listener set up earlier.
     */
    @Override
    public void onDestroyView() {
        if (mSuperPlayerView != null && !isSynchronized) {
            mSuperPlayerView.onPause();
            mSuperPlayerView.release();
        }

        if (presenter != null)
            presenter.onDestroy();
        EventBus.getDefault().unregister(VideoPlayerActivity.this);
        ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(null);

    }
}
