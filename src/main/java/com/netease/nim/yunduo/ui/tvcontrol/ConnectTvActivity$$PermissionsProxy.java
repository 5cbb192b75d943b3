/*
 * Forwards Permissions4M callbacks for ConnectTvActivity: for request code 114 the grant, denial
 * and intent callbacks each call a matching activity method, and every other code is ignored.
 */
package com.netease.nim.yunduo.ui.tvcontrol;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

/**
 * Routes Permissions4M callbacks to ConnectTvActivity. Only request code 114 is handled, and other codes
 * are ignored.
 */
public class ConnectTvActivity$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<ConnectTvActivity> {

    @Override
    public void granted(ConnectTvActivity activity, int code) {
        switch (code) {
            case 114 :
                activity.smsAndAudioGranted();
                break;
        }
    }

    @Override
    public void denied(ConnectTvActivity activity, int code) {
        switch (code) {
            case 114 :
                activity.smsAndAudioDenied();
                break;
        }
    }

    @Override
    public boolean customRationale(ConnectTvActivity activity, int code) {
        // Always false, so the activity never supplies its own rationale for any code.
        return false;
    }

    @Override
    public void rationale(ConnectTvActivity activity, int code) {

    }

    @Override
    public void intent(ConnectTvActivity activity, int code, Intent intent) {
        switch (code) {
            case 114 :
                // The library's intent and the request code itself are handed on together.
                activity.storageAndCallRationale(code, intent);
                break;
        }
    }

    @Override
    public void startSyncRequestPermissionsMethod(ConnectTvActivity activity) {
        Permissions4M.requestPermission(activity, "null", 0);
    }
}
