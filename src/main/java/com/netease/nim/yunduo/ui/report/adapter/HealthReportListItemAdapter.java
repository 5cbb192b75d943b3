/*
 * Lists health reports grouped by year in a sectioned RecyclerView. The group adapter interleaves
 * one title row per year with one row per entry in that year's report list. Title rows show the
 * year. Child rows show the report name, measurement time, an unread marker and a thumbnail loaded
 * with Glide. Child counts and child bindings both read getReportList, so each group must carry a
 * non-null list.
 */
package com.netease.nim.yunduo.ui.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.githang.groundrecycleradapter.GroupRecyclerAdapter;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.HealthReportsBean;
import com.netease.nim.yunduo.author.bean.report.LookReportListBean;

import java.util.List;

public class HealthReportListItemAdapter extends GroupRecyclerAdapter<HealthReportsBean, HealthReportListItemAdapter.GroupTitleViewHolder, HealthReportListItemAdapter.GroupListViewHolder> {
    private Context mContext;
    private LayoutInflater layoutInflater = null;
    private List<HealthReportsBean> healthReportsBeanList = null;
    public HealthReportListItemAdapter(List<HealthReportsBean> groups, Context context) {
        super(groups);
        this.mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.healthReportsBeanList = groups;
    }


    @Override
    protected GroupTitleViewHolder onCreateGroupViewHolder(ViewGroup parent) {
        View view = XMLParseInstrumentation.inflate(layoutInflater, R.layout.health_report_list_title, parent, false);
        return new GroupTitleViewHolder(view);
    }

    @Override
    protected GroupListViewHolder onCreateChildViewHolder(ViewGroup parent) {
        View view = XMLParseInstrumentation.inflate(layoutInflater, R.layout.health_report_list_item, parent, false);
        return new GroupListViewHolder(view);
    }

    @Override
    protected void onBindGroupViewHolder(GroupTitleViewHolder holder, int groupPosition) {
        holder.update(getGroup(groupPosition));
    }

    @Override
    protected void onBindChildViewHolder(GroupListViewHolder holder, int groupPosition, int childPosition) {
        // update only ever makes readState visible and never hides it. Recycling is turned off for
        // child rows so an unread marker from one report cannot show on another report bound into
        // the same holder.
        holder.setIsRecyclable(false);
        HealthReportsBean healthReportsBean = getGroup(groupPosition);
        List<LookReportListBean> testReportListBeanList = healthReportsBean.getReportList();
        holder.update(testReportListBeanList.get(childPosition));
    }

    @Override
    protected int getChildCount(HealthReportsBean group) {
        // Sets how many child rows follow each year title. An empty list leaves the year title
        // with no rows under it.
        return group.getReportList().size();
    }

    class GroupTitleViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTitleView;

        GroupTitleViewHolder(View itemView) {
            super(itemView);
            mTitleView = itemView.findViewById(R.id.title);
        }

        void update(HealthReportsBean group) {
            // Shows the raw year value followed by a fixed suffix character.
            mTitleView.setText(group.getYear() + "年");
        }
    }

    class GroupListViewHolder extends RecyclerView.ViewHolder {
        TextView item_title,date_time;
        ImageView item_image;
        TextView readState;


        public GroupListViewHolder(View itemView) {
            super(itemView);
            item_title = itemView.findViewById(R.id.item_title);
            date_time = itemView.findViewById(R.id.date_time);
            item_image = itemView.findViewById(R.id.item_image);
            readState = itemView.findViewById(R.id.readState);
        }

        void update(LookReportListBean data) {
            // The title falls back to the report name when the category name is null or empty.
            if(data.getCategoryName() != null && data.getCategoryName().length() != 0)
                item_title.setText(data.getCategoryName());
            else
                item_title.setText(data.getReportNm());
            // The marker shows only when readState is exactly "0". Any other value, including
            // null, leaves the visibility as the layout or an earlier bind set it.
            if(data.getReadState() != null && data.getReadState().equals("0"))
                readState.setVisibility(View.VISIBLE);
            date_time.setText("测量时间:"+data.getCreatTime());
            if (data.getImageUrl() != null) {

                // A URL containing "http" is loaded as given. Any other non-null value is treated
                // as a relative path and appended to the fixed report API base before loading.
                if( data.getImageUrl().contains("http"))  //加载网络
                    Glide.with(mContext).load(data.getImageUrl()).into(item_image);
                else
                    Glide.with(mContext).load("https://reports.example/api/"+data.getImageUrl()).into(item_image);
            } else {
                Glide.with(mContext).load("").into(item_image);
            }
        }


    }

}
