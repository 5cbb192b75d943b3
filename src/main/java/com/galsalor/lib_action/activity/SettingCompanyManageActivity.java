/*
 * Lets the user view and set the administrator of one company, passed in as a serialized bean.
 * After reading the bean, the screen asks the view model for the current administrator. It then
 * reacts to what the user types in the ID/mobile field: 11 or 18 characters start a customer
 * lookup, and the result fills the name, ID card and phone rows. The flag field ties these parts
 * together: the observers and the text watcher set it, and the save button reads it to choose
 * between a toast, saving by user uuid, saving by ID card and name, or reopening the form. A
 * successful save closes the screen.
 */
package com.galsalor.lib_action.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.CompanyManageBean;
import com.galsalor.lib_action.bean.CompanyUserBean;
import com.galsalor.lib_action.databinding.ActivitySettingCompanyManageBinding;
import com.galsalor.lib_action.view_model.MineWorkActivityModel;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.action.WorkTopBean;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.Map;

public class SettingCompanyManageActivity extends MBaseActivity<ActivitySettingCompanyManageBinding, MineWorkActivityModel> {

    /**
     * Replaced in initData by the bean from the intent, which can be null when the extra is
     * missing; initView checks for that before use.
     */
    private WorkTopBean.CompanyBean companyBean = new WorkTopBean.CompanyBean();
    private int flag = 0;// -1表示已设置管理员 0表示没有获取到用户 1表示获取到用户 2表示没有获取到用户可以填写名字
    private String userUuid = "";
    private String userNoFound;
    private String commonSave;// 保存
    private String changeAdministrator;

    /**
     * Puts the bean under the key BEAN, the same key initData reads back with
     * getSerializableExtra, so the two strings must stay equal.
     */
    public static void startSettingCompanyManageActivity(Context context, WorkTopBean.CompanyBean companyBean) {
        Intent intent = new Intent(context, SettingCompanyManageActivity.class);
        intent.putExtra("BEAN", companyBean);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Reads the bean that initData has already stored. A null bean or an empty left button
        // title counts as bad input and closes the screen with a toast. Otherwise the
        // administrator lookup starts here, and its answer arrives in the getCompanyManageBean
        // observer.
        if (companyBean != null && !TextUtils.isEmpty(companyBean.getLeftBtnTitle())) {
            dataBinding.include.tvTitle.setText(companyBean.getLeftBtnTitle());
            dataBinding.companyNameTv.setText(companyBean.getCompanyName());
            dataBinding.nameLl.setVisibility(View.GONE);
            // The save row is shown only when the title contains 设置; for any other title the
            // screen stays read-only.
            if (companyBean.getLeftBtnTitle().contains("设置")) {
                dataBinding.submitLl.setVisibility(View.VISIBLE);
            } else {
                dataBinding.submitLl.setVisibility(View.GONE);
            }
            viewModel.getAdministrator(companyBean.getCompanyUuid());
        } else {
            ToastUtil.showToast("参数错误");
            finish();
        }
        initLanguage();
    }

