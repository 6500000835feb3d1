/*
 * Lists the signed-in member's own dynamic posts in a pull-to-refresh, paged list, together with a
 * comment input box whose scroll position follows the soft keyboard. onRefresh and onLoadMore
 * build an encrypted args parameter and call the presenter with what 1 or 2, and the results come
 * back through onRefreshResult and onLoadMoreResult. Those methods change the shared dynamics list
 * in place and notify the adapter, because CircleAdapter was given that same list object in
 * initView. A global layout listener measures the keyboard height and scrolls the list so that the
 * item being commented on stays above the input box. Header buttons go back or open other screens,
 * and tapping a post opens its detail screen.
 */
package com.ixvafen.gugu.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.CircleAdapter;
import com.ixvafen.gugu.api.ApiConfig.ApiPaths;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BaseBean;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.base.DetailModel;
import com.ixvafen.gugu.base.DetailPresenter;
import com.ixvafen.gugu.base.DetailView;
import com.ixvafen.gugu.bean.CommentConfig;
import com.ixvafen.gugu.bean.CommentItem;
import com.ixvafen.gugu.bean.DynamicBean;
import com.ixvafen.gugu.comment.callback.CommentCallbacks;
import com.ixvafen.gugu.comment.presenter.CommentPresenter;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的动态
 */
public class MyDynamicActivity extends BasesActivity implements SuperRecyclerView.LoadingListener, DetailView, CommentCallbacks.OnCommentItemListener {
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    /**
     * Keyboard, screen, input-box and status-bar heights are stored by the layout listener and
     * read by computeListOffset; they stay 0 until the first layout with a new keyboard height.
     */
    private int keyboardHeight = 0;
    private int screenHeight = 0;//屏幕高度
    private int editBodyHeight = 0;//commentbody 高度
    private int statusBarHeight = 0;
    /**
     * Extra offset added only for replies; nothing in this class changes it from 0.
     */
    private int replyOffset = 0;
    private CircleAdapter dynamicAdapter;
    private LinearLayout editBodyLayout;
    private ImageView sendButton;
    private EditText commentEditText;
    private CommentConfig commentConfig;
    private RelativeLayout bodyLayout;
    @BindView(R.id.recyclerView)
    SuperRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private CommentPresenter commentPresenter;
    private DetailPresenter dataLoader;
    private View headerView;
    /**
     * Page numbers start at 1; refresh resets page to 1 and each load-more request moves it
     * forward by one.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Owned by the adapter as well, so it must only be cleared and refilled, never reassigned.
     */
    private List<DynamicBean.DynamicData.Content> dynamics = new ArrayList<>();
    private List<DynamicBean.DynamicData.Content> newDynamics = new ArrayList<>();
    /**
     * The server's total post count from the last refresh, used by onLoadMore to decide when to
     * stop.
     */
    private int totalCount;

    @Override
    public void onCommentItem(int position, CommentItem commentItem) {
    }

    @Override
    public void onCommentResult(Object o) {
        handleCommentResult((String) o);
    }

    @Override
    public void onReplyResult(Object o) {
        handleReplyResult((String) o);
    }

    public void handleReplyResult(String json) {
    }

    @Override
    public void showProgressDialog(String msg) {
    }

    @Override
    public void onRefreshResult(Object o) {
        applyRefreshedDynamics((String) o);
    }

