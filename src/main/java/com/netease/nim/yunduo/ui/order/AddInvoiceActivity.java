/*
 * Lets the user create a company invoice header. As the company-name field changes, the server is
 * asked for matching companies; picking one from the drop-down fills the form, then that company's
 * full details are fetched and fill it again. On save, the form becomes an InvoiceHead with a
 * fixed type, header and issuing method, is checked for a name and a tax code, and is posted
 * together with the stored customer id. On success that same InvoiceHead goes back to the caller
 * as the activity result. searchStr is the state shared by the text watcher and the list
 * selection, so filling the name field from a picked company does not start another search.
 */
package com.netease.nim.yunduo.ui.order;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.galsalor.lib_common.bean.order.InvoiceHead;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.ActivityAddVoiceBinding;
import com.netease.nim.yunduo.ui.mine.order.adapter.CompanyItemAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.Company;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddInvoiceActivity extends BaseActivity {
    private ActivityAddVoiceBinding dataBinding;
    private BasePostRequest basePostRequest;

    private CompanyItemAdapter companyItemAdapter;
    private List<Company> companyList;
    private BaseHttpRequest baseHttpRequest;
    /**
     * Last text searched for. It starts empty, so the first typed character differs from it and
     * triggers a query.
     */
    private String searchStr = "";
    /**
     * Localized caption set by initLanguage and used as the title when TYPE is "1". When it is
     * null or empty, the resource string is used instead.
     */
    private String purchaseCompany;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_voice;
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);
        // Must run before the TYPE check. It sets purchaseCompany, which that branch reads, and it
        // writes the normal title, which the branch then overrides.
        initLanguage();
        if(getIntent().hasExtra("TYPE")) {
            String type = getIntent().getStringExtra("TYPE");

            // Only TYPE "1" changes the screen: the top-right area is hidden but, being INVISIBLE,
            // still takes space, and the title becomes the purchase-company caption.
            if(!TextUtils.isEmpty(type) && type.equals("1")) {
                dataBinding.moreRl.setVisibility(View.INVISIBLE);
                dataBinding.titleCenterText.setText(TextUtils.isEmpty(purchaseCompany) ? getString(R.string.text_purchase_company) : purchaseCompany);
            }
        }

        basePostRequest = new BasePostRequest();
        baseHttpRequest = new BaseHttpRequest();
        companyList = new ArrayList<>();

        // The adapter gets companyList itself, so allCompanyData must change this list in place
        // rather than replace it, or the adapter would keep showing the old one.
        companyItemAdapter = new CompanyItemAdapter(mContext, companyList);
        dataBinding.companyList.setAdapter(companyItemAdapter);
        // A grid with one column lays the rows out as a plain vertical list.
        dataBinding.companyList.setLayoutManager(new GridLayoutManager(mContext, 1));

        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();

        dataBinding.imgHeadLeft.setOnClickListener(view1 -> {
            finish();
        });
        dataBinding.etEnterpriseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Skips the query when the text equals the last searched text. This stops the echo
                // that would follow when a picked company's name is written into the field.
                if (!searchStr.equals(editable.toString())) {
                    searchStr = editable.toString();
                    queryAllCompany(editable.toString());
                }
            }
        });
        companyItemAdapter.setOnItemClickListener(new CompanyItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Company company = companyList.get(position);
                // Set before the field is filled, so the text change that follows matches
                // searchStr and starts no new search. A null name keeps the previous search text.
                searchStr = company.getCompanyName() != null ? company.getCompanyName() : searchStr;
                companyInfoToEditTextView(company);
                // The drop-down closes as soon as a company is picked, before any detail request
                // returns.
                dataBinding.companyContainer.setVisibility(View.GONE);
                // The detail request needs a non-empty id; without one the form keeps only what
                // the list item supplied.
                if (company.getCompanyId() != null && !company.getCompanyId().isEmpty()){
                    queryCompanyInfo(company.getCompanyId());
                }
            }
        });
        dataBinding.closeWindow.setOnClickListener(view1 ->  {
            dataBinding.companyContainer.setVisibility(View.GONE);
        });
        dataBinding.btnSaveAddress.setOnClickListener(view1 -> {
            InvoiceHead invoiceHead = new InvoiceHead();
            // Type, header kind and issuing method are constant on this screen; only the company
            // fields come from user input.
            invoiceHead.type = "GENERAL";
            invoiceHead.header = "COMPANY";
            invoiceHead.issuingMethod = "ELECTRONIC";
            invoiceHead.companyName = dataBinding.etEnterpriseName.getText().toString();
            invoiceHead.taxCode = dataBinding.etEnterpriseCode.getText().toString();
            invoiceHead.companyAddress = dataBinding.etEnterpriseAddress.getText().toString();
            invoiceHead.companyTel = dataBinding.etEnterpriseTel.getText().toString();
            invoiceHead.companyBank = dataBinding.etEnterpriseBankname.getText().toString();
            invoiceHead.companyBankCode = dataBinding.etEnterpriseBankcode.getText().toString();

            // Only the name and the tax code are required; the other company fields may be sent
            // empty.
            if (TextUtils.isEmpty(invoiceHead.companyName)){
                ToastUtil.showToast("请输入公司名称");
                return;
            }
            if (TextUtils.isEmpty(invoiceHead.taxCode)){
                ToastUtil.showToast("请输入公司税号");
                return;
            }
            HashMap<String, Object> params = new HashMap<>();
            // The customer id is read from the "sp_user" preferences, where it was stored under
            // "sp_customerUuid".
            params.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
            // The default flag is sent as the string "1" or "0", taken from the checkbox.
            params.put("isDefault", dataBinding.enterpriseSetDefault.isChecked() ? "1" : "0");
            params.put("type", invoiceHead.type);
            params.put("issuingMethod", invoiceHead.issuingMethod);
            params.put("header", invoiceHead.header);
            params.put("taxCode", invoiceHead.taxCode);

            // These personal recipient fields are not on this form and are sent as empty strings.
            params.put("realName", "");
            params.put("phone", "");
            params.put("email", "");
            params.put("postCode", "");
            params.put("address", "");

            params.put("companyName", invoiceHead.companyName);
            params.put("companyBank", invoiceHead.companyBank);
            params.put("companyBankCode", invoiceHead.companyBankCode);
            params.put("companyTel", invoiceHead.companyTel);
            params.put("companyAddress", invoiceHead.companyAddress);
            params.put("remark", "");
            basePostRequest.requestPost("https://api.portal.example/api/user/order/v0/saveInvoiceInfo/app", params, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code){
                    Intent intent = new Intent();
                    // The caller gets the header built from the form, not one read from the server
                    // response.
                    intent.putExtra("invoiceHead", invoiceHead);
                    setResult(RESULT_OK, intent);
                    AddInvoiceActivity.this.finish();
                }

                @Override
                public void requestFail(String msg, String code) {
                    // Shows the server's message when there is one, otherwise a generic "save
                    // failed" text; the form stays open so the user can retry.
                    ToastUtil.showToast(TextUtils.isEmpty(msg) ? "保存失败" : msg);
                }
            });
        });
    }

    @Override
    public void onDestroyView() {

    }

    private void initLanguage(){
        // set language
        String texCommonSave = LocalCacheUtils.getLanguageKVSName("common", "common_save");
        // Every label and hint below follows the same rule: the cached value for the section and
        // key, or the resource string when that value is null or empty.
        dataBinding.btnSaveAddress.setText(TextUtils.isEmpty(texCommonSave) ? getString(R.string.text_common_save) : texCommonSave);

        purchaseCompany = LocalCacheUtils.getLanguageKVSName("invoice", "purchase_company");

        String setDefault = LocalCacheUtils.getLanguageKVSName("invoice", "set_default");
        dataBinding.tvSetDefault.setText(TextUtils.isEmpty(setDefault) ? getString(R.string.text_set_default) : setDefault);

        String bankActPlaceholder = LocalCacheUtils.getLanguageKVSName("invoice", "bankAct_placeholder");
        dataBinding.etEnterpriseBankcode.setHint(TextUtils.isEmpty(bankActPlaceholder) ? getString(R.string.text_bankAct_placeholder) : bankActPlaceholder);

        String taxPlaceholder = LocalCacheUtils.getLanguageKVSName("invoice", "tax_placeholder");
        dataBinding.etEnterpriseCode.setHint(TextUtils.isEmpty(taxPlaceholder) ? getString(R.string.text_tax_placeholder) : taxPlaceholder);

        String cpyTitlePlaceholder = LocalCacheUtils.getLanguageKVSName("invoice", "cpyTitle_placeholder");
        dataBinding.etEnterpriseName.setHint(TextUtils.isEmpty(cpyTitlePlaceholder) ? getString(R.string.text_cpy_title_placeholder) : cpyTitlePlaceholder);

        LocalCacheUtils.getLanguageKVSName("invoice", "recipient_name");

        String bankAccount = LocalCacheUtils.getLanguageKVSName("invoice", "bank_account");
        dataBinding.tvBankAccount.setText(TextUtils.isEmpty(bankAccount) ? getString(R.string.text_bank_account) : bankAccount);

        String bankName = LocalCacheUtils.getLanguageKVSName("invoice", "bank_name");
        dataBinding.tvBankName.setText(TextUtils.isEmpty(bankName) ? getString(R.string.text_bank_name) : bankName);

        String invoiceTaxID = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_taxID");
        dataBinding.tvInvoiceTaxId.setText(TextUtils.isEmpty(invoiceTaxID) ? getString(R.string.text_invoice_tax_id) : invoiceTaxID);

        String invoiceCmpTitle = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_cmp_title");
        dataBinding.tvInvoiceCmpTitle.setText(TextUtils.isEmpty(invoiceCmpTitle) ? getString(R.string.text_invoice_cmp_title) : invoiceCmpTitle);

        String normal = LocalCacheUtils.getLanguageKVSName("invoice","invoice_normal");
        // Writes the normal invoice title; doBusiness may replace it afterwards for TYPE "1".
        dataBinding.titleCenterText.setText(TextUtils.isEmpty(normal) ? getString(R.string.text_invoice_normal) : normal);
    }

    /**
     * Writes only non-null fields, so a value already in the form survives when the company lacks
     * it, and a null company changes nothing. Writing the name fires the text watcher, which
     * searches again only if the name differs from searchStr.
     */
    public void companyInfoToEditTextView(Company company){
        if (company != null){
            if (company.getCompanyName() != null){
                dataBinding.etEnterpriseName.setText(company.getCompanyName());
            }
            if (company.getTaxCode() != null){
                dataBinding.etEnterpriseCode.setText(company.getTaxCode());
            }
            if (company.getCompanyAddress() != null){
                dataBinding.etEnterpriseAddress.setText(company.getCompanyAddress());
            }
            if (company.getCompanyTel() != null){
                dataBinding.etEnterpriseTel.setText(company.getCompanyTel());
            }
            if (company.getBankName() != null){
                dataBinding.etEnterpriseBankname.setText(company.getBankName());
            }
            if (company.getBankcard() != null){
                dataBinding.etEnterpriseBankcode.setText(company.getBankcard());
            }
        }
    }

    private void queryAllCompany(String search) {
        Map<String, String> header = new HashMap<>();
        header.put("module", "order-center");
        // The request goes to a proxy endpoint; the module and real-path headers name the backend
        // service and the path it forwards to.
        header.put("real-path", "/v0/InvoiceRecord/getInvoiceCompanyList");

        HashMap<String, Object> params = new HashMap<>();
        // The raw field text is sent as the keyword, including an empty string when the field is
        // cleared.
        params.put("keyword", search);
        baseHttpRequest.sendPostDataAddHeader("https://api.portal.example/api/api-proxy/call/app", params, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData result, String msg, String code) {
                // A null response is dropped, as are failures, so the current list and drop-down
                // stay as they are.
                if (result == null) {
                    return;
                }
                String data = result.getData();
                // The data field holds a JSON array of companies, parsed into Company objects.
                List<Company> companies = JSON.parseArray(data, Company.class);
                allCompanyData(companies);
            }
            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    public void allCompanyData(List<Company> companies){
        // The list is emptied and the adapter notified first, so old rows never show next to new
        // ones.
        companyList.clear();
        companyItemAdapter.notifyDataSetChanged();
        // Any result shows the drop-down. Null or empty results leave the list empty and hide the
        // drop-down.
        if (companies != null && companies.size() > 0){
            dataBinding.companyContainer.setVisibility(View.VISIBLE);
            companyList.addAll(companies);
            companyItemAdapter.notifyDataSetChanged();
        } else {
            companyList.clear();
            companyItemAdapter.notifyDataSetChanged();

            dataBinding.companyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Called only after a company has been picked; the answer refills the form through
     * companyInfoToEditTextView.
     */
    private void queryCompanyInfo(String companyId){
        Map<String, String> header = new HashMap<>();
        header.put("module", "order-center");
        header.put("real-path", "/v0/InvoiceRecord/getInvoiceCompany");

        HashMap<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        baseHttpRequest.sendPostDataAddHeader("https://api.portal.example/api/api-proxy/call/app", params, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData result, String msg, String code) {
                if (result == null) {
                    return;
                }
                String data = result.getData();
                // Here data is a single JSON object. Its non-null fields overwrite the form
                // through the same fill used for the list pick.
                Company company = JSON.parseObject(data, Company.class);
                companyInfoToEditTextView(company);
            }
            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }
}
