/*
 * Holds a growing list of fragments for a ViewPager, with a title at the same index for each.
 * addFragment appends to both lists and notifies the pager, so getItem, getCount and getPageTitle
 * all read matching positions.
 */
package com.ixvafen.gugu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments added one by one with addFragment, optionally with a tab title (TabLayout's
 * setupWithViewPager reads it through getPageTitle).
 */
public class MyViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Parallel to titles: index i of each list describes the same page. Only addFragment writes
     * them, which keeps the two lists the same length.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public MyViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment) {
        // Stores a null title, and getPageTitle returns that null as is.
        addFragment(fragment, null);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        // Makes the pager read getCount again after each add.
        notifyDataSetChanged();
    }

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
