/*
 * Shows a two-column staggered grid of stories. The stories are fetched page by page from one of
 * two server lists, chosen by the "type" argument, with pull-to-refresh and load-more. initView
 * reads the member id, wires the adapter and listeners, then starts the first load. getData posts
 * a request tagged 1002, and sendSuccessResultCallback parses the JSON and either replaces or
 * extends the adapter data. The shared fields page (last requested page) and pageIndex (last page
 * loaded) decide which of the two happens. Each card's like icon calls setZan, which posts the
 * like and flips the item's state once the server answers.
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
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.SquareStoryDetailsActivity;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.StorySquareBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements RequestSuccess so it can hand itself to Post2 and receive the response JSON, keyed by
 * request tag, in sendSuccessResultCallback.
 */
public class StoryTopicFragment extends BaseFragment implements BaseFragment.RequestSuccess {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Raw id read from SPUtils in initView; an empty value sets myId to 0.
     */
    private String memberId;
    /**
     * Numeric id sent as "memberId" in every request; it stays 0 when the stored id is empty or
     * not a number.
     */
    private int myId;
    /**
     * 1 selects the getStorySquare list and 2 the getStoryAttention list in getData; any other
     * value sends no list request.
     */
    private int type;
    private String topicId;
    /**
     * Last page the adapter holds. Load-more asks for pageIndex + 1, and pageIndex only advances
     * when that page returns items.
     */
    private int pageIndex = 1;
    /**
     * Reused list of the tapped story's image URLs; it is cleared on each click before being
     * passed to the details screen.
     */
    private List<String> lists = new ArrayList<>();
    private BaseAdapter<StorySquareBean.DataBean.ListBean> adapter;

    /**
     * Called once at the end of initView; posts fixed arguments under tag 1022 with this fragment
     * as the callback.
     */
    private void queryChatData() {
        Map<String, Object> pageArg = new HashMap<>();
        pageArg.put("type", 9);
        pageArg.put("isios", 2);
        Post2(Const.Url.queryChatData, 1022, pageArg, this);
    }

