/*
 * Binds a stack of expandable cards, one per story of the user's own feed, and wires each card to
 * the story network calls defined at the top of the class. Each card shows an image banner whose
 * per-image time and address follow the selected page, a like button with a count and an
 * animation, a horizontal list of likers and a comment list with add, reply and delete. Every
 * write call (like, comment, reply, delete) reloads the matching list on success, so the list
 * adapters and count views are passed down the call chain rather than stored on the outer adapter.
 * The only outer state is openPosition, which the holder sets when a card expands and resets to -1
 * when it collapses. Comments are fetched while binding only when the stack holds a single story;
 * with more stories they are fetched when a card is expanded.
 */
package com.ixvafen.gugu.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.loopeer.cardstack.CardStackView;
import com.loopeer.cardstack.StackAdapter;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.AllZanActivity;
import com.ixvafen.gugu.activity.EditImageNewActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.MyStoryBean;
import com.ixvafen.gugu.bean.StoryCommentBean;
import com.ixvafen.gugu.bean.ZanBean;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.util.DateUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.TimeTrans;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.view.timeView.TimeUtil;
import com.ixvafen.gugu.widget.MyFragment;
import com.ixvafen.gugu.widget.RadiusImageBanner;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的动态
 */
public class MyStoryAdapter extends StackAdapter<MyStoryBean> {

    /**
     * Position of the expanded card, or -1 when none is open; written only by onItemExpand from
     * the position onBind stores in the story bean.
     */
    public int openPosition = -1;

