/*
 * Holds and renders the product header row with its image, price and name. The constructor sets
 * the three values and update replaces them in place, so a later showUI rebinds the same entity
 * with the new data.
 */
package com.netease.nim.yunduo.entity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

/**
 * 商品图片，名，价格
 */
public class GoodInfoEntity implements BaseMultiItemEntity{
    private String img;
    private String price;
    private String name;

    public GoodInfoEntity(String imgStr, String price, String name){
        this.img = imgStr;
        this.price = price;
        this.name = name;
    }

    public void update(String imgStr, String price, String name){
        this.img = imgStr;
        this.price = price;
        this.name = name;
    }
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter){
        ImageView img_good = holder.getView(R.id.good_img);
        // Glide loads img into the view asynchronously.
        Glide.with(context).load(img).into(img_good);
        // The price is shown with a leading ¥ sign, so "12.50" becomes "¥12.50".
        holder.setText(R.id.good_price, "\u00A5" + price);
        holder.setText(R.id.t1,name);
        holder.setText(R.id.t1,name);
        String languageName = LocalCacheUtils.getLanguageKVSName("mall","selected");
        // A trailing space is added after either the cached "selected" label or the resource
        // fallback.
        holder.setText(R.id.tv_selected, TextUtils.isEmpty(languageName) ? context.getString(R.string.text_selected) + " " : languageName + " ");

    }
}
