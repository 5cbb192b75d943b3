/*
 * Runs a screen that links a third-party login to a phone number. The user requests an SMS code,
 * then submits the phone number with that code. doBusiness binds the views, loads localized
 * labels, registers for EventBus events and reads the third-party identity from the launching
 * intent. Picking a country arrives later as an event that changes globalRoaming, which both
 * requests send. A successful bind stores the session in preferences, registers a push alias and
 * tag whose outcomes are reported back to the server, and then either opens a stored redirect
 * target or closes the screen. onDestroyView cancels the countdown and unregisters from EventBus.
 */
package com.netease.nim.yunduo.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.mine.CountryBean;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMineService;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.ActivityBindMobileBinding;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.ToolUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Its state is filled in doBusiness and the click handlers, then read by the request callbacks.
 * Those callbacks update the same bound views.
 */
public class BindMobileActivity extends BaseActivity {

    private ActivityBindMobileBinding dataBinding;

    @Override
    public int bindLayout() {
        return R.layout.activity_bind_mobile;
    }

    /**
     * Third-party identity read from the launching intent in doBusiness. These values are only
     * written to preferences after a successful bind.
     */
    private String name, openid, unionid;
    /**
     * Localized messages for a missing code and a bad phone format. When a value is empty, the
     * toasts fall back to the bundled string resources.
     */
    private String yzmZw;
    private String sjhcw;

    private String phonePlaceholder;
    private String getSMSCode;
    /**
     * Read from the "title" extra and sent unchanged as thirdType by bindMobile.
     */
    private String type;

    @Override
    public void doBusiness(Context context, View view) {

        // The binding must exist before initLanguage, because every label set there goes through
        // dataBinding.
        dataBinding = DataBindingUtil.bind(view);
        initLanguage();
        // Required so userEventBus receives the country chosen on the picker screen. It is paired
        // with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // The extras map as follows: "sp_name" to name, "uuid" to unionid, "templateId" to openid
        // and "title" to type.
        name = intent.getStringExtra("sp_name");
        unionid = intent.getStringExtra("uuid");
        openid = intent.getStringExtra("templateId");
        type = intent.getStringExtra("title");
        ImageUtils.setRoundCornerImage(mContext, R.mipmap.icon_logo, dataBinding.ivBind);
        dataBinding.header2.imgHeadLeft.setVisibility(View.VISIBLE);
        onViewClick();
    }

    private void initLanguage() {
        // Every lookup in this method follows the same rule: use the cached localized text when it
        // is non-empty, otherwise the string resource. getSMSCode is kept in a field because the
        // countdown's onFinish restores the button label from it.
        getSMSCode = LocalCacheUtils.getLanguageKVSName("common", "common_getSMSCode");
        dataBinding.tvBindMobileCode.setText(TextUtils.isEmpty(getSMSCode) ? getString(R.string.text_common_get_sms_code) : getSMSCode);

        String languageKVSName = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
        dataBinding.tvBindCommit.setText(TextUtils.isEmpty(languageKVSName) ? getString(R.string.text_common_confirm) : languageKVSName);

        String smsCodePlaceholder = LocalCacheUtils.getLanguageKVSName("register_login", "smsCode_placeholder");
        dataBinding.etBindCode.setHint(TextUtils.isEmpty(smsCodePlaceholder) ? getString(R.string.text_sms_code_placeholder) : smsCodePlaceholder);

        yzmZw = LocalCacheUtils.getLanguageKVSName("register_login", "login_yzm_zw");//验证码错误提示语
        sjhcw = LocalCacheUtils.getLanguageKVSName("register_login", "login_sjhcw");//手机格式错误

        String loginDlbdTip = LocalCacheUtils.getLanguageKVSName("register_login", "login_dlbdTip");
        dataBinding.tvLoginDlbdTip.setText(TextUtils.isEmpty(loginDlbdTip) ? getString(R.string.text_login_dlbd_tip) : loginDlbdTip);

        phonePlaceholder = LocalCacheUtils.getLanguageKVSName("register_login", "phone_placeholder");
        dataBinding.etBindMobile.setHint(TextUtils.isEmpty(phonePlaceholder) ? getString(R.string.text_phone_placeholder) : phonePlaceholder);

        String loginDlbd = LocalCacheUtils.getLanguageKVSName("register_login", "login_dlbd");
        dataBinding.header2.tvHeadCenter.setText(TextUtils.isEmpty(loginDlbd) ? getString(R.string.text_login_dlbd) : loginDlbd);


    }

