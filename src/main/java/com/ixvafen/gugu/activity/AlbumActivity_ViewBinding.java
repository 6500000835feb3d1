/*
 * Binds AlbumActivity's fourteen view fields from the source layout and attaches a click listener
 * to nine of them. All nine listeners call onViewClicked(View), so the activity tells the clicks
 * apart by the view it receives. The constructor runs every lookup at once, and each clickable
 * view is also held in a private field so unbind() can detach it after the activity's own fields
 * are nulled. unbind() may run only once: it throws if target is already null, and it clears
 * target last.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.XCircleImageView;

/**
 * Binds the views and clicks AlbumActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class AlbumActivity_ViewBinding<T extends AlbumActivity> implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled as the final step of
   * unbind(), which makes it the marker of whether this binding is still live.
   */
  protected T target;

  /**
   * These nine fields keep the clickable views independently of the activity's fields, one per
   * listener, so their listeners can still be removed in unbind().
   */
  private View view_iv_back;
  private View view_rel_1;
  private View view_rel_2;
  private View view_rel_3;
  private View view_tv_enter;
  private View view_im_delete_one;
  private View view_im_delete_three;
  private View view_im_delete_two;
  private View view_llSoulFriends;

  public AlbumActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views go through findRequiredView and then castView. The untyped View is what gets
    // stored below and given the listener, while castView only checks it against the field's type
    // (ImageView here) and assigns it.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable it
    // posts after the first, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views like this progress bar are looked up and typed in a single
    // findRequiredViewAsType call, with no reference kept by the binding.
    target.pbProgressbar = finder.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
    target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", XCircleImageView.class);
    target.iv1 = finder.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    // The delete and rel views are bound in layout pairs (iv, delete, rel) for each of the three
    // slots, and every one of them feeds the same onViewClicked.
    view = finder.findRequiredView(source, R.id.im_delete_one, "field 'imDeleteOne' and method 'onViewClicked'");
    target.imDeleteOne = finder.castView(view, R.id.im_delete_one, "field 'imDeleteOne'", ImageView.class);
    view_im_delete_one = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_1, "field 'rel1' and method 'onViewClicked'");
    target.rel1 = finder.castView(view, R.id.rel_1, "field 'rel1'", RelativeLayout.class);
    view_rel_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv2 = finder.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    view = finder.findRequiredView(source, R.id.im_delete_two, "field 'imDeleteTwo' and method 'onViewClicked'");
    target.imDeleteTwo = finder.castView(view, R.id.im_delete_two, "field 'imDeleteTwo'", ImageView.class);
    view_im_delete_two = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_2, "field 'rel2' and method 'onViewClicked'");
    target.rel2 = finder.castView(view, R.id.rel_2, "field 'rel2'", RelativeLayout.class);
    view_rel_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv3 = finder.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    view = finder.findRequiredView(source, R.id.im_delete_three, "field 'imDeleteThree' and method 'onViewClicked'");
    target.imDeleteThree = finder.castView(view, R.id.im_delete_three, "field 'imDeleteThree'", ImageView.class);
    view_im_delete_three = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_3, "field 'rel3' and method 'onViewClicked'");
    target.rel3 = finder.castView(view, R.id.rel_3, "field 'rel3'", RelativeLayout.class);
    view_rel_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = finder.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    view_tv_enter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llSoulFriends, "field 'llSoulFriends' and method 'onViewClicked'");
    target.llSoulFriends = finder.castView(view, R.id.llSoulFriends, "field 'llSoulFriends'", LinearLayout.class);
    view_llSoulFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Copying the field into a local and checking it makes a second unbind() fail with
    // IllegalStateException, before the already-null saved views below are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.pbProgressbar = null;
    target.imHead = null;
    target.iv1 = null;
    target.imDeleteOne = null;
    target.rel1 = null;
    target.iv2 = null;
    target.imDeleteTwo = null;
    target.rel2 = null;
    target.iv3 = null;
    target.imDeleteThree = null;
    target.rel3 = null;
    target.tvEnter = null;
    target.llSoulFriends = null;

    // Listeners are removed in a different order from the one they were set in. Each removal
    // touches only its own view, so the order has no effect.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_rel_1.setOnClickListener(null);
    view_rel_1 = null;
    view_rel_2.setOnClickListener(null);
    view_rel_2 = null;
    view_rel_3.setOnClickListener(null);
    view_rel_3 = null;
    view_tv_enter.setOnClickListener(null);
    view_tv_enter = null;
    view_im_delete_one.setOnClickListener(null);
    view_im_delete_one = null;
    view_im_delete_three.setOnClickListener(null);
    view_im_delete_three = null;
    view_im_delete_two.setOnClickListener(null);
    view_im_delete_two = null;
    view_llSoulFriends.setOnClickListener(null);
    view_llSoulFriends = null;

    // Nulling target last releases this binding's reference to the activity and marks it unbound.
    this.target = null;
  }
}
