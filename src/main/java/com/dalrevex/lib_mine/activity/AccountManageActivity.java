/*
 * Shows and edits the account's bound mobile number (flag "0") or its email addresses (flag "1")
 * as a RecyclerView list of ItemBean rows tagged with integer view types. initData reads the
 * intent extras and builds an empty adapter, onResume asks the view model for the current data,
 * and the LiveData observers registered in onListener rebuild the list from each result. The
 * submit button validates the editable row and sends a modify-mobile or add-email request, while
 * taps on listed rows hand off to AccountManageDelActivity. An EventBus subscription patches a
 * roaming code into the mobile row, and the loadData flag stops the next resume from reloading
 * over that edit.
 */
package com.dalrevex.lib_mine.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.mine.CountryBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.CommonDelAccountDialog;
import com.dalrevex.lib_mine.R;
import com.dalrevex.lib_mine.adapter.AccountListAdapter;
import com.dalrevex.lib_mine.bean.AccountBean;
import com.dalrevex.lib_mine.databinding.ActivityAccountManageBinding;
import com.dalrevex.lib_mine.view_model.AccountManageActivityViewModel;
import com.dalrevex.lib_mine.view_model.IAccountManageViewModel;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountManageActivity extends MBaseActivity<ActivityAccountManageBinding, IAccountManageViewModel> {
    private AccountListAdapter mAdapter;
    private String flag = "";//0 代表手机号，1代表邮箱账号
    /**
     * Read back only when the update observer gets success code 3: "1" shows a toast and finishes,
     * any other value reloads the mobile page.
     */
    private String type = "0";//0 不管是否绑定邮箱账号都返回 1 没绑定邮箱，直接返回
    private String verifiCode,emailAccountTip,bind,mobileAccountChange,emailAccountMng,mobileTip;
    /**
     * Device identifier generated once in initData, handed to the adapter and sent with addEmail
     * requests.
     */
    private String uuid = "";
    /**
     * True by default; while false, the next mobile-mode onResume skips toModifyMobilePage, and
     * onResume then sets it back.
     */
    private boolean loadData= true;
    /**
     * Both values travel as string extras and are read back in initData.
     */
    public static void startAccountManageActivity(Context context, String flag, String type) {
        Intent intent = new Intent(context, AccountManageActivity.class);
        intent.putExtra("flag",flag);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    /**
     * Defaults type to "0", so a successful bind reloads the mobile page instead of closing the
     * screen.
     */
    public static void startAccountManageActivity(Context context, String flag) {
        startAccountManageActivity(context,flag,"0");
    }
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_account_manage;
    }

    @Override
    protected void initData() {
        // The cached strings must be loaded before the title is set below; an empty cached value
        // falls back to the bundled R.string resource.
        initLanguage();
        // Registered here and unregistered in onDestroy, so userEventBus receives events for the
        // activity's whole lifetime.
        EventBus.getDefault().register(this);
        flag = getIntent().getStringExtra("flag");
        type = getIntent().getStringExtra("type");
        if (flag.equals("0")) {
            dataBinding.include.tvTitle.setText(TextUtils.isEmpty(mobileAccountChange)?
                    getString(R.string.text_mobile_account_change):mobileAccountChange);
        }else {
            dataBinding.include.tvTitle.setText(TextUtils.isEmpty(emailAccountMng)?
                    getString(R.string.text_email_account_mng):emailAccountMng);
        }
        uuid = DensityUtil.getUniquePsuedoID22();
        // The adapter starts empty; rows are filled by the observers in onListener once the
        // request made in onResume returns.
        mAdapter = new AccountListAdapter(mContext,flag,uuid);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Any lookup may return empty, and each caller then falls back to the matching R.string
     * resource.
     */
    private void initLanguage(){
        verifiCode = LocalCacheUtils.getLanguageKVSName("mine","verifi_code");
        emailAccountTip = LocalCacheUtils.getLanguageKVSName("mine","email_account_tip");
        bind = LocalCacheUtils.getLanguageKVSName("mine","bind");
        mobileAccountChange = LocalCacheUtils.getLanguageKVSName("mine","mobile_account_change");
        emailAccountMng = LocalCacheUtils.getLanguageKVSName("mine","email_account_mng");
        mobileTip = LocalCacheUtils.getLanguageKVSName("mine","mobile_tip");

    }
    @Override
    protected void onResume() {
        // The ActivityInfo calls bracket the resume work for tracing and do not affect the reload
        // logic.
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        // Data reloads on every resume, so the list is current after returning from
        // AccountManageDelActivity. In mobile mode the reload is skipped on the first resume after
        // loadData has been cleared.
        if (flag.equals("0")) {
            if (loadData) {
                viewModel.toModifyMobilePage();
            }
            loadData = true;
        }else {
            // Email mode reloads on every resume; the loadData flag is consulted only in mobile
            // mode.
            viewModel.getEmails();
        }
        ActivityInfo.endResumeTrace(this.getClass().getName());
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
        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AccountManageActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AccountManageActivity.class);
                Log.w("ftx","submitText");
                if (flag.equals("0")) {
                    // Reads the object of the type 2 row via ItemUtil; when that is not an
                    // AccountBean, for example when only a bound number is shown as a type 4 row,
                    // nothing is sent.
                    Object object = ItemUtil.getObject(2,mAdapter.getList());
                    if (object instanceof AccountBean) {
                        AccountBean bean = (AccountBean) object;

                        // The checks run in order (verification requested, number entered, code
                        // uuid present); the first failure shows its toast and returns, still
                        // closing the click trace.
                        if (!bean.isVerify()) {
                            ToastUtil.showToast("请先获取验证码");
                            MethodInfo.onClickEventEnd();
                            return;
                        }
                        if (TextUtils.isEmpty(bean.getMobile())) {
                            ToastUtil.showToast(TextUtils.isEmpty(mobileTip)?
                                    getString(R.string.text_mobile_tip):mobileTip);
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
                    // Email mode reads the type 1 editor row and checks only the email and the
                    // code uuid, in that order.
                    Object object = ItemUtil.getObject(1,mAdapter.getList());
                    if (object instanceof AccountBean) {
                        AccountBean bean = (AccountBean) object;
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
                        // Sends the entered email, the code uuid stored on the row, and this
                        // screen's device uuid.
                        viewModel.addEmail(bean.getEmail(),bean.getUuid(),uuid);
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // A type 3 row is appended after the email list; tapping it in email mode swaps it
                // for a blank type 1 editor row and shows the bind button.
                if (holder.getItemViewType() == 3 && flag.equals("1")) {
                    mAdapter.remove(position);
                    AccountBean bean = new AccountBean();
                    mAdapter.add(new ItemBean(1,bean));
                    dataBinding.submitText.setText(TextUtils.isEmpty(bind)?getString(R.string.text_bind):bind);
                    dataBinding.submitText.setVisibility(View.VISIBLE);
                }
            }
        });
        mAdapter.setViewOnChangeListener(new AccountListAdapter.OnViewChangeListener() {
            @Override
            public void OnClick(int flag, int position) {
                // The outer field is named explicitly because this callback's own flag parameter
                // shadows it.
                if (AccountManageActivity.this.flag.equals("0")) {
                    AccountBean object = (AccountBean) mAdapter.getList().get(position).getObject();
                    // Mobile mode opens the edit screen with the row's getEmail() value as account
                    // and del "0".
                    AccountManageDelActivity.startAccountManageDelActivity(mContext,"0",object.getEmail(),"0");
                }else {
                    // Counts the type 4 rows, one per listed email. With two emails the count is
                    // 2, so a confirmation dialog offers removal (del "1"); with only one, the
                    // change screen opens directly with del "0".
                    int count = ItemUtil.getTypeCount(4,mAdapter.getList());
                    if (count > 1) {
                        String confirm = LocalCacheUtils.getLanguageKVSName("common","common_confirm");
                        String cancel = LocalCacheUtils.getLanguageKVSName("common","common_cancel");
                        String removeEmailTip = LocalCacheUtils.getLanguageKVSName("mine","remove_email_tip");
                        String removeEmail = LocalCacheUtils.getLanguageKVSName("mine","remove_email");
                        new CommonDelAccountDialog.Builder(mContext)
                                .setMessage(TextUtils.isEmpty(removeEmail)?
                                        getString(R.string.text_remove_email):removeEmail)
                                .setContent(TextUtils.isEmpty(removeEmailTip)?
                                        getString(R.string.text_remove_email_tip):removeEmailTip)
                                .setPositiveButton(TextUtils.isEmpty(cancel)?
                                                getString(R.string.text_common_cancel):cancel,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                        }).setNegativeButton(TextUtils.isEmpty(confirm)?
                                            getString(R.string.text_common_confirm):confirm
                                        , new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                                // position is captured from the outer callback, so
                                                // it refers to the row tapped when the dialog
                                                // opened.
                                                AccountBean object = (AccountBean) mAdapter.getList().get(position).getObject();
                                                AccountManageDelActivity.startAccountManageDelActivity(mContext,"1",object.getEmail(),"1");
                                            }
                                        }).setCancelable(false).createView().show();
                    }else {
                        AccountBean object = (AccountBean) mAdapter.getList().get(position).getObject();
                        AccountManageDelActivity.startAccountManageDelActivity(mContext,"1",object.getEmail(),"0");
                    }
                }
            }
        });
        // Codes 0 and 1 reload the email list, code 3 is handled according to the type extra, and
        // any other code is ignored.
        viewModel.getUpdate().observe(this, o -> {
            Map<String,Object> map = (Map<String, Object>) o;
            Integer success = (Integer) map.get("success");
            if (success == 0 || success == 1) {
                ((IAccountManageViewModel)viewModel).getEmails();
            }else if (success == 3){
                //绑定成功
                if (type.equals("1")) {//未绑定
                   // Only a screen opened with type "1" closes itself after a successful bind.
                   String bindSuccess = LocalCacheUtils.getLanguageKVSName("education","toast_bindSuccess");
                   ToastUtil.showToast(TextUtils.isEmpty(bindSuccess)?getString(R.string.text_toast_bind_success):bindSuccess);
                   finish();
                }else {//已绑定
                    ((IAccountManageViewModel)viewModel).toModifyMobilePage();
                }
            }
        });
        //手机
        viewModel.getResult().observe(this, o -> {
            // A result holding a non-empty mobile shows it read-only as a type 4 row and hides the
            // submit button; any other result, including a null map or a missing key, shows a
            // blank type 2 editor with the bind button.
            Map<String, Object> map = (Map<String, Object>) o;
            if (map != null && map.containsKey("success")) {
                AccountBean bean = (AccountBean) map.get("success");
                // Clearing first makes each result replace the list rather than append to it.
                mAdapter.clear();
                if (bean != null && !TextUtils.isEmpty(bean.getMobile())) {
                    dataBinding.submitText.setVisibility(View.GONE);
                    mAdapter.add(new ItemBean(4,bean));
                }else {
                    AccountBean emptyBean = new AccountBean();
                    mAdapter.add(new ItemBean(2,emptyBean));
                    dataBinding.submitText.setText(TextUtils.isEmpty(bind)?getString(R.string.text_bind):bind);
                    dataBinding.submitText.setVisibility(View.VISIBLE);
                }
            }else {
                mAdapter.clear();
                AccountBean bean = new AccountBean();
                mAdapter.add(new ItemBean(2,bean));
                dataBinding.submitText.setText(TextUtils.isEmpty(bind)?getString(R.string.text_bind):bind);
                dataBinding.submitText.setVisibility(View.VISIBLE);
            }
        });
        viewModel.getAccountEmailData().observe(this, o -> {
            // Emails are listed as type 4 rows followed by one type 3 row, so two emails give rows
            // 4, 4, 3. An empty list, a null map or a missing key falls back to a blank type 1
            // editor with the bind button.
            Map<String, Object> map = (Map<String, Object>) o;
            if (map != null && map.containsKey("success")) {
                mAdapter.clear();
                List<AccountBean> emails = (List<AccountBean>) map.get("success");
                if (emails != null && emails.size() > 0) {
                    dataBinding.submitText.setVisibility(View.GONE);
                    for (int i = 0; i < emails.size(); i++) {
                        mAdapter.add(new ItemBean(4,emails.get(i)));
                    }
                    mAdapter.add(new ItemBean(3));
                }else {
                    AccountBean bean = new AccountBean();
                    mAdapter.add(new ItemBean(1,bean));
                    dataBinding.submitText.setText(TextUtils.isEmpty(bind)?getString(R.string.text_bind):bind);
                    dataBinding.submitText.setVisibility(View.VISIBLE);
                }
            }else {
                mAdapter.clear();
                AccountBean bean = new AccountBean();
                mAdapter.add(new ItemBean(1,bean));
                dataBinding.submitText.setText(TextUtils.isEmpty(bind)?getString(R.string.text_bind):bind);
                dataBinding.submitText.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void createViewModel() {
        // The same view model class is used by AccountManageDelActivity; the provider scopes each
        // instance to its own activity.
        viewModel = new ViewModelProvider(this).get(AccountManageActivityViewModel.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity entity) {
        switch (entity.getType()) {
            // This is the only event type handled; in mobile mode it copies the event's roaming
            // code into the type 2 editor row and redraws just that row.
            case 85800:
                CountryBean bean = (CountryBean) entity.getObject();
                if (flag.equals("0")) {
                    int index = ItemUtil.getIndex(2, mAdapter.getList());
                    if (index != -1) {
                        // Cleared before the update so the next onResume does not reload, which
                        // would clear the adapter and discard this change.
                        loadData = false;
                        AccountBean accountBean = (AccountBean) mAdapter.getList().get(index).getObject();
                        accountBean.setGlobalRoaming(bean.getGlobalRoaming());
                        mAdapter.notifyItemChanged(index);
                    }
                }
                break;
        }
    }
}
