/*
 * Renders the category column of the health report screen. Each row shows a category label, a
 * badge for its new-report count and a highlight when it is the selected row. The caller supplies
 * the list, a click listener and the selected index. Taps are reported only by position, and the
 * adapter never moves the highlight itself, so the caller must update the index and refresh the
 * adapter.
 */
package com.netease.nim.yunduo.ui.report.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.HealthReportCategory;

import java.util.List;

public class HealthReportLeftItemAdapter extends RecyclerView.Adapter<HealthReportLeftItemAdapter.CategoryItemViewHolder> {
    private final Context mContext;
    private List<HealthReportCategory> healthReportCategoryList;
    private HealthReportLeftItemAdapter.ItemClickListener mItemClickListener;
    /**
     * Index of the highlighted row. It starts at 0, so the first category is highlighted until the
     * caller sets another index.
     */
    private int thisPosition;

    /**
     * Set this before rows are bound. onBindViewHolder attaches a click handler only when a
     * listener is present, so rows bound earlier stay unclickable until they are bound again.
     */
    public void setOnItemClickListener(HealthReportLeftItemAdapter.ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public HealthReportLeftItemAdapter(Context context, List<HealthReportCategory> healthReportCategoryList) {
        this.mContext = context;
        this.healthReportCategoryList = healthReportCategoryList;
    }

    public CategoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(this.mContext, R.layout.health_report_left_item, null);
        return new HealthReportLeftItemAdapter.CategoryItemViewHolder(view);
    }

    public void onBindViewHolder(CategoryItemViewHolder holder, int position) {
        holder.textView.setText(this.healthReportCategoryList.get(position).getBasicTemp());
        // newCount arrives as text and must hold a decimal integer, since parseInt throws on
        // anything else.
        int count = Integer.parseInt(healthReportCategoryList.get(position).getNewCount());
        // Badge rule: 1 to 99 shows the number as given, above 99 shows an ellipsis, and 0 or
        // below hides the badge. For example, "7" shows 7, "120" shows "..." and "0" hides it.
        if (count > 0 && count <= 99) {
            holder.newCount.setText(this.healthReportCategoryList.get(position).getNewCount());
            holder.newCountLayout.setVisibility(View.VISIBLE);
        } else if (count > 99) {
            holder.newCount.setText("...");
            holder.newCountLayout.setVisibility(View.VISIBLE);
        } else {
            holder.newCountLayout.setVisibility(View.GONE);
        }
        if (this.mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                  MethodInfo.onClickEventEnter(v,HealthReportLeftItemAdapter.class);
                    // Passes the position captured when this row was last bound.
                    HealthReportLeftItemAdapter.this.mItemClickListener.onItemClick(position);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
        // Every bind sets both the background and the marker line, so a reused holder never keeps
        // a previous row's selected look.
        if (position == this.getthisPosition()) {
            holder.itemBg.setBackgroundColor(mContext.getResources().getColor(R.color.report_bg));
            holder.selectLine.setVisibility(View.VISIBLE);
        } else {
            holder.itemBg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.selectLine.setVisibility(View.INVISIBLE);
        }
    }

    public int getItemCount() {
        return this.healthReportCategoryList.size();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public int getthisPosition() {
        return thisPosition;
    }

    /**
     * Only stores the index. Nothing is redrawn until the caller triggers a rebind, for example
     * with notifyDataSetChanged.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        View selectLine;
        LinearLayout newCountLayout;
        TextView newCount;
        LinearLayout itemBg;

        public CategoryItemViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_title);
            selectLine = itemView.findViewById(R.id.selectLine);
            newCountLayout = itemView.findViewById(R.id.newCountLayout);
            newCount = itemView.findViewById(R.id.newCount);
            itemBg = itemView.findViewById(R.id.itemBg);

        }
    }
}
