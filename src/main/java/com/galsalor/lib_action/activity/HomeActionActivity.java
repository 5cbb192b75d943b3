/*
 * Works as a launcher screen whose text buttons each open another activity, several with fixed
 * extras. initData sets the title, initializes Fresco and seeds a default customer id in the
 * "sp_user" store. onListener wires the four buttons and then opens MineWorkActivity at once,
 * without a tap. The generic ViewModel type and the empty createViewModel mean this screen creates
 * no view model.
 */
package com.galsalor.lib_action.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.databinding.ActionActivityBinding;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.SPUtils;
import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * 活动首页
 */
public class HomeActionActivity extends MBaseActivity<ActionActivityBinding, ViewModel> {
    @Override
    protected int getLayoutRes() {
        return R.layout.action_activity;
    }

    /**
     * Left empty, so this activity creates no view model.
     */
    @Override
    protected void createViewModel() {

    }

    @Override
    protected void initData() {
        dataBinding.include.tvTitle.setText(R.string.action_title);

        SPUtils spUtils = SPUtils.getInstance("sp_user");

        // Fresco is set up here with this activity as context, before any Fresco-backed image is
        // loaded from this screen onward.
        Fresco.initialize(this);
        // Stores this fixed value as "sp_customerUuid" in the "sp_user" store only when no user's
        // id is stored there.
        if (TextUtils.isEmpty(spUtils.getString("sp_customerUuid"))) {
            spUtils.put("sp_customerUuid", "77312461e75e4c77aef63e12b221230f");
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {
        // Opens ActionDetailsActivity with a fixed customerUuid and title, not values taken from
        // stored user data.
        dataBinding.awardText.setOnClickListener((v)->{
            MethodInfo.onClickEventEnter(v, HomeActionActivity.class);
            //颁奖
            Intent intent = new Intent(mContext, ActionDetailsActivity.class);
            intent.putExtra("customerUuid", "2783755548754fce9679db5a6cc3b040");
            intent.putExtra("title", "2020年度杰出品牌营销年会");
            startActivity(intent);
            MethodInfo.onClickEventEnd();
        });

        // ActionListActivity receives a fixed title and a fixed "key" extra.
        dataBinding.listText.setOnClickListener((v->{
            MethodInfo.onClickEventEnter(v, HomeActionActivity.class);
            //活动列表
            Intent intent = new Intent(mContext, ActionListActivity.class);
            intent.putExtra("title","活动列表");
            intent.putExtra("key","10d7ff3d69b746c29c7ca7ac25d83f38");
            mContext.startActivity(intent);
            MethodInfo.onClickEventEnd();
        }));

        // Opens OfficePreviewActivity with no extras.
        dataBinding.officeText.setOnClickListener((v->{
            MethodInfo.onClickEventEnter(v, HomeActionActivity.class);
            //文档
            Intent intent = new Intent(mContext, OfficePreviewActivity.class);
            mContext.startActivity(intent);
            MethodInfo.onClickEventEnd();
        }));

        dataBinding.popupText.setOnClickListener((v-> {
            MethodInfo.onClickEventEnter(v, HomeActionActivity.class);
            MineWorkActivity.startMineWorkActivity(mContext);
            MethodInfo.onClickEventEnd();
        }));

        // This call runs during listener setup, not in a click handler, so MineWorkActivity opens
        // over this screen as soon as it is set up.
        MineWorkActivity.startMineWorkActivity(mContext);
    }
}
