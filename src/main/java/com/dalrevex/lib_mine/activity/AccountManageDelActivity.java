/*
 * Edits a single mobile number or email account on a one-row form, reusing the account-manage
 * layout and view model. initData builds the adapter with a blank type 2 row in mobile mode, or a
 * type 1 row in email mode that is prefilled with the passed account when del is "1". Submit
 * validates that row and calls modifyMobile, delEmail or changeEmail. Any emission on getUpdate
 * shows a success toast and finishes, so AccountManageActivity reloads its list when it resumes.
 * An EventBus subscription copies a chosen roaming code into the mobile row.
 */
package com.dalrevex.lib_mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.mine.CountryBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.dalrevex.lib_mine.R;
import com.dalrevex.lib_mine.adapter.AccountListAdapter;
import com.dalrevex.lib_mine.bean.AccountBean;
import com.dalrevex.lib_mine.databinding.ActivityAccountManageBinding;
import com.dalrevex.lib_mine.view_model.AccountManageActivityViewModel;
import com.dalrevex.lib_mine.view_model.IAccountManageViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountManageDelActivity extends MBaseActivity<ActivityAccountManageBinding, IAccountManageViewModel> {
    private AccountListAdapter mAdapter;
    private String flag = "";//0 代表手机号，1代表邮箱账号
    /**
     * Intent extra: "1" deletes the passed account, and any other value replaces it with the newly
     * entered email.
     */
    private String del = "1";
    /**
     * The existing email to delete or replace; it is read only in the email branch, although
     * mobile-mode callers also pass one.
     */
    private String account;
    private String verifiCode,emailAccountTip,mobileAccountChange,mobileTip;
    private String uuid = "";
    /**
     * All three values are string extras, read back in initData.
     */
    public static void startAccountManageDelActivity(Context context,String flag,String account,String del) {
        Intent intent = new Intent(context,AccountManageDelActivity.class);
        intent.putExtra("flag",flag);
        intent.putExtra("account",account);
        intent.putExtra("del",del);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_account_manage;
    }

    @Override
    protected void initData() {
        // Runs before the extras are read; it also sets the submit button's label.
        initLanguage();
        EventBus.getDefault().register(this);
        flag = getIntent().getStringExtra("flag");
        del = getIntent().getStringExtra("del");
        account = getIntent().getStringExtra("account");
        uuid = DensityUtil.getUniquePsuedoID22();
        mAdapter = new AccountListAdapter(mContext,flag,uuid);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.recyclerView.setAdapter(mAdapter);
        AccountBean bean = new AccountBean();
        if (flag.equals("0")) {
            dataBinding.include.tvTitle.setText(TextUtils.isEmpty(mobileAccountChange)?
                    getString(R.string.text_mobile_account_change):mobileAccountChange);
            mAdapter.add(new ItemBean(2,bean));
        }else {
            // In email mode the title is a fixed literal rather than a cached translation, and del
            // chooses between two of them.
            dataBinding.include.tvTitle.setText("删除邮箱账号");
            if (del.equals("1")) {
                // Only deletion prefills the row with the current email; a change starts with a
                // blank field for the new address.
                bean.setEmail(account);
                dataBinding.include.tvTitle.setText("删除邮箱账号");
            }else {
                dataBinding.include.tvTitle.setText("更换邮箱账号");
            }
            mAdapter.add(new ItemBean(1,bean));
        }
        // The submit button is always shown here, whereas the list screen hides it while accounts
        // are listed.
        dataBinding.submitText.setVisibility(View.VISIBLE);
    }

    private void initLanguage(){
        String confirm = LocalCacheUtils.getLanguageKVSName("common","common_confirm");
        // The submit label is set once, to the confirm text, and is never changed afterwards.
        dataBinding.submitText.setText(TextUtils.isEmpty(confirm)?getString(R.string.text_common_confirm):confirm);
        verifiCode = LocalCacheUtils.getLanguageKVSName("mine","verifi_code");
        emailAccountTip = LocalCacheUtils.getLanguageKVSName("mine","email_account_tip");
        mobileAccountChange = LocalCacheUtils.getLanguageKVSName("mine","mobile_account_change");
        mobileTip = LocalCacheUtils.getLanguageKVSName("mine","mobile_tip");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, AccountManageDelActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.submitText.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, AccountManageDelActivity.class);
            Log.w("ftx","submitText");
            if (flag.equals("0")) {
                Object object = ItemUtil.getObject(2,mAdapter.getList());
                if (object instanceof AccountBean) {
                    AccountBean bean = (AccountBean) object;
                    if (!bean.isVerify()) {
                        ToastUtil.showToast("请先获取验证码");
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                    if (TextUtils.isEmpty(bean.getMobile())) {
                        ToastUtil.showToast(TextUtils.isEmpty(mobileTip)? getString(R.string.text_mobile_tip):mobileTip);
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                    if (TextUtils.isEmpty(bean.getUuid())) {
                        ToastUtil.showToast(TextUtils.isEmpty(verifiCode)?
                                mContext.getString(R.string.text_verifi_code):verifiCode);
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                    viewModel.modifyMobile(bean.getMobile(),bean.getUuid(),bean.getGlobalRoaming());
                }
            }else {
                Object object = ItemUtil.getObject(1,mAdapter.getList());
                if (object instanceof AccountBean) {
                    AccountBean bean = (AccountBean) object;
                    // Email mode here checks isVerify first, then the email, then the code uuid,
                    // stopping at the first failure.
                    if (!bean.isVerify()) {
                        ToastUtil.showToast("请先获取验证码");
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                    if (TextUtils.isEmpty(bean.getEmail())) {
                        ToastUtil.showToast(TextUtils.isEmpty(emailAccountTip)?
                                mContext.getString(R.string.text_email_account_tip):emailAccountTip);
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                    if (TextUtils.isEmpty(bean.getUuid())) {
                        ToastUtil.showToast(TextUtils.isEmpty(verifiCode)?
                                mContext.getString(R.string.text_verifi_code):verifiCode);
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                  // delEmail sends the row's email, while changeEmail sends the old account plus
                  // the new email; both also send the code uuid and the device uuid.
                  if (del.equals("1")) {//删除邮箱
                      viewModel.delEmail(bean.getEmail(),bean.getUuid(),uuid);
                  }else {
                      viewModel.changeEmail(account,bean.getEmail(),bean.getUuid(),uuid);
                  }
                }
            }
            MethodInfo.onClickEventEnd();
        });
        // The payload is ignored, so any emission is treated as success.
        viewModel.getUpdate().observe(this, o -> {
            String success = LocalCacheUtils.getLanguageKVSName("common","common_success");
            ToastUtil.showToast(TextUtils.isEmpty(success)? mContext.getString(R.string.text_common_success):success);
            finish();
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(AccountManageActivityViewModel.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity entity) {
        switch (entity.getType()) {
            // Same handling as the list screen, but with no reload flag, because this screen loads
            // nothing on resume.
            case 85800:
                CountryBean bean = (CountryBean) entity.getObject();
                if (flag.equals("0")) {
                    int index = ItemUtil.getIndex(2, mAdapter.getList());
                    if (index != -1) {
                        AccountBean accountBean = (AccountBean) mAdapter.getList().get(index).getObject();
                        accountBean.setGlobalRoaming(bean.getGlobalRoaming());
                        mAdapter.notifyItemChanged(index);
                    }
                }
                break;
        }
    }
}
