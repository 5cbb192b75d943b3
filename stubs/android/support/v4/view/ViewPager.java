// Stand-in for the support-library class that the served SmartRefreshLayout 2.x AARs
// (io.github.scwang90, package com.scwang.smart.refresh) were built against. They only test views
// against it (instanceof); no view of this app is one, as the app's views are androidx.
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ViewPager extends ViewGroup {

    public ViewPager(Context context) {
        super(context);
    }
}
