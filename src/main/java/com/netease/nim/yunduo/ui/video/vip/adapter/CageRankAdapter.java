/*
 * Renders the rank list, mixing category header rows with the video rows under them. Each item's
 * own getItemType picks its layout. The type constants must match the values ChannelCageBean and
 * TopvideoBean.ListBean return, or the layout lookup and the casts in convert no longer line up.
 */
package com.netease.nim.yunduo.ui.video.vip.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.video.vip.bean.ChannelCageBean;
import com.netease.nim.yunduo.ui.video.vip.bean.TopvideoBean;

import java.util.List;

/**
 * Rank list: a category header (type 0, ChannelCageBean) followed by its videos (type 1,
 * TopvideoBean.ListBean) once expanded.
 */
public class CageRankAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_CATE = 0;
    public static final int TYPE_VIDEO = 1;

    public CageRankAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_CATE, R.layout.cagerank_item1);
        addItemType(TYPE_VIDEO, R.layout.cagerank_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The cast relies on type 0 being a ChannelCageBean; every other type is cast to a video
        // row.
        if (helper.getItemViewType() == TYPE_CATE) {
            helper.setText(R.id.vip_cate_name, ((ChannelCageBean) item).getCate());
        } else {
            TopvideoBean.ListBean bean = (TopvideoBean.ListBean) item;
            helper.setText(R.id.vip_video_title, bean.getTitle());
            Glide.with(mContext).load(bean.getPic()).into((ImageView) helper.getView(R.id.vip_video_pic));
        }
    }
}
