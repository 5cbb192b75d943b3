/*
 * Gives a FragmentPagerAdapter pages added through addItem, keeping each page's fragment and tab
 * title in two parallel lists.
 */
package com.galsalor.lib_exam.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签页适配器（考试管理、我的收藏）：每个标签一个 Fragment 和它的名称
 */
public class ExamManageViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Index i in fragments and in titles describes the same page, because addItem is the only
     * place either list grows.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ExamManageViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * 添加一页，之后调用 notifyDataSetChanged 刷新
     */
    public void addItem(Fragment fragment, String title) {
        // Both lists grow together, so the title of the nth page added sits at index n-1.
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance; a position outside 0 to getCount()-1 throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list, which always has the same size as titles.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
