/*
 * Shows a profile-editing screen with a back button, a localized save label in the header and
 * seven rows. Binding happens first, then the label and click listeners are set up on the bound
 * views. Every row opens InfoPictureActivity with the same call, so the target screen cannot tell
 * which row was tapped.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityFamilyEditinfoBinding;

/**
 * Holds only the view binding; no profile data is loaded or saved here.
 */
public class EditFamilyInfoActivity extends BaseActivity {

    private ActivityFamilyEditinfoBinding dataBinding;

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText("资料编辑");


        // Both steps read dataBinding, so they must follow the bind call above.
        initLanguage();
        onViewClicked();
    }


    private void initLanguage() {
        // Uses the cached localized save label and falls back to the text_common_save resource
        // when the cache has none.
        String save = LocalCacheUtils.getLanguageKVSName("common", "common_save");
        dataBinding.header.tvHeadRight.setText(TextUtils.isEmpty(save) ? getString(R.string.text_common_save) : save);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_family_editinfo;
    }

    @Override
    public void onDestroyView() {

    }


    /**
     * Registers one listener per row. Each listener wraps startActivity in MethodInfo enter/end
     * calls and passes only the target class. Changing one row's destination means editing that
     * row's listener alone.
     */
    public void onViewClicked() {
        dataBinding.rlIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EditFamilyInfoActivity.class);
                startActivity(InfoPictureActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.rlGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EditFamilyInfoActivity.class);
                startActivity(InfoPictureActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.rlEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EditFamilyInfoActivity.class);
                startActivity(InfoPictureActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.rlOccupation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EditFamilyInfoActivity.class);
                startActivity(InfoPictureActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.rlHonor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EditFamilyInfoActivity.class);
                startActivity(InfoPictureActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.rlReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EditFamilyInfoActivity.class);
                startActivity(InfoPictureActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.rlAptitude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EditFamilyInfoActivity.class);
                startActivity(InfoPictureActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