    /**
     * Stores type and topicId in the arguments bundle, which initView reads back; there type falls
     * back to 1 if absent.
     */
    public static StoryTopicFragment show(int type, String topicId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("topicId", topicId);
        StoryTopicFragment fragment = new StoryTopicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Page number of the most recent getData call. sendSuccessResultCallback compares it with 1 to
     * choose between replacing and appending, so it must be set before the request is posted.
     */
    int page;

    //故事广场数据请求
    public void getData(int page) {
        // Recorded first so the response handler knows which page it is handling. Each request
        // asks for 10 items, and both list types share tag 1002 and so one response branch.
        this.page = page;
        Map<String, Object> pageArg = new HashMap<>();
        pageArg.put("memberId", myId);
        pageArg.put("page", page);
        pageArg.put("count", 10);
        if (type == 1) {
            Post2(Const.Url.getStorySquare, 1002, pageArg, this);
        } else if (type == 2) {
            Post2(Const.Url.getStoryAttention, 1002, pageArg, this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_story;
    }

    @Override
    public void initView() {

        // SPUtils falls back to "" when nothing is stored, which takes the myId = 0 branch below.
        memberId = (String) SPUtils.get(getActivity(), "memberId", "");

        if (!TextUtils.isEmpty(memberId)) {
            // A non-numeric stored id is only logged; myId then keeps its current value, 0 on a
            // fresh fragment.
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }

        type = getArguments().getInt("type", 1);
        topicId = getArguments().getString("topicId", "");

        // Two vertical columns. Automatic gap handling is turned off, so the scroll listener below
        // resets span assignments itself.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        recyclerView.setLayoutManager(layoutManager);

        adapter = new BaseAdapter<StorySquareBean.DataBean.ListBean>(R.layout.item_square) {
            @Override
            protected void convert(BaseViewHolder helper, StorySquareBean.DataBean.ListBean item) {
                ImageView ivHeader = helper.getView(R.id.iv_header);
                ImageView image = helper.getView(R.id.image);
                // Avatar is cropped to a circle.
                Glide.with(StoryTopicFragment.this).load(item.getUserImg())
                        .transform(new CircleCrop(), new CenterInside())
                        .into(ivHeader);

                // The first image of the story is shown; stories with a null or empty image list
                // keep an empty URL.
                String imgUrl = "";
                if (item.getImgList() != null && !item.getImgList().isEmpty()) {
                    imgUrl = item.getImgList().get(0).getImg();
                }

                // 占位图使用随机颜色
                GradientDrawable place = (GradientDrawable) StoryTopicFragment.this.getResources()
                        .getDrawable(R.drawable.square_place).mutate();
                // Because the drawable was mutated above, this random colour applies only to this
                // card's placeholder, not to other cards using the same resource.
                place.setColor(Color.parseColor(Utils.getRandColor()));

                DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
                // Corner radius is 10 dp converted to pixels for the current screen density.
                Glide.with(StoryTopicFragment.this).load(imgUrl)
                        .placeholder(place)
                        .transform(new RoundedCorners(DensityUtil.dpToPx(getViewContext(), 10)))
                        .into(image);

                helper.setText(R.id.title, item.getContent());
                helper.setText(R.id.tv_name, item.getUserName());
                // islike 0 shows the outline icon; any other value shows the filled one.
                if (item.getIslike() == 0) {
                    helper.setImageResource(R.id.iv_zan, R.mipmap.square_zan);
                } else {
                    helper.setImageResource(R.id.iv_zan, R.mipmap.squar_zan_has);
                }

                helper.getView(R.id.iv_zan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time, not at bind time, so it matches
                        // where the card sits when tapped.
                        setZan(helper.getLayoutPosition());
                    }
                });

                helper.getView(R.id.layout_im).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

            }
        };
        // Done before setOnLoadMoreListener below, which is given the same RecyclerView.
        adapter.bindToRecyclerView(recyclerView);
        swipeRefreshLayout.setColorSchemeResources(Utils.getModeColor());
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts from page 1; the response handler then replaces
                // the data instead of appending.
                pageIndex = 1;
                getData(pageIndex);
            }
        });

        // The first load runs 100 ms later through the view's message queue and shows the refresh
        // spinner while page 1 is fetched.
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                getData(pageIndex);
            }
        }, 100);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page after the last one loaded. For example, pageIndex 3 requests
                // page 4, and pageIndex only becomes 4 if that page returns items.
                getData(pageIndex + 1);
            }
        }, recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // On every scroll state change, cached span assignments are cleared so items can be
            // placed into columns again on the next layout.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).invalidateSpanAssignments();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getViewContext(), SquareStoryDetailsActivity.class);
                // Uses the fragment's typed adapter field rather than the listener's raw adapter
                // parameter.
                intent.putExtra("squareId", StoryTopicFragment.this.adapter.getItem(position).getStoryId());
                List<StorySquareBean.DataBean.ListBean.ImgListBean> imgList = StoryTopicFragment.this.adapter.getItem(position).getImgList();
                // Cleared first so images from a previously tapped story don't carry over; a null
                // image list sends an empty list.
                lists.clear();
                if (imgList != null) {
                    for (int i = 0; i < imgList.size(); i++) {
                        String img = imgList.get(i).getImg();
                        lists.add(img);
                    }
                }

                // The cast holds because lists is an ArrayList, which is Serializable.
                intent.putExtra("dataSerializable", (Serializable) lists);

                // Both shared-element names map to the tapped card, so the details screen animates
                // its image and its detail scroll view from that same card.
                startActivity(intent, ActivityOptionsCompat
                        .makeSceneTransitionAnimation(getActivity(),
                                //第一组共享动画，可以多个view
                                Pair.create(view, getString(R.string.iv_img_transitionName)),
                                //第二组共享动画，可以多个view
                                Pair.create(view, getString(R.string.scrollview_detail_transitionName))
                        ).toBundle());
            }
        });

        queryChatData();
    }

    @Override
    public void sendSuccessResultCallback(int what, String json) {
        Gson gson = new Gson();
        // Only tag 1002 is handled; responses with other tags fall through with no effect.
        switch (what) {
            case 1002:
                StorySquareBean bean = gson.fromJson(json, StorySquareBean.class);
                // Page 1 (first load or refresh) replaces the list. For example, a response with 7
                // items shows those 7 and ends load-more, since fewer than 10 means no later page.
                if (page == 1) {
                    pageIndex = 1;
                    if (bean != null && bean.getData() != null) {
                        if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                            adapter.setNewData(bean.getData().getList());
                            if (bean.getData().getList().size() < 10) {
                                adapter.loadMoreEnd(false);
                            }
                        } else {
                            // An empty or missing first page clears the grid and ends load-more.
                            adapter.setNewData(new ArrayList<>());
                            adapter.loadMoreEnd(false);
                        }
                    } else {
                        adapter.setNewData(new ArrayList<>());
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    // Later pages append. For example, page 3 with items sets pageIndex to 3,
                    // while an empty page 3 ends load-more and leaves pageIndex at 2.
                    if (bean != null && bean.getData() != null) {
                        if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                            pageIndex++;
                            adapter.addData(bean.getData().getList());
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd(false);
                        }
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                }
                // The spinner is stopped for every 1002 response, whether it came from a refresh
                // or from load-more.
                swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    /**
     * 点赞
     *
     * @param pos
     */
    public void setZan(int pos) {
        // Sends the member id and story id, packed into one encrypted "args" parameter, with the
        // token headers.
        Map<String, Object> pageArg = new HashMap<String, Object>();
        pageArg.put("memberId", myId);
        // The item is captured now, so the response updates this story even if list positions
        // change before it arrives.
        final StorySquareBean.DataBean.ListBean item = adapter.getItem(pos);
        pageArg.put("storyId", item.getStoryId());
        String args = GeneralUtil.encryptParams(pageArg);
        String url = Const.Url.addStoryLike;
        OkHttpUtils.post()
                .url(url)
                .headers(tokenMap())
                .addParams("args", args)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    // On failure the item's like state is left unchanged.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The body is not inspected; any successful response flips islike between
                        // 0 and 1 locally.
                        if (item.getIslike() == 0) {
                            item.setIslike(1);
                        } else {
                            item.setIslike(0);
                        }
                        // The item is looked up again because the list may have been refreshed
                        // meanwhile. -1 skips the redraw, and the header count is added to turn
                        // the data index into an adapter position.
                        int index = adapter.getData().indexOf(item);
                        if (index >= 0) {
                            adapter.notifyItemChanged(index + adapter.getHeaderLayoutCount());
                        }
                    }
                });
    }

}
