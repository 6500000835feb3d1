/*
 * Shows square topics in a two-column grid with pull-to-refresh and paged loading of 10 per page,
 * and lets the user follow or unfollow a topic from its card. initView builds the adapter and
 * starts a page-1 load after 100 ms. Refresh calls loadTopics(1) and load-more calls
 * loadTopics(page + 1), with page advancing only when a later page returns items. A follow tap
 * updates the card at once through toggleFocus and rolls back if the request fails. Tapping a
 * card's image opens TopicActivity for that topic.
 */
package com.ixvafen.gugu.ui.topic;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.TopicBean;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.callBack.ApiCallBack;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.DensityUtil;

import java.text.DecimalFormat;

/**
 * 话题
 */
public class TopicFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Last page loaded with data. It resets to 1 on a first-page reply and grows only when a later
     * page brings items, so a failed or empty load-more asks for the same number again.
     */
    private int page = 1;
    private  BaseAdapter<TopicBean.Topic> adapter;

    /**
     * Puts type into the fragment arguments, which Android keeps across recreation.
     */
    public static TopicFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        TopicFragment fragment = new TopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getViewContext(), 2));
        adapter = new BaseAdapter<TopicBean.Topic>(R.layout.item_topic) {

            protected void bindTopicItem(BaseViewHolder holder, TopicBean.Topic item) {
                holder.setText(R.id.tv_title, item.getTitle());
                // Counts of 10000 or more are shown in wan units with one decimal. For example,
                // 12345 gives 1.2345, formatted as "1.2" plus the wan string and the fans label.
                // Smaller counts print whole, e.g. "987" plus the label.
                int fensi = item.getFocus();
                String yuanLable = " " + TopicFragment.this.getString(R.string.fans);
                //fans
                String fensiStr;
                if (fensi >= 10000) {
                    DecimalFormat df = new DecimalFormat("0.0");
                    String fensiStr2 = df.format(fensi / 10000F) + TopicFragment.this.getString(R.string.wan);
                    fensiStr = fensiStr2 + yuanLable;
                } else {
                    fensiStr = fensi + yuanLable;
                }
                holder.setText(R.id.tv_fensi, fensiStr);
                ImageView imageView = holder.getView(R.id.imageView);
                // Center-crops the image, then rounds its corners by 7 dp converted to pixels.
                Glide.with(TopicFragment.this).load(item.getImg())
                        .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(getViewContext(), 7.0F))})
                        .into(imageView);
                int isGuanzhu = item.getIsFocus();
                int guan = R.string.guanzhu;
                int guanzhuColor = Color.parseColor("#FF6A6A6A");
                int guanzhuBG = Color.parseColor("#FFEFEFEF");
                // Any non-zero isFocus counts as followed and switches to the qxguanzhu label with
                // white text on the yellow fill. 0 keeps guanzhu with grey text on light grey.
                if (isGuanzhu != 0) {
                    guan = R.string.qxguanzhu;
                    guanzhuColor = Color.parseColor("#FFFFFFFF");
                    guanzhuBG = Color.parseColor("#FFFFC40E");
                }
                holder.setBackgroundColor(R.id.fl_focus, guanzhuBG);
                holder.setTextColor(R.id.tv_focuce, guanzhuColor);
                holder.setText(R.id.tv_focuce, guan);
                // Listeners are set again on every bind, so a recycled card acts on its current
                // item. The position is read when the tap happens, not at bind time.
                holder.getView(R.id.fl_focus).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        toggleFocus(item, holder.getLayoutPosition());
                    }
                });
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(TopicFragment.this.getContext(), TopicActivity.class);
                        // The id is sent as a string by appending "", which is what TopicActivity
                        // reads back with getStringExtra.
                        intent.putExtra("topicId", item.getTopicId() + "");
                        startActivity(intent);
                    }
                });
            }

            @Override
            protected void convert(BaseViewHolder holder, TopicBean.Topic item) {
                bindTopicItem(holder, item);
            }
        };
        adapter.bindToRecyclerView(recyclerView);
        swipeRefreshLayout.setColorSchemeResources(AppPrefs.getModeColor());
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads from page 1, which replaces the list on success.
                loadTopics(1);
            }
        });
        // The post runs after a 100 ms delay. The spinner is switched on by hand because setting
        // it from code does not call onRefresh, so loadTopics(1) is called directly.
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                loadTopics(1);
            }
        }, 100);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page after the last one that returned items.
                loadTopics(page + 1);
            }
        }, recyclerView);
    }

    /**
     * Flips the follow state and count and redraws the row before the request is sent. A failed
     * request restores the previous state and count.
     */
    public void toggleFocus(TopicBean.Topic item, int position) {
        // The old values are saved before the change so onError can restore them exactly,
        // including a count that was clamped at 0.
        final int oldIsFocus = item.getIsFocus();
        final int oldFocus = item.getFocus();
        if (item.getIsFocus() == 0) {
            item.setIsFocus(1);
            item.setFocus(item.getFocus() + 1);
        } else {
            // Unfollowing never takes the count below 0; a count of 0 stays 0.
            item.setFocus(item.getFocus() > 0 ? item.getFocus() - 1 : 0);
            item.setIsFocus(0);
        }

        adapter.notifyItemChanged(position);
        // The request carries only the topic id, not the new follow state.
        Net.POST("order/FocusTopic").params("topicId", item.getTopicId() + "").execute(new ApiCallBack<String>(this) {
            @Override
            public void onSuccess(String root) {
                onFocusToggled(root);
            }

            @Override
            public void onError(int code, String msg) {
                item.setIsFocus(oldIsFocus);
                item.setFocus(oldFocus);
                adapter.notifyItemChanged(position);
            }

            // Nothing to do on success, since the card already shows the new state.
            public void onFocusToggled(String root) {

            }


        });
    }

    /**
     * target is the page to fetch: 1 for the first load and refresh, page + 1 for load-more. Ten
     * topics are requested per page.
     */
    public void loadTopics(int target) {
        Net.POST("order/GetSquareTopic").params("p", "" + target).params("num", "" + 10).execute(new ApiCallBack<TopicBean>(this) {
            @Override
            public void onSuccess(TopicBean root) {
                onTopicsLoaded(root);
            }

            @Override
            public void onError(int code, String msg) {
                // Only a load-more failure is reported to the adapter as failed; a page-1 failure
                // just stops the spinner.
                if (target > 1) {
                    adapter.loadMoreFail();
                }
                swipeRefreshLayout.setRefreshing(false);
            }

            public void onTopicsLoaded(TopicBean root) {
                // A first page resets page to 1 and replaces the list. Fewer than 10 items, e.g.
                // 7, means there is no second page, so load-more is ended. A null or empty first
                // page ends load-more and keeps whatever list was shown.
                if (target == 1) {
                    page = 1;
                    if (root == null || root.getTopic() == null || root.getTopic().isEmpty()) {
                        adapter.loadMoreEnd(false);
                    } else {
                        adapter.setNewData(root.getTopic());
                        if (root.getTopic().size() < 10) {
                            adapter.loadMoreEnd(false);
                        }
                    }

                } else {
                    // A later page advances page only when it has items. An empty one ends
                    // load-more, while a non-empty one leaves load-more open even if it holds
                    // fewer than 10.
                    if (root == null || root.getTopic() == null || root.getTopic().isEmpty()) {
                        adapter.loadMoreEnd(false);
                    } else {
                        page++;
                        adapter.addData(root.getTopic());
                        adapter.loadMoreComplete();
                    }

                }
                // The spinner is stopped on both success and error.
                swipeRefreshLayout.setRefreshing(false);
            }


        });
    }


}
