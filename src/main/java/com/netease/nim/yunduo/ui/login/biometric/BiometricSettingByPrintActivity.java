/*
 * Lets the user turn fingerprint login on or off with one switch, keeping the last
 * server-confirmed state in switchStateCheck and setting the switch back to it whenever an action
 * is cancelled, rejected or fails. The starting state comes from an intent extra. Turning on
 * builds a FingerprintVerifyManager with fingerprintCallback. Its success path reads or creates an
 * identifier and second value in the "sp_user" preferences, stores them and posts an enable
 * request. Turning off asks for confirmation, then posts a disable request with the stored
 * identifier; requestSetBioPrintLoginWay maps codes 0/1/2 to query, enable and disable and updates
 * the state from the response, and the back button returns that state to the caller.
 */
package com.netease.nim.yunduo.ui.login.biometric;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.ActivityBioLoginByPrintBinding;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.tcl.tclzj.biometriclib.BiometricPromptManager;
import com.tcl.tclzj.biometriclib2.FingerprintCallback;
import com.tcl.tclzj.biometriclib2.FingerprintVerifyManager;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

public class BiometricSettingByPrintActivity extends BaseActivity {
    /**
     * Intent extra read in doBusiness for the starting switch state; when the extra is absent the
     * state stays false.
     */
    public static String KEY_IS_ENABLE_FINGER_LOGIN = "isEnableFinger";
    private final String TAG = "--->BiometricSetting";
    private ActivityBioLoginByPrintBinding dataBinding;
    private BasePostRequest basePostRequest;
    /**
     * Confirmed state: onHwUnavailable, onNoneEnrolled, onCancel, the cancel button, rejected
     * responses and failed requests all put the switch back to this value; it changes only in the
     * request and query response handlers.
     */
    private boolean switchStateCheck;
    private AlertDialog dialog;
    /**
     * Loaded from the "sp_customerUuid" preference in enableFingerPrintLogin and encrypted in
     * enableBiometricCallback.
     */
    private String pwd;
    private final String FINGER_PRINT = "fingerprint";
    /**
     * These values match the literal codes requestSetBioPrintLoginWay switches on: 0 query, 1
     * enable, 2 disable.
     */
    private final int METHOD_QUERY_ENABLE = 0;
    private final int METHOD_ENABLE = 1;
    private final int METHOD_DISABLE = 2;

    @Override
    public int bindLayout() {return R.layout.activity_bio_login_by_print;}

