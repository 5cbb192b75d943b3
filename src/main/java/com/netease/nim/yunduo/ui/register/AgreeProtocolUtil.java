/*
 * Builds the consent line for the service agreement and privacy policy, and gates actions on its
 * checkbox. The constructor finds the agree_protocol_ll views in the given activity, so that
 * layout must already be set. It then builds a localized "agree《service》and《privacy》" string with
 * a ProtocolClickSpan over each bracketed title. agree() is the check callers use: it returns the
 * checkbox state and shows a reminder toast when the box is unchecked.
 */
package com.netease.nim.yunduo.ui.register;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;

/**
 * 这是用户同意用户服务协议的控制类
 *
 */
public class AgreeProtocolUtil {

    private LinearLayout layout;
    CheckBox cbRegisterAgree;
    TextView tv_content;

    private Activity activity;

    private String toastStr;
    private String serviceAgreement;
    private String privacyPolicy;



    /**
     * Delegates to the single-argument constructor first, because the views must be found before
     * their text size can be set.
     */
    public AgreeProtocolUtil(Activity activity,int textSize){
       this(activity);

        cbRegisterAgree.setTextSize(textSize);
        tv_content.setTextSize(textSize);
    }



    public AgreeProtocolUtil( Activity activity){
        this.activity = activity;
        layout = activity.findViewById(R.id.agree_protocol_ll);
        cbRegisterAgree = layout.findViewById(R.id.cb_register_agree);
        tv_content= layout.findViewById(R.id.tv_content);
        initLanguage();
    }

    /**
     * 初始化语言包信息
     */
    private void initLanguage() {
        String agree = LocalCacheUtils.getLanguageKVSName("register_login", "agree");
         // Both title fields are reassigned to their resolved values below, so later uses never
         // see an empty string.
         serviceAgreement = LocalCacheUtils.getLanguageKVSName("register_login", "user_service_agreement");
        String and = LocalCacheUtils.getLanguageKVSName("register_login", "and");
        privacyPolicy = LocalCacheUtils.getLanguageKVSName("register_login", "privacy_policy");

        // The string is assembled as agree + 《service》 + and + 《privacy》, with each part falling
        // back to its bundled resource when the cache is empty.
        String agree_protocol_str = (TextUtils.isEmpty(agree) ? activity.getString(R.string.text_agree):agree)+
                "《"+(TextUtils.isEmpty(serviceAgreement) ? activity.getString(R.string.text_user_service_agreement1):serviceAgreement)+"》" +
                (TextUtils.isEmpty(and) ? activity.getString(R.string.text_and) : and)+
                "《"+(TextUtils.isEmpty(privacyPolicy) ? activity.getString(R.string.text_privacy_policy1):privacyPolicy)+"》";

        SpannableString spannableString = new SpannableString(agree_protocol_str);

        //设置第一个部分字符颜色和点击的事件

        int start = agree_protocol_str.indexOf("《");
        // The span runs from the first 《 through the first 》 inclusive, which is why 1 is added.
        // For "A《B》C《D》" that is indices 1 to 4, covering "《B》".
        int end = agree_protocol_str.indexOf("》") + 1;

        serviceAgreement = TextUtils.isEmpty(serviceAgreement) ? activity.getString(R.string.text_user_service_agreement1):serviceAgreement;
        ProtocolClickSpan protocolClickSpan = new ProtocolClickSpan(activity, serviceAgreement, serviceAgreement);
        spannableString.setSpan(protocolClickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



        //设置第二个部分字符颜色和点击的事件

        start = agree_protocol_str.lastIndexOf("《");
        // The lastIndexOf calls select the second bracketed title; in the same example, indices 5
        // to 8 cover "《D》".
        end = agree_protocol_str.lastIndexOf("》") + 1;

        privacyPolicy = TextUtils.isEmpty(privacyPolicy) ? activity.getString(R.string.text_privacy_policy1):privacyPolicy;
        protocolClickSpan = new ProtocolClickSpan(activity, privacyPolicy, privacyPolicy);
        spannableString.setSpan(protocolClickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is needed for the click spans to receive taps, and a highlight colour
        // of 0 makes the pressed highlight transparent.
        tv_content.setText(spannableString);
        // 设置文本支持点击事件
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        // 取消点击的高亮色
        tv_content.setHighlightColor(0);

        String login_qxty = LocalCacheUtils.getLanguageKVSName("register_login", "login_qxty");
        // The reminder text reuses both titles inside the same brackets, but has a different
        // prefix.
        toastStr =  (TextUtils.isEmpty(login_qxty)? activity.getString(R.string.text_login_qxty):login_qxty)+
                "《"+(TextUtils.isEmpty(serviceAgreement) ? activity.getString(R.string.text_user_service_agreement1):serviceAgreement)+"》" +
                (TextUtils.isEmpty(and) ? activity.getString(R.string.text_and) : and)+
                "《"+(TextUtils.isEmpty(privacyPolicy) ? activity.getString(R.string.text_privacy_policy1):privacyPolicy)+"》";
    }


    /**
     * If the box is unchecked, this returns false and shows a long toast on the application
     * context; otherwise it returns true with no side effects.
     */
    public boolean agree() {
        if (!cbRegisterAgree.isChecked()) {
            ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(toastStr) ? activity.getString(R.string.text_agree_protocol_toast) : toastStr);
            return false;
        }
        return true;
    }

}
