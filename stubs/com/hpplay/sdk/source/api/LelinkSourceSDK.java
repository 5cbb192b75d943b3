// Stand-in for the casting SDK (com.hpplay.sdk, not served): a device service. No cast receiver
// is ever found here, so mirroring starts nothing and there are no connections.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.view.ViewGroup;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.easycast.IEasyCastListener;

import java.util.ArrayList;
import java.util.List;

public class LelinkSourceSDK {
    private static LelinkSourceSDK instance;
    private final List<LelinkServiceInfo> connectInfos = new ArrayList<>();
    private IEasyCastListener easyCastListener;
    private Context context;

    public static synchronized LelinkSourceSDK getInstance() {
        if (instance == null) {
            instance = new LelinkSourceSDK();
        }
        return instance;
    }

    /**
     * 0 means the easy-cast mode is supported.
     */
    public int setEasyCastListener(IEasyCastListener listener) {
        this.easyCastListener = listener;
        return 0;
    }

    public LelinkSourceSDK setSdkInitInfo(Context context, String appId, String appSecret) {
        this.context = context;
        return this;
    }

    /**
     * Looks for receivers to mirror to; none can be found here, so the picker closes at once.
     */
    public void easyMirror(ViewGroup container) {
        if (easyCastListener != null) {
            easyCastListener.onDismiss();
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stopPlay() {
    }

    public List<LelinkServiceInfo> getConnectInfos() {
        return connectInfos;
    }

    public void connect(LelinkServiceInfo info) {
    }

    public boolean disconnect(LelinkServiceInfo info) {
        return connectInfos.remove(info);
    }
}
