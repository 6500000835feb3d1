/*
 * Hosts two tabs in one frame layout, an info list and a topics square, switched by the two title
 * texts, plus shortcuts to the news list and the nearby map. initView recovers any fragments the
 * fragment manager already holds, shows the first tab and starts a pulsing scale animation on the
 * map icon, which onResume restarts. showFragment hides both fragments in one transaction and then
 * adds or shows the requested one, so only one of them is visible at a time.
 */
package com.ixvafen.gugu.activity;

import android.graphics.Color;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.fragment.InfoFragment;
import com.ixvafen.gugu.fragment.TopicsSquareFragment;
import com.ixvafen.gugu.widget.language.LanguageUtils;

public class ChatCenterActivity extends BasesActivity {


    @BindView(R.id.imgFanhui)
    ImageView imgFanhui;
    @BindView(R.id.txtLiaotian)
    TextView txtLiaotian;
    @BindView(R.id.txtGuanchang)
    TextView txtGuanchang;
    @BindView(R.id.im_info)
    ImageView im_info;
    @BindView(R.id.imgMap)
    ImageView imgMap;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;

    FragmentManager fragmentManager;
    InfoFragment infoFragment;
    TopicsSquareFragment topicsFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_center;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        String language = LanguageUtils.getLanguage(this);

        if ("ENGLISH".equals(language)) {
            txtLiaotian.setText(getResources().getString(R.string.Liaotian));
            txtGuanchang.setText(getResources().getString(R.string.Guangchang));
        }else {
            txtLiaotian.setText(getResources().getString(R.string.Liaotian));
            txtGuanchang.setText(getResources().getString(R.string.Guangchang));
        }

        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the manager already holds the restored fragments;
        // keeping references to them stops showFragment from adding second copies on top.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof InfoFragment) {
                infoFragment = (InfoFragment) fragment;
            } else if (fragment instanceof TopicsSquareFragment) {
                topicsFragment = (TopicsSquareFragment) fragment;
            }
        }
        showFragment(0);

        //初始化一个ScaleAnimation对象
        scaleAnimation = new ScaleAnimation(0.7f, 1.3f, 0.7f, 1.3f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
        // The scale runs from 0.7 to 1.3 on both axes and pivots on the view's horizontal centre
        // and bottom edge; reverse mode makes each cycle grow and then shrink back.
        scaleAnimation.setDuration(2500);// 动画持续时间2.5秒
        scaleAnimation.setRepeatMode(Animation.REVERSE);//设置动画重播模式
        scaleAnimation.setRepeatCount(Animation.INFINITE);//设置重复次数
        // 启动方式
        imgMap.startAnimation(scaleAnimation);


    }

    /**
     * Assigned in initView, and onResume checks it for null before use.
     */
    private ScaleAnimation scaleAnimation;

    /**
     * Tab 0 is the info list and tab 1 the topics square; any other value leaves both hidden. A
     * fragment is created and added on first use and is only shown afterwards, so its state
     * survives switching between tabs.
     */
    private void showFragment(int tab) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (tab) {
            case 0:
                if (infoFragment == null) {
                    infoFragment = new InfoFragment();
                    transaction.add(R.id.frame_layout, infoFragment);
                } else {
                    transaction.show(infoFragment);
                }
                break;
            case 1:
                if (topicsFragment == null) {
                    topicsFragment = new TopicsSquareFragment();
                    transaction.add(R.id.frame_layout, topicsFragment);
                }
                transaction.show(topicsFragment);
                break;
        }
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (infoFragment != null) {
            transaction.hide(infoFragment);
        }
        if (topicsFragment != null) {
            transaction.hide(topicsFragment);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (scaleAnimation != null) {
            // Cancelling and then starting again restarts the pulse on the map icon each time the
            // screen returns to the foreground.
            scaleAnimation.cancel();
            imgMap.startAnimation(scaleAnimation);
        }
    }

    @OnClick({R.id.imgFanhui, R.id.txtLiaotian, R.id.txtGuanchang, R.id.im_info, R.id.imgMap})
    public void onViewClicked(View view) {
        // c stays null for the back and tab clicks, so only the info and map icons open another
        // screen.
        Class c = null;
        switch (view.getId()) {
            case R.id.imgFanhui:
                finish();
                break;
            case R.id.txtLiaotian:
                showFragment(0);
                txtLiaotian.setTextColor(Color.parseColor("#44D8C4"));
                txtGuanchang.setTextColor(Color.parseColor("#D2D3D4"));
                break;
            case R.id.txtGuanchang:
                showFragment(1);
                txtLiaotian.setTextColor(Color.parseColor("#D2D3D4"));
                txtGuanchang.setTextColor(Color.parseColor("#44D8C4"));
                break;
            case R.id.im_info:
                c = NewsListActivity.class;
                break;
            case R.id.imgMap:
                c = NearMapActivity.class;
                break;
        }
        if (c != null) {
            openActivity(c);
        }
    }
}
