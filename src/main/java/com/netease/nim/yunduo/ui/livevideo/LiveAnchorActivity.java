/*
 * Runs the anchor side of a live room: it loads the start info through the presenter, then either
 * opens a camera preview and publishes a stream (push type "0") or enters the room as a player
 * with the pull URL. incomeLive records how the screen was entered and whether "start" was tapped.
 * pushIng records whether the stream is live, paused, or away on a helper screen, and the
 * lifecycle callbacks read it to pause and resume the push. Numeric custom room messages drive
 * chat, viewer counts, likes, danmaku and co-host video slots, while EventBus events from other
 * screens are turned into outgoing custom messages. doBusiness must run first, because later
 * handlers rely on the binding, the presenter, mLiveRoom and the chat list it creates.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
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
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.welvilio.sdk.agent.engine.external.JSONObjectInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.live.ConnectAcceptBean;
import com.galsalor.lib_common.bean.live.ConnectUserBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.ConnectInvitePopupWindow;
import com.galsalor.lib_common.view.dialog.ConnectTypePopupWindow;
import com.galsalor.lib_common.view.dialog.LiveOverDialog;
import com.galsalor.lib_shared.api.ApiSharedServiceImpl;
import com.galsalor.lib_shared.dialog.SharedCommonActivity;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.databinding.ActivityLiveAnchorBinding;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartRoomBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LocationManageBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.start_anchor.LiveStartContract;
import com.netease.nim.yunduo.ui.livevideo.mvp.start_anchor.LiveStartPresenter;
import com.netease.nim.yunduo.ui.livevideo.util.SoftKeyBroadManager;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.ui.livevideo.util.URLEncoded;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.GuestInfoDialog;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.LocationManager;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.tencent.liteav.audiosettingkit.AudioEffectPanel;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;
import com.tencent.liteav.demo.beauty.model.ItemInfo;
import com.tencent.liteav.demo.beauty.model.TabInfo;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.RoomSizeBean;
import com.tencent.liteav.tuiroom.ui.UserInfoEntity;
import com.tencent.qcloud.xiaozhibo.anchor.FinishDetailDialogFragment;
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
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dalrevex.im.utils.Logs;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import master.flame.danmaku.controller.IDanmakuView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view, the live-room event listener and the chat input's send listener,
 * so results from all three arrive here on this one object.
 */
public class LiveAnchorActivity extends BaseActivity implements LiveStartContract.view, IMLVBLiveRoomListener, TCInputTextMsgDialog.OnTextSendListener {
    /**
     * Log tag shared by most log calls in this class.
     */
    private static final String TAG = "ftx";
    private ActivityLiveAnchorBinding dataBinding;
    /**
     * Passed to startLocalPreview and flipped on each camera switch, so a later preview opens the
     * camera side the anchor last chose.
     */
    private boolean frontCamera = true; // 是否是前置摄像头

    private ErrorDialogFragment mErrDlgFragment;
    private ArrayList<TCChatEntity> mArrayListChatEntity;
    private TCChatMsgListAdapter mChatMsgListAdapter;
    private TCInputTextMsgDialog mInputTextMsgDialog;
    private TCUserAvatarListAdapter mAvatarListAdapter;
    private TCDanmuMgr mDanmuMgr;
    protected TCSwipeAnimationController mTCSwipeAnimationController;
    /**
     * Only cleared in onDestroyView, together with the banner handler.
     */
    protected Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ObjectAnimator mObjAnim;
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;
    /**
     * Seconds on air. The timer thread increments it and the UI thread reads it for the
     * elapsed-time label; stopTimer does not reset it.
     */
    protected long mSecond = 0;
    /**
     * Raised by join messages. The current count also drops on quit messages but is kept at zero
     * or above.
     */
    protected long mTotalMemberCount = 0;
    protected long mCurrentMemberCount = 0;
    /**
     * Counts incoming like messages, one per heart animation.
     */
    protected long mHeartCount = 0;
    protected MLVBLiveRoom mLiveRoom;
    private long mStartPushPts;
    private String mUserId;
    private String mTitle;
    private String mCoverPicUrl;
    private String mAvatarPicUrl;
    private String mNickName;
    /**
     * Starts as the decoded URL from the start info; startPush overwrites it with the URL handed
     * back by the presenter. startPublish only creates a room when it is non-empty.
     */
    private String pushUrl;
    /**
     * First set to the group id, then replaced by the stream name in startPush; createRoom
     * receives this value.
     */
    private String roomId;
    /**
     * Set when the player enters the room or the pushed room is created. It stops startPlay from
     * entering twice, and it decides whether stopPublish calls stopPlay or exits the room
     * directly.
     */
    private boolean mPlaying = false;
    private String mGroupId = "";
    private String pullUrl = "";
    /**
     * When onResume finds -1 it resets this to 1 and restarts both preview and publishing.
     */
    private int playFlag = 1;
    /**
     * Handles message 3 by fading the "joined" banner to transparent over 1500 ms. Each join
     * message removes any pending 3 and posts a new one 4000 ms later, so the banner stays visible
     * while joins keep arriving.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The begin and end calls bracket handling for the instrumentation agent and must stay
            // paired around the body.
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            super.handleMessage(msg);
            if (msg.what == 3) {
                ObjectAnimator.ofFloat(dataBinding.addRoomNameText, "alpha", 1f, 0f).setDuration(1500L).start();
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };
    /**
     * Both popups are built in setStartInfo with the live id, so they stay null until the start
     * info arrives; the co-host commands 16 to 19 use them.
     */
    private ConnectTypePopupWindow connectTypePopupWindow;//连麦弹框
    private ConnectInvitePopupWindow connectInvitePopupWindow;//邀请弹框
    private LiveStartPresenter mPresenter;
    /**
     * Built at the end of initView from three video players and their three containers. It hands
     * out a free player for a co-host URL and frees it again by URL.
     */
    private LocationManageBean locationManageBean;

    //设置输入框
    SoftKeyBroadManager.SoftKeyboardStateListener softKeyboardStateListener = new SoftKeyBroadManager.SoftKeyboardStateListener() {
        @Override
        public void onSoftKeyboardOpened(int keyboardHeight) {
            dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);
            dataBinding.rlMessageInput.setPadding(0, keyboardHeight, 0, 0);
        }

