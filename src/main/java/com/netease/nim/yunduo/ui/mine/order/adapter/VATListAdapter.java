/*
 * Shows saved VAT invoice entries. Each row has company name, tax code, address, phone, bank and
 * account, plus a default badge, a delete button and an expandable detail section. Field titles
 * come from a locally cached language table grouped under "invoice", with string resources used
 * when the cached value is null or empty. Expansion is tracked only through the toggle's current
 * text. Deleting or selecting an entry is passed to listeners with the row position, and the
 * adapter changes no data itself.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.bean.InvoiceListBean;

import java.util.List;

public class VATListAdapter extends RecyclerView.Adapter<VATListAdapter.VATListItemViewHolder> {
    private ItemClickListener mItemClickListener;
    private ItemDeleteListener mItemDeleteListener;
    private final Context mContext;
    private List<InvoiceListBean> voiceList;
    /**
     * Text placed on every row's delete button when its holder is created; it comes from the
     * constructor's third argument.
     */
    private String buttonTitle;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public interface ItemDeleteListener {
        void onItemDeleteClick(int position);
    }

    public void setOnItemDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.mItemDeleteListener = itemDeleteListener;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public VATListAdapter(Context context, List<InvoiceListBean> voiceList,String cancel) {
        this.mContext = context;
        this.voiceList = voiceList;
        this.buttonTitle = cancel;
    }

    @Override
    public VATListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.invoice_new_item,null);
        return new VATListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VATListItemViewHolder holder, int position) {
        final int index = position;
        final InvoiceListBean item = voiceList.get(position);

        // Values are copied straight from the bean into the text views.
        holder.invoice_name.setText(item.getCompanyName());
        holder.tax_code_content.setText(item.getTaxCode());
        holder.address_text.setText(item.getCompanyAddress());
        holder.telephone_text.setText(item.getCompanyTel());
        holder.bank_text.setText(item.getCompanyBank());
        holder.bank_account_text.setText(item.getCompanyBankCode());


        // Each title uses the cached text when it is non-empty and the string resource otherwise;
        // TextUtils.isEmpty covers both null and an empty string. Example: with nothing cached for
        // registered_mobile, the title shows R.string.text_registered_mobile.
        String registered_mobile = LocalCacheUtils.getLanguageKVSName("invoice", "registered_mobile");
        holder.telephone_title.setText((TextUtils.isEmpty(registered_mobile)? mContext.getString(R.string.text_registered_mobile):registered_mobile));

        String invoice_taxID1 = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_taxID1");
        holder.tax_code_title.setText((TextUtils.isEmpty(invoice_taxID1)?mContext.getString(R.string.text_invoice_taxID1):invoice_taxID1));

        // The lookup key is bank_account1, which differs from the name of the local variable.
        String bank_account = LocalCacheUtils.getLanguageKVSName("invoice", "bank_account1");
        holder.bank_account_title.setText((TextUtils.isEmpty(bank_account)?mContext.getString(R.string.text_bank_account1):bank_account));

        String bank_name = LocalCacheUtils.getLanguageKVSName("invoice", "bank_name");
        holder.bank_title.setText((TextUtils.isEmpty(bank_name)?mContext.getString(R.string.text_bank_name):bank_name));

        String registered_address = LocalCacheUtils.getLanguageKVSName("invoice", "registered_address");
        holder.address_title.setText((TextUtils.isEmpty(registered_address)?mContext.getString(R.string.text_registered_address):registered_address));

        // The badge shows only when isDefault is exactly 1. Any other value hides it with GONE, so
        // it also takes no layout space.
        if(item.getIsDefault()==1){
            String default_text= LocalCacheUtils.getLanguageKVSName("invoice","default");
            holder.label_default.setText((TextUtils.isEmpty(default_text)?mContext.getString(R.string.text_default):default_text));
            holder.label_default.setVisibility(View.VISIBLE);
        }else{
            holder.label_default.setVisibility(View.GONE);
        }

        // Binding resets the toggle label, the visibility of ll_more and the arrow image to the
        // collapsed state, so a recycled holder always starts collapsed.
        String expand= LocalCacheUtils.getLanguageKVSName("invoice","expand");
        String default_expand=TextUtils.isEmpty(expand)?mContext.getString(R.string.text_expand):expand;
        holder.invoice_more.setText(default_expand);
        holder.ll_more.setVisibility(View.GONE);
        holder.invoice_more_img.setImageResource(R.mipmap.arr_down);
        // The toggle row itself is always shown; only ll_more is hidden.
        holder.ll_invoice_more.setVisibility(View.VISIBLE);
        holder.ll_invoice_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, VATListAdapter.class);
                String expand = LocalCacheUtils.getLanguageKVSName("invoice", "expand");
                String default_expand=TextUtils.isEmpty(expand)?mContext.getString(R.string.text_expand):expand;
                // The state is read from the label. If it still equals the expand text, the
                // section is collapsed, so this press opens it, switches the label to the collapse
                // text and turns the arrow up. Otherwise the press closes the section and restores
                // the expand text and the down arrow. The expand text is looked up again here so
                // the comparison uses the same source as binding.
                if (holder.invoice_more.getText().toString().equals(default_expand)) {
                    holder.ll_more.setVisibility(View.VISIBLE);
                    String collapse = LocalCacheUtils.getLanguageKVSName("invoice", "collapse");
                    String default_collapse=TextUtils.isEmpty(collapse)?mContext.getString(R.string.text_collapse):collapse;

                    holder.invoice_more.setText(default_collapse);
                    holder.invoice_more_img.setImageResource(R.mipmap.arr_up);
                } else {
                    holder.ll_more.setVisibility(View.GONE);
                    holder.invoice_more.setText(default_expand);
                    holder.invoice_more_img.setImageResource(R.mipmap.arr_down);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // Delete and item taps are wired only when their listener was set before this bind. Both
        // pass the bound position, and removing the entry is left to the listener.
        if (mItemDeleteListener != null) {
            holder.deleteBtn.setOnClickListener(view -> {
                MethodInfo.onClickEventEnter(view, VATListAdapter.class);
                mItemDeleteListener.onItemDeleteClick(index);
                MethodInfo.onClickEventEnd();
            });
        }
        // The tap target is item_container rather than the holder's itemView.
        if (mItemClickListener != null) {
            holder.itemContainer.setOnClickListener(view -> {
                MethodInfo.onClickEventEnter(view, VATListAdapter.class);
                mItemClickListener.onItemClick(index);
                MethodInfo.onClickEventEnd();
            });
        }

    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the caller's list.
        return voiceList.size();
    }

    class VATListItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * The invoice_* and *_text views hold values, and the *_title views hold labels that
         * binding localizes.
         */
        TextView invoice_name,tax_code_content,invoice_more,label_default,deleteBtn,address_text,telephone_text,bank_text,bank_account_text;
        TextView telephone_title,tax_code_title,bank_account_title,bank_title,address_title;

        LinearLayout ll_more,itemContainer,ll_invoice_more;
        ImageView invoice_more_img;
        public VATListItemViewHolder(View itemView) {
            super(itemView);
            invoice_name = itemView.findViewById(R.id.invoice_name);
            tax_code_content = itemView.findViewById(R.id.tax_code_content);
            invoice_more = itemView.findViewById(R.id.invoice_more);
            ll_more = itemView.findViewById(R.id.ll_more);
            label_default = itemView.findViewById(R.id.label_default);
            deleteBtn = itemView.findViewById(R.id.tv_delete);
            // Set once here rather than in onBindViewHolder, because buttonTitle is assigned only
            // in the constructor and never changes afterwards.
            deleteBtn.setText(buttonTitle);
            itemContainer = itemView.findViewById(R.id.item_container);
            address_text = itemView.findViewById(R.id.address_text);
            telephone_text = itemView.findViewById(R.id.telephone_text);
            bank_text = itemView.findViewById(R.id.bank_text);
            bank_account_text = itemView.findViewById(R.id.bank_account_text);
            invoice_more_img = itemView.findViewById(R.id.invoice_more_img);
            ll_invoice_more = itemView.findViewById(R.id.ll_invoice_more);
            telephone_title = itemView.findViewById(R.id.telephone_title);
            tax_code_title = itemView.findViewById(R.id.tax_code_title);
            bank_account_title = itemView.findViewById(R.id.bank_account_title);
            bank_title = itemView.findViewById(R.id.bank_title);
            address_title = itemView.findViewById(R.id.address_title);

        }
    }
}
