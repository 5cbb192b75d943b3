/*
 * Holds image URLs for a news icon in three states (default, selected and home), each with an
 * optional night variant, in a lazily created process-wide singleton. setData and setNightData
 * take comma-separated URL triples, store them and warm the image cache. The three setters later
 * load the night URL when the system is in night mode and one is stored, and the day URL
 * otherwise. Each setter returns false and leaves the view untouched while its day URL is empty,
 * so the day triple must be set before any image shows.
 */
package com.galsalor.lib_common.utils.news;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.utils.ImageUtils;

public class NewsFlashPicUtils {
    /**
     * Double-checked locking: volatile makes the fully built instance visible to other threads
     * once it is published.
     */
    private static volatile NewsFlashPicUtils mInstance;
    /**
     * All six URLs start empty, and the setters treat an empty URL as not configured.
     */
    private String defPic = "";
    private String defNightPic = "";
    private String selectPic = "";
    private String selectNightPic = "";
    private String homePic = "";
    private String homeNightPic = "";

    /**
     * Shared Glide options used only by setDefPic: the bundled default icon shows while loading,
     * on error and when the URL is null.
     */
    private static final RequestOptions optionNewDef = new RequestOptions()
            .placeholder(R.mipmap.news_icon_news_def)
            .error(R.mipmap.news_icon_news_def)
            .fallback(R.mipmap.news_icon_news_def);

    public static NewsFlashPicUtils getInstance() {
        if (mInstance == null) {
            synchronized (NewsFlashPicUtils.class) {
                if (mInstance == null) {
                    mInstance = new NewsFlashPicUtils();
                }
            }
        }
        return mInstance;
    }

    public void setData(String data) {
        // data must not be null, and input without a comma is ignored. Example: "a,b,c" stores a,
        // b and c as the default, selected and home URLs. "a,b" splits into two parts, so the
        // fields keep their earlier values, but those values are still preloaded.
        if (data.contains(",")) {
            String[] dataArray;
            dataArray = data.split(",");
            if (dataArray.length == 3) {
                //defPic,selectPic,homePic
                defPic = dataArray[0];
                selectPic = dataArray[1];
                homePic = dataArray[2];
            }

            ImageUtils.preLoadImage(BaseApp.appContext, defPic);
            ImageUtils.preLoadImage(BaseApp.appContext, selectPic);
            ImageUtils.preLoadImage(BaseApp.appContext, homePic);
        }
    }

    public void setNightData(String data) {
        if (!TextUtils.isEmpty(data)) {
            if (data.contains(",")) {
                String[] dataArray;
                dataArray = data.split(",");
                if (dataArray.length == 3) {
                    //defPic,selectPic,homePic
                    defNightPic = dataArray[0];
                    selectNightPic = dataArray[1];
                    homeNightPic = dataArray[2];

                    ImageUtils.preLoadImage(BaseApp.appContext, defNightPic);
                    ImageUtils.preLoadImage(BaseApp.appContext, selectNightPic);
                    ImageUtils.preLoadImage(BaseApp.appContext, homeNightPic);
                }
            } else {
                // A single URL with no comma sets only the night default image and leaves the
                // selected and home night URLs as they were.
                defNightPic = data;
            }

            // Runs for every non-empty input and preloads the day default URL, not a night one.
            ImageUtils.preLoadImage(BaseApp.appContext, defPic);
        }
    }

    public Boolean setDefPic(final ImageView ivPic) {
        if (!TextUtils.isEmpty(defPic)) {
            int currentNightMode = BaseApp.appContext.getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK;
            // 32 is the value of Configuration.UI_MODE_NIGHT_YES, so this branch runs only when
            // the system reports night mode.
            if (currentNightMode == 32) {
                //当前夜间模式
                if (!TextUtils.isEmpty(defNightPic)) {
                    //夜间模式图片
                    Glide.with(BaseApp.appContext).load(defNightPic).apply(optionNewDef).into(ivPic);
                } else {
                    Glide.with(BaseApp.appContext).load(defPic).apply(optionNewDef).into(ivPic);
                }
            } else {
                Glide.with(BaseApp.appContext).load(defPic).apply(optionNewDef).into(ivPic);
            }
            return true;
        }
        return false;
    }

    public Boolean setSelectPic(ImageView ivPic) {
        // Unlike setDefPic, this loads through ImageUtils.setImage, so placeholder and error
        // handling are whatever that helper applies.
        if (!TextUtils.isEmpty(selectPic)) {
            int currentNightMode = BaseApp.appContext.getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK;
            if (currentNightMode == 32) {
                //当前夜间模式
                if (!TextUtils.isEmpty(selectNightPic)) {
                    //夜间模式图片
                    ImageUtils.setImage(BaseApp.appContext, selectNightPic, ivPic);
                } else {
                    ImageUtils.setImage(BaseApp.appContext, selectPic, ivPic);
                }
            } else {
                ImageUtils.setImage(BaseApp.appContext, selectPic, ivPic);
            }
            return true;
        }
        return false;
    }

    public Boolean setHomePic(ImageView ivPic) {
        if (!TextUtils.isEmpty(homePic)) {
            int currentNightMode = BaseApp.appContext.getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK;
            if (currentNightMode == 32) {
                //当前夜间模式
                if (!TextUtils.isEmpty(homeNightPic)) {
                    //夜间模式图片
                    ImageUtils.setImage(BaseApp.appContext, homeNightPic, ivPic);
                } else {
                    ImageUtils.setImage(BaseApp.appContext, homePic, ivPic);
                }
            } else {
                ImageUtils.setImage(BaseApp.appContext, homePic, ivPic);
            }
            return true;
        }
        return false;
    }
}
