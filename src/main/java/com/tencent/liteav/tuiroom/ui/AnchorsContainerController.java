/*
 * Runs the anchor grid of a live room on the client. The constructor inflates a container layout.
 * init then asks for microphone permission, and for camera permission too when the camera is on.
 * It then builds the local member, and createRoom creates or enters the room through TUIRoomCore.
 * Members are kept both in a list and in a map keyed by user id, and these are kept in step with
 * AnchorListView and RemoteUserListView as core callbacks report users going on stage, switching
 * media or leaving. Numbered custom messages carry invitations, applications and seat-position
 * broadcasts between host and guests. Results go out to IAnchorsListener. Only the host side
 * (mIsCreateRoom) writes the seat-layout group attributes.
 */
package com.tencent.liteav.tuiroom.ui;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.tencent.liteav.tuiroom.ui.remote.RemoteUserListView;
import com.tencent.liteav.tuiroom.ui.utils.GsonUtil;
import com.tencent.liteav.tuiroom.ui.utils.PermissionHelper;
import com.tencent.liteav.tuiroom.ui.utils.UserLocationUtils;
import com.tencent.liteav.tuiroom.ui.widget.ShowUserView;
import com.tencent.liteav.tuiroom.ui.widget.base.ApplyBottomDialogFragment;
import com.tencent.liteav.tuiroom.ui.widget.base.ClickUserDialogFragment;
import com.tencent.liteav.tuiroom.ui.widget.base.ConfirmBottomDialogFragment;
import com.tencent.liteav.tuiroom.ui.widget.base.ConfirmDialogFragment;
import com.tencent.liteav.tuiroom.ui.widget.feature.FeatureConfig;
import com.tencent.liteav.tuiroom.ui.widget.feature.FeatureSettingFragmentDialog;
import com.tencent.liteav.tuiroom.ui.widget.page.AnchorListView;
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

import org.json.JSONException;
import org.json.JSONObject;

public class AnchorsContainerController implements TUIRoomCoreListener {

    private static final String TAG      = "ftx acc";
    /**
     * Cap passed as the second argument to getLocationInfo each time positions are reported to
     * IAnchorsListener.changePosition. The group-attribute write in setGroupAttributes uses the
     * one-argument overload instead, so it is not capped this way.
     */
    private static final int   MAX_UP   = 5;
    private AnchorListView mAnchorListView;
    private RoomVideoView      mViewVideo;
    /**
     * Member entities in insertion order, including the local user. This list is handed to
     * AnchorListView.setData and RemoteUserListView.setRemoteUser, and its size drives
     * changeResolution.
     */
    private List<MemberEntity>   mMemberEntityList;
    /**
     * Index of the same entities by user id. addMemberEntity and removeMemberEntity update it
     * together with mMemberEntityList. Most callbacks look users up here and quietly ignore ids
     * that are absent.
     */
    private Map<String , MemberEntity> mStringMemberEntityMap;
    private TUIRoomCore        mTUIRoomCore;
    private IAnchorsListener     mIAnchorsListener;
    private RemoteUserListView  mRemoteUserView;
    private ShowUserView        mShowUserView;

    protected LinearLayout viewGroup;
    private View view;

    private TUIRoomCoreDef.SpeechMode mSpeechMode;
    private String                  mRoomId;
    private String                  mUserId;
    private String                  mUserName;
    private String                  mUserAvatar;
    private String streamId;
    private boolean                 mIsCreateRoom;
    private boolean mOpenCamera;
    private boolean mOpenAudio;
    private boolean mIsFrontCamera = true;
    private boolean mIsUseSpeaker = true;
    private boolean                 mIsPaused          = false;
    private Context mContext;
    private MemberEntity  mSelfEntity;
    /**
     * Local mic state shown to the listener through audioApplyFlag. The host starts at 2, guests
     * at 0, and 1 is set while an application to speak (command 23) is pending. startAudio moves 2
     * to 3 and stops audio, and moves any other value to 2 and starts audio. Host microphone mute
     * sets 0.
     */
    private int audioFlag = 0;
    /**
     * mAudioQuality is passed to setAudioQuality and startLocalAudio. mVideoQuality equal to 1
     * selects the first bitrate table in changeResolution, and any other value selects the second.
     */
    private int mAudioQuality, mVideoQuality;

    /**
     * Set by startScreenCapture and cleared by stopScreenCapture. It is checked only by pause and
     * resume, so those two calls do nothing when no share was started.
     */
    private boolean isShareScreen = false;
    private FeatureSettingFragmentDialog mFeatureSettingFragmentDialog;

