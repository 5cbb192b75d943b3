/*
 * Binds WorkMyTitleBean names into item_work_channel_title rows, styling the row at the stored
 * selection index apart from the rest. The selected row gets 13sp bold text in night_33 and a
 * visible underline, but only when the constructor's flag is 0. Every other row gets 12sp regular
 * text in night_99_A7 and no line. Binding the selected row also captures its root width for
 * getWidth.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.WorkMyTitleBean;
import com.galsalor.lib_action.databinding.ItemWorkChannelTitleBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;

public class WorkChannelAdapter extends BaseRecyclerAdapter<WorkMyTitleBean> {

    public WorkChannelAdapter(Context context, int flag) {
        super(context);
        this.flag = flag;
    }

    /**
     * select is the highlighted position and setSelect only stores it, so rows restyle when
     * rebound; flag is fixed at construction and only decides whether the selected row shows its
     * underline.
     */
    private int select = 0;
    private int flag = 0;

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, WorkMyTitleBean itemBean, int index) {
        ((ItemTitleViewHolder) holder).init(itemBean, index);
    }

    /**
     * Root width of the selected row at its last bind, 0 if that view had not been laid out yet.
     */
    private int itemWidth;

    public int getWidth() {
        return itemWidth;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_work_channel_title, parent, false);
        return new ItemTitleViewHolder(binding);
    }

    class ItemTitleViewHolder extends BaseRecyclerViewHolder {

        ItemWorkChannelTitleBinding mBinding;

        public ItemTitleViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemWorkChannelTitleBinding) binding;
        }

        public void init(WorkMyTitleBean myTitleBean, int index) {
            if (index == select) {
                mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.night_33));
                mBinding.line.setVisibility(flag == 0 ? View.VISIBLE : View.GONE);
                mBinding.tvTitle.getPaint().setFakeBoldText(true);
                itemWidth = mBinding.getRoot().getWidth();
            } else {
                // Each style the selected branch sets is reset here, because a recycled holder may
                // still carry the selected size, color, bold weight and line.
                TextPaint textPaint = mBinding.tvTitle.getPaint();
                mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.night_99_A7));
                textPaint.setFakeBoldText(false);
                mBinding.line.setVisibility(View.GONE);
            }
            mBinding.tvTitle.setText(myTitleBean.getName());
        }
    }
}
