/*
 * Supplies the pages of a page-turning widget. Each item is an ImgDataBean whose URL is loaded
 * with Glide into a reused page layout, and each loaded image is then blurred with Blurry into the
 * same ImageView. The haveBuyFlag and xnStockCount strings choose what the last page shows: a buy
 * overlay, a sold-out hint, or nothing. Both constructors build the shared Glide options and call
 * preload(0) to warm the disk cache. Each successful page load then calls preload(position) to
 * fetch the next items ahead of time. Buy clicks go to the listener set through
 * setViewOnChangeListener.
 */
package com.galsalor.lib_common.view.turning;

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
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.ftx.dialog.SimpleLoadingDialog;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.blurry.Blurry;

public class PageWidgetAdapter extends BaseAdapter {
    private Context context = null;
    private LayoutInflater inflater = null;
    private List<ImgDataBean> list = null;

    /**
     * Stock count as text. Only the exact value "0" switches the last page's overlay from the buy
     * button to the sold-out hint.
     */
    private String xnStockCount ;
    SimpleLoadingDialog dialog;
    /**
     * Purchase flag as text. Only "0" enables the overlay on the last page. Any other value that
     * passes StringUtil.isNotNull gives plain pages. A value that fails that check takes the
     * branch that may tint the image background by type.
     */
    private String haveBuyFlag ;
    /**
     * Set only by the five-argument constructor. The value 1 gives the ImageView a night_ff
     * background, and only on the branch where haveBuyFlag fails StringUtil.isNotNull.
     */
    private int type=0;
    private OnBuyViewChangeListener mOnViewChangeListener;

    /**
     * Stores the receiver of buy-button clicks. setViewContent calls it with no null check, so it
     * must be set before a page's buy button can be tapped.
     */
    public void setViewOnChangeListener(OnBuyViewChangeListener onViewChangeListener){
        mOnViewChangeListener = onViewChangeListener;
    }

    public interface OnBuyViewChangeListener {
        void OnClick();
    }

    /**
     * A null list is replaced with an empty one, so getCount returns 0. A non-null list is kept by
     * reference, so the isLoad marks written by preload land on the caller's own beans.
     */
    public PageWidgetAdapter(Context context, List<ImgDataBean> list, String haveBuyFlag,String xnStockCount) {
        this.context = context;
        this.haveBuyFlag = haveBuyFlag;
        this.xnStockCount = xnStockCount;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(list == null){
            this.list = new ArrayList<ImgDataBean>();
        }else{
            this.list = list;
        }
        dialog = new SimpleLoadingDialog(context);
        // option and dimoption get the same error image, fallback image and DATA disk-cache
        // strategy. The last page of the "0" branch uses dimoption, and every other load uses
        // option.
        option = new RequestOptions()
                .error(R.mipmap.icon_placeholder_one)//加载失败显示图片
                .diskCacheStrategy(DiskCacheStrategy.DATA)//优先显示缓存图片
                .fallback(R.mipmap.icon_placeholder_one);
        dimoption = new RequestOptions()
                .error(R.mipmap.icon_placeholder_one)//加载失败显示图片
                .diskCacheStrategy(DiskCacheStrategy.DATA)//优先显示缓存图片
                .fallback(R.mipmap.icon_placeholder_one);
        // Must run after list is assigned, because preload reads it. This call warms the cache for
        // items 0 to 4.
        preload(0);
    }
    /**
     * Same steps as the four-argument constructor, but it also stores type. TurningPageView passes
     * 1 here for its night-style mode.
     */
    public PageWidgetAdapter(Context context, List<ImgDataBean> list, String haveBuyFlag,String xnStockCount,int type) {
        this.context = context;
        this.haveBuyFlag = haveBuyFlag;
        this.type = type;
        this.xnStockCount = xnStockCount;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(list == null){
            this.list = new ArrayList<ImgDataBean>();
        }else{
            this.list = list;
        }
        dialog = new SimpleLoadingDialog(context);
        option = new RequestOptions()
                .error(R.mipmap.icon_placeholder_one)//加载失败显示图片
                .diskCacheStrategy(DiskCacheStrategy.DATA)//优先显示缓存图片
                .fallback(R.mipmap.icon_placeholder_one);
        dimoption = new RequestOptions()
                .error(R.mipmap.icon_placeholder_one)//加载失败显示图片
                .diskCacheStrategy(DiskCacheStrategy.DATA)//优先显示缓存图片
                .fallback(R.mipmap.icon_placeholder_one);
        preload(0);
    }

