// Stand-in for the banner library's 2.x OnBannerListener under com.youth.banner2: the served
// com.youth.banner.listener.OnBannerListener (OnBannerClick(data, position)), so the served
// adapter reports to it.
package com.youth.banner2.listener;

public interface OnBannerListener<T> extends com.youth.banner.listener.OnBannerListener<T> {
}
