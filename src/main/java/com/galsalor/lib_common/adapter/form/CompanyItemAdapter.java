/*
 * Shows a read-only list of companies, filling each row with a CompanyBean's company name and tax
 * code. All rows use one layout and one holder, whatever item_type each ItemBean carries.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.CompanyBean;
import com.galsalor.lib_common.databinding.ItemLookCompanyBinding;

/**
 * company
 */
public class CompanyItemAdapter extends BaseRecyclerAdapter<ItemBean> {

    public CompanyItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        ((CompanyItemAdapter.TittleViewHolder) holder).init(mContext, item, position);

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType is ignored, so every row is inflated from item_look_company.
        ItemLookCompanyBinding signNameBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_look_company, parent, false);
        return (BaseRecyclerViewHolder) new CompanyItemAdapter.TittleViewHolder(signNameBinding);
    }

    @Override
    public int getItemViewType(int position) {
        // Feeds RecyclerView's recycling pools only; onCreateViewHolder builds the same holder for
        // every value.
        return getItem(position).getItem_type();
    }

    private class TittleViewHolder extends BaseViewHolder<ItemLookCompanyBinding> {
        public TittleViewHolder(ItemLookCompanyBinding signNameBinding) {
            super(signNameBinding);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
            // Rows whose payload is missing or not a CompanyBean keep whatever the recycled view
            // showed before.
            if (item.getObject() == null) return;
            if (item.getObject() instanceof CompanyBean) {
                CompanyBean bean = (CompanyBean) item.getObject();
                dataBinding.companyName.setText(bean.getCompanyName());
                // The tax code is shown in the view bound as creditCode.
                dataBinding.creditCode.setText(bean.getTaxCode());
            }
        }
    }

}
