/*
 * Renders a list of posts as cards in a RecyclerView. Each card shows the author's avatar, name,
 * text, images and tags, and an on-demand translation of the text. Every view is created by
 * createItemViewHolder and filled by bindItemViewHolder, which also attaches the click handlers.
 * Those handlers send the post's bbsId and memberId to the LoopActionListener, each with a request
 * code. The author id passed to the constructor is compared with each post's memberId: it hides
 * the social controls on the user's own posts and allows a long-press action on their banner
 * images.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.FriendAllLoopActivity;
import com.ixvafen.gugu.bean.FriendBean;
import com.ixvafen.gugu.api.ApiConfig.ApiPaths;
import com.ixvafen.gugu.fragment.rong.TransBean;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.ImageLoader2;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.widget.language.LanguageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Uses a single view type, so onBindViewHolder can cast every holder to ItemViewHolder.
 */
public class FriendLoopAdater extends RecyclerView.Adapter {
    /**
     * Stores the caller's list itself, so the caller must notify the adapter after changing it.
     */
    private List<FriendBean.DataBean.BbsBean> bbsList;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Receives every card action as a position, a bbsId, a memberId and a request code from "1" to
     * "5".
     */
    LoopActionListener listener;
    /**
     * Reassigned on every bind, so it only ever holds the image paths of the card bound most
     * recently.
     */
    private List<String> imagePaths;
    /**
     * Compared as a string with each post's memberId + "". It must not be null, because
     * bindItemViewHolder calls equals on it.
     */
    private String currentMemberId;
    /**
     * Set again on every bind and read when a translate button is clicked, so a request sends the
     * language that was current at the last bind.
     */
    String langType;

