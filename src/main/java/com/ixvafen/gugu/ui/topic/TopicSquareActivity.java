/*
 * Shows a topic square with three swipeable pages: two RecommentTopicFragment pages created with
 * modes 1 and 2, then a TopicFragment page, each paired with a localized title through
 * BuyPagerAdapter. Selecting a tab swaps its label for a larger bold text view, and deselecting it
 * removes that view again. The header icons go back, open AddTopicActivity or open
 * TopicSearchActivity.
 */
package com.ixvafen.gugu.ui.topic;

import android.content.Intent;
import android.graphics.Typeface;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.base.BuyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TopicSquareActivity extends BasesActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_square;
    }

    @Override
    protected void initView() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view copies the tab's own text, so the title stays the same and only
                // its size, weight and color change.
                TextView textView = new TextView(getViewContext());
                textView.setTextSize(21);
                textView.setText(tab.getText());
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(getResources().getColor(R.color.black));
                tab.setCustomView(textView);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view restores the default label, so only the current tab
                // appears enlarged and bold.
                tab.setCustomView((View) null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);

        // Titles and fragments are matched by position, so both lists must keep the same length
        // and order; a new page needs an entry in each.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.tuijian));
        titles.add(getString(R.string.guanzhu));
        titles.add(getString(R.string.huati2));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(RecommentTopicFragment.newInstance(1, ""));
        fragments.add(RecommentTopicFragment.newInstance(2, ""));
        fragments.add(TopicFragment.newInstance(1));

        BuyPagerAdapter pagerAdapter = new BuyPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewpager);
        // A limit equal to the page count (3) keeps every page alive while swiping, so no page is
        // destroyed when another one is shown.
        viewpager.setOffscreenPageLimit(titles.size());
    }


    @OnClick({R.id.iv_add, R.id.iv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach this switch; any other id would match no
        // case and do nothing.
        switch (view.getId()) {
            case R.id.iv_add:
                startActivity(new Intent(this, AddTopicActivity.class));
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_search:
                openActivity(TopicSearchActivity.class);
                break;
        }
    }

}
