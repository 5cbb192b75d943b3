/*
 * Drives the overlay drawn over one video page: title, author, counters, purchase and preview
 * banners, sign-up form, subtitles, logo and the side or bottom action buttons. The view half of
 * LiveAudiencePresenter, which init creates with this view; onBind builds the bound item's beans,
 * passes them to the presenter and asks it for video info, and the presenter then calls contract
 * methods such as setAnchorInfo, setInitView, setVideoInfoBean, showRelationView, showApplyView
 * and setSubtitleConfig to fill the screen. The fields orientation, showVip, buyDataBean,
 * applyView and needPause are shared by those callbacks, and setShowChange re-lays out everything
 * when orientation flips. Call setInput and setOnPayInfoListener before onBind, because later
 * callbacks only reach a comment input and pay listener that are already set; onBind must also run
 * before any click, since it installs every click listener and creates buyDataBean.
 */
package com.netease.nim.yunduo.ui.livevideo.slide.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.galsalor.lib_common.bean.FunctionItemBean;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.live.CollectionBean;
import com.galsalor.lib_common.bean.live.SubtitleConfigBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.main.OnlineSignupBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.bean.order.BuyDataBean;
import com.galsalor.lib_common.bean.videolive.VideoBgParamsBean;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoPlayInfoBean;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.apply.ApplyVidView;
import com.galsalor.lib_common.view.dialog.BaseBindingBottomPopupWindow;
import com.galsalor.lib_common.view.dialog.LiveUnionPopupWindow;
import com.galsalor.lib_common.view.live.LiveUnionView;
import com.galsalor.lib_common.view.video.RelationView;
import com.galsalor.lib_shared.api.ApiSharedServiceImpl;
import com.galsalor.lib_shared.dialog.SharedCommonActivity;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.VideoCoverViewBinding;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartAudienceBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudienceContract;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudiencePresenter;
import com.netease.nim.yunduo.ui.livevideo.widget.PasswordNoticeView;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.CouponDialog;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements LiveAudienceContract.view so the presenter built in init can push results back into
 * this layout.
 */
public class VideoCoverView extends RelativeLayout implements LiveAudienceContract.view {

    /**
     * Log tag shared by this class's Log.w calls.
     */
    public static final String TAG = "ftx";
    private VideoCoverViewBinding dataBinding;
    private View mRootView;
    private LiveUnionPopupWindow liveUnionPopupWindow;
    private LiveAudiencePresenter presenter;

    private TextView inputCommentText;
    private ApplyVidView applyView;

    /**
     * True selects the portrait layout (right-hand button column, two-line description); false
     * selects landscape (bottom button bar, one-line description). Written only by setShowChange,
     * and read by most layout methods to pick which controls to touch.
     */
    private boolean orientation = true;
    /**
     * Purchase parameters handed to the buy screen. onBind sets name and article id, setAnchorInfo
     * sets author, image and goods id, and showRelationView sets the pay type and may swap in
     * collection name and id.
     */
    private BuyDataBean buyDataBean;
    /**
     * VIP flag set by setVipData(boolean, String); while true the description row and the sign-up
     * form are kept hidden.
     */
    private boolean showVip = false;
    private String isOpen = "0";
    /**
     * Relation view supplied from outside via setRelationFlag; when present, showRelationView
     * reuses it instead of building a new RelationView.
     */
    private RelationView relationView;
    /**
     * Read only by setShowSharePoster, which forwards posters to it when it is non-null.
     */
    private SharedCommonActivity dialog;
    /**
     * Background parameters from the bound video; setLogoPosition does nothing while this is null.
     */
    private VideoBgParamsBean bgParams;
    /**
     * Non-null only when setSubtitleConfig received at least one language. Its presence adds the
     * subtitle entry to both More menus and lets orientation and playback progress reach the
     * subtitle display.
     */
    private SubtitleConfigManage subtitleConfigManage;

    /**
     * True while the sign-up form requires playback to stop (signUpStatus 0 with signMethod 1).
     * onBind resets it, and apply click type 2 clears it.
     */
    private boolean needPause=false;
    /**
     * Set when switching to landscape hid a visible sign-up panel, so that returning to portrait
     * shows it again.
     */
    private boolean isRestApply=false;


    /**
     * All three constructors funnel into init, so the layout, binding and presenter exist however
     * the view is created.
     */
    public VideoCoverView(Context context) {
        super(context);
        init(context);
    }

