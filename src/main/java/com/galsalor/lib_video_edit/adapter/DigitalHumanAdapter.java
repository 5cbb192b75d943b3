/*
 * A RecyclerView adapter listing digital humans from ItemBean rows, where item_type 1 is a system
 * entry, 2 a personal entry and -1 the base empty view. The setSelector field is one selected
 * position, shared by both row kinds to pick the selected icon. Personal rows show name and
 * status, allow selection only when finished, and forward edit, view-detail and delete taps to the
 * base adapter's mOnItemViewClickListener. The listener gets action codes 0, 1 and 2 with the
 * row's DigitalHumanListBean.
 */
package com.galsalor.lib_video_edit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.bean.DigitalHumanListBean;
import com.galsalor.lib_video_edit.databinding.ItemDigitalHumanPersonalBinding;
import com.galsalor.lib_video_edit.databinding.ItemDigitalHumanSystemBinding;

public class DigitalHumanAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Position of the selected row, or -1 for none.
     */
    private int setSelector=-1;
    public DigitalHumanAdapter(Context context) {
        super(context);
    }

    /**
     * Redraws the previously selected and newly selected rows so both icons update; passing the
     * current value changes nothing.
     */
    public void setSetSelector(int setSelector) {
        if(setSelector!=this.setSelector){
            int old=this.setSelector;
            this.setSelector = setSelector;
            notifyItemChanged(old);
            notifyItemChanged(setSelector);
        }
    }

    public int getSetSelector() {
        return setSelector;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean t, int position) {
        // The view type read here is the same item_type that chose the holder in
        // onCreateViewHolder, so each cast matches.
        if(getItemViewType(position)==1){
            ((ItemSystemViewHolder)holder).init(t,position);
        }else if(getItemViewType(position)==2){
            ((ItemPersonalViewHolder)holder).init(t,position);
        }else if(getItemViewType(position)==-1){
            ((EmptyViewHolder) holder).initView(t, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        BaseRecyclerViewHolder viewHolder;
        // Type 1 gets the system layout, 2 the personal layout, and anything else, including -1,
        // falls back to the base adapter's holder.
        switch (viewType) {
            case 1:
                ItemDigitalHumanSystemBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_digital_human_system, parent, false);
                viewHolder = new ItemSystemViewHolder(mBinding);
                break;
            case 2:
                ItemDigitalHumanPersonalBinding personalBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_digital_human_personal, parent, false);
                viewHolder = new ItemPersonalViewHolder(personalBinding);
                break;
            default:
                viewHolder = super.onCreateViewHolder(parent, viewType);
                break;

        }
        return viewHolder;
    }

    class ItemSystemViewHolder extends BaseRecyclerViewHolder<ItemDigitalHumanSystemBinding> {
        public ItemSystemViewHolder(ItemDigitalHumanSystemBinding dataBinding) {
            super(dataBinding);
        }

        public void init(ItemBean item, int position) {
            if(item.getObject() instanceof DigitalHumanListBean){
                DigitalHumanListBean list=(DigitalHumanListBean)item.getObject();
                // System entries put the name into statusText; only personal rows have a separate
                // name field.
                dataBinding.statusText.setText(list.getName());
                if(position==setSelector){
                    dataBinding.select.setImageResource(R.mipmap.ic_def_select_yes);
                }else{
                    dataBinding.select.setImageResource(R.mipmap.ic_def_select_no);
                }

            }
        }
    }
    class ItemPersonalViewHolder extends BaseRecyclerViewHolder<ItemDigitalHumanPersonalBinding> {
        public ItemPersonalViewHolder(ItemDigitalHumanPersonalBinding dataBinding) {
            super(dataBinding);
        }

        /**
         * A row is bound only when its object is a DigitalHumanListBean; otherwise the views keep
         * whatever they last showed.
         */
        public void init(ItemBean item, int position) {
            if(item.getObject() instanceof DigitalHumanListBean){
                DigitalHumanListBean list=(DigitalHumanListBean)item.getObject();
                dataBinding.name.setText(list.getName());
                dataBinding.statusText.setText(list.getStatusText());
                // only finished digital humans (status 2) can be selected
                if(list.getStatus()== 2){
                    dataBinding.select.setVisibility(View.VISIBLE);
                    if(position==setSelector){
                        dataBinding.select.setImageResource(R.mipmap.ic_def_select_yes);
                    }else{
                        dataBinding.select.setImageResource(R.mipmap.ic_def_select_no);
                    }
                }else{
                    // Unfinished entries show no selection icon at all rather than an unselected
                    // one.
                    dataBinding.select.setVisibility(View.GONE);
                }
                // All three buttons report through the base adapter's shared listener with a null
                // view, the bind-time position, an action code (0 edit, 1 view detail, 2 delete)
                // and the bean.
                dataBinding.edit.setOnClickListener(v->{
                    if(mOnItemViewClickListener !=null){
                        mOnItemViewClickListener.onItemViewClick(null,position,0,list);
                    }
                });
                dataBinding.viewDetail.setOnClickListener(v->{
                    if(mOnItemViewClickListener !=null){
                        mOnItemViewClickListener.onItemViewClick(null,position,1,list);
                    }
                });
                dataBinding.delete.setOnClickListener(v->{
                    if(mOnItemViewClickListener !=null){
                        mOnItemViewClickListener.onItemViewClick(null,position,2,list);
                    }
                });
            }
        }
    }
}
