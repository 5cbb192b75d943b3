/*
 * Hosts a multi-user room screen. enterRoom packs the launch options into an Intent, and onCreate
 * reads them back, inflates the remote-user list and the user-display stubs, and hands all of it
 * to an AnchorsContainerController that does the room work. The buttons forward the create, video,
 * audio and list actions to that controller, and the resume, pause, back and destroy events are
 * passed on to it too. The activity registers itself as the IAnchorsListener. Of those callbacks,
 * only createOrEnterRoom changes the UI and onDestroyRoom closes the screen, while the rest log or
 * do nothing.
 */
package com.tencent.liteav.tuiroom.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.tuiroom.R;
import com.tencent.liteav.tuiroom.model.TUIRoomCoreDef;
import com.tencent.liteav.tuiroom.model.impl.anchors.IAnchorsListener;
import com.tencent.liteav.tuiroom.ui.remote.RemoteUserListView;
import com.tencent.liteav.tuiroom.ui.utils.StateBarUtils;
import com.tencent.liteav.tuiroom.ui.widget.ShowUserView;

public class MoreViewActivity extends AppCompatActivity implements IAnchorsListener {

    /**
     * Intent extra keys shared by enterRoom, which writes them, and onCreate, which reads them
     * back, so both sides must use the same constants.
     */
    public static final  String KEY_ROOM_ID       = "room_id";
    public static final  String KEY_SPEECH_MODE   = "speech_mode";
    public static final  String KEY_USER_ID       = "user_id";
    public static final  String KEY_USER_NAME     = "user_name";
    public static final  String KEY_USER_AVATAR   = "user_avatar";
    public static final  String KEY_OPEN_CAMERA   = "open_camera";
    public static final  String KEY_OPEN_AUDIO    = "open_audio";
    public static final  String KEY_AUDIO_QUALITY = "audio_quality";
    public static final  String KEY_VIDEO_QUALITY = "video_quality";
    public static final  String KEY_IS_CREATE_ROOM = "is_create_room";
    private              String mUserId;
    private              String mUserName;
    private              String mUserAvatar;
    private              String mRoomId;
    /**
     * Read back with getSerializableExtra and cast, so the enum passed to enterRoom arrives as the
     * same SpeechMode value.
     */
    private              TUIRoomCoreDef.SpeechMode mSpeechMode;
    private              boolean                   mOpenCamera;
    private              boolean                   mIsFrontCamera = true;
    private              boolean                   mOpenAudio;
    private              boolean                   mIsUseSpeaker  = true;
    private              boolean                   mIsCreateRoom;
    private              int                       mAudioQuality;
    private              int                       mVideoQuality;
    private              ViewStub                  mStubRemoteUserView;
    private              AnchorsContainerController containerController;
    private              TextView                   videoText;
    private              TextView                   startAudio;
    private              TextView                   showList;
    /**
     * Tracks the video state this screen asked for. It starts true and is flipped before each
     * startVideo call, so the first tap sends false.
     */
    private              boolean                    start           = true;
    private              ViewStub                   viewShowUser;

    /**
     * Static launcher that copies every argument into an extra under its KEY_ constant and starts
     * this activity from the given context.
     */
    public static void enterRoom(Context context, boolean isCreateRoom, String roomId, TUIRoomCoreDef.SpeechMode speechMode,
                                 String userId, String userName, String userAvatar, boolean openCamera,
                                 boolean openAudio, int audioQuality, int videoQuality) {
        Intent starter = new Intent(context, MoreViewActivity.class);
        starter.putExtra(KEY_ROOM_ID, roomId);
        starter.putExtra(KEY_SPEECH_MODE, speechMode);
        starter.putExtra(KEY_USER_ID, userId);
        starter.putExtra(KEY_USER_NAME, userName);
        starter.putExtra(KEY_USER_AVATAR, userAvatar);
        starter.putExtra(KEY_OPEN_CAMERA, openCamera);
        starter.putExtra(KEY_OPEN_AUDIO, openAudio);
        starter.putExtra(KEY_AUDIO_QUALITY, audioQuality);
        starter.putExtra(KEY_VIDEO_QUALITY, videoQuality);
        starter.putExtra(KEY_IS_CREATE_ROOM, isCreateRoom);
        context.startActivity(starter);
    }

