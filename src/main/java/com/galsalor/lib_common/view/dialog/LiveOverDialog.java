/*
 * Builds a themed dialog with a fixed title asking whether to "断开连麦" (disconnect the co-host link)
 * or "结束直播" (end the live stream), plus up to three buttons. The nested Builder collects button
 * texts, listeners, cancelability, a stock cap and an optional content view through chained
 * setters. create() inflates the layout, binds each button and applies those values, and show() is
 * create() followed by Dialog.show(). A button whose text was never set is hidden. A button with
 * text but no listener stays visible with no click handler. Every bound click handler wraps the
 * caller's listener in MethodInfo enter and end calls.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.R;

import ren.qinc.numberbutton.NumberButton;

/**
 * A plain Dialog subclass: all configuration lives in Builder, and create() uses the theme
 * constructor with R.style.Dialog.
 */
public class LiveOverDialog extends Dialog {

    public LiveOverDialog(Context context) {
        super(context);
    }

    public LiveOverDialog(Context context, int theme) {
        super(context, theme);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Setters return this so calls can be chained. create() reads the fields only when it runs, so
     * a setter called after create() has no effect on a dialog that is already built.
     */
    public static class Builder {

        private Context context;
        private int num = 1;
        /**
         * Upper bound applied to numberButton after each negative-button click. It defaults to 1.
         */
        private int stock = 1;
        /**
         * Passed to Dialog.setCancelable in create(). It governs cancelling from the back key
         * only, because create() always turns off cancelling by touching outside.
         */
        private boolean mCancelable = true;
        private String positiveButtonText;
        private String middleButtonText;
        private String negativeButtonText;
        private CharSequence message;
        private View contentView;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener middleButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        /**
         * Read only inside the negative click handler. It must refer to a NumberButton before that
         * button is clicked, because create() never looks one up from the layout.
         */
        public NumberButton numberButton;

        public Builder(Context context) {
            this.context = context;
        }

        public LiveOverDialog.Builder setCancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return this;
        }

        /**
         * Set the Dialog message
         *
         * @param message
         * @return
         */
        public LiveOverDialog.Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * Set the number
         */
        public LiveOverDialog.Builder setNum(int num) {
            this.num = num;
            return this;
        }

        /**
         * Set the stock used to cap the number on the negative button click
         */
        public LiveOverDialog.Builder setStock(int stock) {
            this.stock = stock;
            return this;
        }

        /**
         * Set a custom content view for the Dialog.
         *
         * @param v
         * @return
         */
        public LiveOverDialog.Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the positive button text and it's listener
         *
         * @param positiveButtonText
         * @param listener
         * @return
         */
        public LiveOverDialog.Builder setPositiveButton(int positiveButtonText,
                                                        DialogInterface.OnClickListener listener) {
            // getText returns a CharSequence, and the cast requires the resource to resolve to a
            // plain String.
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public LiveOverDialog.Builder setPositiveButton(String positiveButtonText,
                                                        DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the middle button text and it's listener
         *
         * @param middleButtonText
         * @param listener
         * @return
         */
        public LiveOverDialog.Builder setMiddleButton(int middleButtonText,
                                                      DialogInterface.OnClickListener listener) {
            this.middleButtonText = (String) context
                    .getText(middleButtonText);
            this.middleButtonClickListener = listener;
            return this;
        }

        public LiveOverDialog.Builder setMiddleButton(String middleButtonText,
                                                      DialogInterface.OnClickListener listener) {
            this.middleButtonText = middleButtonText;
            this.middleButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button text and it's listener
         *
         * @param negativeButtonText
         * @param listener
         * @return
         */
        public LiveOverDialog.Builder setNegativeButton(int negativeButtonText,
                                                        DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public LiveOverDialog.Builder setNegativeButton(String negativeButtonText,
                                                        DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public LiveOverDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final LiveOverDialog dialog = new LiveOverDialog(context,
                    R.style.Dialog);
            // Taps outside the dialog never close it, whatever mCancelable is set to.
            dialog.setCanceledOnTouchOutside(false);
            // Inflated with a null parent, so the layout root's own params are not applied.
            // addContentView then supplies full-width, wrap-content params instead.
            View layout = XMLParseInstrumentation.inflate(inflater,R.layout.dialog_live_over_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the title with the two options in bold
            SpannableString spanString = new SpannableString("当前处于连麦状态，是否「断开连麦」或「结束直播」？");
            // The offsets are character indices into the literal above, with the end exclusive.
            // 12–16 covers 断开连麦 and 19–23 covers 结束直播, the text inside each pair of corner
            // brackets. If the message is edited, these offsets must be recomputed, or the wrong
            // text is bolded, and setSpan throws when an end falls past the string.
            spanString.setSpan(new StyleSpan(Typeface.BOLD), 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new StyleSpan(Typeface.BOLD), 19, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) layout.findViewById(R.id.title_content)).setText(spanString);
            // set the confirm button
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.positive_btn))
                        .setText(positiveButtonText);
                // No button dismisses the dialog by itself, so a listener that should close it
                // must call dismiss on the dialog it receives.
                if (positiveButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.positive_btn))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MethodInfo.onClickEventEnter(v, LiveOverDialog.class);
                                    positiveButtonClickListener.onClick(
                                            dialog,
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
            // set the middle button
            if (middleButtonText != null) {
                ((Button) layout.findViewById(R.id.middle_btn))
                        .setText(middleButtonText);
                if (middleButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.middle_btn))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MethodInfo.onClickEventEnter(v, LiveOverDialog.class);
                                    middleButtonClickListener.onClick(
                                            dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                    MethodInfo.onClickEventEnd();
                                }
                            });
                }
            } else {
                // if no middle button just set the visibility to GONE
                layout.findViewById(R.id.middle_btn).setVisibility(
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
                                    MethodInfo.onClickEventEnter(v, LiveOverDialog.class);
                                    // Here the which argument carries the current count from
                                    // numberButton rather than a button constant. After the
                                    // listener returns, a count above stock is reset to stock. For
                                    // example, with stock 5 and count 8 the listener receives 8
                                    // and the button then shows 5.
                                    negativeButtonClickListener.onClick(
                                            dialog,
                                            numberButton.getNumber());
                                    if (numberButton.getNumber() > stock) {
                                        numberButton.setCurrentNumber(stock);
                                    }
                                    MethodInfo.onClickEventEnd();
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.negative_btn).setVisibility(
                        View.GONE);
            }
            // Clears everything in the content container before adding the custom view. Without a
            // custom view, the layout's own content stays.
            if (contentView != null) {
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.content))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(
                        contentView);
            }
            dialog.setContentView(layout);
            dialog.setCancelable(mCancelable);
            return dialog;
        }

        /**
         * Each call builds a new dialog, so calling show() twice gives two separate dialogs.
         */
        public LiveOverDialog show() {
            LiveOverDialog dialog = create();
            dialog.show();
            return dialog;
        }

    }
}
