/*
 * Shows report categories as tiles. setModels swaps in a new list by reference and redraws every
 * tile. Each holder gets its click handler once, when it is created, and the handler looks up the
 * category from the holder's position at click time. The listener call sits between the MethodInfo
 * enter and end calls.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;

import java.util.List;

/**
 * Grid of health report categories (whose reports: self, spouse, children ...). A tap hands the
 * category and its position to the listener.
 */
public class HomeHealthReportAdapter extends RecyclerView.Adapter<HomeHealthReportAdapter.TileHolder> {

    public interface OnHealthItemClickListener {
        void healthReportClick(ReportCatesBean categoryBean, int position);
    }

    private final Context context;
    /**
     * Null until setModels is called. getItemCount then returns 0, so onBindViewHolder never reads
     * it.
     */
    private List<ReportCatesBean> models;
    private OnHealthItemClickListener listener;

    public HomeHealthReportAdapter(Context context) {
        this.context = context;
    }

    public void setOnHealthItemClickListener(OnHealthItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list rather than copying it, and redraws everything without a finer
     * change event.
     */
    public void setModels(List<ReportCatesBean> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TileHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_type_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TileHolder holder, int position) {
        ReportCatesBean bean = models.get(position);
        holder.title.setText(bean.getCategoryName());
        ImageUtils.setImage(context, bean.getImgUrl(), holder.icon);
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    /**
     * A non-static inner class, so the click handler can reach the adapter's models and listener.
     */
    class TileHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        TileHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.report_type_img);
            title = itemView.findViewById(R.id.report_type_title);
            // The handler is attached once per holder on the ll_parent view rather than on every
            // bind, because the category is found from getAdapterPosition when the click happens.
            itemView.findViewById(R.id.ll_parent).setOnClickListener(v -> {
                // This call pairs with onClickEventEnd below, and the listener call runs between
                // the two.
                MethodInfo.onClickEventEnter(v, HomeHealthReportAdapter.class);
                if (listener != null) {
                    listener.healthReportClick(models.get(getAdapterPosition()), getAdapterPosition());
                }
                MethodInfo.onClickEventEnd();
            });
        }
    }
}
