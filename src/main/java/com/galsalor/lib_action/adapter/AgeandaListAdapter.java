/*
 * Shows agenda entries, choosing the holder by the item_type of each ItemBean. Type 0 is inflated
 * through data binding into an AgeandaViewHolder, and every other type is created by the base
 * adapter. Binding follows the same split: type 0 goes to AgeandaViewHolder.init and -1 to the
 * base empty holder. Any other row is bound only if the base adapter produced a NoDataViewHolder
 * for it.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.viewholder.AgeandaViewHolder;
import com.galsalor.lib_action.databinding.ItemListAgeandaBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

public class AgeandaListAdapter extends BaseRecyclerAdapter<ItemBean> {

    public AgeandaListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        if (getItemViewType(position) == 0) {
            AgeandaViewHolder viewHolder = (AgeandaViewHolder) holder;
            viewHolder.init(mContext, bean, position);
        }else if (getItemViewType(position) == -1) {
            EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
            viewHolder.initView(bean, position);
        } else if (holder instanceof NoDataViewHolder) {
            NoDataViewHolder viewHolder = (NoDataViewHolder) holder;
            viewHolder.initView(bean, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Only type 0 has its own layout; -1 and all other types rely on the base adapter's
        // holders.
        switch (viewType) {
            case 0 :
                ItemListAgeandaBinding ageandaBinding =
                        DataBindingUtil.inflate(inflater, R.layout.item_list_ageanda, parent, false);
                holder = new AgeandaViewHolder(ageandaBinding);
                break;
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }
}
