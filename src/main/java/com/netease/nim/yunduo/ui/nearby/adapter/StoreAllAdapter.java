/*
 * Lists a store's products, each with a rounded-corner image, the product name and a price. The
 * image and name come from the nested product part of StoreAllProductModel, and the price from its
 * productStoreRel part. The owner sets the list with setModels, which redraws everything. A
 * listener registered through setItemClickListener receives the tapped product's model.
 */
package com.netease.nim.yunduo.ui.nearby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.nearby.model.StoreAllProductModel;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

//在全部商品中
public class StoreAllAdapter extends RecyclerView.Adapter {
    private List<StoreAllProductModel> models;
    private final Context context;

    public StoreAllAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_store_detail, parent, false);
        return new ContentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        StoreAllProductModel model = models.get(position);
        ImageUtils.setRoundCornerImage(context, model.product.imgUrl, viewHolder.imageView);
        viewHolder.tvTitle.setText(model.product.name);
        // The price text is shown exactly as the model holds it, with no formatting here.
        viewHolder.tvPrice.setText(model.productStoreRel.price);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before the data arrives.
        return models != null ? models.size() : 0;
    }

    public void setModels(List<StoreAllProductModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView tvTitle;
        private final TextView tvPrice;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_store_detail);
            tvTitle = itemView.findViewById(R.id.tv_store_detail_title);
            tvPrice = itemView.findViewById(R.id.tv_store_detail_price);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, StoreAllAdapter.class);
                    if (listener != null) {
                        // getLayoutPosition picks the model for the tapped row in the list as it
                        // is currently laid out. Without a listener the tap does nothing.
                        listener.productClick(models.get(getLayoutPosition()));
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    private OnItemClickListener listener;

    /**
     * The setter name differs from the other adapters in this package, which use
     * setOnItemClickListener.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void productClick(StoreAllProductModel model);
    }
}
