/*
 * Shows the current member's paired conversations and opens private chats through the RongIM SDK.
 * initView reads memberId and token from SpUtils and connects to RongIM. When memberId is not
 * blank it also requests the first list page (tag 1001) and the member's own name and avatar (tag
 * 1002). Every server reply returns through onResult, which dispatches on that tag. Pages are
 * appended to chatUserList, which the adapter shares, and resting at the list's end asks for the
 * next page. A tap stores the target's id and name before requesting that user's profile (tag
 * 1004), which onResult caches before opening the chat; swipe actions mute, clear or unpair.
 */
package com.ixvafen.gugu.activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.ChatListAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.ChatListBean;
import com.ixvafen.gugu.bean.RongYunInfoBean;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.ButtonDialog;
import com.ixvafen.gugu.view.SwipeMenuListView.SwipeMenu;
import com.ixvafen.gugu.view.SwipeMenuListView.SwipeMenuCreator;
import com.ixvafen.gugu.view.SwipeMenuListView.SwipeMenuItem;
import com.ixvafen.gugu.view.SwipeMenuListView.SwipeMenuListView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开始聊天page
 */
public class ChatListActivity extends BasesActivity implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener, BasesActivity.ResultListener, RongIM.UserInfoProvider {

    /**
     * Assigned by ChatListActivity$$ViewBinder.bind and set back to null by its unbind.
     */
    @BindView(R.id.lv_chat)
    SwipeMenuListView lv_chat;
    /**
     * The logged-in member's id from SpUtils, or an empty string when none is stored; in that case
     * neither the list nor the own profile is requested.
     */
    private String memberId;
    private String token;
    private ChatListAdapter chatAdapter;
    /**
     * Holds only the most recent page returned for tag 1001; it is replaced with each non-empty
     * page.
     */
    private List<ChatListBean.DataBean.UserBean> userList = new ArrayList<>();
    /**
     * All rows loaded so far, across pages; the adapter is built on this same list, so click and
     * swipe positions index into it directly.
     */
    private List<ChatListBean.DataBean.UserBean> chatUserList = new ArrayList<>();
    /**
     * One past the last visible row, as computed in onScroll; compared with the adapter's count to
     * detect the list end.
     */
    private int lastVisibleIndex = 0;
    private int visibleItemCount;
    /**
     * 1-based page number sent as "P"; incremented before each further page request.
     */
    private int page = 1;
    /**
     * Written by onItemClick just before the tag 1004 request and read in onResult when that reply
     * arrives, so a newer tap overwrites the pending target.
     */
    private String targetMemberId;
    private String targetUserName;
    /**
     * Created on the first onTokenIncorrect and reused on later ones.
     */
    ButtonDialog expiredDialog2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        // The list listeners are attached before any data request, so the first page arrives with
        // click and scroll handling already in place.
        initTitleBar("会话列表", "");
        memberId = (String) SpUtils.getValue(ChatListActivity.this, "memberId", "");
        token = (String) SpUtils.getValue(this, "token", "");
        lv_chat.setOnItemClickListener(this);
        lv_chat.setOnScrollListener(this);
        // The RongIM connection is attempted with whatever token is stored, independent of whether
        // memberId is blank.
        connectRongIM(token);
        if (!CommonUtils.isBlank(memberId)) {
            loadChatList();
            requestRongUserInfo(memberId);
        }
        // Registers this activity as the RongIM user info source; onDestroy clears it again.
        RongIM.setUserInfoProvider(this, true);

    }


    /**
     * handleMessage only calls the base implementation, so the user ids posted by getUserInfo
     * start no further work here.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * 链接融云
     *
     * @param token
     */

    private void connectRongIM(String token) {
        /*
             connect 连接融云服务器
             参数一 token           当前用户身份
             参数二 connectCallback 连接状态的监听
         */
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            /*用连接融云服务器时的状态*/
            @Override
            public void onSuccess(String s) {
                // Only logs the string the SDK passes on success; nothing else waits on the
                // connection.
                Log.i(">>>>>>>>", "连接成功" + s);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Connection errors are only logged as their numeric code; no dialog or retry
                // follows.
                Log.i(">>>>>>>>", "" + errorCode.getValue());


            }

            @Override
            public void onTokenIncorrect() {
                // A rejected token leads to a blocking expiry dialog that sends the user to login.
                Log.i(">>>>>>>>", " please check token and appkey ");
                // Reusing one dialog means repeated token failures show the same instance rather
                // than new ones.
                if (expiredDialog2 == null) {
                    expiredDialog2 = new ButtonDialog(ChatListActivity.this, R.layout.layout_expired, new int[]{R.id.tv_affirm}, 0, false, true, Gravity.CENTER);
                }
                expiredDialog2.show();
                // With outside taps disabled and Back swallowed by the key listener below,
                // tv_affirm is the only way to close the dialog.
                expiredDialog2.setCanceledOnTouchOutside(false);
                expiredDialog2.setClickListener(new ButtonDialog.ClickListener() {
                    @Override
                    public void onItemClick(ButtonDialog dialog, View v) {
                        switch (v.getId()) {
                            case R.id.tv_affirm:
                                expiredDialog2.dismiss();
                                // Stored profile and credential values are overwritten with empty
                                // strings before login opens, so a later initView sees a blank
                                // memberId and token.
                                SpUtils.putValue(ChatListActivity.this, "sex", "");
                                SpUtils.putValue(ChatListActivity.this, "born", "");
                                SpUtils.putValue(ChatListActivity.this, "AppAuthorization", "");
                                SpUtils.putValue(ChatListActivity.this, "token", "");
                                SpUtils.putValue(ChatListActivity.this, "imei", "");
                                SpUtils.putValue(ChatListActivity.this, "memberId", "");
                                SpUtils.putValue(ChatListActivity.this, "imgpath", "");

                                openActivity(StartLoginActivity.class);
                                break;
                        }
                    }
                });
                expiredDialog2.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode,
                                         KeyEvent event) {
                        // Returning true consumes Back so the dialog stays up; any other key
                        // returns false and gets default handling.
                        if (keyCode == KeyEvent.KEYCODE_BACK) //表示按返回键 时的操作
                        {
                            return true;   //已处理

                        }

                        return false; //默认返回 false

                    }

                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the provider set in initView before the base teardown runs.
        RongIM.setUserInfoProvider(null, false);
        super.onDestroy();
    }

    /**
     * 获取用户信息的方法
     *
     * @return
     */

    @Override
    public UserInfo getUserInfo(String userId) {
        /*获取用户之行下面的方法*/
        Message message = new Message();
        // The requested id is only posted to messageHandler; returning null gives the SDK no user
        // info from this call.
        message.obj = userId;
        messageHandler.sendMessage(message);
        return null;
    }

    /**
     * 请求融云用户信息
     */
    private void requestRongUserInfo(String memberId) {
        // Sends the member's own id with an empty fid; the reply arrives as tag 1002 and becomes
        // the current RongIM user.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("fid", "");
        postRequest(ApiConfig.ApiPaths.userAvatarUrl, 1002, map, this);
    }

    /**
     * 请求融云用户信息
     */
    private void requestPrivateChatInfo(String fid) {
        // Unlike requestRongUserInfo, the chosen user's id fills both memberId and fid; the reply
        // arrives as tag 1004, which opens the chat.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", fid);
        map.put("fid", fid);
        postRequest(ApiConfig.ApiPaths.userAvatarUrl, 1004, map, this);
    }

    /**
     * 初始化滑动菜单
     */
    private void initSwipeMenu() {

        // Items are added as mute, clear chat and unpair, and that order gives the indices 0, 1
        // and 2 matched in onMenuItemClick. Widths of 69, 75 and 67 dp are converted to pixels by
        // CommonUtils.dpToPx.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {

                SwipeMenuItem rejectItem = new SwipeMenuItem(getApplicationContext());
                rejectItem.setTitle("免打扰");
                rejectItem.setTitleSize(13);
                rejectItem.setTitleColor(getResources().getColor(R.color.cffffff));
                rejectItem.setBackground(getResources().getDrawable(R.drawable.shape_not_disturb));
                rejectItem.setWidth(CommonUtils.dpToPx(ChatListActivity.this, 69.0F));
                menu.addMenuItem(rejectItem);

                SwipeMenuItem clearItem = new SwipeMenuItem(getApplicationContext());
                clearItem.setTitle("清空聊天");
                clearItem.setTitleSize(13);
                clearItem.setTitleColor(getResources().getColor(R.color.cffffff));
                clearItem.setBackground(getResources().getDrawable(R.drawable.shape_clear));
                clearItem.setWidth(CommonUtils.dpToPx(ChatListActivity.this, 75.0F));
                menu.addMenuItem(clearItem);

                SwipeMenuItem releaseItem = new SwipeMenuItem(getApplicationContext());
                releaseItem.setTitle("解除配对");
                releaseItem.setTitleSize(13);
                releaseItem.setTitleColor(getResources().getColor(R.color.cffffff));
                releaseItem.setBackground(getResources().getDrawable(R.drawable.shape_release));
                releaseItem.setWidth(CommonUtils.dpToPx(ChatListActivity.this, 67.0F));
                menu.addMenuItem(releaseItem);
            }
        };

        // initSwipeMenu runs after every non-empty page, so the creator and click listener are set
        // again each time.
        lv_chat.setMenuCreator(creator);

        lv_chat.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // position indexes chatUserList, and each row's memberId, as a string, is the
                // RongIM private conversation id.
                switch (index) {
                    case 0:
                        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE,
                                chatUserList.get(position).getMemberId() + "", new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                                    @Override
                                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

                                        // Flips the current state: a status value of 1 is set to
                                        // 0, and any other value, such as 0, is set to 1.
                                        int st = conversationNotificationStatus.getValue();
                                        Conversation.ConversationNotificationStatus conversationType;
                                        if (st == 1) {
                                            conversationType = Conversation.ConversationNotificationStatus.setValue(0);
                                        } else {
                                            conversationType = Conversation.ConversationNotificationStatus.setValue(1);
                                        }

                                        // The outcome of this call, and of the status read above,
                                        // is not acted on.
                                        RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE,
                                                chatUserList.get(position).getMemberId() + "", conversationType, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                                                    @Override
                                                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

                                                    }

                                                    @Override
                                                    public void onError(RongIMClient.ErrorCode e) {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode e) {

                                    }


                                });
                        break;
                    case 1:
                        // Clears the stored messages of that private conversation; the row itself
                        // stays in the list.
                        RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE,
                                chatUserList.get(position).getMemberId() + "", new RongIMClient.ResultCallback<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) {

                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode e) {

                                    }
                                });
                        break;
                    case 2:
                        // Sends the unpair request as tag 1003, which onResult's switch does not
                        // handle, and removes the row straight away without waiting for the reply.
                        Map<String, String> map = new HashMap<>();
                        map.put("memberId", "" + memberId);
                        map.put("fid", "" + chatUserList.get(position).getMemberId());
                        postRequest(ApiConfig.ApiPaths.unPairUrl, 1003, map, ChatListActivity.this);
                        chatUserList.remove(position);
                        chatAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }

                return false;
            }
        });
    }

    /**
     * 加载会话列表
     */
    private void loadChatList() {
        // Asks for page "page" with 10 rows per page under tag 1001; for example, page 3 sends P=3
        // and num=10.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + memberId);
        map.put("P", "" + page);
        map.put("num", "" + 10);
        postRequest(ApiConfig.ApiPaths.pairListUrl, 1001, map, this);
    }

    // 请求成功回调
    @Override
    public void onResult(int tag, String result) {
        // A new Gson is built per reply. Tags 1001, 1002 and 1004 are handled; any other tag, such
        // as 1003 from unpairing, matches no case.
        Gson gson = new Gson();
        switch (tag) {
            // 会话列表
            case 1001:
                ChatListBean chatListBean = gson.fromJson(result, ChatListBean.class);
                if (chatListBean != null) {
                    // Each non-empty page is appended to chatUserList. The adapter is set on the
                    // first page and refreshed on later ones; the swipe menu is reinstalled every
                    // time. An empty page only shows a toast and keeps the current rows.
                    if (!CommonUtils.isListEmpty(chatListBean.getData().getUser())) {
                        // Clearing the previous page's list leaves chatUserList intact, because
                        // addAll copied that page's elements when it arrived.
                        userList.clear();
                        userList = chatListBean.getData().getUser();
                        chatUserList.addAll(userList);
                        // The adapter is created only for the first non-empty page, with
                        // chatUserList and memberId; later pages just notify it.
                        if (chatAdapter == null) {
                            chatAdapter = new ChatListAdapter(ChatListActivity.this, chatUserList, lv_chat, memberId);
                            lv_chat.setAdapter(chatAdapter);
                        }
                        chatAdapter.notifyDataSetChanged();
                        initSwipeMenu();
                    } else {
                        showToast("暂无聊天信息~");
                    }
                }
                break;
            //请求用户头像
            case 1002:
                // Sets the current RongIM user to memberId with the server's user name and an
                // avatar Uri parsed from the img field.
                RongYunInfoBean rongYunInfoBean = gson.fromJson(result, RongYunInfoBean.class);
                if (rongYunInfoBean != null) {
                    RongIM.getInstance().setCurrentUserInfo(new UserInfo(memberId, rongYunInfoBean.getData().getUserName(),
                            Uri.parse(rongYunInfoBean.getData().getImg())));
                }
                break;
            case 1004:
                RongYunInfoBean rongYunInfoBean2 = gson.fromJson(result, RongYunInfoBean.class);
                if (rongYunInfoBean2 != null) {
                    // targetMemberId comes from the preceding onItemClick; refreshing the SDK
                    // cache first lets the chat screen show this name and avatar.
                    UserInfo userInfo = new UserInfo(targetMemberId, rongYunInfoBean2.getData().getUserName()
                            , Uri.parse(rongYunInfoBean2.getData().getImg()));
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                    if (RongIM.getInstance() != null) {
                        // The chat opens with targetUserName, stored from the tapped row, as its
                        // title.
                        RongIM.getInstance().startPrivateChat(ChatListActivity.this, targetMemberId, targetUserName);
                    }
                    // Asks the SDK to carry the sender's user info with outgoing messages.
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                }
                break;
        }

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // After finish, pop_in is the enter animation for the screen shown next, and 0 means no
        // exit animation.
        finish();
        overridePendingTransition(R.anim.pop_in, 0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The target fields are stored before the request, because the tag 1004 reply reads them
        // rather than anything in the response.
        if (!CommonUtils.isListEmpty(chatUserList)) {
            targetMemberId = chatUserList.get(position).getMemberId() + "";
            targetUserName = chatUserList.get(position).getUserName();
            requestPrivateChatInfo(chatUserList.get(position).getMemberId() + "");
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.visibleItemCount = visibleItemCount;
        // For example, firstVisibleItem 5 with 6 visible rows gives 11, meaning rows 5 to 10 are
        // on screen.
        lastVisibleIndex = firstVisibleItem + visibleItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A null adapter means no non-empty page has loaded yet, so scrolling cannot trigger
        // paging.
        if (chatAdapter == null) {
            return;
        }
        // lastIndex works out to the adapter's count. With 10 rows and rows 4 to 9 visible,
        // lastVisibleIndex is 10, so an idle stop requests the next page.
        int itemsLastIndex = chatAdapter.getCount() - 1;
        int lastIndex = itemsLastIndex + 1;
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && lastVisibleIndex == lastIndex) {
            // page is incremented on every idle stop at the end, whether or not the previous
            // request returned rows.
            page++;
            loadChatList();
        }
    }
}
