/*
 * Adapts a list of lists to an ExpandableListView, each inner list being one group and its
 * WorkItemBean entries that group's children. Group rows inflate a fixed background layout and
 * bind no data, while child rows show the bean's name. Both views reuse convertView by keeping a
 * holder in its tag, so a recycled view's tag must be the holder type of the layout it came from.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.WorkItemBean;

import java.util.List;

public class WorkExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Outer index is the group position and inner index the child position; the list and each
     * inner list must be non-null, since the counts call size() on them directly.
     */
    private List<List<WorkItemBean>> groupList;
    private Context mContext;

    static class ChildHolder {
        ImageView mImage;
        TextView mName;
        TextView mPrice;
    }

    static class GroupHolder {
        LinearLayout mSpace;
    }

    /**
     * The list is kept by reference, so later changes to it show up on the next refresh.
     */
    public WorkExpandableListAdapter(Context ct, List<List<WorkItemBean>> list) {
        mContext = ct;
        groupList = list;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groupList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions; child ids repeat across groups, so a child is identified only
        // by the pair of group and child ids.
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
        GroupHolder groupHolder;
        if (convertView != null) {
            groupHolder = (GroupHolder) convertView.getTag();
        } else {
            // Inflated without a parent and given a fresh holder; the layout is the same for every
            // group, so nothing needs binding on reuse.
            convertView = View.inflate(mContext, R.layout.activity_work_bg, null);
            groupHolder = new GroupHolder();
            convertView.setTag(groupHolder);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;
        if (convertView != null) {
            childHolder = (ChildHolder) convertView.getTag();
        } else {
            // The image and name views are looked up once here; on reuse the tag supplies them
            // without another findViewById.
            convertView = View.inflate(mContext, R.layout.item_work_list, null);
            childHolder = new ChildHolder();
            childHolder.mImage = convertView.findViewById(R.id.iv_pic);
            childHolder.mName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(childHolder);
        }
        WorkItemBean bean = (WorkItemBean) getChild(groupPosition, childPosition);
        // Rebinds the name on every call because a recycled view may still show another child's
        // name.
        childHolder.mName.setText(bean.getName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
