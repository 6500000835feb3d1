/*
 * Hosts a chat screen as a ViewPager. Page 0 is the chat fragment built from the intent extras;
 * page 1 shows the other user's stories and exists only when fid is non-empty. The header icons
 * switch pages, and each page change hides the keyboard and swaps the toolbar icons between a
 * white and a dark set. The more icon does no work here: it only posts a BaseNoticeBean of type 17
 * on the default EventBus.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.MyViewPagerAdapter;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.fragment.NewChatFragment;
import com.ixvafen.gugu.fragment.OtherStoryFragment;
import com.ixvafen.gugu.mybase.BaseActivity;
import com.ixvafen.gugu.mybase.BasePresenter;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;

import org.simple.eventbus.EventBus;

public class NewChatActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_yuan)
    ImageView iv_yuan;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    public MyViewPagerAdapter viewPagerAdapter;

    @Override
    protected void initAllMembersView() {
        // All six extras are read as strings and may be null; they go unchanged to
        // NewChatFragment.
        String fid = getIntent().getStringExtra("fid");
        String img = getIntent().getStringExtra("img");
        String title = getIntent().getStringExtra("title");
        String isHideMap = getIntent().getStringExtra("isHideMap");
        String isnew = getIntent().getStringExtra("isnew");
        String pairTime = getIntent().getStringExtra("pairTime");

        TextUtil.getImagePath(getContext(), img, ivHead, 1);
        viewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(NewChatFragment.getNewFragment(fid, img, title, isHideMap, isnew, pairTime));
        // Without fid only the chat page exists, and setCurrentItem(1) from iv_head is clamped to
        // the last page, leaving the pager on page 0.
        if (!StringUtils.isEmpty(fid)) {
            viewPagerAdapter.addFragment(OtherStoryFragment.getNewFragment(fid));
        }

        // A limit of 2 covers both pages, so neither fragment's view is dropped when switching.
        viewPage.setOffscreenPageLimit(2);
        viewPage.setAdapter(viewPagerAdapter);
        viewPage.setCurrentItem(0);
        // The listener is attached after setCurrentItem(0), so page 0's starting icons come from
        // the layout, not from onPageSelected.
        viewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hides any open keyboard, such as one left from typing on the chat page, before
                // the other page is shown.
                hideKeyBoard();
                // Page 0 uses the white back and more icons and hides iv_yuan; page 1 uses the
                // dark icons and shows iv_yuan.
                if (position == 0) {
                    ivBack.setImageResource(R.drawable.fanhui_white);
                    ivMore.setImageResource(R.mipmap.white_gengduo);
                    ivChat.setImageResource(R.mipmap.lanseliaotian);
                    iv_yuan.setVisibility(View.GONE);
                } else {
                    ivBack.setImageResource(R.mipmap.fanhui_heise);
                    ivMore.setImageResource(R.mipmap.black_gengduo);
                    ivChat.setImageResource(R.mipmap.baiseliaotian);
                    iv_yuan.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Hides the soft keyboard using the focused view's window token; it does nothing if no view
     * has focus.
     */
    private void hideKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_chat, R.id.iv_head, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_chat:
                viewPage.setCurrentItem(0);
                break;
            case R.id.iv_head:
                viewPage.setCurrentItem(1);
                break;

            case R.id.iv_more:
                BaseNoticeBean baseNoticeBean = new BaseNoticeBean();
                // The more icon sends a type-17 notice instead of acting itself; subscribers to
                // BaseNoticeBean decide what happens.
                baseNoticeBean.type = 17;
                EventBus.getDefault().post(baseNoticeBean);
                break;


        }
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_newchat;
    }
}
