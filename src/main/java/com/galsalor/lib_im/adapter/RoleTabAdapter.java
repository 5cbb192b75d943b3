/*
 * Binds a row of tabs, picking the layout and binding class from the type fixed at construction,
 * and marks the tab whose position equals setSeletor. onCreateViewHolder inflates item_select_tab
 * for type 1 and item_role_tab otherwise, then wraps the binding in a TabHolder. onInitView casts
 * that binding back to the class for the same type, and because type is final the two calls agree.
 * setSetSeletor only stores the index, so rows show a new selection only when they are bound
 * again.
 */
package com.galsalor.lib_im.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.bean.RoleTabBean;
import com.galsalor.lib_im.databinding.ItemRoleTabBinding;
import com.galsalor.lib_im.databinding.ItemSelectTabBinding;

/**
 * Tab row of RoleTabBean items, one of them selected (getSetSeletor). Type 0: the service-message
 * tabs, each with its unread badge; type 1: the tabs of the send-data picker, of equal width.
 */
public class RoleTabAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * A selected tab draws its name in SELECTED_COLOR with its underline visible; the others use
     * NORMAL_COLOR with the underline invisible.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#FF3C3C");
    private static final int NORMAL_COLOR = Color.parseColor("#333333");

    /**
     * The one-argument constructor sets 0; any value other than 1 takes the role-tab layout with
     * its unread badge.
     */
    private final int type;
    /**
     * Compared with adapter positions and never checked against the item count, so an index out of
     * range leaves every tab unselected.
     */
    private int setSeletor = 0;

    public RoleTabAdapter(Context context) {
        this(context, 0);
    }

    public RoleTabAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    public int getSetSeletor() {
        return setSeletor;
    }

    /**
     * Nothing is notified here; tabs already on screen keep their old colors until they are
     * rebound.
     */
    public void setSetSeletor(int setSeletor) {
        this.setSeletor = setSeletor;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The parent is passed with attachToRoot false, so the item root keeps its layout_
        // attributes and RecyclerView still does the attaching.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                type == 1 ? R.layout.item_select_tab : R.layout.item_role_tab, parent, false);
        return new TabHolder(binding);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        // Each ItemBean must wrap a RoleTabBean; any other object throws ClassCastException here.
        RoleTabBean tab = (RoleTabBean) bean.getObject();
        boolean selected = position == setSeletor;
        if (type == 1) {
            ItemSelectTabBinding binding = (ItemSelectTabBinding) ((TabHolder) holder).binding;
            binding.tvName.setText(tab.getName());
            binding.tvName.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            // INVISIBLE rather than GONE keeps the underline's space reserved, so moving the
            // selection does not shift the tab's layout.
            binding.vLine.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        } else {
            ItemRoleTabBinding binding = (ItemRoleTabBinding) ((TabHolder) holder).binding;
            binding.tvName.setText(tab.getName());
            binding.tvName.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            binding.vLine.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            // A count of 3 shows the badge, while 0 or less hides it; setBadgeCount still receives
            // the raw value either way.
            binding.tvUnread.setVisibility(tab.getUnRead() > 0 ? View.VISIBLE : View.GONE);
            binding.tvUnread.setBadgeCount(tab.getUnRead());
        }
    }

    /**
     * Keeps the untyped binding so onInitView can cast it to the class that matches type.
     */
    static class TabHolder extends BaseRecyclerViewHolder {
        final ViewDataBinding binding;

        TabHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }
}
