/*
 * Shows a list of feed posts as full-screen pages in a swipeable pager, one DynamicDelFragment per
 * post, starting at the index passed in the intent. initView reads the extras, builds every
 * fragment through setBbsList and then jumps to the start page. The page-change listener keeps
 * currentPosition and lets only the selected fragment auto-play, and a fragment's
 * progress-finished callback moves to the next page or closes the screen after the last post. The
 * two icon buttons send a custom chat message about the current post to its author.
 */
package com.ixvafen.gugu.activity;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.base.BuyPagerAdapter;
import com.ixvafen.gugu.bean.FriendLoopBean;
import com.ixvafen.gugu.fragment.DynamicDelFragment;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.util.PairToast;
import com.ixvafen.gugu.view.OverViewPager;
import com.ixvafen.gugu.view.transformer.StackPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class NewDynamicDelActivity extends BasesActivity {

    @BindView(R.id.rl_top)
    TextView rlTop;
    @BindView(R.id.viewpager)
    OverViewPager viewpager;
    @BindView(R.id.pyqxin)
    ImageView pyqxin;
    @BindView(R.id.pyqzan)
    ImageView pyqzan;
    // data
    private List<DynamicDelFragment> fragments;
    /**
     * Read from the intent in initView and must be set before setBbsList, because that method
     * marks the fragment at this index as the current one.
     */
    private int startPosition;
    /**
     * Written only in onPageSelected and read by onViewClicked to pick the post to act on; it
     * starts at 0.
     */
    private int currentPosition; // 当前页

    // 跟踪滚动位置的变量
    int scrollPosition = 0;

    /**
     * 播放脉冲动画
     */
    public void playPulse(ImageView imageView) {
        YoYo.with(Techniques.Pulse)
                .duration(800)
                .pivot(0.5f, 0.5f) // 缩放中心点（居中）
                .repeat(1)
                .playOn(imageView);
    }

    public void setBbsList(List<FriendLoopBean.DataBean.BbsBeanX> bbsList) {
        // 获取屏幕宽度
        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        // 设置叠加动画效果，传入屏幕宽度
        viewpager.setPageTransformer(true, new StackPageTransformer(screenWidth));

        fragments = new ArrayList<>();

        // 全部创建并添加Fragment
        for (int i = 0; i < bbsList.size(); i++) {
            // Exactly one fragment gets true, the one at startPosition: with startPosition 2 and
            // four posts the flags are false, false, true, false.
            boolean isCurrentPage = (i == this.startPosition);
            // 创建Fragment
            DynamicDelFragment fragment = DynamicDelFragment.newInstance(
                    bbsList.get(i),
                    i,
                    isCurrentPage);
            // 设置进度完成监听器
            fragment.setOnProgressFinishListener(new DynamicDelFragment.OnProgressFinishListener() {
                @Override
                public void onFinished(int page) {
                    // 当进度条完成时，自动切换到下一个页面，最后一页则关闭
                    if (page == bbsList.size() - 1) {
                        finish();
                        overridePendingTransition(0, R.anim.act_close);
                    } else {
                        viewpager.setCurrentItem(page + 1);
                    }
                }
            });

            fragments.add(fragment);
        }

        // 设置适配器
        BuyPagerAdapter adapter = new BuyPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);

        // 预加载全部页面
        viewpager.setOffscreenPageLimit(bbsList.size());
        // 设置滑动监听器，用于播放和暂停
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                scrollPosition = position;
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // 停止所有Fragment的自动播放
                for (int i = 0; i < fragments.size(); i++) {
                    DynamicDelFragment currentFragment = fragments.get(i);
                    currentFragment.stopAutoPlay();
                }

                // 只开始当前页面的自动播放
                DynamicDelFragment currentFragment = fragments.get(position);

                currentFragment.startAutoPlay();


            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 不需要处理
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_dynamic_del;
    }

    @Override
    public void finish() {

        // 在finish方法中停止所有Fragment的自动播放
        for (int i = 0; i < this.fragments.size(); i++) {
            DynamicDelFragment fragment = this.fragments.get(i);
            fragment.stopAutoPlay();
        }
        super.finish();
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black), true);

        // 获取传递的数据
        FriendLoopBean bbsList = (FriendLoopBean) getIntent().getSerializableExtra("data");

        // 获取传递的位置

        startPosition = getIntent().getIntExtra("position", 0);

        // 设置滚动位置为startPosition
        scrollPosition = startPosition;

        // 设置适配器
        setBbsList(bbsList.getData().getBbs());


        // 滚动到目标位置
        viewpager.setCurrentItem(startPosition);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PairToast.getInstance().setActivity(this);
    }

    @OnClick({R.id.pyqxin, R.id.pyqzan})
    public void onViewClicked(View view) {
        // Returns early when the current fragment has no post, so nothing is sent and no icon
        // pulses.
        FriendLoopBean.DataBean.BbsBeanX bbs = fragments.get(currentPosition).getCurrentBbs();
        if (bbs == null) return;
        // Both buttons send the same message, with the post's image path as extra, to the post's
        // author by member id; they differ only in the type code and which icon pulses.
        GGMessage message = GGMessage.obtain("");
        message.setExtra(bbs.getImagepath());

        switch (view.getId()) {
            case R.id.pyqxin:
                message.setType(2);
                SendUtils.sendCustom(message, bbs.getMemberId() + "", bbs.getUserName(), bbs.getImg());
                playPulse(pyqxin);
                break;
            case R.id.pyqzan:
                message.setType(6);
                SendUtils.sendCustom(message, bbs.getMemberId() + "", bbs.getUserName(), bbs.getImg());
                playPulse(pyqzan);

                break;
        }
    }
}
