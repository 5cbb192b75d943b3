/*
 * Binds complaint records into a RecyclerView list. Each ItemBean wraps a ComplaintDetailsBean.
 * onCreateViewHolder inflates the item_complaint layout through data binding, and onInitView hands
 * the ItemBean to the holder's init, which writes the content, status name and time into text
 * views. The view type comes from each ItemBean's item_type, but onCreateViewHolder ignores it and
 * inflates the same layout for every type.
 */
package com.netease.nim.yunduo.ui.complaint.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.ComplaintDetailsBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemComplaintBinding;

public class ComplaintAdapter extends BaseRecyclerAdapter<ItemBean> {
    public ComplaintAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder diyViewHolder, ItemBean itemBean, int position) {
        // The cast matches the only holder type that onCreateViewHolder ever returns.
        ViewHolder holder = (ViewHolder) diyViewHolder;
        holder.init(mContext, itemBean, position);
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemComplaintBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.mContext), R.layout.item_complaint, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        return this.getItem(position).getItem_type();
    }

    class ViewHolder extends BaseViewHolder<ItemComplaintBinding> {
        private ComplaintDetailsBean complaintDetailsBean;
        public ViewHolder(ItemComplaintBinding viewDataBinding) {
            super(viewDataBinding);
        }

        /**
         * Stores the wrapped object only when it is a ComplaintDetailsBean; while no bean has been
         * stored, the views are left untouched.
         */
        @Override
        public void init(Context context, ItemBean itemBean, int position) {
            if (itemBean.getObject() instanceof ComplaintDetailsBean) {
                complaintDetailsBean = (ComplaintDetailsBean) itemBean.getObject();
            }
            if (complaintDetailsBean == null) {
                return;
            }
            dataBinding.tvName.setText(complaintDetailsBean.getContent());
            dataBinding.tvType.setText(complaintDetailsBean.getStatusName());
            dataBinding.tvTime.setText(complaintDetailsBean.getTime());
            // The result line shows only when a process type name exists. Otherwise it is set to
            // GONE, so a recycled row does not keep a result from an earlier item.
            if (!TextUtils.isEmpty(complaintDetailsBean.getProcessTypeName())) {
                dataBinding.tvResult.setText(complaintDetailsBean.getProcessTypeName());
                dataBinding.tvResult.setVisibility(View.VISIBLE);
            }else {
                dataBinding.tvResult.setVisibility(View.GONE);
            }
        }
    }
}
