/*
 * Runs one video-meeting screen. A LiveStartPresenter handles meeting data and a
 * MeetingContainerController handles the room, and both report back through the contract,
 * anchor-listener and text-send callbacks this activity implements. onMoreAnchor resolves whether
 * the current user owns the IM group, initialises the controller, logs into IM and starts the
 * duration timer; createOrEnterRoom then marks the room as live and shows the message input.
 * Screen sharing, a draggable mini floating window, landscape and portrait layouts and the chat
 * list all read and write shared fields such as isScreen, mIsMiniMode, pushIng, openVideoAudio and
 * allMute. Room-level actions travel as small integer custom-message codes through
 * sendCustomMessage and arrive back in onRecvRoomCustomMsg, and many exit paths write
 * "meeting_finish"="1" to shared preferences before finish(), which onResume resets to "0".
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.bumptech.glide.Glide;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.view.dialog.CommonRedShowDialog;
import com.galsalor.lib_common.view.dialog.MeetingOverPopupWindow;
import com.galsalor.lib_common.view.dialog.MeetingSharePopupWindow;
import com.galsalor.lib_shared.utils.umshare.UmengShareUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.databinding.ActivityMeetingBinding;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartRoomBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.start_anchor.LiveStartContract;
import com.netease.nim.yunduo.ui.livevideo.mvp.start_anchor.LiveStartPresenter;
import com.netease.nim.yunduo.ui.livevideo.util.SoftKeyBroadManager;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.GuestInfoDialog;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.demo.lvb.liveroom.debug.GenerateTestUserSig;
import com.tencent.liteav.tuiroom.model.TUIRoomCoreDef;
import com.tencent.liteav.tuiroom.model.impl.anchors.IAnchorsListener;
import com.tencent.liteav.tuiroom.ui.MeetingContainerController;
import com.tencent.liteav.tuiroom.ui.UserInfoEntity;
import com.tencent.liteav.tuiroom.ui.remote.MeetingUserListView;
import com.tencent.liteav.tuiroom.ui.utils.KeepAliveService;
import com.tencent.liteav.tuiroom.ui.utils.StateBarUtils;
import com.tencent.liteav.tuiroom.ui.widget.ShowUserView;
import com.tencent.liteav.tuiroom.ui.widget.base.ConfirmMeetingDialogFragment;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.xiaozhibo.anchor.FinishDetailDialogFragment;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatMsgListAdapter;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.common.widget.TCInputTextMsgDialog;
import com.tencent.qcloud.xiaozhibo.common.widget.TCSwipeAnimationController;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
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
 * Serves as the presenter's view, the input dialog's send listener and the room controller's
 * anchor listener, so callbacks from all three sources land on this one instance and share its
 * fields.
 */
public class MeetingActivity extends BaseActivity implements LiveStartContract.view, TCInputTextMsgDialog.OnTextSendListener , IAnchorsListener {

    private static final String TAG = "ftx";
    private ActivityMeetingBinding dataBinding;
    /**
     * Main-looper handler; onDestroyView clears all of its pending callbacks and messages.
     */
    protected Handler mMainHandler = new Handler(Looper.getMainLooper());
    //直播时间
    protected long mSecond = 0;
    /**
     * Backs mChatMsgListAdapter. notifyMsg is the only method here that adds to it, and it trims
     * the oldest entries once the size passes 1000.
     */
    private ArrayList<TCChatEntity> mArrayListChatEntity;//消息列表
    private TCChatMsgListAdapter mChatMsgListAdapter;//消息列表适配器
    /**
     * Created lazily by startTimer and set back to null by stopTimer, so a second startTimer call
     * while running does not start a second timer.
     */
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;
    //左右滑动控制
    protected TCSwipeAnimationController mTCSwipeAnimationController;
    private ViewStub mStubRemoteUserView;
    private ViewStub viewShowUser;
    private LiveStartPresenter mPresenter; //控制层
    private KProgressHUD kProgressHUD;//加载loading
    private String mLocation = ""; //定位
    protected long mTotalMemberCount = 0;//参会成员数量
    protected long mCurrentMemberCount = 0;//

    private TCInputTextMsgDialog mInputTextMsgDialog;
    private boolean frontCamera = true;
    private boolean isMirror = false;
    /**
     * Lifecycle code for the live state: 0 before the meeting starts, 1 while live in the
     * foreground, 2 after onPause or onStop from 1, and 6 after setShowSharePoster while non-zero.
     * onResume folds any value of 2 or more back to 1, and onBackPressed only closes the page
     * while it is 0.
     */
    private int pushIng = 0;
    /**
     * 0 at launch, 1 after setStartInfo; startMeeting turns 0 into 2 and any other value into 3,
     * and createOrEnterRoom sets 2.
     */
    private int incomeLive = 0;
    private String roomId;//直播消息roomid

    /**
     * Last closeChat value read from the group attributes; a non-empty value is forwarded to the
     * presenter.
     */
    private String closeChat = "0";
    /**
     * Empty means the all-mute attribute has not been read yet. attributesCallBack fills it only
     * once, and custom commands 28 and 29 then overwrite it with "1" or "0".
     */
    private String allMute = "";//全员禁音


    private MeetingContainerController containerController;

    private long addNumber = 0;//加热度
    private long onlineNum = 0;//在线观众数量
    /**
     * Last value passed to setLiveState; -1 is the pending value and onNewIntent resets it to
     * that.
     */
    private int state = -1;
    private GuestInfoDialog guestInfoDialog = new GuestInfoDialog();//成员弹窗
    //进入房间成功后为 true
    private boolean mPlaying = false;
    private String mTitle, mCoverPicUrl;//封面图地址
    private MeetingOverPopupWindow meetingOverPopupWindow;//结束会议主持人弹框
    private MeetingSharePopupWindow meetingSharePopupWindow;//分享会议

    /**
     * True only after onScreenShareStarted reports the current user's own id. While it is true,
     * setVideoStatus ignores camera toggles and the share button stops sharing instead of starting
     * it.
     */
    private boolean isScreen = false;//是否共享屏幕
    private String mGroupId = "";//直播群管理
    private String mUserId;
    private String mNickName;
    private String mAvatarPicUrl;//头像

    /**
     * Starts true; each setVideoStatus call outside screen sharing flips it and sends the new
     * value to the controller.
     */
    private boolean mOpenCamera  =  true;//判断是否开启摄像头状态
    /*小窗口模式下待处理事项：1，摄像头；2，主屏幕发言；3，结束会议；4，移出房间*/
    private int openVideoAudio = 0;


    /**
     * 小窗口模式
     */
    private static final String EXTRA_FROM_MINI_WINDOW = "from_mini_window";
    /**
     * Static, so every instance of this activity shares it. It is true from the moment the task is
     * moved to the back behind the mini window until onResume, the close button, onNewIntent or
     * onDestroyView clears it.
     */
    public static boolean mIsMiniMode = false;
    /**
     * Set by the mini window's close button before it relaunches this activity; the next onResume
     * sees it, clears it and finishes the page.
     */
    private static boolean sPendingFinish = false;
    private View mMiniFloatingWindow;
    private WindowManager mMiniWindowManager;
    private WindowManager.LayoutParams mMiniWindowParams;
    /**
     * Avatar and name shown in the mini window. onSpeakerChanged fills them, and
     * showMiniFloatingWindow falls back to the user's own avatar and nickname when they are empty.
     */
    private String mMiniWindowShowAvatar = "";
    private String mMiniWindowShowName = "";

    //共享屏幕悬浮窗
    private View mFloatingWindow;

    private View mScreenShareBanner;//结束共享按钮

    /**
     * 隐藏聊天栏
     */
    private boolean mChatListVisible = true;

    /**
     * 横屏共享屏幕
     */
    private boolean mScreenShareLandscape = false;
    /**
     * Whether the shared screen stream itself is landscape, as reported by
     * onScreenShareOrientationChanged. Only when it is true can the user force the activity into
     * landscape, which mScreenShareLandscape tracks.
     */
    private boolean mScreenShareFlowLandscape = false;
    /**
     * Page index reported by the meeting container; it starts at 1, and the orientation button
     * shows only on page 0.
     */
    private int mCurrentScreenSharePage = 1;

