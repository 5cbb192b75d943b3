/*
 * Startup runs in two steps: onCreate marks the user model as a room user, then doBusiness binds
 * the views, builds the controller and presenter and hands the intent to the presenter. The
 * presenter answers through the LiveStartContract.view methods, chiefly onMoreAnchor, which sets
 * up the controller and logs in to chat, and setLiveState. The controller answers through
 * IAnchorsListener, chiefly createOrEnterRoom, which sets mInRoom. mInRoom then decides whether
 * the message bar returns and whether leaving asks the backend to end the live. Chat entries from
 * this user and from the room all pass through notifyMsg.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_shared.utils.umshare.UmengShareUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityMoreAnchorBinding;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartRoomBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.start_anchor.LiveStartContract;
import com.netease.nim.yunduo.ui.livevideo.mvp.start_anchor.LiveStartPresenter;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.demo.lvb.liveroom.debug.GenerateTestUserSig;
import com.tencent.liteav.tuiroom.model.TUIRoomCoreDef;
import com.tencent.liteav.tuiroom.model.impl.anchors.IAnchorsListener;
import com.tencent.liteav.tuiroom.ui.AnchorsContainerController;
import com.tencent.liteav.tuiroom.ui.UserInfoEntity;
import com.tencent.liteav.tuiroom.ui.remote.RemoteUserListView;
import com.tencent.liteav.tuiroom.ui.widget.ShowUserView;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatMsgListAdapter;
import com.tencent.qcloud.xiaozhibo.common.widget.TCInputTextMsgDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 多主播直播间: the anchors' side of a live with several anchors (scene "MANY"), opened from the
 * h5 pages with the live's extras. The role of this user comes from the backend (getRoleInfo):
 * the anchor creates the room, a deputy anchor enters it. The anchors' videos are laid out by
 * AnchorsContainerController; the bottom bar starts the live, shares, opens the live's h5 pages
 * (products, coupons, settings) and turns the camera and microphone on and off; the chat of the
 * room runs in the list on the left.
 */
public class MoreAnchorActivity extends BaseActivity implements LiveStartContract.view, IAnchorsListener, TCInputTextMsgDialog.OnTextSendListener {

