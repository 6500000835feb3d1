package com.ixvafen.gugu.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Serves a fixed list of fragments. The titles list is optional.
 */
public class BaseFmtAdapter extends FragmentPagerAdapter {


    /**
     * The same fragment instance is returned for a position every time it is requested.
     */
    private List<? extends BaseFragment> mFmts;
    /**
     * When titles are used, the list needs at least as many entries as there are fragments, or
     * getPageTitle throws.
     */
    private List<String> mTitles;

    public BaseFmtAdapter(FragmentManager fm, List<? extends BaseFragment> fmts, List<String> titles) {
        super(fm);
        mFmts = fmts;
        mTitles = titles;
    }
    public BaseFmtAdapter(FragmentManager fm, List<? extends BaseFragment> fmts) {
        super(fm);
        mFmts = fmts;
        // Without titles, getPageTitle returns null for every page.
        mTitles =  null;
    }

    @Override
    public int getCount() {
        return mFmts.size();
    }

    @Override
    public Fragment getItem(int i) {
        return mFmts.get(i);
    }

    @Override
    public int getItemPosition(Object object) {
        // Defers to the superclass, which reports every page as unchanged.
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitles != null) return mTitles.get(position);
        return null;
    }

    public void setList(List<? extends BaseFragment> fmts, List<String> titles) {
        // The call is ignored if either list is null, so titles can never be cleared here.
        if (fmts != null && titles != null) {
            mFmts = fmts;
            mTitles = titles;
            notifyDataSetChanged();
        }
    }
}
