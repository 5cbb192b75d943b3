// Stand-in for the support-library class that the served SmartRefreshLayout 2.x AARs
// (io.github.scwang90, package com.scwang.smart.refresh) were built against. They only test views
// against it (instanceof); no view of this app is one, as the app's views are androidx.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class AppBarLayout extends LinearLayout {

    public AppBarLayout(Context context) {
        super(context);
    }

    public abstract void addOnOffsetChangedListener(OnOffsetChangedListener listener);

    public abstract int getTotalScrollRange();

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
