/*
 * Embeds a live-stream player in a LinearLayout: setMode stores the pull URL and ids, requests the
 * stream details, then starts playback (mode 1), does nothing more (mode 2) or shows a start-time
 * notice (mode 3). Playback goes through the MLVBLiveRoom from sharedInstance, and recovery goes
 * through one Handler that re-posts work: failed detail requests post message 2, failed status
 * requests and pull failures post message 1, and status 7 posts message 0 to restart playback. A
 * status of 6 or 8 cancels and nulls that handler, which ends every later retry for this view.
 * Detaching cancels pending messages and exits the video. Reattaching after a detach restarts the
 * requests if a uuid is set and the handler still exists.
 */
package com.galsalor.lib_common.view.live;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.NetUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.RoomSizeBean;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

/**
 * Only onError among the room listener callbacks does any work; the rest are empty.
 */
public class LiveView extends LinearLayout implements IMLVBLiveRoomListener {

    /**
     * 1 live, 2 replay, 3 scheduled, as branched in setMode; playLive refuses to start unless this
     * is 1.
     */
    private int mode = 1;
    /**
     * Empty until setMode; an empty URL makes playLive return without playing.
     */
    private String pullUrl = "";
    /**
     * Sent as the id of the details request and passed to the full-screen player; while empty,
     * onAttachedToWindow does not restart requests.
     */
    private String uuid = "";
    private String id = "";
    /**
     * Filled from the details response's liveId and sent with each status request; until details
     * succeed, status requests carry an empty stream name.
     */
    private String streamName = "";
    private BaseHttpRequest baseHttpRequest;
    /**
     * Delay in milliseconds before each retry, so a failing request repeats about every two
     * seconds.
     */
    public static final long HEART_TIME = 2000;
    private TXCloudVideoView mTXCloudVideoView;
    private ImageView mBgImageView;
    private TextView beginTimeText;
    private Context mContext;
    private MLVBLiveRoom mLiveRoom;
    private LiveStateBean liveStateBean;
    private ImageView liveFullscreen;
    private VideoLiveInfoBean videoLiveInfoBean;
    private OnViewChangeListener mOnViewChangeListener;
    /**
     * Set on detach so queued messages are ignored; onAttachedToWindow only restarts requests when
     * it finds this set.
     */
    private boolean detached;

    public LiveView(Context context) {
        this(context,null);
    }

    public LiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * The room listener is not set here; playLive sets it and stopLive clears it.
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        LayoutInflater.from(context).inflate(R.layout.live_view, this);
        mTXCloudVideoView = findViewById(R.id.anchor_video_view);
        mBgImageView = findViewById(R.id.audience_background);
        liveFullscreen = findViewById(R.id.live_fullscreen);
        beginTimeText = findViewById(R.id.begin_time_text);

        // Defaults: 33 px text size, color -1 (opaque white as an ARGB int), and no background
        // image while the resource id stays -1.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LiveView);
        typedArray.getInteger(R.styleable.LiveView_liveMode, 0);
        int src = typedArray.getResourceId(R.styleable.LiveView_live_src, -1);
        int textSize = typedArray.getDimensionPixelSize(R.styleable.LiveView_live_textSize, 33);
        int textColor = typedArray.getColor(R.styleable.LiveView_live_textColor, -1);
        String text = typedArray.getString(R.styleable.LiveView_live_text);
        typedArray.recycle();

        // The size was read in pixels, so it is applied as px to avoid scaling it a second time.
        beginTimeText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        beginTimeText.setTextColor(textColor);
        beginTimeText.setText(text);

        if(src!=-1){
            mBgImageView.setImageResource(src);
        }

