/*
 * Shows recommended products as tiles, each with a rounded image, a title and a price, and opens a
 * product-detail page in the in-app browser on tap. setModels replaces the list and rebinds
 * everything. Until then getItemCount is zero, so no bind or click touches a null list. The price
 * is formatted the same way as in the category list, with a single shrunken prefix character.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.entity.HealthRightModel;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.List;

public class HealthRecommendAdapter extends RecyclerView.Adapter {
    private final Context context;
    private List<HealthRightModel.RecommandProductModel> models;
    /**
     * Shared by all rows; it scales the covered characters to 60% size.
     */
    private final RelativeSizeSpan sizeSpan;

    public HealthRecommendAdapter(Context context) {
        this.context = context;
        this.sizeSpan = new RelativeSizeSpan(0.6f);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_health_recommend, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HealthRightModel.RecommandProductModel model = models.get(position);
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        // The span runs from index 0 to 1, so only the escaped prefix shrinks and the digits of
        // the price keep full size.
        SpannableString spannableString = new SpannableString("\uffe5" + model.price);
        spannableString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The image loads with rounded corners into the holder's image view.
        ImageUtils.setRoundCornerImage(context,model.pic,contentViewHolder.imageView);
        contentViewHolder.tvTitle.setText(model.name);
        contentViewHolder.tvPrice.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        // Returns zero while no list has been set.
        return models == null ? 0 : models.size();
    }

    public void setModels(List<HealthRightModel.RecommandProductModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;
        private final TextView tvPrice;
        private final ImageView imageView;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_health);
            tvTitle = itemView.findViewById(R.id.tv_health_title);
            tvPrice = itemView.findViewById(R.id.tv_health_price);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the product at its current layout position when tapped, then adds
                    // its uuid to the end of the fixed detail address.
                    String url = "https://health.example/api/front/healthmanage/checkProductDetail/1/" + models.get(getLayoutPosition()).uuid;
                    // BrowserActivity.open is called statically and takes only the address, with
                    // no context.
                    BrowserActivity.open(url);
                }
            });
        }
    }

}
