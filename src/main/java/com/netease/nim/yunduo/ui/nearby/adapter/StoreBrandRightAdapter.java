/*
 * Shows store products as rows, each with a rounded image, a name, efficacy text and a price whose
 * currency sign is drawn smaller than the digits. The caller passes the list through setModels,
 * which also refreshes every row, and registers an OnItemClickListener. A tap on a row looks up
 * that row's model by its current layout position and passes it to the listener. Until setModels
 * is called the list is null and the count is zero, so no row is created or bound.
 */
package com.netease.nim.yunduo.ui.nearby.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.nearby.model.StoreAllProductModel;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

public class StoreBrandRightAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; later changes to the caller's list appear only after the adapter is told
     * to refresh.
     */
    private List<StoreAllProductModel> models;
    private final Context context;
    private OnItemClickListener listener;
    /**
     * One span instance shared by every row; it scales the text it covers to 60% of the normal
     * size.
     */
    private final RelativeSizeSpan sizeSpan;

    public StoreBrandRightAdapter(Context context) {
        this.context = context;
        sizeSpan = new RelativeSizeSpan(0.6f);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_brand_right, parent, false);
        return new ContentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        // The position comes from RecyclerView and stays below getItemCount, so it is always a
        // valid index into models here.
        StoreAllProductModel model = models.get(position);

        SpannableString priceString = new SpannableString("￥" + model.productStoreRel.price);
        // The span covers index 0 up to 1, which is only the currency sign. For example, a price
        // of 12.50 gives "￥12.50" with the sign at 0.6 size and the digits at full size.
        priceString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.tvPrice.setText(priceString);
        // Image loading and corner rounding are handed to the shared helper, which uses the
        // adapter's context.
        ImageUtils.setRoundCornerImage(context, model.product.imgUrl, viewHolder.ivHeader);
        viewHolder.tvTitle.setText(model.product.name);
        viewHolder.tvDesc.setText(model.product.efficacy);
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivHeader;
        private final TextView tvTitle;
        private final TextView tvDesc;
        private final ImageView ivCart;
        private final TextView tvPrice;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHeader = itemView.findViewById(R.id.iv_store_brand);
            tvTitle = itemView.findViewById(R.id.tv_store_brand_title);
            tvDesc = itemView.findViewById(R.id.tv_store_brand_desc);
            ivCart = itemView.findViewById(R.id.iv_store_brand_cart);
            tvPrice = itemView.findViewById(R.id.tv_price);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // getLayoutPosition is read at tap time, so the model matches the row as
                        // it is laid out now, not the position the holder had when it was created.
                        listener.productClick(models.get(getLayoutPosition()));
                    }
                }
            });
        }

    }

    public void setModels(List<StoreAllProductModel> models) {
        this.models = models;
        // A full refresh: every visible row is rebound, with no per-item animation.
        StoreBrandRightAdapter.this.notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void productClick(StoreAllProductModel model);
    }

}
