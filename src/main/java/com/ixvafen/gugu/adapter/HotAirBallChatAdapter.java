/*
 * Turns each ChatVsMessgeBean in the caller's list into one chat row. It dispatches first on the
 * message type string and then, for custom emoji messages, on the GGMessage type number, and each
 * number owns its own set of views. Taps inside rows go out through OnPlayClickListener, while
 * music playback, photo preview, story details and the question editor are started from here.
 * Server and Glide replies arrive after the bind, so most of them check isBoundTo, a view tag or a
 * bean tag before writing. The dayBean, wishBean and targetLan fields link the richang and
 * yuanwang blocks to their translate buttons, so setTargetLan and setOnPlayClickListener should be
 * called before rows are bound or tapped.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.SuibiEditActivity;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.ChatJianliBean;
import com.ixvafen.gugu.bean.ChatVsMessgeBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.MainMusicPalyerBean;
import com.ixvafen.gugu.bean.QuestionBean;
import com.ixvafen.gugu.bean.SendDayWishBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.service.FloatingMusicService;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.view.OnkeyLoginDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import com.beyondsw.lib.widget.StackCardsView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lxj.xpopup.core.BasePopupView;
import com.ixvafen.gugu.activity.ChatSendJianliActivity;
import com.ixvafen.gugu.activity.StoryDetailActivity;
import com.ixvafen.gugu.activity.WebViewActivity;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.bean.ChatJianliStatePal;
import com.ixvafen.gugu.bean.ChatLiwuPhotoLitePal;
import com.ixvafen.gugu.bean.FanYiBean;
import com.ixvafen.gugu.bean.GetRedPacketStatusBean;
import com.ixvafen.gugu.bean.GetStoryChainListBean;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.GlideLoadUtils;
import com.ixvafen.gugu.util.JsonUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.WrapContentLinearLayoutManager;
import com.ixvafen.gugu.widget.BigPicPop;
import com.ixvafen.gugu.widget.RoundedCornersTransform;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvafen.gugu.fragment.rong.ResizableImageView;
import com.ixvafen.gugu.view.RoundProgressBar;
import com.ixvafen.gugu.view.customView.RoundRelativeLayout;

/**
 * Binds chat messages into one of two layouts per row, reL for received and reR for sent. Each
 * bind hides all optional views, chooses a side by direction, and then shows only the views the
 * message type needs. Several types fetch their state from the server after binding and write into
 * the holder when the reply arrives.
 *
 * Adapter for the hot-air-ball chat list. Every row is inflated from the single
 * item_hot_air_ball_chat layout, and binding decides which of its blocks (left, right, red packet,
 * voice, résumé and so on) a message uses.
 */
public class HotAirBallChatAdapter extends RecyclerView.Adapter<HotAirBallChatAdapter.ViewHolder> {


    /**
     * Scratch list shared by every type 12 bind. It is cleared and refilled from the parsed extra,
     * and the items are then copied into a new per-row list, so a later bind refilling this field
     * does not change rows already shown.
     */
    private List<ChatJianliBean.JianliBean> list = new ArrayList<>();

    /**
     * Built once from the constructor's context and used for every holder, because
     * onCreateViewHolder inflates the same layout for every position.
     */
    private LayoutInflater mInflater;
    /**
     * Kept for resources, SharedPreferences reads, Glide, popups and starting activities and
     * services; any activity start or popup from a row depends on this context being able to host
     * it.
     */
    private Context context;
    /**
     * Holds the caller's list object itself, not a copy, so rows, getItemCount and isBoundTo all
     * read the caller's current contents; a change to that list has to be followed by the matching
     * notify call.
     */
    private List<ChatVsMessgeBean> datas;
    private int mMinItemWidth;
    private int mMaxIItemWidth;
    private String mode;

    /**
     * Callbacks the host registers so that taps inside rows are handled outside the adapter; each
     * call passes only the message, id, view or position that action needs.
     */
    public interface OnPlayClickListener {
        /**
         * Receives true when the second dash-separated field of a type 32 extra is "2", and false
         * for any other second field.
         */
        void onClickMingXi(boolean isFriend);
        void onCreateTask();//定制任务
        void onQurenzheng();//去认证
        void  onJietuJubao();//截图举报
        void onBlack();//拉黑
        /**
         * Receives the content string of a type 18 or type 19 message, exactly as stored on the
         * GGMessage.
         */
        void onCopyWechatID(String wechatID);//复制微信号
        /**
         * Receives the tapped reL or reR view and the holder's current adapter position, which is
         * RecyclerView.NO_POSITION while the row is being removed.
         */
        void onClick1(View view, int i);

