/*
 * Recycler holder for ReportCatesBean rows that keeps a name string given at construction and
 * rewrites it on each bind.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.app.Activity;
import android.view.View;

import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class AddAccountHolder extends SuperRcvHolder<ReportCatesBean> {
    private String name;

    public AddAccountHolder(View view, String name) {
        super(view);
        this.name = name;
    }

    @Override
    public void assignDatasAndEvents(Activity context, ReportCatesBean data, int position, boolean isSelected, boolean isShowAnimation, List<ReportCatesBean> listBase, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(context, data, position, isSelected, isShowAnimation, listBase, adapter);
        // Removes every 我 and 的, then trims; for example "我的 报告 " becomes "报告". The result
        // overwrites the field, so each later bind works on text that is already stripped.
        name = name.replace("我", "").replace("的", "").trim();
    }

}
