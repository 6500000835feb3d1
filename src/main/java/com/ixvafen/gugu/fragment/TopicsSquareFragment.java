/*
 * Shows the topic square as two swipeable pages under a tab strip whose selected tab is drawn
 * larger and bold. Both pages are RecommentTopicFragment instances created with different first
 * arguments. initView sets up the tab styling, the status bar color, the adapter and the tab strip
 * in that order, and the search and add buttons open other activities.
 */
package com.ixvafen.gugu.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.base.BuyPagerAdapter;
import com.ixvafen.gugu.ui.topic.AddTopicActivity;
import com.ixvafen.gugu.ui.topic.RecommentTopicFragment;
import com.ixvafen.gugu.ui.topic.TopicSquareActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题广场
 */

public class TopicsSquareFragment extends BaseFragment implements BaseFragment.SuccessCallback {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topics_square;
    }


    @Override
    public void initView() {
        // onTabSelected replaces the tab's view with a bold 21sp black TextView of its title. onTabUnselected removes that
        // custom view, so the tab returns to its default look.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv = new TextView(getViewContext());
                tv.setTextSize(21);
                tv.setText(tab.getText());
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setTextColor(getResources().getColor(R.color.black));
                tab.setCustomView(tv);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
        List<String> list_title = new ArrayList<>();
        list_title.add(getString(R.string.tuijian));
        list_title.add(getString(R.string.guanzhu));
        List list_fragment = new ArrayList<>();
        // Titles are added in the same order, so index 0 pairs tuijian with argument 1 and index 1
        // pairs guanzhu with argument 2.
        list_fragment.add(RecommentTopicFragment.newInstance(1, ""));
        list_fragment.add(RecommentTopicFragment.newInstance(2, ""));
        BuyPagerAdapter buyPagerAdapter = new BuyPagerAdapter(getChildFragmentManager(), list_fragment, list_title);
        viewpager.setAdapter(buyPagerAdapter);
        // Tabs are created from the adapter's page titles and stay in step with page swipes.
        tabLayout.setupWithViewPager(viewpager);
        // With two pages the limit is 2, more than the one neighbour either page has, so neither
        // page is destroyed while the other is shown.
        viewpager.setOffscreenPageLimit(list_title.size());


    }

    @Override
    public void sendSuccessResultCallback(int returncode, String result) {

    }

    @OnClick({R.id.iv_search, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Search goes through the base class helper, while add starts its activity
                // directly from the host activity.
                openActivity(TopicSquareActivity.class);
                break;
            case R.id.iv_add:
                startActivity(new Intent(getActivity(), AddTopicActivity.class));
                break;
        }
    }
}
