// Stand-in for the fingerprint library's FingerprintVerifyManager (com.tcl.tclzj.biometriclib2),
// which no registry serves: build() checks the device and starts one fingerprint check at once,
// through the platform's biometric prompt (when enabled, Android 9 and later) or its fingerprint
// service under a plain dialog, and reports to the FingerprintCallback.
package com.tcl.tclzj.biometriclib2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

public class FingerprintVerifyManager {

    @SuppressWarnings("deprecation")
    private FingerprintVerifyManager(final Builder builder) {
        final Activity activity = builder.activity;
        final FingerprintCallback callback = builder.callback;
        FingerprintManager fingerprints = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
        try {
            if (fingerprints == null || !fingerprints.isHardwareDetected()) {
                callback.onHwUnavailable();
                return;
            }
            if (!fingerprints.hasEnrolledFingerprints()) {
                callback.onNoneEnrolled();
                return;
            }
        } catch (SecurityException e) {
            callback.onHwUnavailable();
            return;
        }
        final CancellationSignal cancel = new CancellationSignal();
        if (builder.enableAndroidP && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            BiometricPrompt.Builder prompt = new BiometricPrompt.Builder(activity)
                    .setTitle("指纹验证")
                    .setNegativeButton(builder.cancelBtnText, activity.getMainExecutor(), (dialog, which) -> callback.onCancel());
            prompt.build().authenticate(cancel, activity.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    callback.onSucceeded();
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED || errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED) {
                        callback.onCancel();
                    } else {
                        callback.onFailed(errorCode, errString);
                    }
                }
            });
            return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity)
                .setTitle("指纹验证")
                .setMessage("请验证指纹")
                .setCancelable(false)
                .setNegativeButton(builder.cancelBtnText, (d, which) -> {
                    cancel.cancel();
                    callback.onCancel();
                });
        if (builder.usepwdVisible) {
            dialogBuilder.setPositiveButton("密码授权", (d, which) -> {
                cancel.cancel();
                callback.onUsepwd();
            });
        }
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(builder.cancelTextColor));
        dialog.show();
        fingerprints.authenticate(null, cancel, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                if (builder.autoDismiss) dialog.dismiss();
                callback.onSucceeded();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (builder.autoDismiss) dialog.dismiss();
                if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) callback.onFailed(errorCode, errString);
            }
        }, null);
    }

    public static class Builder {
        private final Activity activity;
        private FingerprintCallback callback;
        private boolean enableAndroidP;
        private String cancelBtnText = "取消";
        private int cancelTextColor = 0xFF333333;
        private boolean usepwdVisible;
        private boolean autoDismiss = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder callback(FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        /** Whether Android 9's own biometric prompt is used (from Android 9 on) instead of the plain dialog. */
        public Builder enableAndroidP(boolean enableAndroidP) {
            this.enableAndroidP = enableAndroidP;
            return this;
        }

        public Builder cancelBtnText(String cancelBtnText) {
            this.cancelBtnText = cancelBtnText;
            return this;
        }

        public Builder cancelTextColor(int cancelTextColor) {
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        public Builder usepwdVisible(boolean usepwdVisible) {
            this.usepwdVisible = usepwdVisible;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        /** Starts the check. */
        public FingerprintVerifyManager build() {
            return new FingerprintVerifyManager(this);
        }
    }
}
