package com.netease.nim.yunduo.ui.report.holder;

import android.view.View;

import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

/**
 * The title row above the report categories (text_health_report); it shows the layout's text.
 */
public class TextHolder extends SuperRcvHolder<ReportCatesBean> {

    public TextHolder(View itemView) {
        super(itemView);
    }
}
