package com.netease.nim.yunduo.ui.home;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

/**
 * Routes Permissions4M callbacks to HomeFragment. Only request code 114 is handled, and other codes
 * are ignored.
 */
public class HomeFragment$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<HomeFragment> {

    @Override
    public void granted(HomeFragment target, int code) {
        switch (code) {
            case 114 :
                target.smsAndAudioGranted();
                break;
        }
    }

    @Override
    public void denied(HomeFragment target, int code) {
        switch (code) {
            case 114 :
                target.smsAndAudioDenied();
                break;
        }
    }

    @Override
    public boolean customRationale(HomeFragment target, int code) {
        switch (code) {
            // Returning true means the fragment shows its own rationale dialog. Returning false
            // leaves it to the library.
            case 114 :
                target.smsAndAudioCustomRationale();
                return true;
        }

        return false;
    }

    @Override
    public void rationale(HomeFragment target, int code) {

    }

    @Override
    public void intent(HomeFragment target, int code, Intent intent) {
        switch (code) {
            case 114 :
                target.storageAndCallRationale(code, intent);
                break;
        }
    }

    @Override
    public void startSyncRequestPermissionsMethod(HomeFragment target) {
        Permissions4M.requestPermission(target, "null", 0);
    }
}
