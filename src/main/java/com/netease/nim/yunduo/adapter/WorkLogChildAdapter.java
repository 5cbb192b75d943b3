/*
 * Lists the work points of one report, each row showing time, area name and log text, or a single
 * placeholder row when the list is null or empty. getItemCount and getItemViewType test the same
 * null-or-empty condition, so the placeholder is only ever position 0 and is never mixed with
 * content rows. Both view types inflate the same layout. The empty holder hides two of its fields
 * and shows a fixed message in the third.
 */
package com.netease.nim.yunduo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.WorkReportModel;

import java.util.List;

public class WorkLogChildAdapter extends RecyclerView.Adapter {

    private final int TYPE_CONTENT = 0;
    private final int TYPE_EMPTY = 1;

    /**
     * Holds the caller's list itself, not a copy. It may be null until setModel is called.
     */
    private List<WorkReportModel.WorkPointModel> models;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_EMPTY:
                view = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_work_log_child, parent, false);
                return new EmptyViewHolder(view);
            case TYPE_CONTENT:
                view = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_work_log_child, parent, false);
                return new ContentViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // TYPE_EMPTY binds nothing, because its holder sets its text when it is created.
        switch (getItemViewType(position)) {
            case TYPE_CONTENT:
                ContentViewHolder viewHolder = (ContentViewHolder) holder;
                WorkReportModel.WorkPointModel model = models.get(position);

                viewHolder.tvDate.setText(model.time);
                viewHolder.tvTitle.setText(model.areaName);
                viewHolder.tvDesc.setText(model.workLog);
                break;
            case TYPE_EMPTY:
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Without points a single placeholder row is shown
        return models == null || models.size() == 0 ? 1 : models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a list of 3 gives a count of 3, all TYPE_CONTENT. A null or empty list gives a
        // count of 1, which is TYPE_EMPTY.
        return models == null || models.size() == 0 ? TYPE_EMPTY : TYPE_CONTENT;
    }

    /**
     * Null is accepted and shows the placeholder. Later changes to the stored list appear after
     * the next notify.
     */
    public void setModel(List<WorkReportModel.WorkPointModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvDate;
        private final TextView tvTitle;
        private final TextView tvDesc;

        ContentViewHolder(View itemView) {
            super(itemView);

            tvDate = itemView.findViewById(R.id.tv_work_log_date);
            tvTitle = itemView.findViewById(R.id.tv_work_log_title);
            tvDesc = itemView.findViewById(R.id.tv_work_log_desc);
        }
    }

    private class EmptyViewHolder extends RecyclerView.ViewHolder {

        EmptyViewHolder(View itemView) {
            super(itemView);

            TextView tvDate = itemView.findViewById(R.id.tv_work_log_date);
            TextView tvTitle = itemView.findViewById(R.id.tv_work_log_title);
            TextView tvDesc = itemView.findViewById(R.id.tv_work_log_desc);

            // Hides the title and description, so only the date field carries the placeholder
            // literal.
            tvTitle.setVisibility(View.GONE);
            tvDesc.setVisibility(View.GONE);
            tvDate.setText("\u672a\u5f55\u5165\u5de5\u4f5c\u8981\u70b9");
        }
    }
}
