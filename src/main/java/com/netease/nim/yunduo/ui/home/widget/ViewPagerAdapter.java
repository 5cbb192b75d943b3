package com.netease.nim.yunduo.ui.home.widget;

import androidx.fragment.app.FragmentManager;

/**
 * Fragment pages with their tab titles (the shared pager adapter of lib_common).
 */
public class ViewPagerAdapter extends com.galsalor.lib_common.view.widget.ViewPagerAdapter {

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
