/*
 * Permissions4M calls each method with the activity and the request code of a permission request,
 * and the switch on the code forwards it to the matching activity method. The proxy keeps no
 * fields, so each call depends only on its arguments.
 */
package com.netease.nim.yunduo.utils.html5;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

/**
 * Routes Permissions4M callbacks to BrowserActivity. Only request code 101 is handled, and other codes
 * are ignored.
 */
public class BrowserActivity$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<BrowserActivity> {

    @Override
    public void granted(BrowserActivity activity, int code) {
        switch (code) {
            case 101 :
                activity.smsAndAudioGranted();
                break;
        }
    }

    @Override
    public void denied(BrowserActivity activity, int code) {
        switch (code) {
            case 101 :
                activity.smsAndAudioDenied();
                break;
        }
    }

    /**
     * True tells the library that the activity showed its own rationale for code 101; any other
     * code returns false.
     */
    @Override
    public boolean customRationale(BrowserActivity activity, int code) {
        switch (code) {
            case 101 :
                activity.smsAndAudioCustomRationale();
                return true;
        }

        return false;
    }

    /**
     * Left empty: no code is forwarded from here, so this callback has no effect on the activity.
     */
    @Override
    public void rationale(BrowserActivity activity, int code) {

    }

    /**
     * For code 101 the activity gets the library's intent together with the code.
     */
    @Override
    public void intent(BrowserActivity activity, int code, Intent intent) {
        switch (code) {
            case 101 :
                activity.storageAndCallRationale(code, intent);
                break;
        }
    }

    /**
     * Asks for the permission string "null" with code 0, which none of the switches above match,
     * so its results are not forwarded.
     */
    @Override
    public void startSyncRequestPermissionsMethod(BrowserActivity activity) {
        Permissions4M.requestPermission(activity, "null", 0);
    }
}
