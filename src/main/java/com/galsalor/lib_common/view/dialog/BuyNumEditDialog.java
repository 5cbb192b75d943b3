/*
 * Builder gathers the starting quantity, the stock cap, the button labels and their listeners.
 * create then inflates dialog_buy_num_edit_layout, writes the quantity into the field, and wires
 * the minus, plus and two action buttons; show is create followed by Dialog.show. Once the dialog
 * is built, the field's text is the only record of the quantity, and readNum and writeNum are how
 * every handler reads and changes it. Each click handler is bracketed by
 * MethodInfo.onClickEventEnter and onClickEventEnd.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.R;

/**
 * Dialog for typing a purchase quantity, with minus and plus buttons beside the field. It starts
 * at setNum's value; the plus button stops at the stock, while typing may go past it so that the
 * caller can warn. The negative listener receives the entered quantity as its second argument
 * (an empty field counts as 1); the positive listener receives BUTTON_POSITIVE. Neither button
 * closes the dialog by itself when it has a listener.
 */
public class BuyNumEditDialog extends Dialog {

    public BuyNumEditDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private int num = 1;
        /**
         * Integer.MAX_VALUE leaves the plus button without a cap unless setStock is called. The
         * plus handler reads this field at tap time, so calling setStock after create still
         * changes the cap.
         */
        private int stock = Integer.MAX_VALUE;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        /**
         * Controls only cancelling with the back key; create turns off outside touches regardless
         * of this value.
         */
        private boolean mCancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setNum(int num) {
            this.num = num;
            return this;
        }

        public Builder setStock(int stock) {
            this.stock = stock;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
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
         * Empty, blank and unparsable text all read as 1, including "abc" and a value past int
         * range such as "9999999999". A typed "-3" parses and reads as -3.
         */
        private static int readNum(EditText editText) {
            String text = editText.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return 1;
            }
            try {
                return Integer.parseInt(text);
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        /**
         * Moving the cursor to the end lets the user keep typing after a step. Writing 5 gives "5"
         * with the cursor after it.
         */
        private static void writeNum(EditText editText, int value) {
            editText.setText(String.valueOf(value));
            editText.setSelection(editText.getText().length());
        }

        public BuyNumEditDialog create() {
            // Outside touches are disabled below, independent of the cancelable flag applied at
            // the end.
            final BuyNumEditDialog dialog = new BuyNumEditDialog(context, R.style.Dialog);
            dialog.setCanceledOnTouchOutside(false);
            View layout = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.dialog_buy_num_edit_layout, null);
            final EditText numEdit = layout.findViewById(R.id.num_edit);
            // The starting value is not clamped. setNum(0) shows 0, and a value above stock is
            // shown as given.
            writeNum(numEdit, num);
            layout.findViewById(R.id.num_minus).setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, BuyNumEditDialog.class);
                int value = readNum(numEdit);
                // Minus stops at 1. A field at 1, or an empty field that reads as 1, does not
                // change.
                if (value > 1) {
                    writeNum(numEdit, value - 1);
                }
                MethodInfo.onClickEventEnd();
            });
            layout.findViewById(R.id.num_plus).setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, BuyNumEditDialog.class);
                int value = readNum(numEdit);
                // With stock 10, 9 becomes 10 and 10 stays 10. A typed value that is already over
                // stock is left alone.
                if (value < stock) {
                    writeNum(numEdit, value + 1);
                }
                MethodInfo.onClickEventEnd();
            });

            Button positive = layout.findViewById(R.id.positive_btn);
            // Only null hides the button; an empty label still shows it.
            if (positiveButtonText == null) {
                positive.setVisibility(View.GONE);
            } else {
                positive.setText(positiveButtonText);
                positive.setOnClickListener(v -> {
                    MethodInfo.onClickEventEnter(v, BuyNumEditDialog.class);
                    if (positiveButtonClickListener != null) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    } else {
                        dialog.dismiss();
                    }
                    MethodInfo.onClickEventEnd();
                });
            }
            Button negative = layout.findViewById(R.id.negative_btn);
            if (negativeButtonText == null) {
                negative.setVisibility(View.GONE);
            } else {
                negative.setText(negativeButtonText);
                negative.setOnClickListener(v -> {
                    MethodInfo.onClickEventEnter(v, BuyNumEditDialog.class);
                    if (negativeButtonClickListener != null) {
                        // The quantity fills the which slot, so the listener receives the number
                        // itself rather than a DialogInterface button constant.
                        negativeButtonClickListener.onClick(dialog, readNum(numEdit));
                    } else {
                        dialog.dismiss();
                    }
                    MethodInfo.onClickEventEnd();
                });
            }
            // The dialog takes the full width, and its height comes from the layout's content.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setCancelable(mCancelable);
            return dialog;
        }

        public BuyNumEditDialog show() {
            // Each call builds a new dialog from the builder's current values before showing it.
            BuyNumEditDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
