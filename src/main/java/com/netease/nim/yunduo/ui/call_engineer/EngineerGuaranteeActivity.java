package com.netease.nim.yunduo.ui.call_engineer;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityEngineerGuaranteeBinding;
import com.netease.nim.yunduo.ui.report_new.DevelopActivity;

//保修卡
public class EngineerGuaranteeActivity extends BaseActivity {

    private ActivityEngineerGuaranteeBinding dataBinding;

    @Override
    public void doBusiness(Context mContext, View view) {
        // Binds the inflated layout; the span and listeners below need dataBinding set.
        dataBinding = DataBindingUtil.bind(view);
        // The 0.6 scale shrinks only the currency sign. For "￥759", span range [0,1) covers "￥",
        // so the sign draws at 60% size and "759" at full size.
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
        SpannableString spannableString = new SpannableString("￥759");
        // INCLUSIVE_EXCLUSIVE means text inserted before the sign takes the span and text appended
        // after does not. Changing the text needs the range rechecked.
        spannableString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        dataBinding.tvEngineerPrice.setText(spannableString);
        // Listeners go on after the price text is set; the two do not depend on each other.
        onListener();
    }

    private void onListener() {
        dataBinding.ivEngineerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerGuaranteeActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        // The message, pay, collect and share actions all open DevelopActivity.
        dataBinding.ivEngineerMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerGuaranteeActivity.class);
                ActivityUtils.startActivity(DevelopActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.tvEngineerPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerGuaranteeActivity.class);
                ActivityUtils.startActivity(DevelopActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.viewCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerGuaranteeActivity.class);
                ActivityUtils.startActivity(DevelopActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.viewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerGuaranteeActivity.class);
                ActivityUtils.startActivity(DevelopActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_engineer_guarantee;
    }

    @Override
    public void onDestroyView() {

    }
}
