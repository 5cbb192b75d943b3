/*
 * Order-confirm row, view type 6, for the invoice choice. showUI writes a two-line summary of the
 * current invoice, or a default label when no invoice is chosen. Tapping the hint icon shows a
 * localized tip as a toast. setInvoiceInfo replaces the data, which is shown at the next bind.
 */
package com.netease.nim.yunduo.ui.order.entity;

import android.content.Context;
import android.text.TextUtils;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.bean.order.InvoiceInfo;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

public class ConfirmGoodInvoice implements BaseMultiItemEntity {
    public InvoiceInfo invoiceInfo;
    public String defaultLabel;

    public ConfirmGoodInvoice(InvoiceInfo info) {
        this.invoiceInfo = info;
    }

    public void setInvoiceInfoDefaultLabel(String label) {
        this.defaultLabel = label;
    }

    public void setInvoiceInfo(InvoiceInfo info) {
        this.invoiceInfo = info;
    }

    @Override
    public void showUI(BaseViewHolder baseViewHolder, Context context, BaseMultiItemQuickAdapter adapter) {
        // defaultValue NONE means no invoice, and the label comes from invoiceInfo.defaultLabel.
        // Otherwise currentInvoiceValue must be present, and its header picks the lines: PERSONAL
        // gives contact person over phone, COMPANY gives company name over tax code. Any other
        // header leaves bill_type as it was.
        if (!invoiceInfo.defaultValue.equals("NONE")) {
            if (invoiceInfo.currentInvoiceValue.header.equals("PERSONAL")) {
                baseViewHolder.setText(R.id.bill_type, invoiceInfo.currentInvoiceValue.recvContactPerson + "\n" + invoiceInfo.currentInvoiceValue.phone);
            } else if (invoiceInfo.currentInvoiceValue.header.equals("COMPANY")) {
                baseViewHolder.setText(R.id.bill_type, invoiceInfo.currentInvoiceValue.companyName + "\n" + invoiceInfo.currentInvoiceValue.taxCode);
            }

        } else {
            baseViewHolder.setText(R.id.bill_type, invoiceInfo.defaultLabel);
        }
        String text_request_invoice = LocalCacheUtils.getLanguageKVSName("mall", "request_invoice");
        baseViewHolder.setText(R.id.tv_request_invoice, TextUtils.isEmpty(text_request_invoice) ? context.getString(R.string.text_request_invoice) : text_request_invoice);
        // The tip text is looked up at tap time. When the language cache has none, the bundled
        // string is used instead.
        baseViewHolder.getView(R.id.img_invoice_hint).setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ConfirmGoodInvoice.class);
            String invoiceHint = LocalCacheUtils.getLanguageKVSName("mall", "request_invoice_tip");
            ToastUtil.showToast(TextUtils.isEmpty(invoiceHint) ? context.getResources().getString(R.string.text_request_invoice_tip) : invoiceHint);
            MethodInfo.onClickEventEnd();
        });
    }

    @Override
    public int getItemType() {
        return 6;
    }
}
