/*
 * Loads an award's details by uuid and offers an edit action and a vote dialog. initData hands the
 * launch intent to the view model and starts the request. The result observer stores the returned
 * AwardDetailBean, which the edit button then forwards to ActionDetailsActivity. The vote button
 * only shows a confirmation dialog.
 */
package com.galsalor.lib_action.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.databinding.ActivityAwardDetailBinding;
import com.galsalor.lib_action.view_model.AwardDetailActivityModel;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.main.AwardDetailBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.CommonVoteDialog;

import java.util.Map;

public class AwardDetailActivity extends MBaseActivity<ActivityAwardDetailBinding, AwardDetailActivityModel> {

    private AwardDetailBean awardDetailBean;

    public static void startAwardDetailActivity(Context context, String uuid) {
        Intent intent = new Intent(context, AwardDetailActivity.class);
        intent.putExtra("uuid", uuid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_award_detail;
    }

    @Override
    protected void initData() {
        initLanguage();
        // The intent carrying the "uuid" extra reaches the view model before the request is made.
        viewModel.setIntent(getIntent());
        viewModel.requestAwardDetail();
    }

    private void initLanguage() {
        String vote = LocalCacheUtils.getLanguageKVSName("activity", "vote");
        dataBinding.saveText.setText(TextUtils.isEmpty(vote) ? getString(R.string.text_vote) : vote);
    }

    @Override
    protected void initView() {
        // The right header text gets a fixed label that does not go through the translation cache.
        dataBinding.include.tvHeadRight.setVisibility(View.VISIBLE);
        dataBinding.include.tvHeadRight.setText("编辑");
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, AwardDetailActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        // awardDetailBean stays null until a "success" result arrives, and this handler
        // does nothing until then.
        dataBinding.include.tvHeadRight.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, AwardDetailActivity.class);
            if (awardDetailBean == null) {
                // The click trace is ended before the early return, so every onClickEventEnter
                // still gets its matching end call.
                MethodInfo.onClickEventEnd();
                return;
            }
            Intent intent = new Intent(mContext, ActionDetailsActivity.class);
            // If an ActionDetailsActivity is already in the task, the activities above it are
            // finished instead of stacking another copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The award uuid is sent under "customerUuid" with an empty title, and the whole bean
            // goes along as the "award_detail" extra.
            intent.putExtra("customerUuid", awardDetailBean.getAwardsUuid());
            intent.putExtra("title", "");
            intent.putExtra("award_detail", awardDetailBean);
            startActivity(intent);
            MethodInfo.onClickEventEnd();
        });

        dataBinding.saveText.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, AwardDetailActivity.class);
            String result = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
            String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
            // The button labels use the cached cancel and confirm translations and fall back to
            // string resources when these are empty. Both buttons only dismiss the dialog, and it
            // is built non-cancelable.
            new CommonVoteDialog.Builder(mContext)
                    .setMessage(viewModel.getUuid())
                    .setPositiveButton(TextUtils.isEmpty(cancel) ? getString(R.string.text_common_cancel) : cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            })
                    .setNegativeButton(TextUtils.isEmpty(result) ? getString(R.string.text_common_confirm) : result,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            }).setCancelable(false).createView();
            MethodInfo.onClickEventEnd();
        });

        viewModel.getResult().observe(this, new Observer<Map<String, AwardDetailBean>>() {
            @Override
            public void onChanged(Map<String, AwardDetailBean> map) {
                // Only a success entry replaces awardDetailBean; nothing in the view is filled
                // from it here.
                if (map.containsKey("success")) {
                    awardDetailBean = map.get("success");
                }
            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(AwardDetailActivityModel.class);
    }
}
