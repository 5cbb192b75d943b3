/*
 * Shows category tiles, each an icon resource with a title, and sizes every tile to one fifth of
 * the screen width. The owner builds CateModel items and hands them over with setModels.
 * onBindViewHolder then maps each item onto its tile's image and text.
 */
package com.netease.nim.yunduo.ui.nearby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;

import java.util.List;

//主页面上方分类
public class NearbyHomeCateAdapter extends RecyclerView.Adapter {
    private final Context context;
    private List<CateModel> models;

    public NearbyHomeCateAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_home_cate, parent, false);
        return new ContentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        CateModel cateModel = models.get(position);
        contentViewHolder.imageView.setImageResource(cateModel.resId);
        contentViewHolder.textView.setText(cateModel.title);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setModels is called.
        return models == null ? 0 : models.size();
    }

    /**
     * Stores the caller's list as is and sends no change notification. The list must therefore be
     * set before the RecyclerView first lays out, or the caller must notify the adapter
     * afterwards.
     */
    public void setModels(List<CateModel> models) {
        this.models = models;
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final TextView textView;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_home_cate);
            textView = itemView.findViewById(R.id.tv_home_cate);

            //重置View的外包裹宽度
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Integer division of the screen width in pixels, e.g. 1080 / 5 = 216 px per tile. The
            // layout params are non-null here because the view was inflated against its parent.
            layoutParams.width = ScreenUtils.getScreenWidth() / 5;
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * resId is the drawable resource shown in the tile's image view.
     */
    public static class CateModel {
        public String title;
        public int resId;

        public CateModel(String title, int resId) {
            this.title = title;
            this.resId = resId;
        }
    }
}
