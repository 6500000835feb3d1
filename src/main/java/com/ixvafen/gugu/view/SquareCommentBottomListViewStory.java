/*
 * Shows the comments on one story in a bottom sheet, loads them page by page from the server, and
 * lets the user reply to, delete or translate a comment. onCreate reads the signed-in user's id,
 * avatar, name and language from preferences, builds the adapter and loads page 1. Scrolling to
 * the end calls getComment for the next page, and currentPage advances only when a page arrives.
 * Tapping a comment sends a SquareReplyStoryBean to the registered OnPinluCallBack. A long press
 * opens a popup at the last touch point, whose options call delComment (which reloads page 1) or
 * trands (which writes the translation into the item). Every request sends encrypted params as
 * "args", with headers from tokenMap.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.bean.GetStoryCommentBean;
import com.ixvafen.gugu.bean.ReplyBeanStory;
import com.ixvafen.gugu.bean.SquareReplyStoryBean;
import com.ixvafen.gugu.bean.SquareStoryDatailsBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.rong.TransBean;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.presenter.network.BaseMap;
import com.ixvafen.gugu.presenter.network.Iview;
import com.ixvafen.gugu.util.DateUtils;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.JsonUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.customView.PopupWindowBiaoji;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SquareCommentBottomListViewStory extends BottomPopupView {
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.expand_listView)
    RecyclerView expandListView;
    @BindView(R.id.iv_close)
    ImageView ivClose;


    /**
     * Raw "memberId" preference string, empty when none is stored; getPopupWindowContentView
     * checks it to decide whether myId counts as the current user.
     */
    String memberId;
    String yuyanType;
    /** Each translated comment's next direction, by comment id; a comment not yet translated goes into yuyanType. */
    Map<Integer, String> commentYuyanType = new HashMap<>();
    String Myimg;
    String myName;
    /**
     * Numeric form of memberId, sent as "memberId" in the requests; stays 0 when the stored string
     * is empty or not a number.
     */
    int myId;

    /**
     * Last page that loaded successfully; load-more asks for currentPage + 1, so a failed page is
     * asked for again on the next attempt.
     */
    private int currentPage = 1;

    /**
     * Holds only the most recent page's list, not every row shown; the adapter keeps the full
     * data.
     */
    private List<GetStoryCommentBean.DataBean.ListBean> squareComment = new ArrayList<>();

    private OnPinluCallBack onPinluCallBack;

    private BaseAdapter<GetStoryCommentBean.DataBean.ListBean> adapter;
    /**
     * Story details; getComment takes the story id from it and the popup takes the owner's member
     * id from it, so bean.getData() must not be null once onCreate runs.
     */
    private SquareStoryDatailsBean bean;
    private Iview iview;
    /**
     * Separate from getContext(): used for the reply label string and for the language read in
     * onCreate.
     */
    Context context;
    public interface OnPinluCallBack {
        void onReply(SquareReplyStoryBean replyBean);
    }

    /**
     * The popup itself is built on iview's context, while the passed context serves the resource
     * and preference reads noted above.
     */
    public SquareCommentBottomListViewStory(Iview iview, SquareStoryDatailsBean bean,Context context) {
        super(iview.getViewContext());
        this.bean = bean;
        this.iview = iview;
        this.context = context;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.square_comment_list;
    }

    /**
     * The maximum height and the minimum height below are the same 80% of screen height, so the
     * sheet opens at that height even with few comments.
     */
    @Override
    protected int getMaxHeight() {
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .8);
    }

    @Override
    public int getMinimumHeight() {
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .8);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // All three values come from shared preferences with "" as the default, so a signed-out
        // user gets an empty avatar URL and name.
        memberId = (String) SPUtils.get(iview.getViewContext(), "memberId", "");
        Myimg = (String) SPUtils.get(iview.getViewContext(), "img1", "");
        myName = (String) SPUtils.get(iview.getViewContext(), "userName", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }

        // yuyanType is "2" for simplified or traditional Chinese and "1" for any other language.
        // An empty stored value gives "1", the same default as tokenMap.
        String str_language = (String) SPUtils.get(context, "str_language", "en");
        if (!TextUtils.isEmpty(str_language)) {
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {//中文与繁体
                yuyanType = "2";
            } else {
                yuyanType = "1";
            }
        } else {
            yuyanType = "1";
        }


        expandListView.setLayoutManager(new LinearLayoutManager(getContext()));
        Glide.with(this).load(Myimg).transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop(), new com.bumptech.glide.load.resource.bitmap.CenterInside()).into(ivHeader);
        // Each row builds its text the same way: the original content, then the translation
        // (content2) on a new line when there is one.
        adapter = new BaseAdapter<GetStoryCommentBean.DataBean.ListBean>(R.layout.item_square_comment) {
            @Override
            protected void convert(BaseViewHolder helper, final GetStoryCommentBean.DataBean.ListBean item) {
                final LinearLayout llAll = (LinearLayout) helper.getView(R.id.llAll);
                // A comment without a target name or with toMemberId 0 is shown as a plain
                // comment, not as a reply.
                if (TextUtils.isEmpty(item.getToUserName()) || item.getToMemberId() == 0) {
                    if (!TextUtils.isEmpty(item.getContent2())) {
                        helper.setText(R.id.tv_content,item.getContent()+"\n"+item.getContent2());
                    }else{
                        helper.setText(R.id.tv_content, item.getContent());
                    }
                }else{
                    // The reply branches run only when the story details are present.
                    if(bean!=null&&bean.getData()!=null){
                        // A reply whose target is its own author is shown as a plain comment.
                        if (item.getToMemberId() == item.getMemberId()) {
                            if (!TextUtils.isEmpty(item.getContent2())) {
                                helper.setText(R.id.tv_content,item.getContent()+"\n"+item.getContent2());
                            }else{
                                helper.setText(R.id.tv_content, item.getContent());
                            }
                        } else {
                            // For a reply, the text becomes " <apply label> name:content". The
                            // span below covers the first occurrence of the target name, which is
                            // drawn black, bold and 1.1 times larger. For example, with target
                            // "Ann", the span covers the three characters of "Ann".
                            String strData = " " + context.getResources().getString(R.string.apply) + " ";
                            String strData1;

                            if (!TextUtils.isEmpty(item.getContent2())) {
                                strData1 = strData + item.getToUserName() + ":" + item.getContent()+"\n"+item.getContent2();
                            }else{
                                strData1 = strData + item.getToUserName() + ":" + item.getContent();
                            }
                            int start = strData1.indexOf(item.getToUserName());
                            int end = start + item.getToUserName().length();
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(strData1);
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.1f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            helper.setText(R.id.tv_content, spannableStringBuilder);
                        }
                    }

                }
                helper.setText(R.id.tv_name, item.getUserName());

                final ImageView ivHeader = helper.getView(R.id.iv_header);
                Glide.with(ivHeader).load(item.getUserImg()).transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop(), new com.bumptech.glide.load.resource.bitmap.CenterInside()).into(ivHeader);
                // addtime is in seconds, so it is multiplied by 1000L to get milliseconds; the
                // long literal keeps the product from overflowing int.
                helper.setText(R.id.tv_time, "" + DateUtils.formatDate(new Date(item.getAddtime() * 1000L)));

                helper.getView(R.id.tv_content).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping your own comment does nothing. The author id is compared as a
                        // string with Utils.getMemberId().
                        if (("" + item.getMemberId()).equals(Utils.getMemberId())) {
                            return;
                        }
                        SquareReplyStoryBean replyBean = new SquareReplyStoryBean(item.getStoryId(), item.getMemberId(), item.getCommentId(), 1);
                        replyBean.setMyId(myId);
                        replyBean.setMyName(myName);
                        replyBean.setMyImage(Myimg);
                        replyBean.setfName(item.getUserName());
                        // The callback also receives the tapped row's current adapter position.
                        replyBean.setParentPosition(helper.getLayoutPosition());
                        if (onPinluCallBack != null)
                            onPinluCallBack.onReply(replyBean);
                    }
                });

                llAll.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showPopupWindow(llAll, item);
                        return true;
                    }
                });

                // Records the raw screen coordinates of each touch for showPopupWindow. Returning
                // false leaves the event unconsumed, so the long-click still fires.
                llAll.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        x = (int) event.getRawX();
                        y = (int) event.getRawY();
                        return false;
                    }
                });
                llAll.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                ivHeader.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), UserDelctivity.class);
                        intent.putExtra("memberId", "" + item.getMemberId());
                        getContext().startActivity(intent);
                    }
                });
            }
        };
        // The adapter is attached to the RecyclerView before the load-more listener is registered
        // on that same view.
        adapter.bindToRecyclerView(expandListView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page after the last successful one.
                getComment(currentPage + 1);
            }
        }, expandListView);
        // The first load uses page 1, which replaces the adapter data.
        getComment(currentPage);
    }

    /**
     * The popup shown most recently; the option click handler dismisses it after either action.
     */
    private PopupWindow mPopupWindow;
    /**
     * Last touch position in screen pixels, written by the row touch listener and read when a long
     * press opens the popup.
     */
    int x;
    int y;

    private void showPopupWindow(View v, final GetStoryCommentBean.DataBean.ListBean item) {
        int[] location;

        final View contentView = getPopupWindowContentView(item);
        // 创建PopupWindow
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 设置PopupWindow外部区域是否可触摸
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // The anchor point is moved 150 pixels above the touch. The first two entries of the
        // returned array are the x and y offsets for showAtLocation.
        location = PopupWindowBiaoji.calculatePopWindowPos(v, contentView, x, y - 150);

        mPopupWindow.showAtLocation(v, Gravity.TOP | Gravity.START, location[0], location[1]);

    }

    private View getPopupWindowContentView(final GetStoryCommentBean.DataBean.ListBean item) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_pinglun_layout, null);

        final TextView txt1 = (TextView) view.findViewById(R.id.txt1);
        final View view1 = (View) view.findViewById(R.id.view1);
        TextView txt2 = (TextView) view.findViewById(R.id.txt2);

        // userId stays 0 when no member id is stored, so the delete option then appears only when
        // the story's owner id or the comment's author id is also 0.
        int userId = 0;
        if (!TextUtils.isEmpty(memberId)) {
            userId = myId;
        }
        // The story owner can delete any comment; anyone else sees the delete option (txt1 and its
        // divider) only on their own comments.
        if (bean.getData().getMemberId() == userId) {//要删除的story属于自己
            txt1.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
        } else {//其他人的story
            if (item.getMemberId() == userId) {//评论是自己的
                txt1.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
            } else {
                txt1.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
            }
        }

        // One listener serves both options: txt1 deletes the comment and txt2 translates it. The
        // popup is closed either way.
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.txt1:
                        delComment(item.getCommentId());
                        break;
                    case R.id.txt2:
                        trands(item);
                        break;
                }
                if (mPopupWindow != null)
                    mPopupWindow.dismiss();
            }
        };

        view.findViewById(R.id.txt1).setOnClickListener(click);
        view.findViewById(R.id.txt2).setOnClickListener(click);
        return view;
    }

    /**
     * Sends the comment text for translation in this comment's own direction, yuyanType at first. On
     * code 200 the first result becomes content2 and the list redraws. Errors are ignored.
     */
    public void trands(final GetStoryCommentBean.DataBean.ListBean item) {
        BaseMap map = new BaseMap();
        List<String> list = new ArrayList<>();
        list.add(item.getContent());

        Map params = new HashMap();
        params.putAll(map);
        params.put("text", list);
        // The first translation of a comment uses yuyanType. After that, the direction stored for
        // that comment id is used.
        final String type = commentYuyanType.containsKey(item.getCommentId()) ? commentYuyanType.get(item.getCommentId()) : yuyanType;
        params.put("type", type);
        String strEntity = GeneralUtil.encryptParams(params);
        String url = Const.Url.TRANS;
        OkHttpUtils.post().url(url).headers(tokenMap()).addParams("args", strEntity).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // The response is parsed without a null check. On code 200, only the first string
                // of the result list is kept.
                TransBean bean = JsonUtils.GsonToBean(response, TransBean.class);
                if (bean.getCode() == 200) {
                    List<String> list = bean.getData().getText();
                    item.setContent2(list.get(0));
                    adapter.notifyDataSetChanged();
                    // The direction flips after each successful translation, for this comment alone.
                    if (type.equals("1")) {
                        commentYuyanType.put(item.getCommentId(), "2");
                    } else {
                        commentYuyanType.put(item.getCommentId(), "1");
                    }
                }

            }
        });
    }

    /**
     * Builds the headers for every request here: "lang" is "2" for zh-CN or zh-TW and "1"
     * otherwise, including when no language is stored. The auth token and registration id are
     * taken from preferences, with "" when missing.
     */
    public Map<String, String> tokenMap(){
        Map<String,String> mapHead = new HashMap<>();
        String AppAuthorization = (String) SPUtils.get(getContext(), "AppAuthorization", "");
        String registration_id = (String) SPUtils.get(getContext(), "registration_id", "");
        String str_language = (String) SPUtils.get(getContext(), "str_language", "en");

        if (!TextUtils.isEmpty(str_language)) {
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {//中文与繁体
                mapHead.put("lang", "2");
            }else{
                mapHead.put("lang", "1");
            }
        }else{
            //默认英语
            mapHead.put("lang","1");
        }
        mapHead.put("version", "4.1.9");
        mapHead.put("platform", "android");
        mapHead.put("AppAuthorization", "" + AppAuthorization);
        mapHead.put("registration_id", registration_id);
        // If reading the OS version throws, the device header is skipped as well, because both
        // puts are in the same try.
        try {
            mapHead.put("os", StringUtils.getSystemVersion());
            mapHead.put("device", StringUtils.getSystemModel());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapHead;
    }

    //删除评论
    public void delComment(int commentId) {
        // Sends the user's numeric id together with the comment id to the delete endpoint.
        Map map = new HashMap();
        map.put("memberId", myId);
        map.put("commentId", commentId);
        String strEntity = GeneralUtil.encryptParams(map);
        String url = Const.Url.delStoryComment;
        OkHttpUtils.post()
                .url(url)
                .headers(tokenMap())
                .addParams("args", strEntity)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request shows a short toast with the exception message and
                        // leaves the list unchanged.
                        T.showShort(iview.getViewContext(), "删除失败：" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any non-null response reloads page 1, which replaces the whole list; the
                        // response code is not checked.
                        if (response != null) {
                            getComment(1);
                        }

                    }

                });
    }

    /**
     * Builds a map with language, current Unix time in seconds, platform and version; the language
     * rule is the same as in tokenMap.
     */
    public Map<String, String> common() {
        Map<String, String> map = new HashMap<>();

        String str_language = (String) SPUtils.get(getContext(), "str_language", "en");
        if (!TextUtils.isEmpty(str_language)){
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {//中文与繁体
                map.put("lang", "2");
            }else{
                map.put("lang", "1");
            }
        }else{
            map.put("lang", "1");
        }
        map.put("timestamp", System.currentTimeMillis() / 1000 + "");

        map.put("platform", "android");
        map.put("version", "4.1.9");
        return map;
    }

    /**
     * Requests one page of 10 comments for this story. Page 1 replaces the adapter data and later
     * pages are appended.
     */
    public void getComment(final int page) {
        Map map = new HashMap();
        map.put("memberId", myId);
        map.put("storyId", bean.getData().getStoryId());
        map.put("page", page);
        map.put("count", 10);
        String strEntity = GeneralUtil.encryptParams(map);
        String url = Const.Url.getStoryComment;
        OkHttpUtils.post()
                .url(url)
                .headers(tokenMap())
                .addParams("args", strEntity)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only load-more failures are reported to the adapter, so its footer can
                        // offer a retry; a failed first page leaves the list as it was.
                        if (page > 1)
                            adapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            GetStoryCommentBean bean = new Gson().fromJson(response, GetStoryCommentBean.class);
                            // When the response has no data, currentPage and the list stay as they
                            // were.
                            if (bean.getData() != null) {
                                squareComment = bean.getData().getList();
                                currentPage = page;
                                if (page == 1) {
                                    adapter.setNewData(squareComment);
                                } else {
                                    adapter.addData(squareComment);
                                }
                                // Clears the load-more spinner before deciding whether to stop
                                // loading.
                                adapter.loadMoreComplete();
                                // An empty later page, or any page with fewer than 5 items, stops
                                // further loading. For example, 3 comments on page 2 are appended
                                // and loading ends, while 7 comments leave load-more active.
                                if (squareComment == null || squareComment.isEmpty()) {
                                    if (page == 1) {
                                        currentPage = page;
                                    } else {
                                        adapter.loadMoreEnd(false);
                                    }
                                } else if (squareComment.size() < 5) {
                                    adapter.loadMoreEnd(false);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Close dismisses the sheet. The comment entry area calls onReply with null instead of a reply
     * target.
     */
    @OnClick({R.id.iv_close, R.id.layout_pinglun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.layout_pinglun:
                if (onPinluCallBack != null)
                    onPinluCallBack.onReply(null);
                break;
        }
    }

    /**
     * Puts the new comment at the top and redraws the row at parentPosition.
     */
    public void notifyChange(GetStoryCommentBean.DataBean.ListBean comment, int parentPosition) {
        adapter.addData(0, comment);
        adapter.notifyItemChanged(parentPosition);
    }

    /**
     * Puts the comment carried by the reply bean at the top of the list.
     */
    public void notifyInsert(ReplyBeanStory comment) {
        adapter.addData(0, comment.getComment());
    }

    public void setOnPinluCallBack(OnPinluCallBack onPinluCallBack) {
        this.onPinluCallBack = onPinluCallBack;
    }
}
