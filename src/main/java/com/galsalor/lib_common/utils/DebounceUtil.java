package com.galsalor.lib_common.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 防抖工具类 - 防止频繁点击
 */
public class DebounceUtil {

    // 默认防抖时间（毫秒）
    private static final long DEFAULT_DEBOUNCE_TIME = 1000;

    // 存储每个key的最后点击时间
    private static final Map<String, Long> lastClickMap = new HashMap<>();

    /**
     * 判断是否可以点击（间隔1秒）
     * @param key 唯一标识
     * @return true:可以点击 false:不可以点击
     */
    public static boolean canClick(String key) {
        return canClick(key, DEFAULT_DEBOUNCE_TIME);
    }

    /**
     * 判断是否可以点击（自定义间隔时间）
     * @param key      唯一标识
     * @param interval 时间间隔（毫秒）
     * @return true:可以点击 false:不可以点击
     */
    public static boolean canClick(String key, long interval) {
        // A null key is never throttled and never recorded.
        if (key == null) {
            return true;
        }

        long currentTime = System.currentTimeMillis();
        Long lastTime = lastClickMap.get(key);

        // The first call for a key always passes and starts its window.
        if (lastTime == null) {
            lastClickMap.put(key, currentTime);
            return true;
        }

        // Only accepted clicks record a time, so rejected taps never extend the window: with 1000
        // ms, taps at 0, 600 and 1000 give true, false, true.
        if (currentTime - lastTime >= interval) {
            lastClickMap.put(key, currentTime);
            return true;
        }

        return false;
    }

    /**
     * 重置某个key的防抖
     * @param key 唯一标识
     */
    public static void reset(String key) {
        if (key != null) {
            lastClickMap.remove(key);
        }
    }

    /**
     * 清除所有防抖记录
     */
    public static void clearAll() {
        // Entries otherwise stay for the process lifetime, one per distinct key.
        lastClickMap.clear();
    }

    /**
     * 获取上次点击时间
     * @param key 唯一标识
     * @return 上次点击时间，没有返回0
     */
    public static long getLastClickTime(String key) {
        // Returns 0 for null, unseen or reset keys.
        if (key == null) {
            return 0;
        }
        Long time = lastClickMap.get(key);
        return time == null ? 0 : time;
    }
}
