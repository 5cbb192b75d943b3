/*
 * Renders the sort options as text rows. The row at selectPosition uses a separate layout, and all
 * other rows use the plain layout. getItemViewType picks one of the two view types for each
 * position, so changing selectPosition and refreshing swaps which row gets the highlighted layout.
 * Only plain rows carry a click handler: tapping one records its index and reports it through
 * OnItemClickListenr, while the highlighted row takes no clicks.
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

import java.util.ArrayList;

//商铺排序PopupWindow Adapter
public class SortAllPopupAdapter extends RecyclerView.Adapter {
    private ArrayList<String> models;
    /**
     * These are the view type codes returned by getItemViewType and matched in onCreateViewHolder
     * and onBindViewHolder.
     */
    private final int TYPE_NORMAL = 1;
    private final int TYPE_SELECT = 2;
    private int selectPosition = 0;
    private OnItemClickListenr listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_NORMAL:
                View norView = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sort_all_normal, parent, false);
                return new NormalViewHolder(norView);
            case TYPE_SELECT:
                View selView = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sort_all_select, parent, false);
                return new SelectViewHolder(selView);
            default:
                // getItemViewType only ever returns the two codes above, so this branch is not
                // reached.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_NORMAL:
                NormalViewHolder norHolder = (NormalViewHolder) holder;
                norHolder.tvSortAll.setText(models.get(position));
                break;
            case TYPE_SELECT:
                SelectViewHolder selHolder = (SelectViewHolder) holder;
                selHolder.tvSortAll.setText(models.get(position));
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to selectPosition gets the highlighted layout. With the default of 0,
        // the first row starts highlighted; a value outside the list highlights nothing.
        if (position == selectPosition) {
            return TYPE_SELECT;
        }
        return TYPE_NORMAL;
    }

    public void setModels(ArrayList<String> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    /**
     * Triggers a full refresh, so every row is rebound with the view type that matches the new
     * selection.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListenr listener) {
        this.listener = listener;
    }

    public interface OnItemClickListenr {
        void itemClick(int position);
    }

    //选择时的选项
    private class SelectViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvSortAll;

        SelectViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSortAll = itemView.findViewById(R.id.tv_sort_all);
        }
    }

    //未选择时的选项
    private class NormalViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvSortAll;

        NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSortAll = itemView.findViewById(R.id.tv_sort_all);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, SortAllPopupAdapter.class);
                    // Only the field changes here, with no refresh. The highlight moves only when
                    // something calls setSelectPosition or otherwise notifies the adapter.
                    selectPosition = getLayoutPosition();
                    if (listener != null) {
                        // Reports the index, not the label. The order of the label list decides
                        // what each index means to the receiver.
                        listener.itemClick(getLayoutPosition());
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
