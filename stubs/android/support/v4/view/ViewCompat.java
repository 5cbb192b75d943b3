// Stand-in for the support-library class that the served SmartRefreshLayout 2.x AARs
// (io.github.scwang90, package com.scwang.smart.refresh) were built against; hands on to androidx.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {

    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