    /**
     * Each label takes its text from the cached language table and falls back to a string resource
     * when the cached value is empty. The save, change-administrator and user-not-found texts are
     * also kept in fields because the click handler and observers reuse them later.
     */
    private void initLanguage() {
        commonSave = LocalCacheUtils.getLanguageKVSName("common", "common_save");
        dataBinding.submitText.setText(TextUtils.isEmpty(commonSave) ? getString(R.string.text_common_save) : commonSave);
        changeAdministrator = LocalCacheUtils.getLanguageKVSName("orders", "change_administrator");

        String enterprise = LocalCacheUtils.getLanguageKVSName("activity", "enterprise");
        dataBinding.tvEnterprise.setText(TextUtils.isEmpty(enterprise) ? mContext.getString(R.string.text_enterprise) : enterprise);

        String placeholder = LocalCacheUtils.getLanguageKVSName("activity", "ID_mobile_placeholder");
        dataBinding.cardIdEd.setHint(TextUtils.isEmpty(placeholder) ? mContext.getString(R.string.text_id_mobile_placeholder) : placeholder);

        String idMobile = LocalCacheUtils.getLanguageKVSName("activity", "ID_mobile");
        dataBinding.tvIdMobile.setText(TextUtils.isEmpty(idMobile) ? mContext.getString(R.string.text_id_mobile) : idMobile);

        String fullName = LocalCacheUtils.getLanguageKVSName("activity", "full_name");
        dataBinding.nameTv.setText(TextUtils.isEmpty(fullName) ? mContext.getString(R.string.text_full_name) : fullName);

        userNoFound = LocalCacheUtils.getLanguageKVSName("mall", "user_nofound");

        String idNum = LocalCacheUtils.getLanguageKVSName("mall", "mall_IDNum");
        dataBinding.tvIdNum.setText(TextUtils.isEmpty(idNum) ? getString(R.string.text_mall_id_num) : idNum);

        String mobile = LocalCacheUtils.getLanguageKVSName("mall", "mall_mobile");
        dataBinding.tvMobile.setText(TextUtils.isEmpty(mobile) ? mContext.getString(R.string.text_mall_mobile) : mobile);

    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(view -> finish());
        // What the button does depends on flag: -1 reopens the form, 0 only warns that no user was
        // found, 1 saves the found user by uuid, and 2 saves by the typed ID card and name.
        dataBinding.submitText.setOnClickListener(view -> {
            switch (flag) {
                case -1:
                    // flag is reset before the field is cleared because clearing fires the text
                    // watcher. With flag still -1 the watcher would return early; with 0 and an
                    // empty text it runs its reset branch and hides the user rows.
                    flag = 0;
                    dataBinding.submitText.setText(TextUtils.isEmpty(commonSave) ? getString(R.string.text_common_save) : commonSave);
                    dataBinding.cardIdEd.setEnabled(true);
                    dataBinding.cardIdEd.setText("");
                    dataBinding.nameEd.setText("");
                    dataBinding.nameEd.setEnabled(true);
                    dataBinding.nameLl.setVisibility(View.GONE);
                    dataBinding.relCardLl.setVisibility(View.GONE);
                    dataBinding.phoneLl.setVisibility(View.GONE);
                    return;
                case 0:
                    ToastUtils.showLong(mContext, TextUtils.isEmpty(userNoFound) ? getString(R.string.text_user_no_found) : userNoFound);
                    break;
                case 1:
                    // 管理员直接保存
                    viewModel.setAdministrator(mContext, companyBean.getCompanyUuid(), userUuid);
                    break;
                case 2:
                    // 用身份证和姓名保存管理员
                    if (!TextUtils.isEmpty(dataBinding.cardIdEd.getText().toString()) && !TextUtils.isEmpty(dataBinding.nameEd.getText().toString())) {
                        viewModel.setAdministrator(mContext, companyBean.getCompanyUuid(), dataBinding.cardIdEd.getText().toString(), dataBinding.nameEd.getText().toString());
                    } else {
                        ToastUtils.showLong(mContext, "身份证和姓名不能为空");
                    }
                    break;
            }
        });

        // Only a map holding a success key counts; any other payload leaves the screen as it is.
        viewModel.getResult().observe(this, data -> {
            Map<String, Object> map = (Map) data;
            if (map.containsKey("success")) {
                ToastUtil.showToast("管理员设置成功");
                flag = -1;
                dataBinding.submitText.setText(TextUtils.isEmpty(changeAdministrator) ? getString(R.string.text_change_administrator) : changeAdministrator);
                dataBinding.cardIdEd.setEnabled(false);
                dataBinding.nameEd.setEnabled(false);
                // Closes right after a successful save, so the change-mode state set just above
                // matters only until the screen is gone.
                finish();
            }
        });

        // Answer to the administrator lookup started in initView.
        viewModel.getCompanyManageBean().observe(this, data -> {
            Map<String, Object> map = (Map<String, Object>) data;
            if (map.containsKey("success")) {
                CompanyManageBean companyManageBean = (CompanyManageBean) map.get("success");
                if (companyManageBean != null) {
                    // 账号是否可以编辑
                    if (companyManageBean.getEdit() == 1) {
                        dataBinding.cardIdEd.setEnabled(true);
                        dataBinding.nameEd.setEnabled(true);
                    } else {
                        dataBinding.cardIdEd.setEnabled(false);
                        dataBinding.nameEd.setEnabled(false);
                    }
                    // An administrator exists only when the data carries a non-empty user uuid;
                    // otherwise the form stays empty.
                    if (companyManageBean.getData() != null && !TextUtils.isEmpty(companyManageBean.getData().getUserUuid())) {
                        // With editing allowed, the screen switches to change mode: flag becomes
                        // -1, the button shows the change text, and the fields stay locked until
                        // it is pressed.
                        if (companyManageBean.getEdit() == 1) {
                            // 这种情况是用户已经有了，点击修改是可以重新设置管理员
                            flag = -1;
                            dataBinding.submitText.setText(TextUtils.isEmpty(changeAdministrator) ? getString(R.string.text_change_administrator) : changeAdministrator);
                            dataBinding.cardIdEd.setEnabled(false);
                            dataBinding.nameEd.setEnabled(false);
                            dataBinding.phoneLl.setVisibility(View.GONE);
                            dataBinding.relCardLl.setVisibility(View.GONE);
                            dataBinding.nameLl.setVisibility(View.GONE);
                        }
                        // 用户名
                        if (!TextUtils.isEmpty(companyManageBean.getData().getUserName())) {
                            dataBinding.nameLl.setVisibility(View.VISIBLE);
                            dataBinding.nameEd.setText(companyManageBean.getData().getUserName());
                            dataBinding.nameEd.setEnabled(false);
                        } else {
                            dataBinding.nameLl.setVisibility(View.GONE);
                        }
                        // 身份证
                        if (!TextUtils.isEmpty(companyManageBean.getData().getIdCard())) {
                            dataBinding.cardIdEd.setText(companyManageBean.getData().getIdCard());
                            dataBinding.cardIdEd.setEnabled(false);
                        } else if (!TextUtils.isEmpty(companyManageBean.getData().getMobile())) { // 手机号
                            dataBinding.cardIdEd.setText(companyManageBean.getData().getMobile());
                            dataBinding.cardIdEd.setEnabled(false);
                        }
                    }
                }
            }
        });

        dataBinding.cardIdEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // In change mode the field only shows the current administrator, so text set by
                // the code must not trigger lookups.
                if (flag == -1)
                    return;
                // Only 11 or 18 characters start a lookup. At any other length, for example 12
                // after one more key, flag drops to 0 and the found user's rows are cleared, so
                // the stored userUuid can no longer be saved through case 1.
                if (charSequence.toString().length() == 11 || charSequence.toString().length() == 18) {
                    viewModel.queryCustomerList(mContext, dataBinding.cardIdEd.getText().toString());
                } else {
                    flag = 0;
                    dataBinding.nameLl.setVisibility(View.GONE);
                    dataBinding.nameEd.setText("");
                    dataBinding.phoneLl.setVisibility(View.GONE);
                    dataBinding.phoneTv.setText("");
                    dataBinding.relCardLl.setVisibility(View.GONE);
                    dataBinding.relCardTv.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Answer to queryCustomerList, started by the text watcher.
        viewModel.getCompanyUserBean().observe(this, data -> {
            Map<String, Object> map = (Map<String, Object>) data;
            if (map.containsKey("success")) {
                CompanyUserBean companyUserBean = (CompanyUserBean) map.get("success");
                if (companyUserBean != null) {
                    // flag becomes 1 only for a non-empty uuid; a bean without one leaves flag as
                    // it was while still filling the rows below.
                    if (!TextUtils.isEmpty(companyUserBean.getUuid())) {
                        flag = 1;
                        userUuid = companyUserBean.getUuid();
                    }
                    // 用户名
                    if (!TextUtils.isEmpty(companyUserBean.getRealName())) {
                        dataBinding.nameLl.setVisibility(View.VISIBLE);
                        dataBinding.nameEd.setText(companyUserBean.getRealName());
                        dataBinding.nameEd.setEnabled(false);
                    } else {
                        dataBinding.nameLl.setVisibility(View.GONE);
                    }
                    // 身份证
                    if (!TextUtils.isEmpty(companyUserBean.getIdCard())) {
                        dataBinding.relCardLl.setVisibility(View.VISIBLE);
                        dataBinding.relCardTv.setText(companyUserBean.getIdCard());
                    } else {
                        dataBinding.relCardLl.setVisibility(View.GONE);
                    }
                    // 手机号
                    if (!TextUtils.isEmpty(companyUserBean.getMobile())) {
                        dataBinding.phoneLl.setVisibility(View.VISIBLE);
                        dataBinding.phoneTv.setText(companyUserBean.getMobile());
                    } else {
                        dataBinding.phoneLl.setVisibility(View.GONE);
                    }
                } else {
                    // When no user is found, only an 18-character entry opens the name row for
                    // typing and sets flag to 2, so saving then needs both fields. An 11-character
                    // entry leaves flag as it was.
                    if (dataBinding.cardIdEd.getText().toString().length() == 18) {
                        flag = 2;
                        dataBinding.nameLl.setVisibility(View.VISIBLE);
                        dataBinding.nameEd.setEnabled(true);
                    }
                }
            }
        });

    }

    @Override
    protected void createViewModel() {
        // The view model is scoped to this activity, so the observers registered in onListener
        // receive its results.
        viewModel = new ViewModelProvider(this).get(MineWorkActivityModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setting_company_manage;
    }

    @Override
    protected void initData() {
        // Yields null when the BEAN extra is missing; initView turns that case into a toast and
        // finish.
        companyBean = (WorkTopBean.CompanyBean) getIntent().getSerializableExtra("BEAN");
    }
}
