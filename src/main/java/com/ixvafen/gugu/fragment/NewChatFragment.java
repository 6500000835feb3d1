package com.ixvafen.gugu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.green.hand.library.widget.EmojiBoard;
import com.opensource.svgaplayer.SVGAImageView;
import com.shehuan.niv.NiceImageView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.SwitchWeixinActivity;
import com.ixvafen.gugu.adapter.ChatNewVsListAdapter;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.ChatVsMessgeBean;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.view.customView.AudioRecorderButton;
import com.ixvafen.gugu.view.customView.Love;
import com.ixvafen.gugu.view.customView.RainView;
import com.ixvafen.gugu.widget.PoolBallView;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * The chat page of NewChatActivity with one member (fid): the two avatars, the input bar and its
 * panels (voice, emoji, more), and the messages with fid (the last ones from the IM on open, then
 * those sent or received here). Typed text is sent to fid as a private text message.
 */
public class NewChatFragment extends BaseFragment {
    Love llBg;
    RelativeLayout re_hudong_shou;
    TextView txt_hudong_shou;
    RelativeLayout llTwoImg;
    ImageView imgVs_left_img;
    ImageView imgVs_right_img;
    ImageView img_gugu;
    RelativeLayout fragmentChat;
    TextView tvAddTime;
    SwipeRefreshLayout swipe_refresh_layout_chat;
    RecyclerView listview;
    ImageView imgYuyin;
    AudioRecorderButton id_recorder_button;
    EditText etContent;
    ImageView imgBiaoqing;
    EmojiBoard emojiB;
    ImageView imgAdd;
    ImageView imgSend;
    LinearLayout llAnniu;
    TextView txtAnzhushuohua;
    NiceImageView imgSendvioce;
    TextView txtBiansheng;
    TextView txtYuyin;
    TextView txtLuyin;
    LinearLayout llYuyin;
    LinearLayout llDibu;
    LinearLayout layoutTX;
    RecyclerView txRecyclerview;
    LinearLayout layoutMusic;
    RecyclerView musicRecyclerview;
    LinearLayout layoutLW;
    TextView txtLiwu;
    GridView gridView;
    ImageView imgDongtu;
    LinearLayout llJianli;
    TextView txtFajianli;
    TextView txtQiujianli;
    TextView txtHuati;
    RelativeLayout re_Pikaqiu1;
    ImageView imgPikaqiu;
    RelativeLayout reBiaoqing1;
    LinearLayout llAdd;
    LinearLayout llAdd1;
    LinearLayout ll_wancheng_AI;
    LinearLayout ll_yaoqingduifang_Ai;
    ImageView img_zan;
    RelativeLayout re_jiaohuanweixin;
    ImageView img_weixin_jiaohuan;
    ImageView img_changyongyu;
    LinearLayout ll_changyongyu;
    RecyclerView recyclerview_changyongyu;
    RainView rainHongbao;
    SVGAImageView ivSvga;
    PoolBallView poolBall;
    FrameLayout flLiwu;
    TextView tvGittTitle;
    TextView tvGugubi;
    ViewPager viewpager;
    TextView tvSend;
    LinearLayout llChongzhi;
    View view_bg;

    private String fid;
    private String img;
    private final List<ChatVsMessgeBean> messages = new ArrayList<>();
    private ChatNewVsListAdapter adapter;

    public static NewChatFragment getNewFragment(String fid, String img, String title, String isHideMap, String isnew, String pairTime) {
        NewChatFragment fragment = new NewChatFragment();
        Bundle args = new Bundle();
        args.putString("fid", fid);
        args.putString("img", img);
        args.putString("title", title);
        args.putString("isHideMap", isHideMap);
        args.putString("isnew", isnew);
        args.putString("pairTime", pairTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_chat;
    }

    @Override
    public void initView() {
        Bundle args = getArguments();
        fid = args == null ? null : args.getString("fid");
        img = args == null ? null : args.getString("img");
        if (args != null) {
            TextUtil.getImagePath(getContext(), args.getString("img"), imgVs_right_img, 1);
            tvAddTime.setText(args.getString("pairTime") == null ? "" : args.getString("pairTime"));
        }
        emojiB.setItemClickListener(new EmojiBoard.OnEmojiItemClickListener() {
            @Override
            public void onClick(String code) {
                if ("/DEL".equals(code)) {
                    int end = etContent.getSelectionStart();
                    if (end > 0) etContent.getText().delete(end - 1, end);
                } else {
                    etContent.getText().insert(etContent.getSelectionStart(), code);
                }
            }
        });
        listview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new ChatNewVsListAdapter(getContext(), messages);
        listview.setAdapter(adapter);
        getHisMessge();
    }

    /** The pair's last 10 messages from the IM, oldest first, as HotAirBallChatActivity.getHisMessge lists them. */
    private void getHisMessge() {
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, fid, -1, 10, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> history) {
                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, fid, null);
                Collections.reverse(history);
                for (Message message : history) {
                    show(message);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /** A message BaseApp's receive listener posts: one of this pair's shows at the end of the list. */
    @Subscriber
    public void onEventMainThread(Message message) {
        if (message.getTargetId().equals(fid)) {
            show(message);
        }
    }

    /** Adds a message at the end of the list (the sender's avatar beside it) and scrolls to it, while the page is bound. */
    private void show(Message message) {
        if (listview == null) return;
        ChatVsMessgeBean bean = new ChatVsMessgeBean();
        bean.setSenderUserId(message.getSenderUserId());
        bean.setTargetId(message.getTargetId());
        bean.setMessageId(message.getMessageId());
        bean.setMessageDirection(message.getMessageDirection());
        bean.setSentTime(message.getSentTime());
        bean.setType(message.getObjectName());
        bean.setContent(message.getContent());
        bean.setImg(TextUtil.getImagePaths(message.getSenderUserId().equals(fid) ? img : (String) SPUtils.get(getContext(), "img1", "")));
        adapter.addMessage(bean);
        listview.scrollToPosition(adapter.getItemCount() - 1);
    }

    /** Shows one of the input bar's panels (or none) and hides the others. */
    private void showPanel(View panel) {
        boolean open = panel != null && panel.getVisibility() != View.VISIBLE;
        emojiB.setVisibility(open && panel == emojiB ? View.VISIBLE : View.GONE);
        llAdd.setVisibility(open && panel == llAdd ? View.VISIBLE : View.GONE);
        llYuyin.setVisibility(open && panel == llYuyin ? View.VISIBLE : View.GONE);
        ll_changyongyu.setVisibility(open && panel == ll_changyongyu ? View.VISIBLE : View.GONE);
    }

    private void sendText() {
        String text = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(fid)) return;
        Message message = Message.obtain(fid, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text));
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                etContent.setText("");
                show(message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                toastShow(getString(R.string.Please_connect_network));
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgSend:
            case R.id.tv_send:
                sendText();
                break;
            case R.id.imgBiaoqing:
                showPanel(emojiB);
                break;
            case R.id.imgAdd:
                showPanel(llAdd);
                break;
            case R.id.imgYuyin:
                showPanel(llYuyin);
                break;
            case R.id.img_changyongyu:
                showPanel(ll_changyongyu);
                break;
            case R.id.etContent:
            case R.id.view_bg:
                showPanel(null);
                break;
            case R.id.img_weixin_jiaohuan:
                startActivity(new Intent(getActivity(), SwitchWeixinActivity.class).putExtra("fid", fid));
                break;
            default:
                break;
        }
    }
}
