/*
 * Overlays a casting control on a short-video or live-stream screen, sending the current media URL
 * to a DLNA device through DLNAProxy and keeping the cast button, device label and change-device
 * button in step with which item is being cast. init must run before anything else, since it
 * registers on EventBus, loads localized labels, inflates and binds the layout, creates the
 * handler and click listeners, and builds the progress HUD. The play callback records the cast
 * item in dlnaPosition; the handler's message 0, showDlnaBtn and backBtn compare it with the
 * current video position or livePosition to redraw the controls or navigate back to that item.
 */
package com.netease.nim.yunduo.ui.dlna;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.android.dlna.service.DLNAProxy;
import com.android.dlna.service.PlayStateListener;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.utils.NetUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.DlnaControlViewBinding;
import com.netease.nim.yunduo.ui.livevideo.slide.view.SuperShortVideoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DlnaControlView extends RelativeLayout {

    /**
     * Decides whether a tap on the cast button stops casting or starts it; set by the play
     * callback and by the redraw paths.
     */
    private boolean dlnaWork = false;//设备是否已在投屏中
    private DlnaControlViewBinding dataBinding;
    private View mRootView;
    private Context mContext;
    public Handler handler;
    private SuperShortVideoView mSuperShortVideoView;
    private ViewPager2 mViewPager2;

    /**
     * -1 means nothing is cast; otherwise it holds the video view's current position or
     * livePosition, depending on what the play callback saw.
     */
    private int dlnaPosition = -1;//记录现在播放视频的位置
    /**
     * Only the exact value "video" selects the video paths; any other value takes the live paths
     * in the click handler and backBtn, while the handler's redraw acts only on "live".
     */
    private String type = "video"; //video  live 表示直播界面的dlna功能 或者 视频界面的dlna功能
    /**
     * An empty URL makes the live redraw hide every control, and an empty or null one makes a live
     * cast attempt just dismiss the HUD.
     */
    private String livePullUrl = "";//记录直播的url


    //子页面子item的Position
    private int livePosition = 0;

    /**
     * Both labels come from the language cache and fall back to string resources when empty.
     */
    private String castTpcg;
    private String changeDevice;

    private KProgressHUD kProgressHUD;
    public DlnaControlView(Context context) {
        super(context);
    }

    @SuppressLint("HandlerLeak")
    @Override
    public Handler getHandler() {
        // Returns this view's own handler field in place of the View one, so it is null until init
        // has run.
        return handler;
    }

    public void init(Context context, SuperShortVideoView superShortVideoView, ViewPager2 viewPager2, String type) {
        this.type = type;
        // onAttachedToWindow skips registration while mContext is still null, so before init this
        // call is the first registration.
        EventBus.getDefault().register(this);

        initLanguage();

        mSuperShortVideoView = superShortVideoView;
        mViewPager2 = viewPager2;
        mContext = context;
        mRootView = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.dlna_control_view, null);
        this.addView(mRootView);
        // Every other method reads dataBinding, so none of them may run before this bind.
        dataBinding = DataBindingUtil.bind(mRootView);

        // The no-argument Handler constructor binds the handler to the looper of the thread
        // calling init.
        myHandler();
        Event();

        kProgressHUD = KProgressHUD.create(mContext);

        setLocation(true);

        dataBinding.changeDeviceBtn.setText(TextUtils.isEmpty(changeDevice)?mContext.getString(R.string.text_change_device):changeDevice);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mContext is null until init runs, so an attach before init leaves registration to init;
        // isRegistered prevents a second registration after a detach and re-attach.
        if (mContext != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops events from reaching a view that has left the window;
        // onAttachedToWindow registers it again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    private void initLanguage() {
        castTpcg = LocalCacheUtils.getLanguageKVSName("videoLive","cast_tpcg");
        changeDevice = LocalCacheUtils.getLanguageKVSName("videoLive","change_device");
    }

    @SuppressLint("HandlerLeak")
    private void myHandler() {
        handler = new Handler(){

            @Override
            public void handleMessage(@NonNull Message msg) {
                AsynchronousInstrumentation.handlerMessageBegin(this, msg);
                super.handleMessage(msg);
                // Message 0 is the only one handled; it redraws the controls for the item now on
                // screen. Example in video mode: dlnaPosition 3 and current position 3 show the
                // stop icon, the device name and the change button, while current position 4 shows
                // the cast icon and hides both.
                if (msg.what == 0){
                    if (type.equals("video")){
                        dataBinding.btnDlna.setVisibility(VISIBLE);
                        if (dlnaPosition==mSuperShortVideoView.getCurrentPosition() && dlnaPosition != -1){
                            dataBinding.btnDlna.setBackgroundResource(R.mipmap.icon_dlna_stop);
                            dataBinding.dlnaInfo.setVisibility(VISIBLE);
                            dataBinding.changeDeviceBtn.setVisibility(VISIBLE);
                            dataBinding.dlnaInfo.setText(App.DeviceName);
                            dlnaWork = true;
                        }else {
                            dataBinding.btnDlna.setBackgroundResource(R.mipmap.dlna_icon);
                            dataBinding.dlnaInfo.setVisibility(GONE);
                            dataBinding.changeDeviceBtn.setVisibility(GONE);
                            dlnaWork = false;
                        }
                    }else if (type.equals("live")){
                        Log.w("ftx1","livePullUrl "+livePullUrl);
                        Log.w("ftx1","dlnaPosition "+dlnaPosition);
                        Log.w("ftx1","livePosition "+livePosition);
                        // Live mode with no pull URL has nothing to cast, so all three controls
                        // are hidden.
                        if (TextUtils.isEmpty(livePullUrl)){
                            Log.w("ftx1","livePullUrl isEmpty.....");
                            dataBinding.btnDlna.setVisibility(GONE);
                            dataBinding.dlnaInfo.setVisibility(GONE);
                            dataBinding.changeDeviceBtn.setVisibility(GONE);
                        }else {
                            // The page on screen is the one being cast, so the controls switch to
                            // their stop state.
                            if (dlnaPosition==livePosition){
                                dataBinding.btnDlna.setVisibility(VISIBLE);
                                dataBinding.btnDlna.setBackgroundResource(R.mipmap.icon_dlna_stop);
                                dataBinding.dlnaInfo.setVisibility(VISIBLE);
                                dataBinding.changeDeviceBtn.setVisibility(VISIBLE);
                                dataBinding.dlnaInfo.setText(App.DeviceName);
                                dlnaWork = true;
                            }else {
                                Log.w("ftx1","dlnaPosition ！= livePosition.....");
                                dataBinding.btnDlna.setVisibility(GONE);
                                dataBinding.btnDlna.setBackgroundResource(R.mipmap.dlna_icon);
                                dataBinding.dlnaInfo.setVisibility(GONE);
                                dataBinding.changeDeviceBtn.setVisibility(GONE);
                                dlnaWork = false;
                                // showDlnaBtn repeats the same comparison, which fails here, so
                                // its net effect is to show the button again with the cast icon.
                                showDlnaBtn();
                            }

                        }
                    }

                }
                AsynchronousInstrumentation.handlerMessageEnd();
            }
        };
    }

    public void setLivePosition(int livePosition) {
        this.livePosition = livePosition;
    }

    /**
     * Vertical keeps only 13dp right padding; horizontal adds 7dp top padding.
     */
    public void setLocation(boolean vertical) {
        if (vertical) {
            dataBinding.dlnaLl.setPadding(0, 0, SystemUtil.dp2px(mContext, 13), 0);
        } else {
            dataBinding.dlnaLl.setPadding(0, SystemUtil.dp2px(mContext, 7), SystemUtil.dp2px(mContext, 13), 0);

        }
    }

    public int getLivePosition() {
        return livePosition;
    }

    /**
     * Unlike the VideoLiveInfoBean overload, the URL is stored unchanged.
     */
    public void setLiveData(int livePosition,String livePullUrl) {
        this.livePosition = livePosition;
        this.livePullUrl = livePullUrl;
        Log.w("ftx","livePullUrl 1  "+this.livePullUrl);
    }


    /**
     * 获取button是否显示
     */
    public boolean getShow(){
        // INVISIBLE and GONE both count as hidden.
        return dataBinding.btnDlna.getVisibility() == VISIBLE;
    }
    public void setLiveData(int livePosition,VideoLiveInfoBean videoLiveInfoBean) {
        this.livePosition = livePosition;
        this.livePullUrl = videoLiveInfoBean.getRtmppullUrl();
        if (this.livePullUrl!=null && !this.livePullUrl.isEmpty()){
            this.livePullUrl = livePullUrl.replace("rtmp","https")+".m3u8";
        }
    }

    private void Event() {
        //投屏按钮
        dataBinding.btnDlna.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, DlnaControlView.class);
            // Off Wi-Fi the tap only opens the search page; onClickEventEnd is called before the
            // early return so it pairs with onClickEventEnter.
            if (!NetUtils.isWifi(mContext)){
                //打开DNLA搜索页面
                mContext.startActivity(new Intent(mContext, DlnaSearchActivity.class));
                MethodInfo.onClickEventEnd();
                return;
            }

            //设备已经连接上，且正在投屏中，需要停止当前投屏（dlna）
            if (dlnaWork){
                // Stopping clears the shared App.DeviceName and resets dlnaPosition to -1, so
                // later redraws and backBtn treat no item as cast and the device list no longer
                // marks a device.
                DLNAProxy.getInstance().stop();
                dlnaWork = false;
                //按钮切换为DLNA
                dataBinding.btnDlna.setBackgroundResource(R.mipmap.dlna_icon);
                //DLNA区域消失
                dataBinding.dlnaInfo.setVisibility(GONE);
                dataBinding.changeDeviceBtn.setVisibility(GONE);

                dataBinding.dlnaInfo.setText("");
                App.DeviceName = "";
                //重置投屏位置
                dlnaPosition = -1;
            }else {
                if (DLNAProxy.getInstance()!=null){
                    //设备已经连接上
                    if (DLNAProxy.getInstance().isConnectDevice()){
                        // The HUD stays until the play callback reports success or error, or until
                        // the send method finds no URL and dismisses it.
                        AlertViewUtils.loadingShow(kProgressHUD,"投屏中...");
                        // Any type other than video is sent as live.
                        if (type.equals("video")){
                            videoSendDataToDlnaDevice();
                        }else {
                            liveSendDataToDlnaDevice();
                        }


                    }else{
                        //打开DNLA搜索页面
                        mContext.startActivity(new Intent(mContext, DlnaSearchActivity.class));
                    }
                }else {
                    //打开DNLA搜索页面
                    mContext.startActivity(new Intent(mContext, DlnaSearchActivity.class));
                }
            }
            MethodInfo.onClickEventEnd();
        });


        // The change button always opens the search page, regardless of Wi-Fi or cast state.
        dataBinding.changeDeviceBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, DlnaControlView.class);
            //打开DNLA搜索页面
            mContext.startActivity(new Intent(mContext, DlnaSearchActivity.class));
            MethodInfo.onClickEventEnd();
        });
    }

    /**
     * Returns true when the caller may go on with its back action and false when it navigated back
     * to the cast item instead. In video mode, being on the cast item pauses local playback and
     * returns true; otherwise the video view jumps to dlnaPosition. In live mode the pager jumps
     * without animation to dlnaPosition when that is not the current page.
     */
    public boolean backBtn() {
        if (type.equals("video")){
            if (dlnaPosition == -1){
                return true;
            }
            if (dlnaPosition==mSuperShortVideoView.getCurrentPosition() && dlnaPosition != -1){
                mSuperShortVideoView.pause();
                return true;
            }
            mSuperShortVideoView.onItemClick(dlnaPosition);
            // Message 0 is posted 50 ms later so the redraw compares dlnaPosition with the
            // position after the jump.
            handler.sendEmptyMessageDelayed(0,50);
            return false;

        }else {
            if (dlnaPosition == -1){
                return true;
            }
            int currentItem = mViewPager2.getCurrentItem();
            if (currentItem!=dlnaPosition){
                mViewPager2.setCurrentItem(dlnaPosition, false);
                return false;
            }
            return true;
        }
    }

    private void liveSendDataToDlnaDevice() {
        if (livePullUrl!=null && !livePullUrl.isEmpty()){
            // The play callbacks are set before play so this cast's result reaches them; the stop
            // icon below is shown at once, before success is known.
            setPlayListener();
            DLNAProxy.getInstance().play(livePullUrl);
            //按钮切换为DLNA STOP
            dataBinding.btnDlna.setBackgroundResource(R.mipmap.icon_dlna_stop);
        }else {
            AlertViewUtils.loadingDismiss(kProgressHUD);
        }
    }

    private void setPlayListener() {
        // A fresh listener is set on every send, capturing this view's state fields.
        DLNAProxy.getInstance().setPlayListener(new PlayStateListener() {
            @Override
            public void onPlay() {
                AlertViewUtils.loadingDismiss(kProgressHUD);
                //投屏成功，提示语
                ToastUtil.showToast(TextUtils.isEmpty(castTpcg)?mContext.getString(R.string.text_cast_tpcg):castTpcg);
                //DLNA区域显示，并显示设备名称
                if (App.DeviceName.isEmpty()){
                    // A device name kept from an earlier cast is reused; only an empty one is read
                    // from the proxy.
                    App.DeviceName = DLNAProxy.getInstance().deviceName();
                }
                dataBinding.dlnaInfo.setText(App.DeviceName);
                dataBinding.dlnaInfo.setVisibility(VISIBLE);
                dataBinding.changeDeviceBtn.setVisibility(VISIBLE);
                dlnaWork = true;
                // livePosition is recorded first, then overwritten by the video view's current
                // position whenever a video view was passed to init, so video mode records the
                // playing video's position.
                dlnaPosition = livePosition;
                Log.w("ftx","onPlay dlnaPosition " +dlnaPosition);
                Log.w("ftx","onPlay livePosition " +livePosition);
                if (mSuperShortVideoView!=null){
                    //记录视频之前播放位置
                    dlnaPosition = mSuperShortVideoView.getCurrentPosition();
                }
            }

            @Override
            public void onPlayError() {
                // On error the HUD is cleared, the cast icon is restored, the search page reopens
                // and dlnaPosition returns to -1 so backBtn treats nothing as cast.
                AlertViewUtils.loadingDismiss(kProgressHUD);
                //投屏失败，提示语
                ToastUtil.showToast("投屏失败请检测设备连接状态！");
                //按钮切换为DLNA
                dataBinding.btnDlna.setBackgroundResource(R.mipmap.dlna_icon);
                //打开DNLA搜索页面
                mContext.startActivity(new Intent(mContext, DlnaSearchActivity.class));
                //重置投屏位置
                dlnaPosition = -1;
            }
        });
    }

    private void videoSendDataToDlnaDevice() {
        // The button is made visible before the URL check, so it shows even when there is nothing
        // to cast.
        dataBinding.btnDlna.setVisibility(VISIBLE);
        if (mSuperShortVideoView.getVideoUrl()!=null && !mSuperShortVideoView.getVideoUrl().isEmpty()){
            setPlayListener();
            DLNAProxy.getInstance().play(mSuperShortVideoView.getVideoUrl());
            //按钮切换为DLNA STOP
            dataBinding.btnDlna.setBackgroundResource(R.mipmap.icon_dlna_stop);
        }else {
            AlertViewUtils.loadingDismiss(kProgressHUD);
        }
    }

    public void showDlnaBtn() {
        // Always shows the button and compares dlnaPosition with livePosition, in video mode too,
        // to choose between the stop and cast state.
        dataBinding.btnDlna.setVisibility(VISIBLE);
        if (dlnaPosition==livePosition){
            dataBinding.btnDlna.setBackgroundResource(R.mipmap.icon_dlna_stop);
            dataBinding.dlnaInfo.setVisibility(VISIBLE);
            dataBinding.changeDeviceBtn.setVisibility(VISIBLE);
            dataBinding.dlnaInfo.setText(App.DeviceName);
            dlnaWork = true;
        }else {
            dataBinding.btnDlna.setBackgroundResource(R.mipmap.dlna_icon);
            dataBinding.dlnaInfo.setVisibility(GONE);
            dataBinding.changeDeviceBtn.setVisibility(GONE);
            dlnaWork = false;
        }
    }

    public void hidenDlnaBtn() {
        Log.w("ftx1","hidenDlnaBtn.....");
        // INVISIBLE keeps the button's space in the layout, unlike the GONE used by the redraw
        // paths.
        dataBinding.btnDlna.setVisibility(INVISIBLE);
    }

    /**
     * Runs on the main thread, where both cases touch views and the video player.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
        //根据事件进行更新
        switch (event.getType()){
            // Sends the current media to the device; in video mode it also restarts local
            // playback.
            case CommonEvent.CONNECT_DLNA_DEVICE:
                if (type.equals("video")){
                    videoSendDataToDlnaDevice();
                    mSuperShortVideoView.startPlay();
                }else {
                    liveSendDataToDlnaDevice();
                }

                break;
            // Only restarts local playback, and only in video mode.
            case CommonEvent.CONNECTED_DLNA_DEVICE:
                if (type.equals("video")){
                    mSuperShortVideoView.startPlay();
                }
                break;
        }
    }
}
