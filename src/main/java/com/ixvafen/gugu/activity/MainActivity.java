package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseFmtAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.fragment.MainInfoFragment;
import com.ixvafen.gugu.fragment.MainLoveFragment;
import com.ixvafen.gugu.fragment.MainWorkFragment;
import com.ixvafen.gugu.widget.DragPointView;
import com.ixvafen.gugu.widget.MoveFrameLayout;
import com.ixvafen.gugu.widget.NoScrollHorizontalViewPager;

/**
 * The main screen: a love tab (tab_1), a work tab (tab_2, or tab_22 in its other look) and a
 * messages tab (tab_3) over the pages of view_page_info, a gift panel (ll_gift) and the balloon
 * entry. Pages hosted here switch modes through onSwichLove/onSwichWork and ask for onReload.
 * The "intentNum" extra picks the tab it opens on: 0 love, 1 work, 2 messages.
 */
public class MainActivity extends BasesActivity {

    View view_1;
    RelativeLayout tabs_rg;
    TextView num_1;
    ImageView img1;
    TextView txt1;
    FrameLayout tab1;
    ImageView img2;
    ImageView imgSanjiao;
    TextView txt2;
    LinearLayout tab2;
    ImageView img22;
    ImageView imgSanjiao2;
    TextView txt22;
    RelativeLayout tab22;
    View num_3;
    ImageView img3;
    TextView txt3;
    TextView mUnreadCount1;
    TextView txtQingkong1;
    RelativeLayout tab3;
    ImageView img_tongzhi;
    LinearLayout llGift;
    TextView tvGittTitle;
    TextView tvGugubi;
    ImageView iv_head;
    TextView tv_contents;
    ViewPager viewpager;
    TextView tvSend;
    LinearLayout llChongzhi;
    LinearLayout ll_fensi;
    TextView tv_user_name;
    TabLayout tabLayout;
    ViewPager my_viewpage;
    DragPointView mUnreadNumView;
    MoveFrameLayout drl_qiqiu;
    ImageView ivFeixing;
    ImageView ivHuapian;
    LinearLayout ll_zhuanhuan;
    ImageView iv_1;
    ImageView iv_2;
    TextView tv_jump;
    RelativeLayout rl_info;
    HorizontalProgressView hpvJindu;
    NoScrollHorizontalViewPager view_page_info;

    /** The tab shown: 0 love, 1 work, 2 messages. */
    private int currentTab;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // The pager keeps all three pages, so switching tabs never takes their views down.
        view_page_info.setOffscreenPageLimit(2);
        view_page_info.setAdapter(new BaseFmtAdapter(getSupportFragmentManager(), Arrays.asList(new MainLoveFragment(), new MainWorkFragment(), new MainInfoFragment())));
        selectTab(getIntent().getIntExtra("intentNum", 0));
    }

    /** Marks the chosen tab and shows its page, when view_page_info holds that many pages. */
    private void selectTab(int tab) {
        currentTab = tab;
        txt1.setSelected(tab == 0);
        img1.setSelected(tab == 0);
        txt2.setSelected(tab == 1);
        img2.setSelected(tab == 1);
        txt22.setSelected(tab == 1);
        img22.setSelected(tab == 1);
        txt3.setSelected(tab == 2);
        img3.setSelected(tab == 2);
        if (view_page_info.getAdapter() != null && tab < view_page_info.getAdapter().getCount()) {
            view_page_info.setCurrentItem(tab, false);
        }
    }

    /** Shows the love tab; page is the love page to open (0 the first, recommend; 1 dongtai). */
    public void onSwichLove(int page) {
        selectTab(0);
        ((MainLoveFragment) ((BaseFmtAdapter) view_page_info.getAdapter()).getItem(0)).showPage(page);
    }

    public void onSwichWork() {
        selectTab(1);
    }

    /** After a mode change the pages are shown again from the current tab. */
    public void onReload() {
        selectTab(currentTab);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_1:
                selectTab(0);
                break;
            case R.id.tab_2:
            case R.id.tab_22:
                onSwichWork();
                break;
            case R.id.tab_3:
                selectTab(2);
                break;
            case R.id.iv_close:
            case R.id.view_bg:
            case R.id.view_bgs:
                llGift.setVisibility(View.GONE);
                break;
            case R.id.tv_jump:
                ll_zhuanhuan.setVisibility(View.GONE);
                break;
            case R.id.drl_qiqiu:
                openActivity(HotAirBallActivity.class);
                break;
        }
    }
}
