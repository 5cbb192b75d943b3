/*
 * RecyclerView adapter for a row of home banner cells. Every cell is square, and its side comes
 * from setItemWidth. Each String entry only decides whether its cell is visible, and tapping the
 * first cell opens the report list. The list and the width are both read while holders are created
 * and bound, so set them before the RecyclerView lays out.
 */
package com.netease.nim.yunduo.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.report.ReportListActivity;

import java.util.List;

public class HomeBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Read only in the ViewHolder constructor, so holders created before setItemWidth keep the old
     * size, which starts at 0.
     */
    private int itemWidth = 0;
    private List<String> datas;

    public HomeBannerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list reference only and makes no notify call, so the RecyclerView picks up the
     * change only on its next layout or notify.
     */
    public void updateDatas(List<String> datas) {
        this.datas = datas;
    }

    public void setItemWidth(int width) {
        itemWidth = width;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = XMLParseInstrumentation.inflate(inflater, R.layout.item_home_banner, parent, false);
        // The MATCH_PARENT width set here is overwritten with itemWidth in the ViewHolder
        // constructor.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindData(datas.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, HomeBannerAdapter.class);
                    // Only the cell bound at position 0 opens ReportListActivity; taps on any
                    // other cell do nothing beyond the click-event calls. The position is the one
                    // captured at bind time.
                    if (position == 0) {
                        context.startActivity(
                                new Intent(context, ReportListActivity.class)
                        );
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before updateDatas is
        // called.
        return datas == null ? 0 : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;

        public ViewHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.banner_pic);

            // Sizing the cell and both sides of the image to itemWidth makes every banner a
            // square, for example 300 by 300 px when itemWidth is 300.
            view.getLayoutParams().width = itemWidth;
            ivIcon.getLayoutParams().width = itemWidth;
            ivIcon.getLayoutParams().height = itemWidth;
        }

        public void bindData(String d) {
            // Only null-ness matters here; the string's content is never shown, and a null entry
            // collapses its cell with GONE.
            if (d != null) {
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
            }
        }
    }


}
