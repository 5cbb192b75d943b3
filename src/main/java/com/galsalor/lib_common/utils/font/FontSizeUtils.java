/*
 * Applies the user's chosen text sizes and typefaces to article views. A size level under
 * "font_size" (default 1) and a mode string under "font_mode" are kept in SharedPreferencesUtil.
 * The size setters read both on every call and take sp sizes from FontSizeEnum when the mode is
 * "1" and from FontSizeOldEnum otherwise. Views therefore only change when a setter runs after
 * putFontSize or putFontMode. The asset typefaces are loaded once in static initializers, which
 * need BaseApp.appContext to be set before the class is first touched.
 */
package com.galsalor.lib_common.utils.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.enums.FontSizeEnum;
import com.galsalor.lib_common.enums.FontSizeOldEnum;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.SystemUtil;

public class FontSizeUtils {
    /**
     * 主标题字号字体
     */
    private static Typeface typefaceTitle = Typeface.createFromAsset(BaseApp.appContext.getAssets(), BaseApp.appContext.getString(R.string.source_fang_ya_song_jian)); //第二个参数是字体相对路径
    /**
     * 主内容体字号字体
     */
    private static Typeface typeface = Typeface.createFromAsset(BaseApp.appContext.getAssets(), BaseApp.appContext.getString(R.string.source_fang_yaong)); //第二个参数是字体相对路径
    /**
     * 方正才雅宋SC准黑体
     */
    private static Typeface fzcysc = Typeface.createFromAsset(BaseApp.appContext.getAssets(), BaseApp.appContext.getString(R.string.fzcysck_jjgc)); //第二个参数是字体相对路径
    /**
     * 加黑字体
     */
    private static Typeface defaultht = Typeface.create("sans-serif", Typeface.BOLD);

    /**
     * 常规字体
     */
    private static Typeface defaulthtNormal = Typeface.create("sans-serif", Typeface.NORMAL);

    public static int getFontSize() {
        // Falls back to level 1 when nothing has been stored; the following check returns the same
        // value either way.
        int fontSize = SharedPreferencesUtil.getPrefInt(AppGlobals.getsApplication(), "font_size", 1);
        if (fontSize == 1) return 1;
        return fontSize;
    }

