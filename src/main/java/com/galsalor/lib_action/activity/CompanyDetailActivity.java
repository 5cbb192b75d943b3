/*
 * Shows one company's details and opens the short-name editor. The launcher passes "uuid" and
 * "worksUuid" as extras, and initData hands the intent to the view model. Each onResume calls
 * requestDetail. The observer registered in onListener fills the views from the result map's
 * "success" entry and keeps that bean in shownBean. Both edit icons take the latest successful
 * bean and pass its full and short names, with the two ids, to EditCompanyActivity.
 */
package com.galsalor.lib_action.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.databinding.ActivityCompanyDetailBinding;
import com.galsalor.lib_action.view_model.CompanyDetailActivityModel;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.main.ActionCompanyBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Map;

public class CompanyDetailActivity extends MBaseActivity<ActivityCompanyDetailBinding, CompanyDetailActivityModel> {

    /**
     * Last bean shown from a successful result. The edit icons fall back to it when the LiveData
     * holds no "success" entry.
     */
    private ActionCompanyBean shownBean;

    /**
     * Both ids go in as extras and reach the view model through setIntent in initData. Either id
     * may be null; nothing here checks them.
     */
    public static void startCompanyDetailActivity(Context mContext, String uuid,String worksUuid) {
        Intent intent = new Intent(mContext, CompanyDetailActivity.class);
        intent.putExtra("uuid",uuid);
        intent.putExtra("worksUuid",worksUuid);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_company_detail;
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(CompanyDetailActivityModel.class);
    }

    @Override
    protected void initData() {
        // Makes the system bars transparent so the layout can draw behind them.
        ImmersionBar.with(this)
                .transparentBar()
                .init();
        viewModel.setIntent(getIntent());
    }

    @Override
    protected void onResume() {
        // The SDK trace calls bracket the whole resume, including the detail request.
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // Because the request runs on every resume rather than once, the detail reloads when
        // EditCompanyActivity finishes and this screen returns to the front. A newly saved short
        // name then shows without extra wiring.
        viewModel.requestDetail();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onListener() {
        dataBinding.backImg.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, CompanyDetailActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        viewModel.getResult().observe(this, new Observer<Map<String, ActionCompanyBean>>() {
            @Override
            public void onChanged(Map<String, ActionCompanyBean> actionCompanyBeanMap) {
                // A result without a "success" key leaves every view as it was.
                if (actionCompanyBeanMap.containsKey("success")) {
                    ActionCompanyBean bean = actionCompanyBeanMap.get("success");
                    shownBean = bean;
                    ImageUtils.setHeadImage(mContext,bean.getImage(),dataBinding.headImg);
                    // A null or empty intro or name is shown as "". introName is set as it comes.
                    dataBinding.introTv.setText(TextUtils.isEmpty(bean.getIntro())?"":bean.getIntro());
                    dataBinding.nameTv.setText(TextUtils.isEmpty(bean.getName())?"":bean.getName());
                    dataBinding.introName.setText(bean.getIntroName());
                    // Picks the edit icon. If edit is 0, both icons are hidden. Otherwise a
                    // non-empty short name shows editShotNameImg, and a missing one shows
                    // editShotImg. Example: edit = 1 and shortName "" gives editShotImg visible
                    // and editShotNameImg gone.
                    if (bean.getEdit() == 0) {
                        dataBinding.editShotImg.setVisibility(View.GONE);
                        dataBinding.editShotNameImg.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(bean.getShortName())) {
                            dataBinding.editShotNameImg.setVisibility(View.VISIBLE);
                            dataBinding.editShotImg.setVisibility(View.GONE);
                        } else {
                            dataBinding.editShotNameImg.setVisibility(View.GONE);
                            dataBinding.editShotImg.setVisibility(View.VISIBLE);
                        }
                    }
                    // The short-name row depends only on whether shortName is empty, not on the
                    // edit flag.
                    if (!TextUtils.isEmpty(bean.getShortName())) {
                        dataBinding.shotNameLl.setVisibility(View.VISIBLE);
                        dataBinding.shotNameTv.setText(bean.getShortName());
                    } else {
                        dataBinding.shotNameLl.setVisibility(View.GONE);
                    }

                }
            }
        });
        dataBinding.editShotImg.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, CompanyDetailActivity.class);
            // Uses the last successful result to prefill the editor with the full and short names.
            Map<String, ActionCompanyBean> resultMap = viewModel.getResult().getValue();
            // Prefers the LiveData's current "success" bean and falls back to shownBean. If both
            // are null, the tap does nothing beyond the trace calls.
            ActionCompanyBean bean = resultMap != null && resultMap.get("success") != null ? resultMap.get("success") : shownBean;
            if (bean != null) {
                EditCompanyActivity.start(mContext,viewModel.getUuid(),viewModel.getWorksUuid(),bean.getFullName(),bean.getShortName());
            }
            MethodInfo.onClickEventEnd();
        });
        // Opens the same editor with the same arguments as editShotImg. Only which icon is visible
        // differs.
        dataBinding.editShotNameImg.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, CompanyDetailActivity.class);
            Map<String, ActionCompanyBean> resultMap = viewModel.getResult().getValue();
            ActionCompanyBean bean = resultMap != null && resultMap.get("success") != null ? resultMap.get("success") : shownBean;
            if (bean != null) {
                EditCompanyActivity.start(mContext,viewModel.getUuid(),viewModel.getWorksUuid(),bean.getFullName(),bean.getShortName());
            }
            MethodInfo.onClickEventEnd();
        });
    }
}
