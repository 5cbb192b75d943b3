/*
 * Shows one row per language with the bean's two name fields and a check icon on the selected
 * entry. Each row takes its LanguageListBean from an ItemBean payload.
 */
package com.galsalor.lib_news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.bean.LanguageListBean;
import com.galsalor.lib_news.databinding.ItemLanguageBinding;

public class LanguageListAdapter extends BaseRecyclerAdapter<ItemBean> {

    private String channelId;
    private String queryType;

    public LanguageListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        ((ViewHolder) holder).initView(item, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewDataBinding binding;
        binding = DataBindingUtil.inflate(inflater, R.layout.item_language, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the bean's item_type, but onCreateViewHolder ignores viewType and inflates the
        // same layout for every row.
        return getItem(position).getItem_type();
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        ItemLanguageBinding mBinding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemLanguageBinding) binding;
        }

        private void initView(ItemBean itemBean, int postion) {
            LanguageListBean bean = (LanguageListBean) itemBean.getObject();
            // A row with no payload keeps whatever a previous bind left in it.
            if (bean == null) {
                return;
            }
            mBinding.countryLanguageName.setText(bean.getCountryLanguageName());
            mBinding.languageName.setText(bean.getLanguageName());

            // GONE rather than INVISIBLE, so an unselected row keeps no space for the icon.
            // Setting both states on every bind stops a recycled row from showing a stale check.
            if (bean.isSelect()) {
                mBinding.ivSelect.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivSelect.setVisibility(View.GONE);
            }
        }
    }
}
