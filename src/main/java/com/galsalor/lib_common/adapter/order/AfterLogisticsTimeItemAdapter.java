/*
 * Shows time values as text rows whose look follows each LogisticsTimeBean's check flag. A checked
 * row shows its icon and red text, and an unchecked row hides the icon and uses dark text. Every
 * view type uses the same layout and holder, so item_type only separates recycling pools.
 */
package com.galsalor.lib_common.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.order.LogisticsTimeBean;
import com.galsalor.lib_common.databinding.ItemAfterLogisticsTimeBinding;

public class AfterLogisticsTimeItemAdapter extends BaseRecyclerAdapter<ItemBean> {


    public AfterLogisticsTimeItemAdapter(Context context) {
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
        ItemAfterLogisticsTimeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_after_logistics_time, parent, false);
        return new TypeViewHolder(binding);
    }


    @Override
    public int getItemViewType(int position) {
        // The item's own item_type is returned as the view type, and onCreateViewHolder ignores
        // it.
        return getItem(position).getItem_type();
    }

    private class TypeViewHolder extends BaseViewHolder<ItemAfterLogisticsTimeBinding> {

        public TypeViewHolder(ItemAfterLogisticsTimeBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean data, int position) {
            // A null payload, or one that is not a LogisticsTimeBean, returns without touching the
            // views, so a recycled row keeps its earlier text, icon and colour.
            if (data.getObject()==null){
                return;
            }
            if (data.getObject() instanceof LogisticsTimeBean){
                LogisticsTimeBean logisticsTimeBean = (LogisticsTimeBean) data.getObject();
                dataBinding.timeText.setText(TextUtils.isEmpty(logisticsTimeBean.getValue())?"":logisticsTimeBean.getValue());
                // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift
                // when the selection changes.
                dataBinding.iconImg.setVisibility(logisticsTimeBean.isCheck()? View.VISIBLE:View.INVISIBLE);
                dataBinding.timeText.setTextColor(context.getResources().getColor(logisticsTimeBean.isCheck()?R.color.red_d6:R.color.black_33));
            }
        }
    }
}
