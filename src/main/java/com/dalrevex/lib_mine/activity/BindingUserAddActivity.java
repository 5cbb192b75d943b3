/*
 * Android screen for one of two forms, chosen by the enrollment type in the SignUpCategory extra.
 * Type "4" adds a company: typing a name searches invoice companies, and picking one fills the tax
 * ID before saving. Other types bind a user: an ID of the right length is looked up, then binding
 * is requested by the found uuid or by the typed ID and name. initData reads the extra and picks
 * which sections are visible, and onListener wires the clicks, text watchers and LiveData
 * observers. These share the flag, bindingUserBean and companyBean fields, which the submit button
 * checks.
 */
package com.dalrevex.lib_mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.form.CompanyItemAdapter;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.main.CompanyBean;
import com.galsalor.lib_common.bean.mine.BindingUserBean;
import com.galsalor.lib_common.bean.mine.CountryBean;
import com.galsalor.lib_common.bean.mine.SignUpCategory;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.dalrevex.lib_mine.R;
import com.dalrevex.lib_mine.databinding.ActivityBindingUserAddBinding;
import com.dalrevex.lib_mine.view_model.BindingUserManageActivityViewModel;
import com.dalrevex.lib_mine.view_model.IBindingUserManageViewModel;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses the activity's data binding with the view model made in createViewModel; label text comes
 * from LocalCacheUtils language keys, falling back to string resources when a key is empty.
 */
public class BindingUserAddActivity extends MBaseActivity<ActivityBindingUserAddBinding, IBindingUserManageViewModel> {
    private CompanyItemAdapter adapter;
    private SignUpCategory signUpCategory;
    private String addCompany;
    /**
     * Company picked from the search list or loaded by id; submit saves it only while its name
     * still equals the name field's text.
     */
    private CompanyBean companyBean;
    private String toastTxsfzh;
    private String userNoFound;
    private String mallIdNum;
    /**
     * Result of the last ID lookup; only meaningful while flag is 1.
     */
    private BindingUserBean bindingUserBean;
    /**
     * Submit state for the binding form: 0 means no usable lookup (the not-found toast), 1 a
     * matched user with a uuid, 2 an 18-character ID with no match, so a new binding takes the ID
     * and typed name.
     */
    private int flag = 0;
    private boolean loadData = true;

    /**
     * Entry point; initData reads the "BEAN" extra and calls getEnrollmentType on it, so the
     * activity must be started with a non-null SignUpCategory under that key.
     */
    public static void startBindingUserAddActivity(Context content, SignUpCategory signUpCategory) {
        Intent intent = new Intent(content, BindingUserAddActivity.class);
        intent.putExtra("BEAN", signUpCategory);
        content.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_binding_user_add;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Must run before the branch below, since it fills addCompany, mallIdNum and toastTxsfzh,
        // which the branch reads for the title, label and hint.
        initLanguage();

        // Registered here and unregistered in onDestroy, so userEventBus gets events only while
        // the activity exists.
        EventBus.getDefault().register(this);

        signUpCategory = (SignUpCategory) getIntent().getSerializableExtra("BEAN");
        adapter = new CompanyItemAdapter(mContext);
        // Type "4" shows only the company section; the tax ID row stays hidden until a company
        // with a tax code is chosen.
        if (signUpCategory.getEnrollmentType().equals("4")) {
            dataBinding.include.tvTitle.setText(TextUtils.isEmpty(addCompany) ? getString(R.string.text_add_company) : addCompany);
            dataBinding.companyLl.setVisibility(View.VISIBLE);
            dataBinding.userLl.setVisibility(View.GONE);
            dataBinding.companyIdLl.setVisibility(View.GONE);
            dataBinding.companyRv.setLayoutManager(new LinearLayoutManager(mContext));
            dataBinding.companyRv.setAdapter(adapter);
        } else {
            dataBinding.include.tvTitle.setText(signUpCategory.getAddTitleName());
            dataBinding.companyLl.setVisibility(View.GONE);
            dataBinding.userLl.setVisibility(View.VISIBLE);
            dataBinding.nameLl.setVisibility(View.GONE);
            dataBinding.phoneLl.setVisibility(View.GONE);
            // Type "5" keeps the ID_mobile label and hint set in initLanguage; every other
            // non-company type overwrites them with the ID-number texts.
            if (!signUpCategory.getEnrollmentType().equals("5")) {
                dataBinding.cardTv.setText(TextUtils.isEmpty(mallIdNum) ? getString(R.string.text_mall_id_num) : mallIdNum);
                dataBinding.cardIdEd.setHint(TextUtils.isEmpty(toastTxsfzh) ? mContext.getString(R.string.text_toast_txsfzh) : toastTxsfzh);
            }
        }
        // Hands the type to the view model so its later requests match this form.
        viewModel.setEnrollmentType(signUpCategory.getEnrollmentType());
    }

