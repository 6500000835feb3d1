/*
 * Mode-selection screen with two carousels, top and bottom, of three JoinModeFragment pages each,
 * and a circle indicator under each carousel. initView builds the top carousel first, then the
 * bottom one, and both start at the page given by the "position" intent extra. Tapping either
 * arrow posts a click count with a type, sets the mode through Utils, opens MainActivity and
 * closes this screen. mRunnable moves both carousels one page forward and wraps them from the last
 * page back to the first.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseFmtAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.JoinModeFragment;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.NoSwipeViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

/**
 * 模式选择
 */
public class JoinModeActivity extends BasesActivity implements BasesActivity.RequestSuccess {
    @BindView(R.id.shuffling_top)
    NoSwipeViewPager shufflingTop;
    @BindView(R.id.indicator_top)
    CircleIndicator indicatorTop;
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    @BindView(R.id.shuffling_bottom)
    NoSwipeViewPager shufflingBottom;
    @BindView(R.id.indicator_bottom)
    CircleIndicator indicatorBottom;
    @BindView(R.id.re_bottom)
    RelativeLayout reBottom;
    /**
     * Both init methods assign this field, so after initView it holds the bottom carousel's
     * adapter, because the top carousel is set up first.
     */
    private BaseFmtAdapter mAdapter;
    /**
     * The top list is built with first argument 1 and the bottom list with 0, and each list holds
     * pages for indexes 0 to 2.
     */
    private List<JoinModeFragment> mList_top, mList_bottom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_mode;
    }

    @Override
    protected void initView() {
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cF5D448), true);
        initViewPager_top();
        initViewPager_bottom();
    }

    public void initViewPager_bottom() {
        mList_bottom = new ArrayList<JoinModeFragment>();
        for (int i = 0; i < 3; i++) {
            mList_bottom.add(JoinModeFragment.show(0, i));
        }

        shufflingBottom.setScanScroll(true);
        // The offscreen limit is set to the page count, 3, so every page stays alive and none is
        // recreated when the carousel moves.
        shufflingBottom.setOffscreenPageLimit(mList_bottom.size());
        mAdapter = new BaseFmtAdapter(getSupportFragmentManager(), mList_bottom);
        shufflingBottom.setAdapter(mAdapter);
        indicatorBottom.setViewPager(shufflingBottom);
        // The indicator observes the adapter so that its dot count follows any later change in the
        // data set.
        mAdapter.registerDataSetObserver(indicatorBottom.getDataSetObserver());
        // Without the extra the start page is 0. A negative value skips the call, and a value
        // above 2 is clamped by ViewPager to the last page.
        int intExtra = getIntent().getIntExtra("position", 0);
        if (intExtra >= 0) {
            shufflingBottom.setCurrentItem(intExtra);
        }
    }

    public void initViewPager_top() {
        mList_top = new ArrayList<JoinModeFragment>();
        for (int i = 0; i < 3; i++) {
            mList_top.add(JoinModeFragment.show(1, i));
        }
        shufflingTop.setScanScroll(true);
        shufflingTop.setOffscreenPageLimit(mList_top.size());
        mAdapter = new BaseFmtAdapter(getSupportFragmentManager(), mList_top);
        shufflingTop.setAdapter(mAdapter);
        indicatorTop.setViewPager(shufflingTop);
        mAdapter.registerDataSetObserver(indicatorTop.getDataSetObserver());
        int intExtra = getIntent().getIntExtra("position", 0);
        if (intExtra >= 0) {
            shufflingTop.setCurrentItem(intExtra);
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @OnClick({R.id.img_jiantou_top, R.id.img_jiantou_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_jiantou_top:
                // The top arrow sends count type 1, sets mode 2 and resets love mode to 0. The
                // bottom arrow sends type 2, sets mode 1 and leaves love mode as it is.
                loveClickCount(1);
                Utils.setMode(2);
                Utils.setLoveMode(0);
                openActivity(MainActivity.class);
                // finish removes this screen, so going back from MainActivity does not return to
                // mode selection.
                finish();
                break;
            case R.id.img_jiantou_bottom:
                loveClickCount(2);
                Utils.setMode(1);
                openActivity(MainActivity.class);
                finish();
                break;
        }
    }

    //统计模式点击次数
    private void loveClickCount(int i) {
        // The request body has only "type", set to 1 or 2 by the caller. This activity receives
        // the reply callback.
        Map<String, Object> map = new HashMap<>();
        map.put("type", i);
        Post2(Const.Url.loveClickCount, 1002, map, this);
    }

    @Override
    public void sendSuccessResultCallback(int resultCode, String result) {
        new Gson();
    }

    // 两个轮播各自循环切换到下一页
    private Runnable mRunnable = new Runnable() {

        @Override
        public void run() {
            int currTop = shufflingTop.getCurrentItem();
            int currBttom = shufflingBottom.getCurrentItem();
            if (currTop == 2) {
                shufflingTop.setCurrentItem(0, false);
            } else {
                shufflingTop.setCurrentItem(++currTop, false);
            }
            if (currBttom == 2) {
                shufflingBottom.setCurrentItem(0, false);
            } else {
                shufflingBottom.setCurrentItem(++currBttom, false);
            }
        }
    };

}
