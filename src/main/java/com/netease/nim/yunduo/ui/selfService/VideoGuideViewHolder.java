/*
 * Binds one video guide row: a thumbnail loaded with Glide, the time text, the title and a view
 * count. When a listener is given, a tap on the row reports the row's position and data to it.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemVideoImgTextBinding;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class VideoGuideViewHolder extends SuperRcvHolder<VideoGuideDataBean> {
    private final ItemVideoImgTextBinding dataBinding;
    ItemClickListener clickListener;

    public VideoGuideViewHolder(View itemView, ItemClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        dataBinding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void assignDatasAndEvents(Activity ctx, final VideoGuideDataBean data, int position, boolean isScrolling, boolean isInEditing
            , List<VideoGuideDataBean> beans, SuperRcvAdapter superRcvAdapter) {
        super.assignDatasAndEvents(ctx, data, position, isScrolling, isInEditing, beans, superRcvAdapter);
        LogUtil.e("VideoGuideViewHolder", "data:" + data.toString());
        Glide.with(ctx).load(data.imgurl).into(dataBinding.imgvLeftPic);
        // Concatenating with an empty string turns time into text whatever its type.
        dataBinding.tvImgDesc.setText("" + data.time);
        dataBinding.tvTopContent.setText(data.title);
        int view_num = data.view_num;
        String unit = "";
        // 一万及以上按“万”显示
        if (data.view_num >= 10000) {
            view_num = data.view_num / 10000;
            unit = ctx.getResources().getString(R.string.unitWan);
        }
        dataBinding.tvBottomDesc.setText(view_num + unit);
        if (clickListener != null) {
            // The click handler is set again on each bind, so it reports the position and data of
            // the latest bound item. With a null listener no handler is set here.
            dataBinding.llItemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, VideoGuideViewHolder.class);
                    clickListener.onClick(position, data);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
