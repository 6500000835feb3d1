/*
 * Shows topics from the order/GetMySquareTopicList endpoint in a two-column grid, with
 * pull-to-refresh and paged loading, and lets each card toggle its follow state. initView builds
 * the adapter and connects refresh, a delayed first load and load-more to loadTopics. loadTopics
 * asks for ten topics per page and either replaces the rows or appends to them. The shared page
 * field moves forward only when a later page brings rows. toggleFocus changes the card at once and
 * rolls the change back if the server reports an error.
 */
package com.ixvafen.gugu.ui.topic;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.graphics.Color;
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

public class MyTopicFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private BaseAdapter<TopicBean.Topic> topicAdapter;

    /**
     * Number of the last page whose rows are shown; a first-page response resets it to 1, and it
     * goes up by one only when a later page brings rows.
     */
    private int page = 1;

    /**
     * Page p of 1 replaces the list; any larger p appends to it.
     */
    public void loadTopics(int p) {
        Net.POST("order/GetMySquareTopicList")
                .params("p", "" + p)
                .params("num", "10")
                .execute(new ApiCallBack(this) {
                    public void handleTopics(TopicBean topicBean) {
                        if (p == 1) {
                            page = 1;
                            // A null bean, a null list or an empty first page shows the empty view
                            // and marks that no more pages follow.
                            if (topicBean == null || topicBean.getTopic() == null || topicBean.getTopic().isEmpty()) {
                                topicAdapter.setEmptyView(0);
                                topicAdapter.loadMoreEnd(false);
                            } else {
                                topicAdapter.setNewData(topicBean.getTopic());
                                // A short first page is the last one: seven rows is under ten, so
                                // the footer ends at once and page 2 is never requested.
                                if (topicBean.getTopic().size() < 10) {
                                    topicAdapter.loadMoreEnd(false);
                                }
                            }
                        } else {
                            if (topicBean != null && topicBean.getTopic() != null && !topicBean.getTopic().isEmpty()) {
                                // page grows only here, so after a failed request for page 3 it
                                // stays at 2, and a retry asks for page 3 again.
                                page++;
                                topicAdapter.addData(topicBean.getTopic());
                                topicAdapter.loadMoreComplete();

                            } else {
                                topicAdapter.loadMoreEnd(false);
                            }
                        }
                        swipeRefreshLayout.setRefreshing(false);


                    }


                    @Override
                    public void onError(int status, String msg) {
                        // Only load-more requests mark the footer as failed; a failed page-1
                        // request just stops the spinner and keeps the rows already shown.
                        if (p > 1) {

                            topicAdapter.loadMoreFail();
                        }
                        swipeRefreshLayout.setRefreshing(false);
                    }


                    @Override
                    public void onSuccess(Object o) {
                        // The payload is cast to TopicBean here, so any other payload type throws
                        // ClassCastException.
                        handleTopics((TopicBean) o);
                    }
                });

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic;
    }

    /**
     * Flips the follow state of item and redraws its row before the topic id is posted; onError
     * restores the two values saved here.
     */
    public void toggleFocus(TopicBean.Topic item, int position) {

        final int oldIsFocus = item.getIsFocus();
        final int oldFocus = item.getFocus();
        // Update the list at once, then send the change to the server
        if (item.getIsFocus() == 0) {
            item.setIsFocus(1);
            item.setFocus(item.getFocus() + 1);
        } else {
            // Unfollowing lowers the count but never below 0, so a count already at 0 stays 0.
            item.setFocus(item.getFocus() > 0 ? item.getFocus() - 1 : 0);

            item.setIsFocus(0);
        }

        topicAdapter.notifyItemChanged(position);
        Net.POST("order/FocusTopic")
                .params("topicId", item.getTopicId() + "")
                .execute(new ApiCallBack(this) {

                    public void handleFocus(String s) {

                    }


                    @Override
                    public void onError(int status, String msg) {
                        // Restores both saved values and redraws the row at the position given
                        // when toggleFocus was called.
                        item.setIsFocus(oldIsFocus);
                        item.setFocus(oldFocus);
                        topicAdapter.notifyItemChanged(position);
                    }


                    @Override
                    public void onSuccess(Object o) {
                        handleFocus((String) o);
                    }
                });

    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getViewContext(), 2));

        topicAdapter = new BaseAdapter(R.layout.item_topic) {
            protected void bindItem(BaseViewHolder helper, TopicBean.Topic item) {
                helper.setText(R.id.tv_title, item.getTitle());
                int num = item.getFocus();

                // Counts of 10000 and up are shown in units of ten thousand with one decimal,
                // followed by the wan string: 12345 becomes 1.2345 and is formatted as 1.2. A
                // count of 9999 is shown as it is.
                if (num >= 10000) {
                    DecimalFormat df = new DecimalFormat("0.0");
                    float temp = num / 10000f;
                    helper.setText(R.id.tv_fensi, df.format(temp) + getString(R.string.wan) + " " + getString(R.string.fans));
                } else {
                    helper.setText(R.id.tv_fensi, num + " " + getString(R.string.fans));
                }


                ImageView imageView = helper.getView(R.id.imageView);
                // The cover is center-cropped, then its corners are rounded by 7 dp converted to
                // pixels.
                Glide.with(MyTopicFragment.this).load(item.getImg())
                        .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(getViewContext(), 7.0F))})
                        .into(imageView);

                // getIsFocus of 0 shows the guanzhu text; any other value shows qxguanzhu with the
                // other color pair.
                if (item.getIsFocus() == 0) {
                    helper.setBackgroundColor(R.id.fl_focus, Color.parseColor("#FFEFEFEF"));
                    helper.setTextColor(R.id.tv_focuce, Color.parseColor("#FF6A6A6A"));
                    helper.setText(R.id.tv_focuce, R.string.guanzhu);
                } else {
                    helper.setBackgroundColor(R.id.fl_focus, Color.parseColor("#FFFFC40E"));
                    helper.setTextColor(R.id.tv_focuce, Color.parseColor("#FFFFFFFF"));
                    helper.setText(R.id.tv_focuce, R.string.qxguanzhu);
                }
                helper.getView(R.id.fl_focus).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read when the click happens, not when the row was bound.
                        toggleFocus(item, helper.getLayoutPosition());
                    }
                });
            }

            @Override
            protected void convert(com.chad.library.adapter.base.BaseViewHolder baseViewHolder, Object o) {
                bindItem(baseViewHolder, (TopicBean.Topic) o);
            }
        };


        topicAdapter.bindToRecyclerView(recyclerView);
        swipeRefreshLayout.setColorSchemeResources(AppPrefs.getModeColor());
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTopics(1);
            }
        });


        // The first load is posted 100 ms later and turns the spinner on itself, because
        // setRefreshing does not call the OnRefreshListener.
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                loadTopics(1);
            }
        }, 100);

        topicAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page after the last one shown; a retry after loadMoreFail asks for
                // the same page again.
                loadTopics(page + 1);
            }
        }, recyclerView);

    }
}
