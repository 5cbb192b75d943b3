// Stand-in for the meeting room component's ConfirmBottomDialogFragment (com.tencent.liteav.tuiroom.ui.widget.base):
// a message with agree and refuse buttons (the bottom-sheet dialog of the original, shown as a plain one). A button shows only when its listener is set; the listener closes the dialog.
package com.tencent.liteav.tuiroom.ui.widget.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class ConfirmBottomDialogFragment extends DialogFragment {
    private String mMessageText;
    private String mPositiveText;
    private String mNegativeText;
    private PositiveClickListener mPositiveClickListener;
    private NegativeClickListener mNegativeClickListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage(mMessageText);
        if (mPositiveClickListener != null) {
            builder.setPositiveButton(mPositiveText == null ? "确定" : mPositiveText, (dialog, which) -> mPositiveClickListener.onClick());
        }
        if (mNegativeClickListener != null) {
            builder.setNegativeButton(mNegativeText == null ? "取消" : mNegativeText, (dialog, which) -> mNegativeClickListener.onClick());
        }
        return builder.create();
    }

    public void setMessage(String message) {
        mMessageText = message;
    }

    public void setPositiveText(String text) {
        mPositiveText = text;
    }

    public void setNegativeText(String text) {
        mNegativeText = text;
    }

    public void setPositiveClickListener(PositiveClickListener listener) {
        mPositiveClickListener = listener;
    }

    public void setNegativeClickListener(NegativeClickListener listener) {
        mNegativeClickListener = listener;
    }

    public interface PositiveClickListener {
        void onClick();
    }

    public interface NegativeClickListener {
        void onClick();
    }
}
