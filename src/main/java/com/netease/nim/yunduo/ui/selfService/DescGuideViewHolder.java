/*
 * Binds one DescBean row of a SuperRcv list to a single-text layout, showing its title
 * left-aligned on a white container. When a click listener was passed in, a tap on the container
 * reports the row's position and bean to that listener.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemSingleTextDividerBinding;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class DescGuideViewHolder extends SuperRcvHolder<DescBean> {

    com.netease.nim.yunduo.ui.video.ItemClickListener clickListener;
    private final ItemSingleTextDividerBinding dataBinding;

    public DescGuideViewHolder(View itemView, com.netease.nim.yunduo.ui.video.ItemClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        // The binding is taken from the already inflated item view, so the constructor expects
        // itemView to be the root of the single-text divider layout.
        dataBinding = (ItemSingleTextDividerBinding) DataBindingUtil.bind(itemView);
    }

    @Override
    public void assignDatasAndEvents(Activity context, DescBean data, int position, boolean isScrolling, boolean selected, List payloads, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(context, data, position, isScrolling, selected, payloads, adapter);
        // Styling is applied on every bind rather than once: the text's own background is cleared
        // and the container gets the white color resource as its drawable.
        dataBinding.tvSingleDividerText.setBackground(null);
        dataBinding.rlSingleTextDividerContainer.setBackground(context.getResources().getDrawable(R.color.white));
        dataBinding.tvSingleDividerText.setGravity(Gravity.START);
        dataBinding.tvSingleDividerText.setText(data.title);

        if (clickListener != null) {
            dataBinding.rlSingleTextDividerContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener call is wrapped between MethodInfo's enter and end calls, which
                    // must stay paired around it.
                    MethodInfo.onClickEventEnter(v, DescGuideViewHolder.class);
                    // position and data are the values captured when this bind ran.
                    clickListener.onClick(position, data);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
