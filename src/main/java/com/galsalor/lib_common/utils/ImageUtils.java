/*
 * Loads images into ImageViews through Glide. Each public setter pairs a source (URL string,
 * resource id, Bitmap or Uri) with one of many prebuilt RequestOptions that fix the crop, the
 * rounded-corner radius and the placeholder, error and fallback drawables. Most setters first ask
 * isDestroy whether the context can still host a load; the rest pass the context straight to
 * Glide. The option fields are built once when the class loads, sized through the application from
 * AppGlobals, and every call naming a field reuses it. getImageInfo finds an image's width and
 * height from a SharedPreferences cache, from numbers in the URL, or from an image-info query to
 * one cloud host, and reports through ImageInfoCallBack.
 */
package com.galsalor.lib_common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.bean.ImageInfoBean;
import com.galsalor.lib_common.constants.AppGlobals;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ImageUtils {
    /**
     * The same icon shows while loading (placeholder), on failure (error) and for a null model
     * (fallback). No transformation is set, so Glide picks one from the ImageView's scaleType.
     */
    private final static RequestOptions optionsNormal = new RequestOptions()
            .placeholder(R.mipmap.icon_placeholder_one)
            .fallback(R.mipmap.icon_placeholder_one)
            .error(R.mipmap.icon_placeholder_one);

    /**
     * Loads an in-memory Bitmap with no isDestroy guard, so the caller must pass a context that is
     * still alive.
     */
    public static void setNormalImage(Context context, Bitmap imgUrl, ImageView imageView) {
        Glide.with(context).load(imgUrl).apply(optionsNormal).into(imageView);
    }

    /**
     * Also unguarded; a null imgUrl shows the fallback icon instead of starting a request.
     */
    public static void setNormalImage(Context context, String imgUrl, ImageView imageView) {
        Glide.with(context).load(imgUrl).apply(optionsNormal).into(imageView);
    }

    /**
     * CenterCrop runs before RoundedCorners so the corners are cut on the cropped bounds that fill
     * the view. The radius is computed once at class load with the application context.
     */
    private final static RequestOptions roundOption = new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 4)))
            .placeholder(R.mipmap.icon_placeholder_three)
            .error(R.mipmap.icon_placeholder_three)
            .fallback(R.mipmap.icon_placeholder_three);

    /**
     * FitCenter keeps the whole image, so the 10-unit corners land on the scaled image, which may
     * be smaller than the view, not on the view's edges.
     */
    private final static RequestOptions roundOptionFitCenter10 = new RequestOptions()
            .transforms(new FitCenter(),new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 10)))
            .placeholder(R.mipmap.icon_placeholder_three)
            .error(R.mipmap.icon_placeholder_three)
            .fallback(R.mipmap.icon_placeholder_three);


    /**
     * Same transforms as roundOption, but with the banner drawables for loading, failure and null.
     */
    private final static RequestOptions roundOptionBanner = new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 4)))
            .placeholder(R.mipmap.icon_placeholder_banner)
            .error(R.mipmap.icon_placeholder_banner)
            .fallback(R.mipmap.icon_placeholder_banner);

    /**
     * Fit-center with 4-unit corners, so the entire picture stays visible inside the view.
     */
    private final static RequestOptions roundOption1 = new RequestOptions()
            .transforms(new FitCenter(),new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 4)))
            .placeholder(R.mipmap.icon_placeholder_three)
            .error(R.mipmap.icon_placeholder_three)
            .fallback(R.mipmap.icon_placeholder_three);

    /**
     * Fit-center only, with no rounding; setting it stops Glide from applying its own
     * scaleType-based transform.
     */
    private final static RequestOptions roundOption11 = new RequestOptions()
            .transforms(new FitCenter())
            .placeholder(R.mipmap.icon_placeholder_three)
            .error(R.mipmap.icon_placeholder_three)
            .fallback(R.mipmap.icon_placeholder_three);

    /**
     * No placeholder, so the view shows no image while loading. The icon appears only on error or
     * for a null model.
     */
    private final static RequestOptions option = new RequestOptions()
            .error(R.mipmap.icon_placeholder_three)
            .fallback(R.mipmap.icon_placeholder_three);

    private final static RequestOptions optionNewDef = new RequestOptions()
            .placeholder(R.mipmap.ic_message_def)
            .error(R.mipmap.ic_message_def)
            .fallback(R.mipmap.ic_message_def);


    /**
     * circleCrop with no placeholder; error and null sources show icon_placeholder_one, itself
     * cropped to a circle.
     */
    private final static RequestOptions circleOption = new RequestOptions()
            .circleCrop()
            .error(R.mipmap.icon_placeholder_one)
            .fallback(R.mipmap.icon_placeholder_one);

    /**
     * Circle avatar that shows the default head drawable in all three states.
     */
    private final static RequestOptions headImagecircleOption = new RequestOptions()
            .circleCrop()
            .error(R.mipmap.icon_default_head_male)
            .placeholder(R.mipmap.icon_default_head_male)
            .fallback(R.mipmap.icon_default_head_male);

    private final static RequestOptions headNewImagecircleOption = new RequestOptions()
            .circleCrop()
            .error(R.mipmap.ic_new_def_head)
            .placeholder(R.mipmap.ic_new_def_head)
            .fallback(R.mipmap.ic_new_def_head);


    /**
     * Carries no drawables of its own; setRoundImageWithDefault adds error and fallback from its
     * resourceId argument.
     */
    private static final RequestOptions roundCustomerOption = new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 6)));

    private static final RequestOptions roundCustomerOptionFitCenter = new RequestOptions()
            .transforms(new FitCenter(),new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 6)));

    /**
     * No drawables at all, so a failed or null source leaves the view without an image.
     */
    private final static RequestOptions newroundOption = new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 4)));


    /**
     * Despite the head drawables, this is a 4-unit rounded rectangle after FitCenter, not a
     * circle.
     */
    private final static RequestOptions headImagecircleOption2 = new RequestOptions()
            .transforms(new FitCenter(),new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 4)))
            .error(R.mipmap.icon_default_head_male)
            .placeholder(R.mipmap.icon_default_head_male)
            .fallback(R.mipmap.icon_default_head_male);
    /**
     * 8-unit corners after CenterCrop; roundOption9 below differs only in using live_default_bg.
     */
    private final static RequestOptions roundOption8 = new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 8)))
            .placeholder(R.mipmap.icon_placeholder_one)
            .error(R.mipmap.icon_placeholder_one)
            .fallback(R.mipmap.icon_placeholder_one);

    private final static RequestOptions roundOption9 = new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 8)))
            .placeholder(R.mipmap.live_default_bg)
            .error(R.mipmap.live_default_bg)
            .fallback(R.mipmap.live_default_bg);


    /**
     * Public, so other classes can apply this 6-unit centre-crop set to their own Glide requests.
     */
    public final static RequestOptions roundOption6 = new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 6)))
            .placeholder(R.mipmap.icon_placeholder_one)
            .error(R.mipmap.icon_placeholder_one)
            .fallback(R.mipmap.icon_placeholder_one);


    public final static RequestOptions roundOption2 = new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 2)))
            .placeholder(R.mipmap.icon_placeholder_one)
            .error(R.mipmap.icon_placeholder_one)
            .fallback(R.mipmap.icon_placeholder_one);


    /**
     * Public fit-center variant with 6-unit corners; the image is scaled to fit before the corners
     * are cut.
     */
    public  final static RequestOptions roundOptionFc6 = new RequestOptions()
            .transforms(new FitCenter(),new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 6)))
            .placeholder(R.mipmap.icon_placeholder_one)
            .error(R.mipmap.icon_placeholder_one)
            .fallback(R.mipmap.icon_placeholder_one);

    public final static RequestOptions roundOption5= new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 5)))
            .placeholder(R.mipmap.icon_placeholder_one)
            .error(R.mipmap.icon_placeholder_one)
            .fallback(R.mipmap.icon_placeholder_one);

    /**
     * RoundedCorners alone: no crop or fit runs first, and because a transform is set, Glide skips
     * its scaleType-based one, so the corners are cut on the image as decoded.
     */
    public final static RequestOptions roundOptionNull5= new RequestOptions()
            .transforms(new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 5)))
            .placeholder(R.mipmap.icon_placeholder_one)
            .error(R.mipmap.icon_placeholder_one)
            .fallback(R.mipmap.icon_placeholder_one);

    /**
     * Converts 4 dp to pixels with ConvertUtils instead of DensityUtil and the application
     * context.
     */
    private final static RequestOptions roundOption4= new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(ConvertUtils.dp2px(4)))
            .placeholder(R.mipmap.icon_placeholder_one)
            .error(R.mipmap.icon_placeholder_one)
            .fallback(R.mipmap.icon_placeholder_one);


    private final static RequestOptions roundOption4Def= new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(ConvertUtils.dp2px(4)))
            .placeholder(R.mipmap.ic_common_def_img)
            .error(R.mipmap.ic_common_def_img)
            .fallback(R.mipmap.ic_common_def_img);

    /**
     * Like roundOption4Def but with no crop step, so the 4 dp corners apply to the uncropped
     * image.
     */
    private final static RequestOptions roundOption4NoTr= new RequestOptions()
            .transforms(new RoundedCorners(ConvertUtils.dp2px(4)))
            .placeholder(R.mipmap.ic_common_def_img)
            .error(R.mipmap.ic_common_def_img)
            .fallback(R.mipmap.ic_common_def_img);


    /**
     * Same transforms and drawables as roundOptionBanner; the two fields are separate instances.
     */
    private final static RequestOptions bannerOption = new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 4)))
            .placeholder(R.mipmap.icon_placeholder_banner)
            .error(R.mipmap.icon_placeholder_banner)
            .fallback(R.mipmap.icon_placeholder_banner);

    private final static RequestOptions bannerOption1 = new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 10)))
            .placeholder(R.mipmap.icon_placeholder_banner)
            .error(R.mipmap.icon_placeholder_banner)
            .fallback(R.mipmap.icon_placeholder_banner);

    /**
     * Banner drawables only, with no transform, so scaling follows the ImageView's scaleType.
     */
    private final static RequestOptions bannerOption2 = new RequestOptions()
            .placeholder(R.mipmap.icon_placeholder_banner)
            .error(R.mipmap.icon_placeholder_banner)
            .fallback(R.mipmap.icon_placeholder_banner);


    /**
     * CenterCrop with 5-unit corners and no drawables; used by setFitCenterImageUri10.
     */
    private final static RequestOptions roundOption10 = new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 5)));


    /**
     * Builds a new RequestOptions on every call, so no caller shares or alters another's instance.
     */
    private  static final RequestOptions homeCategoryOption(){
        return new RequestOptions()
                .placeholder(R.mipmap.icon_placeholder_one)
                .error(R.mipmap.icon_placeholder_one)
                .fallback(R.mipmap.icon_placeholder_one);
    }
    /**
     * centerCrop only, with no rounded corners; used by setDefaultImage. It is a method, not the
     * roundOption field.
     */
    private  static final RequestOptions roundOption(){
        return new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.icon_placeholder_one)
                .error(R.mipmap.icon_placeholder_one)
                .fallback(R.mipmap.icon_placeholder_one);
    }

    /**
     * Applies 5-unit corners without a crop or fit step first, on a fresh instance each call.
     */
    private  static final RequestOptions homeCategory5Option(){
        return new RequestOptions()
                .transforms(new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 5)))
                .placeholder(R.mipmap.icon_placeholder_one)
                .error(R.mipmap.icon_placeholder_one)
                .fallback(R.mipmap.icon_placeholder_one);
    }

    public static void setImage(Context context, String url, ImageView imageView) {
        // Stops before Glide.with when the context is null or its Activity is finishing or
        // destroyed; Glide throws when asked to load for a destroyed Activity.
        if (isDestroy(context)) return;
        Glide.with(context).load(url).apply(option).into(imageView);
    }
    public static void setImageSignature(Context context, String url, ImageView imageView,String signature) {
        if (isDestroy(context)) return;
        // ObjectKey(signature) becomes part of the cache key, so a new signature forces a fresh
        // load of the same URL. skipMemoryCache bypasses the memory cache, ALL keeps source and
        // result on disk, and SIZE_ORIGINAL decodes at full size instead of the view's size. There
        // is no placeholder or error drawable.
        Glide.with(context).load(url).apply(new RequestOptions()
                .signature(new ObjectKey(signature))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .override(Target.SIZE_ORIGINAL)).into(imageView);
    }

    public static void setImage1(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        Glide.with(context).load(url).apply(roundOption11).into(imageView);
    }

    public static void setImageLocation(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        // DATA keeps only the downloaded bytes on disk, so later loads at other sizes decode from
        // one copy instead of fetching again.
        Glide.with(context).load(url).apply(option).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
    }


    public static void setImageNewDef(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        Glide.with(context).load(url).apply(optionNewDef).into(imageView);
    }


    /**
     * roundOption here is the 4-unit CenterCrop field, not the roundOption() method of the same
     * name.
     */
    public static void setRoundCornerImage(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        Glide.with(context).load(url).apply(roundOption).into(imageView);
    }

    /**
     * Unguarded Bitmap load with fit-center and 4-unit corners.
     */
    public static void setRoundCornerBitmapImage(Context context, Bitmap bitmap, ImageView imageView) {
        Glide.with(context).load(bitmap).apply(roundOption1).into(imageView);
    }

    public static void setRound5CornerBitmapImage(Context context, Bitmap bitmap, ImageView imageView) {
         Glide.with(context).load(bitmap).apply(roundOption5).into(imageView);
    }


    public static void setRoundCornerImageDiskCache(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        // RESOURCE caches only the transformed result on disk, so a repeat load with these same
        // options skips decoding and transforming.
        Glide.with(context).load(url).apply(roundOption).diskCacheStrategy(
                DiskCacheStrategy.RESOURCE).into(imageView);
    }
    public static void setFitCenterImage10(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        Glide.with(context).load(url).apply(roundOptionFitCenter10).into(imageView);
    }

    public static void setRoundBannerImage(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        Glide.with(context).load(url).apply(roundOptionBanner).into(imageView);
    }


    public static void setRoundCornerImage1(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        Glide.with(context).load(url).apply(roundOption1).into(imageView);
    }

    /**
     * Same options as the URL overload, loading a drawable resource id.
     */
    public static void setRoundCornerImage(Context context, int drawableId, ImageView imageView) {
        if (isDestroy(context)) return;
        Glide.with(context).load(drawableId).apply(roundOption).into(imageView);
    }


    public static void setNewRoundCornerImage(Context context, int drawableId, ImageView imageView) {
        if (isDestroy(context)) return;
        Glide.with(context).load(drawableId).apply(newroundOption).into(imageView);
    }

    /**
     * Unlike the resource-id overload above, this has no isDestroy guard.
     */
    public static void setNewRoundCornerImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(newroundOption).into(imageView);
    }

    public static void setCircleImage(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        Glide.with(context).load(url).apply(circleOption).into(imageView);
    }

    public static void setHeadImage(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        // A null url shows the default head through fallback, with no request made.
        Glide.with(context).load(url).apply(headImagecircleOption).into(imageView);
    }
    public static void setHeadImage2(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        // Rounded-rectangle avatar; see headImagecircleOption2.
        Glide.with(context).load(url).apply(headImagecircleOption2).into(imageView);
    }

    public static void setNewHeadImage(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        Glide.with(context).load(url).apply(headNewImagecircleOption).into(imageView);
    }


    public static void setHeadImage(Context context, int drawableId, ImageView imageView) {
        if (isDestroy(context)) return;
        Glide.with(context).load(drawableId).apply(headImagecircleOption).into(imageView);
    }


    /**
     * Unguarded; the context must still be alive.
     */
    public static void setCircleImage(Context context, int drawableId, ImageView imageView) {
        Glide.with(context).load(drawableId).apply(circleOption).into(imageView);
    }

    public static void setImage(Context context, int drawableId, ImageView imageView) {
        if (isDestroy(context)) return;
        Glide.with(context).load(drawableId).apply(option).into(imageView);
    }


    public static void setRoundImageWithDefault(Context context,
                                                String url, int resourceId, ImageView imageView) {
        if (isDestroy(context)) return;
        // op refers to roundCustomerOption: 6-unit corners after CenterCrop.
        RequestOptions op = roundCustomerOption;
        // resourceId is set as the error and fallback drawable on the options applied below; no
        // placeholder is set, so the view is blank while loading.
        op.error(resourceId);
        op.fallback(resourceId);
        Glide.with(context).load(url).apply(op).into(imageView);
    }

    public static void setRoundImageWithDefaultFitCenter(Context context,
                                                String url, int resourceId, ImageView imageView) {
        // Fit-center counterpart of setRoundImageWithDefault, with no isDestroy guard.
        RequestOptions op = roundCustomerOptionFitCenter;
        op.error(resourceId);
        op.fallback(resourceId);
        Glide.with(context).load(url).apply(op).into(imageView);
    }
    public static void homeCategoryImage(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        // A fresh options instance per call, with icon_placeholder_one and no transform.
        Glide.with(context).load(url).apply(homeCategoryOption()).into(imageView);
    }
    public static void homeCategory5Image(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        Glide.with(context).load(url).apply(homeCategory5Option()).into(imageView);
    }
    /**
     * Unguarded; centre-crops through roundOption() with no rounding.
     */
    public static void setDefaultImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(roundOption()).into(imageView);
    }


    public static void setRoundCorner8Image(Context context, int drawableId, ImageView imageView) {
        if (isDestroy(context)) return;
        Glide.with(context).load(drawableId).apply(roundOption8).into(imageView);
    }

    public static void setRoundCorner8Image(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        // 8-unit centre-crop with icon_placeholder_one in all three states.
        Glide.with(context).load(url).apply(roundOption8).into(imageView);
    }

    public static void setRoundCorner9Image(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        // Same 8-unit transform, with live_default_bg while loading, on error and for null.
        Glide.with(context).load(url).apply(roundOption9).into(imageView);
    }

    public static void setRoundCorner6Image(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        Glide.with(context).load(url).apply(roundOption6).into(imageView);
    }

    public static void setRoundCorner2Image(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        Glide.with(context).load(url).apply(roundOption2).into(imageView);
    }

    public static void setRoundCorner2ImageGif(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        // Adds a 15000 ms timeout for the fetch; otherwise identical to setRoundCorner2Image.
        Glide.with(context).load(url).timeout(15000).apply(roundOption2).into(imageView);
    }

    public static void setRoundCorner6FcImage(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        Glide.with(context).load(url).apply(roundOptionFc6).into(imageView);
    }

    public static void setRoundCorner5Image(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        Glide.with(context).load(url).apply(roundOption5).into(imageView);
    }

    public static void setRoundCornerNull5Image(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        // Corners are cut on the image as decoded, with no crop or fit first.
        Glide.with(context).load(url).apply(roundOptionNull5).into(imageView);
    }

    public static void setBannerImage(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        Glide.with(context).load(url).apply(bannerOption).into(imageView);
    }

    public static void setBannerImageDiskCache(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        // Banner load that also keeps the rounded result in the disk cache.
        Glide.with(context).load(url).apply(bannerOption).diskCacheStrategy(
                DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void setBannerImage1(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        Glide.with(context).load(url).apply(bannerOption1).into(imageView);
    }

    public static void setBannerImage1(Context context, int drawableId, ImageView imageView) {
        if (isDestroy(context)) return;
        // Resource-id banner with 10-unit corners; RESOURCE stores the transformed bitmap on disk.
        Glide.with(context).load(drawableId).apply(bannerOption1).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }


    public static void setRoundCorner4Image(Context context, String url, ImageView imageView) {
     if (isDestroy(context)) return;
        Glide.with(context).load(url).apply(roundOption4).into(imageView);
    }

    public static void setRoundCorner4DefImage(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        // 4 dp centre-crop with ic_common_def_img in place of the placeholder icon.
        Glide.with(context).load(url).apply(roundOption4Def).into(imageView);
    }

    public static void setRoundCorner4NoTrImage(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        // 4 dp corners without cropping, with ic_common_def_img as the default.
        Glide.with(context).load(url).apply(roundOption4NoTr).into(imageView);
    }

    public static void setFitCenterImageUri10(Context context, Uri uri, ImageView imageView) {
        // Unguarded Uri load; roundOption10 is CenterCrop with 5-unit corners.
        Glide.with(context).load(uri).apply(roundOption10).into(imageView);
    }

    public static void preLoadImage(Context context, String imageUrl){
        if (isDestroy(context)) return;
        // Fetches and decodes at 120x120 with no view, to warm the caches; DATA keeps the raw
        // bytes, so a later load at a different size can decode from disk without downloading.
        Glide.with(context).load(imageUrl).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)).preload(120,120);
    }

    public static void preLoadImage(Context context, String imageUrl, int width, int height){
        if (isDestroy(context)) return;
        // Same as above with a caller-chosen size; width and height are passed to preload
        // unchanged.
        Glide.with(context).load(imageUrl).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)).preload(width,height);
    }

    public static void transformImage(Context context, String url, ImageView imageView, int width) {
    }

    public static void setRoundCorner6Image1(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        // 6-unit centre-crop that keeps the transformed result in the disk cache.
        Glide.with(context).load(url).apply(roundOption6).diskCacheStrategy(
                DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void setRoundCorner6FcImage1(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        // Fit-center with 6-unit corners, also keeping the transformed result on disk.
        Glide.with(context).load(url).apply(roundOptionFc6).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void notDefaultImage(Context context, String url, ImageView imageView) {
        // No options and no guard: no placeholder or error drawable, and scaling follows the
        // ImageView's scaleType.
        Glide.with(context).load(url).into(imageView);
    }


    public static void setBannerImage2(Context context, int drawableId, ImageView imageView) {
        if (isDestroy(context)) return;
        // Banner drawables with no transform, from a resource id.
        Glide.with(context).load(drawableId).apply(bannerOption2).into(imageView);
    }

    public static void setBannerImage2(Context context, String url, ImageView imageView) {
        if (isDestroy(context)) return;
        Glide.with(context).load(url).apply(bannerOption2).into(imageView);
    }


    /**
     * Returns true for a null context or an Activity that is finishing or destroyed. Any other
     * Context, such as the application, returns false and is treated as usable.
     */
    public static boolean isDestroy(Context context) {
        if (null == context) return true;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }


    /**
     * Resolves width and height in order: the SharedPreferences entry keyed by the exact URL, then
     * numbers parsed from the URL, then a remote image-info query. Cache hits and parsed sizes
     * call back before this method returns; the query calls back later from the HTTP callback.
     */
    public static void getImageInfo(final String urlTemp, ImageInfoCallBack imageInfoCallBack) {

        // A null or empty URL reports requestException with a null bean and caches nothing.
        if (TextUtils.isEmpty(urlTemp)) {
            imageInfoCallBack.requestException(null);
            return;
        }

        // The key is the whole URL, including any query, so the same image with a different
        // timestamp is looked up separately; the "" default marks a miss.
        String imageInfo = SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), urlTemp, "");
        if (TextUtils.isEmpty(imageInfo)) {
            // width and height may be encoded in the url as ..._width_height_...
            if (urlTemp.contains("_")) {
                String[] imageSize = urlTemp.split("_");
                // Length above 3 needs at least three underscores, so the size pair is followed by
                // a further segment.
                if (null != imageSize && imageSize.length > 3) {
                    if (!TextUtils.isEmpty(imageSize[1]) && !TextUtils.isEmpty(imageSize[2])) {
                        try {
                            // A part that is not an integer throws NumberFormatException, which is
                            // logged, and the code falls through to the host check below.
                            int width = Integer.parseInt(imageSize[1]);
                            int height = Integer.parseInt(imageSize[2]);
                            ImageInfoBean imageInfoBean = new ImageInfoBean();
                            imageInfoBean.setWidth(width);
                            imageInfoBean.setHeight(height);
                            // Stores the size as JSON under the URL, so the next call takes the
                            // cached branch.
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(),
                                    urlTemp,
                                    GsonUtil.createGsonString(imageInfoBean));
                            imageInfoCallBack.requestSuccess(imageInfoBean);
                            return;
                        } catch (NumberFormatException e) {
                            Log.w("ftx", "输入的不是整数！");
                        }
                    }
                }
            }
            // Any url not containing this host ends in requestFail, unless its size was just
            // parsed from its name.
            if (urlTemp.contains("huaweicloud.com")) {
                // ask the image service for the size, without the timestamp query
                String url = urlTemp;
                if (url.contains("?timestamp")) {
                    String[] imageSize = url.split("timestamp");
                    if (null != imageSize && imageSize.length >= 1) {
                        url = imageSize[0];
                        if (url.endsWith("?")) {
                            // replace drops every "?" in the string, not only the trailing one.
                            url = url.replace("?", "");
                        }
                    }
                }
                // Appends the image-info query to the bare URL and waits for the response.
                OkHttpUtils.get().url(url + "?x-image-process=image/info").build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Network errors report requestFail and cache nothing, so a later call
                        // queries again.
                        imageInfoCallBack.requestFail(null);
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // Accepts any body mentioning both words; the raw body is cached as is, so
                        // later hits parse the same server JSON into ImageInfoBean.
                        if (s != null && s.contains("height") && s.contains("width")) {
                            ImageInfoBean imageInfoBean = GsonUtil.changeGsonToBean(s, ImageInfoBean.class);
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), urlTemp, s);
                            imageInfoCallBack.requestSuccess(imageInfoBean);
                        } else {
                            imageInfoCallBack.requestFail(null);
                        }
                    }
                });

            } else {
                // Any URL that had no usable size in its name and is not on the checked host ends
                // here.
                imageInfoCallBack.requestFail(null);
            }

        } else {
            // Cache hit: the stored JSON, written by either branch above, is parsed and reported
            // at once.
            ImageInfoBean imageInfoBean = GsonUtil.changeGsonToBean(imageInfo, ImageInfoBean.class);
            imageInfoCallBack.requestSuccess(imageInfoBean);
        }

    }

    /**
     * Results of getImageInfo. requestSuccess carries the size. requestFail and requestException
     * are always passed null by getImageInfo, so the bean argument holds no data there.
     */
    public interface ImageInfoCallBack {
        void requestSuccess(ImageInfoBean imageInfoBean);

        void requestFail(ImageInfoBean imageInfoBean);

        void requestException(ImageInfoBean imageInfoBean);
    }

}
