/*
 * Shows one user's profile card: a vertical photo pager with a header and an optional user footer,
 * a side strip of thumbnails, swipe-feedback overlays and action buttons. setData stores the user
 * and shares one image list between the pager adapter and the thumbnail strip, so both read the
 * same select flags. selectedIndex links the two lists: tapping a thumbnail scrolls the pager, and
 * an idle pager picks the thumbnail. Clicks go out through ClickListener, play toggles through
 * PlayListener and pull-down through PullListener. setData must run before any click handler,
 * because the handlers read currentUser.
 */
package com.ixvafen.gugu.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.HomeActivity;
import com.ixvafen.gugu.activity.ReportActivity;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.bean.ImagesBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;
import com.ixvafen.gugu.view.flowLikeView.FlowLikeView;
import com.ixvafen.gugu.widget.language.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePhotoView extends FrameLayout {
    @BindView(R.id.rv_sub)
    HeaderRecyclerView rvSub;
    /**
     * Index of the highlighted photo in both the pager and the thumbnail strip; setSelectPosition
     * keeps it equal to the one image whose select flag it sets.
     */
    private int selectedIndex = 0;
    @BindView(R.id.rvscroll)
    RVScrollLayout rvscroll;
    private BaseAdapter subAdapter;
    @BindView(R.id.forceGround)
    View forceGround;
    @BindView(R.id.iv_like)
    View ivLike;
    @BindView(R.id.iv_dislike)
    View ivDislike;
    @BindView(R.id.im_super_like)
    ImageView im_super_like;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.ll_right)
    View ll_right;

    @BindView(R.id.reChatup)
    RelativeLayout reChatup;

    private BaseAdapter<ImagesBean> photoAdapter;
    BaseQuickAdapter.OnItemClickListener itemCLickListener;
    QuestionListener questionListener;
    private PullListener pullListener;
    Typeface iconFont;
    @BindView(R.id.scrollBar)
    View scrollBar;
    /**
     * Play state of the card's song; SubAdapter flips it on the play button, and stopVideo reads
     * it.
     */
    boolean playing;
    /**
     * Disc-rotation animator, replaced by SubAdapter each time it binds the first row, so only the
     * latest one is cancelled.
     */
    ObjectAnimator rotateAnimator;
    /**
     * Layout mode from setData: 0 home, 1 and 4 with footer, 2 and 3 without back and super-like;
     * SubAdapter also checks for 3.
     */
    int showType;

    public HomePhotoView(Context context) {
        this(context, null);
    }

    public HomePhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Binding comes after addView so ButterKnife finds the inflated views; initAdapters needs
     * those views, and setLinkage needs the adapters it sets up.
     */
    public void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.home_card_item, null, false);
        addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        iconFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/iconfont.ttf");
        ButterKnife.bind(this);
        initAdapters();
        setLinkage();
    }


    public void scrollSubTo(int position) {
        // The smooth scroll starts an animation, then scrollToPositionWithOffset jumps so the
        // photo's top lines up with the list's top.
        rvSub.smoothScrollToPosition(position);
        ((LinearLayoutManager) rvSub.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    public void scrollLinked(RecyclerView rv, int position) {
        // The center is the mean of the first and last visible positions; for example, with rows 2
        // to 6 visible it is 4.
        int center = (((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition() + ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition()) / 2;
        int distance = position - center;
        if (distance < 0) distance = -distance;
        // If the target is as far from the center as the number of attached children, or farther,
        // its row may be off screen, so the list scrolls there smoothly.
        if (distance >= rv.getChildCount()) {
            rv.smoothScrollToPosition(position);
        } else
            rv.scrollBy(0, position < center ? -rv.getChildAt(distance).getTop() : rv.getChildAt(distance).getTop());
    }

    private View footerView;

    /**
     * Adds the user footer once and reuses its view, then rebinds it on every call with the user's
     * location, head photo, like count and buttons.
     */
    public void showFooter(IndexBean2.DataBean.UserBean user) {
        if (subAdapter.getFooterLayoutCount() <= 0) {
            if (footerView == null)
                footerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_footer_user, null);
            subAdapter.addFooterView(footerView);
        }
        footerView.setBackgroundColor(getResources().getColor(AppPrefs.getModeColor()));
        RelativeLayout rel_super_like = (RelativeLayout) footerView.findViewById(R.id.rel_super_like);
        TextView tv_location = (TextView) footerView.findViewById(R.id.tv_location);
        View im_not_like = footerView.findViewById(R.id.im_not_like);
        View im_like = footerView.findViewById(R.id.im_like);
        View tv_complaint = footerView.findViewById(R.id.tv_complaint);
        TextView tv_love_num = (TextView) footerView.findViewById(R.id.tv_love_num);
        // The like count comes from HomeActivity's shared static value; above 99 it shows "99+".
        tv_love_num.setText("" + (HomeActivity.cachedBuyNum > 99 ? "99+" : HomeActivity.cachedBuyNum));
        // The super-like actions send this view; until showFooter has run, flowLikeView is null
        // and is passed on as null.
        flowLikeView = (FlowLikeView) footerView.findViewById(R.id.flowlike);
        tv_location.setText(user.getAddressed());
        //显示footer
        XCircleImageView im_head = (XCircleImageView) footerView.findViewById(R.id.im_head);
        List<ImagesBean> image = user.getImages();
        if (image != null && !image.isEmpty()) {
            // Returning here also skips the click wiring below, so the footer keeps whatever
            // listeners it had before.
            if(isActivityDestroyed(getContext())){
                return;
            }
            Glide.with(getContext())
                    .load(image.get(0).getImagepath()).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                    .skipMemoryCache(true).into(im_head);
        }
        rel_super_like.setOnClickListener(v -> {
            //发送超级喜欢
            onSuperLikeClick(user, v);
        });
        im_not_like.setOnClickListener(v -> {
            onDislikeClick(user, v);
        });
        im_like.setOnClickListener(v -> {
            onProfileClick(user, v);
        });
        tv_complaint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showReportDialog(user);
            }
        });
    }

    public void initAdapters() {
        // A pull-down on rvscroll vibrates for 50 ms and then calls pullListener, if one is set.
        rvscroll.setBackgroundColor(getResources().getColor(AppPrefs.getModeColor()));
        rvscroll.setCallBack(new RVScrollLayout.ScrollCallback() {
            @Override
            public void onPullTriggered() {
                Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE); // 震动50ms
                vibrator.vibrate(50);
                if (pullListener != null) pullListener.onPullToDown();
            }
        });
        rvSub.setLayoutManager(new LinearLayoutManager(getContext()));
        subAdapter = new SubAdapter(this, R.layout.home_rv_item);
        subAdapter.bindToRecyclerView(rvSub);
        lvRightPhoto.setLayoutManager(new LinearLayoutManager(getContext()));
        // The thumbnail strip highlights the selected image with the shape_photo_bc background and
        // reads the same list as the pager.
        photoAdapter = new BaseAdapter<ImagesBean>(R.layout.item_home_pre_iv) {
            protected void bindItem(BaseViewHolder helper, ImagesBean image) {
                ImageView iv_album = (ImageView) helper.getView(R.id.iv_album);
                if(isActivityDestroyed(HomePhotoView.this.getContext())){
                    return;
                }
                Glide.with(HomePhotoView.this.getContext()).load(image.getThumbpath()).skipMemoryCache(true).transform(new com.ixvafen.gugu.util.RoundedCornerTransformation(HomePhotoView.this.getContext(), CommonUtils.dpToPx(HomePhotoView.this.getContext(), 1)))
                        .into(iv_album);
                iv_album.setBackground(image.isSelect() ? HomePhotoView.this.getResources().getDrawable(R.drawable.shape_photo_bc) : null);
            }

            @Override
            protected void convert(BaseViewHolder helper, ImagesBean item) {
                bindItem(helper, item);
            }
        };
        photoAdapter.bindToRecyclerView(lvRightPhoto);
        // Tapping a thumbnail passes false, so setSelectPosition also scrolls the pager to that
        // photo.
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setSelectPosition(position, false);
            }
        });
        // Both recycler listeners cancel the Glide load of a recycled row, so a late image does
        // not land in a reused view.
        rvSub.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.iv_avatar);
                if (imageView != null) {
                    if(isActivityDestroyed(getContext())){
                        return;
                    }
                    Glide.with(getContext()).clear(imageView);
                }
            }
        });
        lvRightPhoto.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.iv_album);
                if (imageView != null) {
                    if(isActivityDestroyed(getContext())){
                        return;
                    }
                    Glide.with(getContext()).clear(imageView);
                }
            }
        });
    }

    /**
     * Returns true for any context that is not an Activity, for a finishing activity, and for a
     * destroyed one; before API 17 it asks the support fragment manager instead of the activity.
     */
    public static boolean isActivityDestroyed(Context context) {
        AppCompatActivity activity;
        if (context instanceof Activity) {
            activity = (AppCompatActivity) context;
        } else {
            activity = null;
        }

        if (activity != null && !activity.isFinishing()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return activity.isDestroyed();
            }
            return activity.getSupportFragmentManager().isDestroyed();
        }

        return true;
    }

    @BindView(R.id.lv_right_photo)
    RecyclerView lvRightPhoto;

    /**
     * Opens the report dialog. Entries 6 and 7 from getClickedViews match tv_title and
     * tv_title_subtitle in the id array passed in. Each reason opens ReportActivity with "fid" set
     * to the member id and "type" set to a code from 1 to 5; cancel only closes the dialog.
     */
    public void showReportDialog(IndexBean2.DataBean.UserBean user) {
        ButtonDialog dialog = new ButtonDialog(getContext(), R.layout.layout_complaint, new int[]{R.id.tv_harass, R.id.tv_fraud, R.id.tv_porn, R.id.tv_malice, R.id.tv_onther, R.id.tv_cancel, R.id.tv_title, R.id.tv_title_subtitle}, 0, false, true, Gravity.CENTER);
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.act_animation);
        dialog.setCanceledOnTouchOutside(false);
        TextView titles = (TextView) dialog.getClickedViews().get(6);
        TextView subtitles = (TextView) dialog.getClickedViews().get(7);
        String lan = LanguageUtils.getLanguage(getContext());
        // The English title fits in one view; the Chinese text is split between the title and the
        // subtitle.
        if ("ENGLISH".equals(lan)) {
            titles.setText("Please tell us the reason for the report, help the GUGU to create a better dating environment");
        } else {
            titles.setText("请告诉我们举报原因，帮主GUGU营造一个");
            subtitles.setText("更好的交友环境");
        }
        dialog.setClickListener(new ButtonDialog.ClickListener() {
            @Override
            public void onItemClick(ButtonDialog buttonDialog, View view) {
                Bundle b = new Bundle();
                b.putString("fid", "" + user.getMemberId());
                switch (view.getId()) {
                    case R.id.tv_harass:
                        dialog.dismiss();
                        b.putString("type", "1");
                        startActivityWith(ReportActivity.class, b);
                        break;
                    case R.id.tv_fraud:
                        dialog.dismiss();
                        b.putString("type", "2");
                        startActivityWith(ReportActivity.class, b);
                        break;
                    case R.id.tv_porn:
                        dialog.dismiss();
                        b.putString("type", "3");
                        startActivityWith(ReportActivity.class, b);
                        break;
                    case R.id.tv_malice:
                        dialog.dismiss();
                        b.putString("type", "4");
                        startActivityWith(ReportActivity.class, b);
                        break;
                    case R.id.tv_onther:
                        dialog.dismiss();
                        b.putString("type", "5");
                        startActivityWith(ReportActivity.class, b);
                        break;
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        });
        // The back key is consumed, and touches outside do not close the dialog, so it closes only
        // through its buttons.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    public HeaderRecyclerView getRvSub() {
        return rvSub;
    }


    ClickListener clickListener;

    private void onProfileClick(IndexBean2.DataBean.UserBean userBean, View view) {
        if (clickListener != null) {
            clickListener.onProfileClick("" + userBean.getMemberId());
        }
    }

    private void onDislikeClick(IndexBean2.DataBean.UserBean userBean, View view) {
        if (clickListener != null) clickListener.onDislikeClick("" + userBean.getMemberId());
    }

    private FlowLikeView flowLikeView;

    private void onSuperLikeClick(IndexBean2.DataBean.UserBean userBean, View view) {
        if (clickListener != null)
            clickListener.onSuperLike(flowLikeView, "" + userBean.getMemberId());
    }

    /**
     * These buttons read currentUser, so they need an earlier setData with a non-null user.
     */
    @OnClick({R.id.im_super_like, R.id.img_back, R.id.reChatup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_super_like:
                if (clickListener != null) {
                    clickListener.onSuperLike(flowLikeView, "" + currentUser.getMemberId());
                }
                break;
            case R.id.img_back:
                if (clickListener != null) clickListener.onBackClick();
                break;
            case R.id.reChatup:
                if (clickListener != null)
                    clickListener.onChatClick("" + currentUser.getMemberId(), currentUser.getImg());
                break;
        }
    }

    public void setBofangListener(PlayListener listener) {
        this.playListener = listener;
    }

    PlayListener playListener;

    public void setClickListener(HomePhotoView.ClickListener listener) {
        clickListener = listener;
    }

    /** The last touch on this card; the card stacks' super-like animation starts at its raw point. */
    android.view.MotionEvent lastTouch;

    /**
     * The event is copied because the framework may reuse the original after dispatch; the
     * previous copy is recycled first, so only one copy is kept.
     */
    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent ev) {
        if (lastTouch != null) lastTouch.recycle();
        lastTouch = android.view.MotionEvent.obtain(ev);
        return super.dispatchTouchEvent(ev);
    }

    /** The card stacks' listener, reached through this card's own ClickListener calls. */
    public void setClickListener(HomePhotoClickListener listener) {
        // Maps the card's own callbacks onto the stack listener. Images, ids and names are read
        // from currentUser when a click happens, not when the listener is set.
        setClickListener(listener == null ? null : new ClickListener() {
            public void onDislikeClick(String uid) { listener.onDisLikeClick(currentUser.getImg()); }

            public void onSuperLike(FlowLikeView f, String uid) { listener.onSuperLike(f, uid, lastTouch); }

            public void onProfileClick(String uid) { listener.onLikeClick(currentUser.getImg()); }

            public void onChatClick(String id, String img) { listener.onMainHi(currentUser.getMemberId(), currentUser.getUserName()); }

            public void onBackClick() { listener.onSlideBack(); }

            public void onShareClick() { listener.onShareCLick(); }
        });
    }

    /** Play toggles of the card's song, told with the song's name, singer and cover. */
    public void setBofangListener(BofangListener listener) {
        // Wraps PlayListener; song name, singer and cover come from currentUser when the toggle
        // fires.
        setBofangListener(listener == null ? null : (PlayListener) (songId, isplaying) ->
                listener.onBofang(songId, currentUser.getName(), currentUser.getSinger(), currentUser.getMusicImg(), isplaying));
    }

    /** Stops the card's song when it plays (the card is being swiped away). */
    public void stopVideo() {
        if (!playing) return;
        // Clears the flag first, so a second call does nothing, and the listener hears only one
        // stop.
        playing = false;
        if (playListener != null) playListener.onPlayToggle("" + currentUser.getSongId(), false);
    }

    /** hide: the card is shown read-only (in a chat), without the photo strip and its buttons. */
    boolean hidden;

    /**
     * The flag is stored because setData makes the back, super-like and chat buttons visible
     * again, and the four-argument setData re-applies it.
     */
    public void hideview(boolean hide) {
        hidden = hide;
        int v = hide ? View.GONE : View.VISIBLE;
        ll_right.setVisibility(v);
        img_back.setVisibility(v);
        im_super_like.setVisibility(v);
        reChatup.setVisibility(v);
    }

    /** showMusic: the profile page shows the user's song row (the home deck only). */
    boolean showMusic = true;

    public void setData(IndexBean2.DataBean.UserBean user, int index, int showtype, boolean showMusic) {
        // SubAdapter reads showMusic while binding, so it is set before the data is pushed into
        // the adapters.
        this.showMusic = showMusic;
        setData(user, index, showtype);
        if (hidden) hideview(true);
    }

    /**
     * The user on show. SubAdapter reads it for the header, tags and music row, and the click
     * adapters read it when a click happens.
     */
    IndexBean2.DataBean.UserBean currentUser;

    /**
     * Resets the swipe overlays, selects photo `index`, loads the images into both lists, then
     * sets button visibility for the showtype. With images present, `index` must be a valid
     * position in them.
     */
    public void setData(IndexBean2.DataBean.UserBean user, int index, int showtype) {
        currentUser = user;
        showType = showtype;
        setSlideProgress(0, 0);
        if (user != null) {
            List<ImagesBean> images = user.getImages();
            if (images == null) {
                images = new ArrayList<>();
            }
            selectedIndex = index;
            // Only the new selection is flagged here; flags already set on these image objects
            // stay as they are.
            if (!images.isEmpty()) images.get(selectedIndex).setSelect(true);
            Glide.get(getContext()).clearMemory();

            if(user!=null){
                // The chat button is shown only when getChat() equals 1.
                if(user.getChat()==1){
                    reChatup.setVisibility(VISIBLE);
                }else{
                    reChatup.setVisibility(GONE);
                }
            }

            // Both adapters get the same list object, so a select flag changed through one is seen
            // by the other.
            subAdapter.setNewData(images);
            photoAdapter.setNewData(images);
        }

        // This runs even when the user has no images.
        rvSub.smoothScrollToPosition(selectedIndex);
        // Both buttons are reset to visible first, so a showType missing from the switch leaves
        // them showing.
        img_back.setVisibility(View.VISIBLE);
        im_super_like.setVisibility(View.VISIBLE);
        // showType 1 and 4 append the user footer below the photos
        switch (showType) {
            case 0:
                img_back.setVisibility(View.GONE);
                break;
            case 1:
                showFooter(user);
                break;
            case 3:
            case 2:
                img_back.setVisibility(View.GONE);
                im_super_like.setVisibility(View.GONE);
                break;
            case 4:
                img_back.setVisibility(View.GONE);
                showFooter(user);
                break;
        }
    }

    public void setIntercept(boolean intercept) {
        rvscroll.setIntercept(intercept);
    }

    public void setLinkage() {
        // Track length for the scroll indicator: 100 dp of travel from top to bottom.
        int mMaxScrollHeight = DensityUtil.dpToPx(getContext(), 100);

        rvSub.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Selection follows only once scrolling is idle, not on every frame. Passing true
                // stops setSelectPosition from scrolling rvSub back. A footer after the photos (the
                // ratings) is no photo.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int index = ((LinearLayoutManager) rvSub.getLayoutManager()).findLastVisibleItemPosition();
                    if (index >= 0 && index != selectedIndex && index < photoAdapter.getData().size()) {
                        scrollLinked(lvRightPhoto, index);
                        setSelectPosition(index, true);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll fraction is offset / (range − extent); for example, range 3000, extent
                // 1000 and offset 500 give 0.25, which moves the bar 25 dp. When the content fits,
                // the fraction is 0.
                int scrollRange = rvSub.computeVerticalScrollRange();
                int scrollExtent = rvSub.computeVerticalScrollExtent();
                int scrollOffset = rvSub.computeVerticalScrollOffset();
                float percent = scrollRange > scrollExtent ? (float) scrollOffset / (float) (scrollRange - scrollExtent) : 0f;
                scrollBar.setTranslationY(mMaxScrollHeight * percent);
            }
        });
    }


    public void setOnQuestionClickListener(QuestionListener listener) {
        questionListener = listener;
    }

    public void setPullToDownListener(PullListener listener) {
        pullListener = listener;
    }


    /**
     * Moves the highlight from selectedIndex to position, and redraws both thumbnails. Both
     * indices must be valid in photoAdapter. Calls from the pager's own scroll pass true, so the
     * pager is not scrolled again.
     */
    public void setSelectPosition(int position, boolean callfromscroll) {
        if (selectedIndex == position) return;
        photoAdapter.getItem(selectedIndex).setSelect(false);
        photoAdapter.getItem(position).setSelect(true);
        photoAdapter.notifyItemChanged(selectedIndex);
        photoAdapter.notifyItemChanged(position);
        selectedIndex = position;
        if (!callfromscroll) scrollSubTo(position);
    }


    /**
     * progress 0 or below clears both marks and the tint. Above 0, only directions 1 and 2 change
     * anything, and progress 1 or more tints the whole card.
     */
    public void setSlideProgress(float progress, int slideDirection) {

        if (progress > 0) {
            int color = 0;
            float scale = progress;
            // The scale starts at 0.3; the shift is width × progress − 90 dp × scale − 20. For
            // example, width 1000 px, 90 dp = 270 px and progress 0.5 give scale 0.8 and a shift
            // of 264 px.
            scale = 0.3f + scale;
            float trans = getWidth() * progress - DensityUtil.dpToPx(getContext(), 90) * scale - 20;
            // direction 1 shows the dislike mark, direction 2 the like mark
            switch (slideDirection) {
                case 1:
                    color = Color.TRANSPARENT;
                    if (progress >= 1) color = getResources().getColor(R.color.cFB1D86);
                    forceGround.setBackgroundColor(color);
                    ivDislike.setAlpha(progress);
                    ivDislike.setScaleX(scale);
                    ivDislike.setTranslationX(trans);
                    ivDislike.setScaleY(scale);
                    ivLike.setAlpha(0);
                    break;
                case 2:
                    color = Color.TRANSPARENT;
                    if (progress >= 1) color = getResources().getColor(R.color.c3AD1C8);
                    forceGround.setBackgroundColor(color);
                    ivLike.setAlpha(progress);
                    ivLike.setScaleX(scale);
                    // The like mark moves by the negated shift, the opposite direction to the
                    // dislike mark.
                    ivLike.setTranslationX(-trans);
                    ivLike.setScaleY(scale);
                    ivDislike.setAlpha(0);
            }
        } else {
            ivLike.setAlpha(0.0f);
            ivDislike.setAlpha(0.0f);
            forceGround.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public interface QuestionListener {
        void onQuestionClick(String questionId);

    }

    public interface PlayListener {
        void onPlayToggle(String songId, boolean isplaying);
    }

    public interface ClickListener {
        void onDislikeClick(String uid);

        void onSuperLike(FlowLikeView flowLikeView, String uid);

        void onProfileClick(String uid);

        void onChatClick(String id,String img);

        void onBackClick();

        void onShareClick();
    }

    public interface PullListener {
        void onPullToDown();
    }

    /**
     * Copies the bundle into the intent's extras and starts the activity from this view's context.
     */
    private void startActivityWith(Class cls, Bundle args) {
        Intent i = new Intent(getContext(), cls);
        i.putExtras(args);
        getContext().startActivity(i);
    }

    /** A QuestionListener under the name the card adapters use. */
    public interface OnQuestionClickListener extends QuestionListener {
    }

    /** A PullListener whose pull-down reports as onReady. */
    public interface PullToDownListener extends PullListener {
        void onReady();

        @Override
        default void onPullToDown() {
            onReady();
        }
    }

    /** Asks to play (isAni) or pause the card's song, with what the music player shows. */
    public interface BofangListener {
        void onBofang(String musicId, String musicName, String musicer, String musicImg, boolean isAni);
    }

    /** The card actions of the home and user-detail card stacks. */
    public interface HomePhotoClickListener {
        void onFinishClick();

        void onLikeClick(String imgUrl);

        void onDisLikeClick(String headimg);

        void onSlideBack();

        void onSuperLike(FlowLikeView fview, String fid, android.view.MotionEvent e3);

        void onShaixuan();

        void onShareCLick();

        void onTalentShowingClick();

        void onMainHi(int fid, String name);

        void onQiangRedBag(int fid, String fname, String fimg);

        void onClickH5(int topicId, String title);
    }
}
