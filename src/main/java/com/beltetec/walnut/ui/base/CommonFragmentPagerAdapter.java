/*
 * Feeds a ViewPager from a fixed list of fragments and an optional array of matching tab titles.
 */
package com.beltetec.walnut.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 通用Fragment适配器
 */
public class CommonFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentViewList;
    private String[] titles;

    public CommonFragmentPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragmentViewList) {
        super(fm);
        this.titles = titles;
        this.fragmentViewList = fragmentViewList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With a null titles array every tab is blank; otherwise the array must be at least as
        // long as the fragment list.
        return titles != null ? titles[position] : "";
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is never asked for a position.
        return fragmentViewList != null ? fragmentViewList.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentViewList.get(position);
    }
}