    /**
     * Each label or hint uses the cached language value when it is non-empty, else the bundled
     * string; three values are kept in fields for initData and the submit toast.
     */
    private void initLanguage() {
        String text_common_save = LocalCacheUtils.getLanguageKVSName("common", "common_save");
        dataBinding.submitText.setText(TextUtils.isEmpty(text_common_save) ? getString(R.string.text_common_save) : text_common_save);
        addCompany = LocalCacheUtils.getLanguageKVSName("invoice", "add_company");
        String invoice_taxID = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_taxID");
        dataBinding.tvInvoiceTaxId.setText(TextUtils.isEmpty(invoice_taxID) ? getString(R.string.text_invoice_tax_id) : invoice_taxID);
        String invoice_cmp_title = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_cmp_title");
        dataBinding.companyNameTv.setText(TextUtils.isEmpty(invoice_cmp_title) ? getString(R.string.text_invoice_cmp_title) : invoice_cmp_title);
        String special_note = LocalCacheUtils.getLanguageKVSName("mine", "special_note");
        dataBinding.tvSpecialNote.setText(TextUtils.isEmpty(special_note) ? getString(R.string.text_special_note) : special_note);
        userNoFound = LocalCacheUtils.getLanguageKVSName("mall", "user_nofound");
        String tip_xxzsx = LocalCacheUtils.getLanguageKVSName("mall", "tip_xxzsx");
        dataBinding.tvTipXxzsx.setText(TextUtils.isEmpty(tip_xxzsx) ? getString(R.string.text_tip_xxzsx) : tip_xxzsx);
        mallIdNum = LocalCacheUtils.getLanguageKVSName("mall", "mall_IDNum");
        dataBinding.tvIdNum.setText(TextUtils.isEmpty(mallIdNum) ? getString(R.string.text_mall_id_num) : mallIdNum);
        String mall_mobile = LocalCacheUtils.getLanguageKVSName("mall", "mall_mobile");
        dataBinding.tvMobile.setText(TextUtils.isEmpty(mall_mobile) ? mContext.getString(R.string.text_mall_mobile) : mall_mobile);
        toastTxsfzh = LocalCacheUtils.getLanguageKVSName("mall", "toast_txsfzh");

        String cpyTitle_placeholder = LocalCacheUtils.getLanguageKVSName("invoice", "cpyTitle_placeholder");
        dataBinding.companyNameEd.setHint(TextUtils.isEmpty(cpyTitle_placeholder) ? getString(R.string.text_cpy_title_placeholder) : cpyTitle_placeholder);
        String full_name = LocalCacheUtils.getLanguageKVSName("activity", "full_name");
        dataBinding.nameTv.setText(TextUtils.isEmpty(full_name) ? mContext.getString(R.string.text_full_name) : full_name);
        String mine_xm_placeholder = LocalCacheUtils.getLanguageKVSName("mine", "mine_xm_placeholder");
        dataBinding.nameEd.setHint(TextUtils.isEmpty(mine_xm_placeholder) ? getString(R.string.text_mine_xm_placeholder) : mine_xm_placeholder);
        String id_mobile = LocalCacheUtils.getLanguageKVSName("activity", "ID_mobile");
        // Default label and hint for the ID field; initData replaces both unless the type is "5".
        dataBinding.cardTv.setText(TextUtils.isEmpty(id_mobile) ? mContext.getString(R.string.text_id_mobile) : id_mobile);
        String id_mobile_placeholder = LocalCacheUtils.getLanguageKVSName("activity", "ID_mobile_placeholder");
        dataBinding.cardIdEd.setHint(TextUtils.isEmpty(id_mobile_placeholder) ? mContext.getString(R.string.text_id_mobile_placeholder) : id_mobile_placeholder);
    }

