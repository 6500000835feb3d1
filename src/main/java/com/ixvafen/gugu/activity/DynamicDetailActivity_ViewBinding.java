/*
 * Fills sixteen view fields of a DynamicDetailActivity from source, finding each by id and casting
 * it to the declared type. No click listeners are set here, so the activity must attach any
 * handlers itself. unbind nulls the same sixteen fields and then target. Because no listeners are
 * stored, there are no extra View fields to release.
 */
package com.ixvafen.gugu.activity;

import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.widget.CommentListView;
import com.ixvafen.gugu.widget.ExpandTextView;

public class DynamicDetailActivity_ViewBinding<T extends DynamicDetailActivity> implements Unbinder {
  protected T target;

  public DynamicDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // If the stub is inflated, Android replaces it in its parent, so this field keeps pointing at
    // the detached ViewStub.
    target.mViewStub = finder.findRequiredViewAsType(source, R.id.viewStub, "field 'mViewStub'", ViewStub.class);
    // contentTv and commentList are bound to the project widgets ExpandTextView and
    // CommentListView, so the layout must use those classes at these ids or the cast throws.
    target.mContentTv = finder.findRequiredViewAsType(source, R.id.contentTv, "field 'mContentTv'", ExpandTextView.class);
    target.mLlContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mTimeTv = finder.findRequiredViewAsType(source, R.id.timeTv, "field 'mTimeTv'", TextView.class);
    target.mTvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mDeleteBtn = finder.findRequiredViewAsType(source, R.id.deleteBtn, "field 'mDeleteBtn'", TextView.class);
    target.mIvDelete = finder.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mIvLike = finder.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mTvLike = finder.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
    target.mSnsBtn = finder.findRequiredViewAsType(source, R.id.snsBtn, "field 'mSnsBtn'", ImageView.class);
    target.mTvSns = finder.findRequiredViewAsType(source, R.id.tv_sns, "field 'mTvSns'", TextView.class);
    target.mRvPraise = finder.findRequiredViewAsType(source, R.id.rv_praise, "field 'mRvPraise'", RecyclerView.class);
    target.mLlPraise = finder.findRequiredViewAsType(source, R.id.ll_praise, "field 'mLlPraise'", LinearLayout.class);
    target.mCommentList = finder.findRequiredViewAsType(source, R.id.commentList, "field 'mCommentList'", CommentListView.class);
    target.mLlComment = finder.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
    // All sixteen lookups are required, so the first id missing from source throws and leaves
    // every later field unset.
    target.mDigCommentBody = finder.findRequiredViewAsType(source, R.id.digCommentBody, "field 'mDigCommentBody'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the order they were bound, which keeps the two lists easy to compare
    // when a view is added or removed.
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
    target.mDigCommentBody = null;

    this.target = null;
  }
}
