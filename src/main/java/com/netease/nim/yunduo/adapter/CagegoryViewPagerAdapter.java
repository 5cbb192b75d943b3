package com.netease.nim.yunduo.adapter;

import android.view.View;

import com.galsalor.lib_common.view.viewpage.NestedViewPagerAdapter;

import java.util.List;

/**
 * Pages of category grids, one ready-made view each (the shared pager adapter over views).
 */
public class CagegoryViewPagerAdapter extends NestedViewPagerAdapter {

    public CagegoryViewPagerAdapter(List<View> views) {
        super(views);
    }
}