    RequestOptions option;

    /**
     * Preloads items index to index+4 into Glide's disk cache, capped by the list size. For
     * example, with 12 items and index 9, Math.min(12, 14) limits the loop to items 9, 10 and 11.
     * With index 0 it covers items 0 to 4. Items already marked isLoad are skipped, so repeated
     * calls from setViewContent request each URL again only until one preload of it has succeeded.
     */
    private void preload(int index) {
        for (int i = index; i < Math.min(list.size(), index+5); i++) {

            if (list.get(i).isLoad)continue;

            // The anonymous listener can only capture an effectively final copy of the loop
            // variable.
            int finalI = i;

            Glide.with(context)
                    .load(list.get(i).getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .listener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            Log.w("ftx","onLoadFailed 00");

                            // Returning false keeps Glide's normal failure handling. The item
                            // stays unmarked, so a later preload call tries it again.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Log.w("ftx","onResourceReady 00");

                            // The mark is set only on success and only when this asynchronous
                            // callback runs. A preload call made before then may request the same
                            // item a second time.
                            list.get(finalI).setLoad(true);

                            return false;
                        }
                    })
                    .preload();
        }

    }

    RequestOptions dimoption;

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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup viewGroup;

        if (convertView == null) {
            viewGroup = (ViewGroup) inflater.inflate(
                    R.layout.view_item_page_widget, null);
        } else {
            viewGroup = (ViewGroup) convertView;
        }

        setViewContent(viewGroup, position);

        return viewGroup;
    }

    /**
     * Static variant that needs no adapter. It preloads the first five URLs of the given list into
     * the disk cache. It keeps no isLoad marks, so calling it again requests the same URLs again.
     */
    public static void preloadData(Context context, List<String> list) {
        for (int i = 0; i < Math.min(list.size(), 5); i++) {

            Glide.with(context)
                    .load(list.get(i))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .listener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            Log.w("ftx","onLoadFailed 00");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Log.w("ftx","onResourceReady 00");
                            return false;
                        }
                    })
                    .preload();
        }
    }

    /**
     * Picks one of three layouts. If haveBuyFlag is "0" and position is the last one (position+1
     * == size, e.g. position 9 of 10 items), the overlay is shown. If the flag is "0" on an
     * earlier page, or is any other value that passes the null check, the overlay is hidden. If
     * the flag fails the null check, only the image and possibly its background are touched. In
     * every case the image is loaded, blurred with radius 25 into imageView, and preload(position)
     * is run.
     */
    private void setViewContent(ViewGroup vp, final int position) {
        final ImageView imageView = vp.findViewById(R.id.pdf_show_img);
        LinearLayout bimLayout = vp.findViewById(R.id.rl_bim);
        TextView buy = vp.findViewById(R.id.buy);
        LinearLayout rl_buy = vp.findViewById(R.id.rl_buy);//点击购买布局
        TextView tv_hint = vp.findViewById(R.id.tv_hint);
        // Localized strings are looked up on every bind. An empty result falls back to the app's
        // own string resources.
        String mall_tyyd_end = LocalCacheUtils.getLanguageKVSName("mall","mall_tyyd_end");
        String mall_buy = LocalCacheUtils.getLanguageKVSName("mall","goto_buy");
        buy.setText(TextUtils.isEmpty(mall_buy)?context.getString(R.string.text_goto_buy):mall_buy);
        if (StringUtil.isNotNull(haveBuyFlag)){
            if (haveBuyFlag.equals("0")){
                if ((position+1) == list.size()){
                    rl_buy.setVisibility(View.VISIBLE);
                    bimLayout.setVisibility(View.VISIBLE);
                    // Semi-transparent black tint behind the overlay. The hidden-overlay branches
                    // reset it to fully transparent.
                    bimLayout.setBackgroundColor(Color.parseColor("#4D000000"));
                    //判断是否为虚拟物品且是否已售完
                    if (StringUtil.isNotNull(xnStockCount)&&xnStockCount.equals("0")){
                        //已售完
                        buy.setVisibility(View.GONE);
                        // Same lookup-then-fallback rule as the buy label, using the sold-out
                        // resource.
                        String mall_outOfStock = LocalCacheUtils.getLanguageKVSName("mall","soldOut_tip");
                        tv_hint.setText(TextUtils.isEmpty(mall_outOfStock)?context.getString(R.string.text_sold_out_tip):mall_outOfStock);
                    }else {
                        //未售完
                        tv_hint.setText(TextUtils.isEmpty(mall_tyyd_end)?context.getString(R.string.text_mall_tyyd_end):mall_tyyd_end);
                        // Set explicitly because the sold-out path sets this same button to GONE.
                        buy.setVisibility(View.VISIBLE);
                    }
                    Glide.with(context)
                            .load(list.get(position).getUrl())
                            .listener(new RequestListener<Drawable>() {

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                    Log.w("ftx","onLoadFailed " + position);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    Log.w("ftx","onResourceReady " + position);
                                    // The loaded drawable's bitmap is blurred straight into
                                    // imageView. Returning false below still lets Glide hand the
                                    // resource to its own target.
                                    Bitmap bmp = ((BitmapDrawable) resource).getBitmap();
                                    Blurry.with(context).radius(25).from(bmp).into(imageView);
                                    // Chains preloading, so each displayed page warms the cache
                                    // for itself and the next four items.
                                    preload(position);
                                    return false;
                                }
                            })
                            .apply(dimoption)
                            .into(imageView);
                }else {
                    // Hidden explicitly, because a reused view may come from the last page with
                    // the overlay shown.
                    rl_buy.setVisibility(View.GONE);
                    bimLayout.setVisibility(View.GONE);
                    bimLayout.setBackgroundColor(Color.parseColor("#00000000"));
                    Glide.with(context)
                            .load(list.get(position).getUrl())
                            .listener(new RequestListener<Drawable>() {

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                    Log.w("ftx","onLoadFailed " + position);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    Log.w("ftx","onResourceReady " + position);
                                    Bitmap bmp = ((BitmapDrawable) resource).getBitmap();
                                    Blurry.with(context).radius(25).from(bmp).into(imageView);
                                    preload(position);
                                    return false;
                                }
                            })
                            .apply(option)
                            .into(imageView);
                }
            }else {
                rl_buy.setVisibility(View.GONE);
                bimLayout.setVisibility(View.GONE);
                bimLayout.setBackgroundColor(Color.parseColor("#00000000"));
                Glide.with(context)
                        .load(list.get(position).getUrl())
                        .listener(new RequestListener<Drawable>() {

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                Log.w("ftx","onLoadFailed " + position);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                Log.w("ftx","onResourceReady " + position);
                                Bitmap bmp = ((BitmapDrawable) resource).getBitmap();
                                Blurry.with(context).radius(25).from(bmp).into(imageView);
                                preload(position);
                                return false;
                            }
                        })
                        .apply(option)
                        .into(imageView);
            }
        }else {
            // Only type 1, from the five-argument constructor, sets this background. Other values
            // leave the ImageView's background as it was.
            if (type == 1) {
                imageView.setBackgroundColor(context.getResources().getColor(R.color.night_ff));
            }
            Glide.with(context)
                    .load(list.get(position).getUrl())
                    .listener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            Log.w("ftx","onLoadFailed " + position);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Log.w("ftx","onResourceReady " + position);
                            Bitmap bmp = ((BitmapDrawable) resource).getBitmap();
                            Blurry.with(context).radius(25).from(bmp).into(imageView);
                            preload(position);
                            return false;
                        }
                    })
                    .apply(option)
                    .into(imageView);
        }

        // A new click listener is attached on every bind, replacing the one left from the view's
        // previous position.
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnViewChangeListener.OnClick();
            }
        });

        // Debug logging of the bound position and its URL.
        Log.w("ftx","position = " + position);
        Log.w("ftx","list.get(position).getUrl() = " + list.get(position).getUrl());
    }

    /**
     * Replaces the list reference and asks the widget to redraw. A null argument is stored as is,
     * and no preload runs, so new items are first fetched when their pages are displayed.
     */
    public void setItems(List<ImgDataBean> items){
        list= items;

        notifyDataSetChanged();
    }
}
