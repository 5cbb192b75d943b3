/*
 * Shows saved invoice title records in a checkable BaseQuickAdapter list. Each row has the company
 * name and tax code, plus an expandable block with address, telephone, bank and account. Every
 * label comes from the language key-value cache under "invoice" and falls back to a string
 * resource when that lookup is empty. The expanded state is stored on the bean through
 * setMoreInformation, so a rebound or recycled row shows it again. The expand toggle reports the
 * row position to OnItemMoreClickListener. Tapping the default tag opens CompanySettingActivity
 * for the item's type and then notifies OnItemdefaultClickListener.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.bean.InvoiceListBean;
import com.netease.nim.yunduo.ui.order.mvp.CompanySettingActivity;

import java.util.List;

public class NewCacheInvoiceAdapter extends BaseQuickAdapter<InvoiceListBean, BaseViewHolder> {

    /**
     * Set only by the two-argument constructor; it stays null when the one-argument constructor is
     * used.
     */
    private String source;
    private OnItemMoreClickListener listener;
    private OnItemdefaultClickListener itemdefaultClickListener;

    public void setOnItemMoreClickListener(OnItemMoreClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemdefaultClickListener(OnItemdefaultClickListener itemdefaultClickListener) {
        this.itemdefaultClickListener = itemdefaultClickListener;
    }

    public NewCacheInvoiceAdapter(List<InvoiceListBean> data) {
        super(R.layout.invoice_new_item, data);
    }

    public NewCacheInvoiceAdapter(List<InvoiceListBean> data, String source) {
        super(R.layout.invoice_new_item, data);
        this.source = source;
    }


    @Override
    protected void convert(BaseViewHolder helper, InvoiceListBean item) {
        CheckBox select = helper.getView(R.id.chkt_invoice_select);
        select.setVisibility(View.VISIBLE);

        TextView name = helper.getView(R.id.invoice_name);
        TextView taxCode = helper.getView(R.id.tax_code_content);
        TextView more = helper.getView(R.id.invoice_more);
        LinearLayout llMore = helper.getView(R.id.ll_more);
        TextView labelDefault = helper.getView(R.id.label_default);
        LinearLayout itemConter = helper.getView(R.id.item_container);
        TextView textAddress = helper.getView(R.id.address_text);
        TextView textTelephone = helper.getView(R.id.telephone_text);
        TextView textBank = helper.getView(R.id.bank_text);
        TextView textBankAccount = helper.getView(R.id.bank_account_text);
        ImageView imageView = helper.getView(R.id.invoice_more_img);

        LinearLayout invoiceMore = helper.getView(R.id.ll_invoice_more);
        LinearLayout llRoot = helper.getView(R.id.ll_root);
        TextView tvTelephoneTitle = helper.getView(R.id.telephone_title);
        TextView tvTaxCodeTitle = helper.getView(R.id.tax_code_title);
        TextView tvBankAccountTitle = helper.getView(R.id.bank_account_title);
        TextView tvBankTitle = helper.getView(R.id.bank_title);
        TextView tvAddressTitle = helper.getView(R.id.address_title);

        if (TextUtils.isEmpty(source)) {
            llRoot.setBackgroundColor(mContext.getResources().getColor(R.color.night_ff_1f));
        } else {
            llRoot.setBackgroundColor(mContext.getResources().getColor(R.color.night_ff_1f));
        }

        // Each title uses the same lookup: the cached text under "invoice" when it is non-empty,
        // otherwise the bundled string resource.
        String tipTelephone = LocalCacheUtils.getLanguageKVSName("invoice", "registered_mobile");
        tvTelephoneTitle.setText(TextUtils.isEmpty(tipTelephone)
                ? mContext.getString(R.string.text_registered_mobile) : tipTelephone);

        String tipTaxCode = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_taxID1");
        tvTaxCodeTitle.setText(TextUtils.isEmpty(tipTaxCode)
                ? mContext.getString(R.string.text_invoice_taxID1) : tipTaxCode);

        String tipBankAccount = LocalCacheUtils.getLanguageKVSName("invoice", "bank_account1");
        tvBankAccountTitle.setText(TextUtils.isEmpty(tipBankAccount)
                ? mContext.getString(R.string.text_bank_account1) : tipBankAccount);

        String tipBank = LocalCacheUtils.getLanguageKVSName("invoice", "bank_name");
        tvBankTitle.setText(TextUtils.isEmpty(tipBank)
                ? mContext.getString(R.string.text_bank_name) : tipBank);

        String tipAddress = LocalCacheUtils.getLanguageKVSName("invoice", "registered_address");
        tvAddressTitle.setText(TextUtils.isEmpty(tipAddress)
                ? mContext.getString(R.string.text_registered_address) : tipAddress);


        name.setText(item.getCompanyName());
        taxCode.setText(item.getTaxCode());
        textAddress.setText(item.getCompanyAddress());
        textTelephone.setText(item.getCompanyTel());
        textBank.setText(item.getCompanyBank());
        textBankAccount.setText(item.getCompanyBankCode());

        // The stored flag sets the starting state. True shows the detail block with an up arrow
        // and the collapse label; false hides it with a down arrow and the expand label.
        if (item.isMoreInformation()) {
            String tip = LocalCacheUtils.getLanguageKVSName("invoice", "collapse");
            more.setText(TextUtils.isEmpty(tip)
                    ? mContext.getString(R.string.text_collapse) : tip);
            imageView.setImageResource(R.mipmap.arr_up);
            llMore.setVisibility(View.VISIBLE);
        } else {
            String tip = LocalCacheUtils.getLanguageKVSName("invoice", "expand");
            more.setText(TextUtils.isEmpty(tip)
                    ? mContext.getString(R.string.text_expand) : tip);
            imageView.setImageResource(R.mipmap.arr_down);
            llMore.setVisibility(View.GONE);
        }

        // Only an isDefault value of exactly 1 shows the default tag; any other value hides it.
        if (item.getIsDefault() == 1) {
            String tip = LocalCacheUtils.getLanguageKVSName("invoice", "default");
            labelDefault.setText(TextUtils.isEmpty(tip)
                    ? mContext.getString(R.string.text_default) : tip);
            labelDefault.setVisibility(View.VISIBLE);
        } else {
            labelDefault.setVisibility(View.GONE);
        }

        // GENERAL entries hide both the toggle and the detail block, overriding the expanded state
        // set above. VAT entries show the toggle and keep the detail block as the flag left it.
        // Other types leave the toggle's visibility as the view last had it.
        if (item.getType().equals("GENERAL")) {
            invoiceMore.setVisibility(View.GONE);
            llMore.setVisibility(View.GONE);
        } else if (item.getType().equals("VAT")) {
            invoiceMore.setVisibility(View.VISIBLE);
        }

        // The checkbox mirrors isSelect on every bind. The listener attached below only prints the
        // new state and does not write it back to the bean.
        select.setChecked(item.isSelect());

        select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                System.out.println("--------------------------------" + b);

            }
        });

        // Each matching branch starts CompanySettingActivity with the title extra and a type extra
        // equal to the item's type. Other types start nothing, but the default listener is still
        // called afterwards.
        labelDefault.setOnClickListener(view -> {
            if (item.getType().equals("GENERAL")) {
                Intent intent = new Intent(mContext, CompanySettingActivity.class);
                intent.putExtra("title_name","默认设置");
                intent.putExtra("type","GENERAL");
                mContext.startActivity(intent);
            } else if(item.getType().equals("VAT")){
                Intent intent = new Intent(mContext, CompanySettingActivity.class);
                intent.putExtra("title_name","默认设置");
                intent.putExtra("type","VAT");
                mContext.startActivity(intent);
            }

            itemdefaultClickListener.onClick();
        });

        invoiceMore.setOnClickListener(view -> {
            // The current state is read from the shown text. If it equals the expand label, looked
            // up the same way as during binding, the block opens; otherwise it closes.
            String tip = LocalCacheUtils.getLanguageKVSName("invoice", "expand");
            if (more.getText().toString().equals(TextUtils.isEmpty(tip)
                    ? mContext.getString(R.string.text_expand) : tip)) {
                llMore.setVisibility(View.VISIBLE);
                String tipClose = LocalCacheUtils.getLanguageKVSName("invoice", "collapse");
                more.setText(TextUtils.isEmpty(tipClose)
                        ? mContext.getString(R.string.text_collapse) : tipClose);
                imageView.setImageResource(R.mipmap.arr_up);
                // Writing the state to the bean keeps it across rebinding and view recycling.
                item.setMoreInformation(true);
            } else {
                llMore.setVisibility(View.GONE);
                more.setText(TextUtils.isEmpty(tip)
                        ? mContext.getString(R.string.text_expand) : tip);
                imageView.setImageResource(R.mipmap.arr_down);
                item.setMoreInformation(false);
            }
            // helper.getPosition() gives this holder's position at tap time. The listener also
            // receives the label view that was just updated.
            listener.onClick(helper.getPosition(), more);
        });

    }

    /**
     * Receives the row position and the toggle label after each expand or collapse.
     */
    public interface OnItemMoreClickListener{
        void onClick(int position , TextView view);
    }

    /**
     * Called after a tap on the default tag, once any settings screen has been started.
     */
    public interface OnItemdefaultClickListener{
        void onClick();
    }
}
