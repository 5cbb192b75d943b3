package com.netease.nim.yunduo.ui.home.adapter;

import android.view.View;

import com.galsalor.lib_common.view.viewpage.NestedViewPagerAdapter;

import java.util.List;

/**
 * Pager adapter over ready-made page views (the shared one of lib_common).
 */
public class ViewPagerAdapter extends NestedViewPagerAdapter {

    public ViewPagerAdapter(List<View> views) {
        super(views);
    }
}
