/*
 * Shows a two-page tabbed screen. initView fills a MyViewPagerAdapter with a ZhouBangFragment and
 * a ZongBangFragment, whose titles come from string resources, then links the TabLayout to the
 * ViewPager so that tabs and pages follow each other.
 */
package com.ixvafen.gugu.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.MyViewPagerAdapter;
import com.ixvafen.gugu.base.BaseFragment;

/**
 * 粉丝榜
 */
public class FenSiFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    public MyViewPagerAdapter viewPagerAdapter;


    @Override
    public void initView() {
        // The child fragment manager ties both page fragments to this fragment's lifecycle rather
        // than to the activity's.
        viewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.addFragment(new ZhouBangFragment(), getString(R.string.gift_week));
        viewPagerAdapter.addFragment(new ZongBangFragment(), getString(R.string.gift_history));

        mTabLayout.addTab(mTabLayout.newTab());
        // A limit of 2 with two pages keeps both pages alive, so switching tabs does not recreate
        // either one.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0);
        mViewPager.setAdapter(viewPagerAdapter);
        // Called after setAdapter so the tabs can be built from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_fragment_gift;
    }
}
