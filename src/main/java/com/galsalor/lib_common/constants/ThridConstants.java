package com.galsalor.lib_common.constants;

import android.content.res.Resources;

import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.cache.CommonCache;

/**
 * Process-wide values shared by the modules.
 */
public class ThridConstants {

    /**
     * The app's data cache (switches, language table, cached screens), on the running application.
     */
    public static ASimpleCacheUtils dataCache = new ASimpleCacheUtils(null);

    /**
     * Status bar height in px.
     */
    public static int statusBarHeight = getSystemStatusBarHeight();

    /**
     * Set while the product category screen is the one showing.
     */
    public static boolean isFromCategory = false;

    /**
     * Pause between preloading requests, in ms; the switch "interface_delay" may replace it.
     */
    public static long INTERFACE_DELAY = CommonCache.DEFALUT_INTERFACE_DELAY;

    /**
     * Least time between two pull-to-refreshes, in ms; the switch "refresh_delay" may replace it.
     */
    public static long REFRESH_DELAY = CommonCache.DEFALUT_REFRESH_DELAY;

    private static int getSystemStatusBarHeight() {
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? Resources.getSystem().getDimensionPixelSize(resourceId) : 0;
    }
}
