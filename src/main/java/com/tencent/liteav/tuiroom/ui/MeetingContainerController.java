/*
 * Runs the meeting-room screen: it inflates the container into the given LinearLayout, and after
 * init it asks for microphone and then camera permission, builds the local member tile and starts
 * local audio and preview. createRoom then creates the room as host or enters it, and room-core
 * callbacks keep the member state in step with what happens in the room. Members live both in a
 * map keyed by user id and in an ordered list that holds the same objects, mirrored into the
 * anchor list view and the remote user list view. Host and participants coordinate seat positions,
 * invitations and screen sharing through numbered custom messages and group attributes.
 * mSharingUserId records the current screen sharer. init must run before anything else, because it
 * creates the core handle and the member containers.
 */
package com.tencent.liteav.tuiroom.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.tuiroom.R;
import com.tencent.liteav.tuiroom.model.TUIRoomCore;
import com.tencent.liteav.tuiroom.model.TUIRoomCoreCallback;
import com.tencent.liteav.tuiroom.model.TUIRoomCoreDef;
import com.tencent.liteav.tuiroom.model.TUIRoomCoreListener;
import com.tencent.liteav.tuiroom.model.impl.anchors.IAnchorsListener;
import com.tencent.liteav.tuiroom.model.impl.base.TRTCLogger;
import com.tencent.liteav.tuiroom.ui.remote.MeetingUserListView;
import com.tencent.liteav.tuiroom.ui.utils.GsonUtil;
import com.tencent.liteav.tuiroom.ui.utils.PermissionHelper;
import com.tencent.liteav.tuiroom.ui.utils.UserLocationUtils;
import com.tencent.liteav.tuiroom.ui.widget.ScreenShareScaleLayout;
import com.tencent.liteav.tuiroom.ui.widget.ShowUserView;
import com.tencent.liteav.tuiroom.ui.widget.base.ApplyBottomDialogFragment;
import com.tencent.liteav.tuiroom.ui.widget.base.ClickUserDialogFragment;
import com.tencent.liteav.tuiroom.ui.widget.base.ConfirmDialogFragment;
import com.tencent.liteav.tuiroom.ui.widget.base.ConfirmMeetingDialogFragment;
import com.tencent.liteav.tuiroom.ui.widget.base.TransferMasterDialogFragment;
import com.tencent.liteav.tuiroom.ui.widget.feature.FeatureConfig;
import com.tencent.liteav.tuiroom.ui.widget.feature.FeatureSettingFragmentDialog;
import com.tencent.liteav.tuiroom.ui.widget.page.MeetingContainerLayout;
import com.tencent.liteav.tuiroom.ui.widget.page.MeetingListView;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetingContainerController implements TUIRoomCoreListener {
    private static final String TAG              = "ftx acc";
    /**
     * Cap passed as the second argument of getLocationInfo whenever positions are reported to the
     * listener through changePosition. setGroupAttributes writes the uncapped form to the group
     * attributes.
     */
    private static final int    MAX_UP           = 5;
    private              boolean                       isShareScreen        = false;
    /**
     * The empty string means nobody is sharing. It becomes the own id in onScreenCaptureStarted
     * and a remote id on message 38, and it is cleared on message 39, in onScreenCaptureStopped
     * and in clearSharingUserId.
     */
    private              String                        mSharingUserId       = "";

    /**
     * Local microphone state, pushed to the listener through audioApplyFlag on every change. From
     * the code: 2 while local audio is started, 3 while it is stopped, 0 after onAllMute(true),
     * which makes startAudio do nothing, and 1 only as a brief step inside startAudio.
     */
    public int     audioFlag      = 0;
    protected             LinearLayout      viewGroup;
    private               TUIRoomCore       mTUIRoomCore;
    private               IAnchorsListener  mIAnchorsListener;
    private               Context           mContext;
    private               View              view;
    private               MeetingListView   mAnchorListView;
    private               FeatureSettingFragmentDialog mFeatureSettingFragmentDialog;
    /**
     * Lookup index over the same MemberEntity objects as mMemberEntityList. addMemberEntity and
     * removeMemberEntity are the only places that change both.
     */
    private               Map<String, MemberEntity>    mStringMemberEntityMap;
    /**
     * Join order, with the local member first because initRoomView adds it before any remote user.
     * changeResolution sizes the video settings from this list's length.
     */
    private               List<MemberEntity>           mMemberEntityList;
    /**
     * Stays null until startCreateOrEnterRoom has run initRoomView. startVideo uses this to tell
     * whether the room has been set up yet.
     */
    private               MemberEntity                 mSelfEntity;
    /**
     * Host flag. It starts from init, becomes false when room creation returns 10021 so the retry
     * enters instead, and onRoomMasterChanged recomputes it.
     */
    private               boolean                      mIsCreateRoom;
    private               String                       mRoomId;
    private               String                       mUserId;
    private               String                       mUserName;
    private               String                       mUserAvatar;
    private               String                       streamId;
    private               TUIRoomCoreDef.SpeechMode    mSpeechMode;
    private               boolean                      mOpenCamera;
    private               boolean                      mOpenAudio;
    private               int                          mAudioQuality;
    private               int                          mVideoQuality;
    private               boolean                      mIsFrontCamera    = true;
    private               boolean                      mIsUseSpeaker     = true;
    private               boolean                      mIsPaused         = false;
    private               MeetingUserListView          mRemoteUserView;
    private               RoomVideoView                mViewVideo;
    private               ShowUserView                 mShowUserView;
    private               MeetingContainerLayout       mMeetingContainer;
    private               FrameLayout                  mLeftPanel;
    /**
     * View that currently renders a remote user's screen share in the left panel. It is null when
     * nothing is shown there.
     */
    private               RoomVideoView                mScreenShareVideoView;
    /**
     * Created once on first use and then reused, so each new share view only replaces its child.
     */
    private               ScreenShareScaleLayout       mScreenShareScaleLayout;
    /**
     * Last orientation reported by onStatistics. hideScreenShareFromLeftPanel resets it so the
     * next share reports its orientation again.
     */
    private               boolean                      mScreenShareLandscape = false;
    /**
     * Registered in onListener and removed in onDestroy. When the account is signed in elsewhere,
     * it asks the listener to confirm leaving.
     */
    private TUILoginListener mTUILoginListener = new TUILoginListener() {
        @Override
        public void onKickedOffline() {
            Log.e("ftx","onKickedOffline");
            if (mIAnchorsListener != null) {
                mIAnchorsListener.exitRoomConfirm();
            }
        }
    };

    /**
     * Removes any earlier children first, so reusing the same LinearLayout does not stack two
     * containers. The inflated root is kept in view for the findViewById calls in initView.
     */
    public MeetingContainerController(Context context, LinearLayout viewGroup) {
        this.viewGroup = viewGroup;
        mContext = context;
        this.viewGroup.setVisibility(View.VISIBLE);
        if (this.viewGroup.getChildCount() > 0) {
            this.viewGroup.removeAllViews();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent, the root's XML layout parameters are not applied. addView then gives
        // it default LinearLayout parameters.
        view = XMLParseInstrumentation.inflate(inflater, R.layout.meeting_container_view, null);
        this.viewGroup.addView(view);
    }

    /**
     * The order of steps matters. initData must come before initView because initRemoteMemberView
     * hands mMemberEntityList to the remote user view, and showUserView must be non-null because
     * initView hides it. Nothing joins the room here: the permission callbacks end in
     * startCreateOrEnterRoom, and createRoom performs the actual create or enter.
     */
    public void init(boolean isCreateRoom, String roomId, String streamId,
                          TUIRoomCoreDef.SpeechMode speechMode, String userId,
                          String userName, String userAvatar, boolean openCamera, boolean openAudio,
                          int audioQuality, int videoQuality, MeetingUserListView remoteUserView, ShowUserView showUserView, IAnchorsListener anchorsListener) {
        mIAnchorsListener = anchorsListener;
        mRemoteUserView = remoteUserView;
        mShowUserView = showUserView;
        mRoomId = roomId;
        this.streamId = streamId;
        mUserId = userId;
        mUserName = userName;
        mUserAvatar = userAvatar;
        mSpeechMode = speechMode;
        mIsCreateRoom = isCreateRoom;
        mOpenCamera = openCamera;
        mOpenAudio = openAudio;
        mAudioQuality = audioQuality;
        mVideoQuality = videoQuality;
        // The creator starts at 2 and a joiner at 3. A successful create sets the host back to 3
        // and stops its microphone.
        audioFlag = isCreateRoom ? 2 : 3;
        anchorsListener.audioApplyFlag(audioFlag);
        initData();
        initView();
        onListener();
        // 1：麦克风权限
        PermissionHelper.requestPermission(mContext, 1, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // Grant and dialog approval take the same path. Audio is reported as on, then the
                // camera is requested only if it was asked for; otherwise the room view is set up
                // directly.
                if (mIAnchorsListener != null) {
                    mIAnchorsListener.audioState(true);
                }
                if(mOpenCamera){
                    requestCameraPermission();
                } else {
                    startCreateOrEnterRoom();
                }
            }

            @Override
            public void onDenied() {
                // Refusal ends the flow. The listener is told to remove the room and
                // startCreateOrEnterRoom is never reached, so mSelfEntity stays null.
                if (mIAnchorsListener != null) {
                    mIAnchorsListener.audioState(false);
                    mIAnchorsListener.onRemoveRoom();
                }
                mOpenAudio = false;
            }

            @Override
            public void onDialogApproved() {
                if (mIAnchorsListener != null) {
                    mIAnchorsListener.audioState(true);
                }
                if(mOpenCamera){
                    requestCameraPermission();
                } else {
                    startCreateOrEnterRoom();
                }
            }

            @Override
            public void onDialogRefused() {
                if (mIAnchorsListener != null) {
                    mIAnchorsListener.audioState(false);
                    mIAnchorsListener.onRemoveRoom();
                }
                mOpenAudio = false;
            }
        });
    }

    /**
     * 动态申请摄像头权限
     */
    private void requestCameraPermission(){
        // 2：摄像头权限
        PermissionHelper.requestPermission(mContext, 2, new PermissionHelper.PermissionCallback() {
            // mOpenCamera was already true to reach this request, so startCreateOrEnterRoom starts
            // the preview even though the field is assigned again afterwards.
            @Override
            public void onGranted() {
                startCreateOrEnterRoom();
                if (mIAnchorsListener != null) {
                    mIAnchorsListener.videoState(true);
                }
                mOpenCamera = true;
            }

            @Override
            public void onDenied() {
                // The flag is cleared before setup so no preview starts and the local tile is
                // built with video marked unavailable.
                mOpenCamera = false;
                startCreateOrEnterRoom();
                if (mIAnchorsListener != null) {
                    mIAnchorsListener.videoState(false);
                }
            }

            @Override
            public void onDialogApproved() {
                // Dialog outcomes reuse the direct outcomes so both paths stay identical.
                onGranted();
            }

            @Override
            public void onDialogRefused() {
                onDenied();
            }
        });
    }
    private void initData() {
        // The core is asked to reset its room state before this controller attaches, then fresh
        // member containers are made.
        mTUIRoomCore = TUIRoomCore.getInstance(mContext);
        mTUIRoomCore.forceResetRoomState();
        mStringMemberEntityMap = new HashMap<>();
        mMemberEntityList = new ArrayList<>();
    }

    private void initView() {
        // Looks up the container's child views. It then wires the page listener and the
        // member-list view, both of which need these fields set.
        mMeetingContainer = view.findViewById(R.id.meeting_container);
        mLeftPanel = view.findViewById(R.id.left_panel);
        mAnchorListView = view.findViewById(R.id.anchor_list);
        mShowUserView.setVisibility(View.GONE);
        initMeetingContainerListener();
        initRemoteMemberView();
    }

    public TXBeautyManager getTXBeautyManager() {
        // Valid only after init, since mTUIRoomCore is assigned in initData.
        return mTUIRoomCore.getBeautyManager();
    }

    private void onListener() {
        TUILogin.addLoginListener(mTUILoginListener);
    }

    /**
     * Prepares local media but does not join. initRoomView must run first because the camera
     * preview renders into mViewVideo, which it sets, and setListener routes all core callbacks
     * into this class.
     */
    private void startCreateOrEnterRoom() {
        initRoomView();
        FeatureConfig.getInstance().setRecording(false);
        FeatureConfig.getInstance().setAudioVolumeEvaluation(true);
        mTUIRoomCore.setListener(this);
        mTUIRoomCore.setAudioQuality(mAudioQuality);
        if (mOpenAudio) {
            mTUIRoomCore.startLocalAudio(mAudioQuality);
        } else {
            mTUIRoomCore.stopLocalAudio();
        }
        if (mOpenCamera) {
            mTUIRoomCore.startCameraPreview(mIsFrontCamera, mViewVideo.getLocalPreviewView());
        }
        mTUIRoomCore.setSpeaker(mIsUseSpeaker);
        // Volume evaluation was just switched on through FeatureConfig, so this enables it;
        // onUserVoiceVolume depends on the same flag.
        mTUIRoomCore.enableAudioEvaluation(FeatureConfig.getInstance().isAudioVolumeEvaluation());
    }

    /**
     * Location data stored from an earlier session is cleared first, so seat positions are rebuilt
     * from this room's messages.
     */
    public void createRoom() {
        Log.w(TAG, "createRoom");
        UserLocationUtils.getsInstance().clearData();
        mTUIRoomCore.switchMirror(false);

        if (mIsCreateRoom) {
            mTUIRoomCore.createRoom("Meeting", mRoomId, streamId, mSpeechMode, new TUIRoomCoreCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    // On success the host turns its own microphone off (flag 3), reports outcome 1
                    // and the current positions, and sets its own seat. Half a second later it
                    // publishes the layout with type 1, which also broadcasts it as message 27,
                    // but only if the listener is still attached then.
                    if (code == 0) {
                        Log.w(TAG, "create room success.");
                        ToastUtils.showLong("创建房间成功");
                        changeResolution();
                        if (mIAnchorsListener != null) {
                            audioFlag = 3;
                            mIAnchorsListener.audioApplyFlag(3);
                            mTUIRoomCore.stopLocalAudio();
                            mIAnchorsListener.createOrEnterRoom(1);
                            mIAnchorsListener.changePosition(mAnchorListView.getLocationInfo(false,MAX_UP),mAnchorListView.getLocationInfo(true,MAX_UP));
                        }
                        setInputRoomLocation();
                        // new Handler() binds to the looper of the thread running this callback,
                        // and the Runnable runs on that thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mIAnchorsListener != null) {
                                    setGroupAttributes(1);
                                }
                            }
                        },500);
                    } else if (code == 10021) {
                        mIsCreateRoom = false;
                        createRoom();
                    } else {
                        ToastUtils.showShort(msg);
                        // Any other failure shows the server message and reports outcome 3.
                        mIAnchorsListener.createOrEnterRoom(3);
                    }
                }
            });
        } else {
            mTUIRoomCore.enterRoom(mRoomId,streamId, new TUIRoomCoreCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    // Outcome 2 means entered and outcome 4 means refused. changeResolution runs
                    // after either outcome.
                    if (code == 0) {
                        TRTCLogger.i(TAG, "enter room success.");
                        mIAnchorsListener.createOrEnterRoom(2);
                        setInputRoomLocation();
                        ToastUtils.showLong("加入房间成功");
                    } else {
                        mIAnchorsListener.createOrEnterRoom(4);
                        ToastUtils.showShort("主持人尚未进入房间，请稍后进入");
                    }
                    changeResolution();
                }
            });
        }
    }
    /**
     * 开启屏幕分享
     */
    public void startScreenCapture(){
        // Fixed encoder settings for the share: 20 fps, 3000 bitrate with a floor of 1500, and
        // resolution adaptation off. The resolution constants are passed through unchanged, and
        // the share parameters are left at their defaults. The outcome arrives in
        // onScreenCaptureStarted or, for error -1308, through onError.
        TRTCCloudDef.TRTCVideoEncParam param = new TRTCCloudDef.TRTCVideoEncParam();
        param.videoResolution = 114;
        param.videoResolutionMode = 1;
        param.videoFps = 20;
        param.enableAdjustRes = false;
        param.videoBitrate = 3000;
        param.minVideoBitrate = 1500;

        TRTCCloudDef.TRTCScreenShareParams params = new TRTCCloudDef.TRTCScreenShareParams();
        mTUIRoomCore.startScreenCapture(param,params);
    }

    /**
     * 结束屏幕分享
     */
    public void stopScreenCapture(){
        mTUIRoomCore.stopScreenCapture();
        // The positions restored here are the ones onScreenCaptureStarted blanked (it sent an
        // empty top list).
        mIAnchorsListener.changePosition(mAnchorListView.getLocationInfo(false,MAX_UP),mAnchorListView.getLocationInfo(true,MAX_UP));
        isShareScreen = false;
        // Own capture never occupies the left panel. If another user is recorded as sharer, their
        // stream is shown again; otherwise the panel is hidden.
        if (TextUtils.isEmpty(mSharingUserId)||mSharingUserId.equals(mUserId)) {
            hideScreenShareFromLeftPanel();
        } else {
            showScreenShareInLeftPanel(mSharingUserId);
        }
    }
    /**
     * 处理开启/关闭语音
     */
    public void startAudio() {
        // Toggles the local microphone. Flag 0 blocks it entirely. A joiner not yet in the anchor
        // list is first moved into it with flag 1 and the method calls itself; that nested call
        // takes the else branch and turns the microphone on, because 1 is not 2. Example: a joiner
        // outside the list at flag 3 goes 3, then 1, then 2 with audio started. Inside the list,
        // flag 2 becomes 3 with audio stopped (and a joiner's window moved), and any other flag
        // becomes 2 with audio started.
        if(audioFlag == 0){
            return;
        }
        Log.w("ftx", String.format("申请上麦 "));
        if (mAnchorListView.getIndex(mUserId) < 0 && !mIsCreateRoom) {//不在主播列表内
            mRemoteUserView.updateRemoteUserAudio(mUserId, false);
            audioFlag = 1;
            if (!mIsCreateRoom) {
                mAnchorListView.changeWindowLocation(mUserId);
            }
            startAudio();
        } else {
            mTUIRoomCore.setAudioQuality(mAudioQuality);
            if (audioFlag == 2) {
                audioFlag = 3;
                mRemoteUserView.updateRemoteUserAudio(mUserId, false);
                mTUIRoomCore.stopLocalAudio();
                if (!mIsCreateRoom) {
                    mAnchorListView.changeWindowLocation(mUserId);
                }
            } else {
                audioFlag = 2;
                mRemoteUserView.updateRemoteUserAudio(mUserId, true);
                mTUIRoomCore.startLocalAudio(mAudioQuality);
            }
        }
        // With the nested call, the listener receives the final flag twice: once from the inner
        // call and once from here.
        mIAnchorsListener.audioApplyFlag(audioFlag);
        Log.w("ftx", "audioFlag " + audioFlag);
    }

    /**
     * 显示成员列表view
     */
    public void showRemoteUserView() {
        // Works as a toggle. On opening, the member ids are joined with commas and sent to the
        // listener. Example: members a and b build ",a,b", and replaceFirst removes the leading
        // comma to give "a,b". An empty list sends "".
        if (mRemoteUserView.isShown()) {
            mRemoteUserView.setVisibility(View.GONE);
        } else {
            String ids = "";
            for (int i = 0; i < mMemberEntityList.size() ; i++) {
                ids += "," + mMemberEntityList.get(i).getUserId();
            }
            ids = ids.replaceFirst(",","");
            mIAnchorsListener.addUser(ids);
            mRemoteUserView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns false when it consumed the press by closing an overlay: the user detail view first,
     * then the member list. True leaves the back press to the caller.
     */
    public boolean onBackPressed() {
        if (mShowUserView != null && mShowUserView.isShown()) {
            mShowUserView.setVisibility(View.GONE);
           mAnchorListView.notifyItemChanged();
            return false;
        }
        if (mRemoteUserView != null && mRemoteUserView.isShown()) {
            mRemoteUserView.setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    public void anchorNotifyItemChanged() {
        mAnchorListView.notifyItemChanged();
    }
    // ========================= 屏幕左侧内容面板相关方法 =========================

    private void initMeetingContainerListener() {
        if (mMeetingContainer != null) {
            // Page changes in the container are forwarded so the caller can follow which page is
            // showing.
            mMeetingContainer.setOnPageChangeListener(new MeetingContainerLayout.OnPageChangeListener() {
                @Override
                public void onPageChanged(int position) {
                    if (mIAnchorsListener != null) {
                        mIAnchorsListener.onScreenSharePageChanged(position);
                    }
                }
            });
        }
    }

    public void switchToLeftPanel() {
        if (mMeetingContainer != null) {
            // Page 0 holds the left panel and page 1 the anchor list, matching
            // showScreenShareInLeftPanel, which opens page 0.
            mMeetingContainer.setCurrentPage(0);
        }
    }

    public void switchToAnchorList() {
        if (mMeetingContainer != null) {
            mMeetingContainer.setCurrentPage(1);
        }
    }

    public void setLeftPanelVisible(boolean visible) {
        if (mMeetingContainer != null) {
            mMeetingContainer.setLeftPanelVisible(visible);
        }
    }

    public FrameLayout getLeftPanel() {
        // Returns null when the container view was not found in the layout.
        return mMeetingContainer != null ? mMeetingContainer.getLeftPanel() : null;
    }

    public MeetingContainerLayout getMeetingContainer() {
        return mMeetingContainer;
    }

    private void showScreenShareInLeftPanel(String userId) {
        // Own screen shares are never rendered locally, so an empty or own id clears the panel
        // instead. An id with no member entry is ignored.
        if (TextUtils.isEmpty(userId) || userId.equals(mUserId)) {
            hideScreenShareFromLeftPanel();
            return;
        }

        Log.d(TAG, "showScreenShareInLeftPanel userId = " + userId);

        MemberEntity member = mStringMemberEntityMap.get(userId);
        if (member == null) {
            return;
        }

        // Video is marked unavailable so the user's anchor tile stops showing the stream that the
        // panel is about to take over.
        member.setScreenShareAvailable(true);
        member.setVideoAvailable(false);

        // Releases any earlier share view. A different earlier user's stream is stopped; for the
        // same user, the stop below covers it.
        if (mScreenShareVideoView != null) {
            String currentUserId = mScreenShareVideoView.getUserId();
            if (!TextUtils.isEmpty(currentUserId) && !currentUserId.equals(userId)) {
                mTUIRoomCore.stopRemoteView(currentUserId, TUIRoomCoreDef.SteamType.CAMERA, null);
            }
            if (mScreenShareScaleLayout != null) {
                mScreenShareScaleLayout.removeAllViews();
            }
            mScreenShareVideoView = null;
        }

        // The share is played on the CAMERA stream type, the same one the anchor tile uses. The
        // tile's playback is therefore stopped before the stream is bound to the new panel view.
        mTUIRoomCore.stopRemoteView(userId, TUIRoomCoreDef.SteamType.CAMERA, null);
        RoomVideoView existingView = member.getRoomVideoView();
        if (existingView != null) {
            existingView.setPlaying(false);
        }

        RoomVideoView screenShareView = new RoomVideoView(mContext);
        screenShareView.setUserId(userId);
        screenShareView.setNeedAttach(false);
        mScreenShareVideoView = screenShareView;

        if (mScreenShareScaleLayout == null) {
            mScreenShareScaleLayout = new ScreenShareScaleLayout(mContext);
            mScreenShareScaleLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // A fresh share view is made every time and set as the scale layout's target. The panel's
        // previous content is then replaced by the reused scale layout.
        mScreenShareScaleLayout.removeAllViews();
        mScreenShareScaleLayout.setTargetView(screenShareView);
        mScreenShareScaleLayout.addView(screenShareView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        mLeftPanel.removeAllViews();
        mLeftPanel.addView(mScreenShareScaleLayout);

        screenShareView.setPlaying(true);

        // The panel is made visible and page 0 is selected (the false argument is passed through
        // as given) before the stream starts.
        if (mMeetingContainer != null) {
            mMeetingContainer.setLeftPanelVisible(true);
            mMeetingContainer.setCurrentPage(0, false);
        }

        // Starts the stream only after the view is attached to the panel.
        mTUIRoomCore.startRemoteView(userId, screenShareView.getPlayVideoView(),
                TUIRoomCoreDef.SteamType.CAMERA, null);
    }

    private void hideScreenShareFromLeftPanel() {
        Log.d(TAG, "hideScreenShareFromLeftPanel");

        // Stops the shown user's stream before dropping the view. Otherwise the stream would stay
        // bound to a detached view.
        if (mScreenShareVideoView != null) {
            String userId = mScreenShareVideoView.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                mTUIRoomCore.stopRemoteView(userId, TUIRoomCoreDef.SteamType.CAMERA, null);
            }
            if (mScreenShareScaleLayout != null) {
                mScreenShareScaleLayout.removeAllViews();
            }
            mScreenShareVideoView = null;
        }

        if (mLeftPanel != null) {
            mLeftPanel.removeAllViews();
        }

        if (mMeetingContainer != null) {
            mMeetingContainer.setLeftPanelVisible(false);
        }
        // The anchor list is refreshed last, so tiles redraw once the panel has released the
        // stream.
        mScreenShareLandscape = false;
        if (mAnchorListView != null) {
            mAnchorListView.notifyItemChanged();
        }
    }
    /**
     * 开启/关闭视频
     */
    public void startVideo(boolean open) {
        if (mSelfEntity == null) {
            // The room is not entered yet (the permission answer is pending): entering it applies this,
            // without the camera when it is off.
            mOpenCamera = open;
            return;
        }
        // The preview renders into the local tile's own view. The availability flag, the anchor
        // tile and the member list row are then updated to match.
        if (!open) {
            mTUIRoomCore.stopCameraPreview();
        } else {
            mTUIRoomCore.startCameraPreview(mIsFrontCamera, mSelfEntity.getRoomVideoView().getLocalPreviewView());
        }
        if (mSelfEntity != null) {
            mSelfEntity.setVideoAvailable(open);
        }
        mOpenCamera = open;
        mAnchorListView.notifyItemChanged(mSelfEntity.getUserId());
        mRemoteUserView.updateRemoteUserVideo(mUserId, open);
    }

    private void initRoomView() {
        // Builds the local member. It is marked self and attached, gets role MASTER for a host or
        // ANCHOR otherwise, and a LocationBean of 0 for a host or -1 otherwise. Because it is the
        // first entry added, it sits at index 0 of mMemberEntityList.
        RoomVideoView roomVideoView = new RoomVideoView(mContext);
        roomVideoView.setSelfView(true);
        roomVideoView.setUserId(mUserId);
        roomVideoView.setNeedAttach(true);

        MemberEntity selfMember = new MemberEntity();
        selfMember.setRoomVideoView(roomVideoView);
        selfMember.setShowAudioEvaluation(FeatureConfig.getInstance().isAudioVolumeEvaluation());
        selfMember.setAudioAvailable(mOpenAudio);
        selfMember.setVideoAvailable(mOpenCamera);
        selfMember.setUserId(mUserId);
        selfMember.setUserName(mUserName);
        selfMember.setUserAvatar(mUserAvatar);
        selfMember.setSelf(true);
        selfMember.setRole(mIsCreateRoom ? TUIRoomCoreDef.Role.MASTER : TUIRoomCoreDef.Role.ANCHOR);
        selfMember.setLocalFlag(new LocationBean(mIsCreateRoom ? 0 : -1));
        mSelfEntity = selfMember;
        addMemberEntity(selfMember);
        mAnchorListView.setData(mMemberEntityList);
        mViewVideo = mSelfEntity.getRoomVideoView();
        // Starts the speaker indicator on the local user as not talking. onUserVoiceVolume then
        // sends changes only on transitions.
        mIAnchorsListener.onSpeakerChanged(selfMember.getUserId(), selfMember.getUserName(), selfMember.getUserAvatar(), false);
        mAnchorListView.setListener(new MeetingListView.Listener() {
            @Override
            public void onViewStart(String userId, TXCloudVideoView videoView, boolean isSharingScreen) {
                Log.d(TAG, "onViewStart:" + userId + " isSharingScreen: " + isSharingScreen);
                TUIRoomCoreDef.SteamType steamType = TUIRoomCoreDef.SteamType.CAMERA;
                mTUIRoomCore.startRemoteView(userId, videoView, steamType, null);
            }

            @Override
            public void onViewStop(String userId, boolean isSharingScreen) {
                Log.d(TAG, "onViewStop:" + userId + " isSharingScreen: " + isSharingScreen);
                TUIRoomCoreDef.SteamType steamType = TUIRoomCoreDef.SteamType.CAMERA;
                mTUIRoomCore.stopRemoteView(userId, steamType, null);
            }

            @Override
            public void onViewStopPlay(String userId) {
                Log.d(TAG, "onViewStopPlay:" + userId);
                MemberEntity member = mStringMemberEntityMap.get(userId);
                if (member != null) {
                    member.getRoomVideoView().setPlayingWithoutSetVisible(false);
                    TUIRoomCoreDef.SteamType steamType = TUIRoomCoreDef.SteamType.CAMERA;
                    mTUIRoomCore.stopRemoteView(userId, steamType, null);
                }
            }

            @Override
            public void onChangeView(String userId, int index) {
                // Only the host reacts, and only for another user's tile at an index other than 1;
                // that becomes an invitation through setUserMain.
                if (mIsCreateRoom && !userId.equals(mUserId) && index != 1) {
                    setUserMain(userId);
                }
            }

            @Override
            public void onViewFold(int index) {
                mIAnchorsListener.onViewFold(index);
                // Folding with index 2 reports an empty top list; other indexes report the capped
                // top positions. Center positions are always reported.
                mIAnchorsListener.changePosition(index == 2 ? "" : mAnchorListView.getLocationInfo(false,MAX_UP),mAnchorListView.getLocationInfo(true,MAX_UP));

            }

            @Override
            public void onSortData(int index) {
                // Type 1 from the list also broadcasts the layout as message 27. Other values only
                // write the group attributes.
                setGroupAttributes(index);
            }
        });
        mTUIRoomCore.setUserRatioCallback(new TUIRoomCoreCallback.UserRatio() {
            @Override
            public void onCallback(int code, String userId, int RenderMode) {
                Log.w("ftx_temp", "userId = " + userId);
                Log.w("ftx_temp", "renderMode = " + RenderMode);
                // Acts only when the reported render mode differs from the stored one. It then
                // republishes the layout without broadcasting, so repeated equal reports cost
                // nothing.
                if(mAnchorListView.getDataRenderMode(userId) != RenderMode) {
                    mAnchorListView.updateDataRnderMode(userId,RenderMode);
                    setGroupAttributes(0);
                }
            }
        });
        Map<String, Object> resetParams = new HashMap<>();
        resetParams.put("context",mContext);
        // Passes the context to the beauty service's setLicense entry through the service
        // registry, once per room setup.
        TUICore.callService("TUIBeauty", "setLicense", resetParams);
    }
    /**
     * 初始化成员列表view
     */
    private void initRemoteMemberView() {
        // The owner flag given here shapes the member list. onRoomMasterChanged updates it later
        // through setOwner.
        mRemoteUserView.init(mUserId, mIsCreateRoom);
        mRemoteUserView.setVisibility(View.GONE);
        mRemoteUserView.setRemoteUserListCallback(new MeetingUserListView.RemoteUserListCallback() {
            @Override
            public void onFinishClick() {
                mRemoteUserView.setVisibility(View.GONE);
            }

            @Override
            public void onMuteAllAudioClick() {

                // The button stays disabled until setGroupAllMuteAttributes' callback re-enables
                // it. "1" mutes everyone and "0" lifts the mute.
                mRemoteUserView.disableMuteAllAudio(true);
                setGroupAllMuteAttributes("1");

            }

            @Override
            public void onMuteAllAudioOffClick() {
                mRemoteUserView.disableMuteAllAudio(true);
                setGroupAllMuteAttributes("0");
            }

            @Override
            public void onMuteAllVideoClick() {
                mRemoteUserView.disableMuteAllVideo(true);
                // Disabled while the request is pending. The callback re-enables it whatever the
                // code, and the toast appears only on code 0.
                mTUIRoomCore.muteAllUsersCamera(true, new TUIRoomCoreCallback.ActionCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        Log.i(TAG, "muteAllUsersCamera, code: " + code + "msg: " + msg);
                        if (code == 0) {
                            ToastUtils.showShort(mContext.getString(R.string.tuiroom_toast_mute_all_video));
                        }
                        mRemoteUserView.disableMuteAllVideo(false);
                    }
                });
            }

            @Override
            public void onMuteAllVideoOffClick() {
                mRemoteUserView.disableMuteAllVideo(true);
                ToastUtils.showShort(mContext.getString(R.string.tuiroom_toast_not_mute_all_video));
                mTUIRoomCore.muteAllUsersCamera(false, new TUIRoomCoreCallback.ActionCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        Log.i(TAG, "unmuteAllUsersCamera, code: " + code + "msg: " + msg);
                        if (code == 0) {
                            ToastUtils.showShort(mContext.getString(R.string.tuiroom_toast_not_mute_all_video));
                        }
                        mRemoteUserView.disableMuteAllVideo(false);
                    }
                });
            }

            @Override
            public void onMuteAudioClick(String userId) {
                // Host only. An id prefixed with "kill_" targets that user's microphone: another
                // user's window is moved, message 26 is sent and their microphone is muted, while
                // the host's own id toggles its own audio. Without the prefix, another user
                // receives an invitation through setUserMain and the host's own id toggles audio.
                if (mIsCreateRoom) {
                    if (userId.contains("kill_")) {
                        String id = userId.replace("kill_","");
                        if(!id.equals(mUserId)){
                            mAnchorListView.changeWindowLocation(id);
                            mTUIRoomCore.sendCustomMessage(String.valueOf(26), id, new TUIRoomCoreCallback.ActionCallback() {
                                @Override
                                public void onCallback(int code, String msg) {
                                    Log.i(TAG, "sort , code: " + code + " msg: " + msg);
                                }
                            });
                            mTUIRoomCore.muteUserMicrophone(id, true, new TUIRoomCoreCallback.ActionCallback() {
                                @Override
                                public void onCallback(int code, String msg) {
                                    Log.i(TAG, "muteUserMicrophone, code: " + code + "msg: " + msg);
                                }
                            });
                        } else {
                            startAudio();
                        }
                    } else if(!userId.equals(mUserId)) {
                        setUserMain(userId);
                    } else {
                        startAudio();
                    }
                }
            }

            @Override
            public void onMuteVideoClick(String userId) {
                if (mIsCreateRoom) {
                    // Sends message 30, or 31 when the id carries the "kill_" prefix, to the
                    // target user. The host's own id is ignored.
                    int type = 30;
                    if (userId.contains("kill_")){
                        userId = userId.replace("kill_", "");
                        type = 31;
                    }
                    if(userId.equals(mUserId)){
                        return;
                    }
                    mTUIRoomCore.sendCustomMessage(String.valueOf(type), userId, new TUIRoomCoreCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                            Log.i(TAG, "sort , code: " + code + " msg: " + msg);
                        }
                    });
                }
            }

            @Override
            public void onKickUserClick(String userId) {
                // The kick button is disabled here. Every showKickDialog path re-enables it, but
                // only when the member exists and the dialog is reached.
                mRemoteUserView.disableKickUser(true);
                MemberEntity member = mStringMemberEntityMap.get(userId);
                if (member != null) {
                    showKickDialog(member);
                }
            }


            @Override
            public void onUserClick(String userId) {
                // The host clicking someone outside the anchor list gets the invite-or-detail
                // choice. Every other click opens the detail view directly.
                if (mAnchorListView.getIndex(userId) < 0 && mIsCreateRoom) {
                    showClickUserDialog(userId);
                } else {
                    showDetailUser(userId);
                }

            }

            @Override
            public void onUserDocClick(String url) {
                Log.w("ftx", "url = " + url);
                mIAnchorsListener.openH5(url);
            }

            @Override
            public void onConfirmButtonClick() {
                Log.w("ftx", "apply member");
                // The literal "-1" goes through openH5 in place of a document URL.
                mIAnchorsListener.openH5("-1");
            }
        });
        mRemoteUserView.setRemoteUser(mMemberEntityList);
    }

    public void setRemoteUserViewMute() {
        // Sets the view's public flag directly, then redraws the mute-all control.
        mRemoteUserView.mMuteAllAudio = true;
        mRemoteUserView.updateMuteAudioView();
    }

    @Override
    public void onError(int errorCode, String message) {
        // Error -1308 is handed to the screen-capture error handler and the room stays open. Any
        // other error is shown and leads to the leave confirmation.
        if (errorCode == -1308) {
            mIAnchorsListener.onScreenCaptureError(errorCode);
        } else {
            ToastUtils.showLong(mContext.getString(R.string.tuiroom_toast_error, errorCode, message));
            mIAnchorsListener.exitRoomConfirm();
        }
    }

    /**
     * 关闭直播间
     */
    public void overRoom() {
        // Broadcasts message 32 with an empty payload. Receivers handle 32 through onDissmissRoom.
        mTUIRoomCore.sendCustomMessage(String.valueOf(32), "", new TUIRoomCoreCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.i(TAG, "sort , code: " + code + " msg: " + msg);
            }
        });
    }

    public boolean ismIsCreateRoom() {
        return mIsCreateRoom;
    }

    public String getSharingUserId() {
        return mSharingUserId;
    }

    public void setSharingUserId(String mSharingUserId) {
        // Only stores the id; no view is updated. Case 38 and the screen-capture callbacks do the
        // view work.
        this.mSharingUserId = mSharingUserId;
    }

    public void clearSharingUserId() {
        mSharingUserId = "";
    }

    public String getSharingUserName() {
        // Returns "" when nobody shares or the sharer has no member entry.
        if (TextUtils.isEmpty(mSharingUserId)) {
            return "";
        }
        MemberEntity entity = mStringMemberEntityMap.get(mSharingUserId);
        return entity != null ? entity.getUserName() : "";
    }
    /**
     * 离开房间
     */
    public void reEnterRoom() {
        // The host leaves through createLeaveRoom and anyone else through leaveRoom. Stored
        // locations are cleared in both cases.
        if (mIsCreateRoom) {
            mTUIRoomCore.createLeaveRoom(null);
        } else {
            mTUIRoomCore.leaveRoom(null);
        }
        UserLocationUtils.getsInstance().clearData();
    }
    public void UpdateUserInfoList(List<UserInfoEntity> list) {
        Log.e(TAG, "onRoomDestroy 房间已被销毁");
        // Hands the list straight to the member-list view.
        mRemoteUserView.updateRemoteUser(list);
    }

    @Override
    public void onDestroyRoom() {
        // The room-destroyed callback and message 32 both end in onDissmissRoom.
        onDissmissRoom();
    }
    public void onDissmissRoom() {
        // Runs at most once per attached listener, because it nulls the listener at the end and
        // returns early when it is null. The host destroys the room; a participant is told the
        // host ended it and leaves.
        if(mIAnchorsListener == null) return;
        Log.e(TAG, "onRoomDestroy 房间已被销毁");
        if (mIsCreateRoom) {
            mTUIRoomCore.destroyRoom(null);
        } else {
            ToastUtils.showLong("主持人已经结束直播");
            mTUIRoomCore.leaveRoom(null);
        }
        UserLocationUtils.getsInstance().clearData();
        if (mIAnchorsListener != null) {
            mIAnchorsListener.onDestroyRoom();
            mIAnchorsListener = null;
        }
    }
    public void onDestroy() {
        // Leaves or destroys as in onDissmissRoom, resets the core, detaches the room listener and
        // unregisters the login listener. After this, callbacks that check for a null listener
        // stop notifying.
        if (mIsCreateRoom) {
            mTUIRoomCore.destroyRoom(null);
        } else {
            mTUIRoomCore.leaveRoom(null);
        }
        mTUIRoomCore.forceResetRoomState();
        mIAnchorsListener = null;
        TUILogin.removeLoginListener(mTUILoginListener);
        UserLocationUtils.getsInstance().clearData();
    }

    @Override
    public void onUserVoiceVolume(String userId, int volume) {
        // Volume is ignored unless evaluation is on, and a null user id means the local user.
        if (!FeatureConfig.getInstance().isAudioVolumeEvaluation()) {
            return;
        }

        if (userId == null) {
            userId = mUserId;
        }
        MemberEntity entity = mStringMemberEntityMap.get(userId);
        if (entity != null) {
            entity.setAudioVolume(volume);
            // The threshold is 15, and the early returns make only transitions notify. Example:
            // volumes 20, 30 and 10 give true at 20, nothing at 30 and false at 10. The tile
            // refresh with payload "volume" runs only on those transitions.
            if (entity.getAudioVolume() > 15) {
                if(entity.isTalk()){
                    return;
                }
                entity.setTalk(true);
                if (mIAnchorsListener != null) {
                    mIAnchorsListener.onSpeakerChanged(entity.getUserId(), entity.getUserName(), entity.getUserAvatar(), true);
                }

            } else {
                if(!entity.isTalk()){
                    return;
                }
                entity.setTalk(false);
                if (mIAnchorsListener != null) {
                    mIAnchorsListener.onSpeakerChanged(entity.getUserId(), entity.getUserName(), entity.getUserAvatar(), false);
                }
            }
            mAnchorListView.notifyItemChanged(entity.getUserId(), "volume");
        }
    }

    @Override
    public void onRoomMasterChanged(String userId, String newUserId) {
        Log.w("ftx acc", "onRoomMasterChanged previousUserId: " + userId + " currentUserId: " + newUserId);
        // Roles are swapped on whichever entries exist, then the host flag is recomputed from
        // whether the new master is the local user.
        if (mStringMemberEntityMap != null) {
            MemberEntity newMaster = mStringMemberEntityMap.get(newUserId);
            if (newMaster != null) {
                newMaster.setRole(TUIRoomCoreDef.Role.MASTER);
            }
            MemberEntity oldMaster = mStringMemberEntityMap.get(userId);
            if (oldMaster != null) {
                oldMaster.setRole(TUIRoomCoreDef.Role.ANCHOR);
            }
        }
        mIsCreateRoom = newUserId.equals(mUserId);
        if (mRemoteUserView != null) {
            mRemoteUserView.setOwner(mIsCreateRoom);
        }
        // The anchor list moves the new master to the main position before the listener hears of
        // the change.
        mAnchorListView.setMasterToMain();
        if (mIAnchorsListener != null) {
            mIAnchorsListener.onRoomMasterChanged(userId, newUserId);
        }
    }
    @Override
    public void onRemoteUserEnter(String userId) {
        Log.d(TAG, "onRemoteUserEnter userId: " + userId);
        if (mIAnchorsListener != null) {
            // The count comes from the member map, which changes only on the speech-state
            // callbacks, so entering alone does not change it.
            mIAnchorsListener.memberNum(mStringMemberEntityMap.size());
        }
    }

    @Override
    public void onRemoteUserLeave(String userId) {
        Log.d(TAG, "onRemoteUserLeave userId: " + userId);
        if (mIAnchorsListener != null) {
            mIAnchorsListener.memberNum(mStringMemberEntityMap.size());
        }
    }


    @Override
    public void onRemoteUserCameraAvailable(String userId, boolean available) {
        Log.w(TAG, "远端用户变更摄像头 onRemoteUserCameraAvailable userId = " + userId + "  available = " + available);
        MemberEntity memberEntity = mStringMemberEntityMap.get(userId);
        if (memberEntity == null) {
            return;
        }
        // The camera state is always stored. While the member is screen sharing, the tile is left
        // alone so the share display keeps its settings.
        memberEntity.setCameraAvailable(available);
        if (memberEntity.isScreenShareAvailable()) {
            Log.d(TAG, "camera available in screen capture， ignore");
            return;
        }
        memberEntity.setNeedFresh(true);
        // Screen sharing is false at this point, so video availability equals camera availability.
        // The view attaches only when the camera is available.
        memberEntity.setVideoAvailable(memberEntity.isScreenShareAvailable() || memberEntity.isCameraAvailable());
        RoomVideoView videoView = memberEntity.getRoomVideoView();
        videoView.setNeedAttach(available);
        mRemoteUserView.updateRemoteUserVideo(userId, available);
        if (mAnchorListView != null) {
            mAnchorListView.notifyItemChanged(memberEntity.getUserId());
        }
    }

    @Override
    public void onRemoteUserScreenVideoAvailable(String userId, boolean available) {
        Log.w(TAG, "远端用户视频变更 onRemoteUserScreenVideoAvailable userId = " + userId + "  available = "
                + available);
        MemberEntity member = mStringMemberEntityMap.get(userId);
        if (member != null) {
            // A user who is not the recorded sharer follows the flag, with video being camera or
            // screen. The recorded sharer keeps screen share on and video off, because the left
            // panel shows their stream.
            if (TextUtils.isEmpty(mSharingUserId) || !userId.equals(mSharingUserId)) {
                member.setScreenShareAvailable(available);
                member.setVideoAvailable(member.isCameraAvailable() || available);
            }else {
                member.setScreenShareAvailable(true);
                member.setVideoAvailable(false);
            }
            mRemoteUserView.updateRemoteUserVideo(userId, member.isVideoAvailable());
            if (mAnchorListView != null) {
                mAnchorListView.notifyItemChanged(member.getUserId());
            }
        }

        // The panel opens only for the recorded remote sharer. Any user's screen video going
        // unavailable hides it.
        if (available) {
            if (!userId.equals(mUserId)
                    && !TextUtils.isEmpty(mSharingUserId) && userId.equals(mSharingUserId)) {
                showScreenShareInLeftPanel(userId);
            }
        }else {
            hideScreenShareFromLeftPanel();
        }
    }

    @Override
    public void onRemoteUserAudioAvailable(String userId, boolean available) {
        Log.w(TAG, "audioFlag 远程用户音频变更 onRemoteUserAudioAvailable userId = " + userId + "  available = "
                + available);
        MemberEntity member = mStringMemberEntityMap.get(userId);
        if (member != null) {
            // Updates the stored flag, the anchor tile and the member-list row together.
            member.setAudioAvailable(available);
            if (mAnchorListView != null) {
                mAnchorListView.notifyItemChanged(member.getUserId());
            }
            mRemoteUserView.updateRemoteUserAudio(userId, available);
        }
    }

    @Override
    public void onRemoteUserEnterSpeechState(String userId) {
        Log.w(TAG, "远端用户进入 onRemoteUserEnterSpeechState userId = " + userId);
        // A new speaker gets a detached tile. Its seat comes from the stored location, or defaults
        // to LocationBean(1001, false) when none is stored.
        MemberEntity memberEntity = new MemberEntity();
        memberEntity.setUserId(userId);
        memberEntity.setRole(TUIRoomCoreDef.Role.ANCHOR);
        RoomVideoView videoView = new RoomVideoView(mContext);
        videoView.setUserId(userId);
        videoView.setNeedAttach(false);
        memberEntity.setRoomVideoView(videoView);
        memberEntity.setShowAudioEvaluation(FeatureConfig.getInstance().isAudioVolumeEvaluation());
        UserLocationBean userLocationBean = UserLocationUtils.getsInstance().getLocationBean(userId);
        if (userLocationBean != null) {
            memberEntity.setLocalFlag(userLocationBean.getLocation());
        } else {
            memberEntity.setLocalFlag(new LocationBean(1001, false));
        }
        addMemberEntity(memberEntity);
        if (mIAnchorsListener != null) {
            mIAnchorsListener.addUser(userId);
        }
        mAnchorListView.notifyItemInserted(memberEntity.getUserId());
        // Video settings depend on the member count, so they are recomputed after each addition.
        changeResolution();
        // If the local user is sharing, the share is announced again so the newcomer learns about
        // it.
        resendScreenShareIfSharing();
        // Name, avatar and role are filled in asynchronously. Until the lookup returns, the tile
        // has only the user id.
        mTUIRoomCore.getUserInfo(userId, new TUIRoomCoreCallback.UserInfoCallback() {
            @Override
            public void onCallback(int code, String msg, TUIRoomCoreDef.UserInfo userInfo) {
                if (code == 0) {
                    memberEntity.setUserName(userInfo.userName);
                    memberEntity.setUserAvatar(userInfo.userAvatar);
                    memberEntity.setRole(userInfo.role);
                    mAnchorListView.notifyItemChanged(memberEntity.getUserId(), false);
                    mRemoteUserView.updateRemoteUserInfo(userInfo.userId, userInfo.userName, userInfo.userAvatar, userInfo.role);
                }
            }
        });
        // The host broadcasts the layout when the newcomer had no stored seat, so everyone learns
        // where they were placed.
        if (UserLocationUtils.getsInstance().getLocationBean(userId) == null && mIsCreateRoom) {
            setGroupAttributes(1);
        }
    }

    private void resendScreenShareIfSharing() {
        // Only the local sharer resends, with message 38 carrying its own id.
        if (mUserId.equals(mSharingUserId) && !TextUtils.isEmpty(mSharingUserId)) {
            sendCustomMessage(mUserId, 38);
        }
    }

    @Override
    public void onRemoteUserExitSpeechState(String userId) {
        Log.w("ftx", String.format("onRemoteUserExitSpeechState userId : %s ,", userId));
        // The index comes from the anchor list and is -1 for an unknown user; it goes to the
        // list's removal notice as is.
        int index = removeMemberEntity(userId);
        mAnchorListView.notifyItemRemoved(index, userId);
        UserLocationUtils.getsInstance().removeData(userId);
        // The host republishes the layout without broadcasting message 27.
        if (mIsCreateRoom) {
            setGroupAttributes();
        }
        if (mIAnchorsListener != null) {
            mIAnchorsListener.memberNum(mStringMemberEntityMap.size());
        }
    }

    @Override
    public void onReceiveChatMessage(String userId, String userName, String userAvatar, String message) {
        Log.w("ftx", String.format("onReceiveChatMessage userId : %s , message : %s ", userId, message));
        if (mIAnchorsListener != null) {
            mIAnchorsListener.onReceiveChatMessage(userId, userName, userAvatar, message);
        }
    }

    @Override
    public void onReceiveRoomCustomMsg(String userId, String data) {
        Log.w("ftx", String.format("onReceiveRoomCustomMsg userId : %s , data : %s ", userId, data));
    }

    @Override
    public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String message, String cmdType,String sharingUserId) {
        // Messages for another room are dropped. cmdType is parsed as a decimal number, and
        // sharingUserId carries the target user id for most commands; for 27 it goes to
        // UserLocationUtils.setData.
        if (!mRoomId.equals(roomId)) {
            return;
        }
        try {
            switch (Integer.parseInt(cmdType)) {
                // Host side: 21 and 22 reset the member's apply flag to 0 (22 with a refusal
                // toast), and 23 sets it to 2 and opens the request dialog.
                case 21:
                    if (mIsCreateRoom) {
                        mStringMemberEntityMap.get(sharingUserId).setApplyFlag(0);
                        mAnchorListView.notifyItemChanged(sharingUserId);
                    }
                    break;
                case 22:
                    if (mIsCreateRoom) {
                        ToastUtil.toastLongMessage("用户拒绝到主屏幕显示");
                        mStringMemberEntityMap.get(sharingUserId).setApplyFlag(0);
                        mAnchorListView.notifyItemChanged(sharingUserId);
                    }
                    break;
                case 23:
                    if (mIsCreateRoom) {
                        mStringMemberEntityMap.get(sharingUserId).setApplyFlag(2);
                        mAnchorListView.notifyItemChanged(sharingUserId);
                        showApplyMainDialog(sharingUserId);
                    }
                    break;
                // Target side: 24 reports flag 3 and 25 reports flag 0 for the addressed user
                // only. 26 needs no action here.
                case 24:
                    if (mUserId.equals(sharingUserId)) {
                        mIAnchorsListener.audioApplyFlag(3);
                    }
                    break;
                case 25:
                    if (mUserId.equals(sharingUserId)) {
                        mIAnchorsListener.audioApplyFlag(0);
                    }
                    break;
                case 26:
                    break;
                case 27:
                    Log.w("ftx", "收到 主持人通知用户位置 27 msg = " + sharingUserId);
                    // Stores the received layout and re-sorts the anchor list to it.
                    UserLocationUtils.getsInstance().setData(sharingUserId);
                    mAnchorListView.updateDataSort();
                    break;
                //关闭房间
                case 32:
                    onDissmissRoom();
                    break;
                // 34 reaches the host as a share request. 35 to 37 are answers delivered to the
                // addressed requester only.
                case 34:
                    if (mIsCreateRoom && mIAnchorsListener != null) {
                        mIAnchorsListener.onScreenShareApply(sharingUserId, userName);
                    }
                    break;
                case 35:
                    if (mUserId.equals(sharingUserId) && mIAnchorsListener != null) {
                        mIAnchorsListener.onScreenShareApplyResult(true, "");
                    }
                    break;
                case 36:
                    if (mUserId.equals(sharingUserId) && mIAnchorsListener != null) {
                        mIAnchorsListener.onScreenShareApplyResult(false, "主持人拒绝了您的屏幕共享申请");
                    }
                    break;
                case 37:
                    if (mUserId.equals(sharingUserId) && mIAnchorsListener != null) {
                        mIAnchorsListener.onScreenShareApplyResult(false, "已有人在申请共享屏幕");
                    }
                    break;
                case 38:
                    // Acts only when the sharer changes. The member is marked sharing, the
                    // listener is told, and a remote sharer's stream opens in the left panel.
                    if (!sharingUserId.equals(mSharingUserId)) {
                        mSharingUserId = sharingUserId;
                        MemberEntity member = mStringMemberEntityMap.get(sharingUserId);
                        if (member != null) {
                            member.setScreenShareAvailable(true);
                            member.isCameraAvailable();
                            member.setVideoAvailable(true);
                            mAnchorListView.notifyItemChanged(mSharingUserId);
                        }
                        if (mIAnchorsListener != null) {
                            mIAnchorsListener.onScreenShareStarted(sharingUserId);
                        }
                        if (!sharingUserId.equals(mUserId)) {
                            showScreenShareInLeftPanel(sharingUserId);
                        }
                    }
                    break;
                case 39:
                    // Clears the recorded sharer, restores video to the member's camera state,
                    // notifies, and hides the panel.
                    if (!TextUtils.isEmpty(mSharingUserId)) {
                        MemberEntity member = mStringMemberEntityMap.get(mSharingUserId);
                        if (member != null) {
                            member.setScreenShareAvailable(false);
                            member.setVideoAvailable(member.isCameraAvailable());
                        }
                        String userIdStopped = mSharingUserId;
                        mSharingUserId = "";
                        if (mIAnchorsListener != null) {
                            mIAnchorsListener.onScreenShareStopped(userIdStopped);
                        }
                        if (mAnchorListView != null) {
                            mAnchorListView.notifyItemChanged(userIdStopped);
                        }
                        hideScreenShareFromLeftPanel();
                    }
                    break;
                case 40:
                    // An addressed sharer stops its own capture through the same path as a manual
                    // stop.
                    if (mUserId.equals(sharingUserId)) {
                        stopScreenCapture();
                        if (mIAnchorsListener != null) {
                            mIAnchorsListener.onScreenShareMasterStopped();
                        }
                    }
                    break;
                case 41:
                    // Lets a peer ask for the share announcement again.
                    resendScreenShareIfSharing();
                    break;
                default:
                    // Numbers not handled above go to the listener unchanged.
                    mIAnchorsListener.onRecvRoomCustomMsg(roomId, userId,userName,message,cmdType,sharingUserId);
                    break;
            }
        } catch (Exception e){
            // Any exception in the switch, including a non-numeric cmdType, ends here and is
            // logged as an unrecognised type.
            Log.w("ftx", "cmd 类型不识别 = " + cmdType);
        }
    }


    @Override
    public void onMicrophoneMuted(boolean mute) {
        Log.d(TAG, "audioFlag onMicrophoneMuted muted " + mute);
        // A mute from the host sets flag 3 and updates the state flags but does not stop local
        // audio here. An unmute sets flag 2 and starts local audio at the configured quality.
        if (mute) {
            audioFlag = 3;
            mRemoteUserView.updateRemoteUserAudio(mUserId, false);
            ToastUtils.showShort(R.string.tuiroom_mute_audio_by_master);
            onAudioMutedByMaster();
        } else {
            ToastUtils.showShort(R.string.tuiroom_un_mute_audio_by_master);
            audioFlag = 2;
            mRemoteUserView.updateRemoteUserAudio(mUserId, true);

            mIAnchorsListener.audioState(true);
            mIAnchorsListener.audioEnabled(true);
            mOpenAudio = true;
            mTUIRoomCore.startLocalAudio(mAudioQuality);
        }
        Log.d(TAG, "onMicrophoneMuted audioFlag " + audioFlag);
        mIAnchorsListener.audioApplyFlag(audioFlag);
        Log.w("ftx", "onMicrophoneMuted audioFlag" + audioFlag);
    }
    /**
     * Not a core callback; the caller invokes it. A mute sets flag 0, which blocks startAudio
     * until an unmute sets 3. Both paths stop local audio and mark the local row silent.
     */
    public void onAllMute(boolean mute) {
        Log.d(TAG, "audioFlag onMicrophoneMuted muted " + mute);
        if (mute) {
            audioFlag = 0;
            ToastUtils.showShort(R.string.tuiroom_mute_audio_by_master);
            onAudioMutedByMaster();
        } else {
            ToastUtils.showShort(R.string.tuiroom_un_mute_audio_by_master);
            audioFlag = 3;
        }
        mRemoteUserView.updateRemoteUserAudio(mUserId, false);
        mTUIRoomCore.stopLocalAudio();
        mIAnchorsListener.audioApplyFlag(audioFlag);
        Log.w("ftx", "onAllMute audioFlag" + audioFlag);
    }
    @Override
    public void onCameraMuted(boolean mute) {
        Log.d(TAG, "onCameraMuted " + mute);
        // While the local camera is off, any camera command opens an invitation, and agreeing asks
        // the listener to enable video. With the camera on, a mute stops it and an unmute asks the
        // listener to enable video.
        if(!mOpenCamera){
            ConfirmMeetingDialogFragment confirmDialogFragment = new ConfirmMeetingDialogFragment();
            confirmDialogFragment.setCancelable(true);
            confirmDialogFragment.setMessage("主持人邀请您开启视频");
            confirmDialogFragment.setPositiveText("同意");
            confirmDialogFragment.setTittle(false);
            confirmDialogFragment.setNegativeText("拒绝");
            confirmDialogFragment.setPositiveClickListener(new ConfirmMeetingDialogFragment.PositiveClickListener() {
                @Override
                public void onClick() {
                    confirmDialogFragment.dismiss();
                    mIAnchorsListener.videoEnabled(true);
                }
            });
            confirmDialogFragment.setNegativeClickListener(new ConfirmMeetingDialogFragment.NegativeClickListener() {
                @Override
                public void onClick() {
                    confirmDialogFragment.dismiss();
                }
            });
            // Every dialog here casts mContext to Activity, so the controller must be built with
            // an Activity context.
            confirmDialogFragment.show(((Activity) mContext).getFragmentManager(), "ConfirmDialogFragment");
        }else if (mute) {
            onVideoMutedByMaster();
        }else{
            mIAnchorsListener.videoEnabled(true);
        }
    }

    @Override
    public void onReceiveKickedOff(String userId) {
        Log.d(TAG, "onReceiveKickedOff ");
        // The dialog's confirmation later tells the listener to remove the room. Leaving and
        // clearing locations happen at once.
        showSingleConfirmDialog("你已被主持人移除直播间");
        mTUIRoomCore.leaveRoom(null);
        UserLocationUtils.getsInstance().clearData();
    }

    @Override
    public void onChatRoomMuted(boolean mute) {
    }

    @Override
    public void onScreenCaptureStarted() {
        // Marks the local user as sharer and stops the camera preview. It also reports an empty
        // top list, clears any remote share from the panel, and broadcasts message 38.
        Log.d(TAG, "onScreenCaptureStarted 开启屏幕共享");
        mSharingUserId = mUserId;
        mTUIRoomCore.stopCameraPreview();
        if (mIAnchorsListener != null) {
            mIAnchorsListener.changePosition("",mAnchorListView.getLocationInfo(true,MAX_UP));
        }
        isShareScreen = true;
        hideScreenShareFromLeftPanel();
        sendCustomMessage(mUserId, 38);
        if (mIAnchorsListener != null) {
            mIAnchorsListener.onScreenShareStarted(mUserId);
        }
    }


    @Override
    public void onScreenCaptureStopped(int reason) {
        // Clears the sharer and broadcasts 39 with an empty payload. The camera preview stopped at
        // start is not restarted here.
        Log.d(TAG, "onScreenCaptureStopped 屏幕共享结束 reason = " + reason);
        mSharingUserId = "";
        sendCustomMessage("", 39);
        if (mIAnchorsListener != null) {
            mIAnchorsListener.onScreenShareStopped(mUserId);
        }
    }

    @Override
    public void onStatistics(TRTCStatistics statistics) {
        // Runs only while a remote user shares. The sharer's frame size gives the orientation, and
        // only flips reach the listener. Example: 1920 by 1080 is landscape, and a later 1080 by
        // 1920 reports false.
        if (statistics == null || TextUtils.isEmpty(mSharingUserId)
                || mUserId.equals(mSharingUserId)) {
            return;
        }
        if (statistics.remoteArray != null) {
            for (TRTCStatistics.TRTCRemoteStatistics remote : statistics.remoteArray) {
                if (remote != null && mSharingUserId.equals(remote.userId)) {
                    boolean isLandscape = remote.width > remote.height;
                    if (isLandscape != mScreenShareLandscape) {
                        mScreenShareLandscape = isLandscape;
                        if (mIAnchorsListener != null) {
                            mIAnchorsListener.onScreenShareOrientationChanged(isLandscape);
                        }
                    }
                    break;
                }
            }
        }
    }

    public boolean isScreenShareLandscape() {
        return mScreenShareLandscape;
    }

    public String getUserId() {
        return mUserId;
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, List<TRTCCloudDef.TRTCQuality> list) {
        // Local quality updates the own entry. Remote entries without a member are skipped by
        // matchQuality's null check.
        matchQuality(trtcQuality, mStringMemberEntityMap.get(mUserId));
        for (TRTCCloudDef.TRTCQuality quality : list) {
            matchQuality(quality, mStringMemberEntityMap.get(quality.userId));
        }
    }

    public void setBeauty(){
    }

    public void resumeScreenCapture(){

    }
    public void pauseScreenCapture(){

    }
    /**
     * 设置是否暂停
     * @param isPaused 是否暂停
     */
    public void setIsPaused(boolean isPaused) {
        // Only stored.
        mIsPaused = isPaused;
    }

    /**
     * 新添加一个成员，刷新界面
     */
    private void addMemberEntity(MemberEntity member) {
        // The list grows, the anchor view receives the entry, and the map is keyed by user id. A
        // repeated id replaces its map entry while the list keeps both objects.
        mMemberEntityList.add(member);
        mAnchorListView.updateData(member);
        mStringMemberEntityMap.put(member.getUserId(), member);
        mRemoteUserView.addRemoteUser(member);
        if (mIAnchorsListener != null) {
            mIAnchorsListener.memberNum(mStringMemberEntityMap.size());
        }
    }
    /**
     * 删除成员，并刷新界面
     */
    private int removeMemberEntity(String userId) {
        // The member-list row is removed even for an unknown id. The return value is the anchor
        // list's removal index, or -1 when the map had no entry.
        MemberEntity memberEntity = mStringMemberEntityMap.remove(userId);
        mRemoteUserView.removeRemoteUser(userId);
        if (memberEntity != null) {
            mMemberEntityList.indexOf(memberEntity);
            mMemberEntityList.remove(memberEntity);
            return mAnchorListView.removeData(userId);
        }
        return -1;
    }


    private boolean isRoomOwner() {
        TUIRoomCoreDef.RoomInfo roomInfo = mTUIRoomCore.getRoomInfo();
        if (roomInfo == null) return false;
        return mUserId.equals(roomInfo.ownerId);
    }

    /**
     * 设置当前进入的队列排位
     */
    private void setInputRoomLocation(){
        Log.i(TAG, "setInputRoomLocation 第一次进入设置 自己的位置");
        // A host with a stored seat re-sorts and toggles its audio when the sort reports true. A
        // host with no stored seats at all publishes the initial layout. A joiner drops its stored
        // seat, clears its local flag, re-sorts, and publishes and broadcasts the layout.
        if(mIsCreateRoom){
            if(UserLocationUtils.getsInstance().getLocationBean(mUserId) != null){
                if(mAnchorListView.updateDataSort()){
                    startAudio();
                }
            } else {
                if(UserLocationUtils.getsInstance().getLocationBeans().size() == 0) {
                    Log.w(TAG, "群主第一次进入 设置群属性");
                    setGroupAttributes();
                }
            }
        } else {
            Log.w(TAG, "副主播进入 直接小窗 闭麦 通知大家位置");
            UserLocationUtils.getsInstance().removeData(mUserId);
            if(mSelfEntity != null) {
                mSelfEntity.setLocalFlag(null);
            }
            mAnchorListView.updateDataSort();
            setGroupAttributes(1);
        }
    }

    public boolean isShowAddMainDialog(String message) {
        // True only when the message is exactly the local user id.
        if (message.equals(mUserId)) {
            return true;
        }
        return false;
    }
    public void showAddMainDialog(String userId) {
        // Accepting sets flag 3 and then calls startAudio. From 3 the microphone always ends up
        // on, either directly (3 is not 2) or via the step into the anchor list. Message 21 then
        // tells the host. Refusing sends 22. The userId parameter is not read.
        ConfirmMeetingDialogFragment confirmDialogFragment = new ConfirmMeetingDialogFragment();
        confirmDialogFragment.setCancelable(true);
        confirmDialogFragment.setMessage("主持人邀请您开启语音");
        confirmDialogFragment.setPositiveText("同意");
        confirmDialogFragment.setTittle(false);
        confirmDialogFragment.setNegativeText("拒绝");
        confirmDialogFragment.setPositiveClickListener(new ConfirmMeetingDialogFragment.PositiveClickListener() {
            @Override
            public void onClick() {
                confirmDialogFragment.dismiss();
                audioFlag = 3;
                startAudio();
                mTUIRoomCore.sendCustomMessage(String.valueOf(21), mUserId, new TUIRoomCoreCallback.ActionCallback() {
                    @Override
                    public void onCallback(int code, String msg) {}
                });
            }
        });
        confirmDialogFragment.setNegativeClickListener(new ConfirmMeetingDialogFragment.NegativeClickListener() {
            @Override
            public void onClick() {
                confirmDialogFragment.dismiss();
                mTUIRoomCore.sendCustomMessage(String.valueOf(22), mUserId, new TUIRoomCoreCallback.ActionCallback() {
                    @Override
                    public void onCallback(int code, String msg) {}
                });
            }
        });
        confirmDialogFragment.show(((Activity) mContext).getFragmentManager(), "ConfirmDialogFragment");
    }

    private void showApplyMainDialog(final String  userId) {
        // The member must exist, because its avatar and name are read without a check.
        MemberEntity member = mStringMemberEntityMap.get(userId);
        ApplyBottomDialogFragment confirmDialogFragment = new ApplyBottomDialogFragment();
        confirmDialogFragment.setCancelable(true);
        confirmDialogFragment.setMessage("参会人员申请发言");
        confirmDialogFragment.setTvContentMessage("同意后直播会显示在主屏幕上，超出将会4人移除第一位主播");
        confirmDialogFragment.setImgUserHead(member.getUserAvatar());
        confirmDialogFragment.setTvUserName(member.getUserName());
            confirmDialogFragment.setMessage("参会人员申请发言");
            if (confirmDialogFragment.isAdded()) {
                confirmDialogFragment.dismiss();
                return;
            }
            confirmDialogFragment.setNegativeText("拒绝");
            // Refusal clears the apply flag and sends 25. The requester then reports flag 0.
            confirmDialogFragment.setNegativeClickListener(new ApplyBottomDialogFragment.NegativeClickListener() {
                @Override
                public void onClick() {
                    confirmDialogFragment.dismiss();
                    mStringMemberEntityMap.get(userId).setApplyFlag(0);
                    mAnchorListView.notifyItemChanged(userId);
                    mTUIRoomCore.sendCustomMessage(String.valueOf(25), userId, new TUIRoomCoreCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                        }
                    });
                }
            });
            confirmDialogFragment.setPositiveText("同意");
            // Approval moves the requester's window and sends 24. The requester then reports flag
            // 3.
            confirmDialogFragment.setPositiveClickListener(new ApplyBottomDialogFragment.PositiveClickListener() {
                @Override
                public void onClick() {
                    confirmDialogFragment.dismiss();
                    mAnchorListView.changeWindowLocation(userId);
                    mTUIRoomCore.sendCustomMessage(String.valueOf(24), userId, new TUIRoomCoreCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                        }
                    });
                }
            });
            confirmDialogFragment.show(((Activity) mContext).getFragmentManager(), "ConfirmDialogFragment");
    }


    /**
     * With video quality 1, preference is 2 and settings shrink as members grow: up to 2 members
     * get 110/15/1300, 3 members get 108/15/800, and 4 or more get 106/15/400. Otherwise
     * preference is 1, with 108/15/700 below 5 members and 106/15/350 from 5. Example: three
     * members at quality 1 give 108 at bitrate 800.
     */
    private void changeResolution() {
        TRTCCloudDef.TRTCNetworkQosParam qosParam = new TRTCCloudDef.TRTCNetworkQosParam();
        if (mVideoQuality == 1) {
            qosParam.preference = 2;
            mTUIRoomCore.setVideoQosPreference(qosParam);
            if (mMemberEntityList.size() <= 2) {
                mTUIRoomCore.setVideoResolution(110);
                mTUIRoomCore.setVideoFps(15);
                mTUIRoomCore.setVideoBitrate(1300);
            } else if (mMemberEntityList.size() < 4) {
                mTUIRoomCore.setVideoResolution(108);
                mTUIRoomCore.setVideoFps(15);
                mTUIRoomCore.setVideoBitrate(800);
            } else {
                mTUIRoomCore.setVideoResolution(106);
                mTUIRoomCore.setVideoFps(15);
                mTUIRoomCore.setVideoBitrate(400);
            }
        } else {
            qosParam.preference = 1;
            mTUIRoomCore.setVideoQosPreference(qosParam);
            if (mMemberEntityList.size() < 5) {
                mTUIRoomCore.setVideoResolution(108);
                mTUIRoomCore.setVideoFps(15);
                mTUIRoomCore.setVideoBitrate(700);
            } else {
                mTUIRoomCore.setVideoResolution(106);
                mTUIRoomCore.setVideoFps(15);
                mTUIRoomCore.setVideoBitrate(350);
            }
        }
    }

    private void onAudioMutedByMaster() {
        // Updates the listener and the flag only; callers decide whether local audio is stopped.
        mIAnchorsListener.audioState(false);
        mIAnchorsListener.audioEnabled(false);
        mOpenAudio = false;
    }

    private void onVideoMutedByMaster() {
        // Does nothing before the room view exists. Otherwise it stops the preview and syncs the
        // tile, the listener and mOpenCamera.
        if (mSelfEntity != null) {
            mTUIRoomCore.stopCameraPreview();
            mSelfEntity.setVideoAvailable(false);
            mIAnchorsListener.videoState(false);
            mIAnchorsListener.videoEnabled(false);
            mOpenCamera = false;
            mAnchorListView.notifyItemChanged(mSelfEntity.getUserId());
        }
    }

    private void matchQuality(TRTCCloudDef.TRTCQuality trtcQuality, MemberEntity member) {
        if (member == null) {
            return;
        }
        int lastQuality = member.getQuality();
        int quality = trtcQuality.quality;
        // Maps reported levels: 1 or 2 become 3, 5 or 6 become 1, and everything else becomes 2.
        // The tile is refreshed with payload "quality" only when the mapped value changes.
        if (quality == 1 || quality == 2) {
            member.setQuality(3);
        } else if (quality == 5 || quality == 6) {
            member.setQuality(1);
        } else {
            member.setQuality(2);
        }
        if (lastQuality != member.getQuality()) {
            mAnchorListView.notifyItemChanged(member.getUserId(), "quality");
        }
    }

    public void sendCustomMessage(String userId, int type) {
        Log.i(TAG, "sendRoomCustomMsg, send msg: " + userId + " type: " + type);
        // The type is sent as its decimal string and the second argument is passed as given; the
        // result is only logged.
        mTUIRoomCore.sendCustomMessage(String.valueOf(type), userId, new TUIRoomCoreCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.i(TAG, "sendRoomCustomMsg, code: " + code + " msg: " + msg);
            }
        });
    }

    /**
     * 是否前置摄像头
     *
     * @param isFrontCamera true：是，false：不是
     */
    public void switchCamera(boolean isFrontCamera) {
        // Stored so later previews in startCreateOrEnterRoom and startVideo use the same camera.
        mIsFrontCamera = isFrontCamera;
        mTUIRoomCore.switchCamera(isFrontCamera);
    }

    /**
     * 开启/关闭镜像
     *
     * @param mirror true为开启镜像模式，false为关闭镜像模式
     */
    public void switchMirror(boolean mirror) {
        mTUIRoomCore.switchMirror(mirror);
    }
    /**
     * 更新用户信息
     */
    public void updateUserInfo(){
        // Pushes the name and avatar given to init.
        mTUIRoomCore.setSelfProfile(mUserName, mUserAvatar, new TUIRoomCoreCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.i(TAG, "updateUserInfo , code: " + code + " msg: " + msg);
            }
        });
    }

    /**
     * 获取群属性
     */
    public void getGroupAttributesRoom() {

        mTUIRoomCore.getGroupAttributes(mRoomId, new TUIRoomCoreCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                // The raw result code and text go to the listener; the text is also logged as
                // JSON.
                mIAnchorsListener.attributesCallBack(code,msg);
                Log.w("ftx", "json = " + msg);
            }
        });
    }
    /**
     * 修改群属性
     */
    public void setGroupCloseChatAttributes(final String closeChat) {
        HashMap<String, String> map = new HashMap<>();
        map.put("closeChat", closeChat);
        // After the attribute write, message 14 carrying the same value is sent whatever the
        // result code.
        mTUIRoomCore.setGroupAttributes(mRoomId, map, new TUIRoomCoreCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.i(TAG, "setGroupAttributes , code: " + code + " msg: " + msg);
                sendCustomMessage(closeChat,14);
            }
        });
    }


    public void setGroupAllMuteAttributes(final String isAllMute) {
        HashMap<String, String> map = new HashMap<>();
        map.put("AllMuteUserMicrophone", isAllMute);

        mTUIRoomCore.setGroupAttributes(mRoomId, map, new TUIRoomCoreCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.i(TAG, "setGroupAttributes , code: " + code + " msg: " + msg);
                // "0" sends 29. Any other value sends 28 and moves every non-master to the top.
                // Both re-enable the mute-all control disabled by the member list.
                if(isAllMute.equals("0")){
                    sendCustomMessage(isAllMute,29);
                    mRemoteUserView.disableMuteAllAudio(false);
                } else {
                    sendCustomMessage(isAllMute,28);
                    mAnchorListView.moveAllNonMasterToTop();
                    mRemoteUserView.disableMuteAllAudio(false);
                }
            }
        });
    }
    /**
     * 发送房间文字消息
     */
    public void sendRoomTextMsg(String message){
        mTUIRoomCore.sendCustomTextMessage(message, new TUIRoomCoreCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.i(TAG, "sendRoomTextMsg , code: " + code + " msg: " + msg);
            }
        });
    }

    /**
     * 修改群属性 设置位置
     */
    private void setGroupAttributes() {
        // Publishes without broadcasting message 27.
        setGroupAttributes(0);
    }
    private void setGroupAttributes(int type) {
        Log.w("ftx_temp", "userId 1111= ");
        // Snapshots the uncapped top and center layouts into two attribute keys. The listener
        // receives the capped form instead.
        String topUserInfos = mAnchorListView.getLocationInfo(false);
        String centerUserInfos = mAnchorListView.getLocationInfo(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("customizeManyTopUserInfos", topUserInfos);
        map.put("customizeManyCenterUserInfos", centerUserInfos);

        mTUIRoomCore.setGroupAttributes(mRoomId, map, new TUIRoomCoreCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.i(TAG, "setGroupAttributes 1 , code: " + code + " msg: " + msg);
            }
        });
        if (mIAnchorsListener != null) {
            mIAnchorsListener.changePosition(mAnchorListView.getLocationInfo(false,MAX_UP),mAnchorListView.getLocationInfo(true,MAX_UP));
        }
        String  location = GsonUtil.createGsonString(map);
        Log.w("ftx", "location = " + location);
        // Type 1 also sends the same map as JSON in message 27, so peers apply it in case 27
        // without reading the attributes.
        if (type == 1) {
            mTUIRoomCore.sendCustomMessage(String.valueOf(27), location, new TUIRoomCoreCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    Log.i(TAG, "sort , code: " + code + " msg: " + msg);
                }
            });
        }
    }

    public void showTransferMasterDialog() {
        // Candidates exclude the local user. With nobody else present, it leaves and removes the
        // room with no dialog.
        List<MemberEntity> memberList = new ArrayList<>();
        if (mMemberEntityList != null) {
            for (MemberEntity member : mMemberEntityList) {
                if (!member.getUserId().equals(mUserId)) {
                    memberList.add(member);
                }
            }
        }
        if (memberList.isEmpty()) {
            reEnterRoom();
            if (mIAnchorsListener != null) {
                mIAnchorsListener.onRemoveRoom();
            }
            return;
        }

        TransferMasterDialogFragment dialogFragment = new TransferMasterDialogFragment();
        dialogFragment.setMemberList(memberList);
        dialogFragment.setOnTransferListener(new TransferMasterDialogFragment.OnTransferListener() {
            @Override
            public void onTransfer(String userId) {
                transferMaster(userId);
            }
        });
        dialogFragment.show(((Activity) mContext).getFragmentManager(), "TransferMasterDialog");
    }

    private void transferMaster(String userId) {
        mTUIRoomCore.transferRoomMaster(userId, new TUIRoomCoreCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                // On success, the new master is told with message 33, then the local user leaves
                // and the listener hears of both the removal and the transfer. On failure, only
                // the reason is shown.
                if (code == 0) {
                    mTUIRoomCore.sendCustomMessage(String.valueOf(33), userId, new TUIRoomCoreCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                            Log.i(TAG, "sendTransferMsg, code: " + code + " msg: " + msg);
                        }
                    });
                    reEnterRoom();
                    if (mIAnchorsListener != null) {
                        mIAnchorsListener.onRemoveRoom();
                        mIAnchorsListener.transferRoomMaster(userId);
                    }
                } else {
                    ToastUtils.showShort("指定新主持人失败：" + msg);
                }
            }
        });
    }


    private void showKickDialog(final MemberEntity entity) {
        final ConfirmMeetingDialogFragment dialogFragment = new ConfirmMeetingDialogFragment();
        dialogFragment.setCancelable(true);
        dialogFragment.setMessage(String.format("您确定要移除“%s”吗？",entity.getUserName()));
        // A fragment just created is not yet added, so this branch does not run at this point.
        if (dialogFragment.isAdded()) {
            dialogFragment.dismiss();
            mRemoteUserView.disableKickUser(false);
            return;
        }
        dialogFragment.setPositiveText(mContext.getString(R.string.tuiroom_dialog_ok));
        dialogFragment.setNegativeText("取消");
        dialogFragment.setPositiveClickListener(new ConfirmMeetingDialogFragment.PositiveClickListener() {
            @Override
            public void onClick() {
                final String userId = entity.getUserId();
                // The listener hears of the removal before the membership check. A user no longer
                // in the map only closes the dialog.
                if (mIAnchorsListener != null) {
                    mIAnchorsListener.deleteUser(userId);
                }
                if (!mStringMemberEntityMap.containsKey(userId)) {
                    Log.d(TAG, "the user not in group");
                    dialogFragment.dismiss();
                    mRemoteUserView.disableKickUser(false);
                    return;
                }
                mTUIRoomCore.kickOffUser(userId, new TUIRoomCoreCallback.ActionCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        Log.i(TAG, "kick user, code: " + code + "msg: " + msg);
                        mRemoteUserView.disableKickUser(false);
                        dialogFragment.dismiss();

                    }
                });
            }
        });
        dialogFragment.setNegativeClickListener(new ConfirmMeetingDialogFragment.NegativeClickListener() {
            @Override
            public void onClick() {
                dialogFragment.dismiss();
                mRemoteUserView.disableKickUser(false);
            }
        });
        dialogFragment.show(((Activity) mContext).getFragmentManager(), "ConfirmDialogFragment");
    }

    private void showClickUserDialog(final String userId) {
        // The local user's own id is ignored. Otherwise the dialog offers an invitation through
        // setUserMain or the detail view.
        if(userId.equals(mUserId)){
            return;
        }
        ClickUserDialogFragment confirmDialogFragment = new ClickUserDialogFragment();
        confirmDialogFragment.setCancelable(true);
        confirmDialogFragment.setApplyClickListener(new ClickUserDialogFragment.ApplyClickListener() {
            @Override
            public void onClick() {
                setUserMain(userId);
                confirmDialogFragment.dismiss();
            }
        });

        confirmDialogFragment.setDetailClickListener(new ClickUserDialogFragment.DetailClickListener() {
            @Override
            public void onClick() {
                showDetailUser(userId);
                confirmDialogFragment.dismiss();
            }
        });
        confirmDialogFragment.show(((Activity) mContext).getFragmentManager(), "ConfirmDialogFragment");
    }

    private void showDetailUser(final String userId) {
        if (userId.equals(mUserId)) {
            return;
        }
        // Binds whatever the map holds for the id, so an unknown id passes null to the view.
        mShowUserView.bind(mStringMemberEntityMap.get(userId));
        mShowUserView.setVisibility(View.VISIBLE);
        mShowUserView.setListener(new ShowUserView.BackCallback() {
            @Override
            public void onItemClick(String userId) {
                mAnchorListView.notifyItemChanged();
            }
        });
    }

    private void setUserMain(String userId) {
        // Apply flag 0 becomes 1 and an invitation (message 20) is sent. At flag 2 the user has
        // already asked, so the request dialog opens instead of another invitation. At flag 1 the
        // invitation is sent again.
        if (mStringMemberEntityMap.get(userId) != null) {
            if (mStringMemberEntityMap.get(userId).getApplyFlag() == 0) {
                mStringMemberEntityMap.get(userId).setApplyFlag(1);
                mAnchorListView.notifyItemChanged(userId);
            } else if (mStringMemberEntityMap.get(userId).getApplyFlag() == 2) {
                showApplyMainDialog(userId);
                return;
            }
            ToastUtils.showLong("用户邀请成功");
            mTUIRoomCore.sendCustomMessage(String.valueOf(20), userId, new TUIRoomCoreCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    Log.w("ftx", String.format("code : %d , msg : %s", code, msg));
                }
            });
        }
    }

    public void showSingleConfirmDialog(final String message) {
        final ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        confirmDialogFragment.setCancelable(true);
        confirmDialogFragment.setMessage(message);
        if (confirmDialogFragment.isAdded()) {
            confirmDialogFragment.dismiss();
            return;
        }
        confirmDialogFragment.setPositiveText("确定");
        confirmDialogFragment.setPositiveClickListener(new ConfirmDialogFragment.PositiveClickListener() {
            @Override
            public void onClick() {
                confirmDialogFragment.dismiss();
                // Confirming removes the room and detaches the listener, so later guarded
                // callbacks stay silent.
                if (mIAnchorsListener != null) {
                    mIAnchorsListener.onRemoveRoom();
                    mIAnchorsListener = null;
                }
            }
        });
        confirmDialogFragment.show(((Activity) mContext).getFragmentManager(), "ConfirmDialogFragment");
    }

    /**
     * Roll-call and speech-invitation callbacks are left empty; seating here runs through the
     * numbered messages in onRecvRoomCustomMsg.
     */
    @Override
    public void onCallingRollStarted(String s) {

    }

    @Override
    public void onCallingRollStopped(String s) {

    }

    @Override
    public void onMemberReplyCallingRoll(String s) {

    }

    @Override
    public void onReceiveSpeechInvitation(String userId) {
    }

    @Override
    public void onReceiveInvitationCancelled(String userId) {
    }

    @Override
    public void onSpeechApplicationCancelled(String userId) {
    }

    @Override
    public void onSpeechApplicationForbidden(boolean isForbidden) {
    }

    @Override
    public void onReceiveSpeechApplication(String userId) {
    }

    @Override
    public void onOrderedToExitSpeechState(String userId) {

    }
}
