/*
 * Serves a caller-owned list of fragments to a ViewPager, with titles taken from an optional
 * parallel list. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package com.ixvafen.gugu.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments for a ViewPager, with optional tab titles (one a page).
 */
public class BuyPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    public BuyPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        this(fm, fragments, null);
    }

    public BuyPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null title list, or one shorter than the fragment list, gives a null title for that
        // page instead of throwing.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
