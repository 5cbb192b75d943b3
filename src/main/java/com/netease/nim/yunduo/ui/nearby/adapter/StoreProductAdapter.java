/*
 * Holds view references for a product search row (image, title, name, attribute and price) and
 * turns a tap on a row into a call on the registered ItemClickListener. The callback carries no
 * position or model, so the receiver learns only that some row was tapped. The item count is fixed
 * at zero, so RecyclerView creates no rows from this adapter.
 */
package com.netease.nim.yunduo.ui.nearby.adapter;

import android.content.Context;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

public class StoreProductAdapter extends RecyclerView.Adapter {

    private Context context;
    private final RelativeSizeSpan span;
    private ItemClickListener listener;

    public StoreProductAdapter(Context context) {
        this.context = context;
        span = new RelativeSizeSpan(0.6f);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use the item_store_search layout, inflated against the parent without being
        // attached, as RecyclerView requires.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_search, parent, false);
        return new ContentViewHolder(view);
    }

    public void setModels() {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final TextView tvTitle;
        private final TextView tvName;
        private final TextView tvAttr;
        private final TextView tvPrice;

        /**
         * The five views are looked up by id once per holder, so later work on the row does not
         * need to search the view tree again.
         */
        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
             imageView = itemView.findViewById(R.id.iv_store_search);
            tvTitle = itemView.findViewById(R.id.tv_store_search_title);
             tvName = itemView.findViewById(R.id.tv_store_search_name);
             tvAttr = itemView.findViewById(R.id.tv_store_search_attr);
             tvPrice = itemView.findViewById(R.id.tv_store_search_price);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener registered the tap is ignored.
                    if(listener != null) {
                        listener.itemProduct();
                    }
                }
            });
        }

    }

    public void setItemClickListener(ItemClickListener listener) {
        // Replaces any earlier listener; passing null turns tap handling off.
        this.listener = listener;
    }

    public interface ItemClickListener {
        void itemProduct();
    }

}
