/*
 * Shows logistics tracking nodes from LogisticsDetailInfo as timeline rows, each with a
 * description, a node time and a shared localized status label. getItemViewType marks position 0
 * as the top node and the rest as normal nodes, and onBindViewHolder styles each row by that type.
 * The top row hides its dot, and its description uses R.color.night_FF_33 when flag is 1 or a
 * fixed gray hex color otherwise. Normal rows use the same fixed color and the
 * timelline_dot_normal drawable.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsDetailInfo;

import java.util.List;

public class LogisticsTimeLineAdapter extends RecyclerView.Adapter<LogisticsTimeLineAdapter.OrderListViewHolder> {

    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;
    /**
     * A value of 1 highlights the top row's description. Any other value gives the top row the
     * same color as the other rows.
     */
    private int flag;

    private final Context mContext ;

    private List<LogisticsDetailInfo> logisticsListDataList;

    class OrderListViewHolder extends RecyclerView.ViewHolder {

        public TextView description;
        public TextView progressName;
        public TextView time;
        public TextView tvTopLine;
        public TextView tvDot;
        public OrderListViewHolder(View view) {
            super(view);
            description = view.findViewById(R.id.description);
            progressName = view.findViewById(R.id.progress_name);
            time = view.findViewById(R.id.time);
            tvTopLine = view.findViewById(R.id.tvTopLine);
            tvDot = view.findViewById(R.id.tvDot);
        }
    }


    public LogisticsTimeLineAdapter(Context context, List<LogisticsDetailInfo> list,int flag ) {
        this.mContext = context;
        this.logisticsListDataList = list;
        this.flag=flag;
    }

    @NonNull
    @Override
    public OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View orderListView = XMLParseInstrumentation.inflate(mContext, R.layout.logistics_trace, null);
        OrderListViewHolder mViewHolder = new OrderListViewHolder(orderListView);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListViewHolder holder, final int position) {
        // The same label is read from the "orders"/"status_psz" cache entry for every row. A null
        // or empty result falls back to R.string.text_status_psz.
        String progress=LocalCacheUtils.getLanguageKVSName("orders","status_psz");
        holder.progressName.setText(TextUtils.isEmpty(progress)?mContext.getString(R.string.text_status_psz):progress);
        LogisticsDetailInfo logisticsDetailInfo = logisticsListDataList.get(position);
        holder.description.setText(logisticsDetailInfo.getDescription());
        holder.time.setText(logisticsDetailInfo.getNodeTime());

        // The style branch follows getItemViewType, so only position 0 takes the top branch.
        if(getItemViewType(position)==TYPE_TOP){
            holder.tvTopLine.setVisibility(View.VISIBLE);
            // RecyclerView reuses a holder only for rows of the same view type. A holder whose dot
            // was hidden here is therefore never rebound as a normal row, which is why the normal
            // branch does not reset visibility.
            holder.tvDot.setVisibility(View.GONE);
            // For example, with flag 1 the first node's description gets the night_FF_33 color;
            // with flag 0 it matches the later nodes.
            if(flag==1){
                holder.description.setTextColor(mContext.getResources().getColor(R.color.night_FF_33));
            }else {
                holder.description.setTextColor(Color.parseColor("#999999"));
            }

        }else if(getItemViewType(position)==TYPE_NORMAL){
            holder.tvTopLine.setVisibility(View.VISIBLE);
            holder.description.setTextColor(Color.parseColor("#999999"));
            // Normal rows set the dot drawable on every bind, so each holder in that pool looks
            // the same.
            holder.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
        }

    }

    @Override
    public int getItemCount() {
        return logisticsListDataList.size() ;
    }

    @Override
    public int getItemViewType(int position) {
        // Check if current position is top
        if (position == 0) {
            return TYPE_TOP;
        }
        return TYPE_NORMAL;
    }
}
