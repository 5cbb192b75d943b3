/*
 * Shows one cell of a picture grid: each cell receives the whole picture list and takes the entry
 * at its own position.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.view.BaseHolder;

import java.util.List;

/**
 * One picture of a feed card's picture grid: the card's picture at this cell's position.
 */
public class ImagesHolder extends BaseHolder<List<String>> {
    private final ImageView ivImage;
    private final Context mContext;

    public ImagesHolder(Context context, int resId, ViewGroup parent, int viewType) {
        super(context, resId, parent, viewType);
        mContext = context;
        ivImage = itemView.findViewById(R.id.iv_image);
    }

    @Override
    public void refreshData(List<String> images, int position) {
        super.refreshData(images, position);
        // A null list or a position past the end passes null to the loader instead of throwing;
        // for example, a list of three pictures at position 3 gives null.
        new GlideImageLoader().displayImage(mContext, images != null && position < images.size() ? images.get(position) : null, ivImage);
    }
}
