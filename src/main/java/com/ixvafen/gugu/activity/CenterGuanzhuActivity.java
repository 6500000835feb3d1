/*
 * Shows two tabs, built from string resources, each backed by its own fragment in a ViewPager that
 * is linked to a TabLayout. initView reads the starting page from the intent, builds the titles
 * and fragments in matching order and registers the activity as the page listener. When a page is
 * selected, two indicator views are recoloured so that the one for the current tab is highlighted.
 * The back and info views are bound for clicks to onViewClicked.
 */
package com.ixvafen.gugu.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseFmtAdapter;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.fragment.CenterFensiFragment;
import com.ixvafen.gugu.fragment.CenterGuanzhuFragment;

import java.util.ArrayList;
import java.util.List;

public class CenterGuanzhuActivity extends BasesActivity implements ViewPager.OnPageChangeListener {

    /**
     * Holds the tab titles (index 0 follow, index 1 fans); it is created in initView, so
     * setTabLayoutTitle must not run before that.
     */
    private List<String> titles;
    @BindView(R.id.im_info)
    ImageView imInfo;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.view1)
    View view1;
private int page;
    private int isme;
    private int memberId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_center_guanzhu;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cffffff), true);
        // If an extra is missing, page defaults to 0, isme to 1 and memberId to 0.
        page = getIntent().getIntExtra("page", 0);
        isme = getIntent().getIntExtra("isme", 1);
        memberId = getIntent().getIntExtra("memberId", 0);
        titles = new ArrayList<>();
        titles.add(getString(R.string.guanzhu));
        titles.add(getString(R.string.fans));
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new CenterGuanzhuFragment());
        fragments.add(new CenterFensiFragment());
        // Fragments and titles are added in the same order, so tab i shows fragments[i] under
        // titles[i].
        BaseFmtAdapter adapter = new BaseFmtAdapter(getSupportFragmentManager(), fragments, titles);
        final ViewPager viewPager = viewpager;
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // The offscreen limit equals the tab count (2), so both fragments stay alive instead of
        // being rebuilt on every swipe.
        viewpager.setOffscreenPageLimit(titles.size());
        viewpager.setOnPageChangeListener(this);
        // Only 0 and 1 are handled; for example, page=1 opens on the fans tab, while any other
        // value leaves the pager on its default item.
        if (page == 0) {
            viewpager.setCurrentItem(0);
        } else if (page == 1) {
            viewpager.setCurrentItem(1);
        }
    }

    /**
     * postion must be 0 or 1, or List.set throws IndexOutOfBoundsException; notifying the adapter
     * lets the linked TabLayout rebuild its tab labels.
     */
    public void setTabLayoutTitle(int postion, String title) {
        titles.set(postion, title);
        viewpager.getAdapter().notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.im_info})
    public void onViewClicked(View view) {
        // One handler serves both bound views and picks the action by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
                case R.id.im_info:
                openActivity(NewsListActivity.class);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onPageSelected(int position) {
        // Position 0 highlights view0; any other position, which here can only be 1, highlights
        // view1 and greys view0.
        if (position == 0) {
            view0.setBackgroundColor(getResources().getColor(R.color.app_text_4));
            view1.setBackgroundColor(getResources().getColor(R.color.cCDCDD3));
        }else{
            view1.setBackgroundColor(getResources().getColor(R.color.app_text_4));
            view0.setBackgroundColor(getResources().getColor(R.color.cCDCDD3));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setMainNum(String s) {
    }

}
