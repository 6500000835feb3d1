/*
 * Renders a chat conversation in an AdapterView, drawing each ChatVsMessgeBean on the left or
 * right half of item_chat_vs. The side depends on whether the bean's sender id equals the memberId
 * stored in SPUtils. getView inflates a row once and caches its children in ViewHolder. On every
 * bind it hides all content views of the chosen side, then shows and fills only those the message
 * type needs, including the GGMessage subtypes selected by getType. Some subtypes read LitePal
 * records, post a network request or send a RongIM message. Taps go to the host through
 * OnPlayClickListener or start activities, and bofang hands a song to FloatingMusicService.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.ChatSendJianliActivity;
import com.ixvafen.gugu.activity.StoryDetailActivity;
import com.ixvafen.gugu.activity.WebViewActivity;
import com.ixvafen.gugu.bean.ChatJianliBean;
import com.ixvafen.gugu.bean.ChatJianliStatePal;
import com.ixvafen.gugu.bean.ChatLiwuPhotoLitePal;
import com.ixvafen.gugu.bean.ChatVsMessgeBean;
import com.ixvafen.gugu.bean.GetStoryChainListBean;
import com.ixvafen.gugu.bean.MainMusicPalyerBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.ResizableImageView;
import com.ixvafen.gugu.service.FloatingMusicService;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.GlideLoadUtils;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.JsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.util.WrapContentLinearLayoutManager;
import com.ixvafen.gugu.view.RoundProgressBar;
import com.ixvafen.gugu.view.customView.GlideCircleTransformWithBorder;
import com.ixvafen.gugu.view.customView.RoundRelativeLayout;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.litepal.LitePal;

/**
 * Description:自定义的聊天列表适配器
 */
public class ChatNewVsAdapter extends BaseAdapter {
    /**
     * Used for inflation, resources, SPUtils reads, Glide loads and for starting activities and
     * services from row clicks and from bofang.
     */
    private Context context;
    /**
     * Optional host callback set through setOnPlayClickListener. Every use checks it for null at
     * the moment of the tap, so rows still bind without one, but heart taps and story actions then
     * do nothing.
     */
    OnPlayClickListener onItemPlayClick;
    /**
     * Backing list kept by reference as passed to the constructor. getCount, getItem and getView
     * index it directly, so changes the owner makes appear after notifyDataSetChanged, and the
     * small-heart tap writes its flag straight into these beans.
     */
    private List<ChatVsMessgeBean> datas;
    /**
     * Read once in the constructor from the SPUtils key "mode". Empty or "friend" hides the floor
     * numbers. Any other value numbers the rows from 1.
     */
    private String mode;//模式
    /**
     * 60% of the screen width in pixels. Text bubbles are this minus mMinItemWidth wide, and voice
     * bars grow by a sixtieth of it per unit of duration.
     */
    private int mMaxIItemWidth;
    /**
     * 15% of the screen width in pixels. It is the base width of a voice bar and is subtracted
     * from the maximum to size text bubbles.
     */
    private int mMinItemWidth;
    /**
     * Scratch list shared by every row for subtype 12. Each such bind clears and refills it, and
     * only its items copied into that row's own datalist reach the row's adapter, so rows never
     * share list contents through this field.
     */
    private List<ChatJianliBean.JianliBean> list = new ArrayList<>();
    /**
     * Last MotionEvent seen on any row's small-heart icon. The touch listener writes it and the
     * next heart click passes it to onItemClick, so it is shared across all rows.
     */
    MotionEvent event1;
    /**
     * Set once in the constructor: 2 when the stored language is zh-CN or zh-TW, otherwise 1. It
     * chooses between the _cn and _en expired-story images.
     */
    private int yuyanType = 0;
    /**
     * Overwritten with position + 1 on each bind just before that value is shown as the floor
     * number, so it holds the last bound row's number, not a count.
     */
    private int poscount = 0;

    /**
     * Reads mode and language from SPUtils once, so later changes there do not reach an existing
     * adapter. The widths come from the default display: on a 1080 px wide screen mMaxIItemWidth
     * is 648 and mMinItemWidth is 162, which makes text bubbles 486 px wide.
     */
    public ChatNewVsAdapter(Context context, List<ChatVsMessgeBean> datas) {
        this.context = context;
        this.datas = datas;
        // A missing key gives the default "", which the floor-number logic treats like "friend".
        mode = (String) SPUtils.get(context, "mode", "");
        String language = (String) SPUtils.get(context, "str_language", "en");
        yuyanType = ("zh-CN".equals(language) || "zh-TW".equals(language)) ? 2 : 1;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the DisplayMetrics with the display size in pixels. Only widthPixels is
        // used.
        wm.getDefaultDisplay().getMetrics(metrics);
        int mScreenWidth = metrics.widthPixels;

        mMaxIItemWidth = (int) (mScreenWidth * 0.6f);
        mMinItemWidth = (int) (mScreenWidth * 0.15f);
    }

    /**
     * Turns a "#"-prefixed hex string into an ARGB int after dropping its first character. A
     * string longer than seven characters is read with its own alpha, so "#4D000000" gives
     * 0x4D000000. Shorter strings are read as RRGGBB and OR-ed onto an opaque 0xFF000000, so
     * "#FF8800" gives 0xFFFF8800. Characters that are not hex digits make parseInt or parseLong
     * throw NumberFormatException.
     */
    private int StringtoColor(String vars) {
        if (!TextUtils.isEmpty(vars)) {
            if (vars.length() > 7) {
                String colorHex = vars.substring(1);
                int color = 0;
                //convert hex to int
                color |= (int) Long.parseLong(colorHex, 16);
                return color;
            } else {
                String colorHex = vars.substring(1);
                int color = 0xFF000000;
                //convert hex to int
                color |= Integer.parseInt(colorHex, 16);
                return color;
            }

        } else {
            String colorHex = vars.substring(1);
            int color = 0xFF000000;
            //convert hex to int
            color |= Integer.parseInt(colorHex, 16);
            return color;
        }
    }

