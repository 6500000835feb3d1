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

import com.ixvafen.gugu.chat.ChatTools;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.simple.eventbus.Subscriber;

import java.util.List;

/**
 * Private chat with one user, opened by the like, visitor, notice and waiter lists with the
 * extras fid (the other user's id), img (avatar url), title (name), isHideMap and isnew. The
 * views are bound by ChatNewVsActivity_ViewBinding, and every
 * click it wires arrives at onViewClicked. The messages and the chat tools are ChatTools', shared with the messages
 * tab's NewChatFragment; the header (rate, our story, avatar, map, video) is this screen's own.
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
    private ChatTools tools;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_new_vs;
    }

    @Override
    protected void initView() {
        fid = getIntent().getStringExtra("fid");
        String img = getIntent().getStringExtra("img");
        if (!TextUtils.isEmpty(img)) {
            Glide.with(this).load(img).apply(RequestOptions.circleCropTransform()).into(imgTouxiang);
        }
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        tools = new ChatTools(this, null, fid, img, listview, swipe_refresh_layout_chat, id_recorder_button);
        tools.avatars(imgVs_left_img, imgVs_right_img);
        tools.emoji(emojiB, etContent);
    }

    /** A message BaseApp's receive listener posts: one of this pair's shows at the end of the list. */
    @Subscriber
    public void onEventMainThread(Message message) {
        tools.received(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        tools.onActivityResult(requestCode, data);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.imgYuyin:
                // Switches between typing and the hold-to-talk button.
                boolean voice = id_recorder_button.getVisibility() != View.VISIBLE;
                id_recorder_button.setVisibility(voice ? View.VISIBLE : View.GONE);
                etContent.setVisibility(voice ? View.GONE : View.VISIBLE);
                break;
            case R.id.img_Pingjia:
                startActivity(new Intent(this, CommentActivity.class).putExtra("memberId", fid));
                break;
            case R.id.img_our_story:
                startActivity(new Intent(this, OurStoryActivity.class).putExtra("fid", fid)
                        .putExtra("fidImg", getIntent().getStringExtra("img")).putExtra("fidName", getIntent().getStringExtra("title")));
                break;
            case R.id.imgMap_chatvs:
                // As ConversationActivity's map: a member who hides the location gets its tip instead.
                if ("1".equals(getIntent().getStringExtra("isHideMap"))) {
                    showToast(getString(R.string.Hidden_location_tip));
                } else {
                    startActivity(new Intent(this, NearMapActivity.class).putExtra("fid", fid));
                }
                break;
            case R.id.txtShipinjieshao:
                startActivity(new Intent(this, VideoPlayActivity.class));
                break;
            default:
                tools.onClick(view);
                break;
        }
    }

    /**
     * Reloads the chat with fid from the IM client, newest first, 20 messages a page up to page
     * (1 after the waiter posted an answer), and ends the pull-to-refresh; the list already shows
     * the messages as they come.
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
