/*
 * Shows one square: a banner of its images, its author, view count and text, followed by a
 * two-column staggered grid of recommended squares that loads one page at a time. Construction
 * inflates square_view, binds the views and builds the grid and its adapter, which also carries a
 * header of detail views. refresh, or getViewData, sends two separate requests: one for the
 * details, which showDetails writes into the banner and header, and one for the first page of the
 * grid. The two responses arrive in no fixed order and update different views. The header fields
 * are assigned while the grid is set up, so showDetails relies on construction having finished.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseViewHolder;
import com.youth.banner.Banner;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.bean.SquareDatailsBean;
import com.ixvafen.gugu.bean.SqureBean;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.callBack.ApiCallBack;
import com.ixvafen.gugu.ui.topic.TopicSquareActivity;
import com.ixvafen.gugu.ui.topic.topic_view.StretchyTextView;
import com.ixvafen.gugu.util.BannerLoader;
import com.ixvafen.gugu.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class SquareView extends FrameLayout {

    /**
     * The constructor sets its height from the screen width in setupRecycler.
     */
    @BindView(R.id.youth_banner)
    Banner banner;


    @BindView(R.id.tv_header)
    ImageView tvHeader;


    @BindView(R.id.tv_name)
    TextView tvName;


    @BindView(R.id.tv_num)
    TextView tvNum;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_topic)
    TextView tvTopic;

    /**
     * Built in setupRecycler, it owns the grid items and the single header view.
     */
    private BaseAdapter<SqureBean.SquareBean> adapter;

    public SquareView(Context context) {
        this(context, null);
    }

    public SquareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Order matters here: the layout must be attached before ButterKnife.bind can find its views,
     * and setupRecycler reads the bound banner, recyclerView and tvTopic fields.
     */
    public void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.square_view, null, false);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this);
        setupRecycler();

    }

    public void setupRecycler() {
        // Scales the screen width by 438/365 and adds 30 dp. Multiplying before dividing keeps
        // integer precision: a width of 1080 px gives 1080 * 438 / 365 = 1296 px, plus 30 dp.
        banner.getLayoutParams().height = (com.yancy.gallerypick.utils.ScreenUtils.getScreenWidth(getContext()) * 438 / 365) +
                DensityUtil.dpToPx(getContext(), 30);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // With nested scrolling off, the grid does not take part in the scrolling of an enclosing
        // container.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // Each scroll state change makes the staggered layout recompute which column each
                // item belongs to.
                layoutManager.invalidateSpanAssignments();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        adapter = new BaseAdapter<SqureBean.SquareBean>(R.layout.item_square) {
            @Override
            protected void convert(BaseViewHolder helper, SqureBean.SquareBean item) {
                bindItem(helper, item);
            }
        };
        // The header is inflated once and added as the adapter's header, so it sits above the grid
        // items. Its views are stored in the fields that showDetails fills.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.square_datails_header, null);
        titleLayout = (StretchyTextView) headerView.findViewById(R.id.tv_title_layout);
        commentNum = (TextView) headerView.findViewById(R.id.tv_comment_num);
        myHeader = (ImageView) headerView.findViewById(R.id.iv_my_header);
        zanNum = (TextView) headerView.findViewById(R.id.tv_zan_num);
        shareNum = (TextView) headerView.findViewById(R.id.tv_zhuan_num);
        pingNum = (TextView) headerView.findViewById(R.id.tv_ping_num);
        // A click on a span in the header text forces a new layout pass, so the header can take a
        // new height.
        titleLayout.setOnSpanClickListener((data) -> {
            titleLayout.requestLayout();
        });
        adapter.addHeaderView(headerView);
        adapter.bindToRecyclerView(recyclerView);
        tvTopic.setOnClickListener((v) -> {
            Intent intent = new Intent(getContext(), TopicSquareActivity.class);
            getContext().startActivity(intent);
        });


    }

    /**
     * Fills one grid cell from its bean. Only the first entry of the square's image list is shown.
     * If that list is null or empty, url stays an empty string and the load shows the square_place
     * placeholder setting. An isHeart of 0 shows the empty like icon; any other value shows the
     * filled one.
     */
    private void bindItem(BaseViewHolder helper, SqureBean.SquareBean item) {
        ImageView ivHeader = helper.getView(R.id.iv_header);
        ImageView image = helper.getView(R.id.image);
        Glide.with(getContext()).load(item.getImg()).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.CircleCrop()).into(ivHeader);
        String url = "";
        if (item.getSquareImg() != null && !item.getSquareImg().isEmpty()) {
            url = item.getSquareImg().get(0).getImagepath();
        }
        Glide.with(getContext()).load(url).placeholder(R.drawable.square_place).transform(new RoundedCorners(DensityUtil.dpToPx(getContext(), 10))).into(image);
        helper.setText(R.id.title, item.getContent());
        helper.setText(R.id.tv_num, item.getViewCount() + "");
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setImageResource(R.id.iv_zan, (item.getIsHeart()==0)? R.mipmap.square_zan : R.mipmap.squar_zan_has);
        // With BaseViewHolder.setGone, false sets fl_header to GONE in every cell.
        helper.setGone(R.id.fl_header, false);
    }

    /**
     * Starts the details request and the first-page request together without waiting for either
     * one.
     */
    public void refresh(String squareId){
        loadDetails(squareId);
        loadSquares(1, squareId);
    }

    /** Loads square squareId's details and first page (the card stacks' square card). */
    public void getViewData(String squareId) {
        refresh(squareId);
    }

    /**
     * Requests page `page` of the recommended squares for squareId, 10 per page.
     */
    public void loadSquares(int page, String squareId) {
        Net.POST("order/SquareRecommend")
                .params("p", page + "")
                .params("num", "10")
                .params("squareId", squareId)//广场id
                .execute(new ApiCallBack<SqureBean>(null) {
                    @Override
                    public void onSuccess(SqureBean data) {
                        // Page 1 replaces the whole list. For example, a first page of 7 items is
                        // shown and then load-more ends, because 7 < 10 means no further page.
                        if (page == 1) {
                            // A null or empty first page clears the current data and ends
                            // load-more.
                            if (data == null || data.getSquare() == null || data.getSquare().isEmpty()) {
                                adapter.setNewData(new ArrayList<>());
                                adapter.loadMoreEnd(false);
                                return;
                            }
                            adapter.setNewData(data.getSquare());
                            if (data.getSquare().size() < 10) {
                                adapter.loadMoreEnd(false);
                            }
                            return;
                        }
                        // A later page only appends. An empty page ends load-more. A non-empty
                        // page, even one shorter than 10, just completes the load, so the next
                        // load-more asks for the following page.
                        if (data == null || data.getSquare() == null || data.getSquare().isEmpty()) {
                            adapter.loadMoreEnd(false);
                            return;
                        }
                        adapter.addData(data.getSquare());
                        adapter.loadMoreComplete();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed first page is ignored and the current list stays; only later
                        // pages report failure to load-more.
                        if (page > 1) {
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    public void loadDetails(String squareId) {
        Net.POST("order/GetOneSquare")
                .execute(new ApiCallBack<SquareDatailsBean>(null) {
                    @Override
                    public void onSuccess(SquareDatailsBean data) {
                        // This guard gives showDetails the non-null data and square it needs.
                        if (data == null || data.getSquare() == null) {
                            return;
                        }
                        showDetails(data);
                    }

                    // Failures leave the banner and header as they were.
                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * These header views come from square_datails_header and stay null until setupRecycler assigns
     * them.
     */
    TextView commentNum;
    ImageView myHeader;
    StretchyTextView titleLayout;
    TextView zanNum;
    TextView shareNum;
    TextView pingNum;

    /**
     * data and its square must be non-null, or this throws. A null image list shows no images.
     */
    public void showDetails(SquareDatailsBean data) {
        List<SquareDatailsBean.SquareBean.SquareImgBean> squareImg = data.getSquare().getSquareImg();
        // The banner receives plain image path strings, and BannerLoader loads them.
        List<Object> list = new ArrayList<>();
        for (int i = 0; squareImg != null && i < squareImg.size(); i++) {
            String paths = squareImg.get(i).getImagepath();
            list.add(paths);
        }
        banner.setImageLoader(new BannerLoader())
                .setImages(list)
                .isAutoPlay(true)
                .start()
                .startAutoPlay();
        Glide.with(SquareView.this).load(data.getSquare().getImg()).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.CircleCrop()).into(tvHeader);
        tvName.setText(data.getSquare().getUserName());
        tvNum.setText("" + data.getSquare().getViewCount());
        String content = data.getSquare().getContent();
        titleLayout.setContent(content);
        // look_num_comment is formatted with the comment count converted to text.
        commentNum.setText(getContext().getString(R.string.look_num_comment,data.getSquare().getCommentNum()+""));
        Glide.with(this).load(data.getSquare().getMyImg()).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.CircleCrop()).into(myHeader);

        zanNum.setText(data.getSquare().getHeartNum() + "");
        shareNum.setText(data.getSquare().getShareNum() + "");
        pingNum.setText(data.getSquare().getCommentNum() + "");

        // The like count carries its icon as a left drawable: the hollow icon when isHeart is 0,
        // and the filled one otherwise.
        zanNum.setCompoundDrawablesWithIntrinsicBounds(data.getSquare().getIsHeart() == 0 ? getResources().getDrawable(R.mipmap.square_kongxin) : getResources().getDrawable(R.mipmap.squar_zan_has), null, null, null);
    }
}
