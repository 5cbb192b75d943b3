/*
 * Builder stores a message, the cancelable flag, and each button's label and listener. create
 * inflates dialog_common_delete_layout, fills or hides the message, binds both buttons through
 * bindButton and returns the dialog unshown, while show runs create and then Dialog.show. There is
 * no title view. Each create call yields a new dialog built from the builder's fields at that
 * moment.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.R;

/**
 * Centered confirm dialog for a deletion, with a message and two buttons.
 * The positive button sits on the left and the negative one on the right; callers put the cancel
 * label on the positive button. A button whose text is not set is hidden. A tapped button calls its
 * listener with the dialog, which decides whether to close it; without a listener the tap closes it.
 */
public class CommonDeleteDialog extends Dialog {

    public CommonDeleteDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * A CharSequence, so a styled message keeps its spans.
         */
        private CharSequence message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        /**
         * Applied to the back key only; create turns off outside taps.
         */
        private boolean mCancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Builds the dialog without showing it.
         */
        public CommonDeleteDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            final CommonDeleteDialog dialog = new CommonDeleteDialog(context, R.style.Dialog);
            // Tapping outside never closes the dialog, even when it is cancelable.
            dialog.setCanceledOnTouchOutside(false);
            View layout = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_common_delete_layout, null);
            TextView messageView = layout.findViewById(R.id.message);
            // Only null hides the message; an empty string keeps a blank view.
            if (message != null) {
                messageView.setText(message);
            } else {
                messageView.setVisibility(View.GONE);
            }

            // The left, cancel-labelled button still reports BUTTON_POSITIVE, and the right one
            // reports BUTTON_NEGATIVE. Listeners get the constant of the slot, not of the label.
            bindButton(dialog, (Button) layout.findViewById(R.id.positive_btn), positiveButtonText,
                    positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, (Button) layout.findViewById(R.id.negative_btn), negativeButtonText,
                    negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setCancelable(mCancelable);
            return dialog;
        }

        private void bindButton(final Dialog dialog, Button button, String text,
                                final DialogInterface.OnClickListener listener, final int which) {
            // A null label hides the button without a click handler; an empty label shows it.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            // The captured dialog is the one being built, so the listener can dismiss it or leave
            // it open.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, CommonDeleteDialog.class);
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }

        /**
         * Builds and shows the dialog.
         */
        public CommonDeleteDialog show() {
            // Returns the shown dialog so the caller keeps a handle to dismiss it.
            CommonDeleteDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