        void onHeadLeftClick();//头像点击
        void onHeadRightClick();//头像点击
        void onGiftClick(GGMessage message);//礼物点击
        /**
         * reL long presses pass reL itself, while reR long presses pass txtContent2 rather than
         * reR, so the host gets the right-side text view as the anchor.
         */
        void onLongClick(View view, int position);
        void onItemClick(long i,boolean ISRIGHT,MotionEvent event);
        void onRedPackageLeft(GGMessage message);//左侧红包点击
        void onRedPackageRight(GGMessage message);//右侧红包点击
        /**
         * Receives the red packet id from a type 18 extra; the listener that calls it is attached
         * only when the status reply says the packet is neither opened nor expired.
         */
        void onQiangRedBag(String bagId);
        /**
         * Callers pass, in order, the chain id, the first story's member id, story id, label id
         * and label name; for a chain with no stories they pass the chain id followed by three
         * zeros and an empty string.
         */
        void onGentieClick(int hd, int jingxuan, int linghuo, int biaoyu, String createTime);
        /**
         * Receives a type 16 message's content string unparsed.
         */
        void onLookStory(String dynamicId);
    }
    /**
     * Null until setOnPlayClickListener is called; most handlers below check it for null and then
     * do nothing.
     */
    OnPlayClickListener onItemPlayClick;
    /**
     * Set once in the constructor to 2 for zh-CN or zh-TW and to 1 for anything else; it chooses
     * between English and Chinese image resources in the type 12 and story branches, so a language
     * change takes effect only in a new adapter.
     */
    private int yuyanType = 0;
   /**
    * Replaces the listener for all rows at once, because every handler reads this field at tap
    * time rather than capturing it at bind time.
    */
   public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }
    MotionEvent event1;
    /**
     * Copied from the ISREAL constructor argument; when false, the avatar on the shown side is
     * hidden on every bind, and types 26 and 28 hide both avatars whatever it is.
     */
    public boolean isHead =  false;
    /**
     * Sent as "fid" in the GetDayInfo requests of types 33 and 34; all rows of one adapter send
     * the same value.
     */
    public int fid;
    /**
     * One Gson instance parses the card list, story chain and red packet replies.
     */
    private Gson gson = new Gson();
    /**
     * Card users from the latest accepted getIndex reply, or an empty list right after a received
     * type 30 row is bound.
     */
    public List<IndexBean2.DataBean.UserBean> user;
    public UserDelCardAdapter userDelCardAdapter;
    /**
     * Set from the most recent accepted type 34 reply. Every type 34 row sends the same memberId
     * and fid, and the yuanwang translate handler reads herSendWish from this field rather than
     * from the tapped row.
     */
    public SendDayWishBean wishBean;
    /**
     * Set from the most recent accepted type 33 reply and read by the richang translate handler,
     * on the same terms as wishBean.
     */
    public SendDayWishBean dayBean;

    /**
     * The saved language is read once: "zh-CN" or "zh-TW" gives yuyanType 2, and anything else,
     * including the "en" default used when nothing is saved, gives 1.
     */
    public HotAirBallChatAdapter(Context context, List<ChatVsMessgeBean> datas,boolean ISREAL,int fid) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.datas = datas;
        this.isHead =ISREAL;
        this.fid =fid;
        // Read from the saved "mode" preference, defaulting to an empty string.
        mode = (String) SPUtils.get(context, "mode", "");
        String language = (String) SPUtils.get(context, "str_language", "en");
        yuyanType = ("zh-CN".equals(language) || "zh-TW".equals(language)) ? 2 : 1;
        // The full display width in pixels from the default display sets the item width bounds
        // computed below.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // Example: on a 1080-pixel-wide screen the maximum is 648 pixels and the minimum 162; the
        // float products are truncated toward zero by the int casts.
        mMaxIItemWidth = (int) (width * 0.6f);
        mMinItemWidth = (int) (width * 0.15f);
    }


    //设置文字颜色 d将32位的hexColor转成int型
    private int StringtoColor(String str) {
            //                字符串转换成int，
            if (TextUtils.isEmpty(str)){
                return     (Integer.parseInt(str.substring(1), 16)|0xff000000);
            }else{
                // Strings longer than 7 characters, such as "#4D000000", are read as AARRGGBB. The
                // eight hex digits are parsed as a long because values with the top bit set
                // overflow Integer.parseInt, and the int cast keeps the alpha byte, so "#4D000000"
                // becomes 0x4D000000; OR-ing with 0 changes nothing.
                if (str.length()>7){
                    return                    ((int) Long.parseLong(str.substring(1), 16)|0x00000000);
                }else{
                    // A "#RRGGBB" string is forced opaque: "#336699" parses to 0x336699 and the OR
                    // sets the alpha byte, giving 0xFF336699.
                    return                    (Integer.parseInt(str.substring(1), 16)|0xff000000);
                }
            }

    }

    /**
     * Tells whether the holder still shows this exact bean, so a reply that arrives after the row
     * was recycled, removed or moved does nothing. The comparison is by reference, so a bean
     * replaced by an equal copy counts as unbound, and NO_POSITION or an index past the end of
     * datas also returns false.
     */
    private boolean isBoundTo(ViewHolder holder, ChatVsMessgeBean bean) {
        int pos = holder.getAdapterPosition();
        return pos != RecyclerView.NO_POSITION && pos < datas.size() && datas.get(pos) == bean;
    }

    /**
     * 请求用户卡片列表
     */
    private void getIndex(String memberId, UserDelCardAdapter cards) {
        // The request asks for the cards of the given member with getmyinfo set to "1", and the
        // target card adapter travels with it, so the reply fills the adapter of the bind that
        // asked even if a later bind has replaced userDelCardAdapter.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("languageId", ToolsUtils.getLanguageNum());
        map.put("getmyinfo", "1");
        // Flag 1001 is passed as the request id; Post adds the common fields and encrypts the
        // whole map into one "args" parameter.
        Post(Const.Url.FastCoverAround, 1001, map, cards);
    }
    /**
     * One loading dialog shared by all translate requests. hideLoading drops it, so the next
     * showLoading builds a new one with that call's text; while one is still showing, another
     * showLoading reuses it and keeps the earlier text.
     */
    private OnkeyLoginDialog onkeyLoginDialog;
    /**
     * Only the first call after a hideLoading creates a dialog; the text passed to later calls is
     * ignored until the current dialog is dismissed.
     */
    public void showLoading( String s) {
        if (onkeyLoginDialog == null) {
            onkeyLoginDialog = new OnkeyLoginDialog(context, R.style.CustomDialog, s);
        }
        onkeyLoginDialog.show();
    }

    /**
     * Dismisses only a dialog that is showing. Both completeDialog and onSuccess call this for the
     * translate requests, so whichever runs second finds null and does nothing; a dialog that
     * exists but is not showing is kept.
     */
    public void hideLoading() {
        if (onkeyLoginDialog != null && onkeyLoginDialog.isShowing()) {
            onkeyLoginDialog.dismiss();
            onkeyLoginDialog = null;
        }
    }

    /**
     * 获取问题并打开编辑页
     * @param type  1或2，决定使用哪个问题
     */
    public void GetDayInfoQuestion(int type){
        // Only memberId is sent; the reply's question list is read by fixed index, so it needs at
        // least one entry for type 1 and at least three for type 2.
        HashMap map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        new SubscriberRes<ArrayBean<QuestionBean>>(Net.getService().GetDayInfoQuestion(HttpUtils.getMap(map))) {

            @Override
            public void onSuccess(ArrayBean<QuestionBean> data) {
                // Type 1 opens the editor with the question at index 0 and type 2 with the one at
                // index 2; index 1 is not read, and any other type starts nothing.
                if (type==1){
                   Intent intent = new Intent(context, SuibiEditActivity.class);
                    intent.putExtra("question",data.question.get(0).question);
                    intent.putExtra("quesId",data.question.get(0).questionId+"");
                    context.startActivity(intent);
                }else if(type==2){
                    Intent intent = new Intent(context, SuibiEditActivity.class);
                    intent.putExtra("question",data.question.get(2).question);
                    intent.putExtra("quesId",data.question.get(2).questionId+"");
                    context.startActivity(intent);
                }
            }

            // Left empty because this request shows no loading dialog.
            @Override
            public void completeDialog() {

            }
        };
    }

    /**
     * Merges the common fields into the caller's map, so the map passed in is modified, then
     * encrypts the whole map with GeneralUtil.encryptParams into a single "args" form field posted
     * with the shared request headers. The flag becomes the request id that comes back as id in
     * the callbacks.
     */
    public void Post(String url, int flag, Map<String, String> map2, UserDelCardAdapter cards) {
        // Entries from common() overwrite any caller entries with the same keys (lang, timestamp,
        // platform, version), because putAll replaces existing keys.
        map2.putAll(common());
        String args = GeneralUtil.encryptParams(map2);
        OkHttpUtils.post()
                .url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", args)
                .id(flag)
                .tag(this)//标记
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String tag, int id) {
                        // Every response is parsed as IndexBean2 whatever the flag was, so this
                        // path only suits the card-list request. A reply Gson cannot parse, or one
                        // without data, is ignored.
                        IndexBean2 indexBean;
                        try {
                            indexBean = gson.fromJson(tag, IndexBean2.class);
                        } catch (Exception e) {
                            return;
                        }
                        // A reply that parses but has no data object ends here, and the cards keep
                        // whatever they held.
                        if (indexBean == null || indexBean.getData() == null) {
                            return;
                        }
                        // Only a user list that StringUtils.isEmpty reports as non-empty replaces
                        // the field and is handed to the cards adapter that came with the request.
                        if (!StringUtils.isEmpty(indexBean.getData().getUser())) {
                            user = indexBean.getData().getUser();
                            cards.setNewData(user);
                        }
                    }
                    // Failures are dropped silently, so the cards stay as they were when the
                    // request was sent, which for a fresh type 30 bind is an empty adapter.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Before API 23 overlays need no runtime grant, so true is returned; from API 23 on,
     * Settings.canDrawOverlays gives the answer.
     */
    private boolean hasOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }


    /**
     * 播放音乐
     */
    public void bofang(MainMusicPalyerBean bean){
        int sdk = Build.VERSION.SDK_INT;
        // When the floating service is already running, the song is handed over by a broadcast on
        // the "com.example.gugu3" action with "bofang" set to "1", instead of starting the service
        // a second time; the same four song extras are sent either way.
        if (FloatingMusicService.isStarted){
            //更新FloatingMusicService里面的内容
            Intent intent= new Intent("com.example.gugu3");
            intent.putExtra("bofang","1");
            intent.putExtra("songId",bean.getSongId());
            intent.putExtra("songName",bean.getSongName());
            intent.putExtra("songer",bean.getSonger());
            intent.putExtra("imgPath",bean.getImgpath());
            context.sendBroadcast(intent);

        }else {
            //开启FloatingMusicService播放音乐
            if (!hasOverlayPermission(context)) {
                // Without the permission, a confirm popup offers the overlay settings screen for
                // this package; the song is not played, so the user has to tap again after
                // granting. The sdk check matches hasOverlayPermission, which returns false only
                // from API 23 on.
                if (sdk>=23){
                    new XPopup.Builder(context).asConfirm(null,context.getString(R.string.xuanfu),
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // The "package:" URI makes the settings screen open directly
                                    // on this app's entry.
                                    Uri uri = Uri.parse("package:" + context.getPackageName());
                                    context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri));
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            }).show();
                }
            } else {
                // With the permission, the song fields go into the service's start intent rather
                // than a broadcast.
                Intent intent = new Intent(context, FloatingMusicService.class);
                intent.putExtra("songId",bean.getSongId());
                intent.putExtra("songName",bean.getSongName());
                intent.putExtra("songer",bean.getSonger());
                intent.putExtra("imgPath",bean.getImgpath());
                // From API 26 a service started while the app may be in the background has to go
                // through startForegroundService, and the service then has to call startForeground
                // shortly after it starts.
                if (sdk>=26){
                    context.startForegroundService(intent);
                }else{
                    context.startService(intent);
                }
            }
        }
    }
    /**
     * Fields added to every Post request: the language number, the time in whole seconds, the
     * platform name and a fixed version string.
     */
    public Map<String, String> common() {
        Map<String, String> map = new HashMap<>();
        map.put("lang", ToolsUtils.getLanguageNum());
        // Integer division drops the milliseconds: a currentTimeMillis of 1234567890999 gives
        // "1234567890".
        map.put("timestamp", (System.currentTimeMillis() / 1000L) + "");
        map.put("platform", "android");
        map.put("version", "4.1.9");
        return map;
    }
    /**
     * Reads the caller's list at each call, so the count follows whatever that list holds right
     * now.
     */
    @Override
    public int getItemCount() {
        return datas.size();
    }
    /**
     * Language of the other side, set by setTargetLan. It is the source language for the richang
     * and yuanwang translations and for received voice translation, and while it is empty or unset
     * the richang and yuanwang translate buttons stay hidden.
     */
    public String  targetLan;

    /**
     * Takes effect for blocks bound or replies received after the call; rows already on screen
     * keep their translate button visibility until rebound.
     */
    public void setTargetLan(String targetLan) {
        this.targetLan = targetLan;
    }


    /**
     * viewType is ignored: every row inflates the same layout, and binding decides what is shown.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(com.ixvafen.gugu.R.layout.item_hot_air_ball_chat, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Returning the position gives every row its own view type, so a holder that leaves the screen
     * is reused only for a row at that same position, and RecyclerView keeps a separate pool for
     * each position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Works in three passes: reset the views shared by both sides and those of the side chosen by
     * direction; fill the views for the message type; then attach the handlers that are set on
     * every bind whatever the type. Listeners and callbacks capture this bean and this holder, so
     * they act on this message unless they check isBoundTo or a tag.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        // Captured by every listener and callback below; a tap on a holder that has since been
        // rebound still sees the bean of the last bind that set that listener.
        ChatVsMessgeBean bean = datas.get(i);

        // The logged-in member id as saved, or an empty string. An empty or non-numeric value
        // makes the Integer.parseInt calls in types 14, 15, 18 and 23 throw, and those status and
        // story requests are then skipped.
        String memberId = (String) SPUtils.get(context, "memberId", "");
        // These views are shared by both sides, so they are hidden before the direction branch;
        // each type that uses one turns it back on.
        holder.tv_topic_message.setVisibility(View.GONE);
        holder.tv_new_friend_message.setVisibility(View.GONE);
        holder.ll_dangerous.setVisibility(View.GONE);

        holder.ll_message_richang.setVisibility(View.GONE);
        holder.ll_message_yuanwang.setVisibility(View.GONE);

        // Direction value 1 shows the right block reR and any other value the left block reL. Only
        // the shown side's children are reset here, and many type branches fill both sides' views
        // at once, relying on the hidden parent to keep the other side off screen.
        if (bean.getMessageDirection().getValue() == 1) {
            holder.reL.setVisibility(View.GONE);
            holder.reR.setVisibility(View.VISIBLE);

            holder.txtContent2.setVisibility(View.GONE);
            holder.rlVoice2.setVisibility(View.GONE);
            holder.gif2.setVisibility(View.GONE);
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
            holder.ll_like_message_right.setVisibility(View.GONE);
            holder.ll_txt_message_right.setVisibility(View.GONE);

            // Avatars follow the isHead flag given at construction, not the message.
            if (isHead) {
                holder.imgTouxiang2.setVisibility(View.VISIBLE);
            } else {
                holder.imgTouxiang2.setVisibility(View.GONE);
            }

            holder.fl_right_youzha.setVisibility(View.GONE);


            TextUtil.getImagePath(context, bean.getImg(), holder.imgTouxiang2, 6);

            holder.re_redpackage_right.setVisibility(View.GONE);

        } else {
            // Mirror of the sent branch for the left block, with the extra left-only views
            // reFangpian, re_airenzheng_left and re_geiweixin_left also hidden.
            holder.reR.setVisibility(View.GONE);
            holder.reL.setVisibility(View.VISIBLE);

            holder.txtContent.setVisibility(View.GONE);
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
            holder.re_weixinhongbao_left.setVisibility(View.GONE);
            holder.re_geiweixin_left.setVisibility(View.GONE);
            holder.re_zilv_tixing_left.setVisibility(View.GONE);
            holder.re_zilvrenwu_left.setVisibility(View.GONE);
            holder.ll_like_message_left.setVisibility(View.GONE);
            holder.ll_txt_message_left.setVisibility(View.GONE);

            holder.fl_gift_left.setVisibility(View.GONE);


            if (isHead) {
                holder.imgTouxiang.setVisibility(View.VISIBLE);
            } else {
                holder.imgTouxiang.setVisibility(View.GONE);
            }

            holder.fl_left_youzha.setVisibility(View.GONE);


            TextUtil.getImagePath(context, bean.getImg(), holder.imgTouxiang, 6);
            holder.re_redpackage_left.setVisibility(View.GONE);

        }


        String headText = "获取头像：" + bean.getImg();

        // The time header is shown only for beans flagged istime, with msgTime shown as stored;
        // the flag is not computed here.
        if (bean.isIstime()) {
            holder.txtTime.setText(bean.getMsgTime());
            holder.txtTime.setVisibility(View.VISIBLE);
        } else {
            holder.txtTime.setVisibility(View.GONE);
        }

        //文本类型

        if (!TextUtils.isEmpty(bean.getType())) {

            // Text goes into both sides' views, and the hidden parent decides which one is seen.
            if (bean.getType().equals("RC:TxtMsg")) {

                // The content is cast to TextMessage; a different content class throws here, and
                // the exception is not caught in this branch.
                if (!TextUtils.isEmpty(((TextMessage) bean.getContent()).getContent())) {

                    String content = ((TextMessage) bean.getContent()).getContent();

                    // A non-empty trandString is appended on its own line under the original:
                    // content "hi" with trandString "hola" shows "hi\nhola".
                    if (!TextUtils.isEmpty(bean.getTrandString())) {
                        holder.txtContent.setText(content + "\n" + bean.getTrandString());
                        holder.txtContent2.setText(content + "\n" + bean.getTrandString());

                    } else {
                        holder.txtContent.setText(content);
                        holder.txtContent2.setText(content);
                    }

                    holder.txtContent.setVisibility(View.VISIBLE);
                    holder.txtContent2.setVisibility(View.VISIBLE);
                    // The voice bars are hidden again so a text row never shows one, whatever an
                    // earlier bind left.
                    holder.rlVoice.setVisibility(View.GONE);
                    holder.rlVoice2.setVisibility(View.GONE);
                } else {

                    holder.txtContent.setVisibility(View.GONE);
                    holder.txtContent2.setVisibility(View.GONE);

                }

            } else if (bean.getType().equals("RC:ImgMsg")) {
                // Any exception in this branch, such as content that is not an ImageMessage or a
                // media URL that is null, is swallowed and leaves the photo views as the reset
                // left them.
                try {
                    String imgpath = ((ImageMessage) bean.getContent()).getMediaUrl().toString();

                    // Value 2 uses the left photo and any other value the right one, matching the
                    // reL/reR choice above.
                    if (bean.getMessageDirection().getValue() == 2) {
                        holder.iv_photo.setVisibility(View.VISIBLE);
                        holder.iv_photo2.setVisibility(View.GONE);

                        // The URL is stored as the view's tag before the load starts; the callback
                        // sets the bitmap only while the tag still matches, so a late load does
                        // not replace the image of a message bound to this holder since.
                        holder.iv_photo.setTag(imgpath);
                        if (!TextUtils.isEmpty(imgpath)) {
                            // Corners are rounded by 10 dp on all four sides, animation is off,
                            // and both the source and the transformed bitmap are cached on disk.
                            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, ToolsUtils.dp2px(context, 10));

                            roundedCornersTransform.setNeedCorner(true, true, true, true);
                            RequestOptions requestOptions = new RequestOptions()
                                    .transform(roundedCornersTransform)
                                    .dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);

                            // A SimpleTarget receives the bitmap instead of loading straight into
                            // the view, so the view's size can be set from the bitmap's shape
                            // first.
                            Glide.with(context).asBitmap().apply(requestOptions).load(imgpath).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    double width = (double) bitmap.getWidth();
                                    double height = (double) bitmap.getHeight();

                                    String imgTU = "图片宽度：" + width;
                                    String imgG = "图片高度：" + height;
                                    // The longer side becomes 160 dp and the shorter one is scaled
                                    // to keep the ratio. Example: an 800x400 bitmap gives a ratio
                                    // of 0.5, so 160 dp by 80 dp; a 300x600 bitmap gives 80 dp by
                                    // 160 dp; a square one falls to the else branch and gives 160
                                    // dp by 160 dp.
                                    if (width > height) {

                                        double aa = height / width;
                                        String imgBL = "宽高比例：" + aa;

                                        RelativeLayout.LayoutParams layoutParams =
                                                new RelativeLayout.LayoutParams(ToolsUtils.dp2px(context, 160), (int) (ToolsUtils.dp2px(context, 160) * aa));

                                        layoutParams.setMargins(ToolsUtils.dp2px(context, 15), 0, ToolsUtils.dp2px(context, 15), 0);

                                        holder.iv_photo.setLayoutParams(layoutParams);
                                    } else {

                                        // Portrait or square: the ratio is width over height and
                                        // the height is fixed at 160 dp.
                                        double aa = width / height;
                                        String imgBL = "宽高比例：" + aa;

                                        RelativeLayout.LayoutParams layoutParams =
                                                new RelativeLayout.LayoutParams((int) (ToolsUtils.dp2px(context, 160) * aa), ToolsUtils.dp2px(context, 160));

                                        layoutParams.setMargins(ToolsUtils.dp2px(context, 15), 0, ToolsUtils.dp2px(context, 15), 0);


                                        holder.iv_photo.setLayoutParams(layoutParams);
                                    }

                                    // Only the bitmap is guarded by the tag check; the size above
                                    // is applied whichever message the holder now shows.
                                    if (holder.iv_photo.getTag().equals(imgpath)) {
                                        holder.iv_photo.setImageBitmap(bitmap);
                                    }

                                }
                            });

                        } else {
                            holder.iv_photo.setVisibility(View.GONE);
                        }
                    } else {
                        // Sent image: same sizing rules on the right-side view, which also needs
                        // to stay beside the right avatar.
                        holder.iv_photo.setVisibility(View.GONE);
                        holder.iv_photo2.setVisibility(View.VISIBLE);


                        // Tagged with the URL for the same stale-result check as the left photo.
                        holder.iv_photo2.setTag(imgpath);
                        if (!TextUtils.isEmpty(imgpath)) {

                            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, ToolsUtils.dp2px(context, 10));

                            roundedCornersTransform.setNeedCorner(true, true, true, true);
                            RequestOptions requestOptions = new RequestOptions()
                                    .transform(roundedCornersTransform)
                                    .dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);

                            Glide.with(context).asBitmap().apply(requestOptions).load(imgpath).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    double width = (double) bitmap.getWidth();
                                    double height = (double) bitmap.getHeight();

                                    String imgTU = "图片宽度：" + width;
                                    String imgG = "图片高度：" + height;
                                    if (width > height) {

                                        double aa = height / width;
                                        String imgBL = "宽高比例：" + aa;

                                        RelativeLayout.LayoutParams layoutParams =
                                                new RelativeLayout.LayoutParams(ToolsUtils.dp2px(context, 160), (int) (ToolsUtils.dp2px(context, 160) * aa));

                                        layoutParams.setMargins(ToolsUtils.dp2px(context, 15), 0, ToolsUtils.dp2px(context, 15), 0);


                                        // New LayoutParams carry none of the rules from the XML,
                                        // so START_OF imgTouxiang2 is added again to keep the
                                        // right photo beside the sender avatar.
                                        layoutParams.addRule(RelativeLayout.START_OF, R.id.imgTouxiang2);
                                        holder.iv_photo2.setLayoutParams(layoutParams);
                                    } else {

                                        double aa = width / height;
                                        String imgBL = "宽高比例：" + aa;

                                        RelativeLayout.LayoutParams layoutParams =
                                                new RelativeLayout.LayoutParams((int) (ToolsUtils.dp2px(context, 160) * aa), ToolsUtils.dp2px(context, 160));

                                        layoutParams.setMargins(ToolsUtils.dp2px(context, 15), 0, ToolsUtils.dp2px(context, 15), 0);

                                        layoutParams.addRule(RelativeLayout.START_OF, R.id.imgTouxiang2);


                                        holder.iv_photo2.setLayoutParams(layoutParams);
                                    }

                                    // The bitmap is shown only while the right photo's tag still
                                    // holds this URL.
                                    if (holder.iv_photo2.getTag().equals(imgpath)) {
                                        holder.iv_photo2.setImageBitmap(bitmap);
                                    }
                                }
                            });

                        } else {
                            holder.iv_photo2.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {

                }
            } else if (bean.getType().equals("RC:VcMsg")) {
                // The duration is shown with a trailing apostrophe, so 12 gives "12'"; zero or a
                // negative value hides the label. A content that is not a VoiceMessage throws and
                // is swallowed.
                try {
                    int duration = ((VoiceMessage) bean.getContent()).getDuration();

                    // Value 2 fills the left voice bar and any other value the right one; unlike
                    // text, only one side's bar is made visible.
                    if (bean.getMessageDirection().getValue() == 2) {
                        holder.rlVoice.setVisibility(View.VISIBLE);
                        if (duration > 0) {
                            holder.id_recorder_time.setText(duration + "'");
                            holder.id_recorder_time.setVisibility(View.VISIBLE);
                        } else {
                            holder.id_recorder_time.setVisibility(View.GONE);
                        }
                    } else {
                        holder.rlVoice2.setVisibility(View.VISIBLE);
                        if (duration > 0) {
                            holder.id_recorder_time2.setText(duration + "'");
                            holder.id_recorder_time2.setVisibility(View.VISIBLE);
                        } else {
                            holder.id_recorder_time2.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {

                }
            } else if (bean.getType().equals("Emoji:CustomEmojiMessageID")) {
                // Any exception in the GGMessage branches, such as a content of another class or
                // an index out of range, is swallowed and leaves the row as far as the branch got
                // before it failed.
                try {
                    GGMessage ggMessage = (GGMessage) bean.getContent();
                    // Each number below owns its own views; a number with no case falls to default
                    // and shows only the base row.
                    switch (ggMessage.getType()) {
                        // One Animation loaded from hi_rotate_anim is attached to both sides'
                        // images and started once, so both run the same animation object.
                        case 0:
                            Animation animation = AnimationUtils.loadAnimation(context,
                                    R.anim.hi_rotate_anim);
                            holder.layout.setVisibility(View.VISIBLE);
                            holder.imageView.setImageResource(R.drawable.rong_hi);
                            holder.imageView.setAnimation(animation);

                            holder.layout2.setVisibility(View.VISIBLE);
                            holder.imageView2.setImageResource(R.drawable.rong_hi);
                            holder.imageView2.setAnimation(animation);
                            animation.start();
                            break;
                        // ZoomInUp plays for 500 ms on both sides' images; only the one under the
                        // visible parent is seen.
                        case 1:
                            holder.layout.setVisibility(View.VISIBLE);
                            holder.imageView.setImageResource(R.drawable.rong_zan);
                            YoYo.with(Techniques.ZoomInUp)
                                    .duration(500)
                                    .playOn(holder.imageView);

                            holder.layout2.setVisibility(View.VISIBLE);
                            holder.imageView2.setImageResource(R.drawable.rong_zan);
                            YoYo.with(Techniques.ZoomInUp)
                                    .duration(500)
                                    .playOn(holder.imageView2);
                            break;
                        // Extra is the picture URL. The heart image is set, the picture loads into
                        // ivlikePic, and the heart pulses for 500 ms around its centre with
                        // repeat(1); the same is done on the right side.
                        case 2:
                            holder.fmLike.setVisibility(View.VISIBLE);
                            holder.ivLike.setVisibility(View.VISIBLE);
                            holder.ivLike.setImageResource(R.mipmap.chat_like);

                            GlideLoadUtils.getInstance().glideLoad(context, ggMessage.getExtra(), holder.ivlikePic, 4);
                            YoYo.with(Techniques.Pulse)
                                    .duration(500)
                                    .pivot(0.5f, 0.5f)
                                    .repeat(1)
                                    .playOn(holder.ivLike);

                            holder.fmLike2.setVisibility(View.VISIBLE);
                            holder.ivLike2.setVisibility(View.VISIBLE);
                            holder.ivLike2.setImageResource(R.mipmap.chat_like);

                            GlideLoadUtils.getInstance().glideLoad(context, ggMessage.getExtra(), holder.ivlikePic2, 4);
                            YoYo.with(Techniques.Pulse)
                                    .duration(500)
                                    .pivot(0.5f, 0.5f)
                                    .repeat(1)
                                    .playOn(holder.ivLike2);
                            break;
                        // Shows the extra picture on both sides without setting the heart image or
                        // playing an animation.
                        case 3:
                            holder.fmLike.setVisibility(View.VISIBLE);
                            holder.ivlikePic.setVisibility(View.VISIBLE);
                            GlideLoadUtils.getInstance().glideLoad(context, ggMessage.getExtra(), holder.ivlikePic, 4);

                            holder.fmLike2.setVisibility(View.VISIBLE);
                            holder.ivlikePic2.setVisibility(View.VISIBLE);
                            GlideLoadUtils.getInstance().glideLoad(context, ggMessage.getExtra(), holder.ivlikePic2, 4);
                            break;

                        case 4:

                            // Extra is loaded as an animated GIF into both sides' gif views.
                            holder.gif.setVisibility(View.VISIBLE);
                            Glide.with(context).asGif().load(ggMessage.getExtra()).into(holder.gif);

                            holder.gif2.setVisibility(View.VISIBLE);
                            Glide.with(context).asGif().load(ggMessage.getExtra()).into(holder.gif2);

                            break;
                        // Only the layout for the message's side is made visible, but both layouts
                        // are filled and given the same click action.
                        case 5:
                            if (bean.getMessageDirection() == Message.MessageDirection.SEND) {
                                holder.musicLayout2.setVisibility(View.VISIBLE);
                            } else {
                                holder.musicLayout.setVisibility(View.VISIBLE);
                            }

                            // Extra holds four fields joined by "GUGUMUSICSEPERATOR": song id,
                            // image path, song name and singer.
                            String data = ggMessage.getExtra();

                            if (!TextUtils.isEmpty(data)) {
                                // A limit of -1 keeps trailing empty fields:
                                // "12GUGUMUSICSEPERATORimgGUGUMUSICSEPERATORnameGUGUMUSICSEPERATOR"
                                // yields four entries with an empty singer.
                                String[] gugjgugs = data.split("GUGUMUSICSEPERATOR", -1);

                                if (gugjgugs.length > 0) {
                                    String songId = gugjgugs[0];
                                    String imgpath = gugjgugs[1];
                                    String songName = gugjgugs[2];
                                    String sonText = gugjgugs[3];

                                    holder.musicName.setText(songName);
                                    holder.musicAuthor.setText(sonText);
                                    holder.musicName2.setText(songName);
                                    holder.musicAuthor2.setText(sonText);
                                    Glide.with(context).load(imgpath).transform(new CircleCrop(),
                                            new RoundedCorners(DensityUtil.dpToPx(context, 5f))).into(holder.musicImage);

                                    Glide.with(context).load(imgpath).transform(new CircleCrop(),
                                            new RoundedCorners(DensityUtil.dpToPx(context, 5f))).into(holder.musicImage2);

                                    // Empty or null fields are stored as "" so every extra that
                                    // bofang puts into its intent is a non-null string.
                                    MainMusicPalyerBean posdata = new MainMusicPalyerBean();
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

                                    if (!TextUtils.isEmpty(sonText)) {
                                        posdata.setSonger(sonText);
                                    } else {
                                        posdata.setSonger("");
                                    }

                                    if (!TextUtils.isEmpty(imgpath)) {
                                        posdata.setImgpath(imgpath);
                                    } else {
                                        posdata.setImgpath("");
                                    }

                                    // Tapping either music bar plays this row's song through
                                    // bofang, which either updates the running floating service or
                                    // starts it.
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

                        // Same as type 2 except the heart image is replaced by pyqzan; the image
                        // is set after the pulse has been started on the view.
                        case 6:
                            holder.fmLike.setVisibility(View.VISIBLE);
                            holder.ivLike.setVisibility(View.VISIBLE);
                            GlideLoadUtils.getInstance().glideLoad(context, ggMessage.getExtra(), holder.ivlikePic, 4);
                            YoYo.with(Techniques.Pulse)
                                    .duration(500)
                                    .pivot(0.5f, 0.5f)
                                    .repeat(1)
                                    .playOn(holder.ivLike);

                            holder.ivLike.setImageResource(R.mipmap.pyqzan);

                            holder.fmLike2.setVisibility(View.VISIBLE);
                            holder.ivLike2.setVisibility(View.VISIBLE);
                            GlideLoadUtils.getInstance().glideLoad(context, ggMessage.getExtra(), holder.ivlikePic2, 4);
                            YoYo.with(Techniques.Pulse)
                                    .duration(500)
                                    .pivot(0.5f, 0.5f)
                                    .repeat(1)
                                    .playOn(holder.ivLike2);
                            holder.ivLike2.setImageResource(R.mipmap.pyqzan);

                            break;
                        // Content is the photo name wrapped in one character on each side, which
                        // substring(1, length - 1) strips, so "[rose]" gives "rose". The name is
                        // looked up in the LitePal photo table on the calling thread, and a
                        // missing row leaves the gif views without an image.
                        case 7:
                        case 8:
                            holder.gif.setVisibility(View.VISIBLE);
                            String content = ggMessage.getContent();

                            // A content shorter than two characters makes substring throw, and the
                            // outer catch ends this type's bind there.
                            String photoName = content.substring(1, content.length() - 1);

                            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal = LitePal.select().where("photoName=?", photoName).findFirst(ChatLiwuPhotoLitePal.class);

                            if (chatLiwuPhotoLitePal != null) {

                                Uri imgUri = Uri.parse(chatLiwuPhotoLitePal.getPhotoUrl());
                                holder.gif.setImageURI(imgUri);
                            }

                            holder.gif2.setVisibility(View.VISIBLE);

                            // The right side repeats the lookup; its end index is taken from
                            // content, the string read for the left side.
                            String content2 = ggMessage.getContent().substring(1, content.length() - 1);

                            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal2 = LitePal.select().where("photoName=?", content2).findFirst(ChatLiwuPhotoLitePal.class);

                            if (chatLiwuPhotoLitePal2 != null) {

                                Uri imgUri = Uri.parse(chatLiwuPhotoLitePal2.getPhotoUrl());
                                holder.gif2.setImageURI(imgUri);
                            }

                            break;

                        // The request state comes from the local ChatJianliStatePal table, keyed
                        // by message id plus targetId for sent messages and by message id plus
                        // sendId for received ones; no matching row means state 0.
                        case 9:
                            holder.reJianli.setVisibility(View.VISIBLE);

                            // Starts at 0 so a message with no saved row is treated as not yet
                            // answered.
                            int state = 0;

                            // The sent message's own copy only reports the state, so every branch
                            // below hides the action buttons.
                            if (bean.getMessageDirection() == Message.MessageDirection.SEND) {

                                holder.txt1.setBackgroundResource(R.drawable.qiujianli_green_bg_right);

                                ChatJianliStatePal chatJianliStatePal = LitePal.select().where("msgId=? and targetId=?", bean.getMessageId() + "", bean.getTargetId()).findFirst(ChatJianliStatePal.class);
                                if (chatJianliStatePal != null) {
                                    state = chatJianliStatePal.getState();
                                }

                                // Sent side: state 2 and state 1 each show their own outcome text,
                                // and any other state shows the request-sent text.
                                if (state == 2) {

                                    holder.txtjujuejianli.setText(context.getResources().getText(R.string.duifangyifasongjianli));
                                    holder.txtjujuejianli.setVisibility(View.VISIBLE);
                                    holder.llJianliButton.setVisibility(View.GONE);
                                } else if (state == 1) {
                                    holder.txtjujuejianli.setText(context.getResources().getText(R.string.duifangyijujuejianli));
                                    holder.txtjujuejianli.setVisibility(View.VISIBLE);
                                    holder.llJianliButton.setVisibility(View.GONE);
                                } else {
                                    holder.txtjujuejianli.setText(context.getResources().getText(R.string.jiaoyoujianliqingqiuyifasong));
                                    holder.txtjujuejianli.setVisibility(View.VISIBLE);
                                    holder.llJianliButton.setVisibility(View.GONE);
                                }
                            } else {

                                holder.txt1.setBackgroundResource(R.drawable.qiujianli_green_bg);

                                // Received side: the key uses the sender id, which matches the
                                // sendId saved by the decline handler below.
                                ChatJianliStatePal chatJianliStatePal = LitePal.select().where("msgId=? and sendId=?", bean.getMessageId() + "", bean.getSenderUserId()).findFirst(ChatJianliStatePal.class);
                                if (chatJianliStatePal != null) {
                                    state = chatJianliStatePal.getState();
                                }

                                // Received side: state 2 and state 1 hide the buttons and show the
                                // outcome text, while state 0 or any other value shows the accept
                                // and decline buttons.
                                if (state == 2) {

                                    holder.txtjujuejianli.setText(context.getResources().getText(R.string.ninyijujuefasongjiaoyoujianli));
                                    holder.txtjujuejianli.setVisibility(View.VISIBLE);
                                    holder.llJianliButton.setVisibility(View.GONE);
                                } else if (state == 1) {
                                    holder.txtjujuejianli.setText(context.getResources().getText(R.string.ninyichenggongfasongjiaoyoujianli));
                                    holder.txtjujuejianli.setVisibility(View.VISIBLE);
                                    holder.llJianliButton.setVisibility(View.GONE);
                                } else {
                                    holder.txtjujuejianli.setVisibility(View.GONE);
                                    holder.llJianliButton.setVisibility(View.VISIBLE);
                                }


                            }

                            // Declining sends a fixed text message to the sender as a private
                            // chat. Only after the send succeeds are the buttons hidden and state
                            // 2 saved, so a failed send leaves the request open and this row
                            // unchanged.
                            holder.txtJujue.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The push text uses the saved user name when there is one and
                                    // a fixed fallback sentence otherwise.
                                    String name = (String) SPUtils.get(context, "userName", "");

                                    String aa;
                                    if (!TextUtils.isEmpty(name)) {
                                        aa = name + "向您发送了一条新消息";
                                    } else {
                                        aa = "有好友向您发送了一条新消息";
                                    }

                                    // The reply text comes from the zanshibutaifangbian string
                                    // resource and is cast to String from the CharSequence that
                                    // getText returns.
                                    io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(bean.getSenderUserId(), Conversation.ConversationType.PRIVATE, TextMessage.obtain((String)
                                            context.getResources().getText(R.string.zanshibutaifangbian)));
                                    // The send callback writes into the captured holder without a
                                    // bound check, so it updates whatever row that holder shows
                                    // when the send completes.
                                    RongIM.getInstance().sendMessage(message, aa, null, new IRongCallback.ISendMessageCallback() {
                                        @Override
                                        public void onAttached(io.rong.imlib.model.Message message) {

                                        }

                                        @Override
                                        public void onSuccess(io.rong.imlib.model.Message message) {

                                            // The view change and the saved row together make the
                                            // next bind of this message show the declined state.
                                            holder.llJianliButton.setVisibility(View.GONE);
                                            holder.txtjujuejianli.setText(context.getResources().getText(R.string.ninyijujueduifangdejianliqingqiu));
                                            holder.txtjujuejianli.setVisibility(View.VISIBLE);

                                            // save() inserts a new row each time; the bind lookup
                                            // reads the first row matching the message id and
                                            // sendId.
                                            ChatJianliStatePal chatJianliStatePal = new ChatJianliStatePal();
                                            chatJianliStatePal.setMsgId(bean.getMessageId());
                                            chatJianliStatePal.setTargetId(bean.getTargetId());
                                            chatJianliStatePal.setSendId(bean.getSenderUserId());
                                            chatJianliStatePal.setState(2);
                                            chatJianliStatePal.save();
                                        }

                                        @Override
                                        public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

                                        }
                                    });

                                }
                            });

                            // Opens the send screen with the sender's member id, the message id
                            // and the target id; this row's text changes only when a later bind
                            // reads the table again.
                            holder.txtSend.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent sendJianli = new Intent(context, ChatSendJianliActivity.class);
                                    sendJianli.putExtra("memberId", bean.getSenderUserId() + "");
                                    sendJianli.putExtra("msgId", bean.getMessageId());
                                    sendJianli.putExtra("targetId", bean.getTargetId() + "");
                                    context.startActivity(sendJianli);

                                }
                            });

                            // The right-side copy repeats the same lookups and rules for reJianli2
                            // and its views, so both sides agree whichever one is visible.
                            holder.reJianli2.setVisibility(View.VISIBLE);

                            int state2 = 0;

                            if (bean.getMessageDirection() == Message.MessageDirection.SEND) {

                                holder.txt12.setBackgroundResource(R.drawable.qiujianli_green_bg_right);

                                ChatJianliStatePal chatJianliStatePal = LitePal.select().where("msgId=? and targetId=?", bean.getMessageId() + "", bean.getTargetId()).findFirst(ChatJianliStatePal.class);
                                if (chatJianliStatePal != null) {
                                    state2 = chatJianliStatePal.getState();
                                }

                                if (state2 == 2) {

                                    holder.txtjujuejianli2.setText(context.getResources().getText(R.string.duifangyifasongjianli));
                                    holder.txtjujuejianli2.setVisibility(View.VISIBLE);
                                    holder.llJianliButton2.setVisibility(View.GONE);
                                } else if (state2 == 1) {

                                    holder.txtjujuejianli2.setText(context.getResources().getText(R.string.duifangyijujuejianli));
                                    holder.txtjujuejianli2.setVisibility(View.VISIBLE);
                                    holder.llJianliButton2.setVisibility(View.GONE);
                                } else {
                                    holder.txtjujuejianli2.setText(context.getResources().getText(R.string.jiaoyoujianliqingqiuyifasong));
                                    holder.txtjujuejianli2.setVisibility(View.VISIBLE);
                                    holder.llJianliButton2.setVisibility(View.GONE);
                                }
                            } else {

                                holder.txt12.setBackgroundResource(R.drawable.qiujianli_green_bg);

                                ChatJianliStatePal chatJianliStatePal = LitePal.select().where("msgId=? and sendId=?", bean.getMessageId() + "", bean.getSenderUserId()).findFirst(ChatJianliStatePal.class);
                                if (chatJianliStatePal != null) {
                                    state2 = chatJianliStatePal.getState();
                                }

                                if (state2 == 2) {

                                    holder.txtjujuejianli2.setText(context.getResources().getText(R.string.ninyijujuefasongjiaoyoujianli));
                                    holder.txtjujuejianli2.setVisibility(View.VISIBLE);
                                    holder.llJianliButton2.setVisibility(View.GONE);
                                } else if (state2 == 1) {
                                    holder.txtjujuejianli2.setText(context.getResources().getText(R.string.ninyichenggongfasongjiaoyoujianli));
                                    holder.txtjujuejianli2.setVisibility(View.VISIBLE);
                                    holder.llJianliButton2.setVisibility(View.GONE);
                                } else {
                                    holder.txtjujuejianli2.setVisibility(View.GONE);
                                    holder.llJianliButton2.setVisibility(View.VISIBLE);
                                }

                            }

                            // Same decline flow as the left-side button, writing to the right-side
                            // views and saving the same state 2 row.
                            holder.txtJujue2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String name = (String) SPUtils.get(context, "userName", "");

                                    String aa;
                                    if (!TextUtils.isEmpty(name)) {
                                        aa = name + "向您发送了一条新消息";
                                    } else {
                                        aa = "有好友向您发送了一条新消息";
                                    }


                                    io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(bean.getSenderUserId(), Conversation.ConversationType.PRIVATE, TextMessage.obtain((String)
                                            context.getResources().getText(R.string.zanshibutaifangbian)));
                                    RongIM.getInstance().sendMessage(message, aa, null, new IRongCallback.ISendMessageCallback() {
                                        @Override
                                        public void onAttached(io.rong.imlib.model.Message message) {

                                        }

                                        @Override
                                        public void onSuccess(io.rong.imlib.model.Message message) {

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
                                        public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

                                        }
                                    });

                                }
                            });

                            // Same send-screen start as the left-side button, with the same three
                            // extras.
                            holder.txtSend2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent sendJianli = new Intent(context, ChatSendJianliActivity.class);
                                    sendJianli.putExtra("memberId", bean.getSenderUserId() + "");
                                    sendJianli.putExtra("msgId", bean.getMessageId());
                                    sendJianli.putExtra("targetId", bean.getTargetId() + "");
                                    context.startActivity(sendJianli);
                                }
                            });

                            break;
                        // Extra is JSON for ChatJianliBean. Both sides' lists share one
                        // ChatSendJianliAdapter backed by a new per-row list, which starts empty
                        // and is filled once the extra parses.
                        case 12:
                            holder.reMsgJianli.setVisibility(View.VISIBLE);
                            holder.reMsgJianli2.setVisibility(View.VISIBLE);

                            // A new list per bind keeps this row's items apart from other rows and
                            // from the shared field.
                            List<ChatJianliBean.JianliBean> sendlist = new ArrayList<>();

                            String extr = ggMessage.getExtra();

                            // Layout managers are set again on every bind because a RecyclerView
                            // accepts only the manager it was last given, and the holder may have
                            // shown another type before.
                            holder.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false));
                            holder.recyclerView2.setLayoutManager(new WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false));

                            // One adapter instance serves both recycler views, so a change to
                            // sendlist appears on both sides after the notify call.
                            ChatSendJianliAdapter chatSendJianliAdapter =
                                    new ChatSendJianliAdapter(sendlist, context);
                            holder.recyclerView.setAdapter(chatSendJianliAdapter);
                            holder.recyclerView2.setAdapter(chatSendJianliAdapter);
                            if (!TextUtils.isEmpty(extr)) {

                                // JsonUtils.GsonToBean turns the extra into the bean; a null
                                // result or empty data leaves both lists empty.
                                ChatJianliBean jianliBean = JsonUtils.GsonToBean(extr, ChatJianliBean.class);

                                if (jianliBean != null) {
                                    if (jianliBean.getData() != null && jianliBean.getData().size() > 0) {

                                        // The shared field is cleared before refilling so items
                                        // from another row's extra never mix into this one.
                                        list.clear();
                                        list.addAll(jianliBean.getData());

                                        int listSize = list.size();

                                        // A first item with questionId 0 picks the aibiaoqian
                                        // image and is dropped when more items follow. Example:
                                        // three items with the first at 0 show items 1 and 2; a
                                        // single item at 0 is kept and shown.
                                        if (list.get(0).getQuestionId() == 0) {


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

                                            // subList(1, size) skips only the first item; its
                                            // elements are copied into sendlist by addAll.
                                            if (list.size() > 1) {
                                                sendlist.addAll(list.subList(1, listSize));
                                            } else {
                                                sendlist.addAll(list);
                                            }

                                            chatSendJianliAdapter.notifyDataSetChanged();
                                        } else {
                                            // A first item with any other questionId picks the
                                            // "no" image variant and every item is shown.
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

                                            // The whole parsed list is copied, then the shared
                                            // adapter is told to redraw.
                                            sendlist.addAll(list);
                                            chatSendJianliAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }

                            }

                            break;
                        // Shows the reFangpian block and hides reR, so a sent message of this type
                        // shows no right block.
                        case 13:
                            holder.reFangpian.setVisibility(View.VISIBLE);
                            holder.reR.setVisibility(View.GONE);

                            // Opens WebViewActivity with no extras.
                            holder.txtFangpian.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    context.startActivity(intent);
                                }
                            });
                            // The report button only forwards to onJietuJubao; nothing is sent
                            // from the adapter.
                            holder.txt_jietujubao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onJietuJubao();
                                    }
                                }
                            });

                            break;

                        // Types 14 and 15 share this branch: the story block for the message's
                        // side is shown at once, and its contents are filled when the chain list
                        // arrives.
                        case 14:
                        case 15:
                            if (bean.getMessageDirection() == Message.MessageDirection.SEND) {
                                holder.ll_story_right.setVisibility(View.VISIBLE);
                            } else {
                                holder.ll_story_left.setVisibility(View.VISIBLE);
                            }

                            // Extra is the chain id as a decimal string; an empty extra shows the
                            // block with nothing filled and sends no request.
                            String extr2 = ggMessage.getExtra();

                            if (!TextUtils.isEmpty(extr2)) {
                                try {
                                    // A non-numeric extra or member id throws
                                    // NumberFormatException, which is printed and skips the
                                    // request.
                                    int chainId = Integer.parseInt(extr2);

                                    int mid = Integer.parseInt(memberId);

                                    // Unlike Post, these arguments carry no common fields before
                                    // encryption.
                                    Map<String, Object> args = new HashMap<>();
                                    args.put("memberId", mid);
                                    args.put("chainId", chainId);

                                    String args1 = GeneralUtil.encryptParams(args);
                                    String url = Const.Url.getStoryChainList;

                                    // Tagged with the adapter, as in Post; the reply is parsed on
                                    // arrival and applied to the captured holder.
                                    OkHttpUtils.post().url(url)
                                            .headers(NetworkUtils.getHeaders())
                                            .addParams("args", args1)
                                            .tag(this)
                                            .build()
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int id) {

                                                }

                                                @Override
                                                public void onResponse(String response, int id) {
                                                    // The isBoundTo check runs before parsing, so
                                                    // replies for recycled or moved rows are dropped
                                                    // without work.
                                                    if (!isBoundTo(holder, bean)) {
                                                        return;
                                                    }
                                                    GetStoryChainListBean getStoryChainListBean;
                                                    try {
                                                        // A reply Gson cannot parse ends the callback and
                                                        // leaves the block as first shown.
                                                        getStoryChainListBean = gson.fromJson(response, GetStoryChainListBean.class);
                                                    } catch (Exception e) {
                                                        return;
                                                    }

                                                    if (getStoryChainListBean != null) {
                                                        try {

                                                            // Everything below runs inside a try whose catch is
                                                            // empty, so an exception stops filling the block
                                                            // partway.
                                                            if (getStoryChainListBean.getData() != null) {
                                                                String liebiaoText = "# ";

                                                                List<GetStoryChainListBean.DataBean.ListBean> list2 = getStoryChainListBean.getData().getList();

                                                                // One and two stories have their own branches; an
                                                                // empty or null list gets the default label and add
                                                                // buttons; a list of three or more matches neither
                                                                // branch and leaves the block as first shown.
                                                                if (list2 != null && getStoryChainListBean.getData().getList().size() > 0) {

                                                                    int listSize2 = getStoryChainListBean.getData().getList().size();

                                                                    // One story: the header texts are set and the second
                                                                    // story slots on both sides are hidden.
                                                                    if (listSize2 == 1) {//一条

                                                                        List<GetStoryChainListBean.DataBean.ListBean> list1 = new ArrayList<>();
                                                                        list1.clear();
                                                                        list1.addAll(getStoryChainListBean.getData().getList());

                                                                        holder.txt_story_type_left.setText(context.getResources().getString(R.string.tafabuleyitiaogushi));
                                                                        holder.txt_story_type_right.setText(context.getResources().getString(R.string.wofenxiangleyitiaogushi));

                                                                        // Hidden because only the first slot is used when
                                                                        // the chain has one story.
                                                                        holder.re_story_left2.setVisibility(View.GONE);
                                                                        holder.re_story_right2.setVisibility(View.GONE);

                                                                        // Status 0 shows the story itself, status 2 shows
                                                                        // the gaigushiyishixiao image with the bare label,
                                                                        // and any other status shows the same image but
                                                                        // keeps the story's label name.
                                                                        if (list1.get(0).getStatus() == 0) {

                                                                            if (!TextUtils.isEmpty(list1.get(0).getLabelName())) {
                                                                                liebiaoText = "# " + list1.get(0).getLabelName();
                                                                            } else {
                                                                                liebiaoText = "# ";
                                                                            }

                                                                            // With an image list, the first image is shown
                                                                            // cropped to a circle and the content text is
                                                                            // hidden; an empty first image URL leaves the first
                                                                            // slot untouched.
                                                                            if (list1.get(0).getImgList() != null && list1.get(0).getImgList().size() > 0) {

                                                                                if (!TextUtils.isEmpty(list1.get(0).getImgList().get(0).getImg())) {
                                                                                    Glide.with(context).load(list1.get(0).getImgList().get(0).getImg()).
                                                                                            transform(new CircleCrop(),
                                                                                                    new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_left1);

                                                                                    holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                                    holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                                    Glide.with(context).load(list1.get(0).getImgList().get(0).getImg()).
                                                                                            transform(new CircleCrop(),
                                                                                                    new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_right1);

                                                                                    holder.re_story_right1.setVisibility(View.VISIBLE);
                                                                                    holder.txt_story_right1.setVisibility(View.INVISIBLE);

                                                                                    // Taps on either side's first slot open
                                                                                    // StoryDetailActivity with this story's id.
                                                                                    holder.re_story_left1.setOnClickListener(new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View v) {
                                                                                            Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                            intent.putExtra("storyId", list1.get(0).getStoryId());
                                                                                            context.startActivity(intent);
                                                                                        }
                                                                                    });

                                                                                    holder.re_story_right1.setOnClickListener(new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View v) {
                                                                                            Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                            intent.putExtra("storyId", list1.get(0).getStoryId());
                                                                                            context.startActivity(intent);
                                                                                        }
                                                                                    });
                                                                                }

                                                                            } else {

                                                                                // Without images, the border drawable stands in for
                                                                                // the picture and the content text is laid over it
                                                                                // when there is any.
                                                                                Glide.with(context).load(R.drawable.border_zise_20dp).into(holder.img_story_left1);
                                                                                holder.re_story_left1.setVisibility(View.VISIBLE);

                                                                                Glide.with(context).load(R.drawable.border_zise_20dp).into(holder.img_story_right1);
                                                                                holder.re_story_right1.setVisibility(View.VISIBLE);

                                                                                // Empty content makes the text INVISIBLE rather than
                                                                                // GONE, so the slot keeps its space.
                                                                                if (!TextUtils.isEmpty(list1.get(0).getContent())) {
                                                                                    holder.txt_story_left1.setText(list1.get(0).getContent());
                                                                                    holder.txt_story_right1.setText(list1.get(0).getContent());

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
                                                                                        intent.putExtra("storyId", list1.get(0).getStoryId());
                                                                                        context.startActivity(intent);
                                                                                    }
                                                                                });

                                                                                holder.re_story_right1.setOnClickListener(new View.OnClickListener() {
                                                                                    @Override
                                                                                    public void onClick(View v) {
                                                                                        Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                        intent.putExtra("storyId", list1.get(0).getStoryId());
                                                                                        context.startActivity(intent);
                                                                                    }
                                                                                });
                                                                            }

                                                                        } else if (list1.get(0).getStatus() == 2) {
                                                                            if (!TextUtils.isEmpty(list1.get(0).getLabelName())) {
                                                                                liebiaoText = "# ";
                                                                            } else {
                                                                                liebiaoText = "# ";
                                                                            }

                                                                            // yuyanType 1 picks the English image and any other
                                                                            // value the Chinese one.
                                                                            int gusjiYiUrl;

                                                                            if (yuyanType == 1) {
                                                                                gusjiYiUrl = R.mipmap.gaigushiyishixiao_en;
                                                                            } else {
                                                                                gusjiYiUrl = R.mipmap.gaigushiyishixiao_cn;
                                                                            }

                                                                            Glide.with(context).load(gusjiYiUrl).
                                                                                    transform(new CircleCrop(),
                                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_left1);

                                                                            holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                            Glide.with(context).load(gusjiYiUrl).
                                                                                    transform(new CircleCrop(),
                                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_right1);

                                                                            holder.re_story_right1.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_right1.setVisibility(View.INVISIBLE);

                                                                        } else {

                                                                            if (!TextUtils.isEmpty(list1.get(0).getLabelName())) {
                                                                                liebiaoText = "# " + list1.get(0).getLabelName();
                                                                            } else {
                                                                                liebiaoText = "# ";
                                                                            }

                                                                            int gusjiYiUrl;

                                                                            if (yuyanType == 1) {
                                                                                gusjiYiUrl = R.mipmap.gaigushiyishixiao_en;
                                                                            } else {
                                                                                gusjiYiUrl = R.mipmap.gaigushiyishixiao_cn;
                                                                            }

                                                                            Glide.with(context).load(gusjiYiUrl).
                                                                                    transform(new CircleCrop(),
                                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_left1);

                                                                            holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                            Glide.with(context).load(gusjiYiUrl).
                                                                                    transform(new CircleCrop(),
                                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_right1);

                                                                            holder.re_story_right1.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_right1.setVisibility(View.INVISIBLE);
                                                                        }

                                                                        // Both sides get the same label text, built as "# "
                                                                        // plus the first story's label name where one was
                                                                        // used.
                                                                        holder.txt_story_left.setText(liebiaoText);
                                                                        holder.txt_story_right.setText(liebiaoText);

                                                                        // In the one-story case only the left add button is
                                                                        // shown and given a listener; it passes the chain id
                                                                        // and the first story's member id, story id, label
                                                                        // id and label name.
                                                                        holder.ll_story_add_left.setVisibility(View.VISIBLE);
                                                                        holder.ll_story_add_left.setOnClickListener(new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                if (onItemPlayClick != null) {
                                                                                    onItemPlayClick.onGentieClick(chainId, list1.get(0).getMemberId(), list1.get(0).getStoryId(), list1.get(0).getLabelId(), list1.get(0).getLabelName());
                                                                                }

                                                                            }
                                                                        });
                                                                    } else if (listSize2 == 2) {
                                                                        List<GetStoryChainListBean.DataBean.ListBean> list1 = new ArrayList<>();
                                                                        list1.clear();
                                                                        list1.addAll(getStoryChainListBean.getData().getList());

                                                                        holder.txt_story_type_left.setText(context.getResources().getString(R.string.tafabuleyitiaogushi));
                                                                        holder.txt_story_type_right.setText(context.getResources().getString(R.string.wofenxiangleyitiaogushi));

                                                                        // For the first story with an image the listener
                                                                        // goes on the image views, not on the re_story_*1
                                                                        // blocks used in the one-story case.
                                                                        if (list1.get(0).getStatus() == 0) {

                                                                            if (!TextUtils.isEmpty(list1.get(0).getLabelName())) {
                                                                                liebiaoText = "# " + list1.get(0).getLabelName();
                                                                            } else {
                                                                                liebiaoText = "# ";
                                                                            }
                                                                            if (list1.get(0).getImgList() != null && list1.get(0).getImgList().size() > 0) {

                                                                                if (!TextUtils.isEmpty(list1.get(0).getImgList().get(0).getImg())) {
                                                                                    Glide.with(context).load(list1.get(0).getImgList().get(0).getImg()).
                                                                                            transform(new CircleCrop(),
                                                                                                    new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_left1);

                                                                                    holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                                    holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                                    Glide.with(context).load(list1.get(0).getImgList().get(0).getImg()).
                                                                                            transform(new CircleCrop(),
                                                                                                    new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_right1);

                                                                                    holder.re_story_right1.setVisibility(View.VISIBLE);
                                                                                    holder.txt_story_right1.setVisibility(View.INVISIBLE);

                                                                                    holder.img_story_left1.setOnClickListener(new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View v) {
                                                                                            Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                            intent.putExtra("storyId", list1.get(0).getStoryId());
                                                                                            context.startActivity(intent);
                                                                                        }
                                                                                    });

                                                                                    holder.img_story_right1.setOnClickListener(new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View v) {
                                                                                            Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                            intent.putExtra("storyId", list1.get(0).getStoryId());
                                                                                            context.startActivity(intent);
                                                                                        }
                                                                                    });
                                                                                }
                                                                            } else {
                                                                                Glide.with(context).load(R.drawable.border_zise_20dp).into(holder.img_story_left1);
                                                                                holder.re_story_left1.setVisibility(View.VISIBLE);

                                                                                Glide.with(context).load(R.drawable.border_zise_20dp).into(holder.img_story_right1);
                                                                                holder.re_story_right1.setVisibility(View.VISIBLE);

                                                                                if (!TextUtils.isEmpty(list1.get(0).getContent())) {
                                                                                    holder.txt_story_left1.setText(list1.get(0).getContent());
                                                                                    holder.txt_story_right1.setText(list1.get(0).getContent());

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
                                                                                        intent.putExtra("storyId", list1.get(0).getStoryId());
                                                                                        context.startActivity(intent);
                                                                                    }
                                                                                });
                                                                                holder.re_story_right1.setOnClickListener(new View.OnClickListener() {
                                                                                    @Override
                                                                                    public void onClick(View v) {
                                                                                        Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                        intent.putExtra("storyId", list1.get(0).getStoryId());
                                                                                        context.startActivity(intent);
                                                                                    }
                                                                                });
                                                                            }
                                                                        } else if (list1.get(0).getStatus() == 2) {

                                                                            // The first story's status 2 here leaves liebiaoText
                                                                            // at its starting "# ".
                                                                            int gusjiYiUrl;

                                                                            if (yuyanType == 1) {
                                                                                gusjiYiUrl = R.mipmap.gaigushiyishixiao_en;
                                                                            } else {
                                                                                gusjiYiUrl = R.mipmap.gaigushiyishixiao_cn;
                                                                            }

                                                                            Glide.with(context).load(gusjiYiUrl).
                                                                                    transform(new CircleCrop(),
                                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_left1);
                                                                            holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                            Glide.with(context).load(gusjiYiUrl).
                                                                                    transform(new CircleCrop(),
                                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_right1);
                                                                            holder.re_story_right1.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_right1.setVisibility(View.INVISIBLE);

                                                                        } else {
                                                                            if (!TextUtils.isEmpty(list1.get(0).getLabelName())) {
                                                                                liebiaoText = "# " + list1.get(0).getLabelName();

                                                                            } else {
                                                                                liebiaoText = "# ";
                                                                            }

                                                                            int gusjiYiUrl;

                                                                            if (yuyanType == 1) {
                                                                                gusjiYiUrl = R.mipmap.gaigushiyishixiao_en;
                                                                            } else {
                                                                                gusjiYiUrl = R.mipmap.gaigushiyishixiao_cn;
                                                                            }

                                                                            Glide.with(context).load(gusjiYiUrl).
                                                                                    transform(new CircleCrop(),
                                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_left1);
                                                                            // For other statuses this branch changes the
                                                                            // visibility of the image views rather than of their
                                                                            // re_story_*1 parents.
                                                                            holder.img_story_left1.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                            Glide.with(context).load(gusjiYiUrl).
                                                                                    transform(new CircleCrop(),
                                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_right1);
                                                                            holder.img_story_right1.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_right1.setVisibility(View.INVISIBLE);
                                                                        }

                                                                        holder.txt_story_left.setText(liebiaoText);
                                                                        holder.txt_story_right.setText(liebiaoText);

                                                                        // The second story: status 0 shows its first image,
                                                                        // or the border drawable with its content; any other
                                                                        // status shows the gaigushiyishixiao image.
                                                                        if (list1.get(1).getStatus() == 0) {
                                                                            // Taps on the second story's images open
                                                                            // StoryDetailActivity with the second story's id.
                                                                            if (list1.get(1).getImgList() != null && list1.get(1).getImgList().size() > 0) {
                                                                                if (!TextUtils.isEmpty(list1.get(1).getImgList().get(0).getImg())) {
                                                                                    Glide.with(context).load(list1.get(1).getImgList().get(0).getImg()).
                                                                                            transform(new CircleCrop(),
                                                                                                    new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_left2);
                                                                                    holder.re_story_left2.setVisibility(View.VISIBLE);
                                                                                    holder.txt_story_left2.setVisibility(View.INVISIBLE);

                                                                                    Glide.with(context).load(list1.get(1).getImgList().get(0).getImg()).
                                                                                            transform(new CircleCrop(),
                                                                                                    new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_right2);
                                                                                    holder.re_story_right2.setVisibility(View.VISIBLE);
                                                                                    holder.txt_story_right2.setVisibility(View.INVISIBLE);

                                                                                    holder.img_story_left2.setOnClickListener(new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View v) {
                                                                                            Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                            intent.putExtra("storyId", list1.get(1).getStoryId());
                                                                                            context.startActivity(intent);
                                                                                        }
                                                                                    });

                                                                                    holder.img_story_right2.setOnClickListener(new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View v) {
                                                                                            Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                            intent.putExtra("storyId", list1.get(1).getStoryId());
                                                                                            context.startActivity(intent);
                                                                                        }
                                                                                    });
                                                                                }
                                                                            } else {
                                                                                Glide.with(context).load(R.drawable.border_zise_20dp).into(holder.img_story_left2);
                                                                                holder.re_story_left2.setVisibility(View.VISIBLE);

                                                                                Glide.with(context).load(R.drawable.border_zise_20dp).into(holder.img_story_right2);
                                                                                holder.re_story_right2.setVisibility(View.VISIBLE);

                                                                                if (!TextUtils.isEmpty(list1.get(1).getContent())) {
                                                                                    holder.txt_story_left2.setText(list1.get(1).getContent());
                                                                                    holder.txt_story_right2.setText(list1.get(1).getContent());

                                                                                    holder.txt_story_left2.setVisibility(View.VISIBLE);
                                                                                    holder.txt_story_right2.setVisibility(View.VISIBLE);
                                                                                } else {
                                                                                    // Empty content on the second slot makes the text
                                                                                    // GONE, whereas the first slot uses INVISIBLE.
                                                                                    holder.txt_story_left2.setVisibility(View.GONE);
                                                                                    holder.txt_story_right2.setVisibility(View.GONE);
                                                                                }

                                                                                holder.re_story_left2.setOnClickListener(new View.OnClickListener() {
                                                                                    @Override
                                                                                    public void onClick(View v) {
                                                                                        Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                        intent.putExtra("storyId", list1.get(1).getStoryId());
                                                                                        context.startActivity(intent);
                                                                                    }
                                                                                });

                                                                                holder.re_story_right2.setOnClickListener(new View.OnClickListener() {
                                                                                    @Override
                                                                                    public void onClick(View v) {
                                                                                        Intent intent = new Intent(context, StoryDetailActivity.class);
                                                                                        intent.putExtra("storyId", list1.get(1).getStoryId());
                                                                                        context.startActivity(intent);
                                                                                    }
                                                                                });
                                                                            }

                                                                        } else {
                                                                            // No label text is set for the second story; the
                                                                            // label shown comes from the first.
                                                                            int gusjiYiUrl;

                                                                            if (yuyanType == 1) {
                                                                                gusjiYiUrl = R.mipmap.gaigushiyishixiao_en;
                                                                            } else {
                                                                                gusjiYiUrl = R.mipmap.gaigushiyishixiao_cn;
                                                                            }

                                                                            Glide.with(context).load(gusjiYiUrl).
                                                                                    transform(new CircleCrop(),
                                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_left2);
                                                                            holder.re_story_left2.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_left2.setVisibility(View.INVISIBLE);

                                                                            Glide.with(context).load(gusjiYiUrl).
                                                                                    transform(new CircleCrop(),
                                                                                            new RoundedCorners(DensityUtil.dpToPx(context, 20))).into(holder.img_story_right2);
                                                                            holder.re_story_right2.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_right2.setVisibility(View.INVISIBLE);
                                                                        }
                                                                    }
                                                                } else {
                                                                    // An empty or null list shows the
                                                                    // jielongfeixiangshenghuo label and both add
                                                                    // buttons, whose taps pass the chain id with zeros
                                                                    // and an empty string.
                                                                    holder.txt_story_type_left.setText(context.getResources().getString(R.string.tafabuleyitiaogushi));
                                                                    holder.txt_story_left.setText( "# " + context.getResources().getString(R.string.jielongfeixiangshenghuo));
                                                                    holder.ll_story_add_left.setVisibility(View.VISIBLE);

                                                                    holder.txt_story_type_right.setText(context.getResources().getString(R.string.wofenxiangleyitiaogushi));
                                                                    holder.txt_story_right.setText( "# "+context.getResources().getString(R.string.jielongfeixiangshenghuo));
                                                                    holder.ll_story_add_right.setVisibility(View.VISIBLE);

                                                                    // Only the chain id is known here, so the remaining
                                                                    // onGentieClick arguments are zeros and an empty
                                                                    // string.
                                                                    holder.ll_story_add_left.setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View v) {
                                                                            if (onItemPlayClick != null) {
                                                                                onItemPlayClick.onGentieClick(chainId, 0, 0, 0, "");
                                                                            }

                                                                        }
                                                                    });

                                                                    holder.ll_story_add_right.setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View v) {
                                                                            if (onItemPlayClick != null) {
                                                                                onItemPlayClick.onGentieClick(chainId, 0, 0, 0, "");
                                                                            }

                                                                        }
                                                                    });
                                                                }
                                                            }
                                                        } catch (Exception e) {

                                                        }
                                                    }
                                                }
                                            });
                                } catch (NumberFormatException e) {
                                    // Only a NumberFormatException from the two parses reaches
                                    // here; other exceptions in this branch go to the outer catch.
                                    e.printStackTrace();
                                }


                            }

                            break;
                        // Type 16 shows a liked story: the extra carries the card colour and story
                        // text, and the content is the story id handed to onLookStory.
                        case 16:
                            holder.fm_like_gushi.setVisibility(View.VISIBLE);
                            holder.iv_like_gushi.setVisibility(View.VISIBLE);

                            holder.fm_like_gushi2.setVisibility(View.VISIBLE);
                            holder.iv_like_gushi2.setVisibility(View.VISIBLE);

                            // An empty extra breaks out here, before the pulse and the click
                            // listeners are set, so the frames keep any listener an earlier bind
                            // left.
                            String storyContent = ggMessage.getExtra();

                            if (TextUtils.isEmpty(storyContent)) {
                                break;
                            }

                            // A limit of -1 keeps an empty story text: "#336699GUGUSTORYSEPERATOR"
                            // gives a colour and an empty text, which hides the text views.
                            String[] gugjgugs = storyContent.split("GUGUSTORYSEPERATOR", -1);
                            if (gugjgugs.length > 0) {
                                String color = gugjgugs[0];

                                // The colour string goes through StringtoColor, so "#RRGGBB" is
                                // made opaque and "#AARRGGBB" keeps its own alpha.
                                if (!TextUtils.isEmpty(color)) {
                                    holder.card_view_gushi.setCardBackgroundColor(StringtoColor(color));
                                    holder.card_view_gushi2.setCardBackgroundColor(StringtoColor(color));
                                } else {
                                    // An empty colour falls back to "#4D000000", which
                                    // StringtoColor turns into 0x4D000000, black with alpha 0x4D.
                                    holder.card_view_gushi.setCardBackgroundColor(StringtoColor("#4D000000"));
                                    holder.card_view_gushi2.setCardBackgroundColor(StringtoColor("#4D000000"));
                                }

                                String storyText = gugjgugs[1];
                                // Empty text hides both text views instead of showing a blank
                                // line.
                                if (!TextUtils.isEmpty(storyText)) {
                                    holder.tv_like_gushi.setText(storyText);
                                    holder.tv_like_gushi2.setText(storyText);

                                    holder.tv_like_gushi.setVisibility(View.VISIBLE);
                                    holder.tv_like_gushi2.setVisibility(View.VISIBLE);
                                } else {
                                    holder.tv_like_gushi.setVisibility(View.GONE);
                                    holder.tv_like_gushi2.setVisibility(View.GONE);
                                }

                            }

                            // Captured for both frames' listeners and passed on unparsed.
                            String storyIdStr = ggMessage.getContent();


                            // Both pulse animations start before the pyqzan image is set on the
                            // views.
                            YoYo.with(Techniques.Pulse)
                                    .duration(500)
                                    .pivot(0.5f, 0.5f)
                                    .repeat(1)
                                    .playOn(holder.iv_like_gushi);

                            holder.iv_like_gushi.setImageResource(R.mipmap.pyqzan);
                            YoYo.with(Techniques.Pulse)
                                    .duration(500)
                                    .pivot(0.5f, 0.5f)
                                    .repeat(1)
                                    .playOn(holder.iv_like_gushi2);
                            holder.iv_like_gushi2.setImageResource(R.mipmap.pyqzan);

                            // Either frame opens the story through the host; nothing happens
                            // without a listener.
                            holder.fm_like_gushi.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onLookStory(storyIdStr);
                                    }
                                }
                            });

                            holder.fm_like_gushi2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onLookStory(storyIdStr);
                                    }
                                }
                            });
                            break;
                        // Sent side shows an invitation line in two colours built with
                        // Html.fromHtml; received side shows re_airenzheng_left, whose button
                        // calls onQurenzheng.
                        case 17:
                            if (bean.getMessageDirection().getValue() == 1) {
                                // The language is read again from preferences here instead of
                                // using yuyanType; zh-CN and zh-TW get the Chinese text and any
                                // other saved value the English text.
                                String str_language = (String) SPUtils.get(context, "str_language", "en");

                                if (!TextUtils.isEmpty(str_language)) {
                                    if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {

                                        holder.txt_airenzzheng.setText(Html.fromHtml("<font color='#FFFFFF'>" + "邀请ta进行" + "</font>" +
                                                "<font color='#" + "0CFFEB" + "'>" + "AI人脸真实验证" + "</font>"));
                                        // LinkMovementMethod is set on the text view after the
                                        // text is built.
                                        holder.txt_airenzzheng.setMovementMethod(LinkMovementMethod.getInstance());
                                    } else {
                                        holder.txt_airenzzheng.setText(Html.fromHtml("<font color='#FFFFFF'>" + "Invite ta to complete the" + "</font>" +
                                                "<font color='#" + "0CFFEB" + "'>" + "\nAI face verification" + "</font>"));
                                        holder.txt_airenzzheng.setMovementMethod(LinkMovementMethod.getInstance());
                                    }
                                }
                                // The received-side block is hidden explicitly even though reL is
                                // already hidden for a sent row.
                                holder.re_airenzheng_left.setVisibility(View.GONE);

                                holder.txt_airenzzheng.setVisibility(View.VISIBLE);
                            } else {
                                // The received side hides the sent-side text view and shows the
                                // block with the verify button.
                                holder.txt_airenzzheng.setVisibility(View.GONE);
                                holder.re_airenzheng_left.setVisibility(View.VISIBLE);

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
                        // Type 18: the content is shown on both sides and the extra is the red
                        // packet id; sent messages stop after the text, and received ones ask the
                        // server for the packet status.
                        case 18:
                            holder.re_weixinhongbao_left.setVisibility(View.VISIBLE);
                            holder.re_weixinhongbao_right.setVisibility(View.VISIBLE);


                            // Both strings are captured for the listeners below, which may run
                            // long after this bind.
                            String redPackageId = ggMessage.getExtra();
                            String weixinhao = ggMessage.getContent();

                            if (!TextUtils.isEmpty(weixinhao)) {

                                holder.txt_hongbao_4_left.setText(weixinhao);
                                holder.txt_hongbao_4_right.setText(weixinhao);

                            } else {
                                holder.txt_hongbao_4_left.setText("");
                                holder.txt_hongbao_4_right.setText("");
                            }

                            // For a sent message the break skips the status request and the copy
                            // listener below.
                            if (bean.getMessageDirection().getValue() == 1) {
                                break;
                            }
                            try {
                                // A non-numeric id or member id throws and skips only the request;
                                // the copy listener below is still attached.
                                int redId = Integer.parseInt(redPackageId);
                                int mid = Integer.parseInt(memberId);
                                Map<String, Object> args = new HashMap<>();
                                args.put("memberId", mid);
                                args.put("redPacketId", redId);
                                String args1 = GeneralUtil.encryptParams(args);
                                String url = Const.Url.getRedPacketStatus;

                                // Encrypted with only memberId and redPacketId, and tagged with
                                // the adapter like the story request.
                                OkHttpUtils.post().url(url)
                                        .headers(NetworkUtils.getHeaders())
                                        .addParams("args", args1)
                                        .tag(this)
                                        .build()
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {

                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                // Checked before parsing, so a reply for a row no
                                                // longer shown in this holder changes nothing.
                                                if (!isBoundTo(holder, bean)) {
                                                    return;
                                                }
                                                GetRedPacketStatusBean getRedPacketStatusBean;
                                                try {
                                                    getRedPacketStatusBean = gson.fromJson(response, GetRedPacketStatusBean.class);
                                                } catch (Exception e) {
                                                    return;
                                                }

                                                if (getRedPacketStatusBean != null) {
                                                    try {
                                                        if (getRedPacketStatusBean.getData() != null) {


                                                            // Opened is checked before expired: opened shows the
                                                            // claimed text and the copy button, expired shows
                                                            // the expired text only, and otherwise the claim
                                                            // button shows and tapping the block calls
                                                            // onQiangRedBag with the id.
                                                            if (getRedPacketStatusBean.getData().getIsOpened() == 1) {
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
                                                                // The claim listener goes on the whole left block,
                                                                // and only when the reply says the packet can still
                                                                // be claimed.
                                                                holder.txt_hongbao_state_left.setVisibility(View.GONE);
                                                                holder.txt_fuzhiweixinhao18_left.setVisibility(View.GONE);

                                                                holder.txt_lingquhongbao_left.setVisibility(View.VISIBLE);
                                                                holder.re_weixinhongbao_left.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        if (onItemPlayClick != null) {
                                                                            onItemPlayClick.onQiangRedBag(redPackageId);
                                                                        }
                                                                    }
                                                                });

                                                            }
                                                        }


                                                    } catch (Exception e) {

                                                    }
                                                }
                                            }
                                        });


                            } catch (Exception e) {

                            }
                            // The copy button passes the content string captured at bind, whatever
                            // the status reply later says.
                            holder.txt_fuzhiweixinhao18_left.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onCopyWechatID(weixinhao);
                                    }

                                }
                            });
                            break;
                        // Type 19 shows the content string on both sides, with a copy button on
                        // the left that passes that same string to onCopyWechatID.
                        case 19:
                            holder.re_geiweixin_left.setVisibility(View.VISIBLE);
                            holder.ll_geiweixin_right.setVisibility(View.VISIBLE);

                            String weixinhao19 = ggMessage.getContent();

                            if (!TextUtils.isEmpty(weixinhao19)) {


                                holder.txt_geiweixin_left.setText(weixinhao19);
                                holder.txt_geiweixin_right.setText(weixinhao19);

                            } else {
                                holder.txt_geiweixin_left.setText("");
                                holder.txt_geiweixin_right.setText("");
                            }

                            // Attached on every type 19 bind; nothing happens without a listener.
                            holder.txt_fuzhiweixinhao19_left.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onCopyWechatID(weixinhao19);
                                    }

                                }
                            });
                            break;
                        // Type 20 shows the content on both sides, using an empty string when the
                        // content is empty.
                        case 20:
                            holder.re_zilv_tixing_left.setVisibility(View.VISIBLE);
                            holder.re_zilv_tixing_right.setVisibility(View.VISIBLE);

                            // Setting "" rather than skipping clears any text an earlier bind left
                            // on a reused holder.
                            String txt_zilvMessage = ggMessage.getContent();
                            if (!TextUtils.isEmpty(txt_zilvMessage)) {
                                holder.txt_zilv_renwu_left.setText(txt_zilvMessage);
                                holder.txt_zilv_renwu_right.setText(txt_zilvMessage);
                            } else {
                                holder.txt_zilv_renwu_left.setText("");
                                holder.txt_zilv_renwu_right.setText("");
                            }

                            break;
                        // Types 21 and 22 are handled alike: both task blocks show, and the left
                        // create button calls onCreateTask.
                        case 21:
                            holder.re_zilvrenwu_left.setVisibility(View.VISIBLE);
                            holder.re_zilvrenwu_right.setVisibility(View.VISIBLE);


                            holder.txt_quchuangjianjinrizilvshixiang_left.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onCreateTask();
                                    }
                                }
                            });
                            break;
                        // Same views and action as type 21.
                        case 22:
                            holder.re_zilvrenwu_left.setVisibility(View.VISIBLE);
                            holder.re_zilvrenwu_right.setVisibility(View.VISIBLE);


                            holder.txt_quchuangjianjinrizilvshixiang_left.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onCreateTask();
                                    }
                                }
                            });
                            break;

                        // Sent messages show the right packet with its content text and received
                        // ones the left packet; then the packet status is requested whatever the
                        // direction.
                        case 23:
                            if (bean.getMessageDirection().getValue() == 1) {
                                holder.re_redpackage_right.setVisibility(View.VISIBLE);
                                holder.tv_content_right.setText(ggMessage.getContent());
                                holder.txt_redpackage_right.setVisibility(View.INVISIBLE);
                            } else {
                                holder.re_redpackage_left.setVisibility(View.VISIBLE);
                                holder.tv_content_left.setText(ggMessage.getContent());
                                holder.txt_redpackage_right.setVisibility(View.VISIBLE);
                            }

                            try {
                                // Extra is the red packet id; a non-numeric id or member id throws
                                // and skips the request, while the click listeners below are still
                                // attached.
                                int redId = Integer.parseInt(ggMessage.getExtra());
                                int mid = Integer.parseInt(memberId);
                                Map<String, Object> args = new HashMap<>();
                                args.put("memberId", mid);
                                args.put("redPacketId", redId);
                                String args1 = GeneralUtil.encryptParams(args);
                                String url = Const.Url.getRedPacketStatus;

                                OkHttpUtils.post().url(url)
                                        .headers(NetworkUtils.getHeaders())
                                        .addParams("args", args1)
                                        .tag(this)
                                        .build()
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {

                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                // The parsed status is stored on the bean before the
                                                // bound check, so the bean keeps the latest status
                                                // even when the holder now shows another row.
                                                try {
                                                    bean.getRedPacketStatusBean = gson.fromJson(response, GetRedPacketStatusBean.class);
                                                } catch (Exception e) {
                                                    return;
                                                }
                                                // The views are touched only if parsing gave a bean
                                                // and the holder still shows this message.
                                                if (bean.getRedPacketStatusBean != null && isBoundTo(holder, bean)) {
                                                    try {
                                                        if (bean.getRedPacketStatusBean.getData() != null) {


                                                            // Which side to update is chosen by comparing the
                                                            // sender id with the logged-in id, not by direction.
                                                            // Opened is checked before expired, and a packet
                                                            // that is neither hides the sender-side background.
                                                            if (bean.getRedPacketStatusBean.getData().getIsOpened() == 1) {
                                                                // equals is called on the sender id, so the
                                                                // comparison is on the string ids as stored.
                                                                if (bean.getSenderUserId().equals(memberId)) {
                                                                    holder.view_rigth_bg.setVisibility(View.VISIBLE);
                                                                    holder.txt_redpackage_right.setText(context.getResources().getString(R.string.hongbaoyilingqu));
                                                                    holder.txt_redpackage_right.setVisibility(View.VISIBLE);
                                                                } else {
                                                                    holder.view_left_bg.setVisibility(View.VISIBLE);
                                                                    holder.txt_redpackage_left.setText(context.getResources().getString(R.string.hongbaoyilingqu));
                                                                }
                                                            } else if (bean.getRedPacketStatusBean.getData().getIsExpire() == 1) {
                                                                if (bean.getSenderUserId().equals(memberId)) {
                                                                    holder.view_rigth_bg.setVisibility(View.VISIBLE);
                                                                    holder.txt_redpackage_right.setText(context.getResources().getString(R.string.hongbaoyiguoqi));
                                                                    holder.txt_redpackage_right.setVisibility(View.VISIBLE);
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

                                                    } catch (Exception e) {

                                                    }
                                                }
                                            }
                                        });

                            } catch (Exception e) {

                            }

                            // Both sides get listeners on every type 23 bind; direction decides
                            // which block is visible and therefore which one can be tapped.
                            holder.re_redpackage_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onRedPackageRight(ggMessage);

                                    }
                                }
                            });

                            // The left packet hands the same GGMessage to onRedPackageLeft.
                            holder.re_redpackage_left.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onRedPackageLeft(ggMessage);

                                    }
                                }
                            });
                            break;
                        // Content is the gift image URL, loaded into the image on the message's
                        // side while the other side's frame is hidden.
                        case 24:
                            if (bean.getMessageDirection().getValue() == 1) {
                                holder.fl_gift_left.setVisibility(View.GONE);
                                holder.fl_gift_right.setVisibility(View.VISIBLE);
                                GlideLoadUtils.getInstance().glideLoad(context, ggMessage.getContent(), holder.iv_gift_right, 3);

                            } else {
                                holder.fl_gift_left.setVisibility(View.VISIBLE);
                                holder.fl_gift_right.setVisibility(View.GONE);
                                GlideLoadUtils.getInstance().glideLoad(context, ggMessage.getContent(), holder.iv_gift_left, 3);

                            }
                            break;
                        // Type 25 is a translated text: received rows show the extra as the main
                        // text and the content as the yiwen text; sent rows show the content as
                        // the main text and the extra in tv_txt_right.
                        case 25:
                            String aa = "发送者Id:" + bean.getSenderUserId();
                            String bb = "我的Id:" + memberId;

                            // Value 2 is received; the message time goes into the time view on
                            // either side.
                            if (bean.getMessageDirection().getValue() == 2) {
                                holder.ll_txt_message_left.setVisibility(View.VISIBLE);
                                holder.ll_txt_message_right.setVisibility(View.GONE);
                                holder.tv_txt_content_left.setText(ggMessage.getExtra());
                                holder.tv_txt_yiwen_left.setText(ggMessage.getContent());
                                holder.tv_txt_time_left.setText(bean.getMsgTime());

                                // The hint shows only when extra and content differ. Example:
                                // extra "hello" with content "hola" shows it; equal strings hide
                                // it and make taps do nothing.
                                if (!ggMessage.getExtra().equals(ggMessage.getContent())) {
                                    holder.tv_txt_chakan_left.setVisibility(View.VISIBLE);
                                } else {
                                    holder.tv_txt_chakan_left.setVisibility(View.INVISIBLE);
                                }

                            } else {
                                // Sent side: the roles are swapped relative to the received side,
                                // content first and extra second.
                                holder.ll_txt_message_left.setVisibility(View.GONE);
                                holder.ll_txt_message_right.setVisibility(View.VISIBLE);
                                holder.tv_txt_content_right.setText(ggMessage.getContent());
                                holder.tv_txt_right.setText(ggMessage.getExtra());
                                holder.tv_txt_time_right.setText(bean.getMsgTime());

                                if (!ggMessage.getExtra().equals(ggMessage.getContent())) {
                                    holder.tv_txt_chakan_right.setVisibility(View.VISIBLE);
                                } else {
                                    holder.tv_txt_chakan_right.setVisibility(View.INVISIBLE);
                                }

                            }

                            // Tapping toggles the GGMessage play flag and swaps the two areas. The
                            // flag lives on the message object, so the choice is remembered for as
                            // long as that object is kept.
                            holder.ll_txt_message_left.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!ggMessage.getExtra().equals(ggMessage.getContent())) {
                                        ggMessage.setPlay(!ggMessage.isPlay());
                                        if (ggMessage.isPlay()) {
                                            holder.ll_txt_yuanwen_left.setVisibility(View.VISIBLE);
                                            holder.ll_txt_fanyi_left.setVisibility(View.GONE);
                                        } else {
                                            holder.ll_txt_yuanwen_left.setVisibility(View.GONE);
                                            holder.ll_txt_fanyi_left.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            });

                            // Same toggle on the right side, swapping the fanyi and yiwen areas.
                            holder.ll_txt_message_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!ggMessage.getExtra().equals(ggMessage.getContent())) {
                                        ggMessage.setPlay(!ggMessage.isPlay());
                                        if (ggMessage.isPlay()) {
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
                        // Sent rows show the content; received rows show the part of the extra
                        // before the first GUGUMUSICSEPERATOR. Avatars are hidden for this row.
                        case 26:
                            String txt_topic = ggMessage.getExtra();
                            // split without a limit drops trailing empty fields but always leaves
                            // at least one element, so "topicGUGUMUSICSEPERATORx" gives "topic"
                            // and a plain "topic" gives itself.
                            String[] data2 = txt_topic.split("GUGUMUSICSEPERATOR");

                            if (bean.getMessageDirection().getValue() == 1) {
                                holder.tv_topic_message.setText(ggMessage.getContent());
                            } else {
                                holder.tv_topic_message.setText(data2[0]);
                            }

                            // The topic view sits outside both side blocks, so it shows whichever
                            // side is chosen.
                            holder.tv_topic_message.setVisibility(View.VISIBLE);
                            holder.imgTouxiang.setVisibility(View.GONE);
                            holder.imgTouxiang2.setVisibility(View.GONE);

                            break;
                        // Type 27 shows the left or right like block by direction, with value 2
                        // meaning received.
                        case 27:
                            if (bean.getMessageDirection().getValue() == 2) {
                                holder.ll_like_message_left.setVisibility(View.VISIBLE);
                                holder.ll_like_message_right.setVisibility(View.GONE);
                            } else {
                                holder.ll_like_message_left.setVisibility(View.GONE);
                                holder.ll_like_message_right.setVisibility(View.VISIBLE);

                            }
                            break;
                        // Type 28 shows only the shared new-friend text and hides both avatars.
                        case 28:
                            holder.tv_new_friend_message.setVisibility(View.VISIBLE);
                            holder.imgTouxiang.setVisibility(View.GONE);
                            holder.imgTouxiang2.setVisibility(View.GONE);

                            break;
                        // Received rows show the content and sent rows the extra, the reverse of
                        // type 26.
                        case 29:
                            holder.tv_topic_message.setVisibility(View.VISIBLE);
                            if (bean.getMessageDirection().getValue() == 2) {
                                holder.tv_topic_message.setText(ggMessage.getContent());
                            } else {
                                holder.tv_topic_message.setText(ggMessage.getExtra());
                            }
                            break;
                        // Received type 30 rows show a card stack of the sender's cards, filled
                        // when the getIndex reply arrives.
                        case 30:
                            if (bean.getMessageDirection().getValue() == 2) {
                                holder.cards.setVisibility(View.VISIBLE);
                                // user and userDelCardAdapter are replaced on every received type
                                // 30 bind, so the fields refer to the latest such row; the getIndex
                                // reply fills the card adapter of the bind that asked for it.
                                user = new ArrayList<>();
                                userDelCardAdapter = new UserDelCardAdapter(context, true);
                                holder.cards.setAdapter(userDelCardAdapter);
                                // The tag marks a holder that already has the swipe listener, so
                                // rebinding the same holder does not add a second one.
                                if (holder.cards.getTag() == null) {
                                    holder.cards.setTag(Boolean.TRUE);
                                    holder.cards.addOnCardSwipedListener(new StackCardsView.CardSwipedListener() {
                                        @Override
                                        public void onCardScrolled(View view, float progress, int position) {

                                        }

                                        @Override
                                        public void onCardDismiss(int position) {

                                        }
                                    });
                                }
                                // Sliding is turned off on every bind, so the cards cannot be
                                // swiped away in this row.
                                holder.cards.setCanSlide(false);

                                // The sender's id selects whose cards are fetched; the new adapter
                                // stays empty until the reply fills it.
                                getIndex(bean.getSenderUserId(), userDelCardAdapter);
                            } else {
                                // Sent type 30 rows hide the cards, and the fields keep pointing
                                // at the last received row's list and adapter.
                                holder.cards.setVisibility(View.GONE);
                            }
                            break;
                        // The warning shows only when the part of the extra before the first "-"
                        // differs from the logged-in id. Example: extra "42-7" with member id "42"
                        // hides it; member id "9" shows it.
                        case 31:
                            String str = ggMessage.getExtra().split("-")[0];

                            if (str.equals(memberId)) {
                                holder.ll_dangerous.setVisibility(View.GONE);
                            } else {
                                holder.ll_dangerous.setVisibility(View.VISIBLE);
                            }

                            break;
                        // Extra "a-b": b equal to "2" shows the zhadan image and anything else the
                        // jiayou image, so "5-2" gives zhadan and "5-3" gives jiayou. An extra
                        // without "-" shows neither frame.
                        case 32:
                            if (ggMessage.getExtra().contains("-")) {
                                // Only the second dash-separated field is read; the first is not
                                // used in this branch.
                                String zhaZhanghu = ggMessage.getExtra().split("-")[1];
                                if (bean.getMessageDirection().getValue() == 2) {
                                    holder.fl_left_youzha.setVisibility(View.VISIBLE);
                                    holder.fl_right_youzha.setVisibility(View.GONE);

                                    if (zhaZhanghu.equals("2")) {
                                        holder.iv_left_youzha.setImageResource(R.mipmap.earth_zhadan2);
                                    } else {
                                        holder.iv_left_youzha.setImageResource(R.mipmap.earth_jiayou2);
                                    }

                                } else {
                                    holder.fl_left_youzha.setVisibility(View.GONE);
                                    holder.fl_right_youzha.setVisibility(View.VISIBLE);

                                    if (zhaZhanghu.equals("2")) {
                                        holder.iv_right_youzha.setImageResource(R.mipmap.earth_zhadan2);
                                    } else {
                                        holder.iv_right_youzha.setImageResource(R.mipmap.earth_jiayou2);
                                    }
                                }
                            }


                            break;
                        // Type 33 asks GetDayInfo for this conversation and fills the richang
                        // block when the reply comes back.
                        case 33:
                            String richang = "发送日常者的ID========" + bean.getSenderUserId();
                            // bean.tag and the block's view tag both mark this row as richang
                            // before the request; the reply is applied only while both still say
                            // so.
                            bean.tag = "richang";
                            //存放标签
                            holder.ll_message_richang.setTag("richang");
                            HashMap<String, Object> map1 = new HashMap<>();
                            map1.put("memberId", SPUtils.getMemberId());
                            map1.put("fid", fid);
                            // The request uses the saved member id and fid; completeDialog is left
                            // empty because no loading dialog is shown.
                            new SubscriberRes<SendDayWishBean>(Net.getService().GetDayInfo(HttpUtils.getMap(map1))) {
                                @Override
                                public void completeDialog() {

                                }

                                @Override
                                public void onSuccess(SendDayWishBean data) {
                                    // A failed check hides the block instead of leaving stale
                                    // content in it.
                                    if ("richang".equals(bean.tag) && holder.ll_message_richang.getTag().equals("richang")) {//不相等--不显示，这样的话就显示正确的数据

                                        dayBean = data;
                                        // herSendDay empty hides the block; with entries but
                                        // meSendDay empty only the look button shows; with both
                                        // sides sent, one or two options are shown, and three or
                                        // more leave the block hidden.
                                        if (data.herSendDay.size() == 0) {//对方未发送
                                            holder.ll_message_richang.setVisibility(View.GONE);
                                        } else {
                                            // The look button opens the question editor through
                                            // GetDayInfoQuestion with type 1.
                                            if (data.meSendDay.size() == 0) {//我未发送，被查看
                                                holder.ll_message_richang.setVisibility(View.VISIBLE);
                                                holder.tv_look_richang.setVisibility(View.VISIBLE);
                                                holder.ll_richangone.setVisibility(View.GONE);
                                                holder.ll_richang_two.setVisibility(View.GONE);
                                            } else {//对方  我都发送了
                                                holder.tv_look_richang.setVisibility(View.GONE);
                                                // The translate button shows only when targetLan is
                                                // set and does not contain the current language
                                                // code. Example: targetLan "en-US" with getLan
                                                // returning "en" hides it.
                                                if (!StringUtils.isEmpty(targetLan)) {
                                                    //目标语言
                                                    String targetLanguage = targetLan;
                                                    // contains is a substring test, so any targetLan
                                                    // holding the code counts as the same language.
                                                    if (targetLanguage.contains(ToolsUtils.getLan())) {
                                                        holder.tv_richang_fanyi.setVisibility(View.GONE);
                                                    } else {
                                                        holder.tv_richang_fanyi.setVisibility(View.VISIBLE);
                                                    }
                                                } else {
                                                    holder.tv_richang_fanyi.setVisibility(View.GONE);
                                                }
                                                // The options are shown as their optionId strings;
                                                // the one-entry case hides the second line.
                                                if (data.herSendDay.size() == 1) {
                                                    holder.ll_message_richang.setVisibility(View.VISIBLE);
                                                    holder.ll_richangone.setVisibility(View.VISIBLE);
                                                    holder.ll_richang_two.setVisibility(View.GONE);
                                                    holder.tv_richang_one.setText(data.herSendDay.get(0).optionId);
                                                } else if (data.herSendDay.size() == 2) {
                                                    holder.ll_message_richang.setVisibility(View.VISIBLE);
                                                    holder.ll_richangone.setVisibility(View.VISIBLE);
                                                    holder.ll_richang_two.setVisibility(View.VISIBLE);
                                                    holder.tv_richang_one.setText(data.herSendDay.get(0).optionId);
                                                    holder.tv_richang_two.setText(data.herSendDay.get(1).optionId);
                                                }
                                            }
                                        }
                                        // A BaseNoticeBean of type 24 is posted on EventBus after
                                        // each accepted reply, whatever the block ends up showing.
                                        BaseNoticeBean noticeBean = new BaseNoticeBean();
                                        noticeBean.type = 24;
                                        EventBus.getDefault().post(noticeBean);

                                    } else {
                                        // Reached when the tags no longer both read richang.
                                        holder.ll_message_richang.setVisibility(View.GONE);
                                    }


                                }
                            };

                            break;
                        // Type 34 mirrors type 33 with the yuanwang views and the herSendWish and
                        // meSendWish lists.
                        case 34:
                            bean.tag = "yuanwang";
                            holder.ll_message_yuanwang.setTag("yuanwang");
                            HashMap<String, Object> map2 = new HashMap<>();
                            map2.put("memberId", SPUtils.getMemberId());
                            map2.put("fid", fid);
                            new SubscriberRes<SendDayWishBean>(Net.getService().GetDayInfo(HttpUtils.getMap(map2))) {
                                @Override
                                public void completeDialog() {

                                }

                                @Override
                                public void onSuccess(SendDayWishBean data) {
                                    // The reply is applied only while bean.tag and the block's
                                    // view tag both read yuanwang; otherwise the block is hidden.
                                    if ("yuanwang".equals(bean.tag) && holder.ll_message_yuanwang.getTag().equals("yuanwang")) {
                                        wishBean = data;
                                        // Same rules as richang: nothing from the other side hides
                                        // the block, a missing own entry shows only the look
                                        // button, and one or two entries are shown when both sides
                                        // have sent.
                                        if (data.herSendWish.size() == 0) {//对方未发送
                                            holder.ll_message_yuanwang.setVisibility(View.GONE);
                                        } else {
                                            if (data.meSendWish.size() == 0) {//我未发送，被查看
                                                holder.ll_message_yuanwang.setVisibility(View.VISIBLE);
                                                holder.tv_look_yuanwang.setVisibility(View.VISIBLE);
                                                holder.ll_yuanwang.setVisibility(View.GONE);
                                                holder.ll_yuanwang_two.setVisibility(View.GONE);

                                            } else {//对方  我都发送了
                                                holder.tv_look_yuanwang.setVisibility(View.GONE);
                                                if (!StringUtils.isEmpty(targetLan)) {
                                                    //目标语言
                                                    String targetLanguage = targetLan;
                                                    if (targetLanguage.contains(ToolsUtils.getLan())) {
                                                        holder.tv_yuanwang_fanyi.setVisibility(View.GONE);
                                                    } else {
                                                        holder.tv_yuanwang_fanyi.setVisibility(View.VISIBLE);
                                                    }
                                                } else {
                                                    holder.tv_yuanwang_fanyi.setVisibility(View.GONE);
                                                }
                                                if (data.herSendWish.size() == 1) {
                                                    holder.ll_message_yuanwang.setVisibility(View.VISIBLE);
                                                    holder.ll_yuanwang.setVisibility(View.VISIBLE);
                                                    holder.ll_yuanwang_two.setVisibility(View.GONE);
                                                    holder.tv_yuanwang_one.setText(data.herSendWish.get(0).optionId);
                                                } else if (data.herSendWish.size() == 2) {
                                                    holder.ll_message_yuanwang.setVisibility(View.VISIBLE);
                                                    holder.ll_yuanwang.setVisibility(View.VISIBLE);
                                                    holder.ll_yuanwang_two.setVisibility(View.VISIBLE);
                                                    holder.tv_yuanwang_one.setText(data.herSendWish.get(0).optionId);
                                                    holder.tv_yuanwang_two.setText(data.herSendWish.get(1).optionId);
                                                }
                                            }
                                        }
                                        BaseNoticeBean noticeBean = new BaseNoticeBean();
                                        noticeBean.type = 24;
                                        EventBus.getDefault().post(noticeBean);
                                    } else {
                                        holder.ll_message_yuanwang.setVisibility(View.GONE);
                                    }
                                }
                            };
                            break;
                        // Other GGMessage numbers add nothing, so the row shows only what the
                        // reset and the direction branch left.
                        default:

                            break;
                    }
                } catch (Exception e) {

                }
            }

        }

        // Both look buttons open the question editor: richang with type 1 and yuanwang with type
        // 2.
        holder.tv_look_richang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetDayInfoQuestion(1);

            }
        });

        // Attached on every bind; only visible in an accepted type 34 reply's look-button path.
        holder.tv_look_yuanwang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetDayInfoQuestion(2);
            }
        });

        // The button becomes visible only inside an accepted type 33 reply, which also sets
        // dayBean. isRi flips on each tap: on sends the options for translation and replaces the
        // texts on success, off restores the options from dayBean.
        holder.tv_richang_fanyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lives on the bean, so the translated or original state is remembered
                // per message while the bean is kept.
                bean.isRi = !bean.isRi;
                if (bean.isRi) {
                    HashMap<String, Object> map = new HashMap<>();
                    List<String> text = new ArrayList<>();
                    // The texts come from the shared dayBean, the most recent accepted type 33
                    // reply.
                    for (int i = 0; i < dayBean.herSendDay.size(); i++) {
                        text.add(dayBean.herSendDay.get(i).optionId);
                    }
                    map.put("memberId", memberId);
                    map.put("text", text);
                    // targetLan is the source and ToolsUtils.getLanguage() the target, while the
                    // visibility test used ToolsUtils.getLan().
                    map.put("source", targetLan);
                    map.put("target", ToolsUtils.getLanguage());
                    showLoading(context.getResources().getString(R.string.message_fanyiing));
                    // The loading dialog is shown before the request and hidden in both
                    // completeDialog and onSuccess.
                    new SubscriberRes<ArrayBean<String>>(Net.getService().NewTranslate(HttpUtils.getMaps(map))) {
                        @Override
                        public void completeDialog() {
                            hideLoading();
                        }

                        @Override
                        public void onSuccess(ArrayBean<String> data) {
                            hideLoading();
                            // If the request fails isRi stays true, so the next tap takes the
                            // restore branch without a second request.
                            bean.isRi = true;
                            if (data.text.size() == 1) {
                                holder.tv_richang_one.setText(data.text.get(0));

                            } else if (data.text.size() == 2) {
                                holder.tv_richang_one.setText(data.text.get(0));
                                holder.tv_richang_two.setText(data.text.get(1));
                            }
                        }
                    };
                } else {
                    // Restores from dayBean rather than from a saved copy of the texts, so the
                    // original options come from the latest accepted reply.
                    if (dayBean.herSendDay.size() == 1) {
                        holder.tv_richang_one.setText(dayBean.herSendDay.get(0).optionId);

                    } else if (dayBean.herSendDay.size() == 2) {
                        holder.tv_richang_one.setText(dayBean.herSendDay.get(0).optionId);
                        holder.tv_richang_two.setText(dayBean.herSendDay.get(1).optionId);
                    }
                }
            }
        });
        // Mirror of the richang translate button using isYuan and the shared wishBean.
        holder.tv_yuanwang_fanyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isYuan flips on each tap; success does not set it again, so a failed request
                // leaves it true and the next tap restores the originals.
                bean.isYuan = !bean.isYuan;
                if (bean.isYuan) {
                    HashMap<String, Object> map = new HashMap<>();
                    List<String> text = new ArrayList<>();
                    for (int i = 0; i < wishBean.herSendWish.size(); i++) {
                        text.add(wishBean.herSendWish.get(i).optionId);
                    }
                    map.put("memberId", memberId);
                    map.put("text", text);
                    // The same source and target rule as richang: targetLan to
                    // ToolsUtils.getLanguage().
                    map.put("source", targetLan);
                    map.put("target", ToolsUtils.getLanguage());
                    showLoading(context.getResources().getString(R.string.message_fanyiing));
                    new SubscriberRes<ArrayBean<String>>(Net.getService().NewTranslate(HttpUtils.getMaps(map))) {
                        @Override
                        public void completeDialog() {
                            hideLoading();
                        }

                        @Override
                        public void onSuccess(ArrayBean<String> data) {
                            hideLoading();

                            if (data.text.size() == 1) {
                                holder.tv_yuanwang_one.setText(data.text.get(0));
                            } else if (data.text.size() == 2) {
                                holder.tv_yuanwang_one.setText(data.text.get(0));
                                holder.tv_yuanwang_two.setText(data.text.get(1));
                            }

                        }
                    };
                } else {
                    // Restores the one or two original options from wishBean.
                    if (wishBean.herSendWish.size() == 1) {
                        holder.tv_yuanwang_one.setText(wishBean.herSendWish.get(0).optionId);

                    } else if (wishBean.herSendWish.size() == 2) {
                        holder.tv_yuanwang_one.setText(wishBean.herSendWish.get(0).optionId);
                        holder.tv_yuanwang_two.setText(wishBean.herSendWish.get(1).optionId);
                    }
                }
            }
        });

        // The type string is checked again because the listener is set on every bind; for type 32
        // it reports whether the second dash-separated field of the extra is "2".
        holder.fl_left_youzha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The content is cast to GGMessage only after the type string matches the custom
                // emoji type.
                if (onItemPlayClick != null && bean.getType().equals("Emoji:CustomEmojiMessageID")) {
                    GGMessage message = (GGMessage) bean.getContent();

                    if (message.getExtra().contains("-")) {
                        // Same parsing as the type 32 bind, so the tap reports the same choice the
                        // image showed.
                        String zhaZhanghu = message.getExtra().split("-")[1];
                        if (zhaZhanghu.equals("2")) {
                            onItemPlayClick.onClickMingXi(true);
                        } else {
                            onItemPlayClick.onClickMingXi(false);
                        }
                    }

                }
            }
        });


        // Same handling for the sent-side frame.
        holder.fl_right_youzha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null && bean.getType().equals("Emoji:CustomEmojiMessageID")) {
                    GGMessage message = (GGMessage) bean.getContent();

                    if (message.getExtra().contains("-")) {
                        String zhaZhanghu = message.getExtra().split("-")[1];
                        if (zhaZhanghu.equals("2")) {
                            onItemPlayClick.onClickMingXi(true);
                        } else {
                            onItemPlayClick.onClickMingXi(false);
                        }
                    }

                }
            }
        });


        // Opens BigPicPop with the image paths built from the media URL; a null content or media
        // URL returns early.
        holder.iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageMessage imageMessage = (ImageMessage) bean.getContent();
                // The cast to ImageMessage runs before this check, so the row's content must be an
                // ImageMessage or null when the photo is tapped.
                if (imageMessage == null || imageMessage.getMediaUrl() == null) {
                    return;
                }
                XPopup.Builder builder = new XPopup.Builder(context);
                // TextUtil.getImagePaths builds the popup's path list from the single URL string.
                BasePopupView pop = new BigPicPop(context, TextUtil.getImagePaths(imageMessage.getMediaUrl().toString()));
                builder.asCustom(pop);
                pop.show();
            }
        });
        // Same preview for the sent photo.
        holder.iv_photo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageMessage imageMessage = (ImageMessage) bean.getContent();
                if (imageMessage == null || imageMessage.getMediaUrl() == null) {
                    return;
                }
                XPopup.Builder builder = new XPopup.Builder(context);
                BasePopupView pop = new BigPicPop(context, TextUtil.getImagePaths(imageMessage.getMediaUrl().toString()));
                builder.asCustom(pop);
                pop.show();
            }
        });
        // The left avatar reports only that it was tapped; the host decides whose profile to open.
        holder.imgTouxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onHeadLeftClick();
                }
            }
        });
        // The right avatar reports through its own callback.
        holder.imgTouxiang2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onHeadRightClick();
                }
            }
        });
        // The position is read at tap time, not captured at bind, so it reflects moves since the
        // bind.
        holder.reL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    // Passes the block view itself along with the position.
                    onItemPlayClick.onClick1(v, holder.getAdapterPosition());
                }
            }
        });
        // Same forwarding for the right block.
        holder.reR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onClick1(v, holder.getAdapterPosition());
                }
            }
        });
        // The first tap, while sourceText is empty, sends the local voice file for translation
        // from targetLan to the app language and shows targetText. Later taps toggle between the
        // cached targetText and the view-translation label without a request.
        holder.tv_look_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Caching depends on sourceText: if the reply's sourceText is empty, the next tap
                // sends the request again.
                if (StringUtils.isEmpty(bean.sourceText)) {
                    String audioPath = ((VoiceMessage) bean.getContent()).getUri().toString().replace("file://", "");
                    String s_language = "语音我的语言：" + ToolsUtils.getGeShiHuaLanguage(ToolsUtils.getLan());
                    String source = "语音翻译对方的语言：" + targetLan;
                    String start = "语音对方的语言：" + ToolsUtils.getGeShiHuaLanguage(targetLan);
                    HashMap<String, Object> map = new HashMap<>();
                    // Both language codes go through ToolsUtils.getGeShiHuaLanguage before being
                    // sent.
                    map.put("source", ToolsUtils.getGeShiHuaLanguage(targetLan));
                    map.put("target", ToolsUtils.getGeShiHuaLanguage(ToolsUtils.getLan()));
                    // HttpUtil.encodeAudio reads the file at that path and its result goes in the
                    // audio_text field.
                    map.put("audio_text", HttpUtil.encodeAudio(audioPath));
                    // The shared loading dialog stays up until completeDialog or onSuccess hides
                    // it.
                    showLoading(context.getResources().getString(R.string.message_fanyiing));
                    new SubscriberRes<FanYiBean>(Net.getService().SpeechTranslate(HttpUtils.getMap(map))) {
                        @Override
                        public void completeDialog() {
                            hideLoading();

                        }

                        @Override
                        public void onSuccess(FanYiBean data) {

                            String ss = "翻译结果：" + data.translation.targetText;
                            hideLoading();
                            // The reply is cached on the bean, so the translation survives
                            // rebinding while the bean is kept.
                            bean.isFanYi = true;
                            bean.sourceText = data.translation.sourceText;
                            bean.targetText = data.translation.targetText;
                            // An empty targetText shows the caozuoshibai string instead of a
                            // blank.
                            if (!StringUtils.isEmpty(bean.targetText)) {
                                holder.tv_look_left.setText(bean.targetText);
                            } else {
                                holder.tv_look_left.setText(context.getResources().getString(R.string.caozuoshibai));
                            }

                        }
                    };
                } else {
                    // Without a new request, each tap flips isFanYi and swaps between the cached
                    // text and the view-translation label.
                    bean.isFanYi = !bean.isFanYi;
                    if (bean.isFanYi) {
                        holder.tv_look_left.setText(bean.targetText);
                    } else {
                        holder.tv_look_left.setText(context.getResources().getString(R.string.message_chakanfanyi));
                    }
                }
            }
        });
        // For the sent voice the source and target are both the app language, and the recognised
        // sourceText, not targetText, is shown.
        holder.tv_look_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(bean.sourceText)) {//为空
                    String audioPath = ((VoiceMessage) bean.getContent()).getUri().toString().replace("file://", "");
                    String s_language = "目标语言：" + ToolsUtils.getGeShiHuaLanguage(ToolsUtils.getLan());
                    HashMap<String, Object> map = new HashMap<>();
                    // Using the same language twice asks only for the recognised text of the
                    // user's own recording.
                    map.put("source", ToolsUtils.getGeShiHuaLanguage(ToolsUtils.getLan()));
                    map.put("target", ToolsUtils.getGeShiHuaLanguage(ToolsUtils.getLan()));
                    map.put("audio_text", HttpUtil.encodeAudio(audioPath));

                    showLoading(context.getResources().getString(R.string.message_fanyiing));
                    new SubscriberRes<FanYiBean>(Net.getService().SpeechTranslate(HttpUtils.getMap(map))) {
                        @Override
                        public void completeDialog() {

                            hideLoading();
                        }

                        @Override
                        public void onSuccess(FanYiBean data) {

                            String ss = "翻译结果：" + data.translation.targetText;
                            hideLoading();
                            bean.isFanYi = true;
                            bean.sourceText = data.translation.sourceText;
                            bean.targetText = data.translation.targetText;

                            // An empty sourceText shows the caozuoshibai string, and because
                            // sourceText stays empty the next tap requests again.
                            if (!StringUtils.isEmpty(bean.sourceText)) {
                                holder.tv_look_right.setText(bean.sourceText);
                            } else {
                                holder.tv_look_right.setText(context.getResources().getString(R.string.caozuoshibai));
                            }
                        }
                    };
                } else {
                    // Later taps toggle between the cached sourceText and the view-translation
                    // label.
                    bean.isFanYi = !bean.isFanYi;
                    if (bean.isFanYi) {
                        holder.tv_look_right.setText(bean.sourceText);
                    } else {
                        holder.tv_look_right.setText(context.getResources().getString(R.string.message_chakanfanyi));
                    }
                }

            }
        });

        // Returning false leaves the long press unconsumed, so lifting the finger afterwards also
        // runs the reL click handler.
        holder.reL.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onLongClick(holder.reL, holder.getAdapterPosition());
                }
                // Kept false so the host's long-press handling and the normal click both run.
                return false;
            }
        });

        // Same as the left block, but the anchor view passed on is txtContent2.
        holder.reR.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemPlayClick != null) {
                    // txtContent2 is passed even when the row is not a text message.
                    onItemPlayClick.onLongClick(holder.txtContent2, holder.getAdapterPosition());
                }
                return false;
            }
        });
        // Passes the row's GGMessage to onGiftClick; the content is cast to GGMessage, as it is
        // for the type 24 rows that show this frame.
        holder.fl_gift_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGMessage message = (GGMessage) bean.getContent();
                onItemPlayClick.onGiftClick(message);
            }
        });
        // Same forwarding for the received gift frame.
        holder.fl_gift_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGMessage message = (GGMessage) bean.getContent();
                onItemPlayClick.onGiftClick(message);
            }
        });
    }

    /**
     * Holds every view of the shared row layout, looked up once per holder; the fields are
     * package-private and read directly by onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        //系统消息
        TextView txtTime;
        /**
         * Left-side text for RC:TxtMsg rows; its right-side twin is txtContent2.
         */
        TextView txtContent;
        ImageView iv_pause;
        ImageView iv_pause2;
        LinearLayout musicLayout;//音乐条
        ImageView musicImage;//音乐条图片
        TextView musicName;//音乐条歌曲名称
        TextView musicAuthor;//音乐条歌手名称
        LinearLayout musicLayout2;//音乐条
        ImageView musicImage2;//音乐条图片
        TextView musicName2;//音乐条歌曲名称
        TextView musicAuthor2;//音乐条歌手名称
        /**
         * Type 16 views: the pulsing image, its clickable frame, the card coloured from the extra,
         * and the story text, each with a right-side twin.
         */
        ImageView iv_like_gushi;//音乐条喜欢
        FrameLayout fm_like_gushi;//音乐条喜欢
        CardView card_view_gushi;//音乐条喜欢
        TextView tv_like_gushi;//音乐条喜欢
        ImageView iv_like_gushi2;//音乐条喜欢
        FrameLayout fm_like_gushi2;//音乐条喜欢
        CardView card_view_gushi2;//音乐条喜欢
        TextView tv_like_gushi2;//音乐条喜欢
        /**
         * Used for type 4 GIFs and for the photos looked up by name in types 7 and 8.
         */
        ResizableImageView gif;//Gif
        ResizableImageView gif2;//Gif
        LinearLayout ll_all;
        LinearLayout rlVoice;
        LinearLayout rlVoice2;
        TextView id_recorder_time;
        TextView id_recorder_time2;
        ImageView id_recorder_anim;//语音条宽度控件
        ImageView id_recorder_anim2;//语音条宽度控件
        RoundedImageView iv_photo;
        RoundedImageView iv_photo2;
        /**
         * Shown for GGMessage types 0 and 1, with imageView holding the hi or zan image.
         */
        RelativeLayout layout;//语音条左边红点区域
        RelativeLayout layout2;//语音条右边红点区域
        ImageView imageView;//语音条左边的小红点
        ImageView imageView2;//语音条右边的小红点
        /**
         * Shown for GGMessage types 2, 3 and 6, with ivlikePic holding the extra's picture and
         * ivLike the heart or pyqzan image.
         */
        FrameLayout fmLike;//左边喜欢
        FrameLayout fmLike2;//右边喜欢
        ImageView ivLike;//语音喜欢心形
        ImageView ivlikePic;//语音喜欢图片
        ImageView ivLike2;//语音喜欢心形
        ImageView ivlikePic2;//语音喜欢图片
        RoundProgressBar roundProgress;//语音播放进度
        RoundProgressBar roundProgress2;//语音播放进度
        //认证提醒
        TextView tv_topic_message;
        //新朋友添加
        TextView tv_new_friend_message;
        //危险
        LinearLayout ll_dangerous;
        TextView tv_black;
        //日记
        LinearLayout ll_message_richang;
        TextView tv_richang_fanyi;
        TextView tv_look_richang;
        LinearLayout ll_richangone;
        TextView tv_richang_one;
        LinearLayout ll_richang_two;
        TextView tv_richang_two;
        //愿望
        LinearLayout ll_message_yuanwang;
        TextView tv_yuanwang_fanyi;
        TextView tv_look_yuanwang;
        LinearLayout ll_yuanwang;
        TextView tv_yuanwang_one;
        LinearLayout ll_yuanwang_two;
        TextView tv_yuanwang_two;
        //简历
        RelativeLayout reJianli;//简历Item
        RelativeLayout reJianli2;//简历Item
        View view1;//简历view1
        View view12;//简历view1
        TextView txtjujuejianli;//发送简历拒绝
        TextView txtjujuejianli2;//发送简历拒绝
        TextView txtJujue;//收到简历拒绝
        TextView txtJujue2;//收到简历拒绝
        TextView txtSend;//同意拒绝
        TextView txtSend2;//同意拒绝
        TextView txt1;
        TextView txt12;
        LinearLayout llJianliButton;
        LinearLayout llJianliButton2;
        RecyclerView recyclerView;//简历列表
        RecyclerView recyclerView2;//简历列表
        /**
         * Card stack shown only for received type 30 rows; the adapter is replaced on every such
         * bind.
         */
        StackCardsView cards;//简历列表
        /**
         * Shows the aibiaoqian image chosen by the first item's questionId and yuyanType in type
         * 12.
         */
        ImageView imgAIbiaoqian;//AI标签
        ImageView imgAIbiaoqian2;//AI标签
        TextView txtName;//AI标签
        TextView txtName2;//AI标签
        RoundRelativeLayout reMsgJianli;//简历Item
        RoundRelativeLayout reMsgJianli2;//简历Item
        //图片
        ImageView imgTouxiang;//头像
        ImageView imgTouxiang2;//头像
        TextView txtContent2;//右边文字
        RelativeLayout reL;//Item
        RelativeLayout re_airenzheng_left;//AI认证父布局
        TextView txt_ai_qurenzheng;//去认证
        RelativeLayout reR;//Item
        TextView txtShuzi_left;//文字
        TextView txtShuzi_right;//文字
        /**
         * Type 23 red packet views; the backgrounds are shown when the status reply says opened or
         * expired.
         */
        RelativeLayout re_redpackage_left;//红包
        TextView txt_redpackage_left;//红包
        TextView tv_content_left;//红包文字
        /**
         * Shown or hidden from the type 23 status reply when the sender is not the logged-in
         * member.
         */
        View view_left_bg;//红包背景
        RelativeLayout re_redpackage_right;//红包
        TextView txt_redpackage_right;//红包
        TextView tv_content_right;//红包文字
        View view_rigth_bg;//红包背景
        /**
         * Used for the type 14 and 15 story-chain block on the sent side.
         */
        LinearLayout ll_story_right;//视频通话分割线
        TextView txt_story_right;//视频通话文字
        RelativeLayout re_story_right1;//视频通话第一行，第一列：异常中断
        TextView txt_story_type_right;//视频通话第一行，第一列：异常中断
        RelativeLayout re_story_right2;//视频通话第一行，第二列：手机关机
        ImageView img_story_right1;//视频通话第一行，图标
        ImageView img_story_right2;//视频通话第一行，图标
        TextView txt_story_right1;//视频通话第一行，第一列：异常中断
        TextView txt_story_right2;//视频通话第一行，第二列：手机关机
        /**
         * Shown in the empty-chain case, where its tap passes only the chain id to onGentieClick.
         */
        LinearLayout ll_story_add_right;//添加任务、时间线、添加愿望 父布局
        /**
         * Type 18 block on the sent side, showing the content string.
         */
        RelativeLayout re_weixinhongbao_right;//父布局
        TextView txt_hongbao_4_right;//发送一个包含4个零钱的微信红包
        /**
         * Type 17 invitation text on the sent side, built in two colours with Html.fromHtml.
         */
        TextView txt_airenzzheng;//AI认证，行为认证
        /**
         * Type 19 block on the sent side.
         */
        LinearLayout ll_geiweixin_right;//给微信xxx发送消息父布局
        TextView txt_geiweixin_right;//给微信xxx发送消息文字
        /**
         * Type 20 block on the sent side.
         */
        RelativeLayout re_zilv_tixing_right;//添加子旅提醒，添加时间小助手提醒父布局
        TextView txt_zilv_renwu_right;//设置子旅提醒，设置时间小助手提醒文字
        /**
         * Shown for types 21 and 22 on the sent side; only the left create button gets a listener.
         */
        RelativeLayout re_zilvrenwu_right;//添加子旅，时间小助手任务父布局
        TextView txt_quchuangjianjinrizilvshixiang_right;//去创建，今日子旅事项文字（尝试设置为Button）
        /**
         * Sent voice translate button, which shows the recognised source text.
         */
        TextView tv_look_right;//查看文字
        /**
         * Used for the type 14 and 15 story-chain block on the received side.
         */
        LinearLayout ll_story_left;//视频通话分割线
        TextView txt_story_left;//视频通话文字
        RelativeLayout re_story_left1;//视频通话第一行，第一列：异常中断
        TextView txt_story_type_left;//视频通话第一行，第一列：异常中断
        RelativeLayout re_story_left2;//视频通话第一行，第二列：手机关机
        ImageView img_story_left1;//视频通话第一行，图标
        ImageView img_story_left2;//视频通话第一行，图标
        TextView txt_story_left1;//视频通话第一行，第一列：异常中断
        TextView txt_story_left2;//视频通话第一行，第二列：手机关机
        LinearLayout ll_story_add_left;//添加任务、时间线、添加愿望 父布局
        RelativeLayout re_weixinhongbao_left;//父布局
        TextView txt_hongbao_4_left;//发送一个包含4个零钱的微信红包
        /**
         * Shows the opened or expired text from the type 18 status reply, and is hidden while the
         * packet can still be claimed.
         */
        TextView txt_hongbao_state_left;//等待领取或者已被领取/已过期
        TextView txt_fuzhiweixinhao18_left;//复制微信号
        TextView txt_lingquhongbao_left;//领取红包
        RelativeLayout re_geiweixin_left;//父布局
        TextView txt_geiweixin_left;//给微信xxx发送消息文字
        TextView txt_fuzhiweixinhao19_left;//复制微信号
        RelativeLayout re_zilv_tixing_left;//添加子旅提醒，添加时间小助手提醒父布局
        TextView txt_zilv_renwu_left;//设置子旅提醒，设置时间小助手提醒文字
        RelativeLayout re_zilvrenwu_left;//添加子旅，时间小助手任务父布局
        TextView txt_quchuangjianjinrizilvshixiang_left;//去创建，今日子旅事项文字（尝试设置为Button）
        TextView tv_look_left;//查看文字

        //文字
        LinearLayout ll_txt_message_left;//文字父布局
        /**
         * Receives the extra of a received type 25 message.
         */
        TextView tv_txt_content_left;//文字
        LinearLayout ll_txt_fanyi_left;//底部文字翻译区域父布局
        /**
         * Receives the bean's msgTime in type 25 rows.
         */
        TextView tv_txt_time_left;//翻译倒计时
        LinearLayout ll_txt_yuanwen_left;//原文父布局
        TextView tv_txt_chakan_left;//查看
        /**
         * Receives the content of a received type 25 message.
         */
        TextView tv_txt_yiwen_left;//异文
        /**
         * Type 24 gift frame, whose tap forwards the message to onGiftClick.
         */
        FrameLayout fl_gift_left;//礼物left
        ImageView iv_gift_left;//礼物left
        /**
         * Type 32 frame on the received side, showing zhadan or jiayou from the extra's second
         * field.
         */
        FrameLayout fl_left_youzha;//对方语音Item
        ImageView iv_left_youzha;//对方语音Item图片
        /**
         * Type 27 block on the received side.
         */
        LinearLayout ll_like_message_left;//喜欢语音条left
        LinearLayout ll_txt_message_right;//文字父布局
        TextView tv_txt_content_right;//文字
        LinearLayout ll_txt_fanyi_right;//底部文字翻译区域父布局
        TextView tv_txt_time_right;//翻译倒计时
        LinearLayout ll_txt_yiwen_right;//原文父布局
        TextView tv_txt_chakan_right;//查看
        /**
         * Receives the extra of a sent type 25 message.
         */
        TextView tv_txt_right;//异文
        FrameLayout fl_gift_right;//礼物right
        ImageView iv_gift_right;//礼物right
        LinearLayout ll_like_message_right;//喜欢语音条right
        FrameLayout fl_right_youzha;//我的语音Item
        ImageView iv_right_youzha;//我的语音Item图片
        /**
         * Type 13 button that opens WebViewActivity.
         */
        TextView txtFangpian;//放置key信
        RelativeLayout reFangpian;//放置key信点击事件
        TextView txt_jietujubao;//截图举报

        /**
         * Ids are resolved against the inflated row; the left fields mostly use ids with no suffix
         * or _left, and the right fields ids ending in 2 or _right.
         */
        public ViewHolder(View view) {
            super(view);
            ll_all=view.findViewById(R.id.ll_all);
            txtTime=view.findViewById(R.id.txt_Time);
            tv_topic_message=view.findViewById(R.id.tv_topic_message);
            tv_new_friend_message=view.findViewById(R.id.tv_new_friend_message);
            ll_dangerous=view.findViewById(R.id.ll_dangerous);
            // The card stack is looked up with the shared views because it is not inside either
            // side block's field group.
            cards=view.findViewById(R.id.cards);

            tv_black=view.findViewById(R.id.tv_black);


            ll_message_richang=view.findViewById(R.id.ll_message_richang);
            tv_richang_fanyi=view.findViewById(R.id.tv_richang_fanyi);
            tv_look_richang=view.findViewById(R.id.tv_look_richang);
            ll_richangone=view.findViewById(R.id.ll_richangone);
            tv_richang_one=view.findViewById(R.id.tv_richang_one);
            ll_richang_two=view.findViewById(R.id.ll_richang_two);
            tv_richang_two=view.findViewById(R.id.tv_richang_two);

            ll_message_yuanwang=view.findViewById(R.id.ll_message_yuanwang);
            tv_yuanwang_fanyi=view.findViewById(R.id.tv_yuanwang_fanyi);
            tv_look_yuanwang=view.findViewById(R.id.tv_look_yuanwang);
            ll_yuanwang=view.findViewById(R.id.ll_yuanwang);
            tv_yuanwang_one=view.findViewById(R.id.tv_yuanwang_one);
            ll_yuanwang_two=view.findViewById(R.id.ll_yuanwang_two);
            tv_yuanwang_two=view.findViewById(R.id.tv_yuanwang_two);


            // Left-block lookups start here, under the reL container shown for received messages.
            reL=view.findViewById(R.id.reL);
            re_airenzheng_left=view.findViewById(R.id.re_airenzheng_left);
            txt_ai_qurenzheng=view.findViewById(R.id.txt_ai_qurenzheng);
            imgTouxiang=view.findViewById(R.id.imgTouxiang);
            txtContent=view.findViewById(R.id.txtContent);
            rlVoice=view.findViewById(R.id.rlVoice);
            tv_look_left=view.findViewById(R.id.tv_look_left);
            id_recorder_anim=view.findViewById(R.id.id_recorder_anim);
            id_recorder_time=view.findViewById(R.id.id_recorder_time);
            iv_photo=view.findViewById(R.id.iv_photo);
            // The gif field maps to the iv_gif id, and layout and imageView map to layout_act and
            // iv_act.
            gif=view.findViewById(R.id.iv_gif);
            layout=view.findViewById(R.id.layout_act);
            imageView=view.findViewById(R.id.iv_act);
            fmLike=view.findViewById(R.id.fm_like);
            ivLike=view.findViewById(R.id.iv_like);
            ivlikePic=view.findViewById(R.id.iv_like_pic);
            fm_like_gushi=view.findViewById(R.id.fm_like_gushi);
            card_view_gushi=view.findViewById(R.id.card_view_gushi);
            iv_like_gushi=view.findViewById(R.id.iv_like_gushi);
            tv_like_gushi=view.findViewById(R.id.tv_like_gushi);
            musicLayout=view.findViewById(R.id.layout_music_item);
            musicImage=view.findViewById(R.id.music_image);
            musicName=view.findViewById(R.id.tv_name);
            musicAuthor=view.findViewById(R.id.tv_author);
            iv_pause=view.findViewById(R.id.iv_pause);
            roundProgress=view.findViewById(R.id.roundProgress);
            reJianli=view.findViewById(R.id.reJianli);
            txt1=view.findViewById(R.id.txt1);
            view1=view.findViewById(R.id.view1);
            txtjujuejianli=view.findViewById(R.id.txtjujuejianli);
            txtJujue=view.findViewById(R.id.txtJujue);
            txtSend=view.findViewById(R.id.txtSend);
            llJianliButton=view.findViewById(R.id.llJianliButton);
            reMsgJianli=view.findViewById(R.id.reMsgJianli);
            txtName=view.findViewById(R.id.txtName);
            imgAIbiaoqian=view.findViewById(R.id.imgAIbiaoqian);
            recyclerView=view.findViewById(R.id.recyclerView);

            reFangpian=view.findViewById(R.id.re_fangpian);
            txtFangpian=view.findViewById(R.id.txt_fangpian);
            txt_jietujubao=view.findViewById(R.id.txt_jietujubao);


            ll_story_left=view.findViewById(R.id.ll_story_left);
            txt_story_type_left=view.findViewById(R.id.txt_story_type_left);
            txt_story_left=view.findViewById(R.id.txt_story_left);
            re_story_left1=view.findViewById(R.id.re_story_left1);
            img_story_left1=view.findViewById(R.id.img_story_left1);
            txt_story_left1=view.findViewById(R.id.txt_story_left1);
            re_story_left2=view.findViewById(R.id.re_story_left2);
            img_story_left2=view.findViewById(R.id.img_story_left2);
            txt_story_left2=view.findViewById(R.id.txt_story_left2);
            ll_story_add_left=view.findViewById(R.id.ll_story_add_left);
            re_weixinhongbao_left=view.findViewById(R.id.re_weixinhongbao_left);
            txt_hongbao_4_left=view.findViewById(R.id.txt_hongbao_4_left);
            txt_hongbao_state_left=view.findViewById(R.id.txt_hongbao_state_left);
            txt_fuzhiweixinhao18_left=view.findViewById(R.id.txt_fuzhiweixinhao18_left);
            txt_lingquhongbao_left=view.findViewById(R.id.txt_lingquhongbao_left);
            re_geiweixin_left=view.findViewById(R.id.re_geiweixin_left);
            txt_geiweixin_left=view.findViewById(R.id.txt_geiweixin_left);
            txt_fuzhiweixinhao19_left=view.findViewById(R.id.txt_fuzhiweixinhao19_left);
            re_zilv_tixing_left=view.findViewById(R.id.re_zilv_tixing_left);
            txt_zilv_renwu_left=view.findViewById(R.id.txt_zilv_renwu_left);
            re_zilvrenwu_left=view.findViewById(R.id.re_zilvrenwu_left);
            txt_quchuangjianjinrizilvshixiang_left=view.findViewById(R.id.txt_quchuangjianjinrizilvshixiang_left);
            ll_txt_message_left=view.findViewById(R.id.ll_txt_message_left);
            tv_txt_content_left=view.findViewById(R.id.tv_txt_content_left);
            ll_txt_fanyi_left=view.findViewById(R.id.ll_txt_fanyi_left);
            tv_txt_time_left=view.findViewById(R.id.tv_txt_time_left);
            ll_txt_yuanwen_left=view.findViewById(R.id.ll_txt_yuanwen_left);
            tv_txt_yiwen_left=view.findViewById(R.id.tv_txt_yiwen_left);
            tv_txt_chakan_left=view.findViewById(R.id.tv_txt_chakan_left);

            ll_like_message_left=view.findViewById(R.id.ll_like_message_left);
            fl_gift_left=view.findViewById(R.id.fl_gift_left);
            iv_gift_left=view.findViewById(R.id.iv_gift_left);
            fl_left_youzha=view.findViewById(R.id.fl_left_youzha);
            iv_left_youzha=view.findViewById(R.id.iv_left_youzha);
            txtShuzi_left=view.findViewById(R.id.txt_shuzi_left);
            re_redpackage_left=view.findViewById(R.id.re_redpackage_left);
            txt_redpackage_left=view.findViewById(R.id.txt_redpackage_left);
            tv_content_left=view.findViewById(R.id.tv_content_left);
            view_left_bg=view.findViewById(R.id.view_left_bg);
            ll_txt_message_left=view.findViewById(R.id.ll_txt_message_left);
            tv_txt_content_left=view.findViewById(R.id.tv_txt_content_left);
            ll_txt_fanyi_left=view.findViewById(R.id.ll_txt_fanyi_left);
            tv_txt_time_left=view.findViewById(R.id.tv_txt_time_left);
            ll_txt_yuanwen_left=view.findViewById(R.id.ll_txt_yuanwen_left);
            tv_txt_yiwen_left=view.findViewById(R.id.tv_txt_yiwen_left);
            tv_txt_chakan_left=view.findViewById(R.id.tv_txt_chakan_left);


            // Right-block lookups start here, under the reR container shown for sent messages.
            reR=view.findViewById(R.id.reR);
            imgTouxiang2=view.findViewById(R.id.imgTouxiang2);
            txtContent2=view.findViewById(R.id.txtContent2);
            rlVoice2=view.findViewById(R.id.rlVoice2);
            id_recorder_time2=view.findViewById(R.id.id_recorder_time2);
            id_recorder_anim2=view.findViewById(R.id.id_recorder_anim2);
            iv_photo2=view.findViewById(R.id.iv_photo2);
            gif2=view.findViewById(R.id.iv_gif2);
            layout2=view.findViewById(R.id.layout_act2);
            imageView2=view.findViewById(R.id.iv_act2);
            fmLike2=view.findViewById(R.id.fm_like2);
            ivLike2=view.findViewById(R.id.iv_like2);
            ivlikePic2=view.findViewById(R.id.iv_like_pic2);
            fm_like_gushi2=view.findViewById(R.id.fm_like_gushi2);
            card_view_gushi2=view.findViewById(R.id.card_view_gushi2);
            iv_like_gushi2=view.findViewById(R.id.iv_like_gushi2);
            tv_like_gushi2=view.findViewById(R.id.tv_like_gushi2);
            musicLayout2=view.findViewById(R.id.layout_music_item2);
            musicImage2=view.findViewById(R.id.music_image2);
            musicName2=view.findViewById(R.id.tv_name2);
            musicAuthor2=view.findViewById(R.id.tv_author2);
            iv_pause2=view.findViewById(R.id.iv_pause2);
            roundProgress2=view.findViewById(R.id.roundProgress2);
            reJianli2=view.findViewById(R.id.reJianli2);
            // txt12 and view12 map to the ids txt2 and view2.
            txt12=view.findViewById(R.id.txt2);
            view12=view.findViewById(R.id.view2);
            txtjujuejianli2=view.findViewById(R.id.txtjujuejianli2);
            txtJujue2=view.findViewById(R.id.txtJujue2);
            txtSend2=view.findViewById(R.id.txtSend2);
            llJianliButton2=view.findViewById(R.id.llJianliButton2);
            reMsgJianli2=view.findViewById(R.id.reMsgJianli2);
            txtName2=view.findViewById(R.id.txtName2);
            imgAIbiaoqian2=view.findViewById(R.id.imgAIbiaoqian2);
            recyclerView2=view.findViewById(R.id.recyclerView2);
            // The type 17 text is looked up with the right-side fields because it is shown only
            // for sent messages.
            txt_airenzzheng=view.findViewById(R.id.txt_airenzzheng);

            ll_story_right=view.findViewById(R.id.ll_story_right);
            txt_story_type_right=view.findViewById(R.id.txt_story_type_right);
            txt_story_right=view.findViewById(R.id.txt_story_right);
            re_story_right1=view.findViewById(R.id.re_story_right1);
            img_story_right1=view.findViewById(R.id.img_story_right1);
            txt_story_right1=view.findViewById(R.id.txt_story_right1);
            re_story_right2=view.findViewById(R.id.re_story_right2);
            img_story_right2=view.findViewById(R.id.img_story_right2);
            txt_story_right2=view.findViewById(R.id.txt_story_right2);
            ll_story_add_right=view.findViewById(R.id.ll_story_add_right);
            re_weixinhongbao_right=view.findViewById(R.id.re_weixinhongbao_right);
            txt_hongbao_4_right=view.findViewById(R.id.txt_hongbao_4_right);
            ll_geiweixin_right=view.findViewById(R.id.ll_geiweixin_right);
            txt_geiweixin_right=view.findViewById(R.id.txt_geiweixin_right);
            re_zilv_tixing_right=view.findViewById(R.id.re_zilv_tixing_right);
            txt_zilv_renwu_right=view.findViewById(R.id.txt_zilv_renwu_right);
            re_zilvrenwu_right=view.findViewById(R.id.re_zilvrenwu_right);
            txt_quchuangjianjinrizilvshixiang_right=view.findViewById(R.id.txt_quchuangjianjinrizilvshixiang_right);
            tv_look_right=view.findViewById(R.id.tv_look_right);
            txtShuzi_right=view.findViewById(R.id.txt_shuzi_right);
            re_redpackage_right=view.findViewById(R.id.re_redpackage_right);
            txt_redpackage_right=view.findViewById(R.id.txt_redpackage_right);
            tv_content_right=view.findViewById(R.id.tv_content_right);
            view_rigth_bg=view.findViewById(R.id.view_rigth_bg);
            ll_txt_message_right=view.findViewById(R.id.ll_txt_message_right);
            tv_txt_content_right=view.findViewById(R.id.tv_txt_content_right);
            ll_txt_fanyi_right=view.findViewById(R.id.ll_txt_fanyi_right);
            tv_txt_time_right=view.findViewById(R.id.tv_txt_time_right);
            ll_txt_yiwen_right=view.findViewById(R.id.ll_txt_yiwen_right);
            // tv_txt_right holds the sent type 25 extra.
            tv_txt_right=view.findViewById(R.id.tv_txt_right);
            tv_txt_chakan_right=view.findViewById(R.id.tv_txt_chakan_right);
            ll_like_message_right=view.findViewById(R.id.ll_like_message_right);
            fl_gift_right=view.findViewById(R.id.fl_gift_right);
            iv_gift_right=view.findViewById(R.id.iv_gift_right);
            // Type 32 frame on the sent side, with the same click handling as the left one.
            fl_right_youzha=view.findViewById(R.id.fl_right_youzha);
            iv_right_youzha=view.findViewById(R.id.iv_right_youzha);
        }
    }
}
