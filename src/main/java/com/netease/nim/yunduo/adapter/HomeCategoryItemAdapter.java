/*
 * Shows a caller's list of HomeCategory entries as icon-over-name cells. The list is held by
 * reference, so changes the caller makes appear after the caller notifies the adapter. A tap hands
 * the entry and its current position to the listener, which may be set or replaced at any time,
 * since it is read only when the tap happens.
 */
package com.netease.nim.yunduo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.home.bean.HomeCategory;

import java.util.List;

/**
 * Grid of service / category entries: each shows its icon over its name; a tap goes to the
 * listener with the entry and its position.
 */
public class HomeCategoryItemAdapter extends RecyclerView.Adapter<HomeCategoryItemAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View itemView, Object item, int position);
    }

    private final Activity activity;
    private final List<HomeCategory> list;
    /**
     * May stay null, and taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public HomeCategoryItemAdapter(Activity activity, List<HomeCategory> list) {
        this.activity = activity;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_home_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeCategory category = list.get(position);
        holder.name.setText(category.getCategoryName());
        // When the entry has no drawable, the icon is cleared on purpose, so a recycled cell does
        // not keep the previous entry's picture.
        if (category.getDrawable() != null) {
            holder.icon.setImageDrawable(category.getDrawable());
        } else {
            holder.icon.setImageDrawable(null);
        }
        // The listener field and getAdapterPosition are read at tap time, not bind time, so a
        // listener set later still works and the position reflects any moves since binding.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, category, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imgv_home_category_icon);
            name = itemView.findViewById(R.id.tv_home_category_name);
        }
    }
}
