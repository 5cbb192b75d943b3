/*
 * Lists company invoice titles in a dialog, each row with a name, tax code, checkbox and optional
 * default label. A company is stored as the purchase through SPUtils when a row is bound already
 * selected and when its box is checked. The stored values are the company name, its code and the
 * purchase type "COMPANY". Tapping the default label opens CompanySettingActivity.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.bean.Invoice;
import com.netease.nim.yunduo.ui.order.mvp.CompanySettingActivity;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.List;

public class CacheInvoiceAdapter extends BaseQuickAdapter<Invoice.Company, BaseViewHolder> {

    public CacheInvoiceAdapter(List<Invoice.Company> data) {
        super(R.layout.item_invoice_in_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Invoice.Company item) {
        CheckBox checkBox = helper.getView(R.id.chkt_invoice_select);
        TextView name = helper.getView(R.id.invoice_name);
        TextView code = helper.getView(R.id.invoice_code);
        TextView label_default = helper.getView(R.id.label_default);
        //是否有设为默认
        if ("1".equals(item.flag)) {
            String languageKVSName = LocalCacheUtils.getLanguageKVSName("invoice","default");
            label_default.setText(TextUtils.isEmpty(languageKVSName) ?mContext.getString(R.string.text_default):languageKVSName);
            label_default.setVisibility(View.VISIBLE);
        } else {
            label_default.setVisibility(View.GONE);
        }
        name.setText(item.name);
        code.setText(item.code);
        checkBox.setChecked(item.isSelect);
        // Binding a row that is already selected also writes it to SPUtils, so a preselected
        // company is stored even if the user never touches the box.
        if (item.isSelect) {
            setSelect(item);
        }
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Unchecking does nothing here; the stored values change only when another company is
            // checked.
            if (isChecked) {
                setSelect(item);
            }
        });

        label_default.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, CacheInvoiceAdapter.class);
            Intent intent = new Intent(mContext, CompanySettingActivity.class);
            intent.putExtra("title_name", "默认设置");
            mContext.startActivity(intent);
            MethodInfo.onClickEventEnd();
        });
    }

    /**
     * Writes the three keys together: "purchase" holds the company name, "purchaseCode" holds its
     * code and "purchaseType" holds the fixed value "COMPANY".
     */
    private void setSelect(Invoice.Company item) {
        SPUtils.getInstance().put("purchase", item.name);
        SPUtils.getInstance().put("purchaseType", "COMPANY");
        SPUtils.getInstance().put("purchaseCode", item.code);
    }
}
