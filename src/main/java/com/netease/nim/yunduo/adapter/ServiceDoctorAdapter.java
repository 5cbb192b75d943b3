/*
 * Supplies a RecyclerView with an optional banner row followed by one row per HospitalDoctorBean.
 * Whether the banner exists is decided by hasBanner() alone, from whether bannerList is non-empty.
 * getItemViewType, getItemCount and onBindViewHolder each shift by one row when it is true, so the
 * three must stay in step. The banner is a CycleViewPager built in code, and doctor rows reuse
 * ItemViewHolder with the item_shop_grid layout.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_common.view.banner.bean.Info;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.health_examination.HospitalDoctorBean;
import com.netease.nim.yunduo.ui.health_shop.Holder.ItemViewHolder;
import com.netease.nim.yunduo.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生列表：有轮播图时第一行是轮播图，其后每行一个医生（名称、图片，点开其页面）。
 */
public class ServiceDoctorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_ITEM = 1;

    private final Context mContext;
    private final List<String> bannerList;
    private final List<HospitalDoctorBean> list;

    public ServiceDoctorAdapter(Context context, List<String> bannerList, List<HospitalDoctorBean> list) {
        this.mContext = context;
        // A null argument becomes an empty list, so hasBanner and getItemCount can always call the
        // list safely. A non-null list is kept by reference, so later changes the caller makes to
        // it show here.
        this.bannerList = bannerList == null ? new ArrayList<>() : bannerList;
        this.list = list == null ? new ArrayList<>() : list;
    }

    private boolean hasBanner() {
        return !bannerList.isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the banner, and only when banner URLs exist. With an empty
        // bannerList every position is a doctor row.
        return hasBanner() && position == 0 ? TYPE_BANNER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            CycleViewPager banner = new CycleViewPager(mContext);
            // The height is 160 dp turned into pixels. For example, density 3.0 gives 480 px, and
            // the int cast drops any fraction.
            banner.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (160 * mContext.getResources().getDisplayMetrics().density)));
            // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract
            // and the banner needs no extra view lookups.
            return new RecyclerView.ViewHolder(banner) {
            };
        }
        return new ItemViewHolder(mContext, R.layout.item_shop_grid, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_BANNER) {
            // The Info list is rebuilt from bannerList on every bind, one Info per URL in order,
            // each with an empty first argument.
            List<Info> infos = new ArrayList<>();
            for (String url : bannerList) {
                infos.add(new Info("", url));
            }
            ((CycleViewPager) holder.itemView).setData(infos, new CycleViewPager.ImageCycleViewListener() {
                // Banner taps are ignored.
                @Override
                public void onImageClick(Info info, int postion, android.view.View view) {
                }

                @Override
                public android.view.View getView(Info info) {
                    // Each banner page gets a new center-cropped ImageView, and GlideImageLoader
                    // fills it from that page's URL.
                    ImageView imageView = new ImageView(mContext);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    new GlideImageLoader().displayImage(mContext, info.getUrl(), imageView);
                    return imageView;
                }
            });
            return;
        }
        // This undoes the banner offset. With a banner, position 3 maps to list index 2; without
        // one, position 3 is index 3.
        int index = hasBanner() ? position - 1 : position;
        ((ItemViewHolder) holder).refreshData(list.get(index), index);
    }

    @Override
    public int getItemCount() {
        // For example, 5 doctors plus a banner give 6 rows, and 5 doctors without a banner give 5.
        return list.size() + (hasBanner() ? 1 : 0);
    }
}
