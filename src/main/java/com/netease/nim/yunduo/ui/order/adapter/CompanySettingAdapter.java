/*
 * A plain RecyclerView adapter that lists saved invoice titles (company name and tax code) with a
 * default label, a checkbox and an action button whose text the caller supplies. Callers register
 * delete and row-click listeners, which receive the bound adapter position; setData swaps the
 * whole list and redraws it. During binding each bean's select flag is rewritten from its
 * isDefault value, so the select state follows the default. The type string "invoiceList" hides
 * the checkbox in every row.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.bean.InvoiceListBean;

import java.util.List;

public class CompanySettingAdapter extends RecyclerView.Adapter<CompanySettingAdapter.HistoryItemViewHolder>{

    private final Context mContext;
    private Handler handler = null;
    private ItemClickListener mItemClickListener;
    private CompanySettingAdapter.ItemDeleteListener mItemDeleteListener;
    private List<InvoiceListBean> invoiceListBeans;
    /**
     * Text for every row's action button. It is applied once, when each view holder is created,
     * not on each bind.
     */
    private String buttonTitle;
    /**
     * Only the value "invoiceList" has any effect, which is to hide the checkboxes; null or any
     * other value leaves them as the layout defines them.
     */
    private String type;
    public CompanySettingAdapter(Context context, List<InvoiceListBean> list,String buttonTitle,String type) {
        mContext = context;
        invoiceListBeans = list;
        this.buttonTitle = buttonTitle;
        this.type = type;
    }

    /**
     * Listeners are read when a row is bound, so they should be set before rows are bound. A row
     * bound before registration gets no click handler until it is bound again.
     */
    public void setOnItemDeleteListener(CompanySettingAdapter.ItemDeleteListener listener) {
        mItemDeleteListener = listener;
    }

    public void setOnItemClickListener(CompanySettingAdapter.ItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Keeps the given list reference instead of copying it, and redraws every row through
     * notifyDataSetChanged.
     */
    public void setData(List<InvoiceListBean> list) {
        this.invoiceListBeans = list;
        notifyDataSetChanged();
    }

    @Override
    public HistoryItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.invoice_defalut_setting_item, null );
        return new HistoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryItemViewHolder historyItemViewHolder, int position) {

        InvoiceListBean invoiceListBean = this.invoiceListBeans.get(position);
        // 发票设置  invoice_defalut_setting_item
        historyItemViewHolder.invoice_name.setText(invoiceListBean.getCompanyName());
        historyItemViewHolder.invoice_code.setText(invoiceListBean.getTaxCode());

        // Each label text is looked up in the localized cache on every bind and falls back to the
        // bundled string resource when the lookup returns empty.
        String invoice_taxID1 = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_taxID1");
        historyItemViewHolder.taxCodeTitle.setText(TextUtils.isEmpty(invoice_taxID1) ?
                mContext.getString(R.string.text_invoice_taxID1):invoice_taxID1);

        String expand = LocalCacheUtils.getLanguageKVSName("invoice", "expand");
        historyItemViewHolder.invoice_more.setText(TextUtils.isEmpty(expand) ?
                mContext.getString(R.string.text_expand):expand);
        // The checkbox is set to GONE here but never back to VISIBLE. Since type is fixed at
        // construction, every row gets the same treatment.
        if(this.type!=null&&this.type.equals("invoiceList")){
            historyItemViewHolder.checkBox.setVisibility(View.GONE);
        }
        // An isDefault of 1 drives three things at once: the label is shown, the box is checked
        // and the bean's select flag is set. Any other value clears all three. For example, with
        // isDefault values 0, 1, 0, only the middle bean is selected once every row has been
        // bound.
        if(1 == invoiceListBean.getIsDefault()){
            String invoice_default = LocalCacheUtils.getLanguageKVSName("invoice", "default");
            historyItemViewHolder.label_default.setText(TextUtils.isEmpty(invoice_default)?
                    mContext.getString(R.string.text_default):invoice_default);

            historyItemViewHolder.label_default.setVisibility(View.VISIBLE);
            historyItemViewHolder.checkBox.setChecked(true);
            invoiceListBean.setSelect(true);
        }else{
            historyItemViewHolder.label_default.setVisibility(View.GONE);
            historyItemViewHolder.checkBox.setChecked(false);
            invoiceListBean.setSelect(false);
        }
        if (mItemDeleteListener != null) {
            // The lambda captures the position from bind time, and that value is what the listener
            // receives.
            historyItemViewHolder.deleteBtn.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, CompanySettingAdapter.class);
                mItemDeleteListener.onItemDeleteClick(position);
                MethodInfo.onClickEventEnd();
            });
        }
        if (mItemClickListener != null) {
            historyItemViewHolder.itemContainer.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, CompanySettingAdapter.class);
                mItemClickListener.onItemClick(position);
                MethodInfo.onClickEventEnd();
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.invoiceListBeans.size();
    }

    /**
     * Inner (non-static) class, so its constructor can read the adapter's buttonTitle directly.
     */
    class HistoryItemViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView invoice_name,// 发票名称
                invoice_code,// 税号
                label_default,// 默认标签
                deleteBtn;
         LinearLayout itemContainer;

         TextView taxCodeTitle;// 税号标题
         TextView invoice_more;

        public HistoryItemViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.chkt_invoice_select);
            invoice_name = itemView.findViewById(R.id.invoice_name);
            invoice_code = itemView.findViewById(R.id.tax_code_content);
            label_default = itemView.findViewById(R.id.label_default);
            deleteBtn = itemView.findViewById(R.id.tv_delete);
            // The button text is set once per holder, so it is fixed for as long as the view is
            // recycled.
            deleteBtn.setText(buttonTitle);
            itemContainer = itemView.findViewById(R.id.item_container);
            taxCodeTitle = itemView.findViewById(R.id.tax_code_title);
            invoice_more = itemView.findViewById(R.id.invoice_more);
        }
    }

    /**
     * Receives the position of the row whose action button was tapped; removing the item and
     * refreshing the list are left to the implementer.
     */
    public interface ItemDeleteListener {
        public void onItemDeleteClick(int position);
    }

    public interface ItemClickListener {
        public void onItemClick(int position);
    }
}
