/*
 * Drives one live-room page inside a swipeable list. onBind reads a VideoLiveInfoBean, fills the
 * data-bound layout and asks the presenter for room details, then either shows an offline panel,
 * shows a scheduled start time, or logs in and pulls the stream through the shared MLVBLiveRoom.
 * The holder serves both as the presenter's view and as the room's listener, so results come back
 * through the overridden callbacks, which toggle views, update counts and feed the chat list. A
 * Handler replays delayed work (restarting playback, polling live status, rejoining the IM group,
 * fading the welcome text) until it is cleared and nulled on end states or in onDestroy. onResume
 * and onPause start and stop playback and group membership, and onDestroy must run so the EventBus
 * registration made in the constructor is released.
 */
package com.netease.nim.yunduo.ui.livevideo.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.live.CollectionBean;
import com.galsalor.lib_common.bean.live.SubtitleConfigBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.main.OnlineSignupBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoPlayInfoBean;
import com.galsalor.lib_common.utils.SoftKeyBoardListener;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.SystemCheckUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.apply.ApplyVidView;
import com.galsalor.lib_common.view.dialog.LiveUnionPopupWindow;
import com.galsalor.lib_common.view.live.LiveUnionView;
import com.galsalor.lib_shared.api.ApiSharedServiceImpl;
import com.galsalor.lib_shared.dialog.SharedCommonActivity;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ActivityLiveAudienceBinding;
import com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartAudienceBean;
import com.netease.nim.yunduo.ui.livevideo.bean.ManageBlockUserBean;
import com.netease.nim.yunduo.ui.livevideo.bean.ManageForbiddenUserBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudienceContract;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudiencePresenter;
import com.netease.nim.yunduo.ui.livevideo.util.SoftKeyBroadManager;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.AnchorInfoDialog;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.CouponDialog;
import com.netease.nim.yunduo.ui.mine.order.module.ProductInfo;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.LogUtil;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.MLVBCommonDef;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.RoomSizeBean;
import com.tencent.qcloud.xiaozhibo.audience.TCFrequeControl;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatMsgListAdapter;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.tencent.qcloud.xiaozhibo.common.report.TCELKReportMgr;
import com.tencent.qcloud.xiaozhibo.common.ui.ErrorDialogFragment;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.common.widget.TCInputTextMsgDialog;
import com.tencent.qcloud.xiaozhibo.common.widget.TCSwipeAnimationController;
import com.tencent.qcloud.xiaozhibo.common.widget.TCUserAvatarListAdapter;
import com.tencent.qcloud.xiaozhibo.common.widget.danmaku.TCDanmuMgr;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;

import java.io.IOException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//左右滑动的holder
public class RecyclerItemNormaMvlHolder extends RecyclerItemBaseHolder implements LiveAudienceContract.view, TCInputTextMsgDialog.OnTextSendListener, IMLVBLiveRoomListener {
    /**
     * Delay in milliseconds before handler message 0 tears down and restarts playback after the
     * presenter reports state 7.
     */
    public static final long                                        HEART_TIME = 2000L;
    public static final String                                      TAG = "ftx";
    /**
     * Taken from MLVBLiveRoom.sharedInstance in onBind, so every holder talks to the same room
     * object; most methods dereference it without a check, so they may only run after onBind, and
     * onDestroy sets it to null.
     */
    private             MLVBLiveRoom                                mLiveRoom;
    /**
     * Created on the first like tap and initialised with init(2, 1); only taps it lets through
     * reach the presenter and the praise counter.
     */
    private             TCFrequeControl                             mLikeFrequeControl;
    /**
     * Bound to the main looper; notifyMsg posts every chat-list change here, so the list and its
     * adapter are touched on the UI thread whatever thread delivered the message.
     */
    private             Handler                                     mHandler = new Handler(Looper.getMainLooper());
    protected           Context                                     mContext;
    /**
     * A single fragment instance reused by showErrorAndQuit; its isAdded check keeps it from being
     * added twice.
     */
    private             ErrorDialogFragment                         mErrDlgFragment = new ErrorDialogFragment();
    private             Timer                                       mNoticeTimer;
    private             Toast                                       mNoticeToast;
    /**
     * Set true in the enterRoom success callback and cleared before any exit; stopPlay,
     * stopVideoPlay and handler message 0 call exit only while it is true.
     */
    private             boolean                                     mPlaying = false;
    /**
     * Starts true. Room event 2004 sets it false, and event -2301 or an enterRoom error sets it
     * true again. enterRoom success marks playing only while it is still true, and state 7 shows
     * the pause image only while it is false.
     */
    private             boolean                                     pullFail = true;
    /**
     * Seeded from the bean's audience amount, incremented once in initView, then overwritten by
     * onlineNum + addNumber in getGroupInfo; the back button reports it minus one.
     */
    private             long                                        mCurrentAudienceCount;
    private             long                                        mStartPlayPts;                          //开始播放的时间戳
    /**
     * Loaded from setLiveLike and only ever raised by praise messages, never lowered.
     */
    private             long                                        mHeartCount = 0;                       // 收到的点赞数
    private             TCUserAvatarListAdapter                     mAvatarListAdapter;                    // 头像列表的adapter
    private             String                                      mPusherId;                             // 主播id
    private             String                                      mGroupId = "";
    private             String                                      mUserId = "";
    private             String                                      mNickname = "";

    private String pullUrl = "";
    private String mAvatar = "";
    private String                                      now_index_db = "0";
    private String move_db = "0";
    private String                                      roomId = "";
    /**
     * Holds the literal string "null" when the bean has no media status, so later
     * equals("END_LIVE") checks never see a null reference.
     */
    private String                                      mediaStatus = "";
    /**
     * Backing list for the chat adapter; notifyMsg trims it so it never grows past 1001 entries.
     */
    private ArrayList<TCChatEntity>                             mArrayListChatEntity = new ArrayList<>();
    private TCChatMsgListAdapter                                mChatMsgListAdapter;
    private TCInputTextMsgDialog                                mInputTextMsgDialog;
    private TCDanmuMgr                                          mDanmuMgr;                             // 弹幕控制类
    /**
     * Set to 1 once showDialog has shown the coupon dialog; dismissDialog dismisses only while it
     * is 1.
     */
    private int                                                 pupFlag = 0;
    long                                                        mCurrentAudienceCount_new;
    String                                                      mGroupId_new;//新的房间号，
    String                                                      pullUrl_new;
    String                                                      mPusherId_new;
    String                                                      roomId_new;
    /**
     * HLS address received through setHlspullUrl; it is what gets handed to the DLNA control view.
     */
    private String                                              liveUrl = "";
    /**
     * Adapter position of the current bind; compared with dlnaIndex to decide whether this holder
     * is the casting target.
     */
    private int                                                 position = -1;
    private ApplyVidView                                        applyView;
    private LiveUnionPopupWindow liveUnionPopupWindow;
    private LiveStartAudienceBean liveStartAudienceBean;
    /**
     * Bound once in the constructor and reused for every bind of this item view.
     */
    private final ActivityLiveAudienceBinding dataBinding;
    /**
     * Live type from the bean; values 0 and 1 show the cart and coupon buttons, and any other
     * value hides them.
     */
    private int type_ln;
    private String now_index;
    private TCSwipeAnimationController mTCSwipeAnimationController;
    private LiveAudiencePresenter presenter;
    private KProgressHUD kProgressHUD;

    /**
     * While the keyboard is open, the input bar is hidden and padded at the top by the keyboard
     * height; on close it gets an even 18dp padding and is shown again.
     */
    SoftKeyBroadManager.SoftKeyboardStateListener softKeyboardStateListener = new SoftKeyBroadManager.SoftKeyboardStateListener() {
        @Override
        public void onSoftKeyboardOpened(int keyboardHeight) {
            dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);
            dataBinding.rlMessageInput.setPadding(0, keyboardHeight, 0, 0);
        }

