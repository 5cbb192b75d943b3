/*
 * Shows filter conditions as selectable text rows in one of two modes, fixed at construction.
 * Single-choice mode tracks the selection in selectedPosition; multiple-choice mode tracks it in
 * the selectPositions set. Taps update the selection inside the adapter and redraw every row. The
 * owner reads the result through getSelectedPosition or getSelectPositions, and can preset or
 * reset it with the setters and clean. A selection is shown only through the row view's selected
 * state.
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

import java.util.HashSet;
import java.util.List;
import java.util.Set;

//筛选条件的Adapter
public class SortConditionAdapter extends RecyclerView.Adapter {

    private List<String> models;
    /**
     * -1 means nothing is chosen; this field is used only in single mode.
     */
    private int selectedPosition = -1;//单选时的选中项
    /**
     * Created only in multiple mode, so it stays null in single mode unless setSelectPositions
     * supplies one.
     */
    private Set<Integer> selectPositions;//多选时的选中项
    private final boolean singleModel;

    /**
     * @param singleModel true单选，false多选
     */
    public SortConditionAdapter(boolean singleModel) {
        this.singleModel = singleModel;
        if (!singleModel) {
            this.selectPositions = new HashSet<>();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sort_condition, parent, false);
        return new ContentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String s = models.get(position);
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        contentViewHolder.tvCondition.setText(s);

        if (singleModel) {
            // The selected state is set on every bind, true or false, so a recycled row does not
            // keep an old selection.
            contentViewHolder.itemView.setSelected(position == selectedPosition);
        } else {
            contentViewHolder.itemView.setSelected(selectPositions.contains(position));
        }

    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    public void setModels(List<String> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    /**
     * Resets the selection of both modes and redraws; the null check skips the set in single mode.
     */
    public void clean() {
        selectedPosition = -1;
        if (selectPositions != null) {
            selectPositions.clear();
        }
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns the live set, so changes the caller makes to it show on the next redraw. It is null
     * in single mode.
     */
    public Set<Integer> getSelectPositions() {
        return selectPositions;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectedPosition = selectPosition;
        notifyDataSetChanged();
    }

    /**
     * A null argument keeps the current set. A non-null set is stored itself, not copied.
     */
    public void setSelectPositions(Set<Integer> selectPositions) {
        if (selectPositions != null) {
            this.selectPositions = selectPositions;
        }
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvCondition;
        private final TextView tvDesc;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCondition = itemView.findViewById(R.id.tv_sort_condition_condition);
            tvDesc = itemView.findViewById(R.id.tv_sort_condition_desc);
            tvDesc.setVisibility(View.GONE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, SortConditionAdapter.class);
                    //条件选择
                    if (singleModel) {
                        // Single mode replaces the selection, and tapping the selected row again
                        // leaves it selected.
                        selectedPosition = getLayoutPosition();
                    } else {
                        // Multiple mode toggles the tapped index, e.g. tapping row 2 twice first
                        // adds 2 and then removes it.
                        if (selectPositions.contains(getLayoutPosition())) {
                            selectPositions.remove(getLayoutPosition());
                        } else {
                            selectPositions.add(getLayoutPosition());
                        }
                    }
                    notifyDataSetChanged();
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
