/*
 * Drives a category column where at most one row is highlighted at a time. selectPosition controls
 * binding: the matching row shows its indicator, 16dip fake-bold text and the selected state, and
 * every other row is reset to 13dip plain text. A tap tells the listener about the tapped category
 * and then moves the highlight there. setCurrentPosition moves the highlight without telling the
 * listener. Every change calls notifyDataSetChanged, so the old and new rows both restyle.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.entity.HealthCategoryModel;

import java.util.List;

public class HealthLeftAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<HealthCategoryModel.CategoryModel> models;
    private OnLeftCategoryClickListener listener;
    /**
     * -1 means nothing is highlighted. Any value outside 0 to count-1 also matches no row.
     */
    private int selectPosition = -1;

    public HealthLeftAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ex_left_health, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        HealthCategoryModel.CategoryModel model = models.get(position);
        // INVISIBLE rather than GONE, so the indicator keeps its space and the text does not shift
        // when the selection moves.
        contentViewHolder.indicator.setVisibility(selectPosition == position ? View.VISIBLE : View.INVISIBLE);
        contentViewHolder.tvContent.setText(model.categoryName);
        // Both branches are set on every bind because holders are recycled. With selectPosition 2,
        // row 2 gets 16dip and rows 0, 1 and 3 get 13dip.
        contentViewHolder.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectPosition == position ? 16 : 13);
        // Bolds through the text paint, so no bold typeface is needed. It is reset to false on
        // rows that are not selected.
        contentViewHolder.tvContent.getPaint().setFakeBoldText(selectPosition == position);
        contentViewHolder.itemView.setSelected(selectPosition == position);
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    public void setModels(List<HealthCategoryModel.CategoryModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    /**
     * Does not check bounds and does not call the listener. It only restyles the rows.
     */
    public void setCurrentPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    public int getCurrentPosition() {
        return selectPosition;
    }

    public void setOnLeftCategoryClickListener(OnLeftCategoryClickListener listener) {
        this.listener = listener;
    }

    public interface OnLeftCategoryClickListener {
        void leftItemClick(HealthCategoryModel.CategoryModel model, int position);
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final View indicator;
        private final TextView tvContent;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            indicator = itemView.findViewById(R.id.indicator_left);
            tvContent = itemView.findViewById(R.id.tv_content);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap does nothing, and the highlight does not move
                    // either.
                    if (listener != null) {
                        HealthCategoryModel.CategoryModel model = models.get(getLayoutPosition());
                        // The listener runs before selectPosition changes, so getCurrentPosition
                        // still returns the previous row inside the callback.
                        listener.leftItemClick(model, getLayoutPosition());
                        selectPosition = getLayoutPosition();
                        // A full refresh is needed because the previously highlighted row must
                        // also be rebound to clear its styling.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
