/*
 * Renders GGMessage rows in the Rong chat list and picks a visual variant by the message type, 0
 * through 8. newView inflates one layout that holds every variant and caches its views in a
 * ViewHolder stored as the view tag. bindView hides every section and then shows only the one for
 * the current type, because recycled rows keep whatever the previous message left. Type 5 music
 * rows parse the song fields out of extra and coordinate with the MusicBinder held by
 * FloatPermissionManager, posting MusicEvent on EventBus to request a track. The isPlay flag on
 * each GGMessage carries play state between binds. Types 7 and 8 resolve their image through a
 * local LitePal record.
 */
package com.ixvafen.gugu.fragment.rong;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ChatLiwuPhotoLitePal;
import com.ixvafen.gugu.bean.ItemMusicBean;
import com.ixvafen.gugu.bean.MusicEvent;
import com.ixvafen.gugu.service.MusicService;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.ImageLoader2;
import com.ixvafen.gugu.util.floatPermission.permission.FloatPermissionManager;
import com.ixvafen.gugu.util.LogUtil;
import com.ixvafen.gugu.view.RoundProgressBar;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;

@ProviderTag(messageContent = GGMessage.class)
public class GGMessageItemProvider extends IContainerItemProvider.MessageProvider<GGMessage> {
    /**
     * Holds the views for every message variant. newView fills it once, and bindView fetches it
     * back from the view tag instead of calling findViewById again.
     */
    class ViewHolder {

        ImageView gif, imageView;
        RelativeLayout layout;
        FrameLayout fmLike;
        TextView tvLike;//点赞
        ImageView ivLike, ivlikePic;//点赞

        LinearLayout musicLayout;//音乐消息
        ImageView musicImage;//音乐消息
        TextView musicName;//音乐消息
        TextView musicAuthor;//音乐消息
        ImageView iv_pause;
        RoundProgressBar roundProgress;

    }

