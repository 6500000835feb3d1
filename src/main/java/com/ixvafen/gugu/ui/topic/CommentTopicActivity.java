/*
 * Shows one topic comment followed by its replies in a pull-to-refresh list, and lets the user
 * reply to the comment or to one of its replies. initView reads the comment, avatar url and user
 * name from the launching Intent, sets up the adapter with its load-more and item-click listeners,
 * then starts the first load. loadComments posts a page request; on success, page 1 puts the
 * parent comment at position 0 and later pages are appended. showReplyDialog opens a
 * CommentBottomView whose callback hands the text to sendReply, which on success inserts a local
 * reply row at position 1, just under the parent. currentPage and commentAdapter are shared by
 * these callbacks.
 */
package com.ixvafen.gugu.ui.topic;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.githang.statusbar.StatusBarCompat;
import com.lxj.xpopup.XPopup;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.ChildsquareCommentBean;
import com.ixvafen.gugu.bean.ReplyBean;
import com.ixvafen.gugu.bean.SquareCommentBeans.SquareCommentBean;
import com.ixvafen.gugu.bean.SquareCommentBeans.SquareCommentBean.SonBean;
import com.ixvafen.gugu.presenter.network.BaseResult;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.callBack.ApiCallBack;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.DateUtils;
import com.ixvafen.gugu.view.CommentBottomView;
import com.ixvafen.gugu.view.UserInfoView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
    话题部分评论列表
 */
