/*
 * Keeps, in a process-wide singleton, the src of each img tag in the last HTML passed to
 * getImgList, so a later image click can be mapped to that image's position. jumpZoomPic cleans
 * the clicked value, finds its first equal entry and passes the index and the whole list to the
 * registered listener.
 */
package com.galsalor.lib_common.utils.textview;

import android.text.TextUtils;
import android.util.Log;

import com.galsalor.lib_common.provider.utils.HomeBannerRecordUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlImgUtil {
    public interface OnViewChangeListener {
        void OnClick(int index, List<String> img);
    }

    private static volatile HtmlImgUtil mInstance;
    private List<String> htmlImg = new ArrayList<>();
    private HtmlImgUtil.OnViewChangeListener mOnViewChangeListener;

    /**
     * Tag and attribute names match only in all-lowercase or all-uppercase form. Group 2 is the
     * tag's attribute text or the quoted src value.
     */
    private static Pattern IMAGE_TAG_PATTERN = Pattern.compile("<(img|IMG)(.*?)>");
    private static Pattern IMAGE_SRC_PATTERN = Pattern.compile("(src|SRC)=\"(.*?)\"");

    public static HtmlImgUtil getInstance() {
        if (mInstance == null) {
            synchronized (HomeBannerRecordUtils.class) {
                if (mInstance == null) {
                    mInstance = new HtmlImgUtil();
                }
            }
        }
        return mInstance;
    }

    public void getImgList(String html) {
        // clear also empties the list object handed out earlier through getHtmlImg or to the
        // listener, before a new list replaces it.
        htmlImg.clear();
        htmlImg = new ArrayList<>();

        Matcher matcher = IMAGE_TAG_PATTERN.matcher(html);
        while (matcher.find()) {
            String img = matcher.group(2).trim();
            Matcher matcherImgSrc = IMAGE_SRC_PATTERN.matcher(img);
            String src = null;
            if (matcherImgSrc.find()) {
                src = matcherImgSrc.group(2).trim();
            }
            if (TextUtils.isEmpty(src)) {
                continue;
            }
            Log.w("ftx", "  src = " + src);
            if (src.contains("com:443")) {
                src = src.replace("com:443", "com");
            }
            htmlImg.add(src);
        }
    }

    public void jumpZoomPic(String img) {
        // Strips the click-info prefix and every double quote so the value can equal a stored src.
        // If nothing matches, the listener is not called.
        if (img.contains("vuec:imgClickInfo=\"")) {
            img = img.replace("vuec:imgClickInfo=\"", "");
        }
        if (img.contains("\"")) {
            img = img.replace("\"", "");
        }

        if (htmlImg != null && htmlImg.size() > 0) {
            for (int i = 0; i < htmlImg.size(); i++) {
                if (img.equals(htmlImg.get(i))) {

                    if (mOnViewChangeListener != null) {
                        mOnViewChangeListener.OnClick(i, htmlImg);
                    }

                    break;
                }
            }
        }

    }


    public List<String> getHtmlImg() {
        return htmlImg;
    }

    public void setViewOnChangeListener(HtmlImgUtil.OnViewChangeListener l) {
        this.mOnViewChangeListener = l;
    }
}
