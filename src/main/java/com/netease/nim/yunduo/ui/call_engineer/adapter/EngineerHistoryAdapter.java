/*
 * RecyclerView adapter for service history entries; each row shows the operation time, status and
 * reason from a ServiceHistoryModel. Rows have no click handling, and setModels swaps the whole
 * list.
 */
package com.netease.nim.yunduo.ui.call_engineer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.call_engineer.model.ServiceHistoryModel;

import java.util.ArrayList;

public class EngineerHistoryAdapter extends RecyclerView.Adapter {
    private ArrayList<ServiceHistoryModel> models;
    private Context context;

    public EngineerHistoryAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's, so row styling follows
        // that context.
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate;
        if (!(inflater instanceof LayoutInflater)) {
            inflate = inflater.inflate(R.layout.item_service_history, parent, false);
        } else {
            inflate = XMLParseInstrumentation.inflate(inflater, R.layout.item_service_history, parent, false);
        }
        return new ContentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        // Rows are bound only after setModels, since getItemCount reports 0 while models is null.
        ServiceHistoryModel model = models.get(position);
        viewHolder.tvDate.setText(model.getOpeTime());
        viewHolder.tvStatus.setText(model.getStatus());
        // The reason text goes into the description view.
        viewHolder.tvDesc.setText(model.getReason());
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    public void setModels(ArrayList<ServiceHistoryModel> models) {
        this.models = models;
        // Redraws every row; the stored list is the caller's own, so edits to it appear only after
        // the next notify.
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvDate, tvStatus, tvDesc;

        ContentViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_history_date);
            tvStatus = itemView.findViewById(R.id.tv_history_status);
            tvDesc = itemView.findViewById(R.id.tv_history_desc);
        }
    }
}
