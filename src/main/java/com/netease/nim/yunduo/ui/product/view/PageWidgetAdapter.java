/*
 * Supplies the pages of a page-turning image viewer: each list item holds an image URL, and
 * getView binds it into a page layout, reusing a recycled one when given. Images are fetched with
 * Glide. When one is ready it is blurred into the page's ImageView, and preload warms the cache
 * for the pages from that position on, marking each bean once it has loaded so it is not fetched
 * again. The purchase flag and stock count given to the constructor decide whether the last page
 * shows a dimmed overlay with a buy button or a sold-out tip. Buy clicks go to the listener set
 * through setViewOnChangeListener.
 */
package com.netease.nim.yunduo.ui.product.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.view.turning.ImgDataBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.ftx.dialog.SimpleLoadingDialog;
import com.netease.nim.yunduo.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.blurry.Blurry;

public class PageWidgetAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ImgDataBean> list;

    private Context context;
    /**
     * Glide options for ordinary pages and for the last page of an unbought item. Both show the
     * placeholder on error or a null URL and cache the fetched source data on disk.
     */
    RequestOptions option;
    RequestOptions dimoption;
    /**
     * "0" marks a user who has not bought the item; this value controls the last-page overlay.
     */
    private String haveBuyFlag = "";
    /**
     * "0" means out of stock, which switches the last-page overlay from the buy button to the
     * sold-out tip.
     */
    private String xnStockCount = "";
    SimpleLoadingDialog dialog;



    public interface OnBuyViewChangeListener{
        void OnClick();
    }
    /**
     * Receives clicks on the buy button of any bound page.
     */
    private OnBuyViewChangeListener mOnViewChangeListener;


    public void setViewOnChangeListener(OnBuyViewChangeListener listener){
        this.mOnViewChangeListener = listener;
    }

    public PageWidgetAdapter(Context context, List<ImgDataBean> list, String haveBuyFlag, String xnStockCount) {
        this.context = context;
        this.haveBuyFlag = haveBuyFlag;
        this.xnStockCount = xnStockCount;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null list is replaced by an empty one, so getCount returns 0.
        if (list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list = list;
        }
        dialog = new SimpleLoadingDialog(context);
        option = new RequestOptions().error(R.mipmap.icon_placeholder_one)
                .diskCacheStrategy(DiskCacheStrategy.DATA).fallback(R.mipmap.icon_placeholder_one);

        dimoption = new RequestOptions().error(R.mipmap.icon_placeholder_one)
                .diskCacheStrategy(DiskCacheStrategy.DATA).fallback(R.mipmap.icon_placeholder_one);
        // Starts caching the first five images as soon as the adapter exists, before any page is
        // shown.
        preload(0);
    }

    /**
     * 加载后面5个的所有图片
     *
     * @param position
     */
    private void preload(int position) {
        // The range runs from position to five items later, capped at the list size. With 7 items,
        // preload(4) visits indices 4, 5 and 6, and preload(0) visits 0 to 4.
        for (int i = position; i < Math.min(list.size(), position + 5); i++) {
            // Beans already marked as loaded are skipped, so later calls don't request the same
            // images again. The display loads in setViewContent don't set this mark, so the
            // current page is included unless an earlier preload marked it.
            if (!list.get(i).isLoad ) {
                // Copied to an effectively final local so the listener can mark the right bean
                // when its load finishes.
                int finalI = i;
                Glide.with(context).load(list.get(i).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Log.w("ftx", "onLoadFailed " + "00");
                                // Returning false lets Glide carry on with its normal failure
                                // handling.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                Log.w("ftx", "onResourceReady " + "00");
                                // The mark is set only on success, so a failed image is requested
                                // again by the next preload that covers it.
                                list.get(finalI).setLoad(true);
                                return false;
                            }
                        }).preload();
            }
        }

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewGroup cacheView = null;
        // A recycled page keeps the overlay state from its earlier position. This is why
        // setViewContent sets overlay visibility both ways in each branch.
        if (convertView == null) {
            cacheView = (ViewGroup) inflater.inflate(R.layout.view_item_page_widget, null);
        } else {
            cacheView = (ViewGroup) convertView;
        }

        setViewContent(cacheView, position);

        return cacheView;
    }

    /**
     * Warms Glide's disk cache for up to the first five URLs of a plain string list. It keeps no
     * loaded marks and needs no adapter instance.
     */
    public static void preloadData(Context context, List<String> stringList) {
        for (int i = 0; i < Math.min(stringList.size(), 5); i++) {
                Glide.with(context).load(stringList.get(i))
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Log.w("ftx", "onLoadFailed " + "00");
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                Log.w("ftx", "onResourceReady " + "00");
                                return false;
                            }
                        }).preload();
        }
    }

    private void setViewContent(ViewGroup viewGroup, int position) {
        ImageView imageView = viewGroup.findViewById(R.id.pdf_show_img);
        LinearLayout rl_bim = viewGroup.findViewById(R.id.rl_bim);
        TextView buy = viewGroup.findViewById(R.id.buy);
        LinearLayout rl_buy = viewGroup.findViewById(R.id.rl_buy);

        TextView tipInfo = viewGroup.findViewById(R.id.tv_hint);
        // Labels are read from the localized cache on every bind, falling back to string resources
        // when they are empty.
        String mTyydEnd = LocalCacheUtils.getLanguageKVSName("mall", "mall_tyyd_end");
        String orderBuy = LocalCacheUtils.getLanguageKVSName("mall", "goto_buy");//去购买
        buy.setText(TextUtils.isEmpty(orderBuy) ? context.getString(R.string.text_goto_buy) : orderBuy);
        // When haveBuyFlag fails StringUtil.isNotNull, none of the branches below run, so no image
        // load is started for this page.
        if(StringUtil.isNotNull(haveBuyFlag)){
            if (haveBuyFlag.equals("0")){//未购买用户 (haveBuyFlag = 0)
                // Only the last page of an unbought item gets the overlay: with 6 pages, position
                // 5 meets position+1 == 6.
                if(position+1==list.size()){
                    rl_buy.setVisibility(View.VISIBLE);
                    rl_bim.setVisibility(View.VISIBLE);
                    // Semi-transparent black dims the page behind the buy or sold-out message.
                    rl_bim.setBackgroundColor(Color.parseColor("#4D000000"));
                    // A stock of exactly "0" hides the buy button and shows the sold-out tip. Any
                    // other stock value shows the mall_tyyd_end text together with the button.
                    if(StringUtil.isNotNull(xnStockCount)&&xnStockCount.equals("0")){
                        buy.setVisibility(View.GONE);
                        String soldOut = LocalCacheUtils.getLanguageKVSName("mall", "soldOut_tip");//已售罄，下次要早点哦～
                        tipInfo.setText(TextUtils.isEmpty(soldOut) ? context.getString(R.string.text_sold_out_tip) : soldOut);
                    }else{
                        if(TextUtils.isEmpty(mTyydEnd)){
                            tipInfo.setText(context.getString(R.string.text_mall_tyyd_end));
                        }else{
                            tipInfo.setText(mTyydEnd);
                        }
                        buy.setVisibility(View.VISIBLE);
                    }


                    Glide.with(context)
                            .load(list.get(position).getUrl())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    Log.w("ftx", "onLoadFailed " + position);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    Log.w("ftx", "onResourceReady " + position);
                                    // The drawable is cast to BitmapDrawable to get its bitmap,
                                    // which Blurry blurs at radius 25 into the same ImageView that
                                    // Glide targets.
                                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                    Blurry.with(context).radius(25).from(bitmap).into(imageView);
                                    // Each finished page load triggers a preload from its own
                                    // position, which keeps the cache filled ahead of the reader.
                                    preload(position);
                                    return false;
                                }
                            })
                            .apply(dimoption).into(imageView);
                }else{
                    // Pages other than the last clear the overlay explicitly, because a recycled
                    // view may still show it.
                    rl_buy.setVisibility(View.GONE);
                    rl_bim.setVisibility(View.GONE);
                    rl_bim.setBackgroundColor(Color.parseColor("#00000000"));

                    Glide.with(context)
                            .load(list.get(position).getUrl())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    Log.w("ftx", "onLoadFailed " + position);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    Log.w("ftx", "onResourceReady " + position);
                                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                    Blurry.with(context).radius(25).from(bitmap).into(imageView);
                                    preload(position);
                                    return false;
                                }
                            })
                            .apply(option).into(imageView);

                }
            }else{
                // Every page of a bought item clears the overlay and loads with the ordinary
                // options.
                rl_buy.setVisibility(View.GONE);
                rl_bim.setVisibility(View.GONE);
                rl_bim.setBackgroundColor(Color.parseColor("#00000000"));


                Glide.with(context)
                        .load(list.get(position).getUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Log.w("ftx", "onLoadFailed " + position);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                Log.w("ftx", "onResourceReady " + position);
                                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                Blurry.with(context).radius(25).from(bitmap).into(imageView);
                                preload(position);
                                return false;
                            }
                        })
                        .apply(option).into(imageView);
            }
        }
        // The click handler is set on every bind, replacing the one from the view's previous
        // position.
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnViewChangeListener.OnClick();
            }
        });

        Log.w("ftx", "position = " + position);
        Log.w("ftx", "list.get(position).getUrl() = " + list.get(position).getUrl());
    }

    /**
     * The given list replaces the held reference itself, so later changes the caller makes to it
     * show up here. notifyDataSetChanged makes the widget rebind its pages.
     */
    public void setItems(List<ImgDataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
