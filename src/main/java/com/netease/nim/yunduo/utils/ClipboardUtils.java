/*
 * Extracts tagged codes from text that the app shares through the clipboard, and writes to or
 * clears the system clipboard. Each reader checks that the text starts with "<tag>_" and ends with
 * "_<tag>" and returns what lies between the first and last underscore, or "" when it does not
 * match. The no-argument readers take the text from getClipContent and fall back on
 * App.clipboardStr when that yields "". On a match some readers reset App.clipboardStr, a few
 * empty the system clipboard with newClearClipboard, and the rest have no side effect.
 */
package com.netease.nim.yunduo.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.App;

public class ClipboardUtils {
    /**
     * 读取兑换码
     */
    public static String getCouponString() {
        // Clipboard text wins; App.clipboardStr is only consulted when the clipboard yields "".
        String couponString = getClipContent();
        if (couponString.isEmpty()) {
            couponString = App.clipboardStr;
        }
        // A string without this tag returns "" without touching App.clipboardStr, so a stored
        // value with another tag stays for other readers.
        if (!tagged(couponString, "key_", "_key")) {
            return "";
        }
        // Cleared only after a match: with an empty clipboard and App.clipboardStr "key_X9_key"
        // this returns "X9" and leaves App.clipboardStr as "".
        App.clipboardStr = "";
        return payload(couponString, "key_", "_key");
    }

    /**
     * Parses only the given string; unlike the no-argument overload it neither reads the clipboard
     * nor resets App.clipboardStr.
     */
    public static String getCouponString(String couponString) {
        return payload(couponString, "key_", "_key");
    }
    /**
     * 读取分享会员卡码
     */
    public static String getVipCardString(String vipCardString) {
        return payload(vipCardString, "vipCard_", "_vipCard");
    }
    /**
     * 读取分享会员权益码
     */
    public static String getMembershipBenefitsString(String membershipBenefitsString) {
        return payload(membershipBenefitsString, "memberShip_", "_memberShip");
    }

    /**
     * 读取分享nft码
     */
    public static String getNftString(String nftString) {
        return payload(nftString, "nft_", "_nft");
    }

    /**
     * Same flow as getCouponString for the "pro" tag, but the match is checked inline with
     * startsWith and endsWith rather than through tagged.
     */
    public static String getProString() {
        String couponString = getClipContent();
        if (couponString.isEmpty()) {
            couponString = App.clipboardStr;
        }
        String result = "";
        if (!couponString.isEmpty() && couponString.startsWith("pro_") && couponString.endsWith("_pro")) {
            App.clipboardStr = "";
            result = couponString.substring(couponString.indexOf("_") + 1, couponString.lastIndexOf("_"));
        }
        return result;
    }

    /**
     * Parses only the given string, yet on a match it still resets App.clipboardStr even though it
     * never read it.
     */
    public static String getProString(String proString) {
        String result = "";
        if (!proString.isEmpty() && proString.startsWith("pro_") && proString.endsWith("_pro")) {
            App.clipboardStr = "";
            result = proString.substring(proString.indexOf("_") + 1, proString.lastIndexOf("_"));
        }
        return result;
    }
    public static String getPromotion(String proString) {
        String result = "";
        if (!proString.isEmpty() && proString.startsWith("promotion_") && proString.endsWith("_promotion")) {
            App.clipboardStr = "";
            result = proString.substring(proString.indexOf("_") + 1, proString.lastIndexOf("_"));
        }
        return result;
    }
    /**
     * Tag checks are case-sensitive: the text must start with "AutoShare_", and "autoshare_" does
     * not match.
     */
    public static String getAutoShare(String proString) {
        String result = "";
        if (!proString.isEmpty() && proString.startsWith("AutoShare_") && proString.endsWith("_AutoShare")) {
            App.clipboardStr = "";
            result = proString.substring(proString.indexOf("_") + 1, proString.lastIndexOf("_"));
        }
        return result;
    }
    public static String getActivityString(String proString) {
        String result = "";
        if (!proString.isEmpty() && proString.startsWith("activity_") && proString.endsWith("_activity")) {
            App.clipboardStr = "";
            result = proString.substring(proString.indexOf("_") + 1, proString.lastIndexOf("_"));
        }
        return result;
    }

    /**
     * Clipboard-or-App.clipboardStr reader for the "con" tag, following the same steps as
     * getProString().
     */
    public static String getConString() {
        String couponString = getClipContent();
        if (couponString.isEmpty()) {
            couponString = App.clipboardStr;
        }
        String result = "";
        if (!couponString.isEmpty() && couponString.startsWith("con_") && couponString.endsWith("_con")) {
            App.clipboardStr = "";
            result = couponString.substring(couponString.indexOf("_") + 1, couponString.lastIndexOf("_"));
        }
        return result;
    }

    public static String getConString(String conString) {
        String result = "";
        if (!conString.isEmpty() && conString.startsWith("con_") && conString.endsWith("_con")) {
            App.clipboardStr = "";
            result = conString.substring(conString.indexOf("_") + 1, conString.lastIndexOf("_"));
        }
        return result;
    }


    //把字符串放到剪切板
    public static void copy(String to) {
        // Null or empty input leaves the clipboard unchanged.
        if (!TextUtils.isEmpty(to)) {
            android.content.ClipboardManager clip = (android.content.ClipboardManager) AppGlobals.getsApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            // setText stores the trimmed text first; the setPrimaryClip below then replaces it
            // with the untrimmed argument, so the clip ends up holding the text as given.
            clip.setText(to.trim());
            clip.setPrimaryClip(ClipData.newPlainText(null, to));
        }
    }
    //把剪切板的值取出来

