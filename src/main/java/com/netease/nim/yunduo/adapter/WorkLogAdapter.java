/*
 * Shows a list of work reports, one row per WorkReportModel with its date, its log text and a
 * nested RecyclerView of the report's details. Each row holder builds its own child adapter once,
 * and onBindViewHolder hands it the current report's details. setModel replaces the list and
 * insertModel appends to it; both refresh every row.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.WorkReportModel;

import java.util.ArrayList;
import java.util.List;

public class WorkLogAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<WorkReportModel> models;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured before the holder is built because the holder's constructor uses it for the
        // nested list's layout manager.
        if (context == null) {
            context = parent.getContext();
        }
        return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_work_log, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        WorkReportModel model = models.get(position);

        contentViewHolder.tvDate.setText(model.date);
        // A report without a log object shows empty text rather than failing.
        contentViewHolder.tvLog.setText(model.workLog == null ? "" : model.workLog.workLog);
        contentViewHolder.adapter.setModel(model.details);
    }

    @Override
    public int getItemCount() {
        // Until setModel or insertModel is called there are no rows.
        return models != null ? models.size() : 0;
    }

    public void setModel(List<WorkReportModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }
    public void insertModel(List<WorkReportModel> models) {
        // Creates the list on first use; otherwise appends into whichever list setModel stored, so
        // a list passed there grows too.
        if(this.models == null){
            this.models = new ArrayList<>();
        }
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvDate;
        private final TextView tvLog;
        private final WorkLogChildAdapter adapter;

        ContentViewHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tv_work_log_date);
            tvLog = view.findViewById(R.id.tv_work_log);

            RecyclerView recyclerView = view.findViewById(R.id.rv_work_log);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new WorkLogChildAdapter();
            recyclerView.setAdapter(adapter);
        }
    }
}
