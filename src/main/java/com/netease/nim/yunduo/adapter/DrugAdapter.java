/*
 * Builds the drug page as one vertical list: when the bean's category list is not empty, position
 * 0 is an image banner made from those strings, and every later row is one MedicineBean showing
 * its category name over a three-column grid of its children. hasBanner() drives getItemViewType,
 * onBindViewHolder and getItemCount, so all three agree on whether positions are shifted by one.
 * Both lists are fixed when the adapter is built, and nothing here replaces them afterwards.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_common.view.banner.bean.Info;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.DrugBean;
import com.netease.nim.yunduo.ui.health_mall.MedicineBean;
import com.netease.nim.yunduo.ui.health_shop.Holder.ItemViewHolder;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.view.BaseHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 药品：有轮播图时第一行是轮播图，其后每个药品分类一节（分类名与其子分类的格子，点开子分类页）。
 */
public class DrugAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_CATEGORY = 1;

    private final Context mContext;
    private final List<MedicineBean> medicineList;
    private final List<String> bannerList;

    public DrugAdapter(Context context, DrugBean bean) {
        this.mContext = context;
        // A null list becomes an empty one, so hasBanner and getItemCount never meet null. The
        // bean itself must not be null.
        this.medicineList = bean.getMedicineList() == null ? new ArrayList<>() : bean.getMedicineList();
        // The bean's category list is used for the banner: each string is treated as an image URL
        // and becomes one slide.
        this.bannerList = bean.getCategoryList() == null ? new ArrayList<>() : bean.getCategoryList();
    }

    private boolean hasBanner() {
        return !bannerList.isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 2 banner URLs and 3 medicines, position 0 is TYPE_BANNER and positions 1
        // to 3 are TYPE_CATEGORY. With no URLs, every position is a category.
        return hasBanner() && position == 0 ? TYPE_BANNER : TYPE_CATEGORY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            CycleViewPager banner = new CycleViewPager(mContext);
            // The banner height is 160 dp turned into pixels with the screen density, so density
            // 3.0 gives 480 px.
            banner.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (160 * mContext.getResources().getDisplayMetrics().density)));
            // The banner needs no view fields, so an anonymous holder just wraps it, and binding
            // casts itemView back to CycleViewPager.
            return new RecyclerView.ViewHolder(banner) {
            };
        }
        return new CategoryHolder(LayoutInflater.from(mContext).inflate(R.layout.item_drug_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_BANNER) {
            // Each Info takes an empty first argument and the URL second, and getView below reads
            // that URL back with getUrl.
            List<Info> infos = new ArrayList<>();
            for (String url : bannerList) {
                infos.add(new Info("", url));
            }
            ((CycleViewPager) holder.itemView).setData(infos, new CycleViewPager.ImageCycleViewListener() {
                // Taps on banner slides do nothing.
                @Override
                public void onImageClick(Info info, int postion, View view) {
                }

                @Override
                public View getView(Info info) {
                    ImageView imageView = new ImageView(mContext);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    new GlideImageLoader().displayImage(mContext, info.getUrl(), imageView);
                    return imageView;
                }
            });
            return;
        }
        // When there is a banner, the position is moved back by one: position 1 reads medicine 0.
        MedicineBean medicine = medicineList.get(hasBanner() ? position - 1 : position);
        CategoryHolder categoryHolder = (CategoryHolder) holder;
        categoryHolder.title.setText(medicine.getCategoryName());
        // Null children become an empty list, so the grid shows no cells instead of failing.
        final List<MedicineBean.ChildListBean> children = medicine.getChildList() == null ? new ArrayList<>() : medicine.getChildList();
        // Each bind sets a new layout manager and a new inner adapter, so a recycled row never
        // keeps cells from another category.
        categoryHolder.grid.setLayoutManager(new GridLayoutManager(mContext, 3));
        categoryHolder.grid.setAdapter(new RecyclerView.Adapter<BaseHolder>() {
            @Override
            public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ItemViewHolder(mContext, R.layout.item_shop_grid, parent, viewType);
            }

            @Override
            public void onBindViewHolder(BaseHolder holder, int position) {
                // Each cell is drawn by ItemViewHolder.refreshData from the child at that index.
                holder.refreshData(children.get(position), position);
            }

            @Override
            public int getItemCount() {
                return children.size();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 3 medicines plus a banner give 4 rows.
        return medicineList.size() + (hasBanner() ? 1 : 0);
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final RecyclerView grid;

        CategoryHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_drug_category);
            grid = itemView.findViewById(R.id.rv_drug_category);
        }
    }
}