    public static String getClipContent() {
        // Stays "" when there is no manager, no primary clip, no items, a null first-item text or
        // an exception; only the first item is ever read.
        String result = "";
        ClipData clipData = null;
        ClipboardManager cmb = (ClipboardManager) AppGlobals.getsApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            LogUtil.i("ftx", "粘贴板是否有原始内容:" + cmb.hasPrimaryClip());
            if (cmb.hasPrimaryClip()) {
                clipData = cmb.getPrimaryClip();
                try {
                    result = "";
                    if (clipData != null && clipData.getItemCount() > 0) {
                        ClipData.Item item = clipData.getItemAt(0);
                        // getText is null for items that carry a URI or an intent instead of text,
                        // which this maps to "".
                        result = item.getText() == null ? "" : item.getText().toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
                if (!TextUtils.isEmpty(result)) {
                    LogUtil.i("ftx", "粘贴板里面的原始内容:" + result);
                    return result;
                }
            }
        }
        LogUtil.e("CashCouponUtils", "无法获取粘贴板里面的任何原始内容！");
        return "";
    }
    //清除变粘板

    public static void clearClipboard() {
        ClipboardManager clip = (ClipboardManager) AppGlobals.getsApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clip != null) {
            try {
                // Sets the current primary clip again, then calls setText(null); any exception is
                // swallowed, so callers get no signal of failure.
                clip.setPrimaryClip(clip.getPrimaryClip());
                clip.setText(null);
            } catch (Exception e) {

            }
        }
    }

    public static void newClearClipboard() {
        ClipboardManager clip = (ClipboardManager) AppGlobals.getsApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clip != null) {
            try {
               // Replaces the clip with an empty plain-text one instead of removing it; afterwards
               // getClipContent returns "".
               clip.setPrimaryClip(ClipData.newPlainText("", ""));
            } catch (Exception e) {

            }
        }
    }

    //通用复制
    public static void copyToClipboard(Context context, CharSequence content) {
        // On Android 12 (API level S) and later the single string "." is not copied;
        // clearClipboard runs instead. Any other content is set as a plain-text clip with a null
        // label through the given context.
        if (!TextUtils.isEmpty(content) && content.equals(".") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            clearClipboard();
        } else {
            ClipboardManager ClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (ClipboardManager != null) {
                try {
                    ClipboardManager.setPrimaryClip(ClipData.newPlainText(null, content));
                    if (ClipboardManager.hasPrimaryClip()) {
                        // The first item's text is read back and discarded; exceptions here and in
                        // setPrimaryClip are swallowed.
                        ClipData.Item item = ClipboardManager.getPrimaryClip().getItemAt(0);
                        item.getText();
                    }
                } catch (Exception e) {

                }
            }

        }
    }

    /**
     * Generic reader with the tag passed in: getString("abc_12_abc", "abc") returns "12" and
     * empties the system clipboard, while App.clipboardStr is left alone.
     */
    public static String getString(String pStr, String string) {
        String conString = pStr;
        String result = "";
        if (!conString.isEmpty() && conString.startsWith(string + "_") && conString.endsWith("_" + string)) {
            newClearClipboard();
            result = conString.substring(conString.indexOf("_") + 1, conString.lastIndexOf("_"));
        }
        return result;
    }
    /**
     * 读取搜索热词
     */
    public static String getHotSearch(String str) {
        String result = "";
        // No side effect on a match: neither App.clipboardStr nor the system clipboard is reset,
        // and getAdImages behaves the same way.
        if (!str.isEmpty() && str.startsWith("hot_") && str.endsWith("_hot")) {
            result = str.substring(str.indexOf("_") + 1, str.lastIndexOf("_"));
        }
        return result;
    }
    /**
     * 广告跳转
     */
    public static String getAdImages(String str) {
        String result = "";
        if (!str.isEmpty() && str.startsWith("adimages_") && str.endsWith("_adimages")) {
            result = str.substring(str.indexOf("_") + 1, str.lastIndexOf("_"));
        }
        return result;
    }

    public static String getOpinion(String str) {
        // Goes through payload, so "opinion_opinion", whose prefix and suffix share one
        // underscore, returns "" instead of being cut.
        return payload(str, "opinion_", "_opinion");
    }

    /**
     * Whether s starts with prefix and ends with suffix, and holds two distinct underscores.
     */
    private static boolean tagged(String s, String prefix, String suffix) {
        // The underscore test rejects texts whose prefix and suffix share one underscore, e.g.
        // "key_key" has its first and last underscore at the same index, 3.
        return !s.isEmpty() && s.startsWith(prefix) && s.endsWith(suffix) && s.indexOf("_") < s.lastIndexOf("_");
    }

    /**
     * The text between the first and the last underscore of s when it is tagged, else "". The
     * payload may contain underscores itself: "key_A_B_key" yields "A_B".
     */
    private static String payload(String s, String prefix, String suffix) {
        return tagged(s, prefix, suffix) ? s.substring(s.indexOf("_") + 1, s.lastIndexOf("_")) : "";
    }

    /**
     * 图片识别
     */
    public static String getImageDetails(String str) {
        String result = "";
        if (!str.isEmpty() && str.startsWith("pictureAgency_") && str.endsWith("_pictureAgency")) {
            // Unlike getHotSearch, a match empties the system clipboard before the text between
            // the outer underscores is returned.
            newClearClipboard();
            result = str.substring(str.indexOf("_") + 1, str.lastIndexOf("_"));
        }
        return result;
    }

}
