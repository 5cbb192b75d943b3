/*
 * Collects a voiceprint name and passes it on to VoiceActivity. The name field is limited to six
 * characters. Tapping next rejects a name that is blank after trimming and shows a toast.
 * Otherwise it starts VoiceActivity with the trimmed name and the customerUuid this screen
 * received, and then closes itself. The back icon only closes the screen. Localized labels come
 * from the language cache, with string resources as the fallback.
 */
package com.netease.nim.yunduo.ui.voice;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityVoiceNameBinding;

public class VoiceNameActivity extends BaseActivity {

    private ActivityVoiceNameBinding dataBinding;
    private String customerUuid;

    @Override
    public int bindLayout() {
        return R.layout.activity_voice_name;
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);
        initLanguage();
        // LengthFilter truncates anything beyond six characters, so pasting "abcdefgh" leaves
        // "abcdef" in the field.
        int maxLength=6;
        InputFilter[] ip=new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
        dataBinding.voiceName.setFilters(ip);
        // customerUuid is forwarded unchanged to the next screen. It is null if this activity was
        // started without that extra.
        customerUuid = getIntent().getStringExtra("customerUuid");
        dataBinding.titleBar.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, VoiceNameActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, VoiceNameActivity.class);
                // Whitespace-only input such as "   " trims to "" and is rejected, and the toast
                // asks the user to fill in the voiceprint name.
                if(TextUtils.isEmpty(dataBinding.voiceName.getText().toString().trim())){
                    ToastUtil.showToast("请填写声纹名称");
                    // The end call must run before the early return, so that this path also closes
                    // the enter call made above.
                    MethodInfo.onClickEventEnd();
                    return;
                }
                Intent intent = new Intent(mContext,VoiceActivity.class);
                // The emptiness check above runs on the trimmed text, and this extra carries the
                // same trimmed text.
                intent.putExtra("name",dataBinding.voiceName.getText().toString().trim());
                intent.putExtra("customerUuid",customerUuid);
                startActivity(intent);
                // Finishing here removes this screen from the back stack, so backing out of
                // VoiceActivity does not return to the name form.
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Each text uses the cached language value when it is non-empty and otherwise falls back to
     * the matching string resource.
     */
    private void initLanguage() {
        //设置声音名字
        String setting_name = LocalCacheUtils.getLanguageKVSName("mine","setting_name");
        dataBinding.titleBar.tvHeadCenter.setText(TextUtils.isEmpty(setting_name) ? mContext.getString(R.string.text_setting_name):setting_name);
        //声音名称
        String voice_name = LocalCacheUtils.getLanguageKVSName("mine","voice_name");
        dataBinding.tvVoiceName.setText(TextUtils.isEmpty(voice_name) ? mContext.getString(R.string.text_voice_name):voice_name);
        //填写更容易识别的商品名称
        String tip_fillIn = LocalCacheUtils.getLanguageKVSName("mine","tip_fillIn");
        dataBinding.voiceName.setHint(TextUtils.isEmpty(tip_fillIn) ? mContext.getString(R.string.text_tip_fill_in):tip_fillIn);
        //下一步
        String btn_next = LocalCacheUtils.getLanguageKVSName("common","common_next");
        dataBinding.btnNext.setText(TextUtils.isEmpty(btn_next) ? getString(R.string.text_common_next):btn_next);

    }

    @Override
    public void onDestroyView() {

    }
}
