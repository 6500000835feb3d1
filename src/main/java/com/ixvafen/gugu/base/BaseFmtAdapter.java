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
    /**
     * Added to each position's id (the fragment's tag). setList moves it past the old ids, so the
     * new fragments are not taken for the old ones kept under their positions' tags.
     */
    private long mIdBase;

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
    public long getItemId(int position) {
        return mIdBase + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports the fragment's current position, or none if it is no longer in the list.
        int index = mFmts.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitles != null) return mTitles.get(position);
        return null;
    }

    public void setList(List<? extends BaseFragment> fmts, List<String> titles) {
        // The call is ignored if either list is null, so titles can never be cleared here.
        if (fmts != null && titles != null) {
            mIdBase += mFmts.size();
            mFmts = fmts;
            mTitles = titles;
            notifyDataSetChanged();
        }
    }
}
