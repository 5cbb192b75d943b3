/*
 * Shows a list of ItemBean rows whose view type is each item's own item type. Type 0 rows use the
 * connect-user layout and holder, and other types get the base adapter's empty-page or
 * no-more-data rows.
 */
package com.galsalor.lib_common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.view_holder.ConnectUserViewHolder;
import com.galsalor.lib_common.databinding.ItemConnectUserBinding;

public class ConnectUserListAdapter extends BaseRecyclerAdapter<ItemBean> {
    public ConnectUserListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        // The item's type decides the cast: 0 goes to ConnectUserViewHolder, and -1 goes to
        // EmptyViewHolder, which receives the position as its type. The no-more-data branch runs
        // only when the type equals the position; other rows keep the text their holder set when
        // it was created.
        if (getItemViewType(position) == 0) {
            ConnectUserViewHolder information = (ConnectUserViewHolder) holder;
            information.init(mContext, bean, position);
        }else if (getItemViewType(position) == -1){
            ((EmptyViewHolder)holder).initView(bean,position);
        }else if (getItemViewType(position) == position){
            ((NoDataViewHolder)holder).initView(bean,position);
        }

    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        if (viewType == 0) {
            ItemConnectUserBinding itemConnectUserBinding = (ItemConnectUserBinding) DataBindingUtil
                    .inflate(LayoutInflater.from(mContext), R.layout.item_connect_user, parent, false);
            holder = new ConnectUserViewHolder(itemConnectUserBinding);
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

}
