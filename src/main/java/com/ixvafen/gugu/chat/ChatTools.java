/*
 * Serves a chat page that owns the views and forwards to it: taps go to onClick, which returns
 * false for those it leaves to the page, picker results go to onActivityResult and incoming IM
 * messages to received. The constructor wires the list, the voice button, the refresh and the
 * first history load, and registers on the event bus until the page's ON_DESTROY. Messages reach
 * the list through show, which appends via the adapter and skips a repeat of the last row, while
 * getOlderMessge inserts at the top of messages directly. The gift pager, contact list and music
 * list are built on their first open, and gift and coin choices arrive as events kept until Send.
 */
package com.ixvafen.gugu.chat;

import android.content.ClipData;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.adapter.MyViewPagerAdapter;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.fragment.ChongZhiFragment;
import com.ixvafen.gugu.fragment.GiftFragment;
import com.ixvafen.gugu.bean.ContactBean;
import com.ixvafen.gugu.bean.ContractBean;
import com.ixvafen.gugu.bean.MusicTopBean;
import com.ixvafen.gugu.fragment.rong.MyConversationFragment;
import com.ixvafen.gugu.util.ContractResUtils;
import com.ixvafen.gugu.view.ContractCenterDialog;
import com.green.hand.library.widget.EmojiBoard;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.ChatSendJianliActivity;
import com.ixvafen.gugu.activity.FaceShibieActivity;
import com.ixvafen.gugu.activity.ReleaseStoryActivity;
import com.ixvafen.gugu.activity.StoryDetailActivity;
import com.ixvafen.gugu.activity.SwitchWeixin2Activity;
import com.ixvafen.gugu.activity.SwitchWeixinActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.adapter.ChatNewVsListAdapter;
import com.ixvafen.gugu.base.Config;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.ChatVsMessgeBean;
import com.ixvafen.gugu.bean.FlyUserBean;
import com.ixvafen.gugu.bean.GuGuBiBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.ItemMusicBean;
import com.ixvafen.gugu.bean.SongBean;
import com.ixvafen.gugu.bean.LiWuBean;
import com.ixvafen.gugu.bean.MyAccountBean;
import com.ixvafen.gugu.bean.MembersIsAiBean;
import com.ixvafen.gugu.bean.OpenSingleRedPacketBean;
import com.ixvafen.gugu.bean.RedPackageDetailBean;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.presenter.network.callBack.ApiCallBack;
import com.ixvafen.gugu.service.MusicService;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.floatPermission.permission.FloatPermissionManager;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.view.EventCustom;
import com.ixvafen.gugu.view.customView.AudioRecorderButton;
import com.ixvafen.gugu.view.customView.MediaManager;
import com.ixvafen.gugu.widget.DuiHuanPop;
import com.ixvafen.gugu.widget.GetTopicPop;
import com.ixvafen.gugu.widget.MyInfoPopwindow;
import com.ixvafen.gugu.widget.BuyJinBiPop;
import com.ixvafen.gugu.widget.YouZhaPop;
import com.ixvafen.gugu.widget.dialog.RedPackagePop;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lxj.xpopup.core.BasePopupView;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * What the two chat pages (the messages tab's NewChatFragment and ChatNewVsActivity) share, done as the other
 * chats do it (HotAirBallChatActivity, MyConversationFragment): the messages with fid in
 * ChatNewVsListAdapter and its rows' actions, sending (text, like, voice, a picked photo, the verification invite),
 * the avatars, and the More panel's tools (photo, gift, music, résumé, contacts, bomb, fuel, verify me and them).
 */
public class ChatTools implements ChatNewVsListAdapter.OnPlayClickListener {
    /**
     * Request code for the photo picker; onActivityResult ignores results carrying any other code.
     */
    private static final int PICK_PHOTO = 10001;
    private final FragmentActivity activity;
    /**
     * Null when the page is an activity; it decides whose lifecycle, fragment manager and picker
     * result are used.
     */
    private final Fragment fragment;
    /**
     * Id of the other member: the IM target id, the fid or memberId sent to the server, and parsed
     * as an int for the topic popup.
     */
    private final String fid;
    /**
     * The other member's avatar path, used for their rows and passed to the red-packet screen.
     */
    private final String img;
    private final RecyclerView listview;
    /**
     * Rows in display order, oldest at index 0; the adapter is built over this list, and
     * getOlderMessge and onClick1 work on it by position.
     */
    private final List<ChatVsMessgeBean> messages = new ArrayList<>();
    private final ChatNewVsListAdapter adapter;
    /**
     * Null until contacts builds it on the first open of the contacts panel; getContact writes
     * saved ways into its rows.
     */
    private BaseAdapter<ContractBean> contacts;
    /**
     * Assigned, together with coins, by the first call to gifts; giftSend and the recharge
     * shortcut read it after that.
     */
    private ViewPager giftPages;
    private TextView coins;
    /**
     * gift and meal hold the last choices sent by the gift and recharge pages through the event
     * bus, and stay null until one is chosen.
     */
    private LiWuBean gift;
    private GuGuBiBean meal;
    /**
     * Kept in a field because the open action passed into the popup's constructor must reach the
     * popup, which a local could not do inside its own initializer.
     */
    private RedPackagePop packet;

    /** fragment is the page when it is one (a picked photo comes back to it), else null; a pull on the list's refresh brings older messages. */
    public ChatTools(FragmentActivity activity, Fragment fragment, String fid, String img, RecyclerView listview, SwipeRefreshLayout refresh, AudioRecorderButton voice) {
        this.activity = activity;
        this.fragment = fragment;
        this.fid = fid;
        this.img = img;
        this.listview = listview;
        // Vertical and not reversed, so index 0 sits at the top and the newest row at the bottom.
        listview.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new ChatNewVsListAdapter(activity, messages);
        // This object answers the rows' actions, red packets, voice playback, story links, gifts
        // and the report, through the listener methods below.
        adapter.setOnPlayClickListener(this);
        listview.setAdapter(adapter);
        voice.setAudioFinishRecorderListener((seconds, filePath) -> send(VoiceMessage.obtain(Uri.parse("file://" + filePath), (int) (seconds + 0.5)), null));
        // Loads the last 10 messages right away, so the list fills before any pull to refresh.
        getHisMessge(10);
        refresh.setOnRefreshListener(() -> getOlderMessge(refresh));
        // On the event bus while the page lives (its gifts' choices, what other screens sent to fid).
        EventBus.getDefault().register(this);
        (fragment != null ? fragment.getLifecycle() : activity.getLifecycle()).addObserver((LifecycleEventObserver) (owner, event) -> {
            // Unregistering on the owner's ON_DESTROY, the fragment's when there is one, ends the
            // event subscriptions with the page that holds these views.
            if (event == Lifecycle.Event.ON_DESTROY) EventBus.getDefault().unregister(this);
        });
    }

    /** The emoji board types into the input ("/DEL" deletes the character before the cursor). */
    public void emoji(EmojiBoard board, EditText input) {
        // Each tap either deletes or inserts at the cursor; an insert goes where the selection
        // starts.
        board.setItemClickListener(code -> {
            if ("/DEL".equals(code)) {
                int end = input.getSelectionStart();
                // With the cursor at 0 there is nothing before it, so nothing is deleted.
                if (end > 0) input.getText().delete(end - 1, end);
            } else {
                input.getText().insert(input.getSelectionStart(), code);
            }
        });
    }

    /** Loads my avatar and the member's into the two avatar images. */
    public void avatars(ImageView mine, ImageView theirs) {
        // My avatar path comes from the stored img1 preference, with an empty default when it was
        // never saved.
        TextUtil.getImagePath(activity, (String) SPUtils.get(activity, "img1", ""), mine, 1);
        TextUtil.getImagePath(activity, img, theirs, 1);
    }

    /**
     * The pair's last count messages from the IM, oldest first, as HotAirBallChatActivity.getHisMessge lists them (10)
     * and its getNowMessge brings in the newest (1) that another screen sent.
     */
    private void getHisMessge(int count) {
        // Starts from -1, that is from no particular message, and takes count messages of the
        // private conversation with fid.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, fid, -1, count, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> history) {
                // Marks the conversation read as soon as the messages arrive, before they are
                // drawn.
                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, fid, null);
                // They arrive newest first; reversed, show appends them oldest to newest so the
                // newest ends at the bottom. With count 1 only the newest arrives, and show drops
                // it when it is already the last row.
                Collections.reverse(history);
                for (Message message : history) {
                    show(message);
                }
            }

            // A failed load leaves the list as it was and tells the user nothing.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * The 10 messages before the first one shown, above it in order, as HotAirBallChatActivity.onRefresh brings them
     * (getHisMessge with the oldest shown); the spinner stops, also when there is none older.
     */
    private void getOlderMessge(SwipeRefreshLayout refresh) {
        // Id of the top row; with an empty list -1 is used, which brings the latest 10 as the
        // first load does.
        int oldest = messages.isEmpty() ? -1 : messages.get(0).getMessageId();
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, fid, oldest, 10, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> older) {
                // The spinner stops here and in onError, so it stops on either outcome.
                refresh.setRefreshing(false);
                for (Message message : older) {
                    messages.add(0, row(message)); // newest first: each goes above the one before
                }
                // Rows went into messages at index 0 without going through the adapter, so the
                // whole list is redrawn; nothing scrolls.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                refresh.setRefreshing(false);
            }
        });
    }

    /** A message the page's receive subscriber hands in: one of this pair's shows at the end of the list. */
    public void received(Message message) {
        // Messages of other conversations are ignored, so the page can pass every message it
        // receives.
        if (message.getTargetId().equals(fid)) {
            show(message);
        }
    }

    /** A résumé ChatSendJianliActivity sent in this chat (its GetChatPage event, for targetId fid) shows, as the balloon chat's GetChatBallPage. */
    @Subscriber
    public void onEventMainThread(EventCustom event) {
        // Fetches only the newest message; show skips it when that one is already the last row.
        if ("GetChatPage".equals(event.getTag()) && fid.equals(event.getContent4())) getHisMessge(1);
    }

    /** Adds a message at the end of the list (the sender's avatar beside it) and scrolls to it, while the page is shown, unless it is the last one shown. */
    private void show(Message message) {
        // The && binds tighter than ||, so the id check runs only on a non-empty list; a finishing
        // page adds nothing, and a message already shown as the last row is not added twice, as
        // when getHisMessge(1) re-fetches the newest.
        if (activity.isFinishing() || !messages.isEmpty() && messages.get(messages.size() - 1).getMessageId() == message.getMessageId()) return;
        adapter.addMessage(row(message));
        listview.scrollToPosition(adapter.getItemCount() - 1);
    }

    /** A message's row, with its sender's avatar. */
    private ChatVsMessgeBean row(Message message) {
        ChatVsMessgeBean bean = new ChatVsMessgeBean();
        bean.setSenderUserId(message.getSenderUserId());
        bean.setTargetId(message.getTargetId());
        bean.setMessageId(message.getMessageId());
        bean.setMessageDirection(message.getMessageDirection());
        bean.setSentTime(message.getSentTime());
        bean.setType(message.getObjectName());
        bean.setContent(message.getContent());
        // A row whose sender is fid gets their avatar; any other sender is taken to be me and gets
        // the stored img1 avatar.
        bean.setImg(TextUtil.getImagePaths(message.getSenderUserId().equals(fid) ? img : (String) SPUtils.get(activity, "img1", "")));
        return bean;
    }

    /** Sends the content to fid as a private message; once sent it shows in the list and onSent runs (may be null). */
    public void send(MessageContent content, Runnable onSent) {
        // Without a target id nothing is sent and no error is shown.
        if (TextUtils.isEmpty(fid)) return;
        RongIM.getInstance().sendMessage(Message.obtain(fid, Conversation.ConversationType.PRIVATE, content), null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                // onSent runs before the row is added, so for a text the input clears as the
                // message appears.
                if (onSent != null) onSent.run();
                show(message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // The failed message is not added to the list; a toast is all the user sees.
                ToolsUtils.toast(activity, activity.getString(R.string.fasongshibaiqingjianchawangluo));
            }
        });
    }

    /** Sends a non-empty text, then onSent (which clears the input). */
    private void sendText(String text, Runnable onSent) {
        // Trimmed for both the check and the send: "  hi " sends "hi", while a text of only spaces
        // sends nothing and leaves the input as typed.
        if (!TextUtils.isEmpty(text.trim())) send(TextMessage.obtain(text.trim()), onSent);
    }

    /** A custom message of this type, as MyConversationFragment's like (type 1, empty extra). */
    private void sendType(int type) {
        // Content and extra are both empty, so the type alone carries the meaning: 1 from the like
        // button and 17 from the verify-them control.
        GGMessage content = GGMessage.obtain("");
        content.setExtra("");
        content.setType(type);
        send(content, null);
    }

    private void start(Class<?> screen, String key, String value) {
        activity.startActivity(new Intent(activity, screen).putExtra(key, value));
    }

    private void pop(BasePopupView popup) {
        new XPopup.Builder(activity).asCustom(popup).show();
    }

    /** Shows this panel of the input bar's (emoji, more, common phrases, voice) and hides the others: 0, or a second tap, hides all. */
    public void showPanel(View tapped, int shown) {
        // Panels are looked up from the tapped view's root, so all four must sit in the same
        // window as the control.
        View root = tapped.getRootView();
        // open is false for 0 or when the asked-for panel already shows, and then the loop hides
        // all four. Example: with the emoji panel open, tapping more gives open true, so ll_add
        // shows and emoji_B hides.
        boolean open = shown != 0 && root.findViewById(shown).getVisibility() != View.VISIBLE;
        for (int id : new int[]{R.id.emoji_B, R.id.ll_add, R.id.ll_changyongyu, R.id.llYuyin}) {
            root.findViewById(id).setVisibility(open && id == shown ? View.VISIBLE : View.GONE);
        }
    }

    /** Does what a tapped control of the input bar or a tool does, as the other chats do; false for one the page handles itself. */
    public boolean onClick(View view) {
        switch (view.getId()) {
            case R.id.imgSend:
                EditText input = view.getRootView().findViewById(R.id.etContent);
                // The input clears only after the IM confirms the send, so a failed send keeps the
                // typed text.
                sendText(input.getText().toString(), () -> input.setText(""));
                break;
            case R.id.imgBiaoqing:
                showPanel(view, R.id.emoji_B);
                break;
            case R.id.imgAdd:
                showPanel(view, R.id.ll_add);
                break;
            case R.id.img_changyongyu:
                showPanel(view, R.id.ll_changyongyu);
                break;
            case R.id.etContent:
            case R.id.view_bg:
                // Tapping the input or the background closes whichever panel is open.
                showPanel(view, 0);
                break;
            case R.id.img_vs_left_img:
                myInfo();
                break;
            case R.id.img_vs_right_img:
            case R.id.imgTouxiang:
                // Both the right avatar and the header avatar open the other member's profile.
                start(UserDelctivity.class, "memberId", fid);
                break;
            case R.id.img_zan:
                sendType(1);
                break;
            case R.id.ll_add_1:
                // The picker starts from the fragment when there is one, so its result returns to
                // the page that then calls onActivityResult.
                if (fragment != null) TextUtil.config(fragment, PICK_PHOTO, false);
                else TextUtil.config(activity, PICK_PHOTO, false);
                break;
            case R.id.ll_add_2:
                gifts(view.getRootView());
                break;
            case R.id.ll_chongzhi:
                // Turns the gift pager to its second page, the recharge one.
                giftPages.setCurrentItem(1);
                break;
            case R.id.tv_send:
                giftSend();
                break;
            case R.id.img_weixin_jiaohuan:
                start(SwitchWeixinActivity.class, "fid", fid);
                break;
            case R.id.ll_add_3:
                // panel returns true only while the music list has no adapter, so the list is
                // built and fetched once, on the first open; later taps just toggle it.
                if (panel(view, R.id.layout_music, R.id.layout_tonxunlu)) music(view.getRootView().findViewById(R.id.music_recyclerview));
                break;
            case R.id.ll_add_5:
                // As with music, the contacts list is built and loaded on the first open; later
                // taps just toggle the panel.
                if (panel(view, R.id.layout_tonxunlu, R.id.layout_music)) contacts(view.getRootView().findViewById(R.id.rv_tongxunlu), view.getRootView().findViewById(R.id.etContent));
                break;
            case R.id.ll_add_4:
                // fid goes in both as memberId and as targetId; the résumé screen's GetChatPage
                // event later brings the sent message into this list.
                activity.startActivity(new Intent(activity, ChatSendJianliActivity.class).putExtra("memberId", fid).putExtra("targetId", fid));
                break;
            case R.id.ll_zhadan:
            case R.id.drl_zhadan:
                // Two controls each lead to mode 2 and mode 3, one pair in the More panel and one
                // elsewhere on the page.
                topic(2);
                break;
            case R.id.ll_jiayou:
            case R.id.drl_jiayou:
                topic(3);
                break;
            case R.id.txt_airenzheng_me:
                onQurenzheng();
                break;
            case R.id.txt_airezheng_ta:
                sendType(17);
                break;
            default:
                return false;
        }
        return true;
    }

    /** A photo picked for ll_add_1 goes to fid as an image message (HotAirBallChatActivity's 10001). */
    public void onActivityResult(int requestCode, Intent data) {
        // A null data, as when nothing came back from the picker, ends here.
        if (requestCode != PICK_PHOTO || data == null) return;
        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
        // Only the first picked item is used; an empty pick or one with no path sends nothing.
        if (picked.isEmpty() || TextUtils.isEmpty(picked.get(0).getPath())) return;
        String path = picked.get(0).getPath();
        // A path that already starts with content is parsed as a content Uri, and a file path is
        // turned into one by TextUtil; the same Uri serves as both thumbnail and full image.
        Uri uri = path.startsWith("content") ? Uri.parse(path) : TextUtil.getImageContentUri(activity, new File(path));
        send(ImageMessage.obtain(uri, uri), null);
    }

    /** My profile popup, as HotAirBallChatActivity's own head: my card (getmyinfo=1), then MyInfoPopwindow. */
    private void myInfo() {
        // getmyinfo 1 asks GetIndex for my own card; the popup shows the first user of the reply,
        // and an empty or failed reply shows nothing.
        com.ixvafen.gugu.presenter.network.Net.POST("index/GetIndex").params("memberId", SPUtils.getMemberId())
                .params("getmyinfo", "1").tag(this).execute(new ApiCallBack<IndexBean2.DataBean>(null) {
                    @Override
                    public void onSuccess(IndexBean2.DataBean data) {
                        if (data != null && data.getUser() != null && !data.getUser().isEmpty()) {
                            pop(new MyInfoPopwindow(activity, data.getUser().get(0), 0, 0));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /** The bomb (mode 2) or fuel (mode 3) popup for fid, with its exchange and details, as HotAirBallChatActivity's: what it drops shows in the list. */
    private void topic(int mode) {
        // Tapping outside cannot close it and it is discarded on dismiss, so each call builds a
        // fresh popup; fid must parse as an int here, so it has to be a numeric member id.
        new XPopup.Builder(activity).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                .asCustom(new GetTopicPop(activity, Integer.parseInt(fid), 0, mode, "", new GetTopicPop.OnConfirmListener() {
                    @Override
                    public void onClickDui(boolean isDuihuan) {
                        new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(new DuiHuanPop(activity, isDuihuan, new DuiHuanPop.OnConfirmListener() {
                            @Override
                            public void onClickfirm(int appleId) {
                                // The exchange popup's confirm buys coins for the chosen appleId
                                // through the same Alipay path giftSend uses.
                                coinAliPay(appleId);
                            }

                            @Override
                            public void onClickDuiHuan() {
                            }
                        })).show();
                    }

                    @Override
                    public void onClickMingXi() {
                        new XPopup.Builder(activity).isDestroyOnDismiss(true).asCustom(new YouZhaPop(activity, 3, 0)).show();
                    }

                    @Override
                    public void onClickfirm(int memberId) {
                        // Opens the profile of the member the popup names, which need not be fid.
                        start(UserDelctivity.class, "memberId", memberId + "");
                    }

                    @Override
                    public void onShuaXin() {
                        // When the popup refreshes, the newest message is fetched so whatever it
                        // dropped into the chat shows in the list.
                        getHisMessge(1);
                    }

                    @Override
                    public void onClickChat(FlyUserBean chatuser) {
                    }

                    @Override
                    public void onClickZhaDan() {
                    }

                    @Override
                    public void onClickJiaYou() {
                    }

                    @Override
                    public void onClickNext() {
                    }
                })).show();
    }

    /** Coins bought through Alipay, as HotAirBallChatActivity.CoinAliPay: the order goes to the pay task, which answers. */
    private void coinAliPay(int appleId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("apple_id", appleId);
        new SubscriberRes<ArrayBean>(Net.getService().CoinAliPay(HttpUtils.getMap(map))) {
            @Override
            public void completeDialog() {
            }

            @Override
            public void onSuccess(ArrayBean bean) {
                // replaceAll drops every amp; so an escaped &amp; becomes &: a=1&amp;b=2 turns
                // into a=1&b=2 before reaching the pay task.
                String orderInfo = bean.sign.getOrderString().replaceAll("amp;", "");
                // payV2 blocks until the payment flow ends, so it runs on its own thread instead
                // of the main thread.
                new Thread(() -> new PayTask(activity).payV2(orderInfo, true)).start();
            }
        };
    }

    /** Verify me: already face-checked → its message, else the face check (HotAirBallChatActivity.onQurenzheng). */
    @Override
    public void onQurenzheng() {
        // Asks queryMembersIsAi about me, together with fid, before anything starts.
        com.ixvafen.gugu.presenter.network.Net.POST("user/queryMembersIsAi").params("memberId", SPUtils.getMemberId())
                .params("fid", fid).tag(this).execute(new ApiCallBack<MembersIsAiBean.DataBean>(null) {
                    @Override
                    public void onSuccess(MembersIsAiBean.DataBean data) {
                        // A misAi of 1 ends with the already-verified toast; any other value, or
                        // no data, goes on to the face check.
                        if (data != null && data.getMisAi() == 1) {
                            ToolsUtils.toast(activity, activity.getString(R.string.ninyitongguoaizhenshirenzheng));
                            return;
                        }
                        // The face SDK is set up with the license right before each check, so it
                        // is ready when FaceShibieActivity opens.
                        FaceSDKManager.getInstance().initialize(activity.getApplicationContext(), Config.licenseID, Config.licenseFileName);
                        // Request code 110 returns to the page's own result handling; this class's
                        // onActivityResult ignores it, since it acts on 10001 alone.
                        activity.startActivityForResult(new Intent(activity, FaceShibieActivity.class).putExtra("toor", 0)
                                .putExtra("Verify", 0).putExtra("fanhui", 3).putExtra("seniorVerify", 0), 110);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    @Override
    public void onCopyWechatID(String wechatId) {
        // An empty id copies nothing and shows no toast.
        if (!TextUtils.isEmpty(wechatId)) {
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", wechatId));
            ToolsUtils.toast(activity, activity.getString(R.string.GUGU_Successful_Copy));
        }
    }

    @Override
    public void onQiangRedBag(String redbagId) {
        // Request code 112 returns to the page; the other member's avatar, the packet id and fid
        // go along as extras.
        activity.startActivityForResult(new Intent(activity, SwitchWeixin2Activity.class).putExtra("otherIm", img)
                .putExtra("redbagId", redbagId).putExtra("fid", fid), 112);
    }

    @Override
    public void onLookStory(String storyId) {
        int id = 0;
        try {
            // parseInt also throws NumberFormatException for null, so a null id lands on 0 as
            // well, and so does "abc".
            id = Integer.parseInt(storyId);
        } catch (NumberFormatException e) {
            // no story: the detail opens on id 0, as HotAirBallChatActivity's
        }
        activity.startActivity(new Intent(activity, StoryDetailActivity.class).putExtra("storyId", id));
    }

    @Override
    public void onGentieClick(int chainId, int mId, int storyId, int labelId, String labelName) {
        // The story's member id goes in as fid, with followStoryId, the label and join_type 1 for
        // the release screen.
        activity.startActivity(new Intent(activity, ReleaseStoryActivity.class).putExtra("chainId", chainId).putExtra("fid", mId)
                .putExtra("followStoryId", storyId).putExtra("label", labelId).putExtra("labelName", labelName).putExtra("join_type", 1));
    }

    @Override
    public void onRedPackageLeft(GGMessage message) {
        // Packets on either side of the chat open the same way.
        onRedPackageRight(message);
    }

    /** A red packet's details, and opening it, which shows the amount, as HotAirBallChatActivity.getRedPackageDetail and QiangRedBag. */
    @Override
    public void onRedPackageRight(GGMessage message) {
        // The packet id travels in the message's extra; with none there is nothing to look up.
        if (TextUtils.isEmpty(message.getExtra())) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        // The extra must be a whole number here, where it is sent as an int; the open request
        // sends the same extra as the raw string.
        map.put("redPacketId", Integer.parseInt(message.getExtra()));
        new SubscriberRes<RedPackageDetailBean>(Net.getService().GetRedPacketDetail(HttpUtils.getMap(map))) {
            @Override
            public void onSuccess(RedPackageDetailBean bean) {
                // The popup's open action calls openSingleRedPacket: on success the popup shows
                // the returned money, on failure the server's message is toasted.
                packet = new RedPackagePop(activity, message, bean, () -> com.ixvafen.gugu.presenter.network.Net.POST("pay/openSingleRedPacket")
                        .params("memberId", SPUtils.getMemberId()).params("redPacketId", message.getExtra()).tag(this)
                        .execute(new ApiCallBack<OpenSingleRedPacketBean.DataBean>(null) {
                            @Override
                            public void onSuccess(OpenSingleRedPacketBean.DataBean data) {
                                packet.open(data.getMoney());
                            }

                            @Override
                            public void onError(int code, String msg) {
                                ToolsUtils.toast(activity, msg);
                            }
                        }));
                pop(packet);
            }

            @Override
            public void completeDialog() {
            }
        };
    }

    @Override
    public void onItemClick(long sentTime, boolean smallheart, MotionEvent event) {
    }

    /** A tapped voice row plays its recording (HotAirBallChatActivity's onClick1); other rows do nothing. */
    @Override
    public void onClick1(View iv, int position) {
        // RC:VcMsg is the object name row stored as the type, and only those rows hold a
        // VoiceMessage, so the cast comes after the check; positions outside messages are ignored.
        if (position >= 0 && position < messages.size() && "RC:VcMsg".equals(messages.get(position).getType())) {
            MediaManager.playSound(activity, ((VoiceMessage) messages.get(position).getContent()).getUri().toString(), null);
        }
    }

    @Override
    public void onLongClick(View iv, int position) {
    }

    /** The warning row's report: a screenshot of the page reports fid (type 5 with a picture), as HotAirBallChatActivity's. */
    @Override
    public void onJietuJubao() {
        View page = activity.getWindow().getDecorView();
        // The screenshot is the whole window at its current size, drawn into an ARGB_8888 bitmap.
        Bitmap shot = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(shot));
        // A random name in the cache directory keeps each report's file apart from earlier ones.
        File file = new File(activity.getCacheDir(), UUID.randomUUID() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            // If writing fails, no report is sent and nothing is shown.
            return;
        }
        // Type 5 with typeimg 1 sends the picture as the file part img next to fid, with empty
        // content; the result is toasted either way.
        com.ixvafen.gugu.presenter.network.Net.POST("user/ReportMan").params("memberId", SPUtils.getMemberId()).params("fid", fid)
                .params("content", "").params("type", "5").params("typeimg", "1").addFile("img", file.getName(), file).tag(this)
                .execute(new ApiCallBack<String>(null) {
                    @Override
                    public void onSuccess(String data) {
                        ToolsUtils.toast(activity, activity.getString(R.string.jubaochenggong));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToolsUtils.toast(activity, msg);
                    }
                });
    }

    @Override
    public void onBlack() {
    }

    @Override
    public void onCreateTask() {
    }

    /** A tapped gift row plays the gift's animation (its extra) in the page's iv_svga, as HotAirBallChatActivity.handleSVGA. */
    @Override
    public void onGiftClick(GGMessage message) {
        // The animation view is looked up in the activity, so the page's layout must contain
        // iv_svga.
        SVGAImageView svga = activity.findViewById(R.id.iv_svga);
        try {
            // The extra holds the animation's URL, as giftSend stores the gift's svga there; an
            // extra that is not a URL just prints a stack trace and nothing plays.
            new SVGAParser(activity).decodeFromURL(new URL(message.getExtra()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity entity) {
                    svga.setVideoItem(entity);
                    // true starts playback from frame 0.
                    svga.stepToFrame(0, true);
                }

                @Override
                public void onError() {
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /** Shows this panel of the More panel's (music or contacts) and hides the other, or hides it when it shows. */
    private boolean panel(View tapped, int shown, int hidden) {
        // Example: the first tap of music hides layout_tonxunlu, flips layout_music and finds
        // music_recyclerview without an adapter, so it returns true; once built, later taps return
        // false.
        View root = tapped.getRootView();
        View panel = root.findViewById(shown);
        root.findViewById(hidden).setVisibility(View.GONE);
        panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // The result tells whether the matching list still lacks an adapter, not whether the panel
        // is now visible.
        return ((RecyclerView) root.findViewById(shown == R.id.layout_music ? R.id.music_recyclerview : R.id.rv_tongxunlu)).getAdapter() == null;
    }

    /** The music host's top list (MyConversationFragment.initMusic): a song's Send sends it to fid as type 5. */
    private void music(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        BaseAdapter<MusicTopBean.PlaylistBean.TracksBean> songs = new BaseAdapter<MusicTopBean.PlaylistBean.TracksBean>(R.layout.item_music) {
            @Override
            protected void convert(BaseViewHolder helper, MusicTopBean.PlaylistBean.TracksBean item) {
                Glide.with(activity).load(item.getAl().getPicUrl()).into((ImageView) helper.getView(R.id.image));
                // The first listed artist's name, or empty when the track has none.
                String singer = item.getAr() != null && !item.getAr().isEmpty() ? item.getAr().get(0).getName() : "";
                helper.setText(R.id.music_name, item.getName() + "").setText(R.id.music_author, singer);
                // A tapped cover chooses the song (a second tap lets it go): the chosen one shows its Send.
                helper.setGone(R.id.iv_music_send, item.isPlaying()).setGone(R.id.layout_tv, !item.isPlaying());
                helper.getView(R.id.image).setOnClickListener(v -> {
                    // Tapping the chosen song un-chooses it; tapping another moves the choice
                    // there, since every song is cleared first.
                    boolean choose = !item.isPlaying();
                    for (MusicTopBean.PlaylistBean.TracksBean song : getData()) song.setPlaying(false);
                    item.setPlaying(choose);
                    notifyDataSetChanged();
                    // null pauses the player; an id fetches that song's url and plays it.
                    play(choose ? item.getId() + "" : null);
                });
                helper.getView(R.id.iv_music_send).setOnClickListener(v -> {
                    GGMessage content = GGMessage.obtain("");
                    // The extra packs four fields joined by the separator: id, cover URL, name,
                    // singer. Example: id 7, name A, singer B gives
                    // 7GUGUMUSICSEPERATOR<cover>GUGUMUSICSEPERATORAGUGUMUSICSEPERATORB.
                    content.setExtra(item.getId() + "GUGUMUSICSEPERATOR" + item.getAl().getPicUrl() + "GUGUMUSICSEPERATOR" + item.getName() + "GUGUMUSICSEPERATOR" + singer);
                    content.setType(5);
                    send(content, null);
                });
            }
        };
        // Bound before the request, so the reply's setNewData fills a list already attached to the
        // view.
        songs.bindToRecyclerView(list);
        // Asks the music host's top/list with idx 31 and shows its tracks; an error leaves the
        // list empty.
        com.ixvafen.gugu.network.Net.GET("top/list").baseUrl(MyConversationFragment.musicBase).normalParam("idx", "31")
                .execute(new com.ixvafen.gugu.network.callBack.ApiCallBack<MusicTopBean>(null) {
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(MusicTopBean data) {
                        songs.setNewData(data.getPlaylist().getTracks());
                    }
                });
    }

    /** Plays the song of this id through the music player (MyConversationFragment.getMusicUrl, playingMusic), or pauses it for null. */
    private void play(String id) {
        MusicService.MusicBinder player = FloatPermissionManager.getInstance().getMusicBinder();
        // Without a player binder nothing happens, not even a pause.
        if (player == null) return;
        // Pausing first stops the current song whether or not a new one follows.
        player.pause();
        if (id == null) return;
        com.ixvafen.gugu.network.Net.GET("song/url").baseUrl(MyConversationFragment.musicBase).normalParam("id", id)
                .execute(new com.ixvafen.gugu.network.callBack.ApiCallBack<SongBean>(null) {
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(SongBean data) {
                        // An empty reply leaves the player paused.
                        if (data.getData() == null || data.getData().isEmpty()) return;
                        ItemMusicBean song = new ItemMusicBean();
                        song.setId(id);
                        song.setUrl(data.getData().get(0).getUrl());
                        // Each play replaces the whole playlist with this one song.
                        player.setPlaylist(new ArrayList<>(Collections.singletonList(song)));
                        player.play();
                    }
                });
    }

    /**
     * The five contact ways kept for this chat (MyConversationFragment.initTontxunlu): a saved one goes into the input
     * as "name:value", an unsaved one or its edit opens ContractCenterDialog, which adds or edits it.
     */
    private void contacts(RecyclerView list, EditText input) {
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        contacts = new BaseAdapter<ContractBean>(R.layout.item_contract) {
            @Override
            protected void convert(BaseViewHolder helper, ContractBean item) {
                // A way counts as saved once it has contract text; an unsaved row shows its label
                // and the add mark instead.
                boolean saved = !TextUtils.isEmpty(item.getContract());
                helper.setImageResource(R.id.icon, item.getImage()).setGone(R.id.iadd, !saved);
                helper.setText(R.id.tv_content, saved ? item.getContract() : activity.getString(item.getName()));
                // The edit icon opens the dialog whether the way is saved or not.
                helper.getView(R.id.iv_edit).setOnClickListener(v -> editContact(item));
            }
        };
        contacts.bindToRecyclerView(list);
        List<ContractBean> ways = new ArrayList<>();
        // Builds five rows with types 1 to 5 in order, so type n sits at index n-1, which
        // getContact relies on.
        for (int i = 1; i <= 5; i++) {
            ways.add(new ContractBean(ContractResUtils.getImageRes(activity, "t" + i), ContractResUtils.getContractText(activity, "c" + i), i));
        }
        contacts.setNewData(ways);
        contacts.setOnItemClickListener((adapter, row, position) -> {
            ContractBean item = contacts.getItem(position);
            // A contactId above 0 means the server holds this way, and its label and value are
            // appended: input "hi" with label L and value 123 becomes "hiL:123".
            if (item.getContactId() > 0) {
                input.setText(input.getText().toString() + activity.getString(item.getName()) + ":" + item.getContract());
            } else {
                editContact(item);
            }
        });
        // Fills the rows from the server once they are bound.
        getContact();
    }

    private void editContact(ContractBean item) {
        ContractCenterDialog dialog = new ContractCenterDialog(activity, item);
        // An id above 0 edits the way, otherwise it is added; either way the rows reload after the
        // server answers.
        dialog.setAddCallBack(bean -> contact(bean.getContactId() > 0 ? "talk/EditContact" : "talk/AddContact", bean));
        pop(dialog);
    }

    /** Adds (talk/AddContact) or edits (talk/EditContact) a contact way kept for this chat, then reloads them. */
    private void contact(String path, ContractBean bean) {
        // memberId is fid, so the ways are kept under the other member; contactId goes as a
        // string, not above 0 for a new way.
        com.ixvafen.gugu.network.Net.POST(path).params("memberId", fid).params("type", bean.getType() + "")
                .params("content", bean.getContract()).params("contactId", bean.getContactId() + "").tag(this)
                .execute(new com.ixvafen.gugu.network.callBack.ApiCallBack<String>(null) {
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(String data) {
                        getContact();
                    }
                });
    }

    /** The contact ways kept for this chat (talk/GetContact) into their rows, by type. */
    private void getContact() {
        com.ixvafen.gugu.network.Net.POST("talk/GetContact").params("memberId", fid).tag(this)
                .execute(new com.ixvafen.gugu.network.callBack.ApiCallBack<ContactBean>(null) {
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(ContactBean data) {
                        // A missing result list counts as empty and leaves the rows as they are.
                        for (ContactBean.ResultBean saved : data.getResult() == null ? new ArrayList<ContactBean.ResultBean>() : data.getResult()) {
                            // Type n fills row n-1: a saved type 3 lands in the third row built in
                            // contacts.
                            contacts.getData().get(saved.getType() - 1).setContract(saved.getContent());
                            contacts.getData().get(saved.getType() - 1).setContactId(saved.getContactId());
                        }
                        contacts.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The gift panel (fl_liwu), as HotAirBallChatActivity's: its pages GiftFragment and ChongZhiFragment, the balance,
     * and Send, which gives the chosen gift or buys the chosen coins; shown or hidden by the More panel's Gift.
     */
    private void gifts(View root) {
        View panel = root.findViewById(R.id.fl_liwu);
        // Each call toggles the panel; the setup below runs only on the first.
        panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // giftPages doubles as the marker that the pager, its pages and the balance view are
        // already set up.
        if (giftPages != null) return;
        coins = root.findViewById(R.id.tv_gugubi);
        TextView title = root.findViewById(R.id.tv_gitt_title), send = root.findViewById(R.id.tv_send);
        View recharge = root.findViewById(R.id.ll_chongzhi);
        giftPages = root.findViewById(R.id.viewpager);
        // Inside a fragment the child fragment manager owns the pages, so they follow the fragment
        // rather than the activity.
        MyViewPagerAdapter pages = new MyViewPagerAdapter(fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager());
        pages.addFragment(new GiftFragment());
        pages.addFragment(new ChongZhiFragment());
        // With two pages and a limit of 2, neither page is torn down while the other shows, so
        // both keep their choices.
        giftPages.setOffscreenPageLimit(2);
        giftPages.setAdapter(pages);
        giftPages.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0, the gift page, shows the gift title, the recharge shortcut and the send
                // text; page 1 shows the recharge title and text and hides the shortcut.
                title.setText(position == 0 ? R.string.liwu2 : R.string.gugubi_recharge);
                recharge.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                send.setText(position == 0 ? R.string.send_now : R.string.gift_recharge);
            }
        });
        // Runs after coins is assigned, since the reply writes into it.
        getMyCoinDetail();
    }

    /** The gift chosen on the gift page. */
    @Subscriber
    public void onEventMainThread(LiWuBean chosen) {
        // Kept until giftSend reads it; a later choice replaces it.
        gift = chosen;
    }

    /** The coin meal chosen on the recharge page. */
    @Subscriber
    public void onEventMainThread(GuGuBiBean chosen) {
        meal = chosen;
    }

    private void getMyCoinDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        new SubscriberRes<MyAccountBean>(Net.getService().GetMyCoinDetail(HttpUtils.getMap(map))) {
            @Override
            public void completeDialog() {
            }

            @Override
            public void onSuccess(MyAccountBean data) {
                // Writes remain_coin into the balance view that gifts set up.
                coins.setText("" + data.remain_coin);
            }
        };
    }

    /**
     * Send on the gift page: the chosen gift paid with coins (work/CoinPay; too few turn to the recharge page), then sent
     * to fid as type 24 and recorded (order/SendGift); on the recharge page, the chosen coins bought (BuyJinBiPop).
     */
    private void giftSend() {
        // Page 1 is the recharge page, where Send buys the chosen coin meal instead of giving a
        // gift.
        if (giftPages.getCurrentItem() == 1) {
            if (meal == null) ToolsUtils.toast(activity, activity.getString(R.string.send_select_rechage));
            else pop(new BuyJinBiPop(activity, new BuyJinBiPop.OnConfirmListener() {
                @Override
                public void onAlipayClick() {
                    // Buys the chosen meal's appleId through coinAliPay, the same path the
                    // exchange popup uses.
                    coinAliPay(meal.getAppleId());
                }

                @Override
                public void onWxClick() {
                }
            }));
            return;
        }
        if (gift == null) {
            ToolsUtils.toast(activity, activity.getString(R.string.send_select));
            return;
        }
        // Copied so a gift chosen while CoinPay is pending does not change what gets sent and
        // recorded.
        LiWuBean sent = gift;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("fid", fid);
        map.put("giftId", sent.getId());
        new SubscriberRes<String>(Net.getService().CoinPay(HttpUtils.getMap(map))) {
            @Override
            public void completeDialog() {
                giftPages.setCurrentItem(1);
            }

            @Override
            public void onSuccess(String data) {
                GGMessage message = GGMessage.obtain("");
                // The gift's url is the message content and its svga the extra, which onGiftClick
                // later plays; type 24 is the gift message type.
                message.setContent(sent.getUrl());
                message.setExtra(sent.getSvga());
                message.setType(24);
                send(message, null);
                // Once the send has started, SendGift records the gift, and on success the balance
                // is reloaded.
                com.ixvafen.gugu.presenter.network.Net.POST("order/SendGift").params("giftId", "" + sent.getId())
                        .params("memberId", SPUtils.getMemberId()).params("fid", fid).tag(this).execute(new ApiCallBack<String>(null) {
                            @Override
                            public void onError(int code, String msg) {
                            }

                            @Override
                            public void onSuccess(String data) {
                                getMyCoinDetail();
                            }
                        });
            }
        };
    }
}
