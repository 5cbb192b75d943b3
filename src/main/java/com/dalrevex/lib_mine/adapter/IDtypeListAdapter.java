/*
 * Shows a list of ID types as text chips and styles each one as selected or unselected from the
 * bean's check flag. onCreateViewHolder ignores the view type and always builds the item_idtype
 * holder. This lets onInitView cast every holder without checking its type.
 */
package com.dalrevex.lib_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.mine.IDtypeBean;
import com.dalrevex.lib_mine.R;
import com.dalrevex.lib_mine.databinding.ItemIdtypeBinding;

public class IDtypeListAdapter extends BaseRecyclerAdapter<ItemBean> {

    public IDtypeListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item_obj, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.initView(item_obj, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemIdtypeBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_idtype, parent, false);
        return new ViewHolder(itemBinding);

    }

    @Override
    public int getItemViewType(int position) {
        // The type is read from the item, but onCreateViewHolder ignores it, so it only decides
        // which pool RecyclerView recycles holders into.
        return getItem(position).getItem_type();
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        ItemIdtypeBinding mBinding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemIdtypeBinding) binding;
        }

        private void initView(ItemBean item_obj, int position) {
            IDtypeBean idtypeBean = null;
            if (item_obj.getObject() instanceof IDtypeBean) {
                idtypeBean = (IDtypeBean) item_obj.getObject();
            }
            // Rows whose payload is not an IDtypeBean keep their previous text and styling.
            if (idtypeBean == null) {
                return;
            }
            mBinding.tvName.setText(idtypeBean.getTitle());
            // Both branches set the background and the text colour together, so a recycled chip
            // never mixes the styles of the two states.
            if (idtypeBean.isCheck()) {
                mBinding.tvName.setBackgroundResource(R.drawable.idtype_selected);
                mBinding.tvName.setTextColor(mContext.getResources().getColor(R.color.red_d6));
            } else {
                mBinding.tvName.setBackgroundResource(R.drawable.idtype_unchecked);
                mBinding.tvName.setTextColor(mContext.getResources().getColor(R.color.night_66));
            }
        }
    }
}
