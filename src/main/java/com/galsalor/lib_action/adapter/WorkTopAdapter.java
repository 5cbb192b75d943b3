/*
 * Binds WorkTopBean.ChannelBean titles into item_work_top_title rows, enlarging the row at the
 * stored selection to 18sp in night_33 while the others show 16sp in night_99_A7. getSelectBean
 * turns the selection index back into its bean, so select has to stay in step with the adapter's
 * list.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.databinding.ItemWorkTopTitleBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.bean.action.WorkTopBean;

public class WorkTopAdapter extends BaseRecyclerAdapter<WorkTopBean.ChannelBean> {

    /**
     * Selected position, 0 by default; setSelect only stores it, so rows restyle on rebind while
     * getSelectBean reflects the new value at once.
     */
    private int select = 0;

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public WorkTopAdapter(Context context) {
        super(context);
    }

    /**
     * Looks up the bean at select in the adapter's list, so select must be a valid index of that
     * list when this is called.
     */
    public WorkTopBean.ChannelBean getSelectBean(){
        return getList().get(select);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, WorkTopBean.ChannelBean channelBean, int index) {
        ((ItemTitleViewHolder) holder).init(channelBean, index);
    }

    private int itemWidth;

    public int getWidth(){
        return itemWidth;
    }

    private int flag = 0;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_work_top_title, parent, false);
        return new ItemTitleViewHolder(binding);
    }

    class ItemTitleViewHolder extends BaseRecyclerViewHolder {

        ItemWorkTopTitleBinding mBinding;

        public ItemTitleViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemWorkTopTitleBinding) binding;
        }

        public void init(WorkTopBean.ChannelBean channelBean ,int index) {
            // Both branches set size and color, so a recycled holder never keeps the other state's
            // style.
            if(index == select){
                mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.night_33));
            }else{
                mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.night_99_A7));
            }
            mBinding.tvTitle.setText(channelBean.getTitle());
        }
    }
}
