/*
 * Shows a column of text labels with one highlighted row, starting with the first. Tapping a row
 * moves the highlight there and redraws all rows. The choice is held only in selectedPosition; no
 * getter or callback reports it to the owner.
 */
package com.netease.nim.yunduo.ui.nearby.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;

import java.util.List;

//商铺界面左侧筛选Adapter
public class StoreBrandLeftAdapter extends RecyclerView.Adapter {
    private List<String> models;
    /**
     * Starts at 0, so the first label is highlighted. setModels does not reset this index, so a
     * new list keeps the same row number highlighted.
     */
    private int selectedPosition = 0;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_store_left, parent, false);
        return new ContentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        viewHolder.tvTitle.setText(models.get(position));
        // The selected state is set on every bind, so a recycled row drops its previous highlight.
        viewHolder.itemView.setSelected(selectedPosition == position);
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    public void setModels(List<String> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_store_brand);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, StoreBrandLeftAdapter.class);
                    // A full refresh is needed to clear the old row as well as mark the new one.
                    selectedPosition = getLayoutPosition();
                    notifyDataSetChanged();
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