    public FriendLoopAdater(Context context, List<FriendBean.DataBean.BbsBean> bbsList,
                            LoopActionListener listener, String currentMemberId) {
        this.bbsList = bbsList;
        this.context = context;
        this.listener = listener;
        this.currentMemberId = currentMemberId;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Looks up each child view once per inflated item_loop layout, so binds reuse these
     * references.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        XCircleImageView headImage;
        TextView nameText;
        TextView contentText;
        TextView content2Text;
        TextView translateText;
        TextView translateBackText;
        TextView matchTimeText;
        ImageView moreButton;
        Banner bannerView;
        RecyclerView labelList;
        TextView timeText;
        ImageView likeButton;
        TextView chatText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.im_user_head);
            nameText = itemView.findViewById(R.id.tv_name);
            contentText = itemView.findViewById(R.id.tv_content);
            content2Text = itemView.findViewById(R.id.tv_content2);
            translateText = itemView.findViewById(R.id.txtFanyi3);
            translateBackText = itemView.findViewById(R.id.txtFanyi4);
            matchTimeText = itemView.findViewById(R.id.tv_match_time);
            moreButton = itemView.findViewById(R.id.im_more);
            bannerView = itemView.findViewById(R.id.banner);
            labelList = itemView.findViewById(R.id.rev_lable);
            timeText = itemView.findViewById(R.id.tv_time);
            likeButton = itemView.findViewById(R.id.im_like);
            chatText = itemView.findViewById(R.id.tv_chat);
        }
    }

    /**
     * Does nothing for a null or empty list, so the caller controls the banner's visibility in
     * that case.
     */
    public void setupBanner(Banner bannerView, List<String> imageUrls, int positon, String memberId) {
        if (imageUrls != null && imageUrls.size() > 0) {
            bannerView.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            bannerView.setImageLoader(new MyLoader(positon, memberId));
            bannerView.setImages(imageUrls);
            bannerView.setBannerAnimation(Transformer.Default);
            bannerView.setDelayTime(3000);
            // The 3000 ms delay has no effect while auto-play is off; pages change only when the
            // user swipes.
            bannerView.isAutoPlay(false);
            // start() comes last so the banner is built with the style, loader and images set
            // above.
            bannerView.setIndicatorGravity(BannerConfig.CENTER).start();
        }
    }

    /**
     * Loads each banner page as a rounded image and attaches a long-press handler bound to one
     * post position and one member id.
     */
    private class MyLoader extends ImageLoader {
        private int pos;
        private String memberId;

        public MyLoader(int pos, String memberId) {
            this.pos = pos;
            this.memberId = memberId;
        }

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Uses the adapter's context instead of the context the banner passes in.
            ImageLoader2.getInstance().loadRoundedObjectImage(FriendLoopAdater.this.context, path, imageView, 1, 4);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Looks up the post again when the long press happens and compares its author
                    // with the id given to setupBanner. bindItemViewHolder passes currentMemberId,
                    // so only the user's own images trigger action "1".
                    String memberId = bbsList.get(pos).getMemberId() + "";
                    if (MyLoader.this.memberId.equals(memberId)) {
                        listener.onItemAction(pos, bbsList.get(pos).getBbsId() + "",
                                bbsList.get(pos).getMemberId() + "", "1");
                    }
                    // Returning false leaves the long press unconsumed, so the view's other
                    // long-click handling still runs.
                    return false;
                }
            });
        }
    }


    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_loop, parent, false));
    }

    public void bindItemViewHolder(ItemViewHolder holder, final int position) {
        FriendBean.DataBean.BbsBean bbs = bbsList.get(position);
        String langType = LanguageUtils.getLanguage(context);
        // Maps the app language to the translation "type" parameter: "ENGLISH" gives "1" and any
        // other value gives "2".
        this.langType = "ENGLISH".equals(langType) ? "1" : "2";
        ImageLoader2.getInstance().loadUrlImage(context, bbs.getImg(), holder.headImage, 1);
        // Clears the ring a recycled view may still show, because the pairtype branch below sets
        // it only for values 1 and 2.
        holder.headImage.setBackground(null);
        holder.nameText.setText(bbs.getUserName());
        // On the user's own post, the match time, more, like and chat controls are hidden. Every
        // other post sets them back to visible, because a recycled view may have hidden them.
        if (currentMemberId.equals(bbs.getMemberId() + "")) {
            holder.matchTimeText.setVisibility(View.GONE);
            holder.moreButton.setVisibility(View.GONE);
            holder.likeButton.setVisibility(View.GONE);
            holder.chatText.setVisibility(View.GONE);
        } else {
            holder.matchTimeText.setVisibility(View.VISIBLE);
            holder.moreButton.setVisibility(View.VISIBLE);
            holder.likeButton.setVisibility(View.VISIBLE);
            holder.chatText.setVisibility(View.VISIBLE);
            // A blank message shows an empty chat bubble with the hot background. A non-blank
            // message is limited to 3 lines with an ellipsis at the end, and it also changes which
            // action code the chat click sends.
            if (CommonUtils.isBlank(bbs.getMsg())) {
                holder.chatText.setText("");
                holder.chatText.setBackgroundResource(R.drawable.bitmap_hot);
            } else {
                holder.chatText.setBackgroundResource(0);
                holder.chatText.setLines(3);
                holder.chatText.setPadding(20, 20, 20, 20);
                holder.chatText.setEllipsize(TextUtils.TruncateAt.END);
                holder.chatText.setBackgroundResource(R.mipmap.im_chat_bc);
                holder.chatText.setText(bbs.getMsg());
            }
            // pairtype 1 gives the friend ring and 2 the love ring. Any other value leaves the
            // background cleared at the start of the bind.
            if (bbs.getPairtype() == 1) {
                holder.headImage.setBackground(context.getResources().getDrawable(R.drawable.shape_user_friend));
            } else if (bbs.getPairtype() == 2) {
                holder.headImage.setBackground(context.getResources().getDrawable(R.drawable.shape_user_love));
            }
            // An isheart of 1 shows the filled like icon; any other value shows the empty one.
            holder.likeButton.setBackgroundResource(
                    1 == bbs.getIsheart() ? R.mipmap.im_like : R.mipmap.im_not_like);
        }
        // Opens the author's post list for any card, the user's own included, passing memberId as
        // the "fid" extra string.
        holder.headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, FriendAllLoopActivity.class);
                intent.putExtra("fid", bbs.getMemberId() + "");
                context.startActivity(intent);
            }
        });
        // Resets the translation views on every bind, so a recycled card never shows another
        // post's translation.
        holder.content2Text.setVisibility(View.GONE);
        holder.translateBackText.setVisibility(View.GONE);
        // Tags the view with this post object. The network callbacks compare this tag by identity,
        // so a late reply is dropped once the view is bound to a different post.
        holder.content2Text.setTag(bbs);
        if (!CommonUtils.isBlank(bbs.getContent())) {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.translateText.setVisibility(View.VISIBLE);
            holder.contentText.setText(bbs.getContent());
        } else {
            holder.contentText.setVisibility(View.GONE);
            holder.translateText.setVisibility(View.GONE);
        }
        // Shows the empty translation area at once and swaps the translate button for the back
        // button before the request is sent.
        holder.translateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.translateText.setVisibility(View.GONE);
                holder.translateBackText.setVisibility(View.VISIBLE);
                holder.content2Text.setVisibility(View.VISIBLE);
                holder.content2Text.setText("");
                BaseMap baseMap = new BaseMap();
                List<String> text = new ArrayList<>();
                text.add(bbs.getContent());
                // The request map holds the BaseMap entries, a one-item "text" list with the post
                // content, and "type". TextUtil.buildEncryptedArgs turns it into a single "args"
                // form value.
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.putAll(baseMap);
                paramMap.put("text", text);
                paramMap.put("type", FriendLoopAdater.this.langType);
                String params = TextUtil.buildEncryptedArgs(paramMap);
                String url = ApiPaths.translateUrl;
                // Posts with the shared network headers and tags the request with this click
                // listener. The reply arrives in the callback below.
                com.zhy.http.okhttp.OkHttpUtils.post().url(url).headers(NetworkUtils.getHeaders()).addParams("args", params)
                        .tag(this).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    public void handleResult(String result, int id) {
                        TransBean bean = GsonUtils.fromJson(result, TransBean.class);
                        // Only code 200 updates the text, and then only the first returned entry
                        // is shown, and only while the holder still shows this post. onError
                        // hides the translation and shows the translate button again.
                        if (bean.getCode() == 200 && holder.content2Text.getTag() == bbs) {
                            // Reads only entry 0, so the server must return at least one string
                            // whenever the code is 200.
                            List<String> transList = bean.getData().getText();
                            holder.content2Text.setText(SpannableStringBuilder.valueOf(transList.get(0)));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Rolls back to the untranslated state only when the view still shows this
                        // post, using the same tag check as a successful reply.
                        if (holder.content2Text.getTag() == bbs) {
                            holder.content2Text.setVisibility(View.GONE);
                            holder.translateBackText.setVisibility(View.GONE);
                            holder.translateText.setVisibility(View.VISIBLE);
                        }
                    }

                    // Sends every successful HTTP reply to handleResult, which checks the code in
                    // the body.
                    @Override
                    public void onResponse(String response, int id) {
                        handleResult(response, id);
                    }
                });
            }
        });
        // Hides the translation without clearing it; pressing translate again sends a new request.
        holder.translateBackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.content2Text.setVisibility(View.GONE);
                holder.translateBackText.setVisibility(View.GONE);
                holder.translateText.setVisibility(View.VISIBLE);
            }
        });
        // Converts addtime to a string and parses it as a long, so a non-numeric value throws
        // NumberFormatException. The value is passed unchanged to formatTimeAgo.
        long afterDamnTime = Long.parseLong(bbs.getAddtime() + "");
        holder.timeText.setText(CommonUtils.formatTimeAgo(afterDamnTime, context));
        // Copies the image path of each bbsimg entry in order, so the banner pages follow the
        // order the server sent.
        imagePaths = new ArrayList<>();
        for (int i = 0; i < bbs.getBbsimg().size(); i++) {
            imagePaths.add(bbs.getBbsimg().get(i).getImagepath());
        }
        if (imagePaths != null && imagePaths.size() > 0) {
            setupBanner(holder.bannerView, imagePaths, position, currentMemberId);
            holder.bannerView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the banner's space in the layout when a post has no
            // images.
            holder.bannerView.setVisibility(View.INVISIBLE);
        }
        if (!CommonUtils.isListEmpty(bbs.getTags())) {
            holder.labelList.setVisibility(View.VISIBLE);
            // Builds a new vertical layout manager and a new TagAdapter on every bind for posts
            // that have tags.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.labelList.setLayoutManager(manager);
            TagAdapter tagAdapter = new TagAdapter(context, bbs.getTags());
            holder.labelList.setAdapter(tagAdapter);
        } else {
            holder.labelList.setVisibility(View.GONE);
        }
        // The click handlers capture the position of this bind and read bbsList at that index when
        // clicked: "2" for more, "3" for like.
        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemAction(position, bbsList.get(position).getBbsId() + "",
                        bbsList.get(position).getMemberId() + "", "2");
            }
        });
        holder.likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemAction(position, bbsList.get(position).getBbsId() + "",
                        bbsList.get(position).getMemberId() + "", "3");
            }
        });
        // Sends "5" when the post has a message and "4" when it is blank, matching the bubble
        // style chosen above.
        holder.chatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isBlank(bbs.getMsg())) {
                    listener.onItemAction(position, bbsList.get(position).getBbsId() + "",
                            bbsList.get(position).getMemberId() + "", "5");
                } else {
                    listener.onItemAction(position, bbsList.get(position).getBbsId() + "",
                            bbsList.get(position).getMemberId() + "", "4");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bbsList.size();
    }

    /**
     * requestType is one of "1" (long press on own banner image), "2" (more), "3" (like), "4"
     * (chat with no message) or "5" (chat with a message).
     */
    public interface LoopActionListener {
        void onItemAction(int position, String bbsId, String memberId, String requestType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int typeViewHolder) {
        return createItemViewHolder(parent, typeViewHolder);
    }
}
