/*
 * Lists pickup payment methods, one check box per method, in a recycler list. Each row shows the
 * method's value and checked state from a PickupPayMethodDTO. When the user toggles a box, the
 * adapter's item listener is called with the row position. It passes no view and no checked value,
 * so the listener has to read or update the selection from its own data.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.OrderAfterPayMethodItemBinding;
import com.netease.nim.yunduo.ui.mine.order.module.AfterLogisticsBean;

public class AfterPayMethodAdapter extends BaseRecyclerAdapter<ItemBean> {

    public AfterPayMethodAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean t, int position) {
        PayMethodViewHolder viewHolder = (PayMethodViewHolder) holder;
        viewHolder.initView(t,position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder, whatever its view type.
        OrderAfterPayMethodItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.order_after_pay_method_item, parent, false);
        return new PayMethodViewHolder(itemBinding);
    }


    @Override
    public int getItemViewType(int position) {
        // The item's own type is returned, but onCreateViewHolder does not branch on it.
        return getItem(position).getItem_type();
    }

    public class PayMethodViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        OrderAfterPayMethodItemBinding mBinding;

        public PayMethodViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (OrderAfterPayMethodItemBinding) binding;
        }

        public void initView(ItemBean t, int position) {
            // A null object, or one that is not a PickupPayMethodDTO, returns early and leaves the
            // views as they were. A recycled holder can still show an earlier row's text.
            if(t.getObject()==null)
                return;
            if(t.getObject() instanceof AfterLogisticsBean.PickupPayMethodDTO) {
                AfterLogisticsBean.PickupPayMethodDTO payMethodDTO=(AfterLogisticsBean.PickupPayMethodDTO)t.getObject();
                mBinding.refundNameText.setText(TextUtils.isEmpty(payMethodDTO.getValue())?"":payMethodDTO.getValue());
                // The old listener is removed before setChecked. Otherwise restoring a recycled
                // row's state would fire a change for the wrong position.
                mBinding.refundDeductCb.setOnCheckedChangeListener(null);
                mBinding.refundDeductCb.setChecked(payMethodDTO.isCheck());
                mBinding.refundDeductCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                        if (mOnItemClickListener != null) {
                            // The position is the one captured at bind time. The new checked value
                            // is not passed on.
                            mOnItemClickListener.onItemClick(null, position);
                        }
                    }
                });
            }
        }
    }

}
