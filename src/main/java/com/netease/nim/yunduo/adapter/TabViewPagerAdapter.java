package com.netease.nim.yunduo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The earnings pager's name for the tabbed pager adapter: one fragment a tab, titled in order.
 */
public class TabViewPagerAdapter extends TabLayoutAdapter {

    public TabViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
