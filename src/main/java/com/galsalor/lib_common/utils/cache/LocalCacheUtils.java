package com.galsalor.lib_common.utils.cache;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_common.constants.CommonConstants;
import com.galsalor.lib_common.constants.ThridConstants;
import com.galsalor.lib_common.utils.cache.bean.LanguageKVSBean;
import com.galsalor.lib_common.utils.cache.bean.SwitchModel;

import java.util.Locale;
import java.util.Map;

/**
 * Reads of the app's data cache (ThridConstants.dataCache): cached screen data, the language
 * table ("language_kvs": module key -> text key -> LanguageKVSBean) and the app switches
 * ("switch_data": key -> SwitchModel). Missing texts and switches read as "" (off), so callers
 * fall back to their bundled strings.
 */
public class LocalCacheUtils {

    /**
     * Limit on one cart line when no "cart_num" switch gives one.
     */
    private static final int DEFAULT_CAR_NUM = 99;

    public static Object getCacheData(String key) {
        return ThridConstants.dataCache.getObjectCache(key);
    }

    /**
     * Stores data under key; null removes it.
     */
    public static void saveCacheData(String key, Object data) {
        ThridConstants.dataCache.addObjectACache(key, data);
    }

    /**
     * The text for key in the module's language table, or "" when the table or text is missing.
     */
    public static String getLanguageKVSName(String moduleKey, String key) {
        Object cache = ThridConstants.dataCache.getObjectCache(CommonCache.LANGUAGE_KVS);
        if (!(cache instanceof Map)) {
            return "";
        }
        Object module = ((Map) cache).get(moduleKey);
        if (!(module instanceof Map)) {
            return "";
        }
        Object bean = ((Map) module).get(key);
        if (!(bean instanceof LanguageKVSBean)) {
            return "";
        }
        String value = ((LanguageKVSBean) bean).getValue();
        return value == null ? "" : value;
    }

    /**
     * True when the device language is Chinese.
     */
    public static boolean isChinese(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return locale != null && "zh".equals(locale.getLanguage());
    }

    private static SwitchModel getSwitch(String key) {
        Object cache = ThridConstants.dataCache.getObjectCache(CommonCache.SWITCH_DATA);
        if (!(cache instanceof Map)) {
            return null;
        }
        Object model = ((Map) cache).get(key);
        return model instanceof SwitchModel ? (SwitchModel) model : null;
    }

    /**
     * The switch's state ("1" on), "" when there is no such switch.
     */
    public static String getSwitchModel(String key) {
        SwitchModel model = getSwitch(key);
        return model == null || model.getSwitchState() == null ? "" : model.getSwitchState();
    }

    /**
     * True when the switch is on.
     */
    public static boolean getControlState(String key) {
        return "1".equals(getSwitchModel(key));
    }

    /**
     * The switch's text, "" when there is no such switch.
     */
    public static String getSwitchDesc(String key) {
        SwitchModel model = getSwitch(key);
        return model == null || model.getSwitchDesc() == null ? "" : model.getSwitchDesc();
    }

    /**
     * Most items one cart line may hold, from the "cart_num" switch text.
     */
    public static int getCarNum() {
        String num = getSwitchDesc("cart_num");
        if (TextUtils.isEmpty(num)) {
            return DEFAULT_CAR_NUM;
        }
        try {
            return Integer.parseInt(num.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_CAR_NUM;
        }
    }

    /**
     * Cached time the app may stay in the background before the start ad shows again, in ms; 0
     * when none is cached.
     */
    public static long getAdTime() {
        Object time = getCacheData(CommonConstants.RUNNING_FOREGROUND_TIME);
        if (time instanceof Number) {
            return ((Number) time).longValue();
        }
        if (time instanceof String) {
            try {
                return Long.parseLong((String) time);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