    /**
     * Before Android 6.0 (M), drawing over other apps is granted at install time, so only M and
     * later ask Settings.canDrawOverlays.
     */
    private boolean hasOverlayPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * Plays a song in the floating player. If FloatingMusicService.isStarted, the four song fields
     * go out in a broadcast with "bofang" set to "1", and the method returns. Otherwise overlay
     * permission is required. Without it, on M and later a confirm dialog offers the system
     * overlay screen for this package and nothing is started, so the user has to tap the song
     * again after granting. With permission, the service is started with the same four extras.
     */
    public void bofang(MainMusicPalyerBean mainMusicPalyerBean) {
        int sdkInt = Build.VERSION.SDK_INT;

        if (FloatingMusicService.isStarted) {
            Intent intent = new Intent("com.example.gugu3");
            intent.putExtra("bofang", "1");

            intent.putExtra("songId", mainMusicPalyerBean.getSongId());
            intent.putExtra("songName", mainMusicPalyerBean.getSongName());
            intent.putExtra("songer", mainMusicPalyerBean.getSonger());
            intent.putExtra("imgPath", mainMusicPalyerBean.getImgpath());
            // The early return means a running service only receives the broadcast and is never
            // sent a second start intent.
            context.sendBroadcast(intent);
            return;
        }
        if (!hasOverlayPermission(context)) {
            if (sdkInt >= Build.VERSION_CODES.M) {
                // Confirming opens ACTION_MANAGE_OVERLAY_PERMISSION scoped to this package through
                // a package: URI. Cancelling does nothing, and no song is queued for after the
                // permission is granted.
                new XPopup.Builder(context).asConfirm(null, context.getString(R.string.xuanfu),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                                context.startActivity(
                                        new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                                Uri.parse("package:" + context.getPackageName())));
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        })
                        .show();
                return;
            }
            return;
        }

        // The service is started with the song's id, name, singer and image path as string extras.
        // These are the same keys the broadcast path uses.
        final Intent intent = new Intent(context, FloatingMusicService.class);
        intent.putExtra("songId", mainMusicPalyerBean.getSongId());
        intent.putExtra("songName", mainMusicPalyerBean.getSongName());
        intent.putExtra("songer", mainMusicPalyerBean.getSonger());
        intent.putExtra("imgPath", mainMusicPalyerBean.getImgpath());

        // From API 26 on, a service started while the app may be in the background must use
        // startForegroundService, and the service is then expected to call startForeground
        // promptly. Earlier versions use a plain startService.
        if (sdkInt > Build.VERSION_CODES.N_MR1) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Parses the story-chain responses inside the network callback of subtypes 14 and 15.
     */
    private Gson gson = new Gson();

    @Override
    public int getCount() {
        // One row per bean. A null list would throw here, since datas is never checked.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself. getView reads the same list element directly instead of calling
        // this.
        return datas.get(position);
    }

    /**
     * Ids are positions, so the same message gets a different id when earlier messages are
     * inserted or removed. This matches BaseAdapter's default of unstable ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binds one row in a fixed order: reuse or inflate the row, reset the chosen side, floor
     * number, avatars, time header, type-specific content, then the small heart. Because rows are
     * recycled, each content view a type shows must also be hidden in the reset block, or it would
     * stay visible in later rows of other types. Most types fill the left and right views alike,
     * and only the side picked by the sender check is visible.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A null convertView means there is no row to recycle. The layout is inflated with
        // attachToRoot false, because the AdapterView adds the row itself, and each child is
        // looked up once into a new ViewHolder.
        if (convertView == null) {

            view = LayoutInflater.from(context).inflate(
                    R.layout.item_chat_vs, parent, false);
            // Every field of the holder is filled here. The views are reached later only through
            // this holder, including from callbacks that outlive the bind.
            holder = new ViewHolder(); // 布局初始化
            holder.txtTime = (TextView) view.findViewById(R.id.txt_Time);
            holder.imgSmallheart = (ImageView) view.findViewById(R.id.img_Smallheart);
            holder.imgSmallheart2 = (ImageView) view.findViewById(R.id.img_Smallheart2);

            //-------------------------对方消息---------------------------------------------
            //聊天布局
            holder.reL = (RelativeLayout) view.findViewById(R.id.reL);
            //ai人脸真假
            holder.re_airenzheng_left = (RelativeLayout) view.findViewById(R.id.re_airenzheng_left);
            holder.txt_ai_qurenzheng = (TextView) view.findViewById(R.id.txt_ai_qurenzheng);
            //头像
            holder.imgTouxiang = (ImageView) view.findViewById(R.id.imgTouxiang);
            //楼层
            holder.txtShuzi_left = view.findViewById(R.id.txt_shuzi_left);

            //文字
            holder.reContent = (RelativeLayout) view.findViewById(R.id.reContent);
            holder.txtContent = (TextView) view.findViewById(R.id.txtContent);
            //语音
            holder.rlVoice = (RelativeLayout) view.findViewById(R.id.rlVoice);
            holder.id_recorder_length = (LinearLayout) view.findViewById(R.id.id_recorder_length);
            holder.id_recorder_anim = (ImageView) view.findViewById(R.id.id_recorder_anim);
            holder.id_recorder_time = (TextView) view.findViewById(R.id.id_recorder_time);
            //图片
            holder.iv_photo = (ImageView) view.findViewById(R.id.iv_photo);
            holder.gif = (ResizableImageView) view.findViewById(R.id.iv_gif);
            //hi
            holder.imageView = (ImageView) view.findViewById(R.id.iv_act);
            holder.layout = (RelativeLayout) view.findViewById(R.id.layout_act);
            //找点赞
            holder.fmLike = (FrameLayout) view.findViewById(R.id.fm_like);
            holder.tvLike = (TextView) view.findViewById(R.id.tv_like);
            holder.ivLike = (ImageView) view.findViewById(R.id.iv_like);
            holder.ivlikePic = (ImageView) view.findViewById(R.id.iv_like_pic);
            //故事点赞
            holder.fm_like_gushi = (FrameLayout) view.findViewById(R.id.fm_like_gushi);
            holder.card_view_gushi = view.findViewById(R.id.card_view_gushi);
            holder.iv_like_gushi = view.findViewById(R.id.iv_like_gushi);
            holder.tv_like_gushi = view.findViewById(R.id.tv_like_gushi);
            //音乐
            holder.musicLayout = (LinearLayout) view.findViewById(R.id.layout_music_item);
            holder.musicImage = (ImageView) view.findViewById(R.id.music_image);
            holder.musicName = (TextView) view.findViewById(R.id.tv_name);
            holder.musicAuthor = (TextView) view.findViewById(R.id.tv_author);
            holder.iv_pause = view.findViewById(R.id.iv_pause);
            holder.roundProgress = view.findViewById(R.id.roundProgress);
            //简历
            holder.reJianli = view.findViewById(R.id.reJianli);
            holder.txt1 = view.findViewById(R.id.txt1);
            holder.view1 = view.findViewById(R.id.view1);
            holder.txtjujuejianli = view.findViewById(R.id.txtjujuejianli);
            holder.llJianliButton = view.findViewById(R.id.llJianliButton);
            holder.txtJujue = view.findViewById(R.id.txtJujue);
            holder.txtSend = view.findViewById(R.id.txtSend);
            //msg简历
            holder.reMsgJianli = (RoundRelativeLayout) view.findViewById(R.id.reMsgJianli);
            holder.txtName = (TextView) view.findViewById(R.id.txtName);
            holder.imgAIbiaoqian = view.findViewById(R.id.imgAIbiaoqian);
            holder.recyclerView = view.findViewById(R.id.recyclerView);

            //分享文章
            holder.reFangpian = view.findViewById(R.id.re_fangpian);
            holder.txtFangpian = view.findViewById(R.id.txt_fangpian);
            //故事接龙
            holder.ll_story_left = view.findViewById(R.id.ll_story_left);
            holder.txt_story_type_left = view.findViewById(R.id.txt_story_type_left);
            holder.txt_story_left = view.findViewById(R.id.txt_story_left);
            holder.re_story_left1 = view.findViewById(R.id.re_story_left1);
            holder.img_story_left1 = view.findViewById(R.id.img_story_left1);
            holder.txt_story_left1 = view.findViewById(R.id.txt_story_left1);
            holder.re_story_left2 = view.findViewById(R.id.re_story_left2);
            holder.img_story_left2 = view.findViewById(R.id.img_story_left2);
            holder.txt_story_left2 = view.findViewById(R.id.txt_story_left2);
            holder.ll_story_add_left = view.findViewById(R.id.ll_story_add_left);

            //-------------------------自己消息---------------------------------------------
            //聊天布局
            holder.reR = (RelativeLayout) view.findViewById(R.id.reR);
            //头像
            holder.imgTouxiang2 = (ImageView) view.findViewById(R.id.imgTouxiang2);
            //楼层
            holder.txtShuzi_right = view.findViewById(R.id.txt_shuzi_right);
            //文字
            holder.reContent2 = (RelativeLayout) view.findViewById(R.id.reContent2);
            holder.txtContent2 = (TextView) view.findViewById(R.id.txtContent2);
            //语音
            holder.rlVoice2 = (LinearLayout) view.findViewById(R.id.rlVoice2);
            holder.id_recorder_time2 = (TextView) view.findViewById(R.id.id_recorder_time2);
            holder.id_recorder_length2 = (LinearLayout) view.findViewById(R.id.id_recorder_length2);
            holder.id_recorder_anim2 = (ImageView) view.findViewById(R.id.id_recorder_anim2);
            //图片
            holder.iv_photo2 = (ImageView) view.findViewById(R.id.iv_photo2);
            holder.gif2 = (ResizableImageView) view.findViewById(R.id.iv_gif2);
            //hi
            holder.imageView2 = (ImageView) view.findViewById(R.id.iv_act2);
            holder.layout2 = (RelativeLayout) view.findViewById(R.id.layout_act2);
            //找点赞
            holder.fmLike2 = (FrameLayout) view.findViewById(R.id.fm_like2);
            holder.tvLike2 = (TextView) view.findViewById(R.id.tv_like2);
            holder.ivLike2 = (ImageView) view.findViewById(R.id.iv_like2);
            holder.ivlikePic2 = (ImageView) view.findViewById(R.id.iv_like_pic2);
            //故事点赞
            holder.fm_like_gushi2 = (FrameLayout) view.findViewById(R.id.fm_like_gushi2);
            holder.card_view_gushi2 = view.findViewById(R.id.card_view_gushi2);
            holder.iv_like_gushi2 = view.findViewById(R.id.iv_like_gushi2);
            holder.tv_like_gushi2 = view.findViewById(R.id.tv_like_gushi2);
            //音乐
            holder.musicLayout2 = (LinearLayout) view.findViewById(R.id.layout_music_item2);
            holder.musicImage2 = (ImageView) view.findViewById(R.id.music_image2);
            holder.musicName2 = (TextView) view.findViewById(R.id.tv_name2);
            holder.musicAuthor2 = (TextView) view.findViewById(R.id.tv_author2);
            holder.iv_pause2 = view.findViewById(R.id.iv_pause2);
            holder.roundProgress2 = view.findViewById(R.id.roundProgress2);
            //简历
            holder.reJianli2 = view.findViewById(R.id.reJianli2);
            holder.txt12 = view.findViewById(R.id.txt2);
            holder.view12 = view.findViewById(R.id.view2);
            holder.txtjujuejianli2 = view.findViewById(R.id.txtjujuejianli2);
            holder.llJianliButton2 = view.findViewById(R.id.llJianliButton2);
            holder.txtJujue2 = view.findViewById(R.id.txtJujue2);
            holder.txtSend2 = view.findViewById(R.id.txtSend2);
            //msg简历
            holder.reMsgJianli2 = (RoundRelativeLayout) view.findViewById(R.id.reMsgJianli2);
            holder.txtName2 = (TextView) view.findViewById(R.id.txtName2);
            holder.imgAIbiaoqian2 = view.findViewById(R.id.imgAIbiaoqian2);
            holder.recyclerView2 = view.findViewById(R.id.recyclerView2);

            //分享文章
            holder.reFangpian2 = view.findViewById(R.id.re_fangpian2);
            holder.txtFangpian2 = view.findViewById(R.id.txt_fangpian2);

            //故事接龙
            holder.ll_story_right = view.findViewById(R.id.ll_story_right);
            holder.txt_story_type_right = view.findViewById(R.id.txt_story_type_right);
            holder.txt_story_right = view.findViewById(R.id.txt_story_right);
            holder.re_story_right1 = view.findViewById(R.id.re_story_right1);
            holder.img_story_right1 = view.findViewById(R.id.img_story_right1);
            holder.txt_story_right1 = view.findViewById(R.id.txt_story_right1);
            holder.re_story_right2 = view.findViewById(R.id.re_story_right2);
            holder.img_story_right2 = view.findViewById(R.id.img_story_right2);
            holder.txt_story_right2 = view.findViewById(R.id.txt_story_right2);
            holder.ll_story_add_right = view.findViewById(R.id.ll_story_add_right);
            //带认证
            holder.txt_airenzzheng = view.findViewById(R.id.txt_airenzzheng);

            // The holder is stored as the row's tag so that a recycled row gets it back without
            // another findViewById pass.
            view.setTag(holder);
        } else {
            // A recycled row still shows the previous message's state. Everything below must
            // therefore set or hide each view it relies on.
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Final because the click listeners and the network callback below capture this bean.
        final ChatVsMessgeBean bean = datas.get(position);
        // Tags ll_story_left with the bean now bound. Each rebind replaces the tag, so a
        // story-chain response that arrives for an earlier message sees a different bean and stops
        // without touching the row.
        holder.ll_story_left.setTag(bean);
        // The left heart is shown on every bind. The share-article subtype hides it again further
        // down.
        holder.imgSmallheart.setVisibility(View.VISIBLE);
        // Read from SPUtils on every bind. It chooses the side here and is parsed as an int for
        // the story-chain request.
        String memberId = (String) SPUtils.get(context, "memberId", "");
        //前提都需要隐藏，然后后再根据条件来显示
        if (bean.getSenderUserId().equals(memberId)) {      //自己发送的消息靠右展示
            // reL and reR are the two halves of the row, and exactly one of them is visible after
            // this block.
            holder.reL.setVisibility(View.GONE);
            holder.reR.setVisibility(View.VISIBLE);
            holder.reContent2.setVisibility(View.GONE);
            holder.rlVoice2.setVisibility(View.GONE);
            holder.gif2.setVisibility(View.GONE);
            holder.layout2.setVisibility(View.GONE);
            holder.fmLike2.setVisibility(View.GONE);
            holder.fm_like_gushi2.setVisibility(View.GONE);
            holder.musicLayout2.setVisibility(View.GONE);
            holder.reJianli2.setVisibility(View.GONE);
            holder.reMsgJianli2.setVisibility(View.GONE);
            holder.iv_photo2.setVisibility(View.GONE);
            holder.reFangpian2.setVisibility(View.GONE);
            holder.ll_story_right.setVisibility(View.GONE);
            holder.txt_airenzzheng.setVisibility(View.GONE);
        } else {//第三方靠左展示
            // Received messages also hide the verification card. Subtype 17 shows it again only on
            // this side.
            holder.reR.setVisibility(View.GONE);
            holder.reL.setVisibility(View.VISIBLE);
            holder.reContent.setVisibility(View.GONE);
            holder.rlVoice.setVisibility(View.GONE);
            holder.gif.setVisibility(View.GONE);
            holder.layout.setVisibility(View.GONE);
            holder.fmLike.setVisibility(View.GONE);
            holder.fm_like_gushi.setVisibility(View.GONE);
            holder.musicLayout.setVisibility(View.GONE);
            holder.reJianli.setVisibility(View.GONE);
            holder.reMsgJianli.setVisibility(View.GONE);
            holder.iv_photo.setVisibility(View.GONE);
            holder.reFangpian.setVisibility(View.GONE);
            holder.ll_story_left.setVisibility(View.GONE);
            holder.re_airenzheng_left.setVisibility(View.GONE);
        }
        // Floor numbers: an unset mode or "friend" hides them. Any other mode shows position + 1
        // for the first 1000 rows, so position 0 shows 1 and position 999 shows 1000, while
        // positions from 1000 on show none.
        if (!TextUtils.isEmpty(mode)) {
            if ("friend".equals(mode)) {
                holder.txtShuzi_left.setVisibility(View.GONE);
                holder.txtShuzi_right.setVisibility(View.GONE);
            } else {
                // The same number is written to both sides, since only one of them is visible.
                poscount = position + 1;
                if (position < 1000) {
                    holder.txtShuzi_left.setText(poscount + "");
                    holder.txtShuzi_right.setText(poscount + "");
                    holder.txtShuzi_left.setVisibility(View.VISIBLE);
                    holder.txtShuzi_right.setVisibility(View.VISIBLE);
                } else {
                    holder.txtShuzi_left.setVisibility(View.GONE);
                    holder.txtShuzi_right.setVisibility(View.GONE);
                }
            }
        } else {
            holder.txtShuzi_left.setVisibility(View.GONE);
            holder.txtShuzi_right.setVisibility(View.GONE);
        }

        // Avatar: an image string of two or more characters is loaded from that value into both
        // avatar views. Shorter or empty values use chatup_baixuegongzhu. Both loads use centre
        // crop, automatic disk caching and a circular border of width 2, with a different border
        // colour for the right and the left avatar.
        if (!TextUtils.isEmpty(bean.getImg())) {
            if (bean.getImg().length() >= 2) {
                Glide.with(context).load(bean.getImg())
                        .apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(new GlideCircleTransformWithBorder(2, Color.parseColor("#FFd978f9")))).into(holder.imgTouxiang2);

                Glide.with(context).load(bean.getImg())
                        .apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(new GlideCircleTransformWithBorder(2, Color.parseColor("#FFFFFFFF")))).into(holder.imgTouxiang);

            } else {
                Glide.with(context).load(R.drawable.chatup_baixuegongzhu)
                        .apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(new GlideCircleTransformWithBorder(2, Color.parseColor("#FFd978f9")))).into(holder.imgTouxiang2);

                Glide.with(context).load(R.drawable.chatup_baixuegongzhu)
                        .apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(new GlideCircleTransformWithBorder(2, Color.parseColor("#FFFFFFFF")))).into(holder.imgTouxiang);

            }
        } else {
            Glide.with(context).load(R.drawable.chatup_baixuegongzhu)
                    .apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(new GlideCircleTransformWithBorder(2, Color.parseColor("#FFd978f9")))).into(holder.imgTouxiang2);

            Glide.with(context).load(R.drawable.chatup_baixuegongzhu)
                    .apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(new GlideCircleTransformWithBorder(2, Color.parseColor("#FFFFFFFF")))).into(holder.imgTouxiang);

        }


        // isIstime on the bean decides whether the time header appears above this message. This
        // adapter only reads the flag and never sets it.
        if (bean.isIstime()) {
            holder.txtTime.setText(bean.getMsgTime());
            holder.txtTime.setVisibility(View.VISIBLE);
        } else {
            holder.txtTime.setVisibility(View.GONE);
        }
        // Dispatches on the message's type string. Any type other than the four handled below, or
        // an empty one, leaves all content views hidden, so the row shows only the avatar, time
        // and heart.
        if (!TextUtils.isEmpty(bean.getType())) {
            // Text: the content is cast to RongIM's TextMessage. Empty text leaves the bubble
            // hidden.
            if (bean.getType().equals("RC:TxtMsg")) {//文字
                if (!TextUtils.isEmpty(((io.rong.message.TextMessage) bean.getContent()).getContent())) {
                    String richText = ((io.rong.message.TextMessage) bean.getContent()).getContent();

                    int textlength = richText.length();

                    // Font size shrinks with length: 1–2 characters give 43, 3–4 give 30 and
                    // longer text gives 14. For example "ok" is drawn at 43 and "hello" at 14. The
                    // last branch only covers a length of 0, which the emptiness check above
                    // already excludes.
                    if (0 < textlength && textlength <= 2) {
                        holder.txtContent.setTextSize(43);
                        holder.txtContent2.setTextSize(43);
                    } else if (2 < textlength && textlength <= 4) {
                        holder.txtContent.setTextSize(30);
                        holder.txtContent2.setTextSize(30);
                    } else if (4 < textlength) {
                        holder.txtContent.setTextSize(14);
                        holder.txtContent2.setTextSize(14);
                    } else {
                        holder.txtContent.setTextSize(14);
                        holder.txtContent2.setTextSize(14);
                    }
                    // The width is set outright rather than as a maximum, so every text bubble is
                    // the same width: 648 − 162 = 486 px on a 1080 px screen. The new value is
                    // applied when the row is laid out.
                    holder.reContent.getLayoutParams().width = mMaxIItemWidth - mMinItemWidth;
                    holder.reContent2.getLayoutParams().width = mMaxIItemWidth - mMinItemWidth;

                    // A translation string, when present, follows the original text on a new line
                    // in the same bubble.
                    if (!TextUtils.isEmpty(bean.getTrandString())) {
                        holder.txtContent.setText(richText + "\n" + bean.getTrandString());
                        holder.txtContent2.setText(richText + "\n" + bean.getTrandString());
                    } else {
                        holder.txtContent.setText(richText);
                        holder.txtContent2.setText(richText);
                    }
                    // Both sides are made visible, but only the content of the side chosen above
                    // shows, because the other half of the row is GONE.
                    holder.reContent.setVisibility(View.VISIBLE);
                    holder.reContent2.setVisibility(View.VISIBLE);

                    holder.rlVoice.setVisibility(View.GONE);
                    holder.rlVoice2.setVisibility(View.GONE);

                }
            } else if (bean.getType().equals("RC:ImgMsg")) {//图片
                try {
                    // Both photo views are made visible before the URL is read. If reading the
                    // image message throws, the catch hides both views again.
                    holder.iv_photo.setVisibility(View.VISIBLE);
                    holder.iv_photo2.setVisibility(View.VISIBLE);

                    String RemoteUri = ((io.rong.message.ImageMessage) bean.getContent()).getMediaUrl().toString();
                    if (!TextUtils.isEmpty(RemoteUri)) {
                        // No transition animation, 4 dp rounded corners through
                        // GlideRoundTransform, and the mipmap holder image while loading. The one
                        // options object is shared by both loads.
                        RequestOptions options = new RequestOptions()
                                .dontAnimate()
                                .transform(new GlideRoundTransform(context, StringUtils.dp2px(context, 4)))
                                .placeholder(R.mipmap.holder);

                        // The same URL is loaded into both photo views. Glide's cache serves the
                        // second request.
                        Glide.with(context).load(RemoteUri)
                                .apply(options)
                                .into(holder.iv_photo);  //加载图片
                        Glide.with(context).load(RemoteUri)
                                .apply(options)
                                .into(holder.iv_photo2);  //加载图片
                    } else {
                        holder.iv_photo.setVisibility(View.GONE);
                        holder.iv_photo2.setVisibility(View.GONE);

                    }


                } catch (Exception e) {
                    holder.iv_photo.setVisibility(View.GONE);
                    holder.iv_photo2.setVisibility(View.GONE);
                }
            } else if (bean.getType().equals("RC:VcMsg")) {//语音
                // Voice: the duration from RongIM's VoiceMessage is shown followed by an
                // apostrophe, so 12 appears as 12'. An exception here is swallowed by the empty
                // catch and leaves the voice views shown.
                try {
                    holder.rlVoice.setVisibility(View.VISIBLE);
                    holder.rlVoice2.setVisibility(View.VISIBLE);

                    int length = ((io.rong.message.VoiceMessage) bean.getContent()).getDuration();
                    if (length > 0) {
                        holder.id_recorder_time.setText(length + "'");
                        ViewGroup.LayoutParams lp = holder.id_recorder_length
                                .getLayoutParams();
                        // The bar grows linearly: mMinItemWidth plus mMaxIItemWidth/60 per unit.
                        // On a 1080 px screen a value of 10 gives 162 + 10.8 × 10 = 270 px and 60
                        // gives 162 + 648 = 810 px. The formula sets no upper limit.
                        lp.width = (int) (mMinItemWidth + mMaxIItemWidth / 60f * length);

                        holder.id_recorder_time.setVisibility(View.VISIBLE);

                        holder.id_recorder_time2.setText(length + "'");
                        ViewGroup.LayoutParams lp2 = holder.id_recorder_length2
                                .getLayoutParams();
                        lp2.width = (int) (mMinItemWidth + mMaxIItemWidth / 60f * length);

                        holder.id_recorder_time2.setVisibility(View.VISIBLE);
                    } else {
                        holder.id_recorder_time.setVisibility(View.GONE);
                        holder.id_recorder_time2.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }
            } else if (bean.getType().equals("Emoji:CustomEmojiMessageID")) {
                // Custom messages carry a GGMessage whose getType selects the subtype. Its extra
                // and content strings mean different things for each subtype. Subtypes without a
                // case leave all content views hidden.
                try {
                    GGMessage ctm = (GGMessage) bean.getContent();
                    switch (ctm.getType()) {
                        // Hi: one Animation loaded from hi_rotate_anim is attached to both image
                        // views and started once, so the two sides share the same animation.
                        case 0: //hi

                            Animation mAnimation = AnimationUtils.loadAnimation(context,
                                    R.anim.hi_rotate_anim);
                            holder.layout.setVisibility(View.VISIBLE);
                            holder.imageView.setImageResource(R.drawable.rong_hi);
                            holder.imageView.setAnimation(mAnimation);

                            holder.layout2.setVisibility(View.VISIBLE);
                            holder.imageView2.setImageResource(R.drawable.rong_hi);
                            holder.imageView2.setAnimation(mAnimation);

                            mAnimation.start();

                            break;
                        // Like: the rong_zan image plays YoYo's ZoomInUp for 500 ms on each side.
                        case 1: //赞
                            holder.layout.setVisibility(View.VISIBLE);
                            holder.imageView.setImageResource(R.drawable.rong_zan);
                            YoYo.with(Techniques.ZoomInUp).duration(500)
                                    .playOn(holder.imageView);

                            holder.layout2.setVisibility(View.VISIBLE);
                            holder.imageView2.setImageResource(R.drawable.rong_zan);
                            YoYo.with(Techniques.ZoomInUp).duration(500)
                                    .playOn(holder.imageView2);

                            break;
                        // GIF: the extra string is loaded with asGif, so Glide decodes it as an
                        // animated GIF into each ResizableImageView.
                        case 4: //gif
                            holder.gif.setVisibility(View.VISIBLE);
                            Glide.with(context).asGif().load(((GGMessage) bean.getContent()).getExtra()).into(holder.gif);

                            holder.gif2.setVisibility(View.VISIBLE);
                            Glide.with(context).asGif().load(((GGMessage) bean.getContent()).getExtra()).into(holder.gif2);

                            break;
                        // Asking for likes: the chat_like icon pulses, and repeat(1) plays the
                        // pulse a second time. The extra string is the picture, loaded through
                        // GlideLoadUtils with 4 as the last argument, and the content string is
                        // the caption.
                        case 2: //找点赞
                            holder.fmLike.setVisibility(View.VISIBLE);
                            holder.ivLike.setVisibility(View.VISIBLE);
                            holder.ivLike.setImageResource(R.mipmap.chat_like);
                            GlideLoadUtils.getInstance().glideLoad(context,
                                    ((GGMessage) bean.getContent()).getExtra(), holder.ivlikePic, 4);
                            String text = ((GGMessage) bean.getContent()).getContent();
                            // An empty caption hides tvLike, but the empty text is still set on
                            // it.
                            if (TextUtils.isEmpty(text)) {
                                holder.tvLike.setVisibility(View.GONE);
                            } else {
                                holder.tvLike.setVisibility(View.VISIBLE);
                            }
                            holder.tvLike.setText(text);
                            YoYo.with(Techniques.Pulse).duration(500).pivot(0.5f, 0.5f).repeat(1)
                                    .playOn(holder.ivLike);

                            holder.fmLike2.setVisibility(View.VISIBLE);
                            holder.ivLike2.setVisibility(View.VISIBLE);
                            holder.ivLike2.setImageResource(R.mipmap.chat_like);
                            GlideLoadUtils.getInstance().glideLoad(context,
                                    ((GGMessage) bean.getContent()).getExtra(), holder.ivlikePic2, 4);
                            String text2 = ((GGMessage) bean.getContent()).getContent();
                            if (TextUtils.isEmpty(text2)) {
                                holder.tvLike2.setVisibility(View.GONE);
                            } else {
                                holder.tvLike2.setVisibility(View.VISIBLE);
                            }
                            holder.tvLike2.setText(text2);
                            YoYo.with(Techniques.Pulse).duration(500).pivot(0.5f, 0.5f).repeat(1)
                                    .playOn(holder.ivLike2);


                            break;
                        // Picture card: the same frame as subtype 2, but the caption stays visible
                        // even when empty, and ivLike gets no icon, visibility change or animation
                        // here.
                        case 3: //查看图片
                            holder.fmLike.setVisibility(View.VISIBLE);
                            holder.ivlikePic.setVisibility(View.VISIBLE);
                            holder.tvLike.setVisibility(View.VISIBLE);
                            GlideLoadUtils.getInstance().glideLoad(context,
                                    ((GGMessage) bean.getContent()).getExtra(), holder.ivlikePic, 4);
                            String text3 = ((GGMessage) bean.getContent()).getContent();
                            holder.tvLike.setText(text3);


                            holder.fmLike2.setVisibility(View.VISIBLE);
                            holder.ivlikePic2.setVisibility(View.VISIBLE);
                            holder.tvLike2.setVisibility(View.VISIBLE);
                            GlideLoadUtils.getInstance().glideLoad(context,
                                    ((GGMessage) bean.getContent()).getExtra(), holder.ivlikePic2, 4);
                            String text4 = ((GGMessage) bean.getContent()).getContent();
                            holder.tvLike2.setText(text4);

                            break;
                        // Music: the card follows getMessageDirection rather than the sender check
                        // used above. SEND shows the right-hand card and every other direction
                        // shows the left one.
                        case 5: //音乐
                            if (bean.getMessageDirection() == Message.MessageDirection.SEND) {
                                holder.musicLayout2.setVisibility(View.VISIBLE);
                            } else {
                                holder.musicLayout.setVisibility(View.VISIBLE);
                            }

                            String str2 = ((GGMessage) bean.getContent()).getExtra();
                            // 拆分字符为"GUGUMUSICSEPERATOR" ,:将字符串拆分为字符串数组
                            if (!TextUtils.isEmpty(str2)) {
                                // The extra string holds four fields split on the literal
                                // GUGUMUSICSEPERATOR, and the limit of -1 keeps empty trailing
                                // fields. For example
                                // "7GUGUMUSICSEPERATORa.jpgGUGUMUSICSEPERATORSongGUGUMUSICSEPERATORSinger"
                                // gives id 7, image a.jpg, name Song and singer Singer. With fewer
                                // than four parts the indexing below throws, and the outer catch
                                // ends this subtype's binding.
                                String arr2[] = str2.split("GUGUMUSICSEPERATOR", -1);
                                // arr2.length 存储拆分后字符串的个数
                                if (arr2.length > 0) {
                                    String songId = arr2[0];
                                    String imgpath = arr2[1];
                                    String songname = arr2[2];
                                    String songer = arr2[3];

                                    //音乐
                                    holder.musicName.setText(songname);
                                    holder.musicAuthor.setText(songer);
                                    holder.musicName2.setText(songname);
                                    holder.musicAuthor2.setText(songer);

                                    // Glide.with(view) ties the loads to this row view's
                                    // lifecycle. Both cover images are centre-cropped and then
                                    // rounded by 5 dp.
                                    Glide.with(view).load(imgpath)
                                            .transform(
                                                    new CenterCrop(),
                                                    new RoundedCorners(DensityUtil.dpToPx(context, 5)))
                                            .into(holder.musicImage);

                                    Glide.with(view).load(imgpath)
                                            .transform(
                                                    new CenterCrop(),
                                                    new RoundedCorners(DensityUtil.dpToPx(context, 5)))
                                            .into(holder.musicImage2);

                                    // posdata stores an empty string for each empty field. Both
                                    // cards' click listeners capture this object and hand it to
                                    // bofang.
                                    MainMusicPalyerBean posdata = new MainMusicPalyerBean();
                                    if (!TextUtils.isEmpty(songId)) {
                                        posdata.setSongId(songId);
                                    } else {
                                        posdata.setSongId("");
                                    }
                                    if (!TextUtils.isEmpty(songname)) {
                                        posdata.setSongName(songname);
                                    } else {
                                        posdata.setSongName("");
                                    }
                                    if (!TextUtils.isEmpty(songer)) {
                                        posdata.setSonger(songer);
                                    } else {
                                        posdata.setSonger("");
                                    }
                                    if (!TextUtils.isEmpty(imgpath)) {
                                        posdata.setImgpath(imgpath);
                                    } else {
                                        posdata.setImgpath("");
                                    }

                                    holder.musicLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bofang(posdata);
                                        }
                                    });
                                    holder.musicLayout2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bofang(posdata);
                                        }
                                    });

                                }

                            }


                            break;
                        // Greeting card: laid out like subtype 2, but the icon is pyqzan. It is
                        // set on the same view right after the pulse is started.
                        case 6: //打招呼
                            holder.fmLike.setVisibility(View.VISIBLE);
                            holder.ivLike.setVisibility(View.VISIBLE);
                            GlideLoadUtils.getInstance().glideLoad(context,
                                    ((GGMessage) bean.getContent()).getExtra(), holder.ivlikePic, 4);
                            String text5 = ((GGMessage) bean.getContent()).getContent();
                            if (TextUtils.isEmpty(text5)) {
                                holder.tvLike.setVisibility(View.GONE);
                            } else {
                                holder.tvLike.setVisibility(View.VISIBLE);
                            }
                            holder.tvLike.setText(text5);
                            YoYo.with(Techniques.Pulse).duration(500).pivot(0.5f, 0.5f).repeat(1)
                                    .playOn(holder.ivLike);
                            holder.ivLike.setImageResource(R.mipmap.pyqzan);

                            holder.fmLike2.setVisibility(View.VISIBLE);
                            holder.ivLike2.setVisibility(View.VISIBLE);
                            GlideLoadUtils.getInstance().glideLoad(context,
                                    ((GGMessage) bean.getContent()).getExtra(), holder.ivlikePic2, 4);
                            String text6 = ((GGMessage) bean.getContent()).getContent();
                            if (TextUtils.isEmpty(text6)) {
                                holder.tvLike2.setVisibility(View.GONE);
                            } else {
                                holder.tvLike2.setVisibility(View.VISIBLE);
                            }
                            holder.tvLike2.setText(text6);
                            YoYo.with(Techniques.Pulse).duration(500).pivot(0.5f, 0.5f).repeat(1)
                                    .playOn(holder.ivLike2);
                            holder.ivLike2.setImageResource(R.mipmap.pyqzan);

                            break;
                        // Gift from the resume flow: the content string is a photo name with one
                        // wrapping character on each side, which substring strips, so "[abc]"
                        // becomes "abc". The name is looked up in LitePal's ChatLiwuPhotoLitePal
                        // table and its stored photo URL is shown with setImageURI. With no match,
                        // the view is made visible without a new image. Content shorter than two
                        // characters makes substring throw.
                        case 7:   //简历的小礼物
                        case 8:
                            holder.gif.setVisibility(View.VISIBLE);

                            String postName = ((GGMessage) bean.getContent()).getContent();
                            String photoName = postName.substring(1, postName.length() - 1);

                            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal = LitePal.select()
                                    .where("photoName=?", photoName)
                                    .findFirst(ChatLiwuPhotoLitePal.class);
                            if (chatLiwuPhotoLitePal != null) {
                                Uri uri = Uri.parse(chatLiwuPhotoLitePal.getPhotoUrl());
                                holder.gif.setImageURI(uri);
                            }

                            holder.gif2.setVisibility(View.VISIBLE);
                            String postName2 = ((GGMessage) bean.getContent()).getContent();
                            String photoName2 = postName2.substring(1, postName.length() - 1);

                            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal2 = LitePal.select()
                                    .where("photoName=?", photoName2)
                                    .findFirst(ChatLiwuPhotoLitePal.class);
                            if (chatLiwuPhotoLitePal2 != null) {
                                Uri uri = Uri.parse(chatLiwuPhotoLitePal2.getPhotoUrl());
                                holder.gif2.setImageURI(uri);
                            }


                            break;
                        // Resume request. Its state lives in ChatJianliStatePal rows keyed by
                        // message id plus targetId for sent messages, or plus sendId for received
                        // ones. A missing row counts as 0. For a sent message every state hides
                        // the buttons and shows one of three texts. For a received one, states 2
                        // and 1 show a text, and 0 or any other value shows the refuse and send
                        // buttons.
                        case 9: //简历
                            holder.reJianli.setVisibility(View.VISIBLE);
                            if (bean.getMessageDirection() == Message.MessageDirection.SEND) {
                                holder.txt1.setBackgroundResource(R.drawable.qiujianli_green_bg_right);

                                // The message id is turned into a string because LitePal's where
                                // arguments are strings.
                                ChatJianliStatePal chatJianliStatePal = LitePal.select()
                                        .where("msgId=? and targetId=?", bean.getMessageId() + "", bean.getTargetId())
                                        .findFirst(ChatJianliStatePal.class);
                                int chatStatePalString = 0;
                                if (chatJianliStatePal != null) {
                                    chatStatePalString = chatJianliStatePal.getState();
                                } else {
                                    chatStatePalString = 0;
                                }

                                // States 2 and 1 on the sending side show duifangyifasongjianli
                                // and duifangyijujuejianli. Every other value shows
                                // jiaoyoujianliqingqiuyifasong.
                                if (chatStatePalString == 2) {
                                    holder.txtjujuejianli.setText(context.getResources().getText(R.string.duifangyifasongjianli));
                                    holder.txtjujuejianli.setVisibility(View.VISIBLE);
                                    holder.llJianliButton.setVisibility(View.GONE);
                                } else if (chatStatePalString == 1) {
                                    holder.txtjujuejianli.setText(context.getResources().getText(R.string.duifangyijujuejianli));
                                    holder.txtjujuejianli.setVisibility(View.VISIBLE);
                                    holder.llJianliButton.setVisibility(View.GONE);
                                } else {
                                    holder.txtjujuejianli.setText(context.getResources().getText(R.string.jiaoyoujianliqingqiuyifasong));
                                    holder.txtjujuejianli.setVisibility(View.VISIBLE);
                                    holder.llJianliButton.setVisibility(View.GONE);
                                }
                            } else {
                                //拒绝-----------------
                                holder.txt1.setBackgroundResource(R.drawable.qiujianli_green_bg);
                                int chatStatePalString = 0;
                                ChatJianliStatePal chatJianliStatePal = LitePal.select()
                                        .where("msgId=? and sendId=?", bean.getMessageId() + "", bean.getSenderUserId())
                                        .findFirst(ChatJianliStatePal.class);
                                if (chatJianliStatePal != null) {
                                    chatStatePalString = chatJianliStatePal.getState();
                                }

                                // On the receiving side the refuse action below stores state 2, so
                                // a refused request shows ninyijujuefasongjiaoyoujianli from then
                                // on instead of the buttons.
                                if (chatStatePalString == 2) {//已拒绝得，展示已拒绝
                                    holder.txtjujuejianli.setText(context.getResources().getText(R.string.ninyijujuefasongjiaoyoujianli));
                                    holder.txtjujuejianli.setVisibility(View.VISIBLE);
                                    holder.llJianliButton.setVisibility(View.GONE);
                                } else if (chatStatePalString == 1) {
                                    holder.txtjujuejianli.setText(context.getResources().getText(R.string.ninyichenggongfasongjiaoyoujianli));
                                    holder.txtjujuejianli.setVisibility(View.VISIBLE);
                                    holder.llJianliButton.setVisibility(View.GONE);
                                } else {
                                    holder.txtjujuejianli.setVisibility(View.GONE);
                                    holder.llJianliButton.setVisibility(View.VISIBLE);
                                }
                            }

                            // Refusing sends the original sender a private RongIM TextMessage
                            // whose text is R.string.zanshibutaifangbian. The push content is the
                            // stored userName followed by a fixed text, or a generic fixed text
                            // when no name is stored. onAttached and onError do nothing, so a
                            // failed send leaves the buttons in place for another try.
                            holder.txtJujue.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    String useName = (String) SPUtils.get(context, "userName", "");
                                    String content = "有好友向您发送了一条新消息";
                                    if (!TextUtils.isEmpty(useName)) {
                                        content = useName + "向您发送了一条新消息";
                                    }
                                    Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                                    TextMessage textMessage = TextMessage.obtain((String)
                                            (context.getResources().getText(R.string.zanshibutaifangbian)));
                                    Message message = Message.obtain(bean.getSenderUserId(), conversationType, textMessage);

                                    RongIM.getInstance().sendMessage(message, content, null, new IRongCallback.ISendMessageCallback() {
                                        @Override
                                        public void onAttached(Message message) {

                                        }

                                        @Override
                                        public void onSuccess(Message message) {

                                            // Only a successful send swaps the buttons for the
                                            // refused text, writing into the holder this listener
                                            // captured.
                                            holder.llJianliButton.setVisibility(View.GONE);
                                            holder.txtjujuejianli.setText(context.getResources().getText(R.string.ninyijujueduifangdejianliqingqiu));
                                            holder.txtjujuejianli.setVisibility(View.VISIBLE);

                                            // Saving a row with msgId, targetId, sendId and state
                                            // 2 makes later binds of this message take the state-2
                                            // branch instead of showing the buttons again.
                                            ChatJianliStatePal chatJianliStatePal = new ChatJianliStatePal();
                                            chatJianliStatePal.setMsgId(bean.getMessageId());
                                            chatJianliStatePal.setTargetId(bean.getTargetId());
                                            chatJianliStatePal.setSendId(bean.getSenderUserId());
                                            chatJianliStatePal.setState(2);
                                            chatJianliStatePal.save();

                                        }

                                        @Override
                                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                                        }
                                    });

                                }
                            });

                            // Sending opens ChatSendJianliActivity with the sender id, message id
                            // and target id. The row's text changes only on a later bind that
                            // finds a state record.
                            holder.txtSend.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, ChatSendJianliActivity.class);
                                    intent.putExtra("memberId", "" + bean.getSenderUserId());
                                    intent.putExtra("msgId", bean.getMessageId());
                                    intent.putExtra("targetId", "" + bean.getTargetId());
                                    context.startActivity(intent);
                                }
                            });

                            // Right-hand copy of the same logic. It fills reJianli2 and the views
                            // ending in 2, so whichever side is visible shows the request.
                            holder.reJianli2.setVisibility(View.VISIBLE);
                            if (bean.getMessageDirection() == Message.MessageDirection.SEND) {
                                holder.txt12.setBackgroundResource(R.drawable.qiujianli_green_bg_right);

                                ChatJianliStatePal chatJianliStatePal = LitePal.select()
                                        .where("msgId=? and targetId=?", bean.getMessageId() + "", bean.getTargetId())
                                        .findFirst(ChatJianliStatePal.class);
                                int chatStatePalString = 0;
                                if (chatJianliStatePal != null) {
                                    chatStatePalString = chatJianliStatePal.getState();
                                }
                                if (chatStatePalString == 2) {
                                    holder.txtjujuejianli2.setText(context.getResources().getText(R.string.duifangyifasongjianli));
                                    holder.txtjujuejianli2.setVisibility(View.VISIBLE);
                                    holder.llJianliButton2.setVisibility(View.GONE);
                                } else if (chatStatePalString == 1) {
                                    holder.txtjujuejianli2.setText(context.getResources().getText(R.string.duifangyijujuejianli));
                                    holder.txtjujuejianli2.setVisibility(View.VISIBLE);
                                    holder.llJianliButton2.setVisibility(View.GONE);
                                } else {
                                    holder.txtjujuejianli2.setText(context.getResources().getText(R.string.jiaoyoujianliqingqiuyifasong));
                                    holder.txtjujuejianli2.setVisibility(View.VISIBLE);
                                    holder.llJianliButton2.setVisibility(View.GONE);
                                }
                            } else {
                                //拒绝-----------------
                                holder.txt12.setBackgroundResource(R.drawable.qiujianli_green_bg);
                                int chatStatePalString = 0;
                                ChatJianliStatePal chatJianliStatePal = LitePal.select()
                                        .where("msgId=? and sendId=?", bean.getMessageId() + "", bean.getSenderUserId())
                                        .findFirst(ChatJianliStatePal.class);
                                if (chatJianliStatePal != null) {
                                    chatStatePalString = chatJianliStatePal.getState();
                                }

                                if (chatStatePalString == 2) {//已拒绝得，展示已拒绝
                                    holder.txtjujuejianli2.setText(context.getResources().getText(R.string.ninyijujuefasongjiaoyoujianli));
                                    holder.txtjujuejianli2.setVisibility(View.VISIBLE);
                                    holder.llJianliButton2.setVisibility(View.GONE);
                                } else if (chatStatePalString == 1) {
                                    holder.txtjujuejianli2.setText(context.getResources().getText(R.string.ninyichenggongfasongjiaoyoujianli));
                                    holder.txtjujuejianli2.setVisibility(View.VISIBLE);
                                    holder.llJianliButton2.setVisibility(View.GONE);
                                } else {
                                    holder.txtjujuejianli2.setVisibility(View.GONE);
                                    holder.llJianliButton2.setVisibility(View.VISIBLE);
                                }
                            }

                            // Same refuse flow as the left button, except that it updates the
                            // right-hand views on success.
                            holder.txtJujue2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    String useName = (String) SPUtils.get(context, "userName", "");
                                    String content = "有好友向您发送了一条新消息";
                                    if (!TextUtils.isEmpty(useName)) {
                                        content = useName + "向您发送了一条新消息";
                                    }
                                    Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                                    TextMessage textMessage = TextMessage.obtain((String)
                                            (context.getResources().getText(R.string.zanshibutaifangbian)));
                                    Message message = Message.obtain(bean.getSenderUserId(), conversationType, textMessage);

                                    RongIM.getInstance().sendMessage(message, content, null, new IRongCallback.ISendMessageCallback() {
                                        @Override
                                        public void onAttached(Message message) {

                                        }

                                        @Override
                                        public void onSuccess(Message message) {
                                            // As on the left, the state-2 record saved below is
                                            // what keeps the buttons hidden on later binds.
                                            holder.llJianliButton2.setVisibility(View.GONE);
                                            holder.txtjujuejianli2.setText(context.getResources().getText(R.string.ninyijujueduifangdejianliqingqiu));
                                            holder.txtjujuejianli2.setVisibility(View.VISIBLE);

                                            ChatJianliStatePal chatJianliStatePal = new ChatJianliStatePal();
                                            chatJianliStatePal.setMsgId(bean.getMessageId());
                                            chatJianliStatePal.setTargetId(bean.getTargetId());
                                            chatJianliStatePal.setSendId(bean.getSenderUserId());
                                            chatJianliStatePal.setState(2);
                                            chatJianliStatePal.save();

                                        }

                                        @Override
                                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                                        }
                                    });

                                }
                            });

                            // Same as the left send button: it opens ChatSendJianliActivity with
                            // the same three extras.
                            holder.txtSend2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, ChatSendJianliActivity.class);
                                    intent.putExtra("memberId", "" + bean.getSenderUserId());
                                    intent.putExtra("msgId", bean.getMessageId());
                                    intent.putExtra("targetId", "" + bean.getTargetId());
                                    context.startActivity(intent);
                                }
                            });


                            break;
                        // Resume list: the extra string is JSON parsed into ChatJianliBean, and
                        // its items feed one ChatSendJianliAdapter shared by both RecyclerViews.
                        // An empty extra, a null parse result, null data or no items leave both
                        // lists empty while the frames stay visible.
                        case 12: //msg简历
                            holder.reMsgJianli.setVisibility(View.VISIBLE);
                            holder.reMsgJianli2.setVisibility(View.VISIBLE);
                            List<ChatJianliBean.JianliBean> datalist = new ArrayList<>();
                            String extra = ((GGMessage) bean.getContent()).getExtra();
                            // A new layout manager and adapter are set on every bind, so even a
                            // recycled row starts from an empty list and never shows a previous
                            // message's items.
                            holder.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                            holder.recyclerView2.setLayoutManager(new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                            RecyclerView.Adapter<com.chad.library.adapter.base.BaseViewHolder> useradapter = new ChatSendJianliAdapter(datalist, context);
                            holder.recyclerView.setAdapter(useradapter);
                            holder.recyclerView2.setAdapter(useradapter);

                            if (!TextUtils.isEmpty(extra)) {//list

                                ChatJianliBean chatJianliBean = JsonUtils.GsonToBean(extra, ChatJianliBean.class);
                                if (chatJianliBean != null) {

                                    if (chatJianliBean.getData() != null) {
                                        if (chatJianliBean.getData().size() > 0) {
                                            // The shared field is cleared first, so items from the
                                            // last row bound with this subtype are dropped before
                                            // this message's items are added.
                                            list.clear();
                                            list.addAll(chatJianliBean.getData());
                                            int alllength = list.size();
                                            // When the first item's questionId is 0 it is left out
                                            // of the list. For example, items with questionIds 0,
                                            // 5 and 9 show only 5 and 9, while a lone item is
                                            // shown even when its id is 0. Otherwise every item is
                                            // shown.
                                            int questionId = list.get(0).getQuestionId();//title
                                            if (questionId == 0) {

                                                //先来判断语种转化翻译开关
                                                if (yuyanType == 1) {
                                                    if (ToolsUtils.getLanguageNum().equals("206")
                                                            || ToolsUtils.getLanguageNum().equals("202")) {
                                                        holder.imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_zh);
                                                        holder.imgAIbiaoqian2.setImageResource(R.mipmap.aibiaoqian_zh);
                                                    } else {
                                                        holder.imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_en);
                                                        holder.imgAIbiaoqian2.setImageResource(R.mipmap.aibiaoqian_en);
                                                    }
                                                } else if (yuyanType == 2) {
                                                    if (ToolsUtils.getLanguageNum().equals("206")
                                                            || ToolsUtils.getLanguageNum().equals("202")) {
                                                        holder.imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_zh);
                                                        holder.imgAIbiaoqian2.setImageResource(R.mipmap.aibiaoqian_zh);
                                                    } else {
                                                        holder.imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_en);
                                                        holder.imgAIbiaoqian2.setImageResource(R.mipmap.aibiaoqian_en);
                                                    }
                                                } else {
                                                    holder.imgAIbiaoqian.setVisibility(View.GONE);
                                                    holder.imgAIbiaoqian2.setVisibility(View.GONE);
                                                }
                                                if (list.size() > 1) {
                                                    datalist.addAll(list.subList(1, alllength));
                                                } else {
                                                    datalist.addAll(list);
                                                }
                                                // The adapter was given datalist when it was built,
                                                // so adding to that list and notifying is enough to
                                                // show the items.
                                                useradapter.notifyDataSetChanged();

                                            } else {

                                                //先来判断语种转化翻译开关
                                                if (yuyanType == 1) {
                                                    if (ToolsUtils.getLanguageNum().equals("206")
                                                            || ToolsUtils.getLanguageNum().equals("202")) {
                                                        holder.imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_zh);
                                                        holder.imgAIbiaoqian2.setImageResource(R.mipmap.aibiaoqian_zh);
                                                    } else {
                                                        holder.imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_en);
                                                        holder.imgAIbiaoqian2.setImageResource(R.mipmap.aibiaoqian_en);
                                                    }
                                                } else if (yuyanType == 2) {
                                                    if (ToolsUtils.getLanguageNum().equals("206")
                                                            || ToolsUtils.getLanguageNum().equals("202")) {
                                                        holder.imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_zh);
                                                        holder.imgAIbiaoqian2.setImageResource(R.mipmap.aibiaoqian_zh);
                                                    } else {
                                                        holder.imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_en);
                                                        holder.imgAIbiaoqian2.setImageResource(R.mipmap.aibiaoqian_en);
                                                    }
                                                } else {
                                                    holder.imgAIbiaoqian.setVisibility(View.GONE);
                                                    holder.imgAIbiaoqian2.setVisibility(View.GONE);
                                                }
                                                // A first item with a non-zero questionId is not
                                                // skipped, and the whole list is shown.
                                                datalist.addAll(list);
                                                useradapter.notifyDataSetChanged();
                                            }

                                        }
                                    }

                                }


                            }

                            break;
                        case 13: //分享文章
                            // Both article views are filled; only the side chosen above is
                            // visible. Both heart icons are hidden, but imgSmallheart2 is set
                            // again after the switch.
                            holder.reFangpian.setVisibility(View.VISIBLE);
                            holder.reFangpian2.setVisibility(View.VISIBLE);
                            holder.imgSmallheart.setVisibility(View.GONE);
                            holder.imgSmallheart2.setVisibility(View.GONE);
                            // The article link opens WebViewActivity with no extras, from either
                            // side.
                            holder.txtFangpian.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    context.startActivity(intent);
                                }
                            });

                            holder.txtFangpian2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    context.startActivity(intent);
                                }
                            });

                            break;
                        // Story chain: the extra string is a numeric chain id, and the card side
                        // follows getMessageDirection. Both the chain id and the stored memberId
                        // must parse as ints. If either fails, the NumberFormatException is
                        // printed, no request is sent and the card is left without new content.
                        case 14: //故事接龙
                        case 15:
                            if (bean.getMessageDirection() == Message.MessageDirection.SEND) {
                                holder.ll_story_right.setVisibility(View.VISIBLE);
                            } else {
                                holder.ll_story_left.setVisibility(View.VISIBLE);
                            }

                            String chainstr = ((GGMessage) bean.getContent()).getExtra();
                            if (!TextUtils.isEmpty(chainstr)) {
                                int chainId;
                                try {
                                    chainId = Integer.parseInt(chainstr);
                                    final int fchainId = chainId;
                                    int myMemberId = Integer.parseInt(memberId);
                                    // The ids go into a map that GeneralUtil.encryptParams turns
                                    // into the single form field "args". It is posted to
                                    // getStoryChainList with NetworkUtils headers.
                                    Map<String, Object> map = new HashMap<String, Object>();
                                    map.put("memberId", myMemberId);
                                    map.put("chainId", chainId);//	接龙ID
                                    String params = GeneralUtil.encryptParams(map);
                                    // A fetch is sent on every bind of this row, including each
                                    // rebind while scrolling. The adapter itself is the request
                                    // tag, so OkHttpUtils can cancel all of these requests by tag.
                                    // The response writes into the holder captured at request
                                    // time, only while that row still shows this message.
                                    OkHttpUtils.post().url(Const.Url.getStoryChainList)
                                            .headers(NetworkUtils.getHeaders()).addParams("args", params).tag(this)
                                            .build().execute(new StringCallback() {
                                        // A failed request changes nothing in the row.
                                        @Override
                                        public void onError(Call call, Exception e, int id) {

                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            // A tag holding a different bean means the row was
                                            // rebound to another message while the request was in
                                            // flight, so the reply is dropped.
                                            if (holder.ll_story_left.getTag() != bean) {
                                                return;
                                            }
                                            try {
                                                // A body Gson cannot parse throws inside this try
                                                // and is ignored by the empty catch below.
                                                GetStoryChainListBean getStoryChainListBean = gson.fromJson(response, GetStoryChainListBean.class);
                                                if (getStoryChainListBean != null) {
                                                    if (getStoryChainListBean.getData() != null) {
                                                        List<GetStoryChainListBean.DataBean.ListBean> listBeanlist = new ArrayList<>();
                                                        // The card title defaults to "# ". It becomes "# "
                                                        // followed by the first item's label name when that
                                                        // name is set, and is written to both sides.
                                                        String listbeanString = "# ";
                                                        if (getStoryChainListBean.getData().getList() != null
                                                                && getStoryChainListBean.getData().getList().size() > 0) {
                                                            int alllength = getStoryChainListBean.getData().getList().size();
                                                            // One item fills only the first story slot on each
                                                            // side and hides the second. Status 0 is live: its
                                                            // first image, or a bordered text tile with the
                                                            // story content when it has no images, opens
                                                            // StoryDetailActivity when tapped. Status 2 and any
                                                            // other value show the localized expired image and
                                                            // get no click action here. Only the other values
                                                            // keep the label name in the title.
                                                            if (alllength == 1) {
                                                                //1个1对
                                                                listBeanlist.clear();
                                                                listBeanlist.addAll(getStoryChainListBean.getData().getList());

                                                                holder.txt_story_type_left.setText(context.getResources().getString(R.string.tafabuleyitiaogushi));
                                                                holder.txt_story_type_right.setText(context.getResources().getString(R.string.wofenxiangleyitiaogushi));
                                                                holder.re_story_left2.setVisibility(View.GONE);//因为是1个，隐藏2个
                                                                holder.re_story_right2.setVisibility(View.GONE);//因为是1个，隐藏2个
                                                                if (listBeanlist.get(0).getStatus() == 0) {//0有效
                                                                    if (!TextUtils.isEmpty(listBeanlist.get(0).getLabelName())) {
                                                                        listbeanString = "# " + listBeanlist.get(0).getLabelName();
                                                                    }

                                                                    if (listBeanlist.get(0).getImgList() != null && listBeanlist.get(0).getImgList().size() > 0) {
                                                                        if (!TextUtils.isEmpty(listBeanlist.get(0).getImgList().get(0).getImg())) {

                                                                            Glide.with(context).load(listBeanlist.get(0).getImgList().get(0).getImg())
                                                                                    .transform(
                                                                                            new CenterCrop(),
                                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20)))
                                                                                    .into(holder.img_story_left1);
                                                                            holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                            // INVISIBLE rather than GONE keeps the caption's
                                                                            // space in the layout while the image covers the
                                                                            // slot.
                                                                            holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                            Glide.with(context).load(listBeanlist.get(0).getImgList().get(0).getImg())
                                                                                    .transform(
                                                                                            new CenterCrop(),
                                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20)))
                                                                                    .into(holder.img_story_right1);
                                                                            holder.re_story_right1.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_right1.setVisibility(View.INVISIBLE);

                                                                            // The click opens StoryDetailActivity with the first
                                                                            // item's storyId. Left and right slots open the same
                                                                            // story.
                                                                            holder.re_story_left1.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {

                                                                                    Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                    intent.putExtra("storyId", listBeanlist.get(0).getStoryId());
                                                                                    context.startActivity(intent);
                                                                                }
                                                                            });

                                                                            holder.re_story_right1.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {

                                                                                    Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                    intent.putExtra("storyId", listBeanlist.get(0).getStoryId());
                                                                                    context.startActivity(intent);
                                                                                }
                                                                            });

                                                                        }
                                                                    } else {
                                                                        // Without images the slot shows the border_zise_20dp
                                                                        // frame, with the story content as text when there
                                                                        // is any.
                                                                        Glide.with(context).load(R.drawable.border_zise_20dp).into(holder.img_story_left1);
                                                                        holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                        Glide.with(context).load(R.drawable.border_zise_20dp).into(holder.img_story_right1);
                                                                        holder.re_story_right1.setVisibility(View.VISIBLE);

                                                                        if (!TextUtils.isEmpty(listBeanlist.get(0).getContent())) {
                                                                            holder.txt_story_left1.setText(listBeanlist.get(0).getContent());
                                                                            holder.txt_story_right1.setText(listBeanlist.get(0).getContent());
                                                                            holder.txt_story_left1.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_right1.setVisibility(View.VISIBLE);
                                                                        } else {
                                                                            holder.txt_story_left1.setVisibility(View.INVISIBLE);
                                                                            holder.txt_story_right1.setVisibility(View.INVISIBLE);
                                                                        }

                                                                        holder.re_story_left1.setOnClickListener(new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {

                                                                                Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                intent.putExtra("storyId", listBeanlist.get(0).getStoryId());
                                                                                context.startActivity(intent);
                                                                            }
                                                                        });

                                                                        holder.re_story_right1.setOnClickListener(new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {

                                                                                Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                intent.putExtra("storyId", listBeanlist.get(0).getStoryId());
                                                                                context.startActivity(intent);
                                                                            }
                                                                        });
                                                                    }


                                                                } else if (listBeanlist.get(0).getStatus() == 2) {//2已经失效

                                                                    if (!TextUtils.isEmpty(listBeanlist.get(0).getLabelName())) {

                                                                    }
                                                                    // yuyanType 1 picks the _en expired image, and 2
                                                                    // keeps the _cn one.
                                                                    int imgid = R.mipmap.gaigushiyishixiao_cn;
                                                                    if (yuyanType == 1) {
                                                                        imgid = R.mipmap.gaigushiyishixiao_en;
                                                                    }

                                                                    Glide.with(context).load(imgid).transform(
                                                                            new CenterCrop(),
                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20)))
                                                                            .into(holder.img_story_left1);
                                                                    holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                    Glide.with(context).load(imgid).transform(
                                                                            new CenterCrop(),
                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20)))
                                                                            .into(holder.img_story_right1);
                                                                    holder.re_story_right1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_right1.setVisibility(View.INVISIBLE);

                                                                } else {
                                                                    if (!TextUtils.isEmpty(listBeanlist.get(0).getLabelName())) {
                                                                        listbeanString = "# " + listBeanlist.get(0).getLabelName();
                                                                    }
                                                                    int imgid = R.mipmap.gaigushiyishixiao_cn;
                                                                    if (yuyanType == 1) {
                                                                        imgid = R.mipmap.gaigushiyishixiao_en;
                                                                    }

                                                                    Glide.with(context).load(imgid).transform(
                                                                            new CenterCrop(),
                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20)))
                                                                            .into(holder.img_story_left1);
                                                                    holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                    Glide.with(context).load(imgid).transform(
                                                                            new CenterCrop(),
                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20)))
                                                                            .into(holder.img_story_right1);
                                                                    holder.re_story_right1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_right1.setVisibility(View.INVISIBLE);
                                                                }

                                                                // Written after the status branches, so each branch
                                                                // only has to decide whether the label name goes
                                                                // into listbeanString.
                                                                holder.txt_story_left.setText(listbeanString);
                                                                holder.txt_story_right.setText(listbeanString);

                                                                // For one item only the left add button is shown. It
                                                                // reports the chain id together with the first
                                                                // item's member, story and label ids and label name
                                                                // to onGentieClick.
                                                                holder.ll_story_add_left.setVisibility(View.VISIBLE);//左侧追加
                                                                holder.ll_story_add_left.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        if (onItemPlayClick != null) {
                                                                            onItemPlayClick.onGentieClick(fchainId, listBeanlist.get(0).getMemberId(), listBeanlist.get(0).getStoryId(), listBeanlist.get(0).getLabelId(), listBeanlist.get(0).getLabelName());
                                                                        }

                                                                    }
                                                                });
                                                            } else if (alllength == 2) {
                                                                //2个1对
                                                                listBeanlist.clear();
                                                                listBeanlist.addAll(getStoryChainListBean.getData().getList());
                                                                holder.txt_story_type_left.setText(context.getResources().getString(R.string.tafabuleyitiaogushi));
                                                                holder.txt_story_type_right.setText(context.getResources().getString(R.string.wofenxiangleyitiaogushi));

                                                                if (listBeanlist.get(0).getStatus() == 0) {//0有效
                                                                    if (!TextUtils.isEmpty(listBeanlist.get(0).getLabelName())) {
                                                                        listbeanString = "# " + listBeanlist.get(0).getLabelName();
                                                                    }

                                                                    if (listBeanlist.get(0).getImgList() != null && listBeanlist.get(0).getImgList().size() > 0) {
                                                                        if (!TextUtils.isEmpty(listBeanlist.get(0).getImgList().get(0).getImg())) {
                                                                            Glide.with(context).load(listBeanlist.get(0).getImgList().get(0).getImg())
                                                                                    .transform(
                                                                                            new CenterCrop(),
                                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20)))
                                                                                    .into(holder.img_story_left1);
                                                                            holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                            Glide.with(context).load(listBeanlist.get(0).getImgList().get(0).getImg())
                                                                                    .transform(
                                                                                            new CenterCrop(),
                                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20)))
                                                                                    .into(holder.img_story_right1);
                                                                            holder.re_story_right1.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_right1.setVisibility(View.INVISIBLE);
                                                                            // In this branch the tap goes to the image view
                                                                            // rather than its RelativeLayout, and it opens the
                                                                            // first item's story.
                                                                            holder.img_story_left1.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {

                                                                                    Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                    intent.putExtra("storyId", listBeanlist.get(0).getStoryId());
                                                                                    context.startActivity(intent);
                                                                                }
                                                                            });

                                                                            holder.img_story_right1.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {

                                                                                    Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                    intent.putExtra("storyId", listBeanlist.get(0).getStoryId());
                                                                                    context.startActivity(intent);
                                                                                }
                                                                            });
                                                                        }
                                                                    } else {
                                                                        Glide.with(context).load(R.drawable.border_zise_20dp).into(holder.img_story_left1);
                                                                        holder.re_story_left1.setVisibility(View.VISIBLE);

                                                                        Glide.with(context).load(R.drawable.border_zise_20dp).into(holder.img_story_right1);
                                                                        holder.re_story_right1.setVisibility(View.VISIBLE);

                                                                        if (!TextUtils.isEmpty(listBeanlist.get(0).getContent())) {
                                                                            holder.txt_story_left1.setText(listBeanlist.get(0).getContent());
                                                                            holder.txt_story_right1.setText(listBeanlist.get(0).getContent());
                                                                            holder.txt_story_left1.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_right1.setVisibility(View.VISIBLE);
                                                                        } else {
                                                                            holder.txt_story_left1.setVisibility(View.INVISIBLE);
                                                                            holder.txt_story_right1.setVisibility(View.INVISIBLE);
                                                                        }

                                                                        holder.re_story_left1.setOnClickListener(new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {

                                                                                Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                intent.putExtra("storyId", listBeanlist.get(0).getStoryId());
                                                                                context.startActivity(intent);
                                                                            }
                                                                        });

                                                                        holder.re_story_right1.setOnClickListener(new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {

                                                                                Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                intent.putExtra("storyId", listBeanlist.get(0).getStoryId());
                                                                                context.startActivity(intent);
                                                                            }
                                                                        });
                                                                    }
                                                                } else if (listBeanlist.get(0).getStatus() == 2) {//2已经失效
                                                                    // Expired first item in a pair: the title keeps its
                                                                    // "# " default and both first slots show the expired
                                                                    // image.
                                                                    int imgid = R.mipmap.gaigushiyishixiao_cn;
                                                                    if (yuyanType == 1) {
                                                                        imgid = R.mipmap.gaigushiyishixiao_en;
                                                                    }

                                                                    Glide.with(context).load(imgid).transform(
                                                                            new CenterCrop(),
                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20)))
                                                                            .into(holder.img_story_left1);
                                                                    holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                    Glide.with(context).load(imgid).transform(
                                                                            new CenterCrop(),
                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20)))
                                                                            .into(holder.img_story_right1);
                                                                    holder.re_story_right1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_right1.setVisibility(View.INVISIBLE);
                                                                } else {
                                                                    // For any other status the label name still goes
                                                                    // into the title, and the expired image is shown in
                                                                    // slot one.
                                                                    if (!TextUtils.isEmpty(listBeanlist.get(0).getLabelName())) {
                                                                        listbeanString = "# " + listBeanlist.get(0).getLabelName();
                                                                    }
                                                                    int imgid = R.mipmap.gaigushiyishixiao_cn;
                                                                    if (yuyanType == 1) {
                                                                        imgid = R.mipmap.gaigushiyishixiao_en;
                                                                    }

                                                                    Glide.with(context).load(imgid).transform(
                                                                            new CenterCrop(),
                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20)))
                                                                            .into(holder.img_story_left1);
                                                                    holder.img_story_left1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                    Glide.with(context).load(imgid).transform(
                                                                            new CenterCrop(),
                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20)))
                                                                            .into(holder.img_story_right1);
                                                                    holder.img_story_right1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_right1.setVisibility(View.INVISIBLE);
                                                                }
                                                                holder.txt_story_left.setText(listbeanString);
                                                                holder.txt_story_right.setText(listbeanString);


                                                                // Second slot: status 0 shows its first image, or a
                                                                // text tile with its content, linked to the second
                                                                // item's story. Any non-zero status shows the
                                                                // expired image without a link.
                                                                if (listBeanlist.get(1).getStatus() == 0) {//0有效
                                                                    if (listBeanlist.get(1).getImgList() != null && listBeanlist.get(1).getImgList().size() > 0) {

                                                                        if (!TextUtils.isEmpty(listBeanlist.get(1).getImgList().get(0).getImg())) {
                                                                            Glide.with(context).load(listBeanlist.get(1).getImgList().get(0).getImg())
                                                                                    .transform(
                                                                                            new CenterCrop(),
                                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20)))
                                                                                    .into(holder.img_story_left2);
                                                                            holder.re_story_left2.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_left2.setVisibility(View.INVISIBLE);

                                                                            Glide.with(context).load(listBeanlist.get(1).getImgList().get(0).getImg())
                                                                                    .transform(
                                                                                            new CenterCrop(),
                                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20)))
                                                                                    .into(holder.img_story_right2);
                                                                            holder.re_story_right2.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_right2.setVisibility(View.INVISIBLE);
                                                                            holder.img_story_left2.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {

                                                                                    Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                    intent.putExtra("storyId", listBeanlist.get(1).getStoryId());
                                                                                    context.startActivity(intent);
                                                                                }
                                                                            });

                                                                            holder.img_story_right2.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {

                                                                                    Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                    intent.putExtra("storyId", listBeanlist.get(1).getStoryId());
                                                                                    context.startActivity(intent);
                                                                                }
                                                                            });

                                                                        }
                                                                    } else {
                                                                        Glide.with(context).load(R.drawable.border_zise_20dp).into(holder.img_story_left2);
                                                                        holder.re_story_left2.setVisibility(View.VISIBLE);

                                                                        Glide.with(context).load(R.drawable.border_zise_20dp).into(holder.img_story_right2);
                                                                        holder.re_story_right2.setVisibility(View.VISIBLE);

                                                                        if (!TextUtils.isEmpty(listBeanlist.get(1).getContent())) {
                                                                            holder.txt_story_left2.setText(listBeanlist.get(1).getContent());
                                                                            holder.txt_story_right2.setText(listBeanlist.get(1).getContent());
                                                                            holder.txt_story_left2.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_right2.setVisibility(View.VISIBLE);
                                                                        } else {
                                                                            // Here an empty caption is GONE rather than
                                                                            // INVISIBLE, so the second text tile collapses its
                                                                            // caption space.
                                                                            holder.txt_story_left2.setVisibility(View.GONE);
                                                                            holder.txt_story_right2.setVisibility(View.GONE);
                                                                        }

                                                                        holder.re_story_left2.setOnClickListener(new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {

                                                                                Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                intent.putExtra("storyId", listBeanlist.get(1).getStoryId());
                                                                                context.startActivity(intent);
                                                                            }
                                                                        });

                                                                        holder.re_story_right2.setOnClickListener(new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {

                                                                                Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                intent.putExtra("storyId", listBeanlist.get(1).getStoryId());
                                                                                context.startActivity(intent);
                                                                            }
                                                                        });
                                                                    }
                                                                } else {
                                                                    int imgid = R.mipmap.gaigushiyishixiao_cn;
                                                                    if (yuyanType == 1) {
                                                                        imgid = R.mipmap.gaigushiyishixiao_en;
                                                                    }

                                                                    Glide.with(context).load(imgid).transform(
                                                                            new CenterCrop(),
                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20)))
                                                                            .into(holder.img_story_left2);
                                                                    holder.re_story_left2.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_left2.setVisibility(View.INVISIBLE);

                                                                    Glide.with(context).load(imgid).transform(
                                                                            new CenterCrop(),
                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20)))
                                                                            .into(holder.img_story_right2);
                                                                    holder.re_story_right2.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_right2.setVisibility(View.INVISIBLE);
                                                                }

                                                            }
                                                        } else {//列表为空
                                                            holder.txt_story_type_left.setText(context.getResources().getString(R.string.tafabuleyitiaogushi));
                                                            holder.txt_story_left.setText("# " + context.getResources().getString(R.string.jielongfeixiangshenghuo));
                                                            holder.ll_story_add_left.setVisibility(View.VISIBLE);//左侧追加

                                                            holder.txt_story_type_right.setText(context.getResources().getString(R.string.wofenxiangleyitiaogushi));
                                                            holder.txt_story_right.setText("# " + context.getResources().getString(R.string.jielongfeixiangshenghuo));
                                                            holder.ll_story_add_right.setVisibility(View.VISIBLE);//右侧追加

                                                            holder.ll_story_add_left.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    if (onItemPlayClick != null) {
                                                                        onItemPlayClick.onGentieClick(fchainId, 0, 0, 0, "");
                                                                    }

                                                                }
                                                            });

                                                            holder.ll_story_add_right.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    if (onItemPlayClick != null) {
                                                                        onItemPlayClick.onGentieClick(fchainId, 0, 0, 0, "");
                                                                    }

                                                                }
                                                            });

                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {

                                            }
                                        }
                                    });


                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                            }

                            break;
                        //接龙回复
                        case 16:

                            holder.fm_like_gushi.setVisibility(View.VISIBLE);
                            holder.iv_like_gushi.setVisibility(View.VISIBLE);

                            holder.fm_like_gushi2.setVisibility(View.VISIBLE);
                            holder.iv_like_gushi2.setVisibility(View.VISIBLE);

                            String str23 = ((GGMessage) bean.getContent()).getExtra();
                            if (TextUtils.isEmpty(str23)) {
                                break;
                            }
                            String arr2[] = str23.split("GUGUSTORYSEPERATOR", -1);
                            // arr2.length 存储拆分后字符串的个数
                            if (arr2.length > 0) {
                                String bgcolor = arr2[0];
                                if (!TextUtils.isEmpty(bgcolor)) {
                                    holder.card_view_gushi.setCardBackgroundColor(StringtoColor(bgcolor));
                                    holder.card_view_gushi2.setCardBackgroundColor(StringtoColor(bgcolor));
                                } else {//没有设置颜色的话就用默认的4D000000
                                    holder.card_view_gushi.setCardBackgroundColor(StringtoColor("#4D000000"));
                                    holder.card_view_gushi2.setCardBackgroundColor(StringtoColor("#4D000000"));
                                }

                                String text7 = arr2[1];
                                if (!TextUtils.isEmpty(text7)) {
                                    holder.tv_like_gushi.setText(text7);
                                    holder.tv_like_gushi.setVisibility(View.VISIBLE);
                                    holder.tv_like_gushi2.setText(text7);
                                    holder.tv_like_gushi2.setVisibility(View.VISIBLE);
                                } else {
                                    holder.tv_like_gushi.setVisibility(View.GONE);
                                    holder.tv_like_gushi2.setVisibility(View.GONE);
                                }
                            }

                            // The story id is read after the colour and caption, so a throw above
                            // leaves both cards without the click listeners set below.
                            String storyId = ((GGMessage) bean.getContent()).getContent();

                            YoYo.with(Techniques.Pulse).duration(500).pivot(0.5f, 0.5f).repeat(1)
                                    .playOn(holder.iv_like_gushi);
                            holder.iv_like_gushi.setImageResource(R.mipmap.pyqzan);

                            YoYo.with(Techniques.Pulse).duration(500).pivot(0.5f, 0.5f).repeat(1)
                                    .playOn(holder.iv_like_gushi2);
                            holder.iv_like_gushi2.setImageResource(R.mipmap.pyqzan);

                            //然后点击事件-跳转到那一页
                            holder.fm_like_gushi.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onLookStory(storyId);
                                    }
                                }
                            });

                            holder.fm_like_gushi2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onLookStory(storyId);
                                    }
                                }
                            });


                            break;
                        // Face-verification invite: the sender sees an HTML-styled invitation, in
                        // English or Chinese depending on the stored language, and the receiver
                        // sees a card whose button calls onQurenzheng. The sender test repeats the
                        // memberId check that chose the side, so each side shows only its own
                        // view.
                        case 17: //带认证
                            if (bean.getSenderUserId().equals(memberId)) {
                                String str_language = (String) SPUtils.get(context, "str_language", "en");
                                if (!TextUtils.isEmpty(str_language)) {
                                    // Only zh-CN and zh-TW get the Chinese text. Any other
                                    // non-empty language gets English, and an empty value leaves
                                    // the text view as it was.
                                    if (!str_language.equals("zh-CN") && !str_language.equals("zh-TW")) {
                                        holder.txt_airenzzheng.setText(Html.fromHtml(
                                                "<font color='#FFFFFF'>Invite you to complete the</font>" +
                                                        "<font color='#0CFFEB'>\nAI face verification</font>"));
                                        holder.txt_airenzzheng.setMovementMethod(LinkMovementMethod.getInstance());
                                    } else {
                                        holder.txt_airenzzheng.setText(Html.fromHtml(
                                                "<font color='#FFFFFF'>邀请你进行</font>" +
                                                        "<font color='#0CFFEB'>AI人脸真实验证</font>"));
                                        holder.txt_airenzzheng.setMovementMethod(LinkMovementMethod.getInstance());
                                    }
                                }
                                holder.re_airenzheng_left.setVisibility(View.GONE);
                                holder.txt_airenzzheng.setVisibility(View.VISIBLE);
                            } else {
                                holder.txt_airenzzheng.setVisibility(View.GONE);
                                holder.re_airenzheng_left.setVisibility(View.VISIBLE);
                                // The receiver's button only reaches the host. The verification
                                // flow itself is not started from this adapter.
                                holder.txt_ai_qurenzheng.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (onItemPlayClick != null) {
                                            onItemPlayClick.onQurenzheng();
                                        }

                                    }
                                });
                            }
                            break;

                    }
                } catch (Exception e) {

                }
            }
        }

        // The touch listener only records the event and returns false, so the click listener below
        // still fires and can forward that touch along with the tap.
        holder.imgSmallheart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                event1 = event;
                return false;
            }
        });

        // The heart's state comes from the bean. Lit shows chat_vs_xiaoxinxin4 and the second
        // heart, unlit shows chat_vs_xiaoxinxin_no and hides the second heart.
        if (bean.isSmallheart()) {
            holder.imgSmallheart.setImageResource(R.mipmap.chat_vs_xiaoxinxin4);
            holder.imgSmallheart2.setVisibility(View.VISIBLE);
        } else {
            holder.imgSmallheart.setImageResource(R.mipmap.chat_vs_xiaoxinxin_no);
            holder.imgSmallheart2.setVisibility(View.GONE);
        }
        ViewHolder finalHolder2 = holder;
        // A tap flips the bean's flag and the icon, then reports the message's sent time, the new
        // state and the last recorded touch to the host. With no listener set, the tap changes
        // nothing. The second heart is not touched here and follows the flag on the next bind.
        holder.imgSmallheart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    if (bean.isSmallheart()) {//取消小心心
                        bean.setSmallheart(false);
                        finalHolder2.imgSmallheart.setImageResource(R.mipmap.chat_vs_xiaoxinxin_no);
                        onItemPlayClick.onItemClick(bean.getSentTime(), false, event1);
                    } else {//点亮小心心
                        bean.setSmallheart(true);
                        finalHolder2.imgSmallheart.setImageResource(R.mipmap.chat_vs_xiaoxinxin4);
                        onItemPlayClick.onItemClick(bean.getSentTime(), true, event1);
                    }

                }
            }
        });
        // Either the freshly inflated row or the recycled convertView is returned, now filled for
        // this position.
        return view;
    }


    /**
     * The listener can be replaced or cleared at any time. Rows read the field when tapped or when
     * a response arrives, not when they are bound.
     */
    public void setOnPlayClickListener(OnPlayClickListener listener) {

        this.onItemPlayClick = listener;
    }

    /**
     * Always false, so an AdapterView with an empty view never switches to it, even when datas is
     * empty.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Callbacks from rows to the host for actions this adapter does not perform itself.
     */
    public interface OnPlayClickListener {
        /**
         * Heart toggle: millis is the message's sent time, img is the new lit state and
         * motionEvent is the touch recorded on a heart icon just before the tap.
         */
        void onItemClick(long millis, boolean img, MotionEvent motionEvent);

        //故事点赞查看
        void onLookStory(String intent);

        //跟帖
        void onGentieClick(int chainId, int memberId, int storyId, int labelId, String labelName);

        //真假人脸
        void onQurenzheng();

    }


    /**
     * Holds each child looked up once per inflated row. Every feature has a left set for messages
     * drawn on the left (no suffix or _left) and a right set (suffix 2 or _right). getView fills
     * one or both, but only the side matching the sender check is visible.
     */
    static class ViewHolder {

        //-----------------------------------------------------------
        //小心心
        ImageView imgSmallheart;
        ImageView imgSmallheart2;
        //-----------------------------------------------------------
        //楼层
        TextView txtShuzi_left;
        TextView txtShuzi_right;
        //文字
        TextView txtContent;
        TextView txtContent2;
        //hi
        ImageView imageView;
        ImageView imageView2;
        //时间
        TextView txtTime;
        RelativeLayout reContent;
        RelativeLayout reContent2;
        //右侧视图
        RelativeLayout reR;
        //聊天布局左
        RelativeLayout reL;

        //头像
        ImageView imgTouxiang;
        ImageView imgTouxiang2;

        //语音
        RelativeLayout rlVoice;
        TextView id_recorder_time;
        /**
         * Its width is set from the voice duration on every voice bind.
         */
        LinearLayout id_recorder_length;
        ImageView id_recorder_anim;

        //语音
        LinearLayout rlVoice2;
        TextView id_recorder_time2;
        /**
         * Right-hand voice bar, sized by the same formula as the left one.
         */
        LinearLayout id_recorder_length2;
        ImageView id_recorder_anim2;

        //图片
        ImageView iv_photo;
        ImageView iv_photo2;
        //hi
        RelativeLayout layout;
        RelativeLayout layout2;
        //gif
        ResizableImageView gif;
        ResizableImageView gif2;

        //找点赞
        FrameLayout fmLike;
        ImageView ivLike;
        /**
         * Holds the picture from the GGMessage extra for subtypes 2, 3 and 6.
         */
        ImageView ivlikePic;
        TextView tvLike;
        //找点赞
        FrameLayout fmLike2;
        ImageView ivLike2;
        ImageView ivlikePic2;
        TextView tvLike2;
        //故事点赞
        FrameLayout fm_like_gushi;
        /**
         * Its background colour comes from the first field of a subtype-16 extra.
         */
        CardView card_view_gushi;
        ImageView iv_like_gushi;
        TextView tv_like_gushi;
        //故事点赞
        FrameLayout fm_like_gushi2;
        CardView card_view_gushi2;
        ImageView iv_like_gushi2;
        TextView tv_like_gushi2;
        //音乐
        LinearLayout musicLayout;
        ImageView musicImage;
        TextView musicName;
        TextView musicAuthor;
        // --音乐暂停
        ImageView iv_pause;
        RoundProgressBar roundProgress;
        //音乐
        LinearLayout musicLayout2;
        ImageView musicImage2;
        TextView musicName2;
        TextView musicAuthor2;
        // --音乐暂停
        ImageView iv_pause2;
        RoundProgressBar roundProgress2;
        //分享文章
        RelativeLayout reFangpian;
        TextView txtFangpian;
        //简历
        RelativeLayout reJianli;
        /**
         * Gets the right or left bubble background depending on the message direction.
         */
        TextView txt1;
        View view1;
        LinearLayout llJianliButton;
        TextView txtJujue;
        TextView txtSend;
        /**
         * Shows the state text for a resume request, or is hidden while the buttons are offered.
         */
        TextView txtjujuejianli;

        //简历
        RelativeLayout reJianli2;
        TextView txt12;
        View view12;
        LinearLayout llJianliButton2;
        TextView txtJujue2;
        TextView txtSend2;
        TextView txtjujuejianli2;

        //msg简历
        RoundRelativeLayout reMsgJianli;
        TextView txtName;
        ImageView imgAIbiaoqian;
        /**
         * Given a new layout manager and adapter on every subtype-12 bind.
         */
        RecyclerView recyclerView;

        //msg简历
        RoundRelativeLayout reMsgJianli2;
        TextView txtName2;
        ImageView imgAIbiaoqian2;
        RecyclerView recyclerView2;
        //分享文章
        RelativeLayout reFangpian2;
        TextView txtFangpian2;

        //接龙
        LinearLayout ll_story_left;
        TextView txt_story_type_left;
        TextView txt_story_left;
        RelativeLayout re_story_left1;
        ImageView img_story_left1;
        TextView txt_story_left1;
        RelativeLayout re_story_left2;
        ImageView img_story_left2;
        TextView txt_story_left2;
        /**
         * Shown for chains with one item or none. Its listener reports to onGentieClick.
         */
        LinearLayout ll_story_add_left;

        LinearLayout ll_story_right;
        TextView txt_story_type_right;
        TextView txt_story_right;
        RelativeLayout re_story_right1;
        ImageView img_story_right1;
        TextView txt_story_right1;
        RelativeLayout re_story_right2;
        ImageView img_story_right2;
        TextView txt_story_right2;
        /**
         * Shown only when the chain has no items.
         */
        LinearLayout ll_story_add_right;
        //带认证
        RelativeLayout re_airenzheng_left;
        TextView txt_ai_qurenzheng;
        /**
         * Used only on the sending side, to show the verification invitation text.
         */
        TextView txt_airenzzheng;
    }
}
