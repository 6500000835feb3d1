/*
 * Builds a chat page from six string arguments and hands nearly all behaviour to one ChatTools.
 * getNewFragment stores the arguments; initView, after the views exist, reads fid, img and
 * pairTime, creates tools with the list, its refresh layout and the recorder button, then gives it
 * the avatar and emoji views. Incoming messages, activity results and taps are then forwarded to
 * that same tools object, so initView has to run before any of them arrive.
 */
package com.ixvafen.gugu.fragment;

import android.content.Intent;
import android.os.Bundle;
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

import com.green.hand.library.widget.EmojiBoard;
import com.opensource.svgaplayer.SVGAImageView;
import com.shehuan.niv.NiceImageView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.chat.ChatTools;
import com.ixvafen.gugu.view.customView.AudioRecorderButton;
import com.ixvafen.gugu.view.customView.Love;
import com.ixvafen.gugu.view.customView.RainView;
import com.ixvafen.gugu.widget.PoolBallView;

import io.rong.imlib.model.Message;


import org.simple.eventbus.Subscriber;

/**
 * The chat page of NewChatActivity with one member (fid): the two avatars, the input bar and its
 * panels (voice, emoji, more), and the messages with fid (the last ones from the IM on open, then
 * those sent or received here). The messages and the tools are ChatTools', which ChatNewVsActivity shares.
 */
public class NewChatFragment extends BaseFragment {
    /**
     * Views of fragment_new_chat. This class uses tvAddTime, listview, swipe_refresh_layout_chat,
     * id_recorder_button, imgVs_left_img, imgVs_right_img, emojiB and etContent directly, and
     * hands all but tvAddTime to ChatTools.
     */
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

    /**
     * Null until initView runs; each handler below goes through it.
     */
    private ChatTools tools;

    /**
     * Arguments go into a Bundle set with setArguments, so the framework keeps them when it
     * recreates the fragment; any of the six may be null.
     */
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
        // Without arguments an empty Bundle is used, so each getString below returns null instead
        // of failing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // A missing pairTime shows as empty text.
        tvAddTime.setText(args.getString("pairTime") == null ? "" : args.getString("pairTime"));
        tools = new ChatTools(getActivity(), this, args.getString("fid"), args.getString("img"), listview, swipe_refresh_layout_chat, id_recorder_button);
        tools.avatars(imgVs_left_img, imgVs_right_img);
        tools.emoji(emojiB, etContent);
    }

    /** A message BaseApp's receive listener posts: one of this pair's shows at the end of the list. */
    @Subscriber
    public void onEventMainThread(Message message) {
        // listview is null before the views are bound, so a message posted then is dropped rather
        // than passed to tools.
        if (listview != null) tools.received(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and data go to tools; resultCode is not passed on.
        tools.onActivityResult(requestCode, data);
    }

    public void onViewClicked(View view) {
        // The voice button opens llYuyin through showPanel with itself as the trigger; every other
        // tapped view is passed to tools.onClick.
        if (view.getId() == R.id.imgYuyin) {
            tools.showPanel(view, R.id.llYuyin);
        } else {
            tools.onClick(view);
        }
    }
}
