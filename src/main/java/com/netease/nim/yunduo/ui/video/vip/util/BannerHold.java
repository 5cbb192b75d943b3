/*
 * Binds one banner page for the carousel. initView finds the image view, and updateUI loads the
 * banner's picture URL into it with Glide.
 */
package com.netease.nim.yunduo.ui.video.vip.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.video.vip.bean.BannerBean;

/**
 * One banner page of the channel home page: the banner's picture.
 */
public class BannerHold extends Holder<BannerBean.ListBean> {
    private final Context context;
    private ImageView imageView;

    public BannerHold(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    @Override
    protected void initView(View itemView) {
        // The banner item layout must contain vip_banner_pic.
        imageView = itemView.findViewById(R.id.vip_banner_pic);
    }

    @Override
    public void updateUI(BannerBean.ListBean data) {
        // Uses the context given at construction, not the view's own.
        Glide.with(context).load(data.getPic()).into(imageView);
    }
}
