package com.netease.nim.yunduo.ui.login.biometric;

import com.netease.nim.yunduo.base.BaseInf;
import com.tcl.tclzj.biometriclib2.FingerprintCallback;

/**
 * Contract of the fingerprint login: the presenter checks that fingerprint verification can run,
 * has the screen open the prompt, and signs in with the stored fingerprint id once it succeeds.
 */
public class LoginByBiometricContract {

    public interface view extends BaseInf.BaseView {
        /** Opens the system fingerprint prompt; its result goes to fingerprintCallback. */
        void onOpenBiometricLoginPrompt(FingerprintCallback fingerprintCallback);

        void onLoading();

        void onLoadFinished();

        void onLoginSucceeded();

        void onLoginFailed(String errorMsg);

        /** Fingerprint login can't be used: offer the other ways to log in. */
        void onOtherWayToLogin(String errorMsg);
    }

    public interface presenter extends BaseInf.BasePresenter {
        /** isFirst: the first prompt on opening the screen, shown after a short delay. */
        void openBiometricLoginPrompt(boolean isFirst);
    }
}
