/*
 * Lists the roles of one tab, using the same row layout as the temporary chat list. The name goes
 * in the name slot, and the chat count goes where the last message would normally appear.
 */
package com.netease.nim.yunduo.unionim.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.unionim.bean.UserRoleBean;

/**
 * The roles of one tab: one row each (item type 0), with the name and its number of chats.
 */
public class UserRoleListAdapter extends BaseRecyclerAdapter<ItemBean> {

    public UserRoleListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 0 gets the role row; any other type is created by the base adapter.
        if (viewType != 0) {
            return super.onCreateViewHolder(parent, viewType);
        }
        return new BaseRecyclerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_temp_chat_user, parent, false));
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        // The cast is unchecked, so every row's object must be a UserRoleBean or binding throws
        // ClassCastException.
        UserRoleBean role = (UserRoleBean) bean.getObject();
        // The count is written as text, so a size of 5 shows "5".
        View view = holder.getView();
        ((TextView) view.findViewById(R.id.tv_temp_chat_name)).setText(role.getName());
        ((TextView) view.findViewById(R.id.tv_temp_chat_message)).setText(String.valueOf(role.getSize()));
    }
}