    private LinearLayout addView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this room window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        // Marks the shared user model as a room user before any room setup runs.
        userModel.userType = UserModel.UserType.ROOM;
        StateBarUtils.setDarkStatusBar(this);
        setContentView(R.layout.activity_more_view);
        addView = findViewById(R.id.add_view);

        // The controller needs only the container at this point; its room setup happens later in
        // init, once the intent is parsed and the child views exist.
        containerController = new AnchorsContainerController(this, addView);

        Intent intent = getIntent();
        mRoomId = intent.getStringExtra(KEY_ROOM_ID);
        mSpeechMode = (TUIRoomCoreDef.SpeechMode) intent.getSerializableExtra(KEY_SPEECH_MODE);
        mUserId = intent.getStringExtra(KEY_USER_ID);
        mUserName = intent.getStringExtra(KEY_USER_NAME);
        mUserAvatar = intent.getStringExtra(KEY_USER_AVATAR);
        // Missing extras fall back to camera and audio on, both qualities at 2, and mIsCreateRoom
        // false, so an intent without that flag joins rather than creates.
        mOpenCamera = intent.getBooleanExtra(KEY_OPEN_CAMERA, true);
        mOpenAudio = intent.getBooleanExtra(KEY_OPEN_AUDIO, true);
        mAudioQuality = intent.getIntExtra(KEY_AUDIO_QUALITY, 2);
        mVideoQuality = intent.getIntExtra(KEY_VIDEO_QUALITY, 2);
        mIsCreateRoom = intent.getBooleanExtra(KEY_IS_CREATE_ROOM, false);
        mStubRemoteUserView = findViewById(R.id.view_stub_remote_user);
        // The stub has to be inflated before the lookup by view_remote_user; otherwise that lookup
        // finds nothing and init receives null.
        mStubRemoteUserView.inflate();

