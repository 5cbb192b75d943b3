/*
 * Routes Permissions4M callbacks for MallFragment by request code. For code 114 a grant, a denial,
 * a custom rationale or a settings intent goes to the matching fragment method; any other code is
 * ignored. customRationale returns true only for 114, which tells the library the fragment showed
 * its own rationale. 114 must match MallFragment.CAMERA_CODE.
 */
package com.netease.nim.yunduo.mall.fragment;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

public class MallFragment$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<MallFragment> {
    @Override
    public void granted(MallFragment target, int code) {
        if (code == 114) {
            target.smsAndAudioGranted();
        }
    }

    @Override
    public void denied(MallFragment target, int code) {
        if (code == 114) {
            target.smsAndAudioDenied();
        }
    }

    @Override
    public void rationale(MallFragment target, int code) {

    }

    @Override
    public boolean customRationale(MallFragment target, int code) {
        if (code == 114) {
            target.smsAndAudioCustomRationale();
            return true;
        }
        return false;
    }

    @Override
    public void intent(MallFragment target, int code, Intent intent) {
        if (code == 114) {
            target.storageAndCallRationale(code, intent);
        }
    }

    @Override
    public void startSyncRequestPermissionsMethod(MallFragment target) {
        Permissions4M.requestPermission(target, "null", 0);
    }


}
