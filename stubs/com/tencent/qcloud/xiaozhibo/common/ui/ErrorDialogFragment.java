// Stand-in for the live component's ErrorDialogFragment (com.tencent.qcloud.xiaozhibo.common.ui): shows
// the "errorMsg" argument; its button closes the screen.
package com.tencent.qcloud.xiaozhibo.common.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class ErrorDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String message = getArguments() == null ? null : getArguments().getString("errorMsg");
        return new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    dismissAllowingStateLoss();
                    getActivity().finish();
                })
                .create();
    }
}
