// Stand-in for the support-library class that the served SmartRefreshLayout 2.x AARs
// (io.github.scwang90, package com.scwang.smart.refresh) were built against; hands on to androidx.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {

    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
