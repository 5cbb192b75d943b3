// Stand-in for the meeting room component's PermissionHelper (com.tencent.liteav.tuiroom.ui.utils):
// asks for the microphone (type 1) or camera (type 2) permission through the served utilcode
// PermissionUtils and reports the answer.
package com.tencent.liteav.tuiroom.ui.utils;

import android.Manifest;
import android.content.Context;

import com.blankj.utilcode.util.PermissionUtils;

public class PermissionHelper {
    private static final int PERMISSION_MICROPHONE = 1;
    private static final int PERMISSION_CAMERA = 2;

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

        /** An explanation dialog before asking was agreed to; this stand-in asks directly and shows none. */
        void onDialogApproved();

        /** An explanation dialog before asking was declined; this stand-in asks directly and shows none. */
        void onDialogRefused();
    }
}