    @Override
    public void onDestroyView() {}

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);

        dataBinding.layoutTitle.tvHeadCenter.setTextSize(17);
        dataBinding.layoutTitle.tvHeadCenter.setText(getString(R.string.setPrintLoginTitle));
        dataBinding.layoutTitle.imgHeadLeft.setVisibility(View.VISIBLE);

        basePostRequest = new BasePostRequest();
        if (getIntent() != null) {
            switchStateCheck = getIntent().getBooleanExtra(KEY_IS_ENABLE_FINGER_LOGIN, false);
        }
        dataBinding.swBioLoginSetting.setChecked(switchStateCheck);
        onViewClick();
    }

    private final int MSG_ID_DISMISS_DIALOG = 1001;
    /**
     * Handler() with no Looper argument binds to the thread that creates the activity, so the
     * delayed dismiss runs on the UI thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_ID_DISMISS_DIALOG) {
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
            }
        }
    };

    /**
     * Shows a tip without dimming the screen and closes it after 1500 ms; any tip already showing
     * is dismissed first, so only one tip is held in the dialog field at a time.
     */
    private void showTipPrompt(String msg) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_black_bg_tip_prompt, null);
        ((TextView)view.findViewById(R.id.tv_lbbtp_tip)).setText(msg);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(view);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = builder.create();
        dialog.show();
        // The window is taken after show(), once the dialog has been created and attached.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setAttributes(params);
        // Dropping the pending dismiss first keeps an older tip's timer from closing this new tip
        // early; for example, a second tip shown 1000 ms after the first still gets its full 1500
        // ms.
        handler.removeMessages(MSG_ID_DISMISS_DIALOG);
        handler.sendEmptyMessageDelayed(MSG_ID_DISMISS_DIALOG,1500);
    }

    /**
     * The local dialog shadows the field, so neither showTipPrompt nor onDestroy touches it. An
     * empty button text hides that button, and when only one button remains it gets full width, no
     * margins and a 25 dp height.
     */
    private void showDialogPrompt(String title, String desc, String commitText, String cancelText, OnPromptClickListener listener) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_top_title_desc_bottom_btn, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        ((TextView)view.findViewById(R.id.tv_ttdbb_title)).setText(title);
        ((TextView)view.findViewById(R.id.tv_ttdbb_desc)).setText(desc);
        LinearLayout.LayoutParams params = null;
        if (TextUtils.isEmpty(commitText) || TextUtils.isEmpty(cancelText) ) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,0,0,0);
            params.height = DensityUtil.dip2px(this,25);
        }
        Button btnCommit = view.findViewById(R.id.btn_ttdbb_commit);
        if (TextUtils.isEmpty(commitText)) {
            btnCommit.setVisibility(View.GONE);
        } else {
            // With both texts set, params is null and the empty branch keeps the XML layout; with
            // cancelText empty, the condition is false and the commit button takes the
            // single-button params.
            if (!TextUtils.isEmpty(cancelText) && params == null) {}else btnCommit.setLayoutParams(params);
            btnCommit.setText(commitText);
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the listener runs, so the listener may open
                    // another dialog without overlap.
                    dialog.dismiss();
                    if (listener != null) listener.onCommited(dialog);
                }
            });
        }
        Button btnCancel = view.findViewById(R.id.btn_ttdbb_cancel);
        if (TextUtils.isEmpty(cancelText)) {
            btnCancel.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(commitText) && params == null) {} else btnCancel.setLayoutParams(params);
            btnCancel.setText(cancelText);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) listener.onCancel(dialog);
                }
            });
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 用户没有保存指纹信息
     */
    public void onNoneFingerPrintsEnrolled() {
        // Non-cancelable, so only a button closes it; the negative button opens the system
        // fingerprint-enrol settings screen through its action string.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.biometricprompt_tip))
                .setMessage("请先添加指纹")
                .setCancelable(false)
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent("android.settings.FINGERPRINT_ENROLL");
                        startActivity(intent);
                    }
                })
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * Outcome handler passed to FingerprintVerifyManager when enabling; by the time it runs, the
     * click has already toggled the switch visually.
     */
    private FingerprintCallback fingerprintCallback = new FingerprintCallback() {
        @Override
        public void onHwUnavailable() {
            ToastUtils.showShort(BiometricSettingByPrintActivity.this, "此设备暂不支持指纹识别");
            // Puts the switch back because enabling cannot go ahead.
            dataBinding.swBioLoginSetting.setChecked(switchStateCheck);
        }

        @Override
        public void onNoneEnrolled() {
            ToastUtils.showShort(BiometricSettingByPrintActivity.this, "您未启用指纹识别功能");
            dataBinding.swBioLoginSetting.setChecked(switchStateCheck);
        }

        @Override
        public void onSucceeded() {
            try {
                // Reuses the stored pair when there is one, so repeated enables send the same
                // identifier that the disable path later reads back.
                String unionId = SPUtils.getInstance("sp_user").getString(App.getSaveKey1());
                String ivStr = SPUtils.getInstance("sp_user").getString(App.getSaveKey2());
                if(TextUtils.isEmpty(unionId)) {
                    // First enable with nothing stored: a 20-character random identifier is made
                    // and the second value is derived from it.
                    unionId = getRandomString(20);
                    ivStr = unionId + "tanksu";
                }
                // Stored before the request; the enable success handler stores the same pair again
                // once the server accepts.
                saveFingerPrintInfo(unionId,ivStr);
                requestSetBioPrintLoginWay(1,FINGER_PRINT,unionId,ivStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed(int errorCode, CharSequence errString) {
            // Only logged; this handler leaves the switch as it is.
            LogUtil.i(TAG, "指纹验证失败");
        }

        @Override
        public void onUsepwd() {
            LogUtil.i(TAG, "使用密码登录");
        }

        @Override
        public void onCancel() {
            LogUtil.d(TAG, "取消指纹认证");
            // Guard before resetting the switch on cancel.
            if(dataBinding.swBioLoginSetting != null) {
                dataBinding.swBioLoginSetting.setChecked(switchStateCheck);
            }
        }
    };

    /**
     * 指纹验证回调
     */
    private BiometricPromptManager.OnBiometricIdentifyCallback enableBiometricCallback =
            new BiometricPromptManager.OnBiometricIdentifyCallback() {
                @Override
                public void onUsePassword() {}

                @Override
                public void onSucceeded(FingerprintManager.AuthenticationResult result) {
                    try {
                        Cipher cipher = result.getCryptoObject().getCipher();
                        //使用对称密钥加密
                        String text = pwd;
                        // getBytes() with no argument uses the platform default charset.
                        byte[] encode = cipher.doFinal(text.getBytes());
                        String encryptedInfo = Base64.encodeToString(encode, Base64.URL_SAFE);
                        // Base64 without NO_WRAP inserts line breaks into its output, so they are
                        // stripped to send one unbroken value.
                        if (encryptedInfo.contains("\n")) encryptedInfo = encryptedInfo.replaceAll("\n","");

                        //加密初始化向量
                        byte[] iv = cipher.getIV();
                        String ivStr = Base64.encodeToString(iv, Base64.URL_SAFE);
                        if (ivStr.contains("\n")) ivStr = ivStr.replaceAll("\n","");

                        requestSetBioPrintLoginWay(1,FINGER_PRINT,encryptedInfo,ivStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSucceeded(BiometricPrompt.AuthenticationResult result) {
                    try {
                        Cipher cipher = result.getCryptoObject().getCipher();
                        //使用对称密钥加密
                        String text = pwd;
                        byte[] encode = cipher.doFinal(text.getBytes());
                        String encryptedInfo = Base64.encodeToString(encode, Base64.URL_SAFE);
                        if (encryptedInfo.contains("\n")) encryptedInfo = encryptedInfo.replaceAll("\n","");

                        //加密初始化向量
                        byte[] iv = cipher.getIV();
                        String ivStr = Base64.encodeToString(iv, Base64.URL_SAFE);
                        if (ivStr.contains("\n")) ivStr = ivStr.replaceAll("\n","");

                        requestSetBioPrintLoginWay(1,FINGER_PRINT,encryptedInfo,ivStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailed() {}
                @Override
                public void onError(int code, String reason) {}

                @Override
                public void onCancel() {}
            };

    /**
     * Starts enabling: loads pwd, then builds the verify manager with fingerprintCallback, the
     * Android P prompt switched off and the use-password option hidden.
     */
    private void enableFingerPrintLogin() {
            pwd = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        new FingerprintVerifyManager
                    .Builder(this)
                    .callback(fingerprintCallback)
                    .enableAndroidP(false)
                    .cancelBtnText(getString(R.string.cancel))
                    .cancelTextColor(getResources().getColor(R.color.red_10))
                    .usepwdVisible(false)
                    .build();
    }

    /**
     * 生成随机字符串
     */
    public String getRandomString(int length){
        // 62 characters, matching nextInt(62), which returns 0 to 61, so each index is reachable.
        String str="abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        // SecureRandom is used in place of plain Random, so the generated identifier is harder to
        // predict.
        Random random=new SecureRandom();
        StringBuffer sb=new StringBuffer();
        for(int i=0;i<length;i++){
            int number=random.nextInt(62);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    /**
     * Only thirdType and thirdUnionid are posted; ivStr is not sent and is used only when saving
     * the pair after an enable succeeds.
     */
    private void requestSetBioPrintLoginWay(int code,String thirdType, String thirdUnionid, String ivStr) {//code  1:开启 2 ：关闭
        // Returns quietly if called before doBusiness has created the request object.
        if(basePostRequest == null) return;
        Map<String, String> params = new HashMap<>();
        params.put("thirdType",thirdType);
        params.put("thirdUnionid",thirdUnionid);

        String path = "";
        // Any code other than 0, 1 or 2 leaves path empty.
        switch (code) {
            case 0 : path = "https://api.example/api/api/loginmethod/checkLoginMethod";break;//查询单个账号是否有指纹登录
            case 1 : path = "https://api.example/api/api/loginmethod/saveLoginMethod";break;//启用单个账号指纹登录
            case 2 : path = "https://api.example/api/api/loginmethod/deleteLoginMethod";break;//禁用单个账号指纹登录
        }

        basePostRequest.requestString(path, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msgStr, String result) {
                // A non-"0" result puts the switch back to the confirmed state and returns without
                // touching the stored values.
                if(!TextUtils.equals("0", result)) {
                    dataBinding.swBioLoginSetting.setChecked(switchStateCheck);
                    // A rejected query only resets the switch; enable and disable also show the
                    // server's message.
                    if (1 == code || 2 == code) showTipPrompt(msgStr);
                    return;
                }
                // If parsing fails, jsonObject stays null, resCode becomes "" and neither branch
                // below flips switchStateCheck.
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String resCode = jsonObject != null ? jsonObject.optString("code") :"";
                String resMsg = jsonObject != null ? jsonObject.optString("message") : "";
                // The "enabled" tip shows for any "0" result, but switchStateCheck turns true only
                // when the body's "code" is also "0"; otherwise the switch returns to the old
                // state.
                if (1 == code) {
                    showTipPrompt("指纹登录已开启");

                    if(TextUtils.equals("0",resCode)) switchStateCheck = true;
                    dataBinding.swBioLoginSetting.setChecked(switchStateCheck);

                    // Keeps the identifier and second value the server now holds for this account.
                    saveFingerPrintInfo(thirdUnionid,ivStr);
                } else if(2 == code){
                    showTipPrompt("指纹登录已关闭");

                    if(TextUtils.equals("0",resCode)) switchStateCheck = false;
                    dataBinding.swBioLoginSetting.setChecked(switchStateCheck);
                } else if(code == 0) {
                    LogUtil.e(TAG,"--->查询是否有指纹登录返回:" +resCode);
                    onQueryFingerPrintLoginMethodDataBack(resCode);
                }
            }

            @Override
            public void requestFail(String failMsg, String status) {
                // Failure re-enables the switch as well as resetting it; only enable and disable
                // show the failure text.
                dataBinding.swBioLoginSetting.setChecked(switchStateCheck);
                dataBinding.swBioLoginSetting.setEnabled(true);
                if (1 == code) showTipPrompt(failMsg);
                if (2 == code) showTipPrompt(failMsg);
            }
        });
    }

    /**
     * 处理查询是否已经有指纹登录的方式的返回结果
     */
    private void onQueryFingerPrintLoginMethodDataBack(String resCode) {
        // With no fingerprint login on the server, the stored identifier is cleared so the next
        // enable in onSucceeded generates a fresh one; the second stored value is left.
        if (!TextUtils.equals("0", resCode)) {//没有开启指纹登录
            SPUtils.getInstance("sp_user").put(App.getSaveKey1(),"");
            switchStateCheck = false;
        } else {
            switchStateCheck = true;
        }
        dataBinding.swBioLoginSetting.setChecked(switchStateCheck);
        // The switch is re-enabled once the query result is known.
        dataBinding.swBioLoginSetting.setEnabled(true);
    }

    public void onViewClick() {
        dataBinding.swBioLoginSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decides from switchStateCheck, not from the switch's own checked state, which
                // the click has already flipped: confirmed on asks to disable, confirmed off
                // starts enabling.
                if (switchStateCheck) {
                    showDialogPrompt(getResources().getString(R.string.app_name),
                            getString(R.string.turnOffPrintLoginTip),
                            getString(R.string.comfirm), getString(R.string.cancel),
                            new OnPromptClickListener() {
                                @Override
                                public void onCommited(Dialog dialog) {
                                    // Disabling sends the stored identifier, the same value the
                                    // enable request posted.
                                    String saveKey1 = SPUtils.getInstance("sp_user").getString(App.getSaveKey1());
                                    String saveKey2 = SPUtils.getInstance("sp_user").getString(App.getSaveKey2());
                                    requestSetBioPrintLoginWay(2, FINGER_PRINT, saveKey1, saveKey2);
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                    dataBinding.swBioLoginSetting.setChecked(switchStateCheck);
                                }
                            });
                } else enableFingerPrintLogin();
            }
        });

        // Returns switchStateCheck under "enableFinger", a different key from
        // KEY_IS_ENABLE_FINGER_LOGIN ("isEnableFinger").
        dataBinding.layoutTitle.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("enableFinger",switchStateCheck);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * Writes the pair under the keys from App; onSucceeded and the disable path read them back.
     */
    private void saveFingerPrintInfo(String thirdUnionid, String ivStr) {
        String saveKey1 = App.getSaveKey1();
        String saveKey2 = App.getSaveKey2();
        SPUtils.getInstance("sp_user").put(saveKey1,thirdUnionid);
        SPUtils.getInstance("sp_user").put(saveKey2,ivStr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the tip and drops pending handler messages so no dismiss runs after the
        // activity is destroyed.
        if (dialog != null) { if (dialog.isShowing()) dialog.dismiss(); dialog = null; }
        if (handler!=null) handler.removeCallbacksAndMessages(null);
    }
}
