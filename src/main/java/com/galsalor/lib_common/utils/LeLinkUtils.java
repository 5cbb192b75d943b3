/*
 * Drives screen casting through the Lelink source SDK from one shared instance. init stores the
 * context, the container view that easy mirroring is drawn into, and a cast button whose icon
 * follows the cast state. browseAndCast registers mCastListener and then starts easy mirroring
 * into that container, so init has to come first. The listener's start and stop callbacks swap the
 * button icon and flip isClose, which callers read with isClose() or override with setIsClose. The
 * remaining methods forward pause, resume, stop, connect and disconnect to the SDK, and connect
 * and disconnect act on the first entry of the SDK's connect list.
 */
package com.galsalor.lib_common.utils;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galsalor.lib_common.R;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.easycast.IEasyCastListener;
import com.hpplay.sdk.source.easycast.bean.EasyCastBean;

/**
 * 乐播投屏工具类
 */
public class LeLinkUtils {

    private static LeLinkUtils lelinkUtils;

    /**
     * Creates the shared instance on the first call. The constructor is public, so separately
     * built instances do not share this one's fields.
     */
    public static LeLinkUtils getInstance() {
        if (lelinkUtils == null) {
            lelinkUtils = new LeLinkUtils();
        }
        return lelinkUtils;
    }

    private static final String TAG = "ftx lelink";


    private Context context;

    private LinearLayout mBrowseContainer;

    private ImageView closeBtn;

    public void init(Context context, LinearLayout mBrowseContainer, ImageView closeBtn) {
        this.context = context;
        this.mBrowseContainer = mBrowseContainer;
        this.closeBtn = closeBtn;
    }

    public LeLinkUtils() {
    }

    /**
     * True while no cast is running. It starts true, onCastStart sets it false, and onCastStop
     * sets it true again.
     */
    private boolean isClose = true;

    private IEasyCastListener mCastListener = new IEasyCastListener() {
        @Override
        public EasyCastBean onCast(LelinkServiceInfo lelinkServiceInfo) {
            // Each cast gets a fresh bean with mirrored audio turned off. The log prints whatever
            // url the bean holds by default, because none is set here.
            EasyCastBean castBean = new EasyCastBean();
            Log.e(TAG, "castBean " + castBean.url);
            castBean.mirrorAudioEnable = false;
            return castBean;
        }

        @Override
        public void onCastPause(LelinkServiceInfo lelinkServiceInfo, EasyCastBean easyCastBean) {
            Log.e(TAG, "onCastPause");
        }

        @Override
        public void onCastLoading(LelinkServiceInfo lelinkServiceInfo, EasyCastBean easyCastBean) {
            Log.e(TAG, "onCastLoading");
        }

        @Override
        public void onCastStart(LelinkServiceInfo lelinkServiceInfo, EasyCastBean easyCastBean) {
            // closeBtn is null until init runs, so the icon swap is skipped then, but isClose
            // still updates.
            if (closeBtn != null) {
                closeBtn.setImageResource(R.mipmap.icon_dlna_stop);
            }
            isClose = false;
            Log.e(TAG, "onCastStart");
        }

        @Override
        public void onCastError(LelinkServiceInfo lelinkServiceInfo, EasyCastBean easyCastBean, int i, int i1) {
            Log.e(TAG, "onCastError " + i + " / " + i1);
        }

        @Override
        public void onCastPositionUpdate(LelinkServiceInfo lelinkServiceInfo, EasyCastBean easyCastBean, long l, long l1) {
            Log.e(TAG, "onCastPositionUpdate");
        }

        @Override
        public void onCastCompletion(LelinkServiceInfo lelinkServiceInfo, EasyCastBean easyCastBean) {
            Log.e(TAG, "onCastCompletion");
        }


        /**
         *
         * 关闭投屏回调 投屏关闭后，换成非关闭图标
         *
         * @param lelinkServiceInfo
         * @param easyCastBean
         */
        @Override
        public void onCastStop(LelinkServiceInfo lelinkServiceInfo, EasyCastBean easyCastBean) {
            if (closeBtn != null) {
                closeBtn.setImageResource(R.mipmap.dlna_icon);
            }
            isClose = true;
            Log.e(TAG, "onCastStop");
        }

        @Override
        public void onDismiss() {
            Log.w(TAG, "onDismiss");
        }
    };



    /**
     *
     * 进入投屏
     *
     */
    public void browseAndCast() {
        // A non-zero return means this SDK build rejects the easy-cast listener, so mirroring is
        // not started.
        int code = LelinkSourceSDK.getInstance().setEasyCastListener(mCastListener);
        if (code != 0) {
            Log.w(TAG, "此sdk包不支持该接入模式");
            return;
        }
        Log.w(TAG, "easyMirror");
        // Uses the context and container stored by init. Both are still null if init has not run.
        LelinkSourceSDK.getInstance().setSdkInitInfo(context, "YOUR_APP_ID",
                        "YOUR_APP_SECRET")
                .easyMirror(mBrowseContainer);
    }

    public void pause() {
        LelinkSourceSDK.getInstance().pause();
    }

    public void resume() {
        LelinkSourceSDK.getInstance().resume();
    }

    public boolean isClose() {
        return isClose;
    }

    public void setIsClose(boolean isClose) {
        this.isClose = isClose;
    }

    public void startBrowse(){
        // Connects only to the first device in the SDK's connect list, and does nothing when that
        // list is null or empty.
        if (LelinkSourceSDK.getInstance().getConnectInfos() != null && LelinkSourceSDK.getInstance().getConnectInfos().size() > 0){
            LelinkSourceSDK.getInstance().connect(LelinkSourceSDK.getInstance().getConnectInfos().get(0));
            Log.w("ftx","LelinkSourceSDK.getInstance().getConnectInfos() = " + LelinkSourceSDK.getInstance().getConnectInfos().get(0).toString());
        }
    }

    public void stopPlay() {
        LelinkSourceSDK.getInstance().stopPlay();
    }

    public void disconnect(){
        // The && order matters: null and size are checked before get(0), and the exit is logged
        // only when disconnect returns true.
        if (LelinkSourceSDK.getInstance().getConnectInfos() != null && LelinkSourceSDK.getInstance().getConnectInfos().size() >0&& LelinkSourceSDK.getInstance().disconnect(LelinkSourceSDK.getInstance().getConnectInfos().get(0))){
            Log.w(TAG, "退出投屏");
        }
    }

}
