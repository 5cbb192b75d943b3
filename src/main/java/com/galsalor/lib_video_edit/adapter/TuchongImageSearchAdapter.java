/*
 * Shows image search results as a two-column grid of cards. Before each card's image is loaded by
 * URL, its image view is sized from the item's own width and height, and the card shows a
 * purchased badge and reports taps to a listener. The column width and the 240dp size cap are
 * computed once from screen metrics in the constructor and read on every bind, so setColumnWidth
 * only affects cards bound after the call. setList replaces the data, addList appends to the end,
 * and getList hands out a copy.
 */
package com.galsalor.lib_video_edit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.bean.TuchongImageBean;
import com.galsalor.lib_video_edit.databinding.ItemTuchongImageBinding;

import java.util.ArrayList;
import java.util.List;

public class TuchongImageSearchAdapter extends RecyclerView.Adapter<TuchongImageSearchAdapter.ViewHolder> {

    
    private final Context mContext;
    private final List<TuchongImageBean> mList = new ArrayList<>();
    /**
     * May stay null; taps on cards are then ignored.
     */
    private OnImageClickListener mListener;
    
    private int mColumnWidth; // 列宽
    private final int mMaxDimensionPx; // 大边最大像素

    public TuchongImageSearchAdapter(Context context) {
        this.mContext = context;

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Padding is 16dp on both sides, spacing between columns is 8dp
        int totalPadding = (int) (16 * dm.density) * 2;
        int spacing = (int) (8 * dm.density);
        // Each dp value is cut to whole pixels before use. Example: a 1080px-wide screen at
        // density 3 gives padding 48*2 = 96 and spacing 24, so each column is (1080 - 96 - 24) / 2
        // = 480px.
        this.mColumnWidth = (dm.widthPixels - totalPadding - spacing) / 2;
        // At density 3 this is 720px. It caps the larger side of images that carry a size, but not
        // the 4:3 fallback used when the size is unknown.
        this.mMaxDimensionPx = (int) (240 * dm.density); // 240dp max dimension
    }

    // 设置列宽 (如果外部有特殊设置，可调用此方法)
    public void setColumnWidth(int width) {
        this.mColumnWidth = width;
    }

    public void setList(List<TuchongImageBean> list) {
        mList.clear();
        // A null list just clears the grid.
        if (list != null) {
            mList.addAll(list);
        }
        // Full refresh, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    public void addList(List<TuchongImageBean> list) {
        if (list != null && !list.isEmpty()) {
            // Taken before adding, so the inserted range starts at the old end. Null or empty
            // input sends no notification at all.
            int start = mList.size();
            mList.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }
    
    public List<TuchongImageBean> getList() {
        // A copy, so callers cannot change mList behind the adapter's back without it sending a
        // change notice.
        return new ArrayList<>(mList);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTuchongImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_tuchong_image, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position passed here is captured by the click listener in bind, and stays as it was
        // until the card is bound again.
        holder.bind(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemTuchongImageBinding binding;

        ViewHolder(@NonNull ItemTuchongImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(TuchongImageBean item, int position) {
            // A null item returns early, leaving a recycled card with whatever size, image and
            // badge it last showed.
            if (item == null) return;

            // 1. 设置图片大小 (按比例缩放，大边最大 240dp)
            ViewGroup.LayoutParams params = binding.ivImage.getLayoutParams();
            int targetWidth = mColumnWidth;
            int targetHeight;

            int imgWidth = item.getWidth();
            int imgHeight = item.getHeight();

            if (imgWidth > 0 && imgHeight > 0) {
                // The branches below are traced with a 480px column and a 720px cap.
                float ratio = (float) imgWidth / imgHeight;

                if (imgWidth > imgHeight) {
                    // 横图：宽度 = min(列宽, 最大尺寸), 高度按比例
                    targetWidth = Math.min(mColumnWidth, mMaxDimensionPx);
                    // Landscape 1600x900: ratio is about 1.78, width = min(480, 720) = 480, height
                    // = 480 / 1.78 = 270.
                    targetHeight = (int) (targetWidth / ratio);
                } else if (imgHeight > imgWidth) {
                    // 竖图：高度 = min(列宽/比例, 最大尺寸), 宽度按比例
                    int potentialHeight = (int) (mColumnWidth / ratio);
                    // Portrait 900x1600: ratio is 0.5625 and the potential height is 480 / 0.5625
                    // = 853, capped to 720. The width then becomes 720 * 0.5625 = 405, narrower
                    // than the column.
                    targetHeight = Math.min(potentialHeight, mMaxDimensionPx);
                    targetWidth = (int) (targetHeight * ratio);
                } else {
                    // 正方形
                    targetWidth = Math.min(mColumnWidth, mMaxDimensionPx);
                    targetHeight = targetWidth;
                }
            } else {
                // 无宽高信息，使用默认 4:3
                targetHeight = (int) (mColumnWidth * 4 / 3f);
            }

            // With no size info, the width stays the column width and the height is 4/3 of it,
            // e.g. 480x640, with no cap applied.
            params.width = targetWidth;
            params.height = targetHeight;
            // Setting the params again makes the view lay itself out at the new size.
            binding.ivImage.setLayoutParams(params);

            // 2. 加载图片
            String url = item.getUrl();
            if (!TextUtils.isEmpty(url)) {
                ImageUtils.setRoundCorner6Image(mContext, url, binding.ivImage);
            } else {
                // Clears the drawable so a recycled card does not keep the previous item's
                // picture.
                binding.ivImage.setImageDrawable(null);
            }

            // 3. 已购买标识
            binding.tvPurchased.setVisibility(item.isBought() ? View.VISIBLE : View.GONE);

            // 4. 点击事件
            binding.getRoot().setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, ViewHolder.class);
                if (mListener != null) {
                    // Reports the position and item captured when this card was bound.
                    mListener.onImageClick(position, item);
                }
                MethodInfo.onClickEventEnd();
            });
        }
    }

    /**
     * Callback for a tap on a card. It receives the position from bind time and the bound item.
     */
    public interface OnImageClickListener {
        void onImageClick(int position, TuchongImageBean item);
    }
}