        @Override
        public void onSoftKeyboardClosed() {
            int padding18 = SystemUtil.dp2px(mContext, 18);
            dataBinding.rlMessageInput.setPadding(padding18, padding18, padding18, padding18);
            dataBinding.rlMessageInput.setVisibility(View.VISIBLE);
            mInputTextMsgDialog.dismiss();
        }
    };
    /**
     * 底部弹框
     */
    GuestInfoDialog guestInfoDialog = new GuestInfoDialog();
    /**
     * setStartInfo sets 1 for push mode and 0 for pull mode. The start button turns 0 into 2 and
     * any other value into 3. The connect and settings buttons refuse to act while the value is 0
     * or 1.
     */
    private int incomeLive = 0;//0 拉流 1 推流 2 已开始直播 3 重复点击开始
    /**
     * Set to 1 when a room is created or start is tapped. onPause and onStop change 1 to 2 and
     * pause the push. The product, coupon, settings, poster and share actions set 3 to 7, but only
     * once the value is non-zero. onResume brings every value of 2 or more back to 1.
     */
    private int pushIng = 0;//0 未开播 1正在直播 2暂停 3去选择商品 4创建优惠券 5设置 6海报 7分享

    /**
     * Stores the last status code passed to setLiveState.
     */
    private int state = -1;//直播状态
    private boolean isMirror = false;//是否镜向
    /**
     * Changed by group attributes read from the room or by event 92400. The input row refuses to
     * open the chat dialog while it is "1".
     */
    private String closeChat = "0";//讨论组是否可发言，0：全员可发言，1：全员禁言
    /**
     * addNumber and onlineNum come from the group attributes; getGroupInfo shows their sum as the
     * viewer count.
     */
    private long addNumber = 0;
    private long onlineNum = 0;
    /**
     * Localized labels read in initLanguage. Wherever one is empty, the matching string resource
     * is used instead.
     */
    private String commonLoading;
    private String chatJoined;
    private String chatMe;
    private String views3;
    private String liveKszb;
    private String toastJrzbjcz;
    private String toastLkzbj;
    /**
     * Shown when the share board reports type 1 or 2, and dismissed in onPause.
     */
    private KProgressHUD kProgressHUD;
    private SharedCommonActivity dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        // requestWindowFeature must be called before any content view is set, so the theme, the
        // screen-on flag and the no-title feature all come before super.onCreate.
        setTheme(R.style.BeautyTheme);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public int bindLayout() {
        // Layout resource given to the base activity; doBusiness later binds the resulting root
        // view.
        return R.layout.activity_live_anchor;
    }

    @Override
    public void setStartInfo(LiveStartInfoBean bean) {
        // Value 0 hides both the product and coupon entries; any other value shows them.
        if (bean.getHaveProduct() == 0) {//直播购物车0无商品 1有商品
            dataBinding.liveProductText.setVisibility(View.GONE);
            dataBinding.liveCouponText.setVisibility(View.GONE);
        } else {
            dataBinding.liveProductText.setVisibility(View.VISIBLE);
            dataBinding.liveCouponText.setVisibility(View.VISIBLE);
        }
        connectTypePopupWindow = new ConnectTypePopupWindow(mContext, bean.getLiveId());
        connectInvitePopupWindow = new ConnectInvitePopupWindow(mContext, bean.getLiveId());
        mGroupId = bean.getGroupId();
        pullUrl = bean.getRtmppullUrl();
        Log.w("ftx", "info.getPushUrl() = " + bean.getPushUrl());
        // The push URL arrives URL-encoded and is decoded before it is stored.
        pushUrl = URLEncoded.toURLDecoded(bean.getPushUrl());
        Log.w("ftx", "ipushUrl = " + pushUrl);

        // The group id doubles as the initial room id until startPush supplies a stream name.
        roomId = bean.getGroupId();

        //推流开启预览，拉流查询状态
        Log.e("LiveDev", "当前值判断----" + bean.getPushType());
        // Push mode shows the beauty and camera controls and starts the preview at once. Pull mode
        // hides them and asks the presenter for the live status, whose answer comes back through
        // setLiveState.
        if (bean.getPushType().equals("0")) {//1拉流 0推流
            dataBinding.liveBeautyText.setVisibility(View.VISIBLE);
            dataBinding.liveTurnText.setVisibility(View.VISIBLE);
            // Uses the cached localized label when present, otherwise the string resource.
            dataBinding.startLiveText.setText(TextUtils.isEmpty(liveKszb) ? mContext.getString(R.string.text_live_kszb) : liveKszb);
            incomeLive = 1;
            startPreview();
        } else {
            dataBinding.liveBeautyText.setVisibility(View.GONE);
            dataBinding.liveTurnText.setVisibility(View.GONE);
            dataBinding.startLiveText.setText("进入直播间");
            mPresenter.requestLiveStatus();
            incomeLive = 0;
        }
    }

    @Override
    public void setAnchorInfo(LiveAnchorBean bean, LiveStartInfoBean startInfoBean) {
        dataBinding.llLivePusherInfo.setVisibility(View.VISIBLE);
        mUserId = bean.getAuthorId();
        mTitle = startInfoBean.getTitle();
        mCoverPicUrl = startInfoBean.getThumbnailUrl();

        ImageUtils.setRoundCorner8Image(mContext, TextUtils.isEmpty(mCoverPicUrl) ? "" : mCoverPicUrl, dataBinding.liveHeadImg);
        dataBinding.liveTitleText.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle);

        // 上报----------------
        TCELKReportMgr.getInstance().reportELK("camera_push", TCUserMgr.getInstance().getUserId(),
                0, "摄像头推流", null);

        // The count is formatted by stringToW and the localized suffix is appended directly after
        // it. With a count of 0 the label is that formatted zero followed by the suffix.
        dataBinding.layoutLivePusherInfo.anchorTvMemberCounts.setText(String.format(Locale.CHINA, "%s" + (TextUtils.isEmpty(views3) ? getString(R.string.text_views3) : views3), StringUtil.stringToW("" + mCurrentMemberCount)));
        if (bean == null) {
            return;
        }
        mAvatarPicUrl = bean.getImageUrl();

        mNickName = bean.getNickName();
        // Falls back to the plain name when the nickname is empty.
        if (TextUtils.isEmpty(mNickName)) {
            mNickName = bean.getName();
        }
        mLiveRoom.setSelfProfile(mNickName, mAvatarPicUrl);

        ImageUtils.setHeadImage(mContext, bean.getImageUrl(), dataBinding.layoutLivePusherInfo.anchorIvHeadIcon);
    }

    @Override
    public void setLiveState(int state1, LiveStartInfoBean bean) {
        state = state1;
        switch (state1) {
            case -1:
                Log.w("ftx", "状态请求中....");
                ToastUtil.showToast("状态请求中....");
                break;
            case 5:
                Log.w("ftx", "计划中");
                if (!bean.getPushType().equals("0")) {//1拉流 0推流
                    startPlay();
                }
                break;
            case 6:
                Log.w("ftx", "已下线");
                ToastUtil.showToast("直播已被下线");
                finish();
                break;
            case 7://直播中
                Log.w("ftx", "直播中");
                if (bean.getPushType().equals("0")) {//1拉流 0推流
                    // When permission is missing, nothing is requested from the presenter here;
                    // the check helper decides what happens next.
                    if (TCUtils.checkRecordPermission(this)) {
                        mPresenter.requestStartLive();
                    }
                } else {
                    startPlay();
                }
                break;
            case 8:
                Log.w("ftx", "已完成");
                ToastUtil.showToast("直播已结束");
                finish();
                break;
            default:
                Log.w("ftx", "未开始");
                ToastUtil.showToast("未到直播开始时间，请稍后尝试");
                break;
        }
    }

    @Override
    public void showProduct(String url) {
        GoToH5PageUtils.startBrowser(mContext, url);
    }

    @Override
    public void showCoupon(String url) {
        GoToH5PageUtils.startBrowser(mContext, url);
    }

    @Override
    public void setShowShare(SharedInfo data) {
        if (data == null) {
            ToastUtils.showShort("网络连接失败");
            return;
        }
    }

    @Override
    public void setShowSharePoster(SharedInfo data) {
        // Marks the poster screen as open, but only while live, so onResume later restores state
        // 1.
        if (pushIng != 0) {
            pushIng = 6;
        }
        if (dialog != null) {
            dialog.showPoster(data);
        }
    }

    @Override
    public void showSet(String url) {
        GoToH5PageUtils.startBrowser(mContext, url);
    }

    @Override
    public void startPush(String pushUrl1, String streamName, String mediaStatus) {
        dataBinding.liveInfoLl.setVisibility(View.GONE);
        dataBinding.llLivePusherInfo.setVisibility(View.GONE);
        pushUrl = pushUrl1;
        roomId = streamName;
        TcLoginMgrUtil.TcLogin(new TcLoginMgrUtil.Callback() {
            @Override
            public void onSuccess() {
                startPublish();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (code == -10 || code == -1) {
                    ToastUtil.showToast(msg + "，稍后尝试....");
                } else {
                    ToastUtil.showToast( "网络链接异常，请稍后尝试....");
                }
                dataBinding.liveInfoLl.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 更新讨论组状态
     */
    private void setGroupAttributes() {
        mLiveRoom.setGroupAttributes(mGroupId, closeChat, new IMLVBLiveRoomListener.GetGroupInfoCallback() {
            @Override
            public void onSuccess(String data) {

                if (closeChat.equals("0")) {
                    String sendMsg2 = LocalCacheUtils.getLanguageKVSName("videoLive", "start_chat");
                    dataBinding.tvMessageInput.setText(TextUtils.isEmpty(sendMsg2) ? mContext.getString(R.string.text_start_chat) : sendMsg2);
                } else {
                    String chat = LocalCacheUtils.getLanguageKVSName("videoLive", "chat_disabled");
                    dataBinding.tvMessageInput.setText(TextUtils.isEmpty(chat) ? mContext.getString(R.string.text_chat_disabled) : chat);
                }

                sendCustomMessage(closeChat, 14);//禁言
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                Log.w(TAG, "setGroupAttributes error: " + errorCode + " " + errorMessage);
                ToastUtil.showToast("网络链接异常，请稍后尝试....");
                // Re-reads the group attributes so closeChat and the hint follow the room again.
                setMemberCount();
            }
        });
    }

    /**
     * 在线人数变化会重新获取人数
     */
    private void setMemberCount() {
        mLiveRoom.getGroupAttributes(mGroupId, new IMLVBLiveRoomListener.GetGroupInfoCallback() {
            @Override
            public void onSuccess(String data) {
                Log.w(TAG, "json = " + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.has("closeChat")) {
                        closeChat = jsonObject.getString("closeChat");
                        if (!TextUtils.isEmpty(closeChat)) {
                            // Hands the value to the presenter so later presenter requests use the
                            // same ban state.
                            mPresenter.setCloseChat(closeChat);
                            if (closeChat.equals("0")) {
                                String sendMsg = LocalCacheUtils.getLanguageKVSName("videoLive", "start_chat");
                                dataBinding.tvMessageInput.setText(TextUtils.isEmpty(sendMsg) ? mContext.getString(R.string.text_start_chat) : sendMsg);
                            } else {
                                String sendMsg = LocalCacheUtils.getLanguageKVSName("videoLive", "chat_disabled");
                                dataBinding.tvMessageInput.setText(TextUtils.isEmpty(sendMsg) ? mContext.getString(R.string.text_chat_disabled) : sendMsg);
                            }
                        }
                    }


                    if (jsonObject.has("increment")) {
                        String incrementValue = jsonObject.getString("increment");
                        incrementValue = TextUtils.isEmpty(incrementValue) ? "0" : incrementValue;
                        addNumber = (Integer.parseInt(incrementValue));
                    }

                    if (jsonObject.has("onlineNum")) {
                        String onlineNumValue = jsonObject.getString("onlineNum");
                        onlineNumValue = TextUtils.isEmpty(onlineNumValue) ? "0" : onlineNumValue;

                        onlineNum = (Integer.parseInt(onlineNumValue));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getGroupInfo();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                getGroupInfo();
            }
        });
        // Refreshes the label from cached values at once, before the asynchronous result arrives;
        // the callbacks refresh it again.
        getGroupInfo();
    }

    /**
     * Makes no request: it only sums the cached numbers. For example, onlineNum 120 plus increment
     * 30 shows 150, passed through stringToW with the suffix after it.
     */
    private void getGroupInfo() {
        long number = onlineNum + addNumber;
        dataBinding.layoutLivePusherInfo.anchorTvMemberCounts.setText(String.format(Locale.CHINA, "%s" + (TextUtils.isEmpty(views3) ? getString(R.string.text_views3) : views3), StringUtil.stringToW("" + number)));
    }

    @Override
    public void setLiveLike(String data) {
        Log.w(TAG, "setLiveLike  data = " + data);
        String liveTime = "";
        String likeCount = "";
        // This local shadows the onlineNum field, so the field is left untouched.
        String onlineNum = "";

        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("liveTime")) {
                liveTime = jsonObject.getString("liveTime");
            }
            if (jsonObject.has("likeCount")) {
                likeCount = jsonObject.getString("likeCount");
            }

            if (jsonObject.has("onlineNum")) {
                onlineNum = jsonObject.getString("onlineNum");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        showPublishFinishDetailsDialog(liveTime, likeCount, onlineNum);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEvent) {
        Log.w(TAG, "MessageEventEntity = " + GsonUtil.createGsonString(messageEvent));
        Log.w(TAG, "userEventBus");
        switch (messageEvent.getType()) {
            case 50600:
                sendCustomMessage(messageEvent.getObject().toString(), 6);//优惠信息
                break;
            case 51700:
                sendCustomMessage(messageEvent.getObject().toString(), 8);//海报信息
                break;
            case 52800:
                sendCustomMessage(messageEvent.getObject().toString(), 7);//商品信息
                break;
            case 53900:
                String data = messageEvent.getObject().toString();
                // Boolean.valueOf gives true only for "true" in any letter case; anything else
                // turns mirroring off.
                isMirror = Boolean.valueOf(data);
                if (mLiveRoom != null) {
                    mLiveRoom.switchMirror(isMirror);
                }
                break;
            case 69300:
                sendCustomMessage(messageEvent.getObject().toString(), 11);//倒计时
                break;
            case 92400:
                data = messageEvent.getObject().toString();
                // The new ban value is stored and given to the presenter before setGroupAttributes
                // reads it to write the group and update the hint.
                closeChat = data;
                mPresenter.setCloseChat(data);
                Log.w(TAG, "data = " + data);
                setGroupAttributes();
                break;
            case 105600:
                data = messageEvent.getObject().toString();
                mPresenter.setDefinition(data);
                // "0" uses quality 2 with the second flag true. "1", "2" and "3" map to qualities
                // 1, 2 and 3 with it false. Any other value is only stored in the presenter.
                switch (data) {
                    case "0":
                        mLiveRoom.setVideoQuality(2, true);
                        break;
                    case "1":
                        mLiveRoom.setVideoQuality(1, false);
                        break;
                    case "2":
                        mLiveRoom.setVideoQuality(2, false);
                        break;
                    case "3":
                        mLiveRoom.setVideoQuality(3, false);
                        break;
                }


                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEvent messageEvent) {
        // Events flagged as not for the main thread are ignored.
        if (!messageEvent.isMainThred()) {
            return;
        }
        switch (messageEvent.getType()) {
            case 28600:
                // Event 28600 ends the stream from outside this screen.
                stopPublish();
                break;
        }
    }

    /**
     * 状态：计划中状态下调用播放接口
     */
    private void startPlay() {
        // Stops a second enterRoom while one is already playing.
        if (mPlaying) {
            return;
        }
        mLiveRoom.setSelfProfile(mNickName, mAvatarPicUrl);
        mLiveRoom.setListener(this);

        if (TextUtils.isEmpty(pullUrl)) {
            ToastUtil.showToast("pullUrl is error");
            finish();
        } else {
            mLiveRoom.autoRenderMode(true);

            mLiveRoom.enterRoom(mGroupId, pullUrl, dataBinding.anchorVideoView, new EnterRoomCallback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    LogUtil.d("加入房间失败，Error:" + errorCode);
                    TCELKReportMgr.getInstance().reportELK(
                            "live_play", TCUserMgr.getInstance().getUserId(),
                            -10001, "进入LiveRoom失败", null);
                }

                @Override
                public void onSuccess() {
                    dataBinding.anchorVideoView.setVisibility(View.VISIBLE);
                    Log.w(TAG, "mLiveRoom.isPlaying() = " + mLiveRoom.isPlaying());
                    mPlaying = true;

                    // If start was already tapped in pull mode (incomeLive 2), the screen counts
                    // as live once playback succeeds.
                    if (incomeLive == 2) {
                        pushIng = 1;
                    }
                    TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), 10000, "进入LiveRoom成功", null);
                }
            });
        }
    }


    /**
     * Plays a co-host stream into the given player view; setConnect supplies that view from
     * locationManageBean.
     */
    private void startPlay(AnchorInfo anchorinfo, TXCloudVideoView videoView) {
        if (dataBinding.anchorVideoView == null) {
            return;
        }
        if (TextUtils.isEmpty(pullUrl)) {
            ToastUtil.showToast("pullUrl is error");
            finish();
        } else {
            mLiveRoom.startConnectView(anchorinfo, videoView, new IMLVBLiveRoomListener.PlayCallback() {
                @Override
                public void onBegin() {

                }

                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onEvent(int i, Bundle bundle) {

                }
            });
        }
    }

    /**
     * 状态：推流中状态下建立IM群聊
     */
    private void startIm() {
        joinIm();
    }

    /**
     * Joins the chat group. On error only the input row is shown. On success the viewer count is
     * refreshed, command 2 announces the anchor, and the start row is hidden.
     */
    private void joinIm() {
        mLiveRoom.joinIMGroup(mGroupId, new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onError(int errCode, final String errInfo) {
                Log.w(TAG, "加入房间失败，Error:" + errCode);
                dataBinding.rlMessageInput.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess() {
                setMemberCount();
                Log.w(TAG, String.format("创建直播群%s成功", roomId));
                // The join notice goes out only while the input row is still hidden, that is
                // before this flow has shown it.
                if (dataBinding.rlMessageInput.getVisibility() != View.VISIBLE) {
                    mLiveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
                }

                dataBinding.rlMessageInput.setVisibility(View.VISIBLE);


                dataBinding.liveInfoLl.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 状态：停止播放
     */
    private void stopPlay() {
        if (mPlaying) {
            if (mLiveRoom != null) {
                mLiveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);

                mLiveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
                    @Override
                    public void onError(int errCode, String errInfo) {
                        LogUtil.d("exit room error : " + errInfo);
                    }

                    @Override
                    public void onSuccess() {
                        LogUtil.d("exit room success ");
                    }
                });
                mPlaying = false;
                mLiveRoom.setListener(null);
            }
        }
    }

    /**
     * 状态：开启预览
     */
    private void startPreview() {
        if (!TCUtils.checkRecordPermission(this)) {
            return;
        }

        dataBinding.anchorVideoView.setVisibility(View.VISIBLE);
        mLiveRoom.startLocalPreview(frontCamera, dataBinding.anchorVideoView);

        // Applies the default values of a fresh BeautyParams to the beauty manager.
        BeautyParams params = new BeautyParams();
        mLiveRoom.getBeautyManager().setBeautyStyle(params.mBeautyStyle);
        mLiveRoom.getBeautyManager().setBeautyLevel(params.mBeautyLevel);
        mLiveRoom.getBeautyManager().setWhitenessLevel(params.mWhiteLevel);
        mLiveRoom.getBeautyManager().setRuddyLevel(params.mRuddyLevel);
        mLiveRoom.getBeautyManager().setFaceSlimLevel(params.mFaceSlimLevel);
        mLiveRoom.getBeautyManager().setEyeScaleLevel(params.mBigEyeLevel);
        mLiveRoom.setListener(this);
        // Sets the image the push shows while the camera is muted, for example during pausePush.
        mLiveRoom.setCameraMuteImage(BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.pause_publish));
    }

    /**
     * Creates the pushed room. The room info is a JSON object with title, frontcover and location,
     * or just the title if building the JSON fails. Success runs onCreateRoomSuccess; an error
     * stops the timer and the push and shows the error dialog.
     */
    protected void startPublish() {
        // The timestamp is taken before the permission check, so it is updated even when
        // publishing then returns early.
        mStartPushPts = System.currentTimeMillis();
        if (!TCUtils.checkRecordPermission(this)) {
            return;
        }
        String roomInfo = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("title", mTitle)
                    .put("frontcover", mCoverPicUrl)
                    .put("location", mLocation);
            roomInfo = JSONObjectInstrumentation.toString(jsonObject);
        } catch (JSONException e) {
            roomInfo = mTitle;
        }
        // With an empty push URL no room is created and neither callback runs.
        if(!TextUtils.isEmpty(pushUrl)) {
            mLiveRoom.createRoom(roomId, roomInfo, pushUrl, new IMLVBLiveRoomListener.CreateRoomCallback() {
                @Override
                public void onSuccess(final String roomID) {
                    onCreateRoomSuccess();
                    Log.w(TAG, String.format("创建直播间%s成功", roomID));
                }

                @Override
                public void onError(final int errCode, final String errInfo) {
                    Log.w(TAG, String.format("直播间错误, code=%s,error=%s", errCode, errInfo));
                    Log.w(TAG, "playFlag1 = " + playFlag);
                    Log.w(TAG, "playFlag2 = " + playFlag);
                    showErrorAndQuit(errCode, "由于网络断开推流失败，请点击确定退出在重新进入连接");
                }
            });
        }
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();

        // 恢复推流重设标识
        if (pushIng == 2) {
            pushIng = 1;
            mLiveRoom.resumePush();
            dataBinding.liveInfoLl.setVisibility(View.GONE);
            dataBinding.rlMessageInput.setVisibility(View.VISIBLE);
        } else if (pushIng > 2) {
            pushIng = 1;
            dataBinding.liveInfoLl.setVisibility(View.GONE);
            dataBinding.rlMessageInput.setVisibility(View.VISIBLE);
        }

        // Restarts the whole push path: listener, then preview, then publish.
        if (playFlag == -1) {
            playFlag = 1;
            mLiveRoom.setListener(this);
            startPreview();
            startPublish();
        }
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        // Only an active push (1) is paused and marked 2. Helper states 3 to 7 are left alone so
        // onResume can tell them apart.
        if (pushIng == 1) {
            pushIng = 2;
            mLiveRoom.pausePush();
        }
        // Closes the share loading indicator when the screen leaves the foreground.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    @Override
    protected void onStop() {
        ActivityInfo.stopActivity();
        super.onStop();
        // Repeats the pause guard. After onPause the state is already 2, so nothing is paused
        // twice.
        if (pushIng == 1) {
            pushIng = 2;
            mLiveRoom.pausePush();
        }
    }

    /**
     * Marks the room as live: header shown, record dot blinking, presenter asked to initialize the
     * live, state set to 1 and the elapsed timer started.
     */
    protected void onCreateRoomSuccess() {
        mPlaying = true;
        dataBinding.llLivePusherInfo.setVisibility(View.VISIBLE);

        startRecordAnimation();
        mPresenter.requestInitLive();
        pushIng = 1;

        //开启定时器
        startTimer();
    }

    /**
     * Removes the co-host whose userID matches, stops its view and frees its slot by URL. When no
     * co-hosts remain, the main video view goes back to the root at index 0, behind the controls,
     * with ratio rendering.
     */
    private void stopConnect(int position, AnchorInfo info) {
        for (int i = 0; i < anchorInfoList.size(); i++) {
            if (anchorInfoList.get(i).userID.equals(info.userID)) {
                anchorInfoList.remove(i);
            }
        }


        if (anchorInfoList.size() == 0) {//变成主播单独连麦
            mLiveRoom.setRatioRenderMode(mContext);
            ViewGroup parent = (ViewGroup) dataBinding.anchorVideoView.getParent();
            parent.removeView(dataBinding.anchorVideoView);
            dataBinding.rlRoot.addView(dataBinding.anchorVideoView, 0);
        }


        mLiveRoom.stopConnectView(info);
        locationManageBean.removeView(info.accelerateURL);
        connectTypePopupWindow.updateList();
    }

    /**
     * Ignores a co-host whose URL is already listed. The first co-host moves the main video view
     * into videoLl0 with render mode 0; each co-host is then played in a free slot, after which
     * the slot manager records the new view.
     */
    private void setConnect(int position, AnchorInfo info) {

        for (AnchorInfo buf : anchorInfoList) {
            if (buf.accelerateURL.equals(info.accelerateURL)) {
                return;
            }
        }
        anchorInfoList.add(info);
        if (dataBinding.videoLl0.getChildCount() == 0) {//变成主播位置
            Log.w(TAG, "setRenderMode");
            mLiveRoom.setRenderMode(0);
            dataBinding.videoLl0.removeAllViews();
            ViewGroup parent = (ViewGroup) dataBinding.anchorVideoView.getParent();
            parent.removeView(dataBinding.anchorVideoView);
            dataBinding.videoLl0.addView(dataBinding.anchorVideoView);


        }

        startPlay(info, locationManageBean.getFreeView(info.accelerateURL).getTxCloudVideoView());
        locationManageBean.addView();
    }

    /**
     * Ends the stream. When playing or a room was created it goes through stopPlay (quit notice
     * plus exit); otherwise it exits the room directly. Then it detaches the listener and releases
     * the audio panel.
     */
    protected void stopPublish() {
        if (mPlaying) {
            stopPlay();
        } else {
            mLiveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
                @Override
                public void onSuccess() {
                    Log.i(TAG, "exitRoom Success");
                }

                @Override
                public void onError(int errCode, String errInfo) {
                    Log.e(TAG, "exitRoom failed, errorCode = " + errCode + " errMessage = " + errInfo);
                }
            });
        }
        mLiveRoom.setListener(null);
        if (dataBinding.anchorAudioControl != null) {
            dataBinding.anchorAudioControl.unInit();
        }
    }

    @Override
    public void onDestroyView() {
        stopRecordAnimation();
        stopTimer();
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dataBinding.anchorAudioControl != null) {
            if (dataBinding.anchorAudioControl.getVisibility() != View.GONE) {
                if (ev.getRawY() < dataBinding.anchorAudioControl.getTop()) {
                    dataBinding.anchorAudioControl.setVisibility(View.GONE);
                    dataBinding.anchorAudioControl.hideAudioPanel();
                    dataBinding.rlMessageInput.setVisibility(View.VISIBLE);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /*******************************************
     * MLVBLiveRoom回调
     *******************************************/
    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        handleTextMsg(new TCSimpleUserInfo(userID, userName, userAvatar), message);
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {

        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        int type = Integer.valueOf(cmd);
        switch (type) {
            case 2:
                handleMemberJoinMsg(userInfo);
                // The join banner appears only after the input row is visible, that is once the
                // anchor has joined the chat.
                if (dataBinding.rlMessageInput.getVisibility() == View.VISIBLE) {
                    dataBinding.addRoomNameText.setText(String.format("%s " + (TextUtils.isEmpty(chatJoined) ? getString(R.string.text_chat_joined) : chatJoined), userName));
                    dataBinding.addRoomNameText.setVisibility(View.VISIBLE);
                    // A banner that has faded is made opaque again and slides in; one that is
                    // still opaque is only given new text.
                    if (dataBinding.addRoomNameText.getAlpha() != 1f) {
                        dataBinding.addRoomNameText.setAlpha(1f);
                        dataBinding.addRoomNameText.setAnimation(AnimationUtils.makeInAnimation(mContext, true));
                    }
                    handler.removeMessages(3);
                    handler.sendEmptyMessageDelayed(3, 4000);
                }
                break;
            case 1:
                handleTextMsg(userInfo, message);
                break;
            case 3:
                handleMemberQuitMsg(userInfo);
                break;
            case 4:
                handlePraiseMsg(userInfo);
                break;
            case 9:
                handleBuyMsg(userInfo, message);
                break;
            case 5:
                handleDanmuMsg(userInfo, message);
                break;
            case 16:
                Log.w(TAG, "IMCMD_INVITE = " + message);
                // An incoming invite closes the connect-type popup and shows the invite popup
                // above the start row.
                connectTypePopupWindow.dismissView();
                ConnectUserBean obj = GsonUtil.changeGsonToBean(message,
                        ConnectUserBean.class);
                connectInvitePopupWindow.showBottom(dataBinding.liveInfoLl, obj);
                break;
            case 17:
                Log.w(TAG, "IMCMD_ACCEPT = " + message);
                connectTypePopupWindow.updateList();

                // An empty list does nothing. A single entry with accept "0" shows a refusal
                // toast. Otherwise each entry is connected, with its pull URL used as both userID
                // and accelerateURL, the same keys that stopConnect and setConnect compare.
                List<ConnectAcceptBean> connectAcceptBeans = GsonUtil.changeGsonToList(message,ConnectAcceptBean.class);

                if (connectAcceptBeans != null) {
                    if (connectAcceptBeans.size() == 0) {
                        return;
                    } else if (connectAcceptBeans.size() == 1) {
                        ConnectAcceptBean oneConnectAccept = connectAcceptBeans.get(0);
                        if (oneConnectAccept != null) {
                            if (!TextUtils.isEmpty(oneConnectAccept.getAccept())) {
                                if (oneConnectAccept.getAccept().equals("0")) {//0拒绝  1接受
                                    ToastUtil.showToast(oneConnectAccept.getToLiveRoomName() + "拒绝了您的邀请!");
                                    return;
                                }
                                AnchorInfo anchorInfo = new AnchorInfo();
                                anchorInfo.userID = oneConnectAccept.getToLiveAccpullUrl();
                                anchorInfo.accelerateURL = oneConnectAccept.getToLiveAccpullUrl();
                                setConnect(anchorInfoList.size(), anchorInfo);
                            }
                        }
                    } else {
                        for (ConnectAcceptBean oneConnectAccept : connectAcceptBeans) {
                            AnchorInfo anchorInfo = new AnchorInfo();
                            anchorInfo.userID = oneConnectAccept.getToLiveAccpullUrl();
                            anchorInfo.accelerateURL = oneConnectAccept.getToLiveAccpullUrl();
                            setConnect(anchorInfoList.size(), anchorInfo);
                        }
                    }
                }


                break;
            case 18:
                connectTypePopupWindow.updateList();
                if (connectInvitePopupWindow != null && connectInvitePopupWindow.isShowing()) {
                    connectInvitePopupWindow.dismiss();
                }
                break;
            case 19:
                // Builds the same URL-based key that setConnect stored, so stopConnect can find
                // and remove the matching co-host.
                ConnectAcceptBean connectAcceptBean = GsonUtil.changeGsonToBean(message,
                        ConnectAcceptBean.class);
                AnchorInfo anchorInfo = new AnchorInfo();
                anchorInfo.userID = connectAcceptBean.getToLiveAccpullUrl();
                anchorInfo.accelerateURL = connectAcceptBean.getToLiveAccpullUrl();
                stopConnect(mLiveRoom.getConnectNum(), anchorInfo);
                break;
            case 14:
                Log.w(TAG, "close chat message = " + message);
                setMemberCount();
                break;
            case 13:
                Log.w(TAG, "add number message = " + message);
                setMemberCount();
                break;
            case 15:
                Log.w(TAG, "IMCMD_ONLINE_NUM = " + message);
                setMemberCount();
                break;
        }
    }

    @Override
    public void onRoomDestroy(String roomID) {

        ToastUtil.showToast("房间已解散,请重新发起群聊");
        dataBinding.liveInfoLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int errCode, final String errInfo, Bundle extraInfo) {
        if (errCode == -7) {// IM 被踢下线
            ToastUtil.showToast("您的账号在异地登录，请及时查看");
            stopPublish();
            finish();
        } else if (errCode == 2004) {
            Log.w(TAG, "视频播放开始.....");
        } else if (errCode == 2103) {
            Log.w(TAG, "重连尝试.....");
        } else if (errCode == -2301) {
            Log.w(TAG, "拉流失败.....");
            ToastUtil.showToast("直播视频获取失败，请稍后再来");
            stopPlay();
            finish();
        }
    }

    @Override
    public void onDebugLog(String info) {
        Log.d(TAG, info);
    }

    /**
     * Listener callbacks this screen does not act on, left empty as the interface requires.
     */
    @Override
    public void onWarning(int code, String message, Bundle extraInfo) {

    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onMoreAnchor(boolean isGoodsAnchor, String mure_NickName, String accelerateURL, String mure_HeadPic, String fansTotal, String goodsTotal, String livePullUrl) {

    }

    /**
     * 收到文本消息
     *
     * @param userInfo
     * @param content
     */
    protected void handleTextMsg(TCSimpleUserInfo userInfo, String content) {
        //消息数据实体类
        TCChatEntity entity = new TCChatEntity();
        //设置发送者
        entity.setSenderName(userInfo.nickname);
        //消息内容
        entity.setContent(content);
        // Type 0 is a normal chat line. The sender name is copied into grpSendName, which the
        // item-click handler compares against the anchor's own label.
        entity.setType(0);
        entity.setUserId(userInfo.userid);
        entity.setGrpSendName(userInfo.nickname);

        //将实体添加进消息集
        notifyMsg(entity);
        Log.w(TAG, "entity = " + entity.toString());
    }

    /**
     * 处理发表点赞
     *
     * @param userInfo
     */
    protected void handlePraiseMsg(TCSimpleUserInfo userInfo) {
        // Adds one floating heart per like and counts it.
        dataBinding.heartLayout.addFavor();
        mHeartCount = mHeartCount + 1;
    }

    /**
     * 处理用户购买消息
     *
     * @param userInfo
     */
    public void handleBuyMsg(TCSimpleUserInfo userInfo, String content) {
        // Shows a purchase line in the chat list; no user id is set on it.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname);
        entity.setContent("购买了 " + content);
        entity.setType(0);
        notifyMsg(entity);
    }

    /**
     * 处理弹幕消息
     *
     * @param userInfo
     */
    protected void handleDanmuMsg(TCSimpleUserInfo userInfo, String content) {
        //消息数据实体类
        TCChatEntity entity = new TCChatEntity();
        //设置发送者
        entity.setSenderName(userInfo.nickname);
        //消息内容
        entity.setContent(content);
        // Danmaku also shows as a chat line, and on the overlay when the manager exists.
        entity.setType(0);
        entity.setUserId(userInfo.userid);
        entity.setGrpSendName(userInfo.nickname);

        //将实体添加进消息集
        notifyMsg(entity);

        if (mDanmuMgr != null) {
            mDanmuMgr.addDanmu(userInfo.avatar, userInfo.nickname, content);
        }
    }

    /**
     * 收到成员加入的消息
     *
     * @param userInfo
     */
    protected void handleMemberJoinMsg(TCSimpleUserInfo userInfo) {
        // A join raises both the total and the current count.
        mTotalMemberCount++;
        mCurrentMemberCount++;
    }


    /**
     * 收到退出的消息
     *
     * @param userInfo
     */
    protected void handleMemberQuitMsg(TCSimpleUserInfo userInfo) {
        // Keeps the current count from going below zero when more quits than joins arrive.
        if (mCurrentMemberCount > 0) {
            mCurrentMemberCount--;
        } else {
            Log.d(TAG, "接受多次退出请求，目前人数为负数");
        }
    }

    /**
     *************************** 消息编辑 相关 ***************************
     */

    private void showInputMsgDialog() {
        // Stretches the input dialog to the display width and asks for the keyboard to show with
        // it; the keyboard listener then hides the input row.
        WindowManager wm = getWindowManager();
        Display disp = wm.getDefaultDisplay();
        Window window = mInputTextMsgDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = disp.getWidth();
        window.setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        //InputDialog里有EditText,设置窗口可获得焦点
        mInputTextMsgDialog.show();
    }

    @Override
    public void onTextSend(String msg, boolean danmuOpen) {
        // Empty text is dropped. Text over 160 UTF-8 bytes is rejected: 53 CJK characters (159
        // bytes) pass, 54 (162 bytes) fail, and plain ASCII allows up to 160 characters.
        if (msg.length() == 0) return;

        try {
            if (msg.getBytes("utf8").length > 160) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        //消息数据实体类
        TCChatEntity entity = new TCChatEntity();
        //设置发送者
        entity.setSenderName(TextUtils.isEmpty(chatMe) ? getString(R.string.text_chat_me) : chatMe);
        //消息内容
        entity.setContent(msg);
        // The local echo uses the anchor's own label and an empty user id, so tapping it does not
        // open the guest dialog.
        entity.setType(0);
        entity.setUserId("");
        entity.setGrpSendName(TextUtils.isEmpty(chatMe) ? getString(R.string.text_chat_me) : chatMe);

        //显示消息
        notifyMsg(entity);

        // With danmaku on, the text goes out as command 5 and also shows on the local overlay;
        // otherwise it is sent as plain room text.
        if (danmuOpen) {
            if (mDanmuMgr != null) {
                mDanmuMgr.addDanmu(TCUserMgr.getInstance().getAvatar(), TCUserMgr.getInstance().getNickname(), msg);
            }

            mLiveRoom.sendRoomCustomMsg(String.valueOf(5), msg, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.w(TAG, "sendRoomDanmuMsg error: " + errInfo);
                }

                @Override
                public void onSuccess() {
                    Log.d(TAG, "sendRoomDanmuMsg success");
                }
            });
        } else {
            mLiveRoom.sendRoomTextMsg(msg, new IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.d(TAG, "sendRoomTextMsg error:");
                }

                @Override
                public void onSuccess() {
                    Log.d(TAG, "sendRoomTextMsg success:");
                }
            });
        }
    }

    /**
     * Sends type as a decimal command string with msg as payload; the outcome is only printed.
     */
    public void sendCustomMessage(String msg, int type) {
        mLiveRoom.sendRoomCustomMsg(String.valueOf(type), msg, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                System.out.println("----------------------onError--------------");
            }

            @Override
            public void onSuccess() {
                System.out.println("----------------------onSuccess--------------");
            }
        });
    }

    /**
     * 通知显示消息
     *
     * @param entity
     */
    private void notifyMsg(final TCChatEntity entity) {
        // Runs on the UI thread so callers on any thread can add entries.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Trims in bulk: past 1000 entries the oldest are dropped until 900 remain. At
                // 1001 entries, 101 are removed and the new one makes 901.
                if (mArrayListChatEntity.size() > 1000) {
                    while (mArrayListChatEntity.size() > 900) {
                        mArrayListChatEntity.remove(0);
                    }
                }
                Log.e("LiveDev", "当前状态---" + entity.getType());
                // A type 2 entry goes in before the last entry; all other types are appended.
                if (entity.getType() == 2) {
                    mArrayListChatEntity.add(mArrayListChatEntity.size() - 1, entity);
                } else {
                    mArrayListChatEntity.add(entity);
                }
                mChatMsgListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 显示直播结束界面
     *
     * @param time
     * @param heartCount
     * @param totalMemberCount
     */
    protected void showPublishFinishDetailsDialog(String time, String heartCount, String totalMemberCount) {
        // Passes time, like count and total viewers to the finish fragment, which cannot be
        // dismissed by back or outside taps.
        FinishDetailDialogFragment fragement = new FinishDetailDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("time", time);
        bundle.putString("heartCount", heartCount);
        bundle.putString("totalMemberCount", totalMemberCount);
        fragement.setArguments(bundle);
        fragement.setCancelable(false);
        if (fragement.isAdded()) {
            fragement.dismiss();
        } else {
            fragement.show(getFragmentManager(), "");
        }
    }


    //退出提示页面
    public void showExitInfoDialog(String text, Boolean justExit) {
        // With justExit false, confirming pauses an active push, ends the stream and closes the
        // screen, and cancel only dismisses. With justExit true, the stream is stopped before the
        // dialog appears and the single button only closes the screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ConfirmDialogStyle);
        builder.setCancelable(true);
        builder.setTitle(text);

        String sure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        if (!justExit) {
            builder.setPositiveButton(TextUtils.isEmpty(sure) ? getString(R.string.text_common_sure) : sure, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (pushIng == 1) {
                        pushIng = 2;
                        mLiveRoom.pausePush();
                    }
                    stopPublish();
                    finish();
                }
            });
            builder.setNegativeButton(TextUtils.isEmpty(cancel) ? getString(R.string.text_common_cancel) : cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            stopPublish();
            builder.setPositiveButton(TextUtils.isEmpty(sure) ? getString(R.string.text_common_sure) : sure, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
        }

        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    //结束直播
    public void showOverInfoDialog(String text, Boolean justExit) {
        // Ending asks the presenter to end the live, stops the stream, then requests the
        // statistics. With justExit true the dialog shows only its title.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ConfirmDialogStyle);
        builder.setCancelable(true);
        builder.setTitle(text);

        String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        if (!justExit) {
            builder.setPositiveButton("结束直播", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    mPresenter.requestEndLive();
                    stopPublish();
                    mPresenter.requestLiveStatistics();
                }
            });
            builder.setNegativeButton(TextUtils.isEmpty(cancel) ? getString(R.string.text_common_cancel) : cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }

        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    //断开连麦或结束直播
    public void showDisConnectDialog(String text, Boolean justExit) {
        // Offers to drop all co-hosts, end the live, or cancel; the dialog cannot be dismissed by
        // tapping outside.
        String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        new LiveOverDialog.Builder(mContext)
                .setPositiveButton("断开连麦", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mPresenter.getQuitLink();
                        // Walks the list from the end because stopConnect removes entries; the
                        // main view returns to the root once the last co-host is gone.
                        for (int i = anchorInfoList.size() - 1; i >= 0; i--) {
                            stopConnect(0,anchorInfoList.get(i));
                        }
                    }
                })
                .setMiddleButton("结束直播", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mPresenter.requestEndLive();
                        stopPublish();
                        mPresenter.requestLiveStatistics();
                    }
                })
                .setNegativeButton(TextUtils.isEmpty(cancel) ? getString(R.string.text_common_cancel) : cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Stops the timer and the stream before anything else, then shows the error dialog at most
     * once and not while finishing. commitAllowingStateLoss lets the dialog be added even after
     * the activity state has been saved.
     */
    protected void showErrorAndQuit(int errorCode, String errorMsg) {
        stopTimer();
        stopPublish();

        if (mErrDlgFragment.isAdded() || isFinishing()) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt("errorCode", errorCode);
        args.putString("errorMsg", errorMsg);
        mErrDlgFragment.setArguments(args);
        mErrDlgFragment.setCancelable(false);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(mErrDlgFragment, "loading");
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        showErrorAndQuit(-1314, "获取权限失败");
                        return;
                    }
                }

                startPreview();
                break;
            case REQUEST_CODE:
                LocationManager.getInstance().startLocation(aMapLocationListener);
                break;
        }
    }

    /********************************
     * UI相关*
     ********************************/
    private void startRecordAnimation() {
        // Blinks the record dot, fading from opaque to clear and back each second, with no end.
        dataBinding.layoutLivePusherInfo.anchorIvRecordBall.setVisibility(View.VISIBLE);
        mObjAnim = ObjectAnimator.ofFloat(dataBinding.layoutLivePusherInfo.anchorIvRecordBall, "alpha", 1f, 0f, 1f);
        mObjAnim.setDuration(1000);
        mObjAnim.setRepeatCount(ValueAnimator.INFINITE);
        mObjAnim.start();
    }

    private void stopRecordAnimation() {
        if (mObjAnim != null) {
            mObjAnim.cancel();
        }
    }


    /**
     * Runs on the Timer thread, so it only bumps the counter there and posts the label update to
     * the UI thread.
     */
    private class BroadcastTimerTask extends TimerTask {
        @Override
        public void run() {
            mSecond++;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBroadcasterTimeUpdate(mSecond);
                }
            });
        }
    }

    private void onBroadcasterTimeUpdate(long second) {
        // Skips label updates while the control layer is being swiped.
        if (mTCSwipeAnimationController.isMoving()) {
            return;
        }
        dataBinding.layoutLivePusherInfo.anchorTvBroadcastingTime.setText(TCUtils.formattedTime(second));

    }

    /**
     * Creates the timer only once, so the start button and room creation cannot start two. It is a
     * daemon timer whose first tick comes after 1 s and then every 1 s.
     */
    private void startTimer() {
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000L, 1000L);
        }
    }

    /**
     * Cancels both the task and the timer and clears the field, so startTimer can create a fresh
     * one later.
     */
    private void stopTimer() {
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
            mBroadcastTimer = null;
        }
    }

    /**
     * Reads each label from the local language cache and uses the string resource when the cached
     * value is empty.
     */
    private void initLanguage() {
        commonLoading = LocalCacheUtils.getLanguageKVSName("common", "common_loading");
        chatJoined = LocalCacheUtils.getLanguageKVSName("videoLive", "chat_joined");
        chatMe = LocalCacheUtils.getLanguageKVSName("videoLive", "chat_me");
        String sendMsg = LocalCacheUtils.getLanguageKVSName("videoLive", "start_chat");
        dataBinding.tvMessageInput.setText(TextUtils.isEmpty(sendMsg) ? mContext.getString(R.string.text_start_chat) : sendMsg);
        views3 = LocalCacheUtils.getLanguageKVSName("videoLive", "views3");
        toastJrzbjcz = LocalCacheUtils.getLanguageKVSName("videoLive", "toast_jrzbjcz");
        toastLkzbj = LocalCacheUtils.getLanguageKVSName("videoLive", "toast_lkzbj");
        String locationText = LocalCacheUtils.getLanguageKVSName("videoLive", "live_kqwz");
        dataBinding.liveLocationText.setText(TextUtils.isEmpty(locationText) ? mContext.getString(R.string.text_live_kqwz) : locationText);
        String settingText = LocalCacheUtils.getLanguageKVSName("videoLive", "live_setting");
        dataBinding.liveSettingText.setText(TextUtils.isEmpty(settingText) ? mContext.getString(R.string.text_live_setting) : settingText);
        String connectText = LocalCacheUtils.getLanguageKVSName("videoLive", "live_lm");
        dataBinding.liveConnectText.setText(TextUtils.isEmpty(connectText) ? mContext.getString(R.string.text_live_lm) : connectText);
        String shareText = LocalCacheUtils.getLanguageKVSName("videoLive", "live_fx");
        dataBinding.liveShareText.setText(TextUtils.isEmpty(shareText) ? mContext.getString(R.string.text_live_fx) : shareText);
        String couponText = LocalCacheUtils.getLanguageKVSName("videoLive", "live_fq");
        dataBinding.liveCouponText.setText(TextUtils.isEmpty(couponText) ? mContext.getString(R.string.text_live_fq) : couponText);
        String turnText = LocalCacheUtils.getLanguageKVSName("videoLive", "live_fzh");
        dataBinding.liveTurnText.setText(TextUtils.isEmpty(turnText) ? mContext.getString(R.string.text_live_fzh) : turnText);
        String beautyText = LocalCacheUtils.getLanguageKVSName("videoLive", "live_mh");
        dataBinding.liveBeautyText.setText(TextUtils.isEmpty(beautyText) ? mContext.getString(R.string.text_live_mh): beautyText);
        String productText = LocalCacheUtils.getLanguageKVSName("videoLive", "live_xm");
        dataBinding.liveProductText.setText(TextUtils.isEmpty(productText) ? mContext.getString(R.string.text_live_xm): productText);

        liveKszb = LocalCacheUtils.getLanguageKVSName("videoLive", "live_kszb");
    }

    /**
     * Wires gestures, chat input, chat list, danmaku, avatars, the audio and beauty panels, the
     * guest dialog and the co-host slots. It needs mLiveRoom and the chat list, which doBusiness
     * creates before calling it.
     */
    private void initView() {
        // 手势管理
        dataBinding.rlRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The controller is created a few lines below; this listener only reads it when a
                // touch happens.
                return mTCSwipeAnimationController.processEvent(motionEvent);
            }
        });
        dataBinding.layoutLivePusherInfo.anchorAttentionImg.setVisibility(View.GONE);
        dataBinding.llLivePusherInfo.setVisibility(View.GONE);
        dataBinding.layoutLivePusherInfo.anchorTvBroadcastingTime.setText(String.format(Locale.US, "%s", "00:00:00"));

        mTCSwipeAnimationController = new TCSwipeAnimationController(this);
        mTCSwipeAnimationController.setAnimationView(dataBinding.anchorRlControllLayer);

        String sendMsg = LocalCacheUtils.getLanguageKVSName("videoLive", "placeholder_ldsm");
        mInputTextMsgDialog = new TCInputTextMsgDialog(mContext, R.style.InputDialog, TextUtils.isEmpty(sendMsg) ? mContext.getString(R.string.text_placeholder_ldsm) : sendMsg);
        mInputTextMsgDialog.setmOnTextSendListener(this);
        mInputTextMsgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dataBinding.rlMessageInput.setVisibility(View.VISIBLE);
            }
        });

        //消息滚动列表
        mChatMsgListAdapter = new TCChatMsgListAdapter(this, dataBinding.imMsgListview, mArrayListChatEntity);
        dataBinding.imMsgListview.setAdapter(mChatMsgListAdapter);

        //弹幕控件
        IDanmakuView danmakuView = findViewById(R.id.anchor_danmaku_view);
        mDanmuMgr = new TCDanmuMgr(this);
        mDanmuMgr.setDanmakuView(danmakuView);


        dataBinding.anchorVideoView.setLogMargin(10, 10, 45, 55);

        mAvatarListAdapter = new TCUserAvatarListAdapter(this, TCUserMgr.getInstance().getUserId());
        dataBinding.anchorRvAvatar.setAdapter(mAvatarListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.anchorRvAvatar.setLayoutManager(layoutManager);
        dataBinding.anchorRvAvatar.setVisibility(View.GONE);

        // Both panels control the live room's own effect managers, so changes apply to the pushed
        // stream.
        dataBinding.anchorAudioControl.setAudioEffectManager(mLiveRoom.getAudioEffectManager());
        dataBinding.anchorAudioControl.setBackgroundColor(getResources().getColor(R.color.audio_gray_color));
        dataBinding.anchorAudioControl.setOnAudioEffectPanelHideListener(new AudioEffectPanel.OnAudioEffectPanelHideListener() {
            @Override
            public void onClosePanel() {
                dataBinding.anchorAudioControl.setVisibility(View.GONE);
                dataBinding.rlMessageInput.setVisibility(View.VISIBLE);
            }
        });


        //美颜控件
        dataBinding.beautyPanel.setBeautyManager(mLiveRoom.getBeautyManager());
        BeautyInfo beautyInfo = dataBinding.beautyPanel.getDefaultBeautyInfo();
        beautyInfo.setBeautyBg("#CC000000");
        dataBinding.beautyPanel.setBeautyInfo(beautyInfo);
        dataBinding.beautyPanel.setOnBeautyListener(new BeautyPanel.OnBeautyListener() {
            @Override
            public boolean onClick(TabInfo tabInfo, int tabIndex, ItemInfo itemInfo, int index) {
                return false;
            }

            @Override
            public boolean onLevelChanged(TabInfo tabInfo, int tabIndex, ItemInfo itemInfo, int index, int level) {
                return false;
            }

            @Override
            public void onTabChange(TabInfo tabInfo, int index) {

            }

            @Override
            public boolean onClose() {
                dataBinding.beautyPanel.setVisibility(View.GONE);
                // Before going live (state 0) closing beauty brings back the start controls; once
                // live it brings back the chat input instead.
                dataBinding.rlMessageInput.setVisibility(pushIng == 0 ? View.INVISIBLE : View.VISIBLE);
                dataBinding.startLiveText.setVisibility(pushIng == 0 ? View.VISIBLE : View.INVISIBLE);
                dataBinding.liveInfoLl.setVisibility(pushIng == 0 ? View.VISIBLE : View.INVISIBLE);
                return true;
            }
        });


        guestInfoDialog.setViewOnChangeListener(new GuestInfoDialog.OnViewChangeListener() {
            @Override
            public void OnClick(String id, String name, int type) {
                switch (type) {
                    case 1:
                        ToastUtil.showToast(String.format("%s被主播拉黑", name));
                        sendCustomMessage(id, 12);
                        break;
                    case 2:
                        ToastUtil.showToast(String.format("%s被主播禁言", name));
                        sendCustomMessage(id, 10);
                        break;
                }
            }
        });

        guestInfoDialog.setShowBottom(true);
        dataBinding.imMsgListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MethodInfo.onItemClickEnter(parent, position, LiveAnchorActivity.class);
                Log.e(TAG, "当前点击----------" + position);
                Log.e(TAG, "当前点击----------" + position);
                TCChatEntity itemInfo = (TCChatEntity) parent.getAdapter().getItem(position);
                Log.e(TAG, "itemInfo----------" + itemInfo.toString());
                // Taps on the anchor's own messages, matched by sender label, do not open the
                // guest dialog.
                if (!itemInfo.getGrpSendName().equalsIgnoreCase(TextUtils.isEmpty(chatMe) ? getString(R.string.text_chat_me) : chatMe)) {
                    guestInfoDialog.updateData(itemInfo, mGroupId, mUserId);
                    guestInfoDialog.show(getSupportFragmentManager());
                }
                MethodInfo.onItemClickEnd();
            }
        });


        locationManageBean = new LocationManageBean(
                dataBinding.videoPlayer1,
                dataBinding.videoPlayer2,
                dataBinding.videoPlayer3,
                dataBinding.videoLl1,
                dataBinding.videoLl2,
                dataBinding.videoLl3);
    }


    @Override
    public void doBusiness(Context context, View rootView) {
        // Binds the view first, because the language labels, click handlers and every other step
        // write into the binding.
        dataBinding = DataBindingUtil.bind(rootView);
        initLanguage();
        kProgressHUD = KProgressHUD.create(mContext);
        EventBus.getDefault().register(this);
        mPresenter = new LiveStartPresenter(this);

        mArrayListChatEntity = new ArrayList<>();
        mErrDlgFragment = new ErrorDialogFragment();

        // Shared room instance; initView and the presenter callbacks use it, so it must exist
        // before both.
        mLiveRoom = MLVBLiveRoom.sharedInstance(this);
        mPresenter = new LiveStartPresenter(this);
        // Hands the launch intent to the presenter, which loads the start info.
        mPresenter.initInfo(getIntent());
        // The chat list stays hidden, while still taking up its space, until start is tapped.
        setStartIm(false);
        initView();

        new SoftKeyBroadManager(dataBinding.rlRoot).addSoftKeyboardStateListener(softKeyboardStateListener);
        onUserClick();
    }

    public void onUserClick() {
        dataBinding.liveCancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, LiveAnchorActivity.class);
                Log.w(TAG, "live_cancel_img");
                Log.e("LiveDev", "当前直播状态----------" + pushIng);
                // The close icon always asks for confirmation.
                showExitInfoDialog(TextUtils.isEmpty(toastLkzbj) ? mContext.getString(R.string.text_toast_lkzbj) : toastLkzbj, false);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.tvOverLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, LiveAnchorActivity.class);
                Log.w(TAG, "tv_over_live");
                // With co-hosts connected, the dialog offers to disconnect them as well as to end
                // the live.
                if (anchorInfoList.size()== 0) {
                    showOverInfoDialog("直播正在进行中，是否结束直播？", false);
                }else {
                    showDisConnectDialog("您现在正在连麦，是否断开连麦？", false);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.startLiveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, LiveAnchorActivity.class);
                Log.w(TAG, "start_live_text");
                // In pull mode the first tap (0 → 2) starts the timer and record dot here, because
                // no pushed room is created. In push mode (1 → 3) room creation does that instead.
                incomeLive = incomeLive == 0 ? 2 : 3;
                if (incomeLive == 2) {
                    pushIng = 1;
                    startTimer();
                    startRecordAnimation();
                }
                // When nothing is playing yet, the live status is requested, and the presenter
                // answers through setLiveState.
                if (mPlaying) {
                    mStartPushPts = System.currentTimeMillis();
                } else {
                    mPresenter.requestLiveStatus();
                }
                mPresenter.startMCUMixTranscode();
                dataBinding.tvOverLive.setVisibility(View.VISIBLE);
                // Joins the chat group and shows the chat list whichever mode is in use.
                startIm();
                setStartIm(true);
                MethodInfo.onClickEventEnd();
            }
        });

        //美颜
        dataBinding.liveBeautyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, LiveAnchorActivity.class);
                if (dataBinding.beautyPanel.isShown()) {
                    dataBinding.beautyPanel.setVisibility(View.GONE);
                    dataBinding.rlMessageInput.setVisibility(pushIng == 0 ? View.INVISIBLE : View.VISIBLE);
                } else {
                    dataBinding.beautyPanel.setVisibility(View.VISIBLE);
                    dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);
                    dataBinding.startLiveText.setVisibility(View.INVISIBLE);
                    dataBinding.liveInfoLl.setVisibility(View.INVISIBLE);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        //美颜
        dataBinding.liveBeautyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, LiveAnchorActivity.class);
                if (dataBinding.beautyPanel.isShown()) {
                    dataBinding.beautyPanel.setVisibility(View.GONE);
                    dataBinding.rlMessageInput.setVisibility(pushIng == 0 ? View.INVISIBLE : View.VISIBLE);
                } else {
                    dataBinding.beautyPanel.setVisibility(View.VISIBLE);
                    dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);
                    dataBinding.startLiveText.setVisibility(View.INVISIBLE);
                    dataBinding.liveInfoLl.setVisibility(View.INVISIBLE);
                }
                MethodInfo.onClickEventEnd();
            }
        });


        dataBinding.liveTurnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, LiveAnchorActivity.class);
                if (mLiveRoom != null) {
                    mLiveRoom.switchCamera();
                    // Tracks the camera side so a preview restarted after resume opens the same
                    // one.
                    frontCamera = !frontCamera;
                    Log.w(TAG, " frontCamera = " + frontCamera);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.liveProductText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, LiveAnchorActivity.class);
                Log.w(TAG, "live_product_text");
                // Marks the product screen as open (3) only while live, so onResume restores state
                // 1 without resuming the push.
                if (pushIng != 0) {
                    pushIng = 3;
                }
                // Passes "1" when a push URL is held, otherwise "0".
                mPresenter.showProduct(TextUtils.isEmpty(pushUrl) ? "0" : "1");
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.liveCouponText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, LiveAnchorActivity.class);
                Log.w(TAG, "live_coupon_text");
                if (pushIng != 0) {
                    pushIng = 4;
                }
                mPresenter.showCoupon();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.liveShareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, LiveAnchorActivity.class);
                mPresenter.setState(0);
                // Marks the share screen as open (7) while live. A share result of type 0 puts the
                // state back to 1, and types 1 and 2 show the loading indicator.
                if (pushIng != 0) {
                    pushIng = 7;
                }
                //直播分享

                ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(new ApiSharedServiceImpl.OnViewChangeListener() {
                    @Override
                    public void OnClick(String url, String shareId) {
                        mPresenter.requestSharePoster(url, shareId);
                    }

                    @Override
                    public void OnClick(int type) {
                        Log.w(TAG, "type = " + type);
                        if (type == 0) {
                            if (pushIng != 0) {
                                pushIng = 1;
                            }
                        } else if (type == 1 || type == 2) {
                            AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(commonLoading) ? getString(R.string.text_common_loading) : commonLoading);
                        }
                    }
                });
                ApiSharedServiceImpl.getInstance().showSharedBoard(mContext, mPresenter.getLiveId(), "https://live-share.example/api/CTerminalStudio/v1/toLiveShare/app", "Live");
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.liveConnectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, LiveAnchorActivity.class);
                Logs.w("live_connect_text");
                // Co-hosting needs the start button to have been tapped, and the chat input
                // visible, which means the chat group has been joined.
                if (incomeLive == 0 || incomeLive == 1) {
                    ToastUtil.showToast(TextUtils.isEmpty(toastJrzbjcz) ? mContext.getString(R.string.text_toast_jrzbjcz) : toastJrzbjcz);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if (dataBinding.rlMessageInput.getVisibility() != View.VISIBLE) {
                    ToastUtil.showToast("直播开启中");
                    MethodInfo.onClickEventEnd();
                    return;
                }

                connectTypePopupWindow.showAtLocationBottom(dataBinding.liveConnectText);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.liveSettingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, LiveAnchorActivity.class);
                // The settings state is set before the checks, so it changes even when the action
                // is then refused.
                if (pushIng != 0) {
                    pushIng = 5;
                }
                if (incomeLive == 0 || incomeLive == 1) {
                    ToastUtil.showToast(TextUtils.isEmpty(toastJrzbjcz) ? mContext.getString(R.string.text_toast_jrzbjcz) : toastJrzbjcz);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if (dataBinding.rlMessageInput.getVisibility() != View.VISIBLE) {
                    ToastUtil.showToast("直播开启中");
                    MethodInfo.onClickEventEnd();
                    return;
                }
                mPresenter.showSet(isMirror);
                MethodInfo.onClickEventEnd();
            }
        });


        dataBinding.tvMessageInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, LiveAnchorActivity.class);
                // While chat is banned ("1") a toast replaces the input dialog.
                if (closeChat.equals("1")) {
                    String chat = LocalCacheUtils.getLanguageKVSName("videoLive", "chat_disabled");
                    ToastUtil.showToast(TextUtils.isEmpty(chat) ? mContext.getString(R.string.text_chat_disabled) : chat);
                } else {
                    showInputMsgDialog();
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.liveLocationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, LiveAnchorActivity.class);
                // Ignores taps while a location request is already showing its in-progress label.
                if (dataBinding.liveLocationText.getText().toString().equals("定位中...")) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                checkLocation();
                MethodInfo.onClickEventEnd();
            }
        });
    }


    //定位相关
    private static final int REQUEST_CODE = 101;
    /**
     * Sent as the location field of the room info that startPublish builds.
     */
    private String mLocation = "";
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Error code 0 counts as success: longitude and latitude go to the presenter, which
            // uploads them, and the address is shown. Any other result shows a retry label.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                mPresenter.setLocation(String.valueOf(aMapLocation.getLongitude()),
                        String.valueOf(aMapLocation.getLatitude()));
                mPresenter.requestUploadLocation();
                dataBinding.liveLocationText.setText(aMapLocation.getAddress());
                dataBinding.liveLocationText.setTextColor(getResources().getColor(R.color.white));
            } else {
                if (aMapLocation == null) {
                    Log.w(TAG, "aMapLocation==null");
                } else {
                    Log.w(TAG, "aMapLocation.getErrorCode()== " + aMapLocation.getErrorCode());
                }
                dataBinding.liveLocationText.setText("定位失败，重新定位");
            }
        }
    };

    /**
     * From Android 6.0 on, coarse location is a runtime permission, so a missing grant triggers a
     * request and the result handler starts location. Older versions grant it at install and start
     * at once.
     */
    private void checkLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (hasLocationPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION},
                        REQUEST_CODE);
                return;
            } else {
                dataBinding.liveLocationText.setText("定位中...");
                dataBinding.liveLocationText.setTextColor(getResources().getColor(R.color.white));
                LocationManager.getInstance().startLocation(aMapLocationListener);
            }
        } else {
            dataBinding.liveLocationText.setText("定位中...");
            dataBinding.liveLocationText.setTextColor(getResources().getColor(R.color.white));
            LocationManager.getInstance().startLocation(aMapLocationListener);
        }
    }

    @Override
    public void onBackPressed() {
        Log.w(TAG, "onBackPressed");
        // Back leaves directly only before going live; once live it asks for confirmation first.
        if (pushIng == 0) {
            super.onBackPressed();
        } else {
            showExitInfoDialog(TextUtils.isEmpty(toastLkzbj) ? mContext.getString(R.string.text_toast_lkzbj) : toastLkzbj, false);
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the chat list keeps its layout space while hidden.
     */
    private void setStartIm(boolean setStartIm) {
        dataBinding.imMsgListview.setVisibility(setStartIm ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Co-hosts currently shown, keyed by pull URL. An empty list means the main video view fills
     * the screen, and its size decides which end-live dialog appears.
     */
    List<AnchorInfo> anchorInfoList = new ArrayList<>();

    /**
     * Presenter and listener callbacks this screen does not act on, left empty as the interfaces
     * require.
     */
    @Override
    public void goToRoom(LiveStartRoomBean startRoomBean, LiveStartInfoBean startInfoBean, LiveAnchorBean anchorBean) {

    }

    @Override
    public void onRoomSizeInfo(RoomSizeBean sizeBean) {

    }

    @Override
    public void endLive() {

    }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {

    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {

    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String s) {

    }

    @Override
    public void onKickoutJoinAnchor() {

    }

    @Override
    public void onError(String textHint) {

    }

    @Override
    public void onAuthorError(String textHint) {

    }

    @Override
    public void UpdateUserInfoList(List<UserInfoEntity> changeUserList) {

    }

    @Override
    public void removeUser(String userId) {

    }
}
