/*
 * Binds MainLoveRecommendFragment2's list, filter image and centre image by id from the source,
 * and routes clicks on the filter image to onViewClicked. Any missing or mistyped id throws during
 * construction. unbind reverses all of this once and throws if called again.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class MainLoveRecommendFragment2_ViewBinding<T extends MainLoveRecommendFragment2> implements Unbinder {
  protected T target;

  /**
   * Holds the filter widget separately from target.imgShaixuan so unbind can still remove its
   * listener after that field is nulled.
   */
  private View clickImgShaixuan;

  public MainLoveRecommendFragment2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.listVertical = finder.findRequiredViewAsType(source, R.id.list_vertical, "field 'listVertical'", RecyclerView.class);
    View view = finder.findRequiredView(source, R.id.img_shaixuan, "field 'imgShaixuan' and method 'onViewClicked'");
    target.imgShaixuan = finder.castView(view, R.id.img_shaixuan, "field 'imgShaixuan'", ImageView.class);
    clickImgShaixuan = view;
    // This listener forwards a click to onViewClicked and ignores further debounced clicks until
    // its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.center_super_like = finder.findRequiredViewAsType(source, R.id.center_super_like, "field 'center_super_like'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listVertical = null;
    target.imgShaixuan = null;
    target.center_super_like = null;

    clickImgShaixuan.setOnClickListener(null);
    clickImgShaixuan = null;

    // Clearing target last is what makes a repeated unbind throw at the guard above.
    this.target = null;
  }
}
