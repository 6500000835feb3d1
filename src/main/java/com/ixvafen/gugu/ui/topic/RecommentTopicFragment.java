/*
 * Shows square posts in a two-column staggered grid, with pull-to-refresh and paged loading, and
 * takes them from one of three endpoints chosen by the type argument. newInstance stores type and
 * topicId as arguments. initView reads them back and connects the adapter, refresh, a delayed
 * first load and load-more to loadSquares, which asks for ten posts per page. The shared page
 * field moves forward only when a later page brings posts. Each card can toggle its like, be
 * removed through a popup, or open SquareDetailsActivity, with a shared-element transition on
 * newer systems.
 */
package com.ixvafen.gugu.ui.topic;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.SqureBean;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.callBack.ApiCallBack;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.view.SquareBottom;

public class RecommentTopicFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * initView reads both values back from the arguments; a fragment created without arguments
     * gets null from getArguments, and initView throws.
     */
    public static RecommentTopicFragment newInstance(int type, String topicId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("topicId", topicId);
        RecommentTopicFragment fragment = new RecommentTopicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private int type;//1显示实时，2我关注的，3话题下
    /**
     * Sent with every request, types 1 and 2 included; it defaults to an empty string when the
     * argument is missing.
     */
    private String topicId;

    private BaseAdapter<SqureBean.SquareBean> squareAdapter;

    /**
     * Last page shown; a first-page response resets it to 1, and it rises only when a later page
     * brings posts.
     */
    private int page = 1;

    /**
     * Loads page p, ten posts per page, from the endpoint that matches type; a type other than 1,
     * 2 or 3 leaves url empty.
     */
    public void loadSquares(int p) {
        String url = "";
        if (type == 1) {
            url = "order/GetRealTimeSquare";
        } else if (type == 2) {
            url = "order/GetMyFocusSquare";
        } else if (type == 3) {
            url = "order/GetSquareByTopicId";
        }

        Net.POST(url)
                .params("p", p + "")
                .params("num", "10")
                .params("topicId", topicId)
                .execute(new ApiCallBack<SqureBean>(this) {
                    public void handleSquares(SqureBean SqureBean) {
                        if (p == 1) {
                            page = 1;
                            // A missing or empty first page clears the list before showing the
                            // empty view, so a refresh that returns nothing removes the old posts.
                            if (SqureBean == null || SqureBean.getSquare() == null || SqureBean.getSquare().isEmpty()) {
                                squareAdapter.setNewData(null);
                                squareAdapter.setEmptyView(0);
                                squareAdapter.loadMoreEnd(false);
                            } else {
                                squareAdapter.setNewData(SqureBean.getSquare());
                                // Fewer than ten posts means there is no next page: eight posts
                                // end load-more right away.
                                if (SqureBean.getSquare().size() < 10) {
                                    squareAdapter.loadMoreEnd(false);
                                }
                            }
                        } else {
                            if (SqureBean != null && SqureBean.getSquare() != null && !SqureBean.getSquare().isEmpty()) {
                                // page grows only here, so after a failed request for page 4 it
                                // stays at 3, and a retry asks for page 4 again.
                                page++;
                                squareAdapter.addData(SqureBean.getSquare());
                                squareAdapter.loadMoreComplete();
                            } else {
                                squareAdapter.loadMoreEnd(false);
                            }
                        }
                        swipeRefreshLayout.setRefreshing(false);


                    }


                    @Override
                    public void onError(int status, String msg) {
                        // Only load-more failures mark the footer failed; a failed first page just
                        // stops the spinner and keeps the current posts.
                        if (p > 1) {

                            squareAdapter.loadMoreFail();
                        }
                        swipeRefreshLayout.setRefreshing(false);
                    }


                    @Override
                    public void onSuccess(SqureBean o) {
                        // The callback is typed with SqureBean, so the payload needs no cast here.
                        handleSquares(o);
                    }
                });

    }

    /**
     * The row is found again through item, not by the position captured at click, when the
     * response arrives.
     */
    public void toggleHeart(SqureBean.SquareBean item, int position) {

        // Nothing changes before the server answers, and onError does nothing, so a failed request
        // leaves the icon as it was.
        Net.POST("order/HeartSquare")
                .params("squareId", item.getSquareId() + "")
                .execute(new ApiCallBack(this) {

                    // The like state is only flipped once the server accepted it
                    public void handleHeart(String s) {
                        // Any nonzero getIsHeart becomes 0, and 0 becomes 1.
                        if (item.getIsHeart() == 0) {
                            item.setIsHeart(1);
                        } else {
                            item.setIsHeart(0);
                        }
                        // indexOf gives -1 when the post has left the list in the meantime, for
                        // example after a dislike removed it; then no row is redrawn.
                        int index = squareAdapter.getData().indexOf(item);
                        if (index >= 0) {
                            // Adapter positions count header views before the data, so with one
                            // header, data index 5 is row 6.
                            squareAdapter.notifyItemChanged(index + squareAdapter.getHeaderLayoutCount());
                        }
                    }


                    @Override
                    public void onError(int status, String msg) {

                    }


                    @Override
                    public void onSuccess(Object o) {
                        handleHeart((String) o);
                    }
                });

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_rt_topic;
    }

    @Override
    public void initView() {
        // Missing arguments fall back to type 1 and an empty topic id.
        type = getArguments().getInt("type", 1);
        topicId = getArguments().getString("topicId", "");
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the manager does not move items between columns on its own; the
        // scroll listener below drops its span assignments instead.
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(gridLayoutManager);

        squareAdapter = new BaseAdapter(R.layout.item_square) {
            protected void bindItem(BaseViewHolder helper, SqureBean.SquareBean item) {
                ImageView iv_header = (ImageView) helper.getView(R.id.iv_header);
                ImageView imageView = (ImageView) helper.getView(R.id.image);
                String headerImg = item.getImg();
                // The avatar is center-cropped, then clipped to a circle.
                Glide.with(RecommentTopicFragment.this).load(headerImg)
                        .transform(new Transformation[]{new CenterCrop(), new CircleCrop()})
                        .into(iv_header);

                // Only the first attached image is shown; with a null or empty image list, Glide
                // is given an empty string.
                String imgUrl = "";
                if (item.getSquareImg() != null && !item.getSquareImg().isEmpty()) {
                    imgUrl = item.getSquareImg().get(0).getImagepath();
                }

                // mutate gives this row its own drawable state, so the random color set next does
                // not change the placeholder of other rows that use the same resource.
                GradientDrawable gradientDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.square_place).mutate();
                gradientDrawable.setColor(Color.parseColor(AppPrefs.randomHexColor()));
                new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
                // Corners are rounded by 10 dp converted to pixels.
                Glide.with(RecommentTopicFragment.this).load(imgUrl)
                        .placeholder(gradientDrawable)
                        .transform(new RoundedCorners(DensityUtil.dpToPx(getViewContext(), 10.0F)))
                        .into(imageView);

                helper.setText(R.id.title, item.getContent());
                helper.setText(R.id.tv_num, item.getViewCount() + "");
                helper.setText(R.id.tv_name, item.getUserName());

                // getIsHeart of 0 shows square_zan; any other value shows squar_zan_has.
                helper.setImageResource(R.id.iv_zan, item.getIsHeart() == 0 ? R.mipmap.square_zan : R.mipmap.squar_zan_has);
                helper.getView(R.id.iv_zan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read when the click happens, not when the row was bound.
                        toggleHeart(item, helper.getLayoutPosition());
                    }
                });
                helper.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The popup receives the position at click time. onDislike then removes
                        // this post's row wherever it sits now.
                        SquareBottom squareBottom = new SquareBottom(RecommentTopicFragment.this, item.getSquareId() + "", helper.getLayoutPosition());
                        squareBottom.setSquareInter(new SquareBottom.SquareInter() {
                            @Override
                            public void onDislike(int position) {
                                // A -1 index, when the post is already gone, removes nothing.
                                int index = squareAdapter.getData().indexOf(item);
                                if (index >= 0) {
                                    squareAdapter.remove(index);
                                }
                            }
                        });

                        new XPopup.Builder(getViewContext())
                                .asCustom(squareBottom)
                                .show();
                    }
                });

                helper.getView(R.id.layout_im).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

            }

            @Override
            protected void convert(com.chad.library.adapter.base.BaseViewHolder baseViewHolder, Object o) {
                bindItem(baseViewHolder, (SqureBean.SquareBean) o);
            }
        };


        squareAdapter.bindToRecyclerView(recyclerView);
        swipeRefreshLayout.setColorSchemeResources(AppPrefs.getModeColor());
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadSquares(1);
            }
        });


        // The spinner is turned on by hand because setRefreshing does not call the
        // OnRefreshListener; page is still 1 here, so this loads the first page.
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                loadSquares(page);
            }
        }, 100);

        squareAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page after the last one shown; a retry after loadMoreFail asks for
                // the same page again.
                loadSquares(page + 1);
            }
        }, recyclerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // Drops the cached mapping of items to columns, so the next layout places the
                // cards afresh.
                layoutManager.invalidateSpanAssignments();
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        squareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // i indexes the adapter data. The detail screen gets the post id as a string, and
                // the first image path or an empty string under the key iamgeUrl.
                Intent intent = new Intent(getViewContext(), SquareDetailsActivity.class);
                intent.putExtra("squareId", squareAdapter.getItem(i).getSquareId() + "");
                String imageUrl = "";
                if (squareAdapter.getItem(i).getSquareImg() != null && !squareAdapter.getItem(i).getSquareImg().isEmpty()) {
                    imageUrl = squareAdapter.getItem(i).getSquareImg().get(0).getImagepath();
                }
                intent.putExtra("iamgeUrl", imageUrl);
                // On API 21 and later the clicked card becomes a shared element named sharedView;
                // older systems start the screen without it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), view, "sharedView").toBundle());
                } else {
                    startActivity(intent);
                }

            }
        });

    }
}
