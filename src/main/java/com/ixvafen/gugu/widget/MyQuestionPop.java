/*
 * Shows a centred popup that pages through the user's questions, one fragment per question, with a
 * progress bar and a skip button. onCreate binds the views, loads the questions from UserUtil and
 * fills a pager adapter. The shared index field is moved both by swiping, through the page
 * listener, and by the skip handler, which dismisses the popup once it passes the last page.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.MyViewPagerAdapter;
import com.ixvafen.gugu.bean.MyQuestionBean;
import com.ixvafen.gugu.fragment.MyQuestionFragment;
import com.ixvafen.gugu.util.UserUtil;

import java.util.ArrayList;
import java.util.List;

public class MyQuestionPop extends CenterPopupView {

    @BindView(R.id.hpv_jindu)
    HorizontalProgressView hpvJindu;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    /**
     * Fragment class names handed to the popup library; null until onCreate fills it.
     */
    public List<String> list;
    public MyViewPagerAdapter viewPagerAdapter;
    public ArrayList<MyQuestionBean> mylist;

    public MyQuestionPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_add_info;
    }

    @Override
    protected List<String> getInternalFragmentNames() {
        return list;
    }

    /**
     * Current page; written by onPageSelected and by skip, so both paths agree on where the user
     * is.
     */
    int index=0;
    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        list = new ArrayList<>();
        // The popup's context must be a FragmentActivity, otherwise this cast throws.
        FragmentActivity activity = (FragmentActivity) getContext();
        activity.getSupportFragmentManager().getFragmentFactory().getClass().getSimpleName();
        viewPagerAdapter = new MyViewPagerAdapter(activity.getSupportFragmentManager());
        mylist = UserUtil.getQuestion();
        for (int i = 0; i < mylist.size(); i++) {
            viewPagerAdapter.addFragment(MyQuestionFragment.getNewFragment(i, mylist.get(i)));
        }
        // Keeps every question page alive at once, so no question fragment is torn down while
        // paging. An empty list gives 0, which ViewPager raises to its minimum of 1.
        viewPage.setOffscreenPageLimit(mylist.size());
        viewPage.setAdapter(viewPagerAdapter);
        viewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                // Progress grows 6.25 per page and is truncated: page 0 shows 6, page 1 shows 12,
                // and page 15 shows 100.
                hpvJindu.setProgress((int) ((position+1)*6.25));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPage.setCurrentItem(index);
        list.add(MyQuestionFragment.class.getSimpleName());
    }

    @OnClick({ R.id.tv_jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jump://跳过
                // Example with 3 questions: from index 2, a skip makes 3, which is not below the
                // size, so the popup closes. With no questions, the first skip closes it.
                index++;
                if (index<mylist.size()){
                    viewPage.setCurrentItem(index);
                }else {
                    dismiss();
                }
                break;
        }
    }
}
