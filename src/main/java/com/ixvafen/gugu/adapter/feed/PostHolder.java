/*
 * Base holder for feed rows. Its constructor first lets each subclass inflate a type-specific body
 * into the row's ViewStub through initBodyView. It then looks up the shared views (author,
 * content, time, location, likes, comments) and creates an action popup. The holders here pass
 * fixed types 0, 1 and 2 for link, image and video rows.
 */
package com.ixvafen.gugu.adapter.feed;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.widget.CommentListView;
import com.ixvafen.gugu.widget.ExpandTextView;
import com.ixvafen.gugu.widget.PraiseListView;
import com.ixvafen.gugu.widget.SocialActionPopup;
import com.ixvafen.gugu.widget.videolist.control.PlayerControl;

/**
 * Desc:动态item基类ViewHolder，实现视频播放规则接口
 */
public abstract class PostHolder extends com.superrecycleview.superlibrary.adapter.BaseViewHolder implements PlayerControl {

    public ImageView avatarIv, likeIv, deleteIv, snsBtn;
    public TextView nameTv, timeTv, urlTipTv, deleteBtn, locationTv, likeTv, snsTv;
    public ExpandTextView contentTv;
    public LinearLayout contentLayout;
    public View digLayout;
    public LinearLayout digCommentBody;
    public SocialActionPopup commentPopup;
    public PraiseListView praiseListView;
    public CommentListView commentList;
    /**
     * Row type given by the subclass; it is set before initBodyView so that method can read it.
     */
    public int viewType;

    public PostHolder(View itemView, Context context, int viewType) {
        super(itemView, context);
        this.viewType = viewType;
        ViewStub viewStub = itemView.findViewById(R.id.viewStub);
        // This runs before the lookups below, so initBodyView cannot use the shared fields yet. It
        // also runs before subclass field initializers, which would overwrite whatever it assigns.
        initBodyView(viewType, viewStub);
        avatarIv = itemView.findViewById(R.id.headIv);
        nameTv = itemView.findViewById(R.id.nameTv);
        digLayout = itemView.findViewById(R.id.lin_dig);
        contentTv = itemView.findViewById(R.id.contentTv);
        contentLayout = itemView.findViewById(R.id.ll_content);
        urlTipTv = itemView.findViewById(R.id.urlTipTv);
        timeTv = itemView.findViewById(R.id.timeTv);
        locationTv = itemView.findViewById(R.id.tv_location);
        likeTv = itemView.findViewById(R.id.tv_like);
        deleteIv = itemView.findViewById(R.id.iv_delete);
        likeIv = itemView.findViewById(R.id.iv_like);
        deleteBtn = itemView.findViewById(R.id.deleteBtn);
        snsTv = itemView.findViewById(R.id.tv_sns);
        snsBtn = itemView.findViewById(R.id.snsBtn);
        praiseListView = itemView.findViewById(R.id.praiseListView);
        digCommentBody = itemView.findViewById(R.id.digCommentBody);
        commentList = itemView.findViewById(R.id.commentList);
        // Each holder gets its own popup, built from the row view's context rather than the
        // context argument.
        commentPopup = new SocialActionPopup(itemView.getContext());
    }

    public abstract void initBodyView(int viewType, ViewStub stub);

    /**
     * The PlayerControl callbacks are empty here, and none of the holders shown override them, so
     * these calls have no effect.
     */
    @Override
    public void onRenderingStart() {

    }


    @Override
    public void attachPlayer(MediaPlayer mPlayer) {

    }

    @Override
    public void release() {

    }
}
