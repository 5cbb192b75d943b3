/*
 * Shows one section per category, each with a title and a three-column grid of that category's
 * children. Every holder creates its own HealthCategoryChildAdapter once, and binding only swaps
 * that adapter's list, which refreshes the grid.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.entity.HealthRightModel;

import java.util.List;

public class HealthCategoryAdapter extends RecyclerView.Adapter {

    private final Context context;
    private List<HealthRightModel.CategoryListModel> models;

    public HealthCategoryAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View childView;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater instanceof LayoutInflater) {
            childView = XMLParseInstrumentation.inflate(inflater, R.layout.item_health_category_right, parent, false);
        } else {
            childView = inflater.inflate(R.layout.item_health_category_right, parent, false);
        }
        return new ContentViewHolder(childView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HealthRightModel.CategoryListModel model = models.get(position);
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        viewHolder.textView.setText(model.categoryName);
        // The child adapter's setModels calls notifyDataSetChanged, so a recycled section drops
        // the previous category's children; a null childList gives an empty grid.
        viewHolder.adapter.setModels(model.childList);
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;
        private final HealthCategoryChildAdapter adapter;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_category);
            RecyclerView recyclerView = itemView.findViewById(R.id.rv_category);

            // The localized trending text, or the string resource when that is empty, is only a
            // default, because onBindViewHolder replaces it with the category name.
            final String text = LocalCacheUtils.getLanguageKVSName("mall", "trending_rec");

            textView.setText(TextUtils.isEmpty(text)?context.getString(R.string.text_trending_rec):text);//热门推荐

            // Passes this adapter's context, which the child adapter casts to Activity when a
            // child is tapped.
            adapter = new HealthCategoryChildAdapter(context);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Stores the list as given and redraws every section; null shows nothing.
     */
    public void setModels(List<HealthRightModel.CategoryListModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }
}
