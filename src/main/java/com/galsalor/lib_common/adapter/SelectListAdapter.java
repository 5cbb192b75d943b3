/*
 * Shows a flat list of SelectListBean rows in one layout, each with a name and a check icon that
 * appears only when the bean is marked selected. onCreateViewHolder always builds a
 * SelectViewHolder, and onInitView hands the bean to it for binding.
 */
package com.galsalor.lib_common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.SelectListBean;
import com.galsalor.lib_common.databinding.ItemSelectBinding;

public class SelectListAdapter extends BaseRecyclerAdapter<SelectListBean> {
    public SelectListAdapter(Context content) {
        super(content);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, SelectListBean it, int position) {
        // The cast always holds because onCreateViewHolder returns only SelectViewHolder for every
        // view type.
        SelectViewHolder mHolder = (SelectViewHolder) holder;
        mHolder.initView(it,position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSelectBinding binding = (ItemSelectBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_select, parent, false);
        return new SelectViewHolder(binding);
    }

    class SelectViewHolder extends BaseRecyclerViewHolder {

        ItemSelectBinding mBinding;

        public SelectViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemSelectBinding)binding;
        }


        public void initView(SelectListBean bean, int position) {
            // A null or empty name is shown as an empty string.
            mBinding.selectName.setText(TextUtils.isEmpty(bean.getName())? "" : bean.getName());
            // Both branches set the visibility so a recycled row does not keep the icon state of
            // its previous bean.
            if(bean.isSelect()){
                mBinding.selectIcon.setVisibility(View.VISIBLE);
            }else{
                mBinding.selectIcon.setVisibility(View.GONE);
            }

        }
    }
}