public class CommentTopicActivity extends BasesActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    /**
     * Parent comment from the "data" extra; its square id and comment id key every request, and
     * initView dereferences it without a null check.
     */
    private SquareCommentBean comment;
    /**
     * Only one reply popup is kept. Before a new one is built, the previous instance has dismiss()
     * called on it.
     */
    private CommentBottomView commentBottomView;
    private BaseAdapter<SonBean> commentAdapter;
    /**
     * Last page loaded successfully; load-more asks for currentPage + 1, and the value changes
     * only inside a success response.
     */
    private int currentPage = 1;
    /**
     * Avatar url from the "img" extra, used for the header, for the reply popup and as the picture
     * of locally inserted replies.
     */
    private String imgUrl;
    /**
     * Display name given to reply rows inserted after a successful send.
     */
    private String username;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_topic;
    }

    @Override
    protected void initView() {
        comment = (SquareCommentBean) getIntent().getSerializableExtra("data");
        imgUrl = getIntent().getStringExtra("img");
           username = getIntent().getStringExtra("username");
        Glide.with(this).load(imgUrl).transform(new Transformation[]{new CenterCrop(), new CircleCrop()}).into(ivHeader);
        // The count comes from the extra's son number and is set only here, so it is not refreshed
        // by reloads or new replies.
        tvTitle.setText(getString(R.string.allnumcomment, comment.getSonNum() + ""));

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new BaseAdapter<SonBean>(R.layout.item_comment_square_parent) {

            @Override
            protected void convert(BaseViewHolder helper, SonBean item) {
                bindComment(helper, item);
            }

            protected void bindComment(BaseViewHolder holder, SonBean son) {
                // Position 0 holds the parent comment built in handleComments, so it gets a white
                // background while replies get grey.
                holder.itemView.setBackgroundColor(Color.parseColor(holder.getLayoutPosition() == 0 ? "#FFFFFF" : "#FFF4F4F4"));
                holder.setText(R.id.tv_name, son.getUserName());
                ImageView imageView = holder.getView(R.id.iv_header);
                Glide.with(imageView).load(son.getImgs()).transform(new Transformation[]{new CenterCrop(), new CircleCrop()}).into(imageView);
                // Addtime is in seconds; multiplying by 1000L turns it into the milliseconds Date
                // expects.
                holder.setText(R.id.tv_time, "" + DateUtils.formatDate(new Date(son.getAddtime() * 1000L)));
                String apply = " " + getViewContext().getResources().getString(R.string.apply) + " ";
                String userNameher = son.getUserNameher() + ": ";
                // A reply aimed at someone gets a bold black prefix: with apply text A, target
                // "name" and content "hi", the text is " A name: hi" and the span covers " A name:
                // ".
                if (TextUtils.isEmpty(son.getUserNameher())) {
                    holder.setText(R.id.tv_content, son.getContent());
                } else {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(apply + userNameher + son.getContent());
                    spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, apply.length() + userNameher.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, apply.length() + userNameher.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) holder.getView(R.id.tv_content)).setText(spannableString);
                }

                // Tapping an avatar opens a popup for that member's profile, built from the member
                // id as text.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserInfoView userInfoView = new UserInfoView(getViewContext(), son.getMemberId() + "", 0);
                        new XPopup.Builder(getViewContext()).asCustom(userInfoView).show();
                    }
                });
            }
        };
        commentAdapter.bindToRecyclerView(recyclerView);
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadComments(currentPage + 1);
            }
        }, recyclerView);
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping your own row does nothing; any other row starts a type-1 reply to that
                // row's author under this parent comment.
                if (commentAdapter.getItem(position).getMemberId().equals(AppPrefs.getMemberId())) return;
                SquareReplyBean squareReplyBean = new SquareReplyBean(commentAdapter.getItem(position).getSquareId() + "", commentAdapter.getItem(position).getMemberId() + "", comment.getCommentId() + "", 1);
                squareReplyBean.setfName(commentAdapter.getItem(position).getUserName());
                showReplyDialog(squareReplyBean);
            }
        });
        swipeRefreshLayout.setColorSchemeResources(AppPrefs.getModeColor());
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadComments(1);
            }
        });
        // After 100 ms the spinner is shown and page 1 is requested, the same path as a manual
        // pull.
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                loadComments(1);
            }
        }, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void loadComments(final int page) {
        // Asks for five replies per page; this size must match the list.size() < 5 end check in
        // handleComments.
        Net.POST("order/GetCommentById")
                .params("squareId", comment.getSquareId() + "")
                .params("p", page + "")
                .params("commentId", comment.getCommentId() + "")
                .params("num", "5")
                .execute(new ApiCallBack<ChildsquareCommentBean>(this) {


                    @Override
                    public void onSuccess(ChildsquareCommentBean result) {
                        handleComments(result);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // On failure the spinner stops and load-more is marked as failed.
                        swipeRefreshLayout.setRefreshing(false);
                        commentAdapter.loadMoreFail();
                    }

                    public void handleComments(ChildsquareCommentBean result) {
                        List<SonBean> list = result.getSquareComment().getSon();
                        // A null reply list is treated as empty, so the code below always has a
                        // list.
                        if (list == null) list = new ArrayList<>();
                        currentPage = page;
                        // Page 1 replaces all rows, with a SonBean copying the parent's fields at
                        // index 0, so a full page of 5 replies shows 6 rows.
                        if (page == 1) {
                            // 第一页时把父评论放在列表首位
                            SonBean sonBean = new SonBean();
                            sonBean.setAddtime(result.getSquareComment().getAddtime());
                            sonBean.setContent(result.getSquareComment().getContent());
                            sonBean.setUserName(result.getSquareComment().getUserName());
                            sonBean.setImgs(result.getSquareComment().getImgs());
                            sonBean.setSquareId(result.getSquareComment().getSquareId() + "");
                            sonBean.setMemberId(result.getSquareComment().getMemberId() + "");
                            list.add(0, sonBean);
                            commentAdapter.setNewData(list);
                        } else
                            commentAdapter.addData(list);
                        swipeRefreshLayout.setRefreshing(false);
                        commentAdapter.loadMoreComplete();
                        // On page 1 the list also holds the parent entry, so its size is replies +
                        // 1: 3 replies gives 4, below 5, ending load-more; 4 replies gives 5 and
                        // another page is still requested.
                        if (list == null || list.isEmpty()) {
                            if (page == 1) {
                                currentPage = page;
                                return;
                            }
                            // A later page with no rows ends load-more.
                            commentAdapter.loadMoreEnd(false);
                        } else if (list.size() < 5)
                            commentAdapter.loadMoreEnd(false);
                    }
                });
    }


    /*
    评论回复
     */
    public void showReplyDialog(SquareReplyBean reply) {
        if (comment == null) return;
        // A null argument means a type-0 reply to the parent comment itself.
        if (reply == null) {
            //回复评论
            reply = new SquareReplyBean(comment.getSquareId() + "", comment.getMemberId() + "", comment.getCommentId() + "", 0);
        }
        // The popup shows the sender's own avatar from the "img" extra.
        reply.setMyImage(imgUrl);
        if (commentBottomView != null) {
            commentBottomView.dismiss();
        }
        commentBottomView = new CommentBottomView(this, reply);
        // The popup only collects text; posting happens in sendReply through this callback.
        commentBottomView.setOnReplyCallback(new CommentBottomView.OnReplyCallback() {
            @Override
            public void onReply(SquareReplyBean reply) {
                sendReply(reply);
            }
        });
        // Opens with the keyboard raised, the popup moved above it and no shadow behind it.
        new XPopup.Builder(this).autoOpenSoftInput(true).moveUpToKeyboard(true)
                .hasShadowBg(false).asCustom(commentBottomView).show();
    }

    /*
    评论回复
     */
    public void sendReply(final SquareReplyBean reply) {
        // fid, commentId and squareId come from the SquareReplyBean built in onItemClick or
        // showReplyDialog.
        Net.POST("order/CommentSquare")
                .params("fid", reply.getFid())
                .params("commentId", reply.getCommentId())
                .params("squareId", reply.getSquareId())
                .params("content", reply.getContent())
                .execute(new ApiCallBack<ReplyBean>(this) {

                    @Override
                    public void onError(int errorCode, String msg) {

                    }

                    // Builds a local row from the sent data instead of reloading, and inserts it
                    // at index 1 so it sits right under the parent row.
                    public void handleReply(ReplyBean result) {
                        SonBean son = new SonBean();
                        son.setMemberId(AppPrefs.getMemberId());
                        // Only type-1 replies name the target user and set fid, which is parsed as
                        // an int, so it must be numeric text.
                        if (reply.getType() == 1) {
                            son.setUserNameher(reply.getfName());
                            son.setFid(Integer.parseInt(reply.getFid()));
                        }
                        son.setContent(reply.getContent());
                        son.setSquareId(reply.getSquareId());
                        son.setImgs(imgUrl);
                        // Stored in seconds to match the server's addtime, which bindComment
                        // multiplies by 1000.
                        son.setAddtime(System.currentTimeMillis() / 1000);
                           son.setUserName(username);
                        commentAdapter.addData(1, son);
                    }

                    @Override
                    public void onSuccess(ReplyBean result) {
                        handleReply(result);
                    }

                    // Besides the default handling in super, the server's message is shown as a
                    // toast.
                    @Override
                    public void onLoadSuccess(BaseResult result) {
                        super.onLoadSuccess(result);
                        showToast(result.getMsg());
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.layout_pinglun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.layout_pinglun:
                showReplyDialog(null);
                break;
        }
    }
}
