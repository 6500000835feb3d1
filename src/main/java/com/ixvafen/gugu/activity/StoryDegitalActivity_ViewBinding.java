/*
 * Wires the story detail screen: twenty-one view fields are looked up in source and cast, and six
 * views (iv_head, ll_zan, iv_more_comment, iv_my_head, iv_col, iv_more) get debounced click
 * listeners that all call target.onViewClicked with the clicked view. Each clickable view is also
 * held in a private field, the only handle for iv_col and iv_more, so unbind() can detach the
 * listeners afterwards. A missing id or wrong view class throws during construction, leaving
 * fields assigned up to that point set on the target. unbind() nulls the fields, clears the
 * listeners and drops target; a second call throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.widget.MyFragment;
import com.ixvafen.gugu.widget.RadiusImageBanner;

public class StoryDegitalActivity_ViewBinding<T extends StoryDegitalActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these six fields pairs with one listener set in the constructor and removed in
   * unbind(); adding a click binding means extending all three places.
   */
  private View ivHeadView;

  private View llZanView;

  private View ivMoreCommentView;

  private View ivMyHeadView;

  private View ivColView;

  private View ivMoreView;

  /**
   * target is final because all six anonymous listeners capture it.
   */
  public StoryDegitalActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // RadiusImageBanner is a custom view class; the lookup checks the view against it, so the
    // layout must declare that class or a subclass at sib_simple_usage.
    target.sibSimpleUsage = finder.findRequiredViewAsType(source, R.id.sib_simple_usage, "field 'sibSimpleUsage'", RadiusImageBanner.class);
    // ivHead is both stored and clickable, so it is fetched untyped, then cast with castView,
    // which throws if it is not an ImageView.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddTime = finder.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvZanNum = finder.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    // The whole ll_zan container, not only the count text tv_zan_num, receives the click, and the
    // container is kept as a field too.
    view = finder.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onViewClicked'");
    target.llZan = finder.castView(view, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    llZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCommentNum = finder.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.llComment = finder.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // ll_top must be a MyFragment view in the layout; any other class fails this cast at bind
    // time.
    target.llTop = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", MyFragment.class);
    view = finder.findRequiredView(source, R.id.iv_more_comment, "field 'ivMoreComment' and method 'onViewClicked'");
    target.ivMoreComment = finder.castView(view, R.id.iv_more_comment, "field 'ivMoreComment'", ImageView.class);
    ivMoreCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleViewComment = finder.findRequiredViewAsType(source, R.id.recycle_view_comment, "field 'recycleViewComment'", RecyclerView.class);
    target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // ll_phone and tv_phone are required like every other view here; a layout without them fails
    // binding.
    target.ll_phone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_my_head, "field 'ivMyHead' and method 'onViewClicked'");
    target.ivMyHead = finder.castView(view, R.id.iv_my_head, "field 'ivMyHead'", ImageView.class);
    ivMyHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // vBgLike is taken as a plain View, so any view class with this id is accepted.
    target.vBgLike = finder.findRequiredView(source, R.id.vBgLike, "field 'vBgLike'");
    target.ivLike = finder.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    // iv_col and iv_more have no field on the target; ivColView and ivMoreView are their only
    // references, kept so the listeners can be removed.
    view = finder.findRequiredView(source, R.id.iv_col, "method 'onViewClicked'");
    ivColView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null after a first unbind(), so a repeated call throws rather than touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sibSimpleUsage = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvAddTime = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvZanNum = null;
    target.llZan = null;
    target.tvCommentNum = null;
    target.llComment = null;
    target.recycleView = null;
    target.llTop = null;
    target.ivMoreComment = null;
    target.recycleViewComment = null;
    target.llBottom = null;
    target.ll_phone = null;
    target.tv_phone = null;
    target.ivMyHead = null;
    target.etContent = null;
    target.vBgLike = null;
    target.ivLike = null;

    // All six view fields are non-null here because a constructor that returns has set each one.
    // Removing each listener drops its captured target, so the views no longer keep the activity
    // reachable.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    llZanView.setOnClickListener(null);
    llZanView = null;
    ivMoreCommentView.setOnClickListener(null);
    ivMoreCommentView = null;
    ivMyHeadView.setOnClickListener(null);
    ivMyHeadView = null;
    ivColView.setOnClickListener(null);
    ivColView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;

    // Dropping target last makes any later unbind() hit the check above.
    this.target = null;
  }
}