    public void applyRefreshedDynamics(String json) {
        // The reply is parsed twice: first as BaseBean for its code and error text, then as
        // DynamicBean for the posts. Any code other than 200 ends the refresh spinner and shows
        // the error, and the current list is left as it is.
        BaseBean baseBean = GsonUtils.fromJson(json, BaseBean.class);
        if (baseBean.code != 200) {
            mRecyclerView.completeRefresh();
            showToast(baseBean.error);
            return;
        }
        DynamicBean bean = GsonUtils.fromJson(json, DynamicBean.class);
        // Refresh replaces the whole list with page 1 and records the new total.
        dynamics.clear();
        dynamics.addAll(bean.data.content);
        totalCount = bean.data.count;
        mRecyclerView.completeRefresh();
        dynamicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreResult(Object o) {
        appendLoadedDynamics((String) o);
    }

    public void appendLoadedDynamics(String json) {
        // Same code check as a refresh, but a failure ends the load-more spinner instead.
        BaseBean baseBean = GsonUtils.fromJson(json, BaseBean.class);
        if (baseBean.code != 200) {
            mRecyclerView.completeLoadMore();
            showToast(baseBean.error);
            return;
        }
        DynamicBean bean = GsonUtils.fromJson(json, DynamicBean.class);
        // Only the list from the previous page is cleared; its posts are already copied into
        // dynamics, and the new page is appended after them.
        newDynamics.clear();
        newDynamics = bean.data.content;
        dynamics.addAll(newDynamics);
        mRecyclerView.completeLoadMore();
        dynamicAdapter.notifyDataSetChanged();
    }

    public void setCommentBoxVisibility(int visibility, CommentConfig commentConfig) {
    }

    /**
     * 最底部偏移量
     */
    private int computeListOffset(CommentConfig commentConfig) {
        // A null config gives an offset of 0.
        if (commentConfig == null) return 0;
        // Leaves the space above the keyboard and input box, below the status bar and app bar.
        // Example: 1920 - 72 - 892 - 120 - 168 = 668 pixels from the top of the list.
        int listviewOffset = screenHeight - statusBarHeight - keyboardHeight - editBodyHeight - app_bar_layout.getHeight();
        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            //回复评论的时候
            listviewOffset = listviewOffset + replyOffset;
        }
        Log.i("DEBUG", "listviewOffset : " + listviewOffset);
        return listviewOffset;
    }

