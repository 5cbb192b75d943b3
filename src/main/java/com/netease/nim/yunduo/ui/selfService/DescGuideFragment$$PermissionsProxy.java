package com.netease.nim.yunduo.ui.selfService;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

/**
 * Routes Permissions4M callbacks to DescGuideFragment. Only request code 114 is handled, and other codes
 * are ignored.
 */
public class DescGuideFragment$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<DescGuideFragment> {

    @Override
    public void granted(DescGuideFragment target, int code) {
        switch (code) {
            case 114 :
                target.smsAndAudioGranted();
                break;
        }
    }

    @Override
    public void denied(DescGuideFragment target, int code) {
        switch (code) {
            case 114 :
                target.smsAndAudioDenied();
                break;
        }
    }

    @Override
    public boolean customRationale(DescGuideFragment target, int code) {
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
    public void rationale(DescGuideFragment target, int code) {

    }

    @Override
    public void intent(DescGuideFragment target, int code, Intent intent) {
        switch (code) {
            case 114 :
                target.storageAndCallRationale(code, intent);
                break;
        }
    }

    @Override
    public void startSyncRequestPermissionsMethod(DescGuideFragment target) {
        Permissions4M.requestPermission(target, "null", 0);
    }
}