    /**
     * Only message 3 is handled: it fades the "joined the meeting" banner from alpha 1 to 0 over
     * 1500 ms. onRecvRoomCustomMsg schedules it 4 seconds after each join and first removes any
     * earlier pending message 3.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // The begin and end instrumentation calls bracket the switch, so each handled message
            // is traced as one unit.
            AsynchronousInstrumentation.handlerMessageBegin(this, message);
            super.handleMessage(message);
            switch (message.what) {
                case 3:
                    ObjectAnimator.ofFloat(dataBinding.addRoomNameText, "alpha", 1, 0).setDuration(1500).start();
                    break;
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };

    /**
     * 软键盘状态监听
     */
    SoftKeyBroadManager.SoftKeyboardStateListener softKeyboardStateListener = new SoftKeyBroadManager.SoftKeyboardStateListener() {
        @Override
        public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            // INVISIBLE keeps the input bar's space in the layout, and the top padding equal to
            // the keyboard height pushes its content clear of the keyboard while it is open.
            dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);//隐藏（保持布局，不参与布局计算）
            dataBinding.rlMessageInput.setPadding(0, keyboardHeightInPx, 0, 0);//设置padding = 键盘高度
        }

        @Override
        public void onSoftKeyboardClosed() {
            // On close the 4 dp top padding is restored, visibility is decided by orientation
            // (hidden in landscape), and the text dialog is dismissed so it does not stay up
            // without a keyboard.
            int padding = SystemUtil.dp2px(mContext, 4);
            dataBinding.rlMessageInput.setPadding(0, padding, 0, 0);//恢复按钮栏的padding
            syncMessageInputVisibility();
            mInputTextMsgDialog.dismiss();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        // Keeps the screen on for the whole meeting, and marks the shared user model as a room
        // user before the base onCreate runs.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//防止锁屏
        UserModelManager.getInstance().getUserModel().userType = UserModel.UserType.ROOM;
        StateBarUtils.setDarkStatusBar(this);
        super.onCreate(savedInstanceState);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_meeting;
    }

    @Override
    public void doBusiness(Context context, View view) {
        // Every later step reads dataBinding, so the binding must exist before the controller, the
        // views and the listeners are set up.
        dataBinding = DataBindingUtil.bind(view);
        kProgressHUD = KProgressHUD.create(mContext);
        // The controller places the meeting's video views inside the addView container from the
        // layout.
        containerController = new MeetingContainerController(this, dataBinding.addView);

        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR ).init();
        // Registers for the two userEventBus handlers; onDestroyView unregisters.
        EventBus.getDefault().register(this);
        mPresenter = new LiveStartPresenter(this);
        mArrayListChatEntity = new ArrayList<>();
        mPresenter = new LiveStartPresenter(this);
        // The presenter starts from the launch intent straight away, with no permission request.
        mPresenter.initInfo(getIntent());//直接初始化，不需要申请权限
        // The chat list stays INVISIBLE until the meeting starts; startMeeting and
        // createOrEnterRoom make it visible.
        setStartIm(false);
        initView();

        // Watches the root view for soft-keyboard changes and reports them to
        // softKeyboardStateListener.
        SoftKeyBroadManager softKeyBroadManager = new SoftKeyBroadManager(dataBinding.rlRoot);
        softKeyBroadManager.addSoftKeyboardStateListener(softKeyboardStateListener);
    }


    private void initView() {
        //监听链接
        onUserClick();
        //屏幕滑动监听
        dataBinding.rlRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the activity is forced into landscape for screen sharing, touches are not
                // consumed and the swipe controller never sees them, so the control layer cannot
                // be swiped away.
                if (mScreenShareLandscape) {
                    return false;
                }
                return mTCSwipeAnimationController.processEvent(event);
            }
        });

        // Shows 00:00:00 until the timer's first tick one second after startTimer.
        dataBinding.anchorTvBroadcastingTime.setText(String.format(Locale.US, "%s", "00:00:00"));
        //主持人结束会议弹窗
        meetingOverPopupWindow = new MeetingOverPopupWindow(mContext);
        meetingSharePopupWindow = new MeetingSharePopupWindow(mContext);
        //滑动控制
        mTCSwipeAnimationController = new TCSwipeAnimationController(this);
        mTCSwipeAnimationController.setAnimationView(dataBinding.anchorRlControllLayer);

        //判断是否开启摄像头状态
        dataBinding.videoImg.setImageResource(mOpenCamera ? R.mipmap.ic_room_video : R.mipmap.ic_room_close_video);
        // The video button's icon and label follow mOpenCamera, and the switch-camera button is
        // shown only while the camera is on.
        dataBinding.videoText.setText(mOpenCamera ? "停止视频" : "开启视频");
        dataBinding.liveTurnText.setVisibility(mOpenCamera ? View.VISIBLE : View.GONE);


        // 设置键盘监听
        mInputTextMsgDialog = new TCInputTextMsgDialog(mContext, R.style.InputDialog,mContext.getString(R.string.text_placeholder_ldsm));
        // This activity receives sent text through onTextSend.
        mInputTextMsgDialog.setmOnTextSendListener(this);
        mInputTextMsgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // After the input dialog closes, the bottom input bar reappears in portrait and
                // stays hidden in landscape.
                syncMessageInputVisibility();
            }
        });

        //直播弹幕消息
        mChatMsgListAdapter = new TCChatMsgListAdapter(this,dataBinding.imMsgListview , mArrayListChatEntity);
        dataBinding.imMsgListview.setAdapter(mChatMsgListAdapter);

        //观看
        mStubRemoteUserView = findViewById(R.id.view_stub_remote_user);
        // Both stubs are inflated at once so that onMoreAnchor can later find view_remote_user and
        // view_show_user by id.
        mStubRemoteUserView.inflate();
        viewShowUser = findViewById(R.id.view_show_user);
        viewShowUser.inflate();

        guestInfoDialog.setViewOnChangeListener(new GuestInfoDialog.OnViewChangeListener() {
            @Override
            public void OnClick(String id, String userName, int type) {
                // Type 1 (block) sends custom command 12 and type 2 (mute) sends 10, both
                // addressed to the chosen member's id after a toast.
                switch (type) {
                    case 1://拉黑
                        ToastUtil.showToast(String.format("%s被主播拉黑",userName));
                        sendCustomMessage(id, 12);
                        break;
                    case 2://禁言
                        ToastUtil.showToast(String.format("%s被主播禁言",userName));
                        sendCustomMessage(id, 10);
                        break;
                }
            }
        });
        guestInfoDialog.setShowBottom(true);
        dataBinding.imMsgListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e(TAG,  "当前点击----------"+position);
                TCChatEntity itemInfo = (TCChatEntity) parent.getAdapter().getItem(position);
                Log.e(TAG,  "itemInfo----------"+itemInfo.toString());

                // Messages this user sent are stored with the sender name "我", so tapping one's
                // own line opens nothing; any other line opens the guest dialog with the group and
                // own user ids.
                if (!itemInfo.getGrpSendName().equalsIgnoreCase("我")) {
                    guestInfoDialog.updateData(itemInfo, mGroupId, mUserId);
                    guestInfoDialog.show(getSupportFragmentManager());
                }
            }
        });

        /**
         * 结束当前会议
         */
        meetingOverPopupWindow.setOnChangeListener(new MeetingOverPopupWindow.OnChangeListener() {
            @Override
            public void OnClick(Object id, int type) {

                // Type 1 ends the meeting for everyone: own screen sharing is stopped first, the
                // room is closed, and 500 ms later the presenter asks the backend to end the live
                // session and fetch its statistics.
                switch (type) {
                    case 1://直接结束

                        //关闭共享屏幕
                        if (isScreen){
                            stopScreenShareInternal(TUILogin.getAppContext());
                        }
                        containerController.overRoom();
                        //请求后台端直播结束
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mPresenter.requestEndLive();
                                mPresenter.requestLiveStatistics();
                            }
                        }, 500);



                        break;
                    case 2://结束当前会议并指定主持人 或者群成员选择主持人退出该房间
                        // Type 2: the room creator picks a new host through the transfer dialog,
                        // while any other member stops their own sharing, re-enters through the
                        // controller, flags the meeting as finished and closes the page.
                        if (containerController.ismIsCreateRoom()){
                            containerController.showTransferMasterDialog();
                        }else {
                            //关闭共享屏幕
                            if (isScreen){
                                stopScreenShareInternal(TUILogin.getAppContext());
                            }
                            // 其他参会人退出房间
                            containerController.reEnterRoom();
                            SharedPreferencesUtil.put(mContext, "meeting_finish", "1");
                            finish();
                        }
                        break;
                }
            }
        });


        /**
         * 分享会议相关
         */
        meetingSharePopupWindow.setOnChangeListener(new MeetingSharePopupWindow.OnChangeListener() {
            @Override
            public void OnClick(Object url, int type) {
                // Type 1 opens the share URL from the presenter's start info in a browser page;
                // type 2 asks the presenter for poster share info.
                switch (type) {
                    case 1://链接分享
                        GoToH5PageUtils.startIsFromBrowser(mContext, mPresenter.getLiveStartInfoBean().getShareUrl());
                        break;
                    case 2://海报分享
                        mPresenter.getMeetingShareInfo();
                        break;
                }
            }
        });

    }

    /**
     * 会议底部操作监听
     */
    public void onUserClick(){

        /**
         * 点击参会人员
         */
        dataBinding.liveMeetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the controller's participant list.
                containerController.showRemoteUserView();
                Log.w(TAG,"live_meet_text 参会人员列表");
            }
        });
        /**
         * 点击共享屏幕
         */
        dataBinding.livePhoneShareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isScreenService decides between starting, requesting or stopping a screen share.
                isScreenService();
                Log.w(TAG,"live_phone_share_text 共享屏幕");
            }
        });
        /**
         * 点击会议纪要
         */
        dataBinding.liveContextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.w(TAG,"live_context_text 会议纪要");
                // The flag is set to "1" before the presenter opens an external page; onResume
                // sets it back to "0" when the user returns.
                SharedPreferencesUtil.put(mContext, "meeting_finish", "1");
                mPresenter.showCoupon();

            }
        });
        /**
         * 点击共享文档
         */
        dataBinding.liveScreenText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.w(TAG,"live_screen_text 共享文档");
                SharedPreferencesUtil.put(mContext, "meeting_finish", "1");
                mPresenter.showProduct("0");
            }
        });
        /**
         * 点击音频
         */
        dataBinding.audioLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.w(TAG,"audio_img 音频申请");
                // The controller handles microphone state; the mini window reads the result back
                // from audioFlag.
                containerController.startAudio();
            }
        });
        /**
         * 点击开与停止视频
         */
        dataBinding.videoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.w(TAG,"video_img 视频");
                setVideoStatus();
            }
        });
        /**
         * 点击取消结束会议
         */
        dataBinding.liveCancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.w(TAG,"live_cancel_img 取消 返回上一页");
                // The creator flag lets the popup offer options that fit the host or an ordinary
                // member.
                meetingOverPopupWindow.showAtLocationBottom(dataBinding.liveCancelImg,containerController.ismIsCreateRoom());
            }
        });
        /**
         * 切换前后摄像头
         */
        dataBinding.liveTurnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (containerController != null) {
                    // The local flag is flipped first, and its new value names the camera to
                    // switch to.
                    frontCamera = !frontCamera;
                    containerController.switchCamera(frontCamera);
                    Log.w(TAG," frontCamera = " + frontCamera);
                }
            }
        });
        /**
         * 屏幕缩小--悬浮窗
         */
        dataBinding.zoomImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (containerController != null) {
                    Log.w(TAG," zoomImg 缩小屏幕");
                    // enterMiniMode may leave through the overlay-permission screen instead of
                    // minimising right away.
                    enterMiniMode();
                }
            }
        });

        /**
         * 软键盘
         */
        dataBinding.tvMessageInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputMsgDialog();
            }
        });

        /**
         * 显示/隐藏聊天记录
         */
        dataBinding.ivToggleChatList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleChatListVisibility();
            }
        });

        /**
         * 横屏共享屏幕
         */
        dataBinding.ivScreenShareOrientation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleScreenShareOrientation();
            }
        });
    }

    /**
     * 显示/隐藏聊天栏
     */
    private void toggleChatListVisibility() {
        // Toggles the chat list and swaps the icon to match; both layout methods reapply the flag
        // after a rotation.
        mChatListVisible = !mChatListVisible;
        dataBinding.imMsgLl.setVisibility(mChatListVisible ? View.VISIBLE : View.GONE);
        dataBinding.ivToggleChatList.setImageResource(mChatListVisible ? R.mipmap.ic_meeting_show_text : R.mipmap.ic_meeting_hide_text);
    }

    private void syncMessageInputVisibility() {
        // In landscape the bottom input bar is always hidden; in every other orientation it is
        // shown.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dataBinding.rlMessageInput.setVisibility(View.GONE);
            return;
        }
        dataBinding.rlMessageInput.setVisibility(View.VISIBLE);
    }

    private void toggleScreenShareOrientation() {
        // The toggle does nothing unless the shared stream is landscape; otherwise it flips the
        // requested orientation between landscape and portrait.
        if (!mScreenShareFlowLandscape) {
            return;
        }
        mScreenShareLandscape = !mScreenShareLandscape;
        if (mScreenShareLandscape) {
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void updateScreenShareOrientationButton() {
        // The button shows only on page 0 of a landscape share: flow landscape with page 0 shows
        // it, and flow landscape with page 1 hides it.
        boolean visible = mScreenShareFlowLandscape && mCurrentScreenSharePage == 0;
        dataBinding.ivScreenShareOrientation.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 横屏布局 - 隐藏标题栏，调整消息布局
     */
    private void applyLandscapeUI() {
        // Landscape hides the title bar and the input bar, keeps the message area, hides the
        // container's page indicator and swaps the orientation icon to the vertical one.
        if (dataBinding.rlTopBar != null) {
            dataBinding.rlTopBar.setVisibility(View.GONE);
        }
        dataBinding.rlMessageInput.setVisibility(View.GONE);
        dataBinding.llMessageInputArea.setVisibility(View.VISIBLE);
        dataBinding.imMsgLl.setVisibility(mChatListVisible ? View.VISIBLE : View.GONE);
        dataBinding.ivToggleChatList.setImageResource(mChatListVisible ? R.mipmap.ic_meeting_show_text : R.mipmap.ic_meeting_hide_text);
        dataBinding.ivScreenShareOrientation.setImageResource(R.mipmap.ic_meeting_v);
        if (containerController != null && containerController.getMeetingContainer() != null) {
            containerController.getMeetingContainer().setPageIndicatorVisible(false);
        }
        // 消息区左边距避开状态栏
        RelativeLayout.LayoutParams msgLp = (RelativeLayout.LayoutParams) dataBinding.llMessageInputArea.getLayoutParams();
        // The left margin clears the status bar as well as the usual 10 dp: at density 3 with a 72
        // px status bar, 30 + 72 = 102 px.
        msgLp.leftMargin = (int) (10 * getResources().getDisplayMetrics().density) + StatusBarUtils.getHeight(this);
        dataBinding.llMessageInputArea.setLayoutParams(msgLp);

        RelativeLayout.LayoutParams addViewLp = (RelativeLayout.LayoutParams) dataBinding.addView.getLayoutParams();
        // With zero top and bottom margins the video container fills the height in landscape.
        addViewLp.topMargin = 0;
        addViewLp.bottomMargin = 0;
        dataBinding.addView.setLayoutParams(addViewLp);
        // Landscape hides every system bar, while portrait hides only the status bar.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    /**
     * 竖屏布局 - 恢复标题栏，调整消息布局
     */
    private void applyPortraitUI() {
        // Portrait restores the title bar, the input bar and the page indicator, and swaps the
        // orientation icon to the horizontal one.
        if (dataBinding.rlTopBar != null) {
            dataBinding.rlTopBar.setVisibility(View.VISIBLE);
        }
        dataBinding.rlMessageInput.setVisibility(View.VISIBLE);
        dataBinding.llMessageInputArea.setVisibility(View.VISIBLE);
        dataBinding.imMsgLl.setVisibility(mChatListVisible ? View.VISIBLE : View.GONE);
        dataBinding.ivToggleChatList.setImageResource(mChatListVisible ? R.mipmap.ic_meeting_show_text : R.mipmap.ic_meeting_hide_text);
        dataBinding.ivScreenShareOrientation.setImageResource(R.mipmap.ic_meeting_h);
        if (containerController != null && containerController.getMeetingContainer() != null) {
            containerController.getMeetingContainer().setPageIndicatorVisible(true);
        }
        // 恢复消息区左边距
        RelativeLayout.LayoutParams msgLp = (RelativeLayout.LayoutParams) dataBinding.llMessageInputArea.getLayoutParams();
        msgLp.leftMargin = (int) (10 * getResources().getDisplayMetrics().density);
        dataBinding.llMessageInputArea.setLayoutParams(msgLp);

        RelativeLayout.LayoutParams addViewLp = (RelativeLayout.LayoutParams) dataBinding.addView.getLayoutParams();
        // Restores the space above and below the video container: at density 3 these are 222 px
        // and 150 px.
        addViewLp.topMargin = (int) (74 * getResources().getDisplayMetrics().density);
        addViewLp.bottomMargin = (int) (50 * getResources().getDisplayMetrics().density);
        dataBinding.addView.setLayoutParams(addViewLp);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        // Re-checks the orientation button, because portrait layout may be applied while a
        // landscape share is still running.
        updateScreenShareOrientationButton();
    }

    /**
     * 响应屏幕旋转
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape or portrait leaves the layout unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyLandscapeUI();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            applyPortraitUI();
        }
    }


    private void setVideoStatus() {
        // Ignored while this user shares the screen. Each other call flips mOpenCamera;
        // setLiveState and videoEnabled call it too, so the number of calls decides the final
        // camera state, and the labels and switch-camera button follow.
        if (isScreen) {
            return;
        }
        mOpenCamera = !mOpenCamera;
        containerController.startVideo(mOpenCamera);
        dataBinding.videoImg.setImageResource(mOpenCamera ? R.mipmap.ic_room_video : R.mipmap.ic_room_close_video);
        dataBinding.videoText.setText(mOpenCamera ? "停止视频" : "开启视频");
        dataBinding.liveTurnText.setVisibility(mOpenCamera ? View.VISIBLE : View.GONE);
    }


    /**
     * 调用此接口判断是否开启屏幕共享 或者关闭屏幕共享
     */
    public void isScreenService() {
        // Not sharing and nobody else sharing: start at once. Not sharing while someone else
        // shares: the host is asked to confirm taking over, and any other member sends command 34
        // with their own id as a request to the host. Already sharing: stop.
        String sharingUserId = containerController.getSharingUserId();
        boolean hasSharingUser = !TextUtils.isEmpty(sharingUserId);

        final Context appContext = TUILogin.getAppContext();
        if (!isScreen) {
            if (hasSharingUser) {
                if (containerController.ismIsCreateRoom()) {
                    showMasterConfirmStopAndShareDialog(sharingUserId);
                } else {
                    sendCustomMessage(mUserId, 34);
                    ToastUtil.showToast("已向主持人申请共享屏幕");
                }
            } else {
                startScreenShareInternal(appContext);
            }
        } else {
            stopScreenShareInternal(appContext);
        }
    }

    /**
     * 实际开启屏幕共享
     */
    private void startScreenShareInternal(Context context) {
        Log.d(TAG, "start keep alive service");
        // The keep-alive service is started before capture begins and is stopped in
        // stopScreenShareInternal, onScreenShareMasterStopped and onDestroyView.
        startService(new Intent(context, KeepAliveService.class));
        containerController.startScreenCapture();
    }

    /**
     * 实际停止屏幕共享
     */
    private void stopScreenShareInternal(Context context) {
        // isScreen is cleared first so that camera toggles work again. The video and share buttons
        // return to the camera-off, not-sharing look, and the floating window is removed.
        isScreen = false;
        Log.d(TAG, "stop keep alive service");
        containerController.stopScreenCapture();
        context.stopService(new Intent(context, KeepAliveService.class));
        dataBinding.videoImg.setImageResource(R.mipmap.ic_room_close_video);
        dataBinding.phoneShareImg.setImageResource(R.mipmap.ic_meeting_phone_share);
        dataBinding.phoneShareText.setText("共享屏幕");
        dataBinding.videoText.setText("开启视频");
        dataBinding.videoText.setTextColor(Color.parseColor("#FFFFFF"));
        hideFloatingWindow();
    }

    /**
     * 主持人确认结束当前共享并开始自己屏幕共享弹窗
     */
    private void showMasterConfirmStopAndShareDialog(String sharingUserId) {
        ConfirmMeetingDialogFragment dialogFragment = new ConfirmMeetingDialogFragment();
        dialogFragment.setCancelable(true);
        dialogFragment.setMessage("确定要结束当前共享并开始自己的屏幕共享吗？");
        dialogFragment.setPositiveText("确定");
        dialogFragment.setTittle(false);
        dialogFragment.setNegativeText("取消");
        // Confirming sends command 40 to the current sharer and sets mPendingStartScreenShare; the
        // host's own share only starts when onScreenShareStopped sees that flag.
        dialogFragment.setPositiveClickListener(() -> {
            dialogFragment.dismiss();
            sendCustomMessage(sharingUserId, 40);
            mPendingStartScreenShare = true;
        });
        dialogFragment.setNegativeClickListener(() -> dialogFragment.dismiss());
        dialogFragment.show(getFragmentManager(), "MasterConfirmStopAndShareDialog");
    }

    private void showFloatingWindow() {
        // Does nothing until onScreenShareStarted has inflated mFloatingWindow.
        if (mFloatingWindow == null) {
            return;
        }
        final WindowManager windowManager = (WindowManager) mFloatingWindow.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return;
        }

        WindowManager.LayoutParams layoutParams;
        // Overlay window type by API level: TYPE_APPLICATION_OVERLAY from Android O, TYPE_PHONE on
        // N_MR1, and TYPE_TOAST on N and below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_PHONE);
        } else {
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_TOAST);
        }
        // FLAG_NOT_FOCUSABLE leaves key input with whatever is underneath, and the window wraps
        // its content at the right edge.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.RIGHT;
        windowManager.addView(mFloatingWindow, layoutParams);
    }

    private void hideFloatingWindow() {
        if (mFloatingWindow == null) {
            return;
        }
        final Context context = mFloatingWindow.getContext();
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            // The view is removed synchronously and the field is nulled, so the next own share
            // inflates a fresh window.
            windowManager.removeViewImmediate(mFloatingWindow);
        }
        mFloatingWindow = null;
    }

    // ========================== 小窗口模式 ==========================

    private void enterMiniMode() {
        // A second call while already minimised does nothing.
        if (mIsMiniMode) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From Android M, without overlay permission the settings page opens with request code
            // 1001, and onActivityResult calls this method again once permission is granted.
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 1001);
                return;
            }
        }

        showMiniFloatingWindow();

        // The mini window is added before the task moves to the back, so the meeting stays
        // reachable; only then is the static flag set.
        moveTaskToBack(true);
        SharedPreferencesUtil.put(mContext, "meeting_finish", "1");
         mIsMiniMode = true;
    }

    private void exitMiniMode() {
        hideMiniFloatingWindow();
        mIsMiniMode = false;
    }

    private void showMiniFloatingWindow() {
        // At most one mini window exists at a time.
        if (mMiniFloatingWindow != null) {
            return;
        }

        mMiniWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (mMiniWindowManager == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        mMiniFloatingWindow = inflater.inflate(R.layout.layout_meeting_mini_window, null);
        ImageView avatar = mMiniFloatingWindow.findViewById(R.id.mini_window_avatar);
        TextView name = mMiniFloatingWindow.findViewById(R.id.mini_window_name);

        // Before any speaker change has arrived, the window shows the user's own nickname and
        // avatar; empty values leave the layout defaults.
        if(TextUtils.isEmpty(mMiniWindowShowName)){
            mMiniWindowShowName = mNickName;
        }
        if(TextUtils.isEmpty(mMiniWindowShowAvatar)){
            mMiniWindowShowAvatar = mAvatarPicUrl;
        }

        if (!TextUtils.isEmpty(mMiniWindowShowName)) {
            name.setText(mMiniWindowShowName);
        }
        if (!TextUtils.isEmpty(mMiniWindowShowAvatar)) {
            Glide.with(getApplicationContext()).load(mMiniWindowShowAvatar).circleCrop().into(avatar);
        }

        View topBar = mMiniFloatingWindow.findViewById(R.id.mini_window_top_bar);
        ImageView expandBtn = mMiniFloatingWindow.findViewById(R.id.mini_window_expand_btn);
        ImageView closeBtn = mMiniFloatingWindow.findViewById(R.id.mini_window_close_btn);

        //语音静音按钮
        ImageView audioImg = mMiniFloatingWindow.findViewById(R.id.mini_window_voice_icon);
        //摄像头按钮
        ImageView cameraImg = mMiniFloatingWindow.findViewById(R.id.mini_window_camera_icon);
        //静音按钮展示
        ImageView audioStatusImg = mMiniFloatingWindow.findViewById(R.id.mini_window_mic_icon);
        // audioFlag 2 shows the speaking and open-mic icons, and any other value shows the muted
        // icon.
        audioStatusImg.setImageResource(containerController.audioFlag == 2 ? R.mipmap.ic_meeting_small_voice : R.mipmap.ic_room_close_audio);
        audioImg.setImageResource(containerController.audioFlag == 2 ? R.mipmap.ic_room_audio : R.mipmap.ic_room_close_audio);
        // After startAudio the icons re-read audioFlag, so they reflect whatever value the
        // controller has set by then.
        audioImg.setOnClickListener(v -> {
            containerController.startAudio();
            audioImg.setImageResource(containerController.audioFlag == 2 ? R.mipmap.ic_room_audio : R.mipmap.ic_room_close_audio);
            audioStatusImg.setImageResource(containerController.audioFlag == 2 ? R.mipmap.ic_meeting_small_voice : R.mipmap.ic_room_close_audio);
        });
        //开启摄像头
        cameraImg.setImageResource(mOpenCamera ? R.mipmap.ic_room_video : R.mipmap.ic_room_close_video);
        // The camera button shares setVideoStatus with the full screen, so it has no effect while
        // this user is sharing the screen.
        cameraImg.setOnClickListener(v -> {
            setVideoStatus();
            cameraImg.setImageResource(mOpenCamera ? R.mipmap.ic_room_video : R.mipmap.ic_room_close_video);
        });

        expandBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bringMeetingToFront();
            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close removes the window and clears mini mode, sets sPendingFinish, and
                // relaunches this activity with the mini-window extra; onNewIntent then skips
                // reinitialising and onResume finishes the page.
                hideMiniFloatingWindow();
                 mIsMiniMode = false;
                 sPendingFinish = true;
                Intent intent = new Intent(getApplicationContext(), MeetingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra(EXTRA_FROM_MINI_WINDOW, true);
                getApplicationContext().startActivity(intent);
            }
        });

        int windowType;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            windowType = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // A 120×140 dp overlay that does not take focus, anchored at the top-left so x and y are
        // absolute offsets.
        mMiniWindowParams = new WindowManager.LayoutParams(
                dpToPx(120), dpToPx(140),
                windowType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        mMiniWindowParams.gravity = Gravity.TOP | Gravity.START;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mMiniWindowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Starts 130 dp from the right edge and a third of the way down: on a 1080×2340 px screen
        // at density 3, x = 1080 − 390 = 690 and y = 780.
        mMiniWindowParams.x = displayMetrics.widthPixels - dpToPx(130);
        mMiniWindowParams.y = displayMetrics.heightPixels / 3;

        mMiniWindowManager.addView(mMiniFloatingWindow, mMiniWindowParams);

        // A tap that does not move the window toggles the top bar that holds the expand and close
        // buttons.
        mMiniFloatingWindow.setOnTouchListener(new MiniWindowTouchListener() {
            @Override
            protected void onSingleClick() {
                if(topBar.getVisibility() == View.VISIBLE){
                    topBar.setVisibility(View.GONE);
                }else {
                    topBar.setVisibility(View.VISIBLE);
                }
            }
        });

        // Repeats the name and avatar binding done above.
        updateMiniWindowContent();
    }

    private void hideMiniFloatingWindow() {
        // Does nothing if the window was never shown; a removal failure is logged and the field is
        // still nulled.
        if (mMiniFloatingWindow == null || mMiniWindowManager == null) {
            return;
        }
        try {
            mMiniWindowManager.removeViewImmediate(mMiniFloatingWindow);
        } catch (Exception e) {
            Log.e(TAG, "hideMiniFloatingWindow error: " + e.getMessage());
        }
        mMiniFloatingWindow = null;
    }

    private void updateMiniWindowContent() {
        // Does nothing while the mini window is closed; a non-empty name or avatar replaces the
        // shown one.
        if (mMiniFloatingWindow == null) {
            return;
        }
        ImageView avatar = mMiniFloatingWindow.findViewById(R.id.mini_window_avatar);
        TextView name = mMiniFloatingWindow.findViewById(R.id.mini_window_name);
        if (avatar != null && name != null) {
            if (!TextUtils.isEmpty(mMiniWindowShowName)) {
                name.setText(mMiniWindowShowName);
            }
            if (!TextUtils.isEmpty(mMiniWindowShowAvatar)) {
                Glide.with(getApplicationContext()).load(mMiniWindowShowAvatar)
                        .circleCrop().into(avatar);
            }
        }
    }

    private void bringMeetingToFront() {
        // Another task of the app is brought forward first, then this activity is relaunched with
        // the mini-window extra so onNewIntent does not reinitialise.
        bringMainAppTaskToFront();

        Intent intent = new Intent(getApplicationContext(), MeetingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(EXTRA_FROM_MINI_WINDOW, true);
        getApplicationContext().startActivity(intent);
    }

    private void bringMainAppTaskToFront() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return;
        }
        // Moves the first app task whose id differs from this activity's task to the front and
        // stops; if there is no such task, nothing moves.
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            if (task.getTaskInfo().id != getTaskId()) {
                task.moveToFront();
                return;
            }
        }
    }

    /**
     * Drags the mini window while telling a tap from a drag. A finger that moves more than 5 px on
     * either axis from ACTION_DOWN counts as a drag: from (100,100), moving to (103,104) is still
     * a tap, while (110,100) drags the window 10 px right of its start.
     */
    private abstract class MiniWindowTouchListener implements View.OnTouchListener {
        private float mTouchX, mTouchY;
        private int mInitX, mInitY;
        private boolean mMoved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mInitX = mMiniWindowParams.x;
                    mInitY = mMiniWindowParams.y;
                    mTouchX = event.getRawX();
                    mTouchY = event.getRawY();
                    mMoved = false;
                    return true;

                case MotionEvent.ACTION_MOVE:
                    int dx = (int) (event.getRawX() - mTouchX);
                    int dy = (int) (event.getRawY() - mTouchY);
                    // Once a gesture passes the threshold it stays a drag until the next
                    // ACTION_DOWN, even if the finger returns near its start.
                    if (Math.abs(dx) > 5 || Math.abs(dy) > 5) {
                        mMoved = true;
                    }
                    // The offset is always measured from the position at ACTION_DOWN, not from the
                    // previous move, so the window tracks the finger without drift.
                    if (mMoved && mMiniWindowManager != null && mMiniWindowParams != null) {
                        mMiniWindowParams.x = mInitX + dx;
                        mMiniWindowParams.y = mInitY + dy;
                        mMiniWindowManager.updateViewLayout(mMiniFloatingWindow, mMiniWindowParams);
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                    if (!mMoved) {
                        onSingleClick();
                    }
                    return true;
            }
            return false;
        }

        protected abstract void onSingleClick();
    }

    private int dpToPx(int dp) {
        // Adding 0.5 before the int cast rounds to nearest: 130 dp at density 2.625 gives 341.25 +
        // 0.5 = 341.75, so 341 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void startMeeting() {
        Log.w(TAG, "开始会议");
        // incomeLive goes from 0 to 2, and from any other value to 3; pushIng 1 marks the meeting
        // as live for back-press and lifecycle handling.
        incomeLive = incomeLive == 0 ? 2 : 3;
        pushIng = 1;
        startTimer();
        if (!mPlaying) {
            // Live status is only requested before createOrEnterRoom has succeeded.
            mPresenter.requestLiveStatus();
        }
        setStartIm(true);
    }


    @Override
    public void onBackPressed() {
        Log.w(TAG, "onBackPressed");
        // Back is blocked with a toast while either document container has children. After that
        // the controller may consume it, and the page closes only while pushIng is 0.
        if (dataBinding.showDocListLl.getChildCount() > 0) {
            ToastUtil.showToast("请点击左上角返回");
            return;
        }
        if (dataBinding.showDocLl.getChildCount() > 0) {
            ToastUtil.showToast("请点击左上角返回或者停止演示");
            return;
        }
        if (!containerController.onBackPressed()) {
            return;
        }
        if (pushIng == 0) {
            super.onBackPressed();
        } else {
            Log.w(TAG, "onBackPressed 当前正在直播，是否离开直播间返回上一页 ");
        }
    }


    @Override
    public void onDestroyView() {

        // Tears down the controller, both floating windows, the keep-alive service, the timer and
        // all pending handler work, then unregisters from EventBus.
        if (containerController!=null){
            containerController.onDestroy();

        }

        hideMiniFloatingWindow();
         mIsMiniMode = false;
        hideFloatingWindow();
        stopService(new Intent(this, KeepAliveService.class));
        stopTimer();
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * 直播基本信息
     *
     * @param bean
     */
    @Override
    public void setStartInfo(LiveStartInfoBean bean) {
        // The group id from the start info becomes roomId, and the switch-camera button is shown.
        roomId = bean.getGroupId();
        Log.e(TAG, "当前值判断----" + roomId);
        dataBinding.liveTurnText.setVisibility(View.VISIBLE);
        incomeLive = 1;
    }

    /**
     * 主播数据
     *
     * @param bean
     * @param startInfoBean
     */
    @Override
    public void setAnchorInfo(LiveAnchorBean bean, LiveStartInfoBean startInfoBean) {
        mTitle = startInfoBean.getTitle();
        mCoverPicUrl = startInfoBean.getThumbnailUrl();
        // A null or empty title is shown as blank.
        dataBinding.liveTitleText.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle);
    }

    @Override
    public void goToRoom(LiveStartRoomBean bean, LiveStartInfoBean infoBean, LiveAnchorBean anchorBean) {

    }


    @Override
    public void onError(String msg) {
        Log.w(TAG, "onError: " + msg);
        // The error text is shown to the user, and the meeting is flagged finished before the page
        // closes.
        ToastUtil.showToast("进入会议失败：" + msg);
        SharedPreferencesUtil.put(mContext, "meeting_finish", "1");
        finish();
    }

    @Override
    public void onAuthorError(String msg) {
        ToastUtils.showShort(msg);
        SharedPreferencesUtil.put(mContext, "meeting_finish", "1");
        finish();
    }

    /**
     * 初始化成员列表
     *
     * @param isRoom
     * @param strRoom
     * @param strStream
     */
    @Override
    public void onMoreAnchor(boolean isRoom, String strRoom, String strStream,
                             String mUserId, String mUserName, String mAvatarUrl,String mNickname) {
        // Both views come from the stubs inflated in initView. The IM group's owner decides the
        // creator flag: when the group info loads, an owner id equal to the given user id makes
        // this user the creator, otherwise the flag is false; if the lookup fails, the flag passed
        // in is kept.
        MeetingUserListView mRemoteUserView = findViewById(R.id.view_remote_user);
        ShowUserView showUserView = findViewById(R.id.view_show_user);

        List<String> groupIds = new ArrayList<>();
        groupIds.add(strRoom);
        V2TIMManager.getGroupManager().getGroupsInfo(groupIds, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> infoList) {
                boolean actualIsRoom = isRoom;
                if (infoList != null && !infoList.isEmpty()) {
                    V2TIMGroupInfoResult result = infoList.get(0);
                    if (result != null && result.getGroupInfo() != null) {
                        String owner = result.getGroupInfo().getOwner();
                        // mUserId here is the method parameter, not the field, which is only set
                        // later in proceedMeeting.
                        actualIsRoom = mUserId.equals(owner);
                        Log.w(TAG, "group owner=" + owner + ", actualIsCreate=" + actualIsRoom);
                    }
                }
                proceedMeeting(actualIsRoom, strRoom, strStream, mUserId, mUserName, mAvatarUrl, mNickname,
                        mRemoteUserView, showUserView);
            }

            @Override
            public void onError(int code, String desc) {
                Log.w(TAG, "getGroupsInfo fail, use original isCreate=" + isRoom + ", code=" + code + " msg=" + desc);
                proceedMeeting(isRoom, strRoom, strStream, mUserId, mUserName, mAvatarUrl, mNickname,
                        mRemoteUserView, showUserView);
            }
        });
    }

    private void proceedMeeting(boolean isRoom, String strRoom, String strStream,
                                String mUserId, String mUserName, String mAvatarUrl, String mNickname,
                                MeetingUserListView mRemoteUserView, ShowUserView showUserView) {
        // Initialises the controller in free-speech mode with the resolved creator flag, the
        // user's identity and both member views.
        containerController.init(isRoom, strRoom, strStream, TUIRoomCoreDef.SpeechMode.FREE_SPEECH,
                mUserId, mUserName, mAvatarUrl, true, false, 1, 1,
                mRemoteUserView, showUserView, this);

        // The parameter shadows the field, so the field is set through MeetingActivity.this.
        MeetingActivity.this.mUserId = mUserId;
        String userId = mUserId;
        // The IM signature is generated locally from the user id.
        String userSig = GenerateTestUserSig.genTestUserSig(userId, 0, "YOUR_SECRET_KEY");
        Log.w(TAG, "userId = " + userId);
        Log.w(TAG, "getSdkAppId = " + TUILogin.getSdkAppId());

        // Login runs asynchronously: failure shows a toast and closes the page on the UI thread,
        // and success refreshes the controller's user info.
        TUILogin.login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, ("IM login fail code: " + code + " msg:" + desc));
                runOnUiThread(() -> {
                    ToastUtil.showToast("IM登录失败，请检查网络后重试");
                    SharedPreferencesUtil.put(mContext, "meeting_finish", "1");
                    finish();
                });
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "login onSuccess");
                containerController.updateUserInfo();
            }
        });
        // startMeeting runs right after the login request, without waiting for its result.
        startMeeting();
    }

    @Override
    public void removeUser(String message) {
        ToastUtils.showLong(message);
        SharedPreferencesUtil.put(mContext, "meeting_finish", "1");
        finish();
    }

    @Override
    public void setCloseChat() {

    }

    /**
     * 直播状态：5 计划中、7 直播中 则创建房间；
     * 6 已下线、8 已完成及其他状态 则提示并退出页面
     *
     * @param state
     * @param startInfoBean
     */
    @Override
    public void setLiveState(int state, LiveStartInfoBean startInfoBean) {
        // States 5 (planned) and 7 (live) create the room and toggle the camera once; 6 and 8
        // close with their own message, -1 only shows a pending toast, and every other value is
        // treated as not yet started and closes the page.
        this.state = state;
        switch (state) {
            case -1:
                Log.w(TAG, "状态请求中....");
                ToastUtil.showToast("状态请求中....");
                break;
            case 5://计划中
                Log.w(TAG, "计划中");
                containerController.createRoom();
                setVideoStatus();
                break;
            case 6://已下线
                Log.w(TAG, "已下线");
                ToastUtil.showToast("会议已被下线");
                SharedPreferencesUtil.put(mContext, "meeting_finish", "1");
                finish();
                break;
            case 7://直播中
                Log.w(TAG, "直播中");
                containerController.createRoom();
                setVideoStatus();
                break;
            case 8://已完成
                Log.w(TAG, "已完成");
                ToastUtil.showToast("会议已结束");
                SharedPreferencesUtil.put(mContext, "meeting_finish", "1");
                finish();
                break;
            default:
                Log.w(TAG, "未开始");
                ToastUtil.showToast("未到会议开始时间，请稍后进");
                SharedPreferencesUtil.put(mContext, "meeting_finish", "1");
                finish();
                break;
        }
    }


    @Override
    public void endLive() {
    }


    @Override
    public void showProduct(String url) {
        GoToH5PageUtils.startIsFromBrowser(mContext, url);
    }

    @Override
    public void showCoupon(String url) {
        GoToH5PageUtils.startIsFromBrowser(mContext, url);
    }

    @Override
    public void setShowSharePoster(SharedInfo data) {
        if (pushIng != 0) {
            pushIng = 6;
        }
    }

    @Override
    public void setShowShare(SharedInfo data) {
        if (data == null) {
            ToastUtils.showShort("网络连接失败");
            return;
        }
        //直接分享
        Log.w(TAG,"直接分享");
        UmengShareUtils.shareWeb(
                this,
                data.getUrl(),
                data.getTitle(),
                data.getContent(),
                data.getImageUrl(),
                R.mipmap.icon_logo, SHARE_MEDIA.WEIXIN, null
        );
    }

    @Override
    public void showSet(String url) {
        GoToH5PageUtils.startBrowser(mContext, url);
    }


    /**
     * 登录成功后直接创建房间
     *
     * @param pushUrl
     * @param streamName
     * @param mediaStatus
     */
    @Override
    public void startPush(String pushUrl, String streamName, String mediaStatus) {
        // After the separate login succeeds, the room is created directly. Error codes -10 and -1
        // show the returned message, and any other code shows a generic network message.
        TcLoginMgrUtil.TcLogin(new TcLoginMgrUtil.Callback() {
            @Override
            public void onSuccess() {
                //直接创建房间
                containerController.createRoom();
            }

            @Override
            public void onFailure(int errCode, String errInfo) {
                if (errCode == -10 || errCode == -1) {
                    ToastUtil.showToast(errInfo + "，稍后尝试....");
                } else {
                    ToastUtil.showToast("网络链接异常，请稍后尝试....");
                }
            }
        });
    }

    private void setMemberCount() {
            //获取自定义属性后再做人数统计
            containerController.getGroupAttributesRoom();
            getGroupInfo();
    }


    private void getGroupInfo() {
    }

    @Override
    public void setLiveLike(String data) {
        String liveTime = "";
        String likeCount = "";
        String onlineNum = "";
        try {
            JSONObject dataJson = new JSONObject(data);
            if (dataJson.has("liveTime")) {
                liveTime = dataJson.getString("liveTime");
            }
            if (dataJson.has("likeCount")) {
                likeCount = dataJson.getString("likeCount");
            }
            if (dataJson.has("onlineNum")) {
                onlineNum = dataJson.getString("onlineNum");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SharedPreferencesUtil.put(mContext, "meeting_finish", "1");
        containerController.onDestroy();
        finish();
    }



    /**
     * 点击关闭直播
     */
    public void exitRoomConfirm() {
    }


    @Override
    public void UpdateUserInfoList(List<UserInfoEntity> mPusherTic) {
        // Passes the list straight to the controller.
        containerController.UpdateUserInfoList(mPusherTic);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        Log.w(TAG,"MessageEventEntity = " + GsonUtil.createGsonString(messageEventEntity));
        Log.w(TAG,"userEventBus");

        // EventBus codes: 53900 mirror, 92400 return after sharing, 105600 definition. 50600,
        // 52800, 51700 and 69300 forward the payload as a user id with custom commands 6, 7, 8 and
        // 11.
        switch (messageEventEntity.getType()) {

            case 53900: //镜像开关
                // Boolean.valueOf is true only for the string "true", ignoring case; any other
                // payload turns mirroring off.
                isMirror = Boolean.valueOf(messageEventEntity.getObject().toString());
                if (containerController!=null){
                    containerController.switchMirror(isMirror);
                }
                break;

            case 92400: //分享后回到会议页面
                SharedPreferencesUtil.put(mContext, "meeting_share", "0");
                (MeetingActivity.this).bringMeetingToFront();
                break;
            case 50600:
                sendCustomMessage(messageEventEntity.getObject().toString(), 6);
                break;
            case 52800:
                sendCustomMessage(messageEventEntity.getObject().toString(), 7);
                break;
            case 51700:
                sendCustomMessage(messageEventEntity.getObject().toString(), 8);
                break;
            case 69300:
                sendCustomMessage(messageEventEntity.getObject().toString(), 11);
                break;
            case 105600: //切换清晰度
                String definition = messageEventEntity.getObject().toString();
                mPresenter.setDefinition(definition);
                break;
            default:
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEvent messageEvent) {
        // Events not marked for the main thread are ignored, and marked ones are read without
        // further action.
        if (!messageEvent.isMainThred()) return;
        messageEvent.getType();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.w(TAG, "onNewIntent called, re-initializing with new intent");
        setIntent(intent);

        // Check if launched from mini window - skip reset
        boolean fromMiniWindow = intent.getBooleanExtra(EXTRA_FROM_MINI_WINDOW, false);
        if (fromMiniWindow) {
            Log.w(TAG, "onNewIntent: from mini window, skip destroy and reinit");
            return;
        }

        if (containerController != null) {
            containerController.onDestroy();
        }
        mPlaying = false;
        pushIng = 0;
        incomeLive = 0;
        state = -1;
         mIsMiniMode = false;
        sPendingFinish = false;

        if (mPresenter != null) {
            mPresenter.initInfo(intent);
        }
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();

        // Every resume marks the exit callback as not handled; the paths that leave the page set
        // it back to "1".
        SharedPreferencesUtil.put(mContext, "meeting_finish", "0");//是否已经处理了退出回调

        // 小窗口返回：退出小窗模式并恢复界面
        if (mIsMiniMode) {
            exitMiniMode();
            if (containerController != null) {
                containerController.anchorNotifyItemChanged();
            }
        }

        // pushIng of 2 or more returns to 1: for example 2 after onPause, or 6 after a poster
        // share, both become 1, and the input bar is re-synced with the orientation.
        if (pushIng == 2) {
            pushIng = 1;
            syncMessageInputVisibility();
        } else if (pushIng > 2) {
            pushIng = 1;
            syncMessageInputVisibility();
        }

        // 小窗口关闭按钮触发的退出
        if (sPendingFinish) {
            sPendingFinish = false;
            SharedPreferencesUtil.put(mContext, "meeting_finish", "1");
            finish();
            ActivityInfo.endResumeTrace(this.getClass().getName());
            return;
        }

        //延迟处理小窗口模式下待处理的事项
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //处理是否开打语音打开摄像头
                switch (openVideoAudio){
                    case 1:
                        containerController.onCameraMuted(true);
                        break;
                    case 2:
                        containerController.showAddMainDialog("主持人邀请您到主屏幕发言");
                        break;
                    case 3:
                        onDestroyRoom();
                        break;
                    case 4:
                        onRemoveRoom();
                        break;
                }
                openVideoAudio = 0;

            }
        }, 500);

        SharedPreferencesUtil.put(mContext, "meeting_share", "0");
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        // Marks that the live page left the foreground; onResume restores 1.
        if (pushIng == 1) {
            pushIng = 2;
        }
        AlertViewUtils.loadingDismiss(kProgressHUD);
        ActivityInfo.endPauseActivity(this.getClass().getName());
    }

    @Override
    protected void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getName());
        super.onStart();
        if (containerController != null) {
            // Screen capture resumes on onStart and pauses on onStop, mirroring the activity's
            // visibility.
            containerController.resumeScreenCapture();
        }
        ActivityInfo.endStartTrace(this.getClass().getName());
    }

    @Override
    protected void onStop() {
        ActivityInfo.stopActivity();
        super.onStop();
        if (pushIng == 1) {
            pushIng = 2;
        }
        if (containerController != null) {
            containerController.pauseScreenCapture();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 100, any denied permission stops the timer through showErrorAndQuit and
        // skips the rest of the results.
        if (requestCode == 100) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    showErrorAndQuit(-1314, "获取权限失败");
                    return;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the overlay settings retries minimising only when permission is now
        // granted.
        if (requestCode == 1001) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
                enterMiniMode();
            }
        }
    }

    // ==================== 弹幕/礼物/点赞操作 ====================

    private void showInputMsgDialog() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        // The input dialog spans the full display width and opens with the soft keyboard shown.
        lp.width = display.getWidth();
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }


    @Override
    public void onTextSend(String msg, boolean tanmuOpen) {
        // Empty text is dropped. The message is added locally with sender "我" and an empty user
        // id, which the list-click handler uses to skip it, and is then sent to the room.
        if (msg.length() == 0)
            return;
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("我");
        entity.setContent(msg);
        entity.setType(0);
        entity.setUserId("");
        entity.setGrpSendName("我");
        notifyMsg(entity);
        containerController.sendRoomTextMsg(msg);
    }

    private void notifyMsg(final TCChatEntity entity) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the list grows past 1000 entries, the oldest are removed until 900 remain:
                // at 1001 entries, 101 are removed and the new one makes 901.
                if (mArrayListChatEntity.size() > 1000) {
                    while (mArrayListChatEntity.size() > 900) {
                        mArrayListChatEntity.remove(0);
                    }
                }
                Log.e("LiNing",  "当前状态---"+entity.getType());
                // A type-2 entry goes in just before the last existing entry instead of at the
                // end.
                if (entity.getType() == 2){
                    mArrayListChatEntity.add(mArrayListChatEntity.size() - 1 , entity);
                }else {
                    mArrayListChatEntity.add(entity);
                }
                mChatMsgListAdapter.notifyDataSetChanged();
            }
        });
    }

    public void sendCustomMessage(String userId, int customType) {
        // Custom commands are delivered through the controller; the receiving side handles them in
        // onRecvRoomCustomMsg.
        containerController.sendCustomMessage(userId, customType);
    }

    @Override
    public void onScreenCaptureError(int error) {
        ToastUtil.showToast("屏幕共享启动失败，请检测相关权限");
    }

    @Override
    public void memberNum(int number) {
        // Shows the count reported by the controller in the members button.
        dataBinding.liveMeetText.setText("参会成员("+number+")");
    }

    @Override
    public void videoState(boolean mOpenCamera) {
    }

    @Override
    public void videoEnabled(boolean isVideo) {
        setVideoStatus();
    }

    @Override
    public void audioState(boolean mOpenMic) {
    }

    @Override
    public void audioApplyFlag(int audioApplyFlag) {
        Log.w(TAG,"audio state = " + audioApplyFlag );
        // While all-mute is "1", the button shows the greyed unmute state whatever the flag is.
        // Otherwise flags 1 and 2 show the mic-on "mute" state, 0 and 3 show "unmute", and any
        // other value leaves the icon and text unchanged.
        if (allMute.equals("1")) {
            dataBinding.audioImg.setImageResource(R.mipmap.ic_meeting_user_close_voice);
            dataBinding.audioText.setText("解除静音");
            dataBinding.audioText.setTextColor(Color.parseColor("#666666"));
        } else {
            dataBinding.audioText.setTextColor(Color.parseColor("#ffffff"));
            switch (audioApplyFlag) {
                case 1:// 申请中
                case 2:// 有权限
                    dataBinding.audioImg.setImageResource(R.mipmap.ic_room_audio);
                    dataBinding.audioText.setText("静音");
                    break;
                case 0:// 无权限
                case 3://被拒绝
                    dataBinding.audioImg.setImageResource(R.mipmap.ic_room_close_audio);
                    dataBinding.audioText.setText("解除静音");
                    break;
            }
        }
    }

    @Override
    public void audioEnabled(boolean isAudio) {
    }

    @Override
    public void openH5(String url) {
        // "-1" opens the share popup, any other non-empty value opens that URL after flagging the
        // meeting as finished, and empty or null does nothing.
        if (!TextUtils.isEmpty(url)){
            if (url.equals("-1")){
                meetingSharePopupWindow.showAtLocationBottom(dataBinding.liveCancelImg);
            }else {
                SharedPreferencesUtil.put(mContext, "meeting_finish", "1");
                GoToH5PageUtils.startIsFromBrowser(mContext, url);
            }

        }
    }

    @Override
    public void deleteUser(String userId) {
        mPresenter.deleteUser(userId);
    }

    @Override
    public void addUser(String userId) {
        mPresenter.getUserInfo(userId);
    }

    @Override
    public void createOrEnterRoom(int status) {
        // status: 3=create room fail, 4=enter room fail (host not in room), other=success
        if (status == 3) {
            Log.e(TAG, "createOrEnterRoom failed, status=3 (create failed)");
            ToastUtil.showToast("创建房间失败，请稍后重试");
            SharedPreferencesUtil.put(mContext, "meeting_finish", "1");
            finish();
            return;
        }
        if (status == 4) {
            Log.e(TAG, "createOrEnterRoom failed, status=4 (enter failed)");
            ToastUtil.showToast("主持人尚未进入房间，请稍后进入");
            SharedPreferencesUtil.put(mContext, "meeting_finish", "1");
            finish();
            return;
        }
        // On success the room is live: the presenter initialises the live session, the timer
        // starts, attributes are fetched for the member count, and the chat list and input bar are
        // shown.
        mPlaying = true;
        mPresenter.requestInitLive();
        pushIng = 1;
        incomeLive = 2;
        startTimer();
        setMemberCount();
        setStartIm(true);
        dataBinding.rlMessageInput.setVisibility(View.VISIBLE);//显示输入框
    }


    @Override
    public void onViewFold(int type) {
    }

    /**
     * 底部麦下更多上麦
     *
     * @param topUserInfos
     * @param centerUserInfos
     */
    @Override
    public void changePosition(String topUserInfos, String centerUserInfos) {
        Log.w("ftx_temp", "userId 2222= ");
        Log.w("ftx_temp", "top = " + topUserInfos);
        Log.w("ftx_temp", "center = " + centerUserInfos);
        // Forwards the top and centre user layouts to the presenter for mixed transcoding.
        mPresenter.startMCUMixTranscode(topUserInfos, centerUserInfos);
    }




    /**
     * 处理直播 过程中需要使用到的自定义属性  请使用getGroupAttributesRoom 方法
     *
     * @param type
     * @param selfAttributeData
     */
    @Override
    public void attributesCallBack(int type, String selfAttributeData) {
        String addNumber = "";
        String onlineNum = "";
        try {
            JSONObject dataJson = new JSONObject(selfAttributeData);

            // closeChat is overwritten by every callback that carries it.
            if (dataJson.has("closeChat")) {
                closeChat = dataJson.getString("closeChat");
                if (!TextUtils.isEmpty(closeChat)) {
                    mPresenter.setCloseChat(closeChat);
                }
            }

            //是否为全员静音
            if (TextUtils.isEmpty(allMute)){
                if (dataJson.has("AllMuteUserMicrophone")) {
                    String allMuteValue = dataJson.getString("AllMuteUserMicrophone");
                    allMute = !TextUtils.isEmpty(allMuteValue) ? allMuteValue : "0";
                    Log.w(TAG, "allMute = " +allMute);
                }else {
                     allMute ="0";
                }
                if (allMute.equals("1")){
                    if (containerController.ismIsCreateRoom()){
                        containerController.setRemoteUserViewMute();
                    }else {
                        dataBinding.audioImg.setImageResource(R.mipmap.ic_meeting_user_close_voice);
                        dataBinding.audioText.setText("解除静音");
                        dataBinding.audioText.setTextColor(Color.parseColor("#666666"));
                        containerController.audioFlag = 0;//主播将所有人都静音了
                    }
                }
            }

            if (dataJson.has("increment")) {
                addNumber = dataJson.getString("increment");
                // An empty value counts as 0. The value must be an integer string, because
                // NumberFormatException is not caught by the JSONException handler.
                this.addNumber = Integer.parseInt(TextUtils.isEmpty(addNumber) ? "0" : addNumber);
            }

            if (dataJson.has("onlineNum")) {
                onlineNum = dataJson.getString("onlineNum");
                this.onlineNum = Integer.parseInt(!TextUtils.isEmpty(onlineNum) ? onlineNum : "0");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        getGroupInfo();
        // Every attributes callback ends by sending command 41 with this user's own id.
        sendCustomMessage(mUserId, 41);
    }


    @Override
    public void onDestroyRoom() {
        // In mini mode the end dialog is deferred: action 3 is recorded and the meeting brought
        // forward so onResume can run it. Otherwise a non-cancellable dialog closes the page once
        // acknowledged.
        if (mIsMiniMode) {
            openVideoAudio = 3;
            bringMeetingToFront();
        } else {
            new CommonRedShowDialog.Builder(mContext).
                    setMessage("主持人已结束会议").
                    setNegativeButton(
                            "我知道了",
                            (dialog, which) -> {
                                dialog.cancel();
                                SharedPreferencesUtil.put(mContext, "meeting_finish", "1");
                                finish();
                            }).setCancelable(false).
                    show();
        }
    }

    @Override
    public void onRemoveRoom() {

        // In mini mode the removal is deferred as action 4; otherwise the page closes at once.
        if (mIsMiniMode) {
            openVideoAudio = 4;
            bringMeetingToFront();
        } else {
            SharedPreferencesUtil.put(mContext, "meeting_finish", "1");
            finish();
        }
    }

    @Override
    public void transferRoomMaster(String previousUserId) {
        mPresenter.transferRoomMaster(previousUserId);
    }

    @Override
    public void onReceiveChatMessage(String userId, String userName, String userAvator, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userId, userName, userAvator);
        handleTextMsg(userInfo, message);
    }


    @Override
    public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvator, String cmd, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userId, userName, userAvator);
        // The command string must parse as an integer, since Integer.valueOf throws otherwise;
        // unlisted codes are ignored.
        switch (Integer.valueOf(cmd)) {
            case 2://加入群组
                handleMemberJoinMsg(userInfo);
                // The join banner appears only while the input bar is visible. A faded banner is
                // reset to full alpha and slid in, and its fade-out is rescheduled 4 seconds after
                // the latest join.
                if (dataBinding.rlMessageInput.getVisibility()==View.VISIBLE){
                    dataBinding.addRoomNameText.setText(String.format("%s 进入会议",userName));
                    dataBinding.addRoomNameText.setVisibility(View.VISIBLE);
                    if (dataBinding.addRoomNameText.getAlpha() != 1){
                        dataBinding.addRoomNameText.setAlpha(1);
                        dataBinding.addRoomNameText.setAnimation(AnimationUtils.makeInAnimation(mContext, true));
                    }
                    handler.removeMessages(3);
                    handler.sendEmptyMessageDelayed(3,4000);
                }
                break;
            case 3://退出群组
                handleMemberQuitMsg(userInfo);
                break;
            case 5://弹幕
                handleDanmuMsg(userInfo, message);
                break;
            case 1://文本
                handleTextMsg(userInfo, message);
                break;
            case 9://购买
                handleBuyMsg(userInfo, message);
                break;
            case 13://上麦加热度
                Log.w(TAG, "add number message = " + message);
                break;
            case 14://是否禁言全局
                Log.w(TAG, "close chat message = " + message);
                break;
            case 15://人数
                Log.w(TAG, "IMCMD_ONLINE_NUM = " + message);
                break;
            case 16://邀请上麦
                Log.w(TAG, "IMCMD_INVITE = " + message);
                break;
            case 17://确定上麦
                Log.w(TAG, "IMCMD_ACCEPT = " + message);
                break;
            case 18://取消申请或邀请
                Log.w(TAG, "IMCMD_CANCEL_INVITE = " + message);
                break;
            case 20://邀请到主屏幕发言
                Log.w(TAG, "IMCMD_ADD_MAIN = " + message);
                // The controller decides from the message whether the invite applies to this user;
                // in mini mode it is deferred as action 2.
                if (containerController.isShowAddMainDialog(message)){
                    if (mIsMiniMode) {
                        openVideoAudio = 2;
                        bringMeetingToFront();
                    } else {
                        containerController.showAddMainDialog("主持人邀请您到主屏幕发言");
                    }
                }
                break;
            case 28://全员静音
                Log.w(TAG, "mute message = " + message);
                // Commands 28 and 29 update allMute, which audioApplyFlag reads, and tell the
                // controller to mute or unmute all.
                allMute  = "1";
                containerController.onAllMute(true);
                break;
            case 29://解除全员静音
                Log.w(TAG, "unmute message = " + message);
                allMute = "0";
                containerController.onAllMute(false);
                break;
            case 30:
            case 31:
                // Commands 30 and 31 mute the camera when the controller accepts the message,
                // deferred as action 1 while minimised.
                if (containerController.isShowAddMainDialog(message)){
                    if (mIsMiniMode) {
                        openVideoAudio = 1;
                        bringMeetingToFront();
                    } else {
                        containerController.onCameraMuted(true);
                    }
                }
                break;
        }
    }

    @Override
    public void onSpeakerChanged(String userId, String nickname,
                                 String avatarUrl, boolean isCurrentUser) {
        // When the current user speaks, the mini window shows the reported avatar and name. For
        // other speakers it shows the stored nickname and avatar, which the first such event fills
        // if the nickname is still empty.
        if (isCurrentUser) {
            mMiniWindowShowAvatar = avatarUrl;
            mMiniWindowShowName = nickname;
        } else {
            if(TextUtils.isEmpty(mNickName)){
                mAvatarPicUrl = avatarUrl;
                mNickName = nickname;
            }
            mMiniWindowShowAvatar = mAvatarPicUrl;
            mMiniWindowShowName = mNickName;
        }
        if (mMiniFloatingWindow == null) {
            return;
        }
        ImageView micIcon = mMiniFloatingWindow.findViewById(R.id.mini_window_mic_icon);
        // The mic icon shows speaking for the current user; for anyone else it follows audioFlag,
        // with 2 meaning the mic is open.
        if (isCurrentUser) {
            micIcon.setImageResource(R.mipmap.ic_meeting_small_voice);
        } else {
            micIcon.setImageResource(containerController.audioFlag == 2 ? R.mipmap.ic_meeting_small_voice : R.mipmap.ic_room_close_audio);
        }

        updateMiniWindowContent();
    }

    @Override
    public void onRoomMasterChanged(String previousUserId, String currentUserId) {
        Log.w(TAG, "onRoomMasterChanged previous: " + previousUserId + " current: " + currentUserId);
    }

    @Override
    public void onScreenShareStarted(String userId) {
        // Own share: enter sharing state, turn the camera off, relabel the buttons and show the
        // floating window. Another user's share: the host gets an end-share button, and the
        // orientation button is re-checked.
        if (mUserId.equals(userId)) {
            isScreen = true;
            dataBinding.videoImg.setImageResource(R.mipmap.ic_meeting_dis_video);
            dataBinding.phoneShareImg.setImageResource(R.mipmap.ic_meeting_screening);
            containerController.startVideo(false);
            mOpenCamera = false;
            dataBinding.phoneShareText.setText("停止共享");
            dataBinding.videoText.setText("停止视频");
            dataBinding.videoText.setTextColor(Color.parseColor("#666666"));
            dataBinding.liveTurnText.setVisibility(mOpenCamera ? View.VISIBLE : View.GONE);
            // The floating window is inflated once and reused while mFloatingWindow stays
            // non-null; hideFloatingWindow nulls it.
            if (mFloatingWindow == null) {
                LayoutInflater inflater = LayoutInflater.from(this);
                mFloatingWindow = inflater.inflate(R.layout.tuiroom_screen_capture_floating_window,
                        null, false);
                mFloatingWindow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d(TAG, "onClick: 悬浮窗");
                    }
                });
            }

            showFloatingWindow();
        } else {
            if (containerController.ismIsCreateRoom()) {
                showScreenShareEndBanner(true, userId);
            }
            updateScreenShareOrientationButton();
        }
    }

    @Override
    public void onScreenShareStopped(String userId) {
        // Any share ending hides the host's end button, leaves forced landscape and resets the
        // flow orientation and page to their start values.
        showScreenShareEndBanner(false, "");
        if (mScreenShareLandscape) {
            mScreenShareLandscape = false;
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mScreenShareFlowLandscape = false;
        mCurrentScreenSharePage = 1;
        dataBinding.ivScreenShareOrientation.setVisibility(View.GONE);

        // Completes the host's takeover: the host's own share starts only after the previous
        // sharer has stopped.
        if (mPendingStartScreenShare) {
            mPendingStartScreenShare = false;
            startScreenShareInternal(TUILogin.getAppContext());
        }
    }

    @Override
    public void onScreenShareOrientationChanged(boolean isLandscape) {
        mScreenShareFlowLandscape = isLandscape;
        // If the stream turns portrait while the activity is forced landscape, the activity
        // returns to portrait; in every other case only the button visibility is re-checked.
        if (!isLandscape && mScreenShareLandscape) {
            mScreenShareLandscape = false;
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            updateScreenShareOrientationButton();
        }
    }

    @Override
    public void onScreenSharePageChanged(int page) {
        // Stores the page and re-checks whether the orientation button belongs on it.
        mCurrentScreenSharePage = page;
        updateScreenShareOrientationButton();
    }

    /**
     * 正在申请屏幕共享的成员
     */
    private String mApplyingUserId = "";

    @Override
    public void onScreenShareApply(String applyUserId, String userName) {
        if (containerController.ismIsCreateRoom()) {
            // Only hosts handle requests, one applicant at a time. A different applicant arriving
            // while one is pending gets command 37, and a repeat from the same applicant reopens
            // the dialog.
            if (!TextUtils.isEmpty(mApplyingUserId) && !mApplyingUserId.equals(applyUserId)) {
                sendCustomMessage(applyUserId, 37);
                return;
            }
            mApplyingUserId = applyUserId;
            showScreenShareApplyDialog(applyUserId, userName);
        }
    }

    @Override
    public void onScreenShareApplyResult(boolean isApproved, String message) {
        // Approval starts sharing immediately; refusal shows the message from the host, or a
        // default text when it is empty.
        if (isApproved) {
            startScreenShareInternal(this);
        } else {
            String msg = TextUtils.isEmpty(message) ? "屏幕共享申请被拒绝" : message;
            new CommonRedShowDialog.Builder(mContext)
                    .setMessage(msg)
                    .setNegativeButton("知道了", (dialog, which) -> dialog.cancel())
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * 主持人确认结束当前共享后，待共享停止时开始自己的屏幕共享
     */
    private boolean mPendingStartScreenShare = false;

    /**
     * 主持人结束了自己的屏幕共享，停止共享并弹窗提示
     */
    @Override
    public void onScreenShareMasterStopped() {
        // Does nothing unless this user is sharing. Otherwise it stops the keep-alive service,
        // restores the button labels, removes the floating window and tells the user in a
        // non-cancellable dialog.
        if (isScreen) {
            isScreen = false;
            Context appContext = TUILogin.getAppContext();
            appContext.stopService(new Intent(appContext, KeepAliveService.class));
            dataBinding.videoImg.setImageResource(R.mipmap.ic_room_close_video);
            dataBinding.phoneShareImg.setImageResource(R.mipmap.ic_meeting_phone_share);
            dataBinding.phoneShareText.setText("共享屏幕");
            dataBinding.videoText.setText("开启视频");
            dataBinding.videoText.setTextColor(Color.parseColor("#FFFFFF"));
            hideFloatingWindow();

            new CommonRedShowDialog.Builder(mContext)
                    .setMessage("主持人已结束你的屏幕共享")
                    .setNegativeButton("知道了", (dialog, which) -> dialog.cancel())
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * 显示/隐藏"结束共享"按钮
     */
    private void showScreenShareEndBanner(boolean show, String userId) {
        // Showing the button binds its click to the end-share confirmation for that user id;
        // hiding it removes the listener.
        dataBinding.screenShareEndBtn.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            dataBinding.screenShareEndBtn.setOnClickListener(v -> showMasterEndShareConfirmDialog(userId));
        } else {
            dataBinding.screenShareEndBtn.setOnClickListener(null);
        }
    }

    /**
     * 主持人点击结束共享，弹出确认弹窗
     */
    private void showMasterEndShareConfirmDialog(String sharingUserId) {
        // The prompt names the sharer when the controller knows their name, and falls back to a
        // generic question otherwise.
        String sharingUserName = containerController.getSharingUserName();
        String tips = TextUtils.isEmpty(sharingUserName)
                ? "确定要结束当前共享屏幕吗？"
                : "确定要结束 " + sharingUserName + " 的共享屏幕吗？";

        ConfirmMeetingDialogFragment dialogFragment = new ConfirmMeetingDialogFragment();
        dialogFragment.setCancelable(true);
        dialogFragment.setMessage(tips);
        dialogFragment.setPositiveText("确定");
        dialogFragment.setTittle(false);
        dialogFragment.setNegativeText("取消");
        // Confirming hides the button, clears the controller's record of the sharer and sends
        // command 40 to that user.
        dialogFragment.setPositiveClickListener(() -> {
            dialogFragment.dismiss();
            dataBinding.screenShareEndBtn.setVisibility(View.GONE);
            containerController.clearSharingUserId();
            sendCustomMessage(sharingUserId, 40);
        });
        dialogFragment.setNegativeClickListener(() -> dialogFragment.dismiss());
        dialogFragment.show(getFragmentManager(), "MasterEndShareConfirmDialog");
    }

    /**
     * 主持人收到观看端屏幕共享申请，弹出确认弹窗
     */
    private void showScreenShareApplyDialog(String applyUserId, String userName) {
        ConfirmMeetingDialogFragment dialogFragment = new ConfirmMeetingDialogFragment();
        dialogFragment.setCancelable(true);
        dialogFragment.setMessage("参会成员" + userName + " 申请共享屏幕");
        dialogFragment.setPositiveText("同意");
        dialogFragment.setTittle(true);
        dialogFragment.setNegativeText("拒绝");
        // Approval clears the pending applicant and sends 35. If the host is the current sharer,
        // the host's share stops locally; any other sharer who is not the applicant gets command
        // 40. Refusal clears the applicant and sends 36.
        dialogFragment.setPositiveClickListener(() -> {
            dialogFragment.dismiss();
            mApplyingUserId = "";
            sendCustomMessage(applyUserId, 35);
            // 如果当前有其他人在共享，通知其停止共享
            String sharingUserId = containerController.getSharingUserId();
            if (!TextUtils.isEmpty(sharingUserId)) {
                if (sharingUserId.equals(mUserId) && isScreen) {
                    stopScreenShareInternal(mContext);
                } else if (!sharingUserId.equals(applyUserId)) {
                    sendCustomMessage(sharingUserId, 40);
                }
            }
        });
        dialogFragment.setNegativeClickListener(() -> {
            dialogFragment.dismiss();
            mApplyingUserId = "";
            sendCustomMessage(applyUserId, 36);
        });
        dialogFragment.show(getFragmentManager(), "ScreenShareApplyDialog");
    }

    /**
     * Incoming text and danmu messages are added the same way, with the sender's nickname as both
     * display and group-sender name and their user id for the member dialog.
     */
    protected void handleTextMsg(TCSimpleUserInfo userInfo, String message) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname);
        entity.setContent(message);
        entity.setType(0);
        entity.setUserId(userInfo.userid);
        entity.setGrpSendName(userInfo.nickname);
        notifyMsg(entity);

        Log.w(TAG,"entity = " + entity.toString());
    }

    protected void handleMemberJoinMsg(TCSimpleUserInfo userInfo) {
        // Joins raise both the total and current member counters.
        mTotalMemberCount++;
        mCurrentMemberCount++;
    }

    protected void handleMemberQuitMsg(final TCSimpleUserInfo userInfo) {
        // 防止多次消息重复导致当前人数为负
        if (mCurrentMemberCount > 0) {
            mCurrentMemberCount--;
        } else {
            Log.d(TAG, "接受多次退出请求，目前人数为负数");
        }

    }

    /**
     * 购买商品
     * @param userInfo
     * @param message
     */
    public void handleBuyMsg(TCSimpleUserInfo userInfo, String message) {
        // A purchase line carries only the sender's nickname and "购买了" plus the message, with no
        // user id or group-sender name.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname);
        entity.setContent("购买了 " + message);
        entity.setType(0);
        notifyMsg(entity);
    }

    protected void handleDanmuMsg(TCSimpleUserInfo userInfo, String message) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname);
        entity.setContent(message);
        entity.setType(0);
        entity.setUserId(userInfo.userid);
        entity.setGrpSendName(userInfo.nickname);
        notifyMsg(entity);
    }
    /**
     * Only stops the timer; the page stays open.
     */
    protected void showErrorAndQuit(int errorCode, String errorMsg) {
        stopTimer();
    }

    //******************************定时器*****************************

    // 更新直播时长
    private void onBroadcasterTimeUpdate(long time) {
        // While the control layer is being swiped, the time text is left alone; the next tick
        // after the swipe shows the current seconds.
        if (!mTCSwipeAnimationController.isMoving()) {
            dataBinding.anchorTvBroadcastingTime.setText(TCUtils.formattedTime(time));
        }
    }

    // 开启定时器
    private void startTimer() {
        // A daemon timer whose first tick comes one second after start, then one per second;
        // repeated calls while running do nothing.
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    /**
     * 主播计时器
     */
    private class BroadcastTimerTask extends TimerTask {
        public void run() {
            // mSecond is incremented on the timer thread; the display update is posted to the UI
            // thread.
            mSecond++;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBroadcasterTimeUpdate(mSecond);
                }
            });
        }
    }

    private void stopTimer() {
        // Cancels both the task and the timer and nulls the timer, so startTimer can create a
        // fresh one later.
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
            mBroadcastTimer = null;
        }
    }
    //******************************定时器*****************************


    /**
     * 显示/隐藏消息列表
     *
     * @param show
     */
    private void setStartIm(boolean show) {
         // Hidden uses INVISIBLE rather than GONE, so the list keeps its space in the layout.
         dataBinding.imMsgListview.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }



    /**
     * 展示结束结算页面
     *
     * @param time             时间
     * @param heartCount       点赞总数
     * @param totalMemberCount 参与人数
     */
    protected void showPublishFinishDetailsDialog(String time, String heartCount, String totalMemberCount) {
        // The fragment is new and never added, so isAdded is false and the dialog is always shown,
        // non-cancellable, with time, likes and member count as arguments.
        FinishDetailDialogFragment finishDetailDialogFragment = new FinishDetailDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("time", time);
        bundle.putString("heartCount", heartCount);
        bundle.putString("totalMemberCount", totalMemberCount);
        finishDetailDialogFragment.setArguments(bundle);
        finishDetailDialogFragment.setCancelable(false);
        if (finishDetailDialogFragment.isAdded()) {
            finishDetailDialogFragment.dismiss();
        } else {
            finishDetailDialogFragment.show(getFragmentManager(), "");
        }
    }

}
