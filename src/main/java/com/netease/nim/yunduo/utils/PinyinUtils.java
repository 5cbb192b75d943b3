package com.netease.nim.yunduo.utils;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Chinese names in pinyin, to sort and index lists by their initial letter.
 */
public class PinyinUtils {

    private static Transliterator transliterator;

    /**
     * The pinyin of the text, without tones or spaces, in lower case: "张明" gives "zhangming".
     * Letters and digits stay as they are; null gives "".
     */
    public static String getPingYin(String text) {
        if (text == null) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(text).replace(" ", "").toLowerCase(Locale.ROOT);
    }
}
