/*
 * Shows one friend's posts in a paged, pull-to-refresh list and handles the actions a user takes
 * on them. initView reads the friend id and the stored user id, then requests the first page and
 * the user's chat profile. Every server reply comes back through onResult, keyed by request code:
 * 1001 page, 1002 delete, 1003 heart, 1004 short message, 1005 unpair, 1006 profile. feedItems is
 * the single list the adapter displays, and each reply changes it in place and notifies the
 * adapter. onBbsAction records the chosen row and opens popups whose confirm steps send those
 * requests; hiding a post uses a separate call with its own callback.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.FriendAllLoopAdater;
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
 * The activity serves as its own refresh listener, row-action listener, request-result listener
 * and chat user-info provider. It registers the provider in initView and clears it in onDestroy.
 */
public class FriendAllLoopActivity extends BasesActivity implements SwipeRefreshLayout.OnRefreshListener, FriendAllLoopAdater.BbsActionListener, BasesActivity.ResultListener, RongIM.UserInfoProvider {

    @BindView(R.id.rcy_friend)
    RecyclerView rcyFriend;
    private FriendAllLoopAdater adapter;
    /**
     * The signed-in user's id, read from SpUtils with an empty-string default. When it is blank,
     * initView skips the profile request.
     */
    private String memberId;
    /**
     * A 1-based page number sent as p. Reaching the end of the list raises it, and onRefresh
     * resets it to 1.
     */
    private int page = 1;
    /**
     * Taken from the fid intent extra. It is sent as memberId in the page request, as fid in
     * complaint and unpair requests, and is the target of private chats.
     */
    String friendId;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds only the most recently received page. feedItems accumulates all pages and is the list
     * the adapter reads, so it must be changed in place, never reassigned.
     */
    private List<FriendBean.DataBean.BbsBean> newItems = new ArrayList<>();
    private List<FriendBean.DataBean.BbsBean> feedItems = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Updated on every onScrolled call and read when scrolling stops, to decide whether to load
     * the next page.
     */
    private int firstVisibleItem;
    private String mode;
    ButtonDialog complaintDialog;
    @BindView(R.id.root)
    LinearLayout root;
    private DeleteLoopPopWindow deleteDialog;
    private LoopMorePopup optionDialog;
    private CommentPopWindow contentDialog;
    /**
     * Index into feedItems of the post last acted on. Replies 1003 and 1004 apply to
     * whatever index this holds when they arrive, not when they were sent.
     */
    private int selectedPosition;
    /**
     * Captured when a delete is confirmed. Reply 1002 removes it by equality rather than by index.
     */
    private FriendBean.DataBean.BbsBean deletingItem;
    /**
     * The text of the last submitted short message, held until reply 1004 writes it into the post.
     */
    String editedContent;
    @BindView(R.id.imgFanhui)
    ImageView imgFanhui;

    @OnClick(R.id.imgFanhui)
    public void onViewClicked() {
        finish();
    }