        @Override
        public void onSoftKeyboardClosed() {
            // Converts 18dp to pixels for the current screen density, so the padding keeps the
            // same physical size on every device.
            int dp = SystemUtil.dp2px(mContext, 18);
            dataBinding. rlMessageInput.setPadding(dp, dp, dp, dp);
            dataBinding. rlMessageInput.setVisibility(View.VISIBLE);
        }
    };

    /**
     * -1 never matches an adapter position, so this holder neither starts play from the login
     * callback nor pushes its URL to the DLNA view until setDlnaIndex gives it a real index.
     */
    private int dlnaIndex = -1;

    /**
     * Registers with EventBus at construction; only onDestroy unregisters, so every holder built
     * here has to reach onDestroy to stop receiving events.
     */
    public RecyclerItemNormaMvlHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        dataBinding = DataBindingUtil.bind(itemView);
        EventBus.getDefault().register(this);
        // The presenter is given this holder as its view, and its results return through the
        // overridden contract methods below.
        presenter = new LiveAudiencePresenter(this, mContext);

    }

    /**
     * Handles only events of type 68200. Their object is cast to List<ProductInfo> without a
     * check, so senders must put such a list there. Each product that presenter.checkProduct
     * accepts is announced to the room as custom command 9 carrying the product name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        Log.w(TAG, "MessageEventEntity = " + GsonUtil.createGsonString(messageEventEntity));
        if (messageEventEntity.getType() == 68200) {
            List<ProductInfo> productInfoList = (List<ProductInfo>) messageEventEntity.getObject();
            if (productInfoList.size() > 0) {
                for (ProductInfo productInfo: productInfoList) {
                    if (presenter.checkProduct(productInfo)) {
                        mLiveRoom.sendRoomCustomMsg(String.valueOf(9), productInfo.getProductName(), null);
                    }
                }
            }
        }
    }

    /**
     * Opens the URL and decodes the image synchronously on the calling thread. An IOException is
     * logged and yields null, and a stream that does not decode also yields null, so callers must
     * handle a null result.
     */
    private Drawable loadImageFromNetwork(String imageUrl)

    {
        Drawable drawable = null;
        try {
            drawable = Drawable.createFromStream(
                    new URL(imageUrl).openStream(), null);
        } catch (IOException e) {
            Log.d("skythinking", e.getMessage());
        }
        if (drawable == null) {
            Log.d("skythinking", "null drawable");
        } else {
            Log.d("skythinking", "not null drawable");
        }

        return drawable;
    }
    /**
     * False for organisation anchors (see setAnchorInfo), which blocks the anchor-info dialog and
     * its follow-state updates.
     */
    private boolean isDialog = true;
    /**
     * Cleared on every bind and set by setHlspullUrl; setDlnaIndex pushes the URL to the DLNA
     * control only after this turns true.
     */
    private boolean isLoad = false;
    /**
     * Rebinds this holder to a room: it resets per-bind state, reads the bean into fields, sets up
     * the presenter and the shared room, and then chooses the offline, reserved or live path.
     */
    public void onBind(int position, VideoLiveInfoBean videoInfoBean) {
        this.position = position;
        // onBind can run again on the same holder, so the HLS URL and its loaded flag are cleared
        // before the presenter supplies new ones.
        liveUrl = "";
        isLoad = false;
        ImageUtils.transformImage(mContext, videoInfoBean.getCoverUrl(), dataBinding.liveBgImage);
        // A fresh progress HUD for each bind; it is dismissed when play starts, when enterRoom
        // fails, or on room event -2301.
        kProgressHUD = KProgressHUD.create(mContext);
        mStartPlayPts = System.currentTimeMillis();
        mPusherId = videoInfoBean.getAuthorId();
        mGroupId = videoInfoBean.getLiveId();
        type_ln = videoInfoBean.getLiveType();
        // Long.decode also accepts hex and octal forms, so "15" gives 15, "0x10" gives 16 and
        // "012" gives 10. An empty value is replaced by "0", and non-numeric text throws
        // NumberFormatException.
        mCurrentAudienceCount = Long.decode(TextUtils.isEmpty(videoInfoBean.getAudienceAmount()) ? "0" : videoInfoBean.getAudienceAmount());
        pullUrl = videoInfoBean.getRtmppullUrl();
        if (StringUtil.isNotNull(videoInfoBean.getMediaStatus()))
            mediaStatus = videoInfoBean.getMediaStatus();
        else
            mediaStatus = "null";
        String textInput = LocalCacheUtils.getLanguageKVSName("videoLive", "start_chat");
        dataBinding.tvMessageInput.setText(TextUtils.isEmpty(textInput) ? mContext.getString(R.string.text_start_chat) : textInput);
        mUserId = TCUserMgr.getInstance().getUserId();
        mNickname = TCUserMgr.getInstance().getNickname();
        mAvatar = TCUserMgr.getInstance().getAvatar();
        liveStartAudienceBean = new LiveStartAudienceBean();
        // The presenter reads group, author and room ids from this bean; product and live flags
        // are forced to 1, so the cart stays visible unless setInitView later receives haveProduct
        // 0.
        liveStartAudienceBean.setmGroupId(mGroupId);
        liveStartAudienceBean.setAuthorId(videoInfoBean.getAuthorId());
        liveStartAudienceBean.setLiveRoomId(videoInfoBean.getId());
        liveStartAudienceBean.setIsLive(1);
        liveStartAudienceBean.setHaveProduct(1);
        presenter.initInfo(liveStartAudienceBean);
        liveUnionPopupWindow = new LiveUnionPopupWindow(mContext, liveStartAudienceBean.getLiveRoomId(), 0);
        // Runs asynchronously; its results arrive later through setAnchorInfo, setInitView,
        // setHlspullUrl and the other contract callbacks.
        presenter.requestLiveInfo(videoInfoBean.getId());
        // Builds the goods view with an empty product id. It relies on liveStartAudienceBean
        // having been assigned just above, since setProductUnion does nothing while that field is
        // null.
        setProductUnion("");
        // With no nickname, the user id stands in, so sent messages still carry a display name.
        if (TextUtils.isEmpty(mNickname)) mNickname = mUserId;
        dataBinding.liveView.addLikeImages(R.drawable.heart0, R.drawable.heart1, R.drawable.heart2, R.drawable.heart3,  R.drawable.heart4, R.drawable.heart5, R.drawable.heart6, R.drawable.heart7, R.drawable.heart8);
        mLiveRoom = MLVBLiveRoom.sharedInstance(mContext);
        // A missing or empty cached mode and "1" both select render mode 1; any other value, such
        // as "2", selects 0.
        String localPlayMode = LocalCacheUtils.getSwitchModel("play_mode");
        if (localPlayMode == null || localPlayMode.isEmpty()) {
            mLiveRoom.setRenderMode(1);
        }else {
            if (localPlayMode.equals("1")) {
                mLiveRoom.setRenderMode(1);
            }else {
                mLiveRoom.setRenderMode(0);
            }
        }
        // Must follow the field setup above, because initView reads type_ln and creates the chat
        // adapter, the danmaku manager and the input dialog that later callbacks use.
        initView();
        // An Online value of exactly "0" shows the offline panel with the bean's message; any
        // other value, including empty, continues to the reserved-or-live decision.
        if (!TextUtils.isEmpty(videoInfoBean.getOnline()) && videoInfoBean.getOnline().equals("0")) {
            setonLine(true, videoInfoBean.getMessage());
        }else {
            setonLine(false, "");
            // The reserved path needs a begin time and a media status that is empty or "RESERVE".
            // It shows the start text instead of video, and no stream is pulled.
            if (!TextUtils.isEmpty(videoInfoBean.getBeginTime()) && (TextUtils.isEmpty(videoInfoBean.getMediaStatus()) || videoInfoBean.getMediaStatus().equals("RESERVE"))) {
                String beginTime = videoInfoBean.getBeginTime();
                // When the date part before the space equals today's date formatted as yyyy-MM-dd,
                // it is replaced by the fixed prefix and the time part is kept, so "<today> 19:30"
                // shows as the prefix plus " 19:30". Any other date keeps the full string.
                if (beginTime.contains(" ")) {
                    String[] array = beginTime.split(" ");
                    if (array.length >= 2) {
                        // SimpleDateFormat here uses the device's default time zone, so whether a
                        // date counts as today follows the device clock.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = new Date(System.currentTimeMillis());
                        if (array[0].equals(sdf.format(date))) {
                            beginTime = "今天" + " " + array[1];
                        }
                    }
                }
                String startTime1 = LocalCacheUtils.getLanguageKVSName("videoLive", "start_time1");
                String startTime2 = LocalCacheUtils.getLanguageKVSName("videoLive", "start_time2");
                // Joins the begin time, the first label, a blank line and the second label; each
                // label falls back to its string resource when the cached translation is empty.
                String showBeginTime = beginTime + (TextUtils.isEmpty(startTime1) ? mContext.getString(R.string.text_start_time1) : startTime1) +  "\n\n" + (TextUtils.isEmpty(startTime2) ? mContext.getString(R.string.text_start_time2) : startTime2);
                dataBinding.beginTimeText.setText(showBeginTime);
                dataBinding.beginTimeText.setVisibility(View.VISIBLE);
                dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);
                dataBinding.layoutLiveRightFunction.btnLike.setVisibility(View.VISIBLE);
                dataBinding.layoutLivePusherInfo.anchorTvMemberCounts.setVisibility(View.GONE);
                // State 1 later keeps the cover over the video in enterRoom success, suppresses
                // the welcome text in startIm, and picks the appointment share links.
                presenter.setState(1);
            }else {
                // Live or ended path: the cover sits behind the video until room event 2004 hides
                // it, and END_LIVE also shows a fixed end message.
                ImageUtils.transformImage(mContext, videoInfoBean.getCoverUrl(), dataBinding.audienceBackground);
                dataBinding.audienceBackground.setVisibility(View.VISIBLE);
                if (mediaStatus.equals("END_LIVE")){
                    dataBinding.beginTimeText.setVisibility(View.VISIBLE);
                    dataBinding.beginTimeText.setText("直播已结束");
                }else {
                    dataBinding.beginTimeText.setVisibility(View.GONE);
                }
                pullUrl = videoInfoBean.getRtmppullUrl();
                // State 0 marks the room as live for startIm, enterRoom success, the join notices
                // and the share board.
                presenter.setState(0);
                dataBinding.layoutLivePusherInfo.anchorTvMemberCounts.setVisibility(View.VISIBLE);
                presenter.likeLikeGet();
                // Login completes asynchronously. Only the holder whose position equals dlnaIndex
                // starts playing, so other bound holders stay idle. The 500 ms sleep then blocks
                // whichever thread delivered the callback.
                TcLoginMgrUtil.TcLogin(new TcLoginMgrUtil.Callback() {
                    @Override
                    public void onSuccess() {
                        if (dlnaIndex == position){
                            startPlay();
                        }
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
            }
        }
        // setOnClickListener keeps one listener per view, so rerunning this on every bind replaces
        // the previous bind's listeners instead of stacking them.
        onListener();

    }
    private void initView() {
        // The touch listener reads mTCSwipeAnimationController when an event arrives, so it uses
        // the controller created on the next line even though it is registered first.
        dataBinding.audiencePlayRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mTCSwipeAnimationController.processEvent(event);
            }
        });
        mTCSwipeAnimationController = new TCSwipeAnimationController(mContext);
        mTCSwipeAnimationController.setAnimationView(dataBinding.anchorRlControllLayer);
        dataBinding.anchorVideoView.setLogMargin(10, 10, 45, 55);
        dataBinding.anchorVideoView.setVisibility(View.GONE);
        dataBinding.imMsgListview.setVisibility(View.VISIBLE);
        dataBinding.layoutLivePusherInfo.anchorIvRecordBall.setVisibility(View.GONE);
        String messagePlaceholder = LocalCacheUtils.getLanguageKVSName("videoLive", "placeholder_ldsm");
        mInputTextMsgDialog = new TCInputTextMsgDialog(mContext, R.style.InputDialog, TextUtils.isEmpty(messagePlaceholder) ? mContext.getString(R.string.text_placeholder_ldsm) : messagePlaceholder);
        mInputTextMsgDialog.setmOnTextSendListener(this);
        mInputTextMsgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dataBinding. rlMessageInput.setVisibility(View.VISIBLE);
            }
        });
        // Counts this viewer once per bind; the first getGroupInfo replaces the value with the
        // server's figures.
        mCurrentAudienceCount += 1;
        // Clears the chat history from a previous bind before a new adapter is attached to the
        // same list.
        mArrayListChatEntity.clear();
        mChatMsgListAdapter = new TCChatMsgListAdapter(mContext, dataBinding.imMsgListview, mArrayListChatEntity);
        dataBinding.imMsgListview.setAdapter(mChatMsgListAdapter);
        dataBinding.anchorDanmakuView.setVisibility(View.VISIBLE);
        mDanmuMgr = new TCDanmuMgr(mContext);
        mDanmuMgr.setDanmakuView(dataBinding.anchorDanmakuView);
        dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);
        if (type_ln == 0 || type_ln == 1) {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.VISIBLE);
        }else {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.GONE);
            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.GONE);
        }
        // Casts the context to Activity, so this holder must be built with an Activity context;
        // the dialogs shown elsewhere additionally need a FragmentActivity.
        softInputListener((Activity) mContext);
    }

    /**
     * Records which position is being cast. If this holder already has its HLS URL, it passes the
     * control view's current live position and that URL, then asks the control view's handler to
     * process message 0 after 50 ms. Unlike setHlspullUrl, this push does not compare dlnaIndex
     * with position.
     */
    public void setDlnaIndex (int dlnaIndex) {
        this.dlnaIndex = dlnaIndex;
        Log.w(TAG, "setDlnaIndex liveUrl = " + liveUrl);
        Log.w(TAG, "setDlnaIndex dlnaIndex = " + dlnaIndex);
        Log.w(TAG, "setDlnaIndex position = " + position);
        if (isLoad) {
            int currentProgress = MoveSmoothActivity.dlnaControlView.getLivePosition();
            MoveSmoothActivity.dlnaControlView.setLiveData(currentProgress, liveUrl);
            MoveSmoothActivity.dlnaControlView.handler.sendEmptyMessageDelayed(0, 50);
        }
    }

    /**
     * Re-applies the cart visibility, resumes the presenter, restarts playback (startPlay also
     * rejoins the IM group) and refreshes the like count.
     */
    public void onResume () {
        if (type_ln == 0 || type_ln == 1) {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.VISIBLE);
        }else {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.GONE);
            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.GONE);
        }
        presenter.onResume();
        startPlay();
        presenter.likeLikeGet();
        Log.e("ftx", "live onResume--");
    }
    /**
     * Leaves the IM group, which broadcasts command 3, and stops only the video with exitVideo,
     * while stopPlay would exit the whole room; the cover image is shown so no stale frame stays
     * on screen.
     */
    public void onPause(){
        if (type_ln == 0 || type_ln == 1) {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.VISIBLE);
        }else {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.GONE);
            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.GONE);
        }
        presenter.onPause();
        dataBinding.liveBgImage.setVisibility(View.VISIBLE);
        quitGroup();
        stopVideoPlay();
        Log.e("ftx", "live_list onPause--");
    }

    @Override
    public void setAnchorInfo(LiveAnchorBean anchorInfo) {
        if (!TextUtils.isEmpty(anchorInfo.getAuthorType()) && anchorInfo.getAuthorType().equals("org")) {
            dataBinding.layoutLivePusherInfo.rlAnchorAttention.setVisibility(View.INVISIBLE);
            isDialog = false;
        }else {
            isDialog = true;
            dataBinding.layoutLivePusherInfo.rlAnchorAttention.setVisibility(View.VISIBLE);
            AnchorInfoDialog.newInstance(presenter).setAnchorData(anchorInfo);
        }
        ImageUtils.setHeadImage(mContext, anchorInfo.getImageUrl(), dataBinding.layoutLivePusherInfo.anchorIvHeadIcon);
        String viewsText = LocalCacheUtils.getLanguageKVSName("videoLive", "views3");
        // The format is "%s" followed by the translated views label, with the count passed through
        // StringUtil.stringToW as its text.
        dataBinding.layoutLivePusherInfo.anchorTvMemberCounts.setText(String.format(Locale.CHINA, "%s" + (TextUtils.isEmpty(viewsText) ? mContext.getString(R.string.text_views3) : viewsText),
                StringUtil.stringToW("" + mCurrentAudienceCount)));
        if (!TextUtils.isEmpty(anchorInfo.getLayOutTemplate()) && anchorInfo.getLayOutTemplate().equals("CUSTOMIZE_MANY")) {
            mLiveRoom.setRenderMode(1);
            mLiveRoom.autoRenderMode(false);
        }else {
            mLiveRoom.autoRenderMode(true);
        }
        if (!TextUtils.isEmpty(anchorInfo.getCoverUrl())) {
            ImageUtils.transformImage(mContext, anchorInfo.getCoverUrl(), dataBinding.audienceBackground);
            dataBinding.audienceBackground.setVisibility(View.VISIBLE);
        }
        // The nickname is cut by TCUtils.getLimitString with a limit of 10 before it is shown.
        dataBinding.layoutLivePusherInfo.anchorTvBroadcastingTime.setText(TCUtils.getLimitString(anchorInfo.getNickName(), 10));
        setAttentionAnchorInfo(anchorInfo.getIsFocusOn());

        // When the bound group id is empty or lacks "live", the anchor's liveId replaces it and
        // the IM group is joined with the new id; without a liveId the method returns and no group
        // is joined.
        if (TextUtils.isEmpty(mGroupId) || !mGroupId.contains("live")) {
            if (TextUtils.isEmpty(anchorInfo.getLiveId()))
                return;
            mGroupId = anchorInfo.getLiveId();
            presenter.setLiveId(anchorInfo.getLiveId());
            startIm();
        }
    }

    @Override
    public void setInitView(LiveStartAudienceBean liveStartAudienceBean) {
        if (liveStartAudienceBean.getHaveProduct() == 0) {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.GONE);
            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.GONE);
        }else {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setLiveState(int state) {
        switch (state){
            case 6:
            case 8:
                if (!mediaStatus.equals("END_LIVE")){
                    dataBinding.audienceBackground.setVisibility(View.VISIBLE);
                    dataBinding.audienceBackground.setImageResource(R.mipmap.icon_live_over);
                }
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                if (mLiveRoom != null) {
                    mLiveRoom.setListener(null);
                }
                break;
            case 7:
                if (handler != null){
                    handler.sendEmptyMessageDelayed(0, HEART_TIME);
                }
                if (!pullFail) {
                    dataBinding.audienceBackground.setVisibility(View.VISIBLE);
                    dataBinding.audienceBackground.setImageResource(R.drawable.pause_publish);
                }
                break;
        }

    }
    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that constructs
     * this holder. Message 0 restarts playback, 1 polls live status, 2 rejoins the IM group, and 3
     * fades the welcome text.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Exits the current video only if it was playing, then always calls startPlay,
                    // which sets the listener again after it is cleared here.
                    if (mPlaying) {
                        if (mLiveRoom != null) {
                            mPlaying = false;
                            Log.w(TAG, "live_list stopPlay   1");
                            mLiveRoom.exitVideo(new ExitRoomCallback() {
                                @Override
                                public void onError(int errCode, String errInfo) {
                                    Log.w(TAG, "live_list exit room error : " + errInfo);
                                }

                                public void onSuccess() {
                                    Log.w(TAG, "live_list exit room success ");
                                }
                            });
                            mLiveRoom.setListener(null);
                        }
                    }
                    startPlay();
                    break;
                case 1:
                    presenter.requestLiveStatus();
                    break;
                case 2:
                    startIm();
                    break;
                case 3:
                    // Fades the join or welcome text from alpha 1 to 0 over 1500 ms; the
                    // join-notice code resets alpha to 1 before showing the next one.
                    ObjectAnimator.ofFloat(dataBinding.addRoomNameText, "alpha", 1, 0).setDuration(1500).start();
                    break;

            }
        }
    };

    @Override
    public void setAttentionAnchorInfo(int anchorInfo) {
        if (anchorInfo == 0) {
            dataBinding.layoutLivePusherInfo.llAnchorAttention.setVisibility(View.VISIBLE);
            dataBinding.layoutLivePusherInfo.anchorAttentionImg.setVisibility(View.GONE);
            String fllow = LocalCacheUtils.getLanguageKVSName("common", "common_follow");
            dataBinding.layoutLivePusherInfo.tvFollow.setText(TextUtils.isEmpty(fllow) ? mContext.getString(R.string.text_common_follow) : fllow);
        }else {
            dataBinding.layoutLivePusherInfo.llAnchorAttention.setVisibility(View.INVISIBLE);
            dataBinding.layoutLivePusherInfo.anchorAttentionImg.setVisibility(View.VISIBLE);
        }
        if (isDialog)
            AnchorInfoDialog.newInstance(presenter).setAttentionAnchorInfo(anchorInfo);
    }

    @Override
    public void setAttentionAnchorInfo(VideoInfoBean videoInfoBean) {

    }

    @Override
    public void openComment(String isOpen) {

    }

    @Override
    public void setShowSharePoster(SharedInfo sharedInfo) {
        // Shows the poster only when a share dialog object is present, and otherwise does nothing.
        if (dialog != null) {
            dialog.showPoster(sharedInfo);
        }
    }

    @Override
    public void showDialog(String money) {
        // Requires a FragmentActivity context. pupFlag records that this holder showed the coupon
        // dialog, so dismissDialog may close it.
        CouponDialog.newInstance(presenter).setMoney(money).setOutCancel(true).show(((FragmentActivity) mContext).getSupportFragmentManager());
        pupFlag = 1;
    }
    @Override
    public void showCoupon() {
        // Both coupon and product lists are handed to the presenter, anchored at the follow area
        // of the pusher info bar.
        presenter.showCouponList(dataBinding.layoutLivePusherInfo.rlAnchorAttention);
    }

    @Override
    public void showProduct() {
        presenter.showProductList(dataBinding.layoutLivePusherInfo.rlAnchorAttention);
    }

    @Override
    public void setLiveInfo(VideoLiveInfoBean playBackInfo) {

    }

    private SharedCommonActivity dialog;

    @Override
    public void setVideoInfoBean(VideoInfoBean videoInfoBean) {

    }

    @Override
    public void setVideoLike(VideoInfoBean videoInfoBean) {

    }

    @Override
    public void showComment(String isShow, String total) {


    }

    @Override
    public void setShowShare(SharedInfo s) {

    }

    @Override
    public void showUnionView(String id, int flag) {

    }

    @Override
    public void setVideoLike(int praiseState, String praiseAmount) {

    }

    @Override
    public void showRelationView(String objectUuid, String mediaType, CollectionBean collectionBean, VideoPlayInfoBean videoPlayInfoBean) {

    }

    @Override
    public void showSubtitleConfig() {

    }

    /**
     * applyView is rebuilt on every signUp 1 call, while any other value removes the existing view
     * and hides its container.
     */
    @Override
    public void showApplyView(String uuid, int signUp, int signUpStatus, String mediaType, List<SignUpFieldBean> signUpFields, int disAgree, int signMethod, OnlineSignupBean onlineSignup) {
        // signUp 1 builds the apply view; signMethod is passed through only when signUpStatus is
        // 0, and is otherwise replaced by 0. Any other signUp removes the view and hides its
        // container.
        if (signUp == 1){
            applyView = new ApplyVidView(mContext, dataBinding.applySaveLl, uuid, mediaType, true, disAgree, signUpStatus == 0 ? signMethod : 0, onlineSignup);
            applyView.setState(signUpStatus, signUpFields);
        }else {
            if (applyView != null) {
                applyView.removeView();
                applyView = null;
            }
            dataBinding.applySaveLl.setVisibility(View.GONE);
        }

    }

    @Override
    public void setHlspullUrl(String hlspullUrl) {
        liveUrl = hlspullUrl;
        isLoad = true;
        Log.w("ftx", "liveUrl = " + liveUrl);
        Log.w("ftx", "dlnaIndex = " + dlnaIndex);
        Log.w("ftx", "position = " + position);
        if (dlnaIndex == position) {
            int currentProgress = MoveSmoothActivity.dlnaControlView.getLivePosition();
            MoveSmoothActivity.dlnaControlView.setLiveData(currentProgress, liveUrl);
            MoveSmoothActivity.dlnaControlView.handler.sendEmptyMessageDelayed(0, 50);
        }
    }

    @Override
    public void showProductIcon(boolean noProducts) {

    }

    @Override
    public void showPopupView(LivePopupBean livePopupBean) {
        // A non-null popup shows the goods layout and hides the apply container, and null hides
        // the goods layout.
        if (livePopupBean != null){
            dataBinding.layoutLiveGoods.setVisibility(View.VISIBLE);
            dataBinding.applySaveLl.setVisibility(View.GONE);
        }else {
            dataBinding.layoutLiveGoods.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissPopupView() {
        dataBinding.layoutLiveGoods.setVisibility(View.GONE);
        setApplyFlag(true);
    }

    @Override
    public void dismissDialog() {
        // Dismisses only when the dialog reports getShowsDialog() as true and this holder has
        // shown it, as recorded by pupFlag; pupFlag is never reset here.
        if (CouponDialog.newInstance(presenter).getShowsDialog()) {
            if (pupFlag == 1)
                CouponDialog.newInstance(presenter).dismiss();
        }
    }

    @Override
    public void onErrorPull(String error) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    @Override
    public void setSubtitleConfig(SubtitleConfigBean subtitleConfigBean) {

    }

    @Override
    public void setLiveLike(String data) {
        if (!TextUtils.isEmpty(data)) {
            dataBinding.layoutLiveRightFunction.liveLikeNumText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mLiveRoom.getGroupID()) && mGroupId.equals(mLiveRoom.getGroupID())) {
                mLiveRoom.sendRoomCustomMsg(String.valueOf(4), data, null);
            }
            mHeartCount = Long.parseLong(data);
            dataBinding.layoutLiveRightFunction.liveLikeNumText.setText(StringUtil.stringToW(data));
            if (data.equals("0")) {
                dataBinding.layoutLiveRightFunction.liveLikeNumText.setVisibility(View.INVISIBLE);
            }else {
                dataBinding.layoutLiveRightFunction.liveLikeNumText.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void setBlack(String isBlack) {
        // Only the exact string "true" closes the activity after the toast; null or any other
        // value keeps the page open.
        if (isBlack != null && isBlack.equals("true")) {
            ToastUtil.showToast("您已被作者拉黑，无法查看该作者直播");
            ((Activity) mContext).finish();
        }
    }
    /**
     * "1" blocks opening the message input, and any other value allows it. Filled from the group
     * attributes in setMemberCount.
     */
    private String closeChat = "0";
    /**
     * addNumber and onlineNum are added together to give the displayed audience count in
     * getGroupInfo; both stay 0 until the group attributes contain them.
     */
    private long addNumber = 0;
    private long onlineNum = 0;

    @Override
    public void setonLine(Boolean offline, String message) {
        if (offline) {
            dataBinding.llLayoutLiveRightFunction.setVisibility(View.GONE);
            dataBinding.emptyLl.setVisibility(View.VISIBLE);
            String offLine = LocalCacheUtils.getLanguageKVSName("videoLive", "live_offline");
            // Tip text priority is the server message first, then the cached translation, then the
            // string resource.
            dataBinding.includeEmpty.tvTips.setText(TextUtils.isEmpty(message) ? (TextUtils.isEmpty(offLine) ? mContext.getString(R.string.text_live_offline) : offLine) : message);
            dataBinding.includeEmpty.tvTips.setTextColor(mContext.getResources().getColor(R.color.white));
            dataBinding.includeEmpty.icon.setImageResource(R.mipmap.icon_offline_live);
        }else {
            dataBinding.emptyLl.setVisibility(View.GONE);
            dataBinding.llLayoutLiveRightFunction.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sets this holder as the room listener and joins the IM group before entering the room, so
     * chat works even without a stream; enterRoom runs only when pullUrl is non-empty.
     */
    private void startPlay() {
        Log.e("LiNing", "加入进来--" + pullUrl);
        Log.w("ftx", "startPlay 1 ");
        TcLoginMgrUtil.UpdateNickName(mLiveRoom);
        mLiveRoom.setListener(this);
        startIm();
        if (!TextUtils.isEmpty(pullUrl)) {
            Log.w("ftx", "startPlay 2");
            mLiveRoom.enterRoom(mGroupId, pullUrl, dataBinding.anchorVideoView, new EnterRoomCallback() {
                @Override
                public void onSuccess() {
                    // In state 1 the cover image stays over the video view; otherwise the video
                    // view replaces the cover.
                    if (presenter.getstate() == 1){
                        dataBinding.liveBgImage.setVisibility(View.VISIBLE);
                        dataBinding.anchorVideoView.setVisibility(View.GONE);
                    }else{
                        dataBinding.liveBgImage.setVisibility(View.GONE);
                        dataBinding.anchorVideoView.setVisibility(View.VISIBLE);
                    }
                    Log.w(TAG, "live_list mLiveRoom.isPlaying() = " + mLiveRoom.isPlaying());
                    Log.w(TAG, "live_list pullUrl = " + pullUrl);
                    Log.w(TAG, "live_list audiencePlayRoot.getChildCount(); = " + dataBinding.audiencePlayRoot.getChildCount());
                    // After room event 2004 has set pullFail false, a later success callback
                    // returns here without marking playback or dismissing the HUD again.
                    if (!pullFail)
                        return;
                    mPlaying = true;
                    AlertViewUtils.loadingDismiss(kProgressHUD);
                    TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), 
                            10000L, "进入LiveRoom成功", null);
                }
                @Override
                public void onError(int errorCode, String errInfo) {
                    Log.w(TAG, "live_list 加入房间失败，Error:" + errorCode);
                    Log.e("LiNing", "加入房间失败--" + errorCode);
                    AlertViewUtils.loadingDismiss(kProgressHUD);
                    dataBinding.audienceBackground.setVisibility(View.VISIBLE);
                    dataBinding.audienceBackground.setImageResource(R.drawable.pause_publish);
                    pullFail = true;
                    // Only error -2301 schedules a status poll after 2000 ms; every other error
                    // just shows the pause image and reports the failure.
                    if (errorCode == -2301) {
                        if (handler != null) {
                            handler.sendEmptyMessageDelayed(1, 2000);
                        }
                    }
                    TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), 
                            -10001L, "进入LiveRoom失败", null);
                }
            });
        }
    }
    /**
     * Joins the chat group for mGroupId. On success it reloads group attributes and, when the
     * input bar is not yet visible, broadcasts command 2; in state 0 it also shows the welcome
     * text and fades it out via message 3 after 4000 ms. Because the input bar is made visible at
     * the end, repeat joins do not announce again.
     */
    private void startIm() {
        mLiveRoom.joinIMGroup(mGroupId, new EnterRoomCallback() {
            @Override
            public void onSuccess() {
                setMemberCount();
                TcLoginMgrUtil.UpdateNickName(mLiveRoom);
                if (dataBinding.rlMessageInput.getVisibility() != View.VISIBLE && mLiveRoom != null) {
                    mLiveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
                    if (presenter.getstate() == 0) {
                        String welcome = LocalCacheUtils.getLanguageKVSName("videoLive", "chat_welcome");
                        dataBinding.addRoomNameText.setText(TextUtils.isEmpty(welcome) ? mContext.getString(R.string.text_chat_welcome) : welcome);
                        dataBinding.addRoomNameText.setVisibility(View.VISIBLE);
                        dataBinding.addRoomNameText.setAlpha(1.0f);
                        dataBinding.addRoomNameText.setAnimation(AnimationUtils.makeInAnimation(mContext, true));
                        if (handler != null) {
                            handler.removeMessages(3);
                            handler.sendEmptyMessageDelayed(3, 4000);
                        }
                    }
                }
                dataBinding.rlMessageInput.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(int errCode, String errInfo) {
                com.netease.nim.yunduo.utils.LogUtil.d("加入房间失败，Error:" + errCode);
                dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);
                if (handler != null){
                    handler.sendEmptyMessageDelayed(2, 2000);
                }
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), 
                        -10001L, "进入LiveRoom失败", null);
            }
        });
    }

    /**
     * Broadcasts command 3 before leaving, so other members receive the quit while this client is
     * still in the group.
     */
    private void quitGroup() {
        dataBinding. rlMessageInput.setVisibility(View.INVISIBLE);
        mLiveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);
        mLiveRoom.quitGroup(mGroupId, new ExitRoomCallback() {
            @Override
            public void onSuccess() {
                dataBinding. rlMessageInput.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    public void setRatioRenderMode () {
        if (mLiveRoom != null) {
            mLiveRoom.setRatioRenderMode(mContext);
        }
    }

    /**
     * getGroupInfo runs immediately with the previous totals and again once the attributes arrive
     * or the request fails. For example, onlineNum "120" and increment "30" give a displayed count
     * of 150. Integer.parseInt errors are not caught by the JSONException handler.
     */
    private void setMemberCount() {
        if (mLiveRoom == null)
            return;
        mLiveRoom.getGroupAttributes(mGroupId, new GetGroupInfoCallback() {
            @Override
            public void onSuccess(String data) {
                Log.w(TAG, "json = " + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.has("closeChat")) {
                        // Only "0" shows the start-chat prompt; any other non-empty value shows
                        // the chat-disabled text, and the send button checks for "1".
                        closeChat = jsonObject.getString("closeChat");
                        if (!TextUtils.isEmpty(closeChat)) {
                            if (closeChat.equals("0")) {
                                String textInput = LocalCacheUtils.getLanguageKVSName("videoLive", "start_chat");
                                dataBinding.tvMessageInput.setText(TextUtils.isEmpty(textInput) ? mContext.getString(R.string.text_start_chat) : textInput);
                            }else {
                                String textInput = LocalCacheUtils.getLanguageKVSName("videoLive", "chat_disabled");
                                dataBinding.tvMessageInput.setText(TextUtils.isEmpty(textInput) ? mContext.getString(R.string.text_chat_disabled) : textInput);
                            }
                        }
                    }
                    if (jsonObject.has("increment")) {
                        String increment = jsonObject.getString("increment");
                        if (TextUtils.isEmpty(increment))
                            increment = "0";
                        addNumber = Integer.parseInt(increment);
                    }
                    if (jsonObject.has("onlineNum")) {
                        String online = jsonObject.getString("onlineNum");
                        if (TextUtils.isEmpty(online))
                            online = "0";
                        onlineNum = Integer.parseInt(online);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getGroupInfo();
            }

            @Override
            public void onError(int errCode, String errInfo) {
                getGroupInfo();
            }
        });
        getGroupInfo();
    }
    /**
     * Recomputes the count from the last parsed attributes and formats it the same way as
     * setAnchorInfo.
     */
    private void getGroupInfo () {
        mCurrentAudienceCount = onlineNum + addNumber;
        String viewsText = LocalCacheUtils.getLanguageKVSName("videoLive", "views3");
        dataBinding.layoutLivePusherInfo.anchorTvMemberCounts.setText(String.format(Locale.CHINA, "%s" + (TextUtils.isEmpty(viewsText) ? mContext.getString(R.string.text_views3) : viewsText),
                StringUtil.stringToW("" + mCurrentAudienceCount)));
    }

    /**
     * Leaves the video with exitVideo and detaches the listener but sends no quit message; used by
     * onPause, where quitGroup has already sent command 3.
     */
    private void stopVideoPlay() {
        if (mPlaying) {
            if (mLiveRoom != null) {
                mPlaying = false;
                Log.w(TAG, "live_list stopPlay   1");
                mLiveRoom.exitVideo(new ExitRoomCallback() {
                    @Override
                    public void onError(int errCode, String errInfo) {
                        Log.w(TAG, "exit room error : " + errInfo);
                    }

                    public void onSuccess() {
                        Log.w(TAG, "exit room success ");
                    }
                });
                mLiveRoom.setListener(null);
            }
        }
    }
    /**
     * Full exit with exitRoom, broadcasting command 3 first; used when the page closes, on a
     * forced logout, on an error exit and in onDestroy.
     */
    private void stopPlay() {
        Log.w(TAG, "stopPlay");
        if (mPlaying) {
            if (mLiveRoom != null) {
                mPlaying = false;
                Log.w(TAG, "stopPlay   1");
                TcLoginMgrUtil.UpdateNickName(mLiveRoom);
                mLiveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);
                mLiveRoom.exitRoom(new ExitRoomCallback() {
                    @Override
                    public void onError(int errCode, String errInfo) {
                        Log.w(TAG, "exit room error : " + errInfo);
                    }

                    public void onSuccess() {
                        Log.w(TAG, "exit room success ");
                    }
                });
                mLiveRoom.setListener(null);
            }
        }
    }

    /**
     * Wires the controls. Most taps go to the presenter, and several read presenter.getstate() to
     * choose between live and reserved behaviour.
     */
    private void onListener() {
        dataBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the DLNA control's backBtn() returns false, the tap ends here, and the page
                // neither sets a result nor closes.
                if (!MoveSmoothActivity.dlnaControlView.backBtn()){
                    return;
                }
                LogUtil.d("anchor_attention_img");
                Intent intent = new Intent();
                // Reports the count minus this viewer and never below zero: a count of 0 becomes
                // -1 and is clamped back to 0.
                long count = mCurrentAudienceCount - 1;
                if (count < 0) count = 0;
                intent.putExtra("member_count", count);
                intent.putExtra("heart_count", mHeartCount);
                intent.putExtra("pusher_id", mPusherId);
                ((Activity) mContext).setResult(0, intent);
                presenter.createQuitLiveRoom();
                stopPlay();
                ((Activity) mContext).finish();
            }
        });
        dataBinding.layoutLiveRightFunction.liveUnionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liveUnionPopupWindow.showAtLocationBottom(dataBinding.btnBack);
            }
        });


        // Tourist users are ignored. The heart animation plays on every tap, while the server post
        // and the room's "praise" increment happen only when the frequency control allows.
        dataBinding.layoutLiveRightFunction.btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemCheckUtils.checkUserIsTourists()){
                    return;
                }
                if (dataBinding.liveView != null) {
                    dataBinding.liveView.addFavor();
                }
                if (mLikeFrequeControl == null) {
                    mLikeFrequeControl = new TCFrequeControl();
                    mLikeFrequeControl.init(2, 1);
                }
                if (mLikeFrequeControl.canTrigger()) {
                    presenter.likeLikePost();
                    TcLoginMgrUtil.UpdateNickName(mLiveRoom);
                    mLiveRoom.setCustomInfo(MLVBCommonDef.CustomFieldOp.INC, "praise", 1, null);
                }
            }
        });
        dataBinding.btnMessageInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemCheckUtils.checkUserIsTourists()){
                    return;
                }
                // A closeChat of "1" shows the chat-disabled toast instead of the input dialog.
                if (closeChat.equals("1")){
                    String chatDisabled = LocalCacheUtils.getLanguageKVSName("videoLive", "chat_disabled");
                    ToastUtil.showToast(TextUtils.isEmpty(chatDisabled) ? mContext.getString(R.string.text_chat_disabled) : chatDisabled);
                    return;
                }
                showInputMsgDialog();
            }
        });
        dataBinding.layoutLivePusherInfo.rlAnchorAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("anchor_attention_img");
                Log.i(TAG, "iiii anchor_attention_img");
                Log.w(TAG, "anchor_attention_img");
                presenter.requestAttentionAnchor();
            }
        });
        dataBinding.livePusherInfoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("layout_live_pusher_info");
                // When MoveSmoothActivity.state_ln is "2", ignoring case, the presenter shows the
                // anchor info; otherwise the dialog opens only for non-organisation anchors,
                // tagged with the current time so each show gets its own tag.
                if(MoveSmoothActivity.state_ln!=null&&MoveSmoothActivity.state_ln.equalsIgnoreCase("2")){
                    presenter.showAnchorInfo();
                }else{
                    if (isDialog) {
                        AnchorInfoDialog.newInstance(presenter)
                                .setPresenter(presenter)
                                .setShowBottom(true)
                                .show(((FragmentActivity) mContext).getSupportFragmentManager(), "" + System.currentTimeMillis());
                    }
                }


            }
        });
        dataBinding.layoutLiveRightFunction.liveCouponImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("live_coupon_img");
                presenter.getRoomCoupon(0);
            }
        });
        dataBinding.layoutLiveRightFunction.liveCartRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("live_cart_rl");
                presenter.getRoomProduct(0);
            }
        });
        dataBinding.layoutLiveRightFunction.liveShareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("live_share_img");
                // The poster callback forwards the shared id to the presenter with type "LIVE".
                // The two link pairs passed to the board are picked by presenter state, live links
                // for 0 and appointment links otherwise.
                ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(new ApiSharedServiceImpl.OnViewChangeListener() {
                    @Override
                    public void OnClick(String type, String sharedId) {
                        presenter.requestSharePoster("LIVE", sharedId);
                    }
                    @Override
                    public void OnClick(int type) {

                    }
                });
                ApiSharedServiceImpl.getInstance().showSharedBoard(mContext, presenter.getLiveRoomId(), presenter.getstate() == 0 ?  "https://api.example/api/CTerminalStudio/v1/toLiveShare/app" : "https://api.example/api/CTerminalStudio/v1/toAppointmentShare/app", presenter.getstate() == 0 ?  "https://api.example/api/CTerminalStudio/v0/doAppLiveShare/app" : "https://api.example/api/CTerminalStudio/v0/doAppAppointmentShare/app", "Live");
            }
        });
    }

    /**
     * Height of the input container captured the first time the keyboard opens; 0 means it has not
     * been captured yet, and keyboard hide restores it.
     */
    protected int temp_height = 0;
    /**
     * Keyboard show grows the input container by the keyboard height; hide restores the saved
     * height, closes the input dialog and shows the input bar again.
     */
    private void softInputListener(Activity activity) {
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ViewGroup.LayoutParams params = dataBinding.inputLocationLl.getLayoutParams();
                if (temp_height == 0){
                    temp_height = dataBinding.inputLocationLl.getHeight();
                }
                int box_display_height = dataBinding.inputLocationLl.getMeasuredHeight();
                params.height = box_display_height + height;
                dataBinding.inputLocationLl.setLayoutParams(params);
                dataBinding.inputLocationLl.invalidate();
            }

            @Override
            public void keyBoardHide(int height) {
                ViewGroup.LayoutParams params = dataBinding.inputLocationLl.getLayoutParams();
                params.height = temp_height;
                dataBinding.inputLocationLl.setLayoutParams(params);
                dataBinding.inputLocationLl.invalidate();
                mInputTextMsgDialog.dismiss();
                dataBinding.rlMessageInput.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * true places the apply view in its own container, and false moves it to the right-hand
     * function column; nothing happens while no apply view exists.
     */
    private void setApplyFlag(boolean flag){
        if (applyView != null) {
            if (flag) {
                applyView.updateLocation(dataBinding.applySaveLl, true);
            }else {
                applyView.updateLocation(dataBinding.layoutLiveRightFunction.applySaveRightLl, false);
            }
        }
    }
    /**
     * Builds a goods view for the room and the given product id inside the goods layout. Callback
     * type 0 fetches product data, 1 closes the popup, and 2 moves the apply view to the right
     * column.
     */
    private void setProductUnion(String productUnionId) {
        if (liveStartAudienceBean != null) {
            new LiveUnionView(mContext, dataBinding.layoutLiveGoods, liveStartAudienceBean.getLiveRoomId(), productUnionId, 0).setViewOnChangeListener(new LiveUnionView.OnViewChangeListener() {
                @Override
                public void OnClick(String text, int type) {
                    switch (type){
                        case 0://购买立即购买
                            presenter.getProductData(text);
                            break;
                        case 1://取消商品弹窗
                            dismissPopupView();
                            break;
                        case 2:
                            setApplyFlag(false);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onError(int errCode, String errInfo, Bundle extraInfo) {
        Log.d(TAG, "errorCode = " + errCode);
        Log.d(TAG, "errMsg = " + errInfo);
        if (errCode == -7) {
            ToastUtil.showToast("您被强制下线，退出直播间，请查看账号安全");
            stopPlay();
            ((Activity) mContext).finish();
        }else if (errCode == 2004) {
            Log.w(TAG, "视频播放开始.....");
                AlertViewUtils.loadingDismiss(kProgressHUD);
                pullFail = false;
            dataBinding.audienceBackground.setVisibility(View.GONE);
            dataBinding.beginTimeText.setVisibility(View.GONE);
            MoveSmoothActivity.dlnaControlView.showDlnaBtn();
        } else if (errCode == 2103) {
            Log.w(TAG, "重连尝试.....");
        }else if (errCode == -2301) {
            Log.w(TAG, "live_list 拉流失败.....");
            pullFail = true;
            AlertViewUtils.loadingDismiss(kProgressHUD);
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1, 2000);
            }
            if (!mediaStatus.equals("END_LIVE")){
                dataBinding.beginTimeText.setVisibility(View.VISIBLE);
                String returnBack2 = LocalCacheUtils.getLanguageKVSName("videoLive", "return_back2");
                String returnBack1 = LocalCacheUtils.getLanguageKVSName("videoLive", "return_back1");
                dataBinding.beginTimeText.setText((TextUtils.isEmpty(returnBack1) ? mContext.getString(R.string.text_return_back1) : returnBack1) + "\n" + (TextUtils.isEmpty(returnBack2) ? mContext.getString(R.string.text_return_back2) : returnBack2));
            }
        } else {
            presenter.requestLiveStatus();
        }
    }

    @Override
    public void onError(String errInfo) {

    }

    @Override
    public void onWarning(int code, String message, Bundle extra) {

    }

    @Override
    public void onDebugLog(String time) {

        Log.w(TAG, "log = " + time);
    }

    @Override
    public void onRoomDestroy(String roomId) {
        dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);
        startIm();
        presenter.requestLiveStatus();
        mPlaying = false;
    }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {

    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {

    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {

    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {

    }

    @Override
    public void onKickoutJoinAnchor() {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onRecvRoomTextMsg(String roomId, String userId, String userName, String userAvatar, String message) {
        if (!roomId.equals(mGroupId)) return ;
        TCSimpleUserInfo simpleUserInfo = new TCSimpleUserInfo(userId, userName, userAvatar);
        handleTextMsg(simpleUserInfo, message);
    }

    @Override
    public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, String cmd, String message) {
        TCSimpleUserInfo simpleUserInfo = new TCSimpleUserInfo(userId, userName, userAvatar);
        if (!roomId.equals(mGroupId)) return ;
        int cmdCode;
        try {
            cmdCode = Integer.parseInt(cmd);
        } catch (NumberFormatException e) {
            Log.w(TAG, "unknown cmd = " + cmd);
            return;
        }
        switch (cmdCode){
            case 1:
                handleTextMsg(simpleUserInfo, message);
                break;
            case 2:
                if (presenter.getstate() == 0) {
                    String textInput = LocalCacheUtils.getLanguageKVSName("videoLive", "chat_joined");
                    // Shows the sender's name followed by the translated joined label, in live
                    // state only.
                    dataBinding.addRoomNameText.setText(String.format( "%s " + (TextUtils.isEmpty(textInput) ? mContext.getString(R.string.text_chat_joined) : textInput), userName));
                    dataBinding.addRoomNameText.setVisibility(View.VISIBLE);
                    // Slides the text in again only after message 3 has faded it; each join
                    // restarts the 4000 ms fade timer.
                    if (dataBinding.addRoomNameText.getAlpha() != 1.0f) {
                        dataBinding.addRoomNameText.setAlpha(1.0f);
                        dataBinding.addRoomNameText.setAnimation(AnimationUtils.makeInAnimation(mContext, true));
                    }
                    if (handler != null) {
                        handler.removeMessages(3);
                        handler.sendEmptyMessageDelayed(3, 4000);
                    }
                }
                handleAudienceJoinMsg(simpleUserInfo);
                break;
            case 3:
                handleAudienceQuitMsg(simpleUserInfo);
            case 13:
                Log.w(TAG, "add number message = " + message);
                Log.w(TAG, "add number roomID = " + roomId);
                setMemberCount();
                break;
            case 4:
                handlePraiseMsg(simpleUserInfo, message);
                break;
            case 5:
                handleDanmuMsg(simpleUserInfo, message);
                break;
            case 6:
                setProductUnion(message);
                break;
            case 7:
                presenter.handleCashCouponMsg(message);
                break;
            case 8:
                presenter.handleCashGoodsOverMsg(message);
                break;
            case 9:
            handleBuyMsg(simpleUserInfo, message);
                break;
            case 10:
            case 11:
                handleForbidden(simpleUserInfo, message);
                break;
            case 12:
                handleBlack(simpleUserInfo, message);
                break;
            case 14:
                setMemberCount();
                Log.w(TAG, "close chat message = " + message);
                break;
            case 15:
                Log.w(TAG, "IMCMD_ONLINE_NUM = " + message);
                Log.w(TAG, "add number roomID = " + roomId);
                setMemberCount();
                break;
        }
    }

    @Override
    public void onRoomSizeInfo(RoomSizeBean roomInfo) {

    }

    /**
     * 通知有用户加入直播
     *
     * @param userInfo
     */
    public void handleAudienceJoinMsg(TCSimpleUserInfo userInfo) {}

    /**
     * 通知有用户离开直播
     *
     * @param userInfo
     */
    public void handleAudienceQuitMsg(TCSimpleUserInfo userInfo) {}

    /**
     * 通知收到点赞消息
     *
     * @param userInfo
     * @param praiseCount
     */
    public void handlePraiseMsg(TCSimpleUserInfo userInfo, String praiseCount) {
        Log.w(TAG, "handlePraiseMsg " + praiseCount);
        if (!TextUtils.isEmpty(praiseCount)) {
            dataBinding.layoutLiveRightFunction.liveLikeNumText.setVisibility(View.VISIBLE);
            long data;
            try {
                data = Long.parseLong(praiseCount);
            } catch (NumberFormatException e) {
                Log.w(TAG, "handlePraiseMsg invalid count " + praiseCount);
                return;
            }
            if (mHeartCount < data) {
                mHeartCount = data;
                dataBinding.layoutLiveRightFunction.liveLikeNumText.setText(StringUtil.stringToW(praiseCount));
                if (dataBinding.liveView != null) {
                    dataBinding.liveView.addFavor();
                }
            }
        }
    }

    /**
     * 通知收到黑名单消息
     *
     * @param userInfo
     * @param json
     */
    public void handleBlack(TCSimpleUserInfo userInfo, String json) {
        // Acts only when the message names the current user and blockStatus is "1": it shows the
        // kicked toast, tears down through onDestroy and closes the activity.
        ManageBlockUserBean blockUserInfo = com.alibaba.fastjson.JSONObject.parseObject(json, ManageBlockUserBean.class);
        if (blockUserInfo != null && !TextUtils.isEmpty(blockUserInfo.getUserId()) && blockUserInfo.getUserId().equals(TCUserMgr.getInstance().getUserId()) && !TextUtils.isEmpty(blockUserInfo.getBlockStatus()) && blockUserInfo.getBlockStatus().equals("1")) {
            String chat_beKicked = LocalCacheUtils.getLanguageKVSName("videoLive", "chat_beKicked");
            ToastUtil.showToast(TextUtils.isEmpty(chat_beKicked) ? mContext.getString(R.string.text_chat_be_kicked) : chat_beKicked);
            onDestroy();
            ((Activity) mContext).finish();
        }
    }

    /**
     * 通知收到了禁言消息
     *
     * @param userInfo
     * @param json
     */
    public void handleForbidden(TCSimpleUserInfo userInfo, String json) {
        // Applies only to the current user: status "1" shows the muted toast, and any other
        // non-empty status shows the unmuted text.
        ManageForbiddenUserBean forbiddenUserInfo = com.alibaba.fastjson.JSONObject.parseObject(json, ManageForbiddenUserBean.class);
        if (forbiddenUserInfo != null && !TextUtils.isEmpty(forbiddenUserInfo.getUserId()) && forbiddenUserInfo.getUserId().equals(TCUserMgr.getInstance().getUserId()) && !TextUtils.isEmpty(forbiddenUserInfo.getForbiddenWordsStatus())) {
            if (forbiddenUserInfo.getForbiddenWordsStatus().equals("1"))
                ToastUtil.showToast("你已被禁言");
            else {
                String chat_beUnmuted = LocalCacheUtils.getLanguageKVSName("videoLive", "chat_beUnmuted");
                ToastUtil.showToast(TextUtils.isEmpty(chat_beUnmuted) ? mContext.getString(R.string.text_chat_be_unmuted) : chat_beUnmuted);
            }
        }
    }

    /**
     * 通知收到了购物消息
     *
     * @param userInfo
     * @param productName
     */
    public void handleBuyMsg(TCSimpleUserInfo userInfo, String productName) {
        // Adds a chat line made of the buyer's nickname and a fixed prefix before the product
        // name.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname);
        entity.setContent( "购买了 " + productName);
        entity.setType(0);
        notifyMsg(entity);
    }

    /**
     * 通知收到了弹幕消息
     *
     * @param userInfo
     * @param text
     */
    public void handleDanmuMsg(TCSimpleUserInfo userInfo, String text) {
        // A danmaku message is also added to the chat list, so it appears in both places.
        handleTextMsg(userInfo, text);
        if (mDanmuMgr != null) {
            mDanmuMgr.addDanmu(userInfo.avatar, userInfo.nickname, text);
        }
    }

    /**
     * 通知收到了会话消息
     *
     * @param userInfo
     * @param text
     */
    public void handleTextMsg(TCSimpleUserInfo userInfo, String text) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname);
        entity.setContent(text);
        entity.setType(0);
        notifyMsg(entity);
    }

    /**
     * Order matters. The handler is cleared and nulled before stopPlay so no pending retry
     * restarts playback, and the room reference is dropped only after stopPlay has used it; the
     * EventBus registration ends last.
     */
    public void onDestroy() {
        if (presenter != null){
            presenter.onDestroy();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        stopPlay();
        if (mLiveRoom != null) {
            mLiveRoom = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Once the list holds more than 1000 entries, it drops the oldest down to 900 before adding.
     * For example, 1001 entries lose 101, leaving 900, and the new one makes 901.
     */
    private void notifyMsg(final TCChatEntity entity) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mArrayListChatEntity.size() > 1000) {
                    while (mArrayListChatEntity.size() > 900) {
                        mArrayListChatEntity.remove(0);
                    }
                }
                mArrayListChatEntity.add(entity);
                mChatMsgListAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Stops play and sets activity result 100 with the message. It shows the non-cancelable error
     * fragment once, and commitAllowingStateLoss lets the commit go through even after the
     * activity state has been saved.
     */
    private void showErrorAndQuit(String errorMsg) {
        stopPlay();
        Intent intent = new Intent();
        intent.putExtra("activity_result", errorMsg);
        ((Activity) mContext).setResult(100, intent);
        if (!mErrDlgFragment.isAdded() && !((Activity) mContext).isFinishing()) {
            Bundle args = new Bundle();
            args.putString("errorMsg", errorMsg);
            mErrDlgFragment.setArguments(args);
            mErrDlgFragment.setCancelable(false);
            FragmentTransaction ft = ((Activity) mContext).getFragmentManager().beginTransaction();
            ft.add(mErrDlgFragment, "loading");
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Widens the dialog to the full display width and opens it with the keyboard visible; the
     * input bar stays hidden until the dialog's dismiss listener shows it again.
     */
    private void showInputMsgDialog() {
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
        dataBinding. rlMessageInput.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTextSend(String msg, boolean tanmuOpen) {
        if (msg.length() == 0)
            return;
        if (tanmuOpen) {
            if (mDanmuMgr != null) {
                mDanmuMgr.addDanmu(mAvatar, mNickname, msg);
            }
            TcLoginMgrUtil.UpdateNickName(mLiveRoom);
            mLiveRoom.sendRoomCustomMsg(String.valueOf(5), msg, new SendRoomCustomMsgCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    if (errCode == 10017) {
                        String chat_beMuted = LocalCacheUtils.getLanguageKVSName("videoLive", "chat_beMuted");
                        ToastUtil.showToast(TextUtils.isEmpty(chat_beMuted) ? mContext.getString(R.string.text_chat_be_muted) : chat_beMuted);
                    }
                    if (errCode == 10016) {
                        String chatFailedByWords = LocalCacheUtils.getLanguageKVSName("videoLive", "chat_failed_by_words");
                        ToastUtil.showToast(TextUtils.isEmpty(chatFailedByWords) ? mContext.getString(R.string.text_chat_failed_by_words) : chatFailedByWords);
                    }
                    Log.w(TAG, "errCode = " + errCode);
                    Log.w(TAG, "errInfo = " + errInfo);
                }

                @Override
                public void onSuccess() {
                    LogUtil.d("sendRoomDanmuMsg success");
                }
            });
        } else {
            TcLoginMgrUtil.UpdateNickName(mLiveRoom);
            mLiveRoom.sendRoomCustomMsg("1", msg, new SendRoomCustomMsgCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    if (errCode == 10017) {
                        String chat_beMuted = LocalCacheUtils.getLanguageKVSName("videoLive", "chat_beMuted");
                        ToastUtil.showToast(TextUtils.isEmpty(chat_beMuted) ? mContext.getString(R.string.text_chat_be_muted) : chat_beMuted);
                    }
                    if (errCode == 10016) {
                        String chatFailedByWords = LocalCacheUtils.getLanguageKVSName("videoLive", "chat_failed_by_words");
                        ToastUtil.showToast(TextUtils.isEmpty(chatFailedByWords) ? mContext.getString(R.string.text_chat_failed_by_words) : chatFailedByWords);
                    }
                    Log.w(TAG, "errCode = " + errCode);
                    Log.w(TAG, "errInfo = " + errInfo);
                }

                @Override
                public void onSuccess() {
                    Log.w(TAG, "sendRoomTextMsg success:");
                    TCChatEntity entity = new TCChatEntity();
                    String chat_me = LocalCacheUtils.getLanguageKVSName("videoLive", "chat_me");
                    entity.setSenderName(TextUtils.isEmpty(chat_me) ? mContext.getString(R.string.text_chat_me) : chat_me);
                    entity.setContent(msg);
                    entity.setType(0);
                    notifyMsg(entity);
                }
            });
        }
    }
    /**
     * The toast is reused and its text replaced. The timer shows it at once and then every 3000 ms
     * from the timer's own thread, until hideNoticeToast cancels both; each call schedules another
     * repeating task on the same timer.
     */
    private void showNoticeToast(String msg) {
        if (mNoticeToast == null) {
            mNoticeToast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
        }
        if (mNoticeTimer == null) {
            mNoticeTimer = new Timer();
        }
        mNoticeToast.setText(msg);
        mNoticeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mNoticeToast.show();
            }
        }, 0, 3000);
    }

    /**
     * Nulls both objects after cancelling them, so the next showNoticeToast builds a new toast and
     * timer.
     */
    private void hideNoticeToast() {
        if (mNoticeToast != null) {
            mNoticeToast.cancel();
            mNoticeToast = null;
        }
        if (mNoticeTimer != null) {
            mNoticeTimer.cancel();
            mNoticeTimer = null;
        }
    }

    /**
     * Maps the listed playback codes to report entries with their own result codes and messages;
     * any other code is not reported.
     */
    private void report(int errCode) {
        switch (errCode) {
            case 2003:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), 0,
                        "视频播放成功", null);
                break;
            case -2301:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -1,
                        "网络断连,且经多次重连抢救无效,可以放弃治疗,更多重试请自行重启播放", null);
                break;
            case -2302:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -2,
                        "获取加速拉流地址失败", null);
                break;
            case -2303:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -3,
                        "播放文件不存在", null);
                break;
            case -2305:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -5,
                        "HLS解码Key获取失败", null);
                break;
            case -2306:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -6,
                        "获取点播文件信息失败", null);
                break;
            case -2304:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -4,
                        "H265解码失败", null);
                break;
        }
    }
}
