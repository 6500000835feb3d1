/*
 * Shows one user's stories as a paged card stack and lets the viewer act on the card that is open.
 * The user comes from the intent's "uid". If it matches the stored member id, pages come from
 * myStory; otherwise they come from otherStory. The same owner test also picks what the iv_col
 * action does: a hide/delete sheet for the viewer's own stories, a complaint popup for anyone
 * else's. Both loaders share page, isLastPage and list. Each response either replaces the list
 * (page 1) or appends to it, then advances page. loadMore, called when the stack scrolls to its
 * last card, requests the next page until the last one has arrived. Expanding a card shows iv_col,
 * and back keys collapse an open card before leaving the screen.
 */
package com.ixvafen.gugu.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopeer.cardstack.CardStackView;
import com.loopeer.cardstack.AllMoveDownAnimatorAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.MyStoryAdapter;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.MyStoryBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.mybase.ToolBarActivity;
import com.ixvafen.gugu.presenter.MyStoryPresenter;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.view.JubaoCenter;
import com.ixvafen.gugu.view.SquareStoryDelBottom;
import com.ixvafen.gugu.widget.MyCardStackView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MyStoryActivity extends ToolBarActivity<MyStoryPresenter> implements CardStackView.ItemExpendListener, CardStackView.LoadMoreListener {
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Page size, sent as "pagesize" on every request.
     */
    public int count = 20;
    /**
     * Next page to request, 1-based, sent as "curpage". It moves past 1 only after a response that
     * is not the last page.
     */
    public int page = 1;
    /**
     * Set once a response reports the last page; after that loadMore stops requesting. Nothing
     * here resets it.
     */
    private boolean isLastPage;
    /**
     * Indexed with the adapter's open position and with positions from the hide sheet, so it must
     * hold the same items, in the same order, as the adapter.
     */
    public ArrayList<MyStoryBean> list;//列表数据
    MyStoryAdapter myStoryAdapter;
    /**
     * Owner of the stories shown, from the intent; it is 0 when the extra is missing.
     */
    public int uid;

    MyCardStackView stackview_main;
	/**
	 * Last value passed to onItemExpend; onKeyDown reads it to choose between collapsing a card
	 * and finishing.
	 */
	public boolean isExpend;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();

        // The stack reports expand/collapse changes to onItemExpend and reaching its last card to
        // loadMore.
        stackview_main = findViewById(R.id.stackview_main);
        myStoryAdapter = new MyStoryAdapter(getContext());
        stackview_main.setAdapter(myStoryAdapter);
        stackview_main.setItemExpendListener(this);
        stackview_main.setAnimatorAdapter(new AllMoveDownAnimatorAdapter(stackview_main));
        iv_col.setImageResource(R.mipmap.black_gengduo);
        stackview_main.setOnScrollToLastItem(this);

        uid = getIntent().getIntExtra("uid", 0);
        // The int uid is compared as a string with the stored member id, so uid 42 matches "42".
        // loadMore and onViewClicked repeat the same test, so all three choose the same branch.
        if (String.valueOf(uid).equals(SPUtils.getMemberId())) {
            myStory();
        } else {
            otherStory();
        }
    }

    /**
     * Opens the complaint popup. On a choice it posts the viewer's id, the open card's storyId and
     * the chosen type to addStoryComplaints. The three values are packed by
     * GeneralUtil.encryptParams into the single form field "args".
     */
    public void jubao() {
        JubaoCenter selectCenter = new JubaoCenter(this);
        selectCenter.setOnJubaoCallback(new JubaoCenter.OnJubaoCallback() {
            @Override
            public void onJubao(int type) {
                Map<String, Object> pamars = new HashMap<>();
                pamars.put("memberId", SPUtils.getMemberId());
                // Uses the open card position, so a card is expected to be expanded; iv_col, the
                // only caller here, is shown by onItemExpend when a card expands.
                pamars.put("storyId", list.get(myStoryAdapter.getOpenPosition()).storyId);
                pamars.put("type", type);
                String args = GeneralUtil.encryptParams(pamars);
                String url = Const.Url.addStoryComplaints;
                OkHttpUtils.post()
                        .url(url)
                        .headers(NetworkUtils.getHeaders())
                        .addParams("args", args)
                        .tag(this)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onResponse(String response, int id) {
                                ToolsUtils.toast(getContext(), getResources().getString(R.string.chenggong));
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToolsUtils.toast(getContext(), getResources().getString(R.string.fasongshibaiqingjianchawangluo));
                            }
                        });
            }
        });
        // asCustom applies the builder's popup settings to selectCenter; show() is then called on
        // that same instance.
        new com.lxj.xpopup.XPopup.Builder(this)
                .asCustom(selectCenter);
        selectCenter.show();

    }

    @OnClick({R.id.iv_col, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_col:
                // For the viewer's own stories, returns when no card is open (-1). Otherwise it
                // opens the hide/delete sheet for the open card.
                if (String.valueOf(uid).equals(SPUtils.getMemberId())) {
                    if (myStoryAdapter.getOpenPosition() == -1) {
                        return;
                    }
                    SquareStoryDelBottom squareBottom = new SquareStoryDelBottom(this, list.get(myStoryAdapter.getOpenPosition()).storyId, 0);
                    squareBottom.setSquareInter(new SquareStoryDelBottom.SquareInter() {
                        @Override
                        public void onYincang(int position) {
                            // Removes the item at the position the sheet reports, then resyncs the
                            // adapter with the whole list so indices stay aligned.
                            list.remove(position);
                            myStoryAdapter.updateData(list);
                        }
                    });
                    new com.lxj.xpopup.XPopup.Builder(getContext())
                            .asCustom(squareBottom);
                    squareBottom.show();
                } else {
                    jubao();
                }
                break;
            case R.id.iv_add:
                startActivity(ReleaseStoryActivity.class);
                break;
        }
    }

    @Override
    public void loadMore() {
        // page is still 1 until the first response advances it, so loadMore waits for the first
        // load. If the first response is null, page never leaves 1 and loadMore never requests
        // more.
        if (page == 1 || isLastPage) {
            return;
        }
        if (String.valueOf(uid).equals(SPUtils.getMemberId())) {
            myStory();
        } else {
            otherStory();
        }
    }

    /**
     * 我的动态
     */
    public void myStory() {
        // Requests a page of the viewer's own stories. The loading dialog is dismissed in
        // completeDialog as well as in onSuccess.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", SPUtils.getMemberId());
        params.put("pagesize", count);
        params.put("curpage", page);
        smallDialogLoading();
        new SubscriberRes<ArrayBean<MyStoryBean>>(Net.getServices().myStory(HttpUtil.getJson(params))) {
            @Override
            public void completeDialog() {
                dismissSmallDialogLoading();
            }

            @Override
            public void onSuccess(ArrayBean<MyStoryBean> data) {
                dismissSmallDialogLoading();
                if (data != null) {
                    // Page 1 replaces the list and toggles the empty state: 0 items hides the
                    // stack and shows ll_no_data, otherwise the reverse. Later pages are appended
                    // to both list and adapter, and the adapter receives only the new items.
                    if (page == 1) {
                        list = data.list;
                        myStoryAdapter.updateData(list);
                        if (data.list.size() == 0) {
                            stackview_main.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            stackview_main.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                    } else {
                        list.addAll(data.list);
                        myStoryAdapter.addData(data.list);
                    }
                }
                // Example: page 1 returns 20 items with last_lage false, so page becomes 2. The
                // curpage 2 response has last_lage true, so page stays 2 and isLastPage is set. A
                // null response changes neither.
                if (data != null && !data.page.last_lage) {
                    page++;
                } else if (data != null) {
                    isLastPage = true;
                }
            }
        };

    }

    @Override
    public void onItemExpend(boolean expend) {
		isExpend = expend;
        if (expend) {
            iv_col.setVisibility(View.VISIBLE);
        } else {
            iv_col.setVisibility(View.GONE);
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expend) {
                    stackview_main.clearSelectPosition();
                } else {
                    finishActivity();
                }
            }
        });
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back collapses an expanded card instead of finishing. The method returns false for every
		// key, so no key event is reported as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isExpend) {
				stackview_main.clearSelectPosition();
			} else {
				finishActivity();
			}
		}
		return false;
	}

    /**
     * 他人动态
     */
    public void otherStory() {
        // Same paging and response handling as myStory, with uid set to the viewer and fid to the
        // profile owner. A change to one success handler must be mirrored in the other.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", SPUtils.getMemberId());
        params.put("fid", uid);

        params.put("pagesize", count);
        params.put("curpage", page);
        smallDialogLoading();
        new SubscriberRes<ArrayBean<MyStoryBean>>(Net.getServices().otherStory(HttpUtil.getJson(params))) {
            @Override
            public void completeDialog() {
                dismissSmallDialogLoading();
            }

            @Override
            public void onSuccess(ArrayBean<MyStoryBean> data) {
                dismissSmallDialogLoading();
                if (data != null) {
                    if (page == 1) {
                        list = data.list;
                        myStoryAdapter.updateData(list);
                        if (data.list.size() == 0) {
                            stackview_main.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            stackview_main.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                    } else {
                        list.addAll(data.list);
                        myStoryAdapter.addData(data.list);
                    }
                }
                if (data != null && !data.page.last_lage) {
                    page++;
                } else if (data != null) {
                    isLastPage = true;
                }
            }
        };
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected String provideTitle() {
        // The toolbar title comes from the intent's "title" extra.
        return getIntent().getStringExtra("title");
    }

    @Override
    public MyStoryPresenter createPresenter() {
        return new MyStoryPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_my_story;
    }
}
