/*
 * Regex checks for plain decimal numbers, hex colour codes and digit-only timestamps. Each method
 * compiles its pattern on every call.
 */
package com.galsalor.lib_common.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternUtils {

    /**
     * 判断是否是数字
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {
        // Needs at least one leading digit, then an optional dot, more digits and one optional d
        // or D. So "12", "12." and "3.5d" pass, while ".5", "-3" and "1e5" fail.
        Pattern pattern = Pattern.compile("[0-9]+[.]{0,1}[0-9]*[dD]{0,1}");
        Matcher matcher = pattern.matcher(str);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }

    // 编写验证颜色代码的正则表达式
    public static boolean isColor(String color) {
        if (TextUtils.isEmpty(color)) return false;
        // Accepts only '#' followed by exactly 6 or 8 hex digits, so "#FF0000" and "#80FF0000"
        // pass and "#fff" fails. Null or empty input returns false before any matching.
        String rgbRegex = "^#[0-9a-fA-F]{6}$"; // 验证六位颜色代码的正则表达式
        String argbRegex = "^#[0-9a-fA-F]{8}$"; // 验证八位颜色代码的正则表达式

        // 使用正则表达式进行匹配
        Pattern rgbPattern = Pattern.compile(rgbRegex);
        Matcher rgbMatcher = rgbPattern.matcher(color);

        Pattern argbPattern = Pattern.compile(argbRegex);
        Matcher argbMatcher = argbPattern.matcher(color);

        // 判断匹配结果
        if (rgbMatcher.matches() || argbMatcher.matches()) {
            return true; // 匹配六位或八位颜色代码则返回true
        } else {
            return false; // 如果不匹配则返回false
        }
    }



    public static boolean isTimestamp(String timestamp) {
        // matches() must cover the whole input, so either branch can only match a full run of
        // digits. Any string of 1 to 13 digits passes, and 14 digits or any non-digit fails.
        String regex = "^\\d{1,10}|\\d{1,13}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(timestamp);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }




}
