/*
 * Looks up MainLoveRecommendFragment3's list, filter image and centre image by id in the source,
 * and sends filter-image clicks to the fragment's onViewClicked. A required id that is missing or
 * has the wrong type throws in the constructor. Calling unbind a second time throws.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class MainLoveRecommendFragment3_ViewBinding<T extends MainLoveRecommendFragment3> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener after the fragment's imgShaixuan field has been
   * cleared.
   */
  private View clickImgShaixuan;

  public MainLoveRecommendFragment3_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.listVertical = finder.findRequiredViewAsType(source, R.id.list_vertical, "field 'listVertical'", RecyclerView.class);
    View view = finder.findRequiredView(source, R.id.img_shaixuan, "field 'imgShaixuan' and method 'onViewClicked'");
    target.imgShaixuan = finder.castView(view, R.id.img_shaixuan, "field 'imgShaixuan'", ImageView.class);
    clickImgShaixuan = view;
    // The debounced listener passes the clicked view to onViewClicked. Repeat clicks that arrive
    // before its re-enable runs are dropped.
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

    // Set last so any later unbind call fails at the null check.
    this.target = null;
  }
}
