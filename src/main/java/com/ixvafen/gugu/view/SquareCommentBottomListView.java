/*
 * Bottom popup that lists the comments on one square post, fetched five per page from
 * order/GetAllSquareCommentById with the adapter's load-more driving later pages. Each row shows
 * the commenter, time and text, a delete button for the current member, a translate toggle, an
 * avatar that opens the user's profile and, when present, nested replies with a total-count
 * footer. Taps that start a comment or reply go out through ReplyCallback; the host then calls
 * addReply or addSonComment to update rows in place, while a successful delete reloads from page
 * 1. pageNum records the last page that loaded successfully.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.bean.ReplyBean;
import com.ixvafen.gugu.bean.SquareCommentBeans;
import com.ixvafen.gugu.bean.SquareDatailsBean;
import com.ixvafen.gugu.fragment.rong.TransBean;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.network.Iview;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.callBack.ApiCallBack;
import com.ixvafen.gugu.ui.topic.CommentTopicActivity;
import com.ixvafen.gugu.ui.topic.SquareReplyBean;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.DateUtils;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.widget.language.LanguageUtils;
import com.ixvafen.gugu.view.nestfulllistview.NestFullListView;
import com.ixvafen.gugu.view.nestfulllistview.NestFullListViewAdapter;
import com.ixvafen.gugu.view.nestfulllistview.NestFullViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SquareCommentBottomListView extends BottomPopupView {
    /**
     * Used only for the language lookup; the popup itself is built on the iview context.
     */
    Context context;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.expand_listView)
    RecyclerView expandListView;
    private Iview iview;
    /**
     * Supplies the squareId for every request and the poster image and name shown in the header or
     * passed on.
     */
    private SquareDatailsBean squareDetails;
    private BaseAdapter<SquareCommentBeans.SquareCommentBean> adapter;
    private ReplyCallback replyCallback;
    /**
     * Last page loaded successfully; load-more asks for pageNum + 1.
     */
    private int pageNum = 1;
    /**
     * Read in onCreate; compared with each comment to show the delete button and sent with delete
     * requests.
     */
    String memberId;
    /**
     * "1" when the app language is ENGLISH, otherwise "2"; the starting translate type for every
     * row.
     */
    String languageType;

    public SquareCommentBottomListView(Iview iview, SquareDatailsBean data, Context context) {
        super(iview.getViewContext());
        this.squareDetails = data;
        this.iview = iview;
        this.context = context;
    }

    @Override
    protected int getMaxHeight() {
        // Both the maximum and minimum height are 80% of the screen, so the popup keeps one fixed
        // height, e.g. 1600 px on a 2000 px screen.
        return (int) (com.yancy.gallerypick.utils.ScreenUtils.getScreenHeight(getContext()) * .8);
    }

    @Override
    public int getMinimumHeight() {
        return (int) (com.yancy.gallerypick.utils.ScreenUtils.getScreenHeight(getContext()) * .8);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.square_comment_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        memberId = (String) SpUtils.getValue(iview.getViewContext(), "memberId", "");
        languageType = "ENGLISH".equals(LanguageUtils.getLanguage(context)) ? "1" : "2";
        expandListView.setLayoutManager(new LinearLayoutManager(getContext()));
        Glide.with(this).load(squareDetails.getSquare().getMyImg()).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.CircleCrop()).into(ivHeader);
        adapter = new BaseAdapter<SquareCommentBeans.SquareCommentBean>(R.layout.item_square_comment) {
            @Override
            protected void convert(BaseViewHolder helper, SquareCommentBeans.SquareCommentBean item) {
                helper.setText(R.id.tv_content, item.getContent());
                helper.setText(R.id.tv_name, item.getUserName());
                TextView contentView = (TextView) helper.getView(R.id.tv_content);
                TextView txtFanyi = (TextView) helper.getView(R.id.txtFanyi3);
                TextView deleteView = (TextView) helper.getView(R.id.txt_deleCom);
                ImageView iv_header = (ImageView) helper.getView(R.id.iv_header);
                // Held in a one-element array because the anonymous listeners below need an
                // effectively final variable they can still write to.
                final String[] rowLanguageType = {languageType}; // this row's own direction; a new bind shows the comment untranslated again
                // The delete button shows when the comment's memberId or its squareId equals the
                // current memberId, and is hidden otherwise.
                if (!(item.getMemberId() + "").equals(memberId) && !(item.getSquareId() + "").equals(memberId))
                    deleteView.setVisibility(View.GONE);
                else
                    deleteView.setVisibility(View.VISIBLE);
                Glide.with(iv_header).load(item.getImgs()).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.CircleCrop()).into(iv_header);
                // addtime is in seconds; the long literal makes the product long, so 3,000,000 s
                // becomes 3,000,000,000 ms without int overflow.
                helper.setText(R.id.tv_time, "" + DateUtils.formatTime(new Date(item.getAddtime() * 1000l)));
                helper.getView(R.id.tv_content).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping one's own comment does nothing; this check reads
                        // AppPrefs.getMemberId, not the memberId field.
                        if ((item.getMemberId() + "").equals(AppPrefs.getMemberId()))
                            return;
                        SquareReplyBean newReply = new SquareReplyBean(item.getSquareId() + "", item.getMemberId() + "", item.getCommentId() + "", 1);
                        newReply.setfName(item.getUserName());
                        // The row position travels with the reply so the host can later pass it to
                        // addSonComment and insert the reply into this same row.
                        newReply.setParentPosition(helper.getLayoutPosition());
                        if (replyCallback != null)
                            replyCallback.onReply(newReply);
                    }
                });
                deleteView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On success deleteComment reloads from page 1 instead of removing the row
                        // locally.
                        deleteComment(item.getCommentId() + "");
                    }
                });
                txtFanyi.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseMap map = new BaseMap();
                        List<String> strList = new ArrayList<>();
                        strList.add(item.getContent());
                        Map map2 = new HashMap();
                        // The map starts with whatever BaseMap holds, then gets the comment text
                        // as a one-item list and the current direction.
                        map2.putAll(map);
                        map2.put("text", strList);
                        map2.put("type", rowLanguageType[0]);
                        // The whole map becomes one args string, posted as the only form parameter
                        // along with the network headers.
                        String args = TextUtil.buildEncryptedArgs(map2);
                        String url = ApiConfig.ApiPaths.translateUrl;
                        com.zhy.http.okhttp.OkHttpUtils.post()
                                .url(url)
                                .headers(NetworkUtils.getHeaders())
                                .addParams("args", args)
                                .tag(this)
                                .build()
                                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                                    @Override
                                    public void onResponse(String response, int id) {
                                        TransBean bean = GsonUtils.fromJson(response, TransBean.class);
                                        // Only code 200 changes the row: the first returned text
                                        // replaces the shown content and the direction flips, so
                                        // "2" becomes "1" and the next tap translates the other
                                        // way.
                                        if (bean.getCode() == 200) {
                                            List<String> list = bean.getData().getText();
                                            contentView.setText(SpannableStringBuilder.valueOf(list.get(0)));
                                            if (rowLanguageType[0].equals("1"))
                                                rowLanguageType[0] = "2";
                                            else
                                                rowLanguageType[0] = "1";
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int i) {

                                    }
                                });
                    }
                });
                iv_header.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoView userInfoView = new UserInfoView(SquareCommentBottomListView.this.getContext(), item.getMemberId() + "", 0);
                        new com.lxj.xpopup.XPopup.Builder(SquareCommentBottomListView.this.getContext())
                                .asCustom(userInfoView)
                                .show();
                    }
                });
                // The reply block shows only when the comment has at least one nested reply;
                // setGone with true makes layout_bottom visible.
                if(item.getSon()!=null&&!item.getSon().isEmpty()){
                    helper.setGone(R.id.layout_bottom,true);
                    NestFullListView udv = helper.getView(R.id.ns_view);
                    udv.setAdapter(new NestFullListViewAdapter<SquareCommentBeans.SquareCommentBean.SonBean>(
                            R.layout.item_comment_square, item.getSon()) {
                        @Override
                        public void onBind(int position, SquareCommentBeans.SquareCommentBean.SonBean object, NestFullViewHolder holder) {
                            String name = object.getUserName();
                            String aaa = SquareCommentBottomListView.this.getContext().getResources().getString(R.string.apply);
                            aaa+=" ";
                            String ta = object.getUserNameher()+": ";
                            // The text is name, the apply string plus a space, the target name
                            // plus ": ", then the content; for "Ann", "reply " and "Bob: " the
                            // black bold spans cover 0 to 3 and 9 to 14, leaving the content
                            // plain.
                            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(name+aaa+ta+object.getContent());
                            //设置颜色
                            stringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK),0,name.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK),name.length()+aaa.length(),name.length()+aaa.length()+ta.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            //设置粗体
                            stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), name.length()+aaa.length(), name.length()+aaa.length()+ta.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            TextView tvContent = (TextView) holder.getView(R.id.tv_comment);

                            tvContent.setText(stringBuilder);
                        }
                    });

                    udv.setOnItemClickListener(new NestFullListView.OnItemClickListener() {
                        @Override
                        public void onItemClick(NestFullListView parent, View view, int position) {
                            // Whichever nested reply is tapped, the whole parent comment is opened
                            // along with the poster's image and name.
                            Intent intent = new Intent(SquareCommentBottomListView.this.getContext(), CommentTopicActivity.class);
                            intent.putExtra("data",item);
                            intent.putExtra("img",squareDetails.getSquare().getMyImg());
                            intent.putExtra("username",squareDetails.getSquare().getMyUserName());
                            SquareCommentBottomListView.this.getContext().startActivity(intent);
                        }

                        @Override
                        public void onItemLongClick(NestFullListView parent, View view, int position) {

                        }
                    });
                    TextView footer = new TextView(SquareCommentBottomListView.this.getContext());
                    footer.setTextSize(13);
                    // The footer shows sonNum, the total reply count, which can be larger than the
                    // replies listed above it.
                    footer.setText(SquareCommentBottomListView.this.getContext().getString(R.string.allnumreply,""+item.getSonNum()));
                    footer.setTextColor(Color.parseColor("#FFADADAD"));
                    udv.setFooterView(0,footer);

                }else {
                    helper.setGone(R.id.layout_bottom,false);
                }

            }
        };
        // The adapter is bound to the RecyclerView first so the load-more listener can attach to
        // that same list.
        adapter.bindToRecyclerView(expandListView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadComments(pageNum + 1);
            }
        }, expandListView);
        loadComments(pageNum);
    }
    public void loadComments(int page) {
        // Sends the post id, the page number and a page size of 5.
        Net.POST("order/GetAllSquareCommentById")
                .params("squareId", "" + squareDetails.getSquare().getSquareId())
                .params("", "" + page)
                .params("num", "5")
                .execute(new ApiCallBack<SquareCommentBeans>(iview) {
                    @Override
                    public void onSuccess(SquareCommentBeans response) {
                        List<SquareCommentBeans.SquareCommentBean> list = response.getSquareComment();
                        // pageNum only advances on success, so a failed load-more retries the same
                        // page.
                        pageNum = page;
                        // Page 1 replaces the whole list, which is also how a delete refreshes it;
                        // later pages are appended.
                        if (page == 1) {
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                        }
                        adapter.loadMoreComplete(); // 刷新完成
                        // An empty first page returns without ending load-more, and a full page of
                        // 5 or more leaves load-more on; a shorter page, such as 3 items on page
                        // 2, or an empty later page falls through to loadMoreEnd.
                        if(null == list || list.isEmpty()){
                            if (page == 1) {
                                pageNum = page;
                                return;
                            }
                        } else if (list.size() >= 5) {
                            return;
                        }
                        adapter.loadMoreEnd(false); // 默认会隐藏footer，减少刷新
                    }

                    @Override
                    public void onError(int retCode, String err) {
                        // The adapter shows its failure state, and pageNum keeps the last good
                        // page for the retry.
                        adapter.loadMoreFail(); // 刷新失败
                    }
                });

    }

    public void addReply(ReplyBean newCommentData) {
        // The new comment goes to the top without a reload, so the other rows keep their places
        // below it.
        adapter.addData(0,newCommentData.getComment());
    }

    public void addSonComment(SquareCommentBeans.SquareCommentBean.SonBean sonBean, int parentPosition) {
        // parentPosition must be a valid adapter position, normally the one carried in
        // SquareReplyBean; the reply list is created if it is missing.
        if (adapter.getItem(parentPosition).getSon() == null)
            adapter.getItem(parentPosition).setSon(new ArrayList<>());
        adapter.getItem(parentPosition).getSon().add(0,sonBean);
        int allNumReply = adapter.getItem(parentPosition).getSonNum();
        // The count is raised by hand so the footer follows, e.g. "4" becomes "5", and only that
        // row is rebound.
        adapter.getItem(parentPosition).setSonNum(allNumReply+1);
        adapter.notifyItemChanged(parentPosition);
    }

    @OnClick({R.id.iv_close, R.id.layout_pinglun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.layout_pinglun:
                if (replyCallback != null)
                    replyCallback.onReply(null);
                break;
        }
    }

    public void setOnPinluCallBack(ReplyCallback replyCallback) {
        // Without a callback, taps on the comment entry area and on comment text do nothing, since
        // both check for null.
        this.replyCallback = replyCallback;
    }

    public interface ReplyCallback {
        void onReply(SquareReplyBean replyInfo);
    }
    public void deleteComment(String str) {

        // Sends the current memberId with the comment id; on error the server message is shown as
        // a toast.
        Net.POST("order/DeleteMyComment")
                .params("memberId", memberId)
                .params("", str)
                .execute(new ApiCallBack<SquareCommentBeans>(iview) {
                    @Override
                    public void onSuccess(SquareCommentBeans response) {
                        loadComments(1);
                    }

                    @Override
                    public void onError(int retCode, String err) {
                        ToastUtil.showToast(iview.getViewContext(), "" + err);

                    }
                });
    }
}
