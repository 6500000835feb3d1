/*
 * Shows posts in a RecyclerView, one item_loop row each, and reports taps to a BbsActionListener
 * as string action codes. onBindViewHolder hands each row to bindItem, which fills the author
 * header, an image banner, the tag list and an on-demand translation. The adapter's memberId is
 * matched against each post's member id to pick out that member's own posts, whose action controls
 * are hidden.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.bean.FriendBean;
import com.ixvafen.gugu.fragment.rong.TransBean;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.ImageLoader2;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.widget.language.LanguageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class FriendAllLoopAdater extends RecyclerView.Adapter<FriendAllLoopAdater.BbsViewHolder> {
    private Context context;
    private List<FriendBean.DataBean.BbsBean> bbsList;
    private LayoutInflater inflater;
    /**
     * Rebuilt on every bind from the post's images and handed to its banner, so it only holds the
     * list of the most recently bound row.
     */
    private List<String> imagePaths;
    BbsActionListener actionListener;
    /**
     * Translation language code, reset on every bind: "1" when LanguageUtils reports ENGLISH,
     * otherwise "2". Click handlers read this field when they fire, so they get the value from the
     * latest bind of any row.
     */
    String langType;
    /**
     * Compared as text with each post's member id; a match marks the post as this member's own,
     * which hides its action controls and enables the image long press.
     */
    private String memberId;

    public interface BbsActionListener {
        /**
         * @param position 位置
         * @param bbsId    帖子id
         * @param action   动作：1长按自己的图片，2更多，3喜欢，4聊天(无消息)，5聊天(有消息)
         */
        void onBbsAction(int position, String bbsId, String memberId, String action);
    }

    /**
     * The list is kept by reference, so item counts and binds read the caller's list as it stands
     * at that moment.
     */
    public FriendAllLoopAdater(Context context, List<FriendBean.DataBean.BbsBean> bbsList, BbsActionListener actionListener, String memberId) {
        this.bbsList = bbsList;
        this.context = context;
        this.actionListener = actionListener;
        this.memberId = memberId;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Banner image loader made per bind, carrying that row's position and the member id to
     * compare; its memberId shadows the adapter field but bindItem gives it the same value.
     */
    private class MyLoader extends ImageLoader {
        private String memberId;
        private int position;
        public MyLoader(int position, String memberId) {
            this.position = position;
            this.memberId = memberId;
        }
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Loads through the adapter's context rather than the one the banner passes in, then
            // crops the image to fill its view.
            ImageLoader2.getInstance().loadRoundedObjectImage(FriendAllLoopAdater.this.context, path, imageView, 1, 4);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The post at the captured position is read from bbsList when the press
                    // happens, and its member id is turned into text so equals can compare it with
                    // memberId.
                    String bbsMemberId = "" + bbsList.get(position).getMemberId();
                    if (memberId.equals(bbsMemberId)) {

                    actionListener.onBbsAction(position, "" + bbsList.get(position).getBbsId(), "" + bbsList.get(position).getMemberId(), "1");
                    }
                    return false;
                }
            });
        }

    }

    /**
     * Uses a centered circle indicator and the default page transition with autoplay off; start()
     * is chained last so the loader, images and settings are in place when the banner starts.
     */
    public void setupBanner(Banner banner, List<String> imagePaths, int position, String memberId) {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new MyLoader(position, memberId));
        banner.setImages(imagePaths);
        banner.setBannerAnimation(Transformer.Default);
        banner.setDelayTime(3000);
        banner.isAutoPlay(false);
        banner.setIndicatorGravity(BannerConfig.CENTER).start();
    }

    /**
     * Fills one recycled holder for the post at position. Views whose state differs between posts
     * are set on both branches, since the holder may still show a previous post's visibility,
     * background or text.
     */
    public void bindItem(BbsViewHolder holder, final int position) {
        final FriendBean.DataBean.BbsBean bbs = bbsList.get(position);

        langType = "ENGLISH".equals(LanguageUtils.getLanguage(context)) ? "1" : "2";

        ImageLoader2.getInstance().loadUrlImage(context, bbs.getImg(), holder.headImage, 1);
        holder.nameText.setText(bbs.getUserName());
        // The ring is cleared first so a recycled holder never keeps the previous post's ring; own
        // posts and pair types other than 1 or 2 stay without one.
        holder.headImage.setBackground(null);
        // Own post: the four action controls are hidden; the else branch makes them visible again
        // because a holder may come back from an own post.
        if (memberId.equals("" + bbs.getMemberId())) {
            holder.matchTimeText.setVisibility(View.GONE);
            holder.moreImage.setVisibility(View.GONE);
            holder.likeImage.setVisibility(View.GONE);
            holder.chatText.setVisibility(View.GONE);
        } else {

            holder.matchTimeText.setVisibility(View.VISIBLE);
            holder.moreImage.setVisibility(View.VISIBLE);
            holder.likeImage.setVisibility(View.VISIBLE);
            holder.chatText.setVisibility(View.VISIBLE);
            // No message gives an empty chat bubble on the bitmap_hot background; a message is
            // shown in three lines, ellipsized at the end, padded 20 on each side, on the
            // im_chat_bc background.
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
            // Pair type 1 draws the friend ring and 2 the love ring. Any other value shows no
            // ring.
            if (bbs.getPairtype() == 1) {
                holder.headImage.setBackground(context.getResources().getDrawable(R.drawable.shape_user_friend));
            } else if (bbs.getPairtype() == 2) {
                holder.headImage.setBackground(context.getResources().getDrawable(R.drawable.shape_user_love));
            }
            // An isheart of 1 shows the liked icon; any other value shows the not-liked one.
            if (1 == bbs.getIsheart()) {
                holder.likeImage.setBackgroundResource(R.mipmap.im_like);
            } else {
                holder.likeImage.setBackgroundResource(R.mipmap.im_not_like);
            }

        }
        // Each bind hides the translation and tags its view with this post; the network callbacks
        // compare that tag by identity to drop replies meant for an earlier post in this holder.
        holder.content2Text.setText("");
        holder.content2Text.setVisibility(View.GONE);
        holder.translate4Text.setVisibility(View.GONE);
        holder.content2Text.setTag(bbs);
        // A blank post body hides both the text and its translate button, so translation can only
        // be requested for non-blank content.
        if (!CommonUtils.isBlank(bbs.getContent())) {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.translate3Text.setVisibility(View.VISIBLE);
            holder.contentText.setText(bbs.getContent());
        } else {
            holder.contentText.setVisibility(View.GONE);
            holder.translate3Text.setVisibility(View.GONE);
        }

        // The translated view opens at once, before any reply. The request sends the BaseMap
        // entries plus "text" as a one-element list holding the post body and "type" as langType,
        // encrypted by TextUtil.buildEncryptedArgs and posted as the single "args" parameter.
        holder.translate3Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.translate3Text.setVisibility(View.GONE);
                holder.translate4Text.setVisibility(View.VISIBLE);
                holder.content2Text.setVisibility(View.VISIBLE);

                BaseMap baseMap = new BaseMap();
                List list = new ArrayList();
                list.add(bbs.getContent());
                Map m = new HashMap();
                m.putAll(baseMap);
                m.put("text", list);
                m.put("type", langType);
                String aPIP = TextUtil.buildEncryptedArgs(m);
                String ss = ApiConfig.ApiPaths.translateUrl;
                OkHttpUtils.post()
                        .url(ss)
                        .headers(NetworkUtils.getHeaders())
                        .addParams("args", aPIP)
                        .tag(this)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onResponse(String response, int id) {
                                // If the holder was rebound to another post while the request ran,
                                // the tag no longer matches and the reply is ignored.
                                if (holder.content2Text.getTag() != bbs) return;
                                TransBean transBean = GsonUtils.fromJson(response, TransBean.class);
                                // Only code 200 fills the text, using the first entry of the
                                // returned list; any other code leaves the translation area
                                // visible but empty.
                                if (transBean.getCode() == 200) {
                                    List<String> list = transBean.getData().getText();
                                    holder.content2Text.setText(SpannableStringBuilder.valueOf(list.get(0)));
                                }
                            }

                            // On failure the toggle returns to the untranslated state.
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                if (holder.content2Text.getTag() != bbs) return;
                                holder.content2Text.setVisibility(View.GONE);
                                holder.translate4Text.setVisibility(View.GONE);
                                holder.translate3Text.setVisibility(View.VISIBLE);
                            }
                        });
            }
        });

        // Hides the translation and brings back the translate button without cancelling a request
        // in flight; a late reply for the same post still writes its text into the hidden view.
        holder.translate4Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.content2Text.setVisibility(View.GONE);
                holder.translate4Text.setVisibility(View.GONE);
                holder.translate3Text.setVisibility(View.VISIBLE);
            }
        });

        // addtime is turned into text and parsed, so a non-numeric value throws
        // NumberFormatException from this bind.
        long addTime = Long.parseLong("" + bbs.getAddtime());
        holder.timeText.setText(CommonUtils.formatTimeAgo(addTime, context));
        // Paths are collected in bbsimg order into a fresh list that becomes the banner's pages;
        // the banner is configured again on every bind.
        imagePaths = new ArrayList<>();
        for (int i = 0; i < bbs.getBbsimg().size(); i++) {
            imagePaths.add((bbs.getBbsimg().get(i)).getImagepath());
        }
        setupBanner(holder.banner, imagePaths, position, memberId);
        if (!CommonUtils.isListEmpty(bbs.getTags())) {
            holder.labelList.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.labelList.setLayoutManager(linearLayoutManager);
            TagAdapter tagAdapter = new TagAdapter(context, bbs.getTags());
            holder.labelList.setAdapter(tagAdapter);
        } else {
            holder.labelList.setVisibility(View.GONE);
        }

        // The position is the one captured at this bind; the post and member ids are read from
        // bbsList at that index when the tap happens and turned into text.
        holder.moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onBbsAction(position, "" + bbsList.get(position).getBbsId(),
                        "" + bbsList.get(position).getMemberId(), "2");
            }
        });

        holder.likeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onBbsAction(position, "" + bbsList.get(position).getBbsId(),
                        "" + bbsList.get(position).getMemberId(), "3");
            }
        });

        holder.chatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message is checked on the bound post at tap time, matching the bubble drawn
                // above: blank sends the no-message chat code, otherwise the with-message code.
                if (!CommonUtils.isBlank(bbs.getMsg())) {
                    actionListener.onBbsAction(position, "" + bbsList.get(position).getBbsId(),
                            "" + bbsList.get(position).getMemberId(), "5");
                } else {
                    actionListener.onBbsAction(position, "" + bbsList.get(position).getBbsId(),
                            "" + bbsList.get(position).getMemberId(), "4");
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return bbsList.size();
    }

    @Override
    public void onBindViewHolder(BbsViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public BbsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Inflates with the parent for layout parameters but does not attach, since the RecyclerView
     * adds the row itself.
     */
    public BbsViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_loop, parent, false);
        return new BbsViewHolder(view);
    }


    public class BbsViewHolder extends RecyclerView.ViewHolder {
        XCircleImageView headImage;
        TextView nameText;
        TextView contentText, content2Text, translate3Text, translate4Text;
        TextView matchTimeText;
        ImageView moreImage;
        Banner banner;
        TextView timeText;
        RecyclerView labelList;
        ImageView likeImage;
        TextView chatText;

        public BbsViewHolder(View inflate) {
            super(inflate);
            headImage = (XCircleImageView) inflate.findViewById(R.id.im_user_head);
            nameText = (TextView) inflate.findViewById(R.id.tv_name);
            contentText = (TextView) inflate.findViewById(R.id.tv_content);
            content2Text = (TextView) inflate.findViewById(R.id.tv_content2);
            translate3Text = (TextView) inflate.findViewById(R.id.txtFanyi3);
            translate4Text = (TextView) inflate.findViewById(R.id.txtFanyi4);
            matchTimeText = (TextView) inflate.findViewById(R.id.tv_match_time);
            moreImage = (ImageView) inflate.findViewById(R.id.im_more);
            banner = (Banner) inflate.findViewById(R.id.banner);
            labelList = (RecyclerView) inflate.findViewById(R.id.rev_lable);
            timeText = (TextView) inflate.findViewById(R.id.tv_time);
            likeImage = (ImageView) inflate.findViewById(R.id.im_like);
            chatText = (TextView) inflate.findViewById(R.id.tv_chat);
        }
    }
}
