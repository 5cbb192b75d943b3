/*
 * Backs an ExpandableListView of health reports grouped by year. Each group header shows the
 * group's year followed by the basicTemp suffix. Each child shows a report's creation time and a
 * title. When change is on, the title comes from convertType, which maps the report's type code to
 * a fixed label or else keeps the report name; when off, the report name is shown as is. Group and
 * child views are reused through holders stored in each view's tag.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.HealthReportsBean;
import com.netease.nim.yunduo.author.bean.report.LookReportListBean;

import java.util.List;

/**
 * Describe: 健康报告-查看报告
 */
public class ReportLookExpandableListAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private List<HealthReportsBean> groupList;
    private String basicTemp;

    /**
     * groupList is kept by reference, so edits to the caller's list change what the adapter
     * reports.
     */
    public ReportLookExpandableListAdapter(Context mContext, List<HealthReportsBean> groupList, String basicTemp) {
        this.mContext = mContext;
        this.groupList = groupList;
        this.basicTemp = basicTemp;
    }

    /**
     * The flag is read on each getChildView call, and no notify is called here, so visible
     * children switch titles only when they are redrawn.
     */
    public void setChange(boolean change) {
        this.change = change;
    }

    private boolean change = false;

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's report list, so that list must be non-null
        // for every group.
        return groupList.get(groupPosition).getReportList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).getReportList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {

        // Ids are plain positions, so a child's id is its index within its group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder = null;
        // A recycled view already carries its GroupHolder in its tag, so findViewById runs only
        // once per inflated view.
        if (convertView != null) {
            holder = (GroupHolder) convertView.getTag();
        } else {
            convertView = View.inflate(mContext, R.layout.item_time_bg, null);
            holder = new GroupHolder();
            holder.tvTime = convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        }
        // basicTemp is appended directly after the year, with no separator added here.
        holder.tvTime.setText(((HealthReportsBean) getGroup(groupPosition)).getYear() + basicTemp);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder = null;
        if (convertView != null) {
            holder = (ChildHolder) convertView.getTag();
        } else {
            convertView = View.inflate(mContext, R.layout.third_report_year, null);
            holder = new ChildHolder();
            holder.mTime = convertView.findViewById(R.id.tv_createtime);
            holder.mContent = convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        }
        holder.mTime.setText(((LookReportListBean) getChild(groupPosition, childPosition)).getCreatTime());
        if (change)
            holder.mContent.setText(convertType(((LookReportListBean) getChild(groupPosition, childPosition)).getJsonType(), ((LookReportListBean) getChild(groupPosition, childPosition)).getReportNm()));
        else
            holder.mContent.setText(((LookReportListBean) getChild(groupPosition, childPosition)).getReportNm());
        return convertView;
    }

    /**
     * Codes A1 to A5 map to five fixed report titles. Any other code, such as "B1", returns
     * reportNm unchanged.
     */
    private String convertType(String jsonType,String reportNm){
        String reportName;
        switch (jsonType){
            case "A1":
                reportName = "血压计检测报告";
                break;
            case "A2":
                reportName = "血糖仪检测报告";
                break;
            case "A3":
                reportName = "血氧仪检测报告";
                break;
            case "A4":
                reportName = "心电计检测报告";
                break;
            case "A5":
                reportName = "尿液仪检测报告";
                break;
            default:
                reportName = reportNm;
        }
        return reportName ;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets each child row be clicked.
        return true;
    }

    static class GroupHolder {
        TextView tvTime;
    }

    static class ChildHolder {
        TextView mTime;
        TextView mContent;
        ImageView mImage;

    }

}
