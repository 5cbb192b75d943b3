/*
 * Shows day values as text cells whose look follows each LogisticsTimeBean's check flag. A checked
 * cell gets a white background with red text, and an unchecked cell gets a light grey background
 * with dark text. Every view type uses the same layout and holder, so item_type only separates
 * recycling pools.
 */
package com.galsalor.lib_common.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.order.LogisticsTimeBean;
import com.galsalor.lib_common.databinding.ItemAfterLogisticsTimeDayBinding;

public class AfterLogisticsDayItemAdapter extends BaseRecyclerAdapter<ItemBean> {


    public AfterLogisticsDayItemAdapter(Context context) {
        super(context);
    }

    /**
     * onCreateViewHolder only ever creates TypeViewHolder, so this cast holds for every holder of
     * this adapter.
     */
    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean data, int position) {
        ((TypeViewHolder)holder).init(mContext,data,position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAfterLogisticsTimeDayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_after_logistics_time_day, parent, false);
        return new TypeViewHolder(binding);
    }


    @Override
    public int getItemViewType(int position) {
        // The item's own item_type is returned as the view type, and onCreateViewHolder ignores
        // it.
        return getItem(position).getItem_type();
    }

    private class TypeViewHolder extends BaseViewHolder<ItemAfterLogisticsTimeDayBinding> {

        public TypeViewHolder(ItemAfterLogisticsTimeDayBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean data, int position) {
            // A null payload, or one that is not a LogisticsTimeBean, returns without touching the
            // views, so a recycled cell keeps the previous item's text and colours.
            if (data.getObject()==null){
                return;
            }
            if (data.getObject() instanceof LogisticsTimeBean){
                LogisticsTimeBean logisticsTimeBean = (LogisticsTimeBean) data.getObject();
                // A null or empty value shows an empty cell rather than the text "null".
                dataBinding.dayText.setText(TextUtils.isEmpty(logisticsTimeBean.getValue())?"":logisticsTimeBean.getValue());
                dataBinding.dayText.setBackgroundResource(logisticsTimeBean.isCheck()?R.color.white:R.color.black_f6);
                dataBinding.dayText.setTextColor(context.getResources().getColor(logisticsTimeBean.isCheck()?R.color.red_d6:R.color.black_33));
            }
        }
    }

}
