/*
 * Static helpers that show and dismiss loading dialogs. Two static slots are shared:
 * customProgressDialog holds a ProgressDialogHelper built from an inflated loading layout, and
 * progressDialog holds a platform ProgressDialog. Each show method stores its dialog in the
 * matching slot, replacing the previous one, although showProgressDialog may reuse it. As a
 * result, dismissDialog and dismissProgressDialog act only on the dialog stored last.
 * show(Context), showProgress and showProgressDialog post delayed dismissals on a Handler as
 * timeouts. The text views are static as well, so setProgressbar writes into the layout from the
 * most recent showProgressbar call.
 */
package com.netease.nim.yunduo.utils.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.view.XCRoundProgressBar;
import com.netease.nim.yunduo.R;

public class ProgressDialogHelper extends Dialog {
    public ProgressDialogHelper(Context context, int themeId) {
        super(context, themeId);
        this.context = context;
    }

    public ProgressDialogHelper(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private Context context = null;
    /**
     * Consumes the first Back key event (repeat count 0), so Back does not cancel a dialog that
     * uses this listener. Other keys and repeated Back events fall through to the default
     * handling.
     */
    static DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                //按下后退键时的动作
                return true;
            } else {
                return false;
            }
        }
    };
    /**
     * showDialog dismisses the stored dialog before replacing it; the other custom-dialog show
     * methods replace it without dismissing the old one.
     */
    private static ProgressDialogHelper customProgressDialog = null;
    private static ProgressDialog progressDialog = null;
    /**
     * Bumped by every showProgressDialog call, so each posted timeout can tell whether a later
     * call has shown the dialog since.
     */
    private static int progressShowCount = 0;
    private static TextView mTv_title;
    private static TextView tv_progress;
    private static XCRoundProgressBar xcRoundProgressBar;
    private RelativeLayout rl;

    /**
     * Leaves setCancelable at the Dialog default, so Back can still close this dialog. Only
     * touches outside it are blocked, and no timeout is posted.
     */
    public static void show(Context context, String loadMsg) {
        customProgressDialog = new ProgressDialogHelper(context, R.style.pCustomProgressDialog);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = null;
        if (!(layoutInflater instanceof LayoutInflater)) {
            view = layoutInflater.inflate(R.layout.layout_loaddialog_view, null);
        } else {
            view = XMLParseInstrumentation.inflate(layoutInflater,
                    R.layout.layout_loaddialog_view, null);
        }
        mTv_title = view.findViewById(R.id.id_tv_loadingmsg);
        mTv_title.setText(loadMsg);
        customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        customProgressDialog.setCanceledOnTouchOutside(false);
        customProgressDialog.setContentView(view);
        if (customProgressDialog == null) {
            setMessage(loadMsg);
        }
        if (!customProgressDialog.isShowing()) {
            customProgressDialog.show();
        }
    }

    /**
     * Closes the previous dialog, then shows a fresh one that neither Back nor outside touches can
     * cancel. If show throws, the exception is caught and the dialog is dismissed instead of the
     * error reaching the caller.
     */
    public static void showDialog(Context context, String loadMsg) {
        dismissDialog();
        customProgressDialog = new ProgressDialogHelper(context, R.style.pCustomProgressDialog);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = null;
        if (!(layoutInflater instanceof LayoutInflater)) {
            view = layoutInflater.inflate(R.layout.layout_loaddialog_view, null);
        } else {
            view = XMLParseInstrumentation.inflate(layoutInflater,
                    R.layout.layout_loaddialog_view, null);
        }
        mTv_title = view.findViewById(R.id.id_tv_loadingmsg);
        mTv_title.setText(loadMsg);
        customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        customProgressDialog.setContentView(view);
        customProgressDialog.setCanceledOnTouchOutside(false);
        customProgressDialog.setCancelable(false);
        if (!customProgressDialog.isShowing()) {
            try {
                customProgressDialog.show();
            } catch (Exception e) {
                customProgressDialog.dismiss();
            }

        }
    }

    //android加载对话框
    public static void show(Context context) {
        customProgressDialog = new ProgressDialogHelper(context, R.style.pCustomProgressDialog);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = null;
        if (!(layoutInflater instanceof LayoutInflater)) {
            view = layoutInflater.inflate(R.layout.layout_loaddialog_view, null);
        } else {
            view = XMLParseInstrumentation.inflate(layoutInflater,
                    R.layout.layout_loaddialog_view, null);
        }
        customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        customProgressDialog.setContentView(view);
        customProgressDialog.setCanceledOnTouchOutside(false);
        customProgressDialog.setCancelable(false);
        if (!customProgressDialog.isShowing()) {
            try {
                customProgressDialog.show();
            } catch (Exception e) {
                customProgressDialog.dismiss();
            }
        }
        final ProgressDialogHelper shownDialog = customProgressDialog;
        // new Handler() binds to the calling thread's Looper, so this has to be called on a thread
        // that has one, such as the main thread. The delay is 55,000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Closes only the dialog this call showed, not one created by a later call.
                if (shownDialog.isShowing()) {
                    shownDialog.dismiss();
                }
            }
        }, 55 * 1000);
    }


    /**
     * Returns true only when a stored dialog was showing and has now been dismissed. It returns
     * false when no dialog is stored or the stored one is already hidden.
     */
    public static Boolean dismissDialog() {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
            return true;
        } else {
            return false;
        }
    }

    public ProgressDialogHelper setTitile(String strTitle) {
        return customProgressDialog;
    }

    /**
     * Looks up the message view in the current custom dialog's content and leaves the text
     * unchanged if that content has no such view. A show method must have stored a dialog first.
     */
    public static ProgressDialogHelper setMessage(String strMessage) {
        TextView tvMsg = customProgressDialog.findViewById(R.id.id_tv_loadingmsg);
        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }
        return customProgressDialog;
    }

    //android进度对话框 ProgressDialog
    public static void showProgress(Context context, String loadMsg) {
        // A new ProgressDialog replaces the slot on every call without dismissing the previous
        // one. The 40-second timer dismisses whatever progressDialog holds when it fires, which
        // can be a dialog from a later call.
        progressDialog = new ProgressDialog(context, R.style.pCustomProgressDialog);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = null;
        if (!(layoutInflater instanceof LayoutInflater)) {
            view = layoutInflater.inflate(R.layout.layout_loaddialog_view, null);
        } else {
            view = XMLParseInstrumentation.inflate(layoutInflater,
                    R.layout.layout_loaddialog_view, null);
        }
        progressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        progressDialog.setContentView(view);
        progressDialog.setMessage(loadMsg);
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 40 * 1000);
    }

    /**
     * Reuses an existing ProgressDialog made for the same activity, so context and style apply
     * only when none exists for it yet. Each call posts a 20 s dismiss that is skipped once a
     * later call has shown the dialog again.
     */
    public static void showProgressDialog(Context context, String loadMsg) {
        // The owner activity is only set for an Activity context. With any other context this
        // comparison never matches, so a new dialog is built on each call.
        if (progressDialog == null || progressDialog.getOwnerActivity() != context) {
            try {
                // Any exception from closing the old dialog is printed and ignored, so the new one
                // is still created.
                dismissProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            if (context instanceof Activity) {
                progressDialog.setOwnerActivity((Activity) context);
            }
        }
        progressDialog.setMessage(loadMsg);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // For example, a first call stores 1 and a second call 5 s later stores 2. At 20 s the
        // first timer sees 1 != 2 and skips, and at 25 s the second timer dismisses the dialog.
        final int showCount = ++progressShowCount;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (showCount == progressShowCount) {
                    dismissProgressDialog();
                }
            }
        }, 20 * 1000);
    }

    /**
     * Keeps the progress layout's text view in the static tv_progress for setProgressbar. No
     * timeout is posted, and Back can still cancel this dialog.
     */
    public static void showProgressbar(Context context) {
        customProgressDialog = new ProgressDialogHelper(context, R.style.pCustomProgressDialog);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = null;
        if (!(layoutInflater instanceof LayoutInflater)) {
            view = layoutInflater.inflate(R.layout.layout_loaddialog_progress_view, null);
        } else {
            view = XMLParseInstrumentation.inflate(layoutInflater,
                    R.layout.layout_loaddialog_progress_view, null);
        }
        tv_progress = view.findViewById(R.id.tv_progress);
        customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        customProgressDialog.setCanceledOnTouchOutside(false);
        customProgressDialog.setContentView(view);
        if (!customProgressDialog.isShowing()) {
            customProgressDialog.show();
        }

    }

    /**
     * Denominator for the percentage; while it is 0, styles 1 and the default style show 0%.
     */
    private int max = 0;

    public void setMax(int max) {
        this.max = max;
    }

    // style: 1 上传中, 2 合成中, 其他 转换中
    public void setProgressbar(int style, int progress) {
        // The percentage is int arithmetic, progress * 100 / max, truncated: max 250 and progress
        // 37 give 3700 / 250 = 14, shown after the label as 14%. Style 2 shows only its label. max
        // and context belong to this instance while tv_progress is static, so call setMax and this
        // method on the same instance.
        StringBuffer sb=new StringBuffer();
        if(style==1){
            sb.append(context.getString(R.string.uploading));
            if(max==0){
                sb.append("0%");
            }else{
                sb.append(progress * 100/max);
                sb.append("%");
            }
        }else if(style==2){
            sb.append(context.getString(R.string.synthesis));
        }else{
            sb.append(context.getString(R.string.convert));
            if(max==0){
                sb.append("0%");
            }else{
                sb.append(progress * 100/max);
                sb.append("%");
            }
        }

        // tv_progress stays null until showProgressbar has run, and until then the update is
        // skipped.
        if(tv_progress!=null){
            tv_progress.setText(sb.toString());
        }
    }

    /**
     * Same contract as dismissDialog, applied to the ProgressDialog slot; the timeouts call this
     * too.
     */
    public static Boolean dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }
}
