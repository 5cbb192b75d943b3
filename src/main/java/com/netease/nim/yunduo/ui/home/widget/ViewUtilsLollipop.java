/*
 * Gives a view an outline matching its bounds, through the platform's BOUNDS outline provider.
 */
package com.netease.nim.yunduo.ui.home.widget;

import android.view.View;
import android.view.ViewOutlineProvider;

class ViewUtilsLollipop {
    static void setBoundsViewOutlineProvider(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }
}
