/*
 * Banner adapter that shows each AdsBean as an image with 8-unit rounded corners inside a product
 * banner card. flag is set once in the constructor and picks which of two ImageViews in the item
 * layout shows the picture: 0 uses productImg and any other value uses productGoodImg. Each holder
 * also sets its buy-now label once, using the cached language text or a string resource when that
 * text is empty.
 */
package com.netease.nim.yunduo.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.youth.banner2.adapter.BannerAdapter;

import java.util.List;

public class NewProductBannerAdapter extends BannerAdapter<AdsBean, NewProductBannerAdapter.LiveHolder> {
    private Context mContext;
    /**
     * Defaults to 0 when the two-argument constructor is used, which selects productImg.
     */
    private int flag = 0;

    public NewProductBannerAdapter(Context context, List<AdsBean> mDataList) {
        super(mDataList);
        this.mContext = context;
    }

    /**
     * Any non-zero flag switches every banner page to productGoodImg.
     */
    public NewProductBannerAdapter(Context context, List<AdsBean> mDataList, int flag) {
        super(mDataList);
        this.mContext = context;
        this.flag = flag;
    }

    @Override
    public LiveHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewGroup v;
        if (!(inflater instanceof LayoutInflater)) {
            v = (ViewGroup) inflater.inflate(R.layout.item_new_product_banner, parent, false);
        } else {
            // Inflates item_new_product_banner into the parent without attaching it, as
            // RecyclerView requires.
            v = (ViewGroup) XMLParseInstrumentation.inflate(inflater, R.layout.item_new_product_banner, parent, false);
        }
        return new LiveHolder(v);
    }

    @Override
    public void onBindView(LiveHolder holder, AdsBean data, int position, int size) {
        // Both visibilities are set on every bind, so a reused holder never shows both image views
        // at once.
        if (flag == 0) {
            holder.productImg.setVisibility(View.VISIBLE);
            holder.productGoodImg.setVisibility(View.GONE);
            ImageUtils.setRoundCorner8Image(mContext, data.getImagePath(), holder.productImg);
        } else {
            holder.productImg.setVisibility(View.GONE);
            holder.productGoodImg.setVisibility(View.VISIBLE);
            ImageUtils.setRoundCorner8Image(mContext, data.getImagePath(), holder.productGoodImg);
        }
    }

    /**
     * An inner, non-static class, so it can read the outer adapter's mContext for the string
     * fallback.
     */
    class LiveHolder extends RecyclerView.ViewHolder {
        CardView llNewProductImgContainer;
        CardView productNowBuyCard;
        TextView tvBuyNow;
        TextView productNameText;
        ImageView productImg;
        ImageView productGoodImg;

        public LiveHolder(View itemView) {
            super(itemView);
            tvBuyNow = itemView.findViewById(R.id.tv_buy_now);
            llNewProductImgContainer = itemView.findViewById(R.id.ll_new_product_img_container);
            productNowBuyCard = itemView.findViewById(R.id.product_now_buy_card);
            productNameText = itemView.findViewById(R.id.product_name_text);
            productImg = itemView.findViewById(R.id.product_img);
            productGoodImg = itemView.findViewById(R.id.product_good_img);
            // Takes the "buy_now" text from the cached "mall" language table. An empty or missing
            // entry falls back to R.string.text_buy_now.
            String buy_now = LocalCacheUtils.getLanguageKVSName("mall", "buy_now");
            tvBuyNow.setText(TextUtils.isEmpty(buy_now) ? mContext.getString(R.string.text_buy_now) : buy_now);
        }
    }
}
