/*
 * Holder for a year entry. On bind it looks up its bean in listBase by position and reads the name
 * as a time label and the bean's selection flag. It keeps a callback that takes a clicked
 * position.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.app.Activity;
import android.view.View;

import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class ReportYearsHolder extends SuperRcvHolder<ReportCatesBean> {

    private ItemClickByPostion itemClickByPostion;

    public ReportYearsHolder(View view, ItemClickByPostion itemClickByPostion) {
        super(view);
        this.itemClickByPostion = itemClickByPostion;

    }


    @Override
    public void assignDatasAndEvents(Activity context, ReportCatesBean data, int position, boolean isSelected, boolean isShowAnimation, List<ReportCatesBean> listBase, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(context, data, position, isSelected, isShowAnimation, listBase, adapter);
        // Indexes listBase with the same position it was bound at, so position must lie between 0
        // and listBase.size() - 1.
        ReportCatesBean dataBean = listBase.get(position);
        String time = dataBean.getName();
        boolean isSelectTime = dataBean.isSelect();
    }

    /**
     * Contract for clicks: the screen receives the clicked position.
     */
    public interface ItemClickByPostion {
        void itemClickByPostion(int position);
    }
}
