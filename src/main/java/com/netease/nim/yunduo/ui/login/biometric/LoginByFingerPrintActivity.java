/*
 * Runs the fingerprint login screen: it binds the layout, builds a LoginByFingerPrintPresenter and
 * asks it for a delayed fingerprint check, and the presenter later calls back through the
 * LoginByBiometricContract.view methods here. It shows the fingerprint prompt, shows and hides a
 * progress dialog, reports failures, or offers a dialog that leads to LoginActivity. After a
 * successful login it routes to a saved target activity or to MainActivity. It also records the
 * account at the front of a comma-separated history in the "sp_user" store and clears WebView
 * cookies.
 */
package com.netease.nim.yunduo.ui.login.biometric;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityLoginByBiometricBinding;
import com.netease.nim.yunduo.ui.login.LoginActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;
import com.tcl.tclzj.biometriclib.BiometricPromptManager;
import com.tcl.tclzj.biometriclib2.FingerprintCallback;
import com.tcl.tclzj.biometriclib2.FingerprintVerifyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 指纹登录界面
 */
public class LoginByFingerPrintActivity extends BaseActivity implements LoginByBiometricContract.view {

    public final String TAG = "LoginByBiometricAct";

    private ActivityLoginByBiometricBinding dataBinding;
    /**
     * Created in doBusiness and released through onDestroyView; the click listener and
     * onDestroyView check it for null before use.
     */
    private LoginByBiometricContract.presenter presenter;
    private BiometricPromptManager mManager;

    @Override
    public int bindLayout() {
        return R.layout.activity_login_by_biometric;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // The order here matters: presenter.onCreate must run before openBiometricLoginPrompt,
        // because the presenter's handler reads the manager that onCreate creates. Passing true
        // delays the availability check by 500 ms so it does not fire while the screen is still
        // opening.
        dataBinding = DataBindingUtil.bind(view);
        mManager = BiometricPromptManager.from(this);
        presenter = new LoginByFingerPrintPresenter(this, this);
        presenter.onCreate();
        presenter.openBiometricLoginPrompt(true);

        onViewClick();
    }

