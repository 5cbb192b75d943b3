/*
 * Pages a list of fragments that callers fill through addItem. destroyItem only hides a page's
 * fragment and does not call super, so the fragment stays attached to the manager. instantiateItem
 * shows the page again through the same manager. Both transactions use commitAllowingStateLoss, so
 * they can run after state has been saved.
 */
package com.galsalor.lib_exam.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment adapter
 */

public class ExamFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fm;

    public ExamFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fm = fragmentManager;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * This only appends to the list. The count reported by getCount grows, but the adapter sends
     * no change notification.
     */
    public void addItem(Fragment fragment) {
        this.fragments.add(fragment);
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The fragment is taken from the list by position, and the object argument is ignored.
        Fragment fragment = fragments.get(position);
        fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
}
