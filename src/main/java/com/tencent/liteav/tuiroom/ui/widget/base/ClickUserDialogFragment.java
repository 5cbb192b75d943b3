/*
 * Non-cancelable dialog offering three actions on a clicked user. Cancel dismisses the dialog.
 * Apply and detail forward to their listeners and leave the dialog open. Neither listener is
 * null-checked, so both must be set before those buttons are pressed.
 */
package com.tencent.liteav.tuiroom.ui.widget.base;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.tencent.liteav.tuiroom.R;

public class ClickUserDialogFragment extends DialogFragment {

    private ApplyClickListener  mApplyClickListener;
    private DetailClickListener mDetailClickListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.TUIRoomBaseFragmentDialogTheme);
        dialog.setContentView(R.layout.tuiroom_dialog_click_user);
        // Back and outside touches do not close it; dismissal comes from the cancel button or
        // whatever the listeners do.
        dialog.setCancelable(false);
        initButton(dialog);
        return dialog;
    }

    private void initButton(Dialog dialog) {
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ClickUserDialogFragment.class);
                dialog.dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
        dialog.findViewById(R.id.btn_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ClickUserDialogFragment.class);
                // Invoked directly, so a missing apply listener fails on this click.
                mApplyClickListener.onClick();
                MethodInfo.onClickEventEnd();
            }
        });
        dialog.findViewById(R.id.btn_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ClickUserDialogFragment.class);
                // The detail listener must be set before this button is pressed, for the same
                // reason as apply.
                mDetailClickListener.onClick();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    public interface ApplyClickListener {
        void onClick();
    }

    public interface DetailClickListener {
        void onClick();
    }

    public void setApplyClickListener(ApplyClickListener listener) {
        mApplyClickListener = listener;
    }

    public void setDetailClickListener(DetailClickListener listener) {
        mDetailClickListener = listener;
    }
}
