/*
 * Shows a list of product models as cards, each with a rounded picture, several text fields and a
 * price, and opens a web detail page when a card is tapped. setModels swaps in a new backing list
 * and rebinds every row. getItemCount reports zero until a list is set, so binding and clicks
 * never run against a null list. The click handler reads the same list as binding, at the position
 * tapped, so the list must not change without a later setModels or notify call.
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
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.List;

public class HealthCategoryListAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * One span instance is reused for every row's price; it draws the characters it covers at 60%
     * of the normal text size.
     */
    private final RelativeSizeSpan sizeSpan;
    /**
     * Kept by reference, not copied, and null until setModels is first called.
     */
    private List<HealthRightModel.ProductModel> models;

    public HealthCategoryListAdapter(Context context) {
        this.context = context;
        this.sizeSpan = new RelativeSizeSpan(0.6f);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_examine_list, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This is safe from a null list only because getItemCount returns 0 until setModels has
        // run.
        HealthRightModel.ProductModel model = models.get(position);
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        // The price gets one escaped character in front of it, and the span covers only index 0 to
        // 1, so only that prefix shrinks. For a price of 99 the string is 3 characters, and only
        // the first is drawn at 0.6 size.
        SpannableString spannableString = new SpannableString("\uffe5" + model.price);
        spannableString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ImageUtils.setRoundCornerImage(context,model.pic,contentViewHolder.imageView);
        contentViewHolder.tvName.setText(model.name);
        // The apply view shows the model's sex field, and the sampling view below shows its usages
        // field.
        contentViewHolder.tvApply.setText(model.sex);
        contentViewHolder.tvDesc.setText(model.efficacy);
        contentViewHolder.tvSampling.setText(model.usages);
        contentViewHolder.tvMoney.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    public void setModels(List<HealthRightModel.ProductModel> models) {
        this.models = models;
        // Rebinds every row with no diffing, so a new list of any size shows at once.
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvApply;
        private final TextView tvDesc;
        private final TextView tvSampling;
        private final TextView tvMoney;
        private final ImageView imageView;


        ContentViewHolder(@NonNull final View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvApply = itemView.findViewById(R.id.tv_apply);
            tvDesc = itemView.findViewById(R.id.tv_describe);
            tvSampling = itemView.findViewById(R.id.tv_sampling);
            tvMoney = itemView.findViewById(R.id.tv_money);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time rather than captured at bind time,
                    // so a recycled holder opens the product it is showing now.
                    HealthRightModel.ProductModel model = models.get(getLayoutPosition());
                    // The detail page is a fixed product-detail address with the product's uuid
                    // added at the end.
                    String url = "https://health.example/api/front/healthmanage/checkProductDetail/1/" + model.uuid;
                    // Opened through the H5 helper, with "1" passed as the referer argument.
                    GoToH5PageUtils.startWithReferer(context,url,"1");
                }
            });
        }
    }
}
