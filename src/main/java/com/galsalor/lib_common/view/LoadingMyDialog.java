/*
 * Non-cancellable loading dialog built from an inflated layout with a transparent window
 * background. The constructor keeps the text view, and showText sets its text and shows the dialog
 * only when it is not already up, so repeated calls just change the message.
 */
package com.galsalor.lib_common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galsalor.lib_common.R;

/**
 * Small non-cancellable loading dialog: a spinner and a line of text.
 */
public class LoadingMyDialog extends Dialog {
    private final TextView loadingText;

    public LoadingMyDialog(Context context) {
        super(context, R.style.Dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_my, null);
        loadingText = view.findViewById(R.id.loading_text);
        setContentView(view);
        // Neither back nor a touch outside dismisses it, so the caller must dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Shows the dialog with the given text.
     */
    public void showText(String text) {
        loadingText.setText(text);
        loadingText.setVisibility(View.VISIBLE);
        if (!isShowing()) {
            show();
        }
    }
}
