// Stand-in for the casting SDK (com.hpplay.sdk, not served): callbacks of an easy-cast session.
package com.hpplay.sdk.source.easycast;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.easycast.bean.EasyCastBean;

public interface IEasyCastListener {
    EasyCastBean onCast(LelinkServiceInfo info);

    void onCastPause(LelinkServiceInfo info, EasyCastBean bean);

    void onCastLoading(LelinkServiceInfo info, EasyCastBean bean);

    void onCastStart(LelinkServiceInfo info, EasyCastBean bean);

    void onCastError(LelinkServiceInfo info, EasyCastBean bean, int what, int extra);

    void onCastPositionUpdate(LelinkServiceInfo info, EasyCastBean bean, long duration, long position);

    void onCastCompletion(LelinkServiceInfo info, EasyCastBean bean);

    void onCastStop(LelinkServiceInfo info, EasyCastBean bean);

    void onDismiss();
}