    @Override
    public void bindView(View v, int position, GGMessage content, UIMessage message) {
        // Assumes the view was created by newView, because only that method sets this tag.
        final ViewHolder holder = (ViewHolder) v.getTag();
        // All four sections are hidden first so a recycled row shows only the current type. A type
        // outside 0 to 8 leaves the whole row empty.
        holder.layout.setVisibility(View.GONE);
        holder.gif.setVisibility(View.GONE);
        holder.fmLike.setVisibility(View.GONE);
        holder.musicLayout.setVisibility(View.GONE);
        // Shared by cases 7 and 8, which run the same lookup.
        ChatLiwuPhotoLitePal chatLiwuPhotoLitePal;
        switch (content.getType()) {
            case 0:
                holder.layout.setVisibility(View.VISIBLE);
                holder.imageView.setImageResource(R.drawable.rong_hi);
                Animation animation = AnimationUtils.loadAnimation(v.getContext(), R.anim.hi_rotate_anim);
                holder.imageView.setAnimation(animation);
                animation.start();
                break;
            case 1:
                holder.layout.setVisibility(View.VISIBLE);
                holder.imageView.setImageResource(R.drawable.rong_zan);
                YoYo.with(Techniques.ZoomInUp).duration(500).playOn(holder.imageView);
                break;
            case 2:
                holder.fmLike.setVisibility(View.VISIBLE);
                holder.ivLike.setVisibility(View.VISIBLE);
                holder.ivLike.setImageResource(R.mipmap.chat_like);
                // For this variant, extra is the picture URL and content is the caption.
                ImageLoader2.getInstance().loadUrlImage(v.getContext(), content.getExtra(), holder.ivlikePic, 4);
                String likeText = content.getContent();
                // An empty caption hides the text view. setText still runs afterwards, so old text
                // from a recycled row is replaced either way.
                if (TextUtils.isEmpty(likeText)) {
                    holder.tvLike.setVisibility(View.GONE);
                } else {
                    holder.tvLike.setVisibility(View.VISIBLE);
                }
                holder.tvLike.setText(likeText);
                YoYo.with(Techniques.Pulse).duration(500).pivot(0.5f, 0.5f).repeat(1).playOn(holder.ivLike);
                break;
            case 3:
                holder.fmLike.setVisibility(View.VISIBLE);
                // Type 3 shows the picture and caption without the like icon or its pulse
                // animation.
                holder.ivLike.setVisibility(View.GONE);
                holder.ivlikePic.setVisibility(View.VISIBLE);
                holder.tvLike.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().loadUrlImage(v.getContext(), content.getExtra(), holder.ivlikePic, 4);
                String likeText1 = content.getContent();
                holder.tvLike.setText(likeText1);
                break;
            case 4:
                holder.gif.setVisibility(View.VISIBLE);
                // For type 4, extra is a GIF URL loaded through Glide.
                Glide.with(v)
                        .asGif().load(content.getExtra())
                        .into(holder.gif);
                break;
            case 5://音乐交换
                holder.musicLayout.setVisibility(View.VISIBLE);
                // Sent messages lay out left-to-right and received ones right-to-left, which
                // mirrors the cover and text positions.
                if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                    holder.musicLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                } else {
                    holder.musicLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                }
                String music = content.getExtra();
                // The listener and texts are reset before the early return. Without this, a
                // recycled row with an empty extra would keep the previous song's names and click
                // handler.
                holder.musicLayout.setOnClickListener(null);
                holder.musicName.setText("");
                holder.musicAuthor.setText("");
                if (TextUtils.isEmpty(music)) return;
                // extra holds id, cover URL, song name and artist joined by "GUGUMUSICSEPERATOR",
                // and fields past the fourth are ignored. Trailing empty fields are kept, so
                // "7GUGUMUSICSEPERATORa.jpgGUGUMUSICSEPERATORSongGUGUMUSICSEPERATOR" gives 4 parts
                // with an empty artist.
                String[] array = music.split("GUGUMUSICSEPERATOR", -1);
                // With fewer than four parts, the names stay blank, no cover is loaded and no
                // click listener is attached.
                if (array.length >= 4) {
                    String id = array[0];
                    String url = array[1];
                    String songName = array[2];
                    String artist = array[3];
                    holder.musicName.setText(songName);
                    holder.musicAuthor.setText(artist);
                    Glide.with(v)
                            .load(url)
                            .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(v.getContext(), 5.0F))})
                            .into(holder.musicImage);
                    // The binder's current item is the track loaded in the music service. Its
                    // messageId ties that track to one chat message.
                    MusicService.MusicBinder musicBinder = FloatPermissionManager.getInstance().getMusicBinder();
                    ItemMusicBean itemMusicBean = musicBinder.getCurrentItem();
                    int messageId = message.getMessageId();
                    // This check can only set isPlay to true. A row is not marked stopped here, so
                    // a stale true stays until a click or other code clears it.
                    if (itemMusicBean != null && itemMusicBean.getMessageId() == messageId) {
                        if (musicBinder.isPlaying()) {
                            //播放
                            content.setPlay(true);
                        }
                    }
                    // A playing row shows the stop icon and the progress ring; otherwise it shows
                    // the play icon with the ring hidden.
                    if (content.isPlay()) {
                        holder.iv_pause.setImageResource(R.mipmap.chat_music_stop_btn);
                        holder.roundProgress.setVisibility(View.VISIBLE);
                    } else {
                        holder.iv_pause.setImageResource(R.mipmap.play_bt);
                        holder.roundProgress.setVisibility(View.GONE);
                    }
                    holder.musicLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The current item is read again at click time, because it may have
                            // changed since the row was bound.
                            ItemMusicBean itemMusicBean = musicBinder.getCurrentItem();
                            LogUtil.log("playid---1--NOWiD--" + messageId);
                            // When nothing is loaded, the row marks itself playing and posts a
                            // MusicEvent with the song id, this message and its id for EventBus
                            // subscribers to act on.
                            if (itemMusicBean == null) {
                                content.setPlay(true);
                                MusicEvent music = new MusicEvent();
                                music.setId(id);
                                music.setGgMessage(content);
                                music.setMessageId(messageId);
                                EventBus.getDefault().post(music);
                            } else {
                                int messageId1 = itemMusicBean.getMessageId();
                                if (musicBinder != null && musicBinder.isPlaying()) {
                                    // Whatever is playing is paused first. If it is this message,
                                    // the click is a toggle to paused; otherwise it switches to
                                    // this track by posting a new request.
                                    musicBinder.pause();

                                    if (messageId == messageId1) {
                                        content.setPlay(false);
                                        holder.iv_pause.setImageResource(R.mipmap.play_bt);
                                        holder.roundProgress.setVisibility(View.GONE);
                                    } else {
                                        holder.iv_pause.setImageResource(R.mipmap.chat_music_stop_btn);
                                        holder.roundProgress.setVisibility(View.VISIBLE);
                                        content.setPlay(true);
                                        MusicEvent music = new MusicEvent();
                                        music.setId(id);
                                        music.setGgMessage(content);
                                        music.setMessageId(messageId);
                                        EventBus.getDefault().post(music);
                                    }
                                } else {
                                    holder.iv_pause.setImageResource(R.mipmap.chat_music_stop_btn);
                                    holder.roundProgress.setVisibility(View.VISIBLE);
                                    // When nothing is playing, clicking the loaded message resumes
                                    // it with play(). For example, if message 12 is loaded and
                                    // paused, a click on 12 resumes it, while a click on 15 sets
                                    // message 12's isPlay to false, resets its totalTime and
                                    // progress to 0, and posts an event for 15.
                                    if (messageId == messageId1) {
                                        musicBinder.play();
                                    } else {
                                        GGMessage ggMessage = itemMusicBean.getGgMessage();
                                        if (ggMessage != null) {
                                            ggMessage.setPlay(false);
                                            ggMessage.setTotalTime(0);
                                            ggMessage.setProgress(0);
                                        }
                                        content.setPlay(true);
                                        MusicEvent music = new MusicEvent();
                                        music.setId(id);
                                        music.setGgMessage(content);
                                        music.setMessageId(messageId);
                                        EventBus.getDefault().post(music);
                                    }
                                }
                            }
                        }
                    });
                }
                break;
            case 6://点赞
                // Type 6 follows type 2 but uses a different like icon, which is set after the
                // pulse animation is started.
                holder.fmLike.setVisibility(View.VISIBLE);
                holder.ivLike.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().loadUrlImage(v.getContext(), content.getExtra(), holder.ivlikePic, 4);
                String likeText2 = content.getContent();

                if (TextUtils.isEmpty(likeText2)) {
                    holder.tvLike.setVisibility(View.GONE);
                } else {
                    holder.tvLike.setVisibility(View.VISIBLE);
                }

                holder.tvLike.setText(likeText2);
                YoYo.with(Techniques.Pulse).duration(500).pivot(0.5f, 0.5f).repeat(1).playOn(holder.ivLike);
                holder.ivLike.setImageResource(R.mipmap.pyqzan);
                break;
            case 7:
                holder.gif.setVisibility(View.VISIBLE);
                // Any pending Glide request on this view is cleared before the image is set
                // directly. This stops an earlier GIF load from a recycled row from replacing it.
                Glide.with(v).clear(holder.gif);
                holder.gif.setImageDrawable(null);
                String content1 = content.getContent();
                // The first and last characters of content are stripped to form the photo name;
                // for example "[smile]" gives "smile". Content shorter than two characters leaves
                // the image empty.
                if (content1 == null || content1.length() < 2) break;
                String substring = content1.substring(1, content1.length() - 1);
                // Takes the first stored record whose photoName matches. If none matches, the
                // image view stays cleared.
                chatLiwuPhotoLitePal = LitePal.select().where("photoName=?", substring).findFirst(ChatLiwuPhotoLitePal.class);
                if (chatLiwuPhotoLitePal != null) {
                    // The stored photoUrl is parsed and set as a URI directly on the ImageView
                    // instead of going through Glide.
                    Uri uri = Uri.parse(chatLiwuPhotoLitePal.getPhotoUrl());
                    holder.gif.setImageURI(uri);
                    String gid = chatLiwuPhotoLitePal.getGid();
                }
                break;
            case 8:
                // Type 8 repeats the type 7 lookup and display.
                holder.gif.setVisibility(View.VISIBLE);
                Glide.with(v).clear(holder.gif);
                holder.gif.setImageDrawable(null);
                String content2 = content.getContent();
                if (content2 == null || content2.length() < 2) break;
                String substring1 = content2.substring(1, content2.length() - 1);
                chatLiwuPhotoLitePal = LitePal.select().where("photoName=?", substring1).findFirst(ChatLiwuPhotoLitePal.class);
                if (chatLiwuPhotoLitePal != null) {
                    Uri uri = Uri.parse(chatLiwuPhotoLitePal.getPhotoUrl());
                    holder.gif.setImageURI(uri);
                    String gid = chatLiwuPhotoLitePal.getGid();
                }
                break;
        }

    }

    @Override
    public void onItemClick(View v, int position, GGMessage content, UIMessage message) {


    }

    @Override
    public Spannable getContentSummary(GGMessage data) {
        return null;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // A single layout holds the views for every type, and bindView decides which of them are
        // visible.
        View view = LayoutInflater.from(context).inflate(R.layout.item_gif_message, null);
        ViewHolder holder = new ViewHolder();
        holder.gif = (ImageView) view.findViewById(R.id.iv_gif);
        holder.imageView = (ImageView) view.findViewById(R.id.iv_act);
        holder.layout = (RelativeLayout) view.findViewById(R.id.layout_act);
        holder.fmLike = (FrameLayout) view.findViewById(R.id.fm_like);
        holder.tvLike = view.findViewById(R.id.tv_like);
        holder.ivLike = view.findViewById(R.id.iv_like);
        holder.ivlikePic = view.findViewById(R.id.iv_like_pic);
        holder.musicLayout = view.findViewById(R.id.layout_music_item);
        holder.musicImage = view.findViewById(R.id.music_image);//交换音乐所在的item音乐封面
        holder.musicName = view.findViewById(R.id.tv_name);//交换音乐所在的item音乐名字
        holder.musicAuthor = view.findViewById(R.id.tv_author);//交换音乐所在的item音乐歌手名字
        holder.iv_pause = view.findViewById(R.id.iv_pause);
        holder.roundProgress = view.findViewById(R.id.roundProgress);
        view.setTag(holder);
        return view;
    }
}
