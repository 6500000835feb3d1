/*
 * Binds sixteen views of the post detail screen to the activity's fields, and sets no click
 * listeners. Each field is filled by a required lookup followed by a cast to the field's type, so
 * a missing id or wrong view type fails at bind time with the field named in the message. The bind
 * calls do not depend on each other, so the order of the assignments does not matter. unbind nulls
 * the same sixteen fields, after which the activity must not use them.
 */
package com.ixvafen.gugu.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.widget.CommentListView;
import com.ixvafen.gugu.widget.ExpandTextView;

/**
 * Constraining T to the activity gives bind access to its package-visible fields.
 */
public class DynamicDetailActivity$$ViewBinder<T extends DynamicDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A ViewStub removes itself from the hierarchy once inflated, so this field keeps pointing
        // at the stub, not at the inflated view.
        target.mViewStub = (ViewStub) finder.castView((View) finder.findRequiredView(source, R.id.viewStub, "field 'mViewStub'"), R.id.viewStub, "field 'mViewStub'");
        // findRequiredView throws when the id is absent, and castView throws when the view is not
        // of the expected class; both use the description string.
        target.mContentTv = (ExpandTextView) finder.castView((View) finder.findRequiredView(source, R.id.contentTv, "field 'mContentTv'"), R.id.contentTv, "field 'mContentTv'");
        target.mLlContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'"), R.id.ll_content, "field 'mLlContent'");
        target.mTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.timeTv, "field 'mTimeTv'"), R.id.timeTv, "field 'mTimeTv'");
        target.mTvLocation = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'"), R.id.tv_location, "field 'mTvLocation'");
        target.mDeleteBtn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.deleteBtn, "field 'mDeleteBtn'"), R.id.deleteBtn, "field 'mDeleteBtn'");
        target.mIvDelete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete'"), R.id.iv_delete, "field 'mIvDelete'");
        target.mIvLike = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_like, "field 'mIvLike'"), R.id.iv_like, "field 'mIvLike'");
        target.mTvLike = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_like, "field 'mTvLike'"), R.id.tv_like, "field 'mTvLike'");
        target.mSnsBtn = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.snsBtn, "field 'mSnsBtn'"), R.id.snsBtn, "field 'mSnsBtn'");
        target.mTvSns = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sns, "field 'mTvSns'"), R.id.tv_sns, "field 'mTvSns'");
        // Only the reference is stored; the layout manager is attached later by the activity's
        // initView.
        target.mRvPraise = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_praise, "field 'mRvPraise'"), R.id.rv_praise, "field 'mRvPraise'");
        target.mLlPraise = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_praise, "field 'mLlPraise'"), R.id.ll_praise, "field 'mLlPraise'");
        // The field's type is the app's own CommentListView, so the layout must declare that
        // widget for the cast to succeed.
        target.mCommentList = (CommentListView) finder.castView((View) finder.findRequiredView(source, R.id.commentList, "field 'mCommentList'"), R.id.commentList, "field 'mCommentList'");
        target.mLlComment = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_comment, "field 'mLlComment'"), R.id.ll_comment, "field 'mLlComment'");
        // The last of the sixteen lookups; each field is assigned exactly once per bind.
        target.mDigCommentBody = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.digCommentBody, "field 'mDigCommentBody'"), R.id.digCommentBody, "field 'mDigCommentBody'");
    }

    /**
     * Clears every reference set in bind so the activity stops holding its views; the views
     * themselves are left as they are.
     */
    @Override
    public void unbind(T target) {
        target.mViewStub = null;
        target.mContentTv = null;
        target.mLlContent = null;
        target.mTimeTv = null;
        target.mTvLocation = null;
        target.mDeleteBtn = null;
        target.mIvDelete = null;
        target.mIvLike = null;
        target.mTvLike = null;
        target.mSnsBtn = null;
        target.mTvSns = null;
        target.mRvPraise = null;
        target.mLlPraise = null;
        target.mCommentList = null;
        target.mLlComment = null;
        // The same sixteen fields as bind, none skipped.
        target.mDigCommentBody = null;
    }
}