    @Override
    protected void onResume() {
        // Brackets super.onResume between the SDK's resume start and end calls so its trace covers
        // the base class's work.
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initData; without it the bus would keep a reference to
        // the finished activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onListener() {
        // Each click handler is wrapped in onClickEventEnter and onClickEventEnd so the SDK
        // records the click.
        dataBinding.include.btnBack.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, BindingUserAddActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.submitText.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, BindingUserAddActivity.class);
            // Binding forms branch on flag; for example, after an 18-character ID finds no user
            // (flag 2), both the ID and name must be non-empty before applyBinding is called with
            // them.
            if (!signUpCategory.getEnrollmentType().equals("4")) {//不是增加公司
                switch (flag) {
                    case 1:// 已查询到用户
                        if (bindingUserBean != null) {
                            viewModel.applyBinding(mContext, bindingUserBean.getUuid());
                        }
                        break;
                    case 2:// 新建
                        if (!TextUtils.isEmpty(dataBinding.cardIdEd.getText().toString()) && !TextUtils.isEmpty(dataBinding.nameEd.getText().toString())) {
                            viewModel.applyBinding(mContext, dataBinding.cardIdEd.getText().toString(), dataBinding.nameEd.getText().toString());
                        } else {
                            ToastUtils.showLong(mContext, "身份证和姓名不能为空");
                        }
                        break;
                    default:
                        ToastUtils.showLong(mContext, TextUtils.isEmpty(userNoFound) ? getString(R.string.text_user_no_found) : userNoFound);
                        break;
                }
            } else {
                // The name check rejects a company that was picked and then had its name edited,
                // because the stored tax code would no longer match the text.
                if (companyBean != null && companyBean.getCompanyName().equals(dataBinding.companyNameEd.getText().toString())) {
                    viewModel.saveInvoiceInfo(companyBean.getCompanyName(), companyBean.getTaxCode());
                } else {
                    ToastUtils.showLong(mContext, "公司信息缺失，请重新选择");
                }
            }
            MethodInfo.onClickEventEnd();
        });
        dataBinding.companyNameEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Selecting a company calls setText with its name, which fires this watcher;
                // skipping equal text stops that from starting a new search and reopening the
                // list.
                if (companyBean == null || !companyBean.getCompanyName().equals(s.toString())) {
                    viewModel.getInvoiceCompanyList(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Items are wrapped as ItemBean by the getCompanyBeans observer, so the wrapped
                // object is a CompanyBean.
                companyBean = (CompanyBean) ((ItemBean) adapter.getList().get(position)).getObject();
                // A company without a tax code is fetched again by id; the getCompanyBean observer
                // then fills the name, tax ID and hides the list the same way as the else branch.
                if (TextUtils.isEmpty(companyBean.getTaxCode())) {
                    viewModel.getInvoiceCompany(companyBean.getCompanyId());
                } else {
                    dataBinding.companyNameEd.setText(companyBean.getCompanyName());
                    dataBinding.companyIdLl.setVisibility(View.VISIBLE);
                    dataBinding.companyIdTv.setText(companyBean.getTaxCode());
                    dataBinding.companyRv.setVisibility(View.GONE);
                }
            }
        });
        dataBinding.cardIdEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lookup fires at exactly 18 characters for any type, or 11 for type "5"; typing a
                // 17th character instead resets flag to 0 and clears the name, phone and
                // matched-card rows, so a stale match can't be submitted.
                if ((s.toString().length() == 11 && signUpCategory.getEnrollmentType().equals("5")) || s.toString().length() == 18) {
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
            public void afterTextChanged(Editable s) {
            }
        });
        // The view model posts lookup results in a map under "success"; a null or uuid-less bean
        // means no match.
        viewModel.getBindingUserBean().observe(this, map -> {
            BindingUserBean bindingUserBeanTemp = (BindingUserBean) map.get("success");
            bindingUserBean = bindingUserBeanTemp;
            // A match sets flag 1 and shows only the fields the record has; the name is shown
            // read-only because binding then uses the uuid, not the typed name.
            if (bindingUserBean != null && !TextUtils.isEmpty(bindingUserBean.getUuid())) {
                flag = 1;
                if (!TextUtils.isEmpty(bindingUserBean.getRealName())) {
                    dataBinding.nameLl.setVisibility(View.VISIBLE);
                    dataBinding.nameEd.setText(bindingUserBean.getRealName());
                    dataBinding.nameEd.setEnabled(false);
                } else {
                    dataBinding.nameLl.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bindingUserBean.getIdCard())) {
                    dataBinding.relCardLl.setVisibility(View.VISIBLE);
                    dataBinding.relCardTv.setText(bindingUserBean.getIdCard());
                } else {
                    dataBinding.relCardLl.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bindingUserBean.getMobile())) {
                    dataBinding.phoneLl.setVisibility(View.VISIBLE);
                    dataBinding.phoneTv.setText(bindingUserBean.getMobile());
                } else {
                    dataBinding.phoneLl.setVisibility(View.GONE);
                }
            } else {
                Log.w("ftx", "未查询到用户数据");
                // Only an 18-character miss allows a new binding: flag becomes 2 and the name
                // field is editable. An 11-character miss leaves flag as it was, which is 0 after
                // typing through shorter lengths, so submit shows the not-found toast.
                if (dataBinding.cardIdEd.getText().toString().length() == 18) {
                    bindingUserBean = null;
                    flag = 2;
                    dataBinding.nameLl.setVisibility(View.VISIBLE);
                    dataBinding.nameEd.setEnabled(true);
                }
            }
        });
        // Any code other than -1 counts as a successful binding or save: a localized toast shows
        // and the screen closes.
        viewModel.getUpdate().observe(this, map -> {
            Integer code = (Integer) map.get("success");
            if (code != -1) {
                String text_toast_bind_success = LocalCacheUtils.getLanguageKVSName("education", "toast_bindSuccess");
                ToastUtil.showToast(TextUtils.isEmpty(text_toast_bind_success) ? getString(R.string.text_toast_bind_success) : text_toast_bind_success);
                finish();
            }
        });
        // A non-empty result replaces the adapter contents and shows the list; an empty or null
        // result hides it, so a search with no matches drops the old suggestions from view.
        viewModel.getCompanyBeans().observe(this, map -> {
            List<CompanyBean> resultList = (List<CompanyBean>) map.get("success");
            if (resultList != null && resultList.size() > 0) {
                adapter.clear();
                for (CompanyBean bean : resultList) {
                    adapter.add(new ItemBean(0, bean));
                }
                dataBinding.companyRv.setVisibility(View.VISIBLE);
            } else {
                dataBinding.companyRv.setVisibility(View.GONE);
            }
        });
        viewModel.getCompanyBean().observe(this, map -> {
            // Overwrites companyBean even when null, so a failed fetch also clears the previous
            // selection and submit then rejects the form.
            companyBean = (CompanyBean) map.get("success");
            if (companyBean != null) {
                dataBinding.companyNameEd.setText(companyBean.getCompanyName());
                dataBinding.companyIdLl.setVisibility(View.VISIBLE);
                dataBinding.companyIdTv.setText(companyBean.getTaxCode());
                dataBinding.companyRv.setVisibility(View.GONE);
            } else {
                ToastUtils.showLong(mContext, "公司信息缺失，请重新选择");
            }
        });
    }

    @Override
    protected void createViewModel() {
        // Scoped to this activity, so the observers registered in onListener and the calls from
        // initData use the same instance.
        viewModel = new ViewModelProvider(this).get(BindingUserManageActivityViewModel.class);
    }

    /**
     * Delivered on the main thread; only events of type 85800 are matched, and their payload is
     * read as a CountryBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        switch (messageEventEntity.getType()) {
            case 85800:
                CountryBean bean = (CountryBean) messageEventEntity.getObject();
                break;
        }
    }
}
