package com.netease.nim.yunduo.ui.video.vip.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One category of a channel; in the rank list it is a type 0 header whose sub items are the
 * category's videos.
 */
public class ChannelCageBean extends AbstractExpandableItem<TopvideoBean.ListBean> implements MultiItemEntity {
    private String cate;
    private String cateId;

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