    /**
     * Requests page 1 of the story's likers, at most 20, and replaces the whole liker list with
     * the result; nothing changes on the screen unless the request succeeds.
     */
    public void likeList(final int storyId, final ZanListAdapter zanListAdapter) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("story_id", storyId);
        map.put("pagesize", 20);
        map.put("curpage", 1);
        // The subscriber is built and not kept; the result only arrives through onSuccess, and
        // completeDialog is left empty so no loading dialog is closed here.
        new SubscriberRes<ArrayBean<ZanBean>>(Net.getServices().likeList(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(ArrayBean<ZanBean> bean) {
                zanListAdapter.replaceData(bean.list);
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    /**
     * likeNum is the count already changed by the click handler, so this only writes it into the
     * view after the server accepts the change, then reloads the liker list so the viewer's own
     * avatar appears or disappears.
     */
    public void likedo(final int storyId, final int types, final int likeNum, final TextView tv_zan_num, final LinearLayout ll_zan, final ZanListAdapter zanListAdapter) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("story_id", storyId);
        map.put("types", types);
        //  1 点赞  2取消
        new SubscriberRes<String>(Net.getServices().likedo(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(String s) {

                // types 2 is an unlike, so the button goes back to the plain background; any other
                // value is treated as a like and gets the rounded red background, the same two
                // states onBind picks from is_likes.
                if (types == 2) {
                    tv_zan_num.setText("" + likeNum);
                    ll_zan.setBackgroundResource(R.color.theme_all_alpha);

                } else {
                    tv_zan_num.setText("" + likeNum);
                    ll_zan.setBackground(MyStoryAdapter.this.getContext().getResources().getDrawable(R.drawable.radius_solid_red20));
                }
                likeList(storyId, zanListAdapter);

            }

            @Override
            public void completeDialog() {

            }
        };
    }

    /**
     * Loads page 1 of up to 20 comments into the given adapter and sets the count label from the
     * server total minus one, so a total_count of 5 shows 4.
     */
    public void commentlist(int storyId, final CommentAdapter adapter, TextView tv_comment_num) {

        Map<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("story_id", storyId);
        map.put("pagesize", 20);
        map.put("curpage", 1);
        new SubscriberRes<ArrayBean<StoryCommentBean>>(Net.getServices().commentlist(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(ArrayBean<StoryCommentBean> bean) {
                adapter.replaceData(bean.list);
                // The zero case is checked on its own so that an empty story shows 0 rather than
                // -1.
                if (bean.page.total_count == 0) {
                    tv_comment_num.setText("0");
                } else {
                    tv_comment_num.setText("" + (bean.page.total_count - 1));

                }

            }

            @Override
            public void completeDialog() {

            }
        };
    }

    /**
     * Deletes one comment by its id and, only on success, reloads the list and count through
     * commentlist.
     */
    public void delComment(final int storyId, int commentId, final CommentAdapter adapter, final TextView tv_comment_num) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("story_id", storyId);
        map.put("comment_id", commentId);
        new SubscriberRes<String>(Net.getServices().delComment(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(String s) {

                commentlist(storyId, adapter, tv_comment_num);
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    /**
     * Posts a top-level comment; the list and count are refreshed only after the server accepts
     * it, so the new comment is not shown before then.
     */
    public void addComment(final int storyId, String content, final CommentAdapter adapter, final TextView tv_comment_num) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("story_id", storyId);
        map.put("content", content);
        new SubscriberRes<String>(Net.getServices().addComment(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(String s) {

                commentlist(storyId, adapter, tv_comment_num);
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    /**
     * Posts a reply; the holder passes the chosen comment's id as reply_comment_id and that
     * comment's uid as fid, then commentlist refreshes the list on success.
     */
    public void replyComment(final int storyId, String content, int reply_comment_id, int fid, final CommentAdapter adapter, final TextView tv_comment_num) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("story_id", storyId);
        map.put("content", content);
        map.put("reply_comment_id", reply_comment_id);
        map.put("fid", fid);
        new SubscriberRes<String>(Net.getServices().replyComment(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(String s) {

                commentlist(storyId, adapter, tv_comment_num);
            }

            @Override
            public void completeDialog() {

            }
        };
    }


    public int getOpenPosition() {
        return openPosition;
    }

    /**
     * The context is handed to StackAdapter, which is where getContext and getLayoutInflater used
     * below read it from.
     */
    public MyStoryAdapter(Context context) {
        super(context);
    }

    /**
     * Every card uses the same layout and holder type, whatever viewType is.
     */
    @Override
    protected CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.ui_item_my_story, parent, false);
        return new ColorItemViewHolder(view);
    }

    /**
     * The cast holds because onCreateView only ever returns ColorItemViewHolder.
     */
    @Override
    public void bindView(MyStoryBean data, int position, CardStackView.ViewHolder holder) {
        ((ColorItemViewHolder) holder).onBind(data, position);
    }

    /**
     * Holds one card's views plus the story bound to it; the like and comment adapters are rebuilt
     * on every bind, so earlier data never carries over to a reused card.
     */
    class ColorItemViewHolder extends CardStackView.ViewHolder {
        /**
         * Comment picked by a long press as the reply target; null means the next send posts a
         * top-level comment, and it is reset to null after each reply.
         */
        StoryCommentBean myStoryBean;
        /**
         * Kept so that onItemExpand and the liker click listener, which run after binding, can
         * reach the current story's id and position.
         */
        MyStoryBean mydata;
        private final DecelerateInterpolator DECCELERATE_INTERPOLATOR = new DecelerateInterpolator();
        private final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();
        LinearLayout ll_bottom;
        MyFragment ll_top;
        ImageView iv_more_comment;

        RadiusImageBanner sib_simple_usage;
        RecyclerView recycle_view, recycle_view_comment;
        LinearLayout ll_zan;
        EditText et_content;
        ImageView iv_my_head, iv_head, iv_more;

        TextView tv_name, tv_add_time, tv_time, tv_address, tv_zan_num, tv_comment_num;
        View vBgLike;
        ImageView ivLike;
        LinearLayout ll_phone;
        public CommentAdapter adapter;
        public ZanListAdapter zanListAdapter;
        TextView tv_phone;
        private List<BannerItem> banner;

        /**
         * All child views are looked up once here; the casts depend on the ids in ui_item_my_story
         * having these widget types.
         */
        public ColorItemViewHolder(View view) {
            super(view);
            ll_bottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
            ll_top = (MyFragment) view.findViewById(R.id.ll_top);
            iv_more_comment = (ImageView) view.findViewById(R.id.iv_more_comment);
            sib_simple_usage = (RadiusImageBanner) view.findViewById(R.id.sib_simple_usage);
            recycle_view = (RecyclerView) view.findViewById(R.id.recycle_view);
            recycle_view_comment = (RecyclerView) view.findViewById(R.id.recycle_view_comment);
            ll_zan = (LinearLayout) view.findViewById(R.id.ll_zan);
            et_content = (EditText) view.findViewById(R.id.et_content);
            iv_my_head = (ImageView) view.findViewById(R.id.iv_my_head);
            iv_head = (ImageView) view.findViewById(R.id.iv_head);
            iv_more = (ImageView) view.findViewById(R.id.iv_more);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_add_time = (TextView) view.findViewById(R.id.tv_add_time);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            tv_zan_num = (TextView) view.findViewById(R.id.tv_zan_num);
            tv_comment_num = (TextView) view.findViewById(R.id.tv_comment_num);
            vBgLike = (View) view.findViewById(R.id.vBgLike);
            ivLike = (ImageView) view.findViewById(R.id.ivLike);
            ll_phone = (LinearLayout) view.findViewById(R.id.ll_phone);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);

        }

        /**
         * Plays the like burst: the background grows from 0.1 to full size over 200 ms while it
         * fades out from 150 ms to 350 ms, and the heart grows over 300 ms and then shrinks to
         * zero over the next 300 ms, about 600 ms in all.
         */
        private void animatePhotoLike() {
            vBgLike.setVisibility(View.VISIBLE);
            ivLike.setVisibility(View.VISIBLE);


            // Scale and alpha are reset before each run, so a second tap starts again from the
            // small, fully opaque state instead of from where the last run ended.
            vBgLike.setScaleY(0.1f);
            vBgLike.setScaleX(0.1f);
            vBgLike.setAlpha(1f);
            ivLike.setScaleY(0.1f);
            ivLike.setScaleX(0.1f);

            AnimatorSet animatorSet = new AnimatorSet();

            ObjectAnimator bgScaleYAnim = ObjectAnimator.ofFloat(vBgLike, "scaleY", 0.1f, 1f);
            bgScaleYAnim.setDuration(200);
            bgScaleYAnim.setInterpolator(DECCELERATE_INTERPOLATOR);
            ObjectAnimator bgScaleXAnim = ObjectAnimator.ofFloat(vBgLike, "scaleX", 0.1f, 1f);
            bgScaleXAnim.setDuration(200);
            bgScaleXAnim.setInterpolator(DECCELERATE_INTERPOLATOR);
            ObjectAnimator bgAlphaAnim = ObjectAnimator.ofFloat(vBgLike, "alpha", 1f, 0f);
            bgAlphaAnim.setDuration(200);
            bgAlphaAnim.setStartDelay(150);
            bgAlphaAnim.setInterpolator(DECCELERATE_INTERPOLATOR);

            ObjectAnimator imgScaleUpYAnim = ObjectAnimator.ofFloat(ivLike, "scaleY", 0.1f, 1f);
            imgScaleUpYAnim.setDuration(300);
            imgScaleUpYAnim.setInterpolator(DECCELERATE_INTERPOLATOR);
            ObjectAnimator imgScaleUpXAnim = ObjectAnimator.ofFloat(ivLike, "scaleX", 0.1f, 1f);
            imgScaleUpXAnim.setDuration(300);
            imgScaleUpXAnim.setInterpolator(DECCELERATE_INTERPOLATOR);
            ObjectAnimator imgScaleDownYAnim = ObjectAnimator.ofFloat(ivLike, "scaleY", 1f, 0f);
            imgScaleDownYAnim.setDuration(300);
            imgScaleDownYAnim.setInterpolator(ACCELERATE_INTERPOLATOR);
            ObjectAnimator imgScaleDownXAnim = ObjectAnimator.ofFloat(ivLike, "scaleX", 1f, 0f);
            imgScaleDownXAnim.setDuration(300);
            imgScaleDownXAnim.setInterpolator(ACCELERATE_INTERPOLATOR);

            animatorSet.playTogether(
                    bgScaleYAnim,
                    bgScaleXAnim,
                    bgAlphaAnim,
                    imgScaleUpYAnim,
                    imgScaleUpXAnim
            );
            // The shrink is chained after imgScaleUpYAnim, so it starts at 300 ms, once the heart
            // has reached full size.
            animatorSet.play(imgScaleDownYAnim).with(imgScaleDownXAnim).after(imgScaleUpYAnim);

            animatorSet.start();
        }

        /**
         * Writes the position into the bean so onItemExpand can later copy it into openPosition,
         * and starts a new banner list for this bind.
         */
        public void onBind(MyStoryBean data, int position) {
            mydata = data;
            data.position = position;
            banner = new ArrayList<>();

            // The header time and address come from the first image; with a null or empty image
            // list they keep whatever the reused view showed before.
            if (data.imgs != null) {
                if (data.imgs.size() != 0) {
                    if (StringUtils.isEmpty(data.imgs.get(0).times)) {
                        tv_time.setVisibility(View.GONE);
                    } else {
                        tv_time.setVisibility(View.VISIBLE);
                        // A numeric times value is taken as seconds and multiplied by 1000 for the
                        // milliseconds DateUtils expects; any other text is shown as it is.
                        if (TextUtil.isNumeric(data.imgs.get(0).times)) {
                            tv_time.setText(DateUtils.getDateTime(Long.parseLong(data.imgs.get(0).times) * 1000));
                        } else {
                            tv_time.setText(data.imgs.get(0).times);
                        }
                    }
                    tv_address.setText(data.imgs.get(0).addr);
                }
            }
            tv_zan_num.setText(data.num_like + "");
            tv_comment_num.setText(data.num_comments + "");
            if (data.user != null) {
                tv_name.setText(data.user.user_name);

                TextUtil.getImagePath(getContext(), data.user.img, iv_head, 1);
            }
            // The 1000L makes the multiplication run in long arithmetic, so a seconds value cannot
            // overflow int; if the relative time cannot be parsed, the label is set to an empty
            // string.
            String date = TimeUtil.getTimeString(data.times * 1000L);
            String time = "";
            try {
                time = TimeTrans.getTimeInterval(date, getContext());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            tv_add_time.setText(time);
            // is_likes 0 means the viewer has not liked the story; the click handler below flips
            // this same field.
            if (data.is_likes == 0) {
                ll_zan.setBackgroundResource(R.color.theme_all_alpha);
            } else {
                ll_zan.setBackground(getContext().getResources().getDrawable(R.drawable.radius_solid_red20));
            }
            // The device row is shown only when there is a user with a non-empty machine value.
            if (data.user == null || StringUtils.isEmpty(data.user.machine)) {
                ll_phone.setVisibility(View.GONE);
            } else {
                ll_phone.setVisibility(View.VISIBLE);
                tv_phone.setText(data.user.machine);
            }

            // The avatar beside the comment box is the viewer's own image, read from the saved
            // "img1" setting rather than from the story.
            TextUtil.getImagePath(getContext(), (String) SPUtils.get(getContext(), "img1", ""), iv_my_head, 1);

            // One banner item is made for each story image, in order, so banner page indexes line
            // up with data.imgs in the page listener.
            for (int i = 0; data.imgs != null && i < data.imgs.size(); i++) {

                BannerItem bannerItem1 = new BannerItem();
                bannerItem1.setImgUrl(data.imgs.get(i).img);
                banner.add(bannerItem1);
            }


            // The liker row starts from the man_like list that came with the story; tapping any
            // liker opens the full liker screen for this story, whichever avatar was tapped.
            LinearLayoutManager ms = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            zanListAdapter = new ZanListAdapter();
            recycle_view.setLayoutManager(ms);

            recycle_view.setAdapter(zanListAdapter);
            zanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    getContext().startActivity(new Intent(getContext(), AllZanActivity.class).putExtra("story_id", mydata.storyId));

                }
            });
            zanListAdapter.addData(data.man_like);

            // The comment list starts empty on every bind and is filled only by commentlist.
            final LinearLayoutManager layoutmanager = new LinearLayoutManager(getContext());
            adapter = new CommentAdapter();
            recycle_view_comment.setLayoutManager(layoutmanager);

            recycle_view_comment.setAdapter(adapter);

            // Child clicks are routed by view id: the avatar opens that commenter's profile using
            // fid, and the delete button removes the comment at that row.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.iv_head) {
                        getContext().startActivity(new Intent(getContext(), UserDelctivity.class).putExtra("memberId", ((StoryCommentBean) ColorItemViewHolder.this.adapter.getData().get(position)).fid));
                    } else if (view.getId() == R.id.tv_delete) {

                        delComment(data.storyId, ((StoryCommentBean) ColorItemViewHolder.this.adapter.getData().get(position)).id, ColorItemViewHolder.this.adapter, tv_comment_num);

                    }
                }
            });

            // A long press only marks the reply target and changes the hint; returning false
            // leaves the event unconsumed.
            adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    myStoryBean = (StoryCommentBean) ColorItemViewHolder.this.adapter.getData().get(position);
                    et_content.setHint("回复：" + myStoryBean.name);
                    return false;
                }
            });

