// Stand-in for the fingerprint library's FingerprintCallback (com.tcl.tclzj.biometriclib2), which no
// registry serves: the outcome of one fingerprint check.
package com.tcl.tclzj.biometriclib2;

public interface FingerprintCallback {
    /** The device has no fingerprint hardware. */
    void onHwUnavailable();

    /** No fingerprint is enrolled on the device. */
    void onNoneEnrolled();

    void onSucceeded();

    void onFailed(int errorCode, CharSequence errString);

    /** The user chose the password instead. */
    void onUsepwd();

    void onCancel();
}
