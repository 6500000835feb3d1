/*
 * Binds a list of chat messages to a RecyclerView, drawing each message as a received row on the
 * left or a sent row on the right of one shared layout. The constructor reads the mode, the
 * language and the screen width once. onBindViewHolder then hides every content block of the
 * chosen side and shows only the block that matches the Rong message type or, for custom messages,
 * the numeric type of the GGMessage. Several custom types fetch status over HTTP with encrypted
 * args, and most of their callbacks check isBoundTo first so that a recycled holder is not
 * overwritten by another message's reply. Taps go out through one OnPlayClickListener set by the
 * host, and music cards go through bofang, which either starts FloatingMusicService or sends it a
 * broadcast. The adapter-wide fields list, user, userDelCardAdapter, poscount and event1 are
 * shared by every row, and the latest bind or touch overwrites them.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beyondsw.lib.widget.StackCardsView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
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
import com.ixvafen.gugu.bean.ChatVsMessgeBean;
import com.ixvafen.gugu.bean.GetRedPacketStatusBean;
import com.ixvafen.gugu.bean.GetStoryChainListBean;
import com.ixvafen.gugu.bean.IndexBean2;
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
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.litepal.LitePal;

/**
 * Uses a single view type. Row content is chosen at bind time by visibility, not by separate
 * layouts, so every holder carries the widgets for all message kinds on both sides, and each bind
 * has to hide whatever the previous message showed.
 */
