/*
 * Three clipboard handlers on a singleton. Each reads a Base64 token from the clipboard through
 * ClipboardUtils, returns when it is empty, decodes it as a UTF-8 url, opens it, then clears the
 * clipboard. Unlike SharedContentReviewUtils, none of them records inviter data. Exceptions are
 * printed and logged under TAG.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.netease.nim.yunduo.utils.html5.BrowserActivity;

public class SharedContentUtils {
    /**
     * Created eagerly when the class loads; with the private constructor, getInstance always
     * returns this one object.
     */
    private static SharedContentUtils instance = new SharedContentUtils();

    String TAG = "SharedContentUtils";

    private SharedContentUtils() {
    }

    public static SharedContentUtils getInstance() {
        return instance;
    }

    /**
     * Opens the decoded product url through GotoProductUtils.toOpen instead of the browser.
     */
    public void hasProContent2(Context context){
        try {
            String proStr = ClipboardUtils.getProString();
            if (proStr.isEmpty()) {
                return;
            }
            byte[] asBytes = Base64.decode(proStr, Base64.DEFAULT);
            String url = new String(asBytes, "UTF-8");
            LogUtil.e("dev_user","--->url:"+url);
            GotoProductUtils.toOpen(context ,url);
            ClipboardUtils.clearClipboard();
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtil.e(TAG, ex.getMessage());
        }
    }

    public void hasProContent(Context context) {
        try {
            String proStr = ClipboardUtils.getProString();
            if (proStr.isEmpty()) {
                return;
            }
            byte[] asBytes = Base64.decode(proStr, Base64.DEFAULT);
            String url = new String(asBytes, "UTF-8");
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(context, BrowserActivity.class);
                if (url.contains("?")) {
                    // Cuts the base to 30 characters, dropping its trailing slash, then appends
                    // the url and referer=2 with "&" or "?" depending on an existing query.
                    intent.putExtra("param_url", "https://media-shop.example/api/".substring(0, 30) + url + "&referer=2");
                } else {
                    intent.putExtra("param_url", "https://media-shop.example/api/".substring(0, 30) + url + "?referer=2");
                }
                context.startActivity(intent);
            }
            // Also runs when the decoded url is empty, so an unusable token is still cleared.
            ClipboardUtils.clearClipboard();
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtil.e(TAG, ex.getMessage());
        }
    }

    /**
     * Unlike hasProContent, there is no check for an empty decoded url before the browser opens.
     */
    public void hasConContent(Context context) {
        try {
            String conStr = ClipboardUtils.getConString();
            if (conStr.isEmpty()) {
                return;
            }
            byte[] asBytes = Base64.decode(conStr, Base64.DEFAULT);
            String url = new String(asBytes, "UTF-8");
            Intent intent = new Intent(context, BrowserActivity.class);
            if (url.contains("?")) {
                intent.putExtra("param_url", "https://media-shop.example/api/".substring(0, 30) + url + "&referer=2");
            } else {
                intent.putExtra("param_url", "https://media-shop.example/api/".substring(0, 30) + url + "?referer=2");
            }
            context.startActivity(intent);
            ClipboardUtils.clearClipboard();
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtil.e(TAG, ex.getMessage());
        }
    }
}
