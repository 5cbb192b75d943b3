// Stand-in for the support-library class that the served SmartRefreshLayout 2.x AARs
// (io.github.scwang90, package com.scwang.smart.refresh) were built against; hands on to androidx.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
