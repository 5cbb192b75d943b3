/*
 * Lists the goods of a nearby store, one row per GoodsModel with an image, a medical name and a
 * price text. When the image or main-product part of a model is null, that field falls back to an
 * empty string, so the row still binds with blank fields. setModels replaces the list and
 * refreshes every row. A tap forwards the tapped row's model, found by its layout position, to the
 * registered OnItemClickListener.
 */
package com.netease.nim.yunduo.ui.nearby.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.nearby.NearbyStoreModel;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

public class StoreDetailAdapter extends RecyclerView.Adapter {

    /**
     * Null until setModels is called; getItemCount reports zero in that state.
     */
    private List<NearbyStoreModel.GoodsModel> models;
    private Context context;

    private OnItemClickListener listener;


    public StoreDetailAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_detail, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        NearbyStoreModel.GoodsModel model = models.get(position);

        // An empty URL is passed when the product has no image object, and the image helper deals
        // with the missing picture.
        ImageUtils.setRoundCornerImage(context, model.getProductImage() != null ? model.getProductImage().getMainImageUrl() : "", viewHolder.imageView);
        viewHolder.tvTitle.setText(model.getProductMain() != null ? model.getProductMain().getMedicalName() : "");
        // The price text depends on the product kind. When the main product's detail type equals
        // "fw01", the specifications text from the description is shown. Otherwise the first SKU's
        // price is used, or "0.00" when the SKU list is null or empty. For example, a product that
        // is not "fw01" with SKUs priced 8.00 and 12.00 shows 8.00, and with no SKUs it shows
        // 0.00.
        String price =  model.getProductMain() != null && TextUtils.equals(model.getProductMain().getDetailType(), "fw01") ? model.getProductDescription().getSpecifications() : (model.getProductSku() == null || model.getProductSku().isEmpty() ? "0.00" : ((NearbyStoreModel.ProductSkuModel) model.getProductSku().get(0)).getPrice());
        viewHolder.tvPrice.setText(price);
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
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
                public void onClick(View view) {
                    if (listener != null) {
                        // The position is read at tap time, so the model handed over matches the
                        // row as it is laid out now.
                        listener.productClick(models.get(getLayoutPosition()));
                    }
                }
            });
        }

    }

    public void setModels(List<NearbyStoreModel.GoodsModel> models) {
        this.models = models;
        // Rebinds every visible row; no per-item change is signalled.
        StoreDetailAdapter.this.notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void productClick(NearbyStoreModel.GoodsModel model);
    }

}