    @Override
    public void onDestroyView() {
        // timer stays null until a code has been sent successfully, hence the check. Cancelling
        // stops onTick from writing to views after the screen is gone.
        if (timer != null) timer.cancel();
        EventBus.getDefault().unregister(this);
    }


    public void onViewClick() {
        dataBinding.selectCountryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, BindMobileActivity.class);
                Log.w("ftx", "选择国家");
                // Opens the country list with the current roaming code. The choice comes back
                // through userEventBus as event type 85800.
                JGServiceFactory.getInstance().getService(IMineService.class).startCountryListActivity(mContext, globalRoaming, "1");
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.header2.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, BindMobileActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.tvBindMobileCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, BindMobileActivity.class);
                String phone = dataBinding.etBindMobile.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(mContext, TextUtils.isEmpty(phonePlaceholder) ? getString(R.string.text_phone_placeholder) : phonePlaceholder);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // The simple mobile-number pattern is enforced only for code "86". Other regions
                // need only a non-empty number.
                if ("86".equals(globalRoaming) && !RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(sjhcw) ? mContext.getString(R.string.text_login_sjhcw) : sjhcw);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // Sent with an empty picture code; no picture captcha is collected on this screen.
                getCode(phone, "");
                MethodInfo.onClickEventEnd();
            }
        });

        // Checks run in order: non-empty phone, the "86"-only format rule, then a non-empty SMS
        // code. Only then is bindMobile called with the third-party type from the intent.
        dataBinding.tvBindCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, BindMobileActivity.class);
                String phone = dataBinding.etBindMobile.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(mContext, TextUtils.isEmpty(phonePlaceholder) ? getString(R.string.text_phone_placeholder) : phonePlaceholder);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if ("86".equals(globalRoaming) && !RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(sjhcw) ? mContext.getString(R.string.text_login_sjhcw) : sjhcw);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // Only presence of the code is checked here. Whether it is correct is decided by
                // the server in bindMobile.
                if (TextUtils.isEmpty(dataBinding.etBindCode.getText())) {
                    ToastUtils.showShort(mContext, TextUtils.isEmpty(yzmZw) ? getString(R.string.text_login_yzm_zw) : yzmZw);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                bindMobile(type);
                MethodInfo.onClickEventEnd();
            }
        });


    }

    private CountDownTimer timer;

    private void startCountDown() {

        // Sixty-second countdown ticking once per second. Integer division floors the remaining
        // time, so 59400 ms shows "59秒". Each tick keeps the button disabled, and onFinish
        // restores the localized label and re-enables it.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long s = millisUntilFinished / 1000;
                dataBinding.tvBindMobileCode.setText(String.format("%d秒", s));
                dataBinding.tvBindMobileCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                dataBinding.tvBindMobileCode.setText(TextUtils.isEmpty(getSMSCode) ? getString(R.string.text_common_get_sms_code) : getSMSCode);
                dataBinding.tvBindMobileCode.setEnabled(true);
            }
        }.start();
    }


    /**
     * Defaults to "86" until a country is picked. It is sent with both requests and decides
     * whether the mobile format check applies.
     */
    private String globalRoaming = "86";

    public void getCode(String mobile, String pictureCode) {
        // Disabled to block duplicate sends while the request is in flight. Both callbacks enable
        // it again.
        dataBinding.tvBindMobileCode.setEnabled(false);
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("pictureCode", pictureCode);
        map.put("check", "1");
        map.put("globalRoaming", globalRoaming);
        new BasePostRequest().requestString("https://app.example/api/appinterface/thirdLoginRegApi/sendMobileCode", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestFail(String msg, String errorCode) {
                dataBinding.tvBindMobileCode.setEnabled(true);
            }

            @Override
            public void requestSuccess(String entity, String msg, String code) {
                // Only a non-empty code that parses to 0 counts as sent and starts the countdown.
                // Any other code shows the server message instead.
                if (!TextUtils.isEmpty(code) && Integer.parseInt(code) == 0) {
                    String languageKVSName = LocalCacheUtils.getLanguageKVSName("common", "code_sent");
                    ToastUtils.showShort(mContext, TextUtils.isEmpty(languageKVSName) ? mContext.getString(R.string.text_code_sent) : languageKVSName);
                    startCountDown();
                } else {
                    ToastUtils.showShort(mContext, msg);
                }
                dataBinding.tvBindMobileCode.setEnabled(true);
            }
        });
    }

    /**
     * Posts the typed phone and SMS code with the third-party type, roaming code and push device
     * token to the bind endpoint.
     */
    private void bindMobile(String thirdType) {
        // Both buttons are disabled while binding. Every failure path enables both buttons
        // again.
        dataBinding.tvBindMobileCode.setEnabled(false);
        dataBinding.tvBindCommit.setEnabled(false);
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", dataBinding.etBindMobile.getText().toString());
        map.put("mobileCode", dataBinding.etBindCode.getText().toString());
        map.put("thirdType", thirdType);
        map.put("globalRoaming", globalRoaming);
        map.put("deviceToken", App.deviceToken);
        String inviterId = SPUtils.getInstance("sp_user").getString("sp_inviterId");// 看看有没有关联的邀请码
        // shareId is added only when an inviter id is stored, so the request omits the key
        // otherwise.
        if (!TextUtils.isEmpty(inviterId)) {
            map.put("shareId", inviterId);
        }
        new BasePostRequest().requestString("https://app.example/api/appinterface/thirdLoginRegApi/bindAccountByMobile", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestFail(String msg, String errorCode) {
                dataBinding.tvBindCommit.setEnabled(true);
                dataBinding.tvBindMobileCode.setEnabled(true);
                ToastUtils.showShort(mContext, msg);
            }

            @Override
            public void requestSuccess(String entity, String msg, String code) {
                if (!TextUtils.isEmpty(code) && Integer.parseInt(code) == 0) {
                    // A null bean means the body did not parse. It, like a reply without the
                    // customer info, is treated as a data error, and the user can retry.
                    UserInfoBean bean = GsonUtil.changeGsonToBean(entity, UserInfoBean.class);
                    if (bean != null && bean.getCustomerInfo() != null) {
                        String languageKVSName = LocalCacheUtils.getLanguageKVSName("register_login", "login_success");
                        ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(languageKVSName) ? getString(R.string.text_login_success) : languageKVSName);
                        //存储单列数据
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "logintype", "wxlogin");
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");
                        // The "phone" value comes from the server reply, while "account" is
                        // whatever the user typed.
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "phone", bean.getMobile());
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", dataBinding.etBindMobile.getText().toString());
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", bean.getCustomerInfo().getRealName());
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "appversion", bean.getVersion());


                        // Passes the raw reply body on for the login model to handle.
                        LoginModel loginModel = new LoginModel();
                        loginModel.setUserInfo(entity);
                        // Stores the third-party identity taken from the intent alongside the new
                        // session.
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginname", name);
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "unionid", unionid);
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "openid", openid);
                        SPUtils.getInstance("sp_user");
                        //记录是否更新个人中心
                        EventBusUtils.sendRefreshMineData();
                        // The push alias prefers the ID card number and falls back to the customer
                        // uuid. When both are empty, no alias is set.
                        if (StringUtil.isNotNull(bean.getCustomerInfo().getIdCard())) {
                            setUmAlias(bean.getCustomerInfo().getIdCard(), bean.getCustomerInfo().getRealName());
                        } else if (StringUtil.isNotNull(bean.getCustomerInfo().getCustomerUuid())) {
                            setUmAlias(bean.getCustomerInfo().getCustomerUuid(), bean.getCustomerInfo().getRealName());
                        }
                        // The city tag is only registered when the reply carries a city.
                        if (StringUtil.isNotNull(bean.getCustomerInfo().getCity())) {
                            setUmTag(bean.getCustomerInfo().getCity(), bean.getCustomerInfo().getIdCard(), bean.getCustomerInfo().getRealName());
                        }

                        // A pending redirect applies only when both the URL ("desc") and the
                        // target class name ("activitystr") are stored. "desc" is then cleared so
                        // the redirect fires once, while "activitystr" is left as is.
                        String str = SharedPreferencesUtil.getPrefString(BindMobileActivity.this, "desc", "");
                        String cls = SharedPreferencesUtil.getPrefString(BindMobileActivity.this, "activitystr", "");
                        if (StringUtil.isNotNull(str) && StringUtil.isNotNull(cls)) {
                            Intent intent = new Intent();
                            intent.setClassName(BindMobileActivity.this, cls);
                            intent.putExtra("M_URL", str);
                            intent.putExtra("intent_2home", 4);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "desc", "");
                        } else {
                            // Without the "tourists" extra, the back stack is cleared and the main
                            // screen opened. With it, this screen just closes and the caller stays
                            // underneath.
                            if (getIntent().getStringExtra("tourists") == null) {
                                ActivityUtils.finishAllActivitiesExceptNewest();
                                ActivityUtils.startActivity(MainActivity.class);
                            }
                            EventBusUtils.sendCloseAlertLogin();
                            finish();
                        }
                    } else {
                        ToastUtils.showShort(mContext, "网络数据异常");
                        dataBinding.tvBindCommit.setEnabled(true);
                        dataBinding.tvBindMobileCode.setEnabled(true);
                    }
                } else {
                    ToastUtils.showShort(mContext, msg);
                    dataBinding.tvBindCommit.setEnabled(true);
                    dataBinding.tvBindMobileCode.setEnabled(true);
                }
            }
        });
    }


    /**
     * Alias sent to the push service: the shared prefix from StringUtil followed by the given id.
     */
    private String getFormatUuid(String uuid) {
        return StringUtil.getAliasPrefix() + uuid;
    }

    /**
     * Registers the alias under type "1" asynchronously. The callback reports the outcome through
     * addUm with bindType "1" and no tag.
     */
    private void setUmAlias(String uuid, String realName) {
        String idCard_Str = getFormatUuid(uuid);
        PushAgent mPushAgent = PushAgent.getInstance(Utils.getApp());
        mPushAgent.setAlias(idCard_Str, "1", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                // The result is 1 on success and 0 on failure. A failure also stores
                // "alias_issuccess" as "0".
                int is_success = 1;
                if (isSuccess) {
                    is_success = 1;
                } else {
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                    is_success = 0;
                }
                addUm(realName, idCard_Str, "", "1", is_success, "", message);
            }
        });
    }

    /**
     * Builds a single tag of the form "city_" + city, so city "Hangzhou" gives "city_Hangzhou".
     * The city is also cached under "sp_city" before the asynchronous tag call.
     */
    private void setUmTag(String city, String idCard, String realname) {
        String[] tags = {""};
        String mUmTag = "city_" + city;
        tags[0] = mUmTag;
        SPUtils.getInstance("sp_user").put("sp_city", city);
        PushAgent mPushAgent = PushAgent.getInstance(Utils.getApp());
        mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean isSuccess, ITagManager.Result result) {
                int issuccess = 1;
                if (isSuccess) {
                    issuccess = 1;
                } else {
                    // The tag path writes the same "alias_issuccess" flag as the alias path, so
                    // either failure sets it.
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                    issuccess = 0;
                }
                String idCard_str = getFormatUuid(idCard);
                // bindType "2" marks a tag report. The tag itself is sent, and the result status
                // stands in as the message.
                addUm(realname, idCard_str, mUmTag, "2", issuccess, "", result.status);
            }
        }, tags);

    }

    //记录友盟结果
    private void addUm(String realname, String idCard, String youmengTag, String bindType, int result, String resultCode, String resultMsg) {

        // Posts one push-binding outcome to the server log. The map also includes the device's
        // push registration id and phone model.
        Map<String, String> map = new HashMap<>();
        map.put("customerRealName", realname);
        map.put("idCard", idCard);
        map.put("youmengToken", PushAgent.getInstance(Utils.getApp()).getRegistrationId());
        map.put("youmengTag", youmengTag);
        map.put("bindType", bindType);
        map.put("result", String.valueOf(result));
        map.put("mobileModel", ToolUtils.getSystemModel());
        map.put("resultCode", resultCode);
        map.put("resultMsg", resultMsg);
        // Strips the "alias:" prefix and the "已经添加" suffix from the message before storing it as
        // "alias_no". For example, "alias:abc已经添加" is stored as "abc".
        String aliasno = resultMsg.replace("alias:", "").replace("已经添加", "");
        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_no", aliasno);


        // Both callbacks are empty, so the outcome of the log request has no effect on this
        // screen.
        new BasePostRequest().requestString("https://app.example/api/youmengBindLog/appendLog", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestFail(String msg, String errorCode) {

            }

            @Override
            public void requestSuccess(String entity, String msg, String code) {

            }
        });
    }


    /**
     * Delivered on the main thread because the handler updates a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
        switch (event.getType()) {
            // selected country data
            case 85800:
                // Type 85800 carries a CountryBean. Its roaming code replaces globalRoaming and is
                // shown with a plus sign, so "852" displays as "+852". Other event types fall
                // through unchanged.
                CountryBean countryBean = (CountryBean) event.getObject();
                globalRoaming = countryBean.getGlobalRoaming();
                dataBinding.selectCountryText.setText(String.format("+%s", globalRoaming));
                break;
        }
    }
}
