/*
 * Shows child categories as a grid of round-cornered images with titles, and starts
 * SearchProductActivity for the tapped child with its uuid and name. HealthCategoryAdapter
 * supplies each list through setModels, which replaces it and refreshes the grid.
 */
package com.netease.nim.yunduo.adapter;

import android.app.Activity;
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
import com.netease.nim.yunduo.entity.HealthRightModel;
import com.netease.nim.yunduo.ui.search.SearchProductActivity;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

public class HealthCategoryChildAdapter extends RecyclerView.Adapter {

    /**
     * Must be an Activity, because the click handler casts it before starting the search screen.
     */
    private final Context context;
    private List<HealthRightModel.CategoryListChildModel> models;

    public HealthCategoryChildAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View childView;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater instanceof LayoutInflater) {
            childView = XMLParseInstrumentation.inflate(inflater, R.layout.item_health_category_child, parent, false);
        } else {
            childView = inflater.inflate(R.layout.item_health_category_child, parent, false);
        }
        return new ContentViewHolder(childView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HealthRightModel.CategoryListChildModel model = models.get(position);
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        // Image loading and corner rounding are left to ImageUtils, given the model's imgUrl and
        // the target view.
        ImageUtils.setRoundCornerImage(context, model.imgUrl, viewHolder.imageView);
        viewHolder.tvTitle.setText(model.categoryName);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row binds before setModels.
        return models == null ? 0 : models.size();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final TextView tvTitle;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_health);
            tvTitle = itemView.findViewById(R.id.tv_health_title);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, HealthCategoryChildAdapter.class);
                    // Reads the model by layout position at tap time, from the list as currently
                    // set.
                    HealthRightModel.CategoryListChildModel model = models.get(getLayoutPosition());
                    // Only the uuid and name vary per child; the remaining arguments are the same
                    // fixed values for every tap.
                    SearchProductActivity.startSearchProductActivity((Activity) context, model.uuid,
                            model.categoryName, "column1", false, 1);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    /**
     * Keeps the list reference as given and refreshes every cell; a null list empties the grid.
     */
    public void setModels(List<HealthRightModel.CategoryListChildModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }
}
