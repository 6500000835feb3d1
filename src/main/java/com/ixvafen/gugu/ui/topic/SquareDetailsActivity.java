/*
 * Shows one square post in full: an image banner, the author row, a header with the text, an
 * optional translation, counters and a quick-emoji row, then a two-column grid of recommended
 * posts with paged loading. initView wires the views and starts three independent requests:
 * details, comments and the first recommendation page. The details response is kept in
 * squareDetails and drives bindSquareDetails; likes and sent comments change that object in place
 * and rebind. Actions needing the post do nothing until it is set. Sent comments also show as
 * danmaku, and loaded comments feed the DanmuView.
 */
package com.ixvafen.gugu.ui.topic;

import com.zhy.http.okhttp.OkHttpUtils;


import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.ixvafen.gugu.view.customView.LrcView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.youth.banner.Banner;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.base.DanmuBean;
import com.ixvafen.gugu.bean.ReplyBean;
import com.ixvafen.gugu.bean.ShareBean;
import com.ixvafen.gugu.bean.SquareCommentBeans;
import com.ixvafen.gugu.bean.SquareDatailsBean;
import com.ixvafen.gugu.bean.SqureBean;
import com.ixvafen.gugu.fragment.rong.TransBean;
import com.ixvafen.gugu.keyboard.KeyboardHeightObserver;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.presenter.network.BaseResult;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.callBack.ApiCallBack;
import com.ixvafen.gugu.ui.topic.edit.TagBean;
import com.ixvafen.gugu.ui.topic.edit.TagHtmlFormatter;
import com.ixvafen.gugu.ui.topic.topic_view.StretchyTextView;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.BannerLoader;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.MobShareUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.util.StatusBarUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.view.AnimationFrameLayout;
import com.ixvafen.gugu.view.CommentBottomView;
import com.ixvafen.gugu.view.SquareBottom;
import com.ixvafen.gugu.view.SquareCommentBottomListView;
import com.ixvafen.gugu.view.StatusBarHelper;
import com.ixvafen.gugu.view.UserInfoView;
import com.ixvafen.gugu.view.customView.DanmuView;
import com.ixvafen.gugu.widget.danmakulib.danmaku.Danmaku;
import com.ixvafen.gugu.widget.danmakulib.danmaku.DanmakuManager;
import com.ixvafen.gugu.widget.language.LanguageUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SquareDetailsActivity extends BasesActivity {
    @BindView(R.id.rl_top)
    TextView rl_top;
    @BindView(R.id.youth_banner)
    Banner banner;
    @BindView(R.id.tv_header)
    ImageView tvHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rc_layout)
    View rc_layout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.frame_layout)
    AnimationFrameLayout frameLayout;
    @BindView(R.id.iv_backs)
    ImageView ivBacks;
    /**
     * Adapter for the recommendation grid. The post header is added to it as a header view, so
     * header positions must be subtracted to get data indices.
     */
    private BaseAdapter<SqureBean.SquareBean> squareAdapter;
    /**
     * Last recommendation page that returned data. Load-more asks for pageNum + 1, and the value
     * only advances on a non-empty later page, so a failed page is asked for again.
     */
    private int pageNum = 1;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.ns_view)
    CoordinatorLayout nsView;
    /**
     * Looked up from square_datails_header in initView and only valid after that; titleLayout
     * holds the post text and titleLayout2 the translation.
     */
    StretchyTextView titleLayout;
    StretchyTextView titleLayout2;
    TextView tvTranslate;
    TextView tvTranslateClose;
    TextView tvCommentNum;
    ImageView myHeaderView;
    TextView tvZanNum;
    TextView tvShareNum;
    TextView tvPingNum;
    RecyclerView emojiRecyclerView;


    /**
     * Null until GetSquareById succeeds. toggleHeart and sendComment change its counts in place
     * and then rebind from it.
     */
    private SquareDatailsBean squareDetails;
    private SquareReplyBean emojiReplyBean;
    /**
     * Post id from the intent extra "squareId"; it is sent with the detail, comment and
     * recommendation requests and passed to the menu popup.
     */
    private String squareId;
    /**
     * At most one input popup and one comment-list popup are kept, because each show method
     * dismisses the previous instance before creating a new one.
     */
    private CommentBottomView commentBottomView;
    private SquareCommentBottomListView commentBottomListView;
    /**
     * Translation type sent by translate: "1" when the app language is ENGLISH, otherwise "2".
     */
    String language;
    /**
     * Current member id read from SpUtils, or an empty string if none is stored; sent with share
     * requests.
     */
    String memberId;

    @Override
    protected int getLayoutId() {
        // The layout must contain every id the view binder looks up, or binding fails.
        return R.layout.activity_square_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The image url from the intent shows in the banner right away, before the details request
        // returns.
        String imageUrl = getIntent().getStringExtra("iamgeUrl");
        String shareId = getIntent().getStringExtra("shareId");
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        // Giving the banner the caller's transition name lets a shared-element transition land on
        // it. The name is only set when one was passed and the API level is 21 or above.
        if (!TextUtils.isEmpty(shareId) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            banner.setTransitionName(shareId);
        }
        List<String> imgs = new ArrayList<>();
        imgs.add(imageUrl);
        // This one-image list is replaced with all of the post's images once bindSquareDetails
        // runs.
        banner.setImageLoader(new BannerLoader()).setImages(imgs).isAutoPlay(false).start();
        // On API 23 and up the status bar is made transparent and the layout is drawn behind it,
        // with the light-status-bar flag asking for dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }


        // The frame layout reports its finish through FinishListener, which calls onBackPressed,
        // so its exit ends the screen the same way as the back button.
        frameLayout.setDefaultExitScale(0.8f);
        frameLayout.setFinishListener(new AnimationFrameLayout.FinishListener() {
            @Override
            public void onFinish() {
                onBackPressed();
            }
        });

        squareId = getIntent().getStringExtra("squareId");
        StatusBarHelper.setStatusBar(this, rl_top, 0);
        // The banner height set next uses integer math, multiplying before dividing so precision
        // is kept: if the screen width is 730, height is 730 * 438 / 365 = 876 px plus 30 dp.
        StatusBarUtils.setLightStatusBar(getWindow(), true);

        //设置banner高度
        banner.getLayoutParams().height = (com.yancy.gallerypick.utils.ScreenUtils.getScreenWidth(this) * 438 / 365) + DensityUtil.dpToPx(this, 30);
        // The check is an exact string match, so any other value, including null, maps to "2".
        language = "ENGLISH".equals(LanguageUtils.getLanguage(this)) ? "1" : "2";
        //初始化推荐列表
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        squareAdapter = new BaseAdapter<SqureBean.SquareBean>(R.layout.item_square) {
            // Fills one grid card: avatar, first post image, text, view count, name and like icon,
            // plus a more button that opens the post action popup.
            protected void bindSquare(BaseViewHolder holder, SqureBean.SquareBean square) {
                ImageView ivHeader = holder.getView(R.id.iv_header);
                ImageView banner = holder.getView(R.id.image);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The transition name adds the current time to the post id, for example
                    // square42_ followed by the millis, so it changes on every bind. The item
                    // click reads it back through getSareID to match the next screen's banner.
                    square.setSareID("square" + square.getSquareId() + "_" + System.currentTimeMillis());
                    banner.setTransitionName(square.getSareID());
                }
                Glide.with(getViewContext())
                        .load(square.getImg())
                        .transform(new CenterCrop(), new CircleCrop())
                        .into(ivHeader);

                // Only the first image of a post is shown on its card; when there are none the url
                // stays an empty string rather than null.
                String url = "";
                if (square.getSquareImg() != null && !square.getSquareImg().isEmpty()) {
                    url = square.getSquareImg().get(0).getImagepath();
                }
                Glide.with(getViewContext())
                        .load(url)
                        .placeholder(R.drawable.square_place)
                        .transform(new RoundedCorners(DensityUtil.dpToPx(getViewContext(), 10)))
                        .into(banner);
                holder.setText(R.id.title, square.getContent());
                holder.setText(R.id.tv_num, "" + square.getViewCount());
                holder.setText(R.id.tv_name, square.getUserName());
                // isHeart 0 means not liked; any other value shows the liked icon.
                holder.setImageResource(R.id.iv_zan, square.getIsHeart() == 0 ? R.mipmap.square_zan : R.mipmap.squar_zan_has);
                holder.setGone(R.id.fl_header, false);
                holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Layout position minus header count gives the data index. With one
                        // header, a card at layout position 3 is data item 2, which is the index
                        // remove(position) in onDislike needs.
                        SquareBottom view = new SquareBottom(SquareDetailsActivity.this, "" + square.getSquareId(), holder.getLayoutPosition() - squareAdapter.getHeaderLayoutCount());
                        view.setSquareInter(new SquareBottom.SquareInter() {
                            @Override
                            public void onDislike(int position) {
                                squareAdapter.remove(position);
                            }
                        });
                        new XPopup.Builder(getViewContext())
                                .asCustom(view)
                                .show();
                    }
                });
            }

            @Override
            protected void convert(BaseViewHolder holder, SqureBean.SquareBean square) {
                bindSquare(holder, square);
            }
        };
        squareAdapter.bindToRecyclerView(recyclerView);
        // Opening a grid item starts another instance of this screen for that post, passing its
        // id, first image url and transition name. On API 21 and up the tapped view is animated
        // into the new screen.
        squareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getViewContext(), SquareDetailsActivity.class);
                intent.putExtra("squareId", "" + squareAdapter.getItem(position).getSquareId());
                String firstImage = "";
                if (squareAdapter.getItem(position).getSquareImg() != null && !squareAdapter.getItem(position).getSquareImg().isEmpty()) {
                    firstImage = squareAdapter.getItem(position).getSquareImg().get(0).getImagepath();
                }
                intent.putExtra("iamgeUrl", firstImage);
                intent.putExtra("shareId", squareAdapter.getItem(position).getSareID());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(SquareDetailsActivity.this, view, squareAdapter.getItem(position).getSareID()).toBundle());
                } else {
                    startActivity(intent);
                }
            }
        });

        // Load-more always asks for the page after pageNum, so the page number depends on the last
        // successful load.
        squareAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadRecommend(pageNum + 1);
            }
        }, recyclerView);

        // The header is inflated with no parent and added to the adapter, so it scrolls with the
        // grid, above the recommendations.
        View header = LayoutInflater.from(this).inflate(R.layout.square_datails_header, null);
        titleLayout = header.findViewById(R.id.tv_title_layout);
        titleLayout2 = header.findViewById(R.id.tv_title_layout2);
        tvTranslate = header.findViewById(R.id.txtFanyi3);
        tvTranslateClose = header.findViewById(R.id.txtFanyi4);
        tvCommentNum = header.findViewById(R.id.tv_comment_num);
        myHeaderView = header.findViewById(R.id.iv_my_header);
        tvZanNum = header.findViewById(R.id.tv_zan_num);
        tvShareNum = header.findViewById(R.id.tv_zhuan_num);
        tvPingNum = header.findViewById(R.id.tv_ping_num);
        emojiRecyclerView = header.findViewById(R.id.rv_emoji);
        // Must follow the lookup of emojiRecyclerView just above.
        initEmojiList();
        // A tag click opens TopicActivity only when the tag has a non-empty id; the layout is
        // re-requested either way.
        titleLayout.setOnSpanClickListener(new TagHtmlFormatter.OnTagClickListener() {
            @Override
            public void onTagClick(TagBean bean) {
                String tagId = bean.getId();
                if (!TextUtils.isEmpty(tagId)) {
                    Intent intent = new Intent(getViewContext(), TopicActivity.class);
                    intent.putExtra("topicId", tagId);
                    startActivity(intent);
                }
                titleLayout.requestLayout();
            }
        });
        // Expand and the comment count both open the comment list, the reply row opens an empty
        // top-level reply box, and the like count toggles the like.
        header.findViewById(R.id.layout_zhankai_pinglun).setOnClickListener(this::onExpandCommentClicked);
        header.findViewById(R.id.layout_pinglun).setOnClickListener(this::onReplyClicked);
        header.findViewById(R.id.tv_zan_num).setOnClickListener(this::onLikeClicked);
        header.findViewById(R.id.tv_ping_num).setOnClickListener(this::onCommentClicked);
        squareAdapter.addHeaderView(header);

        // Hiding the soft keyboard also dismisses the open reply box, so the box does not stay up
        // without its keyboard.
        KeyboardHeightObserver.attach(this, new KeyboardHeightObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {

            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                if (commentBottomView != null) {
                    commentBottomView.dismiss();
                }
            }
        });
        // The three requests run independently and may return in any order; each callback only
        // updates its own part of the screen.
        loadSquareDetail();
        loadComments();
        loadRecommend(1);

        // AppBarLayout reports an offset of 0 when fully expanded and a negative one once scrolled
        // up; setCanFlag is true only in the first case.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    frameLayout.setCanFlag(true);
                } else {
                    frameLayout.setCanFlag(false);
                }
            }
        });
    }

    private void onCommentClicked(View view) {
        showCommentListDialog();
    }

    /**
     * Opens the author's profile popup for the post's member id; it is wired to the avatar in
     * bindSquareDetails.
     */
    private void onAvatarClicked(SquareDatailsBean square, View view) {
        UserInfoView view1 = new UserInfoView(getViewContext(), square.getSquare().getMemberId() + "", 0);
        new XPopup.Builder(getViewContext()).asCustom(view1).show();
    }

    private void onLikeClicked(View view) {
        toggleHeart();
    }

    private void onReplyClicked(View view) {
        showReplyDialog(null);
    }

    private void onExpandCommentClicked(View view) {
        showCommentListDialog();
    }

    /**
     * Builds a full-width dialog anchored to the bottom of the window. A tap outside it or on the
     * cancel text closes it, and each of the four share rows calls shareTo with its channel.
     */
    private void showShareDialog() {
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_guangchang_share, null);
        TextView txtOff = view.findViewById(R.id.txtOff);
        LinearLayout layout_copy = view.findViewById(R.id.layout_copy);
        LinearLayout layout_pyq = view.findViewById(R.id.layout_pyq);
        LinearLayout layout_qq = view.findViewById(R.id.layout_qq);
        LinearLayout layout_wechat = view.findViewById(R.id.layout_wechat);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        txtOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        layout_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(MobShareUtils.SHARE.COPY);
            }
        });
        layout_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(MobShareUtils.SHARE.WechatMoments);
            }
        });
        layout_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(MobShareUtils.SHARE.QQ);
            }
        });
        layout_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(MobShareUtils.SHARE.WECHAT);
            }
        });
        dialog.show();
    }

    //推荐内容
    public void loadRecommend(int page) {
        // Requests 10 recommendations per page for this post.
        Net.POST("order/SquareRecommend")
                .params("p", page + "")
                .params("num", "10")
                .params("squareId", squareId)
                .execute(new ApiCallBack<SqureBean>(this) {

                    // Page 1 resets pageNum and replaces the grid, and fewer than 10 items means
                    // there is no next page. For example, 7 items on page 1 end load-more at once,
                    // while 10 items let it ask for page 2. A later page with data bumps pageNum
                    // and appends; an empty one ends load-more.
                    public void onRecommendLoaded(SqureBean squreBean) {
                        if (page == 1) {
                            pageNum = 1;
                            if (squreBean == null || squreBean.getSquare() == null || squreBean.getSquare().isEmpty()) {
                                squareAdapter.loadMoreEnd(false);
                                return;
                            }
                            squareAdapter.setNewData(squreBean.getSquare());
                            if (squreBean.getSquare().size() < 10) {
                                squareAdapter.loadMoreEnd(false);
                            }
                        } else {
                            if (squreBean == null || squreBean.getSquare() == null || squreBean.getSquare().isEmpty()) {
                                squareAdapter.loadMoreEnd(false);
                                return;
                            }
                            pageNum += 1;
                            squareAdapter.addData(squreBean.getSquare());
                            squareAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // A failed first page changes nothing. A failed later page puts load-more
                        // into its failed state, and since pageNum has not moved, the retry asks
                        // for the same page.
                        if (page > 1) {
                            squareAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(SqureBean squreBean) {
                        onRecommendLoaded(squreBean);
                    }
                });

    }

    public void loadSquareDetail() {
        Net.POST("order/GetSquareById")
                .params("squareId", squareId)
                .execute(new ApiCallBack<SquareDatailsBean>(this) {

                    // The response is stored before binding so that later actions can read and
                    // update it.
                    public void onDetailLoaded(SquareDatailsBean squareDatailsBean) {
                        squareDetails = squareDatailsBean;
                        bindSquareDetails(squareDatailsBean);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }

                    @Override
                    public void onSuccess(SquareDatailsBean squareDatailsBean) {
                        onDetailLoaded(squareDatailsBean);
                    }
                });
    }

    /**
     * 设置表情列表
     */
    public void initEmojiList() {
        // Nine entries, which matches the one-ninth-screen-width cell so the whole row spans one
        // screen width.
        emojiRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        String[] emojis = new String[]{"\ud83d\udc4d", "\ud83c\udf39", "\ud83d\udc4f", "\ud83d\udc90", "\ud83d\ude80", "\ud83d\ude18",
                "\ud83c\udf81", "\u270c\ufe0f", "\ufe0f\ud83c\udf6a"};
        BaseAdapter<String> emojiAdapter = new BaseAdapter<String>(R.layout.item_emoji2, Arrays.asList(emojis)) {

            protected void bindEmoji(BaseViewHolder holder, String imgPath) {
                // The width set next is the screen width / 9, e.g. 720 gives 80 px per entry.
                holder.setText(R.id.image, imgPath);
                ((LinearLayout.LayoutParams) holder.getView(R.id.image).getLayoutParams()).width = com.yancy.gallerypick.utils.ScreenUtils.getScreenWidth(SquareDetailsActivity.this) / 9;
            }

            @Override
            protected void convert(BaseViewHolder holder, String imgPath) {
                bindEmoji(holder, imgPath);
            }
        };
        emojiAdapter.bindToRecyclerView(emojiRecyclerView);
        // Tapping an emoji sends it at once as a top-level comment without opening the reply box;
        // the tap is ignored until the details have loaded.
        emojiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (squareDetails == null) {
                    return;
                }
                SquareDatailsBean.SquareBean square = squareDetails.getSquare();
                // A new reply bean is made on each tap, so a pending request keeps its own content.
                emojiReplyBean = new SquareReplyBean("" + square.getSquareId(), "" + square.getMemberId(), "0", 0);
                emojiReplyBean.setMyImage(square.getMyImg());
                emojiReplyBean.setContent(emojiAdapter.getItem(position));
                sendComment(emojiReplyBean);
            }
        });
    }

    /**
     * 显示评论列表Dialog
     */
    public void showCommentListDialog() {
        // Without details there is nothing to list, so the call returns without doing anything.
        if (squareDetails == null) {
            return;
        }
        if (commentBottomListView != null) {
            commentBottomListView.dismiss();
        }
        // The popup gets the current details. Its reply callback opens the reply box with the bean
        // it supplies, which carries the target of a nested reply.
        commentBottomListView = new SquareCommentBottomListView(this, squareDetails, this);
        commentBottomListView.setOnPinluCallBack(new SquareCommentBottomListView.ReplyCallback() {
            @Override
            public void onReply(SquareReplyBean bean) {
                showReplyDialog(bean);
            }
        });
        // moveUpToKeyboard(false) keeps the list from moving when the reply box brings up the
        // keyboard.
        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .hasShadowBg(false)
                .asCustom(commentBottomListView)
                .show();
    }

    /**
     * 显示评论弹框
     *
     * @param replyBean
     */
    public void showReplyDialog(SquareReplyBean replyBean) {

        if (squareDetails == null) {
            return;
        }
        SquareDatailsBean.SquareBean square = squareDetails.getSquare();
        // A null bean means a new top-level reply built with the same arguments as the emoji path.
        // A bean from the comment list is reused and only gets the viewer's avatar.
        if (replyBean == null) {
            replyBean = new SquareReplyBean("" + square.getSquareId(), "" + square.getMemberId(), "0", 0);
        }
        replyBean.setMyImage(square.getMyImg());
        if (commentBottomView != null) {
            commentBottomView.dismiss();
        }
        commentBottomView = new CommentBottomView(this, replyBean);
        commentBottomView.setOnReplyCallback(new CommentBottomView.OnReplyCallback() {
            @Override
            public void onReply(SquareReplyBean replyBean) {
                sendComment(replyBean);
            }
        });
        // The reply popup opens the soft keyboard itself and moves up with it.
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .hasShadowBg(false)
                .asCustom(commentBottomView)
                .show();
    }

    /**
     * 分享
     *
     * @param shareType
     */
    public void shareTo(MobShareUtils.SHARE shareType) {
        // Asks the server for share data under request code 1001. It then either copies the
        // returned url to the clipboard and shows a toast, or hands the title, fixed text, image
        // and url to MobShareUtils for the chosen channel.
        BaseMap map = new BaseMap();
        map.put("memberId", memberId);
        map.put("squareId", squareId);
        postRequest(ApiConfig.ApiPaths.squareShareUrl, 1001, map, new ResultListener() {
            @Override
            public void onResult(int errorCode, String successMsg) {
                // The response is parsed as ShareBean and only its data part is used.
                ShareBean.DataBean data = GsonUtils.fromJson(successMsg, ShareBean.class).getData();
                if (shareType == MobShareUtils.SHARE.COPY) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("Label", data.getUrl()));
                    showToast(getString(R.string.GUGU_Successful_Copy));
                } else {
                    MobShareUtils.share(SquareDetailsActivity.this,
                            data.getTitle(),
                            "这是我在GUGU上的第一条痕迹#萌新驾到#",
                            data.getImg(),
                            data.getUrl(),
                            shareType);
                }
            }
        });

    }

    /**
     * 发布评论
     *
     * @param replyBean
     */
    public void sendComment(SquareReplyBean replyBean) {
        // Posts the reply's fid, commentId, squareId and content. On success the open comment list
        // gets the new entry, the comment counter rises by one and the text is shown as danmaku.
        Net.POST("order/CommentSquare")
                .params("fid", replyBean.getFid())
                .params("commentId", replyBean.getCommentId())
                .params("squareId", replyBean.getSquareId())
                .params("content", replyBean.getContent())
                .execute(new ApiCallBack<ReplyBean>(this) {

                    // Updates the comment list only when it exists and is showing. Type 0 adds the
                    // server's reply as a top-level comment. Any other type builds a child comment
                    // locally from the request bean and the viewer's name and avatar, and type 1
                    // also records the replied-to name and the parent fid.
                    public void onCommentSent(ReplyBean beanBaseResult) {
                        if (commentBottomListView != null && commentBottomListView.isShow()) {
                            if (replyBean.getType() == 0) {
                                commentBottomListView.addReply(beanBaseResult);
                            } else {

                                SquareCommentBeans.SquareCommentBean.SonBean bean = new SquareCommentBeans.SquareCommentBean.SonBean();
                                bean.setMemberId(AppPrefs.getMemberId());
                                if (replyBean.getType() == 1) {
                                    bean.setUserNameher(replyBean.getfName());
                                    // getFid must hold a decimal integer here, or parseInt throws
                                    // NumberFormatException.
                                    bean.setFid(Integer.parseInt(replyBean.getFid()));
                                }
                                bean.setContent(replyBean.getContent());
                                bean.setSquareId(replyBean.getSquareId());
                                bean.setImgs(squareDetails.getSquare().getMyImg());
                                // addtime is in seconds: for example, 12,345,678 ms gives 12,345.
                                bean.setAddtime(System.currentTimeMillis() / 1000);
                                bean.setUserName(squareDetails.getSquare().getMyUserName());
                                //添加子评论
                                commentBottomListView.addSonComment(bean, replyBean.getParentPosition());
                            }
                        }
                    }

                    // The count is raised locally by one rather than re-read, and
                    // bindSquareDetails redraws every counter from squareDetails.
                    @Override
                    public void onLoadSuccess(BaseResult data) {
                        super.onLoadSuccess(data);
                        showToast(data.getMsg());
                        int oldNum = squareDetails.getSquare().getCommentNum();
                        squareDetails.getSquare().setCommentNum(oldNum + 1);
                        bindSquareDetails(squareDetails);
                        showDanmaku(replyBean.getContent());
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }

                    // This parameter shadows the outer replyBean; inside onCommentSent that name
                    // still refers to the request bean.
                    @Override
                    public void onSuccess(ReplyBean replyBean) {
                        onCommentSent(replyBean);
                    }
                });
    }

    /**
     * 翻译
     *
     * @param content
     */
    public void translate(String content) {
        // Builds a map from whatever entries a new BaseMap holds, a one-item text list and the
        // language type, then packs it into one args string. With no connection it shows a toast
        // and sends nothing.
        BaseMap params = new BaseMap();
        List<String> list = new ArrayList();
        list.add(content);
        Map<String, Object> paramsMap = new HashMap();
        paramsMap.putAll(params);
        paramsMap.put("text", list);
        paramsMap.put("type", language);
        String args = TextUtil.buildEncryptedArgs(paramsMap);
        if (!NetworkUtils.isConnected(this)) {
            ToastUtil.showToast(this, getString(R.string.Please_connect_network));
            return;
        }
        OkHttpUtils.post().url(ApiConfig.ApiPaths.translateUrl)
                .headers(getHeaderParams())
                .addParams("args", args)
                .tag(this)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    public void handleTranslateResponse(String response, int id) {
                        TransBean transBean = GsonUtils.fromJson(response, TransBean.class);
                        // Only code 200 shows the first translated string in titleLayout2; other
                        // codes leave the translation view as it was.
                        if (transBean.getCode() == 200) {
                            List<String> beanList = transBean.getData().getText();
                            titleLayout2.setContent(SpannableStringBuilder.valueOf(beanList.get(0)));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request restores the untranslated state: translation and close
                        // hidden, translate button shown.
                        titleLayout2.setVisibility(View.GONE);
                        tvTranslateClose.setVisibility(View.GONE);
                        tvTranslate.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        handleTranslateResponse(response, id);
                    }
                });
    }

    /**
     * Redraws the banner and the whole header from the bean. It runs on load and again after each
     * like and sent comment, so it also restarts the banner and re-attaches every click listener
     * it sets.
     */
    public void bindSquareDetails(SquareDatailsBean squareDatailsBean) {

        //顶部banner
        List<SquareDatailsBean.SquareBean.SquareImgBean> squareImg = squareDatailsBean.getSquare().getSquareImg();
        List<Object> imgs = new ArrayList<>();
        // The banner shows every post image in the order the server gives them, replacing the
        // single image from the intent.
        for (int i = 0; i < squareImg.size(); i++) {
            imgs.add(squareImg.get(i).getImagepath());
        }
        tvHeader.setOnClickListener(view -> onAvatarClicked(squareDatailsBean, view));
        banner.setImageLoader(new BannerLoader()).setImages(imgs).isAutoPlay(false).start();


        Glide.with(this).load(squareDatailsBean.getSquare().getImg()).transform(new CenterCrop(), new CircleCrop()).into(tvHeader);
        tvName.setText(squareDatailsBean.getSquare().getUserName());
        tvNum.setText(squareDatailsBean.getSquare().getViewCount() + "");

        String content = squareDatailsBean.getSquare().getContent();
        // Both branches set the text; the translate button only shows when there is text to
        // translate.
        if (!TextUtils.isEmpty(content)) {
            titleLayout.setContent(content);
            tvTranslate.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setContent(content);
            tvTranslate.setVisibility(View.GONE);
        }
        // Each rebind replaces these listeners with ones capturing that bind's content.
        tvTranslate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTranslate.setVisibility(View.GONE);
                titleLayout2.setVisibility(View.VISIBLE);
                tvTranslateClose.setVisibility(View.VISIBLE);
                translate(content);
            }
        });
        tvTranslateClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleLayout2.setVisibility(View.GONE);
                tvTranslateClose.setVisibility(View.GONE);
                tvTranslate.setVisibility(View.VISIBLE);
            }
        });
        // The comment count appears twice: once in the look_num_comment string and once in
        // tvPingNum below.
        tvCommentNum.setText(getString(R.string.look_num_comment, "" + squareDatailsBean.getSquare().getCommentNum()));
        Glide.with(this).load(squareDatailsBean.getSquare().getMyImg()).transform(new CenterCrop(), new CircleCrop()).into(myHeaderView);
        tvZanNum.setText(squareDatailsBean.getSquare().getHeartNum() + "");
        tvShareNum.setText(squareDatailsBean.getSquare().getShareNum() + "");
        tvShareNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        tvPingNum.setText(squareDatailsBean.getSquare().getCommentNum() + "");
        // isHeart 0 shows the hollow icon and any other value the filled one; the drawable goes to
        // the left of the count.
        tvZanNum.setCompoundDrawablesWithIntrinsicBounds(squareDatailsBean.getSquare().getIsHeart() == 0 ? getResources().getDrawable(R.mipmap.square_kongxin) : getResources().getDrawable(R.mipmap.squar_zan_has), null, null, null);
    }

    /**
     * 切换喜欢
     */
    public void toggleHeart() {
        // The like is applied locally first: the flag and count flip and the header rebinds before
        // the request is sent. Un-liking never takes the count below 0, so 0 stays 0 and 5 becomes
        // 4.
        if (squareDetails == null) return;
        if (squareDetails.getSquare().getIsHeart() == 0) {
            squareDetails.getSquare().setIsHeart(1);
            int oldNum = squareDetails.getSquare().getHeartNum();
            squareDetails.getSquare().setHeartNum(oldNum + 1);
        } else {
            squareDetails.getSquare().setIsHeart(0);
            int oldNum = squareDetails.getSquare().getHeartNum();
            squareDetails.getSquare().setHeartNum((oldNum == 0) ? 0 : oldNum - 1);
        }
        bindSquareDetails(squareDetails);
        // The server's reply is not used, so the local change stays as set whatever the request
        // returns.
        Net.POST("order/HeartSquare")
                .params("squareId", squareDetails.getSquare().getSquareId() + "")
                .execute(new ApiCallBack<String>(this) {
                    public void onHeartResult(String s) {

                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        onHeartResult(s);
                    }
                });
    }

    /**
     * 以弹幕形式显示评论内容
     *
     * @param text
     */
    public void showDanmaku(String text) {
        // The manager is re-initialised with this activity and the dcn container on every call,
        // then sends one item of size 40.
        DanmakuManager.getInstance().init(this);
        DanmakuManager.getInstance().setDanmakuContainer(dcn);
        Danmaku danmaku = new Danmaku();
        danmaku.text = text;
        danmaku.size = 40;
        DanmakuManager.getInstance().send(danmaku);
    }

    /**
     * Adds one item to the DanmuView; it is used for comments loaded from the server.
     */
    public void addDanmu(String content) {
        DanmuBean danmuBean = new DanmuBean();
        danmuBean.setContent(content);
        mDanmuView.addDanmu(danmuBean);
    }

    /**
     * isRunning and handler are driven by onResume and onPause.
     */
    boolean isRunning;
    Handler handler;
    @BindView(R.id.dcn)
    FrameLayout dcn;

    @BindView(R.id.mDanmuView)
    DanmuView mDanmuView;
    // Bound by the binder; this screen does not use the music row.
    RelativeLayout reMusic;
    ImageView imgMusic;
    LrcView mylrc;

    /**
     * Loads up to 100 comments from page 1 and feeds each comment's text to the DanmuView.
     */
    public void loadComments() {
        Net.POST("order/GetAllSquareCommentById")
                .params("squareId", squareId)
                .params("p", "1")
                .params("num", "100")
                .execute(new ApiCallBack<SquareCommentBeans>(this) {
                    public void onCommentsLoaded(SquareCommentBeans squareCommentBeans) {
                        List<SquareCommentBeans.SquareCommentBean> comments = squareCommentBeans.getSquareComment();
                        if (comments != null && comments.size() > 0) {
                            for (int i = 0; i < comments.size(); i++) {
                                int finalI = i;
                                // Every comment is scheduled with the same 1000 ms delay, so all
                                // of them reach addDanmu together about a second after loading.
                                // finalI is copied because the Runnable needs an effectively final
                                // index.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        addDanmu(comments.get(finalI).getContent());
                                    }
                                }, 1000);
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }

                    @Override
                    public void onSuccess(SquareCommentBeans squareCommentBeans) {
                        onCommentsLoaded(squareCommentBeans);
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.iv_menue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_menue:
                // The menu popup gets position 0 and an empty dislike handler, since this screen
                // has no list item to remove.
                SquareBottom view1 = new SquareBottom(this, squareId, 0);
                view1.setSquareInter(new SquareBottom.SquareInter() {
                    @Override
                    public void onDislike(int position) {
                    }
                });
                new XPopup.Builder(getViewContext())
                        .asCustom(view1)
                        .show();
                break;
        }
    }

    @Override
    protected void onResume() {
        // Unpauses the DanmuView, sets isRunning and schedules message 0 after 1000 ms; any
        // exception from these steps is caught and ignored.
        super.onResume();
        try {
            mDanmuView.setPaused(false);
            isRunning = true;
            handler.sendEmptyMessageDelayed(0, 1000);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPause() {
        // Clears isRunning and removes any pending message 0; exceptions are caught and ignored as
        // in onResume.
        super.onPause();
        try {
            isRunning = false;
            handler.removeMessages(0);
        } catch (Exception e) {

        }
    }
}
