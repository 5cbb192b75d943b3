/*
 * Shows the membership card management screen for the one uuid passed in the intent. The screen
 * has a back button, a localized title, and a VipCardInfoView that is built fresh on every resume.
 * The view depends on the binding set up in doBusiness and on the "uuid" extra.
 */
package com.netease.nim.yunduo.ui.mine.order.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.order.VipCardInfoView;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityVipCardManageBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;

public class VipCardManageActivity extends BaseActivity {

    public static void startVipCardManageActivity(Context mContext, String uuid) {
        Intent intent = new Intent(mContext, VipCardManageActivity.class);
        // The "uuid" key must match the one read back in onResume.
        intent.putExtra("uuid", uuid);
        mContext.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        // OrderStatusUtils.setTittle is called before the layout id is returned.
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_vip_card_manage;
    }

    private ActivityVipCardManageBinding dataBinding;

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        dataBinding.header.backBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VipCardManageActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        String title = LocalCacheUtils.getLanguageKVSName("orders", "membership_manage");
        // The title comes from the cached language table. TextUtils.isEmpty treats both null and
        // "" as missing, and in either case the string resource is used instead.
        dataBinding.header.barTitle.setText(TextUtils.isEmpty(title) ? mContext.getString(R.string.text_membership_manage) : title);

    }

    @Override
    public void onDestroyView() {

    }


    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // A new VipCardInfoView is built on every resume, using the binding from doBusiness. If
        // the extra was never set, getStringExtra returns null.
        new VipCardInfoView(mContext,dataBinding.vipCardInfo,getIntent().getStringExtra("uuid"));
        ActivityInfo.endResumeTrace(getClass().getName());
    }
}
