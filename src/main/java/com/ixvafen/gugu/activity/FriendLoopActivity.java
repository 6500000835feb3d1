/*
 * Shows a paged feed of posts in a RecyclerView and lets the user delete, like, comment on,
 * report, hide or unpair from a post, or open a private chat with its user. Server calls go
 * through postRequest with a numeric tag, and onResult dispatches each reply by that tag: 1001
 * page, 1002 delete, 1003 like, 1004 comment, 1005 unpair, 1006 current user's chat profile.
 * Adapter taps arrive in onItemAction, which stores the tapped position, the post to delete or the
 * comment text in fields that the later reply reads. Pages append to loopList, and pull-to-refresh
 * empties it and restarts from page 1; hiding a post uses Net directly instead.
 */
package com.ixvafen.gugu.activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.FriendLoopAdater;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.FriendBean;
import com.ixvafen.gugu.bean.RongYunInfoBean;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.callBack.ApiCallBack;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.ButtonDialog;
import com.ixvafen.gugu.view.ItemData;
import com.ixvafen.gugu.widget.CommentPopWindow;
import com.ixvafen.gugu.widget.DeleteLoopPopWindow;
import com.ixvafen.gugu.widget.LoopMorePopup;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 朋友圈
 */

public class FriendLoopActivity extends BasesActivity implements SwipeRefreshLayout.OnRefreshListener,
        FriendLoopAdater.LoopActionListener, BasesActivity.ResultListener,
        RongIM.UserInfoProvider {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * 1-based page number sent as "p"; the scroll listener raises it and onRefresh resets it to 1.
     */
    private int pageNumber = 1;
    @BindView(R.id.rcy_friend)
    RecyclerView rcyFriend;
    /**
     * Created in initView; the scroll listener asks it for the visible range and the item count.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Holds the value last read from layoutManager in onScrolled. Paging reads the last visible
     * position instead.
     */
    private int firstVisiblePosition;

    /**
     * Read from SpUtils in initView, empty when unset; sent as memberId on every request.
     */
    private String memberId;
    /**
     * Holds only the most recent page from a 1001 reply; its items are appended to loopList.
     */
    private List<FriendBean.DataBean.BbsBean> bbsList = new ArrayList<>();
    /**
     * All loaded posts in display order; the adapter wraps this same list, so changes here appear
     * after a notify call.
     */
    private List<FriendBean.DataBean.BbsBean> loopList = new ArrayList<>();
    private FriendLoopAdater adapter;
    @BindView(R.id.root)
    LinearLayout root;
    /**
     * Created on first use and reused for later deletes.
     */
    private DeleteLoopPopWindow confirmDialog;
    private LoopMorePopup optionDialog;
    /**
     * Built anew for each comment tap; the 1004 reply dismisses whichever instance this holds.
     */
    private CommentPopWindow commentDialog;
    /**
     * Index into loopList of the item from the most recent onItemAction call. Replies with tags
     * 1003 and 1004 update whichever item this points at when they arrive.
     */
    private int position;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    ButtonDialog complaintDialog;
    /**
     * Read from SpUtils in initView and used only to pick the logo in updateLogo.
     */
    private String mode;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_loop;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cffffff), true);
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        mode = (String) SpUtils.getValue(this, "mode", "");

        swipeRefreshLayout.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayout.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyFriend.setLayoutManager(layoutManager);
        // Registers this activity as the chat user-info provider; onDestroy undoes this with null.
        RongIM.setUserInfoProvider(this, true);
        // Requests the first page; its 1001 reply creates the adapter.
        loadFriendLoops();
        // The current user's chat profile is fetched only when a memberId is stored.
        if (!CommonUtils.isBlank(memberId))
            loadRongUserInfo(memberId);
        rcyFriend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loads when the last visible row is within two of the end: with 10 items and
                    // row 8 the last one visible, 8 + 2 = 10 >= 10, so page 2 is requested.
                    if (layoutManager.findLastVisibleItemPosition() + 2 >= layoutManager.getItemCount()) {
                        // Rises on every idle stop near the end, even after an empty page, because
                        // an empty 1001 reply returns without changing the list.
                        pageNumber++;
                        loadFriendLoops();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            }
        });
        updateLogo();
    }

    private void showComplaintDialog(final String bbsId, final String fid) {
        // Built once and reused; the click listener is replaced on every call so that it captures
        // this call's bbsId and fid.
        if (complaintDialog == null)
            complaintDialog = new ButtonDialog(this, R.layout.layout_complaint,
                    new int[]{R.id.tv_harass, R.id.tv_fraud, R.id.tv_porn, R.id.tv_malice, R.id.tv_onther, R.id.tv_cancel},
                    0, false, true, Gravity.CENTER);
        complaintDialog.show();
        Window dialogWindow = complaintDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.act_animation);
        // With outside touches ignored and Back consumed by the key listener below, only one of
        // the dialog's buttons closes it.
        complaintDialog.setCanceledOnTouchOutside(false);
        complaintDialog.setClickListener(new ButtonDialog.ClickListener() {
            @Override
            public void onItemClick(ButtonDialog dialog, View v) {

                // Each report button adds type "1" to "5", in the order of the ids above, before
                // ReportActivity opens with the post id and fid.
                Bundle bundle = new Bundle();
                bundle.putString("fid", fid);
                bundle.putString("bbsId", bbsId);

                switch (v.getId()) {
                    case R.id.tv_harass:
                        complaintDialog.dismiss();
                        bundle.putString("type", "1");
                        openActivityWithBundle(ReportActivity.class, bundle);
                        break;
                    case R.id.tv_fraud:
                        complaintDialog.dismiss();
                        bundle.putString("type", "2");
                        openActivityWithBundle(ReportActivity.class, bundle);
                        break;
                    case R.id.tv_porn:
                        complaintDialog.dismiss();
                        bundle.putString("type", "3");
                        openActivityWithBundle(ReportActivity.class, bundle);
                        break;
                    case R.id.tv_malice:
                        complaintDialog.dismiss();
                        bundle.putString("type", "4");
                        openActivityWithBundle(ReportActivity.class, bundle);
                        break;
                    case R.id.tv_onther:
                        complaintDialog.dismiss();
                        bundle.putString("type", "5");
                        openActivityWithBundle(ReportActivity.class, bundle);
                        break;
                    case R.id.tv_cancel:
                        complaintDialog.dismiss();
                        break;
                }
            }
        });
        complaintDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public UserInfo getUserInfo(String s) {
        return null;
    }

    private void loadRongUserInfo(String userId) {
        Map params = new HashMap();
        params.put("memberId", userId);
        // fid is sent empty; the reply is handled in onResult under tag 1006.
        params.put("fid", "");
        postRequest(ApiConfig.ApiPaths.userAvatarUrl, 1006, params, this);
    }

    private void updateLogo() {
        // Any other value, including an empty mode, falls back to the friend logo.
        if (mode.equals("friend")){
            ivLogo.setBackgroundResource(R.mipmap.im_logo_frinend);
        }else if (mode.equals("love")){
            ivLogo.setBackgroundResource(R.mipmap.im_logo_love);
        }else if (mode.equals("article")){
            ivLogo.setBackgroundResource(R.mipmap.zero_logo2);
        }else {
            ivLogo.setBackgroundResource(R.mipmap.im_logo_frinend);
        }
    }

    /**
     * 朋友圈接口
     */
    private void loadFriendLoops() {
        // Requests page pageNumber with 10 posts per page; the reply comes to onResult under tag
        // 1001.
        Map params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("p", "" + pageNumber);
        params.put("num", "" + 10);
        postRequest(ApiConfig.ApiPaths.chatBbsDetailUrl, 1001, params, this);
    }

    @Override
    public void onResult(int tag, String text) {
        ItemData itemData = null;

        Gson gson = new Gson();
        switch (tag) {
            case 1001: {
                // The spinner is stopped before parsing, so it also stops when the page comes back
                // empty.
                swipeRefreshLayout.setRefreshing(false);
                FriendBean friendBean = gson.fromJson(text, FriendBean.class);
                // A null or empty page leaves loopList and the adapter unchanged, which is how the
                // end of the feed shows.
                if (friendBean == null || CommonUtils.isListEmpty(friendBean.getData().getBbs()))
                    return;
                // bbsList is replaced by the new page rather than merged; loopList keeps the
                // accumulated posts.
                bbsList.clear();
                bbsList = friendBean.getData().getBbs();
                loopList.addAll(bbsList);
                // The adapter is created on the first non-empty page and wraps loopList itself, so
                // later pages need only a notify.
                if (adapter == null) {
                    adapter = new FriendLoopAdater(this, loopList, this, memberId);
                    rcyFriend.setAdapter(adapter);
                } else adapter.notifyDataSetChanged();
            }
            break;
            case 1002: //删除
                showToast(getResources().getString(R.string.SVP_Delete_Successfully));
                // Removes the post saved when the delete was confirmed, by object rather than by
                // index.
                loopList.remove(pendingDelete);
                adapter.notifyDataSetChanged();
                // Other screens learn of the change through EventBus as an ItemData titled "DYN".
                itemData = new ItemData();
                itemData.setTitle("DYN");
                EventBus.getDefault().post(itemData);
                break;
            case 1003://点赞
                // Flips the like flag between 1 and 2; onItemAction sends a like only when the
                // flag is not 1, so a successful reply sets it to 1.
                if (loopList.get(position).getIsheart() == 1) {
                    loopList.get(position).setIsheart(2);
                } else loopList.get(position).setIsheart(1);
                //发送聊天内容
                GGMessage ggMessage = GGMessage.obtain(loopList.get(position).getMsg());
                // Type 2 is a like. The extra carries the post's first image path, if it has one,
                // and the message goes to the post's author.
                ggMessage.setType(2);//点赞
                if (!CommonUtils.isListEmpty(loopList.get(position).getBbsimg()))
                    ggMessage.setExtra(loopList.get(position).getBbsimg().get(0).getImagepath());
                // The chat message text is the post's msg field, read before the type and extra
                // are set.
                SendUtils.sendCustomMessage(ggMessage, "" + loopList.get(position).getMemberId());
                adapter.notifyDataSetChanged();

                break;
            case 1004://评论
                // The comment popup stays open until the server accepts the comment.
                commentDialog.dismiss();
                //更新评论
                loopList.get(position).setMsg(pendingComment);
                // Overwrites the post's msg with the text saved when the user confirmed, so the
                // list shows the newest comment.
                adapter.notifyDataSetChanged();
                //发送聊天内容
                GGMessage ggMessage1 = GGMessage.obtain(pendingComment);
                if (!CommonUtils.isListEmpty(loopList.get(position).getBbsimg()))
                    ggMessage1.setExtra(loopList.get(position).getBbsimg().get(0).getImagepath());
                // Uses the same image extra and recipient as the like message above.
                ggMessage1.setType(3);// 3 评论
                SendUtils.sendCustomMessage(ggMessage1, "" + loopList.get(position).getMemberId());
                break;
            case 1005:
                // The post was already removed from the list when unpair was chosen; this reply
                // only broadcasts UNPAIR through EventBus.
                itemData = new ItemData();
                itemData.setTitle("UNPAIR");
                EventBus.getDefault().post(itemData);
                break;
            case 1006:
                RongYunInfoBean rongYun = gson.fromJson(text, RongYunInfoBean.class);
                if (rongYun != null) {
                    {
                        // Sets the chat library's current user to memberId with the name and image
                        // URL from the reply.
                        RongIM.getInstance().setCurrentUserInfo(new io.rong.imlib.model.UserInfo(memberId, rongYun.getData().getUserName(),
                                Uri.parse(rongYun.getData().getImg())));
                    }
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // loopList is only filled by a 1001 reply, which creates the adapter first, so a non-empty
        // list means the adapter exists; the check keeps an unset adapter from being used.
        if (!CommonUtils.isListEmpty(loopList)) {
            loopList.clear();
            adapter.notifyDataSetChanged();
        }
        // Restarting at page 1 makes the next 1001 reply append to an empty list.
        pageNumber = 1;
        loadFriendLoops();
    }

    /**
     * Text from the last confirmed comment popup, read by the 1004 reply.
     */
    String pendingComment;

    /**
     * Post whose delete was last confirmed. It is removed when the tag 1002 reply arrives.
     */
    private FriendBean.DataBean.BbsBean pendingDelete;

    @Override
    protected void onDestroy() {
        RongIM.setUserInfoProvider(null, false);
        super.onDestroy();
    }

    /**
     * The type picks the action: "1" delete, "2" more options, "3" like, "4" comment, "5" chat
     * with the user.
     */
    @Override
    public void onItemAction(final int position, final String bbsId, final String userId, String type) {
        // Stored before any branch so that the like, comment and unpair paths act on this item.
        this.position = position;
        if ("1".equals(type)) {// 删除
            if (confirmDialog == null)
                confirmDialog = new DeleteLoopPopWindow(FriendLoopActivity.this);
            confirmDialog.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // Replaced on each show so that it captures this tap's position and bbsId.
            confirmDialog.setDetermineListen(new DeleteLoopPopWindow.determineListen() {
                @Override
                public void onItemClick() {
                    confirmDialog.dismiss();
                    // The post is taken at confirm time so the 1002 reply can remove it by object.
                    pendingDelete = loopList.get(position);
                    Map map = new HashMap();
                    map.put("memberId", memberId);
                    map.put("bbsId", bbsId);
                    FriendLoopActivity.this.postRequest(ApiConfig.ApiPaths.delBbsUrl, 1002, map, FriendLoopActivity.this);
                }
            });
        } else if ("2".equals(type)) {// 更多
            if (optionDialog == null) optionDialog = new LoopMorePopup(FriendLoopActivity.this);
            optionDialog.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            optionDialog.setListener(new LoopMorePopup.OnActionListener() {
                @Override
                public void onAction(String type) {
                    optionDialog.dismiss();
                    // Option "1" reports, "2" unpairs, "3" opens a chat, "4" hides the post.
                    switch (type) {
                        case "1":
                            showComplaintDialog(bbsId, userId);
                            break;
                        case "2":
                            Map params = new HashMap<>();
                            params.put("memberId", "" + memberId);
                            params.put("fid", userId);
                            FriendLoopActivity.this.postRequest(ApiConfig.ApiPaths.unPairUrl, 1005, params, FriendLoopActivity.this);
                            // The item is removed as soon as the request is sent, without waiting
                            // for the 1005 reply.
                            loopList.remove(FriendLoopActivity.this.position);
                            adapter.notifyDataSetChanged();
                            break;
                        case "3":
                            if (!CommonUtils.isListEmpty(loopList)) {
                                // The chat library's cache receives the name and avatar from the
                                // post before the private chat opens.
                                io.rong.imlib.model.UserInfo userInfo = new io.rong.imlib.model.UserInfo(userId, loopList.get(position).getUserName(), Uri.parse(loopList.get(position).getImg()));
                                RongIM.getInstance().refreshUserInfoCache(userInfo);
                                if (RongIM.getInstance() != null) {
                                    RongIM.getInstance().startPrivateChat(FriendLoopActivity.this, userId, loopList.get(position).getUserName());
                                }
                                RongIM.getInstance().setMessageAttachedUserInfo(true); // 设置消息体内携带用户信息。
                            }
                            break;
                        case "4":
                            showExpiredDialog(bbsId, position);
                            break;
                    }
                }
            });
        } else if ("3".equals(type)) {// 点赞
            // Posts already liked (flag 1) send nothing; the 1003 reply flips the flag.
            if (loopList.get(position).getIsheart() == 1) return;
            Map params = new HashMap();
            params.put("memberId", memberId);
            params.put("bbsId", bbsId);
            FriendLoopActivity.this.postRequest(ApiConfig.ApiPaths.heartBbsUrl, 1003, params, FriendLoopActivity.this);
        } else if ("4".equals(type)) {
            // A new popup is built per tap, unlike the reused delete and options popups.
            commentDialog = new CommentPopWindow(FriendLoopActivity.this);
            commentDialog.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            commentDialog.setDetermineListen(new CommentPopWindow.ComListen() {
                @Override
                public void onItemClick(String content) {
                    // Saved so the 1004 reply can show and send the same text.
                    pendingComment = content;
                    Map params = new HashMap<>();
                    params.put("memberId", memberId);
                    params.put("bbsId", bbsId);
                    params.put("content", content);
                    FriendLoopActivity.this.postRequest(ApiConfig.ApiPaths.shortMsgBbsUrl, 1004, params, FriendLoopActivity.this);

                }
            });
        } else if ("5".equals(type) && (!CommonUtils.isListEmpty(loopList))) {
            // Opens the chat the same way as option "3" of the options popup; skipped when no
            // posts are loaded.
            io.rong.imlib.model.UserInfo userInfo = new io.rong.imlib.model.UserInfo(userId, loopList.get(position).getUserName(), Uri.parse(loopList.get(position).getImg()));
            RongIM.getInstance().refreshUserInfoCache(userInfo);
            if (RongIM.getInstance() != null) {
                RongIM.getInstance().startPrivateChat(FriendLoopActivity.this, userId, loopList.get(position).getUserName());
            }
            RongIM.getInstance().setMessageAttachedUserInfo(true); // 设置消息体内携带用户信息。
        }
    }

    /**
     * 下架
     */
    public void showExpiredDialog(String bbsId, int position) {
        // Calls the hide endpoint directly through Net rather than postRequest, so onResult takes
        // no part in it.
        Net.POST("bbs/HideBbs")
                .params("bbsId", bbsId)
                .execute(new ApiCallBack(this) {
                    // Errors are ignored and the post stays in the list.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(Object o) {
                        onHideSuccess((String) o);
                    }

                    public void onHideSuccess(String json) {
                        // Removes the item at the position captured when the option was chosen and
                        // animates just that row.
                        loopList.remove(position);
                        adapter.notifyItemRemoved(position);
                    }
                });

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
