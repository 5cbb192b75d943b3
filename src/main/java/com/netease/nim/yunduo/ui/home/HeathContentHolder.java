/*
 * A SuperRcvHolder for MessageBean rows whose constructor scales the inflated view with AutoUtils;
 * its binding method only calls the base implementation and sets no content of its own.
 */
package com.netease.nim.yunduo.ui.home;

import android.app.Activity;
import android.view.View;

import com.netease.nim.yunduo.ui.message.MessageBean;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class HeathContentHolder extends SuperRcvHolder<MessageBean>
{
    public HeathContentHolder(View contentView) {
        super(contentView);
        AutoUtils.autoSize(contentView);
    }

    @Override
    public void assignDatasAndEvents(Activity context, MessageBean bean, int position, boolean isSelected, boolean isLast, List datas, SuperRcvAdapter adpater) {
        super.assignDatasAndEvents(context, bean, position, isSelected, isLast, datas, adpater);

    }
}
