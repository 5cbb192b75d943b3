/*
 * Shows a membership card whose state comes from the "vip_HaveStatus" preference. The value "3"
 * shows the non-member prompt with vipRight visible, and any other value, including the default
 * "0", shows the member text and the source button. Both clickable parts open the subscription
 * screen through IBuyService and differ only in their last argument. The constructor itself runs
 * initData, initView and onListener, in that order.
 */
package com.frank.ffmpeg.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ViewMineVideoVipBinding;

public class MineVideoVipView extends BaseCustomView<ViewMineVideoVipBinding> {


    public MineVideoVipView(Context context, LinearLayout parentLayout) {
        super(context, parentLayout, true);
        initData();
        initView();
        onListener();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_mine_video_vip;
    }

    @Override
    protected void initView() {
        showView();
    }

    public void showView() {
        // Rereads the preference on each call, so calling showView again refreshes the card after
        // the status changes.
        switch (SharedPreferencesUtil.getPrefString(mContext, "vip_HaveStatus", "0")) {
            case "3":
                //非会员
                dataBinding.message.setText("开通视频通会员");
                dataBinding.vipRight.setVisibility(View.VISIBLE);
                dataBinding.source.setVisibility(View.GONE);
                break;
            default:
                //会员
                dataBinding.vipRight.setVisibility(View.GONE);
                dataBinding.message.setText("视频通会员");
                dataBinding.source.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    protected void onListener() {
        dataBinding.vip.setOnClickListener(v -> {
            // Each click wraps the service call between MethodInfo enter and end calls.
            MethodInfo.onClickEventEnter(v, MineVideoVipView.class);
            JGServiceFactory.getInstance().getService(IBuyService.class).startSubscriptionVideoActivity(mContext, "视频通会员", "", "VideoMember", "0");
            MethodInfo.onClickEventEnd();
        });

        dataBinding.source.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, MineVideoVipView.class);
            // Same call as the vip area, except the last argument is "1" instead of "0".
            JGServiceFactory.getInstance().getService(IBuyService.class).startSubscriptionVideoActivity(mContext, "视频通会员", "", "VideoMember", "1");
            MethodInfo.onClickEventEnd();
        });

    }

    @Override
    protected void initData() {

    }


}