    /**
     * Builds the complaint dialog once and reuses it. Each report button dismisses it and opens
     * ReportActivity with fid, bbsId and a type from 1 to 5 chosen by the button (tv_fraud, for
     * example, sends type 2); cancel only dismisses.
     */
    private void showComplaintDialog(final String bbsId, final String fid) {
        if (complaintDialog == null) {
            complaintDialog = new ButtonDialog(this, R.layout.layout_complaint, new int[]{R.id.tv_harass, R.id.tv_fraud, R.id.tv_porn, R.id.tv_malice, R.id.tv_onther, R.id.tv_cancel}, 0, false, true, Gravity.CENTER);
        }
        complaintDialog.show();
        complaintDialog.getWindow().setWindowAnimations(R.style.act_animation);
        // Together with the key listener below, this leaves the buttons as the only way to close
        // the dialog.
        complaintDialog.setCanceledOnTouchOutside(false);
        // The listener is replaced on every call so that the captured bbsId and fid always belong
        // to the post most recently acted on.
        complaintDialog.setClickListener(new ButtonDialog.ClickListener() {
            @Override
            public void onItemClick(ButtonDialog dialog, View view) {
                Bundle bundle = new Bundle();
                bundle.putString("fid", fid);
                bundle.putString("bbsId", bbsId);
                switch (view.getId()) {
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
                // swallow the back key so the dialog can only be closed by its buttons
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Requests the current user's name and avatar, with fid sent empty. Reply 1006 installs them
     * as the chat SDK's current user.
     */
    private void loadRongYunInfo(String memberId) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("fid", "");
        postRequest(ApiConfig.ApiPaths.userAvatarUrl, 1006, map, this);
    }

    /**
     * Requests page number page of friendId's posts, ten per page. The reply arrives as 1001 and
     * is appended to feedItems.
     */
    private void loadFriendPage() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", friendId);
        map.put("fid", "");
        map.put("p", page + "");
        map.put("num", "10");
        postRequest(ApiConfig.ApiPaths.bbsByMemberIdUrl, 1001, map, this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_all_loop;
    }


    @Override
    protected void initView() {
        friendId = getIntent().getStringExtra("fid");
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cffffff), true);
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        mode = (String) SpUtils.getValue(this, "mode", "");
        swipeRefreshLayout.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayout.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyFriend.setLayoutManager(layoutManager);
        // Registers this activity as the chat SDK's user-info provider; onDestroy removes it
        // before the activity goes away.
        RongIM.setUserInfoProvider(this,true);
        loadFriendPage();
        if (!CommonUtils.isBlank(memberId))
            loadRongYunInfo(memberId);
        rcyFriend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // load the next page when scrolling stops near the end of the list
                if (newState == RecyclerView.SCROLL_STATE_IDLE && firstVisibleItem + 2 >= layoutManager.getItemCount()) {
                    page++;
                    loadFriendPage();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no row
                // is visible.
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            }
        });
    }

