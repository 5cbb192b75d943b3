/*
 * Permissions4M calls each method with the activity and a request code, and each switch passes
 * code 123 to a same-named activity handler, so the code here and the activity's request must
 * match.
 */
package com.netease.nim.yunduo.ui.home;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

/**
 * Routes Permissions4M callbacks to ScanActivity. Only request code 123 is handled, and other codes
 * are ignored.
 */
public class ScanActivity$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<ScanActivity> {

    @Override
    public void granted(ScanActivity activity, int code) {
        switch (code) {
            case 123 :
                activity.smsAndAudioGranted();
                break;
        }
    }

    @Override
    public void denied(ScanActivity activity, int code) {
        switch (code) {
            case 123 :
                activity.smsAndAudioDenied();
                break;
        }
    }

    @Override
    public boolean customRationale(ScanActivity activity, int code) {
        // Only code 123 returns true, to mark that the activity shows its own rationale; every
        // other code falls through to false.
        switch (code) {
            case 123 :
                activity.smsAndAudioCustomRationale();
                return true;
        }

        return false;
    }

    /**
     * Does nothing for any code.
     */
    @Override
    public void rationale(ScanActivity activity, int code) {

    }

    @Override
    public void intent(ScanActivity activity, int code, Intent intent) {
        switch (code) {
            case 123 :
                activity.storageAndCallRationale(code, intent);
                break;
        }
    }

    @Override
    public void startSyncRequestPermissionsMethod(ScanActivity activity) {
        // Any callback that carries code 0 matches none of the switches above and does nothing
        // here.
        Permissions4M.requestPermission(activity, "null", 0);
    }
}
