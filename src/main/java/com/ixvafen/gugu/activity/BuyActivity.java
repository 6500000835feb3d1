/*
 * Token purchase screen that shows five BuyFragment pages in a NoSwipeViewPager with a circle
 * indicator and a close button. initView sends the count request first and then builds the pages
 * at once with null data. When the reply arrives, its DataBean is posted on the default EventBus
 * rather than passed to bindData. An optional "position" extra chooses the starting page.
 */
package com.ixvafen.gugu.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.base.BuyPagerAdapter;
import com.ixvafen.gugu.bean.BuyBean;
import com.ixvafen.gugu.fragment.BuyFragment;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.view.NoSwipeViewPager;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.simple.eventbus.EventBus;

/**
 * 通证购买
 */
public class BuyActivity extends BasesActivity {
    /**
     * Public static but not final, so any code can reassign them.
     */
    public static int TAB_ALL = 0;
    public static int TAB_FIRST = 1;
    public static int TAB_SECOND = 2;
    public static int TAB_THIRD = 3;
    public static int TAB_FOURTH = 4;


    @BindView(R.id.iv_finish)
    ImageView iv_finish;

    @BindView(R.id.viewPager)
    NoSwipeViewPager mViewPager;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;

    private List<BuyFragment> fragments;
    private BuyPagerAdapter pagerAdapter;

    public void bindData(BuyBean.DataBean data) {
        fragments = new ArrayList<>();
        // Each fragment gets a 1-based index, so the five pages are numbered 1 to 5, and all share
        // the same data object, which may be null.
        for (int i = 0; i < 5; i++)
            fragments.add(BuyFragment.newInstance(i + 1, data));

        mViewPager.setScanScroll(true);
        // A limit equal to the page count keeps all five fragments alive, so switching pages does
        // not recreate them.
        mViewPager.setOffscreenPageLimit(fragments.size());
        pagerAdapter = new BuyPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        mIndicator.setViewPager(mViewPager);
        // This keeps the indicator's dots in step if the adapter reports a change in its pages.
        pagerAdapter.registerDataSetObserver(mIndicator.getDataSetObserver());
        int position = getIntent().getIntExtra("position", -1);
        // Only positive values move the pager, so a missing extra (-1) and 0 both show the first
        // page.
        if (position > 0) {
            mViewPager.setCurrentItem(position);
        }
        iv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Replaces the default exit animation with a push-out-to-top animation.
                overridePendingTransition(0, R.anim.push_top_out);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorWhite), true);
        // The request is only sent here. bindData runs before the reply, so the pages are built
        // with null data.
        loadData();
        bindData(null);
    }


    public void loadData() {
        showProgressDialog(getString(R.string.loading));
        final BaseMap params = new BaseMap();
        postRequest(ApiConfig.ApiPaths.buyCountUrl, 1001, params, new ResultListener() {
            @Override
            public void onResult(int what, String result) {
                // GsonUtils parses the raw reply. The data is then handed to EventBus subscribers
                // of BuyBean.DataBean after the progress dialog is closed.
                BuyBean mb = GsonUtils.fromJson(result, BuyBean.class);
                final BuyBean.DataBean data = mb.getData();
                dismissProgressDialog();
                EventBus.getDefault().post(data);
            }
        });
    }

}
