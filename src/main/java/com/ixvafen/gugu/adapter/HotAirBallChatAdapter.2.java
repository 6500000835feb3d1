package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.beyondsw.lib.widget.StackCardsView;
import com.bumptech.glide.b_2;
import com.bumptech.glide.load.engine.h;
import com.bumptech.glide.load.resource.bitmap.i;
import com.bumptech.glide.load.resource.bitmap.w;
import com.bumptech.glide.request.g_2;
import com.bumptech.glide.request.k.d_2;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.lxj.xpopup.a.a_2;
import com.lxj.xpopup.core.BasePopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.ChatSendJianliActivity;
import com.ixvafen.gugu.activity.StoryDetailActivity;
import com.ixvafen.gugu.activity.WebViewActivity;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.bean.ChatJianliBean;
import com.ixvafen.gugu.bean.ChatJianliStatePal;
import com.ixvafen.gugu.bean.ChatLiwuPhotoLitePal;
import com.ixvafen.gugu.bean.ChatVsMessgeBean;
import com.ixvafen.gugu.bean.FanYiBean;
import com.ixvafen.gugu.bean.GetRedPacketStatusBean;
import com.ixvafen.gugu.bean.GetStoryChainListBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.MainMusicPalyerBean;
import com.ixvafen.gugu.bean.SendDayWishBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.GlideLoadUtils;
import com.ixvafen.gugu.util.JsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.ToolsUtils;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;

/**
 * Binds chat messages into one of two layouts per row, reL for received and reR for sent. Each
 * bind hides all optional views, chooses a side by direction, and then shows only the views the
 * message type needs. Several types fetch their state from the server after binding and write into
 * the holder when the reply arrives.
 */
public class HotAirBallChatAdapter extends RecyclerView.Adapter<HotAirBallChatAdapter.ViewHolder> {

    private Context context;
    private List<ChatVsMessgeBean> datas;

    /**
     * The partner's id, sent as "fid" in GetDayInfo requests for types 33 and 34.
     */
    public int fid;

    /**
     * Shared by all type 12 rows; refilled on each bind, so it holds only the last such message's
     * entries.
     */
    private List<ChatJianliBean.JianliBean> list = new ArrayList<>();

    /**
     * Chooses localized images: 1 gives the English variants, 2 the Chinese ones in type 12. Any
     * value other than 1 gives the _cn invalid-story image.
     */
    private int yuyanType = 0;

    /**
     * Controls both avatars. Types 26 and 28 hide them even when this is true.
     */
    public boolean isHead;

    private Gson gson = new Gson();

    /**
     * The partner's language. It is the source language for translations and decides whether the
     * richang and yuanwang translate buttons appear.
     */
    public String targetLan;
    public List<IndexBean2.DataBean.UserBean> user;
    public UserDelCardAdapter userDelCardAdapter;


    /**
     * Callbacks for taps that need the host screen. Most call sites check that the listener is set
     * before calling.
     */
    public interface OnPlayClickListener {

        void onItemClick(long musicID, boolean realCover, MotionEvent event);

        void onRedPackageLeft(GGMessage message);

        void onRedPackageRight(GGMessage message);

        /**
         * Receives the story id from a type 16 message's content, unparsed.
         */
        void onLookStory(String storyId);

        /**
         * true when the youzha extra's second "-"-separated part is "2".
         */
        void onClickMingXi(boolean isVisible);

        void onHeadLeftClick();

        void onHeadRightClick();

        void onJietuJubao();

        void onCopyWechatID(String id);

        /**
         * Receives the red packet id string from a type 18 extra.
         */
        void onQiangRedBag(String redId);

        void onGiftClick(GGMessage message);

        /**
         * Receives reL for received rows and txtContent2 for sent rows, with the adapter position
         * at the time of the press.
         */
        void onLongClick(View view, int position);

        void onClick1(View view, int position);

        /**
         * Called with the chain and first story's ids, or with zeros and an empty label when the
         * chain has no stories.
         */
        void onGentieClick(int chainId, int fromMemberId, int storyId, int labelId, String labelName);

        void onQurenzheng();

        void onCreateTask();

        void onBlack();
    }

    OnPlayClickListener onItemPlayClick;

    /**
     * Last GetDayInfo result from a yuanwang row; null until one arrives. The yuanwang translate
     * button reads it.
     */
    public SendDayWishBean wishBean;
    /**
     * Last GetDayInfo result from a richang row; null until one arrives. The richang translate
     * button reads it.
     */
    public SendDayWishBean dayBean;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        ChatVsMessgeBean bean = datas.get(i);

        // The logged-in member id as stored, "" when absent. Several cases parse it as an int,
        // which fails on "".
        String memberId = (String) SPUtils.get(context, "memberId", "");
        // Holders are recycled, so every optional sub-view is hidden before the message type is
        // read. Without this reset, a row would keep cards from the message it showed before. A
        // new optional view added to the layout needs a matching reset here or in the direction
        // branch below.
        holder.tv_topic_message.setVisibility(View.GONE);
        holder.tv_new_friend_message.setVisibility(View.GONE);
        holder.ll_dangerous.setVisibility(View.GONE);

        holder.ll_message_richang.setVisibility(View.GONE);
        holder.ll_message_yuanwang.setVisibility(View.GONE);

        // Direction value 1 is the sending side, the same side the MessageDirection.SEND checks
        // pick in cases 5, 9 and 14/15. It shows reR (right) and hides reL; any other value shows
        // the left, received layout. The whole left or right container is switched here, so most
        // cases below fill both the left and the right copy of a view and only the copy in the
        // visible container appears.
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

            if (isHead) {
                holder.imgTouxiang2.setVisibility(View.VISIBLE);
            } else {
                holder.imgTouxiang2.setVisibility(View.GONE);
            }

            holder.fl_right_youzha.setVisibility(View.GONE);


            // The avatar is loaded on every bind even when isHead hides it, so switching isHead
            // later needs no reload.
            TextUtil.getImagePath(context, bean.getImg(), holder.imgTouxiang2, 6);