    /**
     * 键盘弹出监听
     */
    private void setupKeyboardListener() {
        bodyLayout = (RelativeLayout) findViewById(R.id.bodyLayout);
        bodyLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                bodyLayout.getWindowVisibleDisplayFrame(r);
                int statusBarH = getStatusBarHeight();//状态栏高度
                int screenH = bodyLayout.getRootView().getHeight();
                // The visible frame's top is forced to the status bar height, so the keyboard
                // height is measured the same way whether or not the frame includes the status
                // bar.
                if (r.top != statusBarH) {
                    r.top = statusBarH;
                }
                // Example: root height 1920 with a visible frame from 72 to 1848 gives 72
                // (keyboard closed); a frame from 72 to 1100 gives 892 (keyboard open).
                int keyboardH = screenH - (r.bottom - r.top);
                Log.d("DEBUG", "screenH＝ " + screenH + " &keyboardH = " + keyboardH + " &r.bottom=" + r.bottom + " &top=" + r.top + " &statusBarH=" + statusBarH);
                // Layout passes that leave the keyboard height unchanged are ignored, so the list
                // is scrolled only once per keyboard change.
                if (keyboardH == keyboardHeight) {
                    return;
                }
                keyboardHeight = keyboardH;
                screenHeight = screenH;//应用屏幕的高度
                editBodyHeight = editBodyLayout.getHeight();
                // Heights under 150 pixels, such as the 72 left by the status bar, count as the
                // keyboard being hidden.
                if (keyboardHeight < 150) {//说明是隐藏键盘的情况
                    setCommentBoxVisibility(View.GONE, null);
                    return;

                }
                //偏移listview
                if (layoutManager != null && commentConfig != null) {
                    layoutManager.scrollToPositionWithOffset(commentConfig.circlePosition + 1, computeListOffset(commentConfig));

                }
            }
        });
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Reads the platform's status_bar_height dimension by name and returns 0 if that resource
        // is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_dynamic;
    }

    @Override
    public void dismissProgressDialog() {

    }

    //初始化
    @Override
    protected void initView() {
        //设置状态栏
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorWhite), true);
        dataLoader = new DetailPresenter(this, new DetailModel());
        commentPresenter = new CommentPresenter(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // While the comment box is visible, a touch on the list closes it and is consumed,
                // so the list does not scroll or react to that touch.
                if (MyDynamicActivity.this.editBodyLayout.getVisibility() == View.VISIBLE) {
                    MyDynamicActivity.this.setCommentBoxVisibility(View.GONE, null);
                    return true;
                }
                return false;
            }
        });

        mRecyclerView.setRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(16);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Inflated with the list's parent only for layout parameters and not attached to it.
        headerView = getLayoutInflater().inflate(R.layout.header_my_dynamic, (ViewGroup) mRecyclerView.getParent(), false);
        //设置滚动监听刷新图片列表 图片加载框架
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loads through Glide are paused while the list moves and resumed once it is
                // idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滑动停止加载
                    Glide.with(MyDynamicActivity.this).resumeRequests();
                } else {//滑动暂停加载
                    Glide.with(MyDynamicActivity.this).pauseRequests();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mRecyclerView.setLoadingListener(this);
        // The adapter keeps the dynamics list object itself, which is why refresh and load-more
        // change that list in place.
        dynamicAdapter = new CircleAdapter(this, dynamics);
        dynamicAdapter.setListener(commentPresenter);
        dynamicAdapter.setOnItemClickListener(new com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int position) {
                // The clicked post's bbsId is the only thing passed on to the detail screen.
                DynamicBean.DynamicData.Content item = (DynamicBean.DynamicData.Content) o;
                Bundle bundle = new Bundle();
                bundle.putString("bbsId", item.bbsId);
                openActivityWithBundle(DynamicDetailActivity.class, bundle);
            }
        });
        mRecyclerView.setAdapter(dynamicAdapter);
        editBodyLayout = (LinearLayout) findViewById(R.id.editTextBodyLl);
        commentEditText = (EditText) findViewById(R.id.circleEt);
        sendButton = (ImageView) findViewById(R.id.sendIv);
        //评论
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentPresenter != null) {
                    String content = commentEditText.getText().toString().trim();
                    // An empty or whitespace-only comment shows a toast and returns before the box
                    // is closed, so the user can keep typing.
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(MyDynamicActivity.this, "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    commentPresenter.sendComment(content, commentConfig);//评论
                }
                //关闭布局
                setCommentBoxVisibility(View.GONE, null);
            }
        });
        setupKeyboardListener();

    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // The request is posted one second after the pull, and page is reset inside the delayed
        // task.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("memberId", BaseApp.getAppModel().getId());
                map.put("p", page);
                map.put("num", pageSize);
                String args = TextUtil.buildEncryptedArgs(map);
                httpParams.clear();
                httpParams.put("args", args, new boolean[0]);
                dataLoader.loadData(ApiPaths.myBbsUrl, httpParams, 1);
            }
        }, 1000);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // Example: with a total of 23 and pageSize 10, pages 1, 2 and 3 bring 23 posts, so the
        // next call marks no more instead of requesting a page 4.
        if (dynamics.size() >= totalCount) {
            mRecyclerView.setNoMore(true);
            return;
        }
        // The page number is advanced before the request is sent.
        page++;
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getAppModel().getId());
        map.put("p", page);
        map.put("num", pageSize);
        String args = TextUtil.buildEncryptedArgs(map);
        httpParams.clear();
        httpParams.put("args", args, new boolean[0]);
        dataLoader.loadData(ApiPaths.myBbsUrl, httpParams, 2);

    }

    public void handleCommentResult(String stJson) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press while the comment box is visible closes the box instead of leaving
        // the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            //隐藏评论框
            if (editBodyLayout != null && editBodyLayout.getVisibility() == View.VISIBLE) {
                setCommentBoxVisibility(View.GONE, null);
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts the list into its refreshing state on every resume, including after coming back
        // from a screen opened here.
        mRecyclerView.setRefreshing(true);//自动加载数据
    }

    @OnClick({R.id.iv_back, R.id.iv_push, R.id.iv_col})
    public void onViewClicked(View view) {
        Class target = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_push:
                target = UpActivity.class;
                openActivity(target);
                break;
            case R.id.iv_col:
                target = NewsListActivity.class;
                openActivity(target);
                break;
        }
    }
}
