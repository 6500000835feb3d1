/*
 * Hosts three SheJiaoFragment pages, built with types 1, 2 and 3, in a ViewPager under three tab
 * labels, tvOne to tvThree. The label of the current page is drawn in theme_blacker at 18sp and
 * the other two in theme_font at 16sp. This styling is applied once from index at setup, and again
 * from the page-change listener. Tapping a label moves the pager to its page. On every resume,
 * cached profile JSON from shared preferences is parsed and its mel count is written into tvOne,
 * and the stored "img1" path is loaded into iv_my.
 */
package com.ixvafen.gugu.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.MainCenterActivity;
import com.ixvafen.gugu.adapter.MyViewPagerAdapter;
import com.ixvafen.gugu.bean.CenterUserDetailBean;
import com.ixvafen.gugu.mybase.BaseFragment;
import com.ixvafen.gugu.mybase.BasePresenter;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.TextUtil;

public class SheJiaoOneFragment extends BaseFragment {
    /**
     * Page shown first, from 0 to 2. The setup code styles labels only for these three values, so
     * any other value leaves the labels unstyled until a page is selected.
     */
    public int index = 0;
    public MyViewPagerAdapter viewPagerAdapter;

    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    /**
     * Found by hand in initAllMembersView rather than bound by Butter Knife, so it is only valid
     * once that method has run.
     */
    public ViewPager mViewPager;

    @Override
    protected void initAllMembersView(View view) {
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.addFragment(SheJiaoFragment.newInstance(1));
        viewPagerAdapter.addFragment(SheJiaoFragment.newInstance(2));
        viewPagerAdapter.addFragment(SheJiaoFragment.newInstance(3));
        // With three pages, a limit of 3 keeps every child fragment alive, so none loses its list,
        // header or EventBus registration on a swipe.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(viewPagerAdapter);
        // The page listener is attached only after this call, so it does not style the initial
        // page; the block below does it by hand.
        mViewPager.setCurrentItem(index);
        if (index == 0) {
            tvOne.setTextColor(getResources().getColor(R.color.theme_blacker));
            tvOne.setTextSize(18f);
            tvTwo.setTextColor(getResources().getColor(R.color.theme_font));
            tvTwo.setTextSize(16f);
            tvThree.setTextColor(getResources().getColor(R.color.theme_font));
            tvThree.setTextSize(16f);
        } else if (index == 1) {
            tvOne.setTextColor(getResources().getColor(R.color.theme_font));
            tvOne.setTextSize(16f);
            tvTwo.setTextColor(getResources().getColor(R.color.theme_blacker));
            tvTwo.setTextSize(18f);
            tvThree.setTextColor(getResources().getColor(R.color.theme_font));
            tvThree.setTextSize(16f);
        } else if (index == 2) {
            tvOne.setTextColor(getResources().getColor(R.color.theme_font));
            tvOne.setTextSize(16f);
            tvTwo.setTextColor(getResources().getColor(R.color.theme_font));
            tvTwo.setTextSize(16f);
            tvThree.setTextColor(getResources().getColor(R.color.theme_blacker));
            tvThree.setTextSize(18f);
        }
        // Applies the same styling as the setup block, keyed by the selected position, on each
        // swipe or label tap.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    tvOne.setTextColor(getResources().getColor(R.color.theme_blacker));
                    tvOne.setTextSize(18f);
                    tvTwo.setTextColor(getResources().getColor(R.color.theme_font));
                    tvTwo.setTextSize(16f);
                    tvThree.setTextColor(getResources().getColor(R.color.theme_font));
                    tvThree.setTextSize(16f);
                } else if (position == 1) {
                    tvOne.setTextColor(getResources().getColor(R.color.theme_font));
                    tvOne.setTextSize(16f);
                    tvTwo.setTextColor(getResources().getColor(R.color.theme_blacker));
                    tvTwo.setTextSize(18f);
                    tvThree.setTextColor(getResources().getColor(R.color.theme_font));
                    tvThree.setTextSize(16f);
                } else if (position == 2) {
                    tvOne.setTextColor(getResources().getColor(R.color.theme_font));
                    tvOne.setTextSize(16f);
                    tvTwo.setTextColor(getResources().getColor(R.color.theme_font));
                    tvTwo.setTextSize(16f);
                    tvThree.setTextColor(getResources().getColor(R.color.theme_blacker));
                    tvThree.setTextSize(18f);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_shejiaoone;
    }
    /**
     * Used as both the preferences file name and the key of the cached JSON string inside it.
     */
    private static final String KEY_MYPAGE_SHUZI = "mypage_shuzi";
    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences sp = getContext().getSharedPreferences(KEY_MYPAGE_SHUZI,
                Context.MODE_PRIVATE);
        String jsondata = sp.getString(KEY_MYPAGE_SHUZI, "");
        // An empty string means nothing is cached, and tvOne keeps its current text.
        if (!jsondata.equals("")) {
            Gson gson = new Gson();
            CenterUserDetailBean mData3 = null;
            mData3 = gson.fromJson(jsondata, new TypeToken<CenterUserDetailBean>() {
            }.getType());
            solveData6(mData3);
        }
        String img1 = (String) SPUtils.get(getActivity(), "img1", "");
        if (!TextUtils.isEmpty(img1)) {
            TextUtil.getImagePath(getContext(), img1, iv_my, 1);
        }
    }
    private void solveData6(CenterUserDetailBean mData3) {
        // Returns early when the parsed bean has no data or no obj, leaving tvOne unchanged.
        if (mData3.getData()==null||mData3.getData().getObj() == null) {
            return;
        }
        CenterUserDetailBean.DataBean.ObjBean objs = mData3.getData().getObj();
        // For mel 25300, integer division gives 2 and the label reads "2W" plus the suffix; a mel
        // of 9999 is shown in full.
        if (objs.getMel() >= 10000) {
            // shown in units of ten thousand
            int a = objs.getMel() / 10000;
            tvOne.setText(a + "W" + getString(R.string.cibeizan));
        } else {
            tvOne.setText(objs.getMel() + getString(R.string.cibeizan));
        }
    }
    @BindView(R.id.iv_my)
    ImageView iv_my;

    /**
     * Each label switches to its own page, iv_my opens MainCenterActivity and iv_back closes the
     * host activity.
     */
    @OnClick({R.id.iv_back, R.id.iv_my, R.id.tv_one, R.id.tv_three, R.id.tv_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_my:
                startActivity(MainCenterActivity.class);
                break;
            case R.id.tv_one:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_three:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.tv_two:
                mViewPager.setCurrentItem(1);
                break;
        }
    }
}
