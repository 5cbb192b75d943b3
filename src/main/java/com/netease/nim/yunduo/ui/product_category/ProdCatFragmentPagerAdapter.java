/*
 * Feeds a ViewPager from two lists that addItem fills in step, so page i shows fragments[i] under
 * titles[i].
 */
package com.netease.nim.yunduo.ui.product_category;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per product category, in the order the categories were added, each with its title.
 */
public class ProdCatFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ProdCatFragmentPagerAdapter(@NonNull FragmentManager fm) {
        // With this behavior only the page on screen is moved to resumed and the others stop at
        // started, so work done in a page's onResume runs only for the visible category.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Adding both values together keeps the two lists the same length; asking for a position past
     * their end throws IndexOutOfBoundsException.
     */
    public void addItem(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
