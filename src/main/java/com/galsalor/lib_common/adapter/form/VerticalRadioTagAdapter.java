/*
 * A RecyclerView adapter for vertical checkbox-style tags. Each row's view type is the item_type
 * of its ItemBean. Only type 0 is built and bound, by the inner ViewHolder, which draws the tag
 * text and a square checked or unchecked icon. FormUseConcatViewHolder fills it with type 0 items
 * holding FormTagBean objects and calls notifyDataSetChanged after each toggle to redraw the
 * icons.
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
import com.galsalor.lib_common.bean.main.FormTagBean;
import com.galsalor.lib_common.databinding.ItemVerticalRadioTagBinding;

public class VerticalRadioTagAdapter extends BaseRecyclerAdapter<ItemBean> {
    public VerticalRadioTagAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder baseRecyclerViewHolder, ItemBean itemBean, int position) {
        // Only type 0 rows are bound; rows of any other type are left as created.
        if (getItemViewType(position)==0){
            ((ViewHolder) baseRecyclerViewHolder).init(mContext,itemBean,position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder itemHolder=null;
        // No holder is built for any type except 0, so items must use type 0.
        switch (viewType){
            case 0:
                ItemVerticalRadioTagBinding tagBinding =  DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_vertical_radio_tag, parent, false);
                itemHolder=new ViewHolder(tagBinding);
                break;
        }
        return itemHolder;

    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }


    public class ViewHolder extends BaseViewHolder<ItemVerticalRadioTagBinding> {

        public ViewHolder(ItemVerticalRadioTagBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context context, ItemBean itemBean, int position) {
            // Objects that are not FormTagBean are ignored, and the row keeps what it showed
            // before.
            if (itemBean.getObject() instanceof FormTagBean){
                FormTagBean formTagBean= (FormTagBean) itemBean.getObject();
                dataBinding.tagText.setText(formTagBean.getTag());
                // The icon is set only for select box style 1. With any other style, the image
                // keeps what the layout or an earlier bind gave it.
                if (formTagBean.getSelectBoxStyle()==1){
                    dataBinding.tagRadioCb.setImageResource(formTagBean.isCheck()? R.mipmap.ic_square_select_yes:R.mipmap.ic_square_select_no);

                }
            }

        }
    }
}
