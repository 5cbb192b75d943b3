/*
 * Shows one live room as a page of a swiped list: it plays the stream, runs the room's chat and
 * reacts to the room's state. It is the presenter's view, the room SDK's listener, the input
 * dialog's send listener and the seek bar's listener. initView resets per-item state, asks the
 * presenter for the live info and wires the widgets. The presenter then answers through
 * setLiveInfo, setAnchorInfo, setHlspullUrl and setLiveState, which choose between a countdown,
 * playback and an ended screen. Playback runs through startPlay (enterRoom plus the IM group
 * join). The host's onResume, onPause and onDestroy stop or release it, and a shared main-thread
 * handler drives retries and timed UI.
 */
package com.netease.nim.yunduo.ui.livevideo.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.FunctionItemBean;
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
import com.galsalor.lib_common.view.video.RelationView;
import com.galsalor.lib_shared.api.ApiSharedServiceImpl;
import com.galsalor.lib_shared.dialog.SharedCommonActivity;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ActivityLiveAudienceBinding;
import com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity;
import com.netease.nim.yunduo.ui.livevideo.MoveSmoothRelationActivity;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartAudienceBean;
import com.netease.nim.yunduo.ui.livevideo.bean.ManageBlockUserBean;
import com.netease.nim.yunduo.ui.livevideo.bean.ManageForbiddenUserBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudienceContract;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudiencePresenter;
import com.netease.nim.yunduo.ui.livevideo.slide.view.SlidePointSeekBar;
import com.netease.nim.yunduo.ui.livevideo.util.SoftKeyBroadManager;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.ui.livevideo.widget.PasswordNoticeView;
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

/**
 * One instance per list page, with four roles. As LiveAudienceContract.view it receives presenter
 * results. As IMLVBLiveRoomListener it gets room errors, size changes and messages once startPlay
 * calls setListener(this). It also sends text typed in the input dialog and turns seek bar drags
 * into time-shift playback.
 */
public class NewRecyclerItemNormaMvlHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder implements LiveAudienceContract.view, TCInputTextMsgDialog.OnTextSendListener, IMLVBLiveRoomListener, SlidePointSeekBar.OnSeekBarChangeListener, SlidePointSeekBar.OnSeekBarPointClickListener {
    /**
     * Delay in milliseconds for the handler's what 1 message, which re-requests the live status
     * after a pull failure or a failed room entry. With 2000, that retry fires two seconds after
     * the failure is reported.
     */
    public static final long HEART_TIME = 2000;
    public static final String TAG = "ftx";
    /**
     * Read only by setShowSharePoster, which shows the poster only when this reference is
     * non-null.
     */
    private SharedCommonActivity dialog;
    /**
     * Rebuilt on every initView call from the bound item. It holds the group id, the author id and
     * the room id, with isLive and haveProduct both set to 1. Its room id feeds the union popup,
     * setProductUnion and the relation-mode countdown callback.
     */
    private LiveStartAudienceBean liveStartAudienceBean;
    private LiveUnionPopupWindow liveUnionPopupWindow;
    protected Context mContext;
    /**
     * Created once in the constructor with this holder as its view. It outlives rebinds, so
     * initView only re-initialises it through initInfo and requestLiveInfo.
     */
    private LiveAudiencePresenter presenter;
    /**
     * Bound once from the item view in the constructor. Every widget access in the class goes
     * through it, so the layout must contain all the ids used here, in both the vertical and the
     * horizontal function blocks.
     */
    private final ActivityLiveAudienceBinding dataBinding;
    /**
     * Countdown handler owned by setStopTime. removeStopTime cancels it and sets it back to null,
     * so null means no countdown is running.
     */
    private Handler handlerStopTime;
    public KProgressHUD kProgressHUD;
    private Toast mNoticeToast;
    private Timer mNoticeTimer;
    /**
     * Live type from the bound bean. Type 0 always shows the cart and coupon buttons. Type 1 shows
     * them only when the "is_mall" control state is on. Any other value hides them, in both
     * layouts.
     */
    private int type_ln;
    /**
     * Cover url stored by setLiveInfo. setLiveState and the -2301 error branch load it into the
     * audience background when playback ends or the pull fails.
     */
    private String coverurl;
    private TCUserAvatarListAdapter mAvatarListAdapter;
    private long mCurrentAudienceCount;//当前观众数
    long mCurrentAudienceCount_new;
    private long mStartPlayPts;
    /**
     * Author id of the bound item. The back button returns it to the calling activity as the
     * "pusher_id" extra.
     */
    private String mPusherId;
    String mPusherId_new;
    /**
     * Starts empty rather than null so the equals calls in setLiveLike and the message callbacks
     * cannot throw. initView sets it from the bean's liveId. setAnchorInfo may replace it when it
     * is empty or lacks "live".
     */
    private String mGroupId = "";
    String mGroupId_new;
    /**
     * The field has the same name as its type. The touch listener set in init reads it only when a
     * touch arrives, so it sees the instance assigned right after the listener is set.
     */
    private com.tencent.qcloud.xiaozhibo.common.widget.TCSwipeAnimationController TCSwipeAnimationController;
    private String mUserId = "";
    private String mNickname = "";
    private PasswordNoticeView passwordNoticeView;
    String pullUrl_new;
    /**
     * Live-edge RTMP url kept apart from pullUrl so a time-shift seek can be undone. onResume and
     * any seek ending under one second behind live copy it back into pullUrl.
     */
    private String pullUrlRTMP = "";
    private String mAvatar = "";//观众自己的头像
    private String now_index_db = "0";
    private String move_db = "0";
    private String roomId = "";
    String roomId_new;
    /**
     * Holds "RESERVE", "ONLINE_LIVE", "END_LIVE", another server value, or the literal "null" when
     * the bean has none. It is never Java null, so the many equals calls on it cannot throw.
     */
    private String mediaStatus = "";//媒资状态
    /**
     * Url handed to enterRoom or playTimeShiftLiveURL. When it is empty, startPlay joins the IM
     * group but does not enter the room for video.
     */
    private String pullUrl = "";
    /**
     * Bound to the main looper. notifyMsg posts through it, so the chat list and its adapter
     * change on the UI thread even when a message arrives in an SDK callback.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One reused fragment. showErrorAndQuit checks isAdded before adding it, so repeated errors do
     * not stack dialogs.
     */
    private ErrorDialogFragment mErrDlgFragment = new ErrorDialogFragment();
    /**
     * Latest like total. setLiveLike overwrites it from the server. handlePraiseMsg only raises
     * it, so a room message with a smaller total is ignored.
     */
    private long mHeartCount = 0;
    /**
     * Backing list of mChatMsgListAdapter. init clears it on each bind. After that it is changed
     * only inside notifyMsg's posted runnable.
     */
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<TCChatEntity>();
    private TCChatMsgListAdapter mChatMsgListAdapter;
    /**
     * Created lazily on the first like tap with init(2, 1). It gates only the server post and the
     * praise increment; the local heart animation runs on every tap.
     */
    private TCFrequeControl mLikeFrequeControl;
    /**
     * Shared room instance from sharedInstance. startPlay points its listener at this holder;
     * stopPlay, stopVideoPlay and setLiveState's end branch clear it with null, and onDestroy
     * drops the reference.
     */
    private MLVBLiveRoom mLiveRoom;
    /**
     * Set to 1 by showDialog. dismissDialog dismisses the coupon dialog only when it is 1.
     */
    private int pupFlag = 0;
    /**
     * HLS url from setHlspullUrl, reset to empty on every bind. It is the base of time-shift urls,
     * and onStopTrackingTouch strips its query string before each seek.
     */
    private String liveUrl = "";
    private TCDanmuMgr mDanmuMgr;
    /**
     * Count of one-second ticks in the setStopTime countdown. It is reset to 0 when a countdown
     * starts or is removed.
     */
    private int stopTotal = 0;
    /**
     * 0 until the group notice has been shown for this bind. The constructor and initView reset
     * it, so each bound item shows its notice at most once, however often setMemberCount runs.
     */
    private int showNotice = 0;
    /**
     * Notice display time from the group attributes. "0" shows nothing. "-1" or an empty value
     * shows the notice and keeps it. Any other value is the number of seconds after which the
     * first chat row is removed.
     */
    private String noticeTime = "";
    private String replayingTip = "";
    /**
     * Adapter position given to initView, -1 before the first bind. It is compared with dlnaIndex
     * to decide whether this holder's url goes to the cast control.
     */
    private int position = -1;
    /**
     * On open, it hides the input row and pads its top by the keyboard height. On close, it
     * restores an even 18dp padding, shows the row and re-enables the input button.
     */
    SoftKeyBroadManager.SoftKeyboardStateListener softKeyboardStateListener = new SoftKeyBroadManager.SoftKeyboardStateListener() {
        @Override
        public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);
            dataBinding.rlMessageInput.setPadding(0, keyboardHeightInPx, 0, 0);
        }

        @Override
        public void onSoftKeyboardClosed() {
            int dp2px = SystemUtil.dp2px(mContext, 18);
            dataBinding.rlMessageInput.setPadding(dp2px, dp2px, dp2px, dp2px);
            dataBinding.rlMessageInput.setVisibility(View.VISIBLE);
            dataBinding.btnMessageInput.setClickable(true);
        }
    };
    /**
     * Position chosen by the cast control, -1 until setDlnaIndex runs. When it equals position,
     * setHlspullUrl pushes this holder's url to the control, and setLiveInfo's login callback
     * starts playback.
     */
    private int dlnaIndex = -1;
    /**
     * Turned off when the author is an organisation or has no id. Then the pusher-info tap opens
     * no anchor dialog, and follow-state changes are not mirrored into it.
     */
    private boolean isDialog = true;
    /**
     * Set once setHlspullUrl has stored an HLS url, and cleared on every bind. setDlnaIndex pushes
     * the url to the cast control only when this is true.
     */
    private boolean isLoad = false;
    /**
     * True for the portrait layout (right-hand function column), false for the landscape bottom
     * bar. setOrientation sets it and hands it to every popup that repositions itself.
     */
    private boolean orientation = true;
    private TCInputTextMsgDialog mInputTextMsgDialog;
    private RoomSizeBean roomSizeBean;
    /**
     * Chat switch from the group attributes: "0" lets the input button open the dialog, "1" makes
     * it show a chat-disabled toast instead.
     */
    private String closeChat = "0";
    /**
     * Increment from the group attributes. getGroupInfo adds it to onlineNum to get the shown
     * audience count.
     */
    private long addNumber = 0;
    private long onlineNum = 0;
    /**
     * Height of the input container before the keyboard first opens. It is captured once, while it
     * is still 0, and restored when the keyboard hides.
     */
    protected int temp_height = 0;
    private ApplyVidView applyView;
    private RelationView relationView;
    private String now_index;


    /**
     * Runs on the main thread for every posted MessageEventEntity. Only type 68200 is handled: its
     * object is cast to a list of ProductInfo. Each product the presenter accepts is announced to
     * the room as custom command 9 with its name, which receiving clients turn into a purchase
     * chat line through handleBuyMsg.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {

        Log.w(TAG, "MessageEventEntity = " + GsonUtil.createGsonString(messageEventEntity));
        if (messageEventEntity.getType() == 68200) {
            // Unchecked cast: an event of this type is assumed to carry a List<ProductInfo>. An
            // empty list sends nothing.
            List<ProductInfo> productInfoList = (List<ProductInfo>) messageEventEntity.getObject();
            if (productInfoList.size() > 0) {
                for (ProductInfo productInfo : productInfoList) {
                    if (presenter.checkProduct(productInfo)) {
                        mLiveRoom.sendRoomCustomMsg(String.valueOf(9), productInfo.getProductName(), null);
                    }
                }
            }
        }

    }

    /**
     * Binds the item view once, then registers with EventBus and creates the presenter. Both
     * outlive later initView calls, and only onDestroy releases them.
     */
    public NewRecyclerItemNormaMvlHolder(View view, Context context) {
        super(view);
        mContext = context;
        showNotice = 0;
        dataBinding = DataBindingUtil.bind(view);
        // onDestroy's unregister pairs with this call. Until then, every instance keeps receiving
        // userEventBus posts.
        EventBus.getDefault().register(this);
        presenter = new LiveAudiencePresenter(this, context);
    }

    /**
     * Reads the image synchronously through URL.openStream, so it blocks the calling thread. An
     * IOException is logged and gives null.
     */
    private Drawable loadImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        try {
            drawable = Drawable.createFromStream(new URL(imageUrl).openStream(), null);
        } catch (IOException e) {
            Log.d("NetImage", e.getMessage());
        }
        if (drawable == null) {
            Log.d("NetImage", "null drawable");
        } else {
            Log.d("NetImage", "not null drawable");
        }
        return drawable;
    }

    /**
     * Binds one list item: it resets per-item state and copies the bean's ids, status and urls. It
     * asks the presenter for live info, sets the render mode from the cached play_mode, wires the
     * widgets through init and registers the click listeners. The presenter's later callbacks
     * decide what is actually shown.
     */
    public void initView(ItemBean bean, int position) {
        // With no object there is nothing to cast, so the holder keeps whatever the previous bind
        // left.
        if (bean.getObject() == null) {
            return;
        }
        showNotice = 0;

        VideoLiveInfoBean videoLiveInfoBean = (VideoLiveInfoBean) bean.getObject();
        this.position = position;
        // Cleared so a recycled holder cannot hand the previous item's HLS url to the cast control
        // before setHlspullUrl delivers the new one.
        liveUrl = "";
        isLoad = false;
        dataBinding.liveBgImage.setVisibility(View.VISIBLE);
        ImageUtils.transformImage(mContext, videoLiveInfoBean.getCoverUrl(), dataBinding.liveBgImage);
        kProgressHUD = KProgressHUD.create(mContext);
        mStartPlayPts = System.currentTimeMillis();
        mPusherId = videoLiveInfoBean.getAuthorId();
        mGroupId = videoLiveInfoBean.getLiveId();
        type_ln = videoLiveInfoBean.getLiveType();
        replayingTip = videoLiveInfoBean.getReplayingTip();
        // An empty amount becomes "0". Long.decode also accepts hex and octal forms, so "0x10"
        // gives 16 and "010" gives 8. Any text that is not a number throws NumberFormatException.
        mCurrentAudienceCount =
                Long.decode(TextUtils.isEmpty(videoLiveInfoBean.getAudienceAmount()) ? "0" : videoLiveInfoBean.getAudienceAmount());
        // Uses the literal "null" so later equals calls never see a Java null. That value matches
        // none of the known statuses.
        if (StringUtil.isNotNull(videoLiveInfoBean.getMediaStatus())) {
            mediaStatus = videoLiveInfoBean.getMediaStatus();
        } else {
            mediaStatus = "null";
        }
        // A reserved item goes to presenter state 1 and hides the seek bar. Only items that are
        // not reserved take their pull urls here.
        if (mediaStatus.equals("RESERVE")) {
            presenter.setState(1);
            dataBinding.slideSeekbarProgress.setVisibility(View.INVISIBLE);
        } else {
            pullUrl = videoLiveInfoBean.getRtmppullUrl();
            pullUrlRTMP = videoLiveInfoBean.getRtmppullUrl();
        }
        mUserId = TCUserMgr.getInstance().getUserId();
        mNickname = TCUserMgr.getInstance().getNickname();
        mAvatar = TCUserMgr.getInstance().getAvatar();
        liveStartAudienceBean = new LiveStartAudienceBean();
        liveStartAudienceBean.setmGroupId(mGroupId);
        liveStartAudienceBean.setAuthorId(videoLiveInfoBean.getAuthorId());
        liveStartAudienceBean.setLiveRoomId(videoLiveInfoBean.getId());
        liveStartAudienceBean.setIsLive(1);
        liveStartAudienceBean.setHaveProduct(1);
        presenter.initInfo(liveStartAudienceBean);
        // A new popup per bind, keyed by the room id. Its orientation is set right away so it
        // opens on the correct side.
        liveUnionPopupWindow =
                new LiveUnionPopupWindow(mContext, liveStartAudienceBean.getLiveRoomId(), 0);
        liveUnionPopupWindow.setShowChange(orientation);

        // The "more" button in both layouts shows only while the status is ONLINE_LIVE.
        if (mediaStatus.equals("ONLINE_LIVE")) {
            dataBinding.layoutLiveRightFunction.liveMore.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveHorizontalRightFunction.liveMoreHorizontal.setVisibility(View.VISIBLE);
        } else {
            dataBinding.layoutLiveRightFunction.liveMore.setVisibility(View.GONE);
            dataBinding.layoutLiveHorizontalRightFunction.liveMoreHorizontal.setVisibility(View.GONE);
        }


        // The answer comes back through setLiveInfo, which picks the countdown, ended or playback
        // path.
        presenter.requestLiveInfo(videoLiveInfoBean.getId());
        setProductUnion("");

        // Falls back to the user id, so danmaku and chat sent by this user always have a non-empty
        // name.
        if (TextUtils.isEmpty(mNickname)) mNickname = mUserId;

        dataBinding.liveView.addLikeImages(R.drawable.heart0, R.drawable.heart1, R.drawable.heart2, R.drawable.heart3, R.drawable.heart4,
                R.drawable.heart5, R.drawable.heart6, R.drawable.heart7, R.drawable.heart8);
        mLiveRoom = MLVBLiveRoom.sharedInstance(mContext);

        // A null, empty or "1" cached value gives render mode 1; any other value gives mode 0.
        String play_mode = LocalCacheUtils.getSwitchModel("play_mode");

        if (play_mode == null || play_mode.isEmpty()) {
            mLiveRoom.setRenderMode(1);
        } else {
            if (play_mode.equals("1")) {
                mLiveRoom.setRenderMode(1);
            } else {
                mLiveRoom.setRenderMode(0);
            }
        }
        // An ended item shows its cover and replay tip, and stopPlay announces the quit and exits
        // the shared room.
        if (mediaStatus.equals("END_LIVE")) {//结束
            ImageUtils.transformImage(mContext, videoLiveInfoBean.getCoverUrl(), dataBinding.audienceBackground);

            dataBinding.audienceBackground.setVisibility(View.VISIBLE);
            dataBinding.beginTimeText.setVisibility(View.VISIBLE);
            dataBinding.beginTimeText.setText(videoLiveInfoBean.getReplayingTip());
            stopPlay();
        } else {
            dataBinding.beginTimeText.setVisibility(View.GONE);
        }

        init();

        setHorizontalBottomFunctionLlListener();
        onListener();
    }

    /**
     * Wires the views that do not depend on presenter answers: swipe handling, the chat list,
     * danmaku, the input dialog, the cart and coupon visibility, the keyboard listener and the
     * seek bar. initView calls it on every bind, so each bind builds these objects again.
     */
    private void init() {

        dataBinding.audiencePlayRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return TCSwipeAnimationController.processEvent(event);
            }
        });


        TCSwipeAnimationController = new TCSwipeAnimationController(mContext);
        TCSwipeAnimationController.setAnimationView(dataBinding.anchorRlControllLayer);

        //打印日志view
        dataBinding.anchorVideoView.setLogMargin(10, 10, 45, 55);
        // The video view stays hidden until enterRoom succeeds or playback reports its start.
        dataBinding.anchorVideoView.setVisibility(View.GONE);

        dataBinding.imMsgListview.setVisibility(View.VISIBLE);
        dataBinding.layoutLivePusherInfo.anchorIvRecordBall.setVisibility(View.GONE);
        dataBinding.layoutLiveRightFunction.llOccupy.setVisibility(View.GONE);
        dataBinding.layoutLiveHorizontalRightFunction.llOccupyHorizontal.setVisibility(View.GONE);

        // The portrait "more" menu has a single report entry. Its label comes from the language
        // cache, with the string resource as fallback.
        dataBinding.layoutLiveRightFunction.liveMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewRecyclerItemNormaMvlHolder.class);
                List<FunctionItemBean> listData = new ArrayList<>();
                String value = LocalCacheUtils.getLanguageKVSName("common",
                        "common_complain");
                listData.add(new FunctionItemBean("report", TextUtils.isEmpty(value) ?
                        mContext.getString(R.string.text_common_complain) : value, R.mipmap.icon_complaint_circular_bg, 0));
                presenter.initFunctionGoStraightWindow(dataBinding.audiencePlayRoot,
                        listData, "Live");
                MethodInfo.onClickEventEnd();
            }
        });

        String videoLive = LocalCacheUtils.getLanguageKVSName("videoLive",
                "placeholder_ldsm");
        // The placeholder comes from the language cache, falling back to the string resource when
        // the cached value is empty.
        mInputTextMsgDialog = new TCInputTextMsgDialog(mContext, R.style.InputDialog, TextUtils.isEmpty(videoLive)
                ? mContext.getString(R.string.text_placeholder_ldsm) : videoLive);
        mInputTextMsgDialog.setmOnTextSendListener(this);
        // Closing the dialog in any way brings the input row back and makes it clickable again.
        mInputTextMsgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dataBinding.rlMessageInput.setVisibility(View.VISIBLE);
                dataBinding.btnMessageInput.setClickable(true);
            }
        });
        // The viewer counts themself: a server amount of "41" shows as 42 until setMemberCount
        // replaces it. The back button subtracts this one again.
        mCurrentAudienceCount += 1;//自己也算一个

        // The list is cleared and a new adapter attached on each bind, so no chat carries over
        // from a previous item.
        mArrayListChatEntity.clear();
        mChatMsgListAdapter = new TCChatMsgListAdapter(mContext, dataBinding.imMsgListview, mArrayListChatEntity);
        dataBinding.imMsgListview.setAdapter(mChatMsgListAdapter);

        dataBinding.anchorDanmakuView.setVisibility(View.VISIBLE);
        mDanmuMgr = new TCDanmuMgr(mContext);
        mDanmuMgr.setDanmakuView(dataBinding.anchorDanmakuView);

        // Hidden until startIm's IM join answers. Success shows an enabled input row; failure
        // shows it with the button unclickable.
        dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);
        // Same visibility rule as onResume and onPause. setInitView may override it later from the
        // presenter's haveProduct value.
        if (type_ln == 0) {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCartRlHorizontal.setVisibility(View.VISIBLE);

            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCouponImgHorizontal.setVisibility(View.VISIBLE);
        } else if (type_ln == 1 && LocalCacheUtils.getControlState("is_mall")) {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCartRlHorizontal.setVisibility(View.VISIBLE);

            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCouponImgHorizontal.setVisibility(View.VISIBLE);
        } else {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.GONE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCartRlHorizontal.setVisibility(View.GONE);

            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.GONE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCouponImgHorizontal.setVisibility(View.GONE);
        }
        // The cast requires the holder's context to be an Activity.
        softInputListener((Activity) mContext);

        // The main listener is empty; progress text is handled by the listener that initSeek sets.
        dataBinding.slideSeekbarProgress.setOnSeekBarChangeMainListener(new SlidePointSeekBar.OnSeekBarChangeMainListener() {
            @Override
            public void onProgressChanged(SlidePointSeekBar seekBar, int progress, boolean fromUser) {
            }
        });

        initSeek();
    }

    /**
     * Stores the cast control's chosen position. If this holder already has an HLS url, it writes
     * it into the current slot of the cast control of whichever activity hosts it. It then posts
     * what 0 to that control's handler 50 ms later. Together with setHlspullUrl, the url is pushed
     * whichever of the two arrives last.
     */
    public void setDlnaIndex(int dlnaIndex) {
        this.dlnaIndex = dlnaIndex;
        Log.w(TAG, "setDlnaIndex liveUrl = " + liveUrl);
        Log.w(TAG, "setDlnaIndex dlnaIndex = " + dlnaIndex);
        Log.w(TAG, "setDlnaIndex position = " + position);


        if (isLoad) {
            // With no relation view, the control lives on MoveSmoothActivity; in relation mode, on
            // MoveSmoothRelationActivity. Both are static fields that must be set before this
            // runs.
            if (relationView == null) {
                int select_index = MoveSmoothActivity.dlnaControlView.getLivePosition();
                MoveSmoothActivity.dlnaControlView.setLiveData(select_index, liveUrl);
                MoveSmoothActivity.dlnaControlView.handler.sendEmptyMessageDelayed(0, 50);
            } else {
                int select_index = MoveSmoothRelationActivity.dlnaControlView.getLivePosition();
                MoveSmoothRelationActivity.dlnaControlView.setLiveData(select_index, liveUrl);
                MoveSmoothRelationActivity.dlnaControlView.handler.sendEmptyMessageDelayed(0, 50);
            }
        }
    }

    /**
     * Applies the cart and coupon rule again and resumes the presenter. It then drops any
     * time-shift by copying the live-edge url back into pullUrl, starts playback and refreshes the
     * like count.
     */
    public void onResume() {
        if (type_ln == 0) {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCartRlHorizontal.setVisibility(View.VISIBLE);

            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCouponImgHorizontal.setVisibility(View.VISIBLE);
        } else if (type_ln == 1 && LocalCacheUtils.getControlState("is_mall")) {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCartRlHorizontal.setVisibility(View.VISIBLE);

            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCouponImgHorizontal.setVisibility(View.VISIBLE);
        } else {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.GONE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCartRlHorizontal.setVisibility(View.GONE);

            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.GONE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCouponImgHorizontal.setVisibility(View.GONE);
        }
        presenter.onResume();
        // Copying the RTMP url back means a viewer who seeked back and left returns at the live
        // edge, not at the old delay.
        pullUrl = pullUrlRTMP;
        startPlay();
        presenter.likeLikeGet();
        Log.e("ftx", "live onResume--");
    }

    /**
     * Cancels the loading indicator, applies the cart rule again and pauses the presenter. It then
     * leaves the IM group and stops the video. The room listener is cleared only when
     * stopVideoPlay actually runs, that is while mPlaying is true.
     */
    public void onPause() {
        kProgressHUD.cancel();
        if (type_ln == 0) {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCartRlHorizontal.setVisibility(View.VISIBLE);

            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCouponImgHorizontal.setVisibility(View.VISIBLE);
        } else if (type_ln == 1 && LocalCacheUtils.getControlState("is_mall")) {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCartRlHorizontal.setVisibility(View.VISIBLE);

            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCouponImgHorizontal.setVisibility(View.VISIBLE);
        } else {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.GONE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCartRlHorizontal.setVisibility(View.GONE);

            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.GONE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCouponImgHorizontal.setVisibility(View.GONE);
        }
        presenter.onPause();
            // A reserved item keeps its cover visible with the seek bar hidden. Any other status
            // hides the cover.
            if (!mediaStatus.equals("RESERVE")) {
                dataBinding.liveBgImage.setVisibility(View.GONE);
            } else {
                dataBinding.slideSeekbarProgress.setVisibility(View.INVISIBLE);
                dataBinding.liveBgImage.setVisibility(View.VISIBLE);
            }
            // quitGroup announces command 3 before leaving. stopVideoPlay then acts only if
            // playback had started.
            quitGroup();
            stopVideoPlay();
        Log.e("ftx", "live_list onPause--");
    }

    @Override
    public void setAnchorInfo(LiveAnchorBean liveAnchorBean) {
        // An "org" author, or one with no id, gets the location icon instead of the follow button,
        // and the anchor dialog is turned off.
        if ((!TextUtils.isEmpty(liveAnchorBean.getAuthorType())
                && liveAnchorBean.getAuthorType().equals("org")) || TextUtils.isEmpty(liveAnchorBean.getAuthorId())) {
            dataBinding.layoutLivePusherInfo.rlAnchorAttention.setVisibility(View.GONE);
            dataBinding.layoutLivePusherInfo.locationImg.setVisibility(View.VISIBLE);
            isDialog = false;
        } else {
            isDialog = true;
            dataBinding.layoutLivePusherInfo.locationImg.setVisibility(View.GONE);
            dataBinding.layoutLivePusherInfo.rlAnchorAttention.setVisibility(View.VISIBLE);
            AnchorInfoDialog.newInstance(presenter).setAnchorData(liveAnchorBean);
        }
        // The head image is skipped when the activity is finishing or destroyed.
        if (!isDestroy((Activity) mContext)) {
            ImageUtils.setHeadImage(mContext, liveAnchorBean.getImageUrl(), dataBinding.layoutLivePusherInfo.anchorIvHeadIcon);
        }
        String views3 = LocalCacheUtils.getLanguageKVSName("videoLive",
                "views3");
        // Writes the stored count, converted by stringToW, into the format, with the views suffix
        // from the language cache or the resource.
        dataBinding.layoutLivePusherInfo.anchorTvMemberCounts.setText(String.format(
                Locale.CHINA, "%s" + (TextUtils.isEmpty(views3)
                        ? mContext.getString(R.string.text_views3) : views3), StringUtil.stringToW(mCurrentAudienceCount + "")));

        // The "CUSTOMIZE_MANY" layout pins render mode 1 with automatic switching off; any other
        // layout lets the room pick the mode automatically.
        if (!TextUtils.isEmpty(liveAnchorBean.getLayOutTemplate()) && liveAnchorBean.getLayOutTemplate()
                .equals("CUSTOMIZE_MANY")) {
            mLiveRoom.setRenderMode(1);
            mLiveRoom.autoRenderMode(false);
        } else {
            mLiveRoom.autoRenderMode(true);
        }

        if (!TextUtils.isEmpty(liveAnchorBean.getCoverUrl())) {
            //直播封面
            Log.e("SYKK", liveAnchorBean.getCoverUrl());
        }
        //设置主播名称
        dataBinding.layoutLivePusherInfo.anchorTvBroadcastingTime.setText(TCUtils.getLimitString(liveAnchorBean.getNickName(), 10));
        //设置按钮样式
        setAttentionAnchorInfo(liveAnchorBean.getIsFocusOn());


        // The group id is replaced only when it is empty or does not contain "live". The new id
        // goes to the presenter and the IM join runs at once.
        if (TextUtils.isEmpty(mGroupId) || !mGroupId.contains("live")) {
            if (!TextUtils.isEmpty(liveAnchorBean.getLiveId())) {
                mGroupId = liveAnchorBean.getLiveId();
                presenter.setLiveId(liveAnchorBean.getLiveId());
                startIm();

            }
        }

    }

    /**
     * True for a null, finishing or destroyed activity. setAnchorInfo calls it before loading the
     * head image.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setInitView(LiveStartAudienceBean liveStartAudienceBean) {
        if (liveStartAudienceBean.getHaveProduct() == 0) {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.GONE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCartRlHorizontal.setVisibility(View.GONE);

            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.GONE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCouponImgHorizontal.setVisibility(View.GONE);
        } else {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCartRlHorizontal.setVisibility(View.VISIBLE);

            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveHorizontalRightFunction.liveCouponImgHorizontal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setLiveState(int state) {
        if (state == 8 || state == 6) {
            if (!mediaStatus.equals("END_LIVE")) {
                // An item that was not already ended starts the relation countdown, which only
                // acts when a relation view is set.
                setStopTime();
            }
            // Dropping the handler cancels all pending retries, fades and progress ticks. The
            // later handler != null checks then skip every scheduling for this holder.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            stopPlay();
            if (mLiveRoom != null) {
                // Cleared after stopPlay so no more room callbacks reach this holder.
                mLiveRoom.setListener(null);
            }
            ImageUtils.transformImage(mContext, coverurl, dataBinding.audienceBackground);
            dataBinding.audienceBackground.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(replayingTip)) dataBinding.beginTimeText.setText(replayingTip);
            dataBinding.anchorVideoView.setVisibility(View.GONE);
        } else if (state == 7) {
            if (handler != null) {
                handler.sendEmptyMessageDelayed(0, 2000);
            }
            if (pullFail) {
                return;
            }
            if (seekState == -1) {
                dataBinding.audienceBackground.setVisibility(View.VISIBLE);
                dataBinding.audienceBackground.setImageResource(R.drawable.pause_publish);
            }
        }

    }

    @Override
    public void setAttentionAnchorInfo(int isFocusOn) {

        //设置按钮样式
        if (isFocusOn == 0) {
            dataBinding.layoutLivePusherInfo.llAnchorAttention.setVisibility(View.VISIBLE);
            dataBinding.layoutLivePusherInfo.anchorAttentionImg.setVisibility(View.GONE);
            String common_follow = LocalCacheUtils.getLanguageKVSName("common",
                    "common_follow");
            dataBinding.layoutLivePusherInfo.tvFollow.setText(TextUtils.isEmpty(common_follow)
                    ? mContext.getString(R.string.text_common_follow) : common_follow);
        } else {
            dataBinding.layoutLivePusherInfo.llAnchorAttention.setVisibility(View.GONE);
            dataBinding.layoutLivePusherInfo.anchorAttentionImg.setVisibility(View.VISIBLE);
        }
        if (isDialog) AnchorInfoDialog.newInstance(presenter).setAttentionAnchorInfo(isFocusOn);
    }

    @Override
    public void setShowSharePoster(SharedInfo bean) {
        if (dialog != null) {
            dialog.showPoster(bean);
        }
    }

    @Override
    public void showDialog(String amount) {
        CouponDialog.newInstance(presenter).
                setMoney(amount).setOutCancel(true).show(((FragmentActivity) mContext).getSupportFragmentManager());
        pupFlag = 1;
    }

    @Override
    public void showCoupon() {
        // The pusher follow area is the anchor view passed to the presenter for the coupon popup;
        // showProduct uses the same anchor.
        presenter.showCouponList(dataBinding.layoutLivePusherInfo.rlAnchorAttention);
    }

    @Override
    public void showProduct() {
        presenter.showProductList(dataBinding.layoutLivePusherInfo.rlAnchorAttention);
    }

    /**
     * signUp 1 builds a fresh apply view. signMethod is passed only for signUpStatus 0, otherwise
     * 0. Any other signUp value tears the view down.
     */
    @Override
    public void showApplyView(String uuid, int signUp, int signUpStatus, String mediaType, List<SignUpFieldBean> signUpFields, int disAgree, int signMethod,
                              OnlineSignupBean onlineSignup) {
        if (signUp == 1) {
            // Each sign-up call builds a new view in the apply container, with the current
            // orientation, the state and the fields applied.
            applyView = new ApplyVidView(mContext, dataBinding.applySaveLl, uuid, mediaType, true, disAgree,
                    signUpStatus == 0 ? signMethod : 0, onlineSignup);
            applyView.setShowChange(orientation);
            applyView.setState(signUpStatus, signUpFields);

            applyView.mustShow(true, uuid);
        } else {
            if (applyView != null) {
                applyView.removeView();
                applyView = null;
            }
            dataBinding.applySaveLl.setVisibility(View.GONE);
        }
    }

    public void setIsRelationFlag(RelationView relationView) {
        // Type 0 attaches the relation view. A reserved item (presenter state 1) also starts the
        // countdown that moves relation mode on.
        setIsRelationFlag(relationView, 0);

        if (presenter.getState() == 1) {
            setStopTime();
        }

    }

    /**
     * Relation mode only: it counts one-second ticks and, at the fifth (about 5 s after the call),
     * asks the relation view to advance with this room id and -1. A countdown already running is
     * cancelled first, so a second call starts again from 0. It must be called on a looper thread,
     * since the Handler binds to the caller's looper.
     */
    private void setStopTime() {
        if (relationView == null)
            return;
        // Cancelling first means at most one countdown per holder.
        removeStopTime();
        stopTotal = 0;
        handlerStopTime = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                AsynchronousInstrumentation.handlerMessageBegin(this, msg);
                super.handleMessage(msg);
                // Each tick adds one. Ticks 1 to 4 post the next tick a second later; tick 5 fires
                // the relation callback and posts nothing more, so the callback runs once per
                // countdown.
                stopTotal = stopTotal + 1;
                if (stopTotal >= 5) {

                    Log.w(TAG, "stop time 5s callback next stopTotal " + stopTotal);
                    // The callback fires only when a relation view and its listener are still set
                    // when the fifth tick arrives.
                    if (relationView != null && relationView.mOnViewChangeListener != null) {
                        relationView.mOnViewChangeListener.OnClick(liveStartAudienceBean.getLiveRoomId(), -1);
                    }

                } else {
                    Log.w(TAG, "stop time stopTotal = " + stopTotal);
                    handlerStopTime.sendEmptyMessageDelayed(1, 1000);
                }
                AsynchronousInstrumentation.handlerMessageEnd();
            }
        };

        handlerStopTime.sendEmptyMessageDelayed(1, 1000);
    }


    /**
     * Cancels pending ticks and drops the handler. stopTotal is reset only when a countdown
     * existed.
     */
    public void removeStopTime() {
        if (handlerStopTime != null) {
            handlerStopTime.removeCallbacksAndMessages(null);
            handlerStopTime = null;
            stopTotal = 0;
        }
    }

    /**
     * Stores the relation view even for type 1, but only other types attach it to the relation
     * container and show that container.
     */
    public void setIsRelationFlag(RelationView relationView, int type) {
        this.relationView = relationView;
        if (relationView != null && type != 1) {
            relationView.updateView(dataBinding.relationSaveLl);
            dataBinding.relationSaveLl.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void showRelationView(String objectUuid, String mediaType, CollectionBean collectionBean, VideoPlayInfoBean videoPlayInfoBean) {

        if (collectionBean != null && relationView == null) {// 显示相关合集

            dataBinding.relationSaveLl.setVisibility(View.VISIBLE);
            new RelationView(mContext, dataBinding.relationSaveLl, collectionBean.getTags(), collectionBean.getCollectionId(),
                    objectUuid, mediaType, collectionBean.getCollectionName(), collectionBean.getTotal() + "", 0).startRelationVideo();
        } else if (relationView != null) {
            dataBinding.relationSaveLl.setVisibility(View.VISIBLE);
        } else {
            dataBinding.relationSaveLl.setVisibility(View.GONE);
        }

    }

    @Override
    public void setHlspullUrl(String url) {
        liveUrl = url;
        isLoad = true;
        Log.w(TAG, "liveUrl = " + liveUrl);
        Log.w(TAG, "dlnaIndex = " + dlnaIndex);
        Log.w(TAG, "position = " + position);
        if (dlnaIndex == position) {
            if (relationView == null) {
                int select_index = MoveSmoothActivity.dlnaControlView.getLivePosition();
                MoveSmoothActivity.dlnaControlView.setLiveData(select_index, liveUrl);
                MoveSmoothActivity.dlnaControlView.handler.sendEmptyMessageDelayed(0, 50);
            } else {
                int select_index = MoveSmoothRelationActivity.dlnaControlView.getLivePosition();
                MoveSmoothRelationActivity.dlnaControlView.setLiveData(select_index, liveUrl);
                MoveSmoothRelationActivity.dlnaControlView.handler.sendEmptyMessageDelayed(0, 50);
            }
        }
    }

    /**
     * The presenter's comment, union, product-icon and subtitle callbacks have empty bodies here,
     * so those results change nothing in this holder.
     */
    @Override
    public void openComment(String isOpen) {
    }

    @Override
    public void showComment(String isShow, String total) {
    }

    @Override
    public void showUnionView(String id, int type) {
    }

    @Override
    public void showPopupView(LivePopupBean livePopupBean) {
        if (livePopupBean != null) {
            dataBinding.layoutLiveGoods.setVisibility(View.VISIBLE);
            dataBinding.applySaveLl.setVisibility(View.GONE);
        } else {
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
        // Dismisses only a dialog that showDialog opened, as tracked by pupFlag.
        if (CouponDialog.newInstance(presenter).getShowsDialog() && pupFlag == 1) {
            CouponDialog.newInstance(presenter).dismiss();
        }
    }

    @Override
    public void showProductIcon(boolean noProducts) {
    }

    @Override
    public void setSubtitleConfig(SubtitleConfigBean subtitleConfigBean) {
    }

    @Override
    public void showSubtitleConfig() {
    }

    @Override
    public void onErrorPull(String error) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(1, HEART_TIME);
        }
    }

    @Override
    public void setLiveLike(String heart) {
        if (TextUtils.isEmpty(heart)) return;

        dataBinding.layoutLiveRightFunction.liveLikeNumText.setVisibility(View.VISIBLE);
        dataBinding.layoutLiveHorizontalRightFunction.liveLikeNumTextHorizontal.setVisibility(View.VISIBLE);

        // The total is broadcast as command 4 only when the room's group is this holder's group,
        // so other viewers' handlePraiseMsg can update.
        if (mLiveRoom != null && !TextUtils.isEmpty(mLiveRoom.getGroupID()) && mGroupId.equals(mLiveRoom.getGroupID())) {
            mLiveRoom.sendRoomCustomMsg(String.valueOf(4), heart, null);
        }

        mHeartCount = Long.parseLong(heart);

        dataBinding.layoutLiveRightFunction.liveLikeNumText.setText(StringUtil.stringToW(heart + ""));
        dataBinding.layoutLiveHorizontalRightFunction.liveLikeNumTextHorizontal.setText(StringUtil.stringToW(heart + ""));

        if (heart.equals("0")) {
            dataBinding.layoutLiveRightFunction.liveLikeNumText.setVisibility(View.INVISIBLE);
            dataBinding.layoutLiveHorizontalRightFunction.liveLikeNumTextHorizontal.setVisibility(View.INVISIBLE);
        } else {
            dataBinding.layoutLiveRightFunction.liveLikeNumText.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveHorizontalRightFunction.liveLikeNumTextHorizontal.setVisibility(View.VISIBLE);
        }

    }

    //被拉黑
    @Override
    public void setBlack(String data) {

        if (TextUtils.isEmpty(data)) return;

        if (data.equals("true")) {
            ToastUtil.showToast("您已被作者拉黑，无法查看该作者直播");
            ((Activity) mContext).finish();
            return;
        }

    }

    @Override
    public void setonLine(Boolean offline, String msg) {
        if (offline) {

            if (orientation) {
                dataBinding.llLayoutLiveRightFunction.setVisibility(View.GONE);
            } else {
                dataBinding.horizontalBottomFunctionLl.setVisibility(View.GONE);
            }
            dataBinding.emptyLl.setVisibility(View.VISIBLE);

            String videoLive = LocalCacheUtils.getLanguageKVSName("videoLive",
                    "live_offline");
            dataBinding.includeEmpty.tvTips.setText(TextUtils.isEmpty(msg) ? (TextUtils.isEmpty(videoLive)
                    ? mContext.getString(R.string.text_live_offline) : videoLive) : msg);

            dataBinding.includeEmpty.tvTips.setTextColor(mContext.getResources().getColor(R.color.white));
            dataBinding.includeEmpty.icon.setImageResource(R.mipmap.icon_offline_live);

        } else {
            dataBinding.emptyLl.setVisibility(View.GONE);

            if (orientation) {
                dataBinding.llLayoutLiveRightFunction.setVisibility(View.VISIBLE);
            } else {
                dataBinding.horizontalBottomFunctionLl.setVisibility(View.VISIBLE);
            }
        }

    }

    public void setFocus() {
        if (passwordNoticeView != null) {
            passwordNoticeView.setFocus();
        }
    }

    @Override
    public void setVideoInfoBean(VideoInfoBean videoInfoBean) {

    }

    @Override
    public void setAttentionAnchorInfo(VideoInfoBean videoInfoBean) {
    }

    @Override
    public void setShowShare(SharedInfo bean) {
    }

    @Override
    public void setVideoLike(VideoInfoBean videoInfoBean) {
    }

    @Override
    public void setVideoLike(int praiseState, String praiseAmount) {
    }

    @Override
    public void setLiveInfo(VideoLiveInfoBean bean) {

        coverurl = bean.getCoverUrl();

        // Millisecond origin of the seek bar: onStartTrackingTouch measures the range from here to
        // the current time.
        mStartSeekTime = bean.getBeginTimeStamp();

        ImageUtils.transformImage(mContext, bean.getCoverUrl(), dataBinding.liveBgImage);

        // A needPwd of "1" adds a password view. When it reports type 1, the live info is
        // requested again with the returned data, and this method runs again for the unlocked
        // room.
        if (!TextUtils.isEmpty(bean.getNeedPwd()) && bean.getNeedPwd().equals("1")) {
            passwordNoticeView = new PasswordNoticeView(mContext, dataBinding.passwordNoticeLl, bean);
            passwordNoticeView.setViewOnChangeListener(new PasswordNoticeView.OnViewChangeListener() {
                @Override
                public void OnClick(String data, int type) {
                    if (type == 1) {
                        passwordNoticeView = null;
                        presenter.requestLiveInfo(data);
                    }


                }
            });
        } else {
            dataBinding.passwordNoticeLl.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(bean.getOnline()) && bean.getOnline().equals("0")) {
            setonLine(true, bean.getMessage());
        } else {
            setonLine(false, "");
            //显示倒计开播
            if (!TextUtils.isEmpty(bean.getBeginTime()) && (TextUtils.isEmpty(bean.getMediaStatus()) ||
                    bean.getMediaStatus().equals("RESERVE"))) {
                String begin_time = StringUtil.isNotNull(bean.getBeginTime()) ? bean.getBeginTime() : bean.getVideo().getBeginTime();
                // When the date part before the space equals today's yyyy-MM-dd string, the date
                // is replaced by the today word and the time part is kept, so only the time is
                // shown for same-day starts.
                if (begin_time.contains(" ")) {
                    String[] time = begin_time.split(" ");
                    if (time.length >= 2) {
                        SimpleDateFormat formatterDate = new SimpleDateFormat("yyyy-MM-dd");
                        Date currentTime = new Date(System.currentTimeMillis());
                        String formatter = formatterDate.format(currentTime);
                        if (time[0].equals(formatter)) {
                            begin_time = "今天 " + time[1];
                        }

                    }
                }
                dataBinding.slideSeekbarProgress.setVisibility(View.INVISIBLE);
                String start_time1 = LocalCacheUtils.getLanguageKVSName("videoLive",
                        "start_time1");
                String start_time2 = LocalCacheUtils.getLanguageKVSName("videoLive",
                        "start_time2");
                dataBinding.beginTimeText.setText(begin_time + (TextUtils.isEmpty(start_time1)
                        ? mContext.getString(R.string.text_start_time1) : start_time1)
                        + "\n\n" + (TextUtils.isEmpty(start_time2)
                        ? mContext.getString(R.string.text_start_time2) : start_time2));
                dataBinding.beginTimeText.setVisibility(View.VISIBLE);
                dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);
                dataBinding.layoutLiveRightFunction.btnLike.setVisibility(View.VISIBLE);
                dataBinding.layoutLiveHorizontalRightFunction.btnLikeHorizontal.setVisibility(View.VISIBLE);
                dataBinding.layoutLivePusherInfo.anchorTvMemberCounts.setVisibility(View.GONE);
                // State 1 marks the room as reserved for the share links and the enterRoom success
                // branch. setStopTime then moves relation mode on after about five seconds.
                presenter.setState(1);
                setStopTime();
            } else {
                Log.e("SYKK", mediaStatus);
                // An ended room shows its replay tip and leaves the shared room. The later play
                // call returns at once for this status.
                if (mediaStatus.equals("END_LIVE")) {//结束
                    dataBinding.beginTimeText.setVisibility(View.VISIBLE);
                    replayingTip = bean.getReplayingTip();
                    dataBinding.beginTimeText.setText(bean.getReplayingTip());
                    stopPlay();
                } else {
                    dataBinding.beginTimeText.setVisibility(View.GONE);
                }

                // The new urls replace any time-shift url, and state 0 marks the room live for the
                // share links and the join banners.
                pullUrl = bean.getRtmppullUrl();
                pullUrlRTMP = bean.getRtmppullUrl();
                presenter.setState(0);
                dataBinding.layoutLivePusherInfo.anchorTvMemberCounts.setVisibility(View.VISIBLE);
                presenter.likeLikeGet();
                // Playback waits for the login callback and starts only when this holder is at the
                // cast-selected position, so off-screen pages fetch their info without playing.
                TcLoginMgrUtil.TcLogin(new TcLoginMgrUtil.Callback() {
                    @Override
                    public void onSuccess() {
                        if (dlnaIndex == position) {
                            startPlay();
                        }
                        try {
                            // This sleep runs inside the login success callback, after startPlay
                            // has been called.
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String e) {
                    }
                });

            }
        }
    }


    /**
     * Returns at once for ended rooms. Otherwise it attaches the room listener and joins the IM
     * group every time. It enters the room for video only with a non-empty url on a room that is
     * not reserved.
     */
    private void startPlay() {
        Log.e("PlayTrace", "加入进来--" + pullUrl);
        Log.w(TAG, "startPlay 1 ");
        if (mediaStatus.equals("END_LIVE")) {
            return;
        }
        TcLoginMgrUtil.UpdateNickName(mLiveRoom);
        mLiveRoom.setListener(this);
        startIm();
        if (!TextUtils.isEmpty(pullUrl) && !mediaStatus.equals("RESERVE")) {
            Log.w(TAG, "startPlay 2");
            // The video renders into anchorVideoView; the callbacks below handle failure and
            // success of entering the room.
            mLiveRoom.enterRoom(mGroupId, pullUrl,
                    dataBinding.anchorVideoView, new IMLVBLiveRoomListener.EnterRoomCallback() {
                        @Override
                        public void onError(int errCode, String errInfo) {
                            Log.w(TAG, "live_list " + "加入房间失败，Error:" + errCode);
                            Log.e("PlayTrace", "加入房间失败--" + errCode);
                            AlertViewUtils.loadingDismiss(kProgressHUD);
                            dataBinding.audienceBackground.setVisibility(View.VISIBLE);
                            dataBinding.audienceBackground.setImageResource(R.drawable.pause_publish);
                            pullFail = true;
                            if (errCode == -2301 && handler != null) {
                                handler.sendEmptyMessageDelayed(1, HEART_TIME);
                            }
                            TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(),
                                    -10001L, "进入LiveRoom失败", null);
                        }

                        @Override
                        public void onSuccess() {
                            // A reserved room keeps the cover over a hidden video view; otherwise
                            // the video view replaces the cover.
                            if (presenter.getstate() == 1) {
                                dataBinding.liveBgImage.setVisibility(View.VISIBLE);
                                dataBinding.anchorVideoView.setVisibility(View.GONE);
                            } else {
                                dataBinding.liveBgImage.setVisibility(View.GONE);
                                dataBinding.anchorVideoView.setVisibility(View.VISIBLE);
                            }
                            Log.w(TAG, "live_list mLiveRoom.isPlaying() = " + mLiveRoom.isPlaying());
                            Log.w(TAG, "live_list pullUrl = " + pullUrl);
                            Log.w(TAG, "live_list audiencePlayRoot.getChildCount(); = " + dataBinding.audiencePlayRoot.getChildCount());

                            if (!pullFail) {
                                return;
                            }

                            mPlaying = true;
                            AlertViewUtils.loadingDismiss(kProgressHUD);
                            TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(),
                                    10000L, "进入LiveRoom成功", null);
                        }
                    });
        }

    }

    /**
     * Joins the IM group of mGroupId. Failure disables input, shows the chat-disabled text and
     * retries through what 2 every two seconds while the handler exists. Success refreshes the
     * audience count, announces the join as command 2 and enables input.
     */
    private void startIm() {
        mLiveRoom.joinIMGroup(mGroupId, new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                LogUtil.d("加入房间失败，Error:" + errCode);
                dataBinding.rlMessageInput.setVisibility(View.VISIBLE);
                dataBinding.btnMessageInput.setClickable(false);

                String chat_disabled = LocalCacheUtils.getLanguageKVSName("videoLive",
                        "chat_disabled");
                dataBinding.tvMessageInput.setText(TextUtils.isEmpty(chat_disabled)
                        ? mContext.getString(R.string.text_chat_disabled) : chat_disabled);

                if (handler != null) {
                    handler.sendEmptyMessageDelayed(2, 2000);
                }
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(),
                        -10001L, "进入LiveRoom失败", null);

            }

            @Override
            public void onSuccess() {
                setMemberCount();

                TcLoginMgrUtil.UpdateNickName(mLiveRoom);


                if (mLiveRoom != null) {
                    mLiveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
                    // Only a live room (state 0) shows the welcome banner. Removing a pending what
                    // 3 first keeps an earlier fade from cutting the new banner short, so it fades
                    // four seconds after the latest join.
                    if (presenter.getstate() == 0) {
                        String chat_welcome = LocalCacheUtils.getLanguageKVSName("videoLive",
                                "chat_welcome");
                        dataBinding.addRoomNameText.setText(TextUtils.isEmpty(chat_welcome)
                                ? mContext.getString(R.string.text_chat_welcome) : chat_welcome);

                        dataBinding.addRoomNameText.setVisibility(View.VISIBLE);
                        dataBinding.addRoomNameText.setAlpha(1.0f);
                        dataBinding.addRoomNameText.setAnimation(AnimationUtils.makeInAnimation(mContext, true));

                        if (handler != null) {
                            handler.removeMessages(3);
                            handler.sendEmptyMessageDelayed(3, 4000);
                        }
                    }
                }

                dataBinding.btnMessageInput.setClickable(true);
                dataBinding.rlMessageInput.setVisibility(View.VISIBLE);

            }
        });

    }

    /**
     * Hides input and announces command 3 before leaving, so others see the quit while this client
     * is still in the group.
     */
    private void quitGroup() {
        dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);

        mLiveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);


        mLiveRoom.quitGroup(mGroupId, new IMLVBLiveRoomListener.ExitRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
            }

            @Override
            public void onSuccess() {
                dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Lets the room re-apply its ratio render mode, then recomputes the video padding from the
     * last room size.
     */
    public void setRatioRenderMode() {
        if (mLiveRoom != null) {
            mLiveRoom.setRatioRenderMode(mContext);
        }
        roomSizeInfo();

    }

    /**
     * Passes the orientation to every popup that repositions itself. false swaps the right-hand
     * column and input row for the horizontal bottom bar; true swaps back.
     */
    public void setOrientation(boolean data) {
        orientation = data;

        //需要改变的popwinow位置有 购物车 分享优惠券
        if (presenter.getProductListPopupWindow() != null) {
            presenter.getProductListPopupWindow().setShowChange(data);
        }

        if (applyView != null) {
            applyView.setShowChange(data);
        }

        if (liveUnionPopupWindow != null) liveUnionPopupWindow.setShowChange(data);

        if (presenter.getCouponListPopupWindow() != null) {
            presenter.getCouponListPopupWindow().setShowChange(data);
        }

        if (!data) {
            dataBinding.llLayoutLiveRightFunction.setVisibility(View.GONE);
            dataBinding.inputLocationLl.setVisibility(View.GONE);
            dataBinding.horizontalBottomFunctionLl.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llLayoutLiveRightFunction.setVisibility(View.VISIBLE);
            dataBinding.inputLocationLl.setVisibility(View.VISIBLE);
            dataBinding.horizontalBottomFunctionLl.setVisibility(View.GONE);
        }

    }

    /**
     * Fetches the group attributes as JSON. It reads the chat switch, the audience numbers and the
     * notice, then recomputes the shown count. A failed fetch still recomputes from the last
     * stored numbers.
     */
    private void setMemberCount() {
        if (mLiveRoom == null) return;
        mLiveRoom.getGroupAttributes(mGroupId, new IMLVBLiveRoomListener.GetGroupInfoCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                getGroupInfo();
            }

            @Override
            public void onSuccess(String data) {
                Log.w(TAG, "json = " + data);
                try {
                    JSONObject extra_json = new JSONObject(data);
                    if (extra_json.has("closeChat")) {
                        closeChat = extra_json.getString("closeChat");
                        // "0" shows the start-chat prompt; any other non-empty value shows the
                        // chat-disabled text. An empty value leaves the text as it was.
                        if (!TextUtils.isEmpty(closeChat)) {
                            if (closeChat.equals("0")) {
                                String start_chat = LocalCacheUtils.getLanguageKVSName("videoLive",
                                        "start_chat");
                                dataBinding.tvMessageInput.setText(TextUtils.isEmpty(start_chat)
                                        ? mContext.getString(R.string.text_start_chat) : start_chat);
                            } else {
                                String chat_disabled = LocalCacheUtils.getLanguageKVSName("videoLive",
                                        "chat_disabled");
                                dataBinding.tvMessageInput.setText(TextUtils.isEmpty(chat_disabled)
                                        ? mContext.getString(R.string.text_chat_disabled) : chat_disabled);
                            }
                        }

                    }
                    if (extra_json.has("increment")) {
                        String increment = extra_json.getString("increment");
                        increment = TextUtils.isEmpty(increment) ? "0" : increment;
                        // Integer.parseInt throws NumberFormatException on text that is not a
                        // decimal number, and the JSONException catch below does not handle that.
                        addNumber = Integer.parseInt(increment);
                    }
                    if (extra_json.has("onlineNum")) {
                        String onlineNum_ = extra_json.getString("onlineNum");
                        onlineNum_ = TextUtils.isEmpty(onlineNum_) ? "0" : onlineNum_;
                        onlineNum = Integer.parseInt(onlineNum_);
                    }

                    if (extra_json.has("noticeTime")) {
                        noticeTime = extra_json.getString("noticeTime");
                    }

                    // A stored noticeTime persists between calls, so a later payload without the
                    // key uses the last value. showNotice keeps the notice from being added twice
                    // in one bind.
                    if (!TextUtils.isEmpty(noticeTime)) {
                        switch (noticeTime) {
                            case "0":
                                break;
                            case "-1":
                                if (extra_json.has("notice") && showNotice == 0) {
                                    String notice = extra_json.getString("notice");
                                    if (!TextUtils.isEmpty(notice)) {
                                        showNotice = 1;
                                        handleTextMsg(null, notice);
                                    }
                                }
                                break;
                            default:
                                if (extra_json.has("notice") && showNotice == 0) {
                                    String notice = extra_json.getString("notice");
                                    if (!TextUtils.isEmpty(notice)) {
                                        showNotice = 1;
                                        handleTextMsg(null, notice);
                                        if (handler != null) {
                                            // A noticeTime of "30" schedules what 4 after 30 ×
                                            // 1000 = 30000 ms, which removes the first chat row.
                                            handler.sendEmptyMessageDelayed(4, Integer.parseInt(noticeTime) * 1000L);
                                        }
                                    }
                                }
                                break;
                        }
                    } else {
                        if (extra_json.has("notice") && showNotice == 0) {
                            String notice = extra_json.getString("notice");
                            if (!TextUtils.isEmpty(notice)) {
                                showNotice = 1;
                                handleTextMsg(null, notice);
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after the JSON was handled, including after a JSONException, so the count
                // is refreshed either way.
                getGroupInfo();
            }
        });


    }

    private void getGroupInfo() {
        // Replaces the earlier count, including the self increment from init: onlineNum 120 plus
        // increment 30 shows 150.
        mCurrentAudienceCount = onlineNum + addNumber;
        String views3 = LocalCacheUtils.getLanguageKVSName("videoLive",
                "views3");
        dataBinding.layoutLivePusherInfo.anchorTvMemberCounts.setText(String.format(
                Locale.CHINA, "%s" +
                        (TextUtils.isEmpty(views3)
                                ? mContext.getString(R.string.text_views3) : views3), StringUtil.stringToW(mCurrentAudienceCount + "")));
    }

    /**
     * Acts only while playing. It clears mPlaying first so a second call does nothing, then exits
     * the video and detaches the listener. Unlike stopPlay, it sends no quit command.
     */
    private void stopVideoPlay() {
        if (mPlaying && mLiveRoom != null) {
            mPlaying = false;
            Log.w(TAG, "live_list stopPlay   1");
            mLiveRoom.exitVideo(new IMLVBLiveRoomListener.ExitRoomCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.w(TAG, "exit room error : " + errInfo);
                }

                @Override
                public void onSuccess() {
                    Log.w(TAG, "exit room success ");
                }
            });
            mLiveRoom.setListener(null);
        }
    }

    /**
     * Runs whenever a room exists, playing or not. It clears mPlaying, announces command 3, exits
     * the room and detaches the listener.
     */
    private void stopPlay() {
        Log.w(TAG, "stopPlay");
        if (mLiveRoom != null) {
            mPlaying = false;
            Log.w(TAG, "stopPlay   1");
            TcLoginMgrUtil.UpdateNickName(mLiveRoom);
            mLiveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);
            mLiveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.w(TAG, "exit room error : " + errInfo);
                }

                @Override
                public void onSuccess() {
                    Log.w(TAG, "exit room success ");
                }
            });
            mLiveRoom.setListener(null);
        }
    }

    private void onListener() {
        // Back first asks the host's cast control. When backBtn returns false, the tap ends there.
        // Otherwise it returns the counts, tells the presenter, stops playback and finishes.
        dataBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewRecyclerItemNormaMvlHolder.class);
                if (relationView == null) {
                    if (!MoveSmoothActivity.dlnaControlView.backBtn()) {
                        // Each early return calls onClickEventEnd before leaving, so every
                        // onClickEventEnter stays paired.
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                } else {
                    if (!MoveSmoothRelationActivity.dlnaControlView.backBtn()) {
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                }

                LogUtil.d("anchor_attention_img");
                Intent i = new Intent();

                //观众数减去自己
                long audience_count = mCurrentAudienceCount - 1;
                // The count minus the viewer is floored at zero: a stored count of 0 gives -1,
                // which is sent as 0.
                if (audience_count < 0) {
                    audience_count = 0;
                }

                i.putExtra("member_count", audience_count);
                i.putExtra("heart_count", mHeartCount);
                i.putExtra("pusher_id", mPusherId);
                ((Activity) mContext).setResult(Activity.RESULT_CANCELED, i);

                presenter.createQuitLiveRoom();

                stopPlay();
                ((Activity) mContext).finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.layoutLiveRightFunction.liveUnionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewRecyclerItemNormaMvlHolder.class);
                Log.w(TAG, "live_union_img");
                liveUnionPopupWindow.showAtLocationBottom(dataBinding.btnBack);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.layoutLiveRightFunction.btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewRecyclerItemNormaMvlHolder.class);
                Log.w(TAG, "live_union_img");

                // Tourist users are stopped before any animation or request.
                if (SystemCheckUtils.checkUserIsTourists()) {
                    MethodInfo.onClickEventEnd();
                    return;
                }

                if (dataBinding.liveView != null) dataBinding.liveView.addFavor();
                if (mLikeFrequeControl == null) {
                    mLikeFrequeControl = new TCFrequeControl();
                    mLikeFrequeControl.init(2, 1);
                }
                // Only taps the frequency control lets through post the like and increment the
                // room's "praise" field by 1.
                if (mLikeFrequeControl.canTrigger()) {
                    presenter.likeLikePost();
                    TcLoginMgrUtil.UpdateNickName(mLiveRoom);
                    mLiveRoom.setCustomInfo(MLVBCommonDef.CustomFieldOp.INC, "praise", 1, null);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.btnMessageInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewRecyclerItemNormaMvlHolder.class);
                if (SystemCheckUtils.checkUserIsTourists()) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // Only "1" blocks the dialog; "0" and any other value open it.
                if (closeChat.equals("1")) {
                    String chat_disabled = LocalCacheUtils.getLanguageKVSName("videoLive",
                            "chat_disabled");
                    ToastUtil.showToast(TextUtils.isEmpty(chat_disabled)
                            ? mContext.getString(R.string.text_chat_disabled) : chat_disabled);
                } else {
                    showInputMsgDialog();
                }
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.layoutLivePusherInfo.rlAnchorAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewRecyclerItemNormaMvlHolder.class);
                LogUtil.i("anchor_attention_img");
                Log.i("ftx", "iiii anchor_attention_img");
                Log.w(TAG, "anchor_attention_img");
                presenter.requestAttentionAnchor();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.livePusherInfoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewRecyclerItemNormaMvlHolder.class);
                LogUtil.d("layout_live_pusher_info");
                // A static state of "2" on MoveSmoothActivity makes the presenter show the anchor
                // info; otherwise the bottom anchor dialog opens only when it is turned on.
                if (MoveSmoothActivity.state_ln != null && MoveSmoothActivity.state_ln.equalsIgnoreCase("2")) {
                    presenter.showAnchorInfo();
                } else {
                    if (isDialog) {
                        AnchorInfoDialog.newInstance(presenter).setPresenter(presenter).setShowBottom(true).show(((FragmentActivity) mContext).getSupportFragmentManager(), System.currentTimeMillis() + "");
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.layoutLiveRightFunction.liveCouponImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewRecyclerItemNormaMvlHolder.class);
                LogUtil.d("live_coupon_img");
                presenter.getRoomCoupon(0);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.layoutLiveRightFunction.liveCartRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewRecyclerItemNormaMvlHolder.class);
                LogUtil.d("live_cart_rl");
                presenter.getRoomProduct(0);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.layoutLiveRightFunction.liveShareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewRecyclerItemNormaMvlHolder.class);
                LogUtil.d("live_share_img");

                // The share listener is set before the board opens, so the chosen channel's data
                // goes to requestSharePoster for the "LIVE" poster.
                ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(new ApiSharedServiceImpl.OnViewChangeListener() {
                    @Override
                    public void OnClick(String state, String data) {
                        presenter.requestSharePoster("LIVE", data);
                    }

                    @Override
                    public void OnClick(int type) {

                    }
                });
                // State 0 gives the live share endpoints; any other state gives the appointment
                // ones.
                ApiSharedServiceImpl.getInstance().showSharedBoard(mContext, presenter.getLiveRoomId(),
                        presenter.getstate() == 0 ? "https://live-share.example/api/CTerminalStudio/v1/toLiveShare/app"
                                : "https://live-share.example/api/CTerminalStudio/v1/toAppointmentShare/app",
                        presenter.getstate() == 0 ? "https://live-share.example/api/CTerminalStudio/v0/doAppLiveShare/app"
                                : "https://live-share.example/api/CTerminalStudio/v0/doAppAppointmentShare/app",
                        "Live");
                MethodInfo.onClickEventEnd();
            }
        });
    }


    /*************************************软键盘高度监听******************************************************/
    private void softInputListener(Activity act) {
        // Keeps the input container above the keyboard. Its height grows by the keyboard height
        // while the keyboard shows, and the first measured height is restored when it hides.
        // Hiding the keyboard also closes the input dialog and shows the input row.
        SoftKeyBoardListener.setListener(act, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ViewGroup.LayoutParams params = dataBinding.inputLocationLl.getLayoutParams();
                if (temp_height == 0) {
                    temp_height = dataBinding.inputLocationLl.getHeight();
                }
                // A container measured at 120px with an 800px keyboard becomes 920px tall.
                params.height = dataBinding.inputLocationLl.getMeasuredHeight() + height;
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
                dataBinding.btnMessageInput.setClickable(true);
            }
        });
    }
    /*********************************************************************************************/

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        Log.d(TAG, "errorCode = " + errCode);
        Log.d(TAG, "errMsg = " + errMsg);
        if (errCode == -7) {
            ToastUtil.showToast("您被被强制下线，退出直播间，请查看账号安全");
            stopPlay();
            ((Activity) mContext).finish();
        } else if (errCode == 2004) {
            // Playback start resets the seek state to live, so pause images and status retries
            // apply again.
            seekState = -1;
            Log.w(TAG, "视频播放开始.....");
            dataBinding.slideSeekbarProgress.setVisibility(View.VISIBLE);
            AlertViewUtils.loadingDismiss(kProgressHUD);

            pullFail = false;
            dataBinding.audienceBackground.setVisibility(View.GONE);
            dataBinding.beginTimeText.setVisibility(View.GONE);
            mPlaying = true;
            if (relationView == null) {
                Log.w(TAG + "1", "showDlnaBtn.....");

                MoveSmoothActivity.dlnaControlView.showDlnaBtn();
            } else {
                MoveSmoothRelationActivity.dlnaControlView.showDlnaBtn();
            }
        } else if (errCode == 2103) {
            Log.w(TAG, "重连尝试.....");
        } else if (errCode == -2301) {
            Log.w(TAG, "live_list 拉流失败.....");
            if (seekState == -1) {
                pullFail = true;
                AlertViewUtils.loadingDismiss(kProgressHUD);
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(1, HEART_TIME);
                }
                ImageUtils.transformImage(mContext, coverurl, dataBinding.audienceBackground);
                dataBinding.audienceBackground.setVisibility(View.VISIBLE);
                // Ended and reserved rooms keep only the cover; other rooms also show the two-line
                // return text.
                if (mediaStatus.equals("END_LIVE") || mediaStatus.equals("RESERVE")) {

                } else {
                    dataBinding.beginTimeText.setVisibility(View.VISIBLE);
                    String return_back2 = LocalCacheUtils.getLanguageKVSName("videoLive",
                            "return_back2");
                    String return_back1 = LocalCacheUtils.getLanguageKVSName("videoLive",
                            "return_back1");
                    dataBinding.beginTimeText.setText((TextUtils.isEmpty(return_back1)
                            ? mContext.getString(R.string.text_return_back1) : return_back1) + "\n" + (TextUtils.isEmpty(return_back2)
                            ? mContext.getString(R.string.text_return_back2) : return_back2));
                }
            }
        } else {
            presenter.requestLiveStatus();
        }
    }

    /**
     * Without a usable size (null, or zero width or height) and outside portrait, there is no
     * padding. In portrait, a stream wider than tall (1280×720, say) gets a 200dp bottom padding,
     * while a 720×1280 stream gets none.
     */
    public void roomSizeInfo() {


        if (roomSizeBean == null || roomSizeBean.getHeight() == 0 || roomSizeBean.getWidth() == 0) {
            dataBinding.anchorVideoLl.setPadding(0, 0, 0, 0);
            return;
        }

        if (mContext.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            dataBinding.anchorVideoLl.setPadding(0, 0, 0, 0);
            return;
        }

        if (roomSizeBean.getWidth() > roomSizeBean.getHeight()) {
            dataBinding.anchorVideoLl.setPadding(0, 0, 0, SystemUtil.dp2px(mContext, 200));
        } else {
            dataBinding.anchorVideoLl.setPadding(0, 0, 0, 0);
        }


    }

    @Override
    public void onRoomSizeInfo(RoomSizeBean roomSizeBean) {
        Log.w(TAG, "onRoomSizeInfo");
        this.roomSizeBean = roomSizeBean;

        roomSizeInfo();
    }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfoList) {

    }

    @Override
    public void onAnchorExit(AnchorInfo anchor) {

    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {

    }

    @Override
    public void onDebugLog(String log) {
        Log.w(TAG, "log = " + log);
    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfoList, String reason) {

    }

    @Override
    public void onKickoutJoinAnchor() {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfoList) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchor) {

    }

    @Override
    public void onRoomDestroy(String roomID) {
        dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);
        startIm();
        presenter.requestLiveStatus();
        mPlaying = false;
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String msg) {
        // Messages for any other group are dropped, because the shared room instance can deliver
        // them.
        if (!roomID.equals(mGroupId)) return;
        handleTextMsg(new TCSimpleUserInfo(userID, userName, userAvatar), msg);
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {

        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        if (!roomID.equals(mGroupId)) return;
        // Integer.valueOf throws NumberFormatException when the command is not a decimal number.
        switch (Integer.valueOf(cmd)) {
            case 4:
                handlePraiseMsg(userInfo, message);
                break;
            case 1:
                handleTextMsg(userInfo, message);
                break;
            case 5:
                handleDanmuMsg(userInfo, message);
                break;
            case 3:
                handleAudienceQuitMsg(userInfo);
            case 13:
                Log.w(TAG, "add number message = " + message);
                Log.w(TAG, "add number roomID = " + roomID);
                setMemberCount();
                break;
            case 2:
                // Join banners show only while live. The slide-in animation restarts only when the
                // banner has faded, and the fade is pushed back to four seconds after the latest
                // join.
                if (presenter.getstate() == 0) {
                    String chat_joined = LocalCacheUtils.getLanguageKVSName("videoLive",
                            "chat_joined");
                    dataBinding.addRoomNameText.setText(String.format((new StringBuilder("%s "))
                            .append(TextUtils.isEmpty(chat_joined) ? mContext.getString(R.string.text_chat_joined)
                                    : chat_joined).toString(), userName));


                    dataBinding.addRoomNameText.setVisibility(View.VISIBLE);
                    if (dataBinding.addRoomNameText.getAlpha() != 1.0f) {
                        dataBinding.addRoomNameText.setAlpha(1.0f);
                        dataBinding.addRoomNameText.setAnimation(AnimationUtils.makeInAnimation(mContext, true));
                    }
                    if (handler != null) {
                        handler.removeMessages(3);
                        handler.sendEmptyMessageDelayed(3, 4000);
                    }
                }

                handleAudienceJoinMsg(userInfo);
                break;

            case 12:
                handleBlack(userInfo, message);
                break;
            case 9:
                handleBuyMsg(userInfo, message);
                break;

            case 10:
            case 11://禁言与取消禁言
                handleForbidden(userInfo, message);
                break;
            case 6://切换商品链接
                setProductUnion(message);
                break;
            case 7://商家优惠券红包推送
                presenter.handleCashCouponMsg(message);
                break;
            case 8://直播间现金券下架
                presenter.handleCashGoodsOverMsg(message);
                break;
            case 14:// 关闭聊天功能变更
                setMemberCount();
                Log.w(TAG, "close chat message = " + message);
                break;
            case 15:
                Log.w(TAG, "IMCMD_ONLINE_NUM = " + message);
                Log.w(TAG, "add number roomID = " + roomID);
                setMemberCount();
                break;
            default:
                break;
        }
    }

    /**
     * true places the apply view in its main container below the video; false places it in the
     * right-hand function column.
     */
    private void setApplyFlag(boolean flag) {
        if (applyView != null) {
            if (flag) {
                applyView.updateLocation(dataBinding.applySaveLl, true);
            } else {
                applyView.updateLocation(dataBinding.layoutLiveRightFunction.applySaveRightLl, false);
            }
        }
    }

    /*************************************************** 弹窗 * ***************************************/
    private void setProductUnion(String id) {
        if (liveStartAudienceBean != null) {
            LiveUnionView liveUnionView = new LiveUnionView(mContext, dataBinding.layoutLiveGoods,
                    liveStartAudienceBean.getLiveRoomId(), id, 0);
            liveUnionView.setViewOnChangeListener(new LiveUnionView.OnViewChangeListener() {
                @Override
                public void OnClick(String data, int type) {
                    switch (type) {
                        case 0:
                            presenter.getProductData(data);
                            break;
                        case 1:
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

    /**
     * Accepts only a larger total: with 10 stored, "12" updates the count to 12 and plays a heart,
     * while "9" is ignored. Only the portrait count label is updated. Non-numeric text makes
     * parseLong throw.
     */
    public void handlePraiseMsg(TCSimpleUserInfo userInfo, String message) {
        Log.w(TAG, "handlePraiseMsg " + message);

        if (TextUtils.isEmpty(message)) return;

        dataBinding.layoutLiveRightFunction.liveLikeNumText.setVisibility(View.VISIBLE);

        long heart = Long.parseLong(message);
        if (mHeartCount < heart) {
            mHeartCount = heart;
        } else {
            return;
        }


        dataBinding.layoutLiveRightFunction.liveLikeNumText.setText(StringUtil.stringToW(message + ""));
        if (dataBinding.liveView != null) dataBinding.liveView.addFavor();
    }

    public void handleAudienceJoinMsg(TCSimpleUserInfo userInfo) {
    }

    public void handleAudienceQuitMsg(TCSimpleUserInfo userInfo) {
    }

    /**
     * Parses the message with fastjson. Only a block status of "1" aimed at the current user acts:
     * it shows a toast, releases everything through onDestroy and finishes the activity.
     */
    public void handleBlack(TCSimpleUserInfo userInfo, String message) {
        ManageBlockUserBean manageBlockUserBean = com.alibaba.fastjson.JSONObject.parseObject(message, ManageBlockUserBean.class);
        if (manageBlockUserBean != null && !TextUtils.isEmpty(manageBlockUserBean.getUserId())
                && manageBlockUserBean.getUserId().equals(TCUserMgr.getInstance().getUserId()) && !TextUtils.isEmpty(manageBlockUserBean.getBlockStatus())) {//自己发状态
            if (manageBlockUserBean.getBlockStatus().equals("1")) {
                String chat_beKicked = LocalCacheUtils.getLanguageKVSName("videoLive",
                        "chat_beKicked");
                ToastUtil.showToast(TextUtils.isEmpty(chat_beKicked)
                        ? mContext.getString(R.string.text_chat_be_kicked) : chat_beKicked);
                onDestroy();
                ((Activity) mContext).finish();
            }
        }
    }

    public void handleForbidden(TCSimpleUserInfo userInfo, String message) {
        // Acts only when the message targets the current user. A status of "1" shows the muted
        // toast; any other non-empty status shows the unmuted text.
        ManageForbiddenUserBean manageForbiddenUserBean = com.alibaba.fastjson.JSONObject.parseObject(message, ManageForbiddenUserBean.class);
        if (manageForbiddenUserBean != null && !TextUtils.isEmpty(manageForbiddenUserBean.getUserId())
                && manageForbiddenUserBean.getUserId().equals(TCUserMgr.getInstance().getUserId()) && !TextUtils.isEmpty(manageForbiddenUserBean.getForbiddenWordsStatus())) {//自己发状态
            if (manageForbiddenUserBean.getForbiddenWordsStatus().equals("1")) {//禁言
                ToastUtil.showToast("你已被禁言");
            } else {//取消禁言
                String chat_beUnmuted = LocalCacheUtils.getLanguageKVSName("videoLive",
                        "chat_beUnmuted");
                ToastUtil.showToast(TextUtils.isEmpty(chat_beUnmuted)
                        ? mContext.getString(R.string.text_chat_be_unmuted) : chat_beUnmuted);
            }
        }
    }

    public void handleBuyMsg(TCSimpleUserInfo userInfo, String message) {
        // Adds a purchase line under the sender's nickname, so userInfo must not be null here.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname);
        entity.setContent("购买了 " + message);
        entity.setType(0);
        notifyMsg(entity);
    }

    public void handleDanmuMsg(TCSimpleUserInfo userInfo, String message) {
        // A danmaku also goes into the chat list, then floats across the danmaku view when one
        // exists.
        handleTextMsg(userInfo, message);
        if (mDanmuMgr != null) {
            mDanmuMgr.addDanmu(userInfo.avatar, userInfo.nickname, message);
        }
    }

    /**
     * A null sender gives an empty name. notifyMsg uses that to spot group notices, as
     * setMemberCount sends them.
     */
    public void handleTextMsg(TCSimpleUserInfo userInfo, String message) {
        TCChatEntity entity = new TCChatEntity();
        if (userInfo != null) {
            entity.setSenderName(userInfo.nickname);
        } else {
            entity.setSenderName("");
        }
        entity.setContent(message);
        entity.setType(0);
        notifyMsg(entity);
    }

    /**
     * Releases in order: presenter, then the handler (cancelling all timed work), then the room,
     * then the EventBus registration. handleBlack relies on this before finishing.
     */
    public void onDestroy() {
        if (presenter != null) {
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

    /*************************************评论*****************************************/
    private void notifyMsg(final TCChatEntity entity) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mArrayListChatEntity.size() > 1000) {

                    while (mArrayListChatEntity.size() > 900) {
                        mArrayListChatEntity.remove(0);
                    }
                }
                // 无发送者的公告消息会清空之前的消息列表
                if (TextUtils.isEmpty(entity.getSenderName()) && !TextUtils.isEmpty(entity.getContent()) && entity.getContent().contains("公告")) {
                    mArrayListChatEntity.clear();
                }
                mArrayListChatEntity.add(entity);
                mChatMsgListAdapter.notifyDataSetChanged();
            }
        });
    }
    /*************************************评论结束*****************************************/

    private void showErrorAndQuit(String errorMsg) {
        stopPlay();
        Intent intent = new Intent();
        intent.putExtra("activity_result", errorMsg);
        ((Activity) mContext).setResult(100, intent);
        if (mErrDlgFragment.isAdded() || ((Activity) mContext).isFinishing()) return;
        Bundle args = new Bundle();
        args.putString("errorMsg", errorMsg);
        mErrDlgFragment.setArguments(args);
        mErrDlgFragment.setCancelable(false);
        FragmentManager fm = ((Activity) mContext).getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(mErrDlgFragment, "loading");
        transaction.commitAllowingStateLoss();
    }


    /*************************************消息弹窗*****************************************/
    private void showInputMsgDialog() {
        // The dialog is stretched to the display width and opens with the keyboard up; the input
        // row is hidden behind it.
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度

        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
        dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTextSend(String msg, boolean isdanmu) {
        if (msg.length() == 0) return;
        if (isdanmu) {
            if (mDanmuMgr != null) {
                mDanmuMgr.addDanmu(mAvatar, mNickname, msg);
            }

            //发送弹幕
            TcLoginMgrUtil.UpdateNickName(mLiveRoom);
            mLiveRoom.sendRoomCustomMsg(String.valueOf(5), msg, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    if (errCode == 10017) {
                        String chat_beMuted = LocalCacheUtils.getLanguageKVSName("videoLive",
                                "chat_beMuted");
                        ToastUtil.showToast(TextUtils.isEmpty(chat_beMuted)
                                ? mContext.getString(R.string.text_chat_be_muted) : chat_beMuted);
                    }
                    if (errCode == 10016) {
                        String chat_failed_by_words = LocalCacheUtils.getLanguageKVSName("videoLive",
                                "chat_failed_by_words");
                        ToastUtil.showToast(TextUtils.isEmpty(chat_failed_by_words)
                                ? mContext.getString(R.string.text_chat_failed_by_words) : chat_failed_by_words);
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
            mLiveRoom.sendRoomCustomMsg("1", msg, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    if (errCode == 10017) {
                        String chat_beMuted = LocalCacheUtils.getLanguageKVSName("videoLive",
                                "chat_beMuted");
                        ToastUtil.showToast(TextUtils.isEmpty(chat_beMuted)
                                ? mContext.getString(R.string.text_chat_be_muted) : chat_beMuted);
                    }
                    if (errCode == 10016) {
                        String chat_failed_by_words = LocalCacheUtils.getLanguageKVSName("videoLive",
                                "chat_failed_by_words");
                        ToastUtil.showToast(TextUtils.isEmpty(chat_failed_by_words)
                                ? mContext.getString(R.string.text_chat_failed_by_words) : chat_failed_by_words);
                    }
                    Log.w(TAG, "errCode = " + errCode);
                    Log.w(TAG, "errInfo = " + errInfo);
                }

                @Override
                public void onSuccess() {
                    Log.w(TAG, "sendRoomTextMsg success:");
                    TCChatEntity entity = new TCChatEntity();
                    String chat_me = LocalCacheUtils.getLanguageKVSName("videoLive",
                            "chat_me");
                    entity.setSenderName(TextUtils.isEmpty(chat_me) ? mContext.getString(R.string.text_chat_me) : chat_me);
                    entity.setContent(msg);
                    entity.setType(0);
                    notifyMsg(entity);

                }
            });
        }
    }

    /**
     * Reuses a single toast and timer, re-showing the toast at once and then every three seconds.
     * hideNoticeToast cancels both and drops them, so the next call creates new ones.
     */
    private void showNoticeToast(String notice) {
        if (mNoticeToast == null) {
            mNoticeToast = Toast.makeText(mContext, notice, Toast.LENGTH_LONG);
        }
        if (mNoticeTimer == null) {
            mNoticeTimer = new Timer();
        }
        mNoticeToast.setText(notice);
        mNoticeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mNoticeToast.show();
            }
        }, 0, 3000);
    }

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
     * Maps a playback event code to a report with a fixed numeric code and text; codes not listed
     * send nothing.
     */
    private void report(int code) {
        switch (code) {
            case 2003:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().
                        getUserId(), 0L, "视频播放成功", null);
                break;
            case -2301://网络断连,且经多次重连抢救无效
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(),
                        -1L, "网络断连,且经多次重连抢救无效,可以放弃治疗,更多重试请自行重启播放", null);
                break;
            case -2302://获取加速拉流地址失败
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(),
                        -2L, "获取加速拉流地址失败", null);
                break;
            case -2303://播放文件不存在
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(),
                        -3L, "播放文件不存在", null);
                break;
            case -2304://H265解码失败
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(),
                        -4L, "H265解码失败", null);
                break;
            case -2305://HLS解码Key获取失败
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(),
                        -5L, "HLS解码Key获取失败", null);
                break;
            case -2306://获取点播文件信息失败
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(),
                        -6L, "获取点播文件信息失败", null);
                break;
        }
    }


    /*******************************/

    private void initSeek() {
        Log.w(TAG, "mStartSeekTime = " + mStartSeekTime);
        dataBinding.slideSeekbarProgress.setMax(mDisTime);
        dataBinding.slideSeekbarProgress.setProgress(mDisTime);

        dataBinding.slideSeekbarProgress.setVisibility(View.VISIBLE);

        dataBinding.slideSeekbarProgress.setOnPointClickListener(null);
        dataBinding.slideSeekbarProgress.setOnSeekBarChangeListener(null);
        dataBinding.slideSeekbarProgress.setPsbThumbBackground(false);
        dataBinding.slideSeekbarProgress.setOnPointClickListener(this);
        dataBinding.slideSeekbarProgress.setOnSeekBarChangeListener(this);

        // Recolors whatever progress text the view already holds.
        setProgressTimeColor(dataBinding.tvProgressTime.getText().toString());
    }

    /**
     * Colors the "elapsed/total" text. The 17-character form "HH:MM:SS/HH:MM:SS" gets white at 0
     * to 8 and gray at 8 to 17. The 11-character form "MM:SS/MM:SS" gets white at 0 to 5 and gray
     * at 5 to 11. The span ends are fixed, so other lengths can make setSpan throw.
     */
    private void setProgressTimeColor(String s) {
        SpannableStringBuilder builderTemp = new SpannableStringBuilder(s);
        ForegroundColorSpan grayTemp = new ForegroundColorSpan(Color.parseColor("#99ffffff"));
        ForegroundColorSpan whiteTemp = new ForegroundColorSpan(Color.parseColor("#ffffff"));
        if (s.length() > 15) {
            builderTemp.setSpan(grayTemp, 8, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builderTemp.setSpan(whiteTemp, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builderTemp.setSpan(grayTemp, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builderTemp.setSpan(whiteTemp, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        dataBinding.tvProgressTime.setText(builderTemp);

    }

    /**
     * Stream begin time in milliseconds from setLiveInfo; the seek bar measures from here.
     */
    private long mStartSeekTime;
    private long mEndTimeMillis = System.currentTimeMillis();
    /**
     * Milliseconds from the begin time to the moment a drag starts; -1 until the first drag, and
     * updateProgress does nothing while it is -1.
     */
    private int mDisTime = -1;
    /**
     * Seconds behind the live edge chosen by the last drag.
     */
    private int mDisEndTime = -1;

    /**
     * True only during a drag; setShowTime shows the progress text only while it is set.
     */
    private boolean mStartSeek = false;
    private boolean mPlaying = false;
    /**
     * Starts true, so playback counts as failed until error 2004 reports the start.
     */
    private boolean pullFail = true;

    /**
     * Main-thread work queue, bound to the looper of the thread that builds the holder. what 0
     * stops and restarts playback, 1 re-requests the status unless seeking, 2 retries the IM join,
     * 3 fades the join banner over 1.5 s, 4 removes the first chat row, 5 runs one progress
     * update.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (mPlaying && mLiveRoom != null) {
                        mPlaying = false;
                        Log.w(TAG, "live_list stopPlay   1");
                        mLiveRoom.exitVideo(new IMLVBLiveRoomListener.ExitRoomCallback() {
                            @Override
                            public void onError(int errCode, String errInfo) {
                                Log.w(TAG, "live_list exit room error : " + errInfo);
                            }

                            @Override
                            public void onSuccess() {
                                Log.w(TAG, "live_list exit room success ");
                            }
                        });
                        mLiveRoom.setListener(null);
                    }
                    startPlay();
                    break;
                case 1:
                    if (seekState == -1) {
                        presenter.requestLiveStatus();
                    }
                    break;
                case 2:
                    startIm();
                    break;
                case 3:
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(dataBinding.addRoomNameText, "alpha", 1f, 0.0f);
                    objectAnimator.setDuration(1500);
                    objectAnimator.start();

                    break;
                case 4:
                    mChatMsgListAdapter.remove(0);
                    break;
                case 5:
                    updateProgress();
                    break;
                default:
                    break;
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };

    /**
     * -1 while at live, 0 during a drag, 1 after a seek is released. Pause images and status
     * retries act only at -1, and error 2004 resets it to -1.
     */
    private int seekState = -1;

    @Override
    public void onSeekBarPointClick(View point, int index) {
    }

    /*
    开始拖动 event  手指移动
     */
    @Override
    public void onProgressChanged(SlidePointSeekBar seekBar, int progress, boolean fromUser) {
        if (dataBinding.tvProgressTime != null) {
            Log.w(TAG, "progress = " + progress);
            String leftTime;
            String rightTime;
            if (seekBar.getMax() > 3600) {
                String mLeftTimeString;
                String mRightTimeString;
                int mLeftHour = progress / 1000 / 3600;
                int mLeftMinute = progress / 1000 % 3600 / 60;
                int mLeftSecond = progress / 1000 % 60;
                mLeftTimeString = String.format(Locale.CHINA, "%02d:%02d:%02d", mLeftHour, mLeftMinute, mLeftSecond);
                int mRightHour = seekBar.getMax() / 1000 / 3600;
                int mRightMinute = seekBar.getMax() / 1000 % 3600 / 60;
                int mRightSecond = seekBar.getMax() / 1000 % 60;
                mRightTimeString = String.format(Locale.CHINA, "%02d:%02d:%02d", mRightHour, mRightMinute, mRightSecond);

                leftTime = mLeftTimeString;
                rightTime = mRightTimeString;
            } else {
                leftTime = String.format(Locale.CHINA, "%02d:%02d",
                        progress / 1000 / 60,
                        progress / 1000 % 60);
                rightTime = String.format(Locale.CHINA, "%02d:%02d",
                        seekBar.getMax() / 1000 / 60, seekBar.getMax() / 1000 % 60);
            }

            setProgressTimeColor(String.format(Locale.CHINA, "%s/%s", leftTime, rightTime));
        }
    }

    /*
    开始触摸监听  手指拖动
     */
    @Override
    public void onStartTrackingTouch(SlidePointSeekBar seekBar) {
        mStartSeek = true;
        seekState = 0;
        Log.w(TAG, "onStartTrackingTouch");
        mEndTimeMillis = System.currentTimeMillis();
        Log.w(TAG, "mEndTimeMillis = " + mEndTimeMillis);
        mDisTime = (int) (mEndTimeMillis - mStartSeekTime);
        Log.w(TAG, "mDisTime = " + mDisTime);
        dataBinding.slideSeekbarProgress.setMax(mDisTime);
        dataBinding.slideSeekbarProgress.setProgress(mDisTime);
        setShowTime();
    }

    private void setShowTime() {
        this.dataBinding.tvProgressTime.setVisibility(mStartSeek ? View.VISIBLE : View.GONE);
    }

    /*
    手指抬起时按拖动位置计算时移偏移量
     */
    @Override
    public void onStopTrackingTouch(SlidePointSeekBar seekBar) {
        Log.w(TAG, "mStartSeekTime = " + mStartSeekTime);
        Log.w(TAG, "mEndTimeMillis = " + mEndTimeMillis);

        handler.sendEmptyMessageDelayed(1, 100);

        Log.i(TAG, "[onStopTrackingTouch] seekBar.getProgress() " + seekBar.getProgress());
        long currentTime = mStartSeekTime + seekBar.getProgress();
        Log.w(TAG, "currentTime = " + currentTime);
        Log.w(TAG, "liveUrl = " + liveUrl);
        // The old query is stripped first, so repeated seeks do not pile up parameters on the
        // stored url.
        if (liveUrl.contains("?")) {
            liveUrl = liveUrl.substring(0, liveUrl.indexOf("?"));
        }

        mDisEndTime = (mDisTime - seekBar.getProgress()) / 1000;

        if (mDisEndTime < 1) {
            pullUrl = pullUrlRTMP;
        } else {
            liveUrl = this.liveUrl + "?txTimeshift=on&tsDelay=" + mDisEndTime;
            pullUrl = liveUrl;
        }

        Log.w(TAG, "pullUrl = " + pullUrl);
        seekState = 1;
        // Sets the seek state to 1 before playing the new url, so pause handling waits until
        // playback reports its start again.
        mLiveRoom.playTimeShiftLiveURL(pullUrl);
        mStartSeek = false;
        setShowTime();
        Log.w(TAG, "onStopTrackingTouch");
    }

    /**
     * Does nothing until a drag has set mDisTime. Otherwise it refreshes the range up to the
     * current time and re-posts itself through what 5 every 200 ms.
     */
    private void updateProgress() {

        if (mDisTime == -1) return;

        mEndTimeMillis = System.currentTimeMillis();
        int maxProgress = (int) (mEndTimeMillis - mStartSeekTime);

        int updataProgress = (int) (mEndTimeMillis - mDisEndTime * 1000);
        dataBinding.slideSeekbarProgress.setMax(maxProgress);
        dataBinding.slideSeekbarProgress.setProgress(updataProgress);
        handler.sendEmptyMessageDelayed(5, 200);
    }

    private void handlePlayProgress(Bundle bundle) {
        if (mStartSeek) {
            return;
        }
        int playPos = bundle.getInt("EVT_PLAY_PROGRESS");
        int playMax = bundle.getInt("EVT_PLAY_PROGRESS_MS");
    }

    //横屏
    private void setHorizontalBottomFunctionLlListener() {
        if (dataBinding.layoutLiveHorizontalRightFunction.liveShareImgHorizontal != null) {
            dataBinding.layoutLiveHorizontalRightFunction.liveShareImgHorizontal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, NewRecyclerItemNormaMvlHolder.class);
                    ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(new ApiSharedServiceImpl.OnViewChangeListener() {
                        @Override
                        public void OnClick(String state, String data) {
                            presenter.requestSharePoster("LIVE", data);
                        }

                        @Override
                        public void OnClick(int type) {

                        }
                    });
                    ApiSharedServiceImpl.getInstance().showSharedBoard(mContext, presenter.getLiveRoomId(),
                            presenter.getstate() == 0 ? "https://live-share.example/api/CTerminalStudio/v1/toLiveShare/app"
                                    : "https://live-share.example/api/CTerminalStudio/v1/toAppointmentShare/app",
                            presenter.getstate() == 0 ? "https://live-share.example/api/CTerminalStudio/v0/doAppLiveShare/app"
                                    : "https://live-share.example/api/CTerminalStudio/v0/doAppAppointmentShare/app",
                            "Live");
                    MethodInfo.onClickEventEnd();
                }
            });
        }

        if (dataBinding.layoutLiveHorizontalRightFunction.liveCartRlHorizontal != null) {
            dataBinding.layoutLiveHorizontalRightFunction.liveCartRlHorizontal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, NewRecyclerItemNormaMvlHolder.class);
                    presenter.getRoomProduct(0);
                    MethodInfo.onClickEventEnd();
                }
            });
        }

        if (dataBinding.layoutLiveHorizontalRightFunction.liveUnionImgHorizontal != null) {
            dataBinding.layoutLiveHorizontalRightFunction.liveUnionImgHorizontal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, NewRecyclerItemNormaMvlHolder.class);

                    liveUnionPopupWindow.showAtLocationBottom(dataBinding.btnBack);

                    MethodInfo.onClickEventEnd();
                }
            });
        }

        if (dataBinding.layoutLiveHorizontalRightFunction.liveCouponImgHorizontal != null) {
            dataBinding.layoutLiveHorizontalRightFunction.liveCouponImgHorizontal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, NewRecyclerItemNormaMvlHolder.class);
                    presenter.getRoomCoupon(0);
                    MethodInfo.onClickEventEnd();
                }
            });
        }

        if (dataBinding.layoutLiveHorizontalRightFunction.btnLikeHorizontal != null) {
            dataBinding.layoutLiveHorizontalRightFunction.btnLikeHorizontal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, NewRecyclerItemNormaMvlHolder.class);

                    if (SystemCheckUtils.checkUserIsTourists()) {
                        MethodInfo.onClickEventEnd();
                        return;
                    }

                    if (dataBinding.liveView != null) dataBinding.liveView.addFavor();
                    if (mLikeFrequeControl == null) {
                        mLikeFrequeControl = new TCFrequeControl();
                        mLikeFrequeControl.init(2, 1);
                    }
                    if (mLikeFrequeControl.canTrigger()) {
                        presenter.likeLikePost();
                        TcLoginMgrUtil.UpdateNickName(mLiveRoom);
                        mLiveRoom.setCustomInfo(MLVBCommonDef.CustomFieldOp.INC, "praise", 1, null);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
        if (dataBinding.layoutLiveHorizontalRightFunction.liveCommentImgHorizontal != null) {
            dataBinding.layoutLiveHorizontalRightFunction.liveCommentImgHorizontal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The landscape comment button only records the click and performs no other
                    // action.
                    MethodInfo.onClickEventEnter(v, NewRecyclerItemNormaMvlHolder.class);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
        if (dataBinding.layoutLiveHorizontalRightFunction.liveMoreHorizontal != null) {
            dataBinding.layoutLiveHorizontalRightFunction.liveMoreHorizontal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, NewRecyclerItemNormaMvlHolder.class);

                    List<FunctionItemBean> listData = new ArrayList<>();
                    // The landscape report entry uses a fixed label and does not look it up in the
                    // language cache.
                    listData.add(new FunctionItemBean("report", "举报", R.mipmap.icon_complaint_circular_bg, 0));
                    presenter.initFunctionGoStraightWindow(dataBinding.audiencePlayRoot,
                            listData, "Live");

                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
