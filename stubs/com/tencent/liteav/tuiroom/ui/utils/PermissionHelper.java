// Stand-in for the meeting room component's PermissionHelper (com.tencent.liteav.tuiroom.ui.utils):
// asks for the microphone (type 1) or camera (type 2) permission through the served utilcode
// PermissionUtils and reports the answer.
package com.tencent.liteav.tuiroom.ui.utils;

import android.Manifest;
import android.content.Context;

import com.blankj.utilcode.util.PermissionUtils;

public class PermissionHelper {
    public static final int PERMISSION_MICROPHONE = 1;
    public static final int PERMISSION_CAMERA = 2;

    public static void requestPermission(Context context, int type, final PermissionCallback callback) {
        String permission = type == PERMISSION_CAMERA ? Manifest.permission.CAMERA : Manifest.permission.RECORD_AUDIO;
        if (PermissionUtils.isGranted(permission)) {
            callback.onGranted();
            return;
        }
        PermissionUtils.permission(permission).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied() {
                callback.onDenied();
            }
        }).request();
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();

        /** The user agreed in the explanation dialog shown before asking again. */
        void onDialogApproved();

        /** The user declined in the explanation dialog shown before asking again. */
        void onDialogRefused();
    }
}
