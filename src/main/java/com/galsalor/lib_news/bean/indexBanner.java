package com.galsalor.lib_news.bean;

/**
 * 首页轮播的一项（NewToIndex 的 indexBanner），与频道轮播项同样显示。
 * 新建的一项是空白占位（数据到来前先占住轮播的位置），没有跳转类型，adLinkType 为 ""。
 */
public class indexBanner extends NewBannerBean {

    public indexBanner() {
        setAdLinkType("");
    }
}
