package com.netease.nim.yunduo.ui.call_engineer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityEngineerIntroductBinding;

//服务工程师介绍
public class EngineerIntroduceActivity extends BaseActivity {
    private ActivityEngineerIntroductBinding dataBinding;

    @Override
    public void doBusiness(Context mContext, View view) {
        // Binding must come first; the header setup and listener below use it.
        dataBinding = DataBindingUtil.bind(view);
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText("服务工程师");
        // The color is AARRGGBB. Alpha FF makes the bar fully opaque with color 16A0F8.
        // Color.parseColor throws IllegalArgumentException on a malformed string.
        dataBinding.header.linHeadBar.setBackgroundColor(Color.parseColor("#FF16A0F8"));
        onListener();
    }

    private void onListener() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerIntroduceActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_engineer_introduct;
    }

    @Override
    public void onDestroyView() {

    }
}
