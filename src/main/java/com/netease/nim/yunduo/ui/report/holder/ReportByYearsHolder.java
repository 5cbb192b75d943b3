/*
 * Holder that shows a report's name and time from a ReportCatesBean. It finds its two text views
 * once in the constructor and rewrites both on every bind.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class ReportByYearsHolder extends SuperRcvHolder<ReportCatesBean> {

    TextView txtTime;
    TextView txtName;

    public ReportByYearsHolder(View view) {
        super(view);
        // The lookups run once per holder; the holder is then reused across positions, and only
        // the text changes per bind.
        txtTime = view.findViewById(R.id.text_time_report);
        txtName = view.findViewById(R.id.text_name_report);

    }

    @Override
    public void assignDatasAndEvents(Activity context, ReportCatesBean data, int position, boolean isSelected, boolean isShowAnimation, List<ReportCatesBean> listBase, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(context, data, position, isSelected, isShowAnimation, listBase, adapter);

        // Both values come from the bean passed to this bind, not from listBase, so the shown row
        // always matches the adapter's data argument.
        String name = data.getName();
        String time = data.getTime();
        // A null or empty value clears the view, so no text from an earlier bind remains.
        if (!TextUtils.isEmpty(name)) {
            txtName.setText(name);
        } else {
            txtName.setText("");
        }
        if (!TextUtils.isEmpty(time)) {
            txtTime.setText(time);

        } else {
            txtTime.setText("");
        }

    }


}
