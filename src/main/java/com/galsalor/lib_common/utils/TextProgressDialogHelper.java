/*
 * Shows a full-screen, transparent, undimmed loading dialog and writes progress text into it, all
 * through static state so callers never hold the instance. showProgressbar stores the context,
 * replaces any dialog already showing and points tv_progress at the new label; setMax should come
 * before setProgressbar for a percentage to appear.
 */
package com.galsalor.lib_common.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.view.XCRoundProgressBar;

public class TextProgressDialogHelper extends Dialog {
    private static Context mContext;
    private static ProgressDialog progressDialog;
    private static TextProgressDialogHelper customProgressDialog = null;
    private static XCRoundProgressBar xcRoundProgressBar;
    private static TextView mTv_title;
    private static TextView tv_progress;

    private static double current = 0.0;
    private static double total = 100.0;
    private static int smoothPercent = 0;

    private RelativeLayout rl;
    private static int max = 0;


    public TextProgressDialogHelper(Context context) {
        super(context);
        mContext = context;
    }

    public TextProgressDialogHelper(Context context, int theme) {
        super(context, theme);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public static void showProgressbar(final Context context) {

        mContext = context;
        // Dismissing first makes a second call replace the visible dialog rather than stack
        // another one.
        dismissDialog();
        customProgressDialog = new TextProgressDialogHelper(context, R.style.TextProgressDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_loaddialog_progress_view, null);
        tv_progress = view.findViewById(R.id.tv_progress);
        // -1 is MATCH_PARENT, so the window fills the screen both ways.
        customProgressDialog.getWindow().setLayout(-1, -1);
        customProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customProgressDialog.getWindow().setDimAmount(0f);
        customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;                    // 设置Dialog的具体位置
        customProgressDialog.setCanceledOnTouchOutside(false);
        customProgressDialog.setContentView(view);
        if (!customProgressDialog.isShowing()) {
            customProgressDialog.show();
        }
    }

    public static void setMax(int max) {
        TextProgressDialogHelper.max = max;
    }

    /**
     * Type 1 shows an upload percentage, type 2 only its label, and any other type a smoothed
     * conversion percentage; type 1 treats progress as a position, while the other branch adds it
     * as an increment to totals kept across calls.
     */
    public static void setProgressbar(int type, int progress) {
        StringBuffer stringBuffer = new StringBuffer();
        if (type == 1) {
            stringBuffer.append(mContext.getString(R.string.uploading));
            if (max == 0) {
                stringBuffer.append("0%");
            } else {
                // Integer division: progress 30 with max 120 gives 3000 / 120 = 25.
                stringBuffer.append(progress * 100 / max);
                stringBuffer.append("%");
            }
        } else if (type == 2) {
            stringBuffer.append(mContext.getString(R.string.synthesis));
        } else {
            stringBuffer.append(mContext.getString(R.string.convert));
            if (max == 0) {
                stringBuffer.append("0%");
            } else {
                // From 0 of 100, adding 50 shows (int)(0.3 * 50) = 15; adding 50 more reaches 100,
                // past 95, so total becomes 105, the raw value is 95 and the label shows (int)(0.7
                // * 15 + 0.3 * 95) = 39.
                current += progress;
                if (current >= 0.95 * total) {    // 接近上限时扩容
                    total = Math.max(total, current) * 1.05;
                }
                // The raw value is capped at 99, so the smoothed one never reaches 100 either.
                int progressCount = (int) Math.min(current / total * 100, 99.9);
                smoothPercent = (int) (0.7 * smoothPercent + 0.3 * progressCount);
                stringBuffer.append(smoothPercent);
                stringBuffer.append("%");
            }
        }
        // tv_progress is only assigned in showProgressbar, so before that the label update is
        // skipped.
        if (tv_progress != null) {
            tv_progress.setText(stringBuffer.toString());
        }
    }

    /**
     * True only when a dialog was showing and is now dismissed.
     */
    public static Boolean dismissDialog() {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
            return true;
        }
        return false;
    }

}
