// Stand-in for the banner library's 2.x BannerAdapter as the code imports it (com.youth.banner2,
// its 2.x classes under another package). Hands on to the served 2.x adapter
// (io.github.youth5201314:banner:2.2.3, com.youth.banner.adapter.BannerAdapter): pages from
// onCreateHolder/onBindView, the looped copies at each end, the click reported as
// OnBannerClick(data, real position).
package com.youth.banner2.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends com.youth.banner.adapter.BannerAdapter<T, VH> {

    public BannerAdapter(List<T> datas) {
        super(datas);
    }
}
