/*
 * Adapter over LogisticsRouteGroupsBean entries. Each row uses a layout with a progress name, a
 * top line, a dot and a nested RecyclerView. The item count follows the list size. getItemViewType
 * marks position 0 as TYPE_TOP and every other position as TYPE_NORMAL. onCreateViewHolder builds
 * the same layout for both types, so the two types differ only in which holder pool RecyclerView
 * uses.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsRouteGroupsBean;

import java.util.List;

public class LogisticsOneTimeLineAdapter extends RecyclerView.Adapter<LogisticsOneTimeLineAdapter.OrderListViewHolder> {

    /**
     * These values are returned by getItemViewType. RecyclerView keeps recycled holders apart by
     * these values, even though both types use one layout.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;

    private final Context mContext ;

    private List<LogisticsRouteGroupsBean> logisticsListDataList;

    /**
     * Holds the four views of a logistics_one_trace row, including the nested list in oneRv.
     */
    class OrderListViewHolder extends RecyclerView.ViewHolder {

        public TextView progressName;
        public TextView tvTopLine;
        public TextView tvDot;
        private RecyclerView oneRv;
        public OrderListViewHolder(View view) {
            super(view);
            progressName = view.findViewById(R.id.progress_name);
            tvTopLine = view.findViewById(R.id.tvTopLine);
            tvDot = view.findViewById(R.id.tvDot);
            oneRv = view.findViewById(R.id.one_rv);
        }
    }


    public LogisticsOneTimeLineAdapter(Context context, List<LogisticsRouteGroupsBean> list ) {
        this.mContext = context;
        this.logisticsListDataList = list;
    }

    @NonNull
    @Override
    public OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored here, so TYPE_TOP and TYPE_NORMAL rows are built from one layout.
        View orderListView = XMLParseInstrumentation.inflate(mContext, R.layout.logistics_one_trace, null);
        OrderListViewHolder mViewHolder = new OrderListViewHolder(orderListView);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListViewHolder holder, final int position) {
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
