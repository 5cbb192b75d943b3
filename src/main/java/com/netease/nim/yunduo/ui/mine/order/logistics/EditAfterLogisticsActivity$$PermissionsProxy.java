/*
 * Routes Permissions4M permission outcomes for EditAfterLogisticsActivity to that activity's
 * handler methods by request code. Only code 114, the activity's CAMERA_CODE, is mapped, and any
 * other code has no effect.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

public class EditAfterLogisticsActivity$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<EditAfterLogisticsActivity> {

    @Override
    public void granted(EditAfterLogisticsActivity activity, int requestCode) {
        switch (requestCode) {
            case 114 :
                activity.smsAndAudioGranted();
                break;
        }
    }

    @Override
    public void denied(EditAfterLogisticsActivity activity, int requestCode) {
        switch (requestCode) {
            case 114 :
                activity.smsAndAudioDenied();
                break;
        }
    }

    @Override
    public boolean customRationale(EditAfterLogisticsActivity activity, int requestCode) {
        // Returns true for code 114 after the activity has shown its own rationale dialog, and
        // false for any other code.
        switch (requestCode) {
            case 114 :
                activity.smsAndAudioCustomRationale();
                return true;
        }

        return false;
    }

    @Override
    public void rationale(EditAfterLogisticsActivity activity, int requestCode) {

    }

    @Override
    public void intent(EditAfterLogisticsActivity activity, int requestCode, Intent intent) {
        // Passes the request code and intent on, so the activity's dialog can start that intent
        // from its confirm button.
        switch (requestCode) {
            case 114 :
                activity.storageAndCallRationale(requestCode, intent);
                break;
        }
    }

    @Override
    public void startSyncRequestPermissionsMethod(EditAfterLogisticsActivity activity) {
        Permissions4M.requestPermission(activity, "null", 0);
    }
}