    public static boolean getFontMode() {
        String fontModel = SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "font_mode", "");
        // Only the exact string "1" selects the new table; missing, empty or any other value
        // selects the old one.
        return !TextUtils.isEmpty(fontModel) && fontModel.equals("1");
    }

    /**
     * 文章详情的 《标题》和《作者》
     *
     * @param mTextView
     */
    public static void setTitle(TextView mTextView) {
        boolean isNew = getFontMode();
        int fontSize = getFontSize();
        if (isNew) {
            // The stored level selects an enum entry whose getters hold sizes for each text role.
            FontSizeEnum fontSizeEnum = FontSizeEnum.valueOf(fontSize);
            int size = fontSizeEnum.getTitle();
            // setTextSize with a plain number is interpreted in sp.
            mTextView.setTextSize(size);
        } else {
            FontSizeOldEnum fontSizeEnum = FontSizeOldEnum.valueOf(fontSize);
            int size = fontSizeEnum.getTitle();
            mTextView.setTextSize(size);
        }
    }

    /**
     * 文章详情的 《摘要》
     */
    public static void setAbstract(TextView mTextView) {
        boolean isNew = getFontMode();
        int fontSize = getFontSize();
        if (isNew) {
            FontSizeEnum fontSizeEnum = FontSizeEnum.valueOf(fontSize);
            int size = fontSizeEnum.getAbstractX();
            mTextView.setTextSize(size);
        } else {
            FontSizeOldEnum fontSizeEnum = FontSizeOldEnum.valueOf(fontSize);
            int size = fontSizeEnum.getAbstractX();
            mTextView.setTextSize(size);
        }
    }

    /**
     * 文章详情的 《正文》
     */
    public static void setContext(TextView mTextView) {
        boolean isNew = getFontMode();
        int fontSize = getFontSize();
        if (isNew) {
            FontSizeEnum fontSizeEnum = FontSizeEnum.valueOf(fontSize);
            int size = fontSizeEnum.getContext();
            mTextView.setTextSize(size);
        } else {
            FontSizeOldEnum fontSizeEnum = FontSizeOldEnum.valueOf(fontSize);
            int size = fontSizeEnum.getContext();
            mTextView.setTextSize(size);
        }
    }

    /**
     * 文章详情的作者和协同作者下面的 《文章发布时间和浏览次数》
     *
     * @param mTextView
     */
    public static void setAuthorAddDate(TextView mTextView) {
        boolean isNew = getFontMode();
        int fontSize = getFontSize();
        // In the new mode the text size is left untouched; only the old table sets one here.
        if (isNew) {

        } else {
            FontSizeOldEnum fontSizeEnum = FontSizeOldEnum.valueOf(fontSize);
            int size = fontSizeEnum.getAuthorAddDate();
            mTextView.setTextSize(size);
        }
    }

    /**
     * 文章详情的 《协同作者和解读模块右箭头旁的文字》 《阅读原文：》
     *
     * @param mTextView
     */
    public static void setAuthorOther(TextView mTextView) {
        boolean isNew = getFontMode();
        int fontSize = getFontSize();
        // As in setAuthorAddDate, the new mode leaves the existing size in place.
        if (isNew) {

        } else {
            FontSizeOldEnum fontSizeEnum = FontSizeOldEnum.valueOf(fontSize);
            int size = fontSizeEnum.getAuthorOther();
            mTextView.setTextSize(size);
        }
    }

    /**
     * 文章详情的 《协同作者和解读模块的ITEM间间隔》
     *
     * @param mLinearLayout
     */
    public static void setItem(Context mContext, LinearLayout mLinearLayout) {
        boolean isNew = getFontMode();
        if (isNew) {
            // Adds 8 dp left and right padding in the new mode; in the old mode the existing
            // padding stays.
            mLinearLayout.setPadding(SystemUtil.dp2px(mContext, 8), 0, SystemUtil.dp2px(mContext, 8), 0);
        } else {

        }
    }

    public static void setItem(View view) {
        boolean isNew = getFontMode();
        if (isNew) {
            // Shows the view only in the new mode; in the old mode its visibility is never
            // changed, so it is not hidden again.
            view.setVisibility(View.VISIBLE);
        } else {

        }
    }

    /**
     * 文章详情的 《协同作者和解读模块的ITEM间间隔》
     *
     * @param mRelativeLayout
     */
    public static void setItem(Context mContext, RelativeLayout mRelativeLayout) {
        boolean isNew = getFontMode();
        if (isNew) {
            mRelativeLayout.setPadding(SystemUtil.dp2px(mContext, 8), 0, SystemUtil.dp2px(mContext, 8), 0);
        } else {

        }
    }

    public static void putFontSize(int fontSize) {
        // Stores the level that getFontSize and every size setter read on their next call; views
        // already sized keep their size until set again.
        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "font_size", fontSize);
    }

    public static void putFontMode(String model) {
        // Any value other than "1" puts the setters on the old size table.
        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "font_mode", model);
    }

    /**
     * 设置字体为主标题字号字体
     */
    public static void setTitleFont(TextView mTextView) {
        // Skips the call rather than passing null to setTypeface.
        if (null != typefaceTitle) {
            mTextView.setTypeface(typefaceTitle);
        }
    }

    /**
     * 设置字体为主内容体字号字体
     */
    public static void setContentFont(TextView mTextView) {
        if (null != typeface) {
            mTextView.setTypeface(typeface);
        }
    }

    /**
     * 设置字体为方正才雅宋SC准黑体
     */
    public static void setFzcysc(TextView mTextView) {
        if (null != fzcysc) {
            mTextView.setTypeface(fzcysc);
        }
    }

    /**
     * 设置字体为黑体
     */
    public static void setDefaultht(TextView mTextView, boolean isBold) {
        // Chooses between the bold and regular sans-serif faces created once when the class loads.
        if (isBold) {
            if (null != defaultht) {
                mTextView.setTypeface(defaultht);
            }
        } else {
            if (null != defaulthtNormal) {
                mTextView.setTypeface(defaulthtNormal);
            }
        }
    }
}
