/*
 * Shows and hides loading dialogs through static methods over shared fields. The show and
 * showDialog variants build customProgressDialog, a themed Dialog with the loading layout, and
 * dismissDialog closes it. showProgress and showProgressDialog build or reuse progressDialog, a
 * platform ProgressDialog, and dismissProgressDialog closes it. The timed variants post delayed
 * dismissals, and progressShowCount lets a timer skip closing a dialog that a later progress call
 * has shown. These methods touch views, so they must run on the UI thread.
 */
package com.netease.nim.yunduo.ui.cart.cartentity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;

/**
 * Static helpers over two shared fields, customProgressDialog and progressDialog. showDialog
 * dismisses the old dialog first; other show calls except showProgressDialog replace the field
 * with a new dialog without dismissing the old one.
 * Handler() uses the calling thread's Looper, so the timed methods need a Looper thread.
 */
public class ProgressDialogHelper2 extends Dialog {

    /**
     * Set only by the one-argument constructor; the themed constructor leaves it null.
     */
    private Context context = null;
    private static ProgressDialogHelper2 customProgressDialog = null;
    private static ProgressDialog progressDialog = null;
    /**
     * Each progress show takes the next value; a timer dismisses only if no later progress show
     * has happened.
     */
    private static int progressShowCount = 0;
    /**
     * Holds the message view of the layout inflated most recently by any show method.
     */
    private static TextView mTv_title;
    private RelativeLayout rl;

    public ProgressDialogHelper2(Context context) {
        super(context);
        this.context = context;
    }

    public ProgressDialogHelper2(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    /**
     * Uses the pCustomProgressDialog2 style and, unlike the other variants, never calls
     * setCancelable(false), so the back key can still close it.
     */
    public static void show(Context context, String content) {

        customProgressDialog = new ProgressDialogHelper2(context, R.style.pCustomProgressDialog2);

        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.layout_loaddialog_view, null);

        mTv_title = view.findViewById(R.id.id_tv_loadingmsg);
        mTv_title.setText(content);

        Window dialogWindow = customProgressDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;

        //  点击外边不可以消失
        customProgressDialog.setCanceledOnTouchOutside(false);
        customProgressDialog.setContentView(view);

        if (customProgressDialog == null) {
            setMessage(content);
        }

        // The dialog was just built, so it is not showing yet and show always runs.
        if (!customProgressDialog.isShowing()) {
            customProgressDialog.show();
        }
    }

    public static void showDialog(Context context, String content) {

        // Closes the previous custom dialog so that only one remains on screen.
        dismissDialog();
        customProgressDialog = new ProgressDialogHelper2(context, R.style.pCustomProgressDialog);

        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.layout_loaddialog_view, null);

        mTv_title = view.findViewById(R.id.id_tv_loadingmsg);
        mTv_title.setText(content);

        Window dialogWindow = customProgressDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;

        customProgressDialog.setContentView(view);
        //  点击外边不可以消失
        customProgressDialog.setCanceledOnTouchOutside(false);
        //  点击返回键不能消失
        customProgressDialog.setCancelable(false);

        // If show throws, the exception is swallowed and dismiss is called instead.
        if (!customProgressDialog.isShowing()) {
            try {
                customProgressDialog.show();
            } catch (Exception e) {
                customProgressDialog.dismiss();
            }
        }
    }

    /**
     * Shows the layout's own default text, because no message is set.
     */
    public static void show(Context context) {
        customProgressDialog = new ProgressDialogHelper2(context, R.style.pCustomProgressDialog);

        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.layout_loaddialog_view, null);

        Window dialogWindow = customProgressDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        customProgressDialog.setContentView(view);
        //  点击外边不可以消失
        customProgressDialog.setCanceledOnTouchOutside(false);
        //  点击返回键不能消失
        customProgressDialog.setCancelable(false);

        if (!customProgressDialog.isShowing()) {
            try {
                customProgressDialog.show();
            } catch (Exception e) {
                customProgressDialog.dismiss();
            }
        }
        final ProgressDialogHelper2 shownDialog = customProgressDialog;
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (shownDialog.isShowing()) {
                    shownDialog.dismiss();
                }
            }
        };
        // Auto-dismiss after 55 s (55 * 1000 ms). It closes only the dialog created by this call.
        handler.postDelayed(runnable, 55 * 1000);
    }

    /**
     * Returns true only when it dismissed a showing dialog. The field is not cleared, so later
     * calls still see the dismissed dialog.
     */
    public static Boolean dismissDialog() {
        if (customProgressDialog != null) {
            if (customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
                Log.e("TAG", "true=================");
                return true;
            }
        } else {
            Log.e("TAG", "false=================");
        }
        return false;
    }

    /**
     * Returns the shared dialog without using strTitle.
     */
    public ProgressDialogHelper2 setTitile(String strTitle) {
        return customProgressDialog;
    }

    /**
     * customProgressDialog must be non-null; the text is set only when its content view contains
     * the message view.
     */
    public static ProgressDialogHelper2 setMessage(String strMessage) {
        TextView tvMsg = customProgressDialog.findViewById(R.id.id_tv_loadingmsg);
        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }
        return customProgressDialog;
    }

    /**
     * Consumes the first back press, with repeat count 0, and lets every other key through.
     */
    static DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };

    /**
     * setContentView runs after show, because showing a ProgressDialog builds its own layout in
     * onCreate, which would replace an earlier custom view.
     */
    public static void showProgress(Context context, String content) {
        progressDialog = new ProgressDialog(context, R.style.pCustomProgressDialog);

        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.layout_loaddialog_view, null);

        Window dialogWindow = progressDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        mTv_title = view.findViewById(R.id.id_tv_loadingmsg);
        mTv_title.setText(content);
        progressDialog.setMessage(content);
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.setContentView(view);
        // Example: call A takes 1 and call B takes 2. When A's 40 s timer fires, the counter is 2,
        // so A's timer does nothing and B's timer closes the dialog.
        final int showCount = ++progressShowCount;
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (showCount == progressShowCount) {
                    dismissProgressDialog();
                }
            }
        };

        handler.postDelayed(runnable, 40 * 1000);
    }

    /**
     * Reuses an existing progressDialog created for the same activity, so its style is kept. It
     * auto-dismisses after 20 s.
     */
    public static void showProgressDialog(Context context, String str) {
        // A dialog is reused only when its owner activity is this context. A non-Activity context
        // never sets an owner, and a dialog from showProgress has none, so either case builds a
        // new one.
        if (progressDialog == null || progressDialog.getOwnerActivity() != context) {
            try {
                // A failed dismiss is logged, so the new dialog can still be created.
                dismissProgressDialog();
            } catch (Exception e) {
                Log.e("TAG", "dismiss failed", e);
            }
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            if (context instanceof Activity) {
                progressDialog.setOwnerActivity((Activity) context);
            }
        }
        progressDialog.setMessage(str);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Same counter guard as showProgress, with a 20 s delay.
        final int showCount = ++progressShowCount;
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (showCount == progressShowCount) {
                    dismissProgressDialog();
                }
            }
        };
        handler.postDelayed(runnable, 20 * 1000);
    }

    /**
     * Like dismissDialog, it returns true only after dismissing a showing dialog and leaves the
     * field set.
     */
    public static Boolean dismissProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                return true;
            }
        }
        return false;
    }
}
