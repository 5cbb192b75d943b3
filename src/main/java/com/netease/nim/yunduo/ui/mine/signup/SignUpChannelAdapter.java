/*
 * Binds a list of OrderTitle entries as tab rows, each showing a title and a count badge, and
 * styles the row whose position equals the selected index as the active one. The flag given at
 * construction decides whether the active row's underline appears: it shows only when flag is 0.
 */
package com.netease.nim.yunduo.ui.mine.signup;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemSignUpChannelTitleBinding;
import com.netease.nim.yunduo.ui.mine.order.module.OrderTitle;

public class SignUpChannelAdapter extends BaseRecyclerAdapter<OrderTitle> {
    /**
     * Position of the highlighted row; the first row is highlighted until setSelect changes it.
     */
    private int select = 0;
    private int itemWidth;
    private int flag;
    public SignUpChannelAdapter(Context context,int flag) {
        super(context);
        this.flag = flag;
    }

    public int getSelect() {
        return select;
    }

    /**
     * Only stores the index; rows keep their old styling until the adapter rebinds them, for
     * example after the caller notifies a data change.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, OrderTitle model, int pos) {
        // The cast holds because onCreateViewHolder here returns an ItemTitleViewHolder for every
        // view type.
        final ItemTitleViewHolder myHolder = (ItemTitleViewHolder) holder;
        myHolder.init(model,pos);
    }

    public int getWidth(){
        return itemWidth;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_sign_up_channel_title, parent,false);
        return new ItemTitleViewHolder(mBinding);
    }

    class ItemTitleViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        ItemSignUpChannelTitleBinding mBinding;
        public ItemTitleViewHolder(ViewDataBinding mBinding) {
            super(mBinding);
            // The cast relies on the binding having been inflated from item_sign_up_channel_title
            // in onCreateViewHolder.
            this.mBinding = (ItemSignUpChannelTitleBinding) mBinding;
        }

        public void init(OrderTitle model,int pos){
            // A null or empty name is shown as blank text.
            mBinding.tvTitle.setText(TextUtils.isEmpty(model.getName())?"":model.getName());
            // Selected row: 13sp text, darker colour, and an underline only when flag is 0. Any
            // other row: 12sp text, lighter colour, no underline. For example, with select 2 and
            // flag 1, row 2 gets the larger dark text but no line.
            if(pos == select){
                mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.night_33));
                mBinding.line.setVisibility(flag==0?View.VISIBLE:View.INVISIBLE);
            }else{
                mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.black_99));
                mBinding.line.setVisibility(View.INVISIBLE);
            }

            // The badge is hidden for zero or negative counts; INVISIBLE keeps its space, so
            // titles stay aligned between rows with and without a count.
            if(model.getNum()>0){
                mBinding.bvNum.setVisibility(View.VISIBLE);
                mBinding.bvNum.setText(model.getNum()+"");
            }else{
                mBinding.bvNum.setVisibility(View.INVISIBLE);
            }
        }
    }
}
