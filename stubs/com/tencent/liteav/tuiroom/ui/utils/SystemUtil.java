// Stand-in for the meeting room component's SystemUtil (com.tencent.liteav.tuiroom.ui.utils): screen
// size and dp conversion.
package com.tencent.liteav.tuiroom.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class SystemUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWidthPixels(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
