/*
 * A ClickableSpan for agreement wording inside a text. On click it compares its own text with the
 * localized names of the privacy policy and the user service agreement, then opens
 * AgreementActivity for the one that matches. The document key and the page title both come from a
 * comma-separated switch description: the first part is the key and the second is the title. Text
 * that matches neither name does nothing when clicked.
 */
package com.netease.nim.yunduo.ui.register;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.settings.AgreementActivity;

/**
 * 协议文字的点击样式，点击打开对应协议页面
 */
public class ProtocolClickSpan extends ClickableSpan {
    /**
     * Must equal the displayed label exactly (cached or fallback wording), or onClick matches
     * neither branch.
     */
    private final String text;
    private final String title;
    private Context context;

    public ProtocolClickSpan(Context context, String text, String title) {
        this.text = text;
        this.context = context;
        this.title = title;
    }

    @Override
    public void onClick(View widget) {
        String user_services_agreement = LocalCacheUtils.getLanguageKVSName("register_login", "user_service_agreement");
        String privacy_policy = LocalCacheUtils.getLanguageKVSName("register_login", "privacy_policy");
        // The privacy name is checked first, so if both localized names were identical this branch
        // would win.
        if (text.equals(TextUtils.isEmpty(privacy_policy) ? context.getString(R.string.text_privacy_policy1) : privacy_policy)) {
            String privacy_prolicy = LocalCacheUtils.getSwitchDesc("privacy_prolicy");
            // When the switch description is empty, no page opens.
            if(!TextUtils.isEmpty(privacy_prolicy)){
                // For a description "a,b", "a" becomes the key extra and "b" becomes the title
                // extra.
                String[] split = privacy_prolicy.split(",");
                Intent intent = new Intent(context, AgreementActivity.class);
                intent.putExtra("key", split[0]);
                intent.putExtra("title", split[1]);
                context.startActivity(intent);
            }
        } else if (text.equals(TextUtils.isEmpty(user_services_agreement) ? context.getString(R.string.text_user_service_agreement1) : user_services_agreement)) {
            // Same handling as the privacy branch, but it reads the "service_prolicy" switch
            // description.
            String privacy_prolicy = LocalCacheUtils.getSwitchDesc("service_prolicy");
            if(!TextUtils.isEmpty(privacy_prolicy)){
                String[] split = privacy_prolicy.split(",");
                Intent intent = new Intent(context, AgreementActivity.class);
                intent.putExtra("key", split[0]);
                intent.putExtra("title", split[1]);
                context.startActivity(intent);
            }
        }
    }


    // 修改文字的颜色
    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Overrides the link styling from ClickableSpan: a fixed night_80 color and no underline.
        ds.setColor(context.getResources().getColor(R.color.night_80));
        ds.setUnderlineText(false);
    }
}