        mLiveRoom = MLVBLiveRoom.sharedInstance(mContext);
        mLiveRoom.setRenderMode(1);
    }

    /**
     * 播放模式，直播，预约，回放
     */
    public void setMode(int mode, String beginTime, String url, String dataUuid, String dataId) {
        this.mode = mode;
        pullUrl = url;
        uuid = dataUuid;
        id = dataId;
        // The details request runs for every mode, before the mode branch; its callback is what
        // fills streamName and attaches the full-screen click handler.
        requestLiveDetail();
        // A mode other than 1, 2 or 3 only stores the values and requests details.
        switch (mode) {
            case 1://直播中
                Log.w("ftx", "1直播中");
                playLive();
                break;
            case 2://录播/回放
                Log.w("ftx", "2录播/回放");
                break;
            case 3://预约
                Log.w("ftx", "3预约");
                setBeginTime(beginTime);
                break;
        }
    }

    /**
     * 设置开始播放时间
     */
    public void setBeginTime(String time) {
        // Localized phrases come from the language cache; isEmpty also catches null, so either
        // case falls back to the bundled strings.
        String startTime1 = LocalCacheUtils.getLanguageKVSName("videoLive","start_time1");
        String startTime2 = LocalCacheUtils.getLanguageKVSName("videoLive","start_time2");
        startTime1 = TextUtils.isEmpty(startTime1)?mContext.getString(R.string.text_start_time1):startTime1;
        startTime2 = TextUtils.isEmpty(startTime2)?mContext.getString(R.string.text_start_time2):startTime2;
        // Example: time "10:00" gives "10:00" plus the first phrase, a blank line, then the second
        // phrase.
        beginTimeText.setText(time+startTime1+"\n\n"+startTime2);
        // The notice replaces the player: video, background and full-screen button are all hidden.
        beginTimeText.setVisibility(VISIBLE);
        mTXCloudVideoView.setVisibility(GONE);
        mBgImageView.setVisibility(GONE);
        liveFullscreen.setVisibility(GONE);
    }

    /**
     * 开始播放直播
     */
    public void playLive() {
        // Anything but live mode with a non-empty URL leaves the view unchanged.
        if (mode != 1) return;
        if (TextUtils.isEmpty(pullUrl)) return;
        mTXCloudVideoView.setVisibility(VISIBLE);
        mBgImageView.setVisibility(GONE);

        // The listener is set before playing so events from this stream reach onError.
        mLiveRoom.setListener(this);

        Log.w("ftx", "pullUrl) = " + pullUrl);
        mLiveRoom.playLive(pullUrl, mTXCloudVideoView, new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                // On failure the pause image is shown; only -2301, which onError logs as a pull
                // failure, schedules a status check, and any other code leaves the view idle.
                mBgImageView.setVisibility(VISIBLE);
                mBgImageView.setImageResource(com.tencent.qcloud.xiaozhibo.R.drawable.pause_publish);
                Log.w("ftx", "mLiveRoom.onError() = ");
                if (errCode == -2301 && handler != null) {
                    handler.sendEmptyMessageDelayed(1, HEART_TIME);
                }
            }

            @Override
            public void onSuccess() {
                Log.w("ftx", "mLiveRoom.onSuccess() = ");
            }
        });

    }

    /**
     * 停止播放视频
     */
    public void stopLive() {
        // Exits the video, then detaches this view as listener so later room events no longer
        // reach onError; the exit result is only logged.
        if (mLiveRoom != null) {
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


    /**
     * 请求直播状态
     */
    public void requestLiveStatus() {
        // Without a connection it returns with no retry scheduled, so status polling stops until
        // something calls it again.
        if (!NetUtils.isConnected(AppGlobals.getsApplication())) return;
        Map<String,Object> params = new HashMap<>();
        params.put("streamName", streamName);
        baseHttpRequest.sendPostData("https://api.newsapp.example/api/media/v0/liveStatus/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // A non-"0" code or a failure retries through message 1; a "0" response ends this
                // loop unless setLiveState schedules more, which only status 7 does.
                if (code.equals("0")) {
                    liveStateBean = GsonUtil.changeGsonToBean(responseData.getData(), LiveStateBean.class);
                    setLiveState(liveStateBean.getStatus());
                }else if (handler != null) {
                    handler.sendEmptyMessageDelayed(1, HEART_TIME);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                if (handler != null) handler.sendEmptyMessageDelayed(1, HEART_TIME);
            }
        });
    }

    /**
     * 获取直播详情
     */
    public void requestLiveDetail() {
        if (!NetUtils.isConnected(AppGlobals.getsApplication())) return;
        Map<String,Object> params = new HashMap<>();
        params.put("id", uuid);
        baseHttpRequest.sendPostData("https://api.newsapp.example/api/CTerminalStudio/v0/getLiveDataById/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // Until this succeeds the full-screen button has no click handler from this class.
                if (code.equals("0")) {
                    videoLiveInfoBean = GsonUtil.changeGsonToBean(responseData.getData(), VideoLiveInfoBean.class);
                    streamName = videoLiveInfoBean.getLiveId();
                    liveFullscreen.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the full-screen player for the same uuid, then stops and hides
                            // the inline stream; the listener receives type 0.
                            JGServiceFactory.getInstance().getService(IMainService.class).startPlayLive(mContext,uuid);
                            stopLive();
                            mTXCloudVideoView.setVisibility(GONE);
                            if(mOnViewChangeListener!=null){
                                mOnViewChangeListener.OnClick(0);
                            }
                        }
                    });
                }else if (handler != null) {
                    // Detail failures retry through message 2, not 1, so only the details request
                    // is repeated.
                    handler.sendEmptyMessageDelayed(2, HEART_TIME);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                if (handler != null) handler.sendEmptyMessageDelayed(2, HEART_TIME);
            }
        });
    }

    /**
     * Message 0 restarts playback, message 1 re-requests the status and message 2 re-requests the
     * details. All are always posted with a HEART_TIME delay.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages delivered after the view left the window are dropped.
            if (detached) return;
            switch (msg.what) {
                case 0://重新播放视频
                    // Exits the current video before calling playLive, which itself only plays in
                    // mode 1 with a URL.
                    if (mLiveRoom != null) stopLive();
                    playLive();
                    break;
                case 1://重新获取直播状态
                    requestLiveStatus();
                    break;
                case 2:
                    requestLiveDetail();
                    break;
            }
        }
    };

    /**
     * 设置直播状态
     * 7：重新播放
     * 6、8：显示直播结束，停止轮询
     */
    public void setLiveState(int state) {
        // Statuses other than 6, 7 and 8 change nothing and schedule nothing.
        switch (state) {
            case 7://播放视频
                if(handler!=null){
                    // Status 7 shows the pause image now and retries playback after HEART_TIME;
                    // playLive hides the image again when it starts.
                    handler.sendEmptyMessageDelayed(0, HEART_TIME);
                }
                mBgImageView.setVisibility(VISIBLE);
                mBgImageView.setImageResource(com.tencent.qcloud.xiaozhibo.R.drawable.pause_publish);
                break;
            case 6:
            case 8://直播结束
                mBgImageView.setVisibility(VISIBLE);
                mBgImageView.setImageResource(com.tencent.qcloud.xiaozhibo.R.mipmap.icon_live_over);
                // Nulling the handler is final: every use checks for null, so no retry, restart or
                // reattach resume happens for this view afterwards.
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                break;
        }
    }

    /**
     * Receives the click type when full-screen opens; null is allowed and skipped.
     */
    public void setViewOnChangeListener(OnViewChangeListener onViewChangeListener){
        mOnViewChangeListener = onViewChangeListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels all pending retries and exits the video; the flag tells onAttachedToWindow to
        // restart the requests.
        detached = true;
        if (handler != null) handler.removeCallbacksAndMessages(null);
        stopLive();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first attach does nothing here, since playback starts from setMode; only a reattach
        // after a detach resumes.
        if (detached) {
            detached = false;
            if (handler != null && !TextUtils.isEmpty(uuid)) {
                // Details are fetched again only while no stream name is known, but the status
                // request is sent in any case, possibly with an empty stream name.
                if (TextUtils.isEmpty(streamName)) requestLiveDetail();
                requestLiveStatus();
            }
        }
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        Log.d("ftx", "errorCode = " + errCode);
        Log.d("ftx", "errMsg = " + errMsg);
        // 2004, logged as playback start, hides the background; -7 and 2103 are ignored; -2301
        // shows the pause image and schedules a status check.
        switch (errCode) {
            case -7: {
                break;
            }
            case 2004: {//视频播放开始
                Log.w("ftx", "视频播放开始.....");
                mBgImageView.setVisibility(GONE);
                break;
            }
            case 2103: {
                Log.w("ftx", "重连尝试.....");
                break;
            }
            case -2301: {
                Log.w("ftx", "拉流失败.....");
                if (handler != null) handler.sendEmptyMessageDelayed(1, HEART_TIME);
                mBgImageView.setImageResource(com.tencent.qcloud.xiaozhibo.R.drawable.pause_publish);
                mBgImageView.setVisibility(VISIBLE);
                break;
            }
            default:
                // Unlisted codes query the status at once with no delay; a failure there then
                // falls into the HEART_TIME retry loop.
                requestLiveStatus();
        }
    }

    /**
     * Warnings, debug logs and the room and member events below are ignored by this view.
     */
    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {

    }

    @Override
    public void onDebugLog(String log) {

    }

    @Override
    public void onRoomDestroy(String roomID) {

    }

    @Override
    public void onRoomSizeInfo(RoomSizeBean sizeBean) {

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
    public void onQuitRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {

    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {

    }

    /**
     * 全屏按钮点击回调
     */
    public interface OnViewChangeListener {
        /**
         * Called with 0 when the full-screen button is clicked; this class sends no other value.
         */
        void OnClick(int type);
    }
}