            // The same layout params object is changed on each tap, moving the bottom panel
            // between a 50 dp top margin while isMore is set and 460 dp otherwise.
            final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ll_bottom.getLayoutParams();
            iv_more_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.isMore = !data.isMore;

                    if (data.isMore) {
                        params.setMargins(0, ToolsUtils.dp2px(getContext(), 50), 0, 0);

                    } else {
                        params.setMargins(0, ToolsUtils.dp2px(getContext(), 460), 0, 0);

                    }
                    ll_bottom.setLayoutParams(params);
                }
            });

            // With a single story nothing else loads its comments, so they are requested here;
            // with several, onItemExpand does it when a card opens.
            if (mData.size() == 1) {
                commentlist(mydata.storyId, adapter, tv_comment_num);
            }

            // The banner's height scale is 460 dp in pixels over the screen width; on a 2x
            // density, 1080 px wide screen that is 920 / 1080, about 0.85.
            double d = ToolsUtils.M_SCREEN_WIDTH;

            double scale = ToolsUtils.dp2px(getContext(), 460) / d;

            sib_simple_usage.setScale(scale);
            sib_simple_usage.setSource(banner)
                    .setAutoScrollEnable(false)
                    .setIndicatorShow(true)
                    .setIsOnePageLoop(false)
                    .startScroll();
            // Each page change repeats the header rules used for the first image (hidden if empty,
            // seconds to date if numeric, raw text otherwise) for the image on the selected page.
            sib_simple_usage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {

                    if (StringUtils.isEmpty(data.imgs.get(position).times)) {
                        tv_time.setVisibility(View.GONE);
                    } else {
                        tv_time.setVisibility(View.VISIBLE);
                        if (TextUtil.isNumeric(data.imgs.get(position).times)) {
                            tv_time.setText(DateUtils.getDateTime(Long.parseLong(data.imgs.get(position).times) * 1000));
                        } else {
                            tv_time.setText(data.imgs.get(position).times);
                        }
                    }
                    tv_address.setText(data.imgs.get(position).addr);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }


            });
            // The like toggle changes is_likes and num_like right away, before the request; the
            // burst animation plays only when liking, and likedo then sends type 1 or 2 with the
            // new count.
            ll_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.is_likes == 0) {
                        data.is_likes = 1;
                        data.num_like++;

                        animatePhotoLike();
                        likedo(data.storyId, 1, data.num_like, tv_zan_num, ll_zan, zanListAdapter);


                    } else {
                        data.is_likes = 0;
                        data.num_like--;
                        likedo(data.storyId, 2, data.num_like, tv_zan_num, ll_zan, zanListAdapter);

                    }

                }
            });
            iv_my_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getContext().startActivity(new Intent(getContext(), EditImageNewActivity.class));

                }
            });
            // The send action on the keyboard posts the text as a top-level comment or as a reply
            // to the long-pressed comment, unless the user is currently barred from commenting.
            et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    // speektime is a millisecond timestamp saved as a string; 0, also used when
                    // nothing is saved, means no bar was ever set.
                    long speektime = Long.parseLong((String) SPUtils.get(getContext(), "speektime", "0"));

                    if (speektime == 0) {
                        // 点击发送按钮所做的事
                        if (StringUtils.isEmpty(et_content.getText().toString())) {
                            ToolsUtils.toast(getContext(), getContext().getResources().getString(R.string.enter_content));
                        } else {

                            // With no reply target, the keyboard is hidden, the text is posted as
                            // a new comment and the box is cleared back to the default hint.
                            if (myStoryBean == null) {
                                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(et_content.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                addComment(data.storyId, et_content.getText().toString(), adapter, tv_comment_num);
                                et_content.setText("");
                                et_content.setHint(R.string.input_hint);
                            } else {
                                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(et_content.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                replyComment(data.storyId, et_content.getText().toString(), myStoryBean.id, myStoryBean.uid, adapter, tv_comment_num);
                                // Clearing the target here makes the next send a top-level comment
                                // unless another comment is long-pressed first.
                                myStoryBean = null;

                                et_content.setText("");
                                et_content.setHint(R.string.input_hint);

                            }
                        }
                    } else {

                        // A bar is in force only while the current time is before speektime; after
                        // it passes, the same send logic as the no-bar branch runs.
                        if (new Date().getTime() < speektime) {
                            // 禁言了
                            ToolsUtils.toast(getContext(), getContext().getResources().getString(R.string.jinyandao) + DateUtils.getDateTime(speektime) + "，" + getContext().getResources().getString(R.string.pinglunbeijinyong));

                        } else {
                            // 没有禁言
                            if (StringUtils.isEmpty(et_content.getText().toString())) {
                                ToolsUtils.toast(getContext(), getContext().getResources().getString(R.string.enter_content));
                            } else {
                                if (myStoryBean == null) {
                                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(et_content.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                    addComment(data.storyId, et_content.getText().toString(), adapter, tv_comment_num);
                                    et_content.setText("");
                                    et_content.setHint(R.string.input_hint);
                                } else {
                                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(et_content.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                    replyComment(data.storyId, et_content.getText().toString(), myStoryBean.id, myStoryBean.uid, adapter, tv_comment_num);
                                    myStoryBean = null;

                                    et_content.setText("");
                                    et_content.setHint(R.string.input_hint);

                                }
                            }
                        }
                    }
                    // Returning true consumes every editor action, including those that end in a
                    // toast without sending anything.
                    return true;
                }
            });

        }


        /**
         * Shows the bottom panel only while expanded and passes the opposite flag to the top view;
         * with several stories, expanding records this card as open and loads its comments, and
         * collapsing resets openPosition to -1.
         */
        @Override
        public void onItemExpand(boolean b) {
            ll_bottom.setVisibility(b ? View.VISIBLE : View.GONE);
            ll_top.setLan(!(b));

            // If mydata is still null, the else branch runs even when b is true, so openPosition
            // is reset to -1.
            if (b && mydata != null) {
                if (mData.size() != 1) {
                    openPosition = mydata.position;

                    commentlist(mydata.storyId, adapter, tv_comment_num);
                }


            } else {
                openPosition = -1;

            }
        }


    }
}
