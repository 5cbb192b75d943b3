/*
 * Builds a themed modal dialog from a single inflated layout and can also show it. The Builder
 * collects a message, button texts with their click listeners, an optional replacement content
 * view and a cancelable flag. create() inflates the layout, fills or hides each part from the
 * collected values and returns the dialog; show() calls create() and then displays the result.
 * Text, message and content view are only read inside create(). Each button's click handler,
 * though, reads its listener field from the Builder when the button is clicked.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.R;

public class SystemUpdateDialog extends Dialog {

    /**
     * Used by create() with R.style.Dialog; the plain constructor keeps the default dialog theme.
     */
    public SystemUpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public SystemUpdateDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static class Builder {
        /**
         * Serves both as the dialog's context and as the source for string resources and the
         * inflater service.
         */
        private Context context;
        /**
         * Defaults to true and is applied as the last step of create(), so back-key cancel is
         * allowed unless it is switched off.
         */
        private boolean mCancelable = true;
        private String positiveButtonText;
        /**
         * The click handler reads this field each time the button is clicked. Calling
         * setPositiveButton again after create() therefore changes what a built dialog runs, as
         * long as a non-null listener was present when create() ran.
         */
        private DialogInterface.OnClickListener
                positiveButtonClickListener;
        private String negativeButtonText;
        private DialogInterface.OnClickListener
                negativeButtonClickListener;

        /**
         * When left null, the message view keeps whatever text the layout defines.
         */
        private CharSequence message;
        /**
         * When set, it replaces every child of the R.id.content container instead of being added
         * beside them.
         */
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean maCancelable) {
            this.mCancelable = maCancelable;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setContentView(View contentView){
            this.contentView = contentView;
            return this;
        }
        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            // Resolves the resource id at once through context, so the text is stored rather than
            // the id.
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Order matters: inflate, attach, fill message and buttons, swap content, then set the
         * content view and apply cancelability. Every call makes a new dialog, so one Builder can
         * produce several independent dialogs.
         */
        public SystemUpdateDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final SystemUpdateDialog dialog = new SystemUpdateDialog(context,
                    R.style.Dialog);
            // Outside touches never cancel this dialog; only setCancelable below decides whether
            // back-key cancel works.
            dialog.setCanceledOnTouchOutside(false);
            // The layout is inflated with a null parent, so its size comes from the layout params
            // passed to addContentView.
            View layout = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_common_update_layout, null);
            // The same layout is passed to setContentView again at the end of create().
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // set the message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            }

            // A null text hides the button entirely, and any listener given with it is then
            // ignored.
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.positive_btn))
                        .setText(positiveButtonText);
                // With text but no listener the button is visible, but no click handler is set
                // here.
                if (positiveButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.positive_btn))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Every button click is wrapped between onClickEventEnter and
                                    // onClickEventEnd, with the listener called in between. The
                                    // dialog is not dismissed here, so the listener must dismiss
                                    // it if needed.
                                    MethodInfo.onClickEventEnter(v, SystemUpdateDialog.class);
                                    positiveButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                    MethodInfo.onClickEventEnd();
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.positive_btn).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.negative_btn))
                        .setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.negative_btn))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MethodInfo.onClickEventEnter(v, SystemUpdateDialog.class);
                                    negativeButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                    MethodInfo.onClickEventEnd();
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.negative_btn).setVisibility(
                        View.GONE);
            }
            // set content view
            if (contentView != null) {
                ((LinearLayout) layout.findViewById(R.id.content))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content))
                        .addView(contentView);
            }
            // Applied after all children are filled, so the window shows the finished layout.
            dialog.setContentView(layout);

            dialog.setCancelable(mCancelable);
            return dialog;
        }

        /**
         * Returns the dialog that is already showing, so the caller can dismiss it later.
         */
        public SystemUpdateDialog show() {
            SystemUpdateDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

}
