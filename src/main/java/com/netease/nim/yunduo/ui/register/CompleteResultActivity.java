/*
 * Shows the result screen after identity verification succeeds. It reads the user's name, identity
 * number, account and password from the launch extras, fills the localized labels, and offers one
 * button that hands off to LoginActivity. Callers should enter through
 * startCompleteResultActivity, because its extra keys are the ones doBusiness reads back. Each
 * label prefers a string from the LocalCacheUtils language cache and falls back to a bundled
 * resource when that value is empty. The back key is consumed, so the login button is the only way
 * forward from this screen.
 */
package com.netease.nim.yunduo.ui.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.netease.nim.yunduo.constants.CommonEvent;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.databinding.ActivityCompleteResultBinding;
import com.netease.nim.yunduo.ui.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;

public class CompleteResultActivity extends BaseActivity {
    /**
     * Filled only from the launch extras in doBusiness, so they stay null when an extra is absent.
     */
    private String userName;
    private String userIdentity;
    private String userAccount;
    private String userPassword;
    private ActivityCompleteResultBinding dataBinding;

    /**
     * The extra keys "identity", "account" and "password" differ from the parameter names and must
     * match the getStringExtra calls in doBusiness. Renaming either side makes the reads return
     * null without any error.
     */
    public static void startCompleteResultActivity(Activity activity, String userName, String userIdentity, String userAccount, String userPassword) {
        Intent intent = new Intent(activity, CompleteResultActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("identity", userIdentity);
        intent.putExtra("account", userAccount);
        intent.putExtra("password", userPassword);
        activity.startActivity(intent);
    }

    @Override
    public void doBusiness(Context mContext, View mContentView) {
        // The binding must exist before initLanguage and the click listener, since both write
        // through dataBinding.
        dataBinding = DataBindingUtil.bind(mContentView);
        // The header back arrow is hidden, which matches onKeyDown consuming the back key.
        dataBinding.header.imgHeadLeft.setVisibility(View.GONE);

        Intent intent = getIntent();
        if(intent != null){
            userName = intent.getStringExtra("userName");
            userIdentity = intent.getStringExtra("identity");
            userAccount = intent.getStringExtra("account");
            userPassword = intent.getStringExtra("password");
        }
        // Runs after the extras are read, because the labels it builds format userAccount and
        // userName into their text.
        initLanguage();

        dataBinding.tvBindIDIdentity.setText(String.format(getString(R.string.identityInfoIdNumber), userIdentity));

        onViewClicked();

    }

    private void initLanguage() {
        String register_login_identityInfo_success = LocalCacheUtils.getLanguageKVSName("mine", "tip_sfyzcg");
        dataBinding.tvBindIDResultHint.setText(TextUtils.isEmpty(register_login_identityInfo_success) ? getString(R.string.text_tip_sfyzcg) : register_login_identityInfo_success);
        dataBinding.header.tvHeadCenter.setText(TextUtils.isEmpty(register_login_identityInfo_success) ? getString(R.string.text_tip_sfyzcg) : register_login_identityInfo_success);

        String register_login_identityInfo_success2 = LocalCacheUtils.getLanguageKVSName("mine", "tip_ybdzh");
        String signinNow = LocalCacheUtils.getLanguageKVSName("mine", "signinNow");
        // The pattern is assembled as prefix + "%1$s，" + sign-in text + "。". The full-width comma
        // and period are fixed here. With account "13800000000" the label reads
        // prefix13800000000，sign-in text。
        dataBinding.tvBindIDOkToLoginHint.setText(String.format((TextUtils.isEmpty(register_login_identityInfo_success2) ? getString(R.string.text_tip_ybdzh) : register_login_identityInfo_success2)
                + "%1$s，" + (TextUtils.isEmpty(signinNow) ? getString(R.string.text_signin_now) : signinNow) + "。", userAccount));

        String yourName = LocalCacheUtils.getLanguageKVSName("mine", "yourName");
        // Builds "<your name label>：%1$s" and formats userName into it, with a full-width colon.
        dataBinding.tvBindIDName.setText(String.format((TextUtils.isEmpty(yourName) ? getString(R.string.text_your_name) : yourName) + "：%1$s", userName));
    }

    /**
     * Despite its name, this only registers the login button listener. doBusiness calls it once.
     */
    public void onViewClicked(){
        dataBinding.btnBindIDLogin.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CompleteResultActivity.class);
                intent2Login();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * 拉起登录界面
     */
    public void intent2Login() {
        // The same account value is stored under both "account" and "phone".
        SharedPreferencesUtil.put(CompleteResultActivity.this, "account", userAccount);
        SharedPreferencesUtil.put(CompleteResultActivity.this, "phone", userAccount);

        // EVENT_APP_QUIT is posted only when the stored login state is exactly "1". It is posted
        // before LoginActivity starts.
        if (SharedPreferencesUtil.getPrefString(CompleteResultActivity.this, "loginState", "0").equals("1")) {
            MessageEvent messageEvent = new MessageEvent(true, CommonEvent.EVENT_APP_QUIT);
            EventBus.getDefault().post(messageEvent);
        }
        // LoginActivity receives is2Home=true plus the account as "register_mobile" and the
        // password as "passWord".
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("is2Home", true);
        intent.putExtra("register_mobile", userAccount);
        intent.putExtra("passWord", userPassword);
        SharedPreferencesUtil.put(CompleteResultActivity.this, "account", userAccount);
        SharedPreferencesUtil.put(CompleteResultActivity.this, "phone", userAccount);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key. Every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return  true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_complete_result;
    }

    /**
     * This screen holds nothing that needs releasing here.
     */
    @Override
    public void onDestroyView() {

    }
}
