/*
 * Settings screen with a single checkbox that stores the boolean preference "mine_push". initData
 * themes the panel from the current night-mode setting and sets the title. onListener shows the
 * stored value (false if never set) and saves the checkbox state on every click.
 */
package com.dalrevex.lib_mine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.lifecycle.ViewModelProvider;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.dalrevex.lib_mine.R;
import com.dalrevex.lib_mine.databinding.ActivityMySystemRecommendBinding;
import com.dalrevex.lib_mine.view_model.AccountManageActivityViewModel;
import com.dalrevex.lib_mine.view_model.IAccountManageViewModel;

public class MySystemRecommendActivity extends MBaseActivity<ActivityMySystemRecommendBinding, IAccountManageViewModel> {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_system_recommend;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MySystemRecommendActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Masking uiMode leaves only the night bits; UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED
        // both fall to the light styling below.
        int nightModeFlag = mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (nightModeFlag == Configuration.UI_MODE_NIGHT_YES) {
            dataBinding.minePushLl.setBackground(getDrawable(R.drawable.bg_corner_151515_top_6));
            dataBinding.tvName.setTextColor(mContext.getResources().getColor(R.color.E6));
        } else {
            dataBinding.minePushLl.setBackground(getDrawable(R.drawable.bg_corner_white_top_6));
            dataBinding.tvName.setTextColor(mContext.getResources().getColor(R.color.black_33));
        }
        dataBinding.include.tvTitle.setText("定向推送设置");
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(AccountManageActivityViewModel.class);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, MySystemRecommendActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        // The stored value is applied before the listener is attached, and setChecked does not
        // fire click listeners, so this does not write anything back.
        dataBinding.minePushCb.setChecked(SharedPreferencesUtil.getPrefBoolean(mContext, "mine_push", false));
        dataBinding.minePushCb.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, MySystemRecommendActivity.class);
            // The checkbox toggles before its click listener runs, so isChecked here is the new
            // state.
            SharedPreferencesUtil.put(mContext, "mine_push", dataBinding.minePushCb.isChecked());
            MethodInfo.onClickEventEnd();
        });
    }


}
