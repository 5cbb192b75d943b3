/*
 * Loads images from a URL string or a resource id into ImageViews through Glide, each public
 * method choosing one preset set of request options for placeholders, cropping, corner rounding or
 * circle cropping. Most option sets are built once in static fields when the class is first loaded
 * and reused by every call. The homeCategory presets are instead built fresh by private methods on
 * each call. Two methods load a bitmap first and hand it to Blurry for a blurred copy. One pair
 * warms Glide's disk cache for a URL and later reads from it, and isDestroy reports whether an
 * Activity context can still be used.
 */
package com.netease.nim.yunduo.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.DensityUtil;
import com.netease.nim.yunduo.R;

import jp.wasabeef.blurry.Blurry;

public class ImageUtils {

    /**
     * The same image is used while loading, when the url is null (fallback) and when the load
     * fails (error), so the view is never left blank.
     */
    private static final RequestOptions optionsNormal = new RequestOptions()
        .placeholder(R.mipmap.icon_placeholder_one)
        .fallback(R.mipmap.icon_placeholder_one)
        .error(R.mipmap.icon_placeholder_one);

    /**
     * CenterCrop runs before RoundedCorners so the corners are rounded on the cropped bitmap that
     * is actually shown; in the other order the crop would cut the rounded corners away. dp2px
     * scales by screen density, so 4dp becomes 12 pixels on a density 3.0 screen.
     */
    private static final RequestOptions roundOption = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(
        ConvertUtils.dp2px(4))).placeholder(R.mipmap.icon_placeholder_three)
        .error(R.mipmap.icon_placeholder_three)
        .fallback(R.mipmap.icon_placeholder_three);
    private static final RequestOptions roundOption8 = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(
        ConvertUtils.dp2px(8))).placeholder(R.mipmap.icon_placeholder_three)
        .error(R.mipmap.icon_placeholder_three)
        .fallback(R.mipmap.icon_placeholder_three);

    /**
     * Has no placeholder, so nothing is shown while the image is loading; only failure and a null
     * url get the default image.
     */
    private static final RequestOptions option = new RequestOptions()
        .error(R.mipmap.icon_placeholder_one)
        .fallback(R.mipmap.icon_placeholder_one);


    private static final RequestOptions circleOption = new RequestOptions().circleCrop()
        .error(R.mipmap.icon_placeholder_one)
        .fallback(R.mipmap.icon_placeholder_one);

    /**
     * Same circle crop as circleOption, but with a default head image for failed or null loads.
     */
    private static final RequestOptions headImagecircleOption =
        new RequestOptions().circleCrop()
            .error(R.mipmap.mine_default_head_male)
            .fallback(R.mipmap.mine_default_head_male);

    /**
     * Has no placeholder, error or fallback of its own; setRoundImageWithDefault sets the error
     * and fallback image before each use.
     */
    private static final RequestOptions roundCustomerOption = new RequestOptions().transforms(new CenterCrop(),
        new RoundedCorners(ConvertUtils.dp2px(
            6)));

    /**
     * Uses the same 4dp rounding and placeholder image as roundOption.
     */
    private static final RequestOptions roundOption4 = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(
        ConvertUtils.dp2px(
            4))).placeholder(R.mipmap.icon_placeholder_three)
        .error(R.mipmap.icon_placeholder_three)
        .fallback(R.mipmap.icon_placeholder_three);

    /**
     * The corner size is converted with the application from AppGlobals while the class
     * initializes, so that application must already be set before ImageUtils is first used.
     */
    private static final RequestOptions bannerOption = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(
        DensityUtil.dip2px(AppGlobals.getsApplication(),
            10))).placeholder(R.mipmap.icon_placeholder_banner)
        .error(R.mipmap.icon_placeholder_banner)
        .fallback(R.mipmap.icon_placeholder_banner);

    public static void setNormalImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
            .load(url)
            .apply(optionsNormal)
            .into(imageView);
    }

    /**
     * Loads the url as a Bitmap into a SimpleTarget instead of the ImageView; the view only
     * receives Blurry's blurred copy, radius 7, once the bitmap arrives. On a failed load
     * onResourceReady is not called and the view keeps whatever it showed.
     */
    public static void transformImage(Context context, String url, ImageView imageView) {

        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Blurry.with(context)
                        .radius(7)
                        .from(resource)
                        .into(imageView);
                }
            });
    }


    /**
     * Same flow as transformImage, with a stronger blur radius of 21.
     */
    public static void transformImage21(Context context, String url, ImageView imageView) {

        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Blurry.with(context)
                        .radius(21)
                        .from(resource)
                        .into(imageView);
                }
            });
    }


    /**
     * Unlike the static presets, each homeCategory method returns a new RequestOptions on every
     * call.
     */
    private final static RequestOptions homeCategoryOption() {
        return new RequestOptions().transforms(new CenterCrop())
            .placeholder(R.mipmap.icon_placeholder_one)
            .error(R.mipmap.icon_placeholder_one)
            .fallback(R.mipmap.icon_placeholder_one);
    }

    private final static RequestOptions homeCategory5Option() {
        return new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(5)))
            .placeholder(R.mipmap.icon_placeholder_one)
            .error(R.mipmap.icon_placeholder_one)
            .fallback(R.mipmap.icon_placeholder_one);
    }

    private final static RequestOptions homeCategory8Option() {
        return new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(8)))
            .placeholder(R.mipmap.icon_placeholder_one)
            .error(R.mipmap.icon_placeholder_one)
            .fallback(R.mipmap.icon_placeholder_one);
    }

    /**
     * Fits the whole image inside the view with FitCenter, then rounds its corners by 8dp.
     */
    private final static RequestOptions homeCategory5FitCenterOption() {
        return new RequestOptions().transforms(new FitCenter(), new RoundedCorners(ConvertUtils.dp2px(8)))
            .placeholder(R.mipmap.icon_placeholder_one)
            .error(R.mipmap.icon_placeholder_one)
            .fallback(R.mipmap.icon_placeholder_one);
    }


    private final static RequestOptions homeCategoryFitCenterOption() {
        return new RequestOptions().transforms(new FitCenter())
            .placeholder(R.mipmap.icon_placeholder_one)
            .error(R.mipmap.icon_placeholder_one)
            .fallback(R.mipmap.icon_placeholder_one);
    }

    /**
     * Uses option, so nothing shows during loading and the default image shows on failure or a
     * null url.
     */
    public static void setImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
            .load(url)
            .apply(option)
            .into(imageView);
    }

    /**
     * No options are applied, so there is no placeholder, error or fallback image.
     */
    public static void setImage2(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 给ImageView设置圆角图片
     */
    public static void setRoundCornerImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
            .load(url)
            .apply(roundOption)
            .into(imageView);
    }

    public static void setRoundCorner4Image(Context context, String url, ImageView imageView) {
        Glide.with(context)
            .load(url)
            .apply(roundOption4)
            .into(imageView);
    }

    public static void setRoundCorner8Image(Context context, String url, ImageView imageView) {
        Glide.with(context)
            .load(url)
            .apply(roundOption8)
            .into(imageView);
    }


    /**
     * 给ImageView设置圆角图片
     */
    public static void setRoundCornerImage(Context context, int url, ImageView imageView) {
        Glide.with(context)
            .load(url)
            .apply(roundOption)
            .into(imageView);
    }

    public static void setRoundCorner8Image(Context context, int url, ImageView imageView) {
        Glide.with(context)
            .load(url)
            .apply(roundOption8)
            .into(imageView);
    }


    /**
     * 给ImageView设置圆形图片
     */
    public static void setCircleImage(Context context, String url, ImageView imageView) {

        Glide.with(context)
            .load(url)
            .apply(circleOption)
            .into(imageView);
    }

    /**
     * 给ImageView设置头像圆形图片
     */
    public static void setHeadImage(Context context, String url, ImageView imageView) {

        Glide.with(context)
            .load(url)
            .apply(headImagecircleOption)
            .into(imageView);
    }


    public static void setCircleImage(Context context, int url, ImageView imageView) {
        Glide.with(context)
            .load(url)
            .apply(circleOption)
            .into(imageView);
    }

    /**
     * Overload that loads a drawable resource id instead of a url.
     */
    public static void setImage(Context context, int url, ImageView imageView) {
        Glide.with(context)
            .load(url)
            .apply(option)
            .into(imageView);
    }

    public static void setRoundImageWithDefault(Context context, String url, int defaultImage, ImageView imageView) {

        // Writes the caller's image into roundCustomerOption as both error and fallback before the
        // request is built from it.
        roundCustomerOption.error(defaultImage).fallback(defaultImage);
        Glide.with(context)
            .load(url)
            .apply(roundCustomerOption)
            .into(imageView);
    }

    public static void homeCategoryImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
            .load(url)
            .apply(homeCategoryOption())
            .into(imageView);
    }

    public static void homeCategory5Image(Context context, String url, ImageView imageView) {
        Glide.with(context)
            .load(url)
            .apply(homeCategory5Option())
            .into(imageView);
    }


    public static void homeCategory8Image(Context context, String url, ImageView imageView) {
        Glide.with(context)
            .load(url)
            .apply(homeCategory8Option())
            .into(imageView);
    }

    public static void homeCategory5FitCenterImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
            .load(url)
            .apply(homeCategory5FitCenterOption())
            .into(imageView);
    }

    public static void homeCategoryFitCenterImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
            .load(url)
            .apply(homeCategoryFitCenterOption())
            .into(imageView);
    }


    public static void setBannerImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
            .load(url)
            .apply(bannerOption)
            .into(imageView);
    }

    /**
     * 图片预加载
     */
    public static void imagePreLoad(Context context, String url) {

        // DiskCacheStrategy.DATA stores the downloaded source data on disk; preload then decodes
        // it at 120 by 120 pixels without any view.
        Glide.with(context)
            .load(url)
            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
            .preload(120, 120);
    }

    public static void showImage(Context context, String url, ImageView imageView) {
        // Uses the same DATA disk strategy as imagePreLoad, so an image preloaded there can be
        // read from disk here.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
    }

    /**
     * 判断 context 对应的 activity 是否为空、正在结束或已销毁
     */
    public static boolean isDestroy(Context context) {
        // A null context counts as destroyed, so callers can skip loading.
        if (null == context) {
            return true;
        } else {
            // The context must be an Activity; any other non-null context makes this cast throw
            // ClassCastException.
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
    }
}
