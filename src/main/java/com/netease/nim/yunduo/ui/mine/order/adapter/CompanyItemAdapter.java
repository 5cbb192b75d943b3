/*
 * Lists companies for invoicing, each row with its name and tax code. A tap on a row hands its
 * position to the registered listener, so the caller can pick the company from its own list. Only
 * one view type and one layout are used.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.Company;

import java.util.List;

public class CompanyItemAdapter extends RecyclerView.Adapter<CompanyItemAdapter.ProductInfoViewHolder> {

    private final Context mContext;
    /**
     * Kept as passed in. getItemCount reads its size, so it must not be null.
     */
    private List<Company> companyList;

    //自定义点击事件接口
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private ItemClickListener mItemClickListener;

    //点击事件绑定方法
    public void setOnItemClickListener(ItemClickListener l) {
        this.mItemClickListener = l;
    }

    public CompanyItemAdapter(Context context, List<Company> list) {
        this.mContext = context;
        this.companyList = list;
    }

    public ProductInfoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.invoice_company_item, null);
        return new ProductInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductInfoViewHolder holder, int position) {
        holder.companyName.setText(companyList.get(position).getCompanyName());
        // The tax code goes into the view with id credit_code.
        holder.creditCode.setText(companyList.get(position).getTaxCode());
        // Rows bound before a listener was set stay unclickable until they bind again. Recycled
        // holders keep the listener from an earlier bind.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, CompanyItemAdapter.class);
                // The position is captured at bind time. If items are inserted or removed without
                // a full rebind, it can point to a different company.
                mItemClickListener.onItemClick(position);
                MethodInfo.onClickEventEnd();
            });
        }
    }

    @Override
    public int getItemCount() {
        return companyList.size();
    }

    class ProductInfoViewHolder extends RecyclerView.ViewHolder {
        TextView companyName;
        TextView creditCode;

        public ProductInfoViewHolder(View itemView) {
            super(itemView);
            companyName = itemView.findViewById(R.id.company_name);
            creditCode = itemView.findViewById(R.id.credit_code);
        }
    }
}
