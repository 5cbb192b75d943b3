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

/**
 * Each group is a list of WorkItemBean shown as its children. The outer list must be non-null,
 * since every count and lookup reads it directly.
 */
public class WorkExpandableListAdapter extends BaseExpandableListAdapter {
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

    public WorkExpandableListAdapter(Context ct, List<List<WorkItemBean>> list) {
        mContext = ct;
        groupList = list;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return groupList.get(i).size();
    }

    @Override
    public Object getGroup(int i) {
        return groupList.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return groupList.get(i).get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // A group's id is its index, so ids follow position and not content.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        GroupHolder groupHolder;
        // A recycled view brings back the holder stored in its tag. A new view is inflated and
        // tagged once.
        if (view != null) {
            groupHolder = (GroupHolder) view.getTag();
        } else {
            // The group row is a fixed layout and no group data is bound to it.
            view = View.inflate(mContext, R.layout.activity_work_bg, null);
            groupHolder = new GroupHolder();
            view.setTag(groupHolder);
        }
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        ChildHolder childHolder;
        if (view != null) {
            childHolder = (ChildHolder) view.getTag();
        } else {
            view = View.inflate(mContext, R.layout.item_work_list, null);
            childHolder = new ChildHolder();
            childHolder.mImage = view.findViewById(R.id.iv_pic);
            childHolder.mName = view.findViewById(R.id.tv_name);
            view.setTag(childHolder);
        }
        // Only the name is bound on every call. The image and price views are not set here.
        WorkItemBean bean = (WorkItemBean) getChild(i, i1);
        childHolder.mName.setText(bean.getName());
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
