/*
 * Shows the first-run consent text for the service agreement and the privacy policy and records
 * whether the user accepts it. onCreate may switch the window to grayscale, then calls
 * initLanguage, initData, initContent and Event in that order, because each step reads fields
 * filled by the one before. initLanguage loads localized strings, initData turns them into HTML
 * fragments coloured for day or night mode, and initContent renders those fragments and makes the
 * two 《》 names tappable. Agreeing stores agree_privacy = 1 and isFirst = true, runs App's init
 * reflectively and closes the screen; disagreeing stores 0 and exits the process.
 */
package com.netease.nim.yunduo.ui.protocol_privacy;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ActivityProtocolPrivacyBinding;
import com.netease.nim.yunduo.ui.mine.settings.AgreementActivity;
import com.netease.nim.yunduo.utils.AppUtils;
import com.netease.nim.yunduo.utils.SPUtils;

import java.lang.reflect.Method;

public class ProtocolPrivacyActivity extends AppCompatActivity {
    private ActivityProtocolPrivacyBinding dataBinding;
    /**
     * Filled by initData and read by initContent; content3, content4 and content5 are the pieces
     * placed around the two bracketed names in the final text.
     */
    private String titleContent,servicesProtocolsName,privacyPolicyName,content1,content2,content3,content4,content5,content6;
    private String servicesProtocols,privacyPolicy,appName;
    private Context mContent;
    /**
     * Localized strings loaded by initLanguage; an empty value means initData falls back to the
     * matching string resource.
     */
    private String loginTip1, loginTip2, loginTip3, loginTip4, loginTip5, loginTip6, loginTip7, loginTip8, loginTip9, loginTip10, loginTip11, loginTip12,loginFwxy,privacyPolicy1,and;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        mContent = this;
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_protocol_privacy);
        View view = dataBinding.getRoot();
        setContentView(view);
        // A paint with saturation 0 on a hardware layer over the decor view renders the whole
        // window in grayscale, dialogs' text and buttons included.
        if (LocalCacheUtils.getControlState("mourning_mode_all")){
            //设置全局黑白
            Paint mPaint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            mPaint.setColorFilter(new ColorMatrixColorFilter(cm));
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, mPaint);

        }
        // Order matters: initData reads the strings set here, and initContent reads the fragments
        // initData builds.
        initLanguage();
        initData();
        initContent();
        Event();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void initLanguage() {
        loginTip12 = LocalCacheUtils.getLanguageKVSName("register_login", "login_tip12");
        loginTip11 = LocalCacheUtils.getLanguageKVSName("register_login", "login_tip11");
        loginTip10 = LocalCacheUtils.getLanguageKVSName("register_login", "login_tip10");
        loginTip9 = LocalCacheUtils.getLanguageKVSName("register_login", "login_tip9");
        loginTip8 = LocalCacheUtils.getLanguageKVSName("register_login", "login_tip8");
        loginTip7 = LocalCacheUtils.getLanguageKVSName("register_login", "login_tip7");
        loginTip6 = LocalCacheUtils.getLanguageKVSName("register_login", "login_tip6");
        loginTip5 = LocalCacheUtils.getLanguageKVSName("register_login", "login_tip5");
        loginTip4 = LocalCacheUtils.getLanguageKVSName("register_login", "login_tip4");
        loginTip3 = LocalCacheUtils.getLanguageKVSName("register_login", "login_tip3");
        loginTip2 = LocalCacheUtils.getLanguageKVSName("register_login", "login_tip2");
        loginTip1 = LocalCacheUtils.getLanguageKVSName("register_login", "login_tip1");
        loginFwxy = LocalCacheUtils.getLanguageKVSName("register_login","login_fwxy");
        loginFwxy = LocalCacheUtils.getLanguageKVSName("register_login","login_fwxy");
        loginFwxy = LocalCacheUtils.getLanguageKVSName("register_login","login_fwxy");
        privacyPolicy1=LocalCacheUtils.getLanguageKVSName("register_login","privacy_policy");
        and=LocalCacheUtils.getLanguageKVSName("register_login","and");

        String agree = LocalCacheUtils.getLanguageKVSName("register_login","agree");
        // An empty localized value falls back to the bundled resource, so the button text is never
        // left blank by a missing key.
        dataBinding.tvAgree.setText(TextUtils.isEmpty(agree)? getString(R.string.text_agree) : agree);
        String disagree = LocalCacheUtils.getLanguageKVSName("register_login","disagree");
        dataBinding.tvDisagree.setText(TextUtils.isEmpty(disagree)? getString(R.string.text_disagree) : disagree);
    }

    private void initData() {
        Configuration configuration = mContent.getResources().getConfiguration();
        // Only the night bits of uiMode are kept; UI_MODE_NIGHT_YES selects light text (#E6E6E6),
        // while NO and UNDEFINED both reach the default branch with black text.
        int uiMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (uiMode) {
            default:
                appName = AppUtils.getAppName(mContent);
                // Every label is built as appName plus a localized phrase or its resource
                // fallback, with nothing added between them.
                titleContent = appName + (TextUtils.isEmpty(loginTip1) ? mContent.getString(R.string.text_login_tip1) : loginTip1);
                servicesProtocols = appName +(TextUtils.isEmpty(loginFwxy) ? mContent.getString(R.string.text_login_fwxy) : loginFwxy);
                privacyPolicy = appName +(TextUtils.isEmpty(privacyPolicy1)? getString(R.string.text_privacy_policy1) : privacyPolicy1);
                // For an app name "X" and phrase "Service Agreement" this yields "《XService
                // Agreement》", which initContent later looks up by length to place the tappable
                // range.
                servicesProtocolsName = "《"+ servicesProtocols + "》";
                privacyPolicyName = "《"+privacyPolicy + "》";
                content1 = "<strong><font color='#000000'>"
                        + (TextUtils.isEmpty(loginTip2) ? mContent.getString(R.string.text_login_tip2) : loginTip2)
                        + appName
                        + "APP。<br/><br/>"
                        + (TextUtils.isEmpty(loginTip3) ? mContent.getString(R.string.text_login_tip3) : loginTip3)
                        +servicesProtocolsName
                        + "、"
                        + privacyPolicyName
                        + ","
                        + (TextUtils.isEmpty(loginTip4) ? mContent.getString(R.string.text_login_tip4) : loginTip4)
                        + "</font></strong>";
                content2 = "<br/><br/><font color='#000000'>"
                        + (TextUtils.isEmpty(loginTip5) ? mContent.getString(R.string.text_login_tip5) : loginTip5)
                        + "<strong>"
                        + privacyPolicyName
                        + "</strong>"
                        + (TextUtils.isEmpty(loginTip6) ? mContent.getString(R.string.text_login_tip6) : loginTip6)
                        + (TextUtils.isEmpty(loginTip7) ? mContent.getString(R.string.text_login_tip7) : loginTip7)
                        + "<strong>"
                        + servicesProtocolsName
                        + "</strong>"
                        + (TextUtils.isEmpty(loginTip8) ? mContent.getString(R.string.text_login_tip8) : loginTip8)
                        + "</font>";
                // content3 opens an orange <a>, content4 closes it and opens a second, and
                // content5 closes that one, so whatever is placed between them in initContent
                // shows in orange.
                content3 = "<br/><br/><font color='#000000'>"
                        + (TextUtils.isEmpty(loginTip12) ? mContent.getString(R.string.text_login_tip12) : loginTip12)
                        + "</font>"
                        + "<font color='#f47920'><a>";
                content4 ="</a></font><font color='#000000'>"
                        + (TextUtils.isEmpty(and)? getString(R.string.text_and) : and)
                        +"</font><font color='#f47920'><a>";
                content5 = "</a></font><font color='#000000'>"
                        +(TextUtils.isEmpty(loginTip9) ? mContent.getString(R.string.text_login_tip9) : loginTip9)
                        +"</font>";
                content6 = (TextUtils.isEmpty(loginTip10) ? mContent.getString(R.string.text_login_tip10) : loginTip10)
                        +appName
                        +(TextUtils.isEmpty(loginTip11) ? mContent.getString(R.string.text_login_tip11) : loginTip11);
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                appName = AppUtils.getAppName(mContent);
                titleContent = appName + (TextUtils.isEmpty(loginTip1) ? mContent.getString(R.string.text_login_tip1) : loginTip1);
                servicesProtocols = appName +(TextUtils.isEmpty(loginFwxy) ? mContent.getString(R.string.text_login_fwxy) : loginFwxy);
                privacyPolicy = appName +(TextUtils.isEmpty(privacyPolicy1)? getString(R.string.text_privacy_policy1) : privacyPolicy1);
                servicesProtocolsName = "《"+ servicesProtocols + "》";
                privacyPolicyName = "《"+privacyPolicy + "》";
                // Same fragments as the default branch, with only the non-link text colour
                // changed; the orange link colour is shared.
                content1 = "<strong><font color='#E6E6E6'>"
                        + (TextUtils.isEmpty(loginTip2) ? mContent.getString(R.string.text_login_tip2) : loginTip2)
                        + appName
                        + "APP。<br/><br/>"
                        + (TextUtils.isEmpty(loginTip3) ? mContent.getString(R.string.text_login_tip3) : loginTip3)
                        +servicesProtocolsName
                        + "、"
                        + privacyPolicyName
                        + ","
                        + (TextUtils.isEmpty(loginTip4) ? mContent.getString(R.string.text_login_tip4) : loginTip4)
                        + "</font></strong>";
                content2 = "<br/><br/><font color='#E6E6E6'>"
                        + (TextUtils.isEmpty(loginTip5) ? mContent.getString(R.string.text_login_tip5) : loginTip5)
                        + "<strong>"
                        + privacyPolicyName
                        + "</strong>"
                        + (TextUtils.isEmpty(loginTip6) ? mContent.getString(R.string.text_login_tip6) : loginTip6)
                        + (TextUtils.isEmpty(loginTip7) ? mContent.getString(R.string.text_login_tip7) : loginTip7)
                        + "<strong>"
                        + servicesProtocolsName
                        + "</strong>"
                        + (TextUtils.isEmpty(loginTip8) ? mContent.getString(R.string.text_login_tip8) : loginTip8)
                        + "</font>";
                content3 = "<br/><br/><font color='#E6E6E6'>"
                        + (TextUtils.isEmpty(loginTip12) ? mContent.getString(R.string.text_login_tip12) : loginTip12)
                        + "</font>"
                        + "<font color='#f47920'><a>";
                content4 ="</a></font><font color='#E6E6E6'>"
                        + (TextUtils.isEmpty(and)? getString(R.string.text_and) : and)
                        +"</font><font color='#f47920'><a>";
                content5 = "</a></font><font color='#E6E6E6'>"
                        +(TextUtils.isEmpty(loginTip9) ? mContent.getString(R.string.text_login_tip9) : loginTip9)
                        +"</font>";
                content6 = (TextUtils.isEmpty(loginTip10) ? mContent.getString(R.string.text_login_tip10) : loginTip10)
                        +appName
                        +(TextUtils.isEmpty(loginTip11) ? mContent.getString(R.string.text_login_tip11) : loginTip11);               break;
        }
    }

    private void initContent() {
        dataBinding.protocolTitle.setText(titleContent);
        // Order is fixed: the service name sits between content3 and content4 and the privacy name
        // between content4 and content5, matching the open and close tags in those fragments.
        String content = content1 + content2 + content3 + servicesProtocolsName + content4 + privacyPolicyName + content5;
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // Html.fromHtml turns the tags into spans and drops them, so offsets in the displayed text
        // differ from offsets in the HTML string.
        spannableString.append(Html.fromHtml(content));
        //第一处点击
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //点击事件
                String desc = LocalCacheUtils.getSwitchDesc("service_prolicy");
                // The switch description is read as "key,title"; the first part goes to
                // AgreementActivity as "key" and the second as "title", and an empty description
                // makes the tap do nothing.
                if (!TextUtils.isEmpty(desc)){
                    String[] split = desc.split(",");
                    Intent intent = new Intent(mContent, AgreementActivity.class);
                    intent.putExtra("key",split[0]);
                    intent.putExtra("title",split[1]);
                    mContent. startActivity(intent);
                }

            }
            //修改样式
            @Override
            public void updateDrawState(TextPaint ds) {
                // Without the underline, the span keeps only the orange colour from the font tag.
                ds.setUnderlineText(false);//去除下滑线
            }
        }, Html.fromHtml(content1+content2+content3).length(), Html.fromHtml(content1+content2+content3+servicesProtocolsName).length(),
                16711680);
        //第二处点击
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //点击事件
                String desc = LocalCacheUtils.getSwitchDesc("privacy_prolicy");
                if (!TextUtils.isEmpty(desc)){
                    String[] split = desc.split(",");
                    Intent intent = new Intent(mContent, AgreementActivity.class);
                    intent.putExtra("key",split[0]);
                    intent.putExtra("title",split[1]);
                    mContent. startActivity(intent);
                }

            }
            //修改样式
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去除下滑线
            }
        }, Html.fromHtml(content1+content2+content3+servicesProtocolsName+content4).length(), Html.fromHtml(content1+content2+content3+servicesProtocolsName+content4+privacyPolicyName).length(),
        16711680);
        dataBinding.content.setText(spannableString);
        // LinkMovementMethod lets the TextView pass taps to the ClickableSpans; without it the two
        // names are not tappable.
        dataBinding.content.setMovementMethod(LinkMovementMethod.getInstance());
        dataBinding.content.setText(spannableString);
    }

    private void Event() {
        dataBinding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v,ProtocolPrivacyActivity.class);
                // Writes 1 under agree_privacy in the "privacy" store, and the next line sets
                // isFirst to true in SharedPreferences.
                SPUtils.getInstance("privacy").put("agree_privacy",1);
                //status = 1 同意政策并继续
                SharedPreferencesUtil.put(ProtocolPrivacyActivity.this,"isFirst",true);
                try {
                    // Looks up App's declared init method by name and calls it on App.application;
                    // setAccessible allows a non-public method. Any exception is printed, and the
                    // flow still goes on to setPrivacy(1) and finish.
                    Class mainApp = Class.forName("com.netease.nim.yunduo.App");
                    Method mainApp_oncrate = mainApp.getDeclaredMethod("init");
                    mainApp_oncrate.setAccessible(true);
                    mainApp_oncrate.invoke(App.application);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                App.umengInitUtls.setPrivacy(1);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v,ProtocolPrivacyActivity.class);
                // status = 0 表示不同意退出APP
                SPUtils.getInstance("privacy").put("agree_privacy",0);
                System.exit(0);
                MethodInfo.onClickEventEnd();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key and never calls super.onKeyDown, so the back key does not
        // reach the default handling here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            event.getAction();
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Reports the close to ActivityInfo after the framework finish, for both the agree path
        // and any other finish.
        ActivityInfo.finishActivity(this.getClass().getName());
    }

    @Override
    public void onPause() {
        // Like the other lifecycle overrides, this places super.onPause between a matching pair of
        // ActivityInfo calls.
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(this.getClass().getName());
    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(getClass().getName());
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(this.getClass().getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
