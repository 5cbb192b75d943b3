/*
 * Saves a voiceprint as soon as this screen opens, then shows a finishing screen. doBusiness reads
 * the name, customerUuid, id and datasets intent extras and packs name, id and datasets into a
 * VoiceSaveBean. It serializes that bean to JSON and passes the JSON with customerUuid to the
 * presenter's save request. It then sets the localized texts and wires two buttons, both of which
 * only close the screen. The save request does not wait for any user action, and the close buttons
 * do not wait for the save result.
 */
package com.netease.nim.yunduo.ui.voice;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.bean.voice.VoiceAuditionBean;
import com.galsalor.lib_common.bean.voice.VoiceInfo;
import com.galsalor.lib_common.bean.voice.VoiceSaveBean;
import com.galsalor.lib_common.bean.voice.VoiceSettingBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityVoiceGenerateBinding;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class VoiceGenerateActivity extends BaseActivity implements VoiceContract.voiceView{

    private ActivityVoiceGenerateBinding dataBinding;
    private VoicePresenter presenter;
    /**
     * Both values are filled from intent extras in doBusiness and are null when the matching extra
     * is absent.
     */
    private String customerUuid,id;

    @Override
    public int bindLayout() {
        return R.layout.activity_voice_generate;
    }

    @Override
    public void doBusiness(Context context, View view) {
        // Binding must come first, because initLanguage and onListener both reach views through
        // dataBinding.
        dataBinding = DataBindingUtil.bind(view);
        // The presenter keeps this activity as its view, so its responses come back through the
        // voiceView methods below.
        presenter = new VoicePresenter(this);
        String name = getIntent().getStringExtra("name");
        customerUuid = getIntent().getStringExtra("customerUuid");
        id = getIntent().getStringExtra("id");
        // If the extra is missing, getSerializableExtra returns null, and the bean carries null
        // datasets.
        ArrayList datasets = (ArrayList) getIntent().getSerializableExtra("datasets");
        VoiceSaveBean bean = new VoiceSaveBean();
        bean.setName(name);
        bean.setId(id);
        bean.setDatasets(datasets);
        // The bean reaches the presenter as one JSON string, which the presenter then sends as the
        // "data" body field.
        presenter.requestVoiceSave(customerUuid,GsonUtil.createGsonString(bean));
        initLanguage();
        onListener();
    }

    /**
     * Each label uses the cached language value when it is non-empty and otherwise falls back to
     * the bundled string resource. A null or "" lookup therefore shows the resource text.
     */
    private void initLanguage() {
        //完成
        String btn_next = LocalCacheUtils.getLanguageKVSName("common","common_completed");
        dataBinding.tvNext.setText(TextUtils.isEmpty(btn_next) ? getString(R.string.text_common_completed):btn_next);
        //说完上面数字后,声纹生成完成
        String tip_swscz = LocalCacheUtils.getLanguageKVSName("mine","tip_swscz");
        dataBinding.tvTipSwscz.setText(TextUtils.isEmpty(tip_swscz) ? mContext.getString(R.string.text_tip_swscz):tip_swscz);
        //试听
        String tip_preview = LocalCacheUtils.getLanguageKVSName("mine","tip_preview");
        dataBinding.titleBar.tvHeadCenter.setText(TextUtils.isEmpty(tip_preview) ? mContext.getString(R.string.text_tip_preview):tip_preview);
    }
    /**
     * The back icon and the completed button behave the same way: each one only finishes the
     * activity.
     */
    private void onListener() {
        dataBinding.titleBar.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter and end calls bracket the handler body, so finish() runs between them.
                MethodInfo.onClickEventEnter(view, VoiceGenerateActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, VoiceGenerateActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void VoiceInfoResult(VoiceInfo bean) {

    }

    @Override
    public void fileResult(List<FileUploadBean> bean) {
    }

    @Override
    public void voiceSaveResult(String bean) {

    }

    @Override
    public void voiceSettingResult(VoiceSettingBean bean) {

    }

    @Override
    public void playlistResult(List<VoiceAuditionBean> bean) {

    }
}
