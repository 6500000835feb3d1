/*
 * Shows the member's followed stories as a paged card stack, with a no-data panel when the list is
 * empty. initAllMembersView wires the stack view and adapter and requests the first page; later
 * pages come through loadMore, which the stack calls as its scroll-to-last listener. Each response
 * in attention replaces or extends list and then moves the shared page counter, which decides
 * whether loadMore fetches anything. The back key collapses an expanded card using isExpend, which
 * onItemExpend keeps current, and otherwise finishes the activity.
 */
package com.ixvafen.gugu.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.loopeer.cardstack.CardStackView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.MyStoryAdapter;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.MyStoryBean;
import com.ixvafen.gugu.mybase.BaseFragment;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.GuanZhuPresenter;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.widget.MyCardStackView;

import java.util.ArrayList;
import java.util.HashMap;

public class GuanZhuFragment extends BaseFragment<GuanZhuPresenter> implements CardStackView.ItemExpendListener, CardStackView.LoadMoreListener {
    LinearLayout app_bar_layout;
    MyCardStackView stackview_main;
    /**
     * Set by onItemExpend; the back-key handler reads it to choose between collapsing a card and
     * leaving.
     */
    public boolean isExpend;
    /**
     * Sent as pagesize on every request.
     */
    public int count = 20;
    /**
     * Next page to request; 1 means either the first fetch or that the last page was already
     * loaded.
     */
    public int page = 1;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    MyStoryAdapter myStoryAdapter;
    /**
     * Items from all pages loaded so far; null until the first response arrives.
     */
    public ArrayList<MyStoryBean> list;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_my_story;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public GuanZhuPresenter createPresenter() {
        return new GuanZhuPresenter();
    }

    @Override
    protected void initAllMembersView(View view) {
        stackview_main = (MyCardStackView) view.findViewById(R.id.stackview_main);
        myStoryAdapter = new MyStoryAdapter(getContext());
        app_bar_layout = (LinearLayout) view.findViewById(R.id.app_bar_layout);
        app_bar_layout.setVisibility(View.GONE);
        stackview_main.setAdapter(myStoryAdapter);
        stackview_main.setItemExpendListener(this);
        stackview_main.setAnimatorAdapter(new com.loopeer.cardstack.AllMoveDownAnimatorAdapter(stackview_main));
        stackview_main.setNumBottomShow(0);
        stackview_main.setOnScrollToLastItem(this);
        // Initial fetch with page still 1; loadMore skips page 1, so without this call nothing
        // would load.
        attention();
    }

    @Override
    public void loadMore() {
        // After page 1 comes back and is not the last page, page is 2, so reaching the end
        // requests page 2; once page is reset to 1, scrolling fetches nothing.
        if (page != 1) {
            attention();
        }
    }

    public void attention() {
        HashMap map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("pagesize", count);
        map.put("curpage", page);

        smallDialogLoading();
        // The anonymous SubscriberRes gets the result of the attention call in onSuccess;
        // completeDialog also dismisses the loading dialog.
        new SubscriberRes<ArrayBean<MyStoryBean>>(Net.getServices().attention(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(ArrayBean<MyStoryBean> arrayBean) {
                dismissSmallDialogLoading();
                // A null response leaves the list, the views and page as they were.
                if (null != arrayBean) {
                    // The first page replaces the list; later pages are appended to it.
                    if (page == 1 || null == list) {
                        list = arrayBean.list;
                    } else {
                        list.addAll(arrayBean.list);
                    }
                    myStoryAdapter.updateData(list);
                    // Swaps the card stack for the no-data panel whenever the combined list is
                    // empty.
                    if (list.size() == 0) {
                        stackview_main.setVisibility(View.GONE);
                        llNoData.setVisibility(View.VISIBLE);
                    } else {
                        stackview_main.setVisibility(View.VISIBLE);
                        llNoData.setVisibility(View.GONE);
                    }
                }
                // Advance only while the server reports this is not the last page; after the last
                // page, return to 1 so scrolling fetches nothing more.
                if (null != arrayBean && !arrayBean.page.last_lage) {
                    page++;
                } else if (null != arrayBean) {
                    page = 1;
                }
            }

            @Override
            public void completeDialog() {
                dismissSmallDialogLoading();
            }
        };
    }

    @Override
    public void onItemExpend(boolean expend) {
        this.isExpend = expend;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and hold focus for its OnKeyListener to receive the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed on key down; key-up events and other keys return false and pass
                // on.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            // With a card expanded, the first back press only collapses it; a
                            // later press finishes the activity.
                            if (isExpend)
                                stackview_main.clearSelectPosition();
                            else
                                finishActivity();
                            return true;
                        default:
                            return false;
                    }
                } else {
                    return false;
                }
            }
        });
    }

}
