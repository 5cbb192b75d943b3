/*
 * Lists violation reason types as selectable rows. Each ItemBean wraps a ReasonTypeBean, and the
 * holder inflates item_volation_type through data binding. init marks the check view as selected
 * from the bean's select flag and shows the type name. Nothing here changes the flag, so a row
 * shows a new selection only when it is bound again.
 */
package com.netease.nim.yunduo.ui.complaint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.mine.ReasonTypeBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemVolationTypeBinding;

public class ViolationTypeAdapter extends BaseRecyclerAdapter<ItemBean> {
    public ViolationTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder diyViewHolder, ItemBean itemBean, int position) {
        // The cast matches the holder that onCreateViewHolder builds for every view type.
        ViewHolder holder = (ViewHolder) diyViewHolder;
        holder.init(mContext, itemBean, position);
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemVolationTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.mContext), R.layout.item_volation_type, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        return this.getItem(position).getItem_type();
    }

    class ViewHolder extends BaseViewHolder<ItemVolationTypeBinding> {
        private ReasonTypeBean reasonTypeBean;

        public ViewHolder(ItemVolationTypeBinding viewDataBinding) {
            super(viewDataBinding);
        }

        @Override
        public void init(Context context, ItemBean itemBean, int position) {
            if (itemBean.getObject() instanceof ReasonTypeBean) {
                reasonTypeBean = (ReasonTypeBean) itemBean.getObject();
            }
            if (reasonTypeBean == null) {
                return;
            }
            // setSelected drives the check view's selected drawable state from the bean each time
            // the row is bound.
            dataBinding.checked.setSelected(reasonTypeBean.isSelect());
            dataBinding.tvTypeName.setText(reasonTypeBean.getReasonTypeName());
        }
    }
}