    /**
     * Wires the two buttons: the fingerprint icon re-runs the availability check, and the close
     * icon leaves for the password login screen.
     */
    public void onViewClick() {
        dataBinding.imgvLoginBioPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every click handler in this class brackets its work between onClickEventEnter
                // and onClickEventEnd.
                MethodInfo.onClickEventEnter(view, LoginByFingerPrintActivity.class);
                if (presenter != null) {
                    // false asks for the check with no delay; any check still pending from an
                    // earlier call is removed first inside the presenter.
                    presenter.openBiometricLoginPrompt(false);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.imgvLoginBioClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, LoginByFingerPrintActivity.class);
                // Starts LoginActivity before finishing, so the task is never left without a
                // screen.
                ActivityUtils.startActivity(new Intent(mContext, LoginActivity.class));
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void onOpenBiometricLoginPrompt(FingerprintCallback fingerprintCallback) {

        // The presenter supplies the callback, so every result (success, failure code, cancel)
        // goes back to the presenter rather than to this activity. The builder's result is not
        // kept; the prompt is not referenced again from here.
        new FingerprintVerifyManager
                .Builder(LoginByFingerPrintActivity.this)
                .callback(fingerprintCallback)
                .enableAndroidP(false)
                .cancelBtnText(getString(R.string.cancel))
                .cancelTextColor(getResources().getColor(R.color.red_10))// 按钮取消字体颜色
                .usepwdVisible(false)   // 是否显示“密码授权”使用按钮
                .autoDismiss(true)      // 是否自动消失
                .build();

    }

    @Override
    public void onLoading() {
        ProgressDialogHelper.show(this);
    }

    @Override
    public void onLoadFinished() {
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void onLoginSucceeded() {
        // Runs after the presenter has stored the "account" preference from the server response,
        // so the read below sees the mobile number of this login.
        ProgressDialogHelper.dismissDialog();
        String account = SharedPreferencesUtil.getPrefString(this, "account", "");
        ProgressDialogHelper.dismissDialog();

        String desc = SharedPreferencesUtil.getPrefString(this, "desc", "");
        String activitystr = SharedPreferencesUtil.getPrefString(this, "activitystr", "");
        // A pending deep link is only honoured when both "desc" and "activitystr" are stored. In
        // that case the named activity opens in a new task with the URL and intent_2home = 4, and
        // this screen stays open. Otherwise every other activity is finished and MainActivity
        // opens.
        if (StringUtil.isNotNull(desc) && StringUtil.isNotNull(activitystr)) {
            Intent intent = new Intent();
            intent.setClassName(this, activitystr);
            intent.putExtra("M_URL", desc);
            intent.putExtra("intent_2home", 4);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // Only "desc" is cleared, which is enough to turn the two-value check above false on
            // the next login.
            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "desc", "");

        } else {
            ActivityUtils.finishAllActivitiesExceptNewest();
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        }

        // Runs after the navigation call on both paths, so the history is updated even when this
        // activity has already called finish.
        addAccount2SP(account);

        // Both removals pass a null callback, and flush persists the cookie store's state.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().removeSessionCookies(null);
        // flush cookies to persistent storage
        CookieManager.getInstance().flush();
    }


    //保存登录过的账号列表
    private void addAccount2SP(String account) {
        // Keeps at most one entry per account, with the newest at the front. Example: a stored
        // value "a,b,c" with account "b" becomes [a,b,c], then [a,c], then [b,a,c], and is saved
        // as "b,a,c". An empty or missing value produces just the account.
        String loginAccount = SPUtils.getInstance("sp_user").getString("accountList");
        if (loginAccount == null) {
            loginAccount = "";
        }
        String[] strArr = new String[0];
        // A value without a comma is one account, so it is wrapped in a one-element array rather
        // than split.
        if (loginAccount.length() > 0 && loginAccount.contains(",")) {
            strArr = loginAccount.split(",");
        } else if (!TextUtils.isEmpty(loginAccount)) {
            strArr = new String[1];
            strArr[0] = loginAccount;
        }
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before the
        // remove and add below.
        List<String> oldList = Arrays.asList(strArr.length <= 0 ? new String[0] : strArr);
        List<String> list = new ArrayList<>();
        list.addAll(oldList);
        // remove(Object) drops only the first match, so a stored value that already held
        // duplicates keeps the later copies.
        if (list.contains(account)) {
            list.remove(account);
        }
        try {
            // Inserting at index 0 puts the current account first and shifts the older entries
            // back.
            list.add(0, account);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String accountList = listToString(list);
        SPUtils.getInstance("sp_user").put("accountList", accountList);
    }

    /**
     * Joins the entries with commas and no trailing separator. For example, [b,a,c] gives "b,a,c",
     * while a null or empty list gives "".
     */
    public String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i));
                    sb.append(",");
                } else {
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }

    @Override
    public void onLoginFailed(String errorMsg) {
        // An empty message shows nothing, which leaves it to the presenter to show its own toast.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showShort(this, errorMsg);
        }
    }

    /**
     * The errorMsg argument is not used; the dialog always shows the fixed otherWayToLoginHint
     * text with one confirm button, and confirming replaces this screen with LoginActivity.
     */
    @Override
    public void onOtherWayToLogin(String errorMsg) {
        // 弹窗提示
        showDialogPrompt(getString(R.string.app_name), getString(R.string.otherWayToLoginHint),
                getString(R.string.comfirm), "", new OnPromptClickListener() {
                    @Override
                    public void onCommited(Dialog dialog) {
                        // 跳到登录页面
                        ActivityUtils.startActivity(new Intent(LoginByFingerPrintActivity.this, LoginActivity.class));
                        finish();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                    }
                });
    }

    /**
     * 显示对话框
     */
    private void showDialogPrompt(String title, String desc, String commitTx, String cancelTx, final OnPromptClickListener listener) {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View promptView;
        if (!(inflater instanceof LayoutInflater)) {
            promptView = inflater.inflate(R.layout.layout_top_title_desc_bottom_btn, null);
        } else {
            promptView = XMLParseInstrumentation.inflate(inflater, R.layout.layout_top_title_desc_bottom_btn, null);
        }
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(promptView) //设置内容
                .create();

        ((TextView) promptView.findViewById(R.id.tv_ttdbb_title)).setText(title);
        ((TextView) promptView.findViewById(R.id.tv_ttdbb_desc)).setText(desc);

        // btnParams is built only when one of the two labels is empty: the remaining button is
        // then stretched to full width with no margins and a height of 25 dp. When both labels are
        // set, btnParams stays null and both buttons keep their layout from the XML.
        LinearLayout.LayoutParams btnParams = null;
        if (TextUtils.isEmpty(commitTx) || TextUtils.isEmpty(cancelTx)) {
            btnParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            btnParams.setMargins(0, 0, 0, 0);
            btnParams.height = DensityUtil.dip2px(this, 25);
        }

        Button btnCommit = promptView.findViewById(R.id.btn_ttdbb_commit);
        if (TextUtils.isEmpty(commitTx)) {
            btnCommit.setVisibility(View.GONE);
        } else {
            // The empty branch keeps the XML layout when both buttons show. Otherwise btnParams is
            // non-null here, because commitTx is known to be non-empty in this branch. Example:
            // onOtherWayToLogin passes cancelTx "", so the commit button takes the 25 dp
            // full-width params.
            if (!TextUtils.isEmpty(cancelTx) && btnParams == null) {
            } else {
                btnCommit.setLayoutParams(btnParams);
            }
            btnCommit.setText(commitTx);
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, LoginByFingerPrintActivity.class);
                    // The dialog is dismissed before the listener runs, so a listener that
                    // finishes the activity does not leave a showing dialog behind.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onCommited(dialog);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }

        Button btnCancel = promptView.findViewById(R.id.btn_ttdbb_cancel);
        if (TextUtils.isEmpty(cancelTx)) {
            btnCancel.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(commitTx) && btnParams == null) {
            } else {
                btnCancel.setLayoutParams(btnParams);
            }
            btnCancel.setText(cancelTx);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, LoginByFingerPrintActivity.class);
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onCancel(dialog);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
        // Touching outside the dialog cannot close it, so the user has to choose a button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    @Override
    public void onDestroyView() {
        // Lets the presenter drop any pending availability check, so the check cannot fire into a
        // view that has been torn down.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
