package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.green.hand.library.widget.EmojiBoard;
import com.ixvafen.gugu.view.customView.AudioRecorderButton;
import com.ixvafen.gugu.view.customView.Love;
import com.ixvafen.gugu.view.customView.RainView;
import com.shehuan.niv.NiceImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

/**
 * Private chat with one user, opened by the like, visitor, notice and waiter lists with the
 * extras fid (the other user's id), img (avatar url), title (name), isHideMap and isnew. Written
 * from its ButterKnife binding: the views are bound by ChatNewVsActivity_ViewBinding, and every
 * click it wires arrives at onViewClicked.
 */
public class ChatNewVsActivity extends BasesActivity {
    Love llBg;
    RelativeLayout re_hudong_shou;
    TextView txt_hudong_shou;
    ImageView imgPingjia;
    ImageView imgOur_story;
    ImageView imgTouxiang;
    ImageView img_miandarao2;
    ImageView imgMap_chatvs;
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
    ImageView img_lvsedunpai;
    ImageView img_zan;
    RelativeLayout re_jiaohuanweixin;
    ImageView img_weixin_jiaohuan;
    TabLayout tabLayoutChatvs;
    RelativeLayout re_kefuwenti;
    ViewPager viewpagerChatvs;
    TextView txtShipinjieshao;
    ImageView img_changyongyu;
    LinearLayout ll_changyongyu;
    RecyclerView recyclerview_changyongyu;
    RainView rainHongbao;
    View view_bg;
    FrameLayout flLiwu;
    TextView tvGittTitle;
    TextView tvGugubi;
    ViewPager viewpager;
    TextView tvSend;
    LinearLayout llChongzhi;

    private String fid;
    private String img;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_new_vs;
    }

    @Override
    protected void initView() {
        fid = getIntent().getStringExtra("fid");
        img = getIntent().getStringExtra("img");
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(img)) {
            Glide.with(this).load(img).apply(RequestOptions.circleCropTransform()).into(imgTouxiang);
        }
        TextView titleView = (TextView) findViewById(R.id.title);
        titleView.setText(title);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.imgSend:
                sendText(etContent.getText().toString());
                break;
            case R.id.imgBiaoqing:
                emojiB.setVisibility(emojiB.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                llAdd.setVisibility(View.GONE);
                break;
            case R.id.imgAdd:
                llAdd.setVisibility(llAdd.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                emojiB.setVisibility(View.GONE);
                break;
            case R.id.imgYuyin:
                // Switches between typing and the hold-to-talk button.
                boolean voice = id_recorder_button.getVisibility() != View.VISIBLE;
                id_recorder_button.setVisibility(voice ? View.VISIBLE : View.GONE);
                etContent.setVisibility(voice ? View.GONE : View.VISIBLE);
                break;
            case R.id.img_changyongyu:
                ll_changyongyu.setVisibility(ll_changyongyu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.img_weixin_jiaohuan:
                startActivity(new Intent(this, SwitchWeixinActivity.class).putExtra("fid", fid));
                break;
        }
    }

    /** Sends a non-empty text to fid as a private RongCloud message and clears the input on success. */
    private void sendText(String content) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(fid)) {
            return;
        }
        Message message = Message.obtain(fid, Conversation.ConversationType.PRIVATE, TextMessage.obtain(content));
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                etContent.setText("");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                showToast(getString(R.string.fasongshibaiqingjianchawangluo));
            }
        });
    }

    /**
     * Reloads the chat with fid from the IM client, newest first, 20 messages a page up to page
     * (1 after the waiter posted an answer), and ends the pull-to-refresh. The screen has no message
     * list to show them in yet.
     */
    public void GetHeatHistory(int page) {
        if (TextUtils.isEmpty(fid)) {
            return;
        }
        RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, fid, -1, 20 * page,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        swipe_refresh_layout_chat.setRefreshing(false);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        swipe_refresh_layout_chat.setRefreshing(false);
                    }
                });
    }
}
