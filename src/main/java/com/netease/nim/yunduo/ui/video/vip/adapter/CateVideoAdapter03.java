/*
 * Fills a third category grid: each row gets the video's title and its picture, loaded with Glide
 * into the layout the caller supplies.
 */
package com.netease.nim.yunduo.ui.video.vip.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.video.vip.bean.TopvideoBean;

/**
 * Videos of category grid 03: each video shows its picture and title.
 */
public class CateVideoAdapter03 extends BaseQuickAdapter<TopvideoBean.ListBean, BaseViewHolder> {

    public CateVideoAdapter03(int layoutResId) {
        // The layout id comes from the caller, and the data starts empty.
        super(layoutResId, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopvideoBean.ListBean item) {
        helper.setText(R.id.vip_video_title, item.getTitle());
        // The row layout must contain vip_video_pic as an ImageView for this cast to hold.
        Glide.with(mContext).load(item.getPic()).into((ImageView) helper.getView(R.id.vip_video_pic));
    }
}
