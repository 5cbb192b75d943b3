/*
 * Runs the viewer's side of a live broadcast. It plays the anchor's stream through MLVBLiveRoom,
 * joins the room's IM group for chat, likes and danmaku, and opens coupon, product, anchor and
 * share panels through LiveAudiencePresenter. doBusiness reads the room from the launching intent,
 * or from fields a swipe filled in, then either shows a scheduled-start notice or joins IM and
 * enters the room after a login callback. Player and IM events come back through the
 * IMLVBLiveRoomListener methods, and presenter results through the contract view methods. The
 * mPlaying and pullFail flags, plus a two-second retry Handler, tie these callbacks together until
 * teardown.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.animation.ObjectAnimator;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.live.CollectionBean;
import com.galsalor.lib_common.bean.live.SubtitleConfigBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.main.OnlineSignupBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoPlayInfoBean;
import com.galsalor.lib_common.utils.SystemCheckUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.galsalor.lib_shared.api.ApiSharedServiceImpl;
import com.galsalor.lib_shared.dialog.SharedCommonActivity;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityLiveAudienceBinding;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartAudienceBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudienceContract;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudiencePresenter;
import com.netease.nim.yunduo.ui.livevideo.util.SoftKeyBroadManager;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.ui.livevideo.video.fragment.VideoLiveListViewModel;
import com.netease.nim.yunduo.ui.livevideo.widget.MyProgressDialog;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.AnchorInfoDialog;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.CouponDialog;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.MyslefInfoDialog;
import com.netease.nim.yunduo.ui.mine.order.module.ProductInfo;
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

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveAudienceActivity extends BaseActivity implements IMLVBLiveRoomListener, TCInputTextMsgDialog.OnTextSendListener, LiveAudienceContract.view {

    public static final long HEART_TIME = 2000;
    private ActivityLiveAudienceBinding dataBinding;
    private MLVBLiveRoom mLiveRoom;                                                     // 直播间，IM，音视频Player管理类
    /**
     * Created lazily on the first like tap; canTrigger then decides whether each tap also reaches
     * the server and the room.
     */
    private TCFrequeControl mLikeFrequeControl;
    private Handler mHandler = new Handler(Looper.getMainLooper());                 // 主线程handler
    private ErrorDialogFragment mErrDlgFragment = new ErrorDialogFragment();        // 信息显示弹窗
    /**
     * Set in doBusiness and subtracted in onDestroyView to report watch time in whole seconds.
     */
    private long mStartPlayPts;                                                     // 播放开始时间
    private TCInputTextMsgDialog mInputTextMsgDialog;
    /**
     * Guards startPlay against entering the room twice; stopPlay, handler message 0 and
     * onRoomDestroy clear it so playback can start again.
     */
    private boolean mPlaying = false; // Tracking playing state.
    /**
     * Starts true and is cleared only by player event 2004 in onError. While it is true,
     * setLiveState state 7 skips the pause image and enterRoom's success callback sets mPlaying.
     * Enter errors and event -2301 set it back to true.
     */
    private boolean pullFail = true;
    /**
     * Like total from setLiveLike, returned to the caller as heart_count when the back button
     * closes the screen.
     */
    private long mHeartCount = 0;
    private String mGroupId = "";
    private String mPusherId;
    private String mUserId = "";
    private String mNickname = "";
    private String pullUrl = "";
    private String mAvatar = "";
    /**
     * Position of the current room in VideoLiveListViewModel's list, kept as a decimal string;
     * null when the intent has no NOW_INDEX extra. The fling handler parses it, steps it by one
     * and writes it back.
     */
    private String now_index = "0";
    private String now_index_db = "0";             //屏幕将要滑动的条数
    /**
     * "0" makes doBusiness read the room from the intent; the fling handler sets "1" so the next
     * doBusiness takes the *_new fields instead.
     */
    private String move_db = "0";           //屏幕是否滑动了
    /**
     * Room values for the neighbouring list entry, filled by the fling handler before move_db
     * becomes "1", and copied into the live fields by doBusiness.
     */
    String mPusherId_new;
    String roomId_new;
    String mGroupId_new;
    private String roomId = "";
    String pullUrl_new;
    long mCurrentAudienceCount_new;

    private TCDanmuMgr mDanmuMgr;
    public GestureDetector mGestureDetector;
    private MyProgressDialog dialog_new;
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();

    private TCChatMsgListAdapter mChatMsgListAdapter;
    private Toast mNoticeToast;
    private Timer mNoticeTimer;

    private TCSwipeAnimationController mTCSwipeAnimationController;

    private TCUserAvatarListAdapter mAvatarListAdapter;

    /**
     * Becomes 1 once showDialog has shown the coupon dialog; dismissDialog dismisses only after
     * that.
     */
    private int pupFlag = 0;  //优惠券弹窗
    private LiveAudiencePresenter presenter;
    /**
     * Localized labels loaded by initLanguage; each use falls back to a bundled string resource
     * when its value is empty.
     */
    private String chatJoined;
    private String chatMe;
    private String startTime1;
    private String startTime2;
    private String views3;
    /**
     * setShowSharePoster passes the poster to this dialog only when the field is non-null.
     */
    private SharedCommonActivity dialog;
    private KProgressHUD kProgressHUD;
    /**
     * Local audience tally: the intent's figure plus one for this viewer, raised by join messages
     * and lowered by quit messages, never below zero.
     */
    private long mCurrentAudienceCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keep the display awake and lit for the whole viewing session.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        super.onCreate(savedInstanceState);
        now_index = getIntent().getStringExtra("NOW_INDEX");
        now_index_db = now_index;  //屏幕将要滑动到目标条数
        // Paired with unregister in onDestroyView; without it userEventBus never receives product
        // events.
        EventBus.getDefault().register(this);
        Log.e("AudienceDebug", "------回调数据---" + now_index_db + now_index + mUserId);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_live_audience;
    }

    @Override
    public void doBusiness(Context context, View view) {

        // doBusiness can run again after an upward fling, so each step below rebuilds its state: a
        // new HUD, a new presenter, a new start time and fresh views.
        dataBinding = DataBindingUtil.bind(view);
        kProgressHUD = KProgressHUD.create(mContext);
        presenter = new LiveAudiencePresenter(this, this);
        mStartPlayPts = System.currentTimeMillis();
        Intent intent = getIntent();
        String pushUserId = getIntent().getStringExtra("user_id");

        // On first entry ("0") the room id, group id, pusher id, count and pull URL come from the
        // intent. After a fling ("1") they come from the values the fling handler stored.
        if (move_db.equalsIgnoreCase("0")) {
            mPusherId = intent.getStringExtra("pusher_id");
            mGroupId = intent.getStringExtra("group_id");
            roomId = intent.getStringExtra("room_id");
            String mCurrentAudienceCountStr = intent.getStringExtra("member_count");
            if (!TextUtils.isEmpty(mCurrentAudienceCountStr)) {
                // Count strings may carry a fraction: "12.0" is cut at the dot to "12" and decoded
                // as 12. An empty or missing extra gives 0; text that is not a number makes
                // Long.decode throw NumberFormatException.
                mCurrentAudienceCount = Long.decode(mCurrentAudienceCountStr.contains(".") ? mCurrentAudienceCountStr.substring(0, mCurrentAudienceCountStr.indexOf(".")) : mCurrentAudienceCountStr);
            } else {
                mCurrentAudienceCount = 0;
            }
            pullUrl = getIntent().getStringExtra("pull_url");
        } else {
            mPusherId = mPusherId_new;
            mGroupId = mGroupId_new;
            roomId = roomId_new;
            mCurrentAudienceCount = mCurrentAudienceCount_new;
            pullUrl = pullUrl_new;
        }

        // User identity comes from TCUserMgr. An empty nickname is replaced by the user id a few
        // lines down, so chat and danmaku always have a name to show.
        mUserId = TCUserMgr.getInstance().getUserId();
        mNickname = TCUserMgr.getInstance().getNickname();
        mAvatar = TCUserMgr.getInstance().getAvatar();

        Log.e("AudienceDebug", "------回调数据-地址--" + pullUrl + mUserId + pushUserId);
        // initInfo hands the presenter this room before the anchor and cash-product requests are
        // made. The bean always marks the room as live and as having products.
        LiveStartAudienceBean bean = new LiveStartAudienceBean();
        bean.setAuthorId(mPusherId);
        bean.setmGroupId(mGroupId);
        bean.setLiveRoomId(roomId);
        bean.setIsLive(1);
        bean.setHaveProduct(1);
        Log.e("AudienceDebug", "------回调用户数据-id--" + pushUserId + "///" + mUserId + "////");
        presenter.initInfo(bean);
        presenter.requestAnchorInfo();   //获取主播信息
        presenter.getCashProduct("");//获取属于自己领取代金卷商品信息
        if (TextUtils.isEmpty(mNickname)) {
            mNickname = mUserId;
        }
        mLiveRoom = MLVBLiveRoom.sharedInstance(this);

        // A cached play_mode of "1", or no cached value, gives render mode 1; any other non-empty
        // value gives 0.
        String mode = LocalCacheUtils.getSwitchModel("play_mode");
        if (mode != null && !mode.isEmpty()) {
            if (mode.equals("1")) {
                mLiveRoom.setRenderMode(1);
            } else {
                mLiveRoom.setRenderMode(0);
            }
        } else {
            mLiveRoom.setRenderMode(1);
        }


        // Must follow the pusher id assignment above, because initView builds the avatar adapter
        // with mPusherId.
        initView();
        // A Begin_time extra marks a room that has not started. The start time is shown with the
        // two localized suffixes, and chat input, like button and member count are hidden.
        // Presenter state becomes 1, and neither IM nor playback is started.
        if (intent.hasExtra("Begin_time")) {
            String start_time = intent.getStringExtra("Begin_time");
            dataBinding.beginTimeText.setText(start_time + (TextUtils.isEmpty(startTime1) ? mContext.getString(R.string.text_start_time1) : startTime1)
                    + "\n\n" + (TextUtils.isEmpty(startTime2) ? mContext.getString(R.string.text_start_time2) : startTime2));
            dataBinding.beginTimeText.setVisibility(View.VISIBLE);
            dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);
            dataBinding.layoutLiveRightFunction.btnLike.setVisibility(View.INVISIBLE);
            dataBinding.layoutLivePusherInfo.anchorTvMemberCounts.setVisibility(View.INVISIBLE);
            presenter.setState(1);
        } else {
            // Live path: IM is joined first, so chat works while the stream is still connecting.
            // The dark background covers the video until player event 2004 hides it, and presenter
            // state 0 later selects the live share page.
            startIm();
            dataBinding.audienceBackground.setImageResource(R.color.black_2D);
            dataBinding.audienceBackground.setVisibility(View.VISIBLE);
            dataBinding.beginTimeText.setVisibility(View.GONE);
            presenter.setState(0);
            dataBinding.layoutLivePusherInfo.anchorTvMemberCounts.setVisibility(View.VISIBLE);
            presenter.likeLikeGet();
            // Playback starts only after TcLoginMgrUtil reports a login; on success startPlay runs
            // and the callback thread then sleeps 500 ms. Codes -10 and -1 show the returned
            // message, every other failure shows a generic network notice, and nothing retries.
            TcLoginMgrUtil.TcLogin_ln(new TcLoginMgrUtil.Callback() {
                @Override
                public void onSuccess() {
                    startPlay();
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (code == -10 || code == -1) {
                        ToastUtil.showToast(msg + "，请稍后尝试....");
                    } else {
                        ToastUtil.showToast("网络链接异常，请稍后尝试....");
                    }
                }
            });
        }
        // Click listeners are attached last, once dataBinding and presenter exist for this pass.
        onViewClicked();
    }

    private void initView() {
        initLanguage();
        // The listener reads mTCSwipeAnimationController only when a touch arrives, so assigning
        // it on the next line is enough. Every touch on the play root is handed to it to move the
        // control layer.
        dataBinding.audiencePlayRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mTCSwipeAnimationController.processEvent(event);
            }
        });
        mTCSwipeAnimationController = new TCSwipeAnimationController(LiveAudienceActivity.this);
        mTCSwipeAnimationController.setAnimationView(dataBinding.anchorRlControllLayer);
        dataBinding.anchorVideoView.setLogMargin(10, 10, 45, 55);
        dataBinding.imMsgListview.setVisibility(View.VISIBLE);
        dataBinding.layoutLivePusherInfo.anchorIvRecordBall.setVisibility(View.GONE);

        // 头像列表
        dataBinding.anchorRvAvatar.setVisibility(View.VISIBLE);
        // The adapter receives mPusherId, which is why doBusiness sets the pusher id before
        // calling initView. The avatar list is shown for setup and hidden again right after.
        mAvatarListAdapter = new TCUserAvatarListAdapter(this, mPusherId);
        dataBinding.anchorRvAvatar.setAdapter(mAvatarListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.anchorRvAvatar.setLayoutManager(layoutManager);
        dataBinding.anchorRvAvatar.setVisibility(View.GONE);
        String placeholder_ldsm = LocalCacheUtils.getLanguageKVSName("videoLive", "placeholder_ldsm");
        // Input dialog with a localized placeholder; text sent from it reaches this activity
        // through onTextSend.
        mInputTextMsgDialog = new TCInputTextMsgDialog(mContext, R.style.InputDialog, TextUtils.isEmpty(placeholder_ldsm) ? mContext.getString(R.string.text_placeholder_ldsm) : placeholder_ldsm);
        mInputTextMsgDialog.setmOnTextSendListener(this);
        // showInputMsgDialog hides the input bar while the dialog is up; closing the dialog in any
        // way brings the bar back.
        mInputTextMsgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dataBinding.rlMessageInput.setVisibility(View.VISIBLE);
            }
        });

        // Adds this viewer to the intent's figure: a member_count of "12" shows as 13, and the
        // back button later returns 12.
        mCurrentAudienceCount += 1;

        // The adapter is bound to mArrayListChatEntity, so notifyMsg only has to change that list
        // and call notifyDataSetChanged.
        mChatMsgListAdapter = new TCChatMsgListAdapter(LiveAudienceActivity.this, dataBinding.imMsgListview, mArrayListChatEntity);
        dataBinding.imMsgListview.setAdapter(mChatMsgListAdapter);

        dataBinding.anchorDanmakuView.setVisibility(View.VISIBLE);
        mDanmuMgr = new TCDanmuMgr(this);
        mDanmuMgr.setDanmakuView(dataBinding.anchorDanmakuView);

        // The input bar stays hidden until startIm's group join succeeds.
        dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);
        dataBinding.imMsgListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The clicked row's TCChatEntity is passed to a bottom-anchored info dialog.
                MyslefInfoDialog.newInstance((TCChatEntity) parent.getAdapter().getItem(position))
                        .setShowBottom(true)
                        .show(getSupportFragmentManager());
            }
        });
    }

    /**
     * Reads the videoLive strings. The input hint is applied at once; the others are kept in
     * fields and formatted later, each falling back to its string resource when empty.
     */
    private void initLanguage() {
        chatJoined = LocalCacheUtils.getLanguageKVSName("videoLive", "chat_joined");
        chatMe = LocalCacheUtils.getLanguageKVSName("videoLive", "chat_me");
        String start_chat = LocalCacheUtils.getLanguageKVSName("videoLive", "start_chat");
        dataBinding.tvMessageInput.setText(TextUtils.isEmpty(start_chat) ? mContext.getString(R.string.text_start_chat) : start_chat);
        views3 = LocalCacheUtils.getLanguageKVSName("videoLive", "views3");
        startTime1 = LocalCacheUtils.getLanguageKVSName("videoLive", "start_time1");
        startTime2 = LocalCacheUtils.getLanguageKVSName("videoLive", "start_time2");
    }


    @Override
    public void setAnchorInfo(LiveAnchorBean anchorBean) {

        // The member count is formatted with %d from the local tally under Locale.CHINA, followed
        // by the views label, e.g. 13 and the label. The anchor name is limited to 10 by
        // TCUtils.getLimitString.
        ImageUtils.setHeadImage(mContext, anchorBean.getImageUrl(), dataBinding.layoutLivePusherInfo.anchorIvHeadIcon);
        dataBinding.layoutLivePusherInfo.anchorTvMemberCounts.setText(String.format(Locale.CHINA, "%d" + (TextUtils.isEmpty(views3) ? getString(R.string.text_views3) : views3), mCurrentAudienceCount));
        dataBinding.layoutLivePusherInfo.anchorTvBroadcastingTime.setText(TCUtils.getLimitString(anchorBean.getName(), 10));
        // Follow state and anchor data are also pushed into the dialog obtained from
        // AnchorInfoDialog.newInstance, the same call the pusher-info click uses to show it.
        setAttentionAnchorInfo(anchorBean.getIsFocusOn());
        AnchorInfoDialog.newInstance(presenter)
                .setAnchorData(anchorBean);
    }

    @Override
    public void setInitView(LiveStartAudienceBean liveStartAudienceBean) {
        // HaveProduct 0 hides both the cart and coupon buttons; any other value shows both.
        if (liveStartAudienceBean.getHaveProduct() == 0) {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.GONE);
            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.GONE);
        } else {
            dataBinding.layoutLiveRightFunction.liveCartRl.setVisibility(View.VISIBLE);
            dataBinding.layoutLiveRightFunction.liveCouponImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setLiveState(int state) {
        // State 7 schedules message 0 two seconds later, which exits any running video and calls
        // startPlay again. The pause image is shown only once the stream had started (pullFail
        // false). States 6 and 8 show the finished image, drop pending messages, null the handler
        // so every handler != null retry stops, and detach the room listener. Other states change
        // nothing.
        switch (state) {
            case 7:
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(0, 2000);
                }
                if (pullFail) {
                    return;
                }
                dataBinding.audienceBackground.setVisibility(View.VISIBLE);
                dataBinding.audienceBackground.setImageResource(R.drawable.pause_publish);
                break;
            case 8:
            case 6:
                dataBinding.audienceBackground.setVisibility(View.VISIBLE);
                dataBinding.audienceBackground.setImageResource(R.mipmap.icon_live_over);
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                if (mLiveRoom != null) {                                         //离开直播间，取消im回调监听
                    mLiveRoom.setListener(null);
                }
                break;
        }
    }

    @Override
    public void setAttentionAnchorInfo(int isFocusOn) {
        // 0 shows the follow button with its localized label; any other value hides it and shows
        // the followed image instead.
        if (isFocusOn == 0) {  //取消关注
            dataBinding.layoutLivePusherInfo.llAnchorAttention.setVisibility(View.VISIBLE);
            dataBinding.layoutLivePusherInfo.anchorAttentionImg.setVisibility(View.GONE);
            String follow = LocalCacheUtils.getLanguageKVSName("common", "common_follow");
            dataBinding.layoutLivePusherInfo.tvFollow.setText(TextUtils.isEmpty(follow) ? mContext.getString(R.string.text_common_follow) : follow);
        } else {
            dataBinding.layoutLivePusherInfo.llAnchorAttention.setVisibility(View.GONE);
            dataBinding.layoutLivePusherInfo.anchorAttentionImg.setVisibility(View.VISIBLE);
        }
        AnchorInfoDialog.newInstance(presenter).setAttentionAnchorInfo(isFocusOn);
    }

    @Override
    public void setShowSharePoster(SharedInfo sharedInfo) {
        if (dialog != null) {
            dialog.showPoster(sharedInfo);
        }
    }

    @Override
    public void showDialog(String money) {
        // Shows the coupon dialog with the given amount and sets pupFlag so dismissDialog may
        // close it later.
        CouponDialog.newInstance(presenter).setMoney(money).setOutCancel(true).show(getSupportFragmentManager());
        pupFlag = 1;
    }

    @Override
    public void showCoupon() {
        presenter.showCouponList(dataBinding.layoutLivePusherInfo.rlAnchorAttention);
    }

    @Override
    public void showProduct() {
        presenter.showProductList(dataBinding.layoutLivePusherInfo.rlAnchorAttention);
    }

    @Override
    public void dismissDialog() {
        // Dismisses only when the coupon dialog reports it is showing and showDialog has set
        // pupFlag.
        if (CouponDialog.newInstance(presenter).getShowsDialog()) {
            if (pupFlag == 1) {
                CouponDialog.newInstance(presenter).dismiss();
            }
        }
    }

    @Override
    public void onErrorPull(String errorMsg) {
        // Each failure reported here schedules one more live-status request, message 1, two
        // seconds later while the handler exists.
        if (handler != null) {
            handler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    @Override
    public void setLiveLike(String data) {
        if (!TextUtils.isEmpty(data)) {
            dataBinding.layoutLiveRightFunction.liveLikeNumText.setVisibility(View.VISIBLE);
            // Integer.valueOf parses the server text, so "37" gives 37 and non-numeric text throws
            // NumberFormatException. An empty string leaves the previous count and label
            // untouched.
            mHeartCount = Integer.valueOf(data).intValue();
            dataBinding.layoutLiveRightFunction.liveLikeNumText.setText(data);
        }
    }

    @Override
    public void setBlack(String data) {
        // Only the exact string "true" blocks viewing; playback stops but the screen stays open.
        if (data != null && data.equals("true")) {
            ToastUtil.showToast("您无法查看该作者直播");
            stopPlay();
        }
    }

    private void startPlay() {
        // Once a successful enterRoom has set mPlaying, later calls return here until something
        // clears the flag.
        if (mPlaying) {
            return;
        }

        Log.w("ftx", "startPlay 1 ");

        TcLoginMgrUtil.UpdateNickName(mLiveRoom);

        // The listener is set before enterRoom so player and IM events reach this activity's
        // callbacks, for example event 2004 in onError. An empty pull URL only shows a toast and
        // schedules nothing.
        mLiveRoom.setListener(this);
        if (TextUtils.isEmpty(pullUrl)) {
            ToastUtil.showToast("拉流失败...");
        } else {
            Log.w("ftx", "startPlay 2");
            mLiveRoom.enterRoom(mGroupId, pullUrl, dataBinding.anchorVideoView, new IMLVBLiveRoomListener.EnterRoomCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.w("ftx", "加入房间失败，Error:" + errCode);
                    AlertViewUtils.loadingDismiss(kProgressHUD);
                    dataBinding.audienceBackground.setVisibility(View.VISIBLE);
                    dataBinding.audienceBackground.setImageResource(R.drawable.pause_publish);
                    pullFail = true;
                    // Only error -2301 schedules a status re-request (message 1) two seconds
                    // later; other enter errors leave the pause image up with no retry.
                    if (errCode == -2301 && handler != null) {
                        handler.sendEmptyMessageDelayed(1, 2000);
                    }
                    TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -10001, "进入LiveRoom失败", null);
                }

                @Override
                public void onSuccess() {
                    Log.w("ftx", "mLiveRoom.isPlaying() = " + mLiveRoom.isPlaying());
                    // mPlaying is set only while pullFail is still true. If event 2004 already
                    // cleared it, this returns first and mPlaying stays false.
                    if (!pullFail) {
                        return;
                    }
                    mPlaying = true;
                    TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), 10000, "进入LiveRoom成功", null);
                }
            });
        }
    }

    /**
     * Main-thread message codes: 0 restarts playback, 1 asks the presenter for the live status
     * again, 2 retries joining the IM group, and 3 hides the join banner. Every retry sender uses
     * a 2-second delay.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:   //重新获取拉流地址
                    // Status is fetched again; the presenter's answer comes back through the
                    // contract methods such as setLiveState.
                    presenter.requestLiveStatus();
                    break;
                case 0:
                    // A running video is exited and the listener cleared before startPlay runs, so
                    // startPlay's mPlaying guard does not block the restart. When nothing is
                    // playing, startPlay runs directly.
                    if (mPlaying) {
                        if (mLiveRoom != null) {
                            mPlaying = false;
                            Log.w("ftx", "stopPlay   1");
                            mLiveRoom.exitVideo(new ExitRoomCallback() {
                                @Override
                                public void onError(int errCode, String errInfo) {
                                    Log.w("ftx", "exit room error : " + errInfo);

                                }

                                @Override
                                public void onSuccess() {
                                    Log.w("ftx", "exit room success ");
                                }
                            });
                            mLiveRoom.setListener(null);
                        }
                    }
                    startPlay();
                    break;
                case 2:
                    // Retry path for a failed IM join; startIm schedules this message again on
                    // each failure.
                    startIm();
                    break;
                case 3:
                    // Fades the join banner from full opacity to invisible over 1.5 seconds; a
                    // later join resets alpha to 1.
                    ObjectAnimator.ofFloat(dataBinding.addRoomNameText, "alpha", 1f, 0f).setDuration(1500L).start();
                    break;
            }
        }
    };

    private void startIm() {
        // Joins the IM group only, apart from the video. Failures retry every two seconds through
        // message 2 for as long as the handler exists. On success it refreshes the member count,
        // shows the input bar and sends custom type 2, which onRecvRoomCustomMsg handles as a
        // join.
        mLiveRoom.joinIMGroup(mGroupId, new EnterRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                LogUtil.d("加入房间失败，Error:" + errCode);
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(2, 2000);
                }
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -10001, "进入LiveRoom失败", null);
            }

            @Override
            public void onSuccess() {
                setMemberCount();
                dataBinding.rlMessageInput.setVisibility(View.VISIBLE);
                TcLoginMgrUtil.UpdateNickName(mLiveRoom);
                mLiveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
            }
        });
    }

    /**
     * Task 停止观看
     */
    private void stopPlay() {
        Log.w("ftx", "stopPlay");
        // When playing, custom type 3, which onRecvRoomCustomMsg handles as a quit, is sent before
        // exitRoom. Otherwise only exitRoom and the listener reset run. Both branches need
        // mLiveRoom non-null.
        if (mPlaying) {
            if (mLiveRoom != null) {
                mPlaying = false;
                Log.w("ftx", "stopPlay   1");
                TcLoginMgrUtil.UpdateNickName(mLiveRoom);
                mLiveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);
                mLiveRoom.exitRoom(new ExitRoomCallback() {

                    @Override
                    public void onError(int errCode, String errInfo) {
                        Log.w("ftx", "exit room error : " + errInfo);
                    }

                    @Override
                    public void onSuccess() {
                        Log.w("ftx", "exit room success ");
                    }
                });
                mLiveRoom.setListener(null);
            }
        } else if (mLiveRoom != null) {
            mLiveRoom.exitRoom(new ExitRoomCallback() {

                @Override
                public void onError(int errCode, String errInfo) {
                    Log.w("ftx", "exit room error : " + errInfo);
                }

                @Override
                public void onSuccess() {
                    Log.w("ftx", "exit room success ");
                }
            });
            mLiveRoom.setListener(null);
        }
    }

    public void onViewClicked() {
        dataBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Back returns the local tally minus this viewer, clamped at zero (13 gives 12, 0
                // gives 0), plus the like total and pusher id, under RESULT_CANCELED. Playback is
                // stopped before finish.
                LogUtil.d("anchor_attention_img");
                Intent intent = new Intent();
                long retMemCount = mCurrentAudienceCount - 1;
                intent.putExtra("member_count", retMemCount < 0 ? 0 : retMemCount);
                intent.putExtra("heart_count", mHeartCount);
                intent.putExtra("pusher_id", mPusherId);

                setResult(RESULT_CANCELED, intent);
                stopPlay();

                finish();
            }
        });

        dataBinding.layoutLiveRightFunction.btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The heart animation runs on every tap. The server post, the praise counter
                // increment and custom type 4 go out only when the frequency control allows.
                if (dataBinding.heartLayout != null) {
                    dataBinding.heartLayout.addFavor();
                }

                if (null == mLikeFrequeControl) {
                    mLikeFrequeControl = new TCFrequeControl();
                    mLikeFrequeControl.init(2, 1);
                }
                if (mLikeFrequeControl.canTrigger()) {
                    //点赞数量
                    presenter.likeLikePost();
                    TcLoginMgrUtil.UpdateNickName(mLiveRoom);
                    mLiveRoom.setCustomInfo(MLVBCommonDef.CustomFieldOp.INC, "praise", 1, null);
                    mLiveRoom.sendRoomCustomMsg(String.valueOf(4), "", null);
                }
            }
        });

        dataBinding.btnMessageInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tourist accounts return here before the input dialog opens.
                if (SystemCheckUtils.checkUserIsTourists()) {
                    return;
                }
                showInputMsgDialog();
            }
        });

        dataBinding.layoutLivePusherInfo.rlAnchorAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LogUtil.i("anchor_attention_img");
                Log.i("ftx", "iiii anchor_attention_img");
                Log.w("ftx", "anchor_attention_img");
                presenter.requestAttentionAnchor();
            }
        });

        dataBinding.livePusherInfoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.d("layout_live_pusher_info");
                AnchorInfoDialog.newInstance(presenter)
                        .setShowBottom(true)
                        .show(getSupportFragmentManager());
            }
        });

        dataBinding.layoutLiveRightFunction.liveCouponImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.d("live_coupon_img");
                // Coupon, cart and goods taps each pass 0 to the presenter and change no view
                // state here.
                presenter.getRoomCoupon(0);
            }
        });

        dataBinding.layoutLiveRightFunction.liveCartRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.d("live_cart_rl");
                presenter.getRoomProduct(0);
            }
        });


        dataBinding.layoutLiveGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.d("layout_live_goods");
                presenter.goProductDetail(0);
            }
        });


        dataBinding.layoutLiveRightFunction.liveShareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.d("live_share_img");

                // The share board's callback requests a LIVE poster for the chosen app; the int
                // variant does nothing. onDestroyView clears this listener.
                ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(new ApiSharedServiceImpl.OnViewChangeListener() {
                    @Override
                    public void OnClick(String weChat, String app) {
                        presenter.requestSharePoster("LIVE", app);
                    }

                    @Override
                    public void OnClick(int data) {

                    }
                });


                // The share page follows presenter state: 0, set on the live path of doBusiness,
                // picks the live page. Anything else, such as 1 from the Begin_time path, picks
                // the appointment page.
                ApiSharedServiceImpl.getInstance().showSharedBoard(
                        mContext,
                        presenter.getLiveRoomId(),
                        presenter.getstate() == 0 ? "https://live.example/api/CTerminalStudio/v1/toLiveShare/app" : "https://live.example/api/CTerminalStudio/v1/toAppointmentShare/app",
                        "Live");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        //商品操作
        if (messageEventEntity.getType() == 68200) {
            // Events of type 68200 carry a list of ProductInfo; another object type would throw
            // ClassCastException here. Each product the presenter accepts is sent to the room as
            // custom type 9 with its name. onRecvRoomCustomMsg has no case for 9, so this code
            // ignores it on receipt.
            List<ProductInfo> list = (List<ProductInfo>) messageEventEntity.getObject();
            if (list.size() > 0) {
                for (ProductInfo info : list) {
                    if (presenter.checkProduct(info)) {
                        mLiveRoom.sendRoomCustomMsg(String.valueOf(9), info.getProductName(), null);
                    }
                }
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Danmaku follows the activity lifecycle: resumed here, paused in onPause, destroyed in
        // onDestroyView or closeAllInfo, which is why each call checks for null.
        if (mDanmuMgr != null) {
            mDanmuMgr.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mDanmuMgr != null) {
            mDanmuMgr.pause();
        }
    }

    @Override
    public void onDestroyView() {
        // Danmaku and pending handler messages go first so no retry fires during teardown; then
        // the presenter, room and listeners are released. Watch time is whole seconds, e.g.
        // 125,400 ms gives 125.
        if (mDanmuMgr != null) {
            mDanmuMgr.destroy();
            mDanmuMgr = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        presenter.onDestroy();
        stopPlay();
        EventBus.getDefault().unregister(this);
        ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(null);
        hideNoticeToast();
        long watchTime = (System.currentTimeMillis() - mStartPlayPts) / 1000;
        TCELKReportMgr.getInstance().reportELK("live_play_duration", TCUserMgr.getInstance().getUserId(), watchTime, "直播播放时长", null);
    }

    private void setMemberCount() {
        // Shows the server's group-info string with the views label; errors keep the old text.
        // mCurrentAudienceCount is not updated from it, so the tally the back button returns can
        // differ from what is displayed.
        mLiveRoom.getGroupInfo(mGroupId, new IMLVBLiveRoomListener.GetGroupInfoCallback() {
            @Override
            public void onSuccess(String data) {
                dataBinding.layoutLivePusherInfo.anchorTvMemberCounts.setText(String.format(Locale.CHINA, "%s" + (TextUtils.isEmpty(views3) ? getString(R.string.text_views3) : views3), data));
            }

            @Override
            public void onError(int errCode, String errInfo) {
            }
        });

    }

    @Override
    public void onWarning(int code, String msg, Bundle extraInfo) {
    }

    @Override
    public void onError(int errorCode, String errMsg, Bundle extraInfo) {
        // -7 stops playback and closes the screen. 2004 clears pullFail and hides the background
        // and HUD. 2103 is only logged. -2301 sets pullFail and schedules a status check in two
        // seconds. Every other code requests the status at once.
        Log.d("ftx", "errorCode = " + errorCode);
        Log.d("ftx", "errMsg = " + errMsg);
        if (errorCode == -7) {
            ToastUtil.showToast("您被被强制下线，退出直播间，请查看账号安全");
            stopPlay();
            finish();
        } else if (errorCode == 2004) {
            Log.w("ftx", "视频播放开始.....");
            AlertViewUtils.loadingDismiss(kProgressHUD);
            pullFail = false;
            dataBinding.audienceBackground.setVisibility(View.GONE);
        } else if (errorCode == 2103) {
            Log.w("ftx", "重连尝试.....");
        } else if (errorCode == -2301) {
            Log.w("ftx", "拉流失败.....");
            pullFail = true;
            AlertViewUtils.loadingDismiss(kProgressHUD);
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1, 2000);
            }
            dataBinding.audienceBackground.setImageResource(R.drawable.pause_publish);
            dataBinding.audienceBackground.setVisibility(View.VISIBLE);
            ToastUtil.showToast("直播视频获取失败，请稍后再来");
        } else {
            presenter.requestLiveStatus();
        }
    }

    @Override
    public void onError(String s) {

    }

    @Override
    public void onDebugLog(String log) {
        Log.w("ftx", "log = " + log);
    }

    @Override
    public void onRoomDestroy(String roomId) {
        Log.w("ftx", " 房间解散 room closed");
        startIm();
        dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);
        presenter.requestLiveStatus();
        mPlaying = false;
    }

    /**
     * These listener callbacks have empty bodies; the audience tally changes only through custom
     * types 2 and 3.
     */
    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {
    }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {
    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {

    }

    @Override
    public void onKickoutJoinAnchor() {

    }

    @Override
    public void onRoomSizeInfo(RoomSizeBean roomSizeBean) {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {
    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {
    }

    @Override
    public void onRecvRoomTextMsg(String roomId, String userId, String userName, String userAvatar, String textMsg) {
        // Plain room text takes the same path as custom type 1 into the chat list.
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userId, userName, userAvatar);
        handleTextMsg(userInfo, textMsg);
    }

    @Override
    public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, String cmdType, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userId, userName, userAvatar);
        // 1 文本 2 进入 3 离开 4 点赞 5 弹幕 6 商品 7 代金券 8 代金券商品结束
        int cmd;
        // A non-numeric command type is logged and dropped; numbers outside the listed cases fall
        // through the switch with no effect.
        try {
            cmd = Integer.parseInt(cmdType);
        } catch (NumberFormatException e) {
            Log.w("ftx", "unknown cmdType = " + cmdType);
            return;
        }
        switch (cmd) {
            case 1:
                handleTextMsg(userInfo, message);
                break;
            case 2:
                // Alpha is reset and the slide-in animation applied only when an earlier fade
                // changed it. Removing message 3 before rescheduling restarts the timer: joins at
                // 0 s and 3 s start the fade at 7 s.
                dataBinding.addRoomNameText.setText(String.format("%s " + (TextUtils.isEmpty(chatJoined) ? getString(R.string.text_chat_joined) : chatJoined), userName));
                dataBinding.addRoomNameText.setVisibility(View.VISIBLE);
                if (dataBinding.addRoomNameText.getAlpha() != 1) {
                    dataBinding.addRoomNameText.setAlpha(1f);
                    dataBinding.addRoomNameText.setAnimation(AnimationUtils.makeInAnimation(mContext, true));
                }

                handler.removeMessages(3);
                handler.sendEmptyMessageDelayed(3, 4 * 1000);
                setMemberCount();   //设置人数
                handleAudienceJoinMsg(userInfo);
                break;
            case 3:
                setMemberCount();
                handleAudienceQuitMsg(userInfo); //将该用户从列表中移除同时更新人数
                break;
            case 4:
                handlePraiseMsg(userInfo);
                break;
            case 5:
                handleDanmuMsg(userInfo, message);
                break;
            case 6:
                presenter.handleGoodsMsg(message);
                break;
            case 7:
                presenter.handleCashCouponMsg(message);
                break;
            case 8:
                presenter.handleCashGoodsOverMsg(message);
                break;
        }
    }

    public void handleAudienceJoinMsg(final TCSimpleUserInfo user) {
        // A user is counted only when the avatar adapter's addItem returns true; otherwise the
        // tally stays as it is.
        if (!mAvatarListAdapter.addItem(user)) return;
        mCurrentAudienceCount += 1;
    }

    public void handleAudienceQuitMsg(final TCSimpleUserInfo user) {
        // The tally never drops below zero; an extra quit is logged, and the user is still removed
        // from the avatar list by user id.
        if (mCurrentAudienceCount > 0) {
            mCurrentAudienceCount -= 1;
        } else {
            LogUtil.d("接受多次退出请求，目前人数为负数");
        }
        mAvatarListAdapter.removeItem(user.userid);
    }

    public void handlePraiseMsg(final TCSimpleUserInfo user) {
        // The like count is reloaded from the presenter instead of incremented locally, so the new
        // total arrives through setLiveLike.
        presenter.likeLikeGet();
    }

    public void handleDanmuMsg(final TCSimpleUserInfo user, String text) {
        // Danmaku appears both as a chat row and, while the manager exists, on the overlay.
        handleTextMsg(user, text);
        if (mDanmuMgr != null) {
            mDanmuMgr.addDanmu(user.avatar, user.nickname, text);
        }
    }

    public void handleTextMsg(final TCSimpleUserInfo user, String text) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(user.nickname);
        entity.setContent(text);
        entity.setUserId(user.userid);
        entity.setType(0);
        Log.w("ftx", "entity = " + entity.toString());
        notifyMsg(entity);
    }

    private void notifyMsg(final TCChatEntity entity) {
        // Posting to mHandler, bound to the main looper, keeps the list change and refresh on the
        // UI thread whichever thread calls. Past 1000 entries the oldest are dropped down to 900
        // before adding: with 1001 entries, 101 are removed and the list ends at 901.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mArrayListChatEntity.size() > 1000) {//限制弹幕数在1000条
                    while (mArrayListChatEntity.size() > 900) {
                        mArrayListChatEntity.remove(0);
                    }
                }
                mArrayListChatEntity.add(entity);
                mChatMsgListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void showErrorAndQuit(String errorMsg) {
        // Stops playback and sets result code 100 with the message under activity_result. The
        // error dialog is added only if it is not added yet and the activity is not finishing.
        // commitAllowingStateLoss lets the commit go through after state has been saved. It does
        // not call finish.
        stopPlay();                                          //离开直播间，取消im回调监听
        Intent intent = new Intent();
        intent.putExtra("activity_result", errorMsg);
        setResult(100, intent);

        if (!mErrDlgFragment.isAdded() && !isFinishing()) {
            Bundle args = new Bundle();
            args.putString("errorMsg", errorMsg);
            mErrDlgFragment.setArguments(args);
            mErrDlgFragment.setCancelable(false);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(mErrDlgFragment, "loading");
            ft.commitAllowingStateLoss();
        }
    }

    // 显示输入框
    private void showInputMsgDialog() {
        // The dialog is stretched to the full display width and opens with the keyboard visible;
        // the input bar stays hidden until the dialog's dismiss listener shows it.
        Display display = getWindowManager().getDefaultDisplay();
        Window dialogWindow = mInputTextMsgDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = display.getWidth();
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
        dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);
    }

    /**
     * On open, the bar is hidden and padded at the top by the keyboard height; on close, it gets
     * 18 dp padding on every side and is shown again.
     */
    SoftKeyBroadManager.SoftKeyboardStateListener softKeyboardStateListener = new SoftKeyBroadManager.SoftKeyboardStateListener() {
        @Override
        public void onSoftKeyboardOpened(int keyboardHeight) {
            dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);
            dataBinding.rlMessageInput.setPadding(0, keyboardHeight, 0, 0);
        }

        @Override
        public void onSoftKeyboardClosed() {
            int p = SystemUtil.dp2px(mContext, 18);
            dataBinding.rlMessageInput.setPadding(p, p, p, p);
            dataBinding.rlMessageInput.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void onTextSend(String msg, boolean tanmuOpen) {
        // Empty text is ignored, and text over 160 UTF-8 bytes is refused with a toast: 53
        // three-byte characters make 159 bytes and pass, 54 make 162 and are refused.
        if (msg.length() == 0)  //如果输入的为空，直接返回。
            return;
        try {
            if (msg.getBytes("utf8").length > 160)
            {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        // The message is echoed into the local chat list under the "me" label at once, without
        // waiting for the send callback.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(TextUtils.isEmpty(chatMe) ? getString(R.string.text_chat_me) : chatMe);
        entity.setContent(msg);
        entity.setType(0);
        notifyMsg(entity);
        // With danmaku on, the text also goes onto the local overlay and out as custom type 5,
        // which receivers show as chat plus danmaku. Otherwise it is sent as plain room text.
        if (tanmuOpen) { //弹幕消息
            if (mDanmuMgr != null) {
                mDanmuMgr.addDanmu(mAvatar, mNickname, msg);
            }
            TcLoginMgrUtil.UpdateNickName(mLiveRoom);
            mLiveRoom.sendRoomCustomMsg(String.valueOf(5), msg, new SendRoomCustomMsgCallback() {
                @Override
                public void onError(int errorCode, String errorInfo) {
                    LogUtil.d("sendRoomDanmuMsg error: " + errorInfo);
                }

                @Override
                public void onSuccess() {
                    LogUtil.d("sendRoomDanmuMsg success");
                }
            });
        } else {
            mLiveRoom.sendRoomTextMsg(msg, new IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    LogUtil.d("sendRoomTextMsg error:");
                }

                @Override
                public void onSuccess() {
                    LogUtil.d("sendRoomTextMsg success:");
                }
            });
        }
    }

    /**
     * Notice弹窗
     */
    private void showNoticeToast(final String notice) {
        // The toast and timer are created once and reused. Each call sets the text and schedules
        // one more task that shows the toast at once and every 3 s after, on the timer's thread.
        // Repeated calls stack tasks on the same timer until hideNoticeToast cancels it.
        if (mNoticeToast == null) {
            mNoticeToast = Toast.makeText(getApplicationContext(), notice, Toast.LENGTH_LONG);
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
            //这里设置的是TimerTask执行的周期
        }, 0, 3000);
    }

    private void hideNoticeToast() {
        // Cancels and nulls both, so the next showNoticeToast starts with a new toast and timer.
        if (mNoticeToast != null) {
            mNoticeToast.cancel();
            mNoticeToast = null;
        }
        if (mNoticeTimer != null) {
            mNoticeTimer.cancel();
            mNoticeTimer = null;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
        }
    }

    private void report(int err) {
        // Maps each listed player code to an ELK report code and text: -2306 to -6 through -2301
        // to -1, and 2003 to 0. Any other code sends nothing.
        switch (err) {
            case -2306:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -6, "获取点播文件信息失败", null);
                break;
            case -2305:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -5, "HLS解码Key获取失败", null);
                break;
            case -2304:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -4, "H265解码失败", null);
                break;
            case -2303:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -3, "播放文件不存在", null);
                break;
            case -2302:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -2, "获取加速拉流地址失败", null);
                break;
            case -2301:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -1, "网络断连,且经多次重连抢救无效,可以放弃治疗,更多重试请自行重启播放", null);
                break;
            case 2003:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), 0, "视频播放成功", null);
                break;
            default:
                break;
        }
    }

    private void getmove() {
        // Vertical velocity below 100 is consumed with no effect. A downward drag over 200 px goes
        // to the previous list entry, an upward one to the next. Each shows a switching dialog for
        // 3 s, tears the room down with closeAllInfo, steps now_index and stores the entry in the
        // *_new fields with move_db "1".
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent motionEvent, float v, float v1) {
                float min_move = 100;
                float min_distance = 200;
                if (Math.abs(v1) < min_move) {//移动过慢)
                    return true;
                }

                if ((motionEvent.getRawY() - e1.getRawY()) > min_distance) {
                    //当前是第一个直播
                    if (now_index != null && now_index.equalsIgnoreCase("0")) {
                        Toast.makeText(mContext, "当前是第一个直播哦。。。", Toast.LENGTH_LONG).show();
                    } else {
                        //自定义布局的dialog
                        dialog_new = new MyProgressDialog(mContext, "正在切换中", R.xml.loading);
                        dialog_new.show();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                dialog_new.dismiss();
                                //关闭所有资源
                                closeAllInfo();
                                int index = Integer.valueOf(now_index) - 1;
                                now_index = index + "";
                                List items = ((VideoLiveListViewModel) ViewModelBus.getInstance().get("VideoLiveListFragment")).getList();
                                VideoLiveInfoBean info = (VideoLiveInfoBean) ((ItemBean) items.get(index)).getObject();
                                mPusherId_new = info.getAuthorId(); //主播id
                                mGroupId_new = info.getLiveId(); //直播房间id
                                roomId_new = info.getId();
                                // An empty audience amount counts as "0"; unlike the intent's
                                // member_count, no fraction is cut before Long.decode.
                                String mCurrentAudienceCountStr = TextUtils.isEmpty(info.getAudienceAmount()) ? "0" : info.getAudienceAmount();
                                mCurrentAudienceCount_new = Long.decode(mCurrentAudienceCountStr);
                                pullUrl_new = info.getRtmppullUrl();
                                move_db = "1";
                                Log.e("AudienceDebug", "------滑动后---" + now_index + move_db + index);
                            }
                        }, 3000);
                    }

                    return true;
                }
                if ((e1.getRawY() - motionEvent.getRawY()) > min_distance) {
                    //当前是最后一个直播
                    List items = ((VideoLiveListViewModel) ViewModelBus.getInstance().get("VideoLiveListFragment")).getList();
                    Log.e("AudienceDebug", "------回调总数据-aaa--" + items + items.size());
                    Log.e("AudienceDebug", "------回调当前索引---" + now_index);
                    // With five rooms, now_index "4" matches String.valueOf(4), so the last-room
                    // toast shows; at "2" the switch goes to index 3. A single-room list always
                    // stops here.
                    if (items.size() == 1 || String.valueOf(items.size() - 1).equalsIgnoreCase(now_index)) {
                        Toast.makeText(mContext, "当前是最后一个直播哦。。。", Toast.LENGTH_LONG).show();
                    } else {
                        //自定义布局的dialog
                        dialog_new = new MyProgressDialog(mContext, "正在切换中", R.xml.loading);
                        dialog_new.show();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                dialog_new.dismiss();
                                //关闭所有资源
                                closeAllInfo();
                                int index = Integer.valueOf(now_index) + 1;
                                now_index = index + "";
                                VideoLiveInfoBean info = (VideoLiveInfoBean) ((ItemBean) items.get(index)).getObject();
                                mPusherId_new = info.getAuthorId(); //主播id
                                mGroupId_new = info.getLiveId(); //直播房间id
                                roomId_new = info.getId();
                                String mCurrentAudienceCountStr = TextUtils.isEmpty(info.getAudienceAmount()) ? "0" : info.getAudienceAmount();
                                mCurrentAudienceCount_new = Long.decode(mCurrentAudienceCountStr);
                                pullUrl_new = info.getRtmppullUrl();
                                move_db = "1";
                                Log.e("AudienceDebug", "------滑动后---" + now_index + move_db + index);
                                // Because move_db is now "1", this rerun of doBusiness takes the
                                // *_new fields instead of the intent.
                                doBusiness(mContext, mContextView);
                            }
                        }, 3000);

                    }

                    return true;
                }
                return super.onFling(e1, motionEvent, v, v1);
            }
        });
    }

    private void closeAllInfo() {
        // Same teardown as onDestroyView minus EventBus, share listener and watch-time report, so
        // the activity stays subscribed while it is rebuilt.
        if (mDanmuMgr != null) {
            mDanmuMgr.destroy();
            mDanmuMgr = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        presenter.onDestroy();
        stopPlay();

        hideNoticeToast();
        // The chat list is hidden and its adapter detached only when it is visible and has rows.
        if (dataBinding.imMsgListview != null && dataBinding.imMsgListview.getVisibility() == View.VISIBLE) {
            if (dataBinding.imMsgListview.getCount() > 0) {
                dataBinding.imMsgListview.setVisibility(View.GONE);
                dataBinding.imMsgListview.setAdapter(null);
            }
        }
    }

    /**
     * These contract methods have empty bodies in this screen.
     */
    @Override
    public void showComment(String isShow, String total) {

    }

    @Override
    public void showUnionView(String videoId, int videoType) {

    }

    @Override
    public void showRelationView(String objectUuid, String mediaType, CollectionBean collectionBean, VideoPlayInfoBean playBean) {

    }

    @Override
    public void showPopupView(LivePopupBean bean) {

    }

    @Override
    public void dismissPopupView() {

    }

    @Override
    public void openComment(String isOpen) {

    }

    @Override
    public void setVideoInfoBean(VideoInfoBean bean) {

    }

    @Override
    public void setAttentionAnchorInfo(VideoInfoBean bean) {

    }

    @Override
    public void setSubtitleConfig(SubtitleConfigBean bean) {

    }

    @Override
    public void showSubtitleConfig() {

    }

    @Override
    public void setHlspullUrl(String mHlsPlayUrl) {

    }

    @Override
    public void setVideoLike(int praiseState, String praiseAmount) {

    }

    @Override
    public void setonLine(Boolean offline, String message) {

    }

    @Override
    public void setShowShare(SharedInfo bean) {

    }

    @Override
    public void setVideoLike(VideoInfoBean bean) {

    }

    @Override
    public void showApplyView(String uuid, int signUp, int signUpStatus, String mediaType, List<SignUpFieldBean> signUpFields, int disAgree, int signMethod, OnlineSignupBean onlineSignup) {

    }

    @Override
    public void showProductIcon(boolean isGone) {

    }

    @Override
    public void setLiveInfo(VideoLiveInfoBean bean) {

    }
}
