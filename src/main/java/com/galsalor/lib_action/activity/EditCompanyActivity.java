/*
 * Lets the user set a company's short name. start() packs both ids and both names as extras.
 * initData hands the intent to this activity's own CompanyDetailActivityModel instance, fills the
 * two fields and asks for localized labels. Save passes the typed short name to the view model.
 * Any value emitted on the result LiveData then counts as a finished save: a toast shows, two
 * EventBus events are posted and the screen closes. A non-empty labels map replaces the title,
 * field captions and hints.
 */
package com.galsalor.lib_action.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.databinding.ActivityEditCompanyBinding;
import com.galsalor.lib_action.view_model.CompanyDetailActivityModel;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.event.VirtualPayEvent;
import com.galsalor.lib_common.bean.main.ActionCompanyBean;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditCompanyActivity extends MBaseActivity<ActivityEditCompanyBinding, CompanyDetailActivityModel> {
    /**
     * The keys must match what initData and the view model read. "name" is read here directly, and
     * the other three go through setIntent.
     */
    public static void start(Context mContext,String uuid,String worksUuid,String name,String shortName) {
        Intent intent = new Intent(mContext, EditCompanyActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("worksUuid", worksUuid);
        intent.putExtra("name", name);
        intent.putExtra("shortName", shortName);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_company;
    }

    @Override
    protected void createViewModel() {
        // ViewModelProvider(this) scopes the model to this activity, so it shares no state with
        // the detail screen's instance.
        viewModel = new ViewModelProvider(this).get(CompanyDetailActivityModel.class);
    }

    @Override
    protected void initData() {
        initLanguage();
        viewModel.setIntent(getIntent());
        // The full name comes straight from the "name" extra, while the short name is read back
        // from the view model after setIntent.
        dataBinding.formNameEdit.setText(getIntent().getStringExtra("name"));
        dataBinding.shortNameEdit.setText(viewModel.getShortName());
        viewModel.getAwardsLabels();
    }

    private void initLanguage() {
        // Uses the cached "common_sure" text and falls back to the bundled string resource when
        // the cache returns empty.
        String text_sure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        dataBinding.saveText.setText(TextUtils.isEmpty(text_sure)?getString(R.string.text_common_sure):text_sure);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, EditCompanyActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        // A fixed default title that the labels observer may overwrite once labels arrive.
        dataBinding.include.tvTitle.setText("设置企业简称");
        dataBinding.saveText.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, EditCompanyActivity.class);
            // The emptiness check trims, but the untrimmed text is sent. Example: "  ABC " passes
            // and is saved with its spaces. Blank input shows a toast and sends nothing.
            if (!TextUtils.isEmpty(dataBinding.shortNameEdit.getText().toString().trim())) {
                viewModel.setShortName(dataBinding.shortNameEdit.getText().toString());
            } else {
                ToastUtil.showToast("请先设置企业简称");
            }
            MethodInfo.onClickEventEnd();
        });
        viewModel.getResult().observe(this, new Observer<Map<String, ActionCompanyBean>>() {
            @Override
            public void onChanged(Map<String, ActionCompanyBean> actionCompanyBeanMap) {
                String success = LocalCacheUtils.getLanguageKVSName("register_login", "set_success");
                ToastUtil.showToast(TextUtils.isEmpty(success)?getString(R.string.text_set_success):success);
                // Both events are posted before finish() so subscribers are told of the change as
                // the editor closes.
                EventBus.getDefault().post(new VirtualPayEvent());
                EventBus.getDefault().post(new MessageEvent(true, 91300,"",""));
                finish();
            }
        });

        viewModel.getAwardsLabelsResult().observe(this, new Observer<Map<String, Map<String, String>>>() {
            @Override
            public void onChanged(Map<String, Map<String, String>> langugaeMap) {
                if (langugaeMap.containsKey("success")) {
                    Map<String,String> successMap = langugaeMap.get("success");
                    // A null or empty "success" map keeps the defaults. A key missing from a
                    // non-empty map yields null, which clears that caption or hint.
                    if (successMap != null && successMap.size() > 0) {
                        dataBinding.include.tvTitle.setText(successMap.get("set_short_win_title"));
                        dataBinding.fieldNameText.setText(successMap.get("set_short_name_title"));
                        dataBinding.formNameEdit.setHint(successMap.get("set_short_name_tip"));
                        dataBinding.shortNameText.setText(successMap.get("set_short_sname_title"));
                        dataBinding.shortNameEdit.setHint(successMap.get("set_short_sname_tip"));
                    }
                }
            }
        });
    }
}
