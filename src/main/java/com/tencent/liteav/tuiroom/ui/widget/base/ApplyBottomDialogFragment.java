/*
 * Non-cancelable dialog that shows a request from a user, with avatar, name, a title and a content
 * message, plus optional positive and negative buttons. Callers set the texts and listeners first;
 * onCreateDialog reads those fields once when it builds the dialog, so later setter calls do not
 * reach an already-built dialog. A button whose listener is null is hidden, and hiding the
 * negative button also hides the divider line.
 */
package com.tencent.liteav.tuiroom.ui.widget.base;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.tencent.liteav.basic.ImageLoader;
import com.tencent.liteav.tuiroom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ApplyBottomDialogFragment extends DialogFragment {

    private String tvContentMessage;
    private String imgUserHead;
    private String tvUserName;
    private String mPositiveText;
    private String mNegativeText;
    private String mMessageText;

    private NegativeClickListener mNegativeClickListener;
    private PositiveClickListener mPositiveClickListener;

    private View mDivideLine;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.TUIRoomBaseFragmentDialogTheme);
        dialog.setContentView(R.layout.tuiroom_dialog_apply_bottom);
        // Back and outside touches do not close it; only the close image dismisses it, or the
        // listeners if they choose to.
        dialog.setCancelable(false);
        // Looked up before initButtonNegative, which hides this line when there is no negative
        // listener.
        mDivideLine = dialog.findViewById(R.id.divide_line);
        initTextMessage(dialog);
        initButtonPositive(dialog);
        initButtonNegative(dialog);
        return dialog;
    }

    private void initTextMessage(Dialog dialog) {
        TextView tvMessage = dialog.findViewById(R.id.tv_message);
        tvMessage.setText(mMessageText);

        TextView tvContentMessage = dialog.findViewById(R.id.tv_content_message);
        tvContentMessage.setText(this.tvContentMessage);

        CircleImageView imgUserHead = dialog.findViewById(R.id.img_user_head);
        ImageLoader.loadImage(getActivity(), imgUserHead, this.imgUserHead,
                R.drawable.tuiroom_head);

        TextView tvUserName = dialog.findViewById(R.id.tv_user_name);
        tvUserName.setText(this.tvUserName);

        dialog.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ApplyBottomDialogFragment.class);
                dialog.dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    private void initButtonPositive(Dialog dialog) {
        Button btnPositive = dialog.findViewById(R.id.btn_positive);
        if (mPositiveClickListener == null) {
            btnPositive.setVisibility(View.GONE);
            return;
        }
        // A null or empty label keeps the layout's default button text.
        if (!TextUtils.isEmpty(mPositiveText)) {
            btnPositive.setText(mPositiveText);
        }
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ApplyBottomDialogFragment.class);
                // The dialog is not dismissed here; closing it after the action is left to the
                // listener.
                mPositiveClickListener.onClick();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    private void initButtonNegative(Dialog dialog) {
        Button btnNegative = dialog.findViewById(R.id.btn_negative);
        if (mNegativeClickListener == null) {
            btnNegative.setVisibility(View.GONE);
            // The divider sits between the two buttons, so it goes away with the negative button,
            // leaving the positive one alone.
            mDivideLine.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(mNegativeText)) {
            btnNegative.setText(mNegativeText);
        }
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ApplyBottomDialogFragment.class);
                // Like the positive button, this only forwards the click and leaves the dialog
                // open.
                mNegativeClickListener.onClick();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    public interface PositiveClickListener {
        void onClick();
    }

    public interface NegativeClickListener {
        void onClick();
    }

    /**
     * Each setter only stores a value; it takes effect when onCreateDialog next runs.
     */
    public void setMessage(String messageText) {
        this.mMessageText = messageText;
    }

    public void setTvContentMessage(String tvContentMessage) {
        this.tvContentMessage = tvContentMessage;
    }

    public void setImgUserHead(String imgUserHead) {
        this.imgUserHead = imgUserHead;
    }

    public void setTvUserName(String tvUserName) {
        this.tvUserName = tvUserName;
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
}
