/*
 * Shows one page of a paged grid of report categories, where the page holds the entries from
 * mIndex*mPageSize up to mPageSize items past that. Each cell is a quarter of the screen width
 * tall and shows the category's name and its icon, loaded through Glide. Tapping a cell opens
 * ReportListActivity and passes the category name as an extra when it is not empty. The page index
 * and page size are fixed in the constructor, so showing another page needs another adapter.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.ui.report.ReportListActivity;
import com.netease.nim.yunduo.utils.ScreenUtil;

import java.util.List;

public class HealthReportAdapter extends RecyclerView.Adapter<HealthReportAdapter.EntranceViewHolder> {

    private Context mContext;
    /**
     * homeEntrances and mDatas are the same list reference: binding reads homeEntrances and
     * counting reads mDatas.
     */
    private List<ReportCatesBean> homeEntrances;
    private List<ReportCatesBean> mDatas;
    /**
     * Zero-based page index that shifts every position into the shared list.
     */
    private int mIndex;
    private int mPageSize;
    private LayoutInflater mLayoutInflater;
    private RequestOptions requestOptions;
    private OnItemClickListener onItemClickListener;

    public HealthReportAdapter(Context context, List<ReportCatesBean> datas, int currentPager, int pageSize) {
        mContext = context;
        mPageSize = pageSize;
        mDatas = datas;
        homeEntrances = datas;
        mIndex = currentPager;
        mLayoutInflater = LayoutInflater.from(context);
        // Glide shows a loading image while loading, a logo on error, and the same logo as
        // fallback for a null source.
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_home_loading)//设置占位图
                .error(R.mipmap.icon_logo)//设置错误占位图
                .fallback(R.mipmap.icon_logo);//请求 url 为空时的占位图

    }

    public void setOnClickListener(HealthReportAdapter.OnItemClickListener onClickListener) {
        this.onItemClickListener = onClickListener;
    }

    @Override
    public EntranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the root's XML layout params are dropped. The holder sets
        // explicit params for that reason.
        View view = mLayoutInflater.inflate(R.layout.item_type_report, null);
        return new EntranceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EntranceViewHolder holder, int position) {
        // Maps a position on the page to an absolute index. With page size 8 on page 1, position 3
        // reads entry 11.
        ReportCatesBean item = homeEntrances.get(position + mIndex * mPageSize);
        holder.position = position;
        String name = item.getName();
        // An empty name skips setText, so a recycled cell keeps the text it had.
        if (!TextUtils.isEmpty(name)){
            holder.tvTitle.setText(name);
        }
        String imgurl = item.getImgUrl();
        // An empty address skips the load entirely, so the cell keeps whatever image it already
        // has.
        if (!TextUtils.isEmpty(imgurl)){
            Glide.with(mContext).load(imgurl).apply(requestOptions).into(holder.ivIcon);
        }

        // A new listener is attached on each bind and captures this row's name.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ReportListActivity.class);
                if (!TextUtils.isEmpty(name)){
                    intent.putExtra("parentMenuName",name);
                }
                // Started through the utility library instead of mContext.
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With 10 items and page size 8, page 0 gets 8 because 10 > 8. Page 1 gets 10 - 8 = 2
        // because 10 is not greater than 16.
        return mDatas.size() > (mIndex + 1) * mPageSize ? mPageSize
                : (mDatas.size() - mIndex * mPageSize);
    }

    class EntranceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public int position;
        ImageView ivIcon;
        TextView tvTitle;
        LinearLayout parent;
        public EntranceViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.report_type_img);
            tvTitle = itemView.findViewById(R.id.report_type_title);
            parent = itemView.findViewById(R.id.ll_parent);
            // Width fills the parent, and height is a quarter of the screen width in pixels.
            itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenWidth() / 4f)));
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_parent:
                    onItemClickListener.onItemClick(parent,position);
                    break;
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the absolute index in the full list, so the same entry keeps the same id on
        // every page.
        return position + mIndex * mPageSize;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object item);
    }
}
