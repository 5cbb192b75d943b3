/*
 * Binds a list of title strings into item_action_title rows, giving the row whose position equals
 * the stored selection a visible underline and fake-bold text while every other row gets an
 * invisible line and normal weight. Binding the selected row also records that row's root width,
 * which getWidth hands back to callers.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.databinding.ItemActionTitleBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;

public class TabWorkAdapter extends BaseRecyclerAdapter<String> {

    public TabWorkAdapter(Context context) {
        super(context);
    }

    /**
     * Highlighted position, 0 by default; the setter only stores it, so rows restyle only when
     * they are next bound.
     */
    private int setSeletor = 0;
    public int getSetSeletor() {
        return setSeletor;
    }

    public void setSetSeletor(int seletor) {
        setSeletor = seletor;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, String itemBean, int index) {
        ((ItemTitleViewHolder) holder).init(itemBean,index);
    }

    /**
     * Root width in pixels of the selected row as of its last bind; it is 0 if that view had not
     * been laid out yet.
     */
    private int itemWidth;
    public int getWidth(){
        return itemWidth;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_action_title, parent, false);
        return new ItemTitleViewHolder(binding);
    }

    class ItemTitleViewHolder extends BaseRecyclerViewHolder {

        ItemActionTitleBinding mBinding;

        public ItemTitleViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemActionTitleBinding) binding;
        }

        public void init(String title , int index) {
            if(index == setSeletor){
                mBinding.line.setVisibility(View.VISIBLE);
                mBinding.tvTitle.getPaint().setFakeBoldText(true);
                itemWidth = mBinding.getRoot().getWidth();
            }else{
                mBinding.tvTitle.getPaint().setFakeBoldText(false);
                // INVISIBLE rather than GONE keeps the line's space in the layout for unselected
                // rows.
                mBinding.line.setVisibility(View.INVISIBLE);
            }
            mBinding.tvTitle.setText(title);
        }
    }
}
