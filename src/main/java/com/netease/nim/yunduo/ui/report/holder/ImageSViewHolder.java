/*
 * Holder for a top health news item. It shows the item's title and time above a nested
 * three-column image grid, and opens the item's content page in BrowserActivity when the row is
 * tapped. refreshData stores the bound bean in the data field, which the click listener and the
 * inner GridAdapter both read, so the grid and the link follow the most recent bind. refreshData
 * must therefore run before the grid lays out or the row is tapped.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.BaseHolder;

public class ImageSViewHolder extends BaseHolder<ReportHealthTopBean> {
    private final TextView tvTime;
    private final TextView tvTitle;
    private final GridAdapter adapter;
    private ReportHealthTopBean data;
    private Context mContext;

    public ImageSViewHolder(Context context, int resId, ViewGroup parent, int viewType) {
        super(context, resId, parent, viewType);
        mContext = context;
        RecyclerView recyclerView = itemView.findViewById(R.id.item_recyclerview);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvTime = itemView.findViewById(R.id.tv_time);
        // Three spans per row, so the at most three cells from getItemCount fit on one line.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new GridAdapter();
        recyclerView.setAdapter(adapter);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ImageSViewHolder.class);
                // The content uuid is read from data when the tap happens, not when the listener
                // is created, so it always matches the current bind.
                BrowserActivity.open("https://app.example/api/front/recommendNews/getByContentUuid/" + data.getUuid() + "?showType=top");
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void refreshData(ReportHealthTopBean data, int position) {
        super.refreshData(data, position);
        this.data = data;
        tvTime.setText(data.getNowTime());
        tvTitle.setText(data.getTitle());
        // Makes the grid ask getItemCount again and rebind its cells from the newly stored bean.
        adapter.notifyDataSetChanged();
    }

    private class GridAdapter extends RecyclerView.Adapter<BaseHolder> {

        @NonNull
        @Override
        public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImagesHolder(mContext, R.layout.image_healthtop, parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
            // Each cell gets the whole image collection together with its own position, not a
            // single element.
            holder.refreshData(data.getImage(), position);
        }

        @Override
        public int getItemCount() {
            // Fewer than three images give one cell, otherwise exactly three: two images give 1
            // cell, five images give 3.
            return data.getImage().size() < 3 ? 1 : 3;
        }
    }
}
