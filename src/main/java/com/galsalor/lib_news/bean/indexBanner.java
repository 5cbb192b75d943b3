package com.galsalor.lib_news.bean;

/**
 * 首页轮播的一项（NewToIndex 的 indexBanner），与频道轮播项同样显示，
 * 频道页在数据到来前用一个空的占位。
 */
public class indexBanner extends NewBannerBean {
}
