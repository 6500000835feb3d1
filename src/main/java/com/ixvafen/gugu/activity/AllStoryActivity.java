/*
 * Hosts two fragment pages, TuiJianFragment and GuanZhuFragment, in a ViewPager linked to a
 * TabLayout. It also has a button that opens ReleaseStoryActivity and a back button that finishes
 * the screen.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.MyViewPagerAdapter;
import com.ixvafen.gugu.fragment.GuanZhuFragment;
import com.ixvafen.gugu.fragment.TuiJianFragment;
import com.ixvafen.gugu.mybase.BaseActivity;
import com.ixvafen.gugu.presenter.AllStoryPresenter;

public class AllStoryActivity extends BaseActivity<AllStoryPresenter> {

    public ViewPager mViewPager;
    public TabLayout mTabLayout;
    public MyViewPagerAdapter viewPagerAdapter;


    @Override
    public AllStoryPresenter createPresenter() {
        return new AllStoryPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_all_story;
    }

    @Override
    protected void initAllMembersView() {
        // The pager and tabs are looked up by id here, not through view binding.
        mViewPager=(ViewPager) findViewById(R.id.viewpager);
        mTabLayout=(TabLayout)findViewById(R.id.tabLayout);
        viewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(new TuiJianFragment(), getString(R.string.tuijian));
        viewPagerAdapter.addFragment(new GuanZhuFragment(), getString(R.string.guanzhu));
        mTabLayout.addTab(mTabLayout.newTab());
        // Keeps pages beside the current one alive, so switching tabs does not rebuild either
        // fragment.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(viewPagerAdapter);
        // Links the tabs and the pager, so selecting a tab changes the page and swiping a page
        // changes the selected tab.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }


    /**
     * iv_add opens the story release screen; iv_back closes this one.
     */
    @OnClick({R.id.iv_add, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                startActivity(ReleaseStoryActivity.class);
                break;
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }
}
