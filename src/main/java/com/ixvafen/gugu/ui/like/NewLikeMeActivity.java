/*
 * Shows a two-tab pager screen: tab 0 holds a LikeMeFragment and tab 1 holds a LikemeMainFragment,
 * with their titles in one list. initView builds the titles, fragments and adapter, and must run
 * before updateTitle, setTabLayoutTitle or searchLikeMe, because titles and mainFragment are null
 * until then. updateTitle replaces one title and asks the adapter to refresh, and searchLikeMe
 * forwards an id to the second tab's fragment.
 */
package com.ixvafen.gugu.ui.like;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.NewsListActivity;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.base.BuyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/***
 * 喜欢我的
 */

public class NewLikeMeActivity extends BasesActivity {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.im_info)
    ImageView imInfo;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * This list instance is handed to the pager adapter; index 0 is the like-me tab title and
     * index 1 is the pairing tab title.
     */
    private List<String> titles;

    private LikemeMainFragment mainFragment;

    /**
     * type must be 0 or 1, because List.set throws IndexOutOfBoundsException for any other index.
     */
    public void updateTitle(int type, String title) {
        titles.set(type, title);//0为喜欢我；1为配对
        viewpager.getAdapter().notifyDataSetChanged();
    }

    /** The same as updateTitle, under the name PeekMeFragment calls. */
    public void setTabLayoutTitle(int type, String title) {
        updateTitle(type, title);
    }

    public void searchLikeMe(String id) {
        mainFragment.setSearchHint(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_like_me;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cffffff), true);
        titles = new ArrayList<>();
        // The starting count is 0 until updateTitle replaces the entry, giving "<like me text> 0
        // <people text>".
        titles.add(getString(R.string.ChatList_Like_ME) + " " + 0 + " " + getString(R.string.GUGU_Peoples));
        titles.add(getString(R.string.like_peidui, "0"));
        // A raw List, so it can be passed to the adapter whatever element type the adapter's
        // constructor declares.
        List fragments = new ArrayList<>();
        fragments.add(new LikeMeFragment());
        mainFragment = new LikemeMainFragment();
        fragments.add(mainFragment);
        BuyPagerAdapter adapter = new BuyPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        // A limit of titles.size(), which is 2, keeps both pages alive while the user swipes, so
        // mainFragment is not torn down between searches.
        viewpager.setOffscreenPageLimit(titles.size());
    }

    @OnClick({R.id.iv_back, R.id.im_info})
    public void onViewClicked(View view) {
        // Any other id falls through the switch and is ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.im_info:
                openActivity(NewsListActivity.class);
                break;
        }
    }
}
