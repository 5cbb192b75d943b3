/*
 * Shows an invoice-management screen with two entries, general invoices and VAT invoices, and each
 * entry opens its own activity. doBusiness binds the layout, loads the localized labels, fills the
 * views and then wires the click handlers, in that order. The labels must be read before initView
 * and Event because both fall back on them. Each label comes from a cached language table; when
 * that text is null or empty, it comes from the invoice_type string array instead, with index 0
 * for general and index 1 for VAT.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityInvoiceManagerBinding;
import com.netease.nim.yunduo.ui.order.mvp.CompanySettingActivity;
import com.netease.nim.yunduo.ui.order.mvp.VATInvoiceActivity;

public class InvoiceManagerActivity extends BaseActivity {

    private ActivityInvoiceManagerBinding dataBinding;
    private String[] titleArray;
    /**
     * These may be null or empty, and in either case the views and intents use titleArray instead.
     */
    private String invoiceVat, invoiceNormal;

    @Override
    public int bindLayout() {
        return R.layout.activity_invoice_manager;
    }

    @Override
    public void doBusiness(Context mContext, View view) {

        dataBinding = DataBindingUtil.bind(view);
        initLanguage();
        initView();
        Event();
    }

    private void initLanguage() {
        String invoiceManage = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_manage");
        // The page title falls back to a bundled string resource when the cached text is null or
        // empty.
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(invoiceManage) ? mContext.getString(R.string.text_invoice_manage) : invoiceManage);
        invoiceVat = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_VAT");
        invoiceNormal = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_normal");

    }

    private void initView() {
        dataBinding.include.btnBack.setVisibility(View.VISIBLE);
        // titleArray is kept in a field because the click handlers reuse it for the title_name
        // extra, so the array needs at least two entries.
        titleArray = mContext.getResources().getStringArray(R.array.invoice_type);
        dataBinding.generalTitle.setText(TextUtils.isEmpty(invoiceNormal) ? titleArray[0] : invoiceNormal);
        dataBinding.vatTitle.setText(TextUtils.isEmpty(invoiceVat) ? titleArray[1] : invoiceVat);
    }

    private void Event() {
        dataBinding.include.btnBack.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, InvoiceManagerActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        //普通发票
        dataBinding.general.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, InvoiceManagerActivity.class);
            Intent intent = new Intent(mContext, CompanySettingActivity.class);
            // The general entry passes the target screen the same label it displays, plus the type
            // invoiceList.
            intent.putExtra("title_name", TextUtils.isEmpty(invoiceNormal) ? titleArray[0] : invoiceNormal);
            intent.putExtra("type", "invoiceList");
            mContext.startActivity(intent);
            MethodInfo.onClickEventEnd();
        });
        //专用发票（VAT）
        dataBinding.vat.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, InvoiceManagerActivity.class);
            Intent intent = new Intent(mContext, VATInvoiceActivity.class);
            intent.putExtra("title_name", TextUtils.isEmpty(invoiceVat) ? titleArray[1] : invoiceVat);
            mContext.startActivity(intent);
            MethodInfo.onClickEventEnd();
        });
    }

    @Override
    public void onDestroyView() {

    }
}