    public VideoCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated without a parent and then added, so the XML root's layout_ attributes are not
        // applied; addView gives the child this RelativeLayout's default layout params.
        mRootView = LayoutInflater.from(context).inflate(R.layout.video_cover_view, null);
        addView(mRootView);
        // Every later view access goes through this binding, so it must be created before the
        // presenter can call back.
        dataBinding = DataBindingUtil.bind(mRootView);
        // The presenter keeps this view as its contract target, which is how its results reach the
        // override methods below.
        presenter = new LiveAudiencePresenter(this, context);
        // The lookup pattern used throughout: a cached language string fetched by module and key,
        // with the packaged string resource used whenever the lookup comes back empty.
        String vip_click_now = LocalCacheUtils.getLanguageKVSName("mall", "buy_now");
        dataBinding.vipClickNowTv.setText(TextUtils.isEmpty(vip_click_now) ? context.getString(R.string.text_buy_now) : vip_click_now);
    }


    /**
     * Installs the right-column click listeners. onBind calls it on every bind, and because a View
     * holds one OnClickListener, each call replaces the previous handlers rather than stacking
     * them.
     */
    public void onUserClick() {
        dataBinding.vipClickTv.setOnClickListener(v -> {
            // checkUser returns true for a guest account and has already posted the login event,
            // so the click is dropped. When the activity is locked to landscape it is first
            // switched back to portrait. Every guarded handler in this class follows the same
            // pattern.
            if (checkUser()) {
                // The cast requires this view's context to be an Activity; any other context makes
                // the guard throw ClassCastException.
                if (((Activity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                return;
            }
            Log.w(VideoCoverView.TAG, "vip_click_tv 视频去购买");
            //视频购买
            JGServiceFactory.getInstance().getService(IBuyService.class).startSubscriptionVideoActivity(getContext(), buyDataBean.getName(), buyDataBean.getGoodId(),
                    buyDataBean.getArticleId(), buyDataBean.getPayType(), buyDataBean.getTittleImg(), buyDataBean.getAuthorName());
        });
        // The "buy now" text runs the same guarded purchase launch as vipClickTv.
        dataBinding.vipClickNowTv.setOnClickListener(v -> {
            if (checkUser()) {
                if (((Activity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                return;
            }
            Log.w(VideoCoverView.TAG, "vip_click_tv 视频去购买");
            //视频购买
            JGServiceFactory.getInstance().getService(IBuyService.class).startSubscriptionVideoActivity(getContext(), buyDataBean.getName(), buyDataBean.getGoodId(),
                    buyDataBean.getArticleId(), buyDataBean.getPayType(), buyDataBean.getTittleImg(), buyDataBean.getAuthorName());
        });
        //主播简介
        dataBinding.layoutLivePusherInfo.llAnchor.setOnClickListener(v -> {
            if (checkUser()) {
                if (((Activity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                return;
            }
            // Anchor profile display is left to the presenter.
            presenter.showAnchorInfo();
        });
        //主播关注取消
        dataBinding.layoutLivePusherInfo.rlAnchorAttention.setOnClickListener(v -> {
            if (checkUser()) {
                if (((Activity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                return;
            }
            // The presenter sends the follow or unfollow request; setAttentionAnchorInfo(int) is
            // the contract method that redraws the follow button.
            presenter.requestAttentionAnchor();
        });
        //邀约我
        dataBinding.rightFunction.liveUnionImg.setOnClickListener(v -> {
            if (checkUser()) {
                if (((Activity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                return;
            }
            // The popup is created only in showUnionView, so this handler relies on that call
            // having happened first; it is anchored at the back button.
            liveUnionPopupWindow.showAtLocationBottom(dataBinding.btnBack);
        });
        //分享
        dataBinding.rightFunction.liveShareImg.setOnClickListener(v -> {
            if (checkUser()) {
                if (((Activity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                return;
            }
            // A from value of "1" shares the source article by fromId through the ISharedService
            // provider. Any other value shares the video itself with room id and file id through
            // ApiSharedServiceImpl.
            if (!TextUtils.isEmpty(presenter.getFrom()) && presenter.getFrom().equals("1")) {
                JGServiceFactory.getInstance().getService(ISharedService.class).showSharedBoard(getContext(), presenter.getFromId(),
                        "https://share.example/api/homePage/v1/toArticleShare/app",
                        "https://share.example/api/homePage/v0/doAppArticleShare/app", "Article");
            } else {
                // The listener is registered on the shared singleton before the board opens, so
                // the board's poster choice reaches this view's presenter; the int callback is
                // ignored.
                ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(new ApiSharedServiceImpl.OnViewChangeListener() {
                    @Override
                    public void OnClick(int value) {
                    }

                    @Override
                    public void OnClick(String value, String posterUrl) {
                        // The poster is requested with type "VIDEO" and the URL picked on the
                        // board; setShowSharePoster is the view method that displays posters.
                        presenter.requestSharePoster("VIDEO", posterUrl);
                    }
                });
                ApiSharedServiceImpl.getInstance().showSharedBoard(getContext(), presenter.getLiveRoomId(), presenter.getFileId(),
                        "https://share.example/api/CTerminalStudio/v1/toVideoShare/app",
                        "https://share.example/api/CTerminalStudio/v0/doAppVideoShare/app",
                        "Vid");
            }
        });
        //购物车
        dataBinding.rightFunction.liveCartRl.setOnClickListener(v -> {
            if (checkUser()) {
                if (((Activity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                return;
            }
            // Product list loading goes through the presenter; the cart icon itself is shown or
            // hidden by showProductIcon.
            presenter.getRoomProduct(0, 0);
        });
        //直播间优惠券
        dataBinding.rightFunction.liveCouponImg.setOnClickListener(v -> {
            if (checkUser()) {
                if (((Activity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                return;
            }
            // Coupon loading goes through the presenter; showCoupon is the contract method that
            // opens the coupon list.
            presenter.getRoomCoupon(0);
        });
        //点赞
        dataBinding.rightFunction.btnLike.setOnClickListener(v -> {
            if (checkUser()) {
                if (((Activity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                return;
            }
            // The like is sent for the presenter's live id. onBind fed the presenter a bean whose
            // live id is the video's liveid.
            presenter.likeVideo(presenter.getLiveId());
        });
        //评论
        dataBinding.rightFunction.liveCommentImg.setOnClickListener(v -> {
            if (checkUser()) {
                if (((Activity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                return;
            }
            // The comment panel is anchored to the right-column comment icon.
            presenter.showComment(dataBinding.rightFunction.liveCommentImg);
        });
        //更多
        dataBinding.rightFunction.liveMore.setOnClickListener(v -> {
            // Rebuilt on every tap so it reflects the current subtitle state: the report entry is
            // always present, and the subtitle entry is added only while subtitleConfigManage
            // exists. With subtitles configured the menu has two entries, otherwise one.
            List<FunctionItemBean> functionList = new ArrayList<>();
            String common_complain = LocalCacheUtils.getLanguageKVSName("common", "common_complain");
            functionList.add(new FunctionItemBean("report", TextUtils.isEmpty(common_complain) ? getContext().getString(R.string.text_common_complain) : common_complain,
                    R.mipmap.icon_complaint_circular_bg, 0));
            if (subtitleConfigManage != null) {
                String captions = LocalCacheUtils.getLanguageKVSName("videoLive", "captions");
                functionList.add(new FunctionItemBean("subtitle", TextUtils.isEmpty(captions) ? getContext().getString(R.string.text_captions) : captions,
                        R.mipmap.ic_viode_subtitle, 0));
            }
            // The menu is anchored to videoScreen and tagged "Vid" for the presenter.
            presenter.initFunctionGoStraightWindow(dataBinding.videoScreen, functionList, "Vid");
        });
    }


    /**
     * Lets the host ask whether the sign-up form currently demands that playback stay paused.
     */
    public boolean isNeedPause() {
        return needPause;
    }

    /**
     * Forwards the show request to the sign-up form only while a pause is required, and returns
     * needPause so the caller knows whether the form handled it. For example, with needPause false
     * nothing is forwarded and false is returned.
     */
    public boolean mustShow(boolean isShow, String state) {
        if(needPause && applyView!=null) {
            applyView.mustShow(isShow, state);
        }
        return needPause;
    }

    /**
     * Rebinds this overlay to a new item. It builds fresh purchase and start beans from
     * videoInfoBean, resets the controls to their hidden default, and starts the presenter's
     * requests; contract callbacks later reveal what applies to this video.
     */
    public void onBind(int position, VideoInfoBean videoInfoBean) {
        // A new bean per bind, so purchase data from the previous item never leaks into this one.
        buyDataBean = new BuyDataBean();
        buyDataBean.setName(videoInfoBean.getTitle());
        buyDataBean.setArticleId(videoInfoBean.getId());
        LiveStartAudienceBean liveStartAudienceBean = new LiveStartAudienceBean();
        liveStartAudienceBean.setLiveId(videoInfoBean.getLiveid());
        // Video id, room id and article id all come from the same getId value.
        liveStartAudienceBean.setVideoId(videoInfoBean.getId());
        liveStartAudienceBean.setTitleName(videoInfoBean.getTitle());
        liveStartAudienceBean.setAuthorId(videoInfoBean.getAuthorId());
        liveStartAudienceBean.setLiveRoomId(videoInfoBean.getId());
        // The play count goes through StringUtil.isIntegerAddOne and is written back into
        // videoInfoBean, so the caller's bean also carries the adjusted count that is displayed.
        videoInfoBean.setPlayAmount(StringUtil.isIntegerAddOne(videoInfoBean.getPlayAmount()));
        liveStartAudienceBean.setPlayNumber(videoInfoBean.getPlayAmount());
        liveStartAudienceBean.setCommentAmount(videoInfoBean.getCommentsAmount());
        liveStartAudienceBean.setPraiseAmount(videoInfoBean.getPraiseAmount());
        liveStartAudienceBean.setPraiseState(videoInfoBean.getPraiseState());
        liveStartAudienceBean.setFrom(videoInfoBean.getFrom());
        liveStartAudienceBean.setFromId(videoInfoBean.getFromId());
        liveStartAudienceBean.setFileId(videoInfoBean.getFileId());
        // Live flag 0 and product flag 1 are set for every video. With haveProduct 1, setInitView
        // computes noProducts as false and shows the cart when it receives this bean.
        liveStartAudienceBean.setIsLive(0);
        liveStartAudienceBean.setHaveProduct(1);
        liveStartAudienceBean.setIsLive(0);
        liveStartAudienceBean.setHaveProduct(1);
        // Stored before setLogoPosition runs below, which reads it.
        bgParams = videoInfoBean.getBgParams();
        // The presenter must hold the start bean before requestVideoInfo, whose results come back
        // through the contract callbacks.
        presenter.initInfo(liveStartAudienceBean);
        presenter.requestVideoInfo(videoInfoBean.getId());
        // Cleared so a pause gate from the previous item does not carry over; showApplyView sets
        // it again when needed.
        needPause=false;
        presenter.setState(2);
        // Like, comment, cart, coupon and union controls start hidden in both layouts.
        // showComment, setVideoLike, showProductIcon and the union popup listener re-show them
        // once data arrives, while More stays visible.
        dataBinding.rightFunction.liveLikeNumText.setVisibility(View.GONE);
        dataBinding.rightFunction.liveCommentImg.setVisibility(View.GONE);
        dataBinding.rightFunction.liveCommentNumText.setVisibility(View.GONE);
        dataBinding.rightFunction.liveCartRl.setVisibility(View.GONE);
        dataBinding.rightFunction.liveCouponImg.setVisibility(View.GONE);
        dataBinding.rightFunction.liveUnionImg.setVisibility(View.GONE);
        dataBinding.vipInfoLl.setVisibility(GONE);
        dataBinding.rightFunction.liveMore.setVisibility(View.VISIBLE);
        dataBinding.horizontalFunction.liveCartRlHorizontal.setVisibility(View.GONE);
        dataBinding.horizontalFunction.liveUnionImgHorizontal.setVisibility(View.GONE);
        dataBinding.horizontalFunction.liveCouponImgHorizontal.setVisibility(View.GONE);
        dataBinding.horizontalFunction.liveLikeNumTextHorizontal.setVisibility(View.GONE);
        dataBinding.horizontalFunction.liveCommentImgHorizontal.setVisibility(View.GONE);
        dataBinding.horizontalFunction.liveCommentNumTextHorizontal.setVisibility(View.GONE);
        dataBinding.horizontalFunction.liveMoreHorizontal.setVisibility(View.VISIBLE);
        // The cover image is drawn into the VIP background image view.
        ImageUtils.transformImage21(getContext(), videoInfoBean.getCoverUrl(), dataBinding.vipBgImg);
        // Matches the line limits that setShowChange applies: two lines in portrait, one in
        // landscape.
        if(orientation){
            dataBinding.liveAnchorDesText.setMaxLines(2);
        }else{
            dataBinding.liveAnchorDesText.setMaxLines(1);
        }
        // Re-places the logo for the new bgParams in the current orientation.
        setLogoPosition();
        // Bottom-bar listeners are re-installed per bind, like the right column's below.
        setHorizontalBottomFunctionLlListener();
        String buy_limit = LocalCacheUtils.getLanguageKVSName("mall", "goto_buy");
        // Button and note texts are refreshed on each bind using the language lookup with resource
        // fallback.
        dataBinding.vipClickTv.setText(TextUtils.isEmpty(buy_limit) ? getContext().getString(R.string.text_goto_buy) : buy_limit);
        String premium_video = LocalCacheUtils.getLanguageKVSName("videoLive", "premium_video");
        dataBinding.vipNoteTv.setText(TextUtils.isEmpty(premium_video) ? getContext().getString(R.string.text_premium_video) : premium_video);
        // Installed last, after buyDataBean and the presenter state for this item are in place.
        onUserClick();
    }


    @Override
    public void onErrorPull(String error) {
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void setHlspullUrl(String hlsPullUrl) {
    }

    @Override
    public void setBlack(String value) {
    }

    @Override
    public void setonLine(Boolean offline, String message) {
    }

    @Override
    public void setLiveLike(String likeCount) {
    }

    @Override
    public void setLiveState(int state) {
    }

    @Override
    public void setLiveInfo(VideoLiveInfoBean liveInfoBean) {
    }

    @Override
    public void showDialog(String message) {
    }

    /**
     * Fills the author row and switches between the online and offline presentation. It also
     * completes buyDataBean, so it must run after onBind.
     */
    @Override
    public void setAnchorInfo(LiveAnchorBean liveAnchorBean) {
        if (liveAnchorBean == null) {
            return;
        }
        // Because && binds tighter than ||, the follow button is hidden when the author type is
        // "org" or when there is no author id; in either case the location icon is shown instead.
        if (!TextUtils.isEmpty(liveAnchorBean.getAuthorType()) && liveAnchorBean.getAuthorType().equals("org") ||
                TextUtils.isEmpty(liveAnchorBean.getAuthorId())) {
            dataBinding.layoutLivePusherInfo.rlAnchorAttention.setVisibility(View.GONE);
            dataBinding.layoutLivePusherInfo.locationImg.setVisibility(View.VISIBLE);

        } else {
            dataBinding.layoutLivePusherInfo.rlAnchorAttention.setVisibility(View.VISIBLE);
            dataBinding.layoutLivePusherInfo.locationImg.setVisibility(View.GONE);

        }
        String nickName = TextUtils.isEmpty(liveAnchorBean.getNickName()) ? "" : liveAnchorBean.getNickName();
        // For "Collection" purchases the goods id and name set by showRelationView are kept.
        // Otherwise the author becomes the goods id, with nickname and avatar as display data.
        if (TextUtils.isEmpty(buyDataBean.getPayType()) || !buyDataBean.getPayType().equals("Collection")) {
            buyDataBean.setAuthorName(nickName);
            buyDataBean.setTittleImg(liveAnchorBean.getImageUrl());
            buyDataBean.setGoodId(liveAnchorBean.getAuthorId());
        }
        // The avatar is loaded only when a URL exists and ImageUtils reports the context as not
        // destroyed.
        if (!TextUtils.isEmpty(liveAnchorBean.getImageUrl()) && null != dataBinding.layoutLivePusherInfo.anchorIvHeadIcon) {
            if (!ImageUtils.isDestroy(getContext())) {
                ImageUtils.setHeadImage(getContext(), liveAnchorBean.getImageUrl(), dataBinding.layoutLivePusherInfo.anchorIvHeadIcon);
            }
        }
        if (TextUtils.isEmpty(nickName)) {
            dataBinding.liveAnchorNameText.setText("");
            dataBinding.layoutLivePusherInfo.anchorTvLl.setVisibility(GONE);
        } else {
            // The name is formatted as "@nickname" when present, and the name row is hidden when
            // the nickname is empty.
            dataBinding.liveAnchorNameText.setText(String.format("@%s", nickName));
            dataBinding.layoutLivePusherInfo.anchorTvLl.setVisibility(View.VISIBLE);
        }
        // The standalone name text is hidden after being set; the nickname is shown through the
        // broadcasting-time field below instead.
        dataBinding.liveAnchorNameText.setVisibility(View.GONE);
        // The nickname goes through TCUtils.getLimitString with a limit of 10.
        dataBinding.layoutLivePusherInfo.anchorTvBroadcastingTime.setText(TCUtils.getLimitString(nickName, 10));
        setAttentionAnchorInfo(liveAnchorBean.getIsFocusOn());
        // An onLine value of "0" is the offline case: the function controls for the current
        // orientation and the description are hidden, and the empty-state panel is shown instead.
        if (!TextUtils.isEmpty(liveAnchorBean.getOnLine()) && liveAnchorBean.getOnLine().equals("0")) {
            if (orientation) {
                dataBinding.rightFunctionLl.setVisibility(View.GONE);
            } else {
                if (dataBinding.horizontalBottomFunctionLl != null) {
                    dataBinding.horizontalBottomFunctionLl.setVisibility(View.GONE);
                }
            }
            dataBinding.liveAnchorDesLl.setVisibility(GONE);
            dataBinding.emptyLl.setVisibility(View.VISIBLE);
            dataBinding.includeEmpty.tvTips.setTextColor(getContext().getResources().getColor(R.color.white));
            String video_offline = LocalCacheUtils.getLanguageKVSName("videoLive", "video_offline");
            // The message shown is the anchor's own message if present, otherwise the cached
            // "video_offline" text, otherwise the packaged resource. For example, an empty message
            // with an empty cache falls through to text_video_offline.
            dataBinding.includeEmpty.tvTips.setText(TextUtils.isEmpty(liveAnchorBean.getMessage()) ? TextUtils.isEmpty(video_offline) ?
                    getContext().getString(R.string.text_video_offline) : video_offline : liveAnchorBean.getMessage());
            dataBinding.includeEmpty.icon.setImageResource(R.mipmap.icon_offline_video);
        } else {
            // The online case: the empty panel is hidden and the controls for the current
            // orientation come back.
            dataBinding.emptyLl.setVisibility(View.GONE);
            if (orientation) {
                dataBinding.rightFunctionLl.setVisibility(View.VISIBLE);
            } else {
                //仅横屏时才显示在页面上
                if (dataBinding.horizontalBottomFunctionLl != null) {
                    dataBinding.horizontalBottomFunctionLl.setVisibility(View.VISIBLE);
                }
            }
            if (!showVip) {
                // The description row stays hidden for VIP content, matching setVipData.
                dataBinding.liveAnchorDesLl.setVisibility(View.VISIBLE);
            }
            // Posts event code 81400 with video id and play amount on the default EventBus for
            // other subscribers; setInitView posts the same code.
            EventBus.getDefault().post(new MessageEvent(true, 81400, liveAnchorBean.getVideoId(), liveAnchorBean.getPlayAmount()));
            String views2 = LocalCacheUtils.getLanguageKVSName("videoLive", "views2");
            // The play count is formatted by RelativeNumberFormatTool with "PY", and the localized
            // views suffix is appended directly after it.
            dataBinding.layoutLivePusherInfo.anchorTvMemberCounts.setText(String.format(Locale.CHINA, "%s" + (TextUtils.isEmpty(views2) ? getContext().getString(R.string.text_views2) :
                    views2), RelativeNumberFormatTool.relativeNumberFormat(liveAnchorBean.getPlayAmount(), "PY")));
            // Re-runs the full orientation layout. It can re-show the sign-up panel, which is why
            // setVipData follows.
            setShowChange(orientation);
            // Re-hides the goods, names and sign-up panel if VIP mode is on, undoing anything
            // setShowChange just showed.
            setVipData();
        }
    }


    /**
     * Applies the start bean sent back by the presenter: cart visibility from haveProduct, play
     * count, comment counts in both layouts and the title as description text.
     */
    @Override
    public void setInitView(LiveStartAudienceBean liveStartAudienceBean) {
        // A haveProduct of 0 means no products, so the cart is hidden; any other value shows it.
        showProductIcon(liveStartAudienceBean.getHaveProduct() == 0);
        EventBus.getDefault().post(new MessageEvent(true, 81400, liveStartAudienceBean.getVideoId(), liveStartAudienceBean.getPlayNumber()));
        String views2 = LocalCacheUtils.getLanguageKVSName("videoLive", "views2");
        dataBinding.layoutLivePusherInfo.anchorTvMemberCounts.setText(String.format(Locale.CHINA, "%s" + (TextUtils.isEmpty(views2) ? getContext().getString(R.string.text_views2) :
                views2), RelativeNumberFormatTool.relativeNumberFormat(liveStartAudienceBean.getPlayNumber(), "PY")));
        // The bottom-bar views are null-checked, while the right-column ones are used directly.
        if (dataBinding.horizontalFunction.liveCommentNumTextHorizontal != null) {
            dataBinding.horizontalFunction.liveCommentNumTextHorizontal.setText(RelativeNumberFormatTool.relativeNumberFormat(liveStartAudienceBean.getCommentAmount(), "PY"));
        }
        dataBinding.rightFunction.liveCommentNumText.setText(RelativeNumberFormatTool.relativeNumberFormat(liveStartAudienceBean.getCommentAmount(), "PY"));
        dataBinding.liveAnchorDesText.setText(TextUtils.isEmpty(liveStartAudienceBean.getTitleName()) ? "" :
                liveStartAudienceBean.getTitleName());
    }

    /**
     * A value of 0 means not following, so the labelled follow button is shown; any other value
     * swaps it for the followed image.
     */
    @Override
    public void setAttentionAnchorInfo(int isAttention) {
        if (isAttention == 0) {
            dataBinding.layoutLivePusherInfo.llAnchorAttention.setVisibility(View.VISIBLE);
            dataBinding.layoutLivePusherInfo.anchorAttentionImg.setVisibility(View.GONE);
            String common_follow = LocalCacheUtils.getLanguageKVSName("common", "common_follow");
            dataBinding.layoutLivePusherInfo.tvFollow.setText(TextUtils.isEmpty(common_follow) ?
                    getContext().getString(R.string.text_common_follow) : common_follow);
        } else {
            dataBinding.layoutLivePusherInfo.llAnchorAttention.setVisibility(View.GONE);
            dataBinding.layoutLivePusherInfo.anchorAttentionImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setAttentionAnchorInfo(VideoInfoBean videoInfoBean) {
        // The updated bean is broadcast under event code 64900 instead of changing this view.
        EventBus.getDefault().post(new MessageEventEntity(true, videoInfoBean, 64900));
    }

    @Override
    public void setShowShare(SharedInfo sharedInfo) {
        // A null share result only shows a short toast.
        if (sharedInfo == null) {
            ToastUtils.showShort("网络连接失败");
            return;
        }

    }

    @Override
    public void setShowSharePoster(SharedInfo sharedInfo) {
        if (dialog != null) {
            dialog.showPoster(sharedInfo);
        }
    }

    /**
     * Keeps the comment input that lives outside this overlay so the password notice can hide and
     * show it. Tapping it opens the same comment panel as the comment icon.
     */
    public void setInput(TextView inputCommentText) {
        this.inputCommentText = inputCommentText;
        inputCommentText.setOnClickListener(v -> {
            presenter.showComment(dataBinding.rightFunction.liveCommentImg);
        });
    }

    public boolean getVipState() {
        return showVip;
    }

    /**
     * Re-applies the VIP hiding without changing the flag or text, so callers can restore it after
     * a layout pass. When showVip is false it changes nothing.
     */
    public void setVipData() {
        if (showVip) {
            dataBinding.vipLl.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveGoods.setVisibility(GONE);
            dataBinding.partNameText.setVisibility(GONE);
            dataBinding.liveAnchorNameText.setVisibility(GONE);
            dataBinding.liveAnchorDesText.setVisibility(GONE);
            dataBinding.applySaveLl.setVisibility(GONE);
            dataBinding.vipLl.setOnClickListener(v -> {
                Log.w(VideoCoverView.TAG, "点击vip页面");
            });
        }
    }

    /**
     * Stores the VIP flag for later checks in setAnchorInfo, setShowFunction and showApplyView.
     * True hides goods, names, description and the apply panel, and shows the message in text.
     * False only hides the VIP panel and removes its click listener.
     */
    public void setVipData(boolean show, String text) {
        this.showVip = show;
        if (show) {
            dataBinding.vipLl.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveGoods.setVisibility(GONE);
            dataBinding.partNameText.setVisibility(GONE);
            dataBinding.liveAnchorNameText.setVisibility(GONE);
            dataBinding.liveAnchorDesText.setVisibility(GONE);
            dataBinding.applySaveLl.setVisibility(GONE);
            dataBinding.vipDesTv.setText(text);
            //将vip付款放出不显示
            dataBinding.vipInfoLl.setVisibility(View.GONE);
            dataBinding.vipLl.setOnClickListener(v -> {
                Log.w(VideoCoverView.TAG, "点击vip页面");
            });
        } else {
            dataBinding.vipLl.setVisibility(View.GONE);
            dataBinding.vipLl.setOnClickListener(null);
        }
    }


    /**
     * Central orientation switch. It stores the flag, forwards it to the subtitle manager, product
     * and coupon popups, sign-up form and union popup, then swaps the right column and bottom bar
     * and adjusts paddings and logo.
     */
    public void setShowChange(boolean isOrientation) {
        this.orientation = isOrientation;
        if (subtitleConfigManage != null) {
            subtitleConfigManage.subtitleTextY(isOrientation);
        }
        if (presenter.getProductListPopupWindow() != null) {
            presenter.getProductListPopupWindow().setShowChange(isOrientation);
        }
        if (applyView != null) {
            applyView.setShowChange(isOrientation);
        }
        if (liveUnionPopupWindow != null) {
            liveUnionPopupWindow.setShowChange(isOrientation);
        }
        if (presenter.getCouponListPopupWindow() != null) {
            presenter.getCouponListPopupWindow().setShowChange(isOrientation);
        }
        if (isOrientation) {
            dataBinding.liveAnchorDesText.setMaxLines(2);
            dataBinding.rightFunctionLl.setVisibility(View.VISIBLE);
            //竖屏的时候该控件直接不显示
            if (dataBinding.horizontalBottomFunctionLl != null) {
                dataBinding.horizontalBottomFunctionLl.setVisibility(View.GONE);
            }
            // Restores the sign-up panel only if landscape had hidden it. For example, visible in
            // portrait, then landscape hides it and sets the flag, then portrait shows it again
            // and clears the flag; a panel hidden beforehand stays hidden.
            if (isRestApply) {
                isRestApply = false;
                dataBinding.applySaveLl.setVisibility(VISIBLE);
            }
            // Portrait uses a 15dp bottom padding under the description and no top padding on the
            // back and author rows. Landscape uses 75dp at the bottom, 30dp at the top and 25dp on
            // the left of the author row, converted to pixels by SystemUtil.dp2px.
            dataBinding.liveAnchorDesLl.setPadding(0, 0, 0, SystemUtil.dp2px(getContext(), 15));
            dataBinding.llBack.setPadding(0, 0, 0, 0);
            dataBinding.livePusherInfoLl.setPadding(0, 0, 0, 0);

            // In portrait the sign-up form lives in applySaveLl with the right container hidden;
            // in landscape it moves to applySaveRightLl2.
            if (this.applyView != null) {
                dataBinding.applySaveRightLl2.setVisibility(View.GONE);
                applyView.updateLocation(dataBinding.applySaveLl, true);
            }
        } else {
            dataBinding.liveAnchorDesText.setMaxLines(1);
            dataBinding.rightFunctionLl.setVisibility(View.GONE);
            //仅横屏时才显示在页面上
            if (dataBinding.horizontalBottomFunctionLl != null) {
                dataBinding.horizontalBottomFunctionLl.setVisibility(View.VISIBLE);
            }
            // The panel's visibility is remembered here so the portrait branch can bring it back.
            if (dataBinding.applySaveLl.getVisibility() == VISIBLE) {
                isRestApply = true;
                dataBinding.applySaveLl.setVisibility(View.GONE);
            }


            dataBinding.liveAnchorDesLl.setPadding(0, 0, 0, SystemUtil.dp2px(getContext(), 75));
            dataBinding.llBack.setPadding(0, SystemUtil.dp2px(getContext(), 30), 0, 0);
            dataBinding.livePusherInfoLl.setPadding(SystemUtil.dp2px(getContext(), 25), SystemUtil.dp2px(getContext(), 30), 0, 0);
            if (this.applyView != null) {
                dataBinding.applySaveRightLl2.setVisibility(View.VISIBLE);
                applyView.updateLocation(dataBinding.applySaveRightLl2, false);
            }
        }
        // The logo has different size and placement per orientation, so it is laid out again.
        setLogoPosition();
    }


    /**
     * Shows or hides only the button group of the current orientation; the other orientation's
     * group keeps its state. The description row follows isShow unless VIP mode keeps it hidden.
     */
    public void setShowFunction(boolean isShow) {

        if (orientation) {
            dataBinding.rightFunctionLl.setVisibility(isShow ? View.VISIBLE : GONE);
        } else {
            //仅横屏时才显示在页面上
            if (dataBinding.horizontalBottomFunctionLl != null) {
                dataBinding.horizontalBottomFunctionLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        }
        if (!showVip) {
            dataBinding.liveAnchorDesLl.setVisibility(isShow ? View.VISIBLE : GONE);
        }
    }

    /**
     * 显示购物icon
     */
    @Override
    public void showProductIcon(boolean noProducts) {
        // True hides the cart in both layouts, false shows it.
        if (noProducts) {
            dataBinding.rightFunction.liveCartRl.setVisibility(View.GONE);
            if (dataBinding.horizontalFunction.liveCartRlHorizontal != null) {
                dataBinding.horizontalFunction.liveCartRlHorizontal.setVisibility(View.GONE);
            }
        } else {
            dataBinding.rightFunction.liveCartRl.setVisibility(View.VISIBLE);
            if (dataBinding.horizontalFunction.liveCartRlHorizontal != null) {
                dataBinding.horizontalFunction.liveCartRlHorizontal.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 支付券和报名视图展示
     */
    @Override
    public void showApplyView(String uuid, int signUp, int signUpStatus, String mediaType, List<SignUpFieldBean> signUpFields, int disAgree, int signMethod,OnlineSignupBean onlineSignup) {
        // Sign-up applies only when signUp is 1 and the VIP panel is not shown; otherwise any
        // existing apply view is removed.
        boolean isShow = signUp == 1 && !showVip;
        if (isShow) {
            // A new form is built only when none exists or the existing one is no longer showing,
            // so repeated calls while a form is up keep it unchanged.
            if (applyView == null || !applyView.getIsShow()) {
                // signMethod is passed through only when signUpStatus is 0; for other signUpStatus
                // values the view always gets 0.
                if (signUpStatus == 0) {
                    // The form draws into applySaveLl; setShowChange and setApplyFlag may later
                    // move it to the right container.
                    applyView = new ApplyVidView(getContext(), dataBinding.applySaveLl, uuid, mediaType, true, disAgree, signMethod,onlineSignup);
                } else {
                    applyView = new ApplyVidView(getContext(), dataBinding.applySaveLl, uuid, mediaType, true, disAgree, 0,onlineSignup);
                }
                // Orientation is applied before the status and fields so the form starts in the
                // right position.
                applyView.setShowChange(orientation);
                applyView.setState(signUpStatus, signUpFields);
                // Playback must pause only for signUpStatus 0 with signMethod 1. The listener gets 0
                // in that case and 3 otherwise.
                if (signUpStatus == 0 && signMethod == 1) {
                    needPause=true;
                } else {
                    needPause=false;
                }
                // The pay listener is notified only if setOnPayInfoListener was called beforehand.
                if (mOnPayInfoListener != null) {
                    if (signUpStatus == 0 && signMethod == 1) {
                        mOnPayInfoListener.OnPause(0);
                    } else {
                        mOnPayInfoListener.OnPause(3);
                    }
                }
                // Form click types: 1 reports OnPause(1); 2 clears needPause and reports
                // OnPause(2), and only when a listener exists; 3 and 4 do nothing.
                applyView.setViewOnChangeListener(new ApplyVidView.OnViewChangeListener() {
                    @Override
                    public void OnClick(int type, Object value) {
                        switch (type) {
                            case 1:
                                if (mOnPayInfoListener != null) {
                                    mOnPayInfoListener.OnPause(1);
                                }
                                break;
                            case 2:
                                if (mOnPayInfoListener != null) {
                                    needPause=false;
                                    mOnPayInfoListener.OnPause(2);
                                }
                                break;
                            case 3:
                                break;
                            case 4:
                                break;
                        }
                    }
                });
            }
        } else {
            // When sign-up no longer applies, or VIP content is shown, any existing form is
            // removed and the field cleared so a later call builds a fresh one.
            if (applyView != null) {
                applyView.removeView();
                applyView = null;
            }
        }
    }

    /**
     * 设置相关合集展示判断
     */
    public void setRelationFlag(RelationView relationView) {
        this.relationView = relationView;
        if (relationView != null) {
            relationView.setOrientation(orientation);
            relationView.updateView(dataBinding.relationSaveLl);
            dataBinding.relationSaveLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRelationView(String fromId, String type, CollectionBean bean, VideoPlayInfoBean videoPlayInfoBean) {
        // The preview banner starts hidden and is re-shown below only when the trial conditions
        // hold.
        dataBinding.vipInfoLl.setVisibility(GONE);
        // A RelationView is built here only when a collection bean exists and none was supplied
        // through setRelationFlag. The total is turned into a string and the last argument is 0.
        // With no bean and no external view, the relation container is left unchanged.
        if (bean != null && relationView == null) {
            dataBinding.relationSaveLl.setVisibility(View.VISIBLE);
            RelationView relation = new RelationView(getContext(), dataBinding.relationSaveLl, bean.getTags(),
                    bean.getCollectionId(), fromId, type, bean.getCollectionName(), bean.getTotal() + "", 0);
            relation.setOrientation(orientation);
            // Only the "Live" type starts the relation video right away.
            if ("Live".equals(type)) {
                relation.startRelationVideo();
            }
            // Buying from the relation list runs the same guarded purchase launch as the VIP
            // buttons, using buyDataBean.
            relation.setOnBuyListener(new RelationView.OnBuyListener() {
                @Override
                public void OnClick(String content, int value) {
                    if (checkUser()) {
                        if (((Activity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        return;
                    }
                    JGServiceFactory.getInstance().getService(IBuyService.class).startSubscriptionVideoActivity(getContext(), buyDataBean.getName(), buyDataBean.getGoodId(),
                            buyDataBean.getArticleId(), buyDataBean.getPayType(), buyDataBean.getTittleImg(), buyDataBean.getAuthorName());
                }
            });
        } else if (relationView != null) {
            dataBinding.relationSaveLl.setVisibility(View.VISIBLE);
            relationView.setOrientation(orientation);
            relationView.setOnBuyListener(new RelationView.OnBuyListener() {
                @Override
                public void OnClick(String content, int value) {
                    if (checkUser()) {
                        if (((Activity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        return;
                    }
                    JGServiceFactory.getInstance().getService(IBuyService.class).startSubscriptionVideoActivity(getContext(), buyDataBean.getName(), buyDataBean.getGoodId(),
                            buyDataBean.getArticleId(), buyDataBean.getPayType(), buyDataBean.getTittleImg(), buyDataBean.getAuthorName());
                }
            });
        }
        // The trial banner needs an unbought video with trial enabled and a length other than -1.
        // The length is treated as seconds and integer-divided by 60, so 150 shows 2 minutes and
        // 59 shows 0.
        if (videoPlayInfoBean != null && !videoPlayInfoBean.isBuy() && videoPlayInfoBean.isTryAndSee() && videoPlayInfoBean.getTryAndSeeLength() != -1) {
            dataBinding.vipInfoLl.setVisibility(View.VISIBLE);
            String free_preview = LocalCacheUtils.getLanguageKVSName("videoLive", "free_preview");
            String minutes = LocalCacheUtils.getLanguageKVSName("videoLive", "minutes");
            dataBinding.vipTimeTv.setText((TextUtils.isEmpty(free_preview) ? getContext().getString(R.string.text_free_preview) :
                    free_preview) + videoPlayInfoBean.getTryAndSeeLength() / 60 + (TextUtils.isEmpty(minutes) ?
                    getContext().getString(R.string.text_minutes) : minutes));
        } else {
            dataBinding.vipInfoLl.setVisibility(View.GONE);
        }
        // Any non-empty fee type sets the VIP text to the preview-ended message and stores the fee
        // type as payType.
        if (videoPlayInfoBean != null && !TextUtils.isEmpty(videoPlayInfoBean.getFeeType())) {
            String preview_ended = LocalCacheUtils.getLanguageKVSName("videoLive", "preview_ended");
            dataBinding.vipDesTv.setText(TextUtils.isEmpty(preview_ended) ?
                    getContext().getString(R.string.text_preview_ended) : preview_ended);
            buyDataBean.setPayType(videoPlayInfoBean.getFeeType());
            switch (videoPlayInfoBean.getFeeType()) {
                // Collection videos show the purchase-to-watch text and, when a bean exists, point
                // the purchase at the collection's name and id. setAnchorInfo then leaves those
                // values alone.
                case "Collection":
                    String purchase_watch = LocalCacheUtils.getLanguageKVSName("videoLive", "purchase_watch");
                    dataBinding.vipDesTv.setText(TextUtils.isEmpty(purchase_watch) ?
                            getContext().getString(R.string.text_purchase_watch) : purchase_watch);
                    if (bean != null) {
                        buyDataBean.setName(bean.getCollectionName());
                        buyDataBean.setGoodId(bean.getCollectionId());
                    }
                    break;
            }
        }
    }

    /**
     * Sets comment icon and count visibility in both layouts from state. "0" and "2" hide
     * everything. "1" and "3" show the icons, and the counts then depend on total. It returns
     * early if the right-column views are missing.
     */
    @Override
    public void showComment(String state, String total) {
        if (dataBinding.rightFunction.liveCommentImg == null) {
            return;
        }
        if (dataBinding.rightFunction.liveCommentNumText == null) {
            return;
        }
        switch (state) {
            case "0":
                if (dataBinding.horizontalFunction.liveCommentImgHorizontal != null) {
                    dataBinding.horizontalFunction.liveCommentImgHorizontal.setVisibility(View.GONE);
                }
                if (dataBinding.horizontalFunction.liveCommentNumTextHorizontal != null) {
                    dataBinding.horizontalFunction.liveCommentNumTextHorizontal.setVisibility(View.GONE);
                }
                dataBinding.rightFunction.liveCommentImg.setVisibility(View.GONE);
                dataBinding.rightFunction.liveCommentNumText.setVisibility(View.GONE);
                break;
            case "1":
                if (dataBinding.horizontalFunction.liveCommentImgHorizontal != null) {
                    dataBinding.horizontalFunction.liveCommentImgHorizontal.setVisibility(View.VISIBLE);
                }
                if (dataBinding.horizontalFunction.liveCommentNumTextHorizontal != null) {
                    dataBinding.horizontalFunction.liveCommentNumTextHorizontal.setVisibility(View.VISIBLE);
                }
                dataBinding.rightFunction.liveCommentImg.setVisibility(View.VISIBLE);
                dataBinding.rightFunction.liveCommentNumText.setVisibility(View.VISIBLE);
                // A total of "0" hides and clears the counts; any other value is shown as given,
                // without relative formatting.
                if (total.equals("0")) {
                    if (dataBinding.horizontalFunction.liveCommentNumTextHorizontal != null) {
                        dataBinding.horizontalFunction.liveCommentNumTextHorizontal.setVisibility(View.GONE);
                        dataBinding.horizontalFunction.liveCommentNumTextHorizontal.setText("");
                    }
                    dataBinding.rightFunction.liveCommentNumText.setVisibility(View.GONE);
                    dataBinding.rightFunction.liveCommentNumText.setText("");
                } else {
                    if (dataBinding.horizontalFunction.liveCommentNumTextHorizontal != null) {
                        dataBinding.horizontalFunction.liveCommentNumTextHorizontal.setVisibility(View.VISIBLE);
                        dataBinding.horizontalFunction.liveCommentNumTextHorizontal.setText(total);
                    }
                    dataBinding.rightFunction.liveCommentNumText.setVisibility(View.VISIBLE);
                    dataBinding.rightFunction.liveCommentNumText.setText(total);
                }
                break;
            case "2":
                if (dataBinding.horizontalFunction.liveCommentImgHorizontal != null) {
                    dataBinding.horizontalFunction.liveCommentImgHorizontal.setVisibility(View.GONE);
                }
                if (dataBinding.horizontalFunction.liveCommentNumTextHorizontal != null) {
                    dataBinding.horizontalFunction.liveCommentNumTextHorizontal.setVisibility(View.GONE);
                }
                dataBinding.rightFunction.liveCommentImg.setVisibility(View.GONE);
                dataBinding.rightFunction.liveCommentNumText.setVisibility(View.GONE);
                break;
            case "3":
                if (dataBinding.horizontalFunction.liveCommentImgHorizontal != null) {
                    dataBinding.horizontalFunction.liveCommentImgHorizontal.setVisibility(View.VISIBLE);
                }
                dataBinding.rightFunction.liveCommentImg.setVisibility(View.VISIBLE);
                if (total.equals("0")) {
                    if (dataBinding.horizontalFunction.liveCommentNumTextHorizontal != null) {
                        dataBinding.horizontalFunction.liveCommentNumTextHorizontal.setVisibility(View.GONE);
                        dataBinding.horizontalFunction.liveCommentNumTextHorizontal.setText("");
                    }
                    dataBinding.rightFunction.liveCommentNumText.setVisibility(View.GONE);
                    dataBinding.rightFunction.liveCommentNumText.setText("");
                } else {
                    if (dataBinding.horizontalFunction.liveCommentNumTextHorizontal != null) {
                        dataBinding.horizontalFunction.liveCommentNumTextHorizontal.setVisibility(View.VISIBLE);
                        dataBinding.horizontalFunction.liveCommentNumTextHorizontal.setText(total);
                    }
                    dataBinding.rightFunction.liveCommentNumText.setVisibility(View.VISIBLE);
                    dataBinding.rightFunction.liveCommentNumText.setText(total);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void openComment(String isOpen) {
        // Stores the flag passed by the presenter.
        this.isOpen = isOpen;
    }

    @Override
    public void showCoupon() {
        // The coupon list is anchored to the follow button area.
        presenter.showCouponList(dataBinding.layoutLivePusherInfo.rlAnchorAttention);
    }

    @Override
    public void showProduct() {
        // The product list uses the same anchor as the coupon list.
        presenter.showProductList(dataBinding.layoutLivePusherInfo.rlAnchorAttention);
    }

    /**
     * 显示联合直播
     */
    @Override
    public void showUnionView(String videoId, int versionType) {
        //显示邀约我的
        liveUnionPopupWindow = new LiveUnionPopupWindow(getContext(), videoId, versionType);
        liveUnionPopupWindow.setShowChange(orientation);
        liveUnionPopupWindow.setOnChangeListener(new BaseBindingBottomPopupWindow.OnChangeListener() {
            @Override
            public void OnClick(String value) {
                if ("0".equals(value)) {
                    dataBinding.rightFunction.liveUnionImg.setVisibility(View.GONE);
                    if (dataBinding.horizontalFunction.liveUnionImgHorizontal != null) {
                        dataBinding.horizontalFunction.liveUnionImgHorizontal.setVisibility(View.GONE);
                    }
                } else {
                    dataBinding.rightFunction.liveUnionImg.setVisibility(View.VISIBLE);
                    if (dataBinding.horizontalFunction.liveUnionImgHorizontal != null) {
                        dataBinding.horizontalFunction.liveUnionImgHorizontal.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        //显示互动直播
        if (versionType == 2) {
            LiveUnionView liveUnionView = new LiveUnionView(getContext(), dataBinding.layoutLiveGoods, videoId, "", versionType);
            liveUnionView.setViewOnChangeListener(new LiveUnionView.OnViewChangeListener() {
                @Override
                public void OnClick(String value, int action) {
                    switch (action) {
                        case 0:
                            presenter.getProductData(value);
                            break;
                        case 1:
                            dismissPopupView();
                            break;
                        case 2:
                            setApplyFlag(false);
                            break;
                        case 3:
                            break;
                    }
                }
            });
        } else {
            showPopupView(null);
        }
    }

    /**
     * 控制申请表单的位置
     */
    private void setApplyFlag(boolean isClear) {
        if (applyView != null) {
            if (orientation) {
                if (isClear) {
                    dataBinding.applySaveRightLl2.setVisibility(View.GONE);
                    applyView.updateLocation(dataBinding.applySaveLl, true);
                } else {
                    dataBinding.applySaveRightLl2.setVisibility(View.VISIBLE);
                    applyView.updateLocation(dataBinding.applySaveRightLl2, false);
                }
            } else {
                dataBinding.applySaveRightLl2.setVisibility(View.VISIBLE);
                applyView.updateLocation(dataBinding.applySaveRightLl2, false);
            }
        }
    }

    @Override
    public void dismissPopupView() {
        // Closing the popup returns the sign-up form to its default portrait place.
        setApplyFlag(true);
    }

    @Override
    public void dismissDialog() {
        // A CouponDialog is created for the presenter and dismissed only if it is already added.
        CouponDialog couponDialog = CouponDialog.newInstance(presenter);
        if (couponDialog.isAdded()) {
            couponDialog.dismiss();
        }
    }

    @Override
    public void setVideoLike(int state, String praiseAmount) {
        // An empty count leaves the icons and counts untouched; even the liked state is not
        // redrawn.
        if (TextUtils.isEmpty(praiseAmount)) {
            return;
        }
        // A state of 0 shows the plain praise icon; any other value shows the selected one in both
        // layouts.
        dataBinding.rightFunction.btnLike.setImageResource(state == 0 ? R.mipmap.live_icon_praise : R.mipmap.live_icon_select_praise);
        if (dataBinding.horizontalFunction.btnLikeHorizontal != null) {
            dataBinding.horizontalFunction.btnLikeHorizontal.setImageResource(state == 0 ? R.mipmap.live_icon_praise : R.mipmap.live_icon_select_praise);
        }
        // praiseAmount is the like count; "0" hides the count text instead of showing zero.
        if (praiseAmount.equals("0")) {
            dataBinding.rightFunction.liveLikeNumText.setVisibility(View.GONE);
            if (dataBinding.horizontalFunction.liveLikeNumTextHorizontal != null) {
                dataBinding.horizontalFunction.liveLikeNumTextHorizontal.setVisibility(View.GONE);
            }
        } else {
            if (dataBinding.horizontalFunction.liveLikeNumTextHorizontal != null) {
                dataBinding.horizontalFunction.liveLikeNumTextHorizontal.setVisibility(View.VISIBLE);
                // Non-zero counts are formatted by RelativeNumberFormatTool with "PY" before
                // display.
                dataBinding.horizontalFunction.liveLikeNumTextHorizontal.setText(RelativeNumberFormatTool.relativeNumberFormat(praiseAmount, "PY"));
            }
            dataBinding.rightFunction.liveLikeNumText.setVisibility(View.VISIBLE);
            dataBinding.rightFunction.liveLikeNumText.setText(RelativeNumberFormatTool.relativeNumberFormat(praiseAmount, "PY"));
        }
    }

    @Override
    public void setVideoLike(VideoInfoBean videoInfoBean) {
        // The updated bean is broadcast under event code 66000 instead of changing this view.
        EventBus.getDefault().post(new MessageEventEntity(true, videoInfoBean, 66000));
    }

    @Override
    public void showPopupView(LivePopupBean livePopupBean) {
        // The goods layout is visible exactly when a popup bean is passed.
        if (livePopupBean != null) {
            dataBinding.layoutLiveGoods.setVisibility(View.VISIBLE);
        } else {
            dataBinding.layoutLiveGoods.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSubtitleConfig(SubtitleConfigBean subtitleConfigBean) {
        // A null config, a null language list or an empty one hides the subtitle area and drops
        // the manager, which also removes the subtitle entry from both More menus.
        if (subtitleConfigBean == null || subtitleConfigBean.getLangs() == null || subtitleConfigBean.getLangs().size() <= 0) {
            dataBinding.subtitleLl.setVisibility(GONE);
            subtitleConfigManage = null;
        } else {
            // A new manager is built over subtitleLl and subtitleText and replaces any earlier
            // one.
            subtitleConfigManage = new SubtitleConfigManage(getContext(), subtitleConfigBean, dataBinding.subtitleLl, dataBinding.subtitleText);
        }
    }

    @Override
    public void showSubtitleConfig() {
        // Depends on setSubtitleConfig having created the manager; it opens with the current
        // orientation.
        subtitleConfigManage.showManage(orientation);
    }

    /**
     * Forwards playback progress so the manager can show matching subtitles; it does nothing when
     * no subtitles are configured.
     */
    public void setProgressSubtitle(int progress) {
        if (subtitleConfigManage != null) {
            subtitleConfigManage.setProgressSubtitle(progress);
        }

    }

    public void setOnPayInfoListener(OnPayInfoListener listener) {
        this.mOnPayInfoListener = listener;
    }

    /**
     * Host callback, null until setOnPayInfoListener is called; every call site checks for null
     * before using it.
     */
    private OnPayInfoListener mOnPayInfoListener;

    /**
     * OnPause carries 0 when sign-up forces a pause, 3 when it does not, and 1 or 2 from form
     * clicks. OnPayInfo carries the play info received in setVideoInfoBean.
     */
    public interface OnPayInfoListener {
        void OnPause(int value);

        void OnPayInfo(VideoPlayInfoBean videoPlayInfoBean);
    }

    /**
     * Gives focus to the password notice while one is shown.
     */
    public void setFocus() {
        if (passwordNoticeView != null) {
            passwordNoticeView.setFocus();
        }
    }

    /**
     * Set only while a password notice is displayed; cleared once the notice reports success
     * (state 1).
     */
    private PasswordNoticeView passwordNoticeView;

    /**
     * Applies the detailed video info: part name, pay info for the host and an optional password
     * notice.
     */
    @Override
    public void setVideoInfoBean(VideoInfoBean videoInfoBean) {
        // Only videoType 2 writes the part name; other types hide the part name text.
        if (videoInfoBean.getVideoType() == 2) {
            dataBinding.partNameText.setText(TextUtils.isEmpty(videoInfoBean.getPartName()) ? "" : videoInfoBean.getPartName());
        } else {
            dataBinding.partNameText.setVisibility(GONE);
        }
        // Play info reaches the host only when both it and the listener exist.
        if (videoInfoBean.getPlayInfo() != null && mOnPayInfoListener != null) {
            mOnPayInfoListener.OnPayInfo(videoInfoBean.getPlayInfo());
        }
        // A needPwd value of "1" builds a password notice over passwordNoticeLl; anything else,
        // including empty, hides that container.
        if (TextUtils.isEmpty(videoInfoBean.getNeedPwd()) || !videoInfoBean.getNeedPwd().equals("1")) {
            dataBinding.passwordNoticeLl.setVisibility(GONE);
        } else {
            passwordNoticeView = new PasswordNoticeView(getContext(), dataBinding.passwordNoticeLl, videoInfoBean);
            passwordNoticeView.setViewOnChangeListener(new PasswordNoticeView.OnViewChangeListener() {
                @Override
                public void OnClick(String video, int state) {
                    // State 1 re-requests video info for the returned video id and drops the
                    // notice. State 2 hides the external comment input and state 3 shows it again,
                    // if one was given through setInput.
                    switch (state) {
                        case 1:
                            presenter.requestVideoInfo(video);
                            passwordNoticeView = null;
                            break;
                        case 2:
                            if (inputCommentText != null) {
                                inputCommentText.setVisibility(View.GONE);
                            }
                            break;
                        case 3:
                            if (inputCommentText != null) {
                                inputCommentText.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                }
            });

        }
    }

    /**
     * Returns true for a guest session, meaning the caller must stop. The customer uuid in the
     * "sp_user" preferences containing "tourists" marks a guest; in that case event code 55000 is
     * posted with an empty payload before returning.
     */
    public boolean checkUser() {
        if (SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists")) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", 55000));
            return true;
        }
        return false;
    }

    /**
     * Places and loads the logo from bgParams for the current orientation, and hides it when the
     * logo URL is empty.
     */
    public void setLogoPosition() {
        if (bgParams == null) {
            return;
        }
        if (orientation) {
            if (!TextUtils.isEmpty(bgParams.getLogoUrl())) {
                RelativeLayout.LayoutParams layoutParams;
                // The portrait anchor line is 76% of the display height.
                int mVideoScreenHeight = (int) (DensityUtil.getDisplayHeight((Activity) getContext()) * 0.76);
                layoutParams = (LayoutParams) dataBinding.ivLogo.getLayoutParams();
                layoutParams.width = DensityUtil.dip2px(getContext(), 200);
                layoutParams.height = DensityUtil.dip2px(getContext(), 104);
                // The logo is 104dp tall and its top sits 52dp above the anchor line, so it is
                // centred on that line. For example, a 2000px display at density 3 gives 1520 -
                // 156 = 1364px.
                layoutParams.topMargin = mVideoScreenHeight - DensityUtil.dip2px(getContext(), 52);
                layoutParams.rightMargin = 0;
                // The same LayoutParams object flips between modes, so the opposite rule is
                // removed before the new one is added; otherwise both alignments would stay in
                // effect.
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(CENTER_HORIZONTAL);
                dataBinding.ivLogo.setLayoutParams(layoutParams);
                dataBinding.ivLogo.setVisibility(VISIBLE);
                // The image is loaded only while the activity is not finishing.
                if (!((Activity) getContext()).isFinishing()) {
                    ImageUtils.setImage(getContext(), bgParams.getLogoUrl(), dataBinding.ivLogo);
                }
            } else {
                dataBinding.ivLogo.setVisibility(GONE);
            }
        } else {
            if (!TextUtils.isEmpty(bgParams.getLogoUrl())) {
                RelativeLayout.LayoutParams layoutParams;
                layoutParams = (LayoutParams) dataBinding.ivLogo.getLayoutParams();
                layoutParams.width = DensityUtil.dip2px(getContext(), 100);
                layoutParams.height = DensityUtil.dip2px(getContext(), 48);
                // Landscape uses a smaller 100x48dp logo, 35dp from the top and 105dp from the
                // right edge.
                layoutParams.topMargin = DensityUtil.dip2px(getContext(), 35);
                layoutParams.rightMargin = DensityUtil.dip2px(getContext(), 105);
                layoutParams.removeRule(CENTER_HORIZONTAL);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                dataBinding.ivLogo.setLayoutParams(layoutParams);
                dataBinding.ivLogo.setVisibility(VISIBLE);
                if (!((Activity) getContext()).isFinishing()) {
                    ImageUtils.setImage(getContext(), bgParams.getLogoUrl(), dataBinding.ivLogo);
                }
            } else {
                dataBinding.ivLogo.setVisibility(GONE);
            }
        }
    }

    /**
     * Mirrors the right-column handlers for the landscape bottom bar. Each binding field is
     * null-checked before a listener is attached.
     */
    private void setHorizontalBottomFunctionLlListener() {
        if (dataBinding.horizontalFunction.liveShareImgHorizontal != null) {
            //分享
            dataBinding.horizontalFunction.liveShareImgHorizontal.setOnClickListener(v -> {
                if (checkUser()) {
                    if (((Activity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    return;
                }
                if (!TextUtils.isEmpty(presenter.getFrom()) && presenter.getFrom().equals("1")) {
                    JGServiceFactory.getInstance().getService(ISharedService.class).showSharedBoard(getContext(), presenter.getFromId(),
                            "https://share.example/api/homePage/v1/toArticleShare/app",
                            "https://share.example/api/homePage/v0/doAppArticleShare/app", "Article");
                } else {
                    ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(new ApiSharedServiceImpl.OnViewChangeListener() {
                        @Override
                        public void OnClick(int value) {
                        }

                        @Override
                        public void OnClick(String value, String posterUrl) {
                            presenter.requestSharePoster("VIDEO", posterUrl);
                        }
                    });
                    ApiSharedServiceImpl.getInstance().showSharedBoard(getContext(), presenter.getLiveRoomId(), presenter.getFileId(),
                            "https://share.example/api/CTerminalStudio/v1/toVideoShare/app",
                            "https://share.example/api/CTerminalStudio/v0/doAppVideoShare/app",
                            "Vid");
                }
            });
        }
        if (dataBinding.horizontalFunction.liveCartRlHorizontal != null) {
            //购物车
            dataBinding.horizontalFunction.liveCartRlHorizontal.setOnClickListener(v -> {
                if (checkUser()) {
                    if (((Activity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    return;
                }
                presenter.getRoomProduct(0, 0);
            });
        }
        if (dataBinding.horizontalFunction.liveUnionImgHorizontal != null) {
            //邀约我
            dataBinding.horizontalFunction.liveUnionImgHorizontal.setOnClickListener(v -> {
                if (checkUser()) {
                    if (((Activity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    return;
                }
                // Like the right-column union button, this relies on showUnionView having created
                // the popup.
                liveUnionPopupWindow.showAtLocationBottom(dataBinding.btnBack);
            });
        }
        //直播间优惠券
        if (dataBinding.horizontalFunction.liveCouponImgHorizontal != null) {
            dataBinding.horizontalFunction.liveCouponImgHorizontal.setOnClickListener(v -> {
                if (checkUser()) {
                    if (((Activity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    return;
                }
                presenter.getRoomCoupon(0);
            });
        }
        if (dataBinding.horizontalFunction.btnLikeHorizontal != null) {
            //点赞
            dataBinding.horizontalFunction.btnLikeHorizontal.setOnClickListener(v -> {
                if (checkUser()) {
                    if (((Activity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    return;
                }
                presenter.likeVideo(presenter.getLiveId());
            });
        }
        if (dataBinding.horizontalFunction.liveCommentImgHorizontal != null) {
            //评论
            dataBinding.horizontalFunction.liveCommentImgHorizontal.setOnClickListener(v -> {
                if (checkUser()) {
                    if (((Activity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    return;
                }
                // The comment panel is still anchored to the right-column comment icon, even when
                // opened from the bottom bar.
                presenter.showComment(dataBinding.rightFunction.liveCommentImg);
            });
        }
        if (dataBinding.horizontalFunction.liveMoreHorizontal != null) {
            //更多
            dataBinding.horizontalFunction.liveMoreHorizontal.setOnClickListener(v -> {
                // Builds the same report and subtitle menu as the right column's More button, but
                // the labels here are literal strings rather than language lookups.
                List<FunctionItemBean> functionList = new ArrayList<>();
                functionList.add(new FunctionItemBean("report", "举报", R.mipmap.icon_complaint_circular_bg, 0));
                if (subtitleConfigManage != null) {
                    functionList.add(new FunctionItemBean("subtitle", "字幕", R.mipmap.ic_viode_subtitle, 0));
                }
                presenter.initFunctionGoStraightWindow(dataBinding.videoScreen, functionList, "Vid");
            });
        }
    }
}