        RemoteUserListView remoteUserListView = findViewById(R.id.view_remote_user);
        viewShowUser = findViewById(R.id.view_show_user);
        viewShowUser.inflate();
        // The same id that found the stub is reused after inflation to get the ShowUserView. This
        // works only if the inflated layout carries that id.
        ShowUserView showUserView = findViewById(R.id.view_show_user);
        // The third argument is roomId joined to userId with an underscore, e.g. room "1001" and
        // user "u7" give "1001_u7". Passing this activity as the last argument makes it the
        // listener for all callbacks below.
        containerController.init(mIsCreateRoom, mRoomId, mRoomId + "_" + mUserId, mSpeechMode, mUserId, mUserName,
                                 mUserAvatar, mOpenCamera, mOpenAudio, mAudioQuality, mVideoQuality,
                                 remoteUserListView, showUserView, this);
        findViewById(R.id.start_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, MoreViewActivity.class);
                containerController.createRoom();
                MethodInfo.onClickEventEnd();
            }
        });

        videoText = findViewById(R.id.start_video);
        startAudio = findViewById(R.id.start_audio);
        showList = findViewById(R.id.show_list);
        videoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, MoreViewActivity.class);
                // The flag is flipped first, so startVideo receives the new state and the label
                // matches it.
                start = !start;
                containerController.startVideo(start);
                // The label names the next action: "turn off video" while video is on, "turn on
                // video" while it is off.
                videoText.setText(start ? "关闭视频" : "开启视频");
                MethodInfo.onClickEventEnd();
            }
        });

        startAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, MoreViewActivity.class);
                // No argument is passed, so any audio on/off state is kept inside the controller
                // rather than here.
                containerController.startAudio();
                MethodInfo.onClickEventEnd();
            }
        });
        showList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, MoreViewActivity.class);
                containerController.showRemoteUserView();
                MethodInfo.onClickEventEnd();
            }
        });
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // Tells the controller the screen is visible again. onPause sets the same flag to true.
        containerController.setIsPaused(false);
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        containerController.setIsPaused(true);
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Controller cleanup runs after the framework teardown.
        containerController.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The screen closes only when the controller returns true. Otherwise the back press is
        // consumed, because super is never called.
        if (containerController.onBackPressed()) {
            finish();
        }
    }

    @Override
    public void videoState(boolean isEnable) {
        // Only logs the state; the screen is not changed.
        Log.w("ftx", "videoState = " + isEnable);

    }

    @Override
    public void audioState(boolean isEnable) {
        Log.w("ftx", "audioState = " + isEnable);

    }

    @Override
    public void openH5(String url) {

    }

    @Override
    public void exitRoomConfirm() {
        Log.w("ftx", "exitRoomConfirm");
    }

    @Override
    public void createOrEnterRoom(int state) {
        // Any state other than 1 to 4 leaves the start button as it is.
        Log.w("ftx", "createOrEnterRoom status = " + state);
        // States 1 and 2 hide the start button, states 3 and 4 show it again
        if (state == 1 || state == 2) {
            findViewById(R.id.start_text).setVisibility(View.GONE);

        } else if (state == 3 || state == 4) {
            findViewById(R.id.start_text).setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onViewFold(int foldView) {
        Log.w("ftx", "onViewFold fold = " + foldView);
    }

    @Override
    public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String cmdID, String message, String extInfo) {
    }


    @Override
    public void onSpeakerChanged(String roomId, String userId, String userName, boolean isOnSeat) {

    }

    @Override
    public void onReceiveChatMessage(String userId, String userName, String userAvatar, String message) {

    }

    @Override
    public void setCloseChat() {

    }

    @Override
    public void memberNum(int memberNum) {

    }


    @Override
    public void videoEnabled(boolean videoEnabled) {

    }

    @Override
    public void audioEnabled(boolean audioEnabled) {

    }

    @Override
    public void audioApplyFlag(int flag) {

    }

    @Override
    public void attributesCallBack(int type, String value) {


    }

    @Override
    public void addUser(String userId) {

    }

    @Override
    public void deleteUser(String userId) {

    }

    @Override
    public void transferRoomMaster(String toUserId) {

    }

    @Override
    public void onRoomMasterChanged(String roomId, String masterId) {

    }

    @Override
    public void onRemoveRoom() {

    }

    @Override
    public void onDestroyRoom() {
        // Closes the screen through the overridden finish, so the finish trace is recorded too.
        finish();

    }


    @Override
    public void changePosition(String topUserInfos, String centerUserInfos) {
        Log.w("ftx", "changePosition top = " + topUserInfos);
        Log.w("ftx", "changePosition center = " + centerUserInfos);
    }

    @Override
    public void onScreenCaptureError(int error) {

    }

    @Override
    public void onScreenShareOrientationChanged(boolean isPortrait) {

    }

    @Override
    public void onScreenShareStarted(String userId) {

    }

    @Override
    public void onScreenShareApply(String userId, String userName) {

    }

    @Override
    public void onScreenSharePageChanged(int value) {

    }

    @Override
    public void onScreenShareApplyResult(boolean result, String reason) {

    }

    @Override
    public void onScreenShareStopped(String userId) {

    }

    @Override
    public void onScreenShareMasterStopped() {

    }

    @Override
    public void onRestart() {
        // Trace markers are placed around the super call to bracket the framework restart.
        ActivityInfo.onReStartTrace(getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getName());
    }


    @Override
    public void onStop() {
        // The stop trace is recorded after the framework has handled onStop.
        super.onStop();
        ActivityInfo.stopActivity();
    }

    @Override
    public void finish() {
        // super.finish runs first, then the finish is recorded for this class name.
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }
}
