/*
 * Adapts ItemBean rows holding OrderBean objects into history-order rows. onCreateViewHolder
 * inflates item_history_order through data binding and wraps it in ItemHistoryOrderViewHolder, and
 * onInitView passes the adapter's context, the item and its position to that holder's init.
 */
package com.galsalor.lib_buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_buy.R;
import com.galsalor.lib_buy.adapter.viewholder.ItemHistoryOrderViewHolder;
import com.galsalor.lib_buy.databinding.ItemHistoryOrderBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

public class HistoryOrderAdapter extends BaseRecyclerAdapter<ItemBean> {

    public HistoryOrderAdapter(Context context){
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder viewholder, ItemBean data, int position) {
        ((ItemHistoryOrderViewHolder) viewholder).init(mContext, data, position);
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Inflated with attachToParent false so the RecyclerView, not the inflater, adds the row
        // to its parent.
        ItemHistoryOrderBinding itemHistoryOrderBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_history_order, viewGroup, false);
        return new ItemHistoryOrderViewHolder(itemHistoryOrderBinding);
    }
}
