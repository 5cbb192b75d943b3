/*
 * Lists authors as rows with a check icon and a name, for picking authors in a form. Every row
 * uses one layout and holder, and each bind draws the check state from the FromAuthorBean payload.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.FromAuthorBean;
import com.galsalor.lib_common.databinding.ItemFormAuthorListBinding;

/**
 * Description: 作者
 */
public class FormAuthorListAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Defaults to 1 when the one-argument constructor is used.
     */
    private int awardsType = 1;

    public FormAuthorListAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the given awards type in place of the default.
     */
    public FormAuthorListAdapter(Context context, int awardsType ) {
        super(context);
        this.awardsType = awardsType;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
            ((FormAuthorListViewHolder) holder).init(mContext, item, position);

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFormAuthorListBinding nameBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_form_author_list, parent, false);
        return new FormAuthorListViewHolder(nameBinding);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's own type, although onCreateViewHolder builds the same holder for
        // every value.
        return getItem(position).getItem_type();
    }

    public class FormAuthorListViewHolder extends BaseViewHolder<ItemFormAuthorListBinding> {
        public FormAuthorListViewHolder(ItemFormAuthorListBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
            // Rows whose payload is not a FromAuthorBean are left as the recycled view last showed
            // them.
            if(item.getObject() instanceof FromAuthorBean){
                FromAuthorBean bean = (FromAuthorBean) item.getObject();
                if(bean == null) return;

                //设置图片
                if(bean.isCheck()){
                    // The icon is set in both branches so that recycled rows never keep a stale
                    // check state.
                    dataBinding.tagRadioCb.setImageResource(R.mipmap.ic_def_choice);
                }else{
                    dataBinding.tagRadioCb.setImageResource(R.mipmap.ic_def_no);
                }
                //设置文字
                dataBinding.tagText.setText(bean.getName());
                //隐藏Data
                dataBinding.dataTv.setVisibility(View.GONE);

            }

        }
    }

}
