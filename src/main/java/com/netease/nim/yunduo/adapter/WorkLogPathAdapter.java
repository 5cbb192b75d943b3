/*
 * Shows one card per work report with its date and a static map image of the report's work points,
 * and hands the tapped report to an OnItemClickListener. setModel replaces the list and
 * insertModel appends to it; both trigger a full refresh. context is reset from each parent in
 * onCreateViewHolder and then used by Glide in onBindViewHolder.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.WorkReportModel;

import java.util.ArrayList;
import java.util.List;

public class WorkLogPathAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * May be null until setModel or insertModel is called. getItemCount reports 0 in that case.
     */
    private List<WorkReportModel> models;
    private OnItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reset on every holder creation, so Glide loads use the most recent parent's context.
        context = parent.getContext();
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_work_path, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        WorkReportModel model = models.get(position);

        viewHolder.tvDate.setText(model.date);
        Glide.with(context).load(formatUrl(model)).into(viewHolder.map);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the passed list object itself, so a later insertModel appends into that same object.
     */
    public void setModel(List<WorkReportModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    public void insertModel(List<WorkReportModel> models) {
        // Creates a list on first use, so appending works even before any setModel.
        if (this.models == null) {
            this.models = new ArrayList<>();
        }
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    /**
     * Builds a static map URL with one numbered marker per work point.
     */
    private String formatUrl(WorkReportModel model) {
        // With no point list, the result is an empty URL. An empty point list gives the base URL
        // with no markers.
        if (model.details == null) {
            return "";
        }

        StringBuilder url = new StringBuilder("https://restapi.amap.com/v3/staticmap" +
                "?key=AMAP_API_KEY_PLACEHOLDER" +
                "&markers=");
        // Example: three points produce markers numbered 1, 2 and 3, each followed by "|". The
        // final "|" is removed below.
        for (int i = 0; i < model.details.size(); i++) {
            WorkReportModel.WorkPointModel pointModel = model.details.get(i);
            url.append("large,0xFF0000,").append(i + 1).append(":")
                    .append(pointModel.longitude).append(",").append(pointModel.latitude).append("|");
        }

        // Drop the trailing separator
        return model.details.isEmpty() ? url.toString() : url.substring(0, url.length() - 1);
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final ImageView map;
        private final TextView tvDate;

        ContentViewHolder(View itemView) {
            super(itemView);
            map = itemView.findViewById(R.id.iv_work_path);
            tvDate = itemView.findViewById(R.id.tv_work_path_date);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, WorkLogPathAdapter.class);
                    if (listener != null) {
                        // The layout position maps straight to the list index, since every row is
                        // one report.
                        listener.itemClick(models.get(getLayoutPosition()));
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    /**
     * Receives the report behind the tapped card.
     */
    public interface OnItemClickListener {
        void itemClick(WorkReportModel model);
    }
}
