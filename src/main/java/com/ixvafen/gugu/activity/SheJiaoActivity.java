/*
 * Shows three SheJiaoFragment pages in a ViewPager under three text tabs and keeps the tabs'
 * styling in step with the visible page. initAllMembersView reads the starting page index and the
 * first tab's label from the Intent. It fills the adapter with fragments created with arguments 1,
 * 2 and 3, selects the page, and then styles the tabs once directly, because the page listener is
 * attached only after the first selection. Later page changes, whether from swiping or from
 * tapping a tab in onViewClicked, go through onPageSelected, which restyles the tabs.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.MyViewPagerAdapter;
import com.ixvafen.gugu.fragment.SheJiaoFragment;
import com.ixvafen.gugu.mybase.BaseActivity;
import com.ixvafen.gugu.mybase.BasePresenter;

public class SheJiaoActivity extends BaseActivity {
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    /**
     * Found with findViewById rather than bound, so it is usable only after initAllMembersView has
     * run.
     */
    public ViewPager mViewPager;
    public MyViewPagerAdapter viewPagerAdapter;
    /**
     * Label shown on the first tab, taken from the "str" Intent extra.
     */
    public String str;
    //viewpager当前显示的pager
    public int index;
    @Override
    protected String provideTitle() {
        // Returns null, so no title string is supplied.
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_shejiao;
    }
    @Override
    protected void initAllMembersView() {
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        // index defaults to 0 when the Intent carries no "index" extra. The values 0, 1 and 2 map
        // to the three pages in the order they are added below.
        str = getIntent().getStringExtra("str");
        index = getIntent().getIntExtra("index", 0);
        tvOne.setText(str);
        viewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(SheJiaoFragment.newInstance(1));
        viewPagerAdapter.addFragment(SheJiaoFragment.newInstance(2));
        viewPagerAdapter.addFragment(SheJiaoFragment.newInstance(3));
        // A limit of 3 covers the two neighbours any page can have among three pages, so all three
        // fragments stay created while the user swipes.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(viewPagerAdapter);
        mViewPager.setCurrentItem(index);

        // The selected tab is drawn in theme_blacker at 18sp and the others in theme_font at 16sp.
        // For example, index 1 enlarges tvTwo and shrinks tvOne and tvThree. An index outside 0 to
        // 2 matches no branch, so the tabs keep their layout styling.
        if (index == 0) {
            tvOne.setTextColor(getResources().getColor(R.color.theme_blacker));
            tvOne.setTextSize(18);
            tvTwo.setTextColor(getResources().getColor(R.color.theme_font));
            tvTwo.setTextSize(16);
            tvThree.setTextColor(getResources().getColor(R.color.theme_font));
            tvThree.setTextSize(16);
        } else if (index == 1) {
            tvOne.setTextColor(getResources().getColor(R.color.theme_font));
            tvOne.setTextSize(16);
            tvTwo.setTextColor(getResources().getColor(R.color.theme_blacker));
            tvTwo.setTextSize(18);
            tvThree.setTextColor(getResources().getColor(R.color.theme_font));
            tvThree.setTextSize(16);
        } else if (index == 2) {
            tvOne.setTextColor(getResources().getColor(R.color.theme_font));
            tvOne.setTextSize(16);
            tvTwo.setTextColor(getResources().getColor(R.color.theme_font));
            tvTwo.setTextSize(16);
            tvThree.setTextColor(getResources().getColor(R.color.theme_blacker));
            tvThree.setTextSize(18);
        }
        // Attached after setCurrentItem, so the initial selection above never reaches
        // onPageSelected; that is why the tabs were styled by hand first.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Same rule as the initial block: the tab for position i gets the dark 18sp look
                // and the other two get the 16sp theme_font look.
                if (i == 0) {
                    tvOne.setTextColor(getResources().getColor(R.color.theme_blacker));
                    tvOne.setTextSize(18);
                    tvTwo.setTextColor(getResources().getColor(R.color.theme_font));
                    tvTwo.setTextSize(16);
                    tvThree.setTextColor(getResources().getColor(R.color.theme_font));
                    tvThree.setTextSize(16);
                } else if (i == 1) {
                    tvOne.setTextColor(getResources().getColor(R.color.theme_font));
                    tvOne.setTextSize(16);
                    tvTwo.setTextColor(getResources().getColor(R.color.theme_blacker));
                    tvTwo.setTextSize(18);
                    tvThree.setTextColor(getResources().getColor(R.color.theme_font));
                    tvThree.setTextSize(16);
                } else if (i == 2) {
                    tvOne.setTextColor(getResources().getColor(R.color.theme_font));
                    tvOne.setTextSize(16);
                    tvTwo.setTextColor(getResources().getColor(R.color.theme_font));
                    tvTwo.setTextSize(16);
                    tvThree.setTextColor(getResources().getColor(R.color.theme_blacker));
                    tvThree.setTextSize(18);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Tapping a tab only changes the page; the tab colors and sizes then follow through
     * onPageSelected.
     */
    @OnClick({R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_one:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_two:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.tv_three:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }
}
