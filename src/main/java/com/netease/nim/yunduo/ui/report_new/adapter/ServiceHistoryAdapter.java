/*
 * Lists service records under a single header row that shows the record count. Positions are
 * offset by one: position 0 is the header and position n binds models.get(n-1). getItemCount and
 * getItemViewType both read the stored list, and setModels replaces it and forces a full rebind.
 * With no records nothing is shown at all, not even the header.
 */
package com.netease.nim.yunduo.ui.report_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.report_new.model.ServiceModel;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.ArrayList;

public class ServiceHistoryAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes; only position 0 can be the header.
     */
    private final int TYPE_HEADER=0;
    private final int TYPE_CONTENT=1;

    private Context context;
    private ArrayList<ServiceModel> models;

    public ServiceHistoryAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_HEADER:
                View headerView = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_report_service_title, parent, false);
                return new HeaderViewHolder(headerView);
            case TYPE_CONTENT:
                View contentView = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_report_service, parent, false);
                return new ContentViewHolder(contentView);
            default:return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type){
            case TYPE_HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // The title embeds the record count, so three records give "服务记录(3)".
                headerViewHolder.tvTitle.setText(String.format("服务记录(%d)", models.size()));
                break;
            case TYPE_CONTENT:
                ContentViewHolder viewHolder = (ContentViewHolder) holder;
                // Subtracts one to skip the header; with two records, positions 1 and 2 bind
                // models 0 and 1.
                ServiceModel model = models.get(position-1);
                ImageUtils.setRoundCornerImage(context,model.getImageUrl(),viewHolder.imageView);
                viewHolder.tvTitle.setText(model.getTypeName());
                // The time is formatted after a fixed prefix with %s, so a null time is printed as
                // "null".
                viewHolder.tvTime.setText(String.format("服务时间:%s",model.getOpeTime()));
                viewHolder.tvStatus.setText(model.getStatus());
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The header row is only shown together with at least one record
        return models!=null&&models.size()>0?models.size()+1:0;
    }

    @Override
    public int getItemViewType(int position) {
        // The null and size checks mirror getItemCount. Because rows exist only for a non-empty
        // list, position 0 is the header whenever anything is shown.
        return position==0&&models!=null&&models.size()>0?TYPE_HEADER:TYPE_CONTENT;
    }

    /**
     * Stores the caller's list reference, so later changes to that list appear only after another
     * setModels or notify call.
     */
    public void setModels(ArrayList<ServiceModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;

        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_service);
        }
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final TextView tvTitle,tvTime,tvStatus;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_report_service);
            tvTitle = itemView.findViewById(R.id.tv_report_service_title);
            tvTime = itemView.findViewById(R.id.tv_report_service_time);
            tvStatus = itemView.findViewById(R.id.tv_report_service_status);
        }
    }
}