    /**
     * Any earlier children of the container are removed first, so building a second controller on
     * the same container replaces the layout instead of stacking it. The layout is inflated with
     * no parent and then added by hand.
     */
    public AnchorsContainerController(Context context, LinearLayout viewGroup) {
        this.viewGroup = viewGroup;
        this.mContext = context;
        viewGroup.setVisibility(View.VISIBLE);
        if (viewGroup.getChildCount() > 0) {
            viewGroup.removeAllViews();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        view = XMLParseInstrumentation.inflate(inflater, R.layout.anchors_container_view, null);
        viewGroup.addView(view);

    }

    /**
     * Stores the room setup and reports the starting audio flag. It then runs initData before
     * initView, because initRemoteMemberView hands the freshly created member list to the remote
     * view. Finally it starts the permission chain, which reaches startCreateOrEnterRoom only if
     * microphone access is granted; a camera refusal still enters with video off. Must be called
     * before any other method, since it creates the core handle and the collections.
     */
    public void init(boolean IsCreate, String roomId, String streamId, TUIRoomCoreDef.SpeechMode speechMode, final String userId,
                     String userName, String userAvatar, final boolean openCamera
            ,final boolean openAudio,int audioQuality, int videoQuality,RemoteUserListView remoteUserListView,ShowUserView showUserView,IAnchorsListener listener) {
        mIAnchorsListener  = listener;
        mRemoteUserView = remoteUserListView;
        mShowUserView = showUserView;

        mRoomId = roomId;
        this.streamId = streamId;
        mUserId = userId;
        mUserName = userName;
        mUserAvatar = userAvatar;
        mSpeechMode = speechMode;
        mIsCreateRoom = IsCreate;
        mOpenCamera = openCamera;
        mOpenAudio = openAudio;
        mAudioQuality = audioQuality;
        mVideoQuality = videoQuality;
        /**
         * 管理员进入房间不会申请上麦
         */
        audioFlag = mIsCreateRoom ? 2 : 0;
        listener.audioApplyFlag(audioFlag);
        initData();
        initView();
        onListener();
        // 1：麦克风权限
        PermissionHelper.requestPermission(mContext, 1, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                if(mIAnchorsListener!=null){
                    mIAnchorsListener.audioState(true);
                }
                if(mOpenCamera){
                    requestCameraPermission();
                }else{
                    startCreateOrEnterRoom();
                }
            }

            @Override
            public void onDenied() {
                if(mIAnchorsListener!=null){
                    mIAnchorsListener.audioState(false);
                    mIAnchorsListener.onDestroyRoom();
                }
                // Cleared after the listener calls. Any later read sees audio as off even if the
                // host UI stays alive briefly.
                mOpenAudio = false;
            }

            @Override
            public void onDialogApproved() {
                if(mIAnchorsListener!=null){
                    mIAnchorsListener.audioState(true);
                }
                if(mOpenCamera){
                    requestCameraPermission();
                }else{
                    startCreateOrEnterRoom();
                }
            }

            @Override
            public void onDialogRefused() {
                if(mIAnchorsListener!=null){
                    mIAnchorsListener.audioState(false);
                    mIAnchorsListener.onDestroyRoom();
                }
                mOpenAudio = false;
            }
        });
    }

    /**
     * Reached only when mOpenCamera was true at the microphone step. Both dialog outcomes forward
     * to the plain granted or denied handlers, so there are just two real paths.
     */
    private void requestCameraPermission(){
        // 2：摄像头权限
        PermissionHelper.requestPermission(mContext, 2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // Runs while mOpenCamera is still true, so startCreateOrEnterRoom starts the
                // preview. The flag is set again afterwards, which changes nothing on this path.
                startCreateOrEnterRoom();
                if(mIAnchorsListener!=null){
                    mIAnchorsListener.videoState(true);
                }
                mOpenCamera = true;
            }

            @Override
            public void onDenied() {
                // Cleared before startCreateOrEnterRoom so that no preview is started and the self
                // entity is created with video unavailable.
                mOpenCamera = false;
                startCreateOrEnterRoom();
                if(mIAnchorsListener!=null){
                    mIAnchorsListener.videoState(false);
                }
            }

            @Override
            public void onDialogApproved() {
                onGranted();
            }

            @Override
            public void onDialogRefused() {
                onDenied();
            }
        });
    }

    /**
     * 初始化数据操作
     */
    private void initData() {
        // Gets the core handle through getInstance with the context. Every later core call goes
        // through this field.
        mTUIRoomCore = TUIRoomCore.getInstance(mContext);
        mStringMemberEntityMap = new HashMap<>();
        mMemberEntityList = new ArrayList<>();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mAnchorListView = view.findViewById(R.id.anchor_list);
        // The user detail overlay starts hidden and is shown only by showDetailUser. onBackPressed
        // hides it again.
        mShowUserView.setVisibility(View.GONE);
        initRemoteMemberView();
    }

    /**
     * Valid only after init, because mTUIRoomCore is null until initData runs.
     */
    public TXBeautyManager getTXBeautyManager() {
        return mTUIRoomCore.getBeautyManager();
    }


    /**
     * Forwards a kick-offline event to the listener's exit confirmation. It is registered by
     * onListener during init and removed in reEnterRoom and onDestroy.
     */
    private TUILoginListener mTUILoginListener = new TUILoginListener() {
        @Override
        public void onKickedOffline() {
            Log.e("ftx", "onKickedOffline");
            if (mIAnchorsListener != null)
                mIAnchorsListener.exitRoomConfirm();
        }
    };
    private void onListener() {
        TUILogin.addLoginListener(mTUILoginListener);
    }

    /**
     * Prepares local media but does not join the room; createRoom does that. initRoomView runs
     * first because the camera preview below draws into mViewVideo, which initRoomView sets.
     * Registering this object as the core listener here means no room events reach it before
     * permissions are settled.
     */
    private void startCreateOrEnterRoom(){
        initRoomView();
        FeatureConfig.getInstance().setRecording(false);
        // Turning volume evaluation on here is what lets onUserVoiceVolume get past its first
        // check. The same flag is copied into every member entity and passed to
        // enableAudioEvaluation.
        FeatureConfig.getInstance().setAudioVolumeEvaluation(true);
        mTUIRoomCore.setListener(this);
        //设置音频质量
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
        mTUIRoomCore.enableAudioEvaluation(FeatureConfig.getInstance().isAudioVolumeEvaluation());
    }

    /**
     * 创建 或 进入房间
     */
    public void createRoom() {
        // Clears stored seat locations and turns mirroring off before the core call, so positions
        // from a previous session are not reused. Hosts call createRoom on the core and guests
        // call enterRoom. The listener's createOrEnterRoom gets 1 for created, 2 for entered, 3
        // for a failed create and 4 for a failed enter.
        Log.w(TAG,"createRoom");
        UserLocationUtils.getsInstance().clearData();
        mTUIRoomCore.switchMirror(false);
        if (mIsCreateRoom) {
            mTUIRoomCore.createRoom(mRoomId, streamId, mSpeechMode, new TUIRoomCoreCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    // On success the host's flag becomes 3 and local audio is stopped, so the host
                    // joins with the mic closed even though init reported 2. Both rows are
                    // reported through changePosition, and setInputRoomLocation decides whether to
                    // publish the first layout.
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
                    } else {
                        ToastUtils.showShort(msg);
                        mIAnchorsListener.createOrEnterRoom(3);
                    }
                }

            });
        } else {
            // A failed enter is shown to the user as the host not having arrived yet, whatever the
            // error code.
            mTUIRoomCore.enterRoom(mRoomId, streamId, new TUIRoomCoreCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    if (code == 0) {
                        TRTCLogger.i(TAG, "enter room success.");
                        mIAnchorsListener.createOrEnterRoom(2);
                        setInputRoomLocation();
                        ToastUtils.showLong("加入房间成功");
                    } else {
                        mIAnchorsListener.createOrEnterRoom(4);
                        ToastUtils.showShort("主持人尚未进入房间，请稍后进入");
                    }
                    // Runs after both outcomes of enterRoom. In the create path it runs only on
                    // success.
                    changeResolution();
                }
            });
        }
    }

    /**
     * Sets fixed encoder values: resolution constant 112, mode 1, 10 fps, bitrate 1500, with
     * automatic resolution scaling off. The camera preview is stopped before capture starts. The
     * top row is then reported as an empty string while the share lasts, and stopScreenCapture
     * reports it again.
     */
    public void startScreenCapture(){
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();

        encParam.videoResolution = 112;

        encParam.videoResolutionMode = 1;

        encParam.videoFps = 10;

        encParam.enableAdjustRes = false;

        encParam.videoBitrate = 1500;

        TRTCCloudDef.TRTCScreenShareParams screenShareParams = new TRTCCloudDef.TRTCScreenShareParams();

        mTUIRoomCore.stopCameraPreview();
        mTUIRoomCore.startScreenCapture(encParam,screenShareParams);
        mIAnchorsListener.changePosition("",mAnchorListView.getLocationInfo(true,MAX_UP));
        isShareScreen = true;
    }

    public void pauseScreenCapture() {
        if (isShareScreen){
            mTUIRoomCore.pauseScreenCapture();
        }
    }

    public void resumeScreenCapture() {
        if (isShareScreen){
            mTUIRoomCore.resumeScreenCapture();
        }
    }

    /**
     * Restarts the camera preview into the self view with the remembered facing and reports both
     * position rows again. Clearing isShareScreen makes later pause and resume calls do nothing.
     */
    public void stopScreenCapture(){
        mTUIRoomCore.stopScreenCapture();
        mTUIRoomCore.startCameraPreview(mIsFrontCamera,mViewVideo.getLocalPreviewView());
        mIAnchorsListener.changePosition(mAnchorListView.getLocationInfo(false,MAX_UP),mAnchorListView.getLocationInfo(true,MAX_UP));
        isShareScreen = false;
    }

    /**
     * Has two paths. A guest who has no seat in the anchor list sends application command 23
     * carrying their own id and moves to flag 1 without touching audio. Anyone with a seat, and
     * the host always, toggles the mic: from 2 it goes to 3 and stops audio, from 0, 1 or 3 it
     * goes to 2 and starts audio. For example, a seated guest at 3 who taps once goes to 2 and
     * publishes audio. The final flag is always reported to the listener.
     */
    public void startAudio() {
        Log.w("ftx", String.format("申请上麦 "));
            /*打开/关闭 自身音频*/
        if(mAnchorListView.getIndex(mUserId)<0&&!mIsCreateRoom){
            mRemoteUserView.updateRemoteUserAudio(mUserId,false);
            audioFlag = 1;
            mTUIRoomCore.sendCustomMessage(String.valueOf(23), mUserId, new TUIRoomCoreCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    Log.w("ftx", String.format("code : %d , msg : %s", code, msg));
                }
            });
        }else{
            // Audio quality is applied again before either toggle, so a restart uses the
            // configured quality.
            mTUIRoomCore.setAudioQuality(mAudioQuality);
            if(audioFlag ==2){
                    /*关麦*/
                audioFlag = 3;
                mRemoteUserView.updateRemoteUserAudio(mUserId,false);
                mTUIRoomCore.stopLocalAudio();
            }else{
                    /*开麦*/
                audioFlag = 2;
                mRemoteUserView.updateRemoteUserAudio(mUserId,true);
                mTUIRoomCore.startLocalAudio(mAudioQuality);
            }
        }
        mIAnchorsListener.audioApplyFlag(audioFlag);
        Log.w("ftx", "audioFlag " + audioFlag);
    }

    /**
     * Toggles the remote user list on each call; the detail overlay is not affected.
     */
    public void showRemoteUserView(){
        if(mRemoteUserView.isShown()){
            mRemoteUserView.setVisibility(View.GONE);
        }else{
            mRemoteUserView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns false when it used the back press to close an overlay, and true when the caller
     * should handle it. The detail overlay is checked first; closing it also refreshes the anchor
     * list so changes made while it was open are drawn.
     */
    public boolean onBackPressed(){
        if(mShowUserView!=null&&mShowUserView.isShown()){
            mShowUserView.setVisibility(View.GONE);
            mAnchorListView.notifyItemChanged();
            return false;
        }else if(mRemoteUserView!=null&&mRemoteUserView.isShown()){
            mRemoteUserView.setVisibility(View.GONE);
            return false;
        }
        return true;
    }



    /**
     * Needs mSelfEntity, so it works only after startCreateOrEnterRoom has run. The preview goes
     * into the self entity's view. The entity, the camera flag, the anchor cell and the remote
     * list entry are all updated to match the requested state.
     */
    public void startVideo(boolean openCamera){
        if(!openCamera){
            mTUIRoomCore.stopCameraPreview();
        }else{
            mTUIRoomCore.startCameraPreview(mIsFrontCamera,mSelfEntity.getRoomVideoView().getLocalPreviewView());
        }
        mSelfEntity.setVideoAvailable(openCamera);
        mOpenCamera = openCamera;
        mAnchorListView.notifyItemChanged(mSelfEntity.getUserId());
        mRemoteUserView.updateRemoteUserVideo(mUserId,openCamera);
    }

    /**
     * 初始房间视频图像
     */
    private void initRoomView() {
        // Builds the local member. Its role is MASTER for the host and ANCHOR otherwise, and its
        // location flag is 0 for the host and -1 for others. It is added before setData so the
        // list handed to the grid already holds the local user, and mViewVideo is taken from this
        // same entity.
        RoomVideoView videoView = new RoomVideoView(mContext);   //视频图像
        videoView.setSelfView(true);
        videoView.setUserId(mUserId);
        videoView.setNeedAttach(true);


        // 初始化自己的头像昵称view
        MemberEntity anchor = new MemberEntity();
        anchor.setRoomVideoView(videoView);
        anchor.setShowAudioEvaluation(FeatureConfig.getInstance().isAudioVolumeEvaluation());
        anchor.setAudioAvailable(mOpenAudio);
        anchor.setVideoAvailable(mOpenCamera);
        anchor.setUserId(mUserId);
        anchor.setUserName(mUserName);
        anchor.setUserAvatar(mUserAvatar);
        anchor.setSelf(true);
        anchor.setRole(mIsCreateRoom ? TUIRoomCoreDef.Role.MASTER : TUIRoomCoreDef.Role.ANCHOR);
        anchor.setLocalFlag(new LocationBean(mIsCreateRoom ? 0 : -1));
        mSelfEntity = anchor;
        addMemberEntity(anchor);
        mAnchorListView.setData(mMemberEntityList);
        mViewVideo = mSelfEntity.getRoomVideoView();
        // The grid calls back here to start and stop remote streams and to report clicks, folds
        // and reorders. Each stream call picks SCREE when the cell is showing a screen share and
        // CAMERA otherwise, so the stop matches the stream that was started.
        mAnchorListView.setListener(new AnchorListView.Listener() {
            @Override
            public void onViewStart(String userId, TXCloudVideoView txCloudVideoView, boolean screenShareAvailable) {
                Log.d(TAG, "onViewStart:" + userId +" isSharingScreen: " + screenShareAvailable);
                TUIRoomCoreDef.SteamType steamType;
                steamType = screenShareAvailable ? TUIRoomCoreDef.SteamType.SCREE : TUIRoomCoreDef.SteamType.CAMERA;
                mTUIRoomCore.startRemoteView(userId, txCloudVideoView, steamType , null);
            }

            @Override
            public void onViewStop(String userId, boolean screenShareAvailable) {
                Log.d(TAG, "onViewStop:" + userId +" isSharingScreen: " + screenShareAvailable);
                TUIRoomCoreDef.SteamType steamType;
                steamType = screenShareAvailable ? TUIRoomCoreDef.SteamType.SCREE : TUIRoomCoreDef.SteamType.CAMERA;
                mTUIRoomCore.stopRemoteView(userId, steamType , null);
            }

            @Override
            public void onViewStopPlay(String userId) {
                Log.d(TAG, "onViewStopPlay:" + userId);
                // Looks the user up in the map and skips unknown ids. It marks the view as not
                // playing without changing its visibility, then stops whichever stream type the
                // entity currently has.
                MemberEntity entity = mStringMemberEntityMap.get(userId);
                if(entity!=null){
                    entity.getRoomVideoView().setPlayingWithoutSetVisible(false);
                    TUIRoomCoreDef.SteamType steamType;
                    steamType = entity.isScreenShareAvailable() ? TUIRoomCoreDef.SteamType.SCREE : TUIRoomCoreDef.SteamType.CAMERA;
                    mTUIRoomCore.stopRemoteView(userId, steamType , null);
                }
            }

            @Override
            public void onChangeView(String userId,int type) {
                // Acts only on the host side. Selecting the host's own cell or a cell with type 1
                // moves it with changeWindowLocation. For a remote user it also sends command 26
                // and mutes that user's microphone. Any other selection goes through setUserMain,
                // which sends an invitation or opens a pending application.
                if(mIsCreateRoom){
                    /**
                     * 放大主屏
                     */
                    if(userId.equals(mUserId)||type==1){
                        mAnchorListView.changeWindowLocation(userId);
                        if(!userId.equals(mUserId)){
                            mTUIRoomCore.sendCustomMessage(String.valueOf(26), userId, new TUIRoomCoreCallback.ActionCallback() {
                                @Override
                                public void onCallback(int code, String msg) {
                                    Log.i(TAG, "sort , code: " + code + " msg: " + msg);
                                }
                            });
                        }
                        if(!userId.equals(mUserId)){
                            mTUIRoomCore.muteUserMicrophone(userId, true, new TUIRoomCoreCallback.ActionCallback() {
                                @Override
                                public void onCallback(int code, String msg) {
                                    Log.i(TAG, "muteUserMicrophone, code: " + code + "msg: " + msg);
                                }
                            });
                        }
                    }else{
                        setUserMain(userId);
                    }
                }
            }

            @Override
            public void onViewFold(int currentState) {
                mIAnchorsListener.onViewFold(currentState);
                // Fold state 2 reports an empty top row; any other state reports the capped top
                // row. The center row is always reported.
                mIAnchorsListener.changePosition(currentState==2?"":mAnchorListView.getLocationInfo(false,MAX_UP),mAnchorListView.getLocationInfo(true,MAX_UP));
            }

            @Override
            public void onSortData(int type) {
                setGroupAttributes(type);
            }
        });

        // The grid and the group attributes are updated only when the reported ratio differs from
        // the stored render mode, so repeated equal reports cause no writes. The rewrite uses type
        // 0, so no position broadcast is sent.
        mTUIRoomCore.setUserRatioCallback(new TUIRoomCoreCallback.UserRatio() {
            @Override
            public void onCallback(int code, String userId, int ratio) {
                Log.w("ftx_temp","userId = "+ userId);
                Log.w("ftx_temp","renderMode = "+ ratio);
                if (mAnchorListView.getDataRenderMode(userId)!=ratio) {
                    mAnchorListView.updateDataRnderMode(userId,ratio);
                    setGroupAttributes(0);
                }
            }
        });

        // Passes the context to the TUIBeauty service's setLicense through TUICore's service call.
        Map<String, Object> param = new HashMap<>();
        param.put("context", mContext);
        TUICore.callService("TUIBeauty", "setLicense", param);
    }

    /**
     * Wires the remote-user panel. Each mute-all action disables its button until the core
     * callback, then enables it again whatever the result code; the success toast appears only
     * when the code is 0.
     */
    private void initRemoteMemberView(){
        mRemoteUserView.init(mUserId,mIsCreateRoom);
        mRemoteUserView.setVisibility(View.GONE);
        mRemoteUserView.setRemoteUserListCallback(new RemoteUserListView.RemoteUserListCallback() {
            @Override
            public void onFinishClick() {
                mRemoteUserView.setVisibility(View.GONE);
            }

            @Override
            public void onMuteAllAudioClick() {
                mRemoteUserView.disableMuteAllAudio(true);
                mTUIRoomCore.muteAllUsersMicrophone(true, new TUIRoomCoreCallback.ActionCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        Log.i(TAG, "muteAllUsersMicrophone, code: " + code + "msg: " + msg);
                        if (code == 0) {
                            ToastUtils.showShort(mContext.getString(R.string.tuiroom_toast_mute_all_audio));
                        }
                        mRemoteUserView.disableMuteAllAudio(false);
                    }
                });
            }

            @Override
            public void onMuteAllAudioOffClick() {
                mRemoteUserView.disableMuteAllAudio(true);
                mTUIRoomCore.muteAllUsersMicrophone(false, new TUIRoomCoreCallback.ActionCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        Log.i(TAG, "unmuteAllUsersMicrophone, code: " + code + "msg: " + msg);
                        if (code == 0) {
                            ToastUtils.showShort(mContext.getString(R.string.tuiroom_toast_not_mute_all_audio));
                        }
                        mRemoteUserView.disableMuteAllAudio(false);
                    }
                });
            }

            @Override
            public void onMuteAllVideoClick() {
                mRemoteUserView.disableMuteAllVideo(true);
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
                // This toast is shown as soon as the request is sent, before the callback repeats
                // it on success.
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
                mRemoteUserView.disableMuteAudio(true);
                final MemberEntity entity = mStringMemberEntityMap.get(userId);
                if (entity != null) {
                    // The request is the opposite of the current state: when audio is available it
                    // asks for a mute, otherwise it asks for an unmute. The success toast is shown
                    // only in the unmute case, and in that case it is shown whatever the callback
                    // code.
                    final boolean mute = entity.isAudioAvailable();
                    mTUIRoomCore.muteUserMicrophone(entity.getUserId(), mute ,
                            new TUIRoomCoreCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                            Log.i(TAG, "muteUserMicrophone, code: " + code + "msg: " + msg);
                            mRemoteUserView.disableMuteAudio(false);
                            if(!mute) {
                                ToastUtils.showShort(R.string.tuiroom_un_mute_audio_success);
                            }
                        }
                    });
                }
            }

            @Override
            public void onMuteVideoClick(String userId) {
                mRemoteUserView.disableMuteVideo(true);
                final MemberEntity entity = mStringMemberEntityMap.get(userId);
                if (entity != null) {
                    // Works like the audio case: camera available means a mute request,
                    // unavailable means an unmute request, and the toast is only for unmutes.
                    final boolean mute = entity.isVideoAvailable();
                    mTUIRoomCore.muteUserCamera(userId, mute,
                            new TUIRoomCoreCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                            Log.i(TAG, "muteUserMicrophone, code: " + code + "msg: " + msg);
                            mRemoteUserView.disableMuteVideo(false);
                            if(!mute) {
                                ToastUtils.showShort(R.string.tuiroom_un_mute_video_success);
                            }
                        }
                    });
                }
            }

            @Override
            public void onKickUserClick(String userId) {
                // Disables the kick button and shows a confirmation for known users.
                // showKickDialog enables the button again on cancel or when the kick completes.
                mRemoteUserView.disableKickUser(true);
                final MemberEntity entity = mStringMemberEntityMap.get(userId);
                if (entity != null) {
                    showKickDialog(entity);
                }
            }

            @Override
            public void onUserClick(String userId){
                // When the host clicks a user who has no seat in the anchor list, an action dialog
                // offers an invitation or the details. Every other click opens the detail overlay
                // directly.
                if (mAnchorListView.getIndex(userId) < 0&&mIsCreateRoom) {
                    showClickUserDialog(userId);
                }else{
                    showDetailUser(userId);
                }
            }

            @Override
            public void onConfirmButtonClick() {
                showRemoteUserView();
            }
        });
        mRemoteUserView.setRemoteUser(mMemberEntityList);
    }

    @Override
    public void onError(int code, String message) {
        // Code -1308 is passed to the listener's screen-capture handler and the room stays open.
        // Any other code shows a toast with the code and message and asks the listener to confirm
        // an exit.
        if (code == -1308){
            mIAnchorsListener.onScreenCaptureError(code);
        }else{
            ToastUtils.showLong(mContext.getString(R.string.tuiroom_toast_error, code, message));
            mIAnchorsListener.exitRoomConfirm();
        }
    }

    public boolean ismIsCreateRoom() {
        return mIsCreateRoom;
    }

    /**
     * 关闭操作
     */
    public void reEnterRoom(){
        if (mIsCreateRoom){
            mTUIRoomCore.createLeaveRoom(null);
        }else{
            mTUIRoomCore.leaveRoom(null);
        }
        TUILogin.removeLoginListener(mTUILoginListener);
        UserLocationUtils.getsInstance().clearData();
    }

    @Override
    public void onDestroyRoom() {
        Log.e(TAG, "onRoomDestroy 房间已被销毁");
        if (mIsCreateRoom) {
            mTUIRoomCore.destroyRoom(null);
        } else {
            ToastUtils.showLong("主持人已经结束直播");
            mTUIRoomCore.leaveRoom(null);
        }
        UserLocationUtils.getsInstance().clearData();
        if(mIAnchorsListener!=null){
            mIAnchorsListener.onDestroyRoom();
        }

    }


    public void onDestroy() {
        if (mIsCreateRoom) {
            mTUIRoomCore.destroyRoom(null);
        } else {
            mTUIRoomCore.leaveRoom(null);
        }
        TUILogin.removeLoginListener(mTUILoginListener);
        UserLocationUtils.getsInstance().clearData();
    }

    @Override
    public void onUserVoiceVolume(String userId, int volume) {
        if (!FeatureConfig.getInstance().isAudioVolumeEvaluation()) {
            return;
        }
        if (userId == null) {
//                绘制本地音量
            userId = mUserId;
        }
        MemberEntity anchor = mStringMemberEntityMap.get(userId);
        if (anchor != null) {
            anchor.setAudioVolume(volume);
            if (anchor.getAudioVolume()> 15) {
                if(anchor.isTalk()) {
                    return;
                }
                anchor.setTalk(true);
            } else {
                if(!anchor.isTalk()) {
                    return;
                }
                anchor.setTalk(false);
            }
            mAnchorListView.notifyItemChanged(anchor.getUserId(),"volume");
        }
    }

    @Override
    public void onRemoteUserEnter(String userId) {
        Log.d(TAG, "onRemoteUserEnter userId: " + userId);
    }

    @Override
    public void onRemoteUserLeave(String userId) {
        Log.d(TAG, "onRemoteUserLeave userId: " + userId);
    }

    @Override
    public void onRemoteUserCameraAvailable(String userId, boolean available) {
        Log.w(TAG, "远端用户变更摄像头 onRemoteUserCameraAvailable userId = " + userId + "  available = " + available);
        MemberEntity entity = mStringMemberEntityMap.get(userId);
        if (entity == null)
            return;
        entity.setCameraAvailable(available);
        if(entity.isScreenShareAvailable()){
            Log.d(TAG, "camera available in screen capture， ignore");
            return ;
        }
        entity.setNeedFresh(true);
        entity.setVideoAvailable(entity.isScreenShareAvailable() || entity.isCameraAvailable());
        entity.getRoomVideoView().setNeedAttach(available);
        mRemoteUserView.updateRemoteUserVideo(userId, available);
        if(mAnchorListView!=null){
            mAnchorListView.notifyItemChanged(entity.getUserId());
        }
    }

    @Override
    public void onRemoteUserScreenVideoAvailable(String userId, boolean available) {
        Log.w(TAG, "远端用户视频变更 onRemoteUserScreenVideoAvailable userId = " + userId + "  available = " + available);
        MemberEntity entity = mStringMemberEntityMap.get(userId);
        if (entity != null) {
            entity.setScreenShareAvailable(available);
            entity.setNeedFresh(true);
            entity.setVideoAvailable(entity.isScreenShareAvailable() || entity.isCameraAvailable());
            mRemoteUserView.updateRemoteUserVideo(userId, entity.isVideoAvailable());
            if(mAnchorListView!=null){
                mAnchorListView.notifyItemChanged(entity.getUserId());
            }
        }
    }
    @Override
    public void onRemoteUserAudioAvailable(String userId, boolean available) {
        Log.w(TAG, "audioFlag 远程用户音频变更 onRemoteUserAudioAvailable userId = " + userId + "  available = " + available);
        MemberEntity entity = mStringMemberEntityMap.get(userId);
        if (entity != null) {
            entity.setAudioAvailable(available);
            if(mAnchorListView!=null){
                mAnchorListView.notifyItemChanged(entity.getUserId());
            }
            mRemoteUserView.updateRemoteUserAudio(userId, available);
        }
    }

    @Override
    public void onRemoteUserEnterSpeechState(final String userId) {
        Log.w(TAG, "远端用户进入 onRemoteUserEnterSpeechState userId = " + userId);
        //上麦用户初始化头像
        final MemberEntity entity = new MemberEntity();
        entity.setUserId(userId);
        entity.setRole(TUIRoomCoreDef.Role.ANCHOR);
        RoomVideoView videoView = new RoomVideoView(mContext);
        videoView.setUserId(userId);
        videoView.setNeedAttach(false);
        entity.setRoomVideoView(videoView);
        entity.setShowAudioEvaluation(FeatureConfig.getInstance().isAudioVolumeEvaluation());
        UserLocationBean userLocationBean = UserLocationUtils.getsInstance().getLocationBean(userId);
        if (userLocationBean != null) {
            entity.setLocalFlag(userLocationBean.getLocation());
        } else {
            entity.setLocalFlag(new LocationBean(1001 ,false));
        }
        addMemberEntity(entity);
        mAnchorListView.notifyItemInserted(entity.getUserId());
        changeResolution();
        mTUIRoomCore.getUserInfo(userId, new TUIRoomCoreCallback.UserInfoCallback() {
            @Override
            public void onCallback(int code, String msg, TUIRoomCoreDef.UserInfo data) {
                if (code == 0) {
                    entity.setUserName(data.userName);
                    entity.setUserAvatar(data.userAvatar);
                    entity.setRole(data.role);
                    mAnchorListView.notifyItemChanged(entity.getUserId(),false);
                    mRemoteUserView.updateRemoteUserInfo(data.userId, data.userName, data.userAvatar,data.role);
                }
            }
        });
        if(UserLocationUtils.getsInstance().getLocationBean(userId)==null){
            setGroupAttributes(1);
        }
    }

    @Override
    public void onRemoteUserExitSpeechState(String userId) {
        Log.w("ftx",String.format("onRemoteUserExitSpeechState userId : %s ,",userId));
        // removeMemberEntity returns the grid index, or -1 for an unknown user, and that value is
        // passed straight to notifyItemRemoved. The host then rewrites the layout attributes with
        // type 0, so no broadcast is sent.
        int index = removeMemberEntity(userId);
        mAnchorListView.notifyItemRemoved(index,userId);
        UserLocationUtils.getsInstance().removeData(userId);
        if(mIsCreateRoom){
            setGroupAttributes();
        }
    }

    @Override
    public void onReceiveChatMessage(String userId, String userName, String userAvatar, String text) {
        Log.w("ftx",String.format("onReceiveChatMessage userId : %s , message : %s ",userId,text));
        mIAnchorsListener.onReceiveChatMessage(userId, userName, userAvatar, text);
    }

    @Override
    public void onReceiveRoomCustomMsg(String userId, String data) {
        // Only logs; messages that carry a command id arrive through onRecvRoomCustomMsg instead.
        Log.w("ftx",String.format("onReceiveRoomCustomMsg userId : %s , data : %s ",userId,data));
    }

    @Override
    public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, String cmdId, String data) {
        if(!mRoomId.equals(roomId)){
            return;
        }
        try {
            int cmd = Integer.parseInt(cmdId);
            Log.w("ftx",
                    String.format("接收自定义消息_type_%d ,  groupID %s , senderID %s , userName %s , userid/data : %s", cmd, roomId, userId, userName, data));
            switch (cmd) {
                case 21://用户同意到主屏幕
                    if(mIsCreateRoom){
                        // data is the id of the user who accepted, as sent by showAddMainDialog.
                        // Only the host moves that user's cell.
                        mAnchorListView.changeWindowLocation(data);
                    }
                    break;
                case 20://发起邀请
                    if (data.equals(mUserId)) {
                        showAddMainDialog("主持人邀请您到主屏幕发言");
                    }
                    break;
                case 22: //收到拒绝消息
                    if(mIsCreateRoom){
                        ToastUtil.toastLongMessage("用户拒绝到主屏幕显示");
                        // Resets the apply flag to 0 so setUserMain treats the user as not invited
                        // and can invite again.
                        mStringMemberEntityMap.get(data).setApplyFlag(0);
                        mAnchorListView.notifyItemChanged(data);
                    }
                    break;
                case 23://收到申请
                    if (mIsCreateRoom) {
                        // Flag 2 marks a pending application, so a later setUserMain opens this
                        // same dialog instead of sending an invitation.
                        mStringMemberEntityMap.get(data).setApplyFlag(2);
                        mAnchorListView.notifyItemChanged(data);
                        showApplyMainDialog(data);
                    }
                    break;
                case 24://被管理员接受上麦申请
                    if (mUserId.equals(data)) {
                        // Only the listener is told 3; the audioFlag field keeps its current
                        // value.
                        mIAnchorsListener.audioApplyFlag(3);
                    }
                    break;
                case 25://被管理员拒绝上麦申请
                    if (mUserId.equals(data)) {
                        mIAnchorsListener.audioApplyFlag(0);
                    }
                    break;
                case 26:
                    break;
                case 27://主持人通知用户位置
                    Log.w("ftx","收到 主持人通知用户位置 27 msg = "+data);
                    // data is the JSON of both location strings written by setGroupAttributes. It
                    // is stored and the grid re-sorts from it.
                    UserLocationUtils.getsInstance().setData(data);
                    mAnchorListView.updateDataSort();
                    break;
                default:
                    mIAnchorsListener.onRecvRoomCustomMsg(roomId, userId, userName, userAvatar, cmdId, data);
                    break;
            }
        } catch (Exception e) {
            Log.w("ftx", "cmd 类型不识别 = " + cmdId);
        }
    }

    @Override
    public void onMicrophoneMuted(boolean mute) {
        Log.d(TAG, "audioFlag onMicrophoneMuted muted " + mute);
        if (mute) {
            audioFlag = 0;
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

    @Override
    public void onChatRoomMuted(boolean isMuted) {

    }

    @Override
    public void onCameraMuted(boolean isCameraMuted) {
        Log.d(TAG, "onCameraMuted " + isCameraMuted);
        if(isCameraMuted){
            ToastUtils.showShort(R.string.tuiroom_mute_video_by_master);
            onVideoMutedByMaster();
        }else{
            ToastUtils.showShort(R.string.tuiroom_un_mute_video_by_master);
            mIAnchorsListener.videoState(true);
            mIAnchorsListener.videoEnabled(true);
        }
    }

    @Override
    public void onSpeechApplicationForbidden(boolean isForbidden) {

    }

    @Override
    public void onReceiveKickedOff(String userId) {
        Log.d(TAG, "onReceiveKickedOff ");
        showSingleConfirmDialog("你已被主持人移除直播间");
        mTUIRoomCore.leaveRoom(null);
        UserLocationUtils.getsInstance().clearData();
    }

    @Override
    public void onReceiveInvitationCancelled(String userId) {

    }

    @Override
    public void onReceiveSpeechApplication(String userId) {

    }


    @Override
    public void onOrderedToExitSpeechState(String userId) {

    }

    @Override
    public void onReceiveSpeechInvitation(String userId) {

    }

    @Override
    public void onSpeechApplicationCancelled(String userId) {

    }

    @Override
    public void onRoomMasterChanged(String userId, String name) {

    }


    @Override
    public void onCallingRollStarted(String userId) {

    }

    @Override
    public void onCallingRollStopped(String userId) {

    }

    @Override
    public void onMemberReplyCallingRoll(String userId) {

    }

    public String getUserId() {
        return mUserId;
    }

    @Override
    public void onStatistics(TRTCStatistics statistics) {

    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcLocalQuality, List<TRTCCloudDef.TRTCQuality> qualityList) {
        MemberEntity entity = mStringMemberEntityMap.get(mUserId);
        matchQuality(trtcLocalQuality, entity);
        for (TRTCCloudDef.TRTCQuality quality : qualityList) {
            entity = mStringMemberEntityMap.get(quality.userId);
            matchQuality(quality, entity);
        }
    }

    @Override
    public void onScreenCaptureStarted() {
        Log.d(TAG, "onScreenCaptureStarted 开启屏幕共享");
    }

    @Override
    public void onScreenCaptureStopped(int reason) {
        // Logs the stop reason only; isShareScreen is not changed here.
        Log.d(TAG, "onScreenCaptureStarted 屏幕共享失败 reason = " + reason);
    }

    public void setIsPaused(boolean isPaused) {
        mIsPaused = isPaused;
    }

    public void setBeauty(){
    }

    /**
     * 在你的房间中增加一个成员
     */
    private void addMemberEntity(MemberEntity entity) {
        mMemberEntityList.add(entity);
        mAnchorListView.updateData(entity);
        mStringMemberEntityMap.put(entity.getUserId(), entity);
        mRemoteUserView.addRemoteUser(entity);
    }

    /**
     * Removes from the map and tells the remote panel even when the user is unknown. When the user
     * is unknown it returns -1; otherwise it returns the index the grid reports for the removal.
     */
    private int removeMemberEntity(String userId) {
        MemberEntity entity = mStringMemberEntityMap.remove(userId);
        mRemoteUserView.removeRemoteUser(userId);
        if (entity != null) {
            mMemberEntityList.indexOf(entity);
            mMemberEntityList.remove(entity);
            return mAnchorListView.removeData(userId);
        }
        return -1;
    }

    /**
     * False when the core has no room info yet; otherwise true only when the local id matches the
     * room's owner id.
     */
    private boolean isRoomOwner() {
        TUIRoomCoreDef.RoomInfo roomInfo = mTUIRoomCore.getRoomInfo();
        if (roomInfo == null) {
            return false;
        }

        return mUserId.equals(roomInfo.ownerId);
    }

    /**
     * If a location for this user is already stored, the grid re-sorts. A host with no stored
     * locations at all publishes the first layout. A guest re-sorts from whatever locations exist.
     * A host with other users' locations stored but not its own does nothing.
     */
    private void setInputRoomLocation() {
        Log.i(TAG, "setInputRoomLocation 第一次进入设置 自己的位置");
        if (UserLocationUtils.getsInstance().getLocationBean(mUserId) != null) {
            mAnchorListView.updateDataSort();
        } else if (mIsCreateRoom) {
            if (UserLocationUtils.getsInstance().getLocationBeans().size() == 0) {
                Log.w(TAG, "群主第一次进入 设置群属性");
                setGroupAttributes();
            }
        } else {
            Log.w(TAG, "副主播第一次进入 更新位置");
            mAnchorListView.updateDataSort();
        }
    }

    /**
     * Guest response to invitation 20. Both buttons send the guest's own id as data: refuse sends
     * 22 and agree sends 21, which the host uses to reset the apply flag or move the cell. The
     * context must be an Activity for the cast used to show the dialog.
     */
    private void showAddMainDialog(String msg) {
        ConfirmBottomDialogFragment confirmDialogFragment = new ConfirmBottomDialogFragment();
        confirmDialogFragment.setCancelable(true);
        confirmDialogFragment.setMessage(msg);
        if (confirmDialogFragment.isAdded()) {
            confirmDialogFragment.dismiss();
            return;
        } else {
            confirmDialogFragment.setNegativeText("拒绝");
            confirmDialogFragment.setNegativeClickListener(new ConfirmBottomDialogFragment.NegativeClickListener() {
                @Override
                public void onClick() {
                    confirmDialogFragment.dismiss();
                    mTUIRoomCore.sendCustomMessage(String.valueOf(22), mUserId, new TUIRoomCoreCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                        }
                    });
                }
            });
            confirmDialogFragment.setPositiveText("同意");
            confirmDialogFragment.setPositiveClickListener(new ConfirmBottomDialogFragment.PositiveClickListener() {
                @Override
                public void onClick() {
                    confirmDialogFragment.dismiss();
                    mTUIRoomCore.sendCustomMessage(String.valueOf(21), mUserId, new TUIRoomCoreCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {

                        }
                    });
                }
            });
            confirmDialogFragment.show(((Activity) mContext).getFragmentManager(), "ConfirmDialogFragment");
        }
    }

    /**
     * Host response to application 23. Refuse resets the flag to 0 and sends 25; agree moves the
     * user's cell and sends 24. Both send the applicant's id, and the applicant's handlers check
     * it against their own id. The applicant must be in the map, because its avatar and name are
     * read at once.
     */
    private void showApplyMainDialog(final String userId) {
        final MemberEntity entity = mStringMemberEntityMap.get(userId);
        final ApplyBottomDialogFragment applyBottomDialogFragment = new ApplyBottomDialogFragment();
        applyBottomDialogFragment.setCancelable(true);
        applyBottomDialogFragment.setMessage("参会人员申请发言");
        applyBottomDialogFragment.setTvContentMessage("同意后直播会显示在主屏幕上，超出将会4人移除第一位主播");
        applyBottomDialogFragment.setImgUserHead(entity.getUserAvatar());
        applyBottomDialogFragment.setTvUserName(entity.getUserName());
        applyBottomDialogFragment.setMessage("参会人员申请发言");
        if (applyBottomDialogFragment.isAdded()) {
            applyBottomDialogFragment.dismiss();
            return;
        } else {
            applyBottomDialogFragment.setNegativeText("拒绝");
            applyBottomDialogFragment.setNegativeClickListener(new ApplyBottomDialogFragment.NegativeClickListener() {
                @Override
                public void onClick() {
                    applyBottomDialogFragment.dismiss();
                    mStringMemberEntityMap.get(userId).setApplyFlag(0);
                    mAnchorListView.notifyItemChanged(userId);
                    mTUIRoomCore.sendCustomMessage(String.valueOf(25), userId, new TUIRoomCoreCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {

                        }
                    });
                }
            });
            applyBottomDialogFragment.setPositiveText("同意");
            applyBottomDialogFragment.setPositiveClickListener(new ApplyBottomDialogFragment.PositiveClickListener() {
                @Override
                public void onClick() {
                    applyBottomDialogFragment.dismiss();
                    mAnchorListView.changeWindowLocation(userId);
                    mTUIRoomCore.sendCustomMessage(String.valueOf(24), userId, new TUIRoomCoreCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {

                        }
                    });
                }
            });
            applyBottomDialogFragment.show(((Activity) mContext).getFragmentManager(), "ConfirmDialogFragment");
        }
    }

    /**
     * The member count includes the local user. With video quality 1, QoS preference 2 is used: up
     * to 2 members get resolution 110 at 1300; 3 members get 108 at 800; 4 or more get 106 at 400.
     * Otherwise preference 1 is used: under 5 members get 108 at 700, and 5 or more get 106 at
     * 350. Every branch uses 15 fps. For example, quality 1 with 3 members gives 108, 15 fps and
     * 800.
     */
    private void changeResolution() {
        TRTCCloudDef.TRTCNetworkQosParam qosParam = new TRTCCloudDef.TRTCNetworkQosParam();

        if (mVideoQuality == 1) {
            qosParam.preference = 2;
            mTUIRoomCore.setVideoQosPreference(qosParam);
            if (mMemberEntityList.size() <= 2) {
                mTUIRoomCore.setVideoResolution(110);//视频分辨率
                mTUIRoomCore.setVideoFps(15);
                mTUIRoomCore.setVideoBitrate(1300);
                return;
            }
            if (mMemberEntityList.size() < 4) {
                mTUIRoomCore.setVideoResolution(108);//视频分辨率
                mTUIRoomCore.setVideoFps(15);
                mTUIRoomCore.setVideoBitrate(800);
            } else {
                mTUIRoomCore.setVideoResolution(106);//视频分辨率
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
                mTUIRoomCore.setVideoResolution(106);//视频分辨率
                mTUIRoomCore.setVideoFps(15);
                mTUIRoomCore.setVideoBitrate(350);
            }
        }
    }

    /**
     * 被管理员禁麦要将麦关闭
     */
    private void onAudioMutedByMaster() {
        mIAnchorsListener.audioState(false);
        mIAnchorsListener.audioEnabled(false);
        mOpenAudio = false;
    }
    /**
     * 被管理员禁视频要将视频关闭
     */
    private void onVideoMutedByMaster() {
        if(mSelfEntity!=null){
            mTUIRoomCore.stopCameraPreview();
            mSelfEntity.setVideoAvailable(false);
            mIAnchorsListener.videoState(false);
            mIAnchorsListener.videoEnabled(false);
            mOpenCamera = false;
            mAnchorListView.notifyItemChanged(mSelfEntity.getUserId());
        }
    }


    /**
     * 更新网络质量
     */
    private void matchQuality(TRTCCloudDef.TRTCQuality trtcQuality, MemberEntity entity) {
        if (entity == null) {
            return;
        }
        int oldQuality = entity.getQuality();
        switch (trtcQuality.quality) {
            case 1:
            case 2:
                entity.setQuality(3);
                break;
            case 5:
            case 6:
                entity.setQuality(1);
                break;
            default:
                entity.setQuality(2);
                break;
        }
        if (oldQuality != entity.getQuality()) {
            mAnchorListView.notifyItemChanged(entity.getUserId(), "quality");
        }
    }

    /**
     * The numeric command is sent as a string id and msg as the data field, which receivers parse
     * in onRecvRoomCustomMsg.
     */
    public void sendCustomMessage(String msg, int cmdID) {
        Log.i(TAG, "sendRoomCustomMsg, send msg: " + msg + " type: " + cmdID);
        mTUIRoomCore.sendCustomMessage(String.valueOf(cmdID), msg, new TUIRoomCoreCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.i(TAG, "sendRoomCustomMsg, code: " + code + " msg: " + msg);
            }
        });
    }

    /**
     * Keeps the facing so later preview restarts in startVideo and stopScreenCapture use the same
     * camera.
     */
    public void switchCamera(boolean frontCamera) {
        mIsFrontCamera = frontCamera;
        mTUIRoomCore.switchCamera(frontCamera);
    }

    public void switchMirror(boolean isMirror){
        mTUIRoomCore.switchMirror(isMirror);
    }


    public void updateUserInfo() {
        // Sends the name and avatar stored at init; the result is only logged.
        mTUIRoomCore.setSelfProfile(mUserName, mUserAvatar, new TUIRoomCoreCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.i(TAG, "updateUserInfo , code: " + code + " msg: " + msg);
            }
        });
    }

    public void getGroupAttributesRoom() {
        // The listener gets the raw code and the attribute JSON exactly as the core returns them.
        mTUIRoomCore.getGroupAttributes(mRoomId, new TUIRoomCoreCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                mIAnchorsListener.attributesCallBack(code, msg);
                Log.w("ftx", "json = " + msg);
            }
        });
    }

    /**
     * Writes the closeChat attribute and then, inside the callback and whatever the result code,
     * sends command 14 carrying the same value to the room.
     */
    public void setGroupCloseChatAttributes(final String msg){
        HashMap<String,String> map = new HashMap<>();
        map.put("closeChat",msg);
        mTUIRoomCore.setGroupAttributes(mRoomId,map,new TUIRoomCoreCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String s) {
                Log.i(TAG, "setGroupAttributes , code: " + code + " msg: " + s);
                sendCustomMessage(msg, 14);
            }
        });
    }
    public void sendRoomTextMsg(String message) {
        mTUIRoomCore.sendCustomTextMessage(message, new TUIRoomCoreCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.i(TAG, "sendRoomTextMsg , code: " + code + " msg: " + msg);
            }
        });
    }

    /**
     * Type 0 rewrites the attributes without the position broadcast.
     */
    private void setGroupAttributes(){
        setGroupAttributes(0);
    }

    /**
     * Host only. Writes the top and center location strings as group attributes and reports the
     * capped rows to the listener. Type 1 also broadcasts command 27 with the same map as JSON,
     * which guests store in onRecvRoomCustomMsg. Type 1 comes from a new speaker with no stored
     * location and from grid reorders; other callers use 0.
     */
    private void setGroupAttributes(final int type) {
        if (!mIsCreateRoom) {
            return;
        }
        Log.w("ftx_temp","userId 1111= ");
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
        mIAnchorsListener.changePosition(mAnchorListView.getLocationInfo(false,MAX_UP),mAnchorListView.getLocationInfo(true,MAX_UP));
        String json = GsonUtil.createGsonString(map);
        Log.w("ftx", "location = " + json);
        if (type == 1) {
            mTUIRoomCore.sendCustomMessage(String.valueOf(27), json, new TUIRoomCoreCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    Log.i(TAG, "sort , code: " + code + " msg: " + msg);
                }
            });
        }

    }

    /**
     * Fetches the group attributes and logs the JSON; text that does not parse as JSON only prints
     * a stack trace.
     */
    private void getGroupAttributes() {
        mTUIRoomCore.getGroupAttributes(mRoomId, new TUIRoomCoreCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String json) {
                Log.w("ftx", "json = " + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    jsonObject.has("closeChat");
                    jsonObject.has("increment");
                    jsonObject.has("onlineNum");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.w("ftx", "msg = " + json);
            }
        });
    }

    /**
     * 主持人踢人弹出框
     */
    private void showKickDialog(MemberEntity entity) {
        final ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        confirmDialogFragment.setCancelable(true);
        confirmDialogFragment.setMessage(String.format("你确定要移除“%s”吗？", entity.getUserName()));
        if (confirmDialogFragment.isAdded()) {
            confirmDialogFragment.dismiss();
            mRemoteUserView.disableKickUser(false);
            return;
        } else {
            confirmDialogFragment.setPositiveText(mContext.getString(R.string.tuiroom_dialog_ok));
            confirmDialogFragment.setNegativeText("取消");
            confirmDialogFragment.setPositiveClickListener(new ConfirmDialogFragment.PositiveClickListener() {
                @Override
                public void onClick() {
                    final String userId = entity.getUserId();
                    if (mIAnchorsListener != null) {
                        mIAnchorsListener.deleteUser(userId);
                    }
                    if (!mStringMemberEntityMap.containsKey(userId)) {
                        Log.d(TAG, "the user not in group");
                        confirmDialogFragment.dismiss();
                        mRemoteUserView.disableKickUser(false);
                        return;
                    }
                    mTUIRoomCore.kickOffUser(userId, new TUIRoomCoreCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                            Log.i(TAG, "kick user, code: " + code + "msg: " + msg);
                            mRemoteUserView.disableKickUser(false);
                            confirmDialogFragment.dismiss();
                        }
                    });
                }
            });
            confirmDialogFragment.setNegativeClickListener(new ConfirmDialogFragment.NegativeClickListener() {
                @Override
                public void onClick() {
                    confirmDialogFragment.dismiss();
                    mRemoteUserView.disableKickUser(false);
                }
            });
            confirmDialogFragment.show(((Activity)mContext).getFragmentManager(), "ConfirmDialogFragment");
        }
    }

    /**
     * Does nothing for the local user. The invite button goes through setUserMain and the detail
     * button opens the overlay; each closes the dialog after its action.
     */
    private void showClickUserDialog(final String userId) {
        if (userId.equals(mUserId)) {
            return;
        }
        ClickUserDialogFragment dialogFragment = new ClickUserDialogFragment();
        dialogFragment.setCancelable(true);
        dialogFragment.setApplyClickListener(new ClickUserDialogFragment.ApplyClickListener() {
            @Override
            public void onClick() {
                setUserMain(userId);
                dialogFragment.dismiss();
            }
        });
        dialogFragment.setDetailClickListener(new ClickUserDialogFragment.DetailClickListener() {
            @Override
            public void onClick() {
                showDetailUser(userId);
                dialogFragment.dismiss();
            }
        });
        dialogFragment.show(((Activity)mContext).getFragmentManager(), "ConfirmDialogFragment");
    }

    /**
     * Does nothing for the local user. The overlay is bound to the map entry for userId, and its
     * back callback refreshes the whole anchor list.
     */
    private void showDetailUser(final String userId){
        if (userId.equals(mUserId)) {
            return;
        }
        mShowUserView.bind(mStringMemberEntityMap.get(userId));
        mShowUserView.setVisibility(View.VISIBLE);
        mShowUserView.setListener(new ShowUserView.BackCallback() {
            @Override
            public void onItemClick(String userId) {
                mAnchorListView.notifyItemChanged();
            }
        });
    }

    /**
     * Unknown ids are ignored. Flag 0 becomes 1 and an invitation (command 20) is sent. Flag 2
     * means the user already applied, so the application dialog opens and no invitation is sent.
     * Any other flag, such as 1, sends the invitation again without changing the flag. The toast
     * appears before the send finishes.
     */
    private void setUserMain(String userId) {
        if (mStringMemberEntityMap.get(userId) != null) {
            if(mStringMemberEntityMap.get(userId).getApplyFlag() == 0) {
                mStringMemberEntityMap.get(userId).setApplyFlag(1);
                mAnchorListView.notifyItemChanged(userId);
            } else if(mStringMemberEntityMap.get(userId).getApplyFlag() == 2) {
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

    /**
     * Confirm only closes the dialog and asks the listener to destroy the room; it is used after a
     * kick from the host.
     */
    private void showSingleConfirmDialog(String msg){
        final ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        confirmDialogFragment.setCancelable(true);
        confirmDialogFragment.setMessage(msg);
        if (confirmDialogFragment.isAdded()) {
            confirmDialogFragment.dismiss();
            return;
        } else {
            confirmDialogFragment.setPositiveText("确定");
            confirmDialogFragment.setPositiveClickListener(new ConfirmDialogFragment.PositiveClickListener() {
                @Override
                public void onClick() {
                    confirmDialogFragment.dismiss();
                    if (mIAnchorsListener != null) {
                        mIAnchorsListener.onDestroyRoom();
                    }
                }
            });
            confirmDialogFragment.show(((Activity) mContext).getFragmentManager(), "ConfirmDialogFragment");
        }
    }
}
