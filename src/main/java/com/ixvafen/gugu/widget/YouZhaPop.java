package com.ixvafen.gugu.widget;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.fragment.YouZhaFragment;

/**
 * The bomb and refuel records ("明细"): two tabs, each a YouZhaFragment list (type 1 bombs, type 2 refuels).
 * flag says which screen opened it (1 earth, 2 chat, 3 hot-air balloon) and goes with a tapped record on the
 * event bus; position picks the first tab shown (a position past the last tab shows the last).
 */
public class YouZhaPop extends BottomPopupView {
    @BindView(R.id.tabLayoutq)
    TabLayout tabLayoutq;
    @BindView(R.id.my_viewpageq)
    ViewPager myViewpageq;
    @BindView(R.id.iv_zhadandonghua)
    ImageView iv_zhadandonghua;
    @BindView(R.id.iv_jiayoudonghua)
    ImageView iv_jiayoudonghua;

    private final int flag;
    private final int position;

    public YouZhaPop(Context context, int flag, int position) {
        super(context);
        this.flag = flag;
        this.position = position;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_you_zha;
    }

    @Override
    protected int getPopupHeight() {
        return getResources().getDisplayMetrics().heightPixels * 2 / 3;
    }

    @Override
    protected java.util.List<String> getInternalFragmentNames() {
        return java.util.Collections.singletonList(YouZhaFragment.class.getSimpleName());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        final String[] titles = {getResources().getString(R.string.zhadan_mingxi), getResources().getString(R.string.jiayou_mingxi)};
        final Fragment[] pages = {YouZhaFragment.newInstance(1, flag), YouZhaFragment.newInstance(2, flag)};
        FragmentActivity activity = (FragmentActivity) getContext();
        myViewpageq.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                return pages[i];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int i) {
                return titles[i];
            }
        });
        myViewpageq.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                showAnimation(i);
            }
        });
        tabLayoutq.setupWithViewPager(myViewpageq);
        int first = Math.max(0, Math.min(position, pages.length - 1));
        myViewpageq.setCurrentItem(first);
        showAnimation(first);
    }

    /** The bomb picture goes with the bomb tab, the refuel picture with the refuel tab. */
    private void showAnimation(int page) {
        iv_zhadandonghua.setVisibility(page == 0 ? VISIBLE : GONE);
        iv_jiayoudonghua.setVisibility(page == 0 ? GONE : VISIBLE);
    }

    public void onViewClicked() {
        dismiss();
    }
}