    private static final String TAG = "MoreAnchorActivity";
    private ActivityMoreAnchorBinding dataBinding;
    /**
     * Created in doBusiness; every backend call of the page goes through it, and its answers come
     * back through the LiveStartContract.view methods below.
     */
    private LiveStartPresenter mPresenter;
    /**
     * Owns the room: the anchors' video views, camera, microphone and room chat; every room action
     * of this page goes through it.
     */
    private AnchorsContainerController containerController;
    /**
     * Backs the chat list adapter; in this class only notifyMsg changes it, and always on the UI
     * thread.
     */
    private final ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
    private TCChatMsgListAdapter mChatMsgListAdapter;
    private TCInputTextMsgDialog mInputTextMsgDialog;
    /**
     * Whether the camera should be on: passed to the controller at init, flipped by the video
     * button and overwritten by videoEnabled.
     */
    private boolean mOpenCamera = true;
    private boolean frontCamera = true;
    /**
     * Sent along when the settings page is requested; this class does not change it.
     */
    private boolean isMirror = false;
    //进入房间成功后为 true
    private boolean mInRoom = false;
    /**
     * Stays empty until onMoreAnchor supplies this user's id; chat entries this user sends carry
     * it.
     */
    private String mUserId = "";
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//防止锁屏
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        // Set before super.onCreate, so the room user type is already in place before the page's
        // own setup runs.
        userModel.userType = UserModel.UserType.ROOM;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_more_anchor;
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);
        containerController = new AnchorsContainerController(this, dataBinding.addView);
        mPresenter = new LiveStartPresenter(this);

        //直播弹幕消息
        mChatMsgListAdapter = new TCChatMsgListAdapter(this, dataBinding.imMsgListview, mArrayListChatEntity);
        dataBinding.imMsgListview.setAdapter(mChatMsgListAdapter);
        String placeholder = LocalCacheUtils.getLanguageKVSName("videoLive", "placeholder_ldsm");
        // Texts come from the cached language table; when a key is missing or empty, the bundled
        // string resource is used instead.
        mInputTextMsgDialog = new TCInputTextMsgDialog(mContext, R.style.InputDialog, TextUtils.isEmpty(placeholder) ? mContext.getString(R.string.text_placeholder_ldsm) : placeholder);
        mInputTextMsgDialog.setmOnTextSendListener(this);
        mInputTextMsgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // After the input dialog closes, the message bar comes back only once the room has
                // been entered; before that it stays invisible.
                dataBinding.rlMessageInput.setVisibility(mInRoom ? View.VISIBLE : View.INVISIBLE);
            }
        });

        //成员列表与单人画面
        dataBinding.viewStubRemoteUser.getViewStub().setLayoutResource(R.layout.tuiroom_remote_user_stub);
        // onMoreAnchor later looks up the remote user list and the single-user view by id, so both
        // stubs are inflated here first.
        dataBinding.viewStubRemoteUser.getViewStub().inflate();
        dataBinding.viewShowUser.getViewStub().inflate();

        String startText = LocalCacheUtils.getLanguageKVSName("videoLive", "live_kszb");
        dataBinding.startLiveText.setText(TextUtils.isEmpty(startText) ? mContext.getString(R.string.text_live_kszb) : startText);
        // The start button stays hidden until onMoreAnchor has set up the controller, and the
        // message bar until createOrEnterRoom reports the room entered.
        dataBinding.startLiveText.setVisibility(View.GONE);
        dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);
        onViewClick();
        // Called last, once views and listeners exist, because the presenter's answers write into
        // dataBinding and use the controller.
        mPresenter.initInfo(getIntent());
    }

    private void onViewClick() {
        //开始直播：创建或进入房间
        dataBinding.startLiveText.setOnClickListener(v -> containerController.createRoom());
        //关闭直播间
        dataBinding.liveCancelImg.setOnClickListener(v -> onBackPressed());
        dataBinding.tvMessageInput.setOnClickListener(v -> showInputMsgDialog());
        // Uses the live id the presenter holds; the answer arrives in setShowShare.
        dataBinding.liveShareText.setOnClickListener(v -> mPresenter.requestShare(mPresenter.getLiveId()));
        dataBinding.liveProductText.setOnClickListener(v -> mPresenter.showProduct("0"));
        dataBinding.liveCouponText.setOnClickListener(v -> mPresenter.showCoupon());
        dataBinding.liveSettingText.setOnClickListener(v -> mPresenter.showSet(isMirror));
        dataBinding.liveMeetText.setOnClickListener(v -> containerController.showRemoteUserView());
        dataBinding.audioImg.setOnClickListener(v -> containerController.startAudio());
        dataBinding.videoImg.setOnClickListener(v -> {
            // The flag flips first and the icon follows it; videoEnabled may later overwrite both
            // with the controller's reported state.
            mOpenCamera = !mOpenCamera;
            containerController.startVideo(mOpenCamera);
            dataBinding.videoImg.setImageResource(mOpenCamera ? R.mipmap.ic_room_video : R.mipmap.ic_room_close_video);
        });
        dataBinding.liveTurnText.setOnClickListener(v -> {
            frontCamera = !frontCamera;
            containerController.switchCamera(frontCamera);
        });
    }

    private void showInputMsgDialog() {
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        // The dialog is stretched to the full display width and opens with the soft keyboard
        // showing.
        lp.width = display.getWidth();
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The message bar is hidden while the dialog is up; the dismiss listener decides whether
        // it comes back.
        dataBinding.rlMessageInput.setVisibility(View.INVISIBLE);
        mInputTextMsgDialog.show();
    }

    @Override
    public void onTextSend(String msg, boolean tanmuOpen) {
        // Empty text is dropped: nothing is shown in the list and nothing is sent to the room.
        if (msg.length() == 0) {
            return;
        }
        String chatMe = LocalCacheUtils.getLanguageKVSName("videoLive", "chat_me");
        TCChatEntity entity = new TCChatEntity();
        // This user's own messages show under the localized "me" label instead of a name; the
        // entry is added to the list before the text is sent to the room.
        entity.setSenderName(TextUtils.isEmpty(chatMe) ? getString(R.string.text_chat_me) : chatMe);
        entity.setGrpSendName(entity.getSenderName());
        entity.setContent(msg);
        entity.setType(0);
        entity.setUserId(mUserId);
        notifyMsg(entity);
        containerController.sendRoomTextMsg(msg);
    }

    private void notifyMsg(final TCChatEntity entity) {
        // Posting to the UI thread lets any thread call this, while the list and adapter are only
        // touched on the UI thread.
        runOnUiThread(() -> {
            // Trimmed in bulk: once the list passes 1000 entries, the oldest are removed down to
            // 900. For example, 1001 entries lose 101, and the new entry makes 901, so trimming
            // comes about once per hundred messages.
            if (mArrayListChatEntity.size() > 1000) {
                while (mArrayListChatEntity.size() > 900) {
                    mArrayListChatEntity.remove(0);
                }
            }
            mArrayListChatEntity.add(entity);
            mChatMsgListAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onBackPressed() {
        // When the controller's onBackPressed returns false, the press stops here: no end-live
        // request is sent and the page stays open.
        if (!containerController.onBackPressed()) {
            return;
        }
        // The backend is asked to end the live only if the room was entered; otherwise the page
        // just closes.
        if (mInRoom) {
            mPresenter.requestEndLive();
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        // Both fields are set only in doBusiness, hence the null checks.
        if (containerController != null) {
            containerController.onDestroy();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    // ************************ LiveStartContract.view ************************

    @Override
    public void setStartInfo(LiveStartInfoBean startInfo) {
        mTitle = startInfo.getTitle();
        // A null or empty title shows as blank.
        dataBinding.liveTitleText.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle);
    }

    @Override
    public void setAnchorInfo(LiveAnchorBean anchorBean, LiveStartInfoBean startInfoBean) {
        // Unlike setStartInfo, an empty title here keeps the current text; the anchor's name goes
        // into the pusher info line.
        if (startInfoBean != null && !TextUtils.isEmpty(startInfoBean.getTitle())) {
            dataBinding.liveTitleText.setText(startInfoBean.getTitle());
        }
        if (anchorBean != null) {
            dataBinding.layoutLivePusherInfo.anchorTvBroadcastingTime.setText(TextUtils.isEmpty(anchorBean.getName()) ? "" : anchorBean.getName());
        }
    }

    /**
     * The backend's answer to who this user is in the live: the anchor creates the room, a deputy
     * anchor enters it; both log in to the room's chat first.
     */
    @Override
    public void onMoreAnchor(boolean isAnchor, String roomId, String streamId, String userId, String userName, String headUrl, String userSign) {
        mUserId = userId;
        RemoteUserListView remoteUserView = findViewById(R.id.view_remote_user);
        ShowUserView showUserView = findViewById(R.id.view_show_user);
        // The controller gets this user's role, room and stream before chat login and before the
        // start button appears; the current mOpenCamera decides whether the camera starts on.
        containerController.init(isAnchor, roomId, streamId, TUIRoomCoreDef.SpeechMode.FREE_SPEECH,
                userId, userName, headUrl, mOpenCamera, true, 1, 1, remoteUserView, showUserView, this);
        String sig = TextUtils.isEmpty(userSign) ? GenerateTestUserSig.genTestUserSig(userId, 0, "YOUR_SECRET_KEY") : userSign;
        // Chat login follows init. On success the controller refreshes user info; on failure the
        // error is logged and a toast is posted to the UI thread. The start button below is shown
        // without waiting for the result.
        TUILogin.login(userId, sig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "IM login fail code: " + code + " msg:" + desc);
                runOnUiThread(() -> ToastUtil.showToast("IM登录失败，请检查网络后重试"));
            }

            @Override
            public void onSuccess() {
                containerController.updateUserInfo();
            }
        });
        dataBinding.startLiveText.setVisibility(View.VISIBLE);
    }

    @Override
    public void startPush(String pushUrl, String streamName, String mediaStatus) {
        // Starting the push here means creating the room through the controller, the same call the
        // start button makes.
        containerController.createRoom();
    }

    @Override
    public void goToRoom(LiveStartRoomBean startBean, LiveStartInfoBean liveStartInfoBean, LiveAnchorBean liveAnchorBean) {
    }

    @Override
    public void endLive() {
        finish();
    }

    @Override
    public void onError(String error) {
        // An empty error falls back to a generic network-failure toast, and the page stays open,
        // whereas onAuthorError always closes it.
        Log.w(TAG, "onError: " + error);
        ToastUtil.showToast(TextUtils.isEmpty(error) ? "网络连接失败" : error);
    }

    @Override
    public void onAuthorError(String error) {
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showShort(error);
        }
        finish();
    }

    @Override
    public void UpdateUserInfoList(List<UserInfoEntity> userInfoEntityList) {
    }

    @Override
    public void removeUser(String message) {
        ToastUtils.showLong(message);
        finish();
    }

    /**
     * 直播状态：5 计划中、7 直播中可进入房间；6 已下线、8 已完成则退出页面
     */
    @Override
    public void setLiveState(int status, LiveStartInfoBean startInfoBean) {
        switch (status) {
            case 5:
            case 7:
                // Both statuses create the room directly, the same call the start button makes.
                containerController.createRoom();
                break;
            case 6:
                ToastUtil.showToast("直播已被下线");
                finish();
                break;
            case 8:
                ToastUtil.showToast("直播已结束");
                finish();
                break;
            // Any other status leaves the page as it is.
            default:
                break;
        }
    }

    @Override
    public void setShowShare(SharedInfo data) {
        // Null data means the share request brought nothing back, so no share opens.
        if (data == null) {
            ToastUtils.showShort("网络连接失败");
            return;
        }
        // Shared as a web link to WeChat, with the app logo resource passed along.
        UmengShareUtils.shareWeb(this, data.getUrl(), data.getTitle(), data.getContent(), data.getImageUrl(),
                R.mipmap.icon_logo, SHARE_MEDIA.WEIXIN, null);
    }

    @Override
    public void setShowSharePoster(SharedInfo sharedInfo) {
    }

    @Override
    public void showCoupon(String url) {
        GoToH5PageUtils.startIsFromBrowser(mContext, url);
    }

    @Override
    public void showProduct(String url) {
        GoToH5PageUtils.startIsFromBrowser(mContext, url);
    }

    @Override
    public void showSet(String url) {
        // Settings open through startBrowser, while coupons and products use startIsFromBrowser.
        GoToH5PageUtils.startBrowser(mContext, url);
    }

    @Override
    public void setLiveLike(String likeNum) {
    }

    // ************************ IAnchorsListener ************************

    @Override
    public void audioState(boolean isAllOpen) {
    }

    @Override
    public void videoState(boolean isAllOpen) {
    }

    @Override
    public void videoEnabled(boolean isEnabled) {
        // Keeps the flag in step with the controller so the next tap toggles from the reported
        // state: if the controller reports the camera disabled, the flag becomes false and the
        // next tap asks for video on.
        mOpenCamera = isEnabled;
        dataBinding.videoImg.setImageResource(mOpenCamera ? R.mipmap.ic_room_video : R.mipmap.ic_room_close_video);
    }

    @Override
    public void audioEnabled(boolean enabled) {
        dataBinding.audioImg.setImageResource(enabled ? R.mipmap.ic_room_audio : R.mipmap.ic_room_close_audio);
    }

    @Override
    public void audioApplyFlag(int flag) {
        // Flag 1 or 2 shows the microphone-on icon; any other value shows it off.
        dataBinding.audioImg.setImageResource(flag == 1 || flag == 2 ? R.mipmap.ic_room_audio : R.mipmap.ic_room_close_audio);
    }

    @Override
    public void openH5(String url) {
        // An empty link is ignored.
        if (!TextUtils.isEmpty(url)) {
            GoToH5PageUtils.startIsFromBrowser(mContext, url);
        }
    }

    @Override
    public void setCloseChat() {
    }

    @Override
    public void onViewFold(int visible) {
    }

    @Override
    public void onScreenShareStarted(String userId) {
    }

    @Override
    public void onScreenShareApply(String userId, String userName) {
    }

    @Override
    public void onScreenShareApplyResult(boolean agree, String userId) {
    }

    @Override
    public void onReceiveChatMessage(String userId, String userName, String text, String roomId) {
        // Room messages are built like this user's own but carry the sender's name and id.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userName);
        entity.setGrpSendName(userName);
        entity.setContent(text);
        entity.setType(0);
        entity.setUserId(userId);
        notifyMsg(entity);
    }

    @Override
    public void onScreenShareStopped(String userId) {
    }

    @Override
    public void onRoomMasterChanged(String roomId, String userId) {
    }

    @Override
    public void onSpeakerChanged(String roleId, String roleName, String userId, boolean open) {
    }

    @Override
    public void onDestroyRoom() {
        // When the room is destroyed, a toast says the live ended and the page closes;
        // onRemoveRoom closes it without a toast.
        ToastUtil.showToast("直播已结束");
        finish();
    }

    @Override
    public void onRemoveRoom() {
        finish();
    }

    @Override
    public void onScreenShareOrientationChanged(boolean bPortrait) {
    }

    @Override
    public void onScreenSharePageChanged(int pageIndex) {
    }

    @Override
    public void onRecvRoomCustomMsg(String cmdID, String userId, String message, String roomId, String userName, String userAvatar) {
    }

    @Override
    public void onScreenCaptureError(int iErrorCode) {
    }

    @Override
    public void onScreenShareMasterStopped() {
    }

    /**
     * Room created or entered (1, 2): the live starts and the chat opens; failed (3, 4): the start
     * button comes back.
     */
    @Override
    public void createOrEnterRoom(int role) {
        if (role == 1 || role == 2) {
            // From here mInRoom lets the message bar return after the input dialog and makes a
            // back press ask the backend to end the live.
            mInRoom = true;
            dataBinding.startLiveText.setVisibility(View.GONE);
            dataBinding.rlMessageInput.setVisibility(View.VISIBLE);
            // The backend is told the live starts only after the room is in.
            mPresenter.requestInitLive();
        } else if (role == 3 || role == 4) {
            // Cleared so a later back press sends no end-live request; role values other than 1 to
            // 4 change nothing.
            mInRoom = false;
            dataBinding.startLiveText.setVisibility(View.VISIBLE);
            ToastUtil.showToast("进入直播间失败，请稍后重试");
        }
    }

    @Override
    public void exitRoomConfirm() {
        finish();
    }

    @Override
    public void changePosition(String topUserInfos, String centerUserInfos) {
        // Controller events about layout, room master, removal and new members are handed straight
        // to the presenter for the backend.
        mPresenter.startMCUMixTranscode(topUserInfos, centerUserInfos);
    }

    @Override
    public void transferRoomMaster(String id) {
        mPresenter.transferRoomMaster(id);
    }

    @Override
    public void deleteUser(String id) {
        mPresenter.deleteUser(id);
    }

    @Override
    public void memberNum(int num) {
        String views3 = LocalCacheUtils.getLanguageKVSName("videoLive", "views3");
        // The count is shown followed directly by the localized suffix, with no space between
        // them.
        dataBinding.layoutLivePusherInfo.anchorTvMemberCounts.setText(num + (TextUtils.isEmpty(views3) ? getString(R.string.text_views3) : views3));
    }

    @Override
    public void addUser(String userId) {
        // A new member's id is passed to the presenter to fetch that member's info.
        mPresenter.getUserInfo(userId);
    }

    @Override
    public void attributesCallBack(int code, String message) {
    }
}
