/*
 * Looks up every view OurStoryActivity declares with @BindView through the Finder, casts it to the
 * field's type and stores it on the activity. The back and more images also get debounced
 * listeners that forward to onViewClicked. unbind reverses this: it nulls each view field and
 * removes both listeners. Because target is cleared first, a second unbind throws
 * IllegalStateException. The two clickable views are kept in their own fields so unbind can still
 * reach them after the activity's fields are nulled.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class OurStoryActivity_ViewBinding<T extends OurStoryActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the img_fanhui view so unbind can remove its click listener.
   */
  private View view2131297207;

  /**
   * Holds the img_more view for the same reason.
   */
  private View view2131297261;

  public OurStoryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the method, for the error raised when no view with
    // this id exists in the source.
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    view2131297207 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on back calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'onViewClicked'");
    target.imgMore = finder.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
    view2131297261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgTouxiangLeft = finder.findRequiredViewAsType(source, R.id.img_touxiang_left, "field 'imgTouxiangLeft'", ImageView.class);
    target.txtNameLeft = finder.findRequiredViewAsType(source, R.id.txt_name_left, "field 'txtNameLeft'", TextView.class);
    target.txtTianshu = finder.findRequiredViewAsType(source, R.id.txt_tianshu, "field 'txtTianshu'", TextView.class);
    target.imgTouxiangRight = finder.findRequiredViewAsType(source, R.id.img_touxiang_right, "field 'imgTouxiangRight'", ImageView.class);
    target.txtNameRight = finder.findRequiredViewAsType(source, R.id.txt_name_right, "field 'txtNameRight'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the views were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFanhui = null;
    target.imgMore = null;
    target.imgTouxiangLeft = null;
    target.txtNameLeft = null;
    target.txtTianshu = null;
    target.imgTouxiangRight = null;
    target.txtNameRight = null;
    target.recyclerview = null;
    target.swipeRefreshLayout = null;

    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
  }
}
