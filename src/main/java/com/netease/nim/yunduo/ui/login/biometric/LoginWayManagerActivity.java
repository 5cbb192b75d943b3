/*
 * Shows whether fingerprint login is on for the current user and opens the fingerprint settings
 * screen. On start it reads a stored identifier from the "sp_user" preferences. If it is empty,
 * the state shows as disabled at once. Otherwise the identifier is posted to the server, and the
 * returned code goes through a Handler that shows enabled for "0", or clears the stored identifier
 * and shows disabled. switchStateCheck holds the current state: it is passed to the settings
 * screen and updated from that screen's result.
 */
package com.netease.nim.yunduo.ui.login.biometric;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.ActivityLoginWayManagerBinding;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginWayManagerActivity extends BaseActivity {

    private ActivityLoginWayManagerBinding dataBinding;
    private BasePostRequest basePostRequest;
    // 是否开启指纹登录
    private boolean switchStateCheck;

    @Override
    public int bindLayout() {
        return R.layout.activity_login_way_manager;
    }

    @Override
    public void doBusiness(Context mContext, View view) {

        dataBinding = DataBindingUtil.bind(view);

        dataBinding.layoutTitle.tvHeadCenter.setTextSize(17);

        initLanguage();

        // The back arrow is made visible here, and onViewClick later binds it to finish().
        dataBinding.layoutTitle.imgHeadLeft.setVisibility(View.VISIBLE);

        basePostRequest = new BasePostRequest();
        // 是否有指纹数据
        String unionId = SPUtils.getInstance("sp_user").getString(App.getSaveKey1());
        // With no stored identifier there is nothing to check on the server, so the state shows as
        // disabled and no request is sent.
        if (TextUtils.isEmpty(unionId)) {
            switchStateCheck = false;
            setBindState(false);
        } else {
            // The label is only updated later, when the Handler receives the server's code. Until
            // then it keeps the layout's default text.
            requestSetBioPrintLoginWay(unionId);
        }

        onViewClick();
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * 初始化语言
     */
    private void initLanguage() {
        String languageKVSName = LocalCacheUtils.getLanguageKVSName("register_login", "login_manager");
        // Falls back to the bundled string resource when the language cache has no entry for this
        // key.
        dataBinding.layoutTitle.tvHeadCenter.setText(TextUtils.isEmpty(languageKVSName) ? getString(R.string.loginManager) : languageKVSName);
    }

    private final int MSG_ID_ON_QUERY_HAS_FINGER_DATA_BACK = 1001;// 判断是否有指纹数据

    /**
     * 是否开启生物认证登录方式
     *
     * @param unionId 指纹唯一标识
     */
    private void requestSetBioPrintLoginWay(String unionId) {
        if (basePostRequest != null) {
            Map<String, String> mapRequest = new HashMap<>();
            mapRequest.put("thirdType", "fingerprint");
            mapRequest.put("thirdUnionid", unionId);
            // Sends thirdType "fingerprint" with the stored identifier. Only the callback's code
            // argument decides the result, not the parsed response body.
            basePostRequest.requestString("https://app.example/api/api/loginmethod/checkLoginMethod", mapRequest, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String response, String errorMessage, String code) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (jsonObject != null) {
                        jsonObject.optString("code");
                    }
                    if (jsonObject != null) {
                        jsonObject.optString("message");
                    }

                    // 请求成功后，发送指纹数据
                    handler.removeMessages(MSG_ID_ON_QUERY_HAS_FINGER_DATA_BACK);
                    // Pending result messages were removed just before this, so only the latest
                    // response is handled. The code string travels to the Handler in obj.
                    Message msg = Message.obtain();
                    msg.what = MSG_ID_ON_QUERY_HAS_FINGER_DATA_BACK;
                    msg.obj = code;//switchState
                    handler.sendMessage(msg);
                }

                @Override
                public void requestFail(String errorMessage, String code) {

                }
            });
        }
    }

    /**
     * 根据指纹的开启状态，设置对应的提示内容
     *
     * @param stateIsEnable true : 指纹已开启,false ： 指纹未开启
     */
    private void setBindState(boolean stateIsEnable) {
        if (stateIsEnable) {
            dataBinding.tvLoginPrintState.setText(getString(R.string.enable));
        } else {
            dataBinding.tvLoginPrintState.setText(getString(R.string.disable));
        }
    }

    /**
     * Created while the activity is constructed on the UI thread, so handleMessage runs on that
     * thread and may touch the views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (MSG_ID_ON_QUERY_HAS_FINGER_DATA_BACK == msg.what) {
                // For example, code "0" means enabled. Code "1" or a null code fails the equals
                // check, so the stored identifier is set to "" and the next visit skips the server
                // check.
                if (!TextUtils.equals("0", (CharSequence) msg.obj)) {// 非0表示：未开启登录方式，清除本地指纹标识
                    SPUtils.getInstance("sp_user").put(App.getSaveKey1(), "");
                    switchStateCheck = false;
                } else {// 0表示开启了登录方式
                    switchStateCheck = true;
                } // 设置指纹开启状态
                // Runs for both branches, so the label always matches switchStateCheck after a
                // server reply.
                setBindState(switchStateCheck);
            }
        }
    };

    // 绑定开关按钮点击事件
    public void onViewClick() {
        dataBinding.rlLoginWayPrintContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current state goes to the settings screen, whose result comes back to
                // onActivityResult under REQUEST_CODE.
                Intent intent = new Intent(mContext, BiometricSettingByPrintActivity.class);
                intent.putExtra(BiometricSettingByPrintActivity.KEY_IS_ENABLE_FINGER_LOGIN, switchStateCheck);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        // 返回按钮点击事件
        dataBinding.layoutTitle.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Used by the click listener above to start the settings screen and by onActivityResult to
     * recognise its reply.
     */
    protected final int REQUEST_CODE = 1001;// 是否开启指纹登录请求码
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            if (RESULT_OK == resultCode) {
                if (data != null) {
                    // The state changes only on RESULT_OK with non-null data. If the
                    // "enableFinger" extra is missing, the current state is kept as the default.
                    switchStateCheck = data.getBooleanExtra("enableFinger", switchStateCheck);
                    setBindState(switchStateCheck);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
