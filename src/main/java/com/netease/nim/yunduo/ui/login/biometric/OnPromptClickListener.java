package com.netease.nim.yunduo.ui.login.biometric;

import android.app.Dialog;

/**
 * Buttons of the fingerprint screens' confirm dialog (layout_top_title_desc_bottom_btn); the
 * dialog is already dismissed when either is called.
 */
public interface OnPromptClickListener {
    void onCommited(Dialog dialog);

    void onCancel(Dialog dialog);
}