    @Override
    public void onResult(int code, String json) {
        Gson gson = new Gson();
        ItemData itemData;
        switch (code) {
            case 1001:
                // The refresh spinner stops before the empty-page check, so it also stops when a
                // page has no posts.
                swipeRefreshLayout.setRefreshing(false);
                FriendBean friendBean = gson.fromJson(json, FriendBean.class);
                // A null or empty page returns here, leaving feedItems and the adapter untouched.
                if (friendBean == null || CommonUtils.isListEmpty(friendBean.getData().getBbs())) return;
                // feedItems received the element references through addAll, so clearing the
                // previous page's list does not remove anything from the feed.
                newItems.clear();
                newItems = friendBean.getData().getBbs();
                feedItems.addAll(newItems);
                // The adapter is created on the first non-empty page, over feedItems itself. Later
                // pages only notify, because the adapter already reads the same list.
                if (adapter == null) {
                    adapter = new FriendAllLoopAdater(this, feedItems, this, memberId);
                    rcyFriend.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                break;
            case 1002:
                showToast(getResources().getString(R.string.SVP_Delete_Successfully));
                // Removal is by equality with the captured post, so it does not depend on
                // selectedPosition. If the post is no longer in the list, nothing is removed.
                feedItems.remove(deletingItem);
                adapter.notifyDataSetChanged();
                // Posts an ItemData titled DYN on the EventBus so subscribers elsewhere can react
                // to the deleted post.
                itemData = new ItemData();
                itemData.setTitle("DYN");
                EventBus.getDefault().post(itemData);
                break;
            case 1003:
                // Toggles the heart state between 1 and 2. Type 3 sends its request only when
                // isheart is not 1, so a reply normally turns it into 1.
                if (feedItems.get(selectedPosition).getIsheart() == 1) {
                    feedItems.get(selectedPosition).setIsheart(2);
                } else {
                    feedItems.get(selectedPosition).setIsheart(1);
                }
                // Tells the post's author through a type 2 custom chat message built from the post
                // text, adding the first image path when the post has images.
                GGMessage ggMessage = GGMessage.obtain(feedItems.get(selectedPosition).getMsg());
                ggMessage.setType(2);
                // A post without images sends no image path.
                if (!CommonUtils.isListEmpty(feedItems.get(selectedPosition).getBbsimg()))
                    ggMessage.setExtra(feedItems.get(selectedPosition).getBbsimg().get(0).getImagepath());
                SendUtils.sendCustomMessage(ggMessage, feedItems.get(selectedPosition).getMemberId() + "");
                adapter.notifyDataSetChanged();
                break;
            case 1004:
                // The popup closes only once the server accepts. The post's msg is then
                // overwritten with the submitted text, and the author receives a type 3 message
                // carrying it.
                contentDialog.dismiss();
                feedItems.get(selectedPosition).setMsg(editedContent);
                adapter.notifyDataSetChanged();
                GGMessage ggMessage1 = GGMessage.obtain(editedContent);
                if (!CommonUtils.isListEmpty(feedItems.get(selectedPosition).getBbsimg()))
                    ggMessage1.setExtra(feedItems.get(selectedPosition).getBbsimg().get(0).getImagepath());
                ggMessage1.setType(3);
                SendUtils.sendCustomMessage(ggMessage1, feedItems.get(selectedPosition).getMemberId() + "");
                break;
            case 1005:
                // Only broadcasts UNPAIR; the post was already taken out of feedItems when the
                // request was sent.
                itemData = new ItemData();
                itemData.setTitle("UNPAIR");
                EventBus.getDefault().post(itemData);
                break;
            case 1006:
                RongYunInfoBean infoBean = gson.fromJson(json, RongYunInfoBean.class);
                if (infoBean != null) {
                    // The chat identity pairs the stored memberId with the name and avatar URL
                    // taken from the reply.
                    io.rong.imlib.model.UserInfo info = new io.rong.imlib.model.UserInfo(memberId, infoBean.getData().getUserName(), Uri.parse(infoBean.getData().getImg()));
                    RongIM.getInstance().setCurrentUserInfo(info);
                }
                break;
        }

    }

    @Override
    public void onBbsAction(final int position, final String bbsId, final String memberId, String type) {
        //1 删除动态 2更多 3点赞  4短消息 5聊天
        selectedPosition = position;
        if ("1".equals(type)) {
            // Popups are created once and reused, but their listeners are reset on each call so
            // the captured position and bbsId refer to the row just tapped.
            if (deleteDialog == null) deleteDialog = new DeleteLoopPopWindow(this);
            deleteDialog.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            deleteDialog.setDetermineListen(new DeleteLoopPopWindow.determineListen() {
                @Override
                public void onItemClick() {
                    deleteDialog.dismiss();
                    // The post is captured at confirmation time so that reply 1002 can find it
                    // even if indexes shift before the reply arrives.
                    deletingItem = feedItems.get(position);
                    Map<String, String> map = new HashMap<>();
                    map.put("memberId", memberId);
                    map.put("bbsId", bbsId);
                    postRequest(ApiConfig.ApiPaths.delBbsUrl, 1002, map, FriendAllLoopActivity.this);
                }
            });
        } else if ("2".equals(type)) {
            if (optionDialog == null) optionDialog = new LoopMorePopup(this);
            optionDialog.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            optionDialog.setListener(new LoopMorePopup.OnActionListener() {
                @Override
                public void onAction(String type) {
                    optionDialog.dismiss();
                    /**
                     * 1 投诉 2 解除配对 3聊天 4屏蔽
                     */
                    switch (type) {
                        case "1": // 动态投诉
                            showComplaintDialog(bbsId, friendId);
                            break;
                        case "2": // 解除配对
                            // Sends the unpair request and immediately removes the post at
                            // selectedPosition, without waiting for reply 1005.
                            Map<String, String> unPairMap = new HashMap<String, String>();
                            unPairMap.put("memberId", memberId + "");
                            unPairMap.put("fid", friendId);
                            postRequest(ApiConfig.ApiPaths.unPairUrl, 1005, unPairMap, FriendAllLoopActivity.this);
                            feedItems.remove(selectedPosition);
                            adapter.notifyDataSetChanged();
                            break;
                        case "3": // 发起聊天
                            if (!CommonUtils.isListEmpty(feedItems)) {
                                // Refreshes the chat cache with the friend's name and avatar taken
                                // from the tapped post, then opens a private chat with friendId.
                                io.rong.imlib.model.UserInfo info = new io.rong.imlib.model.UserInfo(friendId, feedItems.get(position).getUserName(), Uri.parse(feedItems.get(position).getImg()));
                                RongIM.getInstance().refreshUserInfoCache(info);
                                if (RongIM.getInstance() != null) {
                                    RongIM.getInstance().startPrivateChat(FriendAllLoopActivity.this, friendId, feedItems.get(position).getUserName());
                                }
                                //设置消息体内是否携带用户信息
                                RongIM.getInstance().setMessageAttachedUserInfo(true);
                            }
                            break;
                        case "4": // 屏蔽该动态
                            // Hides the post on the server; removal from the list happens in that
                            // call's success callback.
                            showExpiredDialog(bbsId, position);
                            break;
                    }
                }
            });
        } else if ("3".equals(type)) {
            // An already-hearted post sends no request, so reply 1003 never arrives for it.
            if (feedItems.get(selectedPosition).getIsheart() == 1) return;
            Map<String, String> map = new HashMap<>();
            map.put("memberId", memberId);
            map.put("bbsId", bbsId);
            postRequest(ApiConfig.ApiPaths.heartBbsUrl, 1003, map, this);
        } else if ("4".equals(type)) {
            // A new comment popup is created every time, and contentDialog always points at the
            // latest one, which reply 1004 dismisses.
            contentDialog = new CommentPopWindow(this);
            contentDialog.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            contentDialog.setDetermineListen(new CommentPopWindow.ComListen() {
                @Override
                public void onItemClick(String content) {
                    // Stored so that reply 1004 can write the same text into the post and the chat
                    // message.
                    editedContent = content;
                    Map<String, String> map = new HashMap<>();
                    map.put("memberId", memberId);
                    map.put("bbsId", bbsId);
                    map.put("content", content);
                    postRequest(ApiConfig.ApiPaths.shortMsgBbsUrl, 1004, map, FriendAllLoopActivity.this);
                }
            });
        }
        else if ("5".equals(type)){ // 发起聊天
            // Same flow as option 3 of the more menu: cache the friend's profile from the tapped
            // post, then open the private chat.
            if (!CommonUtils.isListEmpty(feedItems)) {
                io.rong.imlib.model.UserInfo info = new io.rong.imlib.model.UserInfo(friendId, feedItems.get(position).getUserName(), Uri.parse(feedItems.get(position).getImg()));
                RongIM.getInstance().refreshUserInfoCache(info);
                if (RongIM.getInstance() != null) {
                    RongIM.getInstance().startPrivateChat(FriendAllLoopActivity.this, friendId, feedItems.get(position).getUserName());
                }
                //设置消息体内是否携带用户信息
                RongIM.getInstance().setMessageAttachedUserInfo(true);
            }
        }
    }

    /**
     * Hides bbsId on the server. The post at pos is removed only on success; onError leaves the
     * list unchanged.
     */
    public void showExpiredDialog(String bbsId, final int pos) {
        // Capturing the post object instead of relying on pos lets the success callback find it
        // after the list has shifted.
        final FriendBean.DataBean.BbsBean item = feedItems.get(pos);
        Net.POST("bbs/HideBbs").params("bbsId", bbsId).execute(new ApiCallBack<String>(this) {
            @Override
            public void onSuccess(String data) {
                // The post captured when the action was chosen is looked up again by identity.
                int index = feedItems.indexOf(item);
                // A result of -1 means the post left the list while the request was pending, for
                // example after a refresh cleared it, so nothing is removed.
                if (index < 0) return;
                feedItems.remove(index);
                // Notifies only the removed row instead of rebinding the whole list.
                adapter.notifyItemRemoved(index);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the SDK from asking a destroyed activity for
        // user info.
        RongIM.setUserInfoProvider(null, false);
        super.onDestroy();
    }

    @Override
    public UserInfo getUserInfo(String s) {
        // Returns null for every id. Names and avatars reach the SDK only through
        // refreshUserInfoCache and setCurrentUserInfo.
        return null;
    }

    @Override
    public void onRefresh() {
        // Clears and notifies only when items exist; the adapter is created with the first
        // non-empty page, so it can still be null when the list is empty.
        if (!CommonUtils.isListEmpty(feedItems)) {
            feedItems.clear();
            adapter.notifyDataSetChanged();
        }
        // Restarts at page 1, and reply 1001 then appends it to the emptied list.
        page = 1;
        loadFriendPage();
    }
}
