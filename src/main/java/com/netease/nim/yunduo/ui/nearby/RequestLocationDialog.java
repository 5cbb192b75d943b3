/*
 * Shows a dialog whose title and text come from App.locationTitle and App.locationContent, with
 * confirm and cancel buttons that report to an OnItemClickListener. The back key and outside
 * touches cannot close it, and the buttons only notify the listener without dismissing the dialog,
 * so closing it is left to the listener. onStart sets the window to 80% of the screen width with a
 * dimmed backdrop.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;

public class RequestLocationDialog extends DialogFragment {

    private OnItemClickListener listener;

    public RequestLocationDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Turns off the back key, and the next line turns off outside touches.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return inflater.inflate(R.layout.dialog_request_location, container, false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstance) {
        ((TextView) rootView.findViewById(R.id.tv_dialog_title)).setText(App.locationTitle);
        ((TextView) rootView.findViewById(R.id.tv_dialog_content)).setText(App.locationContent);
        rootView.findViewById(R.id.tv_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the taps do nothing and the dialog stays open.
                if (listener != null) {
                    listener.locationConfirm();
                }
            }
        });
        rootView.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.locationCancel();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The layout is set first, then the width is overridden: a 1080 px wide screen gives 864
        // px, and the backdrop behind it is dimmed to 0.6.
        getDialog().getWindow()
                .setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.dimAmount = 0.6f;
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        getDialog().getWindow().setAttributes(lp);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void locationConfirm();

        void locationCancel();
    }
}
