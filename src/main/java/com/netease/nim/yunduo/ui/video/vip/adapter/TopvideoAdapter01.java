package com.netease.nim.yunduo.ui.video.vip.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.video.vip.bean.TopvideoBean;

/**
 * Top videos of the channel, shown as a grid: each video shows its picture and title.
 */
public class TopvideoAdapter01 extends BaseQuickAdapter<TopvideoBean.ListBean, BaseViewHolder> {

    public TopvideoAdapter01(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopvideoBean.ListBean item) {
        helper.setText(R.id.vip_video_title, item.getTitle());
        Glide.with(mContext).load(item.getPic()).into((ImageView) helper.getView(R.id.vip_video_pic));
    }
}