            holder.re_redpackage_right.setVisibility(View.GONE);

        } else {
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

        // isIstime marks rows that start a new time group; only those show the time header.
        if (bean.isIstime()) {
            holder.txtTime.setText(bean.getMsgTime());
            holder.txtTime.setVisibility(View.VISIBLE);
        } else {
            holder.txtTime.setVisibility(View.GONE);
        }

        //文本类型

        if (!TextUtils.isEmpty(bean.getType())) {

            if (bean.getType().equals("RC:TxtMsg")) {

                if (!TextUtils.isEmpty(((TextMessage) bean.getContent()).getContent())) {

                    String content = ((TextMessage) bean.getContent()).getContent();

                    if (!TextUtils.isEmpty(bean.getTrandString())) {
                        // When a translation is present it is shown on a second line under the
                        // original. Example: "Hello" with "Bonjour" shows "Hello\nBonjour".
                        holder.txtContent.setText(content + "\n" + bean.getTrandString());
                        holder.txtContent2.setText(content + "\n" + bean.getTrandString());

                    } else {
                        holder.txtContent.setText(content);
                        holder.txtContent2.setText(content);
                    }

                    holder.txtContent.setVisibility(View.VISIBLE);
                    holder.txtContent2.setVisibility(View.VISIBLE);
                    holder.rlVoice.setVisibility(View.GONE);
                    holder.rlVoice2.setVisibility(View.GONE);
                } else {

                    // An empty text message hides both text views, leaving only the avatar and
                    // time for the row.
                    holder.txtContent.setVisibility(View.GONE);
                    holder.txtContent2.setVisibility(View.GONE);

                }

            } else if (bean.getType().equals("RC:ImgMsg")) {
                try {
                    // Any exception in this branch, such as a missing media URL, is swallowed and
                    // leaves both image views hidden.
                    String imgpath = ((ImageMessage) bean.getContent()).getMediaUrl().toString();

                    if (bean.getMessageDirection().getValue() == 2) {
                        holder.iv_photo.setVisibility(View.VISIBLE);
                        holder.iv_photo2.setVisibility(View.GONE);

                        // The tag is set before the load starts and is read in the callback. It
                        // must be the same string the callback compares against, or every result
                        // would be thrown away.
                        holder.iv_photo.setTag(imgpath);
                        if (!TextUtils.isEmpty(imgpath)) {
                            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, ToolsUtils.dp2px(context, 10));

                            roundedCornersTransform.setNeedCorner(true, true, true, true);
                            g_2 requestOptions = new g_2()
                                    .k0(roundedCornersTransform)
                                    .m()
                                    .h(h.a);

                            b_2.v(context).b().a(requestOptions).J0(imgpath).y0(new com.bumptech.glide.request.j.h<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, d_2<? super Bitmap> transition) {
                                    double width = (double) bitmap.getWidth();
                                    double height = (double) bitmap.getHeight();

                                    String imgTU = "图片宽度：" + width;
                                    String imgG = "图片高度：" + height;
                                    // The longer side is fixed at 160dp and the shorter side is
                                    // scaled by the aspect ratio. Example: an 800x400 bitmap gives
                                    // aa = 0.5, so the view is 160dp wide and 80dp tall. A square
                                    // bitmap goes to the else branch and becomes 160x160dp.
                                    if (width > height) {

                                        double aa = height / width;
                                        String imgBL = "宽高比例：" + aa;

                                        RelativeLayout.LayoutParams layoutParams =
                                                new RelativeLayout.LayoutParams(ToolsUtils.dp2px(context, 160), (int) (ToolsUtils.dp2px(context, 160) * aa));

                                        layoutParams.setMargins(ToolsUtils.dp2px(context, 15), 0, ToolsUtils.dp2px(context, 15), 0);

                                        holder.iv_photo.setLayoutParams(layoutParams);
                                    } else {

                                        // Portrait or square case: the height is fixed at 160dp
                                        // and the width scales. Example: a 300x600 bitmap gives aa
                                        // = 0.5, so the view is 80dp wide and 160dp tall.
                                        double aa = width / height;
                                        String imgBL = "宽高比例：" + aa;

                                        RelativeLayout.LayoutParams layoutParams =
                                                new RelativeLayout.LayoutParams((int) (ToolsUtils.dp2px(context, 160) * aa), ToolsUtils.dp2px(context, 160));

                                        layoutParams.setMargins(ToolsUtils.dp2px(context, 15), 0, ToolsUtils.dp2px(context, 15), 0);


                                        holder.iv_photo.setLayoutParams(layoutParams);
                                    }

                                    // The load completes after onBindViewHolder has returned, and
                                    // by then this holder may be showing another message. The tag
                                    // was set to this row's path before the load began, so the
                                    // bitmap is only applied while the tag still holds that path.
                                    if (holder.iv_photo.getTag().equals(imgpath)) {
                                        holder.iv_photo.setImageBitmap(bitmap);
                                    }

                                }
                            });

                        } else {
                            holder.iv_photo.setVisibility(View.GONE);
                        }
                    } else {
                        holder.iv_photo.setVisibility(View.GONE);
                        holder.iv_photo2.setVisibility(View.VISIBLE);


                        // Tag written before the load for the stale-result check in
                        // onResourceReady below.
                        holder.iv_photo2.setTag(imgpath);
                        if (!TextUtils.isEmpty(imgpath)) {

                            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, ToolsUtils.dp2px(context, 10));

                            roundedCornersTransform.setNeedCorner(true, true, true, true);
                            g_2 requestOptions = new g_2()
                                    .k0(roundedCornersTransform)
                                    .m()
                                    .h(h.a);

                            b_2.v(context).b().a(requestOptions).J0(imgpath).y0(new com.bumptech.glide.request.j.h<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, d_2<? super Bitmap> transition) {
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


                                        // New LayoutParams replace the old ones entirely, so the
                                        // rule tying the sent image to the imgTouxiang2 avatar has
                                        // to be added again. Without it the image loses its
                                        // placement next to the avatar after it is resized.
                                        layoutParams.addRule(16, R.id.imgTouxiang2);
                                        holder.iv_photo2.setLayoutParams(layoutParams);
                                    } else {

                                        double aa = width / height;
                                        String imgBL = "宽高比例：" + aa;

                                        RelativeLayout.LayoutParams layoutParams =
                                                new RelativeLayout.LayoutParams((int) (ToolsUtils.dp2px(context, 160) * aa), ToolsUtils.dp2px(context, 160));

                                        layoutParams.setMargins(ToolsUtils.dp2px(context, 15), 0, ToolsUtils.dp2px(context, 15), 0);

                                        // Same as the landscape branch: the avatar rule has to be
                                        // re-added because setLayoutParams drops the rule the old
                                        // params had.
                                        layoutParams.addRule(16, R.id.imgTouxiang2);


                                        holder.iv_photo2.setLayoutParams(layoutParams);
                                    }

                                    // Same stale-result guard as the left image: the bitmap is
                                    // applied only if iv_photo2 still carries the path this load
                                    // was started for.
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
                try {
                    int duration = ((VoiceMessage) bean.getContent()).getDuration();

                    if (bean.getMessageDirection().getValue() == 2) {
                        holder.rlVoice.setVisibility(View.VISIBLE);
                        if (duration > 0) {
                            // The duration is shown with an apostrophe, e.g. 12 becomes "12'". A
                            // duration of 0 or less hides the label.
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
                // The whole switch runs inside one try; an exception in any case stops filling the
                // row at that point and is ignored.
                try {
                    GGMessage ggMessage = (GGMessage) bean.getContent();
                    switch (ggMessage.getType()) {
                        // One Animation instance drives both imageViews, so the left and right
                        // copies rotate in step.
                        case 0:
                            Animation animation = AnimationUtils.loadAnimation(context,
                                    R.anim.hi_rotate_anim);
                            holder.layout.setVisibility(View.VISIBLE);
                            holder.imageView.setImageResource(R.drawable.rong_hi);
                            // The shared animation is attached to both copies and started once.
                            holder.imageView.setAnimation(animation);

                            holder.layout2.setVisibility(View.VISIBLE);
                            holder.imageView2.setImageResource(R.drawable.rong_hi);
                            holder.imageView2.setAnimation(animation);
                            animation.start();
                            break;
                        case 1:
                            holder.layout.setVisibility(View.VISIBLE);
                            holder.imageView.setImageResource(R.drawable.rong_zan);
                            // Each ZoomInUp lasts 500ms and plays on whichever copy is visible.
                            YoYo.with(Techniques.ZoomInUp)
                                    .duration(500)
                                    .playOn(holder.imageView);

                            holder.layout2.setVisibility(View.VISIBLE);
                            holder.imageView2.setImageResource(R.drawable.rong_zan);
                            YoYo.with(Techniques.ZoomInUp)
                                    .duration(500)
                                    .playOn(holder.imageView2);
                            break;
                        case 2:
                            holder.fmLike.setVisibility(View.VISIBLE);
                            holder.ivLike.setVisibility(View.VISIBLE);
                            holder.ivLike.setImageResource(R.mipmap.chat_like);

                            GlideLoadUtils.getInstance().glideLoad(context, ggMessage.getExtra(), holder.ivlikePic, 4);
                            // Pulse runs twice (repeat 1) for 500ms each around the view's centre.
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
                        case 3:
                            holder.fmLike.setVisibility(View.VISIBLE);
                            holder.ivlikePic.setVisibility(View.VISIBLE);
                            GlideLoadUtils.getInstance().glideLoad(context, ggMessage.getExtra(), holder.ivlikePic, 4);

                            holder.fmLike2.setVisibility(View.VISIBLE);
                            holder.ivlikePic2.setVisibility(View.VISIBLE);
                            GlideLoadUtils.getInstance().glideLoad(context, ggMessage.getExtra(), holder.ivlikePic2, 4);
                            break;

                        case 4:

                            holder.gif.setVisibility(View.VISIBLE);
                            // Both gif copies load the same extra URL; only the one in the visible
                            // container is seen.
                            b_2.v(context).d().J0(ggMessage.getExtra()).B0(holder.gif);

                            holder.gif2.setVisibility(View.VISIBLE);
                            b_2.v(context).d().J0(ggMessage.getExtra()).B0(holder.gif2);

                            break;
                        case 5:
                            // Music is drawn only on the side matching the direction, but both
                            // copies get their text and cover.
                            if (bean.getMessageDirection() == Message.MessageDirection.SEND) {
                                holder.musicLayout2.setVisibility(View.VISIBLE);
                            } else {
                                holder.musicLayout.setVisibility(View.VISIBLE);
                            }

                            String data = ggMessage.getExtra();

                            if (!TextUtils.isEmpty(data)) {
                                // The music extra holds four fields joined by
                                // "GUGUMUSICSEPERATOR": song id, cover image path, song name and
                                // singer, in that order. Example:
                                // "42GUGUMUSICSEPERATORcover.jpgGUGUMUSICSEPERATORSongGUGUMUSICSEPERATORSinger".
                                String[] gugjgugs = data.split("GUGUMUSICSEPERATOR");

                                if (gugjgugs.length > 0) {
                                    String songId = gugjgugs[0];
                                    String imgpath = gugjgugs[1];
                                    String songName = gugjgugs[2];
                                    String sonText = gugjgugs[3];

                                    holder.musicName.setText(songName);
                                    holder.musicAuthor.setText(sonText);
                                    holder.musicName2.setText(songName);
                                    holder.musicAuthor2.setText(sonText);
                                    b_2.v(context).p(imgpath).o0(new i(),
                                            new w(DensityUtil.dpToPx(context, 5f))).B0(holder.musicImage);

                                    b_2.v(context).p(imgpath).o0(new i(),
                                            new w(DensityUtil.dpToPx(context, 5f))).B0(holder.musicImage2);

                                    // Empty fields are stored as "" so the player bean never holds
                                    // null. posdata is captured by both click listeners, so each
                                    // row plays its own song.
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

                        case 6:
                            holder.fmLike.setVisibility(View.VISIBLE);
                            holder.ivLike.setVisibility(View.VISIBLE);
                            GlideLoadUtils.getInstance().glideLoad(context, ggMessage.getExtra(), holder.ivlikePic, 4);
                            YoYo.with(Techniques.Pulse)
                                    .duration(500)
                                    .pivot(0.5f, 0.5f)
                                    .repeat(1)
                                    .playOn(holder.ivLike);

                            // The like icon is replaced with pyqzan after the animation has been
                            // attached to the same view.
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
                        case 7:
                        case 8:
                            holder.gif.setVisibility(View.VISIBLE);
                            String content = ggMessage.getContent();

                            // The first and last characters of the content are dropped before the
                            // lookup. Example: "[rose]" becomes "rose", which is matched against
                            // photoName in the local ChatLiwuPhotoLitePal table.
                            String photoName = content.substring(1, content.length() - 1);

                            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal = LitePal.select().where("photoName=?", photoName).findFirst(ChatLiwuPhotoLitePal.class);

                            // When no local row matches the name, the gif view is made visible but
                            // no new image is set.
                            if (chatLiwuPhotoLitePal != null) {

                                Uri imgUri = Uri.parse(chatLiwuPhotoLitePal.getPhotoUrl());
                                holder.gif.setImageURI(imgUri);
                            }

                            holder.gif2.setVisibility(View.VISIBLE);

                            String content2 = ggMessage.getContent().substring(1, content.length() - 1);

                            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal2 = LitePal.select().where("photoName=?", content2).findFirst(ChatLiwuPhotoLitePal.class);

                            if (chatLiwuPhotoLitePal2 != null) {

                                Uri imgUri = Uri.parse(chatLiwuPhotoLitePal2.getPhotoUrl());
                                holder.gif2.setImageURI(imgUri);
                            }

                            break;

                        case 9:
                            holder.reJianli.setVisibility(View.VISIBLE);

                            int state = 0;

                            if (bean.getMessageDirection() == Message.MessageDirection.SEND) {

                                holder.txt1.setBackgroundResource(R.drawable.qiujianli_green_bg_right);

                                // On the sent side the state is looked up by message id plus
                                // targetId; on the received side, below, by message id plus
                                // sendId. A missing row counts as state 0.
                                ChatJianliStatePal chatJianliStatePal = LitePal.select().where("msgId=? and targetId=?", bean.getMessageId() + "", bean.getTargetId()).findFirst(ChatJianliStatePal.class);
                                if (chatJianliStatePal != null) {
                                    state = chatJianliStatePal.getState();
                                }

                                // Sent side: state 2 and state 1 show the partner's reply, and
                                // anything else shows that the request was sent. The action
                                // buttons are always hidden for the sender.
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

                                ChatJianliStatePal chatJianliStatePal = LitePal.select().where("msgId=? and sendId=?", bean.getMessageId() + "", bean.getSenderUserId()).findFirst(ChatJianliStatePal.class);
                                if (chatJianliStatePal != null) {
                                    state = chatJianliStatePal.getState();
                                }

                                // Received side: state 2 and 1 show what this user already did.
                                // Only state 0 shows the reject and send buttons.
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

                            holder.txtJujue.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    String name = (String) SPUtils.get(context, "userName", "");

                                    String aa;
                                    if (!TextUtils.isEmpty(name)) {
                                        aa = name + "向您发送了一条新消息";
                                    } else {
                                        aa = "有好友向您发送了一条新消息";
                                    }

                                    // Rejecting sends the zanshibutaifangbian text back to the
                                    // sender as a private message. The second sendMessage argument
                                    // is the push text: the stored user name plus a fixed phrase,
                                    // or a generic phrase when no name is stored.
                                    io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(bean.getSenderUserId(), Conversation.ConversationType.PRIVATE, TextMessage.obtain((String)
                                            context.getResources().getText(R.string.zanshibutaifangbian)));
                                    RongIM.getInstance().sendMessage(message, aa, null, new IRongCallback.ISendMessageCallback() {
                                        @Override
                                        public void onAttached(io.rong.imlib.model.Message message) {

                                        }

                                        @Override
                                        public void onSuccess(io.rong.imlib.model.Message message) {

                                            // The view changes and state 2 is saved only after the
                                            // send succeeds. On error the buttons stay visible and
                                            // nothing is stored.
                                            holder.llJianliButton.setVisibility(View.GONE);
                                            holder.txtjujuejianli.setText(context.getResources().getText(R.string.ninyijujueduifangdejianliqingqiu));
                                            holder.txtjujuejianli.setVisibility(View.VISIBLE);

                                            ChatJianliStatePal chatJianliStatePal = new ChatJianliStatePal();
                                            chatJianliStatePal.setMsgId(bean.getMessageId());
                                            chatJianliStatePal.setTargetId(bean.getTargetId());
                                            chatJianliStatePal.setSendId(bean.getSenderUserId());
                                            // Saved with msgId, targetId and sendId, so both
                                            // lookups above, by targetId when sending and by
                                            // sendId when receiving, can find it later.
                                            chatJianliStatePal.setState(2);
                                            chatJianliStatePal.save();
                                        }

                                        @Override
                                        public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

                                        }
                                    });

                                }
                            });

                            holder.txtSend.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent sendJianli = new Intent(context, ChatSendJianliActivity.class);
                                    // The sender id and target id are passed as strings and the
                                    // message id keeps its numeric type, so the receiving activity
                                    // must read them with matching getters.
                                    sendJianli.putExtra("memberId", bean.getSenderUserId() + "");
                                    sendJianli.putExtra("msgId", bean.getMessageId());
                                    sendJianli.putExtra("targetId", bean.getTargetId() + "");
                                    context.startActivity(sendJianli);

                                }
                            });

                            // The right-hand copy repeats the same state lookup and buttons for
                            // reJianli2. Only the copy in the visible container is seen.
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
                        case 12:
                            holder.reMsgJianli.setVisibility(View.VISIBLE);
                            holder.reMsgJianli2.setVisibility(View.VISIBLE);

                            List<ChatJianliBean.JianliBean> sendlist = new ArrayList<>();

                            String extr = ggMessage.getExtra();

                            holder.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false));
                            holder.recyclerView2.setLayoutManager(new WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false));

                            // One adapter and one backing list are shared by both RecyclerViews,
                            // so a single notifyDataSetChanged refreshes the left and right
                            // copies.
                            ChatSendJianliAdapter chatSendJianliAdapter =
                                    new ChatSendJianliAdapter(sendlist, context);
                            holder.recyclerView.setAdapter(chatSendJianliAdapter);
                            holder.recyclerView2.setAdapter(chatSendJianliAdapter);
                            if (!TextUtils.isEmpty(extr)) {

                                // An empty or unparsable extra leaves sendlist empty, so both
                                // lists show no rows.
                                ChatJianliBean jianliBean = JsonUtils.GsonToBean(extr, ChatJianliBean.class);

                                if (jianliBean != null) {
                                    if (jianliBean.getData() != null && jianliBean.getData().size() > 0) {

                                        // The shared field list is cleared and refilled on each
                                        // bind, so after binding it holds only the most recent
                                        // type 12 message's entries.
                                        list.clear();
                                        list.addAll(jianliBean.getData());

                                        int listSize = list.size();

                                        // A first entry with questionId 0 picks the aibiaoqian
                                        // images; otherwise the aibiaoqian_no images. yuyanType 1
                                        // uses the _en images, 2 the _zh ones, and any other value
                                        // hides both labels.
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

                                            if (list.size() > 1) {
                                                sendlist.addAll(list.subList(1, listSize - 1));
                                            } else {
                                                sendlist.addAll(list);
                                            }

                                            chatSendJianliAdapter.notifyDataSetChanged();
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

                                            sendlist.addAll(list);
                                            chatSendJianliAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }

                            }

                            break;
                        case 13:
                            holder.reFangpian.setVisibility(View.VISIBLE);
                            // The fangpian card exists only in the left layout. reR is hidden so a
                            // sent type 13 message still shows as the left card.
                            holder.reR.setVisibility(View.GONE);

                            holder.txtFangpian.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    context.startActivity(intent);
                                }
                            });
                            holder.txt_jietujubao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onJietuJubao();
                                    }
                                }
                            });

                            break;

                        case 14:
                        case 15:
                            // The story card shows only on the side matching the direction; its
                            // contents are filled when the chain list response arrives.
                            if (bean.getMessageDirection() == Message.MessageDirection.SEND) {
                                holder.ll_story_right.setVisibility(View.VISIBLE);
                            } else {
                                holder.ll_story_left.setVisibility(View.VISIBLE);
                            }

                            String extr2 = ggMessage.getExtra();

                            // An empty extra means no chain id, so the card keeps its default
                            // texts and no request is sent.
                            if (!TextUtils.isEmpty(extr2)) {
                                try {
                                    // The extra must be a decimal chain id and the stored memberId
                                    // a decimal number. If either is empty or non-numeric,
                                    // parseInt throws, the catch below logs it, and no request is
                                    // sent.
                                    int chainId = Integer.parseInt(extr2);

                                    int mid = Integer.parseInt(memberId);

                                    Map<String, Object> args = new HashMap<>();
                                    args.put("memberId", mid);
                                    args.put("chainId", chainId);

                                    String args1 = GeneralUtil.encryptParams(args);
                                    String url = Const.Url.getStoryChainList;

                                    // All parameters are packed by GeneralUtil.encryptParams into
                                    // one "args" field and sent with the token headers. The
                                    // request is tagged with this adapter.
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
                                                    GetStoryChainListBean getStoryChainListBean = gson.fromJson(response, GetStoryChainListBean.class);

                                                    if (getStoryChainListBean != null) {
                                                        try {

                                                            if (getStoryChainListBean.getData() != null) {
                                                                String liebiaoText = "# ";

                                                                List<GetStoryChainListBean.DataBean.ListBean> list2 = getStoryChainListBean.getData().getList();

                                                                if (list2 != null && getStoryChainListBean.getData().getList().size() > 0) {

                                                                    int listSize2 = getStoryChainListBean.getData().getList().size();

                                                                    // Only chain lists of one or two entries are drawn.
                                                                    // A longer list matches neither branch and leaves
                                                                    // the story card as the reset left it.
                                                                    if (listSize2 == 1) {//一条

                                                                        List<GetStoryChainListBean.DataBean.ListBean> list1 = new ArrayList<>();
                                                                        list1.clear();
                                                                        list1.addAll(getStoryChainListBean.getData().getList());

                                                                        holder.txt_story_type_left.setText(context.getResources().getString(R.string.tafabuleyitiaogushi));
                                                                        holder.txt_story_type_right.setText(context.getResources().getString(R.string.wofenxiangleyitiaogushi));

                                                                        // With a single story the second slot on both sides
                                                                        // is hidden, so a recycled row that showed two
                                                                        // stories does not keep the old second card.
                                                                        holder.re_story_left2.setVisibility(View.GONE);
                                                                        holder.re_story_right2.setVisibility(View.GONE);

                                                                        // Status 0 draws the story normally. Status 2 draws
                                                                        // the invalid-story image with a bare "# " label.
                                                                        // Any other status also draws that image but keeps
                                                                        // the label name.
                                                                        if (list1.get(0).getStatus() == 0) {

                                                                            if (!TextUtils.isEmpty(list1.get(0).getLabelName())) {
                                                                                liebiaoText = "# " + list1.get(0).getLabelName();
                                                                            } else {
                                                                                liebiaoText = "# ";
                                                                            }

                                                                            // A story with a non-empty first image shows that
                                                                            // image and hides the text. Without images, a border
                                                                            // drawable is shown with the story content on top,
                                                                            // or no text if the content is empty.
                                                                            if (list1.get(0).getImgList() != null && list1.get(0).getImgList().size() > 0) {

                                                                                if (!TextUtils.isEmpty(list1.get(0).getImgList().get(0).getImg())) {
                                                                                    b_2.v(context).p(list1.get(0).getImgList().get(0).getImg()).
                                                                                            o0(new i(),
                                                                                                    new w(DensityUtil.dpToPx(context, 20))).B0(holder.img_story_left1);

                                                                                    holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                                    holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                                    b_2.v(context).p(list1.get(0).getImgList().get(0).getImg()).
                                                                                            o0(new i(),
                                                                                                    new w(DensityUtil.dpToPx(context, 20))).B0(holder.img_story_right1);

                                                                                    holder.re_story_right1.setVisibility(View.VISIBLE);
                                                                                    holder.txt_story_right1.setVisibility(View.INVISIBLE);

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

                                                                                b_2.v(context).n(R.drawable.border_zise_20dp).B0(holder.img_story_left1);
                                                                                holder.re_story_left1.setVisibility(View.VISIBLE);

                                                                                b_2.v(context).n(R.drawable.border_zise_20dp).B0(holder.img_story_right1);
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
                                                                            // Both branches give "# ", so an invalid story never
                                                                            // shows its label name.
                                                                            if (!TextUtils.isEmpty(list1.get(0).getLabelName())) {
                                                                                liebiaoText = "# ";
                                                                            } else {
                                                                                liebiaoText = "# ";
                                                                            }

                                                                            int gusjiYiUrl;

                                                                            if (yuyanType == 1) {
                                                                                gusjiYiUrl = R.mipmap.gaigushiyishixiao_en;
                                                                            } else {
                                                                                gusjiYiUrl = R.mipmap.gaigushiyishixiao_cn;
                                                                            }

                                                                            b_2.v(context).n(gusjiYiUrl).
                                                                                    o0(new i(),
                                                                                            new w(DensityUtil.dpToPx(context, 20))).B0(holder.img_story_left1);

                                                                            holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                            b_2.v(context).n(gusjiYiUrl).
                                                                                    o0(new i(),
                                                                                            new w(DensityUtil.dpToPx(context, 20))).B0(holder.img_story_right1);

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

                                                                            b_2.v(context).n(gusjiYiUrl).
                                                                                    o0(new i(),
                                                                                            new w(DensityUtil.dpToPx(context, 20))).B0(holder.img_story_left1);

                                                                            holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                            b_2.v(context).n(gusjiYiUrl).
                                                                                    o0(new i(),
                                                                                            new w(DensityUtil.dpToPx(context, 20))).B0(holder.img_story_right1);

                                                                            holder.re_story_right1.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_right1.setVisibility(View.INVISIBLE);
                                                                        }

                                                                        holder.txt_story_left.setText(liebiaoText);
                                                                        holder.txt_story_right.setText(liebiaoText);

                                                                        // The add button opens the follow-up flow for this
                                                                        // chain with the first story's member, story and
                                                                        // label ids. Only the left button gets a listener in
                                                                        // this branch.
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

                                                                        if (list1.get(0).getStatus() == 0) {

                                                                            if (!TextUtils.isEmpty(list1.get(0).getLabelName())) {
                                                                                liebiaoText = "# " + list1.get(0).getLabelName();
                                                                            } else {
                                                                                liebiaoText = "# ";
                                                                            }
                                                                            if (list1.get(0).getImgList() != null && list1.get(0).getImgList().size() > 0) {

                                                                                if (!TextUtils.isEmpty(list1.get(0).getImgList().get(0).getImg())) {
                                                                                    b_2.v(context).p(list1.get(0).getImgList().get(0).getImg()).
                                                                                            o0(new i(),
                                                                                                    new w(DensityUtil.dpToPx(context, 20))).B0(holder.img_story_left1);

                                                                                    holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                                    holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                                    b_2.v(context).p(list1.get(0).getImgList().get(0).getImg()).
                                                                                            o0(new i(),
                                                                                                    new w(DensityUtil.dpToPx(context, 20))).B0(holder.img_story_right1);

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
                                                                                b_2.v(context).n(R.drawable.border_zise_20dp).B0(holder.img_story_left1);
                                                                                holder.re_story_left1.setVisibility(View.VISIBLE);

                                                                                b_2.v(context).n(R.drawable.border_zise_20dp).B0(holder.img_story_right1);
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

                                                                            int gusjiYiUrl;

                                                                            if (yuyanType == 1) {
                                                                                gusjiYiUrl = R.mipmap.gaigushiyishixiao_en;
                                                                            } else {
                                                                                gusjiYiUrl = R.mipmap.gaigushiyishixiao_cn;
                                                                            }

                                                                            b_2.v(context).n(gusjiYiUrl).
                                                                                    o0(new i(),
                                                                                            new w(DensityUtil.dpToPx(context, 20))).B0(holder.img_story_left1);
                                                                            holder.re_story_left1.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                            b_2.v(context).n(gusjiYiUrl).
                                                                                    o0(new i(),
                                                                                            new w(DensityUtil.dpToPx(context, 20))).B0(holder.img_story_right1);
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

                                                                            b_2.v(context).n(gusjiYiUrl).
                                                                                    o0(new i(),
                                                                                            new w(DensityUtil.dpToPx(context, 20))).B0(holder.img_story_left1);
                                                                            holder.img_story_left1.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_left1.setVisibility(View.INVISIBLE);

                                                                            b_2.v(context).n(gusjiYiUrl).
                                                                                    o0(new i(),
                                                                                            new w(DensityUtil.dpToPx(context, 20))).B0(holder.img_story_right1);
                                                                            holder.img_story_right1.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_right1.setVisibility(View.INVISIBLE);
                                                                        }

                                                                        holder.txt_story_left.setText(liebiaoText);
                                                                        holder.txt_story_right.setText(liebiaoText);

                                                                        // The second story follows the same rules as the
                                                                        // first: status 0 with an image shows it, status 0
                                                                        // without images shows the border and content, and
                                                                        // any other status shows the invalid-story image.
                                                                        if (list1.get(1).getStatus() == 0) {
                                                                            if (list1.get(1).getImgList() != null && list1.get(1).getImgList().size() > 0) {
                                                                                if (!TextUtils.isEmpty(list1.get(1).getImgList().get(0).getImg())) {
                                                                                    b_2.v(context).p(list1.get(1).getImgList().get(0).getImg()).
                                                                                            o0(new i(),
                                                                                                    new w(DensityUtil.dpToPx(context, 20))).B0(holder.img_story_left2);
                                                                                    holder.re_story_left2.setVisibility(View.VISIBLE);
                                                                                    holder.txt_story_left2.setVisibility(View.INVISIBLE);

                                                                                    b_2.v(context).p(list1.get(1).getImgList().get(0).getImg()).
                                                                                            o0(new i(),
                                                                                                    new w(DensityUtil.dpToPx(context, 20))).B0(holder.img_story_right2);
                                                                                    holder.img_story_right2.setVisibility(View.VISIBLE);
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
                                                                                b_2.v(context).n(R.drawable.border_zise_20dp).B0(holder.img_story_left2);
                                                                                holder.re_story_left2.setVisibility(View.VISIBLE);

                                                                                b_2.v(context).n(R.drawable.border_zise_20dp).B0(holder.img_story_right2);
                                                                                holder.re_story_right2.setVisibility(View.VISIBLE);

                                                                                if (!TextUtils.isEmpty(list1.get(1).getContent())) {
                                                                                    holder.txt_story_left2.setText(list1.get(1).getContent());
                                                                                    holder.txt_story_right2.setText(list1.get(1).getContent());

                                                                                    holder.txt_story_left2.setVisibility(View.VISIBLE);
                                                                                    holder.txt_story_right2.setVisibility(View.VISIBLE);
                                                                                } else {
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
                                                                            int gusjiYiUrl;

                                                                            if (yuyanType == 1) {
                                                                                gusjiYiUrl = R.mipmap.gaigushiyishixiao_en;
                                                                            } else {
                                                                                gusjiYiUrl = R.mipmap.gaigushiyishixiao_cn;
                                                                            }

                                                                            b_2.v(context).n(gusjiYiUrl).
                                                                                    o0(new i(),
                                                                                            new w(DensityUtil.dpToPx(context, 20))).B0(holder.img_story_left2);
                                                                            holder.re_story_left2.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_left2.setVisibility(View.INVISIBLE);

                                                                            b_2.v(context).n(gusjiYiUrl).
                                                                                    o0(new i(),
                                                                                            new w(DensityUtil.dpToPx(context, 20))).B0(holder.img_story_right2);
                                                                            holder.re_story_right2.setVisibility(View.VISIBLE);
                                                                            holder.txt_story_right2.setVisibility(View.INVISIBLE);
                                                                        }
                                                                    }
                                                                } else {
                                                                    // An empty chain still gets a card: a default label,
                                                                    // and add buttons on both sides that call
                                                                    // onGentieClick with zero ids and an empty label
                                                                    // name.
                                                                    holder.txt_story_type_left.setText(context.getResources().getString(R.string.tafabuleyitiaogushi));
                                                                    holder.txt_story_left.setText( "# " + context.getResources().getString(R.string.jielongfeixiangshenghuo));
                                                                    holder.ll_story_add_left.setVisibility(View.VISIBLE);

                                                                    holder.txt_story_type_right.setText(context.getResources().getString(R.string.wofenxiangleyitiaogushi));
                                                                    holder.txt_story_right.setText( "# "+context.getResources().getString(R.string.jielongfeixiangshenghuo));
                                                                    holder.ll_story_add_right.setVisibility(View.VISIBLE);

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
                                    // A non-numeric chain id or member id ends here, and the card
                                    // is left without chain data.
                                    e.printStackTrace();
                                }


                            }

                            break;
                        case 16:
                            holder.fm_like_gushi.setVisibility(View.VISIBLE);
                            holder.iv_like_gushi.setVisibility(View.VISIBLE);

                            holder.fm_like_gushi2.setVisibility(View.VISIBLE);
                            holder.iv_like_gushi2.setVisibility(View.VISIBLE);

                            String storyContent = ggMessage.getExtra();

                            // An empty extra leaves the card visible but skips the colour, text,
                            // animation and click listeners.
                            if (TextUtils.isEmpty(storyContent)) {
                                break;
                            }

                            // The story extra is a background colour and a text joined by
                            // "GUGUSTORYSEPERATOR". An empty colour falls back to "#4D000000".
                            String[] gugjgugs = storyContent.split("GUGUSTORYSEPERATOR");
                            if (gugjgugs.length > 0) {
                                String color = gugjgugs[0];

                                if (!TextUtils.isEmpty(color)) {
                                    holder.card_view_gushi.setCardBackgroundColor(StringtoColor(color));
                                    holder.card_view_gushi2.setCardBackgroundColor(StringtoColor(color));
                                } else {
                                    // An empty colour field falls back to a translucent black
                                    // background.
                                    holder.card_view_gushi.setCardBackgroundColor(StringtoColor("#4D000000"));
                                    holder.card_view_gushi2.setCardBackgroundColor(StringtoColor("#4D000000"));
                                }

                                String storyText = gugjgugs[1];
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

                            // The content carries the story id and is handed unparsed to
                            // onLookStory.
                            String storyIdStr = ggMessage.getContent();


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
                        case 17:
                            // The invite text is shown only on the sending side; the received side
                            // shows the verification card instead.
                            if (bean.getMessageDirection().getValue() == 1) {
                                // The language setting defaults to "en". Only "zh-CN" and "zh-TW"
                                // get the Chinese invite text; every other value gets the English
                                // one.
                                String str_language = (String) SPUtils.get(context, "str_language", "en");

                                if (!TextUtils.isEmpty(str_language)) {
                                    if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {

                                        holder.txt_airenzzheng.setText(Html.fromHtml("<font color='#FFFFFF'>" + "邀请ta进行" + "</font>" +
                                                "<font color='#" + "0CFFEB" + "'>" + "AI人脸真实验证" + "</font>"));
                                        holder.txt_airenzzheng.setMovementMethod(LinkMovementMethod.getInstance());
                                    } else {
                                        holder.txt_airenzzheng.setText(Html.fromHtml("<font color='#FFFFFF'>" + "Invite ta to complete the" + "</font>" +
                                                "<font color='#" + "0CFFEB" + "'>" + "\nAI face verification" + "</font>"));
                                        holder.txt_airenzzheng.setMovementMethod(LinkMovementMethod.getInstance());
                                    }
                                }
                                holder.re_airenzheng_left.setVisibility(View.GONE);

                                holder.txt_airenzzheng.setVisibility(View.VISIBLE);
                            } else {
                                holder.txt_airenzzheng.setVisibility(View.GONE);
                                // The received side shows the verification card, and its button
                                // forwards to onQurenzheng.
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
                        case 18:
                            holder.re_weixinhongbao_left.setVisibility(View.VISIBLE);
                            holder.re_weixinhongbao_right.setVisibility(View.VISIBLE);


                            // The extra holds the packet id and the content holds the account text
                            // shown on the card and passed to onCopyWechatID.
                            String redPackageId = ggMessage.getExtra();
                            String weixinhao = ggMessage.getContent();

                            if (!TextUtils.isEmpty(weixinhao)) {

                                holder.txt_hongbao_4_left.setText(weixinhao);
                                holder.txt_hongbao_4_right.setText(weixinhao);

                            } else {
                                holder.txt_hongbao_4_left.setText("");
                                holder.txt_hongbao_4_right.setText("");
                            }

                            // The sent copy only shows the text and does no status lookup, so only
                            // the receiver pays for the network call.
                            if (bean.getMessageDirection().getValue() == 1) {
                                break;
                            }
                            // Only received packets ask for their status; the sent side stopped at
                            // the break above. A non-numeric packet id or memberId throws here and
                            // skips the request, leaving the state views as the layout shows them.
                            try {
                                // Both ids must parse as ints, or the request is skipped and the
                                // card keeps its previous state text.
                                int redId = Integer.parseInt(redPackageId);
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
                                                GetRedPacketStatusBean getRedPacketStatusBean = gson.fromJson(response, GetRedPacketStatusBean.class);

                                                if (getRedPacketStatusBean != null) {
                                                    try {
                                                        if (getRedPacketStatusBean.getData() != null) {


                                                            // Opened shows the received text and the copy
                                                            // button. Expired shows only the expired text.
                                                            // Otherwise the grab button shows, and a click
                                                            // anywhere on the left card calls onQiangRedBag with
                                                            // the raw id string.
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
                            // The copy listener is attached on every received bind, but the button
                            // is only made visible for an opened packet.
                            holder.txt_fuzhiweixinhao18_left.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onCopyWechatID(weixinhao);
                                    }

                                }
                            });
                            break;
                        case 19:
                            holder.re_geiweixin_left.setVisibility(View.VISIBLE);
                            holder.ll_geiweixin_right.setVisibility(View.VISIBLE);

                            // The account text fills both copies; an empty or missing value shows
                            // blank. Only the left copy has a copy button.
                            String weixinhao19 = ggMessage.getContent();

                            if (!TextUtils.isEmpty(weixinhao19)) {


                                holder.txt_geiweixin_left.setText(weixinhao19);
                                holder.txt_geiweixin_right.setText(weixinhao19);

                            } else {
                                holder.txt_geiweixin_left.setText("");
                                holder.txt_geiweixin_right.setText("");
                            }

                            holder.txt_fuzhiweixinhao19_left.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onCopyWechatID(weixinhao19);
                                    }

                                }
                            });
                            break;
                        case 20:
                            holder.re_zilv_tixing_left.setVisibility(View.VISIBLE);
                            holder.re_zilv_tixing_right.setVisibility(View.VISIBLE);

                            String txt_zilvMessage = ggMessage.getContent();
                            if (!TextUtils.isEmpty(txt_zilvMessage)) {
                                holder.txt_zilv_renwu_left.setText(txt_zilvMessage);
                                holder.txt_zilv_renwu_right.setText(txt_zilvMessage);
                            } else {
                                holder.txt_zilv_renwu_left.setText("");
                                holder.txt_zilv_renwu_right.setText("");
                            }

                            break;
                        case 21:
                            holder.re_zilvrenwu_left.setVisibility(View.VISIBLE);
                            holder.re_zilvrenwu_right.setVisibility(View.VISIBLE);


                            // Types 21 and 22 draw the same card and listener; only the left
                            // button opens the create-task flow.
                            holder.txt_quchuangjianjinrizilvshixiang_left.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onCreateTask();
                                    }
                                }
                            });
                            break;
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

                        case 23:
                            // The sent side shows the right packet card and the received side the
                            // left; the status request below then updates the matching overlay.
                            if (bean.getMessageDirection().getValue() == 1) {
                                holder.re_redpackage_right.setVisibility(View.VISIBLE);
                                // The sent copy hides its status text until the status response
                                // says opened or expired.
                                holder.tv_content_right.setText(ggMessage.getContent());
                                holder.txt_redpackage_right.setVisibility(View.INVISIBLE);
                            } else {
                                holder.re_redpackage_left.setVisibility(View.VISIBLE);
                                holder.tv_content_left.setText(ggMessage.getContent());
                                holder.txt_redpackage_right.setVisibility(View.VISIBLE);
                            }

                            try {
                                // The extra must be a decimal packet id. If parsing fails, no
                                // status request is sent and both overlays stay as they were.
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
                                                // The status is stored on the message bean rather
                                                // than in a local. This keeps the last response with
                                                // the message object, not with the recycled holder.
                                                bean.getRedPacketStatusBean = gson.fromJson(response, GetRedPacketStatusBean.class);

                                                if (bean.getRedPacketStatusBean != null) {
                                                    try {
                                                        if (bean.getRedPacketStatusBean.getData() != null) {


                                                            // "Opened" takes priority over "expired". A packet
                                                            // reported as both opened and expired shows the
                                                            // received text. When neither flag is 1, the grey
                                                            // overlay on the chosen side is hidden.
                                                            if (bean.getRedPacketStatusBean.getData().getIsOpened() == 1) {
                                                                // For red packet messages the side is chosen by
                                                                // comparing the sender id with the stored memberId,
                                                                // not by message direction. When the ids match, the
                                                                // right-hand overlay and text are updated; otherwise
                                                                // the left-hand ones are.
                                                                if (bean.getSenderUserId().equals(memberId)) {
                                                                    holder.view_rigth_bg.setVisibility(View.VISIBLE);
                                                                    holder.txt_redpackage_right.setText(context.getResources().getString(R.string.hongbaoyilingqu));
                                                                } else {
                                                                    holder.view_left_bg.setVisibility(View.VISIBLE);
                                                                    holder.txt_redpackage_left.setText(context.getResources().getString(R.string.hongbaoyilingqu));
                                                                }
                                                            } else if (bean.getRedPacketStatusBean.getData().getIsExpire() == 1) {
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

                                                    } catch (Exception e) {

                                                    }
                                                }
                                            }
                                        });

                            } catch (Exception e) {

                            }

                            holder.re_redpackage_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onRedPackageRight(ggMessage);

                                    }
                                }
                            });

                            holder.re_redpackage_left.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onItemPlayClick != null) {
                                        onItemPlayClick.onRedPackageLeft(ggMessage);

                                    }
                                }
                            });
                            break;
                        case 24:
                            // The gift is drawn only on the side matching the direction, with the
                            // opposite gift view hidden.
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
                        case 25:
                            String aa = "发送者Id:" + bean.getSenderUserId();
                            String bb = "我的Id:" + memberId;

                            // Direction value 2 is the received side; it gets the left translated
                            // bubble.
                            if (bean.getMessageDirection().getValue() == 2) {
                                holder.ll_txt_message_left.setVisibility(View.VISIBLE);
                                holder.ll_txt_message_right.setVisibility(View.GONE);
                                // On the received side extra fills the main text and content fills
                                // the yiwen text; the sent side below uses the opposite order.
                                holder.tv_txt_content_left.setText(ggMessage.getExtra());
                                holder.tv_txt_yiwen_left.setText(ggMessage.getContent());
                                holder.tv_txt_time_left.setText(bean.getMsgTime());

                                // The translate hint shows only when extra and content differ.
                                // INVISIBLE rather than GONE keeps the bubble's width the same
                                // either way.
                                if (!ggMessage.getExtra().equals(ggMessage.getContent())) {
                                    holder.tv_txt_chakan_left.setVisibility(View.VISIBLE);
                                } else {
                                    holder.tv_txt_chakan_left.setVisibility(View.INVISIBLE);
                                }

                            } else {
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

                            holder.ll_txt_message_left.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!ggMessage.getExtra().equals(ggMessage.getContent())) {
                                        // isPlay is kept on the GGMessage, so the shown/hidden
                                        // state belongs to the message object, not to the holder.
                                        // The toggle only acts when the two texts differ.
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
                        case 26:
                            String txt_topic = ggMessage.getExtra();
                            // A received topic shows the first "GUGUMUSICSEPERATOR"-separated
                            // field of the extra; a sent one shows the content. Example:
                            // "Weekend?GUGUMUSICSEPERATOR3" shows "Weekend?".
                            String[] data2 = txt_topic.split("GUGUMUSICSEPERATOR");

                            if (bean.getMessageDirection().getValue() == 1) {
                                holder.tv_topic_message.setText(ggMessage.getContent());
                            } else {
                                holder.tv_topic_message.setText(data2[0]);
                            }

                            holder.tv_topic_message.setVisibility(View.VISIBLE);
                            // Topic rows are centred notices, so both avatars are hidden whatever
                            // isHead says.
                            holder.imgTouxiang.setVisibility(View.GONE);
                            holder.imgTouxiang2.setVisibility(View.GONE);

                            break;
                        case 27:
                            // The like notice shows on the side matching the direction.
                            if (bean.getMessageDirection().getValue() == 2) {
                                holder.ll_like_message_left.setVisibility(View.VISIBLE);
                                holder.ll_like_message_right.setVisibility(View.GONE);
                            } else {
                                holder.ll_like_message_left.setVisibility(View.GONE);
                                holder.ll_like_message_right.setVisibility(View.VISIBLE);

                            }
                            break;
                        case 28:
                            holder.tv_new_friend_message.setVisibility(View.VISIBLE);
                            // Same as topic rows: the new-friend notice hides both avatars
                            // regardless of isHead.
                            holder.imgTouxiang.setVisibility(View.GONE);
                            holder.imgTouxiang2.setVisibility(View.GONE);

                            break;
                        case 29:
                            holder.tv_topic_message.setVisibility(View.VISIBLE);
                            // Received rows show the content and sent rows show the extra in the
                            // shared topic view.
                            if (bean.getMessageDirection().getValue() == 2) {
                                holder.tv_topic_message.setText(ggMessage.getContent());
                            } else {
                                holder.tv_topic_message.setText(ggMessage.getExtra());
                            }
                            break;
                        case 30:
                            // Cards appear only on received type 30 messages; sent ones hide the
                            // view.
                            if (bean.getMessageDirection().getValue() == 2) {
                                holder.cards.setVisibility(View.VISIBLE);
                                // user and userDelCardAdapter are replaced on every received type
                                // 30 bind, so the fields refer to the latest such row.
                                user = new ArrayList<>();
                                userDelCardAdapter = new UserDelCardAdapter(context, true);
                                holder.cards.setAdapter(userDelCardAdapter);
                                holder.cards.e(new StackCardsView.g_2() {
                                    @Override
                                    public void onCardScrolled(View view, float progress, int position) {

                                    }

                                    @Override
                                    public void onCardDismiss(int position) {

                                    }
                                });
                                // Sliding is turned off, so the stacked cards are shown without
                                // swipe-to-dismiss; both scroll callbacks are left empty.
                                holder.cards.setCanSlide(false);

                                // getIndex receives the sender id of this message.
                                getIndex(bean.getSenderUserId());
                            } else {
                                holder.cards.setVisibility(View.GONE);
                            }
                            break;
                        case 31:
                            // The extra's first "-"-separated part is compared with the stored
                            // memberId. Example: "123-456" with memberId "123" hides the warning;
                            // any other first part shows it.
                            String str = ggMessage.getExtra().split("-")[0];

                            if (str.equals(memberId)) {
                                holder.ll_dangerous.setVisibility(View.GONE);
                            } else {
                                holder.ll_dangerous.setVisibility(View.VISIBLE);
                            }

                            break;
                        case 32:
                            // Without a "-" in the extra, neither youzha container is made
                            // visible. A second part of "2" picks the zhadan2 image; anything else
                            // picks jiayou2. Example: "7-2" shows zhadan2.
                            if (ggMessage.getExtra().contains("-")) {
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
                        case 33:
                            String richang = "发送日常者的ID========" + bean.getSenderUserId();
                            // The tag is written on both the message bean and the row view before
                            // the request. The response handler checks both, so these two lines
                            // must stay ahead of the SubscriberRes creation.
                            bean.tag = "richang";
                            //存放标签
                            holder.ll_message_richang.setTag("richang");
                            HashMap<String, Object> map1 = new HashMap<>();
                            map1.put("memberId", SPUtils.getMemberId());
                            // fid is sent as the conversation partner's id for GetDayInfo, so it
                            // must be set on the adapter before any type 33 or 34 row binds.
                            map1.put("fid", fid);
                            new SubscriberRes<SendDayWishBean>(Net.getService().GetDayInfo(HttpUtils.getMap(map1))) {
                                @Override
                                public void completeDialog() {

                                }

                                @Override
                                public void onSuccess(SendDayWishBean data) {
                                    // The response arrives after binding, when the holder may
                                    // already show another message. It is applied only while the
                                    // message still carries the "richang" tag and the row's
                                    // richang view still carries it as well; otherwise the block
                                    // is hidden.
                                    if ("richang".equals(bean.tag) && holder.ll_message_richang.getTag().equals("richang")) {//不相等--不显示，这样的话就显示正确的数据

                                        // dayBean holds the most recent GetDayInfo result from any
                                        // richang row. The translate button handlers read this
                                        // shared field, not a per-row copy.
                                        dayBean = data;
                                        // No entries from the partner means the whole block stays
                                        // hidden. Entries from the partner but none from this user
                                        // shows only the tv_look_richang button. When both sides
                                        // have entries, up to two of the partner's options are
                                        // shown. A list longer than two leaves the option views as
                                        // they were.
                                        if (data.herSendDay.size() == 0) {//对方未发送
                                            holder.ll_message_richang.setVisibility(View.GONE);
                                        } else {
                                            if (data.meSendDay.size() == 0) {//我未发送，被查看
                                                // The partner has sent but this user has not, so
                                                // only the look button shows and the option rows
                                                // stay hidden.
                                                holder.ll_message_richang.setVisibility(View.VISIBLE);
                                                holder.tv_look_richang.setVisibility(View.VISIBLE);
                                                holder.ll_richangone.setVisibility(View.GONE);
                                                holder.ll_richang_two.setVisibility(View.GONE);
                                            } else {//对方  我都发送了
                                                holder.tv_look_richang.setVisibility(View.GONE);
                                                // The translate button appears only when targetLan
                                                // does not contain the app's current language code.
                                                // Example: targetLan "en-US" with getLan() returning
                                                // "en" hides it. An empty targetLan always hides it.
                                                if (!StringUtils.isEmpty(targetLan)) {
                                                    //目标语言
                                                    String targetLanguage = targetLan;
                                                    if (targetLanguage.contains(ToolsUtils.getLan())) {
                                                        holder.tv_richang_fanyi.setVisibility(View.GONE);
                                                    } else {
                                                        holder.tv_richang_fanyi.setVisibility(View.VISIBLE);
                                                    }
                                                } else {
                                                    holder.tv_richang_fanyi.setVisibility(View.GONE);
                                                }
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
                                        // A BaseNoticeBean with type 24 is posted after each
                                        // applied GetDayInfo response, whatever state was shown.
                                        // Subscribers on the default EventBus receive it on every
                                        // such bind.
                                        BaseNoticeBean noticeBean = new BaseNoticeBean();
                                        noticeBean.type = 24;
                                        EventBus.getDefault().post(noticeBean);

                                    } else {
                                        holder.ll_message_richang.setVisibility(View.GONE);
                                    }


                                }
                            };

                            break;
                        case 34:
                            // Tags set before the request for the late-response check in
                            // onSuccess.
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
                                    // Same late-response guard as the richang case, using the
                                    // "yuanwang" tag on both the message and the row view.
                                    if ("yuanwang".equals(bean.tag) && holder.ll_message_yuanwang.getTag().equals("yuanwang")) {
                                        // wishBean holds the latest result from any yuanwang row.
                                        // The yuanwang translate handler reads it when clicked.
                                        wishBean = data;
                                        // Same three states as richang. No partner wish hides the
                                        // block, no own wish shows only the look button, and
                                        // otherwise up to two of the partner's options are listed.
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
                                                // Same rule as for richang: translation is offered
                                                // only when the partner's language does not contain
                                                // the local language code.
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
                                        // Same type-24 notice as the richang branch, posted after
                                        // each applied yuanwang response.
                                        BaseNoticeBean noticeBean = new BaseNoticeBean();
                                        noticeBean.type = 24;
                                        EventBus.getDefault().post(noticeBean);
                                    } else {
                                        holder.ll_message_yuanwang.setVisibility(View.GONE);
                                    }
                                }
                            };
                            break;
                        default:

                            break;
                    }
                } catch (Exception e) {

                }
            }

        }

        // These listeners are attached for every row, whatever its type. The buttons can only be
        // tapped while their block is visible.
        holder.tv_look_richang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetDayInfoQuestion(1);

            }
        });

        holder.tv_look_yuanwang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetDayInfoQuestion(2);
            }
        });

        holder.tv_richang_fanyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isRi lives on the message bean and flips on every click. true asks the server to
                // translate the partner's options; false puts the original option text from
                // dayBean back.
                bean.isRi = !bean.isRi;
                if (bean.isRi) {
                    HashMap<String, Object> map = new HashMap<>();
                    List<String> text = new ArrayList<>();
                    // The texts come from dayBean, the last GetDayInfo response any richang row
                    // received, not necessarily this row's.
                    for (int i = 0; i < dayBean.herSendDay.size(); i++) {
                        text.add(dayBean.herSendDay.get(i).optionId);
                    }
                    map.put("memberId", memberId);
                    map.put("text", text);
                    // The source is the partner's language (targetLan) and the target is the app
                    // language. A reply with one or two strings fills the matching option views;
                    // other sizes change nothing.
                    map.put("source", targetLan);
                    map.put("target", ToolsUtils.getLanguage());
                    showLoading(context.getResources().getString(R.string.message_fanyiing));
                    new SubscriberRes<ArrayBean<String>>(Net.getService().NewTranslate(HttpUtils.getMaps(map))) {
                        @Override
                        public void completeDialog() {
                            // Both completeDialog and onSuccess hide the loading dialog, so it
                            // closes whether or not the request succeeds.
                            hideLoading();
                        }

                        @Override
                        public void onSuccess(ArrayBean<String> data) {
                            hideLoading();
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
                    // Turning the translation off restores the original options from dayBean, for
                    // one or two entries.
                    if (dayBean.herSendDay.size() == 1) {
                        holder.tv_richang_one.setText(dayBean.herSendDay.get(0).optionId);

                    } else if (dayBean.herSendDay.size() == 2) {
                        holder.tv_richang_one.setText(dayBean.herSendDay.get(0).optionId);
                        holder.tv_richang_two.setText(dayBean.herSendDay.get(1).optionId);
                    }
                }
            }
        });
        holder.tv_yuanwang_fanyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isYuan on the bean flips per click: true requests a translation of wishBean's
                // options, false restores the original text.
                bean.isYuan = !bean.isYuan;
                if (bean.isYuan) {
                    HashMap<String, Object> map = new HashMap<>();
                    List<String> text = new ArrayList<>();
                    for (int i = 0; i < wishBean.herSendWish.size(); i++) {
                        text.add(wishBean.herSendWish.get(i).optionId);
                    }
                    map.put("memberId", memberId);
                    map.put("text", text);
                    // Same direction as richang: from the partner's language into the app
                    // language. Only one- or two-item replies are written to the views.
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
                    // Turning the translation off restores the original wish options from
                    // wishBean.
                    if (wishBean.herSendWish.size() == 1) {
                        holder.tv_yuanwang_one.setText(wishBean.herSendWish.get(0).optionId);

                    } else if (wishBean.herSendWish.size() == 2) {
                        holder.tv_yuanwang_one.setText(wishBean.herSendWish.get(0).optionId);
                        holder.tv_yuanwang_two.setText(wishBean.herSendWish.get(1).optionId);
                    }
                }
            }
        });

        // The type is checked before casting, because this listener is set on every row and the
        // content may not be a GGMessage.
        holder.fl_left_youzha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null && bean.getType().equals("Emoji:CustomEmojiMessageID")) {
                    GGMessage message = (GGMessage) bean.getContent();

                    // The extra is read again when clicked. A second "-"-separated part of "2"
                    // calls onClickMingXi(true) and anything else calls it with false, matching
                    // the image chosen at bind time.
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


        // The left image opens full screen with the URL read from the message when tapped.
        holder.iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageMessage imageMessage = (ImageMessage) bean.getContent();
                // A message with no media URL does nothing on click. Otherwise the full image
                // opens in a BigPicPop built from that URL.
                if (imageMessage == null || imageMessage.getMediaUrl() == null) {
                    return;
                }
                a_2 builder = new a_2(context);
                BasePopupView pop = new BigPicPop(context, TextUtil.getImagePaths(imageMessage.getMediaUrl().toString()));
                builder.e(pop);
                pop.show();
            }
        });
        holder.iv_photo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageMessage imageMessage = (ImageMessage) bean.getContent();
                if (imageMessage == null || imageMessage.getMediaUrl() == null) {
                    return;
                }
                a_2 builder = new a_2(context);
                BasePopupView pop = new BigPicPop(context, TextUtil.getImagePaths(imageMessage.getMediaUrl().toString()));
                builder.e(pop);
                pop.show();
            }
        });
        // Avatar taps only report the side; the listener decides what to open.
        holder.imgTouxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onHeadLeftClick();
                }
            }
        });
        holder.imgTouxiang2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onHeadRightClick();
                }
            }
        });
        holder.reL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    // The position is read when the click happens, not captured from the bind
                    // argument, so it stays correct after rows are inserted or removed above.
                    onItemPlayClick.onClick1(v, holder.getAdapterPosition());
                }
            }
        });
        holder.reR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onClick1(v, holder.getAdapterPosition());
                }
            }
        });
        holder.tv_look_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // An empty sourceText means no result is cached yet, so the first click sends a
                // request. Once a result with source text is stored, later clicks only toggle
                // between the cached translation and the message_chakanfanyi label, with no new
                // request.
                if (StringUtils.isEmpty(bean.sourceText)) {
                    String audioPath = ((VoiceMessage) bean.getContent()).getUri().toString().replace("file://", "");
                    String s_language = "语音我的语言：" + ToolsUtils.getGeShiHuaLanguage(ToolsUtils.getLan());
                    String source = "语音翻译对方的语言：" + targetLan;
                    String start = "语音对方的语言：" + ToolsUtils.getGeShiHuaLanguage(targetLan);
                    HashMap<String, Object> map = new HashMap<>();
                    // Received voice goes from the partner's language into the local language.
                    // Both values pass through getGeShiHuaLanguage so they match the format the
                    // translate endpoint expects.
                    map.put("source", ToolsUtils.getGeShiHuaLanguage(targetLan));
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
                            // The result is cached on the bean, so later clicks on this message
                            // only toggle and do not call the server again.
                            bean.isFanYi = true;
                            bean.sourceText = data.translation.sourceText;
                            bean.targetText = data.translation.targetText;
                            // An empty translation shows the caozuoshibai text. sourceText is
                            // still stored, so the next click takes the toggle branch instead of
                            // asking again.
                            if (!StringUtils.isEmpty(bean.targetText)) {
                                holder.tv_look_left.setText(bean.targetText);
                            } else {
                                holder.tv_look_left.setText(context.getResources().getString(R.string.caozuoshibai));
                            }

                        }
                    };
                } else {
                    // Toggle between the cached translation and the "view translation" label
                    // without a new request.
                    bean.isFanYi = !bean.isFanYi;
                    if (bean.isFanYi) {
                        holder.tv_look_left.setText(bean.targetText);
                    } else {
                        holder.tv_look_left.setText(context.getResources().getString(R.string.message_chakanfanyi));
                    }
                }
            }
        });
        holder.tv_look_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(bean.sourceText)) {//为空
                    String audioPath = ((VoiceMessage) bean.getContent()).getUri().toString().replace("file://", "");
                    String s_language = "目标语言：" + ToolsUtils.getGeShiHuaLanguage(ToolsUtils.getLan());
                    HashMap<String, Object> map = new HashMap<>();
                    // For the user's own voice, source and target are both the local language, and
                    // the view shows sourceText, the recognised text, rather than a translation.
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
                            // sourceText doubles as the cache key: once non-empty, clicks only
                            // toggle.
                            bean.sourceText = data.translation.sourceText;
                            bean.targetText = data.translation.targetText;

                            // An empty recognised text shows the caozuoshibai message. Because
                            // sourceText stays empty, the next click sends the request again.
                            if (!StringUtils.isEmpty(bean.sourceText)) {
                                holder.tv_look_right.setText(bean.sourceText);
                            } else {
                                holder.tv_look_right.setText(context.getResources().getString(R.string.caozuoshibai));
                            }
                        }
                    };
                } else {
                    // Toggle between the cached recognised text and the message_chakanfanyi label
                    // without a request.
                    bean.isFanYi = !bean.isFanYi;
                    if (bean.isFanYi) {
                        holder.tv_look_right.setText(bean.sourceText);
                    } else {
                        holder.tv_look_right.setText(context.getResources().getString(R.string.message_chakanfanyi));
                    }
                }

            }
        });

        holder.reL.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onLongClick(holder.reL, holder.getAdapterPosition());
                }
                // Returning false leaves the long press unconsumed, so the click listener on the
                // same view can still fire when the finger lifts.
                return false;
            }
        });

        holder.reR.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemPlayClick != null) {
                    // The right-hand long press passes txtContent2 as the view, not reR, so the
                    // receiver gets the sent text bubble as its anchor.
                    onItemPlayClick.onLongClick(holder.txtContent2, holder.getAdapterPosition());
                }
                return false;
            }
        });
        holder.fl_gift_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGMessage message = (GGMessage) bean.getContent();
                // The gift click hands the whole GGMessage to the listener.
                onItemPlayClick.onGiftClick(message);
            }
        });
        holder.fl_gift_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGMessage message = (GGMessage) bean.getContent();
                onItemPlayClick.onGiftClick(message);
            }
        });
    }
}