public class ChatNewVsListAdapter extends RecyclerView.Adapter<ChatNewVsListAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's own list, held by reference. addMessage appends to it and getItemCount reads
     * its size, so any change made from outside must be followed by a RecyclerView notify call
     * before the next layout.
     */
    private List<ChatVsMessgeBean> datas;
    private LayoutInflater mInflater;
    /**
     * Host callbacks. This stays null until setOnPlayClickListener is called. Handlers that check
     * for null do nothing until then, and the gift handlers, which do not check, need it set
     * before a gift row is tapped.
     */
    OnPlayClickListener onItemPlayClick;
    /**
     * The last touch event seen on any row's small heart. Every heart's touch listener writes it
     * and its click handler reads it, so one field serves all rows and holds whichever touch came
     * last.
     */
    MotionEvent event1;
    /**
     * The widest bubble size in pixels, 60% of the screen width, computed once in the constructor.
     * Voice bubbles grow from mMinItemWidth toward this value, and text bubbles use the difference
     * between the two.
     */
    private int mMaxIItemWidth;
    /**
     * The narrowest bubble size in pixels, 15% of the screen width. A voice bubble of one second
     * starts just above it, and the text bubble width is mMaxIItemWidth minus this value.
     */
    private int mMinItemWidth;
    /**
     * The "mode" preference, read once at construction. An empty value or "friend" hides the row
     * numbers, and any other value shows them for the first 1000 rows.
     */
    private String mode;
    /**
     * Set to 2 for the language tags zh-CN and zh-TW and to 1 for every other value. It picks the
     * English or the Chinese artwork for the AI resume tags and for expired stories.
     */
    private int yuyanType = 0;
    /**
     * The last user list for card rows. Each card bind replaces it with an empty list, and each
     * getIndex reply that carries users replaces it again.
     */
    public List<IndexBean2.DataBean.UserBean> user;
    /**
     * The card adapter created by the most recent card bind. The field is overwritten on every
     * card bind, but each request keeps the adapter it was given, so replies still reach the right
     * stack.
     */
    public UserDelCardAdapter userDelCardAdapter;
    /**
     * A scratch list reused by every resume-message bind. It is cleared, refilled from the parsed
     * JSON, then copied into the row's own list, so its contents after a bind belong to the last
     * resume row bound.
     */
    private List<ChatJianliBean.JianliBean> list = new ArrayList<>();
    /**
     * The row number for the current bind, position plus one. It is rewritten on every bind where
     * mode allows numbers, and only that bind reads it.
     */
    private int poscount = 0;
    /**
     * A single Gson instance used by the story, red-packet and card callbacks to parse their
     * replies.
     */
    private Gson gson = new Gson();

    /**
     * Reads the settings and the screen size once, so a later language, mode or rotation change
     * only takes effect in a new adapter. Example: on a display 1080 px wide, mMaxIItemWidth is
     * (int)(1080 × 0.60) = 648 and mMinItemWidth is (int)(1080 × 0.15) = 162.
     */
    public ChatNewVsListAdapter(Context context, List<ChatVsMessgeBean> datas) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.datas = datas;
        mode = (String) SPUtils.get(context, "mode", "");
        String language = (String) SPUtils.get(context, "str_language", "en");
        // Only the two Chinese tags map to 2. The default "en", any other tag and an empty value
        // all map to 1, so after construction yuyanType is always 1 or 2.
        yuyanType = ("zh-CN".equals(language) || "zh-TW".equals(language)) ? 2 : 1;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // The width is taken from the current display metrics at this moment. Both bubble limits
        // derive from it and are never recomputed.
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        mMaxIItemWidth = (int) (screenWidth * 0.60f);
        mMinItemWidth = (int) (screenWidth * 0.15f);
    }

    /**
     * Appends to the shared list and rebinds every row through notifyDataSetChanged. Visible rows
     * therefore replay their animations and resend their story and red-packet status requests, not
     * only the new row.
     */
    public void addMessage(ChatVsMessgeBean msg) {
        datas.add(msg);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout. attachToRoot is false because RecyclerView adds the view
        // to the parent itself.
        View view = mInflater.inflate(R.layout.item_chat_new_vs, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Looks up every widget once per holder. Fields without a suffix, or marked left, belong to
     * the received side. Their counterparts ending in 2 or right belong to the sent side. Bind
     * usually fills both copies and lets the side containers decide which one shows.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_all;
        TextView tv_topic_message;
        LinearLayout ll_dangerous;
        /**
         * The swipeable card stack of type 30 rows. Its view tag records whether a swipe listener
         * has already been added to this holder.
         */
        StackCardsView cards;
        TextView tv_black;//拉黑
        //时间
        TextView txtTime;
        //小心心
        ImageView imgSmallheart;
        /**
         * The second heart marker. It is visible only while the message is marked, except in type
         * 17 rows, where both hearts are hidden.
         */
        ImageView imgSmallheart2;

        //左边  别的用户发过来内容
        RelativeLayout reL;
        /**
         * The tap and long-press target of received rows. Taps go to onClick1 and long presses to
         * onLongClick with the current adapter position.
         */
        LinearLayout re_xiao_left;
        RelativeLayout re_airenzheng_left;
        TextView txt_ai_qurenzheng;
        ImageView imgTouxiang; //头像
        /**
         * The row number label. It is filled with position + 1 only when mode is set, is not
         * "friend", and the position is below 1000.
         */
        TextView txtShuzi_left; //显示数字
        RelativeLayout reContent;
        TextView txtContent;//文字内容

        //语音
        LinearLayout rlVoice;
        ImageView id_recorder_anim; //语音动画
        TextView id_recorder_time; //语音时间

        ImageView iv_photo; //图片

        //点赞
        RelativeLayout layout;
        ImageView imageView;

        FrameLayout fmLike;
        ImageView ivLike; //点赞
        ImageView ivlikePic; //点赞后显示图片

        //分享故事
        FrameLayout fm_like_gushi;
        CardView card_view_gushi;
        ImageView iv_like_gushi; //点赞
        TextView tv_like_gushi;

        //音乐
        LinearLayout musicLayout;
        ImageView musicImage; //封面
        TextView musicName; //歌名
        TextView musicAuthor;//作者
        ImageView iv_pause;
        RoundProgressBar roundProgress;//圆形进度条

        //简历
        RelativeLayout reJianli;
        TextView txt1;
        View view1;
        /**
         * The status line of a resume request. Once a state exists, or for the requester, it
         * replaces the refuse and send buttons.
         */
        TextView txtjujuejianli;
        TextView txtJujue; //拒绝
        TextView txtSend; //发送简历
        /**
         * The refuse and send button row. It is visible only on the receiver's side while no state
         * is stored for the message.
         */
        LinearLayout llJianliButton;

        RoundRelativeLayout reMsgJianli;//简历
        TextView txtName; //简历标题
        ImageView imgAIbiaoqian; //Ai标签展示
        /**
         * Lists the resume entries of a type 12 message through a ChatSendJianliAdapter created at
         * bind time.
         */
        RecyclerView recyclerView; //选中的简历

        //放片
        RelativeLayout reFangpian;
        /**
         * Opens WebViewActivity, without extras, when tapped on a type 13 row.
         */
        TextView txtFangpian;//放片
        TextView txt_jietujubao; //截图举报

        LinearLayout ll_story_left;
        TextView txt_story_type_left;
        TextView txt_story_left;
        //上面的一条故事
        RelativeLayout re_story_left1;
        ImageView img_story_left1;
        TextView txt_story_left1;
        //下面的一条故事
        RelativeLayout re_story_left2;
        ImageView img_story_left2;
        TextView txt_story_left2;

        //添一句
        LinearLayout ll_story_add_left;

        //微信红包
        RelativeLayout re_weixinhongbao_left;
        TextView txt_hongbao_4_left;
        TextView txt_hongbao_state_left;
        TextView txt_fuzhiweixinhao18_left; //复制微信号
        TextView txt_lingquhongbao_left; //领取红包

        //给你微信
        RelativeLayout re_geiweixin_left;
        TextView txt_geiweixin_left; //微信号
        TextView txt_fuzhiweixinhao19_left; //复制微信号

        //自律提醒
        RelativeLayout re_zilv_tixing_left;
        TextView txt_zilv_renwu_left; //任务内容

        //自律任务
        RelativeLayout re_zilvrenwu_left;
        TextView txt_quchuangjianjinrizilvshixiang_left;//去创建今日自律事项

        //礼物
        FrameLayout fl_gift_left;
        ImageView iv_gift_left; //礼物内容显示

        RelativeLayout re_redpackage_left; //红包

        TextView txt_redpackage_left;

        TextView tv_content_left;
        View view_left_bg;

        LinearLayout ll_txt_message_left; //文字消息格式
        TextView tv_txt_content_left; //文字内容
        LinearLayout ll_txt_fanyi_left;
        TextView tv_txt_time_left;

        LinearLayout ll_txt_yuanwen_left;
        TextView tv_txt_yiwen_left;
        TextView tv_txt_chakan_left; //查看翻译


        //右边 自己发过去的内容
        RelativeLayout reR;
        LinearLayout re_xiao_right;
        ImageView imgTouxiang2; //头像
        TextView txtShuzi_right; //显示数字
        RelativeLayout reContent2; //自己的内容
        TextView txtContent2; //文字内容

        //语音
        LinearLayout rlVoice2;
        TextView id_recorder_time2; //语音时间
        ImageView id_recorder_anim2; //语音动画

        ImageView iv_photo2;//图片
        ResizableImageView gif2;

        //点赞
        RelativeLayout layout2;
        ImageView imageView2;

        FrameLayout fmLike2;
        ImageView ivLike2; //点赞
        ImageView ivlikePic2; //点赞后显示图片

        //分享故事
        FrameLayout fm_like_gushi2;
        CardView card_view_gushi2;
        ImageView iv_like_gushi2; //点赞
        TextView tv_like_gushi2;

        //音乐
        LinearLayout musicLayout2;
        ImageView musicImage2; //封面
        TextView musicName2; //歌名
        TextView musicAuthor2;//作者
        ImageView iv_pause2;
        RoundProgressBar roundProgress2;//圆形进度条

        RelativeLayout reJianli2;
        TextView txt12;
        View view12;
        TextView txtjujuejianli2;
        TextView txtJujue2; //拒绝
        TextView txtSend2; //发送简历
        LinearLayout llJianliButton2;

        RoundRelativeLayout reMsgJianli2;//简历
        TextView txtName2; //简历标题
        ImageView imgAIbiaoqian2; //Ai标签展示
        RecyclerView recyclerView2; //选中的简历

        //发送了真人认证邀请
        TextView txt_airenzzheng;

        LinearLayout ll_story_right;
        TextView txt_story_type_right;
        TextView txt_story_right;
        //上面的一条故事
        RelativeLayout re_story_right1;
        ImageView img_story_right1;
        TextView txt_story_right1;
        //下面的一条故事
        RelativeLayout re_story_right2;
        ImageView img_story_right2;
        TextView txt_story_right2;

        //添一句
        LinearLayout ll_story_add_right;

        //微信红包
        RelativeLayout re_weixinhongbao_right;
        TextView txt_hongbao_4_right;

        //给你微信
        LinearLayout ll_geiweixin_right;
        TextView txt_geiweixin_right; //微信号

        RelativeLayout re_zilv_tixing_right;
        TextView txt_zilv_renwu_right; //任务内容

        //自律任务
        RelativeLayout re_zilvrenwu_right;
        TextView txt_quchuangjianjinrizilvshixiang_right;//去创建今日自律事项

        FrameLayout fl_gift_right;
        ImageView iv_gift_right; //礼物内容显示

        RelativeLayout re_redpackage_right; //红包
        TextView txt_redpackage_right;
        TextView tv_content_right;
        View view_rigth_bg;

        LinearLayout ll_txt_message_right; //文字消息格式
        TextView tv_txt_content_right; //文字内容
        LinearLayout ll_txt_fanyi_right;
        TextView tv_txt_time_right;
        LinearLayout ll_txt_yiwen_right;
        TextView tv_txt_right;
        TextView tv_txt_chakan_right;

        /**
         * All lookups run once, when the holder is created, so binding only toggles visibility and
         * fills content. The lines without a cast rely on the generic findViewById.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ll_all = itemView.findViewById(R.id.ll_all);
            tv_topic_message = itemView.findViewById(R.id.tv_topic_message);
            ll_dangerous = itemView.findViewById(R.id.ll_dangerous);
            cards = itemView.findViewById(R.id.cards);
            tv_black = (TextView) itemView.findViewById(R.id.tv_black);
            txtTime = (TextView) itemView.findViewById(R.id.txt_Time);
            imgSmallheart = (ImageView) itemView.findViewById(R.id.img_Smallheart);
            imgSmallheart2 = (ImageView) itemView.findViewById(R.id.img_Smallheart2);

            //左边  别的用户发过来内容
            reL = (RelativeLayout) itemView.findViewById(R.id.reL);
            re_xiao_left = itemView.findViewById(R.id.re_xiao_left);
            re_airenzheng_left = itemView.findViewById(R.id.re_airenzheng_left);
            txt_ai_qurenzheng = itemView.findViewById(R.id.txt_ai_qurenzheng);
            imgTouxiang = (ImageView) itemView.findViewById(R.id.imgTouxiang);
            txtShuzi_left = itemView.findViewById(R.id.txt_shuzi_left);
            reContent = (RelativeLayout) itemView.findViewById(R.id.reContent);
            txtContent = (TextView) itemView.findViewById(R.id.txtContent);

            //语音
            rlVoice = itemView.findViewById(R.id.rlVoice);
            id_recorder_anim = itemView.findViewById(R.id.id_recorder_anim);
            id_recorder_time = itemView.findViewById(R.id.id_recorder_time);

            iv_photo = (ImageView) itemView.findViewById(R.id.iv_photo);

            //点赞
            layout = (RelativeLayout) itemView.findViewById(R.id.layout_act);
            imageView = (ImageView) itemView.findViewById(R.id.iv_act);

            fmLike = itemView.findViewById(R.id.fm_like);
            ivLike = itemView.findViewById(R.id.iv_like); //点赞
            ivlikePic = itemView.findViewById(R.id.iv_like_pic); //点赞后显示图片

            //分享故事
            fm_like_gushi = itemView.findViewById(R.id.fm_like_gushi);
            card_view_gushi = itemView.findViewById(R.id.card_view_gushi);
            iv_like_gushi = itemView.findViewById(R.id.iv_like_gushi); //点赞
            tv_like_gushi = itemView.findViewById(R.id.tv_like_gushi);
            //音乐
            musicLayout = (LinearLayout) itemView.findViewById(R.id.layout_music_item);
            musicImage = (ImageView) itemView.findViewById(R.id.music_image);
            musicName = (TextView) itemView.findViewById(R.id.tv_name);
            musicAuthor = (TextView) itemView.findViewById(R.id.tv_author);
            //暂停或播放
            iv_pause = (ImageView) itemView.findViewById(R.id.iv_pause);
            //进度
            roundProgress = itemView.findViewById(R.id.roundProgress);

            //简历
            reJianli = itemView.findViewById(R.id.reJianli);
            txt1 = itemView.findViewById(R.id.txt1);
            view1 = itemView.findViewById(R.id.view1);
            txtjujuejianli = itemView.findViewById(R.id.txtjujuejianli);
            txtJujue = itemView.findViewById(R.id.txtJujue); //拒绝
            txtSend = itemView.findViewById(R.id.txtSend); //发送简历
            llJianliButton = itemView.findViewById(R.id.llJianliButton);

            reMsgJianli = itemView.findViewById(R.id.reMsgJianli);//简历
            txtName = itemView.findViewById(R.id.txtName); //简历标题
            imgAIbiaoqian = itemView.findViewById(R.id.imgAIbiaoqian); //Ai标签展示
            recyclerView = itemView.findViewById(R.id.recyclerView); //选中的简历

            //放片
            reFangpian = itemView.findViewById(R.id.re_fangpian);
            txtFangpian = itemView.findViewById(R.id.txt_fangpian);//点击放片
            txt_jietujubao = itemView.findViewById(R.id.txt_jietujubao);

            ll_story_left = itemView.findViewById(R.id.ll_story_left);
            txt_story_type_left = itemView.findViewById(R.id.txt_story_type_left);
            txt_story_left = itemView.findViewById(R.id.txt_story_left);
            //上面的一条故事
            re_story_left1 = itemView.findViewById(R.id.re_story_left1);
            img_story_left1 = itemView.findViewById(R.id.img_story_left1);
            txt_story_left1 = itemView.findViewById(R.id.txt_story_left1);
            //下面的一条故事
            re_story_left2 = itemView.findViewById(R.id.re_story_left2);
            img_story_left2 = itemView.findViewById(R.id.img_story_left2);
            txt_story_left2 = itemView.findViewById(R.id.txt_story_left2);

            //添一句
            ll_story_add_left = itemView.findViewById(R.id.ll_story_add_left);

            //微信红包
            re_weixinhongbao_left = itemView.findViewById(R.id.re_weixinhongbao_left);
            txt_hongbao_4_left = itemView.findViewById(R.id.txt_hongbao_4_left);
            txt_hongbao_state_left = itemView.findViewById(R.id.txt_hongbao_state_left);
            txt_fuzhiweixinhao18_left = itemView.findViewById(R.id.txt_fuzhiweixinhao18_left); //复制微信号
            txt_lingquhongbao_left = itemView.findViewById(R.id.txt_lingquhongbao_left); //领取红包

            //给你微信
            re_geiweixin_left = itemView.findViewById(R.id.re_geiweixin_left);
            txt_geiweixin_left = itemView.findViewById(R.id.txt_geiweixin_left); //微信号
            txt_fuzhiweixinhao19_left = itemView.findViewById(R.id.txt_fuzhiweixinhao19_left); //复制微信号

            //自律提醒
            re_zilv_tixing_left = itemView.findViewById(R.id.re_zilv_tixing_left);
            txt_zilv_renwu_left = itemView.findViewById(R.id.txt_zilv_renwu_left); //任务内容

            //自律任务
            re_zilvrenwu_left = itemView.findViewById(R.id.re_zilvrenwu_left);
            txt_quchuangjianjinrizilvshixiang_left = itemView.findViewById(R.id.txt_quchuangjianjinrizilvshixiang_left);//去创建今日自律事项

            //礼物
            fl_gift_left = itemView.findViewById(R.id.fl_gift_left);
            iv_gift_left = itemView.findViewById(R.id.iv_gift_left); //礼物内容显示

            re_redpackage_left = itemView.findViewById(R.id.re_redpackage_left); //红包

            txt_redpackage_left = itemView.findViewById(R.id.txt_redpackage_left);

            tv_content_left = itemView.findViewById(R.id.tv_content_left);
            view_left_bg = itemView.findViewById(R.id.view_left_bg);

            ll_txt_message_left = itemView.findViewById(R.id.ll_txt_message_left); //文字消息格式
            tv_txt_content_left = itemView.findViewById(R.id.tv_txt_content_left); //文字内容
            ll_txt_fanyi_left = itemView.findViewById(R.id.ll_txt_fanyi_left);
            tv_txt_time_left = itemView.findViewById(R.id.tv_txt_time_left);

            ll_txt_yuanwen_left = itemView.findViewById(R.id.ll_txt_yuanwen_left);
            tv_txt_yiwen_left = itemView.findViewById(R.id.tv_txt_yiwen_left);
            tv_txt_chakan_left = itemView.findViewById(R.id.tv_txt_chakan_left); //查看翻译

            //右边 自己发过去的内容
            reR = itemView.findViewById(R.id.reR);
            re_xiao_right = itemView.findViewById(R.id.re_xiao_right);

            imgTouxiang2 = (ImageView) itemView.findViewById(R.id.imgTouxiang2);
            txtShuzi_right = itemView.findViewById(R.id.txt_shuzi_right);
            reContent2 = (RelativeLayout) itemView.findViewById(R.id.reContent2);
            txtContent2 = (TextView) itemView.findViewById(R.id.txtContent2);

            //语音
            rlVoice2 = itemView.findViewById(R.id.rlVoice2);
            id_recorder_time2 = itemView.findViewById(R.id.id_recorder_time2);
            id_recorder_anim2 = itemView.findViewById(R.id.id_recorder_anim2);

            iv_photo2 = (ImageView) itemView.findViewById(R.id.iv_photo2);
            gif2 = itemView.findViewById(R.id.iv_gif2);
            //点赞
            layout2 = (RelativeLayout) itemView.findViewById(R.id.layout_act2);
            imageView2 = (ImageView) itemView.findViewById(R.id.iv_act2);

            fmLike2 = itemView.findViewById(R.id.fm_like2);
            ivLike2 = itemView.findViewById(R.id.iv_like2); //点赞
            ivlikePic2 = itemView.findViewById(R.id.iv_like_pic2); //点赞后显示图片

            //分享故事
            fm_like_gushi2 = itemView.findViewById(R.id.fm_like_gushi2);
            card_view_gushi2 = itemView.findViewById(R.id.card_view_gushi2);
            iv_like_gushi2 = itemView.findViewById(R.id.iv_like_gushi2); //点赞
            tv_like_gushi2 = itemView.findViewById(R.id.tv_like_gushi2);

            //音乐
            musicLayout2 = (LinearLayout) itemView.findViewById(R.id.layout_music_item2);
            musicImage2 = (ImageView) itemView.findViewById(R.id.music_image2);
            musicName2 = (TextView) itemView.findViewById(R.id.tv_name2);
            musicAuthor2 = (TextView) itemView.findViewById(R.id.tv_author2);
            //暂停或播放
            iv_pause2 = (ImageView) itemView.findViewById(R.id.iv_pause2);
            //进度
            roundProgress2 = itemView.findViewById(R.id.roundProgress2);

            reJianli2 = itemView.findViewById(R.id.reJianli2);
            // The fields txt12 and view12 map to the layout ids txt2 and view2.
            txt12 = itemView.findViewById(R.id.txt2);
            view12 = itemView.findViewById(R.id.view2);
            txtjujuejianli2 = itemView.findViewById(R.id.txtjujuejianli2);
            txtJujue2 = itemView.findViewById(R.id.txtJujue2); //拒绝
            txtSend2 = itemView.findViewById(R.id.txtSend2); //发送简历
            llJianliButton2 = itemView.findViewById(R.id.llJianliButton2);

            reMsgJianli2 = itemView.findViewById(R.id.reMsgJianli2);//简历
            txtName2 = itemView.findViewById(R.id.txtName2); //简历标题
            imgAIbiaoqian2 = itemView.findViewById(R.id.imgAIbiaoqian2); //Ai标签展示
            recyclerView2 = itemView.findViewById(R.id.recyclerView2); //选中的简历

            //发送了真人认证邀请
            txt_airenzzheng = itemView.findViewById(R.id.txt_airenzzheng);

            ll_story_right = itemView.findViewById(R.id.ll_story_right);
            txt_story_type_right = itemView.findViewById(R.id.txt_story_type_right);
            txt_story_right = itemView.findViewById(R.id.txt_story_right);
            //上面的一条故事
            re_story_right1 = itemView.findViewById(R.id.re_story_right1);
            img_story_right1 = itemView.findViewById(R.id.img_story_right1);
            txt_story_right1 = itemView.findViewById(R.id.txt_story_right1);
            //下面的一条故事
            re_story_right2 = itemView.findViewById(R.id.re_story_right2);
            img_story_right2 = itemView.findViewById(R.id.img_story_right2);
            txt_story_right2 = itemView.findViewById(R.id.txt_story_right2);

            //添一句
            ll_story_add_right = itemView.findViewById(R.id.ll_story_add_right);

            //微信红包
            re_weixinhongbao_right = itemView.findViewById(R.id.re_weixinhongbao_right);
            txt_hongbao_4_right = itemView.findViewById(R.id.txt_hongbao_4_right);

            //给你微信
            ll_geiweixin_right = itemView.findViewById(R.id.ll_geiweixin_right);
            txt_geiweixin_right = itemView.findViewById(R.id.txt_geiweixin_right); //微信号

            //自律提醒
            re_zilv_tixing_right = itemView.findViewById(R.id.re_zilv_tixing_right);
            txt_zilv_renwu_right = itemView.findViewById(R.id.txt_zilv_renwu_right); //任务内容

            //自律任务
            re_zilvrenwu_right = itemView.findViewById(R.id.re_zilvrenwu_right);
            txt_quchuangjianjinrizilvshixiang_right = itemView.findViewById(R.id.txt_quchuangjianjinrizilvshixiang_right);//去创建今日自律事项

            //礼物
            fl_gift_right = itemView.findViewById(R.id.fl_gift_right);
            iv_gift_right = itemView.findViewById(R.id.iv_gift_right); //礼物内容显示

            re_redpackage_right = itemView.findViewById(R.id.re_redpackage_right); //红包
            txt_redpackage_right = itemView.findViewById(R.id.txt_redpackage_right);
            tv_content_right = itemView.findViewById(R.id.tv_content_right);
            view_rigth_bg = itemView.findViewById(R.id.view_rigth_bg);

            ll_txt_message_right = itemView.findViewById(R.id.ll_txt_message_right); //文字消息格式
            tv_txt_content_right = itemView.findViewById(R.id.tv_txt_content_right); //文字内容
            ll_txt_fanyi_right = itemView.findViewById(R.id.ll_txt_fanyi_right);
            tv_txt_time_right = itemView.findViewById(R.id.tv_txt_time_right);
            ll_txt_yiwen_right = itemView.findViewById(R.id.ll_txt_yiwen_right);
            tv_txt_right = itemView.findViewById(R.id.tv_txt_right);
            tv_txt_chakan_right = itemView.findViewById(R.id.tv_txt_chakan_right); //查看翻译


        }
    }


    /**
     * Callbacks the host implements. The adapter only passes out ids, positions, views and
     * messages, and leaves all handling, including network and navigation for these actions, to
     * the host.
     */
    public interface OnPlayClickListener {
        /**
         * Called after a heart toggle with the message's sent time, the new marked state and the
         * last recorded heart touch, which is still null if no touch was ever recorded.
         */
        void onItemClick(long sentTime, boolean smallheart, MotionEvent event);
        /**
         * A tap on a message container, with the holder's current adapter position, which is
         * NO_POSITION while a layout update is pending.
         */
        void onClick1(View iv, int position);
        /**
         * A long press on a message container. Received rows pass the whole reL container, and
         * sent rows pass the pressed view itself.
         */
        void onLongClick(View iv, int position);
        /**
         * An add-a-line request for a story chain. It carries the first story's member, story and
         * label ids, or zeros and an empty label when the chain returned no stories.
         */
        void onGentieClick(int chainId, int mId, int storyId, int labelId, String labelName);
        /**
         * The receiver tapped the go button of a type 17 verification prompt.
         */
        void onQurenzheng();
        /**
         * The screenshot-report link of a type 13 row.
         */
        void onJietuJubao();
        /**
         * A tap on a shared story card. It receives the GGMessage content string unchanged, not
         * the split color and text.
         */
        void onLookStory(String msg);
        /**
         * A copy button for an ID. It receives the message content as stored, which may be null or
         * empty.
         */
        void onCopyWechatID(String wechatId);
        /**
         * A claim tap on a type 18 packet reported as neither opened nor expired. It receives the
         * raw extra string that was parsed as the packet id.
         */
        void onQiangRedBag(String id);
        /**
         * The block link, wired on every row regardless of type.
         */
        void onBlack();
        /**
         * The create-task link of type 21 and 22 rows, on the received side only.
         */
        void onCreateTask();
        /**
         * A gift tap on either side. These taps call it without a null check, so the listener must
         * be set before gift rows can be tapped.
         */
        void onGiftClick(GGMessage message);
        /**
         * A tap on a type 23 card on the received side, with the whole GGMessage.
         */
        void onRedPackageLeft(GGMessage message);
        /**
         * A tap on a type 23 card on the sent side, with the whole GGMessage.
         */
        void onRedPackageRight(GGMessage message);
    }

    /**
     * Replaces any previous listener. Handlers read the field at click time, so rows that are
     * already bound use the new listener on their next tap without a rebind.
     */
    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    /**
     * Turns a hex color string with one leading character into an ARGB int. Strings of up to seven
     * characters get an opaque alpha byte ORed in, and longer ones keep their own first two digits
     * as alpha. Example: "#FF8800" has 7 characters, so the result is 0xFF000000 | 0xFF8800 =
     * 0xFFFF8800. "#4D000000" has 9, so alfa is 0 and the result is 0x4D000000.
     */
    private int StringtoColor(String str) {
        int alfa = 0;
        if (!TextUtils.isEmpty(str)) {
            if (str.length() > 7) {
                alfa = 0;
            } else {
                alfa = 0xFF000000;
            }
        } else {
            alfa = 0xFF000000;
        }
        // The first character is dropped unchecked, so input must start with one extra character.
        // An empty string throws here. An eight-digit value is read as a long, so an alpha byte of
        // 0x80 or more fits too.
        return alfa | (int) Long.parseLong(str.substring(1), 16);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // position is only valid during this call. Callbacks that run later use
        // holder.getAdapterPosition or isBoundTo instead of this value.
        final ChatVsMessgeBean bean = datas.get(position);//根据位置得到对应的数据
        // The current user's id from preferences. With the empty default, a message counts as sent
        // by this user only if its own sender id is also empty.
        String memberId = (String) SPUtils.get(context, "memberId", "");

        // The heart is shown again on every bind because type 13 and type 17 rows hide it and the
        // holder may be reused.
        holder.imgSmallheart.setVisibility(View.VISIBLE);

        // The topic text, card stack and danger notice sit outside both side containers, so they
        // are hidden here for either side.
        holder.tv_topic_message.setVisibility(View.GONE);
        holder.cards.setVisibility(View.GONE);
        holder.ll_dangerous.setVisibility(View.GONE);

        //  如果是自己，显示在右边，否则在左边
        if (bean.getSenderUserId().equals(memberId)) {
            // Sent by the current user: the right container shows, and every right-side block is
            // hidden until the type switch picks one.
            holder.reL.setVisibility(View.GONE);
            holder.reR.setVisibility(View.VISIBLE);
            holder.reContent2.setVisibility(View.GONE);
            holder.rlVoice2.setVisibility(View.GONE);
            holder.layout2.setVisibility(View.GONE);
            holder.fmLike2.setVisibility(View.GONE);
            holder.fm_like_gushi2.setVisibility(View.GONE);
            holder.musicLayout2.setVisibility(View.GONE);
            holder.reJianli2.setVisibility(View.GONE);
            holder.reMsgJianli2.setVisibility(View.GONE);
            holder.iv_photo2.setVisibility(View.GONE);
            holder.ll_story_right.setVisibility(View.GONE);
            holder.txt_airenzzheng.setVisibility(View.GONE);
            holder.re_weixinhongbao_right.setVisibility(View.GONE);
            holder.ll_geiweixin_right.setVisibility(View.GONE);
            holder.re_zilv_tixing_right.setVisibility(View.GONE);
            holder.re_zilvrenwu_right.setVisibility(View.GONE);
            holder.fl_gift_right.setVisibility(View.GONE);
            holder.re_redpackage_right.setVisibility(View.GONE);
            holder.ll_txt_message_right.setVisibility(View.GONE);
        } else {
            // Received: the left container shows. reFangpian exists only on this side and is
            // cleared together with the other left blocks.
            holder.reR.setVisibility(View.GONE);
            holder.reL.setVisibility(View.VISIBLE);
            holder.reContent.setVisibility(View.GONE);
            holder.rlVoice.setVisibility(View.GONE);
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
            holder.re_weixinhongbao_left.setVisibility(View.GONE);
            holder.re_geiweixin_left.setVisibility(View.GONE);
            holder.re_zilv_tixing_left.setVisibility(View.GONE);
            holder.re_zilvrenwu_left.setVisibility(View.GONE);
            holder.fl_gift_left.setVisibility(View.GONE);
            holder.re_redpackage_left.setVisibility(View.GONE);
            holder.ll_txt_message_left.setVisibility(View.GONE);
        }

        // Row numbers appear only when mode is set and is not "friend". Both side labels get the
        // same number because only one side is visible.
        if (!TextUtils.isEmpty(mode)) {
            if ("friend".equals(mode)) {
                holder.txtShuzi_left.setVisibility(View.GONE);
                holder.txtShuzi_right.setVisibility(View.GONE);
            } else {
                // Example: position 0 shows "1" and position 999 shows "1000". From position 1000
                // on, both labels are hidden.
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

        //展示头像
        if (!TextUtils.isEmpty(bean.getImg())) {
            // A value of at least two characters is loaded as the avatar URL. A single character,
            // an empty string or null falls back to the bundled default drawable.
            if (bean.getImg().length() >= 2) {
                // Both avatars receive the same image because only one side is visible. The two
                // loads differ only in border color. Disk caching ALL keeps both the source and
                // the transformed result, so the second load of the same address can be served
                // from cache.
                Glide.with(context).load(bean.getImg())
                        .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transform(new GlideCircleTransformWithBorder(2, Color.parseColor("#FFd978f9"))))
                        .into(holder.imgTouxiang2);

                Glide.with(context).load(bean.getImg())
                        .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transform(new GlideCircleTransformWithBorder(2, Color.parseColor("#FFFFFFFF"))))
                        .into(holder.imgTouxiang);
            } else {
                Glide.with(context).load(R.drawable.chatup_baixuegongzhu)
                        .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transform(new GlideCircleTransformWithBorder(2, Color.parseColor("#FFd978f9"))))
                        .into(holder.imgTouxiang2);

                Glide.with(context).load(R.drawable.chatup_baixuegongzhu)
                        .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transform(new GlideCircleTransformWithBorder(2, Color.parseColor("#FFFFFFFF"))))
                        .into(holder.imgTouxiang);
            }
        } else {
            Glide.with(context).load(R.drawable.chatup_baixuegongzhu)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new GlideCircleTransformWithBorder(2, Color.parseColor("#FFd978f9"))))
                    .into(holder.imgTouxiang2);

            Glide.with(context).load(R.drawable.chatup_baixuegongzhu)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new GlideCircleTransformWithBorder(2, Color.parseColor("#FFFFFFFF"))))
                    .into(holder.imgTouxiang);
        }


        //时间
        if (bean.isIstime()) {
            // The header shows the message's own msgTime text exactly as stored, only when the
            // bean's isIstime flag is set.
            holder.txtTime.setText(bean.getMsgTime());
            holder.txtTime.setVisibility(View.VISIBLE);
        } else {
            holder.txtTime.setVisibility(View.GONE);
        }


        //type=  RC:TxtMsg   文字   RC:ImgMsg图片
        if (!TextUtils.isEmpty(bean.getType())) {
            // Requires the content to be a TextMessage. This branch has no try block around the
            // cast, unlike the image, voice and custom branches.
            if (bean.getType().equals("RC:TxtMsg")) {
                String content = "";
                int size = 14;
                // Empty text leaves both text bubbles hidden, since they were cleared above.
                if (!TextUtils.isEmpty(((TextMessage) bean.getContent()).getContent())) {
                    content = ((TextMessage) bean.getContent()).getContent();
                    int length = content.length();
                    // Short texts are enlarged: 1–2 characters use 43 sp, 3–4 use 30 sp, and
                    // anything longer uses 14 sp. Example: "hi" has length 2 and is drawn at 43
                    // sp, and "hello" has length 5 and uses 14 sp.
                    if (0 < length && length <= 2) {
                        size = 43;
                        holder.txtContent.setTextSize(size);
                        holder.txtContent2.setTextSize(size);
                    } else if (2 < length && length <= 4) {
                        size = 30;
                        holder.txtContent.setTextSize(size);
                        holder.txtContent2.setTextSize(size);
                    } else if (4 < length) {
                        size = 14;
                        holder.txtContent.setTextSize(size);
                        holder.txtContent2.setTextSize(size);
                    } else {
                        size = 14;
                        holder.txtContent.setTextSize(size);
                        holder.txtContent2.setTextSize(size);
                    }
                    // Sets a fixed bubble width of mMaxIItemWidth − mMinItemWidth, e.g. 648 − 162
                    // = 486 px on a 1080 px screen. The existing layout params are changed in
                    // place, and the later text and visibility changes cause the relayout.
                    holder.reContent.getLayoutParams().width = (mMaxIItemWidth - mMinItemWidth);
                    holder.reContent2.getLayoutParams().width = (mMaxIItemWidth - mMinItemWidth);
                    // A translation, when present, is appended on a second line below the original
                    // text in both bubbles.
                    if (!TextUtils.isEmpty(bean.getTrandString())) {
                        holder.txtContent.setText(content + "\n" + bean.getTrandString());
                        holder.txtContent2.setText(content + "\n" + bean.getTrandString());
                    } else {
                        holder.txtContent.setText(content);
                        holder.txtContent2.setText(content);
                    }

                    holder.ll_txt_message_left.setVisibility(View.GONE);
                    holder.ll_txt_message_right.setVisibility(View.GONE);
                    holder.reContent.setVisibility(View.VISIBLE);
                    holder.reContent2.setVisibility(View.VISIBLE);
                    holder.rlVoice.setVisibility(View.GONE);
                    holder.rlVoice2.setVisibility(View.GONE);
                }
            } else if (bean.getType().equals("RC:ImgMsg")) {
                //图片
                try {
                    //是图片时显示
                    holder.iv_photo.setVisibility(View.VISIBLE);
                    holder.iv_photo2.setVisibility(View.VISIBLE);

                    // If getMediaUrl returns null, toString throws, and the empty catch below
                    // leaves both image views visible with whatever they showed before.
                    String imageUrl = ((ImageMessage) bean.getContent()).getMediaUrl().toString();
                    if (!TextUtils.isEmpty(imageUrl)) {
                        // One options object serves both loads. dontAnimate turns off Glide's
                        // crossfade, the corner radius is 4 dp converted to pixels, and a failed
                        // load shows R.mipmap.holder.
                        RequestOptions options = new RequestOptions().dontAnimate()
                                .transform(new GlideRoundTransform(context, StringUtils.dp2px(context, 4)))
                                .error(R.mipmap.holder);

                        Glide.with(context).load(imageUrl).apply(options).into(holder.iv_photo);
                        Glide.with(context).load(imageUrl).apply(options).into(holder.iv_photo2);
                    } else {
                        holder.iv_photo.setVisibility(View.GONE);
                        holder.iv_photo2.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                }
            } else if (bean.getType().equals("RC:VcMsg")) {
                try {
                    holder.rlVoice.setVisibility(View.VISIBLE);
                    holder.rlVoice2.setVisibility(View.VISIBLE);

                    // The duration is shown with a trailing apostrophe, e.g. 12 becomes "12'", and
                    // it also sets the bubble width.
                    int time = ((VoiceMessage) bean.getContent()).getDuration();

                    if (time > 0) {
                        holder.id_recorder_time.setText(time + "'");
                        ViewGroup.LayoutParams lp = holder.rlVoice.getLayoutParams();
                        // The width grows by mMaxIItemWidth/60 per unit of duration from
                        // mMinItemWidth, with float math truncated to int. Example on a 1080 px
                        // screen: 162 + 648/60 × 30 = 162 + 324 = 486 px for a duration of 30, and
                        // 60 gives 810.
                        lp.width = (int) (mMinItemWidth + (mMaxIItemWidth / 60f * time));
                        holder.id_recorder_time.setVisibility(View.VISIBLE);

                        holder.id_recorder_time2.setText(time + "'");
                        ViewGroup.LayoutParams lp2 = holder.rlVoice2.getLayoutParams();
                        lp2.width = (int) (mMinItemWidth + (mMaxIItemWidth / 60f * time));
                        holder.id_recorder_time2.setVisibility(View.VISIBLE);
                    } else {
                        // A zero or negative duration hides both time labels and leaves the bubble
                        // widths as they were.
                        holder.id_recorder_time.setVisibility(View.GONE);
                        holder.id_recorder_time2.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
            } else if (bean.getType().equals("Emoji:CustomEmojiMessageID")) {
                try {

                    //自定义消息类型，区分
                    GGMessage bean2 = (GGMessage) bean.getContent();
                    // Custom messages carry their own sub-type. Most cases fill both sides and let
                    // the side containers decide. A few check the Rong direction or the sender id
                    // first.
                    int type = bean2.getType();
                    switch (type) {
                        case 0: {
                            // One Animation instance drives both images. setAnimation attaches it
                            // to each view, and start makes it run when the views next draw.
                            Animation rotatingAnimation = AnimationUtils.loadAnimation(context, R.anim.hi_rotate_anim);
                            holder.layout.setVisibility(View.VISIBLE);
                            holder.imageView.setImageResource(R.drawable.rong_hi);
                            holder.imageView.setAnimation(rotatingAnimation);

                            holder.layout2.setVisibility(View.VISIBLE);
                            holder.imageView2.setImageResource(R.drawable.rong_hi);
                            holder.imageView2.setAnimation(rotatingAnimation);

                            rotatingAnimation.start();

                            break;
                        }

                        case 1: //点赞
                        {
                            // ZoomInUp over 500 ms on both copies. Because the animation runs in
                            // bind, it replays every time the row is rebound.
                            holder.layout.setVisibility(View.VISIBLE);
                            holder.imageView.setImageResource(R.drawable.rong_zan);
                            Techniques techniques = Techniques.ZoomInUp;
                            YoYo.with(techniques)
                                    .duration(500)
                                    .playOn(holder.imageView);

                            holder.layout2.setVisibility(View.VISIBLE);
                            holder.imageView2.setImageResource(R.drawable.rong_zan);
                            Techniques techniques2 = Techniques.ZoomInUp;
                            YoYo.with(techniques2)
                                    .duration(500)
                                    .playOn(holder.imageView2);
                            break;
                        }
                        case 2:
                        {
                            // A like with a picture: the icon is set to chat_like, and extra is
                            // passed to GlideLoadUtils as the image for ivlikePic.
                            holder.fmLike.setVisibility(View.VISIBLE);
                            holder.ivLike.setVisibility(View.VISIBLE);
                            holder.ivLike.setImageResource(R.mipmap.chat_like);
                            GlideLoadUtils.getInstance().glideLoad(context, bean2.getExtra(), holder.ivlikePic, 4);
                            Techniques techniques = Techniques.Pulse;
                            // Pulse animation scaled around the view's center, repeated once after
                            // the first run.
                            YoYo.with(techniques).duration(500).pivot(0.5f, 0.5f).repeat(1).playOn(holder.ivLike);

                            holder.fmLike2.setVisibility(View.VISIBLE);
                            holder.ivLike2.setVisibility(View.VISIBLE);
                            holder.ivLike2.setImageResource(R.mipmap.chat_like);
                            GlideLoadUtils.getInstance().glideLoad(context, bean2.getExtra(), holder.ivlikePic2, 4);
                            YoYo.with(techniques).duration(500).pivot(0.5f, 0.5f).repeat(1).playOn(holder.ivLike2);
                            break;
                        }
                        case 3:
                        {
                            // Picture only: ivlikePic is made visible and loaded from extra, and
                            // ivLike is not touched in this case.
                            holder.fmLike.setVisibility(View.VISIBLE);
                            holder.ivlikePic.setVisibility(View.VISIBLE);
                            GlideLoadUtils.getInstance().glideLoad(context, bean2.getExtra(), holder.ivlikePic, 4);

                            holder.fmLike2.setVisibility(View.VISIBLE);
                            holder.ivlikePic2.setVisibility(View.VISIBLE);
                            GlideLoadUtils.getInstance().glideLoad(context, bean2.getExtra(), holder.ivlikePic2, 4);
                            break;
                        }
                        case 6:
                        {
                            // Same as type 2 except for the icon. pyqzan is set after the Pulse
                            // animation has been started on the view.
                            holder.fmLike.setVisibility(View.VISIBLE);
                            holder.ivLike.setVisibility(View.VISIBLE);
                            GlideLoadUtils.getInstance().glideLoad(context, bean2.getExtra(), holder.ivlikePic, 4);

                            Techniques techniques = Techniques.Pulse;
                            YoYo.with(techniques).duration(500).pivot(0.5f, 0.5f).repeat(1).playOn(holder.ivLike);
                            holder.ivLike.setImageResource(R.mipmap.pyqzan);

                            holder.fmLike2.setVisibility(View.VISIBLE);
                            holder.ivLike2.setVisibility(View.VISIBLE);
                            GlideLoadUtils.getInstance().glideLoad(context, bean2.getExtra(), holder.ivlikePic2, 4);

                            YoYo.with(techniques).duration(500).pivot(0.5f, 0.5f).repeat(1).playOn(holder.ivLike2);
                            holder.ivLike2.setImageResource(R.mipmap.pyqzan);
                            break;
                        }
                        //背景音乐
                        case 5:
                        {
                            //左右显示
                            if (bean.getMessageDirection() == Message.MessageDirection.SEND) {
                                // The side is taken from the Rong message direction here, not from
                                // the sender-id comparison used above. The song details are still
                                // written into both cards.
                                holder.musicLayout2.setVisibility(View.VISIBLE);
                            } else {
                                holder.musicLayout.setVisibility(View.VISIBLE);
                            }
                            //歌曲信息
                            String extra = bean2.getExtra();
                            if (!TextUtils.isEmpty(extra)) {

                                // extra is "songId SEP imgpath SEP songName SEP songer", where SEP
                                // is GUGUMUSICSEPERATOR. The check only proves one element. Fewer
                                // than four parts throw at the index reads below, leaving the
                                // music card visible but unfilled. An empty trailing songer is
                                // kept as "".
                                final String[] split = extra.split("GUGUMUSICSEPERATOR", -1);
                                if (split.length > 0) {

                                    // Only the first four parts are read, so extra separators only
                                    // add parts that are ignored.
                                    String songId = split[0];
                                    String imgpath = split[1];

                                    String songName = split[2];
                                    String songer = split[3];
                                    holder.musicName.setText(songName);
                                    holder.musicAuthor.setText(songer);

                                    holder.musicName2.setText(songName);
                                    holder.musicAuthor2.setText(songer);
                                    // CircleCrop runs first and RoundedCorners of 5 dp second, on
                                    // the same address for both sides.
                                    Glide.with(context).load(imgpath)
                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 5.0f))).into(holder.musicImage);
                                    Glide.with(context).load(imgpath)
                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 5.0f))).into(holder.musicImage2);

                                    // Missing or empty fields are stored as "", so bofang always
                                    // puts non-null song extras into its intent or broadcast.
                                    final MainMusicPalyerBean posdata = new MainMusicPalyerBean();

                                    if (!TextUtils.isEmpty(songId)) {
                                        posdata.setSongId(songId);
                                    } else {
                                        posdata.setSongId("");
                                    }
                                    if (!TextUtils.isEmpty(songName)) {
                                        posdata.setSongName(songName);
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


                                    // Both cards start the same song. The final bean captures this
                                    // message's data, so a tap after rebinding uses the data of
                                    // the message bound at that time.
                                    holder.musicLayout.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            bofang(posdata);
                                        }
                                    });
                                    holder.musicLayout2.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            bofang(posdata);
                                        }
                                    });


                                }
                            }
                            break;
                        }
                        //简历请求
                        case 9:
                        {
                            // Resume request: the state comes from a local LitePal table keyed by
                            // message id plus the peer's id. That is targetId for messages this
                            // user sent and sendId for received ones. No row means state 0. States
                            // 1 and 2 choose different status texts.
                            holder.reJianli.setVisibility(View.VISIBLE);
                            if (bean.getMessageDirection() == Message.MessageDirection.SEND) {
                                //简历
                                holder.txt1.setBackgroundResource(R.drawable.qiujianli_green_bg_right);

                                // findFirst returns null when no row matches, which keeps state1
                                // at 0.
                                ChatJianliStatePal chatjianliPal = LitePal.select()
                                        .where("msgId=? and targetId=?", bean.getMessageId() + "", bean.getTargetId()).findFirst(ChatJianliStatePal.class);
                                int state1 = 0;
                                if (chatjianliPal != null) {
                                    state1 = chatjianliPal.getState();
                                }
                                // Sender side: every state shows a status line and hides the
                                // buttons. Only the string chosen differs between states 2, 1 and
                                // none.
                                if (state1 == 2) {
                                    holder.txtjujuejianli.setText(context.getResources().getText(R.string.duifangyifasongjianli));
                                    holder.txtjujuejianli.setVisibility(View.VISIBLE);
                                    holder.llJianliButton.setVisibility(View.GONE);
                                } else if (state1 == 1) {
                                    holder.txtjujuejianli.setText(context.getResources().getText(R.string.duifangyijujuejianli));
                                    holder.txtjujuejianli.setVisibility(View.VISIBLE);
                                    holder.llJianliButton.setVisibility(View.GONE);
                                } else {
                                    holder.txtjujuejianli.setText(context.getResources().getText(R.string.jiaoyoujianliqingqiuyifasong));
                                    holder.txtjujuejianli.setVisibility(View.VISIBLE);
                                    holder.llJianliButton.setVisibility(View.GONE);
                                }
                            } else {
                                //简历
                                holder.txt1.setBackgroundResource(R.drawable.qiujianli_green_bg);
                                ChatJianliStatePal chatjianliPal = LitePal.select()
                                        .where("msgId=? and sendId=?", bean.getMessageId() + "", bean.getSenderUserId()).findFirst(ChatJianliStatePal.class);
                                int state1 = 0;
                                if (chatjianliPal != null) {
                                    state1 = chatjianliPal.getState();
                                }
                                // Receiver side: a stored state of 1 or 2 shows its status line.
                                // With no state, the refuse and send buttons appear instead.
                                if (state1 == 2) {
                                    holder.txtjujuejianli.setText(context.getResources().getText(R.string.ninyijujuefasongjiaoyoujianli));
                                    holder.txtjujuejianli.setVisibility(View.VISIBLE);
                                    holder.llJianliButton.setVisibility(View.GONE);
                                } else if (state1 == 1) {
                                    holder.txtjujuejianli.setText(context.getResources().getText(R.string.ninyichenggongfasongjiaoyoujianli));
                                    holder.txtjujuejianli.setVisibility(View.VISIBLE);
                                    holder.llJianliButton.setVisibility(View.GONE);
                                } else {
                                    holder.txtjujuejianli.setVisibility(View.GONE);
                                    holder.llJianliButton.setVisibility(View.VISIBLE);
                                }
                            }

                            //拒绝事件
                            holder.txtJujue.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The push text is built from the saved user name followed by
                                    // a fixed phrase, or a generic phrase when no name is saved.
                                    String userName = (String) SPUtils.get(context, "userName", "");
                                    if (!TextUtils.isEmpty(userName)) {
                                        userName = userName + "向您发送了一条新消息";
                                    } else {
                                        userName = "有好友向您发送了一条新消息";
                                    }

                                    Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                                    TextMessage myMessage = TextMessage.obtain((String) context.getResources().getText(R.string.zanshibutaifangbian));
                                    // The refusal goes as a private text message, with a fixed
                                    // resource string, to the sender of the request.
                                    Message myMessage2 = Message.obtain(bean.getSenderUserId(), conversationType, myMessage);

                                    // Rong's sendMessage takes the push content as its second
                                    // argument and the push data, here null, as its third.
                                    RongIM.getInstance().sendMessage(myMessage2, userName, null, new IRongCallback.ISendMessageCallback() {
                                        @Override
                                        public void onAttached(Message message) {
                                        }

                                        @Override
                                        public void onSuccess(Message message) {
                                            // The row only switches to the refused text and saves
                                            // state 2 after a successful send. A failed send
                                            // changes nothing, so the buttons stay for another
                                            // try.
                                            holder.llJianliButton.setVisibility(View.GONE);
                                            holder.txtjujuejianli.setText(context.getResources().getText(R.string.ninyijujueduifangdejianliqingqiu));
                                            holder.txtjujuejianli.setVisibility(View.VISIBLE);

                                            //存储状态数据
                                            ChatJianliStatePal chatJianliBean = new ChatJianliStatePal();
                                            chatJianliBean.setMsgId(bean.getMessageId());
                                            chatJianliBean.setTargetId(bean.getTargetId());
                                            chatJianliBean.setSendId(bean.getSenderUserId());
                                            chatJianliBean.setState(2);
                                            chatJianliBean.save();
                                        }

                                        @Override
                                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                        }
                                    });
                                }
                            });

                            //发送简历事件
                            holder.txtSend.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The send screen gets the requester's id, the message id and
                                    // the conversation target id as extras.
                                    Intent intent = new Intent(context, ChatSendJianliActivity.class);
                                    intent.putExtra("memberId", bean.getSenderUserId() + "");
                                    intent.putExtra("msgId", bean.getMessageId());
                                    intent.putExtra("targetId", bean.getTargetId() + "");
                                    context.startActivity(intent);
                                }
                            });

                            // The right-side copy repeats the same lookups, status texts and
                            // handlers for the sent-side views, so both sides stay consistent
                            // whichever is visible.
                            holder.reJianli2.setVisibility(View.VISIBLE);
                            if (bean.getMessageDirection() == Message.MessageDirection.SEND) {
                                //简历
                                holder.txt12.setBackgroundResource(R.drawable.qiujianli_green_bg_right);

                                ChatJianliStatePal chatjianliPal = LitePal.select()
                                        .where("msgId=? and targetId=?", bean.getMessageId() + "", bean.getTargetId()).findFirst(ChatJianliStatePal.class);
                                int state1 = 0;
                                if (chatjianliPal != null) {
                                    state1 = chatjianliPal.getState();
                                }
                                if (state1 == 2) {
                                    holder.txtjujuejianli2.setText(context.getResources().getText(R.string.duifangyifasongjianli));
                                    holder.txtjujuejianli2.setVisibility(View.VISIBLE);
                                    holder.llJianliButton2.setVisibility(View.GONE);
                                } else if (state1 == 1) {
                                    holder.txtjujuejianli2.setText(context.getResources().getText(R.string.duifangyijujuejianli));
                                    holder.txtjujuejianli2.setVisibility(View.VISIBLE);
                                    holder.llJianliButton2.setVisibility(View.GONE);
                                } else {
                                    holder.txtjujuejianli2.setText(context.getResources().getText(R.string.jiaoyoujianliqingqiuyifasong));
                                    holder.txtjujuejianli2.setVisibility(View.VISIBLE);
                                    holder.llJianliButton2.setVisibility(View.GONE);
                                }
                            } else {
                                //简历
                                holder.txt12.setBackgroundResource(R.drawable.qiujianli_green_bg);
                                ChatJianliStatePal chatjianliPal = LitePal.select()
                                        .where("msgId=? and sendId=?", bean.getMessageId() + "", bean.getSenderUserId()).findFirst(ChatJianliStatePal.class);
                                int state1 = 0;
                                if (chatjianliPal != null) {
                                    state1 = chatjianliPal.getState();
                                }
                                if (state1 == 2) {
                                    holder.txtjujuejianli2.setText(context.getResources().getText(R.string.ninyijujuefasongjiaoyoujianli));
                                    holder.txtjujuejianli2.setVisibility(View.VISIBLE);
                                    holder.llJianliButton2.setVisibility(View.GONE);
                                } else if (state1 == 1) {
                                    holder.txtjujuejianli2.setText(context.getResources().getText(R.string.ninyichenggongfasongjiaoyoujianli));
                                    holder.txtjujuejianli2.setVisibility(View.VISIBLE);
                                    holder.llJianliButton2.setVisibility(View.GONE);
                                } else {
                                    holder.txtjujuejianli2.setVisibility(View.GONE);
                                    holder.llJianliButton2.setVisibility(View.VISIBLE);
                                }
                            }

                            //拒绝事件
                            holder.txtJujue2.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String userName = (String) SPUtils.get(context, "userName", "");
                                    if (!TextUtils.isEmpty(userName)) {
                                        userName = userName + "向您发送了一条新消息";
                                    } else {
                                        userName = "有好友向您发送了一条新消息";
                                    }

                                    Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                                    TextMessage myMessage = TextMessage.obtain((String) context.getResources().getText(R.string.zanshibutaifangbian));
                                    Message myMessage2 = Message.obtain(bean.getSenderUserId(), conversationType, myMessage);

                                    RongIM.getInstance().sendMessage(myMessage2, userName, null, new IRongCallback.ISendMessageCallback() {
                                        @Override
                                        public void onAttached(Message message) {
                                        }

                                        @Override
                                        public void onSuccess(Message message) {
                                            holder.llJianliButton2.setVisibility(View.GONE);
                                            holder.txtjujuejianli2.setText(context.getResources().getText(R.string.ninyijujueduifangdejianliqingqiu));
                                            holder.txtjujuejianli2.setVisibility(View.VISIBLE);

                                            //存储状态数据
                                            ChatJianliStatePal chatJianliBean = new ChatJianliStatePal();
                                            chatJianliBean.setMsgId(bean.getMessageId());
                                            chatJianliBean.setTargetId(bean.getTargetId());
                                            chatJianliBean.setSendId(bean.getSenderUserId());
                                            chatJianliBean.setState(2);
                                            chatJianliBean.save();
                                        }

                                        @Override
                                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                                        }
                                    });
                                }
                            });

                            //发送简历事件
                            holder.txtSend2.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, ChatSendJianliActivity.class);
                                    intent.putExtra("memberId", bean.getSenderUserId() + "");
                                    intent.putExtra("msgId", bean.getMessageId());
                                    intent.putExtra("targetId", bean.getTargetId() + "");
                                    context.startActivity(intent);
                                }
                            });
                            break;
                        }
                        case 12: //简历消息
                        {
                            // Resume message: the JSON in extra is parsed, and its entries are
                            // listed in both sides' RecyclerViews through one adapter.
                            holder.reMsgJianli.setVisibility(View.VISIBLE);
                            holder.reMsgJianli2.setVisibility(View.VISIBLE);
                            List<ChatJianliBean.JianliBean> jianlibeanlist = new ArrayList<>();
                            String extra = bean2.getExtra();
                            //展示内容
                            holder.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                            holder.recyclerView2.setLayoutManager(new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                            ChatSendJianliAdapter sendAdapter = new ChatSendJianliAdapter(jianlibeanlist, context);
                            holder.recyclerView.setAdapter(sendAdapter);
                            holder.recyclerView2.setAdapter(sendAdapter);
                            if (!TextUtils.isEmpty(extra)) {
                                // A null result, missing data or an empty data list leave the
                                // row's list empty but visible, and the tag image keeps its
                                // previous state.
                                ChatJianliBean chatjianli = JsonUtils.GsonToBean(extra, ChatJianliBean.class);
                                if (chatjianli != null && chatjianli.getData() != null && chatjianli.getData().size() > 0) {
                                    list.clear();
                                    list.addAll(chatjianli.getData());

                                    int size1 = list.size();
                                    // questionId 0 on the first entry selects the AI tag and drops
                                    // that entry when others follow. Example: three entries show
                                    // entries 1 and 2, while a single entry with questionId 0 is
                                    // shown itself.
                                    if (list.get(0).getQuestionId() == 0) {
                                        // yuyanType is set in the constructor. Any value other
                                        // than 1 or 2 hides both tag images.
                                        if (yuyanType == 1) {
                                            holder.imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_en);
                                            holder.imgAIbiaoqian2.setImageResource(R.mipmap.aibiaoqian_en);
                                        } else if (yuyanType == 2) {
                                            holder.imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_zh);
                                            holder.imgAIbiaoqian2.setImageResource(R.mipmap.aibiaoqian_zh);
                                        } else {
                                            holder.imgAIbiaoqian.setVisibility(View.GONE);
                                            holder.imgAIbiaoqian2.setVisibility(View.GONE);
                                        }

                                        if (list.size() > 1) {
                                            jianlibeanlist.addAll(list.subList(1, size1));
                                        } else {
                                            jianlibeanlist.addAll(list);
                                        }
                                        // The adapter was attached while the list was empty, so it
                                        // is told to redraw after the entries are added.
                                        sendAdapter.notifyDataSetChanged();
                                    } else {
                                        if (yuyanType == 1) {
                                            holder.imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_no_en);
                                            holder.imgAIbiaoqian2.setImageResource(R.mipmap.aibiaoqian_no_en);
                                        } else if (yuyanType == 2) {
                                            holder.imgAIbiaoqian.setImageResource(R.mipmap.aibiaoqian_no_zh);
                                            holder.imgAIbiaoqian2.setImageResource(R.mipmap.aibiaoqian_no_zh);
                                        } else {
                                            holder.imgAIbiaoqian.setVisibility(View.GONE);
                                            holder.imgAIbiaoqian2.setVisibility(View.GONE);
                                        }
                                        // No AI entry: every parsed entry is listed, and the tag
                                        // shows the no-AI artwork for the language.
                                        jianlibeanlist.addAll(list);
                                        sendAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            break;
                        }

                        case 13:  //放片
                        {
                            //放片
                            holder.reFangpian.setVisibility(View.VISIBLE);
                            // Hides the right container and the heart, so reFangpian stays the
                            // only content shown by this row.
                            holder.reR.setVisibility(View.GONE);
                            holder.imgSmallheart.setVisibility(View.GONE);

                            holder.txtFangpian.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    context.startActivity(intent);
                                }
                            });

                            holder.txt_jietujubao.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The report link only reaches the host when a listener is
                                    // set.
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onJietuJubao();
                                    }
                                }
                            });
                            break;
                        }

                        case 14:
                        case 15:  //故事接龙
                        {


                            // Story chain, types 14 and 15: the container side follows the Rong
                            // direction. The stories themselves come from a server request keyed
                            // by the chain id in extra.
                            if (bean.getMessageDirection() == Message.MessageDirection.SEND) {
                                holder.ll_story_right.setVisibility(View.VISIBLE);
                            } else {
                                holder.ll_story_left.setVisibility(View.VISIBLE);
                            }
                            String extra = bean2.getExtra(); //故事接龙id
                            // Without a chain id the container stays visible but nothing is
                            // requested or filled.
                            if (TextUtils.isEmpty(extra)) {
                                break;
                            }
                            try {
                                // Both ids must be decimal integers. A non-number in either is
                                // caught below, and no request is sent.
                                final int chainId = Integer.parseInt(extra);
                                int memberIdTemp = Integer.parseInt(memberId);
                                Map params = new HashMap<>();
                                params.put("memberId", memberIdTemp);
                                params.put("chainId", chainId);
                                // Parameters are encrypted into a single "args" form field, the
                                // same scheme used by every request in this adapter.
                                String args = GeneralUtil.encryptParams(params);
                                String url = Const.Url.getStoryChainList;
                                OkHttpUtils.post().url(url).headers(NetworkUtils.getHeaders())
                                        .addParams("args", args).tag(this).build().execute(new StringCallback() {
                                    @Override
                                    public void onResponse(String response, int id) {
                                        // The reply may arrive after the holder has been recycled.
                                        // isBoundTo drops it unless the holder still shows this
                                        // same bean.
                                        if (!isBoundTo(holder, bean)) {
                                            return;
                                        }
                                        // Any parse or view error inside is swallowed, and the
                                        // card stays as far as it was filled.
                                        try {
                                            GetStoryChainListBean getStoryChainListBean = gson.fromJson(response, GetStoryChainListBean.class);
                                            if (getStoryChainListBean != null) {
                                                if (getStoryChainListBean.getData() != null) {

                                                    List<GetStoryChainListBean.DataBean.ListBean> list = getStoryChainListBean.getData().getList();
                                                    if (list != null && getStoryChainListBean.getData().getList().size() > 0) {

                                                        // Only lists of exactly one or two stories are
                                                        // drawn. Longer lists match neither branch, so
                                                        // nothing is filled.
                                                        int size = getStoryChainListBean.getData().getList().size();
                                                        if (size == 1) {
                                                            // A copy of the list is kept for the click
                                                            // listeners, which read the story ids when tapped.
                                                            final List<GetStoryChainListBean.DataBean.ListBean> bealanlist_ = new ArrayList<>();
                                                            bealanlist_.clear();
                                                            bealanlist_.addAll(getStoryChainListBean.getData().getList());

                                                            holder.txt_story_type_left.setText(context.getResources().getString(R.string.tafabuleyitiaogushi));
                                                            holder.txt_story_type_right.setText(context.getResources().getString(R.string.wofenxiangleyitiaogushi));
                                                            // With one story, the second slots are hidden on
                                                            // both sides.
                                                            holder.re_story_left2.setVisibility(View.GONE);
                                                            holder.re_story_right2.setVisibility(View.GONE);

                                                            // Status 0 shows the story's image or text. Status 2
                                                            // shows the expired artwork without a label, and any
                                                            // other value shows the expired artwork with the
                                                            // label. labelstr stays "# " when no label applies.
                                                            int status = bealanlist_.get(0).getStatus();
                                                            String labelstr = "# ";
                                                            if (status == 0) {

                                                                if (!TextUtils.isEmpty(bealanlist_.get(0).getLabelName())) {
                                                                    labelstr = "# " + bealanlist_.get(0).getLabelName();
                                                                }
                                                                // If the first image entry has an address, the image
                                                                // shows and the text is hidden. If the list is
                                                                // non-empty but that first address is empty, this
                                                                // slot is left unchanged.
                                                                if (bealanlist_.get(0).getImgList() != null && bealanlist_.get(0).getImgList().size() > 0) {
                                                                    if (!TextUtils.isEmpty(bealanlist_.get(0).getImgList().get(0).getImg())) {
                                                                        holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                        holder.txt_story_left1.setVisibility(View.INVISIBLE);
                                                                        Glide.with(context).load(bealanlist_.get(0).getImgList().get(0).getImg())
                                                                                .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_left1);
                                                                        holder.re_story_right1.setVisibility(View.VISIBLE);
                                                                        holder.txt_story_right1.setVisibility(View.INVISIBLE);
                                                                        Glide.with(context).load(bealanlist_.get(0).getImgList().get(0).getImg())
                                                                                .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_right1);
                                                                        holder.re_story_left1.setOnClickListener(new OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View view) {
                                                                                Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                intent.putExtra("storyId", bealanlist_.get(0).getStoryId());
                                                                                context.startActivity(intent);
                                                                            }
                                                                        });
                                                                        holder.re_story_right1.setOnClickListener(new OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View view) {
                                                                                Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                intent.putExtra("storyId", bealanlist_.get(0).getStoryId());
                                                                                context.startActivity(intent);
                                                                            }
                                                                        });

                                                                    }
                                                                } else {
                                                                    //加载默认图片
                                                                    Glide.with(context).load(R.drawable.border_zise_20dp)
                                                                            .into(holder.img_story_left1);
                                                                    // No images: the bordered placeholder is shown, and
                                                                    // the story text is made visible when it is present.
                                                                    holder.re_story_left1.setVisibility(View.VISIBLE);

                                                                    Glide.with(context).load(R.drawable.border_zise_20dp)
                                                                            .into(holder.img_story_right1);
                                                                    holder.re_story_right1.setVisibility(View.VISIBLE);

                                                                    if (!TextUtils.isEmpty(bealanlist_.get(0).getContent())) {
                                                                        holder.txt_story_left1.setText(bealanlist_.get(0).getContent());
                                                                        holder.txt_story_right1.setText(bealanlist_.get(0).getContent());
                                                                        holder.txt_story_left1.setVisibility(View.VISIBLE);
                                                                        holder.txt_story_right1.setVisibility(View.VISIBLE);
                                                                    } else {
                                                                        holder.txt_story_left1.setVisibility(View.INVISIBLE);
                                                                        holder.txt_story_right1.setVisibility(View.INVISIBLE);
                                                                    }
                                                                    holder.re_story_left1.setOnClickListener(new OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View view) {
                                                                            Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                            intent.putExtra("storyId", bealanlist_.get(0).getStoryId());
                                                                            context.startActivity(intent);
                                                                        }
                                                                    });
                                                                    holder.re_story_right1.setOnClickListener(new OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View view) {
                                                                            Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                            intent.putExtra("storyId", bealanlist_.get(0).getStoryId());
                                                                            context.startActivity(intent);
                                                                        }
                                                                    });
                                                                }
                                                            } else if (status == 2) {
                                                                //加载失效图片
                                                                if (yuyanType == 1) {
                                                                    // yuyanType 1 picks the English expired artwork.
                                                                    // Every other value picks the Chinese one.
                                                                    Glide.with(context).load(R.mipmap.gaigushiyishixiao_en)
                                                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_left1);
                                                                    holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                    Glide.with(context).load(R.mipmap.gaigushiyishixiao_en)
                                                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_right1);
                                                                    holder.re_story_right1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_right1.setVisibility(View.INVISIBLE);
                                                                } else {
                                                                    Glide.with(context).load(R.mipmap.gaigushiyishixiao_cn)
                                                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_left1);
                                                                    holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                    Glide.with(context).load(R.mipmap.gaigushiyishixiao_cn)
                                                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_right1);
                                                                    holder.re_story_right1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_right1.setVisibility(View.INVISIBLE);
                                                                }
                                                            } else {
                                                                if (!TextUtils.isEmpty(bealanlist_.get(0).getLabelName()) && !TextUtils.isEmpty(bealanlist_.get(0).getLabelName())) {
                                                                    labelstr = "# " + bealanlist_.get(0).getLabelName();
                                                                }
                                                                //加载失效图片
                                                                if (yuyanType == 1) {
                                                                    Glide.with(context).load(R.mipmap.gaigushiyishixiao_en)
                                                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_left1);
                                                                    holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                    Glide.with(context).load(R.mipmap.gaigushiyishixiao_en)
                                                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_right1);
                                                                    holder.re_story_right1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_right1.setVisibility(View.INVISIBLE);
                                                                } else {
                                                                    Glide.with(context).load(R.mipmap.gaigushiyishixiao_cn)
                                                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_left1);
                                                                    holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                    Glide.with(context).load(R.mipmap.gaigushiyishixiao_cn)
                                                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_right1);
                                                                    holder.re_story_right1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_right1.setVisibility(View.INVISIBLE);
                                                                }
                                                            }

                                                            //第一条故事内容
                                                            holder.txt_story_left.setText(labelstr);
                                                            holder.txt_story_right.setText(labelstr);
                                                            //添一句
                                                            holder.ll_story_add_left.setVisibility(View.VISIBLE);
                                                            // Only the left add button is shown and wired in
                                                            // this case. Its listener passes the chain id with
                                                            // the first story's member, story and label ids.
                                                            holder.ll_story_add_left.setOnClickListener(new OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    if (onItemPlayClick != null) {
                                                                        onItemPlayClick.onGentieClick(chainId, bealanlist_.get(0).getMemberId(), bealanlist_.get(0).getStoryId(), bealanlist_.get(0).getLabelId(), bealanlist_.get(0).getLabelName());
                                                                    }
                                                                }
                                                            });
                                                        } else if (size == 2) {
                                                            // Two stories: the first slot is filled from entry 0
                                                            // as in the one-story case, and the second slot from
                                                            // entry 1.
                                                            final List<GetStoryChainListBean.DataBean.ListBean> bealanlist_ = new ArrayList<>();
                                                            bealanlist_.clear();
                                                            bealanlist_.addAll(getStoryChainListBean.getData().getList());

                                                            holder.txt_story_type_left.setText(context.getResources().getString(R.string.tafabuleyitiaogushi));
                                                            holder.txt_story_type_right.setText(context.getResources().getString(R.string.wofenxiangleyitiaogushi));

                                                            //第一条故事
                                                            int status = bealanlist_.get(0).getStatus();
                                                            String labelstr = "# ";
                                                            if (status == 0) {

                                                                if (!TextUtils.isEmpty(bealanlist_.get(0).getLabelName())) {
                                                                    labelstr = "# " + bealanlist_.get(0).getLabelName();
                                                                }
                                                                if (bealanlist_.get(0).getImgList() != null && bealanlist_.get(0).getImgList().size() > 0) {
                                                                    if (!TextUtils.isEmpty(bealanlist_.get(0).getImgList().get(0).getImg())) {
                                                                        Glide.with(context).load(bealanlist_.get(0).getImgList().get(0).getImg())
                                                                                .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_left1);
                                                                        holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                        holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                        Glide.with(context).load(bealanlist_.get(0).getImgList().get(0).getImg())
                                                                                .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_right1);
                                                                        holder.re_story_right1.setVisibility(View.VISIBLE);
                                                                        holder.txt_story_right1.setVisibility(View.INVISIBLE);

                                                                        // Here the tap handlers go on the image views
                                                                        // themselves instead of the surrounding slot
                                                                        // layouts.
                                                                        holder.img_story_left1.setOnClickListener(new OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View view) {
                                                                                Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                intent.putExtra("storyId", bealanlist_.get(0).getStoryId());
                                                                                context.startActivity(intent);
                                                                            }
                                                                        });

                                                                        holder.img_story_right1.setOnClickListener(new OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View view) {
                                                                                Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                intent.putExtra("storyId", bealanlist_.get(0).getStoryId());
                                                                                context.startActivity(intent);
                                                                            }
                                                                        });
                                                                    }
                                                                } else {
                                                                    //加载默认图片
                                                                    Glide.with(context).load(R.drawable.border_zise_20dp)
                                                                            .into(holder.img_story_left1);
                                                                    holder.re_story_left1.setVisibility(View.VISIBLE);

                                                                    Glide.with(context).load(R.drawable.border_zise_20dp)
                                                                            .into(holder.img_story_right1);
                                                                    holder.re_story_right1.setVisibility(View.VISIBLE);

                                                                    if (!TextUtils.isEmpty(bealanlist_.get(0).getContent())) {
                                                                        holder.txt_story_left1.setText(bealanlist_.get(0).getContent());
                                                                        holder.txt_story_right1.setText(bealanlist_.get(0).getContent());
                                                                        holder.txt_story_left1.setVisibility(View.VISIBLE);
                                                                        holder.txt_story_right1.setVisibility(View.VISIBLE);
                                                                    } else {
                                                                        holder.txt_story_left1.setVisibility(View.INVISIBLE);
                                                                        holder.txt_story_right1.setVisibility(View.INVISIBLE);
                                                                    }

                                                                    holder.re_story_left1.setOnClickListener(new OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View view) {
                                                                            Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                            intent.putExtra("storyId", bealanlist_.get(0).getStoryId());
                                                                            context.startActivity(intent);
                                                                        }
                                                                    });
                                                                    holder.re_story_right1.setOnClickListener(new OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View view) {
                                                                            Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                            intent.putExtra("storyId", bealanlist_.get(0).getStoryId());
                                                                            context.startActivity(intent);
                                                                        }
                                                                    });
                                                                }
                                                            } else if (status == 2) {
                                                                //加载失效图片
                                                                if (yuyanType == 1) {
                                                                    Glide.with(context).load(R.mipmap.gaigushiyishixiao_en)
                                                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_left1);
                                                                    holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                    Glide.with(context).load(R.mipmap.gaigushiyishixiao_en)
                                                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_right1);
                                                                    holder.re_story_right1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_right1.setVisibility(View.INVISIBLE);
                                                                } else {
                                                                    Glide.with(context).load(R.mipmap.gaigushiyishixiao_cn)
                                                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_left1);
                                                                    holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_left1.setVisibility(View.INVISIBLE);
                                                                    Glide.with(context).load(R.mipmap.gaigushiyishixiao_cn)
                                                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_right1);
                                                                    holder.re_story_right1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_right1.setVisibility(View.INVISIBLE);
                                                                }
                                                            } else {
                                                                if (!TextUtils.isEmpty(bealanlist_.get(0).getLabelName())) {
                                                                    labelstr = "# " + bealanlist_.get(0).getLabelName();
                                                                }
                                                                //加载失效图片
                                                                if (yuyanType == 1) {
                                                                    Glide.with(context).load(R.mipmap.gaigushiyishixiao_en)
                                                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_left1);
                                                                    holder.img_story_left1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_left1.setVisibility(View.INVISIBLE);
                                                                    Glide.with(context).load(R.mipmap.gaigushiyishixiao_en)
                                                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_right1);
                                                                    holder.img_story_right1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_right1.setVisibility(View.INVISIBLE);
                                                                } else {
                                                                    Glide.with(context).load(R.mipmap.gaigushiyishixiao_cn)
                                                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_left1);
                                                                    holder.img_story_left1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_left1.setVisibility(View.INVISIBLE);
                                                                    Glide.with(context).load(R.mipmap.gaigushiyishixiao_cn)
                                                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_right1);
                                                                    holder.img_story_right1.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_right1.setVisibility(View.INVISIBLE);
                                                                }
                                                            }

                                                            //第一条故事内容
                                                            holder.txt_story_left.setText(labelstr);
                                                            holder.txt_story_right.setText(labelstr);


                                                            //判断第二条状态
                                                            if (bealanlist_.get(1).getStatus() == 0) {

                                                                // Second story: status 0 shows its image or text,
                                                                // and any other status shows the expired artwork
                                                                // with no label.
                                                                if (bealanlist_.get(1).getImgList() != null && bealanlist_.get(1).getImgList().size() > 0) {
                                                                    if (!TextUtils.isEmpty(bealanlist_.get(1).getImgList().get(0).getImg())) {
                                                                        Glide.with(context).load(bealanlist_.get(1).getImgList().get(0).getImg())
                                                                                .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_left2);
                                                                        holder.re_story_left2.setVisibility(View.VISIBLE);
                                                                        holder.txt_story_left2.setVisibility(View.INVISIBLE);

                                                                        Glide.with(context).load(bealanlist_.get(1).getImgList().get(0).getImg())
                                                                                .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_right2);
                                                                        holder.re_story_right2.setVisibility(View.VISIBLE);
                                                                        holder.txt_story_right2.setVisibility(View.INVISIBLE);

                                                                        holder.img_story_left2.setOnClickListener(new OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View view) {
                                                                                Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                intent.putExtra("storyId", bealanlist_.get(1).getStoryId());
                                                                                context.startActivity(intent);
                                                                            }
                                                                        });
                                                                        holder.img_story_right2.setOnClickListener(new OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View view) {
                                                                                Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                intent.putExtra("storyId", bealanlist_.get(1).getStoryId());
                                                                                context.startActivity(intent);
                                                                            }
                                                                        });
                                                                    }
                                                                } else {
                                                                    //加载默认图片
                                                                    Glide.with(context).load(R.drawable.border_zise_20dp)
                                                                            .into(holder.img_story_left2);
                                                                    holder.re_story_left2.setVisibility(View.VISIBLE);

                                                                    Glide.with(context).load(R.drawable.border_zise_20dp)
                                                                            .into(holder.img_story_right2);
                                                                    holder.re_story_right2.setVisibility(View.VISIBLE);

                                                                    if (!TextUtils.isEmpty(bealanlist_.get(1).getContent())) {
                                                                        holder.txt_story_left2.setText(bealanlist_.get(1).getContent());
                                                                        holder.txt_story_right2.setText(bealanlist_.get(1).getContent());
                                                                        holder.txt_story_left2.setVisibility(View.VISIBLE);
                                                                        holder.txt_story_right2.setVisibility(View.VISIBLE);
                                                                    } else {
                                                                        holder.txt_story_left2.setVisibility(View.GONE);
                                                                        holder.txt_story_right2.setVisibility(View.GONE);
                                                                    }

                                                                    holder.re_story_left2.setOnClickListener(new OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View view) {
                                                                            Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                            intent.putExtra("storyId", bealanlist_.get(1).getStoryId());
                                                                            context.startActivity(intent);
                                                                        }
                                                                    });
                                                                    holder.re_story_right2.setOnClickListener(new OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View view) {
                                                                            Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                            intent.putExtra("storyId", bealanlist_.get(1).getStoryId());
                                                                            context.startActivity(intent);
                                                                        }
                                                                    });
                                                                }
                                                            } else {
                                                                //加载失效图片
                                                                if (yuyanType == 1) {
                                                                    Glide.with(context).load(R.mipmap.gaigushiyishixiao_en)
                                                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_left2);
                                                                    holder.re_story_left2.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_left2.setVisibility(View.INVISIBLE);
                                                                    Glide.with(context).load(R.mipmap.gaigushiyishixiao_en)
                                                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_right2);
                                                                    holder.re_story_right2.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_right2.setVisibility(View.INVISIBLE);
                                                                } else {
                                                                    Glide.with(context).load(R.mipmap.gaigushiyishixiao_cn)
                                                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_left2);
                                                                    holder.re_story_left2.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_left2.setVisibility(View.INVISIBLE);
                                                                    Glide.with(context).load(R.mipmap.gaigushiyishixiao_cn)
                                                                            .transform(new CircleCrop(), new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_right2);
                                                                    holder.re_story_right2.setVisibility(View.VISIBLE);
                                                                    holder.txt_story_right2.setVisibility(View.INVISIBLE);
                                                                }
                                                            }
                                                        }
                                                    } else {//没有故事内容
                                                        // Null or empty story list: default label text on
                                                        // both sides, and add buttons that pass only the
                                                        // chain id, with zero ids and an empty label.
                                                        holder.txt_story_type_left.setText(context.getResources().getString(R.string.tafabuleyitiaogushi));
                                                        holder.txt_story_left.setText("# " + context.getResources().getString(R.string.jielongfeixiangshenghuo));
                                                        holder.ll_story_add_left.setVisibility(View.VISIBLE);
                                                        holder.txt_story_type_right.setText(context.getResources().getString(R.string.wofenxiangleyitiaogushi));
                                                        holder.txt_story_right.setText("# " + context.getResources().getString(R.string.jielongfeixiangshenghuo));
                                                        holder.ll_story_add_right.setVisibility(View.VISIBLE);
                                                        holder.ll_story_add_left.setOnClickListener(new OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                if (onItemPlayClick != null) {
                                                                    onItemPlayClick.onGentieClick(chainId, 0, 0, 0, "");
                                                                }
                                                            }
                                                        });
                                                        holder.ll_story_add_right.setOnClickListener(new OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                if (onItemPlayClick != null) {
                                                                    onItemPlayClick.onGentieClick(chainId, 0, 0, 0, "");
                                                                }
                                                            }
                                                        });
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {

                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }
                                });
                            } catch (NumberFormatException e) {
                                // A malformed chain or member id is only logged, and the container
                                // stays empty.
                                e.printStackTrace();
                            }
                            break;
                        }

                        case 16:
                        {
                            //展示故事
                            holder.fm_like_gushi.setVisibility(View.VISIBLE);
                            // Shared story card: extra holds a color and a text joined by a
                            // separator, and content is handed to onLookStory on tap.
                            holder.iv_like_gushi.setVisibility(View.VISIBLE);
                            holder.fm_like_gushi2.setVisibility(View.VISIBLE);
                            holder.iv_like_gushi2.setVisibility(View.VISIBLE);

                            String content = bean2.getExtra();
                            // With no extra, the card stays visible, and no animation or tap
                            // handler is set for this bind.
                            if (TextUtils.isEmpty(content)) {
                                break;
                            }
                            // extra is "<color>GUGUSTORYSEPERATOR<text>". An empty text is kept
                            // as "", so split[1] below holds it.
                            final String[] split = content.split("GUGUSTORYSEPERATOR", -1);
                            if (split.length > 0) {
                                String color = split[0];
                                if (!TextUtils.isEmpty(color)) {
                                    // StringtoColor expects one leading character such as '#'
                                    // before the hex digits.
                                    holder.card_view_gushi.setCardBackgroundColor(StringtoColor(color));
                                    holder.card_view_gushi2.setCardBackgroundColor(StringtoColor(color));
                                } else {
                                    // An empty color part falls back to "#4D000000", which
                                    // StringtoColor turns into 0x4D000000.
                                    holder.card_view_gushi.setCardBackgroundColor(StringtoColor("#4D000000"));
                                    holder.card_view_gushi2.setCardBackgroundColor(StringtoColor("#4D000000"));
                                }

                                // With no separator in extra, split returns one element and this
                                // read throws into the outer catch, so the text, animation and tap
                                // handlers are skipped.
                                String text_ = split[1];
                                if (!TextUtils.isEmpty(text_)) {
                                    holder.tv_like_gushi.setText(text_);
                                    holder.tv_like_gushi2.setText(text_);
                                    holder.tv_like_gushi.setVisibility(View.VISIBLE);
                                    holder.tv_like_gushi2.setVisibility(View.VISIBLE);
                                } else {
                                    holder.tv_like_gushi.setVisibility(View.GONE);
                                    holder.tv_like_gushi2.setVisibility(View.GONE);
                                }
                            }

                            // The host receives the full content string, not the split text.
                            String finalContent = bean2.getContent();
                            Techniques techniques = Techniques.Pulse;
                            YoYo.with(techniques).duration(500).pivot(0.5f, 0.5f).repeat(1).playOn(holder.iv_like_gushi);
                            holder.iv_like_gushi.setImageResource(R.mipmap.pyqzan);

                            YoYo.with(techniques).duration(500).pivot(0.5f, 0.5f).repeat(1).playOn(holder.iv_like_gushi2);
                            holder.iv_like_gushi2.setImageResource(R.mipmap.pyqzan);

                            holder.fm_like_gushi.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onLookStory(finalContent);
                                    }
                                }
                            });
                            holder.fm_like_gushi2.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onLookStory(finalContent);
                                    }
                                }
                            });
                            break;
                        }

                        case 17:  //真人认证
                        {
                            // Verification prompt: both hearts are hidden for this message.
                            holder.imgSmallheart.setVisibility(View.GONE);
                            holder.imgSmallheart2.setVisibility(View.GONE);
                            if (bean.getSenderUserId().equals(memberId)) {
                                // The language is read again from preferences here instead of from
                                // yuyanType. An empty value leaves the previous text in place.
                                String language = (String) SPUtils.get(context, "str_language", "en");
                                if (!TextUtils.isEmpty(language)) {
                                    if (language.equals("zh-CN") || language.equals("zh-TW")) {

                                        // Html.fromHtml gives the two parts different colors.
                                        // LinkMovementMethod lets any links in the spanned text
                                        // react to taps.
                                        holder.txt_airenzzheng.setText(Html.fromHtml("<font color='#FFFFFF'>邀请ta进行</font>" + "<font color='#0CFFEB'>AI人脸真实验证</font>"));
                                        holder.txt_airenzzheng.setMovementMethod(LinkMovementMethod.getInstance());
                                    } else {
                                        holder.txt_airenzzheng.setText(Html.fromHtml("<font color='#FFFFFF'>Invite ta to complete the</font>" + "<font color='#0CFFEB'>\nAI face verification</font>"));
                                        holder.txt_airenzzheng.setMovementMethod(LinkMovementMethod.getInstance());
                                    }
                                }

                                // The sender sees only the invitation line. The receiver sees the
                                // prompt, whose button calls onQurenzheng.
                                holder.re_airenzheng_left.setVisibility(View.GONE);
                                holder.txt_airenzzheng.setVisibility(View.VISIBLE);
                            } else {
                                holder.txt_airenzzheng.setVisibility(View.GONE);
                                holder.re_airenzheng_left.setVisibility(View.VISIBLE);
                                //立即前往
                                holder.txt_ai_qurenzheng.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (onItemPlayClick != null) {
                                            onItemPlayClick.onQurenzheng();
                                        }
                                    }
                                });
                            }
                            break;
                        }

                        case 18: //微信红包，extra中是redPacketId
                        {
                            // ID red packet: both sides show content as the ID. extra holds the
                            // packet id used for the status request.
                            holder.re_weixinhongbao_left.setVisibility(View.VISIBLE);
                            holder.re_weixinhongbao_right.setVisibility(View.VISIBLE);
                            String redbagId = bean2.getExtra();
                            String weixinhao18 = bean2.getContent();

                            if (!TextUtils.isEmpty(weixinhao18)) {
                                holder.txt_hongbao_4_left.setText(weixinhao18);
                                holder.txt_hongbao_4_right.setText(weixinhao18);
                            } else {
                                holder.txt_hongbao_4_left.setText("");
                                holder.txt_hongbao_4_right.setText("");
                            }
                            //自己发的不再处理，否则判断是否领取
                            if (bean.getSenderUserId().equals(memberId)) {
                                // For the sender, the status request and the copy handler below
                                // are skipped.
                                break;
                            }
                            try {
                                // Non-numeric ids throw here, and the empty catch skips the
                                // request, leaving the status views as they were.
                                int redPacketId = Integer.parseInt(redbagId);
                                int memberIdTemp = Integer.parseInt(memberId);
                                Map params = new HashMap<>();
                                params.put("memberId", memberIdTemp);
                                params.put("redPacketId", redPacketId);
                                String args = GeneralUtil.encryptParams(params);
                                String url = Const.Url.getRedPacketStatus;
                                OkHttpUtils.post().url(url).headers(NetworkUtils.getHeaders())
                                        .addParams("args", args).tag(this).build().execute(new StringCallback() {
                                    @Override
                                    public void onResponse(String response, int id) {
                                        // Replies for a holder that now shows another message are
                                        // dropped, as in the story request.
                                        if (!isBoundTo(holder, bean)) {
                                            return;
                                        }
                                        try {
                                            GetRedPacketStatusBean getRedPacketStatusBean = gson.fromJson(response, GetRedPacketStatusBean.class);
                                            if (getRedPacketStatusBean != null) {
                                                if (getRedPacketStatusBean.getData() != null) {
                                                    // isOpened 1 wins over isExpire. Claimed shows the
                                                    // copy button, and expired shows only the status.
                                                    // Otherwise the claim button appears and a tap on
                                                    // the whole card starts the claim.
                                                    if (getRedPacketStatusBean.getData().getIsOpened() == 1) {//已领取
                                                        holder.txt_hongbao_state_left.setText(context.getResources().getString(R.string.hongbaoyilingqu));
                                                        holder.txt_hongbao_state_left.setVisibility(View.VISIBLE);
                                                        holder.txt_fuzhiweixinhao18_left.setVisibility(View.VISIBLE);
                                                        holder.txt_lingquhongbao_left.setVisibility(View.GONE);

                                                    } else if (getRedPacketStatusBean.getData().getIsExpire() == 1) {
                                                        holder.txt_hongbao_state_left.setText(context.getResources().getString(R.string.hongbaoyiguoqi));
                                                        holder.txt_hongbao_state_left.setVisibility(View.VISIBLE);
                                                        holder.txt_fuzhiweixinhao18_left.setVisibility(View.GONE);
                                                        holder.txt_lingquhongbao_left.setVisibility(View.GONE);
                                                    } else {
                                                        holder.txt_hongbao_state_left.setVisibility(View.GONE);
                                                        holder.txt_fuzhiweixinhao18_left.setVisibility(View.GONE);
                                                        holder.txt_lingquhongbao_left.setVisibility(View.VISIBLE);
                                                        holder.re_weixinhongbao_left.setOnClickListener(new OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                if (onItemPlayClick != null) {
                                                                    onItemPlayClick.onQiangRedBag(redbagId);
                                                                }
                                                            }
                                                        });
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {

                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                    }
                                });

                            } catch (Exception e) {

                            }

                            // Set for every received packet before the reply arrives. The button
                            // itself only becomes visible once the packet is reported as opened.
                            holder.txt_fuzhiweixinhao18_left.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onCopyWechatID(weixinhao18);
                                    }
                                }
                            });

                            break;
                        }

                        case 19: //微信号
                        {
                            // ID card: both sides show content, and only the left copy button is
                            // wired to onCopyWechatID.
                            holder.re_geiweixin_left.setVisibility(View.VISIBLE);
                            holder.ll_geiweixin_right.setVisibility(View.VISIBLE);
                            String weixinhao19 = bean2.getContent();
                            if (!TextUtils.isEmpty(weixinhao19)) {
                                holder.txt_geiweixin_left.setText(weixinhao19);
                                holder.txt_geiweixin_right.setText(weixinhao19);
                            } else {
                                holder.txt_geiweixin_left.setText("");
                                holder.txt_geiweixin_right.setText("");
                            }

                            holder.txt_fuzhiweixinhao19_left.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onCopyWechatID(weixinhao19);
                                    }
                                }
                            });

                            break;
                        }

                        case 20: //自律提醒内容
                        {
                            // Reminder text comes from content on both sides. Null or empty
                            // content shows a blank line.
                            holder.re_zilv_tixing_left.setVisibility(View.VISIBLE);
                            holder.re_zilv_tixing_right.setVisibility(View.VISIBLE);
                            String content = bean2.getContent();

                            if (!TextUtils.isEmpty(content)) {
                                holder.txt_zilv_renwu_left.setText(content);
                                holder.txt_zilv_renwu_right.setText(content);
                            } else {
                                holder.txt_zilv_renwu_left.setText("");
                                holder.txt_zilv_renwu_right.setText("");
                            }
                            break;
                        }

                        case 21: //自律任务
                        {
                            // Type 21 shows the task card on both sides. Only the left link is
                            // wired, and it calls onCreateTask.
                            holder.re_zilvrenwu_left.setVisibility(View.VISIBLE);
                            holder.re_zilvrenwu_right.setVisibility(View.VISIBLE);

                            holder.txt_quchuangjianjinrizilvshixiang_left.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onCreateTask();
                                    }
                                }
                            });
                            break;
                        }

                        case 22: //自律任务
                        {
                            // Type 22 binds exactly like type 21.
                            holder.re_zilvrenwu_left.setVisibility(View.VISIBLE);
                            holder.re_zilvrenwu_right.setVisibility(View.VISIBLE);

                            holder.txt_quchuangjianjinrizilvshixiang_left.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onCreateTask();
                                    }
                                }
                            });
                            break;
                        }

                        case 23: //红包，extra中是redPacketId
                        {
                            // Red packet: the side is chosen by sender id. content is the card
                            // text, and extra is the packet id.
                            if (bean.getSenderUserId().equals(memberId)) {
                                holder.re_redpackage_right.setVisibility(View.VISIBLE);
                                holder.tv_content_right.setText(bean2.getContent());
                                holder.txt_redpackage_right.setVisibility(View.INVISIBLE);
                            } else {
                                holder.re_redpackage_left.setVisibility(View.VISIBLE);
                                holder.tv_content_left.setText(bean2.getContent());
                                holder.txt_redpackage_right.setVisibility(View.VISIBLE);
                            }


                            try {
                                // Unlike type 18, the status is requested for the sender as well.
                                int redPacketId = Integer.parseInt(bean2.getExtra());
                                int memberIdTemp = Integer.parseInt(memberId);
                                Map params = new HashMap<>();
                                params.put("memberId", memberIdTemp);
                                params.put("redPacketId", redPacketId);
                                String args = GeneralUtil.encryptParams(params);
                                String url = Const.Url.getRedPacketStatus;
                                OkHttpUtils.post().url(url).headers(NetworkUtils.getHeaders())
                                        .addParams("args", args).tag(this).build().execute(new StringCallback() {
                                    @Override
                                    public void onResponse(String response, int id) {
                                        try {
                                            // The parsed status is stored on the message bean
                                            // before the bound check, so it is kept even when the
                                            // holder has moved on to another row.
                                            bean.getRedPacketStatusBean = gson.fromJson(response, GetRedPacketStatusBean.class);
                                            GetRedPacketStatusBean getRedPacketStatusBean = bean.getRedPacketStatusBean;
                                            if (!isBoundTo(holder, bean)) {
                                                return;
                                            }
                                            if (getRedPacketStatusBean != null) {
                                                if (getRedPacketStatusBean.getData() != null) {
                                                    // Opened or expired shows the overlay view and a
                                                    // status text on that side. Any other state hides
                                                    // the overlay.
                                                    if (getRedPacketStatusBean.getData().getIsOpened() == 1) {//已领取
                                                        if (bean.getSenderUserId().equals(memberId)) {
                                                            holder.view_rigth_bg.setVisibility(View.VISIBLE);
                                                            holder.txt_redpackage_right.setText(context.getResources().getString(R.string.hongbaoyilingqu));
                                                        } else {
                                                            holder.view_left_bg.setVisibility(View.VISIBLE);
                                                            holder.txt_redpackage_left.setText(context.getResources().getString(R.string.hongbaoyilingqu));
                                                        }
                                                    } else if (getRedPacketStatusBean.getData().getIsExpire() == 1) {
                                                        if (bean.getSenderUserId().equals(memberId)) {
                                                            holder.view_rigth_bg.setVisibility(View.VISIBLE);
                                                            holder.txt_redpackage_right.setText(context.getResources().getString(R.string.hongbaoyiguoqi));
                                                        } else {
                                                            holder.view_left_bg.setVisibility(View.VISIBLE);
                                                            holder.txt_redpackage_left.setText(context.getResources().getString(R.string.hongbaoyiguoqi));
                                                        }
                                                    } else {
                                                        if (bean.getSenderUserId().equals(memberId)) {
                                                            holder.view_rigth_bg.setVisibility(View.GONE);
                                                        } else {
                                                            holder.view_left_bg.setVisibility(View.GONE);
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {

                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                    }
                                });

                            } catch (Exception e) {

                            }


                            // Both card handlers are set regardless of side, and only the visible
                            // card can be tapped.
                            holder.re_redpackage_right.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onRedPackageRight(bean2);
                                    }
                                }
                            });
                            holder.re_redpackage_left.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onRedPackageLeft(bean2);
                                    }
                                }
                            });

                            break;
                        }

                        case 24: //礼物
                        {
                            // Gift: content is the image loaded into the card on the sender's side
                            // of the row.
                            if (bean.getSenderUserId().equals(memberId)) {
                                holder.fl_gift_right.setVisibility(View.VISIBLE);
                                GlideLoadUtils.getInstance().glideLoad(context, bean2.getContent(), holder.iv_gift_right, 3);
                            } else {
                                holder.fl_gift_left.setVisibility(View.VISIBLE);
                                GlideLoadUtils.getInstance().glideLoad(context, bean2.getContent(), holder.iv_gift_left, 3);
                            }
                            break;
                        }


                        //翻译
                        case 25: {
                            // Translated text: the sender sees content as the main text and extra
                            // under it, and the receiver sees extra as the main text and content
                            // as the other version. The view-translation label shows only when the
                            // two differ.
                            if (bean.getSenderUserId().equals(memberId)) {
                                holder.ll_txt_message_right.setVisibility(View.VISIBLE);

                                holder.tv_txt_content_right.setText(bean2.getContent());
                                holder.tv_txt_right.setText(bean2.getExtra());
                                holder.tv_txt_time_right.setText(bean.getMsgTime());
                                if (!bean2.getExtra().equals(bean2.getContent())) {
                                    holder.tv_txt_chakan_right.setVisibility(View.VISIBLE);
                                } else {
                                    holder.tv_txt_chakan_right.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                holder.ll_txt_message_left.setVisibility(View.VISIBLE);

                                holder.tv_txt_content_left.setText(bean2.getExtra());
                                holder.tv_txt_yiwen_left.setText(bean2.getContent());
                                holder.tv_txt_time_left.setText(bean.getMsgTime());
                                if (!bean2.getExtra().equals(bean2.getContent())) {
                                    holder.tv_txt_chakan_left.setVisibility(View.VISIBLE);
                                } else {
                                    holder.tv_txt_chakan_left.setVisibility(View.INVISIBLE);
                                }
                            }

                            // A tap toggles the play flag stored on the GGMessage itself when the
                            // two texts differ, and shows the part that matches the new flag.
                            holder.ll_txt_message_left.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!bean2.getExtra().equals(bean2.getContent())) {
                                        bean2.setPlay(!bean2.isPlay());
                                        if (bean2.isPlay()) {
                                            holder.ll_txt_yuanwen_left.setVisibility(View.VISIBLE);
                                            holder.ll_txt_fanyi_left.setVisibility(View.GONE);
                                        } else {
                                            holder.ll_txt_yuanwen_left.setVisibility(View.GONE);
                                            holder.ll_txt_fanyi_left.setVisibility(View.VISIBLE);
                                        }
                                    }

                                }
                            });

                            holder.ll_txt_message_right.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!bean2.getExtra().equals(bean2.getContent())) {
                                        bean2.setPlay(!bean2.isPlay());
                                        if (bean2.isPlay()) {
                                            holder.ll_txt_fanyi_right.setVisibility(View.GONE);
                                            holder.ll_txt_yiwen_right.setVisibility(View.VISIBLE);
                                        } else {
                                            holder.ll_txt_fanyi_right.setVisibility(View.VISIBLE);
                                            holder.ll_txt_yiwen_right.setVisibility(View.GONE);
                                        }
                                    }

                                }
                            });
                            break;
                        }

                        case 29: //话题消息
                            // Topic line: the sender sees extra, and everyone else sees content.
                            holder.tv_topic_message.setVisibility(View.VISIBLE);
                            if (bean.getSenderUserId().equals(memberId)) {
                                holder.tv_topic_message.setText(bean2.getExtra());
                            } else {
                                holder.tv_topic_message.setText(bean2.getContent());
                            }
                            break;
                        case 30: //用户卡片
                        {
                            //卡片展示
                            holder.cards.setVisibility(View.VISIBLE);
                            // user and userDelCardAdapter are adapter-wide. Each bind of a card
                            // row replaces them; the getIndex reply fills the card adapter of the
                            // bind that asked for it.
                            user = new ArrayList<>();
                            userDelCardAdapter = new UserDelCardAdapter(context, true);
                            holder.cards.setAdapter(userDelCardAdapter);
                            // The tag marks a holder that already has a swipe listener, so
                            // rebinding does not add a second one.
                            if (holder.cards.getTag() == null) {
                                holder.cards.setTag(Boolean.TRUE);
                                holder.cards.addOnCardSwipedListener(new StackCardsView.CardSwipedListener() {
                                    @Override
                                    public void onCardDismiss(int dismissType) {
                                    }

                                    @Override
                                    public void onCardScrolled(View view, float progress, int index) {
                                    }
                                });
                            }
                            // Swiping is turned off for this stack, so it only displays the cards.
                            holder.cards.setCanSlide(false);
                            // Loads cards for the message's sender into the adapter created by
                            // this bind.
                            getIndex(bean.getSenderUserId(), userDelCardAdapter);
                            break;
                        }
                        case 31: //危险行为提醒
                        {
                            //展示内容
                            String senderUserId = bean2.getExtra();
                            // extra starts with a user id followed by '-'. The notice is hidden
                            // for that user and shown to the other. With no '-', the whole extra
                            // is compared, and a null extra throws into the outer catch.
                            String senderUserId2 = senderUserId.split("-")[0];
                            if (senderUserId2.equals(memberId)) {
                                holder.ll_dangerous.setVisibility(View.GONE);
                            } else {
                                holder.ll_dangerous.setVisibility(View.VISIBLE);
                            }
                            break;
                        }

                        default:
                            // Unknown sub-types show only the side container, the time and the
                            // heart.
                            break;
                    }
                } catch (Exception e) {
                }
            }
        }

        //小心心
        holder.imgSmallheart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning false leaves the event unconsumed, so the click listener still fires
                // and can read the event stored here.
                event1 = event;
                return false;
            }
        });

        // The heart image follows the bean's flag on every bind, and the second marker shows only
        // while the message is marked.
        if (bean.isSmallheart()) {
            holder.imgSmallheart.setImageResource(R.mipmap.chat_vs_xiaoxinxin4);
            holder.imgSmallheart2.setVisibility(View.VISIBLE);
        } else {
            holder.imgSmallheart.setImageResource(R.mipmap.chat_vs_xiaoxinxin_no);
            holder.imgSmallheart2.setVisibility(View.GONE);
        }
        holder.imgSmallheart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener set, the tap flips the bean's flag and the icon, then reports
                // the new state. Without one, the tap does nothing.
                if (onItemPlayClick != null) {
                    if (bean.isSmallheart()) {
                        bean.setSmallheart(false);
                        holder.imgSmallheart.setImageResource(R.mipmap.chat_vs_xiaoxinxin_no);
                        onItemPlayClick.onItemClick(bean.getSentTime(), false, event1);
                    } else {
                        bean.setSmallheart(true);
                        holder.imgSmallheart.setImageResource(R.mipmap.chat_vs_xiaoxinxin4);
                        onItemPlayClick.onItemClick(bean.getSentTime(), true, event1);
                    }
                }
            }
        });

        //拉黑
        holder.tv_black.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onBlack();
                }
            }
        });

        //点击消息
        holder.re_xiao_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemPlayClick != null) {
                    // getAdapterPosition gives the row's current index, which can differ from the
                    // bound position after inserts or removals.
                    onItemPlayClick.onClick1(view, holder.getAdapterPosition());
                }
            }
        });
        holder.re_xiao_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onClick1(view, holder.getAdapterPosition());
                }
            }
        });

        holder.re_xiao_left.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onItemPlayClick != null) {
                    // The received side reports reL, the whole row, rather than the pressed view.
                    // Returning false leaves the long press unconsumed, so a click can also
                    // follow.
                    onItemPlayClick.onLongClick(holder.reL, holder.getAdapterPosition());
                }
                return false;
            }
        });
        holder.re_xiao_right.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onLongClick(view, holder.getAdapterPosition());
                }
                return false;
            }
        });

        holder.fl_gift_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The content is cast again at tap time. Only type 24 GGMessage rows make these
                // frames visible.
                GGMessage bean2 = (GGMessage) bean.getContent();
                onItemPlayClick.onGiftClick(bean2);
            }
        });

        holder.fl_gift_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                GGMessage bean2 = (GGMessage) bean.getContent();
                onItemPlayClick.onGiftClick(bean2);
            }
        });

    }

    /**
     * True only while the holder has a position, that position is inside the list, and the item
     * there is this exact bean, compared by identity rather than equals. Example: once the holder
     * is recycled to row 12, datas.get(12) is another bean, and the reply is dropped.
     */
    private boolean isBoundTo(ViewHolder holder, ChatVsMessgeBean bean) {
        int pos = holder.getAdapterPosition();
        return pos != RecyclerView.NO_POSITION && pos < datas.size() && datas.get(pos) == bean;
    }

    //获取用户卡片数据
    private void getIndex(String memberId, UserDelCardAdapter cards) {
        // The map must be mutable because Post adds the common fields into it.
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        String language = ToolsUtils.getLanguageNum();
        params.put("languageId", language);
        params.put("getmyinfo", "1");
        // Request id 1001 is handed back to the callback as id, which the callback does not read.
        Post(Const.Url.FastCoverAround, 1001, params, cards);
    }

    /**
     * Posts params to url and, on a reply that parses and carries users, hands them to cards.
     * Network errors are ignored, so the card stack stays empty.
     */
    public void Post(String url, int code, Map<String, String> params, UserDelCardAdapter cards) {
        // Adds lang, timestamp, platform and version to the caller's map before encryption, so the
        // map is changed in place.
        params.putAll(common());
        // All parameters, including the common fields, travel encrypted in the single "args" form
        // field.
        String args = GeneralUtil.encryptParams(params);
        OkHttpUtils.post().url(url).headers(NetworkUtils.getHeaders())
                .addParams("args", args).id(code)
                .tag(this).build().execute(new StringCallback() {

            @Override
            public void onResponse(String response, int id) {
                // A reply that Gson cannot parse, or one without data, is ignored. A non-empty user
                // list replaces the shared user field and feeds the given card adapter.
                IndexBean2 indexBean2;
                try {
                    indexBean2 = gson.fromJson(response, IndexBean2.class);
                } catch (Exception e) {
                    return;
                }
                if (indexBean2 != null && indexBean2.getData() != null) {
                    if (!StringUtils.isEmpty(indexBean2.getData().getUser())) {
                        user = indexBean2.getData().getUser();
                        cards.setNewData(user);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Builds a fresh map of fields for card requests. The story and red-packet requests above do
     * not include them.
     */
    public Map<String, String> common() {
        Map<String, String> map = new HashMap<>();
        map.put("lang", ToolsUtils.getLanguageNum());
        // Seconds since the epoch, by integer division of milliseconds: 1700000000123 ms gives
        // "1700000000".
        map.put("timestamp", System.currentTimeMillis() / 1000 + "");
        map.put("platform", "android");
        // A fixed version string is sent with every request that uses this map.
        map.put("version", "4.1.9");
        return map;
    }

    /**
     * Plays a song from a music card. It sends the song to the running floating service, starts
     * the service, or asks for the overlay permission that the service needs.
     */
    public void bofang(MainMusicPalyerBean music1) {
        //首先判断服务是否在开启状态
        int sdk = Build.VERSION.SDK_INT;

        // isStarted is a static flag on the service. When it is set, the song goes out as a
        // broadcast instead of a second service start.
        if (FloatingMusicService.isStarted) {
            // The broadcast carries bofang=1 together with the same four song fields used when
            // starting the service.
            Intent intent1 = new Intent("com.example.gugu3");
            intent1.putExtra("bofang", "1");
            intent1.putExtra("songId", music1.getSongId());
            intent1.putExtra("songName", music1.getSongName());
            intent1.putExtra("songer", music1.getSonger());
            intent1.putExtra("imgPath", music1.getImgpath());
            context.sendBroadcast(intent1);
        } else {
            if (hasOverlayPermission(context)) {
                Intent intent = new Intent(context, FloatingMusicService.class);
                intent.putExtra("songId", music1.getSongId());
                intent.putExtra("songName", music1.getSongName());
                intent.putExtra("songer", music1.getSonger());
                intent.putExtra("imgPath", music1.getImgpath());
                // API 26 and above use startForegroundService, and older versions use
                // startService.
                if (sdk > 25) {
                    context.startForegroundService(intent);

                } else {
                    context.startService(intent);
                }
            } else {
                // hasOverlayPermission is only false on API 23 and above, so this check always
                // holds here. The dialog offers to open the overlay settings, and cancelling does
                // nothing.
                if (sdk >= 23) {
                    //提示用户是否设置悬浮窗权限
                    new com.lxj.xpopup.XPopup.Builder(context)
                            .asConfirm(null, context.getString(R.string.xuanfu),
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {

                                            // The package: URI opens the overlay settings page for
                                            // this app directly.
                                            Uri uri = Uri.parse("package:" + context.getPackageName());
                                            Intent systemAction = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
                                            context.startActivity(systemAction);
                                        }
                                    },
                                    new OnCancelListener() {
                                        @Override
                                        public void onCancel() {

                                        }
                                    })
                            .show();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so outside changes to it must come with a notify
        // call.
        return datas.size();
    }

    /**
     * Below API 23 overlay drawing needs no runtime grant, so this returns true. From API 23 on,
     * it asks Settings.canDrawOverlays.
     */
    private boolean hasOverlayPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
